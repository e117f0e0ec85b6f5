/*
 * Reads and writes gastos rows through JDBC prepared statements and turns result rows into
 * Mtc_tbl_conta_gastos objects whose related objects are partly filled. Every method calls
 * establecerConexion on the shared helper and then takes a connection inside try-with-resources,
 * so the connection, statement and result set are closed when the call ends. guardar saves one
 * gasto as an INSERT or an UPDATE. listar and porNombre return a notaria's gastos, either all of
 * them or filtered by description, and porId loads one gasto. SQL errors are rethrown as a new
 * SQLException that holds only the original message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_gastos_Banco {

    /**
     * Static, so the static guardar and the instance methods of every instance share this one
     * helper. Each method calls establecerConexion before getConexion.
     */
    static Mtc_clase_conexion conn_gastos = new Mtc_clase_conexion();

    public static int guardar(Mtc_tbl_conta_gastos m) throws SQLException {
        String sql;
        // The id chooses the statement. Null or 0 gives the INSERT with seven placeholders, while
        // an id such as 12 gives the UPDATE, whose eighth placeholder is the WHERE id.
        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_conta_gastos"
                    + " SET mtc_clm_id_notaria = ?,"
                    + " mtc_clm_id_cuenta = ?,"
                    + " mtc_clm_descripcion = ?,"
                    + " mtc_clm_id_retencion = ?,"
                    + " mtc_clm_id_tarifa_iva = ?,"
                    + " mtc_clm_tipo = ?,"
                    + " mtc_clm_estado = ?"
                    + " WHERE mtc_clm_id = ?";
        } else {
            sql = "INSERT INTO mtc_tbl_conta_gastos "
                    + "(mtc_clm_id_notaria, mtc_clm_id_cuenta, mtc_clm_descripcion, mtc_clm_id_retencion, mtc_clm_id_tarifa_iva, mtc_clm_tipo, mtc_clm_estado)"
                    + " VALUES(?,?,?,?,?,?,?);";
        }

        conn_gastos.establecerConexion();
        try ( Connection conn = conn_gastos.getConexion();  PreparedStatement pst = conn.prepareStatement(sql)) {
            // Placeholders 1 to 7 name the same columns in the same order in both statements, so
            // this one binding block serves both.
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_cuenta());
            pst.setString(3, m.getMtc_clm_descripcion());
            pst.setInt(4, m.getMtc_clm_id_retencion());
            pst.setLong(5, m.getMtc_clm_id_tarifa_iva());
            pst.setString(6, m.getMtc_clm_tipo());
            pst.setString(7, m.getMtc_clm_estado());

            // Only the UPDATE has an eighth placeholder, so this test must match the one that
            // chose the SQL.
            if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                pst.setInt(8, m.getMtc_clm_id());
            }
            // Returns the affected row count: 1 after an insert, 1 after an update that finds the
            // id, and 0 when no row has that id.
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns the id, cuenta codigo and descripcion of every gasto of m's notaria, sorted by
     * descripcion; all other fields stay null. The INNER JOIN leaves out gastos whose cuenta id
     * matches no plan-de-cuentas row, and the list is empty when nothing matches.
     */
    public List<Mtc_tbl_conta_gastos> listar(Mtc_tbl_conta_gastos m) throws SQLException {
        conn_gastos.establecerConexion();
        List<Mtc_tbl_conta_gastos> lista_gastos = new ArrayList<>();
        try ( Connection conn = conn_gastos.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "SELECT"
                        + " g.mtc_clm_id,"
                        + " pc.mtc_clm_codigo,"
                        + " g.mtc_clm_descripcion"
                        + " FROM mtc_tbl_conta_gastos g"
                        + " INNER JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_id = g.mtc_clm_id_cuenta"
                        + " WHERE g.mtc_clm_id_notaria = ?"
                        + " ORDER BY g.mtc_clm_descripcion;")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            try ( ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_conta_gastos g = new Mtc_tbl_conta_gastos();
                    g.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
                    pc.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    g.setCuenta(pc);
                    g.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    lista_gastos.add(g);
                }
            }
            return lista_gastos;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Loads the gasto with m's id along with its cuenta, retencion and IVA rate. The LEFT JOIN
     * with COALESCE keeps gastos that have no retencion and gives them a retencion with id 0 and
     * an empty code and description. The INNER JOINs drop gastos whose cuenta or tarifa is not
     * found.
     */
    public Mtc_tbl_conta_gastos porId(Mtc_tbl_conta_gastos m) throws SQLException {
        conn_gastos.establecerConexion();
        // Created before the query runs, so when no row matches, the caller gets this empty gasto
        // with every field null rather than null itself.
        Mtc_tbl_conta_gastos gasto = new Mtc_tbl_conta_gastos();
        try ( Connection conn = conn_gastos.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "SELECT"
                        + " pc.mtc_clm_id as id_cuenta,"
                        + " pc.mtc_clm_codigo,"
                        + " pc.mtc_clm_cuenta,"
                        + " g.mtc_clm_descripcion,"
                        + " COALESCE(ret.mtc_clm_id, 0) as id_ret,"
                        + " COALESCE(ret.mtc_clm_cod_sri,'') as mtc_clm_cod_sri,"
                        + " COALESCE(ret.mtc_clm_descripcion,'') as ret_des,"
                        + " iva.mtc_clm_id as id_iva,"
                        + " iva.mtc_clm_porcentaje as iva,"
                        + " g.mtc_clm_tipo,"
                        + " g.mtc_clm_estado"
                        + " FROM mtc_tbl_conta_gastos g"
                        + " INNER JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_id = g.mtc_clm_id_cuenta"
                        + " LEFT JOIN mtc_tbl_sri_retenciones ret ON ret.mtc_clm_id = g.mtc_clm_id_retencion"
                        + " INNER JOIN mtc_tbl_sri_tarifa_iva iva ON iva.mtc_clm_id = g.mtc_clm_id_tarifa_iva"
                        + " WHERE g.mtc_clm_id = ?;")) {
            pst.setInt(1, m.getMtc_clm_id());
            try ( ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
                    // The gasto's own id, notaria and foreign-key fields are never set from the
                    // result; only the related objects carry the ids.
                    pc.setMtc_clm_id(rs.getInt("id_cuenta"));
                    pc.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    pc.setMtc_clm_cuenta(rs.getString("mtc_clm_cuenta"));
                    gasto.setCuenta(pc);
                    gasto.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    Mtc_tbl_sri_retenciones ret = new Mtc_tbl_sri_retenciones();
                    ret.setMtc_clm_id(rs.getInt("id_ret"));
                    ret.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri"));
                    ret.setMtc_clm_descripcion(rs.getString("ret_des"));
                    gasto.setRetencion(ret);
                    Mtc_tbl_sri_tarifa_iva iva = new Mtc_tbl_sri_tarifa_iva();
                    iva.setMtc_clm_id(rs.getLong("id_iva"));
                    iva.setMtc_clm_porcentaje(rs.getString("iva"));
                    gasto.setIva(iva);
                    gasto.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    gasto.setMtc_clm_estado(rs.getString("mtc_clm_estado"));
                }
            }
            return gasto;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns the gastos of m's notaria whose descripcion contains m's descripcion, sorted by
     * descripcion. Each one carries the cuenta codigo and name, the retencion percentage and code,
     * the IVA percentage, the retencion id and the tipo.
     */
    public List<Mtc_tbl_conta_gastos> porNombre(Mtc_tbl_conta_gastos m) throws SQLException {
        conn_gastos.establecerConexion();
        List<Mtc_tbl_conta_gastos> gasto = new ArrayList<>();
        try ( Connection conn = conn_gastos.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "SELECT pc.mtc_clm_codigo, g.mtc_clm_descripcion, COALESCE(ret.mtc_clm_porcentaje, '') AS mtc_clm_porcentaje,"
                        + " iva.mtc_clm_porcentaje as iva, g.mtc_clm_id_retencion, g.mtc_clm_tipo,"
                        + " pc.mtc_clm_cuenta AS nombre_cc, ret.mtc_clm_cod_sri"
                        + " FROM mtc_tbl_conta_gastos g"
                        + " INNER JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_id = g.mtc_clm_id_cuenta"
                        + " LEFT JOIN mtc_tbl_sri_retenciones ret ON ret.mtc_clm_id = g.mtc_clm_id_retencion"
                        + " INNER JOIN mtc_tbl_sri_tarifa_iva iva ON iva.mtc_clm_id = g.mtc_clm_id_tarifa_iva"
                        + " WHERE g.mtc_clm_id_notaria = ?"
                        + " AND g.mtc_clm_descripcion LIKE ?"
                        + " ORDER BY g.mtc_clm_descripcion;")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            // Wraps the text in % on both sides, so "luz" becomes "%luz%" and matches anywhere in
            // the description. A null descripcion becomes the text "%null%" through string
            // concatenation.
            pst.setString(2, "%" + m.getMtc_clm_descripcion() + "%");
            try ( ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_conta_gastos g = new Mtc_tbl_conta_gastos();
                    Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
                    pc.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    g.setCuenta(pc);
                    g.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    Mtc_tbl_sri_retenciones ret = new Mtc_tbl_sri_retenciones();
                    ret.setMtc_clm_porcentaje(rs.getDouble("mtc_clm_porcentaje"));
                    g.setRetencion(ret);
                    Mtc_tbl_sri_tarifa_iva iva = new Mtc_tbl_sri_tarifa_iva();
                    iva.setMtc_clm_porcentaje(rs.getString("iva"));
                    g.setIva(iva);
                    // getInt returns 0 for SQL NULL, so a gasto with no retencion yields retencion
                    // id 0.
                    g.setMtc_clm_id_retencion(rs.getInt("mtc_clm_id_retencion"));
                    g.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    // pc and ret are the same objects already set on g, so these later setters,
                    // and the repeated setCuenta and setRetencion calls, fill the same instances.
                    pc.setMtc_clm_cuenta(rs.getString("nombre_cc"));
                    g.setCuenta(pc);
                    ret.setMtc_clm_cod_sri(rs.getString("ret.mtc_clm_cod_sri"));
                    g.setRetencion(ret);
                    gasto.add(g);
                }
            }
            return gasto;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
