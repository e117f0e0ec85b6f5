/*
 * Reads every country name from mtc_tbl_laft_catalogo_paises, unfiltered and unsorted, over the
 * caller's Connection. It returns the ResultSet still open for the caller to close.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_catalogo_paises_Banco {
    
    public ResultSet consultaCatalogoPaises(Connection conexion) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("SELECT mtc_clm_pais FROM mtc_tbl_laft_catalogo_paises;");
            return ps.executeQuery();
        } catch (SQLException e) {
            // Only a failed query closes the statement here; a close error is ignored so the
            // original message is the one rethrown.
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException ignored) {
                }
            }
            throw new SQLException(e.getMessage());
        }
    }
}
