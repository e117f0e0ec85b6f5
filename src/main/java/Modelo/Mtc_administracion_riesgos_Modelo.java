/*
 * Fills Swing tables with risk-administration data read through Mtc_administracion_riesgos_Banco,
 * with one public method per table. Each method follows the same path: it applies
 * Mtc_clase_control_jtable.preferencias, builds a read-only DefaultTableModel with fixed headers,
 * copies every result-set row into it as strings, closes the ResultSet, installs the model and
 * then sizes columns by index. The two list methods open and close the shared conexion field
 * themselves. The cuantificacion methods use a connection passed in by the caller and leave it
 * open, so the caller must establish it beforehand and close it afterwards. Risk columns get
 * Mtc_administracion_riesgos_Render_Celda, which colours a cell by the numeric value of its text.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Keeps no table state between calls: each method builds a fresh model, so calling one again
 * replaces the table's contents instead of appending to them.
 */
public class Mtc_administracion_riesgos_Modelo {
    /**
     * Connection wrapper used only by tbl_pendientes_ar and tbl_revisados_ar, which call
     * establecerConexion before querying and cerrarConexion in their finally blocks, so it is left
     * closed between those calls; the cuantificacion methods declare a parameter with the same
     * name that hides this field.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    /**
     * Only escritura, detalle, matrizador and fecha are visible. ID, CLAVE and NRO. FACTURA are
     * loaded into the model but shrunk to zero width, so their values stay readable with
     * getValueAt on the model.
     */
    public void tbl_pendientes_ar(JTable tabla, Mtc_administracion_riesgos m) {
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);
        
        // Returning false from isCellEditable makes every cell read-only, so a double-click starts
        // no editor and the fetched values cannot be altered in the grid.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The order of these seven headers must match the order of values in addRow below and the
        // column indexes used for widths; a header with no matching value leaves that cell null,
        // because addRow pads short rows.
        dtm.setColumnIdentifiers(new Object[]{"ID", "CLAVE", "NRO. FACTURA", "NRO. ESCRITURA", "DETALLE", "MATRIZADOR", "FECHA E."});
        
        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();
        
        // The connection is opened here and closed in the finally block below, so each call opens
        // and closes it around its own query.
        conexion.establecerConexion();

        // Declared outside try so finally can close it; it stays null if the query call throws,
        // which the null check in finally handles.
        ResultSet rs = null;
        try {
            // Both list methods call this same query with m and then read different column labels.
            // The result must contain each label read below, because getString on an unknown label
            // throws SQLException, which stops the loop and is logged, keeping only the rows added
            // so far.
            rs = mb.consultar_proc_CRUD_Administracion_Riesgos(conexion.getConexion(), m);
            // Every field is read with getString, so dates and numbers reach the table as text; an
            // empty result leaves the model with headers and no rows.
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_id_registro_detalle"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_matrizador"),
                    rs.getString("mtc_clm_fecha_emision")
                });
            }
        } catch (SQLException ex) {
            // Errors are only logged: the method still installs whatever rows were collected, so
            // the user sees a partial or empty table rather than an error.
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    // A failure while closing is caught and logged here so that it cannot skip
                    // cerrarConexion below.
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Closing in finally releases the connection even when the query or a getString call
            // fails.
            conexion.cerrarConexion();
        }

        // Widths are set after setModel because the indexes below refer to the columns built for
        // this model.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, each column keeps the preferred width set below instead of being
        // stretched to fit the table; the visible columns here total 110+520+250+70 = 950 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel tcm = tabla.getColumnModel();
        // Setting minimum, maximum and preferred width all to 0 hides the column and stops the
        // user dragging it open, while its value remains in the model at index 0.
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        
        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);
        
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        
        tcm.getColumn(3).setPreferredWidth(110);
        tcm.getColumn(4).setPreferredWidth(520);
        tcm.getColumn(5).setPreferredWidth(250);
        tcm.getColumn(6).setPreferredWidth(70);
    }
    
    /**
     * Shows the full detail of reviewed records in 22 columns from the same query used by
     * tbl_pendientes_ar; column 0, NRO. FACTURA, is hidden with zero widths in the same way.
     */
    public void tbl_revisados_ar(JTable tabla, Mtc_administracion_riesgos m) {
        // DefaultTableModel reports Object.class for every column, so this default renderer
        // applies to all 22 columns.
        tabla.setDefaultRenderer(Object.class, new Mtc_administracion_riesgos_Render_Fila());
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Header order fixes the indexes used for widths below; for example, index 3 is TIPO at 35
        // px, index 13 is DETALLE at 250 px and index 21 is MATRIZADOR at 200 px.
        dtm.setColumnIdentifiers(new Object[]{"NRO. FACTURA","F. EMISION","NRO. ESCRITURA","TIPO","TERRITORIO","IDENTIFICACIÓN","TIPO IDE","PAPEL INT.","PAÍS","PROFESIÓN CLIENTE","SECTOR ECONÓMICO","ACTIVIDAD ECONÓMICA","CLIENTE","DETALLE","TIPO DE BIEN","V. CONTRACTUAL","V. MUNICIPAL","PROVINCIA CLIENTE","CANTÓN CLIENTE","CANTÓN BIEN","MEDIO DE PAGO","MATRIZADOR"});
        
        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();
        
        conexion.establecerConexion();

        ResultSet rs = null;
        try {
            // Reads fields that the pending list does not, such as tipo, client identification and
            // contractual value, and each of them must be present in the result for the rows to
            // load.
            rs = mb.consultar_proc_CRUD_Administracion_Riesgos(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("tipo"),
                    rs.getString("mtc_clm_territorio"),
                    rs.getString("mtc_clm_identificacion_cliente"),
                    rs.getString("mtc_clm_tipo_identificacion_cliente"),
                    rs.getString("mtc_clm_papel_interviniente"),
                    rs.getString("mtc_clm_pais"),
                    rs.getString("mtc_clm_profesion_cliente"),
                    rs.getString("mtc_clm_sector_economico"),
                    rs.getString("mtc_clm_actividad_economica_cliente"),
                    rs.getString("mtc_clm_nombre_cliente"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_tipo_bien"),
                    rs.getString("mtc_clm_valor_contractual"),
                    rs.getString("mtc_clm_valor_municipal"),
                    rs.getString("mtc_clm_provincia"),
                    rs.getString("mtc_clm_canton"),
                    rs.getString("mtc_clm_canton_bien"),
                    rs.getString("mtc_clm_canal"),
                    rs.getString("mtc_clm_nombre_matrizador")
                });
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel tcm = tabla.getColumnModel();
        
        // Column 0 keeps the invoice number in the model but takes no width on screen.
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        
        tcm.getColumn(1).setPreferredWidth(80);
        tcm.getColumn(2).setPreferredWidth(110);
        tcm.getColumn(3).setPreferredWidth(35);
        tcm.getColumn(4).setPreferredWidth(80);
        tcm.getColumn(5).setPreferredWidth(80);
        tcm.getColumn(6).setPreferredWidth(80);
        tcm.getColumn(7).setPreferredWidth(80);
        tcm.getColumn(8).setPreferredWidth(120);
        tcm.getColumn(9).setPreferredWidth(120);
        tcm.getColumn(10).setPreferredWidth(120);
        tcm.getColumn(11).setPreferredWidth(120);
        tcm.getColumn(12).setPreferredWidth(200);
        tcm.getColumn(13).setPreferredWidth(250);
        tcm.getColumn(14).setPreferredWidth(80);
        tcm.getColumn(15).setPreferredWidth(80);
        tcm.getColumn(16).setPreferredWidth(80);
        tcm.getColumn(17).setPreferredWidth(120);
        tcm.getColumn(18).setPreferredWidth(120);
        tcm.getColumn(19).setPreferredWidth(120);
        tcm.getColumn(20).setPreferredWidth(120);
        tcm.getColumn(21).setPreferredWidth(200);
    }
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR USUARIO
    public void tbl_cuantificacion_factor_usuario_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Uses the conexion parameter rather than the field and never opens or closes it. The
        // caller must call establecerConexion first and close it afterwards, which lets several
        // cuantificacion tables be filled on one open connection.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // TIPO, CONTEO and % come from tipo, conteo and porcentaje; PROB., IMPAC. and RIESGO I.
        // come from probabilidad, impacto and nr, in that order.
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%", "PROB.", "IMPAC.", "RIESGO I."});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            // The result column nr must hold numeric text or be empty, because the renderer on
            // column 5 parses it with Double.parseDouble while painting.
            rs = mb.cuantificacion_Factor_Usuario(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tipo"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje"),
                    rs.getString("probabilidad"),
                    rs.getString("impacto"),
                    rs.getString("nr"),});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Only the ResultSet is closed here; the passed connection stays open for the caller.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(110);
        tcm.getColumn(1).setPreferredWidth(55);
        tcm.getColumn(2).setPreferredWidth(50);
        tcm.getColumn(3).setPreferredWidth(50);
        tcm.getColumn(4).setPreferredWidth(50);
        tcm.getColumn(5).setPreferredWidth(60);
        // Render_Celda colours RIESGO I. by band. For example, nr = 3.5 is above 3 and paints
        // orange (255,192,0), 4.2 paints red, and both 0 and an empty string paint white.
        tcm.getColumn(5).setCellRenderer(new Mtc_administracion_riesgos_Render_Celda());
    }
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR CANAL
    public void tbl_cuantificacion_factor_canal_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Identical to tbl_cuantificacion_factor_usuario_ar apart from the query method it calls,
        // including the caller-managed connection and the Render_Celda on column 5.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%", "PROB.", "IMPAC.", "RIESGO I."});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            rs = mb.cuantificacion_Factor_Canal(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tipo"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje"),
                    rs.getString("probabilidad"),
                    rs.getString("impacto"),
                    rs.getString("nr"),});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(110);
        tcm.getColumn(1).setPreferredWidth(55);
        tcm.getColumn(2).setPreferredWidth(50);
        tcm.getColumn(3).setPreferredWidth(50);
        tcm.getColumn(4).setPreferredWidth(50);
        tcm.getColumn(5).setPreferredWidth(60);
        tcm.getColumn(5).setCellRenderer(new Mtc_administracion_riesgos_Render_Celda());
    }
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR "JURISDICCIÓN USUARIO"
    public void tbl_cuantificacion_factor_jurisdiccion_usuario_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Same six-column layout, widths and risk renderer as the other factor tables; only the
        // query, cuantificacion_Factor_Jurisdiccion_Usuario, differs.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%", "PROB.", "IMPAC.", "RIESGO I."});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            rs = mb.cuantificacion_Factor_Jurisdiccion_Usuario(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tipo"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje"),
                    rs.getString("probabilidad"),
                    rs.getString("impacto"),
                    rs.getString("nr"),});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(110);
        tcm.getColumn(1).setPreferredWidth(55);
        tcm.getColumn(2).setPreferredWidth(50);
        tcm.getColumn(3).setPreferredWidth(50);
        tcm.getColumn(4).setPreferredWidth(50);
        tcm.getColumn(5).setPreferredWidth(60);
        tcm.getColumn(5).setCellRenderer(new Mtc_administracion_riesgos_Render_Celda());
    }
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR "NACIONALIDADES"
    public void tbl_cuantificacion_nacionalidades_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Same six columns as the other factor tables, but the first is labelled PAÍS and filled
        // from the result column pais instead of tipo.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"PAÍS", "CONTEO", "%", "PROB.", "IMPAC.", "RIESGO I."});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            rs = mb.cuantificacion_Nacionalidades(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("pais"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje"),
                    rs.getString("probabilidad"),
                    rs.getString("impacto"),
                    rs.getString("nr"),});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(110);
        tcm.getColumn(1).setPreferredWidth(55);
        tcm.getColumn(2).setPreferredWidth(50);
        tcm.getColumn(3).setPreferredWidth(50);
        tcm.getColumn(4).setPreferredWidth(50);
        tcm.getColumn(5).setPreferredWidth(60);
        tcm.getColumn(5).setCellRenderer(new Mtc_administracion_riesgos_Render_Celda());
    }
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR "TIPO DE IDENTIFICACIÓN"
    public void tbl_cuantificacion_tipo_identificacion_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Only tipo, conteo and porcentaje are shown, with no probability, impact or risk columns
        // and therefore no Render_Celda. Widths are set only for indexes 0 to 2, since
        // getColumn(3) would throw on this three-column table.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%"});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            rs = mb.cuantificacion_Tipo_Identificacion(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tipo"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje")});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(110);
        tcm.getColumn(1).setPreferredWidth(55);
        tcm.getColumn(2).setPreferredWidth(50);
    }
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR "TIPO DE INTERVINIENTE"
    public void tbl_cuantificacion_tipo_interviniente_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Same three-column layout and widths as the identification table, filled from
        // cuantificacion_Tipo_Interviniente on the caller's connection.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%"});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            rs = mb.cuantificacion_Tipo_Interviniente(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tipo"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje")});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(110);
        tcm.getColumn(1).setPreferredWidth(55);
        tcm.getColumn(2).setPreferredWidth(50);
    }
    
    
    //CUANTIFICACION DE TODOS LOS RIESGOS CORRESPONDIENTES A FACTOR SERVICIOS
    public void tbl_cuantificacion_factor_servicios_ar(Mtc_clase_conexion conexion, JTable tabla, Mtc_administracion_riesgos m) {
        // Same six columns as the other factor tables, but column 0 is widened and column 1 gets
        // its own renderer in addition to the risk colour on column 5.
        Modelo.Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%", "PROB.", "IMPAC.", "RIESGO I."});

        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();

        ResultSet rs = null;
        try {
            rs = mb.cuantificacion_Factor_Servicios(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("tipo"),
                    rs.getString("conteo"),
                    rs.getString("porcentaje"),
                    rs.getString("probabilidad"),
                    rs.getString("impacto"),
                    rs.getString("nr"),});
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_administracion_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();

        // TIPO gets 320 px here against 110 in the other factor tables, and PROB. and IMPAC. get
        // 47 px rather than 50.
        tcm.getColumn(0).setPreferredWidth(320);
        tcm.getColumn(1).setPreferredWidth(55);
        // CONTEO is drawn by Mtc_administracion_riesgos_Render_Celda_Percentiles; a renderer set
        // on a column takes precedence over the table's default renderer for that column only.
        tcm.getColumn(1).setCellRenderer(new Mtc_administracion_riesgos_Render_Celda_Percentiles());
        tcm.getColumn(2).setPreferredWidth(50);
        tcm.getColumn(3).setPreferredWidth(47);
        tcm.getColumn(4).setPreferredWidth(47);
        tcm.getColumn(5).setPreferredWidth(60);
        // Column 5 still uses Render_Celda, so nr from cuantificacion_Factor_Servicios must be
        // numeric text or empty, as in the other factor tables.
        tcm.getColumn(5).setCellRenderer(new Mtc_administracion_riesgos_Render_Celda());
    }
}
