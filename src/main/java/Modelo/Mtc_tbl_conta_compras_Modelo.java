/*
 * Fills a Swing table with the purchases that Mtc_tbl_conta_compras_Bancos.listar returns for the
 * filters in m, using a read-only model with a review button in each row.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_compras_Modelo {
    
    Acciones btn = new Acciones();
    
    /**
     * The renderer and table preferences are applied before the model is replaced; the column
     * widths are set after setModel, because the new model rebuilds the columns that
     * getColumnModel returns.
     */
    public void listaDeCompras(JTable tabla, Mtc_tbl_conta_compras m) throws SQLException{
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        // Nine headers, the blank last one for the button; every row array below must keep this
        // order.
        dtm.setColumnIdentifiers(new Object[] {"ID", "COMPROBANTE", "F. REGISTRO", "SECUENCIA", "PROVEEDOR", "CONCEPTO", "TOTAL", "CONTAB", ""});
        Mtc_tbl_conta_compras_Bancos mb = new Mtc_tbl_conta_compras_Bancos();
        List<Mtc_tbl_conta_compras> compras = mb.listar(m);

        compras.forEach(c -> {
            dtm.addRow(new Object[] {
                c.getMtc_clm_id(),
                c.getTipoComprobante().getMtc_clm_detalle(),
                c.getMtc_clm_fecha_registro(),
                c.getMtc_clm_secuencial(),
                c.getProveedor().getMtc_clm_razon_social(),
                c.getMtc_clm_concepto(),
                c.getTotal(),
                c.getContabilizado(),
                btn.btnRevisar()
            });    
        });
        
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // Auto-resize is off so the preferred widths below are kept instead of being stretched to
        // fill the table.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        
        // The ID column is collapsed to zero width, so it is hidden while its value remains
        // readable from the model.
        cm.getColumn( 0).setMaxWidth( 0);cm.getColumn( 0).setMinWidth( 0);cm.getColumn( 0).setPreferredWidth( 0);
        cm.getColumn( 1).setPreferredWidth(100);
        cm.getColumn( 2).setPreferredWidth( 80);
        cm.getColumn( 3).setPreferredWidth(110);
        cm.getColumn( 4).setPreferredWidth(200);
        cm.getColumn( 5).setPreferredWidth(200);
        cm.getColumn( 6).setPreferredWidth( 60);
        cm.getColumn( 7).setPreferredWidth( 60);
        cm.getColumn( 8).setPreferredWidth( 24);
    }
}
