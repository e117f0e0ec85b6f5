package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Colours a cell by the numeric risk level in its text. It is attached per column to the RIESGO I.
 * columns.
 */
public class Mtc_administracion_riesgos_Render_Celda extends DefaultTableCellRenderer {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The superclass applies the selection and focus colours first. The setBackground calls
        // below then replace them, so a selected row still shows the level colour.
        // Clears the colour of the previous cell, which setBackground keeps for the next one.
        setBackground(null);
        JLabel labelResultado = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Only String values are coloured. Other values, including null from getString, skip this
        // block.
        if (value instanceof String) {
            if (!"".equals(value)) {
                // Non-numeric text throws NumberFormatException here while the cell is painted.
                // Bands: above 4 is red, above 3 up to 4 is orange, above 2 is yellow, above 1 is
                // dark green, above 0 is light green, and exactly 0 is white. For example, 3.5 and
                // 4 are orange and 4.01 is red. Negative values match no band.
                double ri = Double.parseDouble(value.toString());

                // color de fondo según el nivel de riesgo
                if (ri == 5 || ri > 4) {
                    labelResultado.setBackground(new Color(255, 0, 0));
                } else if (ri == 4 || ri > 3) {
                    labelResultado.setBackground(new Color(255, 192, 0));
                } else if (ri == 3 || ri > 2) {
                    labelResultado.setBackground(new Color(255, 255, 0));
                } else if (ri == 2 || ri > 1) {
                    labelResultado.setBackground(new Color(0, 176, 80));
                } else if (ri == 1 || ri > 0) {
                    labelResultado.setBackground(new Color(146, 208, 80));
                } else if (ri == 0) {
                    labelResultado.setBackground(Color.WHITE);
                }
            } else {
                // An empty string is treated like level 0.
                labelResultado.setBackground(Color.WHITE); //Vacío
            }
        }
        return labelResultado;
    }
}
