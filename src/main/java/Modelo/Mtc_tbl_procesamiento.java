/*
 * Plain mutable data holder in which each private field is read and written only through its own
 * getter and setter pair, with no validation, defaults or derived values. Many settings are kept
 * as int rather than boolean, so any integer is accepted and callers decide which values count as
 * on or off. Every String stays null and every int stays 0 until its setter runs, so a new
 * instance reads as all zeros and nulls. No method depends on another, so the setters may be
 * called in any order.
 */
package Modelo;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and an instance has to
 * be filled field by field through the setters.
 */
public class Mtc_tbl_procesamiento {
    /**
     * Identifier of this record. Nothing in this class assigns it, so it stays 0 until
     * setMtc_clm_id_procesamiento is called.
     */
    private int mtc_clm_id_procesamiento;
    /**
     * Plain int key. Mtc_tbl_razon_copia_archivo_Banco filters on a column of the same name, but
     * this class runs no query with it.
     */
    private int mtc_clm_id_notaria;
    /**
     * Free-form String with no format check: the setter stores whatever is passed, including null
     * or an empty string.
     */
    private String mtc_clm_mac_equipo;
    private String mtc_clm_disco_equipo;
    /**
     * The int switches from here through mtc_clm_autorizar have no range limit to 0 or 1. The
     * getter returns whatever integer the setter stored, unchanged.
     */
    private int mtc_clm_leer_generados;
    private int mtc_clm_leer_autorizados;
    private int mtc_clm_autorizar;
    /**
     * Directory paths are held as raw Strings. Nothing here joins, normalises or checks them
     * against the file system, and each stays null until its setter is called.
     */
    private String mtc_clm_directorio_generados;
    private String mtc_clm_directorio_firmados;
    private String mtc_clm_directorio_autorizados;
    private String mtc_clm_directorio_leidos;
    /**
     * These int switches follow the same rule as the ones above: no range check and a default of
     * 0. They are also independent, so setting one neither clears nor adjusts another.
     */
    private int mtc_clm_proceso_manual;
    private int mtc_clm_proceso_automatico;
    private int mtc_clm_autorizacion_automatica;
    private int mtc_clm_envio_ride_automatico;
    private int mtc_clm_reemplazar_temporales;
    private int mtc_clm_proceso_iniciado;

    /**
     * Process setting held as a String rather than an int. This class compares it with nothing, so
     * its accepted values are decided entirely by callers.
     */
    private String mtc_clm_tipo_proceso;
    private int mtc_clm_proceso_activo;
    /**
     * Int setting with no range limit, defaulting to 0 like the other ints.
     */
    private int mtc_clm_ambiente;

    /**
     * More directory paths, handled like the earlier ones: raw Strings that are null by default.
     */
    private String mtc_clm_directorio_enviados;
    private String mtc_clm_directorio_rechazados;
    private String mtc_clm_directorio_no_autorizados;
    /**
     * The certificate directory and the certificate name are separate fields. Nothing here
     * combines them into one path, so a caller that needs the full location must join them itself.
     */
    private String mtc_clm_directorio_certificado;
    private String mtc_clm_nombre_certificado;
    /**
     * Held as a plain String and returned unchanged by its getter.
     */
    private String mtc_clm_clave_certificado;

    private String mtc_clm_directorio_ride_pdf;
    /**
     * Int setting that defaults to 0 and is stored as given, like the other switches.
     */
    private int mtc_clm_descargar_ride;

    /**
     * Each getter returns its field exactly as stored. Each setter overwrites its field without
     * checks, so a getter always reflects the last setter call or the default.
     */
    public int getMtc_clm_id_procesamiento() {
        return mtc_clm_id_procesamiento;
    }

    public void setMtc_clm_id_procesamiento(int mtc_clm_id_procesamiento) {
        this.mtc_clm_id_procesamiento = mtc_clm_id_procesamiento;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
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

    public int getMtc_clm_leer_generados() {
        return mtc_clm_leer_generados;
    }

    public void setMtc_clm_leer_generados(int mtc_clm_leer_generados) {
        this.mtc_clm_leer_generados = mtc_clm_leer_generados;
    }

    public int getMtc_clm_leer_autorizados() {
        return mtc_clm_leer_autorizados;
    }

    public void setMtc_clm_leer_autorizados(int mtc_clm_leer_autorizados) {
        this.mtc_clm_leer_autorizados = mtc_clm_leer_autorizados;
    }

    public int getMtc_clm_autorizar() {
        return mtc_clm_autorizar;
    }

    public void setMtc_clm_autorizar(int mtc_clm_autorizar) {
        this.mtc_clm_autorizar = mtc_clm_autorizar;
    }

    public String getMtc_clm_directorio_generados() {
        return mtc_clm_directorio_generados;
    }

    public void setMtc_clm_directorio_generados(String mtc_clm_directorio_generados) {
        this.mtc_clm_directorio_generados = mtc_clm_directorio_generados;
    }

    public String getMtc_clm_directorio_firmados() {
        return mtc_clm_directorio_firmados;
    }

    public void setMtc_clm_directorio_firmados(String mtc_clm_directorio_firmados) {
        this.mtc_clm_directorio_firmados = mtc_clm_directorio_firmados;
    }

    public String getMtc_clm_directorio_autorizados() {
        return mtc_clm_directorio_autorizados;
    }

    public void setMtc_clm_directorio_autorizados(String mtc_clm_directorio_autorizados) {
        this.mtc_clm_directorio_autorizados = mtc_clm_directorio_autorizados;
    }

    public String getMtc_clm_directorio_leidos() {
        return mtc_clm_directorio_leidos;
    }

    public void setMtc_clm_directorio_leidos(String mtc_clm_directorio_leidos) {
        this.mtc_clm_directorio_leidos = mtc_clm_directorio_leidos;
    }

    public int getMtc_clm_proceso_manual() {
        return mtc_clm_proceso_manual;
    }

    public void setMtc_clm_proceso_manual(int mtc_clm_proceso_manual) {
        this.mtc_clm_proceso_manual = mtc_clm_proceso_manual;
    }

    public int getMtc_clm_proceso_automatico() {
        return mtc_clm_proceso_automatico;
    }

    public void setMtc_clm_proceso_automatico(int mtc_clm_proceso_automatico) {
        this.mtc_clm_proceso_automatico = mtc_clm_proceso_automatico;
    }

    public int getMtc_clm_autorizacion_automatica() {
        return mtc_clm_autorizacion_automatica;
    }

    public void setMtc_clm_autorizacion_automatica(int mtc_clm_autorizacion_automatica) {
        this.mtc_clm_autorizacion_automatica = mtc_clm_autorizacion_automatica;
    }

    public int getMtc_clm_envio_ride_automatico() {
        return mtc_clm_envio_ride_automatico;
    }

    public void setMtc_clm_envio_ride_automatico(int mtc_clm_envio_ride_automatico) {
        this.mtc_clm_envio_ride_automatico = mtc_clm_envio_ride_automatico;
    }

    public int getMtc_clm_reemplazar_temporales() {
        return mtc_clm_reemplazar_temporales;
    }

    public void setMtc_clm_reemplazar_temporales(int mtc_clm_reemplazar_temporales) {
        this.mtc_clm_reemplazar_temporales = mtc_clm_reemplazar_temporales;
    }

    public int getMtc_clm_proceso_iniciado() {
        return mtc_clm_proceso_iniciado;
    }

    public void setMtc_clm_proceso_iniciado(int mtc_clm_proceso_iniciado) {
        this.mtc_clm_proceso_iniciado = mtc_clm_proceso_iniciado;
    }

    public String getMtc_clm_tipo_proceso() {
        return mtc_clm_tipo_proceso;
    }

    public void setMtc_clm_tipo_proceso(String mtc_clm_tipo_proceso) {
        this.mtc_clm_tipo_proceso = mtc_clm_tipo_proceso;
    }

    public int getMtc_clm_proceso_activo() {
        return mtc_clm_proceso_activo;
    }

    public void setMtc_clm_proceso_activo(int mtc_clm_proceso_activo) {
        this.mtc_clm_proceso_activo = mtc_clm_proceso_activo;
    }

    public int getMtc_clm_ambiente() {
        return mtc_clm_ambiente;
    }

    public void setMtc_clm_ambiente(int mtc_clm_ambiente) {
        this.mtc_clm_ambiente = mtc_clm_ambiente;
    }

    public String getMtc_clm_directorio_enviados() {
        return mtc_clm_directorio_enviados;
    }

    public void setMtc_clm_directorio_enviados(String mtc_clm_directorio_enviados) {
        this.mtc_clm_directorio_enviados = mtc_clm_directorio_enviados;
    }

    public String getMtc_clm_directorio_rechazados() {
        return mtc_clm_directorio_rechazados;
    }

    public void setMtc_clm_directorio_rechazados(String mtc_clm_directorio_rechazados) {
        this.mtc_clm_directorio_rechazados = mtc_clm_directorio_rechazados;
    }

    public String getMtc_clm_directorio_no_autorizados() {
        return mtc_clm_directorio_no_autorizados;
    }

    public void setMtc_clm_directorio_no_autorizados(String mtc_clm_directorio_no_autorizados) {
        this.mtc_clm_directorio_no_autorizados = mtc_clm_directorio_no_autorizados;
    }

    public String getMtc_clm_directorio_certificado() {
        return mtc_clm_directorio_certificado;
    }

    public void setMtc_clm_directorio_certificado(String mtc_clm_directorio_certificado) {
        this.mtc_clm_directorio_certificado = mtc_clm_directorio_certificado;
    }

    public String getMtc_clm_nombre_certificado() {
        return mtc_clm_nombre_certificado;
    }

    public void setMtc_clm_nombre_certificado(String mtc_clm_nombre_certificado) {
        this.mtc_clm_nombre_certificado = mtc_clm_nombre_certificado;
    }

    public String getMtc_clm_clave_certificado() {
        return mtc_clm_clave_certificado;
    }

    public void setMtc_clm_clave_certificado(String mtc_clm_clave_certificado) {
        this.mtc_clm_clave_certificado = mtc_clm_clave_certificado;
    }

    public String getMtc_clm_directorio_ride_pdf() {
        return mtc_clm_directorio_ride_pdf;
    }

    public void setMtc_clm_directorio_ride_pdf(String mtc_clm_directorio_ride_pdf) {
        this.mtc_clm_directorio_ride_pdf = mtc_clm_directorio_ride_pdf;
    }

    public int getMtc_clm_descargar_ride() {
        return mtc_clm_descargar_ride;
    }

    /**
     * The last setter follows the same plain pattern as the rest: assigning a value has no side
     * effect on any other field.
     */
    public void setMtc_clm_descargar_ride(int mtc_clm_descargar_ride) {
        this.mtc_clm_descargar_ride = mtc_clm_descargar_ride;
    }
}
