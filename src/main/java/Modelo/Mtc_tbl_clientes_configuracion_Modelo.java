/*
 * Fills a Swing table with the current notary's client configurations, read through listar. It
 * installs Default_Renderer and shared preferences, builds a model whose cells cannot be edited,
 * adds one row per record with two action buttons, then sets column widths and hides the ID
 * column.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_clientes_configuracion_Modelo {
        
    /**
     * Supplies the configure and delete button values placed in the last two columns of each row.
     */
    Acciones btn = new Acciones();
        
    public void tablaClientesConfiguracion(JTable tabla) throws SQLException{
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel(){ 
        public boolean isCellEditable(int row, int column){
                return false;
            }
        };
        // Eight headers; the two blank ones are the button columns, and their order has to match
        // the row array and the column indexes 0 to 7 below.
        dtm.setColumnIdentifiers(new Object[]{"ID", "IDENTIFICACIÓN", "RAZÓN SOCIAL", "COD SRI", "FORMA DE PAGO POR DEFECTO", "AUTORIZACIÓN SRI", "", ""});
        Mtc_tbl_clientes_configuracion_Banco mb = new Mtc_tbl_clientes_configuracion_Banco();
        // An SQLException here leaves the table's previous model in place, because setModel runs
        // only after loading, although the renderer and preferences are already applied.
        List<Mtc_tbl_clientes_configuracion> lista = mb.listar();
        lista.forEach((l) -> dtm.addRow(new Object[] {      
            l.getMtc_clm_id(), 
            l.getMtc_clm_identificacion_com(),  
            l.getMtc_clm_razon_social_com(),
            l.getMtc_clm_cod_sri(),
            l.getMtc_clm_tipo_forma_de_pago(),  
            (l.getMtc_clm_autorizacion_automanica()) ? "Automática" : "Manual",
            btn.btnConfigurar(), btn.btnEliminar()      
        }));
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        TableColumnModel cm = tabla.getColumnModel();
        // Setting max, min and preferred width to 0 hides the ID from view while keeping it in the
        // model, where column 0 still holds each row's id.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(110);
        cm.getColumn(2).setPreferredWidth(400);
        cm.getColumn(3).setPreferredWidth(80);
        cm.getColumn(4).setPreferredWidth(300);
        cm.getColumn(5).setPreferredWidth(120);
        cm.getColumn(6).setPreferredWidth(24);
        cm.getColumn(7).setPreferredWidth(24);
    }
    
}
