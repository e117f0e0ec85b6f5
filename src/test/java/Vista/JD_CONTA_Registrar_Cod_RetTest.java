/*
 * Registers an SRI withholding code through its modal dialog, choosing the sales and purchases
 * accounts in the account picker. The dialog is built on the event thread and shown by a queued
 * task. PruebaDialogos then drives its handlers, waits for it to close, and the stored row is read
 * back joined to both accounts.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Registering an SRI withholding code, with its sales and purchases accounts chosen in the
 * account picker.
 */
class JD_CONTA_Registrar_Cod_RetTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    @Test
    void registraCodigoConLasCuentasElegidas() throws Exception {
        // "9" followed by the last digits of nanoTime modulo 1000000, for example a remainder of
        // 123456 gives "9123456", so each run registers a different code.
        String codigo = "9" + (System.nanoTime() % 1000000);
        JD_CONTA_Registrar_Cod_Ret[] d = new JD_CONTA_Registrar_Cod_Ret[1];
        SwingUtilities.invokeAndWait(() -> d[0] = new JD_CONTA_Registrar_Cod_Ret(new javax.swing.JFrame(), true));
        // Queued with invokeLater rather than invokeAndWait because setVisible(true) on a modal
        // dialog blocks until it closes, which would stall the test thread.
        SwingUtilities.invokeLater(() -> d[0].setVisible(true));
        PruebaDialogos.ventana(JD_CONTA_Registrar_Cod_Ret.class);

        // Each search handler is started and an account is then picked by its code: sales first
        // with 1010303, purchases second with 2010203, the order the expected string keeps.
        PruebaDialogos.iniciar(d[0], "btnBuscarCtaVentasActionPerformed");
        PruebaDialogos.elegirCuenta("1010303");
        PruebaDialogos.iniciar(d[0], "btnBuscarCtaComprasActionPerformed");
        PruebaDialogos.elegirCuenta("2010203");
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(d[0], "txtCodigoSRI")).setText(codigo);
                ((JTextField) PruebaDialogos.campo(d[0], "txtPorcentaje")).setText("2.75");
                ((JTextField) PruebaDialogos.campo(d[0], "txtDescripcion")).setText("PRUEBA " + codigo);
                ((JRadioButton) PruebaDialogos.campo(d[0], "rbtRenta")).setSelected(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Saving closes the dialog; cerrada is used so the query below runs only after the save
        // has finished.
        PruebaDialogos.iniciar(d[0], "btnGuardarActionPerformed");
        PruebaDialogos.cerrada(d[0]);

        // Both account ids are joined back to their plan codes and concatenated with the stored
        // type, so one string checks all three choices at once.
        String cuentas = SesionPrueba.consultar("SELECT CONCAT(v.mtc_clm_codigo, '/', c.mtc_clm_codigo, '/', r.mtc_clm_tipo) "
                + "FROM mtc_tbl_sri_retenciones r "
                + "JOIN mtc_tbl_conta_plan_de_cuentas v ON v.mtc_clm_id = r.mtc_clm_id_cta_ventas "
                + "JOIN mtc_tbl_conta_plan_de_cuentas c ON c.mtc_clm_id = r.mtc_clm_id_cta_compras "
                + "WHERE r.mtc_clm_id_notaria = ? AND r.mtc_clm_cod_sri = ?", Mtc_clase_estaticos.id_notaria, codigo);
        assertEquals("1010303/2010203/RENTA", cuentas);
    }
}
