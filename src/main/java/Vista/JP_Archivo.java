package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_estaticos;

import java.util.ArrayList;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

/**
 * This Swing panel keeps each of its components in a field. Most components are private, and a few
 * are public or static for access from outside the class.
 */
public class JP_Archivo extends javax.swing.JPanel {

    private static final Logger LOG = logProperties_2.getLogger(JP_Archivo.class);

    /**
     * Only instances built when "Archivo" has not been stored yet are usable. Otherwise every
     * field without an initializer stays null, including the components, both connections and
     * catalogoUAFE, so methods that touch them must not run on such an instance.
     */
    public JP_Archivo() {

        // The panel is only built when it has not been stored already
        if (!Mtc_clase_control_componente.almacenado("Archivo")) {
            // This call has to come first, because every following line in this block calls
            // methods on component fields.
            initComponents();

            // The two connection objects are separate instances, so nothing done through one is
            // visible through the other's object.
            conexion = new Mtc_clase_conexion();
            conexion_imp_i = new Mtc_clase_conexion();
            // The catalogue starts as an empty list, so code that reads it before it is filled
            // sees no entries rather than null.
            catalogoUAFE = new ArrayList<>();

            // The information controls start disabled. The call sits after initComponents because
            // it works on components that method creates.
            habilitar_deshabilitar_ControlesInformacionArchivo(false);

            // The revocation-cancel button starts hidden on every path that builds the panel. Only
            // later code can show it.
            btn_anular_revocatoria.setVisible(false);

            // The role names must match exactly, including case. Because the literal is on the
            // left, a null rol_usuario counts as neither role and takes the hiding branch instead
            // of throwing. setEnabledAt(2, ...) needs at least three tabs in tab_busqueda_archivo.
            if (!"Administrador".equals(Mtc_clase_estaticos.rol_usuario) && !"Archivo".equals(Mtc_clase_estaticos.rol_usuario)) {
                btn_copiar_archivos_pdf.setVisible(false);
                // Index 2 is the third tab. Disabling it keeps it visible but not selectable, so
                // the tab order stays the same for every role.
                tab_busqueda_archivo.setEnabledAt(2, false);
            } else {
                btn_copiar_archivos_pdf.setVisible(true);
                tab_busqueda_archivo.setEnabledAt(2, true);
            }
            // Only a super_usuario value of exactly 1 keeps the third tab. For any other value it
            // is removed, and every later tab of tab_indice_general moves down by one index. Code
            // that picks these tabs by number therefore sees different tabs depending on this
            // flag. removeTabAt throws IndexOutOfBoundsException if the pane has fewer than three
            // tabs.
            if (Mtc_clase_estaticos.super_usuario != 1) {
                // Unlike the search tabs above, this tab is removed outright rather than disabled.
                tab_indice_general.removeTabAt(2);
            }
            // Each arrow click or wheel unit now scrolls the report 20 pixels instead of the small
            // default step.
            scrollReporteIndice.getVerticalScrollBar().setUnitIncrement(20);
        }

    }

    Mtc_clase_conexion conexion;
    Mtc_clase_conexion conexion_imp_i;
    public String fecha_emision_pdf;
    public String nroEscritura;
    public String nroFactura;
    /**
     * Field initializers like this one run before the constructor body, even though they are
     * written below it. So the path starts empty, not null, on both constructor paths.
     */
    String ruta_archivo_pdf = "";
    String claveAcceso;

    int codUAFE;
    int idUAFE;
    String url_uafe;

    String tipo_doc_grupo;
    /**
     * This flag is static, so all instances share one value. It starts true once per class load,
     * not once per panel.
     */
    public static boolean intervalorImpreso = true;
    /**
     * The flag starts false and k_sw_obc starts at 0 for every new instance, on both constructor
     * paths.
     */
    boolean flag_revocatoria = false;
    int k_sw_obc = 0;
    int id_usuario_facturacion;
    String direccionNotaria;
    ArrayList<ArrayList<String>> catalogoUAFE;

    /**
     * These tabbed panes are public, so other classes can select or change their tabs. The tab
     * indices used in the constructor still apply to them.
     */
    public javax.swing.JTabbedPane TAB_Archivo;
    public javax.swing.JTabbedPane tab_busqueda_archivo;
    private javax.swing.JButton btnPDF;
    private javax.swing.JButton btn_actualizar_panel;
    private javax.swing.JButton btn_agregar_compareciente;
    private javax.swing.JButton btn_agregar_tarea;
    private javax.swing.JButton btn_anular_revocatoria;
    private javax.swing.JButton btn_buscar_archivo_excel_indice;
    private javax.swing.JButton btn_buscar_archivo_excel_indice_folios;
    private javax.swing.JButton btn_buscar_archivo_excel_registro_fact_det;
    private javax.swing.JButton btn_buscar_compareciente;
    private javax.swing.JButton btn_buscar_escritura;
    private javax.swing.JButton btn_buscar_libro;
    private javax.swing.JButton btn_buscar_matrizador;
    private javax.swing.JButton btn_buscar_tramite;
    private javax.swing.JButton btn_configuracion_panel;
    private javax.swing.JButton btn_copiar_archivos_pdf;
    private javax.swing.JButton btn_copiar_archivos_pdf_visor;
    private javax.swing.JButton btn_eliminar;
    private javax.swing.JButton btn_eliminar_compareciente;
    private javax.swing.JButton btn_importar_archivo_excel_indice;
    private javax.swing.JButton btn_importar_archivo_excel_indice1;
    private javax.swing.JButton btn_importar_archivo_excel_registro_fac_det;
    private javax.swing.JButton btn_imprimir_folio;
    private javax.swing.JButton btn_imprimir_indice;
    private javax.swing.JButton btn_leer_archivo_excel_indice;
    private javax.swing.JButton btn_leer_archivo_excel_indice_folios;
    private javax.swing.JButton btn_leer_archivo_excel_registro_fac_det;
    private javax.swing.JButton btn_marginar;
    private javax.swing.JButton btn_mover_a_beneficiarios;
    private javax.swing.JButton btn_mover_a_otorgantes;
    private javax.swing.JButton btn_revocar;
    private javax.swing.JButton btn_siguiente_intervalo;
    private javax.swing.JButton btn_ver_registro;
    private javax.swing.JButton btn_ver_registros_indice_general;
    private javax.swing.JComboBox<String> cbxCodImpuestoTarifa;
    private javax.swing.JComboBox<String> cbx_compareciente;
    private javax.swing.JComboBox<String> cbx_escritura;
    private javax.swing.JComboBox<String> cbx_libro;
    private javax.swing.JComboBox<String> cbx_libro_indice;
    private javax.swing.JComboBox<String> cbx_libro_lista_marginacion;
    private javax.swing.JComboBox<String> cbx_libro_matrizador;
    private javax.swing.JComboBox<String> cbx_mes;
    private javax.swing.JComboBox<String> cbx_mes_indice;
    private javax.swing.JComboBox<String> cbx_mes_lista_marginacion;
    private javax.swing.JComboBox<String> cbx_mes_matrizador;
    private javax.swing.JComboBox<String> cbx_mes_tramite;
    private javax.swing.JComboBox<String> cbx_orden_indice;
    private javax.swing.JCheckBox chbx_flag_margen;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JProgressBar jProgressBar_beneficiarios;
    private javax.swing.JProgressBar jProgressBar_cuantias;
    private javax.swing.JProgressBar jProgressBar_detalle_progreso;
    private javax.swing.JProgressBar jProgressBar_facturacion_progreso;
    private javax.swing.JProgressBar jProgressBar_folios;
    private javax.swing.JProgressBar jProgressBar_otorgantes;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JScrollPane jScrollPane13;
    private javax.swing.JScrollPane jScrollPane14;
    private javax.swing.JScrollPane jScrollPane15;

    private javax.swing.JScrollPane jScrollPane16;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane_BENEFICIARIOS;
    private javax.swing.JScrollPane jScrollPane_DETALLE;
    private javax.swing.JScrollPane jScrollPane_MARGEN;
    private javax.swing.JScrollPane jScrollPane_OTORGANTES;

    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator_beneficiarios_progreso;
    private javax.swing.JSeparator jSeparator_cuantias_progreso;
    private javax.swing.JSeparator jSeparator_detalle_progreso;
    private javax.swing.JSeparator jSeparator_facturacion_progreso;
    private javax.swing.JSeparator jSeparator_folios_progreso;
    private javax.swing.JSeparator jSeparator_otorgantes_progreso;
    private com.toedter.calendar.JYearChooser jYearChooser_libro;
    private com.toedter.calendar.JYearChooser jYearChooser_matrizador;
    private com.toedter.calendar.JYearChooser jYearChooser_tramite;
    private javax.swing.JPanel jp_Controles_Intervinientes;
    private javax.swing.JPanel jp_Detalle;
    private javax.swing.JPanel jp_Margen;
    private javax.swing.JPanel jp_anotaciones_marginales;
    private javax.swing.JPanel jp_archivo;
    private javax.swing.JPanel jp_beneficiarios_csv1;
    private javax.swing.JPanel jp_cabecera_modulo;
    private javax.swing.JPanel jp_consulta_archivo;
    private javax.swing.JPanel jp_control_impresion_folio;
    private javax.swing.JPanel jp_control_informacion_archivo;
    private javax.swing.JPanel jp_controles;
    private javax.swing.JPanel jp_controles_marginacion;
    private javax.swing.JPanel jp_cuantias_csv1;
    private javax.swing.JPanel jp_detalle;
    private javax.swing.JPanel jp_facturacion;
    private javax.swing.JPanel jp_folio;
    private javax.swing.JPanel jp_folios_csv1;
    private javax.swing.JPanel jp_impiortar_indice_comparecientes;
    private javax.swing.JPanel jp_impiortar_indice_registro_facturacion;
    private javax.swing.JPanel jp_impresion_folio;
    private javax.swing.JPanel jp_indice;
    private javax.swing.JPanel jp_informacion_archivo;
    private javax.swing.JPanel jp_otorgantes_csv1;
    private javax.swing.JPanel jp_parametro_compareciente;
    private javax.swing.JPanel jp_parametro_escritura;
    private javax.swing.JPanel jp_parametro_libro;
    private javax.swing.JPanel jp_parametro_matrizador;
    private javax.swing.JPanel jp_parametro_tramite;
    private javax.swing.JPanel jp_progreso_carga_registro_fact_det;
    private javax.swing.JPanel jp_reporte_indice;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    /**
     * This identifier contains a non-ASCII letter. The source must be compiled with an encoding
     * that reads it the same way every time, or the field name will not match where it is used.
     */
    private com.toedter.calendar.JYearChooser jyc_año_indice;
    private com.toedter.calendar.JYearChooser jych_ano_lista_marginacion;
    private javax.swing.JLabel lbl_etiqueta_beneficiarios;
    private javax.swing.JLabel lbl_etiqueta_beneficiarios_progreso;
    private javax.swing.JLabel lbl_etiqueta_cuantias_progreso;
    private javax.swing.JLabel lbl_etiqueta_detalle;
    private javax.swing.JLabel lbl_etiqueta_facturacion_progreso;
    private javax.swing.JLabel lbl_etiqueta_fecha_emision;
    private javax.swing.JLabel lbl_etiqueta_folio_final;
    private javax.swing.JLabel lbl_etiqueta_folio_inicial;
    private javax.swing.JLabel lbl_etiqueta_folios_progreso;
    private javax.swing.JLabel lbl_etiqueta_libro;
    private javax.swing.JLabel lbl_etiqueta_lista_de_otorgantes_a_importar;
    private javax.swing.JLabel lbl_etiqueta_matrizador;
    private javax.swing.JLabel lbl_etiqueta_mes_lista_marginacion;
    private javax.swing.JLabel lbl_etiqueta_nombre_cliente;
    private javax.swing.JLabel lbl_etiqueta_nro_escritura;
    private javax.swing.JLabel lbl_etiqueta_nro_factura;
    private javax.swing.JLabel lbl_etiqueta_nro_hojas;
    private javax.swing.JLabel lbl_etiqueta_otorgantes;
    private javax.swing.JLabel lbl_etiqueta_otorgantes_progreso;
    private javax.swing.JLabel lbl_etiqueta_restantes_beneficiarios_progreso;
    private javax.swing.JLabel lbl_etiqueta_restantes_cuantias_progreso;
    private javax.swing.JLabel lbl_etiqueta_restantes_detalle_progreso;
    private javax.swing.JLabel lbl_etiqueta_restantes_facturacion_progreso;
    private javax.swing.JLabel lbl_etiqueta_restantes_folios_progreso;
    private javax.swing.JLabel lbl_etiqueta_restantes_otorgantes_progreso;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_beneficiarios_csv1;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_cuantias_csv1;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_excel_indice;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_folios_csv1;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_registro_detalle;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivo_registro_facturacion;
    private javax.swing.JLabel lbl_etiqueta_subidos_beneficiarios_progreso;
    private javax.swing.JLabel lbl_etiqueta_subidos_cuantias_progreso;
    private javax.swing.JLabel lbl_etiqueta_subidos_detalle_progreso;
    private javax.swing.JLabel lbl_etiqueta_subidos_facturacion_progreso;
    private javax.swing.JLabel lbl_etiqueta_subidos_folios_progreso;
    private javax.swing.JLabel lbl_etiqueta_subidos_otorgantes_progreso;
    private javax.swing.JLabel lbl_etiqueta_telefono_cliente;
    private javax.swing.JLabel lbl_etiqueta_tipo_archivo;
    private javax.swing.JLabel lbl_etiqueta_total_beneficiarios_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_cuantias_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_detalle_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_facturacion_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_folios_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_otorgantes_progreso;
    /**
     * These labels are public static, so every instance and outside code share one label object
     * each. Whatever was assigned last is what all of them read and change.
     */
    public static javax.swing.JLabel lbl_fecha_emision;
    private javax.swing.JLabel lbl_matrizadores;
    public static javax.swing.JLabel lbl_nombre_cliente;
    public static javax.swing.JLabel lbl_nombre_matrizador;
    public static javax.swing.JLabel lbl_nro_escritura;
    public static javax.swing.JLabel lbl_nro_factura;
    private javax.swing.JLabel lbl_restantes_beneficiarios;
    private javax.swing.JLabel lbl_restantes_cuantias;
    private javax.swing.JLabel lbl_restantes_detalle_progreso;
    private javax.swing.JLabel lbl_restantes_facturacion_progreso;
    private javax.swing.JLabel lbl_restantes_folios;
    private javax.swing.JLabel lbl_restantes_otorgantes;
    private javax.swing.JLabel lbl_revocado_por;
    private javax.swing.JLabel lbl_subidos_beneficiarios;
    private javax.swing.JLabel lbl_subidos_cuantias;
    private javax.swing.JLabel lbl_subidos_detalle_progreso;
    private javax.swing.JLabel lbl_subidos_facturacion_progreso;
    private javax.swing.JLabel lbl_subidos_folios;
    private javax.swing.JLabel lbl_subidos_otorgantes;
    public static javax.swing.JLabel lbl_telefono_cliente;
    public static javax.swing.JLabel lbl_tipo_archivo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_titulo_impresion_folio;
    private javax.swing.JLabel lbl_total_beneficiarios;
    private javax.swing.JLabel lbl_total_cuantias;
    private javax.swing.JLabel lbl_total_detalle_progreso;
    private javax.swing.JLabel lbl_total_facturacion_progreso;
    private javax.swing.JLabel lbl_total_folios;
    private javax.swing.JLabel lbl_total_otorgantes;
    private javax.swing.JLabel lbl_usuarioFacturacion;
    private javax.swing.JScrollPane scrollInformacionArchivo;
    private javax.swing.JScrollPane scrollReporteIndice;
    private javax.swing.JTabbedPane tab_cargar_csv1;
    private javax.swing.JTabbedPane tab_cargar_registro_facturacion_detalle;
    private javax.swing.JTabbedPane tab_indice_general;
    private javax.swing.JTabbedPane tab_parametros;
    private javax.swing.JTable tbl_beneficiarios;
    private javax.swing.JTable tbl_beneficiarios_excel;
    private javax.swing.JTable tbl_consulta_de_archivo;
    private javax.swing.JTable tbl_cuantias_excel;
    private javax.swing.JTable tbl_detalle;
    private javax.swing.JTable tbl_folios_excel;
    private javax.swing.JTable tbl_importar_detalle;
    private javax.swing.JTable tbl_importar_facturacion;
    private javax.swing.JTable tbl_lista_marginaciones;
    private javax.swing.JTable tbl_marginacion;
    private javax.swing.JTable tbl_otorgantes;
    private javax.swing.JTable tbl_otorgantes_excel;
    private javax.swing.JTable tbl_reporte_indice;
    private javax.swing.JTextField txtSecuencial;
    private javax.swing.JTextField txt_compareciente;
    private javax.swing.JTextField txt_escritura;
    private javax.swing.JTextField txt_folio_final;
    private javax.swing.JTextField txt_folio_inicial;
    private javax.swing.JTextField txt_nro_hojas;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_facturacion_detalle;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_folios;
    private javax.swing.JTextField txt_tramite;
}
