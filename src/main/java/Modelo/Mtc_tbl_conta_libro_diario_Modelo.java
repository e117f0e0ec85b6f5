/*
 * Builds the Swing table models for journal entries. tblItemsAsiento creates dtm_items, the model
 * of the entry being edited, which DTM_AgregarItem and DTM_EliminarItem then change, so it must be
 * called first. tbl_libroDiario queries the journal and groups consecutive rows with the same
 * entry number under a header row, closing each group with a total row. It then installs the model
 * on the Swing event thread. Mtc_tbl_conta_libro_diario_Render_Celda styles the header and total
 * rows by their text.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class Mtc_tbl_conta_libro_diario_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    DefaultTableModel dtm_items;
    Acciones btn = new Acciones();

    public void tblItemsAsiento(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_conta_libro_diario_Render());

        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_items = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<DefaultTableModel>(dtm_items);

        dtm_items.setColumnIdentifiers(new Object[]{"CÓDIGO", "CUENTA", "DEBE", "HABER", "", ""});
        tabla.setModel(dtm_items);
        tabla.setRowSorter(sorter);
        tabla.setRowHeight(25);

        // With auto-resize off, the preferred widths below are used as given instead of being
        // stretched to fit the table.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(100);
        tcm.getColumn(1).setPreferredWidth(300);
        tcm.getColumn(2).setPreferredWidth(80);
        tcm.getColumn(3).setPreferredWidth(80);
        // The two unnamed narrow columns hold the edit and delete buttons that DTM_AgregarItem
        // appends to each row.
        tcm.getColumn(4).setPreferredWidth(24);
        tcm.getColumn(5).setPreferredWidth(24);
    }

    public void DTM_AgregarItem(String codigo, String cuenta, String debe, String haber) {
        dtm_items.addRow(new Object[]{codigo, cuenta, debe, haber, btn.btnEditar(), btn.btnEliminar()});
    }

    public void DTM_EliminarItem(int fila) {
        // fila is a model index, which differs from the visible row once the sorter reorders rows;
        // an index out of range makes removeRow throw ArrayIndexOutOfBoundsException.
        dtm_items.removeRow(fila);
    }

    public void tbl_libroDiario(JTable tabla, Mtc_tbl_conta_libro_diario m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_conta_libro_diario_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        dtm.setColumnIdentifiers(new Object[]{"NRO ASIENTO", "CUENTA", "DEBE", "HABER", "", "ID ASIENTO"});

        Mtc_tbl_conta_libro_diario_Banco mb = new Mtc_tbl_conta_libro_diario_Banco();
        conexion.establecerConexion();
        int nroAsientoSiguiente;
        // Starting at 0 makes a first row with any nonzero entry number count as a change, so it
        // opens the first header.
        int nroAsientoAnterior = 0;
        double sumaAsiento = 0.00;
        try (ResultSet rs = mb.consultaLibroDiarioParametros(conexion.getConexion(), m);) {

            while (rs.next()) {

                nroAsientoSiguiente = rs.getInt("mtc_clm_nro_asiento");

                // On a new entry number, the previous group's total is added (except on the first
                // row), and a header row follows with the edit button and the entry id in the last
                // column.
                if (nroAsientoSiguiente != nroAsientoAnterior) {
                    if (!rs.isFirst()) {
                        dtm.addRow(new Object[]{"", "Total:     " + sumaAsiento, "", "", ""});
                    }
                    sumaAsiento = 0.00;
                    // For entry 42 the header text reads " -- <date> -- Nro. Asiento: 000000042".
                    dtm.addRow(new Object[]{
                        rs.getInt("mtc_clm_nro_asiento"), " -- " + rs.getString("mtc_clm_fecha_asiento") + " -- Nro. Asiento: " + cerosIzq(rs.getInt("mtc_clm_nro_asiento")) + rs.getInt("mtc_clm_nro_asiento"),
                        "", "", btn.btnEditar(), rs.getInt("mtc_clm_id")
                    });
                }

                // Only debits are summed, rounded to two decimals at each step; lines of 100.50
                // and 0.00 give "Total:     100.5", because the double prints without trailing
                // zeros.
                sumaAsiento = Mtc_clase_calcular.redondear(sumaAsiento + Double.valueOf(rs.getString("mtc_clm_debe")), 2);

                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_nro_asiento"), tabuladorCuentas(rs.getString("mtc_clm_codigo_cuenta")) + rs.getString("mtc_clm_codigo_cuenta") + " - " + rs.getString("mtc_clm_cuenta"),
                    rs.getString("mtc_clm_debe"), rs.getString("mtc_clm_haber")
                });

                // The last row has no following entry to trigger its group's total, so the total
                // is added here.
                if (rs.isLast()) {
                    dtm.addRow(new Object[]{"", "Total:     " + sumaAsiento, "", ""});
                }

                nroAsientoAnterior = nroAsientoSiguiente;

            }

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_conta_plan_de_cuentas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            // Rows read before the failure are dropped, so the table shows an empty journal behind
            // the error message.
            dtm.setRowCount(0);
            SwingUtilities.invokeLater(() -> Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar el libro diario."));
        } finally {
            conexion.cerrarConexion();
        }

        // The model swap and column setup are queued on the event thread, like the error dialog
        // above.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);

            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            TableColumnModel mc = tabla.getColumnModel();
            // Zero minimum and maximum widths hide the entry-number column while its values stay
            // in the model; column 5, the entry id, is hidden the same way.
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(100);
            mc.getColumn(1).setPreferredWidth(540);
            mc.getColumn(1).setCellRenderer(new Mtc_tbl_conta_libro_diario_Render_Celda());
            mc.getColumn(2).setPreferredWidth(80);
            mc.getColumn(3).setPreferredWidth(80);
            mc.getColumn(4).setPreferredWidth(24);
            mc.getColumn(5).setMinWidth(0);
            mc.getColumn(5).setMaxWidth(0);
            mc.getColumn(5).setPreferredWidth(50);
        });
    }

    /**
     * Returns only the zeros that pad the number to nine digits, not the number itself: 42 gives
     * seven zeros, and a number of nine or more digits gives an empty string.
     */
    private String cerosIzq(int nroAsiento) {
        String cadenaCeros = "";
        for (int i = 0; i < 9 - Integer.toString(nroAsiento).length(); i++) {
            cadenaCeros += "0";
        }
        return cadenaCeros;
    }

    // Indents the account by two spaces per character after the first
    private String tabuladorCuentas(String cuentaString) {
        int caraceres = cuentaString.length();
        StringBuilder sb = new StringBuilder();
        // For code "1101" the loop runs for i = 1 to 3 and returns six spaces; a one-character
        // code gets no indent.
        for (int i = 1; i < caraceres; i++) {
            sb.append("  ");
        }
        return sb.toString();
    }

}
