/*
 * Modal dialog that creates, edits, deletes or read-only reviews a control that belongs to one
 * factor. It rates the control through weighted design and execution options and links it to risks
 * and responsible members. When the window opens, it loads the rating variables and options and,
 * if idControl is set, the control's stored name, ratings, risks and members. Every user choice is
 * kept in in-memory lists whose rows are tagged "db" (loaded) or "nodb" (added this session);
 * nothing is written until save or delete runs its sequence of calls on the shared conexion. That
 * sequence ends with mitigarRiesgos, which recomputes residual probability, impact and risk for
 * each linked or removed risk. A separate tab sends a chosen risk name to Mtc_clase_control_IA and
 * shows the returned text.
 */
package Vista;

import Componentes.btnEliminar;
import Componentes.btnGuardar;

import Controlador.Mtc_tbl_laft_asociaciones_Controlador;
import Controlador.Mtc_tbl_laft_controles_Controlador;
import Controlador.Mtc_tbl_laft_controles_calificacion_Controlador;
import Controlador.Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador;
import Controlador.Mtc_tbl_laft_riesgo_resiudal_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_IA;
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
import Modelo.Mtc_tbl_laft_controles_Banco;
import Modelo.Mtc_tbl_laft_controles_calificacion;
import Modelo.Mtc_tbl_laft_controles_calificacion_Banco;
import Modelo.Mtc_tbl_laft_controles_variables;
import Modelo.Mtc_tbl_laft_controles_variables_Banco;
import Modelo.Mtc_tbl_laft_controles_variables_opcion;
import Modelo.Mtc_tbl_laft_controles_variables_opcion_Banco;
import Modelo.Mtc_tbl_laft_porcentajes_mitigacion_control;
import Modelo.Mtc_tbl_laft_porcentajes_mitigacion_control_Banco;
import Modelo.Mtc_tbl_laft_riesgo_rango_color;
import Modelo.Mtc_tbl_laft_riesgo_rango_color_Banco;
import Modelo.Mtc_tbl_laft_riesgo_resiudal;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Modelo;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.Border;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PieLabelLinkStyle;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.HorizontalAlignment;

/**
 * All dialog state lives in instance fields shared by the event handlers. The caller must set the
 * public fields idControl, factor and tipoUsuario before calling setVisible, because
 * formWindowOpened reads them only once, when the window first opens. The overlays built at
 * runtime (pickers, mitigation sliders, associated tables, suggestion widgets) all sit at the same
 * bounds inside their tab panel, so each handler closes the others before opening its own.
 */
public class JD_AR_Nuevo_Control extends javax.swing.JDialog {

    /**
     * Role switch: 1 brings the "select" buttons back whenever a picker or mitigation panel
     * closes. 2 makes formWindowOpened hide every editing control and remove the rating tabs. Only
     * these two values choose a column layout for the associated-risk and associated-member
     * tables; any other value leaves those tables unconfigured by tm_aso.
     */
    public int tipoUsuario=0;
    /**
     * Factor key; null means none has been chosen yet. The four icon click handlers store usuario,
     * servicios, canal or jurisdiccion. The key is also sent with every risk-list query and stored
     * with the control. In edit mode the caller must supply it, because formWindowOpened calls
     * toUpperCase on it.
     */
    public String factor;
    /**
     * 0 marks a new control: save inserts it and then reads the generated id back through
     * idControl(). Any other value means edit mode. Whatever value this holds at save time is the
     * key for every association, rating, mitigation and residual write that follows.
     */
    public int idControl=0;
    
    //JButton
    List<JButton> lista_btn;
    
    
    /**
     * Shared connection wrapper. It is opened at the start of save and delete and for the
     * variable/option load, and closed when each of those ends. Most helper writes call
     * conexion.getConexion() and therefore depend on it being open at that moment. The loaders
     * that run later on their own background threads open a separate Mtc_clase_conexion instead.
     */
    Mtc_clase_conexion conexion;
    
    //Panel mitigar-------------------------------------------
    JPanel jp_MitigacionRiesgos;
    /**
     * Probability and impact mitigation sliders, rebuilt each time the mitigation panel opens.
     * With JSlider's default range of 0 to 100, each value reads directly as a percentage.
     */
    JSlider js_mitigarP;
    JSlider js_mitigarI;
    JLabel lblEtiquetaMitigarP;
    JLabel lblEtiquetaMitigarI;
    /**
     * Show the current slider value followed by "%". They stay empty until the matching slider
     * first moves.
     */
    JLabel lblMitigacionP;
    JLabel lblMitigacionI;
    /**
     * The Aceptar button is created hidden and made visible by either slider's change listener. A
     * new risk therefore gets a mitigation row only after the user moves at least one slider.
     */
    JButton btnAceparMitigacion;
    /**
     * One [riskId, probability %, impact %] row for each accepted mitigation. A row is appended by
     * Aceptar and removed when its risk is deleted from the associated table.
     * regProcentajesMitigacion writes all rows on save.
     */
    List<List<Integer>> listaValoresMitigacion=new ArrayList<>();
    /**
     * Id of the risk last clicked in the selection list, kept as text. The mitigation Aceptar
     * button parses it with Integer.valueOf, so a selection click must come before the mitigation
     * panel opens; agregarItemRAso keeps that order.
     */
    public String iDRiesgo;
    //Mitigacion-------------------------------------------
    
    //Panel Lista de Riesgos-------------------------------------------
    JPanel jp_ListaRiesgos;
    /**
     * Risk picker components. They exist only while the picker is open and are set to null on
     * close, which the search worker checks before it filters.
     */
    JLabel lblEtiquetaBuscarRiesgo;
    JTable tblSeleccionRiesgos;
    JScrollPane jspTblSeleccionRiesgos;
    JButton btnCerrarListaRiesgos;
    JTextField txtBuscarRiesgo;
    //Panel Lista de Riesgos-------------------------------------------
    
    //Panel Asociados-------------------------------------------
    JPanel jp_RiesgosAsociados;
    /**
     * Associated-risk table, rebuilt from riesgosAsociados each time uIRiesgosAsociados(true)
     * runs.
     */
    JTable tblRiesgosAso;
    JScrollPane jspTblRiesgosAso;
    /**
     * Risks linked to the control. Each row holds [id, name, probability, impact, cRi, rI, cRr,
     * rR, origin], where the middle four come from the columns of the same names. Origin "db"
     * marks rows loaded from storage and "nodb" rows added in this dialog; regAsoControlRiesgo
     * inserts only the "nodb" rows.
     */
    public ArrayList<List<String>> riesgosAsociados;
    /**
     * Risk rows removed by the user, holding the first eight columns of riesgosAsociados. On save
     * they drive the association and mitigation deletes. They are also the input of the second
     * mitigarRiesgos pass, so risks no longer linked still get their residual values recomputed.
     */
    ArrayList<List<String>> iDREliminados;
    /**
     * Accumulates [riskId, residual probability, residual impact, residual risk] rows built by
     * mitigarRiesgos. Each row is then written as an update, or as an insert when the update
     * touches no row.
     */
    public List<List<String>> riesgoResiudal;
    //Panel Asociados-------------------------------------------
    
    //Lista de riesgoIA-------------------------------------------
    JPanel jp_ListaRiesgosIA;
    /**
     * Risk picker on the suggestions tab. It is built on open and set to null on close, the same
     * way as the association picker.
     */
    JLabel lblEtiquetaBuscarRiesgoIA;
    JTable tblSeleccionRiesgosIA;
    JScrollPane jspTblSeleccionRiesgosIA;
    JButton btnCerrarListaRiesgosIA;
    JTextField txtBuscarRiesgoIA;
    JTable tblRiesgosAsoIA;
    JScrollPane jspTblRiesgosAsoIA;

    /**
     * Selected risk name and its remove and suggest buttons. They exist only between a pick and a
     * removal.
     */
    JLabel lblRiesgoSeleccionadoIA;
    JButton btnQuitarRiesgoSeleccionadoIA;
    JButton btnSugerirControlesIA;
    /**
     * Busy indicator for suggestion requests, created by barraProgreso the first time it is
     * needed.
     */
    JLabel lblProcesandoSolicitud;
    JProgressBar jpbProgresoSolicitud;
    //Lista de riesgoIA-------------------------------------------
       
    //Panel Lista de Responsables-------------------------------------------
    JPanel jp_ListaResponsables;
    /**
     * Member picker components, created when the picker opens and set to null when it closes.
     */
    JLabel lblEtiquetaBuscarResponsable;
    JTextField txtBuscarResponsable;
    JTable tblSeleccionResponsable;
    JScrollPane jspTblSeleccionResponsable;
    JButton btnCerrarListaResponsables;
    //Panel Lista de Responsables-------------------------------------------
    
    //Panel Asociados-------------------------------------------
    JPanel jp_ResponsablesAsociados;
    /**
     * Associated-member table, repopulated from responsablesAsociados each time it is shown.
     */
    JTable tblResponsablesAso;
    JScrollPane jspTblResponsablesAso;
    /**
     * Members linked to the control, each row [member id, name, role, origin]. Origin is "db" for
     * loaded rows and "nodb" for rows added here; only "nodb" rows are inserted on save.
     */
    public ArrayList<List<String>> responsablesAsociados;
    /**
     * Ids of members removed in this session, each stored once. eliminarAsoResponsable deletes
     * their links on save.
     */
    List<String> iDRespEliminados;
    //Panel Asociados-------------------------------------------
    
    List<List<String>> variables=new ArrayList<>();
    /**
     * Option rows [id, variable id, name, weight]. The list above it, variables, holds [id, type,
     * name, weight], where type "1" means design and "2" means execution. crearVaribales joins the
     * two lists on variable id.
     */
    List<List<String>> opciones=new ArrayList<>();
    /**
     * One [variable id, weighted score] entry for each rated design variable. agregarPeso replaces
     * an existing entry rather than adding a second one, so changing an option never counts a
     * variable twice.
     */
    List<List<String>> pesosDisenio=new ArrayList<>();
    /**
     * Same structure as the design weights, for execution variables; calcularSolidez sums the
     * score column.
     */
    List<List<String>> pesosEjecucion=new ArrayList<>();
    /**
     * [variable id, option id] pairs chosen while creating a control. regItemsCalificacion inserts
     * them once the new id is known.
     */
    List<List<Integer>> iDsCalificacion=new ArrayList<>();
    /**
     * Stored [variable id, option id] pairs of an existing control. They are used only to
     * preselect the combos after loading.
     */
    List<List<Integer>> iDsCalificacionDB=new ArrayList<>();
    /**
     * Pairs chosen in edit mode, sent through editarItmesCalificacion on save. Presetting the
     * combos also fills this list, because each programmatic selection fires the combo listener.
     */
    List<List<Integer>> iDsCalificacionModificados=new ArrayList<>();
    /**
     * Counts finished loader workers in crearComponentesCalificacion. Both done() methods run on
     * the event thread, so whichever brings it to 2 builds the rating cards and then resets it to
     * 0.
     */
    int k_sw=0;
    double sumaPesoDisenio=0;
    double sumaPesoEjecucion=0;
    /**
     * Average of the two sums. For example, design 80 and execution 60 give 40 + 30 = 70. It is
     * stored with the control and copied into each mitigation row.
     */
    double solidez=0;
    
    /**
     * One combo per variable, in the order the variables were loaded. Each combo's name is its
     * variable id; posicionarItemsCalificacion matches on that name, and existenErrores checks
     * every combo for the placeholder.
     */
    List<JComboBox> listCBX=new ArrayList<>();
    
    /**
     * Table-model helper shared by both associated tables. It sets up their columns and adds or
     * removes their rows by model index.
     */
    Mtc_tbl_laft_asociaciones_Modelo tm_aso;
    
    /**
     * Creates new form JD_AR_Nuevo_Control
     */
    public JD_AR_Nuevo_Control(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run first, because the lines after it configure components that it
        // creates.
        initComponents();
        conexion=new Mtc_clase_conexion();
        riesgosAsociados=new ArrayList<>();
        riesgoResiudal=new ArrayList<>();
        responsablesAsociados=new ArrayList<>();
        iDREliminados=new ArrayList<>();
        iDRespEliminados=new ArrayList<>();
        tm_aso=new Mtc_tbl_laft_asociaciones_Modelo();
        // Delete stays hidden for a new control; formWindowOpened shows it in edit mode. The
        // suggestion pane stays hidden until a suggestion request finishes.
        btn_eliminar_control.setVisible(false);
        jScrollPane_jepSugerencias.setVisible(false);
    }// <editor-fold defaultstate="collapsed" desc="Generated Code">
    //GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the fixed two-level tab structure. In TAB_Agregar_Control, index 0 is the factor
        // picker and 1 the control editor. In tab_descripcion_control, indices 0 to 4 are Inicio,
        // calificar, Asociar riesgo, Responsable and IA. In tab_calificacion_control, 0 to 2 are
        // Solidez, Diseño and Ejecución. The handlers select tabs by these numbers, so reordering
        // the addTab calls breaks navigation.
        JP_Contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subtitulo = new javax.swing.JPanel();
        lbl_subtitulo = new javax.swing.JLabel();
        TAB_Agregar_Control = new javax.swing.JTabbedPane();
        jp_factores = new javax.swing.JPanel();
        lbl_icono_factor_usuario = new javax.swing.JLabel();
        lbl_etiqueta_factor_usuario = new javax.swing.JLabel();
        lbl_icono_factor_servicio = new javax.swing.JLabel();
        lbl_etiqueta_factor_servicio = new javax.swing.JLabel();
        lbl_icono_factor_canal = new javax.swing.JLabel();
        lbl_etiqueta_factor_canal = new javax.swing.JLabel();
        lbl_icono_factor_jurisdiccion = new javax.swing.JLabel();
        lbl_etiqueta_factor_jurisdiccion = new javax.swing.JLabel();
        jp_descripcion_control = new javax.swing.JPanel();
        jp_sub_menu = new javax.swing.JPanel();
        lbl_subm_calificar_control = new javax.swing.JLabel();
        separador = new javax.swing.JSeparator();
        lbl_etiqueta_asociar = new javax.swing.JLabel();
        lbl_subm_asociar_riesgos = new javax.swing.JLabel();
        lbl_subm_asociar_responsables = new javax.swing.JLabel();
        lbl_subm_descripcion_control = new javax.swing.JLabel();
        lbl_subm_ia = new javax.swing.JLabel();
        tab_descripcion_control = new javax.swing.JTabbedPane();
        jp_inicio = new javax.swing.JPanel();
        lbl_etiqueta_nombre_control = new javax.swing.JLabel();
        txt_nombre_control = new javax.swing.JTextField();
        lbl_etiqueta_descripcion = new javax.swing.JLabel();
        lbl_etiqueta_factor_seleccionado = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txta_descripcion_control = new javax.swing.JTextArea();
        jp_calificar_control = new javax.swing.JPanel();
        tab_calificacion_control = new javax.swing.JTabbedPane();
        jp_resultado_calificacion_control = new javax.swing.JPanel();
        jp_valorEjecucion = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        lbl_valorEjecucion = new javax.swing.JLabel();
        btn_ejecucion_control = new javax.swing.JButton();
        jp_valorDisenio = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        lbl_valorDisenio = new javax.swing.JLabel();
        btn_diseno_control = new javax.swing.JButton();
        jp_pastelSolidez = new javax.swing.JPanel();
        jp_valorSolidez = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        lbl_valorSolidez = new javax.swing.JLabel();
        jscroll_disenio = new javax.swing.JScrollPane();
        jp_componentes_disenio = new javax.swing.JPanel();
        jscroll_ejecucion = new javax.swing.JScrollPane();
        jp_componentes_ejecucion = new javax.swing.JPanel();
        jp_asociar_riesgo = new javax.swing.JPanel();
        lbl_etiqueta_asociar_riesgo = new javax.swing.JLabel();
        btn_seleccionar_riesgos = new javax.swing.JButton();
        jp_asociar_responsables = new javax.swing.JPanel();
        lbl_etiqueta_asociar_responsables = new javax.swing.JLabel();
        btn_seleccionar_responsable = new javax.swing.JButton();
        jp_sugerencia_controles = new javax.swing.JPanel();
        lbl_etiqueta_sugerencia_controles = new javax.swing.JLabel();
        btn_seleccionar_riesgo_para_sugerencias_de_control = new javax.swing.JButton();
        jScrollPane_jepSugerencias = new javax.swing.JScrollPane();
        jep_sugerencias_de_riesgos = new javax.swing.JEditorPane();
        jp_control = new javax.swing.JPanel();
        btn_guardar_control = new btnGuardar();
        btn_eliminar_control = new btnEliminar();

        // Closing the window disposes the dialog. The zero size set here is replaced by pack()
        // once all components are added.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        setSize(new java.awt.Dimension(0, 0));
        // Opening the window is the single point where data loading starts, so public fields set
        // after setVisible are never read.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteLayout positions every child by fixed coordinates; the runtime overlays rely on
        // that to stack at the same bounds.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        JP_Contenedor.setBackground(new java.awt.Color(255, 255, 255));
        JP_Contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Agregar Control");

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_titulo)
                .addContainerGap(653, Short.MAX_VALUE))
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

        TAB_Agregar_Control.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Both tab strips are disabled, so users can't click tabs and move only through the factor
        // icons and side labels. Programmatic setSelectedIndex still switches tabs.
        TAB_Agregar_Control.setEnabled(false);

        jp_factores.setBackground(new java.awt.Color(255, 255, 255));
        jp_factores.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_icono_factor_usuario.setBackground(new java.awt.Color(255, 255, 255));
        lbl_icono_factor_usuario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_icono_factor_usuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_user_male_40px.png"))); // NOI18N
        lbl_icono_factor_usuario.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        lbl_icono_factor_usuario.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_icono_factor_usuario.setOpaque(true);
        // Each factor icon has three handlers: hovering shades it light grey, leaving restores
        // white, and clicking picks the factor.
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
        lbl_icono_factor_servicio.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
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
        lbl_icono_factor_canal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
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
        lbl_icono_factor_jurisdiccion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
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

        // Index 0 of the outer tabs: the factor choice that a new control starts from.
        TAB_Agregar_Control.addTab("factores", jp_factores);

        jp_descripcion_control.setBackground(new java.awt.Color(255, 255, 255));
        jp_descripcion_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_sub_menu.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_subm_calificar_control.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_calificar_control.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_calificar_control.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_calificar_control.setText("Calificar control");
        lbl_subm_calificar_control.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_calificar_control.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_calificar_controlMouseClicked(evt);
            }
        });
        // The side menu is ordered by y coordinate, not by declaration: control info at the top,
        // then IA, Calificar control, the separator, the Asociar caption, Riesgos and
        // Responsables.
        jp_sub_menu.add(lbl_subm_calificar_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 105, 120, -1));
        jp_sub_menu.add(separador, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 150, 170, 10));

        lbl_etiqueta_asociar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_asociar.setForeground(new java.awt.Color(110, 110, 110));
        lbl_etiqueta_asociar.setText("Asociar:");
        jp_sub_menu.add(lbl_etiqueta_asociar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, -1));

        lbl_subm_asociar_riesgos.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_riesgos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_asociar_riesgos.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_asociar_riesgos.setText("Riesgos");
        lbl_subm_asociar_riesgos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_asociar_riesgos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_asociar_riesgosMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_riesgos, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 120, -1));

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
        jp_sub_menu.add(lbl_subm_asociar_responsables, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 120, -1));

        lbl_subm_descripcion_control.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_descripcion_control.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_descripcion_control.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_descripcion_control.setText("<html>Información <br> del control</html>");
        lbl_subm_descripcion_control.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_subm_descripcion_control.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_descripcion_controlMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_descripcion_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 5, 120, -1));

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

        jp_descripcion_control.add(jp_sub_menu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 172, 395));

        tab_descripcion_control.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        // This strip is disabled too; the side labels drive selection through fixed indices.
        tab_descripcion_control.setEnabled(false);

        jp_inicio.setBackground(new java.awt.Color(255, 255, 255));
        jp_inicio.setLayout(null);

        lbl_etiqueta_nombre_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_control.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_control.setText("Nombre:");
        jp_inicio.add(lbl_etiqueta_nombre_control);
        lbl_etiqueta_nombre_control.setBounds(50, 70, 290, 17);

        txt_nombre_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_control.setForeground(new java.awt.Color(35, 31, 32));
        // Each keystroke is passed to Mtc_clase_escritura together with the limit of 250.
        txt_nombre_control.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_controlKeyTyped(evt);
            }
        });
        jp_inicio.add(txt_nombre_control);
        txt_nombre_control.setBounds(50, 100, 480, 23);

        lbl_etiqueta_descripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_descripcion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_descripcion.setText("Descripción:");
        jp_inicio.add(lbl_etiqueta_descripcion);
        lbl_etiqueta_descripcion.setBounds(50, 160, 480, 17);

        lbl_etiqueta_factor_seleccionado.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_factor_seleccionado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_seleccionado.setText("Factor:");
        jp_inicio.add(lbl_etiqueta_factor_seleccionado);
        lbl_etiqueta_factor_seleccionado.setBounds(50, 20, 480, 23);

        // With both scrollbars off, the description shows only what fits in the 50-pixel viewport.
        // Word wrap keeps lines within the width.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_descripcion_control.setColumns(20);
        txta_descripcion_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_descripcion_control.setForeground(new java.awt.Color(35, 31, 32));
        txta_descripcion_control.setLineWrap(true);
        txta_descripcion_control.setRows(5);
        txta_descripcion_control.setWrapStyleWord(true);
        txta_descripcion_control.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txta_descripcion_controlKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(txta_descripcion_control);

        jp_inicio.add(jScrollPane1);
        jScrollPane1.setBounds(50, 190, 480, 50);

        tab_descripcion_control.addTab("Inicio", jp_inicio);

        tab_calificacion_control.setForeground(new java.awt.Color(35, 31, 32));
        tab_calificacion_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_resultado_calificacion_control.setBackground(new java.awt.Color(255, 255, 255));
        jp_resultado_calificacion_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_valorEjecucion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Ejecución");
        jp_valorEjecucion.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_valorEjecucion.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        lbl_valorEjecucion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valorEjecucion.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Every score label starts at "0" and only changes when calcularSolidez runs after a combo
        // selection.
        lbl_valorEjecucion.setText("0");
        jp_valorEjecucion.add(lbl_valorEjecucion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 140, -1));

        btn_ejecucion_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ejecucion_control.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"))); // NOI18N
        btn_ejecucion_control.setToolTipText("Calificar ejecución del control");
        btn_ejecucion_control.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ejecucion_controlActionPerformed(evt);
            }
        });
        jp_valorEjecucion.add(btn_ejecucion_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 24, 24));

        jp_resultado_calificacion_control.add(jp_valorEjecucion, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 160, 75));

        jp_valorDisenio.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Diseño");
        jp_valorDisenio.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_valorDisenio.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        lbl_valorDisenio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valorDisenio.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_valorDisenio.setText("0");
        jp_valorDisenio.add(lbl_valorDisenio, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 140, -1));

        btn_diseno_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_diseno_control.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"))); // NOI18N
        btn_diseno_control.setToolTipText("Calificar diseño del control");
        btn_diseno_control.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_diseno_controlActionPerformed(evt);
            }
        });
        jp_valorDisenio.add(btn_diseno_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 24, 24));

        jp_resultado_calificacion_control.add(jp_valorDisenio, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, 160, 75));

        jp_pastelSolidez.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Empty host for the pie chart; graficaPastelSolidez swaps its layout to BorderLayout and
        // replaces its contents on every recalculation.
        jp_resultado_calificacion_control.add(jp_pastelSolidez, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 30, 300, 260));

        jp_valorSolidez.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Solidez");
        jp_valorSolidez.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_valorSolidez.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        lbl_valorSolidez.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valorSolidez.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_valorSolidez.setText("0");
        jp_valorSolidez.add(lbl_valorSolidez, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 140, -1));

        jp_resultado_calificacion_control.add(jp_valorSolidez, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 210, 160, 75));

        tab_calificacion_control.addTab("Solidez", jp_resultado_calificacion_control);

        jscroll_disenio.setBorder(null);

        jp_componentes_disenio.setBackground(new java.awt.Color(255, 255, 255));
        // Two columns and any number of rows; crearVaribales adds one card per design variable.
        jp_componentes_disenio.setLayout(new java.awt.GridLayout(0, 2, 10, 10));
        jscroll_disenio.setViewportView(jp_componentes_disenio);

        tab_calificacion_control.addTab("Diseño", jscroll_disenio);

        jscroll_ejecucion.setBorder(null);
        jscroll_ejecucion.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jp_componentes_ejecucion.setBackground(new java.awt.Color(255, 255, 255));
        // Same two-column grid for the execution variable cards. Horizontal scrolling is off, so
        // cards wrap into new rows.
        jp_componentes_ejecucion.setLayout(new java.awt.GridLayout(0, 2, 10, 10));
        jscroll_ejecucion.setViewportView(jp_componentes_ejecucion);

        tab_calificacion_control.addTab("Ejecución", jscroll_ejecucion);

        javax.swing.GroupLayout jp_calificar_controlLayout = new javax.swing.GroupLayout(jp_calificar_control);
        jp_calificar_control.setLayout(jp_calificar_controlLayout);
        jp_calificar_controlLayout.setHorizontalGroup(
            jp_calificar_controlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_calificar_controlLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(tab_calificacion_control, javax.swing.GroupLayout.PREFERRED_SIZE, 638, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        jp_calificar_controlLayout.setVerticalGroup(
            jp_calificar_controlLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_calificar_controlLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(tab_calificacion_control, javax.swing.GroupLayout.PREFERRED_SIZE, 358, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Index 1 of the inner tabs: the rating area, containing the Solidez summary and the two
        // variable grids.
        tab_descripcion_control.addTab("calificar", jp_calificar_control);

        jp_asociar_riesgo.setBackground(new java.awt.Color(255, 255, 255));
        jp_asociar_riesgo.setLayout(null);

        lbl_etiqueta_asociar_riesgo.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_asociar_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_asociar_riesgo.setText("Asociar riesgo");
        jp_asociar_riesgo.add(lbl_etiqueta_asociar_riesgo);
        lbl_etiqueta_asociar_riesgo.setBounds(30, 30, 200, 23);

        btn_seleccionar_riesgos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_riesgos.setForeground(new java.awt.Color(35, 31, 32));
        btn_seleccionar_riesgos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_riesgos.setText("Seleccionar riesgo");
        btn_seleccionar_riesgos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionar_riesgosActionPerformed(evt);
            }
        });
        jp_asociar_riesgo.add(btn_seleccionar_riesgos);
        btn_seleccionar_riesgos.setBounds(370, 30, 200, 25);

        // Index 2: association of risks. Its null layout lets the picker, mitigation and table
        // overlays be placed by setBounds.
        tab_descripcion_control.addTab("Asociar riesgo", jp_asociar_riesgo);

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

        // Index 3: association of members, also with a null layout for its overlays.
        tab_descripcion_control.addTab("Responsable", jp_asociar_responsables);

        jp_sugerencia_controles.setBackground(new java.awt.Color(255, 255, 255));
        jp_sugerencia_controles.setLayout(null);

        lbl_etiqueta_sugerencia_controles.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_sugerencia_controles.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_sugerencia_controles.setText("Sugerencia de controles con ChatGPT");
        jp_sugerencia_controles.add(lbl_etiqueta_sugerencia_controles);
        lbl_etiqueta_sugerencia_controles.setBounds(30, 30, 280, 23);

        btn_seleccionar_riesgo_para_sugerencias_de_control.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_riesgo_para_sugerencias_de_control.setForeground(new java.awt.Color(35, 31, 32));
        btn_seleccionar_riesgo_para_sugerencias_de_control.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_riesgo_para_sugerencias_de_control.setText("Seleccionar riesgo");
        btn_seleccionar_riesgo_para_sugerencias_de_control.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionar_riesgo_para_sugerencias_de_controlActionPerformed(evt);
            }
        });
        jp_sugerencia_controles.add(btn_seleccionar_riesgo_para_sugerencias_de_control);
        btn_seleccionar_riesgo_para_sugerencias_de_control.setBounds(370, 30, 200, 25);

        jScrollPane_jepSugerencias.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jScrollPane_jepSugerencias.setViewportView(jep_sugerencias_de_riesgos);

        jp_sugerencia_controles.add(jScrollPane_jepSugerencias);
        // Suggestion text area. It is shown only after a request completes and hidden again when
        // the selected risk is removed.
        jScrollPane_jepSugerencias.setBounds(30, 135, 540, 200);

        // Index 4: the suggestions tab.
        tab_descripcion_control.addTab("IA", jp_sugerencia_controles);

        jp_descripcion_control.add(tab_descripcion_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(88, -1, 721, 360));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_guardar_control.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The save handler validates input and then persists the control together with
                // every pending change.
                btn_guardar_controlActionPerformed(evt);
            }
        });
        jp_control.add(btn_guardar_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 5, -1, -1));

        btn_eliminar_control.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Delete is visible only in edit mode for users whose tipoUsuario is not 2.
                btn_eliminar_controlActionPerformed(evt);
            }
        });
        jp_control.add(btn_eliminar_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 5, -1, -1));

        jp_descripcion_control.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 355, 810, 40));

        // Index 1 of the outer tabs holds the side menu, the inner tabs and the save/delete bar.
        TAB_Agregar_Control.addTab("control", jp_descripcion_control);

        JP_Contenedor.add(TAB_Agregar_Control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 815, 420));

        getContentPane().add(JP_Contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 490));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hover feedback: light grey while the mouse moves over the icon.
     */
    private void lbl_icono_factor_usuarioMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseMoved
        lbl_icono_factor_usuario.setBackground(new Color(240,240,240));
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseMoved

    private void lbl_icono_factor_usuarioMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseExited
        // Leaving the icon restores the white background.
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

    /**
     * With no factor yet, a click stores the key, opens the editor on Inicio, changes the headings
     * and focuses the name field. If a factor is already set, the click disposes the dialog
     * without saving.
     */
    private void lbl_icono_factor_usuarioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_usuarioMouseClicked
        if(factor==null){
            factor="usuario";
            TAB_Agregar_Control.setSelectedIndex(1);
            tab_descripcion_control.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de control");
            lbl_etiqueta_factor_seleccionado.setText("Factor: USUARIO");
            txt_nombre_control.grabFocus();
        }else{
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_usuarioMouseClicked

    private void lbl_icono_factor_servicioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_servicioMouseClicked
        if(factor==null){
            // The stored key is "servicios", while the label shows SERVICIO; risk queries and the
            // saved control use the key.
            factor="servicios";
            TAB_Agregar_Control.setSelectedIndex(1);
            tab_descripcion_control.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de control");
            lbl_etiqueta_factor_seleccionado.setText("Factor: SERVICIO");
            txt_nombre_control.grabFocus();
        }else{
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_servicioMouseClicked

    private void lbl_icono_factor_canalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_canalMouseClicked
        if(factor==null){
            // The stored key is "canal", while the label shows the longer CANAL DE DISTRIBUCIÓN.
            factor="canal";
            TAB_Agregar_Control.setSelectedIndex(1);
            tab_descripcion_control.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de control");
            lbl_etiqueta_factor_seleccionado.setText("Factor: CANAL DE DISTRIBUCIÓN");
            txt_nombre_control.grabFocus();
        }else{
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_canalMouseClicked

    private void lbl_icono_factor_jurisdiccionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_icono_factor_jurisdiccionMouseClicked
        if(factor==null){
            factor="jurisdiccion";
            TAB_Agregar_Control.setSelectedIndex(1);
            tab_descripcion_control.setSelectedIndex(0);
            lbl_subtitulo.setText("Descripción de control");
            lbl_etiqueta_factor_seleccionado.setText("Factor: JURISDICCIÓN");
            txt_nombre_control.grabFocus();
        }else{
            dispose();
        }
    }//GEN-LAST:event_lbl_icono_factor_jurisdiccionMouseClicked

    private void lbl_subm_calificar_controlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_calificar_controlMouseClicked
        // Opens the rating area on its Solidez summary tab.
        tab_descripcion_control.setSelectedIndex(1);
        tab_calificacion_control.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_subm_calificar_controlMouseClicked

    private void lbl_subm_asociar_riesgosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_riesgosMouseClicked
        // Builds the associated-risk table only when risks exist and the table is not already on
        // screen. Otherwise the overlay currently open (picker or mitigation) stays visible. The
        // picker and mitigation panels are closed first because they occupy the same bounds.
        tab_descripcion_control.setSelectedIndex(2);
        if(riesgosAsociados.size()>0 && jp_RiesgosAsociados==null){
            uIListaSeleccionRiesgo(false);
            uIPorcentajesMitigacionRiesgo(false);
            uIRiesgosAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_riesgosMouseClicked

    private void lbl_subm_asociar_responsablesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_responsablesMouseClicked
        // Same pattern for members: the table is built only when members exist and it is not
        // already shown.
        tab_descripcion_control.setSelectedIndex(3);
        if(responsablesAsociados.size()>0 && jp_ResponsablesAsociados==null){
            uIListaSeleccionResponsables(false);
            uIResponsablesAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_responsablesMouseClicked

    private void btn_seleccionar_riesgosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_riesgosActionPerformed
        // Closes the mitigation panel and the table before opening the picker, because all three
        // share the bounds 20,70 inside the risk tab.
        uIPorcentajesMitigacionRiesgo(false);
        uIRiesgosAsociados(false);
        uIListaSeleccionRiesgo(true);
    }//GEN-LAST:event_btn_seleccionar_riesgosActionPerformed

    private void btn_seleccionar_responsableActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_responsableActionPerformed
        // Closes the member table before opening the member picker at the same bounds.
        uIResponsablesAsociados(false);
        uIListaSeleccionResponsables(true);
    }//GEN-LAST:event_btn_seleccionar_responsableActionPerformed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The rating combos are loaded in both modes. For a new control this is the only work done
        // here, and the dialog stays on the factor tab.
        crearComponentesCalificacion();
        // Edit mode skips the factor tab and opens the rating area. It then starts three
        // independent background loads, for the name and description, linked risks and linked
        // members, which fill their fields and lists a little later.
        if(idControl!=0){
            lbl_subtitulo.setText("Descripción de control");
            btn_eliminar_control.setVisible(true);
            TAB_Agregar_Control.setSelectedIndex(1);
            tab_descripcion_control.setSelectedIndex(1);
            lbl_etiqueta_factor_seleccionado.setText("Factor: "+factor.toUpperCase());
            consultaInfoControl();
            consultarAsoControlRiesgo();
            consultarAsoControlResponsable();
            txt_nombre_control.grabFocus();
            btn_guardar_control.setText("Guardar cambios");
            lbl_titulo.setText("Editar control");
            
            // Review role: hides every control that could change data and makes the text
            // read-only.
            if(tipoUsuario==2){
                btn_eliminar_control.setVisible(false);
                btn_guardar_control.setVisible(false);
                btn_seleccionar_riesgos.setVisible(false);
                btn_seleccionar_responsable.setVisible(false);
                lbl_etiqueta_asociar_riesgo.setText("Riesgos asociados");
                lbl_etiqueta_asociar_responsables.setText("Responsables asociados");
                
                lbl_titulo.setText("Revisión de usuario");
                txt_nombre_control.setEditable(false);
                txta_descripcion_control.setEditable(false);
                btn_diseno_control.setVisible(false);
                btn_ejecucion_control.setVisible(false);
                // After the first removeTabAt(1) drops Diseño, Ejecución shifts from index 2 to 1,
                // so the second identical call removes it and leaves only Solidez.
                tab_calificacion_control.removeTabAt(1);
                tab_calificacion_control.removeTabAt(1);
            }
        }
    }//GEN-LAST:event_formWindowOpened

    private void txt_nombre_controlKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_controlKeyTyped
        // Keystrokes pass through Mtc_clase_escritura with a limit of 250, matching the
        // description field.
        Mtc_clase_escritura.alfaNumericos(txt_nombre_control,evt,250);
    }//GEN-LAST:event_txt_nombre_controlKeyTyped

    private void txta_descripcion_controlKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txta_descripcion_controlKeyTyped
        Mtc_clase_escritura.alfaNumericosAreaTexto(txta_descripcion_control,evt,250);
    }//GEN-LAST:event_txta_descripcion_controlKeyTyped

    private void lbl_subm_descripcion_controlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_descripcion_controlMouseClicked
        tab_descripcion_control.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_subm_descripcion_controlMouseClicked

    private void btn_diseno_controlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_diseno_controlActionPerformed
        // Index 1 of tab_calificacion_control is the design grid. This button is hidden in review
        // mode, where that tab no longer exists.
        tab_calificacion_control.setSelectedIndex(1);
    }//GEN-LAST:event_btn_diseno_controlActionPerformed

    private void btn_ejecucion_controlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ejecucion_controlActionPerformed
        // Index 2 is the execution grid.
        tab_calificacion_control.setSelectedIndex(2);
    }//GEN-LAST:event_btn_ejecucion_controlActionPerformed

    private void lbl_subm_iaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_iaMouseClicked
        // Index 4 of the inner tabs is the suggestions panel.
        tab_descripcion_control.setSelectedIndex(4);
    }//GEN-LAST:event_lbl_subm_iaMouseClicked

    private void btn_seleccionar_riesgo_para_sugerencias_de_controlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_riesgo_para_sugerencias_de_controlActionPerformed
        // Opens the risk picker for suggestions. It doesn't touch the association lists, so
        // choosing here links nothing.
        uIListaSeleccionRiesgoParaSugerenciasControl(true);
    }//GEN-LAST:event_btn_seleccionar_riesgo_para_sugerencias_de_controlActionPerformed

    private void btn_guardar_controlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_controlActionPerformed
        // Nothing is written unless validation passes. The control record carries the form text,
        // the session notary and user ids (the editor id is set as well as the creator id), both
        // weighted sums, solidez and today's date.
        if(!existenErrores()){
            Mtc_tbl_laft_controles m=new Mtc_tbl_laft_controles();
            m.setMtc_clm_id(idControl);
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_id_editor(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_factor(factor);
            m.setMtc_clm_nombre_control(txt_nombre_control.getText());
            m.setMtc_clm_descripcion_control(txta_descripcion_control.getText());
            m.setMtc_clm_diseno(sumaPesoDisenio);
            m.setMtc_clm_ejecucion(sumaPesoEjecucion);
            m.setMtc_clm_solidez(solidez);
            // Obtiene la fecha actual como LocalDate
            LocalDate ld = LocalDate.now();
            // Convierte LocalDate a java.sql.Date
            Date fechaActual = Date.valueOf(ld);
            m.setMtc_clm_ultimo_cambio(fechaActual);
            // One shared connection serves the whole sequence; the finally block closes it even if
            // a step throws.
            conexion.establecerConexion();
            try {
                if(idControl==0){
                    // Nothing else runs unless the insert reports exactly one row, and in that
                    // case the dialog stays open.
                    if(Mtc_tbl_laft_controles_Controlador.registrarControl(conexion.getConexion(), m)==1){
                        // Must come before every later step: until the id is read back, idControl
                        // is still 0 and every link, rating and mitigation row would be keyed to
                        // 0.
                        idControl();
                        // Deletes run before inserts. A stored risk that was removed and then
                        // re-added sits in both lists, tagged "nodb", so it ends with exactly one
                        // association.
                        eliminarAsoRiesgo(iDREliminados);
                        regAsoControlRiesgo(riesgosAsociados);
                        eliminarAsoResponsable(iDRespEliminados);
                        regAsoResponsable(responsablesAsociados);
                        // A new control inserts every rating pair; edit mode updates pairs
                        // instead.
                        regItemsCalificacion(iDsCalificacion);
                        // Old mitigation rows of removed risks are deleted before the new
                        // percentages are written, for the same remove-then-re-add case.
                        eliminarPorcentajesMitigacionControl(iDREliminados);
                        regProcentajesMitigacion(listaValoresMitigacion);
                        // Runs last, once the links and mitigation rows for this control are
                        // written. Passing "uno" makes it process the removed risks in a second
                        // pass.
                        mitigarRiesgos(riesgosAsociados, "uno");
                        dispose();
                    }
                }else{
                    // Edit path: the update must affect exactly one row before the dependent
                    // writes run.
                    if(Mtc_tbl_laft_controles_Controlador.editarControl(conexion.getConexion(), m)==1){
                        eliminarAsoRiesgo(iDREliminados);
                        regAsoControlRiesgo(riesgosAsociados);
                        eliminarAsoResponsable(iDRespEliminados);
                        regAsoResponsable(responsablesAsociados);
                        // Only pairs whose combo changed in this session (or was preset on load)
                        // are updated.
                        regItemsCalificacionModificados(iDsCalificacionModificados);
                        eliminarPorcentajesMitigacionControl(iDREliminados);
                        regProcentajesMitigacion(listaValoresMitigacion);
                        // Copies the recalculated solidez into this control's existing mitigation
                        // rows, because regProcentajesMitigacion only stamps the rows it inserts.
                        editarSolidezTablaPorcentajesMitigacion();
                        mitigarRiesgos(riesgosAsociados, "uno");
                        dispose();
                    }
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
            }finally{
                conexion.cerrarConexion();
            }
        }
    }//GEN-LAST:event_btn_guardar_controlActionPerformed

    private void btn_eliminar_controlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_eliminar_controlActionPerformed
        // Asks for confirmation first; declining leaves everything unchanged.
        boolean res=Mtc_clase_dialogo.pregunta("Al eliminar el control se eliminarán también sus asociaciones.\nDesea continuar?");
        if(res){
            Mtc_tbl_laft_controles m=new Mtc_tbl_laft_controles();
            m.setMtc_clm_id(idControl);
            conexion.establecerConexion();
            try {
                // The control row is deleted first, and the cleanup runs only when exactly one row
                // was removed.
                if(Mtc_tbl_laft_controles_Controlador.eliminarControl(conexion.getConexion(), m)==1){
                    eliminarAsociaciones();
                    // Mitigation rows are removed for both currently linked risks and risks
                    // removed earlier in this session, so none remain for the deleted control.
                    eliminarPorcentajesMitigacionControl(riesgosAsociados);
                    eliminarPorcentajesMitigacionControl(iDREliminados);
                    // Residual values are then recomputed for the same risks now that this
                    // control's mitigation is gone.
                    mitigarRiesgos(riesgosAsociados, "uno");
                    dispose();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
            }finally{
                conexion.cerrarConexion();
            }
        }
    }//GEN-LAST:event_btn_eliminar_controlActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A standalone launch leaves idControl at 0, factor null and tipoUsuario 0. The
                // dialog therefore opens as a new-control form, and closing its pickers doesn't
                // bring the select buttons back. Closing the window ends the process.
                JD_AR_Nuevo_Control dialog = new JD_AR_Nuevo_Control(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * With true, builds a fresh risk picker over the risk tab: search box, list filtered by factor
     * and notary, and a close button. With false, removes the picker and sets all its fields to
     * null, so late search workers see it as closed. The select button is hidden while the picker
     * is open and shown again on close only for tipoUsuario 1.
     */
    private void uIListaSeleccionRiesgo(boolean ver){
        if(ver){
            btn_seleccionar_riesgos.setVisible(false);
            jp_ListaRiesgos=new JPanel();
            lblEtiquetaBuscarRiesgo=new JLabel();
            txtBuscarRiesgo=new JTextField();
            tblSeleccionRiesgos=new JTable();
            jspTblSeleccionRiesgos=new JScrollPane();
            btnCerrarListaRiesgos=new JButton();
            Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
            String bt="Lista de riesgos";
            Border ceb=BorderFactory.createEtchedBorder();
            Border brt=BorderFactory.createTitledBorder(ceb, bt,javax.swing.border.TitledBorder.CENTER,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Calibri", 0, 14),new Color(35, 31, 32));
            Icon ico=new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));
            
            jp_ListaRiesgos.setBackground(new Color(255, 255, 255));
            jp_ListaRiesgos.setBounds(20, 70, 555, 240);
            jp_ListaRiesgos.setLayout(null);
            btnCerrarListaRiesgos.setBounds(520,0,24,24);
            btnCerrarListaRiesgos.setIcon(ico);
            btnCerrarListaRiesgos.setToolTipText("Cerrar lista de riesgos");
            // Closing without a choice returns to the associated table.
            btnCerrarListaRiesgos.addActionListener((ActionEvent ae) -> {
                uIListaSeleccionRiesgo(false);
                uIRiesgosAsociados(true);
            });
            lblEtiquetaBuscarRiesgo.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarRiesgo.setText("Buscar:");
            lblEtiquetaBuscarRiesgo.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaBuscarRiesgo.setForeground(new Color(35, 31, 32));
            txtBuscarRiesgo.setBounds(10, 30, 535, 23);
            txtBuscarRiesgo.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarRiesgo.setForeground(new Color(35, 31, 32));
            txtBuscarRiesgo.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyReleased(java.awt.event.KeyEvent e){
                    // doInBackground returns immediately, so the filter query itself runs in
                    // done() on the event thread. The worker only defers it past the current key
                    // event.
                    SwingWorker sw_r=new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            return 0;
                        }

                        @Override
                        protected void done() {
                            // Runs on the event thread; the list may have been closed meanwhile.
                            if(tblSeleccionRiesgos==null){
                                return;
                            }
                            // Same filter fields as the initial load, plus the name typed so far.
                            Mtc_tbl_laft_riesgos m=new Mtc_tbl_laft_riesgos();
                            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                            m.setFactor(true);
                            m.setMtc_clm_factor(factor);
                            m.setMtc_clm_nombre_riesgo(txtBuscarRiesgo.getText());
                            Mtc_tbl_laft_riesgos_Modelo tm=new Mtc_tbl_laft_riesgos_Modelo();
                            tm.tblListaRiesgosSeleccionFiltro(tblSeleccionRiesgos, m);
                        }
                    };
                    sw_r.execute();
                }
            });
            jspTblSeleccionRiesgos.setBounds(10, 60, 535, 160);
            jspTblSeleccionRiesgos.setViewportView(tblSeleccionRiesgos);
            jspTblSeleccionRiesgos.setBorder(brt);
            
            // The initial list is filtered by notary and factor only, not by name.
            Mtc_tbl_laft_riesgos m=new Mtc_tbl_laft_riesgos();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_factor(factor);
            m.setFactor(true);
            Mtc_tbl_laft_riesgos_Modelo tm=new Mtc_tbl_laft_riesgos_Modelo();
            tm.tblListaRiesgosSeleccion(tblSeleccionRiesgos, m);
            tblSeleccionRiesgos.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt){
                    // rowAtPoint and columnAtPoint return -1 for clicks outside the cells, which
                    // are ignored. The selected view row is converted to a model index, and model
                    // columns 0 and 2 to 8 are copied; column 1 is skipped. The new row is tagged
                    // "nodb" so that save inserts it.
                    int row = tblSeleccionRiesgos.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionRiesgos.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblSeleccionRiesgos.convertRowIndexToModel(tblSeleccionRiesgos.getSelectedRow());
                        iDRiesgo = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 0).toString();
                        String nombreR =tblSeleccionRiesgos.getModel().getValueAt(seleccion, 2).toString();
                        String prob = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 3).toString();
                        String imp = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 4).toString();
                        
                        String ColorRi = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 5).toString();
                        String rI = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 6).toString();
                        String ColorRr = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 7).toString();
                        String rR = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 8).toString();
                        
                        List<String> rS=new ArrayList<>();
                        rS.add(iDRiesgo);
                        rS.add(nombreR);
                        rS.add(prob);
                        rS.add(imp);
                        rS.add(ColorRi);
                        rS.add(rI);
                        rS.add(ColorRr);
                        rS.add(rR);
                        rS.add("nodb");
                        
                        // A duplicate is rejected with a message and leaves the picker open.
                        // Otherwise the picker closes and the mitigation panel opens for this
                        // risk.
                        agregarItemRAso(riesgosAsociados,rS);           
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
            txtBuscarRiesgo.grabFocus();
        }else{
            // Only tipoUsuario 1 gets the select button back; review users never see it again.
            if(tipoUsuario==1){
                btn_seleccionar_riesgos.setVisible(true);
            }
            if(jp_ListaRiesgos!=null){
                jp_asociar_riesgo.remove(jp_ListaRiesgos);
                jp_asociar_riesgo.revalidate();
                jp_asociar_riesgo.repaint();
            }
            jp_ListaRiesgos=null;
            lblEtiquetaBuscarRiesgo=null;
            txtBuscarRiesgo=null;
            tblSeleccionRiesgos=null;
            jspTblSeleccionRiesgos=null;
            btnCerrarListaRiesgos=null;
        }
    }
    
    /**
     * With true, builds the mitigation panel for the risk in iDRiesgo: two sliders starting at 0
     * and an Aceptar button hidden until a slider moves. With false, removes the panel and
     * restores the select button for tipoUsuario 1.
     */
    private void uIPorcentajesMitigacionRiesgo(boolean ver){
        if(ver){
            btn_seleccionar_riesgos.setVisible(false);
            jp_MitigacionRiesgos=new JPanel();
            js_mitigarP=new JSlider();
            js_mitigarI=new JSlider();
            lblEtiquetaMitigarP=new JLabel();
            lblEtiquetaMitigarI=new JLabel();
            lblMitigacionP=new JLabel();
            lblMitigacionI=new JLabel();
            btnAceparMitigacion=new JButton();
            btnAceparMitigacion.setVisible(false);
            Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
            String bt="Mitigación del riesgo";
            Border ceb=BorderFactory.createEtchedBorder();
            Border brt=BorderFactory.createTitledBorder(ceb, bt,javax.swing.border.TitledBorder.CENTER,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Calibri", 0, 14),new Color(35, 31, 32));
            
            jp_MitigacionRiesgos.setBorder(brt);
            jp_MitigacionRiesgos.setBackground(new Color(255, 255, 255));
            jp_MitigacionRiesgos.setBounds(20, 70, 555, 200);
            jp_MitigacionRiesgos.setLayout(null);
            
            lblEtiquetaMitigarP.setBounds(60,30,200,24);
            lblEtiquetaMitigarP.setText("<html>Mitigar probabilidad</html>");
            lblEtiquetaMitigarP.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaMitigarP.setForeground(new Color(35, 31, 32));
            
            lblMitigacionP.setBounds(60,110,200,17);
            lblMitigacionP.setFont(new java.awt.Font("Calibri", 0, 18));
            lblMitigacionP.setForeground(new Color(35, 31, 32));
            
            js_mitigarP.setBounds(60, 70, 200, 40);
            js_mitigarP.setPaintTicks(true);
            js_mitigarP.setPaintLabels(true);
            // A major tick spacing of 100 makes painted labels appear only at 0 and 100.
            js_mitigarP.setMajorTickSpacing(100);
            js_mitigarP.setValue(0);
            js_mitigarP.setForeground(new Color(35, 31, 32));
            js_mitigarP.addChangeListener(new javax.swing.event.ChangeListener() {
                @Override
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    // Any change, including dragging back to 0, reveals Aceptar.
                    lblMitigacionP.setText(js_mitigarP.getValue()+"%");
                    btnAceparMitigacion.setVisible(true);
                }
            });
            
            lblEtiquetaMitigarI.setBounds(300,30,200,24);
            lblEtiquetaMitigarI.setText("<html>Mitigar impacto</html>");
            lblEtiquetaMitigarI.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaMitigarI.setForeground(new Color(35, 31, 32));
            
            lblMitigacionI.setBounds(300,110,200,17);
            lblMitigacionI.setFont(new java.awt.Font("Calibri", 0, 18));
            lblMitigacionI.setForeground(new Color(35, 31, 32));
            
            js_mitigarI.setBounds(300, 70, 200, 40);
            js_mitigarI.setPaintTicks(true);
            js_mitigarI.setPaintLabels(true);
            js_mitigarI.setMajorTickSpacing(100);
            js_mitigarI.setValue(0);
            js_mitigarI.setForeground(new Color(35, 31, 32));
            js_mitigarI.addChangeListener(new javax.swing.event.ChangeListener(){
                @Override
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    lblMitigacionI.setText(js_mitigarI.getValue()+"%");
                    btnAceparMitigacion.setVisible(true);
                }
            });
            
            btnAceparMitigacion.setBounds(400,140,100,24);
            btnAceparMitigacion.setText("Aceptar");
            btnAceparMitigacion.setFont(new java.awt.Font("Calibri", 0, 14));
            // Records the mitigation for the current risk. For example, risk "12" with sliders at
            // 30 and 20 adds [12, 30, 20]. The panel is then replaced by the associated table,
            // which now lists the risk.
            btnAceparMitigacion.addActionListener((ActionEvent ae) -> {
                List<Integer> lm=new ArrayList<>();
                lm.add(Integer.valueOf(iDRiesgo));
                lm.add(js_mitigarP.getValue());
                lm.add(js_mitigarI.getValue());
                listaValoresMitigacion.add(lm);
                uIPorcentajesMitigacionRiesgo(false);
                uIRiesgosAsociados(true);
            });
            
            jp_MitigacionRiesgos.add(btnAceparMitigacion);
            jp_MitigacionRiesgos.add(lblEtiquetaMitigarP);
            jp_MitigacionRiesgos.add(lblEtiquetaMitigarI);
            jp_MitigacionRiesgos.add(js_mitigarP);
            jp_MitigacionRiesgos.add(lblMitigacionP);
            jp_MitigacionRiesgos.add(js_mitigarI);
            jp_MitigacionRiesgos.add(lblMitigacionI);
            
            jp_asociar_riesgo.add(jp_MitigacionRiesgos);
            jp_asociar_riesgo.updateUI();
        }else{
            if(tipoUsuario==1){
                btn_seleccionar_riesgos.setVisible(true);
            }
            if(jp_MitigacionRiesgos!=null){
                jp_asociar_riesgo.remove(jp_MitigacionRiesgos);
                jp_asociar_riesgo.updateUI();
            }
            // Only the panel and its button are set to null; the sliders and labels are replaced
            // on the next open.
            jp_MitigacionRiesgos=null;
            btnAceparMitigacion=null;
        }
    }
    
    /**
     * With true, rebuilds the associated-risk table from riesgosAsociados. The list, not the
     * table, holds the state that save uses. The column setup depends on tipoUsuario, and clicking
     * a cell whose value is a JLabel named "eliminar" removes that risk. With false, removes the
     * panel and sets its fields to null.
     */
    private void uIRiesgosAsociados(boolean ver){
        if(ver){
            jp_RiesgosAsociados=new JPanel();
            tblRiesgosAso=new JTable();
            jspTblRiesgosAso=new JScrollPane();
            Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
            String bt="Riesgos asociados";
            Border ceb=BorderFactory.createEtchedBorder();
            Border brt=BorderFactory.createTitledBorder(ceb, bt,javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Calibri", 0, 14),new Color(35, 31, 32));
            
            jp_RiesgosAsociados.setBorder(brl);
            jp_RiesgosAsociados.setBackground(new Color(255, 255, 255));
            jp_RiesgosAsociados.setBounds(20, 70, 555, 240);
            jp_RiesgosAsociados.setLayout(null);
            jspTblRiesgosAso.setBounds(10, 10, 535, 200);
            jspTblRiesgosAso.setViewportView(tblRiesgosAso);
            jspTblRiesgosAso.setBorder(brt);
            
            if(tipoUsuario==1){
                tm_aso.tbl_riesgosAsociadosControl(tblRiesgosAso);
            }
            if(tipoUsuario==2){
                tm_aso.tbl_riesgosAsociadosControlRevisionUsuario(tblRiesgosAso);
            }
            
            tblRiesgosAso.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt){
                    int row = tblRiesgosAso.rowAtPoint(evt.getPoint());
                    int col = tblRiesgosAso.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        // The click is turned into a model row so it still targets the right entry
                        // if the view is sorted.
                        int seleccion = tblRiesgosAso.convertRowIndexToModel(tblRiesgosAso.getSelectedRow());
                        Object value=tblRiesgosAso.getValueAt(row,col);
                        // Only a cell holding a JLabel named "eliminar" acts as a remove button;
                        // clicks on other cells do nothing.
                        if(value instanceof JLabel){
                            ((JLabel) value).doLayout();
                            JLabel boton=(JLabel) value;
                            if(boton.getName().equals("eliminar")){
                                // This local iDRiesgo shadows the field, so the mitigation panel's
                                // risk id is left unchanged. In this table the name follows the id
                                // directly in column 1.
                                String iDRiesgo = tblRiesgosAso.getModel().getValueAt(seleccion, 0).toString();
                                String nombreR =tblRiesgosAso.getModel().getValueAt(seleccion, 1).toString();
                                String prob = tblRiesgosAso.getModel().getValueAt(seleccion, 2).toString();
                                String imp = tblRiesgosAso.getModel().getValueAt(seleccion, 3).toString();
                        
                                String ColorRi = tblRiesgosAso.getModel().getValueAt(seleccion, 4).toString();
                                String rI = tblRiesgosAso.getModel().getValueAt(seleccion, 5).toString();
                                String ColorRr = tblRiesgosAso.getModel().getValueAt(seleccion, 6).toString();
                                String rR = tblRiesgosAso.getModel().getValueAt(seleccion, 7).toString();

                                // The removed row keeps the eight-column shape that mitigarRiesgos
                                // reads in its second pass: id in 0, probability in 2, impact in
                                // 3.
                                List<String> rEliminados=new ArrayList<>();
                                        rEliminados.add(iDRiesgo);
                                        rEliminados.add(nombreR);
                                        rEliminados.add(prob);
                                        rEliminados.add(imp);
                                        rEliminados.add(ColorRi);
                                        rEliminados.add(rI);
                                        rEliminados.add(ColorRr);
                                        rEliminados.add(rR);

                                // Table row, list entry and pending mitigation are removed
                                // together, so the three stay consistent.
                                tm_aso.DTM_EliminarFilaRiesgoCtrl(seleccion);
                                eliminarItemRAso(riesgosAsociados,rEliminados);
                                int idR=Integer.valueOf(iDRiesgo);
                                eliminarItemMitigacion(listaValoresMitigacion, idR);
                            }
                        }
                        
                    }
                }
            });
            
            // The table is cleared and refilled from the list, parsing each id from text to int.
            Mtc_clase_control_jtable.limpiarTabla(tblRiesgosAso);
            for(int i=0;i<riesgosAsociados.size();i++){
                tm_aso.DTM_AgregarRiesgoCtrl(Integer.parseInt(riesgosAsociados.get(i).get(0)), riesgosAsociados.get(i).get(1), riesgosAsociados.get(i).get(2), riesgosAsociados.get(i).get(3), riesgosAsociados.get(i).get(4), riesgosAsociados.get(i).get(5), riesgosAsociados.get(i).get(6), riesgosAsociados.get(i).get(7));
            }
            jp_RiesgosAsociados.add(jspTblRiesgosAso);
            
            jp_asociar_riesgo.add(jp_RiesgosAsociados);
            jp_asociar_riesgo.updateUI();
        }else{
            if(jp_RiesgosAsociados!=null){
                jp_asociar_riesgo.remove(jp_RiesgosAsociados);
                jp_asociar_riesgo.updateUI();
            }
            jp_RiesgosAsociados=null;
            tblRiesgosAso=null;
            jspTblRiesgosAso=null;
            
        }
    }
    
    /**
     * Removes the first row whose id matches and records the removed row once. The duplicate check
     * compares whole rows with List.equals. The row is recorded whether its origin was "db" or
     * "nodb".
     */
    private void eliminarItemRAso(ArrayList<List<String>> lista,List<String> rEliminados){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(rEliminados.get(0))){
                lista.remove(i);
                if(!iDREliminados.contains(rEliminados)){
                    iDREliminados.add(rEliminados);
                }
                return;
            }
        }
    }
    
    /**
     * Same removal for members, keyed by the id string. Each removed id is recorded once, whatever
     * its origin.
     */
    private void eliminarItemRespAso(ArrayList<List<String>> lista,String id){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(id)){
                lista.remove(i);
                if(!iDRespEliminados.contains(id)){
                    iDRespEliminados.add(id);
                }
                return;
            }
        }
    }
    
    /**
     * get(0)==idR compares an Integer with an int, so Java unboxes and compares values. Only the
     * first matching row is removed.
     */
    private void eliminarItemMitigacion(List<List<Integer>> lista,int idR){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0)==idR){
                lista.remove(i);
                return;
            }
        }
    }
    
    /**
     * Rejects a risk already linked, comparing id strings. Otherwise it appends the row and sends
     * the user straight to the mitigation panel, so every new link passes through that step before
     * the table reappears.
     */
    private void agregarItemRAso(ArrayList<List<String>> lista,List<String> item){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(item.get(0))){
                Mtc_clase_dialogo.mensaje_personalizado("info", "El riesgo seleccionado ya ha sido asociado.");
                return;
            }
        }
        lista.add(item);
        uIListaSeleccionRiesgo(false);
        uIPorcentajesMitigacionRiesgo(true);
    }
    
    /**
     * Rejects a member already linked; otherwise it appends the row and returns to the member
     * table, with no further step.
     */
    private void agregarItemRespAso(ArrayList<List<String>> lista,List<String> item){
        for(int i=0;i<lista.size();i++){
            if(lista.get(i).get(0).equals(item.get(0))){
                Mtc_clase_dialogo.mensaje_personalizado("info", "El integrante seleccionado ya ha sido asociado.");
                return;
            }
        }
        lista.add(item);
        uIListaSeleccionResponsables(false);
        uIResponsablesAsociados(true);
    }
    
    /**
     * Inserts only rows tagged "nodb" in column 8; "db" rows already exist. One model object is
     * reused, with all three fields reset on every pass. A failing insert is logged and the loop
     * moves on to the next row.
     */
    private void regAsoControlRiesgo(ArrayList<List<String>> listaAso){
        if(listaAso.size()>0){
            Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
            for(int i=0;i<listaAso.size();i++){
                if(listaAso.get(i).get(8).equals("nodb")){
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_control(idControl);
                    m.setMtc_clm_id_riesgo(Integer.parseInt(listaAso.get(i).get(0)));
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
     * Deletes the link of each removed risk by notary, control and risk id. Removed rows that were
     * never stored are sent too.
     */
    private void eliminarAsoRiesgo(List<List<String>> listaEliminados){
        if(listaEliminados.size()>0){
            Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
            for(int i=0;i<listaEliminados.size();i++){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_control(idControl);
                m.setMtc_clm_id_riesgo(Integer.parseInt(listaEliminados.get(i).get(0)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Takes risk rows with the id in column 0. Save passes the removed risks; delete passes both
     * current and removed risks. Each failure is logged and skipped.
     */
    private void eliminarPorcentajesMitigacionControl(List<List<String>> listaIdRiesgosEliminados){
        if(listaIdRiesgosEliminados.size()>0){
            Mtc_tbl_laft_porcentajes_mitigacion_control m=new Mtc_tbl_laft_porcentajes_mitigacion_control();
            for(int i=0;i<listaIdRiesgosEliminados.size();i++){
                m.setMtc_clm_id_riesgo(Integer.valueOf(listaIdRiesgosEliminados.get(i).get(0)));
                m.setMtc_clm_id_control(idControl);
                try {
                    Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador.eliminarPorcentajesMitigacion(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * For member rows the origin tag sits in column 3; only "nodb" rows are inserted.
     */
    private void regAsoResponsable(ArrayList<List<String>> listaAso){
        if(listaAso.size()>0){
            Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
            for(int i=0;i<listaAso.size();i++){
                if(listaAso.get(i).get(3).equals("nodb")){
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_control(idControl);
                    m.setMtc_clm_id_responsable(Integer.parseInt(listaAso.get(i).get(0)));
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
     * Removed member ids are stored as text and parsed to int here.
     */
    private void eliminarAsoResponsable(List<String> listaEliminados){
        if(listaEliminados.size()>0){
            Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
            for(int i=0;i<listaEliminados.size();i++){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_control(idControl);
                m.setMtc_clm_id_responsable(Integer.parseInt(listaEliminados.get(i)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Inserts every [variable, option] pair chosen for a new control; it runs only after idControl
     * holds the new id.
     */
    private void regItemsCalificacion(List<List<Integer>> listaIds){
        if(listaIds.size()>0){
            Mtc_tbl_laft_controles_calificacion m=new Mtc_tbl_laft_controles_calificacion();
            for(int i=0;i<listaIds.size();i++){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_control(idControl);
                m.setMtc_clm_id_variable(listaIds.get(i).get(0));
                m.setMtc_clm_id_opcion(listaIds.get(i).get(1));
                try {
                    Mtc_tbl_laft_controles_calificacion_Controlador.registrarItemsCalificacion(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Updates the option of each changed variable for this control; unlike the insert, no notary
     * is set.
     */
    private void regItemsCalificacionModificados(List<List<Integer>> listaIds){
        if(listaIds.size()>0){
            Mtc_tbl_laft_controles_calificacion m=new Mtc_tbl_laft_controles_calificacion();
            for(int i=0;i<listaIds.size();i++){
                m.setMtc_clm_id_control(idControl);
                m.setMtc_clm_id_variable(listaIds.get(i).get(0));
                m.setMtc_clm_id_opcion(listaIds.get(i).get(1));
                try {
                    Mtc_tbl_laft_controles_calificacion_Controlador.editarItmesCalificacion(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * +0d widens each Integer percentage to double. Every row carries the current solidez and
     * today's date: for example, [12, 30, 20] with solidez 70 stores 30.0, 20.0 and 70.0 for risk
     * 12.
     */
    private void regProcentajesMitigacion(List<List<Integer>> lista){
        if(lista.size()>0){
            Mtc_tbl_laft_porcentajes_mitigacion_control m=new Mtc_tbl_laft_porcentajes_mitigacion_control();
            LocalDate fl = LocalDate.now();
            java.sql.Date fechaRegistro = java.sql.Date.valueOf(fl);
            for(int i=0;i<lista.size();i++){
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_riesgo(lista.get(i).get(0));
                m.setMtc_clm_id_control(idControl);
                m.setMtc_clm_solidez_control(solidez);
                m.setMtc_clm_porcentaje_mitigacion_probabilidad(lista.get(i).get(1)+0d);
                m.setMtc_clm_porcentaje_mitigacion_impacto(lista.get(i).get(2)+0d);
                m.setMtc_clm_fecha_registro(fechaRegistro);
                try {
                    Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador.registrarPorcentajesMitigacion(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Reads back the id of the control just inserted, looking it up by notary, factor and name. If
     * the query returns no row, idControl stays 0 and the later writes use 0. When several rows
     * match, the first returned wins.
     */
    private void idControl(){
        Mtc_tbl_laft_controles m=new Mtc_tbl_laft_controles();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_nombre_control(txt_nombre_control.getText());
        Mtc_tbl_laft_controles_Banco mb=new Mtc_tbl_laft_controles_Banco();
        try {
            ResultSet rs=mb.idControl(conexion.getConexion(), m);
            if(rs.next()){
                idControl=rs.getInt("mtc_clm_id");
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private void consultaInfoControl(){
        SwingWorker sWInfoControl=new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Runs on a worker thread with its own connection, separate from the shared
                // conexion, and fills the name and description fields from the first matching row.
                Mtc_tbl_laft_controles m=new Mtc_tbl_laft_controles();
                m.setMtc_clm_id(idControl);
                Mtc_tbl_laft_controles_Banco mb=new Mtc_tbl_laft_controles_Banco();
                Mtc_clase_conexion con1=new Mtc_clase_conexion();
                con1.establecerConexion();
                try {
                    ResultSet rs=mb.consultaControlID(con1.getConexion(), m);
                    if(rs.next()){
                        txt_nombre_control.setText(rs.getString("mtc_clm_nombre_control"));
                        txta_descripcion_control.setText(rs.getString("mtc_clm_descripcion_control"));
                    }
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }finally{
                    con1.cerrarConexion();
                }
                return 0;
            }
        };
        sWInfoControl.execute();
    }
    
    private void consultarAsoControlRiesgo(){
        SwingWorker sWAsoControlRiesgo=new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Loads the stored links on a worker thread with its own connection. Each row is
                // tagged "db", so save doesn't insert it again.
                Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_control(idControl);
                Mtc_tbl_laft_asociaciones_Banco mb=new Mtc_tbl_laft_asociaciones_Banco();
                Mtc_clase_conexion con2=new Mtc_clase_conexion();
                con2.establecerConexion();
                try {
                    ResultSet rs=mb.consultarAsoControlRiesgo(con2.getConexion(), m);
                    while(rs.next()){
                        List<String> ls=new ArrayList<>();
                        ls.add(rs.getString("mtc_clm_id"));
                        ls.add(rs.getString("mtc_clm_nombre_riesgo"));
                        ls.add(rs.getString("mtc_clm_probabilidad"));
                        ls.add(rs.getString("mtc_clm_impacto"));
                        ls.add(rs.getString("cRi"));
                        ls.add(rs.getString("rI"));
                        ls.add(rs.getString("cRr"));
                        ls.add(rs.getString("rR"));
                        ls.add("db");
                        // The list is changed only on the event thread, through invokeLater, so
                        // the UI handlers never see it changed from the worker thread. Rows
                        // therefore appear shortly after the dialog opens.
                        java.awt.EventQueue.invokeLater(() -> riesgosAsociados.add(ls));
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }finally{
                    con2.cerrarConexion();
                }
                return 0;
            }
        };
        sWAsoControlRiesgo.execute();
    }
    
    private void consultarAsoControlResponsable(){
        SwingWorker sWAsoResponsable=new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Same pattern for members, with try-with-resources closing the result set and
                // finally closing the private connection.
                Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_control(idControl);
                Mtc_tbl_laft_asociaciones_Banco mb=new Mtc_tbl_laft_asociaciones_Banco();
                Mtc_clase_conexion con3=new Mtc_clase_conexion();
                con3.establecerConexion();
                try (ResultSet rs=mb.consultarAsoControlResponsable(con3.getConexion(), m);){
                    while(rs.next()){
                        List<String> ls=new ArrayList<>();
                        ls.add(rs.getString("mtc_clm_id_integrante"));
                        ls.add(rs.getString("nombre"));
                        ls.add(rs.getString("rol"));
                        ls.add("db");
                        java.awt.EventQueue.invokeLater(() -> responsablesAsociados.add(ls));
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }finally{
                    con3.cerrarConexion();
                }
                return 0;
            }
        };
        sWAsoResponsable.execute();
    }
    
    /**
     * With true, builds the member picker, listing every member of the notary and filtering by
     * name while typing. With false, removes it, sets its fields to null and shows the select
     * button again for tipoUsuario 1.
     */
    private void uIListaSeleccionResponsables(boolean ver){
        if(ver){
            btn_seleccionar_responsable.setVisible(false);
            jp_ListaResponsables=new JPanel();
            lblEtiquetaBuscarResponsable=new JLabel();
            txtBuscarResponsable=new JTextField();
            tblSeleccionResponsable=new JTable();
            jspTblSeleccionResponsable=new JScrollPane();
            btnCerrarListaResponsables=new JButton();
            Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
            String bt="Lista de integrantes";
            Border ceb=BorderFactory.createEtchedBorder();
            Border brt=BorderFactory.createTitledBorder(ceb, bt,javax.swing.border.TitledBorder.CENTER,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Calibri", 0, 14),new Color(35, 31, 32));
            Icon ico=new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));
            
            jp_ListaResponsables.setBackground(new Color(255, 255, 255));
            jp_ListaResponsables.setBounds(20, 70, 555, 240);
            jp_ListaResponsables.setLayout(null);
            btnCerrarListaResponsables.setBounds(520,0,24,24);
            btnCerrarListaResponsables.setIcon(ico);
            btnCerrarListaResponsables.setToolTipText("Cerrar lista de integrantes");
            btnCerrarListaResponsables.addActionListener((ActionEvent ae) -> {
                uIListaSeleccionResponsables(false);
                uIResponsablesAsociados(true);
            });
            lblEtiquetaBuscarResponsable.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarResponsable.setText("Buscar:");
            lblEtiquetaBuscarResponsable.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaBuscarResponsable.setForeground(new Color(35, 31, 32));
            txtBuscarResponsable.setBounds(10, 30, 535, 23);
            txtBuscarResponsable.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarResponsable.setForeground(new Color(35, 31, 32));
            txtBuscarResponsable.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyReleased(java.awt.event.KeyEvent e){
                    // Unlike the risk search, the filter query runs directly inside keyReleased on
                    // the event thread.
                    Mtc_tbl_integrantes mi=new Mtc_tbl_integrantes();
                    mi.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    mi.setMtc_clm_nombres(txtBuscarResponsable.getText());
                    Mtc_tbl_integrantes_Modelo tmi=new Mtc_tbl_integrantes_Modelo();
                    tmi.listaIntegrantesSipleFiltro(tblSeleccionResponsable, mi);
                }
            });
            jspTblSeleccionResponsable.setBounds(10, 60, 535, 160);
            jspTblSeleccionResponsable.setViewportView(tblSeleccionResponsable);
            jspTblSeleccionResponsable.setBorder(brt);
            
            Mtc_tbl_integrantes mi=new Mtc_tbl_integrantes();
            mi.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            Mtc_tbl_integrantes_Modelo tmi=new Mtc_tbl_integrantes_Modelo();
            tmi.listaIntegrantesSiple(tblSeleccionResponsable, mi);
            tblSeleccionResponsable.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt){
                    int row = tblSeleccionResponsable.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionResponsable.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblSeleccionResponsable.convertRowIndexToModel(tblSeleccionResponsable.getSelectedRow());
                        String iDResponsable = tblSeleccionResponsable.getModel().getValueAt(seleccion, 0).toString();
                        String nombreR =tblSeleccionResponsable.getModel().getValueAt(seleccion, 1).toString();
                        // The role is cast rather than converted with toString, so a null role
                        // stays null instead of throwing.
                        String rol = (String) tblSeleccionResponsable.getModel().getValueAt(seleccion, 2);
                        
                        List<String> resp=new ArrayList<>();
                        resp.add(iDResponsable);
                        resp.add(nombreR);
                        resp.add(rol);
                        resp.add("nodb");
                        
                        // A new member is appended unless already linked; the picker then closes
                        // and the member table shows.
                        agregarItemRespAso(responsablesAsociados,resp);           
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
        }else{
            if(tipoUsuario==1){
                btn_seleccionar_responsable.setVisible(true);
            }
            if(jp_ListaResponsables!=null){
                jp_asociar_responsables.remove(jp_ListaResponsables);
                jp_asociar_responsables.revalidate();
                jp_asociar_responsables.repaint();
            }
            jp_ListaResponsables=null;
            lblEtiquetaBuscarResponsable=null;
            txtBuscarResponsable=null;
            tblSeleccionResponsable=null;
            jspTblSeleccionResponsable=null;
            btnCerrarListaResponsables=null;
        }
    }
    
    /**
     * With true, rebuilds the member table from responsablesAsociados with columns chosen by
     * tipoUsuario; an "eliminar" label cell removes that member. With false, removes the panel.
     */
    private void uIResponsablesAsociados(boolean ver){
        if(ver){
            jp_ResponsablesAsociados=new JPanel();
            tblResponsablesAso=new JTable();
            jspTblResponsablesAso=new JScrollPane();
            Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
            String bt="Responsables asociados";
            Border ceb=BorderFactory.createEtchedBorder();
            Border brt=BorderFactory.createTitledBorder(ceb, bt,javax.swing.border.TitledBorder.LEFT,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Calibri", 0, 14),new Color(35, 31, 32));
            
            jp_ResponsablesAsociados.setBorder(brl);
            jp_ResponsablesAsociados.setBackground(new Color(255, 255, 255));
            jp_ResponsablesAsociados.setBounds(20, 70, 555, 240);
            jp_ResponsablesAsociados.setLayout(null);
            jspTblResponsablesAso.setBounds(10, 10, 535, 200);
            jspTblResponsablesAso.setViewportView(tblResponsablesAso);
            jspTblResponsablesAso.setBorder(brt);
            
            if(tipoUsuario==1){
                tm_aso.tblResponsablesAsociadios(tblResponsablesAso);
            }
            if(tipoUsuario==2){
                tm_aso.tblResponsablesAsociadiosRevisionUsuario(tblResponsablesAso);
            }
            
            tblResponsablesAso.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt){
                    int row = tblResponsablesAso.rowAtPoint(evt.getPoint());
                    int col = tblResponsablesAso.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblResponsablesAso.convertRowIndexToModel(tblResponsablesAso.getSelectedRow());
                        String iDResp = tblResponsablesAso.getModel().getValueAt(seleccion, 0).toString();
                        
                        // The cell is read at the model row and the clicked column; only an
                        // "eliminar" JLabel triggers removal.
                        Object value=tblResponsablesAso.getValueAt(seleccion,col);
                        if(value instanceof JLabel){
                            ((JLabel) value).doLayout();
                            JLabel boton=(JLabel) value;
                            if(boton.getName().equals("eliminar")){
                                tm_aso.DTM_EliminarFilaResponsable(seleccion);
                                eliminarItemRespAso(responsablesAsociados,iDResp);
                            }
                        }
                    }
                }
            });
            
            // The table is cleared and refilled from the list, parsing each member id to int.
            Mtc_clase_control_jtable.limpiarTabla(tblResponsablesAso);
            for(int i=0;i<responsablesAsociados.size();i++){
                tm_aso.DTM_AgregarResponsable(Integer.parseInt(responsablesAsociados.get(i).get(0)), responsablesAsociados.get(i).get(1), responsablesAsociados.get(i).get(2));
            }
            jp_ResponsablesAsociados.add(jspTblResponsablesAso);
            
            jp_asociar_responsables.add(jp_ResponsablesAsociados);
            jp_asociar_responsables.revalidate();
            jp_asociar_responsables.repaint();
        }else{
            if(jp_ResponsablesAsociados!=null){
                jp_asociar_responsables.remove(jp_ResponsablesAsociados);
                jp_asociar_responsables.revalidate();
                jp_asociar_responsables.repaint();
            }
            jp_ResponsablesAsociados=null;
            tblResponsablesAso=null;
            jspTblResponsablesAso=null;
        }
    }
    
    /**
     * Runs inside a worker started by crearComponentesCalificacion and uses the shared conexion
     * that method opened. Each row becomes [id, type, name, weight].
     */
    private void consultarVariables(){
        Mtc_tbl_laft_controles_variables m=new Mtc_tbl_laft_controles_variables();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_controles_variables_Banco mb=new Mtc_tbl_laft_controles_variables_Banco();
        try (ResultSet rs=mb.consultarVariables(conexion.getConexion(), m);){
            while(rs.next()){
                List<String> fila=new ArrayList<>();
                fila.add(rs.getString("mtc_clm_id"));
                fila.add(rs.getString("mtc_clm_tipo_variable"));
                fila.add(rs.getString("mtc_clm_nombre_variable"));
                fila.add(rs.getString("mtc_clm_peso_variable"));
                variables.add(fila);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Runs in the second worker on the same shared connection, reading every option of the notary.
     */
    private void consultarOpciones(){
        Mtc_tbl_laft_controles_variables_opcion m=new Mtc_tbl_laft_controles_variables_opcion();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_controles_variables_opcion_Banco mb=new Mtc_tbl_laft_controles_variables_opcion_Banco();
        try (ResultSet rs=mb.consultarOpciones(conexion.getConexion(), m);){
            while(rs.next()){
                List<String> fila=new ArrayList<>();
                fila.add(rs.getString("mtc_clm_id"));
                fila.add(rs.getString("mtc_clm_id_control_variable"));
                fila.add(rs.getString("mtc_clm_nombre_opcion"));
                fila.add(rs.getString("mtc_clm_peso_opcion"));
                opciones.add(fila);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Builds one card per variable, holding its label and a combo named with the variable id. The
     * first combo item is a "Seleccione" placeholder with id 0 and weight 0, followed by the
     * options whose variable id matches. Type "1" cards go to the design grid and "2" cards to the
     * execution grid. Every combo goes into listCBX, including one for any other type, and
     * existenErrores still checks it.
     */
    private void crearVaribales(){
        List<JPanel> listJP=new ArrayList<>();
        List<JLabel> listLBL=new ArrayList<>();
        Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
        for(int i=0;i<variables.size();i++){
            JPanel jp=new JPanel();
            jp.setBackground(new Color(254,254,254));
            jp.setLayout(null);
            jp.setBorder(brl);
            jp.setPreferredSize(new Dimension(200,100));
            
            
            JLabel lbl=new JLabel();
                lbl.setText("<html>"+variables.get(i).get(2)+"</html>");
                lbl.setForeground(new Color(35, 31, 32));
                lbl.setFont(new java.awt.Font("Calibri", 0, 14));
                lbl.setBounds(10, 10, 200, 40);
            
            JComboBox<Mtc_tbl_laft_controles_variables_opcion> cbx=new JComboBox<>();
                cbx.setName(variables.get(i).get(0));
                cbx.addItem(new Mtc_tbl_laft_controles_variables_opcion(0,0,"Seleccione",0));
                cbx.setBounds(10,60,200,23);
                cbx.setFont(new java.awt.Font("Calibri", 0, 14));
                cbx.setForeground(new Color(35, 31, 32));
                final String tipo=variables.get(i).get(1);//1=disenio / 2=ejecucion
                final String pesoV=variables.get(i).get(3);
                for(int j=0;j<opciones.size();j++){
                    if(opciones.get(j).get(1).equals(cbx.getName())){
                        cbx.addItem(new Mtc_tbl_laft_controles_variables_opcion(Integer.valueOf(opciones.get(j).get(0)),Integer.valueOf(opciones.get(j).get(1)),opciones.get(j).get(2),Double.parseDouble(opciones.get(j).get(3))));
                    }
                }
                // Score = variable weight × option weight / 100, rounded to 2 decimals. For
                // example, weight 40 and option 75 give 30.0. The score is stored by variable id
                // under the variable's type, solidez is recalculated, and the chosen pair goes to
                // the new-control list or the modified list depending on idControl.
                cbx.addActionListener((ActionEvent ae) -> {
                    Mtc_tbl_laft_controles_variables_opcion m=(Mtc_tbl_laft_controles_variables_opcion) cbx.getSelectedItem();
                    int idOp=m.getMtc_clm_id();
                    String idVariable=String.valueOf(m.getMtc_clm_id_control_variable());
                    String pesoOp=String.valueOf(m.getMtc_clm_peso_opcion());
                    double peso=Mtc_clase_calcular.redondear((Double.parseDouble(pesoV)*Double.parseDouble(pesoOp))/100, 2);
                    if("1".equals(tipo)){
                        agregarPeso("disenio",idVariable,String.valueOf(peso));
                    }else if("2".equals(tipo)){
                        agregarPeso("ejecucion",idVariable,String.valueOf(peso));
                    }
                    // Recalculated on every selection, so the labels and the chart always reflect
                    // the current combos.
                    calcularSolidez();
                    if(idControl==0){
                        agregarIDsCalificacion(Integer.valueOf(idVariable),idOp);
                    }else{
                        agregarIDsCalificacionModificados(Integer.valueOf(idVariable),idOp);
                    }
                });
            
            listJP.add(jp);
            listLBL.add(lbl);
            listCBX.add(cbx);
            listJP.get(i).add(listLBL.get(i));
            listJP.get(i).add(listCBX.get(i));
            // Types other than "1" and "2" leave the card off screen.
            if(variables.get(i).get(1).equals("1")){
                jp_componentes_disenio.add(jp);
                jp_componentes_disenio.updateUI();
            }else if(variables.get(i).get(1).equals("2")){
                jp_componentes_ejecucion.add(jp);
                jp_componentes_ejecucion.updateUI();
            }
        }
    }
    
    /**
     * Replaces the entry with the same variable id, or appends one. For example, choosing 30.0 and
     * then 15.0 for variable 7 leaves the single entry [7, 15.0]. Unknown types are ignored.
     */
    private void agregarPeso(String tipo,String idVariable,String peso){
        List<String> aux=new ArrayList<>();
        aux.add(idVariable);
        aux.add(peso);
        if("disenio".equals(tipo)){
            if(!pesosDisenio.isEmpty()){
                boolean cambio=false;
                for(int i=0;i<pesosDisenio.size();i++){
                    if(idVariable.equals(pesosDisenio.get(i).get(0))){
                        pesosDisenio.set(i, aux);
                        cambio=true;
                        break;
                    }
                }
                if(!cambio){
                    pesosDisenio.add(aux);
                }
            }else{
                pesosDisenio.add(aux);
            }
        }else if("ejecucion".equals(tipo)){
            if(!pesosEjecucion.isEmpty()){
                boolean cambio=false;
                for(int i=0;i<pesosEjecucion.size();i++){
                    if(idVariable.equals(pesosEjecucion.get(i).get(0))){
                        pesosEjecucion.set(i, aux);
                        cambio=true;
                        break;
                    }
                }
                if(!cambio){
                    pesosEjecucion.add(aux);
                }
            }else{
                pesosEjecucion.add(aux);
            }
        }
    }
    
    /**
     * Same replace-or-append on [variable id, option id]; get(0)==idVariable unboxes the Integer
     * and compares values.
     */
    private void agregarIDsCalificacion(int idVariable,int idOpcion){
        List<Integer> aux=new ArrayList<>();
        aux.add(idVariable);
        aux.add(idOpcion);
        if(!iDsCalificacion.isEmpty()){
            boolean cambio=false;
            for(int i=0;i<iDsCalificacion.size();i++){
                if(iDsCalificacion.get(i).get(0)==idVariable){
                    iDsCalificacion.set(i,aux);
                    cambio=true;
                    break;
                }
            }
            if(!cambio){
                iDsCalificacion.add(aux);
            }
        }else{
            iDsCalificacion.add(aux);
        }
    }
    
    /**
     * Edit-mode version of the same replace-or-append, so each variable keeps only its latest
     * option.
     */
    private void agregarIDsCalificacionModificados(int idVariable,int idOpcion){
        List<Integer> aux=new ArrayList<>();
        aux.add(idVariable);
        aux.add(idOpcion);
        if(!iDsCalificacionModificados.isEmpty()){
            boolean cambio=false;
            for(int i=0;i<iDsCalificacionModificados.size();i++){
                if(iDsCalificacionModificados.get(i).get(0)==idVariable){
                    iDsCalificacionModificados.set(i,aux);
                    cambio=true;
                    break;
                }
            }
            if(!cambio){
                iDsCalificacionModificados.add(aux);
            }
        }else{
            iDsCalificacionModificados.add(aux);
        }
    }
    
    private void crearComponentesCalificacion(){
        
        // The shared connection is opened once and both workers query through it in parallel.
        // Whichever done() runs second closes it, builds the cards and then loads the stored
        // ratings. The cards must exist before the ratings load, because the preselection walks
        // listCBX. For a new control the ratings query runs with idControl 0.
        conexion.establecerConexion();
        SwingWorker sw1=new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                consultarVariables();
                return 0;
            }
            
            @Override
            protected void done() {
                k_sw++;
                if(k_sw==2){
                    conexion.cerrarConexion();
                    crearVaribales();
                    consultarItemsCalificacion();
                    k_sw=0;
                }
            }
        };
        sw1.execute();
        SwingWorker sw2=new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                consultarOpciones();
                return 0;
            }
            
            @Override
            protected void done() {
                k_sw++;
                if(k_sw==2){
                    conexion.cerrarConexion();
                    crearVaribales();
                    consultarItemsCalificacion();
                    k_sw=0;
                }
            }
        };
        sw2.execute();
    }
    
    /**
     * Sums the design scores and the execution scores, then weights each at 50%. For example,
     * design 30.0 + 25.5 = 55.5 and execution 40.0 give 27.75 + 20.0 = 47.75. The sums are not
     * rounded, and the labels show Double's text form followed by "%".
     */
    private void calcularSolidez(){
        double valor=0;
        for(int i=0;i<pesosDisenio.size();i++){
            valor=valor+Double.parseDouble(pesosDisenio.get(i).get(1));
        }
        sumaPesoDisenio=valor;
        lbl_valorDisenio.setText(sumaPesoDisenio+"%");
        valor=0;
        for(int i=0;i<pesosEjecucion.size();i++){
            valor=valor+Double.parseDouble(pesosEjecucion.get(i).get(1));
        }
        sumaPesoEjecucion=valor;
        lbl_valorEjecucion.setText(sumaPesoEjecucion+"%");
        solidez=(sumaPesoDisenio*50)/100+(sumaPesoEjecucion*50)/100;
        lbl_valorSolidez.setText(solidez+"%");
        graficaPastelSolidez(solidez);
    }
    
    private void graficaPastelSolidez(double solidez){
        // Two slices: Solidez and its complement, 100 - solidez, labelled Debilidad; 47.75 gives
        // 52.25.
        DefaultPieDataset data= new DefaultPieDataset();
        data.setValue("Solidez",solidez);
        data.setValue("Debilidad",100-solidez);
        // Pie chart with a legend and tooltips and without URLs.
        JFreeChart graficoPastel= ChartFactory.createPieChart("Solidez",data,true,true,false);
        //Personalizamos el título del gráfico
        TextTitle t = graficoPastel.getTitle();
        t.setHorizontalAlignment(HorizontalAlignment.CENTER);
        // This light title colour is replaced a few lines below by the dark one, which is the
        // colour the title ends up with.
        t.setPaint(new Color(240,240,240));
        t.setFont(new Font("Tahoma",Font.BOLD, 14));
        //Personalizamos el fondo del gráfico
        graficoPastel.setBackgroundPaint(Color.WHITE);
                    //Personalizamos el color de la letra del título
        graficoPastel.getTitle().setPaint(new Color(35,31,32));
        //Y se definen los colores de cada sector del gráfico "section"
        PiePlot plot= (PiePlot) graficoPastel.getPlot();
        plot.setExplodePercent("Solidez",0);
        plot.setExplodePercent("Debilidad",0);
        plot.setSectionPaint("Solidez", new Color(0,120,215));
        plot.setSectionPaint("Debilidad", Color.decode("#F77245"));
        plot.setBaseSectionOutlinePaint(Color.GRAY);
        plot.setSectionOutlinesVisible(true);
        plot.setBaseSectionOutlineStroke(new BasicStroke(1.0f));
        plot.setLabelBackgroundPaint(new Color(240,240,240));
        plot.setBackgroundPaint(Color.WHITE);
        plot.setLabelFont(new Font("Tahoma",Font.PLAIN, 10));
        plot.setLabelLinkStyle(PieLabelLinkStyle.STANDARD);
        plot.setLabelLinkPaint(new Color(35,31,32));
        plot.setLabelLinkStroke(new BasicStroke(1.0f));
        plot.setLabelOutlinePaint(null);
        plot.setLabelShadowPaint(null);
        plot.setOutlinePaint(null);
        plot.setShadowPaint(null);
        // The second argument turns off off-screen buffering. The host panel is emptied and
        // refilled on each call, so only one chart is ever shown.
        ChartPanel chartPanel= new ChartPanel(graficoPastel,false);
        jp_pastelSolidez.setLayout(new BorderLayout());
        jp_pastelSolidez.removeAll();
        jp_pastelSolidez.add(chartPanel,BorderLayout.CENTER);
        jp_pastelSolidez.revalidate();
        jp_pastelSolidez.repaint();
    }
    
    private void consultarItemsCalificacion(){
        SwingWorker sWCalificacion=new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Reads the stored [variable, option] pairs on a worker with a private connection.
                // done() then selects them in the combos on the event thread.
                Mtc_tbl_laft_controles_calificacion m=new Mtc_tbl_laft_controles_calificacion();
                m.setMtc_clm_id_control(idControl);
                Mtc_clase_conexion con4=new Mtc_clase_conexion();
                con4.establecerConexion();
                Mtc_tbl_laft_controles_calificacion_Banco mb=new Mtc_tbl_laft_controles_calificacion_Banco();
                try (ResultSet rs=mb.consultarItemsCalificacion(con4.getConexion(), m);){
                    while(rs.next()){
                        List<Integer> linea=new ArrayList<>();
                        linea.add(rs.getInt("mtc_clm_id_variable"));
                        linea.add(rs.getInt("mtc_clm_id_opcion"));
                        iDsCalificacionDB.add(linea);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                }finally{
                    con4.cerrarConexion();
                }
                return 0;
            }

            @Override
            protected void done() {
                posicionarItemsCalificacion(iDsCalificacionDB);
            }
        };
        sWCalificacion.execute();
    }
    
    /**
     * For each combo with a stored pair, selects its items one by one until the option id matches.
     * Each setSelectedIndex fires the combo listener, so weights and solidez are recalculated, and
     * in edit mode every visited option passes through iDsCalificacionModificados, ending on the
     * stored one. If nothing matches, the walk stops on the last item. An empty list leaves the
     * combos on their placeholder.
     */
    private void posicionarItemsCalificacion(List<List<Integer>> iDsCalificacionDB){
        if(!iDsCalificacionDB.isEmpty()){
            for(int i=0;i<listCBX.size();i++){
                int iDVariable=Integer.parseInt(listCBX.get(i).getName());
                for(int k=0;k<iDsCalificacionDB.size();k++){
                    if(iDVariable==iDsCalificacionDB.get(k).get(0)){
                        for(int j=0;j<listCBX.get(i).getItemCount();j++){
                            listCBX.get(i).setSelectedIndex(j);
                            Mtc_tbl_laft_controles_variables_opcion m=(Mtc_tbl_laft_controles_variables_opcion) listCBX.get(i).getSelectedItem();
                            if(m.getMtc_clm_id()==iDsCalificacionDB.get(k).get(1)){
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Updates the solidez column of every mitigation row of this control, keyed by control id
     * alone.
     */
    private void editarSolidezTablaPorcentajesMitigacion(){
        Mtc_tbl_laft_porcentajes_mitigacion_control m=new Mtc_tbl_laft_porcentajes_mitigacion_control();
        m.setMtc_clm_solidez_control(solidez);
        m.setMtc_clm_id_control(idControl);
        try {
            Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador.editarSolidezTablaPorcentajesMitigacion(conexion.getConexion(), m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * For each risk, reads the coverage columns cdcp and cdci. Residual probability = probability
     * × (1 - cdcp/100), residual impact = impact × (1 - cdci/100), and residual risk = their
     * product / 100; each is rounded and raised to the configured lower limit. For example, 60 and
     * 80 with coverage 50 and 25 give 30, 60 and 18, and a limit of 20 lifts 18 to 20. A null
     * coverage deletes the stored residual instead.
     */
    private void mitigarRiesgos(ArrayList<List<String>> listaRiesgos,String paso){
        Mtc_tbl_laft_porcentajes_mitigacion_control m=new Mtc_tbl_laft_porcentajes_mitigacion_control();
        for(int i=0;i<listaRiesgos.size();i++){
            // Column 0 is the id, 2 the probability and 3 the impact. Both riesgosAsociados rows
            // and removed rows have this layout.
            int idR=Integer.parseInt(listaRiesgos.get(i).get(0));
            m.setMtc_clm_id_riesgo(idR);
            Mtc_tbl_laft_porcentajes_mitigacion_control_Banco mb=new Mtc_tbl_laft_porcentajes_mitigacion_control_Banco();
            try (ResultSet rs=mb.consultarCoberturaControl(conexion.getConexion(), m);){
                List<String> linea=new ArrayList<>();
                if(rs.next()){
                    if(rs.getString("cdcp")!=null && rs.getString("cdci")!=null){
                        double cdcp=Double.parseDouble(rs.getString("cdcp"));
                        double pi=Double.parseDouble(listaRiesgos.get(i).get(2));
                        double cdci=Double.parseDouble(rs.getString("cdci"));
                        double ii=Double.parseDouble(listaRiesgos.get(i).get(3));
                        //pr=pi-((pi*cdcp)/100)
                        double pr=Mtc_clase_calcular.redondear(pi-((pi*cdcp)/100), 2);
                        // Queried for each risk that has coverage, and applied to all three
                        // results.
                        double lmi=limiteMinimoInferior();
                        if(pr<lmi){
                            pr=lmi;
                        }
                        //ir=ii-((ii*cdci)/100)
                        double ir=Mtc_clase_calcular.redondear(ii-((ii*cdci)/100), 2);
                        if(ir<lmi){
                            ir=lmi;
                        }
                        //rr=(pr*ir)/100
                        double rr=Mtc_clase_calcular.redondear((pr*ir)/100, 2);
                        if(rr<lmi){
                            rr=lmi;
                        }
                        linea.add(String.valueOf(idR));
                        linea.add(String.valueOf(pr));
                        linea.add(String.valueOf(ir));
                        linea.add(String.valueOf(rr));
                        riesgoResiudal.add(linea);
                    }else{
                        eliminarRiesgoResidual(idR);
                    }
                }else{
                    // A risk with no coverage row is only reported on the console; its stored
                    // residual is left as it is.
                    System.out.println("No encontró cobertura");
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        Mtc_tbl_laft_riesgo_resiudal mr=new Mtc_tbl_laft_riesgo_resiudal();
        mr.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // Writes every row accumulated in riesgoResiudal. An update that touches 0 rows means no
        // residual exists yet, so the row is inserted instead.
        for(int i=0;i<riesgoResiudal.size();i++){
            mr.setMtc_clm_id_riesgo(Integer.parseInt(riesgoResiudal.get(i).get(0)));
            mr.setMtc_clm_probabilidad_residual(Double.parseDouble(riesgoResiudal.get(i).get(1)));
            mr.setMtc_clm_impacto_residual(Double.parseDouble(riesgoResiudal.get(i).get(2)));
            mr.setMtc_clm_riesgo_residual(Double.parseDouble(riesgoResiudal.get(i).get(3)));
            try {
                if(Mtc_tbl_laft_riesgo_resiudal_Controlador.editarRiesgoResidual(conexion.getConexion(), mr)==0){
                    Mtc_tbl_laft_riesgo_resiudal_Controlador.registrarRiesgoResidual(conexion.getConexion(), mr);
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // "uno" triggers one more pass over the removed risks with "dos", which stops the
        // recursion after that pass.
        if("uno".equals(paso)){
            mitigarRiesgos(iDREliminados,"dos");
        }
    }
    
    /**
     * Collects numbered messages for an empty name and for any combo still on "Seleccione". The
     * check is exact, so a name of spaces passes. break stops after the first unrated combo, so
     * there is at most one rating message; with both problems the text reads "1.- ..." then "2.-
     * ...".
     */
    private boolean existenErrores(){
        boolean flag=false;
        int k=0;
        String errores="Errores encontrados:\n";
        if("".equals(txt_nombre_control.getText())){
            k++;
            errores+=k+".- El campo Nombre de control es requerido.\n";
            flag=true;
        }
        for(int i=0;i<listCBX.size();i++){
            if("Seleccione".equals(listCBX.get(i).getSelectedItem().toString())){
                k++;
                errores+=k+".- Calificación del control incompleta.\n";
                flag=true;
                break;
            }
        }
        if(flag){
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }
        return flag;
    }
    
    /**
     * Returns the lower limit from the first row of the notary's range table. With no row, or on
     * SQL error, it returns 0, and no floor takes effect in mitigarRiesgos.
     */
    private Double limiteMinimoInferior(){
        double limiteMinimoInferior=0;
        Mtc_tbl_laft_riesgo_rango_color m=new Mtc_tbl_laft_riesgo_rango_color();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_riesgo_rango_color_Banco mb=new Mtc_tbl_laft_riesgo_rango_color_Banco();
        try {
            ResultSet rs=mb.consultaLimiteMinimoInferior(conexion.getConexion(), m);
            if(rs.next()){
                limiteMinimoInferior=Double.parseDouble(rs.getString("mtc_clm_limite_inferior"));
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return limiteMinimoInferior;
    }
    
    /**
     * Deletes the stored residual of a risk by its id alone; used when its coverage comes back
     * null.
     */
    private void eliminarRiesgoResidual(int idRiesgo){
        Mtc_tbl_laft_riesgo_resiudal m=new Mtc_tbl_laft_riesgo_resiudal();
        m.setMtc_clm_id_riesgo(idRiesgo);
        try {
            Mtc_tbl_laft_riesgo_resiudal_Controlador.eliminarRiesgoResidual(conexion.getConexion(), m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Removes every risk and member link of this control in one call, so removed-list bookkeeping
     * isn't needed on delete.
     */
    private void eliminarAsociaciones(){
        Mtc_tbl_laft_asociaciones m=new Mtc_tbl_laft_asociaciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_control(idControl);
        try {
            Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacionControl(m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * With true, builds a risk picker on the suggestions tab with the same filters and deferred
     * search as the association picker; a click takes the name from model column 2. With false,
     * removes it. This branch doesn't show the select button again; only the remove button of the
     * selected-risk view does.
     */
    private void uIListaSeleccionRiesgoParaSugerenciasControl(boolean ver){
        if(ver){
            btn_seleccionar_riesgo_para_sugerencias_de_control.setVisible(false);
            jp_ListaRiesgosIA=new JPanel();
            lblEtiquetaBuscarRiesgoIA=new JLabel();
            txtBuscarRiesgoIA=new JTextField();
            tblSeleccionRiesgosIA=new JTable();
            jspTblSeleccionRiesgosIA=new JScrollPane();
            btnCerrarListaRiesgosIA=new JButton();
            Border brl=BorderFactory.createLineBorder(new Color(240,240,240));
            String bt="Lista de riesgos";
            Border ceb=BorderFactory.createEtchedBorder();
            Border brt=BorderFactory.createTitledBorder(ceb, bt,javax.swing.border.TitledBorder.CENTER,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Calibri", 0, 14),new Color(35, 31, 32));
            Icon ico=new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));
            
            jp_ListaRiesgosIA.setBackground(new Color(255, 255, 255));
            jp_ListaRiesgosIA.setBounds(20, 70, 555, 240);
            jp_ListaRiesgosIA.setLayout(null);
            btnCerrarListaRiesgosIA.setBounds(520,0,24,24);
            btnCerrarListaRiesgosIA.setIcon(ico);
            btnCerrarListaRiesgosIA.setToolTipText("Cerrar lista de riesgos");
            btnCerrarListaRiesgosIA.addActionListener((ActionEvent ae) -> {
                uIListaSeleccionRiesgoParaSugerenciasControl(false);
            });
            lblEtiquetaBuscarRiesgoIA.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarRiesgoIA.setText("Buscar:");
            lblEtiquetaBuscarRiesgoIA.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaBuscarRiesgoIA.setForeground(new Color(35, 31, 32));
            txtBuscarRiesgoIA.setBounds(10, 30, 535, 23);
            txtBuscarRiesgoIA.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarRiesgoIA.setForeground(new Color(35, 31, 32));
            txtBuscarRiesgoIA.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyReleased(java.awt.event.KeyEvent e){
                    SwingWorker sw_r=new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            return 0;
                        }

                        @Override
                        protected void done() {
                            // Runs on the event thread; the list may have been closed meanwhile.
                            if(tblSeleccionRiesgosIA==null){
                                return;
                            }
                            Mtc_tbl_laft_riesgos m=new Mtc_tbl_laft_riesgos();
                            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                            m.setFactor(true);
                            m.setMtc_clm_factor(factor);
                            m.setMtc_clm_nombre_riesgo(txtBuscarRiesgoIA.getText());
                            Mtc_tbl_laft_riesgos_Modelo tm=new Mtc_tbl_laft_riesgos_Modelo();
                            tm.tblListaRiesgosSeleccionFiltro(tblSeleccionRiesgosIA, m);
                        }
                    };
                    sw_r.execute();
                }
            });
            jspTblSeleccionRiesgosIA.setBounds(10, 60, 535, 160);
            jspTblSeleccionRiesgosIA.setViewportView(tblSeleccionRiesgosIA);
            jspTblSeleccionRiesgosIA.setBorder(brt);
            
            Mtc_tbl_laft_riesgos m=new Mtc_tbl_laft_riesgos();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_factor(factor);
            m.setFactor(true);
            Mtc_tbl_laft_riesgos_Modelo tm=new Mtc_tbl_laft_riesgos_Modelo();
            
            tm.tblListaRiesgosSeleccion(tblSeleccionRiesgosIA, m);
            
            
            tblSeleccionRiesgosIA.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt){
                    int row = tblSeleccionRiesgosIA.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionRiesgosIA.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblSeleccionRiesgosIA.convertRowIndexToModel(tblSeleccionRiesgosIA.getSelectedRow());
                        String nombreR =tblSeleccionRiesgosIA.getModel().getValueAt(seleccion, 2).toString();
                        // The picker closes before the selection view is built, so they never
                        // overlap.
                        uIListaSeleccionRiesgoParaSugerenciasControl(false);
                        uIRiesgoSeleccionado(true,nombreR);
                    }
                }
            });
            
            jp_ListaRiesgosIA.add(lblEtiquetaBuscarRiesgoIA);
            jp_ListaRiesgosIA.add(txtBuscarRiesgoIA);
            jp_ListaRiesgosIA.add(jspTblSeleccionRiesgosIA);
            jp_ListaRiesgosIA.add(btnCerrarListaRiesgosIA);
            jp_sugerencia_controles.add(jp_ListaRiesgosIA);
            jp_sugerencia_controles.updateUI();
            txtBuscarRiesgoIA.grabFocus();
        }else{
            if(jp_ListaRiesgosIA!=null){
                jp_sugerencia_controles.remove(jp_ListaRiesgosIA);
                jp_sugerencia_controles.updateUI();
                
            }
            jp_ListaRiesgosIA=null;
            lblEtiquetaBuscarRiesgoIA=null;
            txtBuscarRiesgoIA=null;
            tblSeleccionRiesgosIA=null;
            jspTblSeleccionRiesgosIA=null;
            btnCerrarListaRiesgosIA=null;
        }
    }
    /**
     * With true, shows the chosen risk name with remove and suggest buttons. Remove restores the
     * picker button and hides the results; suggest sends the label text to chatGPT_Sugerencias_AML
     * on a worker thread. With false, removes the three components once.
     */
    private void uIRiesgoSeleccionado(boolean ver, String riesgo){
        if(ver){
            lblRiesgoSeleccionadoIA=new JLabel();
            btnQuitarRiesgoSeleccionadoIA=new JButton();
            btnSugerirControlesIA=new JButton();
            lblRiesgoSeleccionadoIA.setBounds(30, 80, 540, 17);
            lblRiesgoSeleccionadoIA.setText(riesgo);
            lblRiesgoSeleccionadoIA.setFont(new java.awt.Font("Calibri", 0, 14));
            lblRiesgoSeleccionadoIA.setForeground(new Color(35, 31, 32));
            lblRiesgoSeleccionadoIA.setOpaque(true);
            lblRiesgoSeleccionadoIA.setBackground(new Color(225, 225, 225));
            Icon icoTrash=new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
            Icon icoChatGTP=new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_ChatGPT_14px.png"));
            btnQuitarRiesgoSeleccionadoIA.setBounds(400,100,24,24);
            btnQuitarRiesgoSeleccionadoIA.setIcon(icoTrash);
            btnQuitarRiesgoSeleccionadoIA.setToolTipText("Quitar riesgo seleccionado");
            btnQuitarRiesgoSeleccionadoIA.addActionListener((ActionEvent ae) -> {
                btn_seleccionar_riesgo_para_sugerencias_de_control.setVisible(true);
                jScrollPane_jepSugerencias.setVisible(false);
                uIRiesgoSeleccionado(false,"");
            });
            btnSugerirControlesIA.setIcon(icoChatGTP);
            btnSugerirControlesIA.setBounds(430,100,140,24);
            btnSugerirControlesIA.setText("Sugerir Control");
            btnSugerirControlesIA.setFont(new java.awt.Font("Calibri", 0, 14));
            btnSugerirControlesIA.setForeground(new Color(35, 31, 32));
            btnSugerirControlesIA.addActionListener((ActionEvent ae) -> {
                jScrollPane_jepSugerencias.setVisible(false);
                barraProgreso(true);
                // The name is read on the event thread before the worker starts, so the background
                // code never touches the label.
                final String riesgoIA=lblRiesgoSeleccionadoIA.getText();
                SwingWorker sw_ia=new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {
                        Mtc_clase_control_IA ia=new Mtc_clase_control_IA();
                        try {
                            final String sugerencias=ia.chatGPT_Sugerencias_AML("controles",riesgoIA);
                            // The text is posted to the event thread before doInBackground
                            // returns, so it is queued ahead of done(), which reveals the pane. If
                            // the call throws, the error is logged and the pane shows its previous
                            // contents.
                            java.awt.EventQueue.invokeLater(() -> {
                                jep_sugerencias_de_riesgos.setMargin(new Insets(2,10,10,30));
                                jep_sugerencias_de_riesgos.setText(sugerencias);
                            });
                        } catch (Exception ex) {
                            Logger.getLogger(JD_AR_Nuevo_Control.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        return 0;
                    }

                    @Override
                    protected void done() {
                        try {
                            // The pane is shown and the busy indicator hidden whether or not the
                            // request succeeded.
                            jScrollPane_jepSugerencias.setVisible(true);
                            barraProgreso(false);
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    }
                };
                sw_ia.execute();
            });
            
            jp_sugerencia_controles.add(lblRiesgoSeleccionadoIA);
            jp_sugerencia_controles.add(btnQuitarRiesgoSeleccionadoIA);
            jp_sugerencia_controles.add(btnSugerirControlesIA);
            jp_sugerencia_controles.updateUI();
        }else{
            if(lblRiesgoSeleccionadoIA!=null){
                jp_sugerencia_controles.remove(lblRiesgoSeleccionadoIA);
                jp_sugerencia_controles.remove(btnQuitarRiesgoSeleccionadoIA);
                jp_sugerencia_controles.remove(btnSugerirControlesIA);
                jp_sugerencia_controles.updateUI();
            }
            lblRiesgoSeleccionadoIA=null;
            btnQuitarRiesgoSeleccionadoIA=null;
            btnSugerirControlesIA=null;
        }
    }
    
    /**
     * On the first request the fields are still null, so calling setVisible throws. The catch
     * block then creates the label and indeterminate bar and adds them to the panel; later
     * requests only show them again. The hide branch expects a show call to have run before it.
     */
    private void barraProgreso(boolean flag){
        if(flag){
            try{
                lblProcesandoSolicitud.setVisible(true);
                jpbProgresoSolicitud.setVisible(true);
            }catch(Exception e){
                lblProcesandoSolicitud=new JLabel();
                lblProcesandoSolicitud.setBounds(220, 150, 200, 17);
                lblProcesandoSolicitud.setText("Procesando solicitud..");
                lblProcesandoSolicitud.setFont(new java.awt.Font("Calibri", 0, 14));
                lblProcesandoSolicitud.setForeground(new Color(35, 31, 32));
                jpbProgresoSolicitud=new JProgressBar();
                jpbProgresoSolicitud.setBounds(220, 180, 146, 14);
                jpbProgresoSolicitud.setIndeterminate(true);
                jp_sugerencia_controles.add(lblProcesandoSolicitud);
                jp_sugerencia_controles.add(jpbProgresoSolicitud);
                jp_sugerencia_controles.updateUI();
            }
        }else{
            lblProcesandoSolicitud.setVisible(false);
            jpbProgresoSolicitud.setVisible(false);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel JP_Contenedor;
    /**
     * Outer tabs: 0 is the factor choice and 1 the control editor. Their strip is disabled, so
     * only code switches them.
     */
    private javax.swing.JTabbedPane TAB_Agregar_Control;
    private javax.swing.JButton btn_diseno_control;
    private javax.swing.JButton btn_ejecucion_control;
    private btnEliminar btn_eliminar_control;
    private btnGuardar btn_guardar_control;
    private javax.swing.JButton btn_seleccionar_responsable;
    private javax.swing.JButton btn_seleccionar_riesgo_para_sugerencias_de_control;
    private javax.swing.JButton btn_seleccionar_riesgos;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Scroll pane around the suggestion text; hidden until a request finishes.
     */
    private javax.swing.JScrollPane jScrollPane_jepSugerencias;
    private javax.swing.JEditorPane jep_sugerencias_de_riesgos;
    private javax.swing.JPanel jp_asociar_responsables;
    private javax.swing.JPanel jp_asociar_riesgo;
    private javax.swing.JPanel jp_calificar_control;
    /**
     * Grid that receives one card per design variable from crearVaribales.
     */
    private javax.swing.JPanel jp_componentes_disenio;
    /**
     * Grid that receives one card per execution variable.
     */
    private javax.swing.JPanel jp_componentes_ejecucion;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_descripcion_control;
    private javax.swing.JPanel jp_factores;
    private javax.swing.JPanel jp_inicio;
    /**
     * Host for the pie chart, rebuilt on each score change.
     */
    private javax.swing.JPanel jp_pastelSolidez;
    private javax.swing.JPanel jp_resultado_calificacion_control;
    private javax.swing.JPanel jp_sub_menu;
    private javax.swing.JPanel jp_subtitulo;
    private javax.swing.JPanel jp_sugerencia_controles;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_valorDisenio;
    private javax.swing.JPanel jp_valorEjecucion;
    private javax.swing.JPanel jp_valorSolidez;
    private javax.swing.JScrollPane jscroll_disenio;
    private javax.swing.JScrollPane jscroll_ejecucion;
    private javax.swing.JLabel lbl_etiqueta_asociar;
    private javax.swing.JLabel lbl_etiqueta_asociar_responsables;
    private javax.swing.JLabel lbl_etiqueta_asociar_riesgo;
    private javax.swing.JLabel lbl_etiqueta_descripcion;
    private javax.swing.JLabel lbl_etiqueta_factor_canal;
    private javax.swing.JLabel lbl_etiqueta_factor_jurisdiccion;
    private javax.swing.JLabel lbl_etiqueta_factor_seleccionado;
    private javax.swing.JLabel lbl_etiqueta_factor_servicio;
    private javax.swing.JLabel lbl_etiqueta_factor_usuario;
    private javax.swing.JLabel lbl_etiqueta_nombre_control;
    private javax.swing.JLabel lbl_etiqueta_sugerencia_controles;
    private javax.swing.JLabel lbl_icono_factor_canal;
    private javax.swing.JLabel lbl_icono_factor_jurisdiccion;
    private javax.swing.JLabel lbl_icono_factor_servicio;
    private javax.swing.JLabel lbl_icono_factor_usuario;
    private javax.swing.JLabel lbl_subm_asociar_responsables;
    private javax.swing.JLabel lbl_subm_asociar_riesgos;
    private javax.swing.JLabel lbl_subm_calificar_control;
    private javax.swing.JLabel lbl_subm_descripcion_control;
    private javax.swing.JLabel lbl_subm_ia;
    private javax.swing.JLabel lbl_subtitulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_valorDisenio;
    private javax.swing.JLabel lbl_valorEjecucion;
    private javax.swing.JLabel lbl_valorSolidez;
    private javax.swing.JSeparator separador;
    private javax.swing.JTabbedPane tab_calificacion_control;
    /**
     * Inner tabs, indexed 0 Inicio, 1 calificar, 2 Asociar riesgo, 3 Responsable, 4 IA; the side
     * labels select them by these numbers.
     */
    private javax.swing.JTabbedPane tab_descripcion_control;
    /**
     * Control name; it must not be empty on save and is also the lookup key that idControl() uses
     * to find a new control's id.
     */
    private javax.swing.JTextField txt_nombre_control;
    private javax.swing.JTextArea txta_descripcion_control;
    // End of variables declaration//GEN-END:variables
}
