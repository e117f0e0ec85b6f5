/*
 * Opens the user configuration submenu on the Swing event thread while a repeating timer clicks
 * its "Cerrar sesión" item. It then checks that opening reset the static cerrarSesion flag and
 * that the click set it again. Next it runs the session clean-up steps and checks that the user
 * and notary fields are empty. Static state is shared between tests, so the finally block restores
 * it.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Sub_menu_configuracion_usuarioTest {

    /**
     * "Cerrar sesión" leaves the request for JF_Principal (a request left from an earlier opening
     * does not count); the clean-up JF_Principal.cerrarSesion then runs outside itself empties the
     * session.
     */
    @Test
    void cerrarSesionPideElCierreYLaLimpiezaVaciaLaSesion() throws Exception {
        SesionPrueba.iniciar();
        // Set to true before opening, so the assertion below proves that opening the submenu
        // cleared a stale request.
        Sub_menu_configuracion_usuario.cerrarSesion = true;
        boolean[] alAbrir = new boolean[1];
        // Fires every 200 ms on the event thread until stopped, clicking the item in any showing
        // submenu window.
        javax.swing.Timer elegir = new javax.swing.Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                Component item = w instanceof Sub_menu_configuracion_usuario && w.isShowing()
                        ? Sub_menu_cambio_de_moduloTest.buscar(w, "Cerrar sesión") : null;
                if (item != null) {
                    // Reads the flag just before the click, the moment that shows what opening
                    // left.
                    alAbrir[0] = Sub_menu_configuracion_usuario.cerrarSesion;
                    item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
                }
            }
        });
        elegir.start();
        try {
            SwingUtilities.invokeAndWait(() -> new Sub_menu_configuracion_usuario(new JFrame(), true).setVisible(true));
            // Stopped before asserting so no later window gets clicked; the finally block stops it
            // too if invokeAndWait throws.
            elegir.stop();
            assertFalse(alAbrir[0]);
            assertTrue(Sub_menu_configuracion_usuario.cerrarSesion);

            Mtc_clase_conexion.limpiarConexion();
            Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();
            Mtc_clase_estaticos.limpiarDatosEstaticosInicioSesion();
            assertEquals(0, Mtc_clase_estaticos.id_usuario);
            assertEquals(0, Mtc_clase_estaticos.id_notaria);
            assertEquals("", Mtc_clase_estaticos.organizacion);
            assertEquals("", Mtc_clase_estaticos.nombre_notaria);
            assertNull(Mtc_clase_estaticos.imagen_logo);
        } finally {
            elegir.stop();
            // Resets the shared flag and session so later tests start clean.
            Sub_menu_configuracion_usuario.cerrarSesion = false;
            SesionPrueba.iniciar();
        }
    }
}
