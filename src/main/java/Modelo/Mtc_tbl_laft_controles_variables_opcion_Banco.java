/*
 * Lists every option of every variable that belongs to the notaria id held in the given option
 * object. Each row has the option id, parent variable id, name and weight. The result set and its
 * statement stay open for the caller to read.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * EN ESTA CLASE SE CONSULTAN LAS OPCIONES DE LAS VARIABLES DE LA MATRIZ DE UNA ORGANIZACION
 */
public class Mtc_tbl_laft_controles_variables_opcion_Banco {
    
    
    public ResultSet consultarOpciones(Connection conexion, Mtc_tbl_laft_controles_variables_opcion m)throws SQLException{
        
        try {
            
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_control_variable, mtc_clm_nombre_opcion, mtc_clm_peso_opcion "
                                                           + "FROM mtc_tbl_laft_controles_variables_opcion "
                                                           + "WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            
            return ps.executeQuery();
            
        } catch (SQLException e) {
            // The rethrown exception keeps the message, SQL state, vendor error code and original
            // cause, so the driver's error details stay available.
            throw new SQLException(e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
        }
    }
}
