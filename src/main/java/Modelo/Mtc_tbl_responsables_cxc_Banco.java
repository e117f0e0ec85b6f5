/*
 * Creates, lists, edits and authorises responsables CXC rows and checks whether one exists.
 * Methods that take a Connection use the caller's connection and leave it open. The static
 * selection, edit and authorise methods open their own connection through the shared conn_resp
 * holder and close it with try-with-resources. The insert and the procedure listing scope rows to
 * the notary in Mtc_clase_estaticos, while edit, authorise and the existence check use the notary
 * id inside the bean they are given.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_responsables_cxc_Banco {

    /**
     * Shared by every static method here. Each of them calls establecerConexion before getConexion
     * and closes the connection it gets.
     */
    static Mtc_clase_conexion conn_resp = new Mtc_clase_conexion();

    /**
     * Returns the executeUpdate row count, which is 1 for one inserted row. The autorizado column
     * is not written here, so the new row takes whatever the table supplies for it.
     */
    public static int registrar_Responsable_CXC(Connection conexion, Mtc_tbl_responsables_cxc m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement(
                    "INSERT INTO mtc_tbl_responsables_cxc (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_identificacion, mtc_clm_nombre_responsable, mtc_clm_telefono, mtc_clm_email, mtc_clm_fecha_registro) "
                    + "VALUES(?,?,?,?,?,?,CURDATE())")) {
            ps.setInt(1, Mtc_clase_estaticos.id_notaria);
            ps.setInt(2, Mtc_clase_estaticos.id_usuario);
            ps.setString(3, m.getMtc_clm_identificacion());
            ps.setString(4, m.getMtc_clm_nombre_responsable());
            ps.setString(5, m.getMtc_clm_telefono());
            ps.setString(6, m.getMtc_clm_email());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_responsables_cxc_Banco: " + e.getMessage());
        }
    }

    /**
     * This is an instance method, unlike the others. The CallableStatement is left open so that
     * the returned ResultSet stays readable, and the caller closes the ResultSet and the
     * connection.
     */
    public ResultSet consultar_Responsables_CXC(Connection conexion) throws SQLException {
        try {
            CallableStatement cst = conexion.prepareCall("call proc_consultar_Responsables_CXC(?)");
            cst.setInt(1, Mtc_clase_estaticos.id_notaria);
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_responsables_cxc_Banco, \nconsultar_Responsables_CXC: \n" + e.getMessage());
        }
    }

    /**
     * Keeps rows whose autorizado equals the argument exactly and sorts them by name. The rows are
     * copied into beans because try-with-resources closes the connection before the method
     * returns. If nothing matches, the list is empty rather than null.
     */
    public static List<Mtc_tbl_responsables_cxc> seleccion_Responsables_CXC(int autorizado) throws SQLException {
        List<Mtc_tbl_responsables_cxc> lista = new ArrayList<>();
        conn_resp.establecerConexion();
        try (Connection conn = conn_resp.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "SELECT mtc_clm_id_responsable_cxc, mtc_clm_identificacion, mtc_clm_nombre_responsable, mtc_clm_telefono, mtc_clm_email "
                        + "FROM mtc_tbl_responsables_cxc WHERE mtc_clm_id_notaria = ? "
                        + "AND mtc_clm_autorizado = ? "
                        + "ORDER BY mtc_clm_nombre_responsable;");) {

            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, autorizado);

            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_responsables_cxc m = new Mtc_tbl_responsables_cxc();
                    m.setMtc_clm_id_responsable_cxc(rs.getInt("mtc_clm_id_responsable_cxc"));
                    m.setMtc_clm_identificacion(rs.getString("mtc_clm_identificacion"));
                    m.setMtc_clm_nombre_responsable(rs.getString("mtc_clm_nombre_responsable"));
                    m.setMtc_clm_telefono(rs.getString("mtc_clm_telefono"));
                    m.setMtc_clm_email(rs.getString("mtc_clm_email"));
                    lista.add(m);
                }
            }
            return lista;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * The key columns come from the bean, so an id left at 0 matches no row and the method returns
     * 0.
     */
    public static int editar_Responsable_CXC(Mtc_tbl_responsables_cxc m) throws SQLException {
        conn_resp.establecerConexion();
        try (Connection conn = conn_resp.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "UPDATE mtc_tbl_responsables_cxc set mtc_clm_identificacion = ?, mtc_clm_nombre_responsable = ?, mtc_clm_telefono = ?, mtc_clm_email = ? "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_responsable_cxc = ?;");) {

            pst.setString(1, m.getMtc_clm_identificacion());
            pst.setString(2, m.getMtc_clm_nombre_responsable());
            pst.setString(3, m.getMtc_clm_telefono());
            pst.setString(4, m.getMtc_clm_email());
            pst.setInt(5, m.getMtc_clm_id_notaria());
            pst.setInt(6, m.getMtc_clm_id_responsable_cxc());

            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Sets the flag only for the row matched by the bean's notary id and responsable id, and
     * returns the number of rows changed.
     */
    public static int autorizar_Responsable_CXC(Mtc_tbl_responsables_cxc m) throws SQLException {
        conn_resp.establecerConexion();
        try (Connection conn = conn_resp.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "UPDATE mtc_tbl_responsables_cxc SET mtc_clm_autorizado = ? "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_responsable_cxc = ?;");) {

            pst.setInt(1, m.getMtc_clm_autorizado());
            pst.setInt(2, m.getMtc_clm_id_notaria());
            pst.setInt(3, m.getMtc_clm_id_responsable_cxc());
            return pst.executeUpdate();

        } catch (SQLException e) {
            // Unlike the other methods, this wraps the whole exception as the cause, so the stack
            // trace is kept.
            throw new SQLException(e);
        }
    }

    /**
     * Returns 1 if the procedure gives back at least one row and 0 otherwise. The statement and
     * ResultSet are closed here, but the caller's connection is left open.
     */
    public static int consultar_Existencia_Responsable_CXC(Connection conexion, Mtc_tbl_responsables_cxc m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_consultar_Existencia_Responsable_CXC(?,?)")) {
            cst.setInt(1, m.getMtc_clm_id_notaria());
            cst.setString(2, m.getMtc_clm_identificacion());
            try (ResultSet rs = cst.executeQuery()) {
                return rs.next() ? 1 : 0;
            }
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_responsables_cxc_Banco \nconsultar_Existencia_Responsable_CXC: \n" + e.getMessage());
        }
    }
}
