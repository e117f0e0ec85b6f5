/*
 * Holds one row of mtc_tbl_laft_tramites_involucrados plus two values that only come from joins:
 * the cuantia text and a Mtc_tbl_registro_facturacion with billing data. The bean is filled either
 * through its seven-argument constructor or field by field with setters, as listar in the _Banco
 * class does, and guardar reads it back through the getters to insert a row.
 */
package Modelo;

public class Mtc_tbl_laft_tramites_involucrados {

    /**
     * mtc_clm_id and mtc_clm_id_notaria are kept on the object but guardar writes neither; the
     * notaria id it inserts is taken from Mtc_clase_estaticos.id_notaria.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_alerta;
    private String mtc_clm_fecha_registro_tramite;
    private String mtc_clm_nro_escritura;
    private String mtc_clm_detalle;
    private String mtc_clm_fecha_registro_alerta;
    private String mtc_clm_nro_factura;
    /**
     * Not a column of this table: listar fills it from the joined cuantia value, which is the
     * literal text Pendiente when no row in mtc_tbl_cuantias matches the escritura.
     */
    private String cuantia;
    /**
     * listar sets this to a new object holding only the matrizador and nc of the joined billing
     * row; it stays null until its setter is called.
     */
    private Mtc_tbl_registro_facturacion registroFacturcion;

    public Mtc_tbl_laft_tramites_involucrados() {
    }

    /**
     * Sets the seven table fields only; nro_factura, cuantia and registroFacturcion are left unset
     * and need their setters.
     */
    public Mtc_tbl_laft_tramites_involucrados(int mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_alerta, String mtc_clm_fecha_registro_tramite, String mtc_clm_nro_escritura, String mtc_clm_detalle, String mtc_clm_fecha_registro_alerta) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_alerta = mtc_clm_id_alerta;
        this.mtc_clm_fecha_registro_tramite = mtc_clm_fecha_registro_tramite;
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
        this.mtc_clm_detalle = mtc_clm_detalle;
        this.mtc_clm_fecha_registro_alerta = mtc_clm_fecha_registro_alerta;
    }

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_alerta() {
        return mtc_clm_id_alerta;
    }

    public void setMtc_clm_id_alerta(int mtc_clm_id_alerta) {
        this.mtc_clm_id_alerta = mtc_clm_id_alerta;
    }

    public String getMtc_clm_fecha_registro_tramite() {
        return mtc_clm_fecha_registro_tramite;
    }

    public void setMtc_clm_fecha_registro_tramite(String mtc_clm_fecha_registro_tramite) {
        this.mtc_clm_fecha_registro_tramite = mtc_clm_fecha_registro_tramite;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public String getMtc_clm_fecha_registro_alerta() {
        return mtc_clm_fecha_registro_alerta;
    }

    public void setMtc_clm_fecha_registro_alerta(String mtc_clm_fecha_registro_alerta) {
        this.mtc_clm_fecha_registro_alerta = mtc_clm_fecha_registro_alerta;
    }

    public String getCuantia() {
        return cuantia;
    }

    public void setCuantia(String cuantia) {
        this.cuantia = cuantia;
    }

    public Mtc_tbl_registro_facturacion getRegistroFacturcion() {
        return registroFacturcion;
    }

    public void setRegistroFacturcion(Mtc_tbl_registro_facturacion registroFacturcion) {
        this.registroFacturcion = registroFacturcion;
    }

    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }
    
    

}
