/*
 * Builds read-only Swing tables from the additional-information rows of one access key, which it
 * loads through the controller's listar. The open variant adds a fourth column that holds a delete
 * button from Acciones; the closed variant leaves that column out. Both variants hide the ID
 * column by setting its width to zero. The ID stays in the model so that a selected row can still
 * give its id.
 */
package Modelo;

import Controlador.Mtc_tbl_registro_informacion_adicional_Controlador;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_registro_informacion_adicional_Modelo {
    
    /**
     * Supplies the button object that is placed in the last cell of every row in the open table.
     */
    Acciones btn = new Acciones();
    
    public void tablaInformacionAdicional_abierta(JTable tabla, String claveAcceso) {
        // The renderer must be set for Object.class, because the cells hold Integer, String and
        // button objects.
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        // Rejecting every edit keeps the button cell and the text cells from being edited
        // directly.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        dtm.setColumnIdentifiers (new Object[] {
            "ID",
            "NOMBRE",
            "DETALLE",
            ""
        });
        
        try {
            List<Mtc_tbl_registro_informacion_adicional> lista = Mtc_tbl_registro_informacion_adicional_Controlador.listar(claveAcceso);
            lista.forEach(l -> {
                dtm.addRow(new Object[] {
                    l.getMtc_clm_id(),
                    l.getMtc_clm_nombre(),
                    l.getMtc_clm_detalle(),
                    btn.btnEliminar()
                });
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_informacion_adicional_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // Min, max and preferred width are all set to 0; setting only the preferred width would
        // let the column grow back.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(200);
        mc.getColumn(2).setPreferredWidth(350);
        // 24 px fits the button icon. Columns 1 and 2 take 200 and 350 px because auto-resize is
        // off.
        mc.getColumn(3).setPreferredWidth(24);
    }
    
    /**
     * Same steps as the open variant, minus the button column. A column 3 must not be referenced
     * here, because it does not exist.
     */
    public void tablaInformacionAdicional_cerrada(JTable tabla, String claveAcceso) {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        dtm.setColumnIdentifiers (new Object[] {
            "ID",
            "NOMBRE",
            "DETALLE"
        });
        
        try {
            List<Mtc_tbl_registro_informacion_adicional> lista = Mtc_tbl_registro_informacion_adicional_Controlador.listar(claveAcceso);
            lista.forEach(l -> {
                dtm.addRow(new Object[] {
                    l.getMtc_clm_id(),
                    l.getMtc_clm_nombre(),
                    l.getMtc_clm_detalle()
                });
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_informacion_adicional_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(200);
        mc.getColumn(2).setPreferredWidth(350);
    }

}
