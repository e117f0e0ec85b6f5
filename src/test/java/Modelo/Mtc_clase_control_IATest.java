/*
 * Drives the AI-suggestion flow of the new-risk and new-control dialogs, using reflection to reach
 * their private fields and mouse handlers. All Swing work runs on the event thread through en_edt.
 * The first two tests start ia.ServicioIA on the port of the ia.url setting and stop it in
 * finally. The third starts no service, so the request fails and the dialog must show a readable
 * message. sugerencias clicks a button, then polls from the test thread until the suggestions pane
 * becomes visible, because a SwingWorker delivers the answer.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * AI suggestions through the dialogs' handlers, against the local stand-in
 * ia.ServicioIA started on the port of ia.url, which lists back, numbered, what the dialog asked about.
 */
class Mtc_clase_control_IATest {

    private static HttpServer servicio() throws Exception {
        // URI.getPort takes the port from the setting; the default URL gives 8089.
        return ia.ServicioIA.iniciar(URI.create(Mtc_clase_conexion_activador.propiedad("ia.url",
                "http://localhost:8089/v1/chat/completions")).getPort());
    }

    private static Object campo(Object o, String nombre) throws Exception {
        // getDeclaredField searches only the dialog's own class, so the field must be declared
        // there and not inherited; setAccessible opens private fields.
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void en_edt(Accion a) throws Exception {
        // invokeAndWait blocks until the action ends. Runnable cannot throw checked exceptions, so
        // they are wrapped, and invokeAndWait passes them to the test thread inside an
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                a.ejecutar();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
    }

    private static void manejador(JDialog d, String nombre) throws Exception {
        // The method is looked up by its exact MouseEvent parameter and called with a null event.
        Method m = d.getClass().getDeclaredMethod(nombre, MouseEvent.class);
        m.setAccessible(true);
        m.invoke(d, (Object) null);
    }

    /** Presses the button and returns the pane's text once the SwingWorker shows it. */
    private static String sugerencias(JDialog d, String boton) throws Exception {
        JScrollPane panel = (JScrollPane) campo(d, "jScrollPane_jepSugerencias");
        en_edt(() -> ((JButton) campo(d, boton)).doClick());
        // The wait is up to 300 × 100 ms = 30 s. It runs off the event thread, so the worker can
        // still publish its result.
        for (int i = 0; i < 300 && !panel.isVisible(); i++) {
            Thread.sleep(100);
        }
        assertTrue(panel.isVisible());
        return ((JEditorPane) campo(d, "jep_sugerencias_de_riesgos")).getText();
    }

    /**
     * Reflection calls throw checked exceptions, which Runnable cannot declare, hence this
     * interface.
     */
    private interface Accion {
        void ejecutar() throws Exception;
    }

    @Test
    void sugiereRiesgosPorFactor() throws Exception {
        HttpServer s = servicio();
        Vista.JD_AR_Nuevo_Riesgo d = new Vista.JD_AR_Nuevo_Riesgo(null, false);
        try {
            en_edt(() -> {
                d.setVisible(true);
                // The factor is chosen first and the AI submenu opened second, before the request
                // button is pressed.
                manejador(d, "lbl_icono_factor_usuarioMouseClicked");
                manejador(d, "lbl_subm_iaMouseClicked");
            });
            String texto = sugerencias(d, "btn_solicitar_sugerencia_riesgos");
            // Both the first and the fourth numbered items must be present.
            assertTrue(texto.contains("1. usuario") && texto.contains("4. jurisdicción"), texto);
        } finally {
            d.dispose();
            s.stop(0);
        }
    }

    @Test
    void sugiereControlesParaElRiesgoElegido() throws Exception {
        SesionPrueba.iniciar();
        // The timestamp makes the risk name unique, so the table scan below matches only this
        // insert.
        String riesgo = "Pago en efectivo por PEP " + System.nanoTime();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_laft_riesgos (mtc_clm_id_notaria, "
                        + "mtc_clm_id_usuario, mtc_clm_factor, mtc_clm_nombre_riesgo, mtc_clm_probabilidad, mtc_clm_impacto, "
                        + "mtc_clm_riesgo_inherente, mtc_clm_descripcion_riesgo) VALUES (?,?,'canal',?,60,3,1.8,'')")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, Mtc_clase_estaticos.id_usuario);
            pst.setString(3, riesgo);
            pst.executeUpdate();
        }
        HttpServer s = servicio();
        Vista.JD_AR_Nuevo_Control d = new Vista.JD_AR_Nuevo_Control(null, false);
        try {
            en_edt(() -> {
                d.setVisible(true);
                // The canal icon matches the 'canal' factor stored with the risk.
                manejador(d, "lbl_icono_factor_canalMouseClicked");
                manejador(d, "lbl_subm_iaMouseClicked");
                ((JButton) campo(d, "btn_seleccionar_riesgo_para_sugerencias_de_control")).doClick();
                JTable t = (JTable) campo(d, "tblSeleccionRiesgosIA");
                // The row is located by its column 2 value and selected. A synthetic click 2 px
                // inside its cell is then delivered straight to each registered mouse listener,
                // because selecting the row by code generates no click.
                for (int fila = 0; fila < t.getRowCount(); fila++) {
                    if (riesgo.equals(t.getValueAt(fila, 2))) {
                        t.setRowSelectionInterval(fila, fila);
                        Rectangle r = t.getCellRect(fila, 2, true);
                        for (MouseListener l : t.getMouseListeners()) {
                            l.mouseClicked(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false));
                        }
                    }
                }
            });
            String texto = sugerencias(d, "btnSugerirControlesIA");
            // The chosen risk must come back as item 1.
            assertTrue(texto.startsWith("1. " + riesgo), texto);
        } finally {
            d.dispose();
            s.stop(0);
        }
    }

    @Test
    void servicioCaidoDaUnMensajeLegible() throws Exception {
        // No service is running for this test, so the request cannot be answered.
        Vista.JD_AR_Nuevo_Riesgo d = new Vista.JD_AR_Nuevo_Riesgo(null, false);
        try {
            en_edt(() -> {
                d.setVisible(true);
                manejador(d, "lbl_icono_factor_usuarioMouseClicked");
                manejador(d, "lbl_subm_iaMouseClicked");
            });
            String texto = sugerencias(d, "btn_solicitar_sugerencia_riesgos");
            assertTrue(texto.startsWith("No se pudo obtener sugerencias"), texto);
        } finally {
            d.dispose();
        }
    }
}
