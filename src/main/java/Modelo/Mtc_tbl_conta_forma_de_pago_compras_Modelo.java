/*
 * Sets up a read-only JTable listing payment methods for purchases, and lets callers add and
 * remove its rows. tblFormasDePagoCompras must run first, because it creates the model that the
 * other two methods write to.
 */
package Modelo;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_forma_de_pago_compras_Modelo {

    DefaultTableModel dtm_fpc;
    Acciones btn = new Acciones();

    public void tblFormasDePagoCompras(JTable tbl) {
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        dtm_fpc = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm_fpc.setColumnIdentifiers(new Object[]{"COD", "FORMA DE PAGO", "VALOR", ""});
        tbl.setModel(dtm_fpc);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(40);
        tcm.getColumn(1).setPreferredWidth(440);
        tcm.getColumn(2).setPreferredWidth(50);
        tcm.getColumn(3).setPreferredWidth(24);
    }

    public void DTM_AgregarItem(String cod, String fpc, String valor) {
        // Each row gets a fourth cell from btn.btnEliminar(), which fills the unnamed last column.
        dtm_fpc.addRow(new Object[]{cod, fpc, valor, btn.btnEliminar()});
    }

    public void DTM_EliminarItem(int fila) {
        // fila is an index into the model. DefaultTableModel throws ArrayIndexOutOfBoundsException
        // when it is out of range.
        dtm_fpc.removeRow(fila);
    }

}
