/*
 * Holds one supplier record as a mutable bean of fourteen fields: two Long ids and twelve String
 * attributes. The record can be filled in two ways: build it empty and set each field, or pass
 * every value at once to the full constructor in field order. Each field has one getter and one
 * setter that read or write it directly, without conversion or validation. No method here reads or
 * writes a database; the object only carries values.
 */
package Modelo;

/**
 * Every field can be set on its own, and nothing checks that required values are present, so a
 * partly filled instance is a normal state.
 */
public class Mtc_tbl_conta_proveedores {
    
    /**
     * Uses Long rather than long, so the id can be null, as it is after the no-arg constructor.
     * Unboxing it into a primitive long then throws NullPointerException.
     */
    private Long mtc_clm_id;
    /**
     * Also a nullable Long, null until set.
     */
    private Long mtc_clm_id_notaria;
    /**
     * The remaining fields are plain Strings stored as given, with no trimming, format check or
     * length limit. Any validation of identifiers or codes must happen before the values reach
     * this object.
     */
    private String mtc_clm_tipo_ide;
    private String mtc_clm_ide;
    private String mtc_clm_razon_social;
    private String mtc_clm_nombre_comercial;
    private String mtc_clm_direccion;
    private String mtc_clm_email;
    private String mtc_clm_telefono;
    private String mtc_clm_tipo_proveedor;
    private String mtc_clm_regimen;
    private String mtc_clm_cod_sustento;
    private String mtc_clm_cod_ret_iva_bienes;
    private String mtc_clm_cod_ret_iva_servicios;

    /**
     * Leaves every field null; values then come only through the setters.
     */
    public Mtc_tbl_conta_proveedores() {
    }

    /**
     * Assigns the fourteen arguments by position, in field order. Twelve of them are Strings, so
     * swapping two of them still compiles; callers must match this exact order.
     */
    public Mtc_tbl_conta_proveedores(Long mtc_clm_id, Long mtc_clm_id_notaria, String mtc_clm_tipo_ide, String mtc_clm_ide, String mtc_clm_razon_social, String mtc_clm_nombre_comercial, String mtc_clm_direccion, String mtc_clm_email, String mtc_clm_telefono, String mtc_clm_tipo_proveedor, String mtc_clm_regimen, String mtc_clm_cod_sustento, String mtc_clm_cod_ret_iva_bienes, String mtc_clm_cod_ret_iva_servicios) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_tipo_ide = mtc_clm_tipo_ide;
        this.mtc_clm_ide = mtc_clm_ide;
        this.mtc_clm_razon_social = mtc_clm_razon_social;
        this.mtc_clm_nombre_comercial = mtc_clm_nombre_comercial;
        this.mtc_clm_direccion = mtc_clm_direccion;
        this.mtc_clm_email = mtc_clm_email;
        this.mtc_clm_telefono = mtc_clm_telefono;
        this.mtc_clm_tipo_proveedor = mtc_clm_tipo_proveedor;
        this.mtc_clm_regimen = mtc_clm_regimen;
        this.mtc_clm_cod_sustento = mtc_clm_cod_sustento;
        this.mtc_clm_cod_ret_iva_bienes = mtc_clm_cod_ret_iva_bienes;
        this.mtc_clm_cod_ret_iva_servicios = mtc_clm_cod_ret_iva_servicios;
    }

    /**
     * Getters return the stored references directly. Long and String are immutable, so callers
     * cannot change this object through a returned value.
     */
    public Long getMtc_clm_id() {
        return mtc_clm_id;
    }

    /**
     * Setters overwrite without checks and accept null, which replaces any earlier value.
     */
    public void setMtc_clm_id(Long mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public Long getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(Long mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_tipo_ide() {
        return mtc_clm_tipo_ide;
    }

    public void setMtc_clm_tipo_ide(String mtc_clm_tipo_ide) {
        this.mtc_clm_tipo_ide = mtc_clm_tipo_ide;
    }

    public String getMtc_clm_ide() {
        return mtc_clm_ide;
    }

    public void setMtc_clm_ide(String mtc_clm_ide) {
        this.mtc_clm_ide = mtc_clm_ide;
    }

    public String getMtc_clm_razon_social() {
        return mtc_clm_razon_social;
    }

    public void setMtc_clm_razon_social(String mtc_clm_razon_social) {
        this.mtc_clm_razon_social = mtc_clm_razon_social;
    }

    public String getMtc_clm_nombre_comercial() {
        return mtc_clm_nombre_comercial;
    }

    public void setMtc_clm_nombre_comercial(String mtc_clm_nombre_comercial) {
        this.mtc_clm_nombre_comercial = mtc_clm_nombre_comercial;
    }

    public String getMtc_clm_direccion() {
        return mtc_clm_direccion;
    }

    public void setMtc_clm_direccion(String mtc_clm_direccion) {
        this.mtc_clm_direccion = mtc_clm_direccion;
    }

    public String getMtc_clm_email() {
        return mtc_clm_email;
    }

    public void setMtc_clm_email(String mtc_clm_email) {
        this.mtc_clm_email = mtc_clm_email;
    }

    public String getMtc_clm_telefono() {
        return mtc_clm_telefono;
    }

    public void setMtc_clm_telefono(String mtc_clm_telefono) {
        this.mtc_clm_telefono = mtc_clm_telefono;
    }

    public String getMtc_clm_tipo_proveedor() {
        return mtc_clm_tipo_proveedor;
    }

    public void setMtc_clm_tipo_proveedor(String mtc_clm_tipo_proveedor) {
        this.mtc_clm_tipo_proveedor = mtc_clm_tipo_proveedor;
    }

    public String getMtc_clm_regimen() {
        return mtc_clm_regimen;
    }

    public void setMtc_clm_regimen(String mtc_clm_regimen) {
        this.mtc_clm_regimen = mtc_clm_regimen;
    }

    public String getMtc_clm_cod_sustento() {
        return mtc_clm_cod_sustento;
    }

    public void setMtc_clm_cod_sustento(String mtc_clm_cod_sustento) {
        this.mtc_clm_cod_sustento = mtc_clm_cod_sustento;
    }

    /**
     * The two retention codes are stored independently; setting one never changes the other.
     */
    public String getMtc_clm_cod_ret_iva_bienes() {
        return mtc_clm_cod_ret_iva_bienes;
    }

    public void setMtc_clm_cod_ret_iva_bienes(String mtc_clm_cod_ret_iva_bienes) {
        this.mtc_clm_cod_ret_iva_bienes = mtc_clm_cod_ret_iva_bienes;
    }

    public String getMtc_clm_cod_ret_iva_servicios() {
        return mtc_clm_cod_ret_iva_servicios;
    }

    public void setMtc_clm_cod_ret_iva_servicios(String mtc_clm_cod_ret_iva_servicios) {
        this.mtc_clm_cod_ret_iva_servicios = mtc_clm_cod_ret_iva_servicios;
    }

}
