package Vista;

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

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.table.DefaultTableModel;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Reports panel built as nested tabs. TAB_Contabilidad holds a single "Reportes" tab, whose
 * tab_ventas holds Facturas, Detalle de caja chica, Cuentas por cobrar and Comisiones. Comisiones
 * in turn holds tab_comisiones with two tabs. Every listener wired in initComponents only forwards
 * its event to a same-named method of this class, so this code decides placement and initial text,
 * and the behaviour lives in those methods.
 */
public class JP_Informes extends JPanel {
    private JPanel jp_titulo;
    private JPanel jp_subcabeceral_izquierda;
    private JPanel jp_subcabecera_derecha;
    private JButton btn_actualizar_panel;
    private JSeparator js_separador_subcabecera_derecha;
    private JTabbedPane TAB_Contabilidad;
    private JPanel jp_reportes;
    private JPanel jp_facturacion;
    private JPanel jp_factura_rango_fecha;
    private JPanel jp_factura_mes_año;
    private JComboBox<String> cbx_mes_factura;
    private JDateChooser jdch_fecha_b;
    private JDateChooser jdch_fecha_a;
    private JButton btn_ver_registros_rango;
    private JButton btn_ver_registros_mes_año;
    private JYearChooser jych_año_factura;
    private JScrollPane jsTabla;
    private JScrollPane jsValores;
    private JPanel jp_valores_facturacion;
    private JLabel lbl_etiqueta_NC;
    private JPanel jpControles;
    private JButton btn_reporte_facturacion_excel;
    private JButton btn_imprimir_reporte_facturacion;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jp_caja;
    private JPanel jp_detalle_caja_chica;
    private JDateChooser jdch_fecha_facturacion_detalle_caja;
    private JButton btn_ver_registros_detalle_caja;
    private JScrollPane jScrollPane2;
    private JPanel jp_suma_ingresos;
    private JPanel jp_movimientos;
    private JLabel lbl_etiqueta_cheques;
    private JLabel lbl_etiqueta_cxc;
    private JLabel lbl_egresos;
    private JLabel lbl_cheques;
    private JLabel lbl_cxc;
    private JPanel jp_saldo_efectivo;
    private JLabel lbl_efectivo;
    private JButton btn_imprimir_reporte_caja;
    private JPanel jp_cxc;
    private JScrollPane jScrollPane3;
    private JComboBox<String> cbx_filtro_cxc;
    private JButton btn_ver_registros_cxc;
    private JButton btn_imprimir_reporte_cxc;
    private JLabel lbl_etiqueta_cobrables_cxc;
    private JLabel lbl_cobrables_cxc;
    private JPanel jp_info_deudor;
    private JPanel jp_comisiones;
    private JPanel jp_comisiones_matrizador;
    private JScrollPane jScrollPane4;
    private JPanel jp_parametros_comisiones_matrizador;
    private JLabel jLabel9;
    private JLabel jLabel10;
    private JButton btn_ver_registros_comision_matrizador;
    private JComboBox<String> cbx_mes_comision_matrizador;
    private JYearChooser jych_año_comision_matrizador;
    private JPanel jp_configuracion_tramite;
    private JComboBox<String> cbx_autorizacion_comision_tramite;
    private JLabel jLabel15;
    private JButton btn_guardar_configuracion_tramite_por_matrizador;
    private JPanel jPanel6;
    private JComboBox<String> cbx_autorizacion_comision_matrizador;
    private JLabel jLabel11;
    private JButton btn_aplicar_configuracion_matrizador;
    private JLabel jLabel14;
    private JButton btn_aplicar_participacion_estado_predefinido;
    private JLabel lbl_comision_total;
    private JButton btn_imprimir_reporte_comision_matrizador;
    /**
     * Static, so every JP_Informes shares this one reference. Each call to initComponents assigns
     * a fresh checkbox, and the panel built last is the one other classes reach through
     * JP_Informes.chbx_incluir_iva_comision.
     */
    public static JCheckBox chbx_incluir_iva_comision;
    private JLabel jLabel24;
    private JLabel lbl_etiqueta_comision_iva;
    private JLabel lbl_comision_subtotal;
    private JLabel lbl_comision_iva;
    /**
     * Static like chbx_incluir_iva_comision. The reference always points at the checkbox of the
     * most recently built panel, which is not necessarily the one on screen when several panels
     * exist.
     */
    public static JCheckBox chbx_desglosar_iva_comision;
    private JPanel jPanel3;
    private JButton btn_asignar_tramite;
    private JPanel jp_participacion_estado;
    private JScrollPane jScrollPane5;
    private JButton btn_cargar_tramites_por_notaria;
    private JButton btn_ver_registros_tramites_por_notaria;
    private JPanel jPanel7;
    private JLabel jLabel16;
    private JButton btn_aplicar_configuracion_general_tramite;
    private JLabel jLabel18;
    private JPanel jPanel8;
    private JLabel jLabel19;
    private JComboBox<String> cbx_autorizacion_comision_tramite_configuracion;
    private JButton btn_guardar_configuracion_tramite;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel lbl_eti_facs_no_autorizadas;
    private JLabel lbl_eti_sub_facs_no_auto;
    private JLabel lbl_eti_sub_cero_facs_no_aut;
    private JLabel lbl_eti_iva_facs_no_aut;
    private JLabel lbl_eti_total_facs_no_aut;
    private JLabel lbl_eti_nc_periodo_ant;
    private JLabel lbl_eti_sub_nc_periodo_ant;
    private JLabel lbl_eti_sub_cero_nc_periodo_ant;
    private JLabel lbl_eti_iva_nc_periodo_ant;
    private JLabel lbl_eti_total_nc_periodo_ant;

    /**
     * Builds the whole component tree. Every component is instantiated at the top before any is
     * configured, because later steps, including the GroupLayout groups at the end, refer to
     * components created anywhere in the list. Moving a constructor call below the component's
     * first use would throw NullPointerException. Each container is filled before it is added to
     * its tab or scroll pane, and this panel's own layout is set last.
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
        // The preferred height of 589 px includes the 40-px title strip, leaving 549 px for
        // TAB_Contabilidad at preferred size.
        setBackground(new Color(255,255,255));
        setPreferredSize(new Dimension(1100, 589));
        jp_titulo.setBackground(new Color(255,255,255));
        // The height is pinned to 40 px (minimum and maximum both 40) while the width may stretch
        // to 30000, so the strip grows only sideways when the window widens.
        jp_titulo.setMaximumSize(new Dimension(30000, 40));
        jp_titulo.setMinimumSize(new Dimension(25, 40));
        jp_titulo.setPreferredSize(new Dimension(1101,40));
        jp_subcabeceral_izquierda.setPreferredSize(new Dimension(360,25));
        // With a null layout, children get no size unless setBounds is called, which is why every
        // add here is followed by setBounds. A child added without bounds stays 0 × 0 and is
        // invisible.
        jp_subcabeceral_izquierda.setLayout(null);
        lbl_titulo.setFont(new Font("Segoe UI", Font.BOLD,14));
        lbl_titulo.setForeground(new Color(35,31,32));
        lbl_titulo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_titulo.setText("Informes");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        // Occupies x 10 to 10 + 59 = 69 of the 360-px strip. A title longer than 59 × 15 is cut
        // off with an ellipsis.
        lbl_titulo.setBounds(10, 5, 59, 15);
        jp_subcabecera_derecha.setPreferredSize(new Dimension(360,25));
        jp_subcabecera_derecha.setLayout(null);
        btn_actualizar_panel.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_actualizar_panel.setForeground(new Color(35,31,32));
        // The leading slash resolves the icon from the classpath root, not from the Vista package.
        // If the resource is absent, getResource returns null and the ImageIcon constructor
        // throws, so the whole panel fails to build. The same holds for every icon loaded below.
        btn_actualizar_panel.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btn_actualizar_panel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        // The separator sits at x 190 (5 px wide) and the button at x 200–350, leaving 10 px of
        // the 360-px strip on the right.
        btn_actualizar_panel.setBounds(200, 0, 150, 25);
        js_separador_subcabecera_derecha.setOrientation(SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);
        GroupLayout jp_tituloLayout = new GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        // GroupLayout size triples are (min, preferred, max), and -1 is DEFAULT_SIZE. Passing
        // PREFERRED_SIZE as both min and max fixes a component at its preferred size. The gap with
        // max Short.MAX_VALUE absorbs all spare width, pushing the right sub-header against the
        // right edge.
        jp_tituloLayout.setHorizontalGroup(
                jp_tituloLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_tituloLayout.createSequentialGroup()
                                .addComponent(jp_subcabeceral_izquierda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(jp_subcabecera_derecha, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
        );
        // The 7-px top gap plus the 25-px sub-headers uses 32 of the strip's 40 px.
        jp_tituloLayout.setVerticalGroup(
                jp_tituloLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jp_tituloLayout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addGroup(jp_tituloLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jp_subcabeceral_izquierda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jp_subcabecera_derecha, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
        );
        TAB_Contabilidad.setForeground(new Color(35,31,32));
        TAB_Contabilidad.setFont(new Font("Calibri",Font.PLAIN,14));
        // 30000 acts as a practically unbounded maximum and 25 × 25 as a small minimum, so the
        // surrounding layouts can stretch and shrink this pane freely. The same pair recurs on the
        // containers below.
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
        // The 10-px empty border gives the grid an inner margin on every side.
        jp_facturacion.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jp_facturacion.setMaximumSize(new Dimension(30000, 30000));
        jp_facturacion.setMinimumSize(new Dimension(25,25));

        // Grid for the invoices tab. Row 0 holds the date-range box (column 0, anchored top-left)
        // and the month/year box (column 1, anchored top-right). Row 1 is the table spanning both
        // columns. Row 2 holds the totals strip (column 0) and the export and print buttons
        // (column 1).
        jp_facturacion.setLayout(new GridBagLayout());
        jp_factura_rango_fecha.setBackground(new Color(255,255,255));
        jp_factura_rango_fecha.setBorder(BorderFactory.createTitledBorder(null, "Rango de fecha", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri", Font.PLAIN,14), new Color(35,31,32)));
        jp_factura_rango_fecha.setMinimumSize(new Dimension(350,70));
        jp_factura_rango_fecha.setPreferredSize(new Dimension(350,70));
        // AbsoluteLayout places each child at the x, y, width and height of its
        // AbsoluteConstraints, and -1 for a width or height means the child's preferred size.
        // Positions are fixed pixels, so a longer text or larger font may need new coordinates to
        // avoid overlap.
        jp_factura_rango_fecha.setLayout(new AbsoluteLayout());
        jLabel3.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel3.setText("A:");
        // The "A:" label stands over jdch_fecha_b (both at x 105) and "De:" over jdch_fecha_a
        // (both at x 15). So fecha_a is the start of the range and fecha_b the end, whatever the
        // letter order suggests.
        jp_factura_rango_fecha.add(jLabel3, new AbsoluteConstraints(105, 20, 90, -1));
        // A PropertyChangeListener added without a property name receives every bound-property
        // change of the chooser, not only date edits, so the handler is also called for unrelated
        // property events.
        jdch_fecha_b.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jdch_fecha_bPropertyChange(evt);
            }
        });
        jp_factura_rango_fecha.add(jdch_fecha_b, new AbsoluteConstraints(105, 38, -1, -1));
        jLabel4.setFont(new Font("Calibri",Font.PLAIN,14));
        jLabel4.setText("De:");
        jp_factura_rango_fecha.add(jLabel4, new AbsoluteConstraints(15, 20, -1, -1));
        jdch_fecha_a.addPropertyChangeListener(new PropertyChangeListener() {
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
        btn_ver_registros_rango.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ver_registros_rangoActionPerformed(evt);
            }
        });
        // 200 + 125 = 325, so the button stays inside the 350-px box.
        jp_factura_rango_fecha.add(btn_ver_registros_rango, new AbsoluteConstraints(200, 34, 125, 25));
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
        // 220 + 125 = 345, so the button stays inside the 360-px box.
        jp_factura_mes_año.add(btn_ver_registros_mes_año, new AbsoluteConstraints(220, 35, 125, 25));
        cbx_mes_factura.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_mes_factura.setForeground(new Color(35,31,32));
        cbx_mes_factura.setModel(new DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        // JComboBox fires actionPerformed for selection changes made in code as well as for user
        // picks, so setting the selection programmatically also runs
        // cbx_mes_facturaActionPerformed.
        cbx_mes_factura.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbx_mes_facturaActionPerformed(evt);
            }
        });
        jp_factura_mes_año.add(cbx_mes_factura, new AbsoluteConstraints(10, 35, 140, -1));
        // Like the date choosers, this listener receives every bound property change of the year
        // chooser, not only changes of the year.
        jych_año_factura.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jych_año_facturaPropertyChange(evt);
            }
        });
        jp_factura_mes_año.add(jych_año_factura, new AbsoluteConstraints(160, 38, 55, -1));
        // A fresh GridBagConstraints per component resets every field. Reusing the previous object
        // without re-creating it would carry its gridwidth, fill, weights and insets over to the
        // next component. GridBagLayout copies the constraints at add time, so later edits never
        // affect components already added.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        jp_facturacion.add(jp_factura_mes_año, gridBagConstraints);

        jsTabla.setMaximumSize(new Dimension(30000, 30000));
        jsTabla.setMinimumSize(new Dimension(25,25));
        jsTabla.setPreferredSize(new Dimension(970,270));
        // Starts with no columns and no rows, so the table shows nothing until another model or
        // columns are set on it. tbl_caja, tbl_cxc, tbl_comisiones_matrizador and
        // tbl_lista_detalle_general start the same way.
        tbl_facturas.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_facturas.setSelectionBackground(new Color(200,200,200));
        tbl_facturas.setSelectionForeground(new Color(35,31,32));
        jsTabla.setViewportView(tbl_facturas);
        // The table spans both columns and takes all spare width and height (both weights 1.0), so
        // it is the part that grows when the window is resized. The 5-px top inset separates it
        // from the parameter boxes.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jp_facturacion.add(jsTabla, gridBagConstraints);
        // Vertical scrolling is off because the totals grid fits its height. The last row starts
        // at y 90 and is 17 px tall, ending at 107. The 1-px empty border above and below brings
        // that to 109, the preferred height. Horizontal scrolling stays available for narrow
        // windows, since the grid reaches x 695.
        jsValores.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jsValores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jsValores.setPreferredSize(new Dimension(800,109));
        jp_valores_facturacion.setBackground(new Color(254,254,254));
        // Totals grid of five column groups, each with a title at y 10 and four rows at y 30, 50,
        // 70 and 90 (20-px pitch). Labels sit at x 10, 145, 285, 430 and 575. The right-aligned
        // 65-px values of the first four groups start at x 75, 215, 360 and 505 and end at 140,
        // 280, 425 and 570, each just left of the next group's labels. New rows or columns must
        // keep this pitch or they overlap.
        jp_valores_facturacion.setLayout(new AbsoluteLayout());
        lbl_etiqueta_titulo_facturacion.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_titulo_facturacion.setForeground(new Color(35,31,32));
        lbl_etiqueta_titulo_facturacion.setText("Facturación:");
        lbl_etiqueta_titulo_facturacion.setPreferredSize(new Dimension(130,17));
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
        lbl_subtotal.setText("0");
        lbl_subtotal.setPreferredSize(new Dimension(65,17));
        // Right alignment in a 65-px cell starting at x 75 keeps the digits of every value in this
        // column flush at x 140.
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
        // The constraint width of 50 overrides the preferred 55, so the count occupies x 645–695.
        // The same holds for lbl_nro_nc and lbl_total_items below.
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
        // This count sits in the title row of the "NC periodo ante." group, not in the item-count
        // column. The title ends at 430 + 100 = 530 and the count occupies x 545–570.
        jp_valores_facturacion.add(lbl_nro_nc_periodo_anterior, new AbsoluteConstraints(545, 10, 25, -1));

        lbl_nro_facturas_no_autorizadas.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_nro_facturas_no_autorizadas.setForeground(new Color(35,31,32));
        lbl_nro_facturas_no_autorizadas.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_nro_facturas_no_autorizadas.setText("0");
        // This count sits in the title row beside the "Facturas no aut." title. The title spans x
        // 285–385 and the count x 400–425.
        jp_valores_facturacion.add(lbl_nro_facturas_no_autorizadas, new AbsoluteConstraints(400, 10, 25, -1));

        jsValores.setViewportView(jp_valores_facturacion);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // GridBagLayout adds ipadx and ipady to the component's own size. This cell therefore asks
        // for 800 px more width and 100 px more height than the scroll pane reports, so changing
        // jsValores' preferred size alone does not set this row's footprint.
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
        // Zero margin lets the "Excel" text fit inside the fixed 65-px button width.
        btn_reporte_facturacion_excel.setMargin(new Insets(0, 0, 0, 0));
        // Minimum, preferred and maximum are all 65 × 45, so GridBagLayout never resizes the two
        // buttons, which sit side by side in row 0 of jpControles.
        btn_reporte_facturacion_excel.setMaximumSize(new Dimension(65,45));
        btn_reporte_facturacion_excel.setMinimumSize(new Dimension(65,45));
        btn_reporte_facturacion_excel.setPreferredSize(new Dimension(65,45));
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
        // Sits under the month/year box in column 1, anchored top-right, with the same 5-px top
        // inset as the totals strip so both start level. ipadx 55 and ipady 75 enlarge the cell
        // beyond the two 65 × 45 buttons.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 55;
        gridBagConstraints.ipady = 75;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jp_facturacion.add(jpControles, gridBagConstraints);
        // Tab indices follow the order of addTab: 0 Facturas, 1 Detalle de caja chica, 2 Cuentas
        // por cobrar, 3 Comisiones. Anything that selects these tabs by index depends on that
        // order.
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
        // The chooser sits at x 10 and the button at x 110–235, inside the fixed 250 × 60 box.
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
        tbl_caja.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_caja.setSelectionBackground(new Color(200,200,200));
        tbl_caja.setSelectionForeground(new Color(35,31,32));
        // mouseClicked runs for single and double clicks alike, which getClickCount tells apart,
        // and only when press and release land on the same spot. The same applies to the other
        // tables' click listeners.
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
        // JLabel is transparent by default. Making it opaque fills its bounds with its background,
        // giving each header cell a solid fill.
        lbl_etiqueta_ingresos.setOpaque(true);
        jp_suma_ingresos.add(lbl_etiqueta_ingresos, new AbsoluteConstraints(0, 0, 80, 22));
        lbl_ingresos.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_ingresos.setForeground(new Color(35,31,32));
        lbl_ingresos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_ingresos.setText("0.00");
        jp_suma_ingresos.add(lbl_ingresos, new AbsoluteConstraints(0, 22, 80, 22));
        // Vertical scrolling is off, so when less than 645 px are available here a horizontal bar
        // appears instead of the cells being squeezed.
        scrollMovimientos.setBorder(null);
        scrollMovimientos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollMovimientos.setMaximumSize(new Dimension(645,60));
        scrollMovimientos.setMinimumSize(new Dimension(25,60));
        scrollMovimientos.setPreferredSize(new Dimension(645,60));
        jp_movimientos.setBackground(new Color(255,255,255));
        jp_movimientos.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        // Eight cells of 80 px, with headers at y 0 and values at y 22, give 8 × 80 = 640 px wide
        // and 2 × 22 = 44 px high. This width is set explicitly, so a ninth cell at x 640 would
        // lie outside the scrollable area unless this width is raised with it.
        jp_movimientos.setPreferredSize(new Dimension(640,45));
        jp_movimientos.setLayout(new AbsoluteLayout());
        lbl_etiqueta_egresos.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_egresos.setForeground(new Color(35,31,32));
        lbl_etiqueta_egresos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_etiqueta_egresos.setText("Egresos");
        lbl_etiqueta_egresos.setOpaque(true);
        // Column order by x: Egresos 0, Cheques 80, Transf. Banc. 160, Tarj. Credito 240, Tarj.
        // Débito 320, Retenciones 400, CXC 480, N.C. 560. Each value label sits at its header's x,
        // one row lower.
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
        // Only the preferred size is set. The PREFERRED_SIZE min and max in jp_caja's groups hold
        // the button at 65 × 45.
        btn_imprimir_reporte_caja.setPreferredSize(new Dimension(65,45));
        btn_imprimir_reporte_caja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_imprimir_reporte_cajaActionPerformed(evt);
            }
        });
        // In the caja tab, the parameter box and the table share a trailing-aligned column, so the
        // 250-px box lines up with the table's right edge. The bottom row holds Ingresos (80 px),
        // the flexible movements strip, Efectivo (80 px) and the 65-px print button, with fixed
        // gaps of 5, 7 and 8 px. The 146-px right margin is kept at every width.
        GroupLayout jp_cajaLayout = new GroupLayout(jp_caja);
        jp_caja.setLayout(jp_cajaLayout);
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
        // Only the table stretches vertically. The parameter box and the bottom row keep their
        // preferred heights, with 24 px left below the bottom row.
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
        tbl_cxc.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_cxc.setSelectionBackground(new Color(200,200,200));
        tbl_cxc.setSelectionForeground(new Color(35,31,32));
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
        jp_info_deudor.setBackground(new Color(254,254,254));
        // In jp_cxc's horizontal group this panel is given Short.MAX_VALUE as its maximum, and
        // GroupLayout uses that explicit value in place of this one. The 590-px limit therefore
        // does not cap its width in that layout.
        jp_info_deudor.setMaximumSize(new Dimension(590,70));
        jp_info_deudor.setMinimumSize(new Dimension(25,70));
        jp_info_deudor.setPreferredSize(new Dimension(590,70));
        jp_info_deudor.setLayout(new AbsoluteLayout());
        lbl_etiqueta_identificacion.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_identificacion.setForeground(new Color(35,31,32));
        lbl_etiqueta_identificacion.setText("Identificación:");
        // Four stacked lines at y 1, 18, 34 and 52 inside the 70-px-high box. The texts "0",
        // "Etiqueta" and "Nombre deudor" are only initial values.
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
        // The constraint width of 460 overrides the label's preferred 350. Names wider than that
        // are cut off with an ellipsis.
        jp_info_deudor.add(lbl_nombre_deudor, new AbsoluteConstraints(10, 52, 460, -1));

        GroupLayout jp_cxcLayout = new GroupLayout(jp_cxc);
        jp_cxc.setLayout(jp_cxcLayout);
        // Top row: the debtor box takes the spare width, followed by the filter label, the combo
        // and the button at fixed gaps, with 56 px at the right. Below, the table fills the width
        // with a 54-px right margin. The totals labels and the print button share the bottom row,
        // and the flexible gap pushes the print button to the right.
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
        // The filter controls start 40–45 px down, so they line up with the lower part of the
        // 70-px debtor box rather than its top. Only the table stretches vertically.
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
        // Wrapped in scrollComisiones, so when the tab is smaller than this panel, scroll bars
        // appear instead of the fixed-width side boxes being squeezed.
        jp_comisiones_matrizador.setMinimumSize(new Dimension(1050,420));
        jp_comisiones_matrizador.setPreferredSize(new Dimension(1022,410));
        jScrollPane4.setMaximumSize(new Dimension(30000, 30000));
        jScrollPane4.setMinimumSize(new Dimension(25,25));
        jScrollPane4.setPreferredSize(new Dimension(729,239));
        tbl_comisiones_matrizador.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        tbl_comisiones_matrizador.setSelectionBackground(new Color(200,200,200));
        tbl_comisiones_matrizador.setSelectionForeground(new Color(35,31,32));
        tbl_comisiones_matrizador.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_comisiones_matrizadorMouseClicked(evt);
            }
        });
        // keyReleased runs for every key released while the table has focus. That includes the
        // arrow keys, which move the selection without any click reaching
        // tbl_comisiones_matrizadorMouseClicked.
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
        cbx_mes_comision_matrizador.setModel(new DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        cbx_mes_comision_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbx_mes_comision_matrizadorActionPerformed(evt);
            }
        });
        jp_parametros_comisiones_matrizador.add(cbx_mes_comision_matrizador, new AbsoluteConstraints(50, 28, 140, -1));
        jych_año_comision_matrizador.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jych_año_comision_matrizadorPropertyChange(evt);
            }
        });
        jp_parametros_comisiones_matrizador.add(jych_año_comision_matrizador, new AbsoluteConstraints(230, 30, 55, -1));
        lbl_matrizadores.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_matrizadores.setText("Lista de Matrizadores");
        // A bordered, opaque label with a hand cursor and a click listener, so it looks and
        // behaves like a clickable field. Its text starts as "Lista de Matrizadores".
        // lbl_matrizadores_asignar_comision below is built the same way.
        lbl_matrizadores.setBorder(BorderFactory.createLineBorder(new Color(171,173,179)));
        lbl_matrizadores.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_matrizadores.setOpaque(true);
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
        // keyTyped sees the character before the field inserts it, so consuming the event there
        // keeps it out of the text. keyPressed sees key codes such as Enter, which produce no
        // typed character. The other percentage fields below are wired the same way.
        txt_porcentaje_participacion_estado.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_porcentaje_participacion_estadoKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_porcentaje_participacion_estadoKeyTyped(evt);
            }
        });
        // The field spans x 140–180, the "%" label sits at 182, and the 24-px save button spans
        // 200–224, all inside the 250-px box. The "Configuración Matrizador" box uses the same
        // coordinates, so the two rows line up.
        jp_configuracion_tramite.add(txt_porcentaje_participacion_estado, new AbsoluteConstraints(140, 61, 40, -1));
        lbl_etiqueta_participacion_al_est.setFont(new Font("Calibri",Font.PLAIN,14));
        lbl_etiqueta_participacion_al_est.setForeground(new Color(35,31,32));
        lbl_etiqueta_participacion_al_est.setText("Participación al est.:");
        jp_configuracion_tramite.add(lbl_etiqueta_participacion_al_est, new AbsoluteConstraints(20, 65, -1, -1));
        cbx_autorizacion_comision_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        cbx_autorizacion_comision_tramite.setForeground(new Color(35,31,32));
        // Index 0 is "No autorizado" and 1 is "Autorizado". Reordering the entries inverts any
        // reading based on the selected index. cbx_autorizacion_comision_tramite_configuracion
        // uses the same two-entry list.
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
        // Index 0 is "No genera comisión" and index 1 "Sí genera comisión".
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
        chbx_incluir_iva_comision.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_incluir_iva_comisionActionPerformed(evt);
            }
        });
        txt_iva_desglose.setFont(new Font("Calibri",Font.PLAIN,14));
        txt_iva_desglose.setForeground(new Color(35,31,32));
        txt_iva_desglose.setHorizontalAlignment(SwingConstants.RIGHT);
        // Starts at "12". The "%" label placed right after this field in the bottom row marks its
        // value as a percentage.
        txt_iva_desglose.setText("12");
        txt_iva_desglose.setPreferredSize(new Dimension(30,23));
        // keyReleased runs after the keystroke has been applied, so getText there already holds
        // the new character. keyTyped runs before the character is inserted, so getText there
        // still returns the old value, and consuming the event blocks the character.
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
        // Comisiones por matrizador layout. The left column holds the parameters above the table,
        // and the table takes the spare width. The right column stacks three fixed 250-px boxes.
        // The bottom row carries the predefined-values button, a 243-px gap, the
        // subtotal/IVA/total labels and values, the print button, the two checkboxes, and the IVA
        // field with its "%".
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
        // The left and right columns start 20 px down side by side. The table stretches to fill
        // the left column's height, and jPanel3 may grow with the right column. In the bottom row,
        // offsets of 5, 10, 25 and 30 px place the print button, checkboxes, IVA field and "%"
        // label level with the three label rows.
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
        scrollComisiones.setViewportView(jp_comisiones_matrizador);
        // Tab index 0 of tab_comisiones. The predefined values tab added below is index 1.
        tab_comisiones.addTab("Comisiones por matrizador", scrollComisiones);
        scrollParticipacionEstado.setBorder(null);
        scrollParticipacionEstado.setMaximumSize(new Dimension(30000, 30000));
        scrollParticipacionEstado.setMinimumSize(new Dimension(25,25));
        scrollParticipacionEstado.setPreferredSize(new Dimension(1032,420));
        jp_participacion_estado.setBackground(new Color(255,255,255));
        jp_participacion_estado.setFont(new Font("Calibri",Font.PLAIN,14));
        jp_participacion_estado.setPreferredSize(new Dimension(1025,405));
        jScrollPane5.setPreferredSize(new Dimension(730,270));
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
        // The field spans x 155–210 and the "%" label sits at 215. jPanel8 uses the same
        // coordinates, so both percentage rows line up.
        jPanel7.add(txt_porcentaje_participacion_estado_predeterminado, new AbsoluteConstraints(155, 27, 55, -1));
        btn_aplicar_configuracion_general_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_aplicar_configuracion_general_tramite.setForeground(new Color(35,31,32));
        btn_aplicar_configuracion_general_tramite.setText("Aplicar a todo");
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
        // 170 px tall to fit three rows: the percentage at y 27, the authorization label at 75
        // with its combo at 100, and the save button at 130.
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
        cbx_autorizacion_comision_tramite_configuracion.setModel(new DefaultComboBoxModel<>(new String[] { "No autorizado", "Autorizado" }));
        jPanel8.add(cbx_autorizacion_comision_tramite_configuracion, new AbsoluteConstraints(20, 100, 205, -1));
        btn_guardar_configuracion_tramite.setFont(new Font("Calibri",Font.PLAIN,14));
        btn_guardar_configuracion_tramite.setForeground(new Color(35,31,32));
        btn_guardar_configuracion_tramite.setText("Guardar");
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
        // The 280-px trailing gap keeps the "Ver registros" button left of the configuration
        // column, which takes 8 + 250 + 20 = 278 px at the right of the row below.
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
        // The buttons start 28 px down, with the "Cargar" button 2 px lower to sit level with the
        // taller "Ver registros". Below them the table stretches while the two configuration boxes
        // keep their heights, and 89 px are left at the bottom.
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
        tab_comisiones.addTab("Valores de Participación al Estado pre definidos", scrollParticipacionEstado);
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
        // The only tab of TAB_Contabilidad.
        TAB_Contabilidad.addTab("Reportes", jp_reportes);
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The title strip spans the full width (preferred 1100). The tabs sit 10 px from the left
        // edge and 1 px from the right.
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jp_titulo, -1, 1100, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(TAB_Contabilidad, -1, -1, Short.MAX_VALUE)
                                .addGap(1, 1, 1))
        );
        // No gap separates the strip from the tabs. Only the tabs take extra height, because the
        // strip is held at its preferred 40 px.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jp_titulo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(TAB_Contabilidad, -1, -1, Short.MAX_VALUE))
        );
    }
}
