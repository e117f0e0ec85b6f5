/*
 * Tests saving a journal entry through the entry dialog. The helper guardar builds and shows the
 * dialog on the event thread, then fills the concept and two lines. It then calls the private
 * compararDebeHaber and the save handler by reflection. lineas counts the stored detail rows for
 * that concept and company. The balanced case expects two rows, a closed dialog, and account 10102
 * listed in the ledger panel's table. The unbalanced case (80.25 against 80.00) expects no rows.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Journal jobs: an entry is registered through JD_CONTA_Registrar_Asiento and listed by
 * JP_CONTA_Asientos_Contables; an entry whose Debe and Haber differ is refused.
 */
class JD_CONTA_Registrar_AsientoTest {

    /**
     * Runs once before any test of the class, which is why JUnit needs the method to be static
     * here.
     */
    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    /** Opens the dialog (not modal, so the test goes on), adds the lines and presses Guardar. */
    private static JD_CONTA_Registrar_Asiento guardar(String concepto, String haber) throws Exception {
        // A one-element array lets the lambda that runs on the event thread hand the dialog back,
        // because locals captured by a lambda must be effectively final.
        JD_CONTA_Registrar_Asiento[] d = new JD_CONTA_Registrar_Asiento[1];
        SwingUtilities.invokeAndWait(() -> {
            d[0] = new JD_CONTA_Registrar_Asiento(new JFrame(), false);
            d[0].setVisible(true);
        });
        // A second invokeAndWait task starts only after the first has finished, so the dialog is
        // built and visible before its fields are filled.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) campo(d[0], "txtConcepto")).setText(concepto);
                // The first line has 80.25 as Debe and 0 as Haber; the second line puts the haber
                // argument on the Haber side, so the entry balances only when haber is "80.25".
                d[0].tm_ld.DTM_AgregarItem("10101", "EFECTIVO", "80.25", "0");
                d[0].tm_ld.DTM_AgregarItem("10102", "BANCOS", "0", haber);
                // The private comparison runs first, then the save handler; both are reached by
                // reflection because the test cannot call them directly.
                Method c = JD_CONTA_Registrar_Asiento.class.getDeclaredMethod("compararDebeHaber");
                c.setAccessible(true);
                c.invoke(d[0]);
                Method g = JD_CONTA_Registrar_Asiento.class.getDeclaredMethod("btn_guardarActionPerformed", java.awt.event.ActionEvent.class);
                g.setAccessible(true);
                // The cast to Object passes null as the single ActionEvent argument rather than as
                // a null varargs array.
                g.invoke(d[0], (Object) null);
            } catch (Exception e) {
                // Runnable cannot throw checked reflection exceptions, so they are wrapped;
                // invokeAndWait rethrows the failure to the test thread and the test fails.
                throw new RuntimeException(e);
            }
        });
        return d[0];
    }

    /**
     * Reads a field by name, private ones included; getDeclaredField searches only the object's
     * runtime class, not its superclasses.
     */
    private static Object campo(Object o, String nombre) throws Exception {
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Counts the detail rows joined to journal headers whose description is the concept, under the
     * session's company id. COUNT(*) always yields one row, so the single next() finds it, and the
     * result is 0 when nothing matches.
     */
    private static int lineas(String concepto) throws Exception {
        Mtc_clase_conexion cn = new Mtc_clase_conexion();
        cn.establecerConexion();
        try (Connection c = cn.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT COUNT(*) FROM mtc_tbl_conta_libro_diario ld "
                        + "JOIN mtc_tbl_conta_libro_diario_detalle d ON d.mtc_clm_id_ld = ld.mtc_clm_id "
                        + "WHERE ld.mtc_clm_descripcion = ? AND ld.mtc_clm_id_empresa = ?")) {
            pst.setString(1, concepto);
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            try (ResultSet rs = pst.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    @Test
    void asientoCuadradoSeGuardaYApareceEnElLibroDiario() throws Exception {
        // The nanoTime suffix gives each run its own concept, so rows left by earlier runs are not
        // counted.
        String concepto = "ASIENTO " + System.nanoTime();
        JD_CONTA_Registrar_Asiento d = guardar(concepto, "80.25");
        // Two lines were added, so a saved balanced entry gives exactly two detail rows.
        assertEquals(2, lineas(concepto));
        // After dispose a window is no longer displayable, so false here means the dialog closed
        // itself after saving.
        assertTrue(!d.isDisplayable(), "the dialog closes after saving");

        JP_CONTA_Asientos_Contables[] p = new JP_CONTA_Asientos_Contables[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_Asientos_Contables());
        // An empty task queued behind the constructor returns only after every event posted before
        // it has run, so anything the panel queued while loading is done before the table is read.
        SwingUtilities.invokeAndWait(() -> { });
        JTable t = (JTable) campo(p[0], "tblLibroDiario");
        boolean hay = false;
        for (int i = 0; i < t.getModel().getRowCount(); i++) {
            // Column 1 is matched on the prefix "10102 - ", the account of the Haber line added by
            // guardar.
            hay |= String.valueOf(t.getModel().getValueAt(i, 1)).contains("10102 - ");
        }
        assertTrue(hay, "the journal lists the entry's lines");
    }

    @Test
    void asientoDescuadradoNoSeGuarda() throws Exception {
        String concepto = "DESCUADRE " + System.nanoTime();
        // Debe 80.25 against Haber 80.00 differ by 0.25, so the save must be refused and lineas
        // must return 0.
        JD_CONTA_Registrar_Asiento d = guardar(concepto, "80.00");
        assertEquals(0, lineas(concepto));
        // Disposed by the test because, unlike the balanced case, this dialog is not expected to
        // close on its own.
        SwingUtilities.invokeAndWait(d::dispose);
    }
}
