/*
 * Holds one billing record as a mutable bean. Callers fill it field by field through the setters,
 * or in one step through the eleven-argument report constructor, and read it back through the
 * getters. Only that constructor does more than store a value: it keeps each amount twice, as a
 * Double and as its String.valueOf text. The column fields and the auxiliary fields share no
 * state, so changing one never updates another. Nothing is copied on the way in or out, so a Date
 * or detail object passed in is the same object a later getter returns.
 */
package Modelo;

import java.sql.Date;

/**
 * One row of mtc_tbl_registro_facturacion (an invoice or credit note, "FACTURA" / "NC") plus the
 * auxiliary values that travel with it between the Banco, Modelo and Vista classes. Amounts are
 * held as text, as the XML reader and the queries hand them over; the *_decimal values are only
 * filled by the report constructor, which receives the amounts already as numbers.
 */
public class Mtc_tbl_registro_facturacion {
    /**
     * Ids are ints, so a record built with the default constructor reports 0 for both until the
     * setters run. The class itself cannot tell an unset id from a real 0.
     */
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    /**
     * Text and Date columns start as null. No setter trims, checks length or rejects null, so a
     * getter returns exactly what the caller passed.
     */
    private String mtc_clm_estado;
    private String mtc_clm_nro_autorizacion;
    private String mtc_clm_fecha_autorizacion;
    private String mtc_clm_ambiente;
    private String mtc_clm_tipo_emision;
    private String mtc_clm_razon_social;
    private String mtc_clm_nombre_comercial;
    private String mtc_clm_ruc;
    private String mtc_clm_clave_acceso;
    private String mtc_clm_cod_doc;
    /**
     * Kept as text, so any leading zeros or separators in the number are preserved exactly as the
     * caller gave them.
     */
    private String mtc_clm_nro_factura;
    private String mtc_clm_direccion_notaria;
    /**
     * A java.sql.Date is stored by reference: the setter keeps the caller's object and the getter
     * hands the same one back. Calling setTime on either side changes the date held here.
     */
    private Date mtc_clm_fecha_emision;
    private String mtc_clm_obligado_contabilidad;
    private String mtc_clm_tipo_ide_com;
    private String mtc_clm_razon_social_com;
    private String mtc_clm_identificacion_com;
    private String mtc_clm_direccion_com;
    /**
     * The amounts from here to mtc_clm_importe_total are never parsed in this class. An empty or
     * non-numeric string is accepted here and only fails, if at all, where a caller converts it.
     */
    private String mtc_clm_total_sin_imp;
    private String mtc_clm_total_descuento;
    /**
     * The report constructor writes its iva argument to this field. mtc_clm_valor_iva beside it is
     * filled only through its own setter.
     */
    private String mtc_clm_iva;
    private String mtc_clm_valor_iva;
    private String mtc_clm_iva_0;
    private String mtc_clm_iva_12;
    private String mtc_clm_valor_iva_12;
    private String mtc_clm_iva_14;
    private String mtc_clm_valor_iva_14;
    private String mtc_clm_no_objeto_imp;
    private String mtc_clm_excento_iva;
    private String mtc_clm_propina;
    private String mtc_clm_importe_total;
    private String mtc_clm_moneda;
    private String mtc_clm_forma_de_pago;
    /**
     * An int, so an unset percentage code reads as 0, the same as an explicitly stored 0.
     */
    private int mtc_clm_codigoPorcentaje;
    private String mtc_clm_matrizador;
    private String mtc_clm_nro_escritura;
    private String mtc_clm_email_cliente;
    private String mtc_clm_telefono_cliente;
    private String mtc_clm_celular_cliente;
    /**
     * Each of these three is set independently. None is checked against the others or against
     * mtc_clm_cod_doc.
     */
    private String mtc_clm_codDocModificado;
    private String mtc_clm_numDocModificado;
    private Date mtc_clm_fechaEmisionDocSustento;
    private String mtc_clm_motivo;
    private String mtc_clm_nombre_archivo_xml;
    private String mtc_clm_directorio_destino;
    private int mtc_clm_enviado;
    /**
     * An int flag, read back as whatever number was stored; nothing here restricts it to 0 or 1.
     */
    private int mtc_clm_nc;
    /**
     * Primitive boolean, so it can never be null and stays false until setMtc_clm_aut_manual(true)
     * is called.
     */
    private boolean mtc_clm_aut_manual;

    // Atributos auxiliares
    private String nombreUsuario;
    /**
     * None of the auxiliary values below is derived from the column fields or written back to
     * them; they travel alongside only when a caller sets them.
     */
    private String nroTemporal;
    private String subTotal;
    private String tipo;
    private String codigoInfoAdicional;
    /**
     * Holds a single detail object by reference, not a list, so setDetalle replaces any previous
     * one.
     */
    private Mtc_tbl_registro_detalle detalle;
    /**
     * Year and month are set on their own and are not computed from mtc_clm_fecha_emision. A
     * caller that changes the date has to update them as well if they should agree.
     */
    private int anioEmision;
    private int mesEmision;
    private String aux;
    /**
     * Amounts of the accounting export (JP_Informes), taken as numbers from the query. Null when
     * the row was built with the default constructor.
     */
    private Double mtc_clm_total_sin_imp_decimal;
    private Double mtc_clm_iva_0_decimal;
    private Double iva_decimal;
    private Double mtc_clm_importe_total_decimal;
    /**
     * Has a getter but no setter. It is therefore set only through the report constructor and
     * stays null in any record built empty.
     */
    private String docAfectado;

    /**
     * Leaves every reference field null, every int 0 and the boolean false. The record is then
     * filled through the setters.
     */
    public Mtc_tbl_registro_facturacion() {
    }

    /**
     * Row of the accounting export: the numeric amounts go to the *_decimal fields and, as text,
     * to the matching column fields.
     */
    public Mtc_tbl_registro_facturacion(String nro_escritura, String nro_factura, Date fecha_emision,
            String identificacion_com, String razon_social_com, double total_sin_imp, double iva_0,
            double iva, double importe_total, String tipo, String docAfectado) {
        // Only these eleven values are stored. Every other field, including mtc_clm_valor_iva and
        // the id fields, keeps its default.
        this.mtc_clm_nro_escritura = nro_escritura;
        this.mtc_clm_nro_factura = nro_factura;
        this.mtc_clm_fecha_emision = fecha_emision;
        this.mtc_clm_identificacion_com = identificacion_com;
        this.mtc_clm_razon_social_com = razon_social_com;
        // The double arguments are autoboxed, so these Double fields are never null on this path,
        // unlike after the default constructor.
        this.mtc_clm_total_sin_imp_decimal = total_sin_imp;
        this.mtc_clm_iva_0_decimal = iva_0;
        this.iva_decimal = iva;
        this.mtc_clm_importe_total_decimal = importe_total;
        // String.valueOf(double) writes Java's own double text, not a fixed two-decimal amount: 45
        // becomes "45.0", 0.5 becomes "0.5" and 12000000 becomes "1.2E7". The text and Double
        // fields therefore agree in value but not in format.
        this.mtc_clm_total_sin_imp = String.valueOf(total_sin_imp);
        this.mtc_clm_iva_0 = String.valueOf(iva_0);
        this.mtc_clm_iva = String.valueOf(iva);
        this.mtc_clm_importe_total = String.valueOf(importe_total);
        // tipo also has a setter, so a later setTipo call replaces the value given here.
        this.tipo = tipo;
        this.docAfectado = docAfectado;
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

    public String getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    /**
     * Stored as free text; the class does not check it against any set of states.
     */
    public void setMtc_clm_estado(String mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public String getMtc_clm_nro_autorizacion() {
        return mtc_clm_nro_autorizacion;
    }

    public void setMtc_clm_nro_autorizacion(String mtc_clm_nro_autorizacion) {
        this.mtc_clm_nro_autorizacion = mtc_clm_nro_autorizacion;
    }

    public String getMtc_clm_fecha_autorizacion() {
        return mtc_clm_fecha_autorizacion;
    }

    public void setMtc_clm_fecha_autorizacion(String mtc_clm_fecha_autorizacion) {
        this.mtc_clm_fecha_autorizacion = mtc_clm_fecha_autorizacion;
    }

    public String getMtc_clm_ambiente() {
        return mtc_clm_ambiente;
    }

    public void setMtc_clm_ambiente(String mtc_clm_ambiente) {
        this.mtc_clm_ambiente = mtc_clm_ambiente;
    }

    public String getMtc_clm_tipo_emision() {
        return mtc_clm_tipo_emision;
    }

    public void setMtc_clm_tipo_emision(String mtc_clm_tipo_emision) {
        this.mtc_clm_tipo_emision = mtc_clm_tipo_emision;
    }

    public String getMtc_clm_razon_social() {
        return mtc_clm_razon_social;
    }

    public void setMtc_clm_razon_social(String mtc_clm_razon_social) {
        this.mtc_clm_razon_social = mtc_clm_razon_social;
    }

    public String getMtc_clm_nombre_comercial() {
        return mtc_clm_nombre_comercial;
    }

    public void setMtc_clm_nombre_comercial(String mtc_clm_nombre_comercial) {
        this.mtc_clm_nombre_comercial = mtc_clm_nombre_comercial;
    }

    public String getMtc_clm_ruc() {
        return mtc_clm_ruc;
    }

    public void setMtc_clm_ruc(String mtc_clm_ruc) {
        this.mtc_clm_ruc = mtc_clm_ruc;
    }

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }

    public String getMtc_clm_cod_doc() {
        return mtc_clm_cod_doc;
    }

    public void setMtc_clm_cod_doc(String mtc_clm_cod_doc) {
        this.mtc_clm_cod_doc = mtc_clm_cod_doc;
    }

    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }

    public String getMtc_clm_direccion_notaria() {
        return mtc_clm_direccion_notaria;
    }

    public void setMtc_clm_direccion_notaria(String mtc_clm_direccion_notaria) {
        this.mtc_clm_direccion_notaria = mtc_clm_direccion_notaria;
    }

    public Date getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(Date mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }

    public String getMtc_clm_obligado_contabilidad() {
        return mtc_clm_obligado_contabilidad;
    }

    public void setMtc_clm_obligado_contabilidad(String mtc_clm_obligado_contabilidad) {
        this.mtc_clm_obligado_contabilidad = mtc_clm_obligado_contabilidad;
    }

    public String getMtc_clm_tipo_ide_com() {
        return mtc_clm_tipo_ide_com;
    }

    public void setMtc_clm_tipo_ide_com(String mtc_clm_tipo_ide_com) {
        this.mtc_clm_tipo_ide_com = mtc_clm_tipo_ide_com;
    }

    public String getMtc_clm_razon_social_com() {
        return mtc_clm_razon_social_com;
    }

    public void setMtc_clm_razon_social_com(String mtc_clm_razon_social_com) {
        this.mtc_clm_razon_social_com = mtc_clm_razon_social_com;
    }

    public String getMtc_clm_identificacion_com() {
        return mtc_clm_identificacion_com;
    }

    public void setMtc_clm_identificacion_com(String mtc_clm_identificacion_com) {
        this.mtc_clm_identificacion_com = mtc_clm_identificacion_com;
    }

    public String getMtc_clm_direccion_com() {
        return mtc_clm_direccion_com;
    }

    public void setMtc_clm_direccion_com(String mtc_clm_direccion_com) {
        this.mtc_clm_direccion_com = mtc_clm_direccion_com;
    }

    public String getMtc_clm_total_sin_imp() {
        return mtc_clm_total_sin_imp;
    }

    /**
     * Setting the text does not touch mtc_clm_total_sin_imp_decimal. On a record from the report
     * constructor the two can then disagree, and each getter returns only its own field.
     */
    public void setMtc_clm_total_sin_imp(String mtc_clm_total_sin_imp) {
        this.mtc_clm_total_sin_imp = mtc_clm_total_sin_imp;
    }

    public String getMtc_clm_total_descuento() {
        return mtc_clm_total_descuento;
    }

    public void setMtc_clm_total_descuento(String mtc_clm_total_descuento) {
        this.mtc_clm_total_descuento = mtc_clm_total_descuento;
    }

    public String getMtc_clm_iva() {
        return mtc_clm_iva;
    }

    public void setMtc_clm_iva(String mtc_clm_iva) {
        this.mtc_clm_iva = mtc_clm_iva;
    }

    public String getMtc_clm_valor_iva() {
        return mtc_clm_valor_iva;
    }

    public void setMtc_clm_valor_iva(String mtc_clm_valor_iva) {
        this.mtc_clm_valor_iva = mtc_clm_valor_iva;
    }

    public String getMtc_clm_iva_0() {
        return mtc_clm_iva_0;
    }

    public void setMtc_clm_iva_0(String mtc_clm_iva_0) {
        this.mtc_clm_iva_0 = mtc_clm_iva_0;
    }

    public void setMtc_clm_iva_12(String mtc_clm_iva_12) {
        this.mtc_clm_iva_12 = mtc_clm_iva_12;
    }

    public void setMtc_clm_valor_iva_12(String mtc_clm_valor_iva_12) {
        this.mtc_clm_valor_iva_12 = mtc_clm_valor_iva_12;
    }

    public void setMtc_clm_iva_14(String mtc_clm_iva_14) {
        this.mtc_clm_iva_14 = mtc_clm_iva_14;
    }

    public void setMtc_clm_valor_iva_14(String mtc_clm_valor_iva_14) {
        this.mtc_clm_valor_iva_14 = mtc_clm_valor_iva_14;
    }

    public String getMtc_clm_no_objeto_imp() {
        return mtc_clm_no_objeto_imp;
    }

    public void setMtc_clm_no_objeto_imp(String mtc_clm_no_objeto_imp) {
        this.mtc_clm_no_objeto_imp = mtc_clm_no_objeto_imp;
    }

    public String getMtc_clm_excento_iva() {
        return mtc_clm_excento_iva;
    }

    public void setMtc_clm_excento_iva(String mtc_clm_excento_iva) {
        this.mtc_clm_excento_iva = mtc_clm_excento_iva;
    }

    public String getMtc_clm_propina() {
        return mtc_clm_propina;
    }

    public void setMtc_clm_propina(String mtc_clm_propina) {
        this.mtc_clm_propina = mtc_clm_propina;
    }

    public String getMtc_clm_importe_total() {
        return mtc_clm_importe_total;
    }

    /**
     * As with the other amounts, this leaves mtc_clm_importe_total_decimal unchanged.
     */
    public void setMtc_clm_importe_total(String mtc_clm_importe_total) {
        this.mtc_clm_importe_total = mtc_clm_importe_total;
    }

    public String getMtc_clm_moneda() {
        return mtc_clm_moneda;
    }

    public void setMtc_clm_moneda(String mtc_clm_moneda) {
        this.mtc_clm_moneda = mtc_clm_moneda;
    }

    public String getMtc_clm_forma_de_pago() {
        return mtc_clm_forma_de_pago;
    }

    public void setMtc_clm_forma_de_pago(String mtc_clm_forma_de_pago) {
        this.mtc_clm_forma_de_pago = mtc_clm_forma_de_pago;
    }

    public int getMtc_clm_codigoPorcentaje() {
        return mtc_clm_codigoPorcentaje;
    }

    public void setMtc_clm_codigoPorcentaje(int mtc_clm_codigoPorcentaje) {
        this.mtc_clm_codigoPorcentaje = mtc_clm_codigoPorcentaje;
    }

    public String getMtc_clm_matrizador() {
        return mtc_clm_matrizador;
    }

    public void setMtc_clm_matrizador(String mtc_clm_matrizador) {
        this.mtc_clm_matrizador = mtc_clm_matrizador;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public String getMtc_clm_email_cliente() {
        return mtc_clm_email_cliente;
    }

    public void setMtc_clm_email_cliente(String mtc_clm_email_cliente) {
        this.mtc_clm_email_cliente = mtc_clm_email_cliente;
    }

    public String getMtc_clm_telefono_cliente() {
        return mtc_clm_telefono_cliente;
    }

    public void setMtc_clm_telefono_cliente(String mtc_clm_telefono_cliente) {
        this.mtc_clm_telefono_cliente = mtc_clm_telefono_cliente;
    }

    public String getMtc_clm_celular_cliente() {
        return mtc_clm_celular_cliente;
    }

    public void setMtc_clm_celular_cliente(String mtc_clm_celular_cliente) {
        this.mtc_clm_celular_cliente = mtc_clm_celular_cliente;
    }

    public String getMtc_clm_codDocModificado() {
        return mtc_clm_codDocModificado;
    }

    public void setMtc_clm_codDocModificado(String mtc_clm_codDocModificado) {
        this.mtc_clm_codDocModificado = mtc_clm_codDocModificado;
    }

    public String getMtc_clm_numDocModificado() {
        return mtc_clm_numDocModificado;
    }

    public void setMtc_clm_numDocModificado(String mtc_clm_numDocModificado) {
        this.mtc_clm_numDocModificado = mtc_clm_numDocModificado;
    }

    /**
     * Returned by reference, like the emission date.
     */
    public Date getMtc_clm_fechaEmisionDocSustento() {
        return mtc_clm_fechaEmisionDocSustento;
    }

    public void setMtc_clm_fechaEmisionDocSustento(Date mtc_clm_fechaEmisionDocSustento) {
        this.mtc_clm_fechaEmisionDocSustento = mtc_clm_fechaEmisionDocSustento;
    }

    public String getMtc_clm_motivo() {
        return mtc_clm_motivo;
    }

    public void setMtc_clm_motivo(String mtc_clm_motivo) {
        this.mtc_clm_motivo = mtc_clm_motivo;
    }

    public String getMtc_clm_nombre_archivo_xml() {
        return mtc_clm_nombre_archivo_xml;
    }

    public void setMtc_clm_nombre_archivo_xml(String mtc_clm_nombre_archivo_xml) {
        this.mtc_clm_nombre_archivo_xml = mtc_clm_nombre_archivo_xml;
    }

    public String getMtc_clm_directorio_destino() {
        return mtc_clm_directorio_destino;
    }

    public void setMtc_clm_directorio_destino(String mtc_clm_directorio_destino) {
        this.mtc_clm_directorio_destino = mtc_clm_directorio_destino;
    }

    public void setMtc_clm_enviado(int mtc_clm_enviado) {
        this.mtc_clm_enviado = mtc_clm_enviado;
    }

    public int getMtc_clm_nc() {
        return mtc_clm_nc;
    }

    public void setMtc_clm_nc(int mtc_clm_nc) {
        this.mtc_clm_nc = mtc_clm_nc;
    }

    public boolean getMtc_clm_aut_manual() {
        return mtc_clm_aut_manual;
    }

    public void setMtc_clm_aut_manual(boolean mtc_clm_aut_manual) {
        this.mtc_clm_aut_manual = mtc_clm_aut_manual;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    public String getNroTemporal() {
        return nroTemporal;
    }

    public void setNroTemporal(String nroTemporal) {
        this.nroTemporal = nroTemporal;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Returns whatever text was stored; the class does not limit it to particular values.
     */
    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCodigoInfoAdicional() {
        return codigoInfoAdicional;
    }

    public void setCodigoInfoAdicional(String codigoInfoAdicional) {
        this.codigoInfoAdicional = codigoInfoAdicional;
    }

    /**
     * Returns the same detail object that was set, so edits made through it are seen by every
     * holder of this record.
     */
    public Mtc_tbl_registro_detalle getDetalle() {
        return detalle;
    }

    public void setDetalle(Mtc_tbl_registro_detalle detalle) {
        this.detalle = detalle;
    }

    public int getAnioEmision() {
        return anioEmision;
    }

    public void setAnioEmision(int anioEmision) {
        this.anioEmision = anioEmision;
    }

    public int getMesEmision() {
        return mesEmision;
    }

    /**
     * Any int is accepted; nothing limits the month to 1 to 12 or the year to a given range.
     */
    public void setMesEmision(int mesEmision) {
        this.mesEmision = mesEmision;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    /**
     * Unboxing this into a primitive double on a record built empty throws NullPointerException.
     * Callers outside the report path should check for null first.
     */
    public Double getMtc_clm_total_sin_imp_decimal() {
        return mtc_clm_total_sin_imp_decimal;
    }

    public Double getMtc_clm_iva_0_decimal() {
        return mtc_clm_iva_0_decimal;
    }

    /**
     * Holds the iva argument of the report constructor; its text form is in mtc_clm_iva, not
     * mtc_clm_valor_iva.
     */
    public Double getIva_decimal() {
        return iva_decimal;
    }

    public Double getMtc_clm_importe_total_decimal() {
        return mtc_clm_importe_total_decimal;
    }

    public String getDocAfectado() {
        return docAfectado;
    }
}
