/*
 * Inserts, updates and deletes rows in table mtc_tbl_caja_flujo, taking every value from a
 * Mtc_tbl_caja_flujo object. Each static method first calls establecerConexion on the shared
 * helper and then takes a Connection from getConexion. That Connection and its statement are
 * closed by try-with-resources when the call ends. Update and delete find rows by the combination
 * of notary id, billing date and user id, while insert writes those three as ordinary columns.
 * Each method returns the executeUpdate row count, and any SQLException reaches the caller as a
 * new SQLException that carries only the original message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Mtc_tbl_caja_flujo_Banco {
    
    // Llamado a clase conexion
    static Mtc_clase_conexion conn_flujo = new Mtc_clase_conexion();
    
    /**
     * Writes a single row in which all 22 placeholders are filled. The two ids are bound as ints,
     * and the amounts and both dates are bound as strings, so turning them into column types is
     * left to the database. A successful insert returns 1.
     */
    public static int registrar_Flujo_de_Caja(Mtc_tbl_caja_flujo m) throws SQLException {
        conn_flujo.establecerConexion();
        
        try {
            // This value is overwritten by executeUpdate; if any step throws, the catch rethrows,
            // so 0 never reaches the caller.
            int i = 0;
            
            try (Connection conn = conn_flujo.getConexion();
                PreparedStatement ps = conn.prepareStatement("INSERT INTO mtc_tbl_caja_flujo "
                                                            + "(mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_facturacion, mtc_clm_sub_factura, mtc_clm_sub_cero_factura, mtc_clm_iva_factura, mtc_clm_total_factura, mtc_clm_sub_nc, mtc_clm_sub_cero_nc, "
                                                            + "mtc_clm_iva_nc, mtc_clm_total_nc, mtc_clm_ingresos, mtc_clm_egresos, mtc_clm_cheque, mtc_clm_transferencia_bancaria, mtc_clm_tarjeta_credito, "
                                                            + "mtc_clm_tarjeta_debito, mtc_clm_retenciones, mtc_clm_cxc, mtc_clm_nc, mtc_clm_efectivo, mtc_clm_fecha_cierre) "
                                                            + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"); ) {

                // Positions 1 to 22 follow the column list in the INSERT text exactly. Adding a
                // column means adding a placeholder and renumbering every setter after it.
                ps.setInt(1, m.getMtc_clm_id_notaria());
                ps.setInt(2, m.getMtc_clm_id_usuario());
                ps.setString(3, m.getMtc_clm_fecha_facturacion());
                ps.setString(4, m.getMtc_clm_sub_factura());
                ps.setString(5, m.getMtc_clm_sub_cero_factura());
                ps.setString(6, m.getMtc_clm_iva_factura());
                ps.setString(7, m.getMtc_clm_total_factura());
                ps.setString(8, m.getMtc_clm_sub_nc());
                ps.setString(9, m.getMtc_clm_sub_cero_nc());
                ps.setString(10, m.getMtc_clm_iva_nc());
                ps.setString(11, m.getMtc_clm_total_nc());
                ps.setString(12, m.getMtc_clm_ingresos());
                ps.setString(13, m.getMtc_clm_egresos());
                ps.setString(14, m.getMtc_clm_cheque());
                ps.setString(15, m.getMtc_clm_transferencia_bancaria());
                ps.setString(16, m.getMtc_clm_tarjeta_credito());
                ps.setString(17, m.getMtc_clm_tarjeta_debito());
                ps.setString(18, m.getMtc_clm_retenciones());
                ps.setString(19, m.getMtc_clm_cxc());
                ps.setString(20, m.getMtc_clm_nc());
                ps.setString(21, m.getMtc_clm_efectivo());
                ps.setString(22, m.getMtc_clm_fecha_cierre());

                // Running the update inside the try block means conn and ps are closed right after
                // it, before i is returned.
                i = ps.executeUpdate();
            }
            
            return i;
        } catch (SQLException e) {
            // Only the message text is copied, so callers see neither the original SQLState, the
            // error code nor the cause.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Overwrites the 19 value columns of the rows matching the notary, billing date and user key;
     * the key columns themselves are never changed. The result is the number of matched rows, so 0
     * means no row has that key combination and 2 would mean two rows share it.
     */
    public static int actualizar_Flujo_de_Caja(Mtc_tbl_caja_flujo m) throws SQLException {
        conn_flujo.establecerConexion();
        
        try {
            int i = 0;
            
            try (Connection conn = conn_flujo.getConexion();
                PreparedStatement ps = conn.prepareStatement("UPDATE mtc_tbl_caja_flujo "
                                                            + "SET mtc_clm_sub_factura = ?, mtc_clm_sub_cero_factura = ?, mtc_clm_iva_factura = ?, mtc_clm_total_factura = ?, mtc_clm_sub_nc = ?, mtc_clm_sub_cero_nc = ?, "
                                                            + "mtc_clm_iva_nc = ?, mtc_clm_total_nc = ?, mtc_clm_ingresos = ?, mtc_clm_egresos = ?, mtc_clm_cheque = ?, mtc_clm_transferencia_bancaria = ?, "
                                                            + "mtc_clm_tarjeta_credito = ?, mtc_clm_tarjeta_debito = ?, mtc_clm_retenciones = ?, mtc_clm_cxc = ?, mtc_clm_nc = ?, mtc_clm_efectivo = ?, "
                                                            + "mtc_clm_fecha_cierre = ? "
                                                            + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_facturacion = ? AND mtc_clm_id_usuario = ?"); ) {

                // Positions 1 to 19 fill the SET list in order. Positions 20 to 22 fill the WHERE
                // clause as notaria, fecha_facturacion, usuario, which is a different order from
                // the insert (notaria, usuario, fecha).
                ps.setString(1, m.getMtc_clm_sub_factura());
                ps.setString(2, m.getMtc_clm_sub_cero_factura());
                ps.setString(3, m.getMtc_clm_iva_factura());
                ps.setString(4, m.getMtc_clm_total_factura());
                ps.setString(5, m.getMtc_clm_sub_nc());
                ps.setString(6, m.getMtc_clm_sub_cero_nc());
                ps.setString(7, m.getMtc_clm_iva_nc());
                ps.setString(8, m.getMtc_clm_total_nc());
                ps.setString(9, m.getMtc_clm_ingresos());
                ps.setString(10, m.getMtc_clm_egresos());
                ps.setString(11, m.getMtc_clm_cheque());
                ps.setString(12, m.getMtc_clm_transferencia_bancaria());
                ps.setString(13, m.getMtc_clm_tarjeta_credito());
                ps.setString(14, m.getMtc_clm_tarjeta_debito());
                ps.setString(15, m.getMtc_clm_retenciones());
                ps.setString(16, m.getMtc_clm_cxc());
                ps.setString(17, m.getMtc_clm_nc());
                ps.setString(18, m.getMtc_clm_efectivo());
                ps.setString(19, m.getMtc_clm_fecha_cierre());
                ps.setInt(20, m.getMtc_clm_id_notaria());
                ps.setString(21, m.getMtc_clm_fecha_facturacion());
                ps.setInt(22, m.getMtc_clm_id_usuario());

                i = ps.executeUpdate();
            }
            
            return i;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Removes every row matching the same three-part key used by the update, and only those three
     * getters are read from m. Returns 0 when nothing matches.
     */
    public static int eliminar_Flujo_de_Caja(Mtc_tbl_caja_flujo m) throws SQLException {
        conn_flujo.establecerConexion();
        
        try {
            int i = 0;
            
            try (Connection conn = conn_flujo.getConexion();
                PreparedStatement ps = conn.prepareStatement("DELETE FROM mtc_tbl_caja_flujo WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_facturacion = ? AND mtc_clm_id_usuario = ?"); ) {

                // The binding order notaria, fecha, usuario must match the placeholder order in
                // the WHERE clause above.
                ps.setInt(1, m.getMtc_clm_id_notaria());
                ps.setString(2, m.getMtc_clm_fecha_facturacion());
                ps.setInt(3, m.getMtc_clm_id_usuario());

                i = ps.executeUpdate();
            }
            
            return i;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
