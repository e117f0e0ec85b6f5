/*
 * Builds the Swing table of procedures selected for one notary: a hidden id column, the procedure
 * text, an editable team-work checkbox and a delete icon. Rows come from
 * Mtc_tbl_laft_listado_tramites_Banco.consultar_Tramites_Seleccionados on a connection opened here
 * and closed in finally. After that, the model, row height and column widths are applied.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_listado_tramites_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
//qué columnas de la tabla son editables
    private final boolean col_editable[] = {false, false, true, false};

    public void tbl_tramites_seleccionados(JTable tabla, int id_notaria) {
        // Set for Object.class only, so column 2, which the model reports as Boolean.class, keeps
        // JTable's default check-box renderer and editor.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_listado_tramites_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        // This one label instance is placed in the last column of every row, so its name
        // "eliminar" and its tooltip are the same for all rows.
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon icono_eliminar = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_eliminar);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Quitar de seleccionados");

        DefaultTableModel dtm = new DefaultTableModel() {
            Class[] types = new Class[]{
                java.lang.Object.class, java.lang.Object.class, java.lang.Boolean.class, java.lang.Object.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return col_editable[column];
            }
        };
        //cabecera de la tabla
        dtm.setColumnIdentifiers(new Object[]{"ID", "DETALLE", "TRABAJO EN EQUIPO", ""});

        Mtc_tbl_laft_listado_tramites_Banco mb = new Mtc_tbl_laft_listado_tramites_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Tramites_Seleccionados(conexion.getConexion(), id_notaria);
            while (rs.next()) {
                // A stored flag of 1 becomes true and any other value becomes false, giving the
                // Boolean that the check-box column expects.
                dtm.addRow(new Object[]{rs.getInt("mtc_clm_id_detalle"), rs.getString("mtc_clm_detalle"), rs.getInt("mtc_clm_trabajo_en_equipo") == 1, btn_eliminar});
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_listado_tramites_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_laft_listado_tramites_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();

        //el tamaño de las columnas
        mc.getColumn(0).setMinWidth(0);
        // Setting the min, max and preferred widths all to 0 hides the id column, while its value
        // stays in the model.
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(735);
        mc.getColumn(2).setPreferredWidth(125);
        mc.getColumn(3).setPreferredWidth(24);

    }

}
