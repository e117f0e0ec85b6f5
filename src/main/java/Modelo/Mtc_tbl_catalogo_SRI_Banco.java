/*
 * Calls the stored procedure proc_SRI with the table, type and code taken from a
 * Mtc_tbl_catalogo_SRI, and returns its open ResultSet. Closing that ResultSet and the call
 * statement is the caller's job.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_catalogo_SRI_Banco {
    
    public ResultSet proc_SRI(Connection conexion, Mtc_tbl_catalogo_SRI m) throws SQLException {
        CallableStatement cst = null;
        try {
            // The arguments are bound in the order tabla, tipo, codigo, which must match the
            // procedure's parameter order.
            cst = conexion.prepareCall("call proc_SRI(?,?,?)");
            cst.setString(1, m.getTabla());
            cst.setString(2, m.getMtc_clm_tipo());
            cst.setString(3, m.getMtc_clm_codigo());
            
            return cst.executeQuery();
        } catch (SQLException e) {
            // On failure the call statement is closed before the message is rethrown.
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
