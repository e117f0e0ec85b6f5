/*
 * Drives the administration panel end to end against the database and a local SMTP server. Each
 * test builds a fresh panel on the event thread and finds components by type, text, tooltip or
 * position in the component tree. It acts through invokeAndWait or through enEDT, which does not
 * block, so modal dialogs can open, and then checks the stored rows with SQL. The latch from enEDT
 * is the usual way to wait for a modal dialog to close. The mail server is shared by all tests,
 * started once before them and stopped after.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_integrantes_Controlador;
import Controlador.Mtc_tbl_modulos_usuario_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_usuario;
import Modelo.SesionPrueba;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.mail.internet.MimeMessage;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs of the administration screen: members list, new member with a user account (rows and
 * credentials mail), editing a user, the office's data and logo, the office's mail account.
 */
class JP_AdministracionTest {

    static GreenMail correo;

    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // The server listens on the smtp.port property, or 3025 when it is absent. Authentication
        // is disabled so the application can send mail to it.
        correo = new GreenMail(new ServerSetup(Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025")), null, "smtp"))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        correo.start();
    }

    @AfterAll
    static void terminar() {
        correo.stop();
    }

    /** The list shows the office's members, with the role of those who have an account. */
    @Test
    void listaIntegrantesYUsuarios() throws Exception {
        String cedula = cedula();
        integrante(cedula);
        // A member freshly added without an account must have an empty role in column 7. The
        // session's own member must show Administrador.
        JTable tabla = buscar(panel(), JTable.class, null);
        assertEquals(null, tabla.getValueAt(fila(tabla, cedula), 7));
        assertEquals("Administrador", tabla.getValueAt(fila(tabla, SesionPrueba.CEDULA), 7));
    }

    /** A new member with a Cajero account gets its rows and the credentials mail (a nine-digit password). */
    @Test
    void nuevoIntegranteConUsuario() throws Exception {
        String cedula = cedula();
        String email = "u" + cedula + "@correo.example";
        JP_Administracion panel = panel();
        // doClick opens a modal dialog and blocks until it closes. The latch therefore counts down
        // only when the dialog is gone.
        CountDownLatch cerrado = enEDT(() -> buscar(panel, JButton.class, "Nuevo integrante").doClick());
        esperarDialogo();
        SwingUtilities.invokeAndWait(() -> {
            // The dialog's fields are static, so they are set through the class. This happens on
            // the event thread after the dialog has shown.
            JD_NuevoUsuario.txt_nombres_integrante.setText("LUIS");
            JD_NuevoUsuario.txt_apellidos_integrante.setText("TORRES");
            JD_NuevoUsuario.txt_cedula_integrante.setText(cedula);
            JD_NuevoUsuario.txt_telefono_integrante.setText("0991112223");
            JD_NuevoUsuario.txt_email_integrante.setText(email);
            JD_NuevoUsuario.cbx_rol_usuario.setSelectedItem("Cajero");
        });
        pulsar("Guardar");
        // Waiting on the latch means the dialog has saved and closed before the rows are checked.
        // A timeout fails the test.
        assertTrue(cerrado.await(30, TimeUnit.SECONDS));

        // The account is looked up with its username equal to the member's cédula. The expected
        // result is role Cajero with state 1.
        assertEquals("Cajero|1", SesionPrueba.consultar("SELECT CONCAT(u.mtc_clm_rol,'|',u.mtc_clm_estado) FROM mtc_tbl_usuario u JOIN mtc_tbl_integrantes i "
                + "ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante WHERE i.mtc_clm_cedula = ? AND u.mtc_clm_usuario = i.mtc_clm_cedula", cedula));
        // The user's modules must equal exactly the modules flagged for the cajero role, compared
        // as ordered comma lists.
        assertEquals(modulosDelRol("cajero"), modulos(cedula));
        MimeMessage mensaje = null;
        // Keeps the last received message whose first recipient is the new member's address.
        for (MimeMessage m : correo.getReceivedMessages()) {
            if (email.equals(m.getAllRecipients()[0].toString())) {
                mensaje = m;
            }
        }
        Matcher clave = Pattern.compile("Contrase=F1a: (\\d+)").matcher(GreenMailUtil.getBody(mensaje));
        assertTrue(clave.find());
        // The mailed password must be exactly nine digits.
        assertEquals(9, clave.group(1).length(), "initial password of nine digits");
        // A count of 1 shows that the stored password is the SHA-512 of the mailed digits.
        assertEquals("1", SesionPrueba.consultar("SELECT COUNT(*) FROM mtc_tbl_usuario WHERE mtc_clm_usuario = ? AND mtc_clm_password = SHA2(?, 512)",
                cedula, clave.group(1)));
    }

    /** The edit icon opens the user, and a new role and state replace the old ones. */
    @Test
    void editarUsuario() throws Exception {
        String cedula = cedula();
        // The Cajero user starts with the single module 3, so the role change must replace the
        // module set.
        usuarioCajero(integrante(cedula));
        JP_Administracion panel = panel();
        JTable tabla = buscar(panel, JTable.class, null);
        // Column 8 holds the edit icon. The click lands 5 px inside that cell.
        Rectangle celda = tabla.getCellRect(fila(tabla, cedula), 8, true);
        CountDownLatch cerrado = enEDT(() -> tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, celda.x + 5, celda.y + 5, 1, false)));
        Window dialogo = esperarDialogo();
        // A half-second pause lets the dialog load the stored user before the role combo is
        // checked.
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Cajero", JD_NuevoUsuario.cbx_rol_usuario.getSelectedItem());
            JD_NuevoUsuario.cbx_rol_usuario.setSelectedItem("Matrizador");
            // The state combo is recognised by "Inactivo" as its first item. Choosing index 0 is
            // what later reads back as state 0.
            for (JComboBox<?> c : todos(dialogo, JComboBox.class)) {
                if ("Inactivo".equals(c.getItemAt(0))) {
                    c.setSelectedIndex(0);
                }
            }
        });
        pulsar("Guardar cambios");
        assertTrue(cerrado.await(30, TimeUnit.SECONDS));

        assertEquals("Matrizador|0", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_rol,'|',mtc_clm_estado) FROM mtc_tbl_usuario WHERE mtc_clm_usuario = ?", cedula));
        // The modules must now be exactly those of the matrizador role, with module 3 gone unless
        // that role has it.
        assertEquals(modulosDelRol("matrizador"), modulos(cedula));
    }

    /** The office's data, extra data, report title flag and logo are stored. */
    @Test
    void editarDatosYLogoDeLaNotaria() throws Exception {
        String unico = cedula();
        File logo = File.createTempFile("logo", ".png");
        logo.deleteOnExit();
        // A blank 16×16 PNG serves as the logo. Its byte length is compared with what is stored.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", logo);
        JP_Administracion panel = panel();
        Container pestana = (Container) buscar(panel, JTabbedPane.class, null).getComponentAt(1);
        List<JTextField> campos = todos(pestana, JTextField.class);
        SwingUtilities.invokeAndWait(() -> {
            // Field 5 and the second-to-last field are the ones expected to hold the substitute
            // notary and the withholding agent. A layout change would shift them.
            campos.get(5).setText("SUPLENTE " + unico);
            campos.get(campos.size() - 2).setText("RES-" + unico);
            // The first check box is the report title flag, which must store 1 in the global
            // settings.
            buscar(pestana, JCheckBox.class, null).setSelected(true);
        });
        // The await result is ignored, so a timeout only shows up as failed assertions below.
        enEDT(() -> buscar(pestana, JButton.class, "Guardar").doClick()).await(20, TimeUnit.SECONDS);
        enEDT(() -> panel.cambiarLogo(logo.getPath())).await(20, TimeUnit.SECONDS);

        String id = String.valueOf(Mtc_clase_estaticos.id_notaria);
        // The organisation must still read PRUEBAS. The logo column length must equal the file
        // size, so the image is stored byte for byte.
        assertEquals("SUPLENTE " + unico + "|RES-" + unico + "|PRUEBAS|" + logo.length(), SesionPrueba.consultar("SELECT CONCAT(mtc_clm_nombre_notario_suplente,'|',"
                + "mtc_clm_agente_retencion,'|',mtc_clm_organizacion,'|',LENGTH(mtc_clm_logo)) FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = ?", id));
        assertEquals("1", SesionPrueba.consultar("SELECT mtc_clm_titulo_reportes FROM mtc_tbl_configuraciones_globales WHERE mtc_clm_id_notaria = ?", id));
    }

    /** The office's outgoing mail account is stored (inserted or updated). */
    @Test
    void configurarCorreoDeLaNotaria() throws Exception {
        String unico = cedula();
        // Tab 2 holds the mail account. Four text fields and two text areas are used by position.
        Container pestana = (Container) buscar(panel(), JTabbedPane.class, null).getComponentAt(2);
        List<JTextField> campos = todos(pestana, JTextField.class);
        List<JTextArea> textos = todos(pestana, JTextArea.class);
        SwingUtilities.invokeAndWait(() -> {
            campos.get(0).setText(unico + "@correo.example");
            campos.get(1).setText("clave" + unico);
            campos.get(2).setText("587");
            campos.get(3).setText("Asunto " + unico);
            textos.get(0).setText("Texto " + unico);
            buscar(pestana, JCheckBox.class, null).setSelected(true);
            textos.get(1).setText("Adicional " + unico);
        });
        enEDT(() -> buscar(pestana, JButton.class, "Guardar").doClick()).await(20, TimeUnit.SECONDS);

        // CONCAT_WS joins the columns with '|'. The check box must be stored as 1.
        assertEquals(unico + "@correo.example|clave" + unico + "|587|Asunto " + unico + "|Texto " + unico + "|1|Adicional " + unico,
                SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_correo_emisor, mtc_clm_clave_aplicacion, mtc_clm_puerto, mtc_clm_asunto, mtc_clm_texto, "
                        + "mtc_clm_texto_adicional_activo, mtc_clm_texto_adicional) FROM mtc_tbl_configuracion_correo WHERE mtc_clm_id_notaria = ?",
                        String.valueOf(Mtc_clase_estaticos.id_notaria)));
    }

    private static JP_Administracion panel() throws Exception {
        JP_Administracion[] panel = new JP_Administracion[1];
        // The panel is built on the event thread, and the one-element array carries it out of the
        // lambda.
        SwingUtilities.invokeAndWait(() -> panel[0] = new JP_Administracion());
        return panel[0];
    }

    /** Runs accion on the event thread without waiting (it may open a modal dialog). */
    private static CountDownLatch enEDT(Runnable accion) {
        // The latch counts down in finally, so a caller waiting on it is released even when the
        // action throws.
        CountDownLatch fin = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            try {
                accion.run();
            } finally {
                fin.countDown();
            }
        });
        return fin;
    }

    private static Window esperarDialogo() throws Exception {
        // Polls all windows up to 100 times at 100 ms for a showing JD_NuevoUsuario, about 10 s.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JD_NuevoUsuario && w.isShowing()) {
                    return w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("JD_NuevoUsuario no se abrió");
    }

    private static void pulsar(String texto) throws Exception {
        Window dialogo = esperarDialogo();
        // The latch is dropped. The caller waits on the latch of the action that opened the
        // dialog, which counts down when the dialog closes.
        enEDT(() -> buscar(dialogo, JButton.class, texto).doClick());
    }

    /** A valid Ecuadorian cédula (province 17) made from the clock. */
    private static String cedula() {
        // Nine digits: "17" followed by seven digits from the clock, zero-padded.
        String nueve = "17" + String.format("%07d", System.nanoTime() % 10000000L);
        int suma = 0;
        for (int i = 0; i < 9; i++) {
            // Digits at even positions (counted from 0) are doubled, and a product over 9 has 9
            // taken off.
            int d = (nueve.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
            suma += d > 9 ? d - 9 : d;
        }
        // The check digit makes the sum a multiple of 10. For "170000000" the sum is 2+7=9, giving
        // digit 1 and "1700000001". A sum of 40 gives 0.
        return nueve + (10 - suma % 10) % 10;
    }

    private static int integrante(String cedula) throws Exception {
        Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
        m.setMtc_clm_tipo_identificacion("CÉDULA");
        m.setMtc_clm_cedula(cedula);
        m.setMtc_clm_nombres("ANA");
        m.setMtc_clm_apellidos("LOPEZ");
        m.setMtc_clm_telefono("0991234567");
        m.setMtc_clm_email("a" + cedula + "@correo.example");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_integrantes_Controlador.registrarIntegrante(c, m);
        }
        // Reads back the member's id by cédula, which is unique per run.
        return Integer.parseInt(SesionPrueba.consultar("SELECT mtc_clm_id_integrante FROM mtc_tbl_integrantes WHERE mtc_clm_cedula = ?", cedula));
    }

    private static void usuarioCajero(int idIntegrante) throws Exception {
        Mtc_tbl_usuario u = new Mtc_tbl_usuario();
        u.setMtc_clm_id_integrante(idIntegrante);
        u.setMtc_clm_rol("Cajero");
        // The username is the member's cédula, which fila and modulos later use to find this user.
        u.setMtc_clm_usuario(SesionPrueba.consultar("SELECT mtc_clm_cedula FROM mtc_tbl_integrantes WHERE mtc_clm_id_integrante = ?", String.valueOf(idIntegrante)));
        u.setMtc_clm_password("1234");
        u.setMtc_clm_enlace_cj("Ninguno");
        u.setMtc_clm_mod_amf(false);
        u.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_usuario_Controlador.registrarUsuario(c, u);
            // The user's id is needed to attach the module, so it is read back through the member
            // id.
            u.setMtc_clm_id_usuario(Integer.parseInt(SesionPrueba.consultar("SELECT mtc_clm_id_usuario FROM mtc_tbl_usuario WHERE mtc_clm_id_integrante = ?",
                    String.valueOf(idIntegrante))));
            Mtc_tbl_modulos_usuario_Controlador.agregarModuloUsuario(c, u, 3);
        }
    }

    private static String modulosDelRol(String rol) throws Exception {
        // The role name becomes part of a column name. Only the fixed lowercase role names used in
        // this class are passed.
        return SesionPrueba.consultar("SELECT GROUP_CONCAT(mtc_clm_id_modulo ORDER BY mtc_clm_id_modulo) FROM mtc_tbl_modulos WHERE mtc_clm_tipo_" + rol + " = ?", "1");
    }

    private static String modulos(String cedula) throws Exception {
        // Lists the user's module ids in ascending order, in the same format as modulosDelRol, so
        // the two compare as strings.
        return SesionPrueba.consultar("SELECT GROUP_CONCAT(mu.mtc_clm_id_modulo ORDER BY mu.mtc_clm_id_modulo) FROM mtc_tbl_modulos_usuario mu JOIN mtc_tbl_usuario u "
                + "ON u.mtc_clm_id_usuario = mu.mtc_clm_id_usuario WHERE u.mtc_clm_usuario = ?", cedula);
    }

    private static int fila(JTable tabla, String cedula) {
        for (int i = 0; i < tabla.getRowCount(); i++) {
            // Column 3 holds the cédula. A missing row fails the test.
            if (cedula.equals(tabla.getValueAt(i, 3))) {
                return i;
            }
        }
        throw new AssertionError("Sin fila para " + cedula);
    }

    private static <T extends Component> T buscar(Container c, Class<T> clase, String texto) {
        for (T x : todos(c, clase)) {
            // With a text given, each candidate is cast to AbstractButton and matched on its text
            // or its tooltip, which covers icon-only buttons. The first match in depth-first order
            // wins, and null means none.
            if (texto == null || texto.equals(((AbstractButton) x).getText()) || texto.equals(((AbstractButton) x).getToolTipText())) {
                return x;
            }
        }
        return null;
    }

    /**
     * Depth-first, with a container listed before its children. The positional indexes used in the
     * tests depend on this order.
     */
    private static <T extends Component> List<T> todos(Container c, Class<T> clase) {
        List<T> lista = new ArrayList<>();
        for (Component x : c.getComponents()) {
            if (clase.isInstance(x)) {
                lista.add(clase.cast(x));
            }
            if (x instanceof Container) {
                lista.addAll(todos((Container) x, clase));
            }
        }
        return lista;
    }
}
