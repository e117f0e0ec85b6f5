/*
 * Holds one row's values as a plain mutable object, with a getter and a setter for every field and
 * a constructor taking all the mtc_clm_* fields. nombreEmpleado, ingresos, otrosIngresos, egresos,
 * otrosEgresos and total are not constructor parameters and can be set only through their setters.
 * No field is computed from another: valor_total and total are stored exactly as given.
 */
package Modelo;

public class Mtc_tbl_conta_rol_ingresos_egresos {

    /**
     * Boxed Integer so the id can be null, which is its value after the no-arg constructor, while
     * the int fields start at 0.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_periodo;
    private int mtc_clm_id_integrante;
    private String mtc_clm_tipo;
    private String mtc_clm_sub_tipo;
    private int mtc_clm_id_rubro;
    private String mtc_clm_cod_rubro;
    private String mtc_clm_descripcion_corta;
    /**
     * These byte fields and mtc_clm_cantidad hold only -128 to 127, and a cast from int wraps, so
     * (byte) 200 stores -56.
     */
    private byte mtc_clm_dias_no_laborados;
    private byte mtc_clm_dias_que_afectan_ingresos;

    /**
     * These amounts are doubles, so sums are binary floating point; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when comparing results.
     */
    private double mtc_clm_valor_mensual;
    private double mtc_clm_valor_diario;
    private byte mtc_clm_cantidad;
    private double mtc_clm_valor_total;

    /**
     * Its getter uses the boolean form isMtc_clm_afecta_aportacion instead of the get prefix used
     * elsewhere.
     */
    private boolean mtc_clm_afecta_aportacion;
    /**
     * This field and the five doubles after it lie outside the constructor, so they stay null or
     * 0.0 until their setters run.
     */
    private String nombreEmpleado;
    private double ingresos;
    private double otrosIngresos;
    private double egresos;
    private double otrosEgresos;
    private double total;

    /**
     * Taken as the last constructor parameter, though declared after the fields the constructor
     * skips.
     */
    private String mtc_clm_tipo_registro;

    /**
     * Leaves every field at its Java default: null for the id and the Strings, 0 for the numbers
     * and false for the boolean.
     */
    public Mtc_tbl_conta_rol_ingresos_egresos() {
    }

    /**
     * Assigns each argument to the field of the same name, in order, without checks; null is
     * accepted for the id and for every String.
     */
    public Mtc_tbl_conta_rol_ingresos_egresos(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_periodo, int mtc_clm_id_integrante, String mtc_clm_tipo, String mtc_clm_sub_tipo, int mtc_clm_id_rubro, String mtc_clm_cod_rubro, String mtc_clm_descripcion_corta, byte mtc_clm_dias_no_laborados, byte mtc_clm_dias_que_afectan_ingresos, double mtc_clm_valor_mensual, double mtc_clm_valor_diario, byte mtc_clm_cantidad, double mtc_clm_valor_total, boolean mtc_clm_afecta_aportacion, String mtc_clm_tipo_registro) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_periodo = mtc_clm_id_periodo;
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
        this.mtc_clm_tipo = mtc_clm_tipo;
        this.mtc_clm_sub_tipo = mtc_clm_sub_tipo;
        this.mtc_clm_id_rubro = mtc_clm_id_rubro;
        this.mtc_clm_cod_rubro = mtc_clm_cod_rubro;
        this.mtc_clm_descripcion_corta = mtc_clm_descripcion_corta;
        this.mtc_clm_dias_no_laborados = mtc_clm_dias_no_laborados;
        this.mtc_clm_dias_que_afectan_ingresos = mtc_clm_dias_que_afectan_ingresos;
        this.mtc_clm_valor_mensual = mtc_clm_valor_mensual;
        this.mtc_clm_valor_diario = mtc_clm_valor_diario;
        this.mtc_clm_cantidad = mtc_clm_cantidad;
        this.mtc_clm_valor_total = mtc_clm_valor_total;
        this.mtc_clm_afecta_aportacion = mtc_clm_afecta_aportacion;
        this.mtc_clm_tipo_registro = mtc_clm_tipo_registro;
    }

    /**
     * May return null, and unboxing that into an int at the caller throws NullPointerException.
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

    public int getMtc_clm_id_periodo() {
        return mtc_clm_id_periodo;
    }

    public void setMtc_clm_id_periodo(int mtc_clm_id_periodo) {
        this.mtc_clm_id_periodo = mtc_clm_id_periodo;
    }

    public int getMtc_clm_id_integrante() {
        return mtc_clm_id_integrante;
    }

    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante) {
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
    }

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public String getMtc_clm_sub_tipo() {
        return mtc_clm_sub_tipo;
    }

    public void setMtc_clm_sub_tipo(String mtc_clm_sub_tipo) {
        this.mtc_clm_sub_tipo = mtc_clm_sub_tipo;
    }

    public int getMtc_clm_id_rubro() {
        return mtc_clm_id_rubro;
    }

    public void setMtc_clm_id_rubro(int mtc_clm_id_rubro) {
        this.mtc_clm_id_rubro = mtc_clm_id_rubro;
    }

    public String getMtc_clm_cod_rubro() {
        return mtc_clm_cod_rubro;
    }

    public void setMtc_clm_cod_rubro(String mtc_clm_cod_rubro) {
        this.mtc_clm_cod_rubro = mtc_clm_cod_rubro;
    }

    public String getMtc_clm_descripcion_corta() {
        return mtc_clm_descripcion_corta;
    }

    public void setMtc_clm_descripcion_corta(String mtc_clm_descripcion_corta) {
        this.mtc_clm_descripcion_corta = mtc_clm_descripcion_corta;
    }

    public byte getMtc_clm_dias_no_laborados() {
        return mtc_clm_dias_no_laborados;
    }

    public void setMtc_clm_dias_no_laborados(byte mtc_clm_dias_no_laborados) {
        this.mtc_clm_dias_no_laborados = mtc_clm_dias_no_laborados;
    }

    public byte getMtc_clm_dias_que_afectan_ingresos() {
        return mtc_clm_dias_que_afectan_ingresos;
    }

    public void setMtc_clm_dias_que_afectan_ingresos(byte mtc_clm_dias_que_afectan_ingresos) {
        this.mtc_clm_dias_que_afectan_ingresos = mtc_clm_dias_que_afectan_ingresos;
    }

    public double getMtc_clm_valor_mensual() {
        return mtc_clm_valor_mensual;
    }

    public void setMtc_clm_valor_mensual(double mtc_clm_valor_mensual) {
        this.mtc_clm_valor_mensual = mtc_clm_valor_mensual;
    }

    public double getMtc_clm_valor_diario() {
        return mtc_clm_valor_diario;
    }

    public void setMtc_clm_valor_diario(double mtc_clm_valor_diario) {
        this.mtc_clm_valor_diario = mtc_clm_valor_diario;
    }

    /**
     * Byte range applies here too, so a count above 127 cannot be stored unchanged.
     */
    public byte getMtc_clm_cantidad() {
        return mtc_clm_cantidad;
    }

    public void setMtc_clm_cantidad(byte mtc_clm_cantidad) {
        this.mtc_clm_cantidad = mtc_clm_cantidad;
    }

    /**
     * Returns the stored value as set; nothing here multiplies valor_diario by cantidad or
     * otherwise recomputes it.
     */
    public double getMtc_clm_valor_total() {
        return mtc_clm_valor_total;
    }

    public void setMtc_clm_valor_total(double mtc_clm_valor_total) {
        this.mtc_clm_valor_total = mtc_clm_valor_total;
    }

    public boolean isMtc_clm_afecta_aportacion() {
        return mtc_clm_afecta_aportacion;
    }

    public void setMtc_clm_afecta_aportacion(boolean mtc_clm_afecta_aportacion) {
        this.mtc_clm_afecta_aportacion = mtc_clm_afecta_aportacion;
    }

    public String getNombreEmpleado() {
        return nombreEmpleado;
    }

    public void setNombreEmpleado(String nombreEmpleado) {
        this.nombreEmpleado = nombreEmpleado;
    }

    public double getIngresos() {
        return ingresos;
    }

    public void setIngresos(double ingresos) {
        this.ingresos = ingresos;
    }

    public double getOtrosIngresos() {
        return otrosIngresos;
    }

    public void setOtrosIngresos(double otrosIngresos) {
        this.otrosIngresos = otrosIngresos;
    }

    public double getEgresos() {
        return egresos;
    }

    public void setEgresos(double egresos) {
        this.egresos = egresos;
    }

    public double getOtrosEgresos() {
        return otrosEgresos;
    }

    public void setOtrosEgresos(double otrosEgresos) {
        this.otrosEgresos = otrosEgresos;
    }

    /**
     * No method adds ingresos, otrosIngresos, egresos or otrosEgresos into total, so whoever sets
     * those fields must also set total to keep it consistent.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Kept apart from mtc_clm_tipo and mtc_clm_sub_tipo; each has its own setter and none is
     * derived from another.
     */
    public String getMtc_clm_tipo_registro() {
        return mtc_clm_tipo_registro;
    }

    public void setMtc_clm_tipo_registro(String mtc_clm_tipo_registro) {
        this.mtc_clm_tipo_registro = mtc_clm_tipo_registro;
    }

    
}
