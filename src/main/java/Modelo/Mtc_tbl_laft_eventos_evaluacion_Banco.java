/*
 * Writes and reads the evaluation record attached to an event in mtc_tbl_laft_eventos_evaluacion,
 * keyed by mtc_clm_id_evento. The insert and update are static and take their connection from the
 * shared conn_ev_eva object, and try-with-resources closes both the connection and the statement
 * when each one finishes. The query is an instance method that runs on a connection the caller
 * supplies and hands back an open ResultSet. Each SQLException is rethrown as a new one whose
 * message begins with "Err->" and the method name, followed by the original message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_eventos_evaluacion_Banco {

    /**
     * Shared by both static methods. Each call runs establecerConexion first and only then takes
     * getConexion, and that order must be kept.
     */
    static Mtc_clase_conexion conn_ev_eva = new Mtc_clase_conexion();

    public static int registrarEvaluacionDeEvento(Mtc_tbl_laft_eventos_evaluacion m) throws SQLException {
        int rg = 0;
        conn_ev_eva.establecerConexion();
        // The eight placeholders follow the column list, so the setters below must keep the same
        // order. The returned count is 1 when one row is inserted.
        try ( var conn = conn_ev_eva.getConexion();  PreparedStatement ps = conn.prepareStatement("INSERT INTO mtc_tbl_laft_eventos_evaluacion (mtc_clm_id_evento, "
                + "mtc_clm_es_evento, mtc_clm_genera_perdida, mtc_clm_perdida_ocasionada, mtc_clm_monto_recuperado, "
                + "mtc_clm_estado, mtc_clm_criticidad, mtc_clm_observaciones) VALUES(?,?,?,?,?,?,?,?);");) {

            ps.setInt(1, m.getMtc_clm_id_evento());
            ps.setString(2, m.getMtc_clm_es_evento());
            ps.setString(3, m.getMtc_clm_genera_perdida());
            ps.setString(4, m.getMtc_clm_perdida_ocasionada());
            ps.setString(5, m.getMtc_clm_monto_recuperado());
            ps.setString(6, m.getMtc_clm_estado());
            ps.setString(7, m.getMtc_clm_criticidad());
            ps.setString(8, m.getMtc_clm_observaciones());
            rg = ps.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException("Err->registrarEvaluacionDeEvento\n" + e.getMessage());
        }
        return rg;
    }

    public static int editarEvaluacionDeEvento(Mtc_tbl_laft_eventos_evaluacion m) throws SQLException {
        int rg = 0;
        conn_ev_eva.establecerConexion();
        // The event id is bound last, at index 8, because it sits in the WHERE clause after the
        // seven SET columns. A return of 0 means no evaluation row exists yet for that event.
        try ( var conn = conn_ev_eva.getConexion();  PreparedStatement ps = conn.prepareStatement("UPDATE mtc_tbl_laft_eventos_evaluacion SET mtc_clm_es_evento = ?, mtc_clm_genera_perdida = ?, "
                + "mtc_clm_perdida_ocasionada = ?, mtc_clm_monto_recuperado = ?, mtc_clm_estado = ?, mtc_clm_criticidad = ?, mtc_clm_observaciones = ? WHERE mtc_clm_id_evento = ?;");) {

            ps.setString(1, m.getMtc_clm_es_evento());
            ps.setString(2, m.getMtc_clm_genera_perdida());
            ps.setString(3, m.getMtc_clm_perdida_ocasionada());
            ps.setString(4, m.getMtc_clm_monto_recuperado());
            ps.setString(5, m.getMtc_clm_estado());
            ps.setString(6, m.getMtc_clm_criticidad());
            ps.setString(7, m.getMtc_clm_observaciones());
            ps.setInt(8, m.getMtc_clm_id_evento());

            rg = ps.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException("Err->editarEvaluacionDeEvento\n" + e.getMessage());
        }
        return rg;
    }

    public ResultSet consultarEvaluacionEvento(Connection conexion, Mtc_tbl_laft_eventos_evaluacion m) throws SQLException {
        ResultSet rs = null;
        try {

            // The statement and result set are left open and belong to the caller, who must read
            // and close them before closing the connection it passed in.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_es_evento, mtc_clm_genera_perdida, mtc_clm_perdida_ocasionada, "
                    + "mtc_clm_monto_recuperado, mtc_clm_estado, mtc_clm_criticidad, mtc_clm_observaciones FROM mtc_tbl_laft_eventos_evaluacion WHERE mtc_clm_id_evento = ?;");

            ps.setInt(1, m.getMtc_clm_id_evento());
            rs = ps.executeQuery();

        } catch (SQLException e) {
            throw new SQLException("Err->consultarEvaluacionEvento\n" + e.getMessage());
        }
        return rs;
    }

}
