/*
 * Holds one tax catalog entry, with code and description like Mtc_tbl_catalogo plus a type and a
 * table name. The tabla, tipo and codigo fields are the three inputs that
 * Mtc_tbl_catalogo_SRI_Banco.proc_SRI passes to its stored procedure. toString returns only the
 * description.
 */
package Modelo;

public class Mtc_tbl_catalogo_SRI {
    
    // Variables
    private String mtc_clm_tipo;
    private String mtc_clm_codigo;
    private String mtc_clm_descripcion;
    /**
     * Table name that proc_SRI binds as its first procedure argument.
     */
    private String tabla;
    
    // Constructor
    public Mtc_tbl_catalogo_SRI () {}
    /**
     * Sets only the code and the description; tipo and tabla stay null, so they must be set before
     * this object is passed to proc_SRI.
     */
    public Mtc_tbl_catalogo_SRI (String mtc_clm_codigo, String mtc_clm_descripcion) {
        this.mtc_clm_codigo = mtc_clm_codigo;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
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
    
    public String getTabla() {
        return tabla;
    }
    public void setTabla(String tabla) {
        this.tabla = tabla;
    }
    
    @Override
    public String toString() {
        // A null description becomes the text "null" here.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getMtc_clm_descripcion());
        return sb.toString();
    }
}
