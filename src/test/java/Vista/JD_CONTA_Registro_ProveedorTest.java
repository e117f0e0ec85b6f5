/*
 * Opens a stored supplier in its modal edit dialog and reads what the combos show. The supplier is
 * inserted with type "Sociedad", regime "RISE" and sustento code "99", and its id is read back by
 * business name. The test then shows the dialog for that id and reads the three combos. The
 * expected result is "Sociedad|GENERAL|0": the type matches the stored value, while the regime and
 * sustento fall back to their first entries.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_proveedores;
import Modelo.Mtc_tbl_conta_proveedores_Banco;
import Modelo.SesionPrueba;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Opening a registered supplier in the supplier dialog to edit it.
 */
class JD_CONTA_Registro_ProveedorTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    /**
     * The stored supplier type is shown; a stored regime and sustento that the combos no longer
     * offer leave those combos on their first entry, not on their last one.
     */
    @Test
    void valoresFueraDelCatalogoNoEligenElUltimo() throws Exception {
        // "09", then nanoTime modulo 100000000 without zero padding, then "001"; for example a
        // remainder of 12345678 gives "0912345678001", and a smaller remainder gives a shorter id.
        String ruc = "09" + (System.nanoTime() % 100000000L) + "001";
        Mtc_tbl_conta_proveedores p = new Mtc_tbl_conta_proveedores();
        p.setMtc_clm_id_notaria((long) Mtc_clase_estaticos.id_notaria);
        p.setMtc_clm_tipo_ide("RUC");
        p.setMtc_clm_ide(ruc);
        p.setMtc_clm_razon_social("PROVEEDOR " + ruc);
        p.setMtc_clm_tipo_proveedor("Sociedad");
        p.setMtc_clm_regimen("RISE");
        p.setMtc_clm_cod_sustento("99");
        Mtc_tbl_conta_proveedores_Banco.registrarProveedor(p);
        // The business name contains the unique id, so the lookup by name finds the row just
        // inserted.
        long id = new Mtc_tbl_conta_proveedores_Banco().consultarRazonSocial(p).getMtc_clm_id();

        JD_CONTA_Registro_Proveedor[] d = new JD_CONTA_Registro_Proveedor[1];
        SwingUtilities.invokeAndWait(() -> {
            d[0] = new JD_CONTA_Registro_Proveedor(new javax.swing.JFrame(), true);
            // The supplier id is set in the same event-thread task as construction, before the
            // dialog is shown.
            d[0].idProveedor = id;
        });
        // Modal, so setVisible is queued rather than waited for; ventana then waits for the dialog
        // to appear.
        SwingUtilities.invokeLater(() -> d[0].setVisible(true));
        PruebaDialogos.ventana(JD_CONTA_Registro_Proveedor.class);
        JComboBox<?> tipo = PruebaDialogos.campo(d[0], "cbxTipoProveedor");
        JComboBox<?> regimen = PruebaDialogos.campo(d[0], "cbxTipoRegimen");
        JComboBox<?> sustento = PruebaDialogos.campo(d[0], "cbxSustento");
        // The regime is compared by item text and the sustento by index, where 0 is the first
        // entry.
        String elegidos = tipo.getSelectedItem() + "|" + regimen.getSelectedItem() + "|" + sustento.getSelectedIndex();
        // The values are captured into a string first, so the dialog can be disposed before the
        // assertion runs.
        SwingUtilities.invokeAndWait(d[0]::dispose);
        assertEquals("Sociedad|GENERAL|0", elegidos);
    }
}
