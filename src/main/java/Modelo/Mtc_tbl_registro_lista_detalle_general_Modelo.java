/*
 * Fills a two-column Swing table with the general detail texts available to one notaria, each with
 * a checkbox that starts unchecked. The query runs through the Banco class on this object's
 * connection helper, and that connection is closed in finally once the rows are read.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_registro_lista_detalle_general_Modelo {
    
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    /**
     * Indexed by column: only the checkbox column can be edited, and the detail text stays
     * read-only.
     */
    private final boolean[] editable = {false, true};
    
    public void tabla_lista_detalle_general (JTable tabla, int id_notaria) throws SQLException {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel (
                new String[] {
                    "DETALLE", 
                    ""}, 0) {
            // Boolean as the column class makes JTable draw column 1 as a checkbox instead of the
            // text "false".
            Class[] types = new Class[]{
                Object.class, Boolean.class
            };
            
            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
            
            @Override
            public boolean isCellEditable (int row, int column) {
                return editable[column];
            }
        };
        
        Mtc_tbl_registro_lista_detalle_general_Banco mb = new Mtc_tbl_registro_lista_detalle_general_Banco();
        
        // The connection has to be established before getConexion is passed to the query.
        conexion.establecerConexion();
        try (ResultSet rs = mb.consultar_Lista_Detalle_General(conexion.getConexion(), id_notaria)) {
            while (rs.next()) {
                dtm.addRow (new Object [] {
                    rs.getString("mtc_clm_detalle"), 
                    false
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_lista_detalle_general_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs whether or not the read succeeded, and after the ResultSet has been closed by
            // try-with-resources.
            conexion.cerrarConexion();
        }
        
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel mc = tabla.getColumnModel();
        // 860 px for the text plus 24 px for the checkbox, with auto-resize turned off.
        mc.getColumn(0).setPreferredWidth(860);
        mc.getColumn(1).setPreferredWidth(24);
    }
}
