/*
 * Holds one row of mtc_tbl_marginacion along with the filter values of the marginación screen, so
 * one object can go to the banco class as procedure arguments or as list filters. The table fields
 * feed the seven arguments of proc_CRUD_Marginacion, while op, ano, mes, libro, letra and margen
 * drive the listing query, and toString shows only the margin text.
 */
package Modelo;

public class Mtc_tbl_marginacion {
    
    //===== ATRIBUTOS DE TABLA DE [ mtc_tbl_marginacion ] =======//
    private int mtc_clm_id_marginacion, mtc_clm_id_notaria, mtc_clm_id_usuario;
    /**
     * These three strings go to procedure arguments 4 to 6, while the three int ids go as
     * arguments 2, 3 and 7 and are sent as 0 when unset.
     */
    private String mtc_clm_nro_escritura;
    private String mtc_clm_nro_factura;
    private String mtc_clm_margen;
    
    
    //===== ATRIBUTOS PARA FILTROS DEL MODULO DE MARGINACION====//
    private String op;
    /**
     * In the listing query a mes of 13 turns the month filter off, so mes 3 keeps only March while
     * mes 13 keeps the whole year given by ano.
     */
    private int ano, mes;
    private String libro, letra;
    /**
     * When true the listing keeps only invoices whose latest marginación text is not empty; when
     * false no margin filter applies.
     */
    private boolean margen;
    
    
    public Mtc_tbl_marginacion() {}
        
    /**
     * Fills only the id and the text, the two values the marginación table reads back.
     */
    public Mtc_tbl_marginacion(int id_marginacion, String margen) {
        mtc_clm_id_marginacion = id_marginacion;
        mtc_clm_margen = margen;
    }
    //===== ENCAPSULACIÓN DE TABLA DE [ mtc_tbl_marginacion ] ===//
    public int getMtc_clm_id_marginacion() {
        return mtc_clm_id_marginacion;
    }
    public void setMtc_clm_id_marginacion(int mtc_clm_id_marginacion) {
        this.mtc_clm_id_marginacion = mtc_clm_id_marginacion;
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

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }
    
    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }
    
    public String getMtc_clm_margen() {
        return mtc_clm_margen;
    }

    public void setMtc_clm_margen(String mtc_clm_margen) {
        this.mtc_clm_margen = mtc_clm_margen;
    }

    //===== ENCAPSULACIÓN DE ATRIBUTOS EXTRAS ==================//
    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public String getLibro() {
        return libro;
    }

    public void setLibro(String libro) {
        this.libro = libro;
    }

    public String getLetra() {
        return letra;
    }

    public void setLetra(String letra) {
        this.letra = letra;
    }    

    public boolean isMargen() {
        return margen;
    }

    public void setMargen(boolean margen) {
        this.margen = margen;
    }
    
    /**
     * Returns the margin text alone, so a null margin prints as the text null.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        
        sb.append(getMtc_clm_margen());
        
        return sb.toString();
    }

}
