/*
 * Swing dialog that loads saved processing records into its form, lets the user pick folders, set
 * processing options and check a signing certificate, and saves one record per process letter A, B
 * or C. The constructor builds every component first and then fills them from
 * cargar_Procesamientos_de_este_Equipo, so the loader always finds the controls it writes to.
 * Siguiente handlers check a page before moving its tab pane forward. Each save builds a fresh
 * Mtc_tbl_procesamiento from the widgets of one letter, then asks
 * Mtc_tbl_procesamiento_Controlador whether a record of that letter exists, and updates or
 * inserts. The state shared between handlers is the last chosen folder, the password-visibility
 * flag and the static role and process values read from Mtc_clase_estaticos.
 */
package Vista;

import Componentes.btnGuardar;
import Controlador.Mtc_tbl_procesamiento_Controlador;
import Modelo.Mtc_clase_certificado;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_archivo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_password;
import Modelo.Mtc_tbl_procesamiento;
import Modelo.Mtc_tbl_registro_facturacion_Banco;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;

/**
 * Dialog made of tabbed panels with checkboxes, folder fields and a certificate password field.
 * Every component is created in initComponents, so all of these fields are null until the
 * constructor has called it.
 *
 * Configuration dialog with four top-level pages: a service list, two XML-reading setups and an
 * electronic-billing setup. Every tabbed pane in it is disabled and has its header row covered by
 * another component. The user therefore moves between pages only through the configure labels,
 * toggle buttons, Siguiente buttons and Regresar labels whose listeners initComponents wires up.
 * All placement is absolute and in pixels, so moving one control means checking the neighbouring
 * rectangles noted below.
 *
 * Dialog that configures the three processes A, B and C. Tabs 1, 2 and 3 of tab_configuracion hold
 * their settings, and tab 0 is the overview that the back labels return to.
 */
public class JD_Configuracion_Registro_Facturacion extends JDialog {

    Mtc_clase_conexion conexion;
    /**
     * Assigned as the last object in the constructor. It is still null while initComponents and
     * cargar_Procesamientos_de_este_Equipo run, so nothing reached from those calls may use it.
     * One instance handles activation for all three processes.
     */
    Mtc_tbl_registro_facturacion_Banco rfb ;
    private JPanel jp_titulo_configuracion;
    private JPanel jp_configuracion;
    private JPanel jp_servicios;
    private JPanel jpSeleccionTipoProcesamiento;
    private JPanel jp_opcion_leer_xml_generados;
    private JCheckBox chbx_lectura_automatica_xml;
    private JPanel jp_titulo_configuracion_xml_generados;
    private JLabel lbl_icono_config;
    private JLabel lbl_etiqueta_titulo_configuracion_a;
    private JLabel lbl_regresar_1;
    private JLabel lbl_etiqueta_titulo_configuracion_b;
    private JLabel lbl_regresar_2;
    private JLabel lbl_etiqueta_titulo_configuracion_c;
    private JLabel lbl_configuracion_A;
    private JLabel lbl_configuracion_B;
    private JLabel lbl_configuracion_C;
    private JPanel jpGuardar_A;
    private JTextArea jTextArea_configuracion_a;
    private JPanel jp_opcion_leer_xml_autorizados;
    private JCheckBox chbx_lectura_automatica_aut;
    private JPanel jpGuardar_aut;
    private JTextArea jTextArea3;
    private JPanel jpSeleccionTipoProcesamientoAut;
    private JCheckBox chbx_lectura_manual_aut;
    private JCheckBox chbx_reemplazar_temporales_aut;
    private JPanel jp_iniciar_con_ms;
    private JCheckBox chbx_iniciar_con_mintech_suite_aut;
    private JLabel lbl_regresar_4;
    private JLabel lbl_regresar_5;
    private btnGuardar btn_guardar_2;
    private btnGuardar btn_siguiente_2;
    private JTextArea jTextArea_configuracion_b;
    private JPanel jp_titulo_configuracion_xml_autorizados;
    private JCheckBox chbx_lectura_manual_xml;
    private JPanel jp_leer_xml_autorizados;
    private JPanel jp_leer_xml_generados;
    private JPanel jp_opcion_facturacion_electronica_xml;
    private JCheckBox chbx_facturacion_electronica_automatica_fe;
    private JScrollPane jScrollPane1;
    private JPanel jp_tipo_procesamiento_generados;
    private JLabel lbl_regresar_7;
    private btnGuardar btn_guardar_3;
    private btnGuardar btn_siguiente_3;
    private JTextArea jTextArea_configuracion_c;
    private JPanel jp_titulo_configuracion_facturacion_electronica;
    private JLabel lbl_regresar_3;
    private JLabel lbl_etiqueta_titulo_configuracion_electronica;
    private JLabel lbl_icono_facturacion_electronica;
    private JPanel jp_control_fe;
    private JPanel jp_titulo_fe;
    private JScrollPane jScrollPane2;
    private JCheckBox chbx_iniciar_con_mintech_suite_fe;
    private JPanel jPanel18;
    private JPanel jp_tipo_procesamiento_aut;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JPanel jp_facturacion_electronica;
    private JPanel jp_fe_automatica;
    private JCheckBox chbx_lectura_automatica_fe;
    private JCheckBox chbx_envio_ride_automatico_aut;
    private JPanel jp_envio_ride_automatico;
    /**
     * Only the expiry-date handler writes this label's text, and only when the certificate
     * directory, name and password are all non-empty. The Firma page's Siguiente handler treats
     * empty text as "not yet checked" and otherwise passes the text to
     * Mtc_clase_certificado.diasVigente, so the text must stay in whatever form that method
     * parses.
     */
    private JLabel lblFechaVencimiento;
    private JTextArea jTextArea4;

    private JTextArea jTextArea5;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JTextArea jTextArea6;
    private JPanel jPanel31;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JTextArea jTextArea10;
    private javax.swing.JLabel jLabel40;
    private JTextArea jTextArea7 ;

    private JPanel jPanel5;
    private JPanel jPanel24;
    private JPanel jPanel25;
    private JLabel jLabel35;
    private JTextField txt_xml_leidos;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    /**
     * Not editable, so the directory can only come from the folder chooser or from the stored
     * record of process C. The certificate check joins it with the name field to test that the
     * file exists.
     */
    private JTextField txt_directorio_certificado_firma_electronica;
    private JLabel jLabel41;
    /**
     * Filled from the stored record of process C. Every reader turns its char array into a String
     * through Mtc_clase_password.passwordString, both for the certificate checks and for the save.
     * The visibility toggle switches its echo character.
     */
    private JPasswordField txt_clave_certificado_firma_electronica;
    private JPanel jPanel26;
    private JCheckBox chbx_envio_ride_fe;
    private JCheckBox chbx_descargar_ride_fe;
    private JLabel jLabel42;

    private JLabel lbl_flash_leidos_xml;
    private JLabel lbl_flash_generados_xml;
    private JTextField txt_xml_no_autorizados_fe;
    private JTextField txt_xml_rechazados_fe;
    private JLabel lbl_seleccionar_carpeta_xml_no_autorizados_fe;
    private JLabel lbl_seleccionar_carpeta_xml_rechazados_fe;
    private JLabel lbl_abrir_carpeta_xml_no_autorizados_fe;
    private JLabel lbl_abrir_carpeta_xml_rechazados_fe;
    /**
     * Starts false for each new dialog. It is an instance field, so its value is never carried
     * over between dialogs.
     * Starts false, so the certificate password is masked until the first toggle.
     */
    boolean verPassword = false;
    /**
     * Starting folder for every folder chooser in the dialog, whichever directory field it fills.
     * It stays null until the first approved choice and then holds that choice's parent. For
     * example, choosing C:\data\xml makes the next chooser open in C:\data.
     */
    private File ultimaCarpeta = null;
    /**
     * Toggle for process A. The loader sets its icon to on or off from the stored proceso_activo
     * value, and a click passes it to rfb together with the B and C toggles.
     */
    private javax.swing.JButton btn_activar_desactivar_configuracion_a;
    private JLabel lbl_etiqueta_directorio_rechazados;
    /**
     * Toggle for process B; it is loaded and clicked in the same way as the A toggle.
     */
    private javax.swing.JButton btn_activar_desactivar_configuracion_b;
    /**
     * Toggle for process C; it is loaded and clicked in the same way as the A toggle.
     */
    private javax.swing.JButton btn_activar_desactivar_configuracion_c;
    private btnGuardar btn_guardar_1;
    private btnGuardar btn_siguiente_1;
    /**
     * Its visibility depends on the user role, and only the constructor sets it. Its click flips
     * verPassword and swaps both the echo character and the icon.
     */
    private JButton btnVerPassword;
    private JButton btnVerEntidadEmisora;
    private JButton btnFechaVencimiento;

    /**
     * Leaves the Firma page of the billing pane. It refuses when the certificate form has errors
     * or when the certificate has no days of validity left.
     */
    private btnGuardar btn_siguiente_4;
    /**
     * Together with the test-environment box, it decides the ambiente value saved for C: test
     * gives 2, production gives 3, and neither gives 0. Clicking either box clears the other.
     */
    private JCheckBox chbx_ambiente_produccion_fe;
    private JCheckBox chbx_ambiente_pruebas_fe;
    /**
     * Start-flag checkbox for process A. No listener is attached, so it is independent of the
     * manual and automatic pair, and the save reads it into proceso_iniciado.
     */
    private JCheckBox chbx_iniciar_con_mintech_suite_xml;
    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel34;
    private JPanel jPanel32;
    private JPanel jPanel33;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane9;
    private JTextArea jTextArea11;
    private JTextArea jTextArea9;
    private JPanel jp_ambiente_produccion;
    private JPanel jp_ambiente_produccion1;
    private JPanel jp_ambiente_pruebas;
    private JPanel jp_carga_automatica_fe;
    private JPanel jp_control_directorios_autorizados;
    private JPanel jp_control_directorios_facturacion_electronica;
    private JPanel jp_control_directorios_facturacion_electronica1;
    private JPanel jp_control_directorios_generados;
    private JPanel jp_directorios_aut;
    private JPanel jp_directorios_fac_elec;
    private JPanel jp_directorios_generados;
    private JPanel jp_firma_electronica;
    private JPanel jp_iniciar_con_mintech_1;
    private JPanel jp_iniciar_con_mintech_2;
    /**
     * Blank white panels placed over the left-hand tab column of each inner tab pane. They have no
     * children, so only their bounds and colour matter.
     */
    private JPanel jp_ocultar_pestañas_1;
    private JPanel jp_ocultar_pestañas_2;
    private JPanel jp_ocultar_pestañas_3;
    private JPanel jp_tipo_procesamiento_aut1;
    private JPanel jp_titulo;
    private JPanel jp_titulo_fact_elect;
    private JPanel jp_titulo_parametros_firma_electronica;
    private JLabel lbl_abrir_carpeta_ride_pdf;
    private JLabel lbl_abrir_carpeta_xml_autorizados_fe;
    private JLabel lbl_abrir_carpeta_xml_enviados_fe;
    private JLabel lbl_abrir_carpeta_xml_generados_fe;
    private JLabel lbl_abrir_carpeta_xml_generados_fe1;
    private JLabel lbl_abrir_carpeta_xml_leidos_fe;
    private JLabel lbl_abrir_carpeta_xml_recibidos_sri_fe;
    private JLabel lbl_carpeta_xml_autorizados;
    private JLabel lbl_carpeta_xml_descargados;
    private JLabel lbl_carpeta_xml_generados;
    private JLabel lbl_carpeta_xml_leidos;
    private JLabel lbl_directorio_xml_autorizados;
    private JLabel lbl_directorio_xml_descargados;
    private JLabel lbl_directorio_xml_leidos;
    private JLabel lbl_directorio_xml_proceso_aut;
    private JLabel lbl_etiqueta_certificado;
    private JLabel lbl_etiqueta_certificado1;
    private JLabel lbl_etiqueta_directorio_enviados;
    private JLabel lbl_etiqueta_directorio_no_autorizados;
    private JLabel lbl_etiqueta_directorio_ride_pdf;
    private JLabel lbl_etiqueta_directorio_xml_autorizados_fe;
    private JLabel lbl_etiqueta_directorio_xml_descargados_fe;
    private JLabel lbl_etiqueta_directorio_xml_leidos_fe;
    private JLabel lbl_etiqueta_directorio_xml_recibidos_sri_fe;
    private JLabel lbl_etiqueta_directorio_xml_recibidos_sri_fe1;
    private JLabel lbl_flash_xml_autorizados;
    private JLabel lbl_flash_xml_autorizados_leidos;
    private JLabel lbl_icono_jp_parametros_firma;
    private JLabel lbl_icono_seleccion_directorios;
    private JLabel lbl_iniciar_con_mintech_1;
    private JLabel lbl_iniciar_con_mintech_2;
    private JLabel lbl_regresar_6;
    private JLabel lbl_seleccionar_carpeta_ride_pdf;
    private JLabel lbl_seleccionar_carpeta_xml_autorizados_fe;
    private JLabel lbl_seleccionar_carpeta_xml_enviados_fe;
    private JLabel lbl_seleccionar_carpeta_xml_generados_fe;
    private JLabel lbl_seleccionar_carpeta_xml_generados_fe1;
    private JLabel lbl_seleccionar_carpeta_xml_leidos_fe;
    private JLabel lbl_seleccionar_carpeta_xml_recibidos_sri_fe;
    private JLabel lbl_titulo;
    private JLabel lbl_titulo_jp_parametros_firma;
    private JLabel lbl_titulo_seleccion_directorios;
    private JLabel lbl_titulo_tarea_seleccion;
    /**
     * Two pages: index 0 Directorios and index 1 Proceso. The selection changes only through the
     * Siguiente and back handlers and through the reset after a successful update.
     */
    private JTabbedPane tab_autorizados;
    private JTabbedPane tab_configuracion;
    /**
     * Three pages: index 0 Firma, 1 Directorios and 2 Proceso. Each Siguiente handler checks its
     * own page before moving one index forward, and each back label moves one index back or
     * returns to the overview.
     */
    private JTabbedPane tab_facturacion_electronica;
    /**
     * Two pages: index 0 Directorios and index 1 Proceso. Only the Siguiente and back handlers and
     * the reset after a successful update change the selection.
     */
    private JTabbedPane tab_generados;
    /**
     * The only text field here that stays editable, because the certificate file name is typed
     * rather than chosen. It must end in .p12, and it must name an existing file in the chosen
     * directory, before the Firma page can advance.
     */
    private JTextField txt_nombre_certificado_firma_electronica;
    private JTextField txt_ride_pdf;
    private JTextField txt_xml_autorizados;
    private JTextField txt_xml_autorizados_fe;
    private JTextField txt_xml_autorizados_leidos;
    private JTextField txt_xml_enviados_fe;
    private JTextField txt_xml_firmados_fe;
    private JTextField txt_xml_generados;
    private JTextField txt_xml_generados_fe;
    private JTextField txt_xml_leidos_fe;

    /**
     * Creates new form JD_Configuracion_Registro_Facturacion
     */
    public JD_Configuracion_Registro_Facturacion(java.awt.Frame parent, boolean modal) {
        // Passes the owner frame and the modality to JDialog before any component exists.
        super(parent, modal);
        // Has to run first. The loader and every handler write to the components it creates, and
        // each listener it registers calls back into this instance.
        initComponents();
        // With a null argument the dialog is centred on the screen rather than on its owner. It
        // runs after initComponents, where pack has already given the dialog its size, so the
        // centring uses the real dimensions.
        setLocationRelativeTo(null);
        conexion = new Mtc_clase_conexion();
        // Copies toggles, paths and checkbox states from the stored records into the components
        // that already exist. If the query throws an SQLException, it is logged and the form stays
        // as initComponents left it.
        cargar_Procesamientos_de_este_Equipo();
        rfb = new Mtc_tbl_registro_facturacion_Banco() ;
        // Only administrators may reveal the certificate password
        btnVerPassword.setVisible("Administrador".equals(Mtc_clase_estaticos.rol_usuario));
    }

    /**
     * Builds the whole widget tree in four steps: it creates every component, sets fonts, colours,
     * icons and tooltips, wires each listener to its handler method, and places everything with
     * absolute pixel rectangles. Pages are added to the tab panes in a fixed order, and that order
     * gives the indexes the handlers later pass to setSelectedIndex. The last step is pack, which
     * sizes the dialog.
     */
    private void initComponents() {

        // Every component is created before any is configured, so each later add call finds its
        // child already built, in whatever order the pages are assembled.
        jp_configuracion = new JPanel();
        jp_titulo = new JPanel();
        lbl_titulo = new JLabel();
        jp_titulo_configuracion = new JPanel();
        lbl_icono_config = new JLabel();
        lbl_titulo_tarea_seleccion = new JLabel();
        tab_configuracion = new JTabbedPane();
        jp_servicios = new JPanel();
        jp_opcion_leer_xml_generados = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTextArea_configuracion_a = new JTextArea();
        lbl_configuracion_A = new JLabel();
        lbl_etiqueta_titulo_configuracion_a = new JLabel();
        btn_activar_desactivar_configuracion_a = new JButton();
        jp_opcion_leer_xml_autorizados = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTextArea_configuracion_b = new JTextArea();
        lbl_configuracion_B = new JLabel();
        lbl_etiqueta_titulo_configuracion_b = new JLabel();
        btn_activar_desactivar_configuracion_b = new JButton();
        jp_opcion_facturacion_electronica_xml = new JPanel();
        jScrollPane7 = new JScrollPane();
        jTextArea_configuracion_c = new JTextArea();
        lbl_configuracion_C = new JLabel();
        lbl_etiqueta_titulo_configuracion_c = new JLabel();
        btn_activar_desactivar_configuracion_c = new JButton();
        jp_leer_xml_generados = new JPanel();
        jp_ocultar_pestañas_1 = new JPanel();
        jp_titulo_configuracion_xml_generados = new JPanel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        tab_generados = new JTabbedPane();
        jp_directorios_generados = new JPanel();
        jPanel18 = new JPanel();
        lbl_icono_seleccion_directorios = new JLabel();
        lbl_titulo_seleccion_directorios = new JLabel();
        lbl_directorio_xml_descargados = new JLabel();
        lbl_directorio_xml_proceso_aut = new JLabel();
        jp_control_directorios_generados = new JPanel();
        lbl_regresar_1 = new JLabel();
        btn_siguiente_1 = new btnGuardar();
        lbl_flash_generados_xml = new JLabel();
        lbl_carpeta_xml_descargados = new JLabel();
        lbl_carpeta_xml_generados = new JLabel();
        lbl_flash_leidos_xml = new JLabel();
        txt_xml_generados = new JTextField();
        txt_xml_leidos = new JTextField();
        jp_tipo_procesamiento_generados = new JPanel();
        jpSeleccionTipoProcesamiento = new JPanel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jPanel24 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jTextArea3 = new JTextArea();
        jLabel21 = new JLabel();
        chbx_lectura_manual_xml = new JCheckBox();
        jPanel25 = new JPanel();
        jScrollPane4 = new JScrollPane();
        jTextArea4 = new JTextArea();
        jLabel22 = new JLabel();
        chbx_lectura_automatica_xml = new JCheckBox();
        jp_iniciar_con_mintech_1 = new JPanel();
        chbx_iniciar_con_mintech_suite_xml = new JCheckBox();
        lbl_iniciar_con_mintech_1 = new JLabel();
        jpGuardar_A = new JPanel();
        lbl_regresar_2 = new JLabel();
        btn_guardar_1 = new btnGuardar();
        jp_leer_xml_autorizados = new JPanel();
        jp_titulo_configuracion_xml_autorizados = new JPanel();
        jLabel20 = new JLabel();
        jLabel23 = new JLabel();
        jp_ocultar_pestañas_2 = new JPanel();
        tab_autorizados = new JTabbedPane();
        jp_directorios_aut = new JPanel();
        jPanel26 = new JPanel();
        jLabel24 = new JLabel();
        jLabel25 = new JLabel();
        lbl_directorio_xml_autorizados = new JLabel();
        lbl_directorio_xml_leidos = new JLabel();
        jp_control_directorios_autorizados = new JPanel();
        lbl_regresar_3 = new JLabel();
        btn_siguiente_2 = new btnGuardar();
        lbl_flash_xml_autorizados = new JLabel();
        lbl_carpeta_xml_autorizados = new JLabel();
        lbl_carpeta_xml_leidos = new JLabel();
        lbl_flash_xml_autorizados_leidos = new JLabel();
        txt_xml_autorizados = new JTextField();
        txt_xml_autorizados_leidos = new JTextField();
        jp_tipo_procesamiento_aut = new JPanel();
        jpSeleccionTipoProcesamientoAut = new JPanel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jPanel31 = new JPanel();
        jScrollPane5 = new JScrollPane();
        jTextArea5 = new JTextArea();
        jLabel30 = new JLabel();
        chbx_lectura_manual_aut = new JCheckBox();
        jPanel32 = new JPanel();
        jScrollPane6 = new JScrollPane();
        jTextArea6 = new JTextArea();
        jLabel31 = new JLabel();
        chbx_lectura_automatica_aut = new JCheckBox();
        jPanel33 = new JPanel();
        jScrollPane11 = new JScrollPane();
        jTextArea7 = new JTextArea();
        jLabel32 = new JLabel();
        chbx_envio_ride_automatico_aut = new JCheckBox();
        jPanel5 = new JPanel();
        chbx_reemplazar_temporales_aut = new JCheckBox();
        jLabel33 = new JLabel();
        jp_iniciar_con_mintech_2 = new JPanel();
        chbx_iniciar_con_mintech_suite_aut = new JCheckBox();
        lbl_iniciar_con_mintech_2 = new JLabel();
        jpGuardar_aut = new JPanel();
        lbl_regresar_4 = new JLabel();
        btn_guardar_2 = new btnGuardar();
        jp_facturacion_electronica = new JPanel();
        jp_ocultar_pestañas_3 = new JPanel();
        jp_titulo_configuracion_facturacion_electronica = new JPanel();
        lbl_icono_facturacion_electronica = new JLabel();
        lbl_etiqueta_titulo_configuracion_electronica = new JLabel();
        tab_facturacion_electronica = new JTabbedPane();
        jp_firma_electronica = new JPanel();
        jp_titulo_parametros_firma_electronica = new JPanel();
        lbl_icono_jp_parametros_firma = new JLabel();
        lbl_titulo_jp_parametros_firma = new JLabel();
        jp_control_directorios_facturacion_electronica1 = new JPanel();
        lbl_regresar_7 = new JLabel();
        btn_siguiente_4 = new btnGuardar();
        lbl_etiqueta_certificado = new JLabel();
        lbl_seleccionar_carpeta_xml_generados_fe1 = new JLabel();
        lbl_abrir_carpeta_xml_generados_fe1 = new JLabel();
        lbl_etiqueta_directorio_xml_recibidos_sri_fe1 = new JLabel();
        txt_clave_certificado_firma_electronica = new JPasswordField();
        lbl_etiqueta_certificado1 = new JLabel();
        btnVerPassword = new JButton();
        btnFechaVencimiento = new JButton();
        lblFechaVencimiento = new JLabel();
        jLabel1 = new JLabel();
        txt_directorio_certificado_firma_electronica = new JTextField();
        txt_nombre_certificado_firma_electronica = new JTextField();
        btnVerEntidadEmisora = new JButton();
        jp_directorios_fac_elec = new JPanel();
        jp_titulo_fact_elect = new JPanel();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        lbl_etiqueta_directorio_xml_descargados_fe = new JLabel();
        lbl_etiqueta_directorio_xml_recibidos_sri_fe = new JLabel();
        lbl_etiqueta_directorio_xml_autorizados_fe = new JLabel();
        lbl_etiqueta_directorio_xml_leidos_fe = new JLabel();
        lbl_seleccionar_carpeta_xml_generados_fe = new JLabel();
        lbl_abrir_carpeta_xml_generados_fe = new JLabel();
        lbl_seleccionar_carpeta_xml_recibidos_sri_fe = new JLabel();
        lbl_abrir_carpeta_xml_recibidos_sri_fe = new JLabel();
        lbl_seleccionar_carpeta_xml_autorizados_fe = new JLabel();
        lbl_abrir_carpeta_xml_autorizados_fe = new JLabel();
        lbl_seleccionar_carpeta_xml_leidos_fe = new JLabel();
        lbl_abrir_carpeta_xml_leidos_fe = new JLabel();
        lbl_etiqueta_directorio_enviados = new JLabel();
        lbl_etiqueta_directorio_rechazados = new JLabel();
        lbl_etiqueta_directorio_no_autorizados = new JLabel();
        lbl_seleccionar_carpeta_xml_enviados_fe = new JLabel();
        lbl_abrir_carpeta_xml_enviados_fe = new JLabel();
        lbl_seleccionar_carpeta_xml_rechazados_fe = new JLabel();
        lbl_abrir_carpeta_xml_rechazados_fe = new JLabel();
        lbl_seleccionar_carpeta_xml_no_autorizados_fe = new JLabel();
        lbl_abrir_carpeta_xml_no_autorizados_fe = new JLabel();
        txt_xml_generados_fe = new JTextField();
        txt_xml_firmados_fe = new JTextField();
        txt_xml_autorizados_fe = new JTextField();
        txt_xml_leidos_fe = new JTextField();
        txt_xml_enviados_fe = new JTextField();
        txt_xml_rechazados_fe = new JTextField();
        txt_xml_no_autorizados_fe = new JTextField();
        txt_ride_pdf = new JTextField();
        lbl_etiqueta_directorio_ride_pdf = new JLabel();
        jp_control_directorios_facturacion_electronica = new JPanel();
        lbl_regresar_5 = new JLabel();
        btn_siguiente_3 = new btnGuardar();
        lbl_seleccionar_carpeta_ride_pdf = new JLabel();
        lbl_abrir_carpeta_ride_pdf = new JLabel();
        jp_tipo_procesamiento_aut1 = new JPanel();
        jp_titulo_fe = new JPanel();
        jLabel34 = new JLabel();
        jLabel35 = new JLabel();
        jp_carga_automatica_fe = new JPanel();
        jScrollPane8 = new JScrollPane();
        jTextArea9 = new JTextArea();
        jLabel36 = new JLabel();
        chbx_lectura_automatica_fe = new JCheckBox();
        jp_fe_automatica = new JPanel();
        jScrollPane9 = new JScrollPane();
        jTextArea10 = new JTextArea();
        jLabel37 = new JLabel();
        chbx_facturacion_electronica_automatica_fe = new JCheckBox();
        jp_envio_ride_automatico = new JPanel();
        jScrollPane12 = new JScrollPane();
        jTextArea11 = new JTextArea();
        jLabel38 = new JLabel();
        chbx_envio_ride_fe = new JCheckBox();
        jp_iniciar_con_ms = new JPanel();
        chbx_iniciar_con_mintech_suite_fe = new JCheckBox();
        jLabel39 = new JLabel();
        jp_ambiente_pruebas = new JPanel();
        chbx_ambiente_pruebas_fe = new JCheckBox();
        jLabel40 = new JLabel();
        jp_ambiente_produccion = new JPanel();
        chbx_ambiente_produccion_fe = new JCheckBox();
        jLabel41 = new JLabel();
        jp_control_fe = new JPanel();
        lbl_regresar_6 = new JLabel();
        btn_guardar_3 = new btnGuardar();
        jp_ambiente_produccion1 = new JPanel();
        chbx_descargar_ride_fe = new JCheckBox();
        jLabel42 = new JLabel();

        // Closing only disposes of this dialog. The standalone main adds its own window listener
        // that ends the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Window sizing never goes below this minimum, so after pack the dialog, frame included,
        // is at least 1084 by 554 pixels. Because resizing is off, none of the absolute positions
        // below ever needs to stretch.
        setMinimumSize(new java.awt.Dimension(1084, 554));
        setResizable(false);
        // AbsoluteLayout puts each child at the x, y, width and height of its AbsoluteConstraints.
        // A width or height of -1 means the child's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The red background only shows where no child covers the panel.
        jp_configuracion.setBackground(new java.awt.Color(255, 0, 0));
        jp_configuracion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", Font.BOLD, 18));
        lbl_titulo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_titulo.setText("Configuración Registro de Facturación");
        // A height of 40 fills the black title bar, and a width of -1 lets the label take its
        // preferred width for the title text.
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, 40));

        // The bar is 1085 wide, wider than the 1080-wide content panel, so it reaches the right
        // edge with no gap.
        jp_configuracion.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1085, 40));

        jp_titulo_configuracion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_config.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is missing from /Recursos on the class path, and
        // ImageIcon then throws a NullPointerException. Every icon file named in this method
        // therefore has to ship with the classes, or the dialog cannot be built.
        lbl_icono_config.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_work_24px.png"))); // NOI18N
        jp_titulo_configuracion.add(lbl_icono_config, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        lbl_titulo_tarea_seleccion.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_titulo_tarea_seleccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo_tarea_seleccion.setText("Seleccione la tarea a realizar.");
        // Starts at x 70, which leaves the 40-pixel icon at x 4 room on the left; the other page
        // title strips use the same layout.
        jp_titulo_configuracion.add(lbl_titulo_tarea_seleccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 340, 35));

        // Added before tab_configuracion and placed at the same y of 40, so it is painted above
        // the pane and hides its 35-pixel header row. In Swing the child added first is painted
        // last, and so it appears on top.
        jp_configuracion.add(jp_titulo_configuracion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1080, 35));

        tab_configuracion.setForeground(new java.awt.Color(35, 31, 32));
        // A disabled JTabbedPane ignores clicks on its tabs, yet setSelectedIndex still switches
        // pages. The controls inside each page stay usable, because setEnabled does not reach
        // child components.
        tab_configuracion.setEnabled(false);
        tab_configuracion.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));

        jp_servicios.setBackground(new java.awt.Color(255, 255, 255));
        jp_servicios.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_opcion_leer_xml_generados.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_leer_xml_generados.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_opcion_leer_xml_generados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane1.setBorder(null);

        // Read-only description. With line wrap and two rows, the text breaks inside the 450-pixel
        // scroll pane instead of scrolling sideways.
        jTextArea_configuracion_a.setEditable(false);
        jTextArea_configuracion_a.setColumns(20);
        jTextArea_configuracion_a.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea_configuracion_a.setLineWrap(true);
        jTextArea_configuracion_a.setRows(2);
        jTextArea_configuracion_a.setText("Lectura de archivos xml que aún no estan firmados ni autorizados por el SRI o al-gún otro sistema de facturación electrónica.");
        jTextArea_configuracion_a.setAutoscrolls(false);
        jScrollPane1.setViewportView(jTextArea_configuracion_a);

        // A height of -1 gives the scroll pane the preferred height of the two-row text area
        // beneath the bold title at y 10.
        jp_opcion_leer_xml_generados.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        lbl_configuracion_A.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_configuracion_A.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px_1.png"))); // NOI18N
        lbl_configuracion_A.setToolTipText("Configuración");
        lbl_configuracion_A.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_configuracion_A.setOpaque(true);
        // The click goes to lbl_configuracion_AMouseClicked. That handler opens page 1 unless the
        // static tipo_proceso already holds A, in which case it shows a message instead.
        lbl_configuracion_A.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_configuracion_AMouseClicked(evt);
            }
        });
        // A 60-pixel square on the left of the 620 by 80 card. The on/off toggle mirrors it on the
        // right at x 547.
        jp_opcion_leer_xml_generados.add(lbl_configuracion_A, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 10, 60, 60));

        lbl_etiqueta_titulo_configuracion_a.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        lbl_etiqueta_titulo_configuracion_a.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_titulo_configuracion_a.setText("Lectura de archivos XML generados por el Consejo de la Judicatura ");
        jp_opcion_leer_xml_generados.add(lbl_etiqueta_titulo_configuracion_a, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        // Starts with the off icon. The loader replaces it with the on icon when the stored record
        // of A has proceso_activo equal to 1.
        btn_activar_desactivar_configuracion_a.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));
        btn_activar_desactivar_configuracion_a.setToolTipText("Activar - Desactivar procedimiento");
        // The click goes to the handler that hands all three toggles and the letter A to rfb.
        btn_activar_desactivar_configuracion_a.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_activar_desactivar_configuracion_aActionPerformed(evt);
            }
        });
        jp_opcion_leer_xml_generados.add(btn_activar_desactivar_configuracion_a, new org.netbeans.lib.awtextra.AbsoluteConstraints(547, 10, 60, 60));

        // The three service cards sit at y 50, 150 and 250. Each is 80 high, which leaves 20-pixel
        // gaps between them.
        jp_servicios.add(jp_opcion_leer_xml_generados, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 620, 80));

        jp_opcion_leer_xml_autorizados.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_leer_xml_autorizados.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_opcion_leer_xml_autorizados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane2.setBorder(null);

        jTextArea_configuracion_b.setEditable(false);
        jTextArea_configuracion_b.setColumns(20);
        jTextArea_configuracion_b.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea_configuracion_b.setLineWrap(true);
        jTextArea_configuracion_b.setRows(2);
        jTextArea_configuracion_b.setText("Lectura de archivos xml que han sido firmados y autorizados por el  SRI  o   algún otro sistema de facturación electrónica.");
        jTextArea_configuracion_b.setAutoscrolls(false);
        jScrollPane2.setViewportView(jTextArea_configuracion_b);

        jp_opcion_leer_xml_autorizados.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        lbl_configuracion_B.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_configuracion_B.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px_1.png"))); // NOI18N
        lbl_configuracion_B.setToolTipText("Configuración");
        lbl_configuracion_B.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_configuracion_B.setOpaque(true);
        lbl_configuracion_B.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_configuracion_BMouseClicked(evt);
            }
        });
        jp_opcion_leer_xml_autorizados.add(lbl_configuracion_B, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 10, 60, 60));

        lbl_etiqueta_titulo_configuracion_b.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        lbl_etiqueta_titulo_configuracion_b.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_titulo_configuracion_b.setText("Lectura de archivos XML firmados y autorizados ");
        jp_opcion_leer_xml_autorizados.add(lbl_etiqueta_titulo_configuracion_b, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        btn_activar_desactivar_configuracion_b.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));
        btn_activar_desactivar_configuracion_b.setToolTipText("Activar - Desactivar procedimiento");
        btn_activar_desactivar_configuracion_b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_activar_desactivar_configuracion_bActionPerformed(evt);
            }
        });
        jp_opcion_leer_xml_autorizados.add(btn_activar_desactivar_configuracion_b, new org.netbeans.lib.awtextra.AbsoluteConstraints(547, 10, 60, 60));

        jp_servicios.add(jp_opcion_leer_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 150, 620, 80));

        jp_opcion_facturacion_electronica_xml.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_facturacion_electronica_xml.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_opcion_facturacion_electronica_xml.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane7.setBorder(null);

        jTextArea_configuracion_c.setEditable(false);
        jTextArea_configuracion_c.setColumns(20);
        jTextArea_configuracion_c.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea_configuracion_c.setLineWrap(true);
        jTextArea_configuracion_c.setRows(2);
        jTextArea_configuracion_c.setText("Automatización del proceso de firma electrónica, envío y autorización del SRI, lec-tura de archivos xml autorizados y envío de factura al cliente.");
        jTextArea_configuracion_c.setAutoscrolls(false);
        jScrollPane7.setViewportView(jTextArea_configuracion_c);

        jp_opcion_facturacion_electronica_xml.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        lbl_configuracion_C.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_configuracion_C.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px_1.png"))); // NOI18N
        lbl_configuracion_C.setToolTipText("Configuración");
        lbl_configuracion_C.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_configuracion_C.setOpaque(true);
        lbl_configuracion_C.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_configuracion_CMouseClicked(evt);
            }
        });
        jp_opcion_facturacion_electronica_xml.add(lbl_configuracion_C, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 10, 60, 60));

        lbl_etiqueta_titulo_configuracion_c.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        lbl_etiqueta_titulo_configuracion_c.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_titulo_configuracion_c.setText("Facturación electrónica");
        jp_opcion_facturacion_electronica_xml.add(lbl_etiqueta_titulo_configuracion_c, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        btn_activar_desactivar_configuracion_c.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));
        btn_activar_desactivar_configuracion_c.setToolTipText("Activar - Desactivar procedimiento");
        btn_activar_desactivar_configuracion_c.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_activar_desactivar_configuracion_cActionPerformed(evt);
            }
        });
        jp_opcion_facturacion_electronica_xml.add(btn_activar_desactivar_configuracion_c, new org.netbeans.lib.awtextra.AbsoluteConstraints(547, 10, 60, 60));

        jp_servicios.add(jp_opcion_facturacion_electronica_xml, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 250, 620, 80));

        // First addTab on tab_configuracion, so this page is index 0, the page every back label on
        // a first inner page returns to.
        tab_configuracion.addTab("Servicios", jp_servicios);

        jp_leer_xml_generados.setBackground(new java.awt.Color(255, 255, 255));
        jp_leer_xml_generados.setName("jp_leer_xml_generados"); // NOI18N
        jp_leer_xml_generados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_ocultar_pestañas_1.setBackground(new java.awt.Color(255, 255, 255));
        // The three cover panels have no children, so only their white background and bounds
        // matter, whatever layout each one uses.
        jp_ocultar_pestañas_1.setLayout(null);
        // Spans x 26 to 116, over the left edge of tab_generados, which starts at x 40. It is
        // added before that pane so it is painted on top of the left-placed tab titles.
        jp_leer_xml_generados.add(jp_ocultar_pestañas_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 60, 90, 360));

        jp_titulo_configuracion_xml_generados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px_1.png"))); // NOI18N
        jp_titulo_configuracion_xml_generados.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel13.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel13.setForeground(new java.awt.Color(35, 31, 32));
        jLabel13.setText("Configuración para la lectura de archivos XML generados.");
        jp_titulo_configuracion_xml_generados.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_leer_xml_generados.add(jp_titulo_configuracion_xml_generados, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1080, 40));

        tab_generados.setForeground(new java.awt.Color(35, 31, 32));
        // With the tabs placed on the left, one narrow rectangle is enough for the cover panel to
        // hide the whole tab column.
        tab_generados.setTabPlacement(SwingConstants.LEFT);
        tab_generados.setEnabled(false);
        tab_generados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));

        jp_directorios_generados.setBackground(new java.awt.Color(255, 255, 255));
        jp_directorios_generados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_seleccion_directorios.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_seleccion_directorios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_folder_24px.png"))); // NOI18N
        jPanel18.add(lbl_icono_seleccion_directorios, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        lbl_titulo_seleccion_directorios.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_titulo_seleccion_directorios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo_seleccion_directorios.setText("Seleccione los directorios o carpetas que su máquina utilizará para la lectura de archivos XML.");
        jPanel18.add(lbl_titulo_seleccion_directorios, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        // The title strip is 910 wide, the same width as every inner page and its control strip at
        // the bottom.
        jp_directorios_generados.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        lbl_directorio_xml_descargados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_directorio_xml_descargados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_directorio_xml_descargados.setText("Carpeta de archivos XML generados por el Consejo de la Judicatura");
        // The row label sits at y 60, directly above its path field at y 80; the second row
        // repeats the pattern at y 120 and 140.
        jp_directorios_generados.add(lbl_directorio_xml_descargados, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 450, -1));

        lbl_directorio_xml_proceso_aut.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_directorio_xml_proceso_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_directorio_xml_proceso_aut.setText("Carpeta de archivos XML leídos (Destino)");
        jp_directorios_generados.add(lbl_directorio_xml_proceso_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 450, -1));

        jp_control_directorios_generados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_1.setToolTipText("Regresar");
        lbl_regresar_1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_regresar_1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_1MouseClicked(evt);
            }
        });
        // The back label sits at the left end of the control strip. Its handler returns to the
        // service overview, not to a previous inner page.
        jp_control_directorios_generados.add(lbl_regresar_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        btn_siguiente_1.setText("Siguiente");
        btn_siguiente_1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_siguiente_1ActionPerformed(evt);
            }
        });
        // Width and height of -1 take the button's preferred size from the btnGuardar class. The
        // same rectangle at x 750 is used by every Siguiente and save button.
        jp_control_directorios_generados.add(btn_siguiente_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));

        // The control strip starts at y 305 and is 50 high, ending at 355, inside the 360-pixel
        // height of the tab pane. Every inner page places its strip in this same rectangle.
        jp_directorios_generados.add(jp_control_directorios_generados, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        lbl_flash_generados_xml.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_flash_generados_xml.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_flash_generados_xml.setToolTipText("Ruta por defecto");
        lbl_flash_generados_xml.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_flash_generados_xml.setOpaque(true);
        // The click fills txt_xml_generados with a fixed default folder, and only when that folder
        // exists on disk.
        lbl_flash_generados_xml.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_flash_generados_xmlMouseClicked(evt);
            }
        });
        jp_directorios_generados.add(lbl_flash_generados_xml, new org.netbeans.lib.awtextra.AbsoluteConstraints(715, 80, 33, 33));

        lbl_carpeta_xml_descargados.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_carpeta_xml_descargados.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_carpeta_xml_descargados.setToolTipText("Examinar equipo");
        lbl_carpeta_xml_descargados.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_carpeta_xml_descargados.setOpaque(true);
        // The handler sends the chosen folder to txt_xml_generados, the path field on this row,
        // whatever the label's name says.
        lbl_carpeta_xml_descargados.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_carpeta_xml_descargadosMouseClicked(evt);
            }
        });
        jp_directorios_generados.add(lbl_carpeta_xml_descargados, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 79, 33, 33));

        lbl_carpeta_xml_generados.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_carpeta_xml_generados.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_carpeta_xml_generados.setToolTipText("Examinar equipo");
        lbl_carpeta_xml_generados.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_carpeta_xml_generados.setOpaque(true);
        // The handler sends the chosen folder to txt_xml_leidos, the destination field on the
        // second row, whatever the label's name says.
        lbl_carpeta_xml_generados.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_carpeta_xml_generadosMouseClicked(evt);
            }
        });
        jp_directorios_generados.add(lbl_carpeta_xml_generados, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 140, 33, 33));

        lbl_flash_leidos_xml.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_flash_leidos_xml.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_flash_leidos_xml.setToolTipText("Ruta por defecto");
        lbl_flash_leidos_xml.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_flash_leidos_xml.setOpaque(true);
        lbl_flash_leidos_xml.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_flash_leidos_xmlMouseClicked(evt);
            }
        });
        jp_directorios_generados.add(lbl_flash_leidos_xml, new org.netbeans.lib.awtextra.AbsoluteConstraints(715, 140, 33, 33));

        // Not editable, so the path can only come from the chooser, the default-folder label or
        // the stored record. Siguiente needs it to be non-empty.
        txt_xml_generados.setEditable(false);
        txt_xml_generados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_generados.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_generados.add(txt_xml_generados, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 600, 32));

        txt_xml_leidos.setEditable(false);
        txt_xml_leidos.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_leidos.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_generados.add(txt_xml_leidos, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, 600, 32));

        // Index 0 of tab_generados.
        tab_generados.addTab("Directorios", jp_directorios_generados);

        jp_tipo_procesamiento_generados.setBackground(new java.awt.Color(255, 255, 255));
        jp_tipo_procesamiento_generados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jpSeleccionTipoProcesamiento.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_process_24px.png"))); // NOI18N
        jpSeleccionTipoProcesamiento.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel17.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel17.setForeground(new java.awt.Color(35, 31, 32));
        jLabel17.setText("Seleccione el tipo de procesamiento entre manual o automático.");
        jpSeleccionTipoProcesamiento.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_tipo_procesamiento_generados.add(jpSeleccionTipoProcesamiento, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        jPanel24.setBackground(new java.awt.Color(255, 255, 255));
        jPanel24.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel24.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane3.setBorder(null);

        jTextArea3.setColumns(20);
        jTextArea3.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea3.setLineWrap(true);
        jTextArea3.setRows(2);
        jTextArea3.setText("Lectura de archivos al dar click en el botón de leer archivos XML.");
        jTextArea3.setAutoscrolls(false);
        jScrollPane3.setViewportView(jTextArea3);

        jPanel24.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel21.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel21.setForeground(new java.awt.Color(35, 31, 32));
        jLabel21.setText("Lectura de archivos XML de forma manual.   (recomendado)  ");
        jPanel24.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        chbx_lectura_manual_xml.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_lectura_manual_xml.setHorizontalAlignment(SwingConstants.CENTER);
        // Clicking manual clears the automatic box. Together with the mirror handler, this keeps
        // at most one of the pair selected while the user clicks.
        chbx_lectura_manual_xml.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_lectura_manual_xmlActionPerformed(evt);
            }
        });
        jPanel24.add(chbx_lectura_manual_xml, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        // Manual card at y 70 and automatic card at y 160 on the left, with the start-flag card at
        // x 620 beside the manual card.
        jp_tipo_procesamiento_generados.add(jPanel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 70, 540, 80));

        jPanel25.setBackground(new java.awt.Color(255, 255, 255));
        jPanel25.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel25.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane4.setBorder(null);

        jTextArea4.setColumns(20);
        jTextArea4.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea4.setLineWrap(true);
        jTextArea4.setRows(2);
        jTextArea4.setText("Lectura de archivos automática al iniciar el sistema.");
        jTextArea4.setAutoscrolls(false);
        jScrollPane4.setViewportView(jTextArea4);

        jPanel25.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel22.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel22.setForeground(new java.awt.Color(35, 31, 32));
        jLabel22.setText("Lectura de archivos XML de forma automática. ");
        jPanel25.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        chbx_lectura_automatica_xml.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_lectura_automatica_xml.setHorizontalAlignment(SwingConstants.CENTER);
        chbx_lectura_automatica_xml.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_lectura_automatica_xmlActionPerformed(evt);
            }
        });
        jPanel25.add(chbx_lectura_automatica_xml, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jp_tipo_procesamiento_generados.add(jPanel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 160, 540, 80));

        jp_iniciar_con_mintech_1.setBackground(new java.awt.Color(255, 255, 255));
        jp_iniciar_con_mintech_1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_iniciar_con_mintech_1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // No listener is attached, so this box is independent of the manual and automatic pair and
        // is only read when A is saved.
        chbx_iniciar_con_mintech_suite_xml.setHorizontalAlignment(SwingConstants.CENTER);
        jp_iniciar_con_mintech_1.add(chbx_iniciar_con_mintech_suite_xml, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        lbl_iniciar_con_mintech_1.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        lbl_iniciar_con_mintech_1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_iniciar_con_mintech_1.setText("Iniciar con Mintech Suite");
        jp_iniciar_con_mintech_1.add(lbl_iniciar_con_mintech_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 150, 20));

        jp_tipo_procesamiento_generados.add(jp_iniciar_con_mintech_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 70, 250, 80));

        jpGuardar_A.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_2.setToolTipText("Regresar");
        lbl_regresar_2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_regresar_2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_2MouseClicked(evt);
            }
        });
        jpGuardar_A.add(lbl_regresar_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        // Saves process A. The button gets no text here, unlike the Siguiente buttons, so its
        // label comes from the btnGuardar class.
        btn_guardar_1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardar_1ActionPerformed(evt);
            }
        });
        jpGuardar_A.add(btn_guardar_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));

        jp_tipo_procesamiento_generados.add(jpGuardar_A, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        // Index 1 of tab_generados. The save button lives here, so A can only be saved after
        // Siguiente has accepted both paths.
        tab_generados.addTab("Proceso", jp_tipo_procesamiento_generados);

        // 990 by 360 at (40, 60). Its tab column begins at x 40, under the cover panel, which
        // reaches x 116.
        jp_leer_xml_generados.add(tab_generados, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 990, 360));

        // Index 1 of tab_configuracion, opened by the configure label of A.
        tab_configuracion.addTab("Configuración Leer XML", jp_leer_xml_generados);

        jp_leer_xml_autorizados.setBackground(new java.awt.Color(255, 255, 255));
        jp_leer_xml_autorizados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo_configuracion_xml_autorizados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px_1.png"))); // NOI18N
        jp_titulo_configuracion_xml_autorizados.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel23.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel23.setForeground(new java.awt.Color(35, 31, 32));
        jLabel23.setText("Configuración para la lectura de archivos XML autorizados.");
        jp_titulo_configuracion_xml_autorizados.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_leer_xml_autorizados.add(jp_titulo_configuracion_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1080, 40));

        jp_ocultar_pestañas_2.setBackground(new java.awt.Color(255, 255, 255));
        // Same cover rectangle as on the A page, added before tab_autorizados so it hides that
        // pane's left tab column.
        jp_leer_xml_autorizados.add(jp_ocultar_pestañas_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 60, 90, 360));

        tab_autorizados.setForeground(new java.awt.Color(35, 31, 32));
        tab_autorizados.setTabPlacement(SwingConstants.LEFT);
        // Disabled like the other tab panes, so its two pages are switched only by code.
        tab_autorizados.setEnabled(false);
        tab_autorizados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));

        jp_directorios_aut.setBackground(new java.awt.Color(255, 255, 255));
        jp_directorios_aut.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel26.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_folder_24px.png"))); // NOI18N
        jPanel26.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel25.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel25.setForeground(new java.awt.Color(35, 31, 32));
        jLabel25.setText("Seleccione los directorios o carpetas que su máquina utilizará para la lectura de archivos XML autorizados.");
        jPanel26.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 630, 40));

        jp_directorios_aut.add(jPanel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        lbl_directorio_xml_autorizados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_directorio_xml_autorizados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_directorio_xml_autorizados.setText("Carpeta de archivos XML autorizados.");
        jp_directorios_aut.add(lbl_directorio_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 450, -1));

        lbl_directorio_xml_leidos.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_directorio_xml_leidos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_directorio_xml_leidos.setText("Carpeta de archivos XML leídos.");
        jp_directorios_aut.add(lbl_directorio_xml_leidos, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 450, -1));

        jp_control_directorios_autorizados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_3.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_3.setToolTipText("Regresar");
        lbl_regresar_3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Returns to the service overview from the first page of B.
        lbl_regresar_3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_3MouseClicked(evt);
            }
        });
        jp_control_directorios_autorizados.add(lbl_regresar_3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        btn_siguiente_2.setText("Siguiente");
        // Advances to the Proceso page of B only when both path fields are non-empty; otherwise
        // the click does nothing.
        btn_siguiente_2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_siguiente_2ActionPerformed(evt);
            }
        });
        jp_control_directorios_autorizados.add(btn_siguiente_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));

        jp_directorios_aut.add(jp_control_directorios_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        lbl_flash_xml_autorizados.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_flash_xml_autorizados.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_flash_xml_autorizados.setToolTipText("Ruta por defecto");
        lbl_flash_xml_autorizados.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_flash_xml_autorizados.setOpaque(true);
        // Fills txt_xml_autorizados with a fixed default folder, if that folder exists.
        lbl_flash_xml_autorizados.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_flash_xml_autorizadosMouseClicked(evt);
            }
        });
        jp_directorios_aut.add(lbl_flash_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(715, 80, 33, 33));

        lbl_carpeta_xml_autorizados.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_carpeta_xml_autorizados.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_carpeta_xml_autorizados.setToolTipText("Examinar equipo");
        lbl_carpeta_xml_autorizados.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_carpeta_xml_autorizados.setOpaque(true);
        lbl_carpeta_xml_autorizados.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_carpeta_xml_autorizadosMouseClicked(evt);
            }
        });
        jp_directorios_aut.add(lbl_carpeta_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 79, 33, 33));

        lbl_carpeta_xml_leidos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_carpeta_xml_leidos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_carpeta_xml_leidos.setToolTipText("Examinar equipo");
        lbl_carpeta_xml_leidos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_carpeta_xml_leidos.setOpaque(true);
        lbl_carpeta_xml_leidos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_carpeta_xml_leidosMouseClicked(evt);
            }
        });
        jp_directorios_aut.add(lbl_carpeta_xml_leidos, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 140, 33, 33));

        lbl_flash_xml_autorizados_leidos.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_flash_xml_autorizados_leidos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_flash_xml_autorizados_leidos.setToolTipText("Ruta por defecto");
        lbl_flash_xml_autorizados_leidos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_flash_xml_autorizados_leidos.setOpaque(true);
        // Fills the read-files field of B with the same fixed default folder that the read-files
        // default labels of A and C use.
        lbl_flash_xml_autorizados_leidos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_flash_xml_autorizados_leidosMouseClicked(evt);
            }
        });
        jp_directorios_aut.add(lbl_flash_xml_autorizados_leidos, new org.netbeans.lib.awtextra.AbsoluteConstraints(715, 140, 33, 33));

        txt_xml_autorizados.setEditable(false);
        txt_xml_autorizados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_autorizados.setForeground(new java.awt.Color(35, 31, 32));
        // Not editable; filled by the chooser, the default-folder label or the stored record of B.
        jp_directorios_aut.add(txt_xml_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 600, 32));

        txt_xml_autorizados_leidos.setEditable(false);
        txt_xml_autorizados_leidos.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_autorizados_leidos.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_aut.add(txt_xml_autorizados_leidos, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, 600, 32));

        // Index 0 of tab_autorizados.
        tab_autorizados.addTab("Directorios", jp_directorios_aut);

        jp_tipo_procesamiento_aut.setBackground(new java.awt.Color(255, 255, 255));
        jp_tipo_procesamiento_aut.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jpSeleccionTipoProcesamientoAut.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_process_24px.png"))); // NOI18N
        jpSeleccionTipoProcesamientoAut.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel29.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel29.setForeground(new java.awt.Color(35, 31, 32));
        jLabel29.setText("Seleccione el tipo de procesamiento entre manual o automático.");
        jpSeleccionTipoProcesamientoAut.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_tipo_procesamiento_aut.add(jpSeleccionTipoProcesamientoAut, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        jPanel31.setBackground(new java.awt.Color(255, 255, 255));
        jPanel31.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel31.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane5.setBorder(null);

        jTextArea5.setColumns(20);
        jTextArea5.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea5.setLineWrap(true);
        jTextArea5.setRows(2);
        jTextArea5.setText("Lectura de archivos al dar click en el botón de leer archivos XML autorizados.");
        jTextArea5.setAutoscrolls(false);
        jScrollPane5.setViewportView(jTextArea5);

        jPanel31.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel30.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel30.setForeground(new java.awt.Color(35, 31, 32));
        jLabel30.setText("Lectura de archivos XML autorizados de forma manual. ");
        jPanel31.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        chbx_lectura_manual_aut.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_lectura_manual_aut.setHorizontalAlignment(SwingConstants.CENTER);
        // Clicking manual clears automatic; the mirror handler does the reverse.
        chbx_lectura_manual_aut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_lectura_manual_autActionPerformed(evt);
            }
        });
        jPanel31.add(chbx_lectura_manual_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        // The B cards are packed tighter than those of A, at y 45, 132 and 220, so that a third
        // card fits before the control strip at 305; 220 plus 80 ends at 300.
        jp_tipo_procesamiento_aut.add(jPanel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 45, 540, 80));

        jPanel32.setBackground(new java.awt.Color(255, 255, 255));
        jPanel32.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel32.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane6.setBorder(null);

        jTextArea6.setColumns(20);
        jTextArea6.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea6.setLineWrap(true);
        jTextArea6.setRows(2);
        jTextArea6.setText("Lectura de archivos automática al iniciar el sistema.");
        jTextArea6.setAutoscrolls(false);
        jScrollPane6.setViewportView(jTextArea6);

        jPanel32.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel31.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel31.setForeground(new java.awt.Color(35, 31, 32));
        jLabel31.setText("Lectura de archivos XML autorizados de forma automática.   (recomendado)");
        jPanel32.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 450, 20));

        chbx_lectura_automatica_aut.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_lectura_automatica_aut.setHorizontalAlignment(SwingConstants.CENTER);
        // Clicking automatic clears manual, so at most one of the pair is left selected after a
        // click.
        chbx_lectura_automatica_aut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_lectura_automatica_autActionPerformed(evt);
            }
        });
        jPanel32.add(chbx_lectura_automatica_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jp_tipo_procesamiento_aut.add(jPanel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 132, 540, 80));

        jPanel33.setBackground(new java.awt.Color(255, 255, 255));
        jPanel33.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel33.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane11.setBorder(null);

        jTextArea7.setColumns(20);
        jTextArea7.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea7.setLineWrap(true);
        jTextArea7.setRows(2);
        jTextArea7.setText("Envía el RIDE o factura al cliente de forma automática.");
        jTextArea7.setAutoscrolls(false);
        jScrollPane11.setViewportView(jTextArea7);

        jPanel33.add(jScrollPane11, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel32.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel32.setForeground(new java.awt.Color(35, 31, 32));
        jLabel32.setText("Envio de RIDE de forma automática. ");
        jPanel33.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        chbx_envio_ride_automatico_aut.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_envio_ride_automatico_aut.setHorizontalAlignment(SwingConstants.CENTER);
        // No listener is attached, so automatic RIDE sending for B is independent of the manual
        // and automatic pair; the save reads it into envio_ride_automatico.
        jPanel33.add(chbx_envio_ride_automatico_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jp_tipo_procesamiento_aut.add(jPanel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 220, 540, 80));

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_reemplazar_temporales_aut.setHorizontalAlignment(SwingConstants.CENTER);
        // Read into reemplazar_temporales when B is saved. For C the save writes 1 there without
        // any checkbox.
        jPanel5.add(chbx_reemplazar_temporales_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jLabel33.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel33.setForeground(new java.awt.Color(35, 31, 32));
        jLabel33.setText("Reemplazar temporales");
        jPanel5.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 150, 20));

        // Right column of B: the start-flag card at y 45 and this card at y 132, level with the
        // left cards.
        jp_tipo_procesamiento_aut.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 132, 250, 80));

        jp_iniciar_con_mintech_2.setBackground(new java.awt.Color(255, 255, 255));
        jp_iniciar_con_mintech_2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_iniciar_con_mintech_2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_iniciar_con_mintech_suite_aut.setHorizontalAlignment(SwingConstants.CENTER);
        jp_iniciar_con_mintech_2.add(chbx_iniciar_con_mintech_suite_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        lbl_iniciar_con_mintech_2.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        lbl_iniciar_con_mintech_2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_iniciar_con_mintech_2.setText("Iniciar con Mintech Suite");
        jp_iniciar_con_mintech_2.add(lbl_iniciar_con_mintech_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 150, 20));

        jp_tipo_procesamiento_aut.add(jp_iniciar_con_mintech_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 45, 250, 80));

        jpGuardar_aut.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_4.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_4.setToolTipText("Regresar");
        lbl_regresar_4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_regresar_4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_4MouseClicked(evt);
            }
        });
        jpGuardar_aut.add(lbl_regresar_4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        // Saves process B from both of its pages.
        btn_guardar_2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardar_2ActionPerformed(evt);
            }
        });
        jpGuardar_aut.add(btn_guardar_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));

        jp_tipo_procesamiento_aut.add(jpGuardar_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        // Index 1 of tab_autorizados.
        tab_autorizados.addTab("Proceso", jp_tipo_procesamiento_aut);

        jp_leer_xml_autorizados.add(tab_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 990, 360));

        // Index 2 of tab_configuracion, opened by the configure label of B.
        tab_configuracion.addTab("Configuración Leer xml autorizados", jp_leer_xml_autorizados);

        jp_facturacion_electronica.setBackground(new java.awt.Color(255, 255, 255));
        jp_facturacion_electronica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_ocultar_pestañas_3.setBackground(new java.awt.Color(255, 255, 255));
        // Cover for the left tab column of the billing pane, added before
        // tab_facturacion_electronica so it is drawn above it.
        jp_facturacion_electronica.add(jp_ocultar_pestañas_3, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 60, 90, 360));

        jp_titulo_configuracion_facturacion_electronica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_facturacion_electronica.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_facturacion_electronica.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px_1.png"))); // NOI18N
        jp_titulo_configuracion_facturacion_electronica.add(lbl_icono_facturacion_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        lbl_etiqueta_titulo_configuracion_electronica.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_titulo_configuracion_electronica.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_titulo_configuracion_electronica.setText("Configuración de Facturación Electrónica.");
        jp_titulo_configuracion_facturacion_electronica.add(lbl_etiqueta_titulo_configuracion_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_facturacion_electronica.add(jp_titulo_configuracion_facturacion_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1080, 40));

        tab_facturacion_electronica.setForeground(new java.awt.Color(35, 31, 32));
        tab_facturacion_electronica.setTabPlacement(SwingConstants.LEFT);
        // Disabled, so its three pages are switched only by the Siguiente and back handlers.
        tab_facturacion_electronica.setEnabled(false);
        tab_facturacion_electronica.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));

        jp_firma_electronica.setBackground(new java.awt.Color(255, 255, 255));
        jp_firma_electronica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo_parametros_firma_electronica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_jp_parametros_firma.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_jp_parametros_firma.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_hand_with_pen_24px.png"))); // NOI18N
        jp_titulo_parametros_firma_electronica.add(lbl_icono_jp_parametros_firma, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        lbl_titulo_jp_parametros_firma.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_titulo_jp_parametros_firma.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo_jp_parametros_firma.setText("Seleccione el tipo de procesamiento entre manual o automático.");
        jp_titulo_parametros_firma_electronica.add(lbl_titulo_jp_parametros_firma, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_firma_electronica.add(jp_titulo_parametros_firma_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        jp_control_directorios_facturacion_electronica1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_7.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_7.setToolTipText("Regresar");
        lbl_regresar_7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Returns from the Firma page to the service overview.
        lbl_regresar_7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_7MouseClicked(evt);
            }
        });
        jp_control_directorios_facturacion_electronica1.add(lbl_regresar_7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        btn_siguiente_4.setText("Siguiente");
        // Goes to btn_siguiente_4ActionPerformed, which checks the certificate form and its
        // validity before moving to Directorios.
        btn_siguiente_4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_siguiente_4ActionPerformed(evt);
            }
        });
        jp_control_directorios_facturacion_electronica1.add(btn_siguiente_4, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));


        // Same control strip rectangle as on every other page.
        jp_firma_electronica.add(jp_control_directorios_facturacion_electronica1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        lbl_etiqueta_certificado.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_certificado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_certificado.setText("Directorio de ubucación del Certificado:");
        jp_firma_electronica.add(lbl_etiqueta_certificado, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 290, -1));

        lbl_seleccionar_carpeta_xml_generados_fe1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_generados_fe1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_generados_fe1.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_generados_fe1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_generados_fe1.setOpaque(true);
        // Despite its name, the handler chooses the certificate directory and writes it into
        // txt_directorio_certificado_firma_electronica.
        lbl_seleccionar_carpeta_xml_generados_fe1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked(evt);
            }
        });
        jp_firma_electronica.add(lbl_seleccionar_carpeta_xml_generados_fe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 80, 33, 33));

        lbl_abrir_carpeta_xml_generados_fe1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_generados_fe1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_opened_folder_24px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_generados_fe1.setToolTipText("Abrir carpeta");
        lbl_abrir_carpeta_xml_generados_fe1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_generados_fe1.setOpaque(true);
        // Despite its name, the handler hands the certificate directory field to
        // Mtc_clase_control_archivo.abrirCarpeta.
        lbl_abrir_carpeta_xml_generados_fe1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_generados_fe1MouseClicked(evt);
            }
        });
        jp_firma_electronica.add(lbl_abrir_carpeta_xml_generados_fe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 80, 33, 33));

        lbl_etiqueta_directorio_xml_recibidos_sri_fe1.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_xml_recibidos_sri_fe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_xml_recibidos_sri_fe1.setText("Contraseña:");
        jp_firma_electronica.add(lbl_etiqueta_directorio_xml_recibidos_sri_fe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 120, 290, -1));
       
        // The password field sits right of the certificate name field, on the same row at y 140,
        // each 290 wide.
        jp_firma_electronica.add(txt_clave_certificado_firma_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 140, 290, 32));

        lbl_etiqueta_certificado1.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_certificado1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_certificado1.setText("Nombre del Certificado:");
        jp_firma_electronica.add(lbl_etiqueta_certificado1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 290, -1));
        
        btnVerPassword.setIcon(new ImageIcon(getClass().getResource("/Recursos/ico_ojo_abierto_oscuro_14px.png"))); // NOI18N
        btnVerPassword.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Flips verPassword, then swaps the echo character and the eye icon. The constructor hides
        // the button for any role other than Administrador.
        btnVerPassword.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVerPasswordActionPerformed(evt);
            }
        });
        // The eye button is a 32-pixel square at x 680, just right of the password field, which
        // ends at 670.
        jp_firma_electronica.add(btnVerPassword, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 140, 32, 32));
        
        btnFechaVencimiento.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btnFechaVencimiento.setToolTipText("Revisar Fecha de Vencimiento");
        // Reads the expiry date only when directory, name and password are all filled, and writes
        // the result into lblFechaVencimiento.
        btnFechaVencimiento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnFechaVencimientoActionPerformed(evt);
            }
        });
        // The date button sits at x 330, right of the 250-wide date label at x 70, on the row at y
        // 200.
        jp_firma_electronica.add(btnFechaVencimiento, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 200, 32, 32));
        
        // Opaque, so the label paints its own background behind the date text.
        lblFechaVencimiento.setOpaque(true);
        jp_firma_electronica.add(lblFechaVencimiento, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 250, 32));
        
        jLabel1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(35, 31, 32));
        jLabel1.setText("Fecha de vencimiento:");
        jp_firma_electronica.add(jLabel1, new AbsoluteConstraints(70, 180, -1, -1));
        // Not editable; the certificate directory comes only from the chooser or from the stored
        // record of C.
        txt_directorio_certificado_firma_electronica.setEditable(false);
        txt_directorio_certificado_firma_electronica.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_directorio_certificado_firma_electronica.setForeground(new java.awt.Color(35, 31, 32));
        jp_firma_electronica.add(txt_directorio_certificado_firma_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 600, 32));

        txt_nombre_certificado_firma_electronica.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_nombre_certificado_firma_electronica.setForeground(new java.awt.Color(35, 31, 32));
        jp_firma_electronica.add(txt_nombre_certificado_firma_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, 290, 32));
       
        btnVerEntidadEmisora.setFont(new Font("Calibri", 0, 14)); // NOI18N
        btnVerEntidadEmisora.setForeground(new Color(35, 31, 32));
        btnVerEntidadEmisora.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnVerEntidadEmisora.setText("Emisor de la Firma Electrónica");
        // Shows the certificate issuer in an info message, without first checking that the fields
        // are filled.
        btnVerEntidadEmisora.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVerEntidadEmisoraActionPerformed(evt);
            }
        });
        jp_firma_electronica.add(btnVerEntidadEmisora, new AbsoluteConstraints(380, 200, 290, 32));
        
        // Index 0 of tab_facturacion_electronica.
        tab_facturacion_electronica.addTab("Firma", jp_firma_electronica);

        jp_directorios_fac_elec.setBackground(new java.awt.Color(255, 255, 255));
        jp_directorios_fac_elec.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo_fact_elect.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel26.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_folder_24px.png"))); // NOI18N
        jp_titulo_fact_elect.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel27.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel27.setForeground(new java.awt.Color(35, 31, 32));
        jLabel27.setText("Seleccione los directorios o carpetas que su máquina utilizará para la lectura de archivos XML.");
        jp_titulo_fact_elect.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 630, 40));

        jp_directorios_fac_elec.add(jp_titulo_fact_elect, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        lbl_etiqueta_directorio_xml_descargados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_xml_descargados_fe.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_xml_descargados_fe.setText("Generados.");
        // Left column of the billing folders: Generados, Firmados, Autorizados and Leídos at y 60,
        // 120, 180 and 240, each label above its field.
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_xml_descargados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 320, -1));

        lbl_etiqueta_directorio_xml_recibidos_sri_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_xml_recibidos_sri_fe.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_xml_recibidos_sri_fe.setText("Firmados.");
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_xml_recibidos_sri_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 320, -1));

        lbl_etiqueta_directorio_xml_autorizados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_xml_autorizados_fe.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_xml_autorizados_fe.setText("Autorizados.");
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_xml_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 180, 320, -1));

        lbl_etiqueta_directorio_xml_leidos_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_xml_leidos_fe.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_xml_leidos_fe.setText("Leídos.");
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_xml_leidos_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 240, 320, -1));

        lbl_seleccionar_carpeta_xml_generados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_generados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_generados_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_generados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_generados_fe.setOpaque(true);
        // Chooser for the Generados folder of C.
        lbl_seleccionar_carpeta_xml_generados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_generados_feMouseClicked(evt);
            }
        });
        // Left column icons: browse at x 395 and default folder at x 435, both right of the
        // 320-wide fields at x 70. The right column repeats this at x 805 and 845.
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_generados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 79, 33, 33));

        lbl_abrir_carpeta_xml_generados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // Despite the abrir name, this label carries the default-folder icon and tooltip, and its
        // handler fills the field with a fixed folder rather than opening one. The same holds for
        // the other abrir labels on this page.
        lbl_abrir_carpeta_xml_generados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_generados_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_generados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_generados_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_generados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_generados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_generados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(435, 80, 33, 33));

        lbl_seleccionar_carpeta_xml_recibidos_sri_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_recibidos_sri_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_recibidos_sri_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_recibidos_sri_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_recibidos_sri_fe.setOpaque(true);
        lbl_seleccionar_carpeta_xml_recibidos_sri_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_recibidos_sri_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 140, 33, 33));

        lbl_abrir_carpeta_xml_recibidos_sri_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_recibidos_sri_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_recibidos_sri_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_recibidos_sri_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_recibidos_sri_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_recibidos_sri_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_recibidos_sri_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(435, 140, 33, 33));

        lbl_seleccionar_carpeta_xml_autorizados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_autorizados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_autorizados_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_autorizados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_autorizados_fe.setOpaque(true);
        lbl_seleccionar_carpeta_xml_autorizados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 200, 33, 33));

        lbl_abrir_carpeta_xml_autorizados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_autorizados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_autorizados_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_autorizados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_autorizados_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_autorizados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_autorizados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(435, 200, 33, 33));

        lbl_seleccionar_carpeta_xml_leidos_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_leidos_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_leidos_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_leidos_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_leidos_fe.setOpaque(true);
        lbl_seleccionar_carpeta_xml_leidos_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_leidos_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_leidos_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 260, 33, 33));

        lbl_abrir_carpeta_xml_leidos_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_leidos_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_leidos_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_leidos_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_leidos_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_leidos_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_leidos_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_leidos_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(435, 260, 33, 33));

        lbl_etiqueta_directorio_enviados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_enviados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_enviados.setText("Enviados.");
        // Right column: Enviados, Rechazados and No autorizados at y 60, 120 and 180, then RIDE
        // PDF at y 240, each label above its field.
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_enviados, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 60, 320, -1));

        lbl_etiqueta_directorio_rechazados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_rechazados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_rechazados.setText("Rechazados.");
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_rechazados, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 120, 320, -1));

        lbl_etiqueta_directorio_no_autorizados.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_no_autorizados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_no_autorizados.setText("No autorizados.");
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_no_autorizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 180, 320, -1));

        lbl_seleccionar_carpeta_xml_enviados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_enviados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_enviados_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_enviados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_enviados_fe.setOpaque(true);
        lbl_seleccionar_carpeta_xml_enviados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_enviados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_enviados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(805, 80, 33, 33));

        lbl_abrir_carpeta_xml_enviados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_enviados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_enviados_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_enviados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_enviados_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_enviados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_enviados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_enviados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(845, 80, 33, 33));

        lbl_seleccionar_carpeta_xml_rechazados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_rechazados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_rechazados_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_rechazados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_rechazados_fe.setOpaque(true);
        lbl_seleccionar_carpeta_xml_rechazados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_rechazados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(805, 140, 33, 33));

        lbl_abrir_carpeta_xml_rechazados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_rechazados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_rechazados_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_rechazados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_rechazados_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_rechazados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_rechazados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_rechazados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(845, 140, 33, 33));

        lbl_seleccionar_carpeta_xml_no_autorizados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_xml_no_autorizados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_xml_no_autorizados_fe.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_xml_no_autorizados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_xml_no_autorizados_fe.setOpaque(true);
        lbl_seleccionar_carpeta_xml_no_autorizados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_xml_no_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(805, 200, 33, 33));

        lbl_abrir_carpeta_xml_no_autorizados_fe.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_xml_no_autorizados_fe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_xml_no_autorizados_fe.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_xml_no_autorizados_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_xml_no_autorizados_fe.setOpaque(true);
        lbl_abrir_carpeta_xml_no_autorizados_fe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_xml_no_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(845, 200, 33, 33));

        // Eight folder fields on this page, none of them editable. Siguiente refuses if any of the
        // eight is empty.
        txt_xml_generados_fe.setEditable(false);
        txt_xml_generados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_generados_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_generados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 320, 32));

        txt_xml_firmados_fe.setEditable(false);
        txt_xml_firmados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_firmados_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_firmados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, 320, 32));

        txt_xml_autorizados_fe.setEditable(false);
        txt_xml_autorizados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_autorizados_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 320, 32));

        txt_xml_leidos_fe.setEditable(false);
        txt_xml_leidos_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_leidos_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_leidos_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 260, 320, 32));

        txt_xml_enviados_fe.setEditable(false);
        txt_xml_enviados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_enviados_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_enviados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 80, 320, 32));

        txt_xml_rechazados_fe.setEditable(false);
        txt_xml_rechazados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_rechazados_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_rechazados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 140, 320, 32));

        txt_xml_no_autorizados_fe.setEditable(false);
        txt_xml_no_autorizados_fe.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_xml_no_autorizados_fe.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_xml_no_autorizados_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 200, 320, 32));

        txt_ride_pdf.setEditable(false);
        txt_ride_pdf.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        txt_ride_pdf.setForeground(new java.awt.Color(35, 31, 32));
        jp_directorios_fac_elec.add(txt_ride_pdf, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 260, 320, 32));

        lbl_etiqueta_directorio_ride_pdf.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        lbl_etiqueta_directorio_ride_pdf.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_directorio_ride_pdf.setText("RIDE PDF");
        // Label at y 240, above the RIDE field at y 260, following the pattern of the other rows.
        jp_directorios_fac_elec.add(lbl_etiqueta_directorio_ride_pdf, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 240, 320, -1));

        jp_control_directorios_facturacion_electronica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_5.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_5.setToolTipText("Regresar");
        lbl_regresar_5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Goes back one page, to Firma.
        lbl_regresar_5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_5MouseClicked(evt);
            }
        });
        jp_control_directorios_facturacion_electronica.add(lbl_regresar_5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        btn_siguiente_3.setText("Siguiente");
        // Goes to btn_siguiente_3ActionPerformed, which needs all eight folder fields filled.
        btn_siguiente_3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_siguiente_3ActionPerformed(evt);
            }
        });
        jp_control_directorios_facturacion_electronica.add(btn_siguiente_3, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));

        jp_directorios_fac_elec.add(jp_control_directorios_facturacion_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        lbl_seleccionar_carpeta_ride_pdf.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_seleccionar_carpeta_ride_pdf.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_seleccionar_carpeta_ride_pdf.setToolTipText("Examinar equipo");
        lbl_seleccionar_carpeta_ride_pdf.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_seleccionar_carpeta_ride_pdf.setOpaque(true);
        lbl_seleccionar_carpeta_ride_pdf.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_seleccionar_carpeta_ride_pdfMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_seleccionar_carpeta_ride_pdf, new org.netbeans.lib.awtextra.AbsoluteConstraints(805, 260, 33, 33));

        lbl_abrir_carpeta_ride_pdf.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_abrir_carpeta_ride_pdf.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rayo_oscuro_14px.png"))); // NOI18N
        lbl_abrir_carpeta_ride_pdf.setToolTipText("Ruta por defecto");
        lbl_abrir_carpeta_ride_pdf.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_abrir_carpeta_ride_pdf.setOpaque(true);
        lbl_abrir_carpeta_ride_pdf.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_abrir_carpeta_ride_pdfMouseClicked(evt);
            }
        });
        jp_directorios_fac_elec.add(lbl_abrir_carpeta_ride_pdf, new org.netbeans.lib.awtextra.AbsoluteConstraints(845, 260, 33, 33));

        // Index 1 of tab_facturacion_electronica.
        tab_facturacion_electronica.addTab("Directorios", jp_directorios_fac_elec);

        jp_tipo_procesamiento_aut1.setBackground(new java.awt.Color(255, 255, 255));
        jp_tipo_procesamiento_aut1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo_fe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel34.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_process_24px.png"))); // NOI18N
        jp_titulo_fe.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(4, 0, 40, 40));

        jLabel35.setFont(new java.awt.Font("Calibri", Font.PLAIN, 14));
        jLabel35.setForeground(new java.awt.Color(35, 31, 32));
        jLabel35.setText("Seleccione el tipo de procesamiento entre manual o automático.");
        jp_titulo_fe.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 0, 590, 40));

        jp_tipo_procesamiento_aut1.add(jp_titulo_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 910, 40));

        jp_carga_automatica_fe.setBackground(new java.awt.Color(255, 255, 255));
        jp_carga_automatica_fe.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_carga_automatica_fe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane8.setBorder(null);

        jTextArea9.setColumns(20);
        jTextArea9.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea9.setLineWrap(true);
        jTextArea9.setRows(2);
        jTextArea9.setText("Se ejecutará el proceso de carga de archivos xml de forma automática.");
        jTextArea9.setAutoscrolls(false);
        jScrollPane8.setViewportView(jTextArea9);

        jp_carga_automatica_fe.add(jScrollPane8, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel36.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel36.setForeground(new java.awt.Color(35, 31, 32));
        jLabel36.setText("Proceso de carga automática");
        jp_carga_automatica_fe.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        chbx_lectura_automatica_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_lectura_automatica_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // No listener is attached. When C is saved, proceso_automatico copies this box and
        // proceso_manual is set to its opposite.
        jp_carga_automatica_fe.add(chbx_lectura_automatica_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jp_tipo_procesamiento_aut1.add(jp_carga_automatica_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 45, 540, 80));

        jp_fe_automatica.setBackground(new java.awt.Color(255, 255, 255));
        jp_fe_automatica.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_fe_automatica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane9.setBorder(null);

        jTextArea10.setColumns(20);
        jTextArea10.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea10.setLineWrap(true);
        jTextArea10.setRows(2);
        jTextArea10.setText("Proceso de firma y autorización de facturas se realizará de forma automática.");
        jTextArea10.setAutoscrolls(false);
        jScrollPane9.setViewportView(jTextArea10);

        jp_fe_automatica.add(jScrollPane9, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel37.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel37.setForeground(new java.awt.Color(35, 31, 32));
        jLabel37.setText("Facturación Electrónica de forma automática");
        jp_fe_automatica.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 450, 20));

        chbx_facturacion_electronica_automatica_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_facturacion_electronica_automatica_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // Read into autorizacion_automatica when C is saved.
        jp_fe_automatica.add(chbx_facturacion_electronica_automatica_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jp_tipo_procesamiento_aut1.add(jp_fe_automatica, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 132, 540, 80));

        jp_envio_ride_automatico.setBackground(new java.awt.Color(255, 255, 255));
        jp_envio_ride_automatico.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_envio_ride_automatico.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane12.setBorder(null);

        jTextArea11.setColumns(20);
        jTextArea11.setFont(new java.awt.Font("Calibri", Font.PLAIN, 12));
        jTextArea11.setLineWrap(true);
        jTextArea11.setRows(2);
        jTextArea11.setText("Envía el RIDE o factura al cliente de forma automática.");
        jTextArea11.setAutoscrolls(false);
        jScrollPane12.setViewportView(jTextArea11);

        jp_envio_ride_automatico.add(jScrollPane12, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 32, 450, -1));

        jLabel38.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel38.setForeground(new java.awt.Color(35, 31, 32));
        jLabel38.setText("Envio de RIDE de forma automática. ");
        jp_envio_ride_automatico.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 440, 20));

        chbx_envio_ride_fe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        chbx_envio_ride_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // Read into envio_ride_automatico when C is saved.
        jp_envio_ride_automatico.add(chbx_envio_ride_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jp_tipo_procesamiento_aut1.add(jp_envio_ride_automatico, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 220, 540, 80));

        jp_iniciar_con_ms.setBackground(new java.awt.Color(255, 255, 255));
        jp_iniciar_con_ms.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_iniciar_con_ms.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_iniciar_con_mintech_suite_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // The right-column checkboxes on this page are 40-pixel squares, because these cards are
        // 60 high rather than 80.
        jp_iniciar_con_ms.add(chbx_iniciar_con_mintech_suite_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 40, 40));

        jLabel39.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel39.setForeground(new java.awt.Color(35, 31, 32));
        jLabel39.setText("Iniciar con Mintech Suite");
        jp_iniciar_con_ms.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 150, 20));

        // Right column cards at y 45, 110, 175 and 240, each 60 high with 5-pixel gaps. The last
        // one ends at 300, just above the control strip.
        jp_tipo_procesamiento_aut1.add(jp_iniciar_con_ms, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 45, 250, 60));

        jp_ambiente_pruebas.setBackground(new java.awt.Color(255, 255, 255));
        jp_ambiente_pruebas.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_ambiente_pruebas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_ambiente_pruebas_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // Clicking test clears production, so a click never leaves both environment boxes
        // selected.
        chbx_ambiente_pruebas_fe.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_ambiente_pruebas_feActionPerformed(evt);
            }
        });
        jp_ambiente_pruebas.add(chbx_ambiente_pruebas_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 40, 40));

        jLabel40.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel40.setForeground(new java.awt.Color(35, 31, 32));
        jLabel40.setText("Ambiente de pruebas");
        jp_ambiente_pruebas.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 150, 20));

        jp_tipo_procesamiento_aut1.add(jp_ambiente_pruebas, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 110, 250, 60));

        jp_ambiente_produccion.setBackground(new java.awt.Color(255, 255, 255));
        jp_ambiente_produccion.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_ambiente_produccion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_ambiente_produccion_fe.setHorizontalAlignment(SwingConstants.CENTER);
        // Clicking production clears test; the save still checks test first.
        chbx_ambiente_produccion_fe.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_ambiente_produccion_feActionPerformed(evt);
            }
        });
        jp_ambiente_produccion.add(chbx_ambiente_produccion_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 40, 40));

        jLabel41.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel41.setForeground(new java.awt.Color(35, 31, 32));
        jLabel41.setText("Ambiente de producción");
        jp_ambiente_produccion.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 150, 20));

        jp_tipo_procesamiento_aut1.add(jp_ambiente_produccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 175, 250, 60));

        jp_control_fe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_regresar_6.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_regresar_6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        lbl_regresar_6.setToolTipText("Regresar");
        lbl_regresar_6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Goes back from Proceso to Directorios, index 1 of the billing pane.
        lbl_regresar_6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_regresar_6MouseClicked(evt);
            }
        });
        jp_control_fe.add(lbl_regresar_6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 35, 35));

        // Saves process C from the fields of all three billing pages, not only this one.
        btn_guardar_3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardar_3ActionPerformed(evt);
            }
        });
        jp_control_fe.add(btn_guardar_3, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, -1, -1));

        jp_tipo_procesamiento_aut1.add(jp_control_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 305, 910, 50));

        jp_ambiente_produccion1.setBackground(new java.awt.Color(255, 255, 255));
        jp_ambiente_produccion1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_ambiente_produccion1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_descargar_ride_fe.setHorizontalAlignment(SwingConstants.CENTER);
        chbx_descargar_ride_fe.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chbx_descargar_ride_feActionPerformed(evt);
            }
        });
        jp_ambiente_produccion1.add(chbx_descargar_ride_fe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 40, 40));

        jLabel42.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
        jLabel42.setForeground(new java.awt.Color(35, 31, 32));
        jLabel42.setText("Descargar RIDE");
        jp_ambiente_produccion1.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 150, 20));

        jp_tipo_procesamiento_aut1.add(jp_ambiente_produccion1, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 240, 250, 60));

        // Index 2 of tab_facturacion_electronica.
        tab_facturacion_electronica.addTab("Proceso", jp_tipo_procesamiento_aut1);

        jp_facturacion_electronica.add(tab_facturacion_electronica, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 990, 360));

        // Index 3 of tab_configuracion, opened by the configure label of C.
        tab_configuracion.addTab("Facturación Electrónica", jp_facturacion_electronica);
       
        // 1083 by 505 starting at y 40 ends at 545, the height of the content panel. Its header
        // row lies beneath the strip added at the same y.
        jp_configuracion.add(tab_configuracion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1083, 505));
        getContentPane().add(jp_configuracion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1080, 545));

        // Sizes the dialog from the preferred sizes of the absolute layout, without going below
        // the minimum set earlier.
        pack();
    }

    /**
     * Opens page 1, the settings of A, unless Mtc_clase_estaticos.tipo_proceso equals A, in which
     * case an info message asks the user to deactivate the process first. Because the constant is
     * on the left of equals, a null tipo_proceso counts as not A and the page opens.
     */
    private void lbl_configuracion_AMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_AMouseClicked
        if (!"A".equals(Mtc_clase_estaticos.tipo_proceso)) {
            tab_configuracion.setSelectedIndex(1);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso se encuentra activo, para editar su configuración, debe desactivarlo.");
        }
    }//GEN-LAST:event_lbl_configuracion_AMouseClicked

    /**
     * Same rule for B: page 2 opens unless tipo_proceso equals B.
     */
    private void lbl_configuracion_BMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_BMouseClicked
        if (!"B".equals(Mtc_clase_estaticos.tipo_proceso)) {
            tab_configuracion.setSelectedIndex(2);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso se encuentra activo, para editar su configuración, debe desactivarlo.");
        }
    }//GEN-LAST:event_lbl_configuracion_BMouseClicked

    /**
     * Puts a fixed default folder into txt_xml_generados, but only when that folder exists on
     * disk. Otherwise the field keeps its value and no message appears. The Generados field of C
     * uses the same default folder.
     */
    private void lbl_flash_generados_xmlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_generados_xmlMouseClicked
        // File keeps the mixed separators of the literal until it normalises them for the
        // platform, and toString returns the normalised path written into the field.
        File GENERADOS = new File("C:\\SRI_MS/GENERADOS");
        if (GENERADOS.exists()) {
            txt_xml_generados.setText(GENERADOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_generados_xmlMouseClicked

    /**
     * Opens the folder chooser for the source folder of A; the chosen path goes to
     * txt_xml_generados.
     */
    private void lbl_carpeta_xml_descargadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_descargadosMouseClicked
        seleccionarCarpeta("Ruta de archivos XML descargados", txt_xml_generados);
    }//GEN-LAST:event_lbl_carpeta_xml_descargadosMouseClicked

    /**
     * Opens the folder chooser for the destination folder of A; the chosen path goes to
     * txt_xml_leidos.
     */
    private void lbl_carpeta_xml_generadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_generadosMouseClicked
        seleccionarCarpeta("Ruta de archivos XML generados", txt_xml_leidos);
    }//GEN-LAST:event_lbl_carpeta_xml_generadosMouseClicked

    /**
     * Puts the fixed default read-files folder into the destination field of A, if it exists. The
     * read-files fields of B and C use the same folder.
     */
    private void lbl_flash_leidos_xmlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_leidos_xmlMouseClicked
        File LEIDOS = new File("C:\\SRI_MS/LEIDOS");
        if (LEIDOS.exists()) {
            txt_xml_leidos.setText(LEIDOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_leidos_xmlMouseClicked

    /**
     * AbstractButton.setSelected fires no ActionEvent, so clearing the other box does not run its
     * handler and no loop starts. Clicking a box that is already selected clears it, so both boxes
     * can end up cleared.
     */
    private void chbx_lectura_manual_xmlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_manual_xmlActionPerformed
        chbx_lectura_automatica_xml.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_manual_xmlActionPerformed

    /**
     * Mirror of the manual handler: selecting automatic clears manual, and both may be left
     * cleared.
     */
    private void chbx_lectura_automatica_xmlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_automatica_xmlActionPerformed
        chbx_lectura_manual_xml.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_automatica_xmlActionPerformed

    /**
     * Default authorised-files folder for B, written only if it exists; the Autorizados field of C
     * shares it.
     */
    private void lbl_flash_xml_autorizadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_xml_autorizadosMouseClicked
        File AUTORIZADOS = new File("C:\\SRI_MS/AUTORIZADOS");
        if (AUTORIZADOS.exists()) {
            txt_xml_autorizados.setText(AUTORIZADOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_xml_autorizadosMouseClicked

    /**
     * Opens the folder chooser for the source folder of B.
     */
    private void lbl_carpeta_xml_autorizadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_autorizadosMouseClicked
        seleccionarCarpeta("Ruta de Facturas", txt_xml_autorizados);
    }//GEN-LAST:event_lbl_carpeta_xml_autorizadosMouseClicked

    /**
     * Opens the folder chooser for the read-files folder of B.
     */
    private void lbl_carpeta_xml_leidosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_leidosMouseClicked
        seleccionarCarpeta("Ruta de Facturas leídas", txt_xml_autorizados_leidos);
    }//GEN-LAST:event_lbl_carpeta_xml_leidosMouseClicked

    /**
     * Default read-files folder for B, written only if it exists.
     */
    private void lbl_flash_xml_autorizados_leidosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_xml_autorizados_leidosMouseClicked
        File LEIDOS = new File("C:\\SRI_MS/LEIDOS");
        if (LEIDOS.exists()) {
            txt_xml_autorizados_leidos.setText(LEIDOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_xml_autorizados_leidosMouseClicked

    /**
     * Selecting manual for B clears automatic.
     */
    private void chbx_lectura_manual_autActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_manual_autActionPerformed
        chbx_lectura_automatica_aut.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_manual_autActionPerformed

    /**
     * Selecting automatic for B clears manual.
     */
    private void chbx_lectura_automatica_autActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_automatica_autActionPerformed
        chbx_lectura_manual_aut.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_automatica_autActionPerformed

    /**
     * Hands all three toggles, the letter A and the fixed arguments "ON" and "con_conexion" to
     * rfb. rfb is assigned at the end of the constructor, so it is set by the time any click can
     * arrive.
     */
    private void btn_activar_desactivar_configuracion_aActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activar_desactivar_configuracion_aActionPerformed
        rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b, btn_activar_desactivar_configuracion_c, "A", "ON", "con_conexion");
    }//GEN-LAST:event_btn_activar_desactivar_configuracion_aActionPerformed

    /**
     * Same call with the letter B.
     */
    private void btn_activar_desactivar_configuracion_bActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activar_desactivar_configuracion_bActionPerformed
        rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b, btn_activar_desactivar_configuracion_c, "B", "ON", "con_conexion");
    }//GEN-LAST:event_btn_activar_desactivar_configuracion_bActionPerformed

    /**
     * Same rule for C: page 3 opens unless tipo_proceso equals C, and a null value opens it.
     */
    private void lbl_configuracion_CMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_CMouseClicked
        if (!"C".equals(Mtc_clase_estaticos.tipo_proceso)) {
            tab_configuracion.setSelectedIndex(3);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso se encuentra activo, para editar su configuración, debe desactivarlo.");
        }
    }//GEN-LAST:event_lbl_configuracion_CMouseClicked

    /**
     * Same call with the letter C.
     */
    private void btn_activar_desactivar_configuracion_cActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activar_desactivar_configuracion_cActionPerformed
        rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b, btn_activar_desactivar_configuracion_c, "C", "ON", "con_conexion");
    }//GEN-LAST:event_btn_activar_desactivar_configuracion_cActionPerformed

    /**
     * Default Generados folder for C, the same fixed folder as for A, written only if it exists.
     */
    private void lbl_abrir_carpeta_xml_generados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_generados_feMouseClicked
        File GENERADOS = new File("C:\\SRI_MS/GENERADOS");
        if (GENERADOS.exists()) {
            txt_xml_generados_fe.setText(GENERADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_generados_feMouseClicked

    /**
     * Opens the folder chooser for the Generados folder of C.
     */
    private void lbl_seleccionar_carpeta_xml_generados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_generados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML generados por el CJ", txt_xml_generados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_generados_feMouseClicked

    /**
     * Opens the folder chooser for the Firmados folder of C; the chosen path goes to
     * txt_xml_firmados_fe.
     */
    private void lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML firmados", txt_xml_firmados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked

    /**
     * Default Firmados folder for C, written only if it exists.
     */
    private void lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked
        File FIRMADOS = new File("C:\\SRI_MS/FIRMADOS");
        if (FIRMADOS.exists()) {
            txt_xml_firmados_fe.setText(FIRMADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked

    /**
     * Opens the folder chooser for the Autorizados folder of C.
     */
    private void lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML Autorizados", txt_xml_autorizados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked

    /**
     * Default Autorizados folder for C, written only if it exists.
     */
    private void lbl_abrir_carpeta_xml_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_autorizados_feMouseClicked
        File AUTORIZADOS = new File("C:\\SRI_MS/AUTORIZADOS");
        if (AUTORIZADOS.exists()) {
            txt_xml_autorizados_fe.setText(AUTORIZADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_autorizados_feMouseClicked

    /**
     * Opens the folder chooser for the Leídos folder of C.
     */
    private void lbl_seleccionar_carpeta_xml_leidos_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_leidos_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML leídos", txt_xml_leidos_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_leidos_feMouseClicked

    /**
     * Default Leídos folder for C, written only if it exists.
     */
    private void lbl_abrir_carpeta_xml_leidos_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_leidos_feMouseClicked
        File LEIDOS = new File("C:\\SRI_MS/LEIDOS");
        if (LEIDOS.exists()) {
            txt_xml_leidos_fe.setText(LEIDOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_leidos_feMouseClicked

    /**
     * From the Directorios page of A back to the service overview. The page of tab_generados is
     * left as it is.
     */
    private void lbl_regresar_1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_1MouseClicked
        tab_configuracion.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_1MouseClicked

    /**
     * From the Proceso page of A back to its Directorios page.
     */
    private void lbl_regresar_2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_2MouseClicked
        tab_generados.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_2MouseClicked

    /**
     * From the Directorios page of B back to the service overview.
     */
    private void lbl_regresar_3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_3MouseClicked
        tab_configuracion.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_3MouseClicked

    /**
     * From the Proceso page of B back to its Directorios page.
     */
    private void lbl_regresar_4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_4MouseClicked
        tab_autorizados.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_4MouseClicked

    /**
     * From the Directorios page of C back to Firma.
     */
    private void lbl_regresar_5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_5MouseClicked
        tab_facturacion_electronica.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_5MouseClicked

    /**
     * From the Proceso page of C back to Directorios, index 1 of the billing pane.
     */
    private void lbl_regresar_6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_6MouseClicked
        tab_facturacion_electronica.setSelectedIndex(1);
    }//GEN-LAST:event_lbl_regresar_6MouseClicked

    /**
     * Selecting test clears production. setSelected fires no ActionEvent, so the other handler
     * does not run.
     */
    private void chbx_ambiente_pruebas_feActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_ambiente_pruebas_feActionPerformed
        chbx_ambiente_produccion_fe.setSelected(false);
    }//GEN-LAST:event_chbx_ambiente_pruebas_feActionPerformed

    /**
     * Selecting production clears test.
     */
    private void chbx_ambiente_produccion_feActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_ambiente_produccion_feActionPerformed
        chbx_ambiente_pruebas_fe.setSelected(false);
    }//GEN-LAST:event_chbx_ambiente_produccion_feActionPerformed

    /**
     * From the Firma page of C back to the service overview.
     */
    private void lbl_regresar_7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_7MouseClicked
        tab_configuracion.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_7MouseClicked

    /**
     * Opens the folder chooser for the certificate directory.
     */
    private void lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked
        seleccionarCarpeta("Directorio de Certificado", txt_directorio_certificado_firma_electronica);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked

    /**
     * Passes the certificate directory field itself, not its text, to
     * Mtc_clase_control_archivo.abrirCarpeta.
     */
    private void lbl_abrir_carpeta_xml_generados_fe1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_generados_fe1MouseClicked
        Mtc_clase_control_archivo.abrirCarpeta(txt_directorio_certificado_firma_electronica);
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_generados_fe1MouseClicked

    /**
     * Opens the folder chooser for the Enviados folder of C.
     */
    private void lbl_seleccionar_carpeta_xml_enviados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_enviados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML enviados", txt_xml_enviados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_enviados_feMouseClicked

    /**
     * Default Enviados folder for C, written only if it exists.
     */
    private void lbl_abrir_carpeta_xml_enviados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_enviados_feMouseClicked
        File ENVIADOS = new File("C:\\SRI_MS/ENVIADOS");
        if (ENVIADOS.exists()) {
            txt_xml_enviados_fe.setText(ENVIADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_enviados_feMouseClicked

    /**
     * Default Rechazados folder for C, written only if it exists.
     */
    private void lbl_abrir_carpeta_xml_rechazados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_rechazados_feMouseClicked
        File RECHAZADOS = new File("C:\\SRI_MS/RECHAZADOS");
        if (RECHAZADOS.exists()) {
            txt_xml_rechazados_fe.setText(RECHAZADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_rechazados_feMouseClicked

    /**
     * Opens the folder chooser for the Rechazados folder of C.
     */
    private void lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML rechazados", txt_xml_rechazados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked

    /**
     * Opens the folder chooser for the No autorizados folder of C.
     */
    private void lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML no autorizados", txt_xml_no_autorizados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked

    /**
     * Default No autorizados folder for C. Its name contains a space, and it is written only if it
     * exists.
     */
    private void lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked
        File NO_AUTORIZADOS = new File("C:\\SRI_MS/NO AUTORIZADOS");
        if (NO_AUTORIZADOS.exists()) {
            txt_xml_no_autorizados_fe.setText(NO_AUTORIZADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked

    /**
     * Each click flips verPassword: the first click shows the password in plain text with the
     * closed-eye icon, and the second masks it again with the open-eye icon.
     */
    private void btnVerPasswordActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerPasswordActionPerformed
        verPassword = !verPassword;
        if (verPassword) {
            // An echo character of 0 makes a JPasswordField show its text as typed.
            txt_clave_certificado_firma_electronica.setEchoChar((char) 0);
            btnVerPassword.setIcon(new ImageIcon(getClass().getResource("/Recursos/ico_ojo_cerrado_oscuro_14px.png")));
        } else {
            // Masks with a fixed bullet character, which may differ from the echo character the
            // look and feel gave the field at the start.
            txt_clave_certificado_firma_electronica.setEchoChar('●');
            btnVerPassword.setIcon(new ImageIcon(getClass().getResource("/Recursos/ico_ojo_abierto_oscuro_14px.png")));
        }
    }//GEN-LAST:event_btnVerPasswordActionPerformed

    /**
     * Reads the certificate's expiry date from directory, name and password, and writes the result
     * into lblFechaVencimiento. That label is what btn_siguiente_4 later checks.
     */
    private void btnFechaVencimientoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnFechaVencimientoActionPerformed
        String dir = txt_directorio_certificado_firma_electronica.getText();
        String nom_cert = txt_nombre_certificado_firma_electronica.getText();
        // The password is turned from the field's char array into a String here, the same way as
        // in the save and the issuer lookup.
        String password = Mtc_clase_password.passwordString(txt_clave_certificado_firma_electronica.getPassword());
        // All three inputs must be non-empty; with any one empty, an error message appears and the
        // date label keeps its previous text.
        if (!"".equals(dir) && !"".equals(nom_cert) && !"".equals(password)) {
            // Whatever fechaVencimiento returns is written into the label unchanged.
            String fecha = Mtc_clase_certificado.fechaVencimiento(dir, nom_cert, password);
            lblFechaVencimiento.setText(fecha);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Se requiere de todos los campos.");
        }
    }//GEN-LAST:event_btnFechaVencimientoActionPerformed

    /**
     * Advances from Firma to Directorios only when the certificate form has no errors and the
     * certificate is still valid. The password is not tested here directly. The date label must be
     * filled, though, and only the date handler fills it, after checking all three fields.
     */
    private void btn_siguiente_4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_4ActionPerformed
        // existenErroresFormularioCertificado has already shown the numbered error list when it
        // returns true.
        if (existenErroresFormularioCertificado()) {
            return;
        }
        // The number of days comes from the label text, so it reflects the most recent date check.
        long diasVigencia = Mtc_clase_certificado.diasVigente(lblFechaVencimiento.getText());
        // Zero or fewer days: error message, and the page does not change.
        if (diasVigencia <= 0) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El certificado de Firma Electrónica está caducado.");
            return;
        } else if (diasVigencia < 30) {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El certificado de Firma Electrónica está próximo a caducar.\nQuedan " + diasVigencia + " días.");
        }
        tab_facturacion_electronica.setSelectedIndex(1);
    }//GEN-LAST:event_btn_siguiente_4ActionPerformed

    /**
     * Advances from Directorios to Proceso only when all eight folder fields of C are filled.
     */
    private void btn_siguiente_3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_3ActionPerformed
        String generados = txt_xml_generados_fe.getText();
        String firmados = txt_xml_firmados_fe.getText();
        String autorizados = txt_xml_autorizados_fe.getText();
        String leidos = txt_xml_leidos_fe.getText();
        String enviados = txt_xml_enviados_fe.getText();
        String rechazados = txt_xml_rechazados_fe.getText();
        String no_autorizados = txt_xml_no_autorizados_fe.getText();
        String ride_pdf = txt_ride_pdf.getText();
        // A single empty field is enough to stop. For example, everything filled except RIDE PDF
        // shows the incomplete-form message and the page stays on Directorios.
        if ("".equals(generados) || "".equals(firmados) || "".equals(autorizados) || "".equals(leidos) || "".equals(enviados) || "".equals(rechazados) || "".equals(no_autorizados) || "".equals(ride_pdf)) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        // Index 2 is the Proceso page of the billing pane.
        tab_facturacion_electronica.setSelectedIndex(2);
    }//GEN-LAST:event_btn_siguiente_3ActionPerformed

    /**
     * Saves process C with the letter C.
     */
    private void btn_guardar_3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_3ActionPerformed
        registrar_actualizar_ProcesamientoEquipo("C");
    }//GEN-LAST:event_btn_guardar_3ActionPerformed

    /**
     * Moves to the Proceso page of A only when both folders are set. Otherwise nothing happens and
     * no message tells the user why.
     */
    private void btn_siguiente_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_1ActionPerformed
        if (!"".equals(txt_xml_generados.getText()) && !"".equals(txt_xml_leidos.getText())) {
            tab_generados.setSelectedIndex(1);
        }
    }//GEN-LAST:event_btn_siguiente_1ActionPerformed

    /**
     * Moves to the Proceso page of B only when both folders are set; otherwise the click does
     * nothing.
     */
    private void btn_siguiente_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_2ActionPerformed
        if (!"".equals(txt_xml_autorizados.getText()) && !"".equals(txt_xml_autorizados_leidos.getText())) {
            tab_autorizados.setSelectedIndex(1);
        }
    }//GEN-LAST:event_btn_siguiente_2ActionPerformed

    /**
     * Saves process B with the letter B.
     */
    private void btn_guardar_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_2ActionPerformed
        registrar_actualizar_ProcesamientoEquipo("B");
    }//GEN-LAST:event_btn_guardar_2ActionPerformed

    /**
     * Saves process A with the letter A.
     */
    private void btn_guardar_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_1ActionPerformed
        registrar_actualizar_ProcesamientoEquipo("A");
    }//GEN-LAST:event_btn_guardar_1ActionPerformed

    /**
     * Looks up the certificate issuer from the current directory, name and password without first
     * checking them for emptiness. A non-null result is shown in an info message, and a null
     * result shows nothing.
     */
    private void btnVerEntidadEmisoraActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerEntidadEmisoraActionPerformed
        String dir = txt_directorio_certificado_firma_electronica.getText();
        String nomCert = txt_nombre_certificado_firma_electronica.getText();
        String password = Mtc_clase_password.passwordString(txt_clave_certificado_firma_electronica.getPassword());
        String entidadEmisora = Mtc_clase_certificado.entidadEmisora(dir, nomCert, password);
        if (entidadEmisora != null) {
            Mtc_clase_dialogo.mensaje_personalizado("info", entidadEmisora);
        }
    }//GEN-LAST:event_btnVerEntidadEmisoraActionPerformed

    /**
     * Opens the folder chooser for the RIDE PDF folder of C.
     */
    private void lbl_seleccionar_carpeta_ride_pdfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_ride_pdfMouseClicked
        seleccionarCarpeta("Ruta de archivos RIDE", txt_ride_pdf);        
    }//GEN-LAST:event_lbl_seleccionar_carpeta_ride_pdfMouseClicked

    /**
     * Default RIDE PDF folder for C. Its name contains a space, and it is written only if it
     * exists.
     */
    private void lbl_abrir_carpeta_ride_pdfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_ride_pdfMouseClicked
        File RIDE_PDF = new File("C:\\SRI_MS/RIDE PDF");
        if (RIDE_PDF.exists()) {
            txt_ride_pdf.setText(RIDE_PDF.toString());
        }         
    }//GEN-LAST:event_lbl_abrir_carpeta_ride_pdfMouseClicked

    private void chbx_descargar_ride_feActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_descargar_ride_feActionPerformed
    }//GEN-LAST:event_chbx_descargar_ride_feActionPerformed

    /**
     * Standalone entry point: it applies Nimbus when that look and feel is installed, then opens
     * the dialog on the event thread with a throwaway JFrame as owner.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Walks the installed looks and feels and stops at the first one named Nimbus. If none
            // matches, the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE level, and the dialog still opens
            // with whatever look is current.
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // A new, invisible JFrame serves as owner. The dialog is modal, so showing it
                // blocks this run call until the dialog closes.
                JD_Configuracion_Registro_Facturacion dialog = new JD_Configuracion_Registro_Facturacion(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // In standalone use, closing the window ends the whole JVM instead of only
                        // disposing of the dialog.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * Builds a new Mtc_tbl_procesamiento from the widgets of the given letter. If that record's
     * start flag is set, it first asks the controller to clear the start flag elsewhere. It then
     * updates the stored record of that letter if one exists, or inserts a new one, and reports
     * the result. Only A, B and C are passed in by the save buttons.
     */
    private void registrar_actualizar_ProcesamientoEquipo(String tipo){
        
        // A fresh object on every save, so nothing from the loaded records is carried over. Fields
        // that the chosen branch does not set stay as a new instance holds them.
        Mtc_tbl_procesamiento m = new Mtc_tbl_procesamiento();
        // Both the notaría id and the machine values below come from shared static helpers, not
        // from the form.
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        // The argument "C" is passed to getSerialNumber as it stands.
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        // Exactly one of these three flags is 1 for A, B or C. For example, tipo "B" gives
        // leer_generados 0, leer_autorizados 1 and autorizar 0.
        m.setMtc_clm_leer_generados("A".equals(tipo) ? 1 : 0);
        m.setMtc_clm_leer_autorizados("B".equals(tipo) ? 1 : 0);
        m.setMtc_clm_autorizar("C".equals(tipo) ? 1 : 0);

        // Process A saves its two folders and its three checkboxes. Manual and automatic are
        // written as they stand, so both can be 0.
        if("A".equals(tipo)){ // GENERADOS
            m.setMtc_clm_directorio_generados(txt_xml_generados.getText());
            m.setMtc_clm_directorio_leidos(txt_xml_leidos.getText());
            m.setMtc_clm_proceso_manual(chbx_lectura_manual_xml.isSelected() ? 1:0);
            m.setMtc_clm_proceso_automatico(chbx_lectura_automatica_xml.isSelected() ? 1:0);
            m.setMtc_clm_proceso_iniciado(chbx_iniciar_con_mintech_suite_xml.isSelected() ? 1:0);
            // tipo_proceso is set only inside the letter branches. The existence check and the
            // controller calls depend on it matching the letter passed in.
            m.setMtc_clm_tipo_proceso("A");
        }
        
        // Process B writes its read-files folder into the same directorio_leidos column that A and
        // C use.
        if("B".equals(tipo)){ // AUTORIZADOS
            m.setMtc_clm_directorio_autorizados(txt_xml_autorizados.getText());
            m.setMtc_clm_directorio_leidos(txt_xml_autorizados_leidos.getText());
            m.setMtc_clm_proceso_manual(chbx_lectura_manual_aut.isSelected() ? 1:0);
            m.setMtc_clm_proceso_automatico(chbx_lectura_automatica_aut.isSelected() ? 1:0);
            m.setMtc_clm_envio_ride_automatico(chbx_envio_ride_automatico_aut.isSelected() ? 1:0);
            m.setMtc_clm_reemplazar_temporales(chbx_reemplazar_temporales_aut.isSelected() ? 1:0);
            m.setMtc_clm_proceso_iniciado(chbx_iniciar_con_mintech_suite_aut.isSelected() ? 1:0);
            m.setMtc_clm_tipo_proceso("B");
        }
         
        // Process C gathers the certificate, eight folders, the processing options and the
        // environment from all three billing pages in one object.
        if("C".equals(tipo)){ // FE
            m.setMtc_clm_directorio_certificado(txt_directorio_certificado_firma_electronica.getText());
            m.setMtc_clm_nombre_certificado(txt_nombre_certificado_firma_electronica.getText());
            // The password is saved as the String made from the field's char array.
            m.setMtc_clm_clave_certificado(Mtc_clase_password.passwordString(txt_clave_certificado_firma_electronica.getPassword()));
            m.setMtc_clm_directorio_generados(txt_xml_generados_fe.getText());
            m.setMtc_clm_directorio_firmados(txt_xml_firmados_fe.getText());
            m.setMtc_clm_directorio_autorizados(txt_xml_autorizados_fe.getText());
            m.setMtc_clm_directorio_leidos(txt_xml_leidos_fe.getText());
            m.setMtc_clm_proceso_automatico(chbx_lectura_automatica_fe.isSelected() ? 1:0);
            // For C, manual is always the opposite of the automatic box. So exactly one of the two
            // is 1, unlike A and B, where both can be 0.
            m.setMtc_clm_proceso_manual(chbx_lectura_automatica_fe.isSelected() ? 0:1);
            m.setMtc_clm_autorizacion_automatica(chbx_facturacion_electronica_automatica_fe.isSelected() ? 1:0);
            m.setMtc_clm_envio_ride_automatico(chbx_envio_ride_fe.isSelected() ? 1:0);
            // Always 1 for C, whatever the user chose on other pages.
            m.setMtc_clm_reemplazar_temporales(1);
            m.setMtc_clm_proceso_iniciado(chbx_iniciar_con_mintech_suite_fe.isSelected() ? 1:0);
            m.setMtc_clm_tipo_proceso("C");
            // Test is checked first, so it wins if both boxes were somehow selected. Test gives 2,
            // production gives 3, and neither leaves 0.
            int ambiente = 0;
            if(chbx_ambiente_pruebas_fe.isSelected()){
                ambiente = 2;
            }else if(chbx_ambiente_produccion_fe.isSelected()){
                ambiente = 3;
            }
            m.setMtc_clm_ambiente(ambiente);
            m.setMtc_clm_directorio_ride_pdf(txt_ride_pdf.getText());
            m.setMtc_clm_descargar_ride(chbx_descargar_ride_fe.isSelected() ? 1: 0);
            m.setMtc_clm_directorio_enviados(txt_xml_enviados_fe.getText());
            m.setMtc_clm_directorio_rechazados(txt_xml_rechazados_fe.getText());
            m.setMtc_clm_directorio_no_autorizados(txt_xml_no_autorizados_fe.getText());
        }
        
        // An SQLException from the existence-based update or insert lands in the outer catch. The
        // start-flag reset below has its own catch.
        try{  // SE VA A QUITAR EL PROCESO INICIADO A LOS DEMAS ANTES DE GUARDAR ESTE
            
            // The controller reset runs only when this record asks to start; otherwise other
            // records keep their start flags.
            if(m.getMtc_clm_proceso_iniciado() == 1){
                try{
                // If this call throws, the exception is logged and the save goes on, so this
                // record can be stored while other records keep their start flag.
                Mtc_tbl_procesamiento_Controlador.desactivarInicioProcesoConMintechSuite(m);
                }catch(SQLException ex){
                    java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            }
            // Decides between update and insert by the letter alone. A failed query counts as "no
            // record" and leads to an insert attempt.
            if (consultarExistenciaProcesamiento(m.getMtc_clm_tipo_proceso())) {
                // ACTUALIZAR
                if(Mtc_tbl_procesamiento_Controlador.actualizarProcesamientoEquipo(m)==1){
                    // Actualizado
                    if(m.getMtc_clm_proceso_automatico() == 1){
                        // A return of 1 means the update succeeded. Automatic processing gets a
                        // reminder to start processing; any other setting gets the standard
                        // success message.
                        Mtc_clase_dialogo.mensaje_personalizado("exito","Proceso exitoso!\nAhora debe iniciar el procesamiento");
                    }else{
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    // After an update, the overview and the first pages of A and B are selected
                    // again. The billing pane keeps its current page.
                    tab_configuracion.setSelectedIndex(0);
                    tab_generados.setSelectedIndex(0);
                    tab_autorizados.setSelectedIndex(0);
                }else{
                    // Any return other than 1 counts as failure, and the user gets the failure
                    // dialog.
                    Mtc_clase_dialogo.proceso_no_exitoso();
                    System.out.println("Error en actualizar");
                }
                
            } else {
                // REGISTRAR
                if(Mtc_tbl_procesamiento_Controlador.registrarProcesamientoEquipo(m)==1){
                    // A return of 1 means the insert succeeded, with the same two success messages
                    // as the update path.
                    if(m.getMtc_clm_proceso_automatico() == 1){
                        Mtc_clase_dialogo.mensaje_personalizado("exito","Proceso exitoso!\nAhora debe iniciar el procesamiento");
                    }else{
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    // After an insert, only the outer pane goes back to the overview.
                    tab_configuracion.setSelectedIndex(0);
                }else{
                    Mtc_clase_dialogo.proceso_no_exitoso();
                    System.out.println("Error en registrar");
                }
            }
        }catch(SQLException ex){
            // Logs the exception message and shows the failure dialog, so a database error on
            // update or insert never leaves the user without feedback.
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex.getMessage());
            Mtc_clase_dialogo.proceso_no_exitoso();
        }
    }
    
    /**
     * Returns whether a record of the given letter exists. If the query throws an SQLException, it
     * logs the exception and returns false, which sends the caller down the insert path.
     */
    private Boolean consultarExistenciaProcesamiento(String tipo){
        Boolean flag = false;
        try{
            flag = Mtc_tbl_procesamiento_Controlador.existeProcesamiento(tipo);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        return flag;
    }
    
    /**
     * Copies every stored record into the widgets of its letter: toggle icon, folders and
     * checkboxes, plus the certificate fields for C. Records with any other letter are skipped.
     * When two records share a letter, the one later in the list overwrites the earlier. If the
     * list is empty, the widgets keep their initial state, with every toggle off.
     */
    private void cargar_Procesamientos_de_este_Equipo(){
        
        try	{
            // Asks for all stored records at once and sorts them by letter below.
            List<Mtc_tbl_procesamiento> proc = Mtc_tbl_procesamiento_Controlador.consultarProcesamientoEquipoTodos();
            
            // Runs in list order on the calling thread, which is the thread that runs the
            // constructor.
            proc.forEach((p) -> {
                if("A".equals(p.getMtc_clm_tipo_proceso())){
                    // proceso_activo equal to 1 shows the on icon; any other value shows the off
                    // icon.
                    btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource(p.getMtc_clm_proceso_activo()== 1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                    txt_xml_generados.setText(p.getMtc_clm_directorio_generados());
                    txt_xml_leidos.setText(p.getMtc_clm_directorio_leidos());
                    // Both boxes are set directly from the stored values. If both were stored as
                    // 1, both appear selected, because the exclusion exists only in the click
                    // handlers.
                    chbx_lectura_manual_xml.setSelected(p.getMtc_clm_proceso_manual()==1);
                    chbx_lectura_automatica_xml.setSelected(p.getMtc_clm_proceso_automatico()==1);
                    chbx_iniciar_con_mintech_suite_xml.setSelected(p.getMtc_clm_proceso_iniciado()==1);
                }else if("B".equals(p.getMtc_clm_tipo_proceso())){
                    btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource(p.getMtc_clm_proceso_activo()==1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                    txt_xml_autorizados.setText(p.getMtc_clm_directorio_autorizados());
                    txt_xml_autorizados_leidos.setText(p.getMtc_clm_directorio_leidos());
                    chbx_lectura_manual_aut.setSelected(p.getMtc_clm_proceso_manual() == 1);
                    chbx_lectura_automatica_aut.setSelected(p.getMtc_clm_proceso_automatico() == 1);
                    chbx_envio_ride_automatico_aut.setSelected(p.getMtc_clm_envio_ride_automatico() == 1);
                    chbx_reemplazar_temporales_aut.setSelected(p.getMtc_clm_reemplazar_temporales() == 1);
                    chbx_iniciar_con_mintech_suite_aut.setSelected(p.getMtc_clm_proceso_iniciado()==1);
                    
                }else if("C".equals(p.getMtc_clm_tipo_proceso())){
                    btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource(p.getMtc_clm_proceso_activo()==1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                    txt_xml_generados_fe.setText(p.getMtc_clm_directorio_generados());
                    txt_xml_firmados_fe.setText(p.getMtc_clm_directorio_firmados());
                    txt_xml_autorizados_fe.setText(p.getMtc_clm_directorio_autorizados());
                    txt_xml_leidos_fe.setText(p.getMtc_clm_directorio_leidos());
                    // Only the automatic flag is loaded for C. Manual has no box of its own on
                    // these pages and is derived again from this box on save.
                    chbx_lectura_automatica_fe.setSelected(p.getMtc_clm_proceso_automatico() == 1);
                    chbx_facturacion_electronica_automatica_fe.setSelected(p.getMtc_clm_autorizacion_automatica() == 1);
                    chbx_envio_ride_fe.setSelected(p.getMtc_clm_envio_ride_automatico() == 1);
                    chbx_iniciar_con_mintech_suite_fe.setSelected(p.getMtc_clm_proceso_iniciado() == 1);
                    // Stored 2 selects test and stored 3 selects production; 0 or any other value
                    // leaves both cleared.
                    chbx_ambiente_pruebas_fe.setSelected(p.getMtc_clm_ambiente() == 2);
                    chbx_ambiente_produccion_fe.setSelected(p.getMtc_clm_ambiente() == 3);
                    chbx_descargar_ride_fe.setSelected(p.getMtc_clm_descargar_ride() == 1);
                    txt_xml_enviados_fe.setText(p.getMtc_clm_directorio_enviados());
                    txt_xml_rechazados_fe.setText(p.getMtc_clm_directorio_rechazados());
                    txt_xml_no_autorizados_fe.setText(p.getMtc_clm_directorio_no_autorizados());
                    txt_directorio_certificado_firma_electronica.setText(p.getMtc_clm_directorio_certificado());
                    txt_nombre_certificado_firma_electronica.setText(p.getMtc_clm_nombre_certificado());
                    // Puts the stored password into the field, masked until the visibility toggle
                    // is used.
                    txt_clave_certificado_firma_electronica.setText(p.getMtc_clm_clave_certificado());
                    txt_ride_pdf.setText(p.getMtc_clm_directorio_ride_pdf());
                }
                    
            });
            
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }

    /**
     * Checks the Firma page and returns true when it found any error. In that case it has already
     * shown every error in one numbered message. The password is not checked here.
     */
    private boolean existenErroresFormularioCertificado(){
        String dir = txt_directorio_certificado_firma_electronica.getText();
        String nom_cert = txt_nombre_certificado_firma_electronica.getText();
        boolean flag = false;
        // Error counter. It is pre-incremented as each message is appended, so the first error is
        // numbered 1.
        int k = 0;
        String errores = "Errores encontrados:\n";
        if("".equals(dir)){
            // With directory and name both empty and no date checked, the list reads 1 for the
            // location, 2 for the name and 3 for the date. The .p12 and file checks are skipped
            // because the name is empty.
            errores += ++k + ".- Se requiere ubicación del Certificado de Firma Electrónica.\n";
            flag = true;
        }
        if("".equals(nom_cert)){
            errores += ++k + ".- Se requiere el nombre del Certificado de Firma Electrónica.\n";
            flag = true;
        }
        // endsWith is case-sensitive, so "firma.P12" is reported as an error, while an empty name
        // gets only the "required" message.
        if(!"".equals(nom_cert) && !nom_cert.endsWith(".p12")){
            errores += ++k + ".- El nombre del Certificado de Firma Electrónica debe terminar en .p12\n";
            flag = true;
        }
        // The existence check runs only when both fields are filled, joining them with the
        // separator. For example, "C:\certs" and "firma.p12" give "C:\certs\firma.p12".
        if(!"".equals(dir) && !"".equals(nom_cert)){
            // The two-argument File constructor adds the separator between directory and name.
            File certificado = new File(dir, nom_cert);
            if(!certificado.exists()){
                errores += ++k + ".- El Certificado de nombre " + nom_cert + " no se encuentra en la ruta indicada.\n";
                flag = true;
            }
        }
        // An empty label means the expiry date was never read successfully in this dialog. Filled
        // text from an earlier check counts, even if the fields were changed afterwards.
        if("".equals(lblFechaVencimiento.getText())){
            errores += ++k + ".- Se requiere revisar la vigencia de la Firma Electrónica.\n";
            flag = true;
        }
        
        // One dialog lists every problem found, instead of a separate dialog for each.
        if(flag){
            Mtc_clase_dialogo.mensaje_personalizado("error",errores);
        }
        
        return flag;
    }
    
        /**
         * Shows a directories-only chooser titled with the given text. It writes the absolute path
         * into the given field only when the user approves and the choice is an existing
         * directory. A cancel leaves the field unchanged.
         */
        private void seleccionarCarpeta(String titulo, JTextField campo) {
        JFileChooser jf;

        // Starts in the parent of the last approved choice from any field, or in the chooser's
        // default folder when there has been none yet.
        if (ultimaCarpeta != null) {
            jf = new JFileChooser(ultimaCarpeta);
        } else {
            jf = new JFileChooser();
        }

        jf.setDialogTitle(titulo);
        // Only folders can be chosen, and removing the accept-all filter leaves no file filter to
        // pick.
        jf.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        jf.setAcceptAllFileFilterUsed(false);

        // The save variant of the dialog is used, so its approve button is labelled as a save
        // action although no file is written.
        int respuesta = jf.showSaveDialog(this);

        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File ruta = jf.getSelectedFile();
            // Remembered even if the choice turns out not to exist. For a drive root the parent is
            // null, and the next chooser opens in the default folder.
            ultimaCarpeta = ruta.getParentFile();

            // A typed name that does not exist, or that is not a directory, is silently ignored,
            // and the field keeps its old value.
            if (ruta.exists() && ruta.isDirectory()) {
                campo.setText(ruta.getAbsolutePath());
            }
        }
    }

}
