package Vista;

import Controlador.Mtc_clase_hilo_leer_xml_Controlador;
import Controlador.Mtc_tbl_caja_cerrada_Controlador;
import Controlador.Mtc_tbl_caja_flujo_Control;
import Controlador.Mtc_tbl_clientes_configuracion_Controlador;
import Controlador.Mtc_tbl_movimientos_cajero_Controlador;
import Controlador.Mtc_tbl_procesamiento_Controlador;
import Controlador.Mtc_tbl_registro_informacion_adicional_Controlador;
import Controlador.Mtc_tbl_responsables_cxc_Controlador;
import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_certificado;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_firmaElectronica;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_caja_cerrada;
import Modelo.Mtc_tbl_caja_cerrada_Modelo;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_clientes_configuracion;
import Modelo.Mtc_tbl_clientes_configuracion_Modelo;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_cxc_Modelo;
import Modelo.Mtc_tbl_movimientos_cajero;
import Modelo.Mtc_tbl_movimientos_cajero_Modelo;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import Modelo.Mtc_tbl_registro_facturacion_Modelo;
import Modelo.Mtc_tbl_registro_informacion_adicional;
import Modelo.Mtc_tbl_responsables_cxc;
import Modelo.Mtc_tbl_responsables_cxc_Modelo;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

/**
 * Swing panel that groups billing records, cashier movements, accounts receivable and manual
 * authorization into one tabbed view.
 *
 * Panel with four top-level tabs. Facturación is index 0, Detalle de Caja is 1, Cuentas por Cobrar
 * is 2 and Configuración Cliente - Factura is 3, in the order of their addTab calls. Every
 * listener below forwards to a method of this class named after the field plus the event, such as
 * btn_cerrar_cajaActionPerformed. Renaming a field therefore leaves its handler under the old
 * name.
 *
 * Panel for invoice registration and accounts receivable (CXC). It switches tbl_cxc between
 * summary and detail views according to cbx_filtro_cxc and the last row drilled into.
 *
 * Event handlers and helpers for the billing registry screen: invoice
 * authorization, printing, cash-box closing, cashier movements and the
 * summary totals.
 */
public class JP_Registro_Facturacion extends javax.swing.JPanel {
    /**
     * Log4j logger obtained through logProperties_2. Background tasks and several database calls
     * report their exceptions here, while other catch blocks in this class use java.util.logging
     * instead, so an error can appear in either log depending on which method caught it.
     */
    private static final Logger LOG = logProperties_2.getLogger(JP_Registro_Facturacion.class);
    /**
     * Connection helper created once in the constructor and shared by
     * registrar_Editar_Responsable_CXC, registrarEditarMovimientoCajero and
     * imprimirFacturacionDiaria. Each of them calls establecerConexion before its database work
     * and cerrarConexion in a finally block, so the connection is open only for the duration of
     * one of those calls.
     */
    Mtc_clase_conexion conexion;
    //variables globales
    //parametros globales
    public int id_responsable;
    /**
     * Identification of the client drilled into in the receivables list. It is set only by the
     * revisar_detalle_cxc_por_cliente button and then reused to reload that client's detail after
     * viewing or paying an invoice, for the per-client report and for the send dialog.
     */
    public String doc_cliente;
    /**
     * Email of the client or responsible drilled into last. It is read from column 3 of the client
     * summary or column 4 of the responsible summary and passed to the send dialog as the
     * recipient.
     */
    public String email_cliente;
    /**
     * Id of the petty-cash movement loaded into the entry form for editing, or 0 when the form is
     * clear. registrarEditarMovimientoCajero asks the controller whether this id exists to choose
     * between update and insert, and the delete button sends it as the row to remove.
     */
    public int id_movimiento_cajero;
    /**
     * Authorization state text from column 7 of the responsible row being edited. When it is "NO",
     * the button reads Autorizar and autorizar_Responsable_CXC sends 1. Any other text makes the
     * button read Denegar and sends 0, so the stored state is flipped.
     */
    public String autorizado;
    /**
     * Cashier whose invoices and movements the panel shows. It starts as the logged-in user and is
     * changed only by seleccionarCajero. The value 0 is handled apart: movements are shown
     * read-only, the entry panel is disabled and every cash-box control is hidden.
     */
    int id_usuario_modulo;
    //Instanciar clases
    Mtc_tbl_registro_facturacion_Banco rfb;
    /**
     * Becomes true once iniciarHiloConsultarNroXmlCargados finds a component named
     * "Registro_Facturacion" in Mtc_clase_estaticos.componentes. When it is true the polling
     * thread of this panel is not started.
     */
    boolean componenteAlmacenado = false;
    /**
     * Polling thread created with the panel. It is started at most once, by
     * iniciarHiloConsultarNroXmlCargados, and interrupted by detenerHiloConsultarNroXmlCargados
     * when the panel is rebuilt.
     */
    hiloConsultarNroXmlLeidos hilo = new hiloConsultarNroXmlLeidos();
    /**
     * Guard flag that cbxMesConfigFacturaActionPerformed raises while it clears the date chooser.
     * The date handler sees it and skips its own reset of the month combo, which stops the two
     * handlers from undoing each other.
     */
    boolean vp_bln_cbxConfigFac;
    /**
     * Guard flag that jdchConfiguracionFacturaPropertyChange raises while it resets the month
     * combo. The combo handler sees it and leaves the chosen date alone, so picking a date keeps
     * that date and clears only the month.
     */
    boolean vp_bln_jdch_fechasConfigFac;
    /**
     * Top-level tab pane. The constructor disables its tab index 3 for roles without
     * manual-authorization rights.
     */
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
    /**
     * Shown only while the selected cash box is open and the user may act on it.
     * cargarTablaMovimientosCajero, cerrarCaja, abrirCajaCerrada and interfazFiltroDetalle switch
     * its visibility.
     */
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
    /**
     * Authorization state filter of the manual-authorization list. Its selected text is sent as-is
     * to the table model query.
     */
    private JComboBox<String> cbxEstado;
    private JComboBox<String> cbxMesConfigFactura;
    /**
     * Receivables view selector. Its selected text drives cargar_tbl_cxc, the click handler of
     * tbl_cxc, the print button and the send dialog title, so the item strings must stay identical
     * in all of those places.
     */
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
    /**
     * Single-date filter of the manual-authorization list. It is kept mutually exclusive with the
     * month and year filters by the two handlers guarded by vp_bln flags.
     */
    private JDateChooser jdchConfiguracionFactura;
    /**
     * Date of the cash-box view. cargarFacturacion copies it to or from jdch_registro_facturacion,
     * and it supplies the date for movement inserts, box closing, reopening and the movement
     * queries.
     */
    private JDateChooser jdch_movimientos_cajero;
    /**
     * Date of the invoice view. fechaEmisionRF formats it, and the same date feeds the invoice
     * query, the daily report and the emission date handed to the send dialog.
     */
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
    /**
     * Year used together with the month combo. It is enabled only while filtering by month and is
     * read when the manual-authorization query runs.
     */
    private JYearChooser jychConfigFactura;
    private JLabel lbl_autorizacion_sri;
    private JLabel lbl_cheques;
    private JLabel lbl_cxc;
    private JLabel lbl_efectivo;
    private JLabel lbl_egresos;
    private JLabel lbl_estado_caja;
    private JLabel lbl_et_facturas_no_aut_am;
    /**
     * Label inside the totals box whose value lbl_facturas_no_aut_rf counts the rows of
     * tbl_registro_facturacion whose state is "NO AUTORIZADA".
     */
    private JLabel lbl_et_facturas_no_aut_rf;
    private JLabel lbl_etiqueta_autorizacion_automatica;
    private JLabel lbl_etiqueta_cajero;
    private JLabel lbl_etiqueta_cajero_detalle;
    private JLabel lbl_etiqueta_cheques;
    /**
     * Its text doubles as the movement-filter mode flag. interfazFiltroDetalle sets it to "Filtrar
     * movimientos:" while searching, and the concept field and the table click handler compare
     * against that exact text.
     */
    private JLabel lbl_etiqueta_concepto_movimiento;
    private JLabel lbl_etiqueta_cxc;
    private JLabel lbl_etiqueta_efectivo;
    private JLabel lbl_etiqueta_egresos;
    private JLabel lbl_etiqueta_email_responsable_cxc;
    private JLabel lbl_etiqueta_estado_caja;
    private JLabel lbl_etiqueta_fecha_detalle;
    private JLabel lbl_etiqueta_fecha_facturacion1;
    private JLabel lbl_etiqueta_filtro_lista_cxc;
    private JLabel lbl_etiqueta_identificacion_responsable_cxc;
    private JLabel lbl_etiqueta_ingresos;
    private JLabel lbl_etiqueta_iva_facturas;
    private JLabel lbl_etiqueta_iva_nc;
    private JLabel lbl_etiqueta_nc;
    private JLabel lbl_etiqueta_nombre_responsable_cxc;
    private JLabel lbl_etiqueta_nro_items;
    private JLabel lbl_etiqueta_retenciones;
    private JLabel lbl_etiqueta_subtotal_cero_facturas;
    private JLabel lbl_etiqueta_subtotal_cero_nc;
    private JLabel lbl_etiqueta_subtotal_facturas;
    private JLabel lbl_etiqueta_subtotal_nc;
    private JLabel lbl_etiqueta_sumatoria_cxc;
    private JLabel lbl_etiqueta_tarjeta_credito;
    private JLabel lbl_etiqueta_tarjeta_debito;
    private JLabel lbl_etiqueta_telefono_cliente;
    private JLabel lbl_etiqueta_telefono_responsable_cxc;
    private JLabel lbl_etiqueta_tipo_deudor;
    private JLabel lbl_etiqueta_tipo_movimiento;
    private JLabel lbl_etiqueta_total_facturas;
    private JLabel lbl_etiqueta_total_nc;
    private JLabel lbl_etiqueta_transferencias_bancarias;
    private JLabel lbl_etiqueta_valor_movimiento;
    private JLabel lbl_etiqueta_valor_total_de_nc;
    private JLabel lbl_etiqueta_valor_total_facturado;
    private JLabel lbl_facturacion_electronica;
    private JLabel lbl_facturas_no_aut_am;
    private JLabel lbl_facturas_no_aut_rf;
    private JLabel lbl_ingresos;
    private JLabel lbl_leer_xml_autorizados;
    private JLabel lbl_leer_xml_descargados;
    private JLabel lbl_nc;
    private JLabel lbl_nombre_cajero_detalle;
    private JLabel lbl_nombre_cajero_facturacion;
    private JLabel lbl_retenciones;
    private JLabel lbl_sumatoria_cxc;
    private JLabel lbl_tarea_activa;
    private JLabel lbl_tarjeta_credito;
    private JLabel lbl_tarjeta_debito;
    private JLabel lbl_telefono_cliente;
    private JLabel lbl_titulo;
    private JLabel lbl_transferencia_bancaria;
    private JLabel lbl_valor_iva_facturas_aux;
    private JLabel lbl_valor_iva_nc_aux;
    private JLabel lbl_valor_subtotal_cero_facturas_aux;
    private JLabel lbl_valor_subtotal_cero_nc_aux;
    private JLabel lbl_valor_subtotal_facturas_aux;
    private JLabel lbl_valor_subtotal_nc_aux;
    /**
     * Invoice total shown under the invoice table. calcularMovimientosCajero and
     * calcularCajaCerrada parse this text as the base of the income figure, so it must always hold
     * a plain number such as its initial "0".
     */
    private JLabel lbl_valor_total_facturas_aux;
    private JLabel lbl_valor_total_nc_aux;
    private JScrollPane scroll_detalle_valores;
    private JTabbedPane tabAutorizacionManual;
    private JTabbedPane tab_cxc;
    /**
     * Rows awaiting manual authorization. Handlers read column 0 access key, 2 state, 3 invoice
     * number, 6 client, 7 to 10 amounts, 11 document type, 12 file name, 13 directory and 14 an
     * editable code.
     */
    private JTable tblAutorizacionManual;
    private JTable tblClientesConfiguracion;
    /**
     * Receivables table whose column meaning changes with the active view. Summary views hold one
     * row per client or responsible, and detail views hold invoice rows with the access key in 0,
     * the invoice number in 4 and the pending balance in 8.
     */
    private JTable tbl_cxc;
    /**
     * Movements of the selected day. An open box uses columns 2 id or key, 3 type, 4 concept, and
     * 5 to 13 income, expense, cheque, transfer, credit card, debit card, withholdings,
     * receivables and credit notes. A closed-box snapshot holds the same amounts in columns 1 to
     * 9.
     */
    private JTable tbl_movimientos_cajero;
    private JTable tbl_pagos_cxc;
    /**
     * Invoices of the chosen date and cashier, with the same column layout as
     * tblAutorizacionManual. Model column 18 also carries a Boolean that marks clients needing
     * manual authorization.
     */
    private JTable tbl_registro_facturacion;
    private JTable tbl_responsables_cxc;
    private JTextField txtIdentificacionCliente;
    private JTextField txtNombreCliente;
    private JTextField txt_concepto_movimiento;
    private JTextField txt_email_responsable_cxc;
    private JTextField txt_identificacion_responsable_cxc;
    private JTextField txt_nombre_deudor;
    private JTextField txt_nombre_responsable_cxc;
    /**
     * Caps how many payment rows the payments list loads. Input is limited to four digits and the
     * field starts at "100".
     */
    private JTextField txt_nro_items;
    private JTextField txt_telefono_responsable_cxc;
    private JTextField txt_valor_movimiento;

    /**
     * Builds the widgets, creates the connection helper and sets both invoice and cash dates to
     * today. It applies the initial visibility rules for the receivables and cash-box controls and
     * fixes which cashier is shown, then starts the XML polling thread and warns about the signing
     * certificate when the process is C.
     */
    public JP_Registro_Facturacion() {
        // componenteAlmacenado is only set further down, by iniciarHiloConsultarNroXmlCargados, so
        // this block runs for each new instance.
        if (!componenteAlmacenado) {
            initComponents();
            this.conexion = new Mtc_clase_conexion();
            // Both the invoice date and the cash date start at the same day, the invariant that
            // cargarFacturacion maintains afterwards.
            this.jdch_registro_facturacion.setDate(new Date());
            this.jdch_movimientos_cajero.setDate(jdch_registro_facturacion.getDate());
            this.jdchConfiguracionFactura.setDate(new Date());
            // Starts with the responsible buttons disabled, so Autorizar acts only after a row has
            // been chosen for editing.
            activar_Controles_Responsables_CXC(false);
            // Hides the client name and phone fields of the receivables tab until a client or
            // responsible is drilled into, or the name search is chosen.
            informacion_deudor_cxc(false);
            // Ocultar botón
            this.btn_cerrar_caja.setVisible(false);
            // Ocultar botón
            this.btn_imprimir_detalle_diario.setVisible(false);
            // Ocultar botón
            this.btn_abrir_caja_cerrada.setVisible(false);
            
            // Hidden at start. interfaz_Botones_Tarea_Activa shows the manual load button again
            // when the static proceso_manual equals 1.
            this.btn_cargar_facturas_manualmente.setVisible(false);
            // The send and print buttons of the receivables tab stay hidden until cargar_tbl_cxc
            // or a drill-down decides which report applies.
            this.btn_enviar_detalle_cxc.setVisible(false);
            this.btn_imprimir_cxc_cliente.setVisible(false);
            this.btn_eliminar_responsable.setVisible(false);
            // The panel opens on the logged-in user's own billing. The cashier label's initial
            // text " MI FACTURACIÓN" matches this choice.
            id_usuario_modulo = Mtc_clase_estaticos.id_usuario;
            // Created before interfaz_Botones_Tarea_Activa and before any toggle can be clicked,
            // since the toggle workers dereference it.
            rfb = new Mtc_tbl_registro_facturacion_Banco();
            // Hidden by default. interfaz_Botones_Tarea_Activa, called next, shows it when the
            // static proceso_facturacion_electronica equals 1.
            this.jp_autorizacion_auto.setVisible(false);
            interfaz_Botones_Tarea_Activa();
            
            // Index 3 is the Configuración Cliente - Factura tab. Roles other than Cajero or
            // Administrador see it disabled unless the static mod_amf flag is set.
            if(!usuarioConPermisos_Mod_AMF()){
                this.TAB_Registro_Facturacion.setEnabledAt(3, false);
            }
            // ############ INICIALIZACIÓN DE LA BARRA DE PROGRESO DE XML DESCARGADOS Y AUTORIZADOS ############
            // Ocultar barras de progreso
            jProgressBar2.setVisible(false);
            jProgressBar1.setVisible(false);
        }
        // Runs outside the guard above, so every construction tries to start the polling thread.
        // iniciarHiloConsultarNroXmlCargados skips the start when the panel name is already
        // registered.
        iniciarHiloConsultarNroXmlCargados();
        // ############ Consultar si el estado del certificado es válido ############
        verificarEstadoFirmaElectronica();
    }

    /**
     * Generated layout code that creates every widget, sets fonts, colours and sizes, wires each
     * listener and assembles the four top-level tabs and their sub-tabs. Tables start with empty
     * models, which the Modelo classes replace on the first query. Several panels use null or
     * absolute layouts, so moving a widget means changing its hard-coded bounds.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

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

        // Together with the 30000 maximum and 25 minimum, these sizes let the host layout shrink
        // or stretch the panel freely around a preferred size of 1100 by 600.
        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(30000, 30000));
        setMinimumSize(new java.awt.Dimension(25, 25));
        setPreferredSize(new java.awt.Dimension(1100, 600));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setMinimumSize(new java.awt.Dimension(550, 40));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1100, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        // A null layout places children only where setBounds puts them, which is why each child
        // added to this panel is followed by an explicit setBounds call.
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Registro de facturación");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 200, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabecera_derecha.setLayout(null);

        btn_configuracion_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_configuracion_panel.setForeground(new java.awt.Color(35, 31, 32));
        // Icons load from the classpath folder /Recursos. getResource returns null for a missing
        // file, and ImageIcon then fails, so a renamed icon breaks panel construction.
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

        // The title strip is a GroupLayout with the left sub-header at preferred size, a
        // stretchable gap and the right sub-header at preferred size, so the buttons stay at the
        // right edge when the window widens.
        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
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

        // Starts with no columns and no rows. Mtc_tbl_registro_facturacion_Modelo installs the
        // real model on each query, so the column indices used by the handlers come from there.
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
        // Clicks are decoded by tbl_registro_facturacionMouseClicked, which treats cells holding a
        // JLabel as buttons told apart by the label name.
        tbl_registro_facturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_registro_facturacionMouseClicked(evt);
            }
        });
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
        jp_cajero_registro_facturacion.setMaximumSize(new java.awt.Dimension(30000, 80));
        jp_cajero_registro_facturacion.setMinimumSize(new java.awt.Dimension(25, 80));
        jp_cajero_registro_facturacion.setPreferredSize(new java.awt.Dimension(365, 80));
        // AbsoluteLayout from the NetBeans extras places children by the constraints given with
        // each add, so these coordinates, not a layout manager, decide positions.
        jp_cajero_registro_facturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_nombre_cajero_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cajero_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_cajero_facturacion.setText(" MI FACTURACIÓN");
        lbl_nombre_cajero_facturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_nombre_cajero_facturacion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_nombre_cajero_facturacion.setMaximumSize(new java.awt.Dimension(30000, 22));
        lbl_nombre_cajero_facturacion.setMinimumSize(new java.awt.Dimension(25, 22));
        lbl_nombre_cajero_facturacion.setOpaque(true);
        lbl_nombre_cajero_facturacion.setPreferredSize(new java.awt.Dimension(260, 22));
        lbl_nombre_cajero_facturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_nombre_cajero_facturacionMouseClicked(evt);
            }
        });
        jp_cajero_registro_facturacion.add(lbl_nombre_cajero_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 6, -1, 25));

        lbl_etiqueta_fecha_facturacion1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_facturacion1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_facturacion1.setText("Fecha:");
        jp_cajero_registro_facturacion.add(lbl_etiqueta_fecha_facturacion1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 36, 50, 22));

        jdch_registro_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        jdch_registro_facturacion.setMaximumSize(new java.awt.Dimension(30000, 20));
        jdch_registro_facturacion.setMinimumSize(new java.awt.Dimension(25, 20));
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
        jp_cajero_registro_facturacion.add(btn_filtrar_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(285, 36, 24, 24));

        jProgressBar2.setForeground(new java.awt.Color(35, 31, 32));
        // Painted strings show the percentage that autorizacionEnLoteRegistroFacturacion sets
        // after each row.
        jProgressBar2.setStringPainted(true);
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
        jp_cajero_registro_facturacion.add(btnLimpiarCarpetas, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 36, 24, 24));

        btnAutorizacionEnLote.setForeground(new java.awt.Color(35, 31, 32));
        btnAutorizacionEnLote.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_hand_with_pen_14px.png"))); // NOI18N
        // Batch authorization button. interfaz_Botones_Tarea_Activa shows it only when electronic
        // invoicing is enabled, and the batch run disables it until it finishes.
        btnAutorizacionEnLote.setToolTipText("Firmar y autorizar en lote");
        btnAutorizacionEnLote.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnAutorizacionEnLote.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAutorizacionEnLoteActionPerformed(evt);
            }
        });
        jp_cajero_registro_facturacion.add(btnAutorizacionEnLote, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 36, 24, 24));

        jp_tarea_activa.setBackground(new java.awt.Color(255, 255, 255));
        jp_tarea_activa.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_tarea_activa.setPreferredSize(new java.awt.Dimension(220, 80));
        jp_tarea_activa.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_tarea_activa.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tarea_activa.setForeground(new java.awt.Color(35, 31, 32));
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

        // Each of the three toggles starts with the off icon. interfaz_Botones_Tarea_Activa swaps
        // in the on icon for the active process once the constructor runs.
        btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png"))); // NOI18N
        btn_activar_desactivar_configuracion_a.setBorderPainted(false);
        btn_activar_desactivar_configuracion_a.setContentAreaFilled(false);
        btn_activar_desactivar_configuracion_a.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_activar_desactivar_configuracion_a.setFocusPainted(false);
        btn_activar_desactivar_configuracion_a.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_activar_desactivar_configuracion_aActionPerformed(evt);
            }
        });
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
        jp_tarea_activa.add(btn_activar_desactivar_configuracion_c, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 40, 18));

        jp_autorizacion_auto.setBackground(new java.awt.Color(255, 255, 255));
        jp_autorizacion_auto.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));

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

        // Starts with the off icon. Its handler and interfaz_Botones_Tarea_Activa pick on or off
        // from the static autorizacion_automatica.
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
        btn_activar_desactivar_autorizacion_automatica.setBounds(80, 24, 40, 18);

        jp_valoresFacturacion.setBackground(new java.awt.Color(254, 254, 254));

        jp_valoresFacturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_valor_total_facturado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_valor_total_facturado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_valor_total_facturado.setText("VALOR TOTAL FACTURADO");
        lbl_etiqueta_valor_total_facturado.setPreferredSize(new java.awt.Dimension(160, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_valor_total_facturado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        lbl_etiqueta_subtotal_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_facturas.setText("Subtotal:");
        lbl_etiqueta_subtotal_facturas.setPreferredSize(new java.awt.Dimension(75, 17));
        jp_valoresFacturacion.add(lbl_etiqueta_subtotal_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, -1, -1));

        lbl_valor_subtotal_facturas_aux.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_subtotal_facturas_aux.setForeground(new java.awt.Color(35, 31, 32));
        // Every total label starts at "0" so calculations that parse it, such as
        // calcularMovimientosCajero, still get a number before the first query finishes.
        lbl_valor_subtotal_facturas_aux.setText("0");
        lbl_valor_subtotal_facturas_aux.setPreferredSize(new java.awt.Dimension(75, 17));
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
        // Shows how many rows of the invoice table are in state "NO AUTORIZADA".
        // contarNoAutorizadas writes the number into the label beside it.
        jp_valoresFacturacion.add(lbl_et_facturas_no_aut_rf, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 5, 60, -1));

        lbl_facturas_no_aut_rf.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_facturas_no_aut_rf.setForeground(new java.awt.Color(35, 31, 32));
        lbl_facturas_no_aut_rf.setText("0");
        lbl_facturas_no_aut_rf.setPreferredSize(new java.awt.Dimension(220, 17));
        jp_valoresFacturacion.add(lbl_facturas_no_aut_rf, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 5, 30, -1));

        javax.swing.GroupLayout jp_facturacionLayout = new javax.swing.GroupLayout(jp_facturacion);
        jp_facturacion.setLayout(jp_facturacionLayout);
        // Horizontal arrangement of the billing tab: the totals box with the manual load button,
        // then the task, authorization and cashier boxes, then the invoice table stretching
        // across, all with a fixed right margin of 82.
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
        // Vertically the three header boxes share one row, the table takes the remaining height
        // from a minimum of 307, and the totals box sits below at a fixed 110.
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

        // First addTab call, so the billing view is tab index 0 of the top-level pane.
        TAB_Registro_Facturacion.addTab("Facturación", jp_facturacion);

        jp_detalle.setBackground(new java.awt.Color(255, 255, 255));
        jp_detalle.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        jp_detalle.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_detalle.setMinimumSize(new java.awt.Dimension(25, 25));
        // The cash tab uses GridBagLayout with the entry form and cashier box in row 0, the
        // movements table in row 1 and the totals strip in row 2.
        jp_detalle.setLayout(new java.awt.GridBagLayout());

        jp_agregar_movimiento_caja_chica.setBackground(new java.awt.Color(255, 255, 255));
        jp_agregar_movimiento_caja_chica.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_agregar_movimiento_caja_chica.setForeground(new java.awt.Color(35, 31, 32));
        jp_agregar_movimiento_caja_chica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jp_agregar_movimiento_caja_chica.setMaximumSize(new java.awt.Dimension(600, 135));
        jp_agregar_movimiento_caja_chica.setMinimumSize(new java.awt.Dimension(600, 135));
        jp_agregar_movimiento_caja_chica.setPreferredSize(new java.awt.Dimension(600, 135));
        jp_agregar_movimiento_caja_chica.setLayout(new java.awt.GridBagLayout());

        lbl_etiqueta_tipo_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_movimiento.setText("Tipo:");
        // A fresh GridBagConstraints object is built for each child so that settings such as ipadx
        // or fill from one child never carry over to the next.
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
        // All three key events are used. Pressed moves focus on Enter, typed caps the length, and
        // released runs the live search while filter mode is active.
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
        gridBagConstraints.ipadx = 450;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 10);
        jp_agregar_movimiento_caja_chica.add(txt_concepto_movimiento, gridBagConstraints);

        txt_valor_movimiento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_valor_movimiento.setForeground(new java.awt.Color(35, 31, 32));
        txt_valor_movimiento.setMaximumSize(new java.awt.Dimension(30000, 23));
        txt_valor_movimiento.setMinimumSize(new java.awt.Dimension(25, 23));
        txt_valor_movimiento.setPreferredSize(new java.awt.Dimension(100, 23));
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
        // Egreso is index 0, so limpiarFormularioMovimientoCajero, which selects index 0, leaves
        // the form ready for an expense entry.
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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jp_agregar_movimiento_caja_chica.add(btn_filtrar_movimientos_cajero, gridBagConstraints);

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
        // Mouse motion only changes the cursor, through Mtc_clase_control_jtable.cursorMano, while
        // clicks go to tbl_movimientos_cajeroMouseClicked.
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
        // The chooser has no listener, so changing the cash date refreshes nothing until Ver
        // registros is pressed.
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
        jp_cajero_detalle_movimientos.add(btn_recargar_movimientos_cajero, new org.netbeans.lib.awtextra.AbsoluteConstraints(221, 55, -1, -1));

        lbl_etiqueta_estado_caja.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_estado_caja.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_estado_caja.setText("Estado:");
        lbl_etiqueta_estado_caja.setPreferredSize(new java.awt.Dimension(50, 23));
        jp_cajero_detalle_movimientos.add(lbl_etiqueta_estado_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 85, -1, -1));

        lbl_estado_caja.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_estado_caja.setForeground(new java.awt.Color(35, 31, 32));
        lbl_estado_caja.setPreferredSize(new java.awt.Dimension(200, 23));
        jp_cajero_detalle_movimientos.add(lbl_estado_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(71, 85, -1, -1));

        btn_abrir_caja_cerrada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_abrir_caja_cerrada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_password_1_14px.png"))); // NOI18N
        btn_abrir_caja_cerrada.setToolTipText("Abrir caja cerrada");
        // Reopen button for a closed box. cargarTablaMovimientosCajero shows it only to an
        // Administrador and only while the box of the chosen day is closed.
        btn_abrir_caja_cerrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_abrir_caja_cerradaActionPerformed(evt);
            }
        });
        jp_cajero_detalle_movimientos.add(btn_abrir_caja_cerrada, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 85, 24, 24));

        lbl_nombre_cajero_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cajero_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_cajero_detalle.setText(" MI FACTURACIÓN");
        lbl_nombre_cajero_detalle.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_nombre_cajero_detalle.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_nombre_cajero_detalle.setOpaque(true);
        // Clicking the cashier name on either tab opens the same cashier picker, and both name
        // labels are updated together afterwards.
        lbl_nombre_cajero_detalle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_nombre_cajero_detalleMouseClicked(evt);
            }
        });
        jp_cajero_detalle_movimientos.add(lbl_nombre_cajero_detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(71, 26, 273, 24));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jp_detalle.add(jp_cajero_detalle_movimientos, gridBagConstraints);

        jp_valoresl_movimientos.setBackground(new java.awt.Color(255, 255, 255));

        jp_suma_ingresos.setBackground(new java.awt.Color(255, 255, 255));
        jp_suma_ingresos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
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
        jp_suma_ingresos.add(lbl_ingresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 80, 22));
        

        scroll_detalle_valores.setBorder(null);
        // The totals strip scrolls horizontally only. Its nine boxes of width 80 span 720 pixels
        // in jp_movimientos.
        scroll_detalle_valores.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scroll_detalle_valores.setMaximumSize(new java.awt.Dimension(640, 60));
        scroll_detalle_valores.setMinimumSize(new java.awt.Dimension(25, 60));
        scroll_detalle_valores.setPreferredSize(new java.awt.Dimension(720, 60));

        jp_movimientos.setBackground(new java.awt.Color(255, 255, 255));
        jp_movimientos.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jp_movimientos.setMaximumSize(new java.awt.Dimension(640, 45));
        jp_movimientos.setMinimumSize(new java.awt.Dimension(25, 45));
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

        // The egresos, cheques, transfer, card, withholding, receivables, credit note and cash
        // boxes sit every 80 pixels from 0 to 640, in the same order the calculation methods fill
        // them.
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

        jp_movimientos.add(jp_saldo_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 0, 80, 60));

        scroll_detalle_valores.setViewportView(jp_movimientos);

        jp_botones.setBackground(new java.awt.Color(255, 255, 255));
        jp_botones.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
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
        // The income box, the scrolling totals strip and the buttons box share one row, with a
        // fixed 155 gap before the buttons.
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
        jp_valoresl_movimientosLayout.setVerticalGroup(
            jp_valoresl_movimientosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_suma_ingresos, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scroll_detalle_valores, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(jp_botones, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jp_detalle.add(jp_valoresl_movimientos, gridBagConstraints);

        // Second addTab call, so the cash detail view is tab index 1.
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
        // The fifth item, a single blank, matches no branch of cargar_tbl_cxc, so choosing it only
        // clears the view.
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

        // The receivables table area is fixed at a height of 290 by the vertical group below, with
        // the totals row underneath.
        jScrollPane8.setPreferredSize(new java.awt.Dimension(980, 320));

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
        // Placeholder text. cbx_filtro_cxcActionPerformed clears it when the name search is
        // chosen, and drill-downs overwrite it with the chosen name.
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

        // Sub-tab 0 of the receivables pane holds the receivables list.
        tab_cxc.addTab("Lista de cuentas por cobrar", jp_lista_de_cxc);

        jp_responsables_de_cxc.setBackground(new java.awt.Color(255, 255, 255));

        jp_agregar_responsable_cxc.setBackground(new java.awt.Color(255, 255, 255));
        // The titled border uses its own Tahoma font and grey colour, separate from the Calibri
        // used by the fields.
        jp_agregar_responsable_cxc.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Agregar responsable de cxc", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), new java.awt.Color(160, 160, 160))); // NOI18N
        jp_agregar_responsable_cxc.setForeground(new java.awt.Color(35, 31, 32));
        jp_agregar_responsable_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jp_agregar_responsable_cxc.setPreferredSize(new java.awt.Dimension(620, 170));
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
        // Added without a listener. activar_Controles_Responsables_CXC keeps it hidden at every
        // call.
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

        // Sub-tab 1 of the receivables pane holds the responsibles list and form.
        tab_cxc.addTab("Responsables de cuentas por cobrar", jp_responsables_de_cxc);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane12.setPreferredSize(new java.awt.Dimension(980, 320));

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
        // Default limit of payment rows requested when Ver registros is pressed without editing
        // the field.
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

        // Sub-tab 2 of the receivables pane holds the payments list.
        tab_cxc.addTab("Lista de pagos", jPanel2);

        javax.swing.GroupLayout jp_cxcLayout = new javax.swing.GroupLayout(jp_cxc);
        jp_cxc.setLayout(jp_cxcLayout);
        jp_cxcLayout.setHorizontalGroup(
            jp_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cxcLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_cxc, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(14, 14, 14))
        );
        jp_cxcLayout.setVerticalGroup(
            jp_cxcLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_cxcLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_cxc, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18))
        );

        // Third addTab call, so receivables is tab index 2 of the top-level pane.
        TAB_Registro_Facturacion.addTab("Cuentas por Cobrar", jp_cxc);

        jp_autorizacion_manual.setBackground(new java.awt.Color(255, 255, 255));
        jp_autorizacion_manual.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        jp_autorizacion_manual.setLayout(new java.awt.BorderLayout());

        tabAutorizacionManual.setForeground(new java.awt.Color(35, 31, 32));
        tabAutorizacionManual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_lista_clientes.setBackground(new java.awt.Color(255, 255, 255));
        jp_lista_clientes.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        // BorderLayout with a 10-pixel vertical gap puts the client entry form in the north and
        // the client table in the centre.
        jp_lista_clientes.setLayout(new java.awt.BorderLayout(0, 10));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel1.setPreferredSize(new java.awt.Dimension(999, 100));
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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        // Both buttons sit in the same grid cell anchored north-east. The larger right inset of
        // 120 places Ver registros to the left of Agregar instead of on top of it.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 120);
        jPanel1.add(btnVerRegistros, gridBagConstraints);

        jp_lista_clientes.add(jPanel1, java.awt.BorderLayout.NORTH);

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

        // The manual-authorization area has its own two sub-tabs: client configuration first, then
        // the invoice list.
        tabAutorizacionManual.addTab("Configuración de Clientes", jp_lista_clientes);

        jp_pendientes_aut_manual.setBackground(new java.awt.Color(255, 255, 255));
        jp_pendientes_aut_manual.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 5, 20, 5));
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
        // The listener is registered for the "date" property only, under which JDateChooser
        // reports a new date, so other bound property changes of the chooser never reach the handler.
        jdchConfiguracionFactura.addPropertyChangeListener("date", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jdchConfiguracionFacturaPropertyChange(evt);
            }
        });
        jp_control_fecha.add(jdchConfiguracionFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 7, 95, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Por mes:");
        jp_control_fecha.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 9, -1, -1));

        cbxMesConfigFactura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxMesConfigFactura.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 is the prompt "Seleccione:", so every other index equals the month number, for
        // example MARZO is index 3. consultarRegistrosAutorizacionManual sends that index as the
        // month.
        cbxMesConfigFactura.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE" }));
        cbxMesConfigFactura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbxMesConfigFacturaActionPerformed(evt);
            }
        });
        jp_control_fecha.add(cbxMesConfigFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 6, -1, -1));
        // Added without a listener. Its year is read only when the query runs, and the combo and
        // date handlers enable or disable it.
        jp_control_fecha.add(jychConfigFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 7, -1, -1));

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
        // The state strings must match the values the authorization query and contarNoAutorizadas
        // compare against, which include "NO AUTORIZADA".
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
        jp_control.add(btnVerRegistrosAutManual, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 6, 155, -1));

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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 200;
        gridBagConstraints.ipady = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        // The progress bar shares grid row 1 with the state controls, anchored south-east so it
        // sits at the right of that row.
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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 160);
        jp_pendientes_aut_manual.add(btnGuardarCambios, gridBagConstraints);

        lbl_et_facturas_no_aut_am.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_facturas_no_aut_am.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_facturas_no_aut_am.setText("NO AUTORIZADAS:");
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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 115, 0, 0);
        jp_pendientes_aut_manual.add(lbl_facturas_no_aut_am, gridBagConstraints);

        tabAutorizacionManual.addTab("Configuración Factura", jp_pendientes_aut_manual);

        jp_autorizacion_manual.add(tabAutorizacionManual, java.awt.BorderLayout.CENTER);

        // Fourth addTab call, so this is tab index 3, the tab the constructor disables for users
        // without rights.
        TAB_Registro_Facturacion.addTab("Configuración Cliente - Factura", jp_autorizacion_manual);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_Registro_Facturacion, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The title strip keeps its preferred height and the tab pane takes the rest from a
        // minimum of 560.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(TAB_Registro_Facturacion, javax.swing.GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE))
        );
    }

    /**
     * Rebuilds the panel from scratch: stops this panel's polling thread, builds a new
     * JP_Registro_Facturacion and swaps it into the main card layout under the same name. The new
     * instance gets fresh dates, fields and its own thread, so any unsaved form input here is
     * dropped.
     */
    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // Interrupting the old thread first keeps the old panel from reloading data after it
        // leaves the card layout.
        detenerHiloConsultarNroXmlCargados();
        // When the card layout holds no components there is nothing to swap, and the click does
        // nothing beyond stopping the thread.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            // Runs before the replacement is constructed. The new panel's constructor searches
            // Mtc_clase_estaticos.componentes for "Registro_Facturacion" to decide whether to
            // start its thread.
            Mtc_clase_control_componente.eliminarComponente("Registro_Facturacion");
            JPanel panel = new JP_Registro_Facturacion();
            // The name is what the registry lookup and other code use to find this card, so it
            // must stay "Registro_Facturacion".
            panel.setName("Registro_Facturacion");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            // updateUI refreshes the card container after the remove and add, so the new panel is
            // shown at once.
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    /**
     * Opens the configuration dialog modally. setVisible blocks until it closes, then the toggles
     * are repainted and the billing data reloaded, so settings changed there take effect right
     * away.
     */
    private void btn_configuracion_panelActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Configuracion_Registro_Facturacion dialog = new JD_Configuracion_Registro_Facturacion(new JFrame(), true);
        dialog.setVisible(true);
        interfaz_Botones_Tarea_Activa();
        cargarFacturacion("facturacion");
    }

    /**
     * Shows the progress notification before the query. consultarRegistrosAutorizacionManual sets
     * cerrarFormularioNotificaciones when its background task ends.
     */
    private void btnVerRegistrosAutManualActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_dialogo.interfazNotificaion("Consultando...");
        consultarRegistrosAutorizacionManual();
    }

    /**
     * Handles clicks on the action cells of the manual-authorization table: review, print, send
     * and authorize. The clicked row comes from the Y coordinate divided by the fixed row height,
     * and the data row is the selected row converted to its model index, so sorting does not mix
     * up rows.
     */
    private void tblAutorizacionManualMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tblAutorizacionManual.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tblAutorizacionManual.getRowHeight();
        // Clicks below the last row or outside the columns fall through silently. A Y past the
        // rows gives a row index at or above getRowCount.
        if (row < tblAutorizacionManual.getRowCount() && row >= 0 && columna < tblAutorizacionManual.getColumnCount() && columna >= 0) {

            // Model index of the selected row. Every field read below goes through getModel with
            // this index, which keeps the values correct while the view is sorted.
            int seleccion = tblAutorizacionManual.convertRowIndexToModel(tblAutorizacionManual.getSelectedRow());

            // Action cells hold JLabel objects, and the label name identifies the action. Other
            // cells hold plain values and are ignored here.
            if (tblAutorizacionManual.getValueAt(row, columna) instanceof JLabel) {
                JLabel label = (JLabel) tblAutorizacionManual.getValueAt(row, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tblAutorizacionManual.getValueAt(row, columna);

                // Review: the dialog reads static fields, so they are filled after construction
                // but before setVisible, which blocks until the dialog closes. mod_amf is
                // forwarded so the dialog can apply the same rights the constructor checked.
                if (boton.getName().equals("revisar")) {
                    JD_Informacion_Factura dialog = new JD_Informacion_Factura(new JFrame(), true);
                    JD_Informacion_Factura.tab = "Facturacion";
                    // Column 0 holds the access key that identifies the document in every later
                    // step.
                    String claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                    JD_Informacion_Factura.claveAcceso = claveAcceso;
                    JD_Informacion_Factura.tipoDocumento = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString();
                    JD_Informacion_Factura.nombre_cliente = tblAutorizacionManual.getModel().getValueAt(seleccion, 6).toString();
                    JD_Informacion_Factura.subTotal = tblAutorizacionManual.getModel().getValueAt(seleccion, 7).toString();
                    JD_Informacion_Factura.subTotalCero = tblAutorizacionManual.getModel().getValueAt(seleccion, 8).toString();
                    JD_Informacion_Factura.iva = tblAutorizacionManual.getModel().getValueAt(seleccion, 9).toString();
                    JD_Informacion_Factura.total = tblAutorizacionManual.getModel().getValueAt(seleccion, 10).toString();
                    JD_Informacion_Factura.nro_factura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                    JD_Informacion_Factura.estado = tblAutorizacionManual.getModel().getValueAt(seleccion, 2).toString();
                    JD_Informacion_Factura.mod_amf = Mtc_clase_estaticos.mod_amf;
                    dialog.setVisible(true);
                }

                // Print passes the document type from column 11 so the report can tell invoices
                // from credit notes, with the key and number from columns 0 and 3.
                if (boton.getName().equals("imprimir")) {
                    String claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                    String nroFactura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                    String tipoDocumento = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString();
                    imprimirRide(tipoDocumento, claveAcceso, nroFactura);
                }

                // Send is refused for rows in state "NO AUTORIZADA". Any other state opens the
                // mail dialog.
                if (boton.getName().equals("enviar")) {
                    if ("NO AUTORIZADA".equals(tblAutorizacionManual.getModel().getValueAt(seleccion, 2).toString())) {
                        // The user is told why nothing is sent, and no dialog is built for this
                        // row.
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura No Autorizada");
                    } else {
                        JD_Enviar_Factura dialog = new JD_Enviar_Factura(new JFrame(), true);
                        JD_Enviar_Factura.lbl_titulo.setText("Enviar factura por correo");
                        JD_Enviar_Factura.claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                        JD_Enviar_Factura.nroFactura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                        JD_Enviar_Factura.tipoDoc = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString();
                        // Columns 12 and 13 give the stored file name and folder that the dialog
                        // attaches.
                        JD_Enviar_Factura.nombreArchivo = tblAutorizacionManual.getModel().getValueAt(seleccion, 12).toString();
                        JD_Enviar_Factura.directorioDestino = tblAutorizacionManual.getModel().getValueAt(seleccion, 13).toString();
                        JD_Enviar_Factura.cliente = tblAutorizacionManual.getModel().getValueAt(seleccion, 6).toString();
                        // The emission date comes from the invoice-tab date chooser through
                        // fechaEmisionRF, not from the row itself.
                        JD_Enviar_Factura.fechaEmision = fechaEmisionRF();
                        JD_Enviar_Factura.valorTotal = tblAutorizacionManual.getModel().getValueAt(seleccion, 10).toString();
                        dialog.setVisible(true);
                    }
                }

                // Single-row authorization: already authorized rows stop at a notice, and other
                // rows need the user's confirmation. The worker then pauses the automatic reader
                // thread, generates the XML into the configured generated folder, signs it into
                // the signed folder, runs the authorized reader and restarts the thread in a
                // finally block.
                if (boton.getName().equals("autorizar_factura")) {
                    String claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                    String estado = tblAutorizacionManual.getModel().getValueAt(seleccion, 2).toString();
                    String nro_factura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                    // primera letra del tipo de documento: F = factura, N = nota de credito
                    String tipoC = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString().substring(0, 1);
                    // Both folders are read from the static settings now, on the event thread, so
                    // the worker uses the values current at the click.
                    String dir_generados = Mtc_clase_estaticos.directorio_xml_generados;
                    String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;

                    // An authorized document is never resubmitted. Only this check stops it,
                    // because the worker itself does not test the state again.
                    if ("AUTORIZADO".equals(estado)) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura Autorizada.");
                        return;
                    }

                    // Declining the confirmation returns before the notification opens or any file
                    // is written.
                    if (!Mtc_clase_dialogo.pregunta("Se enviar\u00e1 al SRI la factura n\u00famero: " + nro_factura
                            + " para su autorizaci\u00f3n, desea continuar?")) {
                        return;
                    }

                    // Opens the waiting notification. done() calls cerrarNotificacion, which
                    // closes it whether the worker succeeded or threw.
                    Mtc_clase_dialogo.interfazNotificaion("Autorizando...");
                    // Raw SwingWorker whose result is ignored. Its only consumer is
                    // cerrarNotificacion, which calls get() to surface an exception.
                    SwingWorker sw_aut = new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            // se suspende el hilo automatico mientras se genera, firma y autoriza el xml
                            if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                System.out.println("Hilo suspendido en JP_Registro_Facturacion..");
                                // Only when the static proceso_automatico equals 1. The reader
                                // thread is paused so it does not handle the same files while they
                                // are generated and signed.
                                Mtc_clase_hilo_leer_xml_Controlador.suspenderHilo();
                                try {
                                    // Fixed two-second pause after the suspend request before any
                                    // file is written.
                                    Thread.sleep(2000L);
                                } catch (InterruptedException ex) {
                                    LOG.error(ex);
                                }
                            }
                            // The finally block restarts the reader thread even if generation,
                            // signing or reading throws. The exception then reaches get() in
                            // done().
                            try {
                                Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();
                                // Only the letters F and N select a generator. With any other
                                // letter no XML is generated in this step.
                                if ("F".equals(tipoC)) {
                                    m.generarXML_factura_rf(claveAcceso, dir_generados);
                                } else if ("N".equals(tipoC)) {
                                    m.generarXML_nc_rf(claveAcceso, dir_generados);
                                }
                                Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();
                                // The input path has to match the file the generator writes:
                                // tipoC + claveAcceso + ".xml" inside dir_generados. For example,
                                // type "F" and key "123" give dir_generados/F123.xml.
                                firElec.firmaElectronica_libreria(new File(dir_generados, tipoC + claveAcceso + ".xml").getPath(),
                                        claveAcceso, tipoC + claveAcceso + ".xml", dir_firmados);
                                Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
                                // Reads the authorization responses and stores their results.
                                // After that the refreshed list shows the new state.
                                leer.autorizados();
                            } finally {
                                // The automatic thread is restarted whether or not the steps
                                // above threw.
                                if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                    // Restarted only under the same proceso_automatico check that
                                    // suspended it, so it never starts a thread that was not
                                    // paused.
                                    Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
                                }
                            }
                            // Reached only when every step succeeded. It queues a fresh query of
                            // the list on its own executor.
                            consultarRegistrosAutorizacionManual();
                            // The returned value is not used. done() only checks for an exception.
                            return 0;
                        }

                        @Override
                        protected void done() {
                            // done() runs on the event thread after doInBackground ends, so get()
                            // inside cerrarNotificacion returns at once.
                            cerrarNotificacion(this);
                        }
                    };
                    sw_aut.execute();
                }
            }
        }
    }

    /**
     * Handles the delete and configure buttons of the client configuration table. Column 0 is the
     * numeric id, 2 the name, 3 the tax-authority code, 4 the payment form type and 5 the
     * authorization mode. Both actions reload the list afterwards.
     */
    private void tblClientesConfiguracionMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tblClientesConfiguracion.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tblClientesConfiguracion.getRowHeight();
        if (row < tblClientesConfiguracion.getRowCount() && row >= 0 && columna < tblClientesConfiguracion.getColumnCount() && columna >= 0) {

            // The selected row is converted to the model index, and the same index is then used
            // for the reads below.
            int seleccion = tblClientesConfiguracion.convertRowIndexToModel(tblClientesConfiguracion.getSelectedRow());

            if (tblClientesConfiguracion.getValueAt(seleccion, columna) instanceof JLabel) {
                JLabel label = (JLabel) tblClientesConfiguracion.getValueAt(seleccion, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tblClientesConfiguracion.getValueAt(seleccion, columna);

                // Column 0 must hold an integer id, otherwise parseInt throws before any action
                // runs.
                int id = Integer.parseInt(tblClientesConfiguracion.getValueAt(seleccion, 0).toString());
                String nombre = tblClientesConfiguracion.getValueAt(seleccion, 2).toString();
                String codSRI = tblClientesConfiguracion.getValueAt(seleccion, 3).toString();
                String tipoFormaPago = tblClientesConfiguracion.getValueAt(seleccion, 4).toString();
                String autSRIString = tblClientesConfiguracion.getValueAt(seleccion, 5).toString();
                // Only the exact text "Manual" means manual authorization. Any other value,
                // including an empty one, is passed to the dialog as automatic.
                Boolean autorizacionAutomaticaSRI = !"Manual".equals(autSRIString);

                // Delete asks first, and only a yes removes the client from the
                // manual-authorization list and reloads the table.
                if (boton.getName().equals("eliminar")) {
                    boolean flag = Mtc_clase_dialogo.pregunta("Seguro que desea eliminar a " + nombre
                            + " de la lista de Autorizaci\u00f3n Manual?");
                    if (flag) {
                        try {
                            Mtc_tbl_clientes_configuracion_Controlador.eliminar(id);
                            consultarListaClientesConfiguracion();
                        } catch (SQLException ex) {
                            // Only the exception message is handed to the logger as a parameter,
                            // so the stack trace is not recorded.
                            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex.getMessage());
                        }
                    }
                }

                // Configure hands the row values to the modal dialog before showing it and reloads
                // the table once it closes, so the edits made there appear at once.
                if (boton.getName().equals("configurar")) {
                    JD_ConfigurarCliente d = new JD_ConfigurarCliente(new JFrame(), true);
                    d.id_cliente = id;
                    d.nombreCliente = nombre;
                    d.codSRI = codSRI;
                    d.tipoFormaPago = tipoFormaPago;
                    d.autorizacionAutomaticaSRI = autorizacionAutomaticaSRI;
                    d.setLocationRelativeTo(this);
                    d.setVisible(true);
                    consultarListaClientesConfiguracion();
                }
            }
        }
    }

    /**
     * Loads the client configuration table on demand. Nothing loads it when the panel is built.
     */
    private void btnVerRegistrosActionPerformed(java.awt.event.ActionEvent evt) {
        consultarListaClientesConfiguracion();
    }

    /**
     * Adds a client to the manual-authorization list when both identification and name are filled.
     * The existence check by identification prevents duplicates, and an existing client only
     * produces a message. In both cases the list is reloaded and the form cleared.
     */
    private void btnAgregarActionPerformed(java.awt.event.ActionEvent evt) {
        if ("".equals(txtIdentificacionCliente.getText()) || ("".equals(txtNombreCliente.getText()))) {
            Mtc_clase_dialogo.formularioIncompleto();
        } else {
            try {
                // true means the identification is already registered, so no insert happens.
                boolean existe = Mtc_tbl_clientes_configuracion_Controlador.autorizacionManual(txtIdentificacionCliente.getText());
                if (!existe) {//si no existe el registro en la bd lo registramos
                    String documento = txtIdentificacionCliente.getText();
                    String cliente = txtNombreCliente.getText();
                    Mtc_tbl_clientes_configuracion m = new Mtc_tbl_clientes_configuracion();
                    m.setMtc_clm_identificacion_com(documento);
                    m.setMtc_clm_razon_social_com(cliente);
                    Mtc_tbl_clientes_configuracion_Controlador.registrar(m);
                }else{
                    Mtc_clase_dialogo.elRegistroYaExiste();
                }
                consultarListaClientesConfiguracion();
                limpiarFormularioAutorizacionManual();
            } catch (SQLException ex) {
                // SQL errors are only logged. The user sees no message, and the form keeps its
                // text because the reload and clear are skipped.
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void txtNombreClienteKeyTyped(java.awt.event.KeyEvent evt) {
        // The typed name is forced to upper case and capped at 150 characters by the shared input
        // helper.
        Mtc_clase_escritura.soloMayusculas(txtNombreCliente, evt, 150);
    }

    private void txtNombreClienteKeyPressed(java.awt.event.KeyEvent evt) {
        // KeyEvent.VK_ENTER equals 10, the newline character getKeyChar reports for Enter, so
        // Enter on a filled field moves focus to the add button.
        if (!"".equals(txtNombreCliente.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btnAgregar.grabFocus();
        }
    }

    private void txtIdentificacionClienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Letters and digits only, capped at 20 characters.
        Mtc_clase_escritura.alfaNumericos(txtIdentificacionCliente, evt, 20);
    }

    private void txtIdentificacionClienteKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on a filled identification looks up the client's name and fills it in, so the user
        // only confirms it.
        if (!"".equals(txtIdentificacionCliente.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            try {
                // Whatever the lookup returns replaces the name field, including an empty result.
                txtNombreCliente.setText(Mtc_tbl_clientes_configuracion_Controlador.obtenerNombreCliente(txtIdentificacionCliente.getText()));
                txtNombreCliente.grabFocus();
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void txt_nro_itemsKeyTyped(java.awt.event.KeyEvent evt) {
        // Digits only, at most 4, so the payment limit stays between 0 and 9999.
        Mtc_clase_escritura.soloNumerosEnteros(txt_nro_items, evt, 4);
    }

    private void txt_nro_itemsKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on a filled field moves focus to Ver registros. The query itself waits for a click
        // or a second Enter on the button.
        if (!"".equals(txt_nro_items.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_ver_registros_pagos_cxc.grabFocus();
        }
    }

    /**
     * Loads the payments list for the static notary id with the row limit typed by the user. The
     * model object is tagged "pagos" so the query knows which list to build.
     */
    private void btn_ver_registros_pagos_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        m.setAux("pagos");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // An empty field returns here with a message and focus back on it, before any query runs.
        if ("".equals(txt_nro_items.getText())) {
            Mtc_clase_dialogo.formularioIncompleto();
            txt_nro_items.grabFocus();
            return;
        }
        // The field accepts at most 4 digits, so the limit is at most 9999. An empty field is
        // rejected above.
        m.setLimite_items(Integer.valueOf(txt_nro_items.getText()));
        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
        // The table model replaces tbl_pagos_cxc's contents. msj_Sin_Registros then shows its
        // no-records message inside the scroll pane when no row came back.
        tm.tbl_cxc_pagos(tbl_pagos_cxc, m);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_pagos_cxc, jScrollPane12);
    }

    /**
     * Prints the payment receipt when a "comprobante" cell is clicked. Column 0 must hold the
     * numeric payment id sent to the report.
     */
    private void tbl_pagos_cxcMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_pagos_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_pagos_cxc.getRowHeight();
        if (row < tbl_pagos_cxc.getRowCount() && row >= 0 && columna < tbl_pagos_cxc.getColumnCount() && columna >= 0) {

            int seleccion = tbl_pagos_cxc.convertRowIndexToModel(tbl_pagos_cxc.getSelectedRow());

            if (tbl_pagos_cxc.getValueAt(seleccion, columna) instanceof JLabel) {
                JLabel label = (JLabel) tbl_pagos_cxc.getValueAt(seleccion, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tbl_pagos_cxc.getValueAt(seleccion, columna);

                if (boton.getName().equals("comprobante")) {
                    // Integer.valueOf throws on a non-numeric id, so the report is not built.
                    int id_pago = Integer.valueOf(tbl_pagos_cxc.getModel().getValueAt(seleccion, 0).toString());
                    Mtc_clase_reportes r = new Mtc_clase_reportes();
                    r.Reporte_Comprobante_pago_CXC(id_pago);
                }
            }
        }
    }

    /**
     * Reloads the responsibles list, whose model receives the user's role.
     */
    private void btn_ver_registros_tbl_responsables_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        actualizar_Tabla_Responsables_CXC();
    }

    /**
     * Loads a responsible into the edit form when its edit cell is clicked by an Administrador,
     * and clears the form when any other cell is clicked. The row here is the clicked view row,
     * used directly on the model.
     */
    private void tbl_responsables_cxcMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_responsables_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_responsables_cxc.getRowHeight();
        if (row < tbl_responsables_cxc.getRowCount() && row >= 0 && columna < tbl_responsables_cxc.getColumnCount() && columna >= 0) {

            if (tbl_responsables_cxc.getValueAt(row, columna) instanceof JLabel) {
                JLabel label = (JLabel) tbl_responsables_cxc.getValueAt(row, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tbl_responsables_cxc.getValueAt(row, columna);

                if (boton.getName().equals("btn_editar_responsable")) {
                    // Other roles can click the edit cell without effect. The form stays as it
                    // was.
                    if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                        // Columns 0 to 4 hold the id, identification, name, phone and email.
                        // Column 7 holds the authorization text kept in autorizado.
                        id_responsable = Integer.valueOf(tbl_responsables_cxc.getModel().getValueAt(row, 0).toString());
                        txt_identificacion_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 1).toString());
                        txt_nombre_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 2).toString());
                        txt_telefono_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 3).toString());
                        txt_email_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 4).toString());
                        autorizado = tbl_responsables_cxc.getModel().getValueAt(row, 7).toString();

                        // The identification is locked while editing, so the save that follows
                        // finds the same record and updates it instead of inserting a new one.
                        txt_identificacion_responsable_cxc.setEnabled(false);

                        // The button label shows the action that autorizar_Responsable_CXC will
                        // perform: grant when the stored text is "NO", revoke otherwise.
                        btn_autorizar.setText("NO".equals(autorizado) ? "Autorizar" : "Denegar");

                        activar_Controles_Responsables_CXC(true);

                    }
                }
            } else {
                // A click on a plain cell cancels editing. The id goes back to 0, so the next save
                // inserts a new record.
                limpiarFormularioResponsableCXC();
            }
        }
    }

    /**
     * Shows a hand cursor over action cells and the default cursor over plain cells. Movement
     * outside the rows or columns leaves the cursor unchanged.
     */
    private void tbl_responsables_cxcMouseMoved(java.awt.event.MouseEvent evt) {
        int columna = tbl_responsables_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_responsables_cxc.getRowHeight();
        if (row < tbl_responsables_cxc.getRowCount() && row >= 0 && columna < tbl_responsables_cxc.getColumnCount() && columna >= 0) {
            if (tbl_responsables_cxc.getValueAt(row, columna) instanceof JLabel) {
                tbl_responsables_cxc.setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
                tbl_responsables_cxc.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * Flips the authorization of the responsible in the form. The button is enabled only after an
     * edit row has been loaded.
     */
    private void btn_autorizarActionPerformed(java.awt.event.ActionEvent evt) {
        autorizar_Responsable_CXC();
    }

    /**
     * Saves the form as an insert or an update, as decided inside
     * registrar_Editar_Responsable_CXC.
     */
    private void btn_guardar_responsable_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        registrar_Editar_Responsable_CXC();
    }

    private void txt_telefono_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // Digits only, capped at 10 characters.
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_responsable_cxc, evt, 10);
    }

    private void txt_telefono_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_telefono_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_email_responsable_cxc.grabFocus();
        }
    }

    private void txt_nombre_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // Typed characters past 45 are consumed, so the length check runs before the upper-case
        // pass on key release.
        if (txt_nombre_responsable_cxc.getText().length() >= 45) {
            evt.consume();
        }
    }

    private void txt_nombre_responsable_cxcKeyReleased(java.awt.event.KeyEvent evt) {
        // Applies upper case on release with the same limit of 45 as the typed check.
        Mtc_clase_escritura.mayusculas(txt_nombre_responsable_cxc, evt, 45);
    }

    private void txt_nombre_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_nombre_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_responsable_cxc.grabFocus();
        }
    }

    private void txt_identificacion_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // Digits only, at most 13.
        Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_responsable_cxc, evt, 13);
    }

    private void txt_identificacion_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_identificacion_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_nombre_responsable_cxc.grabFocus();
        }
    }

    private void txt_email_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // Lower-cases the email as it is typed, up to 150 characters.
        Mtc_clase_escritura.minusculas(txt_email_responsable_cxc, evt, 150);
    }

    private void txt_email_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_email_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_guardar_responsable_cxc.grabFocus();
        }
    }

    private void txt_nombre_deudorKeyTyped(java.awt.event.KeyEvent evt) {
        // Upper-cases the search name as it is typed, up to 45 characters. cargar_tbl_cxc sends
        // this text as the client-name search in the "Por nombre de cliente" view.
        Mtc_clase_escritura.mayusculas(txt_nombre_deudor, evt, 45);
    }

    /**
     * Opens the send dialog for the receivables detail on screen. The title depends on the filter
     * and on whether a drilled-in name is visible. The dialog also receives doc_cliente,
     * email_cliente and id_responsable from the last drill-down, plus the on-screen name, total
     * and phone.
     */
    private void btn_enviar_detalle_cxcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_enviar_detalle_cxcActionPerformed
        // Envio de Facuras e rubros de cxc
        //Crear el formulario JD_Enviar_Factura
        JD_Enviar_Factura dialog = new JD_Enviar_Factura(new javax.swing.JFrame(), true);
        // The title is set only while the debtor field is visible. Otherwise the dialog keeps its
        // own default title.
        if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
            dialog.lbl_titulo.setText("Enviar reporte de CXC por cliente");
        }
        if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
            dialog.lbl_titulo.setText("Enviar reporte de CXC por cliente");
        }
        if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
            dialog.lbl_titulo.setText("Enviar reporte de CXC por responsable");
        }

        // doc_cliente and id_responsable keep values from earlier drill-downs, so the dialog gets
        // whichever was set last for each.
        dialog.identificacion_deudor = doc_cliente;
        dialog.nombre_deudor = txt_nombre_deudor.getText();
        dialog.email_deudor = email_cliente;
        dialog.saldo_total = lbl_sumatoria_cxc.getText();
        dialog.telefono = lbl_telefono_cliente.getText();
        dialog.id_responsable = id_responsable;
        //mostrar el formulario
        dialog.setVisible(true);
    }//GEN-LAST:event_btn_enviar_detalle_cxcActionPerformed

    private void btn_imprimir_cxc_clienteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_imprimir_cxc_clienteActionPerformed
        if (tbl_cxc.getRowCount() > 0) {
            Mtc_clase_reportes r = new Mtc_clase_reportes();
            // Reporte de todas las cxc
            if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
                // The total sent to each report is the text of the on-screen sum label, not a
                // value recomputed here.
                r.Reporte_CXC_Todo_registro_facturacion(Mtc_clase_estaticos.id_notaria, lbl_sumatoria_cxc.getText());
            }
            // Repote del listado de clientes con CXC
            if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem())) {
                r.Reporte_CXC_Listado_clientes(Mtc_clase_estaticos.id_notaria, lbl_sumatoria_cxc.getText());
            }
            // Repote de cxc por cliente
            if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
                // The per-client report needs the drilled-in name, identification, total and
                // phone. It is issued only while the debtor field is visible.
                r.Reporte_CXC_Por_cliente_registro_facturacion(Mtc_clase_estaticos.id_notaria, txt_nombre_deudor.getText(), doc_cliente,
                        lbl_sumatoria_cxc.getText(), lbl_telefono_cliente.getText());
            }
            // Repote del listado de responsables de cxc
            if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == false) {
                r.Reporte_CXC_Listado_responsables(Mtc_clase_estaticos.id_notaria, lbl_sumatoria_cxc.getText());
            }
            // Repote de cxc por responsable 
            if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
                r.Reporte_CXC_Por_responsable_registro_facturacion(Mtc_clase_estaticos.id_notaria, id_responsable, txt_nombre_deudor.getText(),
                        lbl_telefono_cliente.getText(), lbl_sumatoria_cxc.getText());
            }

        }

    }//GEN-LAST:event_btn_imprimir_cxc_clienteActionPerformed

    /**
     * Handles every action cell of tbl_cxc: review and pay in detail views, drill-downs from the
     * client and responsible summaries, and print and send of single invoices. The label name
     * chooses the action, and each action reads its own column layout, so a name must only appear
     * in views whose columns match.
     */
    private void tbl_cxcMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_cxcMouseClicked

        int columna = tbl_cxc.getColumnModel().getColumnIndexAtX(evt.getX()); // get the coloum of the button
        int row = evt.getY() / tbl_cxc.getRowHeight(); // get the row of the button

        /*Checking the row or column is valid or not*/
        if (row < tbl_cxc.getRowCount() && row >= 0 && columna < tbl_cxc.getColumnCount() && columna >= 0) {
            // Obtener el objeto en la columna que se hizo clic
            int seleccion = tbl_cxc.convertRowIndexToModel(tbl_cxc.getSelectedRow());
            // The cell value is taken with the model index of the selected row, and the button
            // identified from that cell drives the branches below.
            Object value = tbl_cxc.getValueAt(seleccion, columna);
            /// Si el objeto en cuestion es un JLabel se capturan los valores de la fila para mostrar la información de la factura en proceso
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();

                JLabel boton = (JLabel) value;

                //////////////////////////// VER INFORMACIÓN DE FACTURA //////////////////////
                if (boton.getName().equals("revisar") && tbl_cxc.getSelectedRow() >= 0) {
                    //Crear el formulario para ver la información de la factura
                    JD_Informacion_Factura inf = new JD_Informacion_Factura(new javax.swing.JFrame(), true);

                    //enviamos al formulario de salida los parametros necesarios
                    inf.claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString(); //clave de acceso
                    // The review dialog opens every receivables row as an invoice, regardless of
                    // the document behind it.
                    inf.tipoDocumento = "FACTURA"; // tipo de documento

                    //mostrar el formulario con la información de la factura
                    inf.setVisible(true);
                    //Recargar el tbl_cxc dependiendo del filtro de cxc                    
                    if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
                        // Recargar todas las cxc
                        cargar_tbl_cxc();
                    } else {
                        // In the detail views the reload uses doc_cliente or id_responsable from
                        // the last drill-down, so the same client or responsible stays on screen.
                        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                        // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por cliente)
                        if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem()) || "Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem())) {
                            //Procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                            tm.tbl_cxc_modelo_por_cliente_detalle(tbl_cxc, doc_cliente); // Consulta los rubros de cxc segun el filtro de identificación de cliente                        
                        }

                        // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por responsable)
                        if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem())) {
                            // procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                            tm.tbl_cxc_modelo_por_responsable_detalle(tbl_cxc, id_responsable); // Consulta los rubros de cxc segun el filtro de identificación de responsable    
                        }
                    }
                }

                // Payment is limited to the Administrador role. After the modal dialog closes the
                // view is reloaded and, in detail views, the pending sum over column 8 is
                // recomputed from the refreshed rows.
                if (boton.getName().equals("pagar_cxc") && tbl_cxc.getSelectedRow() >= 0) {
                    // Verificar que sea un administrador para que pueda iniciar el proceso de pagar cxc
                    if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                        //Crear el formulario para Pagar CXC
                        JD_Pagar_cxc cxc = new JD_Pagar_cxc(new javax.swing.JFrame(), true);

                        //enviamos al formulario de salida los parametros necesarios                        
                        cxc.claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString(); // Clave de acceso de la factura 
                        cxc.nombreCliente = tbl_cxc.getModel().getValueAt(seleccion, 2).toString();  // Nombre de cliente
                        cxc.ide_cliente = tbl_cxc.getModel().getValueAt(seleccion, 11).toString(); // Identificación del cliente
                        cxc.nroFactura = tbl_cxc.getModel().getValueAt(seleccion, 4).toString(); // Número de factura
                        cxc.valorCXC = tbl_cxc.getModel().getValueAt(seleccion, 5).toString(); // Valor CXC
                        cxc.retencion = tbl_cxc.getModel().getValueAt(seleccion, 6).toString(); // Retención        
                        cxc.pagosRealizados = tbl_cxc.getModel().getValueAt(seleccion, 7).toString();  // CXC Pagos
                        cxc.saldoPendiente = tbl_cxc.getModel().getValueAt(seleccion, 8).toString(); // Saldo pendiente                                                                           
                        // Column 12 must hold the numeric id of the responsible for the
                        // receivable, or Integer.valueOf throws before the dialog opens.
                        cxc.id_responsable_cxc = Integer.valueOf(tbl_cxc.getModel().getValueAt(seleccion, 12).toString()); //mandamos el identificador del responsable de cxc

                        //mostrar el formulario para pagar cxc
                        cxc.setVisible(true);
                        //Recargar el tbl_cxc dependiendo del filtro de cxc
                        if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
                            // Recargar todas las cxc
                            cargar_tbl_cxc();
                        } else {
                            // The branch matches the earlier detail reload but also refreshes the
                            // sum label, because a payment changes the balances.
                            Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                            // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por cliente)
                            if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem()) || "Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem())) {
                                //Procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                                tm.tbl_cxc_modelo_por_cliente_detalle(tbl_cxc, doc_cliente); // Consulta los rubros de cxc segun el filtro de identificación de cliente    
                                // Actualizar el label con la sumatoria total
                                lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));
                            }

                            // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por responsable)
                            if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem())) {
                                // procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                                tm.tbl_cxc_modelo_por_responsable_detalle(tbl_cxc, id_responsable); // Consulta los rubros de cxc segun el filtro de identificación de responsable    
                                // Actualizar el label con la sumatoria total
                                lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));
                            }
                        }
                    } else {
                        // Other roles get this notice, and the table is neither changed nor
                        // reloaded.
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Los pagos de Cuentas por cobrar solo las puede realizar un Usuario Administrador.");
                    }

                }

                // Revisor de detalle de CXC por cliente
                if (boton.getName().equals("revisar_detalle_cxc_por_cliente")) {
                    /// Hacer visible los labels con información de cliente 
                    informacion_deudor_cxc(true);
                    // The label is shared with the responsible drill-down, so it is retitled each
                    // time.
                    lbl_etiqueta_tipo_deudor.setText("Nombre Cliente:");
                    /// cargar el nombre del deudor en txt_nombre_deudor
                    txt_nombre_deudor.setText(tbl_cxc.getModel().getValueAt(seleccion, 1).toString()); // Obetenemos elñ nombre del deudor
                    lbl_telefono_cliente.setText(tbl_cxc.getModel().getValueAt(seleccion, 2).toString()); // Obtenemos el valor del telefono del cliente
                    doc_cliente = tbl_cxc.getModel().getValueAt(seleccion, 0).toString(); // Recuperamos el documento del cliente
                    email_cliente = tbl_cxc.getModel().getValueAt(seleccion, 3).toString(); // obtenemos el email del cliente
                    // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por cliente)
                    Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                    // After this call tbl_cxc holds invoice rows, so later clicks read the detail
                    // layout with the pending balance in column 8.
                    tm.tbl_cxc_modelo_por_cliente_detalle(tbl_cxc, doc_cliente); // Consulta los rubros de cxc segun el filtro de identificación de cliente  
                    // Actualizar el label con la sumatoria total
                    SwingUtilities.invokeLater(() -> lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8))));
                    // Control para la vizualización del boton de imprimir y enviar reportes 
                    btn_imprimir_cxc_cliente.setVisible(true);
                    // Both report buttons become available for a client detail. The responsible
                    // drill-down below turns on only the send button.
                    btn_enviar_detalle_cxc.setVisible(true);
                }

                // Revisor de detalle de CXC por responsable
                if (boton.getName().equals("revisar_detalle_cxc_por_responsable")) {
                    /// Hacer visible los labels con información del responsable 
                    informacion_deudor_cxc(true);
                    //cargar etiqueta de titulo 
                    lbl_etiqueta_tipo_deudor.setText("Responsable de CXC:"); // cargar el label con el dato conocido
                    /// cargar el nombre del deudor en txt_nombre_deudor
                    txt_nombre_deudor.setText(tbl_cxc.getModel().getValueAt(seleccion, 2).toString()); // Obetenemos elñ nombre del deudor
                    // In the responsible summary, column 0 is the id, 2 the name, 3 the phone and
                    // 4 the email.
                    lbl_telefono_cliente.setText(tbl_cxc.getModel().getValueAt(seleccion, 3).toString()); // Obtenemos el valor del telefono
                    id_responsable = Integer.parseInt(tbl_cxc.getModel().getValueAt(seleccion, 0).toString()); // Recuperamos el identificador del Responsable
                    email_cliente = tbl_cxc.getModel().getValueAt(seleccion, 4).toString(); // obtenemos el email
                    // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por responsable)
                    Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                    // Replaces the summary with the invoices owed under this responsible. The
                    // pending balance is in column 8, summed just below.
                    tm.tbl_cxc_modelo_por_responsable_detalle(tbl_cxc, id_responsable); // Consulta los rubros de cxc segun el filtro de identificación de responsable    
                    // Actualizar el label con la sumatoria total
                    lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));
                    // Control para la vizualización del boton de enviar reportes 
                    btn_enviar_detalle_cxc.setVisible(true);
                }

                ////////////  botón para imprimir la factura
                if (boton.getName().equals("imprimir_factura")) { // condición para identificar el nombre del botón
                    // Writes a trace line to standard output before printing.
                    System.out.println("Imprimir factura - cxc");
                    //imprimir la factura en pdf
                    String tipoDocumento = "FACTURA"; // tipo de doc
                    // In the detail layout, column 4 is the invoice number and column 0 the access
                    // key.
                    String claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString();
                    String nroFactura = tbl_cxc.getModel().getValueAt(seleccion, 4).toString();
                    // invocamos el método para imprimir Factura 
                    imprimirRide(tipoDocumento, claveAcceso, nroFactura);

                }

                ////////////  botón para Enviar la factura
                if (boton.getName().equals("enviar_factura")) { // condición para identificar el nombre del botón
                    //Crear el formulario de Enviar Factura por correo
                    JD_Enviar_Factura dialog = new JD_Enviar_Factura(new javax.swing.JFrame(), true);

                    // Parametros de salida al formulario JD_Enviar_Factura
                    dialog.lbl_titulo.setText("Enviar factura por correo");
                    // The document type is fixed to FACTURA for receivables rows, as in the review
                    // branch.
                    dialog.tipoDoc = "FACTURA";
                    dialog.claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString();
                    dialog.nroFactura = tbl_cxc.getModel().getValueAt(seleccion, 4).toString();
                    // In the detail layout, columns 15 and 16 hold the stored file name and folder
                    // attached to the mail.
                    dialog.nombreArchivo = tbl_cxc.getModel().getValueAt(seleccion, 15).toString();
                    dialog.directorioDestino = tbl_cxc.getModel().getValueAt(seleccion, 16).toString();

                    //mostrar el formulario de Envio de Facturas por correo
                    dialog.setVisible(true);
                }

            }
        }
    }//GEN-LAST:event_tbl_cxcMouseClicked

    /**
     * Reloads the receivables table for the selected view, then resets the sum label and the
     * report buttons.
     */
    private void btn_ver_registros_cxcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registros_cxcActionPerformed
        // Proceder a cargar los Deudores de Cuentas por cobrar.
        cargar_tbl_cxc();
    }//GEN-LAST:event_btn_ver_registros_cxcActionPerformed

    /**
     * Resets the receivables view whenever the filter changes: clears the table, hides the debtor
     * fields, zeroes the sum and hides both report buttons. Only the name search shows its input
     * field at once, because it needs text before Ver registros can run.
     */
    private void cbx_filtro_cxcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_filtro_cxcActionPerformed
        // Uses the helper meant for sorted tables, since the table can be sorted when the filter
        // changes.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_cxc);  // Limpiar la tabla        
        informacion_deudor_cxc(false);// No mostrar información de el cliente o usuario responsable de CXC          
        // deshabilitar la información total de cxc
        lbl_sumatoria_cxc.setText("0");
        // Deshabilitar los botón de enviar reportes 
        btn_enviar_detalle_cxc.setVisible(false);
        // Deshabilitar el boton de imprimir reporte General 
        btn_imprimir_cxc_cliente.setVisible(false);

        /// Mostrar el campo de búsqueda por nombre de cliente
        if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            // The label is retitled for the name search, because a responsible drill-down may have
            // changed it.
            lbl_etiqueta_tipo_deudor.setText("Nombre Cliente:");
            lbl_etiqueta_tipo_deudor.setVisible(true); //mostrar label con el encabezado - por nombre de cliente         
            txt_nombre_deudor.setVisible(true); // mostrar txt_nombre_deudor
            // The placeholder or the last drilled name is cleared so the next search starts from
            // an empty field.
            txt_nombre_deudor.setText(""); // limpiar el valor del txt_nombre_deudor
            txt_nombre_deudor.grabFocus();

        }

    }//GEN-LAST:event_cbx_filtro_cxcActionPerformed

    /**
     * Toggles automatic authorization. The static flag is flipped between 1 and 0 first, so any
     * value other than 1 becomes 1, then the icon is updated and the new value stored through the
     * controller.
     */
    private void btn_activar_desactivar_autorizacion_automaticaActionPerformed(java.awt.event.ActionEvent evt) {
        // Alternar el estado de la autorización automatica
        Mtc_clase_estaticos.autorizacion_automatica = Mtc_clase_estaticos.autorizacion_automatica == 1 ? 0 : 1;

        // Cambiar el icono segun el estado de la autorización automatica
        btn_activar_desactivar_autorizacion_automatica.setIcon(new ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1
                ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
        // Actualización del estado de la autorización automatica.
        try {
            // The flag and icon change before the database update. On an SQLException it is logged
            // and the static flag and icon go back to the previous state.
            int state = Mtc_tbl_procesamiento_Controlador.activarDesactivarAutorizacionAutomatica(Mtc_clase_estaticos.autorizacion_automatica);
            // Only a result of 1 shows the done message. Any other result leaves the new flag and
            // icon without a message.
            if (state == 1) {
                Mtc_clase_dialogo.listo();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            // Flipping a second time restores the value held before the click.
            Mtc_clase_estaticos.autorizacion_automatica = Mtc_clase_estaticos.autorizacion_automatica == 1 ? 0 : 1;
            btn_activar_desactivar_autorizacion_automatica.setIcon(new ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1
                    ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
        }

    }

    /**
     * Switches the active task to process C on a background worker. It repaints the toggles,
     * queues a billing reload and signals the notification to close. After that it checks the
     * signing certificate, because only process C signs documents.
     */
    private void btn_activar_desactivar_configuracion_cActionPerformed(java.awt.event.ActionEvent evt) {
        // Activar la configuración C
        Mtc_clase_dialogo.interfazNotificaion("Configurando tarea..");
        // A worker keeps the event thread free while the process is switched. Its done() runs
        // cerrarNotificacion.
        SwingWorker sw_tc = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception { //proceso principal SwingWorker
                // Activar el proceso C
                rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b,
                        btn_activar_desactivar_configuracion_c, "C", "ON", "con_conexion");
                // personalizacion de los botones de activación de acciones
                interfaz_Botones_Tarea_Activa();

                // cargarFacturacion reads the date here, on the worker thread, and queues the
                // actual table loads on the event thread.
                cargarFacturacion("facturacion"); // procedemos a cargar la información de la facturación

                //Cerrar la ventana de notificaciones
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                // Only configuration C also checks the electronic signature status, after the
                // notification close has been signalled. If an earlier step throws, the remaining
                // steps are skipped and done() signals the close.
                verificarEstadoFirmaElectronica();
                // Returns only after the certificate check, so done() also closes the notification
                // after any certificate message.
                return 0;

            }

            @Override
            protected void done() {
                // Also logs any exception from the switch through get().
                cerrarNotificacion(this);
            }
        };
        // Ejecutar el SwingWorker
        sw_tc.execute();
    }

    /**
     * Switches the active task to process B with the same sequence as the other toggles, without
     * the certificate check.
     */
    private void btn_activar_desactivar_configuracion_bActionPerformed(java.awt.event.ActionEvent evt) {
        // Activar la configuración B
        /*
        * mostrar ventana de carga - cargando notifications
         */
        Mtc_clase_dialogo.interfazNotificaion("Configurando tarea..");
        // Background worker so the switch does not block the event thread.
        SwingWorker sw_tb = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception { //proceso principal SwingWorker
                // Activar el proceso B
                rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b,
                        btn_activar_desactivar_configuracion_c, "B", "ON", "con_conexion");
                // personalizacion de los botones de activación de acciones
                interfaz_Botones_Tarea_Activa();

                // Queues the reload so the invoice list reflects the new process right away.
                cargarFacturacion("facturacion"); // procedemos a cargar la información de la facturación

                //Cerrar la ventana de notificaciones
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;

                // Result ignored. done() calls get() only to log errors.
                return 0;

            }

            @Override
            protected void done() {
                cerrarNotificacion(this);
            }
        };
        // Ejecutar el SwingWorker
        sw_tb.execute();
    }

    /**
     * Switches the active task to process A the same way.
     */
    private void btn_activar_desactivar_configuracion_aActionPerformed(java.awt.event.ActionEvent evt) {
        /*
        * mostrar ventana de carga - cargando notifications
         */
        Mtc_clase_dialogo.interfazNotificaion("Configurando tarea..");
        // Background worker, as for the other two toggles.
        SwingWorker sw_ta = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception { //proceso principal SwingWorker
                // Activar el proceso A
                rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b,
                        btn_activar_desactivar_configuracion_c, "A", "ON", "con_conexion");
                // personalizacion de los botones de activación de acciones
                interfaz_Botones_Tarea_Activa();

                // Queues the billing reload after the process change.
                cargarFacturacion("facturacion"); // procedemos a cargar la información de la facturación

                //Cerrar la ventana de notificaciones
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;

                // Result ignored, as in the other workers.
                return 0;

            }

            @Override
            protected void done() {
                cerrarNotificacion(this);
            }
        };
        // Ejecutar el SwingWorker
        sw_ta.execute();
    }

    /**
     * Opens the filter dialog modally, pre-set to the invoice date shown here.
     */
    private void btn_filtrar_facturacionActionPerformed(java.awt.event.ActionEvent evt) {
        //Crear el formulario JD_Filtrar_facturacion
        JD_Filtrar_facturacion f = new JD_Filtrar_facturacion(new javax.swing.JFrame(), true);
        // Only the date is passed. Whatever the dialog filters happens inside it.
        f.jdch_filtro_facturacion.setDate(jdch_registro_facturacion.getDate()); // pasar la fecha como un filtro
        f.setVisible(true);    //mostrar el formulario 
    }

    /**
     * Reloads invoices and movements for the chosen date. The notification opened here is closed
     * by the task queued in cargarFacturacion.
     */
    private void btn_recargar_facturacionActionPerformed(java.awt.event.ActionEvent evt) {
        /*
        * mostrar ventana de carga - cargando notifications
         */
        Mtc_clase_dialogo.interfazNotificaion("Consultando...");

        // cargar las facturas 
        cargarFacturacion("facturacion");
    }

    /**
     * Lets the user pick whose billing the panel shows. The data is reloaded only when a reload
     * button is pressed.
     */
    private void lbl_nombre_cajero_facturacionMouseClicked(java.awt.event.MouseEvent evt) {
        seleccionarCajero();
    }

    /**
     * Runs the XML reader matching the active task: generated files for A, authorized files for B,
     * and the electronic-invoicing run for C. tipoProceso() is called for each test, and any other
     * value runs nothing.
     */
    private void btn_cargar_facturas_manualmenteActionPerformed(java.awt.event.ActionEvent evt) {
        // Cargar las facturas manualmente dependiendo del tipo de proceso A (Generadas), B (Autorizadas) y C (Facturación electrónica)
        if ("A".equals(Mtc_clase_estaticos.tipoProceso())) {
            // Leer las facturas XML - (manualmente)
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            // Process A reads the generated XML files.
            leer.generados(); // proceso A
        }

        if ("B".equals(Mtc_clase_estaticos.tipoProceso())) {
            // Leer las facturas XML - (manualmente)
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            // Process B reads the authorized XML files.
            leer.autorizados(); // proceso B
        }

        if ("C".equals(Mtc_clase_estaticos.tipoProceso())) {
            // Leer las facturas XML - (manualmente)
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            // Process C runs the electronic-invoicing reader.
            leer.facturacionElectronica();// proceso C
        }
    }

    /**
     * Handles the action cells of the invoice table: review, print, send and single-row
     * authorization. The clicked view row locates the cell, and the selected row converted to a
     * model index supplies the data, so sorting the table does not mix rows up.
     */
    private void tbl_registro_facturacionMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_registro_facturacion.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_registro_facturacion.getRowHeight();

        if (row < tbl_registro_facturacion.getRowCount() && row >= 0 && columna < tbl_registro_facturacion.getColumnCount() && columna >= 0) {
            int seleccion = tbl_registro_facturacion.convertRowIndexToModel(tbl_registro_facturacion.getSelectedRow());
            // The button cell is read at the clicked view position, while the data comes from the
            // selected model row.
            Object value = tbl_registro_facturacion.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                // Review fills the dialog by looking up the access key in the model, and passes
                // the shown cashier as the original cashier.
                if (boton.getName().equals("revisar")) {
                    JD_Informacion_Factura p = new JD_Informacion_Factura(new javax.swing.JFrame(), true);
                    JD_Informacion_Factura.tab = "Facturacion";
                    p.id_cajero_original = id_usuario_modulo;

                    String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                    JD_Informacion_Factura.claveAcceso = claveAcceso;
                    // tblRegistroFacturacionValor returns "0" when the key is not found, so a
                    // stale key shows zeros instead of failing.
                    JD_Informacion_Factura.tipoDocumento = tblRegistroFacturacionValor(claveAcceso,11);

                    JD_Informacion_Factura.nombre_cliente = tblRegistroFacturacionValor(claveAcceso,6);
                    JD_Informacion_Factura.subTotal = tblRegistroFacturacionValor(claveAcceso,7);
                    JD_Informacion_Factura.subTotalCero = tblRegistroFacturacionValor(claveAcceso,8);
                    JD_Informacion_Factura.iva = tblRegistroFacturacionValor(claveAcceso,9);
                    JD_Informacion_Factura.total = tblRegistroFacturacionValor(claveAcceso,10);
                    JD_Informacion_Factura.nro_factura = tblRegistroFacturacionValor(claveAcceso,3);
                    JD_Informacion_Factura.estado = tblRegistroFacturacionValor(claveAcceso,2);
                    p.setVisible(true);
                }
                // Print passes the document type of column 11 with the key and number of columns 0
                // and 3.
                if (boton.getName().equals("imprimir")) {
                    String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                    String nroFactura = tbl_registro_facturacion.getModel().getValueAt(seleccion, 3).toString();
                    String tipoDocumento = tbl_registro_facturacion.getModel().getValueAt(seleccion, 11).toString();
                    imprimirRide(tipoDocumento, claveAcceso, nroFactura);
                }

                // Send follows the same rules as in the manual-authorization table: "NO
                // AUTORIZADA" rows are refused.
                if (boton.getName().equals("enviar")) {
                    if ("NO AUTORIZADA".equals(tbl_registro_facturacion.getModel().getValueAt(seleccion, 2).toString())) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura No Autorizada");
                    } else {
                        JD_Enviar_Factura p = new JD_Enviar_Factura(new javax.swing.JFrame(), true);
                        JD_Enviar_Factura.lbl_titulo.setText("Enviar factura por correo");
                        JD_Enviar_Factura.claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                        JD_Enviar_Factura.nroFactura = tbl_registro_facturacion.getModel().getValueAt(seleccion, 3).toString();
                        JD_Enviar_Factura.tipoDoc = tbl_registro_facturacion.getModel().getValueAt(seleccion, 11).toString();
                        JD_Enviar_Factura.nombreArchivo = tbl_registro_facturacion.getModel().getValueAt(seleccion, 12).toString();
                        JD_Enviar_Factura.directorioDestino = tbl_registro_facturacion.getModel().getValueAt(seleccion, 13).toString();
                        JD_Enviar_Factura.cliente = tbl_registro_facturacion.getModel().getValueAt(seleccion, 6).toString();

                        // The emission date is the invoice-tab date, which is the date the table
                        // was loaded for.
                        JD_Enviar_Factura.fechaEmision = fechaEmisionRF();
                        JD_Enviar_Factura.valorTotal = tbl_registro_facturacion.getModel().getValueAt(seleccion, 10).toString();
                        p.setVisible(true);
                    }
                }
                // Single-row authorization from the invoice table. Clients marked for manual
                // authorization are sent to tab 3, authorized rows only get a notice, and other
                // rows are confirmed and processed on a worker that pauses and restarts the
                // automatic reader.
                if (boton.getName().equals("autorizar_factura")) {
                    String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                    String estado = tbl_registro_facturacion.getModel().getValueAt(seleccion, 2).toString();
                    String nro_factura = tbl_registro_facturacion.getModel().getValueAt(seleccion, 3).toString();
                    // The first letter of the document type picks the generator: F for invoices, N
                    // for credit notes.
                    String tipoC = tbl_registro_facturacion.getModel().getValueAt(seleccion, 11).toString().substring(0, 1);
                    final String dir_generados = Mtc_clase_estaticos.directorio_xml_generados;
                    final String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;
                    // The manual flag sits in the last view column, whose index is one less than
                    // the view column count.
                    int cols = tbl_registro_facturacion.getColumnCount()-1;
                    // parseBoolean gives true only for the text "true" in any letter case, so any
                    // other value lets the authorization continue.
                    Boolean autManual = Boolean.parseBoolean(tbl_registro_facturacion.getModel().getValueAt(seleccion, cols).toString());

                    // Rows of manual-authorization clients stop here with a pointer to the
                    // configuration tab.
                    if(autManual){
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Requiere de Autorización desde Configuración Cliente - Factura");
                        return;
                    }
                    // An authorized row gets a notice and no resubmission.
                    if ("AUTORIZADO".equals(estado)) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura Autorizada.");
                    } else if (Mtc_clase_dialogo.pregunta("Se enviará al SRI la factura número: " + nro_factura + " para su autorización, desea continuar?")) {
                        // Opens the waiting notification. done() closes it through
                        // cerrarNotificacion.
                        Mtc_clase_dialogo.interfazNotificaion("Autorizando...");
                        SwingWorker sw_aut = new SwingWorker() {
                            @Override
                            protected Object doInBackground() throws Exception {

                                /*Suspender hilos progrmados*/
                                if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                    System.out.println("Hilo suspendido en JP_Registro_Facturacion..");
                                    // Pauses the automatic reader only when the static
                                    // proceso_automatico equals 1, then waits two seconds.
                                    Mtc_clase_hilo_leer_xml_Controlador.suspenderHilo();
                                    try {
                                        // Fixed two-second pause before generation starts.
                                        Thread.sleep(2000);
                                    } catch (InterruptedException ex) {
                                        LOG.error(ex);
                                    }
                                }
                                /*Suspender hilos progrmados*/
                                try {
                                    Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();
                                    if ("F".equals(tipoC)) {
                                        // The XML is written to the generated folder captured on
                                        // the event thread.
                                        m.generarXML_factura_rf(claveAcceso, dir_generados);
                                    } else if ("N".equals(tipoC)) {
                                        m.generarXML_nc_rf(claveAcceso, dir_generados);
                                    }

                                    Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();

                                    // The file name must match what the generator wrote: with tipoC
                                    // "F" and key K it is dir_generados/FK.xml.
                                    firElec.firmaElectronica_libreria(new File(dir_generados, tipoC + claveAcceso + ".xml").getPath(), claveAcceso, tipoC + claveAcceso + ".xml", dir_firmados);
                                    Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
                                    leer.autorizados();

                                    // Refreshes the not-authorized count from this worker thread,
                                    // after the authorized reader has run.
                                    contarNoAutorizadas(tbl_registro_facturacion, lbl_facturas_no_aut_rf);
                                } finally {
                                    /**Activar hilos*/
                                    if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                        // Restarts the reader under the same condition that paused
                                        // it.
                                        Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
                                    }
                                    /**Fin activar hilos*/
                                }
                                // Result ignored. cerrarNotificacion calls get() to log errors.
                                return 0;
                            }

                            @Override
                            protected void done() {
                                // Closes the notification and logs any exception from the worker.
                                cerrarNotificacion(this);
                            }
                        };
                        sw_aut.execute();
                    }
                }
            }
        }
    }

    /**
     * Closes the selected day's cash box. Outside process A it first counts rows of the invoice
     * table in state "NO AUTORIZADA" and asks for confirmation when there are any. For example,
     * three such rows produce "Existen 3 facturas sin autorizar".
     */
    private void btn_cerrar_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        // Process A closes without the check.
        if (!"A".equals(Mtc_clase_estaticos.tipo_proceso)) {
            int nroFacsNoAut = contarFacturasNoAutorizadas();
            if (nroFacsNoAut > 0) {
                if (Mtc_clase_dialogo.pregunta("Existen " + nroFacsNoAut + " facturas sin autorizar. Desea continuar de todos modos?")) {
                    cerrarCaja();
                }
            } else {
                cerrarCaja();
            }
        } else {
            cerrarCaja();
        }
    }

    /**
     * Prints the daily billing report built from the totals shown on screen.
     */
    private void btn_imprimir_detalle_diarioActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirFacturacionDiaria();
    }

    /**
     * Same cashier picker as on the billing tab.
     */
    private void lbl_nombre_cajero_detalleMouseClicked(java.awt.event.MouseEvent evt) {
        seleccionarCajero();
    }

    /**
     * Reopens a closed box. The button is shown only to an Administrador.
     */
    private void btn_abrir_caja_cerradaActionPerformed(java.awt.event.ActionEvent evt) {
        abrirCajaCerrada();
    }

    /**
     * Reloads invoices and movements for the cash date. cargarFacturacion first copies the cash
     * date to the invoice date.
     */
    private void btn_recargar_movimientos_cajeroActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_dialogo.interfazNotificaion("Consultando...");
        cargarFacturacion("caja");
    }

    /**
     * Handles the edit cell of the movements table. Invoice and credit note rows open the document
     * dialog and reload afterwards, while income and expense rows are loaded into the entry form
     * for editing. A plain cell clears the form, except in filter mode, where the concept field
     * holds the search text.
     */
    private void tbl_movimientos_cajeroMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_movimientos_cajero.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_movimientos_cajero.getRowHeight();

        if (row < tbl_movimientos_cajero.getRowCount() && row >= 0 && columna < tbl_movimientos_cajero.getColumnCount() && columna >= 0) {
            Object value = tbl_movimientos_cajero.getValueAt(row, columna);

            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                if (boton.getName().equals("btn_editar_movimiento")) {
                    // Column 3 holds the movement type. Column 2 holds the access key for
                    // documents or the numeric id for petty-cash rows.
                    String tipo = tbl_movimientos_cajero.getModel().getValueAt(row, 3).toString();
                    if ("FACTURA".equals(tipo) || "NC".equals(tipo)) {
                        JD_Informacion_Factura p = new JD_Informacion_Factura(new javax.swing.JFrame(), true);
                        JD_Informacion_Factura.tab = "Detalle";
                        JD_Informacion_Factura.claveAcceso = tbl_movimientos_cajero.getModel().getValueAt(row, 2).toString();
                        JD_Informacion_Factura.tipoDocumento = tipo;
                        p.setVisible(true);
                        // Reloads after the modal dialog closes, so changes made there appear in
                        // the table.
                        cargarTablaMovimientosCajero();
                    }
                    if ("Ingreso".equals(tipo) || "Egreso".equals(tipo)) {
                        // Storing the id switches the next save from insert to update.
                        id_movimiento_cajero = Integer.valueOf(tbl_movimientos_cajero.getModel().getValueAt(row, 2).toString());
                        cbx_tipo_movimiento.setSelectedItem(tipo);
                        txt_concepto_movimiento.setText(tbl_movimientos_cajero.getModel().getValueAt(row, 4).toString());
                        // Income amounts are in column 5 and expenses in column 6, so the value
                        // field gets whichever column the type uses.
                        txt_valor_movimiento.setText(tbl_movimientos_cajero.getModel().getValueAt(row, "Ingreso".equals(tipo) ? 5 : 6).toString());
                    }
                }
            } else {
                // In filter mode this label text is the mode flag, and clearing the form would
                // erase the search text.
                if(!"Filtrar movimientos:".equals(lbl_etiqueta_tipo_movimiento.getText())){
                limpiarFormularioMovimientoCajero();
                }
            }
        }
    }

    /**
     * Hand cursor over action cells, decided by the shared helper.
     */
    private void tbl_movimientos_cajeroMouseMoved(java.awt.event.MouseEvent evt) {
        Mtc_clase_control_jtable.cursorMano(tbl_movimientos_cajero, evt);
    }

    /**
     * The button text is the filter state: "Filtrar" enters search mode and "Salir" leaves it.
     */
    private void btn_filtrar_movimientos_cajeroActionPerformed(java.awt.event.ActionEvent evt) {
        if("Filtrar".equals(btn_filtrar_movimientos_cajero.getText())){
            interfazFiltroDetalle("Activar");
        }else{
            interfazFiltroDetalle("Desactivar");
        }
    }

    /**
     * Moves focus to the concept field as soon as a type is chosen.
     */
    private void cbx_tipo_movimientoActionPerformed(java.awt.event.ActionEvent evt) {
        txt_concepto_movimiento.grabFocus();
    }

    /**
     * Deletes the movement loaded in the form by id_movimiento_cajero. On a result of 1 the form
     * is cleared and the table reloaded; other results leave everything as it was.
     */
    private void btn_eliminar_movimientoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (Mtc_tbl_movimientos_cajero_Controlador.eliminarMovimientoCajero(id_movimiento_cajero) == 1) {
                limpiarFormularioMovimientoCajero();
                cargarTablaMovimientosCajero();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Saves the entry form as a new or edited movement.
     */
    private void btn_guardar_movimientoActionPerformed(java.awt.event.ActionEvent evt) {
        registrarEditarMovimientoCajero();
    }

    private void txt_valor_movimientoKeyTyped(java.awt.event.KeyEvent evt) {
        // Decimal input only, up to 10 characters.
        Mtc_clase_escritura.soloNumerosDecimales(txt_valor_movimiento, evt,10);
    }

    private void txt_valor_movimientoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_valor_movimiento.getText())) {
            // Enter, reported as the newline character, moves focus to the save button when the
            // value is filled.
            if (evt.getKeyChar() == '\n') {
                btn_guardar_movimiento.grabFocus();
            }
        }
    }

    private void txt_concepto_movimientoKeyTyped(java.awt.event.KeyEvent evt) {
        // Typed characters past 150 are consumed.
        if (txt_concepto_movimiento.getText().length() >= 150) {
            evt.consume();
        }
    }

    /**
     * Runs the live search in filter mode once the text is longer than two characters. "ab" does
     * nothing, "abc" starts a search. Each such key release starts a new search worker.
     */
    private void txt_concepto_movimientoKeyReleased(java.awt.event.KeyEvent evt) {
        if ("Filtrar movimientos:".equals(lbl_etiqueta_tipo_movimiento.getText())) {
            if(txt_concepto_movimiento.getText().length()>2){
            filtrarDetalleCajero();
            }
        }
    }

    private void txt_concepto_movimientoKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on a filled concept moves focus to the value field.
        if (!"".equals(txt_concepto_movimiento.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_valor_movimiento.grabFocus();
            }
        }
    }

    /**
     * Saves codes and authorizes every listed row on a background task, only while the active task
     * is C. The button stays disabled until the task's finally block re-enables it. Folder
     * maintenance runs first on the event thread.
     */
    private void btnProcesarActionPerformed(java.awt.event.ActionEvent evt) {
        if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) { //Tarea facturar electrinoca       
            this.btnProcesar.setEnabled(false);
            mantenimientoCarpetas();
            procesarFacturasAutorizacionManual(true);
        } else {
            // Other tasks get a notice and no row is processed.
            Mtc_clase_dialogo.mensaje_personalizado("info","Solo se puede Autorizar con la tarea de Facturación Electrónica");
        }
    }

    /**
     * Choosing a month switches the manual list to month filtering. The date is cleared and the
     * year enabled, while the raised flag stops the resulting date event from resetting the month
     * again.
     */
    private void cbxMesConfigFacturaActionPerformed(java.awt.event.ActionEvent evt) {
        vp_bln_cbxConfigFac = true;
        if (!vp_bln_jdch_fechasConfigFac) {
            // setCalendar(null) fires the "date" property change, which runs
            // jdchConfiguracionFacturaPropertyChange while vp_bln_cbxConfigFac is still true.
            jdchConfiguracionFactura.setCalendar(null);
            jychConfigFactura.setEnabled(true);
        }
        vp_bln_cbxConfigFac = false;
    }

    /**
     * Choosing a date switches to single-date filtering. The month goes back to the prompt and the
     * year is disabled, while the raised flag stops the resulting combo event from clearing the
     * date.
     */
    private void jdchConfiguracionFacturaPropertyChange(java.beans.PropertyChangeEvent evt) {
        vp_bln_jdch_fechasConfigFac = true;
        if (!vp_bln_cbxConfigFac) {
            // setSelectedIndex fires the combo's action event, which reaches
            // cbxMesConfigFacturaActionPerformed while vp_bln_jdch_fechasConfigFac is still true.
            cbxMesConfigFactura.setSelectedIndex(0);
            jychConfigFactura.setEnabled(false);
        }
        vp_bln_jdch_fechasConfigFac = false;
    }

    /**
     * Saves the edited codes without authorizing. procesarFacturasAutorizacionManual shows the
     * done message only for this save-only run.
     */
    private void btnGuardarCambiosActionPerformed(java.awt.event.ActionEvent evt) {
        procesarFacturasAutorizacionManual(false);
    }

    /**
     * Runs the folder maintenance on demand and reports completion.
     */
    private void btnLimpiarCarpetasActionPerformed(java.awt.event.ActionEvent evt) {
        mantenimientoCarpetas();
        Mtc_clase_dialogo.listo();
    }

    /**
     * Disables the button, cleans the folders, then starts the batch. The batch re-enables the
     * button when it ends.
     */
    private void btnAutorizacionEnLoteActionPerformed(java.awt.event.ActionEvent evt) {
        this.btnAutorizacionEnLote.setEnabled(false);
        mantenimientoCarpetas();        
        autorizacionEnLoteRegistroFacturacion();
    }

    /**
     * Recomputes invoice and credit note totals from the invoice table on the event thread. Rows
     * with type FACTURA in column 11 add columns 7 to 10 to the invoice totals, NC rows add them
     * to the credit note totals, and other types are skipped. For example, invoices with totals
     * 10.50 and 4.25 and one credit note of 2.00 show 14.75 and 2.00.
     */
    private void calculoRegistroFacturacionAux() {

        // Queued behind the model load, so the sums read the rows just loaded. Later queued tasks,
        // such as the cash totals, then see these labels filled.
        SwingUtilities.invokeLater(() -> {

            int filas = tbl_registro_facturacion.getRowCount();
            double subtotal = 0;
            double subtotal_nc = 0;
            double iva = 0.0;
            double total = 0;
            double subtotal_0 = 0;
            double subtotal_nc_0 = 0;
            double iva_nc = 0.0;
            double total_nc = 0;

            // Each amount cell must parse as a double. A non-numeric value throws and leaves every
            // label unchanged.
            for (int i = 0; i < filas; i++) { //Sumatoria de subtotal, iva, total de la tabla Registro Facturacion
                if ("FACTURA".equals(tbl_registro_facturacion.getModel().getValueAt(i, 11).toString())) {
                    subtotal = subtotal + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 7).toString());
                    subtotal_0 = subtotal_0 + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 8).toString());
                    iva = iva + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 9).toString());
                    total = total + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 10).toString());
                }
                if ("NC".equals(tbl_registro_facturacion.getModel().getValueAt(i, 11).toString())) {
                    subtotal_nc = subtotal_nc + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 7).toString());
                    subtotal_nc_0 = subtotal_nc_0 + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 8).toString());
                    iva_nc = iva_nc + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 9).toString());
                    total_nc = total_nc + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 10).toString());
                }
            }

            // Each sum is rounded to two decimals before display. calcularMovimientosCajero and
            // CRUD_FlujoCaja later read the rounded text back.
            lbl_valor_subtotal_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal, 2)));
            lbl_valor_subtotal_cero_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_0, 2)));
            lbl_valor_iva_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(iva, 2)));
            lbl_valor_total_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(total, 2)));

            lbl_valor_subtotal_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc, 2)));
            lbl_valor_subtotal_cero_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc_0, 2)));
            lbl_valor_iva_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_nc, 2)));
            lbl_valor_total_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(total_nc, 2)));

        });

    }

    /**
     * Loads the invoices of one date for the shown cashier. Process C uses the
     * electronic-invoicing query and other processes the standard one, then the no-records message
     * is shown if needed and the totals queued.
     */
    private void cargarTablaRegistroFacturacion(String fechaEmision) {
        Mtc_tbl_registro_facturacion_Modelo tm = new Mtc_tbl_registro_facturacion_Modelo();
        if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) { //Tarea facturar electrinoca
            tm.tbl_registro_facturacion_modelo_fe(tbl_registro_facturacion, fechaEmision, id_usuario_modulo);
        } else {
            tm.tbl_registro_facturacion_modelo(tbl_registro_facturacion, fechaEmision, id_usuario_modulo);
        }
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_registro_facturacion, jScrollPane7);
        // Queues the totals on the event thread instead of computing them now.
        calculoRegistroFacturacionAux();
    }

    /**
     * Loads the receivables view chosen in cbx_filtro_cxc and sums its balance column, which
     * differs per view: 8 for all receivables, 4 for the client list, 5 for the responsible list
     * and 4 for the name search. The send button is hidden again, since no drill-down is active
     * after a reload.
     */
    public void cargar_tbl_cxc() {
        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
        // getSelectedItem().toString() needs an item selected, which the combo always has once it
        // holds items.
        if ("Todo".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            tm.tbl_cxc_modelo_principal(tbl_cxc);
            informacion_deudor_cxc(false);
            btn_imprimir_cxc_cliente.setVisible(true);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));//8 -->porque esa es la columna que quiero sumar
        } else if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            tm.tbl_cxc_modelo_por_cliente(tbl_cxc);
            informacion_deudor_cxc(false);
            btn_imprimir_cxc_cliente.setVisible(true);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 4)));//4 -->porque esa es la columna que quiero sumar
        } else if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            tm.tbl_cxc_modelo_por_responsable(tbl_cxc);
            informacion_deudor_cxc(false);
            btn_imprimir_cxc_cliente.setVisible(true);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 5)));//5 -->porque esa es la columna que quiero sumar
        } else if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            Mtc_tbl_cxc m = new Mtc_tbl_cxc();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_razon_social_com(txt_nombre_deudor.getText());
            tm.tbl_buscar_saldo_cxc_por_nombre_cliente(tbl_cxc, m);
            // The phone is blanked and printing hidden, because the per-client report needs a
            // drilled-in client.
            lbl_telefono_cliente.setText("");
            btn_imprimir_cxc_cliente.setVisible(false);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 4)));//4 -->porque esa es la columna que quiero sumar
        }
        // Shows the no-records message when the chosen view came back empty.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_cxc, jScrollPane8);
        btn_enviar_detalle_cxc.setVisible(false);
    }

    /**
     * Shows or hides the four widgets that describe the drilled-in client or responsible.
     */
    private void informacion_deudor_cxc(boolean b) {
        lbl_etiqueta_tipo_deudor.setVisible(b);
        txt_nombre_deudor.setVisible(b);
        lbl_etiqueta_telefono_cliente.setVisible(b);
        lbl_telefono_cliente.setVisible(b);
    }

    /**
     * All four responsible fields must be non-empty. Whitespace alone counts as filled.
     */
    private boolean formulario_responsable_cxc_completa() {
        return (!"".equals(txt_identificacion_responsable_cxc.getText()) && !"".equals(txt_nombre_responsable_cxc.getText())
                && !"".equals(txt_telefono_responsable_cxc.getText()) && !"".equals(txt_email_responsable_cxc.getText()));
    }

    /**
     * Clears only the four text fields, leaving id_responsable and the identification field's
     * enabled state as they are. The insert path uses it because both are already at their
     * defaults there.
     */
    private void limpiar_formulario_responsable_cxc_completa() {
        txt_identificacion_responsable_cxc.setText("");
        txt_nombre_responsable_cxc.setText("");
        txt_telefono_responsable_cxc.setText("");
        txt_email_responsable_cxc.setText("");
    }

    /**
     * Saves the responsible form. It needs all fields filled and an identification accepted by
     * Mtc_clase_verificar.documento, and a rejected identification returns without a message from
     * this method. An existing record is updated and fully reset, a new one is inserted with only
     * the texts cleared, and both paths reload the list and confirm success.
     */
    private void registrar_Editar_Responsable_CXC() {
        if (formulario_responsable_cxc_completa()) {
            if (Mtc_clase_verificar.documento(txt_identificacion_responsable_cxc.getText())) {
                // Opened before the existence check and closed in the finally block, so every exit
                // path releases it.
                conexion.establecerConexion();
                try {
                    Mtc_tbl_responsables_cxc m = new Mtc_tbl_responsables_cxc();
                    m.setMtc_clm_id_responsable_cxc(id_responsable);
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                    m.setMtc_clm_identificacion(txt_identificacion_responsable_cxc.getText());
                    m.setMtc_clm_nombre_responsable(txt_nombre_responsable_cxc.getText());
                    m.setMtc_clm_telefono(txt_telefono_responsable_cxc.getText());
                    m.setMtc_clm_email(txt_email_responsable_cxc.getText());

                    // A result of 1 means a matching record exists, so the update path is taken.
                    // Any other result inserts.
                    if (Mtc_tbl_responsables_cxc_Controlador.consultar_Existencia_Responsable_CXC(conexion.getConexion(), m) == 1) {
                        //vamos a editar 
                        if (Mtc_tbl_responsables_cxc_Controlador.editar_Responsable_CXC(m) == 1) {
                            // Full reset after an update: id to 0, identification editable again
                            // and the buttons disabled.
                            limpiarFormularioResponsableCXC();
                            actualizar_Tabla_Responsables_CXC();
                            Mtc_clase_dialogo.procesoExitoso();
                        }
                    } else {
                        //vamos a registar 
                        if (Mtc_tbl_responsables_cxc_Controlador.registrar_Responsable_CXC(conexion.getConexion(), m) == 1) {
                            limpiar_formulario_responsable_cxc_completa();
                            actualizar_Tabla_Responsables_CXC();
                            Mtc_clase_dialogo.procesoExitoso();
                        }
                    }
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
                    LOG.error(ex);
                } finally {
                    // Closing here also covers the SQLException path above.
                    conexion.cerrarConexion();
                }
            }
        } else {
            // An incomplete form shows a message and focuses the identification field.
            Mtc_clase_dialogo.formularioIncompleto();
            txt_identificacion_responsable_cxc.grabFocus();
        }
    }

    /**
     * Returns the responsible form to insert mode: id 0, empty fields, identification editable and
     * action buttons disabled.
     */
    private void limpiarFormularioResponsableCXC() {
        id_responsable = 0;
        txt_identificacion_responsable_cxc.setText("");
        txt_nombre_responsable_cxc.setText("");
        txt_telefono_responsable_cxc.setText("");
        txt_email_responsable_cxc.setText("");
        txt_identificacion_responsable_cxc.setEnabled(true);
        activar_Controles_Responsables_CXC(false);
    }

    /**
     * Enables or disables the responsible action buttons. Autorizar is visible only to an
     * Administrador, whatever b is, and the delete button is always hidden.
     */
    private void activar_Controles_Responsables_CXC(boolean b) {
        btn_autorizar.setEnabled(b);
        btn_eliminar_responsable.setEnabled(b);
        btn_autorizar.setVisible("Administrador".equals(Mtc_clase_estaticos.rol_usuario));
        btn_eliminar_responsable.setVisible(false);
    }

    /**
     * Reloads the responsibles table. The role is passed so the model can decide what the rows
     * offer.
     */
    private void actualizar_Tabla_Responsables_CXC() {
        Mtc_tbl_responsables_cxc_Modelo tm = new Mtc_tbl_responsables_cxc_Modelo();
        tm.tbl_responsables_cxc(tbl_responsables_cxc, Mtc_clase_estaticos.rol_usuario);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_responsables_cxc, jScrollPane9);
    }

    /**
     * Flips the authorization of the responsible in the form: "NO" sends 1 and any other text
     * sends 0. The form is reset and the list reloaded afterwards, also after a logged SQL error.
     */
    private void autorizar_Responsable_CXC() {
        Mtc_tbl_responsables_cxc m = new Mtc_tbl_responsables_cxc();
        m.setMtc_clm_autorizado("NO".equals(autorizado) ? 1 : 0);//si es NO entonces envio 1 caso contrario 0 ->esto es para invertir el estado de la autorizacion
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_responsable_cxc(id_responsable);
        try {
            Mtc_tbl_responsables_cxc_Controlador.autorizar_Responsable_CXC(m);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
        limpiarFormularioResponsableCXC();
        actualizar_Tabla_Responsables_CXC();
    }

    /**
     * Saves the petty-cash form. It needs concept and value filled. The movement takes the notary,
     * the shown cashier, the chosen type and the cash-tab date in year-month-day form, and
     * id_movimiento_cajero decides between update and insert. Success on either path clears the
     * form and reloads the movements.
     */
    private void registrarEditarMovimientoCajero() {
        if (formularioMovimientosCajeroCompleto()) {
            conexion.establecerConexion();
            try {
                Mtc_tbl_movimientos_cajero m = new Mtc_tbl_movimientos_cajero();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_usuario(id_usuario_modulo);
                m.setMtc_clm_tipo_movimiento_cajero(cbx_tipo_movimiento.getSelectedItem().toString());
                m.setMtc_clm_concepto_movimiento_cajero(txt_concepto_movimiento.getText());
                m.setMtc_clm_valor_movimiento_cajero(txt_valor_movimiento.getText());

                // The dash pattern matches fecha_Str_, used by the movement queries, so a saved
                // movement is found again by the reload.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String fechaActual = sdf.format(jdch_movimientos_cajero.getDate());
                m.setMtc_clm_fecha_movimiento_cajero(fechaActual);

                m.setMtc_clm_id_movimiento_cajero(id_movimiento_cajero);

                // The existence check uses the id kept from the last edit click, so a cleared form
                // with id 0 goes to the insert branch whenever no record has that id.
                if (Mtc_tbl_movimientos_cajero_Controlador.consultarExistenciaMovimientoCajero(id_movimiento_cajero)) {
                    //vamos a editar 
                    if (Mtc_tbl_movimientos_cajero_Controlador.editarMovimientoCajero(conexion.getConexion(), m) == 1) {
                        limpiarFormularioMovimientoCajero();
                        cargarTablaMovimientosCajero();
                    }
                } else {
                    //vamos a registar
                    if (Mtc_tbl_movimientos_cajero_Controlador.registrarMovimientoCajero(conexion.getConexion(), m) == 1) {
                        limpiarFormularioMovimientoCajero();
                        cargarTablaMovimientosCajero();
                    }
                }
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
                LOG.error(ex);
            } finally {
                // Released on every path, including after a logged SQL error.
                conexion.cerrarConexion();
            }
        } else {
            // Missing concept or value shows the incomplete-form message and saves nothing.
            Mtc_clase_dialogo.formularioIncompleto();
        }

    }

    /**
     * Signals the notification of a background task to close, and logs the exception that ended
     * the task, if any.
     */
    private void cerrarNotificacion(SwingWorker sw) {
        // Set before get(), so the notification closes even when the worker failed.
        Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
        try {
            // done() runs only after doInBackground has finished, so get() returns at once. It
            // rethrows a worker failure wrapped in an ExecutionException, which is logged.
            sw.get();
        } catch (Exception ex) {
            LOG.error(ex);
        }
    }

    /**
     * Returns the movement form to insert mode: id 0, type Egreso, empty concept and value.
     */
    private void limpiarFormularioMovimientoCajero() {
        id_movimiento_cajero = 0;
        cbx_tipo_movimiento.setSelectedIndex(0);
        txt_concepto_movimiento.setText("");
        txt_valor_movimiento.setText("");
    }

    /**
     * Reloads the cash view for the shown cashier and cash date and sets the cash-box controls. A
     * closed box shows its stored snapshot, with reopening offered to administrators and printing
     * to everyone. An open box shows live movements and offers closing to users with rights.
     * Cashier 0 hides every box control.
     */
    private void cargarTablaMovimientosCajero() {
        // In filter mode the table holds search results, and returning here keeps a reload from
        // overwriting them.
        if ("Salir".equals(btn_filtrar_movimientos_cajero.getText())) {
            return;
        }

        limpiarFormularioMovimientoCajero();

        // A failed query counts as an open box, because ConsultarExistenciaCajaCerrada logs the
        // error and returns false.
        if (ConsultarExistenciaCajaCerrada()) {
            ConsultarMovimientosCaja("cerrada");
            iconoyTextoCaja("cerrada");
            if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                btn_abrir_caja_cerrada.setVisible(true);//si el usuario es ADMIN va a poder abrir la caja
            }
            btn_imprimir_detalle_diario.setVisible(true);
            btn_cerrar_caja.setVisible(false);
        } else {
            ConsultarMovimientosCaja("abierta");
            iconoyTextoCaja("abierta");
            btn_abrir_caja_cerrada.setVisible(false);
            btn_imprimir_detalle_diario.setVisible(false);
            // Closing is offered only when the user is looking at their own box or is an
            // Administrador.
            if (usuarioConPermisos()) {
                btn_cerrar_caja.setVisible(true);
            } else {
                btn_cerrar_caja.setVisible(false);
            }
        }

        // Runs after the branches above, so for cashier 0 it overrides whatever they made visible.
        if (id_usuario_modulo == 0) {
            lbl_etiqueta_estado_caja.setVisible(false);
            lbl_estado_caja.setVisible(false);
            btn_abrir_caja_cerrada.setVisible(false);
            btn_cerrar_caja.setVisible(false);
            btn_imprimir_detalle_diario.setVisible(false);
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);
        } else {
            lbl_etiqueta_estado_caja.setVisible(true);
            lbl_estado_caja.setVisible(true);
        }
    }

    /**
     * Both concept and value must be non-empty. The type always has a selection.
     */
    private boolean formularioMovimientosCajeroCompleto() {
        return (!"".equals(txt_concepto_movimiento.getText())
                && !"".equals(txt_valor_movimiento.getText()));
    }

    /**
     * Computes the open-box totals on the event thread. Income is the invoice total label plus
     * column 5, expenses come from column 6, and columns 7 to 13 are the other payment forms. Cash
     * is income minus all the others. For example, invoices 100.00 plus 20.00 of income, with
     * 10.00 expenses, 15.00 cheques and 25.00 credit cards, gives 120.00 income and 70.00 cash.
     */
    private void calcularMovimientosCajero() {
        // Queued after the invoice totals that cargarTablaRegistroFacturacion queued earlier, so
        // lbl_valor_total_facturas_aux already holds the new total when it is parsed here.
        SwingUtilities.invokeLater(() -> {
            //CALCULO DE INGRESOS
            double ingresos = Double.parseDouble(lbl_valor_total_facturas_aux.getText()) + Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 5);//5 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - INGRESOS
            //imprimir ingresos
            lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));//redondear y enviar al label
            //CALCULO DE EGRESOS
            double egresos = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 6);//6 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - EGRESOS
            //imprimir egreso
            lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));//redondear y enviar al label
            //CALCULO DE CHEQUES
            double cheques = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 7);//7 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CHEQUES
            //imprimir cheque
            lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));//redondear y enviar al label
            //CALCULO DE TRANSFERENCIAS BANCARIAS
            double transferencias_bacarias = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 8);//8 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TRANSFERENCIAS BANCARIAS
            //IMPRIMIR TRANSFERENCIAS BANCARIAS
            lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE CREDITO
            double tarjeta_credito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 9);//9 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE CREDITO
            //IMPRIMIR TARJETA DE CREDITO
            lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE DEBITO
            double tarjeta_debito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 10);//10 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE DEBITO
            //IMPRIMIR TARJETA DE DEBITO
            lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));//redondear y enviar al label
            //CALCULO DE RENTENCIONES
            double retenciones = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 11);//11 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - RETENCIONES
            //IMPRIMIR RETENCIONES
            lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));//redondear y enviar al label
            //CALCULO DE CXC
            double cxc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 12);//12 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CXC
            //IMPRIMIR CXC
            lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));//redondear y enviar al label
            //CALCULO DE NC
            double nc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 13);//13 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - NC
            //IMPRIMIR NC
            lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));//redondear y enviar al label
            //CALCULO DE EFECTIVO - INGRESOS - (suma de egresos, cheques, transferencias bancarias, tarjeta de credito, tarjeta de debito, retenciones, cxc y nc)
            double efectivo = ingresos - (egresos + cheques + transferencias_bacarias + tarjeta_credito + tarjeta_debito + retenciones + cxc + nc);
            //IMPRIMIR EFECTIVO
            lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));//redondear y enviar al label            
        });
    }

    /**
     * Same formula as calcularMovimientosCajero for a closed box, whose snapshot keeps income in
     * column 1, expenses in 2 and the other payment forms in columns 3 to 9. The cash figure is
     * again income minus every other column.
     */
    private void calcularCajaCerrada() {
        // Queued behind the invoice totals, so the invoice part of income is current.
        SwingUtilities.invokeLater(() -> {
            //CALCULO DE INGRESOS
            double ingresos = Double.parseDouble(lbl_valor_total_facturas_aux.getText()) + Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 1);//1 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - INGRESOS
            //imprimir ingresos
            lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));//redondear y enviar al label
            //CALCULO DE EGRESOS
            double egresos = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 2);//2 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - EGRESOS
            //imprimir egreso
            lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));//redondear y enviar al label
            //CALCULO DE CHEQUES
            double cheques = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 3);//3 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CHEQUES
            //imprimir cheque
            lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));//redondear y enviar al label
            //CALCULO DE TRANSFERENCIAS BANCARIAS
            double transferencias_bacarias = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 4);//4 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TRANSFERENCIAS BANCARIAS
            //IMPRIMIR TRANSFERENCIAS BANCARIAS
            lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE CREDITO
            double tarjeta_credito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 5);//5 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE CREDITO
            //IMPRIMIR TARJETA DE CREDITO
            lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE DEBITO
            double tarjeta_debito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 6);//6 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE DEBITO
            //IMPRIMIR TARJETA DE DEBITO
            lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));//redondear y enviar al label
            //CALCULO DE RENTENCIONES
            double retenciones = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 7);//7 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - RETENCIONES
            //IMPRIMIR RETENCIONES
            lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));//redondear y enviar al label
            //CALCULO DE CXC
            double cxc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 8);//8 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CXC
            //IMPRIMIR CXC
            lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));//redondear y enviar al label
            //CALCULO DE NC
            double nc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 9);//9 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - NC
            //IMPRIMIR NC
            lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));//redondear y enviar al label
            //CALCULO DE EFECTIVO - INGRESOS - (suma de egresos, cheques, transferencias bancarias, tarjeta de credito, tarjeta de debito, retenciones, cxc y nc)
            double efectivo = ingresos - (egresos + cheques + transferencias_bacarias + tarjeta_credito + tarjeta_debito + retenciones + cxc + nc);
            //IMPRIMIR EFECTIVO
            lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));//redondear y enviar al label
        });
    }

    //RIDE--inicio
    private void imprimirRide(String tipoDoc, String claveAcceso, String nroFactura) {
        // Builds the printable representation of the document through the reports class, given the
        // document type, access key and number.
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.RIDE(tipoDoc, claveAcceso, nroFactura);
    }
    //RIDE--fin

    //FACTURACION DIARIA--inicio
    private void imprimirFacturacionDiaria() {
        // Prints the daily billing report for the shown cashier and invoice date, but only when
        // the query confirms billing exists that day. The amounts sent are the texts of the
        // on-screen total labels, so the report shows the last computed totals.
        conexion.establecerConexion();
        try {

            Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(id_usuario_modulo);
            // fechaEmisionRF gives year-month-day text, which is parsed and turned into a
            // java.sql.Date for the query.
            m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fechaEmisionRF()).getTime()));

            // A result other than 1 means no billing that day, and no report is produced.
            if (Mtc_tbl_registro_facturacion_Banco.consutaExistenciaFacturacionDiaria(conexion.getConexion(), m) == 1) {//esto es para comprobar si hay facturacion en el dia

                Mtc_tbl_caja_flujo parametros = new Mtc_tbl_caja_flujo();//preparo todos los parametros para enviar al reporte
                parametros.setMtc_clm_id_usuario(id_usuario_modulo);
                parametros.setMtc_clm_fecha_facturacion(fechaEmisionRF());
                parametros.setMtc_clm_ingresos(lbl_ingresos.getText());
                parametros.setMtc_clm_egresos(lbl_egresos.getText());
                parametros.setMtc_clm_cheque(lbl_cheques.getText());
                parametros.setMtc_clm_transferencia_bancaria(lbl_transferencia_bancaria.getText());
                parametros.setMtc_clm_tarjeta_credito(lbl_tarjeta_credito.getText());
                parametros.setMtc_clm_tarjeta_debito(lbl_tarjeta_debito.getText());
                parametros.setMtc_clm_retenciones(lbl_retenciones.getText());
                parametros.setMtc_clm_cxc(lbl_cxc.getText());
                parametros.setMtc_clm_nc(lbl_nc.getText());
                parametros.setMtc_clm_efectivo(lbl_efectivo.getText());

                Mtc_clase_reportes r = new Mtc_clase_reportes();
                r.Facturacion_Diaria(parametros);
            }

        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    //FACTURACION DIARIA--fin

    private void cerrarCaja() {
        // Closes the cash box. It first stores a cash-flow record of the on-screen totals with
        // today as the closing date, then stores one closed-box row per movement row, columns 4 to
        // 13, or a single row of zeros when the table is empty. Success switches the buttons and
        // reloads, which then finds the box closed.
        int flag = 0;
        Mtc_tbl_caja_cerrada m = new Mtc_tbl_caja_cerrada();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(id_usuario_modulo);
        m.setMtc_clm_fecha_registro(fechaStr(jdch_movimientos_cajero));
        // LocalDate.toString gives year-month-day with dashes, while the record date uses fechaStr
        // with slashes, so the two dates are stored in different formats.
        LocalDate fechaCierre = LocalDate.now();

        // The row inserts run only after the cash-flow record is registered. A failed registration
        // shows its own error message.
        if (CRUD_FlujoCaja(fechaStr(jdch_movimientos_cajero), fechaCierre.toString(), "C")) {//GUARDAR LOS DATOS DE CIERRE DEL SISTEMA EN LA TABLA DE FLUJO DE CAJA
            try {
                int filas = tbl_movimientos_cajero.getRowCount();

                // An empty day still gets one row, so the day is found as closed afterwards.
                if (filas != 0) {
                    for (int i = 0; i < filas; i++) {
                        m.setMtc_clm_detalle(tbl_movimientos_cajero.getModel().getValueAt(i, 4).toString());
                        m.setMtc_clm_ingreso(tbl_movimientos_cajero.getModel().getValueAt(i, 5).toString());
                        m.setMtc_clm_egreso(tbl_movimientos_cajero.getModel().getValueAt(i, 6).toString());
                        m.setMtc_clm_cheque(tbl_movimientos_cajero.getModel().getValueAt(i, 7).toString());
                        m.setMtc_clm_transferencia_bancaria(tbl_movimientos_cajero.getModel().getValueAt(i, 8).toString());
                        m.setMtc_clm_tarjeta_credito(tbl_movimientos_cajero.getModel().getValueAt(i, 9).toString());
                        m.setMtc_clm_tarjeta_debito(tbl_movimientos_cajero.getModel().getValueAt(i, 10).toString());
                        m.setMtc_clm_retenciones(tbl_movimientos_cajero.getModel().getValueAt(i, 11).toString());
                        m.setMtc_clm_cxc(tbl_movimientos_cajero.getModel().getValueAt(i, 12).toString());
                        m.setMtc_clm_nc(tbl_movimientos_cajero.getModel().getValueAt(i, 13).toString());
                        m.setMtc_clm_fecha_cierre_caja(fechaCierre.toString());
                        // flag keeps only the result of the last insert. An SQLException is
                        // rethrown so the outer catch stops the loop at the first failure, and
                        // the outer catch then resets flag to 0.
                        try {
                            flag = Mtc_tbl_caja_cerrada_Controlador.cerrarCaja(m);
                        } catch (SQLException ex) {
                            LOG.error(ex);
                            throw new SQLException(ex.getMessage());
                        }
                    }
                } else {
                    m.setMtc_clm_detalle("");
                    m.setMtc_clm_ingreso("0.00");
                    m.setMtc_clm_egreso("0.00");
                    m.setMtc_clm_cheque("0.00");
                    m.setMtc_clm_transferencia_bancaria("0.00");
                    m.setMtc_clm_tarjeta_credito("0.00");
                    m.setMtc_clm_tarjeta_debito("0.00");
                    m.setMtc_clm_retenciones("0.00");
                    m.setMtc_clm_cxc("0.00");
                    m.setMtc_clm_nc("0.00");
                    m.setMtc_clm_fecha_cierre_caja(fechaCierre.toString());
                    try {
                        flag = Mtc_tbl_caja_cerrada_Controlador.cerrarCaja(m);
                    } catch (SQLException ex) {
                        LOG.error(ex);
                        throw new SQLException(ex.getMessage());
                    }

                }
            } catch (SQLException e) {
                System.out.println("Error: " + e.getMessage());
                flag = 0;
            }
            // flag holds the last insert result, reset to 0 on an exception, so any non-zero value
            // counts as success.
            if (flag != 0) {
                btn_imprimir_detalle_diario.setVisible(true);
                btn_cerrar_caja.setVisible(false);
                cargarTablaMovimientosCajero();//DETALLE CAJERO
                Mtc_clase_dialogo.mensaje_personalizado("exito", "Caja cerrada con éxito");
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cerrar la caja.");
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo registrar el flujo de caja.");
        }
    }

    /**
     * Reopens the shown cashier's box for the cash date by deleting the closed-box rows. A
     * non-zero result switches the buttons, reloads the movements, deletes the cash-flow record
     * and confirms. A zero result, including after a logged SQL error, changes nothing and shows
     * no message.
     */
    private void abrirCajaCerrada() {
        int flag = 0;
        try {
            flag = Mtc_tbl_caja_cerrada_Controlador.eliminar(id_usuario_modulo, fechaStr(jdch_movimientos_cajero));
        } catch (SQLException ex) {
            LOG.error(ex);
        }
        if (flag != 0) {
            btn_imprimir_detalle_diario.setVisible(false);
            btn_cerrar_caja.setVisible(true);
            cargarTablaMovimientosCajero();//DETALLE CAJERO
            // The delete is keyed by the facturación date. The closing date is passed as null
            // because it is not needed for removal.
            if (CRUD_FlujoCaja(fechaStr(jdch_movimientos_cajero), null, "D")) {
                System.out.println("flujo de caja eliminado");
            } else {
                System.out.println("flujo de caja no eliminado");
            }
            Mtc_clase_dialogo.mensaje_personalizado("exito", "La caja se abrió con éxito");
        }
    }

    /**
     * Asks whether the shown cashier's box is closed for the cash date. A SQL error is logged and
     * reported as open.
     */
    private boolean ConsultarExistenciaCajaCerrada() {
        boolean flag = false;
        try {
            flag = Mtc_tbl_caja_cerrada_Controlador.cajaCerrada(id_usuario_modulo, fechaStr(jdch_movimientos_cajero));

        } catch (SQLException ex) {
            LOG.error(ex);
        }
        return flag;
    }

    /**
     * Builds a cash-flow record from every on-screen total and either registers it ("C") or
     * deletes it ("D"). Any other op leaves flag at 0 and returns false, and only a controller
     * result of exactly 1 counts as success.
     */
    private boolean CRUD_FlujoCaja(String fechaFacturacion, String fechaCierre, String op) {
        int flag = 0;
        Mtc_tbl_caja_flujo m = new Mtc_tbl_caja_flujo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(id_usuario_modulo);
        m.setMtc_clm_fecha_facturacion(fechaFacturacion);
        // Values are the label texts, so they match what the user sees, rounded to two decimals.
        m.setMtc_clm_sub_factura(lbl_valor_subtotal_facturas_aux.getText());
        m.setMtc_clm_sub_cero_factura(lbl_valor_subtotal_cero_facturas_aux.getText());
        m.setMtc_clm_iva_factura(lbl_valor_iva_facturas_aux.getText());
        m.setMtc_clm_total_factura(lbl_valor_total_facturas_aux.getText());
        m.setMtc_clm_sub_nc(lbl_valor_subtotal_nc_aux.getText());
        m.setMtc_clm_sub_cero_nc(lbl_valor_subtotal_cero_nc_aux.getText());
        m.setMtc_clm_iva_nc(lbl_valor_iva_nc_aux.getText());
        m.setMtc_clm_total_nc(lbl_valor_total_nc_aux.getText());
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
        m.setMtc_clm_fecha_cierre(fechaCierre);
        try {
            if ("C".equals(op)) {
                flag = Mtc_tbl_caja_flujo_Control.registrar_Flujo_de_Caja(m);
            }
            if ("D".equals(op)) {
                flag = Mtc_tbl_caja_flujo_Control.eliminar_Flujo_de_Caja(m);
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A logged SQL error also returns false, because flag stays 0.
        return flag == 1;
    }

    /**
     * Opens the modal cashier list for module 3 and reads the choice from the dialog's static
     * fields once it closes. An empty name means nothing was chosen. "MI FACTURACIÓN" maps back to
     * the logged-in user, and any other name uses the selected user id. Both name labels are
     * updated, but no data is reloaded here.
     */
    private void seleccionarCajero() {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new javax.swing.JFrame(), true);
        // The list type and module id are static, so they are set before setVisible, which blocks
        // until the dialog closes.
        JD_Listas_de_Seleccion.tipo_lista = "lista_usuarios_modulo";
        JD_Listas_de_Seleccion.id_modulo = 3;
        dialog.setVisible(true);
        if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
            if ("MI FACTURACIÓN".equals(JD_Listas_de_Seleccion.nombre)) {
                id_usuario_modulo = Mtc_clase_estaticos.id_usuario;
            } else {
                id_usuario_modulo = JD_Listas_de_Seleccion.id_usuario;
            }
            try {
                // The leading space matches the initial " MI FACTURACIÓN" text of both labels.
                lbl_nombre_cajero_facturacion.setText(" " + JD_Listas_de_Seleccion.nombre);
                lbl_nombre_cajero_detalle.setText(" " + JD_Listas_de_Seleccion.nombre);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Repaints the task toggles from the static settings: the toggle of the active process (A, B
     * or C) shows on and the others off. The manual load button follows proceso_manual. The
     * automatic-authorization box and the batch button follow proceso_facturacion_electronica in
     * both branches of the C test. An empty process turns all three toggles off and hides the
     * manual button.
     */
    private void interfaz_Botones_Tarea_Activa() {

        if ("A".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_24px.png")));//ON
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_cargar_facturas_manualmente.setVisible((Mtc_clase_estaticos.proceso_manual == 1));//VISIBLE TRUE/FALSE
        }

        if ("B".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_24px.png")));//ON
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_cargar_facturas_manualmente.setVisible((Mtc_clase_estaticos.proceso_manual == 1));//VISIBLE TRUE/FALSE             
        }

        if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_24px.png")));//ON 
            btn_cargar_facturas_manualmente.setVisible((Mtc_clase_estaticos.proceso_manual == 1));//VISIBLE TRUE/FALSE
            // The automatic-authorization icon follows the static flag whether or not C is active,
            // the same as in the else branch.
            btn_activar_desactivar_autorizacion_automatica.setIcon(new javax.swing.ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));//ON/OFF
            jp_autorizacion_auto.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
            btnAutorizacionEnLote.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
        } else {
            btn_activar_desactivar_autorizacion_automatica.setIcon(new javax.swing.ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));//ON/OFF
            jp_autorizacion_auto.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
            btnAutorizacionEnLote.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
        }

        // An empty process string also went through the else branch above, so only the three
        // toggles and the manual button are changed here.
        if ("".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF 
            btn_cargar_facturas_manualmente.setVisible(false);
        }
    }

    /**
     * Reloads the invoice and cash views for one date. The tab argument picks the direction of the
     * date sync: "facturacion" copies the invoice date to the cash date, "caja" copies it back,
     * and any other value copies nothing. The loads are queued on the event thread, so calls from
     * the polling thread or from workers do not touch the tables off that thread.
     */
    private void cargarFacturacion(String tab) {
        if ("facturacion".equals(tab)) {
            jdch_movimientos_cajero.setDate(jdch_registro_facturacion.getDate());
        }

        if ("caja".equals(tab)) {
            jdch_registro_facturacion.setDate(jdch_movimientos_cajero.getDate());
        }

        // The date text is read here, on the calling thread, before the load is queued.
        String fechaEmisionRF = fechaEmisionRF();

        // The load is queued on the event dispatch thread, so calls from any thread run one after
        // another there.
        Runnable tarea = () -> {
            // Loads the invoices and queues their totals. That totals task is already in the queue
            // before the movement totals queued further down.
            cargarTablaRegistroFacturacion(fechaEmisionRF);
            SwingUtilities.invokeLater(() -> {
                // Queued after the totals task, so the count reads the rows just loaded.
                contarNoAutorizadas(tbl_registro_facturacion, lbl_facturas_no_aut_rf);
            });
            // Runs on the event thread right after the invoice load, and queues its own cash
            // totals behind the invoice totals queued above.
            cargarTablaMovimientosCajero();
            // Signals the notification to close once the loads have run, whether or not a
            // notification was opened.
            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
        };

        SwingUtilities.invokeLater(tarea);

    }

    /**
     * Switches the cash tab in or out of movement search mode. "Activar" relabels the type label
     * as the mode flag, turns the button into "Salir", empties the table and hides the box
     * buttons. "Desactivar" restores the labels, syncs the invoice date from the cash date and
     * reloads both tables. Both paths then show or hide the entry and totals widgets together.
     */
    private void interfazFiltroDetalle(String op) {
        boolean flag = false;
        if ("Activar".equals(op)) {
            flag = false;
            btn_cerrar_caja.setVisible(false);
            btn_imprimir_detalle_diario.setVisible(false);
            cbx_tipo_movimiento.setLocation(200, 26);
            // This exact text is what the concept field and the table click handler test to detect
            // search mode.
            lbl_etiqueta_tipo_movimiento.setText("Filtrar movimientos:");
            lbl_etiqueta_tipo_movimiento.setBounds(95, 30, 160, 17);
            lbl_etiqueta_tipo_movimiento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_conversion_14px.png")));
            btn_filtrar_movimientos_cajero.setText("Salir");
            btn_filtrar_movimientos_cajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png")));
            // Empties the table so only search results will appear in it.
            Mtc_clase_control_jtable.limpiarTabla(tbl_movimientos_cajero);
        }
        if ("Desactivar".equals(op)) {
            flag = true;
            cbx_tipo_movimiento.setLocation(95, 26);
            lbl_etiqueta_tipo_movimiento.setText("Tipo:");
            lbl_etiqueta_tipo_movimiento.setBounds(20, 30, 60, 17);
            lbl_etiqueta_tipo_movimiento.setIcon(null);
            txt_concepto_movimiento.setText("");
            // The button text is reset before cargarTablaMovimientosCajero runs, because that
            // method returns early while the text is "Salir".
            btn_filtrar_movimientos_cajero.setText("Filtrar");
            btn_filtrar_movimientos_cajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_conversion_14px.png")));
            jdch_registro_facturacion.setDate(jdch_movimientos_cajero.getDate());
            // Loads the invoices directly instead of through cargarFacturacion, so the queued
            // totals still come before the movement totals.
            cargarTablaRegistroFacturacion(fechaEmisionRF());
            cargarTablaMovimientosCajero();
        }
        btn_filtrar_movimientos_cajero.setSize(85, 25);
        // In search mode only the concept field and the table stay usable. Type, value, buttons,
        // the cashier box and all totals are hidden.
        cbx_tipo_movimiento.setVisible(flag);
        lbl_etiqueta_valor_movimiento.setVisible(flag);
        txt_valor_movimiento.setVisible(flag);

        btn_eliminar_movimiento.setVisible(flag);
        btn_guardar_movimiento.setVisible(flag);

        jp_cajero_detalle_movimientos.setVisible(flag);
        jp_suma_ingresos.setVisible(flag);
        scroll_detalle_valores.setVisible(flag);
        jp_movimientos.setVisible(flag);
        jp_saldo_efectivo.setVisible(flag);
        txt_concepto_movimiento.grabFocus();
    }

    /**
     * Runs one movement search by concept on a background worker: it waits one second, then reads
     * the current concept text and fills the table with the matches for the notary. The worker has
     * no done() and its result is never read, so a failure is not reported.
     */
    private void filtrarDetalleCajero() {

        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {

                // The one-second wait means the text read below is the one present after the
                // pause, not at the keystroke.
                Thread.sleep(1000);
                Mtc_tbl_movimientos_cajero m = new Mtc_tbl_movimientos_cajero();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                // The search is filtered by notary and concept only, not by cashier or date.
                m.setMtc_clm_concepto_movimiento_cajero(txt_concepto_movimiento.getText());
                Mtc_tbl_movimientos_cajero_Modelo tm = new Mtc_tbl_movimientos_cajero_Modelo();
                tm.tblFiltroMovimientosCajero(tbl_movimientos_cajero, m);
                Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_movimientos_cajero, jScrollPane10);
                return 0;
            }

        };
        sw.execute();
    }

    /**
     * A fresh single-thread executor is used per call.
     */
    private void consultarRegistrosAutorizacionManual() {
        // One worker thread runs the task. shutdown below lets that thread end once the task
        // finishes.
        ExecutorService executor = Executors.newFixedThreadPool(1);

        Runnable tarea = () -> {
            try {

                // Filter values are read when the task runs: state text, the date or null when
                // none is chosen, the month index where 0 means none, and the year.
                String estado = cbxEstado.getSelectedItem().toString();
                // fechaStr uses the year/month/day pattern with slashes.
                String fecha = jdchConfiguracionFactura.getDate() != null ? fechaStr(jdchConfiguracionFactura) : null;
                int mes = cbxMesConfigFactura.getSelectedIndex();
                int anio = jychConfigFactura.getYear();

                Mtc_tbl_registro_facturacion_Modelo tm = new Mtc_tbl_registro_facturacion_Modelo();
                tm.tbl_registro_facturacion_fe_manual(tblAutorizacionManual, fecha, mes, anio, estado);
                Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblAutorizacionManual, jScrollPane2);
                // The count is queued on the event thread after the table model has been replaced.
                SwingUtilities.invokeLater(() -> {
                    contarNoAutorizadas(tblAutorizacionManual, lbl_facturas_no_aut_am);
                });
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Outside the try, so the notification closes after a logged SQL error as well.
            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
        };

        executor.execute(tarea);
        // No further tasks are accepted, and the queued task still runs to completion.
        executor.shutdown();

    }

    /**
     * Background thread that, once a second, compares its last seen value of
     * Mtc_clase_estaticos.nroXmlLeidos with the current one and reloads the billing view when they
     * differ. It can be held with suspender and reanudar and stopped for good by interrupting it.
     * The value seen starts at 0, so a non-zero count at start triggers one reload on the first
     * tick.
     */
    private class hiloConsultarNroXmlLeidos extends Thread
    {
        /**
         * Last count of read XML files this thread reacted to. The thread alone reads and writes
         * it.
         */
        private int nroXmlLeidosAux = 0;
        /**
         * Read and written only inside synchronized methods, so a change made by reanudar is seen
         * by enSuspension.
         */
        private boolean suspendido;

        public synchronized void suspender()
        {
            // Takes effect at the next pass through enSuspension, at most about one second later.
            suspendido = true;
        }

        public synchronized void reanudar()
        {
            suspendido = false;
            // Wakes the wait in enSuspension. The while loop there then sees the flag cleared and
            // returns.
            notifyAll();
        }

        public synchronized void detener()
        {
            // Interrupting ends the sleep or the wait with an InterruptedException. run then sets
            // the flag again so its loop stops.
            interrupt();
        }

        /**
         * Blocks while suspendido is true. wait releases the thread's monitor so that reanudar can
         * take it. The while loop re-checks the flag after every wake-up.
         */
        public synchronized void enSuspension()
        {
            while (suspendido)
            {
                try
                {
                    System.out.println("Hilo de Registro Facturación suspendido en JP_Registro_Facturacion");
                    wait();
                }
                catch(InterruptedException ex)
                {
                    // Restores the interrupt status that wait cleared by throwing.
                    interrupt();
                }
            }
        }

        @Override
        public void run()
        {
            // The interrupt status is the only stop condition, so run ends once it is set.
            while(!isInterrupted())
            {
                // Waits here first if the thread is suspended, before polling.
                enSuspension();
                try
                {
                    // Polling interval of one second between count checks.
                    Thread.sleep(1000);
                    // A plain static read. Each change of the count between two polls causes one
                    // reload.
                    if(nroXmlLeidosAux != Mtc_clase_estaticos.nroXmlLeidos)
                    {
                        // cargarFacturacion reads the date on this thread and queues the table
                        // loads on the event thread.
                        cargarFacturacion("facturacion");
                        // Recorded after the reload is queued, so the same count does not trigger
                        // it again.
                        nroXmlLeidosAux = Mtc_clase_estaticos.nroXmlLeidos;
                    }
                }
                catch(InterruptedException ex)
                {
                    // sleep clears the interrupt status when it throws. Setting it again ends the
                    // loop at the next check.
                    interrupt();
                }
            }
        }
    }
    
    /**
     * Starts the polling thread unless a component named "Registro_Facturacion" is already
     * registered in Mtc_clase_estaticos.componentes. A match sets componenteAlmacenado and leaves
     * the thread unstarted.
     */
    private void iniciarHiloConsultarNroXmlCargados()
    {
        // Linear scan of the shared registry. Every registered component must have a non-null
        // name, because equals is called on getName().
        for(int i=0; i<Mtc_clase_estaticos.componentes.size(); i++)
        {
            if(Mtc_clase_estaticos.componentes.get(i).getName().equals("Registro_Facturacion"))
            {
                componenteAlmacenado = true;
                break;
            }
        }
        if(componenteAlmacenado == false)
        {
            // Thread.start works once per Thread object, so this call must stay the only start of
            // hilo.
            hilo.start();
        }
    }
    
    /**
     * Stops the thread for good; the panel that replaces this one starts its own thread.
     */
    private void detenerHiloConsultarNroXmlCargados()
    {
       // Interrupts the thread, which wakes it from sleep or wait and ends its loop.
       hilo.detener();
    }

    /**
     * Fills the movements table for the cash date. "cerrada" loads the stored snapshot read-only
     * and computes closed totals. "abierta" loads the live movements, editable only for a user
     * with rights on a real cashier, and computes the open totals. The entry panel is enabled only
     * in the editable case.
     */
    private void ConsultarMovimientosCaja(String op)
    {
        if("cerrada".equals(op))
        {
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);

            Mtc_tbl_caja_cerrada_Modelo tm = new Mtc_tbl_caja_cerrada_Modelo();
            // fecha_Str_ gives year-month-day with dashes for the table models, while the
            // controller checks use fechaStr with slashes.
            tm.tbl_caja_cerrada(tbl_movimientos_cajero, fecha_Str_(jdch_movimientos_cajero), id_usuario_modulo);
            Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_movimientos_cajero, jScrollPane10);
            calcularCajaCerrada();
        }
        if("abierta".equals(op))
        {            

            Mtc_tbl_movimientos_cajero m = new Mtc_tbl_movimientos_cajero();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(id_usuario_modulo);
            m.setMtc_clm_fecha_movimiento_cajero(fecha_Str_(jdch_movimientos_cajero));
            
            Mtc_tbl_movimientos_cajero_Modelo tm = new Mtc_tbl_movimientos_cajero_Modelo();

            if(usuarioConPermisos())
            {
                // Cashier 0 gets the read-only model even for users with rights, and the entry
                // panel is disabled.
                if(id_usuario_modulo == 0 )
                {
                    tm.tbl_movimientos_cajer_no_editable(tbl_movimientos_cajero, m);
                    Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);
                }
                else 
                {
                    tm.tbl_movimientos_cajero(tbl_movimientos_cajero, m);
                    Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, true);
                }
            }
            else
            {
                tm.tbl_movimientos_cajer_no_editable(tbl_movimientos_cajero, m);
                Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);
            }
            Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_movimientos_cajero, jScrollPane10);
            // Queued on the event thread behind the invoice totals, when called from
            // cargarFacturacion's task.
            calcularMovimientosCajero();
        }
    }

    /**
     * Processes every row of the manual-authorization table on a background thread. A row with a
     * code in column 14 has it updated, or inserted when the update changes nothing. When
     * autorizar is true, the row is also authorized and the progress bar advanced. The list is
     * reloaded at the end, and the finally block hides the bar and re-enables the process button.
     */
    private void procesarFacturasAutorizacionManual(boolean autorizar)
    {
        // Stops an open cell editor so a code still being typed is written to the model before
        // column 14 is read.
        if (tblAutorizacionManual.isEditing())
        {
            tblAutorizacionManual.getCellEditor().stopCellEditing();
        }

        // Row count captured on the event thread. It is the denominator of the progress
        // percentage.
        final int filas = tblAutorizacionManual.getRowCount();

        // Ejecutor para ejecutar el hilo
        ExecutorService executor = Executors.newFixedThreadPool(1);

        // Definir la tarea como un Runnable
        Runnable tarea = () ->
        {
            try
            {
                if(filas > 0)
                {
                    jProgressBar1.setVisible(true);

                    // Bounded by both the captured and the current row count, so rows removed
                    // during the run are not read past the end.
                    for (int i = 0; i < filas && i < tblAutorizacionManual.getRowCount(); i++)
                    {
                        // The && skips editarCodigo when column 14 is null. Otherwise a result of
                        // 0, meaning nothing was updated or a logged SQL error, is followed by an
                        // insert.
                        if (tblAutorizacionManual.getModel().getValueAt(i, 14) != null &&  editarCodigo(i) == 0 )
                        {
                            registrarCodigo(i); // Registrar el código si no se pudo editar uno existente
                        }

                        if(autorizar)
                        {
                            try
                            {
                                // Reads the model row directly with index i. AUTORIZADO rows are
                                // skipped inside autorizarFacturaAM.
                                autorizarFacturaAM(i);

                                // Two-second pause after every row, authorized or skipped, so four
                                // rows take at least eight seconds.
                                Thread.sleep(2000); // Se espera 2 segundos por cada registro autorizado/no autorizado

                                // Actualizar barra de progreso cada tarea
                                final int porcentaje = (int) (((i + 1) * 100.0) / filas);
                                SwingUtilities.invokeLater(() ->
                                {
                                    jProgressBar1.setValue(porcentaje);
                                    contarNoAutorizadas(tblAutorizacionManual, lbl_facturas_no_aut_am);
                                });
                            }
                            catch(Exception ex)
                            {
                                // A failing row is logged with its index, and the loop continues
                                // with the next row.
                                java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Error procesando fila " + i, ex);
                            }
                        }
                    }
                }

                // Actualizar UI y recargar datos
                SwingUtilities.invokeLater(() ->
                {
                    // Queues a fresh query after the loop. That query runs on its own executor and
                    // refreshes the not-authorized count.
                    consultarRegistrosAutorizacionManual();
                });

            }
            finally
            {
                SwingUtilities.invokeLater(() ->
                {
                    // Runs even when the loop threw, so the bar is hidden and the button
                    // re-enabled in every case.
                    jProgressBar1.setVisible(false);
                    btnProcesar.setEnabled(true);

                    if(!(autorizar))
                    {
                        // Only the save-only run shows the done message. The authorize run ends
                        // with the refreshed list.
                        Mtc_clase_dialogo.listo();
                    }
                });
            }
        };

        // Ejecutar tarea
        executor.execute(tarea);
        executor.shutdown();
    }

    /**
     * Authorizes every row of the invoice table on a background thread, two seconds apart, and
     * advances the progress bar. At the end it reloads the table for the date that was shown when
     * the batch started. Rows already authorized or marked for manual authorization are skipped
     * inside autorizarFacturaRF.
     */
    private void autorizacionEnLoteRegistroFacturacion()
    {
        final int filas = tbl_registro_facturacion.getRowCount();
        // Captured at start, so the closing reload uses the batch's date even if the user changes
        // the chooser meanwhile.
        final String fechaEmisionRF = fechaEmisionRF();

        // Ejecutor para ejecutar el hilo
        ExecutorService executor = Executors.newFixedThreadPool(1);

        // Definir la tarea como un Runnable
        Runnable tarea = () ->
        {
            try
            {
                if(filas > 0)
                {
                    jProgressBar2.setVisible(true);

                    // Bounded by both counts, so the loop never reads past a table that shrank
                    // during the run.
                    for (int i = 0; i < filas && i < tbl_registro_facturacion.getRowCount(); i++)
                    {
                        try
                        {
                            // autorizarFacturaRF convierte el índice de vista a modelo
                            autorizarFacturaRF(i);

                            // Fixed two-second pause per row.
                            Thread.sleep(2000); // Se espera 2 segundos por cada registro autorizado/no autorizado

                            // Actualizar barra de progreso cada tarea
                            final int porcentaje = (int) (((i + 1) * 100.0) / filas);
                            SwingUtilities.invokeLater(() ->
                            {
                                jProgressBar2.setValue(porcentaje);
                                contarNoAutorizadas(tbl_registro_facturacion, lbl_facturas_no_aut_rf);
                            });
                        }
                        catch(Exception ex)
                        {
                            // Per-row failures are logged with the row index and the batch
                            // continues.
                            java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Error procesando fila " + i, ex);
                        }
                    }
                }

                // Actualizar UI y recargar datos
                SwingUtilities.invokeLater(() ->
                {
                    // Reloads through cargarTablaRegistroFacturacion, which also queues the
                    // totals. The cash view is not reloaded here.
                    cargarTablaRegistroFacturacion(fechaEmisionRF);
                });

            }
            finally
            {
                SwingUtilities.invokeLater(() ->
                {
                    // Always restores the bar and the button, even if the task threw.
                    jProgressBar2.setVisible(false);
                    btnAutorizacionEnLote.setEnabled(true);
                });
            }
        };

        // Ejecutar tarea
        executor.execute(tarea);
        executor.shutdown();
    }

//    Revisar carpeta Generados, carpeta Autorizados, carpeta Firmados, etc. para mantenerlas depuradas
    private void mantenimientoCarpetas()
    {
        // Moves generated files into a DESCARGAS subfolder of the generated folder and empties the
        // temporary and signed folders. With task C it also moves authorized files into an ARCHIVO
        // subfolder. Only plain files are moved or deleted, so these subfolders inside the folders
        // being cleaned stay where they are.
        String dirGenerados = Mtc_clase_estaticos.directorio_xml_generados;
        String dirDescargas = Mtc_clase_estaticos.directorio_xml_generados + "/DESCARGAS";
        String dirAutorizados = Mtc_clase_estaticos.directorio_xml_autorizados;
        // The ARCHIVO folder is created up front, and moverArchivo also creates missing
        // destinations.
        File archivo = new File(dirAutorizados + "/ARCHIVO");
        if(!archivo.exists())
        {
            archivo.mkdirs();
        }
        String dirFirmados =  Mtc_clase_estaticos.directorio_xml_firmados;
        String dirArchivo = archivo.toString();

        // Files currently in use stay behind and are named on standard output.
        moverArchivo(dirGenerados, dirDescargas);
        
        // Same temporary folder, under java.io.tmpdir, that autorizarFacturaAM and
        // autorizarFacturaRF write to, so it is emptied before a batch.
        File TEMPORALES = new File(System.getProperty("java.io.tmpdir"), "SRI_MS" + File.separator + "TEMPORALES");
        if(TEMPORALES.exists())
        {
            limpiarCarpeta(TEMPORALES.toString());
        }
        
        // Signed files are deleted outright, not archived.
        File FIRMADOS = new File(dirFirmados);
        if(FIRMADOS.exists())
        {
            limpiarCarpeta(FIRMADOS.toString());
        }
        
        // Authorized files are archived only while the task is C.
        if("C".equals(Mtc_clase_estaticos.tipo_proceso))
        {
            moverArchivo(dirAutorizados, dirArchivo);
        }
    }

    /**
     * Counts model rows whose column 2 is exactly "NO AUTORIZADA". Other states, and other
     * spellings, are not counted.
     */
    private int contarFacturasNoAutorizadas()
    {
        int nro =  0;

        for(int i=0; i<tbl_registro_facturacion.getRowCount(); i++)
        {
            if("NO AUTORIZADA".equals(tbl_registro_facturacion.getModel().getValueAt(i, 2).toString()))
            {
                nro++;
            }
        }
        return nro;
    }

    /**
     * Checks the signing certificate only for task C and only when its folder, name and password
     * are all set. A missing file, an expired certificate (0 or fewer days left) and one expiring
     * within 30 days each produce a message. For example, 12 days left shows "Quedan 12 días".
     */
    private void verificarEstadoFirmaElectronica()
    {
        if("C".equals(Mtc_clase_estaticos.tipo_proceso))
        {
            String dir = Mtc_clase_estaticos.directorio_certificado;
            String nombre = Mtc_clase_estaticos.nombre_certificado;
            String pass = Mtc_clase_estaticos.clave_certificado;

            // Any empty setting skips the check silently.
            if(!"".equals(dir) && !"".equals(nombre) && !"".equals(pass))
            {
                if(Mtc_clase_certificado.existe())
                {
                    long diasVigencia = Mtc_clase_certificado.diasVigente(Mtc_clase_certificado.fechaVencimiento(dir, nombre, pass));
                    
                    // 0 days counts as expired, and 30 days still triggers the warning.
                    if(diasVigencia <= 0)
                    {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "El certificado de Firma Electrónica está caducado.");
                    }
                    else if(diasVigencia <=30)
                    {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "El certificado de Firma Electrónica está próximo a caducar.\nQuedan "+diasVigencia+" días.");
                    }
                }
                else
                {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se encontró el certificado de Firma Electrónica.");
                }
            }
        }
    }

    /**
     * Formats the invoice-tab date as year-month-day with dashes. SimpleDateFormat.format throws
     * on a null date, so the chooser must hold one.
     */
    private String fechaEmisionRF()
    {
        String formato = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formato);
        return sdf.format(jdch_registro_facturacion.getDate());
    }
    
    /**
     * Returns the given column of the first model row whose column 0 equals the access key, or "0"
     * when no row matches.
     */
    private String tblRegistroFacturacionValor(String claveAcceso,int columna)
    {
        for (int i = 0; i < tbl_registro_facturacion.getRowCount(); i++) 
        {
            if(claveAcceso.equals(tbl_registro_facturacion.getModel().getValueAt(i, 0).toString()))
            {
                return tbl_registro_facturacion.getModel().getValueAt(i, columna).toString();
            }
        }
        return "0";
    }
 
    /**
     * Clears both fields of the client entry form after an add attempt.
     */
    private void limpiarFormularioAutorizacionManual()
    {
        txtIdentificacionCliente.setText("");
        txtNombreCliente.setText("");
    }
    
    /**
     * Reloads the client configuration table and shows the no-records message when it is empty.
     * SQL errors are only logged.
     */
    private void consultarListaClientesConfiguracion()
    {
        try
        {
            Mtc_tbl_clientes_configuracion_Modelo tm = new Mtc_tbl_clientes_configuracion_Modelo();
            tm.tablaClientesConfiguracion(tblClientesConfiguracion);
            Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblClientesConfiguracion, jScrollPane1);
        }
        catch (SQLException ex)
        {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * True when the shown cashier is the logged-in user or the user is an Administrador. It
     * decides whether the box can be closed and whether movements are editable.
     */
    private Boolean usuarioConPermisos()
    {
        return id_usuario_modulo == Mtc_clase_estaticos.id_usuario || "Administrador".equals(Mtc_clase_estaticos.rol_usuario);
    }

    /**
     * Rights for the manual-authorization tab: Cajero or Administrador role, or the static mod_amf
     * flag set.
     */
    private Boolean usuarioConPermisos_Mod_AMF()
    {
        return "Cajero".equals(Mtc_clase_estaticos.rol_usuario) || Mtc_clase_estaticos.mod_amf || "Administrador".equals(Mtc_clase_estaticos.rol_usuario);
    }

    /**
     * Sets the icon and text of the box state label. Values other than "abierta" and "cerrada"
     * leave the label unchanged.
     */
    private void iconoyTextoCaja(String op)
    {
        if("abierta".equals(op))
        {
            ImageIcon icono_caja_cerrada = new ImageIcon(getClass().getResource("/Recursos/icons8_padlock_14px.png"));
            lbl_estado_caja.setIcon(icono_caja_cerrada);
            lbl_estado_caja.setText("Caja Abierta");
        }
        if("cerrada".equals(op))
        {
            ImageIcon icono_caja_cerrada = new ImageIcon(getClass().getResource("/Recursos/icons8_lock_14px.png"));
            lbl_estado_caja.setIcon(icono_caja_cerrada);
            lbl_estado_caja.setText("Caja Cerrada");
        }
    }

    /**
     * Inserts the code of a manual-authorization row as additional information named "CÓDIGO",
     * with today's date, the access key from column 0 and the number from column 3. It returns the
     * controller result, or 0 after a logged SQL error.
     */
    private int registrarCodigo(int i)
    {
        int res = 0;

        Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();
        m.setMtc_clm_clave_acceso(tblAutorizacionManual.getModel().getValueAt(i, 0).toString());
        m.setMtc_clm_nro_factura(tblAutorizacionManual.getModel().getValueAt(i, 3).toString());
        m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
        m.setMtc_clm_nombre("CÓDIGO");
        m.setMtc_clm_detalle(tblAutorizacionManual.getModel().getValueAt(i, 14).toString());

        try
        {
            res = Mtc_tbl_registro_informacion_adicional_Controlador.registrarInfoAdicional(m);

        }
        catch (SQLException e)
        {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, e);
        }

        return res;
    }
    
    /**
     * Updates the "CÓDIGO" entry for the row's access key with the text of column 14. It returns 0
     * when nothing was updated or after a logged SQL error, and in both cases the caller then
     * inserts.
     */
    private int editarCodigo(int i)
    {
        int res = 0;

        Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();
        m.setMtc_clm_detalle(tblAutorizacionManual.getModel().getValueAt(i, 14).toString());
        m.setMtc_clm_nombre("CÓDIGO");
        m.setMtc_clm_clave_acceso(tblAutorizacionManual.getModel().getValueAt(i, 0).toString());

        try
        {
            res = Mtc_tbl_registro_informacion_adicional_Controlador.editarInformacionAdicional(m);

        }
        catch (SQLException e)
        {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, e);
        }

        return res;
    }

    /**
     * Authorizes one row of the manual list by model index unless its state is AUTORIZADO. The XML
     * is generated into the temporary folder under java.io.tmpdir, signed into the signed folder,
     * and the authorized reader is run. Unlike the single-row path, it does not pause the
     * automatic reader.
     */
    private void autorizarFacturaAM(int fila)
    {
        String claveAcceso = tblAutorizacionManual.getModel().getValueAt(fila, 0).toString();
        String estado = tblAutorizacionManual.getModel().getValueAt(fila, 2).toString();
        String tipoComp = tblAutorizacionManual.getModel().getValueAt(fila, 11).toString().substring(0,1);

        // The folder is created when missing, so generation has a place to write.
        File temporales = new File(System.getProperty("java.io.tmpdir"), "SRI_MS" + File.separator + "TEMPORALES");
        if(!temporales.exists())
        {
            temporales.mkdirs();
        }
        String dir_temporales = temporales.toString();
        String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;

        if(!"AUTORIZADO".equals(estado))
        {
            Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();

            if("F".equals(tipoComp))
            {
                m.generarXML_factura_rf(claveAcceso, dir_temporales);
            }
            else if("N".equals(tipoComp))
            {
                m.generarXML_nc_rf(claveAcceso, dir_temporales);
            }

            Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();
            // The signer input must match the generator's output name: type letter plus access key
            // plus .xml inside the temporary folder.
            firElec.firmaElectronica_libreria(new File(dir_temporales, tipoComp+claveAcceso+".xml").getPath(), claveAcceso, tipoComp+claveAcceso+".xml", dir_firmados);
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.autorizados();
        }
    }

    /**
     * Authorizes one invoice-table row given by its view index, converted to the model index
     * first. Rows already AUTORIZADO and rows marked for manual authorization are skipped.
     * Generation, signing and reading work as in autorizarFacturaAM.
     */
    private void autorizarFacturaRF(int filaVista)
    {
        int fila = tbl_registro_facturacion.convertRowIndexToModel(filaVista);
        
        String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(fila, 0).toString();
        String estado = tbl_registro_facturacion.getModel().getValueAt(fila, 2).toString();
        String tipoComp = tbl_registro_facturacion.getModel().getValueAt(fila, 11).toString().substring(0,1);
        // Model column 18 must hold a Boolean. The cast unboxes it and throws if it holds anything
        // else or null.
        boolean autManual = (boolean)tbl_registro_facturacion.getModel().getValueAt(fila, 18);

        File temporales = new File(System.getProperty("java.io.tmpdir"), "SRI_MS" + File.separator + "TEMPORALES");
        if(!temporales.exists())
        {
            temporales.mkdirs();
        }
        String dir_temporales = temporales.toString();
        String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;

        // Both conditions must hold, so the batch leaves manual-authorization clients to tab 3.
        if(!"AUTORIZADO".equals(estado) && !autManual)
        {
            Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();

            if("F".equals(tipoComp))
            {
                m.generarXML_factura_rf(claveAcceso, dir_temporales);
            }
            else if("N".equals(tipoComp))
            {
                m.generarXML_nc_rf(claveAcceso, dir_temporales);
            }

            Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();
            // Same input name rule as in autorizarFacturaAM: type letter plus access key plus .xml
            // in the temporary folder.
            firElec.firmaElectronica_libreria(new File(dir_temporales, tipoComp+claveAcceso+".xml").getPath(), claveAcceso, tipoComp+claveAcceso+".xml", dir_firmados);
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.autorizados();
        }
    }

    /**
     * Year/month/day with slashes, used for the box queries and the manual-authorization date
     * filter.
     */
    private String fechaStr(JDateChooser jdch)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(jdch.getDate());
    }

    /**
     * Year-month-day with dashes, used by the movement and closed-box table models.
     */
    private String fecha_Str_(JDateChooser jdch)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(jdch.getDate());
    }

    /**
     * Moves every plain file from one folder to another, creating the destination if needed. A
     * missing or unreadable source makes listFiles return null and nothing happens. Files that
     * cannot be opened for writing are skipped and named on standard output, and a file with the
     * same name in the destination is replaced.
     */
    private void moverArchivo(String carpetaOrigen, String carpetaDestino)
    {
        File origen = new File(carpetaOrigen);
        File destino = new File(carpetaDestino);

        if (!destino.exists()) {
            destino.mkdirs();
        }

        File[] archivos = origen.listFiles();
        if (archivos == null) return;

        for (File archivo : archivos) 
        {
            if (archivo.isFile()) {
                // Mover solo si el archivo no está en uso
                if (archivoDisponible(archivo)) 
                {
                    File archivoDestino = new File(destino, archivo.getName());
                    try {
                        // REPLACE_EXISTING overwrites a file of the same name in the destination
                        // instead of failing.
                        Files.move(archivo.toPath(), archivoDestino.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } catch (IOException ex) {
                        java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                {
                    System.out.println("Archivo en uso: " + archivo.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Deletes every plain file of a folder that can be opened for writing. Files in use are named
     * on standard output, subfolders are left alone, and a missing path or a non-folder does
     * nothing.
     */
    private void limpiarCarpeta(String rutaCarpeta) 
    {
        File carpeta = new File(rutaCarpeta);

        if (carpeta.exists() && carpeta.isDirectory()) 
        {
            File[] archivos = carpeta.listFiles();
            if (archivos == null) return;

            for (File archivo : archivos) 
            {
                if (archivo.isFile()) 
                {
                    if (archivoDisponible(archivo)) 
                    {
                        // The boolean result of delete is not checked, so a file that resists
                        // deletion stays silently.
                        archivo.delete();
                    } 
                    else 
                    {
                        System.out.println("Archivo en uso: " + archivo.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Writes into the label how many rows of the table have "NO AUTORIZADA" in column 2, counted
     * by the shared helper.
     */
    private void contarNoAutorizadas(JTable tabla, JLabel lbl)
    {
        int no_aut = Mtc_clase_control_jtable.contarFilasSi(tabla, 2, "NO AUTORIZADA");
        lbl.setText(String.valueOf(no_aut));
    }

    /**
     * Treats a file as free when it can be opened for reading and writing. try-with-resources
     * closes it at once. Any failure, whether the file is locked by another process, read-only or
     * unreadable, counts as busy.
     */
    private boolean archivoDisponible(File archivo) 
    {
        try (RandomAccessFile raf = new RandomAccessFile(archivo, "rw")) 
        {
            return true; // Disponible si se puede abrir en escritura
        } 
        catch (Exception e) 
        {
            return false; // En uso o no accesible
        }
    }

}
