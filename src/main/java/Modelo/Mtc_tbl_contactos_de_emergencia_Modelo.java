/*
 * Loads one notaria's emergency contacts into a JTable. It opens its own connection, reads rows
 * through Mtc_tbl_contactos_de_emergencia_Banco.listaContactosEmergencia into a read-only model,
 * and closes the connection. The model and column layout are then handed to the Swing event
 * thread. SQL errors are logged rather than thrown, so the table may receive an empty or partly
 * filled model.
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
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_contactos_de_emergencia_Modelo {

    /**
     * Owned by this instance, and opened and closed once per call to tbl_contactosEmergencia.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        
        public Mtc_tbl_contactos_de_emergencia_Modelo() {
            // Constructor vacío
        }

        public void tbl_contactosEmergencia(JTable tabla, Mtc_tbl_contactos_de_emergencia m) {
        // Cells are drawn by Mtc_tbl_contactos_de_emergencia_Render, which receives the label
        // placed in the last column.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_contactos_de_emergencia_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        // One label object is created per call and the same instance is placed in every row.
        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar registro");
        DefaultTableModel dtm;
        dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "NOMBRE CONTACTO", "NRO CELULAR", "EMAIL", "DESCRIPCION","" });
            Mtc_tbl_contactos_de_emergencia_Banco mb = new Mtc_tbl_contactos_de_emergencia_Banco();
            conexion.establecerConexion();
            // The ResultSet is closed here. The statement behind it stays with the Banco call, as
            // that class documents.
            try (ResultSet rs = mb.listaContactosEmergencia(conexion.getConexion(), m)) {
                while (rs.next()) {
                    dtm.addRow(new Object[]{
                        rs.getInt("mtc_clm_id"), 
                        rs.getString("mtc_clm_nombre_contacto_emergencia"),
                        rs.getString("mtc_clm_nro_celular"), 
                        rs.getString("mtc_clm_email_contacto"),                               
                        rs.getString("mtc_clm_descripcion_contacto"),
                        btn_revisar
                    });
                }
        } catch (SQLException ex) {
            // After logging, execution continues with whatever rows were added before the failure.
            Logger.getLogger(Mtc_tbl_contactos_de_emergencia_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            // Safe to close before the table is shown, because each row's values were already
            // copied into the model.
            conexion.cerrarConexion();
        }
        // The model swap and layout run later on the event thread, so the method returns before
        // the table changes. The widths follow setModel because setModel rebuilds the columns.
        SwingUtilities.invokeLater(() -> {
                tabla.setModel(dtm);
                tabla.setRowHeight(25);
                tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                TableColumnModel mc = tabla.getColumnModel();
                // Column 0 (the id) gets zero min, max and preferred width, which hides it while
                // keeping it in the model.
                mc.getColumn(0).setMinWidth(0);
                mc.getColumn(0).setMaxWidth(0); 
                mc.getColumn(0).setPreferredWidth(0);
            
                mc.getColumn(1).setPreferredWidth(300);
                mc.getColumn(2).setPreferredWidth(90);
                mc.getColumn(3).setPreferredWidth(300);
            
                // The description in column 4 is hidden the same way, even though it is loaded
                // into the model.
                mc.getColumn(4).setMinWidth(0);
                mc.getColumn(4).setMaxWidth(0);
                mc.getColumn(4).setPreferredWidth(0);
            
                // A narrow column sized for the icon label.
                mc.getColumn(5).setPreferredWidth(24);
        });
    }

}
