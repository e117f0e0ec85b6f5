/*
 * Drives the real main window from a login through JF_Login. Each test logs in with ingresar,
 * which fills the login form's private fields by reflection, clicks its button on the event
 * thread, and then picks the showing JF_Principal from all open windows. Navigation goes through
 * cambiarSistema, which uses a Swing timer to click an entry in the system popup, and through
 * clic, which sends a synthetic mouse click. Results are read from JF_Principal's static panels
 * and from Mtc_clase_estaticos. Because that state is static and shared by every test,
 * cerrarVentanas has to run after each one.
 */
package Vista;

import Controlador.Mtc_tbl_tareas_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_prefs;
import Modelo.Mtc_tbl_tareas;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The main window after a real login of SesionPrueba's administrator: every menu item of the three
 * systems opens its panel, the system switch, closing the window (preferences saved) and the
 * pending-task count of "Tareas". Logout back to JF_Login is covered by JF_LoginTest.
 */
class JF_PrincipalTest {

    /** Logs out of a main window left open (freeing port 9090) and closes the login windows. */
    @AfterEach
    void cerrarVentanas() throws Exception {
        // First pass: each main window that is still showing is logged out through its private
        // cerrarSesion, on the event thread. The isShowing check skips frames that are already
        // disposed.
        for (Window w : Window.getWindows()) {
            if (w instanceof JF_Principal && w.isShowing()) {
                SwingUtilities.invokeAndWait(() -> invocar(w, "cerrarSesion"));
            }
        }
        // Second pass: every login and main window is disposed, hidden ones included, so the next
        // test's ingresar cannot return a window left over from this one.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JF_Login || w instanceof JF_Principal) {
                    w.dispose();
                }
            }
        });
        SesionPrueba.iniciar();
    }

    @Test
    void cadaItemDeLosTresSistemasAbreSuPanel() throws Exception {
        // Maps each menu item's component name, across all three systems, to the panel class it
        // must open. The four accounting buttons share one submenu panel, and two names map to
        // JP_AR_Eventos_de_Riesgo. Map.ofEntries rejects duplicate keys, so each of the 24 names
        // appears once.
        Map<String, Class<?>> esperado = Map.ofEntries(Map.entry("dashboard", JP_Dashboard.class),
                Map.entry("administracion", JP_Administracion.class), Map.entry("tareas", JP_Tareas.class),
                Map.entry("registro_de_facturacion", JP_Registro_Facturacion.class), Map.entry("archivo", JP_Archivo.class),
                Map.entry("informes", JP_Informes.class), Map.entry("sri", JP_SRI.class), Map.entry("uafe", JP_UAFE.class),
                Map.entry("registro_matrizador", JP_Registro_Matrizador.class),
                Map.entry("eventos_de_riesgo", JP_AR_Eventos_de_Riesgo.class), Map.entry("dashboard_ar", JP_AR_Dashboard.class),
                Map.entry("analisis_data", JP_AR_Analisis_de_datos.class), Map.entry("perfil_cliente", JP_AR_Perfil_Cliente.class),
                Map.entry("registro_proceso", JP_AR_Procesos.class), Map.entry("registro_riesgo", JP_AR_Riesgos.class),
                Map.entry("registro_control", JP_AR_Controles.class), Map.entry("alertas_oi_os", JP_AR_Alertas_OI_OS.class),
                Map.entry("coincidencias_listas_restrictivas", JP_AR_Coincidencias_Listas_Restrictivas.class),
                Map.entry("eventos_de_riesgo_ar", JP_AR_Eventos_de_Riesgo.class),
                Map.entry("configuracion_ar", JP_AR_Configuracion.class),
                Map.entry("btn_contabilidad", JP_CONTA_SubMenu_Sistema_Contabilidad.class),
                Map.entry("btn_ventas", JP_CONTA_SubMenu_Sistema_Contabilidad.class),
                Map.entry("btn_compras", JP_CONTA_SubMenu_Sistema_Contabilidad.class),
                Map.entry("btn_rrhh", JP_CONTA_SubMenu_Sistema_Contabilidad.class));
        // The loop switches to each system in turn and clicks every visible item of that system.
        JF_Principal principal = ingresar();
        List<String> abiertos = new ArrayList<>();
        for (String sistema : List.of("Gestión Notarial", "Gestión de Riesgos", "Contabilidad")) {
            cambiarSistema(principal, sistema);
            for (Component item : items()) {
                // The click runs on the event thread, so the card panel has been replaced before
                // its first component is read on the next line.
                SwingUtilities.invokeAndWait(() -> clic(item));
                // An item name missing from the map gives null and fails here, with the item's
                // name as the message.
                assertEquals(esperado.get(item.getName()), JF_Principal.jp_CardLayout.getComponent(0).getClass(), item.getName());
                abiertos.add(item.getName());
            }
        }
        // Compares the 24 expected entries with the number of clicks. A menu that lacks an item
        // fails here even when every clicked item opened the right panel.
        assertEquals(esperado.size(), abiertos.size(), abiertos.toString());
    }

    /**
     * The switch shows the chosen system's items only; an accounting item, after leaving the
     * system and coming back, opens its own tab (not the accounting menu stored at the switch).
     */
    @Test
    void cambiarDeSistema() throws Exception {
        JF_Principal principal = ingresar();
        cambiarSistema(principal, "Contabilidad");
        assertEquals("Contabilidad", Mtc_clase_estaticos.sistema_activo);
        // Right after a switch, before any item is clicked, the card panel shows JP_Intro_Sistema.
        assertEquals(JP_Intro_Sistema.class, JF_Principal.jp_CardLayout.getComponent(0).getClass());
        List<String> nombres = new ArrayList<>();
        for (Component item : items()) {
            nombres.add(item.getName());
        }
        // Only visible items count, so this list proves that the other systems' items are hidden.
        assertEquals(List.of("btn_contabilidad", "btn_ventas", "btn_compras", "btn_rrhh"), nombres);

        // Ventas is opened before leaving Contabilidad, and Compras after coming back. Tab index 2
        // matches Compras's place in the item list, so the check tells the Compras tab apart from
        // the Ventas one.
        SwingUtilities.invokeAndWait(() -> clic(Sub_menu_cambio_de_moduloTest.buscar(JF_Principal.jp_lista_items_menu, "btn_ventas")));
        cambiarSistema(principal, "Gestión Notarial");
        cambiarSistema(principal, "Contabilidad");
        SwingUtilities.invokeAndWait(() -> clic(Sub_menu_cambio_de_moduloTest.buscar(JF_Principal.jp_lista_items_menu, "btn_compras")));
        // An empty task on the event thread waits for any work the Compras click queued, so the
        // tab selection is complete before it is read.
        SwingUtilities.invokeAndWait(() -> { });
        JPanel menu = (JPanel) JF_Principal.jp_CardLayout.getComponent(0);
        // componentes searches nested containers depth first, so the first JTabbedPane at any
        // depth is the one checked.
        assertEquals(2, componentes(menu, JTabbedPane.class).get(0).getSelectedIndex());
    }

    /** Closing the window saves its size, place and menu width where the next start reads them. */
    @Test
    @SuppressWarnings("removal")
    void cerrarGuardaLasPreferenciasDeLaVentana() throws Exception {
        // user.home is pointed at a fresh temporary folder, where the file is looked for when
        // APPDATA is unset. It is put back in finally.
        String home = System.getProperty("user.home");
        File carpeta = Files.createTempDirectory("prefs").toFile();
        System.setProperty("user.home", carpeta.getPath());
        SecurityManager anterior = System.getSecurityManager();
        try {
            JF_Principal principal = ingresar();
            // Read before closing because the preference file's name carries this id.
            int idUsuario = Mtc_clase_estaticos.id_usuario;
            SwingUtilities.invokeAndWait(() -> {
                // Bounds (40, 30, 1000, 600) and the narrow menu are set on the event thread.
                // These are the values that must come back from the file below.
                principal.setBounds(40, 30, 1000, 600);
                invocar(principal, "interfazMenu", ""); // the menu button: narrow menu
            });
            // This SecurityManager permits every check but turns System.exit into a
            // SecurityException. The close handler's exit call then lands in the catch below
            // instead of ending the test JVM.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(java.security.Permission p) {
                }

                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
            SwingUtilities.invokeAndWait(() -> {
                try {
                    // The listeners are called directly with a WINDOW_CLOSING event. Reaching fail
                    // means no listener called exit; its AssertionFailedError is not a
                    // SecurityException, so it propagates. The message "exit 0" confirms the
                    // status code.
                    for (WindowListener l : principal.getWindowListeners()) {
                        l.windowClosing(new WindowEvent(principal, WindowEvent.WINDOW_CLOSING));
                    }
                    fail("the program did not exit");
                } catch (SecurityException salida) {
                    assertEquals("exit 0", salida.getMessage());
                }
            });
            // Restored at once so the cleanup below runs without the exit hook; finally restores
            // it again in case an assertion threw first.
            System.setSecurityManager(anterior);
            // The exit was cancelled, so the window's private server socket is still open and is
            // closed here by hand.
            ServerSocket servidor = (ServerSocket) campo(principal, "servidor");
            if (servidor != null) {
                servidor.close();
            }
            SwingUtilities.invokeAndWait(principal::dispose);
            // The file is expected under APPDATA when that variable exists and under the temporary
            // home otherwise. For id 7 the name would be prefs_7.xml.
            String appData = System.getenv("APPDATA") != null ? System.getenv("APPDATA") : carpeta.getPath();
            assertTrue(new File(appData, "MintechSuite/Prefs/prefs_" + idUsuario + ".xml").isFile());

            // The values can only come back from the file.
            Preferences.userNodeForPackage(JF_Principal.class).clear();
            // The flag is reset and a new, unrelated JFrame is used. Size, place and the narrow
            // menu can then pass only if prefsUsForm with "get" loads them for this user id.
            Mtc_clase_estaticos.minimizar_items_menu = false;
            JFrame otra = new JFrame();
            Mtc_clase_prefs.prefsUsForm(JF_Principal.class, otra, "get", idUsuario, false);
            assertEquals(new Dimension(1000, 600), otra.getSize());
            assertEquals(new Point(40, 30), otra.getLocation());
            assertTrue(Mtc_clase_estaticos.minimizar_items_menu);
        } finally {
            System.setSecurityManager(anterior);
            System.setProperty("user.home", home);
            // Reset so later tests start with the flag off, whatever the close wrote.
            Mtc_clase_estaticos.minimizar_items_menu = false;
        }
    }

    @Test
    void tareasMuestraLasPendientesDelUsuario() throws Exception {
        SesionPrueba.iniciar();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        int pendientes;
        try (Connection c = conexion.getConexion()) {
            // Adds a task whose creator and responsible are both the session user, with a
            // description made unique by nanoTime, through CRUD_Tareas with op "C" and aux
            // "tarea".
            Mtc_tbl_tareas m = new Mtc_tbl_tareas();
            m.setOp("C");
            m.setAux("tarea");
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_id_responsable(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_descripcion("PENDIENTE " + System.nanoTime());
            Mtc_tbl_tareas_Controlador.CRUD_Tareas(c, m);
            // The expected count comes straight from the table: rows for this responsible with
            // estado 0. The label is thus checked against every pending row, not just the one
            // added here.
            try (PreparedStatement pst = c.prepareStatement("SELECT COUNT(*) FROM mtc_tbl_tareas WHERE mtc_clm_id_responsable = ? "
                    + "AND mtc_clm_estado = 0")) {
                pst.setInt(1, Mtc_clase_estaticos.id_usuario);
                try (ResultSet rs = pst.executeQuery()) {
                    // COUNT(*) always yields one row, so next() is not checked.
                    rs.next();
                    pendientes = rs.getInt(1);
                }
            }
        }
        // The login happens after the insert, so the window builds its label with the new count.
        JF_Principal principal = ingresar();
        // The label puts spaces inside the parentheses; 3 pending tasks read "Tareas ( 3 )".
        assertEquals("Tareas ( " + pendientes + " )", ((JLabel) campo(principal, "lbl_btn_tareas")).getText());
    }

    /** A user of the office with no module rows logs in: the main window shows, with no menu items. */
    @Test
    void usuarioSinModulosVeLaVentanaPrincipal() throws Exception {
        SesionPrueba.iniciar();
        // The cédula, also used as the user name, comes from nanoTime so each run gets a new one.
        // For example, nanoTime 5123456789 gives 5123456789 % 900000000 = 623456789, so the cédula
        // is 1623456789.
        String cedula = String.valueOf(1000000000L + System.nanoTime() % 900000000L);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // The integrante goes in first, because its generated id links the user row below.
            int idIntegrante = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_integrantes (mtc_clm_tipo_identificacion, mtc_clm_cedula, "
                    + "mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_email, mtc_clm_id_notaria, mtc_clm_fecha_registro) "
                    + "VALUES ('CEDULA', ?, 'LUIS', 'MORA', ?, ?, CURDATE())", cedula, cedula + "@localhost", Mtc_clase_estaticos.id_notaria);
            // The user has role Cajero and a password stored as SHA2 of "1234", the text typed at
            // login below. No module rows are inserted for this user.
            SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, mtc_clm_usuario, mtc_clm_password, "
                    + "mtc_clm_id_notaria, mtc_clm_fecha_registro) VALUES (?, 'Cajero', ?, SHA2('1234', 512), ?, CURDATE())",
                    idIntegrante, cedula, Mtc_clase_estaticos.id_notaria);
        }
        assertTrue(ingresar(cedula, "1234").isShowing());
        assertEquals(List.of(), items());
    }

    /** Opens JF_Login, types SesionPrueba's administrator and presses "Ingresar". */
    private static JF_Principal ingresar() throws Exception {
        return ingresar(SesionPrueba.CEDULA, SesionPrueba.CLAVE);
    }

    /** Opens JF_Login, types this user of SesionPrueba's office and presses "Ingresar". */
    private static JF_Principal ingresar(String usuario, String clave) throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // The login is built, filled and submitted inside one event-thread task. The search below
        // runs right after, so the main window must exist and be showing once the click returns.
        SwingUtilities.invokeAndWait(() -> {
            JF_Login login = new JF_Login();
            login.setVisible(true);
            ((JTextComponent) campo(login, "txt_organizacion")).setText(SesionPrueba.ORGANIZACION);
            ((JTextComponent) campo(login, "txt_usuario")).setText(usuario);
            ((JTextComponent) campo(login, "txt_password")).setText(clave);
            ((AbstractButton) campo(login, "btn_iniciar_sesion")).doClick();
        });
        for (Window w : Window.getWindows()) {
            if (w instanceof JF_Principal && w.isShowing()) {
                return (JF_Principal) w;
            }
        }
        // Reached when the login did not open a main window, for example after wrong credentials.
        throw new AssertionError("no main window");
    }

    /** The system button and the choice in its popup, as the user does it. */
    private static void cambiarSistema(JF_Principal principal, String sistema) throws Exception {
        // Every 200 ms the timer looks for a showing Sub_menu_cambio_de_modulo and clicks its
        // entry named after the chosen system. The timer fires on the event thread.
        javax.swing.Timer elegir = new javax.swing.Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                Component item = w instanceof Sub_menu_cambio_de_modulo && w.isShowing()
                        ? Sub_menu_cambio_de_moduloTest.buscar(w, sistema) : null;
                if (item != null) {
                    clic(item);
                }
            }
        });
        elegir.start();
        try {
            // The timer is started before the click and stopped in finally. The assertion after it
            // can pass only if the timer clicked while the button's click was still in progress.
            SwingUtilities.invokeAndWait(() -> ((AbstractButton) campo(principal, "btnSistemas")).doClick());
        } finally {
            elegir.stop();
        }
        assertEquals(sistema, Mtc_clase_estaticos.sistema_activo);
    }

    /** The menu items the current system shows. */
    private static List<Component> items() {
        List<Component> visibles = new ArrayList<>();
        // Only visible children are returned; the system switch is read through visibility, not
        // through which children the panel holds.
        for (Component c : JF_Principal.jp_lista_items_menu.getComponents()) {
            if (c.isVisible()) {
                visibles.add(c);
            }
        }
        return visibles;
    }

    private static void clic(Component c) {
        // A single MOUSE_CLICKED at (5, 5) with no modifiers is dispatched straight to the
        // component, so its listeners run on the calling thread. No press or release is sent, so
        // only mouseClicked handlers react.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
    }

    /** A private method of the window, with String arguments only. */
    private static void invocar(Object objeto, String metodo, String... argumentos) {
        try {
            // Every parameter type is String, so only a method with exactly that many String
            // parameters matches; interfazMenu with "" finds interfazMenu(String).
            // getDeclaredMethod looks only at the runtime class, not its superclasses.
            Class<?>[] tipos = new Class<?>[argumentos.length];
            java.util.Arrays.fill(tipos, String.class);
            Method m = objeto.getClass().getDeclaredMethod(metodo, tipos);
            m.setAccessible(true);
            m.invoke(objeto, (Object[]) argumentos);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a renamed method, become unchecked so lambdas passed to
            // invokeAndWait can call this.
            throw new RuntimeException(e);
        }
    }

    private static Object campo(Object objeto, String nombre) {
        try {
            // getDeclaredField searches only the object's own class, so fields inherited from a
            // superclass are not found.
            Field f = objeto.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return f.get(objeto);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Collects matches depth first: a matching container is added before any matches nested inside
     * it.
     */
    private static <T> List<T> componentes(java.awt.Container contenedor, Class<T> clase) {
        List<T> lista = new ArrayList<>();
        for (Component c : contenedor.getComponents()) {
            if (clase.isInstance(c)) {
                lista.add(clase.cast(c));
            }
            if (c instanceof java.awt.Container) {
                lista.addAll(componentes((java.awt.Container) c, clase));
            }
        }
        return lista;
    }
}
