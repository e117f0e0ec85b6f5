/*
 * Runs the SQL for economic activities on a connection the caller supplies: listing by notary and
 * type, filtering by a description fragment, checking for an exact description, inserting and
 * deleting. The three query methods return the open ResultSet, so the caller must read it, close
 * it and then close the connection, as Mtc_tbl_laft_actividades_economicas_Modelo does. Insert and
 * delete close their own statement, and none of the methods closes the connection.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_actividades_economicas_Banco {

    //Constructor por defecto de la clase Mtc_tbl_laft_actividades_economicas_Banco.
    public Mtc_tbl_laft_actividades_economicas_Banco() {
    }
    
    //Se listan todas las actividades economicas registradas en el módulo.  
    public ResultSet lista_ActividadesEconomicas(Connection conexion, Mtc_tbl_laft_actividades_economicas actividad) throws SQLException{
        try {
            // Notary and type are written into the SQL text, with the type inside quotes. For
            // example, notary 3 and type 1 give WHERE mtc_clm_id_notaria = 3 AND
            // mtc_clm_tipo_actividad = '1', and the rows come back sorted by description.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_actividad, mtc_clm_descripcion_actividad FROM mtc_tbl_laft_actividades_economicas "
                + "WHERE mtc_clm_id_notaria = " + actividad.getMtc_clm_id_notaria() + " AND mtc_clm_tipo_actividad = '" 
                + actividad.getMtc_clm_tipo_actividad() + "' ORDER BY mtc_clm_descripcion_actividad;");
            return ps.executeQuery();            
        } catch (SQLException e) {
            // Only the message text is passed on, so the new exception has no cause attached.
            throw new  SQLException(e.getMessage());
        }   
    }
    
    
    //Se listan todas las actividades economicas filtradas por ciertos carácteres introducidos en un JTextField.   
    public ResultSet filtrar_ActividadesEconomicas(Connection conexion, Mtc_tbl_laft_actividades_economicas actividad) throws SQLException{  
            try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_actividad, mtc_clm_descripcion_actividad FROM mtc_tbl_laft_actividades_economicas "
                + "WHERE mtc_clm_id_notaria = " + actividad.getMtc_clm_id_notaria() + " AND mtc_clm_tipo_actividad = '" 
                + actividad.getMtc_clm_tipo_actividad() + "' AND mtc_clm_descripcion_actividad LIKE ? ORDER BY mtc_clm_descripcion_actividad;");
            // The fragment is wrapped in % on both sides so it matches anywhere in the
            // description: 'agri' becomes '%agri%'. A null description turns into the text 'null'
            // through string concatenation.
            ps.setString(1, "%" + actividad.getMtc_clm_descripcion_actividad() + "%");
            return ps.executeQuery();            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }             
    }
    
    
    //Se busca la actividad económica en la base de datos para constatar si se encuentra o no registrada.
    public ResultSet consultarExistencia(Connection conexion, Mtc_tbl_laft_actividades_economicas actividad) throws SQLException{   
            try {
                // Compares the whole description with = rather than LIKE. A match shows up as a
                // first row, with next() returning true.
                PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_actividad FROM mtc_tbl_laft_actividades_economicas WHERE mtc_clm_id_notaria = " + actividad.getMtc_clm_id_notaria()
                        + " AND mtc_clm_tipo_actividad = '" + actividad.getMtc_clm_tipo_actividad() + "' AND mtc_clm_descripcion_actividad = ? ");
                ps.setString(1, actividad.getMtc_clm_descripcion_actividad());
                return ps.executeQuery();            
            } catch (SQLException e) {
                throw new SQLException(e.getMessage());
            }        
    }
    
    
    //Se registra la nueva actividad económica detectada por el operados/usuario.
    public static int registrar_ActividadEconomica(Connection conexion, Mtc_tbl_laft_actividades_economicas actividad) throws SQLException{
        try {        
            // Binds all four values and passes the type as an int here. Returns the update count,
            // which is 1 on success.
            try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_actividades_economicas (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_tipo_actividad, mtc_clm_descripcion_actividad) VALUES(?,?,?,?)")) {
            ps.setInt(1, actividad.getMtc_clm_id_notaria());
            ps.setInt(2, actividad.getMtc_clm_id_usuario());
            ps.setInt(3, actividad.getMtc_clm_tipo_actividad());
            ps.setString(4, actividad.getMtc_clm_descripcion_actividad());
            
            return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            // The rethrown message is prefixed with this class name so that it states where it
            // came from.
            throw new SQLException("Error en Mtc_tbl_laft_actividades_economicas_Banco: " + ex.getMessage());
        }
    }
    
    //Se elimina la actividad económica seleccionada por el operador/usuario.
    public static int eliminar_ActividadEconomica(Connection conexion, Mtc_tbl_laft_actividades_economicas actividad) throws SQLException{
        
        try {        
            // Deletes by activity id alone, so the notary and type in the entity are not checked.
            // A return of 0 means no row had that id.
            try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_actividades_economicas WHERE mtc_clm_id_actividad = ?")) {
            ps.setInt(1, actividad.getMtc_clm_id_actividad());
            return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new SQLException("Error en Mtc_tbl_laft_actividades_economicas_Banco: " + ex.getMessage());
        }
    }
}
