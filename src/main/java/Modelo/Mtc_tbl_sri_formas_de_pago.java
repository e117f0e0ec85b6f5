/*
 * Holds one payment-method row as an integer id plus a code and a description string, each behind
 * a plain getter and setter; the listing query in Mtc_tbl_sri_formas_de_pago_Banco fills only the
 * code and description.
 */
package Modelo;

public class Mtc_tbl_sri_formas_de_pago {
    
    private int mtc_clm_id;
    private String mtc_clm_codigo;
    private String mtc_clm_forma_de_pago;

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }

    public String getMtc_clm_forma_de_pago() {
        return mtc_clm_forma_de_pago;
    }

    public void setMtc_clm_forma_de_pago(String mtc_clm_forma_de_pago) {
        this.mtc_clm_forma_de_pago = mtc_clm_forma_de_pago;
    }
    
}
