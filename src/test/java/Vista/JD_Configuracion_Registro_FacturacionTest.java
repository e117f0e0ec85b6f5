/*
 * Two tests on enabling processing tasks. The first creates a PKCS12 keystore with the running
 * JDK's keytool and fills the invoicing dialog with it and seven XML folders plus a RIDE folder.
 * It runs the expiry, next, save and activate handlers in that order, then checks the session
 * statics. The second deletes this machine's rows for task B and starts the XML reader thread. It
 * switches B on through the registration bank class and expects the reader not to be suspended.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import Controlador.Mtc_clase_hilo_leer_xml_Controlador;

import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_hilo_leer_xml;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import Modelo.SesionPrueba;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JD_Configuracion_Registro_FacturacionTest {

    /**
     * The electronic invoicing task (C) is filled in with this machine's certificate and
     * folders, checked, saved, and activated: its settings then are the session's statics.
     */
    @Test
    void guardaYActivaLaFacturacionElectronica(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Processing statics are cleared first, so the values checked at the end can only come
        // from the activation below.
        Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();
        // keytool is taken from java.home so it matches the running JDK; it writes an RSA key pair
        // valid for 90 days into firma.p12 inside the temp directory.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-storetype", "PKCS12",
                "-keystore", dir.resolve("firma.p12").toString(), "-storepass", "clave123", "-alias", "firma", "-keyalg", "RSA",
                "-validity", "90", "-dname", "CN=ANA PEREZ, C=EC").start();
        // waitFor blocks until keytool ends; exit code 0 means the keystore was written.
        assertEquals(0, p.waitFor());
        JD_Configuracion_Registro_Facturacion[] d = new JD_Configuracion_Registro_Facturacion[1];
        SwingUtilities.invokeAndWait(() -> d[0] = new JD_Configuracion_Registro_Facturacion(null, false));

        escribir(d[0], "txt_directorio_certificado_firma_electronica", dir.toString());
        escribir(d[0], "txt_nombre_certificado_firma_electronica", "firma.p12");
        escribir(d[0], "txt_clave_certificado_firma_electronica", "clave123");
        // Seven folder fields follow the pattern "txt_xml_<name>_fe", each pointing to a subfolder
        // of the same name.
        for (String carpeta : new String[]{"generados", "firmados", "autorizados", "leidos", "enviados", "rechazados", "no_autorizados"}) {
            escribir(d[0], "txt_xml_" + carpeta + "_fe", new File(dir.toFile(), carpeta).getPath());
        }
        escribir(d[0], "txt_ride_pdf", new File(dir.toFile(), "ride").getPath());
        // campo throws only unchecked exceptions, so it can be called inside this lambda.
        SwingUtilities.invokeAndWait(() -> {
            ((AbstractButton) campo(d[0], "chbx_ambiente_pruebas_fe")).setSelected(true);
            ((AbstractButton) campo(d[0], "chbx_facturacion_electronica_automatica_fe")).setSelected(true);
            ((AbstractButton) campo(d[0], "chbx_lectura_automatica_fe")).setSelected(false);
        });
        // The expiry handler runs before the next-step handler; the label it fills is quoted in
        // the assertion message.
        manejar(d[0], "btnFechaVencimientoActionPerformed");
        manejar(d[0], "btn_siguiente_4ActionPerformed");
        // Index 1 means the next-step handler moved to the second tab; on failure the message
        // shows the certificate expiry label.
        assertEquals(1, ((JTabbedPane) campo(d[0], "tab_facturacion_electronica")).getSelectedIndex(),
                "certificado " + ((JLabel) campo(d[0], "lblFechaVencimiento")).getText());
        manejar(d[0], "btn_guardar_3ActionPerformed");
        manejar(d[0], "btn_activar_desactivar_configuracion_cActionPerformed");
        SwingUtilities.invokeAndWait(d[0]::dispose);

        // Order of the expected fields: tipo_proceso, tipoProceso(), proceso_manual,
        // autorizacion_automatica, ambiente, the authorized XML folder, the certificate name and
        // its password.
        assertEquals("C|C|1|1|2|" + new File(dir.toFile(), "autorizados").getPath() + "|firma.p12|clave123",
                Mtc_clase_estaticos.tipo_proceso + "|" + Mtc_clase_estaticos.tipoProceso() + "|"
                + Mtc_clase_estaticos.proceso_manual + "|" + Mtc_clase_estaticos.autorizacion_automatica + "|"
                + Mtc_clase_estaticos.ambiente + "|" + Mtc_clase_estaticos.directorio_xml_autorizados + "|"
                + Mtc_clase_estaticos.nombre_certificado + "|" + Mtc_clase_estaticos.clave_certificado);
    }

    /** Switching on a task this machine has not configured shows the message and leaves the automatic reading running. */
    @Test
    void tareaNoConfiguradaNoDetieneLaLecturaAutomatica() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Removes task B rows matching this machine's MAC or disk serial, so B counts as not
        // configured here.
        SesionPrueba.ejecutar("DELETE FROM mtc_tbl_procesamiento WHERE mtc_clm_id_notaria = ? AND (mtc_clm_mac_equipo = ? "
                + "OR mtc_clm_disco_equipo = ?) AND mtc_clm_tipo_proceso = 'B'", Mtc_clase_estaticos.id_notaria,
                Mtc_clase_equipo.mac(), Mtc_clase_equipo.getSerialNumber("C"));
        Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();
        // Set to 1 so the session looks like it runs automatic reading; the finally block puts it
        // back to 0 even when an assertion fails.
        Mtc_clase_estaticos.proceso_automatico = 1;
        try {
            Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
            // Switches task B "ON" with throwaway buttons, because only the effect on the reader
            // thread is checked.
            new Mtc_tbl_registro_facturacion_Banco().activarDesactivarProceso(new JButton(), new JButton(), new JButton(), "B", "ON", "con_conexion");
            assertFalse(Mtc_clase_hilo_leer_xml.suspendido);
        } finally {
            Mtc_clase_estaticos.proceso_automatico = 0;
        }
    }

    /**
     * Reads a declared field and wraps reflection failures in an unchecked exception so callers
     * can use it inside lambdas.
     */
    private static Object campo(Object o, String nombre) {
        try {
            Field f = o.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void escribir(Object o, String nombre, String texto) throws Exception {
        // The text is set on the event thread, and the call returns only after that task has run.
        SwingUtilities.invokeAndWait(() -> ((JTextComponent) campo(o, nombre)).setText(texto));
    }

    /** Runs the private handler on the event thread and waits for it (dialogs are answered meanwhile). */
    private static void manejar(Object o, String metodo) throws Exception {
        Method m = o.getClass().getDeclaredMethod(metodo, java.awt.event.ActionEvent.class);
        m.setAccessible(true);
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The array holds a single null, so invoke passes one null ActionEvent instead of
                // treating null as the argument array.
                m.invoke(o, new Object[]{null});
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
