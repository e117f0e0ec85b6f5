/*
 * Tests the cash-flow panel for a single billing day. Each test inserts two closing rows with
 * `cierre` and builds the panel on the EDT. It then sets the panel's date chooser to that day and
 * runs its view handler by reflection. One test reads the table and total labels. The other prints
 * the day's report and reads the text of the report's first page. Both tests rely on the session
 * that `sesion` opens once for the class.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.toedter.calendar.JDateChooser;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Cash flow of one billing day: the closings of two cashiers' sessions on that day are listed with
 * the cashier's name and totalled; cash is income minus every other form of payment.
 */
class JP_CONTA_Caja_ChicaTest {

    /**
     * Opens the shared test session once, before any test inserts rows or builds a panel.
     */
    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
    }

    /**
     * Inserts one closing for the session's notary and user. `ingresos` is bound twice, to
     * `mtc_clm_total_factura` and to `mtc_clm_ingresos`, and `tarjeta` goes to
     * `mtc_clm_tarjeta_credito`. `mtc_clm_efectivo` is stored as 0, so any cash figure the panel
     * shows is computed rather than read.
     */
    private static void cierre(String fecha, String ingresos, String egresos, String cheque, String tarjeta) throws Exception {
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_caja_flujo (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_facturacion, "
                + "mtc_clm_sub_factura, mtc_clm_sub_cero_factura, mtc_clm_iva_factura, mtc_clm_total_factura, mtc_clm_sub_nc, "
                + "mtc_clm_sub_cero_nc, mtc_clm_iva_nc, mtc_clm_total_nc, mtc_clm_ingresos, mtc_clm_egresos, mtc_clm_cheque, "
                + "mtc_clm_transferencia_bancaria, mtc_clm_tarjeta_credito, mtc_clm_tarjeta_debito, mtc_clm_retenciones, "
                + "mtc_clm_cxc, mtc_clm_nc, mtc_clm_efectivo) VALUES (?,?,?,0,0,0,?,0,0,0,0,?,?,?,0,?,0,0,0,0,0)",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, fecha, ingresos, ingresos, egresos, cheque, tarjeta);
    }

    /** The panel with the closings of a new day loaded. */
    private static JP_CONTA_Caja_Chica diaCargado() throws Exception {
        // The two-row assertions depend on this day holding only the two closings inserted below.
        String fecha = PruebaVentas.anioLibre() + "-05-14";
        cierre(fecha, "300.00", "20.00", "50.00", "30.00");
        cierre(fecha, "100.50", "0.00", "0.00", "0.00");
        // A one-element array lets the lambda hand back the panel built on the EDT.
        JP_CONTA_Caja_Chica[] p = new JP_CONTA_Caja_Chica[1];
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Caja_Chica();
            try {
                ((JDateChooser) PruebaDialogos.campo(p[0], "jdch_fecha_facturacion_detalle_caja")).setDate(java.sql.Date.valueOf(fecha));
            } catch (Exception e) {
                // The lambda is a plain `Runnable`, so the reflective lookup's checked exception
                // is wrapped. `invokeAndWait` then rethrows it as `InvocationTargetException`.
                throw new IllegalStateException(e);
            }
        });
        // The handler runs with the date already set. `esperarEDT` lets the table and labels fill
        // before the panel is returned.
        PruebaDialogos.iniciar(p[0], "btn_ver_registros_detalle_cajaActionPerformed");
        PruebaDialogos.esperarEDT();
        return p[0];
    }

    @Test
    void flujoDeCajaDelDia() throws Exception {
        JP_CONTA_Caja_Chica[] p = {diaCargado()};
        JTable t = PruebaDialogos.campo(p[0], "tbl_caja");
        assertEquals(2, t.getRowCount());
        // The model index is used, so a sorted view can't change which row is row 0. Column 2
        // holds the cashier's name.
        assertEquals("ANA PEREZ", t.getModel().getValueAt(0, 2));
        // Worked totals: income is 300.00 + 100.50 = 400.5, expenses 20.0, cheques 50.0 and credit
        // card 30.0. Cash is then 400.5 − 20.0 − 50.0 − 30.0 = 300.5.
        assertEquals("400.5|20.0|50.0|30.0|300.5", String.join("|", ((JLabel) PruebaDialogos.campo(p[0], "lbl_ingresos")).getText(),
                ((JLabel) PruebaDialogos.campo(p[0], "lbl_egresos")).getText(), ((JLabel) PruebaDialogos.campo(p[0], "lbl_cheques")).getText(),
                ((JLabel) PruebaDialogos.campo(p[0], "lbl_tarjeta_credito")).getText(), ((JLabel) PruebaDialogos.campo(p[0], "lbl_efectivo")).getText()));
    }

    /** The day's summary report: one line per closing, and the totals the panel shows. */
    @Test
    void imprimirResumenDelDia() throws Exception {
        JP_CONTA_Caja_Chica p = diaCargado();
        PruebaDialogos.iniciar(p, "btn_imprimir_reporte_cajaActionPerformed");
        // `ventana` returns the `JasperViewer` window that the print handler opened.
        JasperViewer v = PruebaDialogos.ventana(JasperViewer.class);
        // Reads the viewer's `viewer` field, then that object's `viewerContext` field, to reach
        // the controller that holds the printed report.
        Object controlador = PruebaDialogos.campo(PruebaDialogos.campo(v, "viewer"), "viewerContext");
        JasperPrint jp = ((net.sf.jasperreports.swing.JRViewerController) controlador).getJasperPrint();
        // Disposes the window before the assertions, so a failed assertion doesn't leave it open.
        SwingUtilities.invokeAndWait(v::dispose);
        StringBuilder textos = new StringBuilder();
        // Joins the text of every text element on page 1 with '|' in element order. This lets a
        // single `contains` check that cells appear next to each other.
        for (JRPrintElement e : jp.getPages().get(0).getElements()) {
            if (e instanceof JRPrintText) {
                textos.append(((JRPrintText) e).getFullText()).append('|');
            }
        }
        String t = textos.toString();
        // A closing's line shows its stored amount with two decimals, as in 300.00. The totals use
        // the panel's own number format, as in 400.5.
        assertTrue(t.contains("|ANA PEREZ|300.00|"), t);
        assertTrue(t.contains("|TOTALES|400.5|20.0|50.0|"), t);
        assertTrue(t.contains("|300.5|"), t);
    }
}
