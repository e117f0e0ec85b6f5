/*
 * Reads and writes rows of the table of actions taken on a registered alert through JDBC: it
 * inserts one row, updates rows by alert id, loads one row by alert id, and clears the trust flag
 * of one row by its own id. Every method first calls establecerConexion on the shared static
 * conn_acc_ar. It then takes its connection in try-with-resources, so that connection is closed
 * when the method returns or throws. Each SQLException is rethrown wrapped in a new SQLException
 * whose cause is the original.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco {
    /**
     * Shared by all the static methods. Each call runs establecerConexion again before
     * getConexion, so the methods rely on that order rather than on a connection kept open between
     * calls.
     */
    static Mtc_clase_conexion conn_acc_ar = new Mtc_clase_conexion();

    public Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco() {
    }
    
    
    /**
     * Inserts one row with ten bound parameters in column order and returns the update count, 1
     * when the insert succeeds. mtc_clm_id is not in the column list, so its value is left to the
     * table.
     */
    public static int guardar(Mtc_tbl_laft_acciones_realizadas_alerta_registrada ar) throws SQLException{        
            conn_acc_ar.establecerConexion();
            try (Connection conn = conn_acc_ar.getConexion()){
                String sql = "INSERT INTO mtc_tbl_laft_acciones_realizadas_alerta_registrada (mtc_clm_id_notaria, mtc_clm_id_alerta, mtc_clm_id_usuario, mtc_clm_fecha_revision, mtc_clm_cliente_de_confianza, mtc_clm_alerta_descartada, mtc_clm_motivo_descarte, mtc_clm_escalar_tipo, mtc_clm_escalar_nivel_riesgo, mtc_clm_observacion) VALUES(?,?,?,?,?,?,?,?,?,?);";
                try (PreparedStatement pst = conn.prepareStatement(sql)) {
                    pst.setInt(1, ar.getMtc_clm_id_notaria() );
                    pst.setInt(2,ar.getMtc_clm_id_alerta());
                    pst.setInt(3, ar.getMtc_clm_id_usuario());
                    // The review date is bound as text, so the stored value is whatever string the
                    // entity holds.
                    pst.setString(4, ar.getMtc_clm_fecha_revision());
                    pst.setInt(5, ar.getMtc_clm_cliente_de_confianza());
                    pst.setInt(6, ar.getMtc_clm_alerta_descartada());
                    pst.setString(7, ar.getMtc_clm_motivo_descarte());
                    pst.setString(8, ar.getMtc_clm_escalar_tipo());
                    pst.setString(9, ar.getMtc_clm_escalar_nivel_riesgo());
                    pst.setString(10, ar.getMtc_clm_observacion());
                    return pst.executeUpdate();
                }
            } catch (SQLException e) {
                // Wrapping keeps the original exception as the cause, so its SQLState and message
                // stay reachable through getCause.
                throw new SQLException(e);
            }
    }
    
    /**
     * Matches on mtc_clm_id_alerta rather than the row id, so every row for that alert receives
     * the same values and the return value counts them; 0 means no row exists for the alert. The
     * notary id is not changed here.
     */
    public static int editar(Mtc_tbl_laft_acciones_realizadas_alerta_registrada ar) throws SQLException{        
            conn_acc_ar.establecerConexion();
            try (Connection conn = conn_acc_ar.getConexion()){
                String sql = "UPDATE mtc_tbl_laft_acciones_realizadas_alerta_registrada SET mtc_clm_id_usuario = ?, mtc_clm_fecha_revision = ?, mtc_clm_cliente_de_confianza = ?, mtc_clm_alerta_descartada = ?, mtc_clm_motivo_descarte = ?, mtc_clm_escalar_tipo = ?, mtc_clm_escalar_nivel_riesgo =?, mtc_clm_observacion = ? WHERE mtc_clm_id_alerta = ?;";
                try (PreparedStatement pst = conn.prepareStatement(sql)) {
                    pst.setInt(1, ar.getMtc_clm_id_usuario());
                    pst.setString(2, ar.getMtc_clm_fecha_revision());
                    pst.setInt(3, ar.getMtc_clm_cliente_de_confianza());
                    pst.setInt(4, ar.getMtc_clm_alerta_descartada());
                    pst.setString(5, ar.getMtc_clm_motivo_descarte());
                    pst.setString(6, ar.getMtc_clm_escalar_tipo());
                    pst.setString(7, ar.getMtc_clm_escalar_nivel_riesgo());
                    pst.setString(8, ar.getMtc_clm_observacion());
                    // The WHERE parameter comes last, at index 9, after the eight SET values,
                    // which matches the order of the placeholders in the statement.
                    pst.setInt(9,ar.getMtc_clm_id_alerta());
                    return pst.executeUpdate();
                }
            } catch (SQLException e) {
                throw new SQLException(e);
            }
    }
    
    /**
     * Returns a new entity even when nothing matches. In that case its fields keep the values the
     * entity's constructor left, for example mtc_clm_id stays 0.
     */
    public static Mtc_tbl_laft_acciones_realizadas_alerta_registrada porIdAlerta(int idAlerta) throws SQLException{        
            conn_acc_ar.establecerConexion();
            Mtc_tbl_laft_acciones_realizadas_alerta_registrada ar =  new Mtc_tbl_laft_acciones_realizadas_alerta_registrada();
            
            try (Connection conn = conn_acc_ar.getConexion()){
                // Only these seven columns are read, so the alert, notary, user and review date
                // fields of the returned entity are not filled from the row.
                String sql = "SELECT mtc_clm_id, mtc_clm_cliente_de_confianza, mtc_clm_alerta_descartada, mtc_clm_motivo_descarte, mtc_clm_escalar_tipo, mtc_clm_escalar_nivel_riesgo, mtc_clm_observacion FROM mtc_tbl_laft_acciones_realizadas_alerta_registrada WHERE mtc_clm_id_alerta = ?;";                
                try (PreparedStatement pst = conn.prepareStatement(sql)) {
                    pst.setInt(1, idAlerta);
                    
                    try (ResultSet rs = pst.executeQuery()) {
                        // Uses if rather than while, so when several rows share the alert id only
                        // the first one returned is copied.
                        if (rs.next()) {
                            ar.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                            ar.setMtc_clm_cliente_de_confianza(rs.getInt("mtc_clm_cliente_de_confianza"));
                            ar.setMtc_clm_alerta_descartada(rs.getInt("mtc_clm_alerta_descartada"));
                            ar.setMtc_clm_motivo_descarte(rs.getString("mtc_clm_motivo_descarte"));
                            ar.setMtc_clm_escalar_tipo(rs.getString("mtc_clm_escalar_tipo"));
                            ar.setMtc_clm_escalar_nivel_riesgo(rs.getString("mtc_clm_escalar_nivel_riesgo"));
                            ar.setMtc_clm_observacion(rs.getString("mtc_clm_observacion"));
                        }                       
                    }
                    
                    return ar;
                }
            } catch (SQLException e) {
                throw new SQLException(e);
            }
    }
    
    /**
     * Sets the trust flag to 0 on the row whose own mtc_clm_id matches, unlike editar, which
     * targets the alert id. Returns 0 when no row has that id.
     */
    public static int eliminarCheckDeConfianzaEnAccionRealizada(int id) throws SQLException{
        conn_acc_ar.establecerConexion();
            try (Connection conn = conn_acc_ar.getConexion()){
                String sql = "UPDATE mtc_tbl_laft_acciones_realizadas_alerta_registrada SET mtc_clm_cliente_de_confianza = 0 WHERE mtc_clm_id = ?;";
                try (PreparedStatement pst = conn.prepareStatement(sql)) {
                    pst.setInt(1, id);                    
                    return pst.executeUpdate();
                }
            } catch (SQLException e) {
                throw new SQLException(e);
            }   
    }
}
