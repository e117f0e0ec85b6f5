/*
 * Fills a Swing JTable with rows read through Mtc_tbl_laft_procesos_Banco.listaProcesos, in six
 * layouts: three listing layouts with an edit label and three association layouts with an add
 * label named "asociar". Each public method follows the same sequence. It sets the renderer,
 * builds a read-only DefaultTableModel with its headers, opens the shared connection and copies
 * every result row. It then closes the connection in a finally block and installs the model with
 * fixed column widths. The private btn helper supplies the chevron cell, which appears only for
 * rows whose padre column is 1. The three listing methods queue the model swap on the Swing event
 * thread with invokeLater, while the three association methods apply it directly on the calling
 * thread.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_procesos_Modelo {

    /**
     * One connection helper shared by every method of this object; each call opens it just before
     * its query and closes it in its own finally block, so the same helper is reused across
     * listings.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Builds the six-column process list: hidden ID, upper-cased factor, name, upper-cased
     * category, edit label and a subprocess chevron. Rows are gathered on the calling thread, and
     * only the model swap and column sizing are queued for the event thread.
     */
    public void listaProcesos(JTable tabla, Mtc_tbl_laft_procesos m) {
        // Set before the new model arrives; because DefaultTableModel reports Object as the class
        // of every column, this renderer covers all six columns.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_procesos_Render());
        // Only this listing passes the table through Mtc_clase_control_jtable.preferencias; the
        // other five methods skip it.
        Mtc_clase_control_jtable.preferencias(tabla);
        // The same JLabel instance is placed in the edit cell of every row, so changing its name,
        // icon or tooltip later changes what all rows hold.
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon ico_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(ico_editar);
        btn_editar.setHorizontalAlignment(JLabel.CENTER);
        btn_editar.setVerticalAlignment(JLabel.CENTER);
        btn_editar.setToolTipText("Editar");

        // Anonymous subclass overriding isCellEditable, so no cell ever opens an editor and the
        // labels stay plain cell values.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;//Se cambia return a true para poder escribir en cada celda luego de imprimir.
            }
        };

        // Six headers, the empty fifth one sitting over the edit-label column; this count must
        // match both the six-value row arrays below and the column indexes 0 to 5 sized later.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "FACTOR",
            "NOMBRE DEL PROCESO",
            "CATEGORÍA",
            "",
            "SUBPRO."
        });
        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            // The same Banco query serves all six methods in this class; which rows come back
            // depends only on the argument passed through.
            ResultSet rs = mb.listaProcesos(conexion.getConexion(), m);
            // Each result row becomes one table row in query order; an empty result leaves a table
            // with headers and no rows.
            while (rs.next()) {
                // Factor and category are upper-cased, the name is kept as stored. Example: a row
                // with padre 1 gets a chevron label in column 5, a row with padre 0 gets null
                // there and shows an empty cell.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor").toUpperCase(),
                    rs.getString("mtc_clm_nombre_proceso"),
                    rs.getString("mtc_clm_categoria").toUpperCase(),
                    btn_editar,
                    btn(rs.getInt("padre"), "subprocesos")
                });
            }
        } catch (SQLException ex) {
            // A query failure is logged at SEVERE and not rethrown, so the table still receives
            // whatever rows were added before the failure.
            Logger.getLogger(Mtc_tbl_laft_procesos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs whether the loop finished or threw, so the connection is released before the
            // table is touched.
            conexion.cerrarConexion();
        }
        // The lambda runs later on the event thread, but dtm is already fully built by then, so it
        // only installs a finished model.
        SwingUtilities.invokeLater(() -> {
            // setModel rebuilds the table's columns from the new headers, which is why the widths
            // below are set after it and not before.
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            // With auto-resize off every column keeps its preferred width, here
            // 0+100+300+100+24+60 = 584 pixels in total.
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TableColumnModel tcm = tabla.getColumnModel();
            // Min, max and preferred all 0 hide the ID column on screen while its value stays in
            // column 0 of the model.
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(100);
            tcm.getColumn(2).setPreferredWidth(300);
            tcm.getColumn(3).setPreferredWidth(100);
            tcm.getColumn(4).setPreferredWidth(24);
            tcm.getColumn(5).setPreferredWidth(60);
        });
    }

    /**
     * Builds a new chevron label on each call and returns it only when padre is 1, otherwise null;
     * nombreBoton becomes the label's name, "subprocesos" or "actividades" in the callers here.
     * The label is built even when null is returned.
     */
    private JLabel btn(int padre, String nombreBoton) {
        JLabel btn_subprocesos = new JLabel();
        btn_subprocesos.setName(nombreBoton);
        ImageIcon ico_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_chevron_right_14px_1.png"));
        btn_subprocesos.setIcon(ico_editar);
        btn_subprocesos.setHorizontalAlignment(JLabel.CENTER);
        btn_subprocesos.setVerticalAlignment(JLabel.CENTER);
        btn_subprocesos.setToolTipText("Ver lista");

        // Only exactly 1 produces the label; 0, 2 or a negative value all give null.
        if (padre == 1) {
            return btn_subprocesos;
        } else {
            return null;
        }
    }

    /**
     * Same flow as listaProcesos, with a subprocess-name header and a chevron named "actividades"
     * in column 5; it does not call preferencias.
     */
    public void listaSubProcesos(JTable tabla, Mtc_tbl_laft_procesos m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_procesos_Render());
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon ico_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(ico_editar);
        btn_editar.setHorizontalAlignment(JLabel.CENTER);
        btn_editar.setVerticalAlignment(JLabel.CENTER);
        btn_editar.setToolTipText("Editar");

        // Same read-only override as the other listings: no cell here can be edited in place.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;//Se cambia return a true para poder escribir en cada celda luego de imprimir.
            }
        };

        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "FACTOR",
            "NOMBRE DEL SUBPROCESO",
            "CATEGORÍA",
            "",
            "ACTIV."
        });
        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            // Same listaProcesos query as the process list; the subprocess rows differ only
            // through the argument passed in.
            ResultSet rs = mb.listaProcesos(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor").toUpperCase(),
                    rs.getString("mtc_clm_nombre_proceso"),
                    rs.getString("mtc_clm_categoria").toUpperCase(),
                    btn_editar,
                    btn(rs.getInt("padre"), "actividades")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_procesos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Same deferred sizing as listaProcesos, with the same 584-pixel total width.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TableColumnModel tcm = tabla.getColumnModel();
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(100);
            tcm.getColumn(2).setPreferredWidth(300);
            tcm.getColumn(3).setPreferredWidth(100);
            tcm.getColumn(4).setPreferredWidth(24);
            tcm.getColumn(5).setPreferredWidth(60);
        });
    }

    /**
     * Five-column variant with no chevron: each row ends at the shared edit label, so valid column
     * indexes stop at 4.
     */
    public void listaActividades(JTable tabla, Mtc_tbl_laft_procesos m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_procesos_Render());
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon ico_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(ico_editar);
        btn_editar.setHorizontalAlignment(JLabel.CENTER);
        btn_editar.setVerticalAlignment(JLabel.CENTER);
        btn_editar.setToolTipText("Editar");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;//Se cambia return a true para poder escribir en cada celda luego de imprimir.
            }
        };

        // Five headers matching five-value rows; asking the column model for index 5 here would
        // throw, as no such column exists.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "FACTOR",
            "NOMBRE DE LA ACTIVIDAD",
            "CATEGORÍA",
            ""
        });
        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.listaProcesos(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor").toUpperCase(),
                    rs.getString("mtc_clm_nombre_proceso"),
                    rs.getString("mtc_clm_categoria").toUpperCase(),
                    btn_editar
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_procesos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Total preferred width is 0+100+300+100+24 = 524 pixels.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TableColumnModel tcm = tabla.getColumnModel();
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(100);
            tcm.getColumn(2).setPreferredWidth(300);
            tcm.getColumn(3).setPreferredWidth(100);
            tcm.getColumn(4).setPreferredWidth(24);
        });
    }

    /**
     * Association list with five columns: hidden ID, name, upper-cased category, subprocess
     * chevron and an add label named "asociar"; no factor column. The model and widths are applied
     * on the calling thread, so they are in place when the method returns.
     */
    public void listaProcesosAsociacion(JTable tabla, Mtc_tbl_laft_procesos m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_procesos_Render());
        // As with the edit label, one add-label instance fills the last column of every row.
        JLabel btn_add = new JLabel();

        btn_add.setName("asociar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_add_14px.png"));
        btn_add.setIcon(ico);
        btn_add.setHorizontalAlignment(JLabel.CENTER);
        btn_add.setVerticalAlignment(JLabel.CENTER);
        btn_add.setToolTipText("Asociar proceso");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;//Se cambia return a true para poder escribir en cada celda luego de imprimir.
            }
        };

        // Five headers in the order of the row arrays below: the chevron sits at index 3 and the
        // add label at index 4.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "NOMBRE DEL PROCESO",
            "CATEGORÍA",
            "SUBPRO.",
            "ASOCIAR"
        });

        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.listaProcesos(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_nombre_proceso"),
                    rs.getString("mtc_clm_categoria").toUpperCase(),
                    btn(rs.getInt("padre"), "subprocesos"),
                    btn_add
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_procesos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Applied directly without invokeLater; the widths sum to 0+300+80+60+60 = 500 pixels.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(300);
        tcm.getColumn(2).setPreferredWidth(80);
        tcm.getColumn(3).setPreferredWidth(60);
        tcm.getColumn(4).setPreferredWidth(60);

    }

    /**
     * Same as listaProcesosAsociacion except that the chevron is named "actividades" and the
     * fourth header reads ACTIV.; the tooltip text is also the same.
     */
    public void listaSubProcesosAsociacion(JTable tabla, Mtc_tbl_laft_procesos m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_procesos_Render());
        JLabel btn_add = new JLabel();

        btn_add.setName("asociar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_add_14px.png"));
        btn_add.setIcon(ico);
        btn_add.setHorizontalAlignment(JLabel.CENTER);
        btn_add.setVerticalAlignment(JLabel.CENTER);
        btn_add.setToolTipText("Asociar proceso");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;//Se cambia return a true para poder escribir en cada celda luego de imprimir.
            }
        };

        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "NOMBRE DEL PROCESO",
            "CATEGORÍA",
            "ACTIV.",
            "ASOCIAR"
        });

        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.listaProcesos(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_nombre_proceso"),
                    rs.getString("mtc_clm_categoria").toUpperCase(),
                    btn(rs.getInt("padre"), "actividades"),
                    btn_add
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_procesos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Same direct application and 500-pixel total as the process association list.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(300);
        tcm.getColumn(2).setPreferredWidth(80);
        tcm.getColumn(3).setPreferredWidth(60);
        tcm.getColumn(4).setPreferredWidth(60);

    }

    /**
     * Four-column association list: hidden ID, activity name, upper-cased category and an add
     * label with tooltip "Asociar"; rows carry no chevron and btn is not called.
     */
    public void listaActividadesAsociadas(JTable tabla, Mtc_tbl_laft_procesos m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_procesos_Render());
        JLabel btn_add = new JLabel();

        btn_add.setName("asociar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_add_14px.png"));
        btn_add.setIcon(ico);
        btn_add.setHorizontalAlignment(JLabel.CENTER);
        btn_add.setVerticalAlignment(JLabel.CENTER);
        btn_add.setToolTipText("Asociar");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;//Se cambia return a true para poder escribir en cada celda luego de imprimir.
            }
        };

        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "NOMBRE DE LA ACTIVIDAD",
            "CATEGORÍA",
            "ASOCIAR"
        });

        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.listaProcesos(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_nombre_proceso"),
                    rs.getString("mtc_clm_categoria").toUpperCase(),
                    btn_add
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_procesos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Widths sum to 0+300+80+60 = 440 pixels; index 3 is the last valid column here.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(300);
        tcm.getColumn(2).setPreferredWidth(80);
        tcm.getColumn(3).setPreferredWidth(60);

    }

}
