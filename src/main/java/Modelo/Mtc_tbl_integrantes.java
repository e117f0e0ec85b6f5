/*
 * Holds one integrante record as a mutable bean. Each of its ten private fields has a plain getter
 * and setter. Setters store values as given, with no checks, and any field left unset keeps Java's
 * default, 0 for ints and null otherwise.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_integrantes {
    private int mtc_clm_id_integrante;
    /**
     * Kept as a String, so leading zeros and non-digit characters survive.
     */
    private String mtc_clm_cedula;
    private String mtc_clm_nombres;
    private String mtc_clm_apellidos;
    private String mtc_clm_telefono;
    private String mtc_clm_email;
    private int mtc_clm_id_notaria;
    /**
     * A java.sql.Date, so it can be passed straight to PreparedStatement.setDate.
     */
    private Date mtc_clm_fecha_registro;
    private int id_modulo;
    /**
     * Any String is accepted; nothing here limits it to a set of values.
     */
    private String mtc_clm_tipo_identificacion;

    public int getMtc_clm_id_integrante() {
        return mtc_clm_id_integrante;
    }

    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante) {
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
    }

    public String getMtc_clm_cedula() {
        return mtc_clm_cedula;
    }

    public void setMtc_clm_cedula(String mtc_clm_cedula) {
        this.mtc_clm_cedula = mtc_clm_cedula;
    }

    public String getMtc_clm_nombres() {
        return mtc_clm_nombres;
    }

    public void setMtc_clm_nombres(String mtc_clm_nombres) {
        this.mtc_clm_nombres = mtc_clm_nombres;
    }

    public String getMtc_clm_apellidos() {
        return mtc_clm_apellidos;
    }

    public void setMtc_clm_apellidos(String mtc_clm_apellidos) {
        this.mtc_clm_apellidos = mtc_clm_apellidos;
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

    public int getId_modulo() {
        return id_modulo;
    }

    public void setId_modulo(int id_modulo) {
        this.id_modulo = id_modulo;
    }

    public String getMtc_clm_tipo_identificacion() {
        return mtc_clm_tipo_identificacion;
    }

    public void setMtc_clm_tipo_identificacion(String mtc_clm_tipo_identificacion) {
        this.mtc_clm_tipo_identificacion = mtc_clm_tipo_identificacion;
    }
}
