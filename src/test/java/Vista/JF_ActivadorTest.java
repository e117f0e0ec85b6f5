/*
 * Tests the activation window against a local GreenMail SMTP server and the central activation
 * database. The first test starts the server on the configured SMTP port, opens the window and
 * waits for the key mail. The second types a wrong key and presses Activar. It then checks the
 * message shown and that no row for this machine's MAC or disk serial was written.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_tbl_mintech_Banco;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The activation window: on opening it mails the activation key from the central vendor account to
 * the vendor, and a key that is not the one it mailed is refused with no activation row.
 */
class JF_ActivadorTest {

    @Test
    void alAbrirseEnviaLaClaveDeActivacion() throws Exception {
        // The port comes from the activation connection's smtp.port property, with 3025 when it is
        // unset.
        int puerto = Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025"));
        // Authentication is disabled, so the server accepts the mail whatever credentials the
        // sender uses.
        GreenMail servidor = new GreenMail(new ServerSetup(puerto, "localhost", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        JF_Activador[] activador = new JF_Activador[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                activador[0] = new JF_Activador();
                activador[0].setVisible(true);
            });
            // Waits up to 15 seconds for one message, then checks its recipient, sender and body.
            assertTrue(servidor.waitForIncomingEmail(15000, 1));
            MimeMessage m = servidor.getReceivedMessages()[0];
            assertEquals("activaciones@correo.example", m.getAllRecipients()[0].toString());
            assertEquals(correoCentral(), ((InternetAddress) m.getFrom()[0]).getAddress());
            String cuerpo = GreenMailUtil.getBody(m);
            // (?s) lets .* span line breaks, so the key line may sit anywhere in the body; the key
            // itself must be digits.
            assertTrue(cuerpo.contains("PC: " + Mtc_clase_equipo.nombreEquipo()) && cuerpo.matches("(?s).*Clave: \\d+.*"), cuerpo);
        } finally {
            SwingUtilities.invokeAndWait(() -> activador[0].dispose());
            servidor.stop();
        }
    }

    @Test
    void unaClaveEquivocadaSeRechaza() throws Exception {
        // Cleared first, so the assertion reads only the message of this attempt.
        SesionPrueba.ultimoMensaje = null;
        SesionPrueba.responderDialogos(true);
        JF_Activador[] activador = new JF_Activador[1];
        SwingUtilities.invokeAndWait(() -> {
            activador[0] = new JF_Activador();
            try {
                ((JTextField) campo(activador[0], "txt_clave")).setText("1");
                ((JTextField) campo(activador[0], "txt_descripcion_equipo")).setText("EQUIPO DE PRUEBA");
                ((JButton) campo(activador[0], "btn_activar")).doClick();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Disposed in the same event-thread task, after the click has been handled with
            // dialogs answered yes.
            activador[0].dispose();
        });
        assertEquals("Clave incorrecta", SesionPrueba.ultimoMensaje);
        Mtc_clase_conexion_activador conexion = new Mtc_clase_conexion_activador();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT COUNT(*) FROM mtc_tbl_activador "
                        + "WHERE mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?")) {
            // The machine is matched by its MAC or by the serial of disk C, the two keys an
            // activation row carries.
            pst.setString(1, Mtc_clase_equipo.mac());
            pst.setString(2, Mtc_clase_equipo.getSerialNumber("C"));
            try (ResultSet rs = pst.executeQuery()) {
                rs.next();
                // Zero rows means the refused key wrote nothing for this machine.
                assertEquals(0, rs.getInt(1));
            }
        }
    }

    /** The vendor account of the central database, the sender of the key mail. */
    private static String correoCentral() throws Exception {
        Mtc_clase_conexion_activador conexion = new Mtc_clase_conexion_activador();
        conexion.establecerConexion();
        // Reads the first row of the central vendor information and takes its mtc_clm_email
        // column.
        try (Connection c = conexion.getConexion();
                ResultSet rs = new Mtc_tbl_mintech_Banco().consultaInformacionMintech(c)) {
            rs.next();
            return rs.getString("mtc_clm_email");
        }
    }

    private static Object campo(Object destino, String nombre) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones; setAccessible opens the private ones.
        Field f = destino.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(destino);
    }
}
