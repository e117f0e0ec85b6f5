/*
 * Loads every payment-method row into a fresh list of model objects through a static connection
 * helper, reading only the code and description columns, so the id of each object stays 0.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class Mtc_tbl_sri_formas_de_pago_Banco {

    /**
     * Shared by all calls; the helper is established before getConexion is asked for the
     * Connection, which the try block then closes.
     */
    static Mtc_clase_conexion conn_srifdp = new Mtc_clase_conexion();

    private static final Logger LOG = Logger.getLogger(Mtc_tbl_sri_formas_de_pago_Banco.class.getName());

    public static List<Mtc_tbl_sri_formas_de_pago> listaFormasDePago() throws SQLException {
        conn_srifdp.establecerConexion();

        List<Mtc_tbl_sri_formas_de_pago> lista = new ArrayList<>();
        try (Connection conn = conn_srifdp.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_codigo, mtc_clm_forma_de_pago " +
                        "FROM mtc_tbl_sri_formas_de_pago;");
                ResultSet rs = pst.executeQuery();) {

            // One object per row, in whatever order the database returns them; an empty table
            // gives an empty list, not null.
            while (rs.next()) {
                Mtc_tbl_sri_formas_de_pago m = new Mtc_tbl_sri_formas_de_pago();
                m.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                m.setMtc_clm_forma_de_pago(rs.getString("mtc_clm_forma_de_pago"));
                lista.add(m);
            }
        } catch (SQLException e) {
            // Wraps the failure with the original as its cause, so its message and SQL state stay
            // reachable through getCause.
            throw new SQLException(e);
        }
        return lista;
    }

}
