/*
 * Data holder for one option of a control variable: its id, the owning notaria, the parent
 * variable id, a display name and a weight. toString returns only the option name, so any default
 * text rendering of the object shows just that name. The four-argument constructor does not take
 * the notaria id, which stays 0 unless set afterwards.
 */
package Modelo;

public class Mtc_tbl_laft_controles_variables_opcion {

    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    /**
     * Id of the variable this option belongs to, matched against mtc_clm_id of
     * Mtc_tbl_laft_controles_variables.
     */
    private int mtc_clm_id_control_variable;
    private String mtc_clm_nombre_opcion;
    private double mtc_clm_peso_opcion;

    /**
     * Leaves every field at its default (0, null, 0.0). This is enough for a query, since
     * Mtc_tbl_laft_controles_variables_opcion_Banco.consultarOpciones reads only the notaria id.
     */
    public Mtc_tbl_laft_controles_variables_opcion() {
    }

    /**
     * Fills the four columns that the option queries return. The notaria id is not a parameter and
     * remains 0.
     */
    public Mtc_tbl_laft_controles_variables_opcion(int mtc_clm_id, int mtc_clm_id_control_variable, String mtc_clm_nombre_opcion, double mtc_clm_peso_opcion) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_control_variable = mtc_clm_id_control_variable;
        this.mtc_clm_nombre_opcion = mtc_clm_nombre_opcion;
        this.mtc_clm_peso_opcion = mtc_clm_peso_opcion;
    }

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

    public int getMtc_clm_id_control_variable() {
        return mtc_clm_id_control_variable;
    }

    public void setMtc_clm_id_control_variable(int mtc_clm_id_control_variable) {
        this.mtc_clm_id_control_variable = mtc_clm_id_control_variable;
    }

    public String getMtc_clm_nombre_opcion() {
        return mtc_clm_nombre_opcion;
    }

    public void setMtc_clm_nombre_opcion(String mtc_clm_nombre_opcion) {
        this.mtc_clm_nombre_opcion = mtc_clm_nombre_opcion;
    }

    public double getMtc_clm_peso_opcion() {
        return mtc_clm_peso_opcion;
    }

    public void setMtc_clm_peso_opcion(double mtc_clm_peso_opcion) {
        this.mtc_clm_peso_opcion = mtc_clm_peso_opcion;
    }
    
    /**
     * Shows only the name. When the name is null, StringBuilder.append adds the text "null", so
     * the result is that four-letter string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();        
        sb.append(getMtc_clm_nombre_opcion());        
        return sb.toString();
    }
}
