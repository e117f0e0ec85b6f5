/*
 * Builds the Swing tables listing actors involved in an event, one variant with a delete icon
 * column and a read-only review variant without it. Both variants store their model in the same
 * dtm_actores field, so add and remove act on whichever table was set up last.
 */
package Modelo;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_eventos_actores_involucrados_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * Replaced by each table builder; null until one runs, so the add and remove methods throw
     * NullPointerException before that.
     */
    DefaultTableModel dtm_actores;

    /**
     * Five columns: hidden id, document type, number, name, and a 24 px column for the trash icon.
     */
    public void tbl_actores_involucrados(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_eventos_de_riesgo_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        dtm_actores = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int colum) {
                return false;
            }
        };
        Object[] columna = {"ID", "TIPO DOC", "NRO. IDE", "NOMBRE", ""};
        dtm_actores.setColumnIdentifiers(columna);
        tabla.setModel(dtm_actores);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        // Columna ID oculta
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(65);
        tcm.getColumn(2).setPreferredWidth(90);
        tcm.getColumn(3).setPreferredWidth(225);
        tcm.getColumn(4).setPreferredWidth(24);
    }
    
    /**
     * Expects the five-column model from tbl_actores_involucrados; if the review model was set up
     * last, DefaultTableModel trims the row to its four columns and the trash label is dropped.
     */
    public void DTM_agregarActorInvolucrado(int id, String tipo, String ide, String nombre) {
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_revisar);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar item");
        Object[] fila = {id, tipo, ide, nombre, btn_eliminar};
        dtm_actores.addRow(fila);
    }

    /**
     * Model row index; out-of-range values throw ArrayIndexOutOfBoundsException, and the database
     * row is untouched.
     */
    public void DTM_eliminarActorInvolucrado(int fila) {
        dtm_actores.removeRow(fila);
    }

    /**
     * Same layout minus the icon column, for read-only review.
     */
    public void tbl_actores_involucrados_Revision(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_eventos_de_riesgo_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        dtm_actores = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int colum) {
                return false;
            }
        };
        Object[] columna = {"ID", "TIPO DOC", "NRO. IDE", "NOMBRE"};
        dtm_actores.setColumnIdentifiers(columna);
        tabla.setModel(dtm_actores);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        // Columna ID oculta
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(65);
        tcm.getColumn(2).setPreferredWidth(90);
        tcm.getColumn(3).setPreferredWidth(225);
    }

}
