/*
 * Holds values only, with no logic: each field is private and reached through getters and setters,
 * so an instance carries whatever the caller stored. The fields form three groups that callers
 * fill separately: four five-field result sets, one per repository; the query filters; and the
 * fields of a match read back. Nothing here checks which group is filled or that the values agree.
 * String and Integer fields stay null until set, while the two int ids start at 0.
 */
package Modelo;

/**
 * Simplified due diligence: one restrictive-list result of the UAFE batch service, to be saved in
 * the repository of its list (a set of termino, score, lista, codigo and coincidencia fields per
 * repository: empresas fantasma, PEPs, ONU, sentenciados), or the filters of a query on the
 * repositories (table, termino, year, month, minimum score), or one match read back from them
 * (lista, score, coincidencia, fecha de consulta).
 */
public class Mtc_tbl_laft_debida_diligencia {

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null, and a caller cannot
     * tell it apart from a real 0.
     */
    private int mtc_clm_id_organizacion;
    private int mtc_clm_id_usuario;
    /**
     * First of the empresas fantasma set. The five fields ending in _emp_fant together describe
     * one result for that repository, and the _peps, _onu and _sentenciados groups below repeat
     * the same termino, score, lista, codigo, coincidencia layout.
     */
    private String mtc_clm_termino_emp_fant;
    /**
     * Scores are kept as text, so nothing here parses them or checks their range; a value such as
     * "85" stays a String.
     */
    private String mtc_clm_score_emp_fant;
    private String mtc_clm_lista_emp_fant;
    private String mtc_clm_codigo_emp_fant;
    private String mtc_clm_coincidencia_emp_fant;
    /**
     * PEPs result set, in the same five-field order as the empresas fantasma set above.
     */
    private String mtc_clm_termino_peps;
    private String mtc_clm_score_peps;
    private String mtc_clm_lista_peps;
    private String mtc_clm_codigo_peps;
    private String mtc_clm_coincidencia_peps;
    /**
     * ONU result set, in the same five-field order.
     */
    private String mtc_clm_termino_onu;
    private String mtc_clm_score_onu;
    private String mtc_clm_lista_onu;
    private String mtc_clm_codigo_onu;
    private String mtc_clm_coincidencia_onu;
    /**
     * Sentenciados result set, in the same five-field order.
     */
    private String mtc_clm_termino_sentenciados;
    private String mtc_clm_score_sentenciados;
    private String mtc_clm_lista_sentenciados;
    private String mtc_clm_codigo_sentenciados;
    private String mtc_clm_coincidencia_sentenciados;
    /**
     * Name of the repository table to query: one of mtc_tbl_laft_repositorio_empresas_fantasma,
     * _peps, _onu or _sentenciados.
     */
    private String mtc_clm_tbl;
    /**
     * Search term of a query, which is separate from the per-repository termino fields used when
     * saving results.
     */
    private String mtc_clm_termino;
    /**
     * Boxed Integer, so an unset year stays null instead of 0.
     */
    private Integer ano;
    /**
     * Month 1 to 12, or 13 for the whole year.
     */
    private Integer mes;
    /**
     * Minimum score of a query, or the score of a match read back.
     */
    private String mtc_clm_score;
    /**
     * Fields read back for one match, together with mtc_clm_score, when the repositories are
     * queried.
     */
    private String mtc_clm_lista;
    private String mtc_clm_coincidencia;
    /**
     * Kept as text in the form it is read; no date parsing happens here.
     */
    private String mtc_clm_fecha_consulta;

    public int getMtc_clm_id_organizacion() {
        return mtc_clm_id_organizacion;
    }

    public void setMtc_clm_id_organizacion(int mtc_clm_id_organizacion) {
        this.mtc_clm_id_organizacion = mtc_clm_id_organizacion;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_termino_emp_fant() {
        return mtc_clm_termino_emp_fant;
    }

    public void setMtc_clm_termino_emp_fant(String mtc_clm_termino_emp_fant) {
        this.mtc_clm_termino_emp_fant = mtc_clm_termino_emp_fant;
    }

    public String getMtc_clm_score_emp_fant() {
        return mtc_clm_score_emp_fant;
    }

    public void setMtc_clm_score_emp_fant(String mtc_clm_score_emp_fant) {
        this.mtc_clm_score_emp_fant = mtc_clm_score_emp_fant;
    }

    public String getMtc_clm_lista_emp_fant() {
        return mtc_clm_lista_emp_fant;
    }

    public void setMtc_clm_lista_emp_fant(String mtc_clm_lista_emp_fant) {
        this.mtc_clm_lista_emp_fant = mtc_clm_lista_emp_fant;
    }

    public String getMtc_clm_codigo_emp_fant() {
        return mtc_clm_codigo_emp_fant;
    }

    public void setMtc_clm_codigo_emp_fant(String mtc_clm_codigo_emp_fant) {
        this.mtc_clm_codigo_emp_fant = mtc_clm_codigo_emp_fant;
    }

    public String getMtc_clm_coincidencia_emp_fant() {
        return mtc_clm_coincidencia_emp_fant;
    }

    public void setMtc_clm_coincidencia_emp_fant(String mtc_clm_coincidencia_emp_fant) {
        this.mtc_clm_coincidencia_emp_fant = mtc_clm_coincidencia_emp_fant;
    }

    public String getMtc_clm_termino_peps() {
        return mtc_clm_termino_peps;
    }

    public void setMtc_clm_termino_peps(String mtc_clm_termino_peps) {
        this.mtc_clm_termino_peps = mtc_clm_termino_peps;
    }

    public String getMtc_clm_score_peps() {
        return mtc_clm_score_peps;
    }

    public void setMtc_clm_score_peps(String mtc_clm_score_peps) {
        this.mtc_clm_score_peps = mtc_clm_score_peps;
    }

    public String getMtc_clm_lista_peps() {
        return mtc_clm_lista_peps;
    }

    public void setMtc_clm_lista_peps(String mtc_clm_lista_peps) {
        this.mtc_clm_lista_peps = mtc_clm_lista_peps;
    }

    public String getMtc_clm_codigo_peps() {
        return mtc_clm_codigo_peps;
    }

    public void setMtc_clm_codigo_peps(String mtc_clm_codigo_peps) {
        this.mtc_clm_codigo_peps = mtc_clm_codigo_peps;
    }

    public String getMtc_clm_coincidencia_peps() {
        return mtc_clm_coincidencia_peps;
    }

    public void setMtc_clm_coincidencia_peps(String mtc_clm_coincidencia_peps) {
        this.mtc_clm_coincidencia_peps = mtc_clm_coincidencia_peps;
    }

    public String getMtc_clm_termino_onu() {
        return mtc_clm_termino_onu;
    }

    public void setMtc_clm_termino_onu(String mtc_clm_termino_onu) {
        this.mtc_clm_termino_onu = mtc_clm_termino_onu;
    }

    public String getMtc_clm_score_onu() {
        return mtc_clm_score_onu;
    }

    public void setMtc_clm_score_onu(String mtc_clm_score_onu) {
        this.mtc_clm_score_onu = mtc_clm_score_onu;
    }

    public String getMtc_clm_lista_onu() {
        return mtc_clm_lista_onu;
    }

    public void setMtc_clm_lista_onu(String mtc_clm_lista_onu) {
        this.mtc_clm_lista_onu = mtc_clm_lista_onu;
    }

    public String getMtc_clm_codigo_onu() {
        return mtc_clm_codigo_onu;
    }

    public void setMtc_clm_codigo_onu(String mtc_clm_codigo_onu) {
        this.mtc_clm_codigo_onu = mtc_clm_codigo_onu;
    }

    public String getMtc_clm_coincidencia_onu() {
        return mtc_clm_coincidencia_onu;
    }

    public void setMtc_clm_coincidencia_onu(String mtc_clm_coincidencia_onu) {
        this.mtc_clm_coincidencia_onu = mtc_clm_coincidencia_onu;
    }

    public String getMtc_clm_termino_sentenciados() {
        return mtc_clm_termino_sentenciados;
    }

    public void setMtc_clm_termino_sentenciados(String mtc_clm_termino_sentenciados) {
        this.mtc_clm_termino_sentenciados = mtc_clm_termino_sentenciados;
    }

    public String getMtc_clm_score_sentenciados() {
        return mtc_clm_score_sentenciados;
    }

    public void setMtc_clm_score_sentenciados(String mtc_clm_score_sentenciados) {
        this.mtc_clm_score_sentenciados = mtc_clm_score_sentenciados;
    }

    public String getMtc_clm_lista_sentenciados() {
        return mtc_clm_lista_sentenciados;
    }

    public void setMtc_clm_lista_sentenciados(String mtc_clm_lista_sentenciados) {
        this.mtc_clm_lista_sentenciados = mtc_clm_lista_sentenciados;
    }

    public String getMtc_clm_codigo_sentenciados() {
        return mtc_clm_codigo_sentenciados;
    }

    public void setMtc_clm_codigo_sentenciados(String mtc_clm_codigo_sentenciados) {
        this.mtc_clm_codigo_sentenciados = mtc_clm_codigo_sentenciados;
    }

    public String getMtc_clm_coincidencia_sentenciados() {
        return mtc_clm_coincidencia_sentenciados;
    }

    public void setMtc_clm_coincidencia_sentenciados(String mtc_clm_coincidencia_sentenciados) {
        this.mtc_clm_coincidencia_sentenciados = mtc_clm_coincidencia_sentenciados;
    }

    public String getMtc_clm_tbl() {
        return mtc_clm_tbl;
    }

    /**
     * Stores the table name exactly as given; nothing here checks it against the four repository
     * names.
     */
    public void setMtc_clm_tbl(String mtc_clm_tbl) {
        this.mtc_clm_tbl = mtc_clm_tbl;
    }

    public String getMtc_clm_termino() {
        return mtc_clm_termino;
    }

    /**
     * May return null when no year was set; assigning the result to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getAno() {
        return ano;
    }

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    /**
     * Same null rule as getAno: unboxing an unset month throws NullPointerException.
     */
    public Integer getMes() {
        return mes;
    }

    /**
     * Accepts any Integer, including null; the 1 to 13 range is not enforced by this setter.
     */
    public void setMes(Integer mes) {
        this.mes = mes;
    }

    public String getMtc_clm_score() {
        return mtc_clm_score;
    }

    /**
     * The same field serves as the minimum of a query or the score of a match, so code that reuses
     * one instance for both overwrites the filter.
     */
    public void setMtc_clm_score(String mtc_clm_score) {
        this.mtc_clm_score = mtc_clm_score;
    }

    public String getMtc_clm_lista() {
        return mtc_clm_lista;
    }

    public void setMtc_clm_lista(String mtc_clm_lista) {
        this.mtc_clm_lista = mtc_clm_lista;
    }

    public String getMtc_clm_coincidencia() {
        return mtc_clm_coincidencia;
    }

    public void setMtc_clm_coincidencia(String mtc_clm_coincidencia) {
        this.mtc_clm_coincidencia = mtc_clm_coincidencia;
    }

    public String getMtc_clm_fecha_consulta() {
        return mtc_clm_fecha_consulta;
    }

    /**
     * Takes the consultation date as text, so the caller decides its format.
     */
    public void setMtc_clm_fecha_consulta(String mtc_clm_fecha_consulta) {
        this.mtc_clm_fecha_consulta = mtc_clm_fecha_consulta;
    }

}
