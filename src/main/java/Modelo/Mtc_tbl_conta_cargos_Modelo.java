/*
 * Fills a Swing table with the current notary's cargos from Mtc_tbl_conta_cargos_Banco.listar, one
 * row per cargo holding id, description and the value of btn.btnEditar().
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_cargos_Modelo {

    Acciones btn = new Acciones();

    public void tblCargos(JTable tbl) throws SQLException {
        //COLOREAR TABLA.
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        // Every cell is read-only, so clicks never open an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "DESCRIPCIÓN", ""});
        Mtc_tbl_conta_cargos_Banco mb = new Mtc_tbl_conta_cargos_Banco();
        List<Mtc_tbl_conta_cargos> cargos = mb.listar();
        cargos.forEach((c) -> {
            dtm.addRow(new Object[]{c.getMtc_clm_id(), c.getMtc_clm_descripcion(), btn.btnEditar()});
        });
        tbl.setModel(dtm);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths are set after setModel because a new model rebuilds the columns; with auto-resize
        // off they stay at 40, 350 and 24 pixels.
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(40);
        tcm.getColumn(1).setPreferredWidth(350);
        tcm.getColumn(2).setPreferredWidth(24);
    }

}
