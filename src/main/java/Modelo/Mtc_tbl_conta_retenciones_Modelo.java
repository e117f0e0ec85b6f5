/*
 * Builds and drives two Swing tables of retention lines, one for codes of type "RENTA" and one for
 * type "IVA", each with its own combo box, model and listener. detalleRetencionRenta or
 * detalleRetencionIVA must run first: it fills the combo, registers the recompute listener,
 * creates the six-column model and installs the combo as the column-1 editor. Until then dtm_renta
 * or dtm_iva is null, and the add and remove methods throw NullPointerException. Rows are added by
 * positioning the combo on a code and storing its selected item, so column 1 holds the combo's own
 * objects. Both models share col_editable and btn.
 */
package Modelo;

import Vista.JP_CONTA_Compras;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_retenciones_Modelo {
    DefaultTableModel dtm_renta;
    DefaultTableModel dtm_iva;
    /**
     * Only column 1, the retention code, is editable. Both models read this one array, so changing
     * it changes both tables, and its six entries must match the six columns.
     */
    private final boolean[] col_editable = new boolean[]{false, true, false, false, false, false};
    /**
     * The combo is both the column-1 editor and the lookup used when adding rows, so it holds the
     * selection shared by the editor, the listener and DTM_AgregarItem_ret_renta.
     */
    JComboBox<Object> jcbx_renta = new JComboBox<>();
    JComboBox<Object> jcbx_iva = new JComboBox<>();

    /**
     * Fills jcbx through listaATS_Retenciones with the given type and "DETALLE".
     * posicionComboCodRetencion expects index 0 to be a placeholder and later items to be
     * Mtc_tbl_sri_retenciones.
     */
    private void codigosCbx(JComboBox jcbx, String tipo) {
        Mtc_clase_control_jcbox ctrl = new Mtc_clase_control_jcbox();
        ctrl.listaATS_Retenciones(jcbx, tipo, "DETALLE");
    }

    /**
     * Supplies the object placed in column 4 of each added row.
     */
    Acciones btn = new Acciones();

    public void detalleRetencionRenta(JTable tbl) {
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        codigosCbx(jcbx_renta, "RENTA");
        // Recomputes the selected row from its base whenever the combo changes to the code that
        // row holds (the cell editor has just stored it); positioning the combo for another row
        // leaves it alone. It reads JP_CONTA_Compras.tblRetencionRenta rather than tbl, so tbl
        // must be that table. Column 0 must hold a numeric string, or parseDouble throws. Each
        // call adds one more listener.
        jcbx_renta.addActionListener(e -> {
            if (JP_CONTA_Compras.tblRetencionRenta.getRowCount() > 0) {
                Integer row = JP_CONTA_Compras.tblRetencionRenta.getSelectedRow();
                // The == test compares references, so it passes only when column 1 holds the very
                // object the combo has selected, as the cell editor and the add method store; an
                // equal but distinct object fails.
                if (row > -1 && JP_CONTA_Compras.tblRetencionRenta.getModel().getValueAt(row, 1) == jcbx_renta.getSelectedItem()) {
                    double sub = Double.parseDouble(JP_CONTA_Compras.tblRetencionRenta.getModel().getValueAt(row, 0).toString());
                    // For "Ninguno" the % and VALOR columns get the string "0", while the other
                    // branch stores Doubles, so these columns can hold either type.
                    if ("Ninguno".equals(jcbx_renta.getSelectedItem())) {
                        JP_CONTA_Compras.tblRetencionRenta.getModel().setValueAt("0", row, 2);
                        JP_CONTA_Compras.tblRetencionRenta.getModel().setValueAt("0", row, 3);
                    } else {
                        Mtc_tbl_sri_retenciones pRet = (Mtc_tbl_sri_retenciones) jcbx_renta.getSelectedItem();
                        double pRetValor = pRet.getMtc_clm_porcentaje();
                        // For example, a base of 1000 at 2 percent gives 1000 * 2 / 100 = 20.0
                        // before redondear is applied with 2.
                        double valor = Mtc_clase_calcular.redondear(sub * pRetValor / 100, 2);
                        JP_CONTA_Compras.tblRetencionRenta.getModel().setValueAt(pRetValor, row, 2);
                        JP_CONTA_Compras.tblRetencionRenta.getModel().setValueAt(valor, row, 3);
                    }
                }
            }
        });
        // Every column reports Object.class, so the Default_Renderer installed for Object above
        // applies to all six columns.
        dtm_renta = new DefaultTableModel() {
            Class[] types = new Class[]{
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return col_editable[column];
            }
        };
        // Column 4 holds the delete object from btn, and column 5 holds the account code, which
        // stays in the model though hidden below.
        dtm_renta.setColumnIdentifiers(new Object[]{"BASE", "CÓDIGO RETENCIÓN", "%", "VALOR", "", "COD CUENTA"});
        tbl.setModel(dtm_renta);
        tbl.setRowHeight(25);
        // With auto-resize off, the preferred widths set below are kept as given instead of being
        // stretched to the table width.
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(90);
        tcm.getColumn(1).setPreferredWidth(250);
        // Through this DefaultCellEditor an edit stores the combo's selected item object in column
        // 1, which the listener's reference test relies on.
        tcm.getColumn(1).setCellEditor(new DefaultCellEditor(jcbx_renta));
        tcm.getColumn(2).setPreferredWidth(60);
        tcm.getColumn(3).setPreferredWidth(90);
        tcm.getColumn(4).setPreferredWidth(24);
        // Setting max, min and preferred widths to zero hides column 5 while its value stays
        // readable from the model.
        tcm.getColumn(5).setMaxWidth(0);
        tcm.getColumn(5).setMinWidth(0);
        tcm.getColumn(5).setPreferredWidth(0);
    }

    /**
     * The combo is positioned first so that getSelectedItem puts the matching retention object in
     * column 1. Positioning fires the combo listener, which leaves a selected row holding another
     * code alone.
     */
    public void DTM_AgregarItem_ret_renta(String base, String codRetencion, String porcentaje, String valor, String codCuenta) {
        posicionComboCodRetencion(jcbx_renta, codRetencion);
        dtm_renta.addRow(new Object[]{
            base,
            jcbx_renta.getSelectedItem(),
            porcentaje,
            valor,
            btn.btnEliminar(),
            codCuenta
        });
    }

    /**
     * fila is a model index. The guard covers only the empty table, so an index outside the rows
     * still makes removeRow throw ArrayIndexOutOfBoundsException.
     */
    public void DTM_EliminarItem_ret_renta(int fila) {
        if (dtm_renta.getRowCount() > 0) {
            dtm_renta.removeRow(fila);
        }
    }

    /**
     * Mirrors detalleRetencionRenta for jcbx_iva, dtm_iva and JP_CONTA_Compras.tblRetencionIVA, so
     * tbl must be that table. It does not call Mtc_clase_control_jtable.preferencias.
     */
    public void detalleRetencionIVA(JTable tbl) {
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        codigosCbx(jcbx_iva, "IVA");
        // Each call adds one more listener. A non-numeric column 0 makes parseDouble throw.
        jcbx_iva.addActionListener(e -> {
            if (JP_CONTA_Compras.tblRetencionIVA.getRowCount() > 0) {
                Integer row = JP_CONTA_Compras.tblRetencionIVA.getSelectedRow();
                if (row > -1 && JP_CONTA_Compras.tblRetencionIVA.getModel().getValueAt(row, 1) == jcbx_iva.getSelectedItem()) {
                    double sub = Double.parseDouble(JP_CONTA_Compras.tblRetencionIVA.getModel().getValueAt(row, 0).toString());
                    if ("Ninguno".equals(jcbx_iva.getSelectedItem())) {
                        JP_CONTA_Compras.tblRetencionIVA.getModel().setValueAt("0", row, 2);
                        JP_CONTA_Compras.tblRetencionIVA.getModel().setValueAt("0", row, 3);
                    } else {
                        Mtc_tbl_sri_retenciones pRet = (Mtc_tbl_sri_retenciones) jcbx_iva.getSelectedItem();
                        double pRetValor = pRet.getMtc_clm_porcentaje();
                        double valor = Mtc_clase_calcular.redondear(sub * pRetValor / 100, 2);
                        JP_CONTA_Compras.tblRetencionIVA.getModel().setValueAt(pRetValor, row, 2);
                        JP_CONTA_Compras.tblRetencionIVA.getModel().setValueAt(valor, row, 3);
                    }
                }
            }
        });
        dtm_iva = new DefaultTableModel() {
            Class[] types = new Class[]{
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return col_editable[column];
            }
        };
        dtm_iva.setColumnIdentifiers(new Object[]{"BASE", "CÓDIGO RETENCIÓN", "%", "VALOR", "", "COD CUENTA"});
        tbl.setModel(dtm_iva);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(90);
        tcm.getColumn(1).setPreferredWidth(250);
        tcm.getColumn(1).setCellEditor(new DefaultCellEditor(jcbx_iva));
        tcm.getColumn(2).setPreferredWidth(60);
        tcm.getColumn(3).setPreferredWidth(90);
        tcm.getColumn(4).setPreferredWidth(24);
        tcm.getColumn(5).setMaxWidth(0);
        tcm.getColumn(5).setMinWidth(0);
        tcm.getColumn(5).setPreferredWidth(0);
    }

    /**
     * porcentaje and valor are stored as the given strings and are not recomputed here. Column 1
     * gets the combo's selected item, which is the placeholder when codRetencion matches nothing.
     */
    public void DTM_AgregarItem_ret_iva(String base, String codRetencion, String porcentaje, String valor, String codCuenta) {
        posicionComboCodRetencion(jcbx_iva, codRetencion);
        dtm_iva.addRow(new Object[]{
            base,
            jcbx_iva.getSelectedItem(),
            porcentaje,
            valor,
            btn.btnEliminar(),
            codCuenta
        });
    }

    public void DTM_EliminarItem_ret_iva(int fila) {
        if (dtm_iva.getRowCount() > 0) {
            dtm_iva.removeRow(fila);
        }
    }

    /**
     * Leaves the matching item selected. If cod matches nothing (an added row has ""), the
     * placeholder is selected. A null cod throws once a second item exists.
     */
    public void posicionComboCodRetencion(JComboBox jcbx, String cod) {
        // index 0 is the placeholder item, so the search starts at 1
        for (int i = 1; i < jcbx.getItemCount(); i++) {
            // The search selects each item in turn to read it. With codes at indexes 1 to 3 and a
            // match at 2, it selects 1, then 2, and returns with 2 selected. Each selection fires
            // the combo's listeners.
            jcbx.setSelectedIndex(i);
            // Every item from index 1 on must be a Mtc_tbl_sri_retenciones; any other type throws
            // ClassCastException.
            Mtc_tbl_sri_retenciones sr = (Mtc_tbl_sri_retenciones) jcbx.getSelectedItem();
            if(cod.equals(sr.getMtc_clm_cod_sri())){
                return;
            }
        }
        // This is reached only when nothing matched. An empty combo makes setSelectedIndex(0)
        // throw IllegalArgumentException.
        jcbx.setSelectedIndex(0);
    }
}
