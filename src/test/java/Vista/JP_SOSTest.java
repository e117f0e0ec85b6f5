/*
 * Tests that the SOS button sends an alert by email to the office's emergency contacts. The test
 * stores one contact with a unique address and starts a GreenMail SMTP server on the port from the
 * "smtp.port" setting, 3025 by default, with authentication off. It clicks the button on the event
 * thread and waits for a message. It passes when any received message goes to that address and its
 * body names the alert and the user. The server is stopped in finally so the port is freed even
 * when the test fails.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;

import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JP_SOSTest {

    /**
     * Pressing SOS mails the alert, naming the user and the office, to the office's contacts.
     */
    @Test
    void elBotonSOSEnviaLaAlertaALosContactos() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // A nanoTime-based address tells this run's mail apart from any other the server receives.
        String email = "sos" + System.nanoTime() + "@localhost";
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_contactos_de_emergencia (mtc_clm_id_notaria, "
                        + "mtc_clm_id_usuario, mtc_clm_nombre_contacto_emergencia, mtc_clm_nro_celular, mtc_clm_email_contacto) "
                        + "VALUES (?, ?, 'CONTACTO SOS', '0991234567', ?)")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, Mtc_clase_estaticos.id_usuario);
            pst.setString(3, email);
            pst.executeUpdate();
        }
        int puerto = Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025"));
        // The server has to listen on the same port the application reads for SMTP, or the alert
        // would never arrive here.
        GreenMail servidor = new GreenMail(new ServerSetup(puerto, "localhost", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            SwingUtilities.invokeAndWait(() -> {
                JP_SOS panel = new JP_SOS();
                ((JButton) Sub_menu_cambio_de_moduloTest.buscar(panel, "btn_sos")).doClick();
            });
            // Waits up to 15 s for at least one message, because the send may finish after the
            // click returns.
            servidor.waitForIncomingEmail(15000, 1);
            boolean recibida = false;
            for (MimeMessage m : servidor.getReceivedMessages()) {
                String cuerpo = GreenMailUtil.getBody(m);
                // Every received message is checked, and one match for recipient, "ALERTA SOS" and
                // the user's name is enough.
                recibida |= Arrays.toString(m.getAllRecipients()).contains(email)
                        && cuerpo.contains("ALERTA SOS") && cuerpo.contains("ANA PEREZ");
            }
            assertTrue(recibida);
        } finally {
            servidor.stop();
        }
    }
}
