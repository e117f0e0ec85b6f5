/*
 * Fills a Swing JTable with the veedores of one notaria. tbl_lista_veedores opens the conexion
 * field's connection and gets an open ResultSet from consultar_Lista_Veedores. It copies each row
 * into a read-only model with a trash-icon label in the last column, then closes the result set
 * and connection before installing the model and sizing the columns.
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

public class Mtc_tbl_laft_veedor_Modelo {    

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    //-------- FUNCION PARA LISTAR LOS VEEDORES EN UN JTABLE ---------
    public void tbl_lista_veedores(JTable tabla, Mtc_tbl_laft_veedor m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_veedor_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        // One JLabel instance is placed in the last cell of every row rather than one per row.
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon icono_eliminar = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_eliminar);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Eliminar");
        // Returning false keeps every cell, including the icon column, from being edited in place.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE", "EMAIL", ""
        });

        Mtc_tbl_laft_veedor_Banco mb = new Mtc_tbl_laft_veedor_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Lista_Veedores(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("id_veedor"), rs.getString("nombre"), rs.getString("email"), btn_eliminar});
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_veedor_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            // After a query failure the table still gets the model, holding whatever rows were
            // added before the error.
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de veedores.");
        }finally{
            if(rs != null){
                try{
                    rs.close();
                }catch(SQLException ex){
                    
                    Logger.getLogger(Mtc_tbl_laft_veedor_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // The result set is closed first because it reads from this connection.
            conexion.cerrarConexion();
        }
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // Zero min, max and preferred widths hide the ID column while its value stays in the
        // model.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(320);
        mc.getColumn(2).setPreferredWidth(320);
        mc.getColumn(3).setPreferredWidth(24);
    }
    //-------- FIN DE LA FUNCION PARA LISTAR LOS VEEDORES EN UN JTABLE ---------

}
