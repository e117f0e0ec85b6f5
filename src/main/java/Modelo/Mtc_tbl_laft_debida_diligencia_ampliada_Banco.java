/*
 * Runs the SQL for enhanced due-diligence observations: insert, delete by id, and select by
 * organization and client name. Every method takes a caller-supplied connection and never closes
 * it, so opening and closing stays with the caller.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_debida_diligencia_ampliada_Banco {

    /**
     * Binds the five fields in column order and returns the affected row count, 1 for a successful
     * insert; the statement is closed in finally whether or not it succeeds.
     */
    public static int registrarObservacionDDA(Connection conexion, Mtc_tbl_laft_debida_diligencia_ampliada m) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_debida_diligencia_ampliada ("
                    + " mtc_clm_id_organizacion,"
                    + " mtc_clm_id_usuario,"
                    + " mtc_clm_id_url,"
                    + " mtc_clm_nombre_cliente,"
                    + " mtc_clm_observacion"
                    + ") VALUES(?, ?, ?, ?, ?);");
            ps.setInt(1, m.getMtc_clm_id_organizacion());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            ps.setInt(3, m.getMtc_clm_id_url());
            ps.setString(4, m.getMtc_clm_nombre_cliente());
            ps.setString(5, m.getMtc_clm_observacion());
            return ps.executeUpdate();
        } catch (SQLException ex) {
            // Only the message is carried into the new exception; the SQL state, vendor code and
            // cause are not.
            throw new SQLException(ex.getMessage());
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
    }

    /**
     * Removes at most one row since it keys on mtc_clm_id; returns 0 when no row has that id.
     */
    public static int eliminarObservacionDDA(Connection conexion, Mtc_tbl_laft_debida_diligencia_ampliada m) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_debida_diligencia_ampliada WHERE mtc_clm_id = ?;");
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
    }

    /**
     * Unlike the two static methods this needs an instance. The returned ResultSet is still open,
     * so the caller must read it before closing the connection and is responsible for closing it.
     */
    public ResultSet consultaObservaciones(Connection conexion, Mtc_tbl_laft_debida_diligencia_ampliada m) throws SQLException {
        PreparedStatement ps;
        ResultSet rs;
        try {
            ps = conexion.prepareStatement("SELECT"
                    + " mtc_clm_id,"
                    + " mtc_clm_id_url,"
                    + " mtc_clm_observacion"
                    + " FROM mtc_tbl_laft_debida_diligencia_ampliada"
                    + " WHERE mtc_clm_id_organizacion = ? AND mtc_clm_nombre_cliente = ?;");
            ps.setInt(1, m.getMtc_clm_id_organizacion());
            ps.setString(2, m.getMtc_clm_nombre_cliente());
            rs = ps.executeQuery();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return rs;
    }
}
