/*
 * Plain data holder for one row of mtc_tbl_laft_controles_variables: the row id, the owning
 * notaria id, a short type code, the variable name and its weight.
 * Mtc_tbl_laft_controles_variables_Banco reads only the notaria id from it to filter both of its
 * queries. The other fields mirror the columns that consultarVariables selects.
 */
package Modelo;

public class Mtc_tbl_laft_controles_variables {
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private short mtc_clm_tipo_variable;
    private String mtc_clm_nombre_variable;
    private double mtc_clm_peso_variable;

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

    public short getMtc_clm_tipo_variable() {
        return mtc_clm_tipo_variable;
    }

    public void setMtc_clm_tipo_variable(short mtc_clm_tipo_variable) {
        this.mtc_clm_tipo_variable = mtc_clm_tipo_variable;
    }

    public String getMtc_clm_nombre_variable() {
        return mtc_clm_nombre_variable;
    }

    public void setMtc_clm_nombre_variable(String mtc_clm_nombre_variable) {
        this.mtc_clm_nombre_variable = mtc_clm_nombre_variable;
    }

    public double getMtc_clm_peso_variable() {
        return mtc_clm_peso_variable;
    }

    public void setMtc_clm_peso_variable(double mtc_clm_peso_variable) {
        this.mtc_clm_peso_variable = mtc_clm_peso_variable;
    }
    
}
