/*
 * Loads the payment rows for one access key through
 * Mtc_tbl_forma_de_pago_caja_Controlador.consultarFormaDePagoCaja, copies each row into a
 * read-only DefaultTableModel, installs that model on the caller's JTable, and then fixes the row
 * height and column widths. One method adds two extra columns filled from the Acciones field btn.
 * The other shows only ID, payment type and value, and it keeps the table's current default
 * renderer. Both hide the ID column by giving it zero width while keeping it in the model. On a
 * SQLException both log the error and still install an empty model.
 */
package Modelo;

import Controlador.Mtc_tbl_forma_de_pago_caja_Controlador;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_forma_de_pago_caja_Modelo {

    private static final Logger LOG = Logger.getLogger(Mtc_tbl_forma_de_pago_caja_Modelo.class.getName());

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * btnEditar and btnEliminar are each called once per row, so every row holds the objects
     * returned by its own pair of calls.
     */
    Acciones btn = new Acciones();

    /**
     * These are preferred widths for the visible columns. With auto-resize off, the editable
     * variant is 270 + 60 + 24 + 24 = 378 wide and the other variant is 270 + 60 = 330 wide.
     */
    int colFP = 270, colV = 60, colBtn = 24;

    public void tbl_forma_de_pago_caja_Modelo(JTable tabla, String claveAcceso) {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;// De esta forma no sera editable
            }
        };

        // These five identifiers fix the column indexes 0 to 4 used below, and each row array must
        // have the same length and order.
        dtm.setColumnIdentifiers(new Object[]{"ID", "FORMA DE PAGO", "VALOR", "", ""});

        try {
            List<Mtc_tbl_forma_de_pago_caja> lista = Mtc_tbl_forma_de_pago_caja_Controlador.consultarFormaDePagoCaja(claveAcceso);
            lista.forEach((fp) -> {
                dtm.addRow(new Object[]{fp.getMtc_clm_id(), fp.getMtc_clm_tipo_forma_de_pago(),
                    fp.getMtc_clm_valor_pagado(), btn.btnEditar(), btn.btnEliminar()});
            });

        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }
        // setModel rebuilds the column model from the new model's columns, so the width settings
        // below only hold if they come after this line.
        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        // With auto-resize off, the table keeps the preferred widths below instead of spreading
        // the space over all columns.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();

        // Setting the min, max and preferred width to 0 hides ID on screen, while getValueAt(row,
        // 0) still returns it.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);

        mc.getColumn(1).setPreferredWidth(colFP);
        mc.getColumn(2).setPreferredWidth(colV);
        mc.getColumn(3).setPreferredWidth(colBtn);
        mc.getColumn(4).setPreferredWidth(colBtn);
    }

    /**
     * This method fills the same query result into three columns only; unlike the method above, it
     * does not set Default_Renderer.
     */
    public void tbl_forma_de_pago_caja_Modelo_no_editable(JTable tabla, String claveAcceso) {
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;// De esta forma no sera editable
            }
        };

        dtm.setColumnIdentifiers(new Object[]{"ID", "FORMA DE PAGO", "VALOR"});

        try {
            List<Mtc_tbl_forma_de_pago_caja> lista = Mtc_tbl_forma_de_pago_caja_Controlador.consultarFormaDePagoCaja(claveAcceso);
            lista.forEach((fp) -> {
                dtm.addRow(new Object[]{fp.getMtc_clm_id(), fp.getMtc_clm_tipo_forma_de_pago(),
                    fp.getMtc_clm_valor_pagado()});
            });

        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }
        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();

        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);

        mc.getColumn(1).setPreferredWidth(colFP);
        mc.getColumn(2).setPreferredWidth(colV);
    }
}
