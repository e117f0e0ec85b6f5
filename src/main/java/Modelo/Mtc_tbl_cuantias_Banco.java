/*
 * Looks up the cuantia stored for an escritura number within the current notaria, through one
 * static connection helper shared by every call.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_cuantias_Banco {

    static Mtc_clase_conexion conn_cuantia = new Mtc_clase_conexion();

    public static int buscarCuantia(String nro_escritura) throws SQLException {
        // Runs before each lookup because the try block below closes the connection it obtains.
        conn_cuantia.establecerConexion();
        int cuantia;
        try (Connection conn = conn_cuantia.getConexion();
             PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_cuantia FROM mtc_tbl_cuantias WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?;")) {
            // The notaria filter comes from static state, not from a parameter, so it must be set
            // before this method is called.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, nro_escritura);
            try (ResultSet rs = pst.executeQuery()) {
                if(rs.next()) {
                    cuantia = rs.getInt("mtc_clm_cuantia");
                    return cuantia;
                }
            }
        } catch (SQLException e) {
            throw new SQLException();
        }
        // Reached when no row matches, so 0 means either a missing escritura or a stored cuantia
        // of 0.
        return 0;
    }

}
