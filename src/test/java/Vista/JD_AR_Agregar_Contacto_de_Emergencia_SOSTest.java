/*
 * Drives the emergency contact dialog through its host configuration panel on the Swing thread and
 * checks the stored rows with direct SQL. It then triggers the SOS panel and captures the outgoing
 * mail with an in-process GreenMail SMTP server. Dialogs are opened by invoking the panel's
 * handler or clicking its table. Each save or delete is followed by waiting for the dialog to
 * close before querying. responderDialogos(true) is started first so that confirmation messages
 * don't block the test.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.awt.Dimension;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_AR_Agregar_Contacto_de_Emergencia_SOSTest {

    /**
     * From Configuración's "Nuevo" and "revisar", the dialog shows at its panel's size: two contacts
     * are added for the office and the session's user, one is edited (the user recorded as editor),
     * the other deleted, and the SOS panel's alert reaches the remaining contact only.
     */
    @Test
    void dosContactosUnoEditadoOtroEliminadoYLaAlertaLlegaAlQueQueda() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // The nanoTime suffix keeps names and addresses unique per run, so fila matches only this
        // run's contacts.
        String n = " " + System.nanoTime();
        String correoA = "sosa" + n.trim() + "@correo.example";
        String correoB = "sosb" + n.trim() + "@correo.example";
        // One-element array so the lambda running on the event thread can hand back the panel it
        // creates there.
        JP_AR_Configuracion[] p = new JP_AR_Configuracion[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_AR_Configuracion());

        // The handler of "Nuevo" (its button is disabled once the office has five contacts).
        llenarYGuardar(abrir(p[0], null), "CONTACTO A" + n, correoA);
        llenarYGuardar(abrir(p[0], null), "CONTACTO B" + n, correoB);
        // fila returns id, creating user and editor; the creator must be the session user.
        int[] a = fila("CONTACTO A" + n);
        assertTrue(a[0] > 0);
        assertEquals(Mtc_clase_estaticos.id_usuario, a[1]);
        assertTrue(fila("CONTACTO B" + n)[0] > 0);

        // The edit button is clicked before the fields are filled. The id must stay the same after
        // saving, so the edit updates the row, and the editor column must hold the session user.
        JD_AR_Agregar_Contacto_de_Emergencia_SOS d = abrir(p[0], "CONTACTO A" + n);
        pulsar(d, "btn_editar_contacto");
        llenarYGuardar(d, "CONTACTO A EDITADO" + n, correoA);
        assertEquals(a[0], fila("CONTACTO A EDITADO" + n)[0]);
        assertEquals(Mtc_clase_estaticos.id_usuario, fila("CONTACTO A EDITADO" + n)[2]);

        JD_AR_Agregar_Contacto_de_Emergencia_SOS e = abrir(p[0], "CONTACTO B" + n);
        pulsar(e, "btn_editar_contacto");
        // Deleting also goes through the edit button first; the confirmation is answered yes, and
        // after the dialog closes fila must yield zeros.
        pulsar(e, "btn_eliminar_contacto");
        PruebaDialogos.cerrada(e);
        assertEquals(0, fila("CONTACTO B" + n)[0]);

        // The SMTP port is read through Mtc_clase_conexion_activador.propiedad, with 3025 as the
        // default. Authentication is disabled so the server accepts the sender whatever
        // credentials it uses.
        GreenMail servidor = new GreenMail(new ServerSetup(Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025")),
                "localhost", ServerSetup.PROTOCOL_SMTP)).withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            // As JF_Principal's SOS handler opens it.
            SwingUtilities.invokeAndWait(() -> ((JButton) Sub_menu_cambio_de_moduloTest.buscar(new JP_SOS(), "btn_sos")).doClick());
            // Waits up to 15 s for at least one message; the recipients of all received messages
            // are then joined so both checks search the same text.
            assertTrue(servidor.waitForIncomingEmail(15000, 1));
            String destinatarios = "";
            for (MimeMessage m : servidor.getReceivedMessages()) {
                destinatarios += Arrays.toString(m.getAllRecipients());
            }
            assertTrue(destinatarios.contains(correoA), destinatarios);
            assertFalse(destinatarios.contains(correoB), destinatarios);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            servidor.stop();
        }
    }

    /**
     * Opens the dialog as Configuración does: "Nuevo" when contacto is null, else "revisar" on that
     * contact's row; waits for it and checks it shows at its panel's size.
     */
    private static JD_AR_Agregar_Contacto_de_Emergencia_SOS abrir(JP_AR_Configuracion p, String contacto) throws Exception {
        // null takes the Nuevo path; otherwise it waits for the row whose column 1 holds the name,
        // then clicks its revisar column once.
        if (contacto == null) {
            PruebaDialogos.iniciar(p, "btnNuevoRegistroActionPerformed");
        } else {
            JTable t = PruebaDialogos.campo(p, "tblContactosEmergencia");
            int fila = PruebaRiesgos.esperarFila(t, 1, contacto);
            PruebaDialogos.clic(t, fila, PruebaRiesgos.columna(t, "revisar"), 1);
        }
        JD_AR_Agregar_Contacto_de_Emergencia_SOS d = PruebaDialogos.ventana(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class);
        JPanel panel = PruebaDialogos.campo(d, "jPanel1");
        // The panel must be 680 by 325 and the content pane must match it exactly, so the dialog
        // fits its panel.
        assertEquals(new Dimension(680, 325), panel.getSize());
        assertEquals(panel.getSize(), d.getContentPane().getSize());
        return d;
    }

    private static void llenarYGuardar(JD_AR_Agregar_Contacto_de_Emergencia_SOS d, String nombre, String correo) throws Exception {
        // Fields are set on the event thread; reflection's checked exceptions are rethrown
        // unchecked because the Runnable can't throw them.
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JTextField>campo(d, "txtNombreContactoEmergencia").setText(nombre);
                PruebaDialogos.<JTextField>campo(d, "txtNumeroCelular").setText("0991234567");
                PruebaDialogos.<JTextField>campo(d, "txtCorreoElectronico").setText(correo);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        // Waiting for the dialog to close lets the following query see the saved row.
        pulsar(d, "btn_guardar_contacto");
        PruebaDialogos.cerrada(d);
    }

    private static void pulsar(Object d, String boton) throws Exception {
        JButton b = PruebaDialogos.campo(d, boton);
        // invokeAndWait returns after the click handler finishes; a modal message opened by the
        // handler is closed by responderDialogos.
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** id, creating user and editor of the office's contact with that name; zeros when none. */
    private static int[] fila(String nombre) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_usuario, mtc_clm_id_usuario_editor "
                        + "FROM mtc_tbl_contactos_de_emergencia WHERE mtc_clm_id_notaria = ? AND mtc_clm_nombre_contacto_emergencia = ?")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, nombre);
            try (ResultSet rs = pst.executeQuery()) {
                // No match gives new int[3], all zeros, which the test reads as not found.
                return rs.next() ? new int[]{rs.getInt(1), rs.getInt(2), rs.getInt(3)} : new int[3];
            }
        }
    }
}
