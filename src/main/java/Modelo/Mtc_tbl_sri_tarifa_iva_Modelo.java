/*
 * Loads every IVA rate through Mtc_tbl_sri_tarifa_iva_Banco.listar into a fresh read-only model,
 * ordered by code. It installs that model on the given JTable and then sets the column widths.
 */
package Modelo;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_sri_tarifa_iva_Modelo {
    public void tablaTarifasIVA(JTable tabla) throws SQLException {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        // Both this call and the renderer are set before the model is replaced.
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
                    "ID", "CÓDIGO", "PORCENTAJE"
        }
        );

        // listar is an instance method, so an instance is needed even though the connection it
        // uses is static.
        Mtc_tbl_sri_tarifa_iva_Banco mb = new Mtc_tbl_sri_tarifa_iva_Banco();
        List<Mtc_tbl_sri_tarifa_iva> tarifas = mb.listar();

        tarifas.forEach(t -> {
            dtm.addRow(new Object[]{
                        t.getMtc_clm_id(), t.getMtc_clm_codigo(), t.getMtc_clm_porcentaje()
            });
        });

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        // Zero width hides the ID column while keeping the id in the model for each row.
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        // With AUTO_RESIZE_OFF the visible columns stay at 100 and 200 pixels.
        cm.getColumn(1).setPreferredWidth(100);
        cm.getColumn(2).setPreferredWidth(200);
    }
}
