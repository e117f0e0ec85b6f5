package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Colours the R. INHERENTE (6) and R. RESIDUAL (8) cells by a colour name read from static fields,
 * so every row in a column gets the same colour.
 */
public class Mtc_tbl_laft_riesgos_Render_Celda_Color extends DefaultTableCellRenderer
{
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        String colorCelda = "";
        // These are view indices. The hidden columns keep their positions because they are hidden
        // by width only.
        if (column == 6)//RI
        {
            colorCelda = Mtc_clase_estaticos.colorRi;
        }
        if (column == 8)//RR
        {
            colorCelda = Mtc_clase_estaticos.colorRr;
        }
        // Clears the colour of the previous cell, which setBackground keeps for the next one.
        setBackground(null);
        // The cast holds because DefaultTableCellRenderer is a JLabel.
        JLabel celda = (JLabel) super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
        // Null, empty and non-String values keep the default background.
        if(value instanceof String && !"".equals(value))
        {
            // Unknown colour names leave the background as super set it. The colour is applied
            // after super, so it also covers selected cells.
            switch(colorCelda)
            {
                case "verde":
                // DefaultTableCellRenderer stores this as its unselected background too, so it
                // is cleared before super is called for the next cell.
                celda.setBackground(new Color(146,208,80));
                break;
                case "verde2":
                celda.setBackground(new Color(0,176,80));
                break;
                case "amarillo":
                celda.setBackground(new Color(255,255,0));
                break;
                case "naranja":
                celda.setBackground(new Color(255,192,0));
                break;
                case "rojo":
                celda.setBackground(new Color(255,0,0));
                break;
            }
        }
        return celda;
    }
}
