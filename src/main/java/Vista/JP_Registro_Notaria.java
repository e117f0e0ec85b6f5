/*
 * Runs a three-tab Swing wizard that registers a notary office, its administrator member and that
 * administrator's login. Tab 0 takes the notary data, tab 1 the member data and tab 2 the
 * password. funcionBtnSiguiente checks each tab before moving forward, and funcionBtnAnterior
 * steps back. On save, btnGuardarActionPerformed checks the password, claims a free slot for the
 * organization and stores that organization in Mtc_clase_estaticos.organizacion; nuevoRegistro
 * then inserts the notary, the member, the user and the user's modules in that order, because each
 * later step reads ids the earlier one created. A failed insert calls deshacerRegistro, which
 * deletes by the stored organization and frees the slot, and every database step opens and closes
 * the single shared conexion.
 */
package Vista;

import Componentes.btnAnterior;
import Componentes.btnGuardar;
import Componentes.btnSiguiente;

import Controlador.Mtc_tbl_admin_db_Controlador;
import Controlador.Mtc_tbl_integrantes_Controlador;
import Controlador.Mtc_tbl_modulos_usuario_Controlador;
import Controlador.Mtc_tbl_notaria_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_password;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_modulos_usuario_Banco;
import Modelo.Mtc_tbl_notaria;
import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;

import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;

/**
 * The fields declared at the bottom are created by initComponents, so the constructor must call it
 * before touching any of them.
 */
public class JP_Registro_Notaria extends javax.swing.JPanel {

    /**
     * Shared logger for the catch blocks in this class; the blocks that call Logger.getLogger with
     * the same class name get the same named logger.
     */
    private static final Logger LOG = Logger.getLogger(JP_Registro_Notaria.class.getName());
    /**
     * One connection wrapper is reused by every step: each method calls establecerConexion and
     * then cerrarConexion in finally. A helper that closes it must not run between another
     * method's open and its query.
     */
    private final Mtc_clase_conexion conexion;
    JPanel panel = null;
    /**
     * Tracks the eye button: true means both password fields show plain text, false means both are
     * masked. It starts masked, matching the default JPasswordField echo.
     */
    boolean verPassword = false;

    /**
     * Sets up the first tab's state: the back button is hidden because there is no earlier tab,
     * and Save stays hidden until funcionBtnSiguiente reaches the password tab.
     */
    public JP_Registro_Notaria() {
        initComponents();
        conexion = new Mtc_clase_conexion();

        btnAnterior.setVisible(false);
        btnGuardar.setVisible(false);
    }

    /**
     * Builds the whole form with AbsoluteLayout, so every component sits at fixed pixel bounds (x,
     * y, width, height), where -1 means the component's preferred size; moving a control means
     * editing these numbers.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jp_menu_izquierdo = new javax.swing.JPanel();
        lbl_inicio_sesion = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jp_control = new javax.swing.JPanel();
        lbl_cerrar = new javax.swing.JLabel();
        jp_barra_titulo = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        btnAnterior = new Componentes.btnAnterior();
        btnSiguiente = new Componentes.btnSiguiente();
        jp_barra_herraminetas = new javax.swing.JPanel();
        btnGuardar = new Componentes.btnGuardar();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jp_registro_notaria = new javax.swing.JPanel();
        lbl_etiqueta_nombre_notaria = new javax.swing.JLabel();
        lbl_nombre_notario = new javax.swing.JLabel();
        lbl_ruc = new javax.swing.JLabel();
        lbl_organizacion = new javax.swing.JLabel();
        lbl_direccion = new javax.swing.JLabel();
        lbl_telefono = new javax.swing.JLabel();
        txt_direccion = new javax.swing.JTextField();
        txt_nombre_notaria = new javax.swing.JTextField();
        txt_nombre_notario = new javax.swing.JTextField();
        txt_ruc = new javax.swing.JTextField();
        txt_organizacion = new javax.swing.JTextField();
        txt_telefono = new javax.swing.JTextField();
        jp_registro_usuario_admin = new javax.swing.JPanel();
        lbl_cedula_usuario = new javax.swing.JLabel();
        lbl_nombre_usuario = new javax.swing.JLabel();
        lbl_apellido_usuario = new javax.swing.JLabel();
        lbl_telefono_usuario = new javax.swing.JLabel();
        lbl_email_usuario = new javax.swing.JLabel();
        txt_nombre_usuario = new javax.swing.JTextField();
        txt_apellido_usuario = new javax.swing.JTextField();
        txt_email_usuario = new javax.swing.JTextField();
        txt_cedula_usuario = new javax.swing.JTextField();
        txt_telefono_usuario = new javax.swing.JTextField();
        lblEtUsuarioAdministrador = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        cbxTipoIdentificacion = new javax.swing.JComboBox<>();
        jp_generar_clave_admin = new javax.swing.JPanel();
        jp_mensaje_ti = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel8 = new javax.swing.JPanel();
        lbl_contrasena = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        txt_password_nuevo = new javax.swing.JPasswordField();
        txt_confirmar_password = new javax.swing.JPasswordField();
        btnVerPassword = new javax.swing.JButton();
        lblEtUsuarioAdministrador1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();

        setBackground(new java.awt.Color(254, 254, 254));
        setPreferredSize(new java.awt.Dimension(850, 500));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_menu_izquierdo.setBackground(new java.awt.Color(35, 31, 32));
        jp_menu_izquierdo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_inicio_sesion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_inicio_sesion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_user_32px_1.png"))); // NOI18N
        lbl_inicio_sesion.setToolTipText("Iniciar Sesión");
        lbl_inicio_sesion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_inicio_sesion.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        lbl_inicio_sesion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_inicio_sesionMouseClicked(evt);
            }
        });
        jp_menu_izquierdo.add(lbl_inicio_sesion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 90, 60));

        jLabel19.setFont(new java.awt.Font("Calibri", 0, 11)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(254, 254, 254));
        jLabel19.setText("Iniciar Sesión");
        jp_menu_izquierdo.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(14, 45, -1, -1));

        // Dark 90-pixel strip down the left edge, holding only the login shortcut and its caption.
        add(jp_menu_izquierdo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 90, 500));

        jp_control.setBackground(new java.awt.Color(255, 255, 255));
        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_cerrar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cerrar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_multiply_32px.png"))); // NOI18N
        lbl_cerrar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_cerrar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_cerrarMouseClicked(evt);
            }
        });
        jp_control.add(lbl_cerrar, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 0, 40, 40));

        // Top bar to the right of the strip, holding only the close icon at its right end.
        add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 0, 760, 40));

        jp_barra_titulo.setFont(new java.awt.Font("Segoe UI", 0, 24)); // NOI18N
        jp_barra_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Segoe UI", 0, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Registro de Notaría");
        jp_barra_titulo.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        btnAnterior.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAnteriorActionPerformed(evt);
            }
        });
        // Back and Next share the title bar at x 450 and 585; their visibility, not their
        // position, shows which navigation step is possible.
        jp_barra_titulo.add(btnAnterior, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, -1, -1));

        btnSiguiente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSiguienteActionPerformed(evt);
            }
        });
        jp_barra_titulo.add(btnSiguiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(585, 10, -1, -1));

        add(jp_barra_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 40, 760, 50));

        jp_barra_herraminetas.setFont(new java.awt.Font("Segoe UI", 0, 24)); // NOI18N
        jp_barra_herraminetas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        // Save sits at x 585 in the bottom bar, the same x as Next in the title bar, and
        // funcionBtnSiguiente and funcionBtnAnterior swap which of the two is visible.
        jp_barra_herraminetas.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(585, 10, -1, -1));

        add(jp_barra_herraminetas, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 440, 760, 50));

        jp_registro_notaria.setBackground(new java.awt.Color(254, 254, 254));
        jp_registro_notaria.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_nombre_notaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_notaria.setText("(*) Nombre de la notaría:");
        jp_registro_notaria.add(lbl_etiqueta_nombre_notaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, -1));

        lbl_nombre_notario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_notario.setText("(*) Nombre del notario:");
        jp_registro_notaria.add(lbl_nombre_notario, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, -1, -1));

        lbl_ruc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_ruc.setText("(*) Ruc:");
        jp_registro_notaria.add(lbl_ruc, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 170, -1, -1));

        lbl_organizacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_organizacion.setText("(*) Judicatura/Organización:");
        jp_registro_notaria.add(lbl_organizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 170, -1, -1));

        lbl_direccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_direccion.setText("(*) Dirección:");
        jp_registro_notaria.add(lbl_direccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 245, -1, -1));

        lbl_telefono.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_telefono.setText("(*) Teléfono:");
        jp_registro_notaria.add(lbl_telefono, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 170, -1, -1));

        txt_direccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion.setForeground(new java.awt.Color(35, 31, 32));
        // Every text field follows the same pair: keyPressed moves focus forward on Enter, and
        // keyTyped filters or limits what is typed.
        txt_direccion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccionKeyTyped(evt);
            }
        });
        jp_registro_notaria.add(txt_direccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 265, 700, 32));

        txt_nombre_notaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_notaria.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_notaria.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_notariaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_notariaKeyTyped(evt);
            }
        });
        jp_registro_notaria.add(txt_nombre_notaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 700, 32));

        txt_nombre_notario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_notario.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_notario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_notarioKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_notarioKeyTyped(evt);
            }
        });
        jp_registro_notaria.add(txt_nombre_notario, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 700, 32));

        txt_ruc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ruc.setForeground(new java.awt.Color(35, 31, 32));
        txt_ruc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rucKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_rucKeyTyped(evt);
            }
        });
        jp_registro_notaria.add(txt_ruc, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, 210, 32));

        txt_organizacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_organizacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_organizacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_organizacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_organizacionKeyTyped(evt);
            }
        });
        jp_registro_notaria.add(txt_organizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 190, 210, 32));

        txt_telefono.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefonoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefonoKeyTyped(evt);
            }
        });
        jp_registro_notaria.add(txt_telefono, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 190, 210, 32));

        // This tab gets index 0; funcionBtnSiguiente and funcionBtnAnterior choose their branches
        // by tab index, so reordering addTab calls changes which checks run.
        jTabbedPane1.addTab("Notaria", jp_registro_notaria);

        jp_registro_usuario_admin.setBackground(new java.awt.Color(254, 254, 254));
        jp_registro_usuario_admin.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_cedula_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cedula_usuario.setText("(*)");
        // The label only shows "(*)" because the combo box next to it names the kind of
        // identification.
        jp_registro_usuario_admin.add(lbl_cedula_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 165, -1, -1));

        lbl_nombre_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_usuario.setText("(*) Nombres:");
        jp_registro_usuario_admin.add(lbl_nombre_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 95, -1, -1));

        lbl_apellido_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_apellido_usuario.setText("(*) Apellidos:");
        jp_registro_usuario_admin.add(lbl_apellido_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 95, -1, -1));

        lbl_telefono_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_telefono_usuario.setText("(*) Teléfono:");
        jp_registro_usuario_admin.add(lbl_telefono_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 165, -1, -1));

        lbl_email_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_email_usuario.setText("(*) e-mail:");
        jp_registro_usuario_admin.add(lbl_email_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 235, -1, -1));

        txt_nombre_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_usuario.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_usuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_usuarioKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_usuarioKeyTyped(evt);
            }
        });
        jp_registro_usuario_admin.add(txt_nombre_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 115, 210, 32));

        txt_apellido_usuario.setForeground(new java.awt.Color(35, 31, 32));
        txt_apellido_usuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_apellido_usuarioKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_apellido_usuarioKeyTyped(evt);
            }
        });
        jp_registro_usuario_admin.add(txt_apellido_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 115, 210, 32));

        txt_email_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_email_usuario.setForeground(new java.awt.Color(35, 31, 32));
        txt_email_usuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_email_usuarioKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_email_usuarioKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_email_usuarioKeyTyped(evt);
            }
        });
        jp_registro_usuario_admin.add(txt_email_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 255, 450, 32));

        txt_cedula_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_cedula_usuario.setForeground(new java.awt.Color(35, 31, 32));
        txt_cedula_usuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cedula_usuarioKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_cedula_usuarioKeyTyped(evt);
            }
        });
        jp_registro_usuario_admin.add(txt_cedula_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 185, 210, 32));

        txt_telefono_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_usuario.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_usuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_usuarioKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_usuarioKeyTyped(evt);
            }
        });
        jp_registro_usuario_admin.add(txt_telefono_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 185, 210, 32));

        lblEtUsuarioAdministrador.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lblEtUsuarioAdministrador.setText("Usuario Administrador:");
        jp_registro_usuario_admin.add(lblEtUsuarioAdministrador, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 30, -1, -1));
        jp_registro_usuario_admin.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 65, 450, 5));

        cbxTipoIdentificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipoIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        // These two literal strings are compared by exact text in txt_cedula_usuarioKeyTyped,
        // funcionBtnSiguiente and registrarUsuario. Renaming an item here silently changes those
        // branches, and the chosen item is also saved as the member's identification type.
        cbxTipoIdentificacion.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CÉDULA", "PASAPORTE" }));
        jp_registro_usuario_admin.add(cbxTipoIdentificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 160, -1, -1));

        // Index 1, the member-data tab.
        jTabbedPane1.addTab("Administrador", jp_registro_usuario_admin);

        jp_generar_clave_admin.setBackground(new java.awt.Color(254, 254, 254));
        jp_generar_clave_admin.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_mensaje_ti.setBackground(new java.awt.Color(254, 254, 254));
        jp_mensaje_ti.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_mensaje_ti.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_80px.png"))); // NOI18N
        jLabel15.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jp_mensaje_ti.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 80, 90));

        jScrollPane1.setBorder(null);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        // The 12-character maximum stated here is enforced while typing by the two password
        // KeyTyped handlers; the format rules are checked later through
        // Mtc_clase_password.validarPassword in passwordValido and nuevoRegistro.
        jTextArea1.setText("La contraseña que vamos a generar  tendrá el rol de Administrador.\n\nEsta contraseña debe tener mínimo 8 y máximo 12 caracteres, almenos una mayúscula una minúscula un número y un caracter especial. ");
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setBorder(null);
        jScrollPane1.setViewportView(jTextArea1);

        jp_mensaje_ti.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 15, 240, 140));

        jp_generar_clave_admin.add(jp_mensaje_ti, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 360, 170));

        jPanel8.setBackground(new java.awt.Color(254, 254, 254));
        jPanel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_contrasena.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_contrasena.setText("Contraseña:");
        jPanel8.add(lbl_contrasena, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        jLabel18.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel18.setText("Confirmar contraseña:");
        jPanel8.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, -1, -1));

        txt_password_nuevo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_password_nuevo.setForeground(new java.awt.Color(35, 31, 32));
        txt_password_nuevo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_password_nuevoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_password_nuevoKeyTyped(evt);
            }
        });
        jPanel8.add(txt_password_nuevo, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 210, 32));

        txt_confirmar_password.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_confirmar_password.setForeground(new java.awt.Color(35, 31, 32));
        txt_confirmar_password.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_confirmar_passwordKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_confirmar_passwordKeyTyped(evt);
            }
        });
        jPanel8.add(txt_confirmar_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 210, 32));

        // Initial icon matches verPassword being false, so the fields start masked.
        btnVerPassword.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_ojo_abierto_oscuro_14px.png"))); // NOI18N
        btnVerPassword.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerPasswordActionPerformed(evt);
            }
        });
        jPanel8.add(btnVerPassword, new org.netbeans.lib.awtextra.AbsoluteConstraints(245, 40, 32, 32));

        jp_generar_clave_admin.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 80, 360, 170));

        lblEtUsuarioAdministrador1.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lblEtUsuarioAdministrador1.setText("Contraseña Usuario Administrador:");
        jp_generar_clave_admin.add(lblEtUsuarioAdministrador1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 30, -1, -1));
        jp_generar_clave_admin.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 62, 520, 10));

        // Index 2, the password tab; funcionBtnSiguiente shows Save when it reaches this index.
        jTabbedPane1.addTab("tab3", jp_generar_clave_admin);

        // The tabbed pane starts at x 85, overlapping the 90-pixel left strip by 5 pixels, and
        // sits between the title bar and the bottom toolbar.
        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 65, 770, 385));

        jTabbedPane1.getAccessibleContext().setAccessibleName("");
    }// </editor-fold>                        

    /**
     * Only hides this panel; nothing entered is saved or cleared, and what appears next depends on
     * the container that holds the panel.
     */
    private void lbl_inicio_sesionMouseClicked(java.awt.event.MouseEvent evt) {                                               
        setVisible(false);
    }                                              

    /**
     * Ends the whole JVM at once, so any half-finished registration is dropped without
     * deshacerRegistro running.
     */
    private void lbl_cerrarMouseClicked(java.awt.event.MouseEvent evt) {                                        
        System.exit(0);
    }                                       

    /**
     * The Enter key char is compared with VK_ENTER (both are 10), and focus moves only when the
     * field is not empty, so Enter cannot skip past a blank required field. Example: an empty
     * field plus Enter leaves focus here.
     */
    private void txt_nombre_notariaKeyPressed(java.awt.event.KeyEvent evt) {                                              
        if (!"".equals(txt_nombre_notaria.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_nombre_notario.grabFocus();
        }
    }                                             

    /**
     * Consuming the event drops the typed character. Example: at 100 characters the 101st
     * keystroke is discarded, while backspace, which is not a typed character, still works.
     */
    private void txt_nombre_notariaKeyTyped(java.awt.event.KeyEvent evt) {                                            
        if (txt_nombre_notaria.getText().length() >= 100) { //Permite ingresar solo 100 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                           

    /**
     * Enter on a non-empty notary-holder name moves on to the RUC field.
     */
    private void txt_nombre_notarioKeyPressed(java.awt.event.KeyEvent evt) {                                              
        if (!"".equals(txt_nombre_notario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_ruc.grabFocus();
        }
    }                                             

    /**
     * Caps the notary-holder name at 100 typed characters, in the same way as the notary name.
     */
    private void txt_nombre_notarioKeyTyped(java.awt.event.KeyEvent evt) {                                            
        if (txt_nombre_notario.getText().length() >= 100) { //Permite ingresar solo 100 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                           

    /**
     * Enter on a non-empty RUC moves on to the organization field.
     */
    private void txt_rucKeyPressed(java.awt.event.KeyEvent evt) {                                   
        if (!"".equals(txt_ruc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_organizacion.grabFocus();
        }
    }                                  

    /**
     * Filtering is delegated to soloNumerosEnteros with a limit of 13; the value itself is only
     * checked by Mtc_clase_verificar.Ruc when Next is pressed.
     */
    private void txt_rucKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_ruc, evt, 13);
    }

    /**
     * Enter on a non-empty organization moves on to the notary phone field.
     */
    private void txt_organizacionKeyPressed(java.awt.event.KeyEvent evt) {                                            
        if (!"".equals(txt_organizacion.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_telefono.grabFocus();
        }
    }                                           

    /**
     * Delegates to mayusculas with a limit argument of 10. The value matters later: it is checked
     * for duplicates on Next, used to claim a slot on save, and used to look up the notary id.
     */
    private void txt_organizacionKeyTyped(java.awt.event.KeyEvent evt) {                                          
        Mtc_clase_escritura.mayusculas(txt_organizacion, evt, 10);
    }                                         

    /**
     * Enter on a non-empty phone moves to the address, the last field of the tab.
     */
    private void txt_telefonoKeyPressed(java.awt.event.KeyEvent evt) {                                        
        if (!"".equals(txt_telefono.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_direccion.grabFocus();
        }
    }                                       

    /**
     * Delegates the phone's filtering to soloNumerosEnteros with a limit of 10.
     */
    private void txt_telefonoKeyTyped(java.awt.event.KeyEvent evt) {                                      
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono, evt, 10);
    }                                     

    /**
     * The address is the last field of tab 0, so Enter sends focus to Next instead of another
     * field.
     */
    private void txt_direccionKeyPressed(java.awt.event.KeyEvent evt) {                                         
        if (!"".equals(txt_direccion.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            btnSiguiente.grabFocus();
        }
    }                                        

    /**
     * Caps the address at 255 typed characters.
     */
    private void txt_direccionKeyTyped(java.awt.event.KeyEvent evt) {                                       
        if (txt_direccion.getText().length() >= 255) { //Permite ingresar solo 255 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                      

    /**
     * Back button entry point; all logic lives in funcionBtnAnterior.
     */
    private void btnAnteriorActionPerformed(java.awt.event.ActionEvent evt) {                                            
        funcionBtnAnterior();
    }                                           

    /**
     * Next button entry point; all logic lives in funcionBtnSiguiente.
     */
    private void btnSiguienteActionPerformed(java.awt.event.ActionEvent evt) {                                             
        funcionBtnSiguiente();
    }                                            

    /**
     * Only the password tab is checked here, because the notary and member tabs were already
     * checked by funcionBtnSiguiente before Save could be shown. The password is checked before
     * ocuparPlazaDisponible so that a bad password never claims a slot, and a result other than 1
     * is treated as no slot left. A SQLException from claiming the slot is only logged, with no
     * message to the user.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (formularioUsuarioCompleto()) {
            try {
                // Trimmed and upper-cased once here; this exact string is both the claimed slot
                // key and the value deshacerRegistro later uses to delete and release.
                String org = txt_organizacion.getText().trim().toUpperCase();
                if (!passwordValido()) {
                    txt_password_nuevo.grabFocus();
                } else if (Mtc_tbl_admin_db_Controlador.ocuparPlazaDisponible(org) == 1) {
                    // Must be set before nuevoRegistro, because deshacerRegistro reads this static
                    // to know which notary to delete and which slot to free.
                    Mtc_clase_estaticos.organizacion = org;
                    nuevoRegistro();
                } else {
                    Mtc_clase_dialogo.mensaje_personalizado("info", "Al momento no existen plazas disponibles.");
                }
            } catch (SQLException ex) {
                LOG.log(Level.SEVERE, null, ex);
            }
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }                                          

    /**
     * Enter on a non-empty first name moves to the last name.
     */
    private void txt_nombre_usuarioKeyPressed(java.awt.event.KeyEvent evt) {                                              
        if (!"".equals(txt_nombre_usuario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_apellido_usuario.grabFocus();
        }
    }                                             

    /**
     * Caps the first name at 45 typed characters.
     */
    private void txt_nombre_usuarioKeyTyped(java.awt.event.KeyEvent evt) {                                            
        if (txt_nombre_usuario.getText().length() >= 45) { //Permite ingresar solo 45 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                           

    /**
     * Enter on a non-empty last name moves to the identification number.
     */
    private void txt_apellido_usuarioKeyPressed(java.awt.event.KeyEvent evt) {                                                
        if (!"".equals(txt_apellido_usuario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_cedula_usuario.grabFocus();
        }
    }                                               

    /**
     * Caps the last name at 45 typed characters, matching the first name.
     */
    private void txt_apellido_usuarioKeyTyped(java.awt.event.KeyEvent evt) {                                              
        if (txt_apellido_usuario.getText().length() >= 45) { //Permite ingresar solo 45 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                             

    /**
     * Enter on a non-empty identification moves to the member phone.
     */
    private void txt_cedula_usuarioKeyPressed(java.awt.event.KeyEvent evt) {                                              
        if (!"".equals(txt_cedula_usuario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_telefono_usuario.grabFocus();
        }
    }                                             

    /**
     * The filter follows the combo box at the moment of each keystroke: CÉDULA uses numeric
     * filtering with a limit of 10, and anything else uses alphanumeric filtering with a limit of
     * 20. Text typed before switching the type is not re-filtered.
     */
    private void txt_cedula_usuarioKeyTyped(java.awt.event.KeyEvent evt) {                                            
        if ("CÉDULA".equals(cbxTipoIdentificacion.getSelectedItem())) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_cedula_usuario, evt, 10);
        } else {
            Mtc_clase_escritura.alfaNumericos(txt_cedula_usuario, evt, 20);
        }
    }                                           

    /**
     * Enter on a non-empty phone moves to the e-mail field.
     */
    private void txt_telefono_usuarioKeyPressed(java.awt.event.KeyEvent evt) {                                                
        if (!"".equals(txt_telefono_usuario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_email_usuario.grabFocus();
        }
    }                                               

    /**
     * Unlike the notary phone, this field only has a length cap of 10 typed characters and no
     * digit filter here.
     */
    private void txt_telefono_usuarioKeyTyped(java.awt.event.KeyEvent evt) {                                              
        if (txt_telefono_usuario.getText().length() >= 10) { //Permite ingresar solo 10 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                             

    /**
     * E-mail is the last field of tab 1, so Enter goes to Next.
     */
    private void txt_email_usuarioKeyPressed(java.awt.event.KeyEvent evt) {                                             
        if (!"".equals(txt_email_usuario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            btnSiguiente.grabFocus();
        }
    }                                            

    /**
     * Runs after each key release, so it sees the text already updated. It passes the field to
     * minusculas with a limit argument of 150.
     */
    private void txt_email_usuarioKeyReleased(java.awt.event.KeyEvent evt) {                                              
        Mtc_clase_escritura.minusculas(txt_email_usuario, evt, 150);
    }                                             

    /**
     * Blocks typing once the field reaches 255 characters; this check runs on keyTyped, before the
     * keyReleased call to minusculas.
     */
    private void txt_email_usuarioKeyTyped(java.awt.event.KeyEvent evt) {                                           
        if (txt_email_usuario.getText().length() >= 255) { //Permite ingresar solo 255 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                          

    /**
     * getPassword returns a char array, so emptiness is tested by its length instead of by
     * building a String.
     */
    private void txt_password_nuevoKeyPressed(java.awt.event.KeyEvent evt) {                                              
        if (txt_password_nuevo.getPassword().length > 0 && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            txt_confirmar_password.grabFocus();
        }
    }                                             

    /**
     * Blocks the 13th typed character, matching the 12-character maximum stated in the tab's help
     * text.
     */
    private void txt_password_nuevoKeyTyped(java.awt.event.KeyEvent evt) {                                            
        if (txt_password_nuevo.getPassword().length >= 12) { //Permite ingresar solo 12 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                           

    /**
     * The confirmation is the last field, so Enter moves focus to Save.
     */
    private void txt_confirmar_passwordKeyPressed(java.awt.event.KeyEvent evt) {                                                  
        if (txt_confirmar_password.getPassword().length > 0 && evt.getKeyChar() == KeyEvent.VK_ENTER) { //Presiona la tecla enter
            btnGuardar.grabFocus();
        }
    }                                                 

    /**
     * Same 12-character cap as the new-password field, so a valid password can always be retyped
     * in full.
     */
    private void txt_confirmar_passwordKeyTyped(java.awt.event.KeyEvent evt) {                                                
        if (txt_confirmar_password.getPassword().length >= 12) { //Permite ingresar solo 12 caracteres en la caja de texto en las que se usa.
            evt.consume();
        }
    }                                               

    /**
     * Flips verPassword and updates both fields together, so the two are never in different modes.
     * An echo char of 0 makes a JPasswordField show its text, and a non-zero echo char masks it
     * again; the icon shows the opposite action.
     */
    private void btnVerPasswordActionPerformed(java.awt.event.ActionEvent evt) {                                               
        verPassword = !verPassword;
        if (verPassword) {
            txt_password_nuevo.setEchoChar((char) 0);
            txt_confirmar_password.setEchoChar((char) 0);
            btnVerPassword.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_ojo_cerrado_oscuro_14px.png")));
        } else {
            txt_password_nuevo.setEchoChar((char) 9679);
            txt_confirmar_password.setEchoChar((char) 9679);
            btnVerPassword.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_ojo_abierto_oscuro_14px.png")));
        }
    }                                              
    // <editor-fold defaultstate="collapsed" desc="Metodos Personalizados">
    /**
     * Verifica que se llenaron todos los campos en INFO NOTARIA
     */
    private boolean formularioNotariaCompleto() {
        // Compares the raw text with the empty string without trimming. Example: a field holding
        // only a space counts as filled.
        return !"".equals(txt_nombre_notaria.getText())
                && !"".equals(txt_nombre_notario.getText())
                && !"".equals(txt_ruc.getText())
                && !"".equals(txt_organizacion.getText())
                && !"".equals(txt_telefono.getText())
                && !"".equals(txt_direccion.getText());
    }
    
    /**
     * Verifica que se llenaron todos los campos en USUARIO ADMINISTRADOR
     */
    private boolean formularioIntegranteCompleto() {
        // Same untrimmed emptiness test for the five member fields; the combo box always has a
        // selection, so it is not checked.
        return !"".equals(txt_nombre_usuario.getText())
                && !"".equals(txt_apellido_usuario.getText())
                && !"".equals(txt_cedula_usuario.getText())
                && !"".equals(txt_telefono_usuario.getText())
                && !"".equals(txt_email_usuario.getText());
    }
    
    /**
     * Verifica que se llenaron los campos de contraseña del usuario administrador
     */
    private boolean formularioUsuarioCompleto() {
        // Checks only that both fields hold something; format and matching are left to
        // passwordValido.
        return txt_password_nuevo.getPassword().length > 0
                && txt_confirmar_password.getPassword().length > 0;
    }
    
    /**
     * Verifica el formato y la confirmación de la contraseña
     */
    private boolean passwordValido() {
        // Format is checked first, so a mismatch is only reported once the new password has a
        // valid format. Each failure shows its own dialog and returns false, so the caller only
        // moves focus.
        if (!Mtc_clase_password.validarPassword(Mtc_clase_password.passwordString(txt_password_nuevo.getPassword()))) {
            Mtc_clase_dialogo.formatoPassword();
            return false;
        }
        if (!Mtc_clase_password.compararPassword(txt_password_nuevo.getPassword(), txt_confirmar_password.getPassword())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El password no coincide");
            return false;
        }
        return true;
    }
    
    /**
     * Registra los datos de la notaría
     */
    private int registrarNotaria() {
        // Returns 1 only when the controller reports 1; any other result or any caught exception
        // gives 0. The connection is closed in finally even on failure, and nuevoRegistro relies
        // on this 0/1 value for its short-circuit chain.
        int flag = 0;
        Mtc_tbl_notaria m = new Mtc_tbl_notaria();
        m.setMtc_clm_nombre_notaria(txt_nombre_notaria.getText().trim());
        m.setMtc_clm_nombre_notario(txt_nombre_notario.getText().trim());
        m.setMtc_clm_ruc(txt_ruc.getText().trim());
        m.setMtc_clm_organizacion(txt_organizacion.getText().trim());
        m.setMtc_clm_direccion(txt_direccion.getText().trim());
        m.setMtc_clm_telefono(txt_telefono.getText().trim());
        conexion.establecerConexion();
        try {
            if (Mtc_tbl_notaria_Controlador.registrarNotaria(conexion.getConexion(), m) == 1) {
                flag = 1;
            }
        } catch (SQLException | ClassNotFoundException | FileNotFoundException ex) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return flag;
    }
    
    /**
     * Consulta el id de la notaría
     */
    private int id_Notaria() {
        // Does not use conexion; the lookup goes through the controller by the trimmed
        // organization text. On a SQLException it returns 0, which later inserts would then store
        // as the notary id.
        int id = 0;
        try {
            // Uses the field text as typed, not the upper-cased copy saved in
            // Mtc_clase_estaticos.organizacion.
            id = Mtc_tbl_notaria_Controlador.idNotaria(txt_organizacion.getText().trim());
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
    /**
     * Consulta el id de integrante del usuario administrador
     */
    private int id_Integrante() {
        // Finds the member by identification number and notary id, so it only finds a row after
        // registrarIntegrante has inserted one. It returns 0 when no row matches or on error, and
        // closes both the result set and the shared connection, so callers must not have that
        // connection open for their own use.
        Mtc_tbl_integrantes_Banco m = new Mtc_tbl_integrantes_Banco();
        int id = 0;
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // The identification text is passed untrimmed here, while registrarIntegrante stored
            // it trimmed.
            rs = m.consultarIntegrante(conexion.getConexion(), txt_cedula_usuario.getText(), id_Notaria());
            if (rs.next()) {
                id = rs.getInt("mtc_clm_id_integrante");
            }
        } catch (SQLException e) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }
        return id;
    }
    
    /**
     * Controla el panel actual y panel siguiente en nuevo registro
     */
    void funcionBtnSiguiente() {
        // The tab index is read once, before any change, and the second block tests this saved
        // value. Example: on tab 0 with valid data, the index becomes 1, but panel_actual stays 0,
        // so the tab-1 checks are skipped and one click advances only one tab.
        int panel_actual = jTabbedPane1.getSelectedIndex();
        if (jTabbedPane1.getSelectedIndex() == 0) {
            if (formularioNotariaCompleto()) {
                // The RUC format is checked before any database access, so an invalid number never
                // reaches the duplicate check.
                if (Mtc_clase_verificar.Ruc(txt_ruc.getText())) {
                    try {
                        // A registered organization blocks moving forward, which keeps a second
                        // registration for the same organization from starting.
                        if (Mtc_tbl_notaria_Controlador.existeOrganizacion(txt_organizacion.getText().trim())) {
                            Mtc_clase_dialogo.mensaje_personalizado("error", "La Organización " + txt_organizacion.getText() + " ya se encuentra registrada.");
                            txt_organizacion.grabFocus();
                        } else {
                            // The first move off tab 0 is the only place that shows Back.
                            btnAnterior.setVisible(true);
                            jTabbedPane1.setSelectedIndex(panel_actual + 1);
                            txt_nombre_usuario.grabFocus();
                        }
                    } catch (SQLException ex) {
                        LOG.log(Level.SEVERE, null, ex);
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo verificar la Organización.");
                    }
                } else {
                    Mtc_clase_dialogo.rucIncorrecto();
                    txt_ruc.grabFocus();
                }
            } else {
                Mtc_clase_dialogo.formularioIncompleto();
                txt_nombre_notaria.grabFocus();
            }
        }
        if (panel_actual == 1) {
            if (formularioIntegranteCompleto()) {
                boolean verificador;
                // For CÉDULA the number is validated by Mtc_clase_verificar.Cedula. With only two
                // items in the combo box, the other branch always gives true, so any passport text
                // that passed the empty check is accepted.
                if ("CÉDULA".equals(cbxTipoIdentificacion.getSelectedItem())) {
                    verificador = Mtc_clase_verificar.Cedula(txt_cedula_usuario.getText());
                } else {
                    verificador = "PASAPORTE".equals(cbxTipoIdentificacion.getSelectedItem());
                }
                if (verificador) {
                    jTabbedPane1.setSelectedIndex(panel_actual + 1);
                    // The password tab is the last one, so Next is hidden and Save shown;
                    // funcionBtnAnterior reverses this.
                    btnSiguiente.setVisible(false);
                    btnGuardar.setVisible(true);
                    txt_password_nuevo.grabFocus();
                } else {
                    Mtc_clase_dialogo.cedulaIncorrecta();
                    txt_cedula_usuario.grabFocus();
                }
            } else {
                Mtc_clase_dialogo.formularioIncompleto();
                txt_nombre_usuario.grabFocus();
            }
        }
    }
    
    /**
     * Controla el panel actual y panel anterior en nuevo registro
     */
    void funcionBtnAnterior() {
        // Any step back leaves the last tab, so Next is always restored and Save always hidden
        // before the index changes.
        btnSiguiente.setVisible(true);
        btnGuardar.setVisible(false);
        int panel_actual = jTabbedPane1.getSelectedIndex();
        // The guard keeps the index from going below 0 if this runs on the first tab.
        if (panel_actual > 0) {
            jTabbedPane1.setSelectedIndex(panel_actual - 1); // Cambia al panel anterior
        }
        // Uses the index before the move. Example: from tab 2 the result is 1 and Back stays
        // visible; from tab 1 it is 0 and Back is hidden.
        if ((panel_actual - 1) == 0) {
            btnAnterior.setVisible(false);
        }
    }
    
    /**
     * Registra los datos del usuario administrador a la tabla integrantes
     */
    private int registrarIntegrante() {
        // Needs the notary row to exist already, because id_Notaria is looked up here and stored
        // on the member; that is why nuevoRegistro calls it after registrarNotaria. Returns 1 only
        // when the controller reports 1, and 0 on any other result or a SQLException.
        int flag = 0;
        Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
        m.setMtc_clm_cedula(txt_cedula_usuario.getText().trim());
        m.setMtc_clm_nombres(txt_nombre_usuario.getText().trim());
        m.setMtc_clm_apellidos(txt_apellido_usuario.getText().trim());
        m.setMtc_clm_telefono(txt_telefono_usuario.getText().trim());
        m.setMtc_clm_tipo_identificacion(cbxTipoIdentificacion.getSelectedItem().toString());
        // The e-mail is trimmed and then passed through limpiarCaracteresEspeciales before
        // storing, so the stored value can differ from what is on screen.
        m.setMtc_clm_email(Mtc_clase_escritura.limpiarCaracteresEspeciales(txt_email_usuario.getText().trim()));
        m.setMtc_clm_id_notaria(id_Notaria());
        conexion.establecerConexion();
        try {
            int res = Mtc_tbl_integrantes_Controlador.registrarIntegrante(conexion.getConexion(), m);
            if (res == 1) {
                flag = 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return flag;
    }
    
    /**
     * Registra los datos del usuario administrador a la tabla usuario
     */
    private int registrarUsuario() {
        // id_Integrante runs while filling the model, before establecerConexion; it closes the
        // shared connection itself, so calling it after opening would close the connection this
        // insert needs. The login name is the trimmed identification number, and the role is fixed
        // to Administrador.
        int flag = 0;
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setMtc_clm_id_integrante(id_Integrante());
        m.setMtc_clm_rol("Administrador");
        m.setMtc_clm_usuario(txt_cedula_usuario.getText().trim());
        m.setMtc_clm_password(Mtc_clase_password.passwordString(txt_password_nuevo.getPassword()));
        m.setMtc_clm_id_notaria(id_Notaria());
        // The super flag is 1 only when the type is CÉDULA and the trimmed number equals exactly
        // the literal compared here; every other case gets 0.
        if ("CÉDULA".equals(cbxTipoIdentificacion.getSelectedItem()) && "0000000000".equals(txt_cedula_usuario.getText().trim())) {
            m.setMtc_clm_super(1);
        } else {
            m.setMtc_clm_super(0);
        }
        m.setMtc_clm_mod_amf(false);
        conexion.establecerConexion();
        try {
            if (Mtc_tbl_usuario_Controlador.registrarUsuario(conexion.getConexion(), m) == 1) {
                flag = 1;
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return flag;
    }
    
    /**
     * Controla el proseso de registro para la notaria, el usuario administrador
     * y sus módulos
     */
    private void nuevoRegistro() {
        // Repeats the format and match checks that btnGuardarActionPerformed already made, so it
        // is still safe if called by another path.
        if (Mtc_clase_password.validarPassword(Mtc_clase_password.passwordString(txt_password_nuevo.getPassword()))) {
            if (Mtc_clase_password.compararPassword(txt_password_nuevo.getPassword(), txt_confirmar_password.getPassword())) {
                // The && chain stops at the first step that does not return 1. Example: if
                // registrarNotaria returns 0, no member or user insert is attempted and
                // deshacerRegistro runs directly.
                if (registrarNotaria() == 1 && registrarIntegrante() == 1 && registrarUsuario() == 1) {
                    // The panel is hidden after the module assignment even when that method
                    // reports its own error, because it does not return a result here.
                    asignarModulosAdministrador();
                    setVisible(false);
                } else {
                    deshacerRegistro();
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo completar el registro de la notaría.\nIntente nuevamente.");
                }
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "El password no coincide");
                txt_password_nuevo.grabFocus();
            }
        } else {
            Mtc_clase_dialogo.formatoPassword();
        }
    }
    
    /**
     * Deshace un registro incompleto: elimina la notaría y su integrante y libera la plaza de la
     * organización, para que el registro se pueda repetir.
     */
    private void deshacerRegistro() {
        // Works from Mtc_clase_estaticos.organizacion, not from the form, so it depends on
        // btnGuardarActionPerformed having stored it. If eliminarNotaria throws, liberarPlaza and
        // limpiarConexion are skipped, and only the log records it.
        conexion.establecerConexion();
        try {
            Mtc_tbl_notaria_Controlador.eliminarNotaria(conexion.getConexion(), Mtc_clase_estaticos.organizacion);
            Mtc_tbl_admin_db_Controlador.liberarPlaza(Mtc_clase_estaticos.organizacion);
            Mtc_clase_conexion.limpiarConexion();
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Both ids are looked up before establecerConexion, because id_Integrante closes the shared
     * connection; idUsuario, by contrast, runs inside the open connection and leaves it open.
     * Every module row for the Administrador role is read first, then inserted for the new user
     * one by one.
     */
    private void asignarModulosAdministrador() {
        ArrayList<ArrayList<String>> modulosAsignados = new ArrayList<>();
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setMtc_clm_rol("Administrador");
        Mtc_tbl_modulos_usuario_Banco mb = new Mtc_tbl_modulos_usuario_Banco();
        int idIntegrante = id_Integrante();
        int idNotaria = id_Notaria();
        conexion.establecerConexion();
        try {
            // Each row is kept as [module id, system, module]; only position 0 is used below to
            // insert.
            ResultSet rs = mb.consultaModulosRol(conexion.getConexion(), m);
            while (rs.next()) {
                ArrayList<String> linea = new ArrayList<>();
                linea.add(rs.getString("mtc_clm_id_modulo"));
                linea.add(rs.getString("mtc_clm_sistema"));
                linea.add(rs.getString("mtc_clm_modulo"));
                modulosAsignados.add(linea);
            }
            m.setMtc_clm_id_notaria(idNotaria);
            m.setMtc_clm_id_usuario(idUsuario(conexion, idNotaria, idIntegrante));
            for (int i = 0; i < modulosAsignados.size(); i++) {
                // Integer.parseInt on the stored id throws NumberFormatException for non-numeric
                // text, which the SQLException catch below does not handle. Modules inserted
                // before a failure stay assigned.
                Mtc_tbl_modulos_usuario_Controlador.agregarModuloUsuario(conexion.getConexion(), m, Integer.parseInt(modulosAsignados.get(i).get(0)));
            }
            // The success dialog appears only after every module insert has returned without an
            // exception.
            Mtc_clase_dialogo.mensaje_personalizado("exito", "Proceso exitoso\nYa puede ingresar con su usuario (cédula) y password.");
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron asignar los módulos del usuario administrador.");
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Uses the caller's open connection and does not close it, which is why
     * asignarModulosAdministrador can call it between its own open and close. Returns the first
     * matching user id, or 0 when no row matches or on a SQLException.
     */
    private int idUsuario(Mtc_clase_conexion conex, int idNotaria, int idIntegrante) {
        Mtc_tbl_usuario_Banco mb = new Mtc_tbl_usuario_Banco();
        int id = 0;
        try {
            ResultSet rs = mb.consultar_id_usuario(conex.getConexion(), idNotaria, idIntegrante);
            if (rs.next()) {
                id = rs.getInt("mtc_clm_id_usuario");
            }
            rs.close();
        } catch (SQLException e) {
            Logger.getLogger(JP_Registro_Notaria.class.getName()).log(Level.SEVERE, null, e);
        }
        return id;
    }
    // </editor-fold>

    // Variables declaration - do not modify                     
    private btnAnterior btnAnterior;
    /**
     * Custom button types; their visibility is driven only by the constructor, funcionBtnSiguiente
     * and funcionBtnAnterior.
     */
    private btnGuardar btnGuardar;
    private btnSiguiente btnSiguiente;
    private javax.swing.JButton btnVerPassword;
    private javax.swing.JComboBox<String> cbxTipoIdentificacion;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Its selected index (0 notary, 1 member, 2 password) is the wizard's only record of the
     * current step.
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JPanel jp_barra_herraminetas;
    private javax.swing.JPanel jp_barra_titulo;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_generar_clave_admin;
    private javax.swing.JPanel jp_mensaje_ti;
    private javax.swing.JPanel jp_menu_izquierdo;
    private javax.swing.JPanel jp_registro_notaria;
    private javax.swing.JPanel jp_registro_usuario_admin;
    private javax.swing.JLabel lblEtUsuarioAdministrador;
    private javax.swing.JLabel lblEtUsuarioAdministrador1;
    private javax.swing.JLabel lbl_apellido_usuario;
    private javax.swing.JLabel lbl_cedula_usuario;
    private javax.swing.JLabel lbl_cerrar;
    private javax.swing.JLabel lbl_contrasena;
    private javax.swing.JLabel lbl_direccion;
    private javax.swing.JLabel lbl_email_usuario;
    private javax.swing.JLabel lbl_etiqueta_nombre_notaria;
    private javax.swing.JLabel lbl_inicio_sesion;
    private javax.swing.JLabel lbl_nombre_notario;
    private javax.swing.JLabel lbl_nombre_usuario;
    private javax.swing.JLabel lbl_organizacion;
    private javax.swing.JLabel lbl_ruc;
    private javax.swing.JLabel lbl_telefono;
    private javax.swing.JLabel lbl_telefono_usuario;
    private javax.swing.JTextField txt_apellido_usuario;
    private javax.swing.JTextField txt_cedula_usuario;
    private javax.swing.JPasswordField txt_confirmar_password;
    private javax.swing.JTextField txt_direccion;
    private javax.swing.JTextField txt_email_usuario;
    /**
     * Static and public, so each new instance's initComponents replaces it for every instance, and
     * code outside this class can reach the field that was created last.
     */
    public static javax.swing.JTextField txt_nombre_notaria;
    private javax.swing.JTextField txt_nombre_notario;
    private javax.swing.JTextField txt_nombre_usuario;
    private javax.swing.JTextField txt_organizacion;
    private javax.swing.JPasswordField txt_password_nuevo;
    private javax.swing.JTextField txt_ruc;
    private javax.swing.JTextField txt_telefono;
    private javax.swing.JTextField txt_telefono_usuario;
    // End of variables declaration                   
}
