/*
 * Fills Swing JTables for the payroll screens from the Banco queries. tablaRolDePagos and
 * tablaRolIngresosEgresos each build a read-only model from a query result and install it on the
 * given table. tblRolOtrosIngresosOtrosEgresos instead creates an empty model kept in vp_dtm,
 * which DTM_AgregarItem and DTM_EliminarItem then add rows to and remove rows from. It must
 * therefore run before either of them.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_rol_ingresos_egresos_Modelo {
    Acciones btn = new Acciones();
    /**
     * Null until tblRolOtrosIngresosOtrosEgresos runs; calling DTM_AgregarItem or DTM_EliminarItem
     * before that throws NullPointerException.
     */
    DefaultTableModel vp_dtm;
    
    public void tablaRolDePagos(JTable tabla, Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException { 
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel(){ @Override public boolean isCellEditable(int row, int column) {return false; } };
        // Each amount column is followed by an empty-titled column holding a button object from
        // Acciones. The 15 headers, the 15 values added per row and the width indices below must
        // therefore stay in the same order.
        dtm.setColumnIdentifiers(new Object[] {"ID_ROL","ID INTEGRANTE","EMPLEADO","DÍAS L.","","INGRESOS","","OTROS IN.","","EGRESOS","","OTROS EG.","","TOTAL",""});
        Mtc_tbl_conta_rol_ingresos_egresos_Banco mb = new Mtc_tbl_conta_rol_ingresos_egresos_Banco();
        // Rows come from listar, so there is one per integrante of m's notaria and periodo. Column
        // 3 receives the days-worked figure that listar stores in dias_no_laborados.
        List<Mtc_tbl_conta_rol_ingresos_egresos> roles = mb.listar(m);
        roles.forEach((r) -> { 
            dtm.addRow( new Object[] { r.getMtc_clm_id(), r.getMtc_clm_id_integrante(), r.getNombreEmpleado(),r.getMtc_clm_dias_no_laborados(),btn.btnRolDias(),r.getIngresos(),btn.btnRolIngresos(),r.getOtrosIngresos(),btn.btnRolOtrosIngresos(),r.getEgresos(),btn.btnRolEgresos(),r.getOtrosEgresos(),btn.btnRolOtrosEgresos(),r.getTotal(),btn.btnEliminar() } );
        });
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        // The two id columns get width 0, so they are hidden on screen yet remain in the model,
        // readable by row and column index.
        cm.getColumn(0).setMaxWidth(0); cm.getColumn(0).setMinWidth(0); cm.getColumn(0).setPreferredWidth(0); // ID_ROL
        cm.getColumn(1).setMaxWidth(0); cm.getColumn(1).setMinWidth(0); cm.getColumn(1).setPreferredWidth(0); // ID INTEGRANTE
        cm.getColumn(2).setPreferredWidth(250); // Nombre
        cm.getColumn(3).setPreferredWidth(60);  // Días Laborados
        cm.getColumn(4).setPreferredWidth(24);  // btnRolDias()
        cm.getColumn(5).setPreferredWidth(80);  // Total Ingresos
        cm.getColumn(6).setPreferredWidth(24);  // btnRolIngresos()
        cm.getColumn(7).setPreferredWidth(80);  // Total Otros ingresos
        cm.getColumn(8).setPreferredWidth(24);  // btnRolOtrosIngresos()
        cm.getColumn(9).setPreferredWidth(80);  // Total Egresos
        cm.getColumn(10).setPreferredWidth(24); // btnRolEgresos()
        cm.getColumn(11).setPreferredWidth(80); // Total Otros Egresos
        cm.getColumn(12).setPreferredWidth(24); // btnRolOtrosEgresos()
        cm.getColumn(13).setPreferredWidth(80); // Total Rol
        cm.getColumn(14).setPreferredWidth(24); // btnEliminar()
    }
    
    public void tablaRolIngresosEgresos(JTable tabla, Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException { 
        DefaultTableModel dtm = new DefaultTableModel(){ @Override public boolean isCellEditable(int row, int column) {return false; } };
        dtm.setColumnIdentifiers(new Object[] {"DESCRIPCIÓN","VALOR"});
        Mtc_tbl_conta_rol_ingresos_egresos_Banco mb = new Mtc_tbl_conta_rol_ingresos_egresos_Banco();
        // Shows only the description and value of the lines matching m's periodo, integrante, tipo
        // and sub_tipo.
        List<Mtc_tbl_conta_rol_ingresos_egresos> roles = mb.listarIngresosEgresos(m);
        roles.forEach((r) -> { 
            dtm.addRow( new Object[] { r.getMtc_clm_descripcion_corta(), r.getMtc_clm_valor_total() } );
        });
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        cm.getColumn(0).setPreferredWidth(350); // Nombre Rubro
        cm.getColumn(1).setPreferredWidth(100); // Valor del rubro
    }
    
    /*
    *   Tabla editable de otros ingresos / otros egresos del rol
    */
    public void tblRolOtrosIngresosOtrosEgresos(JTable tbl){
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        vp_dtm = new DefaultTableModel(){
            @Override public boolean isCellEditable(int row, int column) {return false; }
        };
        vp_dtm.setColumnIdentifiers(new Object[] {"ID RUBRO","COD","DESCRIPCIÓN","CANT.","VALOR",""});
        tbl.setModel(vp_dtm);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);    tcm.getColumn(0).setMaxWidth(0);    tcm.getColumn(0).setPreferredWidth(0);    // ID RUBRO
        tcm.getColumn(1).setMinWidth(0);    tcm.getColumn(1).setMaxWidth(0);    tcm.getColumn(1).setPreferredWidth(0);    // Cod
        tcm.getColumn(2).setPreferredWidth(260); // Descripción
        tcm.getColumn(3).setPreferredWidth(60);  // Cantidad
        tcm.getColumn(4).setPreferredWidth(80);  // Valor
        tcm.getColumn(5).setPreferredWidth(24);
    }
    /**
     * Appends a row in the header order set by tblRolOtrosIngresosOtrosEgresos, with a delete
     * button object as the sixth cell. cantidad and valor are stored as the given strings, without
     * parsing.
     */
    public void DTM_AgregarItem(int idRubro, String cod, String desc, String cantidad, String valor){
        vp_dtm.addRow(new Object[] {idRubro, cod, desc, cantidad, valor, btn.btnEliminar()});
    }
    /**
     * fila is a model row index; removeRow throws ArrayIndexOutOfBoundsException when it is
     * outside 0 to rowCount - 1.
     */
    public void DTM_EliminarItem(int fila){
        vp_dtm.removeRow(fila);
    }
}
