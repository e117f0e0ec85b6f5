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

/**
 * Fills Swing tables with marginación data read through Mtc_tbl_marginacion_Banco. Each method
 * sets the renderer and builds a read-only DefaultTableModel, then opens the shared conexion and
 * copies every query row into the model. In finally it closes the ResultSet and the connection,
 * and only then installs the model and sizes the columns. A failed query is logged, and the table
 * still gets the model with whatever rows were copied, possibly none. The first column holds the
 * marginación id at zero width and the last columns hold icon labels.
 */
public class Mtc_tbl_marginacion_Modelo {
    
    /**
     * Opened and closed again by each table method, so no connection stays open between calls.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    boolean flag;
    
    
    //=== METODO PARA TABLA DE MARGINACIONES ====//
    public void tbl_marginaciones(JTable tabla, Mtc_tbl_marginacion m){
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_marginacion_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        //==== para crear click en iconos de la tabla =====//
        JLabel btn_revisar = new JLabel();
        // The same JLabel object fills the icon column of every row, so any change to it shows in
        // all rows at once.
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar Marginación");
        
        //======== para annadir la tabla =======//
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {return false;}
        };
        
        dtm.setColumnIdentifiers(new Object[]{"ID", "MARGINACIÓN", ""});
        
        
        Mtc_tbl_marginacion_Banco mb = new Mtc_tbl_marginacion_Banco();
        
        conexion.establecerConexion();
        ResultSet rs = null;
        
        try {
            
            // Each row must carry mtc_clm_id_marginacion and mtc_clm_margen, or the getter throws
            // and the loop stops with the rows read so far.
            rs = mb.consultar_Marginacion(conexion.getConexion(), m);
            
            while (rs.next()) {  
                
                dtm.addRow(new Object[]{rs.getInt("mtc_clm_id_marginacion"),
                    rs.getString("mtc_clm_margen"),
                    btn_revisar});
            }
            
        } catch (SQLException ex) {
            Logger.getLogger("Marg1: " + Mtc_tbl_marginacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            if(rs != null){
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger("Marg2: " + Mtc_tbl_marginacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Closed even after a failure, and the rows are already copied into dtm, so the model
            // stays usable without the connection.
            conexion.cerrarConexion();
        }
        
        // setModel rebuilds the column model from the new model, so widths and renderers must be
        // applied after it.
        tabla.setModel(dtm);
        
        //************* Para ajustar el tamaño **************************//
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setRowHeight(20000);
        
        TableColumnModel mc = tabla.getColumnModel();
        
        // Zero minimum, maximum and preferred widths hide the id column while keeping the id in
        // the model for lookups by row.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        
        mc.getColumn(1).setPreferredWidth(224);
        // A column renderer takes precedence over the default renderer set at the start, so only
        // the margin text uses TextAreaCellRenderer.
        mc.getColumn(1).setCellRenderer(new TextAreaCellRenderer()); // para la celda de margen
        
        mc.getColumn(2).setPreferredWidth(24);
        
    }
    //======= METODO PARA TABLA DE MARGINACIONES RECIENTES ====//
    public void tbl_lista_marginaciones_recientes(JTable tabla, Mtc_tbl_marginacion m){
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_marginacion_Render());
        
        
        //===== iconos de la tabla ========//
        JLabel btn_revisar = new JLabel();
        // Named marginar, while btn_editar below is named editar, so the two icon labels differ by
        // name as well as by icon.
        btn_revisar.setName("marginar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Agregar margen");
        
        //===== iconos de la tabla ========//
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon icono_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(icono_editar);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar margen");
        
        //======== para annadir la tabla =======//
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {return false;}
        };
        
        dtm.setColumnIdentifiers(new Object[]{"ID","F. EMISION", "NRO ESCRITURA", "NRO FACTURA", "MARGEN", "", ""});
        
        
        Mtc_tbl_marginacion_Banco mb = new Mtc_tbl_marginacion_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        
        try {
            
            // The margen column arrives already coalesced to an empty string, and for an invoice
            // with no marginación the null id is read by getInt as 0.
            rs = mb.consulta_Lista_Marginaciones(conexion.getConexion(), m);
            
            while (rs.next()) {  
                
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_marginacion"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("margen"),
                    btn_revisar,
                    btn_editar});
            }
            
        } catch (SQLException ex) {
            Logger.getLogger("Lista_1: " + Mtc_tbl_marginacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            if(rs != null){
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger("Lista_2: " + Mtc_tbl_marginacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }
        
        tabla.setModel(dtm);
        
        // With auto-resize off the preferred widths below are kept, so the visible columns add up
        // to 75+110+110+360+24+24 = 703 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel mc = tabla.getColumnModel();
        
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        
        mc.getColumn(1).setPreferredWidth(75);
        mc.getColumn(2).setPreferredWidth(110);
        mc.getColumn(3).setPreferredWidth(110);
        mc.getColumn(4).setPreferredWidth(360);
        mc.getColumn(4).setCellRenderer(new TextAreaCellRenderer()); // para la celda de margen
        mc.getColumn(5).setPreferredWidth(24);
        mc.getColumn(6).setPreferredWidth(24);
    }

}
