/*
 * Tests the risk-event dialog by reaching its private fields through reflection. A notarial user
 * (type 2) fills in a new event, adds involved actors and saves it. A risk administrator (type 1)
 * then reopens the stored event to evaluate it or edit its actors. abrir injects the event id and
 * user type before showing the dialog and waits for it. nuevoEvento and agregarActor fill fields
 * on the event dispatch thread, and guardar clicks save and waits for the dialog to close. Each
 * test finds its event again by a clock-based deed number.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Date;

import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_AR_Evento_de_RiesgoTest {

    /**
     * A notarial user (tipo 2) reports an event with one involved actor; the risk team is
     * mailed with the reporter's name; the risk administrator (tipo 1) then opens it and evaluates it.
     */
    @Test
    void reportarYEvaluarUnEvento() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        String escritura = "EV" + System.nanoTime() % 1_000_000_000L;
        // An in-process SMTP server listens on the smtp.port property (3025 by default) with
        // authentication disabled, so the configured sender account is accepted without real
        // credentials.
        GreenMail servidor = new GreenMail(new ServerSetup(Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025")),
                "localhost", ServerSetup.PROTOCOL_SMTP)).withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            // The office needs a mail configuration row for the notification to be sent; INSERT
            // IGNORE leaves any existing row in place.
            configurarCorreo();
            JDialog d = nuevoEvento(escritura);
            agregarActor(d, "0102030400", "ACTOR INVOLUCRADO");
            guardar(d);
            // The dialog does not return the new id, so it is looked up by the unique deed number.
            String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_eventos_de_riesgo WHERE mtc_clm_nro_escritura = ?", escritura);
            assertEquals("1", SesionPrueba.consultar("SELECT COUNT(*) FROM mtc_tbl_laft_eventos_actores_involucrados WHERE mtc_clm_id_evento = ?", id));
            // Waits up to 15 seconds for at least one message instead of reading at once, since
            // sending may lag behind the save.
            servidor.waitForIncomingEmail(15000, 1);
            boolean aviso = false;
            for (MimeMessage m : servidor.getReceivedMessages()) {
                String cuerpo = GreenMailUtil.getBody(m);
                // Any received message passes if its body names both this deed number and the
                // session user who reported the event.
                aviso |= cuerpo.contains(escritura) && cuerpo.contains("ANA PEREZ");
            }
            assertTrue(aviso);

            // Id from the database plus type 1 opens the stored event for evaluation rather than
            // as a new report.
            JDialog e = abrir(JD_AR_Evento_de_Riesgo.class, Integer.parseInt(id), 1);
            // invokeAndWait makes sure the selections are in place before guardar clicks.
            // Reflection exceptions are rethrown unchecked because a Runnable cannot throw checked
            // ones.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    PruebaDialogos.<JComboBox<?>>campo(e, "cbx_es_evento").setSelectedItem("Sí");
                    PruebaDialogos.<JComboBox<?>>campo(e, "cbx_genera_perdida").setSelectedItem("No");
                    PruebaDialogos.<JComboBox<?>>campo(e, "cbx_estado_evento").setSelectedItem("Finalizado");
                    PruebaDialogos.<JComboBox<?>>campo(e, "cbx_criticidad_evento").setSelectedItem("Alto");
                    PruebaDialogos.<JTextArea>campo(e, "txtaObservacionesEvento").setText("CONFIRMADO");
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
            });
            guardar(e);
            // CONCAT_WS joins the five evaluation columns with '|', so one string compares every
            // value chosen above, in order.
            assertEquals("Sí|No|Finalizado|Alto|CONFIRMADO", SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_es_evento, "
                    + "mtc_clm_genera_perdida, mtc_clm_estado, mtc_clm_criticidad, mtc_clm_observaciones) FROM mtc_tbl_laft_eventos_evaluacion "
                    + "WHERE mtc_clm_id_evento = ?", id));
        } finally {
            // Stopping in finally frees the SMTP port even when an assertion fails.
            servidor.stop();
        }
    }

    /** An actor identified by passport is added like one with a cédula and is stored with its type. */
    @Test
    void actorConPasaporte() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        String escritura = "EV" + System.nanoTime() % 1_000_000_000L;
        JDialog d = nuevoEvento(escritura);
        SwingUtilities.invokeAndWait(() -> {
            try {
                // agregarActor keeps whatever document type the combo shows, so switching it first
                // makes this actor a passport holder.
                PruebaDialogos.<JComboBox<?>>campo(d, "cbx_tipo_documento_actor_involucrado").setSelectedItem("PASAPORTE");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        agregarActor(d, "AB123456", "ACTOR EXTRANJERO");
        guardar(d);
        String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_eventos_de_riesgo WHERE mtc_clm_nro_escritura = ?", escritura);
        // The space-joined type and number read back as "PASAPORTE AB123456" only if both were
        // stored.
        assertEquals("PASAPORTE AB123456", SesionPrueba.consultar("SELECT concat_ws(' ', mtc_clm_tipo_identificacion, mtc_clm_identificacion) "
                + "FROM mtc_tbl_laft_eventos_actores_involucrados WHERE mtc_clm_id_evento = ?", id));
    }

    /** Editing an event, a stored actor removed and added again with the same identification stays stored. */
    @Test
    void actorQuitadoYAgregadoDeNuevo() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        String escritura = "EV" + System.nanoTime() % 1_000_000_000L;
        JDialog d = nuevoEvento(escritura);
        agregarActor(d, "0102030400", "ACTOR INVOLUCRADO");
        guardar(d);
        String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_eventos_de_riesgo WHERE mtc_clm_nro_escritura = ?", escritura);

        JDialog e = abrir(JD_AR_Evento_de_Riesgo.class, Integer.parseInt(id), 1);
        javax.swing.JTable t = PruebaDialogos.campo(e, "tbl_actores_involucrados");
        // Finds the row by the identification in column 2 and clicks its eliminar button. The
        // actor is then added again; a count of 1 afterwards means the stored actor was neither
        // lost nor duplicated.
        PruebaRiesgos.clicBoton(t, 2, "0102030400", "eliminar");
        agregarActor(e, "0102030400", "ACTOR INVOLUCRADO");
        guardar(e);
        assertEquals("1", SesionPrueba.consultar("SELECT COUNT(*) FROM mtc_tbl_laft_eventos_actores_involucrados WHERE mtc_clm_id_evento = ?", id));
    }

    /** Opens a new event as a notarial user (tipo 2) with its required description fields filled. */
    private static JDialog nuevoEvento(String escritura) throws Exception {
        // Id 0 means a new event; user type 2 is the notarial reporter.
        JDialog d = abrir(JD_AR_Evento_de_Riesgo.class, 0, 2);
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<com.toedter.calendar.JDateChooser>campo(d, "jdch_fecha_materializacion_evento").setDate(new Date());
                PruebaDialogos.<JTextField>campo(d, "txtNroEscritura").setText(escritura);
                PruebaDialogos.<JTextField>campo(d, "txtSujeto").setText("SUJETO REPORTADO");
                PruebaDialogos.<JTextField>campo(d, "txtIngresoMensual").setText("1200");
                PruebaDialogos.<JTextField>campo(d, "txtIngresoAnual").setText("14400");
                PruebaDialogos.<JComboBox<?>>campo(d, "cbxActividadEconomica").setSelectedIndex(2);
                PruebaDialogos.<JTextField>campo(d, "txtActividadEconomicaPrincipal").setText("COMERCIO");
                PruebaDialogos.<JTextArea>campo(d, "txtaDescripcionEvento").setText("PAGO EN EFECTIVO " + escritura);
                PruebaDialogos.<JComboBox<?>>campo(d, "cbxSenalAlarma").setSelectedIndex(1);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return d;
    }

    /** Adds an involved actor with the document type the combo shows. */
    private static void agregarActor(JDialog d, String identificacion, String nombre) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JTextField>campo(d, "txt_identificacion_actor_involucrado").setText(identificacion);
                PruebaDialogos.<JTextField>campo(d, "txt_nombre_actor_involucrado").setText(nombre);
                PruebaDialogos.<JButton>campo(d, "btn_agregar_actor_involucrado").doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Gives the session's office a mail configuration (its sender account), as JP_Administracion stores it. */
    static void configurarCorreo() throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT IGNORE INTO mtc_tbl_configuracion_correo (mtc_clm_id_notaria, "
                        + "mtc_clm_correo_emisor, mtc_clm_clave_aplicacion, mtc_clm_puerto) VALUES (?, 'notaria@localhost', 'clave', '587')")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.executeUpdate();
        }
    }

    /** Shows the dialog for that event and user type, as the events panel does, and waits for it. */
    private static JDialog abrir(Class<? extends JDialog> clase, int id, int tipoUsuario) throws Exception {
        // Creates the requested dialog through its (Frame, boolean) constructor, modal, with a
        // fresh parent frame.
        JDialog d = clase.getConstructor(Frame.class, boolean.class).newInstance(new JFrame(), true);
        // idEventoRiesgo is not public, so it needs getDeclaredField and setAccessible, while
        // tipoUsuario is public. Both are set before the dialog is shown.
        Field campo = clase.getDeclaredField("idEventoRiesgo");
        campo.setAccessible(true);
        campo.setInt(d, id);
        clase.getField("tipoUsuario").setInt(d, tipoUsuario);
        // setVisible on a modal dialog blocks until it closes, so it is queued with invokeLater.
        // The test thread waits for the window to appear, then one second, then an idle EDT, so
        // that loading started on opening has run.
        SwingUtilities.invokeLater(() -> d.setVisible(true));
        PruebaDialogos.ventana(clase);
        Thread.sleep(1000);
        PruebaDialogos.esperarEDT();
        return d;
    }

    private static void guardar(JDialog d) throws Exception {
        // The click is queued rather than awaited because its handler may show modal messages,
        // which would block invokeAndWait. The save counts as finished only once cerrada sees the
        // dialog closed.
        SwingUtilities.invokeLater(() -> {
            try {
                PruebaDialogos.<JButton>campo(d, "btn_reportar_evento").doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.cerrada(d);
    }
}
