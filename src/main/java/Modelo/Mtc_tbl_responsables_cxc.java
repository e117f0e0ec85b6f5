/*
 * Holds one row of mtc_tbl_responsables_cxc, a contact authorised to carry receivables, as a plain
 * bean with one getter and setter per column.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_responsables_cxc {

    /**
     * The insert in the data-access class never writes this key, so the database assigns it. Edit
     * and authorise use it to find the row.
     */
    private int mtc_clm_id_responsable_cxc;
    /**
     * The insert takes the notary id from Mtc_clase_estaticos rather than from here. Edit,
     * authorise and the existence check read this field, so it must be set before those calls or
     * no row will match.
     */
    private int mtc_clm_id_notaria;
    /**
     * The insert also takes the user id from Mtc_clase_estaticos, not from this field.
     */
    private int mtc_clm_id_usuario;
    private String mtc_clm_identificacion;
    private String mtc_clm_nombre_responsable;
    private String mtc_clm_telefono;
    private String mtc_clm_email;
    /**
     * Used as a flag. The selection list asks for the value 1, and autorizar_Responsable_CXC
     * writes whatever value this field holds.
     */
    private int mtc_clm_autorizado;
    /**
     * The insert stores CURDATE() for this column, so this field matters only when reading.
     */
    private Date mtc_clm_fecha_registro;

    public int getMtc_clm_id_responsable_cxc() {
        return mtc_clm_id_responsable_cxc;
    }

    public void setMtc_clm_id_responsable_cxc(int mtc_clm_id_responsable_cxc) {
        this.mtc_clm_id_responsable_cxc = mtc_clm_id_responsable_cxc;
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

    public String getMtc_clm_identificacion() {
        return mtc_clm_identificacion;
    }

    public void setMtc_clm_identificacion(String mtc_clm_identificacion) {
        this.mtc_clm_identificacion = mtc_clm_identificacion;
    }

    public String getMtc_clm_nombre_responsable() {
        return mtc_clm_nombre_responsable;
    }

    public void setMtc_clm_nombre_responsable(String mtc_clm_nombre_responsable) {
        this.mtc_clm_nombre_responsable = mtc_clm_nombre_responsable;
    }

    public String getMtc_clm_telefono() {
        return mtc_clm_telefono;
    }

    public void setMtc_clm_telefono(String mtc_clm_telefono) {
        this.mtc_clm_telefono = mtc_clm_telefono;
    }

    public String getMtc_clm_email() {
        return mtc_clm_email;
    }

    public void setMtc_clm_email(String mtc_clm_email) {
        this.mtc_clm_email = mtc_clm_email;
    }

    public int getMtc_clm_autorizado() {
        return mtc_clm_autorizado;
    }

    public void setMtc_clm_autorizado(int mtc_clm_autorizado) {
        this.mtc_clm_autorizado = mtc_clm_autorizado;
    }

    public Date getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(Date mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

}
