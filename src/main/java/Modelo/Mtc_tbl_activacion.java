/*
 * Holds one row of activation data as private fields, each with a plain getter and setter; nothing
 * is computed, checked or converted, so every value reads back exactly as the caller last set it.
 */
package Modelo;

/**
 * @todo 
 *      Atributos tabla de activación
 */
public class Mtc_tbl_activacion {
    
    /**
     * Kept apart from the mtc_clm_ fields; like them it has no default and reads null until setOp
     * runs.
     */
    private String op;
    /**
     * Int fields start at 0, so an object whose setter was never called cannot be told apart from
     * one set to 0.
     */
    private int mtc_clm_id_activacion;
    /**
     * String fields start as null, so reading an unset field gives null, not an empty string.
     */
    private String mtc_clm_mac_equipo;
    private String mtc_clm_disco_equipo;
    private String mtc_clm_ip_equipo;
    private String mtc_clm_nombre_equipo;
    private String mtc_clm_descripcion_equipo;
    /**
     * Dates are kept as text: any format, an empty string or null is accepted, and nothing here
     * parses or compares them.
     */
    private String mtc_clm_fecha_activacion;
    /**
     * Held as a plain int with no range check; any value the caller passes is kept.
     */
    private int mtc_clm_estado_servicio;
    private String mtc_clm_organizacion;
    private String mtc_clm_usuario;
    private int mtc_clm_actualizado;
    private String mtc_clm_fecha_actualizacion;
    /**
     * Held as a String, so versions are not parsed or ordered by this class.
     */
    private String mtc_clm_version;
    
    //getters y setters

    public String getOp() {
        return op;
    }

    /**
     * Setters overwrite the field without checks, so null and empty strings are accepted
     * everywhere.
     */
    public void setOp(String op) {
        this.op = op;
    }
    
    public int getMtc_clm_id_activacion() {
        return mtc_clm_id_activacion;
    }

    public void setMtc_clm_id_activacion(int mtc_clm_id_activacion) {
        this.mtc_clm_id_activacion = mtc_clm_id_activacion;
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

    public String getMtc_clm_ip_equipo() {
        return mtc_clm_ip_equipo;
    }

    public void setMtc_clm_ip_equipo(String mtc_clm_ip_equipo) {
        this.mtc_clm_ip_equipo = mtc_clm_ip_equipo;
    }

    public String getMtc_clm_nombre_equipo() {
        return mtc_clm_nombre_equipo;
    }

    public void setMtc_clm_nombre_equipo(String mtc_clm_nombre_equipo) {
        this.mtc_clm_nombre_equipo = mtc_clm_nombre_equipo;
    }

    public String getMtc_clm_descripcion_equipo() {
        return mtc_clm_descripcion_equipo;
    }

    public void setMtc_clm_descripcion_equipo(String mtc_clm_descripcion_equipo) {
        this.mtc_clm_descripcion_equipo = mtc_clm_descripcion_equipo;
    }

    public String getMtc_clm_fecha_activacion() {
        return mtc_clm_fecha_activacion;
    }

    public void setMtc_clm_fecha_activacion(String mtc_clm_fecha_activacion) {
        this.mtc_clm_fecha_activacion = mtc_clm_fecha_activacion;
    }

    public int getMtc_clm_estado_servicio() {
        return mtc_clm_estado_servicio;
    }

    public void setMtc_clm_estado_servicio(int mtc_clm_estado_servicio) {
        this.mtc_clm_estado_servicio = mtc_clm_estado_servicio;
    }

    public String getMtc_clm_organizacion() {
        return mtc_clm_organizacion;
    }

    public void setMtc_clm_organizacion(String mtc_clm_organizacion) {
        this.mtc_clm_organizacion = mtc_clm_organizacion;
    }

    public String getMtc_clm_usuario() {
        return mtc_clm_usuario;
    }

    public void setMtc_clm_usuario(String mtc_clm_usuario) {
        this.mtc_clm_usuario = mtc_clm_usuario;
    }

    public int getMtc_clm_actualizado() {
        return mtc_clm_actualizado;
    }

    public void setMtc_clm_actualizado(int mtc_clm_actualizado) {
        this.mtc_clm_actualizado = mtc_clm_actualizado;
    }

    public String getMtc_clm_fecha_actualizacion() {
        return mtc_clm_fecha_actualizacion;
    }

    /**
     * Like the activation date, stored as received with no format check.
     */
    public void setMtc_clm_fecha_actualizacion(String mtc_clm_fecha_actualizacion) {
        this.mtc_clm_fecha_actualizacion = mtc_clm_fecha_actualizacion;
    }

    public String getMtc_clm_version() {
        return mtc_clm_version;
    }

    public void setMtc_clm_version(String mtc_clm_version) {
        this.mtc_clm_version = mtc_clm_version;
    }
    
    
}
