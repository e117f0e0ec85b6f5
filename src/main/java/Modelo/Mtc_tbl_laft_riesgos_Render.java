package Modelo;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Default renderer of the tables with hidden colour-name columns (verde, verde2, amarillo,
 * naranja, rojo). The column renderers of the coloured cells read the colour from
 * Mtc_clase_estaticos, not from the row, so this renderer copies the colour cell's value into that
 * static when it paints the colour column. The colour column sits left of the cell it colours and
 * JTable paints a row left to right, so the static holds the row's colour when that cell is
 * painted. The other tables with colour columns use this class through their own renderers.
 * JLabels and other values are drawn as by Default_Renderer.
 */
public class Mtc_tbl_laft_riesgos_Render extends Default_Renderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String color = value == null ? "" : value.toString();
        switch (table.getColumnName(column)) {
            case "RI COLOR":
            case "RI. COLOR":
                Mtc_clase_estaticos.colorRi = color;
                break;
            case "RR COLOR":
            case "RR. COLOR":
                Mtc_clase_estaticos.colorRr = color;
                break;
            case "COLOR S.":
                Mtc_clase_estaticos.colorSolidez = color;
                break;
            case "COLOR":
                // In the event tables COLOR goes with the CRITICIDAD column right after it; in the
                // control tables it is the solidez colour.
                if (column + 1 < table.getColumnCount() && "CRITICIDAD".equals(table.getColumnName(column + 1))) {
                    Mtc_clase_estaticos.colorCriticidad = color;
                } else {
                    Mtc_clase_estaticos.colorSolidez = color;
                }
                break;
            default:
                break;
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
