package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Fills a JTable with a notaria's activities. Each call opens the connection held in conexion and
 * closes it in finally, even after a failure.
 */
public class Mtc_tbl_laft_actividades_economicas_Modelo {
    
    //Se instancia un objeto de tipo Mtc_clase_conexion a la clase Mtc_tbl_laft_actividades_economicas_Modelo.
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    //Se listan todas las actividades económicas registradas en el modulo correspondiente.  
    public void tbl_lista_actividades_economicas(JTable tabla, Mtc_tbl_laft_actividades_economicas actividad){
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_actividades_economicas_Render());
        
        //Se carga el método de propiedades o preferencias del JTable definido en la clase Mtc_clase_control_jtable.
        Mtc_clase_control_jtable.preferencias(tabla);
        
        //<editor-fold defaultstate="collapsed" desc="Se carga el ícono a utilizar en la columna eliminar de la tabla.">
        JLabel btn_eliminar = new JLabel();
        // This single JLabel instance is placed in the third cell of every row, so all rows share
        // it.
        btn_eliminar.setName("eliminar");
        ImageIcon icono_eliminar = new ImageIcon(
        getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_eliminar);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar");
        //</editor-fold>
        
        //Se define el DefaultTableModel no editable que se asignará a la tabla.
        DefaultTableModel dtm = new DefaultTableModel(){                    
            @Override
            public boolean isCellEditable(int row, int column) {
                // Every cell is read-only, so a click never opens a cell editor.
                return false;
            }
        };
        // Three columns: hidden id, description and delete icon. The column indices 0 to 2 used
        // below depend on this order.
        dtm.setColumnIdentifiers(new Object[]{
                    "ID","DESCRIPCIÓN",""});
        
        //Se instancia un objeto de tipo Mtc_tbl_laft_actividades_economicas_Banco
        Mtc_tbl_laft_actividades_economicas_Banco mb = new Mtc_tbl_laft_actividades_economicas_Banco();
        //Se carga el método de conexión a la base de datos.
        conexion.establecerConexion();
        ResultSet rs = null;
        // On SQLException the error is only logged, and the table still receives a model holding
        // whatever rows were read before the failure, possibly none.
        try {                
            //Carga el resultado de la lista de actividades económicas de la BDD.
            rs = mb.lista_ActividadesEconomicas(conexion.getConexion(), actividad);
            //Se recorre el resulSet i se carga cada item la tabla seleccionada.
            while (rs.next()) {                
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_actividad"),rs.getString("mtc_clm_descripcion_actividad"), btn_eliminar
                });
            }
            
        } catch (SQLException ex) {
            //Toma los errores emitidos en el resultSet i lo deriva a un controlador de excepciones.
            Logger.getLogger(Mtc_tbl_laft_actividades_economicas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally{
            //El método establece un cerrado seguro de la conexión.
            if (rs != null) {
                // A failure closing the ResultSet is logged so that cerrarConexion still runs
                // afterwards.
                try {
                    //Se cierra el resultset.
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_laft_actividades_economicas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //Se cierra la conexión.
            conexion.cerrarConexion();
        }        
        //Se asigna al JTable el modelo de la tabla armada en el proceso anterior.
        tabla.setModel(dtm);
        // setModel rebuilds the table's columns from the model, so row height and column widths
        // must be set after it.
        tabla.setRowHeight(25);
        //Se desactiva el resize de las columnas y se define uno nuevo.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //Función que define el comportamiento del tamaño de cada columna respecto a la tabla.
        TableColumnModel mc = tabla.getColumnModel();
        // Min, max and preferred widths are all set to 0 to hide the id column while its value
        // stays in the model. TableColumn's default minimum width is 15, so setting only the
        // preferred width would leave the column visible.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        // With auto-resize off, these preferred widths are the real widths: 290 + 24 = 314 px in
        // total.
        mc.getColumn(1).setPreferredWidth(290);
        mc.getColumn(2).setPreferredWidth(24);                                   
    }
    
    //Se filtran todas las actividades economicas segun caracteres ingresados por el usuario.
    public void tbl_lista_filtro_actividades_economicas(JTable tabla, Mtc_tbl_laft_actividades_economicas actividad){
        // Same layout as the full list but limited to descriptions containing the typed text. Both
        // methods must keep the same columns, because they share the renderer and the width
        // settings.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_actividades_economicas_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        //<editor-fold defaultstate="collapsed" desc="Se carga el ícono a utilizar en la columna eliminar de la tabla.">
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon icono_eliminar = new ImageIcon(
        getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_eliminar);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar");
        //</editor-fold>
        
        //Se define el DefaultTableModel no editable que se asignará a la tabla.
        DefaultTableModel dtm = new DefaultTableModel(){                    
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
                    "ID","DESCRIPCIÓN",""});
        
        //Se instancia un objeto de tipo Mtc_tbl_laft_actividades_economicas_Banco
        Mtc_tbl_laft_actividades_economicas_Banco mb = new Mtc_tbl_laft_actividades_economicas_Banco();
        //Se carga el método de conexión a la base de datos.
        conexion.establecerConexion();
        ResultSet rs = null;
        try {                
            //Carga el resultado de la lista de actividades económicas de la BDD.
            rs = mb.filtrar_ActividadesEconomicas(conexion.getConexion(), actividad);
            //Se recorre el resulSet i se carga cada item la tabla seleccionada.
            while (rs.next()) {                
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_actividad"),rs.getString("mtc_clm_descripcion_actividad"), btn_eliminar
                });
                
            }
            
        } catch (SQLException ex) {
            //Toma los errores emitidos en el resultSet i lo deriva a un controlador de excepciones.
            Logger.getLogger(Mtc_tbl_laft_actividades_economicas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally{
            //El método establece un cerrado seguro de la conexión.
            if (rs != null) {
                try {
                    //Se cierra el resultset.
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_laft_actividades_economicas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //Se cierra la conexión.
            conexion.cerrarConexion();
        }        
        //Se asigna al JTable el modelo de la tabla armada en el proceso anterior.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        //Se desactiva el resize de las columnas y se define uno nuevo.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //Función que define el comportamiento del tamaño de cada columna respecto a la tabla.
        TableColumnModel mc = tabla.getColumnModel();        
        // Hides the id column the same way as the full list; 0 is needed for all three widths.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(290);
        mc.getColumn(2).setPreferredWidth(24);                           
    }
    
}
