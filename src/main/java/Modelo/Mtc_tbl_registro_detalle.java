/*
 * Holds one invoice detail line as a mutable bean with a getter and setter per value. It also
 * carries the search values (parametro, aux, año, mes, libro, identificacion_compareciente,
 * matrizador) that Mtc_tbl_registro_detalle_Banco passes to stored procedures. That class fills a
 * bean field by field before an insert or procedure call, or from a result set after a query. Each
 * query sets only the columns it selects; the rest keep their defaults: 0 for the ints, 0.0 for
 * the double, and null for the Strings and the date.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_registro_detalle 
{
    /**
     * An int left unset reads as 0. That matters because the listing queries drop detail rows
     * whose mtc_clm_uafe column is 0 and keep only rows whose mtc_clm_nc column is 0.
     */
    private int mtc_clm_id_registro_detalle, mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_cantidad, mtc_clm_uafe, mtc_clm_principal, mtc_clm_autorizacion_comision,
                año, mes, mtc_clm_nc;
    /**
     * Amounts such as descuento, sin_impuestos, base_imponible, valor and valorTotal are held as
     * text and bound with setString. Any sum of them is done in SQL, as in the ROUND total of
     * consultaRegistroDetalle.
     */
    private String mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_nro_escritura, mtc_clm_codigoPrincipal, mtc_clm_codigoAuxiliar,
                   mtc_clm_detalle, mtc_clm_descuento, mtc_clm_sin_impuestos, mtc_clm_tarifa, mtc_clm_base_imponible, mtc_clm_valor,
                   mtc_clm_participacion_estado, parametro, aux, libro, identificacion_compareciente, matrizador, mtc_clm_cod_doc, mtc_clm_codigoImpuesto, 
                   mtc_clm_codigoPorcentaje, valorTotal, cuantia;
    
    /**
     * A java.sql.Date, so it can be bound with setDate and read with getDate without conversion.
     * It stays null until set.
     */
    private Date mtc_clm_fecha_emision;
    /**
     * The only floating-point field, bound with setDouble and read with getDouble. It stays 0.0
     * when a query does not select it.
     */
    private double mtc_clm_precio_unitario;

    /**
     * registrar_detalle does not include this id in its insert. CRUD_Detalle_Principal sends it as
     * the fourth procedure argument.
     */
    public int getMtc_clm_id_registro_detalle() {
        return mtc_clm_id_registro_detalle;
    }

    public void setMtc_clm_id_registro_detalle(int mtc_clm_id_registro_detalle) {
        this.mtc_clm_id_registro_detalle = mtc_clm_id_registro_detalle;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }

    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public Date getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(Date mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }

    public String getMtc_clm_codigoPrincipal() {
        return mtc_clm_codigoPrincipal;
    }

    public void setMtc_clm_codigoPrincipal(String mtc_clm_codigoPrincipal) {
        this.mtc_clm_codigoPrincipal = mtc_clm_codigoPrincipal;
    }

    public String getMtc_clm_codigoAuxiliar() {
        return mtc_clm_codigoAuxiliar;
    }

    public void setMtc_clm_codigoAuxiliar(String mtc_clm_codigoAuxiliar) {
        this.mtc_clm_codigoAuxiliar = mtc_clm_codigoAuxiliar;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public int getMtc_clm_cantidad() {
        return mtc_clm_cantidad;
    }

    public void setMtc_clm_cantidad(int mtc_clm_cantidad) {
        this.mtc_clm_cantidad = mtc_clm_cantidad;
    }

    public double getMtc_clm_precio_unitario() {
        return mtc_clm_precio_unitario;
    }

    public void setMtc_clm_precio_unitario(double mtc_clm_precio_unitario) {
        this.mtc_clm_precio_unitario = mtc_clm_precio_unitario;
    }

    public String getMtc_clm_descuento() {
        return mtc_clm_descuento;
    }

    public void setMtc_clm_descuento(String mtc_clm_descuento) {
        this.mtc_clm_descuento = mtc_clm_descuento;
    }

    public String getMtc_clm_sin_impuestos() {
        return mtc_clm_sin_impuestos;
    }

    public void setMtc_clm_sin_impuestos(String mtc_clm_sin_impuestos) {
        this.mtc_clm_sin_impuestos = mtc_clm_sin_impuestos;
    }

    public String getMtc_clm_tarifa() {
        return mtc_clm_tarifa;
    }

    public void setMtc_clm_tarifa(String mtc_clm_tarifa) {
        this.mtc_clm_tarifa = mtc_clm_tarifa;
    }

    public String getMtc_clm_base_imponible() {
        return mtc_clm_base_imponible;
    }

    public void setMtc_clm_base_imponible(String mtc_clm_base_imponible) {
        this.mtc_clm_base_imponible = mtc_clm_base_imponible;
    }

    public String getMtc_clm_valor() {
        return mtc_clm_valor;
    }

    public void setMtc_clm_valor(String mtc_clm_valor) {
        this.mtc_clm_valor = mtc_clm_valor;
    }

    /**
     * The listing queries keep only rows whose stored value for this column is not 0. A bean built
     * from those queries therefore never holds 0 here.
     */
    public int getMtc_clm_uafe() {
        return mtc_clm_uafe;
    }

    public void setMtc_clm_uafe(int mtc_clm_uafe) {
        this.mtc_clm_uafe = mtc_clm_uafe;
    }

    public int getMtc_clm_principal() {
        return mtc_clm_principal;
    }

    public void setMtc_clm_principal(int mtc_clm_principal) {
        this.mtc_clm_principal = mtc_clm_principal;
    }

    public String getMtc_clm_participacion_estado() {
        return mtc_clm_participacion_estado;
    }

    public void setMtc_clm_participacion_estado(String mtc_clm_participacion_estado) {
        this.mtc_clm_participacion_estado = mtc_clm_participacion_estado;
    }

    public int getMtc_clm_autorizacion_comision() {
        return mtc_clm_autorizacion_comision;
    }

    public void setMtc_clm_autorizacion_comision(int mtc_clm_autorizacion_comision) {
        this.mtc_clm_autorizacion_comision = mtc_clm_autorizacion_comision;
    }

    /**
     * Passed unchanged as the first argument of both proc_Consulta_De_Archivo and
     * proc_CRUD_Detalle_Principal. The values it may take are decided by those procedures, not
     * here.
     */
    public String getParametro() {
        return parametro;
    }

    public void setParametro(String parametro) {
        this.parametro = parametro;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    /**
     * Año and mes are sent only to proc_Consulta_De_Archivo, bound as ints. An unset value
     * therefore reaches the procedure as 0, not as null.
     */
    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public String getLibro() {
        return libro;
    }

    public void setLibro(String libro) {
        this.libro = libro;
    }

    public String getIdentificacion_compareciente() {
        return identificacion_compareciente;
    }

    public void setIdentificacion_compareciente(String identificacion_compareciente) {
        this.identificacion_compareciente = identificacion_compareciente;
    }

    public String getMatrizador() {
        return matrizador;
    }

    public void setMatrizador(String matrizador) {
        this.matrizador = matrizador;
    }

    public String getMtc_clm_cod_doc() {
        return mtc_clm_cod_doc;
    }

    public void setMtc_clm_cod_doc(String mtc_clm_cod_doc) {
        this.mtc_clm_cod_doc = mtc_clm_cod_doc;
    }

    /**
     * registrar_detalle does not insert this value and the listing queries do not read it into the
     * bean. They test the column against 0 in SQL instead.
     */
    public int getMtc_clm_nc() {
        return mtc_clm_nc;
    }

    public void setMtc_clm_nc(int mtc_clm_nc) {
        this.mtc_clm_nc = mtc_clm_nc;
    }

    public String getMtc_clm_codigoImpuesto() {
        return mtc_clm_codigoImpuesto;
    }

    public void setMtc_clm_codigoImpuesto(String mtc_clm_codigoImpuesto) {
        this.mtc_clm_codigoImpuesto = mtc_clm_codigoImpuesto;
    }

    public String getMtc_clm_codigoPorcentaje() {
        return mtc_clm_codigoPorcentaje;
    }

    public void setMtc_clm_codigoPorcentaje(String mtc_clm_codigoPorcentaje) {
        this.mtc_clm_codigoPorcentaje = mtc_clm_codigoPorcentaje;
    }

    /**
     * Filled only by consultaRegistroDetalle from the SQL alias total: the unit price plus valor,
     * rounded to two decimals. It is kept as the text the driver returns.
     */
    public String getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(String valorTotal) {
        this.valorTotal = valorTotal;
    }

    public String getCuantia() {
        return cuantia;
    }

    public void setCuantia(String cuantia) {
        this.cuantia = cuantia;
    }
       
}
