/*
 * Fills Swing JTables with module lists. tbl_modulos_rol takes rows already loaded into a list of
 * string lists, while tbl_modulos_rol_seleccion queries all modules itself through
 * Mtc_tbl_modulos_usuario_Banco over the conexion field, opening it, reading the rows and closing
 * it in finally. Both methods use 25-pixel rows, turn auto-resize off and give the first column
 * zero width, so the module id stays in the model but is not shown.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_modulos_usuario_Modelo {
    
    /**
     * This field is reused across calls; tbl_modulos_rol_seleccion opens it before querying and
     * closes it in finally on each call.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    public void tbl_modulos_rol(JTable tabla, ArrayList<ArrayList<String>> matriz){
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel(){
        
            @Override
            public boolean isCellEditable(int row, int column){
                return false;
            }
        };
        
        dtm.setColumnIdentifiers(new Object []{"ID", "SISTEMA", "MODULO"});
        
        // Each inner list needs at least three entries (id, system, module). A shorter list throws
        // IndexOutOfBoundsException, and any entries past the third are ignored.
        for (int i = 0; i < matriz.size(); i++) {
            ArrayList<String> linea = matriz.get(i);
            dtm.addRow(new Object [] {linea.get(0), linea.get(1), linea.get(2)});
            
        }
        
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // Turning auto-resize off lets the preferred widths set below stand instead of being
        // stretched to fit the table width.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        // Setting the max, min and preferred widths all to 0 hides the ID column while keeping it
        // in the model.
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(160); 
        tcm.getColumn(2).setPreferredWidth(160);
        
    }
    
    /**
     * This is the per-column edit rule for the selection table: only column 3, the SELECCION
     * checkbox, can be changed.
     */
    private final boolean[] editable = {false, false, false, true};
    public void tbl_modulos_rol_seleccion(JTable tabla, Mtc_tbl_usuario m){
        
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm=new DefaultTableModel(new String [] {"ID", "SISTEMA", "MODULO", "SELECCION"}, 0){
            // Declaring column 3 as Boolean makes JTable render and edit it as a checkbox rather
            // than as text.
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Boolean.class
            };
            
            @Override
            public Class getColumnClass(int columnIndex){
                return types [columnIndex];
            }
            
            @Override
            public boolean isCellEditable(int row, int column) {
               return editable [column];
            }
        };
        
        Mtc_tbl_modulos_usuario_Banco mb = new Mtc_tbl_modulos_usuario_Banco();
        conexion.establecerConexion();
        try {
            // The try-with-resources closes the ResultSet before finally closes the connection it
            // came from. Every row starts with SELECCION set to false.
            try (ResultSet rs = mb.consultaModulosSeleccion(conexion.getConexion(), m)) {
                while (rs.next()) {
                    dtm.addRow(new Object [] {rs.getInt("mtc_clm_id_modulo"), rs.getString("mtc_clm_sistema"), 
                    rs.getString("mtc_clm_modulo"), false});
                }
            }
        } catch (SQLException ex) {
            // On a query error, the rows read so far stay in the model, and the table is still set
            // up below.
            Logger.getLogger(Mtc_tbl_modulos_usuario_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }
        
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(160); 
        tcm.getColumn(2).setPreferredWidth(160);
        tcm.getColumn(3).setPreferredWidth(80);
    }
    
}
