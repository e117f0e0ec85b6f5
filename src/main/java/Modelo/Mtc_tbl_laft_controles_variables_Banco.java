/*
 * Runs two read-only queries scoped by the notaria id of the given
 * Mtc_tbl_laft_controles_variables. One lists that notaria's variables with type, name and weight.
 * The other lists the options of all its variables from mtc_tbl_laft_controles_variables_opcion.
 * Both return an open ResultSet whose PreparedStatement is left open for the caller's reading, and
 * both rethrow exceptions unchanged.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * en esta clase encontrara las siguientes consultas: - consultarVariables = muestra las variables de una organizacion, sin ninguna
 * opcion - consultarOpciones = muestra las opciones de todas las variables de una organizacion
 *
 */
public class Mtc_tbl_laft_controles_variables_Banco {

    

    /**
     * Returns the columns id, type, name and weight, or an empty result set when the notaria has
     * no variables.
     */
    public ResultSet consultarVariables(Connection conexion, Mtc_tbl_laft_controles_variables m)throws SQLException{
        try {
            
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id, mtc_clm_tipo_variable, mtc_clm_nombre_variable, mtc_clm_peso_variable "
                                                           + "FROM mtc_tbl_laft_controles_variables "
                                                           + "WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ResultSet rs = ps.executeQuery();
            
            return rs;
        
        } catch (SQLException e) {
            throw e;
        }
    }
    

    /**
     * Each option row carries its parent variable id in mtc_clm_id_control_variable, so options
     * can be grouped under the ids returned by consultarVariables. This query does not select the
     * option's own id, unlike the query in Mtc_tbl_laft_controles_variables_opcion_Banco.
     */
    public ResultSet consultarOpciones(Connection conexion, Mtc_tbl_laft_controles_variables m)throws SQLException{
        
        try {
            
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_control_variable, mtc_clm_nombre_opcion, mtc_clm_peso_opcion FROM mtc_tbl_laft_controles_variables_opcion "
                                                           + "WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            
            return ps.executeQuery();
            
        } catch (SQLException e) {
            throw e;
        }
    }
    
}
