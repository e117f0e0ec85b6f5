/*
 * Holds the inputs and results of the dashboard figures for one notaria, year and month.
 * Mtc_tbl_dashboard_Banco sends ten of these values to proc_CRUD_dashboard: op, libro, acumulador,
 * valor, tipo, aux and limite, plus the notaria id, year and month. The remaining fields hold
 * per-category counts and totals. There are only getters and setters with no checks, so ints
 * default to 0 and Strings to null until set.
 */
package Modelo;

public class Mtc_tbl_dashboard {

    /**
     * The procedure argument order is op, notaria id, year, month, libro, acumulador, valor, tipo,
     * aux, limite, which differs from the declaration order here; check the Banco parameter list
     * before adding or moving a field.
     */
    private String op; 
    private String libro; 
    /**
     * An int sent as the sixth procedure argument; it is never null, and it is 0 when not set.
     */
    private int acumulador; 
    /**
     * Text, while acumulador is an int, so a numeric value must be formatted as a string before it
     * is set.
     */
    private String valor; 
    /**
     * Passed unchanged as the eighth argument; which values are accepted is decided by the
     * procedure, not by this class.
     */
    private String tipo; 
    
    /**
     * Neither Banco method sends this field, so it only holds a value when the record is filled
     * some other way.
     */
    private int mtc_clm_id_registro; 
    private int mtc_clm_id_notaria;
    /**
     * Year and month are plain ints with no range check; a month of 0 or 13 is stored as given.
     */
    private int mtc_clm_ano; 
    private int mtc_clm_mes; 
    /**
     * The counts are ints while the matching totals below are Strings, so the totals need parsing
     * before they can be summed or compared.
     */
    private int mtc_clm_nro_arrendamientos; 
    private int mtc_clm_nro_certificaciones; 
    private int mtc_clm_nro_diligencias;
    private int mtc_clm_nro_otros;
    private int mtc_clm_nro_protocolos;
    private String mtc_clm_total_arrendamientos; 
    private String mtc_clm_total_certificaciones; 
    private String mtc_clm_total_diligencias;
    private String mtc_clm_total_otros;
    private String mtc_clm_total_protocolos;
    /**
     * Unlike the five categories above, this total has no matching count field.
     */
    private String mtc_clm_total_nc;
    /**
     * Sent as the ninth and tenth procedure arguments; both default to 0 when never set, so the
     * procedure then receives 0.
     */
    private int aux; 
    private int limite; 

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    /**
     * Returns 0 when it was never set, because int fields cannot be null.
     */
    public int getAcumulador() {
        return acumulador;
    }

    public void setAcumulador(int acumulador) {
        this.acumulador = acumulador;
    }

    public String getLibro() {
        return libro;
    }

    public void setLibro(String libro) {
        this.libro = libro;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getMtc_clm_id_registro() {
        return mtc_clm_id_registro;
    }

    public void setMtc_clm_id_registro(int mtc_clm_id_registro) {
        this.mtc_clm_id_registro = mtc_clm_id_registro;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_ano() {
        return mtc_clm_ano;
    }

    public void setMtc_clm_ano(int mtc_clm_ano) {
        this.mtc_clm_ano = mtc_clm_ano;
    }

    public int getMtc_clm_mes() {
        return mtc_clm_mes;
    }

    public void setMtc_clm_mes(int mtc_clm_mes) {
        this.mtc_clm_mes = mtc_clm_mes;
    }

    public int getMtc_clm_nro_arrendamientos() {
        return mtc_clm_nro_arrendamientos;
    }

    public void setMtc_clm_nro_arrendamientos(int mtc_clm_nro_arrendamientos) {
        this.mtc_clm_nro_arrendamientos = mtc_clm_nro_arrendamientos;
    }

    public int getMtc_clm_nro_certificaciones() {
        return mtc_clm_nro_certificaciones;
    }

    public void setMtc_clm_nro_certificaciones(int mtc_clm_nro_certificaciones) {
        this.mtc_clm_nro_certificaciones = mtc_clm_nro_certificaciones;
    }

    public int getMtc_clm_nro_diligencias() {
        return mtc_clm_nro_diligencias;
    }

    public void setMtc_clm_nro_diligencias(int mtc_clm_nro_diligencias) {
        this.mtc_clm_nro_diligencias = mtc_clm_nro_diligencias;
    }

    public int getMtc_clm_nro_otros() {
        return mtc_clm_nro_otros;
    }

    public void setMtc_clm_nro_otros(int mtc_clm_nro_otros) {
        this.mtc_clm_nro_otros = mtc_clm_nro_otros;
    }

    public int getMtc_clm_nro_protocolos() {
        return mtc_clm_nro_protocolos;
    }

    public void setMtc_clm_nro_protocolos(int mtc_clm_nro_protocolos) {
        this.mtc_clm_nro_protocolos = mtc_clm_nro_protocolos;
    }

    public String getMtc_clm_total_arrendamientos() {
        return mtc_clm_total_arrendamientos;
    }

    public void setMtc_clm_total_arrendamientos(String mtc_clm_total_arrendamientos) {
        this.mtc_clm_total_arrendamientos = mtc_clm_total_arrendamientos;
    }

    public String getMtc_clm_total_certificaciones() {
        return mtc_clm_total_certificaciones;
    }

    public void setMtc_clm_total_certificaciones(String mtc_clm_total_certificaciones) {
        this.mtc_clm_total_certificaciones = mtc_clm_total_certificaciones;
    }

    public String getMtc_clm_total_diligencias() {
        return mtc_clm_total_diligencias;
    }

    public void setMtc_clm_total_diligencias(String mtc_clm_total_diligencias) {
        this.mtc_clm_total_diligencias = mtc_clm_total_diligencias;
    }

    public String getMtc_clm_total_otros() {
        return mtc_clm_total_otros;
    }

    public void setMtc_clm_total_otros(String mtc_clm_total_otros) {
        this.mtc_clm_total_otros = mtc_clm_total_otros;
    }

    public String getMtc_clm_total_protocolos() {
        return mtc_clm_total_protocolos;
    }

    public void setMtc_clm_total_protocolos(String mtc_clm_total_protocolos) {
        this.mtc_clm_total_protocolos = mtc_clm_total_protocolos;
    }

    public String getMtc_clm_total_nc() {
        return mtc_clm_total_nc;
    }

    public void setMtc_clm_total_nc(String mtc_clm_total_nc) {
        this.mtc_clm_total_nc = mtc_clm_total_nc;
    }

    public int getAux() {
        return aux;
    }

    public void setAux(int aux) {
        this.aux = aux;
    }

    public int getLimite() {
        return limite;
    }

    public void setLimite(int limite) {
        this.limite = limite;
    }
    
}
