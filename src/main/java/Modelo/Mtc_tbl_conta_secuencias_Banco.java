/*
 * Reads and writes rows of mtc_tbl_conta_secuencias over JDBC. Every method first calls
 * establecerConexion on the shared static conn_sec, then takes its connection with getConexion
 * inside try-with-resources, so the connection is closed when the call ends. guardar picks INSERT
 * or UPDATE from the id and binds the same six fields for both. listar joins each row to its
 * document-type detail and builds model objects. eliminar deletes by id. nroSecuencialSecuencias
 * returns the first matching sequence split into its three parts.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_secuencias_Banco {

    /**
     * Shared by all four methods, static and instance alike, which is why each method
     * re-establishes the connection before taking it.
     */
    static Mtc_clase_conexion conn_sec = new Mtc_clase_conexion();
    
    public Mtc_tbl_conta_secuencias_Banco() {
        // Constructor vacío
    }

    public static int guardar(Mtc_tbl_conta_secuencias m) throws SQLException {
        String sql;
        // A null, zero or negative id means a new row. For example, id 0 runs the INSERT with six
        // placeholders, while id 5 runs the UPDATE with seven.
        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_conta_secuencias SET mtc_clm_id_notaria = ?, mtc_clm_descripcion = ?, mtc_clm_cod_tipo_comprobante = ?, mtc_clm_sucursal = ?, mtc_clm_punto_emision = ?, mtc_clm_nro_inicial = ? WHERE mtc_clm_id = ?;";
        } else {
            sql = "INSERT INTO mtc_tbl_conta_secuencias(mtc_clm_id_notaria, mtc_clm_descripcion, mtc_clm_cod_tipo_comprobante, mtc_clm_sucursal, mtc_clm_punto_emision, mtc_clm_nro_inicial) VALUES(?,?,?,?,?,?);";
        }
        conn_sec.establecerConexion();
        try (Connection conn = conn_sec.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement(sql)) {
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setString(2, m.getMtc_clm_descripcion());
                pst.setString(3, m.getMtc_clm_cod_tipo_comprobante());
                pst.setString(4, m.getMtc_clm_sucursal());
                pst.setString(5, m.getMtc_clm_punto_emision());
                pst.setString(6, m.getMtc_clm_nro_inicial());
                // The same test is repeated so that parameter 7 is bound only for the UPDATE. The
                // INSERT text has just six placeholders.
                if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                    pst.setInt(7, m.getMtc_clm_id());
                }
                // Returns the affected row count, so an UPDATE whose id matches no row returns 0.
                return pst.executeUpdate();
            }
        } catch (SQLException e) {
            // Failures reach the caller unchecked, as a RuntimeException that keeps only the
            // original message.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Returns the sequences of the notaria id taken from m, or an empty list when there are none.
     * Because of the INNER JOIN, a sequence whose type code has no row in
     * mtc_tbl_sri_ats_tipo_comprobante is not returned.
     */
    public List<Mtc_tbl_conta_secuencias> listar(Mtc_tbl_conta_secuencias m) throws SQLException {
        conn_sec.establecerConexion();
        List<Mtc_tbl_conta_secuencias> lista_secuencias = new ArrayList<>();
        try (Connection conn = conn_sec.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT s.mtc_clm_id, s.mtc_clm_descripcion, s.mtc_clm_cod_tipo_comprobante as codTipoDoc, c.mtc_clm_detalle, s.mtc_clm_sucursal, s.mtc_clm_punto_emision, s.mtc_clm_nro_inicial FROM mtc_tbl_conta_secuencias s INNER JOIN mtc_tbl_sri_ats_tipo_comprobante c ON c.mtc_clm_codigo = s.mtc_clm_cod_tipo_comprobante WHERE s.mtc_clm_id_notaria = ?;")) {
                pst.setInt(1, m.getMtc_clm_id_notaria());
                try (ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) {
                        Mtc_tbl_conta_secuencias s = new Mtc_tbl_conta_secuencias();
                        s.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                        s.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                        s.setMtc_clm_cod_tipo_comprobante(rs.getString("codTipoDoc"));
                        // The attached comprobante object is filled with the detail text only.
                        Mtc_tbl_sri_ats_tipo_comprobante c = new Mtc_tbl_sri_ats_tipo_comprobante();
                        c.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                        s.setComprobante(c);
                        s.setMtc_clm_sucursal(rs.getString("mtc_clm_sucursal"));
                        s.setMtc_clm_punto_emision(rs.getString("mtc_clm_punto_emision"));
                        s.setMtc_clm_nro_inicial(rs.getString("mtc_clm_nro_inicial"));
                        lista_secuencias.add(s);
                    }
                }
                return lista_secuencias;
            }
        } catch (SQLException e) {
            // Rethrown as a new SQLException carrying only the message.
            throw new SQLException(e.getMessage());
        }
    }

    public static int eliminar(Integer id) throws SQLException {
        conn_sec.establecerConexion();
        try (Connection conn = conn_sec.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_conta_secuencias WHERE mtc_clm_id = ?;")) {
                pst.setInt(1, id);
                return pst.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Looks up the sequence by notaria and document type, and reads only the first row. Returns
     * null if there is none. The database joins the parts with "-" and Java splits them again:
     * sucursal "001", punto "002" and nro "000123" give "001-002-000123", which becomes
     * {"001","002","000123"}. A part that itself contains "-" would produce more than three
     * elements.
     */
    public static String[] nroSecuencialSecuencias(Mtc_tbl_conta_secuencias m) throws SQLException {
        conn_sec.establecerConexion();
        String[] nroSecuencial = null;
        try (Connection conn = conn_sec.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT concat(mtc_clm_sucursal, \"-\", mtc_clm_punto_emision, \"-\", mtc_clm_nro_inicial) as secuencial FROM mtc_tbl_conta_secuencias\n"
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_cod_tipo_comprobante = ?;")) {
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setString(2, m.getMtc_clm_cod_tipo_comprobante());
                try (ResultSet rs = pst.executeQuery()) {
                    if (rs.next()) {
                        nroSecuencial = rs.getString("secuencial").split("-");
                    }
                }
                return nroSecuencial;
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
