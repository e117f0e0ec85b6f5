/*
 * Holds the six values that Mtc_tbl_usuario_activo_Banco passes, in field order, as the arguments
 * of the proc_CRUD_Usuario_activo call: op, aux, notaria id, user id, equipment IP and nombre_u.
 */
package Modelo;

public class Mtc_tbl_usuario_activo {

    /**
     * Sent as the first procedure argument.
     */
    private String op;
    /**
     * Sent as the second procedure argument.
     */
    private String aux;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_ip_equipo;
    private String nombre_u;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_ip_equipo() {
        return mtc_clm_ip_equipo;
    }

    public void setMtc_clm_ip_equipo(String mtc_clm_ip_equipo) {
        this.mtc_clm_ip_equipo = mtc_clm_ip_equipo;
    }

    public String getNombre_u() {
        return nombre_u;
    }

    public void setNombre_u(String nombre_u) {
        this.nombre_u = nombre_u;
    }
}
