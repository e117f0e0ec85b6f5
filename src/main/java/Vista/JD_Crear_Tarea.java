/*
 * A modal Swing dialog that creates or edits one task row. A task has a description, an optional
 * responsible user and an optional delivery date, plus optional requester and billing contact
 * details spread over two tabs. Callers set it up through static fields (id_tarea, fecha_entrega,
 * id_usuario and the public static text fields) and the public invoice strings, after construction
 * and before setVisible; formWindowOpened turns that state into checkbox and title settings.
 * Accept validates, then registrarEditarTarea sends a C or U request through
 * Mtc_tbl_tareas_Controlador on the shared conexion, pings the responsible user's machine over a
 * socket, optionally emails them, and disposes. Leaving an identification field runs a client
 * lookup that fills the rest of its tab.
 */
package Vista;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_tareas_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_tareas_Banco;
import Modelo.Mtc_tbl_usuario_activo;
import Modelo.Mtc_tbl_usuario_activo_Banco;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The widget fields that other code touches are public static, so every new instance reassigns
 * them in initComponents and all handlers act on the widgets of the dialog built last. Only one
 * instance at a time keeps these static fields, the static ids and its own on-screen widgets in
 * step.
 */
public class JD_Crear_Tarea extends javax.swing.JDialog {

    /**
     * Static, so other windows can preset or read it. The constructor resets it to 0, so a caller
     * presets it after construction and before setVisible.
     */
    public static int id_usuario = 0;
    /**
     * Email of the user picked in the assignment list. enviarTareaPorCorreo passes it as the
     * recipient, so it stays empty when nobody was picked.
     */
    String correo_usuario = "";
    /**
     * Delivery date text in yyyy-MM-dd form. Before showing, a caller may set it to seed the
     * chooser; null or the literal SIN FECHA DE ENTREGA leaves the chooser hidden.
     * registrarEditarTarea overwrites it with the chooser's date even when the checkbox is off,
     * and enviarTareaPorCorreo reads it afterwards.
     */
    public static String fecha_entrega;
    /**
     * Id of the task being edited, with 0 meaning a new task. It selects the operation code in
     * registrarEditarTarea and the title in formWindowOpened, and it is sent as the row id in both
     * cases.
     */
    public static int id_tarea;
    /**
     * One connection holder shared by every database step here. registrarEditarTarea opens it and
     * keeps it open while socketTrue reads the responsible user's address through it.
     * consultarInfoCliente opens and closes it per call.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    /**
     * Set by the caller before showing. formWindowOpened copies it into lbl_nro_escritura, and the
     * save and the email read that label, so changing this field after the window has opened has
     * no effect.
     */
    public String nroEscritura;
    /**
     * These three strings are never shown or edited in the dialog. registrarEditarTarea copies
     * them into the task as they are, so they stay null unless the caller assigns them before the
     * save.
     */
    public String  nroFactura;
    public String  fechaEmision;
    public String  claveAcceso;

    /**
     * Creates new form JD_Crear_Tarea
     * @param parent
     * @param modal
     */
    public JD_Crear_Tarea(java.awt.Frame parent, boolean modal) {
        // Order matters here. initComponents must run first because it creates the static widgets
        // the later lines use. setDate on the chooser may fire a property change whose handler
        // sends focus to the requester identification field, so the description field asks for
        // focus afterwards to remain the starting point. Both detail tabs start with
        // activar_desactivar_JPanel set to false and the chooser starts hidden, which matches the
        // two unchecked boxes.
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(null);
        jdch_tareas.setDate(new Date());
        txt_descripcion_tarea.grabFocus();
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_solicitante, false);
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_datos_facturacion, false);
        jdch_tareas.setVisible(false);
        // These statics outlive any earlier dialog, so they are cleared here. A caller editing a
        // task sets them again after this constructor returns.
        id_tarea = 0;
        id_usuario = 0;
        fecha_entrega = null;
      
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        lbl_nro_escritura = new javax.swing.JLabel();
        lbl_nombre_responsable_cxc3 = new javax.swing.JLabel();
        btn_asignar_responsable_tarea = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        lbl_nombre_usuario = new javax.swing.JLabel();
        jdch_tareas = new com.toedter.calendar.JDateChooser();
        chbx_agregar_fecha_entrega = new javax.swing.JCheckBox();
        jchbx_email = new javax.swing.JCheckBox();
        lbl_etiqueta_descripcion_tarea = new javax.swing.JLabel();
        jp_control_retencion = new javax.swing.JPanel();
        btn_aceptar = new Componentes.btnGuardar();
        chbx_agregar_datos_solicitante = new javax.swing.JCheckBox();
        TAB_Datos_Facturacion = new javax.swing.JTabbedPane();
        jp_solicitante = new javax.swing.JPanel();
        lbl_etiqueta_direccion_cliente = new javax.swing.JLabel();
        lbl_nombre_responsable_cxc5 = new javax.swing.JLabel();
        lbl_etiqueta_nombre_cliente = new javax.swing.JLabel();
        lbl_etiqueta_telefono_cliente = new javax.swing.JLabel();
        txt_direccion_cliente = new javax.swing.JTextField();
        txt_identificacion_cliente = new javax.swing.JTextField();
        txt_nombre_cliente = new javax.swing.JTextField();
        txt_telefono_cliente = new javax.swing.JTextField();
        lbl_etiqueta_email_cliente = new javax.swing.JLabel();
        txt_email_cliente = new javax.swing.JTextField();
        cbx_tipo_documento = new javax.swing.JComboBox<>();
        lbl_etiqueta_nro_copias = new javax.swing.JLabel();
        txt_motivo_peticion = new javax.swing.JTextField();
        lbl_etiqueta_motivo_peticion = new javax.swing.JLabel();
        txt_nro_copias = new javax.swing.JTextField();
        jp_datos_facturacion = new javax.swing.JPanel();
        lbl_etiqueta_direccion_cliente1 = new javax.swing.JLabel();
        lbl_nombre_responsable_cxc6 = new javax.swing.JLabel();
        lbl_etiqueta_nombre_cliente1 = new javax.swing.JLabel();
        lbl_etiqueta_telefono_cliente1 = new javax.swing.JLabel();
        txt_direccion_cliente_facturacion = new javax.swing.JTextField();
        txt_identificacion_cliente_facturacion = new javax.swing.JTextField();
        txt_nombre_cliente_facturacion = new javax.swing.JTextField();
        txt_telefono_cliente_facturacion = new javax.swing.JTextField();
        lbl_etiqueta_email_cliente1 = new javax.swing.JLabel();
        txt_email_cliente_facturacion = new javax.swing.JTextField();
        cbx_tipo_documento_facturacion = new javax.swing.JComboBox<>();
        btn_copiar_datos_solicitante = new javax.swing.JButton();
        txt_descripcion_tarea = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(530, 450));
        setResizable(false);
        // windowOpened fires on the first setVisible only. That is why callers must fill the
        // static and public fields before showing the dialog, and not later.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(35, 31, 32));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Nueva Tarea");
        jPanel2.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 530, 40));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        jPanel3.add(lbl_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 130, 17));

        lbl_nombre_responsable_cxc3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_responsable_cxc3.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_responsable_cxc3.setText("Número de trámite");
        jPanel3.add(lbl_nombre_responsable_cxc3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 135, 150, 70));

        btn_asignar_responsable_tarea.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_asignar_responsable_tarea.setForeground(new java.awt.Color(35, 31, 32));
        btn_asignar_responsable_tarea.setText("Asignar a:");
        btn_asignar_responsable_tarea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_asignar_responsable_tareaActionPerformed(evt);
            }
        });
        jPanel1.add(btn_asignar_responsable_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 106, 102, -1));

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_nombre_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_usuario.setForeground(new java.awt.Color(35, 31, 32));
        jPanel4.add(lbl_nombre_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 310, 17));

        // With no property name given, this listener gets every property change of the chooser,
        // not only user picks. Any such event, including one from the constructor's setDate, moves
        // focus to the requester identification field.
        jdch_tareas.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jdch_tareasPropertyChange(evt);
            }
        });
        jPanel4.add(jdch_tareas, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 39, -1, -1));

        chbx_agregar_fecha_entrega.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chbx_agregar_fecha_entrega.setForeground(new java.awt.Color(35, 31, 32));
        chbx_agregar_fecha_entrega.setText("Agregar fecha de entrega:");
        chbx_agregar_fecha_entrega.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbx_agregar_fecha_entregaActionPerformed(evt);
            }
        });
        jPanel4.add(chbx_agregar_fecha_entrega, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 40, -1, 17));

        jchbx_email.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jchbx_email.setForeground(new java.awt.Color(35, 31, 32));
        jchbx_email.setText("Email");
        // Read only in registrarEditarTarea, after a successful save, to decide whether to email
        // the responsible user.
        jPanel4.add(jchbx_email, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 40, -1, 17));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 135, 355, 70));

        lbl_etiqueta_descripcion_tarea.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_descripcion_tarea.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_descripcion_tarea.setText("Descripción de la tarea:");
        jPanel1.add(lbl_etiqueta_descripcion_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jp_control_retencion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_aceptar.setText("Aceptar");
        // Accept is the only path in the dialog that writes to the database;
        // btn_aceptarActionPerformed sets the validation order.
        btn_aceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_aceptarActionPerformed(evt);
            }
        });
        jp_control_retencion.add(btn_aceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 5, -1, -1));

        jPanel1.add(jp_control_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 410, 530, 40));

        chbx_agregar_datos_solicitante.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chbx_agregar_datos_solicitante.setForeground(new java.awt.Color(35, 31, 32));
        chbx_agregar_datos_solicitante.setText("Agregar más información:");
        chbx_agregar_datos_solicitante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbx_agregar_datos_solicitanteActionPerformed(evt);
            }
        });
        jPanel1.add(chbx_agregar_datos_solicitante, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 209, 200, 17));

        TAB_Datos_Facturacion.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Datos_Facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_solicitante.setBackground(new java.awt.Color(255, 255, 255));
        jp_solicitante.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jp_solicitante.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_direccion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion_cliente.setText("Dirección:");
        jp_solicitante.add(lbl_etiqueta_direccion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, 70, -1));

        lbl_nombre_responsable_cxc5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_responsable_cxc5.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_responsable_cxc5.setText("Identificación:");
        jp_solicitante.add(lbl_nombre_responsable_cxc5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_etiqueta_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_cliente.setText("Nombre:");
        jp_solicitante.add(lbl_etiqueta_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 70, -1));

        lbl_etiqueta_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono_cliente.setText("Celular:");
        jp_solicitante.add(lbl_etiqueta_telefono_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 70, -1));

        txt_direccion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_direccion_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccion_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccion_clienteKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_direccion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 85, 400, -1));

        txt_identificacion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // Leaving this field runs the client lookup. Tabbing past a filled identification
        // therefore replaces the name, phone, email and address with the stored client's values
        // whenever a row is found, including values a caller prefilled for editing.
        txt_identificacion_cliente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_identificacion_clienteFocusLost(evt);
            }
        });
        txt_identificacion_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_identificacion_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_identificacion_clienteKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_identificacion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 290, -1));

        txt_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_clienteKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 35, 400, -1));

        txt_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_clienteKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_telefono_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, 100, -1));

        lbl_etiqueta_email_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_email_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_email_cliente.setText("Email:");
        jp_solicitante.add(lbl_etiqueta_email_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 60, 40, -1));

        txt_email_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_email_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_email_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_email_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_email_clienteKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_email_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 60, 250, -1));

        cbx_tipo_documento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_documento.setForeground(new java.awt.Color(35, 31, 32));
        // These item texts are compared literally in the key handlers and in both validation
        // methods. Renaming one here sends that document type into the else branch everywhere.
        cbx_tipo_documento.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "C.I./ RUC:", "PASAPORTE:" }));
        jp_solicitante.add(cbx_tipo_documento, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 100, -1));

        lbl_etiqueta_nro_copias.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_copias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_copias.setText("N° Cop:");
        jp_solicitante.add(lbl_etiqueta_nro_copias, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 110, -1, -1));

        txt_motivo_peticion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_motivo_peticion.setForeground(new java.awt.Color(35, 31, 32));
        txt_motivo_peticion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_motivo_peticionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_motivo_peticionKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_motivo_peticion, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 110, 300, -1));

        lbl_etiqueta_motivo_peticion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_motivo_peticion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_motivo_peticion.setText("Motivo:");
        jp_solicitante.add(lbl_etiqueta_motivo_peticion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, -1));

        txt_nro_copias.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nro_copias.setForeground(new java.awt.Color(35, 31, 32));
        txt_nro_copias.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nro_copiasKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nro_copiasKeyTyped(evt);
            }
        });
        jp_solicitante.add(txt_nro_copias, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 110, 40, -1));

        // Tab index 0. Other code selects tabs by number, so this order must match
        // setSelectedIndex(0) for the requester and setSelectedIndex(1) for billing.
        TAB_Datos_Facturacion.addTab("Información de solocitante", jp_solicitante);

        jp_datos_facturacion.setBackground(new java.awt.Color(255, 255, 255));
        jp_datos_facturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jp_datos_facturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_direccion_cliente1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion_cliente1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion_cliente1.setText("Dirección:");
        jp_datos_facturacion.add(lbl_etiqueta_direccion_cliente1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, 70, -1));

        lbl_nombre_responsable_cxc6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_responsable_cxc6.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_responsable_cxc6.setText("Identificación:");
        jp_datos_facturacion.add(lbl_nombre_responsable_cxc6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_etiqueta_nombre_cliente1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_cliente1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_cliente1.setText("Nombre:");
        jp_datos_facturacion.add(lbl_etiqueta_nombre_cliente1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 70, -1));

        lbl_etiqueta_telefono_cliente1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono_cliente1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono_cliente1.setText("Celular:");
        jp_datos_facturacion.add(lbl_etiqueta_telefono_cliente1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 70, -1));

        txt_direccion_cliente_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion_cliente_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_direccion_cliente_facturacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccion_cliente_facturacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccion_cliente_facturacionKeyTyped(evt);
            }
        });
        jp_datos_facturacion.add(txt_direccion_cliente_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 85, 400, -1));

        txt_identificacion_cliente_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_cliente_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_identificacion_cliente_facturacion.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_identificacion_cliente_facturacionFocusLost(evt);
            }
        });
        txt_identificacion_cliente_facturacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_identificacion_cliente_facturacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_identificacion_cliente_facturacionKeyTyped(evt);
            }
        });
        jp_datos_facturacion.add(txt_identificacion_cliente_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 290, -1));

        txt_nombre_cliente_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_cliente_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_cliente_facturacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_cliente_facturacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_cliente_facturacionKeyTyped(evt);
            }
        });
        jp_datos_facturacion.add(txt_nombre_cliente_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 35, 400, -1));

        txt_telefono_cliente_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_cliente_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_cliente_facturacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_cliente_facturacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_cliente_facturacionKeyTyped(evt);
            }
        });
        jp_datos_facturacion.add(txt_telefono_cliente_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, 100, -1));

        lbl_etiqueta_email_cliente1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_email_cliente1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_email_cliente1.setText("Email:");
        jp_datos_facturacion.add(lbl_etiqueta_email_cliente1, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 60, 40, -1));

        txt_email_cliente_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_email_cliente_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_email_cliente_facturacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_email_cliente_facturacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_email_cliente_facturacionKeyTyped(evt);
            }
        });
        jp_datos_facturacion.add(txt_email_cliente_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 60, 250, -1));

        cbx_tipo_documento_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_documento_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        cbx_tipo_documento_facturacion.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "C.I./ RUC:", "PASAPORTE:" }));
        jp_datos_facturacion.add(cbx_tipo_documento_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 100, -1));

        btn_copiar_datos_solicitante.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_copiar_datos_solicitante.setForeground(new java.awt.Color(35, 31, 32));
        btn_copiar_datos_solicitante.setText("Copiar datos de solicitante");
        btn_copiar_datos_solicitante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_copiar_datos_solicitanteActionPerformed(evt);
            }
        });
        jp_datos_facturacion.add(btn_copiar_datos_solicitante, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 110, -1, -1));

        // Tab index 1. The Enter chain from the copies field and the billing validation both
        // select it by that number.
        TAB_Datos_Facturacion.addTab("Datos de Facturación", jp_datos_facturacion);

        jPanel1.add(TAB_Datos_Facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 230, 520, 175));

        txt_descripcion_tarea.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_descripcion_tarea.setForeground(new java.awt.Color(35, 31, 32));
        txt_descripcion_tarea.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_descripcion_tareaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_descripcion_tareaKeyTyped(evt);
            }
        });
        jPanel1.add(txt_descripcion_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 510, 32));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 530, 450));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btn_asignar_responsable_tareaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_asignar_responsable_tareaActionPerformed
        // The list dialog is modal, so tipo_lista has to be set before setVisible, which blocks
        // until the list closes. The results are then read from JD_Listas_de_Seleccion's static
        // fields. The throwaway JFrame owner is disposed afterwards.
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new javax.swing.JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_usuarios";
        dialog.setVisible(true);
        dialog.getOwner().dispose();
        // id_usuario becomes the responsible user and the socket target, and correo_usuario
        // becomes the email recipient.
        id_usuario = JD_Listas_de_Seleccion.id_usuario;
        lbl_nombre_usuario.setText(JD_Listas_de_Seleccion.nombre);
        correo_usuario = JD_Listas_de_Seleccion.email;
        txt_identificacion_cliente.grabFocus();
    }//GEN-LAST:event_btn_asignar_responsable_tareaActionPerformed

    private void txt_identificacion_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_clienteKeyTyped
        // The limit depends on the document type selected when the key is typed: 13 with
        // soloNumerosEnteros for C.I./ RUC, 20 with alfaNumericos otherwise. Nothing listens to
        // the combo, so switching it later does not re-check text already typed.
        if ("C.I./ RUC:".equals(cbx_tipo_documento.getSelectedItem())) { 
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 13);
        }
        else{
            Mtc_clase_escritura.alfaNumericos(txt_identificacion_cliente, evt, 20);     
        }
    }//GEN-LAST:event_txt_identificacion_clienteKeyTyped

    private void txt_identificacion_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_clienteKeyPressed
        // Enter acts only when the field has text. It runs the lookup directly and then moves
        // focus. If focus does move, the focus-lost handler fires as well and repeats the lookup
        // with the same identification.
        if (!"".equals(txt_identificacion_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                consultarInfoCliente(txt_identificacion_cliente.getText(), "solicitante");
                txt_nombre_cliente.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_identificacion_clienteKeyPressed

    private void txt_nombre_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_clienteKeyTyped
        Mtc_clase_escritura.mayusculas(txt_nombre_cliente, evt, 150);
    }//GEN-LAST:event_txt_nombre_clienteKeyTyped

    private void txt_nombre_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_clienteKeyPressed
        // Every requester field follows the same Enter chain: a non-empty field passes focus to
        // the next one, from identification to name, phone, email, address, motive and copies. An
        // empty field keeps focus.
        if (!"".equals(txt_nombre_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_telefono_cliente.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nombre_clienteKeyPressed

    /**
     * The limit of 10 matches the exact length that the accept and copy buttons require of a
     * non-empty phone.
     */
    private void txt_telefono_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_clienteKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_cliente, evt, 10);
    }//GEN-LAST:event_txt_telefono_clienteKeyTyped

    private void txt_telefono_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_clienteKeyPressed
        if (!"".equals(txt_telefono_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_email_cliente.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_telefono_clienteKeyPressed

    /**
     * The requester email goes through the correo helper, while the billing email uses minusculas;
     * both are capped at 150.
     */
    private void txt_email_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_email_clienteKeyTyped
        Mtc_clase_escritura.correo(txt_email_cliente, evt, 150);
    }//GEN-LAST:event_txt_email_clienteKeyTyped

    private void txt_email_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_email_clienteKeyPressed
        if (!"".equals(txt_email_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_direccion_cliente.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_email_clienteKeyPressed

    private void txt_direccion_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_clienteKeyTyped
        Mtc_clase_escritura.mayusculas(txt_direccion_cliente, evt, 250);
    }//GEN-LAST:event_txt_direccion_clienteKeyTyped

    private void txt_direccion_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_clienteKeyPressed
        if (!"".equals(txt_direccion_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_motivo_peticion.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_direccion_clienteKeyPressed

    private void jdch_tareasPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jdch_tareasPropertyChange
        txt_identificacion_cliente.grabFocus();
    }//GEN-LAST:event_jdch_tareasPropertyChange

    private void txt_identificacion_clienteFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_identificacion_clienteFocusLost
        // Empty text skips the lookup, so clearing the identification leaves the other fields as
        // they are.
        if (!"".equals(txt_identificacion_cliente.getText())) {
            consultarInfoCliente(txt_identificacion_cliente.getText(), "solicitante");
        }
    }//GEN-LAST:event_txt_identificacion_clienteFocusLost

    /**
     * The checkbox switches both tabs together. It does not clear their text: registrarEditarTarea
     * saves whatever they hold, and only the validation in btn_aceptarActionPerformed depends on
     * this box.
     */
    private void chbx_agregar_datos_solicitanteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_agregar_datos_solicitanteActionPerformed
        if(chbx_agregar_datos_solicitante.isSelected()){
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_solicitante, true);
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_datos_facturacion, true);
            txt_identificacion_cliente.grabFocus();
        }
        else{
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_solicitante, false);
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_datos_facturacion, false);
        }
    }//GEN-LAST:event_chbx_agregar_datos_solicitanteActionPerformed

    /**
     * Hiding the chooser keeps its date. registrarEditarTarea decides whether to store the date
     * from this checkbox, not from the chooser's visibility.
     */
    private void chbx_agregar_fecha_entregaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_agregar_fecha_entregaActionPerformed
        if (chbx_agregar_fecha_entrega.isSelected()) {
            jdch_tareas.setVisible(true);
        }
        else{
            jdch_tareas.setVisible(false);
        }
    }//GEN-LAST:event_chbx_agregar_fecha_entregaActionPerformed

    /**
     * Runs once, after the caller has filled the static fields. A non-empty requester
     * identification counts as existing details and opens both tabs. fecha_entrega is applied only
     * when it is neither null nor SIN FECHA DE ENTREGA, the same literal the email sends when no
     * date is chosen; otherwise the chooser stays hidden with today's date from the constructor.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        if (!"".equals(txt_identificacion_cliente.getText())) {    
            chbx_agregar_datos_solicitante.setSelected(true);
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_solicitante, true);
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_datos_facturacion, true);
        }

        if (!"SIN FECHA DE ENTREGA".equals(fecha_entrega)) {
            if (fecha_entrega != null) {
                chbx_agregar_fecha_entrega.setSelected(true);
                jdch_tareas.setVisible(true);
                jdch_tareas.setDate(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_entrega));
            }
        }
        // A non-zero id is the only edit signal. The title changes here, and registrarEditarTarea
        // picks the U operation from the same value.
        if (id_tarea != 0) {
            lbl_titulo.setText("Editar Tarea");            
        }
        // Save time reads lbl_nro_escritura back, so this line is where nroEscritura reaches the
        // database and the email.
        lbl_nro_escritura.setText(nroEscritura);
    }//GEN-LAST:event_formWindowOpened

    private void txt_motivo_peticionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_motivo_peticionKeyTyped
        Mtc_clase_escritura.mayusculas(txt_motivo_peticion, evt, 45);
    }//GEN-LAST:event_txt_motivo_peticionKeyTyped

    private void txt_motivo_peticionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_motivo_peticionKeyPressed
        if (!"".equals(txt_motivo_peticion.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_nro_copias.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_motivo_peticionKeyPressed

    /**
     * Capped at 3 characters. registrarEditarTarea parses this text with Integer.parseInt and
     * stores 0 when it is empty.
     */
    private void txt_nro_copiasKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nro_copiasKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_nro_copias, evt, 3);
    }//GEN-LAST:event_txt_nro_copiasKeyTyped

    /**
     * Enter here crosses to the billing tab, index 1, and continues the chain there:
     * identification, name, phone, email, address, then the accept button.
     */
    private void txt_nro_copiasKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nro_copiasKeyPressed
        if (!"".equals(txt_nro_copias.getText())) {
            if (evt.getKeyChar() == '\n') {               
                TAB_Datos_Facturacion.setSelectedIndex(1);
                txt_identificacion_cliente_facturacion.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nro_copiasKeyPressed

    /**
     * Last billing field. Enter jumps straight to accept, so a keyboard user reaches the save
     * without passing the assign button again.
     */
    private void txt_direccion_cliente_facturacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_cliente_facturacionKeyPressed
        if (!"".equals(txt_direccion_cliente_facturacion.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_aceptar.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_direccion_cliente_facturacionKeyPressed

    private void txt_direccion_cliente_facturacionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_cliente_facturacionKeyTyped
        Mtc_clase_escritura.mayusculas(txt_direccion_cliente_facturacion, evt, 250);
    }//GEN-LAST:event_txt_direccion_cliente_facturacionKeyTyped

    /**
     * Same lookup as the requester's, but tipo comprador makes consultarInfoCliente fill the
     * billing fields instead.
     */
    private void txt_identificacion_cliente_facturacionFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_identificacion_cliente_facturacionFocusLost
        if (!"".equals(txt_identificacion_cliente_facturacion.getText())) {
            consultarInfoCliente(txt_identificacion_cliente_facturacion.getText(), "comprador");
        }
    }//GEN-LAST:event_txt_identificacion_cliente_facturacionFocusLost

    private void txt_identificacion_cliente_facturacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_cliente_facturacionKeyPressed
        if (!"".equals(txt_identificacion_cliente_facturacion.getText())) {
            if (evt.getKeyChar() == '\n') {
                consultarInfoCliente(txt_identificacion_cliente_facturacion.getText(), "comprador");
                txt_nombre_cliente_facturacion.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_identificacion_cliente_facturacionKeyPressed

    private void txt_identificacion_cliente_facturacionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_cliente_facturacionKeyTyped
        // Unlike the requester field, the passport branch here is also capped at 13.
        if ("C.I./ RUC:".equals(cbx_tipo_documento_facturacion.getSelectedItem())) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente_facturacion, evt, 13);
        } else {
            Mtc_clase_escritura.alfaNumericos(txt_identificacion_cliente_facturacion, evt, 13);
        }
    }//GEN-LAST:event_txt_identificacion_cliente_facturacionKeyTyped

    private void txt_nombre_cliente_facturacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_cliente_facturacionKeyPressed
        if (!"".equals(txt_nombre_cliente_facturacion.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_telefono_cliente_facturacion.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nombre_cliente_facturacionKeyPressed

    private void txt_nombre_cliente_facturacionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_cliente_facturacionKeyTyped
        Mtc_clase_escritura.mayusculas(txt_nombre_cliente_facturacion, evt, 150);
    }//GEN-LAST:event_txt_nombre_cliente_facturacionKeyTyped

    private void txt_telefono_cliente_facturacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_cliente_facturacionKeyPressed
        if (!"".equals(txt_telefono_cliente_facturacion.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_email_cliente_facturacion.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_telefono_cliente_facturacionKeyPressed

    private void txt_telefono_cliente_facturacionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_cliente_facturacionKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_cliente_facturacion, evt, 10);
    }//GEN-LAST:event_txt_telefono_cliente_facturacionKeyTyped

    private void txt_email_cliente_facturacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_email_cliente_facturacionKeyPressed
        if (!"".equals(txt_email_cliente_facturacion.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_direccion_cliente_facturacion.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_email_cliente_facturacionKeyPressed

    private void txt_email_cliente_facturacionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_email_cliente_facturacionKeyTyped
        Mtc_clase_escritura.minusculas(txt_email_cliente_facturacion, evt, 150);
    }//GEN-LAST:event_txt_email_cliente_facturacionKeyTyped

    /**
     * Copies the five requester text fields onto the billing tab and overwrites what is there; the
     * document-type combo, motive and copies are not copied. A non-empty phone must be exactly 10
     * characters. A 7-character phone shows the error and copies nothing, while an empty phone
     * copies through as empty.
     */
    private void btn_copiar_datos_solicitanteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_copiar_datos_solicitanteActionPerformed
        if (!"".equals(txt_telefono_cliente.getText())) {
            if (txt_telefono_cliente.getText().length() != 10) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Número de celular incorrecto.");
                return;
            }
        }
        // setText does not move focus, so the billing lookup does not run and the copied values
        // stay until the billing identification field itself loses focus.
        txt_identificacion_cliente_facturacion.setText(txt_identificacion_cliente.getText());
        txt_nombre_cliente_facturacion.setText(txt_nombre_cliente.getText());
        txt_telefono_cliente_facturacion.setText(txt_telefono_cliente.getText());
        txt_email_cliente_facturacion.setText(txt_email_cliente.getText());
        txt_direccion_cliente_facturacion.setText(txt_direccion_cliente.getText());
    }//GEN-LAST:event_btn_copiar_datos_solicitanteActionPerformed

    /**
     * Checks run in this order: the description is required, a non-empty requester phone must have
     * 10 characters, and then, only with the details box ticked, requester validation and then
     * billing validation, each stopping at its first failure. Without the box the tabs are not
     * validated but their text is still saved. Example: description filled, phone empty, box
     * ticked, bad requester email; validarDatosSolicitante shows its error and billing is never
     * checked.
     */
    private void btn_aceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_aceptarActionPerformed
        if (!"".equals(txt_descripcion_tarea.getText())) {
            if (!"".equals(txt_telefono_cliente.getText())) {
                if (txt_telefono_cliente.getText().length() != 10) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Número de celular incorrecto.");
                    return;
                }
            }
            if (chbx_agregar_datos_solicitante.isSelected()) {
                if (validarDatosSolicitante()) {  
                    if (validarDatosFacturacion()) { 
                        registrarEditarTarea();
                    }
                }
            } else {
                registrarEditarTarea();
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Descripción de tarea vacía");
            txt_descripcion_tarea.grabFocus();
        }
    }//GEN-LAST:event_btn_aceptarActionPerformed

    private void txt_descripcion_tareaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descripcion_tareaKeyPressed
         // Enter moves to the assign button, the next step after the description.
         if (!"".equals(txt_descripcion_tarea.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_asignar_responsable_tarea.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_descripcion_tareaKeyPressed

    private void txt_descripcion_tareaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descripcion_tareaKeyTyped
        // 250 is the description cap passed to the mayusculas helper.
        Mtc_clase_escritura.mayusculas(txt_descripcion_tarea, evt, 250);
    }//GEN-LAST:event_txt_descripcion_tareaKeyTyped

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Standalone launcher. It tries Nimbus, logs any failure and keeps the default look,
            // then shows the dialog on the event thread with a throwaway frame owner.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Crear_Tarea.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Crear_Tarea.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Crear_Tarea.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Crear_Tarea.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JD_Crear_Tarea dialog = new JD_Crear_Tarea(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only in this launcher does closing the window end the process.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // VARIABLES DECLARATION - DO NOT MODIFY//GEN-BEGIN:variables
    private javax.swing.JTabbedPane TAB_Datos_Facturacion;
    private Componentes.btnGuardar btn_aceptar;
    private javax.swing.JButton btn_asignar_responsable_tarea;
    private javax.swing.JButton btn_copiar_datos_solicitante;
    private javax.swing.JComboBox<String> cbx_tipo_documento;
    private javax.swing.JComboBox<String> cbx_tipo_documento_facturacion;
    private javax.swing.JCheckBox chbx_agregar_datos_solicitante;
    private javax.swing.JCheckBox chbx_agregar_fecha_entrega;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JCheckBox jchbx_email;
    private com.toedter.calendar.JDateChooser jdch_tareas;
    private javax.swing.JPanel jp_control_retencion;
    private javax.swing.JPanel jp_datos_facturacion;
    private javax.swing.JPanel jp_solicitante;
    private javax.swing.JLabel lbl_etiqueta_descripcion_tarea;
    private javax.swing.JLabel lbl_etiqueta_direccion_cliente;
    private javax.swing.JLabel lbl_etiqueta_direccion_cliente1;
    private javax.swing.JLabel lbl_etiqueta_email_cliente;
    private javax.swing.JLabel lbl_etiqueta_email_cliente1;
    private javax.swing.JLabel lbl_etiqueta_motivo_peticion;
    private javax.swing.JLabel lbl_etiqueta_nombre_cliente;
    private javax.swing.JLabel lbl_etiqueta_nombre_cliente1;
    private javax.swing.JLabel lbl_etiqueta_nro_copias;
    private javax.swing.JLabel lbl_etiqueta_telefono_cliente;
    private javax.swing.JLabel lbl_etiqueta_telefono_cliente1;
    private javax.swing.JLabel lbl_nombre_responsable_cxc3;
    private javax.swing.JLabel lbl_nombre_responsable_cxc5;
    private javax.swing.JLabel lbl_nombre_responsable_cxc6;
    /**
     * These labels and the text fields below are public static so other classes can prefill them
     * before showing. initComponents replaces the references each time a dialog is built.
     */
    public static javax.swing.JLabel lbl_nombre_usuario;
    public static javax.swing.JLabel lbl_nro_escritura;
    private javax.swing.JLabel lbl_titulo;
    public static javax.swing.JTextField txt_descripcion_tarea;
    public static javax.swing.JTextField txt_direccion_cliente;
    public static javax.swing.JTextField txt_direccion_cliente_facturacion;
    public static javax.swing.JTextField txt_email_cliente;
    public static javax.swing.JTextField txt_email_cliente_facturacion;
    public static javax.swing.JTextField txt_identificacion_cliente;
    public static javax.swing.JTextField txt_identificacion_cliente_facturacion;
    public static javax.swing.JTextField txt_motivo_peticion;
    public static javax.swing.JTextField txt_nombre_cliente;
    public static javax.swing.JTextField txt_nombre_cliente_facturacion;
    public static javax.swing.JTextField txt_nro_copias;
    public static javax.swing.JTextField txt_telefono_cliente;
    public static javax.swing.JTextField txt_telefono_cliente_facturacion;
    // End of variables declaration//GEN-END:variables

    private void registrarEditarTarea() {
        // Builds one Mtc_tbl_tareas from every field on the form, whatever the checkboxes say, and
        // submits it. The operation is C for id_tarea 0 and U otherwise. The creator is always the
        // logged-in user from Mtc_clase_estaticos, and the registration date is today's LocalDate
        // in its ISO yyyy-MM-dd text.
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp(id_tarea == 0 ? "C" : "U");
        m.setAux("tarea");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        LocalDate ld = LocalDate.now();
        String fecha_reg = ld.toString();
        m.setMtc_clm_fecha_registro(fecha_reg);
        m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_descripcion(txt_descripcion_tarea.getText());
        // With nobody picked (id_usuario 0), the task is assigned to the logged-in user; otherwise
        // it goes to the picked user.
        m.setMtc_clm_id_responsable(id_usuario == 0 ? Mtc_clase_estaticos.id_usuario : id_usuario);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // This check comes before any database call, so returning here saves nothing and leaves
        // the dialog open.
        if (chbx_agregar_fecha_entrega.isSelected() && jdch_tareas.getDate() == null) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Fecha de entrega incorrecta.");
            return;
        }
        // fecha_entrega is refreshed from the chooser even when the box is off, but the date is
        // stored only when the box is on. With the box off the task gets a null date and the email
        // receives SIN FECHA DE ENTREGA.
        fecha_entrega = jdch_tareas.getDate() == null ? null : sdf.format(jdch_tareas.getDate());
        m.setMtc_clm_fecha_entrega(chbx_agregar_fecha_entrega.isSelected() ? fecha_entrega : null);
        // The number comes from the label that formWindowOpened filled from nroEscritura.
        m.setMtc_clm_nro_escritura(lbl_nro_escritura.getText());
        m.setMtc_clm_nro_factura(nroFactura);
        m.setMtc_clm_fecha_emision(fechaEmision);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_nombre_cliente(txt_nombre_cliente.getText());
        m.setMtc_clm_telefono_cliente(txt_telefono_cliente.getText());
        m.setMtc_clm_email_cliente(txt_email_cliente.getText());
        m.setMtc_clm_direccion_cliente(txt_direccion_cliente.getText());
        m.setMtc_clm_motivo_peticion(txt_motivo_peticion.getText());
        m.setMtc_clm_id_tarea(id_tarea);

        // Empty copies text becomes 0; any other text is parsed as an int, so 12 stores 12.
        if (!"".equals(txt_nro_copias.getText())) {
            m.setMtc_clm_nro_copias(Integer.parseInt(txt_nro_copias.getText()));
        }
        else{
            m.setMtc_clm_nro_copias(0);
        }

        m.setMtc_clm_identificacion_cliente_factura(txt_identificacion_cliente_facturacion.getText());
        m.setMtc_clm_nombre_cliente_factura(txt_nombre_cliente_facturacion.getText());
        m.setMtc_clm_telefono_cliente_factura(txt_telefono_cliente_facturacion.getText());
        m.setMtc_clm_email_cliente_factura(txt_email_cliente_facturacion.getText());
        m.setMtc_clm_direccion_cliente_factura(txt_direccion_cliente_facturacion.getText());
        
        // The connection stays open through socketTrue, which reads the responsible user's address
        // on it. The finally block closes it once, after the email and the dialogs.
        conexion.establecerConexion();
        try {
            // Only a return of 1 counts as saved. The socket ping runs first, then the optional
            // email, then a success or email-failure message, and the dialog disposes in both
            // cases because the row already exists. Any other return leaves the dialog open with
            // no message.
            if (Mtc_tbl_tareas_Controlador.CRUD_Tareas(conexion.getConexion(), m) == 1) {
                socketTrue();
                if (jchbx_email.isSelected()) {
                    if(enviarTareaPorCorreo()){
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    else{
                        Mtc_clase_dialogo.correo_no_enviado();
                    }
                }
                else{
                    Mtc_clase_dialogo.procesoExitoso();
                }
                dispose();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar la tarea.");
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Reads a stored client by identification with an R request and aux cliente, and uses only the
     * first row. tipo solicitante fills the requester tab and comprador fills the billing tab; any
     * other value reads the row and changes nothing. When no row is found or the query fails, the
     * fields keep their current text, so the user's own entries survive a miss.
     */
    private void consultarInfoCliente(String identificacion, String tipo) {
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp("R");
        m.setAux("cliente");
        m.setMtc_clm_identificacion_cliente(identificacion);
        Mtc_tbl_tareas_Banco mb = new Mtc_tbl_tareas_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.resultsetTareas(conexion.getConexion(), m);
            if (rs.next()) {
                if ("solicitante".equals(tipo)) {
                    // The same four columns feed whichever tab was chosen.
                    txt_nombre_cliente.setText(rs.getString("mtc_clm_razon_social_com"));
                    txt_telefono_cliente.setText(rs.getString("mtc_clm_celular_cliente"));
                    txt_email_cliente.setText(rs.getString("mtc_clm_email_cliente"));
                    txt_direccion_cliente.setText(rs.getString("mtc_clm_direccion_cliente"));
                }
                if ("comprador".equals(tipo)) {
                    txt_nombre_cliente_facturacion.setText(rs.getString("mtc_clm_razon_social_com"));
                    txt_telefono_cliente_facturacion.setText(rs.getString("mtc_clm_celular_cliente"));
                    txt_email_cliente_facturacion.setText(rs.getString("mtc_clm_email_cliente"));
                    txt_direccion_cliente_facturacion.setText(rs.getString("mtc_clm_direccion_cliente"));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
            }
            conexion.cerrarConexion();
        }
    }

    /**
     * Notifies the responsible user's machine that a task was saved. It opens a TCP connection to
     * port 9090 at the IP stored for that user and writes a single boolean true. It passes
     * "sin_conexion", so ipUsuario reuses the connection registrarEditarTarea already opened. That
     * means this call has to run before the finally block that closes that connection. A failed
     * connection is only logged, and by then the task row is already saved. The connection waits
     * at most 2 seconds, so an address where nobody answers does not hold up the dialog.
     */
    private void socketTrue() {
        // try-with-resources closes the socket after the boolean is written, and also when connect
        // throws.
        try (Socket cliente = new Socket()) {
            // If ipUsuario finds no row it returns null, and InetAddress.getByName(null) resolves
            // to the loopback address, so the ping then goes to this machine.
            cliente.connect(new InetSocketAddress(InetAddress.getByName(ipUsuario("sin_conexion")), 9090), 2000);
            DataOutputStream flujo = new DataOutputStream(cliente.getOutputStream());
            // writeBoolean sends a single byte with value 1.
            flujo.writeBoolean(true);
        } catch (IOException ex) {
            Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Returns mtc_clm_ip_equipo from the first row that Mtc_tbl_usuario_activo_Banco returns for
     * an R request with aux id_u, the current notaria and id_usuario. It returns null when no row
     * matches or the query fails. The argument controls only connection handling: con_conexion
     * opens and closes conexion here, while any other text reads on the connection the caller
     * already opened and leaves it open.
     */
    private String ipUsuario(String con_conexion) {
        String ip = null;
        Mtc_tbl_usuario_activo m = new Mtc_tbl_usuario_activo();
        m.setOp("R");
        m.setAux("id_u");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(id_usuario);
        Mtc_tbl_usuario_activo_Banco mb = new Mtc_tbl_usuario_activo_Banco();
        // socketTrue passes sin_conexion, so this branch is skipped and the read uses the
        // connection registrarEditarTarea opened.
        if ("con_conexion".equals(con_conexion)) {
            conexion.establecerConexion();
        }
        ResultSet rs = null;
        try {
            rs = mb.resultset_Usuario_activo(conexion.getConexion(), m);
            if (rs.next()) {
                ip = rs.getString("mtc_clm_ip_equipo");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if ("con_conexion".equals(con_conexion)) {
                conexion.cerrarConexion();
            }
        }
        return ip;
    }

    /**
     * Returns true only when a mail configuration exists for the notaria and enviarCorreoTarea
     * reports success. A missing configuration shows its own dialog and returns false, after which
     * registrarEditarTarea also shows the not-sent message. A SQL error is only logged and returns
     * false.
     */
    private boolean enviarTareaPorCorreo() {
        boolean flag = false;
        Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
        /* Recuperamos datos de configuración de correo */
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);        
        try {
            Mtc_tbl_configuracion_correo config_email = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            if (config_email != null) {
                // The recipient comes first and is the picked user's email, empty if nobody was
                // picked; the next four arguments come from the stored configuration in the getter
                // order shown.
                Mtc_clase_correo email = new Mtc_clase_correo(
                        correo_usuario,
                        config_email.getMtc_clm_asunto(),
                        config_email.getMtc_clm_puerto(),
                        config_email.getMtc_clm_correo_emisor(),
                        config_email.getMtc_clm_clave_aplicacion());
                // The body receives the description, Mtc_clase_estaticos.nombreUsuario(), the
                // stored date or the literal that formWindowOpened also recognises, and the number
                // shown in lbl_nro_escritura.
                flag = email.enviarCorreoTarea(txt_descripcion_tarea.getText(),
                        Mtc_clase_estaticos.nombreUsuario(),
                        chbx_agregar_fecha_entrega.isSelected()? fecha_entrega : "SIN FECHA DE ENTREGA",
                        lbl_nro_escritura.getText());            
            } else {
                Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

    /**
     * Returns true unless a check fails. The document check through Mtc_clase_verificar.documento
     * runs only for C.I./ RUC with a non-empty identification. Then a non-empty email must pass
     * Mtc_clase_verificar.Email; an empty email passes. A failure shows an error, selects tab 0
     * and focuses the field at fault. Example: PASAPORTE with an empty email returns true without
     * calling either verifier.
     */
    private boolean validarDatosSolicitante() {
        if ("C.I./ RUC:".equals(cbx_tipo_documento.getSelectedItem())
                && !"".equals(txt_identificacion_cliente.getText())) {
            if (!Mtc_clase_verificar.documento(txt_identificacion_cliente.getText())) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Cédula o RUC de solicitante incorrecto.");
                TAB_Datos_Facturacion.setSelectedIndex(0);
                txt_identificacion_cliente.grabFocus();
                return false;
            } else {
                if (!"".equals(txt_email_cliente.getText())) {
                    if (!Mtc_clase_verificar.Email(txt_email_cliente.getText())) {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "Email de solicitante incorrecto.");
                        TAB_Datos_Facturacion.setSelectedIndex(0);
                        txt_email_cliente.grabFocus();
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        } else {
            // A passport or an empty identification lands here, and only the email is checked.
            if (!"".equals(txt_email_cliente.getText())) {
                if (!Mtc_clase_verificar.Email(txt_email_cliente.getText())) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Email de solicitante incorrecto.");
                    TAB_Datos_Facturacion.setSelectedIndex(0);
                    txt_email_cliente.grabFocus();
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }
    
       /**
        * Mirror of validarDatosSolicitante for the billing tab, with the same checks in the same
        * order. It reads the billing combo and fields, and on failure it selects tab 1 and words
        * its messages for the client.
        */
       private boolean validarDatosFacturacion() {
        if ("C.I./ RUC:".equals(cbx_tipo_documento_facturacion.getSelectedItem())
                && !"".equals(txt_identificacion_cliente_facturacion.getText())) {
            if (!Mtc_clase_verificar.documento(txt_identificacion_cliente_facturacion.getText())) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Cédula o RUC de cliente incorrecto.");
                TAB_Datos_Facturacion.setSelectedIndex(1);
                txt_identificacion_cliente_facturacion.grabFocus();
                return false;
            } else {
                if (!"".equals(txt_email_cliente_facturacion.getText())) {
                    if (!Mtc_clase_verificar.Email(txt_email_cliente_facturacion.getText())) {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "Email de cliente incorrecto.");
                        TAB_Datos_Facturacion.setSelectedIndex(1);
                        txt_email_cliente_facturacion.grabFocus();
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        } else {
            // A passport or an empty billing identification skips the document check; only a
            // non-empty email is verified.
            if (!"".equals(txt_email_cliente_facturacion.getText())) {
                if (!Mtc_clase_verificar.Email(txt_email_cliente_facturacion.getText())) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Email de cliente incorrecto.");
                    TAB_Datos_Facturacion.setSelectedIndex(1);
                    txt_email_cliente_facturacion.grabFocus();
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }
}
