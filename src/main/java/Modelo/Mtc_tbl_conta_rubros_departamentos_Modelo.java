/*
 * Sets up a read-only JTable of a rubro's departamentos and their accounts, then adds or removes
 * its rows. tblCuentasPorDepartamentos must run first, because it creates the dtm that
 * DTM_AgregarItem and DTM_EliminarItem write to; until then dtm is null.
 */
package Modelo;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_rubros_departamentos_Modelo {

    DefaultTableModel dtm;
    Acciones btn = new Acciones();

    public void tblCuentasPorDepartamentos(JTable tbl) {
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID DPTO", "DEPARTAMENTO", "COD CUENTA", "CUENTA", ""});
        tbl.setModel(dtm);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //  anchos fijos de columnas; la columna del id queda oculta
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(180);
        tcm.getColumn(2).setPreferredWidth(90);
        tcm.getColumn(3).setPreferredWidth(235);
        // Column 4 holds the delete button from Acciones, so it stays narrow.
        tcm.getColumn(4).setPreferredWidth(24);

    }

    public void DTM_AgregarItem(int idDpto, String departamento, String codCuenta, String cuenta) {
        // Values follow the five column identifiers in order, with the id going to the hidden
        // column 0.
        dtm.addRow(new Object[]{idDpto, departamento, codCuenta, cuenta, btn.btnEliminar()});
    }
    
    public void DTM_EliminarItem(int fila) {
        // An index outside 0 to rowCount-1 makes removeRow throw ArrayIndexOutOfBoundsException.
        dtm.removeRow(fila);
    }
    
    
}
