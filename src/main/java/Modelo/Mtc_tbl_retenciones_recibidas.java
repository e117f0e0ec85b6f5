/*
 * Holds one row of mtc_tbl_retenciones_recibidas as a mutable bean.
 * Mtc_tbl_retenciones_recibidas_Banco reads its getters to bind SQL parameters and fills its
 * setters from query results. Percentages and amounts are kept as text, the retention date is a
 * java.sql.Date and the invoice date is plain text.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_retenciones_recibidas {

    /**
     * Stays 0 until the database supplies it: registrar_retencion_recibida copies the generated
     * key into it, and consultaRetencionRecibida reads it from the row.
     */
    private int id_retencion_recibida;
    private int id_notaria;
    private int id_usuario;
    /**
     * Together with the notaría id, this is the value every Banco WHERE clause matches on to
     * update, read, delete or flag a row.
     */
    private String clave_acceso;
    private String nro_factura;
    private String porcentaje_renta;
    private String porcentaje_iva;
    /**
     * Amounts are Strings, so no parsing or rounding happens here; the text that is set is exactly
     * what is bound as the SQL parameter.
     */
    private String imp_renta;
    private String imp_iva;
    private String total_retencion;
    /**
     * Typed as java.sql.Date so it goes straight into PreparedStatement.setDate and comes back
     * from ResultSet.getDate without conversion.
     */
    private Date fecha_retencion;
    /**
     * Unlike fecha_retencion this is plain text bound with setString; only the insert writes it,
     * and neither the update nor the query touches it.
     */
    private String fecha_factura;

    public int getId_retencion_recibida() {
        return id_retencion_recibida;
    }

    public void setId_retencion_recibida(int id_retencion_recibida) {
        this.id_retencion_recibida = id_retencion_recibida;
    }

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public int getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }
    
    public String getClave_acceso() {
        return clave_acceso;
    }

    public void setClave_acceso(String clave_acceso) {
        this.clave_acceso = clave_acceso;
    }

    public String getNro_factura() {
        return nro_factura;
    }

    public void setNro_factura(String nro_factura) {
        this.nro_factura = nro_factura;
    }

    public String getPorcentaje_renta() {
        return porcentaje_renta;
    }

    public void setPorcentaje_renta(String porcentaje_renta) {
        this.porcentaje_renta = porcentaje_renta;
    }

    public String getPorcentaje_iva() {
        return porcentaje_iva;
    }

    public void setPorcentaje_iva(String porcentaje_iva) {
        this.porcentaje_iva = porcentaje_iva;
    }

    public String getImp_renta() {
        return imp_renta;
    }

    public void setImp_renta(String imp_renta) {
        this.imp_renta = imp_renta;
    }

    public String getImp_iva() {
        return imp_iva;
    }

    public void setImp_iva(String imp_iva) {
        this.imp_iva = imp_iva;
    }

    public String getTotal_retencion() {
        return total_retencion;
    }

    public void setTotal_retencion(String total_retencion) {
        this.total_retencion = total_retencion;
    }

    public Date getFecha_retencion() {
        return fecha_retencion;
    }

    public void setFecha_retencion(Date fecha_retencion) {
        this.fecha_retencion = fecha_retencion;
    }

    public String getFecha_factura() {
        return fecha_factura;
    }

    public void setFecha_factura(String fecha_factura) {
        this.fecha_factura = fecha_factura;
    }
}
