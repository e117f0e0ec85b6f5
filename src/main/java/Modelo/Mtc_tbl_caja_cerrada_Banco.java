/*
 * Inserts, lists, checks and deletes rows of mtc_tbl_caja_cerrada through JDBC prepared
 * statements, with one static method per operation. Each method first calls establecerConexion on
 * the shared helper and then opens getConexion in try-with-resources, so the connection, statement
 * and result set are closed before it returns. The three lookups all match on the same key: the
 * notaria id from Mtc_clase_estaticos.id_notaria, a user id and the registration date text.
 * Because the key is the same, they always see the same set of rows.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_caja_cerrada_Banco {
    /**
     * One helper instance is shared by every static method, and each call runs establecerConexion
     * on it again before asking for a connection.
     */
    static Mtc_clase_conexion conn_caja_cerrada = new Mtc_clase_conexion();

    public static int cerrarCaja(Mtc_tbl_caja_cerrada m) throws SQLException {
        int filas_afectadas = 0;
        conn_caja_cerrada.establecerConexion();
        try (Connection conn = conn_caja_cerrada.getConexion()) {
            // The fourteen placeholders follow the column list in order, so adding or moving a
            // column means renumbering the setters below.
            try (PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_caja_cerrada (mtc_clm_id_notaria, mtc_clm_id_usuario,\n"
                    + "mtc_clm_fecha_registro, mtc_clm_detalle, mtc_clm_ingreso, mtc_clm_egreso, mtc_clm_cheque, \n"
                    + "mtc_clm_transferencia_bancaria, mtc_clm_tarjeta_credito, mtc_clm_tarjeta_debito, \n"
                    + "mtc_clm_retenciones, mtc_clm_cxc, mtc_clm_nc, mtc_clm_fecha_cierre_caja) \n"
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?);")) {
                // Unlike the other methods, this one takes the notaria id from the passed object
                // rather than from Mtc_clase_estaticos.id_notaria. A row saved with a different id
                // will not be seen by consultar, cajaCerrada or eliminar.
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setInt(2, m.getMtc_clm_id_usuario());
                // Dates and amounts are bound as strings, so this date text must be identical to
                // the fecha later passed to the lookups for them to find the row.
                pst.setString(3, m.getMtc_clm_fecha_registro());
                pst.setString(4, m.getMtc_clm_detalle());
                pst.setString(5, m.getMtc_clm_ingreso());
                pst.setString(6, m.getMtc_clm_egreso());
                pst.setString(7, m.getMtc_clm_cheque());
                pst.setString(8, m.getMtc_clm_transferencia_bancaria());
                pst.setString(9, m.getMtc_clm_tarjeta_credito());
                pst.setString(10, m.getMtc_clm_tarjeta_debito());
                pst.setString(11, m.getMtc_clm_retenciones());
                pst.setString(12, m.getMtc_clm_cxc());
                pst.setString(13, m.getMtc_clm_nc());
                pst.setString(14, m.getMtc_clm_fecha_cierre_caja());
                // Returns the affected-row count, which is 1 for this single-row insert.
                filas_afectadas = pst.executeUpdate();
            }
        } catch (SQLException ex) {
            // Only the message is carried over; the SQLState, vendor code and cause of the
            // original exception are not copied.
            throw new SQLException(ex.getMessage());
        }
        return filas_afectadas;
    }

    public static List<Mtc_tbl_caja_cerrada> consultar(String fecha, int idUsuarioModulo) throws SQLException {
        conn_caja_cerrada.establecerConexion();
        try (Connection conn = conn_caja_cerrada.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_detalle, mtc_clm_ingreso, mtc_clm_egreso, mtc_clm_cheque, \n"
                    + "mtc_clm_transferencia_bancaria, mtc_clm_tarjeta_credito, mtc_clm_tarjeta_debito, mtc_clm_retenciones, \n"
                    + "mtc_clm_cxc, mtc_clm_nc FROM mtc_tbl_caja_cerrada WHERE mtc_clm_id_notaria = ? AND \n"
                    + "mtc_clm_id_usuario = ? AND mtc_clm_fecha_registro = ?;")) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setInt(2, idUsuarioModulo);
                pst.setString(3, fecha);
                // The list is empty, not null, when no row matches. There is no ORDER BY, so rows
                // come back in whatever order the database yields.
                List<Mtc_tbl_caja_cerrada> caja_cerrada = new ArrayList<>();
                try (ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) {
                        // Only these ten columns are filled, so the ids and both dates stay at 0
                        // or null in the returned objects.
                        Mtc_tbl_caja_cerrada m = new Mtc_tbl_caja_cerrada();
                        m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                        m.setMtc_clm_ingreso(rs.getString("mtc_clm_ingreso"));
                        m.setMtc_clm_egreso(rs.getString("mtc_clm_egreso"));
                        m.setMtc_clm_cheque(rs.getString("mtc_clm_cheque"));
                        m.setMtc_clm_transferencia_bancaria(rs.getString("mtc_clm_transferencia_bancaria"));
                        m.setMtc_clm_tarjeta_credito(rs.getString("mtc_clm_tarjeta_credito"));
                        m.setMtc_clm_tarjeta_debito(rs.getString("mtc_clm_tarjeta_debito"));
                        m.setMtc_clm_retenciones(rs.getString("mtc_clm_retenciones"));
                        m.setMtc_clm_cxc(rs.getString("mtc_clm_cxc"));
                        m.setMtc_clm_nc(rs.getString("mtc_clm_nc"));
                        caja_cerrada.add(m);
                    }
                }
                return caja_cerrada;
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    public static Boolean cajaCerrada(int idUsuarioModulo, String fecha) throws SQLException {
        conn_caja_cerrada.establecerConexion();
        try (Connection conn = conn_caja_cerrada.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_caja_cerrada FROM mtc_tbl_caja_cerrada WHERE "
                    + "mtc_clm_id_notaria = ? AND mtc_clm_id_usuario = ? AND mtc_clm_fecha_registro = ?;")) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setInt(2, idUsuarioModulo);
                pst.setString(3, fecha);
                try (ResultSet rs = pst.executeQuery()) {
                    // Returns true as soon as one matching row exists. If a date was closed twice,
                    // the result is still true, and consultar would return both rows.
                    return rs.next();
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * The argument order here is user id, then date, which is the reverse of consultar.
     */
    public static int eliminar(int idUsuarioModulo, String fecha) throws SQLException {
        conn_caja_cerrada.establecerConexion();

        int filas_afectadas = 0;
        try (Connection conn = conn_caja_cerrada.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_caja_cerrada WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_usuario = ? AND mtc_clm_fecha_registro = ?;")) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setInt(2, idUsuarioModulo);
                pst.setString(3, fecha);
                // Deletes every row with this key, not just one, and returns 0 when none matched
                // or, for example, 2 when the same date had two rows.
                filas_afectadas = pst.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return filas_afectadas;
    }
}
