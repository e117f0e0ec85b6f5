/*
 * Styles cells of the journal's account column by their text: header rows containing "Nro" are
 * centered on grey, total rows containing "Total" are right-aligned, and other text is
 * left-aligned on white.
 */
package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class Mtc_tbl_conta_libro_diario_Render_Celda extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // Swing reuses this one renderer instance, so non-String values keep the alignment and
        // colour left by the previous cell.
        if (value instanceof String) {
            if (value.toString().contains("Nro")) {
                setHorizontalAlignment(SwingConstants.CENTER);
                setBackground(new Color(220, 220, 220));
            } else if (value.toString().contains("Total")) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                setBackground(new Color(255, 255, 255));
            } else {
                setHorizontalAlignment(SwingConstants.LEFT);
                setBackground(new Color(255, 255, 255));
            }
        }

        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

}
