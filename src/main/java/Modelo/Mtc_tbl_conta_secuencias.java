/*
 * Holds one sequence setup of a notaria: its description, the tipo comprobante as both an id and a
 * code, the sucursal, the punto de emision and the starting number. The full constructor fills the
 * code but not the id, and never the nested comprobante. A caller that needs those must set them
 * afterwards through their setters.
 */
package Modelo;

public class Mtc_tbl_conta_secuencias {
    /**
     * Boxed Integer so a sequence not yet stored can carry null, while the int ids default to 0.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private String mtc_clm_descripcion;
    /**
     * Not set by the full constructor; it and mtc_clm_cod_tipo_comprobante are separate fields,
     * and nothing in this class keeps them in agreement.
     */
    private int mtc_clm_id_tipo_comprobante;
    private String mtc_clm_cod_tipo_comprobante;
    /**
     * Sucursal, punto de emision and starting number are kept as text, so any leading zeros are
     * kept exactly as given.
     */
    private String mtc_clm_sucursal;
    private String mtc_clm_punto_emision;
    /**
     * Stored as a String; a caller doing arithmetic on the starting number has to parse it first.
     */
    private String mtc_clm_nro_inicial;
    /**
     * Nested details of the type; set only through setComprobante and null otherwise.
     */
    private Mtc_tbl_sri_ats_tipo_comprobante comprobante;
        
    public Mtc_tbl_conta_secuencias() {
    }

    /**
     * Has no id_tipo_comprobante parameter, so after this constructor that field is 0 and
     * comprobante is null.
     */
    public Mtc_tbl_conta_secuencias(Integer mtc_clm_id, int mtc_clm_id_notaria, String mtc_clm_descripcion, String mtc_clm_cod_tipo_comprobante, String mtc_clm_sucursal, String mtc_clm_punto_emision, String mtc_clm_nro_inicial) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
        this.mtc_clm_cod_tipo_comprobante = mtc_clm_cod_tipo_comprobante;
        this.mtc_clm_sucursal = mtc_clm_sucursal;
        this.mtc_clm_punto_emision = mtc_clm_punto_emision;
        this.mtc_clm_nro_inicial = mtc_clm_nro_inicial;
    }

    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public int getMtc_clm_id_tipo_comprobante() {
        return mtc_clm_id_tipo_comprobante;
    }

    public void setMtc_clm_id_tipo_comprobante(int mtc_clm_id_tipo_comprobante) {
        this.mtc_clm_id_tipo_comprobante = mtc_clm_id_tipo_comprobante;
    }
   

    public String getMtc_clm_cod_tipo_comprobante() {
        return mtc_clm_cod_tipo_comprobante;
    }

    public void setMtc_clm_cod_tipo_comprobante(String mtc_clm_cod_tipo_comprobante) {
        this.mtc_clm_cod_tipo_comprobante = mtc_clm_cod_tipo_comprobante;
    }

    public String getMtc_clm_sucursal() {
        return mtc_clm_sucursal;
    }

    public void setMtc_clm_sucursal(String mtc_clm_sucursal) {
        this.mtc_clm_sucursal = mtc_clm_sucursal;
    }

    public String getMtc_clm_punto_emision() {
        return mtc_clm_punto_emision;
    }

    public void setMtc_clm_punto_emision(String mtc_clm_punto_emision) {
        this.mtc_clm_punto_emision = mtc_clm_punto_emision;
    }

    public String getMtc_clm_nro_inicial() {
        return mtc_clm_nro_inicial;
    }

    public void setMtc_clm_nro_inicial(String mtc_clm_nro_inicial) {
        this.mtc_clm_nro_inicial = mtc_clm_nro_inicial;
    }

    public Mtc_tbl_sri_ats_tipo_comprobante getComprobante() {
        return comprobante;
    }

    public void setComprobante(Mtc_tbl_sri_ats_tipo_comprobante comprobante) {
        this.comprobante = comprobante;
    }

   
    
    
}
