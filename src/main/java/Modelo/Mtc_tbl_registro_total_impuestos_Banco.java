/*
 * Writes to mtc_tbl_registro_totalImpuestos in two ways. registrarTotalImpuestos inserts one
 * bean's values on a connection the caller supplies and leaves open. corregirRegistroImpuestos
 * opens its own connection through the static conn_rti and rewrites the access key and invoice
 * number of matching rows. Both return the JDBC update count and let SQLException reach the
 * caller.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Mtc_tbl_registro_total_impuestos_Banco {

    /**
     * Static, so every corregirRegistroImpuestos call goes through this one instance;
     * registrarTotalImpuestos does not use it.
     */
    static Mtc_clase_conexion conn_rti = new Mtc_clase_conexion();

    /**
     * The try closes only the PreparedStatement; the caller owns the connection and can run other
     * statements on it. Returns 1 for the single inserted row.
     */
    public static int registrarTotalImpuestos(Connection conexion, Mtc_tbl_registro_total_impuestos m) throws SQLException {
        
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_registro_totalImpuestos"
                        + "(mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura,mtc_clm_codigo,mtc_clm_codigoPorcentaje,mtc_clm_descuento,mtc_clm_baseImponible,mtc_clm_valorIva,mtc_clm_total,mtc_clm_fecha_emision) VALUES"
                        + "(?,?,?,?,?,?,?,?,?,?); ")) {

        // Indexes 1 to 10 follow the column list above in order; moving a column means renumbering
        // every set call after it.
        ps.setInt       (1,  m.getMtc_clm_id_notaria()); 
        ps.setString    (2,  m.getMtc_clm_clave_acceso()); 
        ps.setString    (3,  m.getMtc_clm_nro_factura()); 
        ps.setInt       (4,  m.getMtc_clm_codigo()); 
        ps.setInt       (5,  m.getMtc_clm_codigoPorcentaje()); 
        ps.setString    (6,  m.getMtc_clm_descuento());
        ps.setString    (7,  m.getMtc_clm_baseImponible());
        ps.setString    (8,  m.getMtc_clm_valorIva());
        ps.setString    (9,  m.getMtc_clm_total());
        ps.setString    (10,  m.getMtc_clm_fecha_emision());
        
        return ps.executeUpdate();
        }

    }

//--------------------UPDATE REGISTRO IMPUESTOS CORREGIR--------------------------------------//
    public static int corregirRegistroImpuestos(String claveAcceso_error, String nroFactura_correccion, String claveAcceso_correccion ) throws SQLException {
        
        // establecerConexion must run before getConexion; the try-with-resources then closes the
        // returned Connection as well as the statement, after the update or on failure.
        conn_rti.establecerConexion();
        try (Connection conexion = conn_rti.getConexion();
                PreparedStatement pst = conexion.prepareStatement("UPDATE mtc_tbl_registro_totalImpuestos SET "
                        + "mtc_clm_clave_acceso = ?,"
                        + " mtc_clm_nro_factura = ? "
                        + "WHERE mtc_clm_clave_acceso = ?")) {
            // New key (1) and new invoice number (2) go to SET and the wrong key (3) to WHERE;
            // every row with that key changes, so two tax lines sharing it return 2, and no match
            // returns 0.
            pst.setString(1, claveAcceso_correccion);
            pst.setString(2, nroFactura_correccion);
            pst.setString(3, claveAcceso_error);
            return pst.executeUpdate();
        } catch (SQLException e) {
            // The original exception becomes the cause of the new SQLException, so callers reach
            // its details through getCause.
            throw new SQLException(e);
        }

    }
}
