/*
 * Mutable data holder whose field names match the columns that Mtc_tbl_razon_copia_archivo_Banco
 * reads and writes in mtc_tbl_razon_copia_archivo. Those methods pick rows by id_notaria, tipo and
 * estilo together, and copy the six text parts into the table in order. None of them reads or
 * writes mtc_clm_id, and the accessors hold no logic.
 */
package Modelo;

public class Mtc_tbl_razon_copia_archivo {
    /**
     * No Banco method reads this field, so it stays 0 unless a caller sets it. Rows are located by
     * the three key fields instead.
     */
    private int mtc_clm_id;
    /**
     * tipo, estilo and id_notaria together form the WHERE key for select, update and delete, so
     * all three must be set before those calls.
     */
    private String mtc_clm_tipo;
    private String mtc_clm_estilo;
    private int mtc_clm_id_notaria;
    /**
     * Six text parts kept in order, first to sixth. Banco binds them to parameters 4 to 9 on
     * insert and 1 to 6 on update, in that same order. A part left unset stays null and is bound
     * as given.
     */
    private String mtc_clm_primera_parte;
    private String mtc_clm_segunda_parte;
    private String mtc_clm_tercera_parte;
    private String mtc_clm_cuarta_parte;
    private String mtc_clm_quinta_parte;
    private String mtc_clm_sexta_parte;

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public String getMtc_clm_estilo() {
        return mtc_clm_estilo;
    }

    public void setMtc_clm_estilo(String mtc_clm_estilo) {
        this.mtc_clm_estilo = mtc_clm_estilo;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_primera_parte() {
        return mtc_clm_primera_parte;
    }

    public void setMtc_clm_primera_parte(String mtc_clm_primera_parte) {
        this.mtc_clm_primera_parte = mtc_clm_primera_parte;
    }

    public String getMtc_clm_segunda_parte() {
        return mtc_clm_segunda_parte;
    }

    public void setMtc_clm_segunda_parte(String mtc_clm_segunda_parte) {
        this.mtc_clm_segunda_parte = mtc_clm_segunda_parte;
    }

    public String getMtc_clm_tercera_parte() {
        return mtc_clm_tercera_parte;
    }

    public void setMtc_clm_tercera_parte(String mtc_clm_tercera_parte) {
        this.mtc_clm_tercera_parte = mtc_clm_tercera_parte;
    }

    public String getMtc_clm_cuarta_parte() {
        return mtc_clm_cuarta_parte;
    }

    public void setMtc_clm_cuarta_parte(String mtc_clm_cuarta_parte) {
        this.mtc_clm_cuarta_parte = mtc_clm_cuarta_parte;
    }

    public String getMtc_clm_quinta_parte() {
        return mtc_clm_quinta_parte;
    }

    public void setMtc_clm_quinta_parte(String mtc_clm_quinta_parte) {
        this.mtc_clm_quinta_parte = mtc_clm_quinta_parte;
    }

    public String getMtc_clm_sexta_parte() {
        return mtc_clm_sexta_parte;
    }

    public void setMtc_clm_sexta_parte(String mtc_clm_sexta_parte) {
        this.mtc_clm_sexta_parte = mtc_clm_sexta_parte;
    }
}
