package Modelo;

import java.awt.Cursor;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Fills the "Detalle de Caja" table of one cashier and day, and the movement search.
 *
 * Layout of the cash detail (JP_Registro_Facturacion reads these model indexes, keep them):
 * 0 fecha, 1 cajero, 2 movement id (Ingreso/Egreso/Aviso) or access key (FACTURA/NC), 3 tipo,
 * 4 detalle, 5 ingreso, 6 egreso, 7 cheque, 8 transferencia bancaria, 9 tarjeta de crédito,
 * 10 tarjeta de débito, 11 retenciones, 12 CXC, 13 NC; the editable variant adds 14, the
 * "btn_editar_movimiento" label. Amounts are numeric text.
 *
 * proc_consultaMovimientosCajero(id_notaria, id_usuario, fecha 'yyyy-MM-dd') gives the columns,
 * read by name: fecha, cajero, id, tipo, detalle, ingreso, egreso, cheque, transferencia_bancaria,
 * tarjeta_credito, tarjeta_debito, retenciones, cxc, nc.
 */
public class Mtc_tbl_movimientos_cajero_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    private static final String[] COLUMNAS_RS = {"ingreso", "egreso", "cheque", "transferencia_bancaria",
        "tarjeta_credito", "tarjeta_debito", "retenciones", "cxc", "nc"};

    /**
     * Cash detail with the edit icon on every row (the owner of the cash, while it is open).
     */
    public void tbl_movimientos_cajero(JTable tabla, Mtc_tbl_movimientos_cajero m) {
        llenar(tabla, m, true);
    }

    /**
     * Cash detail without the edit column (other users, or all cashiers at once).
     */
    public void tbl_movimientos_cajer_no_editable(JTable tabla, Mtc_tbl_movimientos_cajero m) {
        llenar(tabla, m, false);
    }

    private void llenar(JTable tabla, Mtc_tbl_movimientos_cajero m, boolean editable) {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        if (editable) {
            dtm.setColumnIdentifiers(new Object[]{"FECHA", "CAJERO", "ID", "TIPO", "DETALLE", "ING.", "EGR.",
                "CHEQ", "T.B.", "T.C.", "T.D.", "RET.", "CXC", "N.C.", ""});
        } else {
            dtm.setColumnIdentifiers(new Object[]{"FECHA", "CAJERO", "ID", "TIPO", "DETALLE", "ING.", "EGR.",
                "CHEQ", "T.B.", "T.C.", "T.D.", "RET.", "CXC", "N.C."});
        }

        Mtc_tbl_movimientos_cajero_Banco mb = new Mtc_tbl_movimientos_cajero_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Movimientos_Cajero(conexion.getConexion(), m);
            while (rs.next()) {
                Object[] fila = new Object[editable ? 15 : 14];
                fila[0] = rs.getString("fecha");
                fila[1] = rs.getString("cajero");
                fila[2] = rs.getString("id");
                fila[3] = rs.getString("tipo");
                fila[4] = rs.getString("detalle");
                for (int i = 0; i < COLUMNAS_RS.length; i++) {
                    // An empty amount is shown as 0 so the column sums and the cash close can parse
                    // every cell.
                    String valor = rs.getString(COLUMNAS_RS[i]);
                    fila[5 + i] = valor == null || valor.isEmpty() ? "0" : valor;
                }
                if (editable) {
                    fila[14] = btnEditarMovimiento();
                }
                dtm.addRow(fila);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_movimientos_cajero_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_movimientos_cajero_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            TableColumnModel tcm = tabla.getColumnModel();
            tcm.getColumn(0).setPreferredWidth(70);
            tcm.getColumn(1).setPreferredWidth(120);
            // The id or access key stays in the model for the row actions but is not shown.
            tcm.getColumn(2).setMinWidth(0);
            tcm.getColumn(2).setMaxWidth(0);
            tcm.getColumn(2).setPreferredWidth(0);
            tcm.getColumn(3).setPreferredWidth(60);
            tcm.getColumn(4).setPreferredWidth(360);
            for (int i = 5; i <= 13; i++) {
                tcm.getColumn(i).setPreferredWidth(40);
            }
            if (editable) {
                tcm.getColumn(14).setPreferredWidth(24);
            }
        });
    }

    /**
     * Movements of every cashier of the office whose detail contains the concept of m.
     */
    public void tblFiltroMovimientosCajero(JTable tabla, Mtc_tbl_movimientos_cajero m) {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"FECHA", "ID USUARIO", "DETALLE", "VALOR", "CAJERO"});

        Mtc_tbl_movimientos_cajero_Banco mb = new Mtc_tbl_movimientos_cajero_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.filtroMovimientosCajero(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("fechaRegistro"),
                    rs.getInt("idUsuario"),
                    rs.getString("detalle"),
                    rs.getString("valor"),
                    rs.getString("cajero")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_movimientos_cajero_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_movimientos_cajero_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            TableColumnModel tcm = tabla.getColumnModel();
            tcm.getColumn(0).setPreferredWidth(80);
            tcm.getColumn(1).setMinWidth(0);
            tcm.getColumn(1).setMaxWidth(0);
            tcm.getColumn(1).setPreferredWidth(0);
            tcm.getColumn(2).setPreferredWidth(520);
            tcm.getColumn(3).setPreferredWidth(70);
            tcm.getColumn(4).setPreferredWidth(200);
        });
    }

    private JLabel btnEditarMovimiento() {
        JLabel btn = new JLabel();
        btn.setName("btn_editar_movimiento");
        btn.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png")));
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Revisar / editar");
        btn.setCursor(new Cursor(Cursor.HAND_CURSOR));
        return btn;
    }
}
