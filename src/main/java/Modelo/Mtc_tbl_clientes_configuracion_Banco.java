/*
 * Reads and writes each notary's client configuration rows in mtc_tbl_clientes_configuracion, and
 * also looks up or updates mtc_tbl_clientes and mtc_tbl_registro_facturacion. Every method first
 * calls establecerConexion on the shared static helper, then takes its Connection in
 * try-with-resources, so each call runs one statement and closes that connection afterwards.
 * Notary scoping comes from the static Mtc_clase_estaticos.id_notaria, which has to hold the
 * current notary before registrar, listar, autorizacionManual, configuracionCliente or
 * registrarAutorizacionManual run. Each SQLException is rethrown as a new one built from the
 * message alone, so callers see no SQLState, vendor code or cause.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_clientes_configuracion_Banco {  
    /**
     * The one connection helper shared by every method here, static or instance; each call
     * re-establishes it before reading the connection.
     */
    static Mtc_clase_conexion conn_aut_m = new Mtc_clase_conexion();
     
    //CRUD - CRUD - CRUD - CRUD - CRUD - CRUD - CRUD    
    public static int registrar(Mtc_tbl_clientes_configuracion m) throws SQLException{         
          // Writes only the notary id, identification and business name; SRI code, payment type
          // and authorization flag are not set here, and editar is the method that writes them.
          // Returns the affected row count, 1 when the insert succeeds.
          conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_clientes_configuracion (" 
                + "mtc_clm_id_notaria, " 
                + "mtc_clm_identificacion_com, " 
                + "mtc_clm_razon_social_com) " 
                + "VALUES(?,?,?);")){        
                pst.setInt(1,Mtc_clase_estaticos.id_notaria);
                pst.setString(2,m.getMtc_clm_identificacion_com());
                pst.setString(3,m.getMtc_clm_razon_social_com());                
                return pst.executeUpdate();
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }   
    } 
    
    /**
     * Changes only the three settings columns of the row whose mtc_clm_id matches, with no notary
     * filter; returns 0 when no row has that id.
     */
    public static int editar(Mtc_tbl_clientes_configuracion m) throws SQLException{         
          conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_clientes_configuracion SET " 
                + "mtc_clm_cod_sri = ?, "
                + "mtc_clm_tipo_forma_de_pago = ?, "
                + "mtc_clm_autorizacion_automanica = ? "
                + "WHERE mtc_clm_id = ?;")){        
                pst.setString(1,m.getMtc_clm_cod_sri());
                pst.setString(2,m.getMtc_clm_tipo_forma_de_pago());
                // If the getter yields a null Boolean, setObject with Types.BOOLEAN sends SQL NULL
                // instead of failing.
                pst.setObject(3,m.getMtc_clm_autorizacion_automanica(),Types.BOOLEAN);   
                pst.setInt(4,m.getMtc_clm_id());  
                return pst.executeUpdate();
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }   
    }     
  
     /**
      * Deletes by primary id alone, not limited to the current notary; returns 0 when the id does
      * not exist.
      */
     public static int eliminar(int id) throws SQLException{         
          conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_clientes_configuracion WHERE mtc_clm_id = ?;")){
                pst.setInt(1,id);
                return pst.executeUpdate();         
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }  
    }
     
    /**
     * Unlike the other methods this one is an instance method, so callers such as the table model
     * create a Banco object to use it.
     */
    public List<Mtc_tbl_clientes_configuracion> listar() throws SQLException {
           conn_aut_m.establecerConexion(); 
        List<Mtc_tbl_clientes_configuracion> lista = new ArrayList<>();
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("SELECT "    
                + "mtc_clm_id, "
                + "mtc_clm_identificacion_com, "
                + "mtc_clm_razon_social_com, "
                + "mtc_clm_cod_sri, "
                + "mtc_clm_tipo_forma_de_pago, "
                + "mtc_clm_autorizacion_automanica "
                + "FROM mtc_tbl_clientes_configuracion "
                + "WHERE mtc_clm_id_notaria = ? "
                + "ORDER BY mtc_clm_id DESC;")){
                pst.setInt(1,Mtc_clase_estaticos.id_notaria);
              try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_clientes_configuracion m = new Mtc_tbl_clientes_configuracion();
                    m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    m.setMtc_clm_identificacion_com(rs.getString("mtc_clm_identificacion_com"));   
                    m.setMtc_clm_razon_social_com(rs.getString("mtc_clm_razon_social_com")); 
                    m.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri")); 
                    m.setMtc_clm_tipo_forma_de_pago(rs.getString("mtc_clm_tipo_forma_de_pago")); 
                    // getBoolean turns an SQL NULL into false, so a row with no flag reads as
                    // false and the table shows it as Manual.
                    m.setMtc_clm_autorizacion_automanica(rs.getBoolean("mtc_clm_autorizacion_automanica")); 
                    lista.add(m);
                }
                // Returns an empty list, never null, when the notary has no configuration rows.
                return lista;
        }
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }
    }  
    
     //OTROS - OTROS - OTROS - OTROS - OTROS - OTROS 
    public static String obtenerNombreCliente(String nroIde) throws SQLException{
           // Looks up the client table, which this query does not filter by notary.
           conn_aut_m.establecerConexion(); 
        String nombre = "";
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_razon_social_com FROM mtc_tbl_clientes WHERE mtc_clm_identificacion_com = ?;")){
            pst.setString(1,nroIde);
            try (ResultSet rs = pst.executeQuery()) {
            // Only the first matching row is read; with no match the method returns the empty
            // string it started with.
            if(rs.next()){
            nombre = rs.getString("mtc_clm_razon_social_com");
            }
            }
            return nombre;
        }
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }  
    }
        
    /**
     * True only when a configuration row exists for this identification in the current notary; the
     * authorization flag column is not read.
     */
    public static Boolean autorizacionManual(String nroIde) throws SQLException{         
          conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_clientes_configuracion WHERE mtc_clm_identificacion_com = ? AND mtc_clm_id_notaria = ?;")){        
                pst.setString(1,nroIde);
                pst.setInt(2,Mtc_clase_estaticos.id_notaria);
                try (ResultSet rs = pst.executeQuery()) {
                return rs.next();
                } 
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }   
    } 
    
    /**
     * Always returns a non-null object; when nothing matches it is the freshly constructed one
     * with no setter called, so a non-null result does not mean a match was found, and
     * autorizacionManual is the method that answers that.
     */
    public static Mtc_tbl_clientes_configuracion configuracionCliente(String nroIde) throws SQLException{         
           conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_cod_sri, mtc_clm_tipo_forma_de_pago, mtc_clm_autorizacion_automanica FROM mtc_tbl_clientes_configuracion WHERE mtc_clm_identificacion_com = ? AND mtc_clm_id_notaria = ?;")){        
                pst.setString(1,nroIde);
                pst.setInt(2,Mtc_clase_estaticos.id_notaria);
                Mtc_tbl_clientes_configuracion m = new Mtc_tbl_clientes_configuracion();
                try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    m.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri")); 
                    m.setMtc_clm_tipo_forma_de_pago(rs.getString("mtc_clm_tipo_forma_de_pago"));
                    // Identification and business name are not selected, so those fields stay
                    // unset on the returned object.
                    m.setMtc_clm_autorizacion_automanica(rs.getBoolean("mtc_clm_autorizacion_automanica"));   
                }
                return m;                       
                } 
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }    
    }   
    
     /**
      * Marks as manually authorized every invoice row matching notary, invoice number and emission
      * date; the count returned can be 0 or more than 1.
      */
     public static int registrarAutorizacionManual(Mtc_tbl_registro_facturacion m) throws SQLException{         
           conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_registro_facturacion SET mtc_clm_aut_manual = 1 WHERE " 
                + "mtc_clm_id_notaria = ? AND "
                + "mtc_clm_nro_factura = ? AND "
                + "mtc_clm_fecha_emision = ?;")){        
                pst.setInt(1,Mtc_clase_estaticos.id_notaria);
                pst.setString(2,m.getMtc_clm_nro_factura());
                // A null date makes the comparison "= NULL", which in SQL matches no row, so
                // nothing is updated.
                pst.setDate(3,m.getMtc_clm_fecha_emision());                   
                return pst.executeUpdate();
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }   
    } 
     
    /**
     * Updates the email on every client row with this identification, across all notaries.
     */
    public static int editarEmailCliente(String email, String ideCliente) throws SQLException{         
          conn_aut_m.establecerConexion(); 
        try (Connection conn = conn_aut_m.getConexion()) {
        try (PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_clientes SET mtc_clm_email_cliente = ? WHERE mtc_clm_identificacion_com = ?;")){        
                pst.setString(1,email);
                pst.setString(2,ideCliente);  
                return pst.executeUpdate();
        } 
        } catch (SQLException e) { 
            throw new SQLException(e.getMessage());
        }   
    }  
    
}
