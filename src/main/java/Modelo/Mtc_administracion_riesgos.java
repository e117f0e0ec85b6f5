package Modelo;

/**
 * Parameters of the data-analysis queries of risk administration: the operation, office, month,
 * year and extra argument of proc_CRUD_Administracion_Riesgos, and the date range (yyyy-MM-dd) of
 * the risk-factor counts.
 */
public class Mtc_administracion_riesgos {

    private String op;
    private int id_notaria;
    private int mes;
    private int ano;
    private String aux;
    private String fecha_inicio;
    private String fecha_fin;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public void setFecha_fin(String fecha_fin) {
        this.fecha_fin = fecha_fin;
    }

}
