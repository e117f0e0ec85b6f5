/*
 * Fills a JTable with the SRI withholding codes that Mtc_tbl_sri_retenciones_Banco.listar returns
 * for the filter object m. Each method builds a fresh read-only DefaultTableModel, adds one row
 * per code, installs the model and then sets column widths. Widths must be set after setModel,
 * because installing a model rebuilds the column model. The first method adds an extra fifth
 * column and a renderer, and the selection variant leaves both out.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_sri_retenciones_Modelo {
    /**
     * Shared by every row of the first table: each row's last cell gets its own btn.btnEditar()
     * call.
     */
    Acciones btn = new Acciones();
    /**
     * Widths 0+100+600+100+24 add up to 824 pixels, and with AUTO_RESIZE_OFF these widths stay as
     * set instead of being stretched to the viewport.
     */
    public void tablaListaCodigosRetencionesSRI(JTable tabla, Mtc_tbl_sri_retenciones m) throws SQLException {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        
        // Overriding isCellEditable to return false stops in-place editing, so a double click
        // never changes the model's values.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The fifth header is empty because that column only holds the object from
        // btn.btnEditar().
        dtm.setColumnIdentifiers(new Object[]{
                    "ID", "CÓDIGO", "DESCRIPCIÓN", "PORCENTAJE", ""
        });

        Mtc_tbl_sri_retenciones_Banco mb = new Mtc_tbl_sri_retenciones_Banco();
        // One row is added per list element, so an empty list leaves a table with headers and no
        // rows.
        List<Mtc_tbl_sri_retenciones> codigos = mb.listar(m);

        codigos.forEach(c -> {
            dtm.addRow(new Object[]{
                        c.getMtc_clm_id(), c.getMtc_clm_cod_sri(), c.getMtc_clm_descripcion(), Double.valueOf(c.getMtc_clm_porcentaje()), btn.btnEditar()
            });
        });

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        // A width of 0 hides the ID column while its value stays in the model and can still be
        // read for a selected row.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(100);
        cm.getColumn(2).setPreferredWidth(600);
        cm.getColumn(3).setPreferredWidth(100);
        cm.getColumn(4).setPreferredWidth(24);
    }
    
    /**
     * Same query and row order as above, but it has no button column and keeps the table's current
     * default renderer, and its widths total 95+355+95 = 545 pixels.
     */
    public void tablaListaCodigosRetencionesSRI_Seleccion(JTable tabla, Mtc_tbl_sri_retenciones m) throws SQLException {
        Mtc_clase_control_jtable.preferencias(tabla);
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
                    "ID", "CÓDIGO", "DESCRIPCIÓN", "PORCENTAJE"
        });

        Mtc_tbl_sri_retenciones_Banco mb = new Mtc_tbl_sri_retenciones_Banco();
        List<Mtc_tbl_sri_retenciones> codigos = mb.listar(m);

        codigos.forEach(c -> {
            dtm.addRow(new Object[]{
                        c.getMtc_clm_id(), c.getMtc_clm_cod_sri(), c.getMtc_clm_descripcion(), Double.valueOf(c.getMtc_clm_porcentaje())
            });
        });

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(95);
        cm.getColumn(2).setPreferredWidth(355);
        cm.getColumn(3).setPreferredWidth(95);
    }
}
