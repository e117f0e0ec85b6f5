/*
 * Creates two child accounts under code "101", one after the other. Each pass builds a fresh
 * chart-of-accounts panel and asks its private nuevoCodigo for the next code. It then opens the
 * account dialog with that code, waits for the window to open, types the name and invokes the save
 * handler. The two codes must differ, and each must hold its own name for the session's company.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Chart of accounts job: two child accounts created one after the other, each with the next code
 * JP_CONTA_Plan_de_Cuentas computes, saved by JD_CONTA_Registrar_Cuenta.
 */
class JD_CONTA_Registrar_CuentaTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    @Test
    void creaDosCuentasHijas() throws Exception {
        // The nanoTime suffix keeps the names unique across runs; each pass appends its index,
        // giving "-0" and "-1".
        String nombre = "CUENTA " + System.nanoTime();
        String[] codigos = new String[2];
        for (int i = 0; i < 2; i++) {
            // Copies the loop index into an effectively final variable so the lambdas can use it.
            int n = i;
            JD_CONTA_Registrar_Cuenta[] d = new JD_CONTA_Registrar_Cuenta[1];
            SwingUtilities.invokeAndWait(() -> {
                try {
                    // A new panel is built on every pass, after the previous save, so
                    // assertNotEquals below checks that the second computed code differs from the
                    // one just saved.
                    JP_CONTA_Plan_de_Cuentas p = new JP_CONTA_Plan_de_Cuentas();
                    Method nc = JP_CONTA_Plan_de_Cuentas.class.getDeclaredMethod("nuevoCodigo", String.class);
                    nc.setAccessible(true);
                    codigos[n] = (String) nc.invoke(p, "101");
                    d[0] = new JD_CONTA_Registrar_Cuenta(new JFrame(), false);
                    // The computed code is handed to the dialog before it is shown.
                    d[0].nuevoCodigo = codigos[n];
                    d[0].lbl_titulo.setText("Crear Cuenta");
                    d[0].setVisible(true);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // formWindowOpened (which shows the code) runs after the window is shown.
            Thread.sleep(500);
            // Runs after the sleep so the code the dialog shows on opening is in place before the
            // name is typed and the save handler is invoked.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    Field f = JD_CONTA_Registrar_Cuenta.class.getDeclaredField("txtCuenta");
                    f.setAccessible(true);
                    ((JTextField) f.get(d[0])).setText(nombre + "-" + n);
                    Method g = JD_CONTA_Registrar_Cuenta.class.getDeclaredMethod("btnGuardarActionPerformed", java.awt.event.ActionEvent.class);
                    g.setAccessible(true);
                    g.invoke(d[0], (Object) null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
        // Equal codes would mean the second account reused the first one's code.
        assertNotEquals(codigos[0], codigos[1]);
        for (int i = 0; i < 2; i++) {
            assertEquals(nombre + "-" + i, cuenta(codigos[i]));
        }
    }

    /**
     * Returns the account name stored for that code in the session's company.
     */
    private static String cuenta(String codigo) throws Exception {
        return SesionPrueba.consultar("SELECT mtc_clm_cuenta FROM mtc_tbl_conta_plan_de_cuentas "
                + "WHERE mtc_clm_codigo = ? AND mtc_clm_id_empresa = ?", codigo, Mtc_clase_estaticos.id_notaria);
    }
}
