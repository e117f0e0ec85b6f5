/*
 * Fills Swing tables for a dashboard from database rows, one public method per table. Each method
 * follows the same path: it builds a read-only model with fixed headers, opens the shared
 * connection, and asks Mtc_tbl_dashboard_Banco.consultar_Dashboard for rows using the caller's
 * Mtc_tbl_dashboard filter. It then copies the named result columns into the model as strings,
 * closes the result set and the connection, and finally installs the model and sets column widths.
 * The four methods differ only in headers, the result columns they read and the widths they set,
 * so the query behind m must return the column names each method expects.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_dashboard_Modelo {

    /**
     * One connection holder serves all four methods; each method opens it on entry and closes it
     * in its finally block, so no connection stays open between calls.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public Mtc_tbl_dashboard_Modelo() {
    }

    /**
     * Builds a five-column table. The result set must contain mtc_clm_fecha_emision, tipo_libro,
     * mtc_clm_nro_escritura, mtc_clm_nro_factura and mtc_clm_importe_total, or getString throws
     * and the loop stops.
     */
    public void tbl_lista_libro(JTable tabla, Mtc_tbl_dashboard m) {
        Mtc_clase_control_jtable.preferencias(tabla);

        // Overriding isCellEditable to always return false makes every cell read-only, so
        // double-clicking a row cannot start an edit.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "FECHA",
            "TIPO",
            "NRO. ESCRITURA",
            "NRO. FACTURA",
            "VALOR"
        });

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();

        // The connection must be opened before getConexion is passed to the query.
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Dashboard(conexion.getConexion(), m);
            // An empty result adds no rows, which leaves a table that shows only the headers.
            while (rs.next()) {
                // Every value is read with getString, including the amount, so the model holds
                // text and the table sorts and renders these values as strings.
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("tipo_libro"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_importe_total")
                });
            }
        } catch (SQLException ex) {
            // On a query error the exception is only logged. Rows already added stay, and the
            // table still receives the partly filled model below.
            Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Closing in finally releases the connection whether the loop ends normally or through
            // an exception.
            conexion.cerrarConexion();
        }

        // The model must be set before the widths. Setting a model rebuilds the table's columns,
        // which would discard widths set earlier.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths are used as given rather than stretched to
        // fit. Here they total 70+70+120+120+70 = 450 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setPreferredWidth(70);
        mc.getColumn(1).setPreferredWidth(70);
        mc.getColumn(2).setPreferredWidth(120);
        mc.getColumn(3).setPreferredWidth(120);
        mc.getColumn(4).setPreferredWidth(70);
    }

    /**
     * Builds a two-column table that reads mtc_clm_matrizador and facturado from the result. The
     * widths total 400+70 = 470 pixels.
     */
    public void tbl_venta_matrizadores(JTable tabla, Mtc_tbl_dashboard m) {
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "MATRIZADOR",
            "VENTA"
        });

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();

        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Dashboard(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_matrizador"),
                    rs.getString("facturado")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setPreferredWidth(400);
        mc.getColumn(1).setPreferredWidth(70);
    }

    /**
     * Builds a two-column table that reads mtc_clm_razon_social_com and conteo. The count arrives
     * as text, and the widths total 415+40 = 455 pixels.
     */
    public void tbl_frecuencia_clientes(JTable tabla, Mtc_tbl_dashboard m) {
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "CLIENTE",
            "FREC."
        });

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();

        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Dashboard(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_razon_social_com"),
                    rs.getString("conteo")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setPreferredWidth(415);
        mc.getColumn(1).setPreferredWidth(40);
    }

    /**
     * Follows the same steps and widths as tbl_frecuencia_clientes, but reads the first column
     * from tramite instead of the client name.
     */
    public void tbl_frecuencia_tramites(JTable tabla, Mtc_tbl_dashboard m) {
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "TRÁMITE",
            "FREC."
        });

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();

        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Dashboard(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tramite"),
                    rs.getString("conteo")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_dashboard_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setPreferredWidth(415);
        mc.getColumn(1).setPreferredWidth(40);
    }
}
