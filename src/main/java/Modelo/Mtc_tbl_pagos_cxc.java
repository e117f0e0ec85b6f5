/*
 * Plain mutable record for one payment, with int ids and String values and no checks on any
 * setter. Mtc_tbl_pagos_cxc_Banco.registrar_pago_cxc reads nine of its getters to fill the
 * parameters of a stored-procedure call. The payment's own id and saldo are not among those nine,
 * so values set in them are never sent by that call.
 */
package Modelo;

public class Mtc_tbl_pagos_cxc {
    /**
     * Not read by registrar_pago_cxc, so whatever is set here has no effect on the registration
     * call.
     */
    private int mtc_clm_id_pago_cxc;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura;
    private String mtc_clm_razon_social_com;
    /**
     * Kept as a String, not a number: it is bound with setString as parameter 7, so any formatting
     * or parsing of the value is left to the caller and the database.
     */
    private String mtc_clm_pago;
    /**
     * Also a String, bound as parameter 8; its date format is never checked here.
     */
    private String mtc_clm_fecha_registro_pago_cxc;
    private String mtc_clm_identificacion_com;
    /**
     * An int field defaults to 0, so if the setter is never called, 0 is what goes out as
     * parameter 9.
     */
    private int mtc_clm_id_responsable_cxc;
    /**
     * Not read by registrar_pago_cxc; it only carries a value between whoever sets and reads it.
     */
    private String saldo;

    public int getMtc_clm_id_pago_cxc() {
        return mtc_clm_id_pago_cxc;
    }

    public void setMtc_clm_id_pago_cxc(int mtc_clm_id_pago_cxc) {
        this.mtc_clm_id_pago_cxc = mtc_clm_id_pago_cxc;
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

    public String getMtc_clm_razon_social_com() {
        return mtc_clm_razon_social_com;
    }

    public void setMtc_clm_razon_social_com(String mtc_clm_razon_social_com) {
        this.mtc_clm_razon_social_com = mtc_clm_razon_social_com;
    }

    public String getMtc_clm_pago() {
        return mtc_clm_pago;
    }

    public void setMtc_clm_pago(String mtc_clm_pago) {
        this.mtc_clm_pago = mtc_clm_pago;
    }

    public String getMtc_clm_fecha_registro_pago_cxc() {
        return mtc_clm_fecha_registro_pago_cxc;
    }

    public void setMtc_clm_fecha_registro_pago_cxc(String mtc_clm_fecha_registro_pago_cxc) {
        this.mtc_clm_fecha_registro_pago_cxc = mtc_clm_fecha_registro_pago_cxc;
    }

    public String getMtc_clm_identificacion_com() {
        return mtc_clm_identificacion_com;
    }

    public void setMtc_clm_identificacion_com(String mtc_clm_identificacion_com) {
        this.mtc_clm_identificacion_com = mtc_clm_identificacion_com;
    }

    public int getMtc_clm_id_responsable_cxc() {
        return mtc_clm_id_responsable_cxc;
    }

    public void setMtc_clm_id_responsable_cxc(int mtc_clm_id_responsable_cxc) {
        this.mtc_clm_id_responsable_cxc = mtc_clm_id_responsable_cxc;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }
}
