/*
 * Mutable holder for one mtc_clm_id row that links a notaria, a periodo and an integrante by int
 * ids and carries a tipo string, a day count and an afecta_rol flag. The no-arg constructor with
 * setters and the full constructor both fill the same seven fields, with no validation.
 */
package Modelo;

public class Mtc_tbl_conta_rol_dias_no_laborados {

    /**
     * The id is an Integer so it can be null, while the int link ids default to 0 when unset.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_periodo;
    private int mtc_clm_id_integrante;
    /**
     * A free-form String; no allowed values are checked here.
     */
    private String mtc_clm_tipo;
    /**
     * A byte holds -128 to 127, so an int must be cast to fit and wraps past that range, e.g.
     * (byte) 200 is -56.
     */
    private byte mtc_clm_nro_dias;
    /**
     * A Boolean rather than boolean, so it can be null, and unboxing a null in a boolean context
     * throws NullPointerException.
     */
    private Boolean mtc_clm_afecta_rol;

    public Mtc_tbl_conta_rol_dias_no_laborados() {
    }

    public Mtc_tbl_conta_rol_dias_no_laborados(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_periodo, int mtc_clm_id_integrante, String mtc_clm_tipo, byte mtc_clm_nro_dias, Boolean mtc_clm_afecta_rol) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_periodo = mtc_clm_id_periodo;
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
        this.mtc_clm_tipo = mtc_clm_tipo;
        this.mtc_clm_nro_dias = mtc_clm_nro_dias;
        this.mtc_clm_afecta_rol = mtc_clm_afecta_rol;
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

    public int getMtc_clm_id_periodo() {
        return mtc_clm_id_periodo;
    }

    public void setMtc_clm_id_periodo(int mtc_clm_id_periodo) {
        this.mtc_clm_id_periodo = mtc_clm_id_periodo;
    }

    public int getMtc_clm_id_integrante() {
        return mtc_clm_id_integrante;
    }

    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante) {
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
    }

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public byte getMtc_clm_nro_dias() {
        return mtc_clm_nro_dias;
    }

    public void setMtc_clm_nro_dias(byte mtc_clm_nro_dias) {
        this.mtc_clm_nro_dias = mtc_clm_nro_dias;
    }

    public Boolean getMtc_clm_afecta_rol() {
        return mtc_clm_afecta_rol;
    }

    public void setMtc_clm_afecta_rol(Boolean mtc_clm_afecta_rol) {
        this.mtc_clm_afecta_rol = mtc_clm_afecta_rol;
    }
}
