/*
 * Holds one risk-matrix entry: ids for the entry, notary and user, a type, a name, a weight, a
 * percentage, a second user value and a last-access date. The no-argument constructor leaves
 * everything for the setters, while the three-argument one fills only the display values. toString
 * returns only the name, which is what a JComboBox shows for each item added to it.
 */
package Modelo;

import java.util.Date;

public class Mtc_tbl_laft_matriz_riesgos {

    //atributos de la base de datos
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_tipo;
    private String mtc_clm_nombre;
    private double mtc_clm_peso;
    private double mtc_clm_porcentaje;
    private int mtc_clm_usuario2;
    private Date mtc_clm_ultimo_acceso;

    public Mtc_tbl_laft_matriz_riesgos() {
    }

    //constructor sobrecargado de la clase modelo
    public Mtc_tbl_laft_matriz_riesgos(String mtc_clm_nombre, double mtc_clm_peso, double mtc_clm_porcentaje) {
        // Only name, weight and percentage are filled. The int fields stay 0, and the type and
        // date stay null until their setters run.
        this.mtc_clm_nombre = mtc_clm_nombre;
        this.mtc_clm_peso = mtc_clm_peso;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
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

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public String getMtc_clm_nombre() {
        return mtc_clm_nombre;
    }

    public void setMtc_clm_nombre(String mtc_clm_nombre) {
        this.mtc_clm_nombre = mtc_clm_nombre;
    }

    public double getMtc_clm_peso() {
        return mtc_clm_peso;
    }

    public void setMtc_clm_peso(double mtc_clm_peso) {
        this.mtc_clm_peso = mtc_clm_peso;
    }

    public double getMtc_clm_porcentaje() {
        return mtc_clm_porcentaje;
    }

    public void setMtc_clm_porcentaje(double mtc_clm_porcentaje) {
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    public int getMtc_clm_usuario2() {
        return mtc_clm_usuario2;
    }

    public void setMtc_clm_usuario2(int mtc_clm_usuario2) {
        this.mtc_clm_usuario2 = mtc_clm_usuario2;
    }

    public Date getMtc_clm_ultimo_acceso() {
        return mtc_clm_ultimo_acceso;
    }

    public void setMtc_clm_ultimo_acceso(Date mtc_clm_ultimo_acceso) {
        this.mtc_clm_ultimo_acceso = mtc_clm_ultimo_acceso;
    }

    //lo que hace es decirle cual es el objeto principal a mostrar en el combox
    //si solo pongo el nombre, solo se vera el nombre ne el jcombox
    @Override
    public String toString() {
        // A null name is appended as the text "null", so the combo would show that word, while an
        // empty name shows as a blank entry.
        StringBuilder sb = new StringBuilder();
        sb.append(getMtc_clm_nombre());

        return sb.toString();
    }

}
