package Vista;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;

/**
 * Panel with four top-level tabs. Facturación is index 0, Detalle de Caja is 1, Cuentas por Cobrar
 * is 2 and Configuración Cliente - Factura is 3, in the order of their addTab calls. Every
 * listener below forwards to a method of this class named after the field plus the event, such as
 * btn_cerrar_cajaActionPerformed. Renaming a field therefore leaves its handler under the old
 * name.
 */
public class JP_Registro_Facturacion extends javax.swing.JPanel {

    private JTabbedPane TAB_Registro_Facturacion;
    private JButton btnAgregar;
    private JButton btnAutorizacionEnLote;
    private JButton btnGuardarCambios;
    private JButton btnLimpiarCarpetas;
    private JButton btnProcesar;
    private JButton btnVerRegistros;
    private JButton btnVerRegistrosAutManual;
    private JButton btn_abrir_caja_cerrada;
    private JButton btn_activar_desactivar_autorizacion_automatica;
    private JButton btn_activar_desactivar_configuracion_a;
    private JButton btn_activar_desactivar_configuracion_b;
    private JButton btn_activar_desactivar_configuracion_c;
    private JButton btn_actualizar_panel;
    private JButton btn_autorizar;
    private JButton btn_cargar_facturas_manualmente;
    private JButton btn_cerrar_caja;
    private JButton btn_configuracion_panel;
    private JButton btn_eliminar_movimiento;
    private JButton btn_eliminar_responsable;
    private JButton btn_enviar_detalle_cxc;
    private JButton btn_filtrar_facturacion;
    private JButton btn_filtrar_movimientos_cajero;
    private JButton btn_guardar_movimiento;
    private JButton btn_guardar_responsable_cxc;
    private JButton btn_imprimir_cxc_cliente;
    private JButton btn_imprimir_detalle_diario;
    private JButton btn_recargar_facturacion;
    private JButton btn_recargar_movimientos_cajero;
    private JButton btn_ver_registros_cxc;
    private JButton btn_ver_registros_pagos_cxc;
    private JButton btn_ver_registros_tbl_responsables_cxc;
    private JComboBox<String> cbxEstado;
    private JComboBox<String> cbxMesConfigFactura;
    private JComboBox<String> cbx_filtro_cxc;
    private JComboBox<String> cbx_tipo_movimiento;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JProgressBar jProgressBar1;
    private JProgressBar jProgressBar2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private JDateChooser jdchConfiguracionFactura;
    private JDateChooser jdch_movimientos_cajero;
    private JDateChooser jdch_registro_facturacion;
    private JPanel jp_agregar_movimiento_caja_chica;
    private JPanel jp_agregar_responsable_cxc;
    private JPanel jp_autorizacion_auto;
    private JPanel jp_autorizacion_manual;
    private JPanel jp_botones;
    private JPanel jp_cajero_detalle_movimientos;
    private JPanel jp_cajero_registro_facturacion;
    private JPanel jp_cheques;
    private JPanel jp_control;
    private JPanel jp_control_fecha;
    private JPanel jp_cxc;
    private JPanel jp_cxc_1;
    private JPanel jp_detalle;
    private JPanel jp_egresos;
    private JPanel jp_facturacion;
    private JPanel jp_lista_clientes;
    private JPanel jp_lista_de_cxc;
    private JPanel jp_movimientos;
    private JPanel jp_nc;
    private JPanel jp_pendientes_aut_manual;
    private JPanel jp_responsables_de_cxc;
    private JPanel jp_retenciones;
    private JPanel jp_saldo_efectivo;
    private JPanel jp_subcabecera_derecha;
    private JPanel jp_subcabeceral_izquierda;
    private JPanel jp_suma_ingresos;
    private JPanel jp_tarea_activa;
    private JPanel jp_tarj_credito;
    private JPanel jp_tarj_debito;
    private JPanel jp_titulo;
    private JPanel jp_transf_banc;
    private JPanel jp_valoresFacturacion;
    private JPanel jp_valoresl_movimientos;
    private JSeparator js_separador_subcabecera_derecha;
    private JYearChooser jychConfigFactura;
    private JLabel lbl_autorizacion_sri;
    private JLabel lbl_cheques;
    private JLabel lbl_cxc;
    private JLabel lbl_efectivo;
    private JLabel lbl_egresos;
    private JLabel lbl_estado_caja;
    private JLabel lbl_et_facturas_no_aut_am;
    private JLabel lbl_et_facturas_no_aut_rf;
    private JLabel lbl_etiqueta_autorizacion_automatica;
    private JLabel lbl_etiqueta_cajero;
    private JLabel lbl_etiqueta_cajero_detalle;
    private JLabel lbl_etiqueta_cheques;
    private JLabel lbl_etiqueta_concepto_movimiento;
    private JLabel lbl_etiqueta_cxc;
    private JLabel lbl_etiqueta_efectivo;
    private JLabel lbl_etiqueta_egresos;

    /**
     * The suppression covers the whole method, so an unchecked warning from any generic code added
     * here would also be hidden.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any of them is configured or added. The layout code
        // further down can then refer to any field regardless of which section configures it, and
        // no group meets a null component. Moving a constructor call below its first use in a
        // layout would throw a NullPointerException.
        jp_titulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        btn_configuracion_panel = new javax.swing.JButton();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        btn_actualizar_panel = new javax.swing.JButton();
        TAB_Registro_Facturacion = new javax.swing.JTabbedPane();
        jp_facturacion = new javax.swing.JPanel();
        jScrollPane7 = new javax.swing.JScrollPane();
        tbl_registro_facturacion = new javax.swing.JTable();
        btn_cargar_facturas_manualmente = new javax.swing.JButton();
        jp_cajero_registro_facturacion = new javax.swing.JPanel();
        lbl_nombre_cajero_facturacion = new javax.swing.JLabel();
        lbl_etiqueta_fecha_facturacion1 = new javax.swing.JLabel();
        jdch_registro_facturacion = new com.toedter.calendar.JDateChooser();
        btn_recargar_facturacion = new javax.swing.JButton();
        lbl_etiqueta_cajero = new javax.swing.JLabel();
        btn_filtrar_facturacion = new javax.swing.JButton();
        jProgressBar2 = new javax.swing.JProgressBar();
        btnLimpiarCarpetas = new javax.swing.JButton();
        btnAutorizacionEnLote = new javax.swing.JButton();
        jp_tarea_activa = new javax.swing.JPanel();
        lbl_tarea_activa = new javax.swing.JLabel();
        lbl_leer_xml_descargados = new javax.swing.JLabel();
        lbl_leer_xml_autorizados = new javax.swing.JLabel();
        lbl_facturacion_electronica = new javax.swing.JLabel();
        btn_activar_desactivar_configuracion_a = new javax.swing.JButton();
        btn_activar_desactivar_configuracion_b = new javax.swing.JButton();
        btn_activar_desactivar_configuracion_c = new javax.swing.JButton();
        jp_autorizacion_auto = new javax.swing.JPanel();
        lbl_autorizacion_sri = new javax.swing.JLabel();
        lbl_etiqueta_autorizacion_automatica = new javax.swing.JLabel();
        btn_activar_desactivar_autorizacion_automatica = new javax.swing.JButton();
        jp_valoresFacturacion = new javax.swing.JPanel();
        lbl_etiqueta_valor_total_facturado = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_facturas = new javax.swing.JLabel();
        lbl_valor_subtotal_facturas_aux = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_cero_facturas = new javax.swing.JLabel();
        lbl_valor_subtotal_cero_facturas_aux = new javax.swing.JLabel();
        lbl_etiqueta_iva_facturas = new javax.swing.JLabel();
        lbl_valor_iva_facturas_aux = new javax.swing.JLabel();
        lbl_etiqueta_total_facturas = new javax.swing.JLabel();
        lbl_valor_total_facturas_aux = new javax.swing.JLabel();
        lbl_etiqueta_valor_total_de_nc = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_nc = new javax.swing.JLabel();
        lbl_valor_subtotal_nc_aux = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_cero_nc = new javax.swing.JLabel();
        lbl_valor_subtotal_cero_nc_aux = new javax.swing.JLabel();
        lbl_etiqueta_iva_nc = new javax.swing.JLabel();
        lbl_valor_iva_nc_aux = new javax.swing.JLabel();
        lbl_etiqueta_total_nc = new javax.swing.JLabel();
        lbl_valor_total_nc_aux = new javax.swing.JLabel();
        lbl_et_facturas_no_aut_rf = new javax.swing.JLabel();
        lbl_facturas_no_aut_rf = new javax.swing.JLabel();
        jp_detalle = new javax.swing.JPanel();
        jp_agregar_movimiento_caja_chica = new javax.swing.JPanel();
        lbl_etiqueta_tipo_movimiento = new javax.swing.JLabel();
        lbl_etiqueta_concepto_movimiento = new javax.swing.JLabel();
        lbl_etiqueta_valor_movimiento = new javax.swing.JLabel();
        txt_concepto_movimiento = new javax.swing.JTextField();
        txt_valor_movimiento = new javax.swing.JTextField();
        btn_guardar_movimiento = new javax.swing.JButton();
        btn_eliminar_movimiento = new javax.swing.JButton();
        cbx_tipo_movimiento = new javax.swing.JComboBox<>();
        btn_filtrar_movimientos_cajero = new javax.swing.JButton();
        jScrollPane10 = new javax.swing.JScrollPane();
        tbl_movimientos_cajero = new javax.swing.JTable();
        jp_cajero_detalle_movimientos = new javax.swing.JPanel();


        lbl_etiqueta_cajero_detalle = new javax.swing.JLabel();

        lbl_etiqueta_fecha_detalle = new javax.swing.JLabel();
        jdch_movimientos_cajero = new com.toedter.calendar.JDateChooser();
        btn_recargar_movimientos_cajero = new javax.swing.JButton();
        lbl_etiqueta_estado_caja = new javax.swing.JLabel();
        lbl_estado_caja = new javax.swing.JLabel();
        btn_abrir_caja_cerrada = new javax.swing.JButton();
        lbl_nombre_cajero_detalle = new javax.swing.JLabel();

        jp_valoresl_movimientos = new javax.swing.JPanel();
        jp_suma_ingresos = new javax.swing.JPanel();
        lbl_etiqueta_ingresos = new javax.swing.JLabel();
        lbl_ingresos = new javax.swing.JLabel();
        
  
        scroll_detalle_valores = new javax.swing.JScrollPane();
        jp_movimientos = new javax.swing.JPanel();
        jp_egresos = new javax.swing.JPanel();
        lbl_etiqueta_egresos = new javax.swing.JLabel();
        lbl_egresos = new javax.swing.JLabel();
        jp_cheques = new javax.swing.JPanel();
        lbl_etiqueta_cheques = new javax.swing.JLabel();
        lbl_cheques = new javax.swing.JLabel();
        jp_transf_banc = new javax.swing.JPanel();
        lbl_etiqueta_transferencias_bancarias = new javax.swing.JLabel();

        lbl_transferencia_bancaria = new javax.swing.JLabel();
        jp_tarj_credito = new javax.swing.JPanel();
        lbl_etiqueta_tarjeta_credito = new javax.swing.JLabel();

        lbl_tarjeta_credito = new javax.swing.JLabel();
        jp_tarj_debito = new javax.swing.JPanel();
        lbl_etiqueta_tarjeta_debito = new javax.swing.JLabel();
        lbl_tarjeta_debito = new javax.swing.JLabel();
        jp_retenciones = new javax.swing.JPanel();
        lbl_etiqueta_retenciones = new javax.swing.JLabel();
        lbl_retenciones = new javax.swing.JLabel();
        jp_cxc_1 = new javax.swing.JPanel();
        lbl_etiqueta_cxc = new javax.swing.JLabel();
        lbl_cxc = new javax.swing.JLabel();
        jp_nc = new javax.swing.JPanel();
        lbl_etiqueta_nc = new javax.swing.JLabel();
        lbl_nc = new javax.swing.JLabel();
        jp_saldo_efectivo = new javax.swing.JPanel();
        lbl_etiqueta_efectivo = new javax.swing.JLabel();
        lbl_efectivo = new javax.swing.JLabel();
        jp_botones = new javax.swing.JPanel();
        btn_imprimir_detalle_diario = new javax.swing.JButton();

        btn_cerrar_caja = new javax.swing.JButton();

        jp_cxc = new javax.swing.JPanel();
        tab_cxc = new javax.swing.JTabbedPane();
        jp_lista_de_cxc = new javax.swing.JPanel();

        lbl_etiqueta_filtro_lista_cxc = new javax.swing.JLabel();
        cbx_filtro_cxc = new javax.swing.JComboBox<>();

        btn_ver_registros_cxc = new javax.swing.JButton();
        jScrollPane8 = new javax.swing.JScrollPane();
        tbl_cxc = new javax.swing.JTable();
        lbl_etiqueta_tipo_deudor = new javax.swing.JLabel();

        lbl_etiqueta_sumatoria_cxc = new javax.swing.JLabel();
        lbl_sumatoria_cxc = new javax.swing.JLabel();
        lbl_etiqueta_telefono_cliente = new javax.swing.JLabel();

        lbl_telefono_cliente = new javax.swing.JLabel();
        btn_imprimir_cxc_cliente = new javax.swing.JButton();
        btn_enviar_detalle_cxc = new javax.swing.JButton();
        txt_nombre_deudor = new javax.swing.JTextField();
        jp_responsables_de_cxc = new javax.swing.JPanel();
        jp_agregar_responsable_cxc = new javax.swing.JPanel();
        lbl_etiqueta_email_responsable_cxc = new javax.swing.JLabel();
        lbl_etiqueta_identificacion_responsable_cxc = new javax.swing.JLabel();
        lbl_etiqueta_nombre_responsable_cxc = new javax.swing.JLabel();
        lbl_etiqueta_telefono_responsable_cxc = new javax.swing.JLabel();
        txt_email_responsable_cxc = new javax.swing.JTextField();
        txt_identificacion_responsable_cxc = new javax.swing.JTextField();
        txt_nombre_responsable_cxc = new javax.swing.JTextField();
        txt_telefono_responsable_cxc = new javax.swing.JTextField();
        btn_guardar_responsable_cxc = new javax.swing.JButton();
        btn_autorizar = new javax.swing.JButton();
        btn_eliminar_responsable = new javax.swing.JButton();
        jScrollPane9 = new javax.swing.JScrollPane();
        tbl_responsables_cxc = new javax.swing.JTable();
        btn_ver_registros_tbl_responsables_cxc = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane12 = new javax.swing.JScrollPane();
        tbl_pagos_cxc = new javax.swing.JTable();
        btn_ver_registros_pagos_cxc = new javax.swing.JButton();
        lbl_etiqueta_nro_items = new javax.swing.JLabel();
        txt_nro_items = new javax.swing.JTextField();
        jp_autorizacion_manual = new javax.swing.JPanel();
        tabAutorizacionManual = new javax.swing.JTabbedPane();
        jp_lista_clientes = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtIdentificacionCliente = new javax.swing.JTextField();
        txtNombreCliente = new javax.swing.JTextField();
        btnAgregar = new javax.swing.JButton();
        btnVerRegistros = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblClientesConfiguracion = new javax.swing.JTable();
        jp_pendientes_aut_manual = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblAutorizacionManual = new javax.swing.JTable();
        jp_control_fecha = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jdchConfiguracionFactura = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        cbxMesConfigFactura = new javax.swing.JComboBox<>();
        jychConfigFactura = new com.toedter.calendar.JYearChooser();
        jp_control = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        cbxEstado = new javax.swing.JComboBox<>();
        btnVerRegistrosAutManual = new javax.swing.JButton();
        btnProcesar = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();
        btnGuardarCambios = new javax.swing.JButton();
        lbl_et_facturas_no_aut_am = new javax.swing.JLabel();
        lbl_facturas_no_aut_am = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // 30000 is a large bound that stays below Short.MAX_VALUE (32767), which GroupLayout
        // treats as "grow without limit". Components can stretch to any practical window size, and
        // the 25 × 25 minimum lets them shrink almost to nothing.
        setMaximumSize(new java.awt.Dimension(30000, 30000));
        setMinimumSize(new java.awt.Dimension(25, 25));
        // The preferred height is the title row plus the tab area: 40 + 560 = 600. The preferred
        // width matches the title row's 1100.
        setPreferredSize(new java.awt.Dimension(1100, 600));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setMinimumSize(new java.awt.Dimension(550, 40));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1100, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        // A null layout computes no preferred size of its own. The explicit 360 × 25 above is what
        // the title GroupLayout reads, and children must be placed with setBounds after add.
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Registro de facturación");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        // Bounds are absolute within the 360 × 25 half: x 10, y 5, 200 × 15 px. Longer title text
        // is cut off rather than widening the panel.
        lbl_titulo.setBounds(10, 5, 200, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        // Null layout again, so the 360 × 25 preferred size is the only size the title row sees.
        // The children's bounds must fit inside it.
        jp_subcabecera_derecha.setLayout(null);

        btn_configuracion_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_configuracion_panel.setForeground(new java.awt.Color(35, 31, 32));
        // getResource resolves the path from the classpath root because of the leading slash. It
        // returns null when the file is absent, and new ImageIcon with a null URL throws, so
        // construction of the whole panel stops. Every icon below shares this rule: renaming or
        // moving a file under /Recursos must be matched here.
        btn_configuracion_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_14px.png"))); // NOI18N
        btn_configuracion_panel.setText("Configuración");
        btn_configuracion_panel.setContentAreaFilled(false);
        btn_configuracion_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_configuracion_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_configuracion_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_configuracion_panel);
        // Right half from left to right: Configuración at 50–180, separator at 190–195, Actualizar
        // panel at 200–350. That leaves 10 px before the 360 px edge, so widening a button means
        // shifting the ones after it.
        btn_configuracion_panel.setBounds(50, 0, 130, 25);

        js_separador_subcabecera_derecha.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        // The separator is 5 px wide in a 10 px gap between the two buttons.
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_actualizar_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        // This button ends at x 350, and 10 px of the 360 px panel remain to its right.
        btn_actualizar_panel.setBounds(200, 0, 150, 25);

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        // Both halves keep their preferred 360 px width. The flexible gap between them takes all
        // spare width, so the left half hugs the left edge and the right half the right edge.
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // The 7 px top gap plus the 25 px halves is 32 px, inside the 40 px height of jp_titulo.
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );

        TAB_Registro_Facturacion.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Registro_Facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        TAB_Registro_Facturacion.setMaximumSize(new java.awt.Dimension(30000, 30000));
        TAB_Registro_Facturacion.setMinimumSize(new java.awt.Dimension(25, 25));

        jp_facturacion.setBackground(new java.awt.Color(255, 255, 255));
        jp_facturacion.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_facturacion.setMinimumSize(new java.awt.Dimension(25, 25));

        jScrollPane7.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane7.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane7.setPreferredSize(new java.awt.Dimension(980, 290));

        // The model starts with no columns and no rows, so the table paints nothing and has no
        // header until its model is replaced or columns are added. A click on it yields
        // getSelectedRow() == -1 and rowAtPoint() == -1, and the click handler must accept that.
        tbl_registro_facturacion.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_registro_facturacion.setMaximumSize(new java.awt.Dimension(30000, 30000));
        tbl_registro_facturacion.setMinimumSize(new java.awt.Dimension(25, 25));
        tbl_registro_facturacion.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_registro_facturacion.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_registro_facturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_registro_facturacionMouseClicked(evt);
            }
        });
        // The table goes inside jScrollPane7, so the scroll pane, not the table, carries the size
        // hints that the GroupLayout uses. The table's own min/max sizes have no effect on that
        // layout.
        jScrollPane7.setViewportView(tbl_registro_facturacion);

        btn_cargar_facturas_manualmente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_refresh_24px.png"))); // NOI18N
        btn_cargar_facturas_manualmente.setToolTipText("Cargar facturas manualmente");
        btn_cargar_facturas_manualmente.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_cargar_facturas_manualmente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cargar_facturas_manualmenteActionPerformed(evt);
            }
        });

        jp_cajero_registro_facturacion.setBackground(new java.awt.Color(255, 255, 255));
        jp_cajero_registro_facturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        // Height min and max are both 80, so the panel never grows or shrinks vertically.
        jp_cajero_registro_facturacion.setMaximumSize(new java.awt.Dimension(30000, 80));
        jp_cajero_registro_facturacion.setMinimumSize(new java.awt.Dimension(25, 80));
        // Preferred width is 365, but the tab's GroupLayout pins this panel to 346 px. Positions
        // inside must end by x 346, and the rightmost child ends at 335.
        jp_cajero_registro_facturacion.setPreferredSize(new java.awt.Dimension(365, 80));
        // AbsoluteLayout places each child at the x, y of its AbsoluteConstraints. A width or
        // height of -1 means the child's preferred size; an explicit value overrides the preferred
        // size.
        jp_cajero_registro_facturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_nombre_cajero_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cajero_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        // The leading space is the text's only left padding inside the line border. It is not a
        // name, so code that reads this label's text gets the space too.
        lbl_nombre_cajero_facturacion.setText(" MI FACTURACIÓN");
        lbl_nombre_cajero_facturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_nombre_cajero_facturacion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_nombre_cajero_facturacion.setMaximumSize(new java.awt.Dimension(30000, 22));
        lbl_nombre_cajero_facturacion.setMinimumSize(new java.awt.Dimension(25, 22));
        lbl_nombre_cajero_facturacion.setOpaque(true);
        lbl_nombre_cajero_facturacion.setPreferredSize(new java.awt.Dimension(260, 22));
        // A JLabel has no action events, so a mouse listener plus the hand cursor is what makes
        // this label clickable. mouseClicked fires only when press and release land on the same
        // spot.
        lbl_nombre_cajero_facturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_nombre_cajero_facturacionMouseClicked(evt);
            }
        });
        // The name label starts at x 74 with width -1, so it takes its preferred 260 px and ends
        // at 334. That is inside the 346 px this panel gets from the tab layout.
        jp_cajero_registro_facturacion.add(lbl_nombre_cajero_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 6, -1, 25));

        lbl_etiqueta_fecha_facturacion1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_facturacion1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_facturacion1.setText("Fecha:");
        jp_cajero_registro_facturacion.add(lbl_etiqueta_fecha_facturacion1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 36, 50, 22));

        jdch_registro_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        jdch_registro_facturacion.setMaximumSize(new java.awt.Dimension(30000, 20));
        jdch_registro_facturacion.setMinimumSize(new java.awt.Dimension(25, 20));
        // The date chooser spans x 75–185 on the y 36 row, leaving room for the four 24 px buttons
        // that start at 235.
        jp_cajero_registro_facturacion.add(jdch_registro_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 36, 110, 23));

        btn_recargar_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_recargar_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        btn_recargar_facturacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_recargar_facturacion.setToolTipText("Ver registros");
        btn_recargar_facturacion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_recargar_facturacion.setMaximumSize(new java.awt.Dimension(30000, 25));
        btn_recargar_facturacion.setMinimumSize(new java.awt.Dimension(25, 25));
        btn_recargar_facturacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_recargar_facturacionActionPerformed(evt);
            }
        });
        // Last button of the row, ending at 310 + 24 = 334.
        jp_cajero_registro_facturacion.add(btn_recargar_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 36, 24, 24));

        lbl_etiqueta_cajero.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cajero.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cajero.setText("Cajero:");
        jp_cajero_registro_facturacion.add(lbl_etiqueta_cajero, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 6, 50, 22));

        btn_filtrar_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_filtrar_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        btn_filtrar_facturacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_filtrar_facturacion.setToolTipText("Filtrar facturación");
        btn_filtrar_facturacion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_filtrar_facturacion.setMaximumSize(new java.awt.Dimension(30000, 25));
        btn_filtrar_facturacion.setMinimumSize(new java.awt.Dimension(25, 25));
        btn_filtrar_facturacion.setPreferredSize(new java.awt.Dimension(47, 25));
        btn_filtrar_facturacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_filtrar_facturacionActionPerformed(evt);
            }
        });
        // Third button of the row, at 285–309.
        jp_cajero_registro_facturacion.add(btn_filtrar_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(285, 36, 24, 24));

        jProgressBar2.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar2.setStringPainted(true);
        // The progress bar runs from x 75 to 335 at y 62 and takes the preferred height. Its
        // bottom stays inside the 80 px panel height.
        jp_cajero_registro_facturacion.add(jProgressBar2, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 62, 260, -1));

        btnLimpiarCarpetas.setForeground(new java.awt.Color(35, 31, 32));
        btnLimpiarCarpetas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_limpiar_oscuro_14px.png"))); // NOI18N
        btnLimpiarCarpetas.setToolTipText("Limpiar carpetas");
        btnLimpiarCarpetas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnLimpiarCarpetas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnLimpiarCarpetasActionPerformed(evt);
            }
        });
        // Second of the four 24 px buttons on the y 36 row, at 260.
        jp_cajero_registro_facturacion.add(btnLimpiarCarpetas, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 36, 24, 24));

        btnAutorizacionEnLote.setForeground(new java.awt.Color(35, 31, 32));
        btnAutorizacionEnLote.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_hand_with_pen_14px.png"))); // NOI18N
        btnAutorizacionEnLote.setToolTipText("Firmar y autorizar en lote");
        btnAutorizacionEnLote.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnAutorizacionEnLote.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAutorizacionEnLoteActionPerformed(evt);
            }
        });
        // The four small buttons sit at x 235, 260, 285 and 310, each 24 px wide, so each pair is
        // 1 px apart. Inserting another button means moving the rest; the last ends at 334, inside
        // the 346 px width.
        jp_cajero_registro_facturacion.add(btnAutorizacionEnLote, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 36, 24, 24));

        jp_tarea_activa.setBackground(new java.awt.Color(255, 255, 255));
        jp_tarea_activa.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_tarea_activa.setPreferredSize(new java.awt.Dimension(220, 80));
        // 220 × 80 with absolute positions: one header row and three label/toggle rows at y 24, 42
        // and 60, each 17–18 px tall.
        jp_tarea_activa.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_tarea_activa.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tarea_activa.setForeground(new java.awt.Color(35, 31, 32));
        // The leading space on these texts pads them off the panel's left border. The labels are
        // opaque so their background paints over the border region.
        lbl_tarea_activa.setText(" TAREA ACTIVA:");
        lbl_tarea_activa.setOpaque(true);
        jp_tarea_activa.add(lbl_tarea_activa, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1, 220, 21));

        lbl_leer_xml_descargados.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_leer_xml_descargados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_leer_xml_descargados.setText(" Leer XML Descargados");
        lbl_leer_xml_descargados.setOpaque(true);
        jp_tarea_activa.add(lbl_leer_xml_descargados, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 24, 160, 17));

        lbl_leer_xml_autorizados.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_leer_xml_autorizados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_leer_xml_autorizados.setText(" Leer XML Autorizados");
        lbl_leer_xml_autorizados.setOpaque(true);
        jp_tarea_activa.add(lbl_leer_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 42, 160, 17));

        lbl_facturacion_electronica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_facturacion_electronica.setForeground(new java.awt.Color(35, 31, 32));
        lbl_facturacion_electronica.setText(" Facturación Electrónica");
        lbl_facturacion_electronica.setOpaque(true);
        jp_tarea_activa.add(lbl_facturacion_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 60, 160, 17));

        // The icon is the only visible state of this toggle, and it starts on the off icon.
        // Whatever state the handler keeps has to be reflected by swapping this icon.
        btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png"))); // NOI18N
        // With no border, no filled content area and no focus ring, the button draws only its
        // icon.
        btn_activar_desactivar_configuracion_a.setBorderPainted(false);
        btn_activar_desactivar_configuracion_a.setContentAreaFilled(false);
        btn_activar_desactivar_configuracion_a.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_activar_desactivar_configuracion_a.setFocusPainted(false);
        btn_activar_desactivar_configuracion_a.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_activar_desactivar_configuracion_aActionPerformed(evt);
            }
        });
        // Toggles sit at x 170, 40 × 18, on the same y as their labels: 24, 42 and 60. Moving a
        // label row means moving its toggle.
        jp_tarea_activa.add(btn_activar_desactivar_configuracion_a, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 24, 40, 18));

        btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png"))); // NOI18N
        btn_activar_desactivar_configuracion_b.setBorderPainted(false);
        btn_activar_desactivar_configuracion_b.setContentAreaFilled(false);
        btn_activar_desactivar_configuracion_b.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_activar_desactivar_configuracion_b.setFocusPainted(false);
        btn_activar_desactivar_configuracion_b.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_activar_desactivar_configuracion_bActionPerformed(evt);
            }
        });
        jp_tarea_activa.add(btn_activar_desactivar_configuracion_b, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 42, 40, 18));

        btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png"))); // NOI18N
        btn_activar_desactivar_configuracion_c.setBorderPainted(false);
        btn_activar_desactivar_configuracion_c.setContentAreaFilled(false);
        btn_activar_desactivar_configuracion_c.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_activar_desactivar_configuracion_c.setFocusPainted(false);
        btn_activar_desactivar_configuracion_c.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_activar_desactivar_configuracion_cActionPerformed(evt);
            }
        });
        // Third toggle, aligned with "Facturación Electrónica" at y 60. It ends at 210 of the
        // panel's 220 px width.
        jp_tarea_activa.add(btn_activar_desactivar_configuracion_c, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 40, 18));

        jp_autorizacion_auto.setBackground(new java.awt.Color(255, 255, 255));
        jp_autorizacion_auto.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));

        // Null layout: the tab GroupLayout fixes the width at 120, and children are placed by
        // setBounds inside that.
        jp_autorizacion_auto.setLayout(null);

        lbl_autorizacion_sri.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_autorizacion_sri.setForeground(new java.awt.Color(35, 31, 32));
        lbl_autorizacion_sri.setText(" AUTORIZACIÓN SRI");
        lbl_autorizacion_sri.setOpaque(true);
        jp_autorizacion_auto.add(lbl_autorizacion_sri);
        lbl_autorizacion_sri.setBounds(0, 0, 120, 21);

        lbl_etiqueta_autorizacion_automatica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_autorizacion_automatica.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_autorizacion_automatica.setText("Automático");
        lbl_etiqueta_autorizacion_automatica.setOpaque(true);
        jp_autorizacion_auto.add(lbl_etiqueta_autorizacion_automatica);
        lbl_etiqueta_autorizacion_automatica.setBounds(5, 24, 80, 17);

        // Starts with the off icon like the three task toggles. The icon is the only visible sign
        // of its state.
        btn_activar_desactivar_autorizacion_automatica.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png"))); // NOI18N
        btn_activar_desactivar_autorizacion_automatica.setBorderPainted(false);
        btn_activar_desactivar_autorizacion_automatica.setContentAreaFilled(false);
        btn_activar_desactivar_autorizacion_automatica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_activar_desactivar_autorizacion_automatica.setFocusPainted(false);
        btn_activar_desactivar_autorizacion_automatica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_activar_desactivar_autorizacion_automaticaActionPerformed(evt);
            }
        });
        jp_autorizacion_auto.add(btn_activar_desactivar_autorizacion_automatica);
        // The toggle spans 80–120, ending exactly at the 120 px width this panel gets from the tab
        // layout.
        btn_activar_desactivar_autorizacion_automatica.setBounds(80, 24, 40, 18);

        jp_valoresFacturacion.setBackground(new java.awt.Color(254, 254, 254));

        // Two column pairs: invoice labels at x 10 with values at 110, credit-note labels at 190
        // with values at 280. Rows are every 20 px from y 5 to 85.
        jp_valoresFacturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_valor_total_facturado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_valor_total_facturado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_valor_total_facturado.setText("VALOR TOTAL FACTURADO");
        lbl_etiqueta_valor_total_facturado.setPreferredSize(new java.awt.Dimension(160, 17));
        // Width -1 means preferred size, here 160 px, so the heading spans 10–170 and stays clear
        // of the second column at 190.
        jp_valoresFacturacion.add(lbl_etiqueta_valor_total_facturado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        lbl_etiqueta_subtotal_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_facturas.setText("Subtotal:");
        lbl_etiqueta_subtotal_facturas.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_subtotal_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, -1, -1));

        lbl_valor_subtotal_facturas_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_subtotal_facturas_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_subtotal_facturas_aux.setText("0");
        lbl_valor_subtotal_facturas_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        // Value labels start as "0". They are text, so updates must format their own numbers.
        jp_valoresFacturacion.add(lbl_valor_subtotal_facturas_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 25, -1, -1));

        lbl_etiqueta_subtotal_cero_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_cero_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_cero_facturas.setText("Subtotal 0%:");
        lbl_etiqueta_subtotal_cero_facturas.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_subtotal_cero_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, -1, -1));

        lbl_valor_subtotal_cero_facturas_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_subtotal_cero_facturas_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_subtotal_cero_facturas_aux.setText("0");
        lbl_valor_subtotal_cero_facturas_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_subtotal_cero_facturas_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 45, -1, -1));

        lbl_etiqueta_iva_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_iva_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_iva_facturas.setText("Iva:");
        lbl_etiqueta_iva_facturas.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_iva_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 65, -1, -1));

        lbl_valor_iva_facturas_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_iva_facturas_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_iva_facturas_aux.setText("0");
        lbl_valor_iva_facturas_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_iva_facturas_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 65, -1, -1));

        lbl_etiqueta_total_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_total_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_facturas.setText("Total:");
        lbl_etiqueta_total_facturas.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_total_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, -1, -1));

        lbl_valor_total_facturas_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_total_facturas_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_total_facturas_aux.setText("0");
        lbl_valor_total_facturas_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_total_facturas_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 85, -1, -1));

        lbl_etiqueta_valor_total_de_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_valor_total_de_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_valor_total_de_nc.setText("VALOR TOTAL DE NOTAS DE CRÉDITO");
        lbl_etiqueta_valor_total_de_nc.setPreferredSize(new java.awt.Dimension(220, 17));
        // 220 px from x 190 ends at 410, before the NO AUT label at 430.
        jp_valoresFacturacion.add(lbl_etiqueta_valor_total_de_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 5, -1, -1));

        lbl_etiqueta_subtotal_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_nc.setText("Subtotal:");
        lbl_etiqueta_subtotal_nc.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_subtotal_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 25, -1, -1));

        lbl_valor_subtotal_nc_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_subtotal_nc_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_subtotal_nc_aux.setText("0");
        lbl_valor_subtotal_nc_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_subtotal_nc_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 25, -1, -1));

        lbl_etiqueta_subtotal_cero_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_cero_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_cero_nc.setText("Subtotal 0%:");
        lbl_etiqueta_subtotal_cero_nc.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_subtotal_cero_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 45, -1, -1));

        lbl_valor_subtotal_cero_nc_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_subtotal_cero_nc_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_subtotal_cero_nc_aux.setText("0");
        lbl_valor_subtotal_cero_nc_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_subtotal_cero_nc_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 45, -1, -1));

        lbl_etiqueta_iva_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_iva_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_iva_nc.setText("Iva:");
        lbl_etiqueta_iva_nc.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_iva_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 65, -1, -1));

        lbl_valor_iva_nc_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_iva_nc_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_iva_nc_aux.setText("0");
        lbl_valor_iva_nc_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_iva_nc_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 65, -1, -1));

        lbl_etiqueta_total_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_total_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_nc.setText("Total:");
        lbl_etiqueta_total_nc.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_total_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 85, -1, -1));

        lbl_valor_total_nc_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_total_nc_aux.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_total_nc_aux.setText("0");
        lbl_valor_total_nc_aux.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_valor_total_nc_aux, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 85, -1, -1));

        lbl_et_facturas_no_aut_rf.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_facturas_no_aut_rf.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_facturas_no_aut_rf.setText("NO AUT:");
        lbl_et_facturas_no_aut_rf.setPreferredSize(new java.awt.Dimension(220, 17));
        // The explicit width of 60 overrides the preferred 220, so the label spans 430–490 and the
        // count starts at 500.
        jp_valoresFacturacion.add(lbl_et_facturas_no_aut_rf, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 5, 60, -1));

        lbl_facturas_no_aut_rf.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_facturas_no_aut_rf.setForeground(new java.awt.Color(35, 31, 32));
        lbl_facturas_no_aut_rf.setText("0");
        lbl_facturas_no_aut_rf.setPreferredSize(new java.awt.Dimension(220, 17));
        // Width 30 overrides the preferred 220. The count spans 500–530 inside the 583 px this
        // panel gets, and larger numbers are cut to 30 px.
        jp_valoresFacturacion.add(lbl_facturas_no_aut_rf, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 5, 30, -1));

        // Facturación tab: a header row with three panels, a growing table, then the totals panel
        // and the manual-load button.
        javax.swing.GroupLayout jp_facturacionLayout = new javax.swing.GroupLayout(jp_facturacion);
        jp_facturacion.setLayout(jp_facturacionLayout);
        // The totals panel is fixed at 583 and the header panels at their preferred, 120 and 346.
        // The flexible gaps push the load button and the cashier panel to the right. The table
        // grows with the window, and the 82 px right margin applies to all three rows.
        jp_facturacionLayout.setHorizontalGroup(
            jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_facturacionLayout.createSequentialGroup()
                .addGroup(jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jp_facturacionLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(jp_valoresFacturacion, javax.swing.GroupLayout.PREFERRED_SIZE, 583, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_cargar_facturas_manualmente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_facturacionLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(jp_tarea_activa, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_autorizacion_auto, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jp_cajero_registro_facturacion, javax.swing.GroupLayout.PREFERRED_SIZE, 346, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_facturacionLayout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(82, 82, 82))
        );
        // The header group is built non-resizable (false), so the three header panels are all
        // stretched to the same height, the largest preferred, 80. The table prefers 307 and takes
        // extra height. Preferred total: 10 + 80 + 7 + 307 + 117 + 8 = 529.
        jp_facturacionLayout.setVerticalGroup(
            jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_facturacionLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jp_tarea_activa, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jp_cajero_registro_facturacion, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jp_autorizacion_auto, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(7, 7, 7)
                .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                .addGroup(jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_facturacionLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jp_valoresFacturacion, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_facturacionLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(btn_cargar_facturas_manualmente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(8, 8, 8))
        );

        // Tab index 0. Code selecting tabs by index depends on this order.
        TAB_Registro_Facturacion.addTab("Facturación", jp_facturacion);

        jp_detalle.setBackground(new java.awt.Color(255, 255, 255));
        jp_detalle.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        jp_detalle.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_detalle.setMinimumSize(new java.awt.Dimension(25, 25));
        // GridBag grid for this tab: row 0 has the movement form in column 0 and the cashier panel
        // in column 1. Row 1 is the table across both columns, and row 2 the totals strip across
        // both.
        jp_detalle.setLayout(new java.awt.GridBagLayout());

        jp_agregar_movimiento_caja_chica.setBackground(new java.awt.Color(255, 255, 255));
        jp_agregar_movimiento_caja_chica.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_agregar_movimiento_caja_chica.setForeground(new java.awt.Color(35, 31, 32));
        jp_agregar_movimiento_caja_chica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Min, preferred and max are all 600 × 135, so GridBag never resizes this form. Everything
        // inside must fit in that box.
        jp_agregar_movimiento_caja_chica.setMaximumSize(new java.awt.Dimension(600, 135));
        jp_agregar_movimiento_caja_chica.setMinimumSize(new java.awt.Dimension(600, 135));
        jp_agregar_movimiento_caja_chica.setPreferredSize(new java.awt.Dimension(600, 135));
        jp_agregar_movimiento_caja_chica.setLayout(new java.awt.GridBagLayout());

        lbl_etiqueta_tipo_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_movimiento.setText("Tipo:");
        // A fresh GridBagConstraints per component is required. GridBag copies the constraints at
        // add time, so a reused instance would carry fields such as ipadx or weightx into the next
        // component.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 32;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jp_agregar_movimiento_caja_chica.add(lbl_etiqueta_tipo_movimiento, gridBagConstraints);

        lbl_etiqueta_concepto_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_concepto_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_concepto_movimiento.setText("Concepto:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        jp_agregar_movimiento_caja_chica.add(lbl_etiqueta_concepto_movimiento, gridBagConstraints);

        lbl_etiqueta_valor_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_valor_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_valor_movimiento.setText("Valor:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 26;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        jp_agregar_movimiento_caja_chica.add(lbl_etiqueta_valor_movimiento, gridBagConstraints);

        txt_concepto_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_concepto_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        txt_concepto_movimiento.setMaximumSize(new java.awt.Dimension(30000, 23));
        txt_concepto_movimiento.setMinimumSize(new java.awt.Dimension(25, 23));
        txt_concepto_movimiento.setPreferredSize(new java.awt.Dimension(100, 23));
        // Key events arrive as pressed, typed, then released. During keyPressed and keyTyped the
        // field's text does not yet contain the new character, and consuming the event in keyTyped
        // stops it from being inserted. Only keyReleased sees the updated getText().
        txt_concepto_movimiento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_concepto_movimientoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_concepto_movimientoKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_concepto_movimientoKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // ipadx adds 450 px to the field's own width, so it asks for 100 + 450 = 550 px. In a form
        // fixed at 600 px wide that leaves little room for the label column and insets; raising it
        // makes the row exceed the form.
        gridBagConstraints.ipadx = 450;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 10);
        jp_agregar_movimiento_caja_chica.add(txt_concepto_movimiento, gridBagConstraints);

        txt_valor_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_valor_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        txt_valor_movimiento.setMaximumSize(new java.awt.Dimension(30000, 23));
        txt_valor_movimiento.setMinimumSize(new java.awt.Dimension(25, 23));
        txt_valor_movimiento.setPreferredSize(new java.awt.Dimension(100, 23));
        // Same event order as the concept field: a handler in keyTyped sees the text before the
        // character is inserted and can block it by consuming the event. This field has no
        // keyReleased listener, so no handler here observes the text after the edit.
        txt_valor_movimiento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_valor_movimientoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_valor_movimientoKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 450;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 10);
        jp_agregar_movimiento_caja_chica.add(txt_valor_movimiento, gridBagConstraints);

        btn_guardar_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_guardar_movimiento.setText("Guardar");
        btn_guardar_movimiento.setMaximumSize(new java.awt.Dimension(85, 25));
        btn_guardar_movimiento.setMinimumSize(new java.awt.Dimension(85, 25));
        btn_guardar_movimiento.setPreferredSize(new java.awt.Dimension(85, 25));
        btn_guardar_movimiento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_movimientoActionPerformed(evt);
            }
        });
        // Guardar is column 2, row 3, right-aligned under Filtrar. Eliminar is column 1, the same
        // row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 10);
        jp_agregar_movimiento_caja_chica.add(btn_guardar_movimiento, gridBagConstraints);

        btn_eliminar_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_eliminar_movimiento.setText("Eliminar");
        btn_eliminar_movimiento.setMaximumSize(new java.awt.Dimension(85, 25));
        btn_eliminar_movimiento.setMinimumSize(new java.awt.Dimension(85, 25));
        btn_eliminar_movimiento.setPreferredSize(new java.awt.Dimension(85, 25));
        btn_eliminar_movimiento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_eliminar_movimientoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 25;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jp_agregar_movimiento_caja_chica.add(btn_eliminar_movimiento, gridBagConstraints);

        cbx_tipo_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 is "Egreso", so a fresh form defaults to Egreso. Handlers that compare
        // getSelectedItem() see exactly these two strings.
        cbx_tipo_movimiento.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Egreso", "Ingreso" }));
        cbx_tipo_movimiento.setMaximumSize(new java.awt.Dimension(30000, 23));
        cbx_tipo_movimiento.setMinimumSize(new java.awt.Dimension(25, 23));
        cbx_tipo_movimiento.setPreferredSize(new java.awt.Dimension(110, 23));
        cbx_tipo_movimiento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_movimientoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 80;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The only weighted column in the form, so spare width goes to column 1. That pushes the
        // Filtrar button in column 2 to the right edge.
        gridBagConstraints.weightx = 1.0;
        jp_agregar_movimiento_caja_chica.add(cbx_tipo_movimiento, gridBagConstraints);

        btn_filtrar_movimientos_cajero.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_filtrar_movimientos_cajero.setForeground(new java.awt.Color(35, 31, 32));
        btn_filtrar_movimientos_cajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_conversion_14px.png"))); // NOI18N
        btn_filtrar_movimientos_cajero.setText("Filtrar");
        btn_filtrar_movimientos_cajero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_filtrar_movimientos_cajeroActionPerformed(evt);
            }
        });
        // Filtrar shares row 0 with the type combo and is anchored NORTHEAST with a 10 px right
        // inset.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jp_agregar_movimiento_caja_chica.add(btn_filtrar_movimientos_cajero, gridBagConstraints);

        // weightx 1.0 gives column 0 the spare width of the tab. The form, fixed at 600 and
        // anchored NORTHWEST, stays at the left while the cashier panel sits at the right of
        // column 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        jp_detalle.add(jp_agregar_movimiento_caja_chica, gridBagConstraints);

        jScrollPane10.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane10.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane10.setPreferredSize(new java.awt.Dimension(1030, 220));

        tbl_movimientos_cajero.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_movimientos_cajero.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_movimientos_cajero.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // mouseMoved fires for each small movement over the table, so its handler runs very often
        // and has to stay cheap.
        tbl_movimientos_cajero.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                tbl_movimientos_cajeroMouseMoved(evt);
            }
        });
        tbl_movimientos_cajero.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_movimientos_cajeroMouseClicked(evt);
            }
        });
        jScrollPane10.setViewportView(tbl_movimientos_cajero);

        // This is the only component in the tab with weighty, so all extra height goes to the
        // table. fill BOTH makes it use that space.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jp_detalle.add(jScrollPane10, gridBagConstraints);

        jp_cajero_detalle_movimientos.setBackground(new java.awt.Color(255, 255, 255));
        jp_cajero_detalle_movimientos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        // Fixed at 355 × 135 like the movement form, so GridBag never resizes it. Children must
        // end by x 355.
        jp_cajero_detalle_movimientos.setMaximumSize(new java.awt.Dimension(355, 135));
        jp_cajero_detalle_movimientos.setMinimumSize(new java.awt.Dimension(355, 135));
        jp_cajero_detalle_movimientos.setPreferredSize(new java.awt.Dimension(355, 135));
        jp_cajero_detalle_movimientos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        
        

        lbl_etiqueta_cajero_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cajero_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cajero_detalle.setText("Cajero:");
        lbl_etiqueta_cajero_detalle.setMaximumSize(new java.awt.Dimension(50, 23));
        lbl_etiqueta_cajero_detalle.setMinimumSize(new java.awt.Dimension(50, 23));
        lbl_etiqueta_cajero_detalle.setPreferredSize(new java.awt.Dimension(50, 23));
        jp_cajero_detalle_movimientos.add(lbl_etiqueta_cajero_detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 26, -1, -1));

        lbl_etiqueta_fecha_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_detalle.setText("Fecha:");
        lbl_etiqueta_fecha_detalle.setPreferredSize(new java.awt.Dimension(50, 23));
        jp_cajero_detalle_movimientos.add(lbl_etiqueta_fecha_detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 55, -1, -1));

        jdch_movimientos_cajero.setForeground(new java.awt.Color(35, 31, 32));
        jdch_movimientos_cajero.setMaximumSize(new java.awt.Dimension(87, 20));
        jdch_movimientos_cajero.setMinimumSize(new java.awt.Dimension(87, 20));
        // Width -1 uses the chooser's preferred size. Its min and max of 87 × 20 do not constrain
        // AbsoluteLayout, which reads only the preferred size.
        jp_cajero_detalle_movimientos.add(jdch_movimientos_cajero, new org.netbeans.lib.awtextra.AbsoluteConstraints(71, 55, -1, -1));

        btn_recargar_movimientos_cajero.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_recargar_movimientos_cajero.setForeground(new java.awt.Color(35, 31, 32));
        btn_recargar_movimientos_cajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_recargar_movimientos_cajero.setText("Ver registros");
        btn_recargar_movimientos_cajero.setToolTipText("Actualizar tabla");
        btn_recargar_movimientos_cajero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_recargar_movimientos_cajeroActionPerformed(evt);
            }
        });
        // "Ver registros" starts at x 221 on the same row as the date chooser at 71.
        jp_cajero_detalle_movimientos.add(btn_recargar_movimientos_cajero, new org.netbeans.lib.awtextra.AbsoluteConstraints(221, 55, -1, -1));

        lbl_etiqueta_estado_caja.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_estado_caja.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_estado_caja.setText("Estado:");
        lbl_etiqueta_estado_caja.setPreferredSize(new java.awt.Dimension(50, 23));
        jp_cajero_detalle_movimientos.add(lbl_etiqueta_estado_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 85, -1, -1));

        lbl_estado_caja.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_estado_caja.setForeground(new java.awt.Color(35, 31, 32));
        // The state label has no initial text, so it shows blank until a handler sets it.
        lbl_estado_caja.setPreferredSize(new java.awt.Dimension(200, 23));
        jp_cajero_detalle_movimientos.add(lbl_estado_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(71, 85, -1, -1));

        btn_abrir_caja_cerrada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_abrir_caja_cerrada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_password_1_14px.png"))); // NOI18N
        btn_abrir_caja_cerrada.setToolTipText("Abrir caja cerrada");
        btn_abrir_caja_cerrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_abrir_caja_cerradaActionPerformed(evt);
            }
        });
        // The lock button spans 320–344 inside the 355 px panel, on the state row at y 85.
        jp_cajero_detalle_movimientos.add(btn_abrir_caja_cerrada, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 85, 24, 24));

        lbl_nombre_cajero_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cajero_detalle.setForeground(new java.awt.Color(35, 31, 32));
        // Same starting text and click behaviour as the Facturación tab's cashier label, but a
        // separate component; updating one does not update the other.
        lbl_nombre_cajero_detalle.setText(" MI FACTURACIÓN");
        lbl_nombre_cajero_detalle.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_nombre_cajero_detalle.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_nombre_cajero_detalle.setOpaque(true);
        lbl_nombre_cajero_detalle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_nombre_cajero_detalleMouseClicked(evt);
            }
        });
        // The name label spans 71–344 on the y 26 row, ending where the lock button below ends.
        jp_cajero_detalle_movimientos.add(lbl_nombre_cajero_detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(71, 26, 273, 24));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        // Column 1, row 0, anchored NORTHEAST with a 5 px gap from the movement form.
        jp_detalle.add(jp_cajero_detalle_movimientos, gridBagConstraints);

        jp_valoresl_movimientos.setBackground(new java.awt.Color(255, 255, 255));

        jp_suma_ingresos.setBackground(new java.awt.Color(255, 255, 255));
        jp_suma_ingresos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        // Ingresos lives outside the scrolling strip, so it stays visible while the other totals
        // scroll sideways.
        jp_suma_ingresos.setPreferredSize(new java.awt.Dimension(80, 45));
        jp_suma_ingresos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_ingresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ingresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ingresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_ingresos.setText("Ingresos");
        lbl_etiqueta_ingresos.setOpaque(true);
        jp_suma_ingresos.add(lbl_etiqueta_ingresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_ingresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_ingresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_ingresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_ingresos.setText("0.00");
        // The value labels of all tiles start as "0.00" and are plain text. Whatever updates them
        // must format its own numbers, and reading them back yields strings.
        jp_suma_ingresos.add(lbl_ingresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 80, 22));
        

        scroll_detalle_valores.setBorder(null);
        // The vertical bar is never shown; the horizontal bar appears when the viewport is
        // narrower than the strip. Preferred height 60 against a 45 px strip leaves 15 px under it
        // for that horizontal bar.
        scroll_detalle_valores.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scroll_detalle_valores.setMaximumSize(new java.awt.Dimension(640, 60));
        scroll_detalle_valores.setMinimumSize(new java.awt.Dimension(25, 60));
        // The scroll pane prefers the strip's full 720 px. The totals row lets it stretch or
        // shrink, and below 720 the horizontal bar appears.
        scroll_detalle_valores.setPreferredSize(new java.awt.Dimension(720, 60));

        jp_movimientos.setBackground(new java.awt.Color(255, 255, 255));
        jp_movimientos.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jp_movimientos.setMaximumSize(new java.awt.Dimension(640, 45));
        jp_movimientos.setMinimumSize(new java.awt.Dimension(25, 45));
        // The strip holds nine 80 px tiles at x = 0, 80, …, 640, so 9 × 80 = 720 matches this
        // preferred width. Adding a tile means widening this width by 80 too, or the extra tile
        // falls outside the scrollable area.
        jp_movimientos.setPreferredSize(new java.awt.Dimension(720, 45));
        jp_movimientos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_egresos.setBackground(new java.awt.Color(255, 255, 255));
        jp_egresos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_egresos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_egresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_egresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_egresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_egresos.setText("Egresos");
        lbl_etiqueta_egresos.setOpaque(true);
        jp_egresos.add(lbl_etiqueta_egresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_egresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_egresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_egresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_egresos.setText("0.00");
        jp_egresos.add(lbl_egresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        // Tile x positions are multiples of 80 in order Egresos, Cheques, Transf. Banc., Tarj.
        // Credito, Tarj. Débito, Retenciones, CXC, N.C., Efectivo. Inserting one means shifting
        // every later x by 80.
        jp_movimientos.add(jp_egresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 60));

        jp_cheques.setBackground(new java.awt.Color(255, 255, 255));
        jp_cheques.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_cheques.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_cheques.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cheques.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cheques.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_cheques.setText("Cheques");
        lbl_etiqueta_cheques.setOpaque(true);
        jp_cheques.add(lbl_etiqueta_cheques, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_cheques.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cheques.setForeground(new java.awt.Color(35, 31, 32));
        lbl_cheques.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cheques.setText("0.00");
        jp_cheques.add(lbl_cheques, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_cheques, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 0, 80, 60));

        jp_transf_banc.setBackground(new java.awt.Color(255, 255, 255));
        jp_transf_banc.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_transf_banc.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_transferencias_bancarias.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_transferencias_bancarias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_transferencias_bancarias.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_transferencias_bancarias.setText("Transf. Banc.");
        lbl_etiqueta_transferencias_bancarias.setOpaque(true);
        jp_transf_banc.add(lbl_etiqueta_transferencias_bancarias, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_transferencia_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_transferencia_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        lbl_transferencia_bancaria.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_transferencia_bancaria.setText("0.00");
        jp_transf_banc.add(lbl_transferencia_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_transf_banc, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 0, 80, 60));

        jp_tarj_credito.setBackground(new java.awt.Color(255, 255, 255));
        jp_tarj_credito.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_tarj_credito.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_tarjeta_credito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tarjeta_credito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tarjeta_credito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_tarjeta_credito.setText("Tarj. Credito");
        lbl_etiqueta_tarjeta_credito.setOpaque(true);
        jp_tarj_credito.add(lbl_etiqueta_tarjeta_credito, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_tarjeta_credito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tarjeta_credito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_tarjeta_credito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_tarjeta_credito.setText("0.00");
        jp_tarj_credito.add(lbl_tarjeta_credito, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_tarj_credito, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 0, 80, 60));

        jp_tarj_debito.setBackground(new java.awt.Color(255, 255, 255));
        jp_tarj_debito.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_tarj_debito.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_tarjeta_debito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tarjeta_debito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tarjeta_debito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_tarjeta_debito.setText("Tarj. Débito");
        lbl_etiqueta_tarjeta_debito.setOpaque(true);
        jp_tarj_debito.add(lbl_etiqueta_tarjeta_debito, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_tarjeta_debito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tarjeta_debito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_tarjeta_debito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_tarjeta_debito.setText("0.00");
        lbl_tarjeta_debito.setToolTipText("");
        jp_tarj_debito.add(lbl_tarjeta_debito, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_tarj_debito, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 0, 80, 60));

        jp_retenciones.setBackground(new java.awt.Color(255, 255, 255));
        jp_retenciones.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_retenciones.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_retenciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_retenciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_retenciones.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_retenciones.setText("Retenciones");
        lbl_etiqueta_retenciones.setOpaque(true);
        jp_retenciones.add(lbl_etiqueta_retenciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_retenciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_retenciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_retenciones.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_retenciones.setText("0.00");
        lbl_retenciones.setToolTipText("");
        jp_retenciones.add(lbl_retenciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_retenciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 0, 80, 60));

        jp_cxc_1.setBackground(new java.awt.Color(255, 255, 255));
        jp_cxc_1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_cxc_1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cxc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_cxc.setText("CXC");
        lbl_etiqueta_cxc.setOpaque(true);
        jp_cxc_1.add(lbl_etiqueta_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_cxc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cxc.setText("0.00");
        lbl_cxc.setToolTipText("");
        jp_cxc_1.add(lbl_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_cxc_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, 80, 60));

        jp_nc.setBackground(new java.awt.Color(255, 255, 255));
        jp_nc.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_nc.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_nc.setText("N.C.");
        lbl_etiqueta_nc.setOpaque(true);
        jp_nc.add(lbl_etiqueta_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nc.setText("0.00");
        lbl_nc.setToolTipText("");
        jp_nc.add(lbl_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 23, 80, 22));

        jp_movimientos.add(jp_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 0, 80, 60));

        jp_saldo_efectivo.setBackground(new java.awt.Color(255, 255, 255));
        jp_saldo_efectivo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_saldo_efectivo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_efectivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_efectivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_efectivo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_efectivo.setText("Efectivo");
        lbl_etiqueta_efectivo.setOpaque(true);
        jp_saldo_efectivo.add(lbl_etiqueta_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_efectivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_efectivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_efectivo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_efectivo.setText("0.00");
        lbl_efectivo.setToolTipText("");
        jp_saldo_efectivo.add(lbl_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 80, 22));

        // Efectivo is the last tile at x = 640, ending at 720, exactly the strip's preferred
        // width.
        jp_movimientos.add(jp_saldo_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 0, 80, 60));

        // The strip is the viewport's view, so its preferred width of 720 decides when horizontal
        // scrolling starts.
        scroll_detalle_valores.setViewportView(jp_movimientos);

        jp_botones.setBackground(new java.awt.Color(255, 255, 255));
        jp_botones.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        // This panel uses the default FlowLayout of JPanel, so the two buttons are laid out left
        // to right and wrap when they do not fit the width they get.
        jp_botones.setPreferredSize(new java.awt.Dimension(140, 60));

        btn_imprimir_detalle_diario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png"))); // NOI18N
        btn_imprimir_detalle_diario.setToolTipText("Imprimir reporte");
        btn_imprimir_detalle_diario.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_imprimir_detalle_diario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimir_detalle_diarioActionPerformed(evt);
            }
        });
        jp_botones.add(btn_imprimir_detalle_diario);

        btn_cerrar_caja.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_lock_24px_1.png"))); // NOI18N
        btn_cerrar_caja.setToolTipText("Cerrar caja");
        btn_cerrar_caja.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_cerrar_caja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cerrar_cajaActionPerformed(evt);
            }
        });
        jp_botones.add(btn_cerrar_caja);

        javax.swing.GroupLayout jp_valoresl_movimientosLayout = new javax.swing.GroupLayout(jp_valoresl_movimientos);
        jp_valoresl_movimientos.setLayout(jp_valoresl_movimientosLayout);
        // Totals row: Ingresos tile at preferred width, 10 px gap, the scrolling strip taking all
        // spare width, a fixed 155 px gap, then the buttons panel fixed at 77 px and a 2 px
        // margin.
        jp_valoresl_movimientosLayout.setHorizontalGroup(
            jp_valoresl_movimientosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_valoresl_movimientosLayout.createSequentialGroup()
                .addComponent(jp_suma_ingresos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(scroll_detalle_valores, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(155, 155, 155)
                .addComponent(jp_botones, javax.swing.GroupLayout.PREFERRED_SIZE, 77, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2))
        );
        // Ingresos is pinned to 60 px high. The strip and the buttons use their preferred heights
        // of 60.
        jp_valoresl_movimientosLayout.setVerticalGroup(
            jp_valoresl_movimientosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_suma_ingresos, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scroll_detalle_valores, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(jp_botones, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // fill HORIZONTAL stretches the totals row to the tab width, but no weighty, so it keeps
        // its preferred height below the table.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jp_detalle.add(jp_valoresl_movimientos, gridBagConstraints);

        // Tab index 1.
        TAB_Registro_Facturacion.addTab("Detalle de Caja", jp_detalle);

        jp_cxc.setBackground(new java.awt.Color(255, 255, 255));
        jp_cxc.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_cxc.setMinimumSize(new java.awt.Dimension(25, 25));

        tab_cxc.setForeground(new java.awt.Color(35, 31, 32));
        tab_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_cxc.setMaximumSize(new java.awt.Dimension(30000, 30000));
        tab_cxc.setMinimumSize(new java.awt.Dimension(25, 25));

        jp_lista_de_cxc.setBackground(new java.awt.Color(255, 255, 255));

        lbl_etiqueta_filtro_lista_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_filtro_lista_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_filtro_lista_cxc.setText("Filtro:");

        cbx_filtro_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_filtro_cxc.setForeground(new java.awt.Color(35, 31, 32));
        cbx_filtro_cxc.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Todo", "Por lista de clientes", "Por nombre de cliente", "Por responsable de cxc", " " }));
        cbx_filtro_cxc.setPreferredSize(new java.awt.Dimension(160, 23));
        cbx_filtro_cxc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_filtro_cxcActionPerformed(evt);
            }
        });

        btn_ver_registros_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_cxc.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_cxc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_cxc.setText("Ver registros");
        btn_ver_registros_cxc.setToolTipText("Actualizar tabla");
        btn_ver_registros_cxc.setPreferredSize(new java.awt.Dimension(125, 25));
        btn_ver_registros_cxc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_cxcActionPerformed(evt);
            }
        });

        jScrollPane8.setPreferredSize(new java.awt.Dimension(980, 320));

        // Starts with no columns and rows; clicks on it can find no selected row (-1).
        tbl_cxc.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_cxc.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_cxc.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_cxc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_cxcMouseClicked(evt);
            }
        });
        jScrollPane8.setViewportView(tbl_cxc);

        lbl_etiqueta_tipo_deudor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_deudor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_deudor.setText("Nombre Cliente:");
        lbl_etiqueta_tipo_deudor.setPreferredSize(new java.awt.Dimension(130, 17));

        lbl_etiqueta_sumatoria_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_sumatoria_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_sumatoria_cxc.setText("Sumatoria:");
        lbl_etiqueta_sumatoria_cxc.setPreferredSize(new java.awt.Dimension(75, 17));

        lbl_sumatoria_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_sumatoria_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_sumatoria_cxc.setText("0");
        lbl_sumatoria_cxc.setPreferredSize(new java.awt.Dimension(75, 17));

        lbl_etiqueta_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono_cliente.setText("Teléfono:");
        lbl_etiqueta_telefono_cliente.setPreferredSize(new java.awt.Dimension(130, 17));

        lbl_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // Placeholder-looking text that is real label content until a handler replaces it.
        lbl_telefono_cliente.setText("Telefono cliente");
        lbl_telefono_cliente.setPreferredSize(new java.awt.Dimension(350, 17));

        btn_imprimir_cxc_cliente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png"))); // NOI18N
        btn_imprimir_cxc_cliente.setToolTipText("Imprimir detalle de cuentas por cobrar");
        btn_imprimir_cxc_cliente.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_imprimir_cxc_cliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimir_cxc_clienteActionPerformed(evt);
            }
        });

        btn_enviar_detalle_cxc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_email_send_24px.png"))); // NOI18N
        btn_enviar_detalle_cxc.setToolTipText("Enviar detalle de cuentas por cobrar");
        btn_enviar_detalle_cxc.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_enviar_detalle_cxc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_enviar_detalle_cxcActionPerformed(evt);
            }
        });

        txt_nombre_deudor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_deudor.setForeground(new java.awt.Color(35, 31, 32));
        // This is real field content, not a placeholder hint, so getText() returns "Nombre deudor"
        // until something replaces it. Any filtering on this field sees that text as a name.
        txt_nombre_deudor.setText("Nombre deudor");
        txt_nombre_deudor.setMaximumSize(new java.awt.Dimension(350, 20));
        txt_nombre_deudor.setMinimumSize(new java.awt.Dimension(6, 20));
        txt_nombre_deudor.setPreferredSize(new java.awt.Dimension(350, 20));
        txt_nombre_deudor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_deudorKeyTyped(evt);
            }
        });

        javax.swing.GroupLayout jp_lista_de_cxcLayout = new javax.swing.GroupLayout(jp_lista_de_cxc);
        jp_lista_de_cxc.setLayout(jp_lista_de_cxcLayout);
        // Left margin 30 and right margin 45 for every row. The table and the telephone and name
        // fields stretch with the width, and the flexible gap in the totals row pushes the send
        // and print buttons to the right.
        jp_lista_de_cxcLayout.setHorizontalGroup(
            jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_sumatoria_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(65, 65, 65)
                        .addComponent(lbl_sumatoria_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_enviar_detalle_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(btn_imprimir_cxc_cliente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_filtro_lista_cxc)
                        .addGap(107, 107, 107)
                        .addComponent(cbx_filtro_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(btn_ver_registros_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_tipo_deudor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(txt_nombre_deudor, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_telefono_cliente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(lbl_telefono_cliente, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(45, 45, 45))
        );
        // The table is pinned to 290 px (PREFERRED_SIZE, 290, PREFERRED_SIZE), so unlike the other
        // tabs this list does not grow when the window gets taller.
        jp_lista_de_cxcLayout.setVerticalGroup(
            jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(lbl_etiqueta_filtro_lista_cxc))
                    .addGroup(jp_lista_de_cxcLayout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(cbx_filtro_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(btn_ver_registros_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_tipo_deudor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_nombre_deudor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_telefono_cliente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_telefono_cliente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3)
                .addComponent(jScrollPane8, javax.swing.GroupLayout.PREFERRED_SIZE, 290, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addGroup(jp_lista_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_sumatoria_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_sumatoria_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_enviar_detalle_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_imprimir_cxc_cliente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );

        // tab_cxc index 0; the responsables tab is 1 and the payments list is 2, in addTab order.
        tab_cxc.addTab("Lista de cuentas por cobrar", jp_lista_de_cxc);

        jp_responsables_de_cxc.setBackground(new java.awt.Color(255, 255, 255));

        jp_agregar_responsable_cxc.setBackground(new java.awt.Color(255, 255, 255));
        // A titled border with its own font and grey color. The title sits in the top border area,
        // which is why the first row starts at y 26.
        jp_agregar_responsable_cxc.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Agregar responsable de cxc", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), new java.awt.Color(160, 160, 160))); // NOI18N
        jp_agregar_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        jp_agregar_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jp_agregar_responsable_cxc.setPreferredSize(new java.awt.Dimension(620, 170));
        // Absolute positions: labels at x 20 and fields at 95–595 in rows at y 26, 51, 76 and 100.
        // The buttons row is at y 130, all inside the 620 × 170 preferred size.
        jp_agregar_responsable_cxc.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_email_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_email_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_email_responsable_cxc.setText("Email:");
        jp_agregar_responsable_cxc.add(lbl_etiqueta_email_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 105, 60, -1));

        lbl_etiqueta_identificacion_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_identificacion_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_identificacion_responsable_cxc.setText("C.I. / RUC:");
        jp_agregar_responsable_cxc.add(lbl_etiqueta_identificacion_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 60, -1));

        lbl_etiqueta_nombre_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_responsable_cxc.setText("Nombre:");
        jp_agregar_responsable_cxc.add(lbl_etiqueta_nombre_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 60, -1));

        lbl_etiqueta_telefono_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono_responsable_cxc.setText("Teléfono:");
        jp_agregar_responsable_cxc.add(lbl_etiqueta_telefono_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 60, -1));

        txt_email_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_email_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        // The same key-event order holds for these fields: keyTyped sees the text before the
        // character is inserted and can veto it by consuming the event.
        txt_email_responsable_cxc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_email_responsable_cxcKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_email_responsable_cxcKeyTyped(evt);
            }
        });
        jp_agregar_responsable_cxc.add(txt_email_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 100, 500, -1));

        txt_identificacion_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        txt_identificacion_responsable_cxc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_identificacion_responsable_cxcKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_identificacion_responsable_cxcKeyTyped(evt);
            }
        });
        jp_agregar_responsable_cxc.add(txt_identificacion_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 26, 500, -1));

        txt_nombre_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_responsable_cxc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_responsable_cxcKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_nombre_responsable_cxcKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_responsable_cxcKeyTyped(evt);
            }
        });
        jp_agregar_responsable_cxc.add(txt_nombre_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 51, 500, -1));

        txt_telefono_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_responsable_cxc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_responsable_cxcKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_responsable_cxcKeyTyped(evt);
            }
        });
        jp_agregar_responsable_cxc.add(txt_telefono_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 76, 500, -1));

        btn_guardar_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_guardar_responsable_cxc.setText("Guardar");
        btn_guardar_responsable_cxc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_responsable_cxcActionPerformed(evt);
            }
        });
        // Buttons on the y 130 row: Eliminar at 95, Autorizar at 425, Guardar at 515. Their widths
        // are preferred, so longer texts can collide.
        jp_agregar_responsable_cxc.add(btn_guardar_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(515, 130, -1, -1));

        btn_autorizar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_autorizar.setText("Autorizar");
        btn_autorizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_autorizarActionPerformed(evt);
            }
        });
        jp_agregar_responsable_cxc.add(btn_autorizar, new org.netbeans.lib.awtextra.AbsoluteConstraints(425, 130, -1, -1));

        btn_eliminar_responsable.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_eliminar_responsable.setText("Eliminar");
        jp_agregar_responsable_cxc.add(btn_eliminar_responsable, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 130, -1, -1));

        jScrollPane9.setPreferredSize(new java.awt.Dimension(980, 170));

        tbl_responsables_cxc.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_responsables_cxc.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_responsables_cxc.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Motion listener like the movements table: it runs on every mouse move over the table.
        tbl_responsables_cxc.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                tbl_responsables_cxcMouseMoved(evt);
            }
        });
        tbl_responsables_cxc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_responsables_cxcMouseClicked(evt);
            }
        });
        jScrollPane9.setViewportView(tbl_responsables_cxc);

        btn_ver_registros_tbl_responsables_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_tbl_responsables_cxc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_tbl_responsables_cxc.setText("Ver registros");
        btn_ver_registros_tbl_responsables_cxc.setToolTipText("Actualizar tabla");
        btn_ver_registros_tbl_responsables_cxc.setPreferredSize(new java.awt.Dimension(125, 25));
        btn_ver_registros_tbl_responsables_cxc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_tbl_responsables_cxcActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jp_responsables_de_cxcLayout = new javax.swing.GroupLayout(jp_responsables_de_cxc);
        jp_responsables_de_cxc.setLayout(jp_responsables_de_cxcLayout);
        // The add-responsable form keeps its preferred size 20 px from the left. The table
        // stretches between a 20 px left and a 55 px right margin, and the refresh button is
        // pushed right by a flexible container gap.
        jp_responsables_de_cxcLayout.setHorizontalGroup(
            jp_responsables_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_responsables_de_cxcLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jp_agregar_responsable_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_responsables_de_cxcLayout.createSequentialGroup()
                .addGroup(jp_responsables_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jp_responsables_de_cxcLayout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_ver_registros_tbl_responsables_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_responsables_de_cxcLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(jScrollPane9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(55, 55, 55))
        );
        // The form and the button keep preferred heights; the table takes all extra height.
        jp_responsables_de_cxcLayout.setVerticalGroup(
            jp_responsables_de_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_responsables_de_cxcLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jp_agregar_responsable_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(jScrollPane9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addComponent(btn_ver_registros_tbl_responsables_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(44, 44, 44))
        );

        // tab_cxc index 1.
        tab_cxc.addTab("Responsables de cuentas por cobrar", jp_responsables_de_cxc);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane12.setPreferredSize(new java.awt.Dimension(980, 320));

        // Empty model like the other tables: no columns until replaced, and a click may find no
        // selected row.
        tbl_pagos_cxc.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_pagos_cxc.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_pagos_cxc.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_pagos_cxc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_pagos_cxcMouseClicked(evt);
            }
        });
        jScrollPane12.setViewportView(tbl_pagos_cxc);

        btn_ver_registros_pagos_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_pagos_cxc.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_pagos_cxc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_pagos_cxc.setText("Ver registros");
        btn_ver_registros_pagos_cxc.setToolTipText("Actualizar tabla");
        btn_ver_registros_pagos_cxc.setPreferredSize(new java.awt.Dimension(125, 25));
        btn_ver_registros_pagos_cxc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_pagos_cxcActionPerformed(evt);
            }
        });

        lbl_etiqueta_nro_items.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_items.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_items.setText("Nro. Items:");

        txt_nro_items.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nro_items.setForeground(new java.awt.Color(35, 31, 32));
        // The field starts holding the text "100". A JTextField accepts any characters unless its
        // key handlers consume them, so whoever reads it gets a String that may not be numeric or
        // may be empty.
        txt_nro_items.setText("100");
        txt_nro_items.setPreferredSize(new java.awt.Dimension(130, 23));
        txt_nro_items.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nro_itemsKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nro_itemsKeyTyped(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The flexible container gap pushes the item-count controls to the right edge. The table
        // below stretches with 30 px left and 45 px right margins.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_etiqueta_nro_items)
                        .addGap(16, 16, 16)
                        .addComponent(txt_nro_items, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(btn_ver_registros_pagos_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(jScrollPane12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(45, 45, 45))
        );
        // The table takes extra height and keeps 79 px free below it.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(15, 15, 15)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(2, 2, 2)
                                .addComponent(txt_nro_items, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(btn_ver_registros_pagos_cxc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(lbl_etiqueta_nro_items)))
                .addGap(20, 20, 20)
                .addComponent(jScrollPane12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(79, 79, 79))
        );

        // tab_cxc index 2.
        tab_cxc.addTab("Lista de pagos", jPanel2);

        javax.swing.GroupLayout jp_cxcLayout = new javax.swing.GroupLayout(jp_cxc);
        jp_cxc.setLayout(jp_cxcLayout);
        // tab_cxc fills the tab with 10 px left and 14 px right margins.
        jp_cxcLayout.setHorizontalGroup(
            jp_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cxcLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_cxc, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(14, 14, 14))
        );
        // Vertical margins are 10 px above and 18 px below; the inner tabs take the rest.
        jp_cxcLayout.setVerticalGroup(
            jp_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cxcLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_cxc, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18))
        );

        // Tab index 2.
        TAB_Registro_Facturacion.addTab("Cuentas por Cobrar", jp_cxc);

        jp_autorizacion_manual.setBackground(new java.awt.Color(255, 255, 255));
        jp_autorizacion_manual.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        // BorderLayout with the nested tab pane in CENTER, so it fills the 20 px inset area
        // completely.
        jp_autorizacion_manual.setLayout(new java.awt.BorderLayout());

        tabAutorizacionManual.setForeground(new java.awt.Color(35, 31, 32));
        tabAutorizacionManual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_lista_clientes.setBackground(new java.awt.Color(255, 255, 255));
        jp_lista_clientes.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        // The 10 px vertical gap of this BorderLayout separates the form in NORTH from the table
        // in CENTER.
        jp_lista_clientes.setLayout(new java.awt.BorderLayout(0, 10));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel1.setPreferredSize(new java.awt.Dimension(999, 100));
        // Preferred height 100 fixes the form's height in NORTH. The width of 999 is overridden
        // because BorderLayout stretches NORTH to the full width.
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Identificación:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Razón Social:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel1.add(jLabel2, gridBagConstraints);

        txtIdentificacionCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtIdentificacionCliente.setForeground(new java.awt.Color(35, 31, 32));
        txtIdentificacionCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtIdentificacionClienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtIdentificacionClienteKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 20);
        jPanel1.add(txtIdentificacionCliente, gridBagConstraints);

        txtNombreCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtNombreCliente.setForeground(new java.awt.Color(35, 31, 32));
        txtNombreCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNombreClienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNombreClienteKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 5, 20);
        jPanel1.add(txtNombreCliente, gridBagConstraints);

        btnAgregar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnAgregar.setForeground(new java.awt.Color(35, 31, 32));
        btnAgregar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btnAgregar.setText("Agregar");
        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarActionPerformed(evt);
            }
        });
        // btnAgregar and btnVerRegistros share the same cell (1, 2), both anchored NORTHEAST. Only
        // their right insets, 20 and 120, keep them apart. Agregar occupies from 20 px off the
        // right edge leftward, so the two overlap once Agregar is wider than 100 px.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 20);
        jPanel1.add(btnAgregar, gridBagConstraints);

        btnVerRegistros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnVerRegistros.setForeground(new java.awt.Color(35, 31, 32));
        btnVerRegistros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btnVerRegistros.setText("Ver registros");
        btnVerRegistros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerRegistrosActionPerformed(evt);
            }
        });
        // This button shares cell (1, 2) with btnAgregar. Its right inset of 120 is what places it
        // left of Agregar, so changing either inset or either button's width can make them cover
        // each other.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 120);
        jPanel1.add(btnVerRegistros, gridBagConstraints);

        jp_lista_clientes.add(jPanel1, java.awt.BorderLayout.NORTH);

        // Empty model; the table in CENTER takes all remaining space, and clicks may find no
        // selected row.
        tblClientesConfiguracion.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblClientesConfiguracion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblClientesConfiguracionMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblClientesConfiguracion);

        jp_lista_clientes.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        // tabAutorizacionManual index 0; the Configuración Factura tab is 1.
        tabAutorizacionManual.addTab("Configuración de Clientes", jp_lista_clientes);

        jp_pendientes_aut_manual.setBackground(new java.awt.Color(255, 255, 255));
        jp_pendientes_aut_manual.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 5, 20, 5));
        // Grid for this tab, all in column 0: row 0 is the date filters, row 1 is the state filter
        // with the progress bar in the same cell, row 2 is the table and row 3 the shared
        // buttons-and-count row.
        jp_pendientes_aut_manual.setLayout(new java.awt.GridBagLayout());

        tblAutorizacionManual.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblAutorizacionManual.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblAutorizacionManualMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tblAutorizacionManual);

        // The only weighted row, so the table takes all spare width and height.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jp_pendientes_aut_manual.add(jScrollPane2, gridBagConstraints);

        jp_control_fecha.setBackground(new java.awt.Color(255, 255, 255));
        jp_control_fecha.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control_fecha.setPreferredSize(new java.awt.Dimension(500, 35));
        jp_control_fecha.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Por fecha:");
        jp_control_fecha.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 9, -1, -1));

        jdchConfiguracionFactura.setForeground(new java.awt.Color(35, 31, 32));
        jdchConfiguracionFactura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // The listener is added after setForeground and setFont, so those two calls never reach
        // the handler. Afterwards the handler receives every bound property change of the chooser,
        // not only date edits. JDateChooser reports a new date under the property name "date".
        jdchConfiguracionFactura.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jdchConfiguracionFacturaPropertyChange(evt);
            }
        });
        // The chooser's width is fixed at 95 px by the constraint; the height is its preferred.
        jp_control_fecha.add(jdchConfiguracionFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 7, 95, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Por mes:");
        jp_control_fecha.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 9, -1, -1));

        cbxMesConfigFactura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxMesConfigFactura.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 is the prompt "Seleccione:", so the selected index equals the calendar month
        // number: ENERO is 1 and DICIEMBRE is 12. java.util.Calendar counts months from 0, so
        // using the index with Calendar.MONTH needs a minus one. Index 0 carries no month.
        cbxMesConfigFactura.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE" }));
        cbxMesConfigFactura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbxMesConfigFacturaActionPerformed(evt);
            }
        });
        jp_control_fecha.add(cbxMesConfigFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 6, -1, -1));
        // The year chooser gets no setup and shows its default year at x 340, after the month
        // combo at 235.
        jp_control_fecha.add(jychConfigFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 7, -1, -1));

        // ipadx 10 and ipady 5 grow the 500 × 35 panel to 510 × 40, anchored at the left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        jp_pendientes_aut_manual.add(jp_control_fecha, gridBagConstraints);

        jp_control.setBackground(new java.awt.Color(255, 255, 255));
        jp_control.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control.setPreferredSize(new java.awt.Dimension(500, 35));
        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(35, 31, 32));
        jLabel3.setText("Estado:");
        jp_control.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        cbxEstado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxEstado.setForeground(new java.awt.Color(35, 31, 32));
        cbxEstado.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AUTORIZADO", "NO AUTORIZADA", "TODO" }));
        cbxEstado.setSelectedIndex(2);
        jp_control.add(cbxEstado, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 7, 155, -1));

        btnVerRegistrosAutManual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnVerRegistrosAutManual.setForeground(new java.awt.Color(35, 31, 32));
        btnVerRegistrosAutManual.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btnVerRegistrosAutManual.setText("Ver registros");
        btnVerRegistrosAutManual.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerRegistrosAutManualActionPerformed(evt);
            }
        });
        // The button spans 235–390 at a fixed width of 155 inside the 500 px panel.
        jp_control.add(btnVerRegistrosAutManual, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 6, 155, -1));

        // Same padding as the date panel: 510 × 40, anchored NORTHWEST in the cell it shares with
        // the progress bar.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jp_pendientes_aut_manual.add(jp_control, gridBagConstraints);

        btnProcesar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnProcesar.setForeground(new java.awt.Color(35, 31, 32));
        btnProcesar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_hand_with_pen_14px.png"))); // NOI18N
        btnProcesar.setText("Firmar y Autorizar");
        btnProcesar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnProcesarActionPerformed(evt);
            }
        });
        // Row 3 of column 0 holds four components in the same cell: btnProcesar and
        // btnGuardarCambios anchored NORTHEAST, and the two count labels anchored NORTHWEST. Their
        // insets alone decide spacing.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jp_pendientes_aut_manual.add(btnProcesar, gridBagConstraints);

        jProgressBar1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jProgressBar1.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar1.setPreferredSize(new java.awt.Dimension(200, 18));
        jProgressBar1.setStringPainted(true);
        // The progress bar shares cell (0, 1) with jp_control. jp_control is anchored NORTHWEST
        // and the bar SOUTHEAST. ipadx adds to the preferred width, so the bar asks for 200 + 200
        // = 400 px and jp_control for 500 + 10 = 510 px. They overlap when the cell is narrower
        // than 910 px.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 200;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        jp_pendientes_aut_manual.add(jProgressBar1, gridBagConstraints);

        btnGuardarCambios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnGuardarCambios.setForeground(new java.awt.Color(35, 31, 32));
        btnGuardarCambios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png"))); // NOI18N
        btnGuardarCambios.setText("Guardar Cambios");
        btnGuardarCambios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarCambiosActionPerformed(evt);
            }
        });
        // Guardar Cambios ends 160 px from the right edge of the cell. Firmar y Autorizar sits at
        // the edge, so the two overlap when btnProcesar is wider than 160 px.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 160);
        jp_pendientes_aut_manual.add(btnGuardarCambios, gridBagConstraints);

        lbl_et_facturas_no_aut_am.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_facturas_no_aut_am.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_facturas_no_aut_am.setText("NO AUTORIZADAS:");
        // The label is anchored NORTHWEST in the shared row-3 cell; its count sits at a 115 px
        // left inset.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jp_pendientes_aut_manual.add(lbl_et_facturas_no_aut_am, gridBagConstraints);

        lbl_facturas_no_aut_am.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_facturas_no_aut_am.setForeground(new java.awt.Color(35, 31, 32));
        lbl_facturas_no_aut_am.setText("0");
        lbl_facturas_no_aut_am.setMinimumSize(new java.awt.Dimension(30, 17));
        lbl_facturas_no_aut_am.setPreferredSize(new java.awt.Dimension(30, 17));
        // The count starts 115 px from the left edge of the shared cell, so the "NO AUTORIZADAS:"
        // label placed at 0 must render narrower than 115 px or the two texts overlap.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 115, 0, 0);
        jp_pendientes_aut_manual.add(lbl_facturas_no_aut_am, gridBagConstraints);

        // tabAutorizacionManual index 1.
        tabAutorizacionManual.addTab("Configuración Factura", jp_pendientes_aut_manual);

        jp_autorizacion_manual.add(tabAutorizacionManual, java.awt.BorderLayout.CENTER);

        // Tab index 3, the last. Adding a tab before it shifts its index.
        TAB_Registro_Facturacion.addTab("Configuración Cliente - Factura", jp_autorizacion_manual);

        // Root layout of this panel: the title row on top and the tab pane below.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The title spans the full width. The tab pane has a 10 px left margin and a 1 px right
        // margin and takes every extra pixel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_Registro_Facturacion, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The title keeps its preferred height of 40 with no gap under it. The tab pane prefers
        // 560 and absorbs all extra height, giving the 600 total of this panel's preferred size.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(TAB_Registro_Facturacion, javax.swing.GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE))
        );
    }

}
