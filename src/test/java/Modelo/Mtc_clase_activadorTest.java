/*
 * Checks the start-up licence queries before and after this machine's activation row exists. The
 * row is built from the machine's MAC, its C disk serial and its name, with version 3.960, and is
 * inserted through the controller. The finally block deletes every row with that MAC and closes
 * the connection, so the next run again starts with no activation.
 */
package Modelo;

import Controlador.Mtc_tbl_activacion_Controlador;
import org.junit.jupiter.api.Test;

import java.sql.PreparedStatement;
import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The start-up licence check over the central database stand-in (stubs/central.sql, loaded by
 * db/setup.sh): a machine without a row is not activated, and the row that the activation window
 * inserts still gets no service.
 */
class Mtc_clase_activadorTest {

    @Test
    void equipoSinActivarYActivacionRegistradaSinServicio() throws Exception {
        // These two checks run before the insert, so a row left behind by an earlier run makes
        // them fail.
        assertFalse(Mtc_clase_activador.equipoActivado());
        assertFalse(Mtc_clase_activador.servicioActivado());

        Mtc_tbl_activacion m = new Mtc_tbl_activacion();
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        m.setMtc_clm_nombre_equipo(Mtc_clase_equipo.nombreEquipo());
        m.setMtc_clm_descripcion_equipo("Equipo de prueba");
        m.setMtc_clm_fecha_activacion(LocalDate.now().toString());
        m.setMtc_clm_version("3.960");
        Mtc_clase_conexion_activador conexion = new Mtc_clase_conexion_activador();
        conexion.establecerConexion();
        try {
            assertEquals(1, Mtc_tbl_activacion_Controlador.registrar_activacion(conexion.getConexion(), m));
            assertTrue(Mtc_clase_activador.equipoActivado());
            // The version is compared as a number, so "3.960" and "3.96" are equal.
            assertEquals(3.96, Double.parseDouble(Mtc_clase_activador.productoVersion()));
            assertTrue(Mtc_clase_activador.productoActualizado());
            assertFalse(Mtc_clase_activador.servicioActivado());
        } finally {
            // Cleanup runs even when an assertion fails, so no activation row is left behind.
            try (PreparedStatement pst = conexion.getConexion().prepareStatement(
                    "DELETE FROM mtc_tbl_activador WHERE mtc_clm_mac_equipo = ?")) {
                pst.setString(1, m.getMtc_clm_mac_equipo());
                pst.executeUpdate();
            }
            conexion.cerrarConexion();
        }
    }
}
