/*
 * Fills Swing tables with rows from the task query. Each public method opens the shared connection
 * and asks Mtc_tbl_tareas_Banco.resultsetTareas for rows matching the given Mtc_tbl_tareas. It
 * copies every row into a read-only DefaultTableModel, closes the result set and connection, and
 * only then installs the model on the JTable. tbl_usuarios shows a user list with only the name
 * visible, while tbl_tareas and tbl_tareas_hechas show tasks with many zero-width columns whose
 * data stays in the model, plus one or two icon cells. Column widths are applied after setModel
 * because, with JTable's default autoCreateColumnsFromModel, a new model rebuilds the columns; the
 * two task methods hand that step to the Event Dispatch Thread.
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

public class Mtc_tbl_tareas_Modelo {
    
    /**
     * Shared by all three methods; each call opens it, reads through getConexion, and closes it in
     * its finally block, so establecerConexion must run before getConexion within the same call.
     */
    Mtc_clase_conexion conexion=new Mtc_clase_conexion();
    
    /**
     * Reads the same resultsetTareas call as the task tables, so the query selected by m must
     * return the labels mtc_clm_id_usuario, nombre and mtc_clm_email. A missing label makes getInt
     * or getString throw SQLException, which is logged, and the table still receives whatever rows
     * were copied before the failure.
     */
    public void tbl_usuarios(JTable tabla, Mtc_tbl_tareas m){
    
        Mtc_clase_control_jtable.preferencias(tabla);
        
        // Every cell is read-only, so a double click selects a row instead of opening an editor.
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row,int column){
                return false; 
            }     
        };
        dtm.setColumnIdentifiers(new Object[]{"ID","LISTA USUARIOS","CORREO"});
        Mtc_tbl_tareas_Banco mb=new Mtc_tbl_tareas_Banco();
        // The connection is opened before the query and closed in the finally block even when the
        // query or a row read throws.
        conexion.establecerConexion();
        ResultSet rs = null;
        
        try {
            rs=mb.resultsetTareas(conexion.getConexion(),m);

            while(rs.next()) 
            {
                // For an SQL NULL, getInt yields 0 and getString yields null, so a NULL id shows
                // up as 0 in the hidden column.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_usuario"),
                    rs.getString("nombre"),
                    rs.getString("mtc_clm_email"),
                });
            
            }
        } catch (SQLException ex) {
            // The exception is only logged; execution continues to setModel, so a failed query
            // leaves the table with an empty or partial model rather than its previous contents.
            Logger.getLogger(Mtc_tbl_tareas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
            // rs stays null when resultsetTareas itself threw, so close is only attempted on a
            // result set that was obtained.
            if (rs != null) 
                try {
                    rs.close();
            } catch (SQLException ex) { 
                Logger.getLogger(Mtc_tbl_tareas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Closed after the result set, since the rows are read through this connection.
            conexion.cerrarConexion();
        }
        // The widths below are set after this call because the new model replaces the column
        // objects; widths set earlier would be lost.
        tabla.setModel(dtm);
        tabla.setRowHeight(25); 
        // With auto-resize off, the preferred widths are used as given instead of being stretched
        // to fill the table width.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel tcm = tabla.getColumnModel();
        // setMinWidth(0) must come before setMaxWidth(0): TableColumn.setMaxWidth never goes below
        // the current minimum (15 by default), so the reverse order would leave a 15-pixel column.
        // The id stays readable through the model's getValueAt(row, 0).
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(300);

        // The email column is hidden the same way, leaving only the name column visible at 300
        // pixels.
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
                
    }
    
    /**
     * Builds the 27-column task table. Columns 1–8 are visible, and columns 0 and 9–26 hold data
     * at zero width.
     */
    public void tbl_tareas(JTable tabla,Mtc_tbl_tareas m){
        // DefaultTableModel reports Object.class for every column, so this renderer is used for
        // every cell, including the JLabel placed in column 8.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_tareas_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        // A single label instance is placed in every row's column 8, so any change made to it
        // later shows in all rows at once.
        JLabel btn_revisar=new JLabel();
        btn_revisar.setName("revisar");         
        // getResource returns null when the icon is not on the classpath, and ImageIcon then
        // throws a NullPointerException, so the image under /Recursos must be packaged with the
        // classes.
        ImageIcon icono_revisar=new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar tarea");
        
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row,int column){
                return false; 
            }     
        };
        // Header position equals column index, for example 8 is the blank icon column, 18 is
        // IDE_CLI_FACTURA and 26 is ID RESPONSALE TAREA. The row array below must keep the same
        // length and order.
        dtm.setColumnIdentifiers(new Object[]{"ID","F. REGISTRO","DESCRIPCIÓN","F. ENTREGA","DE","PARA","CLIENTE","ESTADO","","CREADO POR NOMBRE COMPLETO","ASIGNADO A NOMBRE COMPLETO","NRO_ESCRITURA","IDENTIFICACION_CLIENTE","TELEFONO_CLIENTE","EMAIL_CLIENTE","DIRECCION_CLIENTE","MOTIVO PETICION","NRO COPIAS","IDE_CLI_FACTURA","NOMBRE_CLI_FACTURA","TELF_CLI_FACTURA","EMAIL_CLI_FACTURA","DIR_CLI_FACTURA","NRO_FACTURA","FECHA_EMISION","CLAVE_ACCESO","ID RESPONSALE TAREA"});
        Mtc_tbl_tareas_Banco mb=new Mtc_tbl_tareas_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        
        try {
            rs=mb.resultsetTareas(conexion.getConexion(),m);
            
            while(rs.next()) 
            {
                // Column 3 goes through fechaEntrega, so it holds either the text read from the
                // database or the no-date label.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_tarea"),
                    rs.getString("mtc_clm_fecha_registro"),
                    rs.getString("mtc_clm_descripcion"),
                    fechaEntrega(rs.getString("mtc_clm_fecha_entrega")),
                    rs.getString("creado_por"),
                    rs.getString("asignado_a"),
                    rs.getString("mtc_clm_nombre_cliente"),
                    rs.getString("estado"),
                    btn_revisar,
                    rs.getString("creado_por_nombre_completo"),
                    rs.getString("asignado_a_nombre_completo"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_identificacion_cliente"),
                    rs.getString("mtc_clm_telefono_cliente"),
                    rs.getString("mtc_clm_email_cliente"),
                    rs.getString("mtc_clm_direccion_cliente"),
                    rs.getString("mtc_clm_motivo_peticion"),
                    rs.getString("mtc_clm_nro_copias"),
                    rs.getString("mtc_clm_identificacion_cliente_factura"),
                    rs.getString("mtc_clm_nombre_cliente_factura"),
                    rs.getString("mtc_clm_telefono_cliente_factura"),
                    rs.getString("mtc_clm_email_cliente_factura"),
                    rs.getString("mtc_clm_direccion_cliente_factura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getInt("mtc_clm_id_responsable"),
                });
            
            }
        } catch (SQLException ex) {
            // As in tbl_usuarios, a failure is only logged, and the partially filled model is
            // still installed below.
            Logger.getLogger(Mtc_tbl_tareas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
            if (rs != null) 
                try {
                    rs.close();
            } catch (SQLException ex) { 
                Logger.getLogger(Mtc_tbl_tareas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            }
            conexion.cerrarConexion();
        }
        
        // The model swap and width settings are queued onto the Event Dispatch Thread. This method
        // therefore returns before the table changes, and a caller reading tabla.getModel() right
        // afterwards still sees the old model. The query itself runs on the calling thread, and
        // dtm is not touched again by it after this hand-off.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25); 
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TableColumnModel tcm = tabla.getColumnModel();
            // Same zero-width pattern as in tbl_usuarios, with min set before max, hiding column 0
            // here and columns 9 to 26 below.
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(90);
            tcm.getColumn(2).setPreferredWidth(300);
            tcm.getColumn(3).setPreferredWidth(90);
            tcm.getColumn(4).setPreferredWidth(50);
            tcm.getColumn(5).setPreferredWidth(50);
            tcm.getColumn(6).setPreferredWidth(250);
            tcm.getColumn(7).setPreferredWidth(90);
            // 24 pixels fits the 14-pixel icon in the blank-header column 8.
            tcm.getColumn(8).setPreferredWidth(24);
            tcm.getColumn(9).setMinWidth(0);
            tcm.getColumn(9).setMaxWidth(0);
            tcm.getColumn(9).setPreferredWidth(0);
            tcm.getColumn(10).setMinWidth(0);
            tcm.getColumn(10).setMaxWidth(0);
            tcm.getColumn(10).setPreferredWidth(0);
            tcm.getColumn(11).setMinWidth(0);
            tcm.getColumn(11).setMaxWidth(0);
            tcm.getColumn(11).setPreferredWidth(0);
            tcm.getColumn(12).setMinWidth(0);
            tcm.getColumn(12).setMaxWidth(0);
            tcm.getColumn(12).setPreferredWidth(0);
            tcm.getColumn(13).setMinWidth(0);
            tcm.getColumn(13).setMaxWidth(0);
            tcm.getColumn(13).setPreferredWidth(0);
            tcm.getColumn(14).setMinWidth(0);
            tcm.getColumn(14).setMaxWidth(0);
            tcm.getColumn(14).setPreferredWidth(0);
            tcm.getColumn(15).setMinWidth(0);
            tcm.getColumn(15).setMaxWidth(0);
            tcm.getColumn(15).setPreferredWidth(0);
            tcm.getColumn(16).setMinWidth(0);
            tcm.getColumn(16).setMaxWidth(0);
            tcm.getColumn(16).setPreferredWidth(0);
            tcm.getColumn(17).setMinWidth(0);
            tcm.getColumn(17).setMaxWidth(0);
            tcm.getColumn(17).setPreferredWidth(0);
            tcm.getColumn(18).setMinWidth(0);
            tcm.getColumn(18).setMaxWidth(0);
            tcm.getColumn(18).setPreferredWidth(0);
            tcm.getColumn(19).setMinWidth(0);
            tcm.getColumn(19).setMaxWidth(0);
            tcm.getColumn(19).setPreferredWidth(0);
            tcm.getColumn(20).setMinWidth(0);
            tcm.getColumn(20).setMaxWidth(0);
            tcm.getColumn(20).setPreferredWidth(0);
            tcm.getColumn(21).setMinWidth(0);
            tcm.getColumn(21).setMaxWidth(0);
            tcm.getColumn(21).setPreferredWidth(0);
            tcm.getColumn(22).setMinWidth(0);
            tcm.getColumn(22).setMaxWidth(0);
            tcm.getColumn(22).setPreferredWidth(0);
            tcm.getColumn(23).setMinWidth(0);
            tcm.getColumn(23).setMaxWidth(0);
            tcm.getColumn(23).setPreferredWidth(0);
            tcm.getColumn(24).setMinWidth(0);
            tcm.getColumn(24).setMaxWidth(0);
            tcm.getColumn(24).setPreferredWidth(0);
            tcm.getColumn(25).setMinWidth(0);
            tcm.getColumn(25).setMaxWidth(0);
            tcm.getColumn(25).setPreferredWidth(0);
            tcm.getColumn(26).setMinWidth(0);
            tcm.getColumn(26).setMaxWidth(0);
            tcm.getColumn(26).setPreferredWidth(0);
            
        });
    }
    
    /**
     * Any other value is returned unchanged. The literal is the receiver of equals, so a null
     * argument gives false there instead of throwing, and the null check that follows then catches
     * it.
     */
    private String fechaEntrega(String fecha){
        //una fecha nula o la fecha cero "0000-00-00" se muestra como sin fecha de entrega
        if ("0000-00-00".equals(fecha) || fecha == null) {
            fecha = "SIN FECHA DE ENTREGA";
        }
        
        return fecha;
    
    }
    /**
     * Same task table as tbl_tareas, plus a delete label inserted at column 18. Every invoice
     * column and the responsible id therefore shift one place to the right: IDE_CLI_FACTURA is
     * column 18 in tbl_tareas but 19 here, and ID RESPONSALE TAREA moves from 26 to 27. Code
     * reading cells by index must use the layout of the table it reads.
     */
    public void tbl_tareas_hechas(JTable tabla,Mtc_tbl_tareas m){
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_tareas_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        JLabel btn_revisar=new JLabel();
        btn_revisar.setName("revisar");         
        ImageIcon icono_revisar=new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar tarea");
        
        // Like btn_revisar, one shared instance appears in every row, here in column 18, and it is
        // told apart from the review label only by its name and icon.
        JLabel btn_eliminar=new JLabel();
        btn_eliminar.setName("eliminar");         
        ImageIcon icono_eliminar=new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_eliminar);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Eliminar registro");
        
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row,int column){
                return false; 
            }     
        };
        // 28 headers, with blank ones at 8 and 18 for the two icon columns; the row array below
        // must match this length and order.
        dtm.setColumnIdentifiers(new Object[]{"ID","F. REGISTRO","DESCRIPCIÓN","F. ENTREGA","DE","PARA","CLIENTE","ESTADO","","CREADO POR NOMBRE COMPLETO","ASIGNADO A NOMBRE COMPLETO","NRO_ESCRITURA","IDENTIFICACION_CLIENTE","TELEFONO_CLIENTE","EMAIL_CLIENTE","DIRECCION_CLIENTE","MOTIVO PETICION","NRO COPIAS","","IDE_CLI_FACTURA","NOMBRE_CLI_FACTURA","TELF_CLI_FACTURA","EMAIL_CLI_FACTURA","DIR_CLI_FACTURA","NRO_FACTURA","FECHA_EMISION","CLAVE_ACCESO","ID RESPONSALE TAREA"});
        Mtc_tbl_tareas_Banco mb=new Mtc_tbl_tareas_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        
        try {
            rs=mb.resultsetTareas(conexion.getConexion(),m);
            
            while(rs.next()) 
            {
                // The btn_eliminar entry in this array is what occupies index 18, between the copy
                // count and the invoice identification.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_tarea"),
                    rs.getString("mtc_clm_fecha_registro"),
                    rs.getString("mtc_clm_descripcion"),
                    fechaEntrega(rs.getString("mtc_clm_fecha_entrega")),
                    rs.getString("creado_por"),
                    rs.getString("asignado_a"),
                    rs.getString("mtc_clm_nombre_cliente"),
                    rs.getString("estado"),
                    btn_revisar,
                    rs.getString("creado_por_nombre_completo"),
                    rs.getString("asignado_a_nombre_completo"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_identificacion_cliente"),
                    rs.getString("mtc_clm_telefono_cliente"),
                    rs.getString("mtc_clm_email_cliente"),
                    rs.getString("mtc_clm_direccion_cliente"),
                    rs.getString("mtc_clm_motivo_peticion"),
                    rs.getString("mtc_clm_nro_copias"),
                    btn_eliminar,
                    rs.getString("mtc_clm_identificacion_cliente_factura"),
                    rs.getString("mtc_clm_nombre_cliente_factura"),
                    rs.getString("mtc_clm_telefono_cliente_factura"),
                    rs.getString("mtc_clm_email_cliente_factura"),
                    rs.getString("mtc_clm_direccion_cliente_factura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getInt("mtc_clm_id_responsable"),
                });
            
            }
        } catch (SQLException ex) {
            // As in the other methods, the error is logged and the partial model is still
            // installed.
            Logger.getLogger(Mtc_tbl_tareas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
            if (rs != null) 
                try {
                    rs.close();
            } catch (SQLException ex) { 
                Logger.getLogger(Mtc_tbl_tareas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            }
            conexion.cerrarConexion();
        }
        
        // Queued onto the Event Dispatch Thread exactly as in tbl_tareas, so the table updates
        // after this method returns.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25); 
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TableColumnModel tcm = tabla.getColumnModel();
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(90);
            tcm.getColumn(2).setPreferredWidth(300);
            tcm.getColumn(3).setPreferredWidth(90);
            tcm.getColumn(4).setPreferredWidth(50);
            tcm.getColumn(5).setPreferredWidth(50);
            tcm.getColumn(6).setPreferredWidth(250);
            tcm.getColumn(7).setPreferredWidth(90);
            tcm.getColumn(8).setPreferredWidth(24);
            tcm.getColumn(9).setMinWidth(0);
            tcm.getColumn(9).setMaxWidth(0);
            tcm.getColumn(9).setPreferredWidth(0);
            tcm.getColumn(10).setMinWidth(0);
            tcm.getColumn(10).setMaxWidth(0);
            tcm.getColumn(10).setPreferredWidth(0);
            tcm.getColumn(11).setMinWidth(0);
            tcm.getColumn(11).setMaxWidth(0);
            tcm.getColumn(11).setPreferredWidth(0);
            tcm.getColumn(12).setMinWidth(0);
            tcm.getColumn(12).setMaxWidth(0);
            tcm.getColumn(12).setPreferredWidth(0);
            tcm.getColumn(13).setMinWidth(0);
            tcm.getColumn(13).setMaxWidth(0);
            tcm.getColumn(13).setPreferredWidth(0);
            tcm.getColumn(14).setMinWidth(0);
            tcm.getColumn(14).setMaxWidth(0);
            tcm.getColumn(14).setPreferredWidth(0);
            tcm.getColumn(15).setMinWidth(0);
            tcm.getColumn(15).setMaxWidth(0);
            tcm.getColumn(15).setPreferredWidth(0);
            tcm.getColumn(16).setMinWidth(0);
            tcm.getColumn(16).setMaxWidth(0);
            tcm.getColumn(16).setPreferredWidth(0);
            tcm.getColumn(17).setMinWidth(0);
            tcm.getColumn(17).setMaxWidth(0);
            tcm.getColumn(17).setPreferredWidth(0);
            // Column 18 gets only a preferred width, leaving it visible at 24 pixels for the
            // delete icon, matching column 8.
            tcm.getColumn(18).setPreferredWidth(24);
            tcm.getColumn(19).setMinWidth(0);
            tcm.getColumn(19).setMaxWidth(0);
            tcm.getColumn(19).setPreferredWidth(0);
            tcm.getColumn(20).setMinWidth(0);
            tcm.getColumn(20).setMaxWidth(0);
            tcm.getColumn(20).setPreferredWidth(0);
            tcm.getColumn(21).setMinWidth(0);
            tcm.getColumn(21).setMaxWidth(0);
            tcm.getColumn(21).setPreferredWidth(0);
            tcm.getColumn(22).setMinWidth(0);
            tcm.getColumn(22).setMaxWidth(0);
            tcm.getColumn(22).setPreferredWidth(0);
            tcm.getColumn(23).setMinWidth(0);
            tcm.getColumn(23).setMaxWidth(0);
            tcm.getColumn(23).setPreferredWidth(0);
            tcm.getColumn(24).setMinWidth(0);
            tcm.getColumn(24).setMaxWidth(0);
            tcm.getColumn(24).setPreferredWidth(0);
            tcm.getColumn(25).setMinWidth(0);
            tcm.getColumn(25).setMaxWidth(0);
            tcm.getColumn(25).setPreferredWidth(0);
            tcm.getColumn(26).setMinWidth(0);
            tcm.getColumn(26).setMaxWidth(0);
            tcm.getColumn(26).setPreferredWidth(0);
            // Column 27 exists only in this layout, and this zero-width setting hides the
            // responsible id that tbl_tareas keeps at 26.
            tcm.getColumn(27).setMinWidth(0);
            tcm.getColumn(27).setMaxWidth(0);
            tcm.getColumn(27).setPreferredWidth(0);
            
        });
    }
    
}
