/*
 * Fills a JTable with one notaria's controls. Each method opens the shared connection, runs a
 * Banco query, copies every row into a new non-editable DefaultTableModel, and closes the
 * connection in finally before attaching the model. tblControl builds the main list with an edit
 * icon in the last column. The two selection variants show only the name and the coloured rating,
 * one fed by consultaControles and one by consultaControlesFiltro. Hidden columns are shrunk to
 * zero width rather than removed, so their values, such as the id, stay in the model.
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

public class Mtc_tbl_laft_controles_Modelo {

    /**
     * One connection holder per instance, reused by all three methods; each method opens it at the
     * start and closes it in finally, so no connection outlives a call.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tblControl(JTable tabla, Mtc_tbl_laft_controles m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_controles_Renderer());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        // A single label instance fills the last cell of every row, so any change to it shows in
        // all rows at once.
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(ico);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar control");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int colum) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "FACTOR", "NOMBRE CONTROL", "COLOR", "CALIFICACIÓN", ""});
        Mtc_tbl_laft_controles_Banco mb = new Mtc_tbl_laft_controles_Banco();
        conexion.establecerConexion();
        // The ResultSet is read to the end inside this try, before finally closes the connection
        // it depends on.
        try (ResultSet rs = mb.consultaControles(conexion.getConexion(), m)){
            while (rs.next()) {
                // toUpperCase throws NullPointerException on a null factor. That is not a
                // SQLException, so it leaves the method after finally closes the connection.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor").toUpperCase(),
                    rs.getString("mtc_clm_nombre_control"),
                    rs.getString("mtc_clm_color"),
                    rs.getString("calificacion"),
                    btn_editar
                });
            }
        } catch (SQLException e) {
            // On a query failure the error is logged and the method continues, so the table
            // receives the rows read so far, or none.
            Logger.getLogger(Mtc_tbl_laft_controles_Modelo.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            conexion.cerrarConexion();
        }
        // Cambiar estilo de las columnas después de que el modelo se haya configurado
        SwingUtilities.invokeLater(() -> {
            // The model and column setup run later on the Event Dispatch Thread. The indexes below
            // depend on the six column identifiers set above.
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);        
            TableColumnModel tcm = tabla.getColumnModel();
            // Zero minimum, maximum and preferred widths hide the id column while its value stays
            // in the model.
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(60);
            tcm.getColumn(2).setPreferredWidth(400);
            // The colour column is hidden the same way. Column 4 shows the rating through
            // Mtc_tbl_laft_controles_Renderer_Celda_Color, which picks its colour from a shared
            // static value, not from this column.
            tcm.getColumn(3).setMinWidth(0);
            tcm.getColumn(3).setMaxWidth(0);
            tcm.getColumn(3).setPreferredWidth(0);
            tcm.getColumn(4).setPreferredWidth(120);
            tcm.getColumn(4).setCellRenderer(new Mtc_tbl_laft_controles_Renderer_Celda_Color());
            tcm.getColumn(5).setPreferredWidth(24);
        });
    }

    /**
     * Loads the same rows as tblControl, with no edit icon and no preferencias call, and keeps the
     * factor as stored. The model is applied on the calling thread.
     */
    public void tblControlSeleccion(JTable tabla, Mtc_tbl_laft_controles m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_controles_Renderer());
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int colum) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "FACTOR", "NOMBRE CONTROL", "COLOR S.", "SOLIDEZ", "CALIFICACIÓN"});
        Mtc_tbl_laft_controles_Banco mb = new Mtc_tbl_laft_controles_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.consultaControles(conexion.getConexion(), m)){
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor"),
                    rs.getString("mtc_clm_nombre_control"),
                    rs.getString("mtc_clm_color"),
                    rs.getString("mtc_clm_solidez"),
                    rs.getString("calificacion")
                });
            }
        } catch (SQLException e) {
            Logger.getLogger(Mtc_tbl_laft_controles_Modelo.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            conexion.cerrarConexion();
        }
        // Cambiar estilo de las columnas después de que el modelo se haya configurado
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);        
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Factor, colour and solidez are all hidden, leaving the name and the rating as the only
        // visible columns.
        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);
        tcm.getColumn(2).setPreferredWidth(400);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
        tcm.getColumn(5).setPreferredWidth(120);
        tcm.getColumn(5).setCellRenderer(new Mtc_tbl_laft_controles_Renderer_Celda_Color());
    }
    
    /**
     * Works like tblControlSeleccion except that rows come from consultaControlesFiltro, so m must
     * carry a factor and a name fragment as well as the notaria.
     */
    public void tblControlSeleccionFiltro(JTable tabla, Mtc_tbl_laft_controles m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_controles_Renderer());
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int colum) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "FACTOR", "NOMBRE CONTROL", "COLOR S.", "SOLIDEZ", "CALIFICACIÓN"});
        Mtc_tbl_laft_controles_Banco mb = new Mtc_tbl_laft_controles_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.consultaControlesFiltro(conexion.getConexion(), m)){
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor"),
                    rs.getString("mtc_clm_nombre_control"),
                    rs.getString("mtc_clm_color"),
                    rs.getString("mtc_clm_solidez"),
                    rs.getString("calificacion")
                });
            }
        } catch (SQLException e) {
            Logger.getLogger(Mtc_tbl_laft_controles_Modelo.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            conexion.cerrarConexion();
        }
        // Cambiar estilo de las columnas después de que el modelo se haya configurado
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);        
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);
        tcm.getColumn(2).setPreferredWidth(400);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
        tcm.getColumn(5).setPreferredWidth(120);
        tcm.getColumn(5).setCellRenderer(new Mtc_tbl_laft_controles_Renderer_Celda_Color());
    }    
}
