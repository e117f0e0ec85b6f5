/*
 * Holds one row of the IVA rate table: an id, a numeric code and a percentage that is kept as a
 * String. Mtc_tbl_sri_tarifa_iva_Banco fills it from the database and reads it back when saving.
 */
package Modelo;

public class Mtc_tbl_sri_tarifa_iva {
    /**
     * A null or non-positive id makes Mtc_tbl_sri_tarifa_iva_Banco.registrar insert instead of
     * update.
     */
    private Long mtc_clm_id;
    private Integer mtc_clm_codigo;
    private String mtc_clm_porcentaje;

    public Mtc_tbl_sri_tarifa_iva() {
    }

    /**
     * Leaves the id null, so registrar takes the INSERT branch for an object built this way.
     */
    public Mtc_tbl_sri_tarifa_iva(Integer mtc_clm_codigo, String mtc_clm_porcentaje) {
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    public Mtc_tbl_sri_tarifa_iva(Long mtc_clm_id, Integer mtc_clm_codigo, String mtc_clm_porcentaje) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    public Long getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Long mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public Integer getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    public void setMtc_clm_codigo(Integer mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }

    public String getMtc_clm_porcentaje() {
        return mtc_clm_porcentaje;
    }

    public void setMtc_clm_porcentaje(String mtc_clm_porcentaje) {
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    /**
     * A list or combo box shows only the percentage text, and the result is null while the
     * percentage is unset.
     */
    @Override
    public String toString() {
        return mtc_clm_porcentaje;
    }
}
