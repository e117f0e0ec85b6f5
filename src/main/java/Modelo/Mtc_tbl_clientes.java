/*
 * Holds one client record: a numeric id plus identification, business name, landline, mobile,
 * email and address, all as strings with no validation or formatting. There is only the default
 * constructor, so every field is filled through its setter. An id that is never set reads as 0,
 * and any string that is never set reads as null.
 */
package Modelo;

public class Mtc_tbl_clientes {
    
    // Variables
    private int mtc_clm_id;
    /**
     * Identification and business name use the same field names as Mtc_tbl_clientes_configuracion,
     * so the two objects can carry the same client data.
     */
    private String mtc_clm_identificacion_com;
    private String mtc_clm_razon_social_com;
    private String mtc_clm_telefono_cliente;
    private String mtc_clm_celular_cliente;
    private String mtc_clm_email_cliente;
    private String mtc_clm_direccion_cliente;
    
    // Métodos
    public int getMtc_clm_id() {
        // Returns 0 when the id was never set, which callers cannot tell apart from a real id of
        // 0.
        return mtc_clm_id;
    }
    public void setMtc_clm_id(int mtc_clm_id) {
        // Setters accept any value as given, including null, empty or untrimmed strings.
        this.mtc_clm_id = mtc_clm_id;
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
    
    public String getMtc_clm_telefono_cliente() {
        // Both phone numbers are kept as text, so leading zeros and symbols survive unchanged.
        return mtc_clm_telefono_cliente;
    }
    public void setMtc_clm_telefono_cliente(String mtc_clm_telefono_cliente) {
        this.mtc_clm_telefono_cliente = mtc_clm_telefono_cliente;
    }
    
    public String getMtc_clm_celular_cliente() {
        return mtc_clm_celular_cliente;
    }
    public void setMtc_clm_celular_cliente(String mtc_clm_celular_cliente) {
        this.mtc_clm_celular_cliente = mtc_clm_celular_cliente;
    }
    
    public String getMtc_clm_email_cliente() {
        // The email is returned exactly as stored; no format check happens in this class.
        return mtc_clm_email_cliente;
    }
    public void setMtc_clm_email_cliente(String mtc_clm_email_cliente) {
        this.mtc_clm_email_cliente = mtc_clm_email_cliente;
    }
    
    public String getMtc_clm_direccion_cliente() {
        return mtc_clm_direccion_cliente;
    }
    public void setMtc_clm_direccion_cliente(String mtc_clm_direccion_cliente) {
        this.mtc_clm_direccion_cliente = mtc_clm_direccion_cliente;
    }
}
