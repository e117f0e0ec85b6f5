/*
 * Holds one line of a journal entry, linked to its entry through mtc_clm_id_ld and the entry
 * number, with debit and credit amounts that Mtc_tbl_conta_libro_diario_detalle_Banco writes to
 * the database.
 */
package Modelo;

public class Mtc_tbl_conta_libro_diario_detalle {

    /**
     * consultarDetalleLibroDiario reads this field as the entry id to match against the
     * mtc_clm_id_ld column.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_ld;
    private int mtc_clm_nro_asiento;
    private String mtc_clm_codigo_cuenta;
    /**
     * Boxed, so it is null until set; registrarAsientoDetalle unboxes both amounts and fails with
     * NullPointerException if either is missing.
     */
    private Double mtc_clm_debe;
    private Double mtc_clm_haber;

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_ld() {
        return mtc_clm_id_ld;
    }

    public void setMtc_clm_id_ld(int mtc_clm_id_ld) {
        this.mtc_clm_id_ld = mtc_clm_id_ld;
    }

    public int getMtc_clm_nro_asiento() {
        return mtc_clm_nro_asiento;
    }

    public void setMtc_clm_nro_asiento(int mtc_clm_nro_asiento) {
        this.mtc_clm_nro_asiento = mtc_clm_nro_asiento;
    }

    public String getMtc_clm_codigo_cuenta() {
        return mtc_clm_codigo_cuenta;
    }

    public void setMtc_clm_codigo_cuenta(String mtc_clm_codigo_cuenta) {
        this.mtc_clm_codigo_cuenta = mtc_clm_codigo_cuenta;
    }

    public Double getMtc_clm_debe() {
        return mtc_clm_debe;
    }

    public void setMtc_clm_debe(Double mtc_clm_debe) {
        this.mtc_clm_debe = mtc_clm_debe;
    }

    public Double getMtc_clm_haber() {
        return mtc_clm_haber;
    }

    public void setMtc_clm_haber(Double mtc_clm_haber) {
        this.mtc_clm_haber = mtc_clm_haber;
    }

}
