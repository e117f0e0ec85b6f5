/*
 * Swing panel for a notary archive. It searches records, shows one record's detail, parties,
 * margins and revocation, finds and copies its scanned PDF, prints folio intervals, reports the
 * index and imports Excel indexes. Clicking a search result copies its key columns into
 * nroEscritura, nroFactura, fecha_emision_pdf and claveAcceso. consultarInformacionArchivo then
 * uses those fields to start background queries. Each import has two steps: a read parses the
 * first sheet into a preview table and its count labels, and an import walks that table in
 * SwingWorkers that share a connection field and the static importando_indice flag. The billing
 * import chains two workers, so invoices are written before details.
 */
package Vista;

import Controlador.Mtc_clase_hilo_Consultar_Beneficiarios_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Detalle_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Otorgantes_Controlador;
import Controlador.Mtc_tbl_compareciente_Controlador;
import Controlador.Mtc_tbl_indice_Controlador;
import Controlador.Mtc_tbl_registro_detalle_Controlador;
import Controlador.Mtc_tbl_registro_facturacion_Controlador;
import Controlador.Mtc_tbl_revocatorias_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_archivo;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_conversion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_enviar_reportes;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_clase_hilo_Consultar_Campos_Worker;
import Modelo.Mtc_clase_imprimir_folio;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_catalogo_Banco;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_compareciente_Modelo;
import Modelo.Mtc_tbl_indice;
import Modelo.Mtc_tbl_indice_Modelo;
import Modelo.Mtc_tbl_marginacion;
import Modelo.Mtc_tbl_marginacion_Modelo;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_detalle_Modelo;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_revocatorias;
import Modelo.Mtc_tbl_revocatorias_Banco;
import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_tareas_Banco;

import com.toedter.calendar.JYearChooser;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * This Swing panel keeps each of its components in a field. Most components are private, and a few
 * are public or static for access from outside the class.
 *
 * Panel of the file ("Archivo") module: search tabs, file information,
 * the print-folio panel, the index report and the import tabs with progress
 * counters.
 *
 * Archive panel. It searches escrituras by book, compareciente, matrizador or trámite, shows their
 * detail, otorgantes, beneficiarios and margins, locates the scanned PDF, and imports Excel
 * indexes.
 *
 * Panel that fills tables from Excel sheets and tracks the progress of each import kind.
 *
 * Panel that reads an invoice detail index from the first sheet of an Excel workbook into
 * tbl_importar_detalle. It then writes the invoice and detail tables to the database through two
 * chained background workers.
 */
public class JP_Archivo extends javax.swing.JPanel {

    /**
     * Logger obtained through logProperties_2. Several catch blocks below send the same exception
     * both here and to java.util.logging, and some send it only to java.util.logging.
     */
    private static final Logger LOG = logProperties_2.getLogger(JP_Archivo.class);

    /**
     * Builds the panel only when no stored entry exists. When
     * Mtc_clase_control_componente.almacenado("Archivo") is true, the whole body is skipped and
     * initComponents never runs. Every component field of the new instance then stays null, and
     * the public static labels keep pointing at the earlier panel's components. For that reason
     * btn_actualizar_panel calls eliminarComponente("Archivo") before it constructs a replacement.
     * The role checks below read Mtc_clase_estaticos, so those static values must be set before
     * the panel is created.
     */
    public JP_Archivo() {

        // The panel is only built when it has not been stored already
        if (!Mtc_clase_control_componente.almacenado("Archivo")) {
            // Must run first, because every statement below touches a component that only exists
            // after it. It also reassigns the public static labels, so the most recently built
            // panel owns them.
            initComponents();

            // The connection objects are separate instances, so nothing done through one is
            // visible through another's object.
            conexion = new Mtc_clase_conexion();
            // conexion_imp_i stays open for a whole index import and is closed by the last worker
            // to finish. conexion_imp_f stays open across the two chained billing workers. The
            // short queries on the event thread open and close conexion instead, so they cannot
            // close a connection an import worker is still using.
            conexion_imp_i = new Mtc_clase_conexion();
            conexion_imp_f = new Mtc_clase_conexion();
            // Created empty here and refilled by consultarListaCodigoDetalleUAFE at the start of
            // every detail read; codUAFE searches it. When the constructor body is skipped it
            // stays null.
            catalogoUAFE = new ArrayList<>();

            // The six editing buttons start hidden. They become visible only when
            // consultarRevocatoria finds no revocation and the role is Administrador or Archivo.
            habilitar_deshabilitar_ControlesInformacionArchivo(false);

            // Shown again only by consultarRevocatoria, and only for an Administrador, when the
            // opened record has a revocation.
            btn_anular_revocatoria.setVisible(false);

            // Only the Administrador and Archivo roles keep the bulk copy button and tab index 2
            // of tab_busqueda_archivo. That index is Control de Anotaciones Marginales because
            // initComponents adds the tabs in the order Parámetros de consulta, Información de
            // Archivo, Control de Anotaciones Marginales. Reordering those addTab calls would
            // disable a different tab.
            if (!"Administrador".equals(Mtc_clase_estaticos.rol_usuario) && !"Archivo".equals(Mtc_clase_estaticos.rol_usuario)) {
                btn_copiar_archivos_pdf.setVisible(false);
                tab_busqueda_archivo.setEnabledAt(2, false);
            } else {
                btn_copiar_archivos_pdf.setVisible(true);
                tab_busqueda_archivo.setEnabledAt(2, true);
            }
            // Index 2 of tab_indice_general is the billing and detail import tab, added after
            // Reporte and the parties import tab. Removing it hides that import from anyone whose
            // super_usuario is not 1; its components are still created and initialised.
            if (Mtc_clase_estaticos.super_usuario != 1) {
                tab_indice_general.removeTabAt(2);
            }
            // Each wheel notch or arrow click scrolls the index report by 20 pixels.
            scrollReporteIndice.getVerticalScrollBar().setUnitIncrement(20);
        }

    }

    /**
     * Shared connection for the short operations run on the event thread: detail selection, moving
     * and deleting comparecientes, the solicitante lookup, the notary address and the UAFE
     * catalogue. Each of them opens it and closes it in a finally block.
     */
    Mtc_clase_conexion conexion;
    /**
     * Connection of the index imports. importar_Indice_Otorgantes_Beneficiarios_Cuantias and
     * importar_Indice_Folios both open it before starting their workers and close it in done().
     */
    Mtc_clase_conexion conexion_imp_i;
    /**
     * Connection of the billing import. importarIndiceFacturacion opens it, and a done() of one of
     * its two workers closes it.
     */
    Mtc_clase_conexion conexion_imp_f;
    /**
     * contiene la Fecha de Emisión de la escritura.
     */
    public String fecha_emision_pdf;
    /**
     * contiene el Nro. de Escritura.
     */
    public String nroEscritura;
    /**
     * contiene el Nro. de Factura.
     */
    public String nroFactura;
    /**
     * Field initializers like this one run before the constructor body, even though they are
     * written below it. So the path starts empty, not null, on both constructor paths.
     *
     * Holds the last PDF path found by rutaArchivo; empty means not located.
     */
    String ruta_archivo_pdf = "";
    /**
     * Access key of the opened record, taken from model column 0 of the search result by
     * llenar_variables_globales. Detail selection, revocation reads and writes, and new tasks are
     * keyed by it.
     */
    String claveAcceso;

    /**
     * This field shares its name with the method codUAFE(String). Java keeps fields and methods in
     * separate namespaces, so codUAFE(detalle) in cargarDetalleFacturacion calls the method.
     */
    int codUAFE;
    int idUAFE;
    String url_uafe;

    String tipo_doc_grupo;
    /**
     * This flag is static, so all instances share one value. It starts true once per class load,
     * not once per panel.
     *
     * Valida si se imprimió el intervalo de folios actual. TRUE= El intervalo
     * actual ya fue impreso y se permite generar el siguiente intervalo.
     * FALSE= El intervalo actual aún no ha sido impreso.
     */
    public static boolean intervalorImpreso = true;
    /**
     * Set by consultarRevocatoria according to whether a revocation row exists, and handed to the
     * margin preview dialog in tbl_marginacionMouseClicked.
     */
    boolean flag_revocatoria = false;
    // cuenta los hilos de importación terminados; al llegar a 3 se cierra la conexión
    int k_sw_obc = 0;
    /**
     * User id chosen in seleccionarUsuarioImportacion and written into column 1 of every invoice
     * and detail preview row. It stays 0 until a user is chosen;
     * informacionPreviaImportacionIndice checks the label text, not this value.
     */
    int id_usuario_facturacion;
    /**
     * Notary address read by consultarDireccionNotaria at the start of each invoice read and
     * copied into column 11 of every invoice row. When the query returns no row it keeps its
     * previous value, which is null at first.
     */
    String direccionNotaria;
    /**
     * Rows of two strings, code then description, in the order the catalogue query returns them.
     */
    ArrayList<ArrayList<String>> catalogoUAFE;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JTabbedPane TAB_Archivo;
    /**
     * Public. Inside this class, index 1 is selected once a record is opened, and index 2 is
     * enabled or disabled by role in the constructor.
     */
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
    /**
     * Each item is parsed by character position. For "Cod: 4 - 15%", substring(5, 6) gives the
     * code "4" and substring(9, 11) gives the rate "15". New items must keep that layout, with a
     * one-digit code and a two-digit rate. Index 0 (Seleccione:) is blocked by
     * informacionPreviaImportacionIndice before any parsing.
     */
    private javax.swing.JComboBox<String> cbxCodImpuestoTarifa;
    private javax.swing.JComboBox<String> cbx_compareciente;
    private javax.swing.JComboBox<String> cbx_escritura;
    /**
     * The book names start with distinct letters (A, C, D, O, P). That matters wherever
     * substring(0, 1) is used as the book code.
     */
    private javax.swing.JComboBox<String> cbx_libro;
    private javax.swing.JComboBox<String> cbx_libro_indice;
    private javax.swing.JComboBox<String> cbx_libro_lista_marginacion;
    private javax.swing.JComboBox<String> cbx_libro_matrizador;
    private javax.swing.JComboBox<String> cbx_mes;
    private javax.swing.JComboBox<String> cbx_mes_indice;
    private javax.swing.JComboBox<String> cbx_mes_lista_marginacion;
    private javax.swing.JComboBox<String> cbx_mes_matrizador;
    private javax.swing.JComboBox<String> cbx_mes_tramite;
    /**
     * Its items are compared by reference with the literal "CRONOLÓGICO". That works because the
     * model array is built from the same interned string literals.
     */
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
    /**
     * The progress bars receive whole percentages computed by progresoImportacion.
     */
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
    /**
     * The lbl_total_* labels are written by conteoDeTramitesParaImportar and read back by
     * progresoImportacion with Integer.valueOf, so they must always hold a plain integer.
     */
    private javax.swing.JLabel lbl_etiqueta_total_beneficiarios_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_cuantias_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_detalle_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_facturacion_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_folios_progreso;
    private javax.swing.JLabel lbl_etiqueta_total_otorgantes_progreso;
    /**
     * These labels are public static, so every instance and outside code share one label object
     * each. Whatever was assigned last is what all of them read and change.
     *
     * These labels are static, so every instance of this panel shares them, and they are read when
     * a task is created.
     */
    public static javax.swing.JLabel lbl_fecha_emision;
    /**
     * Its text is the matrizador filter sent by consultarArchivo. Until a name is picked, that
     * filter is the prompt " Lista de Matrizadores" itself.
     */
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
    /**
     * Shown or hidden, and its text set, only by consultarRevocatoria.
     */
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
    /**
     * Starts with no text. informacionPreviaImportacionIndice takes a non-empty text as proof that
     * a user was chosen.
     */
    private javax.swing.JLabel lbl_usuarioFacturacion;
    private javax.swing.JScrollPane scrollInformacionArchivo;
    private javax.swing.JScrollPane scrollReporteIndice;
    private javax.swing.JTabbedPane tab_cargar_csv1;
    private javax.swing.JTabbedPane tab_cargar_registro_facturacion_detalle;
    private javax.swing.JTabbedPane tab_indice_general;
    private javax.swing.JTabbedPane tab_parametros;
    private javax.swing.JTable tbl_beneficiarios;
    private javax.swing.JTable tbl_beneficiarios_excel;
    /**
     * Holds one of two row layouts: compareciente results from consultarCompareciente (three
     * columns), or records from consultarArchivo (model columns 0 access key, 1 date, 2 escritura,
     * 3 factura). The handlers tell them apart by column count.
     */
    private javax.swing.JTable tbl_consulta_de_archivo;
    private javax.swing.JTable tbl_cuantias_excel;
    /**
     * Column 2 holds the Boolean that marks the principal detail. tbl_detalleMouseClicked and
     * info_Detalle both rely on that position.
     */
    private javax.swing.JTable tbl_detalle;
    private javax.swing.JTable tbl_folios_excel;
    /**
     * Detail preview with 26 model columns built by cargarDetalleFacturacion; the last one (25) is
     * the row weight.
     */
    private javax.swing.JTable tbl_importar_detalle;
    /**
     * Invoice preview with 30 model columns built by cargarRegistroFacturacion and read back by
     * index in importarIndiceFacturacion.
     */
    private javax.swing.JTable tbl_importar_facturacion;
    private javax.swing.JTable tbl_lista_marginaciones;
    private javax.swing.JTable tbl_marginacion;
    private javax.swing.JTable tbl_otorgantes;
    private javax.swing.JTable tbl_otorgantes_excel;
    private javax.swing.JTable tbl_reporte_indice;
    /**
     * Starting sequence number for the access keys. Both billing reads parse it with
     * Integer.parseInt and count upward from it.
     */
    private javax.swing.JTextField txtSecuencial;
    private javax.swing.JTextField txt_compareciente;
    private javax.swing.JTextField txt_escritura;
    /**
     * Disabled; only code sets or clears it, from the sheet count and the first folio.
     */
    private javax.swing.JTextField txt_folio_final;
    private javax.swing.JTextField txt_folio_inicial;
    private javax.swing.JTextField txt_nro_hojas;
    /**
     * Disabled, so its path can only come from the file chooser.
     */
    private javax.swing.JTextField txt_ruta_archivo_excel_indice;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_facturacion_detalle;
    /**
     * Not editable; the folio file chooser is the only source of its path.
     */
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_folios;
    private javax.swing.JTextField txt_tramite;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {

        // Creates all components first, then configures and nests them. The order of the addTab
        // calls fixes the tab indices the constructor uses. Tab titles are compared as strings in
        // consultarArchivo, mover_Compareciente and eliminarCompareciente, so titles and that code
        // must change together.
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

        setBackground(new java.awt.Color(255, 255, 255));

        jp_cabecera_modulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_cabecera_modulo.setMaximumSize(new java.awt.Dimension(30000, 40));
        jp_cabecera_modulo.setMinimumSize(new java.awt.Dimension(25, 40));
        jp_cabecera_modulo.setPreferredSize(new java.awt.Dimension(1101, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Archivo");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 190, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabecera_derecha.setLayout(null);

        btn_configuracion_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_configuracion_panel.setForeground(new java.awt.Color(35, 31, 32));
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
        btn_configuracion_panel.setBounds(50, 0, 130, 25);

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
        tab_parametros.setMaximumSize(new java.awt.Dimension(485, 150));
        tab_parametros.setMinimumSize(new java.awt.Dimension(485, 150));
        tab_parametros.setPreferredSize(new java.awt.Dimension(485, 150));

        jp_parametro_escritura.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametro_escritura.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_escritura.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 means escritura input and any other index means factura input. consultarArchivo
        // sends the selected text as aux so the query knows which one the shared text field holds.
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
        txt_escritura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_escrituraKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_escrituraKeyTyped(evt);
            }
        });
        jp_parametro_escritura.add(txt_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 415, 23));

        // This title, like the other four parameter tab titles, is sent as the query parameter by
        // consultarArchivo. consultarArchivo also compares it with "Libro", "Compareciente",
        // "Matrizador" and "Trámite", so renaming a tab changes the query.
        tab_parametros.addTab("Escritura", jp_parametro_escritura);

        jp_parametro_libro.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametro_libro.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Año:");
        jPanel5.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(315, 10, -1, -1));

        cbx_mes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes.setForeground(new java.awt.Color(35, 31, 32));
        // Same month list as cbx_mes_matrizador, cbx_mes_tramite and cbx_mes_lista_marginacion;
        // all four are converted with index + 1.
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
        // Index 0 (Cédula / RUC) is searched as documento, with a 13-character key filter. Index 1
        // (Nombre) is searched as nombre, with a 60-character filter and a double-space check.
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

        // Created with no rows and no columns. The Modelo classes fill in rows and columns when a
        // search runs.
        tbl_consulta_de_archivo.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_consulta_de_archivo.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_consulta_de_archivo.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Switches to a hand cursor over label cells, the ones that act as buttons.
        tbl_consulta_de_archivo.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                tbl_consulta_de_archivoMouseMoved(evt);
            }
        });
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

        // Added first, so this is tab index 0. Opening a record switches to index 1.
        tab_busqueda_archivo.addTab("Parámetros de consulta", jp_consulta_archivo);

        scrollInformacionArchivo.setBorder(null);
        scrollInformacionArchivo.setMaximumSize(new java.awt.Dimension(30000, 30000));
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
        jPanel4.add(lbl_etiqueta_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 75, -1));

        lbl_nombre_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_matrizador.setForeground(new java.awt.Color(35, 31, 32));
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

        jp_Detalle.add(jScrollPane_DETALLE, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, 740, 140));

        lbl_etiqueta_otorgantes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_otorgantes.setText("Otorgantes:");
        jp_Detalle.add(lbl_etiqueta_otorgantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, -1, -1));

        lbl_etiqueta_beneficiarios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_beneficiarios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_beneficiarios.setText("Beneficiarios:");
        jp_Detalle.add(lbl_etiqueta_beneficiarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 150, -1, -1));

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
        // Selecting a row by keyboard too clears the other table's selection, as the click does.
        tbl_otorgantes.getSelectionModel().addListSelectionListener(evt -> {
            if (tbl_otorgantes.getSelectedRow() >= 0) {
                tbl_beneficiarios.clearSelection();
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
        // Selecting a row by keyboard too clears the other table's selection, as the click does.
        tbl_beneficiarios.getSelectionModel().addListSelectionListener(evt -> {
            if (tbl_beneficiarios.getSelectedRow() >= 0) {
                tbl_otorgantes.clearSelection();
            }
        });
        jScrollPane_BENEFICIARIOS.setViewportView(tbl_beneficiarios);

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

        jp_Detalle.add(jp_Controles_Intervinientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 175, -1, 130));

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
        jp_controles_marginacion.add(btn_marginar, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, -1, -1));

        btn_anular_revocatoria.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_password_1_14px.png"))); // NOI18N
        btn_anular_revocatoria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_anular_revocatoriaActionPerformed(evt);
            }
        });
        // Visible after initComponents, but the constructor hides it immediately afterwards.
        jp_controles_marginacion.add(btn_anular_revocatoria, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 5, 50, 25));

        jp_Margen.add(jp_controles_marginacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 270, 35));

        jp_informacion_archivo.add(jp_Margen, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 0, 291, 419));

        scrollInformacionArchivo.setViewportView(jp_informacion_archivo);

        // Tab index 1, selected by tbl_consulta_de_archivoMouseClicked once a record has been
        // loaded.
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

        chbx_flag_margen.setText("Con margen");
        jPanel1.add(chbx_flag_margen, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 8, -1, -1));

        javax.swing.GroupLayout jp_anotaciones_marginalesLayout = new javax.swing.GroupLayout(jp_anotaciones_marginales);
        jp_anotaciones_marginales.setLayout(jp_anotaciones_marginalesLayout);
        jp_anotaciones_marginalesLayout.setHorizontalGroup(
            jp_anotaciones_marginalesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_anotaciones_marginalesLayout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jp_anotaciones_marginalesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(191, 191, 191))
        );
        jp_anotaciones_marginalesLayout.setVerticalGroup(
            jp_anotaciones_marginalesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_anotaciones_marginalesLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
                .addGap(43, 43, 43))
        );

        // Tab index 2, enabled by the constructor only for the Administrador and Archivo roles.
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

        // The title "Consulta de Archivo" is compared in mover_Compareciente and
        // eliminarCompareciente to decide whether to reload the record view.
        TAB_Archivo.addTab("Consulta de Archivo", jp_archivo);

        jp_folio.setBackground(new java.awt.Color(255, 255, 255));

        jp_impresion_folio.setBackground(new java.awt.Color(255, 255, 255));
        jp_impresion_folio.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_impresion_folio.setPreferredSize(new java.awt.Dimension(470, 250));
        jp_impresion_folio.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo_impresion_folio.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_titulo_impresion_folio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo_impresion_folio.setText("Impresión de folio");
        jp_impresion_folio.add(lbl_titulo_impresion_folio, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, -1, -1));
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
        jp_impresion_folio.add(txt_nro_hojas, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 77, 100, -1));

        lbl_etiqueta_folio_inicial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_folio_inicial.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_folio_inicial.setText("Folio inicial:");
        jp_impresion_folio.add(lbl_etiqueta_folio_inicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, -1, -1));

        txt_folio_inicial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_folio_inicial.setForeground(new java.awt.Color(35, 31, 32));
        txt_folio_inicial.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_folio_inicialKeyPressed(evt);
            }
            // The recomputation is attached to keyReleased because a listener's keyTyped runs
            // before the text field inserts the character. By the time the key is released, the
            // new digit is in the text.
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

        scrollReporteIndice.setViewportView(jp_reporte_indice);

        // Index 0 of tab_indice_general; the parties import and the billing import follow as
        // indices 1 and 2.
        tab_indice_general.addTab("Reporte", scrollReporteIndice);

        jp_impiortar_indice_comparecientes.setBackground(new java.awt.Color(255, 255, 255));
        jp_impiortar_indice_comparecientes.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_impiortar_indice_comparecientes.setMinimumSize(new java.awt.Dimension(25, 25));

        tab_cargar_csv1.setForeground(new java.awt.Color(35, 31, 32));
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

        lbl_etiqueta_ruta_archivo_excel_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_excel_indice.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_excel_indice.setText("Ruta de archivo excel que contiene la información del índice:");
        lbl_etiqueta_ruta_archivo_excel_indice.setMaximumSize(new java.awt.Dimension(30000, 17));
        lbl_etiqueta_ruta_archivo_excel_indice.setMinimumSize(new java.awt.Dimension(25, 17));
        lbl_etiqueta_ruta_archivo_excel_indice.setPreferredSize(new java.awt.Dimension(705, 17));

        txt_ruta_archivo_excel_indice.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ruta_archivo_excel_indice.setForeground(new java.awt.Color(35, 31, 32));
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
        // String painting makes the bar show the percentage set by progresoImportacion.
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

        lbl_restantes_otorgantes.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_restantes_otorgantes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_restantes_otorgantes.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The counters start at "0", so Integer.valueOf in progresoImportacion never receives
        // empty text.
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

        tab_indice_general.addTab("Importar índice - Otorgantes - Beneficiarios - Cuantías - Folios", jp_impiortar_indice_comparecientes);

        jp_impiortar_indice_registro_facturacion.setBackground(new java.awt.Color(255, 255, 255));

        tab_cargar_registro_facturacion_detalle.setForeground(new java.awt.Color(35, 31, 32));
        tab_cargar_registro_facturacion_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_cargar_registro_facturacion_detalle.setPreferredSize(new java.awt.Dimension(832, 375));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setLayout(null);

        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setText("Información previa a la importación de registro de facturación y detalle:");
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setPreferredSize(new java.awt.Dimension(705, 17));
        jPanel3.add(lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1);
        lbl_etiqueta_ruta_archivo_excel_indice_facturacion_detalle1.setBounds(30, 20, 410, 17);

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Usuario para el registro de comprobantes:");
        jPanel3.add(jLabel5);
        jLabel5.setBounds(30, 50, 260, 17);

        lbl_usuarioFacturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_usuarioFacturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_usuarioFacturacion.setOpaque(true);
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
        // Disabled, so the billing workbook path can only come from its file chooser.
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

        // Added last, so it is the index 2 that the constructor removes for users who are not
        // super users.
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

    /**
     * Four parameter tabs share consultarArchivo. The Compareciente tab's Buscar calls
     * consultarCompareciente instead. consultarArchivo reads the selected tab title to decide
     * which filters to send.
     */
    private void btn_buscar_escrituraActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    private void btn_buscar_libroActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    private void btn_buscar_tramiteActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    /**
     * Runs whenever the escritura/factura choice is selected. The old text is cleared because the
     * two keyTyped filters accept different input.
     */
    private void cbx_escrituraActionPerformed(ActionEvent evt) {
        txt_escritura.setText("");
        txt_escritura.grabFocus();

    }

    private void txt_comparecienteKeyTyped(KeyEvent evt) {
        if (cbx_compareciente.getSelectedIndex() == 0) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_compareciente, evt, 13);
        } else if (cbx_compareciente.getSelectedIndex() == 1) {
            Mtc_clase_escritura.mayusculas(txt_compareciente, evt, 60);
        }

    }

    /**
     * Names containing a double space are refused before any query; the check runs on the trimmed
     * text. Documents go straight to the query, where consultarCompareciente trims them.
     */
    private void btn_buscar_comparecienteActionPerformed(ActionEvent evt) {
        if (cbx_compareciente.getSelectedIndex() == 0) {
            consultarCompareciente("documento");
        } else {
            if (Mtc_clase_escritura.dobleEspacio(txt_compareciente.getText().trim())) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "El campo contiene doble espacio.");
                txt_compareciente.grabFocus();
            } else {
                consultarCompareciente("nombre");
            }
        }
    }

    /**
     * JComboBox fires its action listeners on every selection call, including the programmatic
     * setSelectedIndex(1) in consultarArchivo. This handler therefore also runs there and empties
     * both the text field and the result table.
     */
    private void cbx_comparecienteActionPerformed(ActionEvent evt) {
        txt_compareciente.setText("");
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_consulta_de_archivo);
        txt_compareciente.grabFocus();

    }

    /**
     * Enter only moves focus to Buscar, and only when the field has text; it does not start the
     * search. Enter's key char is a newline with value 10, equal to VK_ENTER, which is why a char
     * is compared with a key code.
     */
    private void txt_comparecienteKeyPressed(KeyEvent evt) {
        if ("".equals(txt_compareciente.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_buscar_compareciente.grabFocus();
            }
        }
    }

    /**
     * Finds the cell under the click and reacts only to JLabel cells named "revisar". The row is y
     * divided by the row height: y = 40 with 16-pixel rows is row 2. This assumes every row has
     * the same height.
     */
    private void tbl_consulta_de_archivoMouseClicked(MouseEvent evt) {
        int columna = tbl_consulta_de_archivo.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_consulta_de_archivo.getRowHeight();

        if (row < tbl_consulta_de_archivo.getRowCount() && row >= 0 && columna < tbl_consulta_de_archivo.getColumnCount() && columna >= 0) {
            Object value = tbl_consulta_de_archivo.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("revisar")) {
                    // Three columns mean the table holds compareciente results. revisar then runs
                    // consultarArchivo, which from the Compareciente tab searches the records of
                    // the clicked person. Any other layout holds records: the row's keys are
                    // copied into the fields, the record is loaded and tab 1 is shown.
                    int col = tbl_consulta_de_archivo.getColumnCount();
                    if (col == 3) {
                        consultarArchivo();
                    } else {
                        // Must run before consultarInformacionArchivo, which builds all of its
                        // queries from the fields filled here.
                        llenar_variables_globales();
                        consultarInformacionArchivo();
                        tab_busqueda_archivo.setSelectedIndex(1);
                    }
                }
            }
        }
    }

    private void btn_buscar_matrizadorActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    /**
     * Keeps at most one of the two party tables selected.
     * btn_eliminar_comparecienteActionPerformed relies on that to choose the role of the row it
     * deletes.
     */
    private void tbl_otorgantesMouseClicked(MouseEvent evt) {
        tbl_beneficiarios.clearSelection();
    }

    private void tbl_beneficiariosMouseClicked(MouseEvent evt) {
        tbl_otorgantes.clearSelection();
    }

    /**
     * Moves the selected otorgante to beneficiarios for the escritura shown in lbl_nro_escritura;
     * without a selection nothing happens.
     */
    private void btn_mover_a_beneficiariosActionPerformed(ActionEvent evt) {
        int row = tbl_otorgantes.getSelectedRow();
        if (row >= 0) {
            mover_Compareciente(tbl_otorgantes, lbl_nro_escritura.getText(), "otorgante", "beneficiario");
        }
    }

    private void btn_mover_a_otorgantesActionPerformed(ActionEvent evt) {
        int row = tbl_beneficiarios.getSelectedRow();
        if (row >= 0) {
            mover_Compareciente(tbl_beneficiarios, lbl_nro_escritura.getText(), "beneficiario", "otorgante");
        }
    }

    /**
     * Selecting a row in one table clears the other's selection, so only one has a
     * selected row. The otorgante is removed only when it alone is selected. Every other case
     * removes the selected beneficiario. Model column 0 supplies the key passed for deletion.
     */
    private void btn_eliminar_comparecienteActionPerformed(ActionEvent evt) {
        if (tbl_otorgantes.getSelectedRow() >= 0 || tbl_beneficiarios.getSelectedRow() >= 0) {
            int rowOtorgantes = tbl_otorgantes.getSelectedRow();
            int rowBeneficiarios = tbl_beneficiarios.getSelectedRow();

            if (rowOtorgantes >= 0 && rowBeneficiarios < 0) {
                if (Mtc_clase_dialogo.pregunta("Eliminar compareciente?")) {
                    eliminarCompareciente("otorgante", tbl_otorgantes.getModel().getValueAt(rowOtorgantes, 0).toString());
                }
            } else {
                if (Mtc_clase_dialogo.pregunta("Eliminar compareciente?")) {
                    eliminarCompareciente("beneficiario", tbl_beneficiarios.getModel().getValueAt(rowBeneficiarios, 0).toString());
                }
            }
        }
    }

    /**
     * The static fields are set after the dialog object exists and before setVisible. The record
     * is reloaded once setVisible returns.
     */
    private void btn_agregar_comparecienteActionPerformed(ActionEvent evt) {
        JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
        JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = lbl_nro_escritura.getText();
        JD_Archivo_Agregar_Compareciente_Marginar.op = "compareciente";
        dialog.setVisible(true);
        consultarInformacionArchivo();
    }

    /**
     * Passes the escritura and factura from the labels. After the dialog returns, only the margin
     * table is reloaded, and that reload uses the nroEscritura and nroFactura fields.
     */
    private void btn_marginarActionPerformed(ActionEvent evt) {
        JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
        JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = lbl_nro_escritura.getText();
        JD_Archivo_Agregar_Compareciente_Marginar.nroFactura = lbl_nro_factura.getText();
        JD_Archivo_Agregar_Compareciente_Marginar.op = "marginar";
        dialog.setVisible(true);
        try {
            consultarMarginacion();
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void btn_ver_registros_indice_generalActionPerformed(ActionEvent evt) {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setAux(cbx_mes_indice.getSelectedItem() == "TODOS" ? "i_a" : "i_m");
        m.setLibro(cbx_libro_indice.getSelectedItem().toString().substring(0, 1));
        m.setAño(jyc_año_indice.getYear());
        m.setMes(cbx_mes_indice.getSelectedIndex());
        m.setOrden(cbx_orden_indice.getSelectedItem() == "CRONOLÓGICO" ? "cro" : "alf");

        Mtc_tbl_indice_Modelo mm = new Mtc_tbl_indice_Modelo();
        mm.tbl_indice_modelo(tbl_reporte_indice, m);
    }

    /**
     * Index 0 runs the key event through mayusculas as an escritura number; any other index runs
     * it through numeroFactura. Both use a 20-character limit.
     */
    private void txt_escrituraKeyTyped(KeyEvent evt) {
        if (cbx_escritura.getSelectedIndex() == 0) {
            Mtc_clase_escritura.mayusculas(txt_escritura, evt, 20);
        } else {
            Mtc_clase_escritura.numeroFactura(txt_escritura, evt, 20);
        }
    }

    private void txt_tramiteKeyTyped(KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_tramite, evt, 45);

    }

    /**
     * Reacts only when the clicked cell holds Boolean true, that is, a row just ticked as
     * principal. Column 2 of every other row is set to false first, so at most one row stays
     * ticked. The choice is then saved with two calls on the shared connection, which is closed in
     * finally.
     */
    private void tbl_detalleMouseClicked(MouseEvent evt) {
        int row = tbl_detalle.rowAtPoint(evt.getPoint());
        int columna = tbl_detalle.columnAtPoint(evt.getPoint());

        if (row < tbl_detalle.getRowCount() && row >= 0 && columna < tbl_detalle.getColumnCount() && columna >= 0) {
            Object value = tbl_detalle.getValueAt(row, columna);
            if (value instanceof Boolean) {
                if ((value).equals(true)) {
                    int seleccion = row;
                    for (int i = 0; i < tbl_detalle.getRowCount(); i++) {
                        if (i != seleccion) {
                            tbl_detalle.setValueAt(false, i, 2);
                        }
                    }
                    //------Guardar en tbl_registro_detalle (0)
                    Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
                    // "detalle_0" is sent for the whole access key first. Only if it returns
                    // non-zero is "detalle_1" sent with the ticked row's id from model column 0,
                    // and only a result of 1 shows the done dialog. A 0 from the first call
                    // reports an error and skips the second call.
                    m.setParametro("detalle_0");
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_clave_acceso(claveAcceso);
                    conexion.establecerConexion();
                    try {
                        if (Mtc_tbl_registro_detalle_Controlador.CRUD_Registro_Detalle(conexion.getConexion(), m) != 0) {
                            m.setParametro("detalle_1");
                            m.setMtc_clm_id_registro_detalle(Integer.valueOf(tbl_detalle.getModel().getValueAt(seleccion, 0).toString()));
                            if (Mtc_tbl_registro_detalle_Controlador.CRUD_Registro_Detalle(conexion.getConexion(), m) == 1) {
                                Mtc_clase_dialogo.listo();
                            }

                        } else {
                            Mtc_clase_dialogo.mensaje_personalizado("error", "Error al registrar detalle principal");
                        }
                    } catch (SQLException ex) {
                        java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                        LOG.error(ex);
                    } finally {
                        conexion.cerrarConexion();
                    }
                }
            }

        }
    }

    private void btn_imprimir_indiceActionPerformed(ActionEvent evt) {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setLibro(cbx_libro_indice.getSelectedItem().toString());
        m.setAño(jyc_año_indice.getYear());
        m.setMes(cbx_mes_indice.getSelectedIndex());
        m.setMes_nombre(cbx_mes_indice.getSelectedItem().toString());
        m.setOrden(cbx_orden_indice.getSelectedItem() == "CRONOLÓGICO" ? "cro" : "alf");
        m.setOrden_texto(cbx_orden_indice.getSelectedItem().toString());

        Mtc_clase_reportes r = new Mtc_clase_reportes();
        if (cbx_mes_indice.getSelectedItem().equals("TODOS")) {
            r.Reporte_Indice_Anual(m);
        } else {
            r.Reporte_Indice_Mensual(m);
        }

    }

    private void txt_escrituraKeyPressed(KeyEvent evt) {
        if ("".equals(txt_escritura.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_buscar_escritura.grabFocus();
            }
        }
    }

    private void txt_tramiteKeyPressed(KeyEvent evt) {
        if ("".equals(txt_tramite.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_buscar_tramite.grabFocus();
            }
        }
    }

    /**
     * A non-empty static nombre after the dialog closes counts as a choice. Only then does the
     * label, and with it the matrizador filter, change.
     */
    private void lbl_matrizadoresMouseClicked(MouseEvent evt) {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
        dialog.setVisible(true);
        if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
            lbl_matrizadores.setText(JD_Listas_de_Seleccion.nombre);
        }
    }

    /**
     * Each row's values are read into locals, so nroEscritura, nroFactura, fecha_emision_pdf and
     * ruta_archivo_pdf keep the current record. Model columns 1, 2 and 3 supply the
     * date, the escritura number and the factura number. Cancelling the folder chooser does
     * nothing.
     */
    private void btn_copiar_archivos_pdfActionPerformed(ActionEvent evt) {
        // More than three model columns means the table holds records rather than compareciente
        // results; copying needs model columns 1 to 3.
        if (tbl_consulta_de_archivo.getRowCount() > 0 && tbl_consulta_de_archivo.getModel().getColumnCount() > 3) {

            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Seleccione la carpeta de destino");
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            int respuesta = chooser.showOpenDialog(this);

            if (respuesta == JFileChooser.APPROVE_OPTION) {
                File ruta_destino = chooser.getSelectedFile();
                String ruta_destino_pdf = ruta_destino.getAbsolutePath();

                int nro_items = tbl_consulta_de_archivo.getRowCount();
                // consultarArchivoPDF overwrites ruta_archivo_pdf for every row, so the opened
                // record's path is saved here and restored after the loop.
                String ruta_actual_pdf = ruta_archivo_pdf;

                for (int i = 0; i < nro_items; i++) {
                    String nroEscrituraFila = tbl_consulta_de_archivo.getModel().getValueAt(i, 2).toString();
                    String nroFacturaFila = tbl_consulta_de_archivo.getModel().getValueAt(i, 3).toString();
                    String fechaEmisionFila = tbl_consulta_de_archivo.getModel().getValueAt(i, 1).toString();

                    // Each copy is named after the escritura number, so two rows with the same
                    // number write to the same file and the later one replaces the earlier.
                    consultarArchivoPDF(nroEscrituraFila, nroFacturaFila, fechaEmisionFila, ruta_destino_pdf);
                }
                ruta_archivo_pdf = ruta_actual_pdf;
                Mtc_clase_dialogo.listo();

            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Tabla sin registros.");
        }
    }

    private void txt_nro_hojasKeyTyped(KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_nro_hojas, evt, 6);

    }

    private void txt_folio_inicialKeyTyped(KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_folio_inicial, evt, 6);

    }

    /**
     * Last folio = first folio + sheets − 1, so 10 sheets starting at folio 21 end at 30. This
     * runs on every key release once both fields have text.
     */
    private void txt_folio_inicialKeyReleased(KeyEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false && "".equals(txt_folio_inicial.getText()) == false) {
            txt_folio_final.setText(String.valueOf(Integer.parseInt(txt_folio_inicial.getText()) + Integer.parseInt(txt_nro_hojas.getText()) - 1));
        }
    }

    private void txt_nro_hojasKeyPressed(KeyEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_folio_inicial.grabFocus();
            }
        }
    }

    private void txt_folio_inicialKeyPressed(KeyEvent evt) {
        if ("".equals(txt_folio_inicial.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_imprimir_folio.grabFocus();
            }
        }
    }

    /**
     * The interval is written into the shared static fields before imprimirFolio is called,
     * because that call takes no arguments. The sheet count and the first folio are checked for
     * emptiness here, and the last folio is computed again from them.
     */
    private void btn_imprimir_folioActionPerformed(ActionEvent evt) {
        // Example: 10 sheets from folio 21 store 10, 21 and 30 in the static fields, and 30 is
        // shown as the last folio before printing starts.
        if ("".equals(txt_nro_hojas.getText()) == false && "".equals(txt_folio_inicial.getText()) == false) {
            Mtc_clase_estaticos.nro_hojas_folio = Integer.parseInt(txt_nro_hojas.getText());
            Mtc_clase_estaticos.folio_inicial = Integer.parseInt(txt_folio_inicial.getText());
            Mtc_clase_estaticos.folio_final = Integer.parseInt(txt_folio_inicial.getText()) + Integer.parseInt(txt_nro_hojas.getText()) - 1;
            txt_folio_final.setText(String.valueOf(Mtc_clase_estaticos.folio_final));

            Mtc_clase_imprimir_folio m = new Mtc_clase_imprimir_folio();
            m.imprimirFolio();
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }

    /**
     * Clears the interval from the fields and the static values, and unlocks the two inputs locked
     * by btn_siguiente_intervalo. It also sets intervalorImpreso back to true, so a new interval
     * can be started.
     */
    private void btn_eliminarActionPerformed(ActionEvent evt) {
        Mtc_clase_estaticos.nro_hojas_folio = 0;
        Mtc_clase_estaticos.folio_inicial = 0;
        Mtc_clase_estaticos.folio_final = 0;

        txt_nro_hojas.setText("");
        txt_folio_inicial.setText("");
        txt_folio_final.setText("");

        txt_nro_hojas.setEnabled(true);
        txt_folio_inicial.setEnabled(true);

        intervalorImpreso = true;

        txt_nro_hojas.grabFocus();
    }

    /**
     * Advances by one interval of the same size: with last folio 30 and 10 sheets, the next
     * interval is 31 to 40. It refuses while intervalorImpreso is false; within this class only
     * btn_eliminar sets it back to true, though the field is public static. Missing values only
     * return focus to the sheet count.
     */
    private void btn_siguiente_intervaloActionPerformed(ActionEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false && "".equals(txt_folio_final.getText()) == false) {
            if (intervalorImpreso == true) {
                int nro_fojas = Integer.parseInt(txt_nro_hojas.getText());
                int folio_final = Integer.parseInt(txt_folio_final.getText());
                txt_folio_inicial.setText(String.valueOf(folio_final + 1));
                txt_folio_final.setText(String.valueOf(folio_final + nro_fojas));
                // The inputs are locked so the new interval cannot be edited before it is printed;
                // btn_eliminar unlocks them.
                txt_nro_hojas.setEnabled(false);
                txt_folio_inicial.setEnabled(false);
                txt_folio_final.setEnabled(false);

                intervalorImpreso = false;
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "El intervalo actual no ha sido impreso.");
            }
        } else {
            txt_nro_hojas.grabFocus();
        }
    }

    /**
     * Opens the preview for a margin row whose clicked label is named "revisar". The row is the
     * current selection converted to a model index. The dialog gets the margin id from column 0,
     * the text after the "]: " prefix from column 1, and the opened record's parties, principal
     * detail, dates in words, matrizador and solicitante.
     */
    private void tbl_marginacionMouseClicked(MouseEvent evt) {
        int columna = tbl_marginacion.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_marginacion.getRowHeight();

        if (row < tbl_marginacion.getRowCount() && row >= 0 && columna < tbl_marginacion.getColumnCount() && columna >= 0) {
            int seleccion = tbl_marginacion.convertRowIndexToModel(tbl_marginacion.getSelectedRow());
            Object value = tbl_marginacion.getValueAt(seleccion, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("revisar")) {
                    JD_Vista_Previa dialog = new JD_Vista_Previa(new JFrame(), true);
                    dialog.id_margen = Integer.parseInt(tbl_marginacion.getModel().getValueAt(seleccion, 0).toString());
                    dialog.texto_margen = limpiarMargen(tbl_marginacion, seleccion, 1);
                    dialog.otorgantes = info_Otorgantes();
                    dialog.beneficiarios = info_Beneficiarios();
                    dialog.detalle = info_Detalle();
                    dialog.fecha_emision = convertirFechaTexto(lbl_fecha_emision.getText());
                    dialog.fecha_actual = info_FechaActual();
                    dialog.matrizador = lbl_nombre_matrizador.getText();
                    // Each infoSolicitante call runs its own query on conexion, so the solicitante
                    // is looked up twice. Both values are null when no task row exists.
                    dialog.nombre_solicitante = infoSolicitante()[0];
                    dialog.identificacion_solicitante = infoSolicitante()[1];
                    dialog.nro_escritura = lbl_nro_escritura.getText();

                    dialog.flag_revocatoria = flag_revocatoria;

                    dialog.setLocationRelativeTo(null);
                    dialog.setVisible(true);
                    try {
                        // Reloads the margin table after the preview dialog returns, since the
                        // dialog may have changed the margin.
                        consultarMarginacion();
                    } catch (SQLException ex) {
                        java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                        LOG.error(ex);
                    }
                }
            }
        }
    }

    private void btn_ver_registroActionPerformed(ActionEvent evt) {
        Mtc_tbl_marginacion m = new Mtc_tbl_marginacion();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setLibro(cbx_libro_lista_marginacion.getSelectedItem().toString());
        m.setLetra(cbx_libro_lista_marginacion.getSelectedItem().toString().substring(0, 1));
        m.setMes(cbx_mes_lista_marginacion.getSelectedIndex() + 1);
        m.setAno(jych_ano_lista_marginacion.getYear());
        m.setMargen(chbx_flag_margen.isSelected());

        Mtc_tbl_marginacion_Modelo tm = new Mtc_tbl_marginacion_Modelo();
        tm.tbl_lista_marginaciones_recientes(tbl_lista_marginaciones, m);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_lista_marginaciones, jScrollPane5);
    }

    /**
     * Se debe sumar 1 al indice del combo que se quiere tomar como parametro de
     * mes.
     *
     *
     */
    private void consultarArchivo() {
        // Builds one query object from whichever parameter tab is selected, and lets
        // tbl_consutaArchivo fill the result table. Fields common to every tab are always set; the
        // tab title then decides which month, year, book, matrizador or compareciente values are
        // added.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        // The tab title itself is the parameter, so the four if blocks below must match the titles
        // set in initComponents.
        m.setParametro(tab_parametros.getTitleAt(tab_parametros.getSelectedIndex()));
        m.setAux(cbx_escritura.getSelectedItem().toString());
        m.setMtc_clm_nro_escritura(txt_escritura.getText());
        // Escritura and factura both receive the same text; aux, the cbx_escritura choice, tells
        // the query which one is meant.
        m.setMtc_clm_nro_factura(txt_escritura.getText());
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_detalle(txt_tramite.getText());

        if ("Libro".equals(m.getParametro())) {
            m.setMes(cbx_mes.getSelectedIndex() + 1);
            m.setAño(jYearChooser_libro.getYear());
            m.setLibro(cbx_libro.getSelectedItem().toString());
        }
        if ("Compareciente".equals(m.getParametro())) {
            // Needs a selected row. This branch is reached from the revisar click, which has just
            // selected the compareciente row. Name and identification are read before
            // setSelectedIndex because that call clears the result table through
            // cbx_comparecienteActionPerformed.
            int row = tbl_consulta_de_archivo.convertRowIndexToModel(tbl_consulta_de_archivo.getSelectedRow());
            String nombre_compareciente = tbl_consulta_de_archivo.getModel().getValueAt(row, 0).toString();
            m.setIdentificacion_compareciente(tbl_consulta_de_archivo.getModel().getValueAt(row, 1).toString());
            cbx_compareciente.setSelectedIndex(1);
            // Set after setSelectedIndex(1), because that call's listener empties the field.
            txt_compareciente.setText(nombre_compareciente);
        }
        if ("Matrizador".equals(m.getParametro())) {
            m.setMatrizador(lbl_matrizadores.getText());
            m.setMes(cbx_mes_matrizador.getSelectedIndex() + 1); //matrizador
            m.setAño(jYearChooser_matrizador.getYear());        //matrizador
            m.setLibro(cbx_libro_matrizador.getSelectedItem().toString());
        }
        if ("Trámite".equals(m.getParametro())) {
            m.setMes(cbx_mes_tramite.getSelectedIndex() + 1);
            m.setAño(jYearChooser_tramite.getYear());
        }

        Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();
        mm.tbl_consutaArchivo(tbl_consulta_de_archivo, m);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_consulta_de_archivo, jScrollPane1);
    }

    /**
     * Sends the trimmed text as both identification and name; op (documento or nombre) tells the
     * query which to match. The results go into tbl_consulta_de_archivo, and the click handler
     * recognises them by their three columns.
     */
    private void consultarCompareciente(String op) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp(op);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setIdentificacion(txt_compareciente.getText().trim());
        m.setNombre_compareciente(txt_compareciente.getText().trim());
        Mtc_tbl_compareciente_Modelo mm = new Mtc_tbl_compareciente_Modelo();
        mm.tbl_comparecientes(tbl_consulta_de_archivo, m);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_consulta_de_archivo, jScrollPane1);
    }

    /**
     * Consulta la información de la escritura/factura en la tabla de archivo
     *
     *
     */
    public void consultarInformacionArchivo() {
        // Uses the fields set by llenar_variables_globales without checking them, so they must
        // already describe the record to show.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_escritura(nroEscritura);

        // The fields worker runs in the background after execute(). The three iniciarHilo calls
        // and the revocation and margin workers follow without waiting for it.
        Mtc_clase_hilo_Consultar_Campos_Worker campos = new Mtc_clase_hilo_Consultar_Campos_Worker(m);
        campos.execute();

        /**
         * CONSULTA DEL FORMULARIO DETALLE DE LA ESCRITURA / FACTURA
         */
        iniciar_Hilo_Consultar_Detalle(tbl_detalle, m, "Gestión Documental", "detalle");
        /**
         * CONSULTA LOS OTORGANTES
         */
        iniciar_Hilo_Consultar_Otorgantes(tbl_otorgantes, m, "Gestión Documental", "otorgantes");

        /**
         * CONSULTA LOS BENEFICIARIOS
         */
        iniciar_Hilo_Consultar_Beneficiarios(tbl_beneficiarios, m, "Gestión Documental", "beneficiarios");

        // Revocation and margins come last. The revocation check also decides whether the PDF is
        // located at all.
        consultarRevocatoria_y_Marginacion();
    }

    /**
     * Finds one record's PDF and, when a destination folder is given, copies it there as
     * <escritura>.pdf; an empty destination only sets ruta_archivo_pdf. A date after fecha_minima
     * is searched in directorios_pdf_cnj, and a date before fecha_maxima in
     * directorios_pdf_antiguos. A date inside both ranges is searched in both, and a hit in the
     * older directory overwrites the path and is copied again.
     */
    private void consultarArchivoPDF(String nroEscritura, String nroFactura, String fecha_de_emision, String ruta_destino_copia_pdf) {
        // Returns with ruta_archivo_pdf unchanged when either directory setting is missing.
        if (Mtc_clase_estaticos.directorios_pdf_antiguos == null || Mtc_clase_estaticos.directorios_pdf_cnj == null) {
            return;
        }
        // All three dates are parsed with ParseFechaAñoMesDia, so the record's date (model column
        // 1) and both configured bounds must be in the format that parser accepts.
        java.sql.Date fecha_emision = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_de_emision).getTime());
        java.sql.Date fecha_maxima = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(Mtc_clase_estaticos.fecha_maxima_de_consulta).getTime());
        java.sql.Date fecha_minima = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(Mtc_clase_estaticos.fecha_minima_de_consulta).getTime());

        /**
         * SELECCIONAR LA UBICACIÓN DEL FICHERO
         */
        if (fecha_emision.after(fecha_minima)) {
            if (rutaArchivo(Mtc_clase_estaticos.directorios_pdf_cnj, nroEscritura, nroFactura, fecha_de_emision)) {
                if (!"".equals(ruta_destino_copia_pdf)) {
                    copiar_archivo_PDF(ruta_archivo_pdf, ruta_destino_copia_pdf + File.separator + nroEscritura + ".pdf");
                }
            } else {
                // On a miss in the newer directory the path is cleared, although the older
                // directory may still set it below.
                ruta_archivo_pdf = "";
            }
        }

        if (fecha_emision.before(fecha_maxima)) {
            if (rutaArchivo(Mtc_clase_estaticos.directorios_pdf_antiguos, nroEscritura, nroFactura, fecha_de_emision)) {
                if (!"".equals(ruta_destino_copia_pdf)) {
                    copiar_archivo_PDF(ruta_archivo_pdf, ruta_destino_copia_pdf + File.separator + nroEscritura + ".pdf");
                }
            } else if (!fecha_emision.after(fecha_minima)) {
                ruta_archivo_pdf = "";
            }
        }
    }

    /**
     * verifica la existencia del archivo PDF
     *
     * @param directorio
     * @param nroEscritura
     * @param nroFactura
     * @param fecha_emision
     * @return boolean
     *
     */
    private boolean rutaArchivo(String directorio, String nroEscritura, String nroFactura, String fecha_emision) {
        // Tries three file names in <directory>/<book folder>/<year>, stores the first that exists
        // in ruta_archivo_pdf and returns true. On a miss the field is left as it was and false is
        // returned.
        boolean flag = false;
        String carpeta = "";
        // The character at index 11 of the escritura number is its book letter, so the number must
        // have at least 12 characters. An unknown letter leaves carpeta empty, and the path then
        // has two separators in a row before the year.
        switch (nroEscritura.substring(11, 12)) {
            case "P":
                carpeta = "PROTOCOLOS";
                break;
            case "D":
                carpeta = "DILIGENCIAS";
                break;
            case "O":
                carpeta = "OTROS";
                break;
            case "A":
                carpeta = "ARRENDAMIENTOS";
                break;
            case "C":
                carpeta = "CERTIFICACIONES";
                break;
            default:
                break;
        }
        // The year is the first four characters of the date, matching the year-first format the
        // caller parses.
        String año = fecha_emision.substring(0, 4);
        String path = directorio + File.separator + carpeta + File.separator + año;
        // Short name: the book letter plus the digits after it without leading zeros. For example,
        // letter P followed by 00045 gives P45.pdf. Integer.parseInt requires every character
        // after index 11 to be a digit.
        String nroEscrituraAbreviado = nroEscritura.substring(11, 12) + Integer.parseInt(nroEscritura.substring(12)) + ".pdf";
        // Order of attempts: short name, full escritura number, then factura number; the first
        // existing file wins.
        if (Mtc_clase_enviar_reportes.consultarExistenciaArchivo(path + File.separator + nroEscrituraAbreviado)) {
            ruta_archivo_pdf = path + File.separator + nroEscrituraAbreviado;
            flag = true;
        } else if (Mtc_clase_enviar_reportes.consultarExistenciaArchivo(path + File.separator + nroEscritura + ".pdf")) {
            ruta_archivo_pdf = path + File.separator + nroEscritura + ".pdf";
            flag = true;
        } else if (Mtc_clase_enviar_reportes.consultarExistenciaArchivo(path + File.separator + nroFactura + ".pdf")) {
            ruta_archivo_pdf = path + File.separator + nroFactura + ".pdf";
            flag = true;
        }
        return flag;
    }

    
    
    /**
     * Reacts to label cells named "marginar" or "editar". The model row comes from the current
     * selection. The dialog receives model columns 0 (margin id), 2 (escritura), 3 (factura) and 4
     * (margin text).
     */
    private void tbl_lista_marginacionesMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_lista_marginaciones.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_lista_marginaciones.getRowHeight();
        int seleccion;

        if (row < tbl_lista_marginaciones.getRowCount() && row >= 0 && columna < tbl_lista_marginaciones.getColumnCount() && columna >= 0) {
            seleccion = tbl_lista_marginaciones.convertRowIndexToModel(tbl_lista_marginaciones.getSelectedRow());
            Object value = tbl_lista_marginaciones.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                /**
                 * MARGINAR
                 */
                if (boton.getName().equals("marginar")) {
                    /**
                     * AGREGAR MARGINACIÓN A LA ESCRITURA
                     */
                    JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
                    // The new margin is added for this row's escritura and factura, not for the
                    // record opened on the information tab.
                    JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = tbl_lista_marginaciones.getModel().getValueAt(seleccion, 2).toString();
                    JD_Archivo_Agregar_Compareciente_Marginar.nroFactura = tbl_lista_marginaciones.getModel().getValueAt(seleccion, 3).toString();
                    JD_Archivo_Agregar_Compareciente_Marginar.op = "marginar";
                    dialog.setVisible(true);
                }
                /**
                 * EDITAR MARGINACIÓN
                 */
                if (boton.getName().equals("editar")) {
                    JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
                    JD_Archivo_Agregar_Compareciente_Marginar.id_margen = Integer.valueOf(tbl_lista_marginaciones.getModel().getValueAt(seleccion, 0).toString());
                    String mrg = tbl_lista_marginaciones.getModel().getValueAt(seleccion, 4).toString();
                    // A row without margin text shows a notice and returns before the dialog
                    // opens, so limpiarMargen never receives empty text here.
                    if ("".equals(mrg)) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Escritura sin margen");
                        return;
                    }
                    // Only the text after the "]: " prefix is handed to the dialog for editing.
                    JD_Archivo_Agregar_Compareciente_Marginar.margen = limpiarMargen(tbl_lista_marginaciones, seleccion, 4);
                    JD_Archivo_Agregar_Compareciente_Marginar.op = "editar_margen";
                    dialog.setVisible(true);
                }
            }
        }
    }

    /**
     * Rebuilds the panel. The stored entry is removed first so that the new JP_Archivo's
     * constructor runs initComponents; this panel is then swapped for the new one in the card
     * panel. The new panel's initComponents also reassigns the public static labels.
     */
    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {

        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            Mtc_clase_control_componente.eliminarComponente("Archivo");
            JPanel panel = new JP_Archivo();
            panel.setName("Archivo");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    /**
     * Opens the configuration dialog; nothing on this panel is reloaded after it closes.
     */
    private void btn_configuracion_panelActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Configuracion_Gestion_Documental dialog = new JD_Configuracion_Gestion_Documental(new javax.swing.JFrame(), true);
        dialog.setVisible(true);
    }

    /**
     * Shows a hand cursor over label cells and the default cursor elsewhere, using the same
     * row-from-y arithmetic as the click handler. Outside the rows the cursor is left as it was.
     */
    private void tbl_consulta_de_archivoMouseMoved(java.awt.event.MouseEvent evt) {
        int columna = tbl_consulta_de_archivo.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_consulta_de_archivo.getRowHeight();

        if (row < tbl_consulta_de_archivo.getRowCount() && row >= 0 && columna < tbl_consulta_de_archivo.getColumnCount() && columna >= 0) {
            Object value = tbl_consulta_de_archivo.getValueAt(row, columna);
            if (value instanceof JLabel) {
                tbl_consulta_de_archivo.setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
                tbl_consulta_de_archivo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * Reads the folio columns into tbl_folios_excel, then sets the total and remaining counters to
     * its row count, which progresoImportacion reads later.
     */
    private void btn_leer_archivo_excel_indice_foliosActionPerformed(java.awt.event.ActionEvent evt) {
        cargarFolios(txt_ruta_archivo_excel_indice_folios);
        conteoDeTramitesParaImportar(tbl_folios_excel, lbl_total_folios, lbl_restantes_folios);
    }

    /**
     * Only .xlsx files are offered; cancelling keeps the previous path.
     */
    private void btn_buscar_archivo_excel_indice_foliosActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Índice en excel (Folios)");
        jfc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            txt_ruta_archivo_excel_indice_folios.setText(archivo.getAbsolutePath());
        }
    }

    private void btn_buscar_archivo_excel_indiceActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Índice en excel");
        jfc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            txt_ruta_archivo_excel_indice.setText(archivo.getAbsolutePath());
        }
    }

    private void btn_importar_archivo_excel_indiceActionPerformed(java.awt.event.ActionEvent evt) {

        importar_Indice_Otorgantes_Beneficiarios_Cuantias();
    }

    /**
     * Opens and parses the same workbook three times, once per preview table. Each pair of
     * counters is set right after its table is filled.
     */
    private void btn_leer_archivo_excel_indiceActionPerformed(java.awt.event.ActionEvent evt) {
        //Otorgantes
        cargarInfoExcelOtorgantesBeneficiarios("otorgantes", txt_ruta_archivo_excel_indice);
        conteoDeTramitesParaImportar(tbl_otorgantes_excel, lbl_total_otorgantes, lbl_restantes_otorgantes);
        //Beneficiarios
        cargarInfoExcelOtorgantesBeneficiarios("beneficiarios", txt_ruta_archivo_excel_indice);
        conteoDeTramitesParaImportar(tbl_beneficiarios_excel, lbl_total_beneficiarios, lbl_restantes_beneficiarios);

        //Cuantia
        cargarInfoExcelCuantias(txt_ruta_archivo_excel_indice);
        conteoDeTramitesParaImportar(tbl_cuantias_excel, lbl_total_cuantias, lbl_restantes_cuantias);
        // Column 1 of the cuantías preview is passed through extraerNumeroEntero. The import later
        // parses that column with Integer.valueOf, so every cell must end up as a plain integer.
        Mtc_clase_control_jtable.extraerNumeroEntero(tbl_cuantias_excel, 1);
    }

    private void btn_importar_archivo_excel_indice1ActionPerformed(java.awt.event.ActionEvent evt) {
        importar_Indice_Folios();
    }

    private void btn_buscar_archivo_excel_registro_fact_detActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Índice en excel");
        jfc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            txt_ruta_archivo_excel_indice_facturacion_detalle.setText(archivo.getAbsolutePath());
        }
    }

    /**
     * Starts the chained invoice and detail import from the two preview tables.
     */
    private void btn_importar_archivo_excel_registro_fac_detActionPerformed(java.awt.event.ActionEvent evt) {
        importarIndiceFacturacion();
    }

    /**
     * The user, tax rate and secuencial are required first, because both loaders copy them into
     * every row. Invoices and details are then each read from the file and counted in turn.
     */
    private void btn_leer_archivo_excel_registro_fac_detActionPerformed(java.awt.event.ActionEvent evt) {
        if (informacionPreviaImportacionIndice()) {
            cargarRegistroFacturacion();
            conteoDeTramitesParaImportar(tbl_importar_facturacion, lbl_total_facturacion_progreso, lbl_restantes_facturacion_progreso);
            cargarDetalleFacturacion();
            conteoDeTramitesParaImportar(tbl_importar_detalle, lbl_total_detalle_progreso, lbl_restantes_detalle_progreso);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Formulario de información previa, incompleto.");
        }
    }

    private void lbl_usuarioFacturacionMouseClicked(java.awt.event.MouseEvent evt) {
        seleccionarUsuarioImportacion();
    }

    /**
     * Up to eight characters; both billing reads parse this field with Integer.parseInt.
     */
    private void txtSecuencialKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txtSecuencial, evt, 8);
    }

    /**
     * Passes the opened record's labels and access key to the dialog. The throwaway owner frame is
     * disposed once setVisible returns.
     */
    private void btn_agregar_tareaActionPerformed(java.awt.event.ActionEvent evt) {
        JFrame owner = new JFrame();
        JD_Crear_Tarea dialog = new JD_Crear_Tarea(owner, true);
        dialog.nroEscritura = lbl_nro_escritura.getText();
        dialog.nroFactura = lbl_nro_factura.getText();
        dialog.fechaEmision = lbl_fecha_emision.getText();
        dialog.claveAcceso = claveAcceso;
        dialog.setVisible(true);
        owner.dispose();
    }

    /**
     * An empty path shows the not-digitised notice. The path is empty when the file was never
     * found or when the record is revoked.
     */
    private void btnPDFActionPerformed(java.awt.event.ActionEvent evt) {
        if (!"".equals(ruta_archivo_pdf)) {
            Mtc_clase_control_archivo.abrirPDF(ruta_archivo_pdf);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Archivo aún no digitalizado");
        }

    }

    /**
     * Sends op D for the shown escritura on the event thread; success reloads the record.
     */
    private void btn_anular_revocatoriaActionPerformed(java.awt.event.ActionEvent evt) {
        boolean pregunta = Mtc_clase_dialogo.pregunta("Seguro que desea anular la revocatoria de esta escritura?");
        if (pregunta) {
            CRUD_tbl_revocatorias("D");
        }
    }

    /**
     * Locates the file again through consultarArchivoPDF using the opened record's fields, and
     * copies it into the chosen folder as <escritura>.pdf.
     */
    private void btn_copiar_archivos_pdf_visorActionPerformed(java.awt.event.ActionEvent evt) {
        if (!"".equals(ruta_archivo_pdf)) {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Seleccione la carpeta de destino");
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setFileFilter(new FileNameExtensionFilter("Adobe PDF Files (*.pdf)", ".pdf"));
            int respuesta = chooser.showSaveDialog(null);
            String ruta_destino_pdf;
            if (respuesta == JFileChooser.APPROVE_OPTION) {
                File ruta_destino = chooser.getSelectedFile();
                ruta_destino_pdf = ruta_destino.getAbsolutePath();
                consultarArchivoPDF(nroEscritura, nroFactura, fecha_emision_pdf, ruta_destino_pdf);
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Archivo aún no digitalizado");
        }

    }

    /**
     * Sends op C from a SwingWorker. On success, CRUD_tbl_revocatorias reloads the record from
     * that background thread.
     */
    private void btn_revocarActionPerformed(java.awt.event.ActionEvent evt) {
        boolean pregunta = Mtc_clase_dialogo.pregunta("Seguro que desea revocar esta escritura?");
        if (pregunta) {
            SwingWorker crearRevocatoria = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    CRUD_tbl_revocatorias("C");
                    return null;
                }
            };
            crearRevocatoria.execute();
        }
    }

    /**
     * Moves one party between roles as a delete under the old role followed by a create under the
     * new one, on the shared connection. The row is the table's selection. Its model columns 0 to
     * 5 give the id, name, identification and three optional values; a null optional value becomes
     * an empty string.
     */
    private void mover_Compareciente(JTable tabla, String nroEscritura, String mover_de, String mover_a) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp("D");
        m.setTipoRol(mover_de);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        int row = tabla.getSelectedRow();
        m.setId(Integer.valueOf(tabla.getModel().getValueAt(row, 0).toString()));
        m.setNroEscritura(nroEscritura);
        m.setIdentificacion(tabla.getModel().getValueAt(row, 2).toString());
        m.setNombre_compareciente(tabla.getModel().getValueAt(row, 1).toString());
        m.setTii(tabla.getModel().getValueAt(row, 3) == null ? "" : tabla.getModel().getValueAt(row, 3).toString());
        m.setNai(tabla.getModel().getValueAt(row, 4) == null ? "" : tabla.getModel().getValueAt(row, 4).toString());
        m.setPdi(tabla.getModel().getValueAt(row, 5) == null ? "" : tabla.getModel().getValueAt(row, 5).toString());
        // rdi follows the role being written: otorgante rows get 01 and beneficiario rows get 02.
        // Moving from otorgante therefore sends 02 for the new beneficiario row.
        m.setRdi("otorgante".equals(mover_de) ? "02" : "01");
        conexion.establecerConexion();
        try {
            // The create is attempted only when the delete reports exactly one row.
            if (Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m) == 1) {
                m.setOp("C");
                m.setTipoRol(mover_a);
                int creado = 0;
                try {
                    creado = Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
                    // The view is reloaded only while the tab titled Consulta de Archivo is
                    // showing.
                    if (creado == 1 && "Consulta de Archivo".equals(TAB_Archivo.getTitleAt(TAB_Archivo.getSelectedIndex()))) {
                        consultarInformacionArchivo();
                    }
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                    LOG.error(ex);
                }
                // When it was not created under the new role, it is created again under its original role.
                if (creado != 1) {
                    m.setTipoRol(mover_de);
                    // Swapped so the restored row gets the rdi of its original role; for example,
                    // an otorgante put back gets 01.
                    m.setRdi("otorgante".equals(mover_a) ? "02" : "01");
                    Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
                }
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Deletes by role and id alone, without the escritura. The record view is reloaded when
     * exactly one row was deleted and Consulta de Archivo is the tab showing.
     */
    private void eliminarCompareciente(String tipoRol, String idCompareciente) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp("D");
        m.setTipoRol(tipoRol);
        m.setId(Integer.valueOf(idCompareciente));
        conexion.establecerConexion();
        try {
            if (Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m) == 1 && "Consulta de Archivo".equals(TAB_Archivo.getTitleAt(TAB_Archivo.getSelectedIndex()))) {
                consultarInformacionArchivo();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Runs the margin query in a SwingWorker using the nroFactura and nroEscritura fields. Nothing
     * in this body throws SQLException. An exception inside the worker stays there, because
     * nothing calls get() on it.
     */
    private void consultarMarginacion() throws SQLException {
        SwingWorker marginacion_worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_marginacion m = new Mtc_tbl_marginacion();
                m.setOp("R");
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_nro_factura(nroFactura);
                m.setMtc_clm_nro_escritura(nroEscritura);
                Mtc_tbl_marginacion_Modelo tm = new Mtc_tbl_marginacion_Modelo();
                tm.tbl_marginaciones(tbl_marginacion, m);
                Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_marginacion, jScrollPane_MARGEN);
                return 0;
            }
        };
        marginacion_worker.execute();
    }

    /**
     * Reads the revocation for the access key and escritura and sets the whole revocation state of
     * the view. A row means revoked: the PDF path is cleared, the bar turns red and the editing
     * buttons hide. No row restores editing for Administrador and Archivo and the grey bar, and
     * locates the PDF without copying it.
     */
    private void consultarRevocatoria(String nro_escritura) throws SQLException {
        Mtc_tbl_revocatorias m = new Mtc_tbl_revocatorias();
        m.setOp("R");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_escritura(nro_escritura);
        Mtc_tbl_revocatorias_Banco mb = new Mtc_tbl_revocatorias_Banco();
        // Uses a connection object of its own, closed in finally, so this query, run from a
        // worker, neither opens nor closes conexion.
        Mtc_clase_conexion conexion_rev = new Mtc_clase_conexion();
        conexion_rev.establecerConexion();
        try (ResultSet rs = mb.consultar_Revocatoria(conexion_rev.getConexion(), m)) {
            if (rs.next()) {
                flag_revocatoria = true;
                ruta_archivo_pdf = "";
                lbl_revocado_por.setText("Revocado por: " + rs.getString("nombre"));
                jp_control_informacion_archivo.setBackground(new Color(203, 5, 4));
                habilitar_deshabilitar_ControlesInformacionArchivo(false);
                lbl_revocado_por.setVisible(true);
                if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                    btn_anular_revocatoria.setVisible(true);
                }
            } else {
                flag_revocatoria = false;
                // With no revocation, editing returns only for Administrador and Archivo; other
                // roles keep the buttons the constructor hid.
                if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario) || "Archivo".equals(Mtc_clase_estaticos.rol_usuario)) {
                    habilitar_deshabilitar_ControlesInformacionArchivo(true);
                }
                jp_control_informacion_archivo.setBackground(new Color(240, 240, 240));
                btn_anular_revocatoria.setVisible(false);
                lbl_revocado_por.setVisible(false);
                // An empty destination means only ruta_archivo_pdf is set. Revoked records never
                // reach this call, so their path stays empty.
                consultarArchivoPDF(nroEscritura, nroFactura, fecha_emision_pdf, "");
            }
        } finally {
            conexion_rev.cerrarConexion();
        }
    }

    /**
     * Shows or hides the six buttons that change the record; btn_anular_revocatoria is handled
     * separately.
     */
    private void habilitar_deshabilitar_ControlesInformacionArchivo(boolean flag) {
        btn_agregar_compareciente.setVisible(flag);
        btn_mover_a_beneficiarios.setVisible(flag);
        btn_mover_a_otorgantes.setVisible(flag);
        btn_eliminar_compareciente.setVisible(flag);
        btn_marginar.setVisible(flag);
        btn_revocar.setVisible(flag);
    }

    /**
     * Writes a revocation change (C creates, D deletes) for the shown escritura with the current
     * user, on a connection of its own. A result of 1 reloads the whole record, which also reruns
     * the revocation check.
     */
    private void CRUD_tbl_revocatorias(String op) {
        Mtc_clase_conexion conexion_crud_rev = new Mtc_clase_conexion();
        Mtc_tbl_revocatorias m = new Mtc_tbl_revocatorias();
        m.setOp(op);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuairo(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_clave_acceso(claveAcceso);
        // The escritura comes from the information tab's label, while the access key comes from
        // the claveAcceso field.
        m.setMtc_clm_nro_escritura(lbl_nro_escritura.getText());
        conexion_crud_rev.establecerConexion();
        try {
            if (Mtc_tbl_revocatorias_Controlador.CRUD_tbl_revocatorias(conexion_crud_rev.getConexion(), m) == 1) {
                consultarInformacionArchivo();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion_crud_rev.cerrarConexion();
        }
    }

    /**
     * Lets the user pick a .csv file and puts its absolute path into the given field; cancelling
     * leaves the field unchanged.
     */
    private void buscarArchivoCSV(String titulo, JTextField campo) {
        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle(titulo);
        jfc.setFileFilter(new FileNameExtensionFilter("csv delimitado por comas", "csv"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            campo.setText(archivo.getAbsolutePath());
        }
    }

    /**
     * Imports the three preview tables at once. Three SwingWorkers run in parallel on
     * conexion_imp_i and share one Mtc_tbl_indice, each filling its own group of setters.
     * Otorgantes and beneficiarios are registered only when not already present; cuantías are
     * always registered.
     */
    private void importar_Indice_Otorgantes_Beneficiarios_Cuantias() {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // Opened once for all three workers; whichever done() runs third closes it.
        conexion_imp_i.establecerConexion();
        try {
            SwingWorker swRegistrarOtorgantes = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_otorgantes_excel.getRowCount() > 0) {
                        // Each worker that has rows sets the flag; the last done() resets it.
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_otorgantes_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura_otorgantes(tbl_otorgantes_excel.getModel().getValueAt(i, 0).toString());
                            m.setMtc_clm_nombre_otorgante(tbl_otorgantes_excel.getModel().getValueAt(i, 1).toString());
                            m.setMtc_clm_identificacion_otorgante(tbl_otorgantes_excel.getModel().getValueAt(i, 2).toString());
                            if (Mtc_tbl_indice_Controlador.existeOtorgante(conexion_imp_i.getConexion(), m) == false) {
                                Mtc_tbl_indice_Controlador.registrarOtorgante(conexion_imp_i.getConexion(), m);
                            }
                            // Updates the counters after every row, whether it was registered or
                            // skipped as already present.
                            progresoImportacion("otorgantes", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    // done() runs on the event thread, so the three increments never interleave.
                    // Workers with empty tables also reach done(), so the count reaches 3 and the
                    // connection and flag are reset even when some tables had no rows.
                    k_sw_obc++;
                    if (k_sw_obc == 3) {
                        conexion_imp_i.cerrarConexion();
                        k_sw_obc = 0;
                        Mtc_clase_estaticos.importando_indice = 0;
                        System.out.println("Cerrado en otorgantes");
                    }
                    // Reported after the counter update, so a failed worker still counts toward
                    // closing the connection.
                    errorImportacion(this, "Error al importar los otorgantes.");
                }
            };
            swRegistrarOtorgantes.execute();

            SwingWorker swRegistrarBeneficiarios = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_beneficiarios_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_beneficiarios_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura_beneficiarios(tbl_beneficiarios_excel.getModel().getValueAt(i, 0).toString());
                            m.setMtc_clm_nombre_beneficiario(tbl_beneficiarios_excel.getModel().getValueAt(i, 1).toString());
                            m.setMtc_clm_identificacion_beneficiario(tbl_beneficiarios_excel.getModel().getValueAt(i, 2).toString());
                            if (Mtc_tbl_indice_Controlador.existeBeneficiario(conexion_imp_i.getConexion(), m) == false) {
                                Mtc_tbl_indice_Controlador.registrarBeneficiario(conexion_imp_i.getConexion(), m);
                            }
                            progresoImportacion("beneficiarios", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    k_sw_obc++;
                    if (k_sw_obc == 3) {
                        conexion_imp_i.cerrarConexion();
                        k_sw_obc = 0;
                        Mtc_clase_estaticos.importando_indice = 0;
                        System.out.println("Cerrado en beneficiarios");
                    }
                    errorImportacion(this, "Error al importar los beneficiarios.");
                }
            };
            swRegistrarBeneficiarios.execute();

            SwingWorker swRegistrarCuantias = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_cuantias_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_cuantias_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura_cuantias(tbl_cuantias_excel.getModel().getValueAt(i, 0).toString());
                            // Column 1 must parse as an integer. A failure ends this worker, and
                            // errorImportacion reports it in done().
                            m.setMtc_clm_cuantia(Integer.valueOf(tbl_cuantias_excel.getModel().getValueAt(i, 1).toString()));
                            Mtc_tbl_indice_Controlador.registrarCuantia(conexion_imp_i.getConexion(), m);
                            progresoImportacion("cuantias", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    k_sw_obc++;
                    if (k_sw_obc == 3) {
                        conexion_imp_i.cerrarConexion();
                        k_sw_obc = 0;
                        Mtc_clase_estaticos.importando_indice = 0;
                        System.out.println("Cerrado en cuantías");
                    }
                    errorImportacion(this, "Error al importar las cuantías.");
                }
            };
            swRegistrarCuantias.execute();

        } catch (NumberFormatException e) {
            LOG.error(e);
            throw new NumberFormatException(e.getMessage());
        }
    }

    /**
     * Registers every folio row on conexion_imp_i in one worker. A SQL error on a row is printed
     * and the loop continues; a non-numeric folio or sheet count ends the worker.
     */
    private void importar_Indice_Folios() {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        conexion_imp_i.establecerConexion();
        try {
            SwingWorker swRegistrarFolios = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_folios_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_folios_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura(tbl_folios_excel.getModel().getValueAt(i, 0).toString());
                            m.setMtc_clm_folio_inicio(Integer.valueOf(tbl_folios_excel.getModel().getValueAt(i, 1).toString()));
                            m.setMtc_clm_folio_fin(Integer.valueOf(tbl_folios_excel.getModel().getValueAt(i, 2).toString()));
                            m.setMtc_clm_nro_fojas(Integer.valueOf(tbl_folios_excel.getModel().getValueAt(i, 3).toString()));
                            m.setMtc_clm_nro_factura(tbl_folios_excel.getModel().getValueAt(i, 4).toString());
                            try {
                                Mtc_tbl_indice_Controlador.registrarFolios(conexion_imp_i.getConexion(), m);
                            } catch (SQLException e) {
                                System.out.println(e.getMessage());
                            }
                            progresoImportacion("folios", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    // Resets the flag and closes the connection on every finish. This done() does
                    // not call errorImportacion, so a failed run shows no message.
                    Mtc_clase_estaticos.importando_indice = 0;
                    conexion_imp_i.cerrarConexion();
                }
            };
            swRegistrarFolios.execute();
        } catch (NumberFormatException e) {
            LOG.error(e);
            throw new NumberFormatException(e.getMessage());
        }
    }

    /**
     * Returns the margin text after its first "]: ". For example, "[A]: uno]: dos" splits into [A,
     * uno, dos] and is rebuilt as "uno]: dos". The cell must contain the separator followed by
     * some text; otherwise split yields one part and index 1 throws.
     */
    private String limpiarMargen(JTable tbl, int fila, int col) {
        // extrayendo información del contenido de la marginación
        String[] margen1 = tbl.getModel().getValueAt(fila, col).toString().split("]: ");
        String margen;
        if (margen1.length > 2) {
            String margen2 = "";
            for (int i = 1; i < margen1.length; i++) {
                if (i > 1) {
                    margen2 += "]: " + margen1[i];
                } else {
                    margen2 += margen1[i];
                }
            }
            margen = margen2;
        } else {
            margen = margen1[1];
        }
        return margen;
    }

    /**
     * Joins the otorgante names from model column 1 as a phrase: "A, B Y C" for three rows, "A Y
     * B" for two, "A" for one and empty for none. " Y " is appended after the second-last name,
     * where i + 1 equals the last index.
     */
    private String info_Otorgantes() {
        String otorgantes = "";
        for (int i = 0; i < tbl_otorgantes.getRowCount(); i++) {
            otorgantes = otorgantes + tbl_otorgantes.getModel().getValueAt(i, 1).toString();
            if (i + 1 == tbl_otorgantes.getRowCount() - 1) {
                otorgantes += " Y ";
            } else if (i < tbl_otorgantes.getRowCount() - 1) {
                otorgantes += ", ";
            }
        }
        return otorgantes;
    }

    /**
     * Same joining rule as info_Otorgantes, applied to the beneficiarios table.
     */
    private String info_Beneficiarios() {
        String beneficiarios = "";
        for (int i = 0; i < tbl_beneficiarios.getRowCount(); i++) {
            beneficiarios = beneficiarios + tbl_beneficiarios.getModel().getValueAt(i, 1).toString();
            if (i + 1 == tbl_beneficiarios.getRowCount() - 1) {
                beneficiarios += " Y ";
            } else if (i < tbl_beneficiarios.getRowCount() - 1) {
                beneficiarios += ", ";
            }
        }
        return beneficiarios;
    }

    /**
     * Returns the description (column 1) of the row ticked in column 2, or of the last ticked row
     * if several are ticked, cleaned by limpiarDetalle. With none ticked it returns an empty
     * string.
     */
    private String info_Detalle() {
        String detalle = "";
        for (int i = 0; i < tbl_detalle.getRowCount(); i++) {
            if (tbl_detalle.getModel().getValueAt(i, 2).equals(true)) {
                detalle = tbl_detalle.getModel().getValueAt(i, 1).toString();
            }
        }
        return limpiarDetalle(detalle);
    }

    /**
     * Today's date in ISO form (yyyy-MM-dd), written out in words by convertirFechaTexto.
     */
    private String info_FechaActual() {
        LocalDate f = LocalDate.now();
        return convertirFechaTexto(f.toString());
    }

    /**
     * Looks up the solicitante of the shown escritura among its tasks and returns [name,
     * identification]. Both entries stay null when no row is found or the query fails.
     */
    private String[] infoSolicitante() {
        String[] campos = new String[2];
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp("R");
        m.setAux("solicitante");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nro_escritura(lbl_nro_escritura.getText());
        Mtc_tbl_tareas_Banco mb = new Mtc_tbl_tareas_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.resultsetTareas(conexion.getConexion(), m)) {
            if (rs.next()) {
                campos[0] = rs.getString("mtc_clm_nombre_cliente");
                campos[1] = rs.getString("mtc_clm_identificacion_cliente");
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion.cerrarConexion();
        }
        return campos;
    }

    /**
     * Strips a leading run of digits, parentheses and spaces, so "(1) COMPRAVENTA" becomes
     * "COMPRAVENTA". The pattern's .* does not cross line breaks, so text containing a line break
     * is returned unchanged.
     */
    private String limpiarDetalle(String expresionRegular) {
        String cambio;
        Pattern pat = Pattern.compile("^[(\\d)\\s].*");
        Matcher mat = pat.matcher(expresionRegular);
        if (mat.matches()) {
            cambio = expresionRegular.replaceFirst("[(\\d)\\s)]*", "");
        } else {
            cambio = expresionRegular;
        }
        return cambio;
    }

    private String convertirFechaTexto(String fecha) {
        Mtc_clase_conversion convertir = new Mtc_clase_conversion();
        return convertir.Fecha_a_Letras(fecha);
    }

    /**
     * Public wrappers that hand the table and query object to the Controlador classes, passing the
     * origin and op strings through unchanged.
     */
    public void iniciar_Hilo_Consultar_Detalle(JTable tabla, Mtc_tbl_registro_detalle detalle, String mod_origen, String op) {
        Mtc_clase_hilo_Consultar_Detalle_Controlador.iniciarHilo(tabla, detalle, mod_origen, op);
    }

//HILO PARA CONSULTAR OTORGANTES
    public void iniciar_Hilo_Consultar_Otorgantes(JTable tabla_otorgantes, Mtc_tbl_registro_detalle tbl_detalle_hilo, String mod_origen, String op) {
        Mtc_clase_hilo_Consultar_Otorgantes_Controlador.iniciarHilo(tabla_otorgantes, tbl_detalle_hilo, mod_origen, op);
    }

// HILO PARA CONSULTAR BENEFICIARIOS
    public void iniciar_Hilo_Consultar_Beneficiarios(JTable tabla_beneficiarios, Mtc_tbl_registro_detalle tbl_detalle_hilo, String mod_origen, String op) {
        Mtc_clase_hilo_Consultar_Beneficiarios_Controlador.iniciarHilo(tabla_beneficiarios, tbl_detalle_hilo, mod_origen, op);
    }

    /**
     * Starts the revocation check in one SwingWorker and the margin reload in another, so neither
     * blocks the caller; their results can arrive in either order.
     */
    private void consultarRevocatoria_y_Marginacion() {
        //CONSULTAMOS SI LA ESCRITURA TIENE NRO DE REVOCATORIA
        SwingWorker revocatoria_worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                consultarRevocatoria(nroEscritura);
                return null;
            }
        };
        revocatoria_worker.execute();

        //CONSULTAMOS SI LA ESCRITURA TIENE NRO DE MARGINACION
        try {
            consultarMarginacion();
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * Copies the selected result row's model columns 0 to 3 into claveAcceso, fecha_emision_pdf,
     * nroEscritura and nroFactura. The view row is converted to a model row so sorting does not
     * mix records. A selected row is required.
     */
    private void llenar_variables_globales() {
        int row = tbl_consulta_de_archivo.convertRowIndexToModel(tbl_consulta_de_archivo.getSelectedRow());
        this.nroEscritura = tbl_consulta_de_archivo.getModel().getValueAt(row, 2).toString();
        this.nroFactura = tbl_consulta_de_archivo.getModel().getValueAt(row, 3).toString();
        this.fecha_emision_pdf = tbl_consulta_de_archivo.getModel().getValueAt(row, 1).toString();
        this.claveAcceso = tbl_consulta_de_archivo.getModel().getValueAt(row, 0).toString();
    }

    /**
     * Copies one file, replacing any file already at the destination. An I/O error, a missing
     * source included, is only logged.
     */
    private void copiar_archivo_PDF(String ruta_origen_pdf, String ruta_destino_pdf) {
        try {
            Files.copy(FileSystems.getDefault().getPath(ruta_origen_pdf), FileSystems.getDefault().getPath(ruta_destino_pdf), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * Reads party rows from the first sheet into the otorgantes or beneficiarios preview. The
     * protocol (column 1) and the name (column 5 for otorgantes, 7 for beneficiarios) carry over
     * from earlier rows until a non-empty cell replaces them. A row yields [protocol, name,
     * identification] only when the identification cell next to the name has text.
     */
    private void cargarInfoExcelOtorgantesBeneficiarios(String tipo, JTextField path) {
        try {
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            try (FileInputStream archivo = new FileInputStream(path.getText())) {
                XSSFWorkbook libro = new XSSFWorkbook(archivo);
                XSSFSheet hoja = libro.getSheetAt(0);
                Iterator<Row> filas = hoja.iterator();
                String nro_protocolo = null;
                String vCelda = null;
                int col = 0;
                if ("otorgantes".equals(tipo)) {
                    col = 5;
                }
                if ("beneficiarios".equals(tipo)) {
                    col = 7;
                }
                while (filas.hasNext()) {
                    ArrayList<String> lineaTemporal = new ArrayList<>();
                    Row fila = filas.next();
                    Iterator<Cell> celdas = fila.cellIterator();
                    // getRowNum() is zero-based, so > 7 skips the first eight sheet rows.
                    // cellIterator visits only cells that exist, so a missing cell neither adds
                    // nor resets a value.
                    while (fila.getRowNum() > 7 && celdas.hasNext()) {

                        Cell celda = celdas.next();
                        if (celda.getColumnIndex() > 0) {
                            // Only the columns tested here are read with getStringCellValue, which
                            // requires text cells; a numeric cell in one of them makes POI throw.
                            if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                                nro_protocolo = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == col && !celda.getStringCellValue().isEmpty()) {
                                vCelda = celda.getStringCellValue();
                            }
                            // Example: a row with X in column 1, ANA in 5 and 0102 in 6 gives [X,
                            // ANA, 0102]. A next row with column 1 empty, LUIS and 0304 gives [X,
                            // LUIS, 0304].
                            if (celda.getColumnIndex() == col + 1 && !celda.getStringCellValue().isEmpty()) {
                                String doc = celda.getStringCellValue();
                                lineaTemporal.add(nro_protocolo);
                                lineaTemporal.add(vCelda);
                                lineaTemporal.add(doc);
                            }
                        }
                    }
                    // Exact duplicates are dropped. contains compares list contents, so each check
                    // scans every row kept so far.
                    if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                        matriz.add(lineaTemporal);
                    }
                }
            }

            Mtc_tbl_compareciente_Modelo tm = new Mtc_tbl_compareciente_Modelo();
            if ("otorgantes".equals(tipo)) {
                tm.tbl_otorgantes_csv(this.tbl_otorgantes_excel, matriz);
            }
            if ("beneficiarios".equals(tipo)) {
                tm.tbl_beneficiarios_csv(this.tbl_beneficiarios_excel, matriz);
            }
        } catch (FileNotFoundException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * Same reading rules as cargarInfoExcelOtorgantesBeneficiarios. Each row whose column 9 has
     * text yields [protocol, column 9 value], with the protocol carried over from earlier rows.
     */
    private void cargarInfoExcelCuantias(JTextField path) {
        try {
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            try (FileInputStream archivo = new FileInputStream(path.getText())) {
                XSSFWorkbook libro = new XSSFWorkbook(archivo);
                XSSFSheet hoja = libro.getSheetAt(0);
                Iterator<Row> filas = hoja.iterator();
                String nro_protocolo = null;
                while (filas.hasNext()) {
                    ArrayList<String> lineaTemporal = new ArrayList<>();
                    Row fila = filas.next();
                    Iterator<Cell> celdas = fila.cellIterator();
                    while (fila.getRowNum() > 7 && celdas.hasNext()) {
                        Cell celda = celdas.next();
                        if (celda.getColumnIndex() > 0) {
                            if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                                nro_protocolo = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 9 && !celda.getStringCellValue().isEmpty()) {
                                String vCelda = celda.getStringCellValue();
                                lineaTemporal.add(nro_protocolo);
                                lineaTemporal.add(vCelda);
                            }
                        }
                    }
                    if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                        matriz.add(lineaTemporal);
                    }
                }
            }
            Mtc_tbl_compareciente_Modelo tm = new Mtc_tbl_compareciente_Modelo();
            tm.tbl_cuantias_csv(this.tbl_cuantias_excel, matriz);
        } catch (FileNotFoundException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * Reads folio rows: protocol (column 1), folio from (10), folio to (11), sheets (12) and
     * factura (13). A row is emitted when column 13 is read while all five values are non-empty,
     * and then all five are reset. Unlike in the party readers, nothing carries into the next
     * emitted row; an incomplete row leaves its values for a later row to complete.
     */
    private void cargarFolios(JTextField path) {
        try {
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            try (FileInputStream archivo = new FileInputStream(path.getText())) {
                XSSFWorkbook libro = new XSSFWorkbook(archivo);
                XSSFSheet hoja = libro.getSheetAt(0);
                Iterator<Row> filas = hoja.iterator();
                String nro_protocolo = "";
                String folio_desde = "";
                String folio_hasta = "";
                String nro_fojas = "";
                String nro_factura = "";
                while (filas.hasNext()) {
                    ArrayList<String> lineaTemporal = new ArrayList<>();
                    Row fila = filas.next();
                    Iterator<Cell> celdas = fila.cellIterator();
                    while (fila.getRowNum() > 7 && celdas.hasNext()) {
                        Cell celda = celdas.next();
                        if (celda.getColumnIndex() > 0) {
                            if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                                nro_protocolo = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 10 && !celda.getStringCellValue().isEmpty()) {
                                folio_desde = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 11 && !celda.getStringCellValue().isEmpty()) {
                                folio_hasta = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 12 && !celda.getStringCellValue().isEmpty()) {
                                nro_fojas = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 13 && !celda.getStringCellValue().isEmpty()) {
                                nro_factura = celda.getStringCellValue();
                                if (!"".equals(nro_protocolo) && !"".equals(folio_desde) && !"".equals(folio_hasta) && !"".equals(nro_fojas) && !"".equals(nro_factura)) {
                                    lineaTemporal.add(nro_protocolo);
                                    lineaTemporal.add(folio_desde);
                                    lineaTemporal.add(folio_hasta);
                                    lineaTemporal.add(nro_fojas);
                                    lineaTemporal.add(nro_factura);
                                    nro_protocolo = "";
                                    folio_desde = "";
                                    folio_hasta = "";
                                    nro_fojas = "";
                                    nro_factura = "";
                                }
                            }
                        }
                    }
                    if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                        matriz.add(lineaTemporal);
                    }
                }
            }
            Mtc_tbl_compareciente_Modelo tm = new Mtc_tbl_compareciente_Modelo();
            tm.tbl_folios_csv(this.tbl_folios_excel, matriz);
        } catch (FileNotFoundException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * Updates the counters of one import kind from the zero-based index i and the total label. i
     * counts the rows finished before this one, except on the last row, where it is raised to the
     * total. With a total of 4, i = 0..3 shows uploaded 0, 1, 2, 4, remaining 4, 3, 2, 0, and 0,
     * 25, 50, 100 percent.
     */
    private void progresoImportacion(String tipo, int i) {
        if ("otorgantes".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_otorgantes.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_otorgantes.setText(String.valueOf(i));
            this.lbl_restantes_otorgantes.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_otorgantes.setValue((int) progreso);
        }
        if ("beneficiarios".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_beneficiarios.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_beneficiarios.setText(String.valueOf(i));
            this.lbl_restantes_beneficiarios.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_beneficiarios.setValue((int) progreso);
        }
        if ("cuantias".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_cuantias.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_cuantias.setText(String.valueOf(i));
            this.lbl_restantes_cuantias.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_cuantias.setValue((int) progreso);
        }
        if ("folios".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_folios.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_folios.setText(String.valueOf(i));
            this.lbl_restantes_folios.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_folios.setValue((int) progreso);
        }
        if ("facturacion".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_facturacion_progreso.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_facturacion_progreso.setText(String.valueOf(i));
            this.lbl_restantes_facturacion_progreso.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_facturacion_progreso.setValue((int) progreso);
        }
        if ("detalle".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_detalle_progreso.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_detalle_progreso.setText(String.valueOf(i));
            this.lbl_restantes_detalle_progreso.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_detalle_progreso.setValue((int) progreso);
        }
    }

    /**
     * Sets both the total and the remaining counter to the table's row count; progresoImportacion
     * reads the total back.
     */
    private void conteoDeTramitesParaImportar(JTable tabla, JLabel text1, JLabel text2) {
        int cantidad = tabla.getRowCount();
        text1.setText(String.valueOf(cantidad));
        text2.setText(String.valueOf(cantidad));
    }

    /**
     * A non-empty static nombre from the dialog counts as a choice. The user id is kept, and the
     * label shows the name with a leading space, which informacionPreviaImportacionIndice then
     * accepts.
     */
    private void seleccionarUsuarioImportacion() {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_usuarios";
        dialog.setVisible(true);
        if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
            this.id_usuario_facturacion = JD_Listas_de_Seleccion.id_usuario;
            try {
                this.lbl_usuarioFacturacion.setText(" " + JD_Listas_de_Seleccion.nombre);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

//CARGA EL REGISTRO DE FACTURACION DESDE EL EXCEL
    private void cargarRegistroFacturacion() {
        // Builds one invoice row for each sheet row whose column 14 (amount) has text. The
        // escritura, date, type and factura come from the latest non-empty cells, carried over
        // from earlier rows. Each invoice row uses one secuencial, starting at txtSecuencial.
        try {
            // The address must be loaded before the loop, because the loop copies direccionNotaria
            // into every row.
            consultarDireccionNotaria();
            Mtc_clase_generador_xml generador = new Mtc_clase_generador_xml();
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            XSSFWorkbook libro;
            try (FileInputStream archivo = new FileInputStream(txt_ruta_archivo_excel_indice_facturacion_detalle.getText())) {
                libro = new XSSFWorkbook(archivo);
            }
            XSSFSheet hoja = libro.getSheetAt(0);
            Iterator<Row> filas = hoja.iterator();
            String nro_escritura = null;
            String fecha_emision = null;
            String tipo_comprobante = null;
            String nro_factura = null;
            // Advanced once per invoice row, whereas cargarDetalleFacturacion advances its own
            // copy once per change of escritura.
            int nro_secuencial = Integer.parseInt(this.txtSecuencial.getText());
            while (filas.hasNext()) {
                ArrayList<String> lineaTemporal = new ArrayList<>();
                Row fila = filas.next();
                Iterator<Cell> celdas = fila.cellIterator();
                while (fila.getRowNum() > 7 && celdas.hasNext()) {
                    Cell celda = celdas.next();
                    if (celda.getColumnIndex() > 0) {
                        if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                            nro_escritura = celda.getStringCellValue();
                        }
                        if (celda.getColumnIndex() == 2 && !celda.getStringCellValue().isEmpty()) {
                            // Keeps the first ten characters of the date text, which
                            // ParseFechaDiaMesAño parses further down.
                            fecha_emision = celda.getStringCellValue().substring(0, 10);
                        }
                        if (celda.getColumnIndex() == 3 && !celda.getStringCellValue().isEmpty()) {
                            // Type NOT becomes code 04 and anything else 01; the code also sets
                            // the nc flag at position 27.
                            tipo_comprobante = ("NOT".equals(celda.getStringCellValue())) ? "04" : "01";
                        }
                        if (celda.getColumnIndex() == 13 && !celda.getStringCellValue().isEmpty()) {
                            nro_factura = celda.getStringCellValue();
                        }
                        if (celda.getColumnIndex() == 14 && !celda.getStringCellValue().isEmpty()) {
                            String valor_sin_iva_original = celda.getStringCellValue();
                            // Drops the first two characters and the thousands commas, so "$
                            // 1,250.00" becomes "1250.00".
                            String valor_sin_iva = valor_sin_iva_original.substring(2, valor_sin_iva_original.length()).replace(",", ""); //DE ESTA MANERA EXTRAIGO EL VALOR QUE VIENE DESPUES EL SIGNO DE DOLAR
                            // Position in this list = model column read by
                            // importarIndiceFacturacion: 0 notaría, 1 user, 2 estado, 3 ambiente,
                            // 4 emission type, 5 razón social, 6 nombre comercial, 7 RUC, 8 access
                            // key, 9 document code, 10 factura, 11 address, 12 date, 13 obligado,
                            // 14 base, 15 discount, 16 rate code, 17 base again, 18 IVA, 19–22
                            // zeros, 23 total, 24 currency, 25 payment form, 26 escritura, 27 nc,
                            // 28 file name, 29 sent flag.
                            lineaTemporal.add(String.valueOf(Mtc_clase_estaticos.id_notaria));
                            lineaTemporal.add(String.valueOf(this.id_usuario_facturacion));
                            lineaTemporal.add("NO AUTORIZADA");
                            lineaTemporal.add("2");
                            lineaTemporal.add("1");
                            lineaTemporal.add(Mtc_clase_estaticos.nombre_notario);
                            lineaTemporal.add(Mtc_clase_estaticos.nombre_notaria);
                            lineaTemporal.add(Mtc_clase_estaticos.ruc_notaria);
                            // The access key is built by Mtc_clase_generador_xml from the date,
                            // type, RUC, factura and the current secuencial.
                            lineaTemporal.add(generador.claveAcceso(fecha_emision, tipo_comprobante, Mtc_clase_estaticos.ruc_notaria, "2", nro_factura, nro_secuencial, "1"));
                            lineaTemporal.add(tipo_comprobante);
                            lineaTemporal.add(nro_factura);
                            lineaTemporal.add(this.direccionNotaria);
                            // The date is parsed day-first and stored year-first (yyyy-MM-dd), the
                            // format importarIndiceFacturacion parses back.
                            java.util.Date fecha_date = Mtc_clase_fecha.ParseFechaDiaMesAño(fecha_emision);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String fecha_string = sdf.format(fecha_date);
                            lineaTemporal.add(fecha_string);
                            lineaTemporal.add("NO");
                            lineaTemporal.add(valor_sin_iva);
                            lineaTemporal.add("0");
                            // Code and rate are taken from cbxCodImpuestoTarifa by position; with
                            // "Cod: 4 - 15%" they are 4 and 15.
                            String codPorcentaje = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(5, 6); //OBTENEMOS EL CODIGO DE PORCENTAJE
                            String tarifa = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(9, 11);      //OBTENEMOS LA TARIFA
                            lineaTemporal.add(codPorcentaje);
                            lineaTemporal.add(valor_sin_iva);
                            String valor_iva = generador.valorIva("2", valor_sin_iva, tarifa);       // VALOR IVA CALCULADO EN BASE A LA TARIFA
                            lineaTemporal.add(valor_iva);
                            lineaTemporal.add("0");
                            lineaTemporal.add("0");
                            lineaTemporal.add("0");
                            lineaTemporal.add("0");
                            lineaTemporal.add(generador.valorMasIva(valor_sin_iva, valor_iva));
                            lineaTemporal.add("DOLAR");
                            lineaTemporal.add("01");
                            lineaTemporal.add(nro_escritura);
                            lineaTemporal.add(("04".equals(tipo_comprobante)) ? "1" : "0");
                            lineaTemporal.add("Sin archivo");
                            lineaTemporal.add("0");

                            // Only rows that produced an invoice use up a secuencial.
                            nro_secuencial++;
                        }
                    }
                }
                // Rows without an amount give an empty list and are skipped, as are exact
                // duplicates.
                if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                    matriz.add(lineaTemporal);
                }
            }

            Mtc_tbl_compareciente_Modelo mt = new Mtc_tbl_compareciente_Modelo();
            mt.tblRegistroFacturacion(this.tbl_importar_facturacion, matriz);
        } catch (FileNotFoundException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Carga detalle de facturacion
     */
    private void cargarDetalleFacturacion(){
        // Builds detail rows and reduces each escritura's group so that only its heaviest rows
        // keep their amounts. Rows after index 7 with a non-empty description yield 26 values. The
        // weight at index 25 adds 2 for an otorgante (column 5), 1 for a beneficiario (7), 5 for a
        // cuantía (9) and 1 for an amount (14). When the escritura changes or the sheet ends, the
        // previous group is flushed into matriz.
        try {              
            Mtc_clase_generador_xml generar = new Mtc_clase_generador_xml();
            // The UAFE catalogue is reloaded first, because codUAFE looks every description up in
            // it.
            consultarListaCodigoDetalleUAFE();
            int row = 0, col = 0;
            ArrayList<ArrayList<String>> matriz_temporal = new ArrayList<ArrayList<String>>();
            ArrayList<ArrayList<String>> matriz = new ArrayList<ArrayList<String>>();
            
            XSSFWorkbook libro;
            try (FileInputStream archivo = new FileInputStream(txt_ruta_archivo_excel_indice_facturacion_detalle.getText())) {
                libro = new XSSFWorkbook(archivo);
            }
            XSSFSheet hoja = libro.getSheetAt(0);
            Iterator<Row> filas = hoja.iterator();
            Row fila;
            Cell celda;
            String nro_escritura = null, nro_escritura_aux = null, fecha_emision = null, tipo_comprobante = null,
                    nro_factura = null, valor_sin_iva = "0", detalle = null, 
                    otorgante_dev = "", beneficiario_dev = "";
            // Starts at txtSecuencial and rises by one each time the escritura changes, so all
            // rows of one escritura share an access key. cargarRegistroFacturacion advances its
            // own counter once per amount row instead.
            int nro_secuencial = Integer.parseInt(txtSecuencial.getText()), 
                    fila_index = 0;
            ArrayList<String> lineaTemporal;
            boolean cambio_fila = false,
                    detalle_vacio = false;
            
            while(filas.hasNext()){
                lineaTemporal = new ArrayList<String>();
                fila = filas.next();
                row = fila.getRowNum();
                Iterator<Cell> columnas = fila.cellIterator();
                // Both are reset for every sheet row; peso_max is only used inside the flush
                // below.
                int peso_fila = 0, peso_max = 0;
                while(row > 7 && columnas.hasNext()){
                    celda = columnas.next();
                    col = celda.getColumnIndex();
                    
                    if(col > 0){
                        if(col == 1 && !celda.getStringCellValue().isEmpty()){
                            nro_escritura = celda.getStringCellValue();
                            // An escritura number that differs from the previous non-empty one
                            // opens a new group and advances the secuencial. Rows with column 1
                            // empty stay in the current group.
                            if(nro_escritura_aux != null && !nro_escritura.equals(nro_escritura_aux)){
                                cambio_fila = true;
                                nro_secuencial++;
                            }
                            nro_escritura_aux = nro_escritura;
                        }
                        
                        if(col == 2 && !celda.getStringCellValue().isEmpty()){
                            fecha_emision = celda.getStringCellValue().substring(0, 10);
                        }
                        
                        if(col == 3 && !celda.getStringCellValue().isEmpty()){
                            tipo_comprobante = "NOT".equals(celda.getStringCellValue()) ? "04" : "01";
                        }
                        
                        // An empty column 4 suppresses this row. When the cell is absent
                        // altogether, detalle_vacio keeps the previous row's value.
                        if(col == 4 && !celda.getStringCellValue().isEmpty()){
                            detalle = celda.getStringCellValue();
                            detalle_vacio = false;
                        }else if(col == 4 && celda.getStringCellValue().isEmpty()){
                            detalle_vacio = true;
                        }
                        
                        // Weight example: a row with otorgante, beneficiario, cuantía and amount
                        // weighs 2 + 1 + 5 + 1 = 9; a row with only a beneficiario and an amount
                        // weighs 2.
                        if(col == 5 && !celda.getStringCellValue().isEmpty()){
                            otorgante_dev = celda.getStringCellValue();
                            peso_fila+=2;
                        }
                        
                        if(col == 7 && !celda.getStringCellValue().isEmpty()){
                            beneficiario_dev = celda.getStringCellValue();
                            peso_fila+=1;
                        }
                        
                        if(col == 9 && !celda.getStringCellValue().isEmpty()){
                            peso_fila+=5;
                        }
                        
                        if(col == 13 && !celda.getStringCellValue().isEmpty()){
                            nro_factura = celda.getStringCellValue();
                        }
                        
                        if(col == 14 && !celda.getStringCellValue().isEmpty()){
                            String valor_sin_iva_original = celda.getStringCellValue();
                            // Same conversion as in the invoice reader. The amount carries over to
                            // later rows that have no amount cell, but those rows get no weight
                            // for it.
                            valor_sin_iva = valor_sin_iva_original.substring(2, valor_sin_iva_original.length()).replace(",", "");
                            peso_fila+=1;
                        }
                    }
                }
				
                // Nothing is produced until the first escritura number has been seen.
                if(nro_escritura != null){
                    if(!detalle_vacio){
                        // Positions are the model columns importarIndiceDetalle reads, as the
                        // trailing comments number them. It skips positions 0, 22 and 25 and takes
                        // the notaría id from Mtc_clase_estaticos.
                        lineaTemporal.add(String.valueOf(Mtc_clase_estaticos.id_notaria));//0
                        lineaTemporal.add(String.valueOf(id_usuario_facturacion));//1
                        // Built with the group's secuencial, so every row of one escritura gets
                        // the same access key.
                        lineaTemporal.add(generar.claveAcceso(fecha_emision, tipo_comprobante, Mtc_clase_estaticos.ruc_notaria, "2", nro_factura, nro_secuencial, "1"));//2
                        lineaTemporal.add(nro_factura);//3
                        lineaTemporal.add(nro_escritura);//4
                        java.util.Date fecha_date = Mtc_clase_fecha.ParseFechaDiaMesAño(fecha_emision);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String fecha_string = sdf.format(fecha_date);
                        lineaTemporal.add(fecha_string);//5
                        lineaTemporal.add("0");//6
                        lineaTemporal.add("0");//7
                        lineaTemporal.add(detalle);//8
                        lineaTemporal.add("1");//9
                        lineaTemporal.add(valor_sin_iva);//10
                        lineaTemporal.add("0");//11
                        lineaTemporal.add(valor_sin_iva);//12
                        lineaTemporal.add("2");//13
                        String codPorcentaje = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(5, 6);
                        String tarifa = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(9, 11);
                        lineaTemporal.add(codPorcentaje);//14
                        lineaTemporal.add(tarifa);//15
                        lineaTemporal.add(valor_sin_iva);//16
                        lineaTemporal.add(generar.valorIva("2", valor_sin_iva, tarifa));//17
                        // UAFE code of the description, or "0" when the catalogue has no exact
                        // match.
                        lineaTemporal.add(codUAFE(detalle));//18
                        lineaTemporal.add("1");//19
                        lineaTemporal.add("40");//20
                        lineaTemporal.add("1");//21
                        lineaTemporal.add("0");//22
                        lineaTemporal.add(tipo_comprobante);//23
                        lineaTemporal.add("04".equals(tipo_comprobante) ? "1" : "0");//24
                        // The weight travels with the row so the flush can compare the rows of one
                        // escritura.
                        lineaTemporal.add(String.valueOf(peso_fila));//25
                        fila_index++;
                    }
                }
                
                // Al cambiar de escritura, solo las filas de mayor peso conservan sus valores
                if(cambio_fila || !filas.hasNext()){
                    // On the sheet's last row, a row of the current escritura joins its group
                    // before the flush.
                    if(!filas.hasNext() && !cambio_fila && !lineaTemporal.isEmpty() && !matriz_temporal.contains(lineaTemporal)){
                        matriz_temporal.add(lineaTemporal);
                    }
                    // Example: weights 9, 2 and 9 give peso_max 9. The two rows of weight 9 keep
                    // their values, and the row of weight 2 is zeroed.
                    for(int i = 0; i < matriz_temporal.size(); i++){
                        if(Integer.parseInt(matriz_temporal.get(i).get(25)) > peso_max){
                            peso_max = Integer.parseInt(matriz_temporal.get(i).get(25));
                        }
                    }
                    for(int i = 0; i < matriz_temporal.size(); i++){
                        if(!String.valueOf(peso_max).equals(matriz_temporal.get(i).get(25))){
                            // For rows below the maximum, positions 10 to 24 become "0": price,
                            // discount, subtotal, tax code, rate code, rate, base, IVA, UAFE code,
                            // principal, participation, authorisation, the zero at 22, document
                            // type and nc. Positions 0 to 9 and the weight at 25 are kept.
                            for(int j = 0; j < matriz_temporal.get(i).size()-1; j++){
                                if(j > 9){
                                    matriz_temporal.get(i).set(j, "0");
                                }
                            }
                        }
                    }
                    // The flushed group keeps the sheet's row order.
                    matriz.addAll(matriz_temporal);
                    matriz_temporal.clear();
                }
                // The first row of a new escritura is added only after the flush above, so it
                // opens the next group instead of joining the one just closed. A last row of the
                // same escritura was already added before the flush; a last row that opens a new
                // escritura is its own group, added after the loop.
                if(!lineaTemporal.isEmpty() && !matriz_temporal.contains(lineaTemporal) && (filas.hasNext() || cambio_fila)){
                    matriz_temporal.add(lineaTemporal);
                }
                cambio_fila = false;
            }
            // Adds the group still open when the sheet ends, such as a last row that opened a new
            // escritura.
            matriz.addAll(matriz_temporal);
            
            Mtc_tbl_compareciente_Modelo mt = new Mtc_tbl_compareciente_Modelo();
            mt.tblDetalleFacturacion(tbl_importar_detalle, matriz);
        } catch (FileNotFoundException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Loads the notary's address into direccionNotaria through the shared connection; if no row
     * comes back, the previous value stays.
     */
    private void consultarDireccionNotaria(){
        Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
        conexion.establecerConexion();
        try(ResultSet rs = mb.consultarNombreTelefonoDireccionNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);) {
            if (rs.next()) {
                direccionNotaria = rs.getString("mtc_clm_direccion");
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Replaces the catalogue with [code, description] pairs. On a SQL error it may be left partly
     * filled or empty, and codUAFE then returns "0" for descriptions it lacks.
     */
    private void consultarListaCodigoDetalleUAFE(){
        catalogoUAFE.clear();
        Mtc_tbl_catalogo_Banco mb = new Mtc_tbl_catalogo_Banco();
        conexion.establecerConexion();
        try(ResultSet rs = mb.listaCodigoDetalleUAFE(conexion.getConexion());) {
            while (rs.next()) {
                ArrayList<String> linea = new ArrayList<>();
                linea.add(rs.getString("mtc_clm_codigo"));
                linea.add(rs.getString("mtc_clm_descripcion"));
                catalogoUAFE.add(linea);
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Linear search for an exact match of the trimmed description. The first match's code wins,
     * and "0" means no match.
     */
    private String codUAFE(String detalle){
        String cod = "0";
        for(int i = 0; i < catalogoUAFE.size(); i++){
            if(detalle.trim().equals(catalogoUAFE.get(i).get(1))){
                cod = catalogoUAFE.get(i).get(0);
                break;
            }
        }
        return cod;
    }
    
    /**
     * Starts the billing import. One worker registers every invoice row, and its done() starts
     * importarIndiceDetalle only if that worker ended without an exception.
     */
    private void importarIndiceFacturacion(){
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        // The connection opened here stays open through both workers. It is closed in the done()
        // of the detail worker, or in this worker's done() when the invoices fail.
        conexion_imp_f.establecerConexion();
        SwingWorker swRegistrarFacturacion = new SwingWorker(){

            @Override
            protected Object doInBackground() throws Exception {
                if(tbl_importar_facturacion.getRowCount() > 0){
                    // The flag is set only when there are invoice rows, but it is always reset to 0
                    // (by the detail worker, or by done() when an invoice row fails).
                    Mtc_clase_estaticos.importando_indice = 1;
                    for(int i = 0; i < tbl_importar_facturacion.getRowCount(); i++){
                        // One Mtc_tbl_registro_facturacion object is refilled for each row. The
                        // fields not taken from the table (identificación, directory) are set to
                        // empty strings every time.
                        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                        m.setMtc_clm_id_usuario(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 1).toString()));
                        m.setMtc_clm_estado(tbl_importar_facturacion.getModel().getValueAt(i, 2).toString());
                        m.setMtc_clm_ambiente(tbl_importar_facturacion.getModel().getValueAt(i, 3).toString());
                        m.setMtc_clm_tipo_emision(tbl_importar_facturacion.getModel().getValueAt(i, 4).toString());
                        m.setMtc_clm_razon_social(tbl_importar_facturacion.getModel().getValueAt(i, 5).toString());
                        m.setMtc_clm_nombre_comercial(tbl_importar_facturacion.getModel().getValueAt(i, 6).toString());
                        m.setMtc_clm_ruc(tbl_importar_facturacion.getModel().getValueAt(i, 7).toString());
                        m.setMtc_clm_clave_acceso(tbl_importar_facturacion.getModel().getValueAt(i, 8).toString());
                        m.setMtc_clm_cod_doc(tbl_importar_facturacion.getModel().getValueAt(i, 9).toString());
                        m.setMtc_clm_nro_factura(tbl_importar_facturacion.getModel().getValueAt(i, 10).toString());
                        m.setMtc_clm_direccion_notaria(tbl_importar_facturacion.getModel().getValueAt(i, 11).toString());
                        // Column 12 holds yyyy-MM-dd as written by cargarRegistroFacturacion, and
                        // is parsed year-first here.
                        m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(tbl_importar_facturacion.getModel().getValueAt(i, 12).toString()).getTime()));
                        m.setMtc_clm_obligado_contabilidad(tbl_importar_facturacion.getModel().getValueAt(i, 13).toString());
                        m.setMtc_clm_identificacion_com("");
                        m.setMtc_clm_total_sin_imp(tbl_importar_facturacion.getModel().getValueAt(i, 14).toString());
                        m.setMtc_clm_total_descuento(tbl_importar_facturacion.getModel().getValueAt(i, 15).toString());
                        m.setMtc_clm_codigoPorcentaje(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 16).toString()));
                        m.setMtc_clm_iva(tbl_importar_facturacion.getModel().getValueAt(i, 17).toString());
                        m.setMtc_clm_valor_iva(tbl_importar_facturacion.getModel().getValueAt(i, 18).toString());
                        m.setMtc_clm_iva_0(tbl_importar_facturacion.getModel().getValueAt(i, 19).toString());
                        m.setMtc_clm_no_objeto_imp(tbl_importar_facturacion.getModel().getValueAt(i, 20).toString());
                        m.setMtc_clm_excento_iva(tbl_importar_facturacion.getModel().getValueAt(i, 21).toString());
                        m.setMtc_clm_propina(tbl_importar_facturacion.getModel().getValueAt(i, 22).toString());
                        m.setMtc_clm_importe_total(tbl_importar_facturacion.getModel().getValueAt(i, 23).toString());
                        m.setMtc_clm_moneda(tbl_importar_facturacion.getModel().getValueAt(i, 24).toString());
                        m.setMtc_clm_forma_de_pago(tbl_importar_facturacion.getModel().getValueAt(i, 25).toString());
                        m.setMtc_clm_nro_escritura(tbl_importar_facturacion.getModel().getValueAt(i, 26).toString());
                        m.setMtc_clm_nc(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 27).toString()));
                        m.setMtc_clm_nombre_archivo_xml(tbl_importar_facturacion.getModel().getValueAt(i, 28).toString());
                        m.setMtc_clm_directorio_destino("");
                        m.setMtc_clm_enviado(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 29).toString()));
                        try {
                            Mtc_tbl_registro_facturacion_Controlador.registrar_facturacion(conexion_imp_f.getConexion(), m);
                        } catch (SQLException ex) {
                            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                            // Rethrowing ends the loop at the first failing invoice. done() then
                            // reports it, and the detail import does not start.
                            throw ex;
                        }
                        // The counters move only after a row was sent without an error.
                        progresoImportacion("facturacion",i);
                    }
                }
                return 0;
            }

            @Override
            protected void done() {
                // Runs on the event thread after every invoice row has been sent. As a result,
                // detail rows are registered only after the invoices, and not at all when an
                // invoice row failed.
                if (errorImportacion(this, "Error al importar la facturación.")) {
                    conexion_imp_f.cerrarConexion();
                    Mtc_clase_estaticos.importando_indice = 0;
                } else {
                    importarIndiceDetalle();
                }
            }
            
        };
        swRegistrarFacturacion.execute();
    }
    
    /**
     * Reports the exception that ended an import worker's doInBackground, and with it the rows
     * left unregistered. Returns true when there was one.
     */
    private boolean errorImportacion(SwingWorker sw, String mensaje) {
        try {
            // Called from done(), when doInBackground has already finished, so get() returns or
            // throws at once instead of blocking the event thread. An exception thrown in
            // doInBackground arrives wrapped in an ExecutionException.
            sw.get();
        } catch (InterruptedException | ExecutionException ex) {
            LOG.error(ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", mensaje);
            return true;
        }
        return false;
    }

    /**
     * Registers every detail row on conexion_imp_f, which is still open from the invoice import.
     * There is no per-row catch, so the first failure ends the worker.
     */
    private void importarIndiceDetalle(){
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        SwingWorker swRegistrarDetalle = new SwingWorker() {

            @Override
            protected Object doInBackground() throws Exception {
                if(tbl_importar_detalle.getRowCount() > 0){
                    // Reads model columns 1 to 21, 23 and 24; columns 0, 22 and the weight at 25
                    // are not read.
                    for(int i = 0; i < tbl_importar_detalle.getRowCount(); i++){
                        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                        m.setMtc_clm_id_usuario(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 1).toString()));
                        m.setMtc_clm_clave_acceso(tbl_importar_detalle.getModel().getValueAt(i, 2).toString());
                        m.setMtc_clm_nro_factura(tbl_importar_detalle.getModel().getValueAt(i, 3).toString());
                        m.setMtc_clm_nro_escritura(tbl_importar_detalle.getModel().getValueAt(i, 4).toString());
                        m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(tbl_importar_detalle.getModel().getValueAt(i, 5).toString()).getTime()));
                        m.setMtc_clm_codigoPrincipal(tbl_importar_detalle.getModel().getValueAt(i, 6).toString());
                        m.setMtc_clm_codigoAuxiliar(tbl_importar_detalle.getModel().getValueAt(i, 7).toString());
                        m.setMtc_clm_detalle(tbl_importar_detalle.getModel().getValueAt(i, 8).toString());
                        m.setMtc_clm_cantidad(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 9).toString()));
                        // The price is parsed as a double, so rows zeroed by the weight flush
                        // register a price of 0.
                        m.setMtc_clm_precio_unitario(Double.parseDouble(tbl_importar_detalle.getModel().getValueAt(i, 10).toString()));
                        m.setMtc_clm_descuento(tbl_importar_detalle.getModel().getValueAt(i, 11).toString());
                        m.setMtc_clm_sin_impuestos(tbl_importar_detalle.getModel().getValueAt(i, 12).toString());
                        m.setMtc_clm_codigoImpuesto(tbl_importar_detalle.getModel().getValueAt(i, 13).toString());
                        m.setMtc_clm_codigoPorcentaje(tbl_importar_detalle.getModel().getValueAt(i, 14).toString());
                        m.setMtc_clm_tarifa(tbl_importar_detalle.getModel().getValueAt(i, 15).toString());
                        m.setMtc_clm_base_imponible(tbl_importar_detalle.getModel().getValueAt(i, 16).toString());
                        m.setMtc_clm_valor(tbl_importar_detalle.getModel().getValueAt(i, 17).toString());
                        m.setMtc_clm_uafe(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 18).toString()));
                        m.setMtc_clm_principal(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 19).toString()));
                        m.setMtc_clm_participacion_estado(tbl_importar_detalle.getModel().getValueAt(i, 20).toString());
                        m.setMtc_clm_autorizacion_comision(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 21).toString()));
                        m.setMtc_clm_cod_doc(tbl_importar_detalle.getModel().getValueAt(i, 23).toString());
                        m.setMtc_clm_nc(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 24).toString()));
                        Mtc_tbl_registro_detalle_Controlador.registrar_detalle(conexion_imp_f.getConexion(), m);
                        progresoImportacion("detalle",i);
                    }
                }
                return 0;
            }
            
            @Override
            protected void done() {
                // Closes the connection and resets the flag before reporting, so both happen
                // whether or not a row failed.
                conexion_imp_f.cerrarConexion();
                Mtc_clase_estaticos.importando_indice = 0;
                System.out.println("Conexión cerrada.");
                errorImportacion(this, "Error al importar el detalle.");
            }
            
        };
        swRegistrarDetalle.execute();
    }
    
    /**
     * True when the user label has text, a real tax item (not index 0) is chosen and a secuencial
     * is typed. Both billing loaders copy all three values into every row.
     */
    private boolean informacionPreviaImportacionIndice(){
        if(!"".equals(lbl_usuarioFacturacion.getText()) && cbxCodImpuestoTarifa.getSelectedIndex() != 0 && !"".equals(txtSecuencial.getText())){
            return true;
        }else{
            return false;
        }
    }
}
