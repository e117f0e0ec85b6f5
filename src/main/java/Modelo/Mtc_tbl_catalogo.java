/*
 * Holds one catalog entry whose type, code, description, municipal value and contractual value are
 * all kept as strings, with no checks. toString returns only the description, so any component
 * that renders the object through toString shows the description text alone.
 */
package Modelo;

public class Mtc_tbl_catalogo {
    
    // Variables
    private String mtc_clm_tipo;
    private String mtc_clm_codigo;
    private String mtc_clm_descripcion;
    /**
     * The value is stored as text, so any arithmetic on it needs parsing by the caller.
     */
    private String mtc_clm_valor_municipal;
    private String mtc_clm_valor_contractual;
    
    // Constructor
    public Mtc_tbl_catalogo () {}
    /**
     * Fills only the code and the description; the type and both values stay null until their
     * setters are called.
     */
    public Mtc_tbl_catalogo (String codigo, String descripcion) {
        this.mtc_clm_codigo = codigo;
        this.mtc_clm_descripcion = descripcion;
    }

    // Metodos
    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }
    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }
    
    public String getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }
    public void setMtc_clm_codigo(String mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }
    
    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }
    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }
    
    public String getMtc_clm_valor_municipal() {
        return mtc_clm_valor_municipal;
    }
    public void setMtc_clm_valor_municipal(String mtc_clm_valor_municipal) {
        this.mtc_clm_valor_municipal = mtc_clm_valor_municipal;
    }
    
    public String getMtc_clm_valor_contractual() {
        return mtc_clm_valor_contractual;
    }
    public void setMtc_clm_valor_contractual(String mtc_clm_valor_contractual) {
        this.mtc_clm_valor_contractual = mtc_clm_valor_contractual;
    }
    
    // Muestra solo la descripcion
    @Override
    public String toString() {
        // If the description is null, StringBuilder appends the four letters "null", so toString
        // returns "null" rather than null.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getMtc_clm_descripcion());
        return sb.toString();
    }
}
