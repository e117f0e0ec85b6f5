/*
 * Holds one line of a purchase in memory, mirroring the columns of mtc_tbl_conta_compras_detalle
 * so the data-access class can insert, update or rebuild lines from the database. A null or
 * non-positive id tells guardar to insert rather than update. The nested plan-of-accounts object
 * is never written back; listar fills it with only the account name from a join.
 */
package Modelo;

public class Mtc_tbl_conta_compras_detalle {
    /**
     * Boxed so it can be null: null or 0 marks a line not yet stored, and guardar then inserts it
     * instead of updating it.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_compra;
    private String mtc_clm_codigo_cuenta;
    private String mtc_clm_descripcion;
    private String mtc_clm_udm;
    /**
     * The Double amounts are unboxed when guardar binds them, so cantidad, costo, descuento and
     * subtotal must be non-null before saving or a NullPointerException is thrown.
     */
    private Double mtc_clm_cantidad;
    private Double mtc_clm_costo;
    private Double mtc_clm_descuento;
    /**
     * Kept as text rather than a number; both guardar and listar pass it through unchanged as a
     * string.
     */
    private String mtc_clm_porcentaje_iva;
    private Double mtc_clm_subtotal;
    /**
     * Saved by guardar but not read back by listar, which puts the account name on planDeCuentas
     * instead, so after listar this field is null.
     */
    private String mtc_clm_nombre_cuenta;
    private String mtc_clm_tipo_gasto;
    private String mtc_clm_cod_retencion_renta;
    /**
     * Not in the constructor or among the saved columns; listar creates one per row holding only
     * the joined account name, otherwise it stays null.
     */
    private Mtc_tbl_conta_plan_de_cuentas planDeCuentas;

    /**
     * Used by listar, which sets only the columns its query selects, leaving the ids null or 0.
     */
    public Mtc_tbl_conta_compras_detalle() {
    }

    /**
     * Sets every stored column but not planDeCuentas; pass a null id for a line that has not been
     * inserted yet.
     */
    public Mtc_tbl_conta_compras_detalle(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_compra, String mtc_clm_codigo_cuenta, String mtc_clm_descripcion, String mtc_clm_udm, Double mtc_clm_cantidad, Double mtc_clm_costo, Double mtc_clm_descuento, String mtc_clm_porcentaje_iva, Double mtc_clm_subtotal, String mtc_clm_nombre_cuenta, String mtc_clm_tipo_gasto, String mtc_clm_cod_retencion_renta) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_compra = mtc_clm_id_compra;
        this.mtc_clm_codigo_cuenta = mtc_clm_codigo_cuenta;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
        this.mtc_clm_udm = mtc_clm_udm;
        this.mtc_clm_cantidad = mtc_clm_cantidad;
        this.mtc_clm_costo = mtc_clm_costo;
        this.mtc_clm_descuento = mtc_clm_descuento;
        this.mtc_clm_porcentaje_iva = mtc_clm_porcentaje_iva;
        this.mtc_clm_subtotal = mtc_clm_subtotal;
        this.mtc_clm_nombre_cuenta = mtc_clm_nombre_cuenta;
        this.mtc_clm_tipo_gasto = mtc_clm_tipo_gasto;
        this.mtc_clm_cod_retencion_renta = mtc_clm_cod_retencion_renta;
    }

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

    public int getMtc_clm_id_compra() {
        return mtc_clm_id_compra;
    }

    public void setMtc_clm_id_compra(int mtc_clm_id_compra) {
        this.mtc_clm_id_compra = mtc_clm_id_compra;
    }

    public String getMtc_clm_codigo_cuenta() {
        return mtc_clm_codigo_cuenta;
    }

    public void setMtc_clm_codigo_cuenta(String mtc_clm_codigo_cuenta) {
        this.mtc_clm_codigo_cuenta = mtc_clm_codigo_cuenta;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public String getMtc_clm_udm() {
        return mtc_clm_udm;
    }

    public void setMtc_clm_udm(String mtc_clm_udm) {
        this.mtc_clm_udm = mtc_clm_udm;
    }

    public Double getMtc_clm_cantidad() {
        return mtc_clm_cantidad;
    }

    public void setMtc_clm_cantidad(Double mtc_clm_cantidad) {
        this.mtc_clm_cantidad = mtc_clm_cantidad;
    }

    public Double getMtc_clm_costo() {
        return mtc_clm_costo;
    }

    public void setMtc_clm_costo(Double mtc_clm_costo) {
        this.mtc_clm_costo = mtc_clm_costo;
    }

    public Double getMtc_clm_descuento() {
        return mtc_clm_descuento;
    }

    public void setMtc_clm_descuento(Double mtc_clm_descuento) {
        this.mtc_clm_descuento = mtc_clm_descuento;
    }

    public String getMtc_clm_porcentaje_iva() {
        return mtc_clm_porcentaje_iva;
    }

    public void setMtc_clm_porcentaje_iva(String mtc_clm_porcentaje_iva) {
        this.mtc_clm_porcentaje_iva = mtc_clm_porcentaje_iva;
    }

    public Double getMtc_clm_subtotal() {
        return mtc_clm_subtotal;
    }

    public void setMtc_clm_subtotal(Double mtc_clm_subtotal) {
        this.mtc_clm_subtotal = mtc_clm_subtotal;
    }

    public String getMtc_clm_nombre_cuenta() {
        return mtc_clm_nombre_cuenta;
    }

    public void setMtc_clm_nombre_cuenta(String mtc_clm_nombre_cuenta) {
        this.mtc_clm_nombre_cuenta = mtc_clm_nombre_cuenta;
    }

    public String getMtc_clm_tipo_gasto() {
        return mtc_clm_tipo_gasto;
    }

    public void setMtc_clm_tipo_gasto(String mtc_clm_tipo_gasto) {
        this.mtc_clm_tipo_gasto = mtc_clm_tipo_gasto;
    }

    public String getMtc_clm_cod_retencion_renta() {
        return mtc_clm_cod_retencion_renta;
    }

    public void setMtc_clm_cod_retencion_renta(String mtc_clm_cod_retencion_renta) {
        this.mtc_clm_cod_retencion_renta = mtc_clm_cod_retencion_renta;
    }

    public Mtc_tbl_conta_plan_de_cuentas getPlanDeCuentas() {
        return planDeCuentas;
    }

    public void setPlanDeCuentas(Mtc_tbl_conta_plan_de_cuentas planDeCuentas) {
        this.planDeCuentas = planDeCuentas;
    }
    
}
