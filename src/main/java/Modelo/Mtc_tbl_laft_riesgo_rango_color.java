/*
 * Holds one colour band record: notaria id, lower and upper limits, a band name and a colour
 * string, reached only through plain getters and setters. The notaria id is the value
 * Mtc_tbl_laft_riesgo_rango_color_Banco binds into both of its queries.
 */
package Modelo;

public class Mtc_tbl_laft_riesgo_rango_color {
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    /**
     * Both limits are boxed Double, so they stay null until set, unlike the int ids, which start
     * at 0.
     */
    private Double mtc_clm_limite_inferior;
    private Double mtc_clm_limite_superior;
    private String mtc_clm_nombre_limite;
    /**
     * Kept as the raw String; nothing in this class parses or checks it.
     */
    private String mtc_clm_color;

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

    public Double getMtc_clm_limite_inferior() {
        return mtc_clm_limite_inferior;
    }

    public void setMtc_clm_limite_inferior(Double mtc_clm_limite_inferior) {
        this.mtc_clm_limite_inferior = mtc_clm_limite_inferior;
    }

    public Double getMtc_clm_limite_superior() {
        return mtc_clm_limite_superior;
    }

    public void setMtc_clm_limite_superior(Double mtc_clm_limite_superior) {
        this.mtc_clm_limite_superior = mtc_clm_limite_superior;
    }

    public String getMtc_clm_nombre_limite() {
        return mtc_clm_nombre_limite;
    }

    public void setMtc_clm_nombre_limite(String mtc_clm_nombre_limite) {
        this.mtc_clm_nombre_limite = mtc_clm_nombre_limite;
    }

    public String getMtc_clm_color() {
        return mtc_clm_color;
    }

    public void setMtc_clm_color(String mtc_clm_color) {
        this.mtc_clm_color = mtc_clm_color;
    }
    
}
