/*
 * Loads people records into Swing JTables, one method per list shown in the interface, each
 * building a fresh DefaultTableModel, filling it, installing it on the table and then sizing
 * columns. The first five methods open the shared connection, read a ResultSet from
 * Mtc_tbl_integrantes_Banco and close the connection in finally; the last two take a ready List of
 * Mtc_tbl_integrantes from the same class and map each element to a row. Column widths are set
 * only after setModel, because setModel rebuilds the column model from the model's identifiers.
 * Hidden columns get zero widths but keep their values in the model, where getValueAt can still
 * read them.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_integrantes_Modelo {

    /**
     * One connection holder per instance; each ResultSet-based method opens it before querying and
     * closes it in finally, so no connection stays open between calls.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * Used only by listarIntegrantesModuloContabilidad, which calls btnRevisar() once per row to
     * fill the last column.
     */
    Acciones btn = new Acciones();

    /**
     * Lists the members of the notary id_notaria in ten columns; the renderer installed for Object
     * cells also receives the JLabel placed in column 8, so it decides how that cell is drawn.
     */
    public void tbl_integrantes_modelo(JTable tabla, int id_notaria) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_integrantes_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        // This single label object goes into column 8 of every row, so a change to it shows in all
        // rows at once; its name lets code that reads the cell value tell which icon it holds.
        JLabel btn_actualizar_i = new JLabel();
        btn_actualizar_i.setName("actualizar_i");
        // If the icon resource is not on the classpath, getResource returns null and the ImageIcon
        // constructor fails with a NullPointerException before any row is loaded.
        ImageIcon icono_actualizar_i = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_actualizar_i.setIcon(icono_actualizar_i);
        btn_actualizar_i.setHorizontalAlignment(SwingConstants.CENTER);
        btn_actualizar_i.setVerticalAlignment(SwingConstants.CENTER);
        btn_actualizar_i.setToolTipText("Actualizar Integrante");

        // Returning false for every cell stops a double-click from opening an editor over the text
        // or the icon label.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // The order of these ten identifiers must match the order of values in each addRow array
        // and the column indexes used for widths below.
        dtm.setColumnIdentifiers(new Object[]{"ID", "NOMBRES", "APELLIDOS", "CEDULA", "TELEFONO", "EMAIL", "REGISTRO", "ROL", "", "TIPO DOC"});
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        conexion.establecerConexion();
        // Declared outside the try so finally can close it; if listaIntegrantes throws, rs stays
        // null and only the connection is closed.
        ResultSet rs = null;
        try {
            rs = mb.listaIntegrantes(conexion.getConexion(), id_notaria);
            // An empty result leaves a table with headers and no rows.
            while (rs.next()) {
                dtm.addRow(new Object[]{rs.getInt("mtc_clm_id_integrante"),
                    rs.getString("mtc_clm_nombres"),
                    rs.getString("mtc_clm_apellidos"),
                    rs.getString("mtc_clm_cedula"),
                    rs.getString("mtc_clm_telefono"),
                    rs.getString("mtc_clm_email"),
                    rs.getString("mtc_clm_fecha_registro"),
                    rs.getString("rol"),
                    btn_actualizar_i,
                    rs.getString("mtc_clm_tipo_identificacion")
                });
            }
        } catch (SQLException ex) {
            // The error is only logged: rows read before the failure stay in the model and the
            // table still receives it.
            Logger.getLogger(Mtc_tbl_integrantes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_integrantes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs after the ResultSet is closed, since closing the connection first would
            // invalidate the ResultSet.
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths below are kept instead of being
        // stretched to fit.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        // The minimum is lowered first because setMaxWidth never sets the maximum below the
        // current minimum, so this order is what brings the ID column down to zero width.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);

        mc.getColumn(1).setPreferredWidth(170);

        mc.getColumn(2).setPreferredWidth(170);

        mc.getColumn(3).setPreferredWidth(100);

        mc.getColumn(4).setPreferredWidth(70);

        mc.getColumn(5).setPreferredWidth(200);

        mc.getColumn(6).setPreferredWidth(70);

        mc.getColumn(7).setPreferredWidth(80);

        // 24 pixels leaves room around the 14-pixel edit icon.
        mc.getColumn(8).setPreferredWidth(24);

        //Tipo de identificación
        mc.getColumn(9).setMinWidth(0);
        // Like the ID column, the document type stays readable through the model even though it is
        // not visible.
        mc.getColumn(9).setMaxWidth(0);
        mc.getColumn(9).setPreferredWidth(0);

    }

    /**
     * Shows ID, name and role for the members selected by m; try-with-resources closes the
     * ResultSet before finally closes the connection, and a failure keeps any rows already added.
     */
    public void listaIntegrantesSiple(JTable tabla, Mtc_tbl_integrantes m) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "NOMBRE", "ROL"});
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.listaIntegrantesSimple(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_integrante"),
                    rs.getString("nombre"),
                    rs.getString("rol")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_integrantes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setRowHeight(25);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        // The two visible columns add up to 480 pixels, with the ID column hidden.
        tcm.getColumn(1).setPreferredWidth(335);
        tcm.getColumn(2).setPreferredWidth(145);
    }

    /**
     * Same table layout as listaIntegrantesSiple; only the Banco query differs, here
     * listaIntegrantesSimpleFiltro with the criteria held in m.
     */
    public void listaIntegrantesSipleFiltro(JTable tabla, Mtc_tbl_integrantes m) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "NOMBRE", "ROL"});
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        conexion.establecerConexion();

        try (ResultSet rs = mb.listaIntegrantesSimpleFiltro(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_integrante"),
                    rs.getString("nombre"),
                    rs.getString("rol")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_integrantes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setRowHeight(25);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(335);
        tcm.getColumn(2).setPreferredWidth(145);
    }

    /**
     * Same layout again, filled from listaIntegrantesSimpleModulo.
     */
    public void listaIntegrantesSipleModulo(JTable tabla, Mtc_tbl_integrantes m) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "NOMBRE", "ROL"});
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.listaIntegrantesSimpleModulo(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_integrante"),
                    rs.getString("nombre"),
                    rs.getString("rol")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_integrantes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        tabla.setModel(dtm);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setRowHeight(25);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(335);
        tcm.getColumn(2).setPreferredWidth(145);
    }

    /**
     * Same layout again, filled from listaIntegrantesSimpleModuloFiltro.
     */
    public void listaIntegrantesSipleModuloFiltro(JTable tabla, Mtc_tbl_integrantes m) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "NOMBRE", "ROL"});
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.listaIntegrantesSimpleModuloFiltro(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_integrante"),
                    rs.getString("nombre"),
                    rs.getString("rol")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_integrantes_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        tabla.setModel(dtm);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setRowHeight(25);

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(335);
        tcm.getColumn(2).setPreferredWidth(145);
    }

    /**
     * Reads its rows as a List from Mtc_tbl_integrantes_Banco without touching the conexion field
     * here; any SQLException from that call propagates to the caller instead of being logged.
     */
    public void listarIntegrantesModuloContabilidad(javax.swing.JTable tbl, Mtc_tbl_integrantes m) throws SQLException {
        tbl.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tbl);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "TIPO IDE", "IDENTIFICACIÓN", "NOMBRE", "APELLIDO", "TELÉFONO", "EMAIL", ""});
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        // An empty list leaves a table with headers only.
        List<Mtc_tbl_integrantes> integrantes = mb.listarIntegrantesModuloContabilidad(m);
        integrantes.forEach((i) -> {
            dtm.addRow(new Object[]{
                i.getMtc_clm_id_integrante(),
                i.getMtc_clm_tipo_identificacion(),
                i.getMtc_clm_cedula(),
                i.getMtc_clm_nombres(),
                i.getMtc_clm_apellidos(),
                i.getMtc_clm_telefono(),
                i.getMtc_clm_email(),
                btn.btnRevisar()
            });
        });
        tbl.setModel(dtm);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();
        // Column 0 (ID) and column 1 (identification type) are both hidden, leaving six visible
        // columns that total 679 pixels.
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);
        tcm.getColumn(2).setPreferredWidth(105);
        tcm.getColumn(3).setPreferredWidth(125);
        tcm.getColumn(4).setPreferredWidth(125);
        tcm.getColumn(5).setPreferredWidth(100);
        tcm.getColumn(6).setPreferredWidth(200);
        // Holds the value from btn.btnRevisar(), which is called once for each row.
        tcm.getColumn(7).setPreferredWidth(24);
    }

    /**
     * Per-column edit flags read by listaNomina's model: only column 1, the check box, can be
     * edited; the array length must equal the column count or isCellEditable throws
     * ArrayIndexOutOfBoundsException.
     */
    private final boolean[] editable = {false, true, false, false};

    public void listaNomina(javax.swing.JTable tbl, Mtc_tbl_integrantes m) throws SQLException {
        Mtc_clase_control_jtable.preferencias(tbl);
        // Starts with the four headers and zero rows; rows are added from the list below.
        DefaultTableModel dtm = new DefaultTableModel(new String[]{"ID", "", "NOMBRE", "F. CONTRATO"}, 0) {
            // Declaring column 1 as Boolean makes JTable use its standard check-box renderer and
            // editor for that column.
            Class[] types = new Class[]{
                java.lang.Object.class, java.lang.Boolean.class, java.lang.Object.class, java.lang.Object.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return editable[column];
            }
        };
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        List<Mtc_tbl_integrantes> integrantes = mb.listaNomina(m);
        integrantes.forEach((i) -> {
            // Every row starts unchecked; a user's ticks change only the model, not the database.
            dtm.addRow(new Object[]{
                i.getMtc_clm_id_integrante(),
                false,
                i.getMtc_clm_nombres(),
                i.getMtc_clm_fecha_registro()
            });
        });
        tbl.setModel(dtm);
        tbl.setRowHeight(25);
        tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tbl.getColumnModel();
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // 24 pixels is enough for the check box alone.
        tcm.getColumn(1).setPreferredWidth(24);
        tcm.getColumn(2).setPreferredWidth(300);
        tcm.getColumn(3).setPreferredWidth(100);
    }

}
