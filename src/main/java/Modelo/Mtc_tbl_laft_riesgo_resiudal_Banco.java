/*
 * Writes and reads mtc_tbl_laft_riesgo_residual rows using values taken from a
 * Mtc_tbl_laft_riesgo_resiudal. The three static write methods close their statement through
 * try-with-resources and return executeUpdate's row count. The query method is an instance method
 * that leaves its statement open and hands back the ResultSet. Each method rethrows SQL errors as
 * a new SQLException whose message starts with the method name.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_riesgo_resiudal_Banco {

    public static int registrarRiesgoResidual(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        // mtc_clm_id is not in the column list, so the row gets only notaria, risk id and the
        // three residual values; one successful insert returns 1.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_riesgo_residual (mtc_clm_id_notaria, mtc_clm_id_riesgo, mtc_clm_probabilidad_residual, mtc_clm_impacto_residual, mtc_clm_riesgo_residual) VALUES(?,?,?,?,?)")) {

            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_riesgo());
            ps.setDouble(3, m.getMtc_clm_probabilidad_residual());
            ps.setDouble(4, m.getMtc_clm_impacto_residual());
            ps.setDouble(5, m.getMtc_clm_riesgo_residual());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->registrarRiesgoResidual\n" + e.getMessage());
        }
    }

    public static int editarRiesgoResidual(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        // Matches on mtc_clm_id_riesgo alone, so every row with that risk id is updated whatever
        // its notaria; the result is the number of rows changed, 0 when none matched.
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_riesgo_residual SET mtc_clm_probabilidad_residual = ?, mtc_clm_impacto_residual = ?, mtc_clm_riesgo_residual = ? WHERE mtc_clm_id_riesgo = ?;")) {

            ps.setDouble(1, m.getMtc_clm_probabilidad_residual());
            ps.setDouble(2, m.getMtc_clm_impacto_residual());
            ps.setDouble(3, m.getMtc_clm_riesgo_residual());
            ps.setInt(4, m.getMtc_clm_id_riesgo());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->editarRiesgoResidual\n" + e.getMessage());
        }
    }

    public static int elimiarRiesgoResiudal(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        // Removes every row with the given risk id and returns how many went; 0 means nothing
        // matched and is not treated as an error.
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_riesgo_residual WHERE mtc_clm_id_riesgo = ?;")) {

            ps.setInt(1, m.getMtc_clm_id_riesgo());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->elimiarRiesgoResiudal\n" + e.getMessage());
        }
    }
    
    /**
     * Unlike the static writers this needs an instance; it selects every residual row for the
     * notaria, and the caller must read the ResultSet before its statement or connection is
     * closed.
     */
    public ResultSet consultarRiesgoResidual(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        try {
            
            // Not in try-with-resources, because closing the statement here would close the
            // ResultSet being returned.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_probabilidad_residual, mtc_clm_impacto_residual, mtc_clm_riesgo_residual FROM mtc_tbl_laft_riesgo_residual WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->consultarRiesgoResidual\n" + e.getMessage());
        }
    }
}
