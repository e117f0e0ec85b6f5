/*
 * Holds one notaria's details as plain fields with matching getters and setters. These include
 * identity, notary and substitute names and posts, tax number, location, contact data, logo,
 * registration date, status and withholding-agent data. Setters store values exactly as given,
 * with no checks, so any validation happens wherever instances are filled.
 */
package Modelo;

/**
 * A mutable carrier object. A default-constructed instance has 0 in every int field and null in
 * every reference field until its setters are called.
 */
public class Mtc_tbl_notaria {
    /**
     * Numeric key of the notaria, compared by the other data classes against mtc_clm_id_notaria
     * columns.
     */
    private int mtc_clm_id_notaria;
    private String mtc_clm_nombre_notaria;
    private String mtc_clm_nombre_notario;
    private String mtc_clm_cargo_notario;
    private String mtc_clm_nombre_notario_suplente;
    private String mtc_clm_cargo_notario_suplente;
    /**
     * Held as an int. The meaning of its values is decided by the code that reads it, not here.
     */
    private int mtc_clm_notario_activo;
    /**
     * Kept as a String, so the exact text, including any leading zeros, is preserved.
     */
    private String mtc_clm_ruc;
    private String mtc_clm_organizacion;
    private String mtc_clm_direccion;
    private String mtc_clm_provincia;
    private String mtc_clm_canton;
    private String mtc_clm_parroquia;
    private String mtc_clm_telefono;
    private String mtc_clm_sitio_web;
    /**
     * Stored as plain text. This class does not load or check the logo.
     */
    private String mtc_clm_logo;
    /**
     * java.sql.Date carries a date without time of day, matching how a SQL DATE column is read
     * through JDBC.
     */
    private java.sql.Date mtc_clm_fecha_registro;
    /**
     * Status flag held as an int. Like mtc_clm_notario_activo, it gets no checks on set.
     */
    private int mtc_clm_estado;
    /**
     * Held as text, not a boolean, so any form it takes is passed through unchanged.
     */
    private String mtc_clm_agente_retencion;
    private String mtc_clm_informacion_adicional;

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_nombre_notaria() {
        return mtc_clm_nombre_notaria;
    }

    public void setMtc_clm_nombre_notaria(String mtc_clm_nombre_notaria) {
        this.mtc_clm_nombre_notaria = mtc_clm_nombre_notaria;
    }

    public String getMtc_clm_nombre_notario() {
        return mtc_clm_nombre_notario;
    }

    public void setMtc_clm_nombre_notario(String mtc_clm_nombre_notario) {
        this.mtc_clm_nombre_notario = mtc_clm_nombre_notario;
    }

    public String getMtc_clm_nombre_notario_suplente() {
        return mtc_clm_nombre_notario_suplente;
    }

    public void setMtc_clm_nombre_notario_suplente(String mtc_clm_nombre_notario_suplente) {
        this.mtc_clm_nombre_notario_suplente = mtc_clm_nombre_notario_suplente;
    }

    public int getMtc_clm_notario_activo() {
        return mtc_clm_notario_activo;
    }

    public void setMtc_clm_notario_activo(int mtc_clm_notario_activo) {
        this.mtc_clm_notario_activo = mtc_clm_notario_activo;
    }

    public String getMtc_clm_ruc() {
        return mtc_clm_ruc;
    }

    public void setMtc_clm_ruc(String mtc_clm_ruc) {
        this.mtc_clm_ruc = mtc_clm_ruc;
    }

    public String getMtc_clm_organizacion() {
        return mtc_clm_organizacion;
    }

    public void setMtc_clm_organizacion(String mtc_clm_organizacion) {
        this.mtc_clm_organizacion = mtc_clm_organizacion;
    }

    public String getMtc_clm_direccion() {
        return mtc_clm_direccion;
    }

    public void setMtc_clm_direccion(String mtc_clm_direccion) {
        this.mtc_clm_direccion = mtc_clm_direccion;
    }
    

    public String getMtc_clm_telefono() {
        return mtc_clm_telefono;
    }

    public void setMtc_clm_telefono(String mtc_clm_telefono) {
        this.mtc_clm_telefono = mtc_clm_telefono;
    }

    public String getMtc_clm_sitio_web() {
        return mtc_clm_sitio_web;
    }

    public void setMtc_clm_sitio_web(String mtc_clm_sitio_web) {
        this.mtc_clm_sitio_web = mtc_clm_sitio_web;
    }

    public String getMtc_clm_logo() {
        return mtc_clm_logo;
    }

    public void setMtc_clm_logo(String mtc_clm_logo) {
        this.mtc_clm_logo = mtc_clm_logo;
    }

    /**
     * Returns the stored Date object itself.
     */
    public java.sql.Date getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    /**
     * Stores the reference that is passed in, and null is accepted.
     */
    public void setMtc_clm_fecha_registro(java.sql.Date mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public int getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(int mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public String getMtc_clm_cargo_notario() {
        return mtc_clm_cargo_notario;
    }

    public void setMtc_clm_cargo_notario(String mtc_clm_cargo_notario) {
        this.mtc_clm_cargo_notario = mtc_clm_cargo_notario;
    }

    public String getMtc_clm_cargo_notario_suplente() {
        return mtc_clm_cargo_notario_suplente;
    }

    public void setMtc_clm_cargo_notario_suplente(String mtc_clm_cargo_notario_suplente) {
        this.mtc_clm_cargo_notario_suplente = mtc_clm_cargo_notario_suplente;
    }

    public String getMtc_clm_provincia() {
        return mtc_clm_provincia;
    }

    public void setMtc_clm_provincia(String mtc_clm_provincia) {
        this.mtc_clm_provincia = mtc_clm_provincia;
    }

    public String getMtc_clm_canton() {
        return mtc_clm_canton;
    }

    public void setMtc_clm_canton(String mtc_clm_canton) {
        this.mtc_clm_canton = mtc_clm_canton;
    }

    public String getMtc_clm_parroquia() {
        return mtc_clm_parroquia;
    }

    public void setMtc_clm_parroquia(String mtc_clm_parroquia) {
        this.mtc_clm_parroquia = mtc_clm_parroquia;
    }

    public String getMtc_clm_agente_retencion() {
        return mtc_clm_agente_retencion;
    }

    public void setMtc_clm_agente_retencion(String mtc_clm_agente_retencion) {
        this.mtc_clm_agente_retencion = mtc_clm_agente_retencion;
    }

    public String getMtc_clm_informacion_adicional() {
        return mtc_clm_informacion_adicional;
    }

    public void setMtc_clm_informacion_adicional(String mtc_clm_informacion_adicional) {
        this.mtc_clm_informacion_adicional = mtc_clm_informacion_adicional;
    }

}
