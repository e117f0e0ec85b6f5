/*
 * Calls the stored procedure proc_CRUD_dashboard with ten parameters read from a
 * Mtc_tbl_dashboard. CRUD_Dashboard is used for writes and returns the affected row count;
 * consultar_Dashboard is used for reads and returns the result set. The caller supplies the
 * connection and owns it.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_dashboard_Banco {
    
    public static int CRUD_Dashboard(Connection conexion, Mtc_tbl_dashboard m) throws SQLException {
        try {
            // This CallableStatement is not closed here; it stays open until the connection is
            // closed.
            CallableStatement cst = conexion.prepareCall("call proc_CRUD_dashboard(?,?,?,?,?,?,?,?,?,?)");
            cst.setString(1  ,  m.getOp());
            cst.setInt(2     ,  m.getMtc_clm_id_notaria());
            cst.setInt(3     ,  m.getMtc_clm_ano());
            cst.setInt(4     ,  m.getMtc_clm_mes());
            cst.setString(5  ,  m.getLibro());
            cst.setInt(6     ,  m.getAcumulador());
            cst.setString(7  ,  m.getValor());
            cst.setString(8  ,  m.getTipo());
            cst.setInt(9     ,  m.getAux());
            cst.setInt(10    ,  m.getLimite());
            // Returns the driver's update count for the call, so callers can check whether any row
            // changed.
            return cst.executeUpdate();
        } catch (SQLException e) {
             throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * An instance method, unlike CRUD_Dashboard, so a Mtc_tbl_dashboard_Banco object is needed to
     * call it.
     */
    public ResultSet consultar_Dashboard(Connection conexion, Mtc_tbl_dashboard m) throws SQLException { 
        ResultSet rs = null;
        try {
            CallableStatement cst = conexion.prepareCall("call proc_CRUD_dashboard(?,?,?,?,?,?,?,?,?,?)");
            cst.setString(1  ,    m.getOp());
            cst.setInt(2     ,    m.getMtc_clm_id_notaria());
            cst.setInt(3     ,    m.getMtc_clm_ano());
            cst.setInt(4     ,    m.getMtc_clm_mes());
            cst.setString(5  ,    m.getLibro());
            cst.setInt(6     ,    m.getAcumulador());
            cst.setString(7  ,    m.getValor());
            cst.setString(8  ,    m.getTipo());
            cst.setInt(9     ,    m.getAux());
            cst.setInt(10    ,    m.getLimite());
            // All rows must be read before the connection is closed, because closing the
            // connection also closes this statement and its result set.
            rs = cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }
}
