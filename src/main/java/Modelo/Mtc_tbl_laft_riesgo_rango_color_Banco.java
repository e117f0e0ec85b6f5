/*
 * Runs two read queries on mtc_tbl_laft_riesgo_rango_color for one notaria, taking the id from a
 * Mtc_tbl_laft_riesgo_rango_color and returning the open ResultSet to the caller. SQL errors are
 * rethrown as a new SQLException whose message starts with the method name.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_riesgo_rango_color_Banco {
    public ResultSet consultaRiesgoRangoColor(Connection conexion, Mtc_tbl_laft_riesgo_rango_color m) throws SQLException {
        try {
            // The statement is left open because closing it would also close the returned
            // ResultSet, which the caller still has to read.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_limite_inferior, mtc_clm_limite_superior, mtc_clm_nombre_limite, mtc_clm_color FROM mtc_tbl_laft_riesgo_rango_color WHERE mtc_clm_id_notaria = ?;");

            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            // The new exception carries the method name plus the original message text.
            throw new SQLException("Err->consultaRiesgoRangoColor\n" + e.getMessage());
        }
    }

    public ResultSet consultaLimiteMinimoInferior(Connection conexion, Mtc_tbl_laft_riesgo_rango_color m) throws SQLException {
        try {
            // Ascending order with LIMIT 1 yields at most one row: lower limits 0.0, 3.5 and 7.0
            // give 0.0, and a notaria with no bands gives an empty result.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_limite_inferior FROM mtc_tbl_laft_riesgo_rango_color WHERE mtc_clm_id_notaria = ? ORDER BY mtc_clm_limite_inferior LIMIT 1;");

            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->consultaLimiteMinimoInferior\n" + e.getMessage());
        }
    }
}
