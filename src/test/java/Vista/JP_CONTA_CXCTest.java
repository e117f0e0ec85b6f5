/*
 * Seeds one client, two invoices, their receivables and one payment once in @BeforeAll. Each test
 * then opens a fresh JP_CONTA_CXC panel, runs one search handler and checks table cells or the
 * count and total labels. The figures follow from the seed: the collectible invoice owes 115.00 −
 * 15.00 initial − 20.00 paid = 80.00. The uncollectible one still owes 50.00, so the client's
 * balance is 130.00. Lookups go through PruebaDialogos.fila by access key, because the shared
 * database may hold other rows.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.sql.Date;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Receivables of one client: two invoices on credit, one with an initial payment and a later
 * payment, the other marked uncollectible.
 */
class JP_CONTA_CXCTest {

    /**
     * Written once in datos and read by every test to find this client's rows.
     */
    private static String ide;
    private static String nombre;
    private static String claveCobrable;
    private static String claveIncobrable;

    @BeforeAll
    static void datos() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // The nanoTime-based identification is also in the name, so the name search in
        // saldoYDetalleDelCliente matches this client only.
        ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        nombre = "CLIENTE CXC " + ide;
        PruebaVentas.cliente(ide, nombre, "0981231234", "cxc@localhost");
        // Invoices dated today fall inside the cut-off search that uses today's date.
        Date hoy = new Date(System.currentTimeMillis());
        claveCobrable = PruebaVentas.factura("01", "AUTORIZADO", hoy, ide, nombre, "100.00", "15.00", null);
        claveIncobrable = PruebaVentas.factura("01", "AUTORIZADO", hoy, ide, nombre, "50.00", "0.00", null);
        // Receivable of 115.00 with a 15.00 initial payment, marked collectible (0); the second
        // invoice gets 50.00, no initial payment, uncollectible (1).
        cxc(claveCobrable, "115.00", "15.00", 0);
        cxc(claveIncobrable, "50.00", "0.00", 1);
        // One later payment of 20.00 against the collectible receivable, copying its notaria,
        // user, key, invoice and client columns.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_pagos_cxc (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_pago, mtc_clm_fecha_registro_pago_cxc) "
                + "SELECT mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_identificacion_com, "
                + "mtc_clm_razon_social_com, 20.00, CURDATE() FROM mtc_tbl_cxc WHERE mtc_clm_clave_acceso = ?", claveCobrable);
    }

    /**
     * Copies the invoice's key, number, client and emission date by access key and adds the
     * session's notaria and user ids. An unknown key inserts no row.
     */
    private static void cxc(String clave, String importe, String abono, int incobrable) throws Exception {
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cxc (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_importe_total, mtc_clm_abono_inicial, "
                + "mtc_clm_fecha_registro_cxc, mtc_clm_fecha_factura, mtc_clm_cxc_incobrable) "
                + "SELECT ?, ?, mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_identificacion_com, mtc_clm_razon_social_com, ?, ?, "
                + "CURDATE(), mtc_clm_fecha_emision, ? FROM mtc_tbl_registro_facturacion WHERE mtc_clm_clave_acceso = ?",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, importe, abono, incobrable, clave);
    }

    /**
     * Builds the panel on the event dispatch thread; the array carries it out of the lambda.
     */
    private static JP_CONTA_CXC panel() throws Exception {
        JP_CONTA_CXC[] p = new JP_CONTA_CXC[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_CXC());
        return p[0];
    }

    /** The client found by name with its balance, then its receivables one by one ("revisar"). */
    @Test
    void saldoYDetalleDelCliente() throws Exception {
        JP_CONTA_CXC p = panel();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JComboBox<?>) PruebaDialogos.campo(p, "cbxTipoBusqueda")).setSelectedItem("Cliente");
                ((JTextField) PruebaDialogos.campo(p, "txtNombreCliente")).setText(nombre);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Search by client name, then let queued event-thread work fill the table.
        PruebaDialogos.iniciar(p, "btnBuscar1ActionPerformed");
        PruebaDialogos.esperarEDT();
        JTable t = PruebaDialogos.campo(p, "tblCXCClientes");
        assertEquals(1, t.getRowCount());
        // Model column 4 holds the client's balance: 80.00 + 50.00 = 130.00.
        assertEquals("130.00", t.getModel().getValueAt(0, 4));

        // A single click on column 5 of the client row opens its receivables, replacing the
        // table's rows with the two invoices.
        PruebaDialogos.clic(t, 0, 5, 1);
        PruebaDialogos.esperarEDT();
        assertEquals(ide, ((JLabel) PruebaDialogos.campo(p, "lblIdeCliente")).getText());
        assertEquals(2, t.getRowCount());
        // Column 8 of the detail view holds the balance 115.00 − 15.00 − 20.00 = 80.00.
        assertEquals("80.00", t.getModel().getValueAt(PruebaDialogos.fila(t, 0, claveCobrable), 8));
        // The label total is formatted differently from the table cells: "130.0", not "130.00".
        assertEquals("130.0", ((JLabel) PruebaDialogos.campo(p, "lblTotal1")).getText());
    }

    /** The full receivables list, with the uncollectible one flagged and its balance still listed. */
    @Test
    void listaDeCuentasPorCobrar() throws Exception {
        JP_CONTA_CXC p = panel();
        PruebaDialogos.iniciar(p, "btnBuscar2ActionPerformed");
        PruebaDialogos.esperarEDT();
        JTable t = PruebaDialogos.campo(p, "tblCXC");
        int cobrable = PruebaDialogos.fila(t, 0, claveCobrable);
        int incobrable = PruebaDialogos.fila(t, 0, claveIncobrable);
        // Column 6 is the total 115.00, column 8 the paid 35.00 (15.00 + 20.00), column 9 the
        // balance 80.00 and column 10 the uncollectible flag.
        assertEquals("115.00|35.00|80.00|false", t.getModel().getValueAt(cobrable, 6) + "|" + t.getModel().getValueAt(cobrable, 8)
                + "|" + t.getModel().getValueAt(cobrable, 9) + "|" + t.getModel().getValueAt(cobrable, 10));
        // The uncollectible receivable keeps its full 50.00 balance and the flag true.
        assertEquals("50.00|true", t.getModel().getValueAt(incobrable, 9) + "|" + t.getModel().getValueAt(incobrable, 10));
    }

    /** "Lista de clientes" loads in the background; the count and total shown are the loaded list's. */
    @Test
    void listaDeClientesConSuCuentaYTotal() throws Exception {
        JP_CONTA_CXC p = panel();
        // Without a name, the search lists every client, so the test waits for this client's row.
        PruebaDialogos.iniciar(p, "btnBuscar1ActionPerformed");
        JTable t = PruebaDialogos.campo(p, "tblCXCClientes");
        esperarFila(t, ide);
        // Count and column 4 sum are computed from the loaded table and must equal the labels;
        // labels set before the load ends would differ.
        assertEquals(t.getRowCount() + "|" + Mtc_clase_control_jtable.sumarColumna(t, 4),
                ((JLabel) PruebaDialogos.campo(p, "lblNroItems1")).getText() + "|" + ((JLabel) PruebaDialogos.campo(p, "lblTotal1")).getText());
    }

    /** The "Cargando consulta.." notice of the client list closes once the list is in, and its watcher thread ends with it. */
    @Test
    void elAvisoDeCargaTerminaSuHiloAlCerrarse() throws Exception {
        // Snapshot of live threads, so only a thread started by this search is picked below.
        Set<Thread> antes = Thread.getAllStackTraces().keySet();
        JP_CONTA_CXC p = panel();
        PruebaDialogos.iniciar(p, "btnBuscar1ActionPerformed");
        Thread hilo = null;
        // Looks for the notice's watcher thread for up to 10 s, in 50 ms steps.
        for (int i = 0; i < 200 && hilo == null; i++) {
            Thread.sleep(50);
            hilo = Thread.getAllStackTraces().keySet().stream().filter(h -> !antes.contains(h)
                    && h.getClass().getName().equals("Vista.JD_Notificaciones$hiloCerrarFormulario")).findFirst().orElse(null);
        }
        esperarFila(PruebaDialogos.campo(p, "tblCXCClientes"), ide);
        // Gives the watcher up to 3 s to end after the list is in.
        hilo.join(3000);
        assertFalse(hilo.isAlive());
    }

    /** The list up to a cut-off date loads in the background; the count and total shown are the loaded list's. */
    @Test
    void cuentasPorCobrarAlCorteConSuCuentaYTotal() throws Exception {
        JP_CONTA_CXC p = panel();
        // Cut-off mode with today's date includes the invoices dated today.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JComboBox<?>) PruebaDialogos.campo(p, "cbx_tipo_consulta")).setSelectedItem("Corte");
                ((JDateChooser) PruebaDialogos.campo(p, "jdch_fecha_corte")).setDate(new java.util.Date());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.iniciar(p, "btnBuscar2ActionPerformed");
        JTable t = PruebaDialogos.campo(p, "tblCXC");
        esperarFila(t, claveCobrable);
        // Here the total is the sum of model column 9, the balance.
        assertEquals(t.getRowCount() + "|" + Mtc_clase_control_jtable.sumarColumna(t, 9),
                ((JLabel) PruebaDialogos.campo(p, "lblNroItems2")).getText() + "|" + ((JLabel) PruebaDialogos.campo(p, "lblTotal2")).getText());
    }

    /** Waits up to 10 s until the table shows that value in model column 0, then for the queued events. */
    private static void esperarFila(JTable t, String valor) throws Exception {
        // One-element array so the event-thread lambda can report the row found.
        int[] fila = {-1};
        // Looks the row up on the event dispatch thread every 100 ms for up to 10 s while the
        // background load fills the table. A value still missing is left for the caller's
        // assertions.
        for (int i = 0; i < 100 && fila[0] < 0; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> fila[0] = PruebaDialogos.fila(t, 0, valor));
        }
        // Flushes the events queued after the row appeared, such as label updates, before the
        // caller reads them.
        PruebaDialogos.esperarEDT();
    }
}
