/*
 * Holds one pay-roll item as plain fields that travel in through the setters or the four-argument
 * constructor and out through the getters, with toString giving the text a combo box shows. No
 * field is checked or derived, so each getter returns exactly what was last set. Objects from the
 * four-argument constructor carry only id, short description, code and formula; numeric fields
 * read 0 and the other String fields null.
 */
package Modelo;

/**
 * One row of mtc_tbl_conta_rubros (the income and deduction items of the pay-roll). Every field
 * except planCuentas maps to the column of the same name.
 */
public class Mtc_tbl_conta_rubros {

    /**
     * Leaves mtc_clm_id null, so by the rule on that field an object built this way counts as not
     * stored until setMtc_clm_id gives it a positive value.
     */
    public Mtc_tbl_conta_rubros() {

    }

    /**
     * Combo box item built by Mtc_clase_control_jcbox.listaRubros. The other fields keep their
     * defaults.
     */
    public Mtc_tbl_conta_rubros(Integer mtc_clm_id, String mtc_clm_descripcion_corta, String mtc_clm_codigo, String mtc_clm_formula) {
        // Arguments are assigned as given, with no checks; a null id here also marks the item as
        // not stored.
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_descripcion_corta = mtc_clm_descripcion_corta;
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_formula = mtc_clm_formula;
    }

    /**
     * Null or not positive means the row is not stored yet, so guardar inserts it.
     */
    private Integer mtc_clm_id;
    /**
     * A primitive int, so an unset notaria reads as 0, never null.
     */
    private int mtc_clm_id_notaria;
    private String mtc_clm_descripcion;
    private String mtc_clm_descripcion_corta;
    private String mtc_clm_codigo;
    private int mtc_clm_orden;
    private String mtc_clm_tipo;
    private String mtc_clm_visible_en_rol;
    private String mtc_clm_estado;
    private String mtc_clm_es_provision;
    private String mtc_clm_tipo_dato;
    /**
     * One of the four values the combo box constructor fills, so combo box items keep it even
     * though the rest of their fields stay empty.
     */
    private String mtc_clm_formula;
    private String mtc_clm_codigo_cta_debe;
    private String mtc_clm_codigo_cta_haber;
    /**
     * An int defaulting to 0 when unset, unlike the String fields above it, which default to null.
     */
    private int mtc_clm_editable;
    /**
     * Not a column. porId puts the name of the debit account in its cuenta and the name of the
     * credit account in its cuenta_aux.
     */
    private Mtc_tbl_conta_plan_de_cuentas planCuentas;

    /**
     * May return null, for example on a new item; unboxing that into an int throws
     * NullPointerException, so compare with null before using it as a number.
     */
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

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public String getMtc_clm_descripcion_corta() {
        return mtc_clm_descripcion_corta;
    }

    public void setMtc_clm_descripcion_corta(String mtc_clm_descripcion_corta) {
        this.mtc_clm_descripcion_corta = mtc_clm_descripcion_corta;
    }

    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }

    public int getMtc_clm_orden() {
        return mtc_clm_orden;
    }

    public void setMtc_clm_orden(int mtc_clm_orden) {
        this.mtc_clm_orden = mtc_clm_orden;
    }

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public String getMtc_clm_visible_en_rol() {
        return mtc_clm_visible_en_rol;
    }

    public void setMtc_clm_visible_en_rol(String mtc_clm_visible_en_rol) {
        this.mtc_clm_visible_en_rol = mtc_clm_visible_en_rol;
    }

    public String getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(String mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public String getMtc_clm_es_provision() {
        return mtc_clm_es_provision;
    }

    public void setMtc_clm_es_provision(String mtc_clm_es_provision) {
        this.mtc_clm_es_provision = mtc_clm_es_provision;
    }

    public String getMtc_clm_tipo_dato() {
        return mtc_clm_tipo_dato;
    }

    public void setMtc_clm_tipo_dato(String mtc_clm_tipo_dato) {
        this.mtc_clm_tipo_dato = mtc_clm_tipo_dato;
    }

    public String getMtc_clm_formula() {
        return mtc_clm_formula;
    }

    public void setMtc_clm_formula(String mtc_clm_formula) {
        this.mtc_clm_formula = mtc_clm_formula;
    }

    public String getMtc_clm_codigo_cta_debe() {
        return mtc_clm_codigo_cta_debe;
    }

    public void setMtc_clm_codigo_cta_debe(String mtc_clm_codigo_cta_debe) {
        this.mtc_clm_codigo_cta_debe = mtc_clm_codigo_cta_debe;
    }

    public String getMtc_clm_codigo_cta_haber() {
        return mtc_clm_codigo_cta_haber;
    }

    public void setMtc_clm_codigo_cta_haber(String mtc_clm_codigo_cta_haber) {
        this.mtc_clm_codigo_cta_haber = mtc_clm_codigo_cta_haber;
    }

    public int getMtc_clm_editable() {
        return mtc_clm_editable;
    }

    public void setMtc_clm_editable(int mtc_clm_editable) {
        this.mtc_clm_editable = mtc_clm_editable;
    }

    /**
     * Null unless setPlanCuentas has run, which is the case for objects from either constructor,
     * so check it before reading the account names.
     */
    public Mtc_tbl_conta_plan_de_cuentas getPlanCuentas() {
        return planCuentas;
    }

    public void setPlanCuentas(Mtc_tbl_conta_plan_de_cuentas planCuentas) {
        this.planCuentas = planCuentas;
    }

    /**
     * Combo boxes show the short description.
     */
    @Override
    public String toString() {
        // Returns null when the short description was never set; an item built with short
        // description "SUELDO" shows SUELDO in the list.
        return mtc_clm_descripcion_corta;
    }

}
