package Modelo;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Default renderer of the risk event tables. It publishes the hidden COLOR column to
 * Mtc_clase_estaticos.colorCriticidad as Mtc_tbl_laft_riesgos_Render does. The event list of
 * Mtc_tbl_laft_eventos_de_riesgo_Modelo gives CRITICIDAD no renderer of its own, so that column is
 * coloured here with Mtc_tbl_laft_eventos_Renderer_Celda_Color. Tables that set their own renderer
 * on CRITICIDAD, or have no such column, see no difference.
 */
public class Mtc_tbl_laft_eventos_de_riesgo_Renderer extends Mtc_tbl_laft_riesgos_Render {

    private final Mtc_tbl_laft_eventos_Renderer_Celda_Color criticidad = new Mtc_tbl_laft_eventos_Renderer_Celda_Color();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if ("CRITICIDAD".equals(table.getColumnName(column))) {
            return criticidad.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
