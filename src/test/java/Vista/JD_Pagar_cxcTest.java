/*
 * Seeds a client and a receivable of 50.00 with 10.00 paid up front and opens the billing panel
 * listing all receivables. It clicks the pay icon of that row and pays the remaining 40.00 in
 * JD_Pagar_cxc. The stored payment, the cancelado flag and the row's removal from the table are
 * then checked, all found through the clave de acceso, which is unique per run.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Controlador.Mtc_tbl_cxc_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_cxc;
import Modelo.SesionPrueba;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The pay icon of a receivable in the "Cuentas por Cobrar" tab opens the payment dialog; a
 * payment of the whole balance is recorded and settles the receivable.
 */
class JD_Pagar_cxcTest {

    /**
     * One session for the whole class, with dialogs answered yes so the payment's confirmations do
     * not block.
     */
    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    @Test
    void pagarSaldoDeCuentaPorCobrar() throws Exception {
        String unico = String.valueOf(System.nanoTime());
        String clave = "CXC" + unico;
        // '09' plus the last eight digits of the nano time gives a ten-character identification
        // that is unique per run.
        String cliente = "09" + unico.substring(unico.length() - 8);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_clientes (mtc_clm_identificacion_com, "
                        + "mtc_clm_razon_social_com, mtc_clm_celular_cliente) VALUES (?,?,?)")) {
            pst.setString(1, cliente);
            pst.setString(2, "CLIENTE " + unico);
            pst.setString(3, "0990000000");
            pst.executeUpdate();
        }
        Mtc_tbl_cxc cxc = new Mtc_tbl_cxc();
        cxc.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        cxc.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        cxc.setMtc_clm_clave_acceso(clave);
        // The last nine digits of the same value keep the invoice number unique.
        cxc.setMtc_clm_nro_factura("001-001-" + unico.substring(unico.length() - 9));
        cxc.setMtc_clm_identificacion_com(cliente);
        cxc.setMtc_clm_razon_social_com("CLIENTE " + unico);
        cxc.setMtc_clm_importe_total("50.00");
        cxc.setMtc_clm_abono_inicial("10.00");
        cxc.setMtc_fecha_registro_cxc(new java.sql.Date(System.currentTimeMillis()));
        Mtc_tbl_cxc_Controlador.registrar_CXC(cxc);

        JP_Registro_Facturacion[] panel = new JP_Registro_Facturacion[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_Registro_Facturacion();
            try {
                ((JComboBox<?>) PruebaDialogos.campo(panel[0], "cbx_filtro_cxc")).setSelectedItem("Todo");
                ((AbstractButton) PruebaDialogos.campo(panel[0], "btn_ver_registros_cxc")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Waits for the event queue to drain, so the table is filled before it is searched.
        PruebaDialogos.esperarEDT();
        JTable tabla = PruebaDialogos.campo(panel[0], "tbl_cxc");
        int fila = PruebaDialogos.fila(tabla, 0, clave);
        // Column 8 of the model holds the balance: 50.00 minus 10.00 gives 40.00. The view row is
        // converted first, since the table's view order may differ from the model's.
        assertEquals("40.00", tabla.getModel().getValueAt(tabla.convertRowIndexToModel(fila), 8));

        // Column 10 holds the pay icon; a single click on it opens the payment dialog.
        PruebaDialogos.clic(tabla, fila, 10, 1);
        JD_Pagar_cxc dialogo = PruebaDialogos.ventana(JD_Pagar_cxc.class);
        // invokeLater, because the dialog may hold the event thread while it shows; cerrada then
        // waits for it to close.
        SwingUtilities.invokeLater(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_nuevo_pago")).setText("40.00");
                ((AbstractButton) PruebaDialogos.campo(dialogo, "btn_aceptar")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.cerrada(dialogo);

        assertEquals("40.00|" + cliente, SesionPrueba.consultar("SELECT CONCAT(mtc_clm_pago,'|',mtc_clm_identificacion_com) "
                + "FROM mtc_tbl_pagos_cxc WHERE mtc_clm_clave_acceso = ?", clave));
        // Paying the whole 40.00 balance sets cancelado to 1, and the receivable leaves the list,
        // so fila gives -1.
        assertEquals("1", SesionPrueba.consultar("SELECT mtc_clm_cancelado FROM mtc_tbl_cxc WHERE mtc_clm_clave_acceso = ?", clave));
        assertEquals(-1, PruebaDialogos.fila(tabla, 0, clave));
    }
}
