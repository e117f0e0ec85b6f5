/*
 * Reads codes from mtc_tbl_catalogo limited to type 'TTR', using a Connection supplied by the
 * caller. Both methods return the ResultSet while it is still open, so the caller must close it
 * and its statement.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_catalogo_Banco {
    
    /**
     * Finds the code whose description equals m's trimmed description, so " X " matches "X". A
     * null description throws NullPointerException from trim before any query runs.
     */
    public ResultSet codigoDetalleUAFE(Connection conexion, Mtc_tbl_catalogo m) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("SELECT mtc_clm_codigo FROM mtc_tbl_catalogo WHERE mtc_clm_tipo = 'TTR' AND mtc_clm_descripcion = ?");
            ps.setString(1, m.getMtc_clm_descripcion().trim());
            return ps.executeQuery();
        } catch (SQLException e) {
            // The statement is closed only on failure. On success it must stay open, because
            // closing a JDBC statement also closes its ResultSet.
            if (ps != null) {
                try { ps.close(); } catch (SQLException ignored) { }
            }
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Returns every code and description pair of type 'TTR', in whatever order the database
     * produces.
     */
    public ResultSet listaCodigoDetalleUAFE(Connection conexion) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_codigo, mtc_clm_descripcion FROM mtc_tbl_catalogo WHERE mtc_clm_tipo = 'TTR'");
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
