package Modelo;

/**
 * One evaluation of an event, linked by mtc_clm_id_evento. The listing query joins on that link,
 * so each evaluation of the same event adds another row to the listing.
 */
public class Mtc_tbl_laft_eventos_evaluacion {

    private int mtc_clm_id;
    private int mtc_clm_id_evento;
    private String mtc_clm_es_evento;
    private String mtc_clm_genera_perdida;
    /**
     * The amounts are text, like the income fields of the event. Nothing in these classes parses
     * them.
     */
    private String mtc_clm_perdida_ocasionada;
    private String mtc_clm_monto_recuperado;
    /**
     * When this is null, or an event has no evaluation, the listing shows 'Reportado'.
     */
    private String mtc_clm_estado;
    /**
     * The listing matches this text exactly against
     * mtc_tbl_laft_evento_rango_color.mtc_clm_nombre_criticidad to find the row color. With no
     * match, the color shows 'ninguno'. With no value, criticidad shows 'Sin definir'.
     */
    private String mtc_clm_criticidad;
    private String mtc_clm_observaciones;
    private int mtc_clm_publicado;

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
     * @return the mtc_clm_id_evento
     */
    public int getMtc_clm_id_evento() {
        return mtc_clm_id_evento;
    }

    /**
     * @param mtc_clm_id_evento the mtc_clm_id_evento to set
     */
    public void setMtc_clm_id_evento(int mtc_clm_id_evento) {
        this.mtc_clm_id_evento = mtc_clm_id_evento;
    }

    /**
     * @return the mtc_clm_es_evento
     */
    public String getMtc_clm_es_evento() {
        return mtc_clm_es_evento;
    }

    /**
     * @param mtc_clm_es_evento the mtc_clm_es_evento to set
     */
    public void setMtc_clm_es_evento(String mtc_clm_es_evento) {
        this.mtc_clm_es_evento = mtc_clm_es_evento;
    }

    /**
     * @return the mtc_clm_genera_perdida
     */
    public String getMtc_clm_genera_perdida() {
        return mtc_clm_genera_perdida;
    }

    /**
     * @param mtc_clm_genera_perdida the mtc_clm_genera_perdida to set
     */
    public void setMtc_clm_genera_perdida(String mtc_clm_genera_perdida) {
        this.mtc_clm_genera_perdida = mtc_clm_genera_perdida;
    }

    /**
     * @return the mtc_clm_perdida_ocasionada
     */
    public String getMtc_clm_perdida_ocasionada() {
        return mtc_clm_perdida_ocasionada;
    }

    /**
     * @param mtc_clm_perdida_ocasionada the mtc_clm_perdida_ocasionada to set
     */
    public void setMtc_clm_perdida_ocasionada(String mtc_clm_perdida_ocasionada) {
        this.mtc_clm_perdida_ocasionada = mtc_clm_perdida_ocasionada;
    }

    /**
     * @return the mtc_clm_monto_recuperado
     */
    public String getMtc_clm_monto_recuperado() {
        return mtc_clm_monto_recuperado;
    }

    /**
     * @param mtc_clm_monto_recuperado the mtc_clm_monto_recuperado to set
     */
    public void setMtc_clm_monto_recuperado(String mtc_clm_monto_recuperado) {
        this.mtc_clm_monto_recuperado = mtc_clm_monto_recuperado;
    }

    /**
     * @return the mtc_clm_estado
     */
    public String getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    /**
     * @param mtc_clm_estado the mtc_clm_estado to set
     */
    public void setMtc_clm_estado(String mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    /**
     * @return the mtc_clm_criticidad
     */
    public String getMtc_clm_criticidad() {
        return mtc_clm_criticidad;
    }

    /**
     * @param mtc_clm_critisidad the mtc_clm_criticidad to set
     */
    public void setMtc_clm_criticidad(String mtc_clm_critisidad) {
        this.mtc_clm_criticidad = mtc_clm_critisidad;
    }

    /**
     * @return the mtc_clm_observaciones
     */
    public String getMtc_clm_observaciones() {
        return mtc_clm_observaciones;
    }

    /**
     * @param mtc_clm_observaciones the mtc_clm_observaciones to set
     */
    public void setMtc_clm_observaciones(String mtc_clm_observaciones) {
        this.mtc_clm_observaciones = mtc_clm_observaciones;
    }

    /**
     * @return the mtc_clm_publicado
     */
    public int getMtc_clm_publicado() {
        return mtc_clm_publicado;
    }

    /**
     * @param mtc_clm_publicado the mtc_clm_publicado to set
     */
    public void setMtc_clm_publicado(int mtc_clm_publicado) {
        this.mtc_clm_publicado = mtc_clm_publicado;
    }

}
