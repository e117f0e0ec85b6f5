/*
 * Fills Swing JTables with read-only DefaultTableModels, either from a query on the shared
 * connection (tbl_comparecientes and tbl_clientas, filtered by a Mtc_tbl_compareciente) or from an
 * in-memory matrix of strings (the _csv and Facturacion methods). Every method follows the same
 * sequence: apply Mtc_clase_control_jtable.preferencias, build a model whose isCellEditable always
 * returns false, set the headers, add one row per record, install the model, then set row height
 * 25, turn auto-resize off and give each column a preferred width. The two query methods open the
 * connection held in the field, read the ResultSet and close both in finally. Both also put one
 * shared JLabel in the last column of every row, with Mtc_tbl_compareciente_Render as the default
 * renderer for Object cells. Only tbl_comparecientes installs a row sorter.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

/**
 * Modelo para comparecientes
 */
public class Mtc_tbl_compareciente_Modelo {

    /**
     * Shared by tbl_comparecientes and tbl_clientas: each calls establecerConexion before its
     * query and cerrarConexion in finally, so the connection is held only for one call, and two
     * overlapping calls on the same instance would use the same object.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Lists the records that consultarCompareciente returns for filter m under NOMBRE,
     * IDENTIFICACIÓN and an icon column, sorted by name. A SQLException is logged and the table
     * still gets whatever rows were read before it, possibly none.
     */
    public void tbl_comparecientes(JTable tabla, Mtc_tbl_compareciente m) {

        // Registered for Object.class, which is the class DefaultTableModel reports for every
        // column, so this renderer handles all three columns, the JLabel one included.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_compareciente_Render());

        // Runs before the explicit row height, resize mode and widths below, so for any setting
        // both touch, the later values here take effect.
        Mtc_clase_control_jtable.preferencias(tabla);
        // A single JLabel instance goes into the third column of every row, so changing its icon
        // or tooltip afterwards changes what all rows hold.
        JLabel btn_revisar = new JLabel();

        btn_revisar.setName("revisar");
        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws NullPointerException, so a missing icon stops the method before any query runs.
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar escrituras relacionadas");

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Created over the still empty model; the sort itself runs when setSortKeys is called,
        // after the model is filled and installed on the table.
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);
        dtm.setColumnIdentifiers(new Object[]{"NOMBRE", "IDENTIFICACIÓN", ""});
        Mtc_tbl_compareciente_Banco mb = new Mtc_tbl_compareciente_Banco();
        // Opened outside the try, so only failures after this point reach the finally that closes
        // it.
        conexion.establecerConexion();
        ResultSet rs = null;

        try {
            // The result set is read by column label, so it must expose columns named nombre and
            // documento; any other columns are ignored.
            rs = mb.consultarCompareciente(conexion.getConexion(), m);

            while (rs.next()) {
                // Each record becomes one model row in header order; getString gives null for a
                // SQL NULL, and that null is stored as is.
                dtm.addRow(new Object[]{
                    rs.getString("nombre"),
                    rs.getString("documento"),
                    btn_revisar
                });
            }
        } catch (SQLException ex) {
            // Logged and swallowed: the method goes on and installs the partly filled model.
            Logger.getLogger(Mtc_tbl_compareciente_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // rs stays null when consultarCompareciente itself throws, and the close is then
            // skipped.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_compareciente_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs on both paths and after the result set is closed, so the result set is never
            // closed on an already closed connection.
            conexion.cerrarConexion();
        }

        // With JTable's default autoCreateColumnsFromModel, setModel rebuilds the columns, so the
        // width settings must come after this call or they would be lost.
        tabla.setModel(dtm);
        // Installed only after the model is set, so the sorter and the table refer to the same
        // filled model.
        tabla.setRowSorter(sorter);

        List<RowSorter.SortKey> sortKeys = new ArrayList<>();
        sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
        // Sorts the view ascending on NOMBRE; DefaultTableModel reports Object for the column, so
        // the sorter compares the values' text with a Collator. After sorting, view row indexes no
        // longer match model indexes, so code reading a selected row must go through
        // convertRowIndexToModel.
        sorter.setSortKeys(sortKeys);

        tabla.setRowHeight(25);

        // With auto-resize off, the preferred widths below become the actual widths instead of
        // being stretched to the table's width.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(250);
        tcm.getColumn(1).setPreferredWidth(105);
        // Total preferred width is 250 + 105 + 24 = 379 px.
        tcm.getColumn(2).setPreferredWidth(24);

    }

    /**
     * Shows matriz under NRO ESCRITURA, OTORGANTE, IDENTIFICACIÓN. Each inner list needs at least
     * 3 entries: a row of 2 throws IndexOutOfBoundsException at get(2) and leaves the table
     * unchanged, since setModel has not run yet; entries past index 2 are ignored. An empty matriz
     * gives headers and no rows.
     */
    public void tbl_otorgantes_csv(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"NRO ESCRITURA", "OTORGANTE", "IDENTIFICACIÓN"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1),
                linea.get(2)
            });
        }

        // This method installs no row sorter of its own; the model keeps matriz order.
        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(120);
        tcm.getColumn(1).setPreferredWidth(250);
        tcm.getColumn(2).setPreferredWidth(105);

    }

    /**
     * Same layout and row rules as tbl_otorgantes_csv with BENEFICIARIO as the second header; each
     * inner list needs at least 3 entries.
     */
    public void tbl_beneficiarios_csv(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"NRO ESCRITURA", "BENEFICIARIO", "IDENTIFICACIÓN"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1),
                linea.get(2)
            });
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(120);
        tcm.getColumn(1).setPreferredWidth(250);
        tcm.getColumn(2).setPreferredWidth(105);

    }

    /**
     * Two-column variant: each inner list needs at least 2 entries, and any after index 1 are
     * ignored.
     */
    public void tbl_cuantias_csv(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"NRO ESCRITURA", "CUANTÍA"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1)
            });
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(120);
        tcm.getColumn(1).setPreferredWidth(120);

    }

    /**
     * Five columns of 120 px each, 600 px in all; each inner list needs at least 5 entries,
     * indexes 0 to 4.
     */
    public void tbl_folios_csv(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"NRO ESCRITURA", "FOLIO INICO", "FOLIO FIN", "NRO FOJAS", "NRO FACTURA"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1),
                linea.get(2),
                linea.get(3),
                linea.get(4)
            });
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(120);
        tcm.getColumn(1).setPreferredWidth(120);
        tcm.getColumn(2).setPreferredWidth(120);
        tcm.getColumn(3).setPreferredWidth(120);
        tcm.getColumn(4).setPreferredWidth(120);

    }

    /**
     * Three columns of 120 px each; each inner list needs at least 3 entries.
     */
    public void tbl_nro_escritura_csv(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"NRO ESCRITURA", "FECHA EMISIÓN", "NRO FACTURA"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1),
                linea.get(2)
            });
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(120);
        tcm.getColumn(1).setPreferredWidth(120);
        tcm.getColumn(2).setPreferredWidth(120);

    }

    /**
     * Like tbl_comparecientes but with IDENTIFICACIÓN first, the name trimmed, a different icon,
     * tooltip and label name, and no row sorter of its own, so the model keeps the result set's
     * order.
     */
    public void tbl_clientas(JTable tabla, Mtc_tbl_compareciente m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_compareciente_Render());

        Mtc_clase_control_jtable.preferencias(tabla);
        JLabel btn_revisar = new JLabel();

        // The label is named "consultar_dd" here and "revisar" in tbl_comparecientes, so the two
        // tables' labels can be told apart by name.
        btn_revisar.setName("consultar_dd");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_human_research_program_20px.png"));

        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Consultar Debida Diligencia");

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

        };

        dtm.setColumnIdentifiers(new Object[]{"IDENTIFICACIÓN", "NOMBRE", ""});

        Mtc_tbl_compareciente_Banco mb = new Mtc_tbl_compareciente_Banco();

        conexion.establecerConexion();
        ResultSet rs = null;

        try {
            rs = mb.consultarCompareciente(conexion.getConexion(), m);

            while (rs.next()) {
                // trim needs a non-null nombre: a SQL NULL throws NullPointerException, which the
                // SQLException handler does not catch, though finally still closes the result set
                // and the connection.
                dtm.addRow(new Object[]{
                    rs.getString("documento"),
                    rs.getString("nombre").trim(),
                    btn_revisar
                });
            }

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_compareciente_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {

            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_compareciente_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            conexion.cerrarConexion();

        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(105);
        // The name column gets 500 px here against 250 in tbl_comparecientes, for a total of 105 +
        // 500 + 24 = 629 px.
        tcm.getColumn(1).setPreferredWidth(500);
        tcm.getColumn(2).setPreferredWidth(24);

    }

    /**
     * Thirty-column table; each inner list must hold at least 30 entries, indexes 0 to 29, matched
     * by position to the headers.
     */
    public void tblRegistroFacturacion(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Headers, linea.get indexes and getColumn calls must stay in step: a header added without
        // a matching get leaves that column's cells null, and a width call for a missing index
        // throws ArrayIndexOutOfBoundsException.
        dtm.setColumnIdentifiers(new Object[]{"ID NOT", "ID US", "ESTADO", "AMB", "EMIS", "RAZÓN SOCIAL", "NOMBRE NOTARÍA", "RUC", "CLAVE ACCESO", "COD D.", "NRO FACT", "DIRECCIÓN", "FECHA EMISION", "OBL. CONT.", "V. SIN IVA", "DESCUENTO", "COD %", "V. CON IVA", "V. IVA", "IVA CERO", "NO OBJETO IVA", "EXCENTO IVA", "PROPINA", "IMPORTE TOTAL", "MONEDA", "FORMA PAGO", "NRO ESCRITURA", "NC", "ARCHIVO", "ENVIADO"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1),
                linea.get(2),
                linea.get(3),
                linea.get(4),
                linea.get(5),
                linea.get(6),
                linea.get(7),
                linea.get(8),
                linea.get(9),
                linea.get(10),
                linea.get(11),
                linea.get(12),
                linea.get(13),
                linea.get(14),
                linea.get(15),
                linea.get(16),
                linea.get(17),
                linea.get(18),
                linea.get(19),
                linea.get(20),
                linea.get(21),
                linea.get(22),
                linea.get(23),
                linea.get(24),
                linea.get(25),
                linea.get(26),
                linea.get(27),
                linea.get(28),
                linea.get(29)
            });
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(45);
        tcm.getColumn(1).setPreferredWidth(45);
        tcm.getColumn(2).setPreferredWidth(100);
        tcm.getColumn(3).setPreferredWidth(40);
        tcm.getColumn(4).setPreferredWidth(40);
        tcm.getColumn(5).setPreferredWidth(200);
        tcm.getColumn(6).setPreferredWidth(200);
        tcm.getColumn(7).setPreferredWidth(90);
        // CLAVE ACCESO gets the widest setting, 305 px.
        tcm.getColumn(8).setPreferredWidth(305);
        tcm.getColumn(9).setPreferredWidth(50);
        tcm.getColumn(10).setPreferredWidth(110);
        tcm.getColumn(11).setPreferredWidth(200);
        tcm.getColumn(12).setPreferredWidth(100);
        tcm.getColumn(13).setPreferredWidth(80);
        tcm.getColumn(14).setPreferredWidth(60);
        tcm.getColumn(15).setPreferredWidth(70);
        tcm.getColumn(16).setPreferredWidth(60);
        tcm.getColumn(17).setPreferredWidth(70);
        tcm.getColumn(18).setPreferredWidth(45);
        tcm.getColumn(19).setPreferredWidth(60);
        tcm.getColumn(20).setPreferredWidth(80);
        tcm.getColumn(21).setPreferredWidth(80);
        tcm.getColumn(22).setPreferredWidth(60);
        tcm.getColumn(23).setPreferredWidth(100);
        tcm.getColumn(24).setPreferredWidth(60);
        tcm.getColumn(25).setPreferredWidth(85);
        tcm.getColumn(26).setPreferredWidth(110);
        tcm.getColumn(27).setPreferredWidth(35);
        tcm.getColumn(28).setPreferredWidth(60);
        tcm.getColumn(29).setPreferredWidth(60);

    }

    /**
     * Twenty-five-column table; each inner list needs at least 25 entries, indexes 0 to 24.
     */
    public void tblDetalleFacturacion(JTable tabla, ArrayList<ArrayList<String>> matriz) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID NOT", "ID US", "CLAVE ACCESO", "NRO FAC", "NRO ESC", "FECHA EMISION", "COD PRIN.", "COD AUX.", "DETALLE", "CANTIDAD", "PRECIO U.", "DESCUENTO", "SIN IMP.", "COD IMP.", "COD %", "TARIFA", "BASE IMP", "V. IVA", "UAFE", "PRINCIPAL", "PART EST", "COMISION", "REVISION", "COD DOC", "NC"});

        for (int i = 0; i < matriz.size(); i++) {

            ArrayList<String> linea = matriz.get(i);

            dtm.addRow(new Object[]{
                linea.get(0),
                linea.get(1),
                linea.get(2),
                linea.get(3),
                linea.get(4),
                linea.get(5),
                linea.get(6),
                linea.get(7),
                linea.get(8),
                linea.get(9),
                linea.get(10),
                linea.get(11),
                linea.get(12),
                linea.get(13),
                linea.get(14),
                linea.get(15),
                linea.get(16),
                linea.get(17),
                linea.get(18),
                linea.get(19),
                linea.get(20),
                linea.get(21),
                linea.get(22),
                linea.get(23),
                linea.get(24)
            });
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(45);
        tcm.getColumn(1).setPreferredWidth(45);
        // CLAVE ACCESO gets 305 px here too, the same width as in tblRegistroFacturacion.
        tcm.getColumn(2).setPreferredWidth(305);
        tcm.getColumn(3).setPreferredWidth(110);
        tcm.getColumn(4).setPreferredWidth(110);
        tcm.getColumn(5).setPreferredWidth(100);
        tcm.getColumn(6).setPreferredWidth(65);
        tcm.getColumn(7).setPreferredWidth(60);
        tcm.getColumn(8).setPreferredWidth(300);
        tcm.getColumn(9).setPreferredWidth(65);
        tcm.getColumn(10).setPreferredWidth(65);
        tcm.getColumn(11).setPreferredWidth(70);
        tcm.getColumn(12).setPreferredWidth(60);
        tcm.getColumn(13).setPreferredWidth(60);
        tcm.getColumn(14).setPreferredWidth(60);
        tcm.getColumn(15).setPreferredWidth(60);
        tcm.getColumn(16).setPreferredWidth(60);
        tcm.getColumn(17).setPreferredWidth(60);
        tcm.getColumn(18).setPreferredWidth(50);
        tcm.getColumn(19).setPreferredWidth(65);
        tcm.getColumn(20).setPreferredWidth(60);
        tcm.getColumn(21).setPreferredWidth(65);
        tcm.getColumn(22).setPreferredWidth(60);
        tcm.getColumn(23).setPreferredWidth(60);
        tcm.getColumn(24).setPreferredWidth(35);

    }
}
