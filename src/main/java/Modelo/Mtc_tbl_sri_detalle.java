/*
 * Carries one record of mtc_tbl_sri_detalle to and from Mtc_tbl_sri_detalle_Banco, whose methods
 * read these getters to fill statement parameters. Every column value except the two ids is held
 * as a String and reaches the database as text, so amounts and the emission date get no parsing or
 * formatting here. año and mes are not columns. Only the monthly report query reads them, as
 * filters on the emission date.
 */
package Modelo;

public class Mtc_tbl_sri_detalle {
    /**
     * Both ints default to 0 when unset. id_notaria is bound by the insert, the delete and every
     * query in the Banco class. id_sri_detalle is not written by the insert, and it is the only
     * key of the update.
     */
    private int mtc_clm_id_sri_detalle,mtc_clm_id_notaria;
    /**
     * nro_escritura together with id_notaria is the lookup pair for the consult, address and
     * delete statements. The _entrega fields and the _recibe fields form two parallel sets with
     * matching prefixes: tipo_participante, tipo_identificacion, nro_identificacion, nombre and
     * tipo_relacion.
     */
    private String mtc_clm_clave_acceso,mtc_clm_nro_escritura,mtc_clm_tipo_participante_entrega,mtc_clm_tipo_identificacion_entrega,mtc_clm_nro_identificacion_entrega;
    private String mtc_clm_tipo_relacion_entrega,mtc_clm_tipo_participante_recibe,mtc_clm_tipo_identificacion_recibe,mtc_clm_nro_identificacion_recibe,mtc_clm_tipo_relacion_recibe;
    /**
     * monto and avaluo_catastral are strings, so a value such as "1500.00" reaches the database
     * exactly as set; no numeric check happens in this class or in the Banco statements.
     * fecha_emision is also text, yet the report query applies year() and month() to its column,
     * so the text must be a date the database can read.
     */
    private String mtc_clm_tipo_transaccion,mtc_clm_fecha_emision,mtc_clm_cod_provincia,mtc_clm_cod_canton,mtc_clm_monto,mtc_clm_avaluo_catastral,mtc_clm_cod_parroquia;
    /**
     * monto_efectivo_mayor5k is kept as text like the other amounts. detalle, nombre_entrega and
     * nombre_recibe are written by the insert and the update, but no query in the Banco class
     * returns them.
     */
    private String mtc_clm_direccion,mtc_clm_predio,mtc_clm_clave_catastral,mtc_clm_monto_efectivo_mayor5k,mtc_clm_nombre_entrega,mtc_clm_nombre_recibe,mtc_clm_detalle;
    /**
     * These match no table column. Only consultar_Reporte_Xml_SRI_ANR reads them: año is compared
     * with year() and mes with month() of the emission date. Both default to 0.
     */
    private int año, mes;
    
    /**
     * actualizar_tramite_sri reads this as its WHERE key. consultar_tramite_sri returns this id as
     * its first column.
     */
    public int getMtc_clm_id_sri_detalle() {
        return mtc_clm_id_sri_detalle;
    }

    public void setMtc_clm_id_sri_detalle(int mtc_clm_id_sri_detalle) {
        this.mtc_clm_id_sri_detalle = mtc_clm_id_sri_detalle;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    /**
     * Set this before any Banco call except the update, since each of the others binds it. If left
     * at 0, the statements target notaria 0.
     */
    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    /**
     * Together with id_notaria, this selects the rows for consultar_tramite_sri,
     * consultar_DireccionBien_SRI and eliminar_tramite_sri. The update never changes it.
     */
    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public String getMtc_clm_tipo_participante_entrega() {
        return mtc_clm_tipo_participante_entrega;
    }

    public void setMtc_clm_tipo_participante_entrega(String mtc_clm_tipo_participante_entrega) {
        this.mtc_clm_tipo_participante_entrega = mtc_clm_tipo_participante_entrega;
    }

    public String getMtc_clm_tipo_identificacion_entrega() {
        return mtc_clm_tipo_identificacion_entrega;
    }

    public void setMtc_clm_tipo_identificacion_entrega(String mtc_clm_tipo_identificacion_entrega) {
        this.mtc_clm_tipo_identificacion_entrega = mtc_clm_tipo_identificacion_entrega;
    }

    public String getMtc_clm_nro_identificacion_entrega() {
        return mtc_clm_nro_identificacion_entrega;
    }

    public void setMtc_clm_nro_identificacion_entrega(String mtc_clm_nro_identificacion_entrega) {
        this.mtc_clm_nro_identificacion_entrega = mtc_clm_nro_identificacion_entrega;
    }

    public String getMtc_clm_tipo_relacion_entrega() {
        return mtc_clm_tipo_relacion_entrega;
    }

    public void setMtc_clm_tipo_relacion_entrega(String mtc_clm_tipo_relacion_entrega) {
        this.mtc_clm_tipo_relacion_entrega = mtc_clm_tipo_relacion_entrega;
    }

    public String getMtc_clm_tipo_participante_recibe() {
        return mtc_clm_tipo_participante_recibe;
    }

    public void setMtc_clm_tipo_participante_recibe(String mtc_clm_tipo_participante_recibe) {
        this.mtc_clm_tipo_participante_recibe = mtc_clm_tipo_participante_recibe;
    }

    public String getMtc_clm_tipo_identificacion_recibe() {
        return mtc_clm_tipo_identificacion_recibe;
    }

    public void setMtc_clm_tipo_identificacion_recibe(String mtc_clm_tipo_identificacion_recibe) {
        this.mtc_clm_tipo_identificacion_recibe = mtc_clm_tipo_identificacion_recibe;
    }

    public String getMtc_clm_nro_identificacion_recibe() {
        return mtc_clm_nro_identificacion_recibe;
    }

    public void setMtc_clm_nro_identificacion_recibe(String mtc_clm_nro_identificacion_recibe) {
        this.mtc_clm_nro_identificacion_recibe = mtc_clm_nro_identificacion_recibe;
    }

    public String getMtc_clm_tipo_relacion_recibe() {
        return mtc_clm_tipo_relacion_recibe;
    }

    public void setMtc_clm_tipo_relacion_recibe(String mtc_clm_tipo_relacion_recibe) {
        this.mtc_clm_tipo_relacion_recibe = mtc_clm_tipo_relacion_recibe;
    }

    /**
     * Only the insert writes this. The update keeps tipo_transaccion, both tipo_participante
     * fields, clave_acceso, nro_escritura and fecha_emision as first stored.
     */
    public String getMtc_clm_tipo_transaccion() {
        return mtc_clm_tipo_transaccion;
    }

    public void setMtc_clm_tipo_transaccion(String mtc_clm_tipo_transaccion) {
        this.mtc_clm_tipo_transaccion = mtc_clm_tipo_transaccion;
    }

    public String getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(String mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }

    public String getMtc_clm_cod_provincia() {
        return mtc_clm_cod_provincia;
    }

    public void setMtc_clm_cod_provincia(String mtc_clm_cod_provincia) {
        this.mtc_clm_cod_provincia = mtc_clm_cod_provincia;
    }

    public String getMtc_clm_cod_canton() {
        return mtc_clm_cod_canton;
    }

    public void setMtc_clm_cod_canton(String mtc_clm_cod_canton) {
        this.mtc_clm_cod_canton = mtc_clm_cod_canton;
    }

    public String getMtc_clm_monto() {
        return mtc_clm_monto;
    }

    public void setMtc_clm_monto(String mtc_clm_monto) {
        this.mtc_clm_monto = mtc_clm_monto;
    }

    public String getMtc_clm_avaluo_catastral() {
        return mtc_clm_avaluo_catastral;
    }

    public void setMtc_clm_avaluo_catastral(String mtc_clm_avaluo_catastral) {
        this.mtc_clm_avaluo_catastral = mtc_clm_avaluo_catastral;
    }

    public String getMtc_clm_cod_parroquia() {
        return mtc_clm_cod_parroquia;
    }

    public void setMtc_clm_cod_parroquia(String mtc_clm_cod_parroquia) {
        this.mtc_clm_cod_parroquia = mtc_clm_cod_parroquia;
    }

    public String getMtc_clm_direccion() {
        return mtc_clm_direccion;
    }

    public void setMtc_clm_direccion(String mtc_clm_direccion) {
        this.mtc_clm_direccion = mtc_clm_direccion;
    }

    public String getMtc_clm_predio() {
        return mtc_clm_predio;
    }

    public void setMtc_clm_predio(String mtc_clm_predio) {
        this.mtc_clm_predio = mtc_clm_predio;
    }

    public String getMtc_clm_clave_catastral() {
        return mtc_clm_clave_catastral;
    }

    public void setMtc_clm_clave_catastral(String mtc_clm_clave_catastral) {
        this.mtc_clm_clave_catastral = mtc_clm_clave_catastral;
    }

    /**
     * Bound as parameter 25 of the insert and 18 of the update, always as a string.
     */
    public String getMtc_clm_monto_efectivo_mayor5k() {
        return mtc_clm_monto_efectivo_mayor5k;
    }

    public void setMtc_clm_monto_efectivo_mayor5k(String mtc_clm_monto_efectivo_mayor5k) {
        this.mtc_clm_monto_efectivo_mayor5k = mtc_clm_monto_efectivo_mayor5k;
    }

    public String getMtc_clm_nombre_entrega() {
        return mtc_clm_nombre_entrega;
    }

    public void setMtc_clm_nombre_entrega(String mtc_clm_nombre_entrega) {
        this.mtc_clm_nombre_entrega = mtc_clm_nombre_entrega;
    }

    public String getMtc_clm_nombre_recibe() {
        return mtc_clm_nombre_recibe;
    }

    public void setMtc_clm_nombre_recibe(String mtc_clm_nombre_recibe) {
        this.mtc_clm_nombre_recibe = mtc_clm_nombre_recibe;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    /**
     * Bound as parameter 2 of the report query. At its default of 0 it matches no row whose date
     * has a real year.
     */
    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
    }

    /**
     * Bound as parameter 3 and compared with month(), which counts from 1, so mes 3 selects the
     * third month of año.
     */
    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }
    
    
    
}
