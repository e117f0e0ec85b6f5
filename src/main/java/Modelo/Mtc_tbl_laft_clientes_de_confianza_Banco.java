/*
 * Reads and writes the trusted-client table through JDBC prepared statements, exposing one static
 * method per operation: insert, list clients, list one client's cases, delete by id or by alert,
 * client and notary, and an existence check. Every method calls establecerConexion on the shared
 * conn_ccb before getConexion, and try-with-resources closes the returned connection, statement
 * and result set when the method ends. The list methods and existeCasoDeConfianza filter by
 * notary; the two list methods read it from Mtc_clase_estaticos.id_notaria, while the triple-key
 * methods take it as a parameter.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_laft_clientes_de_confianza_Banco {

    /**
     * Shared by every method of the class; because each method closes the connection it obtains,
     * the next call must run establecerConexion again before getConexion.
     */
    static Mtc_clase_conexion conn_ccb = new Mtc_clase_conexion();

    //--------------------------------------------------------------------------

    public static int guardar(Mtc_tbl_laft_clientes_de_confianza m) throws SQLException {

        conn_ccb.establecerConexion();

        // mtc_clm_id is not in the column list, so its value is left to the database; tipoAlerta
        // is not stored.
        try (Connection conn = conn_ccb.getConexion(); PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_laft_clientes_de_confianza (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_id_accion, mtc_clm_codigo_alerta, mtc_clm_ide_cliente, mtc_clm_nombre_cliente, mtc_clm_motivo_inclusion, mtc_clm_fecha_inclusion) VALUES(?,?,?,?,?,?,?,?);")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_usuario());
            pst.setInt(3, m.getMtc_clm_id_acciona());
            pst.setString(4, m.getMtc_clm_codigo_alerta());
            pst.setString(5, m.getMtc_clm_ide_cliente());
            pst.setString(6, m.getMtc_clm_nombre_cliente());
            pst.setString(7, m.getMtc_clm_motivo_inclusion());
            pst.setString(8, m.getMtc_clm_fecha_inclusion());

            // Row count of the insert, normally 1.
            return pst.executeUpdate();

        } catch (SQLException sqlEx) {
            // Every method rethrows this way, with the driver's exception as the cause of the new
            // one.
            throw new SQLException(sqlEx);
        }

    }

    //--------------------------------------------------------------------------

    public static List<Mtc_tbl_laft_clientes_de_confianza> listar() throws SQLException {

        conn_ccb.establecerConexion();
        List<Mtc_tbl_laft_clientes_de_confianza> lcc = new ArrayList<>();

        // GROUP BY on the client identification yields one row per client, so a client validated
        // for three alerts appears once; only the five selected fields are filled and the rest
        // keep their defaults.
        try (Connection conn = conn_ccb.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_ide_cliente, mtc_clm_nombre_cliente FROM mtc_tbl_laft_clientes_de_confianza WHERE mtc_clm_id_notaria = ? GROUP BY mtc_clm_ide_cliente;")) {
            // The notary comes from shared static state, not from a parameter, so it must be set
            // before this call.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);

            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_laft_clientes_de_confianza m = new Mtc_tbl_laft_clientes_de_confianza();

                    m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    m.setMtc_clm_id_notaria(rs.getInt("mtc_clm_id_notaria"));
                    m.setMtc_clm_id_usuario(rs.getInt("mtc_clm_id_usuario"));
                    m.setMtc_clm_ide_cliente(rs.getString("mtc_clm_ide_cliente"));
                    m.setMtc_clm_nombre_cliente(rs.getString("mtc_clm_nombre_cliente"));

                    lcc.add(m);
                }

                // Empty when the notary has no trusted clients.
                return lcc;
            }
        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx);
        }

    }

    //--------------------------------------------------------------------------

    public static List<Mtc_tbl_laft_clientes_de_confianza> listarCasosDeConfianza(String ideCliente) throws SQLException {

        conn_ccb.establecerConexion();
        List<Mtc_tbl_laft_clientes_de_confianza> cc = new ArrayList<>();

        // The inner join drops any row whose alert code has no entry in mtc_tbl_laft_tipos_alerta,
        // so such cases are not listed.
        try (Connection conn = conn_ccb.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT lcc.mtc_clm_id, lcc.mtc_clm_id_accion, lcc.mtc_clm_codigo_alerta, ta.mtc_clm_condicion_disparo, lcc.mtc_clm_fecha_inclusion FROM mtc_tbl_laft_clientes_de_confianza lcc INNER JOIN mtc_tbl_laft_tipos_alerta ta ON ta.mtc_clm_codigo = lcc.mtc_clm_codigo_alerta WHERE mtc_clm_id_notaria = ? AND mtc_clm_ide_cliente = ?;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, ideCliente);

            try (ResultSet rs = pst.executeQuery()) {

                while (rs.next()) {
                    Mtc_tbl_laft_clientes_de_confianza m = new Mtc_tbl_laft_clientes_de_confianza();

                    m.setMtc_clm_id(rs.getInt("lcc.mtc_clm_id"));
                    m.setMtc_clm_id_accion(rs.getInt("lcc.mtc_clm_id_accion"));
                    m.setMtc_clm_codigo_alerta(rs.getString("lcc.mtc_clm_codigo_alerta"));

                    // The nested alert type only carries the trigger condition; its other fields
                    // are left unset.
                    Mtc_tbl_laft_tipos_alerta ta = new Mtc_tbl_laft_tipos_alerta();
                    ta.setMtc_clm_condicion_disparo(rs.getString("ta.mtc_clm_condicion_disparo"));
                    m.setTipoAlerta(ta);

                    m.setMtc_clm_fecha_inclusion(rs.getString("lcc.mtc_clm_fecha_inclusion"));

                    cc.add(m);
                }

                return cc;
            }
        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx);
        }

    }

    //--------------------------------------------------------------------------

    public static int eliminarCasoDeConfianza(int id) throws SQLException {

        conn_ccb.establecerConexion();

        // Returns 0 when no row has this id.
        try (Connection conn = conn_ccb.getConexion(); PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_laft_clientes_de_confianza WHERE mtc_clm_id = ?;")) {
            pst.setInt(1, id);

            return pst.executeUpdate();

        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx);
        }

    }

    //--------------------------------------------------------------------------

    public static int eliminarCasoDeConfianza(String codTipoAlerta, String ideCliente, int idNotaria) throws SQLException {

        conn_ccb.establecerConexion();

        // Removes every row matching the alert, client and notary, and returns how many were
        // removed, which can be more than one.
        try (Connection conn = conn_ccb.getConexion(); PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_laft_clientes_de_confianza WHERE mtc_clm_codigo_alerta = ? AND mtc_clm_ide_cliente = ? AND mtc_clm_id_notaria = ?;")) {
            pst.setString(1, codTipoAlerta);
            pst.setString(2, ideCliente);
            pst.setInt(3, idNotaria);

            return pst.executeUpdate();

        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx);
        }

    }

    //--------------------------------------------------------------------------

    public static boolean existeCasoDeConfianza(String codTipoAlerta, String ideCliente, int idNotaria) throws SQLException {

        conn_ccb.establecerConexion();

        // Uses the same three keys as the second delete overload, so the check covers the same
        // rows that call would remove.
        try (Connection conn = conn_ccb.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_laft_clientes_de_confianza WHERE mtc_clm_codigo_alerta = ? AND mtc_clm_ide_cliente = ? AND mtc_clm_id_notaria = ?;")) {
            pst.setString(1, codTipoAlerta);
            pst.setString(2, ideCliente);
            pst.setInt(3, idNotaria);

            try (ResultSet rs = pst.executeQuery()) {

                // The first row is enough; duplicates do not change the answer.
                if (rs.next()) {
                    return true;
                }

            }
        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx);
        }

        // Reached only when the query returned no rows.
        return false;

    }

    //--------------------------------------------------------------------------
}
