/*
 * Runs the SQL for mtc_tbl_laft_porcentajes_mitigacion_control on a Connection from the caller,
 * and a model object's getters supply every parameter. Insert, strength update and delete are
 * static and return the affected row count. consultarCoberturaControl is an instance method that
 * returns an open ResultSet for the caller to read. Each method rethrows a driver SQLException as
 * a new one whose message starts with a tag.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_porcentajes_mitigacion_control_Banco {

    public static int registrarPorcentajesMitigacion(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        // Only the ids, strength and two percentages are written; mtc_clm_id and
        // mtc_clm_fecha_registro are left to the table.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_porcentajes_mitigacion_control "
                    + "(mtc_clm_id_notaria, mtc_clm_id_riesgo, mtc_clm_id_control, "
                    + "mtc_clm_solidez_control, mtc_clm_porcentaje_mitigacion_probabilidad, "
                    + "mtc_clm_porcentaje_mitigacion_impacto) VALUES(?,?,?,?,?,?);")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_riesgo());
            ps.setInt(3, m.getMtc_clm_id_control());
            ps.setDouble(4, m.getMtc_clm_solidez_control());
            ps.setDouble(5, m.getMtc_clm_porcentaje_mitigacion_probabilidad());
            ps.setDouble(6, m.getMtc_clm_porcentaje_mitigacion_impacto());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->registrarPorcentajesMitigacion\n" + e.getMessage());
        }
    }

    public static int editarSolidezTablaPorcentajesMitigacion(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        // Matches on control id alone, so every row for that control gets the new strength, across
        // all risks and notarias.
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_porcentajes_mitigacion_control SET mtc_clm_solidez_control = ? WHERE mtc_clm_id_control = ?;")) {
            ps.setDouble(1, m.getMtc_clm_solidez_control());
            ps.setInt(2, m.getMtc_clm_id_control());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->Mtc_tbl_laft_porcentajes_mitigacion_control\n" + e.getMessage());
        }
    }

    public static int eliminarPorcentajesMinitagionControl(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        // Removes only the rows for this risk and control pair; returns 0 when none match.
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_porcentajes_mitigacion_control WHERE mtc_clm_id_riesgo = ? AND mtc_clm_id_control = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_riesgo());
            ps.setInt(2, m.getMtc_clm_id_control());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->eliminarPorcentajesMinitagionControl\n" + e.getMessage());
        }
    }

    public ResultSet consultarCoberturaControl(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        try {
            // Each figure is average strength times average percentage over the risk's rows,
            // divided by 100 and rounded to two places. For example, strengths 80 and 60 with
            // probabilities 50 and 30 give 70*40/100 = 28.00 for cdcp. With no rows SUM is null,
            // so coalesce returns 0.
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "coalesce(round((SUM(mtc_clm_solidez_control)/count(mtc_clm_id_riesgo)) * (SUM(mtc_clm_porcentaje_mitigacion_probabilidad)/count(mtc_clm_id_riesgo))/100,2), 0) as cdcp, "
                    + "coalesce(round((SUM(mtc_clm_solidez_control)/count(mtc_clm_id_riesgo)) * (SUM(mtc_clm_porcentaje_mitigacion_impacto)/count(mtc_clm_id_riesgo))/100,2), 0) as cdci "
                    + "FROM mtc_tbl_laft_porcentajes_mitigacion_control WHERE mtc_clm_id_riesgo = ?;");
            ps.setInt(1, m.getMtc_clm_id_riesgo());
            // The statement is not closed here because closing it would also close the returned
            // ResultSet.
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->consultarCoberturaControl\n" + e.getMessage());
        }
    }
}
