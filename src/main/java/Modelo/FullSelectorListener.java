package Modelo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Selects the whole text of a field when it gains focus, so typing replaces the old value.
 */
public class FullSelectorListener extends FocusAdapter {

    @Override
    public void focusGained(FocusEvent e) {
        if (e.getSource() instanceof JTextComponent) {
            JTextComponent campo = (JTextComponent) e.getSource();
            // Later, so the selection is not undone by the caret placement that follows the focus.
            SwingUtilities.invokeLater(campo::selectAll);
        }
    }
}
