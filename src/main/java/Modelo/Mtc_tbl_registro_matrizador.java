/*
 * Holds the inputs for one matrizador record as plain mutable fields, each with a getter and
 * setter, with no validation or derived values. Mtc_tbl_registro_matrizador_Banco reads these
 * fields to bind the 24 parameters of proc_CRUD_registro_matrizador and the keys of its SELECTs. A
 * caller fills the fields the chosen query reads and then passes the object in. Unset String
 * fields stay null and unset int fields stay 0, and those values are passed along as they are.
 */
package Modelo;

public class Mtc_tbl_registro_matrizador {

    /**
     * Bound as the first procedure parameter, ahead of every other value.
     */
    private String op;
    /**
     * Second procedure parameter; no shown SELECT reads it.
     */
    private String aux;
    /**
     * Bound as an int to procedure slot 3 and used as the notaria filter in every SELECT of the
     * Banco class, twice in the pending-UAFE query.
     */
    private int id_notaria;
    /**
     * Goes to procedure slot 6. In the pending-UAFE query it is the value matched against the
     * invoice's mtc_clm_matrizador column.
     */
    private String matrizador_cj;
    /**
     * Both dates are kept as text, so their format is whatever the caller and the procedure agree
     * on; they fill procedure slots 4 and 5.
     */
    private String fecha_emision;
    private String fecha_modificacion;
    /**
     * Bound to procedure slot 7 as an int.
     */
    private int temp;
    /**
     * Month number read only by consulta_Pendientes_UAFE, where it is compared with month() of the
     * emission date, so 1 to 12 selects a month; the procedure calls do not pass it.
     */
    private int mes;
    /**
     * Year bound to procedure slot 8 and to the pending-UAFE query's year() filter.
     */
    private int ano;
    /**
     * Together with id_notaria, this is the key by which consultar_Existencia_Revision and
     * consultar_TipoBien_o_CantonBien find revision rows.
     */
    private String nro_escritura;
    private String nro_factura;
    private String documento_causante;
    private String nombre_causante;
    /**
     * Bound to procedure slot 13 as an int.
     */
    private int id_usuario;
    private String predio;
    private String clave_c;
    /**
     * The mtc_clm_ fields fill procedure slots 16 to 24 in declaration order, with nombre_cliente
     * at slot 20 between them.
     */
    private String mtc_clm_canal;
    private String mtc_clm_tipo_bien;
    private String mtc_clm_canton_bien;
    private String mtc_clm_identificacion_cliente;
    private String nombre_cliente;
    private String mtc_clm_papel_interviniente;
    private String mtc_clm_detalle;
    /**
     * Both amounts are held and bound as strings, not numbers, so any numeric formatting is left
     * to the caller and the database.
     */
    private String mtc_clm_valor_municipal;
    private String mtc_clm_valor_contractual;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public String getMatrizador_cj() {
        return matrizador_cj;
    }

    public void setMatrizador_cj(String matrizador_cj) {
        this.matrizador_cj = matrizador_cj;
    }

    public String getFecha_emision() {
        return fecha_emision;
    }

    public void setFecha_emision(String fecha_emision) {
        this.fecha_emision = fecha_emision;
    }

    public String getFecha_modificacion() {
        return fecha_modificacion;
    }

    public void setFecha_modificacion(String fecha_modificacion) {
        this.fecha_modificacion = fecha_modificacion;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public String getNro_escritura() {
        return nro_escritura;
    }

    public void setNro_escritura(String nro_escritura) {
        this.nro_escritura = nro_escritura;
    }

    public String getNro_factura() {
        return nro_factura;
    }

    public void setNro_factura(String nro_factura) {
        this.nro_factura = nro_factura;
    }

    public String getDocumento_causante() {
        return documento_causante;
    }

    public void setDocumento_causante(String documento_causante) {
        this.documento_causante = documento_causante;
    }

    public String getNombre_causante() {
        return nombre_causante;
    }

    public void setNombre_causante(String nombre_causante) {
        this.nombre_causante = nombre_causante;
    }

    public int getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    public String getPredio() {
        return predio;
    }

    public void setPredio(String predio) {
        this.predio = predio;
    }

    public String getClave_c() {
        return clave_c;
    }

    public void setClave_c(String clave_c) {
        this.clave_c = clave_c;
    }

    public String getMtc_clm_canal() {
        return mtc_clm_canal;
    }

    public void setMtc_clm_canal(String mtc_clm_canal) {
        this.mtc_clm_canal = mtc_clm_canal;
    }

    public String getMtc_clm_tipo_bien() {
        return mtc_clm_tipo_bien;
    }

    public void setMtc_clm_tipo_bien(String mtc_clm_tipo_bien) {
        this.mtc_clm_tipo_bien = mtc_clm_tipo_bien;
    }

    public String getMtc_clm_canton_bien() {
        return mtc_clm_canton_bien;
    }

    public void setMtc_clm_canton_bien(String mtc_clm_canton_bien) {
        this.mtc_clm_canton_bien = mtc_clm_canton_bien;
    }

    public String getMtc_clm_identificacion_cliente() {
        return mtc_clm_identificacion_cliente;
    }

    public void setMtc_clm_identificacion_cliente(String mtc_clm_identificacion_cliente) {
        this.mtc_clm_identificacion_cliente = mtc_clm_identificacion_cliente;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getMtc_clm_papel_interviniente() {
        return mtc_clm_papel_interviniente;
    }

    public void setMtc_clm_papel_interviniente(String mtc_clm_papel_interviniente) {
        this.mtc_clm_papel_interviniente = mtc_clm_papel_interviniente;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public String getMtc_clm_valor_municipal() {
        return mtc_clm_valor_municipal;
    }

    public void setMtc_clm_valor_municipal(String mtc_clm_valor_municipal) {
        this.mtc_clm_valor_municipal = mtc_clm_valor_municipal;
    }

    public String getMtc_clm_valor_contractual() {
        return mtc_clm_valor_contractual;
    }

    public void setMtc_clm_valor_contractual(String mtc_clm_valor_contractual) {
        this.mtc_clm_valor_contractual = mtc_clm_valor_contractual;
    }
    
    
}
