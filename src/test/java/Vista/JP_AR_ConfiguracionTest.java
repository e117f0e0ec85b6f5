/*
 * Registers a USUARIO risk factor with a unique description and adds the session user as an
 * overseer of the office. It then drives JP_AR_Configuracion on the event thread: it filters by
 * factor type, clicks the new row, types probability, impact and level, and saves. Results are
 * read from the stored row and from a GreenMail inbox listening on the configured SMTP port.
 * PruebaDialogos supplies reflective field access, row lookup and table clicks, and
 * JD_AR_Evento_de_RiesgoTest.configurarCorreo runs before any mail is expected.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_laft_niveles_de_riesgo_Controlador;
import Controlador.Mtc_tbl_laft_veedor_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo;
import Modelo.Mtc_tbl_laft_veedor;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.sql.Connection;

import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JP_AR_ConfiguracionTest {

    /**
     * A pending risk level of the USUARIO factor gets probability, impact and level, is
     * marked reviewed, and the office's overseers are mailed the change.
     */
    @Test
    void nivelDeRiesgoDeUnFactor() throws Exception {
        Class<?> clase = JP_AR_Configuracion.class;
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        JD_AR_Evento_de_RiesgoTest.configurarCorreo();
        String descripcion = "USUARIO NIVEL " + System.nanoTime();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_laft_niveles_de_riesgo n = new Mtc_tbl_laft_niveles_de_riesgo();
            n.setMtc_clm_factor("USUARIO");
            n.setMtc_clm_descripcion_factor(descripcion);
            // The administration type is left empty for this factor.
            n.setMtc_clm_tipo_administracion("");
            Mtc_tbl_laft_niveles_de_riesgo_Controlador.registrar_Nuevo_Factor(c, n);
            Mtc_tbl_laft_veedor v = new Mtc_tbl_laft_veedor();
            v.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            v.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            Mtc_tbl_laft_veedor_Controlador.registrar_Veedor(c, v);
        }
        GreenMail servidor = new GreenMail(new ServerSetup(Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025")),
                "localhost", ServerSetup.PROTOCOL_SMTP)).withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            JPanel[] p = new JPanel[1];
            // The panel is created and used on the event thread. Checked exceptions from
            // reflection are wrapped so the lambda can throw them.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    p[0] = (JPanel) clase.getConstructor().newInstance();
                    PruebaDialogos.<JComboBox<?>>campo(p[0], "cbx_tipo_factor").setSelectedItem("USUARIO");
                    PruebaDialogos.<JButton>campo(p[0], "btn_ver_registros1").doClick();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            JTable tabla = PruebaDialogos.campo(p[0], "tbl_niveles_riesgo");
            // PruebaDialogos.fila finds the new factor's row by its description, and that row is
            // clicked so the form loads it.
            PruebaDialogos.clic(tabla, PruebaDialogos.fila(tabla, 1, descripcion), 1, 1);
            SwingUtilities.invokeAndWait(() -> {
                try {
                    PruebaDialogos.<JTextField>campo(p[0], "txt_probabilidad_factor").setText("4");
                    PruebaDialogos.<JTextField>campo(p[0], "txt_impacto_factor").setText("3");
                    PruebaDialogos.<JTextField>campo(p[0], "txt_nivel_de_riesgo_factor").setText("3.5");
                    PruebaDialogos.<JButton>campo(p[0], "btn_guardar_nivel_de_riesgo_factor").doClick();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // CONCAT_WS joins the columns with "|". "4|3|3.5|1" means probability 4, impact 3,
            // level 3.5 and revision 1.
            assertEquals("4|3|3.5|1", SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_probabilidad, mtc_clm_impacto, "
                    + "mtc_clm_nivel_riesgo, mtc_clm_revision) FROM mtc_tbl_laft_niveles_de_riesgo WHERE mtc_clm_descripcion_factor = ?", descripcion));
            servidor.waitForIncomingEmail(15000, 1);
            boolean aviso = false;
            for (MimeMessage m : servidor.getReceivedMessages()) {
                // Every received message is checked, and the result is accumulated with |=.
                // Arrival order does not matter: one message that contains the description and is
                // addressed to the expected recipient is enough.
                aviso |= GreenMailUtil.getBody(m).contains(descripcion) && java.util.Arrays.toString(m.getAllRecipients()).contains("ana@localhost");
            }
            assertTrue(aviso);
        } finally {
            // Stopped in finally so the port is free for later tests even when an assertion fails.
            servidor.stop();
        }
    }
}
