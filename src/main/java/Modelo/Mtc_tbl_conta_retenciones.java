/*
 * Holds one row of the mtc_tbl_conta_retenciones table as plain mutable fields with getters and
 * setters, passed between Mtc_tbl_conta_retenciones_Banco and its callers. guardar reads every
 * field except mtc_clm_anulado to build its INSERT or UPDATE. listar fills only seven fields from
 * each result row. anularRetencion changes the stored anulado column without touching any object.
 * No method here checks or derives values; each setter stores its argument as given.
 */
package Modelo;

public class Mtc_tbl_conta_retenciones {
    
    /**
     * Boxed so it can be null, because guardar uses it to choose the statement: null or any value
     * of 0 or less inserts a new row, and a positive value is the key of an UPDATE, so 42 rewrites
     * the row whose mtc_clm_id is 42.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_compra;
    private String mtc_clm_fecha_autorizacion;
    private String mtc_clm_nro_autorizacion;
    private String mtc_clm_fecha_emision;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura;
    private String mtc_clm_nro_retencion;
    /**
     * nroSecuencialRetencion finds the row with the largest value in this column for the current
     * notaria. It returns that row's mtc_clm_nro_retencion text, not this number.
     */
    private int mtc_clm_nro_secuencial;
    private String mtc_clm_tipo_retencion;
    private String mtc_clm_codigo_retencion;
    private String mtc_clm_descripcion_retencion;
    private double mtc_clm_valor_base;
    /**
     * Kept as text, unlike the two double amounts, and bound and read with setString and
     * getString.
     */
    private String mtc_clm_porcentaje;
    /**
     * Stored in the table column mtc_clm_valor_retenido rather than a column with this field's
     * name; guardar and listar both make that mapping.
     */
    private double mtc_clm_valor_retencion;
    private String mtc_clm_codigo_cuenta;
    /**
     * Starts at 0 on every new object. listar returns only rows where the column is 0,
     * anularRetencion sets it to 1, and guardar never writes it.
     */
    private int mtc_clm_anulado;

    /**
     * listar builds objects this way and sets only seven fields, so the rest keep Java defaults:
     * null id and strings, 0 for numbers.
     */
    public Mtc_tbl_conta_retenciones() {
    }

    /**
     * Sets every field except mtc_clm_anulado, which stays 0; pass null or 0 as mtc_clm_id so that
     * guardar inserts rather than updates.
     */
    public Mtc_tbl_conta_retenciones(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_compra, String mtc_clm_fecha_autorizacion, String mtc_clm_nro_autorizacion, String mtc_clm_fecha_emision, String mtc_clm_clave_acceso, String mtc_clm_nro_factura, String mtc_clm_nro_retencion, int mtc_clm_nro_secuencial, String mtc_clm_tipo_retencion, String mtc_clm_codigo_retencion, String mtc_clm_descripcion_retencion, double mtc_clm_valor_base, String mtc_clm_porcentaje, double mtc_clm_valor_retencion, String mtc_clm_codigo_cuenta) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_compra = mtc_clm_id_compra;
        this.mtc_clm_fecha_autorizacion = mtc_clm_fecha_autorizacion;
        this.mtc_clm_nro_autorizacion = mtc_clm_nro_autorizacion;
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
        this.mtc_clm_nro_retencion = mtc_clm_nro_retencion;
        this.mtc_clm_nro_secuencial = mtc_clm_nro_secuencial;
        this.mtc_clm_tipo_retencion = mtc_clm_tipo_retencion;
        this.mtc_clm_codigo_retencion = mtc_clm_codigo_retencion;
        this.mtc_clm_descripcion_retencion = mtc_clm_descripcion_retencion;
        this.mtc_clm_valor_base = mtc_clm_valor_base;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
        this.mtc_clm_valor_retencion = mtc_clm_valor_retencion;
        this.mtc_clm_codigo_cuenta = mtc_clm_codigo_cuenta;
    }

    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_compra() {
        return mtc_clm_id_compra;
    }

    public void setMtc_clm_id_compra(int mtc_clm_id_compra) {
        this.mtc_clm_id_compra = mtc_clm_id_compra;
    }

    public String getMtc_clm_fecha_autorizacion() {
        return mtc_clm_fecha_autorizacion;
    }

    public void setMtc_clm_fecha_autorizacion(String mtc_clm_fecha_autorizacion) {
        this.mtc_clm_fecha_autorizacion = mtc_clm_fecha_autorizacion;
    }

    public String getMtc_clm_nro_autorizacion() {
        return mtc_clm_nro_autorizacion;
    }

    public void setMtc_clm_nro_autorizacion(String mtc_clm_nro_autorizacion) {
        this.mtc_clm_nro_autorizacion = mtc_clm_nro_autorizacion;
    }

    public String getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(String mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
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

    public String getMtc_clm_nro_retencion() {
        return mtc_clm_nro_retencion;
    }

    public void setMtc_clm_nro_retencion(String mtc_clm_nro_retencion) {
        this.mtc_clm_nro_retencion = mtc_clm_nro_retencion;
    }

    public int getMtc_clm_nro_secuencial() {
        return mtc_clm_nro_secuencial;
    }

    public void setMtc_clm_nro_secuencial(int mtc_clm_nro_secuencial) {
        this.mtc_clm_nro_secuencial = mtc_clm_nro_secuencial;
    }

    public String getMtc_clm_tipo_retencion() {
        return mtc_clm_tipo_retencion;
    }

    public void setMtc_clm_tipo_retencion(String mtc_clm_tipo_retencion) {
        this.mtc_clm_tipo_retencion = mtc_clm_tipo_retencion;
    }

    public String getMtc_clm_codigo_retencion() {
        return mtc_clm_codigo_retencion;
    }

    public void setMtc_clm_codigo_retencion(String mtc_clm_codigo_retencion) {
        this.mtc_clm_codigo_retencion = mtc_clm_codigo_retencion;
    }

    public String getMtc_clm_descripcion_retencion() {
        return mtc_clm_descripcion_retencion;
    }

    public void setMtc_clm_descripcion_retencion(String mtc_clm_descripcion_retencion) {
        this.mtc_clm_descripcion_retencion = mtc_clm_descripcion_retencion;
    }

    public double getMtc_clm_valor_base() {
        return mtc_clm_valor_base;
    }

    public void setMtc_clm_valor_base(double mtc_clm_valor_base) {
        this.mtc_clm_valor_base = mtc_clm_valor_base;
    }

    public String getMtc_clm_porcentaje() {
        return mtc_clm_porcentaje;
    }

    public void setMtc_clm_porcentaje(String mtc_clm_porcentaje) {
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    public double getMtc_clm_valor_retencion() {
        return mtc_clm_valor_retencion;
    }

    public void setMtc_clm_valor_retencion(double mtc_clm_valor_retencion) {
        this.mtc_clm_valor_retencion = mtc_clm_valor_retencion;
    }

    public String getMtc_clm_codigo_cuenta() {
        return mtc_clm_codigo_cuenta;
    }

    public void setMtc_clm_codigo_cuenta(String mtc_clm_codigo_cuenta) {
        this.mtc_clm_codigo_cuenta = mtc_clm_codigo_cuenta;
    }

    public int getMtc_clm_anulado() {
        return mtc_clm_anulado;
    }

    /**
     * Changes only the object, because guardar does not write this column; the stored value is set
     * to 1 through anularRetencion.
     */
    public void setMtc_clm_anulado(int mtc_clm_anulado) {
        this.mtc_clm_anulado = mtc_clm_anulado;
    }

}
