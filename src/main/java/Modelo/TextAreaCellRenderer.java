package Modelo;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Column renderer for long text: the text wraps at word boundaries and the row's height is set to
 * the height of the wrapped text, so each row is as tall as its text in this column.
 */
public class TextAreaCellRenderer extends JTextArea implements TableCellRenderer {

    public TextAreaCellRenderer() {
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(true);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
        } else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        setFont(table.getFont());
        setText(value == null ? "" : value.toString());

        // The preferred height of a wrapping text area follows its width, so the width is set to
        // the column's before the height is read.
        setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
        int alto = getPreferredSize().height;
        // Only a change is set, since setRowHeight repaints the table and calls this again.
        if (table.getRowHeight(row) != alto) {
            table.setRowHeight(row, alto);
        }
        return this;
    }
}
