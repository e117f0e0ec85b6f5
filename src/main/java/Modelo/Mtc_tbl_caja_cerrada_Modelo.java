/*
 * Fills a Swing JTable with the mtc_tbl_caja_cerrada rows of one user and date, fetched through
 * Mtc_tbl_caja_cerrada_Controlador.consultar, as a read-only ten-column model whose columns follow
 * the header order below.
 */
package Modelo;

import Controlador.Mtc_tbl_caja_cerrada_Controlador;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_caja_cerrada_Modelo {
    
    Mtc_clase_conexion conexion_tbl_caja_cerrada = new Mtc_clase_conexion();
   
    public void tbl_caja_cerrada(JTable tabla, String fecha, int idUsuarioModulo) {
        Mtc_clase_control_jtable.preferencias(tabla);
        // Returning false from isCellEditable keeps every cell read-only.
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"DETALLE", "ING.", "EGR.",
            "CHEQ", "T.B.", "T.C.", "T.D.", "RET.", "CXC", "N.C."});
        
        List<Mtc_tbl_caja_cerrada> lista;
        try {
            lista = Mtc_tbl_caja_cerrada_Controlador.consultar(fecha, idUsuarioModulo);
            lista.forEach((lis) -> {
                // Each array follows the header order: detalle first, then the nine narrow value
                // columns.
                dtm.addRow(new Object[]{lis.getMtc_clm_detalle(),
                    lis.getMtc_clm_ingreso(),
                    lis.getMtc_clm_egreso(),
                    lis.getMtc_clm_cheque(),
                    lis.getMtc_clm_transferencia_bancaria(),
                    lis.getMtc_clm_tarjeta_credito(),
                    lis.getMtc_clm_tarjeta_debito(),
                    lis.getMtc_clm_retenciones(),
                    lis.getMtc_clm_cxc(),
                    lis.getMtc_clm_nc()});
            });
        } catch (SQLException ex) {
            // On a query failure the error is only logged, and the table still receives the model,
            // with headers and no rows.
            Logger.getLogger(Mtc_tbl_caja_cerrada_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The query runs on the caller's thread, and only the model swap and sizing are queued on
        // the event dispatch thread. Widths are set after setModel because a default JTable
        // rebuilds its columns when the model changes, which would discard earlier widths.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            TableColumnModel tcm = tabla.getColumnModel();
            // Preferred widths total 620 + 9 × 40 = 980 pixels, which leaves most of the room to
            // the detail column.
            tcm.getColumn(0).setPreferredWidth(620);
            tcm.getColumn(1).setPreferredWidth(40);
            tcm.getColumn(2).setPreferredWidth(40);
            tcm.getColumn(3).setPreferredWidth(40);
            tcm.getColumn(4).setPreferredWidth(40);
            tcm.getColumn(5).setPreferredWidth(40);
            tcm.getColumn(6).setPreferredWidth(40);
            tcm.getColumn(7).setPreferredWidth(40);
            tcm.getColumn(8).setPreferredWidth(40);
            tcm.getColumn(9).setPreferredWidth(40);
        });
    }
}
