/*
 * Carries one residual-risk record: notaria and risk ids plus residual probability, impact and
 * risk values, held in fields reached only through getters and setters.
 * Mtc_tbl_laft_riesgo_resiudal_Banco reads these values to fill its insert, update, delete and
 * select statements.
 */
package Modelo;

public class Mtc_tbl_laft_riesgo_resiudal {

    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_riesgo;
    /**
     * The three Double values are boxed and start as null; the Banco write methods unbox them
     * through setDouble, so all three must be set before a register or edit call.
     */
    private Double mtc_clm_probabilidad_residual;
    private Double mtc_clm_impacto_residual;
    private Double mtc_clm_riesgo_residual;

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

    public int getMtc_clm_id_riesgo() {
        return mtc_clm_id_riesgo;
    }

    public void setMtc_clm_id_riesgo(int mtc_clm_id_riesgo) {
        this.mtc_clm_id_riesgo = mtc_clm_id_riesgo;
    }

    public Double getMtc_clm_probabilidad_residual() {
        return mtc_clm_probabilidad_residual;
    }

    public void setMtc_clm_probabilidad_residual(Double mtc_clm_probabilidad_residual) {
        this.mtc_clm_probabilidad_residual = mtc_clm_probabilidad_residual;
    }

    public Double getMtc_clm_impacto_residual() {
        return mtc_clm_impacto_residual;
    }

    public void setMtc_clm_impacto_residual(Double mtc_clm_impacto_residual) {
        this.mtc_clm_impacto_residual = mtc_clm_impacto_residual;
    }

    public Double getMtc_clm_riesgo_residual() {
        return mtc_clm_riesgo_residual;
    }

    public void setMtc_clm_riesgo_residual(Double mtc_clm_riesgo_residual) {
        this.mtc_clm_riesgo_residual = mtc_clm_riesgo_residual;
    }

}
