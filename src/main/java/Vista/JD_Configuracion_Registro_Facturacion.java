package Vista;

import Componentes.btnGuardar;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import java.awt.Frame;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog made of tabbed panels with checkboxes, folder fields and a certificate password field.
 * Every component is created in initComponents, so all of these fields are null until the
 * constructor has called it.
 */
public class JD_Configuracion_Registro_Facturacion extends JDialog {

    /**
     * Created in the constructor after initComponents and before
     * cargar_Procesamientos_de_este_Equipo, so it is already set when that call runs.
     */
    Mtc_clase_conexion conexion;
    /**
     * Assigned as the last object in the constructor. It is still null while initComponents and
     * cargar_Procesamientos_de_este_Equipo run, so nothing reached from those calls may use it.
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
    private JTextField txt_directorio_certificado_firma_electronica;
    private JLabel jLabel41;
    /**
     * Holds the certificate password. The button that reveals it is shown only to the
     * "Administrador" role.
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
     */
    boolean verPassword = false;
    private File ultimaCarpeta = null;
    private javax.swing.JButton btn_activar_desactivar_configuracion_a;
    private JLabel lbl_etiqueta_directorio_rechazados;
    private javax.swing.JButton btn_activar_desactivar_configuracion_b;
    private javax.swing.JButton btn_activar_desactivar_configuracion_c;
    private btnGuardar btn_guardar_1;
    private btnGuardar btn_siguiente_1;
    private JButton btnVerPassword;
    private JButton btnVerEntidadEmisora;
    private JButton btnFechaVencimiento;

    private btnGuardar btn_siguiente_4;
    private JCheckBox chbx_ambiente_produccion_fe;
    private JCheckBox chbx_ambiente_pruebas_fe;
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
    private JTabbedPane tab_autorizados;
    private JTabbedPane tab_configuracion;
    private JTabbedPane tab_facturacion_electronica;
    private JTabbedPane tab_generados;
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
        // With modal set to true, a call to setVisible(true) blocks the caller until the dialog
        // closes, and the other windows of the application take no input meanwhile.
        super(parent, modal);
        // Must run first. Every later step in this constructor, including the role check on
        // btnVerPassword, uses components that exist only after this call. That check puts the
        // literal first in the equals call, so a null role hides the button instead of throwing.
        // It is an exact, case-sensitive match, so any other spelling of the role also hides it.
        initComponents();
        // Passing null centres the dialog on the screen, not over the parent frame.
        setLocationRelativeTo(null);
        conexion = new Mtc_clase_conexion();
        // Runs after conexion is created but before rfb is assigned. Moving the rfb assignment
        // below any step that needs it would leave that step with null.
        cargar_Procesamientos_de_este_Equipo();
        rfb = new Mtc_tbl_registro_facturacion_Banco() ;
        // Only administrators may reveal the certificate password
        btnVerPassword.setVisible("Administrador".equals(Mtc_clase_estaticos.rol_usuario));
    }

}
