/*
 * Holds five int ids with getters and setters and no other logic. Because the fields are primitive
 * int, each reads 0 until set and none can be null. Unlike the Double scores in
 * Mtc_tbl_laft_controles, a caller therefore cannot tell an unset id from a real 0.
 */
package Modelo;

public class Mtc_tbl_laft_controles_calificacion {

    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_control;
    private int mtc_clm_id_variable;
    private int mtc_clm_id_opcion;
    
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

    public int getMtc_clm_id_control() {
        return mtc_clm_id_control;
    }

    public void setMtc_clm_id_control(int mtc_clm_id_control) {
        this.mtc_clm_id_control = mtc_clm_id_control;
    }

    public int getMtc_clm_id_variable() {
        return mtc_clm_id_variable;
    }

    public void setMtc_clm_id_variable(int mtc_clm_id_variable) {
        this.mtc_clm_id_variable = mtc_clm_id_variable;
    }

    public int getMtc_clm_id_opcion() {
        return mtc_clm_id_opcion;
    }

    public void setMtc_clm_id_opcion(int mtc_clm_id_opcion) {
        this.mtc_clm_id_opcion = mtc_clm_id_opcion;
    }

}
