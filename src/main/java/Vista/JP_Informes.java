package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_prefs;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_reportes_contables;

import java.util.List;

/**
 * Swing panel for the reports screen. All its controls are built by initComponents, and the
 * constructor may return before that call.
 */
public class JP_Informes extends javax.swing.JPanel {
    Mtc_clase_conexion conexion;
    /**
     * A value of -1 means no row is selected, the same value JTable.getSelectedRow returns for an
     * empty selection. Any code that reads this must check for -1 before using it as an index.
     */
    int row_tbl_comisiones_matrizador = -1;
    int row_tbl_participacion = -1;
    /**
     * This flag starts false because the constructor never sets it.
     */
    boolean rango;
    /**
     * These lists are null until something assigns them, because the constructor never creates
     * them.
     */
    List<Mtc_tbl_registro_facturacion> datosFacturacion;
    List<Mtc_tbl_reportes_contables> tramitesSRI;

    
    private javax.swing.JTabbedPane TAB_Contabilidad;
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
    private javax.swing.JButton btn_imprimir_reporte_facturacion;
    private javax.swing.JButton btn_reporte_facturacion_excel;
    private javax.swing.JButton btn_ver_registros_comision_matrizador;
    private javax.swing.JButton btn_ver_registros_cxc;
    private javax.swing.JButton btn_ver_registros_detalle_caja;
    private javax.swing.JButton btn_ver_registros_mes_año;
    private javax.swing.JButton btn_ver_registros_rango;
    private javax.swing.JButton btn_ver_registros_tramites_por_notaria;
    
    
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_matrizador;
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_tramite;
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_tramite_configuracion;
    private javax.swing.JComboBox<String> cbx_filtro_cxc;
    private javax.swing.JComboBox<String> cbx_mes_comision_matrizador;
    private javax.swing.JComboBox<String> cbx_mes_factura;
    /**
     * These three components are static, so one instance is shared by the whole class rather than
     * held per panel. A second panel that assigns them replaces the ones the first panel refers
     * to.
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
    private com.toedter.calendar.JDateChooser jdch_fecha_a;
    private com.toedter.calendar.JDateChooser jdch_fecha_b;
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
    private com.toedter.calendar.JYearChooser jych_año_comision_matrizador;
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
    private javax.swing.JLabel lbl_matrizadores;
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
    private javax.swing.JTable tbl_caja;
    private javax.swing.JTable tbl_comisiones_matrizador;
    private javax.swing.JTable tbl_cxc;
    private javax.swing.JTable tbl_facturas;
    private javax.swing.JTable tbl_lista_detalle_general;
    public static javax.swing.JTextField txt_iva_desglose;
    private javax.swing.JTextField txt_porcentaje_comision_matrizador;
    private javax.swing.JTextField txt_porcentaje_participacion_estado;
    private javax.swing.JTextField txt_porcentaje_participacion_estado_configuracion;
    private javax.swing.JTextField txt_porcentaje_participacion_estado_predeterminado;

    
    
    public JP_Informes() {

        
        
        // When this returns true the constructor stops here, so initComponents never runs and
        // every component field, along with conexion, stays null for this instance. Nothing after
        // this line may be moved above it.
        if (Mtc_clase_control_componente.almacenado("Informes")) return;
        // This must come before every call below. Those calls dereference component fields that
        // are declared without an initializer and are null until this method assigns them.
        initComponents();
        
        conexion = new Mtc_clase_conexion();
        // Each chooser gets its own Date instance, set to the moment of construction. The range
        // therefore starts as a single day, with both ends on the same date.
        jdch_fecha_a.setDate(new java.util.Date());
        jdch_fecha_b.setDate(new java.util.Date());
        jdch_fecha_facturacion_detalle_caja.setDate(new java.util.Date());
        
        // This is called with false once the components exist, before the user preferences are
        // applied.
        informacion_deudor_cxc(false);
        // This runs after initComponents because it receives this panel and reads or fills its
        // components with the current user's saved settings. The "get" argument selects the read
        // path, and the two empty strings go unused on that path.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "get", Mtc_clase_estaticos.id_usuario,"","");

        // Scrolling moves 20 pixels per unit step, such as an arrow click or one wheel unit,
        // instead of the scroll bar's default. Long panels in this scroll pane move at a usable
        // speed. The same value is applied to the other two scroll panes so all three behave
        // alike.
        scrollComisiones.getVerticalScrollBar()
       .setUnitIncrement(20);

        scrollMovimientos.getVerticalScrollBar()
       .setUnitIncrement(20);

         scrollParticipacionEstado.getVerticalScrollBar()
       .setUnitIncrement(20);

        
          
    }
}
