package Modelo;

/**
 * One row of mtc_tbl_laft_eventos_de_riesgo. The insert and update in
 * Mtc_tbl_laft_eventos_de_riesgo_Banco use these fields as their column lists. misEventos is the
 * one field that is not a column.
 */
public class Mtc_tbl_laft_eventos_de_riesgo {

    /**
     * Zero means the event has not been stored yet. registrarEventoRiesgo reads the
     * database-generated key only while this is still 0.
     */
    private int mtc_clm_id;
    /**
     * Both the listing query and the insert use this value. The update never changes it, so an
     * event stays under the notaria it was registered with.
     */
    private int mtc_clm_id_notaria;
    /**
     * The update never writes this column. When misEventos is set, the listing keeps only rows
     * whose stored value equals this one.
     */
    private int mtc_clm_id_usuario;
    /**
     * The dates are kept as text and passed to the database with setString unchanged. Their format
     * is whatever the caller puts here; nothing in this class checks it.
     */
    private String mtc_clm_fecha_registro;
    private String mtc_clm_nro_escritura;
    private String mtc_clm_sujeto;
    /**
     * The income fields are text, not numbers. Any parsing or formatting is left to the caller and
     * the database column.
     */
    private String mtc_clm_ingreso_mensual;
    private String mtc_clm_ingreso_anual;
    private String mtc_clm_direccion;
    private String mtc_clm_actividad_economica;
    private String mtc_clm_actividad_economica_principal;
    private String mtc_clm_descripcion_evento;
    private String mtc_clm_senal_alerta;
    private String mtc_clm_fecha_materializacion;
    /**
     * The insert and the update both write the editor fields. A new event therefore starts with
     * whatever editor and edit date the caller set, not empty values.
     */
    private int mtc_clm_id_editor;
    private String mtc_clm_fecha_edicion;

    /**
     * This is a filter flag for consultarEventosReportados and is never stored. When true, only
     * events of mtc_clm_id_usuario are listed. When false, all events of the notaria are listed.
     */
    private boolean misEventos;

    /**
     * @return the mtc_clm_id
     */
    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    /**
     * @param mtc_clm_id the mtc_clm_id to set
     */
    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    /**
     * @return the mtc_clm_id_notaria
     */
    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    /**
     * @param mtc_clm_id_notaria the mtc_clm_id_notaria to set
     */
    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    /**
     * @return the mtc_clm_id_usuario
     */
    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    /**
     * @param mtc_clm_id_usuario the mtc_clm_id_usuario to set
     */
    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    /**
     * @return the mtc_clm_fecha_registro
     */
    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    /**
     * @param mtc_clm_fecha_registro the mtc_clm_fecha_registro to set
     */
    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    /**
     * @return the mtc_clm_nro_escritura
     */
    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    /**
     * @param mtc_clm_nro_escritura the mtc_clm_nro_escritura to set
     */
    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    /**
     * @return the mtc_clm_sujeto
     */
    public String getMtc_clm_sujeto() {
        return mtc_clm_sujeto;
    }

    /**
     * @param mtc_clm_sujeto the mtc_clm_sujeto to set
     */
    public void setMtc_clm_sujeto(String mtc_clm_sujeto) {
        this.mtc_clm_sujeto = mtc_clm_sujeto;
    }

    /**
     * @return the mtc_clm_ingreso_mensual
     */
    public String getMtc_clm_ingreso_mensual() {
        return mtc_clm_ingreso_mensual;
    }

    /**
     * @param mtc_clm_ingreso_mensual the mtc_clm_ingreso_mensual to set
     */
    public void setMtc_clm_ingreso_mensual(String mtc_clm_ingreso_mensual) {
        this.mtc_clm_ingreso_mensual = mtc_clm_ingreso_mensual;
    }

    /**
     * @return the mtc_clm_ingreso_anual
     */
    public String getMtc_clm_ingreso_anual() {
        return mtc_clm_ingreso_anual;
    }

    /**
     * @param mtc_clm_ingreso_anual the mtc_clm_ingreso_anual to set
     */
    public void setMtc_clm_ingreso_anual(String mtc_clm_ingreso_anual) {
        this.mtc_clm_ingreso_anual = mtc_clm_ingreso_anual;
    }

    /**
     * @return the mtc_clm_direccion
     */
    public String getMtc_clm_direccion() {
        return mtc_clm_direccion;
    }

    /**
     * @param mtc_clm_direccion the mtc_clm_direccion to set
     */
    public void setMtc_clm_direccion(String mtc_clm_direccion) {
        this.mtc_clm_direccion = mtc_clm_direccion;
    }

    /**
     * @return the mtc_clm_actividad_economica
     */
    public String getMtc_clm_actividad_economica() {
        return mtc_clm_actividad_economica;
    }

    /**
     * @param mtc_clm_actividad_economica the mtc_clm_actividad_economica to set
     */
    public void setMtc_clm_actividad_economica(String mtc_clm_actividad_economica) {
        this.mtc_clm_actividad_economica = mtc_clm_actividad_economica;
    }

    /**
     * @return the mtc_clm_actividad_economica_principal
     */
    public String getMtc_clm_actividad_economica_principal() {
        return mtc_clm_actividad_economica_principal;
    }

    /**
     * @param mtc_clm_actividad_economica_principal the mtc_clm_actividad_economica_principal to set
     */
    public void setMtc_clm_actividad_economica_principal(String mtc_clm_actividad_economica_principal) {
        this.mtc_clm_actividad_economica_principal = mtc_clm_actividad_economica_principal;
    }

    /**
     * @return the mtc_clm_descripcion_evento
     */
    public String getMtc_clm_descripcion_evento() {
        return mtc_clm_descripcion_evento;
    }

    /**
     * @param mtc_clm_descripcion_evento the mtc_clm_descripcion_evento to set
     */
    public void setMtc_clm_descripcion_evento(String mtc_clm_descripcion_evento) {
        this.mtc_clm_descripcion_evento = mtc_clm_descripcion_evento;
    }

    /**
     * @return the mtc_clm_senal_alerta
     */
    public String getMtc_clm_senal_alerta() {
        return mtc_clm_senal_alerta;
    }

    /**
     * @param mtc_clm_senal_alerta the mtc_clm_senal_alerta to set
     */
    public void setMtc_clm_senal_alerta(String mtc_clm_senal_alerta) {
        this.mtc_clm_senal_alerta = mtc_clm_senal_alerta;
    }

    /**
     * @return the mtc_clm_fecha_materializacion
     */
    public String getMtc_clm_fecha_materializacion() {
        return mtc_clm_fecha_materializacion;
    }

    /**
     * @param mtc_clm_fecha_materializacion the mtc_clm_fecha_materializacion to set
     */
    public void setMtc_clm_fecha_materializacion(String mtc_clm_fecha_materializacion) {
        this.mtc_clm_fecha_materializacion = mtc_clm_fecha_materializacion;
    }

    /**
     * @return the mtc_clm_id_editor
     */
    public int getMtc_clm_id_editor() {
        return mtc_clm_id_editor;
    }

    /**
     * @param mtc_clm_id_editor the mtc_clm_id_editor to set
     */
    public void setMtc_clm_id_editor(int mtc_clm_id_editor) {
        this.mtc_clm_id_editor = mtc_clm_id_editor;
    }

    /**
     * @return the mtc_clm_fecha_edicion
     */
    public String getMtc_clm_fecha_edicion() {
        return mtc_clm_fecha_edicion;
    }

    /**
     * @param mtc_clm_fecha_edicion the mtc_clm_fecha_edicion to set
     */
    public void setMtc_clm_fecha_edicion(String mtc_clm_fecha_edicion) {
        this.mtc_clm_fecha_edicion = mtc_clm_fecha_edicion;
    }

    /**
     * @return the misEventos
     */
    public boolean isMisEventos() {
        return misEventos;
    }

    /**
     * @param misEventos the misEventos to set
     */
    public void setMisEventos(boolean misEventos) {
        this.misEventos = misEventos;
    }

}
