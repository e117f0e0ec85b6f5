/*
 * Holds the values of one row of mtc_tbl_laft_niveles_de_riesgo, so they can travel between the
 * screens and Mtc_tbl_laft_niveles_de_riesgo_Banco. The bank class reads different subsets of it.
 * Inserts use the factor, the description and the administration type. Updates use the
 * probability, the impact, the level and the row id. Lookups filter on the notary id and the
 * factor. Unset int fields stay 0 and unset Strings stay null.
 */
package Modelo;

public class Mtc_tbl_laft_niveles_de_riesgo {

    /**
     * editar_Factor uses this as its WHERE key, so it must hold an existing row's id before an
     * update.
     */
    private int mtc_clm_id_nivel_riesgo;
    /**
     * Used as a filter by every select in the bank class. registrar_Nuevo_Factor takes the notary
     * and user ids from Mtc_clase_estaticos instead, so this field and mtc_clm_id_usuario never
     * reach an insert.
     */
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_factor;
    private String mtc_clm_descripcion_factor;
    private String mtc_clm_tipo_administracion;
    /**
     * Kept as an int here, but the table model reads the column with getString.
     */
    private int mtc_clm_probabilidad;
    private int mtc_clm_impacto;
    private String mtc_clm_nivel_riesgo;
    /**
     * Kept as text. editar_Factor writes 1 to this column, and the pending queries select the rows
     * where it is 0.
     */
    private String mtc_clm_revision;

    public Mtc_tbl_laft_niveles_de_riesgo() {
    }

    public int getMtc_clm_id_nivel_riesgo() {
        return mtc_clm_id_nivel_riesgo;
    }

    public void setMtc_clm_id_nivel_riesgo(int mtc_clm_id_nivel_riesgo) {
        this.mtc_clm_id_nivel_riesgo = mtc_clm_id_nivel_riesgo;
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

    public String getMtc_clm_factor() {
        return mtc_clm_factor;
    }

    public void setMtc_clm_factor(String mtc_clm_factor) {
        this.mtc_clm_factor = mtc_clm_factor;
    }

    public String getMtc_clm_descripcion_factor() {
        return mtc_clm_descripcion_factor;
    }

    public void setMtc_clm_descripcion_factor(String mtc_clm_descripcion_factor) {
        this.mtc_clm_descripcion_factor = mtc_clm_descripcion_factor;
    }

    public String getMtc_clm_tipo_administracion() {
        return mtc_clm_tipo_administracion;
    }

    public void setMtc_clm_tipo_administracion(String mtc_clm_tipo_administracion) {
        this.mtc_clm_tipo_administracion = mtc_clm_tipo_administracion;
    }

    public int getMtc_clm_probabilidad() {
        return mtc_clm_probabilidad;
    }

    public void setMtc_clm_probabilidad(int mtc_clm_probabilidad) {
        this.mtc_clm_probabilidad = mtc_clm_probabilidad;
    }

    public int getMtc_clm_impacto() {
        return mtc_clm_impacto;
    }

    public void setMtc_clm_impacto(int mtc_clm_impacto) {
        this.mtc_clm_impacto = mtc_clm_impacto;
    }

    public String getMtc_clm_nivel_riesgo() {
        return mtc_clm_nivel_riesgo;
    }

    public void setMtc_clm_nivel_riesgo(String mtc_clm_nivel_riesgo) {
        this.mtc_clm_nivel_riesgo = mtc_clm_nivel_riesgo;
    }

    public String getMtc_clm_revision() {
        return mtc_clm_revision;
    }

    public void setMtc_clm_revision(String mtc_clm_revision) {
        this.mtc_clm_revision = mtc_clm_revision;
    }

}
