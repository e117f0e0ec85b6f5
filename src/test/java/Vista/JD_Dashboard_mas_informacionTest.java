/*
 * Opens the dashboard's detail dialog from a card's + button and checks what it lists for a
 * prepared month. JP_DashboardTest's helpers pick a free year, seed the month with test data and
 * build the dashboard panel. abrirDetalle clicks the named button and polls for the dialog. Each
 * test then reads the dialog's private components by name and disposes the dialog before the
 * panel's window.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_Dashboard_mas_informacionTest {

    /** Presses a card's + button and waits for the detail dialog to show. */
    private static JD_Dashboard_mas_informacion abrirDetalle(JP_Dashboard panel, String boton) throws Exception {
        JButton b = JP_DashboardTest.campo(panel, boton);
        // invokeLater lets the test thread keep polling while the click runs on the event thread,
        // even if showing the dialog holds that thread.
        SwingUtilities.invokeLater(b::doClick);
        // Polls up to 50 times at 100 ms, about five seconds, before failing with an
        // AssertionError.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JD_Dashboard_mas_informacion && w.isShowing()) {
                    // An extra half second once the dialog shows, so its table and labels are
                    // filled before they are read.
                    Thread.sleep(500);
                    return (JD_Dashboard_mas_informacion) w;
                }
            }
        }
        throw new AssertionError("no se abrió el detalle");
    }

    /** D3, a book card: the month's invoices and credit notes of that book, with their totals. */
    @Test
    void detalleDelLibroConFacturasYNotasDeCredito() throws Exception {
        int ano = JP_DashboardTest.anoLibre();
        JP_DashboardTest.mesDePrueba(ano, 7);
        JP_Dashboard panel = JP_DashboardTest.dashboardDelMes(ano, 7);
        JD_Dashboard_mas_informacion detalle = abrirDetalle(panel, "btn_mas_informacion_protocolos");
        JTable tabla = JP_DashboardTest.campo(detalle, "tbl_registros");
        // Three rows: the two invoices counted in lbl_nro_facturas plus the one credit note
        // counted in lbl_nro_nc.
        assertEquals(3, tabla.getRowCount());
        assertEquals("(2)", JP_DashboardTest.<JLabel>campo(detalle, "lbl_nro_facturas").getText());
        assertEquals("$ 800.0", JP_DashboardTest.<JLabel>campo(detalle, "lbl_valor_facturas").getText());
        assertEquals("(1)", JP_DashboardTest.<JLabel>campo(detalle, "lbl_nro_nc").getText());
        assertEquals("$ 50.0", JP_DashboardTest.<JLabel>campo(detalle, "lbl_valor_nc").getText());
        SwingUtilities.invokeAndWait(detalle::dispose);
        SwingUtilities.getWindowAncestor(panel).dispose();
    }

    /** D3, a ranking card: the number of items typed limits the rows, highest sale first. */
    @Test
    void rankingDeMatrizadoresConElLimiteEscrito() throws Exception {
        int ano = JP_DashboardTest.anoLibre();
        JP_DashboardTest.mesDePrueba(ano, 8);
        JP_Dashboard panel = JP_DashboardTest.dashboardDelMes(ano, 8);
        JD_Dashboard_mas_informacion detalle = abrirDetalle(panel, "btn_mas_informacion_matrizador");
        JTable tabla = JP_DashboardTest.campo(detalle, "tbl_registros");
        // Two rows before a limit is typed; after 1 is typed and btn_actualizar is pressed, only
        // the top seller remains.
        assertEquals(2, tabla.getRowCount());
        // invokeAndWait makes the row count read below see the refreshed table; the lambda cannot
        // throw the checked reflection exceptions, so they are rethrown unchecked.
        SwingUtilities.invokeAndWait(() -> {
            try {
                JP_DashboardTest.<JTextField>campo(detalle, "txt_items").setText("1");
                JP_DashboardTest.<JButton>campo(detalle, "btn_actualizar").doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        assertEquals(1, tabla.getRowCount());
        assertEquals("JUAN LOPEZ", tabla.getValueAt(0, 0));
        assertEquals("520.00", tabla.getValueAt(0, 1));
        SwingUtilities.invokeAndWait(detalle::dispose);
        SwingUtilities.getWindowAncestor(panel).dispose();
    }
}
