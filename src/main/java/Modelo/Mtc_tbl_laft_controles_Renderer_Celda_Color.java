/*
 * Paints a cell's background from the colour name in Mtc_clase_estaticos.colorSolidez, which is
 * read on each call. Every non-empty text cell rendered here therefore gets the same colour until
 * that static value changes. Names not in the switch leave the default background.
 */
package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class Mtc_tbl_laft_controles_Renderer_Celda_Color extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        String colorCelda = "";

        colorCelda = Mtc_clase_estaticos.colorSolidez;

        // Clears the colour of the previous cell, which setBackground keeps for the next one.
        setBackground(null);
        // The superclass call sets text and selection colours first, so a colour set below
        // overrides even the selection background.
        JLabel celda = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Only non-empty String values are coloured. The switch sits inside this check, so a null
        // colorSolidez throws NullPointerException only for such cells.
        if (value instanceof String && !"".equals(value)) { 
            switch (colorCelda) {
                case "verde":
                    celda.setBackground(new Color(146, 208, 80));
                    break;
                case "verde2":
                    celda.setBackground(new Color(0, 176, 80));
                    break;
                case "amarillo":
                    celda.setBackground(new Color(255, 255, 0));
                    break;
                case "naranja":
                    celda.setBackground(new Color(255, 192, 0));
                    break;
                case "rojo":
                    celda.setBackground(new Color(255, 0, 0));
                    break;
                default:
                    break;
            }
        }
        return celda;
    }

}
