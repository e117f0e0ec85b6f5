/*
 * Holds one risk record from the mtc_tbl_laft_riesgos table as plain fields with getters and
 * setters. Callers fill it, and Mtc_tbl_laft_riesgos_Banco reads it to bind query and update
 * parameters. Most fields match a column of the same name. The boolean factor field is not stored;
 * it only switches the factor filter on in the list queries.
 */
package Modelo;

public class Mtc_tbl_laft_riesgos {
    /**
     * Row key. The insert leaves it out, so a new row gets its id from the database. idRiesgo
     * reads the id back, and consultaRiesgoID, editarRiesgo and eliminarRiesgo match rows on it.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_factor;
    private String mtc_clm_nombre_riesgo;
    private double mtc_clm_probabilidad;
    private double mtc_clm_impacto;
    /**
     * Saved exactly as given by registrarRiesgo and editarRiesgo, not derived here from
     * probability and impact. The list queries compare it against each notaria's color ranges.
     */
    private double mtc_clm_riesgo_inherente;
    private String mtc_clm_descripcion_riesgo;
    /**
     * When true, the list queries add the condition mtc_clm_factor = the given factor. When false,
     * that condition is skipped, although the factor is still bound.
     */
    private boolean factor;
    
    /******** Métodos get y set ********/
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

    public String getMtc_clm_nombre_riesgo() {
        return mtc_clm_nombre_riesgo;
    }

    public void setMtc_clm_nombre_riesgo(String mtc_clm_nombre_riesgo) {
        this.mtc_clm_nombre_riesgo = mtc_clm_nombre_riesgo;
    }

    public double getMtc_clm_probabilidad() {
        return mtc_clm_probabilidad;
    }

    public void setMtc_clm_probabilidad(double mtc_clm_probabilidad) {
        this.mtc_clm_probabilidad = mtc_clm_probabilidad;
    }

    public double getMtc_clm_impacto() {
        return mtc_clm_impacto;
    }

    public void setMtc_clm_impacto(double mtc_clm_impacto) {
        this.mtc_clm_impacto = mtc_clm_impacto;
    }

    public double getMtc_clm_riesgo_inherente() {
        return mtc_clm_riesgo_inherente;
    }

    public void setMtc_clm_riesgo_inherente(double mtc_clm_riesgo_inherente) {
        this.mtc_clm_riesgo_inherente = mtc_clm_riesgo_inherente;
    }

    public String getMtc_clm_descripcion_riesgo() {
        return mtc_clm_descripcion_riesgo;
    }

    public void setMtc_clm_descripcion_riesgo(String mtc_clm_descripcion_riesgo) {
        this.mtc_clm_descripcion_riesgo = mtc_clm_descripcion_riesgo;
    }

    public boolean isFactor() {
        return factor;
    }

    public void setFactor(boolean factor) {
        this.factor = factor;
    }
}
