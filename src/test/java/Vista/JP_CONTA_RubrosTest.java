/*
 * Creates payroll rubros through JP_CONTA_Rubros as a user would and checks the result in the
 * database and in JP_CONTA_Empleados. One test fills the form, picks the credit account through
 * the search dialog and saves, then expects the employee panel's income combo to offer the new
 * short description; the other saves a code too long for its column and expects the failure
 * message.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Payroll items on their panel: an income item typed, its credit account picked from the chart,
 * saved; the employee panel then offers it as a projected income.
 */
class JP_CONTA_RubrosTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    @Test
    void rubroDeIngresoDelPanel() throws Exception {
        // "BON" plus at most five digits of nanoTime keeps the code unique per run.
        String codigo = "BON" + System.nanoTime() % 100000;
        JP_CONTA_Rubros[] p = new JP_CONTA_Rubros[1];
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Rubros();
            try {
                ((JTextField) PruebaDialogos.campo(p[0], "txtDescripcion")).setText("BONO DE ALIMENTACION " + codigo);
                ((JTextField) PruebaDialogos.campo(p[0], "txtDescripcionCorta")).setText("ALIM " + codigo);
                ((JTextField) PruebaDialogos.campo(p[0], "txtCodigo")).setText(codigo);
                ((JTextField) PruebaDialogos.campo(p[0], "txtOrden")).setText("7");
                ((JComboBox<?>) PruebaDialogos.campo(p[0], "cbxTipo")).setSelectedItem("Ingreso");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Opens the account search and picks account 1010102, which the stored row must carry as
        // its credit account.
        PruebaDialogos.iniciar(p[0], "btnBuscarCtaHaberActionPerformed");
        PruebaDialogos.elegirCuenta("1010102");
        PruebaDialogos.iniciar(p[0], "btnGuardarActionPerformed");
        PruebaDialogos.esperarEDT();
        // The pause between two queue drains gives the save time to post any follow-up work before
        // the row is queried.
        Thread.sleep(500);
        PruebaDialogos.esperarEDT();

        // CONCAT_WS joins type, order and credit account with '|' so all three compare at once.
        assertEquals("Ingreso|7|1010102", SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_tipo, mtc_clm_orden, mtc_clm_codigo_cta_haber) "
                + "FROM mtc_tbl_conta_rubros WHERE mtc_clm_id_notaria = ? AND mtc_clm_codigo = ?", Mtc_clase_estaticos.id_notaria, codigo));
        JP_CONTA_Empleados[] e = new JP_CONTA_Empleados[1];
        // Built after the save; its income combo must offer the new rubro under its short
        // description.
        SwingUtilities.invokeAndWait(() -> e[0] = new JP_CONTA_Empleados());
        JComboBox<?> ingresos = PruebaDialogos.campo(e[0], "cbxIngreso");
        boolean ofrecido = false;
        for (int i = 0; i < ingresos.getItemCount(); i++) {
            ofrecido |= ("ALIM " + codigo).equals(String.valueOf(ingresos.getItemAt(i)));
        }
        assertTrue(ofrecido);
    }

    /** A code longer than its column is refused by the database; the panel says the save failed. */
    @Test
    void rubroQueNoSeGuardaLoAvisa() throws Exception {
        // BONIFICACION plus the full nanoTime gives a code long enough to exceed its column.
        String codigo = "BONIFICACION" + System.nanoTime();
        JP_CONTA_Rubros[] p = new JP_CONTA_Rubros[1];
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Rubros();
            try {
                ((JTextField) PruebaDialogos.campo(p[0], "txtDescripcion")).setText("BONIFICACION " + codigo);
                ((JTextField) PruebaDialogos.campo(p[0], "txtCodigo")).setText(codigo);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        SesionPrueba.ultimoMensaje = null;
        PruebaDialogos.iniciar(p[0], "btnGuardarActionPerformed");
        // Waits up to 50 × 100 ms (about 5 s) for the panel to record a message.
        for (int k = 0; k < 50 && SesionPrueba.ultimoMensaje == null; k++) {
            Thread.sleep(100);
        }
        assertEquals("No se pudo guardar el rubro.", SesionPrueba.ultimoMensaje);
    }
}
