package Modelo;

import Controlador.Mtc_tbl_laft_tramites_involucrados_Controlador;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Table of the trámites involved in an OI/OS alert, laid out like the deed list of the client
 * profile: the screen reads the date from column 0, the deed number from column 1 and the invoice
 * number from column 6 when the PDF label is clicked.
 */
public class Mtc_tbl_laft_tramites_involucrados_Modelo {

    Acciones btn = new Acciones();

    public void tblTramitesInvolucrados(JTable tabla, int idAlerta) throws SQLException {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The blank header holds the PDF button.
        dtm.setColumnIdentifiers(new Object[]{"FECHA E.", "ESCRITURA", "DETALLE", "CUANTÍA", "TIPO", "MATRIZADOR", "NRO FACTURA", ""});
        List<Mtc_tbl_laft_tramites_involucrados> tramites = Mtc_tbl_laft_tramites_involucrados_Controlador.listar(idAlerta);
        // An invoice annulled by a credit note has nc = 1.
        tramites.forEach(t -> dtm.addRow(new Object[]{
            t.getMtc_clm_fecha_registro_tramite(),
            t.getMtc_clm_nro_escritura(),
            t.getMtc_clm_detalle(),
            t.getCuantia(),
            t.getRegistroFacturcion().getMtc_clm_nc() == 0 ? "FACTURA" : "NC",
            t.getRegistroFacturcion().getMtc_clm_matrizador(),
            t.getMtc_clm_nro_factura(),
            btn.btnPDF()
        }));
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        cm.getColumn(0).setPreferredWidth(80);
        cm.getColumn(1).setPreferredWidth(120);
        cm.getColumn(2).setPreferredWidth(180);
        cm.getColumn(3).setPreferredWidth(60);
        cm.getColumn(4).setPreferredWidth(60);
        cm.getColumn(5).setPreferredWidth(260);
        // NRO FACTURA stays in the row for the PDF lookup but is not shown.
        cm.getColumn(6).setMinWidth(0);
        cm.getColumn(6).setMaxWidth(0);
        cm.getColumn(6).setPreferredWidth(0);
        cm.getColumn(7).setPreferredWidth(24);
    }
}
