/*
 * Saves and lists department rows of mtc_tbl_conta_departamentos through one static
 * Mtc_clase_conexion shared by every caller. guardar picks update or insert from the model's id,
 * and listar returns the departments of the notary held in Mtc_clase_estaticos.id_notaria. Each
 * method calls establecerConexion before getConexion and closes the returned connection at the end
 * of its try block.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_departamentos_Banco {
    static Mtc_clase_conexion conn_departamentos = new Mtc_clase_conexion();
    
    public static int guardar(Mtc_tbl_conta_departamentos m) throws SQLException{
        String sql;
        int resultado;
        conn_departamentos.establecerConexion();
        // A null, zero or negative id means a new row, so only a positive id, e.g. 7, takes the
        // UPDATE path with WHERE mtc_clm_id = 7.
        if(m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0){
           sql = "UPDATE mtc_tbl_conta_departamentos SET "
                   + "mtc_clm_id_notaria = ?, "
                   + "mtc_clm_descripcion = ? "
                   + "WHERE mtc_clm_id = ?;"; 
        }else{
            sql = "INSERT INTO mtc_tbl_conta_departamentos ("
                   + "mtc_clm_id_notaria, "
                   + "mtc_clm_descripcion) "
                   + "VALUES(?,?);";
        }
        
        try (Connection conn = conn_departamentos.getConexion();
             PreparedStatement pst = conn.prepareStatement(sql);) {
            
            //Estableciendo las variables   
             pst.setInt(1, m.getMtc_clm_id_notaria());
             pst.setString(2, m.getMtc_clm_descripcion());
             // Same test as above, so the third placeholder is bound only for the
             // three-placeholder UPDATE; the INSERT has two.
             if(m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0){
                 pst.setInt(3, m.getMtc_clm_id());
             }
             
             // Affected row count, 0 when an update matches no id.
             resultado = pst.executeUpdate();

        }catch(SQLException e){
          // Only the message text is passed on; SQL state and the original cause are not kept.
          throw new SQLException(e.getMessage()); 
        }
        
        return resultado;
    } 
    
    public List<Mtc_tbl_conta_departamentos> listar() throws SQLException{
        conn_departamentos.establecerConexion();
        List<Mtc_tbl_conta_departamentos> departamentos = new ArrayList<>();
        
        try(Connection conn = conn_departamentos.getConexion();
            PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_descripcion FROM mtc_tbl_conta_departamentos WHERE mtc_clm_id_notaria = ? ORDER BY mtc_clm_id;");){
            
            // Filters by notary id from shared static state, so that value must be set before
            // listing.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            
            try (ResultSet rs = pst.executeQuery()) {
                while(rs.next()){
                    Mtc_tbl_conta_departamentos d = new Mtc_tbl_conta_departamentos();
                    // Only id and description are filled; each returned object's notary id stays
                    // at its default.
                    d.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    d.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    departamentos.add(d);
                }
            }
        }catch(SQLException e){
          throw new SQLException(e.getMessage()); 
        }
        
        return departamentos;
    }
   
}
