/*
 * Reads the company row from mtc_tbl_mintech in two ways. consultaInformacionMintech runs a query
 * on a connection supplied by the caller and returns the open ResultSet, so the caller must read
 * and close it. correoMintechSuite opens the static shared connection itself and maps the first
 * row into a Mtc_tbl_mintech object.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Mtc_tbl_mintech_Banco {

    /**
     * Static, so every call to correoMintechSuite uses this single connection holder.
     */
    static Mtc_clase_conexion conn_mintech = new Mtc_clase_conexion();

    public ResultSet consultaInformacionMintech(Connection conexion) throws SQLException {

        ResultSet rs = null;

        try {

            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "mtc_clm_nombre_empresa, "
                    + "mtc_clm_nombre_aplicacion, "
                    + "mtc_clm_ruc, "
                    + "mtc_clm_email, "
                    + "mtc_clm_clave_email, "
                    + "mtc_clm_telefono_oficina, "
                    + "mtc_clm_telefono_celular, "
                    + "mtc_clm_sitio_web, "
                    + "mtc_clm_logo "
                    + "FROM mtc_tbl_mintech");

            rs = ps.executeQuery();

        } catch (SQLException e) {
            // Only the message is kept, prefixed with the method name, so the new exception has no
            // cause attached.
            throw new SQLException("Error Banco Mintech consultaInformacionMintech: " + e.getMessage());
        }

        return rs;

    }

    //Método para cargar los datos de la cuenta de email de mintech
    public static Mtc_tbl_mintech correoMintechSuite() throws SQLException {

        conn_mintech.establecerConexion();

        Mtc_tbl_mintech m = new Mtc_tbl_mintech();
        String sql = "SELECT mtc_clm_email, mtc_clm_clave_email, mtc_clm_ruc FROM mtc_tbl_mintech;";
        // Try-with-resources closes the ResultSet, the Statement and the Connection from
        // getConexion, in reverse order, when the method returns or throws.
        try (Connection conn = conn_mintech.getConexion(); Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {

            //Cargamos los datos al objeto
            if (rs.next()) {
                m.setMtc_clm_email(rs.getString("mtc_clm_email"));
                m.setMtc_clm_clave(rs.getString("mtc_clm_clave_email"));
                m.setMtc_clm_ruc(rs.getString("mtc_clm_ruc"));
                return m;
            } else {
                return m;
            }

        } catch (SQLException e) {
            // Any SQL failure reaches the caller as a new SQLException with no message and no
            // cause.
            throw new SQLException();
        }

    }

}
