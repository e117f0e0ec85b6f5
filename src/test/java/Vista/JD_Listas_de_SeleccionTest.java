/*
 * Checks that the selection list dialog, opened to list the users of module 3, returns the chosen
 * user's id and name through its static fields. The test creates a member, a Cajero user for it
 * and the module grant directly through the model classes. A Swing timer then finds the dialog's
 * table, selects the new user's row and presses Seleccionar while the dialog is shown inside
 * invokeAndWait.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_modulos_usuario_Banco;
import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_Listas_de_SeleccionTest {

    /**
     * Picks a cashier of the billing module (3), as JP_Registro_Facturacion does, and gets the
     * user's id and name back in the static fields.
     */
    @Test
    void eligeUnUsuarioDelModuloDeFacturacion() throws Exception {
        SesionPrueba.iniciar();
        // nanoTime keeps the cédula, user name and e-mail unique across runs.
        String unico = String.valueOf(System.nanoTime());
        Mtc_tbl_integrantes integrante = new Mtc_tbl_integrantes();
        integrante.setMtc_clm_tipo_identificacion("CEDULA");
        integrante.setMtc_clm_cedula(unico);
        integrante.setMtc_clm_nombres("CAJERO");
        integrante.setMtc_clm_apellidos(unico);
        integrante.setMtc_clm_email(unico + "@localhost");
        integrante.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        int idIntegrante = new Mtc_tbl_integrantes_Banco().guardar(integrante);

        Mtc_tbl_usuario usuario = new Mtc_tbl_usuario();
        usuario.setMtc_clm_id_integrante(idIntegrante);
        usuario.setMtc_clm_rol("Cajero");
        usuario.setMtc_clm_usuario(unico);
        usuario.setMtc_clm_password(unico);
        usuario.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        usuario.setMtc_clm_mod_amf(false);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        int idUsuario;
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_usuario_Banco.registrarUsuario(c, usuario);
            // The new user's id is read back by office and member and then set on the object, so
            // agregarModuloUsuario grants module 3 to that id.
            try (ResultSet rs = new Mtc_tbl_usuario_Banco().consultar_id_usuario(c, Mtc_clase_estaticos.id_notaria, idIntegrante)) {
                rs.next();
                idUsuario = rs.getInt(1);
            }
            usuario.setMtc_clm_id_usuario(idUsuario);
            Mtc_tbl_modulos_usuario_Banco.agregarModuloUsuario(c, usuario, 3);
        }
        // The given names plus the surname, "CAJERO" and the unique value, which is what column 1
        // of the list is compared with.
        String nombre = "CAJERO " + unico;

        // Once the dialog has loaded its list, select the new user's row and press "Seleccionar".
        javax.swing.Timer elegir = new javax.swing.Timer(200, e -> {
            // Runs on the event thread every 200 ms and acts only once a showing list dialog has
            // rows; it then disposes that dialog.
            for (Window w : Window.getWindows()) {
                JTable tabla = w instanceof JD_Listas_de_Seleccion && w.isShowing() ? buscar(w, JTable.class, null) : null;
                if (tabla != null && tabla.getRowCount() > 0) {
                    for (int fila = 0; fila < tabla.getRowCount(); fila++) {
                        // If no row matches, Seleccionar is still pressed, and the assertions
                        // below fail on the returned id or name.
                        if (nombre.equals(tabla.getValueAt(fila, 1))) {
                            tabla.setRowSelectionInterval(fila, fila);
                        }
                    }
                    buscar(w, JButton.class, "Seleccionar").doClick();
                    w.dispose();
                }
            }
        });
        elegir.start();
        // invokeAndWait returns only after the timer disposes the dialog, because setVisible(true)
        // blocks while it shows; Swing timers keep firing then, since the blocked call keeps
        // dispatching events.
        SwingUtilities.invokeAndWait(() -> {
            JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
            JD_Listas_de_Seleccion.tipo_lista = "lista_usuarios_modulo";
            JD_Listas_de_Seleccion.id_modulo = 3;
            dialog.setVisible(true);
        });
        // Stopped only after the dialog has closed, so no later window is touched.
        elegir.stop();

        assertEquals(idUsuario, JD_Listas_de_Seleccion.id_usuario);
        assertEquals(nombre, JD_Listas_de_Seleccion.nombre);
    }

    private static <T extends Component> T buscar(Container c, Class<T> clase, String texto) {
        for (Component x : c.getComponents()) {
            // When texto is given the match is cast to JButton, so a text is only passed for
            // button lookups. The search is depth first and returns the first match in component
            // order, or null.
            if (clase.isInstance(x) && (texto == null || texto.equals(((JButton) x).getText()))) {
                return clase.cast(x);
            }
            if (x instanceof Container) {
                T y = buscar((Container) x, clase, texto);
                if (y != null) {
                    return y;
                }
            }
        }
        return null;
    }
}
