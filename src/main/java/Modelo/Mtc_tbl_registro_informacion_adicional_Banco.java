/*
 * Runs insert, select, delete and update statements on the additional-information table through a
 * single static connection helper. Each method first calls establecerConexion and then takes
 * getConexion inside try-with-resources, so the connection is closed when the method ends. That is
 * why the next call has to establish it again. On failure, each method throws a new SQLException
 * that carries only the message of the original exception.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_registro_informacion_adicional_Banco {
    
    /**
     * Static and shared by every method and caller. Calls made on several threads at once would
     * therefore use the same helper.
     */
    static Mtc_clase_conexion conn_info_add = new Mtc_clase_conexion();
    
    /**
     * Returns the row count reported by executeUpdate, which is normally 1. The id is not set and
     * not returned.
     */
    public static int registrarInfoAdicional(Mtc_tbl_registro_informacion_adicional m) throws SQLException {
        conn_info_add.establecerConexion();
        try (Connection conn = conn_info_add.getConexion();
             PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_registro_informacion_adicional "
                     + "(mtc_clm_id_notaria, "
                     + "mtc_clm_id_usuario, "
                     + "mtc_clm_clave_acceso, "
                     + "mtc_clm_nro_factura, "
                     + "mtc_clm_fecha_registro, "
                     + "mtc_clm_nombre, "
                     + "mtc_clm_detalle) VALUES(?,?,?,?,?,?,?);")) {
            // The notaria id and user id come from static session values, not from m, so whatever
            // m holds for them is ignored.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, Mtc_clase_estaticos.id_usuario);
            pst.setString(3, m.getMtc_clm_clave_acceso());
            pst.setString(4, m.getMtc_clm_nro_factura());
            pst.setString(5, m.getMtc_clm_fecha_registro());
            pst.setString(6, m.getMtc_clm_nombre());
            pst.setString(7, m.getMtc_clm_detalle());
            return pst.executeUpdate();
        } catch (SQLException e) {
            // Only the message survives; the original SQL state, error code and cause are not
            // passed on.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Returns a new list that is empty when no row matches. Only id, name and detail are filled;
     * the other fields of each object stay 0 or null.
     */
    public static List<Mtc_tbl_registro_informacion_adicional> listar(String claveAcceso) throws SQLException {
        conn_info_add.establecerConexion();
        List<Mtc_tbl_registro_informacion_adicional> lista = new ArrayList<>();
        try (Connection conn = conn_info_add.getConexion();
             PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, "
                     + "mtc_clm_nombre,"
                     + "mtc_clm_detalle "
                     + "FROM mtc_tbl_registro_informacion_adicional "
                     + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
            // Limits the result to the current static notaria, so rows for the same key that
            // belong to another notaria stay hidden.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();
                    m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    m.setMtc_clm_nombre(rs.getString("mtc_clm_nombre"));
                    m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                    lista.add(m);
                }
            }
            return lista;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Deletes by row id alone, with no notaria check. Returns 0 if the id does not exist.
     */
    public static int eliminar(int id) throws SQLException {
        conn_info_add.establecerConexion();
        try (Connection conn = conn_info_add.getConexion();
             PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_registro_informacion_adicional "
                     + "WHERE mtc_clm_id = ?;")) {
            pst.setInt(1, id);
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Changes only the detail. Every row with the same name and access key is updated, so the
     * count can be more than 1 when names repeat.
     */
    public static int editarInformacionAdicional(Mtc_tbl_registro_informacion_adicional m) throws SQLException {
        conn_info_add.establecerConexion();
        try (Connection conn = conn_info_add.getConexion();
             PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_registro_informacion_adicional "
                     + "SET mtc_clm_detalle = ? "
                     + "WHERE mtc_clm_nombre = ? AND mtc_clm_clave_acceso = ?;")) {
            pst.setString(1, m.getMtc_clm_detalle());
            pst.setString(2, m.getMtc_clm_nombre());
            pst.setString(3, m.getMtc_clm_clave_acceso());
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
