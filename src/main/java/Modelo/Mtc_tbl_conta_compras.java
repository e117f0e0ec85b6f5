package Modelo;

/**
 * One row of mtc_tbl_conta_compras (a purchase document). Fields named mtc_clm_* map to the
 * column of the same name; the others are joined data or list filters. Its data access is
 * Mtc_tbl_conta_compras_Bancos.
 */
public class Mtc_tbl_conta_compras {

    public Mtc_tbl_conta_compras() {

    }

    /**
     * Null or 0 means the row is not stored yet, so guardar inserts it; any other value updates
     * that row.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_proveedor;
    private String mtc_clm_cod_tipo_comprobante;
    private String mtc_clm_secuencial;
    private int mtc_clm_nro_secuencial;
    private String mtc_clm_autorizacion;
    private String mtc_clm_fecha_emision;
    private String mtc_clm_fecha_registro;
    private String mtc_clm_cod_sustento_tributario;
    private String mtc_clm_concepto;
    private boolean mtc_clm_ats;
    private double mtc_clm_subtotal;
    private double mtc_clm_descuento;
    private double mtc_clm_base_0;
    private double mtc_clm_base_dif_0;
    private double mtc_clm_base_no_obj_iva;
    private double mtc_clm_base_exento_iva;
    private double mtc_clm_total_iva;
    private double mtc_clm_total_ice;
    /**
     * Not a column. listar fills only its detalle, from the join on cod_tipo_comprobante.
     */
    private Mtc_tbl_sri_ats_tipo_comprobante tipoComprobante;
    /**
     * Not a column. listar fills only its razon_social; porId also fills ide and the tax codes.
     */
    private Mtc_tbl_conta_proveedores proveedor;
    /**
     * Not a column. listar computes it in SQL (amounts minus the non-annulled withholdings),
     * rounded to 2 places.
     */
    private String total;
    /**
     * Not a column. listar sets it to 'SÍ' when a non-deleted diary entry refers to the purchase,
     * else 'NO'.
     */
    private String contabilizado;
    /**
     * List filter, not a column: registration date range (yyyy-MM-dd). The range applies only when
     * both ends are set.
     */
    private String fechaInicio;
    private String fechaFin;
    /**
     * List filter, not a column: null, 0 or 13 means no month filter.
     */
    private Integer mes;
    /**
     * List filter, not a column: applies only when both range ends are null.
     */
    private Integer anio;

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

    public int getMtc_clm_id_proveedor() {
        return mtc_clm_id_proveedor;
    }

    public void setMtc_clm_id_proveedor(int mtc_clm_id_proveedor) {
        this.mtc_clm_id_proveedor = mtc_clm_id_proveedor;
    }

    public String getMtc_clm_cod_tipo_comprobante() {
        return mtc_clm_cod_tipo_comprobante;
    }

    public void setMtc_clm_cod_tipo_comprobante(String mtc_clm_cod_tipo_comprobante) {
        this.mtc_clm_cod_tipo_comprobante = mtc_clm_cod_tipo_comprobante;
    }

    public String getMtc_clm_secuencial() {
        return mtc_clm_secuencial;
    }

    public void setMtc_clm_secuencial(String mtc_clm_secuencial) {
        this.mtc_clm_secuencial = mtc_clm_secuencial;
    }

    public int getMtc_clm_nro_secuencial() {
        return mtc_clm_nro_secuencial;
    }

    public void setMtc_clm_nro_secuencial(int mtc_clm_nro_secuencial) {
        this.mtc_clm_nro_secuencial = mtc_clm_nro_secuencial;
    }

    public String getMtc_clm_autorizacion() {
        return mtc_clm_autorizacion;
    }

    public void setMtc_clm_autorizacion(String mtc_clm_autorizacion) {
        this.mtc_clm_autorizacion = mtc_clm_autorizacion;
    }

    public String getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(String mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getMtc_clm_cod_sustento_tributario() {
        return mtc_clm_cod_sustento_tributario;
    }

    public void setMtc_clm_cod_sustento_tributario(String mtc_clm_cod_sustento_tributario) {
        this.mtc_clm_cod_sustento_tributario = mtc_clm_cod_sustento_tributario;
    }

    public String getMtc_clm_concepto() {
        return mtc_clm_concepto;
    }

    public void setMtc_clm_concepto(String mtc_clm_concepto) {
        this.mtc_clm_concepto = mtc_clm_concepto;
    }

    public boolean getMtc_clm_ats() {
        return mtc_clm_ats;
    }

    public void setMtc_clm_ats(boolean mtc_clm_ats) {
        this.mtc_clm_ats = mtc_clm_ats;
    }

    public double getMtc_clm_subtotal() {
        return mtc_clm_subtotal;
    }

    public void setMtc_clm_subtotal(double mtc_clm_subtotal) {
        this.mtc_clm_subtotal = mtc_clm_subtotal;
    }

    public double getMtc_clm_descuento() {
        return mtc_clm_descuento;
    }

    public void setMtc_clm_descuento(double mtc_clm_descuento) {
        this.mtc_clm_descuento = mtc_clm_descuento;
    }

    public double getMtc_clm_base_0() {
        return mtc_clm_base_0;
    }

    public void setMtc_clm_base_0(double mtc_clm_base_0) {
        this.mtc_clm_base_0 = mtc_clm_base_0;
    }

    public double getMtc_clm_base_dif_0() {
        return mtc_clm_base_dif_0;
    }

    public void setMtc_clm_base_dif_0(double mtc_clm_base_dif_0) {
        this.mtc_clm_base_dif_0 = mtc_clm_base_dif_0;
    }

    public double getMtc_clm_base_no_obj_iva() {
        return mtc_clm_base_no_obj_iva;
    }

    public void setMtc_clm_base_no_obj_iva(double mtc_clm_base_no_obj_iva) {
        this.mtc_clm_base_no_obj_iva = mtc_clm_base_no_obj_iva;
    }

    public double getMtc_clm_base_exento_iva() {
        return mtc_clm_base_exento_iva;
    }

    public void setMtc_clm_base_exento_iva(double mtc_clm_base_exento_iva) {
        this.mtc_clm_base_exento_iva = mtc_clm_base_exento_iva;
    }

    public double getMtc_clm_total_iva() {
        return mtc_clm_total_iva;
    }

    public void setMtc_clm_total_iva(double mtc_clm_total_iva) {
        this.mtc_clm_total_iva = mtc_clm_total_iva;
    }

    public double getMtc_clm_total_ice() {
        return mtc_clm_total_ice;
    }

    public void setMtc_clm_total_ice(double mtc_clm_total_ice) {
        this.mtc_clm_total_ice = mtc_clm_total_ice;
    }

    public Mtc_tbl_sri_ats_tipo_comprobante getTipoComprobante() {
        return tipoComprobante;
    }

    public void setTipoComprobante(Mtc_tbl_sri_ats_tipo_comprobante tipoComprobante) {
        this.tipoComprobante = tipoComprobante;
    }

    public Mtc_tbl_conta_proveedores getProveedor() {
        return proveedor;
    }

    public void setProveedor(Mtc_tbl_conta_proveedores proveedor) {
        this.proveedor = proveedor;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getContabilizado() {
        return contabilizado;
    }

    public void setContabilizado(String contabilizado) {
        this.contabilizado = contabilizado;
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

    public Integer getMes() {
        return mes;
    }

    public Integer getAnio() {
        return anio;
    }

    public void setAnio(Integer anio) {
        this.anio = anio;
    }

}
