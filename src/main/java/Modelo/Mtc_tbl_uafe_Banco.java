/*
 * Reads and writes UAFE detail records in mtc_tbl_uafe_detalle, either directly with SQL or
 * through the stored procedures proc_UAFE and proc_UAFE_Reporte, moving values in and out of
 * Mtc_tbl_uafe objects. Some methods take the caller's Connection and leave it open; the rest open
 * their own connection through the shared static conn_uafe and close it with try-with-resources.
 * Methods that return a ResultSet use closeOnCompletion, so the caller closing that ResultSet also
 * releases its statement. Most methods catch SQLException and throw a new one that carries only
 * the original message; the batch insert rethrows the original after a rollback.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_uafe_Banco {

    /**
     * Shared by every self-connecting method, which must call establecerConexion before
     * getConexion so that getConexion has a connection to hand out.
     */
    static Mtc_clase_conexion conn_uafe = new Mtc_clase_conexion();

    /**
     * Binds the 23 positional parameters of proc_UAFE in this order: op, aux, id, notary id,
     * month, year, then the detail columns. The same order is repeated in CRUD_UAFE, so a change
     * to the procedure signature must be made in both places. The open ResultSet goes back to the
     * caller, who must close it.
     */
    public ResultSet consulta_UAFE(Connection conexion, Mtc_tbl_uafe m) throws SQLException {
        CallableStatement cst = null;
        try {
            cst = conexion.prepareCall("call proc_UAFE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // With this set, closing the returned ResultSet also closes the statement, because the
            // caller never sees the statement itself.
            cst.closeOnCompletion();
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getId());
            cst.setInt(4, m.getId_notaria());
            cst.setInt(5, m.getMes());
            cst.setInt(6, m.getAño());
            cst.setString(7, m.getMtc_clm_clave_acceso());
            cst.setString(8, m.getMtc_clm_nro_escritura());
            cst.setString(9, m.getMtc_clm_tipo_doc());
            cst.setString(10, m.getMtc_clm_cod_nro_escritura());
            cst.setDate(11, m.getMtc_clm_fecha_emision());
            cst.setInt(12, m.getMtc_clm_codigo_tramite());
            cst.setString(13, m.getMtc_clm_detalle());
            cst.setInt(14, m.getMtc_clm_valor_municipal());
            cst.setInt(15, m.getMtc_clm_valor_contractual());
            cst.setString(16, m.getMtc_clm_tipo_bien());
            cst.setString(17, m.getMtc_clm_direccion_bien());
            cst.setString(18, m.getMtc_clm_cod_canton_bien());
            cst.setString(19, m.getMtc_clm_canton_bien());
            cst.setString(20, m.getMtc_clm_fecha_corte());
            cst.setString(21, m.getMtc_clm_estado_escritura());
            cst.setString(22, m.getMtc_clm_nro_factura());
            cst.setString(23, m.getMtc_clm_matrizador());
            return cst.executeQuery();

        } catch (SQLException e) {
            // cst stays null when prepareCall itself fails, so it is closed here only when it was
            // actually created; on success it stays open for the returned ResultSet.
            if (cst != null) {
                cst.close();
            }
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Builds a one-row summary for a month and a deed state. It returns the number of detail rows,
     * the combined count of grantors and beneficiaries for the deeds in that month, and the totals
     * of the municipal and contractual values. m stays null only if the query returns no row.
     */
    public static Mtc_tbl_uafe leerResumen(int anio, int mes, String estado) throws SQLException {
        conn_uafe.establecerConexion();
        // The year and month are concatenated into the text as quoted literals, while the state
        // goes into three placeholders. nro_intervinientes adds the grantor count to the
        // beneficiary count for deed numbers in that month and state; for example, 3 grantors and
        // 2 beneficiaries give 5. Each coalesce turns a null subquery or sum into 0.
        String SQL_SELECT = "SELECT "
                + "count(a.mtc_clm_detalle) as nro_transacciones, "
                + "coalesce((SELECT count(mtc_clm_id_otorgante) FROM mtc_tbl_otorgantes WHERE "
                + "mtc_clm_nro_escritura IN (SELECT mtc_clm_nro_escritura FROM mtc_tbl_uafe_detalle "
                + "WHERE year(mtc_clm_fecha_emision) = '" + anio + "' AND month(mtc_clm_fecha_emision) = '" + mes + "' AND mtc_clm_estado_escritura = ?)), 0) + "
                + "coalesce((SELECT count(mtc_clm_id_beneficiario) FROM mtc_tbl_beneficiarios WHERE "
                + "mtc_clm_nro_escritura IN (SELECT mtc_clm_nro_escritura FROM mtc_tbl_uafe_detalle "
                + "WHERE year(mtc_clm_fecha_emision) = '" + anio + "' AND month(mtc_clm_fecha_emision) = '" + mes + "' AND mtc_clm_estado_escritura = ?)),0) "
                + "AS nro_intervinientes, "
                + "coalesce(sum(a.mtc_clm_valor_municipal),0) as v_m, "
                + "coalesce(sum(a.mtc_clm_valor_contractual),0) as v_c "
                + "FROM mtc_tbl_uafe_detalle a "
                + "WHERE YEAR(a.mtc_clm_fecha_emision) = '" + anio + "' AND month(a.mtc_clm_fecha_emision) = '" + mes + "' AND mtc_clm_estado_escritura = ?;";

        try (Connection conn = conn_uafe.getConexion(); PreparedStatement pst = conn.prepareStatement(SQL_SELECT);) {
            // The three placeholders are bound in the order they appear: the grantor subquery, the
            // beneficiary subquery, then the outer WHERE. All three take the same state.
            pst.setString(1, estado);
            pst.setString(2, estado);
            pst.setString(3, estado);
            Mtc_tbl_uafe m = null;

            try (ResultSet rs = pst.executeQuery();) {

                if (rs.next()) {
                    m = new Mtc_tbl_uafe();
                    // The transaction count is stored as a string in the deed-number field, and
                    // the participant count is stored as a string, so callers read the totals from
                    // those fields and not from fields named for counts.
                    m.setMtc_clm_nro_escritura(rs.getString("nro_transacciones"));
                    m.setNroIntervinientes(rs.getString("nro_intervinientes"));
                    // The sums are read with getInt, so any fractional part in the database value
                    // does not reach the model.
                    m.setMtc_clm_valor_municipal(rs.getInt("v_m"));
                    m.setMtc_clm_valor_contractual(rs.getInt("v_c"));
                }

            }
            return m;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Uses the same 23-parameter binding as consulta_UAFE but runs executeUpdate and returns the
     * affected-row count. The statement is closed by try-with-resources; the caller's connection
     * is not.
     */
    public static int CRUD_UAFE(Connection conexion, Mtc_tbl_uafe m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_UAFE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {

            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getId());
            cst.setInt(4, m.getId_notaria());
            cst.setInt(5, m.getMes());
            cst.setInt(6, m.getAño());
            cst.setString(7, m.getMtc_clm_clave_acceso());
            cst.setString(8, m.getMtc_clm_nro_escritura());
            cst.setString(9, m.getMtc_clm_tipo_doc());
            cst.setString(10, m.getMtc_clm_cod_nro_escritura());
            cst.setDate(11, m.getMtc_clm_fecha_emision());
            cst.setInt(12, m.getMtc_clm_codigo_tramite());
            cst.setString(13, m.getMtc_clm_detalle());
            cst.setInt(14, m.getMtc_clm_valor_municipal());
            cst.setInt(15, m.getMtc_clm_valor_contractual());
            cst.setString(16, m.getMtc_clm_tipo_bien());
            cst.setString(17, m.getMtc_clm_direccion_bien());
            cst.setString(18, m.getMtc_clm_cod_canton_bien());
            cst.setString(19, m.getMtc_clm_canton_bien());
            cst.setString(20, m.getMtc_clm_fecha_corte());
            cst.setString(21, m.getMtc_clm_estado_escritura());
            cst.setString(22, m.getMtc_clm_nro_factura());
            cst.setString(23, m.getMtc_clm_matrizador());
            return cst.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Inserts the list in a single transaction. An empty list returns before the auto-commit mode
     * is touched. Rows are added to one batch that is sent every 500 rows, and a last executeBatch
     * sends the remainder. For example, 1,234 rows are sent at 500 and 1,000, and the final call
     * sends 234. The commit happens only after all of them.
     */
    public static void guardarTramitesUAFEBatch(Connection con, List<Mtc_tbl_uafe> lista) throws SQLException {
        if (lista.isEmpty()) {
            return;
        }

        // Covers 12 columns; property type, address, canton, cut-off date and deed state are not
        // written here.
        final String SQL_INSERT_TRAMITE_UAFE = "INSERT INTO mtc_tbl_uafe_detalle ("
                + "mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_escritura, mtc_clm_cod_nro_escritura, "
                + "mtc_clm_fecha_emision, mtc_clm_tipo_doc, mtc_clm_detalle, "
                + "mtc_clm_valor_municipal, mtc_clm_valor_contractual, mtc_clm_nro_factura, mtc_clm_matrizador, mtc_clm_codigo_tramite) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

        // The caller's auto-commit mode is saved so the finally block can restore it whether the
        // insert succeeds or fails.
        boolean autoCommitOriginal = con.getAutoCommit();
        con.setAutoCommit(false);

        try (PreparedStatement ps = con.prepareStatement(SQL_INSERT_TRAMITE_UAFE)) {
            int contador = 0;

            for (Mtc_tbl_uafe m : lista) {

                ps.setInt(1, m.getId_notaria());
                ps.setString(2, m.getMtc_clm_clave_acceso());
                ps.setString(3, m.getMtc_clm_nro_escritura());
                ps.setString(4, m.getMtc_clm_cod_nro_escritura());
                ps.setDate(5, m.getMtc_clm_fecha_emision());
                ps.setString(6, m.getMtc_clm_tipo_doc());
                ps.setString(7, m.getMtc_clm_detalle());
                ps.setInt(8, m.getMtc_clm_valor_municipal());
                ps.setInt(9, m.getMtc_clm_valor_contractual());
                ps.setString(10, m.getMtc_clm_nro_factura());
                ps.setString(11, m.getMtc_clm_matrizador());
                ps.setInt(12, m.getMtc_clm_codigo_tramite());
                ps.addBatch();
                contador++;

                // Sending in chunks keeps the pending batch to at most 500 rows. Because
                // auto-commit is off, chunks that have already been sent still belong to the one
                // uncommitted transaction.
                if (contador % 500 == 0) {          //ejecuta por cada 500 filas
                    ps.executeBatch();
                }
            }
            // Sends whatever is left after the last full chunk. When the size is an exact multiple
            // of 500, the batch is empty at this point.
            ps.executeBatch();
            con.commit();

        } catch (SQLException ex) {
            // Rolling back undoes every chunk already sent, so a failure at any row leaves none of
            // the list inserted.
            con.rollback();
            throw ex;

        } finally {
            con.setAutoCommit(autoCommitOriginal);
        }
    }

    /**
     * Calls proc_UAFE_Reporte with aux, notary id, year, month and deed number. Year comes before
     * month here, which is the reverse of the proc_UAFE order. As with consulta_UAFE, the caller
     * closes the returned ResultSet.
     */
    public ResultSet reporte_UAFE(Connection conexion, Mtc_tbl_uafe m) throws SQLException {
        CallableStatement cst = null;
        try {
            cst = conexion.prepareCall("call proc_UAFE_Reporte(?,?,?,?,?)");
            cst.closeOnCompletion();
            cst.setString(1, m.getAux());
            cst.setInt(2, m.getId_notaria());
            cst.setInt(3, m.getAño());
            cst.setInt(4, m.getMes());
            cst.setString(5, m.getMtc_clm_nro_escritura());
            return cst.executeQuery();

        } catch (SQLException e) {
            if (cst != null) {
                cst.close();
            }
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Looks up the property address for a notary and deed number. The ResultSet may hold zero or
     * several rows, and the caller closes it.
     */
    public ResultSet consultar_DireccionBien_UAFE(Connection conexion, Mtc_tbl_uafe m) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("SELECT mtc_clm_direccion_bien FROM mtc_tbl_uafe_detalle WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?;");
            ps.closeOnCompletion();

            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura());

            return ps.executeQuery();

        } catch (SQLException e) {
            if (ps != null) {
                ps.close();
            }
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Totals the municipal and contractual values per procedure code for one notary, year and
     * month, ordered by description. It returns an empty list when that month has no rows. It
     * reads the filters from m but uses the shared static connection.
     */
    public List<Mtc_tbl_uafe> reportePorServicios(Mtc_tbl_uafe m) throws SQLException {
        conn_uafe.establecerConexion();
        List<Mtc_tbl_uafe> servicios = new ArrayList<>();
        String SQL_SELECT = "SELECT mtc_clm_codigo_tramite,"
                + " mtc_clm_detalle, sum(mtc_clm_valor_municipal) AS valor_municipal, "
                + "sum(mtc_clm_valor_contractual) AS valor_contractual "
                + "FROM mtc_tbl_uafe_detalle "
                + "WHERE mtc_clm_id_notaria = ? "
                + "AND YEAR(mtc_clm_fecha_emision) = ? "
                + "AND MONTH(mtc_clm_fecha_emision) = ? "
                + "GROUP BY mtc_clm_codigo_tramite "
                + "ORDER BY mtc_clm_detalle;";

        try (Connection conn = conn_uafe.getConexion(); PreparedStatement pst = conn.prepareStatement(SQL_SELECT);) {
            pst.setInt(1, m.getId_notaria());
            pst.setInt(2, m.getAño());
            pst.setInt(3, m.getMes());

            try (ResultSet rs = pst.executeQuery();) {

                while (rs.next()) {
                    Mtc_tbl_uafe o = new Mtc_tbl_uafe();
                    o.setMtc_clm_codigo_tramite(rs.getInt("mtc_clm_codigo_tramite"));
                    o.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                    o.setMtc_clm_valor_municipal(rs.getInt("valor_municipal"));
                    o.setMtc_clm_valor_contractual(rs.getInt("valor_contractual"));

                    servicios.add(o);

                }
            }

            return servicios;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }
    
    //CATALOGO DE TRAMITES
    public static List<Mtc_tbl_uafe> listarCatalogoUAFE(int extras) throws SQLException {
        // With extras equal to 1 the whole catalog is listed; any other value adds ttr_extra = 0
        // and so leaves out the extra procedures. Both branches rely on the trailing space in the
        // base string before the appended clause.
        String SQL_SELECT = "SELECT mtc_clm_codigo, mtc_clm_descripcion FROM mtc_tbl_catalogo WHERE mtc_clm_tipo = ? ";

        if (extras == 1) {
            SQL_SELECT += "ORDER BY mtc_clm_descripcion";
        } else {
            SQL_SELECT += "AND ttr_extra = 0 ORDER BY mtc_clm_descripcion";
        }

        conn_uafe.establecerConexion();
        List<Mtc_tbl_uafe> lista = new ArrayList<>();
        try (Connection conn = conn_uafe.getConexion(); PreparedStatement pst = conn.prepareStatement(SQL_SELECT);) {
            // Only catalog entries whose type is TTR are listed.
            pst.setString(1, "TTR");

            try (ResultSet rs = pst.executeQuery();) {

                while (rs.next()) {
                    Mtc_tbl_uafe m = new Mtc_tbl_uafe();
                    m.setMtc_clm_codigo_tramite(rs.getInt("mtc_clm_codigo"));
                    // The description is trimmed before it is stored, so padding from the column
                    // does not reach the list.
                    m.setMtc_clm_detalle(rs.getString("mtc_clm_descripcion").trim());
                    lista.add(m);
                }
            }
            return lista;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    //consultaTramite UAFE
    public static Mtc_tbl_uafe consultaTramite(String nroEscritura) throws SQLException {

        //consulta la cuantia de mtc_tbl_cuantias
        String SQL_SELECT = "SELECT r.mtc_clm_clave_acceso, r.mtc_clm_nro_escritura, r.mtc_clm_fecha_emision, IF(r.mtc_clm_nc = 0, 'Factura', 'NC') as tipo, "
                + "d.mtc_clm_detalle, coalesce(c.mtc_clm_cuantia, 0) as cuantia, r.mtc_clm_nro_factura, r.mtc_clm_matrizador "
                + "FROM mtc_tbl_registro_facturacion r "
                + "INNER JOIN mtc_tbl_registro_detalle d ON d.mtc_clm_clave_acceso = r.mtc_clm_clave_acceso "
                + "LEFT JOIN mtc_tbl_cuantias c ON c.mtc_clm_nro_escritura = r.mtc_clm_nro_escritura "
                + "WHERE r.mtc_clm_nro_escritura = ? AND d.mtc_clm_principal = ? AND r.mtc_clm_id_notaria = ?";

        // Finds the invoice whose deed number matches, and only its detail line flagged principal
        // = 1, for the current notary held in Mtc_clase_estaticos.id_notaria. tipo is 'Factura'
        // when mtc_clm_nc is 0 and 'NC' otherwise. Only the first matching row is read, and the
        // method returns null when none matches.
        conn_uafe.establecerConexion();
        try (Connection conn = conn_uafe.getConexion(); PreparedStatement pst = conn.prepareStatement(SQL_SELECT);) {
            pst.setString(1, nroEscritura);
            pst.setInt(2, 1);
            pst.setInt(3, Mtc_clase_estaticos.id_notaria);
            Mtc_tbl_uafe m = null;
            try (ResultSet rs = pst.executeQuery();) {

                if (rs.next()) {
                    m = new Mtc_tbl_uafe();
                    m.setMtc_clm_clave_acceso(rs.getString("mtc_clm_clave_acceso"));
                    m.setMtc_clm_nro_escritura(rs.getString("mtc_clm_nro_escritura"));
                    m.setMtc_clm_fecha_emision(rs.getDate("mtc_clm_fecha_emision"));
                    m.setMtc_clm_tipo_doc(rs.getString("tipo"));
                    m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                    // The same amount goes into both the contractual and the municipal value. It
                    // comes from mtc_tbl_cuantias and is 0 when the LEFT JOIN finds no amount row.
                    m.setMtc_clm_valor_contractual(rs.getInt("cuantia"));
                    m.setMtc_clm_valor_municipal(rs.getInt("cuantia"));
                    m.setMtc_clm_nro_factura(rs.getString("mtc_clm_nro_factura"));
                    m.setMtc_clm_matrizador(rs.getString("mtc_clm_matrizador"));
                }

            }
            return m;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    };

    /**
     * Inserts one detail row with the same 12 columns as the batch insert, but on its own
     * auto-committing connection. The notary id comes from the static current notary, not from m.
     * Returns the affected-row count.
     */
    public static int insertarTramiteExtraUAFE(Mtc_tbl_uafe m) throws SQLException {
        String SQL_INSERT = "INSERT INTO mtc_tbl_uafe_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_escritura, "
                + "mtc_clm_cod_nro_escritura, mtc_clm_fecha_emision, mtc_clm_tipo_doc, mtc_clm_detalle, "
                + "mtc_clm_valor_municipal, mtc_clm_valor_contractual, mtc_clm_nro_factura, mtc_clm_matrizador, mtc_clm_codigo_tramite) "
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
        conn_uafe.establecerConexion();
        try (Connection conn = conn_uafe.getConexion(); PreparedStatement pst = conn.prepareStatement(SQL_INSERT);) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, m.getMtc_clm_clave_acceso());
            pst.setString(3, m.getMtc_clm_nro_escritura());
            pst.setString(4, m.getMtc_clm_cod_nro_escritura());
            // The issue date is sent as text through java.sql.Date.toString, which gives
            // yyyy-mm-dd. The date must be non-null, or toString throws before the insert runs.
            pst.setString(5, m.getMtc_clm_fecha_emision().toString());
            pst.setString(6, m.getMtc_clm_tipo_doc());
            pst.setString(7, m.getMtc_clm_detalle());
            pst.setInt(8, m.getMtc_clm_valor_municipal());
            pst.setInt(9, m.getMtc_clm_valor_contractual());
            pst.setString(10, m.getMtc_clm_nro_factura());
            pst.setString(11, m.getMtc_clm_matrizador());
            pst.setInt(12, m.getMtc_clm_codigo_tramite());
            return pst.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Returns true as soon as one detail row has this deed number. No notary filter is applied, so
     * a row from any notary counts.
     */
    public static boolean existe(String nroEscritura) throws SQLException {
        conn_uafe.establecerConexion();
        String SQL = "SELECT mtc_clm_id_uafe_detalle FROM mtc_tbl_uafe_detalle WHERE mtc_clm_nro_escritura = ?";
        try (Connection conn = conn_uafe.getConexion(); PreparedStatement pst = conn.prepareStatement(SQL);) {
            pst.setString(1, nroEscritura);
            try (ResultSet rs = pst.executeQuery();) {

                return rs.next();

            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

}
