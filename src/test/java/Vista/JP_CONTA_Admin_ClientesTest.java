/*
 * Seeds two clients and three invoices through PruebaVentas, then opens the client panel for July
 * of a year from anioLibre and runs its search handler. The single expected row relies on that
 * month holding only these invoices.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.SesionPrueba;

import java.sql.Date;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.toedter.calendar.JYearChooser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Clients invoiced in a month: each client once, with the contact data of its client record;
 * clients invoiced only in another month are left out.
 */
class JP_CONTA_Admin_ClientesTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
    }

    @Test
    void clientesFacturadosEnElMes() throws Exception {
        int anio = PruebaVentas.anioLibre();
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        String otro = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        PruebaVentas.cliente(ide, "MARTA LEON", "0987654321", "marta@localhost");
        PruebaVentas.cliente(otro, "PEDRO LEON", "0987654322", "pedro@localhost");
        // Two July invoices for MARTA LEON and one August invoice for PEDRO LEON. A July search
        // must list MARTA once and leave PEDRO out.
        PruebaVentas.factura("01", "AUTORIZADO", Date.valueOf(anio + "-07-02"), ide, "MARTA LEON", "40.00", "6.00", null);
        PruebaVentas.factura("01", "AUTORIZADO", Date.valueOf(anio + "-07-21"), ide, "MARTA LEON", "10.00", "1.50", null);
        PruebaVentas.factura("01", "AUTORIZADO", Date.valueOf(anio + "-08-01"), otro, "PEDRO LEON", "10.00", "1.50", null);

        // One-element array, because the lambda cannot assign a local variable.
        JP_CONTA_Admin_Clientes[] p = new JP_CONTA_Admin_Clientes[1];
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Admin_Clientes();
            // Index 6 selects the month of the July invoices, counting from 0.
            try {
                ((JComboBox<?>) PruebaDialogos.campo(p[0], "cbx_mes")).setSelectedIndex(6);
                ((JYearChooser) PruebaDialogos.campo(p[0], "jych_anio")).setYear(anio);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Runs the search, then lets queued event-thread work fill the table before it is read.
        PruebaDialogos.iniciar(p[0], "jButton1ActionPerformed");
        PruebaDialogos.esperarEDT();

        JTable t = PruebaDialogos.campo(p[0], "tblClientes");
        assertEquals(1, t.getRowCount());
        // The address is not passed to PruebaVentas.cliente, so it is the one that helper stores
        // in the client record.
        assertEquals(ide + "|MARTA LEON|0987654321|CALLE LARGA 5-12|marta@localhost",
                String.join("|", (String) t.getValueAt(0, 0), (String) t.getValueAt(0, 1), (String) t.getValueAt(0, 2),
                        (String) t.getValueAt(0, 3), (String) t.getValueAt(0, 4)));
    }
}
