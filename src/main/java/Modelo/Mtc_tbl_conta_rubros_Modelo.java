package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Fills Swing tables with rubros read through Mtc_tbl_conta_rubros_Banco.
 */
public class Mtc_tbl_conta_rubros_Modelo {
    
  Acciones btn = new Acciones();
  
  /**
   * Replaces tbl's model with a read-only one listing the rubros of m's notaria. The header order,
   * the addRow order and the column indexes below must match.
   */
  public void tblRubros(JTable tbl, Mtc_tbl_conta_rubros m) throws SQLException{
      //Renderizamos la información de la tabla.
      tbl.setDefaultRenderer(Object.class, new Default_Renderer());

      DefaultTableModel dtm = new DefaultTableModel(){
          @Override
          public boolean isCellEditable(int row, int column) {
              return false;//Hacer que todas las celdas NO se puedan editar.
          }
      };         
      //Asignar las cabeceras para la tabla
      dtm.setColumnIdentifiers(new Object[]{"ID","TIPO","ORDEN","CÓDIGO","DESCRIPCIÓN",""});
      //Enviamos el id_notaria en el modelo para que se ejecute este metodo
      Mtc_tbl_conta_rubros_Banco mb = new Mtc_tbl_conta_rubros_Banco();
      List<Mtc_tbl_conta_rubros> rubros = mb.listar(m);
      
    //Por cada rubro arrojamos los valores a la tabla con su vista.
      rubros.forEach((r) -> {
          // The last cell holds the button from btnRevisar, under the empty header.
          dtm.addRow(new Object[]{r.getMtc_clm_id(),r.getMtc_clm_tipo(),r.getMtc_clm_orden(), r.getMtc_clm_codigo(),r.getMtc_clm_descripcion(),btn.btnRevisar()});
      });
      tbl.setModel(dtm);
      tbl.setRowHeight(25);//Alto de la celda
      tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);//Desactiva el ajuste automático de columnas
      TableColumnModel tcm = tbl.getColumnModel();
      // Hides the ID column but keeps it in the model, so each row's id stays readable. The
      // minimum must go to 0 first, because TableColumn keeps the maximum at least the minimum.
      // Setting the maximum first would leave it at the default minimum.
      tcm.getColumn(0).setMinWidth(0);//Minimo
      tcm.getColumn(0).setMaxWidth(0);//Maximo
      tcm.getColumn(0).setPreferredWidth(0);//Ancho
      
      // With auto-resize off these widths stay as set, 55+55+55+300+24 = 489 pixels in total.
      tcm.getColumn(1).setPreferredWidth(55); //Ancho
      tcm.getColumn(2).setPreferredWidth(55); //Ancho
      tcm.getColumn(3).setPreferredWidth(55); //Ancho
      tcm.getColumn(4).setPreferredWidth(300); //Ancho
      tcm.getColumn(5).setPreferredWidth(24);  //Ancho
  }
  
  public void tblCodigosRubros(JTable tbl, Mtc_tbl_conta_rubros m) throws SQLException{
      //Renderizamos la información de la tabla.
      tbl.setDefaultRenderer(Object.class, new Default_Renderer());

      DefaultTableModel dtm = new DefaultTableModel(){
          @Override
          public boolean isCellEditable(int row, int column) {
              return false;//Hacer que todas las celdas NO se puedan editar.
          }
      };
      
      //Asignar las cabeceras para la tabla
      dtm.setColumnIdentifiers(new Object[]{"ORDEN","COD","DESC."});
      //Enviamos el id_notaria en el modelo para que se ejecute este metodo
      Mtc_tbl_conta_rubros_Banco mb = new Mtc_tbl_conta_rubros_Banco();
      List<Mtc_tbl_conta_rubros> rubros = mb.listarCodigos(m);
      
    //Por cada rubro arrojamos los valores a la tabla con su vista.
      rubros.forEach((r) -> {
          dtm.addRow(new Object[]{r.getMtc_clm_orden(), r.getMtc_clm_codigo(),r.getMtc_clm_descripcion_corta()});
      });
      tbl.setModel(dtm);
      tbl.setRowHeight(25);//Alto de la celda
      tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);//Desactiva el ajuste automático de columnas
      TableColumnModel tcm = tbl.getColumnModel();
      // With auto-resize off the three columns stay at 55+55+165 = 275 pixels in total.
      tcm.getColumn(0).setPreferredWidth(55); //Ancho
      tcm.getColumn(1).setPreferredWidth(55); //Ancho
      tcm.getColumn(2).setPreferredWidth(165); //Ancho
  }
}
