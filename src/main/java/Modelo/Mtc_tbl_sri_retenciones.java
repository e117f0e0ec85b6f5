/*
 * Carries one withholding row: its SRI code, percentage, a flag for whether the percentage may
 * vary, description, type, owning notaria id and the ids of its sales and purchase accounts, plus
 * an optional joined account object. The loader in Mtc_tbl_sri_retenciones_Banco builds it with
 * the no-arg constructor and setters, filling only the columns each query selects, while registrar
 * reads every scalar field back out. toString switches on a static display mode, so the same
 * objects can label lists either by percentage or by description.
 */
package Modelo;

public class Mtc_tbl_sri_retenciones {
        
    /**
     * Nullable; registrar treats null or any value up to 0 as a new row to insert, and a positive
     * value as the key of the row to update.
     */
    private  Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private String mtc_clm_cod_sri;
    private double mtc_clm_porcentaje;
    private boolean mtc_clm_porcentaje_variable;
    private String mtc_clm_descripcion;
    private int mtc_clm_id_cta_ventas;
    private int mtc_clm_id_cta_compras;
    private String mtc_clm_tipo;

    /**
     * Joined account data: the sales account fills codigo and cuenta, and the purchase account
     * fills the _aux fields of this one object. Only the five-argument constructor and setCuenta
     * set it.
     */
    private Mtc_tbl_conta_plan_de_cuentas cuenta;

    public Mtc_tbl_sri_retenciones() {}

    /**
     * Used where only id, code and percentage matter; the other fields keep their defaults (0,
     * false, null).
     */
    public Mtc_tbl_sri_retenciones(Integer mtc_clm_id, String mtc_clm_cod_sri, double mtc_clm_porcentaje) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    public Mtc_tbl_sri_retenciones(Integer mtc_clm_id, String mtc_clm_cod_sri, 
            String mtc_clm_descripcion, double mtc_clm_porcentaje,
            Mtc_tbl_conta_plan_de_cuentas cta) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
        this.cuenta = cta;
    }

    /**
     * Sets every scalar column but leaves cuenta null.
     */
    public Mtc_tbl_sri_retenciones(Integer mtc_clm_id, int mtc_clm_id_notaria, String mtc_clm_cod_sri, double mtc_clm_porcentaje, boolean mtc_clm_porcentaje_variable, String mtc_clm_descripcion, int mtc_clm_id_cta_ventas, int mtc_clm_id_cta_compras, String mtc_clm_tipo) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
        this.mtc_clm_porcentaje_variable = mtc_clm_porcentaje_variable;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
        this.mtc_clm_id_cta_ventas = mtc_clm_id_cta_ventas;
        this.mtc_clm_id_cta_compras = mtc_clm_id_cta_compras;
        this.mtc_clm_tipo = mtc_clm_tipo;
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

    public String getMtc_clm_cod_sri() {
        return mtc_clm_cod_sri;
    }

    public void setMtc_clm_cod_sri(String mtc_clm_cod_sri) {
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
    }

    public double getMtc_clm_porcentaje() {
        return mtc_clm_porcentaje;
    }

    public void setMtc_clm_porcentaje(double mtc_clm_porcentaje) {
        this.mtc_clm_porcentaje = mtc_clm_porcentaje;
    }

    public boolean isMtc_clm_porcentaje_variable() {
        return mtc_clm_porcentaje_variable;
    }

    public void setMtc_clm_porcentaje_variable(boolean mtc_clm_porcentaje_variable) {
        this.mtc_clm_porcentaje_variable = mtc_clm_porcentaje_variable;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public int getMtc_clm_id_cta_ventas() {
        return mtc_clm_id_cta_ventas;
    }

    public void setMtc_clm_id_cta_ventas(int mtc_clm_id_cta_ventas) {
        this.mtc_clm_id_cta_ventas = mtc_clm_id_cta_ventas;
    }

    public int getMtc_clm_id_cta_compras() {
        return mtc_clm_id_cta_compras;
    }

    public void setMtc_clm_id_cta_compras(int mtc_clm_id_cta_compras) {
        this.mtc_clm_id_cta_compras = mtc_clm_id_cta_compras;
    }

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public Mtc_tbl_conta_plan_de_cuentas getCuenta() {
        return cuenta;
    }

    public void setCuenta(Mtc_tbl_conta_plan_de_cuentas cuenta) {
        this.cuenta = cuenta;
    }

    /**
     * Output depends on the static Mtc_clase_estaticos.tipoToString, read at call time. With
     * "PORCENTAJE", code 303 and percentage 10.0 give "303 - 10.0"; with "DETALLE", they give the
     * code, a dash and the description. Any other value, including null, returns null.
     */
    @Override
    public String toString() {
        String dato = null;
        if("PORCENTAJE".equals(Mtc_clase_estaticos.tipoToString)){
            dato = mtc_clm_cod_sri+" - "+mtc_clm_porcentaje;
        }else if("DETALLE".equals(Mtc_clase_estaticos.tipoToString)){
            dato = mtc_clm_cod_sri+" - "+mtc_clm_descripcion;
        }
        return 
                dato;
    }

}
