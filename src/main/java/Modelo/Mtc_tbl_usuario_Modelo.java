/*
 * Fills a Swing JTable with the users assigned to a module, reading them through
 * Mtc_tbl_usuario_Banco.listaUsuariosPorModulo. The table is read-only and has a hidden ID column
 * next to a visible name column. For module 3 the list is framed by two extra rows with id 0, one
 * first and one last. A database failure is logged and shown in a dialog, and the table still gets
 * the empty model.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_usuario_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();


    public void tbl_usuarios_por_modulo(JTable tabla, int id_modulo) {
        Mtc_clase_control_jtable.preferencias(tabla);

        // Overriding isCellEditable to return false keeps every cell read-only.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "LISTA USUARIOS"
        });

        Mtc_tbl_usuario_Banco mb = new Mtc_tbl_usuario_Banco();
        try {
            List<Mtc_tbl_modulos_usuario> list = mb.listaUsuariosPorModulo(id_modulo);
            if (id_modulo == 3) {
                dtm.addRow(new Object[]{0, "MI FACTURACIÓN"});
            }
            list.forEach(lu -> {
                dtm.addRow(new Object[]{
                    lu.getId_usuario(),
                    lu.getNombreUsuario()
                });
            });

            if (id_modulo == 3) {
                dtm.addRow(new Object[]{0, "TODOS"});
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_usuario_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de usuarios.");
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        // Zero widths hide the ID column while leaving its values in the model for code that reads
        // column 0.
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(300);
    }
}
