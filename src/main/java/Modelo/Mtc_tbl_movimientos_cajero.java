/*
 * Holds one cashier movement record: its own id, the notaria and user ids it belongs to, and its
 * type, concept, value and date. Each field is read and written through a plain getter and setter
 * with no checks or conversion.
 */
package Modelo;

public class Mtc_tbl_movimientos_cajero {
    /**
     * The ids are primitive ints, so an id that was never set reads as 0 rather than null.
     */
    private int mtc_clm_id_movimiento_cajero;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario; 
    private String mtc_clm_tipo_movimiento_cajero;
    private String mtc_clm_concepto_movimiento_cajero;
    /**
     * The value is kept as a String, so formatting and any numeric parsing are left to the code
     * that fills or reads this object. Nothing here rejects non-numeric text.
     */
    private String mtc_clm_valor_movimiento_cajero;
    /**
     * The date is likewise a String, with no format enforced here.
     */
    private String mtc_clm_fecha_movimiento_cajero;

    public int getMtc_clm_id_movimiento_cajero() {
        return mtc_clm_id_movimiento_cajero;
    }

    public void setMtc_clm_id_movimiento_cajero(int mtc_clm_id_movimiento_cajero) {
        this.mtc_clm_id_movimiento_cajero = mtc_clm_id_movimiento_cajero;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_tipo_movimiento_cajero() {
        return mtc_clm_tipo_movimiento_cajero;
    }

    public void setMtc_clm_tipo_movimiento_cajero(String mtc_clm_tipo_movimiento_cajero) {
        this.mtc_clm_tipo_movimiento_cajero = mtc_clm_tipo_movimiento_cajero;
    }

    public String getMtc_clm_concepto_movimiento_cajero() {
        return mtc_clm_concepto_movimiento_cajero;
    }

    public void setMtc_clm_concepto_movimiento_cajero(String mtc_clm_concepto_movimiento_cajero) {
        this.mtc_clm_concepto_movimiento_cajero = mtc_clm_concepto_movimiento_cajero;
    }

    public String getMtc_clm_valor_movimiento_cajero() {
        return mtc_clm_valor_movimiento_cajero;
    }

    public void setMtc_clm_valor_movimiento_cajero(String mtc_clm_valor_movimiento_cajero) {
        this.mtc_clm_valor_movimiento_cajero = mtc_clm_valor_movimiento_cajero;
    }

    public String getMtc_clm_fecha_movimiento_cajero() {
        return mtc_clm_fecha_movimiento_cajero;
    }

    public void setMtc_clm_fecha_movimiento_cajero(String mtc_clm_fecha_movimiento_cajero) {
        this.mtc_clm_fecha_movimiento_cajero = mtc_clm_fecha_movimiento_cajero;
    }
    
    
}
