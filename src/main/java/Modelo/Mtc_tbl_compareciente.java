/*
 * Data holder for an appearing party, passed field by field to the stored procedures in
 * Mtc_tbl_compareciente_Banco. The op field travels as the first procedure parameter, and its
 * values are interpreted by those procedures. toString returns only the name, so any component
 * that shows objects through toString displays the party's name.
 */
package Modelo;

public class Mtc_tbl_compareciente {
    private String op;
    /**
     * Stays 0 unless set, and crud_Comparecientes sends it as the seventh procedure parameter
     * whatever its value.
     */
    private int id;   
    private int id_notaria;
    private String identificacion;
    private String nombre_compareciente;
    private String tipoRol;  
    private String nroEscritura;
    private String tii;
    private String nai;
    private String pdi;
    private String rdi;

    /**
     * Leaves every String null and every int 0 until setters run.
     */
    public Mtc_tbl_compareciente() {
    }

    /**
     * Fills only identification and name; id stays 0 and op null, so op must be set before either
     * procedure call.
     */
    public Mtc_tbl_compareciente(String identificacion, String nombre_compareciente) {
        this.identificacion = identificacion;
        this.nombre_compareciente = nombre_compareciente;
    }

    public Mtc_tbl_compareciente(int id, String identificacion, String nombre_compareciente) {
        this.id = id;
        this.identificacion = identificacion;
        this.nombre_compareciente = nombre_compareciente;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public String getNombre_compareciente() {
        return nombre_compareciente;
    }

    public void setNombre_compareciente(String nombre_compareciente) {
        this.nombre_compareciente = nombre_compareciente;
    }

    public String getTipoRol() {
        return tipoRol;
    }

    public void setTipoRol(String tipoRol) {
        this.tipoRol = tipoRol;
    }

    public String getNroEscritura() {
        return nroEscritura;
    }

    public void setNroEscritura(String nroEscritura) {
        this.nroEscritura = nroEscritura;
    }

    public String getTii() {
        return tii;
    }

    public void setTii(String tii) {
        this.tii = tii;
    }

    public String getNai() {
        return nai;
    }

    public void setNai(String nai) {
        this.nai = nai;
    }

    public String getPdi() {
        return pdi;
    }

    public void setPdi(String pdi) {
        this.pdi = pdi;
    }

    public String getRdi() {
        return rdi;
    }

    public void setRdi(String rdi) {
        this.rdi = rdi;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();	
        // When the name is null, StringBuilder.append writes the text "null", so the object
        // displays as null.
        sb.append(getNombre_compareciente());
        return sb.toString();
    }    
    
}
