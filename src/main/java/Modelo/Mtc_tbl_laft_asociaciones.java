/*
 * Holds one association row that links, for a notary, a process, a risk, a responsible, a control
 * and a risk event, each by integer id. The getters and setters only store and return values
 * without checking them, so any id that was never set reads as 0.
 */
package Modelo;

public class Mtc_tbl_laft_asociaciones {
    /**
     * The association's own row id, separate from the six ids it links.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_proceso;
    private int mtc_clm_id_riesgo;
    private int mtc_clm_id_responsable;
    private int mtc_clm_id_control;
    private int mtc_clm_id_evento_riesgo;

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

    public int getMtc_clm_id_proceso() {
        return mtc_clm_id_proceso;
    }

    public void setMtc_clm_id_proceso(int mtc_clm_id_proceso) {
        this.mtc_clm_id_proceso = mtc_clm_id_proceso;
    }

    public int getMtc_clm_id_riesgo() {
        return mtc_clm_id_riesgo;
    }

    public void setMtc_clm_id_riesgo(int mtc_clm_id_riesgo) {
        this.mtc_clm_id_riesgo = mtc_clm_id_riesgo;
    }

    public int getMtc_clm_id_responsable() {
        return mtc_clm_id_responsable;
    }

    public void setMtc_clm_id_responsable(int mtc_clm_id_responsable) {
        this.mtc_clm_id_responsable = mtc_clm_id_responsable;
    }

    public int getMtc_clm_id_control() {
        return mtc_clm_id_control;
    }

    public void setMtc_clm_id_control(int mtc_clm_id_control) {
        this.mtc_clm_id_control = mtc_clm_id_control;
    }

    public int getMtc_clm_id_evento_riesgo() {
        return mtc_clm_id_evento_riesgo;
    }

    public void setMtc_clm_id_evento_riesgo(int mtc_clm_id_evento_riesgo) {
        this.mtc_clm_id_evento_riesgo = mtc_clm_id_evento_riesgo;
    }
    
    
}
