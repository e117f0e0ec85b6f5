/*
 * Swing dialog that creates or edits a notary member and, optionally, that member's user account:
 * role, state, print and invoice permissions, linked system account and per-user menu modules. The
 * caller sets idIntegrante and esUsuario after construction. formWindowOpened reads them to choose
 * new or edit mode and to load stored user data. Saving runs registrarIntegrante, which validates
 * the form, writes the member and passes the same open connection to registrarUsuario, which
 * inserts or updates the user and rewrites its module rows. The list modulosAsignados is shared
 * state: role changes, table clicks and database loads all replace or edit it, and saving persists
 * whatever it holds.
 */
package Vista;

import Controlador.Mtc_tbl_integrantes_Controlador;
import Controlador.Mtc_tbl_modulos_usuario_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_mintech_Banco;
import Modelo.Mtc_tbl_modulos_usuario;
import Modelo.Mtc_tbl_modulos_usuario_Banco;
import Modelo.Mtc_tbl_modulos_usuario_Modelo;
import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;

import java.awt.event.KeyEvent;
import java.security.SecureRandom;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

/**
 * Database work runs on the event thread. Only the link-combo fill and the notification email run
 * in SwingWorker background threads.
 */
public class JD_NuevoUsuario extends javax.swing.JDialog {

    /**
     * Shared connection wrapper. Methods without a connection parameter open it and close it in a
     * finally block. The helpers that receive it (registrarUsuario, idIntegrante, idUsuario,
     * registrarModulos, eliminarModulosUsuario) use it as given and leave closing to their caller.
     */
    Mtc_clase_conexion conexion;
    /**
     * Modules for the account being edited. Each entry is a three-string row holding module id,
     * system and module name, in that order. registrarModulos parses element 0 as the id and
     * btnModificarMenu matches on element 2. tblModulosMouseClicked builds rows from table columns
     * 0 to 2 in the same order, and its contains and remove calls rely on ArrayList
     * element-by-element equality.
     */
    ArrayList<ArrayList<String>> modulosAsignados;
    
    /**
     * Zero means a new member. Any other value switches the dialog to edit mode and is the id sent
     * to actualizarIntegrante. Id lookups elsewhere (idIntegrante, idUsuario) go by the cedula
     * text, not by this field.
     */
    public int idIntegrante;
    /**
     * True when the member already has a user account. Saving then updates that account instead of
     * inserting one, and opening loads its role, permissions and modules. It is read in
     * formWindowOpened, so it has to be set before the dialog is shown.
     */
    public boolean esUsuario;
    /**
     * Role read from the database for an existing user; btnResetearMenu selects it again. It stays
     * null when no user row is found.
     */
    String respaldoRolUsuraio;
    /**
     * Holds the link loaded from the database for an existing user, reapplied once the link combo
     * has been filled.
     */
    String respaldoEnlaceCJ;
    
    /**
     * Builds the components and an empty module list and starts in new-member mode. Callers that
     * edit set idIntegrante and esUsuario afterwards; this works because all loading waits for the
     * windowOpened event.
     */
    public JD_NuevoUsuario(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        conexion = new Mtc_clase_conexion();
        modulosAsignados = new ArrayList();
        
        idIntegrante = 0;
        esUsuario = false;
        
    }

    /**
     * Lays out the dialog with absolute positions on a fixed, non-resizable window and wires every
     * listener to the handler methods below. No data is loaded here; the windowOpened listener
     * triggers that.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        JP_Contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subtitulo = new javax.swing.JPanel();
        jp_sub_menu = new javax.swing.JPanel();
        lbl_subm_informacionIntegrante = new javax.swing.JLabel();
        separador = new javax.swing.JSeparator();
        lbl_subm_configuracionUsuario = new javax.swing.JLabel();
        TAB_NuevoIntegrante = new javax.swing.JTabbedPane();
        jp_informacion_integrante = new javax.swing.JPanel();
        lbl_etiqueta_nombres = new javax.swing.JLabel();
        txt_email_integrante = new javax.swing.JTextField();
        lbl_etiqueta_apellidos = new javax.swing.JLabel();
        txt_nombres_integrante = new javax.swing.JTextField();
        cbx_tipo_identificacion_integrante = new javax.swing.JComboBox<>();
        txt_apellidos_integrante = new javax.swing.JTextField();
        lbl_etiqueta_telefono = new javax.swing.JLabel();
        txt_cedula_integrante = new javax.swing.JTextField();
        lbl_etiqueta_email = new javax.swing.JLabel();
        txt_telefono_integrante = new javax.swing.JTextField();
        jp_configuracion_usuario = new javax.swing.JPanel();
        TAB_ConfiguracionUsuario = new javax.swing.JTabbedPane();
        jp_rol_usuario = new javax.swing.JPanel();
        lbl_etiqueta_rol_usuario1 = new javax.swing.JLabel();
        cbx_rol_usuario = new javax.swing.JComboBox<>();
        lbl_etiqueta_rol_usuario = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblModulos = new javax.swing.JTable();
        lbl_etiqueta_estado = new javax.swing.JLabel();
        cbx_estado_usuario = new javax.swing.JComboBox<>();
        btnModificarMenu = new javax.swing.JButton();
        lbl_etiqueta_enlace_cj = new javax.swing.JLabel();
        cbx_enlace_cj = new javax.swing.JComboBox<>();
        btnResetearMenu = new javax.swing.JButton();
        jp_permisos_usuario = new javax.swing.JPanel();
        chck_imprimir_archivos = new javax.swing.JCheckBox();
        cbx_mod_amf = new javax.swing.JCheckBox();
        jp_control = new javax.swing.JPanel();
        btn_guardar = new Componentes.btnGuardar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(810, 535));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // A null layout makes every child's setBounds call decide its position and size, so moving
        // a component means changing its bounds numbers.
        getContentPane().setLayout(null);

        JP_Contenedor.setBackground(new java.awt.Color(255, 255, 255));
        JP_Contenedor.setMaximumSize(new java.awt.Dimension(810, 496));
        JP_Contenedor.setLayout(null);

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_titulo.setMinimumSize(new java.awt.Dimension(810, 40));

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Nuevo Integrante");

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_titulo)
                .addContainerGap(639, Short.MAX_VALUE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbl_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
        );

        JP_Contenedor.add(jp_titulo);
        jp_titulo.setBounds(0, 0, 810, 40);

        jp_subtitulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        JP_Contenedor.add(jp_subtitulo);
        jp_subtitulo.setBounds(0, 40, 810, 30);

        jp_sub_menu.setLayout(null);

        lbl_subm_informacionIntegrante.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_informacionIntegrante.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_informacionIntegrante.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_informacionIntegrante.setText("<html>Información de Integrante</html>");
        lbl_subm_informacionIntegrante.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_informacionIntegrante.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_informacionIntegranteMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_informacionIntegrante);
        lbl_subm_informacionIntegrante.setBounds(20, 10, 120, 65);
        jp_sub_menu.add(separador);
        separador.setBounds(0, 90, 170, 10);

        lbl_subm_configuracionUsuario.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_configuracionUsuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_configuracionUsuario.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_configuracionUsuario.setText("<html>Configuración de Usuario</html>");
        lbl_subm_configuracionUsuario.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_configuracionUsuario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_configuracionUsuarioMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_configuracionUsuario);
        lbl_subm_configuracionUsuario.setBounds(20, 100, 120, 65);

        JP_Contenedor.add(jp_sub_menu);
        jp_sub_menu.setBounds(0, 70, 172, 425);

        TAB_NuevoIntegrante.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        // The tab strip is disabled, so its tabs cannot be clicked. Pages change only through the
        // side labels and Enter on the email field, which call setSelectedIndex; setSelectedIndex
        // still works on a disabled pane.
        TAB_NuevoIntegrante.setEnabled(false);

        jp_informacion_integrante.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_integrante.setLayout(null);

        lbl_etiqueta_nombres.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombres.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombres.setText("Nombres:");
        jp_informacion_integrante.add(lbl_etiqueta_nombres);
        lbl_etiqueta_nombres.setBounds(20, 20, 55, 17);

        txt_email_integrante.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_email_integranteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_email_integranteKeyTyped(evt);
            }
        });
        jp_informacion_integrante.add(txt_email_integrante);
        txt_email_integrante.setBounds(20, 230, 570, 32);

        lbl_etiqueta_apellidos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_apellidos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_apellidos.setText("Apellidos:");
        jp_informacion_integrante.add(lbl_etiqueta_apellidos);
        lbl_etiqueta_apellidos.setBounds(20, 80, 54, 17);

        txt_nombres_integrante.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombres_integranteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombres_integranteKeyTyped(evt);
            }
        });
        jp_informacion_integrante.add(txt_nombres_integrante);
        txt_nombres_integrante.setBounds(20, 40, 570, 32);

        cbx_tipo_identificacion_integrante.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_identificacion_integrante.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 selects the digit-only rule in txt_cedula_integranteKeyTyped and the cedula
        // check in registrarIntegrante. Index 1 selects the passport rule and skips that check.
        cbx_tipo_identificacion_integrante.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CÉDULA", "PASAPORTE" }));
        cbx_tipo_identificacion_integrante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_identificacion_integranteActionPerformed(evt);
            }
        });
        jp_informacion_integrante.add(cbx_tipo_identificacion_integrante);
        cbx_tipo_identificacion_integrante.setBounds(20, 140, 95, 23);

        txt_apellidos_integrante.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_apellidos_integranteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_apellidos_integranteKeyTyped(evt);
            }
        });
        jp_informacion_integrante.add(txt_apellidos_integrante);
        txt_apellidos_integrante.setBounds(20, 100, 570, 32);

        lbl_etiqueta_telefono.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono.setText("Teléfono:");
        jp_informacion_integrante.add(lbl_etiqueta_telefono);
        lbl_etiqueta_telefono.setBounds(310, 145, 53, 17);

        txt_cedula_integrante.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cedula_integranteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_cedula_integranteKeyTyped(evt);
            }
        });
        jp_informacion_integrante.add(txt_cedula_integrante);
        txt_cedula_integrante.setBounds(20, 170, 282, 32);

        lbl_etiqueta_email.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_email.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_email.setText("Email:");
        jp_informacion_integrante.add(lbl_etiqueta_email);
        lbl_etiqueta_email.setBounds(20, 210, 35, 17);

        txt_telefono_integrante.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_integranteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_integranteKeyTyped(evt);
            }
        });
        jp_informacion_integrante.add(txt_telefono_integrante);
        txt_telefono_integrante.setBounds(310, 170, 282, 32);

        TAB_NuevoIntegrante.addTab("1", jp_informacion_integrante);

        jp_configuracion_usuario.setBackground(new java.awt.Color(255, 255, 255));
        jp_configuracion_usuario.setLayout(null);

        TAB_ConfiguracionUsuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_rol_usuario.setBackground(new java.awt.Color(255, 255, 255));
        jp_rol_usuario.setLayout(null);

        lbl_etiqueta_rol_usuario1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_rol_usuario1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_rol_usuario1.setText("Rol de Usuario:");
        jp_rol_usuario.add(lbl_etiqueta_rol_usuario1);
        lbl_etiqueta_rol_usuario1.setBounds(20, 10, 130, 17);

        cbx_rol_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_rol_usuario.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0, Ninguno, means no user account: saving skips registrarUsuario and the
        // modify-menu button is hidden. The other texts are sent as the role to the module queries
        // and stored in the user record.
        cbx_rol_usuario.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Ninguno", "Administrador","Archivo", "Cajero", "Contador", "Matrizador", "Sistemas", "Oficial de cumplimiento" }));
        cbx_rol_usuario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_rol_usuarioActionPerformed(evt);
            }
        });
        jp_rol_usuario.add(cbx_rol_usuario);
        cbx_rol_usuario.setBounds(20, 30, 570, 30);

        lbl_etiqueta_rol_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_rol_usuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_rol_usuario.setText("Menú de Usuario:");
        jp_rol_usuario.add(lbl_etiqueta_rol_usuario);
        lbl_etiqueta_rol_usuario.setBounds(20, 75, 130, 17);

        // Starts with no columns; Mtc_tbl_modulos_usuario_Modelo later replaces the model. The
        // click handler and btnModificarMenu expect columns 0 to 2 to hold id, system and module
        // name, and column 3 a Boolean check.
        tblModulos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblModulos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblModulosMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblModulos);

        jp_rol_usuario.add(jScrollPane1);
        jScrollPane1.setBounds(20, 95, 570, 125);

        lbl_etiqueta_estado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_estado.setText("Estado de Usuario:");
        jp_rol_usuario.add(lbl_etiqueta_estado);
        lbl_etiqueta_estado.setBounds(20, 230, 150, 17);

        cbx_estado_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_estado_usuario.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Inactivo", "Activo"}));
        // The selected index is stored directly as the user state, so this item order makes 0
        // inactive and 1 active. New users default to active.
        cbx_estado_usuario.setSelectedIndex(1);
        jp_rol_usuario.add(cbx_estado_usuario);
        cbx_estado_usuario.setBounds(20, 250, 570, 32);

        btnModificarMenu.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnModificarMenu.setForeground(new java.awt.Color(35, 31, 32));
        btnModificarMenu.setText("Modificar menú");
        btnModificarMenu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnModificarMenuActionPerformed(evt);
            }
        });
        jp_rol_usuario.add(btnModificarMenu);
        btnModificarMenu.setBounds(450, 65, 140, 25);

        lbl_etiqueta_enlace_cj.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_enlace_cj.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_enlace_cj.setText("Enlace de Usuario a Sistema SIN - Consejo de la Judicatura:");
        jp_rol_usuario.add(lbl_etiqueta_enlace_cj);
        lbl_etiqueta_enlace_cj.setBounds(20, 290, 327, 17);

        cbx_enlace_cj.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_enlace_cj.setForeground(new java.awt.Color(35, 31, 32));
        // Starts with only Ninguno, the same text registrarUsuario stores when nothing is
        // selected. llenarComboEnlaceCJ fills the rest once the window opens.
        cbx_enlace_cj.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Ninguno" }));
        jp_rol_usuario.add(cbx_enlace_cj);
        cbx_enlace_cj.setBounds(20, 310, 570, 30);

        btnResetearMenu.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnResetearMenu.setForeground(new java.awt.Color(35, 31, 32));
        btnResetearMenu.setText("Resetear menú");
        btnResetearMenu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetearMenuActionPerformed(evt);
            }
        });
        jp_rol_usuario.add(btnResetearMenu);
        btnResetearMenu.setBounds(300, 65, 140, 25);

        TAB_ConfiguracionUsuario.addTab("Rol de Usuario", jp_rol_usuario);

        jp_permisos_usuario.setBackground(new java.awt.Color(255, 255, 255));
        jp_permisos_usuario.setLayout(null);

        chck_imprimir_archivos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chck_imprimir_archivos.setText("Autorización para imprimir archivos");
        jp_permisos_usuario.add(chck_imprimir_archivos);
        chck_imprimir_archivos.setBounds(30, 20, 225, 25);

        cbx_mod_amf.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mod_amf.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mod_amf.setText("Modificación de Caja en Autorización Manual de Factura");
        jp_permisos_usuario.add(cbx_mod_amf);
        cbx_mod_amf.setBounds(30, 60, 350, 25);

        TAB_ConfiguracionUsuario.addTab("Permisos de Usuario", jp_permisos_usuario);

        jp_configuracion_usuario.add(TAB_ConfiguracionUsuario);
        TAB_ConfiguracionUsuario.setBounds(0, 0, 630, 380);

        // The tab titles 1 and 2 match the indexes 0 and 1 that the side labels and key handlers
        // select.
        TAB_NuevoIntegrante.addTab("2", jp_configuracion_usuario);

        JP_Contenedor.add(TAB_NuevoIntegrante);
        TAB_NuevoIntegrante.setBounds(151, 70, 660, 390);

        jp_control.setLayout(null);

        btn_guardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardarActionPerformed(evt);
            }
        });
        jp_control.add(btn_guardar);
        btn_guardar.setBounds(640, 6, 130, 30);

        JP_Contenedor.add(jp_control);
        jp_control.setBounds(0, 455, 810, 40);

        getContentPane().add(JP_Contenedor);
        JP_Contenedor.setBounds(0, 0, 810, 496);

        pack();
    }

    private void lbl_subm_configuracionUsuarioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_configuracionUsuarioMouseClicked
        // Index 1 is the configuration page; index 0 is the member data page.
        TAB_NuevoIntegrante.setSelectedIndex(1);
    }//GEN-LAST:event_lbl_subm_configuracionUsuarioMouseClicked

    private void lbl_subm_informacionIntegranteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_informacionIntegranteMouseClicked
        TAB_NuevoIntegrante.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_subm_informacionIntegranteMouseClicked

    private void cbx_tipo_identificacion_integranteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_tipo_identificacion_integranteActionPerformed
        // Switching type clears the number. Cedulas accept only digits while passports use another
        // format, so text typed under one rule could break the other.
        txt_cedula_integrante.setText("");
        txt_cedula_integrante.grabFocus();   
    }//GEN-LAST:event_cbx_tipo_identificacion_integranteActionPerformed

    private void cbx_rol_usuarioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_rol_usuarioActionPerformed

        // Any role change reloads modulosAsignados with the role's default modules. This discards
        // per-user choices until Resetear menú or a reload restores them.
        consultarModulosAsignadosAlRol();
        // The reset button appears only while editing an existing user. Modificar menú is hidden
        // for index 0, Ninguno.
        btnResetearMenu.setVisible(esUsuario);
        if(cbx_rol_usuario.getSelectedIndex() != 0){
            btnModificarMenu.setVisible(true);
        }else{
            btnModificarMenu.setVisible(false);
        }
    }//GEN-LAST:event_cbx_rol_usuarioActionPerformed

    private void btnModificarMenuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnModificarMenuActionPerformed
        //CONSULTAMOS TODOS LOS MODULOS DISPONIBLES
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setMtc_clm_rol(cbx_rol_usuario.getSelectedItem().toString());
        Mtc_tbl_modulos_usuario_Modelo tm = new Mtc_tbl_modulos_usuario_Modelo();
        // Replaces the table with the selection view for this role, where column 3 starts as the
        // check column.
        tm.tbl_modulos_rol_seleccion(tblModulos, m);
        
        //COMPARAMOS LOS MODULOS ASINGADOS AL USUARIO
        for(int i=0; i<tblModulos.getRowCount(); i++){
            String moduloTabla = tblModulos.getValueAt(i,2).toString();
            for(int j=0; j<modulosAsignados.size(); j++){
                String moduloAsignado = modulosAsignados.get(j).get(2);
                if(moduloTabla.equals(moduloAsignado)){
                    tblModulos.setValueAt(true, i, 3);
                }
            }
        }
        btnResetearMenu.setVisible(esUsuario);
    }//GEN-LAST:event_btnModificarMenuActionPerformed

    private void tblModulosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tblModulosMouseClicked
        // Row and column come from the click position rather than from the table's selection. The
        // row is y divided by row height: a click at y 47 with 16-pixel rows gives 47/16 = 2.
        int columna = tblModulos.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY()/tblModulos.getRowHeight();
        // Clicks outside the filled rows or columns give indexes out of range and are ignored.
        if(row < tblModulos.getRowCount() && row >= 0 && columna < tblModulos.getColumnCount() && columna >= 0){
            Object value = tblModulos.getValueAt(row, columna);
            // Only Boolean cells, the check column, change the list. A true value adds the row's
            // id, system and name; a false value removes them. The triple is read from the
            // selected row.
            if(value instanceof Boolean){
                int seleccion = tblModulos.getSelectedRow();
                if(value.equals(true)) {
                    ArrayList<String> linea = new ArrayList<>();
                    linea.add(tblModulos.getValueAt(seleccion,0).toString());
                    linea.add(tblModulos.getValueAt(seleccion,1).toString());
                    linea.add(tblModulos.getValueAt(seleccion,2).toString());
                    // The contains check keeps the list free of duplicates when a row already
                    // loaded from the role or the user is ticked again.
                    if(!modulosAsignados.contains(linea)){
                        modulosAsignados.add(linea);
                    }
                } else if(value.equals(false)) {
                    ArrayList<String> linea = new ArrayList<>();
                    linea.add(tblModulos.getValueAt(seleccion,0).toString());
                    linea.add(tblModulos.getValueAt(seleccion,1).toString());
                    linea.add(tblModulos.getValueAt(seleccion,2).toString());
                    // indexOf finds the triple by element equality, so the removed entry may be
                    // one loaded from the database rather than one added by a click.
                    if(modulosAsignados.contains(linea)){
                        modulosAsignados.remove(modulosAsignados.indexOf(linea));
                    }
                }
            }
        }
    }//GEN-LAST:event_tblModulosMouseClicked

    private void txt_nombres_integranteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombres_integranteKeyPressed
        // Enter moves to the next field only once this one is non-empty. KeyEvent.VK_ENTER is the
        // newline character code, which getKeyChar returns for Enter.
        if(!"".equals(txt_nombres_integrante.getText())){
            if(evt.getKeyChar() == KeyEvent.VK_ENTER){
                txt_apellidos_integrante.grabFocus();
            } 
        } 
    }//GEN-LAST:event_txt_nombres_integranteKeyPressed

    private void txt_apellidos_integranteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_apellidos_integranteKeyPressed
        if(!"".equals(txt_apellidos_integrante.getText())){
            if(evt.getKeyChar() == KeyEvent.VK_ENTER){
                // In edit mode the cedula field is disabled, so Enter skips straight to the phone
                // field.
                if(idIntegrante != 0){
                    txt_telefono_integrante.grabFocus();
                }else{
                    txt_cedula_integrante.grabFocus();
                }
            } 
        } 
    }//GEN-LAST:event_txt_apellidos_integranteKeyPressed

    private void txt_cedula_integranteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cedula_integranteKeyPressed
        if(!"".equals(txt_cedula_integrante.getText())){
            if(evt.getKeyChar() == KeyEvent.VK_ENTER){
                txt_telefono_integrante.grabFocus();
            } 
        } 
    }//GEN-LAST:event_txt_cedula_integranteKeyPressed

    private void txt_telefono_integranteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_integranteKeyPressed
        if(!"".equals(txt_telefono_integrante.getText())){
            if(evt.getKeyChar() == KeyEvent.VK_ENTER){
                txt_email_integrante.grabFocus();
            } 
        } 
    }//GEN-LAST:event_txt_telefono_integranteKeyPressed

    private void txt_email_integranteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_email_integranteKeyPressed
       if(!"".equals(txt_email_integrante.getText())){
            if(evt.getKeyChar() == KeyEvent.VK_ENTER){
                // The email is the last field of page one, so Enter opens the configuration page.
                TAB_NuevoIntegrante.setSelectedIndex(1);
            } 
        } 
    }//GEN-LAST:event_txt_email_integranteKeyPressed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The fill runs in the background, so its done step may finish before or after the stored
        // link is selected below. It selects respaldoEnlaceCJ again whenever that value is set.
        llenarComboEnlaceCJ();
        txt_nombres_integrante.grabFocus();
        if(idIntegrante != 0){
            lbl_titulo.setText("Editar Integrante");
            btn_guardar.setText("Guardar cambios");
            // Identification is locked while editing. idIntegrante and idUsuario find records by
            // this cedula text, so an edited number would look up a different member.
            cbx_tipo_identificacion_integrante.setEnabled(false);
            txt_cedula_integrante.setEnabled(false);
        }else{
            System.out.println("Aquí reseteamos el btnResetearMenu");
            btnResetearMenu.setVisible(false);
        }
        
        // For an existing user the steps run in a fixed order. consultaRolEstadoImpUsuario selects
        // the stored role, whose listener loads the role defaults and shows the reset button. The
        // reset button is then hidden again. Last, consultarModulosAsignadosAlUsuario replaces the
        // defaults with the user's own modules, which must come last to win.
        if(esUsuario){
            consultaRolEstadoImpUsuario();
            btnResetearMenu.setVisible(false);
            consultarModulosAsignadosAlUsuario();
        }else{
            // A member without an account has no stored menu, so both menu buttons start hidden.
            // The role listener shows Modificar menú once a role other than Ninguno is picked.
            btnModificarMenu.setVisible(false);
            btnResetearMenu.setVisible(false);
        }
    }//GEN-LAST:event_formWindowOpened

    private void txt_nombres_integranteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombres_integranteKeyTyped
       // Each typed-key handler leaves filtering to Mtc_clase_escritura. The third argument is a
       // per-field value: 45 for names, 10 for cedula and phone, 15 for passports, 150 for email.
       Mtc_clase_escritura.mayusculas(txt_nombres_integrante, evt, 45);
    }//GEN-LAST:event_txt_nombres_integranteKeyTyped

    private void txt_apellidos_integranteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_apellidos_integranteKeyTyped
        Mtc_clase_escritura.mayusculas(txt_apellidos_integrante, evt, 45);
    }//GEN-LAST:event_txt_apellidos_integranteKeyTyped

    private void txt_cedula_integranteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cedula_integranteKeyTyped
        // The rule follows the identification type: index 0 (CÉDULA) takes digits only, any other
        // index the passport format.
        if(cbx_tipo_identificacion_integrante.getSelectedIndex() == 0){
            Mtc_clase_escritura.soloNumerosEnteros(txt_cedula_integrante, evt, 10);
        }else{
            Mtc_clase_escritura.formatoPasaporte(txt_cedula_integrante, evt, 15);
        }
    }//GEN-LAST:event_txt_cedula_integranteKeyTyped

    private void txt_telefono_integranteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_integranteKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_integrante, evt, 10);
    }//GEN-LAST:event_txt_telefono_integranteKeyTyped

    private void txt_email_integranteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_email_integranteKeyTyped
        Mtc_clase_escritura.correo(txt_email_integrante, evt, 150);
    }//GEN-LAST:event_txt_email_integranteKeyTyped

    private void btnResetearMenuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetearMenuActionPerformed
        // Selects the stored role again, which fires the role listener and loads that role's
        // defaults. The user's saved modules are then loaded over them, undoing unsaved menu
        // edits. In the reverse order the listener would overwrite the user's modules.
        cbx_rol_usuario.setSelectedItem(respaldoRolUsuraio);
        consultarModulosAsignadosAlUsuario();
    }//GEN-LAST:event_btnResetearMenuActionPerformed

    private void btn_guardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardarActionPerformed
        // All validation and both database writes run from here on the event thread.
        registrarIntegrante();
    }//GEN-LAST:event_btn_guardarActionPerformed

    /**
     * Standalone entry point. It uses Nimbus when installed, logs any failure and keeps the
     * default look, and exits the process when the dialog closes. The dialog it shows keeps its
     * defaults, so it opens in new-member mode.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_NuevoUsuario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_NuevoUsuario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_NuevoUsuario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_NuevoUsuario.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JD_NuevoUsuario dialog = new JD_NuevoUsuario(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    private void registrarIntegrante() {
        // Checks run in this order: all fields filled, cedula validated only when the type is
        // CÉDULA, email format, then a duplicate check by cedula that blocks only new members. On
        // success the member is written; when a role other than Ninguno is chosen,
        // registrarUsuario runs on the still-open connection, which the finally block closes after
        // it returns.
        if(formularioCompleto()){
            
            //Validamos que si se trate de una cedula ecuatoriana.
            if(cbx_tipo_identificacion_integrante.getSelectedIndex()==0 && !Mtc_clase_verificar.Cedula(txt_cedula_integrante.getText())){
                Mtc_clase_dialogo.cedulaIncorrecta();
                txt_cedula_integrante.grabFocus();
            }else if(Mtc_clase_verificar.Email(txt_email_integrante.getText())){
                // consultarExistenciaIntegrante runs first and opens and closes the connection
                // itself. In edit mode it still runs, but the idIntegrante test makes its result
                // irrelevant.
                if(consultarExistenciaIntegrante() && idIntegrante == 0){
                    Mtc_clase_dialogo.elRegistroYaExiste();
                }else{                                        
                    Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
                    //INFO DE INTEGRANTE
                    m.setMtc_clm_nombres(txt_nombres_integrante.getText());
                    m.setMtc_clm_apellidos(txt_apellidos_integrante.getText());
                    m.setMtc_clm_tipo_identificacion(cbx_tipo_identificacion_integrante.getSelectedItem().toString());
                    m.setMtc_clm_cedula(txt_cedula_integrante.getText());
                    // Phone text passes through limpiarCaracteresEspeciales before being stored;
                    // the other fields are stored as typed.
                    m.setMtc_clm_telefono(Mtc_clase_escritura.limpiarCaracteresEspeciales(txt_telefono_integrante.getText())); 
                    m.setMtc_clm_email(txt_email_integrante.getText()); 
                    // The member belongs to the notary held in Mtc_clase_estaticos.id_notaria. The
                    // duplicate and id lookups use that same value.
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    conexion.establecerConexion();
                    try{ 
                        if(idIntegrante == 0){
                            // The controller result is compared with 1. Any other value ends the
                            // new-member path with no message and the dialog open.
                            if(Mtc_tbl_integrantes_Controlador.registrarIntegrante(conexion.getConexion(), m)==1){
                                // The combo items are the string literals from initComponents, so
                                // the identity test against the Ninguno literal matches that item.
                                if(cbx_rol_usuario.getSelectedItem() != "Ninguno"){
                                    registrarUsuario(conexion);
                                }else{
                                    Mtc_clase_dialogo.procesoExitoso();
                                    dispose();
                                }
                            }
                        }if(idIntegrante != 0){
                            m.setMtc_clm_id_integrante(idIntegrante);
                            if(Mtc_tbl_integrantes_Controlador.actualizarIntegrante(conexion.getConexion(), m)==1){
                                if(cbx_rol_usuario.getSelectedItem() != "Ninguno"){                                
                                    registrarUsuario(conexion);
                                }else{
                                    // An existing user cannot be saved with role Ninguno. The
                                    // member update above is already written, but the error keeps
                                    // the dialog open.
                                    if(esUsuario){
                                        Mtc_clase_dialogo.mensaje_personalizado("error", "Rol incorrecto.");
                                    }else{
                                        Mtc_clase_dialogo.procesoExitoso();
                                        dispose();
                                    }
                                }
                            }else{
                                System.out.println("No se actualiza el integrante");
                            }
                        }
                    }catch(SQLException ex){
                        Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
                    }finally{
                        // Closed after registrarUsuario returns. The email worker it may start
                        // does not use this connection.
                        conexion.cerrarConexion();
                    }
                }
            }else{
                Mtc_clase_dialogo.correoIncorrecto();
                txt_email_integrante.grabFocus();
            }
        }else{
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }

    /**
     * Returns true when any member with this cedula exists in the current notary, false when none
     * does or the query fails. It opens and closes the shared connection itself.
     */
    private boolean consultarExistenciaIntegrante() {
        boolean flag = false;
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultarIntegrante(conexion.getConexion(),txt_cedula_integrante.getText(), Mtc_clase_estaticos.id_notaria);
            if(rs.next()){
                flag = true;
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            if(rs != null){ try { rs.close(); } catch (SQLException ex) {}}
            conexion.cerrarConexion();
        }
        return flag;
    }
    
    private boolean formularioCompleto() {
        // Only exact empty strings count as missing, so a field holding only spaces passes.
        return !"".equals(txt_nombres_integrante.getText()) && !"".equals(txt_apellidos_integrante.getText()) && 
               !"".equals(txt_cedula_integrante.getText()) && !"".equals(txt_telefono_integrante.getText()) && !"".equals(txt_email_integrante.getText());
    }

    /**
     * Builds the user record from the form: the trimmed cedula is the login name, the state is the
     * combo index, and a null link becomes Ninguno. A new account is inserted, its modules added
     * and a notification started; an existing one is updated and its modules rewritten. The caller
     * owns the open connection.
     */
    private void registrarUsuario(Mtc_clase_conexion conex) {
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        // The member id comes from a lookup by cedula, which also finds the member inserted just
        // before on the same connection.
        m.setMtc_clm_id_integrante(idIntegrante(conex));
        m.setMtc_clm_rol(cbx_rol_usuario.getSelectedItem().toString());
        m.setMtc_clm_usuario(txt_cedula_integrante.getText().trim()); 
        // Only this exact literal sets the super flag to 1; every other cedula gets 0.
        if("0102030405".equals(txt_cedula_integrante.getText().trim())){
            m.setMtc_clm_super(1);
        }else{
            m.setMtc_clm_super(0);
        }
        // The initial password is a random nine-digit number (100000000 to 999999999), so it fits
        // the 12-character current-password field of the password change. The same number is
        // passed to the notification email and is not shown in the dialog.
        int codigo = 100000000 + new SecureRandom().nextInt(900000000);
        m.setMtc_clm_password(String.valueOf(codigo));
        
        if(cbx_enlace_cj.getSelectedItem() == null){
            m.setMtc_clm_enlace_cj("Ninguno");
        }else{
            m.setMtc_clm_enlace_cj(cbx_enlace_cj.getSelectedItem().toString());
        }
        // Print permission is stored as 1 or 0, and the invoice-modification permission as the
        // checkbox boolean.
        m.setMtc_clm_imprimir_archivos(chck_imprimir_archivos.isSelected()?1:0);
        m.setMtc_clm_estado(cbx_estado_usuario.getSelectedIndex());
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_mod_amf(cbx_mod_amf.isSelected());
        
        try {
            // The esUsuario tests make the insert branch and the update branch exclusive. A failed
            // insert, meaning any result other than 1, leaves the dialog open with no message.
            if(!esUsuario && Mtc_tbl_usuario_Controlador.registrarUsuario(conex.getConexion(), m) == 1){
                // Modules are added right after the insert, so idUsuario inside registrarModulos
                // finds the new account.
                registrarModulos (conex, modulosAsignados);
                //Correo notificacion de usuario a nuevo usuario
                Mtc_tbl_mintech_Banco mb = new  Mtc_tbl_mintech_Banco();
                // Reads the sender email and its password column for outgoing mail. Only the first
                // row is used. With no row, no email is sent and the dialog stays open.
                ResultSet rs = mb.consultaInformacionMintech(conex.getConexion());
                try{
                    if(rs.next()){
                        String correoMintech = rs.getString("mtc_clm_email");
                        String claveEmail = rs.getString("mtc_clm_clave_email");
                        String asunto = "Gestor Notarial";
                        // The email is sent in the background so the event thread is not held
                        // during delivery. It uses only captured strings and codigo, not the
                        // database connection.
                        SwingWorker sw_notificacionNuevoUsuario = new SwingWorker() {
                            @Override
                            protected Object doInBackground() throws Exception {
                                Mtc_clase_dialogo.interfazNotificaion("Notificando a nuevo usuario..");
                                Mtc_clase_correo e = new Mtc_clase_correo(correoMintech, claveEmail, asunto, txt_email_integrante.getText());
                                // The login name and the numeric code are passed to the mail
                                // helper; its boolean result decides what done shows.
                                return e.enviarCorreoNotificacionRegistroUsuario(Mtc_clase_estaticos.nombre_notaria, Mtc_clase_estaticos.organizacion, txt_cedula_integrante.getText(), codigo);
                            }
                            @Override
                            protected void done() {
                                try {
                                    // get returns the doInBackground result. The dialog closes
                                    // only when that result is true; otherwise it stays open with
                                    // no message, and failures are only logged.
                                    if(Boolean.TRUE.equals(get())){
                                        Mtc_clase_dialogo.mensaje_personalizado("exito", "Proceso exitoso.\nNotificación enviada al correo de usuario.");
                                        dispose();
                                    }
                                } catch (InterruptedException | ExecutionException ex) {
                                    Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        };
                        sw_notificacionNuevoUsuario.execute();
                    }
                }catch(SQLException e){
                    // Rethrown as a new SQLException carrying only the message, so the outer catch
                    // logs it and the method returns normally.
                    throw new SQLException(e.getMessage());
                }finally{
                    if(rs != null){
                        rs.close();
                    }
                }
                
            }
            if(esUsuario){
                // The user id is looked up by cedula through idUsuario, not held in a field.
                m.setMtc_clm_id_usuario(idUsuario(conex));
                if(Mtc_tbl_usuario_Controlador.actualizarInformacionUsuario(conex.getConexion(), m) == 1){
                    // Delete, then insert: all of the user's module rows are removed and the
                    // current modulosAsignados list is written back, so the stored menu ends equal
                    // to the list. If the steps were swapped, the new rows would be deleted.
                    eliminarModulosUsuario(conex);
                    registrarModulos(conex, modulosAsignados);
                    Mtc_clase_dialogo.procesoExitoso();
                    dispose();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Looks up the member id by cedula text and current notary. It returns 0 when no row matches
     * or the query fails, and callers pass that 0 on without checking.
     */
    private int idIntegrante(Mtc_clase_conexion conex) {
        //OBTENEMOS EL ID DE INTEGRANTE
        Mtc_tbl_integrantes_Banco m = new Mtc_tbl_integrantes_Banco();
        int id = 0;
        try {
            ResultSet rs = m.consultarIntegrante(conex.getConexion(),txt_cedula_integrante.getText(), Mtc_clase_estaticos.id_notaria);
            if(rs.next()){
                id = rs.getInt("mtc_clm_id_integrante");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }

    /**
     * Inserts one module row per list entry, parsing element 0 as the module id. The user id is
     * resolved once before the loop. A failed insert is logged and the loop continues with the
     * next entry, so some modules may be stored while others are not.
     */
    private void registrarModulos(Mtc_clase_conexion conex, ArrayList<ArrayList<String>> modulosAsignados) {
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(idUsuario(conex));
        for(int i=0; i<modulosAsignados.size(); i++){
            try {
                Mtc_tbl_modulos_usuario_Controlador.agregarModuloUsuario(conex.getConexion(), m, Integer.parseInt(modulosAsignados.get(i).get(0)));
            } catch (SQLException ex) {
                Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Runs two queries per call: idIntegrante resolves the member from the cedula, then the user
     * row is found by notary and member id. It returns 0 when none matches or a query fails.
     */
    private int idUsuario(Mtc_clase_conexion conex) {
        Mtc_tbl_usuario_Banco mb = new Mtc_tbl_usuario_Banco();
        int id = 0;
        try {
            ResultSet rs = mb.consultar_id_usuario(conex.getConexion(),Mtc_clase_estaticos.id_notaria, idIntegrante(conex));
            if(rs.next()){
                id = rs.getInt("mtc_clm_id_usuario");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
    
    /**
     * Removes every module row of the user found by cedula. Failures are only logged, and the
     * caller still runs registrarModulos afterwards.
     */
    private void eliminarModulosUsuario(Mtc_clase_conexion conex) {
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(idUsuario(conex));
        try {
            Mtc_tbl_modulos_usuario_Controlador.eliminarModulosDeUsuario(conex.getConexion(), m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    //Llena el combo de enlace CJ en segundo plano
    private void llenarComboEnlaceCJ(){
        // listaMatrizadorCNJ runs on a worker thread. done runs on the event thread and selects
        // respaldoEnlaceCJ again, since consultaRolEstadoImpUsuario may have selected that link
        // before the list contained it.
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_clase_control_jcbox cbx = new Mtc_clase_control_jcbox();
                cbx.listaMatrizadorCNJ(cbx_enlace_cj);
                return 0;
            }
            @Override
            protected void done() {
                if(respaldoEnlaceCJ != null){
                    cbx_enlace_cj.setSelectedItem(respaldoEnlaceCJ);
                }
            }
        };
        sw.execute();
    }

    /**
     * Loads the stored role, state, print permission, link and invoice permission of the user
     * found by cedula, using only the first row. Role and link are kept in the backup fields for
     * later reuse. When no row matches, both stay null and the controls keep their defaults.
     */
    private void consultaRolEstadoImpUsuario() {
        Mtc_tbl_usuario mu = new Mtc_tbl_usuario();
        mu.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_modulos_usuario_Banco mb = new  Mtc_tbl_modulos_usuario_Banco();
        
        conexion.establecerConexion();
        mu.setMtc_clm_id_usuario(idUsuario(conexion));
        try{
            ResultSet rs = mb.consultaRolEstadoPermisos(conexion.getConexion(), mu);
            try{
                if(rs.next()){
                    respaldoRolUsuraio = rs.getString("mtc_clm_rol");
                    // Numeric columns are read as strings and parsed. A print value of 1 ticks the
                    // box; any other number clears it.
                    chck_imprimir_archivos.setSelected(Integer.parseInt(rs.getString("mtc_clm_imprimir_archivos")) == 1);
                    // The stored state becomes the combo index directly, so 0 selects Inactivo and
                    // 1 selects Activo.
                    cbx_estado_usuario.setSelectedIndex(Integer.parseInt(rs.getString("mtc_clm_estado")));
                    respaldoEnlaceCJ = rs.getString("mtc_clm_enlace_cj");
                    cbx_enlace_cj.setSelectedItem(respaldoEnlaceCJ);
                    cbx_mod_amf.setSelected(rs.getBoolean("mtc_clm_mod_amf"));
                }
            }finally{
                if(rs != null){
                    rs.close();
                }
            }
        }catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }
        // Selecting the role fires its listener, which uses the shared connection, so it runs
        // only after the connection above is closed.
        if(respaldoRolUsuraio != null){
            cbx_rol_usuario.setSelectedItem(respaldoRolUsuraio);
        }
    }

    /**
     * Replaces modulosAsignados with the modules stored for the user found by cedula and renders
     * them through tbl_modulos_rol. The list is cleared first, so a reload replaces rather than
     * appends.
     */
    private void consultarModulosAsignadosAlUsuario() {
        modulosAsignados.clear();
        Mtc_tbl_modulos_usuario m = new Mtc_tbl_modulos_usuario();
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        conexion.establecerConexion();
        Mtc_tbl_modulos_usuario_Banco mb = new  Mtc_tbl_modulos_usuario_Banco();
        m.setId_usuario(idUsuario(conexion));
        
        try {
            ResultSet rs = mb.consultaModulosUsuario(conexion.getConexion(), m);
            try{
                // Each row becomes an id, system, name triple in the order the rest of the class
                // expects.
                while(rs.next()){
                    ArrayList<String> linea = new ArrayList();
                    linea.add(rs.getString("mtc_clm_id_modulo"));
                    linea.add(rs.getString("mtc_clm_sistema"));
                    linea.add(rs.getString("mtc_clm_modulo"));
                    modulosAsignados.add(linea);
                }
                Mtc_tbl_modulos_usuario_Modelo tm = new Mtc_tbl_modulos_usuario_Modelo();
                // The table shows only the assigned modules here. btnModificarMenu switches to the
                // selection view with checkboxes.
                tm.tbl_modulos_rol(tblModulos, modulosAsignados);
            }finally{
                if(rs != null){
                    rs.close();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Replaces modulosAsignados with the default modules of the selected role text and renders
     * them. It is called from the role listener, so every role selection, programmatic ones
     * included, resets the list.
     */
    private void consultarModulosAsignadosAlRol() {
        modulosAsignados.clear();
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        m.setMtc_clm_rol(cbx_rol_usuario.getSelectedItem().toString());
        Mtc_tbl_modulos_usuario_Banco mb = new  Mtc_tbl_modulos_usuario_Banco();
        conexion.establecerConexion();
        
        try {
            ResultSet rs =mb.consultaModulosRol(conexion.getConexion(), m);
            // Triples use the same id, system, name order as the user load, so both sources mix
            // safely in the click handler's equality checks.
            while(rs.next()){
                ArrayList<String > linea = new ArrayList();
                linea.add(rs.getString("mtc_clm_id_modulo"));
                linea.add(rs.getString("mtc_clm_sistema"));
                linea.add(rs.getString("mtc_clm_modulo")); 
                modulosAsignados.add(linea);
            }
            Mtc_tbl_modulos_usuario_Modelo tm = new Mtc_tbl_modulos_usuario_Modelo();
            tm.tbl_modulos_rol(tblModulos, modulosAsignados);
       } catch (SQLException ex) {
            Logger.getLogger(JD_NuevoUsuario.class.getName()).log(Level.SEVERE, null, ex);
       }finally{
            conexion.cerrarConexion();
       }
    }

    private javax.swing.JPanel JP_Contenedor;
    private javax.swing.JTabbedPane TAB_ConfiguracionUsuario;
    private javax.swing.JTabbedPane TAB_NuevoIntegrante;
    private javax.swing.JButton btnModificarMenu;
    private javax.swing.JButton btnResetearMenu;
    private Componentes.btnGuardar btn_guardar;
    /**
     * These combos and text fields are static. Each dialog construction reassigns them, so code
     * reading them through the class sees the components of the latest dialog built.
     */
    public static javax.swing.JComboBox<String> cbx_enlace_cj;
    private javax.swing.JComboBox<String> cbx_estado_usuario;
    private javax.swing.JCheckBox cbx_mod_amf;
    public static javax.swing.JComboBox<String> cbx_rol_usuario;
    public static javax.swing.JComboBox<String> cbx_tipo_identificacion_integrante;
    private javax.swing.JCheckBox chck_imprimir_archivos;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_configuracion_usuario;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_informacion_integrante;
    private javax.swing.JPanel jp_permisos_usuario;
    private javax.swing.JPanel jp_rol_usuario;
    private javax.swing.JPanel jp_sub_menu;
    private javax.swing.JPanel jp_subtitulo;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_apellidos;
    private javax.swing.JLabel lbl_etiqueta_email;
    private javax.swing.JLabel lbl_etiqueta_enlace_cj;
    private javax.swing.JLabel lbl_etiqueta_estado;
    private javax.swing.JLabel lbl_etiqueta_nombres;
    private javax.swing.JLabel lbl_etiqueta_rol_usuario;
    private javax.swing.JLabel lbl_etiqueta_rol_usuario1;
    private javax.swing.JLabel lbl_etiqueta_telefono;
    private javax.swing.JLabel lbl_subm_configuracionUsuario;
    private javax.swing.JLabel lbl_subm_informacionIntegrante;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JSeparator separador;
    private javax.swing.JTable tblModulos;
    public static javax.swing.JTextField txt_apellidos_integrante;
    public static javax.swing.JTextField txt_cedula_integrante;
    public static javax.swing.JTextField txt_email_integrante;
    public static javax.swing.JTextField txt_nombres_integrante;
    public static javax.swing.JTextField txt_telefono_integrante;

}
