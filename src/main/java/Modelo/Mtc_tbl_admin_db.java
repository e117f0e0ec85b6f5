/*
 * Holds one row of mtc_tbl_admin_db: the host, database name, user, password and port that
 * Mtc_tbl_admin_db_Banco reads for an organization or for a free slot. It has a no-argument
 * constructor and plain getters and setters that do no checks.
 */
package Modelo;

public class Mtc_tbl_admin_db {
    /**
     * Stays 0 after the reads in Mtc_tbl_admin_db_Banco, because they do not select this column.
     */
    private int mtc_clm_id;
    private String mtc_clm_organizacion;
    private String mtc_clm_host;
    private String mtc_clm_nombre_db;
    private String mtc_clm_usuario;
    /**
     * Stored exactly as the String read from the column.
     */
    private String mtc_clm_password;
    /**
     * Is 0 when the lookup matched no row, because the object keeps its defaults.
     */
    private int mtc_clm_puerto;

    public Mtc_tbl_admin_db() {
    }

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public String getMtc_clm_organizacion() {
        return mtc_clm_organizacion;
    }

    public void setMtc_clm_organizacion(String mtc_clm_organizacion) {
        this.mtc_clm_organizacion = mtc_clm_organizacion;
    }

    public String getMtc_clm_host() {
        return mtc_clm_host;
    }

    public void setMtc_clm_host(String mtc_clm_host) {
        this.mtc_clm_host = mtc_clm_host;
    }

    public String getMtc_clm_nombre_db() {
        return mtc_clm_nombre_db;
    }

    public void setMtc_clm_nombre_db(String mtc_clm_nombre_db) {
        this.mtc_clm_nombre_db = mtc_clm_nombre_db;
    }

    public String getMtc_clm_usuario() {
        return mtc_clm_usuario;
    }

    public void setMtc_clm_usuario(String mtc_clm_usuario) {
        this.mtc_clm_usuario = mtc_clm_usuario;
    }

    public String getMtc_clm_password() {
        return mtc_clm_password;
    }

    public void setMtc_clm_password(String mtc_clm_password) {
        this.mtc_clm_password = mtc_clm_password;
    }

    public int getMtc_clm_puerto() {
        return mtc_clm_puerto;
    }

    public void setMtc_clm_puerto(int mtc_clm_puerto) {
        this.mtc_clm_puerto = mtc_clm_puerto;
    }
}
