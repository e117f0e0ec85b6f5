package Modelo;

/**
 * One row of mtc_tbl_laft_tipos_alerta, a plain holder with no checks. String fields stay null and
 * the id stays 0 until set. The risk level is kept as text, so it is compared as text wherever it
 * is used.
 */
public class Mtc_tbl_laft_tipos_alerta {
    private int mtc_clm_id;
    private String mtc_clm_codigo;
    private String mtc_clm_tipo;
    private String mtc_clm_nivel_riesgo;
    private String mtc_clm_condicion_disparo;
    private String mtc_clm_descripcion_alerta;
    private String mtc_clm_accion_sugerida;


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
     * @return the mtc_clm_codigo
     */
    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    /**
     * @param mtc_clm_codigo the mtc_clm_codigo to set
     */
    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }

    /**
     * @return the mtc_clm_tipo
     */
    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    /**
     * @param mtc_clm_tipo the mtc_clm_tipo to set
     */
    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    /**
     * @return the mtc_clm_nivel_riesgo
     */
    public String getMtc_clm_nivel_riesgo() {
        return mtc_clm_nivel_riesgo;
    }

    /**
     * @param mtc_clm_nivel_riesgo the mtc_clm_nivel_riesgo to set
     */
    public void setMtc_clm_nivel_riesgo(String mtc_clm_nivel_riesgo) {
        this.mtc_clm_nivel_riesgo = mtc_clm_nivel_riesgo;
    }

    /**
     * @return the mtc_clm_condicion_disparo
     */
    public String getMtc_clm_condicion_disparo() {
        return mtc_clm_condicion_disparo;
    }

    /**
     * @param mtc_clm_condicion_disparo the mtc_clm_condicion_disparo to set
     */
    public void setMtc_clm_condicion_disparo(String mtc_clm_condicion_disparo) {
        this.mtc_clm_condicion_disparo = mtc_clm_condicion_disparo;
    }

    /**
     * @return the mtc_clm_descripcion_alerta
     */
    public String getMtc_clm_descripcion_alerta() {
        return mtc_clm_descripcion_alerta;
    }

    /**
     * @param mtc_clm_descripcion_alerta the mtc_clm_descripcion_alerta to set
     */
    public void setMtc_clm_descripcion_alerta(String mtc_clm_descripcion_alerta) {
        this.mtc_clm_descripcion_alerta = mtc_clm_descripcion_alerta;
    }

    /**
     * @return the mtc_clm_accion_sugerida
     */
    public String getMtc_clm_accion_sugerida() {
        return mtc_clm_accion_sugerida;
    }

    /**
     * @param mtc_clm_accion_sugerida the mtc_clm_accion_sugerida to set
     */
    public void setMtc_clm_accion_sugerida(String mtc_clm_accion_sugerida) {
        this.mtc_clm_accion_sugerida = mtc_clm_accion_sugerida;
    }

}
