/*
 * Holds one link between a rubro and a departamento, together with the debit account code that
 * link uses. The Banco class inserts the four scalar fields with guardar. When it reads rows back
 * in listar, it fills only id_departamento and codigo_cta_debe, plus the two nested objects, each
 * carrying a single display column.
 */
package Modelo;

public class Mtc_tbl_conta_rubros_departamentos {
    /**
     * Boxed so a link not yet stored can carry null; guardar leaves this column out of its insert,
     * and listar does not read it back.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_rubro;
    private int mtc_clm_id_departamento;
    private String mtc_clm_codigo_cta_debe;
    /**
     * Filled by listar with the description only; the departamento's id lives in
     * mtc_clm_id_departamento, not inside this object.
     */
    private Mtc_tbl_conta_departamentos dpto;
    /**
     * Filled by listar with the account name only; the matching code stays in
     * mtc_clm_codigo_cta_debe.
     */
    private Mtc_tbl_conta_plan_de_cuentas planCuentas;

    public Mtc_tbl_conta_rubros_departamentos() {
    }

    /**
     * Leaves dpto and planCuentas null, so code reading getDpto() or getPlanCuentas() needs
     * objects built by listar or set explicitly.
     */
    public Mtc_tbl_conta_rubros_departamentos(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_rubro, int mtc_clm_id_departamento, String mtc_clm_codigo_cta_debe) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_rubro = mtc_clm_id_rubro;
        this.mtc_clm_id_departamento = mtc_clm_id_departamento;
        this.mtc_clm_codigo_cta_debe = mtc_clm_codigo_cta_debe;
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

    public int getMtc_clm_id_rubro() {
        return mtc_clm_id_rubro;
    }

    public void setMtc_clm_id_rubro(int mtc_clm_id_rubro) {
        this.mtc_clm_id_rubro = mtc_clm_id_rubro;
    }

    public int getMtc_clm_id_departamento() {
        return mtc_clm_id_departamento;
    }

    public void setMtc_clm_id_departamento(int mtc_clm_id_departamento) {
        this.mtc_clm_id_departamento = mtc_clm_id_departamento;
    }

    public String getMtc_clm_codigo_cta_debe() {
        return mtc_clm_codigo_cta_debe;
    }

    public void setMtc_clm_codigo_cta_debe(String mtc_clm_codigo_cta_debe) {
        this.mtc_clm_codigo_cta_debe = mtc_clm_codigo_cta_debe;
    }

    public Mtc_tbl_conta_departamentos getDpto() {
        return dpto;
    }

    public void setDpto(Mtc_tbl_conta_departamentos dpto) {
        this.dpto = dpto;
    }

    public Mtc_tbl_conta_plan_de_cuentas getPlanCuentas() {
        return planCuentas;
    }

    public void setPlanCuentas(Mtc_tbl_conta_plan_de_cuentas planCuentas) {
        this.planCuentas = planCuentas;
    }

    
    
}
