/*
 * Mutable record of one row of mtc_tbl_conta_rol_de_pagos_periodo, filled field by field through
 * the no-arg constructor and setters by Mtc_tbl_conta_rol_de_pagos_periodo_Banco and read back by
 * its guardar.
 */
package Modelo;

public class Mtc_tbl_conta_rol_de_pagos_periodo {

    /**
     * Kept as Integer so null can mark an unsaved row. guardar inserts when it is null or not
     * positive and sets the generated key here.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    /**
     * No range is checked here. listar treats 13 as matching every month.
     */
    private int mtc_clm_mes;
    private int mtc_clm_anio;
    private String mtc_clm_descripcion;
    /**
     * Held as a String and bound with setString unchanged, so no date format is enforced here.
     */
    private String mtc_clm_fecha_registro;

    public Mtc_tbl_conta_rol_de_pagos_periodo() {
    }

    public Mtc_tbl_conta_rol_de_pagos_periodo(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_mes, int mtc_clm_anio, String mtc_clm_descripcion, String mtc_clm_fecha_registro) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_mes = mtc_clm_mes;
        this.mtc_clm_anio = mtc_clm_anio;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_mes() {
        return mtc_clm_mes;
    }

    public void setMtc_clm_mes(int mtc_clm_mes) {
        this.mtc_clm_mes = mtc_clm_mes;
    }

    public int getMtc_clm_anio() {
        return mtc_clm_anio;
    }

    public void setMtc_clm_anio(int mtc_clm_anio) {
        this.mtc_clm_anio = mtc_clm_anio;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }
}
