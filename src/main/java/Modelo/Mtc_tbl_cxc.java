/*
 * Carries one cxc row between screens and data code: the table columns come first, then auxiliary
 * values and linked objects that travel with the row. Only getters and setters are defined, and
 * there is no explicit constructor, so int fields start at 0 and reference fields at null until
 * set. Nothing is validated or copied, so each getter returns exactly what its setter last
 * received.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_cxc {
    
    private int mtc_clm_id_cxc;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    /**
     * Plain text; no length or format is checked here.
     */
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura;
    private String mtc_clm_identificacion_com;
    private String mtc_clm_razon_social_com;
    /**
     * Money amounts in this class are Strings, so callers must parse them before doing arithmetic,
     * and no rounding or scale is applied here.
     */
    private String mtc_clm_importe_total;
    private String mtc_clm_abono_inicial;
    private int mtc_clm_id_responsable_cxc;
    /**
     * A java.sql.Date, unlike the text date fields further down, so this value already carries a
     * typed date rather than a formatted string.
     */
    private Date mtc_fecha_registro_cxc;
    private String mtc_clm_observacion;
    /**
     * Plain ints with no range check; whatever value is set comes back unchanged from the getter.
     */
    private int mtc_clm_cancelado;
    private int mtc_clm_cxc_incobrable;
    
    // Atributos auxiliares
    private String aux;
    private int limite_items;
    private int id_pago;
    /**
     * The cut-off date and the invoice date are both text, so their format is whatever the caller
     * supplies.
     */
    private String fechaCorte;
    private String mtc_clm_fecha_factura;
    /**
     * Linked objects are held by reference; setting one does not load or save anything, and each
     * stays null until its setter is called.
     */
    private Mtc_tbl_responsables_cxc resCXC;
    private Mtc_tbl_retenciones_recibidas ret;
    private Mtc_tbl_pagos_cxc pagosCXC;
    private Mtc_tbl_forma_de_pago fp;
    private Mtc_tbl_clientes cl;
    /**
     * A String kept apart from the int mtc_clm_cxc_incobrable above; this class never derives one
     * from the other or keeps them in step.
     */
    private String incobrable;
    private Mtc_tbl_registro_facturacion rf;
    
    public int getMtc_clm_id_cxc() {
        return mtc_clm_id_cxc;
    }

    public void setMtc_clm_id_cxc(int mtc_clm_id_cxc) {
        this.mtc_clm_id_cxc = mtc_clm_id_cxc;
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

    public String getMtc_clm_identificacion_com() {
        return mtc_clm_identificacion_com;
    }

    public void setMtc_clm_identificacion_com(String mtc_clm_identificacion_com) {
        this.mtc_clm_identificacion_com = mtc_clm_identificacion_com;
    }

    public String getMtc_clm_razon_social_com() {
        return mtc_clm_razon_social_com;
    }

    public void setMtc_clm_razon_social_com(String mtc_clm_razon_social_com) {
        this.mtc_clm_razon_social_com = mtc_clm_razon_social_com;
    }

    public String getMtc_clm_importe_total() {
        return mtc_clm_importe_total;
    }

    /**
     * Accepts any string, including one that is empty or not numeric.
     */
    public void setMtc_clm_importe_total(String mtc_clm_importe_total) {
        this.mtc_clm_importe_total = mtc_clm_importe_total;
    }

    public String getMtc_clm_abono_inicial() {
        return mtc_clm_abono_inicial;
    }

    public void setMtc_clm_abono_inicial(String mtc_clm_abono_inicial) {
        this.mtc_clm_abono_inicial = mtc_clm_abono_inicial;
    }

    public int getMtc_clm_id_responsable_cxc() {
        return mtc_clm_id_responsable_cxc;
    }

    public void setMtc_clm_id_responsable_cxc(int mtc_clm_id_responsable_cxc) {
        this.mtc_clm_id_responsable_cxc = mtc_clm_id_responsable_cxc;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this record.
     */
    public Date getMtc_fecha_registro_cxc() {
        return mtc_fecha_registro_cxc;
    }

    /**
     * Keeps the caller's Date reference, so later changes made through that reference show up here
     * too.
     */
    public void setMtc_fecha_registro_cxc(Date mtc_fecha_registro_cxc) {
        this.mtc_fecha_registro_cxc = mtc_fecha_registro_cxc;
    }

    public String getMtc_clm_observacion() {
        return mtc_clm_observacion;
    }

    public void setMtc_clm_observacion(String mtc_clm_observacion) {
        this.mtc_clm_observacion = mtc_clm_observacion;
    }

    public int getMtc_clm_cancelado() {
        return mtc_clm_cancelado;
    }

    public void setMtc_clm_cancelado(int mtc_clm_cancelado) {
        this.mtc_clm_cancelado = mtc_clm_cancelado;
    }

    public int getMtc_clm_cxc_incobrable() {
        return mtc_clm_cxc_incobrable;
    }

    public void setMtc_clm_cxc_incobrable(int mtc_clm_cxc_incobrable) {
        this.mtc_clm_cxc_incobrable = mtc_clm_cxc_incobrable;
    }

    /**
     * This aux is a String, while Mtc_tbl_dashboard declares its own aux as an int.
     */
    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    /**
     * Returns the value as set, or 0 if it was never assigned.
     */
    public int getLimite_items() {
        return limite_items;
    }

    public void setLimite_items(int limite_items) {
        this.limite_items = limite_items;
    }

    /**
     * Returns the value as set, or 0 if it was never assigned.
     */
    public int getId_pago() {
        return id_pago;
    }

    public void setId_pago(int id_pago) {
        this.id_pago = id_pago;
    }

    public String getFechaCorte() {
        return fechaCorte;
    }

    public void setFechaCorte(String fechaCorte) {
        this.fechaCorte = fechaCorte;
    }

    public Mtc_tbl_responsables_cxc getResCXC() {
        return resCXC;
    }

    public void setResCXC(Mtc_tbl_responsables_cxc resCXC) {
        this.resCXC = resCXC;
    }

    public Mtc_tbl_retenciones_recibidas getRet() {
        return ret;
    }

    public void setRet(Mtc_tbl_retenciones_recibidas ret) {
        this.ret = ret;
    }

    public Mtc_tbl_pagos_cxc getPagosCXC() {
        return pagosCXC;
    }

    public void setPagosCXC(Mtc_tbl_pagos_cxc pagosCXC) {
        this.pagosCXC = pagosCXC;
    }

    public Mtc_tbl_forma_de_pago getFp() {
        return fp;
    }

    public void setFp(Mtc_tbl_forma_de_pago fp) {
        this.fp = fp;
    }

    public String getMtc_clm_fecha_factura() {
        return mtc_clm_fecha_factura;
    }

    public void setMtc_clm_fecha_factura(String mtc_clm_fecha_factura) {
        this.mtc_clm_fecha_factura = mtc_clm_fecha_factura;
    }

    public Mtc_tbl_clientes getCl() {
        return cl;
    }

    public void setCl(Mtc_tbl_clientes cl) {
        this.cl = cl;
    }

    /**
     * Returns whatever text was set, or null if none was set; it is not computed from
     * mtc_clm_cxc_incobrable.
     */
    public String getIncobrable() {
        return incobrable;
    }

    public void setIncobrable(String incobrable) {
        this.incobrable = incobrable;
    }

    public Mtc_tbl_registro_facturacion getRf() {
        return rf;
    }

    public void setRf(Mtc_tbl_registro_facturacion rf) {
        this.rf = rf;
    }
}
