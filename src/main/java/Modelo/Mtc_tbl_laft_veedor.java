/*
 * Carries one row of mtc_tbl_laft_veedores: its own id plus the user and notaria ids it links.
 * Mtc_tbl_laft_veedor_Banco reads the user and notaria ids from it to insert, check and list
 * entries by notaria.
 */
package Modelo;

public class Mtc_tbl_laft_veedor {

    private int mtc_clm_id_veedor;
    private int mtc_clm_id_usuario;
    private int mtc_clm_id_notaria;

    //----------- CONSTRUCTOR VACIO ---------
    public Mtc_tbl_laft_veedor() {
    }

    //----------- Métodos get y set ---------
    public int getMtc_clm_id_veedor() {
        return mtc_clm_id_veedor;
    }

    public void setMtc_clm_id_veedor(int mtc_clm_id_veedor) {
        this.mtc_clm_id_veedor = mtc_clm_id_veedor;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

}
