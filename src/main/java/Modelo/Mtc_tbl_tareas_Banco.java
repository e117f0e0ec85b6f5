/*
 * Runs the stored procedure proc_CRUD_Tareas with all 26 values of a Mtc_tbl_tareas, bound in one
 * fixed order. resultsetTareas runs it as a query and returns its rows, and CRUD_Tareas runs it as
 * an update and returns the update count. The caller owns the Connection, and neither method
 * closes it. Each method prepares its own CallableStatement, and the index order of the bindings
 * must match the procedure's parameter list.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_tareas_Banco {
    /**
     * On success the CallableStatement stays open behind the returned ResultSet, so the caller has
     * to close it, for example by closing the connection. On failure the method closes the
     * statement itself.
     */
    public ResultSet resultsetTareas(Connection conexion, Mtc_tbl_tareas m) throws SQLException {
        CallableStatement cst = null;
        try {
            // There are 26 placeholders, one per set call below, and a missing binding makes
            // execution fail.
            cst = conexion.prepareCall("call proc_CRUD_Tareas(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // Parameters 1 and 2 are op and aux, and the data fields start at 3.
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setString(4, m.getMtc_clm_fecha_registro());
            cst.setInt(5, m.getMtc_clm_id_creador());
            cst.setString(6, m.getMtc_clm_descripcion());
            cst.setInt(7, m.getMtc_clm_id_responsable());
            cst.setString(8, m.getMtc_clm_fecha_entrega());
            cst.setString(9, m.getMtc_clm_nro_escritura());
            cst.setString(10, m.getMtc_clm_identificacion_cliente());
            cst.setString(11, m.getMtc_clm_nombre_cliente());
            cst.setString(12, m.getMtc_clm_telefono_cliente());
            cst.setString(13, m.getMtc_clm_email_cliente());
            cst.setString(14, m.getMtc_clm_direccion_cliente());
            // State comes before the task id here, in the same order as CRUD_Tareas.
            cst.setInt(15, m.getMtc_clm_estado());
            cst.setInt(16, m.getMtc_clm_id_tarea());
            cst.setString(17, m.getMtc_clm_motivo_peticion());
            cst.setInt(18, m.getMtc_clm_nro_copias());
            cst.setString(19, m.getMtc_clm_identificacion_cliente_factura());
            cst.setString(20, m.getMtc_clm_nombre_cliente_factura());
            cst.setString(21, m.getMtc_clm_telefono_cliente_factura());
            cst.setString(22, m.getMtc_clm_email_cliente_factura());
            cst.setString(23, m.getMtc_clm_direccion_cliente_factura());
            cst.setString(24, m.getMtc_clm_nro_factura());
            cst.setString(25, m.getMtc_clm_fecha_emision());
            cst.setString(26, m.getMtc_clm_clave_acceso());
            // Returned inside try, so the statement is not closed on this path.
            return cst.executeQuery();
        } catch (SQLException e) {
            // Closing on failure keeps the statement from being left open, and a second error from
            // close is ignored so that the first one is reported.
            if (cst != null) {
                try {
                    cst.close();
                } catch (SQLException ignored) {
                }
            }
            // Only the message is kept, and the SQLState and error code are lost.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Static, with the same bindings as resultsetTareas. The finally block closes the statement
     * both on success and on failure.
     */
    public static int CRUD_Tareas(Connection conexion, Mtc_tbl_tareas m) throws SQLException {
        CallableStatement cst = null;
        try {
            cst = conexion.prepareCall("call proc_CRUD_Tareas(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setString(4, m.getMtc_clm_fecha_registro());
            cst.setInt(5, m.getMtc_clm_id_creador());
            cst.setString(6, m.getMtc_clm_descripcion());
            cst.setInt(7, m.getMtc_clm_id_responsable());
            cst.setString(8, m.getMtc_clm_fecha_entrega());
            cst.setString(9, m.getMtc_clm_nro_escritura());
            cst.setString(10, m.getMtc_clm_identificacion_cliente());
            cst.setString(11, m.getMtc_clm_nombre_cliente());
            cst.setString(12, m.getMtc_clm_telefono_cliente());
            cst.setString(13, m.getMtc_clm_email_cliente());
            cst.setString(14, m.getMtc_clm_direccion_cliente());
            cst.setInt(15, m.getMtc_clm_estado());
            cst.setInt(16, m.getMtc_clm_id_tarea());
            cst.setString(17, m.getMtc_clm_motivo_peticion());
            cst.setInt(18, m.getMtc_clm_nro_copias());
            cst.setString(19, m.getMtc_clm_identificacion_cliente_factura());
            cst.setString(20, m.getMtc_clm_nombre_cliente_factura());
            cst.setString(21, m.getMtc_clm_telefono_cliente_factura());
            cst.setString(22, m.getMtc_clm_email_cliente_factura());
            cst.setString(23, m.getMtc_clm_direccion_cliente_factura());
            cst.setString(24, m.getMtc_clm_nro_factura());
            cst.setString(25, m.getMtc_clm_fecha_emision());
            cst.setString(26, m.getMtc_clm_clave_acceso());
            // Returns the update count reported by the driver for the call.
            return cst.executeUpdate();
        } catch (SQLException e) {
            // Keeps only the message text of the original error.
            throw new SQLException(e.getMessage());
        } finally {
            // cst is null only when prepareCall itself failed.
            if (cst != null) {
                cst.close();
            }
        }
    }
}
