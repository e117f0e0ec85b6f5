package Modelo;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Editable list of an employee's projected incomes (JP_CONTA_Empleados). The rows are kept only in
 * the table until the screen saves them through Mtc_tbl_conta_empleados_ingresos_proyectados_Banco.
 */
public class Mtc_tbl_conta_empleados_ingresos_proyectados_Modelo {
    Acciones btn = new Acciones();
    /**
     * Only tblIngresosProyectados assigns this field. DTM_AgregarItem and DTM_EliminarItem throw
     * NullPointerException if that method has not run first.
     */
    DefaultTableModel vp_dtm;

    /**
     * Installs an empty DefaultTableModel (the screen clears it with
     * Mtc_clase_control_jtable.limpiarTabla). Column 0 is the rubro id, 3 the monthly value, 4 the
     * daily value, 5 the afecta flag and 6 the "eliminar" button.
     */
    public void tblIngresosProyectados(JTable tbl){
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        // Cells cannot be edited in place. Rows change only through DTM_AgregarItem and
        // DTM_EliminarItem.
        vp_dtm = new DefaultTableModel(){
            @Override public boolean isCellEditable(int row, int column) {return false; }
        };
        vp_dtm.setColumnIdentifiers(new Object[] {"ID RUBRO","COD","DESCRIPCIÓN","V. MENSUAL","V. DIARIO","AFECTA",""});
        tbl.setModel(vp_dtm);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);    tcm.getColumn(0).setMaxWidth(0);    tcm.getColumn(0).setPreferredWidth(0);    // ID RUBRO
        tcm.getColumn(1).setPreferredWidth(70);  // Código
        tcm.getColumn(2).setPreferredWidth(200); // Descripción corta
        tcm.getColumn(3).setPreferredWidth(80);  // Valor mensual
        tcm.getColumn(4).setPreferredWidth(80);  // Valor diario
        tcm.getColumn(5).setMinWidth(0);    tcm.getColumn(5).setMaxWidth(0);    tcm.getColumn(5).setPreferredWidth(0);    // Afecta aportación
        tcm.getColumn(6).setPreferredWidth(24);  // btnEliminar()
    }

    /**
     * valorMensual and valorDiario are stored as the Strings passed in; the screen parses them
     * back as Double, so they must be numbers.
     */
    public void DTM_AgregarItem(int idRubro, String codigo, String descCorta, String valorMensual, String valorDiario, Boolean afecta){
        vp_dtm.addRow(new Object[] {idRubro, codigo, descCorta, valorMensual, valorDiario, afecta, btn.btnEliminar()});
    }

    /**
     * fila is a model row index. An index outside 0 to rowCount-1 makes removeRow throw.
     */
    public void DTM_EliminarItem(int fila){
        vp_dtm.removeRow(fila);
    }
}
