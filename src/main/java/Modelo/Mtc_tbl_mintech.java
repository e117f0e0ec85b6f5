/*
 * Holds the company record from mtc_tbl_mintech as nine private Strings, each with a plain getter
 * and setter that do no checks or conversion. Every field is null until its setter is called.
 * Mtc_tbl_mintech_Banco.correoMintechSuite fills only the email, clave and ruc fields from its
 * query and leaves the other six null. Any code that reads the other fields must therefore set
 * them itself or handle null.
 */
package Modelo;

public class Mtc_tbl_mintech {

    private String mtc_clm_nombre_empresa;
    private String mtc_clm_nombre_aplicacion;
    private String mtc_clm_ruc;
    private String mtc_clm_email;
    /**
     * correoMintechSuite fills this field from the mtc_clm_clave_email column.
     */
    private String mtc_clm_clave;
    private String mtc_clm_telefono_oficina;
    private String mtc_clm_telefono_celular;
    private String mtc_clm_sitio_web;
    /**
     * Stored as a String; this class does not check or load what it refers to.
     */
    private String mtc_clm_logo;

    /**
     * The no-argument constructor leaves all fields null; callers fill them through the setters.
     */
    public Mtc_tbl_mintech() {
    }

    public String getMtc_clm_nombre_empresa() {
        return mtc_clm_nombre_empresa;
    }

    public void setMtc_clm_nombre_empresa(String mtc_clm_nombre_empresa) {
        this.mtc_clm_nombre_empresa = mtc_clm_nombre_empresa;
    }

    public String getMtc_clm_nombre_aplicacion() {
        return mtc_clm_nombre_aplicacion;
    }

    public void setMtc_clm_nombre_aplicacion(String mtc_clm_nombre_aplicacion) {
        this.mtc_clm_nombre_aplicacion = mtc_clm_nombre_aplicacion;
    }

    public String getMtc_clm_ruc() {
        return mtc_clm_ruc;
    }

    public void setMtc_clm_ruc(String mtc_clm_ruc) {
        this.mtc_clm_ruc = mtc_clm_ruc;
    }

    public String getMtc_clm_email() {
        return mtc_clm_email;
    }

    public void setMtc_clm_email(String mtc_clm_email) {
        this.mtc_clm_email = mtc_clm_email;
    }

    public String getMtc_clm_clave() {
        return mtc_clm_clave;
    }

    /**
     * Stores the value as given, with no trimming or null check.
     */
    public void setMtc_clm_clave(String mtc_clm_clave) {
        this.mtc_clm_clave = mtc_clm_clave;
    }

    public String getMtc_clm_telefono_oficina() {
        return mtc_clm_telefono_oficina;
    }

    public void setMtc_clm_telefono_oficina(String mtc_clm_telefono_oficina) {
        this.mtc_clm_telefono_oficina = mtc_clm_telefono_oficina;
    }

    public String getMtc_clm_telefono_celular() {
        return mtc_clm_telefono_celular;
    }

    public void setMtc_clm_telefono_celular(String mtc_clm_telefono_celular) {
        this.mtc_clm_telefono_celular = mtc_clm_telefono_celular;
    }

    public String getMtc_clm_sitio_web() {
        return mtc_clm_sitio_web;
    }

    public void setMtc_clm_sitio_web(String mtc_clm_sitio_web) {
        this.mtc_clm_sitio_web = mtc_clm_sitio_web;
    }

    public String getMtc_clm_logo() {
        return mtc_clm_logo;
    }

    public void setMtc_clm_logo(String mtc_clm_logo) {
        this.mtc_clm_logo = mtc_clm_logo;
    }
    
}
