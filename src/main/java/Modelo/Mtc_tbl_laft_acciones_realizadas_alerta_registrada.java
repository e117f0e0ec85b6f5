/*
 * Holds one record of actions taken on a registered alert: notary, alert and user ids, the review
 * date as a String, two int flags for a trusted client and a discarded alert, and text for the
 * discard reason, escalation type, escalation risk level and an observation. The getters and
 * setters store and return values without checks or conversions, so any format rules are left to
 * the code that fills or reads the object.
 */
package Modelo;

public class Mtc_tbl_laft_acciones_realizadas_alerta_registrada {

    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_alerta;
    private int mtc_clm_id_usuario;
    private String mtc_clm_fecha_revision;
    /**
     * Kept as an int, not a boolean; this class puts no limit on the values it may hold.
     */
    private int mtc_clm_cliente_de_confianza;
    /**
     * Also an int; the setter accepts any value without checking it.
     */
    private int mtc_clm_alerta_descartada;
    private String mtc_clm_motivo_descarte;
    private String mtc_clm_escalar_tipo;
    private String mtc_clm_escalar_nivel_riesgo;
    private String mtc_clm_observacion;

    public Mtc_tbl_laft_acciones_realizadas_alerta_registrada() {
    }

    /**
     * Parameters follow field declaration order; since neighbours share types (four ints, a
     * String, two ints, four Strings), swapping two of them still compiles but stores values in
     * the wrong fields.
     */
    public Mtc_tbl_laft_acciones_realizadas_alerta_registrada(int mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_alerta, int mtc_clm_id_usuario, String mtc_clm_fecha_revision, int mtc_clm_cliente_de_confianza, int mtc_clm_alerta_descartada, String mtc_clm_motivo_descarte, String mtc_clm_escalar_tipo, String mtc_clm_escalar_nivel_riesgo, String mtc_clm_observacion) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_alerta = mtc_clm_id_alerta;
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
        // The date is kept as text; nothing here parses or validates it, so an empty or malformed
        // value is stored as given.
        this.mtc_clm_fecha_revision = mtc_clm_fecha_revision;
        this.mtc_clm_cliente_de_confianza = mtc_clm_cliente_de_confianza;
        this.mtc_clm_alerta_descartada = mtc_clm_alerta_descartada;
        this.mtc_clm_motivo_descarte = mtc_clm_motivo_descarte;
        this.mtc_clm_escalar_tipo = mtc_clm_escalar_tipo;
        this.mtc_clm_escalar_nivel_riesgo = mtc_clm_escalar_nivel_riesgo;
        this.mtc_clm_observacion = mtc_clm_observacion;
    }

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_alerta() {
        return mtc_clm_id_alerta;
    }

    public void setMtc_clm_id_alerta(int mtc_clm_id_alerta) {
        this.mtc_clm_id_alerta = mtc_clm_id_alerta;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_fecha_revision() {
        return mtc_clm_fecha_revision;
    }

    public void setMtc_clm_fecha_revision(String mtc_clm_fecha_revision) {
        this.mtc_clm_fecha_revision = mtc_clm_fecha_revision;
    }

    public int getMtc_clm_cliente_de_confianza() {
        return mtc_clm_cliente_de_confianza;
    }

    public void setMtc_clm_cliente_de_confianza(int mtc_clm_cliente_de_confianza) {
        this.mtc_clm_cliente_de_confianza = mtc_clm_cliente_de_confianza;
    }

    public int getMtc_clm_alerta_descartada() {
        return mtc_clm_alerta_descartada;
    }

    public void setMtc_clm_alerta_descartada(int mtc_clm_alerta_descartada) {
        this.mtc_clm_alerta_descartada = mtc_clm_alerta_descartada;
    }

    public String getMtc_clm_motivo_descarte() {
        return mtc_clm_motivo_descarte;
    }

    public void setMtc_clm_motivo_descarte(String mtc_clm_motivo_descarte) {
        this.mtc_clm_motivo_descarte = mtc_clm_motivo_descarte;
    }

    public String getMtc_clm_escalar_tipo() {
        return mtc_clm_escalar_tipo;
    }

    public void setMtc_clm_escalar_tipo(String mtc_clm_escalar_tipo) {
        this.mtc_clm_escalar_tipo = mtc_clm_escalar_tipo;
    }

    public String getMtc_clm_escalar_nivel_riesgo() {
        return mtc_clm_escalar_nivel_riesgo;
    }

    public void setMtc_clm_escalar_nivel_riesgo(String mtc_clm_escalar_nivel_riesgo) {
        this.mtc_clm_escalar_nivel_riesgo = mtc_clm_escalar_nivel_riesgo;
    }

    public String getMtc_clm_observacion() {
        return mtc_clm_observacion;
    }

    public void setMtc_clm_observacion(String mtc_clm_observacion) {
        this.mtc_clm_observacion = mtc_clm_observacion;
    }

}
