/*
 * Data holder for one row of mtc_tbl_laft_paginas_web_dda: the row id, the owning organization id,
 * a URL and its stated objective. Which fields matter depends on the operation in
 * Mtc_tbl_laft_dda_paginas_web_Banco. Listing and inserting use the organization id, while editing
 * and deleting match rows on mtc_clm_id.
 */
package Modelo;

public class Mtc_tbl_laft_dda_paginas_web {
    private int mtc_clm_id;
    private int mtc_clm_id_organizacion;
    private String mtc_clm_url;
    private String mtc_clm_objetivo;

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

    public String getMtc_clm_url() {
        return mtc_clm_url;
    }

    public void setMtc_clm_url(String mtc_clm_url) {
        this.mtc_clm_url = mtc_clm_url;
    }

    public String getMtc_clm_objetivo() {
        return mtc_clm_objetivo;
    }

    public void setMtc_clm_objetivo(String mtc_clm_objetivo) {
        this.mtc_clm_objetivo = mtc_clm_objetivo;
    }
}
