/*
 * Carries the arguments for one call to the stored procedure proc_CRUD_tbl_revocatorias.
 * Mtc_tbl_revocatorias_Banco binds these values by position to run the call.
 */
package Modelo;

public class Mtc_tbl_revocatorias {

    /**
     * Bound as the first argument of the procedure call. What each value does is decided inside
     * the procedure.
     */
    private String op;
    /**
     * Never bound by Mtc_tbl_revocatorias_Banco; the procedure call takes no id for the row
     * itself.
     */
    private int mtc_clm_id_revocatoria;
    private int mtc_clm_id_notaria;
    /**
     * Sent as the third procedure argument.
     */
    private int mtc_clm_id_usuairo;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_escritura;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getMtc_clm_id_revocatoria() {
        return mtc_clm_id_revocatoria;
    }

    public void setMtc_clm_id_revocatoria(int mtc_clm_id_revocatoria) {
        this.mtc_clm_id_revocatoria = mtc_clm_id_revocatoria;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_usuairo() {
        return mtc_clm_id_usuairo;
    }

    public void setMtc_clm_id_usuairo(int mtc_clm_id_usuairo) {
        this.mtc_clm_id_usuairo = mtc_clm_id_usuairo;
    }

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }
}
