/*
 * Checks the module-switch popup. A Swing timer polls the open windows while the modal popup
 * blocks inside invokeAndWait. When it finds the popup's "Gestión de Riesgos" item by component
 * name, it records the popup height and sends a click. invokeAndWait returns only once the popup
 * is hidden, and then the chosen system and the height are checked.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Sub_menu_cambio_de_moduloTest {

    /**
     * With two systems the popup is 135 px high (the height JF_Principal lifts it by) and a click
     * on "Gestión de Riesgos" leaves that name in sistema for JF_Principal to switch to.
     */
    @Test
    void dejaElSistemaElegido() throws Exception {
        Sub_menu_cambio_de_modulo[] menu = new Sub_menu_cambio_de_modulo[1];
        int[] alto = new int[1];
        // Timer events run on the event thread, which keeps dispatching them while the modal
        // setVisible blocks it.
        javax.swing.Timer elegir = new javax.swing.Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                Component item = w instanceof Sub_menu_cambio_de_modulo && w.isShowing() ? buscar(w, "Gestión de Riesgos") : null;
                if (item != null) {
                    alto[0] = w.getHeight();
                    item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
                }
            }
        });
        elegir.start();
        SwingUtilities.invokeAndWait(() -> {
            menu[0] = new Sub_menu_cambio_de_modulo(new JFrame(), true);
            // The list is set before setVisible, so the popup builds its two items from it.
            Sub_menu_cambio_de_modulo.lista_sistemas = new ArrayList<>(List.of("Gestión Notarial", "Gestión de Riesgos"));
            menu[0].setVisible(true);
        });
        elegir.stop();
        assertEquals("Gestión de Riesgos", menu[0].sistema);
        assertEquals(135, alto[0]);
    }

    /**
     * Searches depth-first through nested containers for a component with that name, returning
     * null if none matches.
     */
    static Component buscar(Container c, String nombre) {
        for (Component x : c.getComponents()) {
            if (nombre.equals(x.getName())) {
                return x;
            }
            Component y = x instanceof Container ? buscar((Container) x, nombre) : null;
            if (y != null) {
                return y;
            }
        }
        return null;
    }
}
