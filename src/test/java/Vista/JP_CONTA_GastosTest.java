/*
 * Tests expense items registered through `JD_CONTA_Registro_Gastos`. One test opens the dialog
 * from the panel's add button, picks an account in the chart-of-accounts picker, fills it with
 * `llenar` and saves. The other saves an item, then reopens it from the `tblGastos` row and saves
 * over it. `SQL_GASTO` reads back the stored account, withholding, IVA rate, type and status by
 * description.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_sri_retenciones;
import Modelo.Mtc_tbl_sri_tarifa_iva;
import Modelo.SesionPrueba;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Expense items: a new item from the Gastos panel through JD_CONTA_Registro_Gastos, and an edit
 * of a stored item from its "editar" label.
 */
class JP_CONTA_GastosTest {

    /**
     * Joins the expense to its account, withholding and IVA rate, and returns "code/SRI
     * code/percentage/type/status" for one description.
     */
    private static final String SQL_GASTO = "SELECT CONCAT(pc.mtc_clm_codigo, '/', r.mtc_clm_cod_sri, '/', i.mtc_clm_porcentaje, '/', "
            + "g.mtc_clm_tipo, '/', g.mtc_clm_estado) FROM mtc_tbl_conta_gastos g "
            + "JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_id = g.mtc_clm_id_cuenta "
            + "JOIN mtc_tbl_sri_retenciones r ON r.mtc_clm_id = g.mtc_clm_id_retencion "
            + "JOIN mtc_tbl_sri_tarifa_iva i ON i.mtc_clm_id = g.mtc_clm_id_tarifa_iva "
            + "WHERE g.mtc_clm_id_notaria = ? AND g.mtc_clm_descripcion = ?";

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    private static JP_CONTA_Gastos panel() throws Exception {
        JP_CONTA_Gastos[] p = new JP_CONTA_Gastos[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_Gastos());
        return p[0];
    }

    /** Fills the open dialog: description, withholding by SRI code and IVA rate by percentage. */
    private static void llenar(JD_CONTA_Registro_Gastos dl, String descripcion, String codRet, String iva) throws Exception {
        // Every change to the dialog runs on the EDT and finishes before the method returns.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(dl, "txtDescripcion")).setText(descripcion);
                JComboBox<?> ret = PruebaDialogos.campo(dl, "cbxRetencion");
                for (int i = 0; i < ret.getItemCount(); i++) {
                    // Items that are not `Mtc_tbl_sri_retenciones` are skipped. The loop doesn't
                    // stop at a match, so the last item with the code stays selected.
                    if (ret.getItemAt(i) instanceof Mtc_tbl_sri_retenciones
                            && codRet.equals(((Mtc_tbl_sri_retenciones) ret.getItemAt(i)).getMtc_clm_cod_sri())) {
                        ret.setSelectedIndex(i);
                    }
                }
                JComboBox<?> cbIva = PruebaDialogos.campo(dl, "cbxIva");
                for (int i = 0; i < cbIva.getItemCount(); i++) {
                    // The IVA percentage is compared as text, so the argument must match the
                    // stored form, for example "15".
                    if (iva.equals(((Mtc_tbl_sri_tarifa_iva) cbIva.getItemAt(i)).getMtc_clm_porcentaje())) {
                        cbIva.setSelectedIndex(i);
                    }
                }
                ((JComboBox<?>) PruebaDialogos.campo(dl, "cbxTipo")).setSelectedItem("SERVICIOS");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    void registraUnGasto() throws Exception {
        String descripcion = "LIMPIEZA " + System.nanoTime();
        JP_CONTA_Gastos p = panel();
        PruebaDialogos.iniciar(p, "btn_agregar_gastoActionPerformed");
        JD_CONTA_Registro_Gastos dl = PruebaDialogos.ventana(JD_CONTA_Registro_Gastos.class);
        // The account is picked through the search dialog, so `txtCuenta` is filled the same way
        // as in normal use.
        PruebaDialogos.iniciar(dl, "btnBuscarCuentaActionPerformed");
        PruebaDialogos.elegirCuenta("1010102");
        llenar(dl, descripcion, "307", "15");
        PruebaDialogos.iniciar(dl, "btnGuardarActionPerformed");
        // `cerrada` waits for the dialog to close, which happens after the save, before the row is
        // queried.
        PruebaDialogos.cerrada(dl);

        assertEquals("1010102/307/15/SERVICIOS/ACTIVO", SesionPrueba.consultar(SQL_GASTO, Mtc_clase_estaticos.id_notaria, descripcion));
    }

    /** The dialog opened from "editar" loads the stored item and saves over the same row. */
    @Test
    void editaElGastoElegido() throws Exception {
        String descripcion = "ARRIENDO " + System.nanoTime();
        JP_CONTA_Gastos p = panel();
        PruebaDialogos.iniciar(p, "btn_agregar_gastoActionPerformed");
        JD_CONTA_Registro_Gastos dl = PruebaDialogos.ventana(JD_CONTA_Registro_Gastos.class);
        PruebaDialogos.iniciar(dl, "btnBuscarCuentaActionPerformed");
        PruebaDialogos.elegirCuenta("1010101");
        llenar(dl, descripcion, "320", "12");
        PruebaDialogos.iniciar(dl, "btnGuardarActionPerformed");
        PruebaDialogos.cerrada(dl);
        // Keeps the new row's id, so the test can later show that the edit kept the same row.
        String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_conta_gastos WHERE mtc_clm_descripcion = ?", descripcion);

        JTable t = PruebaDialogos.campo(p, "tblGastos");
        // Waits for the EDT so `tblGastos` shows the saved item before its row is looked up.
        PruebaDialogos.esperarEDT();
        // Finds the row whose column 0 holds the id and clicks column 3, the "editar" label, once
        // to open the dialog for that item.
        PruebaDialogos.clic(t, PruebaDialogos.fila(t, 0, id), 3, 1);
        JD_CONTA_Registro_Gastos ed = PruebaDialogos.ventana(JD_CONTA_Registro_Gastos.class);
        // The reopened dialog shows the stored account, 1010101, which proves the item was loaded.
        assertEquals("1010101", ((JTextField) PruebaDialogos.campo(ed, "txtCuenta")).getText());
        // The edit renames the item and moves its IVA rate from 12 to 15, keeping withholding code
        // 320.
        llenar(ed, descripcion + " B", "320", "15");
        PruebaDialogos.iniciar(ed, "btnGuardarActionPerformed");
        PruebaDialogos.cerrada(ed);

        assertEquals("1010101/320/15/SERVICIOS/ACTIVO", SesionPrueba.consultar(SQL_GASTO, Mtc_clase_estaticos.id_notaria, descripcion + " B"));
        // The renamed description maps to the original id, and the old description finds no row,
        // so the edit changed the row in place.
        assertEquals(id, SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_conta_gastos WHERE mtc_clm_descripcion = ?", descripcion + " B"));
        assertEquals(null, SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_conta_gastos WHERE mtc_clm_descripcion = ?", descripcion));
    }
}
