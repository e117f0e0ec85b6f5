/*
 * Fills a JTable with one notaria's sequences as returned by
 * Mtc_tbl_conta_secuencias_Banco.listar. The table uses a read-only model, and the last two cells
 * of each row come from Acciones.btnEditar and btnEliminar. The id column and the type-code column
 * are squeezed to zero width, so they stay readable from the model without being shown.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_secuencias_Modelo {

    /**
     * Supplies the values for the last two columns of every row.
     */
    Acciones btn = new Acciones();
    
    public Mtc_tbl_conta_secuencias_Modelo() {
        // Constructor vacío
    }
    
    public void tblSecuencias(JTable tbl, Mtc_tbl_conta_secuencias m) throws SQLException {
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        DefaultTableModel dtm;
        dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "DESCRIPCIÓN","COD TIPO DOC", "TIPO DE DOCUMENTO", "SUCURSAL", "P. EMISIÓN", "NRO. INICIAL","",""});
        Mtc_tbl_conta_secuencias_Banco mb = new Mtc_tbl_conta_secuencias_Banco();
        // An SQLException from listar propagates out of this method before the model is set, so
        // the table keeps its previous contents.
        List<Mtc_tbl_conta_secuencias> secuencias = mb.listar(m);
        secuencias
            .forEach(s->{
                dtm.addRow(new Object[]{
                    s.getMtc_clm_id(), s.getMtc_clm_descripcion(), s.getMtc_clm_cod_tipo_comprobante(),
                    s.getComprobante().getMtc_clm_detalle(), s.getMtc_clm_sucursal(), 
                    s.getMtc_clm_punto_emision(), s.getMtc_clm_nro_inicial(), btn.btnEditar(), btn.btnEliminar()
                });
            });
        // The widths below are set after setModel because a new model rebuilds the column model
        // from its identifiers. Widths set earlier would be discarded.
        tbl.setModel(dtm);
        tbl.setRowHeight(25);
        // With automatic resizing off, the preferred widths are kept instead of being stretched to
        // fill the viewport.
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tbl.getColumnModel();
        // Setting min, max and preferred width all to 0 hides the id column while its value stays
        // in the model.
        cm.getColumn(0).setMaxWidth(0); cm.getColumn(0).setMinWidth(0); cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(300);
        // The type code is hidden the same way. The readable detail in column 3 is shown in its
        // place.
        cm.getColumn(2).setMaxWidth(0); cm.getColumn(2).setMinWidth(0); cm.getColumn(2).setPreferredWidth(0);
        cm.getColumn(3).setPreferredWidth(300);
        cm.getColumn(4).setPreferredWidth(80);
        cm.getColumn(5).setPreferredWidth(80);
        cm.getColumn(6).setPreferredWidth(80);
        cm.getColumn(7).setPreferredWidth(24);
        cm.getColumn(8).setPreferredWidth(24);
    }

}
