/*
 * Runs the marginación database calls on a connection supplied and owned by the caller. Writes and
 * single-record reads go through proc_CRUD_Marginacion with the same seven arguments in the same
 * order, taken from a Mtc_tbl_marginacion, while the list read builds a SELECT that pairs invoices
 * with their latest margin. Each failure is re-thrown as a new SQLException carrying only the
 * original message.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_marginacion_Banco {
    
    /**
     * Returns the update count, and try-with-resources closes the statement on return. The
     * argument order must stay in step with consultar_Marginacion and with the procedure.
     */
    public static int crud_Marginacion(Connection conexion, Mtc_tbl_marginacion m) throws SQLException{
        
        try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_Marginacion(?,?,?,?,?,?,?)")) {
            
            cst.setString(1, m.getOp());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setInt(3, m.getMtc_clm_id_usuario());
            cst.setString(4, m.getMtc_clm_nro_escritura());
            cst.setString(5, m.getMtc_clm_nro_factura());
            cst.setString(6, m.getMtc_clm_margen());
            cst.setInt(7, m.getMtc_clm_id_marginacion());
            
            return cst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        
    }

    /**
     * The statement is left open because closing it would also close the ResultSet being returned,
     * so the caller reads and closes that ResultSet.
     */
    public ResultSet consultar_Marginacion(Connection conexion, Mtc_tbl_marginacion m) throws SQLException {
        
        try {
            CallableStatement cst = conexion.prepareCall("call proc_CRUD_Marginacion(?,?,?,?,?,?,?)");
            
            cst.setString(1, m.getOp());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setInt(3, m.getMtc_clm_id_usuario());
            cst.setString(4, m.getMtc_clm_nro_escritura());
            cst.setString(5, m.getMtc_clm_nro_factura());
            cst.setString(6, m.getMtc_clm_margen());
            cst.setInt(7, m.getMtc_clm_id_marginacion());
            
            ResultSet rs = cst.executeQuery();
            
            return rs;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        
    }

    /**
     * Lists invoices of the notaría with code 01, mtc_clm_nc 0 and year ano, each joined to the
     * marginación with the highest id for its escritura. An invoice without one still appears,
     * with margen as an empty string and a null id.
     */
    public ResultSet consulta_Lista_Marginaciones(Connection conexion, Mtc_tbl_marginacion m) throws SQLException{
        ResultSet rs = null;
        
        try {
            PreparedStatement ps = conexion.prepareStatement(
                    "SELECT m.mtc_clm_id_marginacion, rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_escritura, "+
                    "rf.mtc_clm_nro_factura,  coalesce(m.mtc_clm_margen,'') as margen "+
                    "FROM mtc_tbl_registro_facturacion rf "+
                    "LEFT JOIN ("+ 
                    " select m.mtc_clm_id_marginacion, m.mtc_clm_nro_escritura, m.mtc_clm_margen "+
                    "from mtc_tbl_marginacion m where m.mtc_clm_id_notaria = '"+ m.getMtc_clm_id_notaria() +"' "+
                    "and m.mtc_clm_id_marginacion = (select max(mtc_clm_id_marginacion) from mtc_tbl_marginacion where mtc_clm_nro_escritura = m.mtc_clm_nro_escritura)"+
                    "  ) m ON m.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura "+
                    "WHERE rf.mtc_clm_id_notaria = '"+ m.getMtc_clm_id_notaria() +"' AND rf.mtc_clm_nc = 0 AND rf.mtc_clm_cod_doc = '01' AND "+
                    "(CASE "+
                    "WHEN ? != 'TODOS' THEN substring(rf.mtc_clm_nro_escritura, 12,1)= ? "+
                    "ELSE rf.mtc_clm_nc = 0 "+
                    "END AND  CASE "+
                    "WHEN '"+ m.getMes() +"' != 13 THEN month(rf.mtc_clm_fecha_emision) = '"+ m.getMes() +"' "+
                    "ELSE rf.mtc_clm_nc = 0 "+
                    "END AND  CASE "+
                    "WHEN '"+ m.isMargen() +"' = '"+ true +"' THEN m.mtc_clm_margen != '' "+
                    "ELSE rf.mtc_clm_nc = 0 "+
                    "END) and year(rf.mtc_clm_fecha_emision) = '"+ m.getAno()+"'  order by rf.mtc_clm_nro_escritura;"
            );
            
            // libro y letra se pasan como parametros de texto
            ps.setString(1, String.valueOf(m.getLibro()));
            ps.setString(2, String.valueOf(m.getLetra()));
            
            rs = ps.executeQuery();
            
            return rs;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

   

}
