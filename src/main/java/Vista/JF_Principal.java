/*
 * Builds and runs the main window shown after login: a collapsible side menu filtered by the
 * modules assigned to the session user, a top bar with organization and user details, and a card
 * area that shows one screen panel at a time. Menu handlers save the panel being left with
 * conservarComponente and show the next one through mostrarPanel, which reuses a stored panel of
 * the same name from Mtc_clase_estaticos.componentes. The constructor loads the module rows, makes
 * the first system active, records the user as active and opens port 9090. The listener thread on
 * that port refreshes the pending task count when a true boolean arrives, and stops on a false one
 * sent from this machine. Logout and window close are both refused while an import flag is set;
 * otherwise they record the user as inactive, and logout also stops the listener, clears static
 * session data and returns to the login window.
 */
package Vista;

import Controlador.Mtc_clase_hilo_leer_xml_Controlador;
import Controlador.Mtc_tbl_usuario_activo_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_hilo_leer_xml;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_clase_prefs;
import Modelo.Mtc_tbl_contactos_de_emergencia_Banco;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_mintech_Banco;
import Modelo.Mtc_tbl_modulos_usuario_Banco;
import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_tareas_Banco;
import Modelo.Mtc_tbl_usuario_activo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

/**
 * Runnable is implemented so that this frame's run method can be the body of the listener thread
 * started by iniciarHiloSocket; run blocks in accept, so it is meant for that thread and not for
 * the event thread.
 */
public class JF_Principal extends javax.swing.JFrame implements Runnable {

    int vg_posicionX = 0; // Almacena la posision X del mouse en el formulario
    int vg_posicionY = 0; // Almacena la posision Y del mouse en el formulario
    /**
     * Static holder for the panel most recently built by a menu handler before it is passed to
     * mostrarPanel. Being static, it is one reference shared by all JF_Principal instances, and it
     * can point to a fresh instance that mostrarPanel discarded in favour of a stored one.
     */
    public static JPanel panel = null;
    public String version_app;
    /**
     * One connection helper shared by the methods of this frame; each user calls
     * establecerConexion and closes it in a finally block. The listener thread reaches it only
     * through modificarBotonTareas queued with invokeLater, and the background worker in
     * btnSOSActionPerformed builds its own helper instead of using this one.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * Listening socket on port 9090, left null when binding fails. cerrarSesion closes it, which
     * makes a pending accept in run throw and so ends the listener thread.
     */
    ServerSocket servidor;
    /**
     * True only when the module rows contain the pair registro_de_facturacion / Gestión Notarial;
     * inicarProceso tests it before starting the XML reading thread.
     */
    boolean modulo_registro_facturacion = false;
    /**
     * One entry per module row of the session user, each a two-element list: index 0 holds the
     * module name that is matched against menu item names, index 1 the system it belongs to.
     * Example: ["tareas", "Gestión Notarial"] makes the Tareas item visible while that system is
     * active.
     */
    ArrayList<ArrayList<String>> lista_modulos;
    /**
     * Distinct system names in the order their first module row arrived. Its size decides whether
     * the system switcher button is shown and how high menuSistemas places its dialog.
     */
    ArrayList<String> lista_sistemas;

    /**
     * Creates new form JF_Principal
     */
    public JF_Principal() {
        // initComponents runs first because the later steps read or change the components it
        // creates.
        initComponents();
        // Runs after initComponents so that its DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set
        // there; closing the window then goes through the import check in windowClosing.
        btnCerrarFormularioPrincipal();
        // Both lists are created before controlModulosUsuarioInicioSesion fills them and before
        // menuSistemas or itemsMenuActivar read them.
        lista_modulos = new ArrayList<ArrayList<String>>();
        lista_sistemas = new ArrayList<String>();
        // Cleared before the module query so that no system from a previous session is active
        // while the menu is built; controlModulosUsuarioInicioSesion then sets it to the first
        // system found.
        Mtc_clase_estaticos.sistema_activo = "";
        interfazFormulario();
        informacionInicioSesion();
        // Sets modulo_registro_facturacion, so it has to come before inicarProceso, which tests
        // that flag.
        controlModulosUsuarioInicioSesion();
        inicarProceso();
        // Puts the pending task count on the Tareas item at startup; later updates arrive through
        // the listener thread in run.
        modificarBotonTareas();
        usuarioActivo("C"); // Control de usuarios activos/No activos.
        try {
            // Port 9090 receives the one-boolean messages handled in run. A bind failure (the port
            // taken by another process) is only logged, and servidor then stays null: no listener
            // thread is started and logout has no listener of its own to stop.
            servidor = new ServerSocket(9090);
        } catch (IOException ex) {
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
        // One scroll step moves the menu 20 px, about half of the 40 px that each visible item
        // occupies in the list.
        scrollMenu.getVerticalScrollBar().setUnitIncrement(20);
        // The listener thread is started only when the bind succeeded, because run calls accept on
        // servidor.
        if (servidor != null) {
            iniciarHiloSocket();
        }
        // The panic button starts hidden on each newly built frame.
        btnSOS.setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        JP_CONTENEDOR = new javax.swing.JPanel();
        jp_contenedor_menu = new javax.swing.JPanel();
        jp_superior = new javax.swing.JPanel();
        lbl_interfaz_menu = new javax.swing.JLabel();
        separador_icono_app = new javax.swing.JSeparator();
        lbl_icono_app = new javax.swing.JLabel();
        separador_menu = new javax.swing.JSeparator();
        scrollMenu = new javax.swing.JScrollPane();
        jp_menu = new javax.swing.JPanel();
        jp_lista_items_menu = new javax.swing.JPanel();
        lbl_btn_dashboard = new javax.swing.JLabel();
        lbl_btn_administracion = new javax.swing.JLabel();
        lbl_btn_tareas = new javax.swing.JLabel();
        lbl_btn_registro_de_facturacion = new javax.swing.JLabel();
        lbl_btn_archivo = new javax.swing.JLabel();
        lbl_btn_informes = new javax.swing.JLabel();
        lbl_btn_sri_anexos = new javax.swing.JLabel();
        lbl_btn_uafe = new javax.swing.JLabel();
        lbl_btn_registro_matrizador = new javax.swing.JLabel();
        lbl_btn_eventos_de_riesgo = new javax.swing.JLabel();
        lbl_btn_ar_dashboard = new javax.swing.JLabel();
        lbl_btn_ar_analisis_datos = new javax.swing.JLabel();
        lbl_btn_ar_perfil_cliente = new javax.swing.JLabel();
        lbl_btn_ar_procesos = new javax.swing.JLabel();
        lbl_btn_ar_riesgos = new javax.swing.JLabel();
        lbl_btn_ar_controles = new javax.swing.JLabel();
        lbl_btn_alerta_oi_os = new javax.swing.JLabel();
        lbl_btn_ar_coincidencias_lr = new javax.swing.JLabel();
        lbl_btn_ar_eventos_de_riesgo = new javax.swing.JLabel();
        lbl_btn_ar_configuracion = new javax.swing.JLabel();
        lbl_btn_conta_menu_contabilidad = new javax.swing.JLabel();
        lbl_btn_conta_ventas = new javax.swing.JLabel();
        lbl_btn_conta_compras = new javax.swing.JLabel();
        lbl_btn_conta_rrhh = new javax.swing.JLabel();
        jp_inferior = new javax.swing.JPanel();
        jSeparator2 = new javax.swing.JSeparator();
        lblEtiquetaModuloActual = new javax.swing.JLabel();
        btnSistemas = new javax.swing.JButton();
        lbl_modulo = new javax.swing.JLabel();
        jp_barra_superior = new javax.swing.JPanel();
        jpInfoOrg = new javax.swing.JPanel();
        lbl_icono_organizacion = new javax.swing.JLabel();
        lbl_nombre_organizacion = new javax.swing.JLabel();
        lbl_notario_activo = new javax.swing.JLabel();
        btnSOS = new javax.swing.JButton();
        jpInfoUsuario = new javax.swing.JPanel();
        lbl_icono_usuario = new javax.swing.JLabel();
        lbl_nombre_usuario = new javax.swing.JLabel();
        lbl_rol_usuario = new javax.swing.JLabel();
        lbl_configuracion_usuario = new javax.swing.JLabel();
        jp_barra_auxiliar = new javax.swing.JPanel();
        lbl_logo_mintech_auxiliar = new javax.swing.JLabel();
        jp_CardLayout = new javax.swing.JPanel();

        // This exit policy lasts only until btnCerrarFormularioPrincipal, called right after
        // initComponents, swaps in DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(980, 550));
        // The press and drag listeners on the frame itself let the window be moved by dragging.
        // formMousePressed has to store the grab offset before formMouseDragged uses it.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }
        });
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        JP_CONTENEDOR.setBackground(new java.awt.Color(255, 255, 255));
        JP_CONTENEDOR.setMaximumSize(new java.awt.Dimension(1300, 680));
        JP_CONTENEDOR.setMinimumSize(new java.awt.Dimension(1084, 554));
        JP_CONTENEDOR.setPreferredSize(new java.awt.Dimension(1300, 680));

        jp_contenedor_menu.setBackground(new java.awt.Color(35, 31, 32));
        jp_contenedor_menu.setMaximumSize(new java.awt.Dimension(200, 30000));
        jp_contenedor_menu.setMinimumSize(new java.awt.Dimension(25, 25));
        jp_contenedor_menu.setPreferredSize(new java.awt.Dimension(200, 680));
        // BorderLayout puts the logo block at the top, the scrollable item list on the line-end
        // side and the module block at the bottom; interfazMenu switches the preferred width of
        // this column between 200 and 60 px.
        jp_contenedor_menu.setLayout(new java.awt.BorderLayout());

        jp_superior.setBackground(new java.awt.Color(35, 31, 32));
        jp_superior.setMaximumSize(new java.awt.Dimension(200, 100));
        jp_superior.setMinimumSize(new java.awt.Dimension(25, 100));
        jp_superior.setPreferredSize(new java.awt.Dimension(200, 100));
        // AbsoluteLayout from the NetBeans awtextra library places each child at the fixed x, y,
        // width and height of its AbsoluteConstraints; a width or height of -1 keeps the child's
        // preferred size.
        jp_superior.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_interfaz_menu.setBackground(new java.awt.Color(35, 31, 32));
        // Clicking this label toggles the menu width; interfazMenu swaps its icon between the
        // less-than and more-than images to show which way the next click goes.
        lbl_interfaz_menu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_less_than_24px.png"))); // NOI18N
        lbl_interfaz_menu.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_interfaz_menu.setOpaque(true);
        lbl_interfaz_menu.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_interfaz_menuMouseMoved(evt);
            }
        });
        lbl_interfaz_menu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_interfaz_menuMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_interfaz_menuMouseExited(evt);
            }
        });
        jp_superior.add(lbl_interfaz_menu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 2, 24, 24));

        separador_icono_app.setBackground(new java.awt.Color(5, 5, 5));
        separador_icono_app.setForeground(new java.awt.Color(5, 5, 5));
        jp_superior.add(separador_icono_app, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 27, 200, 1));

        lbl_icono_app.setFont(new java.awt.Font("Segoe UI", 0, 24)); // NOI18N
        lbl_icono_app.setForeground(new java.awt.Color(254, 254, 254));
        lbl_icono_app.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_icono_app.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/Logo_MINTECH_SUITE_v2.png"))); // NOI18N
        lbl_icono_app.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jp_superior.add(lbl_icono_app, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 32, 190, 50));

        separador_menu.setBackground(new java.awt.Color(5, 5, 5));
        separador_menu.setForeground(new java.awt.Color(5, 5, 5));
        jp_superior.add(separador_menu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 91, 200, 1));

        jp_contenedor_menu.add(jp_superior, java.awt.BorderLayout.NORTH);

        scrollMenu.setBorder(null);
        // Horizontal scrolling is turned off because the item list is sized to 190 or 60 px, which
        // fits inside the viewport; only vertical scrolling is needed when the visible items are
        // taller than the space.
        scrollMenu.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollMenu.setMaximumSize(new java.awt.Dimension(195, 30000));
        scrollMenu.setMinimumSize(new java.awt.Dimension(25, 25));
        scrollMenu.setPreferredSize(new java.awt.Dimension(195, 480));

        jp_menu.setBackground(new java.awt.Color(35, 31, 32));
        jp_menu.setMaximumSize(new java.awt.Dimension(195, 30000));
        jp_menu.setMinimumSize(new java.awt.Dimension(25, 25));
        jp_menu.setPreferredSize(new java.awt.Dimension(195, 475));
        // jp_menu has no layout manager, so jp_lista_items_menu is positioned only by its
        // setBounds below and by the setSize calls in itemsMenuActivar and interfazMenu.
        jp_menu.setLayout(null);

        // jp_lista_items_menu keeps JPanel's default FlowLayout, which skips hidden children and
        // puts one item per row at these widths. A 35 px label plus the default 5 px vertical gap
        // gives the 40 px per item that itemsMenuActivar adds.
        jp_lista_items_menu.setBackground(new java.awt.Color(35, 31, 32));
        jp_lista_items_menu.setMaximumSize(new java.awt.Dimension(190, 30000));
        jp_lista_items_menu.setMinimumSize(new java.awt.Dimension(25, 25));
        jp_lista_items_menu.setPreferredSize(new java.awt.Dimension(190, 475));
        jp_lista_items_menu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jp_lista_items_menuMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jp_lista_items_menuMouseExited(evt);
            }
        });

        lbl_btn_dashboard.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_dashboard.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_dashboard.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_dashboard.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_dashboard_layout_24px.png"))); // NOI18N
        lbl_btn_dashboard.setText("Panel de control");
        lbl_btn_dashboard.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_dashboard.setIconTextGap(8);
        lbl_btn_dashboard.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_dashboard.setMinimumSize(new java.awt.Dimension(50, 35));
        // Item names are the keys: itemsMenuActivar compares them with the module names from the
        // database, and colorBtnPresionado with the string each click handler passes. Renaming one
        // here means changing both of those as well.
        lbl_btn_dashboard.setName("dashboard"); // NOI18N
        lbl_btn_dashboard.setOpaque(true);
        lbl_btn_dashboard.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_dashboard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_dashboardMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_dashboard);

        lbl_btn_administracion.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_administracion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_administracion.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_administracion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_manager_24px.png"))); // NOI18N
        lbl_btn_administracion.setText("Administración");
        lbl_btn_administracion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_administracion.setIconTextGap(8);
        lbl_btn_administracion.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_administracion.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_administracion.setName("administracion"); // NOI18N
        lbl_btn_administracion.setOpaque(true);
        lbl_btn_administracion.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_administracion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_administracionMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_administracion);

        lbl_btn_tareas.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_tareas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_tareas.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_tareas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_checklist_24px_1.png"))); // NOI18N
        lbl_btn_tareas.setText("Tareas");
        lbl_btn_tareas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_tareas.setIconTextGap(8);
        lbl_btn_tareas.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_tareas.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_tareas.setName("tareas"); // NOI18N
        lbl_btn_tareas.setOpaque(true);
        lbl_btn_tareas.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_tareas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_tareasMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_tareas);

        lbl_btn_registro_de_facturacion.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_registro_de_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_registro_de_facturacion.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_registro_de_facturacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_invoice_24px.png"))); // NOI18N
        lbl_btn_registro_de_facturacion.setText("Registro de facturación");
        lbl_btn_registro_de_facturacion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_registro_de_facturacion.setIconTextGap(8);
        lbl_btn_registro_de_facturacion.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_registro_de_facturacion.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_registro_de_facturacion.setName("registro_de_facturacion"); // NOI18N
        lbl_btn_registro_de_facturacion.setOpaque(true);
        lbl_btn_registro_de_facturacion.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_registro_de_facturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_registro_de_facturacionMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_registro_de_facturacion);

        lbl_btn_archivo.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_archivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_archivo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_archivo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px.png"))); // NOI18N
        lbl_btn_archivo.setText("Archivo");
        lbl_btn_archivo.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_archivo.setIconTextGap(8);
        lbl_btn_archivo.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_archivo.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_archivo.setName("archivo"); // NOI18N
        lbl_btn_archivo.setOpaque(true);
        lbl_btn_archivo.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_archivo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_archivoMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_archivo);

        lbl_btn_informes.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_informes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_informes.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_informes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_investment_portfolio_24px.png"))); // NOI18N
        lbl_btn_informes.setText("Informes");
        lbl_btn_informes.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_informes.setIconTextGap(8);
        lbl_btn_informes.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_informes.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_informes.setName("informes"); // NOI18N
        lbl_btn_informes.setOpaque(true);
        lbl_btn_informes.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_informes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_informesMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_informes);

        lbl_btn_sri_anexos.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_sri_anexos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_sri_anexos.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_sri_anexos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_code_file_24px.png"))); // NOI18N
        lbl_btn_sri_anexos.setText("SRI Anexos");
        lbl_btn_sri_anexos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_sri_anexos.setIconTextGap(8);
        lbl_btn_sri_anexos.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_sri_anexos.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_sri_anexos.setName("sri"); // NOI18N
        lbl_btn_sri_anexos.setOpaque(true);
        lbl_btn_sri_anexos.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_sri_anexos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_sri_anexosMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_sri_anexos);

        lbl_btn_uafe.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_uafe.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_uafe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_attendance_24px.png"))); // NOI18N
        lbl_btn_uafe.setText("U. A. F. E.");
        lbl_btn_uafe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_uafe.setIconTextGap(8);
        lbl_btn_uafe.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_uafe.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_uafe.setName("uafe"); // NOI18N
        lbl_btn_uafe.setOpaque(true);
        lbl_btn_uafe.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_uafe.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_uafeMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_uafe);

        lbl_btn_registro_matrizador.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_registro_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_registro_matrizador.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_registro_matrizador.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_computer_24px_3.png"))); // NOI18N
        lbl_btn_registro_matrizador.setText("Registro Matrizador");
        lbl_btn_registro_matrizador.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_registro_matrizador.setIconTextGap(8);
        lbl_btn_registro_matrizador.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_registro_matrizador.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_registro_matrizador.setName("registro_matrizador"); // NOI18N
        lbl_btn_registro_matrizador.setOpaque(true);
        lbl_btn_registro_matrizador.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_registro_matrizador.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_registro_matrizadorMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_registro_matrizador);

        lbl_btn_eventos_de_riesgo.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_eventos_de_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_eventos_de_riesgo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_eventos_de_riesgo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_medium_risk_24px.png"))); // NOI18N
        lbl_btn_eventos_de_riesgo.setText("Eventos de Riesgo");
        lbl_btn_eventos_de_riesgo.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_eventos_de_riesgo.setIconTextGap(8);
        lbl_btn_eventos_de_riesgo.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_eventos_de_riesgo.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_eventos_de_riesgo.setName("eventos_de_riesgo"); // NOI18N
        lbl_btn_eventos_de_riesgo.setOpaque(true);
        lbl_btn_eventos_de_riesgo.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_eventos_de_riesgo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_eventos_de_riesgoMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_eventos_de_riesgo);

        lbl_btn_ar_dashboard.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_dashboard.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_dashboard.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_dashboard.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_dashboard_layout_24px.png"))); // NOI18N
        lbl_btn_ar_dashboard.setText("Panel de control");
        lbl_btn_ar_dashboard.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_dashboard.setIconTextGap(8);
        lbl_btn_ar_dashboard.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_dashboard.setMinimumSize(new java.awt.Dimension(50, 35));
        // Shows the same text as lbl_btn_dashboard under a different name, so which of the two
        // appears depends on the module rows of the active system.
        lbl_btn_ar_dashboard.setName("dashboard_ar"); // NOI18N
        lbl_btn_ar_dashboard.setOpaque(true);
        lbl_btn_ar_dashboard.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_dashboard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_dashboardMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_dashboard);

        lbl_btn_ar_analisis_datos.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_analisis_datos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_analisis_datos.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_analisis_datos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_color_palette_24px.png"))); // NOI18N
        lbl_btn_ar_analisis_datos.setText("Data");
        lbl_btn_ar_analisis_datos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_analisis_datos.setIconTextGap(8);
        lbl_btn_ar_analisis_datos.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_analisis_datos.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_ar_analisis_datos.setName("analisis_data"); // NOI18N
        lbl_btn_ar_analisis_datos.setOpaque(true);
        lbl_btn_ar_analisis_datos.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_analisis_datos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_analisis_datosMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_analisis_datos);

        lbl_btn_ar_perfil_cliente.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_perfil_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_perfil_cliente.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_perfil_cliente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_human_research_program_24px.png"))); // NOI18N
        lbl_btn_ar_perfil_cliente.setText("Perfil de Cliente");
        lbl_btn_ar_perfil_cliente.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_perfil_cliente.setName("perfil_cliente"); // NOI18N
        lbl_btn_ar_perfil_cliente.setOpaque(true);
        lbl_btn_ar_perfil_cliente.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_perfil_cliente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_perfil_clienteMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_perfil_cliente);

        lbl_btn_ar_procesos.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_procesos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_procesos.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_procesos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_circuit_24px.png"))); // NOI18N
        lbl_btn_ar_procesos.setText("Procesos");
        lbl_btn_ar_procesos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_procesos.setIconTextGap(8);
        lbl_btn_ar_procesos.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_procesos.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_ar_procesos.setName("registro_proceso"); // NOI18N
        lbl_btn_ar_procesos.setOpaque(true);
        lbl_btn_ar_procesos.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_procesos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_procesosMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_procesos);

        lbl_btn_ar_riesgos.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_riesgos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_riesgos.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_riesgos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_high_priority_24px.png"))); // NOI18N
        lbl_btn_ar_riesgos.setText("Riesgos");
        lbl_btn_ar_riesgos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_riesgos.setIconTextGap(8);
        lbl_btn_ar_riesgos.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_riesgos.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_ar_riesgos.setName("registro_riesgo"); // NOI18N
        lbl_btn_ar_riesgos.setOpaque(true);
        lbl_btn_ar_riesgos.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_riesgos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_riesgosMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_riesgos);

        lbl_btn_ar_controles.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_controles.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_controles.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_controles.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_slider_24px.png"))); // NOI18N
        lbl_btn_ar_controles.setText("Controles");
        lbl_btn_ar_controles.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_controles.setIconTextGap(8);
        lbl_btn_ar_controles.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_controles.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_ar_controles.setName("registro_control"); // NOI18N
        lbl_btn_ar_controles.setOpaque(true);
        lbl_btn_ar_controles.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_controles.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_controlesMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_controles);

        lbl_btn_alerta_oi_os.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_alerta_oi_os.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_alerta_oi_os.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_alerta_oi_os.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_alerta_oi_os_claro_24px.png"))); // NOI18N
        lbl_btn_alerta_oi_os.setText("Alertas OI OS");
        lbl_btn_alerta_oi_os.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_alerta_oi_os.setIconTextGap(8);
        lbl_btn_alerta_oi_os.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_alerta_oi_os.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_alerta_oi_os.setName("alertas_oi_os"); // NOI18N
        lbl_btn_alerta_oi_os.setOpaque(true);
        lbl_btn_alerta_oi_os.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_alerta_oi_os.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_alerta_oi_osMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_alerta_oi_os);

        lbl_btn_ar_coincidencias_lr.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_coincidencias_lr.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_coincidencias_lr.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_coincidencias_lr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_analyze_24px.png"))); // NOI18N
        // The html wrapper lets this long caption break onto two lines inside the 35 px high
        // label.
        lbl_btn_ar_coincidencias_lr.setText("<html>Coincidencias en Listas Restrictivas</html>");
        lbl_btn_ar_coincidencias_lr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_coincidencias_lr.setIconTextGap(8);
        lbl_btn_ar_coincidencias_lr.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_coincidencias_lr.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_ar_coincidencias_lr.setName("coincidencias_listas_restrictivas"); // NOI18N
        lbl_btn_ar_coincidencias_lr.setOpaque(true);
        lbl_btn_ar_coincidencias_lr.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_coincidencias_lr.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_coincidencias_lrMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_coincidencias_lr);

        lbl_btn_ar_eventos_de_riesgo.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_eventos_de_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_eventos_de_riesgo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_eventos_de_riesgo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_medium_risk_24px.png"))); // NOI18N
        lbl_btn_ar_eventos_de_riesgo.setText("Eventos de Riesgo");
        lbl_btn_ar_eventos_de_riesgo.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_eventos_de_riesgo.setIconTextGap(8);
        lbl_btn_ar_eventos_de_riesgo.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_eventos_de_riesgo.setMinimumSize(new java.awt.Dimension(50, 35));
        // Same caption as lbl_btn_eventos_de_riesgo but a separate name, so each system can list
        // its own risk events item.
        lbl_btn_ar_eventos_de_riesgo.setName("eventos_de_riesgo_ar"); // NOI18N
        lbl_btn_ar_eventos_de_riesgo.setOpaque(true);
        lbl_btn_ar_eventos_de_riesgo.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_eventos_de_riesgo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_eventos_de_riesgoMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_eventos_de_riesgo);

        lbl_btn_ar_configuracion.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_ar_configuracion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_ar_configuracion.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_ar_configuracion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_services_24px.png"))); // NOI18N
        lbl_btn_ar_configuracion.setText("Configuración");
        lbl_btn_ar_configuracion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_ar_configuracion.setIconTextGap(8);
        lbl_btn_ar_configuracion.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_configuracion.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_ar_configuracion.setName("configuracion_ar"); // NOI18N
        lbl_btn_ar_configuracion.setOpaque(true);
        lbl_btn_ar_configuracion.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_ar_configuracion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_ar_configuracionMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_ar_configuracion);

        // The four accounting items open the same panel class and differ only in the tab_requerido
        // value their click handlers set.
        lbl_btn_conta_menu_contabilidad.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_conta_menu_contabilidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_conta_menu_contabilidad.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_conta_menu_contabilidad.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/Squared_Menu_24px.png"))); // NOI18N
        lbl_btn_conta_menu_contabilidad.setText("Contabilidad");
        lbl_btn_conta_menu_contabilidad.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_conta_menu_contabilidad.setIconTextGap(8);
        lbl_btn_conta_menu_contabilidad.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_menu_contabilidad.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_conta_menu_contabilidad.setName("btn_contabilidad"); // NOI18N
        lbl_btn_conta_menu_contabilidad.setOpaque(true);
        lbl_btn_conta_menu_contabilidad.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_menu_contabilidad.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_conta_menu_contabilidadMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_conta_menu_contabilidad);

        lbl_btn_conta_ventas.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_conta_ventas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_conta_ventas.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_conta_ventas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icono_ventas_24px.png"))); // NOI18N
        lbl_btn_conta_ventas.setText("Ventas");
        lbl_btn_conta_ventas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_conta_ventas.setIconTextGap(8);
        lbl_btn_conta_ventas.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_ventas.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_conta_ventas.setName("btn_ventas"); // NOI18N
        lbl_btn_conta_ventas.setOpaque(true);
        lbl_btn_conta_ventas.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_ventas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_conta_ventasMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_conta_ventas);

        lbl_btn_conta_compras.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_conta_compras.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_conta_compras.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_conta_compras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icono_compras_blanco_24px.png"))); // NOI18N
        lbl_btn_conta_compras.setText("Compras");
        lbl_btn_conta_compras.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_conta_compras.setIconTextGap(8);
        lbl_btn_conta_compras.setMaximumSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_compras.setMinimumSize(new java.awt.Dimension(50, 35));
        lbl_btn_conta_compras.setName("btn_compras"); // NOI18N
        lbl_btn_conta_compras.setOpaque(true);
        lbl_btn_conta_compras.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_compras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_conta_comprasMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_conta_compras);

        lbl_btn_conta_rrhh.setBackground(new java.awt.Color(35, 31, 32));
        lbl_btn_conta_rrhh.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_btn_conta_rrhh.setForeground(new java.awt.Color(255, 255, 255));
        lbl_btn_conta_rrhh.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_staff2_blanco_24px.png"))); // NOI18N
        lbl_btn_conta_rrhh.setText("RRHH");
        lbl_btn_conta_rrhh.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_btn_conta_rrhh.setIconTextGap(8);
        lbl_btn_conta_rrhh.setName("btn_rrhh"); // NOI18N
        lbl_btn_conta_rrhh.setOpaque(true);
        lbl_btn_conta_rrhh.setPreferredSize(new java.awt.Dimension(190, 35));
        lbl_btn_conta_rrhh.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_btn_conta_rrhhMouseClicked(evt);
            }
        });
        jp_lista_items_menu.add(lbl_btn_conta_rrhh);

        jp_menu.add(jp_lista_items_menu);
        // The list starts with fixed bounds of 190 by 750 px; itemsMenuActivar and interfazMenu
        // later resize it.
        jp_lista_items_menu.setBounds(0, 0, 190, 750);

        // jp_menu is the viewport view, so the scroll range follows jp_menu's preferred size
        // rather than the list's own size, which is why itemsMenuActivar grows jp_menu's preferred
        // height as items become visible.
        scrollMenu.setViewportView(jp_menu);

        jp_contenedor_menu.add(scrollMenu, java.awt.BorderLayout.LINE_END);

        jp_inferior.setBackground(new java.awt.Color(35, 31, 32));
        jp_inferior.setPreferredSize(new java.awt.Dimension(200, 100));
        jp_inferior.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jp_inferiorMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jp_inferiorMouseExited(evt);
            }
        });
        // With no layout manager, each child keeps the bounds set here until interfazBtnModulo
        // moves lbl_modulo between x 0 and x 10.
        jp_inferior.setLayout(null);

        jSeparator2.setBackground(new java.awt.Color(5, 5, 5));
        jSeparator2.setForeground(new java.awt.Color(5, 5, 5));
        jp_inferior.add(jSeparator2);
        jSeparator2.setBounds(0, 0, 200, 1);

        lblEtiquetaModuloActual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtiquetaModuloActual.setForeground(new java.awt.Color(254, 254, 254));
        lblEtiquetaModuloActual.setText("Módulo actual:");
        jp_inferior.add(lblEtiquetaModuloActual);
        lblEtiquetaModuloActual.setBounds(34, 10, 85, 17);

        btnSistemas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_circled_menu_25px.png"))); // NOI18N
        btnSistemas.setContentAreaFilled(false);
        btnSistemas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSistemas.setFocusPainted(false);
        btnSistemas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSistemasActionPerformed(evt);
            }
        });
        jp_inferior.add(btnSistemas);
        // The button sits at x 165, y 50, inside the 200 by 55 px area of lbl_modulo, and both of
        // them open menuSistemas.
        btnSistemas.setBounds(165, 50, 25, 25);

        lbl_modulo.setBackground(new java.awt.Color(35, 31, 32));
        lbl_modulo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Initial module image; interfazBtnModulo and menuSistemas replace it according to the
        // active system and the menu width.
        lbl_modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/btn_gestion_notarial_large.png"))); // NOI18N
        lbl_modulo.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_modulo.setOpaque(true);
        lbl_modulo.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_moduloMouseMoved(evt);
            }
        });
        lbl_modulo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_moduloMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_moduloMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_moduloMouseExited(evt);
            }
        });
        jp_inferior.add(lbl_modulo);
        lbl_modulo.setBounds(0, 35, 200, 55);

        jp_contenedor_menu.add(jp_inferior, java.awt.BorderLayout.SOUTH);

        jp_barra_superior.setMaximumSize(new java.awt.Dimension(3000, 50));
        jp_barra_superior.setMinimumSize(new java.awt.Dimension(25, 50));
        jp_barra_superior.setPreferredSize(new java.awt.Dimension(1100, 50));

        jpInfoOrg.setMaximumSize(new java.awt.Dimension(30000, 50));
        jpInfoOrg.setMinimumSize(new java.awt.Dimension(25, 50));
        jpInfoOrg.setPreferredSize(new java.awt.Dimension(450, 50));
        jpInfoOrg.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_organizacion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_organizacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_factory_32px_1.png"))); // NOI18N
        jpInfoOrg.add(lbl_icono_organizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        lbl_nombre_organizacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_organizacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_organizacion.setText("ORGANIZACION");
        lbl_nombre_organizacion.setMaximumSize(new java.awt.Dimension(500, 15));
        lbl_nombre_organizacion.setMinimumSize(new java.awt.Dimension(25, 15));
        lbl_nombre_organizacion.setPreferredSize(new java.awt.Dimension(400, 15));
        jpInfoOrg.add(lbl_nombre_organizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 8, -1, -1));

        lbl_notario_activo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_notario_activo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_notario_activo.setText("NOTARIO ACTIVO");
        lbl_notario_activo.setMaximumSize(new java.awt.Dimension(500, 15));
        lbl_notario_activo.setMinimumSize(new java.awt.Dimension(25, 15));
        lbl_notario_activo.setPreferredSize(new java.awt.Dimension(400, 15));
        jpInfoOrg.add(lbl_notario_activo, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 27, -1, -1));

        // btnSOS is not added to a panel here; the GroupLayout of jp_barra_superior adds it, along
        // with the other bar components, when it builds its groups.
        btnSOS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_sos_button_32px.png"))); // NOI18N
        btnSOS.setToolTipText("Activar en caso de emergencia.");
        btnSOS.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSOS.setMaximumSize(new java.awt.Dimension(42, 42));
        btnSOS.setMinimumSize(new java.awt.Dimension(42, 42));
        btnSOS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSOSActionPerformed(evt);
            }
        });

        jpInfoUsuario.setMaximumSize(new java.awt.Dimension(30000, 50));
        jpInfoUsuario.setMinimumSize(new java.awt.Dimension(25, 50));
        jpInfoUsuario.setPreferredSize(new java.awt.Dimension(400, 50));
        jpInfoUsuario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_usuario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_usuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_male_user_32px.png"))); // NOI18N
        jpInfoUsuario.add(lbl_icono_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        lbl_nombre_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_usuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_usuario.setText("NOMBRE USUARIO");
        lbl_nombre_usuario.setMaximumSize(new java.awt.Dimension(30000, 30000));
        lbl_nombre_usuario.setMinimumSize(new java.awt.Dimension(25, 15));
        lbl_nombre_usuario.setPreferredSize(new java.awt.Dimension(350, 15));
        jpInfoUsuario.add(lbl_nombre_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 8, -1, -1));

        lbl_rol_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_rol_usuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_rol_usuario.setText("ROL");
        lbl_rol_usuario.setMaximumSize(new java.awt.Dimension(30000, 30000));
        lbl_rol_usuario.setMinimumSize(new java.awt.Dimension(25, 15));
        lbl_rol_usuario.setPreferredSize(new java.awt.Dimension(350, 15));
        jpInfoUsuario.add(lbl_rol_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 27, -1, -1));

        lbl_configuracion_usuario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_configuracion_usuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_expand_arrow_24px_1.png"))); // NOI18N
        lbl_configuracion_usuario.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_configuracion_usuario.setOpaque(true);
        lbl_configuracion_usuario.setPreferredSize(new java.awt.Dimension(50, 50));
        lbl_configuracion_usuario.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_configuracion_usuarioMouseMoved(evt);
            }
        });
        lbl_configuracion_usuario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_configuracion_usuarioMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_configuracion_usuarioMouseExited(evt);
            }
        });

        javax.swing.GroupLayout jp_barra_superiorLayout = new javax.swing.GroupLayout(jp_barra_superior);
        jp_barra_superior.setLayout(jp_barra_superiorLayout);
        // Horizontally, jpInfoOrg and the flexible gap after it absorb any extra width, while the
        // 42 px panic button, the user panel at its preferred width and the 40 px settings label
        // stay fixed on the right.
        jp_barra_superiorLayout.setHorizontalGroup(
            jp_barra_superiorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_barra_superiorLayout.createSequentialGroup()
                .addComponent(jpInfoOrg, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSOS, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jpInfoUsuario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_configuracion_usuario, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // Vertically, the panic button gets its own trailing group of 3 + 42 + 4 = 49 px, while
        // the organization, user and settings parts align at the top.
        jp_barra_superiorLayout.setVerticalGroup(
            jp_barra_superiorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_barra_superiorLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addComponent(btnSOS, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
            .addGroup(jp_barra_superiorLayout.createSequentialGroup()
                .addGroup(jp_barra_superiorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jpInfoOrg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jpInfoUsuario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_configuracion_usuario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, Short.MAX_VALUE))
        );

        jp_barra_auxiliar.setBackground(new java.awt.Color(35, 31, 32));
        jp_barra_auxiliar.setMaximumSize(new java.awt.Dimension(1100, 40));
        jp_barra_auxiliar.setMinimumSize(new java.awt.Dimension(25, 40));
        jp_barra_auxiliar.setPreferredSize(new java.awt.Dimension(1100, 40));
        jp_barra_auxiliar.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The logo on the auxiliary bar is hidden by interfazFormulario at startup.
        lbl_logo_mintech_auxiliar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/Logo_MINTECH_SUITE_v2.png"))); // NOI18N
        lbl_logo_mintech_auxiliar.setPreferredSize(new java.awt.Dimension(135, 40));
        jp_barra_auxiliar.add(lbl_logo_mintech_auxiliar, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 0, -1, -1));

        jp_CardLayout.setBackground(new java.awt.Color(255, 255, 255));
        jp_CardLayout.setMinimumSize(new java.awt.Dimension(25, 25));
        jp_CardLayout.setPreferredSize(new java.awt.Dimension(1100, 590));
        // Holds one child at a time, because mostrarPanel removes the previous one before adding.
        jp_CardLayout.setLayout(new java.awt.CardLayout());

        // The menu column sits on the left at its preferred width; to its right, the top bar, the
        // auxiliary bar and the card panel are stacked, and the card panel takes the remaining
        // height.
        javax.swing.GroupLayout JP_CONTENEDORLayout = new javax.swing.GroupLayout(JP_CONTENEDOR);
        JP_CONTENEDOR.setLayout(JP_CONTENEDORLayout);
        JP_CONTENEDORLayout.setHorizontalGroup(
            JP_CONTENEDORLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(JP_CONTENEDORLayout.createSequentialGroup()
                .addComponent(jp_contenedor_menu, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(JP_CONTENEDORLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jp_barra_superior, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jp_CardLayout, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jp_barra_auxiliar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        JP_CONTENEDORLayout.setVerticalGroup(
            JP_CONTENEDORLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(JP_CONTENEDORLayout.createSequentialGroup()
                .addComponent(jp_contenedor_menu, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addGap(2, 2, 2))
            .addGroup(JP_CONTENEDORLayout.createSequentialGroup()
                .addComponent(jp_barra_superior, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jp_barra_auxiliar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jp_CardLayout, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getContentPane().add(JP_CONTENEDOR, java.awt.BorderLayout.CENTER);

        // pack sizes the frame around the preferred size set on JP_CONTENEDOR, 1300 by 680 px,
        // plus the window decorations.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        /**
         * Almacenando posicion X, Y al presionar el ouse formulario principal
         */
        vg_posicionX = evt.getX();
        vg_posicionY = evt.getY();
    }//GEN-LAST:event_formMousePressed

    private void formMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseDragged
        /**
         * Arrastrando formulario al presionar botón Izquierdo del mouse y
         * moverse. Obteniendo la ubicación previa y actual de X, Y del mouse el
         * formulario se posiciona(JFrame)
         */
        if (this.getExtendedState() != MAXIMIZED_BOTH) {
            //elextrae del evento de un click del mouse la posición X de la pantalla
            //resta la posicion X en la que se encuentra el mouse dentro del formulario y lo mueve.
            setLocation(evt.getXOnScreen() - vg_posicionX, evt.getYOnScreen() - vg_posicionY); // mueve forumulario.
        }
    }//GEN-LAST:event_formMouseDragged

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
    }//GEN-LAST:event_formWindowOpened

    private void lbl_configuracion_usuarioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_usuarioMouseClicked
        // The dialog is placed so its right edge ends 15 px inside the frame's right edge and 85
        // px below its top. Example: frame at x 100, 1300 px wide, dialog 200 px wide gives x =
        // 100 + 1300 − 215 = 1185.
        Sub_menu_configuracion_usuario dialog = new Sub_menu_configuracion_usuario(new JFrame(), true);
        dialog.setLocation(((int) this.getLocation().getX()) + this.getWidth() - (dialog.getWidth() + 15),
                ((int) this.getLocation().getY()) + 85);
        dialog.setVisible(true);
        // The static flag is read as soon as setVisible returns, and it decides whether the
        // session ends.
        if (Sub_menu_configuracion_usuario.cerrarSesion) {
            // While either import flag equals 1, logout is refused with a message and the session
            // stays open.
            if (Mtc_clase_estaticos.importando_indice != 1 && Mtc_clase_estaticos.importando_dd != 1) {
                cerrarSesion();
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("info", "Importación en curso:\nMSuite no puede cerrarse haste que termite el proceso.");
            }
        }


    }//GEN-LAST:event_lbl_configuracion_usuarioMouseClicked

    private void lbl_configuracion_usuarioMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_usuarioMouseMoved
        // The hover colour depends on whether Gestión de Riesgos is the active system; the exit
        // handler below puts back a neutral grey.
        if ("Gestión de Riesgos".equals(Mtc_clase_estaticos.sistema_activo)) {
            lbl_configuracion_usuario.setBackground(new java.awt.Color(244, 67, 54));
        } else {
            lbl_configuracion_usuario.setBackground(new java.awt.Color(74, 151, 113));
        }
    }//GEN-LAST:event_lbl_configuracion_usuarioMouseMoved

    private void lbl_configuracion_usuarioMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_usuarioMouseExited
        lbl_configuracion_usuario.setBackground(new java.awt.Color(240, 240, 240));
    }//GEN-LAST:event_lbl_configuracion_usuarioMouseExited

    private void lbl_moduloMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_moduloMouseClicked
        menuSistemas();
    }//GEN-LAST:event_lbl_moduloMouseClicked

    private void jp_inferiorMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_inferiorMouseEntered
    }//GEN-LAST:event_jp_inferiorMouseEntered

    private void jp_inferiorMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_inferiorMouseExited
    }//GEN-LAST:event_jp_inferiorMouseExited

    private void lbl_moduloMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_moduloMouseEntered
    }//GEN-LAST:event_lbl_moduloMouseEntered

    private void lbl_moduloMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_moduloMouseExited
    }//GEN-LAST:event_lbl_moduloMouseExited

    private void btnSOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSOSActionPerformed
        Mtc_tbl_contactos_de_emergencia_Banco mb = new Mtc_tbl_contactos_de_emergencia_Banco();
        // The shared connection is opened here and closed in the finally block at the end, which
        // covers both branches and any SQLException from the contact check.
        conexion.establecerConexion();
        try {
            if (mb.existenContactosEmergencia(conexion.getConexion())) {
                // eliminarComponente runs only when the card panel holds something, so with an
                // empty card panel a stored "SOS" entry would stay and mostrarPanel would show it.
                if (jp_CardLayout.getComponentCount() > 0) {
                    // mostrarPanel reuses a stored panel named "SOS" if componentes still holds one,
                    // so eliminarComponente is called with that name before the new panel is
                    // shown.
                    Mtc_clase_control_componente.eliminarComponente("SOS");
                }
                // No conservarComponente call comes first here, so the panel being left is not
                // saved by this click.
                panel = new JP_SOS();
                panel.setName("SOS");
                mostrarPanel(panel);
            } else {
                // No existen contactos de emergencia configurados

                if (Mtc_clase_dialogo.pregunta("El Botón de Pánico no está configurado, desea solicitar la configuración a un usuario encargado de la Administración de Riesgos?")) {
                    Mtc_clase_dialogo.interfazNotificaion("Enviando solicitud...");
                    // The mail is sent off the event thread. The worker builds its own connection
                    // because the outer finally closes the shared one as soon as execute returns,
                    // while this work may still be running.
                    SwingWorker sw_solicitud_config_sos = new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            Mtc_tbl_mintech_Banco mtcb = new Mtc_tbl_mintech_Banco();
                            Mtc_clase_conexion conexion = new Mtc_clase_conexion();
                            conexion.establecerConexion();
                            try ( ResultSet rs = mtcb.consultaInformacionMintech(conexion.getConexion())) {
                                // Only the first row is used; with no row, no mail is sent and the
                                // worker simply ends.
                                if (rs.next()) {
                                    String correoMintech = rs.getString("mtc_clm_email");
                                    String claveEmail = rs.getString("mtc_clm_clave_email");
                                    String asunto = "Botón de Pánico";
                                    // Recipients come from emailIntegrantesModulo(11), which
                                    // returns "" if its query fails. 587, the usual SMTP
                                    // submission port, is passed together with the sender address
                                    // and password from the same row.
                                    Mtc_clase_correo correo = new Mtc_clase_correo(emailIntegrantesModulo(11), asunto, "587",
                                            correoMintech, claveEmail);
                                    correo.solicitudConfiguracionBotonPanico(Mtc_clase_estaticos.nombreUsuario());
                                }
                            } catch (SQLException ex) {
                                Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
                            } finally {
                                conexion.cerrarConexion();
                            }
                            // The result is never read and done is not overridden, so the return
                            // value has no effect.
                            return 0;
                        }
                    };
                    sw_solicitud_config_sos.execute();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }//GEN-LAST:event_btnSOSActionPerformed

    private void btnSistemasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSistemasActionPerformed
        menuSistemas();
    }//GEN-LAST:event_btnSistemasActionPerformed

    private void lbl_moduloMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_moduloMouseMoved
    }//GEN-LAST:event_lbl_moduloMouseMoved

    private void lbl_interfaz_menuMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_interfaz_menuMouseClicked
        // Passing "" makes interfazMenu a plain toggle, since neither the "min" nor the "max"
        // branch is forced.
        interfazMenu("");
    }//GEN-LAST:event_lbl_interfaz_menuMouseClicked

    private void lbl_interfaz_menuMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_interfaz_menuMouseExited
    }//GEN-LAST:event_lbl_interfaz_menuMouseExited

    private void lbl_interfaz_menuMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_interfaz_menuMouseMoved
    }//GEN-LAST:event_lbl_interfaz_menuMouseMoved

    private void jp_lista_items_menuMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_lista_items_menuMouseExited
        try {
            // This runs on the event thread, so each time the pointer leaves the item list the
            // whole interface pauses for 20 ms; an interruption is only logged.
            Thread.sleep(20);
        } catch (InterruptedException ex) {
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jp_lista_items_menuMouseExited

    private void jp_lista_items_menuMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_lista_items_menuMouseEntered
    }//GEN-LAST:event_jp_lista_items_menuMouseEntered

    private void lbl_btn_registro_de_facturacionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_registro_de_facturacionMouseClicked
        // Every menu handler follows the same order. First it stores the panel being left, which
        // must happen before mostrarPanel removes it. Then it highlights this item and shows the
        // panel. A new instance is built on every click, but mostrarPanel shows the stored one if a
        // panel with this name was saved before. The name set here must therefore stay unique and
        // unchanged.
        conservarComponente();
        colorBtnPresionado("registro_de_facturacion");
        panel = new JP_Registro_Facturacion();
        panel.setName("Registro_Facturacion");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_registro_de_facturacionMouseClicked

    private void lbl_btn_dashboardMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_dashboardMouseClicked
        conservarComponente();
        colorBtnPresionado("dashboard");
        panel = new JP_Dashboard();
        panel.setName("Dashboard");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_dashboardMouseClicked

    private void lbl_btn_administracionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_administracionMouseClicked
        conservarComponente();
        colorBtnPresionado("administracion");
        panel = new JP_Administracion();
        // mostrarPanel matches names with equals, so the accent here is part of the key and must
        // match the stored panel's name exactly.
        panel.setName("Administración");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_administracionMouseClicked

    private void lbl_btn_tareasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_tareasMouseClicked
        conservarComponente();
        colorBtnPresionado("tareas");
        panel = new JP_Tareas();
        panel.setName("Tareas");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_tareasMouseClicked

    private void lbl_btn_archivoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_archivoMouseClicked
        conservarComponente();
        colorBtnPresionado("archivo");
        panel = new JP_Archivo();
        panel.setName("Archivo");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_archivoMouseClicked

    private void lbl_btn_informesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_informesMouseClicked
        conservarComponente();
        colorBtnPresionado("informes");
        panel = new JP_Informes();
        panel.setName("Informes");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_informesMouseClicked

    private void lbl_btn_sri_anexosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_sri_anexosMouseClicked
        conservarComponente();
        colorBtnPresionado("sri");
        panel = new JP_SRI();
        panel.setName("SRI Anexos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_sri_anexosMouseClicked

    private void lbl_btn_uafeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_uafeMouseClicked
        conservarComponente();
        colorBtnPresionado("uafe");
        panel = new JP_UAFE();
        panel.setName("U.A.F.E.");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_uafeMouseClicked

    private void lbl_btn_registro_matrizadorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_registro_matrizadorMouseClicked
        conservarComponente();
        colorBtnPresionado("registro_matrizador");
        panel = new JP_Registro_Matrizador();
        panel.setName("Registro Matrizador");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_registro_matrizadorMouseClicked

    private void lbl_btn_eventos_de_riesgoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_eventos_de_riesgoMouseClicked
        conservarComponente();
        colorBtnPresionado("eventos_de_riesgo");
        panel = new JP_AR_Eventos_de_Riesgo();
        // Built from the same class as the handler for the other risk events item, but under a
        // different name, so each item keeps its own stored instance.
        panel.setName("Eventos de Riesgo Usuario");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_eventos_de_riesgoMouseClicked

    private void lbl_btn_ar_dashboardMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_dashboardMouseClicked
        conservarComponente();
        colorBtnPresionado("dashboard_ar");
        panel = new JP_AR_Dashboard();
        panel.setName("Panel de Control adm_riesgos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_dashboardMouseClicked

    private void lbl_btn_ar_analisis_datosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_analisis_datosMouseClicked
        conservarComponente();
        colorBtnPresionado("analisis_data");
        panel = new JP_AR_Analisis_de_datos();
        panel.setName("Análisis de datos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_analisis_datosMouseClicked

    private void lbl_btn_ar_procesosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_procesosMouseClicked
        conservarComponente();
        colorBtnPresionado("registro_proceso");
        panel = new JP_AR_Procesos();
        panel.setName("Registro de procesos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_procesosMouseClicked

    private void lbl_btn_ar_riesgosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_riesgosMouseClicked
        conservarComponente();
        colorBtnPresionado("registro_riesgo");
        panel = new JP_AR_Riesgos();
        panel.setName("Registro de riesgos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_riesgosMouseClicked

    private void lbl_btn_ar_controlesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_controlesMouseClicked
        conservarComponente();
        colorBtnPresionado("registro_control");
        panel = new JP_AR_Controles();
        panel.setName("Registro de control");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_controlesMouseClicked

    private void lbl_btn_ar_coincidencias_lrMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_coincidencias_lrMouseClicked
        conservarComponente();
        colorBtnPresionado("coincidencias_listas_restrictivas");
        panel = new JP_AR_Coincidencias_Listas_Restrictivas();
        panel.setName("Coincidencias en Listas Restrictivas");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_coincidencias_lrMouseClicked

    private void lbl_btn_ar_eventos_de_riesgoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_eventos_de_riesgoMouseClicked
        conservarComponente();
        colorBtnPresionado("eventos_de_riesgo_ar");
        panel = new JP_AR_Eventos_de_Riesgo();
        // The name differs from "Eventos de Riesgo Usuario", so this item and the other risk
        // events item never share a stored panel.
        panel.setName("Eventos de Riesgo adm_riesgos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_eventos_de_riesgoMouseClicked

    private void lbl_btn_ar_configuracionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_configuracionMouseClicked
        conservarComponente();
        colorBtnPresionado("configuracion_ar");
        panel = new JP_AR_Configuracion();
        panel.setName("Configuración Gestión de Riesgos");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_configuracionMouseClicked

    private void lbl_btn_conta_menu_contabilidadMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_conta_menu_contabilidadMouseClicked
        // Unlike the other items, no conservarComponente call comes first, so the panel being left
        // is not saved by this click.
        colorBtnPresionado("btn_contabilidad");
        JP_CONTA_SubMenu_Sistema_Contabilidad jp_submenu = new JP_CONTA_SubMenu_Sistema_Contabilidad();
        // tab_requerido is set before mostrarPanel adds the panel; the four accounting handlers
        // use 0 here, 1 for Ventas, 2 for Compras and 3 for RRHH.
        jp_submenu.tab_requerido = 0;
        panel = jp_submenu;
        // "Menu Contabilidad" is skipped by mostrarPanel's lookup, so each click shows this fresh
        // instance with the chosen tab.
        panel.setName("Menu Contabilidad");
        mostrarPanel(panel);

    }//GEN-LAST:event_lbl_btn_conta_menu_contabilidadMouseClicked

    private void lbl_btn_conta_ventasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_conta_ventasMouseClicked
        colorBtnPresionado("btn_ventas");
        JP_CONTA_SubMenu_Sistema_Contabilidad jp_submenu = new JP_CONTA_SubMenu_Sistema_Contabilidad();
        jp_submenu.tab_requerido = 1;
        panel = jp_submenu;
        panel.setName("Menu Contabilidad");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_conta_ventasMouseClicked

    private void lbl_btn_conta_comprasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_conta_comprasMouseClicked
        colorBtnPresionado("btn_compras");
        JP_CONTA_SubMenu_Sistema_Contabilidad jp_submenu = new JP_CONTA_SubMenu_Sistema_Contabilidad();
        jp_submenu.tab_requerido = 2;
        panel = jp_submenu;
        panel.setName("Menu Contabilidad");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_conta_comprasMouseClicked

    private void lbl_btn_conta_rrhhMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_conta_rrhhMouseClicked
        colorBtnPresionado("btn_rrhh");
        JP_CONTA_SubMenu_Sistema_Contabilidad jp_submenu = new JP_CONTA_SubMenu_Sistema_Contabilidad();
        jp_submenu.tab_requerido = 3;
        panel = jp_submenu;
        panel.setName("Menu Contabilidad");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_conta_rrhhMouseClicked

    private void lbl_btn_alerta_oi_osMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_alerta_oi_osMouseClicked
        conservarComponente();
        colorBtnPresionado("alertas_oi_os");
        panel = new JP_AR_Alertas_OI_OS();
        panel.setName("Alertas OI OS");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_alerta_oi_osMouseClicked

    private void lbl_btn_ar_perfil_clienteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_btn_ar_perfil_clienteMouseClicked
        conservarComponente();
        colorBtnPresionado("perfil_cliente");
        panel = new JP_AR_Perfil_Cliente();
        panel.setName("Perfil de Cliente");
        mostrarPanel(panel);
    }//GEN-LAST:event_lbl_btn_ar_perfil_clienteMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Windows look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // The first installed look and feel named Windows is applied; when none matches, the
            // default stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of these failures is only logged, and the window still opens with whatever look
            // and feel is current.
            java.util.logging.Logger.getLogger(JF_Principal.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JF_Principal.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JF_Principal.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JF_Principal.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event thread through invokeLater, so the constructor's
            // component setup, database queries and socket bind all run there before the window
            // appears.
            public void run() {
                // The constructor reads session values from Mtc_clase_estaticos (ids, names,
                // role), so they need to be set before this runs.
                new JF_Principal().setVisible(true);
            }
        });
    }

    private void interfazFormulario() {
        // Any exception here, such as a missing icon resource, is printed and the remaining steps
        // of this method are skipped.
        try {
            setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Recursos/Logo_MSuite_small_v1.png")).getImage());
            // The auxiliary bar is turned white and its logo hidden, leaving a blank 40 px strip
            // between the top bar and the card panel.
            jp_barra_auxiliar.setBackground(new Color(254, 254, 254));
            lbl_logo_mintech_auxiliar.setVisible(false);

            // "get" reads this user's stored form preferences, and the windowClosing handler
            // writes them with "set". The boolean is passed by value, so this argument cannot
            // change minimizar_items_menu.
            Mtc_clase_prefs.prefsUsForm(JF_Principal.class, this, "get", Mtc_clase_estaticos.id_usuario,
                    Mtc_clase_estaticos.minimizar_items_menu);
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }
    }

    private void informacionInicioSesion() {
        lbl_nombre_organizacion.setText(Mtc_clase_estaticos.nombre_notaria);
        lbl_notario_activo.setText(Mtc_clase_estaticos.nombre_notario);
        // Example: first names "Ana María" and last names "Pérez" give "Ana María Pérez".
        lbl_nombre_usuario.setText(Mtc_clase_estaticos.nombres_usuario + " " + Mtc_clase_estaticos.apellidos_usuario);
        // The role is shown in capitals; calling toUpperCase on a null role would throw and stop
        // the constructor.
        lbl_rol_usuario.setText(Mtc_clase_estaticos.rol_usuario.toUpperCase());
    }

    /**
     * Shows one panel in jp_CardLayout and removes whatever was there, so the card panel holds at
     * most one child. The panel name is the cache key. If Mtc_clase_estaticos.componentes holds a
     * component with the same name, that stored instance is shown and nuevo is discarded, so a
     * screen visited before keeps its state. "Intro Sistema" and "Menu Contabilidad" (one name for
     * the four accounting items, each opening its own tab, stored when the system is switched)
     * skip the lookup and are always shown as the new instance.
     */
    private void mostrarPanel(javax.swing.JPanel nuevo) {
        try {
            // These two names skip the lookup, so their panels are always rebuilt from the
            // instance passed in.
            if (!"Intro Sistema".equals(nuevo.getName()) && !"Menu Contabilidad".equals(nuevo.getName())) {
                for (int i = 0; i < Mtc_clase_estaticos.componentes.size(); i++) {
                    // The name of each stored component is used as the key; a stored component
                    // with no name would throw here, and the catch below would only print it.
                    if (Mtc_clase_estaticos.componentes.get(i).getName().equals(nuevo.getName())) {
                        // removeAll comes first so the card panel keeps a single child, which
                        // conservarComponente relies on when it reads child 0.
                        jp_CardLayout.removeAll();
                        jp_CardLayout.add(Mtc_clase_estaticos.componentes.get(i));
                        // revalidate and repaint are needed because the container is already on
                        // screen; without them the old panel would stay drawn until the next
                        // layout pass.
                        jp_CardLayout.revalidate();
                        jp_CardLayout.repaint();
                        return;
                    }
                }
            }
            jp_CardLayout.removeAll();
            jp_CardLayout.add(nuevo);
            jp_CardLayout.revalidate();
            jp_CardLayout.repaint();
        } catch (Exception e) {
            // On any exception only the message is printed, and the card area may be left empty if
            // removeAll had already run.
            System.out.println(e.getMessage());
        }
    }

    private void controlModulosUsuarioInicioSesion() {
        Mtc_tbl_modulos_usuario_Banco m = new Mtc_tbl_modulos_usuario_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // Reads the module rows for the current notary id and user id.
            rs = m.consultaModulosUsuarioInicioSesion(conexion.getConexion(), Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario);
            // Each row adds one pair to lista_modulos, so a duplicated row adds a duplicate pair.
            while (rs.next()) {
                ArrayList<String> lista = new ArrayList<>();
                lista.add(rs.getString("mtc_clm_nombre_modulo"));
                lista.add(rs.getString("mtc_clm_sistema"));
                lista_modulos.add(lista);
                // A system name is recorded only the first time it appears, which keeps
                // lista_sistemas in arrival order without repeats.
                if (!lista_sistemas.contains(rs.getString("mtc_clm_sistema"))) {
                    lista_sistemas.add(rs.getString("mtc_clm_sistema"));
                }
            }
            // The switcher button appears only with two or more systems; menuSistemas does nothing
            // with fewer.
            btnSistemas.setVisible(lista_sistemas.size() > 1);
            ArrayList<String> lista = new ArrayList<>();
            lista.add("registro_de_facturacion");
            lista.add("Gestión Notarial");
            // ArrayList.contains compares lists with equals, element by element and in order, so
            // only a row with exactly this module name and this system sets the flag.
            modulo_registro_facturacion = lista_modulos.contains(lista);
            // lista_sistemas keeps the order the rows arrive in, so the first system returned
            // becomes the active one. With no module rows there is no system: "" shows no menu
            // item and the window still opens.
            String sistema = lista_sistemas.isEmpty() ? "" : lista_sistemas.get(0);
            itemsMenuActivar(jp_lista_items_menu, lista_modulos, sistema);
            Mtc_clase_estaticos.sistema_activo = sistema;
            // The flag is inverted first because interfazMenu inverts it again. Example: stored
            // true becomes false, then interfazMenu("min") turns it back to true and only the
            // collapse block runs; stored false becomes true, then "max" turns it to false and
            // only the expand block runs.
            if (Mtc_clase_estaticos.minimizar_items_menu) {
                Mtc_clase_estaticos.minimizar_items_menu = false;
                interfazMenu("min");
            } else {
                Mtc_clase_estaticos.minimizar_items_menu = true;
                interfazMenu("max");
            }
            // The intro panel is always built fresh, because mostrarPanel never reuses a stored
            // panel with this name.
            panel = new JP_Intro_Sistema();
            panel.setName("Intro Sistema");
            mostrarPanel(panel);
        } catch (SQLException ex) {
            // On an SQLException the following steps are skipped, so no filtering happens, the
            // menu items stay visible as built, and the card area stays empty.
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The result set is closed before the connection, and a failure while closing it is
            // ignored.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ignore) {

                }
            }
            conexion.cerrarConexion();
        }
    }

    private void itemsMenuActivar(JPanel panel, ArrayList<ArrayList<String>> lista_modulos, String sistema) {
        // The three heights grow together by 40 px for each item that becomes visible, and the
        // widths follow the menu state at the moment of the call.
        int altoScroll = 0;
        int altoMenu = 0;
        int altoLista = 0;

        Component[] itemsMenu = panel.getComponents(); // ESTE PANEL INCLUYE TODOS LOS ITEMS DEL MENU
        // All items are hidden first so that items of a previously active system disappear when
        // the system changes.
        for (Component itemMenu : itemsMenu) {
            itemMenu.setVisible(false);
        }

        for (Component itemMenu : itemsMenu) {
            for (int i = 0; i < lista_modulos.size(); i++) {
                // An item is shown when its name equals a row's module name and that row's system
                // equals sistema. Every item has a name set in initComponents; a child without a
                // name would throw here.
                if (itemMenu.getName().equals(lista_modulos.get(i).get(0)) && sistema.equals(lista_modulos.get(i).get(1))) {
                    itemMenu.setVisible(true);
                    // Example: three matching rows with the menu expanded give scrollMenu and
                    // jp_menu preferred sizes of 195 by 120 and a list size of 190 by 120; with
                    // the menu collapsed, all three widths become 60.
                    scrollMenu.setPreferredSize(new Dimension(Mtc_clase_estaticos.minimizar_items_menu?60:195, altoScroll += 40));
                    jp_menu.setPreferredSize(new Dimension(Mtc_clase_estaticos.minimizar_items_menu?60:195, altoMenu += 40));
                    jp_lista_items_menu.setSize(Mtc_clase_estaticos.minimizar_items_menu?60:190, altoLista += 40);
                }
            }
        }
    }

    private void inicarProceso() {
        // The XML reading thread starts only when the invoicing module pair is present and all
        // three static process flags equal 1; cerrarSesion suspends it at logout.
        if (modulo_registro_facturacion
                && Mtc_clase_estaticos.existe_proceso == 1
                && Mtc_clase_estaticos.proceso_automatico == 1
                && Mtc_clase_estaticos.proceso_iniciado == 1) {
            Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
        }
    }

    /**
     * Writes a row for this session through the active-user controller; the constructor passes
     * "C", while logout and window close pass "D".
     */
    private void usuarioActivo(String op) {
        Mtc_tbl_usuario_activo m = new Mtc_tbl_usuario_activo();
        m.setOp(op);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        // The same address source that socketFalse connects to.
        m.setMtc_clm_ip_equipo(Mtc_clase_equipo.ip());
        conexion.establecerConexion();
        try {
            // An SQLException is only logged, so startup and logout carry on without the record.
            Mtc_tbl_usuario_activo_Controlador.CRUD_Usuario_activo(conexion.getConexion(), m);
        } catch (SQLException ex) {
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Returns 0 when the query yields no row or fails, and modificarBotonTareas then shows the
     * plain label.
     */
    private int calcularNumeroTareasPendientes() {
        int conteo = 0;
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp("R");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // Creator and responsible are both set to the session user, and together with op "R" and
        // aux "calc_0" this selects the count query.
        m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_id_responsable(Mtc_clase_estaticos.id_usuario);
        Mtc_tbl_tareas_Banco mb = new Mtc_tbl_tareas_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        m.setAux("calc_0");
        try {
            rs = mb.resultsetTareas(conexion.getConexion(), m);
            if (rs.next()) {
                // Only the conteo column of the first row is read.
                conteo = rs.getInt("conteo");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ignore) {

                }
            }
            conexion.cerrarConexion();
        }

        return conteo;
    }

    /**
     * Example: 3 pending tasks give "Tareas ( 3 )", while zero or a failed count leaves plain
     * "Tareas". The listener thread in run queues it onto the event thread.
     */
    private void modificarBotonTareas() {
        // Each call runs one count query on the shared connection; from the listener it always
        // arrives through invokeLater on the event thread.
        int pendientes = calcularNumeroTareasPendientes();
        if (pendientes > 0) {
            lbl_btn_tareas.setText("Tareas ( " + pendientes + " )");
        } else {
            lbl_btn_tareas.setText("Tareas");
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // Blocks until a client connects; once cerrarSesion closes servidor it throws, and
                // the outer catch ends the thread.
                Socket cliente = servidor.accept();

                try {
                    // Only one boolean is read per connection and anything after it is ignored; a
                    // client that closes before sending causes an EOFException, which is logged,
                    // and the loop keeps going.
                    DataInputStream flujo = new DataInputStream(cliente.getInputStream());
                    // false is a stop request that ends the loop only when it comes from this
                    // machine; from other hosts it is ignored and the next connection is awaited.
                    if (flujo.readBoolean() == false) {
                        if (esEquipoLocal(cliente.getInetAddress())) {
                            break;
                        }
                        continue;
                    }
                    // The label change is queued onto the event thread because Swing components
                    // are updated there, and the count query inside runs there too.
                    java.awt.EventQueue.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            modificarBotonTareas();
                        }
                    });
                    // The flag is set on the listener thread straight away, possibly before the
                    // queued button update has run.
                    Mtc_clase_estaticos.nuevaTarea = true;
                } catch (IOException ex) {
                    Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    // The client socket is closed after its single message, whether or not reading
                    // it succeeded.
                    cliente.close();
                }
            }
        } catch (IOException ex) {
            // Reached when accept or a close fails, which is how a closed servidor ends the
            // thread.
            Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private boolean esEquipoLocal(InetAddress direccion) {
        try {
            return direccion != null && (direccion.isLoopbackAddress() || direccion.isAnyLocalAddress()
                    || NetworkInterface.getByInetAddress(direccion) != null);
        } catch (SocketException ex) {
            // If the interface lookup fails the address counts as remote, so the stop request is
            // ignored.
            return false;
        }
    }

    private void iniciarHiloSocket() {
        // The thread takes its daemon status from the creating thread. It ends through socketFalse
        // and the closing of servidor at logout, and windowClosing ends the whole process with
        // System.exit.
        Thread hilo = new Thread(this);
        hilo.start();
    }

    private void socketFalse() {
        // Connects to this machine's own address on the listener port; esEquipoLocal accepts the
        // message when that address belongs to one of the local interfaces. try-with-resources
        // closes the stream and socket even if writing fails.
        try (Socket cliente = new Socket(Mtc_clase_equipo.ip(), 9090);
                DataOutputStream flujo = new DataOutputStream(cliente.getOutputStream())) {
            // A single false is the message that makes run leave its loop.
            flujo.writeBoolean(false);
        } catch (IOException ex) {
            // A failed connection is only logged; cerrarSesion still closes servidor next, which
            // also ends a listener waiting in accept.
            Logger.getLogger(JD_Crear_Tarea.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void cerrarSesion() {
        // The login window is shown first, and the cleanup below runs while it is already open.
        JF_Login login = new JF_Login();
        login.setVisible(true);
        // Only when a listener exists: socketFalse asks the loop to stop, and closing servidor
        // makes a pending accept throw, so the thread ends either way.
        if (servidor != null) {
            socketFalse();
            try {
                servidor.close();
            } catch (IOException ex) {
                Logger.getLogger(JF_Principal.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Detener el hilo para entrada de datos de clases de leer xml
        Mtc_clase_hilo_leer_xml hilo = new Mtc_clase_hilo_leer_xml();
        hilo.suspender(); // DETIENE EL HILO DE LECTURA XML
        // Servicio de correo
        Mtc_clase_leer_xml.cerrarExecutorCorreo();
        // usuarioActivo reads the session ids from Mtc_clase_estaticos, so it runs before the
        // clearing calls below.
        usuarioActivo("D");
        Mtc_clase_conexion.limpiarConexion();
        Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();
        Mtc_clase_estaticos.limpiarDatosEstaticosInicioSesion();

        // The panel cache is emptied so that the next login does not get this session's stored
        // panels back through mostrarPanel.
        Mtc_clase_estaticos.componentes.clear();
        // dispose releases the frame without ending the process. Unlike windowClosing, no "set"
        // call saves the form preferences here.
        this.dispose();
    }

    /**
     * Saves the panel currently shown so mostrarPanel can bring it back by name. An entry with the
     * same name is overwritten with this instance; otherwise the panel is appended. Only child 0
     * is read because mostrarPanel keeps a single child. The intro panel is stored too, but
     * mostrarPanel never looks it up.
     */
    private void conservarComponente() {
        // Example: with Dashboard shown, clicking Tareas stores Dashboard. A later click on
        // Dashboard stores Tareas and builds a new JP_Dashboard, but mostrarPanel finds the stored
        // Dashboard by name and shows it, so the new one is dropped.
        if (jp_CardLayout.getComponentCount() > 0) {
            // almacenado decides between replacing an entry with the same name and appending a new
            // one.
            if (Mtc_clase_control_componente.almacenado(jp_CardLayout.getComponent(0).getName())) {
                for (int i = 0; i < Mtc_clase_estaticos.componentes.size(); i++) {
                    // Every entry whose name matches is replaced by the panel currently shown.
                    if ((Mtc_clase_estaticos.componentes.get(i).getName()).equals(jp_CardLayout.getComponent(0).getName())) {
                        Mtc_clase_estaticos.componentes.set(i, jp_CardLayout.getComponent(0)); // ALMACENA LA NUEVA REF DEL COMPONENTE
                    }
                }
            } else {
                Mtc_clase_estaticos.componentes.add(jp_CardLayout.getComponent(0));
            }
        }
    }

    private void interfazItemsMenu(JPanel panel, String op) {
        Component[] itemsMenu = panel.getComponents(); // ESTE PANEL INCLUYE TODOS LOS ITEMS DEL MENU
        for (Component itemMenu : itemsMenu) {
            // Collapsed items keep their 35 px height, so the 40 px row step stays the same, but
            // at 30 px wide only the 24 px icons fit and the text is cut off.
            if ("minimizar".equals(op)) {
                itemMenu.setPreferredSize(new Dimension(30, 35));
            }
            if ("maximizar".equals(op)) {
                itemMenu.setPreferredSize(new Dimension(190, 35));
            }
        }
        // updateUI reinstalls the panel's look-and-feel delegate, which revalidates and repaints
        // it so FlowLayout lays out the new sizes. An op other than the two names changes no sizes
        // but still refreshes.
        panel.updateUI();
    }

    private void interfazMenu(String op) {
        // The flag is inverted before either block is checked, so with op "" each call switches
        // the menu between collapsed and expanded.
        Mtc_clase_estaticos.minimizar_items_menu = !Mtc_clase_estaticos.minimizar_items_menu;
        // With op "min" while the inversion gives false, both blocks run and the expanded state,
        // applied last, wins; the constructor inverts the flag beforehand so this does not happen.
        if (Mtc_clase_estaticos.minimizar_items_menu || "min".equals(op)) {
            lbl_interfaz_menu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_more_than_24px.png")));
            // Collapsed sizes: the column is 60 px wide, the scroll pane and list 60 by 400, and
            // each item 30 px wide.
            jp_contenedor_menu.setPreferredSize(new Dimension(60, 680));
            scrollMenu.setPreferredSize(new Dimension(60, 400));
            jp_menu.setPreferredSize(new Dimension(60, 400));
            jp_lista_items_menu.setSize(60, 400);
            interfazItemsMenu(jp_lista_items_menu, "minimizar");
            interfazBtnModulo("minimizar");
        }
        if (!Mtc_clase_estaticos.minimizar_items_menu || "max".equals(op)) {
            lbl_interfaz_menu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_less_than_24px.png")));
            jp_contenedor_menu.setPreferredSize(new Dimension(200, 680));
            // This block does not set jp_menu's preferred size, so it keeps the last value set by
            // itemsMenuActivar or the collapse block.
            scrollMenu.setPreferredSize(new Dimension(195, 400));
            jp_lista_items_menu.setSize(190, 400);
            interfazItemsMenu(jp_lista_items_menu, "maximizar");
            interfazBtnModulo("maximizar");
        }

        // Relays out the whole menu column so the new widths take effect.
        jp_contenedor_menu.updateUI();
    }

    private void interfazBtnModulo(String op) {

        // Collapsing hides the "Módulo actual:" caption, moves lbl_modulo 10 px right with left
        // alignment and picks the small image; expanding does the reverse with the large image. An
        // active system that matches none of the three names keeps its current image.
        if ("minimizar".equals(op)) {
            lblEtiquetaModuloActual.setVisible(false);
            lbl_modulo.setHorizontalAlignment(SwingConstants.LEFT);
            lbl_modulo.setLocation(10, 35);
            // sistema_activo is set to "" by the constructor before this first runs, so equals is
            // never called on null from that path.
            if (Mtc_clase_estaticos.sistema_activo.equals("Gestión Notarial")) {
                lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_notarial_small.png")));
            }
            if (Mtc_clase_estaticos.sistema_activo.equals("Gestión de Riesgos")) {
                lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_de_riesgos_small.png")));
            }
            if (Mtc_clase_estaticos.sistema_activo.equals("Contabilidad")) {
                lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_contabilidad_small.png")));
            }

        }

        if ("maximizar".equals(op)) {
            lblEtiquetaModuloActual.setVisible(true);
            lbl_modulo.setHorizontalAlignment(SwingConstants.RIGHT);
            lbl_modulo.setLocation(0, 35);
            if (Mtc_clase_estaticos.sistema_activo.equals("Gestión Notarial")) {
                lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_notarial_large.png")));
            }
            if (Mtc_clase_estaticos.sistema_activo.equals("Gestión de Riesgos")) {
                lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_de_riesgos_large.png")));
            }
            if (Mtc_clase_estaticos.sistema_activo.equals("Contabilidad")) {
                lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_contabilidad_large.png")));
            }
        }

    }

    private String emailIntegrantesModulo(int idModulo) {
        String lista_emails = "";
        Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setId_modulo(idModulo);

        try {
            // The query is a static call that receives the notary id and module id; no connection
            // from this frame is used.
            lista_emails = Mtc_tbl_integrantes_Banco.consultarListaCorreosIntegrantesModulo(m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Evento_de_Riesgo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        // Returns "" when the query fails, which becomes the recipient value in
        // btnSOSActionPerformed.
        return lista_emails;
    }

    private void menuSistemas() {
        int nroSistemas = lista_sistemas.size();
        int altoSubmenu = 0;
        // Dialog heights: 135 px for two systems and 175 px for three; any other count leaves 0,
        // which puts the dialog's top at the frame's bottom edge.
        switch (nroSistemas) {
            case 2:
                altoSubmenu = 135;
                break;
            case 3:
                altoSubmenu = 175;
                break;
            default:
                break;
        }
        // With one system or none, nothing happens.
        if (nroSistemas > 1) {
            Sub_menu_cambio_de_modulo sub_menu = new Sub_menu_cambio_de_modulo(new JFrame(), true);
            // The static list is assigned before setVisible, so it is in place while the dialog is
            // shown.
            Sub_menu_cambio_de_modulo.lista_sistemas = this.lista_sistemas;
            // Example: frame at (100, 50), 680 px high, with two systems and an expanded menu
            // gives a dialog position of x = 100 + 215 = 315 and y = 50 + 680 − 135 = 595; a
            // collapsed menu uses 80 instead of 215.
            sub_menu.setLocation(((int) this.getLocation().getX()) + (Mtc_clase_estaticos.minimizar_items_menu?80:215),
                    ((int) this.getLocation().getY()) + this.getHeight() - (altoSubmenu));
            sub_menu.setVisible(true);

            // Each branch stores the current panel, picks the module image that matches the menu
            // width, and sets sistema_activo to the chosen system.
            if ("Gestión de Riesgos".equals(sub_menu.sistema)) {
                conservarComponente();
                if (Mtc_clase_estaticos.minimizar_items_menu) {
                    lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_de_riesgos_small.png")));
                } else {
                    lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_de_riesgos_large.png")));
                }
                Mtc_clase_estaticos.sistema_activo = "Gestión de Riesgos";
            }

            if ("Gestión Notarial".equals(sub_menu.sistema)) {
                conservarComponente();
                if (Mtc_clase_estaticos.minimizar_items_menu) {
                    lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_notarial_small.png")));
                } else {
                    lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_gestion_notarial_large.png")));
                }

                Mtc_clase_estaticos.sistema_activo = "Gestión Notarial";
            }

            if ("Contabilidad".equals(sub_menu.sistema)) {
                conservarComponente();
                if (Mtc_clase_estaticos.minimizar_items_menu) {
                    lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_contabilidad_small.png")));
                } else {
                    lbl_modulo.setIcon(new ImageIcon(getClass().getResource("/Recursos/btn_contabilidad_large.png")));
                }
                Mtc_clase_estaticos.sistema_activo = "Contabilidad";
            }

            // For any non-empty choice, even the system already active, the intro panel is shown
            // and the menu is filtered again; an empty choice leaves everything as it was.
            if (!"".equals(sub_menu.sistema)) {
                panel = new JP_Intro_Sistema();
                panel.setName("Intro Sistema");
                mostrarPanel(panel);
                itemsMenuActivar(jp_lista_items_menu, lista_modulos, Mtc_clase_estaticos.sistema_activo);
            }

            // Refreshes the bottom block so that the new module image is painted.
            jp_inferior.updateUI();
        }

    }

    /**
     * Declared final so that a subclass cannot override a method the constructor calls.
     */
    public final void btnCerrarFormularioPrincipal() {
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // While either import flag equals 1, closing is refused and, with
                // DO_NOTHING_ON_CLOSE, the window stays open.
                if (Mtc_clase_estaticos.importando_indice != 1 && Mtc_clase_estaticos.importando_dd != 1) {
                    // Stores the form preferences and current menu state with "set";
                    // interfazFormulario reads them back with "get" at the next start.
                    Mtc_clase_prefs.prefsUsForm(JF_Principal.class, JF_Principal.this, "set", Mtc_clase_estaticos.id_usuario,
                            Mtc_clase_estaticos.minimizar_items_menu);
                    usuarioActivo("D");
                    // System.exit ends the process, including the listener and XML threads.
                    System.exit(0);
                } else {
                    Mtc_clase_dialogo.mensaje_personalizado("info",
                            "Importación en curso:\nMSuite no puede cerrarse haste que termite el proceso.");
                }

            }
        });
    }

    private void colorBtnPresionado(String itemNombre) {
        Component[] itemsMenu = jp_lista_items_menu.getComponents(); // ESTE PANEL INCLUYE TODOS LOS ITEMS DEL MENU
        for (Component itemMenu : itemsMenu) {
            // The clicked item is highlighted and every other item goes back to the menu
            // background; a name matching no item leaves them all unhighlighted. Example: "tareas"
            // highlights only lbl_btn_tareas.
            if (itemMenu.getName().equals(itemNombre)) {
                itemMenu.setBackground(new Color(0, 120, 215));
            } else {
                itemMenu.setBackground(new Color(35, 31, 32));
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel JP_CONTENEDOR;
    private javax.swing.JButton btnSOS;
    private javax.swing.JButton btnSistemas;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JPanel jpInfoOrg;
    private javax.swing.JPanel jpInfoUsuario;
    /**
     * Static, so each new JF_Principal replaces it in initComponents, and code outside the frame
     * reaches the card panel of the most recently built frame.
     */
    public static javax.swing.JPanel jp_CardLayout;
    private javax.swing.JPanel jp_barra_auxiliar;
    private javax.swing.JPanel jp_barra_superior;
    private javax.swing.JPanel jp_contenedor_menu;
    private javax.swing.JPanel jp_inferior;
    /**
     * Static as well; each new frame replaces it, and itemsMenuActivar, colorBtnPresionado and
     * interfazMenu work on that latest instance.
     */
    public static javax.swing.JPanel jp_lista_items_menu;
    private javax.swing.JPanel jp_menu;
    private javax.swing.JPanel jp_superior;
    private javax.swing.JLabel lblEtiquetaModuloActual;
    private javax.swing.JLabel lbl_btn_administracion;
    private javax.swing.JLabel lbl_btn_alerta_oi_os;
    private javax.swing.JLabel lbl_btn_ar_analisis_datos;
    private javax.swing.JLabel lbl_btn_ar_coincidencias_lr;
    private javax.swing.JLabel lbl_btn_ar_configuracion;
    private javax.swing.JLabel lbl_btn_ar_controles;
    private javax.swing.JLabel lbl_btn_ar_dashboard;
    private javax.swing.JLabel lbl_btn_ar_eventos_de_riesgo;
    private javax.swing.JLabel lbl_btn_ar_perfil_cliente;
    private javax.swing.JLabel lbl_btn_ar_procesos;
    private javax.swing.JLabel lbl_btn_ar_riesgos;
    private javax.swing.JLabel lbl_btn_archivo;
    private javax.swing.JLabel lbl_btn_conta_compras;
    private javax.swing.JLabel lbl_btn_conta_menu_contabilidad;
    private javax.swing.JLabel lbl_btn_conta_rrhh;
    private javax.swing.JLabel lbl_btn_conta_ventas;
    private javax.swing.JLabel lbl_btn_dashboard;
    private javax.swing.JLabel lbl_btn_eventos_de_riesgo;
    private javax.swing.JLabel lbl_btn_informes;
    private javax.swing.JLabel lbl_btn_registro_de_facturacion;
    private javax.swing.JLabel lbl_btn_registro_matrizador;
    private javax.swing.JLabel lbl_btn_sri_anexos;
    private javax.swing.JLabel lbl_btn_tareas;
    private javax.swing.JLabel lbl_btn_uafe;
    private javax.swing.JLabel lbl_configuracion_usuario;
    private javax.swing.JLabel lbl_icono_app;
    private javax.swing.JLabel lbl_icono_organizacion;
    private javax.swing.JLabel lbl_icono_usuario;
    private javax.swing.JLabel lbl_interfaz_menu;
    private javax.swing.JLabel lbl_logo_mintech_auxiliar;
    private javax.swing.JLabel lbl_modulo;
    private javax.swing.JLabel lbl_nombre_organizacion;
    private javax.swing.JLabel lbl_nombre_usuario;
    private javax.swing.JLabel lbl_notario_activo;
    private javax.swing.JLabel lbl_rol_usuario;
    private javax.swing.JScrollPane scrollMenu;
    private javax.swing.JSeparator separador_icono_app;
    private javax.swing.JSeparator separador_menu;
    // End of variables declaration//GEN-END:variables
}
