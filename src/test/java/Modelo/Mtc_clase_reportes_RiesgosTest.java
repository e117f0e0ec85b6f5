/*
 * Prints the risk-administration reports (single alert, alert list, DDS certificate, PEPS listing
 * and dashboard) through the Mtc_clase_reportes methods, after inserting alert, PEPS and invoice
 * rows. Each test takes a random year and a nanoTime mark, so its periods and names hold only its
 * own rows. reporteMostrado finds the viewer window by title, pulls the JasperPrint out through
 * two private fields, and closes the window; texto flattens its text elements for the assertions.
 * The dashboard test builds the panel in a frame and clicks its print button found by tooltip.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Vista.JP_AR_Dashboard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The risk-administration reports, printed through the Mtc_clase_reportes method their screen
 * calls; each test takes the JasperPrint from the viewer window that opens and checks what it
 * shows.
 */
class Mtc_clase_reportes_RiesgosTest {

    /** A year no other test uses, so the period holds only this test's rows. */
    int anio;
    /**
     * Suffix added to names, ids, deeds and invoice numbers so the assertions find this test's
     * rows and no others.
     */
    String marca;
    /**
     * JUnit makes a new test instance for each test, so each test also gets its own reports
     * object.
     */
    Mtc_clase_reportes r = new Mtc_clase_reportes();

    /**
     * Runs before every test, so each one draws a new year in 2200 to 8999 (the upper bound is
     * exclusive) and a new mark.
     */
    @BeforeEach
    void sesion() throws Exception {
        SesionPrueba.iniciar();
        anio = ThreadLocalRandom.current().nextInt(2200, 9000);
        marca = String.valueOf(System.nanoTime());
    }

    /**
     * Inserts one alert whose client id and deed carry the mark and whose detail is always
     * COMPRAVENTA; the returned int is used as the alert's id.
     */
    int alerta(String cliente, String codigo, String estado, String fecha, String escalaTipo) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            return SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_laft_notificaciones_auditoria (mtc_clm_id_notaria, mtc_clm_ide_cliente, "
                    + "mtc_clm_nombre_cliente, mtc_clm_codigo_alerta, mtc_clm_estado, mtc_clm_nro_escritura, mtc_clm_detalle, "
                    + "mtc_clm_fecha_registro, mtc_clm_escala_tipo_alerta) VALUES (?,?,?,?,?,?,'COMPRAVENTA',?,?)",
                    Mtc_clase_estaticos.id_notaria, "ID" + marca, cliente, codigo, estado, "ESC" + marca, fecha, escalaTipo);
        }
    }

    /** The report the viewer window shows (the window is closed). */
    static JasperPrint reporteMostrado(String titulo) throws Exception {
        // Runs on the calling thread; only the first visible viewer whose title matches is read
        // and disposed.
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer && w.isShowing() && titulo.equals(((JasperViewer) w).getTitle())) {
                // The JRViewer sits in the JasperViewer's private viewer field, and the print in
                // that viewer's private viewerContext, so both are opened by reflection.
                Field visor = JasperViewer.class.getDeclaredField("viewer");
                visor.setAccessible(true);
                Field contexto = JRViewer.class.getDeclaredField("viewerContext");
                contexto.setAccessible(true);
                JasperPrint jp = ((JRViewerController) contexto.get(visor.get(w))).getJasperPrint();
                w.dispose();
                return jp;
            }
        }
        // A missing window fails the test with the title that was expected.
        throw new AssertionError("no se abrió el reporte " + titulo);
    }

    /**
     * Joins the text of every text element on every page, one per line; images are not included.
     */
    static String texto(JasperPrint jp) {
        StringBuilder sb = new StringBuilder();
        for (JRPrintPage p : jp.getPages()) {
            for (JRPrintElement e : p.getElements()) {
                if (e instanceof JRPrintText) {
                    sb.append(((JRPrintText) e).getFullText()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /** The alert print shows the alert's client, its type's suggested action and its trámites. */
    @Test
    void imprimeUnaAlertaConSusTramites() throws Exception {
        int id = alerta("CLIENTE " + marca, "ALERTA_FRACCIONAMIENTO", "Pendiente", anio + "-03-14", "");
        // The procedure row points to the alert by its id and is dated 20 February of the test
        // year.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_tramites_involucrados (mtc_clm_id_notaria, mtc_clm_id_alerta, mtc_clm_fecha_registro_tramite, "
                + "mtc_clm_nro_escritura, mtc_clm_detalle, mtc_clm_nro_factura) VALUES (?,?,?,?,'PROMESA DE COMPRAVENTA',?)",
                Mtc_clase_estaticos.id_notaria, id, anio + "-02-20", "TRAMITE" + marca, "FAC" + marca);
        r.Alerta_OI_OS(id, Mtc_clase_estaticos.nombre_notaria, "CLIENTE " + marca, "ID" + marca, "MEDIO", "INUSUAL", "DESCRIPCION " + marca);
        String t = texto(reporteMostrado("Alerta OI OS"));
        assertTrue(t.contains("CLIENTE " + marca) && t.contains("DESCRIPCION " + marca) && t.contains("ESC" + marca), t);
        // The procedure date is expected as day/month/year, so anio-02-20 must print as
        // 20/02/anio.
        assertTrue(t.contains("TRAMITE" + marca) && t.contains("FAC" + marca) && t.contains("20/02/" + anio), t);
        assertTrue(t.contains("solicitar la justificación de las operaciones"), t);
    }

    /** The alert list keeps the month and state asked for and shows the escalated type. */
    @Test
    void imprimeLaListaDeAlertasDelMesYEstado() throws Exception {
        // Three alerts: pending in March with an escalated type, reviewed in March, and pending in
        // April; only the first matches both the month and the state asked for.
        alerta("PENDIENTE " + marca, "ALERTA_PEP_SINPE_SINC", "Pendiente", anio + "-03-02", "SOSPECHOSA");
        alerta("REVISADA " + marca, "ALERTA_PEP_SINPE_SINC", "Revisado", anio + "-03-05", "");
        alerta("ABRIL " + marca, "ALERTA_PEP_SINPE_SINC", "Pendiente", anio + "-04-01", "");
        r.Lista_Alertas_OI_OS(Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.nombre_notaria, "MARZO", 3, anio, "Pendiente");
        String t = texto(reporteMostrado("Alertas OI OS"));
        // The count of 1 holds because the random year keeps other tests' alerts out of this
        // period.
        assertTrue(t.contains("PENDIENTE " + marca) && t.contains("SOSPECHOSA") && t.contains("Total de alertas: 1"), t);
        assertFalse(t.contains("REVISADA " + marca) || t.contains("ABRIL " + marca), t);
    }

    /** The DDS certificate shows the client's coincidence and, for the other lists, the no-match text. */
    @Test
    void imprimeElCertificadoDDSDelCliente() throws Exception {
        String cliente = "CLIENTE DDS " + marca;
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_repositorio_peps (mtc_clm_termino, mtc_clm_score, mtc_clm_lista, mtc_clm_codigo, "
                + "mtc_clm_coincidencia, mtc_clm_fecha_consulta) VALUES (?, 3.45, 'PEPS', 'P1', ?, CURDATE())", cliente, "COINCIDE " + marca);
        r.Reporte_DDS(Mtc_clase_estaticos.nombre_notaria, cliente, "ID" + marca, "Sin coincidencias " + marca);
        String t = texto(reporteMostrado("Reorte Debida Diligencia Simplificada"));
        assertTrue(t.contains(cliente) && t.contains("COINCIDE " + marca) && t.contains("3.45"), t);
        // Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one is
        // the number of times the text occurs; for example "aXbX" split on "X" gives 3 parts, that
        // is 2 occurrences.
        assertEquals(3, t.split("Sin coincidencias " + marca, -1).length - 1, t);
    }

    /** The PEPS listing has the month's clients whose score reaches the minimum, not the others. */
    @Test
    void imprimeElListadoPEPSDelMes() throws Exception {
        // Each client gets a May invoice of the test year and a PEPS repository row with its
        // score; the client's name also fills the access-key column.
        for (String[] c : new String[][]{{"ALTO " + marca, "3.10"}, {"BAJO " + marca, "1.20"}}) {
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, "
                    + "mtc_clm_fecha_emision, mtc_clm_razon_social_com, mtc_clm_identificacion_com) VALUES (?,?,?,?,?,?)",
                    Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, c[0], anio + "-05-10", c[0], "ID" + c[0]);
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_repositorio_peps (mtc_clm_termino, mtc_clm_score, mtc_clm_lista, mtc_clm_codigo, "
                    + "mtc_clm_coincidencia, mtc_clm_fecha_consulta) VALUES (?, ?, 'PEPS', 'P1', 'PEP', CURDATE())", c[0], c[1]);
        }
        // With a minimum score of "2.6", 3.10 passes and 1.20 does not, so the listing reports one
        // coincidence.
        r.Reporte_DDS_Lista_PEPS(Mtc_clase_estaticos.nombre_notaria, "MAYO", 5, anio, Mtc_clase_estaticos.id_notaria, "PEPS", "2.6", "Sin coincidencias");
        String t = texto(reporteMostrado("Reorte Listado Debida Diligencia"));
        assertTrue(t.contains("ALTO " + marca) && t.contains("3.10") && t.contains("coincidencias: 1"), t);
        assertFalse(t.contains("BAJO " + marca), t);
    }

    /** The dashboard's print button prints the office name and the five captured panels. */
    @Test
    void imprimeElDashboardDeRiesgos() throws Exception {
        JP_AR_Dashboard[] panel = new JP_AR_Dashboard[1];
        // The panel is built, added and shown on the event thread, in a 1200 by 750 frame.
        JFrame marco = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_AR_Dashboard();
            marco.add(panel[0]);
            marco.setSize(1200, 750);
            marco.setVisible(true);
        });
        // The pause gives the shown panel time to lay out and paint before its print button is
        // clicked.
        Thread.sleep(1500);
        // The button is found by its tooltip and clicked on the event thread; the report window is
        // then read from the test thread.
        SwingUtilities.invokeAndWait(() -> boton(panel[0], "Imprimir Dashboard").doClick());
        JasperPrint jp = reporteMostrado("Dashboard AR");
        marco.dispose();
        assertTrue(texto(jp).contains(Mtc_clase_estaticos.nombre_notaria));
        // The five images are counted on the first page only.
        long imagenes = jp.getPages().get(0).getElements().stream().filter(e -> e instanceof JRPrintImage).count();
        assertEquals(5, imagenes);
    }

    /**
     * Depth-first search by tooltip text; returns null when no button in the tree matches.
     */
    static JButton boton(Container c, String ayuda) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && ayuda.equals(((JButton) k).getToolTipText())) {
                return (JButton) k;
            }
            if (k instanceof Container) {
                JButton b = boton((Container) k, ayuda);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
