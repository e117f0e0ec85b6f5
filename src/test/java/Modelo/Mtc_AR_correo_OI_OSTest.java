/*
 * Starts a GreenMail SMTP server with authentication off on the port of the smtp.port setting
 * (3025 by default). Sends one OI/OS alert and looks for a received message to ana@localhost whose
 * body holds both the client name and the coincidence text. The server is stopped in finally, so a
 * failed assertion does not leave the port bound.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Arrays;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

class Mtc_AR_correo_OI_OSTest {

    /**
     * An OI/OS alert mail reaches the risk team (module 11) through the SMTP server of the
     * settings, with the client and its coincidence.
     */
    @Test
    void laAlertaOIOSLlegaAlEquipoDeRiesgos() throws Exception {
        SesionPrueba.iniciar();
        // The sender account and its password are read from these static fields, so they are set
        // before the notification is sent.
        Mtc_clase_estaticos.CORREO_MSUITE = "alertas@localhost";
        Mtc_clase_estaticos.CLAVE_CORREO_MSUITE = "clave";
        String cliente = "CLIENTE OI " + System.nanoTime();
        int puerto = Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025"));
        GreenMail servidor = new GreenMail(new ServerSetup(puerto, "localhost", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            new Mtc_AR_correo_OI_OS().notificacionCorreo_OI_OS("ALERTA_PEP_SINPE_SINC", cliente, "ESC-1", "COMPRAVENTA",
                    List.of(List.of("PEPS", "3.45", "COINCIDENCIA PEP", "2025-03-10")), "coincidencias");
            // This waits up to 15 s for at least one message and does not fail on timeout; the
            // assertion below decides.
            servidor.waitForIncomingEmail(15000, 1);
            boolean recibida = false;
            for (MimeMessage m : servidor.getReceivedMessages()) {
                String cuerpo = GreenMailUtil.getBody(m);
                // The |= keeps true once any single message meets all three conditions, so later
                // messages cannot reset it.
                recibida |= Arrays.toString(m.getAllRecipients()).contains("ana@localhost")
                        && cuerpo.contains(cliente) && cuerpo.contains("COINCIDENCIA PEP");
            }
            assertTrue(recibida);
        } finally {
            servidor.stop();
        }
    }
}
