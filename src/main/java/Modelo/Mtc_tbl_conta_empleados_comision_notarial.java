/*
 * Holds one row of mtc_tbl_conta_empleados_comision_notarial as a plain bean with a no-argument
 * constructor, an all-fields constructor and a getter and setter per column.
 * Mtc_tbl_conta_empleados_comision_notarial_Banco fills it from query results and reads it back to
 * bind insert and update parameters.
 */
package Modelo;

public class Mtc_tbl_conta_empleados_comision_notarial  {
    /**
     * Boxed so an unsaved record can carry null; porIdIntegrante leaves it null when no row is
     * found.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_integrante;
    private String mtc_clm_enlace_cnj;
    private int mtc_clm_genera_comision;
    /**
     * Boxed like the other Double and Boolean fields, but the insert and update code unboxes each
     * of them, so a null here makes those calls throw NullPointerException.
     */
    private Double mtc_clm_porcentaje_comision;
    private String mtc_clm_tipo_comision;
    private Double mtc_clm_monto_a_superar;
    private String mtc_clm_aplica_porcentaje;
    /**
     * Read back with ResultSet.getBoolean, so a SQL NULL arrives as false rather than null.
     */
    private Boolean mtc_clm_participacion_empresa;
    private String mtc_clm_concepto_participacion;
    private Double mtc_clm_porcentaje_participacion;

    /**
     * Leaves every reference field null and every int field 0; fill the Double and Boolean fields
     * before saving.
     */
    public Mtc_tbl_conta_empleados_comision_notarial() {
    }

    /**
     * Arguments follow column order, the same order the insert binds its eleven placeholders after
     * the id.
     */
    public Mtc_tbl_conta_empleados_comision_notarial(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_integrante, String mtc_clm_enlace_cnj, int mtc_clm_genera_comision, Double mtc_clm_porcentaje_comision, String mtc_clm_tipo_comision, Double mtc_clm_monto_a_superar, String mtc_clm_aplica_porcentaje, Boolean mtc_clm_participacion_empresa, String mtc_clm_concepto_participacion, Double mtc_clm_porcentaje_participacion) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
        this.mtc_clm_enlace_cnj = mtc_clm_enlace_cnj;
        this.mtc_clm_genera_comision = mtc_clm_genera_comision;
        this.mtc_clm_porcentaje_comision = mtc_clm_porcentaje_comision;
        this.mtc_clm_tipo_comision = mtc_clm_tipo_comision;
        this.mtc_clm_monto_a_superar = mtc_clm_monto_a_superar;
        this.mtc_clm_aplica_porcentaje = mtc_clm_aplica_porcentaje;
        this.mtc_clm_participacion_empresa = mtc_clm_participacion_empresa;
        this.mtc_clm_concepto_participacion = mtc_clm_concepto_participacion;
        this.mtc_clm_porcentaje_participacion = mtc_clm_porcentaje_participacion;
    }

    /**
     * Null until the record is loaded from the table.
     */
    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_integrante() {
        return mtc_clm_id_integrante;
    }

    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante) {
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
    }

    public String getMtc_clm_enlace_cnj() {
        return mtc_clm_enlace_cnj;
    }

    public void setMtc_clm_enlace_cnj(String mtc_clm_enlace_cnj) {
        this.mtc_clm_enlace_cnj = mtc_clm_enlace_cnj;
    }

    /**
     * Plain int column; values are stored and returned as given, with no checking here.
     */
    public int getMtc_clm_genera_comision() {
        return mtc_clm_genera_comision;
    }

    public void setMtc_clm_genera_comision(int mtc_clm_genera_comision) {
        this.mtc_clm_genera_comision = mtc_clm_genera_comision;
    }

    /**
     * Returns the boxed value as stored, possibly null on a fresh bean.
     */
    public Double getMtc_clm_porcentaje_comision() {
        return mtc_clm_porcentaje_comision;
    }

    public void setMtc_clm_porcentaje_comision(Double mtc_clm_porcentaje_comision) {
        this.mtc_clm_porcentaje_comision = mtc_clm_porcentaje_comision;
    }

    public String getMtc_clm_tipo_comision() {
        return mtc_clm_tipo_comision;
    }

    public void setMtc_clm_tipo_comision(String mtc_clm_tipo_comision) {
        this.mtc_clm_tipo_comision = mtc_clm_tipo_comision;
    }

    public Double getMtc_clm_monto_a_superar() {
        return mtc_clm_monto_a_superar;
    }

    public void setMtc_clm_monto_a_superar(Double mtc_clm_monto_a_superar) {
        this.mtc_clm_monto_a_superar = mtc_clm_monto_a_superar;
    }

    /**
     * Stored as text; no format is enforced here.
     */
    public String getMtc_clm_aplica_porcentaje() {
        return mtc_clm_aplica_porcentaje;
    }

    public void setMtc_clm_aplica_porcentaje(String mtc_clm_aplica_porcentaje) {
        this.mtc_clm_aplica_porcentaje = mtc_clm_aplica_porcentaje;
    }

    public Boolean getMtc_clm_participacion_empresa() {
        return mtc_clm_participacion_empresa;
    }

    public void setMtc_clm_participacion_empresa(Boolean mtc_clm_participacion_empresa) {
        this.mtc_clm_participacion_empresa = mtc_clm_participacion_empresa;
    }

    public String getMtc_clm_concepto_participacion() {
        return mtc_clm_concepto_participacion;
    }

    public void setMtc_clm_concepto_participacion(String mtc_clm_concepto_participacion) {
        this.mtc_clm_concepto_participacion = mtc_clm_concepto_participacion;
    }

    /**
     * Last of the eleven values bound by insert and update; keep it non-null before either call.
     */
    public Double getMtc_clm_porcentaje_participacion() {
        return mtc_clm_porcentaje_participacion;
    }

    public void setMtc_clm_porcentaje_participacion(Double mtc_clm_porcentaje_participacion) {
        this.mtc_clm_porcentaje_participacion = mtc_clm_porcentaje_participacion;
    }
    
    
    
}
