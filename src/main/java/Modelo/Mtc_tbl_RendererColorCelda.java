package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Colorea la celda de acuerdo al porcentaje de solidez obtenido.
 */
public class Mtc_tbl_RendererColorCelda extends DefaultTableCellRenderer
{
        
    /**
     * Every non-empty String cell is coloured from the shared Mtc_clase_estaticos.colorSolidez at
     * paint time, not from the cell's own value. Empty cells and unknown names keep the table's
     * background.
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
        //Obtener color celda
        String colorCelda = Mtc_clase_estaticos.colorSolidez;
            
        // Clears the colour of the previous cell, which setBackground keeps for the next one.
        setBackground(null);
        //Instancia JLabel
        JLabel celda = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        
        if((value instanceof String) && (!"".equals(value)))
        {
            
            
            //Cambiar color a la celda de acuerdo al % solidez
            switch (colorCelda) {
                
                case "verde":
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
