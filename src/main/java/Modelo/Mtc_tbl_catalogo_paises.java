/*
 * Holds one country name as a string, set through its setter after construction.
 */
package Modelo;

public class Mtc_tbl_catalogo_paises {
    
    // Variables
    private String mtc_clm_pais;
    
    // Constructor
    public Mtc_tbl_catalogo_paises() {}
    
    // Metodos
    public String getMtc_clm_pais() {
        return mtc_clm_pais;
    }
    public void setMtc_clm_pais(String mtc_clm_pais) {
        this.mtc_clm_pais = mtc_clm_pais;
    }
}
