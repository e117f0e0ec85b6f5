/*
 * Calls proc_Matrizador_CNJ on a connection owned by the caller. It maps the eleven fields of a
 * Mtc_tbl_matrizador_cnj_configuracion to the procedure's arguments in a fixed order that both
 * methods repeat and that must match the procedure. The static method runs an update and returns
 * its count, while the instance method returns the procedure's result set.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_matrizador_cnj_configuracion_Banco {
    
    public static int matrizador_CNJ_Configuracion(Connection conexion, Mtc_tbl_matrizador_cnj_configuracion m) throws SQLException{
        
        // try-with-resources closes the statement on return, and a failure becomes a new
        // SQLException carrying only the original message.
        try (CallableStatement cst = conexion.prepareCall("call proc_Matrizador_CNJ(?,?,?,?,?,?,?,?,?,?,?)")) {
            
            
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setString(4, m.getMtc_clm_nombre_matrizador_cnj());
            cst.setInt(5, m.getMes());
            cst.setInt(6, m.getAño());
            cst.setInt(7, m.getMtc_clm_genera_comision());
            cst.setString(8, m.getMtc_clm_porcentaje_comision());
            cst.setInt(9, m.getId_registro());
            cst.setString(10, m.getDetalle());
            cst.setInt(11, m.getId_detalle());
            
            return cst.executeUpdate();
            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        
    }
    
    public ResultSet consulta_matrizador_CNJ_Configuracion(Connection conexion, Mtc_tbl_matrizador_cnj_configuracion m) throws SQLException{
        
        try {
            
            // Left open because closing the statement would close the returned ResultSet, so the
            // caller must close it when done.
            CallableStatement cst = conexion.prepareCall("call proc_Matrizador_CNJ(?,?,?,?,?,?,?,?,?,?,?)");
            
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setString(4, m.getMtc_clm_nombre_matrizador_cnj());
            cst.setInt(5, m.getMes());
            cst.setInt(6, m.getAño());
            cst.setInt(7, m.getMtc_clm_genera_comision());
            cst.setString(8, m.getMtc_clm_porcentaje_comision());
            cst.setInt(9, m.getId_registro());
            cst.setString(10, m.getDetalle());
            cst.setInt(11, m.getId_detalle());
            
            ResultSet rs = cst.executeQuery();
            
            return rs;
            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        
    }
    
}
