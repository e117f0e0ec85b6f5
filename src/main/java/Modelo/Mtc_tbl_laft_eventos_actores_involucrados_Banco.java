/*
 * Runs the SQL for actors involved in events. The static insert and delete open a connection
 * through the shared static helper and close it themselves, while the list query uses a connection
 * the caller passes in and keeps open.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_eventos_actores_involucrados_Banco {

    /**
     * Shared by all static methods of the class; each call reopens it and try-with-resources
     * closes the connection it hands out.
     */
    static Mtc_clase_conexion conn_act_inv = new Mtc_clase_conexion();

    /**
     * Returns the inserted row count; the database supplies mtc_clm_id since it is not in the
     * column list.
     */
    public static int registrarActorInvolucrado(Mtc_tbl_laft_eventos_actores_involucrados m) throws SQLException {
        conn_act_inv.establecerConexion();
        try (Connection conn = conn_act_inv.getConexion()) {
            try (PreparedStatement ps = conn.prepareStatement("INSERT INTO mtc_tbl_laft_eventos_actores_involucrados (mtc_clm_id_evento, mtc_clm_tipo_identificacion, mtc_clm_identificacion, mtc_clm_nombre) VALUES(?,?,?,?)")) {
                ps.setInt(1, m.getMtc_clm_id_evento());
                ps.setString(2, m.getMtc_clm_tipo_identificacion());
                ps.setString(3, m.getMtc_clm_identificacion());
                ps.setString(4, m.getMtc_clm_nombre());
                return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * The returned ResultSet is open and tied to the caller's connection, which the caller must
     * close after reading.
     */
    public ResultSet consultaListaActoresInvolucrados(Connection conexion, Mtc_tbl_laft_eventos_actores_involucrados m) throws SQLException {
        PreparedStatement ps;
        ResultSet rs;
        try {
            ps = conexion.prepareStatement("SELECT"
                    + " mtc_clm_id,"
                    + " mtc_clm_tipo_identificacion,"
                    + " mtc_clm_identificacion,"
                    + " mtc_clm_nombre"
                    + " FROM mtc_tbl_laft_eventos_actores_involucrados WHERE mtc_clm_id_evento = ?;");
            ps.setInt(1, m.getMtc_clm_id_evento());
            rs = ps.executeQuery();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return rs;
    }

    /**
     * Deletes every row of the event with that identification, so duplicates of the same person
     * under one event all go and the returned count can exceed 1.
     */
    public static int eliminarActorInvolucrado(Mtc_tbl_laft_eventos_actores_involucrados m) throws SQLException {
        conn_act_inv.establecerConexion();
        try (Connection conn = conn_act_inv.getConexion()) {
            try (PreparedStatement ps = conn.prepareStatement("DELETE FROM mtc_tbl_laft_eventos_actores_involucrados WHERE mtc_clm_id_evento = ? AND mtc_clm_identificacion = ?;")) {
                ps.setInt(1, m.getMtc_clm_id_evento());
                ps.setString(2, m.getMtc_clm_identificacion());
                return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            // The prefix marks which operation failed; the original cause is not attached.
            throw new SQLException("Err->eliminarActorInvolucrado\n" + ex.getMessage());
        }
    }
}
