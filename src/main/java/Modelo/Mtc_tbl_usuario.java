/*
 * Holds the fields of one user record with a getter and setter per field, and no logic in between.
 * The int fields read as 0 until set, while the Boolean field reads as null until set. The
 * registration date uses the JDBC date type, so it passes straight to and from JDBC setDate and
 * getDate.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_usuario {
    private String aux;
    private int mtc_clm_id_usuario;
    private int mtc_clm_id_integrante;
    private String mtc_clm_rol;
    /**
     * A plain int with no allowed range enforced here; values are stored as given.
     */
    private int mtc_clm_imprimir_archivos;
    private String mtc_clm_usuario;
    /**
     * Holds whatever string the setter receives; this class neither transforms nor checks it.
     */
    private String mtc_clm_password;
    private int mtc_clm_estado;
    private int mtc_clm_id_notaria;
    /**
     * Null until set, since it is an object reference.
     */
    private Date mtc_clm_fecha_registro;
    private String organizacion;
    private String mtc_clm_enlace_cj;
    private int mtc_clm_super;
    /**
     * A boxed Boolean, so it can be null; auto-unboxing a null value in a caller throws
     * NullPointerException.
     */
    private Boolean mtc_clm_mod_amf;

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public int getMtc_clm_id_integrante() {
        return mtc_clm_id_integrante;
    }

    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante) {
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
    }

    public String getMtc_clm_rol() {
        return mtc_clm_rol;
    }

    public void setMtc_clm_rol(String mtc_clm_rol) {
        this.mtc_clm_rol = mtc_clm_rol;
    }

    public int getMtc_clm_imprimir_archivos() {
        return mtc_clm_imprimir_archivos;
    }

    public void setMtc_clm_imprimir_archivos(int mtc_clm_imprimir_archivos) {
        this.mtc_clm_imprimir_archivos = mtc_clm_imprimir_archivos;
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

    public int getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(int mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public Date getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(Date mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getOrganizacion() {
        return organizacion;
    }

    public void setOrganizacion(String organizacion) {
        this.organizacion = organizacion;
    }

    public String getMtc_clm_enlace_cj() {
        return mtc_clm_enlace_cj;
    }

    public void setMtc_clm_enlace_cj(String mtc_clm_enlace_cj) {
        this.mtc_clm_enlace_cj = mtc_clm_enlace_cj;
    }

    public int getMtc_clm_super() {
        return mtc_clm_super;
    }

    public void setMtc_clm_super(int mtc_clm_super) {
        this.mtc_clm_super = mtc_clm_super;
    }

    /**
     * May return null when the setter was never called or was given null.
     */
    public Boolean getMtc_clm_mod_amf() {
        return mtc_clm_mod_amf;
    }

    public void setMtc_clm_mod_amf(Boolean mtc_clm_mod_amf) {
        this.mtc_clm_mod_amf = mtc_clm_mod_amf;
    }
    
      
    
}
