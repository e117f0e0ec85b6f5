/*
 * Holds one row of mtc_tbl_directorios_pdf as plain fields with getters and setters.
 * Mtc_tbl_directorios_pdf_Banco fills it on reads and takes the directory and date values from it
 * on writes.
 */
package Modelo;

/**
 * Dates are kept as strings and are passed to and from the database unchanged, so no format is
 * checked here.
 */
public class Mtc_tbl_directorios_pdf {

    /**
     * Nothing in this class sets mtc_clm_op, mtc_clm_id_directorio or mtc_clm_mac_equipo except
     * their setters. Neither constructor fills them.
     */
    private String mtc_clm_op;
    private int mtc_clm_id_directorio;
    private int mtc_clm_id_notaria;
    private String mtc_clm_mac_equipo;
    private String mtc_clm_disco_equipo;
    private String mtc_clm_directorio_pdf;
    private String mtc_clm_fecha_maxima;
    private String mtc_clm_directorio_pdfcnj;
    private String mtc_clm_fecha_minima;

    public Mtc_tbl_directorios_pdf() {
    }

    /**
     * Fills every field except the operation, the row id and the MAC.
     * Mtc_tbl_directorios_pdf_Banco.guardar and editar ignore the notaria and disk given here and
     * take both from static sources.
     */
    public Mtc_tbl_directorios_pdf(int mtc_clm_id_notaria, String mtc_clm_disco_equipo, String mtc_clm_directorio_pdf, String mtc_clm_fecha_maxima, String mtc_clm_directorio_pdfcnj, String mtc_clm_fecha_minima) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_disco_equipo = mtc_clm_disco_equipo;
        this.mtc_clm_directorio_pdf = mtc_clm_directorio_pdf;
        this.mtc_clm_fecha_maxima = mtc_clm_fecha_maxima;
        this.mtc_clm_directorio_pdfcnj = mtc_clm_directorio_pdfcnj;
        this.mtc_clm_fecha_minima = mtc_clm_fecha_minima;
    }

    /**
     * Sets only the two directories and the two dates. These are the four values that guardar and
     * editar write and that leer fills back.
     */
    public Mtc_tbl_directorios_pdf(String mtc_clm_directorio_pdf, String mtc_clm_fecha_maxima, String mtc_clm_directorio_pdfcnj, String mtc_clm_fecha_minima) {
        this.mtc_clm_directorio_pdf = mtc_clm_directorio_pdf;
        this.mtc_clm_fecha_maxima = mtc_clm_fecha_maxima;
        this.mtc_clm_directorio_pdfcnj = mtc_clm_directorio_pdfcnj;
        this.mtc_clm_fecha_minima = mtc_clm_fecha_minima;
    }

    public String getMtc_clm_op() {
        return mtc_clm_op;
    }

    public void setMtc_clm_op(String mtc_clm_op) {
        this.mtc_clm_op = mtc_clm_op;
    }

    public int getMtc_clm_id_directorio() {
        return mtc_clm_id_directorio;
    }

    public void setMtc_clm_id_directorio(int mtc_clm_id_directorio) {
        this.mtc_clm_id_directorio = mtc_clm_id_directorio;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_mac_equipo() {
        return mtc_clm_mac_equipo;
    }

    public void setMtc_clm_mac_equipo(String mtc_clm_mac_equipo) {
        this.mtc_clm_mac_equipo = mtc_clm_mac_equipo;
    }

    public String getMtc_clm_disco_equipo() {
        return mtc_clm_disco_equipo;
    }

    public void setMtc_clm_disco_equipo(String mtc_clm_disco_equipo) {
        this.mtc_clm_disco_equipo = mtc_clm_disco_equipo;
    }

    public String getMtc_clm_directorio_pdf() {
        return mtc_clm_directorio_pdf;
    }

    public void setMtc_clm_directorio_pdf(String mtc_clm_directorio_pdf) {
        this.mtc_clm_directorio_pdf = mtc_clm_directorio_pdf;
    }

    public String getMtc_clm_directorio_pdfcnj() {
        return mtc_clm_directorio_pdfcnj;
    }

    public void setMtc_clm_directorio_pdfcnj(String mtc_clm_directorio_pdfcnj) {
        this.mtc_clm_directorio_pdfcnj = mtc_clm_directorio_pdfcnj;
    }

    public String getMtc_clm_fecha_maxima() {
        return mtc_clm_fecha_maxima;
    }

    public void setMtc_clm_fecha_maxima(String mtc_clm_fecha_maxima) {
        this.mtc_clm_fecha_maxima = mtc_clm_fecha_maxima;
    }

    public String getMtc_clm_fecha_minima() {
        return mtc_clm_fecha_minima;
    }

    public void setMtc_clm_fecha_minima(String mtc_clm_fecha_minima) {
        this.mtc_clm_fecha_minima = mtc_clm_fecha_minima;
    }

}
