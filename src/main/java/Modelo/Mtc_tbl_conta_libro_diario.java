/*
 * Holds one journal-entry header row plus the filter values that Mtc_tbl_conta_libro_diario_Banco
 * reads when it numbers, inserts and queries entries. Callers fill it through setters and pass it
 * to a Banco method, and registrar writes the generated key back into it. Dates are kept as
 * strings and bound to SQL unparsed, so their format must be one the database columns accept.
 */
package Modelo;

public class Mtc_tbl_conta_libro_diario {
    /**
     * Stays 0 until registrar copies the generated key into it; consultarAsientoPorId uses it as
     * the lookup key.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_empresa;
    private int mtc_clm_id_creador;
    private int mtc_clm_id_editor;
    private String mtc_clm_fecha_asiento;
    private String mtc_clm_fecha_registro;
    private String mtc_clm_fecha_edicion;
    /**
     * registrar stores this value as given; nroUltimoAsiento reports the highest stored value for
     * a year and company, or 0 when there is none.
     */
    private int mtc_clm_nro_asiento;
    private String mtc_clm_tipo_asiento;
    private int mtc_clm_id_referencia;
    private String mtc_clm_referencia;
    /**
     * Used as a substring filter wrapped in % signs; an empty string turns the filter off, but
     * null does not, because !"".equals(null) is true and the pattern becomes "%null%".
     */
    private String mtc_clm_descripcion;
    /**
     * For the listing query an empty string means no account filter; null is not treated as empty,
     * so the filter stays on and the comparison with NULL matches no rows.
     */
    private String mtc_clm_codigo_cuenta;
    /**
     * Boxed, so debe and haber stay null unless set; registrar writes neither of them nor the
     * account code.
     */
    private Double mtc_clm_debe;
    private Double mtc_clm_haber;
    /**
     * Compared with YEAR(mtc_clm_fecha_registro) in nroUltimoAsiento, so it follows the
     * registration date, not the entry date.
     */
    private int anio; //Solo para consultas auxiliares
    /**
     * The date range filter applies only when both fechaInicio and fechaFin are non-empty, and
     * BETWEEN includes both ends.
     */
    private String fechaInicio; //Solo para consultas auxiliares
    private String fechaFin; //Solo para consultas auxiliares

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_empresa() {
        return mtc_clm_id_empresa;
    }

    public void setMtc_clm_id_empresa(int mtc_clm_id_empresa) {
        this.mtc_clm_id_empresa = mtc_clm_id_empresa;
    }

    public int getMtc_clm_id_creador() {
        return mtc_clm_id_creador;
    }

    public void setMtc_clm_id_creador(int mtc_clm_id_creador) {
        this.mtc_clm_id_creador = mtc_clm_id_creador;
    }

    public int getMtc_clm_id_editor() {
        return mtc_clm_id_editor;
    }

    public void setMtc_clm_id_editor(int mtc_clm_id_editor) {
        this.mtc_clm_id_editor = mtc_clm_id_editor;
    }

    public String getMtc_clm_fecha_asiento() {
        return mtc_clm_fecha_asiento;
    }

    public void setMtc_clm_fecha_asiento(String mtc_clm_fecha_asiento) {
        this.mtc_clm_fecha_asiento = mtc_clm_fecha_asiento;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getMtc_clm_fecha_edicion() {
        return mtc_clm_fecha_edicion;
    }

    public void setMtc_clm_fecha_edicion(String mtc_clm_fecha_edicion) {
        this.mtc_clm_fecha_edicion = mtc_clm_fecha_edicion;
    }

    public int getMtc_clm_nro_asiento() {
        return mtc_clm_nro_asiento;
    }

    public void setMtc_clm_nro_asiento(int mtc_clm_nro_asiento) {
        this.mtc_clm_nro_asiento = mtc_clm_nro_asiento;
    }

    public String getMtc_clm_tipo_asiento() {
        return mtc_clm_tipo_asiento;
    }

    public void setMtc_clm_tipo_asiento(String mtc_clm_tipo_asiento) {
        this.mtc_clm_tipo_asiento = mtc_clm_tipo_asiento;
    }

    public int getMtc_clm_id_referencia() {
        return mtc_clm_id_referencia;
    }

    public void setMtc_clm_id_referencia(int mtc_clm_id_referencia) {
        this.mtc_clm_id_referencia = mtc_clm_id_referencia;
    }

    public String getMtc_clm_referencia() {
        return mtc_clm_referencia;
    }

    public void setMtc_clm_referencia(String mtc_clm_referencia) {
        this.mtc_clm_referencia = mtc_clm_referencia;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public String getMtc_clm_codigo_cuenta() {
        return mtc_clm_codigo_cuenta;
    }

    public void setMtc_clm_codigo_cuenta(String mtc_clm_codigo_cuenta) {
        this.mtc_clm_codigo_cuenta = mtc_clm_codigo_cuenta;
    }

    public Double getMtc_clm_debe() {
        return mtc_clm_debe;
    }

    public void setMtc_clm_debe(Double mtc_clm_debe) {
        this.mtc_clm_debe = mtc_clm_debe;
    }

    public Double getMtc_clm_haber() {
        return mtc_clm_haber;
    }

    public void setMtc_clm_haber(Double mtc_clm_haber) {
        this.mtc_clm_haber = mtc_clm_haber;
    }

    public int getAnio() {
        return anio;
    }

    public void setAnio(int anio) {
        this.anio = anio;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public String getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(String fechaFin) {
        this.fechaFin = fechaFin;
    }
    
    
    
}
