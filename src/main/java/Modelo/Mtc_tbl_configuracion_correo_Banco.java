/*
 * Reads and writes a notary's mail settings row in mtc_tbl_configuracion_correo through one static
 * connection helper shared by all four methods. Each method calls establecerConexion before
 * getConexion, and its try block closes that connection and statement when the method ends.
 * registrar and editar take the notary id from Mtc_clase_estaticos.id_notaria, while leer and
 * existe take it as a parameter. A failing statement comes back as a new SQLException carrying
 * only the original message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_configuracion_correo_Banco {

    /**
     * Shared by every method of the class, and each call readies it again before taking a
     * connection.
     */
    static Mtc_clase_conexion conn_config_correo = new Mtc_clase_conexion();

    /**
     * Binds eight values in column order, the first being the current notary id rather than
     * anything from the argument; executeUpdate returns 1 for the inserted row.
     */
    public static int registrar(Mtc_tbl_configuracion_correo configuracion) throws SQLException {
        conn_config_correo.establecerConexion();
        String sql = "INSERT INTO mtc_tbl_configuracion_correo (mtc_clm_id_notaria, mtc_clm_correo_emisor, mtc_clm_clave_aplicacion, mtc_clm_puerto, mtc_clm_asunto, mtc_clm_texto, mtc_clm_texto_adicional_activo, mtc_clm_texto_adicional) VALUES (?,?,?,?,?,?,?,?);";
        try (Connection conn = conn_config_correo.getConexion(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, configuracion.getMtc_clm_correo_emisor());
            pst.setString(3, configuracion.getMtc_clm_clave_aplicacion());
            pst.setString(4, configuracion.getMtc_clm_puerto());
            pst.setString(5, configuracion.getMtc_clm_asunto());
            pst.setString(6, configuracion.getMtc_clm_texto());
            pst.setInt(7, configuracion.getMtc_clm_texto_adicional_activo());
            pst.setString(8, configuracion.getMtc_clm_texto_adicional());
            return pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Updates every row whose notary id equals Mtc_clase_estaticos.id_notaria, so it returns 0
     * when that notary has no row yet.
     */
    public static int editar(Mtc_tbl_configuracion_correo configuracion) throws SQLException {
        conn_config_correo.establecerConexion();
        String sql = "UPDATE mtc_tbl_configuracion_correo SET mtc_clm_correo_emisor = ?, mtc_clm_clave_aplicacion = ?, mtc_clm_puerto = ?, mtc_clm_asunto = ?, mtc_clm_texto = ?, mtc_clm_texto_adicional_activo = ?, mtc_clm_texto_adicional = ? WHERE mtc_clm_id_notaria = ?;";
        try (Connection conn = conn_config_correo.getConexion(); PreparedStatement pst = conn.prepareStatement(sql);) {
            pst.setString(1, configuracion.getMtc_clm_correo_emisor());
            pst.setString(2, configuracion.getMtc_clm_clave_aplicacion());
            pst.setString(3, configuracion.getMtc_clm_puerto());
            pst.setString(4, configuracion.getMtc_clm_asunto());
            pst.setString(5, configuracion.getMtc_clm_texto());
            pst.setInt(6, configuracion.getMtc_clm_texto_adicional_activo());
            pst.setString(7, configuracion.getMtc_clm_texto_adicional());
            // The WHERE key is the eighth placeholder, so it is bound after the seven SET values.
            pst.setInt(8, Mtc_clase_estaticos.id_notaria);
            return pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Returns null when no row matches; with several matches only the first is read.
     */
    public static Mtc_tbl_configuracion_correo leer(int id) throws SQLException {
        conn_config_correo.establecerConexion();
        // The database evaluates IF: with the flag at 1 the extra text comes back as
        // texto_adicional, and with any other value it comes back as an empty string.
        String sql = "SELECT mtc_clm_correo_emisor, mtc_clm_clave_aplicacion, mtc_clm_puerto, mtc_clm_asunto, mtc_clm_texto, IF(mtc_clm_texto_adicional_activo = 1, mtc_clm_texto_adicional, '') as texto_adicional FROM mtc_tbl_configuracion_correo WHERE mtc_clm_id_notaria = ?;";
        try (Connection conn = conn_config_correo.getConexion(); PreparedStatement pst = conn.prepareStatement(sql);) {
            pst.setInt(1, id);
            Mtc_tbl_configuracion_correo c = null;
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    c = new Mtc_tbl_configuracion_correo();
                    c.setMtc_clm_correo_emisor(rs.getString("mtc_clm_correo_emisor"));
                    c.setMtc_clm_clave_aplicacion(rs.getString("mtc_clm_clave_aplicacion"));
                    c.setMtc_clm_puerto(rs.getString("mtc_clm_puerto"));
                    c.setMtc_clm_asunto(rs.getString("mtc_clm_asunto"));
                    c.setMtc_clm_texto(rs.getString("mtc_clm_texto"));
                    // The flag itself is not selected, so it is never set on the returned object.
                    c.setMtc_clm_texto_adicional(rs.getString("texto_adicional"));
                }
            }
            return c;
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * True when at least one row has this notary id.
     */
    public static boolean existe(int id) throws SQLException {
        conn_config_correo.establecerConexion();
        String sql = "SELECT mtc_clm_id_notaria FROM mtc_tbl_configuracion_correo WHERE mtc_clm_id_notaria = ?;";
        try (Connection conn = conn_config_correo.getConexion(); PreparedStatement pst = conn.prepareStatement(sql);) {
            pst.setInt(1, id);
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

}
