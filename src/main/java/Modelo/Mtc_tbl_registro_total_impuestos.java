/*
 * Holds one row of mtc_tbl_registro_totalImpuestos as plain fields with getters and setters and no
 * logic. Mtc_tbl_registro_total_impuestos_Banco.registrarTotalImpuestos reads every field except
 * mtc_clm_id to fill its INSERT.
 */
package Modelo;

public class Mtc_tbl_registro_total_impuestos {

    /**
     * registrarTotalImpuestos leaves the id out of its column list, so this value is never
     * written; it stays 0 unless set.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    /**
     * corregirRegistroImpuestos matches rows on this value and rewrites it together with the
     * invoice number.
     */
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura; 
    /**
     * codigo and codigoPorcentaje are ints, so an unset value is 0 rather than null, and setInt
     * binds it as 0.
     */
    private int mtc_clm_codigo;
    private int mtc_clm_codigoPorcentaje;
    /**
     * Amounts are kept as String and bound with setString, so they reach the database in whatever
     * format the caller gave; no parsing or rounding happens here.
     */
    private String mtc_clm_descuento;
    private String mtc_clm_baseImponible;
    private String mtc_clm_valorIva;
    private String mtc_clm_total;
    /**
     * The emission date is also a String and is passed through unchanged.
     */
    private String mtc_clm_fecha_emision;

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

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }
    
    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }
    
        
    
    public int getMtc_clm_codigo() {
        return mtc_clm_codigo;
    }

    public void setMtc_clm_codigo(int mtc_clm_codigo) {
        this.mtc_clm_codigo = mtc_clm_codigo;
    }
    public int getMtc_clm_codigoPorcentaje() {
        return mtc_clm_codigoPorcentaje;
    }

    public void setMtc_clm_codigoPorcentaje(int mtc_clm_codigoPorcentaje) {
        this.mtc_clm_codigoPorcentaje = mtc_clm_codigoPorcentaje;
    }
    public String getMtc_clm_descuento() {
        return mtc_clm_descuento;
    }

    public void setMtc_clm_descuento(String mtc_clm_descuento) {
        this.mtc_clm_descuento = mtc_clm_descuento;
    }
    public String getMtc_clm_baseImponible() {
        return mtc_clm_baseImponible;
    }

    public void setMtc_clm_baseImponible(String mtc_clm_baseImponible) {
        this.mtc_clm_baseImponible = mtc_clm_baseImponible;
    }
    public String getMtc_clm_valorIva() {
        return mtc_clm_valorIva;
    }

    public void setMtc_clm_valorIva(String mtc_clm_valorIva) {
        this.mtc_clm_valorIva = mtc_clm_valorIva;
    }
    public String getMtc_clm_total() {
        return mtc_clm_total;
    }

    public void setMtc_clm_total(String mtc_clm_total) {
        this.mtc_clm_total = mtc_clm_total;
    }
    public String getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(String mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }
}
