/*
 * Holds one row of mtc_tbl_laft_porcentajes_mitigacion_control: the notaria, risk and control ids
 * it links, the control's strength, the two mitigation percentages and a registration date. It
 * carries no logic. Mtc_tbl_laft_porcentajes_mitigacion_control_Banco reads its getters to bind
 * SQL parameters, using the notaria, risk and control ids as keys and filters.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_laft_porcentajes_mitigacion_control {

    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_riesgo;
    private int mtc_clm_id_control;
    /**
     * Boxed, so it can be null, but the Banco insert and strength update pass it to setDouble,
     * which unboxes it, so it must be set before those calls.
     */
    private Double mtc_clm_solidez_control;
    private Double mtc_clm_porcentaje_mitigacion_probabilidad;
    /**
     * Like the probability percentage, its average over a risk's rows feeds the cdci figure in
     * consultarCoberturaControl.
     */
    private Double mtc_clm_porcentaje_mitigacion_impacto;
    /**
     * A java.sql.Date, which holds only the day; the Banco insert leaves this column for the table
     * to fill.
     */
    private Date mtc_clm_fecha_registro;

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

    public int getMtc_clm_id_control() {
        return mtc_clm_id_control;
    }

    public void setMtc_clm_id_control(int mtc_clm_id_control) {
        this.mtc_clm_id_control = mtc_clm_id_control;
    }

    public Double getMtc_clm_solidez_control() {
        return mtc_clm_solidez_control;
    }

    public void setMtc_clm_solidez_control(Double mtc_clm_solidez_control) {
        this.mtc_clm_solidez_control = mtc_clm_solidez_control;
    }

    public Double getMtc_clm_porcentaje_mitigacion_probabilidad() {
        return mtc_clm_porcentaje_mitigacion_probabilidad;
    }

    public void setMtc_clm_porcentaje_mitigacion_probabilidad(Double mtc_clm_porcentaje_mitigacion_probabilidad) {
        this.mtc_clm_porcentaje_mitigacion_probabilidad = mtc_clm_porcentaje_mitigacion_probabilidad;
    }

    public Double getMtc_clm_porcentaje_mitigacion_impacto() {
        return mtc_clm_porcentaje_mitigacion_impacto;
    }

    public void setMtc_clm_porcentaje_mitigacion_impacto(Double mtc_clm_porcentaje_mitigacion_impacto) {
        this.mtc_clm_porcentaje_mitigacion_impacto = mtc_clm_porcentaje_mitigacion_impacto;
    }

    public Date getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(Date mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

}
