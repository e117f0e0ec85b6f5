/*
 * Tests the monthly billing panel. The test creates four documents with `PruebaVentas.factura` in
 * a year from `anioLibre`: two March invoices (one not authorized), one March credit note against
 * a February invoice, and one April invoice. It then sets the panel's month combo and year, runs
 * the view handler, and checks the row count and every total label.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.SesionPrueba;

import java.sql.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.toedter.calendar.JYearChooser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Billing detail of a month: two invoices (one not authorized) and a credit note against an
 * invoice of the month before, listed and totalled by the panel.
 */
class JP_CONTA_FacturacionTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    private static String etiqueta(Object p, String nombre) throws Exception {
        return ((JLabel) PruebaDialogos.campo(p, nombre)).getText();
    }

    @Test
    void detalleDeFacturacionDelMes() throws Exception {
        int anio = PruebaVentas.anioLibre();
        // Document type "01" is an invoice and "04" a credit note. The last argument is the date
        // of the referenced document, or `null` for invoices.
        PruebaVentas.factura("01", "AUTORIZADO", Date.valueOf(anio + "-03-05"), "0101010101", "ROSA VELEZ", "100.00", "15.00", null);
        PruebaVentas.factura("01", "NO AUTORIZADA", Date.valueOf(anio + "-03-09"), "0101010102", "JUAN PAZ", "50.00", "7.50", null);
        PruebaVentas.factura("04", "AUTORIZADO", Date.valueOf(anio + "-03-10"), "0101010101", "ROSA VELEZ", "20.00", "3.00", Date.valueOf(anio + "-02-20"));
        // This April invoice falls outside March, and its 999.00 would stand out in any total that
        // included it.
        PruebaVentas.factura("01", "AUTORIZADO", Date.valueOf(anio + "-04-01"), "0101010101", "ROSA VELEZ", "999.00", "0.00", null);

        JP_CONTA_Facturacion[] f = new JP_CONTA_Facturacion[1];
        SwingUtilities.invokeAndWait(() -> {
            f[0] = new JP_CONTA_Facturacion();
            try {
                ((JComboBox<?>) PruebaDialogos.campo(f[0], "cbx_mes_factura")).setSelectedIndex(3);
                ((JYearChooser) PruebaDialogos.campo(f[0], "jych_anio_factura")).setYear(anio);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.iniciar(f[0], "btnVerRegistrosActionPerformed");
        PruebaDialogos.esperarEDT();

        JTable t = PruebaDialogos.campo(f[0], "tblContaFacturacion");
        // The three rows are both March invoices and the credit note. The April invoice is left
        // out.
        assertEquals(3, t.getRowCount());
        assertEquals("2|1|3", etiqueta(f[0], "lbl_nro_facturas") + "|" + etiqueta(f[0], "lbl_nro_nc") + "|" + etiqueta(f[0], "lbl_total_items"));
        // The unauthorized invoice is counted here: the subtotal is 100 + 50 = 150.0, IVA is 15 +
        // 7.5 = 22.5, and the total is 172.5.
        assertEquals("150.0|22.5|172.5", etiqueta(f[0], "lbl_subtotal") + "|" + etiqueta(f[0], "lbl_iva") + "|" + etiqueta(f[0], "lbl_total"));
        // The credit note's total is its subtotal plus IVA, 20 + 3 = 23.0.
        assertEquals("23.0", etiqueta(f[0], "lbl_total_nc"));
        // The one unauthorized invoice totals 50 + 7.5 = 57.5.
        assertEquals("1|57.5", etiqueta(f[0], "lbl_nro_facturas_no_autorizadas") + "|" + etiqueta(f[0], "lbl_total_facs_no_aut"));
        // The credit note counts as previous-period because its referenced invoice is dated in
        // February.
        assertEquals("1|23.0", etiqueta(f[0], "lbl_nro_nc_periodo_anterior") + "|" + etiqueta(f[0], "lbl_total_nc_periodo_ant"));
    }
}
