/*
 * Loads billing records and client lists into Swing JTables and then sets up each table's columns.
 * Every method builds a fresh DefaultTableModel. It fills the model from a ResultSet or list
 * supplied by Mtc_tbl_registro_facturacion_Banco, installs it on the table, and sets the column
 * widths. Columns are hidden by pinning their width to zero, so their values stay readable from
 * the model. The ResultSet-based methods share the conexion field: they call establecerConexion,
 * then getConexion, and close the connection afterwards. Four of the methods hand the model to the
 * table through SwingUtilities.invokeLater; the two client methods set it directly before
 * returning.
 */
package Modelo;

import Vista.JD_Filtrar_facturacion;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.AbstractDocument;

/**
 * Stateless apart from the two helper fields below, so one instance can refill the same or
 * different tables repeatedly.
 */
public class Mtc_tbl_registro_facturacion_Modelo {

    /**
     * Shared by every query method here; each one opens it before its query and closes it once
     * reading is over, so the connection stays open only for one load.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * Supplies the values placed in the action columns; every row calls it again for each action
     * cell.
     */
    Acciones btn = new Acciones();

    // PROCESOS DE TABLA
    public void tbl_registro_facturacion_modelo(JTable tabla, String fecha_emision, int id_usuario) {
        // The renderer and preferences are applied before the new model exists, so they also cover
        // the rows added below.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_facturacion_Render());// Listar Valores por Colores      
        Mtc_clase_control_jtable.preferencias(tabla);// Listar por Defecto
        // Every cell reports non-editable, so clicking a row or an action cell never opens an
        // editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            // SOBRECARGA DE EVENTO
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Built against dtm now but attached only after setModel inside the invokeLater block, so
        // the sorter and the displayed model are the same object.
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);// Listar por Orden Consecutivo   

        // NOMBRES DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"CLAVEACCESO", "TEMP", "ESTADO", "NRO. FACTURA", "NRO. ESC", "DETALLE", "COMPRADOR", "SUB", "SUB 0", "IVA", "VALOR T.", "TIPO", "ARCHIVO", "DIR. DESTINO", "", "", "", "AUT MANUAL"});

        // Column order in each added row must match the 18 identifiers above: indices 14 to 16
        // hold the action values and 17 the manual-authorization flag.
        Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
        // Must run before getConexion so the query below gets an open connection.
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // Rows are copied one by one; numeric amounts are read with getString, so the model
            // holds text rather than numbers.
            rs = mb.consutaRegistroFacturacionTabla(conexion.getConexion(), fecha_emision, id_usuario);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("temporal"),
                    rs.getString("mtc_clm_estado"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("nro_escritura"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_razon_social_com"),
                    rs.getString("subtotal"),
                    rs.getString("mtc_clm_iva_0"),
                    rs.getString("iva"),
                    rs.getString("mtc_clm_importe_total"),
                    rs.getString("tipo"),
                    rs.getString("mtc_clm_nombre_archivo_xml"),
                    rs.getString("mtc_clm_directorio_destino"),
                    btn.btnRevisar(),
                    btn.btnImprimir(),
                    btn.btnEnviar(),
                    rs.getBoolean("mtc_clm_aut_manual")
                });
            }
        } catch (SQLException ex) {
            // On a query or read error, the rows read so far stay in dtm and the table still
            // receives that partial or empty model.
            Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // rs stays null when the query itself threw, so only a ResultSet that was actually
            // returned is closed.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs on success and on failure alike, after the ResultSet is closed.
            conexion.cerrarConexion();
        }

        // Model installation and column setup are queued on the event thread, so this method can
        // return before the table shows the new rows.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowSorter(sorter);
            List<RowSorter.SortKey> sortKeys = new ArrayList<>();
            // Sorts by column 1 (TEMP) descending, comparing its string values as text. For
            // example, "9" and "10" compare as text, so "9" is listed above "10".
            sortKeys.add(new RowSorter.SortKey(1, SortOrder.DESCENDING));
            sorter.setSortKeys(sortKeys);

            // PROPIEDADES DE LA TABLA
            tabla.setRowHeight(25);
            // With auto-resize off, the preferred widths below are kept as set instead of being
            // stretched to the table width.
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// SIN AJUSTE AUTOMATICO DE COLUMNAS
            // PROPIEDADES DE COLUMNAS   
            TableColumnModel mc = tabla.getColumnModel();
            // The minimum is lowered before the maximum because TableColumn will not set a maximum
            // below the current minimum; in the other order the column would keep a visible width.
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(0);

            // Visible columns: TEMP, ESTADO, invoice number, deed number, detail and buyer.
            mc.getColumn(1).setPreferredWidth(46);
            mc.getColumn(2).setPreferredWidth(90);
            mc.getColumn(3).setPreferredWidth(105);
            mc.getColumn(4).setPreferredWidth(60);
            mc.getColumn(5).setPreferredWidth(250);
            mc.getColumn(6).setPreferredWidth(235);

            // Columns 7 to 9 (the two subtotals and IVA) are hidden the same way; only the total
            // in column 10 is shown.
            mc.getColumn(7).setMinWidth(0);
            mc.getColumn(7).setMaxWidth(0);
            mc.getColumn(7).setPreferredWidth(0);

            mc.getColumn(8).setMinWidth(0);
            mc.getColumn(8).setMaxWidth(0);
            mc.getColumn(8).setPreferredWidth(0);

            mc.getColumn(9).setMinWidth(0);
            mc.getColumn(9).setMaxWidth(0);
            mc.getColumn(9).setPreferredWidth(0);

            mc.getColumn(10).setPreferredWidth(60);
            mc.getColumn(11).setPreferredWidth(60);

            // The XML file name and destination directory are kept in the model for row actions
            // but take no screen space.
            mc.getColumn(12).setMinWidth(0);
            mc.getColumn(12).setMaxWidth(0);
            mc.getColumn(12).setPreferredWidth(0);

            mc.getColumn(13).setMinWidth(0);
            mc.getColumn(13).setMaxWidth(0);
            mc.getColumn(13).setPreferredWidth(0);

            // Narrow fixed slots for the three action cells per row.
            mc.getColumn(14).setPreferredWidth(24);
            mc.getColumn(15).setPreferredWidth(24);
            mc.getColumn(16).setPreferredWidth(24);

            // The manual-authorization flag stays in the model, hidden from view.
            mc.getColumn(17).setMinWidth(0);
            mc.getColumn(17).setMaxWidth(0);
            mc.getColumn(17).setPreferredWidth(0);
        });
    }

    //* PROCESOS DE TABLA
    public void tbl_registro_facturacion_modelo_fe(JTable tabla, String fecha_emision, int id_usuario) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_facturacion_Render());// Listar Valores por Colores
        Mtc_clase_control_jtable.preferencias(tabla);// Listar por Defecto
        DefaultTableModel dtm = new DefaultTableModel() {
            // SOBRECARGA DE EVENTO
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // Like the sorter in the first method, it is attached only after setModel in the queued
        // block.
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);// Listar por Orden Consecutivo

        // NOMBRES DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"CLAVEACCESO", "TEMP", "ESTADO", "NRO. FACTURA", "NRO. ESC", "DETALLE", "COMPRADOR", "SUB", "SUB 0", "IVA", "VALOR T.", "TIPO", "ARCHIVO", "DIR. DESTINO", "", "", "", "", "AUT MANUAL"});

        Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // Same query and column mapping as the first method, so both tables show the same rows
            // for the same date and user.
            rs = mb.consutaRegistroFacturacionTabla(conexion.getConexion(), fecha_emision, id_usuario);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("temporal"),
                    rs.getString("mtc_clm_estado"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("nro_escritura"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_razon_social_com"),
                    rs.getString("subtotal"),
                    rs.getString("mtc_clm_iva_0"),
                    rs.getString("iva"),
                    rs.getString("mtc_clm_importe_total"),
                    rs.getString("tipo"),
                    rs.getString("mtc_clm_nombre_archivo_xml"),
                    rs.getString("mtc_clm_directorio_destino"),
                    btn.btnRevisar(),
                    btn.btnImprimir(),
                    btn.btnEnviar(),
                    btn.btnAutorizar(),
                    rs.getBoolean("mtc_clm_aut_manual")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Closes the shared connection after the ResultSet, on both success and failure.
            conexion.cerrarConexion();
        }

        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowSorter(sorter);
            List<RowSorter.SortKey> sortKeys = new ArrayList<>();
            // Default order: TEMP column descending, compared as text.
            sortKeys.add(new RowSorter.SortKey(1, SortOrder.DESCENDING));
            sorter.setSortKeys(sortKeys);

            // PROPIEDADES DE LA TABLA
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// SIN AJUSTE AUTOMATICO DE COLUMNAS
            // PROPIEDADES DE COLUMNAS   
            TableColumnModel mc = tabla.getColumnModel();
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(0);

            mc.getColumn(1).setPreferredWidth(46);
            mc.getColumn(2).setPreferredWidth(90);
            mc.getColumn(3).setPreferredWidth(105);
            mc.getColumn(4).setPreferredWidth(60);
            mc.getColumn(5).setPreferredWidth(250);
            mc.getColumn(6).setPreferredWidth(235);

            mc.getColumn(7).setMinWidth(0);
            mc.getColumn(7).setMaxWidth(0);
            mc.getColumn(7).setPreferredWidth(0);

            mc.getColumn(8).setMinWidth(0);
            mc.getColumn(8).setMaxWidth(0);
            mc.getColumn(8).setPreferredWidth(0);

            mc.getColumn(9).setMinWidth(0);
            mc.getColumn(9).setMaxWidth(0);
            mc.getColumn(9).setPreferredWidth(0);

            mc.getColumn(10).setPreferredWidth(60);
            mc.getColumn(11).setPreferredWidth(60);

            mc.getColumn(12).setMinWidth(0);
            mc.getColumn(12).setMaxWidth(0);
            mc.getColumn(12).setPreferredWidth(0);

            mc.getColumn(13).setMinWidth(0);
            mc.getColumn(13).setMaxWidth(0);
            mc.getColumn(13).setPreferredWidth(0);

            mc.getColumn(14).setPreferredWidth(24);
            mc.getColumn(15).setPreferredWidth(24);
            mc.getColumn(16).setPreferredWidth(24);
            // The extra authorize slot gets the same 24-pixel width as the other actions.
            mc.getColumn(17).setPreferredWidth(24);

            // The flag column is hidden at its new index 18.
            mc.getColumn(18).setMinWidth(0);
            mc.getColumn(18).setMaxWidth(0);
            mc.getColumn(18).setPreferredWidth(0);
        });
    }

    /**
     * AUTORIZACION MANUAL
     *
     * @param tabla
     * @throws SQLException
     */
    public void tbl_registro_facturacion_fe_manual(JTable tabla, String fecha, int mes, int anio, String estado) throws SQLException {
        // A different renderer than the other billing tables uses.
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());// Listar Valores por Colores
        Mtc_clase_control_jtable.preferencias(tabla);// Listar por Defecto
        DefaultTableModel dtm = new DefaultTableModel() {
            // SOBRECARGA DE EVENTO
            @Override
            public boolean isCellEditable(int row, int column) {
                // Only the CÓDIGO column (14) can be edited, and only while that row's ESTADO
                // (column 2) is null or not "AUTORIZADO" in any letter case. For example,
                // "autorizado" locks the cell and "PENDIENTE" allows editing. The local estado
                // here is the row's value, not the method's filter argument.
                if (column == 14) {
                    Object estado = getValueAt(row, 2);
                    return estado == null || !estado.toString().equalsIgnoreCase("AUTORIZADO");
                }
                // All other columns stay read-only.
                return false;
            }

        };

        // NOMBRES DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"CLAVEACCESO", "TEMP", "ESTADO", "NRO. FACTURA", "NRO. ESC", "DETALLE", "COMPRADOR", "SUB", "SUB 0", "IVA", "VALOR T.", "TIPO", "ARCHIVO", "DIR. DESTINO", "CÓDIGO", "", "", "", "", "AUT MANUAL"});

        // PERMITE EDITAR Y DESPLAZARSE ENTRE COLUMNAS
        tabla.setCellSelectionEnabled(true);
        // Cell selection with single selection puts focus on one cell, the CÓDIGO cell being
        // filled in.
        tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Lets the user type codes down column 14 one after another with Enter.
        Action enterAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // CONFIRMA LA EDICION
                if (tabla.isEditing()) {
                    // Stopping the editor first commits the typed text to the model before the
                    // selection moves.
                    tabla.getCellEditor().stopCellEditing();
                }
                // PASA AL SIGUIENTE REGISTRO
                int fila = tabla.getSelectedRow();
                // With no selection, getSelectedRow is -1: in a 5-row table, -1 < 4, so Enter
                // jumps to row 0. On the last row, or in an empty table (-1 < -1 is false),
                // nothing moves. No sorter is installed here, so view rows and model rows match.
                if (fila < tabla.getRowCount() - 1) {
                    tabla.changeSelection(fila + 1, 14, false, false);
                    // editCellAt returns false for rows locked by isCellEditable, so on an
                    // authorized row the selection moves but no editor opens; the next Enter
                    // continues from there.
                    tabla.editCellAt(fila + 1, 14);
                    tabla.requestFocus();
                }
            }
        };
        // Registered in the ancestor-of-focused map under the Enter key, replacing the table's
        // default move-down binding for this table.
        tabla.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "miEnter");
        tabla.getActionMap().put("miEnter", enterAction);

        Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
        // Rows come back already in list order, and nothing re-sorts them later.
        List<Mtc_tbl_registro_facturacion> lista = mb.consutaRegistroFacturacionAutorizacionManual(fecha, mes, anio, estado);
        lista.forEach(l -> {
            // Twenty values per row: CÓDIGO at 14, four action values at 15 to 18, and the flag at
            // 19.
            dtm.addRow(new Object[]{
                l.getMtc_clm_clave_acceso(),
                l.getNroTemporal(),
                l.getMtc_clm_estado(),
                l.getMtc_clm_nro_factura(),
                l.getMtc_clm_nro_escritura(),
                l.getDetalle().getMtc_clm_detalle(),
                l.getMtc_clm_razon_social_com(),
                l.getSubTotal(),
                l.getMtc_clm_iva_0(),
                l.getMtc_clm_valor_iva(),
                l.getMtc_clm_importe_total(),
                l.getTipo(),
                l.getMtc_clm_nombre_archivo_xml(),
                l.getMtc_clm_directorio_destino(),
                "".equals(l.getCodigoInfoAdicional()) ? "" : l.getCodigoInfoAdicional(),
                btn.btnRevisar(),
                btn.btnImprimir(),
                btn.btnEnviar(),
                btn.btnAutorizar(),
                l.getMtc_clm_aut_manual()
            });
        });

        // The model, widths and code editor are applied together on the event thread.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);

            // PROPIEDADES DE LA TABLA
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// SIN AJUSTE AUTOMATICO DE COLUMNAS
            // PROPIEDADES DE COLUMNAS   
            TableColumnModel mc = tabla.getColumnModel();
            // The access key is hidden here as in the other tables.
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(0);

            mc.getColumn(1).setPreferredWidth(46);
            mc.getColumn(2).setPreferredWidth(100);
            mc.getColumn(3).setPreferredWidth(110);

            // Unlike the other billing tables, the deed number (4) and detail (5) are also hidden
            // in this grid.
            mc.getColumn(4).setMinWidth(0);
            mc.getColumn(4).setMaxWidth(0);
            mc.getColumn(4).setPreferredWidth(0);

            mc.getColumn(5).setMinWidth(0);
            mc.getColumn(5).setMaxWidth(0);
            mc.getColumn(5).setPreferredWidth(0);

            mc.getColumn(6).setPreferredWidth(245);

            mc.getColumn(7).setMinWidth(0);
            mc.getColumn(7).setMaxWidth(0);
            mc.getColumn(7).setPreferredWidth(0);

            mc.getColumn(8).setMinWidth(0);
            mc.getColumn(8).setMaxWidth(0);
            mc.getColumn(8).setPreferredWidth(0);

            mc.getColumn(9).setMinWidth(0);
            mc.getColumn(9).setMaxWidth(0);
            mc.getColumn(9).setPreferredWidth(0);

            mc.getColumn(10).setPreferredWidth(60);
            mc.getColumn(11).setPreferredWidth(60);

            mc.getColumn(12).setMinWidth(0);
            mc.getColumn(12).setMaxWidth(0);
            mc.getColumn(12).setPreferredWidth(0);

            mc.getColumn(13).setMinWidth(0);
            mc.getColumn(13).setMaxWidth(0);
            mc.getColumn(13).setPreferredWidth(0);

            // The editor is installed after setModel because setModel rebuilds the table's columns
            // and would discard an editor set on the old ones.
            TableColumn columnaCodigo = tabla.getColumnModel().getColumn(14);
            JTextField textField = new JTextField();
            AbstractDocument doc = (AbstractDocument) textField.getDocument();
            // Every keystroke in a CÓDIGO edit goes through LimiteCaracteresFilter, constructed
            // with 15.
            doc.setDocumentFilter(new LimiteCaracteresFilter(15));
            columnaCodigo.setCellEditor(new DefaultCellEditor(textField));

            // CÓDIGO gets a visible 100-pixel width, and the four action slots get 24 pixels each.
            mc.getColumn(14).setPreferredWidth(100);
            mc.getColumn(15).setPreferredWidth(24);
            mc.getColumn(16).setPreferredWidth(24);
            mc.getColumn(17).setPreferredWidth(24);
            mc.getColumn(18).setPreferredWidth(24);

            // The manual-authorization flag is hidden at index 19.
            mc.getColumn(19).setMinWidth(0);
            mc.getColumn(19).setMaxWidth(0);
            mc.getColumn(19).setPreferredWidth(0);
        });
    }

    /**
     * Shows the filtered results for the criteria carried in m: an integer record id, access key,
     * status, deed and invoice numbers, total, type and F.E.D.S.
     */
    public void tbl_registro_filtro_facturacion_matrizador_modelo(JTable tabla, Mtc_tbl_registro_facturacion m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_facturacion_Render());// Listar Valores por Colores   
        Mtc_clase_control_jtable.preferencias(tabla);// Listar por Defecto
        DefaultTableModel dtm = new DefaultTableModel() {
            // SOBRECARGA DE EVENTO
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // NOMBRES DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"ID REGISTRO", "CLAVE ACCESO", "ESTADO", "NRO. ESCRITURA", "NRO. FACTURA", "VALOR", "TIPO", "F.E.D.S"});

        Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
        // Opened before the filter query and closed after reading.
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // The same filter query as the client variant below, but read into a different set of
            // columns.
            rs = mb.consultarFiltroRegistroFacturacion(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_facturacion"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_estado"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_importe_total"),
                    rs.getString("tipo"),
                    rs.getString("feds")
                });
            }
        } catch (SQLException ex) {
            // On error the table still gets whatever rows were read.
            Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        // No sorter is set, so rows keep the order the query returned.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);

            // PROPIEDADES DE LA TABLA
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// SIN AJUSTE AUTOMATICO DE COLUMNAS
            // PROPIEDADES DE COLUMNAS   
            TableColumnModel mc = tabla.getColumnModel();
            // The record id and access key (0 and 1) stay in the model for lookups but are hidden.
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(0);

            mc.getColumn(1).setMinWidth(0);
            mc.getColumn(1).setMaxWidth(0);
            mc.getColumn(1).setPreferredWidth(0);

            mc.getColumn(2).setPreferredWidth(90);
            mc.getColumn(3).setPreferredWidth(120);
            mc.getColumn(4).setPreferredWidth(105);
            mc.getColumn(5).setPreferredWidth(60);
            mc.getColumn(6).setPreferredWidth(60);
            mc.getColumn(7).setPreferredWidth(70);
        });
    }

    /**
     * Like the previous filter method, but shows emission date, detail and buyer. It also
     * publishes a buyer name to JD_Filtrar_facturacion.cliente.
     */
    public void tbl_registro_filtro_facturacion_cliente_modelo(JTable tabla, Mtc_tbl_registro_facturacion m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_facturacion_Render());// Listar Valores por Colores   
        Mtc_clase_control_jtable.preferencias(tabla);// Listar por Defecto
        DefaultTableModel dtm = new DefaultTableModel() {
            // SOBRECARGA DE EVENTO
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // NOMBRES DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"ID REGISTRO", "CLAVE ACCESO", "FECHA EMISION", "NRO. FACTURA", "DETALLE", "VALOR", "TIPO", "CLIENTE"});

        Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        // Holds the last row's buyer: with rows for A then B, it ends as B; with no rows it stays
        // null.
        String cliente = null;
        try {
            rs = mb.consultarFiltroRegistroFacturacion(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_facturacion"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_importe_total"),
                    rs.getString("tipo"),
                    cliente = rs.getString("mtc_clm_razon_social_com")
                });
            }
            // Reached only when the loop finishes without error, so after an SQLException the
            // static field keeps its previous value.
            JD_Filtrar_facturacion.cliente = cliente;
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // The connection is closed before the table is touched.
            conexion.cerrarConexion();
        }
        // PROPIEDADES DE LA TABLA
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// SIN AJUSTE AUTOMATICO DE COLUMNAS
        // PROPIEDADES DE COLUMNAS   
        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);

        mc.getColumn(1).setMinWidth(0);
        mc.getColumn(1).setMaxWidth(0);
        mc.getColumn(1).setPreferredWidth(0);

        mc.getColumn(2).setPreferredWidth(70);
        mc.getColumn(3).setPreferredWidth(105);
        mc.getColumn(4).setPreferredWidth(300);
        mc.getColumn(5).setPreferredWidth(60);
        mc.getColumn(6).setPreferredWidth(60);

        // The buyer column is hidden; its value is what was published to the dialog field above.
        mc.getColumn(7).setMinWidth(0);
        mc.getColumn(7).setMaxWidth(0);
        mc.getColumn(7).setPreferredWidth(0);

    }

    /**
     * Lists the clients matched by m, with document, name, phone, address and email. No custom
     * default renderer is set here.
     */
    public void tbl_listaClientesFacturacion(JTable tabla, Mtc_tbl_registro_facturacion m) {
        Mtc_clase_control_jtable.preferencias(tabla);// Listar por Defecto
        DefaultTableModel dtm = new DefaultTableModel() {
            // SOBRECARGA DE EVENTO
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // NOMBRES DE LAS COLUMNAS
        dtm.setColumnIdentifiers(new Object[]{"DOCUMENTO", "CLIENTE", "TELÉFONO", "DIRECCIÓN", "EMAIL"});

        Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
        conexion.establecerConexion();
        // Try-with-resources closes the ResultSet and then the Connection from getConexion, in
        // reverse order of opening, instead of calling cerrarConexion.
        try (Connection conn = conexion.getConexion();
                ResultSet rs = mb.consultaListaClientesFacturacion(conn, m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("documento"),
                    rs.getString("cliente"),
                    rs.getString("telefono"),
                    rs.getString("dir"),
                    rs.getString("email")
                });
            }
        } catch (SQLException ex) {
            // Errors are logged, and the possibly empty model is still installed below.
            Logger.getLogger(Mtc_tbl_registro_facturacion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // PROPIEDADES DE LA TABLA
        tabla.setModel(dtm);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// SIN AJUSTE AUTOMATICO DE COLUMNAS
        // The renderer is set after setModel, since setModel rebuilds the columns and would drop a
        // renderer set on an earlier column.
        tabla.getColumnModel().getColumn(1).setCellRenderer(new TextAreaCellRenderer());

        // PROPIEDADES DE COLUMNAS   
        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setPreferredWidth(105);
        mc.getColumn(1).setPreferredWidth(280);
        mc.getColumn(2).setPreferredWidth(80);
        mc.getColumn(3).setPreferredWidth(280);
        mc.getColumn(4).setPreferredWidth(220);
    }

}
