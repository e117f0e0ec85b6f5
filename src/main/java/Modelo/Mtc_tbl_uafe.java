/*
 * Holds the values of one UAFE record or trámite catalogue entry as a mutable bean, with no logic
 * beyond storing and returning fields. Its two constructors give either an empty record or one
 * with only the trámite code and detail set. toString returns that detail unchanged. No field is
 * derived from another: mes and año are set separately from mtc_clm_fecha_emision, and none is
 * recomputed when another changes.
 */
package Modelo;

import java.sql.Date;

/**
 * Carries the arguments of proc_UAFE (and the rows of the UAFE queries) between callers and
 * Mtc_tbl_uafe_Banco. The fields follow the procedure's 23 parameters in order; nroIntervinientes
 * only carries the count read by leerResumen. An int field that is never set is bound as 0, a
 * String field as null. As a combo item (catalogue of trámites) it shows its detalle.
 */
public class Mtc_tbl_uafe {
    /**
     * op and aux are free text, null until set; the class gives them no meaning of its own.
     */
    private String op;
    private String aux;
    private int id;
    private int id_notaria;
    private int mes;
    /**
     * The field and its accessors use the letter ñ, which Java allows in identifiers. The source
     * must be compiled with an encoding that keeps it, or these names no longer match their
     * callers.
     */
    private int año;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_escritura;
    private String mtc_clm_tipo_doc;
    private String mtc_clm_cod_nro_escritura;
    /**
     * The java.sql.Date is stored and returned by reference, so changing it through either side
     * changes the record.
     */
    private Date mtc_clm_fecha_emision;
    private int mtc_clm_codigo_tramite;
    private String mtc_clm_detalle;
    /**
     * Both values are ints, so only whole amounts fit. A caller holding 1500.75 has to round or
     * truncate before calling the setter, which does no conversion itself.
     */
    private int mtc_clm_valor_municipal;
    private int mtc_clm_valor_contractual;
    private String mtc_clm_tipo_bien;
    /**
     * The canton code and name are set separately; nothing here keeps them consistent with each
     * other.
     */
    private String mtc_clm_direccion_bien;
    private String mtc_clm_cod_canton_bien;
    private String mtc_clm_canton_bien;
    private String mtc_clm_fecha_corte;
    /**
     * Free text with no check against any set of states.
     */
    private String mtc_clm_estado_escritura;
    private String mtc_clm_nro_factura;
    private String mtc_clm_matrizador;
    /**
     * Kept as a String even though it carries a count, so a caller wanting a number has to parse
     * it.
     */
    private String nroIntervinientes;

    /**
     * Leaves every String and Date null and every int 0.
     */
    public Mtc_tbl_uafe() {
    }

    /**
     * Catalogue item: code and description of a UAFE trámite.
     */
    public Mtc_tbl_uafe(int mtc_clm_codigo_tramite, String mtc_clm_detalle) {
        // Only the code and detail are stored; every other field keeps its default of null or 0.
        this.mtc_clm_codigo_tramite = mtc_clm_codigo_tramite;
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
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

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public String getMtc_clm_tipo_doc() {
        return mtc_clm_tipo_doc;
    }

    public void setMtc_clm_tipo_doc(String mtc_clm_tipo_doc) {
        this.mtc_clm_tipo_doc = mtc_clm_tipo_doc;
    }

    public String getMtc_clm_cod_nro_escritura() {
        return mtc_clm_cod_nro_escritura;
    }

    public void setMtc_clm_cod_nro_escritura(String mtc_clm_cod_nro_escritura) {
        this.mtc_clm_cod_nro_escritura = mtc_clm_cod_nro_escritura;
    }

    public Date getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(Date mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }

    public int getMtc_clm_codigo_tramite() {
        return mtc_clm_codigo_tramite;
    }

    public void setMtc_clm_codigo_tramite(int mtc_clm_codigo_tramite) {
        this.mtc_clm_codigo_tramite = mtc_clm_codigo_tramite;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    /**
     * Changing the detail also changes what toString returns, since toString reads this field
     * directly.
     */
    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public int getMtc_clm_valor_municipal() {
        return mtc_clm_valor_municipal;
    }

    public void setMtc_clm_valor_municipal(int mtc_clm_valor_municipal) {
        this.mtc_clm_valor_municipal = mtc_clm_valor_municipal;
    }

    public int getMtc_clm_valor_contractual() {
        return mtc_clm_valor_contractual;
    }

    public void setMtc_clm_valor_contractual(int mtc_clm_valor_contractual) {
        this.mtc_clm_valor_contractual = mtc_clm_valor_contractual;
    }

    public String getMtc_clm_tipo_bien() {
        return mtc_clm_tipo_bien;
    }

    public void setMtc_clm_tipo_bien(String mtc_clm_tipo_bien) {
        this.mtc_clm_tipo_bien = mtc_clm_tipo_bien;
    }

    public String getMtc_clm_direccion_bien() {
        return mtc_clm_direccion_bien;
    }

    public void setMtc_clm_direccion_bien(String mtc_clm_direccion_bien) {
        this.mtc_clm_direccion_bien = mtc_clm_direccion_bien;
    }

    public String getMtc_clm_cod_canton_bien() {
        return mtc_clm_cod_canton_bien;
    }

    public void setMtc_clm_cod_canton_bien(String mtc_clm_cod_canton_bien) {
        this.mtc_clm_cod_canton_bien = mtc_clm_cod_canton_bien;
    }

    public String getMtc_clm_canton_bien() {
        return mtc_clm_canton_bien;
    }

    public void setMtc_clm_canton_bien(String mtc_clm_canton_bien) {
        this.mtc_clm_canton_bien = mtc_clm_canton_bien;
    }

    public String getMtc_clm_fecha_corte() {
        return mtc_clm_fecha_corte;
    }

    public String getMtc_clm_estado_escritura() {
        return mtc_clm_estado_escritura;
    }

    public void setMtc_clm_estado_escritura(String mtc_clm_estado_escritura) {
        this.mtc_clm_estado_escritura = mtc_clm_estado_escritura;
    }

    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }

    public String getMtc_clm_matrizador() {
        return mtc_clm_matrizador;
    }

    public void setMtc_clm_matrizador(String mtc_clm_matrizador) {
        this.mtc_clm_matrizador = mtc_clm_matrizador;
    }

    public String getNroIntervinientes() {
        return nroIntervinientes;
    }

    public void setNroIntervinientes(String nroIntervinientes) {
        this.nroIntervinientes = nroIntervinientes;
    }

    /**
     * Returns the detail as is, so an entry built with the default constructor yields null rather
     * than any placeholder text.
     */
    @Override
    public String toString() {
        return mtc_clm_detalle;
    }

}
