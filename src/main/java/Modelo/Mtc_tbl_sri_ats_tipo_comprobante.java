/*
 * Holds one row of the mtc_tbl_sri_ats_tipo_comprobante table: an id, a code, a detail text and
 * two further text columns. Mtc_tbl_sri_ats_tipo_comprobante_Banco builds instances with the
 * no-argument constructor and then fills them through the setters. When an instance is shown as
 * text, toString gives code and detail joined by a dash.
 */
package Modelo;

public class Mtc_tbl_sri_ats_tipo_comprobante {
    private Integer mtc_clm_id;
    private String mtc_clm_codigo;
    private String mtc_clm_detalle;
    private String mtc_clm_codigos_secuenciales;
    private String mtc_clm_sustento_tributario;

    public Mtc_tbl_sri_ats_tipo_comprobante() {}

    /**
     * Sets only id, code and detail. The other two text fields stay null until their setters are
     * called.
     */
    public Mtc_tbl_sri_ats_tipo_comprobante(Integer mtc_clm_id, String mtc_clm_codigo, String mtc_clm_detalle) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public Integer getMtc_clm_id() { return mtc_clm_id; }
    public void setMtc_clm_id(Integer mtc_clm_id) { this.mtc_clm_id = mtc_clm_id; }

    public String getMtc_clm_codigo() { return mtc_clm_codigo; }
    public void setMtc_clm_codigo(String mtc_clm_codigo) { this.mtc_clm_codigo = mtc_clm_codigo; }

    public String getMtc_clm_detalle() { return mtc_clm_detalle; }
    public void setMtc_clm_detalle(String mtc_clm_detalle) { this.mtc_clm_detalle = mtc_clm_detalle; }

    public String getMtc_clm_codigos_secuenciales() { return mtc_clm_codigos_secuenciales; }
    public void setMtc_clm_codigos_secuenciales(String mtc_clm_codigos_secuenciales) { this.mtc_clm_codigos_secuenciales = mtc_clm_codigos_secuenciales; }

    public String getMtc_clm_sustento_tributario() { return mtc_clm_sustento_tributario; }
    public void setMtc_clm_sustento_tributario(String mtc_clm_sustento_tributario) { this.mtc_clm_sustento_tributario = mtc_clm_sustento_tributario; }

    @Override
    public String toString() {
        // With code "01" and detail "X" this gives "01 - X". A null field prints as the text null.
        return mtc_clm_codigo + " - " + mtc_clm_detalle;
    }
}
