package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Builds the table of pay-roll periods from the rows that Mtc_tbl_conta_rol_de_pagos_periodo_Banco
 * returns.
 */
public class Mtc_tbl_conta_rol_de_pagos_periodo_Modelo {
    Acciones btn = new Acciones();

    /**
     * Lists the periods of m's notaria, month and year. Column 0 is the period id and column 1 its
     * registration date as year-month-day text; the last column holds the "revisar" button.
     */
    public void tblRolPeriodo(JTable tabla, Mtc_tbl_conta_rol_de_pagos_periodo m) throws SQLException {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        DefaultTableModel dtm = new DefaultTableModel(){ @Override public boolean isCellEditable(int row, int column) {return false; } };
        dtm.setColumnIdentifiers(new Object[] {"ID","F. REGISTRO","MES","AÑO","DESCRIPCIÓN",""});
        Mtc_tbl_conta_rol_de_pagos_periodo_Banco mb = new Mtc_tbl_conta_rol_de_pagos_periodo_Banco();
        List<Mtc_tbl_conta_rol_de_pagos_periodo> periodos = mb.listar(m);
        periodos.forEach((p) -> {
            dtm.addRow(new Object[] { p.getMtc_clm_id(), p.getMtc_clm_fecha_registro(), p.getMtc_clm_mes(), p.getMtc_clm_anio(), p.getMtc_clm_descripcion(), btn.btnRevisar() });
        });
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        // Width 0 hides the id, which stays in the model for the row handler.
        cm.getColumn(0).setMaxWidth(0); cm.getColumn(0).setMinWidth(0); cm.getColumn(0).setPreferredWidth(0); // ID
        cm.getColumn(1).setPreferredWidth(90);  // Fecha de registro
        cm.getColumn(2).setPreferredWidth(50);  // Mes
        cm.getColumn(3).setPreferredWidth(50);  // Año
        cm.getColumn(4).setPreferredWidth(300); // Descripción
        cm.getColumn(5).setPreferredWidth(24);  // btnRevisar()
    }
}
