package Vista;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Test helper for screens that open modal dialogs: starts a handler on the event thread without
 * waiting for it (a modal setVisible blocks there), finds the dialog that shows, reads its
 * components and clicks its table cells.
 */
final class PruebaDialogos {

    private PruebaDialogos() {
    }

    /** Calls the private handler metodo(evt) of destino on the event thread, with a null event. */
    static void iniciar(Object destino, String metodo) {
        SwingUtilities.invokeLater(() -> {
            try {
                for (Method m : destino.getClass().getDeclaredMethods()) {
                    if (m.getName().equals(metodo)) {
                        m.setAccessible(true);
                        m.invoke(destino, new Object[]{null});
                        return;
                    }
                }
                throw new NoSuchMethodException(metodo);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The showing window of that class, waiting up to 10 s for it. */
    static <T extends Window> T ventana(Class<T> clase) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (clase.isInstance(w) && w.isShowing()) {
                    esperarEDT();
                    return clase.cast(w);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no se mostró " + clase.getSimpleName());
    }

    /** Waits until the window is closed. */
    static void cerrada(Window w) throws Exception {
        for (int i = 0; i < 100 && w.isShowing(); i++) {
            Thread.sleep(100);
        }
        esperarEDT();
    }

    /** Lets the events queued so far (table models set with invokeLater, handlers) run. */
    static void esperarEDT() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    @SuppressWarnings("unchecked")
    static <T> T campo(Object o, String nombre) throws Exception {
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** First view row whose model column col shows valor, or -1. */
    static int fila(JTable t, int col, String valor) {
        for (int i = 0; i < t.getRowCount(); i++) {
            if (valor.equals(String.valueOf(t.getModel().getValueAt(t.convertRowIndexToModel(i), col)))) {
                return i;
            }
        }
        return -1;
    }

    /** Selects the row and sends its mouse listeners a click (clics = 1 or 2) on that cell. */
    static void clic(JTable t, int row, int col, int clics) {
        SwingUtilities.invokeLater(() -> {
            Rectangle r = t.getCellRect(row, col, true);
            t.setRowSelectionInterval(row, row);
            MouseEvent e = new MouseEvent(t, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    r.x + r.width / 2, r.y + r.height / 2, clics, false);
            for (MouseListener ml : t.getMouseListeners()) {
                ml.mouseClicked(e);
            }
        });
    }

    /** Waits for the account picker and double-clicks the account with that code. */
    static void elegirCuenta(String codigo) throws Exception {
        JD_CONTA_Lista_Plan_de_Cuentas dl = ventana(JD_CONTA_Lista_Plan_de_Cuentas.class);
        JTable t = campo(dl, "tblPlanCuentas");
        clic(t, fila(t, 2, codigo), 2, 2);
        cerrada(dl);
    }
}
