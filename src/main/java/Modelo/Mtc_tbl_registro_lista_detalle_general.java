/*
 * Holds one general detail-list entry. It has the detail text, a state code, an id and an op
 * string that is not a table column.
 */
package Modelo;

public class Mtc_tbl_registro_lista_detalle_general {
    
    private String op;
    private String mtc_clm_detalle;
    /**
     * The general-list query only returns entries whose state is 1.
     */
    private int mtc_clm_estado;
    private int mtc_clm_id_detalle;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public int getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(int mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public int getMtc_clm_id_detalle() {
        return mtc_clm_id_detalle;
    }

    public void setMtc_clm_id_detalle(int mtc_clm_id_detalle) {
        this.mtc_clm_id_detalle = mtc_clm_id_detalle;
    }
}
