/*
 * Swing reporting screen for one notary office, identified by Mtc_clase_estaticos.id_notaria. It
 * shows invoices and credit notes, the daily cash flow, receivables and per-matrizador
 * commissions, and it sends configuration changes back through the Controlador and Banco classes.
 * A "Ver registros" button runs a query that fills a JTable, then a calculation method reads that
 * table's columns back and totals them into labels. The print and Excel buttons hand those label
 * texts, or a fresh query result, to Mtc_clase_reportes or Apache POI. Database calls open the
 * shared conexion, run and close it in a finally block. The rango flag and the two selected-row
 * indexes carry state from a query or click to a later save or print.
 */
package Vista;

import Controlador.Mtc_tbl_cxc_Controlador;
import Controlador.Mtc_tbl_matrizador_cnj_configuracion_Controlador;
import Controlador.Mtc_tbl_registro_lista_detalle_por_notaria_Controlador;
import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_prefs;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Banco;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Modelo;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria_Banco;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria_Modelo;
import Modelo.Mtc_tbl_reportes_contables;
import Modelo.Mtc_tbl_reportes_contables_Banco;
import Modelo.Mtc_tbl_reportes_contables_Modelo;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Swing panel for the reports screen. All its controls are built by initComponents, and the
 * constructor may return before that call.
 *
 * Reports panel built as nested tabs. TAB_Contabilidad holds a single "Reportes" tab, whose
 * tab_ventas holds Facturas, Detalle de caja chica, Cuentas por cobrar and Comisiones. Comisiones
 * in turn holds tab_comisiones with two tabs. Every listener wired in initComponents only forwards
 * its event to a same-named method of this class, so this code decides placement and initial text,
 * and the behaviour lives in those methods.
 */
@SuppressWarnings("serial")
public class JP_Informes extends javax.swing.JPanel {
    /**
     * Single connection holder for the panel. Each method here that uses it calls
     * establecerConexion, does its work through getConexion and calls cerrarConexion in a finally
     * block, so no method relies on a connection left open by another. It is created in the
     * constructor after initComponents, so it is null whenever the constructor returns early.
     */
    Mtc_clase_conexion conexion;
    /**
     * A value of -1 means no row is selected, the same value JTable.getSelectedRow returns for an
     * empty selection. Any code that reads this must check for -1 before using it as an index.
     *
     * -1 means no row of the commission table has been chosen yet.
     *
     * -1 means no row selected in the commission table; it is reset to -1 after a successful save.
     */
    int row_tbl_comisiones_matrizador = -1;
    /**
     * -1 means no row of the participation list has been chosen yet.
     *
     * -1 means no row selected in the detail list.
     */
    int row_tbl_participacion = -1;
    /**
     * This flag starts false because the constructor never sets it.
     *
     * false means the month/year filter is in effect.
     */
    boolean rango = false;
    /**
     * These lists are null until something assigns them, because the constructor never creates
     * them.
     *
     * Filled by consultarRegistros and read when building the Excel sheet.
     *
     * Filled only by the "excel" path of consultarRegistros.
     */
    List<Mtc_tbl_registro_facturacion> datosFacturacion;
    List<Mtc_tbl_reportes_contables> tramitesSRI;

    
    // Variables declaration - do not modify
    private javax.swing.JTabbedPane TAB_Contabilidad;
    /**
     * Rebuilds the whole panel from scratch, so any unsaved field text and loaded tables are
     * discarded when it is pressed.
     */
    private javax.swing.JButton btn_actualizar_panel;
    private javax.swing.JButton btn_aplicar_configuracion_general_tramite;
    private javax.swing.JButton btn_aplicar_configuracion_matrizador;
    private javax.swing.JButton btn_aplicar_participacion_estado_predefinido;
    private javax.swing.JButton btn_asignar_tramite;
    private javax.swing.JButton btn_cargar_tramites_por_notaria;
    
    private javax.swing.JButton btn_guardar_configuracion_tramite;
    private javax.swing.JButton btn_guardar_configuracion_tramite_por_matrizador;
    private javax.swing.JButton btn_imprimir_reporte_caja;
    private javax.swing.JButton btn_imprimir_reporte_comision_matrizador;
    private javax.swing.JButton btn_imprimir_reporte_cxc;
    /**
     * Prints the invoice report with the totals currently shown in the labels, choosing the range
     * or month variant from the rango flag.
     */
    private javax.swing.JButton btn_imprimir_reporte_facturacion;
    /**
     * Exports invoices to an .xlsx file through a separate query, not from the rows in
     * tbl_facturas.
     */
    private javax.swing.JButton btn_reporte_facturacion_excel;
    private javax.swing.JButton btn_ver_registros_comision_matrizador;
    private javax.swing.JButton btn_ver_registros_cxc;
    private javax.swing.JButton btn_ver_registros_detalle_caja;
    /**
     * Runs the invoice query with the month and year filter, which sets rango to false.
     */
    private javax.swing.JButton btn_ver_registros_mes_año;
    /**
     * Runs the invoice query with the two date choosers, which sets rango to true.
     */
    private javax.swing.JButton btn_ver_registros_rango;
    private javax.swing.JButton btn_ver_registros_tramites_por_notaria;
    
    
    /**
     * Index 0 or 1 is sent as the matrizador's genera_comision value, and a stored value is shown
     * again through setSelectedIndex, so stored values must stay within 0 and 1.
     */
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_matrizador;
    /**
     * Authorization of the selected procedure in the commission table; its index is sent as
     * genera_comision in the "detalle" save.
     */
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_tramite;
    /**
     * Authorization in the per-procedure configuration box; its index is sent as
     * autorizacion_comision in both the general and the individual save.
     */
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_tramite_configuracion;
    private javax.swing.JComboBox<String> cbx_filtro_cxc;
    private javax.swing.JComboBox<String> cbx_mes_comision_matrizador;
    private javax.swing.JComboBox<String> cbx_mes_factura;
    /**
     * These three components are static, so one instance is shared by the whole class rather than
     * held per panel. A second panel that assigns them replaces the ones the first panel refers
     * to.
     *
     * Static like chbx_incluir_iva_comision. The reference always points at the checkbox of the
     * most recently built panel, which is not necessarily the one on screen when several panels
     * exist.
     *
     * These fields are static, so each new JP_Informes reassigns them for every user of the class.
     */
    public static javax.swing.JCheckBox chbx_desglosar_iva_comision;
    public static javax.swing.JCheckBox chbx_incluir_iva_comision;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel9;
    
    
    
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Start of the invoice range. It is formatted with yyyy-MM-dd for the query, the printout and
     * the Excel header, so it must hold a date, which the constructor sets.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_a;
    /**
     * End of the invoice range, formatted the same way as jdch_fecha_a.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_b;
    /**
     * Day used by the cash-flow query and by both cash-flow printouts.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_facturacion_detalle_caja;
    private javax.swing.JPanel jpControles;
    private javax.swing.JPanel jp_caja;
    private javax.swing.JPanel jp_comisiones;
    private javax.swing.JPanel jp_comisiones_matrizador;
    private javax.swing.JPanel jp_configuracion_tramite;
    private javax.swing.JPanel jp_cxc;
    private javax.swing.JPanel jp_detalle_caja_chica;
    private javax.swing.JPanel jp_factura_mes_año;
    private javax.swing.JPanel jp_factura_rango_fecha;
    private javax.swing.JPanel jp_facturacion;
    private javax.swing.JPanel jp_info_deudor;
    private javax.swing.JPanel jp_movimientos;
    private javax.swing.JPanel jp_parametros_comisiones_matrizador;
    private javax.swing.JPanel jp_participacion_estado;
    private javax.swing.JPanel jp_reportes;
    private javax.swing.JPanel jp_saldo_efectivo;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JPanel jp_suma_ingresos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_valores_facturacion;
    private javax.swing.JScrollPane jsTabla;
    private javax.swing.JScrollPane jsValores;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    /**
     * Year for the commission query and report; changing it only clears the commission table.
     */
    private com.toedter.calendar.JYearChooser jych_año_comision_matrizador;
    /**
     * Year for the invoice query; changing it clears the invoice table and zeroes its totals.
     */
    private com.toedter.calendar.JYearChooser jych_año_factura;
    private javax.swing.JLabel lbl_cheques;
    private javax.swing.JLabel lbl_cobrables_cxc;
    private javax.swing.JLabel lbl_comision_iva;
    private javax.swing.JLabel lbl_comision_subtotal;
    private javax.swing.JLabel lbl_comision_total;
    private javax.swing.JLabel lbl_cxc;
    private javax.swing.JLabel lbl_efectivo;
    private javax.swing.JLabel lbl_egresos;
    private javax.swing.JLabel lbl_eti_facs_no_autorizadas;
    private javax.swing.JLabel lbl_eti_iva_facs_no_aut;
    private javax.swing.JLabel lbl_eti_iva_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_sub_cero_facs_no_aut;
    private javax.swing.JLabel lbl_eti_sub_cero_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_sub_facs_no_auto;
    private javax.swing.JLabel lbl_eti_sub_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_total_facs_no_aut;
    private javax.swing.JLabel lbl_eti_total_nc_periodo_ant;
    private javax.swing.JLabel lbl_etiqueta_NC;
    private javax.swing.JLabel lbl_etiqueta_cheques;
    private javax.swing.JLabel lbl_etiqueta_cobrables_cxc;
    private javax.swing.JLabel lbl_etiqueta_comision_iva;
    private javax.swing.JLabel lbl_etiqueta_comision_subtotal;
    private javax.swing.JLabel lbl_etiqueta_comision_total;
    private javax.swing.JLabel lbl_etiqueta_cxc;
    private javax.swing.JLabel lbl_etiqueta_efectivo;
    private javax.swing.JLabel lbl_etiqueta_egresos;
    private javax.swing.JLabel lbl_etiqueta_filtro;
    private javax.swing.JLabel lbl_etiqueta_identificacion;
    private javax.swing.JLabel lbl_etiqueta_incobrables_cxc;
    private javax.swing.JLabel lbl_etiqueta_ingresos;
    private javax.swing.JLabel lbl_etiqueta_iva;
    private javax.swing.JLabel lbl_etiqueta_iva_nc;
    private javax.swing.JLabel lbl_etiqueta_nc;
    private javax.swing.JLabel lbl_etiqueta_nro_facturas;
    private javax.swing.JLabel lbl_etiqueta_nro_items1;
    private javax.swing.JLabel lbl_etiqueta_nro_nc;
    private javax.swing.JLabel lbl_etiqueta_participacion_al_est;
    private javax.swing.JLabel lbl_etiqueta_retenciones;
    private javax.swing.JLabel lbl_etiqueta_saldo_total_cxc;
   
    private javax.swing.JLabel lbl_etiqueta_subtotal;
    private javax.swing.JLabel lbl_etiqueta_subtotal_cero;
    private javax.swing.JLabel lbl_etiqueta_subtotal_cero_nc;
    private javax.swing.JLabel lbl_etiqueta_subtotal_nc;
    private javax.swing.JLabel lbl_etiqueta_tarjeta_credito;
    private javax.swing.JLabel lbl_etiqueta_tarjeta_debito;
    private javax.swing.JLabel lbl_etiqueta_tipo_deudor;
    private javax.swing.JLabel lbl_etiqueta_titulo_facturacion;
    private javax.swing.JLabel lbl_etiqueta_total;
    private javax.swing.JLabel lbl_etiqueta_total_items;
    private javax.swing.JLabel lbl_etiqueta_total_nc;
    private javax.swing.JLabel lbl_etiqueta_transferencias_bancarias;
    private javax.swing.JLabel lbl_identificacion_deudor;
    private javax.swing.JLabel lbl_incobrables_cxc;
    private javax.swing.JLabel lbl_ingresos;
    private javax.swing.JLabel lbl_iva;
    private javax.swing.JLabel lbl_iva_facs_no_aut;
    private javax.swing.JLabel lbl_iva_nc;
    private javax.swing.JLabel lbl_iva_nc_periodo_ant;
    /**
     * Its text is both the chosen matrizador name sent to queries and the "nothing chosen" marker:
     * the literal "Lista de Matrizadores" is checked before querying and before checking
     * commission authorization.
     */
    private javax.swing.JLabel lbl_matrizadores;
    /**
     * Holds the matrizador a procedure will be reassigned to; the same placeholder text means no
     * target has been picked, and a successful assignment puts the placeholder back.
     */
    private javax.swing.JLabel lbl_matrizadores_asignar_comision;
    private javax.swing.JLabel lbl_nc;
    private javax.swing.JLabel lbl_nombre_deudor;
    private javax.swing.JLabel lbl_nro_facturas;
    private javax.swing.JLabel lbl_nro_facturas_no_autorizadas;
    private javax.swing.JLabel lbl_nro_nc;
    private javax.swing.JLabel lbl_nro_nc_periodo_anterior;
    private javax.swing.JLabel lbl_retenciones;
    private javax.swing.JLabel lbl_saldo_total_cxc;
    private javax.swing.JLabel lbl_sub_cero_facs_no_aut;
    private javax.swing.JLabel lbl_sub_cero_nc_periodo_ant;
    private javax.swing.JLabel lbl_sub_facs_no_aut;
    private javax.swing.JLabel lbl_sub_nc_periodo_ant;
    private javax.swing.JLabel lbl_subtotal;
    private javax.swing.JLabel lbl_subtotal_cero;
    private javax.swing.JLabel lbl_subtotal_cero_nc;
    private javax.swing.JLabel lbl_subtotal_nc;
    private javax.swing.JLabel lbl_tarjeta_credito;
    private javax.swing.JLabel lbl_tarjeta_debito;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JLabel lbl_total_facs_no_aut;
    private javax.swing.JLabel lbl_total_items;
    private javax.swing.JLabel lbl_total_nc;
    private javax.swing.JLabel lbl_total_nc_periodo_ant;
    private javax.swing.JLabel lbl_transferencia_bancaria;
    private javax.swing.JScrollPane scrollComisiones;
    private javax.swing.JScrollPane scrollMovimientos;
    private javax.swing.JScrollPane scrollParticipacionEstado;
    private javax.swing.JTabbedPane tab_comisiones;
    private javax.swing.JTabbedPane tab_ventas;
    /**
     * Cash-flow table filled by tabla_flujo_caja. Column 0 holds the user id and columns 11 to 20
     * hold the amounts that cargarValores sums and the per-row print reads.
     */
    private javax.swing.JTable tbl_caja;
    /**
     * Commission table. Columns read here: 0 registration id, 3 detail text, 5 participation with
     * a "%" sign, 7 and 8 passed to sumarComisionMatrizador, 8 authorization ("SÍ" or other) and 9
     * detail id.
     */
    private javax.swing.JTable tbl_comisiones_matrizador;
    /**
     * Receivables table whose layout depends on the filter; calculoTotalCuentasPorCobrar tells the
     * layouts apart by having 10 or 6 columns.
     */
    private javax.swing.JTable tbl_cxc;
    /**
     * Invoice table. Columns read back: 0 status, 3 issue date, 6 to 9 subtotal, subtotal 0, IVA
     * and total, 10 document type and 12 date of the affected document.
     */
    private javax.swing.JTable tbl_facturas;
    /**
     * Participation list. Columns read: 0 detail id, 2 participation with a "%" sign, 3
     * authorization ("SÍ" or other).
     */
    private javax.swing.JTable tbl_lista_detalle_general;
    /**
     * IVA percentage used by both IVA modes of calcularComisionMatrizador and stored through
     * Mtc_clase_prefs; it is static like the two IVA checkboxes.
     */
    public static javax.swing.JTextField txt_iva_desglose;
    /**
     * Commission percentage for the chosen matrizador; it is sent only when non-empty and is
     * refilled from the database by the "config" read.
     */
    private javax.swing.JTextField txt_porcentaje_comision_matrizador;
    /**
     * Participation percentage for the selected commission row, copied from column 5 without its
     * "%" sign and sent by the "detalle" save.
     */
    private javax.swing.JTextField txt_porcentaje_participacion_estado;
    private javax.swing.JTextField txt_porcentaje_participacion_estado_configuracion;
    /**
     * Participation for the single row selected in the participation list, sent by the
     * "individual" save.
     */
    private javax.swing.JTextField txt_porcentaje_participacion_estado_predeterminado;
    // End of variables declaration

    
    
    public JP_Informes() {

        
        
        // When this check succeeds nothing below runs: conexion stays null and the date choosers
        // never get today's date, so any handler of such an instance that formats a date or opens
        // the connection would fail.
        if (Mtc_clase_control_componente.almacenado("Informes")) return;
        initComponents();
        
        // Created only after initComponents. The listeners wired there do not touch conexion, so
        // the property events fired by the setDate calls below are safe.
        conexion = new Mtc_clase_conexion();
        // Setting a date fires the "date" listeners registered in initComponents, which clear
        // tbl_facturas and zero the invoice totals. The table is still empty here, so the only
        // effect is that the labels start at "0".
        jdch_fecha_a.setDate(new java.util.Date());
        jdch_fecha_b.setDate(new java.util.Date());
        // Today's date is also the default day for the cash-flow query and its printouts.
        jdch_fecha_facturacion_detalle_caja.setDate(new java.util.Date());
        
        // Hides the four debtor labels; they become visible only after a per-client drill-down in
        // the receivables table.
        informacion_deudor_cxc(false);
        // Reads this user's saved IVA settings with "get"; the checkbox and txt_iva_desglose
        // handlers write them back with "set" under the same user id and the same class.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "get", Mtc_clase_estaticos.id_usuario,"","");

        // A unit increment of 20 makes each wheel notch or arrow click move these scroll panes by
        // 20 pixels instead of a single pixel.
        scrollComisiones.getVerticalScrollBar()
       .setUnitIncrement(20);

        scrollMovimientos.getVerticalScrollBar()
       .setUnitIncrement(20);

         scrollParticipacionEstado.getVerticalScrollBar()
       .setUnitIncrement(20);

        
          
    }

    /**
     * Creates every component, sets fonts, colors and initial texts, wires listeners and builds
     * the nested layouts. It must run before any component field is read, which is why the
     * constructor sets the dates only after calling it.
     */
    private void initComponents() {
        jp_titulo = new JPanel();
        jp_subcabeceral_izquierda = new JPanel();
        lbl_titulo = new JLabel();
        jp_subcabecera_derecha = new JPanel();
        btn_actualizar_panel = new JButton();
        js_separador_subcabecera_derecha = new JSeparator();
        TAB_Contabilidad = new JTabbedPane();
        jp_reportes = new JPanel();
        tab_ventas = new JTabbedPane();
        jp_facturacion = new JPanel();
        jp_factura_rango_fecha = new JPanel();
        jLabel3 = new JLabel();
        jdch_fecha_b = new JDateChooser();
        jLabel4 = new JLabel();
        jdch_fecha_a = new JDateChooser();
        btn_ver_registros_rango = new JButton();
        jp_factura_mes_año = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        btn_ver_registros_mes_año = new JButton();
        cbx_mes_factura = new JComboBox<>();
        jych_año_factura = new JYearChooser();
        jsTabla = new JScrollPane();
        tbl_facturas = new JTable();
        jsValores = new JScrollPane();
        jp_valores_facturacion = new JPanel();
        lbl_etiqueta_titulo_facturacion = new JLabel();
        lbl_etiqueta_subtotal = new JLabel();
        lbl_subtotal = new JLabel();
        lbl_subtotal_cero = new JLabel();
        lbl_etiqueta_subtotal_cero = new JLabel();
        lbl_etiqueta_iva = new JLabel();
        lbl_iva = new JLabel();
        lbl_etiqueta_total = new JLabel();
        lbl_total = new JLabel();
        lbl_etiqueta_NC = new JLabel();
        lbl_etiqueta_subtotal_nc = new JLabel();
        lbl_subtotal_nc = new JLabel();
        lbl_etiqueta_subtotal_cero_nc = new JLabel();
        lbl_subtotal_cero_nc = new JLabel();
        lbl_etiqueta_iva_nc = new JLabel();
        lbl_iva_nc = new JLabel();
        lbl_etiqueta_total_nc = new JLabel();
        lbl_total_nc = new JLabel();
        lbl_eti_facs_no_autorizadas = new JLabel();
        lbl_eti_sub_facs_no_auto = new JLabel();
        lbl_sub_facs_no_aut = new JLabel();
        lbl_eti_sub_cero_facs_no_aut = new JLabel();
        lbl_sub_cero_facs_no_aut = new JLabel();
        lbl_eti_iva_facs_no_aut = new JLabel();
        lbl_iva_facs_no_aut = new JLabel();
        lbl_eti_total_facs_no_aut = new JLabel();
        lbl_total_facs_no_aut = new JLabel();
        lbl_eti_nc_periodo_ant = new JLabel();
        lbl_eti_sub_nc_periodo_ant = new JLabel();
        lbl_sub_nc_periodo_ant = new JLabel();
        lbl_eti_sub_cero_nc_periodo_ant = new JLabel();
        lbl_sub_cero_nc_periodo_ant = new JLabel();
        lbl_eti_iva_nc_periodo_ant = new JLabel();
        lbl_iva_nc_periodo_ant = new JLabel();
        lbl_eti_total_nc_periodo_ant = new JLabel();
        lbl_total_nc_periodo_ant = new JLabel();
        lbl_etiqueta_nro_items1 = new JLabel();
        lbl_etiqueta_nro_facturas = new JLabel();
        lbl_nro_facturas = new JLabel();
        lbl_etiqueta_nro_nc = new JLabel();
        lbl_nro_nc = new JLabel();
        lbl_etiqueta_total_items = new JLabel();
        lbl_total_items = new JLabel();
        lbl_nro_nc_periodo_anterior = new JLabel();
        lbl_nro_facturas_no_autorizadas = new JLabel();
        jpControles = new JPanel();
        btn_reporte_facturacion_excel = new JButton();
        btn_imprimir_reporte_facturacion = new JButton();
        jp_caja = new JPanel();
        jp_detalle_caja_chica = new JPanel();
        jdch_fecha_facturacion_detalle_caja = new JDateChooser();
        btn_ver_registros_detalle_caja = new JButton();
        jScrollPane2 = new JScrollPane();
        tbl_caja = new JTable();
        jp_suma_ingresos = new JPanel();
        lbl_etiqueta_ingresos = new JLabel();
        lbl_ingresos = new JLabel();
        scrollMovimientos = new JScrollPane();
        jp_movimientos = new JPanel();
        lbl_etiqueta_egresos = new JLabel();
        lbl_etiqueta_cheques = new JLabel();
        lbl_egresos = new JLabel();
        lbl_cheques = new JLabel();
        lbl_etiqueta_transferencias_bancarias = new JLabel();
        lbl_transferencia_bancaria = new JLabel();
        lbl_etiqueta_tarjeta_credito = new JLabel();
        lbl_etiqueta_tarjeta_debito = new JLabel();
        lbl_etiqueta_retenciones = new JLabel();
        lbl_etiqueta_cxc = new JLabel();
        lbl_etiqueta_nc = new JLabel();
        lbl_tarjeta_credito = new JLabel();
        lbl_tarjeta_debito = new JLabel();
        lbl_retenciones = new JLabel();
        lbl_cxc = new JLabel();
        lbl_nc = new JLabel();
        jp_saldo_efectivo = new JPanel();
        lbl_etiqueta_efectivo = new JLabel();
        lbl_efectivo = new JLabel();
        btn_imprimir_reporte_caja = new JButton();
        jp_cxc = new JPanel();
        jScrollPane3 = new JScrollPane();
        tbl_cxc = new JTable();
        lbl_etiqueta_filtro = new JLabel();
        cbx_filtro_cxc = new JComboBox<>();
        btn_ver_registros_cxc = new JButton();
        btn_imprimir_reporte_cxc = new JButton();
        lbl_etiqueta_saldo_total_cxc = new JLabel();
        lbl_saldo_total_cxc = new JLabel();
        lbl_etiqueta_cobrables_cxc = new JLabel();
        lbl_etiqueta_incobrables_cxc = new JLabel();
        lbl_cobrables_cxc = new JLabel();
        lbl_incobrables_cxc = new JLabel();
        jp_info_deudor = new JPanel();
        lbl_etiqueta_identificacion = new JLabel();
        lbl_identificacion_deudor = new JLabel();
        lbl_etiqueta_tipo_deudor = new JLabel();
        lbl_nombre_deudor = new JLabel();
        jp_comisiones = new JPanel();
        tab_comisiones = new JTabbedPane();
        scrollComisiones = new JScrollPane();
        jp_comisiones_matrizador = new JPanel();
        jScrollPane4 = new JScrollPane();
        tbl_comisiones_matrizador = new JTable();
        jp_parametros_comisiones_matrizador = new JPanel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        btn_ver_registros_comision_matrizador = new JButton();
        cbx_mes_comision_matrizador = new JComboBox<>();
        jych_año_comision_matrizador = new JYearChooser();
        lbl_matrizadores = new JLabel();
        jp_configuracion_tramite = new JPanel();
        txt_porcentaje_participacion_estado = new JTextField();
        lbl_etiqueta_participacion_al_est = new JLabel();
        cbx_autorizacion_comision_tramite = new JComboBox<>();
        jLabel15 = new JLabel();
        btn_guardar_configuracion_tramite_por_matrizador = new JButton();
        jPanel6 = new JPanel();
        cbx_autorizacion_comision_matrizador = new JComboBox<>();
        jLabel11 = new JLabel();
        txt_porcentaje_comision_matrizador = new JTextField();
        btn_aplicar_configuracion_matrizador = new JButton();
        jLabel14 = new JLabel();
        btn_aplicar_participacion_estado_predefinido = new JButton();
        lbl_etiqueta_comision_total = new JLabel();
        lbl_comision_total = new JLabel();
        btn_imprimir_reporte_comision_matrizador = new JButton();
        chbx_incluir_iva_comision = new JCheckBox();
        txt_iva_desglose = new JTextField();
        jLabel24 = new JLabel();
        lbl_etiqueta_comision_subtotal = new JLabel();
        lbl_etiqueta_comision_iva = new JLabel();
        lbl_comision_subtotal = new JLabel();
        lbl_comision_iva = new JLabel();
        chbx_desglosar_iva_comision = new JCheckBox();
        jPanel3 = new JPanel();
        lbl_matrizadores_asignar_comision = new JLabel();
        btn_asignar_tramite = new JButton();
        scrollParticipacionEstado = new JScrollPane();
        jp_participacion_estado = new JPanel();
        jScrollPane5 = new JScrollPane();
        tbl_lista_detalle_general = new JTable();
        btn_cargar_tramites_por_notaria = new JButton();
        btn_ver_registros_tramites_por_notaria = new JButton();
        jPanel7 = new JPanel();
        jLabel16 = new JLabel();
        txt_porcentaje_participacion_estado_predeterminado = new JTextField();
        btn_aplicar_configuracion_general_tramite = new JButton();
        jLabel18 = new JLabel();
        jPanel8 = new JPanel();
        txt_porcentaje_participacion_estado_configuracion = new JTextField();
        jLabel19 = new JLabel();
        cbx_autorizacion_comision_tramite_configuracion = new JComboBox<>();
        btn_guardar_configuracion_tramite = new JButton();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        // The preferred size is only the starting size; the outer GroupLayout built at the end
        // lets the tab pane grow beyond it.
        setBackground(new Color(255,255,255));
        setPreferredSize(new Dimension(1100, 589));
        jp_titulo.setBackground(new Color(255,255,255));
        jp_titulo.setMaximumSize(new Dimension(30000, 40));
        jp_titulo.setMinimumSize(new Dimension(25, 40));
        jp_titulo.setPreferredSize(new Dimension(1101,40));
        jp_subcabeceral_izquierda.setPreferredSize(new Dimension(360,25));
        // A null layout places children only by their bounds, which is why each child of the two
        // sub-headers gets setBounds right after being added.
        jp_subcabeceral_izquierda.setLayout(null);
        lbl_titulo.setFont(new Font("Segoe UI", Font.BOLD,14));
        lbl_titulo.setForeground(new Color(35,31,32));
        lbl_titulo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_titulo.setText("Informes");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 59, 15);
        jp_subcabecera_derecha.setPreferredSize(new Dimension(360,25));
        jp_subcabecera_derecha.setLayout(null);
        btn_actualizar_panel.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_actualizar_panel.setForeground(new Color(35,31,32));
        // Icons are loaded from the /Recursos folder on the classpath; the same reboot icon is
        // reused on every "Ver registros" button.
        btn_actualizar_panel.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        // With the content area not filled, only text and icon are painted, so the button blends
        // into the white title strip.
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btn_actualizar_panel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        btn_actualizar_panel.setBounds(200, 0, 150, 25);
        js_separador_subcabecera_derecha.setOrientation(SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);
        // Left sub-header, a flexible gap that can grow to Short.MAX_VALUE, then the right
        // sub-header, so the refresh button stays against the right edge when the panel widens.
        GroupLayout jp_tituloLayout = new GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
                jp_tituloLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_tituloLayout.createSequentialGroup()
                                .addComponent(jp_subcabeceral_izquierda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(jp_subcabecera_derecha, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
        );
        // A fixed 7-pixel gap sits above both sub-headers; they are placed in parallel so they
        // share one top line.
        jp_tituloLayout.setVerticalGroup(
                jp_tituloLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_tituloLayout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addGroup(jp_tituloLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jp_subcabeceral_izquierda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jp_subcabecera_derecha, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
        );
        // Top-level tab pane with a single "Reportes" tab; its maximum of 30000 by 30000 leaves it
        // free to stretch with the window.
        TAB_Contabilidad.setForeground(new Color(35,31,32));
        TAB_Contabilidad.setFont(new Font("Calibri",Font.PLAIN,14));
        TAB_Contabilidad.setMaximumSize(new Dimension(30000, 30000));
        TAB_Contabilidad.setMinimumSize(new Dimension(25,25));
        jp_reportes.setBackground(new Color(255,255,255));
        jp_reportes.setMaximumSize(new Dimension(30000, 30000));
        jp_reportes.setMinimumSize(new Dimension(25,25));
        tab_ventas.setForeground(new Color(35,31,32));
        tab_ventas.setFont(new Font("Calibri",Font.PLAIN,14));
        tab_ventas.setMaximumSize(new Dimension(30000, 30000));
        tab_ventas.setMinimumSize(new Dimension(25,25));
        jp_facturacion.setBackground(new Color(255,255,255));
        jp_facturacion.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jp_facturacion.setMaximumSize(new Dimension(30000, 30000));
        jp_facturacion.setMinimumSize(new Dimension(25,25));

        // Grid for the invoice tab: row 0 holds the two filter boxes, row 1 the table spanning
        // both columns, row 2 the totals strip in column 0 and the buttons in column 1.
        jp_facturacion.setLayout(new GridBagLayout());
        jp_factura_rango_fecha.setBackground(new Color(255,255,255));
        jp_factura_rango_fecha.setBorder(BorderFactory.createTitledBorder(null, "Rango de fecha", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri", Font.PLAIN,14), new Color(35,31,32)));
        jp_factura_rango_fecha.setMinimumSize(new Dimension(350,70));
        jp_factura_rango_fecha.setPreferredSize(new Dimension(350,70));
        // AbsoluteLayout positions children at fixed pixel coordinates, so moving one means
        // editing its AbsoluteConstraints.
        jp_factura_rango_fecha.setLayout(new AbsoluteLayout());
        jLabel3.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel3.setText("A:");
        // "A:" labels the end date at x 105, while "De:" and the start date sit at x 15.
        jp_factura_rango_fecha.add(jLabel3, new AbsoluteConstraints(105, 20, 90, -1));
        // The listener is registered for the "date" property only, so other bound property changes
        // of the chooser, such as the panel being shown again, leave the table as it is.
        jdch_fecha_b.addPropertyChangeListener("date", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jdch_fecha_bPropertyChange(evt);
            }
        });
        jp_factura_rango_fecha.add(jdch_fecha_b, new AbsoluteConstraints(105, 38, -1, -1));
        jLabel4.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel4.setText("De:");
        jp_factura_rango_fecha.add(jLabel4, new AbsoluteConstraints(15, 20, -1, -1));
        jdch_fecha_a.addPropertyChangeListener("date", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jdch_fecha_aPropertyChange(evt);
            }
        });
        jp_factura_rango_fecha.add(jdch_fecha_a, new AbsoluteConstraints(15, 38, -1, -1));
        btn_ver_registros_rango.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_ver_registros_rango.setForeground(new Color(35,31,32));
        btn_ver_registros_rango.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_rango.setText("Ver registros");
        btn_ver_registros_rango.setToolTipText("Actualizar tabla");
        // Zeroes the totals, then queries by date range, which also switches rango to true.
        btn_ver_registros_rango.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_rangoActionPerformed(evt);
            }
        });
        jp_factura_rango_fecha.add(btn_ver_registros_rango, new AbsoluteConstraints(200, 34, 125, 25));
        // Column 0 of row 0 with no weight, so the range box keeps its preferred 350 by 70 size.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jp_facturacion.add(jp_factura_rango_fecha, gridBagConstraints);

        jp_factura_mes_año.setBackground(new Color(255,255,255));
        jp_factura_mes_año.setBorder(BorderFactory.createTitledBorder(null, "Mes y año", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri", Font.PLAIN,14), new Color(35,31,32)));
        jp_factura_mes_año.setMinimumSize(new Dimension(360,70));
        jp_factura_mes_año.setPreferredSize(new Dimension(360,70));
        jp_factura_mes_año.setLayout(new AbsoluteLayout());
        jLabel1.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel1.setText("Año:");
        jp_factura_mes_año.add(jLabel1, new AbsoluteConstraints(160, 20, -1, -1));
        jLabel2.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel2.setText("Mes:");
        jp_factura_mes_año.add(jLabel2, new AbsoluteConstraints(10, 20, -1, -1));
        btn_ver_registros_mes_año.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_ver_registros_mes_año.setForeground(new Color(35,31,32));
        btn_ver_registros_mes_año.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_mes_año.setText("Ver registros");
        btn_ver_registros_mes_año.setToolTipText("Actualizar tabla");
        btn_ver_registros_mes_año.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_mes_añoActionPerformed(evt);
            }
        });
        jp_factura_mes_año.add(btn_ver_registros_mes_año, new AbsoluteConstraints(220, 35, 125, 25));
        cbx_mes_factura.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_mes_factura.setForeground(new Color(35,31,32));
        cbx_mes_factura.setModel(new DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        // Choosing a month clears the invoice table and zeroes its totals, so old totals are never
        // shown under a different month.
        cbx_mes_factura.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbx_mes_facturaActionPerformed(evt);
            }
        });
        jp_factura_mes_año.add(cbx_mes_factura, new AbsoluteConstraints(10, 35, 140, -1));
        // Like the date choosers, this listener is registered for changes of the year only.
        jych_año_factura.addPropertyChangeListener("year", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jych_año_facturaPropertyChange(evt);
            }
        });
        jp_factura_mes_año.add(jych_año_factura, new AbsoluteConstraints(160, 38, 55, -1));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        // Column 1 of row 0, anchored to the north-east so the month box stays at the right.
        jp_facturacion.add(jp_factura_mes_año, gridBagConstraints);

        jsTabla.setMaximumSize(new Dimension(30000, 30000));
        jsTabla.setMinimumSize(new Dimension(25,25));
        jsTabla.setPreferredSize(new Dimension(970,270));
        // Empty placeholder model; tabla_facturas installs the real columns, whose positions
        // calculoRegistroFacturacionAux and nroItems rely on.
        tbl_facturas.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_facturas.setSelectionBackground(new Color(200,200,200));
        tbl_facturas.setSelectionForeground(new Color(35,31,32));
        jsTabla.setViewportView(tbl_facturas);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spanning both columns with weights of 1 and BOTH fill makes the table take all extra
        // width and height of the tab.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // A 5-pixel top inset separates the table from the filter row.
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jp_facturacion.add(jsTabla, gridBagConstraints);
        jsValores.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Only horizontal scrolling is allowed, so when the tab is narrower than the labels, which
        // end near x 700, the strip scrolls sideways and never grows a vertical bar.
        jsValores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jsValores.setPreferredSize(new Dimension(800,109));
        jp_valores_facturacion.setBackground(new Color(254,254,254));
        jp_valores_facturacion.setLayout(new AbsoluteLayout());
        lbl_etiqueta_titulo_facturacion.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_titulo_facturacion.setForeground(new Color(35,31,32));
        lbl_etiqueta_titulo_facturacion.setText("Facturación:");
        lbl_etiqueta_titulo_facturacion.setPreferredSize(new Dimension(130,17));
        // The strip is laid out in five label columns at x 10, 145, 285, 430 and 575. In the first
        // four, y 30, 50, 70 and 90 hold subtotal, subtotal 0, IVA and total; the fifth holds
        // counts.
        jp_valores_facturacion.add(lbl_etiqueta_titulo_facturacion, new AbsoluteConstraints(10, 10, -1, -1));
        lbl_etiqueta_subtotal.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_subtotal.setForeground(new Color(35,31,32));
        lbl_etiqueta_subtotal.setText("Subtotal:");
        lbl_etiqueta_subtotal.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_subtotal.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_subtotal.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_subtotal, new AbsoluteConstraints(10, 30, -1, -1));
        lbl_subtotal.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_subtotal.setForeground(new Color(35,31,32));
        lbl_subtotal.setHorizontalAlignment(SwingConstants.RIGHT);
        // Starts at "0", the same text the "encerar" branch of calculoRegistroFacturacionAux
        // writes back.
        lbl_subtotal.setText("0");
        lbl_subtotal.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_subtotal, new AbsoluteConstraints(75, 30, -1, -1));
        lbl_subtotal_cero.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_subtotal_cero.setForeground(new Color(35,31,32));
        lbl_subtotal_cero.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_subtotal_cero.setText("0");
        lbl_subtotal_cero.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_subtotal_cero, new AbsoluteConstraints(75, 50, -1, -1));
        lbl_etiqueta_subtotal_cero.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_subtotal_cero.setForeground(new Color(35,31,32));
        lbl_etiqueta_subtotal_cero.setText("Subtotal 0:");
        jp_valores_facturacion.add(lbl_etiqueta_subtotal_cero, new AbsoluteConstraints(10, 50, -1, -1));
        lbl_etiqueta_iva.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_iva.setForeground(new Color(35,31,32));
        lbl_etiqueta_iva.setText("Iva:");
        lbl_etiqueta_iva.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_iva.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_iva.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_iva, new AbsoluteConstraints(10, 70, -1, -1));
        lbl_iva.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_iva.setForeground(new Color(35,31,32));
        lbl_iva.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_iva.setText("0");
        lbl_iva.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_iva, new AbsoluteConstraints(75, 70, -1, -1));
        lbl_etiqueta_total.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_total.setForeground(new Color(35,31,32));
        lbl_etiqueta_total.setText("Total:");
        lbl_etiqueta_total.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_total.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_total.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_total, new AbsoluteConstraints(10, 90, -1, -1));
        lbl_total.setFont(new Font("Calibri", Font.PLAIN,14));
        lbl_total.setForeground(new Color(35,31,32));
        lbl_total.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_total.setText("0");
        lbl_total.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_total, new AbsoluteConstraints(75, 90, -1, -1));
        lbl_etiqueta_NC.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_NC.setForeground(new Color(35,31,32));
        lbl_etiqueta_NC.setText("Notas de crédito:");
        lbl_etiqueta_NC.setPreferredSize(new Dimension(130,17));
        jp_valores_facturacion.add(lbl_etiqueta_NC, new AbsoluteConstraints(145, 10, -1, -1));
        lbl_etiqueta_subtotal_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_subtotal_nc.setForeground(new Color(35,31,32));
        lbl_etiqueta_subtotal_nc.setText("Subtotal:");
        lbl_etiqueta_subtotal_nc.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_subtotal_nc.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_subtotal_nc.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_subtotal_nc, new AbsoluteConstraints(145, 30, -1, -1));
        lbl_subtotal_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_subtotal_nc.setForeground(new Color(35,31,32));
        lbl_subtotal_nc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_subtotal_nc.setText("0");
        lbl_subtotal_nc.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_subtotal_nc, new AbsoluteConstraints(215, 30, -1, -1));
        lbl_etiqueta_subtotal_cero_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_subtotal_cero_nc.setForeground(new Color(35,31,32));
        lbl_etiqueta_subtotal_cero_nc.setText("Subtotal 0:");
        jp_valores_facturacion.add(lbl_etiqueta_subtotal_cero_nc, new AbsoluteConstraints(145, 50, -1, -1));
        lbl_subtotal_cero_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_subtotal_cero_nc.setForeground(new Color(35,31,32));
        lbl_subtotal_cero_nc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_subtotal_cero_nc.setText("0");
        lbl_subtotal_cero_nc.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_subtotal_cero_nc, new AbsoluteConstraints(215, 50, -1, -1));
        lbl_etiqueta_iva_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_iva_nc.setForeground(new Color(35,31,32));
        lbl_etiqueta_iva_nc.setText("Iva:");
        lbl_etiqueta_iva_nc.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_iva_nc.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_iva_nc.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_iva_nc, new AbsoluteConstraints(145, 70, -1, -1));
        lbl_iva_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_iva_nc.setForeground(new Color(35,31,32));
        lbl_iva_nc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_iva_nc.setText("0");
        lbl_iva_nc.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_iva_nc, new AbsoluteConstraints(215, 70, -1, -1));
        lbl_etiqueta_total_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_total_nc.setForeground(new Color(35,31,32));
        lbl_etiqueta_total_nc.setText("Total:");
        lbl_etiqueta_total_nc.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_total_nc.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_total_nc.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_total_nc, new AbsoluteConstraints(145, 90, -1, -1));
        lbl_total_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_total_nc.setForeground(new Color(35,31,32));
        lbl_total_nc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_total_nc.setText("0");
        lbl_total_nc.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_total_nc, new AbsoluteConstraints(215, 90, -1, -1));

        // The unauthorized-invoice column sums rows whose column 0 reads "NO AUTORIZADA", whatever
        // their type.
        lbl_eti_facs_no_autorizadas.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_facs_no_autorizadas.setForeground(new Color(35,31,32));
        lbl_eti_facs_no_autorizadas.setText("Facturas no aut.");
        lbl_eti_facs_no_autorizadas.setPreferredSize(new Dimension(100,17));
        jp_valores_facturacion.add(lbl_eti_facs_no_autorizadas, new AbsoluteConstraints(285, 10, 100, -1));
        lbl_eti_sub_facs_no_auto.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_sub_facs_no_auto.setForeground(new Color(35,31,32));
        lbl_eti_sub_facs_no_auto.setText("Subtotal:");
        lbl_eti_sub_facs_no_auto.setMaximumSize(new Dimension(61,17));
        lbl_eti_sub_facs_no_auto.setMinimumSize(new Dimension(61,17));
        lbl_eti_sub_facs_no_auto.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_eti_sub_facs_no_auto, new AbsoluteConstraints(285, 30, -1, -1));
        lbl_sub_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_sub_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_sub_facs_no_aut.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_sub_facs_no_aut.setText("0");
        lbl_sub_facs_no_aut.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_sub_facs_no_aut, new AbsoluteConstraints(360, 30, -1, -1));
        lbl_eti_sub_cero_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_sub_cero_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_eti_sub_cero_facs_no_aut.setText("Subtotal 0:");
        jp_valores_facturacion.add(lbl_eti_sub_cero_facs_no_aut, new AbsoluteConstraints(285, 50, -1, -1));
        lbl_sub_cero_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_sub_cero_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_sub_cero_facs_no_aut.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_sub_cero_facs_no_aut.setText("0");
        lbl_sub_cero_facs_no_aut.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_sub_cero_facs_no_aut, new AbsoluteConstraints(360, 50, -1, -1));
        lbl_eti_iva_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_iva_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_eti_iva_facs_no_aut.setText("Iva:");
        lbl_eti_iva_facs_no_aut.setMaximumSize(new Dimension(61,17));
        lbl_eti_iva_facs_no_aut.setMinimumSize(new Dimension(61,17));
        lbl_eti_iva_facs_no_aut.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_eti_iva_facs_no_aut, new AbsoluteConstraints(285, 70, -1, -1));
        lbl_iva_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_iva_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_iva_facs_no_aut.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_iva_facs_no_aut.setText("0");
        lbl_iva_facs_no_aut.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_iva_facs_no_aut, new AbsoluteConstraints(360, 70, -1, -1));
        lbl_eti_total_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_total_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_eti_total_facs_no_aut.setText("Total:");
        lbl_eti_total_facs_no_aut.setMaximumSize(new Dimension(61,17));
        lbl_eti_total_facs_no_aut.setMinimumSize(new Dimension(61,17));
        lbl_eti_total_facs_no_aut.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_eti_total_facs_no_aut, new AbsoluteConstraints(285, 90, -1, -1));
        lbl_total_facs_no_aut.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_total_facs_no_aut.setForeground(new Color(35,31,32));
        lbl_total_facs_no_aut.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_total_facs_no_aut.setText("0");
        lbl_total_facs_no_aut.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_total_facs_no_aut, new AbsoluteConstraints(360, 90, -1, -1));

        // The prior-period credit-note column sums credit notes whose affected document is from an
        // earlier month or year.
        lbl_eti_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_eti_nc_periodo_ant.setText("NC periodo ante.");
        lbl_eti_nc_periodo_ant.setPreferredSize(new Dimension(100,17));
        jp_valores_facturacion.add(lbl_eti_nc_periodo_ant, new AbsoluteConstraints(430, 10, 100, -1));
        lbl_eti_sub_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_sub_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_eti_sub_nc_periodo_ant.setText("Subtotal:");
        lbl_eti_sub_nc_periodo_ant.setMaximumSize(new Dimension(61,17));
        lbl_eti_sub_nc_periodo_ant.setMinimumSize(new Dimension(61,17));
        lbl_eti_sub_nc_periodo_ant.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_eti_sub_nc_periodo_ant, new AbsoluteConstraints(430, 30, -1, -1));
        lbl_sub_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_sub_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_sub_nc_periodo_ant.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_sub_nc_periodo_ant.setText("0");
        lbl_sub_nc_periodo_ant.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_sub_nc_periodo_ant, new AbsoluteConstraints(505, 30, -1, -1));
        lbl_eti_sub_cero_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_sub_cero_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_eti_sub_cero_nc_periodo_ant.setText("Subtotal 0:");
        jp_valores_facturacion.add(lbl_eti_sub_cero_nc_periodo_ant, new AbsoluteConstraints(430, 50, -1, -1));
        lbl_sub_cero_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_sub_cero_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_sub_cero_nc_periodo_ant.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_sub_cero_nc_periodo_ant.setText("0");
        lbl_sub_cero_nc_periodo_ant.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_sub_cero_nc_periodo_ant, new AbsoluteConstraints(505, 50, -1, -1));
        lbl_eti_iva_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_iva_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_eti_iva_nc_periodo_ant.setText("Iva:");
        lbl_eti_iva_nc_periodo_ant.setMaximumSize(new Dimension(61,17));
        lbl_eti_iva_nc_periodo_ant.setMinimumSize(new Dimension(61,17));
        lbl_eti_iva_nc_periodo_ant.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_eti_iva_nc_periodo_ant, new AbsoluteConstraints(430, 70, -1, -1));
        lbl_iva_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_iva_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_iva_nc_periodo_ant.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_iva_nc_periodo_ant.setText("0");
        lbl_iva_nc_periodo_ant.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_iva_nc_periodo_ant, new AbsoluteConstraints(505, 70, -1, -1));
        lbl_eti_total_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_eti_total_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_eti_total_nc_periodo_ant.setText("Total:");
        lbl_eti_total_nc_periodo_ant.setMaximumSize(new Dimension(61,17));
        lbl_eti_total_nc_periodo_ant.setMinimumSize(new Dimension(61,17));
        lbl_eti_total_nc_periodo_ant.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_eti_total_nc_periodo_ant, new AbsoluteConstraints(430, 90, -1, -1));
        lbl_total_nc_periodo_ant.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_total_nc_periodo_ant.setForeground(new Color(35,31,32));
        lbl_total_nc_periodo_ant.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_total_nc_periodo_ant.setText("0");
        lbl_total_nc_periodo_ant.setPreferredSize(new Dimension(65,17));
        jp_valores_facturacion.add(lbl_total_nc_periodo_ant, new AbsoluteConstraints(505, 90, -1, -1));

        // The count column is filled by nroItems, not by calculoRegistroFacturacionAux.
        lbl_etiqueta_nro_items1.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_nro_items1.setForeground(new Color(35,31,32));
        lbl_etiqueta_nro_items1.setText("Número de items:");
        jp_valores_facturacion.add(lbl_etiqueta_nro_items1, new AbsoluteConstraints(575, 10, -1, -1));
        lbl_etiqueta_nro_facturas.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_nro_facturas.setForeground(new Color(35,31,32));
        lbl_etiqueta_nro_facturas.setText("Facturas:");
        lbl_etiqueta_nro_facturas.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_nro_facturas.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_nro_facturas.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_nro_facturas, new AbsoluteConstraints(575, 30, -1, -1));
        lbl_nro_facturas.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nro_facturas.setForeground(new Color(35,31,32));
        lbl_nro_facturas.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_nro_facturas.setText("0");
        lbl_nro_facturas.setPreferredSize(new Dimension(55,17));
        jp_valores_facturacion.add(lbl_nro_facturas, new AbsoluteConstraints(645, 30, 50, -1));
        lbl_etiqueta_nro_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_nro_nc.setForeground(new Color(35,31,32));
        lbl_etiqueta_nro_nc.setText("N.C.:");
        lbl_etiqueta_nro_nc.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_nro_nc.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_nro_nc.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_nro_nc, new AbsoluteConstraints(575, 50, -1, -1));
        lbl_nro_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nro_nc.setForeground(new Color(35,31,32));
        lbl_nro_nc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_nro_nc.setText("0");
        lbl_nro_nc.setPreferredSize(new Dimension(55,17));
        jp_valores_facturacion.add(lbl_nro_nc, new AbsoluteConstraints(645, 50, 50, -1));
        lbl_etiqueta_total_items.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_total_items.setForeground(new Color(35,31,32));
        lbl_etiqueta_total_items.setText("Total:");
        lbl_etiqueta_total_items.setMaximumSize(new Dimension(61,17));
        lbl_etiqueta_total_items.setMinimumSize(new Dimension(61,17));
        lbl_etiqueta_total_items.setPreferredSize(new Dimension(61,17));
        jp_valores_facturacion.add(lbl_etiqueta_total_items, new AbsoluteConstraints(575, 70, -1, -1));
        lbl_total_items.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_total_items.setForeground(new Color(35,31,32));
        lbl_total_items.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_total_items.setText("0");
        lbl_total_items.setPreferredSize(new Dimension(55,17));
        jp_valores_facturacion.add(lbl_total_items, new AbsoluteConstraints(645, 70, 50, -1));

        lbl_nro_nc_periodo_anterior.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nro_nc_periodo_anterior.setForeground(new Color(35,31,32));
        lbl_nro_nc_periodo_anterior.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_nro_nc_periodo_anterior.setText("0");
        // The count of prior-period credit notes sits in the header row, 25 pixels wide at x 545,
        // right after its "NC periodo ante." title.
        jp_valores_facturacion.add(lbl_nro_nc_periodo_anterior, new AbsoluteConstraints(545, 10, 25, -1));

        lbl_nro_facturas_no_autorizadas.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nro_facturas_no_autorizadas.setForeground(new Color(35,31,32));
        lbl_nro_facturas_no_autorizadas.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_nro_facturas_no_autorizadas.setText("0");
        // The count of unauthorized invoices sits in the header row at x 400, beside its "Facturas
        // no aut." title.
        jp_valores_facturacion.add(lbl_nro_facturas_no_autorizadas, new AbsoluteConstraints(400, 10, 25, -1));

        jsValores.setViewportView(jp_valores_facturacion);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Internal padding of 800 by 100 is added to the strip's preferred size, so the cell is at
        // least that large even though the pane itself only asks for 800 by 109.
        gridBagConstraints.ipadx = 800;
        gridBagConstraints.ipady = 100;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jp_facturacion.add(jsValores, gridBagConstraints);
        jpControles.setBackground(new Color(255,255,255));
        jpControles.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jpControles.setLayout(new GridBagLayout());
        btn_reporte_facturacion_excel.setText("Excel");
        btn_reporte_facturacion_excel.setMargin(new Insets(0, 0, 0, 0));
        btn_reporte_facturacion_excel.setMaximumSize(new Dimension(65,45));
        btn_reporte_facturacion_excel.setMinimumSize(new Dimension(65,45));
        btn_reporte_facturacion_excel.setPreferredSize(new Dimension(65,45));
        // Builds the Excel workbook and asks where to save it.
        btn_reporte_facturacion_excel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_reporte_facturacion_excelActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jpControles.add(btn_reporte_facturacion_excel, gridBagConstraints);
        btn_imprimir_reporte_facturacion.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png")));
        btn_imprimir_reporte_facturacion.setToolTipText("Imprimir reporte");
        btn_imprimir_reporte_facturacion.setMaximumSize(new Dimension(65,45));
        btn_imprimir_reporte_facturacion.setMinimumSize(new Dimension(65,45));
        btn_imprimir_reporte_facturacion.setPreferredSize(new Dimension(65,45));
        // Prints the invoice report from the label totals; it does nothing while the table is
        // empty.
        btn_imprimir_reporte_facturacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_imprimir_reporte_facturacionActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jpControles.add(btn_imprimir_reporte_facturacion, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 55;
        gridBagConstraints.ipady = 75;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        // The button panel goes to column 1 of row 2, next to the totals strip, with padding of 55
        // by 75 so the two 65 by 45 buttons have room.
        jp_facturacion.add(jpControles, gridBagConstraints);
        // "Facturas" is the first tab of tab_ventas, so it is shown when the panel opens.
        tab_ventas.addTab("Facturas", jp_facturacion);
        jp_caja.setBackground(new Color(255,255,255));
        jp_caja.setMaximumSize(new Dimension(30000, 30000));
        jp_caja.setMinimumSize(new Dimension(25,25));
        jp_detalle_caja_chica.setBackground(new Color(255,255,255));
        jp_detalle_caja_chica.setBorder(BorderFactory.createTitledBorder(null, "Parámetro:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14)));
        jp_detalle_caja_chica.setForeground(new Color(35,31,32));
        jp_detalle_caja_chica.setFont(new Font("Calibri",Font.PLAIN,14));
        jp_detalle_caja_chica.setMaximumSize(new Dimension(250,60));
        jp_detalle_caja_chica.setMinimumSize(new Dimension(250,60));
        jp_detalle_caja_chica.setPreferredSize(new Dimension(250,60));
        jp_detalle_caja_chica.setLayout(new AbsoluteLayout());
        jp_detalle_caja_chica.add(jdch_fecha_facturacion_detalle_caja, new AbsoluteConstraints(10, 25, -1, -1));
        btn_ver_registros_detalle_caja.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_ver_registros_detalle_caja.setForeground(new Color(35,31,32));
        btn_ver_registros_detalle_caja.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_detalle_caja.setText("Ver registros");
        btn_ver_registros_detalle_caja.setToolTipText("Actualizar tabla");
        btn_ver_registros_detalle_caja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_detalle_cajaActionPerformed(evt);
            }
        });
        jp_detalle_caja_chica.add(btn_ver_registros_detalle_caja, new AbsoluteConstraints(110, 23, 125, 25));
        jScrollPane2.setMaximumSize(new Dimension(30000, 30000));
        jScrollPane2.setMinimumSize(new Dimension(25,25));
        jScrollPane2.setPreferredSize(new Dimension(885,300));
        // Placeholder model replaced by tabla_flujo_caja; the click handler and cargarValores read
        // columns 0 and 11 to 20 of the model it installs.
        tbl_caja.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_caja.setSelectionBackground(new Color(200,200,200));
        tbl_caja.setSelectionForeground(new Color(35,31,32));
        // A click prints one user's daily report when the clicked cell holds a JLabel named
        // "btn_imprimir_detalle".
        tbl_caja.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_cajaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_caja);
        jp_suma_ingresos.setBackground(new Color(255,255,255));
        jp_suma_ingresos.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        jp_suma_ingresos.setMinimumSize(new Dimension(80,60));
        jp_suma_ingresos.setPreferredSize(new Dimension(80,60));
        jp_suma_ingresos.setLayout(new AbsoluteLayout());
        lbl_etiqueta_ingresos.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_ingresos.setForeground(new Color(35,31,32));
        lbl_etiqueta_ingresos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_ingresos.setText("Ingresos");
        lbl_etiqueta_ingresos.setOpaque(true);
        jp_suma_ingresos.add(lbl_etiqueta_ingresos, new AbsoluteConstraints(0, 0, 80, 22));
        lbl_ingresos.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_ingresos.setForeground(new Color(35,31,32));
        lbl_ingresos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_ingresos.setText("0.00");
        jp_suma_ingresos.add(lbl_ingresos, new AbsoluteConstraints(0, 22, 80, 22));
        scrollMovimientos.setBorder(null);
        // Eight 80-pixel columns need 640 pixels, which fits the pane's 645-pixel width, so only
        // horizontal scrolling is ever needed.
        scrollMovimientos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollMovimientos.setMaximumSize(new Dimension(645,60));
        scrollMovimientos.setMinimumSize(new Dimension(25,60));
        scrollMovimientos.setPreferredSize(new Dimension(645,60));
        jp_movimientos.setBackground(new Color(255,255,255));
        jp_movimientos.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        // Movement columns: egresos, cheques, transfers, credit card, debit card, withholdings,
        // receivables and credit notes, each 80 pixels wide, label on top and value below.
        jp_movimientos.setPreferredSize(new Dimension(640,45));
        jp_movimientos.setLayout(new AbsoluteLayout());
        lbl_etiqueta_egresos.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_egresos.setForeground(new Color(35,31,32));
        lbl_etiqueta_egresos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_egresos.setText("Egresos");
        lbl_etiqueta_egresos.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_egresos, new AbsoluteConstraints(0, 0, 80, 22));
        lbl_etiqueta_cheques.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_cheques.setForeground(new Color(35,31,32));
        lbl_etiqueta_cheques.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_cheques.setText("Cheques");
        lbl_etiqueta_cheques.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_cheques, new AbsoluteConstraints(80, 0, 80, 22));
        lbl_egresos.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_egresos.setForeground(new Color(35,31,32));
        lbl_egresos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_egresos.setText("0.00");
        jp_movimientos.add(lbl_egresos, new AbsoluteConstraints(0, 22, 80, 22));
        lbl_cheques.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_cheques.setForeground(new Color(35,31,32));
        lbl_cheques.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_cheques.setText("0.00");
        jp_movimientos.add(lbl_cheques, new AbsoluteConstraints(80, 22, 80, 22));
        lbl_etiqueta_transferencias_bancarias.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_transferencias_bancarias.setForeground(new Color(35,31,32));
        lbl_etiqueta_transferencias_bancarias.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_transferencias_bancarias.setText("Transf. Banc.");
        lbl_etiqueta_transferencias_bancarias.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_transferencias_bancarias, new AbsoluteConstraints(160, 0, 80, 22));
        lbl_transferencia_bancaria.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_transferencia_bancaria.setForeground(new Color(35,31,32));
        lbl_transferencia_bancaria.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_transferencia_bancaria.setText("0.00");
        jp_movimientos.add(lbl_transferencia_bancaria, new AbsoluteConstraints(160, 22, 80, 22));
        lbl_etiqueta_tarjeta_credito.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_tarjeta_credito.setForeground(new Color(35,31,32));
        lbl_etiqueta_tarjeta_credito.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_tarjeta_credito.setText("Tarj. Credito");
        lbl_etiqueta_tarjeta_credito.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_tarjeta_credito, new AbsoluteConstraints(240, 0, 80, 22));
        lbl_etiqueta_tarjeta_debito.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_tarjeta_debito.setForeground(new Color(35,31,32));
        lbl_etiqueta_tarjeta_debito.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_tarjeta_debito.setText("Tarj. Débito");
        lbl_etiqueta_tarjeta_debito.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_tarjeta_debito, new AbsoluteConstraints(320, 0, 80, 22));
        lbl_etiqueta_retenciones.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_retenciones.setForeground(new Color(35,31,32));
        lbl_etiqueta_retenciones.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_retenciones.setText("Retenciones");
        lbl_etiqueta_retenciones.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_retenciones, new AbsoluteConstraints(400, 0, 80, 22));
        lbl_etiqueta_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_cxc.setForeground(new Color(35,31,32));
        lbl_etiqueta_cxc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_cxc.setText("CXC");
        lbl_etiqueta_cxc.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_cxc, new AbsoluteConstraints(480, 0, 80, 22));
        lbl_etiqueta_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_nc.setForeground(new Color(35,31,32));
        lbl_etiqueta_nc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_nc.setText("N.C.");
        lbl_etiqueta_nc.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_nc, new AbsoluteConstraints(560, 0, 80, 22));
        lbl_tarjeta_credito.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_tarjeta_credito.setForeground(new Color(35,31,32));
        lbl_tarjeta_credito.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_tarjeta_credito.setText("0.00");
        jp_movimientos.add(lbl_tarjeta_credito, new AbsoluteConstraints(240, 22, 80, 22));
        lbl_tarjeta_debito.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_tarjeta_debito.setForeground(new Color(35,31,32));
        lbl_tarjeta_debito.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_tarjeta_debito.setText("0.00");
        lbl_tarjeta_debito.setToolTipText("");
        jp_movimientos.add(lbl_tarjeta_debito, new AbsoluteConstraints(320, 22, 80, 22));
        lbl_retenciones.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_retenciones.setForeground(new Color(35,31,32));
        lbl_retenciones.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_retenciones.setText("0.00");
        lbl_retenciones.setToolTipText("");
        jp_movimientos.add(lbl_retenciones, new AbsoluteConstraints(400, 22, 80, 22));
        lbl_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_cxc.setForeground(new Color(35,31,32));
        lbl_cxc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_cxc.setText("0.00");
        lbl_cxc.setToolTipText("");
        jp_movimientos.add(lbl_cxc, new AbsoluteConstraints(480, 22, 80, 22));
        lbl_nc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nc.setForeground(new Color(35,31,32));
        lbl_nc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_nc.setText("0.00");
        lbl_nc.setToolTipText("");
        jp_movimientos.add(lbl_nc, new AbsoluteConstraints(560, 22, 80, 22));
        scrollMovimientos.setViewportView(jp_movimientos);
        // The cash box shows ingresos minus the eight movement totals, computed in cargarValores.
        jp_saldo_efectivo.setBackground(new Color(255,255,255));
        jp_saldo_efectivo.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        jp_saldo_efectivo.setMinimumSize(new Dimension(80,60));
        jp_saldo_efectivo.setPreferredSize(new Dimension(80,60));
        jp_saldo_efectivo.setLayout(new AbsoluteLayout());
        lbl_etiqueta_efectivo.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_efectivo.setForeground(new Color(35,31,32));
        lbl_etiqueta_efectivo.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_efectivo.setText("Efectivo");
        lbl_etiqueta_efectivo.setOpaque(true);
        jp_saldo_efectivo.add(lbl_etiqueta_efectivo, new AbsoluteConstraints(0, 0, 80, 22));
        lbl_efectivo.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_efectivo.setForeground(new Color(35,31,32));
        lbl_efectivo.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_efectivo.setText("0.00");
        lbl_efectivo.setToolTipText("");
        jp_saldo_efectivo.add(lbl_efectivo, new AbsoluteConstraints(0, 22, 80, 22));
        btn_imprimir_reporte_caja.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png")));
        btn_imprimir_reporte_caja.setToolTipText("Imprimir reporte");
        btn_imprimir_reporte_caja.setPreferredSize(new Dimension(65,45));
        btn_imprimir_reporte_caja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_imprimir_reporte_cajaActionPerformed(evt);
            }
        });
        GroupLayout jp_cajaLayout = new GroupLayout(jp_caja);
        jp_caja.setLayout(jp_cajaLayout);
        // Horizontally: the ingresos box, a movements pane that stretches, the cash box and the
        // print button in one row, with the filter box and table right-aligned above them and a
        // fixed 146-pixel right margin.
        jp_cajaLayout.setHorizontalGroup(
                jp_cajaLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_cajaLayout.createSequentialGroup()
                                .addGroup(jp_cajaLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jp_cajaLayout.createSequentialGroup()
                                                .addGap(20, 20, 20)
                                                .addComponent(jp_suma_ingresos, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(5, 5, 5)
                                                .addComponent(scrollMovimientos, -1, -1, Short.MAX_VALUE)
                                                .addGap(7, 7, 7)
                                                .addComponent(jp_saldo_efectivo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(8, 8, 8)
                                                .addComponent(btn_imprimir_reporte_caja, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_cajaLayout.createSequentialGroup()
                                                .addGap(22, 22, 22)
                                                .addGroup(jp_cajaLayout.createParallelGroup(Alignment.TRAILING)
                                                        .addComponent(jp_detalle_caja_chica, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jScrollPane2, -1, -1, Short.MAX_VALUE))
                                                .addGap(3, 3, 3)))
                                .addGap(146, 146, 146))
        );
        // Vertically the table is the only part that stretches; the totals row keeps its preferred
        // height with a 24-pixel bottom gap.
        jp_cajaLayout.setVerticalGroup(
                jp_cajaLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_cajaLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jp_detalle_caja_chica, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jScrollPane2, -1, -1, Short.MAX_VALUE)
                                .addGap(8, 8, 8)
                                .addGroup(jp_cajaLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jp_suma_ingresos, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(scrollMovimientos, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jp_saldo_efectivo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btn_imprimir_reporte_caja, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .addGap(24, 24, 24))
        );
        tab_ventas.addTab("Detalle de caja chica", jp_caja);
        jp_cxc.setBackground(new Color(255,255,255));
        jp_cxc.setMaximumSize(new Dimension(30000, 30000));
        jp_cxc.setMinimumSize(new Dimension(25,25));
        jScrollPane3.setMaximumSize(new Dimension(30000, 30000));
        jScrollPane3.setMinimumSize(new Dimension(25,25));
        jScrollPane3.setPreferredSize(new Dimension(980,300));
        // Placeholder model replaced by lista_cxc, lista_clientes_deudores or
        // lista_cxc_por_cliente, which install different column counts.
        tbl_cxc.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_cxc.setSelectionBackground(new Color(200,200,200));
        tbl_cxc.setSelectionForeground(new Color(35,31,32));
        // Clicks are handled for two kinds of cell: a named JLabel that drills into one client,
        // and a Boolean that records a receivable as uncollectible.
        tbl_cxc.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_cxcMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tbl_cxc);
        lbl_etiqueta_filtro.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_filtro.setForeground(new Color(35,31,32));
        lbl_etiqueta_filtro.setText("Filtro:");
        cbx_filtro_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_filtro_cxc.setForeground(new Color(35,31,32));
        // These two strings are compared literally elsewhere, so they act as the filter codes.
        cbx_filtro_cxc.setModel(new DefaultComboBoxModel<>(new String[] { "Todo", "Por cliente" }));
        cbx_filtro_cxc.setPreferredSize(new Dimension(170,23));
        btn_ver_registros_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_ver_registros_cxc.setForeground(new Color(35,31,32));
        btn_ver_registros_cxc.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_cxc.setText("Ver registros");
        btn_ver_registros_cxc.setToolTipText("Actualizar tabla");
        btn_ver_registros_cxc.setPreferredSize(new Dimension(125,25));
        btn_ver_registros_cxc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_cxcActionPerformed(evt);
            }
        });
        btn_imprimir_reporte_cxc.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png")));
        btn_imprimir_reporte_cxc.setToolTipText("Imprimir reporte");
        btn_imprimir_reporte_cxc.setPreferredSize(new Dimension(65,45));
        btn_imprimir_reporte_cxc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_imprimir_reporte_cxcActionPerformed(evt);
            }
        });
        lbl_etiqueta_saldo_total_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_saldo_total_cxc.setForeground(new Color(35,31,32));
        lbl_etiqueta_saldo_total_cxc.setText("Saldo Total:");
        lbl_etiqueta_saldo_total_cxc.setPreferredSize(new Dimension(75,17));
        lbl_saldo_total_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_saldo_total_cxc.setForeground(new Color(35,31,32));
        lbl_saldo_total_cxc.setText("0");
        lbl_saldo_total_cxc.setPreferredSize(new Dimension(75,17));
        lbl_etiqueta_cobrables_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_cobrables_cxc.setForeground(new Color(35,31,32));
        lbl_etiqueta_cobrables_cxc.setText("Cobrables:");
        lbl_etiqueta_cobrables_cxc.setPreferredSize(new Dimension(75,17));
        lbl_etiqueta_incobrables_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_incobrables_cxc.setForeground(new Color(35,31,32));
        lbl_etiqueta_incobrables_cxc.setText("Incobrables:");
        lbl_etiqueta_incobrables_cxc.setPreferredSize(new Dimension(75,17));
        lbl_cobrables_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_cobrables_cxc.setForeground(new Color(35,31,32));
        lbl_cobrables_cxc.setText("0");
        lbl_cobrables_cxc.setPreferredSize(new Dimension(75,17));
        lbl_incobrables_cxc.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_incobrables_cxc.setForeground(new Color(35,31,32));
        lbl_incobrables_cxc.setText("0");
        lbl_incobrables_cxc.setPreferredSize(new Dimension(75,17));
        // Debtor details shown only during a per-client drill-down; informacion_deudor_cxc toggles
        // the four labels inside it.
        jp_info_deudor.setBackground(new Color(254,254,254));
        jp_info_deudor.setMaximumSize(new Dimension(590,70));
        jp_info_deudor.setMinimumSize(new Dimension(25,70));
        jp_info_deudor.setPreferredSize(new Dimension(590,70));
        jp_info_deudor.setLayout(new AbsoluteLayout());
        lbl_etiqueta_identificacion.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_identificacion.setForeground(new Color(35,31,32));
        lbl_etiqueta_identificacion.setText("Identificación:");
        jp_info_deudor.add(lbl_etiqueta_identificacion, new AbsoluteConstraints(10, 1, 90, 20));
        lbl_identificacion_deudor.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_identificacion_deudor.setForeground(new Color(35,31,32));
        lbl_identificacion_deudor.setText("0");
        jp_info_deudor.add(lbl_identificacion_deudor, new AbsoluteConstraints(10, 18, 120, 20));
        lbl_etiqueta_tipo_deudor.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_tipo_deudor.setForeground(new Color(35,31,32));
        lbl_etiqueta_tipo_deudor.setText("Etiqueta");
        jp_info_deudor.add(lbl_etiqueta_tipo_deudor, new AbsoluteConstraints(10, 34, 230, 20));
        lbl_nombre_deudor.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nombre_deudor.setForeground(new Color(35,31,32));
        lbl_nombre_deudor.setText("Nombre deudor");
        lbl_nombre_deudor.setMaximumSize(new Dimension(350,17));
        lbl_nombre_deudor.setMinimumSize(new Dimension(25,17));
        lbl_nombre_deudor.setPreferredSize(new Dimension(350,17));
        jp_info_deudor.add(lbl_nombre_deudor, new AbsoluteConstraints(10, 52, 460, -1));

        GroupLayout jp_cxcLayout = new GroupLayout(jp_cxc);
        jp_cxc.setLayout(jp_cxcLayout);
        // Debtor panel, filter label, combo and refresh button in the top row; the three total
        // pairs and the print button in the bottom row; the table between them stretches.
        jp_cxcLayout.setHorizontalGroup(
                jp_cxcLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addComponent(jp_info_deudor, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                .addGap(40, 40, 40)
                                .addComponent(lbl_etiqueta_filtro)
                                .addGap(17, 17, 17)
                                .addComponent(cbx_filtro_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addGap(5, 5, 5)
                                .addComponent(btn_ver_registros_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addGap(56, 56, 56))
                        .addGroup(Alignment.TRAILING, jp_cxcLayout.createSequentialGroup()
                                .addGroup(jp_cxcLayout.createParallelGroup(Alignment.TRAILING)
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addGap(30, 30, 30)
                                                .addGroup(jp_cxcLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(lbl_etiqueta_saldo_total_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_etiqueta_cobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_etiqueta_incobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                                .addGap(15, 15, 15)
                                                .addGroup(jp_cxcLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(lbl_saldo_total_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_cobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_incobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                                .addComponent(btn_imprimir_reporte_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addGap(22, 22, 22)
                                                .addComponent(jScrollPane3, -1, -1, Short.MAX_VALUE)))
                                .addGap(54, 54, 54))
        );
        // The filter controls are offset 40 to 45 pixels down so they line up with the lower half
        // of the 70-pixel debtor panel.
        jp_cxcLayout.setVerticalGroup(
                jp_cxcLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                .addGap(5, 5, 5)
                                .addGroup(jp_cxcLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jp_info_deudor, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addGap(45, 45, 45)
                                                .addComponent(lbl_etiqueta_filtro))
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addGap(41, 41, 41)
                                                .addComponent(cbx_filtro_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addGap(40, 40, 40)
                                                .addComponent(btn_ver_registros_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                                .addGap(12, 12, 12)
                                .addComponent(jScrollPane3, -1, -1, Short.MAX_VALUE)
                                .addGap(8, 8, 8)
                                .addGroup(jp_cxcLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addComponent(lbl_etiqueta_saldo_total_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_etiqueta_cobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_etiqueta_incobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_cxcLayout.createSequentialGroup()
                                                .addComponent(lbl_saldo_total_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_cobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_incobrables_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(btn_imprimir_reporte_cxc, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .addGap(17, 17, 17))
        );
        // Receivables are the third tab of tab_ventas.
        tab_ventas.addTab("Cuentas por cobrar", jp_cxc);
        jp_comisiones.setBackground(new Color(255,255,255));
        tab_comisiones.setBackground(new Color(255,255,255));
        tab_comisiones.setForeground(new Color(35,31,32));
        tab_comisiones.setFont(new Font("Calibri",Font.PLAIN,14));
        tab_comisiones.setMaximumSize(new Dimension(30000, 30000));
        tab_comisiones.setMinimumSize(new Dimension(25,25));
        scrollComisiones.setBorder(null);
        scrollComisiones.setMaximumSize(new Dimension(30000, 30000));
        scrollComisiones.setMinimumSize(new Dimension(25,25));
        jp_comisiones_matrizador.setBackground(new Color(255,255,255));
        jp_comisiones_matrizador.setMaximumSize(new Dimension(30000, 30000));
        // A minimum size of 1050 by 420 inside scrollComisiones makes scroll bars appear instead
        // of squeezing the controls when the tab is smaller.
        jp_comisiones_matrizador.setMinimumSize(new Dimension(1050,420));
        jp_comisiones_matrizador.setPreferredSize(new Dimension(1022,410));
        jScrollPane4.setMaximumSize(new Dimension(30000, 30000));
        jScrollPane4.setMinimumSize(new Dimension(25,25));
        jScrollPane4.setPreferredSize(new Dimension(729,239));
        // Placeholder model replaced by tabla_comisiones_matrizador, which must supply at least
        // the ten columns read elsewhere in this class.
        tbl_comisiones_matrizador.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_comisiones_matrizador.setSelectionBackground(new Color(200,200,200));
        tbl_comisiones_matrizador.setSelectionForeground(new Color(35,31,32));
        // The mouse and key listeners both copy the chosen row's authorization and participation
        // into the "Configuración Trámite" box.
        tbl_comisiones_matrizador.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_comisiones_matrizadorMouseClicked(evt);
            }
        });
        tbl_comisiones_matrizador.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_comisiones_matrizadorKeyReleased(evt);
            }
        });
        jScrollPane4.setViewportView(tbl_comisiones_matrizador);
        jp_parametros_comisiones_matrizador.setBackground(new Color(255,255,255));
        jp_parametros_comisiones_matrizador.setBorder(BorderFactory.createTitledBorder(null, "Parámetros", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14), new Color(35,31,32)));
        jp_parametros_comisiones_matrizador.setPreferredSize(new Dimension(735,70));
        jp_parametros_comisiones_matrizador.setLayout(new AbsoluteLayout());
        jLabel9.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel9.setText("Año:");
        jp_parametros_comisiones_matrizador.add(jLabel9, new AbsoluteConstraints(200, 32, -1, -1));
        jLabel10.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel10.setText("Mes:");
        jp_parametros_comisiones_matrizador.add(jLabel10, new AbsoluteConstraints(15, 32, -1, -1));
        btn_ver_registros_comision_matrizador.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_ver_registros_comision_matrizador.setForeground(new Color(35,31,32));
        btn_ver_registros_comision_matrizador.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_comision_matrizador.setText("Ver registros");
        btn_ver_registros_comision_matrizador.setToolTipText("Actualizar tabla");
        btn_ver_registros_comision_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_comision_matrizadorActionPerformed(evt);
            }
        });
        jp_parametros_comisiones_matrizador.add(btn_ver_registros_comision_matrizador, new AbsoluteConstraints(600, 28, 125, 25));
        cbx_mes_comision_matrizador.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_mes_comision_matrizador.setForeground(new Color(35,31,32));
        // Same thirteen entries as the invoice month list, and the same index + 1 rule.
        cbx_mes_comision_matrizador.setModel(new DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        // A month change only clears the commission table; the commission total labels keep their
        // old values until calcularComisionMatrizador runs again.
        cbx_mes_comision_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbx_mes_comision_matrizadorActionPerformed(evt);
            }
        });
        jp_parametros_comisiones_matrizador.add(cbx_mes_comision_matrizador, new AbsoluteConstraints(50, 28, 140, -1));
        jych_año_comision_matrizador.addPropertyChangeListener("year", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jych_año_comision_matrizadorPropertyChange(evt);
            }
        });
        jp_parametros_comisiones_matrizador.add(jych_año_comision_matrizador, new AbsoluteConstraints(230, 30, 55, -1));
        lbl_matrizadores.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_matrizadores.setText("Lista de Matrizadores");
        lbl_matrizadores.setBorder(BorderFactory.createLineBorder(new Color(171,173,179)));
        lbl_matrizadores.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_matrizadores.setOpaque(true);
        // Opens the selection dialog; the chosen name becomes the label text used by the queries.
        lbl_matrizadores.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_matrizadoresMouseClicked(evt);
            }
        });
        jp_parametros_comisiones_matrizador.add(lbl_matrizadores, new AbsoluteConstraints(300, 29, 290, 23));
        jp_configuracion_tramite.setBackground(new Color(255,255,255));
        jp_configuracion_tramite.setBorder(BorderFactory.createTitledBorder(null, "Configuración Trámite", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14), new Color(35,31,32)));
        jp_configuracion_tramite.setForeground(new Color(35,31,32));
        jp_configuracion_tramite.setMaximumSize(new Dimension(250,100));
        jp_configuracion_tramite.setMinimumSize(new Dimension(250,100));
        jp_configuracion_tramite.setPreferredSize(new Dimension(250,100));
        jp_configuracion_tramite.setLayout(new AbsoluteLayout());
        txt_porcentaje_participacion_estado.setFont(new Font("Calibri",Font.PLAIN,14));
        txt_porcentaje_participacion_estado.setForeground(new Color(35,31,32));
        txt_porcentaje_participacion_estado.setText("0");
        // keyPressed moves focus to the save button on Enter, and keyTyped filters the characters
        // accepted.
        txt_porcentaje_participacion_estado.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_porcentaje_participacion_estadoKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_porcentaje_participacion_estadoKeyTyped(evt);
            }
        });
        jp_configuracion_tramite.add(txt_porcentaje_participacion_estado, new AbsoluteConstraints(140, 61, 40, -1));
        lbl_etiqueta_participacion_al_est.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_participacion_al_est.setForeground(new Color(35,31,32));
        lbl_etiqueta_participacion_al_est.setText("Participación al est.:");
        jp_configuracion_tramite.add(lbl_etiqueta_participacion_al_est, new AbsoluteConstraints(20, 65, -1, -1));
        cbx_autorizacion_comision_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_autorizacion_comision_tramite.setForeground(new Color(35,31,32));
        // Index 0 means "No autorizado" and 1 means "Autorizado"; the table handlers map a column
        // value of "SÍ" to index 1.
        cbx_autorizacion_comision_tramite.setModel(new DefaultComboBoxModel<>(new String[] { "No autorizado", "Autorizado" }));
        jp_configuracion_tramite.add(cbx_autorizacion_comision_tramite, new AbsoluteConstraints(20, 30, 205, -1));
        jLabel15.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel15.setForeground(new Color(35,31,32));
        jLabel15.setText("%");
        jp_configuracion_tramite.add(jLabel15, new AbsoluteConstraints(182, 65, -1, -1));
        btn_guardar_configuracion_tramite_por_matrizador.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_guardar_configuracion_tramite_por_matrizador.setForeground(new Color(35,31,32));
        btn_guardar_configuracion_tramite_por_matrizador.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png")));
        btn_guardar_configuracion_tramite_por_matrizador.setToolTipText("Guardar configuración de trámite");
        btn_guardar_configuracion_tramite_por_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardar_configuracion_tramite_por_matrizadorActionPerformed(evt);
            }
        });
        jp_configuracion_tramite.add(btn_guardar_configuracion_tramite_por_matrizador, new AbsoluteConstraints(200, 60, 24, 24));
        jPanel6.setBackground(new Color(255,255,255));
        jPanel6.setBorder(BorderFactory.createTitledBorder(null, "Configuración Matrizador", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14), new Color(35,31,32)));
        jPanel6.setForeground(new Color(35,31,32));
        jPanel6.setMaximumSize(new Dimension(250,100));
        jPanel6.setMinimumSize(new Dimension(250,100));
        jPanel6.setPreferredSize(new Dimension(250,100));
        jPanel6.setLayout(new AbsoluteLayout());
        cbx_autorizacion_comision_matrizador.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_autorizacion_comision_matrizador.setForeground(new Color(35,31,32));
        // Index 0 means the matrizador does not generate commission and 1 that it does;
        // aut_comision treats a stored 1 as authorized.
        cbx_autorizacion_comision_matrizador.setModel(new DefaultComboBoxModel<>(new String[] { "No genera comisión", "Sí genera comisión" }));
        jPanel6.add(cbx_autorizacion_comision_matrizador, new AbsoluteConstraints(20, 30, 205, -1));
        jLabel11.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel11.setForeground(new Color(35,31,32));
        jLabel11.setText("%");
        jPanel6.add(jLabel11, new AbsoluteConstraints(182, 65, -1, -1));
        txt_porcentaje_comision_matrizador.setFont(new Font("Calibri",Font.PLAIN,14));
        txt_porcentaje_comision_matrizador.setForeground(new Color(35,31,32));
        txt_porcentaje_comision_matrizador.setText("0");
        txt_porcentaje_comision_matrizador.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_porcentaje_comision_matrizadorKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_porcentaje_comision_matrizadorKeyTyped(evt);
            }
        });
        jPanel6.add(txt_porcentaje_comision_matrizador, new AbsoluteConstraints(140, 61, 40, -1));
        btn_aplicar_configuracion_matrizador.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_aplicar_configuracion_matrizador.setForeground(new Color(35,31,32));
        btn_aplicar_configuracion_matrizador.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png")));
        btn_aplicar_configuracion_matrizador.setToolTipText("Guardar configuración de matrizador");
        btn_aplicar_configuracion_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_aplicar_configuracion_matrizadorActionPerformed(evt);
            }
        });
        jPanel6.add(btn_aplicar_configuracion_matrizador, new AbsoluteConstraints(200, 60, 24, 24));
        jLabel14.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel14.setForeground(new Color(35,31,32));
        jLabel14.setText("Porcentaje comisión:");
        jPanel6.add(jLabel14, new AbsoluteConstraints(20, 65, -1, -1));
        btn_aplicar_participacion_estado_predefinido.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_aplicar_participacion_estado_predefinido.setForeground(new Color(35,31,32));
        // Resets the participation percentages of every listed procedure, after confirmation and
        // only for a matrizador authorized to generate commission.
        btn_aplicar_participacion_estado_predefinido.setText("Aplicar valores de Participación al Estado pre definidos");
        btn_aplicar_participacion_estado_predefinido.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_aplicar_participacion_estado_predefinidoActionPerformed(evt);
            }
        });
        lbl_etiqueta_comision_total.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_comision_total.setForeground(new Color(35,31,32));
        lbl_etiqueta_comision_total.setText("Comisión total:");
        lbl_comision_total.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_comision_total.setForeground(new Color(35,31,32));
        lbl_comision_total.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_comision_total.setText("0");
        lbl_comision_total.setPreferredSize(new Dimension(50,17));
        btn_imprimir_reporte_comision_matrizador.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png")));
        btn_imprimir_reporte_comision_matrizador.setToolTipText("Imprimir reporte");
        btn_imprimir_reporte_comision_matrizador.setPreferredSize(new Dimension(65,45));
        btn_imprimir_reporte_comision_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_imprimir_reporte_comision_matrizadorActionPerformed(evt);
            }
        });
        chbx_incluir_iva_comision.setFont(new Font("Calibri",Font.PLAIN,14));
        chbx_incluir_iva_comision.setForeground(new Color(35,31,32));
        chbx_incluir_iva_comision.setText("Incluir IVA:");
        chbx_incluir_iva_comision.setPreferredSize(new Dimension(107,17));
        // Checking "Incluir IVA" unchecks "Desglosar IVA", recomputes the totals and stores the
        // choice.
        chbx_incluir_iva_comision.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_incluir_iva_comisionActionPerformed(evt);
            }
        });
        txt_iva_desglose.setFont(new Font("Calibri",Font.PLAIN,14));
        txt_iva_desglose.setForeground(new Color(35,31,32));
        txt_iva_desglose.setHorizontalAlignment(SwingConstants.RIGHT);
        // Default IVA percentage used by both IVA modes; the preferences read in the constructor
        // runs later.
        txt_iva_desglose.setText("12");
        txt_iva_desglose.setPreferredSize(new Dimension(30,23));
        // keyReleased stores the percentage after every keystroke; keyTyped filters what can be
        // typed.
        txt_iva_desglose.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_iva_desgloseKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_iva_desgloseKeyTyped(evt);
            }
        });
        jLabel24.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel24.setForeground(new Color(35,31,32));
        jLabel24.setText("%");
        lbl_etiqueta_comision_subtotal.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_comision_subtotal.setForeground(new Color(35,31,32));
        lbl_etiqueta_comision_subtotal.setText("Subtotal:");
        lbl_etiqueta_comision_subtotal.setPreferredSize(new Dimension(84,17));
        lbl_etiqueta_comision_iva.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_comision_iva.setForeground(new Color(35,31,32));
        lbl_etiqueta_comision_iva.setText("Iva:");
        lbl_etiqueta_comision_iva.setPreferredSize(new Dimension(84,17));
        lbl_comision_subtotal.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_comision_subtotal.setForeground(new Color(35,31,32));
        lbl_comision_subtotal.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_comision_subtotal.setText("0");
        lbl_comision_subtotal.setPreferredSize(new Dimension(50,17));
        lbl_comision_iva.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_comision_iva.setForeground(new Color(35,31,32));
        lbl_comision_iva.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_comision_iva.setText("0");
        lbl_comision_iva.setPreferredSize(new Dimension(50,17));
        chbx_desglosar_iva_comision.setFont(new Font("Calibri",Font.PLAIN,14));
        chbx_desglosar_iva_comision.setForeground(new Color(35,31,32));
        chbx_desglosar_iva_comision.setText("Desglosar IVA:");
        chbx_desglosar_iva_comision.setPreferredSize(new Dimension(107,17));
        // "Desglosar IVA" and "Incluir IVA" each uncheck the other, so at most one IVA mode is
        // active at a time.
        chbx_desglosar_iva_comision.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_desglosar_iva_comisionActionPerformed(evt);
            }
        });
        jPanel3.setBackground(new Color(255,255,255));
        jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Asignar trámite a", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14)));
        jPanel3.setForeground(new Color(35,31,32));
        jPanel3.setMaximumSize(new Dimension(250,100));
        jPanel3.setMinimumSize(new Dimension(250,100));
        jPanel3.setPreferredSize(new Dimension(250,100));
        jPanel3.setLayout(new AbsoluteLayout());
        lbl_matrizadores_asignar_comision.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_matrizadores_asignar_comision.setForeground(new Color(35,31,32));
        lbl_matrizadores_asignar_comision.setText("Lista de Matrizadores");
        lbl_matrizadores_asignar_comision.setBorder(BorderFactory.createLineBorder(new Color(171,173,179)));
        lbl_matrizadores_asignar_comision.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_matrizadores_asignar_comision.setOpaque(true);
        // Picks the matrizador that the selected procedure will be reassigned to.
        lbl_matrizadores_asignar_comision.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_matrizadores_asignar_comisionMouseClicked(evt);
            }
        });
        jPanel3.add(lbl_matrizadores_asignar_comision, new AbsoluteConstraints(20, 30, 205, 23));
        btn_asignar_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_asignar_tramite.setForeground(new Color(35,31,32));
        btn_asignar_tramite.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png")));
        btn_asignar_tramite.setToolTipText("Aplicar asignación");
        btn_asignar_tramite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_asignar_tramiteActionPerformed(evt);
            }
        });
        jPanel3.add(btn_asignar_tramite, new AbsoluteConstraints(200, 60, 24, 24));
        // The left block holds the parameters box above the commission table; the right block
        // stacks the matrizador, procedure and assignment boxes; the bottom row holds the reset
        // button, totals, print button, IVA checkboxes and percentage.
        GroupLayout jp_comisiones_matrizadorLayout = new GroupLayout(jp_comisiones_matrizador);
        jp_comisiones_matrizador.setLayout(jp_comisiones_matrizadorLayout);
        jp_comisiones_matrizadorLayout.setHorizontalGroup(
                jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(jp_parametros_comisiones_matrizador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                                .addGap(2, 2, 2)
                                                                .addComponent(jScrollPane4, -1, -1, Short.MAX_VALUE)))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jp_configuracion_tramite, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addComponent(btn_aplicar_participacion_estado_predefinido)
                                                .addGap(243, 243, 243)
                                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(lbl_etiqueta_comision_subtotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_etiqueta_comision_iva, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_etiqueta_comision_total))
                                                .addGap(16, 16, 16)
                                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(lbl_comision_subtotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_comision_iva, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(lbl_comision_total, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                                .addGap(15, 15, 15)
                                                .addComponent(btn_imprimir_reporte_comision_matrizador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(chbx_desglosar_iva_comision, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(chbx_incluir_iva_comision, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                                .addGap(18, 18, 18)
                                                .addComponent(txt_iva_desglose, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(5, 5, 5)
                                                .addComponent(jLabel24)))
                                .addGap(18, 18, 18))
        );
        // The table stretches vertically, and so can jPanel3, whose minimum is 0, so the right
        // stack fills the same height.
        jp_comisiones_matrizadorLayout.setVerticalGroup(
                jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addComponent(jp_parametros_comisiones_matrizador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(jScrollPane4, -1, -1, Short.MAX_VALUE))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(jp_configuracion_tramite, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(jp_comisiones_matrizadorLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(btn_aplicar_participacion_estado_predefinido)
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addComponent(lbl_etiqueta_comision_subtotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_etiqueta_comision_iva, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_etiqueta_comision_total))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addComponent(lbl_comision_subtotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_comision_iva, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(lbl_comision_total, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addComponent(btn_imprimir_reporte_comision_matrizador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(chbx_desglosar_iva_comision, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(3, 3, 3)
                                                .addComponent(chbx_incluir_iva_comision, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addGap(25, 25, 25)
                                                .addComponent(txt_iva_desglose, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jp_comisiones_matrizadorLayout.createSequentialGroup()
                                                .addGap(30, 30, 30)
                                                .addComponent(jLabel24)))
                                .addGap(14, 14, 14))
        );
        // Scroll pane around the commission panel so its minimum size can be scrolled rather than
        // squeezed.
        scrollComisiones.setViewportView(jp_comisiones_matrizador);
        tab_comisiones.addTab("Comisiones por matrizador", scrollComisiones);
        scrollParticipacionEstado.setBorder(null);
        scrollParticipacionEstado.setMaximumSize(new Dimension(30000, 30000));
        scrollParticipacionEstado.setMinimumSize(new Dimension(25,25));
        scrollParticipacionEstado.setPreferredSize(new Dimension(1032,420));
        jp_participacion_estado.setBackground(new Color(255,255,255));
        jp_participacion_estado.setFont(new Font("Calibri",Font.PLAIN,14));
        jp_participacion_estado.setPreferredSize(new Dimension(1025,405));
        jScrollPane5.setPreferredSize(new Dimension(730,270));
        // Placeholder model replaced by tabla_lista_detalle_general, which supplies columns 0, 2
        // and 3 read by the selection handlers.
        tbl_lista_detalle_general.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_lista_detalle_general.setSelectionBackground(new Color(200,200,200));
        tbl_lista_detalle_general.setSelectionForeground(new Color(35,31,32));
        tbl_lista_detalle_general.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_lista_detalle_generalMouseClicked(evt);
            }
        });
        tbl_lista_detalle_general.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_lista_detalle_generalKeyReleased(evt);
            }
        });
        jScrollPane5.setViewportView(tbl_lista_detalle_general);
        btn_cargar_tramites_por_notaria.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_cargar_tramites_por_notaria.setForeground(new Color(35,31,32));
        btn_cargar_tramites_por_notaria.setText("Cargar trámites que no están en esta lista");
        // Inserts the procedures missing from the list, then reloads it.
        btn_cargar_tramites_por_notaria.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_cargar_tramites_por_notariaActionPerformed(evt);
            }
        });
        btn_ver_registros_tramites_por_notaria.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_ver_registros_tramites_por_notaria.setForeground(new Color(35,31,32));
        btn_ver_registros_tramites_por_notaria.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_tramites_por_notaria.setText("Ver registros");
        btn_ver_registros_tramites_por_notaria.setToolTipText("Actualizar tabla");
        btn_ver_registros_tramites_por_notaria.setPreferredSize(new Dimension(125,25));
        // Reloads the list and the default participation value.
        btn_ver_registros_tramites_por_notaria.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_tramites_por_notariaActionPerformed(evt);
            }
        });
        jPanel7.setBackground(new Color(255,255,255));
        jPanel7.setBorder(BorderFactory.createTitledBorder(null, "Configuración General", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14), new Color(35,31,32)));
        jPanel7.setForeground(new Color(35,31,32));
        jPanel7.setPreferredSize(new Dimension(250,100));
        jPanel7.setLayout(new AbsoluteLayout());
        jLabel16.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel16.setForeground(new Color(35,31,32));
        jLabel16.setText("%");
        jPanel7.add(jLabel16, new AbsoluteConstraints(215, 30, -1, -1));
        txt_porcentaje_participacion_estado_predeterminado.setFont(new Font("Calibri",Font.PLAIN,14));
        txt_porcentaje_participacion_estado_predeterminado.setText("0");
        txt_porcentaje_participacion_estado_predeterminado.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_porcentaje_participacion_estado_predeterminadoKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_porcentaje_participacion_estado_predeterminadoKeyTyped(evt);
            }
        });
        jPanel7.add(txt_porcentaje_participacion_estado_predeterminado, new AbsoluteConstraints(155, 27, 55, -1));
        btn_aplicar_configuracion_general_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_aplicar_configuracion_general_tramite.setForeground(new Color(35,31,32));
        btn_aplicar_configuracion_general_tramite.setText("Aplicar a todo");
        // Writes the default participation to all listed procedures, but only when the list has
        // rows.
        btn_aplicar_configuracion_general_tramite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_aplicar_configuracion_general_tramiteActionPerformed(evt);
            }
        });
        jPanel7.add(btn_aplicar_configuracion_general_tramite, new AbsoluteConstraints(115, 60, -1, -1));
        jLabel18.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel18.setForeground(new Color(35,31,32));
        jLabel18.setText("Part. estado (predet.):");
        jPanel7.add(jLabel18, new AbsoluteConstraints(20, 30, 130, -1));
        jPanel8.setBackground(new Color(255,255,255));
        jPanel8.setBorder(BorderFactory.createTitledBorder(null, "Configuración por trámite", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri",Font.PLAIN,14), new Color(35,31,32)));
        jPanel8.setForeground(new Color(35,31,32));
        jPanel8.setPreferredSize(new Dimension(250,170));
        jPanel8.setLayout(new AbsoluteLayout());
        txt_porcentaje_participacion_estado_configuracion.setFont(new Font("Calibri",Font.PLAIN,14));
        txt_porcentaje_participacion_estado_configuracion.setText("0");
        txt_porcentaje_participacion_estado_configuracion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_porcentaje_participacion_estado_configuracionKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_porcentaje_participacion_estado_configuracionKeyTyped(evt);
            }
        });
        jPanel8.add(txt_porcentaje_participacion_estado_configuracion, new AbsoluteConstraints(155, 27, 55, -1));
        jLabel19.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel19.setForeground(new Color(35,31,32));
        jLabel19.setText("Autorizado para comisión:");
        jPanel8.add(jLabel19, new AbsoluteConstraints(20, 75, -1, -1));
        cbx_autorizacion_comision_tramite_configuracion.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_autorizacion_comision_tramite_configuracion.setForeground(new Color(35,31,32));
        // Index 0 means "No autorizado" and 1 "Autorizado"; it is sent as autorizacion_comision
        // for both general and individual saves.
        cbx_autorizacion_comision_tramite_configuracion.setModel(new DefaultComboBoxModel<>(new String[] { "No autorizado", "Autorizado" }));
        jPanel8.add(cbx_autorizacion_comision_tramite_configuracion, new AbsoluteConstraints(20, 100, 205, -1));
        btn_guardar_configuracion_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_guardar_configuracion_tramite.setForeground(new Color(35,31,32));
        btn_guardar_configuracion_tramite.setText("Guardar");
        // Saves the single selected procedure, and asks for a selection when there is none.
        btn_guardar_configuracion_tramite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardar_configuracion_tramiteActionPerformed(evt);
            }
        });
        jPanel8.add(btn_guardar_configuracion_tramite, new AbsoluteConstraints(147, 130, -1, -1));
        jLabel20.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel20.setForeground(new Color(35,31,32));
        jLabel20.setText("%");
        jPanel8.add(jLabel20, new AbsoluteConstraints(215, 30, -1, -1));
        jLabel21.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel21.setForeground(new Color(35,31,32));
        jLabel21.setText("Participación al estado:");
        jPanel8.add(jLabel21, new AbsoluteConstraints(20, 30, -1, -1));

        GroupLayout jp_participacion_estadoLayout = new GroupLayout(jp_participacion_estado);
        jp_participacion_estado.setLayout(jp_participacion_estadoLayout);
        // The two list buttons share a top row with a 280-pixel right gap; the table stretches
        // beside the two configuration boxes.
        jp_participacion_estadoLayout.setHorizontalGroup(
                jp_participacion_estadoLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_participacion_estadoLayout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addComponent(btn_cargar_tramites_por_notaria)
                                .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(btn_ver_registros_tramites_por_notaria, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addGap(280, 280, 280))
                        .addGroup(jp_participacion_estadoLayout.createSequentialGroup()
                                .addGap(22, 22, 22)
                                .addComponent(jScrollPane5, -1, -1, Short.MAX_VALUE)
                                .addGap(8, 8, 8)
                                .addGroup(jp_participacion_estadoLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .addGap(20, 20, 20))
        );
        // An 89-pixel bottom gap and the table's stretch keep the boxes near the top.
        jp_participacion_estadoLayout.setVerticalGroup(
                jp_participacion_estadoLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_participacion_estadoLayout.createSequentialGroup()
                                .addGap(28, 28, 28)
                                .addGroup(jp_participacion_estadoLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jp_participacion_estadoLayout.createSequentialGroup()
                                                .addGap(2, 2, 2)
                                                .addComponent(btn_cargar_tramites_por_notaria))
                                        .addComponent(btn_ver_registros_tramites_por_notaria, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jp_participacion_estadoLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jp_participacion_estadoLayout.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addComponent(jScrollPane5, -1, -1, Short.MAX_VALUE))
                                        .addGroup(jp_participacion_estadoLayout.createSequentialGroup()
                                                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                                .addGap(5, 5, 5)
                                                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                                .addGap(89, 89, 89))
        );
        scrollParticipacionEstado.setViewportView(jp_participacion_estado);
        // The second commission tab edits the default participation values per procedure.
        tab_comisiones.addTab("Valores de Participación al Estado pre definidos", scrollParticipacionEstado);
        // The commission tab pane fills jp_comisiones apart from margins of about 10 pixels.
        GroupLayout jp_comisionesLayout = new GroupLayout(jp_comisiones);
        jp_comisiones.setLayout(jp_comisionesLayout);
        jp_comisionesLayout.setHorizontalGroup(
                jp_comisionesLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_comisionesLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(tab_comisiones, -1, -1, Short.MAX_VALUE)
                                .addGap(11, 11, 11))
        );
        jp_comisionesLayout.setVerticalGroup(
                jp_comisionesLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_comisionesLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(tab_comisiones, -1, -1, Short.MAX_VALUE)
                                .addGap(9, 9, 9))
        );
        tab_ventas.addTab("Comisiones", jp_comisiones);
        // tab_ventas fills the "Reportes" tab apart from small fixed margins.
        GroupLayout jp_reportesLayout = new GroupLayout(jp_reportes);
        jp_reportes.setLayout(jp_reportesLayout);
        jp_reportesLayout.setHorizontalGroup(
                jp_reportesLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_reportesLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(tab_ventas, -1, -1, Short.MAX_VALUE)
                                .addGap(14, 14, 14))
        );
        jp_reportesLayout.setVerticalGroup(
                jp_reportesLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_reportesLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(tab_ventas, -1, -1, Short.MAX_VALUE)
                                .addGap(8, 8, 8))
        );
        // "Reportes" is the only tab of TAB_Contabilidad.
        TAB_Contabilidad.addTab("Reportes", jp_reportes);
        // Outer layout: the 40-pixel title strip at the top and TAB_Contabilidad below it taking
        // all remaining space.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jp_titulo, -1, 1100, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(TAB_Contabilidad, -1, -1, Short.MAX_VALUE)
                                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jp_titulo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(TAB_Contabilidad, -1, -1, Short.MAX_VALUE))
        );
    }

    private void btn_ver_registros_rangoActionPerformed(java.awt.event.ActionEvent evt) {
        // Zeroing first resets every label group, including the counts, before the query and the
        // recalculation write new values.
        calculoRegistroFacturacionAux("encerar");
        consultarRegistros("facturas", "rango", "tabla");
    }

    private void btn_ver_registros_mes_añoActionPerformed(java.awt.event.ActionEvent evt) {
        calculoRegistroFacturacionAux("encerar");
        // Same sequence as the range button but with aux "mes", which sets rango to false.
        consultarRegistros("facturas", "mes", "tabla");
    }

    private void btn_ver_registros_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        // Loads the receivables according to the filter combo and totals them.
        cargar_tbl_cxc();
    }

    /**
     * Computes the clicked cell from the mouse position: a click at y 40 with a row height of 16
     * gives row 2. The bounds check ignores clicks below the last row or outside the columns.
     */
    private void tbl_cxcMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_cxc.getRowHeight();
        if (row < tbl_cxc.getRowCount() && row >= 0 && columna < tbl_cxc.getColumnCount() && columna >= 0) {
            Object value = tbl_cxc.getValueAt(row, columna);
            // Drill-down case: a JLabel in the cell works as a button, told apart by its name.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();

                JLabel boton = (JLabel) value;
                // Each JLabel placed in this table needs a non-null name, because equals is called
                // on getName().
                if (boton.getName().equals("revisar_detalle_cxc_por_cliente")) {
                    informacion_deudor_cxc(true);
                    lbl_etiqueta_tipo_deudor.setText("Nombre Cliente:");
                    // Column 1 holds the client name and column 0 the client's document, which
                    // also keys the per-client query.
                    lbl_nombre_deudor.setText(tbl_cxc.getModel().getValueAt(row, 1).toString());
                    lbl_identificacion_deudor.setText(tbl_cxc.getModel().getValueAt(row, 0).toString());

                    String doc_cliente = tbl_cxc.getModel().getValueAt(row, 0).toString();
                    Mtc_tbl_reportes_contables_Modelo mm = new Mtc_tbl_reportes_contables_Modelo();
                    // Replaces the table with that client's receivables, then totals them with the
                    // layout that query installs.
                    mm.lista_cxc_por_cliente(tbl_cxc, doc_cliente);
                    calculoTotalCuentasPorCobrar();
                }
            }
            // Boolean case: the cell value is saved as the uncollectible flag, 1 for true and 0
            // for false, keyed by the access key in column 0 and the notary id.
            if (value instanceof Boolean) {
                String claveAcceso = tbl_cxc.getModel().getValueAt(row, 0).toString();
                boolean flag = Boolean.parseBoolean(value.toString());

                Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                m.setMtc_clm_cxc_incobrable(flag ? 1 : 0);
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_clave_acceso(claveAcceso);
                conexion.establecerConexion();
                try {
                    // The success dialog and the re-totalling happen only when the controller
                    // returns 1; an SQLException is logged and the labels keep their old totals.
                    if (Mtc_tbl_cxc_Controlador.registrar_cxc_Incobrable(conexion.getConexion(), m) == 1) {
                        Mtc_clase_dialogo.listo();
                        calculoTotalCuentasPorCobrar();
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    conexion.cerrarConexion();
                }
            }
        }
    }

    private void btn_ver_registros_comision_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // The placeholder text means no matrizador was chosen, so nothing is queried.
        if ("Lista de Matrizadores".equals(lbl_matrizadores.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Seleccione un matrizador.");
        } else {
            // "config" first fills the generate-commission combo and the percentage for the chosen
            // matrizador; "comision" then reloads the table and recalculates the totals.
            matrizadorCNJ("R", "config");
            matrizadorCNJ("R", "comision");
        }
    }

    private void btn_cargar_tramites_por_notariaActionPerformed(java.awt.event.ActionEvent evt) {
        // "C" adds the missing procedures; the list is reloaded afterwards so they appear.
        registroListaDetallePorNotaria("C");
        consultarRegistroListaDetallePorNotaria("R", "lista");
    }

    private void btn_ver_registros_tramites_por_notariaActionPerformed(java.awt.event.ActionEvent evt) {
        // Two separate reads: the list itself, then the first stored default participation into
        // its text field.
        consultarRegistroListaDetallePorNotaria("R", "lista");
        consultarRegistroListaDetallePorNotaria("R", "part_pred");
    }

    private void btn_aplicar_configuracion_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // Saves the matrizador configuration, then reloads the commission table so its totals use
        // the saved values.
        matrizadorCNJ("U", "config");
        matrizadorCNJ("R", "comision");
    }

    private void txt_porcentaje_comision_matrizadorKeyTyped(java.awt.event.KeyEvent evt) {
        // Character filtering is delegated to soloNumerosDecimales.
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_comision_matrizador, evt, 5);
    }

    private void txt_porcentaje_comision_matrizadorKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves focus to the save button only when the field is not empty; pressing it does
        // not save by itself.
        if (!"".equals(txt_porcentaje_comision_matrizador.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_aplicar_configuracion_matrizador.grabFocus();
            }
        }
    }

    /**
     * Same cell computation as the receivables table; the selected row index is kept for a later
     * "detalle" or "matrizador" save.
     */
    private void tbl_comisiones_matrizadorMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_comisiones_matrizador.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_comisiones_matrizador.getRowHeight();
        if (row < tbl_comisiones_matrizador.getRowCount() && row >= 0 && columna < tbl_comisiones_matrizador.getColumnCount() && columna >= 0) {
            row_tbl_comisiones_matrizador = tbl_comisiones_matrizador.getSelectedRow();

            //Autorizado o no
            String aut = tbl_comisiones_matrizador.getModel().getValueAt(row, 8).toString();
            //Participacion Pre definida
            String participacion_estado = "0";
            // A null participation shows "0"; a value such as "12%" becomes "12" once the sign is
            // removed.
            if (tbl_comisiones_matrizador.getModel().getValueAt(row, 5) != null) {
                participacion_estado = tbl_comisiones_matrizador.getModel().getValueAt(row, 5).toString().replace("%", "");
            }

            // Only the exact text "SÍ" selects "Autorizado"; anything else selects "No
            // autorizado".
            cbx_autorizacion_comision_tramite.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
            txt_porcentaje_participacion_estado.setText(participacion_estado);
            // Resets the reassignment target, so a matrizador picked for an earlier row is not
            // applied to the new one.
            lbl_matrizadores_asignar_comision.setText("Lista de Matrizadores");
        }
    }

    private void btn_asignar_tramiteActionPerformed(java.awt.event.ActionEvent evt) {
        // Reassigns the selected procedure to the matrizador named in the assignment label.
        matrizadorCNJ("U", "matrizador");
    }

    private void tbl_comisiones_matrizadorKeyReleased(java.awt.event.KeyEvent evt) {
        // The selected row is read before the key is checked. With arrow keys this relies on a row
        // being selected, because a -1 index would be passed to getValueAt.
        int row = tbl_comisiones_matrizador.getSelectedRow();
        if (evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN) {
            // Unlike the click handler, this does not reset the reassignment label.
            row_tbl_comisiones_matrizador = tbl_comisiones_matrizador.getSelectedRow();

            //Autorizado o no
            String aut = tbl_comisiones_matrizador.getModel().getValueAt(row, 8).toString();
            //Participacion Pre definida
            String participacion_estado = "0";
            if (tbl_comisiones_matrizador.getModel().getValueAt(row, 5) != null) {
                participacion_estado = tbl_comisiones_matrizador.getModel().getValueAt(row, 5).toString().replace("%", "");
            }

            cbx_autorizacion_comision_tramite.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
            txt_porcentaje_participacion_estado.setText(participacion_estado);
        }
    }

    private void txt_porcentaje_participacion_estadoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_participacion_estado, evt, 5);
    }

    private void txt_porcentaje_participacion_estadoKeyPressed(java.awt.event.KeyEvent evt) {
        // Same Enter-to-save-button rule as the matrizador percentage field.
        if (!"".equals(txt_porcentaje_participacion_estado.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_guardar_configuracion_tramite_por_matrizador.grabFocus();
            }
        }
    }

    private void txt_porcentaje_participacion_estado_predeterminadoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_porcentaje_participacion_estado_predeterminado.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_aplicar_configuracion_general_tramite.grabFocus();
            }
        }
    }

    private void txt_porcentaje_participacion_estado_predeterminadoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_participacion_estado_predeterminado, evt, 5);
    }

    private void btn_aplicar_configuracion_general_tramiteActionPerformed(java.awt.event.ActionEvent evt) {
        if (tbl_lista_detalle_general.getRowCount() > 0) {
            configuracionGeneralParticipacionEstado("U", "general");
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Sin registros.");
        }
    }

    private void txt_porcentaje_participacion_estado_configuracionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_porcentaje_participacion_estado_configuracion.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_guardar_configuracion_tramite.grabFocus();
            }
        }
    }

    private void txt_porcentaje_participacion_estado_configuracionKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_participacion_estado_configuracion, evt, 5);
    }

    private void btn_guardar_configuracion_tramiteActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the table's live selection; configuracionGeneralParticipacionEstado itself reads
        // row_tbl_participacion, which the click and arrow handlers keep in step.
        if (tbl_lista_detalle_general.getSelectedRow() != -1) {
            configuracionGeneralParticipacionEstado("U", "individual");
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione un registro.");
        }
    }

    /**
     * Copies the clicked row's participation and authorization into the per-procedure box and
     * remembers the row for the individual save.
     */
    private void tbl_lista_detalle_generalMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_lista_detalle_general.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_lista_detalle_general.getRowHeight();
        if (row < tbl_lista_detalle_general.getRowCount() && row >= 0 && columna < tbl_lista_detalle_general.getColumnCount() && columna >= 0) {
            row_tbl_participacion = tbl_lista_detalle_general.getSelectedRow();

            //Participacion Pre definida
            String participacion = tbl_lista_detalle_general.getModel().getValueAt(row, 2).toString();

            //Autorizado o no
            String aut = tbl_lista_detalle_general.getModel().getValueAt(row, 3).toString();

            // A value such as "15%" is shown as "15", the form the percentage field accepts.
            txt_porcentaje_participacion_estado_configuracion.setText(participacion.replace("%", ""));
            cbx_autorizacion_comision_tramite_configuracion.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
        }
    }

    /**
     * Arrow-key version of the click handler; it reads the selected row before checking the key.
     */
    private void tbl_lista_detalle_generalKeyReleased(java.awt.event.KeyEvent evt) {
        int row = tbl_lista_detalle_general.getSelectedRow();
        if (evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN) {
            row_tbl_participacion = tbl_lista_detalle_general.getSelectedRow();

            //Participacion Pre definida
            String participacion = tbl_lista_detalle_general.getModel().getValueAt(row, 2).toString();

            //Autorizado o no
            String aut = tbl_lista_detalle_general.getModel().getValueAt(row, 3).toString();

            txt_porcentaje_participacion_estado_configuracion.setText(participacion.replace("%", ""));
            cbx_autorizacion_comision_tramite_configuracion.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
        }
    }

    private void btn_aplicar_participacion_estado_predefinidoActionPerformed(java.awt.event.ActionEvent evt) {
        // aut_comision runs first; a matrizador that is not authorized, or has no stored
        // configuration, only gets an information message.
        if (aut_comision()) {
            if (Mtc_clase_dialogo.pregunta("Atención:\nLos porcentajes de Participación al Estado para este reporte volverán a su configuración pre definida, desea continuar?")) {
                int nro_filas = tbl_comisiones_matrizador.getRowCount();
                if (nro_filas > 0) {
                    // One object is reused for every row; only the detail id and the detail text
                    // change per iteration.
                    Mtc_tbl_matrizador_cnj_configuracion m = new Mtc_tbl_matrizador_cnj_configuracion();
                    m.setOp("U");
                    m.setAux("calcular");
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    conexion.establecerConexion();
                    try {
                        // Each row is sent with op "U" and aux "calcular". A non-numeric id in
                        // column 9 ends the loop at that row with no message, leaving earlier rows
                        // already sent; an SQLException on one row is logged and the loop goes on.
                        for (int i = 0; i < nro_filas; i++) {
                            // Column 9 holds the detail id and column 3 the detail text sent for
                            // that row.
                            m.setId_detalle(Integer.parseInt(tbl_comisiones_matrizador.getModel().getValueAt(i, 9).toString()));
                            m.setDetalle(tbl_comisiones_matrizador.getModel().getValueAt(i, 3).toString());
                            try {
                                Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), m);
                                // The table is reloaded once, after the last row is sent; if that
                                // last send throws, the reload is skipped.
                                if (i == nro_filas - 1) {
                                    matrizadorCNJ("R", "comision");
                                }

                            } catch (SQLException ex) {
                                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    } catch (NumberFormatException e) {
                    } finally {
                        conexion.cerrarConexion();
                    }
                } else {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Sin registros.");
                }
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El matrizador seleccionado no genera comisión.");
        }
    }

    private void cbx_mes_comision_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the table is cleared; the commission labels keep their last values.
        Mtc_clase_control_jtable.limpiarTabla(tbl_comisiones_matrizador);
    }

    private void jych_año_comision_matrizadorPropertyChange(java.beans.PropertyChangeEvent evt) {
        Mtc_clase_control_jtable.limpiarTabla(tbl_comisiones_matrizador);
    }

    private void btn_imprimir_reporte_facturacionActionPerformed(java.awt.event.ActionEvent evt) {
        // Does nothing while the table is empty, so a report is never printed without rows.
        if (tbl_facturas.getRowCount() > 0) {
            // Both dates are formatted even on the month path, so both choosers must hold a date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fecha_a = sdf.format(jdch_fecha_a.getDate());
            String fecha_b = sdf.format(jdch_fecha_b.getDate());
            Mtc_clase_reportes r = new Mtc_clase_reportes();

            // rango reflects the last call to consultarRegistros, including the cash-flow query,
            // which sets it to false.
            if (rango) {
                System.out.println("Con rango");
                r.Reporte_Contable_Facturacion(Mtc_clase_estaticos.id_notaria,
                        fecha_a, fecha_b, lbl_subtotal.getText(),
                        lbl_subtotal_cero.getText(),
                        lbl_iva.getText(),
                        lbl_total.getText(),
                        lbl_subtotal_nc.getText(),
                        lbl_subtotal_cero_nc.getText(),
                        lbl_iva_nc.getText(),
                        lbl_total_nc.getText());
            } else {
                System.out.println("Sin rango");
                // Passes the month name for display and selectedIndex + 1 as the month number, for
                // example "MARZO" and 3.
                r.Reporte_Contable_Facturacion_Mes(Mtc_clase_estaticos.id_notaria,
                        cbx_mes_factura.getSelectedItem().toString(),
                        cbx_mes_factura.getSelectedIndex() + 1,
                        jych_año_factura.getYear(),
                        lbl_subtotal.getText(),
                        lbl_subtotal_cero.getText(),
                        lbl_iva.getText(),
                        lbl_total.getText(),
                        lbl_subtotal_nc.getText(),
                        lbl_subtotal_cero_nc.getText(),
                        lbl_iva_nc.getText(),
                        lbl_total_nc.getText());
            }
            // The flag keeps the filter of the last query, so every print matches the rows shown.
        }
    }

    private void btn_imprimir_reporte_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        // Copies the totals shown in the labels, not recomputed values, into the report object,
        // together with the chosen day.
        if (tbl_caja.getRowCount() > 0) {
            Mtc_tbl_caja_flujo m = new Mtc_tbl_caja_flujo();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fechaFacturacion = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
            m.setMtc_clm_fecha_facturacion(fechaFacturacion);
            m.setMtc_clm_ingresos(lbl_ingresos.getText());
            m.setMtc_clm_egresos(lbl_egresos.getText());
            m.setMtc_clm_cheque(lbl_cheques.getText());
            m.setMtc_clm_transferencia_bancaria(lbl_transferencia_bancaria.getText());
            m.setMtc_clm_tarjeta_credito(lbl_tarjeta_credito.getText());
            m.setMtc_clm_tarjeta_debito(lbl_tarjeta_debito.getText());
            m.setMtc_clm_retenciones(lbl_retenciones.getText());
            m.setMtc_clm_cxc(lbl_cxc.getText());
            m.setMtc_clm_nc(lbl_nc.getText());
            m.setMtc_clm_efectivo(lbl_efectivo.getText());
            Mtc_clase_reportes r = new Mtc_clase_reportes();
            r.Reporte_Contable_flujo_caja(m);
        }
    }
    
    private void btn_imprimir_reporte_cxcActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        if(tbl_cxc.getRowCount() > 0){
            Mtc_clase_reportes r = new Mtc_clase_reportes();

            // The variant follows the combo's current item, so changing the filter after loading
            // prints the other variant over the rows still shown.
            if("Todo".equals(cbx_filtro_cxc.getSelectedItem())){
                r.Reporte_Contable_CXC_Todo(Mtc_clase_estaticos.id_notaria, lbl_saldo_total_cxc.getText(), lbl_cobrables_cxc.getText(), lbl_incobrables_cxc.getText());
            }
            if("Por cliente".equals(cbx_filtro_cxc.getSelectedItem())){
                // The per-client variant also uses the debtor name and id labels set by the last
                // drill-down.
                r.Reporte_Contable_CXC_Por_cliente(Mtc_clase_estaticos.id_notaria, lbl_nombre_deudor.getText(), lbl_identificacion_deudor.getText(), lbl_saldo_total_cxc.getText(), lbl_cobrables_cxc.getText(), lbl_incobrables_cxc.getText());
            }
        }
    } 
    
    private void btn_imprimir_reporte_comision_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {                                                                     
        if(tbl_comisiones_matrizador.getRowCount() > 0){
            // Printing is refused when buscarValor reports "0%" in column 5, the participation
            // column.
            if(Mtc_clase_control_jtable.buscarValor(tbl_comisiones_matrizador, 5, "0%")){
                Mtc_clase_dialogo.mensaje_personalizado("error","Atención:\nExisten trámites con Participación al Estado en 0%.");
            }else{                      
                Mtc_clase_reportes r = new Mtc_clase_reportes();
            
                // With either IVA mode checked, the report receives subtotal, IVA and total;
                // otherwise only the total.
                if(chbx_desglosar_iva_comision.isSelected() || chbx_incluir_iva_comision.isSelected()){
                    r.Reporte_Comision_Matrizador_IVA(Mtc_clase_estaticos.id_notaria, lbl_matrizadores.getText(), cbx_mes_comision_matrizador.getSelectedIndex() + 1, jych_año_comision_matrizador.getYear(), cbx_mes_comision_matrizador.getSelectedItem().toString(), lbl_comision_subtotal.getText(), lbl_comision_iva.getText(), lbl_comision_total.getText());
                }else{
                    r.Reporte_Comision_Matrizador(Mtc_clase_estaticos.id_notaria, lbl_matrizadores.getText(), cbx_mes_comision_matrizador.getSelectedIndex() + 1, jych_año_comision_matrizador.getYear(), cbx_mes_comision_matrizador.getSelectedItem().toString(), lbl_comision_total.getText());
                }
            }       
        }
    }  
    
    private void jdch_fecha_aPropertyChange(java.beans.PropertyChangeEvent evt) {                                            
        // Any date change clears the invoice table and zeroes its totals, so the labels never
        // describe a range other than the one being chosen.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    } 
    
    private void jdch_fecha_bPropertyChange(java.beans.PropertyChangeEvent evt) {
        // Same clearing as for the start date.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    } 
    
    private void jych_año_facturaPropertyChange(java.beans.PropertyChangeEvent evt) {
        // Same clearing when the invoice year changes.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    }
    
    private void cbx_mes_facturaActionPerformed(java.awt.event.ActionEvent evt) {
        // Same clearing when the invoice month changes.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    }                                       
    
    private void txt_iva_desgloseKeyTyped(java.awt.event.KeyEvent evt) {                                          
        // The IVA percentage field uses the same decimal input filter.
        Mtc_clase_escritura.soloNumerosDecimales(txt_iva_desglose, evt, 5);
    }
    
    private void chbx_desglosar_iva_comisionActionPerformed(java.awt.event.ActionEvent evt) {
        // Unchecking the other box first keeps the two IVA modes exclusive before the totals are
        // recomputed.
        chbx_incluir_iva_comision.setSelected(false);
        calcularComisionMatrizador();
        // Stores the mode under "desglosarIva" together with the current percentage text.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "set", Mtc_clase_estaticos.id_usuario, "desglosarIva", txt_iva_desglose.getText());
    }
    
    private void chbx_incluir_iva_comisionActionPerformed(java.awt.event.ActionEvent evt) {
        chbx_desglosar_iva_comision.setSelected(false);
        calcularComisionMatrizador();
        // Stores the mode under "incluirIva" together with the current percentage text.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "set", Mtc_clase_estaticos.id_usuario, "incluirIva", txt_iva_desglose.getText());
    }
    
    private void btn_reporte_facturacion_excelActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        // Queried before the workbook is built; on an SQLException nombreNotaria returns null and
        // the error is logged.
        String nombre_notaria = nombreNotaria();
         
        // Creamos el libro de trabajo de Excel formato OOXML
        Workbook book = new XSSFWorkbook();
        
        // La hoja donde pondremos los datos
        Sheet sheet = book.createSheet("Facturación");
        
        //Merged cells
        sheet.addMergedRegion( new CellRangeAddress(0, 0, 0, 10) );
        // Rows 0 and 1 are merged over columns 0 to 10, the same eleven columns as the header, so
        // title and notary name are centred over the data.
        sheet.addMergedRegion( new CellRangeAddress(1, 1, 0, 10) );
        
        // Creamos el nombre del documento
        Row row_0 = sheet.createRow(0);
        Cell cell_0_row_0 = row_0.createCell(0);
        cell_0_row_0.setCellValue("REPORTE DE FACTURACIÓN");
        // A separate style object is needed because CellStyle instances belong to the workbook and
        // are shared by every cell that uses them.
        CellStyle styleAlign = book.createCellStyle();
        styleAlign.setAlignment(HorizontalAlignment.CENTER);
        cell_0_row_0.setCellStyle(styleAlign);
        
        // All eleven cells of row 1 receive the bottom-border style, so the line runs under the
        // whole merged width rather than only under cell 0.
        CellStyle styleBorder = book.createCellStyle();
        styleBorder.setBorderBottom(BorderStyle.THIN);     
        styleBorder.setAlignment(HorizontalAlignment.CENTER); 
        Row row_1 = sheet.createRow(1);
        
        for(int i = 0; i <= 10; i++){
            Cell celda = row_1.createCell(i);
            celda.setCellStyle(styleBorder);
            if(i == 0){
                celda.setCellValue(nombre_notaria);
            }
        }
 
        // Creamos filtro según opción seleccionada
        Row row_2 = sheet.createRow(2);
        
        // aux is derived from rango and passed to consultarRegistros, which sets rango from it
        // again, so the export leaves the flag unchanged.
        String aux = "";
        
        // Filtro de fecha
        
        if(rango){
            aux = "rango";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fecha_a = sdf.format(jdch_fecha_a.getDate());
            String fecha_b = sdf.format(jdch_fecha_b.getDate());
            
            // Range header: "Del:" start date, "Al:" end date, both formatted yyyy-MM-dd.
            row_2.createCell(0).setCellValue("Del:");
            row_2.createCell(1).setCellValue(fecha_a);
            row_2.createCell(2).setCellValue("Al:");
            row_2.createCell(3).setCellValue(fecha_b);
        }else{
            aux = "mes";
            row_2.createCell(0).setCellValue("Mes:");
            row_2.createCell(1).setCellValue(cbx_mes_factura.getSelectedItem().toString());
            row_2.createCell(2).setCellValue("Año:");
            // The year is written as the year chooser's value.
            row_2.createCell(3).setCellValue(jych_año_factura.getValue());
        }
        
        // Creamos la cabecera (enumeramos las columnas)
        Row row_3 = sheet.createRow(3);       
        // Header in row 3; data rows start at row 4.
        row_3.createCell(0).setCellValue("NRO ESCRITURA");
        row_3.createCell(1).setCellValue("NRO FACTURA");
        row_3.createCell(2).setCellValue("FECHA EMISION");
        row_3.createCell(3).setCellValue("IDENTIFICACIÓN");
        row_3.createCell(4).setCellValue("COMPRADOR");
        row_3.createCell(5).setCellValue("SUBTOTAL");
        row_3.createCell(6).setCellValue("SUB 0");
        row_3.createCell(7).setCellValue("IVA");
        row_3.createCell(8).setCellValue("TOTAL");
        row_3.createCell(9).setCellValue("TIPO");
        row_3.createCell(10).setCellValue("DOC AFECTADO");
        
        // Creamos los datos para el contenido
        
        //Obtenemos la información según el filtro
        consultarRegistros("facturas",aux,"excel");
        
        // A dedicated date style for column 2, built through the workbook's CreationHelper.
        CellStyle style_date = book.createCellStyle();
        CreationHelper ch = book.getCreationHelper();
        
        // The dd/MM/yyyy display format lets date cells show as dates instead of bare serial
        // numbers.
        style_date.setDataFormat(ch.createDataFormat().getFormat("dd/MM/yyyy"));
        
        // The list element at index i is written to sheet row i + 4. With three records, rows 4, 5
        // and 6 are filled under the header in row 3.
        for (int i = 0; i < datosFacturacion.size(); i++) {
            Row row = sheet.createRow(i+4);
            
            Cell celda_0 = row.createCell(0);
            celda_0.setCellValue(datosFacturacion.get(i).getMtc_clm_nro_escritura());
            
            Cell celda_1 = row.createCell(1);
            celda_1.setCellValue(datosFacturacion.get(i).getMtc_clm_nro_factura());
            
            Cell celda_2 = row.createCell(2);
            celda_2.setCellValue(datosFacturacion.get(i).getMtc_clm_fecha_emision());
            celda_2.setCellStyle(style_date);
            
            Cell celda_3 = row.createCell(3);
            celda_3.setCellValue(datosFacturacion.get(i).getMtc_clm_identificacion_com());
            
            Cell celda_4 = row.createCell(4);
            celda_4.setCellValue(datosFacturacion.get(i).getMtc_clm_razon_social_com());
            
            Cell celda_5 = row.createCell(5);
            // Amounts are converted with doubleValue and stored as numeric cells, so they can be
            // summed inside the spreadsheet.
            celda_5.setCellValue(datosFacturacion.get(i).getMtc_clm_total_sin_imp_decimal().doubleValue());
            
            Cell celda_6 = row.createCell(6);
            celda_6.setCellValue(datosFacturacion.get(i).getMtc_clm_iva_0_decimal().doubleValue());
            
            Cell celda_7 = row.createCell(7);
            celda_7.setCellValue(datosFacturacion.get(i).getIva_decimal().doubleValue());
            
            Cell celda_8 = row.createCell(8);
            celda_8.setCellValue(datosFacturacion.get(i).getMtc_clm_importe_total_decimal().doubleValue());
            
            Cell celda_9 = row.createCell(9);
            celda_9.setCellValue(datosFacturacion.get(i).getTipo());
            
            Cell celda_10 = row.createCell(10);
            celda_10.setCellValue(datosFacturacion.get(i).getDocAfectado());
        }
        
        //Autoajustar tamaño de columnas
        for(int i = 0; i <= 10; i++){
            // Column widths are sized after every row is written, so they fit the longest value in
            // each column.
            sheet.autoSizeColumn(i);
        }
        
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Seleccione la carpeta de destino del archivo");
        chooser.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx")); //Filtro de extensiones
        
        // A null parent centres the dialog on the screen. Cancelling discards the workbook,
        // although the query has already run.
        int respuesta = chooser.showSaveDialog(null);
        
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File f = chooser.getSelectedFile();
            try {
                // ".xlsx" is appended to the chosen name unless it already ends with it.
                String ruta = f.getAbsolutePath();
                // "reporte" becomes "reporte.xlsx", while "Libro.XLSX" is kept as typed because
                // the check ignores case.
                if (!ruta.toLowerCase().endsWith(".xlsx")) {
                    ruta += ".xlsx";
                }
                // An existing file at that path is overwritten by the new FileOutputStream.
                FileOutputStream fileout = new FileOutputStream(ruta);
                book.write(fileout);
                fileout.close();
            } catch (FileNotFoundException ex) {
                // Either failure is logged only; the user gets no dialog about it.
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            }     
        }

    }
    
    private void btn_ver_registros_detalle_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        //Obtenemos la informacion segun el filtro
        consultarRegistros("caja","","tabla");
        // The totals are computed from the table the query just filled, so it must run after
        // consultarRegistros.
        cargarValores();
    }
    
    /**
     * Prints one user's daily report when the clicked cell holds the print label of that row.
     */
    private void tbl_cajaMouseClicked(java.awt.event.MouseEvent evt) {                                      
        int columna = tbl_caja.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY()/tbl_caja.getRowHeight();

        if (row < tbl_caja.getRowCount() && row >= 0 && columna < tbl_caja.getColumnCount() && columna >= 0) {
            Object value = tbl_caja.getValueAt(row, columna);

            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if(boton.getName().equals("btn_imprimir_detalle")){
                    Mtc_tbl_caja_flujo parametros = new Mtc_tbl_caja_flujo();
                    // Column 0 must hold a numeric user id, because Integer.valueOf is applied to
                    // its text.
                    parametros.setMtc_clm_id_usuario(Integer.valueOf(tbl_caja.getModel().getValueAt(row, 0).toString()));

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The day comes from the chooser, not from the row, so it has to match the day
                    // the table was loaded for.
                    String fechaEmision = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());

                    parametros.setMtc_clm_fecha_facturacion(fechaEmision);
                    // Columns 11 to 20 supply the ten amounts, in the same order as the totals in
                    // cargarValores.
                    parametros.setMtc_clm_ingresos(tbl_caja.getModel().getValueAt(row, 11).toString());
                    parametros.setMtc_clm_egresos(tbl_caja.getModel().getValueAt(row, 12).toString());
                    parametros.setMtc_clm_cheque(tbl_caja.getModel().getValueAt(row, 13).toString());
                    parametros.setMtc_clm_transferencia_bancaria(tbl_caja.getModel().getValueAt(row, 14).toString());
                    parametros.setMtc_clm_tarjeta_credito(tbl_caja.getModel().getValueAt(row, 15).toString());
                    parametros.setMtc_clm_tarjeta_debito(tbl_caja.getModel().getValueAt(row, 16).toString());
                    parametros.setMtc_clm_retenciones(tbl_caja.getModel().getValueAt(row, 17).toString());
                    parametros.setMtc_clm_cxc(tbl_caja.getModel().getValueAt(row, 18).toString());
                    parametros.setMtc_clm_nc(tbl_caja.getModel().getValueAt(row, 19).toString());
                    parametros.setMtc_clm_efectivo(tbl_caja.getModel().getValueAt(row, 20).toString());

                    // Prints only if imprimirFacturacionDiaria finds invoicing for that user and
                    // day.
                    imprimirFacturacionDiaria(parametros);          
                }
            }
        } 
    }                                     
    
    private void lbl_matrizadoresMouseClicked(java.awt.event.MouseEvent evt) {
        // tipo_lista is a static field set after construction and before setVisible; the dialog is
        // modal, so setVisible blocks until it closes and nombre is read afterwards.
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
        dialog.setVisible(true);
        // An empty nombre keeps the previous label text, including the placeholder.
        if(!"".equals(JD_Listas_de_Seleccion.nombre)){
            lbl_matrizadores.setText(JD_Listas_de_Seleccion.nombre);
        }
    }
    
    private void lbl_matrizadores_asignar_comisionMouseClicked(java.awt.event.MouseEvent evt) {
        // Same dialog sequence as lbl_matrizadoresMouseClicked, but the result goes to the
        // reassignment label.
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
        dialog.setVisible(true);
        if(!"".equals(JD_Listas_de_Seleccion.nombre)){
            lbl_matrizadores_asignar_comision.setText(JD_Listas_de_Seleccion.nombre);
        } 
    }
    
    private void btn_guardar_configuracion_tramite_por_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // Saves the selected procedure's authorization and participation, then reloads the
        // commission table and its totals.
        matrizadorCNJ("U","detalle");
        matrizadorCNJ("R","comision");
    }
    
    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing happens unless the card container of JF_Principal already holds at least one
        // component.
        if(JF_Principal.jp_CardLayout.getComponentCount() > 0){
            // The registry entry is removed before the new panel is built, so the new
            // constructor's check on the same key runs after the removal.
            Mtc_clase_control_componente.eliminarComponente("Informes");

            JPanel panel = new JP_Informes();
            panel.setName("Informes");
            // The old panel is removed and the new one, named "Informes", is added; updateUI
            // refreshes the container.
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        } 
    }
    
    private void txt_iva_desgloseKeyReleased(java.awt.event.KeyEvent evt) {
        // Stores the percentage under "desglosarIva" on every key release, whichever IVA box is
        // checked.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "set", Mtc_clase_estaticos.id_usuario, "desglosarIva", txt_iva_desglose.getText());
    }

    // Consulta facturas o flujo de caja: los muestra en tabla o los carga en datosFacturacion para Excel
    private void consultarRegistros(String op, String aux, String formato) {

        // The op selects invoices or cash flow, aux selects the filter and formato selects table
        // or Excel output.
        Mtc_tbl_reportes_contables parametro = new Mtc_tbl_reportes_contables();
        parametro.setOp(op);
        parametro.setAux(aux);
        // rango is overwritten on every call: "rango" sets it to true, and "mes" or the empty aux
        // of the cash-flow query sets it to false.
        rango = "rango".equals(aux);

        parametro.setId_notaria(Mtc_clase_estaticos.id_notaria);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Defaults kept for any field the chosen op does not fill; for "caja", fecha_b keeps this
        // literal and month and year stay 0.
        String fecha_a = "0000-00-00";
        String fecha_b = "0000-00-00";
        int mes = 0;
        int año = 0;

        if ("facturas".equals(op)) {
            fecha_a = sdf.format(jdch_fecha_a.getDate());
            fecha_b = sdf.format(jdch_fecha_b.getDate());
            // Both the dates and the month and year are filled for invoices whichever aux was
            // chosen, for example MARZO gives 3; aux tells the receiver which pair applies.
            mes = cbx_mes_factura.getSelectedIndex() + 1;
            año = jych_año_factura.getYear();

        }
        if ("caja".equals(op)) {
            // Cash flow uses only the single day chosen in its own tab.
            fecha_a = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
        }

        // Each yyyy-MM-dd string is parsed back and wrapped as a java.sql.Date for the parameter
        // object.
        parametro.setFecha_a(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_a).getTime()));
        parametro.setFecha_b(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_b).getTime()));
        parametro.setMes(mes);
        parametro.setAnio(año);

        Mtc_tbl_reportes_contables_Modelo modelo = new Mtc_tbl_reportes_contables_Modelo();
        if ("tabla".equals(formato)) {

            if ("facturas".equals(op)) {
                // Fills the table, then totals it with "calcular" and counts it with nroItems,
                // which both read the freshly installed model.
                modelo.tabla_facturas(tbl_facturas, parametro);
                calculoRegistroFacturacionAux("calcular");
                nroItems();
            }
            if ("caja".equals(op)) {
                // Cash flow only fills the table; the caller runs cargarValores for the totals.
                modelo.tabla_flujo_caja(tbl_caja, parametro);
            }

        } else if ("excel".equals(formato)) {
            Mtc_tbl_reportes_contables_Banco facturacionBanco = new Mtc_tbl_reportes_contables_Banco();
            conexion.establecerConexion();
            try {
                // A new list per export means rows from an earlier export never accumulate.
                datosFacturacion = new ArrayList<>();
                // The result set is closed by try-with-resources, and its column labels must match
                // the names read below.
                try (ResultSet rs = facturacionBanco.reportesContables(conexion.getConexion(), parametro)) {
                    while (rs.next()) {
                        Mtc_tbl_registro_facturacion registro_facturacion = new Mtc_tbl_registro_facturacion(
                                rs.getString("mtc_clm_nro_escritura"),
                                rs.getString("mtc_clm_nro_factura"),
                                rs.getDate("mtc_clm_fecha_emision"),
                                rs.getString("mtc_clm_identificacion_com"),
                                rs.getString("mtc_clm_razon_social_com"),
                                rs.getDouble("mtc_clm_total_sin_imp"),
                                rs.getDouble("mtc_clm_iva_0"),
                                rs.getDouble("iva"),
                                rs.getDouble("mtc_clm_importe_total"),
                                rs.getString("tipo"),
                                rs.getString("docAfectado")
                        );
                        datosFacturacion.add(registro_facturacion);
                    }
                }
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                // The connection is closed even when the query throws; datosFacturacion then holds
                // the rows read so far.
                conexion.cerrarConexion();
            }
        }
    }

    /**
     * Public so other code can reload receivables. Each filter loads a different layout and totals
     * it, and the debtor labels are hidden afterwards in either case.
     */
    public void cargar_tbl_cxc() {
        Mtc_tbl_reportes_contables_Modelo reportes_contables_Modelo = new Mtc_tbl_reportes_contables_Modelo();
        if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
            reportes_contables_Modelo.lista_cxc(tbl_cxc);
            calculoTotalCuentasPorCobrar();
        } else if ("Por cliente".equals(cbx_filtro_cxc.getSelectedItem())) {
            reportes_contables_Modelo.lista_clientes_deudores(tbl_cxc);
            calculoTotalCuentasPorCobrar();
        }
        // Loading a list always leaves the drill-down mode, so the debtor labels are hidden again.
        informacion_deudor_cxc(false);
    }

    /**
     * One flag drives all four labels so the title and value of both debtor fields appear and
     * disappear together.
     */
    private void informacion_deudor_cxc(boolean bool) {
        lbl_etiqueta_tipo_deudor.setVisible(bool);
        lbl_nombre_deudor.setVisible(bool);
        lbl_etiqueta_identificacion.setVisible(bool);
        lbl_identificacion_deudor.setVisible(bool);
    }

    /**
     * Sends the op with only the notary id set; the caller passes "C" and reloads the list
     * afterwards.
     */
    private void registroListaDetallePorNotaria(String op) {
        Mtc_tbl_registro_lista_detalle_por_notaria parametro = new Mtc_tbl_registro_lista_detalle_por_notaria();
        parametro.setOp(op);
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        conexion.establecerConexion();
        try {
            Mtc_tbl_registro_lista_detalle_por_notaria_Controlador.Registro_Lista_Detalle_Por_Notaria(conexion.getConexion(), parametro);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void consultarRegistroListaDetallePorNotaria(String op, String aux) {
        Mtc_tbl_registro_lista_detalle_por_notaria parametro = new Mtc_tbl_registro_lista_detalle_por_notaria();
        parametro.setOp(op);
        parametro.setAux(aux);
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        // "lista" fills the table through the Modelo class, which handles its own data access.
        if ("lista".equals(aux)) {
            Mtc_tbl_registro_lista_detalle_por_notaria_Modelo modelo = new Mtc_tbl_registro_lista_detalle_por_notaria_Modelo();
            try {
                modelo.tabla_lista_detalle_general(tbl_lista_detalle_general, parametro);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // "part_pred" reads through the shared connection and copies the participation of the
        // first returned row into the default field; with no rows the field keeps its text.
        if ("part_pred".equals(aux)) {
            Mtc_tbl_registro_lista_detalle_por_notaria_Banco banco = new Mtc_tbl_registro_lista_detalle_por_notaria_Banco();
            conexion.establecerConexion();
            ResultSet rs = null;
            try {
                rs = banco.consultar_Lista_Detalle_Por_Notaria(conexion.getConexion(), parametro);
                if (rs.next()) {
                    txt_porcentaje_participacion_estado_predeterminado.setText(rs.getString("mtc_clm_participacion_estado"));
                }

            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                // The result set is closed separately before the connection, and a failure while
                // closing is only logged.
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                conexion.cerrarConexion();
            }
        }
    }

    /**
     * One parameter object carries the matrizador name, the generate-commission index, the
     * percentage, month and year. aux then chooses a branch: reload the table ("comision"), save
     * or read the matrizador configuration ("config"), reassign a procedure ("matrizador") or save
     * one procedure's settings ("detalle").
     */
    private void matrizadorCNJ(String op, String aux) {
        Mtc_tbl_matrizador_cnj_configuracion parametro = new Mtc_tbl_matrizador_cnj_configuracion();
        parametro.setOp(op);
        parametro.setAux(aux);
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The label text is sent as is, so the placeholder may be sent too; the "config" update
        // refuses it, but "comision" does not check it.
        parametro.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores.getText());
        parametro.setMtc_clm_genera_comision(cbx_autorizacion_comision_matrizador.getSelectedIndex());
        // An empty percentage leaves that parameter unset instead of sending an empty string.
        if (!"".equals(txt_porcentaje_comision_matrizador.getText())) {
            parametro.setMtc_clm_porcentaje_comision(txt_porcentaje_comision_matrizador.getText());
        }
        parametro.setMes(cbx_mes_comision_matrizador.getSelectedIndex() + 1);
        parametro.setAño(jych_año_comision_matrizador.getYear());

        // The row's ids are added only for the two branches that change a single procedure, and
        // only after a row has been chosen.
        if ((row_tbl_comisiones_matrizador != -1 && "detalle".equals(aux)) || (row_tbl_comisiones_matrizador != -1 && "matrizador".equals(aux))) {
            // Column 0 gives the registration id and column 9 the detail id; both must be numeric
            // text.
            parametro.setId_registro(Integer.valueOf(tbl_comisiones_matrizador.getModel().getValueAt(row_tbl_comisiones_matrizador, 0).toString()));
            parametro.setId_detalle(Integer.valueOf(tbl_comisiones_matrizador.getModel().getValueAt(row_tbl_comisiones_matrizador, 9).toString()));
        }

        // Reloads the table for the chosen matrizador, month and year, then recomputes the totals
        // with the current IVA mode.
        if ("comision".equals(aux)) {
            Mtc_tbl_matrizador_cnj_configuracion_Modelo modelo = new Mtc_tbl_matrizador_cnj_configuracion_Modelo();
            try {
                modelo.tabla_comisiones_matrizador(tbl_comisiones_matrizador, parametro);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            }
            calcularComisionMatrizador();
        }

        if ("config".equals(aux)) {
            if ("U".equals(op)) {
                // Requires a percentage and a chosen matrizador; otherwise the incomplete-form
                // dialog is shown.
                if (!"".equals(txt_porcentaje_comision_matrizador.getText()) && !"Lista de Matrizadores".equals(lbl_matrizadores.getText())) {
                    conexion.establecerConexion();
                    try {
                        // When the update returns 0, the same parameters are sent again with op
                        // "C"; a result of 1 from that second call or any nonzero update result
                        // shows the success dialog.
                        if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 0) {
                            parametro.setOp("C");
                            if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 1) {
                                Mtc_clase_dialogo.procesoExitoso();
                            }
                        } else {
                            Mtc_clase_dialogo.procesoExitoso();
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                    } finally {
                        conexion.cerrarConexion();
                    }
                } else {
                    Mtc_clase_dialogo.formularioIncompleto();
                }
            }
            if ("R".equals(op)) {
                Mtc_tbl_matrizador_cnj_configuracion_Banco banco = new Mtc_tbl_matrizador_cnj_configuracion_Banco();
                conexion.establecerConexion();
                ResultSet rs = null;
                try {
                    rs = banco.consulta_matrizador_CNJ_Configuracion(conexion.getConexion(), parametro);
                    // With a stored configuration the combo and percentage are filled from it;
                    // without one they are reset to index 0 and "0", so values from the previous
                    // matrizador are not left on screen.
                    if (rs.next()) {
                        cbx_autorizacion_comision_matrizador.setSelectedIndex(rs.getInt("mtc_clm_genera_comision"));
                        txt_porcentaje_comision_matrizador.setText(rs.getString("mtc_clm_porcentaje_comision"));
                    } else {
                        cbx_autorizacion_comision_matrizador.setSelectedIndex(0);
                        txt_porcentaje_comision_matrizador.setText("0");
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    if (rs != null) {
                        try {
                            rs.close();
                        } catch (SQLException ex) {
                            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    conexion.cerrarConexion();
                }
            }
        }
        if ("matrizador".equals(aux)) {
            if (!"Lista de Matrizadores".equals(lbl_matrizadores_asignar_comision.getText())) {
                // Blocks when the table is empty or no row is selected.
                if (tbl_comisiones_matrizador.getRowCount() == 0 || row_tbl_comisiones_matrizador == -1) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Trámite no seleccionado");
                } else {
                    parametro.setAux(aux);
                    // The name is replaced by the target matrizador, while the ids still come from
                    // the selected row.
                    parametro.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores_asignar_comision.getText());
                    conexion.establecerConexion();
                    try {
                        // On a result of 1 the table is reloaded, success is shown, and both the
                        // target label and the remembered row are reset so the next assignment
                        // needs a fresh choice.
                        if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 1) {
                            matrizadorCNJ("R", "comision");
                            Mtc_clase_dialogo.procesoExitoso();
                            lbl_matrizadores_asignar_comision.setText("Lista de Matrizadores");
                            row_tbl_comisiones_matrizador = -1;
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                    } finally {
                        conexion.cerrarConexion();
                    }
                }
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Seleccione un matrizador.");
            }
        }
        if ("detalle".equals(aux)) {
            // Needs a participation value and a chosen row; otherwise the incomplete-form dialog
            // appears.
            if (!"".equals(txt_porcentaje_participacion_estado.getText()) && row_tbl_comisiones_matrizador != -1) {
                // The procedure's authorization and participation replace the matrizador's
                // generate-commission index and percentage in the same parameter fields.
                parametro.setMtc_clm_genera_comision(cbx_autorizacion_comision_tramite.getSelectedIndex());
                parametro.setMtc_clm_porcentaje_comision(txt_porcentaje_participacion_estado.getText());
                conexion.establecerConexion();
                try {
                    if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 1) {
                        // A successful save clears the remembered row, so another save needs a new
                        // selection.
                        row_tbl_comisiones_matrizador = -1;
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    conexion.cerrarConexion();
                }
            } else {
                Mtc_clase_dialogo.formularioIncompleto();
            }
        }
    }

    /**
     * Reads the chosen matrizador's configuration and returns true only when genera_comision is 1;
     * a missing configuration, any other value or an SQLException gives false.
     */
    private boolean aut_comision() {
        boolean retorno = false;
        Mtc_tbl_matrizador_cnj_configuracion parametro = new Mtc_tbl_matrizador_cnj_configuracion();
        parametro.setOp("R");
        parametro.setAux("aut_com");
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        parametro.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores.getText());
        Mtc_tbl_matrizador_cnj_configuracion_Banco banco = new Mtc_tbl_matrizador_cnj_configuracion_Banco();
        conexion.establecerConexion();
        try {
            // The placeholder name may be sent here; it then finds no configuration unless one is
            // stored under that text.
            ResultSet rs = banco.consulta_matrizador_CNJ_Configuracion(conexion.getConexion(), parametro);
            if (rs.next()) {
                int aut_gen = rs.getInt("mtc_clm_genera_comision");
                if (aut_gen == 1) {
                    retorno = true;
                } else {
                    retorno = false;
                }
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return retorno;
    }

    private void configuracionGeneralParticipacionEstado(String op, String aux) {
        // aux chooses which field supplies the participation: the default field for "general", the
        // per-procedure field for "individual".
        Mtc_tbl_registro_lista_detalle_por_notaria parametro = new Mtc_tbl_registro_lista_detalle_por_notaria();
        parametro.setOp(op);
        parametro.setAux(aux);
        if ("general".equals(aux)) {
            parametro.setMtc_clm_participacion_estado(txt_porcentaje_participacion_estado_predeterminado.getText());
        }
        if ("individual".equals(aux)) {
            parametro.setMtc_clm_participacion_estado(txt_porcentaje_participacion_estado_configuracion.getText());
        }
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The row's detail id is sent whenever a row is remembered, even for the "general" save.
        if (row_tbl_participacion != -1) {
            parametro.setMtc_clm_id_detalle(Integer.valueOf(tbl_lista_detalle_general.getModel().getValueAt(row_tbl_participacion, 0).toString()));
        }
        // The per-procedure authorization is sent in both cases.
        parametro.setMtc_clm_autorizacion_comision(cbx_autorizacion_comision_tramite_configuracion.getSelectedIndex());
        conexion.establecerConexion();
        try {
            // A positive result clears the remembered row, shows success and reloads the list so
            // the new values appear.
            if (Mtc_tbl_registro_lista_detalle_por_notaria_Controlador.Registro_Lista_Detalle_Por_Notaria(conexion.getConexion(), parametro) > 0) {
                row_tbl_participacion = -1;
                Mtc_clase_dialogo.procesoExitoso();
                consultarRegistroListaDetallePorNotaria("R", "lista");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
      /**
       * "calcular" totals tbl_facturas into four label groups, namely invoices, credit notes,
       * unauthorized documents and prior-period credit notes; "encerar" writes "0" into every
       * invoice label, including the counts.
       */
      private void calculoRegistroFacturacionAux(String op) {
        if ("calcular".equals(op)) {
            int filas = tbl_facturas.getRowCount();
            double subtotal = 0;
            double subtotal_nc = 0;
            double iva = 0;
            double total = 0;
            double subtotal_0 = 0;
            double subtotal_nc_0 = 0;
            double iva_nc = 0;
            double total_nc = 0;
            double sub_fna = 0;
            double sub_0_fna = 0;
            double iva_fna = 0;
            double total_fna = 0;
            double sub_ncpa = 0;
            double sub_0_ncpa = 0;
            double iva_ncpa = 0;
            double total_ncpa = 0;
            int k_fac_no_aut = 0;

            int k_nc_periodo_ant = 0;

            for (int i = 0; i < filas; i++) {
                // Column 10 holds the type. A row counts as an invoice or as a credit note only
                // for the exact texts "FACTURA" and "NC"; other types add to neither group.
                if ("FACTURA".equals(tbl_facturas.getModel().getValueAt(i, 10).toString())) {

                    // Columns 6 to 9 must hold numeric text; a non-numeric cell makes parseDouble
                    // throw NumberFormatException out of the method, leaving the labels unchanged.
                    subtotal += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                    subtotal_0 += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                    iva += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                    total += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());
                }

                if ("NC".equals(tbl_facturas.getModel().getValueAt(i, 10).toString())) {
                    subtotal_nc += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                    subtotal_nc_0 += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                    iva_nc += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                    total_nc += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());

                    // Only credit notes with an affected-document date in column 12 are checked
                    // for the prior period.
                    if (!"".equals(tbl_facturas.getModel().getValueAt(i, 12).toString())) {
                        String f_emision_nc = tbl_facturas.getModel().getValueAt(i, 3).toString();
                        String f_emision_doc_afectado = tbl_facturas.getModel().getValueAt(i, 12).toString();

                        Date f_nc = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(f_emision_nc).getTime());
                        Date f_doc_afectado = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(f_emision_doc_afectado).getTime());

                        Calendar cal_f_nc = Calendar.getInstance();
                        Calendar cal_f_doc_afectado = Calendar.getInstance();

                        cal_f_nc.setTime(f_nc);
                        cal_f_doc_afectado.setTime(f_doc_afectado);

                        // Calendar months start at 0, hence the + 1: a date in March gives 3.
                        int mes_nc = cal_f_nc.get(Calendar.MONTH) + 1;
                        int mes_doc_afc = cal_f_doc_afectado.get(Calendar.MONTH) + 1;
                        int anio_nc = cal_f_nc.get(Calendar.YEAR);
                        int anio_doc_afc = cal_f_doc_afectado.get(Calendar.YEAR);

                        // la NC afecta a un documento de un periodo (mes/año) anterior
                        if (anio_nc > anio_doc_afc || (anio_nc == anio_doc_afc && mes_nc > mes_doc_afc)) {
                            // An NC in month 3 against a document from month 2 of the same year
                            // counts, as does an NC in month 1 against month 12 of the year
                            // before; one in the same month does not.
                            k_nc_periodo_ant++;
                            sub_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                            sub_0_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                            iva_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                            total_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());
                        }
                    }
                }

                // The status check is independent of the type, so an unauthorized invoice also
                // stays in the invoice totals.
                if ("NO AUTORIZADA".equals(tbl_facturas.getModel().getValueAt(i, 0).toString())) {
                    k_fac_no_aut++;
                    sub_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                    sub_0_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                    iva_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                    total_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());
                }
            }

            // Each sum is passed to redondear with 3, then written with String.valueOf.
            lbl_subtotal.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal, 3)));
            lbl_subtotal_cero.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_0, 3)));
            lbl_iva.setText(String.valueOf(Mtc_clase_calcular.redondear(iva, 3)));
            lbl_total.setText(String.valueOf(Mtc_clase_calcular.redondear(total, 3)));
            lbl_subtotal_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc, 3)));
            lbl_subtotal_cero_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc_0, 3)));
            lbl_iva_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_nc, 3)));
            lbl_total_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(total_nc, 3)));

            lbl_nro_facturas_no_autorizadas.setText(String.valueOf(k_fac_no_aut));
            lbl_sub_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_fna, 3)));
            lbl_sub_cero_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_0_fna, 3)));
            lbl_iva_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_fna, 3)));
            lbl_total_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(total_fna, 3)));

            lbl_nro_nc_periodo_anterior.setText(String.valueOf(k_nc_periodo_ant));
            lbl_sub_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_ncpa, 3)));
            lbl_sub_cero_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_0_ncpa, 3)));
            lbl_iva_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_ncpa, 3)));
            lbl_total_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(total_ncpa, 3)));
        }
        if ("encerar".equals(op)) {
            lbl_subtotal.setText("0");
            lbl_subtotal_cero.setText("0");
            lbl_iva.setText("0");
            lbl_total.setText("0");

            lbl_subtotal_nc.setText("0");
            lbl_subtotal_cero_nc.setText("0");
            lbl_iva_nc.setText("0");
            lbl_total_nc.setText("0");

            lbl_nro_facturas_no_autorizadas.setText("0");
            lbl_sub_facs_no_aut.setText("0");
            lbl_sub_cero_facs_no_aut.setText("0");
            lbl_iva_facs_no_aut.setText("0");
            lbl_total_facs_no_aut.setText("0");

            lbl_nro_nc_periodo_anterior.setText("0");
            lbl_sub_nc_periodo_ant.setText("0");
            lbl_sub_cero_nc_periodo_ant.setText("0");
            lbl_iva_nc_periodo_ant.setText("0");
            lbl_total_nc_periodo_ant.setText("0");

            // The three count labels are zeroed only here; in the table path nroItems rewrites
            // them after the query.
            lbl_nro_facturas.setText("0");
            lbl_nro_nc.setText("0");
            lbl_total_items.setText("0");

        }
    }

    /**
     * Totals the receivables currently shown; the column count tells which of the two layouts is
     * loaded.
     */
    private void calculoTotalCuentasPorCobrar() {
        double total = 0;
        double cobrables = 0;
        double incobrables = 0;
        int filas = tbl_cxc.getRowCount();
        for (int i = 0; i < filas; i++) {
            // Ten columns: column 8 is the balance, and column 9 reading "true" moves it to the
            // uncollectible total. For example, 100 and 40 with the second flagged give a total of
            // 140, 100 collectible and 40 uncollectible.
            if (tbl_cxc.getColumnCount() == 10) {
                total += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 8).toString());
                if ("true".equals(tbl_cxc.getModel().getValueAt(i, 9).toString())) {
                    incobrables += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 8).toString());
                } else {
                    cobrables += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 8).toString());
                }
            }
            // Six columns: only the total is summed from column 4, so collectible and
            // uncollectible stay at 0.
            if (tbl_cxc.getColumnCount() == 6) {
                total += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 4).toString());
            }
        }
        // Totals are passed to redondear with 2 before display.
        lbl_saldo_total_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(total, 2)));
        lbl_cobrables_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cobrables, 2)));
        lbl_incobrables_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(incobrables, 2)));
    }

    /**
     * The displayed total depends on the IVA mode: "Desglosar" splits the sum into subtotal and
     * IVA, "Incluir" adds IVA on top of it, and with neither the labels show subtotal 0, IVA 0 and
     * the raw sum.
     */
    private void calcularComisionMatrizador() {
        // The sum is taken from columns 7 and 8 by sumarComisionMatrizador.
        double sumatoria_comision = Mtc_clase_control_jtable.sumarComisionMatrizador(tbl_comisiones_matrizador, 7, 8);
        double divisor;
        double subtotal;
        double iva;
        double total;
        if (chbx_desglosar_iva_comision.isSelected()) {
            try {
                // A text of "12" gives a divisor of 1.12. A non-numeric text shows an error and
                // returns before any label is changed.
                divisor = Mtc_clase_calcular.redondear(((Double.parseDouble(txt_iva_desglose.getText()) / 100) + 1), 2);
            } catch (NumberFormatException e) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Ingrese un porcentaje de IVA válido.");
                return;
            }
            // With a sum of 112 and a divisor of 1.12, the subtotal is 100.0 and the IVA is 112
            // minus 100, which is 12.0.
            subtotal = Mtc_clase_calcular.redondear(sumatoria_comision / divisor, 2);
            iva = Mtc_clase_calcular.redondear(sumatoria_comision - subtotal, 2);
            lbl_comision_subtotal.setText(String.valueOf(subtotal));
            lbl_comision_iva.setText(String.valueOf(iva));
            // The total label shows the sum itself, so subtotal plus IVA always equals it.
            lbl_comision_total.setText(String.valueOf(sumatoria_comision));
        } else if (chbx_incluir_iva_comision.isSelected()) {
            // In this mode the sum is treated as the pre-tax amount.
            subtotal = sumatoria_comision;
            try {
                iva = Double.parseDouble(txt_iva_desglose.getText());
            } catch (NumberFormatException e) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Ingrese un porcentaje de IVA válido.");
                return;
            }
            double valor_iva;
            // A subtotal of 100 with "12" gives an IVA of 12.0 and a total of 112.0.
            valor_iva = Mtc_clase_calcular.redondear((subtotal * iva) / 100, 2);
            total = Mtc_clase_calcular.redondear((subtotal + valor_iva), 2);

            lbl_comision_subtotal.setText(String.valueOf(subtotal));
            lbl_comision_iva.setText(String.valueOf(valor_iva));
            lbl_comision_total.setText(String.valueOf(total));
        } else {
            // With no IVA mode the split labels read "0" and the total is the unrounded sum.
            lbl_comision_subtotal.setText("0");
            lbl_comision_iva.setText("0");
            lbl_comision_total.setText(String.valueOf(sumatoria_comision));

        }

    }

    /**
     * Returns the notary name for the Excel title row, or null when the query throws.
     */
    private String nombreNotaria() {
        String nombre = null;
        conexion.establecerConexion();
        try {
            Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
            return mb.consultarNombreNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return nombre;

    }

    /**
     * Asks whether the user in parametros has invoicing on the chosen day and prints the daily
     * report only when the check returns 1.
     */
    private void imprimirFacturacionDiaria(Mtc_tbl_caja_flujo parametros) {
        conexion.establecerConexion();
        try {
            Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(parametros.getMtc_clm_id_usuario());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fechaEmision = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());

            // The same chooser day used for the table is converted to a java.sql.Date for the
            // check.
            m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fechaEmision).getTime()));

            if (Mtc_tbl_registro_facturacion_Banco.consutaExistenciaFacturacionDiaria(conexion.getConexion(), m) == 1) {
                Mtc_clase_reportes r = new Mtc_clase_reportes();
                // The report receives the amounts copied from the clicked row, not re-queried
                // ones.
                r.Facturacion_Diaria(parametros);
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();//Cerramos la conexion
        }

    }

    /**
     * Sums columns 11 to 19 of tbl_caja into the movement labels and derives the cash balance from
     * them.
     */
    private void cargarValores() {
        //ingresos
        double ingresos = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 11);
        lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));
        //egresos
        double egresos = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 12);
        lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));
        //cheques
        double cheques = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 13);
        lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));
        //transferencia bancaria
        double transferencias_bacarias = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 14);
        lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));

        double tarjeta_credito = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 15);
        lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));

        double tarjeta_debito = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 16);
        lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));

        double retenciones = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 17);
        lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));

        double cxc = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 18);
        lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));

        double nc = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 19);
        lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));

        // Cash equals income minus all eight movements: 500 income with 50, 100, 80, 30, 20, 10,
        // 60 and 0 leaves 150.
        double efectivo = ingresos-(egresos+cheques+transferencias_bacarias+tarjeta_credito+tarjeta_debito+retenciones+cxc+nc);
        lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));
        
    }

    /**
     * Counts rows by the type in column 10; rows of other types are left out of both counts and of
     * the total.
     */
    private void nroItems() {
        int rows = tbl_facturas.getRowCount();
        String tipo;
        int nroFacturas = 0;
        int nroNC = 0;
        for (int i = 0; i < rows; i++) {
            tipo = tbl_facturas.getModel().getValueAt(i, 10).toString();
            if ("FACTURA".equals(tipo)) {
                nroFacturas++;
            } else if ("NC".equals(tipo)) {
                nroNC++;
            }
        }
        lbl_nro_facturas.setText(String.valueOf(nroFacturas));
        lbl_nro_nc.setText(String.valueOf(nroNC));
        // The total is invoices plus credit notes, for example 8 invoices and 2 credit notes give
        // 10.
        lbl_total_items.setText(String.valueOf(nroFacturas + nroNC));

    }
}
