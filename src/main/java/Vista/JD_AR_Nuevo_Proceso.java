/*
 * Modal Swing dialog that creates, edits or deletes a process record together with its risk and
 * responsible-person associations. The first tab offers four factor tiles. The second tab holds
 * the process form: name, category, optional parent and description, plus risk and responsible
 * panels that are built and torn down on demand. Picked associations live in in-memory string
 * lists, with removed ids queued separately, and are written to the database only when the process
 * is saved. To edit an existing process, a caller sets idProceso and factor before showing the
 * dialog, and the window-open handler then loads the record and its associations.
 */
package Vista;

import Componentes.btnEliminar;
import Componentes.btnGuardar;

import Controlador.Mtc_tbl_laft_asociaciones_Controlador;
import Controlador.Mtc_tbl_laft_procesos_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Modelo;
import Modelo.Mtc_tbl_laft_asociaciones;
import Modelo.Mtc_tbl_laft_asociaciones_Banco;
import Modelo.Mtc_tbl_laft_asociaciones_Modelo;
import Modelo.Mtc_tbl_laft_procesos;
import Modelo.Mtc_tbl_laft_procesos_Banco;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Modelo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class JD_AR_Nuevo_Proceso extends JDialog {

    /**
     * Factor key chosen on the first tab: "usuario", "servicios", "canal" or "jurisdiccion" when
     * set by the tiles, and null until then. It is saved with the process and filters the risk
     * picker and the parent-process list. While it is non-null, clicking any factor tile closes
     * the dialog instead of choosing.
     */
    public String factor;
    /**
     * Id of the process being edited; 0 means a new record. The save handler branches on it. For a
     * new record, idProceso() fills it in after the insert, so that the association writes that
     * follow have a process id to use.
     */
    public int idProceso = 0;
    /**
     * Connection holder for the synchronous work. The save, delete and info-load handlers open it
     * and close it in a finally block. idProceso() borrows it while the save handler holds it
     * open. The background risk load and the responsible load each create their own instance
     * instead.
     */
    Mtc_clase_conexion conexion;

    /**
     * Risk-picker widgets. They are created fresh each time the picker is shown and set back to
     * null when it is hidden, so they are null whenever the picker is closed.
     */
    JPanel jp_ListaRiesgos;
    JLabel lblEtiquetaBuscarRiesgo;
    JTextField txtBuscarRiesgo;
    JTable tblSeleccionRiesgos;
    JScrollPane jspTblSeleccionRiesgos;
    JButton btnCerrarListaRiesgos;
    /**
     * Panel that lists the risks already associated. A non-null value means the list is currently
     * on screen; the side-menu click and the background risk load check this before building or
     * rebuilding it.
     */
    JPanel jp_RiesgosAsociados;
    JScrollPane jspTblRiesgosAso;
    JTable tblRiesgosAso;

    /**
     * Responsible-person widgets. They follow the same pattern as the risk widgets: built on show
     * and nulled on hide, with jp_ResponsablesAsociados non-null only while that list is
     * displayed.
     */
    JPanel jp_ResponsablesAsociados;
    JPanel jp_ListaResponsables;
    JScrollPane jspTblResponsablesAso;
    JTable tblResponsablesAso;
    JLabel lblEtiquetaBuscarResponsable;
    JTextField txtBuscarResponsable;
    JScrollPane jspTblSeleccionResponsable;
    JTable tblSeleccionResponsable;
    JButton btnCerrarListaResponsables;

    /**
     * Each entry holds seven strings: the risk id, the name, the four values taken from picker
     * columns 5 to 8 (read as cRi, rI, cRr and rR when loaded from the database), and an origin
     * flag at index 6. The flag is "db" for loaded rows and "nodb" for rows picked in this
     * session, and only "nodb" rows are inserted on save.
     */
    public ArrayList<List<String>> riesgosAsociados;
    /**
     * Risk ids removed from the associated table, each recorded once. On save they are deleted for
     * this process before any new rows are inserted.
     */
    List<String> iDREliminados;
    /**
     * Each entry holds four strings: the integrant id, the name, the role, and the "db"/"nodb"
     * origin flag at index 3.
     */
    public ArrayList<List<String>> responsablesAsociados;
    List<String> iDRespEliminados;

    /**
     * One model helper used for both association tables. Each newly built table is handed to it,
     * and all row additions and deletions go through it.
     */
    Mtc_tbl_laft_asociaciones_Modelo tm_aso;

    /**
     * Creates new form JD_AR_Nuevo_Proceso
     */
    public JD_AR_Nuevo_Proceso(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Components must exist before interfaz moves them. With "Proceso" it hides the
        // parent-process row and pulls the description label and area up to y 130 and 160. The
        // delete button stays hidden unless formWindowOpened finds a non-zero id.
        interfaz("Proceso");
        conexion = new Mtc_clase_conexion();

        btn_eliminar_proceso.setVisible(false);
        // The association lists and removal queues start empty. For an existing process the lists
        // are filled when the window opens, not here.
        riesgosAsociados = new ArrayList<>();
        iDREliminados = new ArrayList<>();
        responsablesAsociados = new ArrayList<>();
        iDRespEliminados = new ArrayList<>();
        tm_aso = new Mtc_tbl_laft_asociaciones_Modelo();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds a fixed, absolutely positioned 810-pixel-wide layout: a dark title bar, a
        // subtitle row, and one tabbed pane. That pane holds the factor grid as tab 0 and the
        // process form, with its side menu, as tab 1.
        JP_Contenedor = new JPanel();
        jp_titulo = new JPanel();
        lbl_titulo = new JLabel();
        jp_subtitulo = new JPanel();
        lbl_subtitulo = new JLabel();
        TAB_Agregar_Proceso = new JTabbedPane();
        jp_factores = new JPanel();
        lbl_icono_factor_usuario = new JLabel();
        lbl_etiqueta_factor_usuario = new JLabel();
        lbl_icono_factor_servicio = new JLabel();
        lbl_etiqueta_factor_servicio = new JLabel();
        lbl_icono_factor_canal = new JLabel();
        lbl_etiqueta_factor_canal = new JLabel();
        lbl_icono_factor_jurisdiccion = new JLabel();
        lbl_etiqueta_factor_jurisdiccion = new JLabel();
        jp_descripcion_proceso = new JPanel();
        jp_control = new JPanel();
        btn_guardar_proceso = new btnGuardar();
        btn_eliminar_proceso = new btnEliminar();
        jp_sub_menu = new JPanel();
        lbl_subm_descripcion = new JLabel();
        separador = new JSeparator();
        lbl_etiqueta_asociar = new JLabel();
        lbl_subm_asociar_riesgo = new JLabel();
        lbl_subm_asociar_responsables = new JLabel();
        tab_descripcion_proceso = new JTabbedPane();
        jp_inicio = new JPanel();
        lbl_etiqueta_nombre_proceso = new JLabel();
        txt_nombre_proceso = new JTextField();
        lbl_etiqueta_categoria_proceso = new JLabel();
        cbx_categoria_proceso = new JComboBox<>();
        lbl_etiqueta_proceso_padre = new JLabel();
        cbx_proceso_padre = new JComboBox<>();
        lbl_etiqueta_descripcion = new JLabel();
        lbl_etiqueta_factor_seleccionado = new JLabel();
        jScrollPane1 = new JScrollPane();
        txta_descripcion_proceso = new JTextArea();
        jp_asociar_riesgo = new JPanel();
        jLabel2 = new JLabel();
        btn_seleccionar_riesgos = new JButton();
        jp_asociar_responsables = new JPanel();
        jLabel3 = new JLabel();
        btn_seleccionar_responsable = new JButton();

        // Closing only disposes the dialog. The stand-alone main adds its own listener so that
        // closing also ends the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        setSize(new Dimension(0, 0));
        // Loading an existing process happens on the open event rather than in the constructor,
        // because idProceso and factor are public fields a caller can only set after construction.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        JP_Contenedor.setBackground(new Color(255, 255, 255));
        JP_Contenedor.setLayout(new AbsoluteLayout());

        jp_titulo.setBackground(new Color(35, 31, 32));

        lbl_titulo.setFont(new Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new Color(254, 254, 254));
        lbl_titulo.setText("Agregar Proceso");

        GroupLayout jp_tituloLayout = new GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_titulo)
                .addContainerGap(649, Short.MAX_VALUE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(lbl_titulo, GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
        );

        JP_Contenedor.add(jp_titulo, new AbsoluteConstraints(0, 0, 810, 40));

        jp_subtitulo.setLayout(new AbsoluteLayout());

        lbl_subtitulo.setFont(new Font("Calibri", 1, 18)); // NOI18N
        lbl_subtitulo.setText("Selección de factor");
        jp_subtitulo.add(lbl_subtitulo, new AbsoluteConstraints(20, 15, 670, -1));

        JP_Contenedor.add(jp_subtitulo, new AbsoluteConstraints(0, 40, 810, 55));

        // Tab headers are disabled, so the user cannot switch between the factor grid and the form
        // by clicking them. The factor tiles and formWindowOpened change tabs through
        // setSelectedIndex instead.
        TAB_Agregar_Proceso.setEnabled(false);

        jp_factores.setBackground(new Color(255, 255, 255));
        jp_factores.setLayout(new AbsoluteLayout());

        lbl_icono_factor_usuario.setBackground(new Color(255, 255, 255));
        lbl_icono_factor_usuario.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_factor_usuario.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_user_male_40px.png"))); // NOI18N
        lbl_icono_factor_usuario.setBorder(BorderFactory.createLineBorder(new Color(220, 220, 220)));
        lbl_icono_factor_usuario.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_icono_factor_usuario.setOpaque(true);
        // Each factor tile pairs a mouse-move listener with an exit listener to produce a hover
        // shade; the click listener is what records the factor. The tiles sit 160 pixels apart at
        // x 95, 255, 415 and 575, each 120 by 120.
        lbl_icono_factor_usuario.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                lbl_icono_factor_usuarioMouseMoved(evt);
            }
        });
        lbl_icono_factor_usuario.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_icono_factor_usuarioMouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lbl_icono_factor_usuarioMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_usuario, new AbsoluteConstraints(95, 60, 120, 120));

        lbl_etiqueta_factor_usuario.setFont(new Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_usuario.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_factor_usuario.setText("USUARIO");
        jp_factores.add(lbl_etiqueta_factor_usuario, new AbsoluteConstraints(125, 200, -1, -1));

        lbl_icono_factor_servicio.setBackground(new Color(255, 255, 255));
        lbl_icono_factor_servicio.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_factor_servicio.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_binder_40px.png"))); // NOI18N
        lbl_icono_factor_servicio.setBorder(BorderFactory.createLineBorder(new Color(220, 220, 220)));
        lbl_icono_factor_servicio.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_icono_factor_servicio.setOpaque(true);
        lbl_icono_factor_servicio.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                lbl_icono_factor_servicioMouseMoved(evt);
            }
        });
        lbl_icono_factor_servicio.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_icono_factor_servicioMouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lbl_icono_factor_servicioMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_servicio, new AbsoluteConstraints(255, 60, 120, 120));

        lbl_etiqueta_factor_servicio.setFont(new Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_servicio.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_factor_servicio.setText("SERVICIO");
        jp_factores.add(lbl_etiqueta_factor_servicio, new AbsoluteConstraints(285, 200, -1, -1));

        lbl_icono_factor_canal.setBackground(new Color(255, 255, 255));
        lbl_icono_factor_canal.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_factor_canal.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_luggage_trolley_40px.png"))); // NOI18N
        lbl_icono_factor_canal.setBorder(BorderFactory.createLineBorder(new Color(220, 220, 220)));
        lbl_icono_factor_canal.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_icono_factor_canal.setOpaque(true);
        lbl_icono_factor_canal.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                lbl_icono_factor_canalMouseMoved(evt);
            }
        });
        lbl_icono_factor_canal.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_icono_factor_canalMouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lbl_icono_factor_canalMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_canal, new AbsoluteConstraints(415, 60, 120, 120));

        lbl_etiqueta_factor_canal.setFont(new Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_canal.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_factor_canal.setText("CANAL");
        jp_factores.add(lbl_etiqueta_factor_canal, new AbsoluteConstraints(450, 200, -1, -1));

        lbl_icono_factor_jurisdiccion.setBackground(new Color(255, 255, 255));
        lbl_icono_factor_jurisdiccion.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_icono_factor_jurisdiccion.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_place_marker_40px.png"))); // NOI18N
        lbl_icono_factor_jurisdiccion.setBorder(BorderFactory.createLineBorder(new Color(220, 220, 220)));
        lbl_icono_factor_jurisdiccion.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_icono_factor_jurisdiccion.setOpaque(true);
        lbl_icono_factor_jurisdiccion.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                lbl_icono_factor_jurisdiccionMouseMoved(evt);
            }
        });
        lbl_icono_factor_jurisdiccion.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_icono_factor_jurisdiccionMouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lbl_icono_factor_jurisdiccionMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_jurisdiccion, new AbsoluteConstraints(575, 60, 120, 120));

        lbl_etiqueta_factor_jurisdiccion.setFont(new Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_jurisdiccion.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_factor_jurisdiccion.setText("JURISDICCIÓN");
        jp_factores.add(lbl_etiqueta_factor_jurisdiccion, new AbsoluteConstraints(580, 200, -1, -1));

        TAB_Agregar_Proceso.addTab("factores", jp_factores);

        jp_descripcion_proceso.setBackground(new Color(255, 255, 255));
        jp_descripcion_proceso.setLayout(new AbsoluteLayout());

        jp_control.setLayout(new AbsoluteLayout());

        btn_guardar_proceso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardar_procesoActionPerformed(evt);
            }
        });
        jp_control.add(btn_guardar_proceso, new AbsoluteConstraints(630, 5, -1, -1));

        btn_eliminar_proceso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_eliminar_procesoActionPerformed(evt);
            }
        });
        // Hidden by the constructor and made visible only for an existing process, so a new record
        // cannot be deleted from here.
        jp_control.add(btn_eliminar_proceso, new AbsoluteConstraints(170, 5, -1, -1));

        jp_descripcion_proceso.add(jp_control, new AbsoluteConstraints(0, 355, 810, 40));

        jp_sub_menu.setLayout(new AbsoluteLayout());

        lbl_subm_descripcion.setFont(new Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_descripcion.setForeground(new Color(35, 31, 32));
        lbl_subm_descripcion.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_subm_descripcion.setText("<html>Información del proceso</html>");
        lbl_subm_descripcion.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The side-menu labels are the only user path between the inner tabs, because those tab
        // headers are disabled further down.
        lbl_subm_descripcion.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_subm_descripcionMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_descripcion, new AbsoluteConstraints(20, 30, 120, -1));
        jp_sub_menu.add(separador, new AbsoluteConstraints(0, 110, 170, 10));

        lbl_etiqueta_asociar.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_asociar.setForeground(new Color(110, 110, 110));
        lbl_etiqueta_asociar.setText("Asociar:");
        jp_sub_menu.add(lbl_etiqueta_asociar, new AbsoluteConstraints(10, 120, -1, -1));

        lbl_subm_asociar_riesgo.setFont(new Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_riesgo.setForeground(new Color(35, 31, 32));
        lbl_subm_asociar_riesgo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_subm_asociar_riesgo.setText("Riesgos");
        lbl_subm_asociar_riesgo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_subm_asociar_riesgo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_subm_asociar_riesgoMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_riesgo, new AbsoluteConstraints(20, 170, 120, -1));

        lbl_subm_asociar_responsables.setFont(new Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_responsables.setForeground(new Color(35, 31, 32));
        lbl_subm_asociar_responsables.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_subm_asociar_responsables.setText("Responsables");
        lbl_subm_asociar_responsables.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbl_subm_asociar_responsables.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_subm_asociar_responsablesMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_responsables, new AbsoluteConstraints(20, 210, 120, -1));

        jp_descripcion_proceso.add(jp_sub_menu, new AbsoluteConstraints(0, 0, 172, 395));

        // The inner tabs sit on the left and are disabled: "Inicio", "Asociar riesgo" and
        // "Responsable" are reached only through the side-menu labels and code, at indexes 0, 1
        // and 2.
        tab_descripcion_proceso.setTabPlacement(JTabbedPane.LEFT);
        tab_descripcion_proceso.setEnabled(false);

        jp_inicio.setBackground(new Color(255, 255, 255));
        // Null layout, so every field here is placed with setBounds. interfaz later rewrites the
        // bounds of the description label and its scroll pane when the category changes.
        jp_inicio.setLayout(null);

        lbl_etiqueta_nombre_proceso.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_proceso.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_nombre_proceso.setText("Nombre:");
        jp_inicio.add(lbl_etiqueta_nombre_proceso);
        lbl_etiqueta_nombre_proceso.setBounds(50, 60, 290, 17);

        txt_nombre_proceso.setFont(new Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_proceso.setForeground(new Color(35, 31, 32));
        txt_nombre_proceso.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txt_nombre_procesoKeyTyped(evt);
            }
        });
        jp_inicio.add(txt_nombre_proceso);
        txt_nombre_proceso.setBounds(50, 90, 330, 23);

        lbl_etiqueta_categoria_proceso.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_categoria_proceso.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_categoria_proceso.setText("Categoría:");
        jp_inicio.add(lbl_etiqueta_categoria_proceso);
        lbl_etiqueta_categoria_proceso.setBounds(390, 60, 140, 17);

        cbx_categoria_proceso.setFont(new Font("Calibri", 0, 14)); // NOI18N
        cbx_categoria_proceso.setForeground(new Color(35, 31, 32));
        // Index 0, "Seleccione", is a placeholder that existenErrores rejects. The other three
        // values decide whether the parent row is shown and from which category the parent list is
        // filled.
        cbx_categoria_proceso.setModel(new DefaultComboBoxModel<>(new String[] { "Seleccione","Proceso", "Subproceso", "Actividad" }));
        // This listener runs on every selection change, including one made in code, such as the
        // setSelectedItem call in consultaInfoProceso.
        cbx_categoria_proceso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbx_categoria_procesoActionPerformed(evt);
            }
        });
        jp_inicio.add(cbx_categoria_proceso);
        cbx_categoria_proceso.setBounds(390, 90, 140, 23);

        lbl_etiqueta_proceso_padre.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_proceso_padre.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_proceso_padre.setText("Proceso padre:");
        jp_inicio.add(lbl_etiqueta_proceso_padre);
        lbl_etiqueta_proceso_padre.setBounds(50, 130, 480, 17);

        cbx_proceso_padre.setFont(new Font("Calibri", 0, 14)); // NOI18N
        cbx_proceso_padre.setForeground(new Color(35, 31, 32));
        jp_inicio.add(cbx_proceso_padre);
        // The parent combo sits at y 160, the same row the description area uses when no parent is
        // shown. interfaz therefore pushes the description down by 70 whenever this combo is
        // visible.
        cbx_proceso_padre.setBounds(50, 160, 480, 23);

        lbl_etiqueta_descripcion.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_descripcion.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_descripcion.setText("Descripción:");
        jp_inicio.add(lbl_etiqueta_descripcion);
        lbl_etiqueta_descripcion.setBounds(50, 200, 480, 17);

        lbl_etiqueta_factor_seleccionado.setFont(new Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_seleccionado.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_factor_seleccionado.setText("Factor:");
        jp_inicio.add(lbl_etiqueta_factor_seleccionado);
        lbl_etiqueta_factor_seleccionado.setBounds(50, 20, 480, 23);

        // Both scroll bars are turned off, so the description area shows only what fits in the 480
        // by 50 viewport.
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_descripcion_proceso.setColumns(20);
        txta_descripcion_proceso.setFont(new Font("Calibri", 0, 14)); // NOI18N
        txta_descripcion_proceso.setForeground(new Color(35, 31, 32));
        txta_descripcion_proceso.setLineWrap(true);
        txta_descripcion_proceso.setRows(5);
        txta_descripcion_proceso.setWrapStyleWord(true);
        // Each typed character in the description is passed, together with the area and the number
        // 250, to the shared helper in Mtc_clase_escritura, as is done for the name field.
        txta_descripcion_proceso.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txta_descripcion_procesoKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(txta_descripcion_proceso);

        jp_inicio.add(jScrollPane1);
        jScrollPane1.setBounds(50, 230, 480, 50);

        tab_descripcion_proceso.addTab("Inicio", jp_inicio);

        jp_asociar_riesgo.setBackground(new Color(255, 255, 255));
        // Null layout again. The picker and the associated list are added here as children with
        // the same bounds (20, 70, 555, 240) and are swapped in and out rather than shown
        // together.
        jp_asociar_riesgo.setLayout(null);

        jLabel2.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabel2.setForeground(new Color(35, 31, 32));
        jLabel2.setText("Asociar riesgos");
        jp_asociar_riesgo.add(jLabel2);
        jLabel2.setBounds(30, 30, 109, 23);

        btn_seleccionar_riesgos.setFont(new Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_riesgos.setForeground(new Color(35, 31, 32));
        btn_seleccionar_riesgos.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_riesgos.setText("Seleccionar riesgos");
        btn_seleccionar_riesgos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_seleccionar_riesgosActionPerformed(evt);
            }
        });
        jp_asociar_riesgo.add(btn_seleccionar_riesgos);
        btn_seleccionar_riesgos.setBounds(370, 30, 200, 25);

        tab_descripcion_proceso.addTab("Asociar riesgo", jp_asociar_riesgo);

        jp_asociar_responsables.setBackground(new Color(255, 255, 255));
        jp_asociar_responsables.setLayout(null);

        jLabel3.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabel3.setForeground(new Color(35, 31, 32));
        jLabel3.setText("Asociar responsables");
        jp_asociar_responsables.add(jLabel3);
        jLabel3.setBounds(30, 30, 153, 23);

        btn_seleccionar_responsable.setFont(new Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_responsable.setForeground(new Color(35, 31, 32));
        btn_seleccionar_responsable.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_responsable.setText("Seleccionar responsables");
        btn_seleccionar_responsable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_seleccionar_responsableActionPerformed(evt);
            }
        });
        jp_asociar_responsables.add(btn_seleccionar_responsable);
        btn_seleccionar_responsable.setBounds(370, 30, 200, 25);

        tab_descripcion_proceso.addTab("Responsable", jp_asociar_responsables);

        jp_descripcion_proceso.add(tab_descripcion_proceso, new AbsoluteConstraints(90, -1, 720, 360));

        TAB_Agregar_Proceso.addTab("proceso", jp_descripcion_proceso);

        JP_Contenedor.add(TAB_Agregar_Proceso, new AbsoluteConstraints(0, 70, 815, 420));

        getContentPane().add(JP_Contenedor, new AbsoluteConstraints(0, 0, 810, 490));

        pack();
    }

    /**
     * Moving over a tile shades it light grey (240, 240, 240), and leaving it restores white. The
     * other three tiles repeat this pair of handlers on their own labels.
     */
    private void lbl_icono_factor_usuarioMouseMoved(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseMoved
        lbl_icono_factor_usuario.setBackground(new Color(240, 240, 240));
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseMoved

    private void lbl_icono_factor_usuarioMouseExited(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseExited
        lbl_icono_factor_usuario.setBackground(new Color(255, 255, 255));
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseExited

    private void lbl_icono_factor_servicioMouseMoved(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseMoved
        lbl_icono_factor_servicio.setBackground(new Color(240, 240, 240));
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseMoved

    private void lbl_icono_factor_servicioMouseExited(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseExited
        lbl_icono_factor_servicio.setBackground(new Color(255, 255, 255));
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseExited

    private void lbl_icono_factor_canalMouseMoved(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseMoved
        lbl_icono_factor_canal.setBackground(new Color(240, 240, 240));
    }//GEN-LAST:event_lbl_icono_factor_canalMouseMoved

    private void lbl_icono_factor_canalMouseExited(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseExited
        lbl_icono_factor_canal.setBackground(new Color(255, 255, 255));
    }//GEN-LAST:event_lbl_icono_factor_canalMouseExited

    private void lbl_icono_factor_jurisdiccionMouseMoved(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseMoved
        lbl_icono_factor_jurisdiccion.setBackground(new Color(240, 240, 240));
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseMoved

    private void lbl_icono_factor_jurisdiccionMouseExited(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseExited
        lbl_icono_factor_jurisdiccion.setBackground(new Color(255, 255, 255));
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseExited

    /**
     * The first factor click records the factor, moves to the form and its first inner tab, and
     * updates the subtitle and the factor label. Once a factor is set, including one preset for
     * editing, any tile click closes the dialog without saving. The other three tiles differ only
     * in key and label text; "canal" is shown as "CANAL DE DISTRIBUCIÓN".
     */
    private void lbl_icono_factor_usuarioMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseClicked
        if (factor == null) {
            factor = "usuario";
            TAB_Agregar_Proceso.setSelectedIndex(1);
            tab_descripcion_proceso.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de proceso");
            lbl_etiqueta_factor_seleccionado.setText("Factor: USUARIO");
            txt_nombre_proceso.grabFocus();
        } else {
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseClicked

    private void lbl_icono_factor_servicioMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseClicked
        if (factor == null) {
            factor = "servicios";
            TAB_Agregar_Proceso.setSelectedIndex(1);
            tab_descripcion_proceso.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de proceso");
            lbl_etiqueta_factor_seleccionado.setText("Factor: SERVICIO");
            txt_nombre_proceso.grabFocus();
        } else {
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseClicked

    private void lbl_icono_factor_canalMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseClicked
        if (factor == null) {
            factor = "canal";
            TAB_Agregar_Proceso.setSelectedIndex(1);
            tab_descripcion_proceso.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de proceso");
            lbl_etiqueta_factor_seleccionado.setText("Factor: CANAL DE DISTRIBUCIÓN");
            txt_nombre_proceso.grabFocus();
        } else {
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_canalMouseClicked

    private void lbl_icono_factor_jurisdiccionMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseClicked
        if (factor == null) {
            factor = "jurisdiccion";
            TAB_Agregar_Proceso.setSelectedIndex(1);
            tab_descripcion_proceso.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de proceso");
            lbl_etiqueta_factor_seleccionado.setText("Factor: JURISDICCIÓN");
            txt_nombre_proceso.grabFocus();
        } else {
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseClicked

    private void lbl_subm_descripcionMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_subm_descripcionMouseClicked
        // Returns to the first inner tab, which holds the name, category, parent and description
        // fields.
        tab_descripcion_proceso.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_subm_descripcionMouseClicked

    /**
     * Shows the risk tab and builds the associated list only when there is something to list and
     * the list is not already on screen. The null check stops a second copy from being stacked on
     * the panel.
     */
    private void lbl_subm_asociar_riesgoMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_riesgoMouseClicked
        tab_descripcion_proceso.setSelectedIndex(1);
        if (riesgosAsociados.size() > 0 && jp_RiesgosAsociados == null) {
            uIRiesgosAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_riesgoMouseClicked

    private void lbl_subm_asociar_responsablesMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_responsablesMouseClicked
        // Same rule as the risk entry: the responsible list is built only for a non-empty list
        // that is not already displayed.
        tab_descripcion_proceso.setSelectedIndex(2);
        if (responsablesAsociados.size() > 0 && jp_ResponsablesAsociados == null) {
            uIResponsablesAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_responsablesMouseClicked

    private void cbx_categoria_procesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cbx_categoria_procesoActionPerformed
        // The category string drives interfaz. "Seleccione" matches none of its branches, so the
        // layout and parent list from the previous choice stay as they were.
        interfaz(cbx_categoria_proceso.getSelectedItem().toString());
    }//GEN-LAST:event_cbx_categoria_procesoActionPerformed

    private void btn_seleccionar_riesgosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_riesgosActionPerformed
        // The picker and the associated list share the same bounds, so the list is removed before
        // the picker is added.
        uIRiesgosAsociados(false);
        uIListaSeleccionRiesgo(true);
    }//GEN-LAST:event_btn_seleccionar_riesgosActionPerformed

    private void btn_seleccionar_responsableActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_responsableActionPerformed
        uIResponsablesAsociados(false);
        uIListaSeleccionResponsables(true);
    }//GEN-LAST:event_btn_seleccionar_responsableActionPerformed

    private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Only an existing process, one with a non-zero id, is loaded; for a new one the dialog
        // stays on the factor grid. factor must already be set here, because it is upper-cased
        // below and interfaz uses it when the category is restored.
        if (idProceso != 0) {
            lbl_subtitulo.setText("Descripción de proceso");
            btn_eliminar_proceso.setVisible(true);
            TAB_Agregar_Proceso.setSelectedIndex(1);
            // The label comes straight from the stored key, so "servicios" displays as "Factor:
            // SERVICIOS", which differs from the tile text.
            lbl_etiqueta_factor_seleccionado.setText("Factor: " + factor.toUpperCase());
            // Order matters here. consultaInfoProceso sets the category, whose listener refills
            // the parent combo through interfaz before the saved parent is searched for in it. The
            // risk load returns at once and fills its list later, while the responsible load
            // blocks until it is done.
            consultaInfoProceso();
            consultarAsoProcRiesgos();
            consultarAsoProcResponsable();
            txt_nombre_proceso.grabFocus();
            btn_guardar_proceso.setText("Guardar cambios");
        }
    }//GEN-LAST:event_formWindowOpened

    private void txt_nombre_procesoKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txt_nombre_procesoKeyTyped
        // Each typed character is handed, with the field and the number 250, to the shared input
        // helper in Mtc_clase_escritura.
        Mtc_clase_escritura.alfaNumericos(txt_nombre_proceso, evt, 250);
    }//GEN-LAST:event_txt_nombre_procesoKeyTyped

    private void txta_descripcion_procesoKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txta_descripcion_procesoKeyTyped
        Mtc_clase_escritura.alfaNumericosAreaTexto(txta_descripcion_proceso, evt, 250);
    }//GEN-LAST:event_txta_descripcion_procesoKeyTyped

    private void btn_guardar_procesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_guardar_procesoActionPerformed
        
        // Validation runs first. On any error a single message listing the errors is shown,
        // nothing is written, and the dialog stays open.
        boolean flag = existenErrores();
        
        if(!flag){
            Mtc_tbl_laft_procesos m = new Mtc_tbl_laft_procesos();
            // idProceso is 0 for a new process. The notary and user ids come from the class-level
            // values in Mtc_clase_estaticos, and the parent id comes from idProcesoPadre, which
            // yields 0 when no parent applies.
            m.setMtc_clm_id(idProceso);
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_factor(factor);
            m.setMtc_clm_nombre_proceso(txt_nombre_proceso.getText());
            m.setMtc_clm_categoria(cbx_categoria_proceso.getSelectedItem().toString());
            m.setMtc_clm_proceso_padre(idProcesoPadre());
            m.setMtc_clm_descripcion_proceso(txta_descripcion_proceso.getText());

            // The connection stays open across the whole branch, so idProceso() can use it right
            // after the insert; it is closed only in the finally block.
            conexion.establecerConexion();
            try {
                if (idProceso == 0) {
                    // Only a controller result of 1 continues. Any other result leaves the dialog
                    // open with the lists and removal queues unchanged.
                    if (Mtc_tbl_laft_procesos_Controlador.registrarProceso(conexion.getConexion(), m) == 1) {
                        // idProceso() reads back the new id, and the association writes below use
                        // the field it sets. Removals run before inserts: an item removed and then
                        // picked again sits in the removal queue and is also flagged "nodb", so it
                        // is deleted and then reinserted, and ends up associated.
                        idProceso();
                        eliminarAsoRiesgo(iDREliminados);
                        regAsoRiesgo(riesgosAsociados);
                        eliminarAsoResponsable(iDRespEliminados);
                        regAsoResponsable(responsablesAsociados);
                        dispose();
                    }
                } else {
                    if (Mtc_tbl_laft_procesos_Controlador.editarProceso(conexion.getConexion(), m) == 1) {
                        // Same order as for a new record, but no id lookup is needed. The
                        // association controller calls receive no connection argument, so they do
                        // not use conexion.
                        eliminarAsoRiesgo(iDREliminados);
                        regAsoRiesgo(riesgosAsociados);
                        eliminarAsoResponsable(iDRespEliminados);
                        regAsoResponsable(responsablesAsociados);
                        dispose();
                    }
                }
            } catch (SQLException ex) {
                // A SQL failure is only logged. The dialog stays open and the finally block still
                // closes the connection.
                Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                conexion.cerrarConexion();
            }
        }
    }//GEN-LAST:event_btn_guardar_procesoActionPerformed

    private void btn_eliminar_procesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_eliminar_procesoActionPerformed
        // Nothing happens unless the confirmation returns true. After a confirmed delete that
        // returns 1, the associations are removed and the dialog closes.
        boolean res = Mtc_clase_dialogo.pregunta("Al eliminar el proceso se eliminarán también sus asociaciones.\nDesea continuar?");
        if (res) {
            Mtc_tbl_laft_procesos m = new Mtc_tbl_laft_procesos();
            m.setMtc_clm_id(idProceso);
            
            conexion.establecerConexion();
            try {
                if (Mtc_tbl_laft_procesos_Controlador.eliminarProceso(conexion.getConexion(), m) == 1) {
                    // eliminarAsociaciones passes only the notary and process ids, so the delete
                    // does not depend on what the in-memory lists currently hold.
                    eliminarAsociaciones();
                    dispose();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                conexion.cerrarConexion();
            }
        }
    }//GEN-LAST:event_btn_eliminar_procesoActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Stand-alone launcher. It applies Nimbus when that look and feel is installed and
            // otherwise keeps the default; any failure is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A throwaway JFrame serves as owner. Because the dialog itself only disposes on
                // close, the extra listener is what ends the JVM.
                JD_AR_Nuevo_Proceso dialog = new JD_AR_Nuevo_Proceso(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    private void interfaz(String tipo_proceso) {
        // Shifts the description block by y so it sits below the parent row when that row is
        // shown. For example, "Proceso" gives y 0, placing the label at 130 and the area at 160,
        // while "Subproceso" or "Actividad" gives y 70, placing them at 200 and 230. Any other
        // value leaves visibility unchanged but still resets the block to 130 and 160.
        int y = 0;

        if ("Proceso".equals(tipo_proceso)) {
            lbl_etiqueta_proceso_padre.setVisible(false);
            cbx_proceso_padre.setVisible(false);

            y = 0;

        } else if ("Subproceso".equals(tipo_proceso)) {
            lbl_etiqueta_proceso_padre.setVisible(true);
            cbx_proceso_padre.setVisible(true);
            y = 70;
            // For a subprocess the parent list is filled with "Proceso" entries of the current
            // factor. For an activity it is filled with "Subproceso" entries. The combo is
            // refilled on every category change.
            Mtc_clase_control_jcbox jc = new Mtc_clase_control_jcbox();
            jc.listaProcesosPadre(cbx_proceso_padre, "Proceso", factor);
        } else if ("Actividad".equals(tipo_proceso)) {
            lbl_etiqueta_proceso_padre.setVisible(true);
            cbx_proceso_padre.setVisible(true);
            y = 70;
            Mtc_clase_control_jcbox jc = new Mtc_clase_control_jcbox();
            jc.listaProcesosPadre(cbx_proceso_padre, "Subproceso", factor);
        }

        // The label width becomes 84 here, not the 480 set in initComponents; only the vertical
        // positions depend on y.
        lbl_etiqueta_descripcion.setBounds(50, 130 + y, 84, 17);
        jScrollPane1.setBounds(50, 160 + y, 480, 50);
    }

    private void uIListaSeleccionRiesgo(boolean ver) {

        if (ver) {
            btn_seleccionar_riesgos.setVisible(false);

            jp_ListaRiesgos = new JPanel();
            lblEtiquetaBuscarRiesgo = new JLabel();
            txtBuscarRiesgo = new JTextField();
            tblSeleccionRiesgos = new JTable();
            jspTblSeleccionRiesgos = new JScrollPane();
            btnCerrarListaRiesgos = new JButton();

            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Lista de riesgos";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));

            jp_ListaRiesgos.setBackground(new Color(255, 255, 255));
            jp_ListaRiesgos.setBounds(20, 70, 555, 240);
            jp_ListaRiesgos.setLayout(null);

            btnCerrarListaRiesgos.setBounds(520, 0, 24, 24);
            btnCerrarListaRiesgos.setIcon(ico);
            btnCerrarListaRiesgos.setToolTipText("Cerrar lista de riesgos");
            // Closing the picker brings back the associated list, which is rebuilt from
            // riesgosAsociados even when nothing was picked.
            btnCerrarListaRiesgos.addActionListener((ActionEvent e) -> {
                uIListaSeleccionRiesgo(false);
                uIRiesgosAsociados(true);
            });

            lblEtiquetaBuscarRiesgo.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarRiesgo.setText("Buscar:");
            lblEtiquetaBuscarRiesgo.setFont(new Font("Calibri", 0, 14));
            lblEtiquetaBuscarRiesgo.setForeground(new Color(35, 31, 32));

            txtBuscarRiesgo.setBounds(10, 30, 535, 23);
            txtBuscarRiesgo.setFont(new Font("Calibri", 0, 14));
            txtBuscarRiesgo.setForeground(new Color(35, 31, 32));
            txtBuscarRiesgo.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    // Each key release starts a new worker; the search text and table are taken on
                    // the event thread, and the table is filled in done() on the event thread.
                    final String texto = txtBuscarRiesgo.getText();
                    final JTable tabla = tblSeleccionRiesgos;
                    // doInBackground only assembles the filter from the notary, factor and typed
                    // text; no lookup happens there. The model call in done() performs the search
                    // and writes to the captured table reference.
                    SwingWorker sw_r = new SwingWorker() {
                        protected Object doInBackground() throws Exception {
                            Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
                            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                            m.setMtc_clm_factor(factor);
                            m.setMtc_clm_nombre_riesgo(texto);
                            return m;
                        }

                        @Override
                        protected void done() {
                            try {
                                Mtc_tbl_laft_riesgos m = (Mtc_tbl_laft_riesgos) get();
                                Mtc_tbl_laft_riesgos_Modelo tm = new Mtc_tbl_laft_riesgos_Modelo();
                                tm.tblListaRiesgosSeleccionFiltro(tabla, m);
                            } catch (InterruptedException | ExecutionException ex) {
                                Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    };
                    sw_r.execute();
                }
            });

            jspTblSeleccionRiesgos.setBounds(10, 60, 535, 160);
            jspTblSeleccionRiesgos.setViewportView(tblSeleccionRiesgos);
            jspTblSeleccionRiesgos.setBorder(brt);

            // The initial fill lists this notary's risks for the current factor with
            // setFactor(true) set on the filter. Typed searches go through
            // tblListaRiesgosSeleccionFiltro instead.
            Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_factor(factor);
            m.setFactor(true);

            Mtc_tbl_laft_riesgos_Modelo tm = new Mtc_tbl_laft_riesgos_Modelo();
            tm.tblListaRiesgosSeleccion(tblSeleccionRiesgos, m);

            tblSeleccionRiesgos.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    int row = tblSeleccionRiesgos.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionRiesgos.columnAtPoint(evt.getPoint());
                    // Any click on a cell adds the selected row. The view index is converted to a
                    // model index, then columns 0, 2 and 5 to 8 are read from the model and built
                    // into the seven-string entry, flagged "nodb".
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblSeleccionRiesgos.convertRowIndexToModel(tblSeleccionRiesgos.getSelectedRow());

                        String iDRiesgo = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 0).toString();
                        String nombreR = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 2).toString();
                        String ColorRi = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 5).toString();
                        String rI = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 6).toString();
                        String ColorRr = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 7).toString();
                        String rR = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 8).toString();

                        List<String> rS = new ArrayList<>();
                        rS.add(iDRiesgo);
                        rS.add(nombreR);
                        rS.add(ColorRi);
                        rS.add(rI);
                        rS.add(ColorRr);
                        rS.add(rR);
                        rS.add("nodb");
                        agregarItemRiesgoAso(riesgosAsociados, rS);
                    }
                }
            });

            jp_ListaRiesgos.add(lblEtiquetaBuscarRiesgo);
            jp_ListaRiesgos.add(txtBuscarRiesgo);
            jp_ListaRiesgos.add(jspTblSeleccionRiesgos);
            jp_ListaRiesgos.add(btnCerrarListaRiesgos);

            jp_asociar_riesgo.add(jp_ListaRiesgos);
            jp_asociar_riesgo.revalidate();
            jp_asociar_riesgo.repaint();

            // Focus goes to the search field so typing can start at once; each key release
            // re-filters the table.
            txtBuscarRiesgo.grabFocus();

        } else {
            btn_seleccionar_riesgos.setVisible(true);

            // The null check lets false be called when no picker was ever built. The fields are
            // nulled either way, so later code can test them for null.
            if (jp_ListaRiesgos != null) {
                jp_asociar_riesgo.remove(jp_ListaRiesgos);
                jp_asociar_riesgo.revalidate();
                jp_asociar_riesgo.repaint();
            }

            jp_ListaRiesgos = null;
            lblEtiquetaBuscarRiesgo = null;
            txtBuscarRiesgo = null;
            tblSeleccionRiesgos = null;
            jspTblSeleccionRiesgos = null;
            btnCerrarListaRiesgos = null;
        }

    }

    private void uIRiesgosAsociados(boolean ver) {
        // Each call with true builds a whole new panel and table from riesgosAsociados; false
        // removes the panel and nulls its fields. Calling true twice without false in between
        // would stack two panels, which is why every caller either checks or removes first.
        if (ver) {

            jp_RiesgosAsociados = new JPanel();
            tblRiesgosAso = new JTable();
            jspTblRiesgosAso = new JScrollPane();
            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Riesgos asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));

            jp_RiesgosAsociados.setBorder(brl);
            jp_RiesgosAsociados.setBackground(new Color(255, 255, 255));
            jp_RiesgosAsociados.setBounds(20, 70, 555, 240);
            jp_RiesgosAsociados.setLayout(null);

            jspTblRiesgosAso.setBounds(10, 10, 535, 200);
            jspTblRiesgosAso.setViewportView(tblRiesgosAso);
            jspTblRiesgosAso.setBorder(brt);

            // tm_aso receives the new table before the mouse listener and the rows are added, and
            // every later row change on this table goes through tm_aso.
            tm_aso.tbl_riesgosAsociados(tblRiesgosAso);
            tblRiesgosAso.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    int row = tblRiesgosAso.rowAtPoint(evt.getPoint());
                    int col = tblRiesgosAso.columnAtPoint(evt.getPoint());

                    if (row >= 0 && col >= 0) {

                        int seleccion = tblRiesgosAso.convertRowIndexToModel(tblRiesgosAso.getSelectedRow());
                        String iDRiesgo = tblRiesgosAso.getModel().getValueAt(seleccion, 0).toString();

                        // A cell whose value is a JLabel named "eliminar" acts as a delete button.
                        // The model row and the matching list entry are removed, and the id is
                        // queued for deletion on save.
                        Object value = tblRiesgosAso.getValueAt(row, col);
                        if (value instanceof JLabel) {
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if (boton.getName().equals("eliminar")) {
                                tm_aso.DTM_EliminarFilaRiesgo(seleccion);
                                eliminarItemRAso(riesgosAsociados, iDRiesgo);
                            }
                        }
                    }
                }
            });

            // The table is cleared and then refilled from the list in list order, with the id
            // parsed back to int. Ids must therefore be numeric strings, or parseInt throws.
            Mtc_clase_control_jtable.limpiarTabla(tblRiesgosAso);
            for (int i = 0; i < riesgosAsociados.size(); i++) {
                tm_aso.DTM_AgregarRiesgo(
                        Integer.parseInt(riesgosAsociados.get(i).get(0)),
                        riesgosAsociados.get(i).get(1),
                        riesgosAsociados.get(i).get(2),
                        riesgosAsociados.get(i).get(3),
                        riesgosAsociados.get(i).get(4),
                        riesgosAsociados.get(i).get(5)
                );
            }

            jp_RiesgosAsociados.add(jspTblRiesgosAso);
            jp_asociar_riesgo.add(jp_RiesgosAsociados);
            jp_asociar_riesgo.revalidate();
            jp_asociar_riesgo.repaint();

        } else {
            if (jp_RiesgosAsociados != null) {
                jp_asociar_riesgo.remove(jp_RiesgosAsociados);
                jp_asociar_riesgo.revalidate();
                jp_asociar_riesgo.repaint();
            }

            jp_RiesgosAsociados = null;
            tblRiesgosAso = null;
            jspTblRiesgosAso = null;
        }
    }

    private void eliminarItemRAso(ArrayList<List<String>> lista, String id) {

        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).get(0).equals(id)) {
                lista.remove(i);
                if (!iDREliminados.contains(id)) {
                    iDREliminados.add(id);
                }
                return;
            }
        }
    }

    private void eliminarItemRespAso(ArrayList<List<String>> lista, String id) {

        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).get(0).equals(id)) {
                lista.remove(i);
                if (!iDRespEliminados.contains(id)) {
                    iDRespEliminados.add(id);
                }
                return;
            }
        }
    }

    private void agregarItemRiesgoAso(ArrayList<List<String>> lista, List<String> item) {

        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).get(0).equals(item.get(0))) {
                Mtc_clase_dialogo.mensaje_personalizado("info", "El riesgo seleccionado ya ha sido asociado.");
                return;
            }
        }
        lista.add(item);
        uIListaSeleccionRiesgo(false);
        uIRiesgosAsociados(true);
    }

    private void agregarItemRespAso(ArrayList<List<String>> lista, List<String> item) {

        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).get(0).equals(item.get(0))) {
                Mtc_clase_dialogo.mensaje_personalizado("info", "El integrante seleccionado ya ha sido asociado.");
                return;
            }
        }
        lista.add(item);
        uIListaSeleccionResponsables(false);
        uIResponsablesAsociados(true);
    }

    private void regAsoRiesgo(ArrayList<List<String>> listaAso) {

        if (listaAso.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaAso.size(); i++) {
                if (listaAso.get(i).get(6).equals("nodb")) {
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_proceso(idProceso);
                    m.setMtc_clm_id_riesgo(Integer.parseInt(listaAso.get(i).get(0)));
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }

    private void eliminarAsoRiesgo(List<String> listaEliminados) {

        if (listaEliminados.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaEliminados.size(); i++) {
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_proceso(idProceso);
                m.setMtc_clm_id_riesgo(Integer.parseInt(listaEliminados.get(i)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    private void regAsoResponsable(ArrayList<List<String>> listaAso) {

        if (listaAso.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaAso.size(); i++) {
                if (listaAso.get(i).get(3).equals("nodb")) {
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_proceso(idProceso);
                    m.setMtc_clm_id_responsable(Integer.parseInt(listaAso.get(i).get(0)));
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }

    private void eliminarAsoResponsable(List<String> listaEliminados) {

        if (listaEliminados.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaEliminados.size(); i++) {
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_proceso(idProceso);
                m.setMtc_clm_id_responsable(Integer.parseInt(listaEliminados.get(i)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    private void idProceso() {
        // Reads back the id of the just-inserted process by matching notary, factor, name and
        // category over the still-open conexion, and takes the first row returned. If no row comes
        // back, idProceso stays 0. This method must run before the save handler closes the
        // connection.
        Mtc_tbl_laft_procesos m = new Mtc_tbl_laft_procesos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_nombre_proceso(txt_nombre_proceso.getText());
        m.setMtc_clm_categoria(cbx_categoria_proceso.getSelectedItem().toString());

        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        try {
            ResultSet rs = mb.idProceso(conexion.getConexion(), m);
            if (rs.next()) {
                idProceso = rs.getInt("mtc_clm_id");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void consultaInfoProceso() {
        // Fills the form from the stored row and opens and closes conexion itself. Setting the
        // category fires the combo listener, so the parent combo already holds the list for that
        // category when the saved parent is located in it. For a "Proceso" row, that step is
        // skipped.
        Mtc_tbl_laft_procesos m = new Mtc_tbl_laft_procesos();
        m.setMtc_clm_id(idProceso);

        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.consultaProcesoID(conexion.getConexion(), m);
            if (rs.next()) {
                txt_nombre_proceso.setText(rs.getString("mtc_clm_nombre_proceso"));
                cbx_categoria_proceso.setSelectedItem(rs.getString("mtc_clm_categoria"));

                if ("Subproceso".equals(rs.getString("mtc_clm_categoria"))) {

                    posicionarComboProcesoPadre(cbx_proceso_padre, rs.getInt("mtc_clm_proceso_padre"));
                }
                if ("Actividad".equals(rs.getString("mtc_clm_categoria"))) {

                    posicionarComboProcesoPadre(cbx_proceso_padre, rs.getInt("mtc_clm_proceso_padre"));
                }
                txta_descripcion_proceso.setText(rs.getString("mtc_clm_descripcion_proceso"));
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void consultarAsoProcRiesgos() {

        // Loads off the event thread and appends to riesgosAsociados in done(). It uses its own
        // connection so it does not share conexion with the synchronous queries. The risk tab
        // builds its table from this list each time the panel is created.
        SwingWorker sWAsoProcRiesgos = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // idProceso is read inside doInBackground, off the event thread. formWindowOpened
                // starts this worker only after idProceso is already non-zero.
                Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_proceso(idProceso);

                Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
                ArrayList<List<String>> cargados = new ArrayList<>();
                Mtc_clase_conexion con1 = new Mtc_clase_conexion();
                con1.establecerConexion();
                try {
                    ResultSet rs = mb.consultarAsoProcRiesgo(con1.getConexion(), m);
                    while (rs.next()) {
                        List<String> ls = new ArrayList<>();
                        ls.add(rs.getString("mtc_clm_id"));
                        ls.add(rs.getString("mtc_clm_nombre_riesgo"));
                        ls.add(rs.getString("cRi"));
                        ls.add(rs.getString("rI"));
                        ls.add(rs.getString("cRr"));
                        ls.add(rs.getString("rR"));
                        // Rows from the database are flagged "db", so regAsoRiesgo skips them on
                        // save and only deletions can affect them.
                        ls.add("db");
                        cargados.add(ls);
                    }

                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    con1.cerrarConexion();
                }

                return cargados;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void done() {
                try {
                    riesgosAsociados.addAll((List<List<String>>) get());
                } catch (InterruptedException | ExecutionException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
                }
                // If the risk list is on screen when the load finishes, it is removed and rebuilt
                // so the loaded rows appear. Otherwise the next side-menu click builds it with
                // them.
                if (jp_RiesgosAsociados != null) {
                    uIRiesgosAsociados(false);
                    uIRiesgosAsociados(true);
                }
            }
        };
        sWAsoProcRiesgos.execute();
    }

    private void consultarAsoProcResponsable() {
        // Synchronous counterpart for responsibles, using its own connection. try-with-resources
        // closes the result set, and the finally block closes the connection. Loaded entries are
        // flagged "db" at index 3.
        Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_proceso(idProceso);

        Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
        Mtc_clase_conexion con2 = new Mtc_clase_conexion();
        con2.establecerConexion();
        try {

            try (ResultSet rs = mb.consultarAsoProcResponsable(con2.getConexion(), m)) {
                while (rs.next()) {
                    List<String> ls = new ArrayList<>();
                    ls.add(rs.getString("mtc_clm_id_integrante"));
                    ls.add(rs.getString("nombre"));
                    ls.add(rs.getString("rol"));
                    ls.add("db");
                    responsablesAsociados.add(ls);
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            con2.cerrarConexion();
        }
    }

    private int idProcesoPadre() {
        // Returns 0 when the category is "Proceso", when nothing is selected, or when the
        // placeholder "Seleccione" is selected. Any other selection is cast to
        // Mtc_tbl_laft_procesos, so every non-placeholder entry in the parent combo has to be of
        // that type.
        int id = 0;
        if (!cbx_categoria_proceso.getSelectedItem().toString().equals("Proceso")) {
            if (cbx_proceso_padre.getSelectedItem() == null) {
                id = 0;
            } else if (cbx_proceso_padre.getSelectedItem().toString().equals("Seleccione")) {
                id = 0;
            } else {
                Mtc_tbl_laft_procesos m = (Mtc_tbl_laft_procesos) cbx_proceso_padre.getSelectedItem();
                id = m.getMtc_clm_id();
            }
        }

        return id;
    }

    private void posicionarComboProcesoPadre(JComboBox combo, int id) {

        if (id != 0) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                combo.setSelectedIndex(i);
                Mtc_tbl_laft_procesos m = (Mtc_tbl_laft_procesos) combo.getSelectedItem();
                if (id == m.getMtc_clm_id()) {
                    return;
                }
            }
        }
    }

    private void uIListaSeleccionResponsables(boolean ver) {

        if (ver) {

            btn_seleccionar_responsable.setVisible(false);

            jp_ListaResponsables = new JPanel();
            lblEtiquetaBuscarResponsable = new JLabel();
            txtBuscarResponsable = new JTextField();
            tblSeleccionResponsable = new JTable();
            jspTblSeleccionResponsable = new JScrollPane();
            btnCerrarListaResponsables = new JButton();

            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Lista de integrantes";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));

            jp_ListaResponsables.setBackground(new Color(255, 255, 255));
            jp_ListaResponsables.setBounds(20, 70, 555, 240);
            jp_ListaResponsables.setLayout(null);

            btnCerrarListaResponsables.setBounds(520, 0, 24, 24);
            btnCerrarListaResponsables.setIcon(ico);
            btnCerrarListaResponsables.setToolTipText("Cerrar lista de integrantes");
            btnCerrarListaResponsables.addActionListener((ActionEvent e) -> {
                uIListaSeleccionResponsables(false);
                uIResponsablesAsociados(true);

            });

            lblEtiquetaBuscarResponsable.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarResponsable.setText("Buscar:");
            lblEtiquetaBuscarResponsable.setFont(new Font("Calibri", 0, 14));
            lblEtiquetaBuscarResponsable.setForeground(new Color(35, 31, 32));

            txtBuscarResponsable.setBounds(10, 30, 535, 23);
            txtBuscarResponsable.setFont(new Font("Calibri", 0, 14));
            txtBuscarResponsable.setForeground(new Color(35, 31, 32));
            txtBuscarResponsable.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    Mtc_tbl_integrantes mi = new Mtc_tbl_integrantes();
                    mi.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    mi.setMtc_clm_nombres(txtBuscarResponsable.getText());
                    Mtc_tbl_integrantes_Modelo tmi = new Mtc_tbl_integrantes_Modelo();
                    tmi.listaIntegrantesSipleFiltro(tblSeleccionResponsable, mi);
                }
            });

            jspTblSeleccionResponsable.setBounds(10, 60, 535, 160);
            jspTblSeleccionResponsable.setViewportView(tblSeleccionResponsable);
            jspTblSeleccionResponsable.setBorder(brt);

            Mtc_tbl_integrantes mi = new Mtc_tbl_integrantes();
            mi.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            Mtc_tbl_integrantes_Modelo tmi = new Mtc_tbl_integrantes_Modelo();
            // The initial fill lists all integrants of this notary. Typed searches call
            // listaIntegrantesSipleFiltro with the name text instead.
            tmi.listaIntegrantesSiple(tblSeleccionResponsable, mi);

            tblSeleccionResponsable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    int row = tblSeleccionResponsable.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionResponsable.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        // Columns 0, 1 and 2 give the id, name and role. The role is cast rather
                        // than converted with toString, so a null role stays null in the entry.
                        int seleccion = tblSeleccionResponsable.convertRowIndexToModel(tblSeleccionResponsable.getSelectedRow());

                        String iDResponsable = tblSeleccionResponsable.getModel().getValueAt(seleccion, 0).toString();
                        String nombreR = tblSeleccionResponsable.getModel().getValueAt(seleccion, 1).toString();
                        String rol = (String) tblSeleccionResponsable.getModel().getValueAt(seleccion, 2);

                        List<String> resp = new ArrayList<>();
                        resp.add(iDResponsable);
                        resp.add(nombreR);
                        resp.add(rol);
                        resp.add("nodb");
                        agregarItemRespAso(responsablesAsociados, resp);
                    }
                }
            });

            jp_ListaResponsables.add(lblEtiquetaBuscarResponsable);
            jp_ListaResponsables.add(txtBuscarResponsable);
            jp_ListaResponsables.add(jspTblSeleccionResponsable);
            jp_ListaResponsables.add(btnCerrarListaResponsables);

            jp_asociar_responsables.add(jp_ListaResponsables);
            jp_asociar_responsables.revalidate();
            jp_asociar_responsables.repaint();

            txtBuscarResponsable.grabFocus();
        } else {
            btn_seleccionar_responsable.setVisible(true);

            if (jp_ListaResponsables != null) {
                jp_asociar_responsables.remove(jp_ListaResponsables);
                jp_asociar_responsables.revalidate();
                jp_asociar_responsables.repaint();
            }

            jp_ListaResponsables = null;
            lblEtiquetaBuscarResponsable = null;
            txtBuscarResponsable = null;
            tblSeleccionResponsable = null;
            jspTblSeleccionResponsable = null;
            btnCerrarListaResponsables = null;
        }

    }

    private void uIResponsablesAsociados(boolean ver) {

        if (ver) {

            jp_ResponsablesAsociados = new JPanel();
            tblResponsablesAso = new JTable();
            jspTblResponsablesAso = new JScrollPane();
            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Responsables asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));

            jp_ResponsablesAsociados.setBorder(brl);
            jp_ResponsablesAsociados.setBackground(new Color(255, 255, 255));
            jp_ResponsablesAsociados.setBounds(20, 70, 555, 240);
            jp_ResponsablesAsociados.setLayout(null);

            jspTblResponsablesAso.setBounds(10, 10, 535, 200);
            jspTblResponsablesAso.setViewportView(tblResponsablesAso);
            jspTblResponsablesAso.setBorder(brt);

            tm_aso.tblResponsablesAsociadios(tblResponsablesAso);
            tblResponsablesAso.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    int row = tblResponsablesAso.rowAtPoint(evt.getPoint());
                    int col = tblResponsablesAso.columnAtPoint(evt.getPoint());

                    if (row >= 0 && col >= 0) {
                        int seleccion = tblResponsablesAso.convertRowIndexToModel(tblResponsablesAso.getSelectedRow());
                        String iDResp = tblResponsablesAso.getModel().getValueAt(seleccion, 0).toString();

                        Object value = tblResponsablesAso.getValueAt(seleccion, col);
                        if (value instanceof JLabel) {
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            // A JLabel cell named "eliminar" removes the row from the model,
                            // removes the list entry, and queues the id for deletion on save.
                            if (boton.getName().equals("eliminar")) {
                                tm_aso.DTM_EliminarFilaResponsable(seleccion);
                                eliminarItemRespAso(responsablesAsociados, iDResp);
                            }
                        }
                    }
                }
            });

            // The table is cleared and refilled from the list, with the id parsed to int, so
            // responsible ids must be numeric strings.
            Mtc_clase_control_jtable.limpiarTabla(tblResponsablesAso);
            for (int i = 0; i < responsablesAsociados.size(); i++) {
                tm_aso.DTM_AgregarResponsable(
                        Integer.parseInt(responsablesAsociados.get(i).get(0)),
                        responsablesAsociados.get(i).get(1),
                        responsablesAsociados.get(i).get(2)
                );
            }

            jp_ResponsablesAsociados.add(jspTblResponsablesAso);
            jp_asociar_responsables.add(jp_ResponsablesAsociados);
            jp_asociar_responsables.revalidate();
            jp_asociar_responsables.repaint();

        } else {
            if (jp_ResponsablesAsociados != null) {
                jp_asociar_responsables.remove(jp_ResponsablesAsociados);
                jp_asociar_responsables.revalidate();
                jp_asociar_responsables.repaint();
            }

            jp_ResponsablesAsociados = null;
            tblResponsablesAso = null;
            jspTblResponsablesAso = null;
        }
    }

    private boolean existenErrores() {
        // Builds one numbered message and returns true if any check failed. For example, an empty
        // name with category "Seleccione" produces "1.- Nombre de proceso requerido." and "2.-
        // Categoría requerida." under the header. A name made only of spaces is not empty, so it
        // passes.
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";

        if ("".equals(txt_nombre_proceso.getText())) {
            k++;
            errores += k + ".- Nombre de proceso requerido.\n";
            flag = true;
        }
        if ("Seleccione".equals(cbx_categoria_proceso.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Categoría requerida.\n";
            flag = true;
        }
        // The parent check applies only to "Subproceso" and "Actividad", the two categories for
        // which interfaz shows the parent combo.
        if ("Subproceso".equals(cbx_categoria_proceso.getSelectedItem().toString())) {
            if ("Seleccione".equals(cbx_proceso_padre.getSelectedItem().toString())) {
                k++;
                errores += k + ".- Proceso padre requerido.\n";
                flag = true;
            }
        }
        if ("Actividad".equals(cbx_categoria_proceso.getSelectedItem().toString())) {
            if ("Seleccione".equals(cbx_proceso_padre.getSelectedItem().toString())) {
                k++;
                errores += k + ".- Proceso padre requerido.\n";
                flag = true;
            }
        }

        if (flag) {
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }
        return flag;
    }

    private void eliminarAsociaciones() {
        // Removes associations by notary and process id in a single controller call. A failure is
        // only logged, after the process itself has already been deleted.
        Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_proceso(idProceso);
        try {
            Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacionProceso(m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Proceso.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration//GEN-BEGIN:variables
    private JPanel JP_Contenedor;
    private JTabbedPane TAB_Agregar_Proceso;
    private btnEliminar btn_eliminar_proceso;
    private btnGuardar btn_guardar_proceso;
    private JButton btn_seleccionar_responsable;
    private JButton btn_seleccionar_riesgos;
    /**
     * Declared as String combos. The parent combo's non-placeholder items are nevertheless read
     * back as Mtc_tbl_laft_procesos by idProcesoPadre and posicionarComboProcesoPadre.
     */
    private JComboBox<String> cbx_categoria_proceso;
    private JComboBox<String> cbx_proceso_padre;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JPanel jp_asociar_responsables;
    private JPanel jp_asociar_riesgo;
    private JPanel jp_control;
    private JPanel jp_descripcion_proceso;
    private JPanel jp_factores;
    private JPanel jp_inicio;
    private JPanel jp_sub_menu;
    private JPanel jp_subtitulo;
    private JPanel jp_titulo;
    private JLabel lbl_etiqueta_asociar;
    private JLabel lbl_etiqueta_categoria_proceso;
    private JLabel lbl_etiqueta_descripcion;
    private JLabel lbl_etiqueta_factor_canal;
    private JLabel lbl_etiqueta_factor_jurisdiccion;
    private JLabel lbl_etiqueta_factor_seleccionado;
    private JLabel lbl_etiqueta_factor_servicio;
    private JLabel lbl_etiqueta_factor_usuario;
    private JLabel lbl_etiqueta_nombre_proceso;
    private JLabel lbl_etiqueta_proceso_padre;
    private JLabel lbl_icono_factor_canal;
    private JLabel lbl_icono_factor_jurisdiccion;
    private JLabel lbl_icono_factor_servicio;
    private JLabel lbl_icono_factor_usuario;
    private JLabel lbl_subm_asociar_responsables;
    private JLabel lbl_subm_asociar_riesgo;
    private JLabel lbl_subm_descripcion;
    private JLabel lbl_subtitulo;
    private JLabel lbl_titulo;
    private JSeparator separador;
    private JTabbedPane tab_descripcion_proceso;
    private JTextField txt_nombre_proceso;
    private JTextArea txta_descripcion_proceso;
    // End of variables declaration//GEN-END:variables
}
