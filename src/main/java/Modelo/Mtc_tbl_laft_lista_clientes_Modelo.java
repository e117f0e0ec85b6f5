/*
 * Fills a read-only two-column Swing table with client ids and names for the option chosen in
 * Mtc_tbl_laft_lista_clientes. It opens a connection, asks Mtc_tbl_laft_lista_clientes_Banco for
 * the matching query and copies each row into a new model. It then closes the result set and the
 * connection in finally before installing the model and the column widths.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_lista_clientes_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tbl_laft_lista_clientes(JTable tabla, Mtc_tbl_laft_lista_clientes m) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        dtm.setColumnIdentifiers(new Object[]{"DOCUMENTO", "CLIENTE"});

        Mtc_tbl_laft_lista_clientes_Banco mb = new Mtc_tbl_laft_lista_clientes_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // The option text must match one of these two labels exactly, because equals is case-
            // and accent-sensitive. Calling equals on the constant means a null option does not
            // throw at this comparison.
            if ("Consultar todos los intervinientes".equals(m.getOpcion())) {
                rs = mb.listaClietes_Revisados_y_No_Revisados(conexion.getConexion(), m);
            } else if ("Consultar intervinintes de trámites revisados".equals(m.getOpcion())) {
                rs = mb.listaClietes_Revisados(conexion.getConexion(), m);
            }
            while (rs.next()) {
                dtm.addRow(new Object[]{rs.getString("documento"), rs.getString("cliente")});

            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_lista_clientes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_laft_lista_clientes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        // The model is installed even after a logged error, leaving the table with its headers and
        // whatever rows were read before the failure.
        tabla.setModel(dtm);
        // With auto-resize off, the 105 and 600 pixel widths below are kept, and the table scrolls
        // sideways instead of squeezing the columns.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.getColumnModel().getColumn(1).setCellRenderer(new TextAreaCellRenderer());
        TableColumnModel mc = tabla.getColumnModel();
        //el tamaño de las columnas
        mc.getColumn(0).setPreferredWidth(105);
        mc.getColumn(1).setPreferredWidth(600);

    }

}
