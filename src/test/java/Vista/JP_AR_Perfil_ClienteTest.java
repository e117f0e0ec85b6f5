/*
 * Tests the client profile panel. The first test writes an invoice through the billing test's
 * private writer and rewrites its client name, id and deed number. It then has the XML reader take
 * in the generated folder, stores the client as an otorgante and saves an alert. Finally it opens
 * the profile by searching the id and clicking the result row, then checks the deeds table, the
 * alerts table and the counters. The second test records on which thread each of the three tables
 * gets its model replaced. The helpers otorgante and abrirPerfil provide the shared setup.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Controlador.Mtc_tbl_laft_notificaciones_auditoria_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_compareciente_Banco;
import Modelo.Mtc_tbl_laft_notificaciones_auditoria;
import Modelo.SesionPrueba;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JP_AR_Perfil_ClienteTest {

    /**
     * A client found by identification (an otorgante of the deed of an invoice read by
     * billing) shows that deed and its alert in the profile, and the summary counts them.
     */
    @Test
    void perfilConEscriturasYAlertas(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Ten digits, zero-padded. For example, a remainder of 1234567 becomes "0001234567".
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        String nombre = "CLIENTE PERFIL " + ide;
        // The deed number is the current year, then "0101P", then the last five digits of the id.
        // For the id above the suffix is "34567".
        String escritura = LocalDate.now().getYear() + "0101P" + ide.substring(5);
        File generados = dir.toFile();
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        // The reader is pointed at this test's temporary folder for generated files, with LEIDOS
        // created inside it.
        Mtc_clase_estaticos.directorio_xml_leidos = Files.createDirectory(dir.resolve("LEIDOS")).toString();
        // The invoice writer of the billing test, with this client and deed.
        Method escribir = Class.forName("Modelo.Mtc_clase_leer_xmlTest").getDeclaredMethod("escribirFactura", File.class, String.class);
        escribir.setAccessible(true);
        File xml = new File(generados, "F" + escribir.invoke(null, generados, "115.00") + ".xml");
        // Swaps the writer's fixed client name, id and deed number for this run's values, so the
        // invoice belongs to this client.
        Files.write(xml.toPath(), Files.readString(xml.toPath()).replace("LUIS MORA", nombre).replace("0104050607", ide)
                .replace(LocalDate.now().getYear() + "0101P00123", escritura).getBytes(StandardCharsets.UTF_8));
        // The generated folder is read before the profile opens, so the rewritten invoice is
        // already taken in.
        new Mtc_clase_leer_xml().generados();
        otorgante(escritura, nombre, ide);
        // The alert carries the same id, name and deed as the invoice, with state "Pendiente".
        Mtc_tbl_laft_notificaciones_auditoria_Controlador.guardar(new Mtc_tbl_laft_notificaciones_auditoria(0, Mtc_clase_estaticos.id_notaria,
                ide, nombre, "ALERTA_FRACCIONAMIENTO", "Pendiente", escritura, "PODER ESPECIAL", 0, "", Mtc_clase_fecha.hoy()));

        JP_AR_Perfil_Cliente panel = new JP_AR_Perfil_Cliente();
        abrirPerfil(panel, ide);
        JLabel alertas = PruebaDialogos.campo(panel, "lblNroAlertas");
        // The alerts counter is polled until it leaves "0", up to about 10 s, and then the event
        // queue is drained before reading the tables.
        for (int i = 0; i < 100 && "0".equals(alertas.getText()); i++) {
            Thread.sleep(100);
        }
        PruebaDialogos.esperarEDT();
        JTable tramites = PruebaDialogos.campo(panel, "tblTramites");
        JTable tablaAlertas = PruebaDialogos.campo(panel, "tblAlertas");
        // Row 0 of the deeds table must show this deed in column 1 and the act in column 2. The
        // alerts table must show the id in column 4 and the name in column 5.
        assertEquals(escritura + "|PODER ESPECIAL", tramites.getModel().getValueAt(0, 1) + "|" + tramites.getModel().getValueAt(0, 2));
        assertEquals(ide + "|" + nombre, tablaAlertas.getModel().getValueAt(0, 4) + "|" + tablaAlertas.getModel().getValueAt(0, 5));
        // One deed and one alert must be counted in the summary labels.
        assertEquals("1|1", PruebaDialogos.<JLabel>campo(panel, "lblNroTramites").getText() + "|" + alertas.getText());
    }

    /** Opening a client's profile fills its three tables on the event thread. */
    @Test
    void perfilLlenaSusTablasEnElHiloDeEventos() throws Exception {
        SesionPrueba.iniciar();
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        otorgante(LocalDate.now().getYear() + "0101P" + ide.substring(5), "CLIENTE HILO " + ide, ide);
        JP_AR_Perfil_Cliente panel = new JP_AR_Perfil_Cliente();
        // Listener callbacks append from whichever thread fires the change while the test thread
        // reads, hence a copy-on-write list.
        List<Boolean> enEDT = new CopyOnWriteArrayList<>();
        for (String tabla : List.of("tblCoincidencias", "tblTramites", "tblAlertas")) {
            // Each listener records, on every model replacement, whether it ran on the event
            // dispatch thread.
            PruebaDialogos.<JTable>campo(panel, tabla).addPropertyChangeListener("model", e -> enEDT.add(SwingUtilities.isEventDispatchThread()));
        }
        abrirPerfil(panel, ide);
        // Waits for three model changes, up to about 10 s.
        for (int i = 0; i < 100 && enEDT.size() < 3; i++) {
            Thread.sleep(100);
        }
        PruebaDialogos.esperarEDT();
        // Comparing the whole list checks both the thread of each change and that exactly three
        // changes happened.
        assertEquals(List.of(true, true, true), enEDT);
    }

    /** Stores an otorgante of the deed for this office. */
    private static void otorgante(String escritura, String nombre, String ide) throws Exception {
        Mtc_tbl_compareciente otorgante = new Mtc_tbl_compareciente();
        otorgante.setOp("C");
        otorgante.setTipoRol("otorgante");
        otorgante.setId_notaria(Mtc_clase_estaticos.id_notaria);
        otorgante.setNroEscritura(escritura);
        otorgante.setNombre_compareciente(nombre);
        otorgante.setIdentificacion(ide);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // try-with-resources closes the connection after the insert.
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_compareciente_Banco.crud_Comparecientes(c, otorgante);
        }
    }

    /** Searches the client by identification and clicks its row, which opens its profile. */
    private static void abrirPerfil(JP_AR_Perfil_Cliente panel, String ide) throws Exception {
        // The search runs on the event thread. Checked exceptions are wrapped so they surface
        // through invokeAndWait.
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JComboBox<?>>campo(panel, "cbx_clientes").setSelectedIndex(0);
                PruebaDialogos.<JTextField>campo(panel, "txt_seleccionCliente").setText(ide);
                PruebaDialogos.<JButton>campo(panel, "btn_buscarCliente").doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The result row is clicked only after invokeAndWait returns, so the search has already
        // filled the selection table.
        PruebaDialogos.clic(PruebaDialogos.campo(panel, "tblSeleccionCliente"), 0, 2, 1);
    }
}
