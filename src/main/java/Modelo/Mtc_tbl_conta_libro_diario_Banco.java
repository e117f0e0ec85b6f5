/*
 * Reads and writes journal-entry headers through JDBC, taking every value from a
 * Mtc_tbl_conta_libro_diario bean. Deletion is logical: rows get mtc_clm_eliminado = 1. The
 * listing query and siCompraContabilizada skip such rows, while nroUltimoAsiento and
 * consultarAsientoPorId still count or return them. The two consulta methods join the detail rows
 * and the chart of accounts, so results carry account names with debit and credit amounts.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Methods that take no Connection open one through conn_ldb and close it on exit. The two consulta
 * methods use the caller's connection and leave their ResultSet open; its statement closes with it. Every catch
 * rethrows only the message, dropping the SQLState and the cause.
 */
public class Mtc_tbl_conta_libro_diario_Banco {
    /**
     * Shared by every method of an instance: establecerConexion is called first, then getConexion
     * hands the connection to try-with-resources, which closes it.
     */
    Mtc_clase_conexion conn_ldb = new Mtc_clase_conexion();

    /**
     * COALESCE turns the NULL max of an empty set into 0, and an aggregate always yields one row,
     * so the result is never null. For example, entries numbered 1 to 7 in that year and company
     * give 7.
     */
    public Integer nroUltimoAsiento(Mtc_tbl_conta_libro_diario m) throws SQLException {
        conn_ldb.establecerConexion();
        Integer nroUltimoAsiento = 0;
        try (Connection cn = conn_ldb.getConexion();
               PreparedStatement pst = cn.prepareStatement("SELECT COALESCE(max(mtc_clm_nro_asiento),0) ultimoAsiento FROM "
                       + "mtc_tbl_conta_libro_diario WHERE YEAR(mtc_clm_fecha_registro) = ? AND mtc_clm_id_empresa = ?;")) {
               pst.setInt(1, m.getAnio());
               pst.setInt(2, m.getMtc_clm_id_empresa());
               try (ResultSet rs = pst.executeQuery()) {
                   if (rs.next()) {
                       nroUltimoAsiento = rs.getInt("ultimoAsiento");
                   }
               }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return nroUltimoAsiento;
    }

    /**
     * Inserts only the header columns listed; the returned id is the generated key, which is also
     * stored in m.
     */
    public int registrar (Mtc_tbl_conta_libro_diario m) throws SQLException {
        conn_ldb.establecerConexion();
        try (Connection cn = conn_ldb.getConexion();
               PreparedStatement pst = cn.prepareStatement("INSERT INTO mtc_tbl_conta_libro_diario "
                       + "(mtc_clm_id_empresa, mtc_clm_id_creador, mtc_clm_fecha_asiento, mtc_clm_fecha_registro"
                       + ", mtc_clm_nro_asiento, mtc_clm_tipo_asiento, mtc_clm_id_referencia, mtc_clm_referencia, "
                       + "mtc_clm_descripcion)"
                       + " VALUES(?,?,?,?,?,?,?,?,?);", Statement.RETURN_GENERATED_KEYS) ) {
            pst.setInt(1, m.getMtc_clm_id_empresa());
            pst.setInt(2, m.getMtc_clm_id_creador());
            pst.setString(3, m.getMtc_clm_fecha_asiento()); 
            pst.setString(4, m.getMtc_clm_fecha_registro());
            pst.setInt(5, m.getMtc_clm_nro_asiento());
            pst.setString(6, m.getMtc_clm_tipo_asiento());
            pst.setInt(7, m.getMtc_clm_id_referencia());
            pst.setString(8, m.getMtc_clm_referencia());
            pst.setString(9, m.getMtc_clm_descripcion());
            pst.executeUpdate();
            // If the driver returns no key, m keeps its earlier id and that value is returned.
            try (ResultSet rs = pst.getGeneratedKeys()) {
               if ( rs.next() ){
                   m.setMtc_clm_id(rs.getInt(1));
               }
           }
            return m.getMtc_clm_id();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Only rows still active are updated and counted, so a second call with the same type and id
     * returns 0.
     */
    public int eliminarAsientoEnCompra(String tipo, int idCompra) throws SQLException {
        conn_ldb.establecerConexion();
        try (Connection cn = conn_ldb.getConexion();
               PreparedStatement pst = cn.prepareStatement("UPDATE mtc_tbl_conta_libro_diario SET "
                       + "mtc_clm_eliminado = 1 WHERE mtc_clm_tipo_asiento = ? AND "
                               + "mtc_clm_id_referencia = " + idCompra + " "
                                       + "AND mtc_clm_eliminado = 0;") ) {
            pst.setString(1, tipo);
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    } 

    /**
     * Marks one entry deleted by primary key whatever its current state, and returns the update
     * count, which is 0 when no row has that id.
     */
    public int eliminarAsiento(int id) throws SQLException {
        conn_ldb.establecerConexion();
        try (Connection cn = conn_ldb.getConexion();
                PreparedStatement pst = cn.prepareStatement("UPDATE mtc_tbl_conta_libro_diario SET "
                        + "mtc_clm_eliminado = 1 WHERE mtc_clm_id = " + id + " ")) {
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Each IF applies its filter only when the corresponding value was given; the caller closes the ResultSet
    public ResultSet consultaLibroDiarioParametros(Connection conexion, Mtc_tbl_conta_libro_diario m) throws SQLException {
        // ldd picks the entries that pass the filters, and ldd1 brings back every line of those
        // entries. Filtering by one account therefore still lists all the lines of each matching
        // entry, not only that account's lines.
        PreparedStatement pst = null;
        try {
            // Each flag is written into the SQL as the literal true or false, but all six
            // placeholders stay in the text. All six must be bound even when a filter is off, and
            // IF(false, x, true) then ignores the bound value.
            pst = conexion.prepareStatement("SELECT DISTINCTROW(ldd1.mtc_clm_codigo_cuenta), pc.mtc_clm_cuenta, "
                    + "ldd1.mtc_clm_debe, ldd1.mtc_clm_haber, ld.mtc_clm_nro_asiento, ld.mtc_clm_fecha_asiento, ld.mtc_clm_descripcion, "
                    + "ld.mtc_clm_id FROM mtc_tbl_conta_libro_diario_detalle ldd "
                    + "INNER JOIN mtc_tbl_conta_libro_diario_detalle ldd1 ON ldd1.mtc_clm_id_ld = ldd.mtc_clm_id_ld "
                    + "INNER JOIN mtc_tbl_conta_libro_diario ld ON ld.mtc_clm_id = ldd.mtc_clm_id_ld "
                    + "INNER JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_codigo = ldd1.mtc_clm_codigo_cuenta "
                    + "WHERE ld.mtc_clm_id_empresa = ? AND ld.mtc_clm_eliminado = 0 "
                    + "AND IF(" + !"".equals(m.getMtc_clm_codigo_cuenta()) + ", ldd.mtc_clm_codigo_cuenta = ?,true) "
                    + "AND IF(" + !"".equals(m.getFechaInicio()) + " and " + !"".equals(m.getFechaFin()) + ", ld.mtc_clm_fecha_asiento BETWEEN ? and ?,true) "
                    + "AND IF(" + !"TODOS".equals(m.getMtc_clm_tipo_asiento()) + ", ld.mtc_clm_tipo_asiento = ?,true) "
                    + "AND IF(" + !"".equals(m.getMtc_clm_descripcion()) + ", ld.mtc_clm_descripcion LIKE ?,true) "
                    + "ORDER BY ldd.mtc_clm_nro_asiento ASC, ldd1.mtc_clm_codigo_cuenta ASC;");
            // The bind order follows the placeholder order; reordering the IF clauses means
            // reordering these calls.
            pst.setInt(1, m.getMtc_clm_id_empresa());
            pst.setString(2, m.getMtc_clm_codigo_cuenta());
            pst.setString(3, m.getFechaInicio());
            pst.setString(4, m.getFechaFin());
            pst.setString(5, m.getMtc_clm_tipo_asiento());
            pst.setString(6, "%" + m.getMtc_clm_descripcion() + "%");
            // The statement closes when the caller closes the ResultSet; the connection stays open
            // and belongs to the caller.
            pst.closeOnCompletion();
            return pst.executeQuery();
        } catch (SQLException e) {
            // Closed here because no ResultSet will exist to close it through closeOnCompletion.
            if (pst != null) pst.close();
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns every detail line of one entry with its account name, ordered by account code,
     * whether or not the entry is deleted. An unknown id yields an empty result set, and lines
     * whose account code is missing from the chart of accounts are dropped by the inner join.
     */
    public ResultSet consultarAsientoPorId(Connection conexion, Mtc_tbl_conta_libro_diario m) throws SQLException {
        PreparedStatement pst = null;
        try {
            pst = conexion.prepareStatement("SELECT "
                    + "ld.mtc_clm_fecha_asiento, ld.mtc_clm_referencia, ld.mtc_clm_tipo_asiento, ld.mtc_clm_descripcion, "
                    + "ldd.mtc_clm_codigo_cuenta, pc.mtc_clm_cuenta, ldd.mtc_clm_debe, ldd.mtc_clm_haber "
                    + "FROM mtc_tbl_conta_libro_diario ld "
                    + "INNER JOIN mtc_tbl_conta_libro_diario_detalle ldd ON ldd.mtc_clm_id_ld = ld.mtc_clm_id "
                    + "INNER JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_codigo = ldd.mtc_clm_codigo_cuenta "
                    + "WHERE ld.mtc_clm_id = ? "
                    + "ORDER BY ldd.mtc_clm_codigo_cuenta;");
            pst.setInt(1, m.getMtc_clm_id());
            pst.closeOnCompletion();
            return pst.executeQuery();
        } catch (SQLException e) {
            if (pst != null) pst.close();
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * True when at least one non-deleted entry of type COMPRA references the given id; only
     * mtc_clm_id_referencia is read from m.
     */
    public boolean siCompraContabilizada(Mtc_tbl_conta_libro_diario m) throws SQLException {
        conn_ldb.establecerConexion();
        try (Connection cn = conn_ldb.getConexion();
               PreparedStatement pst = cn.prepareStatement("SELECT mtc_clm_id_referencia "
                       + "FROM mtc_tbl_conta_libro_diario "
                       + "WHERE mtc_clm_tipo_asiento = 'COMPRA' AND mtc_clm_id_referencia = ? AND mtc_clm_eliminado = 0;")) {
            pst.setInt(1, m.getMtc_clm_id_referencia());
            try (ResultSet rs = pst.executeQuery()) {
               return rs.next();
           }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
