/*
 * Reads and writes mtc_tbl_conta_retenciones rows over JDBC through one static Mtc_clase_conexion
 * that all methods share. guardar inserts or updates one model object, and nroSecuencialRetencion
 * splits the highest-sequence retention number of the current notaria. listar returns the rows of
 * one mtc_clm_id_compra that are not flagged, and anularRetencion flags them. Each method calls
 * establecerConexion before getConexion and closes connection, statement and result set in
 * try-with-resources. SQL errors are rethrown as a new SQLException carrying only the original
 * message text.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_retenciones_Banco {

    static Mtc_clase_conexion conn_ret = new Mtc_clase_conexion();

    public static int guardar(Mtc_tbl_conta_retenciones m) throws SQLException {
        String sql = "";
        // A null id or one of 0 or less selects the INSERT. The same test is repeated below to
        // bind the WHERE key, so both tests must change together.
        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_conta_retenciones SET mtc_clm_id_notaria = ?, mtc_clm_id_compra =?, mtc_clm_fecha_autorizacion = ?, "
                    + "mtc_clm_nro_autorizacion = ?, mtc_clm_fecha_emision = ?, mtc_clm_clave_acceso = ?, mtc_clm_nro_factura = ?, "
                    + "mtc_clm_nro_retencion = ?, mtc_clm_nro_secuencial = ?, mtc_clm_tipo_retencion = ?, mtc_clm_codigo_retencion = ?, "
                    + "mtc_clm_descripcion_retencion = ?, mtc_clm_valor_base = ?, mtc_clm_porcentaje = ?, "
                    + "mtc_clm_valor_retenido = ?, mtc_clm_codigo_cuenta = ? WHERE mtc_clm_id = ?;";
        } else {
            // Placeholders 1 to 16 name the columns in the same order as the UPDATE's SET list, so
            // one set of bindings fits both statements. mtc_clm_anulado is absent from both.
            sql = "INSERT INTO mtc_tbl_conta_retenciones (mtc_clm_id_notaria, mtc_clm_id_compra, mtc_clm_fecha_autorizacion, "
                    + "mtc_clm_nro_autorizacion, mtc_clm_fecha_emision, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                    + "mtc_clm_nro_retencion, mtc_clm_nro_secuencial, mtc_clm_tipo_retencion, mtc_clm_codigo_retencion, "
                    + "mtc_clm_descripcion_retencion, mtc_clm_valor_base, mtc_clm_porcentaje, "
                    + "mtc_clm_valor_retenido, mtc_clm_codigo_cuenta) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        }
        conn_ret.establecerConexion();
        try (Connection conn = conn_ret.getConexion();
                PreparedStatement pst = conn.prepareStatement(sql);) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_compra());
            pst.setString(3, m.getMtc_clm_fecha_autorizacion());
            pst.setString(4, m.getMtc_clm_nro_autorizacion());
            pst.setString(5, m.getMtc_clm_fecha_emision());
            pst.setString(6, m.getMtc_clm_clave_acceso());
            pst.setString(7, m.getMtc_clm_nro_factura());
            pst.setString(8, m.getMtc_clm_nro_retencion());
            pst.setInt(9, m.getMtc_clm_nro_secuencial());
            pst.setString(10, m.getMtc_clm_tipo_retencion());
            pst.setString(11, m.getMtc_clm_codigo_retencion());
            pst.setString(12, m.getMtc_clm_descripcion_retencion());
            pst.setDouble(13, m.getMtc_clm_valor_base());
            pst.setString(14, m.getMtc_clm_porcentaje());
            pst.setDouble(15, m.getMtc_clm_valor_retencion());
            pst.setString(16, m.getMtc_clm_codigo_cuenta());
            // Only the UPDATE has a 17th placeholder: with id 42 it is bound to 42, and for an
            // INSERT nothing is bound here.
            if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                pst.setInt(17, m.getMtc_clm_id());
            }
            // Returns the affected row count, such as 1 for an insert and 0 for an UPDATE whose id
            // matches no row.
            return pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Returns null when the notaria has no rows yet, so callers must check before indexing the
     * array.
     */
    public static String[] nroSecuencialRetencion() throws SQLException {
        conn_ret.establecerConexion();
        String[] nroSecuencial = null;
        try (Connection conn = conn_ret.getConexion(); 
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_nro_retencion as secuencial FROM mtc_tbl_conta_retenciones "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_secuencial = (select MAX(mtc_clm_nro_secuencial) from mtc_tbl_conta_retenciones where mtc_clm_id_notaria = ?) limit 1;")) {
            // The id is bound twice because both the outer query and the MAX subquery must be
            // limited to the same notaria. limit 1 keeps a single row when several share the
            // maximum.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            try (ResultSet rs = pst.executeQuery();) {
                if(rs.next()){
                    // Splits on every hyphen, so a value like 001-002-000000045 gives three parts
                    // and a value without hyphens gives a one-element array.
                    nroSecuencial = rs.getString("secuencial").split("-");
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return nroSecuencial;
    }

    /**
     * Unlike the other methods it is not static and needs an instance. It returns rows in
     * mtc_clm_id order, or an empty list when the id has no rows with mtc_clm_anulado = 0.
     */
    public List<Mtc_tbl_conta_retenciones> listar(int idCompra) throws SQLException {
        conn_ret.establecerConexion();
        List<Mtc_tbl_conta_retenciones> detalle_retenciones = new ArrayList<>();
        try (Connection conn = conn_ret.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_tipo_retencion, mtc_clm_valor_base, mtc_clm_codigo_retencion, "
                        + "mtc_clm_porcentaje, mtc_clm_valor_retenido, mtc_clm_codigo_cuenta, mtc_clm_nro_retencion "
                        + "FROM mtc_tbl_conta_retenciones WHERE mtc_clm_id_compra = ? AND mtc_clm_anulado = 0 ORDER BY mtc_clm_id;");) {
            pst.setInt(1, idCompra);
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_retenciones ret = new Mtc_tbl_conta_retenciones();
                    ret.setMtc_clm_tipo_retencion(rs.getString("mtc_clm_tipo_retencion"));
                    ret.setMtc_clm_valor_base(rs.getDouble("mtc_clm_valor_base"));
                    ret.setMtc_clm_codigo_retencion(rs.getString("mtc_clm_codigo_retencion"));
                    ret.setMtc_clm_porcentaje(rs.getString("mtc_clm_porcentaje"));
                    // The column mtc_clm_valor_retenido fills the model's valor_retencion field.
                    ret.setMtc_clm_valor_retencion(rs.getDouble("mtc_clm_valor_retenido"));
                    ret.setMtc_clm_codigo_cuenta(rs.getString("mtc_clm_codigo_cuenta"));
                    ret.setMtc_clm_nro_retencion(rs.getString("mtc_clm_nro_retencion"));
                    detalle_retenciones.add(ret);
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return detalle_retenciones;
    }

    /**
     * Sets the flag on every row of the given mtc_clm_id_compra, already flagged ones included,
     * and returns how many rows matched. The rows stay in the table, but listar no longer returns
     * them.
     */
    public static int anularRetencion(int idCompra) throws SQLException {
        conn_ret.establecerConexion();
        try (Connection conn = conn_ret.getConexion(); 
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_conta_retenciones SET mtc_clm_anulado = 1 WHERE mtc_clm_id_compra = ?;")) {
            pst.setInt(1, idCompra);
            return pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

}
