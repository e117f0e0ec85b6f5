/*
 * Fills JTables with gastos read through Mtc_tbl_conta_gastos_Banco. One method shows a notaria's
 * full list with an edit cell on each row, and the other shows a search by description that
 * carries extra hidden columns. Each call runs a fresh query, builds a new read-only
 * DefaultTableModel and replaces the table's model, so earlier rows are dropped.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_gastos_Modelo {

    Acciones btn = new Acciones();

    public void tablaGastos(JTable tabla, Mtc_tbl_conta_gastos m) throws SQLException {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "CÓDIGO", "DESCRIPCIÓN", ""});
        Mtc_tbl_conta_gastos_Banco mb = new Mtc_tbl_conta_gastos_Banco();
        List<Mtc_tbl_conta_gastos> gastos = mb.listar(m);
        gastos.forEach((g) -> {
            // Rows come in listar's order, sorted by descripcion. The last cell holds whatever
            // btn.btnEditar() returns.
            dtm.addRow(new Object[]{
                g.getMtc_clm_id(),
                g.getCuenta().getMtc_clm_codigo(),
                g.getMtc_clm_descripcion(),
                btn.btnEditar()
            });
        });
        // Column widths are set after setModel because setting a new model rebuilds the table's
        // columns.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel cm = tabla.getColumnModel();
        // Column 0 is shrunk to zero width but kept in the model, so the id of a selected row can
        // still be read from it.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(100);
        cm.getColumn(2).setPreferredWidth(600);
        cm.getColumn(3).setPreferredWidth(24);
    }

    public void tablaGastosFiltroPorNombre(JTable tabla, Mtc_tbl_conta_gastos m) throws SQLException {
        // No Default_Renderer is set here, so the table keeps whatever default renderer it already
        // has.
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // This column order must match the Object array built for each row below. The last four
        // columns hold data that is hidden below.
        dtm.setColumnIdentifiers(new Object[]{"CÓDIGO", "DESCRIPCIÓN", "% RET", "IVA", "ID RET", "TIPO", "NOMBRE C.C.", "COD RET"});
        Mtc_tbl_conta_gastos_Banco mb = new Mtc_tbl_conta_gastos_Banco();
        List<Mtc_tbl_conta_gastos> gastos = mb.porNombre(m);
        gastos.forEach((g) -> {
            dtm.addRow(new Object[]{
                g.getCuenta().getMtc_clm_codigo(),
                g.getMtc_clm_descripcion(),
                g.getRetencion().getMtc_clm_porcentaje(),
                g.getIva().getMtc_clm_porcentaje(),
                g.getMtc_clm_id_retencion(),
                g.getMtc_clm_tipo(),
                g.getCuenta().getMtc_clm_cuenta(),
                g.getRetencion().getMtc_clm_cod_sri()
            });
        });
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        cm.getColumn(0).setPreferredWidth(100);
        cm.getColumn(1).setPreferredWidth(380);
        cm.getColumn(2).setPreferredWidth(55);
        cm.getColumn(3).setPreferredWidth(115);
        // columnas 4 a 7 ocultas
        cm.getColumn(4).setMinWidth(0);
        cm.getColumn(4).setMaxWidth(0);
        cm.getColumn(4).setPreferredWidth(0);
        cm.getColumn(5).setMinWidth(0);
        cm.getColumn(5).setMaxWidth(0);
        cm.getColumn(5).setPreferredWidth(0);
        cm.getColumn(6).setMinWidth(0);
        cm.getColumn(6).setMaxWidth(0);
        cm.getColumn(6).setPreferredWidth(0);
        cm.getColumn(7).setMinWidth(0);
        cm.getColumn(7).setMaxWidth(0);
        cm.getColumn(7).setPreferredWidth(0);
    }

}
