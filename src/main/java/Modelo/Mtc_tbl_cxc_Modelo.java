/*
 * Builds and installs Swing table models for the CXC (accounts receivable) screens. Each public
 * method follows the same sequence: it prepares the JTable's renderer and preferences, creates a
 * DefaultTableModel with fixed headers, and fills rows from one of two sources. One source is a
 * list returned by Mtc_tbl_cxc_Controlador; the other is a ResultSet read from Mtc_tbl_cxc_Banco
 * over the shared conexion field. The method then installs the model, usually a row sorter, the
 * row height and per-index column widths. Zero-width columns keep keys in the model without
 * showing them, and action cells hold icon JLabels distinguished by their names.
 */
package Modelo;

import Controlador.Mtc_tbl_cxc_Controlador;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class Mtc_tbl_cxc_Modelo {
     
    /**
     * Shared by lista_cxc, tbl_cxc_pagos and tbl_buscar_saldo_cxc_por_nombre_cliente. Each of them
     * opens it right before its query and closes it in its own finally block, so no connection
     * stays open between calls.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();    
    /**
     * Supplies the review and pay labels only for tbl_cxc_modelo_principal. Every other method
     * builds its own labels locally.
     */
    Acciones btn = new Acciones();
    
    /**
     * Loads every row that listado_cxc returns into a 14-column table. Columns 0 (access key), 11
     * (buyer ID) and 12 (responsible ID) are squeezed to zero width but stay in the model, so code
     * reading those values from the model still finds them. Columns 9 and 10 hold action labels,
     * and column 13 shows the responsible's name.
     */
    public void tbl_cxc_modelo_principal(JTable tabla) {
        // DefaultTableModel reports Object.class for every column, so this renderer draws every
        // cell, including the JLabel action cells.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        // Every cell is read-only, so a click or double click on any cell, including the icon
        // columns, never opens an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        // Built on dtm before the rows exist. Once this sorter is installed on the table and the
        // user sorts, view row numbers no longer match model row numbers, so code that reads
        // hidden columns from a selected row must convert the index.
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);
         
        // The header order fixes the position of each value in the row arrays below and the index
        // used by every width call after setModel. Inserting a header shifts all later indices,
        // and the two empty headers are the icon columns.
        dtm.setColumnIdentifiers(new Object[]{
            
            "CLAVE_ACCESO",
            "FECHA CXC.",
            "CLIENTE",
            "TELÉFONO",
            "NRO FACTURA",
            "VALOR",
            "RETENCIÓN",
            "PAGOS REALIZADOS",
            "SALDO PENDIENTE",
            "",
            "",
            "IDE COMPRADOR",
            "ID RESPONSABLE CXC",
            "RESPONSABLE CXC"
    
        });
                
        // listado_cxc is the only call here that can raise the checked SQLException. If it fails,
        // the error is logged and the table still receives the header-only model.
        try {
            
            List<Mtc_tbl_cxc> tbl = Mtc_tbl_cxc_Controlador.listado_cxc();
            
             // Each element's getCl, getRet, getPagosCXC and getResCXC must return non-null
             // objects. A null there throws NullPointerException, which the SQLException handler
             // does not catch.
             tbl.forEach((e) -> {
                    // The 14 values line up one-to-one with the headers. Payments and balance both
                    // come from the single object returned by getPagosCXC.
                    dtm.addRow(new Object[]{
                        e.getMtc_clm_clave_acceso(),
                        e.getMtc_fecha_registro_cxc(),
                        e.getMtc_clm_razon_social_com(),
                        e.getCl().getMtc_clm_celular_cliente(),
                        e.getMtc_clm_nro_factura(),
                        e.getMtc_clm_importe_total(),
                        e.getRet().getTotal_retencion(),
                        e.getPagosCXC().getMtc_clm_pago(),
                        e.getPagosCXC().getSaldo(),
                        btn.btnRevisar(),
                        btn.btnPagarCXC(),
                        e.getMtc_clm_identificacion_com(),
                        e.getMtc_clm_id_responsable_cxc(),
                        e.getResCXC().getMtc_clm_nombre_responsable()
                    });       
                    }
                );
            } catch (SQLException ex) {
                // The log entry has no message text, and execution continues to install whatever
                // rows were added.
                Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            }
        
        // The table's columns are created from the model, so the width settings below must run
        // after this call to reach the new columns.
        tabla.setModel(dtm); // se envia el modelo al JTable
        // The sorter is installed after the model so that the table pairs dtm with a sorter built
        // on that same model.
        tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable

        tabla.setRowHeight(25); // se define la altura de las filas
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

        // Right after setModel the view column order equals the model order, so index n here is
        // header n.
        TableColumnModel tcm = tabla.getColumnModel();

            // Minimum, maximum and preferred widths all go to 0, so the column takes no space and
            // cannot be dragged wider.
            tcm.getColumn(0).setMinWidth(0); // se oculta la columna CLAVE_ACCESO
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            // With auto-resize off, these preferred widths stand as given. The visible columns sum
            // to 70+250+80+105+80+80+110+110+24+24+160 = 1093 pixels, and anything wider than the
            // viewport scrolls horizontally.
            tcm.getColumn(1).setPreferredWidth(70);
            tcm.getColumn(2).setPreferredWidth(250);
            tcm.getColumn(3).setPreferredWidth(80);
            tcm.getColumn(4).setPreferredWidth(105);
            tcm.getColumn(5).setPreferredWidth(80);
            tcm.getColumn(6).setPreferredWidth(80);
            tcm.getColumn(7).setPreferredWidth(110);
            tcm.getColumn(8).setPreferredWidth(110);
            tcm.getColumn(9).setPreferredWidth(24);
            tcm.getColumn(10).setPreferredWidth(24);
            // Columns 11 and 12 use the same three zero-width calls as column 0.
            tcm.getColumn(11).setMinWidth(0); // se oculta la columna IDE COMPRADOR
            tcm.getColumn(11).setMaxWidth(0);
            tcm.getColumn(11).setPreferredWidth(0);
            tcm.getColumn(12).setMinWidth(0); // se oculta la columna ID RESPONSABLE CXC
            tcm.getColumn(12).setMaxWidth(0);
            tcm.getColumn(12).setPreferredWidth(0);
            // Column 13, the responsible's name, is the only visible column after the two hidden
            // ID columns.
            tcm.getColumn(13).setPreferredWidth(160);

    }
 
    /**
     * Shows one row per entry from listado_cxc_por_cliente in six visible columns with no hidden
     * ones. Preferred widths are 100+250+70+170+105+24 = 719 pixels.
     */
    public void tbl_cxc_modelo_por_cliente(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        // One label instance is created here and placed in the last cell of every row, so all rows
        // hold the same component object.
        JLabel btn_revisar = new JLabel();
        
                btn_revisar.setName("revisar_detalle_cxc_por_cliente");
                // The absolute path resolves from the classpath root. If the resource is missing,
                // getResource returns null and the ImageIcon constructor fails before any data is
                // loaded.
                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
                btn_revisar.setIcon(icono_revisar);
                btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
                btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
                btn_revisar.setToolTipText("Revisar cxc por cliente");
        
        
        // Read-only for the same reason as in tbl_cxc_modelo_principal, so the label cell never
        // starts an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

        dtm.setColumnIdentifiers(new Object[]{
            "IDENTIFICACION",
            "CLIENTE",
            "TELÉFONO",
            "EMAIL",
            "SALDO PENDIENTE",
            ""
        });

        // As in the other controller-based methods, a SQLException from the listing leaves the
        // table with headers only.
        try {
            List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_cliente();

            // getCl and getPagosCXC must be non-null for each element, or the lambda throws
            // NullPointerException.
            lista.forEach((e) -> {

                // The client's landline (getMtc_clm_telefono_cliente) fills TELÉFONO here, while
                // the detail tables use the mobile number.
                dtm.addRow(new Object[]{
                    e.getMtc_clm_identificacion_com(),
                    e.getMtc_clm_razon_social_com(),
                    e.getCl().getMtc_clm_telefono_cliente(),
                    e.getCl().getMtc_clm_email_cliente(),
                    e.getPagosCXC().getSaldo(),
                    btn_revisar                    
                });

            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

         // No column is hidden in this table, so the width calls below only set preferred widths.
         tabla.setModel(dtm); // se envia el modelo al JTable
         tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
         tabla.setRowHeight(25); // se define la altura de las filas
         tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

         TableColumnModel tcm = tabla.getColumnModel();

            tcm.getColumn(0).setPreferredWidth(100);
            tcm.getColumn(1).setPreferredWidth(250);
            tcm.getColumn(2).setPreferredWidth(70);
            tcm.getColumn(3).setPreferredWidth(170);
            tcm.getColumn(4).setPreferredWidth(105);
            tcm.getColumn(5).setPreferredWidth(24);         
            
    }    

    /**
     * Per-column edit flags used only by the lista_cxc model. Only index 10, the uncollectible
     * checkbox, is true. The array must have as many entries as that model has columns, because
     * isCellEditable indexes it directly.
     */
    private final boolean[] editable = new boolean[]{false, false, false, false, false, false, false, false, false, false, true};

    /**
     * Fills an 11-column accounting view from a ResultSet that Mtc_tbl_cxc_Banco returns for the
     * criteria in m. Unlike the other listing methods it installs no row sorter, and it lets the
     * user edit only the checkbox in column 10.
     */
    public void lista_cxc(JTable tabla, Mtc_tbl_cxc m) {
        // A different renderer from the other CXC tables. Because column 10 reports Boolean.class,
        // JTable draws it with its own checkbox renderer rather than this Object renderer.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        // Headers are passed to the constructor together with an empty data array, so the model
        // starts with 11 columns and no rows.
        DefaultTableModel dtm = new DefaultTableModel(
                new Object[][]{},
                       new String[]{
                                    "CLAVE ACCESO",
                                    "FECHA CXC.",
                                    "IDENTIFICACION", 
                                    "CLIENTE",
                                    "TELÉFONO",
                                    "NRO. FACTURA",
                                    "VALOR",
                                    "RETENCIÓN",
                                    "PAGOS",
                                    "SALDO",
                                    "CXC. INCOBRABLE"
                                }) {
                                    // Returning Boolean.class for column 10 is what makes JTable
                                    // show and edit that column as a checkbox. The array needs
                                    // exactly 11 entries to match the headers.
                                    Class[] types = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Boolean.class};

                                    @Override
                                    public Class getColumnClass(int columnIndex) {
                                        return types[columnIndex];
                                    }

                                    @Override
                                    public boolean isCellEditable(int row, int column) {
                                        // column is a model index, so the flag lookup stays
                                        // correct even if the user reorders columns on screen.
                                        return editable[column];
                                    }
                }; // se instancia la clase DefaultTableModel del JTable   
                
                // A new data-access object per call. It receives the live connection rather than
                // opening its own.
                Mtc_tbl_cxc_Banco mb = new Mtc_tbl_cxc_Banco();
                
                // Opened before the try block so that the finally block can close it on both the
                // success and the failure paths.
                conexion.establecerConexion();
                
                // Starts as null so that the finally block can tell whether the query ever
                // returned a result set.
                ResultSet rs = null;
          
          try {
              
              // All rows are read inside this try, before the finally block closes the connection.
              // Closing the connection first would invalidate the ResultSet.
              rs = mb.lista_cxc_contabilidad(conexion.getConexion(), m);
              
              // The values are copied as strings under the query's column labels, such as total,
              // retencion, pagos and saldo. A label missing from the query raises SQLException,
              // which stops the loop and keeps only the rows added so far.
              while (rs.next()){
                                // Column 10 is true only when incobrable is the '*' the query
                                // writes for an uncollectible CXC.
                                dtm.addRow(
                                        new Object[]{
                                                    rs.getString("mtc_clm_clave_acceso"),
                                                    rs.getString("mtc_clm_fecha_registro_cxc"),
                                                    rs.getString("mtc_clm_identificacion_com"),
                                                    rs.getString("mtc_clm_razon_social_com"),
                                                    rs.getString("mtc_clm_celular_cliente"),
                                                    rs.getString("mtc_clm_nro_factura"),
                                                    rs.getString("total"),
                                                    rs.getString("retencion"),
                                                    rs.getString("pagos"),
                                                    rs.getString("saldo"),
                                                    "*".equals(rs.getString("incobrable"))
                                        });
                }//while
              
          } catch (SQLException ex) {
              // A failure mid-loop is logged, and the rows already added still reach the table.
              Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
          } finally{
              // rs is null when lista_cxc_contabilidad itself threw, so there is nothing to close.
              if (rs != null){
                  try {
                      rs.close();
                  } catch (SQLException ex) {
                      Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                  }
              }//if rs
              // Runs on every path after the result set is closed, leaving the shared connection
              // closed for the next method.
              conexion.cerrarConexion();
          }//finally
          
            // No setRowSorter call follows, so this table gets no sorter from this method.
            tabla.setModel(dtm); // se envia el modelo al JTable

            tabla.setRowHeight(25); // se define la altura de las filas
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

            // Visible preferred widths are 70+100+240+70+105+70+70+70+70+110 = 975 pixels.
            TableColumnModel tcm = tabla.getColumnModel();

            // Column 0 (the access key) is hidden with the same zero min, max and preferred widths
            // as in the other tables.
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(70);
            tcm.getColumn(2).setPreferredWidth(100);
            tcm.getColumn(3).setPreferredWidth(240);
            tcm.getColumn(4).setPreferredWidth(70);
            tcm.getColumn(5).setPreferredWidth(105);
            tcm.getColumn(6).setPreferredWidth(70);
            tcm.getColumn(7).setPreferredWidth(70);
            tcm.getColumn(8).setPreferredWidth(70);
            tcm.getColumn(9).setPreferredWidth(70);
            // Column 10 gets 110 pixels for the checkbox so that its long header stays readable.
            tcm.getColumn(10).setPreferredWidth(110);

    }

    /**
     * Shows one row per responsible from listado_cxc_por_responsable. Hidden column 0 holds the
     * responsible's ID, and the rest show that person's contact data and pending balance. Visible
     * preferred widths are 100+250+70+170+105+24 = 719 pixels.
     */
    public void tbl_cxc_modelo_por_responsable(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        // As in the per-client summary, one label object fills column 6 of every row.
        JLabel btn_revisar = new JLabel();
        
                btn_revisar.setName("revisar_detalle_cxc_por_responsable");
                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
                btn_revisar.setIcon(icono_revisar);
                btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
                btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
                btn_revisar.setToolTipText("Revisar cxc por responsable");
        
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        // Sorting reorders view rows, so the hidden ID read from a selected row must come through
        // the model index.
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

        // Column 0, "ID", receives getMtc_clm_id_responsable_cxc and is hidden below.
        dtm.setColumnIdentifiers(new Object[]{
            
            "ID",
            "IDENTIFICACION",
            "RESPONSABLE",
            "TELÉFONO",
            "EMAIL",
            "SALDO PENDIENTE",
            ""
        });

        try {

            // A SQLException from this call leaves a header-only table.
            List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_responsable();

            lista.forEach((e) -> {

                // Everything except the ID and the balance comes from getResCXC, which must be
                // non-null.
                dtm.addRow(new Object[]{
                    
                    e.getMtc_clm_id_responsable_cxc(),
                    e.getResCXC().getMtc_clm_identificacion(),
                    e.getResCXC().getMtc_clm_nombre_responsable(),
                    e.getResCXC().getMtc_clm_telefono(),
                    e.getResCXC().getMtc_clm_email(),
                    e.getPagosCXC().getSaldo(),
                    btn_revisar
                });

            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

         tabla.setModel(dtm); // se envia el modelo al JTable
         tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
         tabla.setRowHeight(25); // se define la altura de las filas
         tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

         TableColumnModel tcm = tabla.getColumnModel();

            // Hiding column 0 keeps the responsible ID available in the model while leaving it off
            // screen.
            tcm.getColumn(0).setMinWidth(0);
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(100);
            tcm.getColumn(2).setPreferredWidth(250);
            tcm.getColumn(3).setPreferredWidth(70);
            tcm.getColumn(4).setPreferredWidth(170);
            tcm.getColumn(5).setPreferredWidth(105);
            tcm.getColumn(6).setPreferredWidth(24);
                    
    }

    /**
     * Lists the CXC entries that listado_cxc_por_responsable_detalle returns for id_responsable.
     * It uses the 13 columns of the main table without the responsible-name column, keeps columns
     * 0, 11 and 12 hidden, and places its review and pay icons in columns 9 and 10.
     */
    public void tbl_cxc_modelo_por_responsable_detalle(JTable tabla, int id_responsable) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        
                // Both labels are created once per call and shared by every row. They are named
                // "revisar" and "pagar_cxc", not with the summary tables' names.
                JLabel btn_revisar = new JLabel();

                btn_revisar.setName("revisar");

                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
                btn_revisar.setIcon(icono_revisar);
                btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
                btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
                btn_revisar.setToolTipText("Revisar registro");

              // A different icon from the review label gives the pay action its own look in column
              // 10.
              JLabel btn_pagar_cxc = new JLabel();

                btn_pagar_cxc.setName("pagar_cxc");

                ImageIcon icono_pagar = new ImageIcon(getClass().getResource("/Recursos/icons8_cheap_2_18px.png"));
                btn_pagar_cxc.setIcon(icono_pagar);
                btn_pagar_cxc.setHorizontalAlignment(SwingConstants.CENTER);
                btn_pagar_cxc.setVerticalAlignment(SwingConstants.CENTER);
                btn_pagar_cxc.setToolTipText("Pagar CXC");
                
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

        // Same order as the main table up to index 12, so code that reads columns 0, 11 or 12
        // works on either table.
        dtm.setColumnIdentifiers(new Object[]{
            "CLAVE_ACCESO",
            "FECHA CXC.",
            "CLIENTE",
            "TELÉFONO",
            "NRO FACTURA",
            "VALOR",
            "RETENCIÓN",
            "PAGOS REALIZADOS",
            "SALDO PENDIENTE",
            "",
            "",
            "IDE COMPRADOR",
            "ID RESPONSABLE CXC"
        });

        try {

            // id_responsable is passed through unchanged. An ID with no entries yields an empty
            // table.
            List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_responsable_detalle(id_responsable);

                lista.forEach((e) -> {

                // Thirteen values match the thirteen headers, and the two labels sit at indices 9
                // and 10.
                dtm.addRow(new Object[]{
                    e.getMtc_clm_clave_acceso(),
                    e.getMtc_fecha_registro_cxc(),
                    e.getMtc_clm_razon_social_com(),
                    e.getCl().getMtc_clm_celular_cliente(),
                    e.getMtc_clm_nro_factura(),
                    e.getMtc_clm_importe_total(),
                    e.getRet().getTotal_retencion(),
                    e.getPagosCXC().getMtc_clm_pago(),
                    e.getPagosCXC().getSaldo(),
                    btn_revisar,
                    btn_pagar_cxc,
                    e.getMtc_clm_identificacion_com(),
                    e.getMtc_clm_id_responsable_cxc()
                });
 
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

         tabla.setModel(dtm); // se envia el modelo al JTable
         tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
         tabla.setRowHeight(25); // se define la altura de las filas
         tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

         TableColumnModel tcm = tabla.getColumnModel();

            // The hidden columns here are 0, 11 and 12, as in tbl_cxc_modelo_principal.
            tcm.getColumn(0).setMinWidth(0); // se oculta la columna CLAVE_ACCESO
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(70);
            tcm.getColumn(2).setPreferredWidth(250);
            tcm.getColumn(3).setPreferredWidth(80);
            tcm.getColumn(4).setPreferredWidth(105);
            tcm.getColumn(5).setPreferredWidth(80);
            tcm.getColumn(6).setPreferredWidth(80);
            tcm.getColumn(7).setPreferredWidth(110);
            tcm.getColumn(8).setPreferredWidth(110);
            tcm.getColumn(9).setPreferredWidth(24);
            tcm.getColumn(10).setPreferredWidth(24);
 
            tcm.getColumn(11).setMinWidth(0); // se oculta la columna IDE COMPRADOR
            tcm.getColumn(11).setMaxWidth(0);
            tcm.getColumn(11).setPreferredWidth(0);
            tcm.getColumn(12).setMinWidth(0); // se oculta la columna ID RESPONSABLE CXC
            tcm.getColumn(12).setMaxWidth(0);
            tcm.getColumn(12).setPreferredWidth(0);
             
    }
    
    /**
     * Lists the CXC entries for the client document doc_cliente in 17 columns. It adds print and
     * send icons (columns 13 and 14) and two hidden columns that carry the file name and
     * destination directory from getRf, then installs everything on the event dispatch thread.
     */
    public void tbl_cxc_modelo_por_cliente_detalle(JTable tabla, String doc_cliente) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

                JLabel btn_revisar = new JLabel();

                btn_revisar.setName("revisar");
                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
                btn_revisar.setIcon(icono_revisar);
                btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
                btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
                btn_revisar.setToolTipText("Revisar registro");

                JLabel btn_pagar_cxc = new JLabel();

                btn_pagar_cxc.setName("pagar_cxc");
                ImageIcon icono_pagar = new ImageIcon(getClass().getResource("/Recursos/icons8_cheap_2_18px.png"));
                btn_pagar_cxc.setIcon(icono_pagar);
                btn_pagar_cxc.setHorizontalAlignment(SwingConstants.CENTER);
                btn_pagar_cxc.setVerticalAlignment(SwingConstants.CENTER);
                btn_pagar_cxc.setToolTipText("Pagar CXC");

                // Named "imprimir_factura". Along with "enviar_factura" below, this name sets the
                // two extra action labels apart from the review and pay labels.
                JLabel btn_imprimir = new JLabel();

                btn_imprimir.setName("imprimir_factura");

                ImageIcon icono_impresora = new ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"));
                btn_imprimir.setIcon(icono_impresora);
                btn_imprimir.setHorizontalAlignment(SwingConstants.CENTER);
                btn_imprimir.setVerticalAlignment(SwingConstants.CENTER);
                btn_imprimir.setToolTipText("Imprimir factura");

                // This label goes in column 14, next to the print label in column 13.
                JLabel btn_enviar_factura = new JLabel();

                btn_enviar_factura.setName("enviar_factura");

                ImageIcon icono_enviar = new ImageIcon(getClass().getResource("/Recursos/icons8_email_send_14px.png"));
                btn_enviar_factura.setIcon(icono_enviar);
                btn_enviar_factura.setHorizontalAlignment(SwingConstants.CENTER);
                btn_enviar_factura.setVerticalAlignment(SwingConstants.CENTER);
                btn_enviar_factura.setToolTipText("Enviar factura");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

        // Indices 0 to 12 match the other detail tables. ARCHIVO and DIR. DESTINO are appended at
        // 15 and 16.
        dtm.setColumnIdentifiers(new Object[]{
            "CLAVE_ACCESO",
            "FECHA CXC.",
            "CLIENTE",
            "TELÉFONO",
            "NRO FACTURA",
            "VALOR",
            "RETENCIÓN",
            "PAGOS REALIZADOS",
            "SALDO PENDIENTE",
            "",
            "",
            "IDE COMPRADOR",
            "ID RESPONSABLE CXC",
            "",
            "",
            "ARCHIVO",
            "DIR. DESTINO"
        });

        try {

            // The same controller call is used by tbl_cxc_por_cliente_detalle_contabilidad, so
            // both tables show the same rows for a given doc_cliente.
            List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_cliente_detalle(doc_cliente);

                lista.forEach((e) -> {

                // getRf must be non-null for each element, in addition to getCl, getRet and
                // getPagosCXC, or the lambda throws NullPointerException.
                dtm.addRow(new Object[]{
                    e.getMtc_clm_clave_acceso(),
                    e.getMtc_fecha_registro_cxc(),
                    e.getMtc_clm_razon_social_com(),
                    e.getCl().getMtc_clm_celular_cliente(),
                    e.getMtc_clm_nro_factura(),
                    e.getMtc_clm_importe_total(),
                    e.getRet().getTotal_retencion(),
                    e.getPagosCXC().getMtc_clm_pago(),
                    e.getPagosCXC().getSaldo(),
                    btn_revisar,
                    btn_pagar_cxc,
                    e.getMtc_clm_identificacion_com(),
                    e.getMtc_clm_id_responsable_cxc(),
                    btn_imprimir,
                    btn_enviar_factura,
                    e.getRf().getMtc_clm_nombre_archivo_xml(),
                    e.getRf().getMtc_clm_directorio_destino()
                });
 
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The model is installed on the event dispatch thread later, so this method returns before
        // the table changes. Code that reads tabla right after the call still sees the previous
        // model until the queued task runs. The rows themselves are loaded on the calling thread.
        SwingUtilities.invokeLater(() -> {
            
            tabla.setModel(dtm); // se envia el modelo al JTable
            tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
            tabla.setRowHeight(25); // se define la altura de las filas
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

             // Fetched inside the task so that it reflects the columns just created from dtm.
             TableColumnModel tcm = tabla.getColumnModel();

            tcm.getColumn(0).setMinWidth(0); // se oculta la columna CLAVE_ACCESO
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(70);
            tcm.getColumn(2).setPreferredWidth(250);
            tcm.getColumn(3).setPreferredWidth(80);
            tcm.getColumn(4).setPreferredWidth(105);
            tcm.getColumn(5).setPreferredWidth(80);
            tcm.getColumn(6).setPreferredWidth(80);
            tcm.getColumn(7).setPreferredWidth(110);
            tcm.getColumn(8).setPreferredWidth(110);
            tcm.getColumn(9).setPreferredWidth(24);
            tcm.getColumn(10).setPreferredWidth(24);
 
            tcm.getColumn(11).setMinWidth(0); // se oculta la columna IDE COMPRADOR
            tcm.getColumn(11).setMaxWidth(0);
            tcm.getColumn(11).setPreferredWidth(0);
            tcm.getColumn(12).setMinWidth(0); // se oculta la columna ID RESPONSABLE CXC
            tcm.getColumn(12).setMaxWidth(0);
            tcm.getColumn(12).setPreferredWidth(0);
            tcm.getColumn(13).setPreferredWidth(24);
            tcm.getColumn(14).setPreferredWidth(24);
            // Columns 15 and 16 are hidden like the ID columns, but their values stay in the model
            // for the print and send actions. Visible widths total 981 pixels.
            tcm.getColumn(15).setMinWidth(0); // se oculta la columna ARCHIVO
            tcm.getColumn(15).setMaxWidth(0);
            tcm.getColumn(15).setPreferredWidth(0);
            tcm.getColumn(16).setMinWidth(0); // se oculta la columna DIR. DESTINO
            tcm.getColumn(16).setMaxWidth(0);
            tcm.getColumn(16).setPreferredWidth(0);
            
        });
             
    }

    /**
     * Read-only accounting version of the client detail: nine columns, no action labels and no
     * hidden key columns besides column 0.
     */
    public void tbl_cxc_por_cliente_detalle_contabilidad(JTable tabla, String doc_cliente) {
        // This method sets no default renderer, so the table keeps whatever Object renderer it
        // already has.
        Mtc_clase_control_jtable.preferencias(tabla);         
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

        // These nine headers are the first nine of the client detail table, in the same order.
        dtm.setColumnIdentifiers(new Object[]{
            "CLAVE_ACCESO",
            "FECHA CXC.",
            "CLIENTE",
            "TELÉFONO",
            "NRO FACTURA",
            "VALOR",
            "RETENCIÓN",
            "PAGOS REALIZADOS",
            "SALDO PENDIENTE"
        });

        try {

            // If this call throws, the table keeps headers only.
            List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_cliente_detalle(doc_cliente);

                lista.forEach((e) -> {

                dtm.addRow(new Object[]{
                    e.getMtc_clm_clave_acceso(),
                    e.getMtc_fecha_registro_cxc(),
                    e.getMtc_clm_razon_social_com(),
                    e.getCl().getMtc_clm_celular_cliente(),
                    e.getMtc_clm_nro_factura(),
                    e.getMtc_clm_importe_total(),
                    e.getRet().getTotal_retencion(),
                    e.getPagosCXC().getMtc_clm_pago(),
                    e.getPagosCXC().getSaldo(),
                });
 
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }
        
             // Unlike tbl_cxc_modelo_por_cliente_detalle, the model is installed right away on the
             // calling thread.
             tabla.setModel(dtm); // se envia el modelo al JTable
             tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
             tabla.setRowHeight(25); // se define la altura de las filas
             tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

             TableColumnModel tcm = tabla.getColumnModel();

            tcm.getColumn(0).setMinWidth(0); // se oculta la columna CLAVE_ACCESO
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(70);
            tcm.getColumn(2).setPreferredWidth(250);
            tcm.getColumn(3).setPreferredWidth(80);
            tcm.getColumn(4).setPreferredWidth(105);
            tcm.getColumn(5).setPreferredWidth(80);
            tcm.getColumn(6).setPreferredWidth(80);
            tcm.getColumn(7).setPreferredWidth(110);
            tcm.getColumn(8).setPreferredWidth(110);
             
    }
       
    /**
     * Lists the payments that Mtc_tbl_cxc_Banco returns for the criteria in m, with a print label
     * in every row. The payment ID (column 0) and the client identification (column 2) are hidden.
     * Visible widths are 70+250+80+105+80+24 = 609 pixels.
     */
    public void tbl_cxc_pagos(JTable tabla, Mtc_tbl_cxc m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

                // Named "comprobante" and shared by all rows in column 7.
                JLabel btn_imprimir_comprobante_de_pago = new JLabel();

                btn_imprimir_comprobante_de_pago.setName("comprobante");
                
                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"));
                btn_imprimir_comprobante_de_pago.setIcon(icono_revisar);
                btn_imprimir_comprobante_de_pago.setHorizontalAlignment(SwingConstants.CENTER);
                btn_imprimir_comprobante_de_pago.setVerticalAlignment(SwingConstants.CENTER);
                btn_imprimir_comprobante_de_pago.setToolTipText("Imprimir comprobante de pago");
 
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

              // Eight headers. Index 0 holds the payment ID read as an int and index 7 holds the
              // label.
              dtm.setColumnIdentifiers(new Object[]{
                                                    "ID PAGO",
                                                    "F. DE PAGO",
                                                    "IDENTIFICACION",
                                                    "CLIENTE",
                                                    "TELÉFONO",
                                                    "NRO. FACTURA",
                                                    "V. PAGO",
                                                    ""
                });

                // Uses the shared conexion field, opened and closed within this call as in
                // lista_cxc.
                Mtc_tbl_cxc_Banco mb = new Mtc_tbl_cxc_Banco();
                
                conexion.establecerConexion();
                
                ResultSet rs = null;
          
          try {
              
              // The connection stays open while every row is read, and the finally block closes it
              // afterward.
              rs = mb.listado_pagos_cxc(conexion.getConexion(), m);
              
              while (rs.next()){
                                // The payment ID is the only value read with getInt, so it enters
                                // the model as an Integer. The other values enter as strings.
                                dtm.addRow(
                                        new Object[]{
                                                    rs.getInt("mtc_clm_id_pago_cxc"),
                                                    rs.getString("mtc_clm_fecha_registro_pago_cxc"),
                                                    rs.getString("mtc_clm_identificacion_com"),
                                                    rs.getString("mtc_clm_razon_social_com"),
                                                    rs.getString("mtc_clm_celular_cliente"),
                                                    rs.getString("mtc_clm_nro_factura"),
                                                    rs.getString("mtc_clm_pago"),                                                   
                                                    btn_imprimir_comprobante_de_pago
                                        });
                }//while
              
          } catch (SQLException ex) {
              Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
          } finally{
              if (rs != null){
                  try {
                      rs.close();
                  } catch (SQLException ex) {
                      Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                  }
              }//if rs
              conexion.cerrarConexion();
          }//finally
          
            tabla.setModel(dtm); // se envia el modelo al JTable
            tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
            tabla.setRowHeight(25); // se define la altura de las filas
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento

            TableColumnModel tcm = tabla.getColumnModel();

            // Column 0 is hidden but still holds the payment ID for the printed receipt row.
            tcm.getColumn(0).setMinWidth(0); // se oculta la columna ID PAGO
            tcm.getColumn(0).setMaxWidth(0);
            tcm.getColumn(0).setPreferredWidth(0);
            tcm.getColumn(1).setPreferredWidth(70);
            // The client identification is hidden as well, even though its value is loaded.
            tcm.getColumn(2).setMinWidth(0); // se oculta la columna IDENTIFICACION
            tcm.getColumn(2).setMaxWidth(0);
            tcm.getColumn(2).setPreferredWidth(0);
            tcm.getColumn(3).setPreferredWidth(250);
            tcm.getColumn(4).setPreferredWidth(80);
            tcm.getColumn(5).setPreferredWidth(105);
            tcm.getColumn(6).setPreferredWidth(80);
            // Column 7 is the narrow print-icon column.
            tcm.getColumn(7).setPreferredWidth(24);

    }
 
    /**
     * Searches pending balances by client name through buscar_saldo_cxc_por_nombre_cliente using
     * the criteria in m. The six columns, widths and label name match tbl_cxc_modelo_por_cliente,
     * so both tables present the same action label name. Visible widths total 719 pixels.
     */
    public void tbl_buscar_saldo_cxc_por_nombre_cliente(JTable tabla, Mtc_tbl_cxc m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_cxc_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);
        
        JLabel btn_revisar = new JLabel();
        
                // The same name as the per-client summary label, so the action tied to that name
                // cannot tell which of the two methods filled the table.
                btn_revisar.setName("revisar_detalle_cxc_por_cliente");
                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
                btn_revisar.setIcon(icono_revisar);
                btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
                btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
                btn_revisar.setToolTipText("Revisar cxc por cliente");
        
        
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);

                // The header order matches tbl_cxc_modelo_por_cliente, so the same indices apply
                // to both tables.
                dtm.setColumnIdentifiers(new Object[]{
                                "IDENTIFICACION",
                                "CLIENTE",
                                "TELÉFONO",
                                "EMAIL",
                                "SALDO PENDIENTE",
                                ""
                                });
                
                Mtc_tbl_cxc_Banco mb = new Mtc_tbl_cxc_Banco();
                
                conexion.establecerConexion();
                
                ResultSet rs = null;
          
          try {
              
              // The query's column labels telefono_cliente, email_cliente and saldo_pendiente must
              // exist in the result, or the first getString for them throws SQLException.
              rs = mb.buscar_saldo_cxc_por_nombre_cliente(conexion.getConexion(), m);
              
              while (rs.next()){
                                // Every row receives the one btn_revisar label in its last cell.
                                dtm.addRow(
                                        new Object[]{
                                                    rs.getString("mtc_clm_identificacion_com"),
                                                    rs.getString("mtc_clm_razon_social_com"),
                                                    rs.getString("telefono_cliente"),
                                                    rs.getString("email_cliente"),
                                                    rs.getString("saldo_pendiente"),
                                                    btn_revisar
                                        });
                }//while
              
          } catch (SQLException ex) {
              Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
          } finally{
              if (rs != null){
                  try {
                      rs.close();
                  } catch (SQLException ex) {
                      Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                  }
              }//if rs
              conexion.cerrarConexion();
          }//finally

         // Installed only after the finally block, so the connection is already closed when the
         // table first renders.
         tabla.setModel(dtm); // se envia el modelo al JTable
         tabla.setRowSorter(sorter); //se envia el ordenador de columnas al JTable
         tabla.setRowHeight(25); // se define la altura de las filas
         tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // se habilita la barra de desplazamiento
         
         TableColumnModel tcm = tabla.getColumnModel();

            // No columns are hidden here, and every index gets a plain preferred width.
            tcm.getColumn(0).setPreferredWidth(100);
            tcm.getColumn(1).setPreferredWidth(250);
            tcm.getColumn(2).setPreferredWidth(70);
            tcm.getColumn(3).setPreferredWidth(170);
            tcm.getColumn(4).setPreferredWidth(105);
            tcm.getColumn(5).setPreferredWidth(24);                 
            
    }
      
    
}
