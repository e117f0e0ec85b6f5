/*
 * Cell renderer that colors every non-empty text cell of a table with one color picked from the
 * shared static Mtc_clase_estaticos.colorCriticidad, so all such cells share the same color at any
 * moment and change together when that value changes.
 */
package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class Mtc_tbl_laft_eventos_Renderer_Celda_Color extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Restablece el fondo por defecto para que el de la tabla se use de nuevo
        setBackground(null);
        // Called after the reset so the base renderer applies the table's normal or selection
        // colors and the value text first.
        JLabel celda = (JLabel) super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, row, column);

        // Las celdas con texto se pintan según la criticidad vigente
        if (value instanceof String && !"".equals(value)) {
            // A switch on a null String throws NullPointerException, so colorCriticidad must be
            // set before the table paints any text cell.
            switch (Mtc_clase_estaticos.colorCriticidad) {
                case "verde":
                    // The color is applied after the base renderer regardless of isSelected, so it
                    // also covers the selection highlight.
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
                // Any unknown value, including an empty string, paints white.
                default: celda.setBackground(Color.white);
                    break;
            }
        }
        return celda;
    }
}
