/*
 * Holds one row of mtc_tbl_sri_ats_sustento_tributario, with an id, a code, a detail and a list of
 * comprobante codes. toString joins the code and the detail for display.
 */
package Modelo;

public class Mtc_tbl_sri_ats_sustento_tributario {

    private Integer mtc_clm_id;
    private String mtc_clm_codigo;
    private String mtc_clm_detalle;
    /**
     * Neither the three-argument constructor nor the Banco listar fills this field, so it stays
     * null unless set explicitly.
     */
    private String mtc_clm_codigos_tipo_comprobante;

    public Mtc_tbl_sri_ats_sustento_tributario() {
    }

    /**
     * Sets the id, code and detail only.
     */
    public Mtc_tbl_sri_ats_sustento_tributario(Integer mtc_clm_id, String mtc_clm_codigo, String mtc_clm_detalle) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public String getMtc_clm_codigos_tipo_comprobante() {
        return mtc_clm_codigos_tipo_comprobante;
    }

    public void setMtc_clm_codigos_tipo_comprobante(String mtc_clm_codigos_tipo_comprobante) {
        this.mtc_clm_codigos_tipo_comprobante = mtc_clm_codigos_tipo_comprobante;
    }

    /**
     * With code "01" and detail "X" this returns "01 - X". A null field shows as the text "null".
     */
    @Override
    public String toString() {
        return mtc_clm_codigo + " - " + mtc_clm_detalle;
    }
}
