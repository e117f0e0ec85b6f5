/*
 * Checks that an overseer is saved with a user id and listed with that user's member name and
 * email. It first inserts a member without an account and then a member with a user row, so the
 * member id and the user id differ. A listing that joined on the wrong id would then report the
 * wrong name or none. Registration and listing share one connection, which is closed at the end.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import Controlador.Mtc_tbl_laft_veedor_Controlador;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/**
 * An overseer is stored with the user id the user picker gives, and is listed with that
 * user's name and email.
 */
class Mtc_tbl_laft_veedor_BancoTest {

    @Test
    void veedorConSuNombre() throws Exception {
        SesionPrueba.iniciar();
        // nanoTime keeps the identity numbers, login and email unique per run.
        long u = System.nanoTime();
        int n = Mtc_clase_estaticos.id_notaria;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            String sqlIntegrante = "INSERT INTO mtc_tbl_integrantes (mtc_clm_cedula, mtc_clm_nombres, mtc_clm_apellidos, "
                    + "mtc_clm_email, mtc_clm_id_notaria) VALUES (?,?,?,?,?)";
            // A member without a user account first, so member and user ids part ways.
            SesionPrueba.insertar(c, sqlIntegrante, "S" + u, "SIN", "CUENTA", "sin@localhost", n);
            int idIntegrante = SesionPrueba.insertar(c, sqlIntegrante, "V" + u, "VERA", "VEEDOR " + u, "vera" + u + "@localhost", n);
            int idUsuario = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, mtc_clm_usuario, "
                    + "mtc_clm_id_notaria) VALUES (?,?,?,?)", idIntegrante, "Usuario", "V" + u, n);
            // Guards the premise of the test: if the two ids coincided, a join on the member id
            // would pass by accident.
            assertNotEquals(idIntegrante, idUsuario);

            Mtc_tbl_laft_veedor m = new Mtc_tbl_laft_veedor();
            m.setMtc_clm_id_usuario(idUsuario);
            m.setMtc_clm_id_notaria(n);
            // The controller is expected to report exactly one affected row.
            assertEquals(1, Mtc_tbl_laft_veedor_Controlador.registrar_Veedor(c, m));

            String nombre = null;
            // The listing is scanned for this run's email, since overseers from earlier runs may
            // also appear; nombre stays null if no row matches.
            try (ResultSet rs = new Mtc_tbl_laft_veedor_Banco().consultar_Lista_Veedores(c, m)) {
                while (rs.next()) {
                    if (("vera" + u + "@localhost").equals(rs.getString("email"))) {
                        nombre = rs.getString("nombre");
                    }
                }
            }
            // Expected as first names and surnames joined by one space.
            assertEquals("VERA VEEDOR " + u, nombre);
        }
    }
}
