package Modelo;

/**
 * Filters of the client list of a period: office, year, month (13 = the whole year) and which
 * clients (all the parties of the period's trámites, or only those of reviewed trámites).
 */
public class Mtc_tbl_laft_lista_clientes {

    private int id_notaria;
    private int ano;
    private int mes;
    private String opcion;

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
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

    public String getOpcion() {
        return opcion;
    }

    public void setOpcion(String opcion) {
        this.opcion = opcion;
    }

}
