/*
 * Stores, changes, lists and deletes payment-method rows of mtc_tbl_forma_de_pago through JDBC
 * prepared statements. Every static method except registrarFormasDePago shares the single static
 * conn_fdp: it calls establecerConexion, then takes the connection into a try-with-resources block
 * that closes it when the statement finishes. Write methods return the affected-row count from
 * executeUpdate, and the query returns partly filled objects. Any SQLException is rethrown in a
 * new one. registrarFormasDePago instead writes through a connection the caller supplies and
 * leaves it open.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_forma_de_pago_Banco {

    //Declarar la conexión
    static Mtc_clase_conexion conn_fdp = new Mtc_clase_conexion();

    /**
     * Inserts one row from every value of m except the id and returns the row count, normally 1.
     * Valor and fecha are bound as text exactly as m holds them.
     */
    public static int registrar_forma_de_pago(Mtc_tbl_forma_de_pago m) throws SQLException {
        conn_fdp.establecerConexion();
        int filas = 0;
        try (Connection conn = conn_fdp.getConexion(); PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_forma_de_pago (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_tipo_forma_de_pago, mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_valor_pago, mtc_clm_fecha_registro, mtc_clm_cod_sri) VALUES(?,?,?,?,?,?,?,?);");) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_usuario());
            pst.setString(3, m.getMtc_clm_tipo_forma_de_pago());
            pst.setString(4, m.getMtc_clm_clave_acceso());
            pst.setString(5, m.getMtc_clm_nro_factura());
            pst.setString(6, m.getMtc_clm_valor_pago());
            pst.setString(7, m.getMtc_clm_fecha_registro());
            pst.setString(8, m.getMtc_clm_cod_sri());
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            // Wraps the original exception as the cause of a new SQLException, so callers find the
            // driver's error one level down the chain.
            throw new SQLException(e);
        }
        return filas;
    }

    /**
     * Rewrites only valor, tipo and cod_sri of the row whose id equals m's id. It returns 0 and
     * changes nothing when no row has that id.
     */
    public static int editar_forma_de_pago(Mtc_tbl_forma_de_pago m) throws SQLException {
        conn_fdp.establecerConexion();
        int filas = 0;
        try (Connection conn = conn_fdp.getConexion(); PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_forma_de_pago SET mtc_clm_valor_pago = ?, mtc_clm_tipo_forma_de_pago = ?, mtc_clm_cod_sri = ? WHERE mtc_clm_id_forma_de_pago = ?;");) {
            pst.setString(1, m.getMtc_clm_valor_pago());
            pst.setString(2, m.getMtc_clm_tipo_forma_de_pago());
            pst.setString(3, m.getMtc_clm_cod_sri());
            pst.setInt(4, m.getMtc_clm_id_forma_de_pago());
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return filas;
    }

    /**
     * Filters by the static Mtc_clase_estaticos.id_notaria as well as claveAcceso, so that value
     * must be set before calling. Only id, tipo and valor are filled, and the other fields keep
     * their defaults. An empty list means no match.
     */
    public static List<Mtc_tbl_forma_de_pago> consultarFormaDePago(String claveAcceso) throws SQLException {
        conn_fdp.establecerConexion();
        List<Mtc_tbl_forma_de_pago> lista = new ArrayList<>();
        try (Connection conn = conn_fdp.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_forma_de_pago, mtc_clm_tipo_forma_de_pago, mtc_clm_valor_pago FROM mtc_tbl_forma_de_pago WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;");) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_forma_de_pago m = new Mtc_tbl_forma_de_pago();
                    m.setMtc_clm_id_forma_de_pago(rs.getInt("mtc_clm_id_forma_de_pago"));
                    m.setMtc_clm_tipo_forma_de_pago(rs.getString("mtc_clm_tipo_forma_de_pago"));
                    m.setMtc_clm_valor_pago(rs.getString("mtc_clm_valor_pago"));
                    lista.add(m);
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return lista;
    }

    public static int eliminarFormaDePago(int id) throws SQLException {
        conn_fdp.establecerConexion();
        int filas = 0;
        try (Connection conn = conn_fdp.getConexion(); PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_forma_de_pago WHERE mtc_clm_id_forma_de_pago = ?;");) {
            pst.setInt(1, id);
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            // Unlike the other methods, only the message is carried over; the original cause and
            // SQL state are not kept.
            throw new SQLException(e.getMessage());
        }
        return filas;
    }

    /**
     * Runs the same insert as registrar_forma_de_pago, but on the given connection, which it
     * neither opens nor closes. Only the statement is closed here, so commit and closing stay with
     * the caller.
     */
    public static int registrarFormasDePago(Connection conexion, Mtc_tbl_forma_de_pago m) throws SQLException {
        int filas = 0;
        try (PreparedStatement pst = conexion.prepareStatement("INSERT INTO mtc_tbl_forma_de_pago (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_tipo_forma_de_pago, mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_valor_pago, mtc_clm_fecha_registro, mtc_clm_cod_sri) VALUES(?,?,?,?,?,?,?,?);")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_usuario());
            pst.setString(3, m.getMtc_clm_tipo_forma_de_pago());
            pst.setString(4, m.getMtc_clm_clave_acceso());
            pst.setString(5, m.getMtc_clm_nro_factura());
            pst.setString(6, m.getMtc_clm_valor_pago());
            pst.setString(7, m.getMtc_clm_fecha_registro());
            pst.setString(8, m.getMtc_clm_cod_sri());
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return filas;
    }

}
