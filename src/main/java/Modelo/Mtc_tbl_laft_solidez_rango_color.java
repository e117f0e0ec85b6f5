package Modelo;

/**
 * One row of mtc_tbl_laft_solidez_rango_color: a numeric range, its name and its colour name, kept
 * per id_notaria. Nothing here checks that the lower limit is at most the upper limit or decides
 * whether the limits are inclusive. Unset fields stay 0 or null.
 */
public class Mtc_tbl_laft_solidez_rango_color {
    private int mtc_clm_id;
    /**
     * The only field consultaSolidezRangoColor reads from this object.
     */
    private int mtc_clm_id_notaria;
    private double mtc_clm_limite_inferior;
    private double mtc_clm_limite_superior;
    private String mtc_clm_nombre_limite;
    private String mtc_clm_color;


    /**
     * @return the mtc_clm_id
     */
    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    /**
     * @param mtc_clm_id the mtc_clm_id to set
     */
    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    /**
     * @return the mtc_clm_id_notaria
     */
    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    /**
     * @param mtc_clm_id_notaria the mtc_clm_id_notaria to set
     */
    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    /**
     * @return the mtc_clm_limite_inferior
     */
    public double getMtc_clm_limite_inferior() {
        return mtc_clm_limite_inferior;
    }

    /**
     * @param mtc_clm_limite_inferior the mtc_clm_limite_inferior to set
     */
    public void setMtc_clm_limite_inferior(double mtc_clm_limite_inferior) {
        this.mtc_clm_limite_inferior = mtc_clm_limite_inferior;
    }

    /**
     * @return the mtc_clm_limite_superior
     */
    public double getMtc_clm_limite_superior() {
        return mtc_clm_limite_superior;
    }

    /**
     * @param mtc_clm_limite_superior the mtc_clm_limite_superior to set
     */
    public void setMtc_clm_limite_superior(double mtc_clm_limite_superior) {
        this.mtc_clm_limite_superior = mtc_clm_limite_superior;
    }

    /**
     * @return the mtc_clm_nombre_limite
     */
    public String getMtc_clm_nombre_limite() {
        return mtc_clm_nombre_limite;
    }

    /**
     * @param mtc_clm_nombre_limite the mtc_clm_nombre_limite to set
     */
    public void setMtc_clm_nombre_limite(String mtc_clm_nombre_limite) {
        this.mtc_clm_nombre_limite = mtc_clm_nombre_limite;
    }

    /**
     * @return the mtc_clm_color
     */
    public String getMtc_clm_color() {
        return mtc_clm_color;
    }

    /**
     * @param mtc_clm_color the mtc_clm_color to set
     */
    public void setMtc_clm_color(String mtc_clm_color) {
        this.mtc_clm_color = mtc_clm_color;
    }

}
