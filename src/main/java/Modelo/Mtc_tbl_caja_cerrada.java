/*
 * Carries the values of one caja cerrada record: three int ids, the registration and closing
 * dates, a detail text and amounts split by payment type. The no-argument constructor is followed
 * by getters and setters that store values as given, with no validation, parsing or rounding.
 */
package Modelo;

public class Mtc_tbl_caja_cerrada {

    /**
     * The int ids default to 0 from the no-argument constructor, so an unset id reads as 0 and
     * never as null.
     */
    private int mtc_clm_id_caja_cerrada;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    /**
     * Kept as a String in whatever form the caller passes, since nothing here parses or checks the
     * format.
     */
    private String mtc_clm_fecha_registro;
    /**
     * Free text stored as given, and null if it is never set.
     */
    private String mtc_clm_detalle;
    /**
     * The amount fields from here down to mtc_clm_nc are Strings, not numbers, so adding them
     * requires parsing first. For example, "10.50" + "2" as Strings gives "10.502" rather than
     * 12.50.
     */
    private String mtc_clm_ingreso;
    private String mtc_clm_egreso;
    /**
     * The cheque, transfer and card values are independent fields, and nothing here keeps them
     * summing to ingreso.
     */
    private String mtc_clm_cheque;
    private String mtc_clm_transferencia_bancaria;
    private String mtc_clm_tarjeta_credito;
    private String mtc_clm_tarjeta_debito;
    private String mtc_clm_retenciones;
    private String mtc_clm_cxc;
    private String mtc_clm_nc;
    /**
     * Also a String, and null until set, like every String field after the no-argument
     * constructor.
     */
    private String mtc_clm_fecha_cierre_caja;

    /**
     * Leaves every String null and every int 0, and callers fill the fields through the setters.
     */
    public Mtc_tbl_caja_cerrada() {
    }

    public int getMtc_clm_id_caja_cerrada() {
        return mtc_clm_id_caja_cerrada;
    }

    public void setMtc_clm_id_caja_cerrada(int mtc_clm_id_caja_cerrada) {
        this.mtc_clm_id_caja_cerrada = mtc_clm_id_caja_cerrada;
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

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public String getMtc_clm_ingreso() {
        return mtc_clm_ingreso;
    }

    public void setMtc_clm_ingreso(String mtc_clm_ingreso) {
        this.mtc_clm_ingreso = mtc_clm_ingreso;
    }

    public String getMtc_clm_egreso() {
        return mtc_clm_egreso;
    }

    public void setMtc_clm_egreso(String mtc_clm_egreso) {
        this.mtc_clm_egreso = mtc_clm_egreso;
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

    public String getMtc_clm_fecha_cierre_caja() {
        return mtc_clm_fecha_cierre_caja;
    }

    public void setMtc_clm_fecha_cierre_caja(String mtc_clm_fecha_cierre_caja) {
        this.mtc_clm_fecha_cierre_caja = mtc_clm_fecha_cierre_caja;
    }

}
