/*
 * Fills a read-only JTable with the current notary's departments from
 * Mtc_tbl_conta_departamentos_Banco.listar, one row per department holding its id, its description
 * and the value of btn.btnEditar() in the third column, then sets row height and column widths.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_departamentos_Modelo {
    Acciones btn = new Acciones();
    
    public void tblDepartamentos(JTable tbl) throws SQLException{
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column){
                // Every cell refuses editing, the third column included.
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[] {"ID", "DESCRIPCI\u00d3N", ""});
        
        Mtc_tbl_conta_departamentos_Banco mb = new Mtc_tbl_conta_departamentos_Banco();
        List<Mtc_tbl_conta_departamentos> departamentos = mb.listar();
        
        departamentos.forEach((d) -> {
            dtm.addRow(
                    new Object[] {
                        d.getMtc_clm_id(),
                        d.getMtc_clm_descripcion(),
                        btn.btnEditar()
                    }
            );
        });
        
        // The model is attached after all rows are added, and the widths below come after it
        // because setModel rebuilds the column model.
        tbl.setModel(dtm);
        tbl.setRowHeight(25);
        // With resizing off, the widths of 40, 350 and 24 pixels are kept instead of being
        // stretched to the table width.
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(40);
        tcm.getColumn(1).setPreferredWidth(350);
        tcm.getColumn(2).setPreferredWidth(24);
    }
}
