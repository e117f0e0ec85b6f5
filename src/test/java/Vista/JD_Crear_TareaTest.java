package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_usuario_activo;
import Modelo.Mtc_tbl_usuario_activo_Banco;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Container;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class JD_Crear_TareaTest {

    /**
     * The responsible's machine takes no connection on port 9090 (its queue is full, as with a
     * machine that does not answer): the task is still saved and the dialog does not wait for it.
     */
    @Test
    void guardaSinEsperarAUnEquipoQueNoResponde() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_usuario_activo activo = new Mtc_tbl_usuario_activo();
            activo.setOp("C");
            activo.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            activo.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            activo.setMtc_clm_ip_equipo("127.0.0.1");
            Mtc_tbl_usuario_activo_Banco.CRUD_Usuario_activo(c, activo);
        }
        ServerSocket servidor;
        try {
            // Bound to loopback with a backlog of 1; if the port cannot be bound, the test is
            // aborted, which JUnit reports as skipped rather than failed.
            servidor = new ServerSocket(9090, 1, InetAddress.getByName("127.0.0.1"));
        } catch (java.io.IOException e) {
            Assumptions.abort("port 9090 is in use");
            return;
        }
        List<Socket> cola = new ArrayList<>();
        // try-with-resources on an existing variable closes the listener at the end; accept is
        // never called.
        try (servidor) {
            // Fill the accept queue until a connection attempt gets no answer.
            for (int i = 0; i < 10; i++) {
                Socket s = new Socket();
                cola.add(s);
                try {
                    s.connect(new InetSocketAddress("127.0.0.1", 9090), 300);
                } catch (java.net.SocketTimeoutException e) {
                    break;
                }
            }
            String descripcion = "SIN RESPUESTA " + System.nanoTime();
            long inicio = System.currentTimeMillis();
            SwingUtilities.invokeAndWait(() -> {
                JD_Crear_Tarea dialog = new JD_Crear_Tarea(new JFrame(), true);
                // The static responsible id is set after construction to the session user.
                JD_Crear_Tarea.id_usuario = Mtc_clase_estaticos.id_usuario;
                JD_Crear_Tarea.txt_descripcion_tarea.setText(descripcion);
                // doClick runs the save listener at once on the event thread, so invokeAndWait
                // returns only when the save handler has finished.
                buscar(dialog, Componentes.btnGuardar.class).doClick();
            });
            // Under 15000 ms means the save did not stay blocked on the machine that never
            // answers.
            assertTrue(System.currentTimeMillis() - inicio < 15000);

            try (Connection c = conexion(); PreparedStatement pst = c.prepareStatement(
                    "SELECT mtc_clm_id_responsable FROM mtc_tbl_tareas WHERE mtc_clm_descripcion = ?")) {
                pst.setString(1, descripcion);
                try (ResultSet rs = pst.executeQuery()) {
                    assertTrue(rs.next());
                    assertEquals(Mtc_clase_estaticos.id_usuario, rs.getInt(1));
                }
            }
        } finally {
            for (Socket s : cola) {
                s.close();
            }
        }
    }

    /**
     * A task saved with nobody picked is the creator's, even after an earlier dialog (an edit from
     * JP_Tareas) left another responsible in the static id_usuario.
     */
    @Test
    void sinResponsableElegidoLaTareaEsDeQuienLaCrea() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        String descripcion = "SIN RESPONSABLE " + System.nanoTime();
        SwingUtilities.invokeAndWait(() -> {
            // Set before the constructor to an id 1000 above the session user, standing for a
            // responsible left by an earlier dialog.
            JD_Crear_Tarea.id_usuario = Mtc_clase_estaticos.id_usuario + 1000;
            JD_Crear_Tarea dialog = new JD_Crear_Tarea(new JFrame(), true);
            JD_Crear_Tarea.txt_descripcion_tarea.setText(descripcion);
            buscar(dialog, Componentes.btnGuardar.class).doClick();
        });
        try (Connection c = conexion(); PreparedStatement pst = c.prepareStatement(
                "SELECT mtc_clm_id_responsable FROM mtc_tbl_tareas WHERE mtc_clm_descripcion = ?")) {
            pst.setString(1, descripcion);
            try (ResultSet rs = pst.executeQuery()) {
                assertTrue(rs.next());
                assertEquals(Mtc_clase_estaticos.id_usuario, rs.getInt(1));
            }
        }
    }

    /**
     * A passport number left in the requester field when the type is switched to "C.I./ RUC:" is
     * refused with the screen's message, and no task is saved.
     */
    @Test
    void cedulaConLetraSeRechazaConSuMensaje() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Cleared so the assertion sees only a message produced by this run.
        SesionPrueba.ultimoMensaje = null;
        String descripcion = "CEDULA CON LETRA " + System.nanoTime();
        SwingUtilities.invokeAndWait(() -> {
            JD_Crear_Tarea.id_usuario = Mtc_clase_estaticos.id_usuario;
            JD_Crear_Tarea dialog = new JD_Crear_Tarea(new JFrame(), true);
            JD_Crear_Tarea.txt_descripcion_tarea.setText(descripcion);
            // An identification starting with a letter, kept while the requester checkbox below is
            // turned on.
            JD_Crear_Tarea.txt_identificacion_cliente.setText("A123456789");
            try {
                ((javax.swing.JCheckBox) PruebaDialogos.campo(dialog, "chbx_agregar_datos_solicitante")).setSelected(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            buscar(dialog, Componentes.btnGuardar.class).doClick();
        });
        assertEquals("Cédula o RUC de solicitante incorrecto.", SesionPrueba.ultimoMensaje);
        // The expected null means the query found no task with this description.
        assertEquals(null, SesionPrueba.consultar("SELECT mtc_clm_id_responsable FROM mtc_tbl_tareas WHERE mtc_clm_descripcion = ?", descripcion));
    }

    /**
     * Opens a new connection on every call; callers close it with try-with-resources.
     */
    private static Connection conexion() {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        return conexion.getConexion();
    }

    /**
     * Depth-first search of the component tree; returns the first instance in component order, or
     * null when none is found.
     */
    private static <T extends Component> T buscar(Container c, Class<T> clase) {
        for (Component x : c.getComponents()) {
            if (clase.isInstance(x)) {
                return clase.cast(x);
            }
            if (x instanceof Container) {
                T y = buscar((Container) x, clase);
                if (y != null) {
                    return y;
                }
            }
        }
        return null;
    }
}
