/*
 * Builds the SQL that reads and changes which modules a user holds within a notaria, working on
 * mtc_tbl_modulos_usuario joined to the module catalogue mtc_tbl_modulos. The query methods return
 * an open ResultSet on the caller's Connection, so the caller must read it before closing that
 * connection. The static write methods print and swallow any SQLException and return the affected
 * row count, which is 0 on failure. The role-based methods turn a role name into a choice of one
 * flag column through a SQL CASE, so one statement serves all seven role names.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_modulos_usuario_Banco {

    /**
     * Returns the id, system and module name of each module assigned to the user in m. Rows are
     * sorted by system descending and then module id ascending, the same order
     * consultaModulosSeleccion uses.
     */
    public ResultSet consultaModulosUsuario(Connection conexion, Mtc_tbl_modulos_usuario m) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement("SELECT "
                + "m.mtc_clm_id_modulo, "
                + "m.mtc_clm_sistema, "
                + "m.mtc_clm_modulo "
                + "FROM mtc_tbl_modulos_usuario mu "
                + "INNER JOIN mtc_tbl_modulos m ON "
                + "m.mtc_clm_id_modulo = mu.mtc_clm_id_modulo "
                + "WHERE mu.mtc_clm_id_notaria = ? "
                + "AND mu.mtc_clm_id_usuario = ? "
                + "ORDER BY mtc_clm_sistema DESC, mtc_clm_id_modulo ASC;");
        ps.setInt(1, m.getId_notaria());
        ps.setInt(2, m.getId_usuario());
        return ps.executeQuery();
    }
    
    /**
     * Unlike consultaModulosUsuario, this takes the ids as plain ints and returns module names
     * instead of ids. It keeps only modules whose mtc_clm_estado is 1, so a module with any other
     * estado is left out of the result.
     */
    public ResultSet consultaModulosUsuarioInicioSesion(Connection conexion, int id_notaria, int id_usuario) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement("SELECT "
                + "m.mtc_clm_nombre_modulo, "
                + "m.mtc_clm_sistema "
                + "FROM mtc_tbl_modulos_usuario mu "
                + "INNER JOIN mtc_tbl_modulos m ON "
                + "m.mtc_clm_id_modulo = mu.mtc_clm_id_modulo "
                + "WHERE mu.mtc_clm_id_notaria = '" + id_notaria + "' "
                + "AND mu.mtc_clm_id_usuario = '" + id_usuario + "' "
                + "AND m.mtc_clm_estado = 1");
        return ps.executeQuery();
    }
    
    /**
     * Reads the role, the estado and three permission columns for one user row, chosen by the
     * notaria and user ids in m. An empty ResultSet means no row matched those ids.
     */
    public ResultSet consultaRolEstadoPermisos(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement("SELECT "
                + "mtc_clm_rol, "
                + "mtc_clm_estado, "
                + "mtc_clm_imprimir_archivos, "
                + "mtc_clm_enlace_cj, "
                + "mtc_clm_mod_amf "
                + "FROM mtc_tbl_usuario "
                + "WHERE mtc_clm_id_notaria = '" + m.getMtc_clm_id_notaria() + "' AND mtc_clm_id_usuario = '" + m.getMtc_clm_id_usuario() + "'");
        return ps.executeQuery();
    }
    
    /**
     * Deletes every module assignment of the user in m and returns how many rows were removed. A
     * result of 0 means either nothing was assigned or the delete failed, since the catch prints
     * the trace and leaves resultado at 0.
     */
    public static int eliminarModulosDeUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        int resultado = 0;
        try {
            PreparedStatement ps = conexion.prepareStatement("DELETE FROM "
                    + "mtc_tbl_modulos_usuario WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_usuario = ?");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            resultado = ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return resultado;
    }
    
    /**
     * Deletes by the assignment row's own mtc_clm_id, not by module id. It returns the count
     * deleted, or 0 when no row matched or the delete failed.
     */
    public static int eliminarModuloUsuario(Connection conexion, int id) throws SQLException {
        int resultado = 0;
        try {
            PreparedStatement ps = conexion.prepareStatement("DELETE FROM "
                    + "mtc_tbl_modulos_usuario WHERE mtc_clm_id = ?");
            ps.setInt(1, id);
            resultado = ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return resultado;
    }
    
    /**
     * Inserts, in one INSERT ... SELECT, every module whose flag column for role col equals 1,
     * pairing each one with the notaria and user ids from m. For col = 'Cajero' the CASE picks
     * mtc_clm_tipo_cajero, and if that flag is 1 on 5 modules, then 5 rows are inserted and 5 is
     * returned. A col that matches no WHEN makes the CASE NULL, which never equals 1, so nothing
     * is inserted.
     */
    public static int agregarModulosUsuario(Connection conexion, Mtc_tbl_usuario m, String col) throws SQLException {
        int resultado = 0;
        try {
            PreparedStatement ps = conexion.prepareStatement(""
                    + "INSERT INTO mtc_tbl_modulos_usuario ("
                    + "mtc_clm_id_notaria, "
                    + "mtc_clm_id_usuario, "
                    + "mtc_clm_id_modulo) "
                    + "SELECT ?, ?, mtc_clm_id_modulo FROM mtc_tbl_modulos WHERE "
                    + "(CASE "
                    + "WHEN ? = 'Administrador' THEN mtc_clm_tipo_administrador "
                    + "WHEN ? = 'Archivo' THEN mtc_clm_tipo_archivo "
                    + "WHEN ? = 'Cajero' THEN mtc_clm_tipo_cajero "
                    + "WHEN ? = 'Contador' THEN mtc_clm_tipo_contador "
                    + "WHEN ? = 'Matrizador' THEN mtc_clm_tipo_matrizador "
                    + "WHEN ? = 'Sistemas' THEN mtc_clm_tipo_sistemas "
                    + "WHEN ? = 'Oficial de cumplimiento' THEN mtc_clm_tipo_oficial_cumplimiento "
                    + "END) = 1");
            // Parameters 1 and 2 become the constant notaria and user values repeated on every
            // selected row.
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            // el rol se compara en cada rama del CASE (parametros 3 a 9)
            for (int i = 3; i <= 9; i++) {
                ps.setString(i, col);
            }
            resultado = ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return resultado;
    }
    
    /**
     * Inserts one assignment for the given module id. The role flags in mtc_tbl_modulos are not
     * consulted here.
     */
    public static int agregarModuloUsuario(Connection conexion, Mtc_tbl_usuario m, int id_modulo) throws SQLException {
        int resultado = 0;
        try {
            PreparedStatement ps = conexion.prepareStatement(""
                    + "INSERT INTO mtc_tbl_modulos_usuario ("
                    + "mtc_clm_id_notaria, "
                    + "mtc_clm_id_usuario, "
                    + "mtc_clm_id_modulo) "
                    + "VALUES(?, ?, ?)");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            ps.setInt(3, id_modulo);
            resultado = ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return resultado;
    }

    /**
     * Lists the catalogue modules flagged 1 for the role stored in m. It uses the same CASE
     * condition as agregarModulosUsuario, so it shows which modules that method would insert for
     * the same role.
     */
    public ResultSet consultaModulosRol(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement(
                "SELECT mtc_clm_id_modulo, mtc_clm_sistema, mtc_clm_modulo "
                + "FROM mtc_tbl_modulos "
                + "WHERE "
                + "(CASE "
                + "WHEN ? = 'Administrador' THEN mtc_clm_tipo_administrador "
                + "WHEN ? = 'Archivo' THEN mtc_clm_tipo_archivo "
                + "WHEN ? = 'Cajero' THEN mtc_clm_tipo_cajero "
                + "WHEN ? = 'Contador' THEN mtc_clm_tipo_contador "
                + "WHEN ? = 'Matrizador' THEN mtc_clm_tipo_matrizador "
                + "WHEN ? = 'Sistemas' THEN mtc_clm_tipo_sistemas "
                + "WHEN ? = 'Oficial de cumplimiento' THEN mtc_clm_tipo_oficial_cumplimiento "
                + "END) = 1;");
        // The same role fills all seven placeholders, one per WHEN branch. A null role makes every
        // branch not true, so the CASE is NULL and the result is empty.
        for (int i = 1; i <= 7; i++) {
            ps.setString(i, m.getMtc_clm_rol());
        }
        return ps.executeQuery();
    }
    
    /**
     * Returns every catalogue module, not just the role's ones, plus a column seleccionado holding
     * that module's flag value for the role in m. For a role that matches no branch, seleccionado
     * is NULL.
     */
    public ResultSet consultaModulosSeleccion(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_modulo, mtc_clm_sistema, mtc_clm_modulo, (CASE "
                + "WHEN ? = \"Administrador\" THEN mtc_clm_tipo_administrador "
                + "WHEN ? = \"Archivo\" THEN mtc_clm_tipo_archivo "
                + "WHEN ? = \"Cajero\" THEN mtc_clm_tipo_cajero "
                + "WHEN ? = \"Contador\" THEN mtc_clm_tipo_contador "
                + "WHEN ? = \"Matrizador\" THEN mtc_clm_tipo_matrizador "
                + "WHEN ? = \"Sistemas\" THEN mtc_clm_tipo_sistemas "
                + "WHEN ? = \"Oficial de cumplimiento\" THEN mtc_clm_tipo_oficial_cumplimiento "
                + "END) as seleccionado\n"
                + " FROM mtc_tbl_modulos ORDER BY mtc_clm_sistema DESC, mtc_clm_id_modulo ASC;");
        for (int i = 1; i <= 7; i++) {
            ps.setString(i, m.getMtc_clm_rol());
        }
        return ps.executeQuery();
    }
    
}
