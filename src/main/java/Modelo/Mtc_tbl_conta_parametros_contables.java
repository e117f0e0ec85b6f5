/*
 * Holds one accounting parameter: the id_notaria it belongs to, a type, an account name and code,
 * a numeric value and a linked plan-of-accounts object. It carries data only. The constructors
 * fill the identifying fields and leave mtc_clm_valor and plan_de_cuentas to their setters.
 */
package Modelo;

public class Mtc_tbl_conta_parametros_contables {

    /**
     * Boxed so it can stay null; the no-argument and four-argument constructors never assign it.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private String mtc_clm_tipo;
    private String mtc_clm_cuenta;
    private String mtc_clm_codigo;
    /**
     * Also boxed and null until setMtc_clm_valor is called, so callers that unbox it need it set
     * first.
     */
    private Double mtc_clm_valor;
    private Mtc_tbl_conta_plan_de_cuentas plan_de_cuentas;

    public Mtc_tbl_conta_parametros_contables() {
    }

    /**
     * Takes the code as the first argument, whereas the five-argument constructor expects it last,
     * after tipo and cuenta; all three are Strings, so a swapped order still compiles.
     */
    public Mtc_tbl_conta_parametros_contables(String mtc_clm_codigo, int mtc_clm_id_notaria, String mtc_clm_tipo, String mtc_clm_cuenta) {
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_tipo = mtc_clm_tipo;
        this.mtc_clm_cuenta = mtc_clm_cuenta;
    }

    public Mtc_tbl_conta_parametros_contables(Integer mtc_clm_id, int mtc_clm_id_notaria, String mtc_clm_tipo, String mtc_clm_cuenta, String mtc_clm_codigo) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_tipo = mtc_clm_tipo;
        this.mtc_clm_cuenta = mtc_clm_cuenta;
        this.mtc_clm_codigo = mtc_clm_codigo;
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

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public String getMtc_clm_cuenta() {
        return mtc_clm_cuenta;
    }

    public void setMtc_clm_cuenta(String mtc_clm_cuenta) {
        this.mtc_clm_cuenta = mtc_clm_cuenta;
    }

    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }

    public Double getMtc_clm_valor() {
        return mtc_clm_valor;
    }

    public void setMtc_clm_valor(Double mtc_clm_valor) {
        this.mtc_clm_valor = mtc_clm_valor;
    }

    public Mtc_tbl_conta_plan_de_cuentas getPlan_de_cuentas() {
        return plan_de_cuentas;
    }

    public void setPlan_de_cuentas(Mtc_tbl_conta_plan_de_cuentas plan_de_cuentas) {
        this.plan_de_cuentas = plan_de_cuentas;
    }

}
