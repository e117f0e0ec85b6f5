/*
 * Holds one payment-method record as plain fields with getters and setters. toString returns the
 * payment type, so any component that renders these objects through toString shows that label.
 */
package Modelo;

/**
 * The payment value and the registration date are stored as strings, so nothing here parses or
 * checks them.
 */
public class Mtc_tbl_forma_de_pago {

    private String op;
    private int mtc_clm_id_forma_de_pago;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_tipo_forma_de_pago;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura;
    private String mtc_clm_valor_pago;
    private String mtc_clm_fecha_registro;
    private String mtc_clm_cod_sri;

    public Mtc_tbl_forma_de_pago() {
    }

    /**
     * Pairs an SRI code with its payment-type label and leaves every other field at its default: 0
     * for the ints and null for the strings.
     */
    public Mtc_tbl_forma_de_pago(String mtc_clm_cod_sri, String mtc_clm_tipo_forma_de_pago) {
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
        this.mtc_clm_tipo_forma_de_pago = mtc_clm_tipo_forma_de_pago;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getMtc_clm_id_forma_de_pago() {
        return mtc_clm_id_forma_de_pago;
    }

    public void setMtc_clm_id_forma_de_pago(int mtc_clm_id_forma_de_pago) {
        this.mtc_clm_id_forma_de_pago = mtc_clm_id_forma_de_pago;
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

    public String getMtc_clm_tipo_forma_de_pago() {
        return mtc_clm_tipo_forma_de_pago;
    }

    public void setMtc_clm_tipo_forma_de_pago(String mtc_clm_tipo_forma_de_pago) {
        this.mtc_clm_tipo_forma_de_pago = mtc_clm_tipo_forma_de_pago;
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

    public String getMtc_clm_valor_pago() {
        return mtc_clm_valor_pago;
    }

    public void setMtc_clm_valor_pago(String mtc_clm_valor_pago) {
        this.mtc_clm_valor_pago = mtc_clm_valor_pago;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getMtc_clm_cod_sri() {
        return mtc_clm_cod_sri;
    }

    public void setMtc_clm_cod_sri(String mtc_clm_cod_sri) {
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
    }

    @Override
    public String toString() {
        return mtc_clm_tipo_forma_de_pago;
    }

}
