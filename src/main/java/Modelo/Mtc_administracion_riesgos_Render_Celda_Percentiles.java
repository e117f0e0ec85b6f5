package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Colours the CONTEO cells of the services table by quintile. Mtc_clase_estaticos.pstls_serv holds
 * the five bands as [lower, upper]; band 0 (20%) is level 1 and band 4 (100%) is level 5, coloured
 * as in Mtc_administracion_riesgos_Render_Celda. A count in no band, or bands not yet set, keep the
 * default look.
 */
public class Mtc_administracion_riesgos_Render_Celda_Percentiles extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Clears the colour of the previous cell, which setBackground keeps for the next one.
        setBackground(null);
        JLabel labelResultado = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof String && !"".equals(value)) {
            double conteo = Double.parseDouble(value.toString());
            // The first band that holds the count gives the level.
            int nivel = 0;
            for (int i = 0; i < Mtc_clase_estaticos.pstls_serv.length && nivel == 0; i++) {
                Double inferior = Mtc_clase_estaticos.pstls_serv[i][0];
                Double superior = Mtc_clase_estaticos.pstls_serv[i][1];
                if (inferior != null && superior != null && conteo >= inferior && conteo <= superior) {
                    nivel = i + 1;
                }
            }
            switch (nivel) {
                case 5:
                    labelResultado.setBackground(new Color(255, 0, 0));
                    break;
                case 4:
                    labelResultado.setBackground(new Color(255, 192, 0));
                    break;
                case 3:
                    labelResultado.setBackground(new Color(255, 255, 0));
                    break;
                case 2:
                    labelResultado.setBackground(new Color(0, 176, 80));
                    break;
                case 1:
                    labelResultado.setBackground(new Color(146, 208, 80));
                    break;
                default:
                    break;
            }
        }
        return labelResultado;
    }
}
