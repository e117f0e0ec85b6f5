/*
 * Sets up the Swing table that edits purchase lines: detalleCompras builds a twelve-column
 * DefaultTableModel, attaches editors and widths, and must run before DTM_AgregarItem or
 * DTM_EliminarItem, which use the model it creates. Only UDM, CANT, COSTO and DSCTO are editable;
 * UDM uses a combo box of units and the numeric columns use text fields. The quantity cell turns
 * red when the unit is Unidad and the quantity has a decimal point. The last three columns stay in
 * the model but are shown at zero width.
 */
package Modelo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_compras_detalle_Modelo {

  DefaultTableModel dtm;
  /**
   * One flag per column index 0 to 11, read by isCellEditable; true only for 2 UDM, 3 CANT, 4
   * COSTO and 5 DSCTO.
   */
  private final boolean[] col_editable = new boolean[] {false, false, true, true, true, true, false, false, false, false, false, false};
  String[] u_medida = {"Unidad", "Libras", "Kilos"};
  /**
   * Serves both as the UDM cell editor and as the lookup in DTM_AgregarItem, so adding a row also
   * changes this combo's current selection.
   */
  JComboBox<String> jcbx = new JComboBox<>(u_medida);
  /**
   * This one document instance is set on the quantity, discount and cost fields alike.
   */
  StringOnlyDigitField doc = new StringOnlyDigitField();
  JTextField campoCantidad = new JTextField();
  JTextField campoDescuento = new JTextField();
  JTextField campoCosto = new JTextField();
  Acciones btn = new Acciones();

  public void detalleCompras(JTable table){
    table.setDefaultRenderer(Object.class, new Default_Renderer() );
    Mtc_clase_control_jtable.preferencias( table );
    campoCantidad.setDocument( doc );
    campoCantidad.addFocusListener( new FullSelectorListener() );
    campoDescuento.setDocument( doc );
    campoDescuento.addFocusListener( new FullSelectorListener() );
    campoCosto.setDocument( doc );
    campoCosto.addFocusListener( new FullSelectorListener() );
    // Replaces any earlier model, so calling detalleCompras again leaves the table with no rows.
    dtm = new DefaultTableModel(){
      Class[] types = new Class[] {
        Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
        };
      @Override
      public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
      }
      @Override
      public boolean isCellEditable(
        int row,
        int column
      ) {
        return col_editable[column];
      }
    };
    dtm.setColumnIdentifiers( new Object[]{"CÓDIGO", "PRODUCTO", "UDM", "CANT", "COSTO", "DSCTO", "IVA", "SUB T.", "", "NOMBRE CC", "TIPO GASTO", "COD RET"} );
    table.setModel( dtm );
    table.setRowHeight( 25 );
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumnModel tcm = table.getColumnModel();
    tcm.getColumn(0).setPreferredWidth(90); //CODIGO
    tcm.getColumn(1).setPreferredWidth(250); //PRODUCTO
    tcm.getColumn(2).setPreferredWidth(60); //UDM
    tcm.getColumn(2).setCellEditor(new DefaultCellEditor( jcbx ) );
    tcm.getColumn(3).setPreferredWidth(50); //CANT
    tcm.getColumn(3).setCellEditor(new DefaultCellEditor( campoCantidad ) );
    tcm.getColumn(3).setCellRenderer( new DefaultTableCellRenderer(){
      @Override
      public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column
      ) {
        // Example: UDM Unidad with CANT 2.5 paints red, Unidad with 2 paints white, Libras with
        // 2.5 paints white. Unidad with an empty quantity sets no colour, so the cell keeps
        // whatever this single shared renderer last used. A null UDM value throws here because
        // equals is called on it.
        if (
          table.getValueAt(
            row,
            2
          ).equals(
            "Unidad"
          ) &&
          !""
          .equals(
            table.getValueAt(
              row,
              3
            )
          )
        ) {
          if (
            table.getValueAt(
              row,
              3
            )
            .toString()
            .contains(
              "."
            )
          ) {
            setBackground(
              Color.red
            );
          } else {
            setBackground(
              Color.WHITE
            );
          }
        } else if (
          !table.getValueAt(
            row,
            2
          ).equals(
            "Unidad"
          )
        ) {
          setBackground(
            Color.WHITE
          );
        }
        // Called after setBackground because DefaultTableCellRenderer stores that colour as its
        // unselected background and applies it here; selected cells still get the selection
        // colour.
        super.getTableCellRendererComponent(
          table, value, isSelected, hasFocus, row, column
        );
        return this;
      }
    } );
    tcm.getColumn(4).setPreferredWidth(50); //COSTO
    tcm.getColumn(4).setCellEditor(new DefaultCellEditor( campoCosto ) );
    tcm.getColumn(5).setPreferredWidth(50); //DSCTO
    tcm.getColumn(5).setCellEditor(new DefaultCellEditor( campoDescuento ) );
    tcm.getColumn(6).setPreferredWidth(30); //IVA
    tcm.getColumn(7).setPreferredWidth(50); //SUB T.
    tcm.getColumn(8).setPreferredWidth(24); // BOTON ELIMINAR
    // Width 0 hides the column on screen while its value stays in the model and can still be read
    // back.
    tcm.getColumn(9).setMaxWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(9).setMinWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(9).setPreferredWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(10).setMaxWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(10).setMinWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(10).setPreferredWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(11).setMaxWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(11).setMinWidth(0); //OCULTAR COLUMNA
    tcm.getColumn(11).setPreferredWidth(0); //OCULTAR COLUMNA
  }

  /**
   * Moves the combo to the matching unit first, so the stored UDM is one of the combo's items;
   * column 8 holds the delete button from Acciones. Requires detalleCompras to have created dtm.
   */
  public void DTM_AgregarItem(String codCuenta, String producto, String u_m, String cantidad, String costo, String dscto, String iva, String subtotal, String nombrecc, String tipoGasto, String codRetRenta){
    posicionComboUnidadDeMedida(jcbx, u_m);
    dtm.addRow( new Object[]{codCuenta, producto, jcbx.getSelectedItem(), cantidad, costo, dscto, iva, subtotal, btn.btnEliminar(), nombrecc, tipoGasto, codRetRenta} );
  }

  /**
   * fila is a model row index; removeRow throws for an index outside the existing rows.
   */
  public void DTM_EliminarItem(int fila){
    dtm.removeRow( fila );
  }
  
  /**
   * Selects each item in turn and stops at the first whose text equals unidad, e.g. Libras stops
   * at index 1. With no match the last item stays selected (Kilos for the units combo); a null
   * unidad throws NullPointerException.
   */
  public void posicionComboUnidadDeMedida(
    JComboBox jcbx,
    String unidad
  ) {
    for (
      int i = 0;
      i <
      jcbx.getItemCount();
      i++
    ) {
      jcbx.setSelectedIndex(
        i
      );

      if (
        unidad.equals(
          jcbx.getSelectedItem()
          .toString()
        )
      ) {
        break;
      }
    }
  }
}
