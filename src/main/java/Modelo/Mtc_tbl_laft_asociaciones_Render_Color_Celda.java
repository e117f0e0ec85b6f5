package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints the risk colour on columns 3 ('Ri') and 5 ('Rr') only. All other columns keep the default
 * renderer look.
 */
public class Mtc_tbl_laft_asociaciones_Render_Color_Celda extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        String colorCelda = "";

        // En la lista de asociaciones entre clientes, se desea aplicar colores en función del
        // riesgo intrínseco y reputacional en las columnas 'Ri' y 'Rr', respectivamente, según
        // las siguientes columnas representadas en los valores de las constantes static:
        if (column == 3) {
            colorCelda = Mtc_clase_estaticos.colorRi;
        }
        if (column == 5) {
            colorCelda = Mtc_clase_estaticos.colorRr;
        }

        // The base call sets background, selection and focus colours, so it must run before the
        // switch. setBackground keeps the last colour as the unselected background, so it is
        // cleared first; otherwise it would carry over to the next uncoloured cell.
        setBackground(null);
        JLabel celda = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Null, non-text or empty values keep the base background. A coloured cell shows its risk
        // colour even when its row is selected.
        if ((value instanceof String) && (!"".equals(value))) {

            // Any colour name other than these five leaves the background as set by the base call.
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
