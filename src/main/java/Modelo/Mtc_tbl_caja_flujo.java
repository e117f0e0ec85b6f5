/*
 * Holds one record of twenty-three fields as a mutable bean: three int ids and twenty String
 * values, each with a plain getter and setter. There is no validation, conversion or derived value
 * anywhere in the class. Because every figure and both dates are Strings, nothing here parses,
 * rounds or checks their format. A caller gets back exactly the text it set, and any unset field
 * reads as null, or as 0 for the ids.
 */
package Modelo;

public class Mtc_tbl_caja_flujo {
    /**
     * As a primitive int the row id reads 0 until set, so a 0 cannot be told apart from an id that
     * was never assigned.
     */
    private int mtc_clm_id_caja_flujo;
    /**
     * These are the same kinds of keys that Mtc_tbl_caja_cerrada_Banco filters on, but nothing
     * here ties them to Mtc_clase_estaticos.id_notaria.
     */
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    /**
     * Kept as text, so no date parsing or format check happens here.
     */
    private String mtc_clm_fecha_facturacion;
    /**
     * The four factura fields and the four nc fields below form two parallel groups (sub,
     * sub_cero, iva, total). No total is computed from its parts in this class, so they agree only
     * if callers set them that way.
     */
    private String mtc_clm_sub_factura;
    private String mtc_clm_sub_cero_factura;
    private String mtc_clm_iva_factura;
    private String mtc_clm_total_factura;
    private String mtc_clm_sub_nc;
    private String mtc_clm_sub_cero_nc;
    private String mtc_clm_iva_nc;
    private String mtc_clm_total_nc;
    /**
     * The fields from ingresos through efectivo are independent strings, and no sum or balance
     * between them is kept or checked.
     */
    private String mtc_clm_ingresos;
    private String mtc_clm_egresos;
    private String mtc_clm_cheque;
    private String mtc_clm_transferencia_bancaria;
    private String mtc_clm_tarjeta_credito;
    private String mtc_clm_tarjeta_debito;
    private String mtc_clm_retenciones;
    private String mtc_clm_cxc;
    /**
     * This field is separate from the sub, iva and total nc group above; setting one never changes
     * the others.
     */
    private String mtc_clm_nc;
    private String mtc_clm_efectivo;
    /**
     * A second date field, also plain text and independent of fecha_facturacion.
     */
    private String mtc_clm_fecha_cierre;

    /**
     * Getters return the stored value unchanged. Strings are immutable, so a caller cannot change
     * the bean through a returned value.
     */
    public int getMtc_clm_id_caja_flujo() {
        return mtc_clm_id_caja_flujo;
    }

    /**
     * Setters accept any value, including 0, negatives and null, and overwrite the field without
     * checks.
     */
    public void setMtc_clm_id_caja_flujo(int mtc_clm_id_caja_flujo) {
        this.mtc_clm_id_caja_flujo = mtc_clm_id_caja_flujo;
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

    public String getMtc_clm_fecha_facturacion() {
        return mtc_clm_fecha_facturacion;
    }

    public void setMtc_clm_fecha_facturacion(String mtc_clm_fecha_facturacion) {
        this.mtc_clm_fecha_facturacion = mtc_clm_fecha_facturacion;
    }

    public String getMtc_clm_sub_factura() {
        return mtc_clm_sub_factura;
    }

    public void setMtc_clm_sub_factura(String mtc_clm_sub_factura) {
        this.mtc_clm_sub_factura = mtc_clm_sub_factura;
    }

    public String getMtc_clm_sub_cero_factura() {
        return mtc_clm_sub_cero_factura;
    }

    public void setMtc_clm_sub_cero_factura(String mtc_clm_sub_cero_factura) {
        this.mtc_clm_sub_cero_factura = mtc_clm_sub_cero_factura;
    }

    public String getMtc_clm_iva_factura() {
        return mtc_clm_iva_factura;
    }

    public void setMtc_clm_iva_factura(String mtc_clm_iva_factura) {
        this.mtc_clm_iva_factura = mtc_clm_iva_factura;
    }

    public String getMtc_clm_total_factura() {
        return mtc_clm_total_factura;
    }

    public void setMtc_clm_total_factura(String mtc_clm_total_factura) {
        this.mtc_clm_total_factura = mtc_clm_total_factura;
    }

    public String getMtc_clm_sub_nc() {
        return mtc_clm_sub_nc;
    }

    public void setMtc_clm_sub_nc(String mtc_clm_sub_nc) {
        this.mtc_clm_sub_nc = mtc_clm_sub_nc;
    }

    public String getMtc_clm_sub_cero_nc() {
        return mtc_clm_sub_cero_nc;
    }

    public void setMtc_clm_sub_cero_nc(String mtc_clm_sub_cero_nc) {
        this.mtc_clm_sub_cero_nc = mtc_clm_sub_cero_nc;
    }

    public String getMtc_clm_iva_nc() {
        return mtc_clm_iva_nc;
    }

    public void setMtc_clm_iva_nc(String mtc_clm_iva_nc) {
        this.mtc_clm_iva_nc = mtc_clm_iva_nc;
    }

    public String getMtc_clm_total_nc() {
        return mtc_clm_total_nc;
    }

    public void setMtc_clm_total_nc(String mtc_clm_total_nc) {
        this.mtc_clm_total_nc = mtc_clm_total_nc;
    }

    public String getMtc_clm_ingresos() {
        return mtc_clm_ingresos;
    }

    public void setMtc_clm_ingresos(String mtc_clm_ingresos) {
        this.mtc_clm_ingresos = mtc_clm_ingresos;
    }

    public String getMtc_clm_egresos() {
        return mtc_clm_egresos;
    }

    public void setMtc_clm_egresos(String mtc_clm_egresos) {
        this.mtc_clm_egresos = mtc_clm_egresos;
    }

    public String getMtc_clm_cheque() {
        return mtc_clm_cheque;
    }

    public void setMtc_clm_cheque(String mtc_clm_cheque) {
        this.mtc_clm_cheque = mtc_clm_cheque;
    }

    public String getMtc_clm_transferencia_bancaria() {
        return mtc_clm_transferencia_bancaria;
    }

    public void setMtc_clm_transferencia_bancaria(String mtc_clm_transferencia_bancaria) {
        this.mtc_clm_transferencia_bancaria = mtc_clm_transferencia_bancaria;
    }

    public String getMtc_clm_tarjeta_credito() {
        return mtc_clm_tarjeta_credito;
    }

    public void setMtc_clm_tarjeta_credito(String mtc_clm_tarjeta_credito) {
        this.mtc_clm_tarjeta_credito = mtc_clm_tarjeta_credito;
    }

    public String getMtc_clm_tarjeta_debito() {
        return mtc_clm_tarjeta_debito;
    }

    public void setMtc_clm_tarjeta_debito(String mtc_clm_tarjeta_debito) {
        this.mtc_clm_tarjeta_debito = mtc_clm_tarjeta_debito;
    }

    public String getMtc_clm_retenciones() {
        return mtc_clm_retenciones;
    }

    public void setMtc_clm_retenciones(String mtc_clm_retenciones) {
        this.mtc_clm_retenciones = mtc_clm_retenciones;
    }

    public String getMtc_clm_cxc() {
        return mtc_clm_cxc;
    }

    public void setMtc_clm_cxc(String mtc_clm_cxc) {
        this.mtc_clm_cxc = mtc_clm_cxc;
    }

    public String getMtc_clm_nc() {
        return mtc_clm_nc;
    }

    public void setMtc_clm_nc(String mtc_clm_nc) {
        this.mtc_clm_nc = mtc_clm_nc;
    }

    public String getMtc_clm_efectivo() {
        return mtc_clm_efectivo;
    }

    /**
     * Like every String setter, this stores the text as given, so "10.5" and "10.50" remain
     * different values to any string comparison.
     */
    public void setMtc_clm_efectivo(String mtc_clm_efectivo) {
        this.mtc_clm_efectivo = mtc_clm_efectivo;
    }

    public String getMtc_clm_fecha_cierre() {
        return mtc_clm_fecha_cierre;
    }

    /**
     * There is no equals, hashCode or toString override, so two beans with identical fields are
     * unequal under equals.
     */
    public void setMtc_clm_fecha_cierre(String mtc_clm_fecha_cierre) {
        this.mtc_clm_fecha_cierre = mtc_clm_fecha_cierre;
    }

    
}
