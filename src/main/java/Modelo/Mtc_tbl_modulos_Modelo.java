/*
 * Lists modules from mtc_tbl_modulos in Swing tables. consultaModulosPorRol selects the modules
 * whose flag column for the given role is 1. consultaModulosDisponibles selects the active modules
 * not yet assigned to a user in a notaria. Each tbl_ method opens the shared conexion, calls one
 * of these queries, copies the rows into a read-only model, closes the ResultSet and the
 * connection in finally, and then sets the widths. On an SQL error the query methods print the
 * stack trace and return null, which the table methods treat as an empty result.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_modulos_Modelo {

    /**
     * Shared by both table methods, which open it before querying and close it in finally.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public ResultSet consultaModulosPorRol(Connection conexion, String rol) throws SQLException {

        ResultSet rs = null;

        try {

            // The CASE picks one flag column by role name; for example, "Cajero" tests
            // mtc_clm_tipo_cajero = 1. A role matching no branch gives NULL, which never equals 1,
            // so no rows come back.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_modulo FROM mtc_tbl_modulos "
                    + "WHERE (CASE WHEN ? = 'Administrador' THEN mtc_clm_tipo_administrador "
                    + "WHEN ? = 'Archivo' THEN mtc_clm_tipo_archivo "
                    + "WHEN ? = 'Cajero' THEN mtc_clm_tipo_cajero "
                    + "WHEN ? = 'Contador' THEN mtc_clm_tipo_contador "
                    + "WHEN ? = 'Matrizador' THEN mtc_clm_tipo_matrizador "
                    + "WHEN ? = 'Sistemas' THEN mtc_clm_tipo_sistemas "
                    + "END) = 1 "
            );
            //El rol se compara en cada rama del CASE
            for (int i = 1; i <= 6; i++) {
                // The loop bound must equal the six ? marks, so adding a role branch to the CASE
                // means raising it.
                ps.setString(i, rol);
            }

            rs = ps.executeQuery();

        } catch (SQLException e) {
            // The error is not rethrown, so rs stays null and callers get null instead of an
            // exception.
            e.printStackTrace();
        }

        return rs;
    }

    public ResultSet consultaModulosDisponibles(Connection conexion, int id_notaria, int id_usuario) throws SQLException {

        ResultSet rs = null;

        try {

            // Only modules with mtc_clm_estado = 1 appear, and the subquery drops those already
            // linked to this notaria and user. Both ids are written into the SQL text as quoted
            // literals, not bound parameters.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_modulo, mtc_clm_modulo FROM mtc_tbl_modulos WHERE mtc_clm_estado = 1 AND mtc_clm_id_modulo NOT IN ("
                    + "SELECT mtc_clm_id_modulo FROM mtc_tbl_modulos_usuario WHERE mtc_clm_id_notaria = '" + id_notaria + "' AND mtc_clm_id_usuario = '" + id_usuario + "'"
                    + ")");

            rs = ps.executeQuery();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return rs;
    }

    public void tbl_modulos_por_rol(JTable tabla, String rol) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "MODULO"
        });

        conexion.establecerConexion();
        ResultSet rs = null;
        try {

            rs = consultaModulosPorRol(conexion.getConexion(), rol);

            // The null check covers a failed query that returned null; the table then gets a model
            // with no rows.
            while (rs != null && rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_modulo")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_modulos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The ResultSet is closed here because the query methods return it open; the
            // connection is closed after it.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_modulos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // The single visible column gets a fixed 280 pixels, which auto-resize off keeps.
        mc.getColumn(0).setPreferredWidth(280);

    }

    /**
     * Shows the modules that can still be assigned to the given user and notaria, with the module
     * id kept in a hidden column.
     */
    public void tbl_modulos_disponibles(JTable tabla, int id_notaria, int id_usuario) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "ID MODULO",
            "MODULO"
        });

        conexion.establecerConexion();
        ResultSet rs = null;
        try {

            rs = consultaModulosDisponibles(conexion.getConexion(), id_notaria, id_usuario);

            while (rs != null && rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_modulo"),
                    rs.getString("mtc_clm_modulo")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_modulos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_modulos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // A zero width hides the id while it stays in the model for code that reads the selected
        // row.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(210);

    }

}
