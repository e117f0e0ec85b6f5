package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Default renderer of the chart of accounts: even rows white, odd rows light grey, selected rows in
 * the table's selection colours. The edit icon label is shown as it is.
 */
public class Mtc_tbl_conta_plan_de_cuentas_Render extends Default_Renderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component celda = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The label is the row's own cell value, so it is left as it is.
        if (!(value instanceof JLabel) && !isSelected) {
            celda.setBackground(row % 2 == 0 ? Color.WHITE : new Color(240, 240, 240));
        }
        return celda;
    }
}
