/*
 * Holds one client's settings for a notary: its own id, the notary id, the client's identification
 * and business name, a tax code, a payment type and an automatic authorization flag. The
 * three-argument constructor fills only the notary and client identity fields, and the rest are
 * set through setters. The flag is a Boolean object, so besides true and false it can also be
 * null.
 */
package Modelo;

public class Mtc_tbl_clientes_configuracion {
    
    // Variables
    private int mtc_clm_id;
    /**
     * Notary id as an int, so it reads 0 until assigned by the three-argument constructor or its
     * setter.
     */
    private int mtc_clm_id_notaria;
    private String mtc_clm_identificacion_com;
    private String mtc_clm_razon_social_com;
    /**
     * The tax code is kept as text with no check against any catalog.
     */
    private String mtc_clm_cod_sri;
    private String mtc_clm_tipo_forma_de_pago;
    /**
     * Because this is a Boolean wrapper, it is null until set. Unboxing the getter's result into a
     * boolean in that state throws NullPointerException.
     */
    private Boolean mtc_clm_autorizacion_automanica;
    
    // Constructor
    public Mtc_tbl_clientes_configuracion () {}
    /**
     * Fills notary, identification and business name. The id stays 0; cod_sri and the payment type
     * stay null; the authorization flag stays null.
     */
    public Mtc_tbl_clientes_configuracion (int mtc_clm_id_notaria, String mtc_clm_identificacion_com, String mtc_clm_razon_social_com) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_identificacion_com = mtc_clm_identificacion_com;
        this.mtc_clm_razon_social_com = mtc_clm_razon_social_com;
    }
    
    // Metodos
    public int getMtc_clm_id() {
        return mtc_clm_id;
    }
    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }
    
    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }
    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }
    
    public String getMtc_clm_identificacion_com() {
        return mtc_clm_identificacion_com;
    }
    public void setMtc_clm_identificacion_com(String mtc_clm_identificacion_com) {
        this.mtc_clm_identificacion_com = mtc_clm_identificacion_com;
    }
    
    public String getMtc_clm_razon_social_com() {
        return mtc_clm_razon_social_com;
    }
    public void setMtc_clm_razon_social_com(String mtc_clm_razon_social_com) {
        this.mtc_clm_razon_social_com = mtc_clm_razon_social_com;
    }
    
    public String getMtc_clm_cod_sri() {
        return mtc_clm_cod_sri;
    }
    public void setMtc_clm_cod_sri(String mtc_clm_cod_sri) {
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
    }
    
    public String getMtc_clm_tipo_forma_de_pago() {
        return mtc_clm_tipo_forma_de_pago;
    }
    public void setMtc_clm_tipo_forma_de_pago(String mtc_clm_tipo_forma_de_pago) {
        this.mtc_clm_tipo_forma_de_pago = mtc_clm_tipo_forma_de_pago;
    }

    public Boolean getMtc_clm_autorizacion_automanica() {
        // May return null as well as true or false, so callers should test for null before
        // unboxing.
        return mtc_clm_autorizacion_automanica;
    }
    public void setMtc_clm_autorizacion_automanica(Boolean mtc_clm_autorizacion_automanica) {
        this.mtc_clm_autorizacion_automanica = mtc_clm_autorizacion_automanica;
    }
}
