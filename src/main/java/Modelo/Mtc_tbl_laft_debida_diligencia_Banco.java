/*
 * Persists and queries name-screening results kept in four MySQL repository tables: shell
 * companies, PEPs, UN and convicted persons. Each repository has a register/edit pair that copies
 * the list-specific getters of a Mtc_tbl_laft_debida_diligencia into the same eight columns,
 * stamping the consultation date with CURDATE(). The read methods either take a table name from
 * the model, which tablaRepositorio must accept before it is spliced into SQL, or query all four
 * tables at once. Most methods use a Connection supplied and owned by the caller;
 * coincidenciasPorCliente opens its own through the shared static conn_dd.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_laft_debida_diligencia_Banco {

    /**
     * Shared by every caller of coincidenciasPorCliente; that method is synchronized so two
     * threads do not open and take this object's connection at the same time.
     */
    static Mtc_clase_conexion conn_dd = new Mtc_clase_conexion();

    /**
     * The only table names that may be concatenated into the dynamic queries; the comparison is
     * exact and case-sensitive.
     */
    private static final List<String> TABLAS_REPOSITORIO = java.util.Arrays.asList(
            "mtc_tbl_laft_repositorio_empresas_fantasma",
            "mtc_tbl_laft_repositorio_peps",
            "mtc_tbl_laft_repositorio_onu",
            "mtc_tbl_laft_repositorio_sentenciados");

    /**
     * Returns the trimmed name when it is one of the four repository tables and throws
     * SQLException otherwise. For example, " mtc_tbl_laft_repositorio_onu " yields
     * "mtc_tbl_laft_repositorio_onu". Null is treated as the empty string, which is not in the
     * list, so it is rejected.
     */
    private static String tablaRepositorio(String tabla) throws SQLException {
        String nombre = tabla == null ? "" : tabla.trim();
        if (!TABLAS_REPOSITORIO.contains(nombre)) {
            throw new SQLException("Tabla de repositorio no reconocida");
        }
        return nombre;
    }

    /**
     * REPOSITORIO EMPRESAS FANTASMA
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public static int registrarDebidaDiligenciaSimplificadaEF(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        // The statement has seven placeholders. mtc_clm_fecha_consulta is filled by the server's
        // CURDATE(), so the stored date is the database's current date, not the client's.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_repositorio_empresas_fantasma ( "
                    + "mtc_clm_termino, mtc_clm_score, mtc_clm_lista, mtc_clm_codigo, mtc_clm_coincidencia, mtc_clm_fecha_consulta, "
                    + "mtc_clm_id_organizacion, mtc_clm_id_usuario)"
                    + " VALUES(?, ?, ?, ?, ?, CURDATE(), ?, ?);")) {
            ps.setString(1, m.getMtc_clm_termino_emp_fant());
            ps.setString(2, m.getMtc_clm_score_emp_fant());
            ps.setString(3, m.getMtc_clm_lista_emp_fant());
            ps.setString(4, m.getMtc_clm_codigo_emp_fant());
            ps.setString(5, m.getMtc_clm_coincidencia_emp_fant());
            // Organisation and user ids come from the list-independent getters, so the same model
            // object can feed all four register methods.
            ps.setInt(6, m.getMtc_clm_id_organizacion());
            ps.setInt(7, m.getMtc_clm_id_usuario());
            // Returns the JDBC update count, which is 1 when the row is inserted.
            return ps.executeUpdate();
        } catch (SQLException e) {
            // Any failure is rethrown as a new SQLException that carries only the message text.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Updates every row whose mtc_clm_termino equals the term. mtc_clm_lista is not changed. The
     * return value is the number of rows affected, so 0 means no row had that term. An
     * SQLException also yields 0 instead of propagating, so callers cannot tell a failure from a
     * miss.
     */
    public static int editarDebidaDiligenciaSimplificadaEF(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_repositorio_empresas_fantasma"
                    + " SET mtc_clm_score = ?, mtc_clm_codigo = ?, mtc_clm_coincidencia = ?, mtc_clm_fecha_consulta = CURDATE(), "
                    + "mtc_clm_id_organizacion = ?, mtc_clm_id_usuario = ?"
                    + " WHERE mtc_clm_termino = ?;")) {
            ps.setString(1, m.getMtc_clm_score_emp_fant());
            ps.setString(2, m.getMtc_clm_codigo_emp_fant());
            ps.setString(3, m.getMtc_clm_coincidencia_emp_fant());
            ps.setInt(4, m.getMtc_clm_id_organizacion());
            ps.setInt(5, m.getMtc_clm_id_usuario());
            // The term is bound last because it belongs to the WHERE clause, after the five SET
            // placeholders.
            ps.setString(6, m.getMtc_clm_termino_emp_fant());
            return ps.executeUpdate();
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * REPOSITORIO PEPS
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public static int registrarDebidaDiligenciaSimplificadaPEPS(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        // Same column layout as the shell-company insert, but the five text values come from the
        // _peps getters.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_repositorio_peps ( "
                    + "mtc_clm_termino, mtc_clm_score, mtc_clm_lista, mtc_clm_codigo, mtc_clm_coincidencia, "
                    + "mtc_clm_fecha_consulta, mtc_clm_id_organizacion, mtc_clm_id_usuario) "
                    + "VALUES(?, ?, ?, ?, ?, CURDATE(), ?, ?);")) {
            ps.setString(1, m.getMtc_clm_termino_peps());
            ps.setString(2, m.getMtc_clm_score_peps());
            ps.setString(3, m.getMtc_clm_lista_peps());
            ps.setString(4, m.getMtc_clm_codigo_peps());
            ps.setString(5, m.getMtc_clm_coincidencia_peps());
            ps.setInt(6, m.getMtc_clm_id_organizacion());
            ps.setInt(7, m.getMtc_clm_id_usuario());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Behaves like the shell-company edit: it matches on term, leaves the list column as it is,
     * and returns 0 on no match or on an SQLException.
     */
    public static int editarDebidaDiligenciaSimplificadaPEPS(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_repositorio_peps SET "
                    + "mtc_clm_score = ?, mtc_clm_codigo = ?, mtc_clm_coincidencia = ?, mtc_clm_fecha_consulta = CURDATE(), "
                    + "mtc_clm_id_organizacion = ?, mtc_clm_id_usuario = ?"
                    + " WHERE mtc_clm_termino = ?;")) {
            ps.setString(1, m.getMtc_clm_score_peps());
            ps.setString(2, m.getMtc_clm_codigo_peps());
            ps.setString(3, m.getMtc_clm_coincidencia_peps());
            ps.setInt(4, m.getMtc_clm_id_organizacion());
            ps.setInt(5, m.getMtc_clm_id_usuario());
            ps.setString(6, m.getMtc_clm_termino_peps());
            return ps.executeUpdate();
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * REPOSITORIO ONU
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public static int registrarDebidaDiligenciaSimplificadaONU(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        // Same layout as the other inserts, using the _onu getters.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_repositorio_onu ( "
                    + "mtc_clm_termino, mtc_clm_score, mtc_clm_lista, mtc_clm_codigo, mtc_clm_coincidencia, "
                    + "mtc_clm_fecha_consulta, mtc_clm_id_organizacion, mtc_clm_id_usuario) "
                    + "VALUES(?, ?, ?, ?, ?, CURDATE(), ?, ?);")) {
            ps.setString(1, m.getMtc_clm_termino_onu());
            ps.setString(2, m.getMtc_clm_score_onu());
            ps.setString(3, m.getMtc_clm_lista_onu());
            ps.setString(4, m.getMtc_clm_codigo_onu());
            ps.setString(5, m.getMtc_clm_coincidencia_onu());
            ps.setInt(6, m.getMtc_clm_id_organizacion());
            ps.setInt(7, m.getMtc_clm_id_usuario());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Matches on the _onu term. The return value is the affected row count, or 0 on no match or
     * error.
     */
    public static int editarDebidaDiligenciaSimplificadaONU(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_repositorio_onu SET "
                    + "mtc_clm_score = ?, mtc_clm_codigo = ?, mtc_clm_coincidencia = ?, mtc_clm_fecha_consulta = CURDATE(), "
                    + "mtc_clm_id_organizacion = ?, mtc_clm_id_usuario = ?"
                    + " WHERE mtc_clm_termino = ?;")) {
            ps.setString(1, m.getMtc_clm_score_onu());
            ps.setString(2, m.getMtc_clm_codigo_onu());
            ps.setString(3, m.getMtc_clm_coincidencia_onu());
            ps.setInt(4, m.getMtc_clm_id_organizacion());
            ps.setInt(5, m.getMtc_clm_id_usuario());
            ps.setString(6, m.getMtc_clm_termino_onu());
            return ps.executeUpdate();
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * REPOSITORIO SENTENCIADOS
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public static int registrarDebidaDiligenciaSimplificadaSentenciados(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        // Same layout as the other inserts, using the _sentenciados getters.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_repositorio_sentenciados ( "
                    + "mtc_clm_termino, mtc_clm_score, mtc_clm_lista, mtc_clm_codigo, mtc_clm_coincidencia, "
                    + "mtc_clm_fecha_consulta, mtc_clm_id_organizacion, mtc_clm_id_usuario) "
                    + "VALUES(?, ?, ?, ?, ?, CURDATE(), ?, ?);")) {
            ps.setString(1, m.getMtc_clm_termino_sentenciados());
            ps.setString(2, m.getMtc_clm_score_sentenciados());
            ps.setString(3, m.getMtc_clm_lista_sentenciados());
            ps.setString(4, m.getMtc_clm_codigo_sentenciados());
            ps.setString(5, m.getMtc_clm_coincidencia_sentenciados());
            ps.setInt(6, m.getMtc_clm_id_organizacion());
            ps.setInt(7, m.getMtc_clm_id_usuario());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Matches on the _sentenciados term. The return value is the affected row count, or 0 on no
     * match or error.
     */
    public static int editarDebidaDiligenciaSimplificadaSentenciados(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_repositorio_sentenciados SET "
                    + "mtc_clm_score = ?, mtc_clm_codigo = ?, mtc_clm_coincidencia = ?, mtc_clm_fecha_consulta = CURDATE(), "
                    + "mtc_clm_id_organizacion = ?, mtc_clm_id_usuario = ?"
                    + " WHERE mtc_clm_termino = ?;")) {
            ps.setString(1, m.getMtc_clm_score_sentenciados());
            ps.setString(2, m.getMtc_clm_codigo_sentenciados());
            ps.setString(3, m.getMtc_clm_coincidencia_sentenciados());
            ps.setInt(4, m.getMtc_clm_id_organizacion());
            ps.setInt(5, m.getMtc_clm_id_usuario());
            ps.setString(6, m.getMtc_clm_termino_sentenciados());
            return ps.executeUpdate();
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     *
     * CONSULTAR SCORE AL TERMINO CORRESPONDIENTE
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public ResultSet consultaScoreDD_UAFE(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try {
            // The table comes from m.getMtc_clm_tbl() and is validated first. An unknown name
            // throws before any statement is prepared. The caller reads and closes the returned
            // ResultSet.
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "mtc_clm_score, mtc_clm_coincidencia, mtc_clm_fecha_consulta FROM " + tablaRepositorio(m.getMtc_clm_tbl())
                    + " WHERE mtc_clm_termino = ?;");
            // Uses the generic term getter, not a list-specific one.
            ps.setString(1, m.getMtc_clm_termino());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Consultar coincidencia de terminos que tenía la notaría en el año y mes indicados (mes 13 = todo el año)
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public ResultSet consultaListaScoreDD_UAFE(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try {
            //CADA SUBCONSULTA SE LIMITA A 20000 FILAS
            String tabla = tablaRepositorio(m.getMtc_clm_tbl());
            // Builds three SELECTs over the chosen repository, one each for billed clients,
            // grantors and beneficiaries. Names are joined to mtc_clm_termino after trimming both
            // sides, so extra spaces do not prevent a match. UNION without ALL drops rows that are
            // identical across the parts, and the result is ordered by client name. Each part is
            // grouped by identification number and capped at 20000 rows.
            PreparedStatement ps = conexion.prepareStatement("(SELECT trim(rf.mtc_clm_identificacion_com) AS documento, "
                    + "trim(rf.mtc_clm_razon_social_com) AS cliente, r.mtc_clm_score, r.mtc_clm_lista, r.mtc_clm_codigo, r.mtc_clm_coincidencia, r.mtc_clm_fecha_consulta"
                    + " FROM mtc_tbl_registro_facturacion rf"
                    + " INNER JOIN " + tabla + " r "
                    + "ON trim(r.mtc_clm_termino) = trim(rf.mtc_clm_razon_social_com)"
                    + " WHERE rf.mtc_clm_razon_social_com != ''"
                    + " AND rf.mtc_clm_id_notaria = ? AND year(rf.mtc_clm_fecha_emision) = ?"
                    + " AND if(? = 13,true,month(rf.mtc_clm_fecha_emision) = ?) AND r.mtc_clm_score >= ? + 0"
                    + " group by rf.mtc_clm_identificacion_com limit 20000)"
                    + "UNION "
                    + "(SELECT trim(o.mtc_clm_identificacion_otorgante) AS documento, "
                    + "trim(o.mtc_clm_nombre_otorgante) AS cliente, r.mtc_clm_score, r.mtc_clm_lista, r.mtc_clm_codigo, r.mtc_clm_coincidencia, r.mtc_clm_fecha_consulta "
                    + "FROM mtc_tbl_otorgantes o "
                    + "INNER JOIN " + tabla + " r "
                    + "ON trim(r.mtc_clm_termino) = trim(o.mtc_clm_nombre_otorgante) "
                    + "WHERE o.mtc_clm_nombre_otorgante != '' "
                    + "AND o.mtc_clm_nro_escritura in (select mtc_clm_nro_escritura from mtc_tbl_registro_facturacion where mtc_clm_id_notaria = ?"
                    + " AND year(mtc_clm_fecha_emision) = ? AND if(? = 13,true,month(mtc_clm_fecha_emision) = ?)) "
                    + "AND r.mtc_clm_score >= ? + 0"
                    + " group by o.mtc_clm_identificacion_otorgante limit 20000)"
                    + "UNION "
                    + "(SELECT trim(b.mtc_clm_identificacion_beneficiario) AS documento, "
                    + "trim(b.mtc_clm_nombre_beneficiario) AS cliente, r.mtc_clm_score, r.mtc_clm_lista, r.mtc_clm_codigo, r.mtc_clm_coincidencia, r.mtc_clm_fecha_consulta "
                    + "FROM mtc_tbl_beneficiarios b "
                    + "INNER JOIN " + tabla + " r "
                    + "ON trim(r.mtc_clm_termino) = trim(b.mtc_clm_nombre_beneficiario) "
                    + "WHERE b.mtc_clm_nombre_beneficiario != '' "
                    + "AND b.mtc_clm_nro_escritura in (select mtc_clm_nro_escritura from mtc_tbl_registro_facturacion "
                    + "where mtc_clm_id_notaria = ? AND year(mtc_clm_fecha_emision) = ?"
                    + " AND if(? = 13, true, month(mtc_clm_fecha_emision) = ?)) "
                    + "AND r.mtc_clm_score >= ? + 0"
                    + " group by mtc_clm_identificacion_beneficiario limit 20000) order by cliente;");
            // Each of the three parts takes five parameters in the same order: notary id, year,
            // month, month again and minimum score. The loop therefore binds positions 1 to 15.
            // For example, i = 2 gives base 10 and fills positions 11 to 15.
            for (int i = 0; i < 3; i++) {
                int base = i * 5;
                ps.setInt(base + 1, m.getMtc_clm_id_organizacion());
                // setObject lets the driver pick the SQL type from the runtime class of year and
                // month. The month is bound twice because the IF uses it both in its test and in
                // its month comparison.
                ps.setObject(base + 2, m.getAno());
                ps.setObject(base + 3, m.getMes());
                ps.setObject(base + 4, m.getMes());
                // The minimum score is bound as a string and turned into a number by the "+ 0" in
                // the SQL.
                ps.setString(base + 5, m.getMtc_clm_score());
            }
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * CONSULTAR SI EXISTE PAGINAS WEB A BUSCAR
     *
     * @param conexion
     * @param m
     * @return
     * @throws SQLException
     */
    public ResultSet consultaPaginasWebDDA(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        try {
            // Returns the configured web pages for the model's organisation id. The caller owns
            // and closes the result.
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "mtc_clm_id, mtc_clm_url, mtc_clm_objetivo FROM mtc_tbl_laft_paginas_web_dda WHERE mtc_clm_id_organizacion = ?;");
            ps.setInt(1, m.getMtc_clm_id_organizacion());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Looks up one exact name in all four repositories and keeps only rows whose score is strictly
     * above 2.6. A score of exactly 2.6 is excluded. Each row becomes a new model carrying a
     * literal list label, the score, the match text and the date as a string. It returns an empty
     * list when nothing matches.
     */
    public static synchronized List<Mtc_tbl_laft_debida_diligencia> coincidenciasPorCliente(String nombre_cliente) throws SQLException {
        // The connection must be established before getConexion is called. The try-with-resources
        // below then closes it, so each call opens a new connection.
        conn_dd.establecerConexion();
        List<Mtc_tbl_laft_debida_diligencia> coincidencias = new ArrayList<>();
        try (Connection conn = conn_dd.getConexion()) {
            // The same name is bound to all four placeholders, one per repository subquery.
            try (PreparedStatement pst = conn.prepareStatement("(SELECT 'EMPRESAS FANTASMA' as lista, mtc_clm_score, mtc_clm_coincidencia, mtc_clm_fecha_consulta FROM mtc_tbl_laft_repositorio_empresas_fantasma WHERE mtc_clm_termino = ? AND mtc_clm_score > 2.6)UNION (SELECT 'ONU' as lista, mtc_clm_score, mtc_clm_coincidencia, mtc_clm_fecha_consulta FROM mtc_tbl_laft_repositorio_onu WHERE mtc_clm_termino = ? AND mtc_clm_score > 2.6)UNION (SELECT 'PEPS' as lista, mtc_clm_score, mtc_clm_coincidencia, mtc_clm_fecha_consulta FROM mtc_tbl_laft_repositorio_peps WHERE mtc_clm_termino = ? AND mtc_clm_score > 2.6)UNION (SELECT 'SENTENCIADOS' as lista, mtc_clm_score, mtc_clm_coincidencia, mtc_clm_fecha_consulta FROM mtc_tbl_laft_repositorio_sentenciados WHERE mtc_clm_termino = ? AND mtc_clm_score > 2.6)")) {
                pst.setString(1, nombre_cliente);
                pst.setString(2, nombre_cliente);
                pst.setString(3, nombre_cliente);
                pst.setString(4, nombre_cliente);
                try (ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) {
                        Mtc_tbl_laft_debida_diligencia m = new Mtc_tbl_laft_debida_diligencia();
                        // "lista" is the constant label chosen in each SELECT, not the
                        // mtc_clm_lista column stored in the repository.
                        m.setMtc_clm_lista(rs.getString("lista"));
                        m.setMtc_clm_score(rs.getString("mtc_clm_score"));
                        m.setMtc_clm_coincidencia(rs.getString("mtc_clm_coincidencia"));
                        m.setMtc_clm_fecha_consulta(rs.getString("mtc_clm_fecha_consulta"));
                        coincidencias.add(m);
                    }
                }
            }
            return coincidencias;
        } catch (SQLException e) {
            // Wraps the original exception as the cause, unlike the other methods, which keep only
            // its message.
            throw new SQLException(e);
        }
    }
}
