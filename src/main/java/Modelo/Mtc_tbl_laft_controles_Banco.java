/*
 * Runs the SQL statements on mtc_tbl_laft_controles over a Connection the caller owns; nothing
 * here closes it. The static insert, update and delete methods close their statement and return
 * the affected-row count. The query methods are instance methods that return an open ResultSet, so
 * the caller must read it before closing the connection, as Mtc_tbl_laft_controles_Modelo does.
 * The listing queries LEFT JOIN the same notaria's solidez colour ranges to add a colour and a
 * label to each control.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_controles_Banco {
    
    /**
     * Inserts without mtc_clm_id or editor; all other values come from m. Errors are rethrown with
     * the method name prefixed to the message.
     */
    public static int registrarControl (Connection conexion, Mtc_tbl_laft_controles m)throws SQLException {
        try (PreparedStatement ps = conexion.
                    prepareStatement("INSERT INTO mtc_tbl_laft_controles "+
                            "(mtc_clm_id_notaria, mtc_clm_id_creador, mtc_clm_factor, "+
                            "mtc_clm_nombre_control, mtc_clm_descripcion_control, mtc_clm_diseno, mtc_clm_ejecucion, mtc_clm_solidez, mtc_clm_ultimo_cambio) "+
                            "VALUES(?,?,?,?,?,?,?,?,?)")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_creador());
            ps.setString(3, m.getMtc_clm_factor());
            ps.setString(4, m.getMtc_clm_nombre_control());
            ps.setString(5, m.getMtc_clm_descripcion_control());
            // The unboxing of a null score throws NullPointerException here, and the SQLException
            // catch below does not intercept it.
            ps.setDouble(6, m.getMtc_clm_diseno());
            ps.setDouble(7, m.getMtc_clm_ejecucion());
            ps.setDouble(8, m.getMtc_clm_solidez());
            ps.setDate(9, m.getMtc_clm_ultimo_cambio());
            return ps.executeUpdate();
        } catch (SQLException e) {
             throw new SQLException ("Err -> registrarControl\n" + e.getMessage());
        }
    }
 
    /**
     * Updates the name, description, scores, editor and change date of the row with m's id.
     * Notaria, factor and creator keep their inserted values. Returns 0 when no row has that id.
     */
    public static int editarControl (Connection conexion, Mtc_tbl_laft_controles m)throws SQLException {
        try (PreparedStatement ps = conexion.
                    prepareStatement("UPDATE mtc_tbl_laft_controles "+
                            "SET mtc_clm_id_editor = ?, "+
                            "mtc_clm_nombre_control = ?, "+
                            "mtc_clm_descripcion_control = ?, "+
                            "mtc_clm_diseno = ?, "+
                            "mtc_clm_ejecucion = ?, "+
                            "mtc_clm_solidez = ?, "+
                            "mtc_clm_ultimo_cambio = ? "+
                            "WHERE mtc_clm_id = ?")) {
            ps.setInt(1, m.getMtc_clm_id_editor());
            ps.setString(2, m.getMtc_clm_nombre_control());
            ps.setString(3, m.getMtc_clm_descripcion_control());
            ps.setDouble(4, m.getMtc_clm_diseno());
            ps.setDouble(5, m.getMtc_clm_ejecucion());
            ps.setDouble(6, m.getMtc_clm_solidez());
            ps.setDate(7, m.getMtc_clm_ultimo_cambio());
            ps.setInt(8, m.getMtc_clm_id());            

            return ps.executeUpdate();
        } catch (SQLException e) {
             throw new SQLException ("Err -> editarControl\n" + e.getMessage());
        }
    }
    
    /**
     * Returns the ids that exactly match notaria, factor and name. Nothing here makes that triple
     * unique, so the result can hold several rows or none.
     */
    public ResultSet idControl (Connection conexion, Mtc_tbl_laft_controles m) throws SQLException{
        try {
            PreparedStatement ps = conexion.
                    prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_laft_controles "+
                            "WHERE mtc_clm_id_notaria = ? "+
                            "AND mtc_clm_factor = ? "+
                            "AND mtc_clm_nombre_control = ? ");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            ps.setString(3, m.getMtc_clm_nombre_control());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException ("Err -> idControl\n" + e.getMessage());
        }
    }
    
    /**
     * Returns the name and description for m's id; an unknown id gives an empty result.
     */
    public ResultSet consultaControlID (Connection conexion, Mtc_tbl_laft_controles m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "mtc_clm_nombre_control, "
                    + "mtc_clm_descripcion_control "
                    + "FROM mtc_tbl_laft_controles "
                    + "WHERE mtc_clm_id = ? ");
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException (e.getMessage());
        }
    }    
    
    /**
     * Lists a notaria's controls ordered by factor, each with the colour and limit name of the
     * solidez range that its score falls in.
     */
    public ResultSet consultaControles (Connection conexion, Mtc_tbl_laft_controles m) throws SQLException{
        try {
            // The LEFT JOIN keeps controls whose score lies in no range, with a null colour.
            // BETWEEN includes both limits, so a score equal to a limit shared by two ranges joins
            // both, and that control is listed twice.
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "c.mtc_clm_id, "
                    + "c.mtc_clm_factor, "
                    + "c.mtc_clm_nombre_control, "
                    + "src.mtc_clm_color, "
                    + "c.mtc_clm_solidez, "
                    + "CONCAT(c.mtc_clm_solidez, ' - ', src.mtc_clm_nombre_limite) as calificacion "
                    + "FROM mtc_tbl_laft_controles c "
                    + "LEFT JOIN mtc_tbl_laft_solidez_rango_color src ON c.mtc_clm_solidez between src.mtc_clm_limite_inferior and src.mtc_clm_limite_superior and src.mtc_clm_id_notaria = c.mtc_clm_id_notaria "
                    + "WHERE c.mtc_clm_id_notaria = ? "
                    + "AND (CASE WHEN '" +m.isFactor() +"' = '" +true + "' THEN c.mtc_clm_factor = ?"
                            + " ELSE true END) "
                    + "ORDER BY c.mtc_clm_factor");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            // The factor is bound even when isFactor() is false. The SQL text embeds isFactor() as
            // 'true' or 'false', and only 'true' makes the CASE compare the factor; otherwise the
            // CASE yields true.
            ps.setString(2, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException (e.getMessage());
        }
    }

    /**
     * Returns the same columns and join as consultaControles, but the factor always filters, the
     * name is matched as a substring, and rows are ordered by name.
     */
    public ResultSet consultaControlesFiltro (Connection conexion, Mtc_tbl_laft_controles m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "c.mtc_clm_id, "
                    + "c.mtc_clm_factor, "
                    + "c.mtc_clm_nombre_control, "
                    + "src.mtc_clm_color, "
                    + "c.mtc_clm_solidez, "
                    + "CONCAT(c.mtc_clm_solidez, ' - ', src.mtc_clm_nombre_limite) as calificacion "
                    + "FROM mtc_tbl_laft_controles c "
                    + "LEFT JOIN mtc_tbl_laft_solidez_rango_color src ON c.mtc_clm_solidez between src.mtc_clm_limite_inferior and src.mtc_clm_limite_superior and src.mtc_clm_id_notaria = c.mtc_clm_id_notaria "
                    + "WHERE c.mtc_clm_id_notaria = ? "
                    + "AND c.mtc_clm_factor = ? "
                    + "AND c.mtc_clm_nombre_control LIKE ? "
                    + "ORDER BY c.mtc_clm_nombre_control");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            // Wraps the name for a contains match: "caja" becomes "%caja%". An empty name matches
            // every control of the factor, a null name becomes "%null%", and % or _ inside the
            // name act as wildcards.
            ps.setString(3, "%" + m.getMtc_clm_nombre_control() + "%");
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException (e.getMessage());
        }
    }
    
    /**
     * Returns one row with the notaria's control count and its mean solidez rounded to two
     * decimals. For scores 2.5 and 3.0 that is 2 and 2.75. With no controls, avg is null and
     * coalesce turns it into 0.
     */
    public ResultSet consultarNroDeControles (Connection conexion, Mtc_tbl_laft_controles m) throws SQLException{
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT count(mtc_clm_id) as nroControles, "
                                                                + "coalesce(round(avg(mtc_clm_solidez),2),0) as promedioSolidez "
                                                                + "FROM mtc_tbl_laft_controles "
                                                                + "WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException ("Err -> consultarNroDeControles\n" + e.getMessage());
        }
    }
    
    /**
     * Deletes the row with m's id and returns how many rows were removed, 0 if the id does not
     * exist.
     */
    public static int eliminarControl (Connection conexion, Mtc_tbl_laft_controles m)throws SQLException {
        try (PreparedStatement ps = conexion.
                    prepareStatement("DELETE FROM mtc_tbl_laft_controles "+
                            "WHERE mtc_clm_id = ?")) {
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeUpdate();
        } catch (SQLException e) {
             throw new SQLException ("Err -> eliminarControl\n" + e.getMessage());
        }
    }
    
}
