/*
 * Saves, edits and loads commission settings rows of mtc_tbl_conta_empleados_comision_notarial,
 * keyed in practice by the integrante id. All three methods share one static Mtc_clase_conexion,
 * calling establecerConexion before getConexion and closing the returned connection at the end of
 * the try block. guardar always inserts, editar updates every row matching the bean's integrante
 * id, and porIdIntegrante returns a bean that stays empty when nothing matches. Callers choose
 * between guardar and editar themselves; a null id from porIdIntegrante shows that no row exists
 * yet.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_conta_empleados_comision_notarial_Banco {
    static Mtc_clase_conexion conn_ecn = new Mtc_clase_conexion();
    
    public static int guardar(Mtc_tbl_conta_empleados_comision_notarial m) throws SQLException{
        // The id column is not listed, so the bean's id is ignored on insert and not supplied
        // here.
        final String sql = "INSERT INTO mtc_tbl_conta_empleados_comision_notarial ("
                + "mtc_clm_id_notaria, "
                + "mtc_clm_id_integrante, "
                + "mtc_clm_enlace_cnj, "
                + "mtc_clm_genera_comision, "
                + "mtc_clm_porcentaje_comision, "
                + "mtc_clm_tipo_comision, "
                + "mtc_clm_monto_a_superar, "
                + "mtc_clm_aplica_porcentaje, "
                + "mtc_clm_participacion_empresa, "
                + "mtc_clm_concepto_participacion, "
                + "mtc_clm_porcentaje_participacion) "
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?)";
        // Left unassigned before the try; the compiler accepts this because the catch always
        // throws.
        int resultado;
        conn_ecn.establecerConexion();

        try (Connection conn = conn_ecn.getConexion();
             PreparedStatement pst = conn.prepareStatement(sql);) {

            //Estableciendo las variables   
             pst.setInt(1, m.getMtc_clm_id_notaria());
             pst.setInt(2, m.getMtc_clm_id_integrante());
             pst.setString(3, m.getMtc_clm_enlace_cnj());
             pst.setInt(4, m.getMtc_clm_genera_comision());
             // setDouble and setBoolean take primitives, so each boxed getter here is unboxed and
             // a null value throws NullPointerException before the statement runs.
             pst.setDouble(5, m.getMtc_clm_porcentaje_comision());
             pst.setString(6, m.getMtc_clm_tipo_comision());
             pst.setDouble(7, m.getMtc_clm_monto_a_superar());
             pst.setString(8, m.getMtc_clm_aplica_porcentaje());
             pst.setBoolean(9, m.getMtc_clm_participacion_empresa());
             pst.setString(10, m.getMtc_clm_concepto_participacion());
             pst.setDouble(11, m.getMtc_clm_porcentaje_participacion());
  
             // 1 for a successful single-row insert.
             resultado = pst.executeUpdate();

        }catch(SQLException e){
            // Rethrown with the message only; the original SQL state and cause are dropped.
            throw new SQLException(e.getMessage());
        }
        
        return resultado;
    }
    
    public static int editar(Mtc_tbl_conta_empleados_comision_notarial m) throws SQLException{
        // Matches on mtc_clm_id_integrante, not mtc_clm_id, so every row for that integrante is
        // overwritten and the bean's id is ignored.
        final String sql = "UPDATE mtc_tbl_conta_empleados_comision_notarial SET "
                + "mtc_clm_id_notaria = ?, "
                + "mtc_clm_id_integrante = ?, "
                + "mtc_clm_enlace_cnj = ?, "
                + "mtc_clm_genera_comision = ?, "
                + "mtc_clm_porcentaje_comision = ?, "
                + "mtc_clm_tipo_comision = ?, "
                + "mtc_clm_monto_a_superar = ?, "
                + "mtc_clm_aplica_porcentaje = ?, "
                + "mtc_clm_participacion_empresa = ?, "
                + "mtc_clm_concepto_participacion = ?, "
                + "mtc_clm_porcentaje_participacion = ? "
                + "WHERE mtc_clm_id_integrante = ?;";
        int resultado = 0;
        conn_ecn.establecerConexion();
        
        try (Connection conn = conn_ecn.getConexion();
             PreparedStatement pst = conn.prepareStatement(sql);) {

            //Estableciendo las variables   
             pst.setInt(1, m.getMtc_clm_id_notaria());
             pst.setInt(2, m.getMtc_clm_id_integrante());
             pst.setString(3, m.getMtc_clm_enlace_cnj());
             pst.setInt(4, m.getMtc_clm_genera_comision());
             pst.setDouble(5, m.getMtc_clm_porcentaje_comision());
             pst.setString(6, m.getMtc_clm_tipo_comision());
             pst.setDouble(7, m.getMtc_clm_monto_a_superar());
             pst.setString(8, m.getMtc_clm_aplica_porcentaje());
             pst.setBoolean(9, m.getMtc_clm_participacion_empresa());
             pst.setString(10, m.getMtc_clm_concepto_participacion());
             pst.setDouble(11, m.getMtc_clm_porcentaje_participacion());
             // The twelfth placeholder reuses the integrante id from placeholder 2, so an edit
             // never moves a row to another integrante.
             pst.setInt(12, m.getMtc_clm_id_integrante());
             
             // Count of matched rows; 0 when no row has that integrante id.
             resultado = pst.executeUpdate();
             
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
        
        return resultado;
    }
    
    public static Mtc_tbl_conta_empleados_comision_notarial porIdIntegrante(int idIntegrante) throws SQLException{
        final String sql = "SELECT mtc_clm_id, "
                + "mtc_clm_id_notaria, "
                + "mtc_clm_id_integrante, "
                + "mtc_clm_enlace_cnj, "
                + "mtc_clm_genera_comision, "
                + "mtc_clm_porcentaje_comision, "
                + "mtc_clm_tipo_comision, "
                + "mtc_clm_monto_a_superar, "
                + "mtc_clm_aplica_porcentaje, "
                + "mtc_clm_participacion_empresa, "
                + "mtc_clm_concepto_participacion, "
                + "mtc_clm_porcentaje_participacion "
                + "FROM mtc_tbl_conta_empleados_comision_notarial "
                + "WHERE mtc_clm_id_integrante = ?;";
        conn_ecn.establecerConexion();
        // Created before the query so a bean is returned even with no match: then its id stays
        // null and every int field 0.
        Mtc_tbl_conta_empleados_comision_notarial cn = new Mtc_tbl_conta_empleados_comision_notarial();
        
        try(Connection conn = conn_ecn.getConexion();
            PreparedStatement pst = conn.prepareStatement(sql);){
            
            pst.setInt(1, idIntegrante);
            
            try (ResultSet rs = pst.executeQuery()) {
                // Only the first row is read; with several rows for one integrante and no ORDER
                // BY, which one comes first is not fixed.
                if(rs.next()){
                    cn.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    cn.setMtc_clm_id_notaria(rs.getInt("mtc_clm_id_notaria"));
                    cn.setMtc_clm_id_integrante(rs.getInt("mtc_clm_id_integrante"));
                    cn.setMtc_clm_enlace_cnj(rs.getString("mtc_clm_enlace_cnj"));
                    cn.setMtc_clm_genera_comision(rs.getInt("mtc_clm_genera_comision"));
                    // getDouble and getBoolean map SQL NULL to 0.0 and false, so a loaded bean
                    // never holds null in these fields.
                    cn.setMtc_clm_porcentaje_comision(rs.getDouble("mtc_clm_porcentaje_comision"));
                    cn.setMtc_clm_tipo_comision(rs.getString("mtc_clm_tipo_comision"));
                    cn.setMtc_clm_monto_a_superar(rs.getDouble("mtc_clm_monto_a_superar"));
                    cn.setMtc_clm_aplica_porcentaje(rs.getString("mtc_clm_aplica_porcentaje"));
                    cn.setMtc_clm_participacion_empresa(rs.getBoolean("mtc_clm_participacion_empresa"));
                    cn.setMtc_clm_concepto_participacion(rs.getString("mtc_clm_concepto_participacion"));
                    cn.setMtc_clm_porcentaje_participacion(rs.getDouble("mtc_clm_porcentaje_participacion"));
                }
            }
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
        
        return cn;
    }
    
    
}
