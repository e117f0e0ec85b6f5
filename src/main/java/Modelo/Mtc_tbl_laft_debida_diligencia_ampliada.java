/*
 * Plain data holder for one enhanced due-diligence observation, carrying the organization, user,
 * link id, client name and text that the bank class binds into its SQL.
 */
package Modelo;

public class Mtc_tbl_laft_debida_diligencia_ampliada {

    /**
     * Not sent by registrarObservacionDDA; eliminarObservacionDDA uses it as its only delete key.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_organizacion;
    private int mtc_clm_id_usuario;
    private int mtc_clm_id_url;
    /**
     * Together with the organization id, this is the filter consultaObservaciones matches on, by
     * exact equality.
     */
    private String mtc_clm_nombre_cliente;
    private String mtc_clm_observacion;

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_organizacion() {
        return mtc_clm_id_organizacion;
    }

    public void setMtc_clm_id_organizacion(int mtc_clm_id_organizacion) {
        this.mtc_clm_id_organizacion = mtc_clm_id_organizacion;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public int getMtc_clm_id_url() {
        return mtc_clm_id_url;
    }

    public void setMtc_clm_id_url(int mtc_clm_id_url) {
        this.mtc_clm_id_url = mtc_clm_id_url;
    }

    public String getMtc_clm_nombre_cliente() {
        return mtc_clm_nombre_cliente;
    }

    public void setMtc_clm_nombre_cliente(String mtc_clm_nombre_cliente) {
        this.mtc_clm_nombre_cliente = mtc_clm_nombre_cliente;
    }

    public String getMtc_clm_observacion() {
        return mtc_clm_observacion;
    }

    public void setMtc_clm_observacion(String mtc_clm_observacion) {
        this.mtc_clm_observacion = mtc_clm_observacion;
    }

}
