/*
 * Sets up a read-only four-column Swing table and adds or removes its rows. tblDiasNoLaborados
 * must run first, because it creates the model that DTM_Agregar and DTM_Eliminar use.
 */
package Modelo;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_rol_dias_no_laborados_Modelo {

    Acciones btn = new Acciones();
    /**
     * Null until tblDiasNoLaborados runs, and replaced on every later call.
     */
    DefaultTableModel dtm;

    public void tblDiasNoLaborados(JTable tbl) {
        
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);

        dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        Object[] columnas = {"TIPO", "NRO DÍAS", "AFECTA ROL", ""};
        dtm.setColumnIdentifiers(columnas);

        tbl.setModel(dtm);

        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tbl.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(285);
        tcm.getColumn(1).setPreferredWidth(65);

        // Width zero hides the afecta-rol column while its value stays in the model.
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);

        tcm.getColumn(3).setPreferredWidth(24);
    }

    public void DTM_Agregar(String tipo, byte nroDias, boolean afectaRol) {
        // Values follow the column order above, with the button from btnEliminar in the last cell.
        Object[] o = {tipo, nroDias, afectaRol, btn.btnEliminar()};
        dtm.addRow(o);
    }

    /**
     * fila is a model row index.
     */
    public void DTM_Eliminar(int fila) {
        dtm.removeRow(fila);
    }
}
