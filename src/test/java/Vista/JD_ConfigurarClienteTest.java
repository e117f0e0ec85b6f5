/*
 * Configures a client for invoicing from the panel's client list. The test adds a client in the
 * panel on the event thread, finds its row by identification in column 1, and expects "Manual" in
 * column 5. Clicking column 6 opens the configuration dialog, where code 20 and automatic
 * authorization are chosen and saved. The stored row and the table's column 5 are then checked.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Controlador.Mtc_tbl_sri_formas_de_pago_Controlador;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_forma_de_pago;
import Modelo.SesionPrueba;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A client added to the "Configuración Cliente - Factura" list is configured from its row's
 * icon with a default SRI payment form and automatic authorization.
 */
class JD_ConfigurarClienteTest {

    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Loaded at login.
        Mtc_clase_estaticos.listaFormasDePago = Mtc_tbl_sri_formas_de_pago_Controlador.listaFormasDePago();
    }

    @Test
    void configurarCliente() throws Exception {
        // "17" plus nanoTime modulo 100000000 padded to eight digits, for example a remainder of
        // 42 gives "1700000042", always ten characters.
        String ide = "17" + String.format("%08d", System.nanoTime() % 100_000_000L);
        JP_Registro_Facturacion[] panel = new JP_Registro_Facturacion[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_Registro_Facturacion();
            try {
                ((JTextField) PruebaDialogos.campo(panel[0], "txtIdentificacionCliente")).setText(ide);
                ((JTextField) PruebaDialogos.campo(panel[0], "txtNombreCliente")).setText("CLIENTE " + ide);
                ((AbstractButton) PruebaDialogos.campo(panel[0], "btnAgregar")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Waits for event-thread work queued by the add button before the table is read.
        PruebaDialogos.esperarEDT();
        JTable tabla = PruebaDialogos.campo(panel[0], "tblClientesConfiguracion");
        int fila = PruebaDialogos.fila(tabla, 1, ide);
        assertEquals("Manual", tabla.getModel().getValueAt(fila, 5));

        // A click on column 6 of the client's row is what opens the configuration dialog; ventana
        // then waits for it.
        PruebaDialogos.clic(tabla, fila, 6, 1);
        JD_ConfigurarCliente dialogo = PruebaDialogos.ventana(JD_ConfigurarCliente.class);
        // Queued without waiting; the test thread then waits with cerrada for the dialog to close
        // after the save.
        SwingUtilities.invokeLater(() -> {
            try {
                JComboBox<Mtc_tbl_forma_de_pago> combo = PruebaDialogos.campo(dialogo, "cbx_forma_de_pago");
                // Scans every entry; the entry whose SRI code is "20" is selected, and if several
                // match the last one wins.
                for (int i = 0; i < combo.getItemCount(); i++) {
                    if ("20".equals(combo.getItemAt(i).getMtc_clm_cod_sri())) {
                        combo.setSelectedIndex(i);
                    }
                }
                ((JCheckBox) PruebaDialogos.campo(dialogo, "chk_autorizacion_automatica")).setSelected(true);
                ((AbstractButton) PruebaDialogos.campo(dialogo, "btn_guardar")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.cerrada(dialogo);

        // The stored code, payment form description and automatic flag are joined with "|", and 1
        // means automatic.
        assertEquals("20|OTROS CON UTILIZACIÓN DEL SISTEMA FINANCIERO|1", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_cod_sri,'|',"
                + "mtc_clm_tipo_forma_de_pago,'|',mtc_clm_autorizacion_automanica) FROM mtc_tbl_clientes_configuracion "
                + "WHERE mtc_clm_identificacion_com = ?", ide));
        // The row is looked up again, so the check does not depend on the client keeping its
        // earlier row index.
        assertEquals("Automática", tabla.getModel().getValueAt(PruebaDialogos.fila(tabla, 1, ide), 5));
    }
}
