/*
 * Carries one row of mtc_tbl_laft_controles between the screens and Mtc_tbl_laft_controles_Banco,
 * with no logic beyond getters and setters. The same object supplies the values for an insert or
 * update and acts as the filter for a query, because Banco reads only the fields each statement
 * needs. The boolean factor flag is not a table column; it tells consultaControles whether to
 * restrict results to mtc_clm_factor.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_laft_controles {
    /**
     * Row key that registrarControl does not send, so it stays 0 until read back, for example
     * through idControl; editarControl and eliminarControl match rows on it.
     */
    private int mtc_clm_id;
    /**
     * Every Banco query filters on this value, so it must be set before any listing or count.
     */
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_creador;
    private int mtc_clm_id_editor;
    
    private String mtc_clm_factor;
    private String mtc_clm_nombre_control;
    private String mtc_clm_descripcion_control;
    
    /**
     * The three scores are boxed, so a new object starts with null scores; Banco unboxes them for
     * setDouble, which throws NullPointerException if any of them is still null on insert or
     * update.
     */
    private Double mtc_clm_diseno;
    private Double mtc_clm_ejecucion;
    private Double mtc_clm_solidez;
    
    private Date mtc_clm_ultimo_cambio;
    
    /**
     * When true, consultaControles lists only rows whose factor equals mtc_clm_factor; when false,
     * the factor text has no effect.
     */
    private boolean factor;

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

    public int getMtc_clm_id_creador() {
        return mtc_clm_id_creador;
    }

    public void setMtc_clm_id_creador(int mtc_clm_id_creador) {
        this.mtc_clm_id_creador = mtc_clm_id_creador;
    }

    public int getMtc_clm_id_editor() {
        return mtc_clm_id_editor;
    }

    public void setMtc_clm_id_editor(int mtc_clm_id_editor) {
        this.mtc_clm_id_editor = mtc_clm_id_editor;
    }

    public String getMtc_clm_factor() {
        return mtc_clm_factor;
    }

    public void setMtc_clm_factor(String mtc_clm_factor) {
        this.mtc_clm_factor = mtc_clm_factor;
    }

    public String getMtc_clm_nombre_control() {
        return mtc_clm_nombre_control;
    }

    public void setMtc_clm_nombre_control(String mtc_clm_nombre_control) {
        this.mtc_clm_nombre_control = mtc_clm_nombre_control;
    }

    public String getMtc_clm_descripcion_control() {
        return mtc_clm_descripcion_control;
    }

    public void setMtc_clm_descripcion_control(String mtc_clm_descripcion_control) {
        this.mtc_clm_descripcion_control = mtc_clm_descripcion_control;
    }

    public Double getMtc_clm_diseno() {
        return mtc_clm_diseno;
    }

    public void setMtc_clm_diseno(Double mtc_clm_diseno) {
        this.mtc_clm_diseno = mtc_clm_diseno;
    }

    public Double getMtc_clm_ejecucion() {
        return mtc_clm_ejecucion;
    }

    public void setMtc_clm_ejecucion(Double mtc_clm_ejecucion) {
        this.mtc_clm_ejecucion = mtc_clm_ejecucion;
    }

    public Double getMtc_clm_solidez() {
        return mtc_clm_solidez;
    }

    public void setMtc_clm_solidez(Double mtc_clm_solidez) {
        this.mtc_clm_solidez = mtc_clm_solidez;
    }

    public Date getMtc_clm_ultimo_cambio() {
        return mtc_clm_ultimo_cambio;
    }

    public void setMtc_clm_ultimo_cambio(Date mtc_clm_ultimo_cambio) {
        this.mtc_clm_ultimo_cambio = mtc_clm_ultimo_cambio;
    }

    public boolean isFactor() {
        return factor;
    }

    public void setFactor(boolean factor) {
        this.factor = factor;
    }
    
}
