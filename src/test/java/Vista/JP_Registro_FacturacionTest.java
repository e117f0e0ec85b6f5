/*
 * Tests for the billing register panel: petty-cash movements, closing the cash, and refreshing the
 * panel. Each test takes a day that has no movements, closed cash or invoices, through fechaLibre.
 * It builds the panel on that day with panel(fecha) and saves movements through guardarMovimiento.
 * It checks the results both in the database, through SesionPrueba.consultar, and in the panel's
 * table and labels. Dialogs are answered yes once for the whole class, and esperarEDT follows each
 * UI action so that queued Swing work has ended before checks are made.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs of the "Detalle de Caja" tab: a petty-cash movement registered and edited, and the
 * cash closed, after which no movement can be added for that day.
 */
class JP_Registro_FacturacionTest {

    /**
     * Runs once before all tests: starts the session and makes SesionPrueba answer dialogs yes for
     * every test in the class.
     */
    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    /** An income is registered, loaded again from its row's edit icon and saved with a new value. */
    @Test
    void registrarYEditarMovimiento() throws Exception {
        LocalDate fecha = fechaLibre();
        JP_Registro_Facturacion panel = panel(fecha);
        String concepto = "COPIAS " + System.nanoTime();
        guardarMovimiento(panel, "Ingreso", concepto, "12.50");
        // The new movement's id is found by its unique concept, its day and its 12.50 value, and
        // is then used to find its row in the table.
        String id = SesionPrueba.consultar("SELECT mtc_clm_id_movimiento_cajero FROM mtc_tbl_movimientos_cajero "
                + "WHERE mtc_clm_concepto_movimiento_cajero = ? AND mtc_clm_fecha_movimiento_cajero = ? "
                + "AND mtc_clm_valor_movimiento_cajero = 12.50", concepto, fecha.toString());

        JTable tabla = PruebaDialogos.campo(panel, "tbl_movimientos_cajero");
        // Clicks column 14 of the row whose column 2 holds the id, which should load the movement
        // back into the form.
        PruebaDialogos.clic(tabla, PruebaDialogos.fila(tabla, 2, id), 14, 1);
        PruebaDialogos.esperarEDT();
        assertEquals("12.50", ((JTextField) PruebaDialogos.campo(panel, "txt_valor_movimiento")).getText());
        // Null type and concept leave the loaded values in the form, so only the value changes to
        // 20.00 on the same movement.
        guardarMovimiento(panel, null, null, "20.00");

        // A count of 1 with value 20.00 shows the save updated the existing row; a second insert
        // would give a count of 2.
        assertEquals("1|Ingreso|20.00", SesionPrueba.consultar("SELECT CONCAT(COUNT(*),'|',MAX(mtc_clm_tipo_movimiento_cajero),'|',"
                + "MAX(mtc_clm_valor_movimiento_cajero)) FROM mtc_tbl_movimientos_cajero WHERE mtc_clm_concepto_movimiento_cajero = ?", concepto));
        assertEquals("20.00", tabla.getModel().getValueAt(PruebaDialogos.fila(tabla, 2, id), 5));
    }

    /** Closing keeps the day's rows and totals, and the closed day takes no more movements. */
    @Test
    void cerrarCajaBloqueaMovimientos() throws Exception {
        LocalDate fecha = fechaLibre();
        JP_Registro_Facturacion panel = panel(fecha);
        String concepto = "TAXI " + System.nanoTime();
        // The only movement of the day is an expense of 5.00 with no income, used in the closing
        // totals below.
        guardarMovimiento(panel, "Egreso", concepto, "5.00");

        SwingUtilities.invokeAndWait(() -> boton(panel, "btn_cerrar_caja").doClick());
        PruebaDialogos.esperarEDT();

        // The closed-cash row for the movement is expected to hold egreso 5.00 and ingreso 0.00.
        assertEquals("5.00|0.00", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_egreso,'|',mtc_clm_ingreso) FROM mtc_tbl_caja_cerrada "
                + "WHERE mtc_clm_id_usuario = ? AND mtc_clm_fecha_registro = ? AND mtc_clm_detalle = ?",
                Mtc_clase_estaticos.id_usuario, fecha.toString(), concepto));
        // The day's cash flow is expected to hold egresos 5.00 and efectivo -5.00: no income, less
        // 5.00 spent.
        assertEquals("5.00|-5.00", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_egresos,'|',mtc_clm_efectivo) FROM mtc_tbl_caja_flujo "
                + "WHERE mtc_clm_id_usuario = ? AND mtc_clm_fecha_facturacion = ?", Mtc_clase_estaticos.id_usuario, fecha.toString()));
        assertEquals("Caja Cerrada", ((JLabel) PruebaDialogos.campo(panel, "lbl_estado_caja")).getText());

        String otro = "OTRO " + System.nanoTime();
        // After the close, a new income for the same day is saved through the same form, and the
        // check below expects no stored row for it.
        guardarMovimiento(panel, "Ingreso", otro, "1.00");
        assertNull(SesionPrueba.consultar("SELECT mtc_clm_id_movimiento_cajero FROM mtc_tbl_movimientos_cajero "
                + "WHERE mtc_clm_concepto_movimiento_cajero = ?", otro));
    }

    /** "Actualizar panel" replaces the panel, and the old panel's polling thread ends. */
    @Test
    void actualizarPanelTerminaElHiloAnterior() throws Exception {
        // Removes every entry stored under "Registro_Facturacion", looping while almacenado still
        // reports one, so this test starts with none.
        while (Mtc_clase_control_componente.almacenado("Registro_Facturacion")) {
            Mtc_clase_control_componente.eliminarComponente("Registro_Facturacion");
        }
        // The shared card panel is swapped for an empty one so that the refresh can be checked
        // apart from the main window; the finally block puts the original back.
        JPanel tarjetas = JF_Principal.jp_CardLayout;
        JF_Principal.jp_CardLayout = new JPanel();
        Thread hiloNuevo = null;
        try {
            JP_Registro_Facturacion[] panel = new JP_Registro_Facturacion[1];
            SwingUtilities.invokeAndWait(() -> {
                panel[0] = new JP_Registro_Facturacion();
                JF_Principal.jp_CardLayout.add(panel[0]);
            });
            // The panel's polling thread is expected to be running as soon as the panel is built.
            Thread hilo = PruebaDialogos.campo(panel[0], "hilo");
            assertTrue(hilo.isAlive());
            SwingUtilities.invokeAndWait(() -> boton(panel[0], "btn_actualizar_panel").doClick());
            PruebaDialogos.esperarEDT();
            // After the refresh, the first component of the card panel is expected to be the new
            // panel, and its thread is kept so it can be stopped afterwards.
            hiloNuevo = PruebaDialogos.campo(JF_Principal.jp_CardLayout.getComponent(0), "hilo");
            // Waits up to 5 s for the old thread to end before checking that it is no longer
            // alive.
            hilo.join(5000);
            assertFalse(hilo.isAlive());
        } finally {
            if (hiloNuevo != null) {
                // Interrupts the new panel's thread so that it does not keep running after this
                // test.
                hiloNuevo.interrupt();
            }
            JF_Principal.jp_CardLayout = tarjetas;
        }
    }

    /** The panel on the cash detail of the session user for that day. */
    private static JP_Registro_Facturacion panel(LocalDate fecha) throws Exception {
        // A one-element array carries the panel out of the event-thread lambda.
        JP_Registro_Facturacion[] panel = new JP_Registro_Facturacion[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_Registro_Facturacion();
            try {
                ((com.toedter.calendar.JDateChooser) PruebaDialogos.campo(panel[0], "jdch_movimientos_cajero"))
                        .setDate(Date.from(fecha.atStartOfDay(ZoneId.systemDefault()).toInstant()));
                // The private loader is called by reflection so the table shows the chosen day,
                // not whatever was loaded when the panel was built.
                Method cargar = JP_Registro_Facturacion.class.getDeclaredMethod("cargarTablaMovimientosCajero");
                cargar.setAccessible(true);
                cargar.invoke(panel[0]);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.esperarEDT();
        return panel[0];
    }

    /** Fills the movement form (null keeps a field) and presses Guardar. */
    private static void guardarMovimiento(JP_Registro_Facturacion panel, String tipo, String concepto, String valor) throws Exception {
        // All field changes and the Guardar click run in one event-thread task, so the button
        // reads the values just set.
        SwingUtilities.invokeAndWait(() -> {
            try {
                if (tipo != null) {
                    ((JComboBox<?>) PruebaDialogos.campo(panel, "cbx_tipo_movimiento")).setSelectedItem(tipo);
                }
                if (concepto != null) {
                    ((JTextField) PruebaDialogos.campo(panel, "txt_concepto_movimiento")).setText(concepto);
                }
                ((JTextField) PruebaDialogos.campo(panel, "txt_valor_movimiento")).setText(valor);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            boton(panel, "btn_guardar_movimiento").doClick();
        });
        PruebaDialogos.esperarEDT();
    }

    private static AbstractButton boton(JP_Registro_Facturacion panel, String nombre) {
        try {
            return PruebaDialogos.campo(panel, nombre);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A day with no movement, invoice or closed cash of the session user. */
    private static LocalDate fechaLibre() throws Exception {
        // floorMod keeps the offset in 0..6999 even if nanoTime is negative, giving a start day
        // from 2001-01-01 to about 2020.
        LocalDate fecha = LocalDate.of(2001, 1, 1).plusDays(Math.floorMod(System.nanoTime(), 7000));
        // Moves one day ahead while any of the three tables has a row on that date, so each test
        // begins on a day with no data.
        while (SesionPrueba.consultar("SELECT 1 FROM mtc_tbl_movimientos_cajero WHERE mtc_clm_fecha_movimiento_cajero = ? UNION "
                + "SELECT 1 FROM mtc_tbl_caja_cerrada WHERE mtc_clm_fecha_registro = ? UNION "
                + "SELECT 1 FROM mtc_tbl_registro_facturacion WHERE mtc_clm_fecha_emision = ?",
                fecha.toString(), fecha.toString(), fecha.toString()) != null) {
            fecha = fecha.plusDays(1);
        }
        return fecha;
    }
}
