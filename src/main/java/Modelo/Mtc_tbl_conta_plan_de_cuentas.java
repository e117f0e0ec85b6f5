/*
 * Plain data holder for one row of mtc_tbl_conta_plan_de_cuentas, with a getter and setter per
 * field and no logic. Beside the table columns it carries lscMax, lscMin and subCadena, which are
 * not columns but the inputs ultimoCodigo binds into its query, plus two _aux strings.
 */
package Modelo;

public class Mtc_tbl_conta_plan_de_cuentas {
    
    /**
     * mtc_clm_id picks the row editarCuenta updates; mtc_clm_id_empresa scopes the listing, the
     * insert and both code lookups in Mtc_tbl_conta_plan_de_cuentas_Banco to one company.
     */
    private int mtc_clm_id, mtc_clm_id_empresa;
    /**
     * editarCuenta can change each of these except mtc_clm_codigo, which is written only by
     * registrarCuenta.
     */
    private String mtc_clm_codigo, mtc_clm_cuenta, mtc_clm_tipo, mtc_clm_nivel, mtc_clm_naturaleza;
    /**
     * Length of the code prefix that ultimoCodigo takes the maximum of; for example 3 turns code
     * 1020 into 102.
     */
    private int lscMax;
    /**
     * Length of the code prefix that ultimoCodigo compares with subCadena to choose which codes it
     * looks at.
     */
    private int lscMin;
    /**
     * The prefix text those codes must start with; it should be lscMin characters long to match
     * anything.
     */
    private String subCadena;
        
    private String mtc_clm_codigo_aux;
    private String mtc_clm_cuenta_aux;
    
    public Mtc_tbl_conta_plan_de_cuentas() {
        
    }
    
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
    
    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }
    
    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }
    
    public String getMtc_clm_cuenta() {
        return mtc_clm_cuenta;
    }
    
    public void setMtc_clm_cuenta(String mtc_clm_cuenta) {
        this.mtc_clm_cuenta = mtc_clm_cuenta;
    }
    
    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }
    
    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }
    
    public String getMtc_clm_nivel() {
        return mtc_clm_nivel;
    }
    
    public void setMtc_clm_nivel(String mtc_clm_nivel) {
        this.mtc_clm_nivel = mtc_clm_nivel;
    }
    
    public String getMtc_clm_naturaleza() {
        return mtc_clm_naturaleza;
    }
    
    public void setMtc_clm_naturaleza(String mtc_clm_naturaleza) {
        this.mtc_clm_naturaleza = mtc_clm_naturaleza;
    }
    
    public int getLscMax() {
        return lscMax;
    }
    
    public void setLscMax(int lscMax) {
        this.lscMax = lscMax;
    }
    
    public int getLscMin() {
        return lscMin;
    }
    
    public void setLscMin(int lscMin) {
        this.lscMin = lscMin;
    }
    
    public String getSubCadena() {
        return subCadena;
    }
    
    public void setSubCadena(String subCadena) {
        this.subCadena = subCadena;
    }
    
    public String getMtc_clm_codigo_aux() {
        return mtc_clm_codigo_aux;
    }
    
    public void setMtc_clm_codigo_aux(String mtc_clm_codigo_aux) {
        this.mtc_clm_codigo_aux = mtc_clm_codigo_aux;
    }
    
    public String getMtc_clm_cuenta_aux() {
        return mtc_clm_cuenta_aux;
    }
    
    public void setMtc_clm_cuenta_aux(String mtc_clm_cuenta_aux) {
        this.mtc_clm_cuenta_aux = mtc_clm_cuenta_aux;
    }
}
