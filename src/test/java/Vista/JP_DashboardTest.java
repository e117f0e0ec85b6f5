/*
 * Builds a month of billing data in a random unused year and checks JP_Dashboard against it.
 * comprobante writes a voucher's header, main detail and payment rows and bumps the dashboard
 * counters; mesDePrueba combines five vouchers with one receivable and one retention;
 * dashboardDelMes shows the panel in a frame, selects the month and refreshes, then waits on label
 * text. The tests read private labels, buttons and the Jasper viewer through reflection, so they
 * depend on those field names. Each test takes its own free year, so data from earlier runs cannot
 * change a month's totals.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_dashboard_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_dashboard;
import Modelo.SesionPrueba;

import com.toedter.calendar.JYearChooser;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.Test;

class JP_DashboardTest {

    /**
     * A year of the office's dashboard with no counters yet, so a test's month holds only its own
     * vouchers.
     */
    static int anoLibre() throws Exception {
        // Called first by every test, so the session is open before any Mtc_clase_estaticos value
        // is read.
        SesionPrueba.iniciar();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT COUNT(*) FROM mtc_tbl_dashboard WHERE mtc_clm_id_notaria = ? AND mtc_clm_ano = ?")) {
            // Draws years from 2100 to 8999 until one has no dashboard row for the office; the
            // same prepared statement is reused with new parameters on each try.
            while (true) {
                int ano = ThreadLocalRandom.current().nextInt(2100, 9000);
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setInt(2, ano);
                try (ResultSet rs = pst.executeQuery()) {
                    rs.next();
                    if (rs.getInt(1) == 0) {
                        return ano;
                    }
                }
            }
        }
    }

    /**
     * Records a voucher of the month as billing does: its header, main detail line and payment
     * form, then the dashboard counters through proc_CRUD_dashboard "U", or "C" when the month
     * has no row yet (Mtc_clase_leer_xml.actualizarDashboard).
     */
    static void comprobante(int ano, int mes, String codDoc, String nroFactura, String escritura, String cliente,
            String matrizador, String importe, String tramite, String formaPago) throws Exception {
        // The access key joins year, invoice number and nanoTime, e.g. 2107 + "001-001-000000101"
        // + time, so the same invoice number can be stored in many runs.
        String clave = ano + nroFactura + System.nanoTime();
        // Every voucher is dated the 10th of the month, e.g. 2107-03-10.
        String fecha = String.format("%d-%02d-10", ano, mes);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, "
                    + "mtc_clm_cod_doc, mtc_clm_nro_factura, mtc_clm_fecha_emision, mtc_clm_razon_social_com, "
                    + "mtc_clm_identificacion_com, mtc_clm_importe_total, mtc_clm_matrizador, mtc_clm_nro_escritura) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?)", Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, clave,
                    codDoc, nroFactura, fecha, cliente, "ID " + cliente, importe, matrizador, escritura);
            // The detail row is stored with principal = 1 and carries the trámite text.
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                    + "mtc_clm_nro_escritura, mtc_clm_fecha_emision, mtc_clm_detalle, mtc_clm_principal, mtc_clm_cod_doc) "
                    + "VALUES (?,?,?,?,?,?,1,?)", Mtc_clase_estaticos.id_notaria, clave, nroFactura, escritura, fecha, tramite, codDoc);
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_forma_de_pago (mtc_clm_id_notaria, mtc_clm_tipo_forma_de_pago, mtc_clm_clave_acceso, "
                    + "mtc_clm_nro_factura, mtc_clm_valor_pago, mtc_clm_fecha_registro) VALUES (?,?,?,?,?,?)",
                    Mtc_clase_estaticos.id_notaria, formaPago, clave, nroFactura, importe, fecha);
            // Code "01" counts as an invoice; any other code, such as "04", as a credit note.
            String tipo = "01".equals(codDoc) ? "factura" : "notaCredito";
            Mtc_tbl_dashboard dm = new Mtc_tbl_dashboard();
            dm.setOp("U");
            dm.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            dm.setMtc_clm_ano(ano);
            dm.setMtc_clm_mes(mes);
            // The book is the character at index 11 of the escritura number, e.g. 'P' in
            // 20250101001P00101; the other two invoices give 'C' and 'D'.
            dm.setLibro(escritura.substring(11, 12));
            dm.setAcumulador("factura".equals(tipo) ? 1 : 0);
            dm.setValor(importe);
            dm.setTipo(tipo);
            // An update that reports anything other than 1 is taken to mean the month has no row
            // yet, and the same data is sent again as a create.
            if (Mtc_tbl_dashboard_Controlador.CRUD_Dashboard(c, dm) != 1) {
                dm.setOp("C");
                Mtc_tbl_dashboard_Controlador.CRUD_Dashboard(c, dm);
            }
        }
    }

    /**
     * The month used by the tests: four invoices (two protocolos, a certificación and a
     * diligencia, 900 in all), a credit note of 50, a receivable of 100 and a retention of 5.
     */
    static void mesDePrueba(int ano, int mes) throws Exception {
        // Invoices total 500 + 300 + 20 + 80 = 900, and the two 'P' books make 800 over 2
        // protocolos. JUAN LOPEZ bills 500 + 20 = 520, more than MARIA ROJAS with 300 + 80 = 380;
        // CLIENTE UNO appears on three vouchers.
        comprobante(ano, mes, "01", "001-001-000000101", "20250101001P00101", "CLIENTE UNO", "JUAN LOPEZ", "500.00", "COMPRAVENTA", "TRANSFERENCIA BANCARIA");
        comprobante(ano, mes, "01", "001-001-000000102", "20250101001P00102", "CLIENTE UNO", "MARIA ROJAS", "300.00", "COMPRAVENTA", "CHEQUE");
        comprobante(ano, mes, "01", "001-001-000000103", "20250101001C00103", "CLIENTE DOS", "JUAN LOPEZ", "20.00", "CERTIFICACION DE DOCUMENTOS", "SIN UTILIZACION DEL SISTEMA FINANCIERO");
        comprobante(ano, mes, "01", "001-001-000000104", "20250101001D00104", "CLIENTE TRES", "MARIA ROJAS", "80.00", "DILIGENCIA DE RECONOCIMIENTO", "TARJETA DE CRÉDITO");
        // The credit note of 50 reuses invoice 102's escritura and so its book 'P'.
        comprobante(ano, mes, "04", "001-001-000000011", "20250101001P00102", "CLIENTE UNO", "MARIA ROJAS", "50.00", "COMPRAVENTA", "SIN UTILIZACION DEL SISTEMA FINANCIERO");
        String fecha = String.format("%d-%02d-10", ano, mes);
        // The receivable of 100 is 100 / 900 = 11.11% of the month's billing, the percentage the
        // CXC card must show.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cxc (mtc_clm_id_notaria, mtc_clm_nro_factura, mtc_clm_importe_total, mtc_clm_fecha_factura) "
                + "VALUES (?,?,?,?)", Mtc_clase_estaticos.id_notaria, "001-001-000000101", "100.00", fecha);
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_retenciones_recibidas (mtc_clm_id_notaria, mtc_clm_nro_factura, mtc_clm_total_retencion, "
                + "mtc_clm_fecha_factura) VALUES (?,?,?,?)", Mtc_clase_estaticos.id_notaria, "001-001-000000102", "5.00", fecha);
    }

    @SuppressWarnings("unchecked")
    static <T> T campo(Object o, String nombre) throws Exception {
        // getDeclaredField searches only the object's own class, so a field inherited from a
        // superclass raises NoSuchFieldException; the caller picks T, and a wrong choice fails
        // only when the result is assigned.
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /**
     * Opens the dashboard, picks the test month and presses "actualizar"; waits until the last
     * card (trámite) has been filled.
     */
    static JP_Dashboard dashboardDelMes(int ano, int mes) throws Exception {
        JP_Dashboard[] panel = new JP_Dashboard[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_Dashboard();
            JFrame frame = new JFrame();
            frame.add(panel[0]);
            // A visible 1120×640 frame gives the panel a real size when it is laid out and later
            // captured for printing.
            frame.setSize(1120, 640);
            frame.setVisible(true);
        });
        // A fixed pause lets the panel's first load start before the button is polled.
        Thread.sleep(1500);
        // "actualizar" stays disabled until the first load has ended.
        JButton actualizar = campo(panel[0], "btn_actualizar_dashboard");
        // Polls up to 150 × 100 ms (about 15 s) for the first load to finish.
        for (int i = 0; i < 150 && !actualizar.isEnabled(); i++) {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The combo index is month − 1, e.g. March is index 2.
                JP_DashboardTest.<JComboBox<String>>campo(panel[0], "cbx_mes").setSelectedIndex(mes - 1);
                JP_DashboardTest.<JYearChooser>campo(panel[0], "jYearChooser1").setYear(ano);
                actualizar.doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        JLabel tramite = campo(panel[0], "lbl_tramite_mas_vendido");
        JLabel cxc = campo(panel[0], "lbl_valor_cxc");
        // Waits up to 10 s for both the last card and the CXC card to show the test month's
        // values; the extra second afterwards lets the remaining cards settle.
        for (int i = 0; i < 100 && !("COMPRAVENTA".equals(tramite.getText()) && "$100.0".equals(cxc.getText())); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(1000);
        return panel[0];
    }

    /** The cards show the month's billing, books, CXC, NC, RET and the top entries. */
    @Test
    void muestraLaFacturacionDelMes() throws Exception {
        int ano = anoLibre();
        mesDePrueba(ano, 3);
        JP_Dashboard panel = dashboardDelMes(ano, 3);
        assertEquals("$900.00", JP_DashboardTest.<JLabel>campo(panel, "lbl_facturacion_total").getText());
        assertEquals("2", JP_DashboardTest.<JLabel>campo(panel, "lbl_nro_protocolos").getText());
        assertEquals("$800.00", JP_DashboardTest.<JLabel>campo(panel, "lbl_valor_protocolos").getText());
        assertEquals("1", JP_DashboardTest.<JLabel>campo(panel, "lbl_nro_certificaciones").getText());
        assertEquals("$80.00", JP_DashboardTest.<JLabel>campo(panel, "lbl_valor_diligencias").getText());
        // No voucher of that kind exists in the month, so the count stays 0.
        assertEquals("0", JP_DashboardTest.<JLabel>campo(panel, "lbl_nro_arrendamientos").getText());
        assertEquals("$100.0", JP_DashboardTest.<JLabel>campo(panel, "lbl_valor_cxc").getText());
        assertEquals("11.11%", JP_DashboardTest.<JLabel>campo(panel, "lbl_porcentaje_cxc").getText());
        assertEquals("$50.0", JP_DashboardTest.<JLabel>campo(panel, "lbl_valor_nc").getText());
        assertEquals("$5.0", JP_DashboardTest.<JLabel>campo(panel, "lbl_valor_ret").getText());
        assertEquals("JUAN LOPEZ", JP_DashboardTest.<JLabel>campo(panel, "lbl_nombre_matrizador_mayor_venta").getText());
        assertEquals("$520.00", JP_DashboardTest.<JLabel>campo(panel, "lbl_facturacion_matrizador").getText());
        assertEquals("CLIENTE UNO", JP_DashboardTest.<JLabel>campo(panel, "lbl_cliente_mas_frecuente").getText());
        assertEquals("COMPRAVENTA", JP_DashboardTest.<JLabel>campo(panel, "lbl_tramite_mas_vendido").getText());
        SwingUtilities.getWindowAncestor(panel).dispose();
    }

    /** A refresh to another month writes the cards on the event thread. */
    @Test
    void actualizaLasTarjetasEnElHiloDeEventos() throws Exception {
        int ano = anoLibre();
        mesDePrueba(ano, 6);
        JP_Dashboard panel = dashboardDelMes(ano, 6);
        List<Boolean> enEDT = new CopyOnWriteArrayList<>();
        // Each listener records whether a text change of its label ran on the event thread.
        JP_DashboardTest.<JLabel>campo(panel, "lbl_facturacion_total").addPropertyChangeListener("text", e -> enEDT.add(SwingUtilities.isEventDispatchThread()));
        JP_DashboardTest.<JLabel>campo(panel, "lbl_tramite_mas_vendido").addPropertyChangeListener("text", e -> enEDT.add(SwingUtilities.isEventDispatchThread()));
        JButton actualizar = campo(panel, "btn_actualizar_dashboard");
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Index 6 moves to July, a month with no vouchers in this year, so both labels
                // change text.
                JP_DashboardTest.<JComboBox<String>>campo(panel, "cbx_mes").setSelectedIndex(6);
                actualizar.doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // The button is enabled again once the refresh has ended.
        for (int i = 0; i < 150 && !actualizar.isEnabled(); i++) {
            Thread.sleep(100);
        }
        // Exactly one change per label is expected, both on the event thread.
        assertEquals(List.of(true, true), enEDT);
        SwingUtilities.getWindowAncestor(panel).dispose();
    }

    /** Printing fills Dashboard_Facturacion with the office, the period and the captured panel. */
    @Test
    void imprimeElDashboardEnUnaPagina() throws Exception {
        int ano = anoLibre();
        mesDePrueba(ano, 5);
        JP_Dashboard panel = dashboardDelMes(ano, 5);
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Pressing this button opens a JasperViewer holding the dashboard report.
                JP_DashboardTest.<JButton>campo(panel, "jButton1").doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        JasperViewer visor = null;
        // The last showing JasperViewer found is taken as the report window.
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer && w.isShowing()) {
                visor = (JasperViewer) w;
            }
        }
        // The JasperPrint is reached through JasperViewer's private viewer field and then
        // JRViewer's private viewerContext.
        Field fViewer = JasperViewer.class.getDeclaredField("viewer");
        fViewer.setAccessible(true);
        Object viewer = fViewer.get(visor);
        Field fContexto = net.sf.jasperreports.swing.JRViewer.class.getDeclaredField("viewerContext");
        fContexto.setAccessible(true);
        JasperPrint print = ((net.sf.jasperreports.swing.JRViewerController) fContexto.get(viewer)).getJasperPrint();
        // The whole report must fit on a single page.
        assertEquals(1, print.getPages().size());
        StringBuilder textos = new StringBuilder();
        int imagenes = 0;
        // Text elements are joined with '|' for the contains checks; image elements are counted,
        // and only one, the captured panel, is expected.
        for (JRPrintElement e : print.getPages().get(0).getElements()) {
            if (e instanceof JRPrintText) {
                textos.append(((JRPrintText) e).getFullText()).append('|');
            } else if (e instanceof net.sf.jasperreports.engine.JRPrintImage) {
                imagenes++;
            }
        }
        assertTrue(textos.toString().contains(Mtc_clase_estaticos.nombre_notaria), textos.toString());
        // Month 5 is printed as MAYO followed by the year.
        assertTrue(textos.toString().contains("MAYO " + ano), textos.toString());
        assertEquals(1, imagenes);
        File pdf = File.createTempFile("dashboard", ".pdf");
        JasperExportManager.exportReportToPdfFile(print, pdf.getPath());
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        String contenido = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        // The header and a pages object with /Count 1 show the exported PDF kept a single page.
        assertTrue(contenido.startsWith("%PDF") && contenido.contains("/Type/Pages") && contenido.contains("/Count 1"));
        pdf.delete();
        visor.dispose();
        SwingUtilities.getWindowAncestor(panel).dispose();
    }
}
