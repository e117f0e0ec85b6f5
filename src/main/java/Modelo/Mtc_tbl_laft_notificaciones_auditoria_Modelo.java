/*
 * Builds a read-only Swing table of registered alerts. It takes the audit records for a month,
 * year and state from the controller and turns each one into a thirteen-column row. It then fixes
 * the column widths, hiding four columns, and colors the risk level column by its value.
 */
package Modelo;

import Controlador.Mtc_tbl_laft_notificaciones_auditoria_Controlador;

import java.awt.Component;
import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_notificaciones_auditoria_Modelo {

    /**
     * Its btnRevisar and btnImprimir results fill columns 8 and 12 of every row.
     */
    Acciones btn = new Acciones();

    public void tablaAlertasRegistradas(JTable tabla, int mes, int anio, String estado) throws SQLException {
        // Applies to every Object column; column 3 is given its own renderer further down.
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The header order must match the order of the addRow array, and the width settings below
        // use these positions.
        dtm.setColumnIdentifiers(new Object[]{"ID", "F. REGISTRO", "TIPO ALERTA", "NIVEL DE R.", "IDENTIFICACIÓN", "CLIENTE", "NRO. ESCRITURA", "ESTADO", "", "DESCRIPCION ALERTA", "ACCIÓN SUGERIDA", "COD ALERTA", ""});
        List<Mtc_tbl_laft_notificaciones_auditoria> alertas = Mtc_tbl_laft_notificaciones_auditoria_Controlador.listar(mes, anio, estado);
        alertas.forEach((a) -> {
            dtm.addRow(new Object[]{a.getMtc_clm_id(), a.getMtc_clm_fecha_registro(), a.getTipoAlerta().getMtc_clm_tipo(), a.getTipoAlerta().getMtc_clm_nivel_riesgo(), a.getMtc_clm_ide_cliente(), a.getMtc_clm_nombre_cliente(), a.getMtc_clm_nro_escritura(), a.getMtc_clm_estado(), btn.btnRevisar(), a.getTipoAlerta().getMtc_clm_descripcion_alerta(), a.getTipoAlerta().getMtc_clm_accion_sugerida(), a.getMtc_clm_codigo_alerta(), btn.btnImprimir()});
        });
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto resize off, the preferred widths hold as set and the table widens instead of
        // squeezing columns.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        // Columns 0, 9, 10 and 11 get zero width. They stay in the model, so their values can
        // still be read by row index while they are not visible.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(80);
        cm.getColumn(2).setPreferredWidth(80);
        cm.getColumn(3).setPreferredWidth(80);
        cm.getColumn(3).setCellRenderer(new CustomRenderer());
        cm.getColumn(4).setPreferredWidth(100);
        cm.getColumn(5).setPreferredWidth(300);
        cm.getColumn(6).setPreferredWidth(120);
        cm.getColumn(7).setPreferredWidth(80);
        cm.getColumn(8).setPreferredWidth(24);
        cm.getColumn(9).setMaxWidth(0);
        cm.getColumn(9).setMinWidth(0);
        cm.getColumn(9).setPreferredWidth(0);
        cm.getColumn(10).setMaxWidth(0);
        cm.getColumn(10).setMinWidth(0);
        cm.getColumn(10).setPreferredWidth(0);
        cm.getColumn(11).setMaxWidth(0);
        cm.getColumn(11).setMinWidth(0);
        cm.getColumn(11).setPreferredWidth(0);
        cm.getColumn(12).setPreferredWidth(24);
    }
    
    /**
     * Paints the risk level cell: "BAJO" light green, "MEDIO" yellow, and any other text red.
     * Every branch sets a background because the renderer reuses one component for all cells, so a
     * color left unset would carry over from the previous cell.
     */
    static class CustomRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            String nivel = value.toString();
             if ("BAJO".equals(nivel)) {
                c.setBackground(Mtc_clase_estaticos.VERDE_CLARO);
            } else if("MEDIO".equals(nivel)) {
                c.setBackground(Mtc_clase_estaticos.AMARILLO);
            } else{
                c.setBackground(Mtc_clase_estaticos.ROJO);
            }
            return c;
        }
    }
}
