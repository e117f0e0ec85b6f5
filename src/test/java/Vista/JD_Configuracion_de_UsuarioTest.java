/*
 * Checks password changes in the user configuration dialog. A user is inserted with a SHA2-512
 * hash of a known password, and the session's user id is switched to it. Three change attempts are
 * then made through fresh dialogs. After each one, claveDe reports which candidate matches the
 * stored hash. The session's original user id is restored in finally.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_Configuracion_de_UsuarioTest {

    /**
     * A wrong current password and a new password outside the rule leave the stored one; the
     * right current password and a valid, confirmed new one replace it.
     */
    @Test
    void cambiaLaClaveSoloConLaActualYUnaNuevaValida() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        int idUsuario;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // RETURN_GENERATED_KEYS lets the new user's id be read back from the insert.
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, "
                        + "mtc_clm_usuario, mtc_clm_password, mtc_clm_id_notaria) VALUES (0, 'Matrizador', ?, SHA2('Vieja123!', 512), ?)",
                        Statement.RETURN_GENERATED_KEYS)) {
            // The nanoTime suffix keeps the user name unique across runs.
            pst.setString(1, "U" + System.nanoTime());
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            pst.executeUpdate();
            try (ResultSet rs = pst.getGeneratedKeys()) {
                rs.next();
                idUsuario = rs.getInt(1);
            }
        }
        // Keeps the session's user id so it can be restored after the test.
        int sesion = Mtc_clase_estaticos.id_usuario;
        Mtc_clase_estaticos.id_usuario = idUsuario;
        try {
            // A wrong current password: the stored one must stay "Vieja123!".
            guardar("Otra123!", "Nueva123!", "Nueva123!");
            assertEquals("Vieja123!", claveDe(idUsuario, "Vieja123!", "Nueva123!"));
            // The right current password, but a new one without an uppercase letter or "!": the
            // stored one must still be "Vieja123!".
            guardar("Vieja123!", "nueva123", "nueva123");
            assertEquals("Vieja123!", claveDe(idUsuario, "Vieja123!", "nueva123"));
            // The right current password and a valid new one typed twice: the stored one becomes
            // "Nueva123!".
            guardar("Vieja123!", "Nueva123!", "Nueva123!");
            assertEquals("Nueva123!", claveDe(idUsuario, "Vieja123!", "Nueva123!"));
        } finally {
            Mtc_clase_estaticos.id_usuario = sesion;
        }
    }

    /**
     * Each attempt uses a new dialog; doClick runs the button's listeners at once on the event
     * thread, so the save is done before dispose.
     */
    private static void guardar(String actual, String nueva, String confirmar) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                JD_Configuracion_de_Usuario d = new JD_Configuracion_de_Usuario(new JFrame(), true);
                campo(d, "jpas_clave_actual", JPasswordField.class).setText(actual);
                campo(d, "jpas_clave_nueva", JPasswordField.class).setText(nueva);
                campo(d, "jpas_confirmar_clave", JPasswordField.class).setText(confirmar);
                campo(d, "btn_guardar", JButton.class).doClick();
                d.dispose();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        });
    }

    /**
     * Class.cast checks the field's type and throws ClassCastException when it does not match.
     */
    private static <T> T campo(Object o, String nombre, Class<T> tipo) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return tipo.cast(f.get(o));
    }

    /** Which of the candidate passwords is the stored one ("" for none). */
    private static String claveDe(int idUsuario, String... candidatas) throws Exception {
        // One statement is reused for each candidate in the order given, so the first candidate
        // that matches is returned, and "" is returned when none match.
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT 1 FROM mtc_tbl_usuario WHERE mtc_clm_id_usuario = ? "
                        + "AND mtc_clm_password = SHA2(?, 512)")) {
            for (String clave : candidatas) {
                pst.setInt(1, idUsuario);
                pst.setString(2, clave);
                try (ResultSet rs = pst.executeQuery()) {
                    if (rs.next()) {
                        return clave;
                    }
                }
            }
        }
        return "";
    }
}
