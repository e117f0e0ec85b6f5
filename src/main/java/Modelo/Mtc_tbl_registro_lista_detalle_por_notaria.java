/*
 * Holds the seven values passed to the stored procedure proc_Registro_Lista_Detalle_Por_Notaria.
 * Each field maps to one fixed parameter position in the Banco class.
 */
package Modelo;

public class Mtc_tbl_registro_lista_detalle_por_notaria {
    
    /**
     * Sent as parameter 1.
     */
    private String op;
    /**
     * Sent as parameter 2.
     */
    private String aux;
    /**
     * Sent as parameter 4, as an int.
     */
    private int mtc_clm_id_detalle;
    /**
     * Sent as parameter 3, before the detail id.
     */
    private int mtc_clm_id_notaria;
    /**
     * Sent as parameter 7, the last one.
     */
    private String mtc_clm_detalle;
    /**
     * Text value, sent as parameter 5.
     */
    private String mtc_clm_participacion_estado;
    /**
     * Int value, sent as parameter 6. An unset field is sent as 0.
     */
    private int mtc_clm_autorizacion_comision;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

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

    public String getMtc_clm_participacion_estado() {
        return mtc_clm_participacion_estado;
    }

    public void setMtc_clm_participacion_estado(String mtc_clm_participacion_estado) {
        this.mtc_clm_participacion_estado = mtc_clm_participacion_estado;
    }

    public int getMtc_clm_autorizacion_comision() {
        return mtc_clm_autorizacion_comision;
    }

    public void setMtc_clm_autorizacion_comision(int mtc_clm_autorizacion_comision) {
        this.mtc_clm_autorizacion_comision = mtc_clm_autorizacion_comision;
    }
}
