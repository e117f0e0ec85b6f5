/*
 * Drives the login window end to end against the test database and the central directory of office
 * databases. Most tests call abrirLogin, which starts SesionPrueba's session, answers dialogs yes
 * and clears the last message. They then call iniciarSesion, which types the three fields on the
 * event thread and presses login. Outcomes are read from SesionPrueba.ultimoMensaje, the showing
 * windows and the database. Registration tests keep one free directory slot before and after, and
 * eliminarOficina removes each office a test creates.
 */
package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Login (JF_Login) against SesionPrueba's office: the main window opens for the administrator and
 * logout brings the login back; wrong password, unknown organization and deactivated user get the
 * program's messages and no main window; "remember me" keeps organization and user of this
 * machine. Then the jobs started from the login window: registering a new office (its
 * administrator then logs in), recovering a password by mail, and the notice of a suspended office
 * (and the payment report of the pending-balance notice).
 */
class JF_LoginTest {

    /** Logs out of a main window left open (freeing its port 9090) and closes the login windows. */
    @AfterEach
    void cerrarVentanas() throws Exception {
        // Only a showing main window is logged out. The method is also called from finally blocks,
        // where the test may have failed before logging in.
        Window principal = ventana(JF_Principal.class);
        if (principal != null) {
            try {
                cerrarSesion(principal);
            } catch (Exception e) {
                // Port 9090 was taken (another instance on this machine); the windows still close.
            }
        }
        // Only login and main windows are disposed here; other dialogs are left to the tests that
        // opened them.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JF_Login || w instanceof JF_Principal) {
                    w.dispose();
                }
            }
        });
    }

    @Test
    void administradorIniciaSesionYLaCierra() throws Exception {
        ingresar(SesionPrueba.ORGANIZACION, SesionPrueba.CEDULA, SesionPrueba.CLAVE, false);
        Window principal = ventana(JF_Principal.class);
        assertNotNull(principal, "main window");
        assertEquals("ANA PEREZ", ((JLabel) campo(principal, "lbl_nombre_usuario")).getText());
        // A successful login hides the login window, so no showing JF_Login is found.
        assertNull(ventana(JF_Login.class));
        // The user id comes from the session statics the login filled. One row in
        // mtc_tbl_usuario_activo marks the open session, and logout must remove it.
        int idUsuario = Mtc_clase_estaticos.id_usuario;
        assertEquals(1, usuariosActivos(idUsuario));

        cerrarSesion(principal);
        assertNotNull(ventana(JF_Login.class), "login after logout");
        assertEquals(0, usuariosActivos(idUsuario));
    }

    @Test
    void claveIncorrecta() throws Exception {
        ingresar(SesionPrueba.ORGANIZACION, SesionPrueba.CEDULA, "otraClave1!", false);
        // The refusal comes through the dialog that SesionPrueba answers, and no main window
        // opens.
        assertEquals("Usuario o contraseña incorrectos", SesionPrueba.ultimoMensaje);
        assertNull(ventana(JF_Principal.class));
        assertNotNull(ventana(JF_Login.class));
    }

    @Test
    void organizacionDesconocida() throws Exception {
        // 'NO' plus up to eight digits of the nano time gives an organization name that no test
        // creates.
        ingresar("NO" + (System.nanoTime() % 100000000), SesionPrueba.CEDULA, SesionPrueba.CLAVE, false);
        assertEquals("Organización no encontrada", SesionPrueba.ultimoMensaje);
        assertNull(ventana(JF_Principal.class));
    }

    @Test
    void usuarioDesactivado() throws Exception {
        SesionPrueba.iniciar();
        String cedula = String.valueOf(1000000000L + System.nanoTime() % 900000000L);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // estado 0 creates the user already deactivated. The name in the message is the given
            // names plus the surname MORA that usuario() stores.
            usuario(c, Mtc_clase_estaticos.id_notaria, cedula, "LUIS", cedula + "@localhost", 0);
        }
        // '1234' is the password usuario() stores hashed with SHA2, so only the deactivation can
        // refuse this login.
        ingresar(SesionPrueba.ORGANIZACION, cedula, "1234", false);
        assertEquals("El usuario: \nLUIS MORA \nha sido desactivado.", SesionPrueba.ultimoMensaje);
        assertNull(ventana(JF_Principal.class));
    }

    @Test
    void recordarUsuarioEnEsteEquipo() throws Exception {
        // The licence stand-in has no row for this machine; the test makes one and removes it.
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        try (Connection c = central.getConexion()) {
            // The login is expected to write the remembered organization and user into this row,
            // which is keyed by the machine's MAC and disk C serial.
            try (PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_activador (mtc_clm_mac_equipo, "
                    + "mtc_clm_disco_equipo, mtc_clm_version) VALUES (?, ?, '3.960')")) {
                pst.setString(1, Mtc_clase_equipo.mac());
                pst.setString(2, Mtc_clase_equipo.getSerialNumber("C"));
                pst.executeUpdate();
            }
            try {
                // true ticks remember-me before the login button is pressed.
                ingresar(SesionPrueba.ORGANIZACION, SesionPrueba.CEDULA, SesionPrueba.CLAVE, true);
                try (PreparedStatement pst = c.prepareStatement("SELECT mtc_clm_organizacion, mtc_clm_usuario "
                        + "FROM mtc_tbl_activador WHERE mtc_clm_mac_equipo = ?")) {
                    pst.setString(1, Mtc_clase_equipo.mac());
                    try (ResultSet rs = pst.executeQuery()) {
                        assertTrue(rs.next());
                        assertEquals(SesionPrueba.ORGANIZACION, rs.getString(1));
                        assertEquals(SesionPrueba.CEDULA, rs.getString(2));
                    }
                }
                // After logout the new login window must come back with both fields filled and the
                // box ticked.
                cerrarSesion(ventana(JF_Principal.class));
                Window login = ventana(JF_Login.class);
                assertEquals(SesionPrueba.ORGANIZACION, ((JTextComponent) campo(login, "txt_organizacion")).getText());
                assertEquals(SesionPrueba.CEDULA, ((JTextComponent) campo(login, "txt_usuario")).getText());
                assertTrue(((JCheckBox) campo(login, "chk_recordar_usuario")).isSelected());
            } finally {
                // The machine's row is removed even when an assertion failed, so later runs start
                // without it.
                try (PreparedStatement pst = c.prepareStatement("DELETE FROM mtc_tbl_activador WHERE mtc_clm_mac_equipo = ?")) {
                    pst.setString(1, Mtc_clase_equipo.mac());
                    pst.executeUpdate();
                }
            }
        }
    }

    /**
     * A new office takes the directory's free slot; its administrator, with the administrator's
     * modules, then logs in. The test makes sure one free slot exists before and after it.
     */
    @Test
    void registrarNotariaEIniciarSesionComoSuAdministrador() throws Exception {
        SesionPrueba.iniciar();
        // 'R' plus up to eight digits gives a new organization name for each run.
        String organizacion = "R" + (System.nanoTime() % 100000000L);
        String cedula = cedulaValida();
        // Exactly one free slot exists before the registration, so the test knows which slot it
        // takes.
        plazaLibre();
        try {
            JF_Login login = abrirLogin();
            Object registro = registrarOficina(login, organizacion, cedula, "Clave456!");
            // Success is reported through the answered dialog, and the registration panel no
            // longer shows.
            assertEquals("Proceso exitoso\nYa puede ingresar con su usuario (cédula) y password.", SesionPrueba.ultimoMensaje);
            assertFalse(((Component) registro).isShowing());

            // Logs in through the same login window, using the password chosen at registration.
            SwingUtilities.invokeAndWait(() -> iniciarSesion(login, organizacion, cedula, "Clave456!", false));
            assertNotNull(ventana(JF_Principal.class), "main window of the new office");
            assertEquals("NOTARIA DE REGISTRO", Mtc_clase_estaticos.nombre_notaria);
            assertEquals("Administrador", Mtc_clase_estaticos.rol_usuario);
            Mtc_clase_conexion conexion = new Mtc_clase_conexion();
            conexion.establecerConexion();
            // Counts this user's grants among the modules flagged mtc_clm_tipo_administrador; more
            // than zero means the administrator's modules were granted.
            try (Connection c = conexion.getConexion();
                    PreparedStatement pst = c.prepareStatement("SELECT COUNT(*) FROM mtc_tbl_modulos_usuario WHERE "
                            + "mtc_clm_id_usuario = ? AND mtc_clm_id_modulo IN (SELECT mtc_clm_id_modulo FROM mtc_tbl_modulos "
                            + "WHERE mtc_clm_tipo_administrador = 1)")) {
                pst.setInt(1, Mtc_clase_estaticos.id_usuario);
                try (ResultSet rs = pst.executeQuery()) {
                    rs.next();
                    assertTrue(rs.getInt(1) > 0, "administrator's modules");
                }
            }
        } finally {
            // Logs out and closes the windows first, then removes the office's rows and directory
            // entry, and finally restores one free slot.
            cerrarVentanas();
            eliminarOficina(organizacion);
            plazaLibre();
        }
    }

    /** A confirmation that does not match the password is refused before the directory's free slot is taken. */
    @Test
    void registroConClaveNoConfirmadaNoOcupaLaPlaza() throws Exception {
        SesionPrueba.iniciar();
        String organizacion = "R" + (System.nanoTime() % 100000000L);
        String cedula = cedulaValida();
        plazaLibre();
        try {
            // 'Clave457!' does not match the 'Clave456!' typed as the password, so the
            // registration must stop before it claims a slot.
            registrarOficina(abrirLogin(), organizacion, cedula, "Clave457!");
            assertEquals("El password no coincide", SesionPrueba.ultimoMensaje);
        } finally {
            cerrarVentanas();
        }
        // {0, 1} means no slot names the organization and the one free slot is still free.
        assertArrayEquals(new int[]{0, 1}, plazas(organizacion), "slots taken for the organization, free slots");
    }

    /** With two free slots in the directory, a new office takes one of them and the other stays free. */
    @Test
    void registroConDosPlazasLibresOcupaSoloUna() throws Exception {
        SesionPrueba.iniciar();
        String organizacion = "R" + (System.nanoTime() % 100000000L);
        plazaLibre();
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        // Copies SesionPrueba's entry as a second free slot; plazaLibre ensured one existed, so
        // two are free now.
        try (Connection c = central.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_admin_db (mtc_clm_organizacion, mtc_clm_host, "
                        + "mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, mtc_clm_disponible) "
                        + "SELECT '', mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, 1 "
                        + "FROM mtc_tbl_admin_db WHERE mtc_clm_organizacion = ?")) {
            pst.setString(1, SesionPrueba.ORGANIZACION);
            pst.executeUpdate();
        }
        try {
            registrarOficina(abrirLogin(), organizacion, cedulaValida(), "Clave456!");
            assertEquals("Proceso exitoso\nYa puede ingresar con su usuario (cédula) y password.", SesionPrueba.ultimoMensaje);
            // {1, 1} means one slot now belongs to the new office and one remains free.
            assertArrayEquals(new int[]{1, 1}, plazas(organizacion), "slots of the new office, free slots");
        } finally {
            cerrarVentanas();
            eliminarOficina(organizacion);
            // After eliminarOficina deletes the office's entry, the other free slot remains, so
            // plazaLibre adds nothing here.
            plazaLibre();
        }
    }

    /**
     * When the administrator's account cannot be stored, the error is shown, the office is undone
     * and its slot freed, so Guardar again completes the registration.
     */
    @Test
    void registroFallidoSeDeshaceYSePuedeRepetir() throws Exception {
        SesionPrueba.iniciar();
        String organizacion = "R" + (System.nanoTime() % 100000000L);
        String cedula = cedulaValida();
        plazaLibre();
        // Stands in for a failure of the user insert (e.g. the database going away) for this cédula only.
        SesionPrueba.ejecutar("CREATE TRIGGER tr_prueba_registro BEFORE INSERT ON mtc_tbl_usuario FOR EACH ROW "
                + "IF NEW.mtc_clm_usuario = '" + cedula + "' THEN SIGNAL SQLSTATE '45000'; END IF");
        // The trigger raises SQLSTATE 45000 only for this cédula's user insert. The cédula is all
        // digits from cedulaValida, so it fits inside the quoted literal of the trigger text.
        try {
            JF_Login login = abrirLogin();
            Object registro = registrarOficina(login, organizacion, cedula, "Clave456!");
            // The failure is shown as a message; the slot counts and the missing office row below
            // then show the registration was rolled back.
            assertEquals("No se pudo completar el registro de la notaría.\nIntente nuevamente.", SesionPrueba.ultimoMensaje);
            SesionPrueba.iniciar(); // the tenant database through SesionPrueba's office again
            // {0, 1} means the slot the failed office took is free again.
            assertArrayEquals(new int[]{0, 1}, plazas(organizacion), "slots of the failed office, free slots");
            assertNull(SesionPrueba.consultar("SELECT mtc_clm_id_notaria FROM mtc_tbl_notaria WHERE mtc_clm_organizacion = ?", organizacion));

            // With the trigger gone, the same panel still holds the typed data, so pressing its
            // Guardar again must succeed.
            SesionPrueba.ejecutar("DROP TRIGGER tr_prueba_registro");
            SwingUtilities.invokeAndWait(() -> ((AbstractButton) campo(registro, "btnGuardar")).doClick());
            assertEquals("Proceso exitoso\nYa puede ingresar con su usuario (cédula) y password.", SesionPrueba.ultimoMensaje);
        } finally {
            // Switches back to SesionPrueba's office before dropping the trigger, in case the test
            // failed before the drop above; IF EXISTS makes a second drop harmless.
            SesionPrueba.iniciar();
            SesionPrueba.ejecutar("DROP TRIGGER IF EXISTS tr_prueba_registro");
            cerrarVentanas();
            eliminarOficina(organizacion);
            plazaLibre();
        }
    }

    /** The directory's slots taken by the organization, and its free slots. */
    private static int[] plazas(String organizacion) throws Exception {
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        // Each comparison yields 1 or 0, so each SUM counts rows: the slots named for the
        // organization, and the free slots with no organization. With no rows at all SUM is NULL,
        // and getInt then returns 0.
        try (Connection c = central.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT SUM(mtc_clm_organizacion = ?), "
                        + "SUM(mtc_clm_disponible = 1 AND mtc_clm_organizacion = '') FROM mtc_tbl_admin_db")) {
            pst.setString(1, organizacion);
            try (ResultSet rs = pst.executeQuery()) {
                rs.next();
                return new int[]{rs.getInt(1), rs.getInt(2)};
            }
        }
    }

    /**
     * Opens the office registration of the login window, fills the office and its administrator, with the
     * password "Clave456!" and the given confirmation, and presses Guardar. Returns the panel.
     */
    private static Object registrarOficina(JF_Login login, String organizacion, String cedula, String confirmacion) throws Exception {
        // The registration link is a label, so a synthetic click is dispatched to it on the event
        // thread.
        SwingUtilities.invokeAndWait(() -> clic(campo(login, "lbl_registrar_notaria")));
        Object registro = null;
        // Looks for the registration panel in the login window's content pane; the last
        // JP_Registro_Notaria found is kept, or null if none is.
        for (Component c : login.getContentPane().getComponents()) {
            registro = c instanceof JP_Registro_Notaria ? c : registro;
        }
        // An effectively final copy, so the lambda below can use it.
        Object p = registro;
        SwingUtilities.invokeAndWait(() -> {
            escribir(p, "txt_nombre_notaria", "NOTARIA DE REGISTRO");
            escribir(p, "txt_nombre_notario", "JUAN TORRES");
            // The RUC is the ten-digit cédula plus '001', thirteen digits in all.
            escribir(p, "txt_ruc", cedula + "001");
            escribir(p, "txt_organizacion", organizacion);
            escribir(p, "txt_telefono", "072800001");
            escribir(p, "txt_direccion", "CALLE LARGA 1-10");
            ((AbstractButton) campo(p, "btnSiguiente")).doClick();
            // Second page, reached after the first Siguiente: the administrator's data.
            escribir(p, "txt_nombre_usuario", "JUAN");
            escribir(p, "txt_apellido_usuario", "TORRES");
            escribir(p, "txt_cedula_usuario", cedula);
            escribir(p, "txt_telefono_usuario", "0990000002");
            escribir(p, "txt_email_usuario", "juan@localhost");
            ((AbstractButton) campo(p, "btnSiguiente")).doClick();
            // Third page, reached after the second Siguiente: the password 'Clave456!' and the
            // given confirmation, then Guardar.
            escribir(p, "txt_password_nuevo", "Clave456!");
            escribir(p, "txt_confirmar_password", confirmacion);
            ((AbstractButton) campo(p, "btnGuardar")).doClick();
        });
        return registro;
    }

    /**
     * "¿Olvidó su contraseña?" with organization and e-mail: the numeric code mailed to the user
     * replaces the password and logs in.
     */
    @Test
    void recuperarClavePorCorreoEIngresarConElCodigo() throws Exception {
        SesionPrueba.iniciar();
        String cedula = String.valueOf(1000000000L + System.nanoTime() % 900000000L);
        String email = usuarioConCorreo(cedula);
        // The port comes from the smtp.port property, 3025 when unset; authentication is off, so
        // the server accepts any sender.
        int puerto = Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025"));
        GreenMail servidor = new GreenMail(new ServerSetup(puerto, "localhost", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            JF_Login login = abrirLogin();
            pedirCodigo(login, email);
            // The message confirms the code was sent, and exactly one mail reached the user's
            // address.
            assertTrue(SesionPrueba.ultimoMensaje.startsWith("Se envió un código temporal"), SesionPrueba.ultimoMensaje);
            MimeMessage[] correos = servidor.getReceivedMessages();
            assertEquals(1, correos.length);
            assertEquals(email, correos[0].getAllRecipients()[0].toString());
            // The code is the digits between <p> and </p> in the mail body, and it must be nine
            // digits long.
            Matcher codigo = Pattern.compile("<p>(\\d+)</p>").matcher(GreenMailUtil.getBody(correos[0]));
            assertTrue(codigo.find());
            assertEquals(9, codigo.group(1).length(), "code of nine digits");

            // The mailed code is typed as the password and must open the main window.
            SwingUtilities.invokeAndWait(() -> iniciarSesion(login, SesionPrueba.ORGANIZACION, cedula, codigo.group(1), false));
            assertNotNull(ventana(JF_Principal.class), "logged in with the mailed code");
            assertEquals("RITA", Mtc_clase_estaticos.nombres_usuario);
        } finally {
            servidor.stop();
        }
    }

    /** When the code cannot be mailed (no mail server), the password stays and still logs in. */
    @Test
    void recuperarClaveSinCorreoConservaLaClave() throws Exception {
        SesionPrueba.iniciar();
        String cedula = String.valueOf(1000000000L + System.nanoTime() % 900000000L);
        String email = usuarioConCorreo(cedula);
        JF_Login login = abrirLogin();
        pedirCodigo(login, email);
        // No mail server is started here, so sending fails and the old password '1234' must still
        // work.
        assertTrue(SesionPrueba.ultimoMensaje.startsWith("No se completó el proceso de envío"), SesionPrueba.ultimoMensaje);
        SwingUtilities.invokeAndWait(() -> iniciarSesion(login, SesionPrueba.ORGANIZACION, cedula, "1234", false));
        assertNotNull(ventana(JF_Principal.class), "logged in with the old password");
    }

    /** An active user RITA of the session's office, with password 1234; gives back her e-mail. */
    private static String usuarioConCorreo(String cedula) throws Exception {
        // The address is built from the cédula, so it is unique per run; estado 1 creates an
        // active user.
        String email = "u" + cedula + "@localhost";
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            usuario(c, Mtc_clase_estaticos.id_notaria, cedula, "RITA", email, 1);
        }
        return email;
    }

    /** "¿Olvidó su contraseña?", answering the dialog that asks for organization and e-mail. */
    private static void pedirCodigo(JF_Login login, String email) throws Exception {
        // Every 200 ms on the event thread, answers the showing dialog that contains exactly one
        // JOptionPane. Its first two text fields, in component order, get the organization and the
        // e-mail, and setting the value to OK_OPTION closes it.
        Timer respuesta = new Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && componentes((JDialog) w, JOptionPane.class).size() == 1) {
                    List<JTextField> campos = componentes((JDialog) w, JTextField.class);
                    campos.get(0).setText(SesionPrueba.ORGANIZACION);
                    campos.get(1).setText(email);
                    componentes((JDialog) w, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
                }
            }
        });
        respuesta.start();
        try {
            // The click blocks inside invokeAndWait while the request dialog shows; the timer
            // answers it meanwhile, and it is stopped in every case.
            SwingUtilities.invokeAndWait(() -> clic(campo(login, "lbl_olvido_clave")));
        } finally {
            respuesta.stop();
        }
    }

    /**
     * An office in service state 0 gets the suspended notice at login, and no main window.
     */
    @Test
    void oficinaSuspendidaRecibeElAvisoSinVentanaPrincipal() throws Exception {
        SesionPrueba.iniciar();
        String organizacion = "S" + (System.nanoTime() % 100000000L);
        String cedula = String.valueOf(1000000000L + System.nanoTime() % 900000000L);
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        // Gives the new organization a directory entry that points at the same database as
        // SesionPrueba's, with disponible 0.
        try (Connection c = central.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_admin_db (mtc_clm_organizacion, mtc_clm_host, "
                        + "mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, mtc_clm_disponible) "
                        + "SELECT ?, mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, 0 "
                        + "FROM mtc_tbl_admin_db WHERE mtc_clm_organizacion = ?")) {
            pst.setString(1, organizacion);
            pst.setString(2, SesionPrueba.ORGANIZACION);
            pst.executeUpdate();
        }
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // mtc_clm_estado 0 is the service state the test expects the notice to report.
            int idNotaria = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_notaria (mtc_clm_nombre_notaria, mtc_clm_organizacion, "
                    + "mtc_clm_fecha_registro, mtc_clm_estado) VALUES ('NOTARIA SUSPENDIDA', ?, CURDATE(), 0)", organizacion);
            usuario(c, idNotaria, cedula, "EVA", cedula + "@localhost", 1);
        }
        // Stays -1 until the timer sees the notice, so a notice that never shows fails the
        // assertion.
        int[] modo = {-1};
        Timer aviso = new Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JD_Aviso_AvisoSaldoPendiente && w.isShowing()) {
                    // Records the state the notice was opened with, then closes it so the login
                    // call can return.
                    modo[0] = ((JD_Aviso_AvisoSaldoPendiente) w).vp_estadoServicio;
                    w.dispose();
                }
            }
        });
        aviso.start();
        try {
            ingresar(organizacion, cedula, "1234", false);
            assertEquals(0, modo[0], "suspended notice shown");
            assertNull(ventana(JF_Principal.class));
        } finally {
            aviso.stop();
            eliminarOficina(organizacion);
        }
    }

    /**
     * The payment report of the pending-balance notice: when the mail cannot go out (no mail
     * server listening), the user is told so and the thanks tab is not shown.
     */
    @Test
    void avisoDePagoNoEnviadoNoMuestraElAgradecimiento() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        SesionPrueba.ultimoMensaje = null;
        JD_Aviso_AvisoSaldoPendiente[] aviso = new JD_Aviso_AvisoSaldoPendiente[1];
        SwingUtilities.invokeAndWait(() -> {
            // Built directly with state 1 and the office's data, without going through a login.
            aviso[0] = new JD_Aviso_AvisoSaldoPendiente(null, false);
            aviso[0].vp_estadoServicio = 1;
            aviso[0].vp_empresa = SesionPrueba.ORGANIZACION;
            aviso[0].vp_usuario = "ANA PEREZ";
            aviso[0].vp_rol = "Administrador";
            aviso[0].setVisible(true);
        });
        javax.swing.JTabbedPane tab = PruebaDialogos.campo(aviso[0], "Tab");
        try {
            PruebaDialogos.iniciar(aviso[0], "btn_notificar_pago_realizadoActionPerformed");
            PruebaDialogos.iniciar(aviso[0], "lblDepositoBancarioMouseClicked");
            // Waits up to 150 × 100 ms, about 15 seconds, and stops early once a message was shown
            // or tab 2 was selected.
            for (int i = 0; i < 150 && SesionPrueba.ultimoMensaje == null && tab.getSelectedIndex() != 2; i++) {
                Thread.sleep(100);
            }
            PruebaDialogos.esperarEDT();
            // Tab 1 stays selected, so the thanks tab at index 2 is never reached, and the message
            // asks the user to retry.
            assertEquals(1, tab.getSelectedIndex());
            assertEquals("No se pudo notificar su pago. Intente nuevamente.", SesionPrueba.ultimoMensaje);
        } finally {
            SwingUtilities.invokeAndWait(aviso[0]::dispose);
        }
    }

    /**
     * Billing tasks A and C are saved in "Configura..." and C is switched on; after logout
     * and a new login the billing panel shows C on with manual loading, and switching A on then
     * leaves only A active for this machine.
     */
    @Test
    void nuevoInicioDeSesionCargaLaTareaDeFacturacionActiva(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        // WHERE fragment for this office on this machine, matched by MAC or disk C serial; claves
        // holds its three parameters in order.
        String equipo = "mtc_clm_id_notaria = ? AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?)";
        Object[] claves = {Mtc_clase_estaticos.id_notaria, Mtc_clase_equipo.mac(), Mtc_clase_equipo.getSerialNumber("C")};
        // Removes this machine's processing rows and clears the statics kept for them, so only the
        // tasks saved below exist.
        SesionPrueba.ejecutar("DELETE FROM mtc_tbl_procesamiento WHERE " + equipo, claves);
        Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();
        ingresar(SesionPrueba.ORGANIZACION, SesionPrueba.CEDULA, SesionPrueba.CLAVE, false);
        SwingUtilities.invokeAndWait(() -> {
            JD_Configuracion_Registro_Facturacion d = new JD_Configuracion_Registro_Facturacion(null, false);
            // Task A gets its generated and read folders and manual loading, and is saved with
            // btn_guardar_1.
            escribir(d, "txt_xml_generados", dir.resolve("generados").toString());
            escribir(d, "txt_xml_leidos", dir.resolve("leidos").toString());
            ((AbstractButton) campo(d, "chbx_lectura_manual_xml")).setSelected(true);
            ((AbstractButton) campo(d, "btn_guardar_1")).doClick();
            // Task C gets its four folders, is saved with btn_guardar_3, and is then switched on.
            for (String carpeta : new String[]{"generados", "firmados", "autorizados", "leidos"}) {
                escribir(d, "txt_xml_" + carpeta + "_fe", dir.resolve(carpeta + "_fe").toString());
            }
            ((AbstractButton) campo(d, "btn_guardar_3")).doClick();
            ((AbstractButton) campo(d, "btn_activar_desactivar_configuracion_c")).doClick();
            d.dispose();
        });
        cerrarSesion(ventana(JF_Principal.class));
        // A new login through the login window that the logout brought back.
        SwingUtilities.invokeAndWait(() -> iniciarSesion((JF_Login) ventana(JF_Login.class), SesionPrueba.ORGANIZACION,
                SesionPrueba.CEDULA, SesionPrueba.CLAVE, false));
        // Opens the billing module from the main menu; the card at index 0 of the card layout is
        // then read as the billing panel.
        SwingUtilities.invokeAndWait(() -> clic(Sub_menu_cambio_de_moduloTest.buscar(JF_Principal.jp_lista_items_menu, "registro_de_facturacion")));
        Object panel = JF_Principal.jp_CardLayout.getComponent(0);
        // The toggle icon's description must end with the 'on' image for task C.
        assertTrue(((ImageIcon) ((AbstractButton) campo(panel, "btn_activar_desactivar_configuracion_c")).getIcon())
                .getDescription().endsWith("toggle_on_24px.png"), "C shown on");
        assertTrue(((Component) campo(panel, "btn_cargar_facturas_manualmente")).isVisible(), "manual loading");

        SwingUtilities.invokeAndWait(() -> {
            JD_Configuracion_Registro_Facturacion d = new JD_Configuracion_Registro_Facturacion(null, false);
            ((AbstractButton) campo(d, "btn_activar_desactivar_configuracion_a")).doClick();
            d.dispose();
        });
        // GROUP_CONCAT of the active types, in order, must read just 'A': switching A on left C
        // inactive.
        assertEquals("A", SesionPrueba.consultar("SELECT GROUP_CONCAT(mtc_clm_tipo_proceso ORDER BY mtc_clm_tipo_proceso) "
                + "FROM mtc_tbl_procesamiento WHERE mtc_clm_proceso_activo = 1 AND " + equipo, claves));
    }

    /** Opens a login window, types the three fields and presses "Ingresar"; messages are answered. */
    private static void ingresar(String organizacion, String usuario, String clave, boolean recordar) throws Exception {
        // Each call opens a fresh login window through abrirLogin, with the session restarted.
        JF_Login login = abrirLogin();
        SwingUtilities.invokeAndWait(() -> iniciarSesion(login, organizacion, usuario, clave, recordar));
    }

    private static JF_Login abrirLogin() throws Exception {
        SesionPrueba.iniciar();
        // Dialogs are answered yes and the last message is cleared, so assertions read only what
        // this login shows.
        SesionPrueba.responderDialogos(true);
        SesionPrueba.ultimoMensaje = null;
        JF_Login[] login = new JF_Login[1];
        SwingUtilities.invokeAndWait(() -> {
            login[0] = new JF_Login();
            login[0].setVisible(true);
        });
        return login[0];
    }

    /**
     * Touches Swing components, so it must run on the event thread; callers wrap it in
     * invokeAndWait.
     */
    private static void iniciarSesion(JF_Login login, String organizacion, String usuario, String clave, boolean recordar) {
        escribir(login, "txt_organizacion", organizacion);
        escribir(login, "txt_usuario", usuario);
        escribir(login, "txt_password", clave);
        ((JCheckBox) campo(login, "chk_recordar_usuario")).setSelected(recordar);
        ((AbstractButton) campo(login, "btn_iniciar_sesion")).doClick();
    }

    /** Logout as the user menu does it (JF_Principal.cerrarSesion). */
    private static void cerrarSesion(Window principal) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                // getDeclaredMethod reaches JF_Principal's private logout; reflection exceptions
                // are rethrown unchecked because invokeAndWait's lambda cannot throw them.
                Method m = principal.getClass().getDeclaredMethod("cerrarSesion");
                m.setAccessible(true);
                m.invoke(principal);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static Window ventana(Class<?> clase) {
        // Returns the first showing window of the class, or null; disposed and hidden windows are
        // skipped.
        for (Window w : Window.getWindows()) {
            if (clase.isInstance(w) && w.isShowing()) {
                return w;
            }
        }
        return null;
    }

    /** A private component of a screen (the screens keep their generated fields private). */
    private static Object campo(Object objeto, String nombre) {
        try {
            // Failures are rethrown unchecked, so the helper can be used inside event-thread
            // lambdas.
            Field f = objeto.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return f.get(objeto);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void escribir(Object pantalla, String nombre, String texto) {
        ((JTextComponent) campo(pantalla, nombre)).setText(texto);
    }

    private static void clic(Object etiqueta) {
        Component c = (Component) etiqueta;
        // A MOUSE_CLICKED event with one click at (1,1), dispatched straight to the component's
        // listeners, since labels have no doClick.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    private static <T> List<T> componentes(Container contenedor, Class<T> clase) {
        List<T> lista = new ArrayList<>();
        // Depth first: a matching component is added, and its own children are searched too.
        for (Component c : contenedor.getComponents()) {
            if (clase.isInstance(c)) {
                lista.add(clase.cast(c));
            }
            if (c instanceof Container) {
                lista.addAll(componentes((Container) c, clase));
            }
        }
        return lista;
    }

    /** A cédula that passes the check-digit rule (province 17, unique per run). */
    private static String cedulaValida() {
        // '170' plus six digits taken from the microsecond clock gives a nine-digit base.
        String base = "170" + String.format("%06d", System.nanoTime() / 1000 % 1000000);
        int suma = 0;
        // Digits at even indexes (0, 2, …) are doubled, and 9 is taken off any product above 9;
        // the check digit brings the sum up to a multiple of ten. For 170123456 the terms are
        // 2,7,0,1,4,3,8,5,3, summing to 33, so the check digit is 7 and the cédula is 1701234567.
        for (int i = 0; i < 9; i++) {
            int d = (base.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
            suma += d > 9 ? d - 9 : d;
        }
        return base + (10 - suma % 10) % 10;
    }

    /**
     * Adds a free directory slot (a copy of SesionPrueba's database entry) when none is left, so
     * the central directory holds exactly one.
     */
    private static void plazaLibre() throws Exception {
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        // NOT EXISTS makes the insert do nothing while a free slot with no organization exists.
        // Otherwise SesionPrueba's entry is copied with an empty organization and disponible 1.
        try (Connection c = central.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_admin_db (mtc_clm_organizacion, mtc_clm_host, "
                        + "mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, mtc_clm_disponible) "
                        + "SELECT '', mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, 1 "
                        + "FROM mtc_tbl_admin_db WHERE mtc_clm_organizacion = ? AND NOT EXISTS (SELECT 1 FROM mtc_tbl_admin_db "
                        + "WHERE mtc_clm_disponible = 1 AND mtc_clm_organizacion = '')")) {
            pst.setString(1, SesionPrueba.ORGANIZACION);
            pst.executeUpdate();
        }
    }

    /**
     * Removes an office the test made, with every row of it (the tables keyed by office), and its
     * directory entry: the other tests expect one office in the shared database, as a real
     * organization has its own database.
     */
    private static void eliminarOficina(String organizacion) throws Exception {
        // Sets the session organization to the one being removed before the tenant connection is
        // opened.
        Mtc_clase_estaticos.organizacion = organizacion;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // Lists every base table of the current schema that has an office key column,
        // mtc_clm_id_notaria or mtc_clm_id_empresa, so the office's rows can be deleted from each.
        try (Connection c = conexion.getConexion();
                PreparedStatement id = c.prepareStatement("SELECT mtc_clm_id_notaria FROM mtc_tbl_notaria WHERE mtc_clm_organizacion = ?");
                PreparedStatement tablas = c.prepareStatement("SELECT c.table_name, c.column_name FROM information_schema.columns c "
                        + "JOIN information_schema.tables t ON t.table_schema = c.table_schema AND t.table_name = c.table_name "
                        + "WHERE c.table_schema = DATABASE() AND t.table_type = 'BASE TABLE' "
                        + "AND c.column_name IN ('mtc_clm_id_notaria', 'mtc_clm_id_empresa')")) {
            id.setString(1, organizacion);
            try (ResultSet rs = id.executeQuery(); ResultSet rt = tablas.executeQuery()) {
                // With no office row the id is 0 and no table is touched, but the directory entry
                // below is still removed.
                int idNotaria = rs.next() ? rs.getInt(1) : 0;
                while (idNotaria > 0 && rt.next()) {
                    // Table and column names come from information_schema and are quoted with
                    // backticks.
                    try (PreparedStatement pst = c.prepareStatement("DELETE FROM `" + rt.getString(1) + "` WHERE `" + rt.getString(2) + "` = ?")) {
                        pst.setInt(1, idNotaria);
                        pst.executeUpdate();
                    }
                }
            }
        }
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        try (Connection c = central.getConexion();
                PreparedStatement pst = c.prepareStatement("DELETE FROM mtc_tbl_admin_db WHERE mtc_clm_organizacion = ?")) {
            pst.setString(1, organizacion);
            pst.executeUpdate();
        }
    }

    /** A member with a user account (role Archivo and its modules, password "1234") in the given office. */
    private static void usuario(Connection c, int idNotaria, String cedula, String nombres, String email, int estado) throws Exception {
        // The member is inserted first, since the user row needs its generated id; both rows use
        // the given office.
        int idIntegrante = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_integrantes (mtc_clm_tipo_identificacion, mtc_clm_cedula, "
                + "mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_email, mtc_clm_id_notaria, mtc_clm_fecha_registro) "
                + "VALUES ('CEDULA', ?, ?, 'MORA', ?, ?, CURDATE())", cedula, nombres, email, idNotaria);
        // estado is stored as given: 1 for an active user, 0 as the deactivation test uses it.
        int idUsuario = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, mtc_clm_usuario, "
                + "mtc_clm_password, mtc_clm_id_notaria, mtc_clm_fecha_registro, mtc_clm_estado) VALUES (?, 'Archivo', ?, "
                + "SHA2('1234', 512), ?, CURDATE(), ?)", idIntegrante, cedula, idNotaria, estado);
        // Grants every module flagged mtc_clm_tipo_archivo, the modules of the Archivo role.
        try (PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_modulos_usuario (mtc_clm_id_notaria, "
                + "mtc_clm_id_usuario, mtc_clm_id_modulo) SELECT ?, ?, mtc_clm_id_modulo FROM mtc_tbl_modulos "
                + "WHERE mtc_clm_tipo_archivo = 1")) {
            pst.setInt(1, idNotaria);
            pst.setInt(2, idUsuario);
            pst.executeUpdate();
        }
    }

    private static int usuariosActivos(int idUsuario) throws Exception {
        // Restarts the session before counting this user's rows in mtc_tbl_usuario_activo.
        SesionPrueba.iniciar();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT COUNT(*) FROM mtc_tbl_usuario_activo WHERE mtc_clm_id_usuario = ?")) {
            pst.setInt(1, idUsuario);
            try (ResultSet rs = pst.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
