/*
 * Provides a modal Swing dialog that creates, edits, shows for review or deletes one risk record,
 * tied to one of four factors, together with its associated processes, responsible members,
 * controls and per-control mitigation percentages. The user first picks a factor on the first
 * page, then fills in the name, probability, impact and description on a second page whose
 * left-hand menu switches between sub-pages. Associations live in in-memory lists of string rows
 * flagged "db" or "nodb", plus lists of removed ids. Saving writes the risk, looks up its id for
 * new records, deletes removed associations before inserting new ones, stores the mitigation rows
 * and then recomputes the residual risk from the stored control coverage. A nonzero idRiesgo when
 * the window opens switches to edit mode, and tipoUsuario 2 makes the dialog read-only.
 */
package Vista;

import Controlador.Mtc_tbl_laft_asociaciones_Controlador;
import Controlador.Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador;
import Controlador.Mtc_tbl_laft_riesgo_resiudal_Controlador;
import Controlador.Mtc_tbl_laft_riesgos_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_IA;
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
import Modelo.Mtc_tbl_laft_controles;
import Modelo.Mtc_tbl_laft_controles_Modelo;
import Modelo.Mtc_tbl_laft_matriz_riesgos;
import Modelo.Mtc_tbl_laft_porcentajes_mitigacion_control;
import Modelo.Mtc_tbl_laft_porcentajes_mitigacion_control_Banco;
import Modelo.Mtc_tbl_laft_procesos;
import Modelo.Mtc_tbl_laft_procesos_Modelo;
import Modelo.Mtc_tbl_laft_riesgo_rango_color;
import Modelo.Mtc_tbl_laft_riesgo_rango_color_Banco;
import Modelo.Mtc_tbl_laft_riesgo_resiudal;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Banco;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * formWindowOpened reads the public fields idRiesgo, factor and tipoUsuario only when the window
 * first opens. Values assigned after construction and before the dialog is shown therefore decide
 * between create mode, edit mode and read-only review. Each instance works on a single risk, and
 * all of its working state is kept in instance fields.
 */
public class JD_AR_Nuevo_Riesgo extends javax.swing.JDialog {

    ///////////////1////////// ... VARIABLES ...
    
    public int tipoUsuario = 0;
    /**
     * Null until a factor icon is clicked or a caller assigns it. The icons set "usuario",
     * "servicios", "canal" or "jurisdiccion". The value is stored on the risk and also filters the
     * process and control lists. Once it is non-null, any further click on a factor icon disposes
     * the dialog instead of changing the factor.
     */
    public String factor;
    /**
     * Zero means a new risk. After a successful insert, idRiesgo() replaces it with the database
     * id, so every later association, mitigation and residual-risk write in the same save targets
     * the new record. A nonzero value at open time makes formWindowOpened load the existing risk.
     */
    public int idRiesgo = 0;
    /**
     * Shared connection wrapper used on the event thread. consultaInfoRiesgo, the save handler and
     * the delete handler each open and close it. idRiesgo, limiteMinimoInferior, mitigarRiesgos
     * and the mitigation writers call getConexion() without opening it, so they only work while
     * the save handler holds the connection open.
     */
    Mtc_clase_conexion conexion;
    
    
    /**
     * Created by uIListaSeleccionProcesos(true) and set back to null by
     * uIListaSeleccionProcesos(false). The hide path checks for null before removing the panel, so
     * hiding when nothing is shown leaves the page unchanged.
     */
    JPanel jp_ListaProcesos;    
    /**
     * Same create-on-show, null-on-hide lifecycle as the process picker, managed by
     * uIListaSeleccionResponsables.
     */
    JPanel jp_ListaResponsables;
    JLabel lblEtiquetaProceso, 
            lblNombreProcesoPadre,
            lblEtiquetaBuscarResponsable;
    JTextField txtBuscarResponsable;
    JTable tblSeleccionProcesos,
            tblSeleccionResponsable;
    JScrollPane jspTblSeleccionProcesos,
            jspTblSeleccionResponsable;
    JButton btnCerrarListaProcesos,
            btnCerrarListaResponsables;
    
    /**
     * Panels that show the current associations; null means not built. The sub-menu handlers build
     * the table only when the list has rows and this panel is null, so repeated menu clicks don't
     * stack duplicate panels on the page.
     */
    JPanel jp_ProcesosAsociados,jp_ResponsablesAsociados;
    JTable tblProcesosAso, tblResponsablesAso;
    JScrollPane jspTblProcesosAso,jspTblResponsablesAso;
    /**
     * Each row is [process id, name, category, flag]. The flag is "db" for rows loaded from the
     * database and "nodb" for rows picked in this session, and only "nodb" rows are inserted on
     * save. Duplicate checks compare the id strings at index 0.
     */
    public ArrayList<List<String>> procesosAsociados;
    /**
     * Ids of process associations removed from the table, each kept once. On save they are deleted
     * before new rows are inserted, so an id that is removed and then picked again ends up stored
     * rather than lost.
     */
    List<String> iDPEliminados;
    
    /**
     * Rows are [member id, name, role, flag], with the same "db"/"nodb" meaning as
     * procesosAsociados. In edit mode they are filled synchronously from the database.
     */
    public ArrayList<List<String>> responsablesAsociados;
    /**
     * Ids of removed member associations, each kept once. They are deleted on save ahead of the
     * member inserts.
     */
    List<String> iDRespEliminados;
    
    JPanel jp_ControlesAsociados;
    JTable tblControlesAso;
    JScrollPane jspTblControlesAso;
    /**
     * Rows are [control id, name, color, solidez, calificacion, flag]. The flag sits at index 5,
     * not at index 3 as for processes and members, and regAsoRiesgoControl reads it there. The
     * list's size after the writes decides whether mitigarRiesgos computes or deletes the residual
     * risk.
     */
    public List<List<String>> controlesAsociados;
    JPanel jp_ListaControles;
    JLabel lblEtiquetaBuscarControles;
    JTextField txtBuscarControl;
    JTable tblSeleccionControles;
    JScrollPane jspTblSeleccionControles;
    JButton btnCerrarListaControles;
    /**
     * Set by a click in the control picker and read later by the mitigation panel's Aceptar
     * button, so the mitigation row always belongs to the control clicked most recently. solidez
     * is kept as text and parsed as a double by regProcentajesMitigacion.
     */
    public String iDControl,
                solidez;
    
    JPanel jp_MitigacionRiesgos;
    JSlider js_mitigarP, js_mitigarI;
    JLabel lblEtiquetaMitigarP, lblEtiquetaMitigarI,
            lblMitigacionP, lblMitigacionI;
    JButton btnAceparMitigacion;
    /**
     * Rows are [control id, solidez, probability mitigation %, impact mitigation %]. Only the
     * mitigation panel's Aceptar adds rows, and deleting a control from the associated table
     * removes its row. Every row is inserted on save. Controls loaded from the database in edit
     * mode get no row here.
     */
    List<List<String>> listaValoresMitigacion = new ArrayList<List<String>>();
    
    /**
     * Ids of removed control associations. On save each id is used twice: to delete the
     * association and to delete that control's mitigation percentages for this risk.
     */
    List<String> iDControlesEliminados;
    /**
     * One instance serves the process, member and control association tables. Each build method
     * hands its newly created table to tm_aso before adding rows with the matching DTM_ call, and
     * removals go through the same instance.
     */
    Mtc_tbl_laft_asociaciones_Modelo tm_aso;
    
    /**
     * Created lazily on the first barraProgreso(true) call and null until then.
     */
    JLabel lblProcesandoSolicitud;
    JProgressBar jpbProgresoSolicitud;
    
    
    /**
     * Builds the components, then creates the empty association and removed-id lists that the
     * handlers append to. The delete button and the suggestion pane start hidden. formWindowOpened
     * reveals the delete button only for an existing risk, and the suggestion pane appears once
     * the first request has finished.
     */
    public JD_AR_Nuevo_Riesgo(final java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        
        conexion = new Mtc_clase_conexion();
        procesosAsociados = new ArrayList<List<String>>();
        responsablesAsociados = new ArrayList<List<String>>();
        controlesAsociados = new ArrayList<List<String>>();
        iDControlesEliminados = new ArrayList<String>();
        iDPEliminados = new ArrayList<String>();
        iDRespEliminados = new ArrayList<String>();
        tm_aso = new Mtc_tbl_laft_asociaciones_Modelo();
        btn_eliminar_riesgo.setVisible(false);
        jScrollPane_jepSugerencias.setVisible(false);
    }
    
    
    ///////////////// initComponts ///////////////
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Layout uses two levels of tabs. The outer pane holds the factor picker at index 0 and
        // the risk editor at index 1. Inside the editor, a left-placed pane holds Inicio at 0,
        // processes at 1, members at 2, controls at 3 and suggestions at 4. Both panes are
        // disabled, so pages change only through setSelectedIndex calls from the factor icons and
        // the sub-menu labels.
        JP_Contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subtitulo = new javax.swing.JPanel();
        lbl_subtitulo = new javax.swing.JLabel();
        TAB_Agregar_Riesgo = new javax.swing.JTabbedPane();
        jp_factores = new javax.swing.JPanel();
        lbl_icono_factor_usuario = new javax.swing.JLabel();
        lbl_etiqueta_factor_usuario = new javax.swing.JLabel();
        lbl_icono_factor_servicio = new javax.swing.JLabel();
        lbl_etiqueta_factor_servicio = new javax.swing.JLabel();
        lbl_icono_factor_canal = new javax.swing.JLabel();
        lbl_etiqueta_factor_canal = new javax.swing.JLabel();
        lbl_icono_factor_jurisdiccion = new javax.swing.JLabel();
        lbl_etiqueta_factor_jurisdiccion = new javax.swing.JLabel();
        jp_descripcion_riesgo = new javax.swing.JPanel();
        jp_sub_menu = new javax.swing.JPanel();
        lbl_subm_descripcion = new javax.swing.JLabel();
        lbl_subm_ia = new javax.swing.JLabel();
        separador = new javax.swing.JSeparator();
        lbl_etiqueta_asociar = new javax.swing.JLabel();
        lbl_subm_asociar_proceso = new javax.swing.JLabel();
        lbl_subm_asociar_responsables = new javax.swing.JLabel();
        lbl_subm_asociar_controles = new javax.swing.JLabel();
        tab_descripcion_riesgo = new javax.swing.JTabbedPane();
        jp_inicio = new javax.swing.JPanel();
        lbl_etiqueta_nombre_riesgo = new javax.swing.JLabel();
        txt_nombre_riesgo = new javax.swing.JTextField();
        lbl_etiqueta_impacto_riesgo = new javax.swing.JLabel();
        cbx_impacto_riesgo = new javax.swing.JComboBox<>();
        lbl_etiqueta_descripcion = new javax.swing.JLabel();
        lbl_etiqueta_factor_seleccionado = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txta_descripcion_riesgo = new javax.swing.JTextArea();
        lbl_etiqueta_probabilidad_riesgo = new javax.swing.JLabel();
        cbx_probabilidad_riesgo = new javax.swing.JComboBox<>();
        jp_asociar_proceso = new javax.swing.JPanel();
        lbl_etiqueta_asociar_procesos = new javax.swing.JLabel();
        btn_seleccionar_proceso = new javax.swing.JButton();
        jp_asociar_responsables = new javax.swing.JPanel();
        lbl_etiqueta_asociar_responsables = new javax.swing.JLabel();
        btn_seleccionar_responsable = new javax.swing.JButton();
        jp_asociar_controles = new javax.swing.JPanel();
        lbl_etiqueta_asociar_controles = new javax.swing.JLabel();
        btn_seleccionar_controles = new javax.swing.JButton();
        jp_sugerencia_riesgos = new javax.swing.JPanel();
        lbl_etiqueta_sugerencia_riesgos = new javax.swing.JLabel();
        btn_solicitar_sugerencia_riesgos = new javax.swing.JButton();
        jScrollPane_jepSugerencias = new javax.swing.JScrollPane();
        jep_sugerencias_de_riesgos = new javax.swing.JEditorPane();
        jp_control = new javax.swing.JPanel();
        btn_guardar_riesgo = new Componentes.btnGuardar();
        btn_eliminar_riesgo = new Componentes.btnEliminar();

        // Closing disposes only this dialog. When the class is run on its own, main adds a
        // listener that exits the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        setSize(new java.awt.Dimension(0, 0));
        // Edit-mode loading happens in this windowOpened hook, which is where the public fields
        // are first read.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        JP_Contenedor.setBackground(new java.awt.Color(255, 255, 255));
        JP_Contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Agregar Riesgo");

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_titulo)
                .addContainerGap(659, Short.MAX_VALUE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbl_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
        );

        JP_Contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 40));

        jp_subtitulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_subtitulo.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_subtitulo.setText("Selección de factor");
        jp_subtitulo.add(lbl_subtitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 15, 670, -1));

        JP_Contenedor.add(jp_subtitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 810, 55));

        // Disabled tabs can't be clicked, so the editor page can't be reached without choosing a
        // factor. The factor click handlers move to index 1 in code.
        TAB_Agregar_Riesgo.setEnabled(false);

        jp_factores.setBackground(new java.awt.Color(255, 255, 255));
        jp_factores.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_factor_usuario.setBackground(new java.awt.Color(255, 255, 255));
        lbl_icono_factor_usuario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_factor_usuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_user_male_40px.png"))); // NOI18N
        // Each factor icon gets a light border, a hand cursor and an opaque background. The
        // mouseMoved and mouseExited handlers repaint that background as a hover highlight, and a
        // JLabel paints its background only when it is opaque.
        lbl_icono_factor_usuario.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        lbl_icono_factor_usuario.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_icono_factor_usuario.setOpaque(true);
        lbl_icono_factor_usuario.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_usuarioMouseMoved(evt);
            }
        });
        lbl_icono_factor_usuario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_usuarioMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_usuarioMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 60, 120, 120));

        lbl_etiqueta_factor_usuario.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_usuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_usuario.setText("USUARIO");
        jp_factores.add(lbl_etiqueta_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 200, -1, -1));

        lbl_icono_factor_servicio.setBackground(new java.awt.Color(255, 255, 255));
        lbl_icono_factor_servicio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_factor_servicio.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_binder_40px.png"))); // NOI18N
        lbl_icono_factor_servicio.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        lbl_icono_factor_servicio.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_icono_factor_servicio.setOpaque(true);
        lbl_icono_factor_servicio.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_servicioMouseMoved(evt);
            }
        });
        lbl_icono_factor_servicio.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_servicioMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_servicioMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_servicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(255, 60, 120, 120));

        lbl_etiqueta_factor_servicio.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_servicio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_servicio.setText("SERVICIO");
        jp_factores.add(lbl_etiqueta_factor_servicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(285, 200, -1, -1));

        lbl_icono_factor_canal.setBackground(new java.awt.Color(255, 255, 255));
        lbl_icono_factor_canal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_factor_canal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_luggage_trolley_40px.png"))); // NOI18N
        lbl_icono_factor_canal.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        lbl_icono_factor_canal.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_icono_factor_canal.setOpaque(true);
        lbl_icono_factor_canal.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_canalMouseMoved(evt);
            }
        });
        lbl_icono_factor_canal.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_canalMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_canalMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_canal, new org.netbeans.lib.awtextra.AbsoluteConstraints(415, 60, 120, 120));

        lbl_etiqueta_factor_canal.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_canal.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_canal.setText("CANAL");
        jp_factores.add(lbl_etiqueta_factor_canal, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 200, -1, -1));

        lbl_icono_factor_jurisdiccion.setBackground(new java.awt.Color(255, 255, 255));
        lbl_icono_factor_jurisdiccion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_factor_jurisdiccion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_place_marker_40px.png"))); // NOI18N
        lbl_icono_factor_jurisdiccion.setBorder(BorderFactory.createLineBorder(new Color(220,220,220)));
        lbl_icono_factor_jurisdiccion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_icono_factor_jurisdiccion.setOpaque(true);
        lbl_icono_factor_jurisdiccion.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_jurisdiccionMouseMoved(evt);
            }
        });
        lbl_icono_factor_jurisdiccion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_jurisdiccionMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_icono_factor_jurisdiccionMouseExited(evt);
            }
        });
        jp_factores.add(lbl_icono_factor_jurisdiccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(575, 60, 120, 120));

        lbl_etiqueta_factor_jurisdiccion.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_jurisdiccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_jurisdiccion.setText("JURISDICCIÓN");
        jp_factores.add(lbl_etiqueta_factor_jurisdiccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 200, -1, -1));

        // Index 0 of the outer pane. The factor handlers and formWindowOpened rely on the editor
        // page being index 1.
        TAB_Agregar_Riesgo.addTab("factores", jp_factores);

        jp_descripcion_riesgo.setBackground(new java.awt.Color(255, 255, 255));
        jp_descripcion_riesgo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_sub_menu.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_subm_descripcion.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_descripcion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_descripcion.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_descripcion.setText("<html>Información del riesgo</html>");
        lbl_subm_descripcion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_descripcion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_descripcionMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_descripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 5, 120, -1));

        lbl_subm_ia.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_ia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_ia.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_ia.setText("Sugerencias I.A.");
        lbl_subm_ia.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_ia.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_iaMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_ia, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 65, 120, -1));
        jp_sub_menu.add(separador, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 110, 170, 10));

        lbl_etiqueta_asociar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_asociar.setForeground(new java.awt.Color(110, 110, 110));
        lbl_etiqueta_asociar.setText("Asociar:");
        jp_sub_menu.add(lbl_etiqueta_asociar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, -1, -1));

        lbl_subm_asociar_proceso.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_proceso.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_asociar_proceso.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_asociar_proceso.setText("Procesos");
        lbl_subm_asociar_proceso.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_asociar_proceso.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_asociar_procesoMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_proceso, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 120, -1));

        lbl_subm_asociar_responsables.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_responsables.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_asociar_responsables.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_asociar_responsables.setText("Responsables");
        lbl_subm_asociar_responsables.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_asociar_responsables.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_asociar_responsablesMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_responsables, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 120, -1));

        lbl_subm_asociar_controles.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_controles.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_asociar_controles.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_asociar_controles.setText("Controles");
        lbl_subm_asociar_controles.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_asociar_controles.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_asociar_controlesMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_controles, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 120, -1));

        jp_descripcion_riesgo.add(jp_sub_menu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 172, 395));

        // The tabs sit on the left but are disabled, and the jp_sub_menu labels select pages by
        // index instead. Reordering the addTab calls below would change which page each label
        // opens.
        tab_descripcion_riesgo.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        tab_descripcion_riesgo.setEnabled(false);

        jp_inicio.setBackground(new java.awt.Color(255, 255, 255));
        // Null layout: every child gets explicit bounds right after it is added. The pickers and
        // tables added at runtime to the other pages rely on explicit bounds in the same way.
        jp_inicio.setLayout(null);

        lbl_etiqueta_nombre_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_riesgo.setText("Nombre:");
        jp_inicio.add(lbl_etiqueta_nombre_riesgo);
        lbl_etiqueta_nombre_riesgo.setBounds(50, 60, 290, 17);

        txt_nombre_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        // Every typed key is passed to Mtc_clase_escritura.alfaNumericos together with this field
        // and 250. The description area uses the text-area variant with the same value.
        txt_nombre_riesgo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_riesgoKeyTyped(evt);
            }
        });
        jp_inicio.add(txt_nombre_riesgo);
        txt_nombre_riesgo.setBounds(50, 90, 480, 23);

        lbl_etiqueta_impacto_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_impacto_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_impacto_riesgo.setText("Impacto");
        jp_inicio.add(lbl_etiqueta_impacto_riesgo);
        lbl_etiqueta_impacto_riesgo.setBounds(350, 130, 180, 17);

        cbx_impacto_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_impacto_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        jp_inicio.add(cbx_impacto_riesgo);
        cbx_impacto_riesgo.setBounds(350, 160, 180, 23);

        lbl_etiqueta_descripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_descripcion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_descripcion.setText("Descripción:");
        jp_inicio.add(lbl_etiqueta_descripcion);
        lbl_etiqueta_descripcion.setBounds(50, 200, 480, 17);

        lbl_etiqueta_factor_seleccionado.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_seleccionado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_seleccionado.setText("Factor:");
        jp_inicio.add(lbl_etiqueta_factor_seleccionado);
        lbl_etiqueta_factor_seleccionado.setBounds(50, 20, 480, 23);

        // Both scrollbars are turned off, so the wrapped description area shows only what fits in
        // its 50-pixel-high viewport.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_descripcion_riesgo.setColumns(20);
        txta_descripcion_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_descripcion_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        txta_descripcion_riesgo.setLineWrap(true);
        txta_descripcion_riesgo.setRows(5);
        txta_descripcion_riesgo.setWrapStyleWord(true);
        txta_descripcion_riesgo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txta_descripcion_riesgoKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(txta_descripcion_riesgo);

        jp_inicio.add(jScrollPane1);
        jScrollPane1.setBounds(50, 230, 480, 50);

        lbl_etiqueta_probabilidad_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_probabilidad_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_probabilidad_riesgo.setText("Probabilidad");
        jp_inicio.add(lbl_etiqueta_probabilidad_riesgo);
        lbl_etiqueta_probabilidad_riesgo.setBounds(50, 130, 180, 17);

        cbx_probabilidad_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_probabilidad_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        jp_inicio.add(cbx_probabilidad_riesgo);
        cbx_probabilidad_riesgo.setBounds(50, 160, 180, 23);

        tab_descripcion_riesgo.addTab("Inicio", jp_inicio);

        jp_asociar_proceso.setBackground(new java.awt.Color(255, 255, 255));
        jp_asociar_proceso.setLayout(null);

        lbl_etiqueta_asociar_procesos.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_asociar_procesos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_asociar_procesos.setText("Asociar procesos");
        jp_asociar_proceso.add(lbl_etiqueta_asociar_procesos);
        lbl_etiqueta_asociar_procesos.setBounds(30, 30, 200, 23);

        btn_seleccionar_proceso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_proceso.setForeground(new java.awt.Color(35, 31, 32));
        btn_seleccionar_proceso.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_proceso.setText("Seleccionar proceso");
        btn_seleccionar_proceso.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionar_procesoActionPerformed(evt);
            }
        });
        jp_asociar_proceso.add(btn_seleccionar_proceso);
        btn_seleccionar_proceso.setBounds(370, 30, 200, 25);

        tab_descripcion_riesgo.addTab("Asociar proces", jp_asociar_proceso);

        jp_asociar_responsables.setBackground(new java.awt.Color(255, 255, 255));
        jp_asociar_responsables.setLayout(null);

        lbl_etiqueta_asociar_responsables.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_asociar_responsables.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_asociar_responsables.setText("Asociar responsables");
        jp_asociar_responsables.add(lbl_etiqueta_asociar_responsables);
        lbl_etiqueta_asociar_responsables.setBounds(30, 30, 200, 23);

        btn_seleccionar_responsable.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_responsable.setForeground(new java.awt.Color(35, 31, 32));
        btn_seleccionar_responsable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_responsable.setText("Seleccionar responsables");
        btn_seleccionar_responsable.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionar_responsableActionPerformed(evt);
            }
        });
        jp_asociar_responsables.add(btn_seleccionar_responsable);
        btn_seleccionar_responsable.setBounds(370, 30, 200, 25);

        tab_descripcion_riesgo.addTab("Responsable", jp_asociar_responsables);

        jp_asociar_controles.setBackground(new java.awt.Color(255, 255, 255));
        jp_asociar_controles.setLayout(null);

        lbl_etiqueta_asociar_controles.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_asociar_controles.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_asociar_controles.setText("Asociar controles");
        jp_asociar_controles.add(lbl_etiqueta_asociar_controles);
        lbl_etiqueta_asociar_controles.setBounds(30, 30, 200, 23);

        btn_seleccionar_controles.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_controles.setForeground(new java.awt.Color(35, 31, 32));
        btn_seleccionar_controles.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_controles.setText("Seleccionar controles");
        btn_seleccionar_controles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionar_controlesActionPerformed(evt);
            }
        });
        jp_asociar_controles.add(btn_seleccionar_controles);
        btn_seleccionar_controles.setBounds(370, 30, 200, 25);

        tab_descripcion_riesgo.addTab("Controles", jp_asociar_controles);

        jp_sugerencia_riesgos.setBackground(new java.awt.Color(255, 255, 255));
        jp_sugerencia_riesgos.setLayout(null);

        lbl_etiqueta_sugerencia_riesgos.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_sugerencia_riesgos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_sugerencia_riesgos.setText("Sugerencia de riesgos con ChatGPT");
        jp_sugerencia_riesgos.add(lbl_etiqueta_sugerencia_riesgos);
        lbl_etiqueta_sugerencia_riesgos.setBounds(30, 30, 280, 23);

        btn_solicitar_sugerencia_riesgos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_solicitar_sugerencia_riesgos.setForeground(new java.awt.Color(35, 31, 32));
        btn_solicitar_sugerencia_riesgos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_ChatGPT_14px.png"))); // NOI18N
        btn_solicitar_sugerencia_riesgos.setText("Solicitar sugerencias");
        btn_solicitar_sugerencia_riesgos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_solicitar_sugerencia_riesgosActionPerformed(evt);
            }
        });
        jp_sugerencia_riesgos.add(btn_solicitar_sugerencia_riesgos);
        btn_solicitar_sugerencia_riesgos.setBounds(370, 30, 200, 25);

        // Horizontal scrolling is off for the suggestion pane. The pane stays hidden until a
        // request finishes, as set in the constructor and in the worker's done().
        jScrollPane_jepSugerencias.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane_jepSugerencias.setViewportView(jep_sugerencias_de_riesgos);

        jp_sugerencia_riesgos.add(jScrollPane_jepSugerencias);
        jScrollPane_jepSugerencias.setBounds(30, 100, 540, 200);

        tab_descripcion_riesgo.addTab("IA", jp_sugerencia_riesgos);

        jp_descripcion_riesgo.add(tab_descripcion_riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(87, -1, 722, 360));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Save and delete share the bottom strip of the editor page. Delete stays hidden unless an
        // existing risk was opened with a tipoUsuario other than 2.
        btn_guardar_riesgo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_riesgoActionPerformed(evt);
            }
        });
        jp_control.add(btn_guardar_riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 5, 130, 30));

        btn_eliminar_riesgo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_eliminar_riesgoActionPerformed(evt);
            }
        });
        jp_control.add(btn_eliminar_riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 5, -1, -1));

        jp_descripcion_riesgo.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 355, 810, 40));

        TAB_Agregar_Riesgo.addTab("riesgo", jp_descripcion_riesgo);

        JP_Contenedor.add(TAB_Agregar_Riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 815, 420));

        getContentPane().add(JP_Contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 490));

        pack();
    }// </editor-fold>//GEN-END:initComponents
    //*********** FIN INIT COMPONETS *****************//

    ///////////////// ... EVENTOS ...  ///////////////
    
    private void lbl_icono_factor_usuarioMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseMoved
        // Hover highlight: mouseMoved sets a light gray background and mouseExited restores white.
        // The four factor icons repeat the same pair of handlers.
        lbl_icono_factor_usuario.setBackground(new Color(240,240,240));
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseMoved

    private void lbl_icono_factor_usuarioMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseExited
        lbl_icono_factor_usuario.setBackground(new Color(255,255,255));
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseExited

    private void lbl_icono_factor_servicioMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseMoved
        lbl_icono_factor_servicio.setBackground(new Color(240,240,240));
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseMoved

    private void lbl_icono_factor_servicioMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseExited
        lbl_icono_factor_servicio.setBackground(new Color(255,255,255));
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseExited

    private void lbl_icono_factor_canalMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseMoved
        lbl_icono_factor_canal.setBackground(new Color(240,240,240));
    }//GEN-LAST:event_lbl_icono_factor_canalMouseMoved

    private void lbl_icono_factor_canalMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseExited
        lbl_icono_factor_canal.setBackground(new Color(255,255,255));
    }//GEN-LAST:event_lbl_icono_factor_canalMouseExited

    private void lbl_icono_factor_jurisdiccionMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseMoved
        lbl_icono_factor_jurisdiccion.setBackground(new Color(240,240,240));
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseMoved

    private void lbl_icono_factor_jurisdiccionMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseExited
        lbl_icono_factor_jurisdiccion.setBackground(new Color(255,255,255));
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseExited

    private void lbl_icono_factor_usuarioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseClicked
        // Only the first factor click takes effect. It fixes factor, shows the editor page on its
        // Inicio tab, writes the chosen factor into the heading and focuses the name field. Once
        // factor is set, the same click closes the dialog.
        if(factor == null){
            factor = "usuario";
            TAB_Agregar_Riesgo.setSelectedIndex(1);
            tab_descripcion_riesgo.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción del riesgo");
            lbl_etiqueta_factor_seleccionado.setText("Factor: USUARIO");
            txt_nombre_riesgo.grabFocus();
        }else
            dispose();
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseClicked

    private void lbl_icono_factor_servicioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseClicked
        if(factor == null){
            // Stores the plural "servicios" while the label says SERVICIO. The stored string is
            // what filters processes and controls, and in edit mode formWindowOpened builds the
            // heading from it by uppercasing, giving SERVICIOS.
            factor = "servicios";
            TAB_Agregar_Riesgo.setSelectedIndex(1);
            tab_descripcion_riesgo.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción del riesgo");
            lbl_etiqueta_factor_seleccionado.setText("Factor: SERVICIO");
            txt_nombre_riesgo.grabFocus();
        }else
            dispose();
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseClicked

    private void lbl_icono_factor_canalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseClicked
        if(factor == null){
            // Stores "canal" although the heading shows CANAL DE DISTRIBUCIÓN, so an edited canal
            // risk is headed just CANAL.
            factor = "canal";
            TAB_Agregar_Riesgo.setSelectedIndex(1);
            tab_descripcion_riesgo.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción del riesgo");
            lbl_etiqueta_factor_seleccionado.setText("Factor: CANAL DE DISTRIBUCIÓN");
            txt_nombre_riesgo.grabFocus();
        }else
            dispose();
    }//GEN-LAST:event_lbl_icono_factor_canalMouseClicked

    private void lbl_icono_factor_jurisdiccionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseClicked
        if(factor == null){
            // Stored without the accent, so in edit mode the uppercased heading reads JURISDICCION
            // rather than JURISDICCIÓN.
            factor = "jurisdiccion";
            TAB_Agregar_Riesgo.setSelectedIndex(1);
            tab_descripcion_riesgo.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción del riesgo");
            lbl_etiqueta_factor_seleccionado.setText("Factor: JURISDICCIÓN");
            txt_nombre_riesgo.grabFocus();
        }else
            dispose();
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseClicked

    private void lbl_subm_descripcionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_descripcionMouseClicked
        // Index 0 is the Inicio page with name, probability, impact and description.
        tab_descripcion_riesgo.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_subm_descripcionMouseClicked

    private void lbl_subm_asociar_procesoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_procesoMouseClicked
        // Opens the processes page. If associations exist and the table hasn't been built, any
        // open picker is dropped and the table is shown. Edit mode loads processes in a background
        // worker, so a click before that worker finishes sees an empty list and shows nothing; a
        // later click still builds the table because the panel is still null.
        tab_descripcion_riesgo.setSelectedIndex(1);
        if(procesosAsociados.size() > 0  && jp_ProcesosAsociados == null){
            uIListaSeleccionProcesos(false);
            uIProcesosAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_procesoMouseClicked

    private void lbl_subm_asociar_responsablesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_responsablesMouseClicked
        // Same rule for members. Their edit-mode load is synchronous, so the list is already
        // filled when this page is first opened.
        tab_descripcion_riesgo.setSelectedIndex(2);
        if(responsablesAsociados.size() > 0  && jp_ResponsablesAsociados == null){
            uIListaSeleccionResponsables(false);
            uIResponsablesAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_responsablesMouseClicked

    private void btn_seleccionar_procesoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_procesoActionPerformed
        // Swaps the associated table for the picker. The table is rebuilt from procesosAsociados
        // when the picker closes or when an item is added.
        uIProcesosAsociados(false);
        uIListaSeleccionProcesos(true);      
    }//GEN-LAST:event_btn_seleccionar_procesoActionPerformed

    private void btn_seleccionar_responsableActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_responsableActionPerformed
            // Same swap for members: the associated table goes and the member picker replaces it.
            uIResponsablesAsociados(false);
            uIListaSeleccionResponsables(true);
    }//GEN-LAST:event_btn_seleccionar_responsableActionPerformed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The combos must be filled first, because consultaInfoRiesgo positions them by searching
        // their items for the stored probability and impact.
        listaProbabilidadImpacto();
        // A nonzero idRiesgo means edit mode. factor must be set by then as well, since it is
        // uppercased into the heading and a null value throws here.
        if(idRiesgo != 0){
            lbl_subtitulo.setText("Descripción del riesgo");
            btn_eliminar_riesgo.setVisible(true);
            TAB_Agregar_Riesgo.setSelectedIndex(1);
            lbl_etiqueta_factor_seleccionado.setText("Factor: "+factor.toUpperCase());
            // The four loads work differently. Info and members run synchronously here, while
            // processes and controls finish later in SwingWorkers. consultarAsoRiesgoControl keeps
            // the save button disabled until its rows have arrived.
            consultaInfoRiesgo();
            consultarAsoRiesgoProceso();
            consultarAsoRiesgoResponsable();
            consultarAsoRiesgoControl();
            txt_nombre_riesgo.grabFocus();
            btn_guardar_riesgo.setText("Guardar cambios");
            lbl_titulo.setText("Editar riesgo");
            
            // tipoUsuario 2 is read-only review. Every button that writes or opens a picker is
            // hidden and the fields are locked. The association tables are later built with the
            // RevisionUsuario variants of the tm_aso setup calls.
            if(tipoUsuario == 2){
                btn_eliminar_riesgo.setVisible(false);
                btn_guardar_riesgo.setVisible(false);
                btn_seleccionar_proceso.setVisible(false);
                btn_seleccionar_responsable.setVisible(false);
                btn_seleccionar_controles.setVisible(false);
                lbl_etiqueta_asociar_procesos.setText("Procesos asociados");
                lbl_etiqueta_asociar_responsables.setText("Responsables asociados");
                lbl_etiqueta_asociar_controles.setText("Controles asociados");
                lbl_titulo.setText("Revisión de usuario");
                txt_nombre_riesgo.setEditable(false);
                txta_descripcion_riesgo.setEditable(false);
                cbx_probabilidad_riesgo.setEnabled(false);
                cbx_impacto_riesgo.setEnabled(false);
            }
        }       
    }//GEN-LAST:event_formWindowOpened

    private void txt_nombre_riesgoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_riesgoKeyTyped
        // Delegates each keystroke to Mtc_clase_escritura.alfaNumericos with the name field and
        // 250.
        Mtc_clase_escritura.alfaNumericos(txt_nombre_riesgo, evt,250);
    }//GEN-LAST:event_txt_nombre_riesgoKeyTyped

    private void txta_descripcion_riesgoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txta_descripcion_riesgoKeyTyped
        // Same helper family in its text-area form, with the same value of 250.
        Mtc_clase_escritura.alfaNumericosAreaTexto(txta_descripcion_riesgo, evt,250);
    }//GEN-LAST:event_txta_descripcion_riesgoKeyTyped

    private void lbl_subm_asociar_controlesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_controlesMouseClicked
        // Opens the controls page at index 3. The associated table is built only once the list has
        // rows and no table panel exists, as on the other association pages.
        tab_descripcion_riesgo.setSelectedIndex(3);
        if(controlesAsociados.size() > 0  && jp_ControlesAsociados == null){
            uIListaSeleccionControles(false);
            uIControlesAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_controlesMouseClicked

    private void btn_seleccionar_controlesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_controlesActionPerformed
            // The order matters. Any pending mitigation panel and the associated table are removed
            // before the picker is added, because all three occupy the same area of
            // jp_asociar_controles.
            uIPorcentajesMitigacionRiesgo(false);
            uIControlesAsociados(false);
            uIListaSeleccionControles(true);
    }//GEN-LAST:event_btn_seleccionar_controlesActionPerformed

    private void lbl_subm_iaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_iaMouseClicked
        // Index 4 is the suggestions page; nothing is requested until its button is pressed.
        tab_descripcion_riesgo.setSelectedIndex(4);
    }//GEN-LAST:event_lbl_subm_iaMouseClicked

    private void btn_solicitar_sugerencia_riesgosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_solicitar_sugerencia_riesgosActionPerformed
        // Hides the previous answer and shows the progress indicator before starting.
        // barraProgreso creates the indicator the first time it is used.
        jScrollPane_jepSugerencias.setVisible(false);
        barraProgreso(true);
        final SwingWorker sw_ia;
        sw_ia = new SwingWorker(){
            @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_control_IA ia = new Mtc_clase_control_IA();
                    try {
                        // The request runs off the event thread with the fixed arguments "riesgos"
                        // and an empty string, so the data typed for this risk isn't sent. The
                        // returned text is posted to the event thread with invokeLater. On an
                        // exception the error is logged and the pane keeps its earlier text.
                        final String sugerencias = ia.chatGPT_Sugerencias_AML("riesgos","");
                        SwingUtilities.invokeLater(() -> {
                            jep_sugerencias_de_riesgos.setMargin(new Insets(2,10,10,30));
                            jep_sugerencias_de_riesgos.setText(sugerencias);
                        });
                    } catch (Exception ex) {
                        Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    return 0;
                }
            @Override
                protected void done() {
                    try { 
                        jScrollPane_jepSugerencias.setVisible(true);
                        barraProgreso(false);
                    }
                    catch(Exception e){
                        System.out.println(e.getMessage());
                    } 
                } 
            };
        sw_ia.execute();
    }//GEN-LAST:event_btn_solicitar_sugerencia_riesgosActionPerformed

    private void btn_guardar_riesgoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_riesgoActionPerformed
        // Validation gates the whole save. On errors a dialog lists them and nothing is written.
        if(!existenErrores()){
            Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
            m.setMtc_clm_id(idRiesgo);
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_factor(factor);
            m.setMtc_clm_nombre_riesgo(txt_nombre_riesgo.getText());
            // Probability is stored as the selected item's porcentaje. Impact is stored as its
            // peso, because pesoRiesgo("impacto") returns peso.
            m.setMtc_clm_probabilidad(porcentajeRiesgo("probabilidad"));
            m.setMtc_clm_impacto(pesoRiesgo("impacto"));
            // Inherent risk is the probability percentage times the impact weight over 100, passed
            // to Mtc_clase_calcular.redondear with 1. For example, 60 and 80 give 4800 / 100 = 48
            // before that call.
            double rI = Mtc_clase_calcular.redondear(((porcentajeRiesgo("probabilidad")*pesoRiesgo("impacto"))/100),1);
            m.setMtc_clm_riesgo_inherente(rI);
            m.setMtc_clm_descripcion_riesgo(txta_descripcion_riesgo.getText());
            // The shared connection is opened once for the whole save and closed in finally. Every
            // helper below that calls conexion.getConexion() depends on it being open.
            conexion.establecerConexion();
            try {
                if(idRiesgo == 0){//Agregar riesgo
                    // Only a return of exactly 1 continues. Any other result leaves the dialog
                    // open and writes nothing further.
                    if(Mtc_tbl_laft_riesgos_Controlador.registrarRiesgo(conexion.getConexion(), m) == 1){
                        // The insert doesn't hand back the new id, so idRiesgo() looks it up by
                        // notary, factor and name before any association uses it. Until that call
                        // idRiesgo is still 0.
                        idRiesgo();  
                        // Proceso para registrar/elminar asociaciones                                                                                                               
                        eliminarAsoProceso(iDPEliminados);
                        regAsoProceso(procesosAsociados);                  
                        eliminarAsoResponsable(iDRespEliminados);
                        regAsoResponsable(responsablesAsociados);                    
                        eliminarAsoControl(iDControlesEliminados);
                        regAsoRiesgoControl(controlesAsociados);  
                        // Mitigation rows of removed controls are deleted before the current list
                        // is inserted. mitigarRiesgos comes last because it reads the stored
                        // percentages back from the database.
                        eliminarPorcentajesMinitagionControl(iDControlesEliminados);
                        regProcentajesMitigacion(listaValoresMitigacion); 
                        mitigarRiesgos();
                        // The dialog closes only after the whole sequence has run. Each helper
                        // logs its own SQL failures, so one failed association doesn't stop the
                        // rest.
                        dispose();
                    }
                }else{//Editar riesgo
                    // Edit path: the same sequence without idRiesgo(), since the id is already
                    // known. editarRiesgo must also return exactly 1.
                    if(Mtc_tbl_laft_riesgos_Controlador.editarRiesgo(conexion.getConexion(), m) == 1){
                        // Proceso para registrar/elminar asociaciones     
                        eliminarAsoProceso(iDPEliminados);
                        regAsoProceso(procesosAsociados);                  
                        eliminarAsoResponsable(iDRespEliminados);
                        regAsoResponsable(responsablesAsociados);                    
                        eliminarAsoControl(iDControlesEliminados);
                        regAsoRiesgoControl(controlesAsociados);                    
                        eliminarPorcentajesMinitagionControl(iDControlesEliminados);
                        regProcentajesMitigacion(listaValoresMitigacion);
                        mitigarRiesgos();
                        dispose();
                    }
                }
            } catch (SQLException ex) {
                // The helpers catch their own SQLExceptions, so this catch sees failures of the
                // risk insert or update. In that case the dialog stays open.
                Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
            }finally{
                conexion.cerrarConexion();
            }
        }
    }//GEN-LAST:event_btn_guardar_riesgoActionPerformed

    private void btn_eliminar_riesgoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_eliminar_riesgoActionPerformed
        // Nothing is deleted unless the user confirms the question.
        boolean res = Mtc_clase_dialogo.pregunta("Al eliminar el rieso se eliminarán también sus asociaciones.\nDesea continuar?");
        if(res){
            Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
            m.setMtc_clm_id(idRiesgo);
            try {
                conexion.establecerConexion();
                // Associations and the residual-risk row are removed only after the risk delete
                // returns 1. eliminarAsociaciones passes just the notary and risk id, not the
                // in-memory association lists.
                if(Mtc_tbl_laft_riesgos_Controlador.eliminarRiesgo(conexion.getConexion(), m) == 1){
                    eliminarAsociaciones();
                    Mtc_tbl_laft_riesgo_resiudal rr = new Mtc_tbl_laft_riesgo_resiudal();
                    rr.setMtc_clm_id_riesgo(idRiesgo);
                    Mtc_tbl_laft_riesgo_resiudal_Controlador.eliminarRiesgoResidual(conexion.getConexion(), rr);
                    dispose();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
            }finally{
                conexion.cerrarConexion();
            }
        }
    }//GEN-LAST:event_btn_eliminar_riesgoActionPerformed

    ///////////////// FIN EVENTOS ///////////////
    
    /////// ............ MAIN ................
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Standalone entry. Nimbus is used when it is installed, otherwise the default look
            // and feel stays, and each kind of failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {

                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opens with a throwaway JFrame parent and with factor and idRiesgo unset, so the
                // dialog starts in create mode. Closing the window exits the JVM.
                JD_AR_Nuevo_Riesgo dialog = new JD_AR_Nuevo_Riesgo(new javax.swing.JFrame(), true);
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
    ////////////// FIN DEL MAIN ///////////////
    
    ///////////////// ... UI COMPONENTES ...
    private void uIListaSeleccionProcesos(boolean ver){
        // true builds a fresh process picker on jp_asociar_proceso and hides the select button.
        // false removes it, nulls every picker field and shows the button again only for
        // tipoUsuario 1, so the default 0 leaves it hidden.
        if(ver){
            btn_seleccionar_proceso.setVisible(false);
            jp_ListaProcesos = new JPanel();
            lblEtiquetaProceso = new JLabel();
            lblNombreProcesoPadre = new JLabel();
            tblSeleccionProcesos = new JTable();
            jspTblSeleccionProcesos = new JScrollPane();
            btnCerrarListaProcesos = new JButton();
            lblNombreProcesoPadre = new JLabel();

            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Lista de procesos";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.CENTER, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png")); 
            
            jp_ListaProcesos.setBackground(new java.awt.Color(255, 255, 255));
            jp_ListaProcesos.setBounds(20, 70, 555, 240);
            jp_ListaProcesos.setLayout(null);
            btnCerrarListaProcesos.setBounds(520, 0, 24, 24);
            btnCerrarListaProcesos.setIcon(ico);
            btnCerrarListaProcesos.setToolTipText("Cerrar lista de procesos");
            // Closing the picker always rebuilds the associated table, even when the list is
            // empty.
            btnCerrarListaProcesos.addActionListener((java.awt.event.ActionEvent e) -> {
                uIListaSeleccionProcesos(false);
                uIProcesosAsociados(true);
            });
            lblEtiquetaProceso.setBounds(10, 10, 200, 17);
            lblEtiquetaProceso.setText("Proceso:");
            lblEtiquetaProceso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            lblEtiquetaProceso.setForeground(new java.awt.Color(35, 31, 32));
            ImageIcon icoLeft = new ImageIcon(getClass().getResource("/Recursos/icons8_chevron_left_14px.png"));
            lblEtiquetaProceso.setIcon(icoLeft);
            lblEtiquetaProceso.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // The back label starts hidden. It appears only after drilling into subprocesses or
            // activities, and clicking it reloads the root processes.
            lblEtiquetaProceso.setVisible(false);
            // Volver a la lista de procesos raíz
            lblEtiquetaProceso.addMouseListener(new MouseAdapter(){
                 public void mouseClicked(MouseEvent evt){
                     lblEtiquetaProceso.setVisible(false);
                     lblNombreProcesoPadre.setVisible(false);
                     listaProcesos("Proceso", 0, true, tblSeleccionProcesos);
                 }
              });
            lblNombreProcesoPadre.setBounds(10, 35, 535, 17);
            lblNombreProcesoPadre.setText("Nombre proceso padre");
            lblNombreProcesoPadre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            lblNombreProcesoPadre.setVisible(false);
            jspTblSeleccionProcesos.setBounds(10, 60, 535, 160);
            jspTblSeleccionProcesos.setViewportView(tblSeleccionProcesos);
            jspTblSeleccionProcesos.setBorder(brt);
            // Loads root processes (parent 0) filtered by factor. The table is filled later on the
            // event thread.
            listaProcesos("Proceso", 0, true, tblSeleccionProcesos);            
            tblSeleccionProcesos.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblSeleccionProcesos.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionProcesos.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        // Clicked cells hold JLabel buttons whose names pick the action.
                        // "subprocesos" and "actividades" reload the same table with the children
                        // of the clicked id, and "asociar" adds the row. Column 0 is the id, 1 the
                        // name and 2 the category.
                        int seleccion = tblSeleccionProcesos.convertRowIndexToModel(tblSeleccionProcesos.getSelectedRow());
                        Object value = tblSeleccionProcesos.getValueAt(seleccion, col);
                        if(value instanceof JLabel){ 
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if(boton.getName().equals("subprocesos")){
                                int id =  Integer.valueOf(tblSeleccionProcesos.getModel().getValueAt(seleccion,0).toString());
                                String np = tblSeleccionProcesos.getModel().getValueAt(seleccion,1).toString();
                                lblEtiquetaProceso.setVisible(true);
                                lblNombreProcesoPadre.setText(np);
                                lblNombreProcesoPadre.setVisible(true);
                                listaProcesos("Subproceso", id, true, tblSeleccionProcesos);
                            }
                            if(boton.getName().equals("actividades")){
                                int id =  Integer.valueOf(tblSeleccionProcesos.getModel().getValueAt(seleccion,0).toString());
                                String np = tblSeleccionProcesos.getModel().getValueAt(seleccion,1).toString();
                                lblEtiquetaProceso.setVisible(true);
                                lblNombreProcesoPadre.setText(np);
                                lblNombreProcesoPadre.setVisible(true);
                                listaProcesos("Actividad", id, true, tblSeleccionProcesos);
                            }
                            if(boton.getName().equals("asociar")){                                
                                String iDProceso = tblSeleccionProcesos.getModel().getValueAt(seleccion,0).toString();
                                String nombreP = tblSeleccionProcesos.getModel().getValueAt(seleccion,1).toString();
                                String categP = tblSeleccionProcesos.getModel().getValueAt(seleccion,2).toString();
                                List<String> pS = new ArrayList<String>();
                                pS.add(iDProceso);
                                pS.add(nombreP);
                                pS.add(categP);
                                // New picks are flagged "nodb" so that regAsoProceso inserts them
                                // on save.
                                pS.add("nodb");
                                // A duplicate id shows an info message and keeps the picker open.
                                // A new id closes the picker and redraws the associated table.
                                agregarItemProcesoAso(procesosAsociados,pS);
                            }
                        }
                    }
                }
            });
            jp_ListaProcesos.add(lblEtiquetaProceso);
            jp_ListaProcesos.add(lblNombreProcesoPadre);
            jp_ListaProcesos.add(jspTblSeleccionProcesos);
            jp_ListaProcesos.add(btnCerrarListaProcesos);
            jp_asociar_proceso.add(jp_ListaProcesos);
            // revalidate and repaint are needed because components are added to a panel that is
            // already on screen.
            jp_asociar_proceso.revalidate();
            jp_asociar_proceso.repaint();
        }else{
            if(tipoUsuario == 1)
                btn_seleccionar_proceso.setVisible(true);
            if(jp_ListaProcesos != null){
                jp_asociar_proceso.remove(jp_ListaProcesos);
                jp_asociar_proceso.revalidate();
                jp_asociar_proceso.repaint();
            }
            jp_ListaProcesos = null;
            lblEtiquetaProceso = null;
            lblNombreProcesoPadre = null;
            tblSeleccionProcesos = null;
            jspTblSeleccionProcesos = null;
            btnCerrarListaProcesos = null;
        }
    }
    
    /**
     * Builds a new associated-process table on every call. The table is handed to tm_aso according
     * to tipoUsuario, cleared, and refilled with every row of procesosAsociados, so the list is
     * what counts and the table only shows it.
     */
    private void uIProcesosAsociados(boolean ver){
        if(ver){            
            jp_ProcesosAsociados = new JPanel();
            tblProcesosAso = new JTable();
            jspTblProcesosAso = new JScrollPane();
            
            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Procesos asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.LEFT, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            jp_ProcesosAsociados.setBorder(brl);
            jp_ProcesosAsociados.setBackground(new java.awt.Color(255, 255, 255));
            jp_ProcesosAsociados.setBounds(20, 70, 555, 240);
            jp_ProcesosAsociados.setLayout(null);
            jspTblProcesosAso.setBounds(10, 10, 535, 200);
            jspTblProcesosAso.setViewportView(tblProcesosAso);
            jspTblProcesosAso.setBorder(brt);
            // Only tipoUsuario 1 and 2 set the table up. Any other value leaves it unconfigured
            // before rows are added.
            if(tipoUsuario == 1)
                tm_aso.tblProcesosAsociadios(tblProcesosAso);
            if(tipoUsuario == 2)
                tm_aso.tblProcesosAsociadiosRevisionUsuario(tblProcesosAso);
            tblProcesosAso.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblProcesosAso.rowAtPoint(evt.getPoint());
                    int col = tblProcesosAso.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        // The model index of the clicked row drives both the model removal and the
                        // id passed to eliminarItemPAso, so table and list lose the same entry.
                        int seleccion = tblProcesosAso.convertRowIndexToModel(tblProcesosAso.getSelectedRow());
                        String iDProceso = tblProcesosAso.getModel().getValueAt(seleccion,0).toString();
                        Object value = tblProcesosAso.getValueAt(seleccion, col);
                        if(value instanceof JLabel){ 
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if(boton.getName().equals("eliminar")){
                                tm_aso.DTM_EliminarFilaProceso(seleccion);
                                eliminarItemPAso(procesosAsociados, iDProceso);
                            }
                        }
                    }
                }
            });
            // Clearing first keeps rows from being listed twice when the table is rebuilt for the
            // same list.
            Mtc_clase_control_jtable.limpiarTabla(tblProcesosAso);
            for(int i=0;i<procesosAsociados.size();i++){     
                tm_aso.DTM_AgregarProceso(Integer.parseInt(procesosAsociados.get(i).get(0)), procesosAsociados.get(i).get(1), procesosAsociados.get(i).get(2));
            }
            jp_ProcesosAsociados.add(jspTblProcesosAso);
            jp_asociar_proceso.add(jp_ProcesosAsociados);
            jp_asociar_proceso.revalidate();
            jp_asociar_proceso.repaint();
        }else{
            if(jp_ProcesosAsociados != null){
                jp_asociar_proceso.remove(jp_ProcesosAsociados);
                jp_asociar_proceso.revalidate();
                jp_asociar_proceso.repaint();
            }
            jp_ProcesosAsociados = null;
            tblProcesosAso = null;
            jspTblProcesosAso = null;
        }
    }
    
    /**
     * Removes only the first matching row, which is enough because agregarItemProcesoAso rejects
     * duplicates. The id is recorded once for deletion on save, whether the row came from the
     * database or was picked in this session.
     */
    private void eliminarItemPAso(ArrayList<List<String>> lista, String id){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(id)){
                lista.remove(i);
                if(!iDPEliminados.contains(id))
                    iDPEliminados.add(id);
                break;
            }
        }
    }
    
    /**
     * Member counterpart of eliminarItemPAso, recording ids in iDRespEliminados.
     */
    private void eliminarItemRespAso(ArrayList<List<String>> lista, String id){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(id)){
                lista.remove(i);
                if(!iDRespEliminados.contains(id))
                    iDRespEliminados.add(id);
                break;
            }
        }
    }
    
    /**
     * Linear scan over the ids at index 0. With rows for "3" and "7", picking "7" only shows the
     * info message, while picking "5" appends the row, closes the picker and redraws the table.
     */
    private void agregarItemProcesoAso(ArrayList<List<String>> listaProcesos ,List<String> pS){
        boolean flag = true;
        for(int i=0;i<listaProcesos.size();i++){
            if(listaProcesos.get(i).get(0).equals(pS.get(0))){
                flag = false;
                break;
            }
        }
        if(flag){
            listaProcesos.add(pS);
            uIListaSeleccionProcesos(false);
            uIProcesosAsociados(true);
        }else{
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso seleccionado ya ha sido asociado.");
        }
    }
    
    /**
     * Member counterpart of agregarItemProcesoAso, with the same duplicate rule and the same
     * picker-to-table swap.
     */
    private void agregarItemRespAso(ArrayList<List<String>> lista, List<String> item){
        boolean flag = true;
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(item.get(0))){
                flag = false;
                break;
            }
        }
        if(flag){
            lista.add(item);
            uIListaSeleccionResponsables(false);
            uIResponsablesAsociados(true);
        }else{
            Mtc_clase_dialogo.mensaje_personalizado("info", "El integrante seleccionado ya ha sido asociado.");
        }
    }
     
    /**
     * Reuses one association object for every insert, setting notary, risk and process id each
     * time. Rows flagged "db" are skipped because they are already stored. A failed insert is
     * logged and the loop moves on.
     */
    private void regAsoProceso (ArrayList<List<String>> listaAso){
        if(listaAso.size() > 0){
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for(int i=0; i<listaAso.size(); i++){
                if(listaAso.get(i).get(3).equals("nodb")){
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_riesgo(idRiesgo);
                    m.setMtc_clm_id_proceso(Integer.parseInt(listaAso.get(i).get(0)));
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }  
                }
            } 
        }
    }
    
    /**
     * Sends one delete per removed id, keyed by notary, risk and process id. For a new risk this
     * runs after idRiesgo() has replaced 0 with the real id.
     */
    private void eliminarAsoProceso (List<String> listaEliminados){
        if(listaEliminados.size() > 0){
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for(int i =0; i < listaEliminados.size(); i++ ){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_proceso(Integer.parseInt(listaEliminados.get(i)));
                m.setMtc_clm_id_riesgo(idRiesgo);
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Member version of regAsoProceso: only "nodb" rows, with the member id placed in the
     * responsible field.
     */
    private void regAsoResponsable (ArrayList<List<String>> listaAso){
        if(listaAso.size() > 0){
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for(int i=0; i<listaAso.size(); i++){
                if(listaAso.get(i).get(3).equals("nodb")){
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_riesgo(idRiesgo);
                    m.setMtc_clm_id_responsable(Integer.parseInt(listaAso.get(i).get(0)));
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }  
                }
            } 
        }
    }    
    
    /**
     * Member version of eliminarAsoProceso, one delete per removed member id.
     */
    private void eliminarAsoResponsable (List<String> listaEliminados){
        if(listaEliminados.size() > 0){
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for(int i =0; i < listaEliminados.size(); i++ ){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_riesgo(idRiesgo);
                m.setMtc_clm_id_responsable(Integer.parseInt(listaEliminados.get(i)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Reads the id of the risk just inserted, filtering by notary, factor and name and taking the
     * first row returned. If no row comes back, idRiesgo stays 0 and the association writes that
     * follow use 0.
     */
    private void idRiesgo(){
        Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
        
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_nombre_riesgo(txt_nombre_riesgo.getText());
        Mtc_tbl_laft_riesgos_Banco mb = new Mtc_tbl_laft_riesgos_Banco();
        try {
            ResultSet rs = mb.idRiesgo(conexion.getConexion(), m);
            if(rs.next()){
                idRiesgo = rs.getInt("mtc_clm_id");                
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
        }        
    }
    
    /**
     * Opens and closes the shared connection itself, so it only runs from formWindowOpened,
     * outside the save handler. It fills the name and description and positions both combos from
     * the stored numbers. With no matching row the fields stay empty.
     */
    private void consultaInfoRiesgo(){        
        Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
        m.setMtc_clm_id(idRiesgo);        
        Mtc_tbl_laft_riesgos_Banco mb = new Mtc_tbl_laft_riesgos_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.consultaRiesgoID(conexion.getConexion(), m);
            if(rs.next()){
                txt_nombre_riesgo.setText(rs.getString("mtc_clm_nombre_riesgo"));
                posicionarComboProbabilidadImpacto(cbx_probabilidad_riesgo, "probabilidad", rs.getDouble("mtc_clm_probabilidad"));
                posicionarComboProbabilidadImpacto(cbx_impacto_riesgo, "impacto", rs.getDouble("mtc_clm_impacto"));
                txta_descripcion_riesgo.setText(rs.getString("mtc_clm_descripcion_riesgo"));
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }        
    }
    
    /**
     * Reads rows in the background into a private list through its own connection, then appends
     * them to procesosAsociados in done() on the event thread, so the shared list is only changed
     * on that thread. Each row is flagged "db".
     */
    private void consultarAsoRiesgoProceso(){        
        final SwingWorker sWAsoRiesgoProceso = new SwingWorker() {
                final List<List<String>> filas = new ArrayList<List<String>>();
                @Override
                protected void done() {
                    // Runs even if the query failed, appending whatever rows were read before the
                    // exception.
                    procesosAsociados.addAll(filas);
                }
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_riesgo(idRiesgo);
                    Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
                    Mtc_clase_conexion con1 = new Mtc_clase_conexion();
                    con1.establecerConexion();
                    try {
                        ResultSet rs = mb.consultarAsoRiesgoProceso(con1.getConexion(), m);
                        while(rs.next()){
                            List<String> ls = new ArrayList<String>();
                            ls.add(rs.getString("mtc_clm_id"));
                            ls.add(rs.getString("mtc_clm_nombre_proceso"));
                            ls.add(rs.getString("mtc_clm_categoria"));
                            ls.add("db");
                            filas.add(ls);
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }finally{
                        con1.cerrarConexion();
                    }
                    return 0;
                }                
            };
        sWAsoRiesgoProceso.execute();
    }

    /**
     * Unlike processes and controls, members load synchronously on the event thread through a
     * connection of their own. try-with-resources closes the ResultSet and finally closes the
     * connection. The columns mtc_clm_id_integrante, nombre and rol become the row's id, name and
     * role.
     */
    private void consultarAsoRiesgoResponsable(){
        Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_riesgo(idRiesgo);
        Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
        Mtc_clase_conexion con2 = new Mtc_clase_conexion();
        con2.establecerConexion();
        try (ResultSet rs = mb.consultarAsoRiesgoResponsable(con2.getConexion(), m)) {
            while(rs.next()){
                List<String> ls = new ArrayList<String>();
                ls.add(rs.getString("mtc_clm_id_integrante"));
                ls.add(rs.getString("nombre"));
                ls.add(rs.getString("rol"));
                ls.add("db");
                responsablesAsociados.add(ls);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            con2.cerrarConexion();
        }
    }

    /**
     * Controls load in the background like processes. The save button is disabled before the
     * worker starts and re-enabled in done(), so a save can't run while controlesAsociados is
     * still empty, which would make mitigarRiesgos delete the residual risk.
     */
    private void consultarAsoRiesgoControl(){        
        final SwingWorker sWAsoRiesgoControl = new SwingWorker() {
                final List<List<String>> filas = new ArrayList<List<String>>();
                @Override
                protected void done() {
                    controlesAsociados.addAll(filas);
                    btn_guardar_riesgo.setEnabled(true);
                }
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_riesgo(idRiesgo);
                    Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
                    Mtc_clase_conexion con3 = new Mtc_clase_conexion();
                    con3.establecerConexion();
                    try {
                        ResultSet rs = mb.consultarAsoRiesgoControl(con3.getConexion(), m);
                        while(rs.next()){
                            List<String> ls = new ArrayList<String>();
                            ls.add(rs.getString("mtc_clm_id"));
                            ls.add(rs.getString("mtc_clm_nombre_control"));
                            ls.add(rs.getString("mtc_clm_color"));
                            ls.add(rs.getString("mtc_clm_solidez"));
                            ls.add(rs.getString("calificacion"));
                            ls.add("db");
                            filas.add(ls);
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }finally{
                        con3.cerrarConexion();
                    }
                    return 0;
                }                
            };
        btn_guardar_riesgo.setEnabled(false);
        sWAsoRiesgoControl.execute();
    }
    
    /**
     * Walks the combo by selecting each index in turn and stops at the first item whose porcentaje
     * (probability) or peso (impact) equals the stored value exactly. With peso values 20, 50, 80,
     * 100 and a stored impact of 80, it stops on the third item. With no match the last item stays
     * selected, and a stored 0 leaves the selection untouched.
     */
    private void posicionarComboProbabilidadImpacto(JComboBox  combo, String tipo, double peso){
        if(peso != 0){
            for(int i=0;i<combo.getItemCount();i++){                

                combo.setSelectedIndex(i);
                Mtc_tbl_laft_matriz_riesgos m  = (Mtc_tbl_laft_matriz_riesgos)combo.getSelectedItem();
                if(tipo.equals("probabilidad")){
                    if(peso == m.getMtc_clm_porcentaje())
                        break;
                }else{
                    if(tipo.equals("impacto")){
                        if(peso == m.getMtc_clm_peso())
                            break;
                    }
                }                
            }
        }
    }
    
    /**
     * Member picker. It first lists every member of the notary, and each released key then reloads
     * the table filtered by the typed name.
     */
    private void uIListaSeleccionResponsables(boolean ver){
        if(ver){
            btn_seleccionar_responsable.setVisible(false);
            jp_ListaResponsables = new JPanel();
            lblEtiquetaBuscarResponsable = new JLabel();
            txtBuscarResponsable = new JTextField();
            tblSeleccionResponsable = new JTable();
            jspTblSeleccionResponsable = new JScrollPane();
            btnCerrarListaResponsables = new JButton();

            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Lista de integrantes";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.CENTER, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png")); 
            
            jp_ListaResponsables.setBackground(new java.awt.Color(255, 255, 255));
            jp_ListaResponsables.setBounds(20, 70, 555, 240);
            jp_ListaResponsables.setLayout(null);
            btnCerrarListaResponsables.setBounds(520, 0, 24, 24);
            btnCerrarListaResponsables.setIcon(ico);
            btnCerrarListaResponsables.setToolTipText("Cerrar lista de integrantes");
            btnCerrarListaResponsables.addActionListener((java.awt.event.ActionEvent e) -> {
                uIListaSeleccionResponsables(false);
                uIResponsablesAsociados(true);
            });
            lblEtiquetaBuscarResponsable.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarResponsable.setText("Buscar:");
            lblEtiquetaBuscarResponsable.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            lblEtiquetaBuscarResponsable.setForeground(new java.awt.Color(35, 31, 32));
            txtBuscarResponsable.setBounds(10, 30, 535, 23);
            txtBuscarResponsable.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarResponsable.setForeground(new java.awt.Color(35, 31, 32));
            // Each released key builds a new filter object and table model and reloads the table
            // on the event thread, with no delay between keystrokes.
            txtBuscarResponsable.addKeyListener(new KeyAdapter(){
                public void keyReleased(KeyEvent e){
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
            tmi.listaIntegrantesSiple(tblSeleccionResponsable, mi);
            tblSeleccionResponsable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblSeleccionResponsable.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionResponsable.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        // A click anywhere on a row associates that member; unlike the process
                        // picker, no particular cell is required.
                        int seleccion = tblSeleccionResponsable.convertRowIndexToModel(tblSeleccionResponsable.getSelectedRow());                    
                        // Datos seleccionados                    
                        String iDResponsable = tblSeleccionResponsable.getModel().getValueAt(seleccion,0).toString();
                        String nombreR = tblSeleccionResponsable.getModel().getValueAt(seleccion,1).toString();
                        // The role is cast rather than converted, so an empty role cell stays null
                        // in the row, while id and name go through toString().
                        String rol = (String) tblSeleccionResponsable.getModel().getValueAt(seleccion,2);
                        List<String> resp = new ArrayList<String>();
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
            // Focus moves to the search field so typing filters straight away.
            txtBuscarResponsable.grabFocus();
        }else{
            if(tipoUsuario == 1)
                btn_seleccionar_responsable.setVisible(true);
            if(jp_ListaResponsables != null){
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
    
    /**
     * Member counterpart of uIProcesosAsociados: the table is handed to tm_aso by tipoUsuario,
     * cleared and refilled from responsablesAsociados on every build.
     */
    private void uIResponsablesAsociados(boolean ver){
        if(ver){            
            jp_ResponsablesAsociados = new JPanel();
            tblResponsablesAso = new JTable();
            jspTblResponsablesAso = new JScrollPane();
            
            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Responsables asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.LEFT, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            jp_ResponsablesAsociados.setBorder(brl);
            jp_ResponsablesAsociados.setBackground(new java.awt.Color(255, 255, 255));
            jp_ResponsablesAsociados.setBounds(20, 70, 555, 240);
            jp_ResponsablesAsociados.setLayout(null);
            jspTblResponsablesAso.setBounds(10, 10, 535, 200);
            jspTblResponsablesAso.setViewportView(tblResponsablesAso);
            jspTblResponsablesAso.setBorder(brt);
            if(tipoUsuario == 1)
                tm_aso.tblResponsablesAsociadios(tblResponsablesAso);
            if(tipoUsuario == 2)
                tm_aso.tblResponsablesAsociadiosRevisionUsuario(tblResponsablesAso);
            tblResponsablesAso.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblResponsablesAso.rowAtPoint(evt.getPoint());
                    int col = tblResponsablesAso.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblResponsablesAso.convertRowIndexToModel(tblResponsablesAso.getSelectedRow());
                        String iDResp = tblResponsablesAso.getModel().getValueAt(seleccion,0).toString();
                        Object value = tblResponsablesAso.getValueAt(seleccion, col);
                        if(value instanceof JLabel){ 
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if(boton.getName().equals("eliminar")){
                                // The table-model row and the list entry are removed together, and
                                // the id is kept for deletion on save.
                                tm_aso.DTM_EliminarFilaResponsable(seleccion);
                                eliminarItemRespAso(responsablesAsociados, iDResp);
                            }
                        }
                    }
                }
            });
            Mtc_clase_control_jtable.limpiarTabla(tblResponsablesAso);
            for(int i=0;i<responsablesAsociados.size();i++){   
                tm_aso.DTM_AgregarResponsable(Integer.parseInt(responsablesAsociados.get(i).get(0)), responsablesAsociados.get(i).get(1), responsablesAsociados.get(i).get(2));
            }
            jp_ResponsablesAsociados.add(jspTblResponsablesAso);
            jp_asociar_responsables.add(jp_ResponsablesAsociados);
            jp_asociar_responsables.revalidate();
            jp_asociar_responsables.repaint();
        }else{
            if(jp_ResponsablesAsociados != null){
                jp_asociar_responsables.remove(jp_ResponsablesAsociados);
                jp_asociar_responsables.revalidate();
                jp_asociar_responsables.repaint();
            }
            jp_ResponsablesAsociados = null;
            tblResponsablesAso = null;
            jspTblResponsablesAso = null;
        }
    }

    ///////////////  ESPACIO PARA FUNCIÓONES ///////////////
    private boolean existenErrores(){
        // Collects every problem before reporting, numbering each with k. An empty name plus an
        // unchosen impact gives "1.- Nombre de riesgo requerido." and "2.- Impacto requerido." in
        // one error dialog, and true comes back so nothing is saved. A name made only of spaces is
        // not empty here.
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";
        
        if("".equals(txt_nombre_riesgo.getText())){
            k++;
            errores +=k+".- Nombre de riesgo requerido.\n";
            flag = true;
        }
        // A combo counts as unchosen when its selected item's toString() is "Seleccione". A null
        // selection throws at this point.
        if("Seleccione".equals(cbx_probabilidad_riesgo.getSelectedItem().toString())){
            k++;
            errores +=k+".- Probabilidad requerida.\n";
            flag = true;
        }
        if("Seleccione".equals(cbx_impacto_riesgo.getSelectedItem().toString())){
            k++;
            errores +=k+".- Impacto requerido.\n";
            flag = true;
        }
        if(flag){
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }
        return flag;
    }

    /**
     * Only building the filter object happens in the worker. The table fill for "Proceso",
     * "Subproceso" or "Actividad" is posted back with invokeLater, so the model call runs on the
     * event thread, and any other category string does nothing. The factor field is read when the
     * worker runs.
     */
    private void listaProcesos(final String categoria,final int padre,final boolean boolean_factor, final JTable tbl ){
        SwingWorker sw;
        sw = new SwingWorker(){
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_procesos m = new Mtc_tbl_laft_procesos();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_categoria(categoria);
                m.setMtc_clm_proceso_padre(padre);
                m.setFactor(boolean_factor);
                m.setMtc_clm_factor(factor);
                Mtc_tbl_laft_procesos_Modelo tm = new Mtc_tbl_laft_procesos_Modelo();
                if("Proceso".equals(categoria)){
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run() {
                          tm.listaProcesosAsociacion(tbl, m);
                        }
                    });

                }else if("Subproceso".equals(categoria)){
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run() {
                          tm.listaSubProcesosAsociacion(tbl, m);
                        }
                    });
                }else if("Actividad".equals(categoria)){
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run() {
                          tm.listaActividadesAsociadas(tbl, m);
                        }
                    });
                }       
                return 0;
            }
        };
        sw.execute();        
    }

    /**
     * Fills both combos through Mtc_clase_control_jcbox with the type strings "probabilidad" and
     * "impacto". pesoRiesgo, porcentajeRiesgo and posicionarComboProbabilidadImpacto cast the
     * selected items to Mtc_tbl_laft_matriz_riesgos, so the filler has to add objects of that
     * type.
     */
    private void listaProbabilidadImpacto(){
        Mtc_clase_control_jcbox cc = new Mtc_clase_control_jcbox();
        cc.listaProbabilidadImpacto(cbx_probabilidad_riesgo,"probabilidad");
        cc.listaProbabilidadImpacto(cbx_impacto_riesgo,"impacto"); 
    }
    
    /**
     * Returns porcentaje for "probabilidad", peso for "impacto" and 0 for any other type.
     * mitigarRiesgos uses it for both base values of the residual calculation, and the save
     * handler uses it for impact.
     */
    private double pesoRiesgo(String tipo){
        double peso = 0;
        if("probabilidad".equals(tipo)){
            Mtc_tbl_laft_matriz_riesgos m = (Mtc_tbl_laft_matriz_riesgos)cbx_probabilidad_riesgo.getSelectedItem();
            peso = m.getMtc_clm_porcentaje();
        }else if("impacto".equals(tipo)){
            Mtc_tbl_laft_matriz_riesgos m = (Mtc_tbl_laft_matriz_riesgos)cbx_impacto_riesgo.getSelectedItem();
            peso = m.getMtc_clm_peso();
        }
        return peso;
    }
    
    /**
     * Returns porcentaje for either type. The save handler calls it only for probability, and for
     * "probabilidad" it gives the same number as pesoRiesgo.
     */
    private double porcentajeRiesgo(String tipo){
        double peso = 0;
        if("probabilidad".equals(tipo)){
            Mtc_tbl_laft_matriz_riesgos m = (Mtc_tbl_laft_matriz_riesgos)cbx_probabilidad_riesgo.getSelectedItem();
            peso = m.getMtc_clm_porcentaje();
        }else if("impacto".equals(tipo)){
            Mtc_tbl_laft_matriz_riesgos m = (Mtc_tbl_laft_matriz_riesgos)cbx_impacto_riesgo.getSelectedItem();
            peso = m.getMtc_clm_porcentaje();
        }
        return peso;
    }
    
    /**
     * Control picker. The first list is filtered by the current factor with setFactor(true), and
     * typed searches filter again by control name and factor.
     */
    private void uIListaSeleccionControles(boolean ver){
        if(ver){
            btn_seleccionar_controles.setVisible(false);
            jp_ListaControles = new JPanel();
            lblEtiquetaBuscarControles = new JLabel();
            txtBuscarControl = new JTextField();
            tblSeleccionControles = new JTable();
            jspTblSeleccionControles = new JScrollPane();
            btnCerrarListaControles = new JButton();

            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Lista de controles";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.CENTER, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png")); 
            
            jp_ListaControles.setBackground(new java.awt.Color(255, 255, 255));
            jp_ListaControles.setBounds(20, 70, 555, 240);
            jp_ListaControles.setLayout(null);
            btnCerrarListaControles.setBounds(520, 0, 24, 24);
            btnCerrarListaControles.setIcon(ico);
            btnCerrarListaControles.setToolTipText("Cerrar lista de controles");
            btnCerrarListaControles.addActionListener((java.awt.event.ActionEvent e) -> {
                uIListaSeleccionControles(false);
                uIControlesAsociados(true);
            });
            lblEtiquetaBuscarControles.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarControles.setText("Buscar:");
            lblEtiquetaBuscarControles.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            lblEtiquetaBuscarControles.setForeground(new java.awt.Color(35, 31, 32));
            txtBuscarControl.setBounds(10, 30, 535, 23);
            txtBuscarControl.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarControl.setForeground(new java.awt.Color(35, 31, 32));
            txtBuscarControl.addKeyListener(new KeyAdapter(){
                public void keyReleased(KeyEvent e){
                    // The table and text are captured at the keystroke, so the worker fills the
                    // table that existed then even if the picker fields are later reset to null.
                    final JTable tbl = tblSeleccionControles;
                    final String texto = txtBuscarControl.getText();
                    final SwingWorker sw_c;
                    sw_c = new SwingWorker(){
                        @Override
                        protected Object doInBackground() throws Exception {
                            Mtc_tbl_laft_controles m = new Mtc_tbl_laft_controles();
                            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                            m.setMtc_clm_factor(factor);
                            m.setMtc_clm_nombre_control(texto);
                            Mtc_tbl_laft_controles_Modelo tm = new Mtc_tbl_laft_controles_Modelo();
                            // The model call is again posted to the event thread, so the worker
                            // itself only prepares the filter object.
                            SwingUtilities.invokeLater(() -> tm.tblControlSeleccionFiltro(tbl, m));
                            return 0;
                        }
                    };
                    sw_c.execute();
                }
            });
            jspTblSeleccionControles.setBounds(10, 60, 535, 160);
            jspTblSeleccionControles.setViewportView(tblSeleccionControles);
            jspTblSeleccionControles.setBorder(brt);
            Mtc_tbl_laft_controles m = new Mtc_tbl_laft_controles();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_factor(factor);
            m.setFactor(true);
            Mtc_tbl_laft_controles_Modelo tm = new Mtc_tbl_laft_controles_Modelo();
            tm.tblControlSeleccion(tblSeleccionControles, m);
            tblSeleccionControles.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblSeleccionControles.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionControles.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblSeleccionControles.convertRowIndexToModel(tblSeleccionControles.getSelectedRow());
                            // Datos seleccionados                    
                            iDControl = tblSeleccionControles.getModel().getValueAt(seleccion,0).toString();
                            // Columns read: 0 id, 2 name, 3 color, 4 solidez and 5 calificacion;
                            // column 1 is not read. iDControl and solidez are also written to
                            // fields for the mitigation panel that opens next.
                            String nombreC = tblSeleccionControles.getModel().getValueAt(seleccion,2).toString();
                            String color = tblSeleccionControles.getModel().getValueAt(seleccion,3).toString();
                            solidez = tblSeleccionControles.getModel().getValueAt(seleccion,4).toString();
                            String calificacion = tblSeleccionControles.getModel().getValueAt(seleccion,5).toString();
                            List<String> cS = new ArrayList<String>();
                            cS.add(iDControl);
                            cS.add(nombreC);
                            cS.add(color);
                            cS.add(solidez);
                            cS.add(calificacion);
                            cS.add("nodb");
                            // Flagged "nodb" at index 5, where regAsoRiesgoControl looks for it.
                            agregarItemControlAso(controlesAsociados,cS);
                    }
                }
            });
            jp_ListaControles.add(lblEtiquetaBuscarControles);
            jp_ListaControles.add(txtBuscarControl);
            jp_ListaControles.add(jspTblSeleccionControles);
            jp_ListaControles.add(btnCerrarListaControles);
            jp_asociar_controles.add(jp_ListaControles);
            // updateUI on the container re-applies the look and feel and redraws after the picker
            // is added. The process and member pages use revalidate and repaint instead.
            jp_asociar_controles.updateUI();
            txtBuscarControl.grabFocus();
        }else{
            if(tipoUsuario == 1)
                btn_seleccionar_controles.setVisible(true);
            if(jp_ListaControles != null){
                jp_asociar_controles.remove(jp_ListaControles);
                jp_asociar_controles.updateUI();
            }
            jp_ListaControles = null;
            lblEtiquetaBuscarControles = null;
            txtBuscarControl = null;
            tblSeleccionControles = null;
            jspTblSeleccionControles = null;
            btnCerrarListaControles = null;
        }
    }
    
    /**
     * A new control replaces the picker with the mitigation panel rather than the associated
     * table, and the table appears only after Aceptar. A duplicate shows an info message and
     * leaves the picker open.
     */
    private void agregarItemControlAso(List<List<String>> lista, List<String> item){
        boolean flag = true;
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(item.get(0))){
                flag = false;
                break;
            }
        }
        if(flag){
            lista.add(item);
            uIListaSeleccionControles(false);
            uIPorcentajesMitigacionRiesgo(true);
        }else{
            Mtc_clase_dialogo.mensaje_personalizado("info", "El control seleccionado ya ha sido asociado.");
        }
    }
    
    /**
     * Two sliders set the percentages by which this control lowers probability and impact.
     * JSlider's default range is 0 to 100; both start at 0, and a tick spacing of 100 labels only
     * the ends. Aceptar stays hidden until either slider moves.
     */
    private void uIPorcentajesMitigacionRiesgo(boolean ver){
        if(ver){
            btn_seleccionar_controles.setVisible(false);
            jp_MitigacionRiesgos = new JPanel();
            js_mitigarP = new JSlider();
            js_mitigarI = new JSlider();
            lblEtiquetaMitigarP = new JLabel();
            lblEtiquetaMitigarI = new JLabel();
            lblMitigacionP = new JLabel();
            lblMitigacionI = new JLabel();
            btnAceparMitigacion = new JButton();
            btnAceparMitigacion.setVisible(false);
            
            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Mitigación del riesgo";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.CENTER, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            jp_MitigacionRiesgos.setBorder(brt);
            jp_MitigacionRiesgos.setBackground(new java.awt.Color(255, 255, 255));
            jp_MitigacionRiesgos.setBounds(20, 70, 555, 200);
            jp_MitigacionRiesgos.setLayout(null);
            lblEtiquetaMitigarP.setBounds(60, 30, 200, 24);
            lblEtiquetaMitigarP.setText("<html>Mitigar probabilidad</html>");
            lblEtiquetaMitigarP.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            lblEtiquetaMitigarP.setForeground(new java.awt.Color(35, 31, 32));
            lblMitigacionP.setBounds(60, 110, 200, 17);
            lblMitigacionP.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
            lblMitigacionP.setForeground(new java.awt.Color(35, 31, 32));
            js_mitigarP.setBounds(60, 70, 200, 40);
            js_mitigarP.setPaintTicks(true);
            js_mitigarP.setPaintLabels(true);
            js_mitigarP.setMajorTickSpacing(100);
            js_mitigarP.setValue(0);
            js_mitigarP.setForeground(new java.awt.Color(35, 31, 32));
            js_mitigarP.addChangeListener(new ChangeListener(){
                @Override
                public void stateChanged(ChangeEvent e) {
                   lblMitigacionP.setText(js_mitigarP.getValue()+"%");
                   btnAceparMitigacion.setVisible(true);
                }
            });
            lblEtiquetaMitigarI.setBounds(300, 30, 200, 24);
            lblEtiquetaMitigarI.setText("<html>Mitigar impacto</html>");
            lblEtiquetaMitigarI.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            lblEtiquetaMitigarI.setForeground(new java.awt.Color(35, 31, 32));
            lblMitigacionI.setBounds(300, 110, 200, 17);
            lblMitigacionI.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
            lblMitigacionI.setForeground(new java.awt.Color(35, 31, 32));
            js_mitigarI.setBounds(300, 70, 200, 40);
            js_mitigarI.setPaintTicks(true);
            js_mitigarI.setPaintLabels(true);
            js_mitigarI.setMajorTickSpacing(100);
            js_mitigarI.setValue(0);
            js_mitigarI.setForeground(new java.awt.Color(35, 31, 32));
            js_mitigarI.addChangeListener(new ChangeListener(){
                @Override
                public void stateChanged(ChangeEvent e) {
                   lblMitigacionI.setText(js_mitigarI.getValue()+"%");
                   btnAceparMitigacion.setVisible(true);
                }
            });
            btnAceparMitigacion.setBounds(400, 140, 100, 24);
            btnAceparMitigacion.setText("Aceptar");
            btnAceparMitigacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
            // The id is converted to int and back, so it matches the string that
            // eliminarItemMitigacion builds with String.valueOf from an int.
            btnAceparMitigacion.addActionListener((java.awt.event.ActionEvent e) -> {
                List<String> lm = new ArrayList<String>();                
                lm.add(String.valueOf(Integer.parseInt(iDControl)));
                lm.add(solidez);
                lm.add(String.valueOf(js_mitigarP.getValue()));
                lm.add(String.valueOf(js_mitigarI.getValue()));
                listaValoresMitigacion.add(lm);
                // The mitigation row is added and the associated table shown only here. Pressing
                // the select button instead removes the panel without adding a row.
                uIPorcentajesMitigacionRiesgo(false);
                uIControlesAsociados(true);    
            });
            jp_MitigacionRiesgos.add(btnAceparMitigacion);
            jp_MitigacionRiesgos.add(lblEtiquetaMitigarP);
            jp_MitigacionRiesgos.add(lblEtiquetaMitigarI);
            jp_MitigacionRiesgos.add(js_mitigarP);
            jp_MitigacionRiesgos.add(lblMitigacionP);
            jp_MitigacionRiesgos.add(js_mitigarI);
            jp_MitigacionRiesgos.add(lblMitigacionI);
            jp_asociar_controles.add(jp_MitigacionRiesgos);
            jp_asociar_controles.updateUI();
        }else{
            // Unlike the pickers, hiding this panel shows the select button whatever tipoUsuario
            // is. Only the panel and Aceptar are reset to null; the sliders and labels keep their
            // objects until the next build.
            btn_seleccionar_controles.setVisible(true);
            if(jp_MitigacionRiesgos != null){
                jp_asociar_controles.remove(jp_MitigacionRiesgos);
                jp_asociar_controles.updateUI();
            }
            jp_MitigacionRiesgos = null;
            btnAceparMitigacion = null;
        }
    }
    
    /**
     * Control counterpart of uIProcesosAsociados. Each row also shows color, solidez and
     * calificacion from indices 2 to 4 of the list row.
     */
    private void uIControlesAsociados(boolean ver){
        if(ver){            
            jp_ControlesAsociados = new JPanel();
            tblControlesAso = new JTable();
            jspTblControlesAso = new JScrollPane();
            
            Border brl = BorderFactory.createLineBorder(new Color(240,240,240));        
            String bt = "Controles asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb,bt, TitledBorder.LEFT, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Calibri",0,14),new Color(35,31,32));
            jp_ControlesAsociados.setBorder(brl);
            jp_ControlesAsociados.setBackground(new java.awt.Color(255, 255, 255));
            jp_ControlesAsociados.setBounds(20, 70, 555, 240);
            jp_ControlesAsociados.setLayout(null);
            jspTblControlesAso.setBounds(10, 10, 535, 200);
            jspTblControlesAso.setViewportView(tblControlesAso);
            jspTblControlesAso.setBorder(brt);
            if(tipoUsuario == 1)
                tm_aso.tblControlesAsociadios(tblControlesAso);
            if(tipoUsuario == 2)
                tm_aso.tblControlesAsociadiosRevisionUsuario(tblControlesAso);
            tblControlesAso.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblControlesAso.rowAtPoint(evt.getPoint());
                    int col = tblControlesAso.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblControlesAso.convertRowIndexToModel(tblControlesAso.getSelectedRow());
                        String iDControl = tblControlesAso.getModel().getValueAt(seleccion,0).toString();
                        Object value = tblControlesAso.getValueAt(row, col);
                        if(value instanceof JLabel){ 
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if(boton.getName().equals("eliminar")){
                                // Removing a control drops it from the table, from
                                // controlesAsociados (recording its id for deletion) and from
                                // listaValoresMitigacion, so no mitigation row is left behind in
                                // memory for a removed control.
                                tm_aso.DTM_EliminarFilaControl(seleccion);
                                eliminarItemControlAso(controlesAsociados, iDControl);
                                int idC = Integer.valueOf(iDControl);
                                eliminarItemMitigacion(listaValoresMitigacion, idC);
                            }
                        }
                    }
                }
            });
            Mtc_clase_control_jtable.limpiarTabla(tblControlesAso);
            for(int i=0;i<controlesAsociados.size();i++){
                tm_aso.DTM_AgregarControl(Integer.parseInt(controlesAsociados.get(i).get(0)), 
                        controlesAsociados.get(i).get(1), controlesAsociados.get(i).get(2), 
                        controlesAsociados.get(i).get(3), controlesAsociados.get(i).get(4));
            }
            jp_ControlesAsociados.add(jspTblControlesAso);
            jp_asociar_controles.add(jp_ControlesAsociados);
            jp_asociar_controles.updateUI();
        }else{
            if(jp_ControlesAsociados != null){
                jp_asociar_controles.remove(jp_ControlesAsociados);
                jp_asociar_controles.updateUI();            
            }
            jp_ControlesAsociados = null;
            tblControlesAso = null;
            jspTblControlesAso = null;
        }
    }
    
    /**
     * Removes the first row with this id and keeps the id once in iDControlesEliminados, which
     * feeds both eliminarAsoControl and eliminarPorcentajesMinitagionControl on save.
     */
    private void eliminarItemControlAso(List<List<String>> lista, String id){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(id)){
                lista.remove(i);
                if(!iDControlesEliminados.contains(id))
                    iDControlesEliminados.add(id);
                break;
            }
        }
    }
    
    /**
     * At most one row exists per control, because the mitigation panel opens only after
     * agregarItemControlAso has accepted a new id, and removing the control deletes its row here.
     */
    private void eliminarItemMitigacion(List<List<String>> lista, int idC){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(String.valueOf(idC))){
                lista.remove(i);
                break;
            }
        }
    }
    
    /**
     * Deletes the stored mitigation percentages for each removed control, keyed by risk and
     * control id only, through the save handler's open connection.
     */
    private void eliminarPorcentajesMinitagionControl(List<String> listaIdControlesEliminados){
        if(listaIdControlesEliminados.size() > 0){
            Mtc_tbl_laft_porcentajes_mitigacion_control m = new Mtc_tbl_laft_porcentajes_mitigacion_control();
            for(int i =0; i < listaIdControlesEliminados.size(); i++ ){
                m.setMtc_clm_id_riesgo(idRiesgo);
                m.setMtc_clm_id_control(Integer.valueOf(listaIdControlesEliminados.get(i)));                
                try {
                    Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador.eliminarPorcentajesMitigacion(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Inserts every row of the list with no "db"/"nodb" check, converting solidez and both
     * percentages to double. A row ["12", "0.8", "30", "10"] stores control 12 with solidez 0.8,
     * 30 for probability mitigation and 10 for impact mitigation.
     */
    private void regProcentajesMitigacion(List<List<String>> lista){
        
        if(lista.size() > 0 && lista != null){
            Mtc_tbl_laft_porcentajes_mitigacion_control m = new Mtc_tbl_laft_porcentajes_mitigacion_control();
            for(int i=0; i<lista.size(); i++){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_riesgo(idRiesgo);
                m.setMtc_clm_id_control(Integer.parseInt(lista.get(i).get(0)));                
                m.setMtc_clm_solidez_control(Double.parseDouble(lista.get(i).get(1)));                
                m.setMtc_clm_porcentaje_mitigacion_probabilidad(Double.valueOf(lista.get(i).get(2)));                
                m.setMtc_clm_porcentaje_mitigacion_impacto(Double.valueOf(lista.get(i).get(3)));                
                try {
                    Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador.registrarPorcentajesMitigacion(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Recomputes the residual risk from the database rather than from the in-memory percentages.
     * consultarCoberturaControl returns cdcp and cdci for this risk, which reduce the base
     * probability and impact as percentages. Each of the three results is raised to the notary's
     * lower limit when it falls below it.
     */
    private void mitigarRiesgos(){
        if(controlesAsociados.size() > 0){
            // Se deberá consultar porcentajes de mitigación y mitigar en el riesgo residual.
            Mtc_tbl_laft_porcentajes_mitigacion_control m = new Mtc_tbl_laft_porcentajes_mitigacion_control();
            m.setMtc_clm_id_riesgo(idRiesgo);
            Mtc_tbl_laft_porcentajes_mitigacion_control_Banco mb = new Mtc_tbl_laft_porcentajes_mitigacion_control_Banco();
            List<String> riesgoResiudal = new ArrayList<String>();
            try (ResultSet rs = mb.consultarCoberturaControl(conexion.getConexion(), m)) {
                if(rs.next()){
                    double cdcp = Double.parseDouble(rs.getString("cdcp"));
                    double pi = pesoRiesgo("probabilidad");
                    double cdci = Double.parseDouble(rs.getString("cdci")); 
                    double ii = pesoRiesgo("impacto");
                    // With probability 60 and cdcp 25, the result is 60 - 15 = 45; with impact 80
                    // and cdci 50, it is 40; the residual is 45 * 40 / 100 = 18. With a lower
                    // limit of 20 the residual becomes 20, while 45 and 40 stay as they are.
                    double pr = Mtc_clase_calcular.redondear(pi-((pi*cdcp)/100),2);
                    // The limit is read once and reused for all three comparisons.
                    double lmi = limiteMinimoInferior();
                    if(pr < lmi)
                        pr = lmi;
                    double ir = Mtc_clase_calcular.redondear(ii-((ii*cdci)/100),2);
                    if(ir < lmi)
                        ir = lmi;
                    double rr = Mtc_clase_calcular.redondear(((pr*ir)/100),2);
                    if(rr < lmi)
                        rr = lmi;
                    riesgoResiudal.add(String.valueOf(pr));
                    riesgoResiudal.add(String.valueOf(ir));
                    riesgoResiudal.add(String.valueOf(rr));                    
                }
                
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
            }
            // An empty result or a failed query leaves the stored residual row untouched.
            if(riesgoResiudal.isEmpty())
                return;
            Mtc_tbl_laft_riesgo_resiudal mr = new Mtc_tbl_laft_riesgo_resiudal();
            mr.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            mr.setMtc_clm_id_riesgo(idRiesgo);
            mr.setMtc_clm_probabilidad_residual(Double.parseDouble(riesgoResiudal.get(0)));
            mr.setMtc_clm_impacto_residual(Double.parseDouble(riesgoResiudal.get(1)));
            mr.setMtc_clm_riesgo_residual(Double.parseDouble(riesgoResiudal.get(2)));
            try {
                // Update first; a new residual row is inserted only when the update reports 0
                // affected rows.
                if(Mtc_tbl_laft_riesgo_resiudal_Controlador.editarRiesgoResidual(conexion.getConexion(), mr)==0){
                    Mtc_tbl_laft_riesgo_resiudal_Controlador.registrarRiesgoResidual(conexion.getConexion(), mr);
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            // With no associated controls, the residual row for this risk is deleted, so a risk
            // saved without controls keeps no residual value.
            Mtc_tbl_laft_riesgo_resiudal m = new Mtc_tbl_laft_riesgo_resiudal();
            m.setMtc_clm_id_riesgo(idRiesgo);
            try {
                Mtc_tbl_laft_riesgo_resiudal_Controlador.eliminarRiesgoResidual(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
    /**
     * Control version of regAsoProceso. It reads the flag at index 5 and inserts only "nodb" rows.
     */
    private void regAsoRiesgoControl(List<List<String>> listaAso){
        if(listaAso.size() > 0){
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for(int i=0; i<listaAso.size(); i++){
                if(listaAso.get(i).get(5).equals("nodb")){
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_control(Integer.parseInt(listaAso.get(i).get(0)));
                    m.setMtc_clm_id_riesgo(idRiesgo);
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                    }  
                }
            } 
        }
    }
    
    /**
     * Control version of eliminarAsoProceso, one delete per removed control id, keyed by notary,
     * risk and control.
     */
    private void eliminarAsoControl (List<String> listaEliminados){
        if(listaEliminados.size() > 0){
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for(int i =0; i < listaEliminados.size(); i++ ){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_control(Integer.parseInt(listaEliminados.get(i)));
                m.setMtc_clm_id_riesgo(idRiesgo);
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Returns mtc_clm_limite_inferior from the first row for the notary. With no row, or when the
     * query fails, it returns 0, so the comparisons in mitigarRiesgos only raise values that are
     * below 0.
     */
    private Double limiteMinimoInferior(){
        double limiteMinimoInferior = 0;
        Mtc_tbl_laft_riesgo_rango_color m = new Mtc_tbl_laft_riesgo_rango_color();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_riesgo_rango_color_Banco mb = new Mtc_tbl_laft_riesgo_rango_color_Banco();
        try {
            ResultSet rs = mb.consultaLimiteMinimoInferior(conexion.getConexion(), m);
            if(rs.next()){
                limiteMinimoInferior = Double.parseDouble(rs.getString("mtc_clm_limite_inferior"));
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
        return limiteMinimoInferior;
    }
    
    /**
     * Passes only the notary and risk id, so the delete doesn't depend on what the in-memory
     * association lists hold.
     */
    private void eliminarAsociaciones(){
        Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_riesgo(idRiesgo);
        try {
            Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacionRiesgo(m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Shows or hides a label and an indeterminate progress bar on the suggestion page. Hiding
     * assumes an earlier show has created them, which the suggestion worker guarantees by calling
     * barraProgreso(true) before starting.
     */
    private void barraProgreso(boolean flag){
        if(flag){
            try {
                lblProcesandoSolicitud.setVisible(true);
                jpbProgresoSolicitud.setVisible(true);
            } catch (Exception e) {
                // Primera vez: los componentes aún no existen y se crean aquí
                lblProcesandoSolicitud = new JLabel();
                lblProcesandoSolicitud.setBounds(220, 150, 200, 17);
                lblProcesandoSolicitud.setText("Procesando solicitud..");
                lblProcesandoSolicitud.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
                lblProcesandoSolicitud.setForeground(new java.awt.Color(35, 31, 32));
                jpbProgresoSolicitud = new JProgressBar();
                jpbProgresoSolicitud.setBounds(220, 180, 146, 14);
                jpbProgresoSolicitud.setIndeterminate(true);
                jp_sugerencia_riesgos.add(lblProcesandoSolicitud);
                jp_sugerencia_riesgos.add(jpbProgresoSolicitud);
                jp_sugerencia_riesgos.updateUI();
            }
        }else{
            lblProcesandoSolicitud.setVisible(false);
            jpbProgresoSolicitud.setVisible(false);
        }
    }
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel JP_Contenedor;
    private javax.swing.JTabbedPane TAB_Agregar_Riesgo;
    private Componentes.btnEliminar btn_eliminar_riesgo;
    private Componentes.btnGuardar btn_guardar_riesgo;
    private javax.swing.JButton btn_seleccionar_controles;
    private javax.swing.JButton btn_seleccionar_proceso;
    private javax.swing.JButton btn_seleccionar_responsable;
    private javax.swing.JButton btn_solicitar_sugerencia_riesgos;
    /**
     * Declared with String items, yet every reader casts the selected item to
     * Mtc_tbl_laft_matriz_riesgos, so the filler in listaProbabilidadImpacto supplies the actual
     * item type.
     */
    private javax.swing.JComboBox<String> cbx_impacto_riesgo;
    private javax.swing.JComboBox<String> cbx_probabilidad_riesgo;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane_jepSugerencias;
    private javax.swing.JEditorPane jep_sugerencias_de_riesgos;
    private javax.swing.JPanel jp_asociar_controles;
    private javax.swing.JPanel jp_asociar_proceso;
    private javax.swing.JPanel jp_asociar_responsables;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_descripcion_riesgo;
    private javax.swing.JPanel jp_factores;
    private javax.swing.JPanel jp_inicio;
    private javax.swing.JPanel jp_sub_menu;
    private javax.swing.JPanel jp_subtitulo;
    private javax.swing.JPanel jp_sugerencia_riesgos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_asociar;
    private javax.swing.JLabel lbl_etiqueta_asociar_controles;
    private javax.swing.JLabel lbl_etiqueta_asociar_procesos;
    private javax.swing.JLabel lbl_etiqueta_asociar_responsables;
    private javax.swing.JLabel lbl_etiqueta_descripcion;
    private javax.swing.JLabel lbl_etiqueta_factor_canal;
    private javax.swing.JLabel lbl_etiqueta_factor_jurisdiccion;
    private javax.swing.JLabel lbl_etiqueta_factor_seleccionado;
    private javax.swing.JLabel lbl_etiqueta_factor_servicio;
    private javax.swing.JLabel lbl_etiqueta_factor_usuario;
    private javax.swing.JLabel lbl_etiqueta_impacto_riesgo;
    private javax.swing.JLabel lbl_etiqueta_nombre_riesgo;
    private javax.swing.JLabel lbl_etiqueta_probabilidad_riesgo;
    private javax.swing.JLabel lbl_etiqueta_sugerencia_riesgos;
    private javax.swing.JLabel lbl_icono_factor_canal;
    private javax.swing.JLabel lbl_icono_factor_jurisdiccion;
    private javax.swing.JLabel lbl_icono_factor_servicio;
    private javax.swing.JLabel lbl_icono_factor_usuario;
    private javax.swing.JLabel lbl_subm_asociar_controles;
    private javax.swing.JLabel lbl_subm_asociar_proceso;
    private javax.swing.JLabel lbl_subm_asociar_responsables;
    private javax.swing.JLabel lbl_subm_descripcion;
    private javax.swing.JLabel lbl_subm_ia;
    private javax.swing.JLabel lbl_subtitulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JSeparator separador;
    private javax.swing.JTabbedPane tab_descripcion_riesgo;
    private javax.swing.JTextField txt_nombre_riesgo;
    private javax.swing.JTextArea txta_descripcion_riesgo;
    // End of variables declaration//GEN-END:variables

    
}
