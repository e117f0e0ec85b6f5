/*
 * Holds one row of mtc_tbl_forma_de_pago_caja as plain fields with getters and setters.
 * Mtc_tbl_forma_de_pago_caja_Banco fills these objects from queries and reads them when inserting
 * or updating.
 */
package Modelo;

public class Mtc_tbl_forma_de_pago_caja {

    /**
     * Row key: the insert never sends it, while the update and delete use it to find the row.
     */
    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_tipo_forma_de_pago;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura;
    /**
     * The amount is kept as text and is written and read unchanged as a string.
     */
    private String mtc_clm_valor_pagado;
    private String mtc_clm_fecha_registro;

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

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_tipo_forma_de_pago() {
        return mtc_clm_tipo_forma_de_pago;
    }

    public void setMtc_clm_tipo_forma_de_pago(String mtc_clm_tipo_forma_de_pago) {
        this.mtc_clm_tipo_forma_de_pago = mtc_clm_tipo_forma_de_pago;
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

    public String getMtc_clm_valor_pagado() {
        return mtc_clm_valor_pagado;
    }

    public void setMtc_clm_valor_pagado(String mtc_clm_valor_pagado) {
        this.mtc_clm_valor_pagado = mtc_clm_valor_pagado;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    /**
     * Returns only the payment type, so string concatenation or String.valueOf on the object
     * yields that value, or "null" when it has not been set.
     */
    @Override
    public String toString() {
        return mtc_clm_tipo_forma_de_pago;
    }

}
