/*
 * Plain data holder for one payment method of a purchase, with one field per column of
 * mtc_tbl_conta_forma_de_pago_compras and getters and setters only.
 * Mtc_tbl_conta_forma_de_pago_compras_Banco reads and writes it. Its guardar treats a null or
 * non-positive mtc_clm_id as a new row, and its listar methods fill only some fields, leaving the
 * rest at null or 0.
 */
package Modelo;

public class Mtc_tbl_conta_forma_de_pago_compras {
        
    //CAMPOS/PROPIEDADES de una forma de pago de compra
    private Integer mtc_clm_id;     //para manejar nulos para las llaves primarias
    /**
     * Primitive ids default to 0 when never set, unlike the Integer id, which stays null.
     */
    private int  mtc_clm_id_notaria;
    private int  mtc_clm_id_compra;
    private String mtc_clm_cod_sri;
    private String mtc_clm_tipo_forma_de_pago;
    /**
     * Mtc_tbl_conta_forma_de_pago_compras_Banco.guardar passes this value to setDouble, so it must
     * not be null when saving.
     */
    private Double mtc_clm_valor; //Usar Double con null en lugar de 0.0
    /**
     * Kept as text and bound with setString, so the stored format is whatever the caller supplies.
     */
    private String mtc_clm_fecha_registro;
    
    //CONSTRUCTORES
    public Mtc_tbl_conta_forma_de_pago_compras() {
        //constructor sin parametros
    }
    
    /**
     * Fills only the code and the type; the id and valor stay null and notaria and compra stay 0.
     * Passed to guardar as is, this object would go down the INSERT path and throw on the null
     * valor.
     */
    public Mtc_tbl_conta_forma_de_pago_compras(String mtc_clm_cod_sri, String mtc_clm_tipo_forma_de_pago) {
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
        this.mtc_clm_tipo_forma_de_pago = mtc_clm_tipo_forma_de_pago;
    }

    public Mtc_tbl_conta_forma_de_pago_compras(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_compra, String mtc_clm_cod_sri, String mtc_clm_tipo_forma_de_pago, Double mtc_clm_valor, String mtc_clm_fecha_registro) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_compra = mtc_clm_id_compra;
        this.mtc_clm_cod_sri = mtc_clm_cod_sri;
        this.mtc_clm_tipo_forma_de_pago = mtc_clm_tipo_forma_de_pago;
        this.mtc_clm_valor = mtc_clm_valor;
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    //GETTER AND SETTER methods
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
    
    public int getMtc_clm_id_compra() {
        return mtc_clm_id_compra;
    }

    public void setMtc_clm_id_compra(int mtc_clm_id_compra) {
        this.mtc_clm_id_compra = mtc_clm_id_compra;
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
    
    public Double getMtc_clm_valor() {
        return mtc_clm_valor;
    }

    public void setMtc_clm_valor(Double mtc_clm_valor) {
        this.mtc_clm_valor = mtc_clm_valor;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }
    
    //Redifinicion del metodo "toString" para nuestra Clase
    @Override
    public String toString() {
        // For cod_sri "A" and tipo "B" this returns "A - B"; a null field prints as the word null.
        return mtc_clm_cod_sri + " - " + mtc_clm_tipo_forma_de_pago;
    } 
}
