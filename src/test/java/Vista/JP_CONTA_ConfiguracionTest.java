/*
 * Tests the account fields on the configuration page. A search button opens the chart-of-accounts
 * picker, and the chosen code must appear both in the text field and in the stored parameter row.
 * The second test presets the picker's static `codigoCuenta` and `nombreCuenta` and then closes
 * the picker unchosen. The field, the stored code and the static code must then show no stale
 * choice.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Parameter accounts of the configuration page: the account picker fills the field and stores the
 * chosen code under the field's key.
 */
class JP_CONTA_ConfiguracionTest {

    /**
     * Returns the stored code for one parameter key of the session's notary. Each test reads it
     * before and after an action.
     */
    private static final String SQL_CODIGO = "SELECT mtc_clm_codigo FROM mtc_tbl_conta_parametros_contables "
            + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_cuenta = ?";

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        // Sets the session's dialog answering with `true` before any panel is built.
        SesionPrueba.responderDialogos(true);
    }

    private static JP_CONTA_Configuracion panel() throws Exception {
        JP_CONTA_Configuracion[] p = new JP_CONTA_Configuracion[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_Configuracion());
        return p[0];
    }

    @Test
    void asignarCuentaGuardaLaCuentaElegida() throws Exception {
        JP_CONTA_Configuracion p = panel();
        String antes = SesionPrueba.consultar(SQL_CODIGO, Mtc_clase_estaticos.id_notaria, "ice");
        // Always picks a code that differs from the stored one, so the assertion proves that a
        // write happened. For example, a stored 2010203 leads to choosing 2010202.
        String elegida = "2010203".equals(antes) ? "2010202" : "2010203";

        PruebaDialogos.iniciar(p, "btnBuscar_CICEActionPerformed");
        // `elegirCuenta` selects that code in the picker the button opened.
        PruebaDialogos.elegirCuenta(elegida);
        PruebaDialogos.esperarEDT();

        assertEquals(elegida, ((JTextField) PruebaDialogos.campo(p, "txtCICE")).getText());
        assertEquals(elegida, SesionPrueba.consultar(SQL_CODIGO, Mtc_clase_estaticos.id_notaria, "ice"));
        // A count of exactly 1 shows that the `ice` key was updated in place, not added a second
        // time.
        assertEquals("1", SesionPrueba.consultar("SELECT COUNT(*) FROM mtc_tbl_conta_parametros_contables "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_cuenta = 'ice'", Mtc_clase_estaticos.id_notaria));
    }

    /** A picker closed without a choice changes nothing, even right after an earlier pick. */
    @Test
    void selectorCerradoSinElegirNoCambiaLaCuenta() throws Exception {
        JP_CONTA_Configuracion p = panel();
        String antes = SesionPrueba.consultar(SQL_CODIGO, Mtc_clase_estaticos.id_notaria, "caja");
        String texto = ((JTextField) PruebaDialogos.campo(p, "txtCCaja")).getText();
        // The static code and name are set as if left over from an earlier pick, so the test can
        // tell whether a picker closed without a choice reuses them.
        JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta = "2010101";
        JD_CONTA_Lista_Plan_de_Cuentas.nombreCuenta = "PROVEEDORES";

        PruebaDialogos.iniciar(p, "btnBuscar_CuentaCajaActionPerformed");
        JD_CONTA_Lista_Plan_de_Cuentas dl = PruebaDialogos.ventana(JD_CONTA_Lista_Plan_de_Cuentas.class);
        // Disposing the dialog closes it without making any choice.
        SwingUtilities.invokeAndWait(dl::dispose);
        PruebaDialogos.esperarEDT();

        assertEquals(texto, ((JTextField) PruebaDialogos.campo(p, "txtCCaja")).getText());
        assertEquals(antes, SesionPrueba.consultar(SQL_CODIGO, Mtc_clase_estaticos.id_notaria, "caja"));
        // After the picker closes, the static code is `""`, so a later picker can't pick up
        // `2010101`.
        assertEquals("", JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta);
    }
}
