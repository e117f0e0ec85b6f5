/*
 * Calls two stored procedures on a Connection supplied by the caller; neither method opens or
 * closes it, so the caller owns the connection and any transaction around the calls.
 * crud_Comparecientes binds all eleven fields and returns the update count, while
 * consultarCompareciente returns the live ResultSet of a query.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_compareciente_Banco {
    
    public static int crud_Comparecientes(Connection conexion , Mtc_tbl_compareciente m ) throws SQLException{
        // The eleven placeholders are bound by position, in this order: op, role type, notary id,
        // deed number, name, identification, id, then tii, nai, pdi and rdi. That order must match
        // the procedure's parameter list.
        try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_Compareciente(?,?,?,?,?,?,?,?,?,?,?)")) {
            cst.setString(1, m.getOp());  
            cst.setString(2, m.getTipoRol());  
            cst.setInt(3,m.getId_notaria());
            cst.setString(4,m.getNroEscritura());
            cst.setString(5,m.getNombre_compareciente());
            cst.setString(6,m.getIdentificacion());
            cst.setInt(7,m.getId());
            cst.setString(8,m.getTii());
            cst.setString(9,m.getNai());
            cst.setString(10,m.getPdi());
            cst.setString(11,m.getRdi());
            return cst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());            
        }
    } 
    
    public ResultSet consultarCompareciente(Connection conexion, Mtc_tbl_compareciente m ) throws SQLException{
        try {            
            // The statement is not closed here, because closing a CallableStatement also closes
            // its ResultSet; the caller reads and closes the returned ResultSet.
            CallableStatement cst = conexion.prepareCall("call proc_consulta_Compareciente(?,?,?,?)");
            cst.setString(1,m.getOp());            
            // The notary id comes from the passed object, not from Mtc_clase_estaticos, so the
            // caller sets it on m before calling.
            cst.setInt(2,m.getId_notaria());
            cst.setString(3,m.getIdentificacion());
            cst.setString(4,m.getNombre_compareciente());
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());            
        }
    } 
    
}
