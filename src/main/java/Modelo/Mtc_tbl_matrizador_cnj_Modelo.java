/*
 * Shows the active matrizador names of the current notaría in a single-column, read-only JTable
 * with one name per row and a 300-pixel column.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_matrizador_cnj_Modelo {
    
    public void tabla_lista_matrizador(JTable tabla) throws SQLException{
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        DefaultTableModel dtm = new DefaultTableModel()
        {   @Override
            public boolean isCellEditable(int row, int column) {return false;}};

        dtm.setColumnIdentifiers(new Object[]{"MATRIZADOR"});

        // Queried before setModel, so a SQLException reaches the caller and the table keeps its
        // previous model.
        List<String> listaMatrizadores = Mtc_tbl_matrizador_cnj_Banco.listadoMatrizadorCNJ();

        listaMatrizadores.forEach(nombreMatrizador -> {
            dtm.addRow(new Object[]{nombreMatrizador});
        });

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setPreferredWidth(300);
        
    }
    
    
}
