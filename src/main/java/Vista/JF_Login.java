/*
 * Login runs as a fixed chain: the organization is resolved in the central directory through
 * Mtc_tbl_admin_db_Controlador, Mtc_clase_estaticos.organizacion is set, and only then is conexion
 * opened to check the user. That one connection also serves the notaría data, the service check,
 * the catalogues and the print settings before it is closed in a finally block. After it closes,
 * datosEquipo and the remembered-user write run with their own connections, and the main window
 * opens last. Password recovery follows the same organization-first order and the same conexion
 * holder, while conexion_activador serves only the per-machine rows keyed by MAC address and the
 * serial of drive C.
 */
package Vista;

import Controlador.Mtc_tbl_activacion_Controlador;
import Controlador.Mtc_tbl_admin_db_Controlador;
import Controlador.Mtc_tbl_directorios_pdf_Controlador;
import Controlador.Mtc_tbl_mintech_Controlador;
import Controlador.Mtc_tbl_procesamiento_Controlador;
import Controlador.Mtc_tbl_sri_formas_de_pago_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_password;
import Modelo.Mtc_tbl_activacion;
import Modelo.Mtc_tbl_activacion_Banco;
import Modelo.Mtc_tbl_admin_db;
import Modelo.Mtc_tbl_catalogo_SRI;
import Modelo.Mtc_tbl_catalogo_SRI_Banco;
import Modelo.Mtc_tbl_catalogo_paises_Banco;
import Modelo.Mtc_tbl_config_impresion_folio;
import Modelo.Mtc_tbl_config_impresion_folio_Banco;
import Modelo.Mtc_tbl_config_impresion_razon;
import Modelo.Mtc_tbl_config_impresion_razon_Banco;
import Modelo.Mtc_tbl_directorios_pdf;
import Modelo.Mtc_tbl_mintech;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_procesamiento;
import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;

import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Login window: organization, user (the cédula) and password. The organization picks the tenant
 * database in the central directory; on success the session statics are filled and JF_Principal
 * opens. The constructor only reads the central database (remembered user of this machine), so it
 * can be built at logout before the session is cleared. The registration link shows
 * JP_Registro_Notaria over the login content; the "forgotten password" link mails a temporary
 * code. An office whose service state is not 1 gets JD_Aviso_AvisoSaldoPendiente at login.
 */
public class JF_Login extends javax.swing.JFrame {

    /**
     * Offset of the press point inside jp_contenedor, kept by jp_contenedorMousePressed so that a
     * drag keeps the pointer on the same spot of the undecorated window instead of jumping its
     * corner to the pointer.
     */
    int vg_posicionX = 0; // Almacena la posision X del mouse en el formulario
    int vg_posicionY = 0; // Almacena la posision Y del mouse en el formulario
    /**
     * Whether the password is shown in clear. Only btnVerPasswordMouseClicked flips it, and it
     * sets the echo char and the eye icon from the same value, so the two stay matched; it starts
     * false to fit the closed-eye icon set in initComponents.
     */
    boolean verPassword = false;
    /**
     * One holder reused by iniciarSesion and recuperarClave: each method calls establecerConexion
     * before use and cerrarConexion in its finally block, so no connection stays open between
     * attempts.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * Holder for the activation rows that remember organization and user per machine;
     * recordarUsuario and guardarRecordarUsuario each open and close it around their single call.
     */
    Mtc_clase_conexion_activador conexion_activador = new Mtc_clase_conexion_activador();

    /**
     * Order matters: recordarUsuario writes into the text fields and the check box that
     * initComponents creates, and uIFormulario centers the frame only after initComponents has
     * packed it to its final size.
     */
    public JF_Login() {
        initComponents();
        uIFormulario();
        recordarUsuario();
    }

    /**
     * Two panels on absolute positions: a 350-wide dark logo panel at x 0 and a 500-wide form
     * panel at x 350, filling the 850 by 500 frame. The listeners registered here only forward to
     * the handler methods further down.
     */
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_logo = new javax.swing.JPanel();
        lbl_logo = new javax.swing.JLabel();
        lbl_mensajero = new javax.swing.JLabel();
        jp_login = new javax.swing.JPanel();
        lbl_cerrar = new javax.swing.JLabel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_icono_organizacion = new javax.swing.JLabel();
        txt_organizacion = new javax.swing.JTextField();
        lbl_icono_usuario = new javax.swing.JLabel();
        txt_usuario = new javax.swing.JTextField();
        lbl_icono_password = new javax.swing.JLabel();
        txt_password = new javax.swing.JPasswordField();
        btnVerPassword = new javax.swing.JLabel();
        chk_recordar_usuario = new javax.swing.JCheckBox();
        btn_iniciar_sesion = new javax.swing.JButton();
        lbl_registrar_notaria = new javax.swing.JLabel();
        lbl_olvido_clave = new javax.swing.JLabel();

        // The frame is undecorated, so there is no title bar: lbl_cerrar closes the application
        // and the press and drag handlers on jp_contenedor move the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jp_contenedor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jp_contenedorMousePressed(evt);
            }
        });
        jp_contenedor.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jp_contenedorMouseDragged(evt);
            }
        });

        jp_logo.setBackground(new java.awt.Color(35, 31, 32));
        jp_logo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Class.getResource returns null when an image is missing from the classpath, and the
        // ImageIcon constructor then fails, so every resource path used in this layout must exist
        // for the frame to build.
        lbl_logo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/Logo_MINTECH_SUITE_v2.png"))); // NOI18N
        jp_logo.add(lbl_logo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 150, 350, 100));

        lbl_mensajero.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_mensajero.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mensajero.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_mensajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_32px.png"))); // NOI18N
        lbl_mensajero.setText("Soporte: 0990000000");
        jp_logo.add(lbl_mensajero, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 430, 350, 40));

        jp_contenedor.add(jp_logo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 350, 500));

        jp_login.setBackground(new java.awt.Color(255, 255, 255));
        jp_login.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_cerrar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cerrar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_multiply_32px.png"))); // NOI18N
        lbl_cerrar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_cerrar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_cerrarMouseClicked(evt);
            }
        });
        jp_login.add(lbl_cerrar, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 0, 40, 40));

        lbl_titulo.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_titulo.setText("Iniciar Sesión");
        jp_login.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 500, 40));

        lbl_icono_organizacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_factory_32px_1.png"))); // NOI18N
        lbl_icono_organizacion.setToolTipText("Organización");
        jp_login.add(lbl_icono_organizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 140, 32, 32));

        txt_organizacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_organizacion.setForeground(new java.awt.Color(35, 31, 32));
        txt_organizacion.setToolTipText("Organización");
        // keyTyped shapes each character as it is typed, while keyPressed handles Enter to move
        // the focus on to the user field.
        txt_organizacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_organizacionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_organizacionKeyTyped(evt);
            }
        });
        jp_login.add(txt_organizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 140, 260, 32));

        lbl_icono_usuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_male_user_32px.png"))); // NOI18N
        lbl_icono_usuario.setToolTipText("Usuario");
        jp_login.add(lbl_icono_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 190, 32, 32));

        txt_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_usuario.setForeground(new java.awt.Color(35, 31, 32));
        txt_usuario.setToolTipText("Usuario (cédula)");
        txt_usuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_usuarioKeyPressed(evt);
            }
        });
        jp_login.add(txt_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 190, 260, 32));

        lbl_icono_password.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_password.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_lock_24px_1.png"))); // NOI18N
        lbl_icono_password.setToolTipText("Contraseña");
        jp_login.add(lbl_icono_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 240, 32, 32));

        txt_password.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_password.setForeground(new java.awt.Color(35, 31, 32));
        txt_password.setToolTipText("Contraseña");
        txt_password.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_passwordKeyPressed(evt);
            }
        });
        jp_login.add(txt_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 240, 260, 32));

        btnVerPassword.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        btnVerPassword.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_ojo_cerrado_oscuro_14px.png"))); // NOI18N
        btnVerPassword.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnVerPassword.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnVerPasswordMouseClicked(evt);
            }
        });
        jp_login.add(btnVerPassword, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 240, 30, 32));

        chk_recordar_usuario.setBackground(new java.awt.Color(255, 255, 255));
        chk_recordar_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chk_recordar_usuario.setForeground(new java.awt.Color(35, 31, 32));
        chk_recordar_usuario.setText("Recordar usuario en este equipo");
        // Read only by guardarRecordarUsuario after a successful login; recordarUsuario ticks it
        // when a remembered pair is found.
        jp_login.add(chk_recordar_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 285, 260, -1));

        btn_iniciar_sesion.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btn_iniciar_sesion.setText("Ingresar");
        btn_iniciar_sesion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_iniciar_sesionActionPerformed(evt);
            }
        });
        jp_login.add(btn_iniciar_sesion, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 325, 260, 36));

        lbl_registrar_notaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_registrar_notaria.setForeground(new java.awt.Color(0, 102, 204));
        lbl_registrar_notaria.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_registrar_notaria.setText("Registrar una nueva notaría");
        lbl_registrar_notaria.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_registrar_notaria.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_registrar_notariaMouseClicked(evt);
            }
        });
        jp_login.add(lbl_registrar_notaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 380, 260, 25));

        lbl_olvido_clave.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_olvido_clave.setForeground(new java.awt.Color(0, 102, 204));
        lbl_olvido_clave.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_olvido_clave.setText("¿Olvidó su contraseña?");
        lbl_olvido_clave.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_olvido_clave.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_olvido_claveMouseClicked(evt);
            }
        });
        jp_login.add(lbl_olvido_clave, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 410, 260, 25));

        jp_contenedor.add(jp_login, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, 500, 500));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 850, 500));

        pack();
    }

    /**
     * Coordinates are relative to jp_contenedor, which sits at 0,0 of the frame. Example: press at
     * (100, 20), then drag to screen point (600, 300); jp_contenedorMouseDragged moves the frame
     * to (500, 280), keeping the pointer over the same spot.
     */
    private void jp_contenedorMousePressed(java.awt.event.MouseEvent evt) {
        vg_posicionX = evt.getX();
        vg_posicionY = evt.getY();
    }

    private void jp_contenedorMouseDragged(java.awt.event.MouseEvent evt) {
        setLocation(evt.getXOnScreen() - vg_posicionX, evt.getYOnScreen() - vg_posicionY);
    }

    /**
     * Ends the whole JVM directly, the same outcome as the frame's EXIT_ON_CLOSE.
     */
    private void lbl_cerrarMouseClicked(java.awt.event.MouseEvent evt) {
        System.exit(0);
    }

    private void txt_organizacionKeyTyped(java.awt.event.KeyEvent evt) {
        // Same rule as the organization typed at registration.
        Mtc_clase_escritura.mayusculas(txt_organizacion, evt, 10);
    }

    /**
     * For Enter, getKeyChar gives '\n', which equals KeyEvent.VK_ENTER (10), so comparing the char
     * works. With an empty organization Enter does nothing and the focus stays here.
     */
    private void txt_organizacionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_organizacion.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_usuario.grabFocus();
        }
    }

    /**
     * Same rule as the organization field: Enter moves on to the password only when the user field
     * has text.
     */
    private void txt_usuarioKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_usuario.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_password.grabFocus();
        }
    }

    /**
     * Enter submits even with empty fields; iniciarSesion does its own completeness check and
     * shows the dialog.
     */
    private void txt_passwordKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            iniciarSesion();
        }
    }

    /**
     * Echo char 0 makes the password field show its text plainly; '•' hides it again.
     */
    private void btnVerPasswordMouseClicked(java.awt.event.MouseEvent evt) {
        verPassword = !verPassword;
        txt_password.setEchoChar(verPassword ? (char) 0 : '•');
        btnVerPassword.setIcon(new ImageIcon(getClass().getResource(verPassword
                ? "/Recursos/ico_ojo_abierto_oscuro_14px.png" : "/Recursos/ico_ojo_cerrado_oscuro_14px.png")));
    }

    private void btn_iniciar_sesionActionPerformed(java.awt.event.ActionEvent evt) {
        iniciarSesion();
    }

    /**
     * Shows the registration panel over the login content. The panel hides itself from its
     * "Iniciar Sesión" label or after a registration; the login content then comes back.
     */
    private void lbl_registrar_notariaMouseClicked(java.awt.event.MouseEvent evt) {
        // A new registration panel is built on each click; the listener removes it when it hides,
        // so the content pane holds at most this one panel at a time.
        JP_Registro_Notaria registro = new JP_Registro_Notaria();
        registro.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentHidden(ComponentEvent e) {
                // The panel is removed before the login content is shown again, and revalidate
                // plus repaint make the absolute layout drop it from the screen.
                getContentPane().remove(registro);
                jp_contenedor.setVisible(true);
                getContentPane().revalidate();
                getContentPane().repaint();
            }
        });
        jp_contenedor.setVisible(false);
        // Index 0 places the panel at the front of the content pane, over the hidden
        // jp_contenedor, at the full 850 by 500 size.
        getContentPane().add(registro, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 850, 500), 0);
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * Asks for the organization (prefilled from the login field) and the user's e-mail, then
     * recovers the password.
     */
    private void lbl_olvido_claveMouseClicked(java.awt.event.MouseEvent evt) {
        // Prefilled from the login field; the value read back is trimmed and uppercased before
        // use, the same treatment iniciarSesion gives the organization.
        JTextField organizacion = new JTextField(txt_organizacion.getText());
        JTextField email = new JTextField();
        // Four rows stacked in one column: label, organization field, label, e-mail field.
        JPanel datos = new JPanel(new GridLayout(4, 1));
        datos.add(new JLabel("Organización:"));
        datos.add(organizacion);
        datos.add(new JLabel("e-mail del usuario:"));
        datos.add(email);
        // Cancel or closing the dialog does nothing; only OK goes on to recuperarClave.
        if (JOptionPane.showConfirmDialog(this, datos, "Recuperar contraseña", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            recuperarClave(organizacion.getText().trim().toUpperCase(), email.getText().trim());
        }
    }

    /**
     * Looks the user up by organization and e-mail in the organization's database, mails a random
     * nine-digit code from the vendor account and, once sent, sets it as the password.
     */
    private void recuperarClave(String organizacion, String email) {
        // Either value empty stops before any database work.
        if ("".equals(organizacion) || "".equals(email)) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        try {
            // A null host from datosConexion means the organization is not in the central
            // directory. A lookup failure is only logged and ends the recovery without a dialog.
            if (Mtc_tbl_admin_db_Controlador.datosConexion(organizacion).getMtc_clm_host() == null) {
                Mtc_clase_dialogo.organizacion_no_encontrada();
                return;
            }
        } catch (SQLException | RuntimeException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // Set before conexion is opened, in the same order as in iniciarSesion.
        Mtc_clase_estaticos.organizacion = organizacion;
        // nextInt(900000000) returns 0 to 899999999, so the code ranges from 100000000 to
        // 999999999 and always has nine digits; for example a draw of 23 gives 100000023.
        int codigo = 100000000 + new SecureRandom().nextInt(900000000);
        String destinatario;
        conexion.establecerConexion();
        // The resources close in reverse order, ResultSet then Connection, at the end of the try;
        // cerrarConexion in finally runs after both, including on every early return.
        try (Connection conn = conexion.getConexion();
                ResultSet rs = new Mtc_tbl_usuario_Banco().consultarUsuarioRecuperacionClave(conn, organizacion, email)) {
            // No user with that organization and e-mail: noExiste is shown and the password is not
            // touched.
            if (!rs.next()) {
                Mtc_clase_dialogo.noExiste();
                return;
            }
            // The mail goes to the address stored in the user's row.
            destinatario = rs.getString("mtc_clm_email");
            Mtc_tbl_usuario m = new Mtc_tbl_usuario();
            m.setMtc_clm_id_usuario(rs.getInt("mtc_clm_id_usuario"));
            m.setMtc_clm_password(String.valueOf(codigo));
            Mtc_tbl_mintech mintech = Mtc_tbl_mintech_Controlador.correoMintechSuite();
            // The mail is sent before anything is stored: if sending fails, correo_no_enviado is
            // shown and the old password stays in place.
            if (!new Mtc_clase_correo(mintech.getMtc_clm_email(), mintech.getMtc_clm_clave(), "Recuperación de contraseña",
                    destinatario, codigo).enviarCorreoRecuperarClave()) {
                Mtc_clase_dialogo.correo_no_enviado();
                return;
            }
            // Runs on the same connection as the lookup and only after the mail went out; a
            // SQLException here is logged and the method returns before the success message.
            Mtc_tbl_usuario_Controlador.restablecerClave(conn, m);
        } catch (SQLException | RuntimeException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } finally {
            conexion.cerrarConexion();
        }
        // Reached only when the lookup, the mail and the update have all succeeded.
        Mtc_clase_dialogo.mensaje_personalizado("exito", "Se envió un código temporal a su correo.\n"
                + "Ingrese con él y cambie su contraseña.");
    }

    /**
     * Centering here works because initComponents has already packed the frame to its size.
     */
    private void uIFormulario() {
        setIconImage(new ImageIcon(getClass().getResource("/Recursos/Logo_MSuite_small_v1.png")).getImage());
        setLocationRelativeTo(null);
    }

    /**
     * Prefills organization and user remembered for this machine in the central activation row.
     * Without a row (or with empty values) the fields stay empty.
     */
    private void recordarUsuario() {
        // The key is the MAC address plus the serial of drive C as given by Mtc_clase_equipo, the
        // same pair that guardarRecordarUsuario and configuracionImpresion use.
        Mtc_tbl_activacion_Banco mb = new Mtc_tbl_activacion_Banco();
        conexion_activador.establecerConexion();
        try (ResultSet rs = mb.recordar_usuario(conexion_activador.getConexion(), Mtc_clase_equipo.mac(),
                Mtc_clase_equipo.getSerialNumber("C"))) {
            // A missing row, a null user and an empty user all mean nothing is remembered. The
            // check box is ticked only on a real prefill, so a login with it untouched saves the
            // same pair again.
            if (rs != null && rs.next() && rs.getString("mtc_clm_usuario") != null
                    && !"".equals(rs.getString("mtc_clm_usuario"))) {
                txt_organizacion.setText(rs.getString("mtc_clm_organizacion"));
                txt_usuario.setText(rs.getString("mtc_clm_usuario"));
                chk_recordar_usuario.setSelected(true);
            }
        } catch (SQLException | RuntimeException ex) {
            // A failure is only logged; the form stays usable with empty fields.
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion_activador.cerrarConexion();
        }
    }

    /**
     * Saves (check box on) or clears (off) the remembered organization and user of this machine.
     */
    private void guardarRecordarUsuario(String organizacion, String usuario) {
        // Built with the same machine key as recordarUsuario, so a save here is found by the next
        // window on this machine.
        Mtc_tbl_activacion m = new Mtc_tbl_activacion();
        m.setMtc_clm_organizacion(organizacion);
        m.setMtc_clm_usuario(usuario);
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        conexion_activador.establecerConexion();
        try {
            // Ticked saves or updates the pair; unticked deletes the row, so logging in with the
            // box cleared forgets this machine's user.
            if (chk_recordar_usuario.isSelected()) {
                Mtc_tbl_activacion_Controlador.registrar_actualizar_recordar_usuario(conexion_activador.getConexion(), m);
            } else {
                Mtc_tbl_activacion_Controlador.eliminar_recordar_usuario(conexion_activador.getConexion(), m);
            }
        } catch (SQLException | RuntimeException ex) {
            // A failure is logged and does not stop the login, since the session is already set up
            // by the time this runs.
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion_activador.cerrarConexion();
        }
    }

    /**
     * Organization in the central directory, then user and password in its database; on success
     * the session statics are filled and the main window opens.
     */
    private void iniciarSesion() {
        // The organization is trimmed and uppercased while the user is only trimmed; the password
        // goes through Mtc_clase_password.passwordString on the field's char array.
        String organizacion = txt_organizacion.getText().trim().toUpperCase();
        String usuario = txt_usuario.getText().trim();
        String password = Mtc_clase_password.passwordString(txt_password.getPassword());
        // Any empty field stops the login before the central directory is contacted.
        if ("".equals(organizacion) || "".equals(usuario) || "".equals(password)) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }

        try {
            // A null host means the organization is not found; a failure of the lookup itself is
            // logged and the login stops without a dialog.
            Mtc_tbl_admin_db datos = Mtc_tbl_admin_db_Controlador.datosConexion(organizacion);
            if (datos.getMtc_clm_host() == null) {
                Mtc_clase_dialogo.organizacion_no_encontrada();
                return;
            }
        } catch (SQLException | RuntimeException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // Set only once the directory has found the organization, and before conexion is opened
        // for the user check.
        Mtc_clase_estaticos.organizacion = organizacion;

        // Aux "login" and the organization travel with user and password into consultarUsuario,
        // which returns the user's row when they match.
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setAux("login");
        m.setOrganizacion(organizacion);
        m.setMtc_clm_usuario(usuario);
        m.setMtc_clm_password(password);
        Mtc_tbl_usuario_Banco mb = new Mtc_tbl_usuario_Banco();
        conexion.establecerConexion();
        // Connection and ResultSet close at the end of the try and cerrarConexion runs in finally,
        // so every early return below passes through both.
        try (Connection conn = conexion.getConexion(); ResultSet rs = mb.consultarUsuario(conn, m)) {
            // No row means a wrong user or password; by this point only the organization static
            // has been changed.
            if (!rs.next()) {
                Mtc_clase_dialogo.usuarioPasswordIncorrectos();
                return;
            }
            // Estado 0 blocks the user before any session static is filled; any other value lets
            // the login go on.
            if (rs.getInt("mtc_clm_estado") == 0) {
                Mtc_clase_dialogo.usuarioDesactivado(rs.getString("mtc_clm_nombres") + " " + rs.getString("mtc_clm_apellidos"));
                return;
            }
            // Filled in one block from the user's row; the loaders below read id_notaria, and
            // servicioPermitido reads the names and the role.
            Mtc_clase_estaticos.id_usuario = rs.getInt("mtc_clm_id_usuario");
            Mtc_clase_estaticos.id_notaria = rs.getInt("mtc_clm_id_notaria");
            Mtc_clase_estaticos.rol_usuario = rs.getString("mtc_clm_rol");
            Mtc_clase_estaticos.nombres_usuario = rs.getString("mtc_clm_nombres");
            Mtc_clase_estaticos.apellidos_usuario = rs.getString("mtc_clm_apellidos");
            Mtc_clase_estaticos.imprimir_archivos = rs.getInt("mtc_clm_imprimir_archivos");
            Mtc_clase_estaticos.enlace_cj = rs.getString("mtc_clm_enlace_cj");
            Mtc_clase_estaticos.super_usuario = rs.getInt("mtc_clm_super");
            Mtc_clase_estaticos.mod_amf = rs.getBoolean("mtc_clm_mod_amf");
            // Must run before servicioPermitido, because the notice shows nombre_notaria, which
            // this call fills.
            datosNotaria(conn);
            // When the notice does not let the user continue, the login returns here, before the
            // catalogues, the remembered user and the main window.
            if (!servicioPermitido(conn)) {
                return;
            }
            catalogos(conn);
            configuracionImpresion(conn);
        } catch (SQLException | RuntimeException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } finally {
            conexion.cerrarConexion();
        }
        // Runs after the connection is closed: the loaders in datosEquipo open their own, and the
        // remembered pair is written only after a successful login.
        datosEquipo();
        guardarRecordarUsuario(organizacion, usuario);

        // The main window is shown before this frame is disposed, so a displayable window remains
        // throughout; dispose does not trigger EXIT_ON_CLOSE.
        JF_Principal principal = new JF_Principal();
        principal.setVisible(true);
        this.dispose();
    }

    /**
     * Office data of the user's notaría; the notary shown is the titular or the substitute as
     * mtc_clm_notario_activo says.
     */
    private void datosNotaria(Connection conn) throws SQLException {
        // Without a row the notaría statics keep whatever values they held before.
        Mtc_tbl_notaria_Banco nb = new Mtc_tbl_notaria_Banco();
        try (ResultSet rs = nb.consultarNotariaID(conn, Mtc_clase_estaticos.id_notaria)) {
            if (rs.next()) {
                Mtc_clase_estaticos.nombre_notaria = rs.getString("mtc_clm_nombre_notaria");
                Mtc_clase_estaticos.notario_activo = rs.getInt("mtc_clm_notario_activo");
                // notario_activo 1 shows the titular's name and any other value the substitute's,
                // while the substitute's name and cargo are also stored in their own fields;
                // cargo_notario always comes from the titular's column.
                Mtc_clase_estaticos.nombre_notario = Mtc_clase_estaticos.notario_activo == 1
                        ? rs.getString("mtc_clm_nombre_notario") : rs.getString("mtc_clm_nombre_notario_suplente");
                Mtc_clase_estaticos.cargo_notario = rs.getString("mtc_clm_cargo_notario");
                Mtc_clase_estaticos.nombre_notario_suplente = rs.getString("mtc_clm_nombre_notario_suplente");
                Mtc_clase_estaticos.cargo_notario_suplente = rs.getString("mtc_clm_cargo_notario_suplente");
                Mtc_clase_estaticos.ruc_notaria = rs.getString("mtc_clm_ruc");
                Mtc_clase_estaticos.direccion_notaria = rs.getString("mtc_clm_direccion");
                Mtc_clase_estaticos.provincia = rs.getString("mtc_clm_provincia");
                Mtc_clase_estaticos.canton = rs.getString("mtc_clm_canton");
                Mtc_clase_estaticos.parroquia = rs.getString("mtc_clm_parroquia");
                Mtc_clase_estaticos.telefono_notaria = rs.getString("mtc_clm_telefono");
                Mtc_clase_estaticos.sitio_web = rs.getString("mtc_clm_sitio_web");
                // Kept as the JDBC Blob object itself, not read into bytes at this point.
                Mtc_clase_estaticos.imagen_logo = rs.getBlob("mtc_clm_logo");
            }
        }
    }

    /**
     * Service state of the office (mtc_tbl_notaria.mtc_clm_estado): 1 goes on without notice; any
     * other state shows the pending-balance notice in its mode (0 suspended, 3 final notice, else
     * reminder), and the login goes on only if the notice lets the user continue.
     */
    private boolean servicioPermitido(Connection conn) throws SQLException {
        // Looked up by the organization static, not by id_notaria.
        int estado = new Mtc_tbl_notaria_Banco().consultarEstadoServicio(conn, Mtc_clase_estaticos.organizacion);
        if (estado == 1) {
            return true;
        }
        // Modal with this frame as owner: setVisible blocks until the notice closes, so the flag
        // returned below reflects the user's answer.
        JD_Aviso_AvisoSaldoPendiente aviso = new JD_Aviso_AvisoSaldoPendiente(this, true);
        aviso.vp_estadoServicio = estado;
        aviso.vp_empresa = Mtc_clase_estaticos.nombre_notaria;
        aviso.vp_usuario = Mtc_clase_estaticos.nombres_usuario + " " + Mtc_clase_estaticos.apellidos_usuario;
        aviso.vp_rol = Mtc_clase_estaticos.rol_usuario;
        aviso.setLocationRelativeTo(this);
        aviso.setVisible(true);
        return aviso.vp_sePermiteContinuarAlUsuairo;
    }

    /**
     * SRI catalogues as [tipo, codigo, descripcion] lists, countries and SRI payment forms. The
     * shared lists are refilled in place.
     */
    private void catalogos(Connection conn) throws SQLException {
        // The two SRI tables, "usuarios" and "adm", go into separate shared lists through the same
        // loader.
        cargarCatalogoSRI(conn, "usuarios", Mtc_clase_estaticos.catalogo_sri_usuarios);
        cargarCatalogoSRI(conn, "adm", Mtc_clase_estaticos.catalogo_sri_adm);
        // Cleared before the query, so each row's mtc_clm_pais replaces the previous session's
        // list instead of adding to it.
        Mtc_clase_estaticos.catalogo_paises.clear();
        try (ResultSet rs = new Mtc_tbl_catalogo_paises_Banco().consultaCatalogoPaises(conn)) {
            while (rs.next()) {
                Mtc_clase_estaticos.catalogo_paises.add(rs.getString("mtc_clm_pais"));
            }
        }
        // Same clear-then-fill rule for the payment forms from the SRI controller.
        Mtc_clase_estaticos.listaFormasDePago.clear();
        Mtc_clase_estaticos.listaFormasDePago.addAll(Mtc_tbl_sri_formas_de_pago_Controlador.listaFormasDePago());
    }

    private void cargarCatalogoSRI(Connection conn, String tabla, List<List<String>> catalogo) throws SQLException {
        Mtc_tbl_catalogo_SRI m = new Mtc_tbl_catalogo_SRI();
        m.setTabla(tabla);
        // Cleared before querying, so a failed query leaves the list empty rather than holding the
        // previous session's rows. Each result row becomes one three-element list, e.g. a row with
        // tipo, codigo and descripcion gives [tipo, codigo, descripcion].
        catalogo.clear();
        try (ResultSet rs = new Mtc_tbl_catalogo_SRI_Banco().proc_SRI(conn, m)) {
            while (rs.next()) {
                List<String> fila = new ArrayList<>();
                fila.add(rs.getString("mtc_clm_tipo"));
                fila.add(rs.getString("mtc_clm_codigo"));
                fila.add(rs.getString("mtc_clm_descripcion"));
                catalogo.add(fila);
            }
        }
    }

    /**
     * Razón and folio print settings of this machine (or the defaults).
     */
    private void configuracionImpresion(Connection conn) throws SQLException {
        // Op "R" with notaría plus machine key selects this machine's razón settings; with no row
        // the razón statics keep their earlier values.
        Mtc_tbl_config_impresion_razon r = new Mtc_tbl_config_impresion_razon();
        r.setOp("R");
        r.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        r.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        r.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        try (ResultSet rs = new Mtc_tbl_config_impresion_razon_Banco().consulta_configuracion_razon(conn, r)) {
            if (rs.next()) {
                Mtc_clase_estaticos.word = rs.getInt("mtc_clm_word");
                Mtc_clase_estaticos.logo = rs.getInt("mtc_clm_encabezado_logo");
                Mtc_clase_estaticos.logo_derecha = rs.getInt("mtc_clm_logo_derecha");
                Mtc_clase_estaticos.titulo = rs.getInt("mtc_clm_titulo");
                Mtc_clase_estaticos.titulo_negrita = rs.getInt("mtc_clm_titulo_negrita");
                Mtc_clase_estaticos.detalle_negrita = rs.getInt("mtc_clm_detalle_negrita");
                Mtc_clase_estaticos.intervinientes_negrita = rs.getInt("mtc_clm_intervinientes_negrita");
                Mtc_clase_estaticos.firma_negrita = rs.getInt("mtc_clm_firma_notario_negrita");
                Mtc_clase_estaticos.interlineado = rs.getInt("mtc_clm_interlineado");
                Mtc_clase_estaticos.fuente = rs.getString("mtc_clm_fuente");
                Mtc_clase_estaticos.escala_fuente = rs.getInt("mtc_clm_escala_fuente");
                Mtc_clase_estaticos.margen_superior = rs.getString("mtc_clm_margen_superior");
                Mtc_clase_estaticos.margen_inferior = rs.getString("mtc_clm_margen_inferior");
                Mtc_clase_estaticos.margen_izquierdo = rs.getString("mtc_clm_margen_izquierdo");
                Mtc_clase_estaticos.margen_derecha = rs.getString("mtc_clm_margen_derecho");
                Mtc_clase_estaticos.directorio_razones = rs.getString("mtc_clm_directorio_razones");
            }
        }
        // Same lookup and same no-row rule for the folio settings.
        Mtc_tbl_config_impresion_folio f = new Mtc_tbl_config_impresion_folio();
        f.setOp("R");
        f.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        f.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        f.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        try (ResultSet rs = new Mtc_tbl_config_impresion_folio_Banco().consulta_Configuracion_Impresion_Folio(conn, f)) {
            if (rs.next()) {
                Mtc_clase_estaticos.escala_fuente_folio = rs.getInt("mtc_clm_escala_fuente");
                Mtc_clase_estaticos.fuente_folio = rs.getString("mtc_clm_fuente");
                Mtc_clase_estaticos.color_fuente_folio = rs.getString("mtc_clm_color_fuente");
                Mtc_clase_estaticos.estilo_fuente_folio = rs.getString("mtc_clm_estilo_fuente");
                Mtc_clase_estaticos.orden_folio = rs.getString("mtc_clm_orden");
                Mtc_clase_estaticos.guias_folio = rs.getInt("mtc_clm_guias");
                Mtc_clase_estaticos.nro_caracteres_folio = rs.getInt("mtc_clm_numero_caracteres");
                Mtc_clase_estaticos.ceros_izquierda_folio = rs.getInt("mtc_clm_ceros_izquierda");
                Mtc_clase_estaticos.psi_folio = rs.getInt("mtc_clm_posicion_superior_izquierda");
                Mtc_clase_estaticos.psd_folio = rs.getInt("mtc_clm_posicion_superior_derecha");
                Mtc_clase_estaticos.pii_folio = rs.getInt("mtc_clm_posicion_inferior_izquierda");
                Mtc_clase_estaticos.pid_folio = rs.getInt("mtc_clm_posicion_inferior_derecha");
                Mtc_clase_estaticos.pp_folio = rs.getInt("mtc_clm_posicion_personalizada");
                Mtc_clase_estaticos.coordenadas_x_folio = rs.getInt("mtc_clm_x");
                Mtc_clase_estaticos.coordenadas_y_folio = rs.getInt("mtc_clm_y");
            }
        }
    }

    /**
     * Vendor mail account, this machine's active billing process and its PDF archive folders.
     * Each loader opens its own connection; a failure is logged and leaves the defaults.
     */
    private void datosEquipo() {
        try {
            // A failure leaves the mail, key and RUC statics unchanged and the other two loaders
            // still run.
            Mtc_tbl_mintech mintech = Mtc_tbl_mintech_Controlador.correoMintechSuite();
            Mtc_clase_estaticos.CORREO_MSUITE = mintech.getMtc_clm_email();
            Mtc_clase_estaticos.CLAVE_CORREO_MSUITE = mintech.getMtc_clm_clave();
            Mtc_clase_estaticos.RUC_MSUITE = mintech.getMtc_clm_ruc();
        } catch (SQLException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // "activo" asks for this machine's active process. A null result sets existe_proceso
            // to 0 and leaves the process statics as they were.
            Mtc_tbl_procesamiento p = Mtc_tbl_procesamiento_Controlador.consultarProcesamientoEquipo("activo");
            Mtc_clase_estaticos.existe_proceso = (p != null) ? 1 : 0;
            if (p != null) {
                // Each flag is normalized to 1 or 0: any stored value other than 1 becomes 0, e.g.
                // a stored 2 gives 0.
                Mtc_clase_estaticos.proceso_leer_xml_generados = p.getMtc_clm_leer_generados() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_leer_xml_autorizados = p.getMtc_clm_leer_autorizados() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_facturacion_electronica = p.getMtc_clm_autorizar() == 1 ? 1 : 0;
                Mtc_clase_estaticos.directorio_xml_generados = p.getMtc_clm_directorio_generados();
                Mtc_clase_estaticos.directorio_xml_firmados = p.getMtc_clm_directorio_firmados();
                Mtc_clase_estaticos.directorio_xml_autorizados = p.getMtc_clm_directorio_autorizados();
                Mtc_clase_estaticos.directorio_xml_leidos = p.getMtc_clm_directorio_leidos();
                Mtc_clase_estaticos.proceso_manual = p.getMtc_clm_proceso_manual() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_automatico = p.getMtc_clm_proceso_automatico() == 1 ? 1 : 0;
                Mtc_clase_estaticos.autorizacion_automatica = p.getMtc_clm_autorizacion_automatica() == 1 ? 1 : 0;
                Mtc_clase_estaticos.envio_ride = p.getMtc_clm_envio_ride_automatico() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_iniciado = p.getMtc_clm_proceso_iniciado() == 1 ? 1 : 0;
                Mtc_clase_estaticos.reemplazar_temporales = p.getMtc_clm_reemplazar_temporales() == 1 ? 1 : 0;
                Mtc_clase_estaticos.tipo_proceso = p.getMtc_clm_tipo_proceso();
                Mtc_clase_estaticos.ambiente = p.getMtc_clm_ambiente();
                Mtc_clase_estaticos.directorio_xml_enviados = p.getMtc_clm_directorio_enviados();
                Mtc_clase_estaticos.directorio_xml_rechazados = p.getMtc_clm_directorio_rechazados();
                Mtc_clase_estaticos.directorio_xml_no_autorizados = p.getMtc_clm_directorio_no_autorizados();
                Mtc_clase_estaticos.directorio_certificado = p.getMtc_clm_directorio_certificado();
                Mtc_clase_estaticos.nombre_certificado = p.getMtc_clm_nombre_certificado();
                Mtc_clase_estaticos.clave_certificado = p.getMtc_clm_clave_certificado();
                Mtc_clase_estaticos.directorio_ride_pdf = p.getMtc_clm_directorio_ride_pdf();
                Mtc_clase_estaticos.descargar_ride = p.getMtc_clm_descargar_ride();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // Without a row for this machine the folders stay null ("configuración no encontrada").
            Mtc_tbl_directorios_pdf d = Mtc_tbl_directorios_pdf_Controlador.leer();
            // Only a found row overwrites the four statics; the dates are copied as returned by
            // the controller.
            if (d != null) {
                Mtc_clase_estaticos.directorios_pdf_antiguos = d.getMtc_clm_directorio_pdf();
                Mtc_clase_estaticos.directorios_pdf_cnj = d.getMtc_clm_directorio_pdfcnj();
                Mtc_clase_estaticos.fecha_maxima_de_consulta = d.getMtc_clm_fecha_maxima();
                Mtc_clase_estaticos.fecha_minima_de_consulta = d.getMtc_clm_fecha_minima();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JF_Login.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private javax.swing.JLabel btnVerPassword;
    private javax.swing.JButton btn_iniciar_sesion;
    private javax.swing.JCheckBox chk_recordar_usuario;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_login;
    private javax.swing.JPanel jp_logo;
    private javax.swing.JLabel lbl_cerrar;
    private javax.swing.JLabel lbl_icono_organizacion;
    private javax.swing.JLabel lbl_icono_password;
    private javax.swing.JLabel lbl_icono_usuario;
    private javax.swing.JLabel lbl_logo;
    private javax.swing.JLabel lbl_mensajero;
    private javax.swing.JLabel lbl_olvido_clave;
    private javax.swing.JLabel lbl_registrar_notaria;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTextField txt_organizacion;
    private javax.swing.JPasswordField txt_password;
    private javax.swing.JTextField txt_usuario;
}
