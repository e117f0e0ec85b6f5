/*
 * Gathers the e-mail addresses of active members of the current notaria who hold a given module,
 * joined into one semicolon-separated string.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EmailIntegrantes {

    /**
     * Shared by all calls. establecerConexion runs before each getConexion, and the
     * try-with-resources closes the connection obtained.
     */
    static Mtc_clase_conexion conn_ei = new Mtc_clase_conexion();

    public static String modulo(int modulo) {
        conn_ei.establecerConexion();

        String lista_emails = "";
        try (Connection conn = conn_ei.getConexion();
                PreparedStatement pst = conn.prepareStatement(
                        "SELECT i.mtc_clm_email FROM mtc_tbl_integrantes i"
                        + " INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante"
                        + " INNER JOIN mtc_tbl_modulos_usuario mu ON mu.mtc_clm_id_usuario = u.mtc_clm_id_usuario"
                        + " WHERE i.mtc_clm_id_notaria = ? AND mu.mtc_clm_id_modulo = ? AND u.mtc_clm_estado = 1;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, modulo);

            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    // Only the last row skips the separator, so rows a@x and b@y give "a@x;b@y",
                    // and no rows leave the empty string.
                    if (rs.isLast()) {
                        lista_emails += rs.getString("mtc_clm_email");
                    }else{
                        lista_emails += rs.getString("mtc_clm_email")+";";
                    }
                }
            }

        } catch (SQLException e) {
            // Any SQL failure is logged and returns an empty string, the same value as finding no
            // members.
            try {
                throw new SQLException(e);
            } catch (SQLException ex) {
                Logger.getLogger(EmailIntegrantes.class.getName()).log(Level.SEVERE, null, ex);
                return "";
            }
        }
        return lista_emails;
    }
}
