package Vista;

import com.toedter.calendar.JYearChooser;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;

/**
 * Panel of the file ("Archivo") module: search tabs, file information,
 * the print-folio panel, the index report and the import tabs with progress
 * counters.
 */
public class JP_Archivo extends javax.swing.JPanel {

    // Variables declaration - do not modify
    public JTabbedPane TAB_Archivo;
    /**
     * None of these fields has an initializer. Each is null until initComponents assigns it.
     */
    private JButton btnPDF;
    private JButton btn_actualizar_panel;
    private JButton btn_agregar_compareciente;
    private JButton btn_agregar_tarea;
    private JButton btn_anular_revocatoria;
    private JButton btn_buscar_archivo_excel_indice;
    private JButton btn_buscar_archivo_excel_indice_folios;
    private JButton btn_buscar_archivo_excel_registro_fact_det;
    private JButton btn_buscar_compareciente;
    private JButton btn_buscar_escritura;
    private JButton btn_buscar_libro;
    private JButton btn_buscar_matrizador;
    private JButton btn_buscar_tramite;
    private JButton btn_configuracion_panel;
    private JButton btn_copiar_archivos_pdf;
    private JButton btn_copiar_archivos_pdf_visor;
    private JButton btn_eliminar;
    private JButton btn_eliminar_compareciente;
    private JButton btn_importar_archivo_excel_indice;
    private JButton btn_importar_archivo_excel_indice1;
    private JButton btn_importar_archivo_excel_registro_fac_det;
    private JButton btn_imprimir_folio;
    private JButton btn_imprimir_indice;
    private JButton btn_leer_archivo_excel_indice;
    private JButton btn_leer_archivo_excel_indice_folios;
    private JButton btn_leer_archivo_excel_registro_fac_det;
    private JButton btn_marginar;
    private JButton btn_mover_a_beneficiarios;
    private JButton btn_mover_a_otorgantes;
    private JButton btn_revocar;
    private JButton btn_siguiente_intervalo;
    private JButton btn_ver_registro;
    private JButton btn_ver_registros_indice_general;
    private JComboBox<String> cbxCodImpuestoTarifa;
    private JComboBox<String> cbx_compareciente;
    private JComboBox<String> cbx_escritura;
    private JComboBox<String> cbx_libro;
    private JComboBox<String> cbx_libro_indice;
    private JComboBox<String> cbx_libro_lista_marginacion;
    private JComboBox<String> cbx_libro_matrizador;
    private JComboBox<String> cbx_mes;
    private JComboBox<String> cbx_mes_indice;
    private JComboBox<String> cbx_mes_lista_marginacion;
    private JComboBox<String> cbx_mes_matrizador;
    private JComboBox<String> cbx_mes_tramite;
    private JComboBox<String> cbx_orden_indice;
    private JCheckBox chbx_flag_margen;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JProgressBar jProgressBar_beneficiarios;
    private JProgressBar jProgressBar_cuantias;
    private JProgressBar jProgressBar_detalle_progreso;
    private JProgressBar jProgressBar_facturacion_progreso;
    private JProgressBar jProgressBar_folios;
    private JProgressBar jProgressBar_otorgantes;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane13;
    private JScrollPane jScrollPane14;
    private JScrollPane jScrollPane15;
    private JScrollPane jScrollPane16;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane_BENEFICIARIOS;
    private JScrollPane jScrollPane_DETALLE;
    private JScrollPane jScrollPane_MARGEN;
    private JScrollPane jScrollPane_OTORGANTES;
    private JSeparator jSeparator4;
    private JSeparator jSeparator_beneficiarios_progreso;
    private JSeparator jSeparator_cuantias_progreso;
    private JSeparator jSeparator_detalle_progreso;
    private JSeparator jSeparator_facturacion_progreso;
    private JSeparator jSeparator_folios_progreso;
    private JSeparator jSeparator_otorgantes_progreso;
    private JYearChooser jYearChooser_libro;
    private JYearChooser jYearChooser_matrizador;
    private JYearChooser jYearChooser_tramite;
    private JPanel jp_Controles_Intervinientes;
    private JPanel jp_Detalle;
    private JPanel jp_Margen;
    private JPanel jp_anotaciones_marginales;
    private JPanel jp_archivo;
    private JPanel jp_beneficiarios_csv1;
    private JPanel jp_cabecera_modulo;
    private JPanel jp_consulta_archivo;
    private JPanel jp_control_impresion_folio;
    private JPanel jp_control_informacion_archivo;
    private JPanel jp_controles;
    private JPanel jp_controles_marginacion;
    // End of variables declaration

    private void initComponents() {

        // All components are constructed in this first block, before any is configured. That way
        // every later setter, add call and layout group that refers to another component finds it
        // non-null. After this, each component is set up, added to its parent and laid out, and
        // the header and TAB_Archivo are placed on this panel last.
        jp_cabecera_modulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        btn_configuracion_panel = new javax.swing.JButton();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        btn_actualizar_panel = new javax.swing.JButton();
        TAB_Archivo = new javax.swing.JTabbedPane();
        jp_archivo = new javax.swing.JPanel();
        tab_busqueda_archivo = new javax.swing.JTabbedPane();
        jp_consulta_archivo = new javax.swing.JPanel();
        tab_parametros = new javax.swing.JTabbedPane();
        jp_parametro_escritura = new javax.swing.JPanel();
        cbx_escritura = new javax.swing.JComboBox<>();
        btn_buscar_escritura = new javax.swing.JButton();
        txt_escritura = new javax.swing.JTextField();
        jp_parametro_libro = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        cbx_mes = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        cbx_libro = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jYearChooser_libro = new com.toedter.calendar.JYearChooser();
        btn_buscar_libro = new javax.swing.JButton();
        jp_parametro_compareciente = new javax.swing.JPanel();
        cbx_compareciente = new javax.swing.JComboBox<>();
        btn_buscar_compareciente = new javax.swing.JButton();
        txt_compareciente = new javax.swing.JTextField();
        jp_parametro_matrizador = new javax.swing.JPanel();
        cbx_libro_matrizador = new javax.swing.JComboBox<>();
        cbx_mes_matrizador = new javax.swing.JComboBox<>();
        jYearChooser_matrizador = new com.toedter.calendar.JYearChooser();
        btn_buscar_matrizador = new javax.swing.JButton();
        lbl_matrizadores = new javax.swing.JLabel();
        jp_parametro_tramite = new javax.swing.JPanel();
        txt_tramite = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        cbx_mes_tramite = new javax.swing.JComboBox<>();
        jYearChooser_tramite = new com.toedter.calendar.JYearChooser();
        btn_buscar_tramite = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_consulta_de_archivo = new javax.swing.JTable();
        btn_copiar_archivos_pdf = new javax.swing.JButton();
        scrollInformacionArchivo = new javax.swing.JScrollPane();
        jp_informacion_archivo = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        lbl_etiqueta_matrizador = new javax.swing.JLabel();
        lbl_nombre_matrizador = new javax.swing.JLabel();
        lbl_etiqueta_nombre_cliente = new javax.swing.JLabel();
        lbl_nombre_cliente = new javax.swing.JLabel();
        lbl_etiqueta_telefono_cliente = new javax.swing.JLabel();
        lbl_telefono_cliente = new javax.swing.JLabel();
        lbl_etiqueta_fecha_emision = new javax.swing.JLabel();
        lbl_etiqueta_tipo_archivo = new javax.swing.JLabel();
        lbl_fecha_emision = new javax.swing.JLabel();
        lbl_tipo_archivo = new javax.swing.JLabel();
        lbl_etiqueta_nro_factura = new javax.swing.JLabel();
        lbl_nro_factura = new javax.swing.JLabel();
        lbl_nro_escritura = new javax.swing.JLabel();
        lbl_etiqueta_nro_escritura = new javax.swing.JLabel();
        jp_controles = new javax.swing.JPanel();
        btn_revocar = new javax.swing.JButton();
        btn_agregar_tarea = new javax.swing.JButton();
        btnPDF = new javax.swing.JButton();
        btn_copiar_archivos_pdf_visor = new javax.swing.JButton();
        jp_Detalle = new javax.swing.JPanel();
        jScrollPane_DETALLE = new javax.swing.JScrollPane();
        tbl_detalle = new javax.swing.JTable();
        lbl_etiqueta_otorgantes = new javax.swing.JLabel();
        lbl_etiqueta_beneficiarios = new javax.swing.JLabel();
        jScrollPane_OTORGANTES = new javax.swing.JScrollPane();
        tbl_otorgantes = new javax.swing.JTable();
        jScrollPane_BENEFICIARIOS = new javax.swing.JScrollPane();
        tbl_beneficiarios = new javax.swing.JTable();
        jp_Controles_Intervinientes = new javax.swing.JPanel();
        btn_agregar_compareciente = new javax.swing.JButton();
        btn_mover_a_beneficiarios = new javax.swing.JButton();
        btn_mover_a_otorgantes = new javax.swing.JButton();
        btn_eliminar_compareciente = new javax.swing.JButton();
        jp_control_informacion_archivo = new javax.swing.JPanel();
        lbl_revocado_por = new javax.swing.JLabel();
        jp_Margen = new javax.swing.JPanel();
        jScrollPane_MARGEN = new javax.swing.JScrollPane();
        tbl_marginacion = new javax.swing.JTable();
        jp_controles_marginacion = new javax.swing.JPanel();
        btn_marginar = new javax.swing.JButton();
        btn_anular_revocatoria = new javax.swing.JButton();
        jp_anotaciones_marginales = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_lista_marginaciones = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        lbl_etiqueta_mes_lista_marginacion = new javax.swing.JLabel();
        cbx_mes_lista_marginacion = new javax.swing.JComboBox<>();
        jych_ano_lista_marginacion = new com.toedter.calendar.JYearChooser();
        btn_ver_registro = new javax.swing.JButton();
        lbl_etiqueta_libro = new javax.swing.JLabel();
        cbx_libro_lista_marginacion = new javax.swing.JComboBox<>();
        chbx_flag_margen = new javax.swing.JCheckBox();
        jp_folio = new javax.swing.JPanel();
        jp_impresion_folio = new javax.swing.JPanel();
        lbl_titulo_impresion_folio = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        lbl_etiqueta_nro_hojas = new javax.swing.JLabel();
        txt_nro_hojas = new javax.swing.JTextField();
        lbl_etiqueta_folio_inicial = new javax.swing.JLabel();
        txt_folio_inicial = new javax.swing.JTextField();
        lbl_etiqueta_folio_final = new javax.swing.JLabel();
        txt_folio_final = new javax.swing.JTextField();
        jp_control_impresion_folio = new javax.swing.JPanel();
        btn_imprimir_folio = new javax.swing.JButton();
        btn_eliminar = new javax.swing.JButton();
        btn_siguiente_intervalo = new javax.swing.JButton();
        jp_indice = new javax.swing.JPanel();
        tab_indice_general = new javax.swing.JTabbedPane();
        scrollReporteIndice = new javax.swing.JScrollPane();
        jp_reporte_indice = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        cbx_libro_indice = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jyc_año_indice = new com.toedter.calendar.JYearChooser();
        jLabel9 = new javax.swing.JLabel();
        cbx_mes_indice = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        cbx_orden_indice = new javax.swing.JComboBox<>();
        btn_imprimir_indice = new javax.swing.JButton();
        btn_ver_registros_indice_general = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_reporte_indice = new javax.swing.JTable();
        jp_impiortar_indice_comparecientes = new javax.swing.JPanel();
        tab_cargar_csv1 = new javax.swing.JTabbedPane();
        jp_otorgantes_csv1 = new javax.swing.JPanel();
        lbl_etiqueta_lista_de_otorgantes_a_importar = new javax.swing.JLabel();
        jScrollPane11 = new javax.swing.JScrollPane();
        tbl_otorgantes_excel = new javax.swing.JTable();
        jp_beneficiarios_csv1 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivo_beneficiarios_csv1 = new javax.swing.JLabel();
        jScrollPane12 = new javax.swing.JScrollPane();
        tbl_beneficiarios_excel = new javax.swing.JTable();
        jp_cuantias_csv1 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivo_cuantias_csv1 = new javax.swing.JLabel();
        jScrollPane13 = new javax.swing.JScrollPane();
        tbl_cuantias_excel = new javax.swing.JTable();
        jp_folios_csv1 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivo_folios_csv1 = new javax.swing.JLabel();
        txt_ruta_archivo_excel_indice_folios = new javax.swing.JTextField();
        btn_buscar_archivo_excel_indice_folios = new javax.swing.JButton();
        btn_leer_archivo_excel_indice_folios = new javax.swing.JButton();
        jScrollPane14 = new javax.swing.JScrollPane();
        tbl_folios_excel = new javax.swing.JTable();
        btn_importar_archivo_excel_indice1 = new javax.swing.JButton();
        lbl_etiqueta_ruta_archivo_excel_indice = new javax.swing.JLabel();
        txt_ruta_archivo_excel_indice = new javax.swing.JTextField();
        btn_buscar_archivo_excel_indice = new javax.swing.JButton();
        btn_importar_archivo_excel_indice = new javax.swing.JButton();
        btn_leer_archivo_excel_indice = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        lbl_etiqueta_restantes_otorgantes_progreso = new javax.swing.JLabel();
        jSeparator_otorgantes_progreso = new javax.swing.JSeparator();
        lbl_etiqueta_otorgantes_progreso = new javax.swing.JLabel();
        lbl_etiqueta_total_otorgantes_progreso = new javax.swing.JLabel();
        lbl_etiqueta_subidos_otorgantes_progreso = new javax.swing.JLabel();
        jProgressBar_otorgantes = new javax.swing.JProgressBar();
        lbl_etiqueta_beneficiarios_progreso = new javax.swing.JLabel();
        jSeparator_beneficiarios_progreso = new javax.swing.JSeparator();
        lbl_etiqueta_total_beneficiarios_progreso = new javax.swing.JLabel();
        lbl_etiqueta_subidos_beneficiarios_progreso = new javax.swing.JLabel();
        lbl_etiqueta_restantes_beneficiarios_progreso = new javax.swing.JLabel();
        jProgressBar_beneficiarios = new javax.swing.JProgressBar();
        lbl_etiqueta_cuantias_progreso = new javax.swing.JLabel();
        jSeparator_cuantias_progreso = new javax.swing.JSeparator();
        lbl_etiqueta_total_cuantias_progreso = new javax.swing.JLabel();
        lbl_etiqueta_subidos_cuantias_progreso = new javax.swing.JLabel();
        lbl_etiqueta_restantes_cuantias_progreso = new javax.swing.JLabel();
        jProgressBar_cuantias = new javax.swing.JProgressBar();
        lbl_restantes_otorgantes = new javax.swing.JLabel();
        lbl_total_otorgantes = new javax.swing.JLabel();
        lbl_subidos_otorgantes = new javax.swing.JLabel();
        lbl_total_beneficiarios = new javax.swing.JLabel();
        lbl_subidos_beneficiarios = new javax.swing.JLabel();
        lbl_restantes_beneficiarios = new javax.swing.JLabel();
        lbl_total_cuantias = new javax.swing.JLabel();
        lbl_subidos_cuantias = new javax.swing.JLabel();
        lbl_restantes_cuantias = new javax.swing.JLabel();
        lbl_etiqueta_folios_progreso = new javax.swing.JLabel();
        jSeparator_folios_progreso = new javax.swing.JSeparator();
        lbl_etiqueta_total_folios_progreso = new javax.swing.JLabel();
        lbl_total_folios = new javax.swing.JLabel();
        lbl_etiqueta_subidos_folios_progreso = new javax.swing.JLabel();
        lbl_subidos_folios = new javax.swing.JLabel();
        lbl_etiqueta_restantes_folios_progreso = new javax.swing.JLabel();
        lbl_restantes_folios = new javax.swing.JLabel();
        jProgressBar_folios = new javax.swing.JProgressBar();
        jp_impiortar_indice_registro_facturacion = new javax.swing.JPanel();
        tab_cargar_registro_facturacion_detalle = new javax.swing.JTabbedPane();
        jPanel3 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        lbl_usuarioFacturacion = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        cbxCodImpuestoTarifa = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        txtSecuencial = new javax.swing.JTextField();
        jp_facturacion = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivo_registro_facturacion = new javax.swing.JLabel();
        jScrollPane15 = new javax.swing.JScrollPane();
        tbl_importar_facturacion = new javax.swing.JTable();
        jp_detalle = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivo_registro_detalle = new javax.swing.JLabel();
        jScrollPane16 = new javax.swing.JScrollPane();
        tbl_importar_detalle = new javax.swing.JTable();
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle = new javax.swing.JLabel();
        txt_ruta_archivo_excel_indice_facturacion_detalle = new javax.swing.JTextField();
        btn_buscar_archivo_excel_registro_fact_det = new javax.swing.JButton();
        btn_importar_archivo_excel_registro_fac_det = new javax.swing.JButton();
        btn_leer_archivo_excel_registro_fac_det = new javax.swing.JButton();
        jp_progreso_carga_registro_fact_det = new javax.swing.JPanel();
        lbl_etiqueta_restantes_facturacion_progreso = new javax.swing.JLabel();
        jSeparator_facturacion_progreso = new javax.swing.JSeparator();
        lbl_etiqueta_facturacion_progreso = new javax.swing.JLabel();
        lbl_etiqueta_total_facturacion_progreso = new javax.swing.JLabel();
        lbl_etiqueta_subidos_facturacion_progreso = new javax.swing.JLabel();
        jProgressBar_facturacion_progreso = new javax.swing.JProgressBar();
        lbl_restantes_facturacion_progreso = new javax.swing.JLabel();
        lbl_total_facturacion_progreso = new javax.swing.JLabel();
        lbl_subidos_facturacion_progreso = new javax.swing.JLabel();
        lbl_etiqueta_detalle = new javax.swing.JLabel();
        jSeparator_detalle_progreso = new javax.swing.JSeparator();
        lbl_etiqueta_total_detalle_progreso = new javax.swing.JLabel();
        lbl_total_detalle_progreso = new javax.swing.JLabel();
        lbl_etiqueta_subidos_detalle_progreso = new javax.swing.JLabel();
        lbl_subidos_detalle_progreso = new javax.swing.JLabel();
        lbl_etiqueta_restantes_detalle_progreso = new javax.swing.JLabel();
        lbl_restantes_detalle_progreso = new javax.swing.JLabel();
        jProgressBar_detalle_progreso = new javax.swing.JProgressBar();

        // Most sub-panels set this same white explicitly. A JPanel does not take its parent's
        // background; the look and feel gives it its own default.
        setBackground(new java.awt.Color(255, 255, 255));

        jp_cabecera_modulo.setBackground(new java.awt.Color(255, 255, 255));
        // Height is pinned at 40 by minimum, preferred and maximum together, while width can
        // stretch. The vertical group below spends 7 of those pixels on a top gap and 25 on the
        // two sub-panels.
        jp_cabecera_modulo.setMaximumSize(new java.awt.Dimension(30000, 40));
        jp_cabecera_modulo.setMinimumSize(new java.awt.Dimension(25, 40));
        jp_cabecera_modulo.setPreferredSize(new java.awt.Dimension(1101, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        // With a null layout nothing sizes the children. Each one needs setBounds, or it stays 0x0
        // and is not drawn. The title's bounds (10 to 200 across) fit inside the 360-pixel
        // preferred width.
        jp_subcabeceral_izquierda.setLayout(null);

        // Style 1 is Font.BOLD; the rest of the panel uses 0, Font.PLAIN. A font name not
        // installed on the machine quietly falls back to the logical Dialog font, so "Segoe UI"
        // and "Calibri" may look different on other systems.
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Archivo");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 190, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        // Null layout again. The bounds below place Configuración at x 50 to 180, the separator at
        // 190 to 195 and Actualizar panel at 200 to 350, all inside the 360-pixel width.
        jp_subcabecera_derecha.setLayout(null);

        btn_configuracion_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_configuracion_panel.setForeground(new java.awt.Color(35, 31, 32));
        // getResource returns null when the image is not on the class path, and new ImageIcon with
        // a null URL throws a NullPointerException. A missing or renamed file under /Recursos
        // therefore stops the whole panel from being built. The leading slash resolves the name
        // from the class path root, not from the Vista package.
        btn_configuracion_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_14px.png"))); // NOI18N
        btn_configuracion_panel.setText("Configuración");
        // With the content area not filled, these header buttons paint only their icon and text
        // over the panel behind them, with no button background.
        btn_configuracion_panel.setContentAreaFilled(false);
        btn_configuracion_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_configuracion_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_configuracion_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_configuracion_panel);
        btn_configuracion_panel.setBounds(50, 0, 130, 25);

        // The vertical separator sits at x 190 to 195, between the two header buttons.
        js_separador_subcabecera_derecha.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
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
        btn_actualizar_panel.setBounds(200, 0, 150, 25);

        // GroupLayout needs every child in both the horizontal and the vertical group. A component
        // left out of either makes layout throw an IllegalStateException, and this holds for every
        // GroupLayout in the panel. The flexible gap (DEFAULT_SIZE up to Short.MAX_VALUE) between
        // the two sub-panels pushes the right one against the right edge.
        javax.swing.GroupLayout jp_cabecera_moduloLayout = new javax.swing.GroupLayout(jp_cabecera_modulo);
        jp_cabecera_modulo.setLayout(jp_cabecera_moduloLayout);
        jp_cabecera_moduloLayout.setHorizontalGroup(
            jp_cabecera_moduloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cabecera_moduloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jp_cabecera_moduloLayout.setVerticalGroup(
            jp_cabecera_moduloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cabecera_moduloLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jp_cabecera_moduloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        TAB_Archivo.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Archivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        TAB_Archivo.setMaximumSize(new java.awt.Dimension(30000, 30000));
        TAB_Archivo.setMinimumSize(new java.awt.Dimension(25, 25));
        // A maximum of 30000 in each direction is no practical limit. The tab pane grows with the
        // window from its 1089x549 preferred size.
        TAB_Archivo.setPreferredSize(new java.awt.Dimension(1089, 549));

        jp_archivo.setBackground(new java.awt.Color(255, 255, 255));

        tab_busqueda_archivo.setForeground(new java.awt.Color(35, 31, 32));
        tab_busqueda_archivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_busqueda_archivo.setMaximumSize(new java.awt.Dimension(30000, 30000));
        tab_busqueda_archivo.setMinimumSize(new java.awt.Dimension(25, 25));
        tab_busqueda_archivo.setPreferredSize(new java.awt.Dimension(1060, 500));

        jp_consulta_archivo.setBackground(new java.awt.Color(255, 255, 255));
        jp_consulta_archivo.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_consulta_archivo.setMinimumSize(new java.awt.Dimension(25, 25));

        tab_parametros.setForeground(new java.awt.Color(35, 31, 32));
        tab_parametros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Minimum, preferred and maximum are all 485x150, so the parameter tabs never resize. The
        // fields at y 50 and the Buscar buttons at y 80 on each tab rely on that fixed size.
        tab_parametros.setMaximumSize(new java.awt.Dimension(485, 150));
        tab_parametros.setMinimumSize(new java.awt.Dimension(485, 150));
        tab_parametros.setPreferredSize(new java.awt.Dimension(485, 150));

        jp_parametro_escritura.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout puts each child at the x, y, width and height of its AbsoluteConstraints,
        // and -1 for width or height means the component's preferred size. Children never move or
        // reflow when the panel is resized. This applies to every AbsoluteLayout in this panel.
        jp_parametro_escritura.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_escritura.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 "Nro. de Escritura" and index 1 "Nro. de Factura" name what txt_escritura holds.
        // Inserting an option before them shifts both indexes.
        cbx_escritura.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Nro. de Escritura", "Nro. de Factura" }));
        cbx_escritura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_escrituraActionPerformed(evt);
            }
        });
        jp_parametro_escritura.add(cbx_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 120, -1));

        btn_buscar_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_buscar_escritura.setForeground(new java.awt.Color(35, 31, 32));
        btn_buscar_escritura.setText("Buscar");
        btn_buscar_escritura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_escrituraActionPerformed(evt);
            }
        });
        jp_parametro_escritura.add(btn_buscar_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(375, 80, -1, -1));

        txt_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_escritura.setForeground(new java.awt.Color(35, 31, 32));
        // keyPressed reports every key by key code, including keys that type no character.
        // keyTyped reports the character itself, and calling consume() there keeps the character
        // out of the field. txt_compareciente, txt_tramite and txt_nro_hojas use the same pair of
        // listeners.
        txt_escritura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_escrituraKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_escrituraKeyTyped(evt);
            }
        });
        jp_parametro_escritura.add(txt_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 415, 23));

        // Tab indexes follow addTab order: Escritura 0, Libro 1, Compareciente 2, Matrizador 3,
        // Trámite 4. Inserting a tab earlier renumbers every tab after it for code that selects or
        // reads tabs by index.
        tab_parametros.addTab("Escritura", jp_parametro_escritura);

        jp_parametro_libro.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametro_libro.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Año:");
        // The jLabel numbers do not follow screen order: Libro (jLabel2) is at x 20, Mes (jLabel3)
        // at 190 and Año (jLabel1) at 315, each above its control at y 30.
        jPanel5.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(315, 10, -1, -1));

        cbx_mes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jPanel5.add(cbx_mes, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 30, 100, -1));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Libro:");
        jPanel5.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, -1));

        cbx_libro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_libro.setForeground(new java.awt.Color(35, 31, 32));
        cbx_libro.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ARRENDAMIENTOS", "CERTIFICACIONES", "DILIGENCIAS", "OTROS", "PROTOCOLOS" }));
        jPanel5.add(cbx_libro, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 140, -1));

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(35, 31, 32));
        jLabel3.setText("Mes:");
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, -1, -1));
        jPanel5.add(jYearChooser_libro, new org.netbeans.lib.awtextra.AbsoluteConstraints(315, 30, 75, 23));

        // The bordered 430x65 box holds the three filters. Buscar sits outside it at 375, 80, in
        // the same spot as on the other parameter tabs.
        jp_parametro_libro.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 10, 430, 65));

        btn_buscar_libro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_buscar_libro.setForeground(new java.awt.Color(35, 31, 32));
        btn_buscar_libro.setText("Buscar");
        btn_buscar_libro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_libroActionPerformed(evt);
            }
        });
        jp_parametro_libro.add(btn_buscar_libro, new org.netbeans.lib.awtextra.AbsoluteConstraints(375, 80, -1, -1));

        tab_parametros.addTab("Libro", jp_parametro_libro);

        jp_parametro_compareciente.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametro_compareciente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_compareciente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_compareciente.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 "Cédula / RUC" and index 1 "Nombre" name what txt_compareciente holds.
        cbx_compareciente.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Cédula / RUC", "Nombre" }));
        cbx_compareciente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_comparecienteActionPerformed(evt);
            }
        });
        jp_parametro_compareciente.add(cbx_compareciente, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 120, -1));

        btn_buscar_compareciente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_buscar_compareciente.setForeground(new java.awt.Color(35, 31, 32));
        btn_buscar_compareciente.setText("Buscar");
        btn_buscar_compareciente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_comparecienteActionPerformed(evt);
            }
        });
        jp_parametro_compareciente.add(btn_buscar_compareciente, new org.netbeans.lib.awtextra.AbsoluteConstraints(375, 80, -1, -1));

        txt_compareciente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_compareciente.setForeground(new java.awt.Color(35, 31, 32));
        txt_compareciente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_comparecienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_comparecienteKeyTyped(evt);
            }
        });
        jp_parametro_compareciente.add(txt_compareciente, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 415, 23));

        tab_parametros.addTab("Compareciente", jp_parametro_compareciente);

        jp_parametro_matrizador.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametro_matrizador.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_libro_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_libro_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        cbx_libro_matrizador.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ARRENDAMIENTOS", "CERTIFICACIONES", "DILIGENCIAS", "OTROS", "PROTOCOLOS" }));
        jp_parametro_matrizador.add(cbx_libro_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 140, -1));

        cbx_mes_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes_matrizador.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jp_parametro_matrizador.add(cbx_mes_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, 100, -1));
        // The matrizador row at y 50 runs book 30 to 170, month 230 to 330 and year 370 to 445.
        // That matches the 415-pixel list label above it, which spans 30 to 445.
        jp_parametro_matrizador.add(jYearChooser_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 75, 23));

        btn_buscar_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_buscar_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        btn_buscar_matrizador.setText("Buscar");
        btn_buscar_matrizador.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_matrizadorActionPerformed(evt);
            }
        });
        jp_parametro_matrizador.add(btn_buscar_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(375, 80, -1, -1));

        lbl_matrizadores.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_matrizadores.setForeground(new java.awt.Color(35, 31, 32));
        lbl_matrizadores.setText(" Lista de Matrizadores");
        lbl_matrizadores.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_matrizadores.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_matrizadores.setOpaque(true);
        // A JLabel fires no action events, so this clickable list is made of a mouse listener, a
        // hand cursor and a border like a text field's. Only mouse clicks reach
        // lbl_matrizadoresMouseClicked.
        lbl_matrizadores.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_matrizadoresMouseClicked(evt);
            }
        });
        jp_parametro_matrizador.add(lbl_matrizadores, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 415, 23));

        tab_parametros.addTab("Matrizador", jp_parametro_matrizador);

        jp_parametro_tramite.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametro_tramite.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txt_tramite.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_tramite.setForeground(new java.awt.Color(35, 31, 32));
        txt_tramite.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_tramiteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_tramiteKeyTyped(evt);
            }
        });
        jp_parametro_tramite.add(txt_tramite, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 415, 23));

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Concepto:");
        jp_parametro_tramite.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, -1));

        cbx_mes_tramite.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes_tramite.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes_tramite.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jp_parametro_tramite.add(cbx_mes_tramite, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 100, -1));
        jp_parametro_tramite.add(jYearChooser_tramite, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, 75, 23));

        btn_buscar_tramite.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_buscar_tramite.setForeground(new java.awt.Color(35, 31, 32));
        btn_buscar_tramite.setText("Buscar");
        btn_buscar_tramite.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_tramiteActionPerformed(evt);
            }
        });
        jp_parametro_tramite.add(btn_buscar_tramite, new org.netbeans.lib.awtextra.AbsoluteConstraints(375, 80, -1, -1));

        tab_parametros.addTab("Trámite", jp_parametro_tramite);

        jScrollPane1.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(891, 259));

        // The model starts with no rows and no columns. DefaultTableModel trims every added row to
        // the current column count, so rows added while there are zero columns lose all their
        // cells. Column identifiers have to be set before data goes in. Every table in this panel
        // starts from this same empty model.
        tbl_consulta_de_archivo.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_consulta_de_archivo.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_consulta_de_archivo.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // mouseMoved fires on every pointer move over the results table, so
        // tbl_consulta_de_archivoMouseMoved runs very often.
        tbl_consulta_de_archivo.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                tbl_consulta_de_archivoMouseMoved(evt);
            }
        });
        // mouseClicked fires for single and double clicks alike, and evt.getClickCount() tells
        // them apart.
        tbl_consulta_de_archivo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_consulta_de_archivoMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_consulta_de_archivo);

        btn_copiar_archivos_pdf.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_copiar_archivos_pdf.setForeground(new java.awt.Color(35, 31, 32));
        btn_copiar_archivos_pdf.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_copy_14px.png"))); // NOI18N
        btn_copiar_archivos_pdf.setText("Copiar archivos PDF a:");
        btn_copiar_archivos_pdf.setToolTipText("Copiar archivos");
        btn_copiar_archivos_pdf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_copiar_archivos_pdfActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jp_consulta_archivoLayout = new javax.swing.GroupLayout(jp_consulta_archivo);
        jp_consulta_archivo.setLayout(jp_consulta_archivoLayout);
        // tab_parametros keeps its fixed size 35 pixels from the left. The results table and the
        // copy button share a 35-pixel left and 40-pixel right margin. The flexible container gap
        // before btn_copiar_archivos_pdf holds it at the right edge.
        jp_consulta_archivoLayout.setHorizontalGroup(
            jp_consulta_archivoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_consulta_archivoLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addComponent(tab_parametros, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_consulta_archivoLayout.createSequentialGroup()
                .addGroup(jp_consulta_archivoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jp_consulta_archivoLayout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_copiar_archivos_pdf))
                    .addGroup(jp_consulta_archivoLayout.createSequentialGroup()
                        .addGap(35, 35, 35)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 981, Short.MAX_VALUE)))
                .addGap(40, 40, 40))
        );
        // Only the results table stretches vertically. The parameter tabs above and the copy
        // button below keep their preferred heights.
        jp_consulta_archivoLayout.setVerticalGroup(
            jp_consulta_archivoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_consulta_archivoLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(tab_parametros, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(4, 4, 4)
                .addComponent(btn_copiar_archivos_pdf)
                .addContainerGap())
        );

        // Index 0 of tab_busqueda_archivo.
        tab_busqueda_archivo.addTab("Parámetros de consulta", jp_consulta_archivo);

        scrollInformacionArchivo.setBorder(null);
        scrollInformacionArchivo.setMaximumSize(new java.awt.Dimension(30000, 30000));
        // The minimum size stops this tab from shrinking below its fixed-position content.
        scrollInformacionArchivo.setMinimumSize(new java.awt.Dimension(1058, 471));

        jp_informacion_archivo.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_archivo.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_informacion_archivo.setMinimumSize(new java.awt.Dimension(1056, 469));
        jp_informacion_archivo.setPreferredSize(new java.awt.Dimension(1040, 450));
        jp_informacion_archivo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_matrizador.setText("Matrizador:");
        lbl_etiqueta_matrizador.setPreferredSize(new java.awt.Dimension(83, 17));
        // Label constraints fix the width at 75, and height -1 takes the 17 from setPreferredSize.
        // Labels sit at x 10 and their values at x 100; the right-hand column uses 410 and 500.
        jPanel4.add(lbl_etiqueta_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 75, -1));

        lbl_nombre_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        // Opaque so the label paints its own background. A JLabel is transparent by default, and a
        // background colour set on it would not show. This value label starts empty, so its
        // 17-pixel height comes from the constraint, not from text.
        lbl_nombre_matrizador.setOpaque(true);
        jPanel4.add(lbl_nombre_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 300, 17));

        lbl_etiqueta_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_cliente.setText("Cliente:");
        lbl_etiqueta_nombre_cliente.setPreferredSize(new java.awt.Dimension(58, 17));
        jPanel4.add(lbl_etiqueta_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 75, -1));

        lbl_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_cliente.setOpaque(true);
        lbl_nombre_cliente.setPreferredSize(new java.awt.Dimension(350, 17));
        // The constraint width of 300 replaces the 350 preferred width; only the preferred height
        // of 17 is used.
        jPanel4.add(lbl_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 300, -1));

        lbl_etiqueta_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono_cliente.setText("Teléfono:");
        lbl_etiqueta_telefono_cliente.setPreferredSize(new java.awt.Dimension(58, 17));
        jPanel4.add(lbl_etiqueta_telefono_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 75, 17));

        lbl_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_telefono_cliente.setOpaque(true);
        lbl_telefono_cliente.setPreferredSize(new java.awt.Dimension(350, 17));
        jPanel4.add(lbl_telefono_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 200, -1));

        lbl_etiqueta_fecha_emision.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_emision.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_emision.setText("Fecha emisión:");
        jPanel4.add(lbl_etiqueta_fecha_emision, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 100, 17));

        lbl_etiqueta_tipo_archivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_archivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_archivo.setText("Tipo:");
        lbl_etiqueta_tipo_archivo.setPreferredSize(new java.awt.Dimension(83, 17));
        jPanel4.add(lbl_etiqueta_tipo_archivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 30, 100, -1));

        lbl_fecha_emision.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fecha_emision.setForeground(new java.awt.Color(35, 31, 32));
        lbl_fecha_emision.setOpaque(true);
        jPanel4.add(lbl_fecha_emision, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 250, 17));

        lbl_tipo_archivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tipo_archivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_tipo_archivo.setOpaque(true);
        jPanel4.add(lbl_tipo_archivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 30, 250, 17));

        lbl_etiqueta_nro_factura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_factura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_factura.setText("Nro. Fact:");
        lbl_etiqueta_nro_factura.setPreferredSize(new java.awt.Dimension(58, 17));
        jPanel4.add(lbl_etiqueta_nro_factura, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 50, -1, -1));

        lbl_nro_factura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_factura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_factura.setOpaque(true);
        lbl_nro_factura.setPreferredSize(new java.awt.Dimension(150, 17));
        jPanel4.add(lbl_nro_factura, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 250, -1));

        lbl_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_escritura.setOpaque(true);
        lbl_nro_escritura.setPreferredSize(new java.awt.Dimension(150, 17));
        jPanel4.add(lbl_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 70, 200, 17));

        lbl_etiqueta_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_escritura.setText("Protocolo:");
        jPanel4.add(lbl_etiqueta_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        jp_controles.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_revocar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_revocar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"))); // NOI18N
        btn_revocar.setText("Revo.");
        btn_revocar.setToolTipText("Revocar Escritura");
        btn_revocar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_revocarActionPerformed(evt);
            }
        });
        // btn_revocar takes its preferred width. The other three buttons in this strip get fixed
        // widths of 90, 80 and 80, starting at 85, 175 and 255.
        jp_controles.add(btn_revocar, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 5, -1, 25));

        btn_agregar_tarea.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_agregar_tarea.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_tarea.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_tarea.setText("Tarea");
        btn_agregar_tarea.setToolTipText("Agregar tarea");
        btn_agregar_tarea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_tareaActionPerformed(evt);
            }
        });
        jp_controles.add(btn_agregar_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 5, 90, 25));

        btnPDF.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnPDF.setForeground(new java.awt.Color(35, 31, 32));
        btnPDF.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_pdf_14px_1.png"))); // NOI18N
        btnPDF.setText("PDF");
        btnPDF.setToolTipText("Ver archivo PDF");
        btnPDF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPDFActionPerformed(evt);
            }
        });
        jp_controles.add(btnPDF, new org.netbeans.lib.awtextra.AbsoluteConstraints(175, 5, 80, 25));

        btn_copiar_archivos_pdf_visor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_copiar_archivos_pdf_visor.setForeground(new java.awt.Color(35, 31, 32));
        btn_copiar_archivos_pdf_visor.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_copy_14px.png"))); // NOI18N
        btn_copiar_archivos_pdf_visor.setText("Copia");
        btn_copiar_archivos_pdf_visor.setToolTipText("Copiar archivo PDF");
        btn_copiar_archivos_pdf_visor.setPreferredSize(new java.awt.Dimension(47, 25));
        btn_copiar_archivos_pdf_visor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_copiar_archivos_pdf_visorActionPerformed(evt);
            }
        });
        jp_controles.add(btn_copiar_archivos_pdf_visor, new org.netbeans.lib.awtextra.AbsoluteConstraints(255, 5, 80, 25));

        // The button strip sits at x 410 to 750 and y 70 to 105 inside jPanel4's 760x110 area. Its
        // last button ends at 335 of its 340 pixels.
        jPanel4.add(jp_controles, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 70, 340, 35));

        jp_informacion_archivo.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 760, 110));

        jp_Detalle.setBackground(new java.awt.Color(255, 255, 255));
        jp_Detalle.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jp_Detalle.setPreferredSize(new java.awt.Dimension(750, 180));
        jp_Detalle.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane_DETALLE.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane_DETALLE.setMinimumSize(new java.awt.Dimension(25, 50));
        jScrollPane_DETALLE.setPreferredSize(new java.awt.Dimension(730, 125));

        tbl_detalle.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_detalle.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_detalle.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_detalle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_detalleMouseClicked(evt);
            }
        });
        jScrollPane_DETALLE.setViewportView(tbl_detalle);

        // The detail table gets 740x140 from this constraint, not the 730x125 preferred size set
        // on its scroll pane.
        jp_Detalle.add(jScrollPane_DETALLE, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, 740, 140));

        lbl_etiqueta_otorgantes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_otorgantes.setText("Otorgantes:");
        jp_Detalle.add(lbl_etiqueta_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, -1, -1));

        lbl_etiqueta_beneficiarios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_beneficiarios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_beneficiarios.setText("Beneficiarios:");
        jp_Detalle.add(lbl_etiqueta_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 150, -1, -1));

        // Under AbsoluteLayout, minimum and maximum sizes are not read. The preferred size counts
        // only where a constraint says -1. The constraint here gives 335x141, so these three
        // 340x130 sizes do not affect placement.
        jScrollPane_OTORGANTES.setMaximumSize(new java.awt.Dimension(340, 130));
        jScrollPane_OTORGANTES.setMinimumSize(new java.awt.Dimension(340, 130));
        jScrollPane_OTORGANTES.setPreferredSize(new java.awt.Dimension(340, 130));

        tbl_otorgantes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_otorgantes.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_otorgantes.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_otorgantes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_otorgantesMouseClicked(evt);
            }
        });
        jScrollPane_OTORGANTES.setViewportView(tbl_otorgantes);

        jp_Detalle.add(jScrollPane_OTORGANTES, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 335, 141));

        jScrollPane_BENEFICIARIOS.setMaximumSize(new java.awt.Dimension(30000, 130));
        jScrollPane_BENEFICIARIOS.setMinimumSize(new java.awt.Dimension(25, 130));
        jScrollPane_BENEFICIARIOS.setPreferredSize(new java.awt.Dimension(340, 130));

        tbl_beneficiarios.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_beneficiarios.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_beneficiarios.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_beneficiarios.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_beneficiariosMouseClicked(evt);
            }
        });
        jScrollPane_BENEFICIARIOS.setViewportView(tbl_beneficiarios);

        // Width -1 takes the scroll pane's 340 preferred width, so the beneficiarios table runs
        // from x 410 to 750, inside jp_Detalle's 760.
        jp_Detalle.add(jScrollPane_BENEFICIARIOS, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 170, -1, 141));

        jp_Controles_Intervinientes.setBackground(new java.awt.Color(255, 255, 255));
        jp_Controles_Intervinientes.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jp_Controles_Intervinientes.setPreferredSize(new java.awt.Dimension(40, 160));
        jp_Controles_Intervinientes.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_agregar_compareciente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_compareciente.setToolTipText("Agregar compareciente");
        btn_agregar_compareciente.setPreferredSize(new java.awt.Dimension(29, 29));
        btn_agregar_compareciente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_comparecienteActionPerformed(evt);
            }
        });
        // Buttons are 29 pixels square on a 31-pixel pitch, at y 4, 35, 66 and 97. The last ends
        // at 126, within the 130-pixel height the constraint gives this panel.
        jp_Controles_Intervinientes.add(btn_agregar_compareciente, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 4, 29, 29));

        btn_mover_a_beneficiarios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_arrow_14px.png"))); // NOI18N
        btn_mover_a_beneficiarios.setToolTipText("Mover a beneficiarios");
        btn_mover_a_beneficiarios.setPreferredSize(new java.awt.Dimension(29, 29));
        btn_mover_a_beneficiarios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_mover_a_beneficiariosActionPerformed(evt);
            }
        });
        jp_Controles_Intervinientes.add(btn_mover_a_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 35, 29, 29));

        btn_mover_a_otorgantes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_arrow_pointing_left_14px.png"))); // NOI18N
        btn_mover_a_otorgantes.setToolTipText("Mover a otorgantes");
        btn_mover_a_otorgantes.setPreferredSize(new java.awt.Dimension(29, 29));
        btn_mover_a_otorgantes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_mover_a_otorgantesActionPerformed(evt);
            }
        });
        jp_Controles_Intervinientes.add(btn_mover_a_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 66, 29, 29));

        btn_eliminar_compareciente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_delete_14px_2.png"))); // NOI18N
        btn_eliminar_compareciente.setToolTipText("Eliminar compareciente");
        btn_eliminar_compareciente.setPreferredSize(new java.awt.Dimension(29, 29));
        btn_eliminar_compareciente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_eliminar_comparecienteActionPerformed(evt);
            }
        });
        jp_Controles_Intervinientes.add(btn_eliminar_compareciente, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 97, 29, 29));

        // Left to right: otorgantes table at x 10 to 345, the add, move and delete buttons at 360,
        // and the beneficiarios table from 410. The right-pointing icon on
        // btn_mover_a_beneficiarios and the left-pointing one on btn_mover_a_otorgantes match that
        // order, so swapping the tables means swapping the icons too.
        jp_Detalle.add(jp_Controles_Intervinientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 175, -1, 130));

        // The 760x320 constraint replaces the 750x180 preferred size set on jp_Detalle.
        jp_informacion_archivo.add(jp_Detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 110, 760, 320));

        jp_control_informacion_archivo.setPreferredSize(new java.awt.Dimension(1055, 40));
        jp_control_informacion_archivo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_revocado_por.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_revocado_por.setForeground(new java.awt.Color(35, 31, 32));
        lbl_revocado_por.setText("Revocado por:");
        lbl_revocado_por.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_revocado_por.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_revocado_por.setPreferredSize(new java.awt.Dimension(450, 17));
        jp_control_informacion_archivo.add(lbl_revocado_por, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 12, 730, -1));

        // This strip spans the full 1056-pixel width at y 429, below the detail and margin blocks.
        // The label inside it starts at x 10 and is 730 wide.
        jp_informacion_archivo.add(jp_control_informacion_archivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 429, 1056, -1));

        jp_Margen.setBackground(new java.awt.Color(255, 255, 255));
        jp_Margen.setPreferredSize(new java.awt.Dimension(290, 420));
        jp_Margen.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane_MARGEN.setPreferredSize(new java.awt.Dimension(270, 370));

        tbl_marginacion.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_marginacion.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_marginacion.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_marginacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_marginacionMouseClicked(evt);
            }
        });
        jScrollPane_MARGEN.setViewportView(tbl_marginacion);

        // The margin table starts at y 60, under the control strip that runs from y 15 to 50.
        jp_Margen.add(jScrollPane_MARGEN, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 271, 355));

        jp_controles_marginacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_marginar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_marginar.setForeground(new java.awt.Color(35, 31, 32));
        btn_marginar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_marginar.setText("Nueva marginación");
        btn_marginar.setToolTipText("Marginar");
        btn_marginar.setPreferredSize(new java.awt.Dimension(168, 25));
        btn_marginar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_marginarActionPerformed(evt);
            }
        });
        // "Nueva marginación" takes its 168x25 preferred size at x 5. btn_anular_revocatoria sits
        // at 210 with width 50, inside the 270-pixel strip.
        jp_controles_marginacion.add(btn_marginar, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, -1, -1));

        btn_anular_revocatoria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_password_1_14px.png"))); // NOI18N
        btn_anular_revocatoria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_anular_revocatoriaActionPerformed(evt);
            }
        });
        jp_controles_marginacion.add(btn_anular_revocatoria, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 5, 50, 25));

        jp_Margen.add(jp_controles_marginacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 270, 35));

        // The margin column sits at x 760 with width 291, so the content reaches x 1051. That is
        // inside the 1056-pixel minimum width of jp_informacion_archivo.
        jp_informacion_archivo.add(jp_Margen, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 0, 291, 419));

        // The children have fixed positions and do not reflow, so wrapping the panel in a scroll
        // pane lets a smaller window scroll to content it would otherwise clip.
        scrollInformacionArchivo.setViewportView(jp_informacion_archivo);

        // Index 1 of tab_busqueda_archivo.
        tab_busqueda_archivo.addTab("Información de Archivo", scrollInformacionArchivo);

        jp_anotaciones_marginales.setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane5.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane5.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane5.setPreferredSize(new java.awt.Dimension(830, 350));

        tbl_lista_marginaciones.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_lista_marginaciones.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_lista_marginaciones.setSelectionForeground(new java.awt.Color(35, 31, 32));
        tbl_lista_marginaciones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_lista_marginacionesMouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(tbl_lista_marginaciones);

        // Filter row: Libro at x 10, Mes at 195, the year chooser at 340, the check box at 395 and
        // Actualizar at 480 with width 110, ending at 590 of the 600-pixel width.
        jPanel1.setPreferredSize(new java.awt.Dimension(600, 40));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_mes_lista_marginacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_mes_lista_marginacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_mes_lista_marginacion.setText("Mes:");
        jPanel1.add(lbl_etiqueta_mes_lista_marginacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(195, 12, -1, -1));

        cbx_mes_lista_marginacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes_lista_marginacion.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes_lista_marginacion.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jPanel1.add(cbx_mes_lista_marginacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 8, -1, -1));
        // With -1 for both width and height, the year chooser takes its own preferred size.
        jPanel1.add(jych_ano_lista_marginacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, -1, -1));

        btn_ver_registro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registro.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registro.setText("Actualizar");
        btn_ver_registro.setToolTipText("Buscar/Actualizar");
        btn_ver_registro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registroActionPerformed(evt);
            }
        });
        jPanel1.add(btn_ver_registro, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 8, 110, -1));

        lbl_etiqueta_libro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_libro.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_libro.setText("Libro:");
        jPanel1.add(lbl_etiqueta_libro, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 12, -1, -1));

        cbx_libro_lista_marginacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_libro_lista_marginacion.setForeground(new java.awt.Color(35, 31, 32));
        cbx_libro_lista_marginacion.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ARRENDAMIENTOS", "CERTIFICACIONES", "DILIGENCIAS", "OTROS", "PROTOCOLOS", "TODOS" }));
        jPanel1.add(cbx_libro_lista_marginacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 8, -1, -1));

        // No listener is attached, so ticking the box changes nothing until something reads
        // isSelected().
        chbx_flag_margen.setText("Con margen");
        jPanel1.add(chbx_flag_margen, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 8, -1, -1));

        javax.swing.GroupLayout jp_anotaciones_marginalesLayout = new javax.swing.GroupLayout(jp_anotaciones_marginales);
        jp_anotaciones_marginales.setLayout(jp_anotaciones_marginalesLayout);
        // The table stretches with 35 pixels on the left and a fixed 191 on the right. The filter
        // strip keeps its 600-pixel preferred width.
        jp_anotaciones_marginalesLayout.setHorizontalGroup(
            jp_anotaciones_marginalesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_anotaciones_marginalesLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jp_anotaciones_marginalesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(191, 191, 191))
        );
        // The filter strip keeps its preferred 40-pixel height. The table below prefers 366 and
        // takes all extra height, with a fixed 43-pixel gap under it.
        jp_anotaciones_marginalesLayout.setVerticalGroup(
            jp_anotaciones_marginalesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_anotaciones_marginalesLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
                .addGap(43, 43, 43))
        );

        // Index 2 of tab_busqueda_archivo.
        tab_busqueda_archivo.addTab("Control de Anotaciones Marginales", jp_anotaciones_marginales);

        javax.swing.GroupLayout jp_archivoLayout = new javax.swing.GroupLayout(jp_archivo);
        jp_archivo.setLayout(jp_archivoLayout);
        jp_archivoLayout.setHorizontalGroup(
            jp_archivoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_archivoLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_busqueda_archivo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(14, 14, 14))
        );
        jp_archivoLayout.setVerticalGroup(
            jp_archivoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_archivoLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_busqueda_archivo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(8, 8, 8))
        );

        // TAB_Archivo is the one public field, so code outside this class can reach this tab pane.
        // Its tabs are "Consulta de Archivo" 0, "Impresión de folio" 1 and "Índice general" 2, in
        // addTab order.
        TAB_Archivo.addTab("Consulta de Archivo", jp_archivo);

        jp_folio.setBackground(new java.awt.Color(255, 255, 255));

        jp_impresion_folio.setBackground(new java.awt.Color(255, 255, 255));
        jp_impresion_folio.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        // The GroupLayout above uses this 470x250 size on both axes, so anything placed below y
        // 250 is clipped. The button strip at y 208, 40 pixels high, ends at 248.
        jp_impresion_folio.setPreferredSize(new java.awt.Dimension(470, 250));
        jp_impresion_folio.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo_impresion_folio.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_titulo_impresion_folio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo_impresion_folio.setText("Impresión de folio");
        jp_impresion_folio.add(lbl_titulo_impresion_folio, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, -1, -1));
        // The separator runs the full 470-pixel width under the title, at y 40.
        jp_impresion_folio.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 470, 10));

        lbl_etiqueta_nro_hojas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_hojas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_hojas.setText("Número de hojas:");
        jp_impresion_folio.add(lbl_etiqueta_nro_hojas, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, -1, -1));

        txt_nro_hojas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nro_hojas.setForeground(new java.awt.Color(35, 31, 32));
        txt_nro_hojas.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nro_hojasKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nro_hojasKeyTyped(evt);
            }
        });
        // txt_nro_hojas, txt_folio_inicial and txt_folio_final share x 170 and width 100, on a
        // 30-pixel row pitch at y 77, 107 and 137.
        jp_impresion_folio.add(txt_nro_hojas, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 77, 100, -1));

        lbl_etiqueta_folio_inicial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_folio_inicial.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_folio_inicial.setText("Folio inicial:");
        jp_impresion_folio.add(lbl_etiqueta_folio_inicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, -1, -1));

        txt_folio_inicial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_folio_inicial.setForeground(new java.awt.Color(35, 31, 32));
        // txt_folio_inicial is the only field that also listens to keyReleased, the one event that
        // sees the text after the keystroke has been applied.
        txt_folio_inicial.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_folio_inicialKeyPressed(evt);
            }
            // Of the three key events, only keyReleased runs after the typed character has reached
            // the document. So getText() here already includes it, while in keyPressed and
            // keyTyped the field still holds the old text.
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_folio_inicialKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_folio_inicialKeyTyped(evt);
            }
        });
        jp_impresion_folio.add(txt_folio_inicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 107, 100, -1));

        lbl_etiqueta_folio_final.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_folio_final.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_folio_final.setText("Folio final:");
        jp_impresion_folio.add(lbl_etiqueta_folio_final, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, -1, -1));

        txt_folio_final.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_folio_final.setForeground(new java.awt.Color(35, 31, 32));
        // Disabled, so the user can neither focus nor type into this field. Its value can only be
        // set from code; setText still works on a disabled field.
        txt_folio_final.setEnabled(false);
        jp_impresion_folio.add(txt_folio_final, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 137, 100, -1));

        jp_control_impresion_folio.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_imprimir_folio.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png"))); // NOI18N
        btn_imprimir_folio.setToolTipText("Imprimir");
        btn_imprimir_folio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimir_folioActionPerformed(evt);
            }
        });
        // Left to right: clear at 280, next interval at 335, print at 390. Each is 50 wide on a
        // 55-pixel pitch inside the 466-pixel strip.
        jp_control_impresion_folio.add(btn_imprimir_folio, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 5, 50, 30));

        btn_eliminar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"))); // NOI18N
        btn_eliminar.setToolTipText("Limpiar formulario");
        btn_eliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_eliminarActionPerformed(evt);
            }
        });
        jp_control_impresion_folio.add(btn_eliminar, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 5, 50, 30));

        btn_siguiente_intervalo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_fast_forward_24px_1.png"))); // NOI18N
        btn_siguiente_intervalo.setToolTipText("Siguiente intervalo");
        btn_siguiente_intervalo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_siguiente_intervaloActionPerformed(evt);
            }
        });
        jp_control_impresion_folio.add(btn_siguiente_intervalo, new org.netbeans.lib.awtextra.AbsoluteConstraints(335, 5, 50, 30));

        jp_impresion_folio.add(jp_control_impresion_folio, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 208, 466, 40));

        javax.swing.GroupLayout jp_folioLayout = new javax.swing.GroupLayout(jp_folio);
        jp_folio.setLayout(jp_folioLayout);
        // Both container gaps can grow without limit from 300 and 315, so the print panel stays
        // roughly centred as the window widens. The top gap is fixed at 73.
        jp_folioLayout.setHorizontalGroup(
            jp_folioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_folioLayout.createSequentialGroup()
                .addContainerGap(300, Short.MAX_VALUE)
                .addComponent(jp_impresion_folio, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(315, Short.MAX_VALUE))
        );
        jp_folioLayout.setVerticalGroup(
            jp_folioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_folioLayout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addComponent(jp_impresion_folio, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(195, Short.MAX_VALUE))
        );

        TAB_Archivo.addTab("Impresión de folio", jp_folio);

        jp_indice.setBackground(new java.awt.Color(255, 255, 255));
        jp_indice.setMinimumSize(new java.awt.Dimension(25, 25));

        tab_indice_general.setForeground(new java.awt.Color(35, 31, 32));
        tab_indice_general.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_indice_general.setMaximumSize(new java.awt.Dimension(30000, 30000));
        tab_indice_general.setMinimumSize(new java.awt.Dimension(25, 25));
        tab_indice_general.setPreferredSize(new java.awt.Dimension(1065, 500));

        scrollReporteIndice.setBorder(null);
        scrollReporteIndice.setMaximumSize(new java.awt.Dimension(30000, 30000));
        scrollReporteIndice.setMinimumSize(new java.awt.Dimension(25, 25));

        jp_reporte_indice.setBackground(new java.awt.Color(255, 255, 255));
        jp_reporte_indice.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_reporte_indice.setMinimumSize(new java.awt.Dimension(25, 25));
        jp_reporte_indice.setPreferredSize(new java.awt.Dimension(1040, 450));

        jPanel6.setBackground(new java.awt.Color(255, 255, 255));
        jPanel6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(240, 240, 240), 1, true));
        jPanel6.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jPanel6.setMinimumSize(new java.awt.Dimension(25, 45));
        // The 979 preferred width is overridden: the horizontal group pins jPanel6 at 981. The
        // 45-pixel height is kept, since the vertical group uses PREFERRED_SIZE.
        jPanel6.setPreferredSize(new java.awt.Dimension(979, 45));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(35, 31, 32));
        jLabel7.setText("Libro:");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, -1, -1));

        cbx_libro_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_libro_indice.setForeground(new java.awt.Color(35, 31, 32));
        cbx_libro_indice.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ARRENDAMIENTOS", "CERTIFICACIONES", "DILIGENCIAS", "OTROS", "PROTOCOLOS" }));
        jPanel6.add(cbx_libro_indice, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 12, 140, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(35, 31, 32));
        jLabel8.setText("Año:");
        jPanel6.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 15, -1, -1));
        jPanel6.add(jyc_año_indice, new org.netbeans.lib.awtextra.AbsoluteConstraints(245, 12, 70, -1));

        jLabel9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(35, 31, 32));
        jLabel9.setText("Mes:");
        jPanel6.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 15, -1, -1));

        cbx_mes_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes_indice.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes_indice.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE" }));
        jPanel6.add(cbx_mes_indice, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 12, 140, -1));

        jLabel10.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(35, 31, 32));
        jLabel10.setText("Orden:");
        jPanel6.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(525, 15, -1, -1));

        cbx_orden_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_orden_indice.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 is "CRONOLÓGICO" and index 1 "ALFABÉTICO".
        cbx_orden_indice.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CRONOLÓGICO", "ALFABÉTICO" }));
        jPanel6.add(cbx_orden_indice, new org.netbeans.lib.awtextra.AbsoluteConstraints(575, 12, 140, -1));

        btn_imprimir_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_imprimir_indice.setForeground(new java.awt.Color(35, 31, 32));
        btn_imprimir_indice.setText("Imprimir");
        btn_imprimir_indice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimir_indiceActionPerformed(evt);
            }
        });
        jPanel6.add(btn_imprimir_indice, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 110, -1));

        btn_ver_registros_indice_general.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_indice_general.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_indice_general.setText("Ver registros");
        btn_ver_registros_indice_general.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_indice_generalActionPerformed(evt);
            }
        });
        jPanel6.add(btn_ver_registros_indice_general, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 10, 110, 25));

        jScrollPane6.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane6.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane6.setPreferredSize(new java.awt.Dimension(981, 387));

        tbl_reporte_indice.setForeground(new java.awt.Color(35, 31, 32));
        tbl_reporte_indice.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_reporte_indice.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_reporte_indice.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane6.setViewportView(tbl_reporte_indice);

        javax.swing.GroupLayout jp_reporte_indiceLayout = new javax.swing.GroupLayout(jp_reporte_indice);
        jp_reporte_indice.setLayout(jp_reporte_indiceLayout);
        // jPanel6 is fixed at 981 wide, with minimum, preferred and maximum all 981. The table
        // below stretches between 40-pixel margins. Imprimir at x 850 with width 110 ends at 960,
        // inside those 981 pixels.
        jp_reporte_indiceLayout.setHorizontalGroup(
            jp_reporte_indiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_reporte_indiceLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(jp_reporte_indiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, 981, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40))
        );
        jp_reporte_indiceLayout.setVerticalGroup(
            jp_reporte_indiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_reporte_indiceLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Same wrapping as the information tab: the report panel scrolls rather than squeezing
        // when space runs short.
        scrollReporteIndice.setViewportView(jp_reporte_indice);

        // Index 0 of tab_indice_general.
        tab_indice_general.addTab("Reporte", scrollReporteIndice);

        jp_impiortar_indice_comparecientes.setBackground(new java.awt.Color(255, 255, 255));
        jp_impiortar_indice_comparecientes.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_impiortar_indice_comparecientes.setMinimumSize(new java.awt.Dimension(25, 25));

        tab_cargar_csv1.setForeground(new java.awt.Color(35, 31, 32));
        // Tabs sit on the left edge, so their titles take width from the tables rather than
        // height.
        tab_cargar_csv1.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        tab_cargar_csv1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_cargar_csv1.setMaximumSize(new java.awt.Dimension(30000, 30000));
        tab_cargar_csv1.setMinimumSize(new java.awt.Dimension(25, 25));
        tab_cargar_csv1.setPreferredSize(new java.awt.Dimension(832, 375));

        jp_otorgantes_csv1.setBackground(new java.awt.Color(255, 255, 255));
        jp_otorgantes_csv1.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_otorgantes_csv1.setMinimumSize(new java.awt.Dimension(25, 25));

        lbl_etiqueta_lista_de_otorgantes_a_importar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_lista_de_otorgantes_a_importar.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_lista_de_otorgantes_a_importar.setText("Lista de Otorgantes a importar:");
        lbl_etiqueta_lista_de_otorgantes_a_importar.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_etiqueta_lista_de_otorgantes_a_importar.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_etiqueta_lista_de_otorgantes_a_importar.setPreferredSize(new java.awt.Dimension(670, 17));

        jScrollPane11.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane11.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane11.setPreferredSize(new java.awt.Dimension(670, 300));

        tbl_otorgantes_excel.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_otorgantes_excel.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_otorgantes_excel.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane11.setViewportView(tbl_otorgantes_excel);

        javax.swing.GroupLayout jp_otorgantes_csv1Layout = new javax.swing.GroupLayout(jp_otorgantes_csv1);
        jp_otorgantes_csv1.setLayout(jp_otorgantes_csv1Layout);
        jp_otorgantes_csv1Layout.setHorizontalGroup(
            jp_otorgantes_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_otorgantes_csv1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_otorgantes_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_lista_de_otorgantes_a_importar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40))
        );
        jp_otorgantes_csv1Layout.setVerticalGroup(
            jp_otorgantes_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_otorgantes_csv1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_etiqueta_lista_de_otorgantes_a_importar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jScrollPane11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(25, 25, 25))
        );

        // Tab indexes follow addTab order: Otorgantes 0, Beneficiarios 1, Cuantías 2, Folios 3.
        tab_cargar_csv1.addTab("Otorgantes", jp_otorgantes_csv1);

        jp_beneficiarios_csv1.setBackground(new java.awt.Color(255, 255, 255));

        lbl_etiqueta_ruta_archivo_beneficiarios_csv1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_beneficiarios_csv1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_beneficiarios_csv1.setText("Lista de Beneficiarios a importar:");
        lbl_etiqueta_ruta_archivo_beneficiarios_csv1.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_etiqueta_ruta_archivo_beneficiarios_csv1.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_etiqueta_ruta_archivo_beneficiarios_csv1.setPreferredSize(new java.awt.Dimension(670, 17));

        jScrollPane12.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane12.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane12.setPreferredSize(new java.awt.Dimension(670, 300));

        tbl_beneficiarios_excel.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_beneficiarios_excel.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_beneficiarios_excel.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane12.setViewportView(tbl_beneficiarios_excel);

        javax.swing.GroupLayout jp_beneficiarios_csv1Layout = new javax.swing.GroupLayout(jp_beneficiarios_csv1);
        jp_beneficiarios_csv1.setLayout(jp_beneficiarios_csv1Layout);
        jp_beneficiarios_csv1Layout.setHorizontalGroup(
            jp_beneficiarios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_beneficiarios_csv1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_beneficiarios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_ruta_archivo_beneficiarios_csv1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40))
        );
        jp_beneficiarios_csv1Layout.setVerticalGroup(
            jp_beneficiarios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_beneficiarios_csv1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_etiqueta_ruta_archivo_beneficiarios_csv1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jScrollPane12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(25, 25, 25))
        );

        tab_cargar_csv1.addTab("Beneficiarios", jp_beneficiarios_csv1);

        jp_cuantias_csv1.setBackground(new java.awt.Color(255, 255, 255));

        lbl_etiqueta_ruta_archivo_cuantias_csv1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_cuantias_csv1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_cuantias_csv1.setText("Lista de Cuantías a importar:");
        lbl_etiqueta_ruta_archivo_cuantias_csv1.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_etiqueta_ruta_archivo_cuantias_csv1.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_etiqueta_ruta_archivo_cuantias_csv1.setPreferredSize(new java.awt.Dimension(670, 17));

        jScrollPane13.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane13.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane13.setPreferredSize(new java.awt.Dimension(670, 300));

        tbl_cuantias_excel.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_cuantias_excel.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_cuantias_excel.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane13.setViewportView(tbl_cuantias_excel);

        javax.swing.GroupLayout jp_cuantias_csv1Layout = new javax.swing.GroupLayout(jp_cuantias_csv1);
        jp_cuantias_csv1.setLayout(jp_cuantias_csv1Layout);
        jp_cuantias_csv1Layout.setHorizontalGroup(
            jp_cuantias_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cuantias_csv1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_cuantias_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_ruta_archivo_cuantias_csv1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40))
        );
        jp_cuantias_csv1Layout.setVerticalGroup(
            jp_cuantias_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cuantias_csv1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_etiqueta_ruta_archivo_cuantias_csv1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jScrollPane13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(25, 25, 25))
        );

        tab_cargar_csv1.addTab("Cuantías", jp_cuantias_csv1);

        jp_folios_csv1.setBackground(new java.awt.Color(255, 255, 255));

        lbl_etiqueta_ruta_archivo_folios_csv1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_folios_csv1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_folios_csv1.setText("Ruta de archivo CSV con la información de folios:");
        lbl_etiqueta_ruta_archivo_folios_csv1.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_etiqueta_ruta_archivo_folios_csv1.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_etiqueta_ruta_archivo_folios_csv1.setPreferredSize(new java.awt.Dimension(548, 17));

        // setEditable(false) still lets the path be focused, selected and copied, but not typed.
        // txt_ruta_archivo_excel_indice is disabled instead, which also greys it out and blocks
        // selection. In both cases the text can only be set from code.
        txt_ruta_archivo_excel_indice_folios.setEditable(false);
        txt_ruta_archivo_excel_indice_folios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ruta_archivo_excel_indice_folios.setForeground(new java.awt.Color(35, 31, 32));
        txt_ruta_archivo_excel_indice_folios.setMaximumSize(new java.awt.Dimension(30000, 32));
        txt_ruta_archivo_excel_indice_folios.setMinimumSize(new java.awt.Dimension(25, 32));
        txt_ruta_archivo_excel_indice_folios.setPreferredSize(new java.awt.Dimension(548, 32));

        btn_buscar_archivo_excel_indice_folios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        btn_buscar_archivo_excel_indice_folios.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_buscar_archivo_excel_indice_folios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_archivo_excel_indice_foliosActionPerformed(evt);
            }
        });

        btn_leer_archivo_excel_indice_folios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_microsoft_excel_24px.png"))); // NOI18N
        btn_leer_archivo_excel_indice_folios.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_leer_archivo_excel_indice_folios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_leer_archivo_excel_indice_foliosActionPerformed(evt);
            }
        });

        jScrollPane14.setPreferredSize(new java.awt.Dimension(670, 230));

        tbl_folios_excel.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_folios_excel.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_folios_excel.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane14.setViewportView(tbl_folios_excel);

        btn_importar_archivo_excel_indice1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_upload_to_cloud_24px.png"))); // NOI18N
        btn_importar_archivo_excel_indice1.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_importar_archivo_excel_indice1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_importar_archivo_excel_indice1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jp_folios_csv1Layout = new javax.swing.GroupLayout(jp_folios_csv1);
        jp_folios_csv1.setLayout(jp_folios_csv1Layout);
        // The path field and its label share the stretching width. The three 32-pixel buttons
        // follow with gaps of 10, 8 and 8, and the row keeps a 40-pixel right margin.
        jp_folios_csv1Layout.setHorizontalGroup(
            jp_folios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_folios_csv1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_folios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_folios_csv1Layout.createSequentialGroup()
                        .addGroup(jp_folios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_ruta_archivo_excel_indice_folios, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_etiqueta_ruta_archivo_folios_csv1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(10, 10, 10)
                        .addComponent(btn_buscar_archivo_excel_indice_folios, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addComponent(btn_leer_archivo_excel_indice_folios, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addComponent(btn_importar_archivo_excel_indice1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(40, 40, 40))
        );
        // The path field and its three buttons are top-aligned in one parallel group. Only the
        // table, preferring 262, takes extra height.
        jp_folios_csv1Layout.setVerticalGroup(
            jp_folios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_folios_csv1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_etiqueta_ruta_archivo_folios_csv1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addGroup(jp_folios_csv1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(txt_ruta_archivo_excel_indice_folios, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_buscar_archivo_excel_indice_folios, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_leer_archivo_excel_indice_folios, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_importar_archivo_excel_indice1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addComponent(jScrollPane14, javax.swing.GroupLayout.DEFAULT_SIZE, 262, Short.MAX_VALUE)
                .addGap(27, 27, 27))
        );

        tab_cargar_csv1.addTab("Folios", jp_folios_csv1);

        // This label, the path field and the three buttons after it sit above tab_cargar_csv1, not
        // inside any of its tabs, so they stay in view whichever tab is selected. Of the four
        // tabs, only Folios has a path field and buttons of its own.
        lbl_etiqueta_ruta_archivo_excel_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_excel_indice.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_excel_indice.setText("Ruta de archivo excel que contiene la información del índice:");
        lbl_etiqueta_ruta_archivo_excel_indice.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_etiqueta_ruta_archivo_excel_indice.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_etiqueta_ruta_archivo_excel_indice.setPreferredSize(new java.awt.Dimension(705, 17));

        txt_ruta_archivo_excel_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ruta_archivo_excel_indice.setForeground(new java.awt.Color(35, 31, 32));
        // Disabled rather than non-editable, unlike the folios path field: it greys out and takes
        // no focus or selection, so the path has to be written by code.
        txt_ruta_archivo_excel_indice.setEnabled(false);
        txt_ruta_archivo_excel_indice.setMaximumSize(new java.awt.Dimension(30000, 32));
        txt_ruta_archivo_excel_indice.setMinimumSize(new java.awt.Dimension(25, 32));
        txt_ruta_archivo_excel_indice.setPreferredSize(new java.awt.Dimension(708, 32));

        btn_buscar_archivo_excel_indice.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        btn_buscar_archivo_excel_indice.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_buscar_archivo_excel_indice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_archivo_excel_indiceActionPerformed(evt);
            }
        });

        btn_importar_archivo_excel_indice.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_upload_to_cloud_24px.png"))); // NOI18N
        btn_importar_archivo_excel_indice.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_importar_archivo_excel_indice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_importar_archivo_excel_indiceActionPerformed(evt);
            }
        });

        btn_leer_archivo_excel_indice.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_microsoft_excel_24px.png"))); // NOI18N
        btn_leer_archivo_excel_indice.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_leer_archivo_excel_indice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_leer_archivo_excel_indiceActionPerformed(evt);
            }
        });

        // Each counter block is 100 pixels tall. The title is at y, the separator at y+20, Total
        // at y+25, Subidos at y+40, Restan at y+55 and the bar at y+73. Blocks start at 10
        // (otorgantes), 110 (beneficiarios), 210 (cuantías) and 310 (folios), so the folios bar
        // ends just under the 410-pixel preferred height. A fifth block would need that height
        // raised. When the panel gets less than 410 pixels, the lower blocks are cut off rather
        // than moved.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(210, 210, 210)));
        jPanel2.setMaximumSize(new java.awt.Dimension(30000, 410));
        jPanel2.setMinimumSize(new java.awt.Dimension(140, 25));
        jPanel2.setPreferredSize(new java.awt.Dimension(140, 410));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_restantes_otorgantes_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_restantes_otorgantes_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_restantes_otorgantes_progreso.setText("Restan:");
        jPanel2.add(lbl_etiqueta_restantes_otorgantes_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 65, 50, 12));
        jPanel2.add(jSeparator_otorgantes_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 120, 3));

        lbl_etiqueta_otorgantes_progreso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_otorgantes_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_otorgantes_progreso.setText("Otorgantes:");
        jPanel2.add(lbl_etiqueta_otorgantes_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_etiqueta_total_otorgantes_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_total_otorgantes_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_otorgantes_progreso.setText("Total:");
        jPanel2.add(lbl_etiqueta_total_otorgantes_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 50, 12));

        lbl_etiqueta_subidos_otorgantes_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_subidos_otorgantes_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subidos_otorgantes_progreso.setText("Subidos:");
        jPanel2.add(lbl_etiqueta_subidos_otorgantes_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 50, 12));

        jProgressBar_otorgantes.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        jProgressBar_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        // setStringPainted(true) draws the percentage on the bar. That percentage comes from the
        // bar's minimum, maximum and value, which are left here at JProgressBar's defaults of 0,
        // 100 and 0.
        jProgressBar_otorgantes.setStringPainted(true);
        jPanel2.add(jProgressBar_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 83, 120, -1));

        lbl_etiqueta_beneficiarios_progreso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_beneficiarios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_beneficiarios_progreso.setText("Beneficiarios:");
        jPanel2.add(lbl_etiqueta_beneficiarios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, -1));
        jPanel2.add(jSeparator_beneficiarios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 120, 3));

        lbl_etiqueta_total_beneficiarios_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_total_beneficiarios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_beneficiarios_progreso.setText("Total:");
        jPanel2.add(lbl_etiqueta_total_beneficiarios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 135, 50, 12));

        lbl_etiqueta_subidos_beneficiarios_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_subidos_beneficiarios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subidos_beneficiarios_progreso.setText("Subidos:");
        jPanel2.add(lbl_etiqueta_subidos_beneficiarios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 50, 12));

        lbl_etiqueta_restantes_beneficiarios_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_restantes_beneficiarios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_restantes_beneficiarios_progreso.setText("Restan:");
        jPanel2.add(lbl_etiqueta_restantes_beneficiarios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 165, 50, 12));

        jProgressBar_beneficiarios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        jProgressBar_beneficiarios.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar_beneficiarios.setStringPainted(true);
        jPanel2.add(jProgressBar_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 183, 120, -1));

        lbl_etiqueta_cuantias_progreso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cuantias_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cuantias_progreso.setText("Cuantías:");
        jPanel2.add(lbl_etiqueta_cuantias_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, -1, -1));
        jPanel2.add(jSeparator_cuantias_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 230, 120, 3));

        lbl_etiqueta_total_cuantias_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_total_cuantias_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_cuantias_progreso.setText("Total:");
        jPanel2.add(lbl_etiqueta_total_cuantias_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 235, 50, 12));

        lbl_etiqueta_subidos_cuantias_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_subidos_cuantias_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subidos_cuantias_progreso.setText("Subidos:");
        jPanel2.add(lbl_etiqueta_subidos_cuantias_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, 50, 12));

        lbl_etiqueta_restantes_cuantias_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_restantes_cuantias_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_restantes_cuantias_progreso.setText("Restan:");
        jPanel2.add(lbl_etiqueta_restantes_cuantias_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 265, 50, 12));

        jProgressBar_cuantias.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        jProgressBar_cuantias.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar_cuantias.setStringPainted(true);
        jPanel2.add(jProgressBar_cuantias, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 283, 120, -1));

        // Every counter starts at "0" and is right-aligned in a 50-pixel slot at x 80 to 130, so
        // the numbers line up against each block's right edge.
        lbl_restantes_otorgantes.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_otorgantes.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_restantes_otorgantes.setText("0");
        jPanel2.add(lbl_restantes_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 65, 50, 12));

        lbl_total_otorgantes.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_total_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_otorgantes.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_otorgantes.setText("0");
        jPanel2.add(lbl_total_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 35, 50, 12));

        lbl_subidos_otorgantes.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_subidos_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subidos_otorgantes.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subidos_otorgantes.setText("0");
        jPanel2.add(lbl_subidos_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 50, 12));

        lbl_total_beneficiarios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_total_beneficiarios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_beneficiarios.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_beneficiarios.setText("0");
        jPanel2.add(lbl_total_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 135, 50, 12));

        lbl_subidos_beneficiarios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_subidos_beneficiarios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subidos_beneficiarios.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subidos_beneficiarios.setText("0");
        jPanel2.add(lbl_subidos_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 150, 50, 12));

        lbl_restantes_beneficiarios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_beneficiarios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_beneficiarios.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_restantes_beneficiarios.setText("0");
        jPanel2.add(lbl_restantes_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 165, 50, 12));

        lbl_total_cuantias.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_total_cuantias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_cuantias.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_cuantias.setText("0");
        jPanel2.add(lbl_total_cuantias, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 235, 50, 12));

        lbl_subidos_cuantias.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_subidos_cuantias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subidos_cuantias.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subidos_cuantias.setText("0");
        jPanel2.add(lbl_subidos_cuantias, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 250, 50, 12));

        lbl_restantes_cuantias.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_cuantias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_cuantias.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_restantes_cuantias.setText("0");
        jPanel2.add(lbl_restantes_cuantias, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 265, 50, 12));

        lbl_etiqueta_folios_progreso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_folios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_folios_progreso.setText("Folios:");
        jPanel2.add(lbl_etiqueta_folios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, -1, -1));
        jPanel2.add(jSeparator_folios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 120, 3));

        lbl_etiqueta_total_folios_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_total_folios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_folios_progreso.setText("Total:");
        jPanel2.add(lbl_etiqueta_total_folios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 335, 50, 12));

        lbl_total_folios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_total_folios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_folios.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_folios.setText("0");
        jPanel2.add(lbl_total_folios, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 335, 50, 12));

        lbl_etiqueta_subidos_folios_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_subidos_folios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subidos_folios_progreso.setText("Subidos:");
        jPanel2.add(lbl_etiqueta_subidos_folios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 50, 12));

        lbl_subidos_folios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_subidos_folios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subidos_folios.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subidos_folios.setText("0");
        jPanel2.add(lbl_subidos_folios, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 350, 50, 12));

        lbl_etiqueta_restantes_folios_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_restantes_folios_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_restantes_folios_progreso.setText("Restan:");
        jPanel2.add(lbl_etiqueta_restantes_folios_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 365, 50, 12));

        lbl_restantes_folios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_folios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_folios.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_restantes_folios.setText("0");
        jPanel2.add(lbl_restantes_folios, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 365, 50, 12));

        jProgressBar_folios.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        jProgressBar_folios.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar_folios.setStringPainted(true);
        jPanel2.add(jProgressBar_folios, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 383, 120, -1));

        javax.swing.GroupLayout jp_impiortar_indice_comparecientesLayout = new javax.swing.GroupLayout(jp_impiortar_indice_comparecientes);
        jp_impiortar_indice_comparecientes.setLayout(jp_impiortar_indice_comparecientesLayout);
        // The label row keeps 318 pixels free on its right. The path row and tab_cargar_csv1 share
        // one stretching column, with jPanel2 8 pixels to its right and a fixed 45-pixel margin
        // after that.
        jp_impiortar_indice_comparecientesLayout.setHorizontalGroup(
            jp_impiortar_indice_comparecientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_impiortar_indice_comparecientesLayout.createSequentialGroup()
                .addGap(38, 38, 38)
                .addComponent(lbl_etiqueta_ruta_archivo_excel_indice, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(318, 318, 318))
            .addGroup(jp_impiortar_indice_comparecientesLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jp_impiortar_indice_comparecientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_impiortar_indice_comparecientesLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(txt_ruta_archivo_excel_indice, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(9, 9, 9)
                        .addComponent(btn_buscar_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addComponent(btn_leer_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addComponent(btn_importar_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(1, 1, 1))
                    .addComponent(tab_cargar_csv1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(8, 8, 8)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(45, 45, 45))
        );
        // The progress panel and the path-and-tabs column sit in one parallel group, so the taller
        // of the two sets the height. jPanel2 stretches vertically here and keeps a 3-pixel gap
        // under it.
        jp_impiortar_indice_comparecientesLayout.setVerticalGroup(
            jp_impiortar_indice_comparecientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_impiortar_indice_comparecientesLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(lbl_etiqueta_ruta_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(jp_impiortar_indice_comparecientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_impiortar_indice_comparecientesLayout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addGroup(jp_impiortar_indice_comparecientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_ruta_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_buscar_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_leer_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_importar_archivo_excel_indice, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addComponent(tab_cargar_csv1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jp_impiortar_indice_comparecientesLayout.createSequentialGroup()
                        .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(3, 3, 3)))
                .addGap(24, 24, 24))
        );

        // Index 1 of tab_indice_general.
        tab_indice_general.addTab("Importar índice - Otorgantes - Beneficiarios - Cuantías - Folios", jp_impiortar_indice_comparecientes);

        jp_impiortar_indice_registro_facturacion.setBackground(new java.awt.Color(255, 255, 255));

        tab_cargar_registro_facturacion_detalle.setForeground(new java.awt.Color(35, 31, 32));
        tab_cargar_registro_facturacion_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_cargar_registro_facturacion_detalle.setPreferredSize(new java.awt.Dimension(832, 375));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        // Null layout, so every child of jPanel3 carries its own setBounds, and the panel does not
        // grow to fit them. The lowest control, txtSecuencial, ends at y 213.
        jPanel3.setLayout(null);

        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setText("Información previa a la importación de registro de facturación y detalle:");
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setPreferredSize(new java.awt.Dimension(705, 17));
        jPanel3.add(lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1);
        // Under the null layout, setBounds decides the size, so this label is 410 wide. The
        // 705-pixel preferred width set just above has no effect here.
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setBounds(30, 20, 410, 17);

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Usuario para el registro de comprobantes:");
        jPanel3.add(jLabel5);
        jLabel5.setBounds(30, 50, 260, 17);

        lbl_usuarioFacturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_usuarioFacturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_usuarioFacturacion.setOpaque(true);
        // Same clickable-label pattern as lbl_matrizadores, without the hand cursor. It starts
        // with no text, so its 22-pixel height comes only from setBounds.
        lbl_usuarioFacturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_usuarioFacturacionMouseClicked(evt);
            }
        });
        jPanel3.add(lbl_usuarioFacturacion);
        lbl_usuarioFacturacion.setBounds(30, 72, 410, 22);

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(35, 31, 32));
        jLabel6.setText("Código y tarifa del impuesto de iva:");
        jPanel3.add(jLabel6);
        jLabel6.setBounds(30, 110, 220, 17);

        cbxCodImpuestoTarifa.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxCodImpuestoTarifa.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 is the prompt "Seleccione:", not a rate, so a real choice has index 1 to 3. Each
        // later item holds both a code and a percentage in its text, for example "Cod: 4 - 15%"
        // holds code 4 and 15%. Rewording or reordering the items changes whatever is taken from
        // the text or the index.
        cbxCodImpuestoTarifa.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "Cod: 2 - 12%", "Cod: 3 - 14%", "Cod: 4 - 15%" }));
        jPanel3.add(cbxCodImpuestoTarifa);
        cbxCodImpuestoTarifa.setBounds(30, 130, 290, 23);

        jLabel11.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(35, 31, 32));
        jLabel11.setText("Secuencial para la generación de claves de acceso:");
        jPanel3.add(jLabel11);
        jLabel11.setBounds(30, 170, 290, 17);

        txtSecuencial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtSecuencial.setForeground(new java.awt.Color(35, 31, 32));
        // Only keyTyped is handled here. That is the event where a typed character can still be
        // consumed before it enters the field. Arrow and function keys produce no keyTyped, so
        // they never reach this handler.
        txtSecuencial.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtSecuencialKeyTyped(evt);
            }
        });
        jPanel3.add(txtSecuencial);
        txtSecuencial.setBounds(30, 190, 290, 23);

        tab_cargar_registro_facturacion_detalle.addTab("Información", jPanel3);

        jp_facturacion.setBackground(new java.awt.Color(255, 255, 255));

        lbl_etiqueta_ruta_archivo_registro_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_registro_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_registro_facturacion.setText("Lista de Registro de Facturación a importar:");
        lbl_etiqueta_ruta_archivo_registro_facturacion.setPreferredSize(new java.awt.Dimension(670, 17));

        jScrollPane15.setPreferredSize(new java.awt.Dimension(670, 260));

        tbl_importar_facturacion.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_importar_facturacion.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_importar_facturacion.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane15.setViewportView(tbl_importar_facturacion);

        javax.swing.GroupLayout jp_facturacionLayout = new javax.swing.GroupLayout(jp_facturacion);
        jp_facturacion.setLayout(jp_facturacionLayout);
        jp_facturacionLayout.setHorizontalGroup(
            jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_facturacionLayout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_ruta_archivo_registro_facturacion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane15, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40))
        );
        // Unlike the four tabs on the other import page, this table does not stretch: its minimum,
        // preferred and maximum height are all 280. Only the container gap below it (19 to
        // unlimited) grows.
        jp_facturacionLayout.setVerticalGroup(
            jp_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_facturacionLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_etiqueta_ruta_archivo_registro_facturacion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jScrollPane15, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(19, Short.MAX_VALUE))
        );

        tab_cargar_registro_facturacion_detalle.addTab("Facturación", jp_facturacion);

        jp_detalle.setBackground(new java.awt.Color(255, 255, 255));

        lbl_etiqueta_ruta_archivo_registro_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_registro_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_registro_detalle.setText("Lista de Registro de Detalle a importar:");
        lbl_etiqueta_ruta_archivo_registro_detalle.setPreferredSize(new java.awt.Dimension(670, 17));

        jScrollPane16.setPreferredSize(new java.awt.Dimension(670, 260));

        tbl_importar_detalle.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_importar_detalle.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_importar_detalle.setSelectionForeground(new java.awt.Color(35, 31, 32));
        jScrollPane16.setViewportView(tbl_importar_detalle);

        javax.swing.GroupLayout jp_detalleLayout = new javax.swing.GroupLayout(jp_detalle);
        jp_detalle.setLayout(jp_detalleLayout);
        jp_detalleLayout.setHorizontalGroup(
            jp_detalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_detalleLayout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jp_detalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_ruta_archivo_registro_detalle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane16, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40))
        );
        // The table here is fixed at 280 like the one on the Facturación tab. The flexible gap (8
        // to unlimited) sits above it, so extra height pushes the table down instead of leaving
        // space under it.
        jp_detalleLayout.setVerticalGroup(
            jp_detalleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_detalleLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_etiqueta_ruta_archivo_registro_detalle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addComponent(jScrollPane16, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(19, 19, 19))
        );

        tab_cargar_registro_facturacion_detalle.addTab("Detalle", jp_detalle);

        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle.setText("Ruta de archivo excel que contiene la información del índice:");
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle.setPreferredSize(new java.awt.Dimension(705, 17));

        txt_ruta_archivo_excel_indice_facturacion_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ruta_archivo_excel_indice_facturacion_detalle.setForeground(new java.awt.Color(35, 31, 32));
        // Disabled like the index path field on the other import tab, so only code can fill it.
        txt_ruta_archivo_excel_indice_facturacion_detalle.setEnabled(false);
        txt_ruta_archivo_excel_indice_facturacion_detalle.setPreferredSize(new java.awt.Dimension(708, 32));

        btn_buscar_archivo_excel_registro_fact_det.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        btn_buscar_archivo_excel_registro_fact_det.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_buscar_archivo_excel_registro_fact_det.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscar_archivo_excel_registro_fact_detActionPerformed(evt);
            }
        });

        btn_importar_archivo_excel_registro_fac_det.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_upload_to_cloud_24px.png"))); // NOI18N
        btn_importar_archivo_excel_registro_fac_det.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_importar_archivo_excel_registro_fac_det.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_importar_archivo_excel_registro_fac_detActionPerformed(evt);
            }
        });

        btn_leer_archivo_excel_registro_fac_det.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_microsoft_excel_24px.png"))); // NOI18N
        btn_leer_archivo_excel_registro_fac_det.setPreferredSize(new java.awt.Dimension(32, 32));
        btn_leer_archivo_excel_registro_fac_det.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_leer_archivo_excel_registro_fac_detActionPerformed(evt);
            }
        });

        // Same 100-pixel block pattern as jPanel2: Facturación starts at y 10 and Detalle at 110,
        // leaving the bottom 200 of the 410 pixels empty.
        jp_progreso_carga_registro_fact_det.setBackground(new java.awt.Color(255, 255, 255));
        jp_progreso_carga_registro_fact_det.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(210, 210, 210)));
        jp_progreso_carga_registro_fact_det.setPreferredSize(new java.awt.Dimension(140, 410));
        jp_progreso_carga_registro_fact_det.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_restantes_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_restantes_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_restantes_facturacion_progreso.setText("Restan:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_restantes_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 65, 50, 12));
        jp_progreso_carga_registro_fact_det.add(jSeparator_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 120, 3));

        lbl_etiqueta_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_facturacion_progreso.setText("Facturación");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_etiqueta_total_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_total_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_facturacion_progreso.setText("Total:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_total_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 50, 12));

        lbl_etiqueta_subidos_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_subidos_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subidos_facturacion_progreso.setText("Subidos:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_subidos_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 50, 12));

        jProgressBar_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        jProgressBar_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar_facturacion_progreso.setStringPainted(true);
        jp_progreso_carga_registro_fact_det.add(jProgressBar_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 83, 120, -1));

        lbl_restantes_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_facturacion_progreso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_restantes_facturacion_progreso.setText("0");
        jp_progreso_carga_registro_fact_det.add(lbl_restantes_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 65, 50, 12));

        lbl_total_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_total_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_facturacion_progreso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_facturacion_progreso.setText("0");
        jp_progreso_carga_registro_fact_det.add(lbl_total_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 35, 50, 12));

        lbl_subidos_facturacion_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_subidos_facturacion_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subidos_facturacion_progreso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subidos_facturacion_progreso.setText("0");
        jp_progreso_carga_registro_fact_det.add(lbl_subidos_facturacion_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 50, 12));

        lbl_etiqueta_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_detalle.setText("Detalle:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, -1));
        jp_progreso_carga_registro_fact_det.add(jSeparator_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 120, 3));

        lbl_etiqueta_total_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_total_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_detalle_progreso.setText("Total:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_total_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 135, 50, 12));

        lbl_total_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_total_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_detalle_progreso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_detalle_progreso.setText("0");
        jp_progreso_carga_registro_fact_det.add(lbl_total_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 135, 50, 12));

        lbl_etiqueta_subidos_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_subidos_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subidos_detalle_progreso.setText("Subidos:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_subidos_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 50, 12));

        lbl_subidos_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_subidos_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subidos_detalle_progreso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subidos_detalle_progreso.setText("0");
        jp_progreso_carga_registro_fact_det.add(lbl_subidos_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 150, 50, 12));

        lbl_etiqueta_restantes_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_etiqueta_restantes_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_restantes_detalle_progreso.setText("Restan:");
        jp_progreso_carga_registro_fact_det.add(lbl_etiqueta_restantes_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 165, 50, 12));

        lbl_restantes_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_detalle_progreso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_restantes_detalle_progreso.setText("0");
        jp_progreso_carga_registro_fact_det.add(lbl_restantes_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 165, 50, 12));

        jProgressBar_detalle_progreso.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        jProgressBar_detalle_progreso.setForeground(new java.awt.Color(35, 31, 32));
        jProgressBar_detalle_progreso.setStringPainted(true);
        jp_progreso_carga_registro_fact_det.add(jProgressBar_detalle_progreso, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 183, 120, -1));

        javax.swing.GroupLayout jp_impiortar_indice_registro_facturacionLayout = new javax.swing.GroupLayout(jp_impiortar_indice_registro_facturacion);
        jp_impiortar_indice_registro_facturacion.setLayout(jp_impiortar_indice_registro_facturacionLayout);
        jp_impiortar_indice_registro_facturacionLayout.setHorizontalGroup(
            jp_impiortar_indice_registro_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_impiortar_indice_registro_facturacionLayout.createSequentialGroup()
                .addGap(38, 38, 38)
                .addComponent(lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(jp_impiortar_indice_registro_facturacionLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jp_impiortar_indice_registro_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_impiortar_indice_registro_facturacionLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(txt_ruta_archivo_excel_indice_facturacion_detalle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(9, 9, 9)
                        .addComponent(btn_buscar_archivo_excel_registro_fact_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addComponent(btn_leer_archivo_excel_registro_fac_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8)
                        .addComponent(btn_importar_archivo_excel_registro_fac_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(1, 1, 1))
                    .addComponent(tab_cargar_registro_facturacion_detalle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(8, 8, 8)
                .addComponent(jp_progreso_carga_registro_fact_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(45, 45, 45))
        );
        // Here the progress panel keeps its preferred 410 height and a flexible gap takes the
        // rest. jPanel2 on the other import tab stretches instead.
        jp_impiortar_indice_registro_facturacionLayout.setVerticalGroup(
            jp_impiortar_indice_registro_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_impiortar_indice_registro_facturacionLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addGroup(jp_impiortar_indice_registro_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_impiortar_indice_registro_facturacionLayout.createSequentialGroup()
                        .addGroup(jp_impiortar_indice_registro_facturacionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_ruta_archivo_excel_indice_facturacion_detalle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_buscar_archivo_excel_registro_fact_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_leer_archivo_excel_registro_fac_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_importar_archivo_excel_registro_fac_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addComponent(tab_cargar_registro_facturacion_detalle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(24, 24, 24))
                    .addGroup(jp_impiortar_indice_registro_facturacionLayout.createSequentialGroup()
                        .addComponent(jp_progreso_carga_registro_fact_det, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

        // Index 2 of tab_indice_general.
        tab_indice_general.addTab("Importar índice - Registro de Facturación y Detalle", jp_impiortar_indice_registro_facturacion);

        javax.swing.GroupLayout jp_indiceLayout = new javax.swing.GroupLayout(jp_indice);
        jp_indice.setLayout(jp_indiceLayout);
        jp_indiceLayout.setHorizontalGroup(
            jp_indiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_indiceLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_indice_general, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(9, 9, 9))
        );
        jp_indiceLayout.setVerticalGroup(
            jp_indiceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_indiceLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_indice_general, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(8, 8, 8))
        );

        TAB_Archivo.addTab("Índice general", jp_indice);

        // The header spans the full width at its pinned 40-pixel height, with no gap before the
        // tab pane. TAB_Archivo starts 10 pixels from the left, and both take any extra width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_cabecera_modulo, javax.swing.GroupLayout.DEFAULT_SIZE, 1110, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_Archivo, javax.swing.GroupLayout.DEFAULT_SIZE, 1090, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_cabecera_modulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(TAB_Archivo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
