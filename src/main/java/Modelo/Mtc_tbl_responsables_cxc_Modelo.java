/*
 * Fills Swing JTables with responsables CXC, one table for management and one for selection. The
 * management table loads every row through the stored procedure and puts the same edit-icon JLabel
 * in the last column of each row, and a custom renderer draws that label. The selection table
 * loads only rows with autorizado 1 through the controller and hides every column except the name.
 * Neither model allows cell editing, and the ID sits in column 0 at zero width, so code can read
 * it from the model while the user never sees it.
 */
package Modelo;

import Controlador.Mtc_tbl_responsables_cxc_Controlador;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_responsables_cxc_Modelo {

    /**
     * Used only by tbl_responsables_cxc, which opens it before the query and closes it in the
     * finally block.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tbl_responsables_cxc(JTable tabla, String rolUsuario) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_responsables_cxc_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        
        //creo un botón en un JLabel
        JLabel btn_editar_responsable = new JLabel();
        btn_editar_responsable.setName("btn_editar_responsable");
        ImageIcon icono = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar_responsable.setIcon(icono);
        btn_editar_responsable.setHorizontalAlignment(JLabel.CENTER);
        btn_editar_responsable.setVerticalAlignment(JLabel.CENTER);
        btn_editar_responsable.setToolTipText("Editar responsable (ADMINISTRADOR)");
        // Putting the literal first means a null role gives a disabled icon instead of a
        // NullPointerException.
        btn_editar_responsable.setEnabled(("Administrador".equals(rolUsuario)));

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // There are nine columns, and this order must match each addRow array and the width
        // indexes set below.
        dtm.setColumnIdentifiers(new Object[]{"ID", "CED/RUC", "RESPONSABLE", "TELÉFONO", "EMAIL", "FECHA R.", "REGISTRADO POR", "AUT.", ""});
        ResultSet rs = null;
        // An instance is needed because consultar_Responsables_CXC is not static.
        Mtc_tbl_responsables_cxc_Banco mb = new Mtc_tbl_responsables_cxc_Banco();
        conexion.establecerConexion();
        try {
            // The columns usuario and autorizado are names that the procedure returns, not columns
            // of the bean.
            rs = mb.consultar_Responsables_CXC(conexion.getConexion());
            while (rs.next()) {
                // Every row holds the same JLabel instance, so changing its state changes it for
                // all rows at once.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_responsable_cxc"),
                    rs.getString("mtc_clm_identificacion"),
                    rs.getString("mtc_clm_nombre_responsable"),
                    rs.getString("mtc_clm_telefono"),
                    rs.getString("mtc_clm_email"),
                    rs.getString("mtc_clm_fecha_registro"),
                    rs.getString("usuario"),
                    rs.getString("autorizado"),
                    btn_editar_responsable
                });
            }
        } catch (SQLException ex) {
            // After a failure the table still gets the model, with whatever rows were read before
            // the error, possibly none.
            Logger.getLogger(Mtc_tbl_responsables_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_responsables_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // Turning auto-resize off keeps the preferred widths below instead of stretching the
        // columns to fit the viewport.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        // Setting the minimum, maximum and preferred width all to 0 hides the ID while leaving it
        // in the model for getValueAt.
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(70);
        tcm.getColumn(2).setPreferredWidth(250);
        tcm.getColumn(3).setPreferredWidth(70);
        tcm.getColumn(4).setPreferredWidth(170);
        tcm.getColumn(5).setPreferredWidth(70);
        tcm.getColumn(6).setPreferredWidth(250);
        tcm.getColumn(7).setPreferredWidth(40);
        tcm.getColumn(8).setPreferredWidth(20);
    }

    public void tbl_responsables_cxc_seleccion(JTable tabla) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "CED/RUC", "LISTA RESPONSABLES", "TELÉFONO", "EMAIL"});
        
        try {
            // The argument 1 limits the list to authorised responsables.
            List<Mtc_tbl_responsables_cxc> lista = Mtc_tbl_responsables_cxc_Controlador.seleccion_Responsables_CXC(1);
            lista.forEach((l) -> {
                dtm.addRow(new Object[]{
                    l.getMtc_clm_id_responsable_cxc(),
                    l.getMtc_clm_identificacion(),
                    l.getMtc_clm_nombre_responsable(),
                    l.getMtc_clm_telefono(),
                    l.getMtc_clm_email()
                });
            });
        } catch (SQLException ex) {
            // If the query fails, the table is given an empty model with only headers.
            Logger.getLogger(Mtc_tbl_responsables_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // CED/RUC, phone and email are hidden the same way as the ID, so only the 300-pixel name
        // column shows, yet all five values stay in the model.
        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);
        tcm.getColumn(2).setPreferredWidth(300);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
       
    }

}
