/*
 * Reads and writes projected income rows for each integrante in the
 * mtc_tbl_conta_empleados_ingresos_proyectados table through JDBC. Every method first calls
 * establecerConexion on the one static Mtc_clase_conexion shared by the class. It then opens a
 * Connection and a PreparedStatement in try-with-resources, so both are closed when the method
 * returns. guardar inserts one row and eliminarIngresosProyectados removes every row of one
 * integrante. The two list methods join each row to its rubro to fill in the code and short
 * description.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_empleados_ingresos_proyectados_Banco {
    /**
     * Shared by every call and every instance. The connection it hands out is closed at the end of
     * each try block, so each method calls establecerConexion again before getConexion.
     */
    static Mtc_clase_conexion conn_ip = new Mtc_clase_conexion();
        
    /**
     * Always inserts and never updates, because there is no id check; saving the same object twice
     * adds two rows. Returns the count from executeUpdate, which is 1 for a successful single-row
     * insert.
     */
    public static int guardar(Mtc_tbl_conta_empleados_ingresos_proyectados ingreso) throws SQLException {
        //INSERT
        String sql_query = "INSERT INTO mtc_tbl_conta_empleados_ingresos_proyectados (mtc_clm_id_notaria, mtc_clm_id_integrante, mtc_clm_id_rubro, mtc_clm_valor_mensual, mtc_clm_valor_diario, mtc_clm_afecta_aportacion) VALUES(?,?,?,?,?,?);";
        //abrir conexion a BD
        conn_ip.establecerConexion();
        
        try (Connection conn_g = conn_ip.getConexion();
             PreparedStatement pst = conn_g.prepareStatement(sql_query);)
        {
            pst.setInt(1, ingreso.getMtc_clm_id_notaria()); 
            pst.setInt(2, ingreso.getMtc_clm_id_integrante());
            pst.setInt(3, ingreso.getMtc_clm_id_rubro());
            // The setters must stay in the same order as the six column names in sql_query,
            // because placeholders are bound by position.
            pst.setObject(4, ingreso.getMtc_clm_valor_mensual(), Types.DOUBLE);
            pst.setObject(5, ingreso.getMtc_clm_valor_diario(), Types.DOUBLE);
            pst.setObject(6, ingreso.getMtc_clm_afecta_aportacion(), Types.BOOLEAN);
            
            return pst.executeUpdate();  //Retorna un entero entre [0 a n]
            
        } catch (SQLException sqlEx) {
            // Only the message text goes into the new exception; the SQL state, vendor code and
            // cause of sqlEx are not passed on.
            throw new SQLException(sqlEx.getMessage());
        }
    }
    
    /**
     * Returns an empty list, never null, when the integrante has no rows. Each object gets the
     * rubro id, both amounts, the aportacion flag and a Mtc_tbl_conta_rubros holding only the code
     * and short description. The integrante id itself is not set.
     */
    public List<Mtc_tbl_conta_empleados_ingresos_proyectados> listar(int idIntegrante) throws SQLException {
        //listamos desde la BD
        conn_ip.establecerConexion(); //abrir conexion a BD
        List<Mtc_tbl_conta_empleados_ingresos_proyectados> lista_ip = new ArrayList<Mtc_tbl_conta_empleados_ingresos_proyectados>();
        String sql_query = "SELECT ip.mtc_clm_id_rubro, " +
                            "r.mtc_clm_codigo, r.mtc_clm_descripcion_corta, " + 
                            "ip.mtc_clm_valor_mensual, ip.mtc_clm_valor_diario, ip.mtc_clm_afecta_aportacion " + 
                            "FROM mtc_tbl_conta_empleados_ingresos_proyectados ip " +
                            "INNER JOIN mtc_tbl_conta_rubros r " +
                            "ON r.mtc_clm_id = ip.mtc_clm_id_rubro " +
                            "WHERE ip.mtc_clm_id_integrante = ?; ";
        
        try (Connection conn_li = conn_ip.getConexion();
             PreparedStatement pst = conn_li.prepareStatement(sql_query);)
        {
            pst.setInt(1, idIntegrante);
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_empleados_ingresos_proyectados ip = new Mtc_tbl_conta_empleados_ingresos_proyectados();
                    // Columns are read by the alias-qualified names used in the SELECT list, so
                    // renaming an alias in sql_query means changing these labels too.
                    ip.setMtc_clm_id_rubro(rs.getInt("ip.mtc_clm_id_rubro")); 
                    Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
                    r.setMtc_clm_codigo(rs.getString("r.mtc_clm_codigo"));
                    r.setMtc_clm_descripcion_corta(rs.getString("r.mtc_clm_descripcion_corta"));
                    ip.setRubros(r);
                    // getDouble and getBoolean turn SQL NULL into 0.0 and false, so a missing
                    // amount reads the same as zero here.
                    ip.setMtc_clm_valor_mensual(rs.getDouble("ip.mtc_clm_valor_mensual"));
                    ip.setMtc_clm_valor_diario(rs.getDouble("ip.mtc_clm_valor_diario"));
                    ip.setMtc_clm_afecta_aportacion(rs.getBoolean("ip.mtc_clm_afecta_aportacion"));
                    lista_ip.add(ip);
                }
            }

        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
        
        return lista_ip;
    }
    
    /**
     * Removes every projected income of one integrante and returns how many rows were deleted, or
     * 0 when none existed. The id is written into the statement text, so no parameter is bound
     * before executeUpdate.
     */
    public static int eliminarIngresosProyectados(int idIntegrante) throws SQLException {
        //DELETE
        String sql_query = "DELETE FROM mtc_tbl_conta_empleados_ingresos_proyectados WHERE mtc_clm_id_integrante = " + idIntegrante + ";";
        //abrir conexion a BD
        conn_ip.establecerConexion();
        
        try (Connection conn_ei = conn_ip.getConexion();
             PreparedStatement pst = conn_ei.prepareStatement(sql_query);)
        {
            return pst.executeUpdate();  //Retorna un entero entre [0 a n]
            
        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
    }
    
    /**
     * Uses the same query and mapping as listar, except that each object also carries
     * mtc_clm_id_integrante, read from the first column.
     */
    public List<Mtc_tbl_conta_empleados_ingresos_proyectados> listar_info_para_rol(int idIntegrante) throws SQLException {
        //listamos desde la BD
        conn_ip.establecerConexion(); //abrir conexion a BD
        List<Mtc_tbl_conta_empleados_ingresos_proyectados> lista_ip = new ArrayList<Mtc_tbl_conta_empleados_ingresos_proyectados>();
        String sql_query = "SELECT ip.mtc_clm_id_integrante, ip.mtc_clm_id_rubro, " +
                            "r.mtc_clm_codigo, r.mtc_clm_descripcion_corta, " + 
                            "ip.mtc_clm_valor_mensual, ip.mtc_clm_valor_diario, ip.mtc_clm_afecta_aportacion " + 
                            "FROM mtc_tbl_conta_empleados_ingresos_proyectados ip " +
                            "INNER JOIN mtc_tbl_conta_rubros r " +
                            "ON r.mtc_clm_id = ip.mtc_clm_id_rubro " +
                            "WHERE ip.mtc_clm_id_integrante = ?;";
        
        try (Connection conn_li = conn_ip.getConexion();
             PreparedStatement pst = conn_li.prepareStatement(sql_query);)
        {
            pst.setInt(1, idIntegrante);
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_empleados_ingresos_proyectados ip = new Mtc_tbl_conta_empleados_ingresos_proyectados();
                    ip.setMtc_clm_id_integrante(rs.getInt("ip.mtc_clm_id_integrante")); 
                    ip.setMtc_clm_id_rubro(rs.getInt("ip.mtc_clm_id_rubro")); 
                    Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
                    r.setMtc_clm_codigo(rs.getString("r.mtc_clm_codigo"));
                    r.setMtc_clm_descripcion_corta(rs.getString("r.mtc_clm_descripcion_corta"));
                    ip.setRubros(r);
                    ip.setMtc_clm_valor_mensual(rs.getDouble("ip.mtc_clm_valor_mensual"));
                    ip.setMtc_clm_valor_diario(rs.getDouble("ip.mtc_clm_valor_diario"));
                    ip.setMtc_clm_afecta_aportacion(rs.getBoolean("ip.mtc_clm_afecta_aportacion"));
                    lista_ip.add(ip);
                }
            }

        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
        
        return lista_ip;
    }
}
