package Modelo;

import Controlador.Mtc_tbl_laft_clientes_de_confianza_Controlador;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Table of the office's trusted clients, one row per client. The screen reads the record id from
 * column 0, the user id from column 1, the client's identification from column 2 and name from
 * column 3 when the "revisar" label is clicked.
 */
public class Mtc_tbl_laft_clientes_de_confianza_Modelo {

    Acciones btn = new Acciones();

    public void tblClientesDeConfianza(JTable tabla) throws SQLException {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The blank header holds the revisar button.
        dtm.setColumnIdentifiers(new Object[]{"ID", "ID USUARIO", "IDENTIFICACIÓN", "CLIENTE", ""});
        List<Mtc_tbl_laft_clientes_de_confianza> clientes = Mtc_tbl_laft_clientes_de_confianza_Controlador.listar();
        clientes.forEach(c -> dtm.addRow(new Object[]{
            c.getMtc_clm_id(),
            c.getMtc_clm_id_usuario(),
            c.getMtc_clm_ide_cliente(),
            c.getMtc_clm_nombre_cliente(),
            btn.btnRevisar()
        }));
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        // The two ids stay in the row for the dialog but are not shown.
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setMinWidth(0);
        cm.getColumn(1).setMaxWidth(0);
        cm.getColumn(1).setPreferredWidth(0);
        cm.getColumn(2).setPreferredWidth(120);
        cm.getColumn(3).setPreferredWidth(400);
        cm.getColumn(4).setPreferredWidth(24);
    }
}
