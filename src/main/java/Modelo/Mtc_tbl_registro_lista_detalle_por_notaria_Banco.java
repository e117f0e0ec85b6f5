/*
 * Calls one stored procedure in two ways: as an update that returns a count, and as a query that
 * returns rows. Both bind the seven fields of the model in the same order. The caller supplies and
 * owns the connection, and this class never closes it.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_registro_lista_detalle_por_notaria_Banco {
    
    /**
     * Static method. The statement is closed by try-with-resources, and the value returned is the
     * count reported by executeUpdate.
     */
    public static int Registro_Lista_Detalle_Por_Notaria (Connection conexion, Mtc_tbl_registro_lista_detalle_por_notaria m) throws SQLException {
        try {
            try (CallableStatement cst = conexion.prepareCall("call proc_Registro_Lista_Detalle_Por_Notaria(?,?,?,?,?,?,?)")) {
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setInt(4, m.getMtc_clm_id_detalle());
            cst.setString(5, m.getMtc_clm_participacion_estado());
            cst.setInt(6, m.getMtc_clm_autorizacion_comision());
            cst.setString(7, m.getMtc_clm_detalle());
            return cst.executeUpdate();
            }
        } catch (SQLException e) {
            // Rethrows carrying only the message of the original exception.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Instance method. The statement stays open because the ResultSet depends on it, so the caller
     * must close the result set.
     */
    public ResultSet consultar_Lista_Detalle_Por_Notaria(Connection conexion, Mtc_tbl_registro_lista_detalle_por_notaria m) throws SQLException {
        try {
            CallableStatement cst = conexion.prepareCall("call proc_Registro_Lista_Detalle_Por_Notaria(?,?,?,?,?,?,?)");
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setInt(4, m.getMtc_clm_id_detalle());
            cst.setString(5, m.getMtc_clm_participacion_estado());
            cst.setInt(6, m.getMtc_clm_autorizacion_comision());
            cst.setString(7, m.getMtc_clm_detalle());
            // executeQuery requires the procedure call to produce a result set for the chosen op.
            // If it does not, the driver throws an SQLException, which is rethrown below.
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
