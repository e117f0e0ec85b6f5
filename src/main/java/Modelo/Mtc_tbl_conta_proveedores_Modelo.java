/*
 * Fills Swing tables with provider data read through Mtc_tbl_conta_proveedores_Banco. Each method
 * replaces the table's model with a fresh non-editable DefaultTableModel and adds one row per
 * provider. It then sets the row height, turns off auto-resize and fixes the column widths,
 * keeping the provider id in a zero-width first column. One table lists a notaria's providers with
 * two action cells per row; the other shows name-search results with the provider codes instead.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_proveedores_Modelo {

    /**
     * Supplies the objects placed in the last two cells of every row built by tablaProveedores.
     */
    Acciones btn = new Acciones();

    /**
     * Shows the providers returned by listaProveedores for m, so an id of 0 in m lists the whole
     * notaria and a positive id shows only that provider.
     */
    public void tablaProveedores(JTable tabla, Mtc_tbl_conta_proveedores m) throws SQLException {

        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // No cell can be edited in place, whatever its row or column.
                return false;
            }
        };
        //      TITULO DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"ID", "IDENTIFICACIÓN", "RAZÓN SOCIAL", "NOMBRE COMERCIAL", "TELÉFONO", "", ""});
        Mtc_tbl_conta_proveedores_Banco mb = new Mtc_tbl_conta_proveedores_Banco();
        List<Mtc_tbl_conta_proveedores> proveedores = mb.listaProveedores(m);
        proveedores.forEach((p) -> {
            dtm.addRow(new Object[]{p.getMtc_clm_id(), p.getMtc_clm_ide(), p.getMtc_clm_razon_social(), p.getMtc_clm_nombre_comercial(), p.getMtc_clm_telefono(), btn.btnRevisar(), btn.btnEliminar()});
        });
        // Widths are set only after setModel, because installing a model rebuilds the table's
        // columns and would discard widths set earlier.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths below are kept as given instead of being
        // stretched to fill the table.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel cm = tabla.getColumnModel();

        // Setting min, max and preferred width to 0 hides the id column while its value stays in
        // the model, where it can still be read for a selected row.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);

        cm.getColumn(1).setPreferredWidth(100);
        cm.getColumn(2).setPreferredWidth(200);
        cm.getColumn(3).setPreferredWidth(200);
        cm.getColumn(4).setPreferredWidth(100);

        cm.getColumn(5).setPreferredWidth(24);
        cm.getColumn(6).setPreferredWidth(24);

    }

    /**
     * Shows the porNombre results for the razón social in m. Unlike tablaProveedores it sets no
     * default renderer, and it adds the three code columns in place of the action cells.
     */
    public void tablaFiltrarProveedor(JTable tabla, Mtc_tbl_conta_proveedores m) throws SQLException {

        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {

                return false;

            }
        };
        //      TITULO DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"ID", "IDENTIFICACIÓN", "RAZÓN SOCIAL", "NOMBRE COMERCIAL", "TELÉFONO", "COD SUSTENTO", "COD RET IVA BIENES", "COD RET IVA SERV"});
        Mtc_tbl_conta_proveedores_Banco mb = new Mtc_tbl_conta_proveedores_Banco();
        List<Mtc_tbl_conta_proveedores> proveedores = mb.porNombre(m);
        proveedores.forEach((p) -> {
            dtm.addRow(new Object[]{p.getMtc_clm_id(), p.getMtc_clm_ide(), p.getMtc_clm_razon_social(), p.getMtc_clm_nombre_comercial(), p.getMtc_clm_telefono(), p.getMtc_clm_cod_sustento(), p.getMtc_clm_cod_ret_iva_bienes(), p.getMtc_clm_cod_ret_iva_servicios()});
        });
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel cm = tabla.getColumnModel();

        // Same zero-width id column as in tablaProveedores, so code reading column 0 works the
        // same for both tables.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);

        cm.getColumn(1).setPreferredWidth(100);
        cm.getColumn(2).setPreferredWidth(200);
        cm.getColumn(3).setPreferredWidth(200);
        cm.getColumn(4).setPreferredWidth(100);
        cm.getColumn(5).setPreferredWidth(200);
        cm.getColumn(6).setPreferredWidth(200);
        cm.getColumn(7).setPreferredWidth(200);

    }

}
