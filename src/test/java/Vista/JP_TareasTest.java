/*
 * Exercises the task panel and JD_Crear_Tarea with two users of one office: the session's admin
 * and a second user created in preparar. Tasks are seeded through Mtc_tbl_tareas_Controlador, and
 * panels are built as a chosen user by briefly swapping the static Mtc_clase_estaticos.id_usuario.
 * Results are read back by SQL keyed on a description made unique with nanoTime. Dialogs are
 * driven by a Swing Timer that waits for the window to show, and table icons are hit with
 * synthesized mouse clicks; the first table found in the panel holds pending tasks and the second
 * done ones.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_tareas_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;
import Modelo.Mtc_tbl_usuario_activo;
import Modelo.Mtc_tbl_usuario_activo_Banco;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JP_TareasTest {

    static int admin;
    static int otro;

    /** A second user of the office, signed in at this machine where nobody listens on 9090. */
    @BeforeAll
    static void preparar() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Kept so panelDe can restore the session's user after building a panel as someone else.
        admin = Mtc_clase_estaticos.id_usuario;
        // One unique value serves as cedula, email, username and password, so reruns do not
        // collide.
        String unico = String.valueOf(System.nanoTime());
        Mtc_tbl_integrantes integrante = new Mtc_tbl_integrantes();
        integrante.setMtc_clm_tipo_identificacion("CEDULA");
        integrante.setMtc_clm_cedula(unico);
        integrante.setMtc_clm_nombres("LUIS");
        integrante.setMtc_clm_apellidos("MORA");
        integrante.setMtc_clm_email(unico + "@localhost");
        integrante.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // guardar returns the new integrante's id, which the user row is linked to.
        int idIntegrante = new Mtc_tbl_integrantes_Banco().guardar(integrante);
        Mtc_tbl_usuario usuario = new Mtc_tbl_usuario();
        usuario.setMtc_clm_id_integrante(idIntegrante);
        usuario.setMtc_clm_rol("Matrizador");
        usuario.setMtc_clm_usuario(unico);
        usuario.setMtc_clm_password(unico);
        usuario.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        usuario.setMtc_clm_mod_amf(false);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_usuario_Banco.registrarUsuario(c, usuario);
            // The new user's id is read back by office and integrante from the first column of the
            // first row.
            try (ResultSet rs = new Mtc_tbl_usuario_Banco().consultar_id_usuario(c, Mtc_clase_estaticos.id_notaria, idIntegrante)) {
                rs.next();
                otro = rs.getInt(1);
            }
            Mtc_tbl_usuario_activo activo = new Mtc_tbl_usuario_activo();
            // Op "C" creates the active-user row for the second user.
            activo.setOp("C");
            activo.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            activo.setMtc_clm_id_usuario(otro);
            activo.setMtc_clm_ip_equipo("127.0.0.1");
            Mtc_tbl_usuario_activo_Banco.CRUD_Usuario_activo(c, activo);
        }
    }

    /** "Nueva tarea" and JD_Crear_Tarea: a task assigned to the other user is saved as pending. */
    @Test
    void creaUnaTareaAsignadaAOtroUsuario() throws Exception {
        String descripcion = "CREAR " + System.nanoTime();
        JP_Tareas panel = panelDe(admin);
        // Armed before the click, since the click may not return while the dialog is open; the
        // timer callback fills the description, picks the other user as assignee and saves.
        alAbrirse(JD_Crear_Tarea.class, w -> {
            JD_Crear_Tarea.txt_descripcion_tarea.setText(descripcion);
            JD_Crear_Tarea.id_usuario = otro;
            buscar(w, Componentes.btnGuardar.class, null).doClick();
        });
        SwingUtilities.invokeAndWait(() -> buscar(panel, AbstractButton.class, "Nueva tarea").doClick());

        // Leading 1 proves the row exists, then creator, assignee and state 0; with ids 5 and 9
        // the string is "1 5 9 0".
        assertEquals("1 " + admin + " " + otro + " 0", fila(descripcion, "1, mtc_clm_id_creador, mtc_clm_id_responsable, mtc_clm_estado"));
    }

    /** The pending list shows the task both to its creator and to the user it is assigned to. */
    @Test
    void listaLaTareaPendienteAlCreadorYAlAsignado() throws Exception {
        String descripcion = "LISTAR " + System.nanoTime();
        // Seeded from admin to the other user, so both panels must list it.
        tarea(descripcion, null);
        assertTrue(esperarFila(tablas(panelDe(admin)).get(0), descripcion) >= 0);
        assertTrue(esperarFila(tablas(panelDe(otro)).get(0), descripcion) >= 0);
    }

    /** "revisar" opens the task in JD_Crear_Tarea; the edit keeps the assignee and invoice data. */
    @Test
    void editaUnaTarea() throws Exception {
        String descripcion = "EDITAR " + System.nanoTime();
        // An invoice number is stored so the edit can be checked to keep it.
        tarea(descripcion, "001-002-000000123");
        JTable tabla = tablas(panelDe(otro)).get(0);
        int fila = esperarFila(tabla, descripcion);
        alAbrirse(JD_Crear_Tarea.class, w -> {
            JD_Crear_Tarea.txt_descripcion_tarea.setText(descripcion + " Y FIRMAS");
            buscar(w, Componentes.btnGuardar.class, null).doClick();
        });
        // Column 8 holds the revisar icon; the timer armed above edits and saves the dialog it
        // opens.
        SwingUtilities.invokeAndWait(() -> clic(tabla, fila, 8));

        // Found under the new description, with the assignee and invoice number unchanged.
        assertEquals("1 " + otro + " 001-002-000000123", fila(descripcion + " Y FIRMAS", "1, mtc_clm_id_responsable, mtc_clm_nro_factura"));
    }

    /** "Marcar como realizada" on the selected pending task, answered yes. */
    @Test
    void marcaUnaTareaComoRealizada() throws Exception {
        String descripcion = "REALIZAR " + System.nanoTime();
        tarea(descripcion, null);
        JP_Tareas panel = panelDe(otro);
        JTable tabla = tablas(panel).get(0);
        int fila = esperarFila(tabla, descripcion);
        SwingUtilities.invokeAndWait(() -> {
            // Selecting the row and pressing the button happen in one event-thread task.
            tabla.setRowSelectionInterval(fila, fila);
            buscar(panel, AbstractButton.class, "Marcar como realizada").doClick();
        });

        assertEquals("1", fila(descripcion, "mtc_clm_estado"));
        // Once done, the task must show in the second table.
        assertTrue(esperarFila(tablas(panel).get(1), descripcion) >= 0);
    }

    /** The "eliminar" icon of a done task, answered yes, deletes it. */
    @Test
    void eliminaUnaTareaRealizada() throws Exception {
        String descripcion = "ELIMINAR " + System.nanoTime();
        int id = tarea(descripcion, null);
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        // Op "U" with aux "estado" and state 1 marks the task done through the controller before
        // the panel is built.
        m.setOp("U");
        m.setAux("estado");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_tarea(id);
        m.setMtc_clm_estado(1);
        ejecutar(m);
        JTable tabla = tablas(panelDe(admin)).get(1);
        int fila = esperarFila(tabla, descripcion);
        // Column 18 holds the eliminar icon of the done list.
        SwingUtilities.invokeAndWait(() -> clic(tabla, fila, 18));

        // fila returns null when no row has the description.
        assertEquals(null, fila(descripcion, "1"));
    }

    /** A pending task from admin to the other user, saved through the controller as JD_Crear_Tarea does. */
    private static int tarea(String descripcion, String nroFactura) throws Exception {
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        // Op "C" with aux "tarea" creates the task; its id is then read back by the unique
        // description.
        m.setOp("C");
        m.setAux("tarea");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_creador(admin);
        m.setMtc_clm_id_responsable(otro);
        m.setMtc_clm_descripcion(descripcion);
        m.setMtc_clm_nro_factura(nroFactura);
        ejecutar(m);
        return Integer.parseInt(fila(descripcion, "mtc_clm_id_tarea"));
    }

    private static void ejecutar(Mtc_tbl_tareas m) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // The controller must report exactly one row affected.
            assertEquals(1, Mtc_tbl_tareas_Controlador.CRUD_Tareas(c, m));
        }
    }

    /** The given columns of the task with that description, joined by spaces; null when none. */
    private static String fila(String descripcion, String columnas) throws Exception {
        // The columns text is placed in the SQL as given and joined with spaces by CONCAT_WS; "1,
        // mtc_clm_estado" yields "1 0" for a pending task.
        return SesionPrueba.consultar("SELECT CONCAT_WS(' ', " + columnas + ") FROM mtc_tbl_tareas WHERE mtc_clm_descripcion = ?", descripcion);
    }

    /** The panel as the given user sees it; the session's user is admin again afterwards. */
    private static JP_Tareas panelDe(int usuario) throws Exception {
        JP_Tareas[] panel = new JP_Tareas[1];
        // The panel is built while the swapped user is in place; the 300 ms pause keeps it there
        // briefly, and finally restores admin even when construction fails.
        Mtc_clase_estaticos.id_usuario = usuario;
        try {
            SwingUtilities.invokeAndWait(() -> panel[0] = new JP_Tareas());
            Thread.sleep(300);
        } finally {
            Mtc_clase_estaticos.id_usuario = admin;
        }
        return panel[0];
    }

    /** Waits for the list to show the description; its row, or -1. */
    private static int esperarFila(JTable tabla, String descripcion) throws Exception {
        // Polls up to 50 times every 200 ms, about 10 seconds, scanning column 2 on the event
        // thread; the last matching row wins.
        int[] fila = {-1};
        for (int i = 0; i < 50 && fila[0] < 0; i++) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> {
                for (int f = 0; f < tabla.getRowCount(); f++) {
                    if (descripcion.equals(tabla.getModel().getValueAt(f, 2))) {
                        fila[0] = f;
                    }
                }
            });
        }
        return fila[0];
    }

    /** Runs accion once, on the event thread, when a window of that class shows. */
    private static void alAbrirse(Class<? extends Window> clase, java.util.function.Consumer<Window> accion) {
        // Checks every 200 ms; the timer stops itself before running the action, so it runs once,
        // on the event thread like any Swing Timer callback.
        new Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                if (clase.isInstance(w) && w.isShowing()) {
                    ((Timer) e.getSource()).stop();
                    accion.accept(w);
                    return;
                }
            }
        }).start();
    }

    private static void clic(JTable tabla, int fila, int columna) {
        // The row is selected, then a single MOUSE_CLICKED event is sent 2 px inside the cell's
        // top-left corner; the tests call this on the event thread.
        Rectangle r = tabla.getCellRect(fila, columna, true);
        tabla.setRowSelectionInterval(fila, fila);
        tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
    }

    /**
     * Collected in component order, which gives the pending and done tables their indexes 0 and 1;
     * a JTable's own children are not searched.
     */
    private static List<JTable> tablas(Container c) {
        List<JTable> l = new ArrayList<>();
        for (Component x : c.getComponents()) {
            if (x instanceof JTable) {
                l.add((JTable) x);
            } else if (x instanceof Container) {
                l.addAll(tablas((Container) x));
            }
        }
        return l;
    }

    /**
     * Depth-first, returning the first match; when texto is given the match is cast to
     * AbstractButton, so texto works only with button classes.
     */
    private static <T extends Component> T buscar(Container c, Class<T> clase, String texto) {
        for (Component x : c.getComponents()) {
            if (clase.isInstance(x) && (texto == null || texto.equals(((AbstractButton) x).getText()))) {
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
