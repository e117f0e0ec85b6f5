/*
 * Fills a read-only JTable with the detail rows for one registro. It opens the shared connection,
 * copies each result row's four columns into a new table model as strings, closes the connection,
 * installs the model and then sizes the columns with the ID column hidden. A query failure is
 * logged rather than thrown, so the table still gets whatever rows were read, possibly none.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_registro_lista_detalle_por_notaria_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tabla_lista_detalle_general(JTable tabla, Mtc_tbl_registro_lista_detalle_por_notaria registro) throws SQLException {
        Mtc_clase_control_jtable.preferencias(tabla);
        // Returning false from isCellEditable makes every cell read-only, whatever the row or
        // column.
        DefaultTableModel modelo = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        String titulo[] = {"ID", "DETALLE", "P. ESTADO", "COMISION"};
        modelo.setColumnIdentifiers(titulo);

        Mtc_tbl_registro_lista_detalle_por_notaria_Banco banco = new Mtc_tbl_registro_lista_detalle_por_notaria_Banco();

        conexion.establecerConexion();
        // Try-with-resources closes the ResultSet before the finally block runs, so the cursor is
        // released before its connection is closed.
        try (ResultSet rs = banco.consultar_Lista_Detalle_Por_Notaria(conexion.getConexion(), registro)) {
            while (rs.next()) {
                String valores[] = {
                    rs.getString("mtc_clm_id_detalle"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_participacion_estado"),
                    rs.getString("mtc_clm_autorizacion_comision")
                };
                modelo.addRow(valores);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_lista_detalle_por_notaria_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // setModel rebuilds the table's columns from the model, so the widths below must be set
        // after this call or they would be discarded.
        tabla.setModel(modelo);

        tabla.setRowHeight(25);
        // With auto-resize off the preferred widths hold as given, 560 + 70 + 70 = 700 pixels for
        // the visible columns, instead of being stretched to the viewport.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();

        // the ID column is kept in the model but hidden
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(560);
        mc.getColumn(2).setPreferredWidth(70);
        mc.getColumn(3).setPreferredWidth(70);
        

    }
}
