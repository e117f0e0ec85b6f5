package Modelo;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default (Object.class) renderer of the tables whose action cells hold JLabels. A JLabel value is
 * returned as it is, so the cell shows the label's icon and the screens can tell the action from
 * the label's name. Any other value, null included, is drawn as by DefaultTableCellRenderer.
 */
public class Default_Renderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof JLabel) {
            return (JLabel) value;
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
