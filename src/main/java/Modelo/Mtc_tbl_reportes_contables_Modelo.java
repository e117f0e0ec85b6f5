/*
 * Fills Swing JTables with accounting and receivables report data. Each public method follows the
 * same path: build a DefaultTableModel with fixed headers, load rows from the database or from
 * Mtc_tbl_cxc_Controlador, install the model on the table, then set widths and hide some columns.
 * The database methods share the single conexion field, opening it before the query and closing it
 * in a finally block, so calls on one instance must not overlap. Two receivables methods share the
 * editable array, which lets only their boolean last column be edited.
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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class Mtc_tbl_reportes_contables_Modelo {
/**
 * One connection helper per instance, reused by every database-backed method. Each call opens it
 * through establecerConexion and closes it through cerrarConexion, so a second call must not start
 * before the first has finished.
 */
Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
 /**
  * Loads invoice rows for the criteria in m into a 13-column, read-only, sortable table. If the
  * query fails partway, the rows already added stay in the model and the table still shows them.
  * The error is logged rather than thrown.
  */
 public void tabla_facturas(JTable tabla, Mtc_tbl_reportes_contables m){
     
    Mtc_clase_control_jtable.preferencias(tabla);
    // Overriding isCellEditable to return false stops the user from editing cells in the table.
    // Code can still change values through setValueAt on the model.
    DefaultTableModel dtm = new DefaultTableModel () {
    @Override
    public boolean isCellEditable(int row, int column) {
      return false;
        }
    
    };
    
    // The sorter wraps this same dtm, so it sorts the rows loaded below. It is installed on the
    // table only after setModel, because it has to match the model the table actually shows.
    TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>(dtm);
    
            
       // These 13 headers set the column count. The width block below addresses indexes 0 to 12,
       // so adding or removing a header means changing that block too, or getColumn will throw for
       // a missing index.
       dtm.setColumnIdentifiers(new Object [] {"ESTADO", "NRO ESCRITURA", "NRO FACTURA", "FECHA EMISION", "IDENTIFICACION", "COMPRADOR", "SUB T.", "SUB 0", "IVA", "TOTAL", "TIPO", "DOC AFECTADO", "FECHA DOC AFECTADO"});     

       // m is passed straight to the query. reportesContables is also called by four other methods
       // here, and each reads different column labels from it, so the query must return the labels
       // the caller reads for the m it receives.
       Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();

       // The connection is opened outside the try, but the finally below still closes it whether
       // the query succeeds or throws.
       conexion.establecerConexion();

    
    try {
        // With try-with-resources the ResultSet is closed as this inner block exits. That happens
        // before the outer finally closes the connection, so the result set is never closed after
        // its connection.
        try (ResultSet rs = mb.reportesContables(conexion.getConexion(), m)) {
            while(rs.next()){
                // Values are read by column label and must stay in header order. For example,
                // mtc_clm_iva_0 fills index 7, "SUB 0", and iva fills index 8. An unknown label
                // throws SQLException, which ends the loop and leaves only the rows added so far.
                dtm.addRow(new Object [] {rs.getString("mtc_clm_estado"), rs.getString("mtc_clm_nro_escritura"), rs.getString("mtc_clm_nro_factura"), rs.getString("mtc_clm_fecha_emision"), rs.getString("mtc_clm_identificacion_com"), rs.getString("mtc_clm_razon_social_com"), rs.getString("mtc_clm_total_sin_imp"), rs.getString("mtc_clm_iva_0"), rs.getString("iva"), rs.getString("mtc_clm_importe_total"), rs.getString("tipo"), rs.getString("docAfectado"), rs.getString("mtc_clm_fechaEmisionDocSustento")});
             
         }   }
    } catch (SQLException ex) {
        // A failed query is only logged. The table still gets the model, with headers and whatever
        // rows were read before the failure.
        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
    } finally {
        conexion.cerrarConexion();
    }
    
    // JTable rebuilds its column model from the new model here. Because of that, the width calls
    // below must come after this line, or they would size the previous model's columns.
    tabla.setModel(dtm);
    /*
    Appearance---------------------------- */
    tabla.setRowSorter(sorter);
    tabla.setRowHeight(25);
    // With auto-resize off, the preferred widths below are used as given and not stretched to fit.
    // They add up to 90+120+120+90+105+250+5×60+105+105 = 1285 pixels.
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // Deshabilita el ajuste automático
    TableColumnModel mc= tabla.getColumnModel();
    mc.getColumn(0).setPreferredWidth(90);
    mc.getColumn(1).setPreferredWidth(120);
    mc.getColumn(2).setPreferredWidth(120);    
    mc.getColumn(3).setPreferredWidth(90); 
    mc.getColumn(4).setPreferredWidth(105); 
    mc.getColumn(5).setPreferredWidth(250); 
    mc.getColumn(6).setPreferredWidth(60); 
    mc.getColumn(7).setPreferredWidth(60); 
    mc.getColumn(8).setPreferredWidth(60); 
    mc.getColumn(9).setPreferredWidth(60); 
    mc.getColumn(10).setPreferredWidth(60);
    mc.getColumn(11).setPreferredWidth(105); 
    mc.getColumn(12).setPreferredWidth(105); 
     
}
 
/**
 * Loads the cash-flow report for m into 22 read-only columns. The custom renderer handles every
 * column, and each row ends with a shared print label. Columns 0, 1 and 3 to 10 are loaded but
 * hidden, so their values stay in the model for code that reads rows by model index.
 */
public void tabla_flujo_caja(JTable tabla, Mtc_tbl_reportes_contables m){

    // DefaultTableModel reports Object as the class of every column. That means this renderer
    // covers all 22 columns, including the JLabel cell in column 21.
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);

    // One JLabel instance is put into every row's last cell. Changing its icon or tooltip later
    // therefore changes it for all rows. Its name gives the cell's content an identity that can be
    // checked by name.
    JLabel btn_revisar = new JLabel();
    btn_revisar.setName("btn_imprimir_detalle");
    // getResource returns null if the image is not on the classpath, and ImageIcon then throws
    // NullPointerException. The icon file must be packaged under /Recursos.
    ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"));
    btn_revisar.setIcon(icono_revisar);
    btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
    btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
    btn_revisar.setToolTipText("Imprimir detalle de movimientos");

    DefaultTableModel dtm = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    // There are 22 headers. The last one is an empty string for the label column at index 21. The
    // row array below must have exactly this many values in this order.
    dtm.setColumnIdentifiers(new Object[] {"IDU","F. FACTURACIÓN","CAJERO", "SUB. F.", "SUB. F 0.", "IVA. F.", 
                                        "FACTURADO.","SUB. NC.", "SUB. NC 0.", "IVA. NC.", "NC TOTAL.",
                                        "ING.", "EGR.", "CHEQ", "T.B.", "T.C.", "T.D.", "RET.", "CXC", "N.C.", "EFECTIVO",""});

    Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
    conexion.establecerConexion();

    // rs starts as null so the finally block can tell whether the query ever returned a result set
    // before it tries to close one.
    ResultSet rs=null;
    
    try{
    rs=mb.reportesContables(conexion.getConexion(), m);
    while(rs.next()){

                    // getInt is used for the user id, so a SQL NULL there becomes 0, while the
                    // remaining columns come back as strings. Index mapping example: FACTURAS fill
                    // 3 to 6, NOTAS DE CRÉDITO fill 7 to 10, and the payment columns start at 11
                    // with mtc_clm_ingresos under "ING.".
                    dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_usuario"),
                    rs.getString("mtc_clm_fecha_facturacion"),
                    rs.getString("cajero"),

                    // FACTURAS
                    rs.getString("mtc_clm_sub_factura"),
                    rs.getString("mtc_clm_sub_cero_factura"),
                    rs.getString("mtc_clm_iva_factura"),
                    rs.getString("mtc_clm_total_factura"),

                    // NOTAS DE CRÉDITO
                    rs.getString("mtc_clm_sub_nc"),
                    rs.getString("mtc_clm_sub_cero_nc"),
                    rs.getString("mtc_clm_iva_nc"),
                    rs.getString("mtc_clm_total_nc"),

                    // INGRESOS
                    rs.getString("mtc_clm_ingresos"),
                    rs.getString("mtc_clm_egresos"),
                    rs.getString("mtc_clm_cheque"),
                    rs.getString("mtc_clm_transferencia_bancaria"),
                    rs.getString("mtc_clm_tarjeta_credito"),
                    rs.getString("mtc_clm_tarjeta_debito"),
                    rs.getString("mtc_clm_retenciones"),

                    // CXC
                    rs.getString("mtc_clm_cxc"),
                    rs.getString("mtc_clm_nc"),

                    // EFECTIVO
                    rs.getString("mtc_clm_efectivo"),

                    // BOTON
                    btn_revisar
            });
        }

    } catch(SQLException ex){

        // On a query failure the table still receives the model. It has headers and any rows read
        // before the error.
        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        
    } finally {
            // The result set is closed before the connection, and a failure while closing is
            // logged so that the connection below is still closed.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName())
                            .log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }  

    // Installing the model rebuilds the columns, so the widths below refer to these 22 columns.
    tabla.setModel(dtm);

    /* APPEARANCE */

    tabla.setRowHeight(25);
    // With auto-resize off, the visible widths below are used as given. They total 300 + 9×50 + 80
    // + 24 = 854 pixels.
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumnModel tcm = tabla.getColumnModel();

    // columnas ocultas
    tcm.getColumn(0).setMaxWidth(0); tcm.getColumn(0).setMinWidth(0); tcm.getColumn(0).setPreferredWidth(0);   tcm.getColumn(1).setMaxWidth(0); tcm.getColumn(1).setMinWidth(0); tcm.getColumn(1).setPreferredWidth(0);
    // CAJERO at index 2 is the main visible text column. Index 0 (IDU) and index 1 (F.
    // FACTURACIÓN) on the line above are pinned to zero width.
    tcm.getColumn(2).setPreferredWidth(300);
    // Setting the maximum, minimum and preferred width to 0 hides the column. Its value stays in
    // the model, and with a maximum of 0 the user cannot drag the column open again.
    tcm.getColumn(3).setMaxWidth(0); tcm.getColumn(3).setMinWidth(0); tcm.getColumn(3).setPreferredWidth(0);
    tcm.getColumn(4).setMaxWidth(0); tcm.getColumn(4).setMinWidth(0); tcm.getColumn(4).setPreferredWidth(0);
    // Indexes 5 to 10, the invoice and credit-note amounts, are hidden the same way. Together with
    // index 3 and 4 this hides 3 to 10, leaving 11 to 21 visible after CAJERO.
    tcm.getColumn(5).setMaxWidth(0); tcm.getColumn(5).setMinWidth(0); tcm.getColumn(5).setPreferredWidth(0);    tcm.getColumn(6).setMaxWidth(0); tcm.getColumn(6).setMinWidth(0); tcm.getColumn(6).setPreferredWidth(0);    tcm.getColumn(7).setMaxWidth(0); tcm.getColumn(7).setMinWidth(0); tcm.getColumn(7).setPreferredWidth(0);    tcm.getColumn(8).setMaxWidth(0); tcm.getColumn(8).setMinWidth(0); tcm.getColumn(8).setPreferredWidth(0);    tcm.getColumn(9).setMaxWidth(0); tcm.getColumn(9).setMinWidth(0); tcm.getColumn(9).setPreferredWidth(0);    tcm.getColumn(10).setMaxWidth(0); tcm.getColumn(10).setMinWidth(0); tcm.getColumn(10).setPreferredWidth(0);

    // columnas
    tcm.getColumn(11).setPreferredWidth(50);
    tcm.getColumn(12).setPreferredWidth(50);
    tcm.getColumn(13).setPreferredWidth(50);
    tcm.getColumn(14).setPreferredWidth(50);
    tcm.getColumn(15).setPreferredWidth(50);
    tcm.getColumn(16).setPreferredWidth(50);
    tcm.getColumn(17).setPreferredWidth(50);
    tcm.getColumn(18).setPreferredWidth(50);
    tcm.getColumn(19).setPreferredWidth(50);
    // EFECTIVO at index 20 gets 80 pixels, wider than the 50-pixel payment columns before it.
    tcm.getColumn(20).setPreferredWidth(80);
    // Index 21 holds the shared print label. Its 24-pixel width fits the 14-pixel icon, which is
    // centred in the cell.
    tcm.getColumn(21).setPreferredWidth(24);
}

/**
 * Builds the same 22-column cash-flow table as tabla_flujo_caja, with the same hidden columns and
 * widths. It differs only in loading rows from consultaContaCierreCaja. That query must return the
 * same column labels, or the first missing label ends loading with a logged SQLException.
 */
public void tabla_flujo_caja_contabilidad(JTable tabla, Mtc_tbl_reportes_contables m){

    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);

    JLabel btn_revisar = new JLabel();
    btn_revisar.setName("btn_imprimir_detalle");
    ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"));
    btn_revisar.setIcon(icono_revisar);
    btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
    btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
    btn_revisar.setToolTipText("Imprimir detalle de movimientos");

    DefaultTableModel dtm = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    dtm.setColumnIdentifiers(new Object[] {"IDU","F. FACTURACIÓN","CAJERO", "SUB. F.", "SUB. F 0.", "IVA. F.", 
                                        "FACTURADO.","SUB. NC.", "SUB. NC 0.", "IVA. NC.", "NC TOTAL.",
                                        "ING.", "EGR.", "CHEQ", "T.B.", "T.C.", "T.D.", "RET.", "CXC", "N.C.", "EFECTIVO",""});

    Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
    conexion.establecerConexion();

    ResultSet rs=null;
    
    try{
    // This is the only line that differs in the loading path. The headers, row layout and column
    // hiding match tabla_flujo_caja, so a change to one of them likely belongs in both methods.
    rs=mb.consultaContaCierreCaja(conexion.getConexion(), m);
    while(rs.next()){

                    dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_usuario"),
                    rs.getString("mtc_clm_fecha_facturacion"),
                    rs.getString("cajero"),

                    // FACTURAS
                    rs.getString("mtc_clm_sub_factura"),
                    rs.getString("mtc_clm_sub_cero_factura"),
                    rs.getString("mtc_clm_iva_factura"),
                    rs.getString("mtc_clm_total_factura"),

                    // NOTAS DE CRÉDITO
                    rs.getString("mtc_clm_sub_nc"),
                    rs.getString("mtc_clm_sub_cero_nc"),
                    rs.getString("mtc_clm_iva_nc"),
                    rs.getString("mtc_clm_total_nc"),

                    // INGRESOS
                    rs.getString("mtc_clm_ingresos"),
                    rs.getString("mtc_clm_egresos"),
                    rs.getString("mtc_clm_cheque"),
                    rs.getString("mtc_clm_transferencia_bancaria"),
                    rs.getString("mtc_clm_tarjeta_credito"),
                    rs.getString("mtc_clm_tarjeta_debito"),
                    rs.getString("mtc_clm_retenciones"),

                    // CXC
                    rs.getString("mtc_clm_cxc"),
                    rs.getString("mtc_clm_nc"),

                    // EFECTIVO
                    rs.getString("mtc_clm_efectivo"),

                    // BOTON
                    btn_revisar
            });
        }

    } catch(SQLException ex){

        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        
    } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName())
                            .log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }  

    tabla.setModel(dtm);

    /* APPEARANCE */

    tabla.setRowHeight(25);
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumnModel tcm = tabla.getColumnModel();

    // columnas ocultas
    tcm.getColumn(0).setMaxWidth(0); tcm.getColumn(0).setMinWidth(0); tcm.getColumn(0).setPreferredWidth(0);   tcm.getColumn(1).setMaxWidth(0); tcm.getColumn(1).setMinWidth(0); tcm.getColumn(1).setPreferredWidth(0);
    tcm.getColumn(2).setPreferredWidth(300);
    tcm.getColumn(3).setMaxWidth(0); tcm.getColumn(3).setMinWidth(0); tcm.getColumn(3).setPreferredWidth(0);
    tcm.getColumn(4).setMaxWidth(0); tcm.getColumn(4).setMinWidth(0); tcm.getColumn(4).setPreferredWidth(0);
    tcm.getColumn(5).setMaxWidth(0); tcm.getColumn(5).setMinWidth(0); tcm.getColumn(5).setPreferredWidth(0);    tcm.getColumn(6).setMaxWidth(0); tcm.getColumn(6).setMinWidth(0); tcm.getColumn(6).setPreferredWidth(0);    tcm.getColumn(7).setMaxWidth(0); tcm.getColumn(7).setMinWidth(0); tcm.getColumn(7).setPreferredWidth(0);    tcm.getColumn(8).setMaxWidth(0); tcm.getColumn(8).setMinWidth(0); tcm.getColumn(8).setPreferredWidth(0);    tcm.getColumn(9).setMaxWidth(0); tcm.getColumn(9).setMinWidth(0); tcm.getColumn(9).setPreferredWidth(0);    tcm.getColumn(10).setMaxWidth(0); tcm.getColumn(10).setMinWidth(0); tcm.getColumn(10).setPreferredWidth(0);

    // columnas
    tcm.getColumn(11).setPreferredWidth(50);
    tcm.getColumn(12).setPreferredWidth(50);
    tcm.getColumn(13).setPreferredWidth(50);
    tcm.getColumn(14).setPreferredWidth(50);
    tcm.getColumn(15).setPreferredWidth(50);
    tcm.getColumn(16).setPreferredWidth(50);
    tcm.getColumn(17).setPreferredWidth(50);
    tcm.getColumn(18).setPreferredWidth(50);
    tcm.getColumn(19).setPreferredWidth(50);
    tcm.getColumn(20).setPreferredWidth(80);
    tcm.getColumn(21).setPreferredWidth(24);
}

/**
 * Per-column edit flags shared by lista_cxc and lista_cxc_por_cliente. Only index 9, "CXC.
 * INCOBRABLE", is editable. The array length of 10 must match those models' column count, or
 * isCellEditable throws for higher indexes.
 */
private final boolean[] editable = new boolean[] {
        false, false, false, false, false, false, false, false, false, true
    };
    
 /**
  * Fills a receivables table from Mtc_tbl_cxc_Controlador.listado_cxc() instead of the shared
  * connection. Every cell is read-only except the boolean last column, which is shown with
  * JTable's Boolean handling because of its declared class.
  */
 public void lista_cxc(JTable tabla){
     
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);
    
    // The model is created with its 10 headers and 0 rows. The column count then fixed here must
    // agree with both the types array and editable.
    DefaultTableModel dtm = new DefaultTableModel (new String[] {"CLAVE ACCESO", "FECHA CXC.", "IDENTIFICACION", "CLIENTE", "NRO. FACTURA", "VALOR", "RETENCIÓN", "PAGOS", "SALDO PENDIENTE", "CXC. INCOBRABLE"}, 0){
        
        // Declaring Boolean for index 9 makes JTable pick its Boolean renderer and editor there
        // instead of the Object renderer set above. The other nine columns fall back to the custom
        // Object renderer.
        Class[] types = new Class[] {
                java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Boolean.class
            };

        @Override
            public Class getColumnClass(int columnIndex) {
                // The index goes straight into types, so any column added to the headers needs a
                // matching entry here.
                return types[columnIndex];
            }
    
        @Override
            public boolean isCellEditable(int row, int column) {
                // This reads the outer editable field for every row. For example,
                // isCellEditable(3, 9) returns true, while isCellEditable(3, 5) returns false.
                return editable[column];
            }
            
    };
     
      
        
        
        
    try {
        // If listado_cxc throws SQLException, no rows are added and the table is still given an
        // empty model with headers.
        List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc();
        lista.forEach(e ->{
        // The last value is a real Boolean that matches the declared column class. A stored 1
        // gives true, while 0 or any other number gives false.
        dtm.addRow(new Object[]{ 
        e.getMtc_clm_clave_acceso(),
        e.getMtc_fecha_registro_cxc(),
        e.getMtc_clm_identificacion_com(),
        e.getMtc_clm_razon_social_com(),
        e.getMtc_clm_nro_factura(),
        e.getMtc_clm_importe_total(),
        e.getRet().getTotal_retencion(),
        e.getPagosCXC().getMtc_clm_pago(),
        e.getPagosCXC().getSaldo(),
        e.getMtc_clm_cxc_incobrable()==1
        });
        });
        
    } catch (SQLException ex) {
        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    tabla.setModel(dtm);
    /*
    Appearance---------------------------- */

    tabla.setRowHeight(25);
    
    
       // Deshabilita el ajuste automático
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

TableColumnModel tcm = tabla.getColumnModel();
// CLAVE ACCESO at index 0 is hidden by zeroing its minimum, maximum and preferred widths. Its
// value stays available from the model.
tcm.getColumn(0).setMinWidth(0);
tcm.getColumn(0).setMaxWidth(0);
tcm.getColumn(0).setPreferredWidth(0);
tcm.getColumn(1).setPreferredWidth(70);
tcm.getColumn(2).setPreferredWidth(100);
tcm.getColumn(3).setPreferredWidth(240);
tcm.getColumn(4).setPreferredWidth(105);
tcm.getColumn(5).setPreferredWidth(70); 
tcm.getColumn(6).setPreferredWidth(70);
tcm.getColumn(7).setPreferredWidth(70);
tcm.getColumn(8).setPreferredWidth(110);
tcm.getColumn(9).setPreferredWidth(110);
    
    
      
}

/**
 * Lists one row per client from listado_cxc_por_cliente(). Each row shows contact data and the
 * pending balance, and ends with a shared search label in the sixth column. All cells are
 * read-only.
 */
public void lista_clientes_deudores(JTable tabla){
     
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);
    
    // The same JLabel sits in every row's last column and is identified by the name set on the
    // next line.
    JLabel btn_revisar = new JLabel();
    btn_revisar.setName("revisar_detalle_cxc_por_cliente");
    ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
    btn_revisar.setIcon(icono_revisar);
    btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
    btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
    btn_revisar.setToolTipText("Revisar cxc por cliente");
     
    DefaultTableModel dtm = new DefaultTableModel () {
    @Override
    public boolean isCellEditable(int row, int column) {
      return false;
        }
    
    };
     
    // Six headers, the last one empty for the label column. Index 4 holds the pending balance.
    dtm.setColumnIdentifiers(new Object [] {"IDENTIFICACION", "CLIENTE", "TELÉFONO", "EMAIL", "SALDO PENDIENTE", ""});          
        
        
        
    try {
        // If the controller throws SQLException, the table ends up with headers and no rows. The
        // error is logged under another class's logger name.
        List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_cliente();
        lista.forEach(e ->{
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
    
    tabla.setModel(dtm);
    /*
    Appearance---------------------------- */

    tabla.setRowHeight(25);
    
    
       // Deshabilita el ajuste automático
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

TableColumnModel tcm = tabla.getColumnModel();
tcm.getColumn(0).setPreferredWidth(100);
tcm.getColumn(1).setPreferredWidth(250);
tcm.getColumn(2).setPreferredWidth(70);
tcm.getColumn(3).setPreferredWidth(170);
tcm.getColumn(4).setPreferredWidth(105);
// Index 5 holds the search label, with 24 pixels for a 14-pixel icon.
tcm.getColumn(5).setPreferredWidth(24); 

    
      
}

/**
 * Same 10-column layout and edit rules as lista_cxc, but the rows come from
 * listado_cxc_por_cliente_detalle filtered by doc_cliente. The shared editable array again leaves
 * only index 9 editable.
 */
public void lista_cxc_por_cliente(JTable tabla, String doc_cliente){
     
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);
    
    DefaultTableModel dtm = new DefaultTableModel (new String[] {"CLAVE ACCESO", "FECHA CXC.", "IDENTIFICACION", "CLIENTE", "NRO. FACTURA", "VALOR", "RETENCIÓN", "PAGOS", "SALDO PENDIENTE", "CXC. INCOBRABLE"}, 0){
        
        Class[] types = new Class[] {
                java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Boolean.class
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
     
      
        
        
        
    try {
        // doc_cliente is passed unchanged to the controller. The table shows only what that call
        // returns for it, and shows no rows if it throws.
        List<Mtc_tbl_cxc> lista = Mtc_tbl_cxc_Controlador.listado_cxc_por_cliente_detalle(doc_cliente);
        lista.forEach(e ->{
        dtm.addRow(new Object[]{ 
        e.getMtc_clm_clave_acceso(),
        e.getMtc_fecha_registro_cxc(),
        e.getMtc_clm_identificacion_com(),
        e.getMtc_clm_razon_social_com(),
        e.getMtc_clm_nro_factura(),
        e.getMtc_clm_importe_total(),
        e.getRet().getTotal_retencion(),
        e.getPagosCXC().getMtc_clm_pago(),
        e.getPagosCXC().getSaldo(),
        e.getMtc_clm_cxc_incobrable()==1
        });
        });
        
    } catch (SQLException ex) {
        Logger.getLogger(Mtc_tbl_cxc_Modelo.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    tabla.setModel(dtm);
    /*
    Appearance---------------------------- */

    tabla.setRowHeight(25);
    
    
       // Deshabilita el ajuste automático
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

TableColumnModel tcm = tabla.getColumnModel();
// The hidden CLAVE ACCESO at index 0 keeps the access key in the model for each row of this
// client's detail.
tcm.getColumn(0).setMinWidth(0);
tcm.getColumn(0).setMaxWidth(0);
tcm.getColumn(0).setPreferredWidth(0);
tcm.getColumn(1).setPreferredWidth(70);
tcm.getColumn(2).setPreferredWidth(100);
tcm.getColumn(3).setPreferredWidth(240);
tcm.getColumn(4).setPreferredWidth(105);
tcm.getColumn(5).setPreferredWidth(70); 
tcm.getColumn(6).setPreferredWidth(70);
tcm.getColumn(7).setPreferredWidth(70);
tcm.getColumn(8).setPreferredWidth(110);
tcm.getColumn(9).setPreferredWidth(110);
    
    
      
}

/**
 * Lists the report rows for m as nine read-only columns. The hidden access key, deed and invoice
 * numbers, date, act and amount come first, followed by the edit-participants label, an estado
 * text and the add-to-report label. Index 6 and 8 hold shared JLabels, not data.
 */
public void lista_Compraventas(JTable tabla, Mtc_tbl_reportes_contables m){
    
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);

    JLabel btn_editar_intervinientes = new JLabel();
    btn_editar_intervinientes.setName("editar_intervinientes");
    ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_registration_14px.png"));
    btn_editar_intervinientes.setIcon(icono_revisar);
    btn_editar_intervinientes.setHorizontalAlignment(SwingConstants.CENTER);
    btn_editar_intervinientes.setVerticalAlignment(SwingConstants.CENTER);
    btn_editar_intervinientes.setToolTipText("Editar Intervinientes");
    
    // This second label is shared across all rows too. It is told apart from the first only by its
    // name and icon.
    JLabel btn_sri_anr = new JLabel();
    btn_sri_anr.setName("sri_anr");
    ImageIcon icono_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
    btn_sri_anr.setIcon(icono_editar);
    btn_sri_anr.setHorizontalAlignment(SwingConstants.CENTER);
    btn_sri_anr.setVerticalAlignment(SwingConstants.CENTER);
    btn_sri_anr.setToolTipText("Agregar a reporte ANR");

    DefaultTableModel dtm = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    // The empty headers at 6 and 8 are the two label columns, with SRI-ANR text at 7 between them.
    dtm.setColumnIdentifiers(new Object[] {"CLAVE ACCESO", "NRO ESCRITURA", "NRO FACTURA", "FECHA", "ACTO", "CUANTÍA","", "SRI-ANR",""});     

    // conexión
    Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
    conexion.establecerConexion();

    ResultSet rs=null;
    
    try{
    rs=mb.reportesContables(conexion.getConexion(), m);
    while(rs.next()){

                    // The position of each value fixes what the renderer sees per column. For
                    // example, btn_editar_intervinientes always lands at index 6, and btn_sri_anr
                    // always lands at index 8.
                    dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_cuantia"),
                    btn_editar_intervinientes,
                    rs.getString("estado"),
                    btn_sri_anr
            });
        }

    } catch(SQLException ex){

        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        
    } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName())
                            .log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }  

    tabla.setModel(dtm);

    /* APPEARANCE */

    tabla.setRowHeight(25);
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumnModel tcm = tabla.getColumnModel();

    // columnas ocultas
    tcm.getColumn(0).setMinWidth(0); tcm.getColumn(0).setMaxWidth(0); tcm.getColumn(0).setPreferredWidth(0); 
    tcm.getColumn(1).setPreferredWidth(120);
    tcm.getColumn(2).setPreferredWidth(120);
    tcm.getColumn(3).setPreferredWidth(70);
    tcm.getColumn(4).setPreferredWidth(300);
    tcm.getColumn(5).setPreferredWidth(60);
    // Index 6 and 8 are the icon columns, at 24 pixels each. Index 7 shows the estado text at 60.
    tcm.getColumn(6).setPreferredWidth(24);
    tcm.getColumn(7).setPreferredWidth(60);
    tcm.getColumn(8).setPreferredWidth(24);
}

/**
 * Same as lista_Compraventas without the CUANTÍA column, so everything after ACTO moves left by
 * one. The labels now sit at 5 and 7, and estado at 6, in an 8-column table.
 */
public void lista_Posesiones(JTable tabla, Mtc_tbl_reportes_contables m){
    
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);

    JLabel btn_editar_intervinientes = new JLabel();
    btn_editar_intervinientes.setName("editar_intervinientes");
    ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_registration_14px.png"));
    btn_editar_intervinientes.setIcon(icono_revisar);
    btn_editar_intervinientes.setHorizontalAlignment(SwingConstants.CENTER);
    btn_editar_intervinientes.setVerticalAlignment(SwingConstants.CENTER);
    btn_editar_intervinientes.setToolTipText("Editar Intervinientes");
    
    JLabel btn_sri_anr = new JLabel();
    btn_sri_anr.setName("sri_anr");
    ImageIcon icono_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
    btn_sri_anr.setIcon(icono_editar);
    btn_sri_anr.setHorizontalAlignment(SwingConstants.CENTER);
    btn_sri_anr.setVerticalAlignment(SwingConstants.CENTER);
    btn_sri_anr.setToolTipText("Agregar a reporte ANR");

    DefaultTableModel dtm = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    // Eight headers. Compared with lista_Compraventas, the label columns are at index 5 and 7
    // instead of 6 and 8.
    dtm.setColumnIdentifiers(new Object[] {"CLAVE ACCESO", "NRO ESCRITURA", "NRO FACTURA", "FECHA", "ACTO","", "SRI-ANR",""});     

    Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
    conexion.establecerConexion();

    ResultSet rs=null;
    
    try{
    rs=mb.reportesContables(conexion.getConexion(), m);
    while(rs.next()){

                    // No mtc_clm_cuantia is read. Code that reads cells by index must use 5 and 7
                    // for the labels here, not 6 and 8.
                    dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_detalle"),
                    btn_editar_intervinientes,
                    rs.getString("estado"),
                    btn_sri_anr
            });
        }

    } catch(SQLException ex){

        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        
    } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName())
                            .log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }  

    tabla.setModel(dtm);

    /* APPEARANCE */

    tabla.setRowHeight(25);
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumnModel tcm = tabla.getColumnModel();

    // columnas ocultas
    tcm.getColumn(0).setMinWidth(0); tcm.getColumn(0).setMaxWidth(0); tcm.getColumn(0).setPreferredWidth(0);
    tcm.getColumn(1).setPreferredWidth(120);
    tcm.getColumn(2).setPreferredWidth(120);
    tcm.getColumn(3).setPreferredWidth(70);
    // ACTO gets 360 pixels here, against 300 in lista_Compraventas, using the space freed by the
    // missing amount column.
    tcm.getColumn(4).setPreferredWidth(360);
    tcm.getColumn(5).setPreferredWidth(24);
    tcm.getColumn(6).setPreferredWidth(60);
    tcm.getColumn(7).setPreferredWidth(24);

}

/**
 * Lists the report rows for m as nine read-only columns: the hidden access key, deed number, date,
 * act, both party names, amount, and two shared labels for adding to the report and for removal.
 */
public void resumen_sri_anr(JTable tabla, Mtc_tbl_reportes_contables m){
    
    tabla.setDefaultRenderer(Object.class, new Mtc_tbl_reportes_contables_Render());
    Mtc_clase_control_jtable.preferencias(tabla);

    JLabel btn_sri_anr = new JLabel();
    btn_sri_anr.setName("sri_anr");
    ImageIcon icono_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
    btn_sri_anr.setIcon(icono_editar);
    btn_sri_anr.setHorizontalAlignment(SwingConstants.CENTER);
    btn_sri_anr.setVerticalAlignment(SwingConstants.CENTER);
    btn_sri_anr.setToolTipText("Agregar a reporte ANR");
    
    // The removal label is a single instance placed in index 8 of every row, separate from the
    // add-to-report label in index 7.
    JLabel btn_eliminar = new JLabel();
    btn_eliminar.setName("eliminar");
    ImageIcon icono_eliminar = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
    btn_eliminar.setIcon(icono_eliminar);
    btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
    btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
    btn_eliminar.setToolTipText("Eliminar trámite de anexo ANR");

    
    DefaultTableModel dtm = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    // Nine headers. The two empty ones at 7 and 8 are the label columns.
    dtm.setColumnIdentifiers(new Object[] {"CLAVE ACCESO", "NRO ESCRITURA", "FECHA", "ACTO", "OTORGANTE", "BENEFICIARIO", "MONTO","", ""});     

    Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
    conexion.establecerConexion();

    ResultSet rs=null;
    
    try{
    rs=mb.reportesContables(conexion.getConexion(), m);
    while(rs.next()){

                    // This method reads mtc_clm_nombre_entrega, mtc_clm_nombre_recibe and
                    // mtc_clm_monto, none of which the other reportesContables callers read, so
                    // the result for this m must include them.
                    dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_nombre_entrega"),
                    rs.getString("mtc_clm_nombre_recibe"),
                    rs.getString("mtc_clm_monto"),
                    btn_sri_anr,
                    btn_eliminar
            });
        }

    } catch(SQLException ex){

        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        
    } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName())
                            .log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }  

    tabla.setModel(dtm);

    /* APPEARANCE */

    tabla.setRowHeight(25);
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumnModel tcm = tabla.getColumnModel();

    // columnas ocultas
    tcm.getColumn(0).setMinWidth(0); tcm.getColumn(0).setMaxWidth(0); tcm.getColumn(0).setPreferredWidth(0);
    tcm.getColumn(1).setPreferredWidth(115);
    tcm.getColumn(2).setPreferredWidth(65);
    tcm.getColumn(3).setPreferredWidth(230);
    tcm.getColumn(4).setPreferredWidth(235);
    tcm.getColumn(5).setPreferredWidth(235);
    // MONTO at index 6 gets 50 pixels. The two icon columns after it get 24 each.
    tcm.getColumn(6).setPreferredWidth(50);
    tcm.getColumn(7).setPreferredWidth(24);
    tcm.getColumn(8).setPreferredWidth(24);
}

/**
 * Builds the same 13-column invoice table as tabla_facturas, but loads rows from
 * consultaContaFacturacion. It sets no row sorter and no custom renderer.
 */
public void tabla_conta_facturas(JTable tabla, Mtc_tbl_reportes_contables m){
     
    Mtc_clase_control_jtable.preferencias(tabla);

    DefaultTableModel dtm = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    dtm.setColumnIdentifiers(new Object[]{
        "ESTADO", "NRO ESCRITURA", "NRO FACTURA", "FECHA EMISION",
        "IDENTIFICACION", "COMPRADOR", "SUB T.", "SUB 0",
        "IVA", "TOTAL", "TIPO", "DOC AFECTADO", "FECHA DOC AFECTADO"
    });

    Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
    conexion.establecerConexion();

    // The ResultSet is closed as the try exits, before the finally closes the connection. If the
    // query throws, there is nothing to close and the connection is still released.
    try (ResultSet rs = mb.consultaContaFacturacion(conexion.getConexion(), m)) {

        while (rs.next()) {

            // Two labels differ from tabla_facturas: sub_total fills "SUB T." at index 6, and
            // fechaDocAfectado fills index 12. The query must return those labels, or the loop
            // stops with a logged SQLException.
            dtm.addRow(new Object[]{
                rs.getString("mtc_clm_estado"),
                rs.getString("mtc_clm_nro_escritura"),
                rs.getString("mtc_clm_nro_factura"),
                rs.getString("mtc_clm_fecha_emision"),
                rs.getString("mtc_clm_identificacion_com"),
                rs.getString("mtc_clm_razon_social_com"),
                rs.getString("sub_total"),
                rs.getString("mtc_clm_iva_0"),
                rs.getString("iva"),
                rs.getString("mtc_clm_importe_total"),
                rs.getString("tipo"),
                rs.getString("docAfectado"),
                rs.getString("fechaDocAfectado")
            });
        }

    } catch (SQLException ex) {
        Logger.getLogger(Mtc_tbl_reportes_contables_Modelo.class.getName())
                .log(Level.SEVERE, null, ex);
    } finally {
        conexion.cerrarConexion();
    }

    // Installing the model rebuilds the column model, so the widths below size these 13 columns.
    // Together they total 1285 pixels, as in tabla_facturas.
    tabla.setModel(dtm);

    // ===== FORMATO TABLA =====
    tabla.setRowHeight(25);
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumnModel mc = tabla.getColumnModel();
    mc.getColumn(0).setPreferredWidth(90);
    mc.getColumn(1).setPreferredWidth(120);
    mc.getColumn(2).setPreferredWidth(120);
    mc.getColumn(3).setPreferredWidth(90);
    mc.getColumn(4).setPreferredWidth(105);
    mc.getColumn(5).setPreferredWidth(250);
    mc.getColumn(6).setPreferredWidth(60);
    mc.getColumn(7).setPreferredWidth(60);
    mc.getColumn(8).setPreferredWidth(60);
    mc.getColumn(9).setPreferredWidth(60);
    mc.getColumn(10).setPreferredWidth(60);
    mc.getColumn(11).setPreferredWidth(105);
    mc.getColumn(12).setPreferredWidth(105);
}
}
