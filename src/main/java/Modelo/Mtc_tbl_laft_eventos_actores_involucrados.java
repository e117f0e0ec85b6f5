/*
 * Plain data holder for one person involved in an event: row id, owning event id, identification
 * type and number, and name.
 */
package Modelo;

public class Mtc_tbl_laft_eventos_actores_involucrados {

    private int mtc_clm_id;
    /**
     * Links the actor to its event; both the list query and the delete filter on it.
     */
    private int mtc_clm_id_evento;
    private String mtc_clm_tipo_identificacion;
    /**
     * With the event id, this is the key eliminarActorInvolucrado deletes by, rather than
     * mtc_clm_id.
     */
    private String mtc_clm_identificacion;
    private String mtc_clm_nombre;

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_evento() {
        return mtc_clm_id_evento;
    }

    public void setMtc_clm_id_evento(int mtc_clm_id_evento) {
        this.mtc_clm_id_evento = mtc_clm_id_evento;
    }

    public String getMtc_clm_tipo_identificacion() {
        return mtc_clm_tipo_identificacion;
    }

    public void setMtc_clm_tipo_identificacion(String mtc_clm_tipo_identificacion) {
        this.mtc_clm_tipo_identificacion = mtc_clm_tipo_identificacion;
    }

    public String getMtc_clm_identificacion() {
        return mtc_clm_identificacion;
    }

    public void setMtc_clm_identificacion(String mtc_clm_identificacion) {
        this.mtc_clm_identificacion = mtc_clm_identificacion;
    }

    public String getMtc_clm_nombre() {
        return mtc_clm_nombre;
    }

    public void setMtc_clm_nombre(String mtc_clm_nombre) {
        this.mtc_clm_nombre = mtc_clm_nombre;
    }

}
