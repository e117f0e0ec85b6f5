/*
 * Carries one client's identification, business name, phone, mobile, email and address as strings,
 * each null until its setter is called.
 */
package Modelo;

//ESTA CLASE REPRESENTA LOS DATOS DE UN CLIENTE.
public class Mtc_tbl_conta_clientes {

    /**
     * No constructor is declared, so objects come from the default one and are filled through the
     * setters.
     */
    private String mtc_clm_identificacion_com;
    private String mtc_clm_razon_social_com;
    private String mtc_clm_telefono_cliente;
    private String mtc_clm_celular_cliente;
    private String mtc_clm_email_cliente;
    private String mtc_clm_direccion_cliente;

    /**
     * Getters return the stored value as is, with no trimming and no null check.
     */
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
