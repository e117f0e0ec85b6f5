/*
 * Carries data for accounting reports in two groups. The first is query parameters (op, aux,
 * id_notaria, id_empresa, a date range, mes, anio, id_usuario) set through the no-argument
 * constructor and setters. The second is the values of one report line (nro_escritura,
 * nro_factura, date, parties with their ids, predio, clave_catastral, amounts), filled by the two
 * field constructors. Nothing is computed; getters return the stored value as is.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_reportes_contables {

    /**
     * op and aux are free strings; no values are checked here.
     */
    private String op;
    private String aux;
    private int id_notaria;
    private int id_empresa;
    /**
     * Written fully qualified, but this is the same java.sql.Date as the imported Date used by the
     * getters and setters, so nothing is converted between them.
     */
    private java.sql.Date fecha_a;
    private java.sql.Date fecha_b;
    /**
     * int fields default to 0 when never set, which a reader cannot tell apart from an explicit 0.
     */
    private int mes;
    private int anio;
    private int id_usuario;
    /**
     * Filled only by the 14-argument constructor or setCuantia; the 11-argument constructor leaves
     * it at 0.
     */
    private int cuantia;
    
    private String nro_escritura;
    private String nro_factura;
    private java.sql.Date fecha;
    private String detalle;
    private String otorgante;
    private String ide_otorgante;
    private String beneficiario;
    private String ide_beneficiario;
    private String predio;
    private String clave_catastral;
    /**
     * Boxed Double, so amounts can be null; unboxing getSub_t, getIva or getTotal into a double
     * throws NullPointerException when the value was never set.
     */
    private Double sub_t;
    private Double iva;
    private Double total;

    /**
     * Used when the object only carries report filters; every field starts null or 0.
     */
    public Mtc_tbl_reportes_contables() {
    }

    /**
     * cuantia comes last even though its field sits with the filter group; arguments must follow
     * this order because neighbouring String parameters accept a swapped value without a compile
     * error, for example otorgante and ide_otorgante passed reversed.
     */
    public Mtc_tbl_reportes_contables(String nro_escritura, String nro_factura, Date fecha, String detalle, String otorgante, String ide_otorgante, String beneficiario, String ide_beneficiario, String predio, String clave_catastral, Double sub_t, Double iva, Double total, int cuantia) {
        this.nro_escritura = nro_escritura;
        this.nro_factura = nro_factura;
        this.fecha = fecha;
        this.detalle = detalle;
        this.otorgante = otorgante;
        this.ide_otorgante = ide_otorgante;
        this.beneficiario = beneficiario;
        this.ide_beneficiario = ide_beneficiario;
        this.predio = predio;
        this.clave_catastral = clave_catastral;
        this.sub_t = sub_t;
        this.iva = iva;
        this.total = total;
        this.cuantia = cuantia;
       
    }

    /**
     * Same as the 14-argument form minus predio, clave_catastral and cuantia, which stay null,
     * null and 0; neither field constructor sets the filter fields.
     */
    public Mtc_tbl_reportes_contables(String nro_escritura, String nro_factura, Date fecha, String detalle, String otorgante, String ide_otorgante, String beneficiario, String ide_beneficiario, Double sub_t, Double iva, Double total) {
        this.nro_escritura = nro_escritura;
        this.nro_factura = nro_factura;
        this.fecha = fecha;
        this.detalle = detalle;
        this.otorgante = otorgante;
        this.ide_otorgante = ide_otorgante;
        this.beneficiario = beneficiario;
        this.ide_beneficiario = ide_beneficiario;
        this.sub_t = sub_t;
        this.iva = iva;
        this.total = total;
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

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public int getId_empresa() {
        return id_empresa;
    }

    public void setId_empresa(int id_empresa) {
        this.id_empresa = id_empresa;
    }

    public Date getFecha_a() {
        return fecha_a;
    }

    public void setFecha_a(Date fecha_a) {
        this.fecha_a = fecha_a;
    }

    public Date getFecha_b() {
        return fecha_b;
    }

    public void setFecha_b(Date fecha_b) {
        this.fecha_b = fecha_b;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public int getAnio() {
        return anio;
    }

    public void setAnio(int anio) {
        this.anio = anio;
    }

    public int getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    public int getCuantia() {
        return cuantia;
    }

    public void setCuantia(int cuantia) {
        this.cuantia = cuantia;
    }

    public String getNro_escritura() {
        return nro_escritura;
    }

    public void setNro_escritura(String nro_escritura) {
        this.nro_escritura = nro_escritura;
    }

    public String getNro_factura() {
        return nro_factura;
    }

    public void setNro_factura(String nro_factura) {
        this.nro_factura = nro_factura;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getOtorgante() {
        return otorgante;
    }

    public void setOtorgante(String otorgante) {
        this.otorgante = otorgante;
    }

    public String getIde_otorgante() {
        return ide_otorgante;
    }

    public void setIde_otorgante(String ide_otorgante) {
        this.ide_otorgante = ide_otorgante;
    }

    public String getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(String beneficiario) {
        this.beneficiario = beneficiario;
    }

    public String getIde_beneficiario() {
        return ide_beneficiario;
    }

    public void setIde_beneficiario(String ide_beneficiario) {
        this.ide_beneficiario = ide_beneficiario;
    }

    public String getPredio() {
        return predio;
    }

    public void setPredio(String predio) {
        this.predio = predio;
    }

    public String getClave_catastral() {
        return clave_catastral;
    }

    public void setClave_catastral(String clave_catastral) {
        this.clave_catastral = clave_catastral;
    }

    public Double getSub_t() {
        return sub_t;
    }

    public void setSub_t(Double sub_t) {
        this.sub_t = sub_t;
    }

    public Double getIva() {
        return iva;
    }

    public void setIva(Double iva) {
        this.iva = iva;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
   
    
}
