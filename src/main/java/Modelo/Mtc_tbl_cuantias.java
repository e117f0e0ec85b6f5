/*
 * Holds one cuantia record in memory: a notaria id, an escritura number, an integer amount and a
 * registration date kept as text. It has a no-argument constructor, an all-fields constructor, and
 * a getter and setter per field. Nothing is checked, so any value, including a null string, is
 * stored and returned as given.
 */
package Modelo;

public class Mtc_tbl_cuantias {

    private int mtc_clm_id_cuantia;
    private int mtc_clm_id_notaria;
    private String mtc_clm_nro_escritura;
    /**
     * An int, so the amount has no fractional part; Mtc_tbl_cuantias_Banco reads the same column
     * with getInt.
     */
    private int mtc_clm_cuantia;
    /**
     * Kept as a String, so no date format is enforced here.
     */
    private String mtc_clm_fecha_registro;

    public Mtc_tbl_cuantias() {
    }

    /**
     * Arguments follow the field declaration order: id, notaria, escritura number, amount, date.
     */
    public Mtc_tbl_cuantias(int mtc_clm_id_cuantia, int mtc_clm_id_notaria, String mtc_clm_nro_escritura, int mtc_clm_cuantia, String mtc_clm_fecha_registro) {
        this.mtc_clm_id_cuantia =           mtc_clm_id_cuantia;
        this.mtc_clm_id_notaria =           mtc_clm_id_notaria;
        this.mtc_clm_nro_escritura =        mtc_clm_nro_escritura;
        this.mtc_clm_cuantia =              mtc_clm_cuantia;
        this.mtc_clm_fecha_registro =       mtc_clm_fecha_registro;
    }

    public int getMtc_clm_id_cuantia() {
        return mtc_clm_id_cuantia;
    }

    public void setMtc_clm_id_cuantia(int mtc_clm_id_cuantia) {
        this.mtc_clm_id_cuantia = mtc_clm_id_cuantia;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public int getMtc_clm_cuantia() {
        return mtc_clm_cuantia;
    }

    public void setMtc_clm_cuantia(int mtc_clm_cuantia) {
        this.mtc_clm_cuantia = mtc_clm_cuantia;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }
}
