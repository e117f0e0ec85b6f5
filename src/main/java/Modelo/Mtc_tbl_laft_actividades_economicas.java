/*
 * Holds one economic-activity row, carrying the activity id, notary id, user id, numeric activity
 * type and description between the Swing model and the JDBC queries. The listing and lookup
 * queries read notary, type and description from it, insert also reads the user id, and delete
 * reads only the activity id. Every int field starts at 0 and the description at null until set.
 */
package Modelo;

public class Mtc_tbl_laft_actividades_economicas {
    
    private int mtc_clm_id_actividad;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private int mtc_clm_tipo_actividad;
    private String mtc_clm_descripcion_actividad;

    public int getMtc_clm_id_actividad() {
        return mtc_clm_id_actividad;
    }

    public void setMtc_clm_id_actividad(int mtc_clm_id_actividad) {
        this.mtc_clm_id_actividad = mtc_clm_id_actividad;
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

    public int getMtc_clm_tipo_actividad() {
        return mtc_clm_tipo_actividad;
    }

    public void setMtc_clm_tipo_actividad(int mtc_clm_tipo_actividad) {
        this.mtc_clm_tipo_actividad = mtc_clm_tipo_actividad;
    }

    public String getMtc_clm_descripcion_actividad() {
        return mtc_clm_descripcion_actividad;
    }

    public void setMtc_clm_descripcion_actividad(String mtc_clm_descripcion_actividad) {
        this.mtc_clm_descripcion_actividad = mtc_clm_descripcion_actividad;
    }
    
}
