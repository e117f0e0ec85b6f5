/*
 * Carries one entry of a notary's procedure list between the Swing model and the database class:
 * the row id used for deletes and flag updates, plus the notary id and the procedure text, which
 * are the two values written on insert.
 */
package Modelo;

public class Mtc_tbl_laft_listado_tramites {

    private int mtc_clm_id_detalle, mtc_clm_id_notaria;
    private String mtc_clm_detalle;

    public int getMtc_clm_id_detalle() {
        return mtc_clm_id_detalle;
    }

    public void setMtc_clm_id_detalle(int mtc_clm_id_detalle) {
        this.mtc_clm_id_detalle = mtc_clm_id_detalle;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

}
