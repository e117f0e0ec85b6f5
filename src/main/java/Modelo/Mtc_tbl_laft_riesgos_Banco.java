/*
 * Runs the JDBC statements for risk records: list queries that attach a color and limit name to
 * each risk, a lookup by id, an id lookup by notaria, factor and name, a count with an average,
 * and insert, update and delete. Every method takes a Connection from the caller and reads its
 * parameters from a Mtc_tbl_laft_riesgos, so the caller must fill the needed fields first. Query
 * methods return an open ResultSet whose statement stays open. The write methods close their
 * statement and return the affected row count. SQL errors are rethrown as new SQLExceptions, some
 * with the method name prefixed to the message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_riesgos_Banco {
    
    /**
     * Lists a notaria's risks ordered by factor, then by name, optionally limited to one factor.
     * Each risk is joined to its residual row, if any, and twice to the color range table. The
     * first join uses the inherent value; the second uses the residual value, or the inherent
     * value when no residual row exists. Example: an inherent value of 12 with no residual row
     * matches the range whose limits enclose 12, for both colorRi and colorRr.
     */
    public ResultSet consultaListaRiesgos(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT ri.mtc_clm_id, ri.mtc_clm_factor, ri.mtc_clm_nombre_riesgo, ri.mtc_clm_probabilidad, "
                    + "ri.mtc_clm_impacto, rrc1.mtc_clm_color as colorRi, rrc1.mtc_clm_nombre_limite as rI, rrc2.mtc_clm_color as colorRr, rrc2.mtc_clm_nombre_limite as rR FROM mtc_tbl_laft_riesgos ri LEFT JOIN mtc_tbl_laft_riesgo_residual"
                    + " rr ON rr.mtc_clm_id_riesgo = ri.mtc_clm_id LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and"
                    + " rrc1.mtc_clm_limite_superior and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON "
                    + "COALESCE(rr.mtc_clm_riesgo_residual, ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and "
                    + "rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria WHERE ri.mtc_clm_id_notaria = ? AND "
                    + "(CASE WHEN '"+m.isFactor()+"' = '"+true+"' THEN ri.mtc_clm_factor = ? ELSE true END)"
                    + "ORDER BY ri.mtc_clm_factor, ri.mtc_clm_nombre_riesgo");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            // Bound in both cases because the placeholder is always in the SQL, even when the CASE
            // ignores it.
            ps.setString(2, m.getMtc_clm_factor());
            // The statement is not closed here, because closing it would also close the returned
            // ResultSet; the caller owns both.
            return ps.executeQuery();
        } catch (SQLException e) {
            // Only the message is carried over, not the original exception as the cause.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Returns the name, probability, impact and description of the risk whose id is set in m, or
     * no rows when no risk has that id.
     */
    public ResultSet consultaRiesgoID(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement(
                    "SELECT mtc_clm_nombre_riesgo, mtc_clm_probabilidad, mtc_clm_impacto, mtc_clm_descripcion_riesgo"
                    + " FROM mtc_tbl_laft_riesgos WHERE mtc_clm_id = ? ");            
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
      
    /**
     * Uses the same joins and optional factor filter as consultaListaRiesgos, adds a substring
     * match on the risk name, and orders only by name.
     */
    public ResultSet consultaListaRiesgosFiltro(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT ri.mtc_clm_id, ri.mtc_clm_factor, ri.mtc_clm_nombre_riesgo, ri.mtc_clm_probabilidad, "
                    + "ri.mtc_clm_impacto, rrc1.mtc_clm_nombre_limite as rI, rrc1.mtc_clm_color as colorRi, rrc2.mtc_clm_nombre_limite as rR, rrc2.mtc_clm_color"
                    + " as colorRr FROM mtc_tbl_laft_riesgos ri LEFT JOIN mtc_tbl_laft_riesgo_residual rr ON rr.mtc_clm_id_riesgo = ri.mtc_clm_id LEFT JOIN "
                    + "mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and rrc1.mtc_clm_limite_superior"
                    + " and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON COALESCE(rr.mtc_clm_riesgo_residual, "
                    + "ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria"
                    + " WHERE ri.mtc_clm_id_notaria = ? AND (CASE WHEN '"+m.isFactor()+"' = '"+true+"' THEN ri.mtc_clm_factor = ? ELSE true END)"
                    + "AND ri.mtc_clm_nombre_riesgo LIKE ? ORDER BY ri.mtc_clm_nombre_riesgo");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            // Wrapping the name in % makes it match anywhere in the stored name. Any % or _ in the
            // name also acts as a wildcard, and a null name becomes the text %null%.
            ps.setString(3, "%" + m.getMtc_clm_nombre_riesgo() + "%");
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Like consultaListaRiesgosFiltro, but the factor condition always applies. isFactor is
     * ignored, and only risks of the given factor are returned.
     */
    public ResultSet consultaListaRiesgosUsuario(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT ri.mtc_clm_id, ri.mtc_clm_factor, ri.mtc_clm_nombre_riesgo, ri.mtc_clm_probabilidad, "
                    + "ri.mtc_clm_impacto, rrc1.mtc_clm_nombre_limite as rI, rrc1.mtc_clm_color as colorRi, rrc2.mtc_clm_nombre_limite as rR, rrc2.mtc_clm_color"
                    + " as colorRr FROM mtc_tbl_laft_riesgos ri LEFT JOIN mtc_tbl_laft_riesgo_residual rr ON rr.mtc_clm_id_riesgo = ri.mtc_clm_id LEFT JOIN "
                    + "mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and rrc1.mtc_clm_limite_superior"
                    + " and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON COALESCE(rr.mtc_clm_riesgo_residual, "
                    + "ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria"
                    + " WHERE ri.mtc_clm_id_notaria = ? AND"
                   + " ri.mtc_clm_factor = ? AND ri.mtc_clm_nombre_riesgo LIKE ?"
                    + " ORDER BY ri.mtc_clm_nombre_riesgo");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            ps.setString(3, "%" + m.getMtc_clm_nombre_riesgo() + "%");
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
   
    /**
     * Inserts a new risk and leaves the id column to the database. Returns the inserted row count
     * from executeUpdate.
     */
    public static int registrarRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_riesgos "
                    + "(mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_factor, mtc_clm_nombre_riesgo, "
                    + "mtc_clm_probabilidad, mtc_clm_impacto, mtc_clm_riesgo_inherente, mtc_clm_descripcion_riesgo) VALUES(?,?,?,?,?,?,?,?)")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            ps.setString(3, m.getMtc_clm_factor());
            ps.setString(4, m.getMtc_clm_nombre_riesgo());
            ps.setDouble(5, m.getMtc_clm_probabilidad());
            ps.setDouble(6, m.getMtc_clm_impacto());
            ps.setDouble(7, m.getMtc_clm_riesgo_inherente());
            ps.setString(8, m.getMtc_clm_descripcion_riesgo());
            return ps.executeUpdate();
        } catch (SQLException e) {
             throw new SQLException("Err->registrarRiesgo\n"+ e.getMessage());
        }
    }
            
    /**
     * Overwrites the user, name, probability, impact, inherent risk and description of the row
     * with m's id. Notaria and factor are not in the SET list, so they keep their stored values.
     * Returns 0 when no row has that id.
     */
    public static int editarRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try (PreparedStatement ps = conexion.prepareStatement(
                    "UPDATE mtc_tbl_laft_riesgos SET mtc_clm_id_usuario = ?, mtc_clm_nombre_riesgo = ?, "
                    + "mtc_clm_probabilidad = ?, mtc_clm_impacto = ?, mtc_clm_riesgo_inherente = ?, "
                    + "mtc_clm_descripcion_riesgo = ? WHERE mtc_clm_id = ?")) {
            ps.setInt(1, m.getMtc_clm_id_usuario());
            ps.setString(2, m.getMtc_clm_nombre_riesgo());
            ps.setDouble(3, m.getMtc_clm_probabilidad());
            ps.setDouble(4, m.getMtc_clm_impacto());
            ps.setDouble(5, m.getMtc_clm_riesgo_inherente());
            ps.setString(6, m.getMtc_clm_descripcion_riesgo());
            ps.setInt(7, m.getMtc_clm_id());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->editarRiesgo\n"+e.getMessage());
        }
    }
     
    /**
     * Finds ids by exact notaria, factor and name. This lets a caller get the id of a risk just
     * added with registrarRiesgo, since the insert does not return it. Several rows come back if
     * the same combination is stored more than once.
     */
    public ResultSet idRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement(
                    "SELECT mtc_clm_id FROM mtc_tbl_laft_riesgos WHERE mtc_clm_id_notaria = ? AND "
                    + "mtc_clm_factor = ? AND mtc_clm_nombre_riesgo = ? ");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            ps.setString(3, m.getMtc_clm_nombre_riesgo());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> idRiesgo\n"+ e.getMessage());
        }
    }
   
    /**
     * Returns one row with nroRiesgos, the count of the notaria's risks, and promedioRi, their
     * average inherent risk rounded to two decimals. With no risks the average is NULL, and
     * coalesce turns it into 0. Example: values 6 and 9 give nroRiesgos 2 and promedioRi 7.5.
     */
    public ResultSet consultarNroDeRiesgos(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT count(ri.mtc_clm_id) as nroRiesgos, coalesce(round(avg(ri.mtc_clm_riesgo_inherente),2),0) as "
                    + "promedioRi FROM mtc_tbl_laft_riesgos ri WHERE ri.mtc_clm_id_notaria = ?;");
                    ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> consultarNroDeRiesgos\n"+ e.getMessage());
        }
    }
    
    /**
     * Deletes by id and returns the deleted row count, or 0 when the id is absent.
     */
    public static int eliminarRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException{
        try (PreparedStatement ps = conexion.prepareStatement(
                    "DELETE FROM mtc_tbl_laft_riesgos WHERE mtc_clm_id = ?")) {
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->eliminarRiesgo\n"+e.getMessage());
        }
    }
    
}
