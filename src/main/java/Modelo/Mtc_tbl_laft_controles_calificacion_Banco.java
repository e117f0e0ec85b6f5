/*
 * Stores, updates and reads the chosen option for each variable of a control in
 * mtc_tbl_laft_controles_calificacion, using JDBC prepared statements on a connection the caller
 * supplies. The insert and update methods are static and close their statements. They wrap any
 * SQLException in a new one that carries only a message prefixed with the method name. The query
 * is an instance method that leaves its statement and result set open for the caller to read. No
 * method opens, commits or closes the connection.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * EN ESTA CLASE SE REGISTRAN, ACTUALIZAN Y CONSULTAN LOS ELEMENTOS CALIFICADOS DE CADA CONTROL EN LA MATRIZ
 */
public class Mtc_tbl_laft_controles_calificacion_Banco {
    
    
    /**
     * Inserts one row linking notaria, control, variable and chosen option, and returns the
     * executeUpdate count, which is 1 for the single inserted row.
     */
    public static int registrarItemsCalificacion(Connection conexion, Mtc_tbl_laft_controles_calificacion m)throws SQLException{
   
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_controles_calificacion (mtc_clm_id_notaria, mtc_clm_id_control, mtc_clm_id_variable, mtc_clm_id_opcion) "
                                                           + "VALUES(?,?,?,?);")) {
            
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_control());
            ps.setInt(3, m.getMtc_clm_id_variable());
            ps.setInt(4, m.getMtc_clm_id_opcion());
            
            return ps.executeUpdate();
            
        } catch (SQLException e) {
            throw new SQLException("Err -> registrarItemsCalificacion\n"+e.getMessage());
        }
    }
    
    
    /**
     * Sets the option on every row that matches both control and variable. The notaria id of m is
     * not part of the WHERE clause. Returns the number of rows changed, or 0 when nothing matches.
     */
    public static int editarItmesCalificacion(Connection conexion, Mtc_tbl_laft_controles_calificacion m)throws SQLException{
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_controles_calificacion "
                                                           + "SET mtc_clm_id_opcion = ? "
                                                           + "WHERE mtc_clm_id_control = ? AND mtc_clm_id_variable = ?;")) {
            
            ps.setInt(1, m.getMtc_clm_id_opcion());
            ps.setInt(2, m.getMtc_clm_id_control());
            ps.setInt(3, m.getMtc_clm_id_variable());
            
            return ps.executeUpdate();
            
        } catch (SQLException e) {
            throw new SQLException("Err -> editarItmesCalificacion\n"+e.getMessage());
        }
    
    
    }
    
    
    /**
     * Only the control id of m is read. The statement is not in a try-with-resources block because
     * closing it would also close the returned ResultSet. Each row gives a variable id and the
     * option chosen for it; the result is empty for a control with no graded items.
     */
    public ResultSet consultarItemsCalificacion(Connection conexion, Mtc_tbl_laft_controles_calificacion m)throws SQLException{
        try {
            
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_variable, mtc_clm_id_opcion "
                                                           + "FROM mtc_tbl_laft_controles_calificacion "
                                                           + "WHERE mtc_clm_id_control = ?;");
            ps.setInt(1, m.getMtc_clm_id_control());
            return ps.executeQuery();
            
        } catch (SQLException e) {
            throw new SQLException("Err -> consultarItemsCalificacion\n"+e.getMessage());
        
        }
    }
}
