/*
 * Runs the SQL for mtc_tbl_sri_detalle: an insert, an update by row id, a delete, and three
 * queries by notaria and escritura or by notaria and month. Each statement takes its parameters
 * from a Mtc_tbl_sri_detalle. The three write methods are static and close their statement
 * themselves. The three query methods are instance methods that return the open ResultSet, so the
 * caller reads and closes it while the connection is still open.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Every method takes its Connection from the caller, who opens and closes it. The write methods
 * pass any SQLException on to the caller.
 */
public class Mtc_tbl_sri_detalle_Banco {
    
    
    /**
     * Placeholders follow the INSERT's column list, not the model's field order: nombre_entrega is
     * parameter 7 and detalle is parameter 15. The return value is executeUpdate's row count, 1
     * for this single-row insert. id_sri_detalle, año and mes are not written.
     */
    public static int registrar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_sri_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_escritura, mtc_clm_tipo_participante_entrega, mtc_clm_tipo_identificacion_entrega, mtc_clm_nro_identificacion_entrega, mtc_clm_nombre_entrega, mtc_clm_tipo_relacion_entrega, mtc_clm_tipo_participante_recibe, mtc_clm_tipo_identificacion_recibe, mtc_clm_nro_identificacion_recibe, mtc_clm_nombre_recibe, mtc_clm_tipo_relacion_recibe, mtc_clm_tipo_transaccion, mtc_clm_detalle, mtc_clm_fecha_emision, mtc_clm_cod_provincia, mtc_clm_cod_canton, mtc_clm_monto, mtc_clm_avaluo_catastral, mtc_clm_cod_parroquia, mtc_clm_direccion, mtc_clm_predio, mtc_clm_clave_catastral, mtc_clm_monto_efectivo_mayor5k) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_clave_acceso());
            ps.setString(3, m.getMtc_clm_nro_escritura());
            ps.setString(4, m.getMtc_clm_tipo_participante_entrega());
            ps.setString(5, m.getMtc_clm_tipo_identificacion_entrega());            
            ps.setString(6, m.getMtc_clm_nro_identificacion_entrega());
            ps.setString(7, m.getMtc_clm_nombre_entrega());
            ps.setString(8, m.getMtc_clm_tipo_relacion_entrega());            
            ps.setString(9, m.getMtc_clm_tipo_participante_recibe());
            ps.setString(10, m.getMtc_clm_tipo_identificacion_recibe());
            ps.setString(11, m.getMtc_clm_nro_identificacion_recibe());
            ps.setString(12, m.getMtc_clm_nombre_recibe());
            ps.setString(13, m.getMtc_clm_tipo_relacion_recibe());            
            ps.setString(14, m.getMtc_clm_tipo_transaccion());
            ps.setString(15, m.getMtc_clm_detalle());
            ps.setString(16, m.getMtc_clm_fecha_emision());            
            ps.setString(17, m.getMtc_clm_cod_provincia());
            ps.setString(18, m.getMtc_clm_cod_canton());
            ps.setString(19, m.getMtc_clm_monto());
            ps.setString(20, m.getMtc_clm_avaluo_catastral());
            ps.setString(21, m.getMtc_clm_cod_parroquia());                        
            ps.setString(22, m.getMtc_clm_direccion());
            ps.setString(23, m.getMtc_clm_predio());            
            ps.setString(24, m.getMtc_clm_clave_catastral());
            ps.setString(25, m.getMtc_clm_monto_efectivo_mayor5k());
            
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw e;
        }
    }
    
    /**
     * The PreparedStatement is left open so the returned ResultSet stays readable. The result
     * holds one row per stored record with this notaria and escritura pair, possibly none or
     * several. Its first column, mtc_clm_id_sri_detalle, is the key that actualizar_tramite_sri
     * needs.
     */
    public ResultSet consultar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_sri_detalle, mtc_clm_tipo_identificacion_entrega, mtc_clm_nro_identificacion_entrega, mtc_clm_tipo_relacion_entrega, mtc_clm_tipo_identificacion_recibe, mtc_clm_nro_identificacion_recibe, mtc_clm_tipo_relacion_recibe, mtc_clm_fecha_emision, mtc_clm_cod_provincia, mtc_clm_cod_canton, mtc_clm_monto, mtc_clm_avaluo_catastral, mtc_clm_cod_parroquia, mtc_clm_direccion, mtc_clm_predio, mtc_clm_clave_catastral, mtc_clm_monto_efectivo_mayor5k FROM mtc_tbl_sri_detalle WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura());
                        
            return ps.executeQuery();
        } catch (SQLException e) {
            // Rethrows with the message only, so the SQL state, vendor code and cause are dropped.
            // The write methods rethrow the original exception instead.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Rewrites the party, detalle, location and amount columns of rows whose id equals
     * getMtc_clm_id_sri_detalle(). Returns 0 when no row has that id, for example when the id was
     * never set and is still 0.
     */
    public static int actualizar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_sri_detalle SET mtc_clm_tipo_identificacion_entrega = ?, mtc_clm_nro_identificacion_entrega = ?, mtc_clm_nombre_entrega = ?, mtc_clm_tipo_relacion_entrega = ?, mtc_clm_tipo_identificacion_recibe = ?, mtc_clm_nro_identificacion_recibe = ?, mtc_clm_nombre_recibe = ?, mtc_clm_tipo_relacion_recibe = ?, mtc_clm_detalle = ?, mtc_clm_cod_provincia = ?, mtc_clm_cod_canton = ?, mtc_clm_monto = ?, mtc_clm_avaluo_catastral = ?, mtc_clm_cod_parroquia = ?, mtc_clm_direccion = ?, mtc_clm_predio = ?, mtc_clm_clave_catastral = ?, mtc_clm_monto_efectivo_mayor5k = ? WHERE mtc_clm_id_sri_detalle = ?")) {
            ps.setString(1, m.getMtc_clm_tipo_identificacion_entrega());
            ps.setString(2, m.getMtc_clm_nro_identificacion_entrega());
            ps.setString(3, m.getMtc_clm_nombre_entrega());
            ps.setString(4, m.getMtc_clm_tipo_relacion_entrega());            
            ps.setString(5, m.getMtc_clm_tipo_identificacion_recibe());
            ps.setString(6, m.getMtc_clm_nro_identificacion_recibe());
            ps.setString(7, m.getMtc_clm_nombre_recibe());
            ps.setString(8, m.getMtc_clm_tipo_relacion_recibe());            
            ps.setString(9, m.getMtc_clm_detalle());
            ps.setString(10, m.getMtc_clm_cod_provincia());
            ps.setString(11, m.getMtc_clm_cod_canton());
            ps.setString(12, m.getMtc_clm_monto());            
            ps.setString(13, m.getMtc_clm_avaluo_catastral());
            ps.setString(14, m.getMtc_clm_cod_parroquia());
            ps.setString(15, m.getMtc_clm_direccion());
            ps.setString(16, m.getMtc_clm_predio());            
            ps.setString(17, m.getMtc_clm_clave_catastral());
            ps.setString(18, m.getMtc_clm_monto_efectivo_mayor5k());            
            // The id is the last placeholder because the WHERE clause comes after the 18 SET
            // columns.
            ps.setInt(19, m.getMtc_clm_id_sri_detalle());
            
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw e;
        }
    }
    
    /**
     * Removes every row with this notaria and escritura. The count is 0 when none match and can
     * exceed 1 when the pair was stored more than once.
     */
    public static int eliminar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_sri_detalle WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura());            
            
            return ps.executeUpdate();            
        } catch (SQLException e) {
            throw e;
        }
    }
    
    /**
     * Selects one notaria's rows whose emission date falls in año and mes. year() and month() run
     * in the database on the stored column: with año set and mes 11, only the eleventh month of
     * that year is returned. Columns come in this order: the entrega set, the recibe set, then
     * transaction, date, location and amounts. With no ORDER BY, the database decides the row
     * order.
     */
    public ResultSet consultar_Reporte_Xml_SRI_ANR(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_tipo_participante_entrega, mtc_clm_tipo_identificacion_entrega, mtc_clm_nro_identificacion_entrega, mtc_clm_tipo_relacion_entrega, mtc_clm_tipo_participante_recibe, mtc_clm_tipo_identificacion_recibe, mtc_clm_nro_identificacion_recibe, mtc_clm_tipo_relacion_recibe, mtc_clm_tipo_transaccion, mtc_clm_fecha_emision, mtc_clm_cod_provincia, mtc_clm_cod_canton, mtc_clm_monto, mtc_clm_avaluo_catastral, mtc_clm_cod_parroquia, mtc_clm_direccion, mtc_clm_predio, mtc_clm_clave_catastral, mtc_clm_monto_efectivo_mayor5k FROM mtc_tbl_sri_detalle WHERE mtc_clm_id_notaria = ? AND year(mtc_clm_fecha_emision) = ? AND month(mtc_clm_fecha_emision) = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getAño());                        
            ps.setInt(3, m.getMes());                        
            
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Returns only the address column for the notaria and escritura pair. An empty ResultSet means
     * no such record, and the statement stays open as in the other queries.
     */
    public ResultSet consultar_DireccionBien_SRI(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_direccion FROM mtc_tbl_sri_detalle WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura());
                        
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
}
