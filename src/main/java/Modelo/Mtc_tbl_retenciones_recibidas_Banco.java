/*
 * Static data-access methods for mtc_tbl_retenciones_recibidas that insert, update, read, delete,
 * test for and flag rows keyed by notaría id and access key. Every method first calls
 * establecerConexion on the shared helper, then takes a connection from getConexion inside
 * try-with-resources, so that connection is closed when the method returns. The insert and the
 * full update take the notaría id from the bean passed in. The other methods read it from the
 * static Mtc_clase_estaticos.id_notaria, so that field must already be set. Callers get any
 * SQLException back as a new SQLException.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Mtc_tbl_retenciones_recibidas_Banco {

    /**
     * One helper instance is shared by all static methods and all threads; its state changes on
     * each establecerConexion call.
     */
    static Mtc_clase_conexion conn_retb = new Mtc_clase_conexion();

    /**
     * Binds all eleven columns from m, runs the INSERT, writes the generated key back into m and
     * returns it. For example, if the database assigns key 57, m.getId_retencion_recibida()
     * becomes 57 and 57 is returned.
     */
    public static int registrar_retencion_recibida(Mtc_tbl_retenciones_recibidas m) throws SQLException {
        conn_retb.establecerConexion();
        try (Connection conn = conn_retb.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_retenciones_recibidas "
                    + "(mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso,"
                    + " mtc_clm_nro_factura, mtc_clm_porcentaje_renta, mtc_clm_porcentaje_iva,"
                    + " mtc_clm_imp_renta, mtc_clm_imp_iva, mtc_clm_total_retencion,"
                    + " mtc_clm_fecha_retencion, mtc_clm_fecha_factura) "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?);", Statement.RETURN_GENERATED_KEYS)) {
                pst.setInt(1, m.getId_notaria());
                pst.setInt(2, m.getId_usuario());
                pst.setString(3, m.getClave_acceso());
                pst.setString(4, m.getNro_factura());
                pst.setString(5, m.getPorcentaje_renta());
                pst.setString(6, m.getPorcentaje_iva());
                pst.setString(7, m.getImp_renta());
                pst.setString(8, m.getImp_iva());
                pst.setString(9, m.getTotal_retencion());
                pst.setDate(10, m.getFecha_retencion());
                pst.setString(11, m.getFecha_factura());
                pst.executeUpdate();
                try (ResultSet rs = pst.getGeneratedKeys()) {
                    // If no key comes back, m keeps whatever id it already had, and that value is
                    // returned instead.
                    if (rs.next()) {
                        m.setId_retencion_recibida(rs.getInt(1));
                    }
                }
                return m.getId_retencion_recibida();
            }
        } catch (SQLException e) {
            // Only the message text is carried over; the new exception does not chain the original
            // one.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Rewrites only the percentages, amounts and retention date of the row matching m's notaría id
     * and access key. It returns the affected-row count, so 0 means no row matched.
     */
    public static int editar_retencion_recibida(Mtc_tbl_retenciones_recibidas m) throws SQLException {
        conn_retb.establecerConexion();
        try (Connection conn = conn_retb.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_retenciones_recibidas SET "
                    + "mtc_clm_porcentaje_renta = ?, mtc_clm_porcentaje_iva = ?,"
                    + " mtc_clm_imp_renta = ?, mtc_clm_imp_iva = ?,"
                    + " mtc_clm_total_retencion = ?, mtc_clm_fecha_retencion = ? "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
                pst.setString(1, m.getPorcentaje_renta());
                pst.setString(2, m.getPorcentaje_iva());
                pst.setString(3, m.getImp_renta());
                pst.setString(4, m.getImp_iva());
                pst.setString(5, m.getTotal_retencion());
                pst.setDate(6, m.getFecha_retencion());
                pst.setInt(7, m.getId_notaria());
                pst.setString(8, m.getClave_acceso());
                return pst.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Always returns a bean, never null. When no row matches, the bean is empty: id 0 and every
     * other field null. Only the columns in the SELECT are filled.
     */
    public static Mtc_tbl_retenciones_recibidas consultaRetencionRecibida(String claveAcceso) throws SQLException {
        conn_retb.establecerConexion();
        Mtc_tbl_retenciones_recibidas m = new Mtc_tbl_retenciones_recibidas();
        try (Connection conn = conn_retb.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_retencion_recibida, mtc_clm_porcentaje_renta, "
                    + "mtc_clm_porcentaje_iva, mtc_clm_fecha_retencion, mtc_clm_imp_renta, mtc_clm_imp_iva, mtc_clm_total_retencion "
                    + "FROM mtc_tbl_retenciones_recibidas "
                    + "WHERE mtc_clm_clave_acceso = ? AND mtc_clm_id_notaria = ?;")) {
                pst.setString(1, claveAcceso);
                pst.setInt(2, Mtc_clase_estaticos.id_notaria);
                try (ResultSet rs = pst.executeQuery()) {
                    // Only the first matching row is read; any further rows for the same key are
                    // ignored.
                    if (rs.next()) {
                        m.setId_retencion_recibida(rs.getInt("mtc_clm_id_retencion_recibida"));
                        m.setPorcentaje_renta(rs.getString("mtc_clm_porcentaje_renta"));
                        m.setPorcentaje_iva(rs.getString("mtc_clm_porcentaje_iva"));
                        m.setFecha_retencion(rs.getDate("mtc_clm_fecha_retencion"));
                        m.setImp_renta(rs.getString("mtc_clm_imp_renta"));
                        m.setImp_iva(rs.getString("mtc_clm_imp_iva"));
                        m.setTotal_retencion(rs.getString("mtc_clm_total_retencion"));
                    }
                }
                return m;
            }
        } catch (SQLException e) {
            // Here the original exception is kept as the cause rather than copied as a message.
            throw new SQLException(e);
        }
    }

    /**
     * Returns the number of rows deleted for the current notaría and this access key, which is 0
     * when nothing matched.
     */
    public static int eliminarRetencionRecibida(String claveAcceso) throws SQLException {
        conn_retb.establecerConexion();
        try (Connection conn = conn_retb.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_retenciones_recibidas WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setString(2, claveAcceso);
                return pst.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * True as soon as at least one matching row exists; no column value is read.
     */
    public static boolean consultarExistenciaRetencionRecibida(String claveAcceso) throws SQLException {
        conn_retb.establecerConexion();
        try (Connection conn = conn_retb.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_retencion_recibida FROM mtc_tbl_retenciones_recibidas WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setString(2, claveAcceso);
                try (ResultSet rs = pst.executeQuery()) {
                    return rs.next();
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Writes op unchanged into mtc_clm_existe_cxc, with no check on its range, and returns the
     * number of rows updated.
     */
    public static int editarExistenciaCXCEnRetencion(int op, String claveAcceso) throws SQLException {
        conn_retb.establecerConexion();
        try (Connection conn = conn_retb.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_retenciones_recibidas SET mtc_clm_existe_cxc = ? WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
                pst.setInt(1, op);
                pst.setInt(2, Mtc_clase_estaticos.id_notaria);
                pst.setString(3, claveAcceso);
                return pst.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

}
