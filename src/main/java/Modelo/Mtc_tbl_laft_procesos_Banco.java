/*
 * Runs the SQL for mtc_tbl_laft_procesos on a caller-supplied Connection, reading every parameter
 * from a Mtc_tbl_laft_procesos model. Insert, edit and delete are static and return affected row
 * counts. The lookups are instance methods that return open ResultSets, which the caller must read
 * and close. Processes link to a parent through mtc_clm_proceso_padre, and listaProcesos lists one
 * parent's children and flags those that have children of their own. Errors are rethrown as new
 * SQLExceptions prefixed with a method tag.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_procesos_Banco {

    public static int registrarProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        // Parameters follow the column list, so factor goes in third, before the name; mtc_clm_id
        // is left to the table.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_procesos (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_factor, mtc_clm_nombre_proceso, mtc_clm_categoria, mtc_clm_proceso_padre,mtc_clm_descripcion_proceso) VALUES (?,?,?,?,?,?,?)")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            ps.setString(3, m.getMtc_clm_factor());
            ps.setString(4, m.getMtc_clm_nombre_proceso());
            ps.setString(5, m.getMtc_clm_categoria());
            ps.setInt(6, m.getMtc_clm_proceso_padre());
            ps.setString(7, m.getMtc_clm_descripcion_proceso());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_procesos_Banco: " + e.getMessage());
        }
    }

    public static int editarProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        // Notaria, user and factor are not changed; only name, category, parent and description
        // are rewritten for the given id.
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_procesos SET mtc_clm_nombre_proceso = ?, mtc_clm_categoria = ?, mtc_clm_proceso_padre = ?,mtc_clm_descripcion_proceso = ? WHERE mtc_clm_id = ?")) {
            ps.setString(1, m.getMtc_clm_nombre_proceso());
            ps.setString(2, m.getMtc_clm_categoria());
            ps.setInt(3, m.getMtc_clm_proceso_padre());
            ps.setString(4, m.getMtc_clm_descripcion_proceso());
            ps.setInt(5, m.getMtc_clm_id());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err -> editarProceso: " + e.getMessage());
        }
    }

    public static int eliminarProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        // Deletes by id only; rows naming this one as parent are not touched by this statement.
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_procesos WHERE mtc_clm_id = ?")) {
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err -> eliminarProceso: " + e.getMessage());
        }
    }

    public ResultSet idProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        try {
            // Finds ids by notaria, factor, name and category, the same values registrarProceso
            // writes. If several rows share them, each id comes back.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_laft_procesos WHERE mtc_clm_id_notaria = ? AND mtc_clm_factor = ? AND mtc_clm_nombre_proceso = ? AND mtc_clm_categoria = ?");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            ps.setString(3, m.getMtc_clm_nombre_proceso());
            ps.setString(4, m.getMtc_clm_categoria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> idProceso\n" + e.getMessage());
        }
    }

    /**
     * Returns the children of one parent within a notaria and category, ordered by factor then
     * name. Each row has a padre column that is 1 when any row of that notaria names it as parent
     * and 0 otherwise.
     */
    public ResultSet listaProcesos(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        try {
            // El filtro por factor solo se aplica cuando isFactor() es verdadero
            PreparedStatement ps = conexion.prepareStatement("SELECT p.mtc_clm_id, p.mtc_clm_factor, p.mtc_clm_nombre_proceso, p.mtc_clm_categoria, "
                    + "if((SELECT count(mtc_clm_proceso_padre) FROM mtc_tbl_laft_procesos WHERE mtc_clm_id_notaria = ? AND mtc_clm_proceso_padre = p.mtc_clm_id)>0,1,0) padre "
                    + "FROM mtc_tbl_laft_procesos p WHERE p.mtc_clm_id_notaria = ? AND p.mtc_clm_categoria = ? "
                    + "AND p.mtc_clm_proceso_padre = ? "
                    + "AND (CASE WHEN '" + m.isFactor() + "'='" + true + "' THEN p.mtc_clm_factor = ? ELSE true END) "
                    + "ORDER BY mtc_clm_factor, mtc_clm_nombre_proceso;");
            // The notaria id is bound twice, once for the subquery and once for the outer filter.
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_notaria());
            ps.setString(3, m.getMtc_clm_categoria());
            ps.setInt(4, m.getMtc_clm_proceso_padre());
            // isFactor() is spliced into the SQL text as 'true'='true' or 'false'='true'. The
            // fifth placeholder sits in the CASE either way, so it is always bound; when the flag
            // is false its value is ignored.
            ps.setString(5, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> listaProcesos\n" + e.getMessage());
        }
    }

    public ResultSet consultaProcesoID(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        try {
            // Fetches the editable fields by id, the same four that editarProceso writes back.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_nombre_proceso, mtc_clm_categoria, mtc_clm_proceso_padre, mtc_clm_descripcion_proceso FROM mtc_tbl_laft_procesos WHERE mtc_clm_id = ?");
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> consultaProceso\n" + e.getMessage());
        }
    }

    public ResultSet listaProcesosPadre(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        try {
            // Lists every process of the notaria, category and factor, whatever its parent, as id
            // and name pairs sorted by name.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id, mtc_clm_nombre_proceso FROM mtc_tbl_laft_procesos WHERE mtc_clm_id_notaria = ? AND mtc_clm_categoria = ? AND mtc_clm_factor = ? ORDER BY mtc_clm_nombre_proceso;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_categoria());
            ps.setString(3, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> listaProcesosPadre\n" + e.getMessage());
        }
    }
    
    public ResultSet consultarNroDeProcesos(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        try {
            // Always one row: nroProcesos is 0 when the notaria has no processes.
            PreparedStatement ps = conexion.prepareStatement("SELECT count(mtc_clm_id) as nroProcesos FROM mtc_tbl_laft_procesos WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> consultarNroDeProcesos\n" + e.getMessage());
        }
    }

}
