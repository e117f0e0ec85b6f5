/*
 * Calls the proc_CRUD_Usuario_activo procedure with the six values of a Mtc_tbl_usuario_activo,
 * bound in the same order. CRUD_Usuario_activo runs it as an update and returns the affected row
 * count. resultset_Usuario_activo runs the same call as a query and hands the rows back to the
 * caller.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_usuario_activo_Banco {

    public static int CRUD_Usuario_activo(Connection conexion, Mtc_tbl_usuario_activo m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_Usuario_activo(?,?,?,?,?,?)")) {
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setInt(4, m.getMtc_clm_id_usuario());
            cst.setString(5, m.getMtc_clm_ip_equipo());
            cst.setString(6, m.getNombre_u());
            // The try-with-resources closes the statement as soon as the count is returned.
            return cst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public ResultSet resultset_Usuario_activo(Connection conexion, Mtc_tbl_usuario_activo m) throws SQLException {
        CallableStatement cst = null;
        try {
            cst = conexion.prepareCall("call proc_CRUD_Usuario_activo(?,?,?,?,?,?)");
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setInt(4, m.getMtc_clm_id_usuario());
            cst.setString(5, m.getMtc_clm_ip_equipo());
            cst.setString(6, m.getNombre_u());
            ResultSet rs = cst.executeQuery();
            // Lets the statement close itself when the caller closes the returned ResultSet, since
            // it cannot be closed here without losing the rows.
            cst.closeOnCompletion();
            return rs;
        } catch (SQLException e) {
            // On failure nothing is returned to the caller, so the statement is closed here if it
            // was prepared.
            if (cst != null) {
                try {
                    cst.close();
                } catch (SQLException ex) {
                    e.addSuppressed(ex);
                }
            }
            throw new SQLException(e.getMessage());
        }
    }
}
