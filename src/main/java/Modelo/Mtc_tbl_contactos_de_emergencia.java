/*
 * Holds one row of mtc_tbl_contactos_de_emergencia as private fields with getters and setters.
 * Mtc_tbl_contactos_de_emergencia_Banco reads these fields when binding statement parameters, and
 * each operation uses a different subset. An insert uses the notaria, the user, the four contact
 * fields and the registration date. An update uses the editor, the contact fields, the edit date
 * and the id. A delete uses only the id, and the listing queries use only the notaria id.
 */
package Modelo;

public class Mtc_tbl_contactos_de_emergencia {
    
    //ATRIBUTOS
    private int mtc_clm_id;
    /**
     * The filter used by the listing queries.
     */
    private int mtc_clm_id_notaria;
    /**
     * Written only on insert.
     */
    private int mtc_clm_id_usuario;
    /**
     * Written only on update.
     */
    private int mtc_clm_id_usuario_editor;
    private String mtc_clm_nombre_contacto_emergencia;
    private String mtc_clm_nro_celular;
    private String mtc_clm_email_contacto;
    private String mtc_clm_descripcion_contacto;
    /**
     * Dates are kept as text and bound unchanged with setString, so their format is whatever the
     * caller supplies and the column accepts.
     */
    private String mtc_clm_fecha_registro;
    /**
     * Set only by the update statement.
     */
    private String mtc_clm_fecha_edicion;

    public Mtc_tbl_contactos_de_emergencia() {
        // Constructor vacío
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

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public int getMtc_clm_id_usuario_editor() {
        return mtc_clm_id_usuario_editor;
    }

    public void setMtc_clm_id_usuario_editor(int mtc_clm_id_usuario_editor) {
        this.mtc_clm_id_usuario_editor = mtc_clm_id_usuario_editor;
    }

    public String getMtc_clm_nombre_contacto_emergencia() {
        return mtc_clm_nombre_contacto_emergencia;
    }

    public void setMtc_clm_nombre_contacto_emergencia(String mtc_clm_nombre_contacto_emergencia) {
        this.mtc_clm_nombre_contacto_emergencia = mtc_clm_nombre_contacto_emergencia;
    }

    public String getMtc_clm_nro_celular() {
        return mtc_clm_nro_celular;
    }

    public void setMtc_clm_nro_celular(String mtc_clm_nro_celular) {
        this.mtc_clm_nro_celular = mtc_clm_nro_celular;
    }

    public String getMtc_clm_email_contacto() {
        return mtc_clm_email_contacto;
    }

    public void setMtc_clm_email_contacto(String mtc_clm_email_contacto) {
        this.mtc_clm_email_contacto = mtc_clm_email_contacto;
    }

    public String getMtc_clm_descripcion_contacto() {
        return mtc_clm_descripcion_contacto;
    }

    public void setMtc_clm_descripcion_contacto(String mtc_clm_descripcion_contacto) {
        this.mtc_clm_descripcion_contacto = mtc_clm_descripcion_contacto;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getMtc_clm_fecha_edicion() {
        return mtc_clm_fecha_edicion;
    }

    public void setMtc_clm_fecha_edicion(String mtc_clm_fecha_edicion) {
        this.mtc_clm_fecha_edicion = mtc_clm_fecha_edicion;
    }

}
