package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Login (JF_Login) against SesionPrueba's office: the main window opens for the administrator and
 * logout brings the login back; wrong password, unknown organization and deactivated user get the
 * program's messages and no main window; "remember me" keeps organization and user of this
 * machine. JF_Login is reached by name, because it stays out of the build while JF_Principal
 * waits for other screens.
 */
class JF_LoginTest {

    @AfterEach
    void cerrarVentanas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w.getClass().getSimpleName().equals("JF_Login")) {
                    w.dispose();
                }
            }
        });
    }

    @Test
    void administradorIniciaSesionYLaCierra() throws Exception {
        ingresar(SesionPrueba.ORGANIZACION, SesionPrueba.CEDULA, SesionPrueba.CLAVE, false);
        Window principal = ventana("JF_Principal");
        assertNotNull(principal, "main window");
        assertEquals("ANA PEREZ", ((JLabel) campo(principal, "lbl_nombre_usuario")).getText());
        assertNull(ventana("JF_Login"));
        int idUsuario = Mtc_clase_estaticos.id_usuario;
        assertEquals(1, usuariosActivos(idUsuario));

        cerrarSesion(principal);
        assertNotNull(ventana("JF_Login"), "login after logout");
        assertEquals(0, usuariosActivos(idUsuario));
    }

    @Test
    void claveIncorrecta() throws Exception {
        ingresar(SesionPrueba.ORGANIZACION, SesionPrueba.CEDULA, "otraClave1!", false);
        assertEquals("Usuario o contraseña incorrectos", SesionPrueba.ultimoMensaje);
        assertNull(ventana("JF_Principal"));
        assertNotNull(ventana("JF_Login"));
    }

    @Test
    void organizacionDesconocida() throws Exception {
        ingresar("NO" + (System.nanoTime() % 100000000), SesionPrueba.CEDULA, SesionPrueba.CLAVE, false);
        assertEquals("Organización no encontrada", SesionPrueba.ultimoMensaje);
        assertNull(ventana("JF_Principal"));
    }

    @Test
    void usuarioDesactivado() throws Exception {
        SesionPrueba.iniciar();
        String cedula = String.valueOf(1000000000L + System.nanoTime() % 900000000L);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pi = c.prepareStatement("INSERT INTO mtc_tbl_integrantes (mtc_clm_tipo_identificacion, "
                        + "mtc_clm_cedula, mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_id_notaria, mtc_clm_fecha_registro) "
                        + "VALUES ('CEDULA', ?, 'LUIS', 'MORA', ?, CURDATE())", Statement.RETURN_GENERATED_KEYS)) {
            pi.setString(1, cedula);
            pi.setInt(2, Mtc_clase_estaticos.id_notaria);
            pi.executeUpdate();
            try (ResultSet rs = pi.getGeneratedKeys();
                    PreparedStatement pu = c.prepareStatement("INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, "
                            + "mtc_clm_usuario, mtc_clm_password, mtc_clm_id_notaria, mtc_clm_fecha_registro, mtc_clm_estado) "
                            + "VALUES (?, 'Archivo', ?, SHA2('1234', 512), ?, CURDATE(), 0)")) {
                rs.next();
                pu.setInt(1, rs.getInt(1));
                pu.setString(2, cedula);
                pu.setInt(3, Mtc_clase_estaticos.id_notaria);
                pu.executeUpdate();
            }
        }
        ingresar(SesionPrueba.ORGANIZACION, cedula, "1234", false);
        assertEquals("El usuario: \nLUIS MORA \nha sido desactivado.", SesionPrueba.ultimoMensaje);
        assertNull(ventana("JF_Principal"));
    }

    @Test
    void recordarUsuarioEnEsteEquipo() throws Exception {
        // The licence stand-in has no row for this machine; the test makes one and removes it.
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        try (Connection c = central.getConexion()) {
            try (PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_activador (mtc_clm_mac_equipo, "
                    + "mtc_clm_disco_equipo, mtc_clm_version) VALUES (?, ?, '3.960')")) {
                pst.setString(1, Mtc_clase_equipo.mac());
                pst.setString(2, Mtc_clase_equipo.getSerialNumber("C"));
                pst.executeUpdate();
            }
            try {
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
                cerrarSesion(ventana("JF_Principal"));
                Window login = ventana("JF_Login");
                assertEquals(SesionPrueba.ORGANIZACION, ((JTextComponent) campo(login, "txt_organizacion")).getText());
                assertEquals(SesionPrueba.CEDULA, ((JTextComponent) campo(login, "txt_usuario")).getText());
                assertTrue(((JCheckBox) campo(login, "chk_recordar_usuario")).isSelected());
            } finally {
                try (PreparedStatement pst = c.prepareStatement("DELETE FROM mtc_tbl_activador WHERE mtc_clm_mac_equipo = ?")) {
                    pst.setString(1, Mtc_clase_equipo.mac());
                    pst.executeUpdate();
                }
            }
        }
    }

    /** Opens a login window, types the three fields and presses "Ingresar"; messages are answered. */
    private static void ingresar(String organizacion, String usuario, String clave, boolean recordar) throws Exception {
        Class<?> clase;
        try {
            clase = Class.forName("Vista.JF_Login");
        } catch (ClassNotFoundException e) {
            assumeTrue(false, "JF_Login is still out of the build");
            return;
        }
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        SesionPrueba.ultimoMensaje = null;
        SwingUtilities.invokeAndWait(() -> {
            try {
                Window login = (Window) clase.getConstructor().newInstance();
                login.setVisible(true);
                ((JTextComponent) campo(login, "txt_organizacion")).setText(organizacion);
                ((JTextComponent) campo(login, "txt_usuario")).setText(usuario);
                ((JTextComponent) campo(login, "txt_password")).setText(clave);
                ((JCheckBox) campo(login, "chk_recordar_usuario")).setSelected(recordar);
                Method m = clase.getDeclaredMethod("btn_iniciar_sesionActionPerformed", java.awt.event.ActionEvent.class);
                m.setAccessible(true);
                m.invoke(login, (Object) null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Logout as the user menu does it (JF_Principal.cerrarSesion). */
    private static void cerrarSesion(Window principal) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                Method m = principal.getClass().getDeclaredMethod("cerrarSesion");
                m.setAccessible(true);
                m.invoke(principal);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static Window ventana(String clase) {
        for (Window w : Window.getWindows()) {
            if (w.getClass().getSimpleName().equals(clase) && w.isShowing()) {
                return w;
            }
        }
        return null;
    }

    private static Object campo(Object objeto, String nombre) throws ReflectiveOperationException {
        Field f = objeto.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(objeto);
    }

    private static int usuariosActivos(int idUsuario) throws Exception {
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
