/*
 * Holds one configuration record as plain mutable fields with one getter and one setter each, and
 * no checks or derived values. The Banco class reads these getters to fill the fourteen parameters
 * of its stored-procedure call. op and aux travel with the data fields in the same object, so a
 * caller fills everything on one instance before handing it over. Fields never set keep the Java
 * defaults: 0 for the int fields and null for the String fields.
 */
package Modelo;

public class Mtc_tbl_uafe_configuracion {
    /**
     * Both are sent first, as parameters 1 and 2, in every call the Banco class makes. All four
     * Banco methods use the same procedure name and the same parameter order, so the values put in
     * these objects are the only thing that makes one call differ from another.
     */
    private String op, aux;
    /**
     * Stays 0 unless a caller sets it, since int fields cannot be null.
     */
    private int mtc_clm_id_configuracion_uafe;
    private int mtc_clm_id_notaria;
    private String mtc_clm_usuario_uafe;
    private String mtc_clm_codigo_registro;
    private String mtc_clm_nombre_archivo_detalle;
    private String mtc_clm_nombre_archivo_cabecera;
    private String mtc_clm_nombre_archivo_final;
    /**
     * An int, so it is bound with setInt at position 9 and cannot hold fractional amounts.
     */
    private int mtc_clm_umbral_cuantia;
    private String mtc_clm_link_plataforma_uafe;
    /**
     * Bound with setInt at position 11; an unset value is sent as 0 rather than as SQL NULL.
     */
    private int mtc_clm_id_usuario;
    private int mtc_clm_id_directorio;
    /**
     * This and the next two Strings are bound last, at positions 12, 13 and 14, in the order they
     * are declared here.
     */
    private String mtc_clm_mac_equipo;
    private String mtc_clm_disco_equipo;
    private String mtc_clm_directorio;

    public String getOp() {
        return op;
    }

    /**
     * Stores the argument unchanged; null and empty strings are accepted.
     */
    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public int getMtc_clm_id_configuracion_uafe() {
        return mtc_clm_id_configuracion_uafe;
    }

    public void setMtc_clm_id_configuracion_uafe(int mtc_clm_id_configuracion_uafe) {
        this.mtc_clm_id_configuracion_uafe = mtc_clm_id_configuracion_uafe;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_usuario_uafe() {
        return mtc_clm_usuario_uafe;
    }

    public void setMtc_clm_usuario_uafe(String mtc_clm_usuario_uafe) {
        this.mtc_clm_usuario_uafe = mtc_clm_usuario_uafe;
    }

    public String getMtc_clm_codigo_registro() {
        return mtc_clm_codigo_registro;
    }

    public void setMtc_clm_codigo_registro(String mtc_clm_codigo_registro) {
        this.mtc_clm_codigo_registro = mtc_clm_codigo_registro;
    }

    public String getMtc_clm_nombre_archivo_detalle() {
        return mtc_clm_nombre_archivo_detalle;
    }

    public void setMtc_clm_nombre_archivo_detalle(String mtc_clm_nombre_archivo_detalle) {
        this.mtc_clm_nombre_archivo_detalle = mtc_clm_nombre_archivo_detalle;
    }

    public String getMtc_clm_nombre_archivo_cabecera() {
        return mtc_clm_nombre_archivo_cabecera;
    }

    public void setMtc_clm_nombre_archivo_cabecera(String mtc_clm_nombre_archivo_cabecera) {
        this.mtc_clm_nombre_archivo_cabecera = mtc_clm_nombre_archivo_cabecera;
    }

    public String getMtc_clm_nombre_archivo_final() {
        return mtc_clm_nombre_archivo_final;
    }

    public void setMtc_clm_nombre_archivo_final(String mtc_clm_nombre_archivo_final) {
        this.mtc_clm_nombre_archivo_final = mtc_clm_nombre_archivo_final;
    }

    public int getMtc_clm_umbral_cuantia() {
        return mtc_clm_umbral_cuantia;
    }

    public void setMtc_clm_umbral_cuantia(int mtc_clm_umbral_cuantia) {
        this.mtc_clm_umbral_cuantia = mtc_clm_umbral_cuantia;
    }

    public String getMtc_clm_link_plataforma_uafe() {
        return mtc_clm_link_plataforma_uafe;
    }

    public void setMtc_clm_link_plataforma_uafe(String mtc_clm_link_plataforma_uafe) {
        this.mtc_clm_link_plataforma_uafe = mtc_clm_link_plataforma_uafe;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public int getMtc_clm_id_directorio() {
        return mtc_clm_id_directorio;
    }

    public void setMtc_clm_id_directorio(int mtc_clm_id_directorio) {
        this.mtc_clm_id_directorio = mtc_clm_id_directorio;
    }

    public String getMtc_clm_mac_equipo() {
        return mtc_clm_mac_equipo;
    }

    public void setMtc_clm_mac_equipo(String mtc_clm_mac_equipo) {
        this.mtc_clm_mac_equipo = mtc_clm_mac_equipo;
    }

    public String getMtc_clm_disco_equipo() {
        return mtc_clm_disco_equipo;
    }

    public void setMtc_clm_disco_equipo(String mtc_clm_disco_equipo) {
        this.mtc_clm_disco_equipo = mtc_clm_disco_equipo;
    }

    public String getMtc_clm_directorio() {
        return mtc_clm_directorio;
    }

    public void setMtc_clm_directorio(String mtc_clm_directorio) {
        this.mtc_clm_directorio = mtc_clm_directorio;
    }
    
    
    
}
