package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Same colouring as the other risk renderers, but 'Ri' and 'Rr' sit at columns 4 and 6 in this
 * table.
 */
public class Mtc_tbl_laft_asociaciones_RendererResponsableRiesgo_Color_Celda extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        String colorCelda = "";

        // En la lista de asociaciones entre clientes, se desea aplicar colores en función del
        // riesgo intrínseco y reputacional en las columnas 'Ri' y 'Rr', respectivamente, según
        // las siguientes columnas representadas en los valores de las constantes static:
        if (column == 4) {
            colorCelda = Mtc_clase_estaticos.colorRi;
        }
        if (column == 6) {
            colorCelda = Mtc_clase_estaticos.colorRr;
        }

        // Clears the colour of the previous cell, which setBackground keeps for the next one.
        setBackground(null);
        // Must run before the switch, which then replaces the background the base call set.
        JLabel celda = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Null, non-text or empty values keep the base background. The risk colour replaces the
        // selection highlight on selected rows.
        if ((value instanceof String) && (!"".equals(value))) {

            // Unlisted colour names fall to default and leave the base background.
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
