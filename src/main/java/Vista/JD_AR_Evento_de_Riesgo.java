/*
 * Shows a modal form in which an event of risk is entered, edited or consulted, spread over five
 * inner tabs that the left-hand labels select: event data, involved actors, assigned evaluators,
 * the evaluation and associated risks. Two fields drive the behaviour. idEventoRiesgo is 0 for a
 * new event. tipoUsuario 1 gives the full form, and 2 hides the evaluation section; for a stored
 * event, 2 also locks the event fields and hides the save button. Both fields must be set before
 * the window opens, because formWindowOpened reads them. Stored data is loaded by SwingWorkers
 * into in-memory lists, where evaluator and risk rows end in "db" and rows picked in this session
 * end in "nodb", and removals go to separate lists. reportarEvento validates through
 * existenErrores, inserts or updates the event row, then replays those lists through the
 * controllers in a fixed order and sends e-mail notices from background workers before disposing
 * the dialog.
 */
package Vista;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_laft_asociaciones_Controlador;
import Controlador.Mtc_tbl_laft_eventos_actores_involucrados_Controlador;
import Controlador.Mtc_tbl_laft_eventos_de_riesgo_Controlador;
import Controlador.Mtc_tbl_laft_eventos_evaluacion_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_configuracion_correo_Banco;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_integrantes_Modelo;
import Modelo.Mtc_tbl_laft_asociaciones;
import Modelo.Mtc_tbl_laft_asociaciones_Banco;
import Modelo.Mtc_tbl_laft_asociaciones_Modelo;
import Modelo.Mtc_tbl_laft_eventos_actores_involucrados;
import Modelo.Mtc_tbl_laft_eventos_actores_involucrados_Banco;
import Modelo.Mtc_tbl_laft_eventos_actores_involucrados_Modelo;
import Modelo.Mtc_tbl_laft_eventos_de_riesgo;
import Modelo.Mtc_tbl_laft_eventos_de_riesgo_Banco;
import Modelo.Mtc_tbl_laft_eventos_evaluacion;
import Modelo.Mtc_tbl_laft_eventos_evaluacion_Banco;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Modelo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Callers configure the dialog through its fields after construction and before setVisible. The
 * constructor only builds components and empty lists, and all loading from the database starts in
 * formWindowOpened, which reads idEventoRiesgo and tipoUsuario at that moment.
 */
public class JD_AR_Evento_de_Riesgo extends javax.swing.JDialog {

    //Variables
    public int tipoUsuario = 0; //Para saber si el usuario es el que reporta el evento o si es el el admin de riesgos
    /**
     * Shared connection object used only by consultarInfoEventoRiesgo. The other loaders create
     * their own Mtc_clase_conexion, so the five workers started for a stored event with
     * tipoUsuario 1 do not open and close the same connection under one another.
     */
    Mtc_clase_conexion conexion; //Para establecer conexiones
    /**
     * Table-model helper for tbl_actores_involucrados. formWindowOpened installs its model on the
     * table, and every row added or removed goes through its DTM_ methods, so actors added in this
     * session exist only in that model until the save.
     */
    Mtc_tbl_laft_eventos_actores_involucrados_Modelo tm_ai;
    /**
     * Evaluators associated with the event. Each entry holds id integrante, name, role and a
     * marker: "db" for rows loaded by consultarAsoEventoResponsable and "nodb" for rows picked in
     * the selection list. Index 0 is the identity used for duplicate checks and removal. Index 3
     * decides which rows regAsoResponsable inserts and which integrantes receive the evaluation
     * request mail.
     */
    public ArrayList<List<String>> responsablesAsociados;
    /**
     * Ids of evaluators taken out of the associated table, kept without duplicates. On the edit
     * path, eliminarAsoResponsable deletes one association for each of them before new
     * associations are inserted.
     */
    List<String> iDRespEliminados;
    /**
     * Panel listing the associated evaluators. uIResponsablesAsociados(true) builds it and the
     * false branch sets it back to null, and lbl_subm_asociar_evaluadorMouseClicked treats null as
     * "not on screen".
     */
    JPanel jp_ResponsablesAsociados;
    /**
     * Panel with the searchable list of integrantes to pick from. It takes the same bounds inside
     * jp_asociar_evaluador as jp_ResponsablesAsociados, so each caller closes one panel before
     * opening the other.
     */
    JPanel jp_ListaResponsables;
    /**
     * Scroll pane and table of the associated evaluators. Both are created anew each time that
     * panel is shown and set to null when it is hidden.
     */
    JScrollPane jspTblResponsablesAso;
    JTable tblResponsablesAso;
    /**
     * Components of the evaluator selection list. They exist only while that list is shown and are
     * all nulled together on close, so code that touches them has to run while
     * jp_ListaResponsables is not null.
     */
    JLabel lblEtiquetaBuscarResponsable;
    JTextField txtBuscarResponsable;
    JScrollPane jspTblSeleccionResponsable;
    JTable tblSeleccionResponsable;
    JButton btnCerrarListaResponsables;
    /**
     * Holds the id of the risk last clicked in the selection list, as text from model column 0.
     * The removal handler in uIRiesgosAsociados declares a local variable of the same name, so
     * removing a risk leaves this field unchanged.
     */
    public String iDRiesgo;
    /**
     * The risk selection panel and its components follow the same pattern as the evaluator list:
     * built on open, nulled on close, and placed at the same bounds as jp_RiesgosAsociados inside
     * jp_asociar_riesgo_materializado.
     */
    JPanel jp_ListaRiesgos;
    JLabel lblEtiquetaBuscarRiesgo;
    JTable tblSeleccionRiesgos;
    JScrollPane jspTblSeleccionRiesgos;
    JButton btnCerrarListaRiesgos;
    JTextField txtBuscarRiesgo;
    /**
     * Panel of associated risks. It is null whenever it is not shown, and
     * lbl_subm_riesgo_materializadoMouseClicked uses that as its test.
     */
    JPanel jp_RiesgosAsociados;
    JTable tblRiesgosAso;
    JScrollPane jspTblRiesgosAso;
    /**
     * Risks associated with the event, nine strings each: id, name, probabilidad, impacto, the
     * values of cRi, rI, cRr and rR, and a "db"/"nodb" marker at index 8. uIRiesgosAsociados
     * redraws its table from this list, and regAsoEventoRiesgo inserts only the "nodb" entries.
     */
    public ArrayList<List<String>> riesgosAsociados;
    /**
     * Whole rows of risks removed from the associated table, eight strings each with no marker.
     * eliminarAsoRiesgo uses only index 0 of each row to delete the association.
     */
    ArrayList<List<String>> iDREliminados;
    /**
     * One helper serves both the evaluators table and the risks table. Each time a panel is shown,
     * the new JTable is passed to one of its methods before rows are added through its DTM_
     * methods.
     */
    Mtc_tbl_laft_asociaciones_Modelo tm_aso;
    /**
     * 0 means the event has not been stored. reportarEvento replaces it with the id returned by
     * registrarEventoRiesgo. Every actor, association and evaluation write afterwards uses this
     * value, so they must run after the assignment.
     */
    int idEventoRiesgo = 0;
    /**
     * Actors read from the database, each as id, document type, identification and name. Actors
     * added with the Agregar button go only into the table model with id 0 and never into this
     * list.
     */
    public ArrayList<List<String>> actoresInvolucrados;
    /**
     * Identification numbers of removed actors, not their database ids. eliminarActorInvolucrado
     * deletes by event id plus identification, so the number is the key.
     */
    List<String> iDActoresEliminados;

    /**
     * Creates new form JD_AR_Evento_de_Riesgo
     */
    public JD_AR_Evento_de_Riesgo(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // The generated components must exist first, because every following line touches one of
        // them.
        initComponents();
        btn_publicar_evento.setVisible(false);
        conexion = new Mtc_clase_conexion();
        // All lists start empty, so formWindowOpened and the loaders only ever append to them. For
        // a new event they stay empty until the user picks entries.
        responsablesAsociados = new ArrayList<>();
        actoresInvolucrados = new ArrayList<>();
        iDActoresEliminados = new ArrayList<>();
        iDRespEliminados = new ArrayList<>();
        // Both table-model helpers are created once per dialog and reused every time the evaluator
        // or risk panel is rebuilt.
        tm_ai = new Mtc_tbl_laft_eventos_actores_involucrados_Modelo();
        tm_aso = new Mtc_tbl_laft_asociaciones_Modelo();
        riesgosAsociados = new ArrayList<>();
        iDREliminados = new ArrayList<>();
        // Defaults the event date to today, so the date check in existenErrores passes unless the
        // user clears the chooser. For a stored event, consultarInfoEventoRiesgo later replaces
        // this date with the saved one.
        jdch_fecha_materializacion_evento.setDate(new Date());
        // Raises the scroll step of the event-data tab to 20 pixels, since jp_inicio places fields
        // down past y=490 while the inner tab area is 360 high.
        spInicio.getVerticalScrollBar().setUnitIncrement(20);
        // Asks for focus on the escritura field while the dialog is not yet visible.
        txtNroEscritura.grabFocus();
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form code. It builds every fixed component, wires each listener to a named
        // handler further down, and lays everything out with absolute coordinates. Later code
        // depends on the component names and on the order in which the inner tabs are added.
        JP_Contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subtitulo = new javax.swing.JPanel();
        lbl_subtitulo = new javax.swing.JLabel();
        TAB_Agregar_Riesgo = new javax.swing.JTabbedPane();
        jp_evento_de_riesgo = new javax.swing.JPanel();
        jp_sub_menu = new javax.swing.JPanel();
        lbl_subm_descripcion = new javax.swing.JLabel();
        lbl_etiqueta_evaluar = new javax.swing.JLabel();
        lbl_subm_asociar_involucrados = new javax.swing.JLabel();
        lbl_subm_asociar_evaluador = new javax.swing.JLabel();
        lbl_subm_evaluar_evento = new javax.swing.JLabel();
        separador2 = new javax.swing.JSeparator();
        lbl_subm_riesgo_materializado = new javax.swing.JLabel();
        tab_descripcion_evento = new javax.swing.JTabbedPane();
        spInicio = new javax.swing.JScrollPane();
        jp_inicio = new javax.swing.JPanel();
        lbl_etiqueta_nro_escritura = new javax.swing.JLabel();
        txtNroEscritura = new javax.swing.JTextField();
        lbl_etiqueta_descripcion_evento = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtaDescripcionEvento = new javax.swing.JTextArea();
        lbl_etiqueta_nombre_riesgo1 = new javax.swing.JLabel();
        lbl_etiqueta_nombre_riesgo2 = new javax.swing.JLabel();
        jdch_fecha_materializacion_evento = new com.toedter.calendar.JDateChooser();
        lbl_etiqueta_evento = new javax.swing.JLabel();
        lbl_et_quien = new javax.swing.JLabel();
        txtSujeto = new javax.swing.JTextField();
        lbl_et_quien1 = new javax.swing.JLabel();
        txtActividadEconomicaPrincipal = new javax.swing.JTextField();
        lbl_et_quien2 = new javax.swing.JLabel();
        txtIngresoAnual = new javax.swing.JTextField();
        cbxSenalAlarma = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        txtDireccion = new javax.swing.JTextField();
        lbl_etiqueta_nombre_riesgo4 = new javax.swing.JLabel();
        txtIngresoMensual = new javax.swing.JTextField();
        lbl_etiqueta_nombre_riesgo5 = new javax.swing.JLabel();
        cbxActividadEconomica = new javax.swing.JComboBox<>();
        jSeparator1 = new javax.swing.JSeparator();
        jp_asociar_involucrados = new javax.swing.JPanel();
        lbl_etiqueta_actores_involucrados = new javax.swing.JLabel();
        jp_actor_involucrado = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txt_nombre_actor_involucrado = new javax.swing.JTextField();
        txt_identificacion_actor_involucrado = new javax.swing.JTextField();
        btn_agregar_actor_involucrado = new javax.swing.JButton();
        cbx_tipo_documento_actor_involucrado = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_actores_involucrados = new javax.swing.JTable();
        jp_asociar_evaluador = new javax.swing.JPanel();
        lbl_etiqueta_evaluador = new javax.swing.JLabel();
        btn_seleccionar_evaluador = new javax.swing.JButton();
        jp_evaluar_evento = new javax.swing.JPanel();
        lbl_etiqueta_perdida_ocasionada = new javax.swing.JLabel();
        cbx_genera_perdida = new javax.swing.JComboBox<>();
        lbl_etiqueta_es_evento = new javax.swing.JLabel();
        cbx_es_evento = new javax.swing.JComboBox<>();
        lbl_etiqueta_genera_perdida = new javax.swing.JLabel();
        lbl_etiqueta_monto_recuperado = new javax.swing.JLabel();
        txtMontoRecuperado = new javax.swing.JTextField();
        cbx_estado_evento = new javax.swing.JComboBox<>();
        lbl_etiqueta_criticidad = new javax.swing.JLabel();
        cbx_criticidad_evento = new javax.swing.JComboBox<>();
        lbl_etiqueta_estado = new javax.swing.JLabel();
        txtPerdidaOcasionada = new javax.swing.JTextField();
        lbl_etiqueta_observaciones = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtaObservacionesEvento = new javax.swing.JTextArea();
        btn_publicar_evento = new javax.swing.JButton();
        jp_asociar_riesgo_materializado = new javax.swing.JPanel();
        lbl_etiqueta_asociar_riesgo = new javax.swing.JLabel();
        btn_seleccionar_riesgos = new javax.swing.JButton();
        jp_control = new javax.swing.JPanel();
        btn_reportar_evento = new Componentes.btnGuardar();

        // Closing the window disposes the dialog without saving. Nothing in the lists or tables is
        // written unless reportarEvento runs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // The zero size is replaced when pack() at the end sizes the dialog from its content.
        setSize(new java.awt.Dimension(0, 0));
        // windowOpened calls formWindowOpened once, after setVisible. This is why idEventoRiesgo
        // and tipoUsuario must already hold their values by then.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints, where -1 means the preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        JP_Contenedor.setBackground(new java.awt.Color(255, 255, 255));
        JP_Contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Reportar Evento de Riesgo");

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_titulo)
                .addContainerGap(563, Short.MAX_VALUE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbl_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
        );

        JP_Contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 40));

        jp_subtitulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_subtitulo.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_subtitulo.setText("Descripción de evento de riesgo");
        jp_subtitulo.add(lbl_subtitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 15, 670, -1));

        JP_Contenedor.add(jp_subtitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 810, 55));

        TAB_Agregar_Riesgo.setEnabled(false);

        jp_evento_de_riesgo.setBackground(new java.awt.Color(255, 255, 255));
        jp_evento_de_riesgo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_sub_menu.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_subm_descripcion.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_descripcion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_descripcion.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_descripcion.setText("<html>Información del evento de riesgo</html>");
        lbl_subm_descripcion.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Each left-hand label selects an inner tab by index in its click handler, because the
        // inner tabbed pane itself is disabled.
        lbl_subm_descripcion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_descripcionMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_descripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 130, -1));

        lbl_etiqueta_evaluar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_evaluar.setForeground(new java.awt.Color(110, 110, 110));
        lbl_etiqueta_evaluar.setText("Evaluación:");
        jp_sub_menu.add(lbl_etiqueta_evaluar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 165, -1, -1));

        lbl_subm_asociar_involucrados.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_involucrados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_asociar_involucrados.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_asociar_involucrados.setText("<html>Actores involucrados</html>");
        lbl_subm_asociar_involucrados.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_subm_asociar_involucrados.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_asociar_involucradosMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_involucrados, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 120, -1));

        lbl_subm_asociar_evaluador.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_asociar_evaluador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_asociar_evaluador.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_subm_asociar_evaluador.setText("<html>Asignar evaluador</html>");
        lbl_subm_asociar_evaluador.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_subm_asociar_evaluador.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_asociar_evaluadorMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_asociar_evaluador, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 185, 120, -1));

        lbl_subm_evaluar_evento.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_evaluar_evento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_evaluar_evento.setText("<html>Evaluar evento de riesgo</html>");
        lbl_subm_evaluar_evento.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_subm_evaluar_evento.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_evaluar_eventoMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_evaluar_evento, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, 120, -1));
        jp_sub_menu.add(separador2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 170, 10));

        lbl_subm_riesgo_materializado.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_subm_riesgo_materializado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subm_riesgo_materializado.setText("<html>Riesgo materializado</html>");
        lbl_subm_riesgo_materializado.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_subm_riesgo_materializado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_subm_riesgo_materializadoMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_subm_riesgo_materializado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, 120, -1));

        jp_evento_de_riesgo.add(jp_sub_menu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 172, 395));

        // The tabs sit on the left and the pane is disabled, so clicking a tab header does
        // nothing. Navigation relies on the labels calling setSelectedIndex, which still switches
        // tabs on a disabled JTabbedPane.
        tab_descripcion_evento.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        tab_descripcion_evento.setEnabled(false);

        spInicio.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        spInicio.setPreferredSize(new java.awt.Dimension(500, 522));

        jp_inicio.setBackground(new java.awt.Color(255, 255, 255));
        jp_inicio.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_escritura.setText("Nro. Escritura");
        jp_inicio.add(lbl_etiqueta_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 70, 140, -1));

        txtNroEscritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtNroEscritura.setForeground(new java.awt.Color(35, 31, 32));
        txtNroEscritura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNroEscrituraKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNroEscrituraKeyTyped(evt);
            }
        });
        jp_inicio.add(txtNroEscritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 95, 140, -1));

        lbl_etiqueta_descripcion_evento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_descripcion_evento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_descripcion_evento.setText("Detalle el por qué del evento:");
        jp_inicio.add(lbl_etiqueta_descripcion_evento, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 300, 480, -1));

        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        txtaDescripcionEvento.setColumns(20);
        txtaDescripcionEvento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtaDescripcionEvento.setForeground(new java.awt.Color(35, 31, 32));
        txtaDescripcionEvento.setLineWrap(true);
        txtaDescripcionEvento.setRows(5);
        txtaDescripcionEvento.setWrapStyleWord(true);
        txtaDescripcionEvento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtaDescripcionEventoKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(txtaDescripcionEvento);

        jp_inicio.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 320, 480, 110));

        lbl_etiqueta_nombre_riesgo1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_riesgo1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_riesgo1.setText("Fecha del Evento:");
        jp_inicio.add(lbl_etiqueta_nombre_riesgo1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, 110, -1));

        lbl_etiqueta_nombre_riesgo2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_riesgo2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_riesgo2.setText("Señal de alerta:");
        jp_inicio.add(lbl_etiqueta_nombre_riesgo2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 440, 260, -1));

        jdch_fecha_materializacion_evento.setForeground(new java.awt.Color(35, 31, 32));
        jdch_fecha_materializacion_evento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jdch_fecha_materializacion_evento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jdch_fecha_materializacion_eventoKeyPressed(evt);
            }
        });
        jp_inicio.add(jdch_fecha_materializacion_evento, new org.netbeans.lib.awtextra.AbsoluteConstraints(422, 30, 110, -1));

        lbl_etiqueta_evento.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_etiqueta_evento.setText("Evento:");
        jp_inicio.add(lbl_etiqueta_evento, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 30, 110, -1));

        lbl_et_quien.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_quien.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_quien.setText("A quien?: (CÉDULA o RUC y NOMBRE)");
        jp_inicio.add(lbl_et_quien, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 70, 330, -1));

        txtSujeto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtSujeto.setForeground(new java.awt.Color(35, 31, 32));
        txtSujeto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtSujetoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtSujetoKeyTyped(evt);
            }
        });
        jp_inicio.add(txtSujeto, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 95, 330, -1));

        lbl_et_quien1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_quien1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_quien1.setText("Ingreso mensual:");
        jp_inicio.add(lbl_et_quien1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 130, 230, -1));

        txtActividadEconomicaPrincipal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtActividadEconomicaPrincipal.setForeground(new java.awt.Color(35, 31, 32));
        txtActividadEconomicaPrincipal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtActividadEconomicaPrincipalKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtActividadEconomicaPrincipalKeyTyped(evt);
            }
        });
        jp_inicio.add(txtActividadEconomicaPrincipal, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 260, 230, -1));

        lbl_et_quien2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_quien2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_quien2.setText("Ingreso anual:");
        jp_inicio.add(lbl_et_quien2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 130, 230, -1));

        txtIngresoAnual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtIngresoAnual.setForeground(new java.awt.Color(35, 31, 32));
        txtIngresoAnual.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtIngresoAnualKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtIngresoAnualKeyTyped(evt);
            }
        });
        jp_inicio.add(txtIngresoAnual, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 150, 230, -1));

        cbxSenalAlarma.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxSenalAlarma.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0, "Seleccione:", is the unselected state that existenErrores rejects. The
        // selected text itself is saved, and loading reselects it with setSelectedItem, so each
        // entry must keep its exact text for stored events to show their señal again.
        cbxSenalAlarma.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "SA14 - ACCIONISTAS O REPRESENTANTES SIN CAPACIDAD ECONOMICA VISIBLE", "SA05 - ACTITUD NERVIOSA O EVASIVA AL EXPLICAR EL ORIGEN DE FONDOS", "SA90 - ACTIVIDADES DE RECAUDACION CON MANEJO EXCLUSIVO DE EFECTIVO", "SA89 - AUSENCIA DE ESTADOS FINANCIEROS AUDITADOS", "SA16 - BENEFICIARIO FINAL DIFICIL DE IDENTIFICAR", "SA119 - CAMBIO FRECUENTE DE BANCOS CORRESPONSALES EN OPERACIONES RELACIONADAS CON BIENES SENSIBLES", "SA15 - CAMBIOS FRECUENTES DE ACCIONISTAS O REPRESENTANTES LEGALES", "SA87 - CAMBIOS FRECUENTES EN DIRECTIVOS O REPRESENTANTES LEGALES", "SA58 - CANCELACION ANTICIPADA DE PRODUCTOS DE LARGO PLAZO", "SA06 - CLIENTE QUE ACTUA EN NOMBRE DE UN TERCERO SIN TRANSPARENCIA", "SA71 - COMPRA DE INMUEBLES A NOMBRE DE TERCEROS", "SA36 - COMPRA DE INSTRUMENTOS NEGOCIABLES CON EFECTIVO", "SA75 - COMPRAS MULTIPLES EN UN CORTO PERIODO DE TIEMPO", "SA60 - CONTRATACION DE PRODUCTOS EN DISTINTAS ENTIDADES SIN COHERENCIA", "SA54 - CONTRATACION DE SEGUROS DE VIDA O AHORRO CON ALTAS PRIMAS", "SA97 - CONVERSION INMEDIATA DE CRIPTOACTIVOS A EFECTIVO", "SA46 - DECLARACION DE DOMICILIO EN PAIS DISTINTO AL LUGAR DONDE REALIZA LA ACTIVIDAD", "SA32 - DEPOSITOS EN EFECTIVO EN MULTIPLES SUCURSALES EN UN MISMO DIA", "SA38 - DEPOSITOS EN EFECTIVO REALIZADOS POR MULTIPLES PERSONAS NO RELACIONADAS", "SA39 - DEPOSITOS FUERA DEL AREA GEOGRAFICA HABITUAL DEL CLIENTE", "SA31 - DEPOSITOS SIGNIFICATIVOS EN EFECTIVO SIN CAUSA APARENTE", "SA20 - DESCONOCIMIENTO DE SU PROPIA ACTIVIDAD POR PARTE DEL REPRESENTANTE", "SA116 - DESVIACION DE PRODUCTOS QUIMICOS O TECNOLOGICOS DE SU RUTA COMERCIAL DECLARADA", "SA03 - DIRECCION O TELEFONO FALSOS O IMPOSIBLES DE VERIFICAR", "SA50 - DOMICILIOS O SEDES EN ZONAS DE BAJA SUPERVISION REGULATORIA", "SA102 - DONACIONES A ORGANIZACIONES O PERSONAS INCLUIDAS EN LISTAS DE RIESGO", "SA81 - DONACIONES PROVENIENTES DE JURISDICCIONES DE ALTO RIESGO", "SA12 - EMPRESA RECIEN CONSTITUIDA CON ALTOS VOLUMENES DE OPERACION", "SA69 - EMPRESAS SIN INFRAESTRUCTURA PARA EL VOLUMEN DE COMERCIO DECLARADO", "SA108 - ENVIO DE FONDOS A CUENTAS RECIENTEMENTE ABIERTAS EN PAISES DE RIESGO", "SA78 - ESQUEMAS DE PERMUTA O CANJE POCO CLAROS", "SA13 - ESTRUCTURA ACCIONARIA COMPLEJA O POCO TRANSPARENTE", "SA09 - ESTRUCTURA FAMILIAR O LABORAL POCO CLARA", "SA84 - FALTA DE TRANSPARENCIA EN EL USO DE LOS RECURSOS", "SA94 - FONDOS QUE INGRESAN DESDE MONEDEROS ANONIMOS", "SA47 - FONDOS QUE INGRESAN DESDE MULTIPLES PAISES EN CORTO TIEMPO", "SA23 - FRAGMENTACION DE OPERACIONES PARA EVITAR REPORTES", "SA52 - FRECUENTE APERTURA Y CIERRE DE CUENTAS SIN MOTIVO APARENTE", "SA68 - FRECUENTES AJUSTES O NOTAS DE CREDITO EN OPERACIONES INTERNACIONALES", "SA44 - FRECUENTES CAMBIOS DE PAIS DE ORIGEN DE LOS FONDOS", "SA80 - FRECUENTES HIPOTECAS Y CANCELACIONES SOBRE EL MISMO BIEN", "SA112 - IMPORTACION O EXPORTACION DE BIENES DE DOBLE USO SIN JUSTIFICACION TECNICA", "SA117 - INCONGRUENCIAS EN LICENCIAS, PERMISOS DE EXPORTACION O CERTIFICADOS DE USUARIO FINAL", "SA79 - INCONGRUENCIAS ENTRE LA ACTIVIDAD DEL CLIENTE Y EL TIPO DE INMUEBLE", "SA100 - INCONSISTENCIA ENTRE EL PERFIL DEL CLIENTE Y SU VOLUMEN DE OPERACIONES EN CRIPTO", "SA70 - INCONSISTENCIAS ENTRE DOCUMENTOS ADUANEROS Y FACTURACION CONTABLE", "SA109 - INCONSISTENCIAS ENTRE EL PERFIL DEL CLIENTE Y EL DESTINO DE LOS FONDOS", "SA40 - INCONSISTENCIAS ENTRE REGISTROS DE VENTAS Y DEPOSITOS EN EFECTIVO", "SA22 - INCREMENTO REPENTINO E INJUSTIFICADO EN EL VOLUMEN DE OPERACIONES", "SA82 - INGRESOS QUE NO COINCIDEN CON LOS FINES DECLARADOS", "SA63 - MERCANCIAS QUE NO COINCIDEN CON EL RUBRO HABITUAL", "SA56 - MOVIMIENTOS FRECUENTES ENTRE CUENTAS DE INVERSION Y CUENTAS CORRIENTES", "SA28 - MOVIMIENTOS FRECUENTES HACIA Y DESDE JURISDICCIONES DE ALTO RIESGO", "SA64 - MULTIPLES CAMBIOS DE CONSIGNATARIO O ORIGEN DE LA CARGA", "SA19 - NEGATIVA A ENTREGAR ESTADOS FINANCIEROS O DOCUMENTACION CONTABLE", "SA18 - OBJETO SOCIAL MUY AMPLIO O GENERICO", "SA120 - OCULTAMIENTO DELIBERADO DE LA VERDADERA NATURALEZA DE LOS BIENES EN LA DOCUMENTACION", "SA30 - OPERACIONES CON CONTRAPARTES DESCONOCIDAS O POCO IDENTIFICADAS", "SA113 - OPERACIONES CON ENTIDADES INCLUIDAS EN LISTAS DE SANCIONES POR PROLIFERACION", "SA43 - OPERACIONES CON PAISES CON PRESENCIA SIGNIFICATIVA DE TERRORISMO", "SA92 - OPERACIONES CON PLATAFORMAS NO REGULADAS", "SA66 - OPERACIONES DE EXPORTACION SIN REPATRIACION DE DIVISAS", "SA99 - OPERACIONES DESDE DIRECCIONES IP DE PAISES DE ALTO RIESGO", "SA106 - OPERACIONES QUE MUESTRAN PATRONES DE ESTRUCTURACION TRANSFRONTERIZA", "SA21 - OPERACIONES QUE NO GUARDAN RELACION CON LA ACTIVIDAD DECLARADA", "SA201 - OTRA", "SA57 - PAGO DE POLIZAS O PRODUCTOS POR TERCEROS SIN VINCULO VISIBLE", "SA118 - PAGOS A EMPRESAS DESCONOCIDAS UBICADAS EN ZONAS CON ANTECEDENTES DE PROLIFERACION", "SA65 - PAGOS A PROVEEDORES EN JURISDICCIONES DISTINTAS AL PAIS DE ORIGEN DE LA MERCADERIA", "SA96 - PAGOS A PROVEEDORES INEXISTENTES MEDIANTE ACTIVOS VIRTUALES", "SA27 - PAGOS DE PRESTAMOS ANTICIPADOS Y SIN EXPLICACION", "SA72 - PAGOS EN EFECTIVO SIGNIFICATIVOS POR BIENES RAICES", "SA114 - PAGOS ESTRUCTURADOS PARA LA ADQUISICION DE COMPONENTES SENSIBLES", "SA104 - PAGOS QUE NO GUARDAN RELACION CON ACTIVIDADES HUMANITARIAS REALES", "SA77 - PAGOS REALIZADOS POR TERCEROS NO VINCULADOS", "SA101 - PEQUEÑAS TRANSFERENCIAS RECURRENTES HACIA ZONAS DE CONFLICTO", "SA07 - PERFIL ECONOMICO NO ACORDE A SUS OPERACIONES", "SA73 - PRECIO DE VENTA MUY INFERIOR O SUPERIOR AL DE MERCADO", "SA34 - PRESENTACION DE BILLETES EN MAL ESTADO O DE ALTA DENOMINACION", "SA02 - PROPORCIONA INFORMACION INCONSISTENTE O CONTRADICTORIA", "SA88 - PROYECTOS EN PAISES DONDE LA ORGANIZACION NO TIENE PRESENCIA REAL", "SA74 - RAPIDA REVENTA DE INMUEBLES", "SA08 - RELACION CON ANTECEDENTES PENALES O NOTORIEDAD NEGATIVA", "SA85 - RELACION CON ORGANIZACIONES LISTADAS COMO DE RIESGO", "SA01 - RESISTENCIA A PROPORCIONAR INFORMACION", "SA35 - RETIRO INMEDIATO DE EFECTIVO TRAS RECIBIR TRANSFERENCIAS", "SA61 - SOBREVALORACION O SUBVALORACION EVIDENTE DE FACTURAS", "SA11 - SOCIEDAD SIN ACTIVIDAD COMERCIAL APARENTE", "SA51 - SOLICITUDES DE PRODUCTOS COMPLEJOS SIN EXPERIENCIA FINANCIERA", "SA26 - TRANSACCIONES CIRCULARES O SIN FINALIDAD ECONOMICA", "SA111 - TRANSACCIONES CON EMPRESAS VINCULADAS AL SECTOR QUIMICO, NUCLEAR O MILITAR SIN PROPOSITO CLARO", "SA41 - TRANSACCIONES CON PAISES SANCIONADOS O NO COOPERANTES", "SA93 - TRANSACCIONES DE ALTO VALOR EN CORTOS PERIODOS DE TIEMPO", "SA25 - TRANSFERENCIAS FRECUENTES ENTRE CUENTAS SIN RELACION APARENTE", "SA86 - TRANSFERENCIAS RECURRENTES A ZONAS DE CONFLICTO", "SA49 - TRANSFERENCIAS RECURRENTES ENTRE LAS MISMAS JURISDICCIONES DE RIESGO", "SA67 - TRANSPORTE INNECESARIO O RUTAS LOGISTICAS INEFICIENTES", "SA37 - USO DE CAJEROS AUTOMATICOS PARA MONTOS ELEVADOS O REPETITIVOS", "SA110 - USO DE CANALES DE ENVIO DIFERENTES PARA EVITAR TRAZABILIDAD", "SA45 - USO DE CORRESPONSALES FINANCIEROS EN JURISDICCIONES DE ALTO RIESGO", "SA83 - USO DE CUENTAS PERSONALES PARA MANEJAR FONDOS DE LA ORGANIZACION", "SA62 - USO DE EMPRESAS INTERMEDIARIAS SIN FUNCION CLARA", "SA76 - USO DE EMPRESAS PANTALLA PARA ADQUIRIR PROPIEDADES", "SA115 - USO DE INTERMEDIARIOS COMERCIALES EN JURISDICCIONES DE RIESGO PARA ADQUIRIR TECNOLOGIA SENSIBLE", "SA95 - USO DE MEZCLADORES O SERVICIOS DE ANONIMIZACION", "SA04 - USO DE MULTIPLES DOCUMENTOS DE IDENTIDAD", "SA98 - USO DE MULTIPLES EXCHANGES EN DIFERENTES JURISDICCIONES", "SA48 - USO DE MULTIPLES MONEDAS SIN NECESIDAD COMERCIAL", "SA103 - USO DE MULTIPLES REMITENTES PARA UN MISMO BENEFICIARIO EN ZONA DE RIESGO", "SA42 - USO DE PARAISOS FISCALES SIN RAZON COMERCIAL CLARA", "SA105 - USO DE REMESADORAS INFORMALES PARA ENVIO DE FONDOS", "SA17 - USO DE SEDES O DOMICILIOS VIRTUALES EXCLUSIVAMENTE", "SA55 - USO DE TARJETAS PREPAGADAS O MONEDEROS ELECTRONICOS PARA GRANDES MONTOS", "SA33 - USO DOMINANTE DE EFECTIVO EN SECTORES DONDE SE PRIVILEGIA LO ELECTRONICO", "SA10 - USO FRECUENTE DE APODERADOS PARA OPERACIONES SIMPLES", "SA59 - USO INTENSIVO DE CHEQUES DE GERENCIA", "SA91 - USO INTENSIVO DE CRIPTOMONEDAS SIN JUSTIFICACION COMERCIAL", "SA24 - USO INTENSIVO DE CUENTAS RECIEN ABIERTAS", "SA53 - USO INUSUAL DE BANCA ELECTRONICA O CANALES DIGITALES", "SA29 - USO RECURRENTE DE TERCEROS PARA REALIZAR PAGOS", "SA107 - COMPRAS DE ARTICULOS QUE PODRIAN TENER DOBLE USO" }));
        jp_inicio.add(cbxSenalAlarma, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 460, 480, -1));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Dirección del involucrado:");
        jp_inicio.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 185, -1, -1));

        txtDireccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDireccion.setForeground(new java.awt.Color(35, 31, 32));
        txtDireccion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDireccionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDireccionKeyTyped(evt);
            }
        });
        jp_inicio.add(txtDireccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 205, 480, -1));

        lbl_etiqueta_nombre_riesgo4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_riesgo4.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_riesgo4.setText("Actividad económica:");
        jp_inicio.add(lbl_etiqueta_nombre_riesgo4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 240, 230, -1));

        txtIngresoMensual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtIngresoMensual.setForeground(new java.awt.Color(35, 31, 32));
        txtIngresoMensual.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtIngresoMensualKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtIngresoMensualKeyTyped(evt);
            }
        });
        jp_inicio.add(txtIngresoMensual, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 230, -1));

        lbl_etiqueta_nombre_riesgo5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_riesgo5.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_riesgo5.setText("Actividad económica principal:");
        jp_inicio.add(lbl_etiqueta_nombre_riesgo5, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 240, 230, -1));

        cbxActividadEconomica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxActividadEconomica.setForeground(new java.awt.Color(35, 31, 32));
        // existenErrores rejects only the text "Seleccione:". The selected text is saved as is,
        // and consultarInfoEventoRiesgo reselects it by that text.
        cbxActividadEconomica.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "Empleado público", "Empleado privado", "Persona jurídica", " " }));
        cbxActividadEconomica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbxActividadEconomicaKeyPressed(evt);
            }
        });
        jp_inicio.add(cbxActividadEconomica, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 260, 230, -1));
        jp_inicio.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 490, 480, 10));

        spInicio.setViewportView(jp_inicio);

        // Tabs are added in a fixed order that defines the indices used elsewhere: 0 event data, 1
        // actores, 2 evaluadores, 3 evaluar, 4 riesgos. setSelectedIndex in the label handlers and
        // setEnabledAt in formWindowOpened depend on this order.
        tab_descripcion_evento.addTab("tab6", spInicio);

        jp_asociar_involucrados.setBackground(new java.awt.Color(255, 255, 255));
        // Null layout, so formWindowOpened can move jScrollPane2 with setBounds when it hides the
        // actor entry panel.
        jp_asociar_involucrados.setLayout(null);

        lbl_etiqueta_actores_involucrados.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_actores_involucrados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_actores_involucrados.setText("Asociar actores involucrados");
        jp_asociar_involucrados.add(lbl_etiqueta_actores_involucrados);
        lbl_etiqueta_actores_involucrados.setBounds(30, 30, 220, 23);

        jp_actor_involucrado.setBackground(new java.awt.Color(255, 255, 255));
        jp_actor_involucrado.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(180, 180, 180)));
        jp_actor_involucrado.setForeground(new java.awt.Color(35, 31, 32));
        jp_actor_involucrado.setLayout(null);

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Nombre:");
        jp_actor_involucrado.add(jLabel1);
        jLabel1.setBounds(15, 51, 90, 17);

        txt_nombre_actor_involucrado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_actor_involucrado.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_actor_involucrado.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_actor_involucradoKeyPressed(evt);
            }
        });
        jp_actor_involucrado.add(txt_nombre_actor_involucrado);
        txt_nombre_actor_involucrado.setBounds(110, 47, 290, 23);

        txt_identificacion_actor_involucrado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_actor_involucrado.setForeground(new java.awt.Color(35, 31, 32));
        txt_identificacion_actor_involucrado.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_identificacion_actor_involucradoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_identificacion_actor_involucradoKeyTyped(evt);
            }
        });
        jp_actor_involucrado.add(txt_identificacion_actor_involucrado);
        txt_identificacion_actor_involucrado.setBounds(110, 20, 290, 23);

        btn_agregar_actor_involucrado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_agregar_actor_involucrado.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_actor_involucrado.setText("Agregar");
        btn_agregar_actor_involucrado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_actor_involucradoActionPerformed(evt);
            }
        });
        jp_actor_involucrado.add(btn_agregar_actor_involucrado);
        btn_agregar_actor_involucrado.setBounds(323, 75, 80, 25);

        cbx_tipo_documento_actor_involucrado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_documento_actor_involucrado.setForeground(new java.awt.Color(35, 31, 32));
        // The order matters: the Agregar button checks indices 0 and 1 as CÉDULA and RUC, and
        // the texts "CÉDULA" and "RUC" select the input limits.
        cbx_tipo_documento_actor_involucrado.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CÉDULA", "RUC", "PASAPORTE" }));
        // Changing the document type runs cbx_tipo_documento_actor_involucradoActionPerformed,
        // which empties the number field.
        cbx_tipo_documento_actor_involucrado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_documento_actor_involucradoActionPerformed(evt);
            }
        });
        jp_actor_involucrado.add(cbx_tipo_documento_actor_involucrado);
        cbx_tipo_documento_actor_involucrado.setBounds(10, 20, 95, 23);

        jp_asociar_involucrados.add(jp_actor_involucrado);
        jp_actor_involucrado.setBounds(30, 70, 410, 110);

        jScrollPane2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Lista de involucrados", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N

        // Placeholder empty model. formWindowOpened replaces it through tm_ai before any row is
        // added.
        tbl_actores_involucrados.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}
        ,
        new String [] {}));
        tbl_actores_involucrados.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_actores_involucradosMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_actores_involucrados);

        jp_asociar_involucrados.add(jScrollPane2);
        jScrollPane2.setBounds(30, 200, 535, 120);

        tab_descripcion_evento.addTab("Actores Invo.", jp_asociar_involucrados);

        jp_asociar_evaluador.setBackground(new java.awt.Color(255, 255, 255));
        // Null layout, because uIListaSeleccionResponsables and uIResponsablesAsociados add their
        // panels at run time with fixed setBounds.
        jp_asociar_evaluador.setLayout(null);

        lbl_etiqueta_evaluador.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_evaluador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_evaluador.setText("Evaluador asignado");
        jp_asociar_evaluador.add(lbl_etiqueta_evaluador);
        lbl_etiqueta_evaluador.setBounds(30, 30, 220, 23);

        btn_seleccionar_evaluador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_seleccionar_evaluador.setForeground(new java.awt.Color(35, 31, 32));
        btn_seleccionar_evaluador.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_seleccionar_evaluador.setText("Seleccionar evaluador");
        btn_seleccionar_evaluador.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionar_evaluadorActionPerformed(evt);
            }
        });
        jp_asociar_evaluador.add(btn_seleccionar_evaluador);
        btn_seleccionar_evaluador.setBounds(370, 30, 200, 25);

        tab_descripcion_evento.addTab("Evaluadores", jp_asociar_evaluador);

        jp_evaluar_evento.setBackground(new java.awt.Color(255, 255, 255));
        jp_evaluar_evento.setLayout(null);

        lbl_etiqueta_perdida_ocasionada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_perdida_ocasionada.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_perdida_ocasionada.setText("Pérdida ocasionada:");
        jp_evaluar_evento.add(lbl_etiqueta_perdida_ocasionada);
        lbl_etiqueta_perdida_ocasionada.setBounds(40, 80, 130, 17);

        cbx_genera_perdida.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_genera_perdida.setForeground(new java.awt.Color(35, 31, 32));
        // Index 0 of each of the four evaluation combos is "Seleccione:".
        // cambiosEvaluacionDetectados tests the index, while existenErrores tests the text.
        cbx_genera_perdida.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "Sí", "No" }));
        cbx_genera_perdida.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                cbx_genera_perdidaKeyTyped(evt);
            }
        });
        jp_evaluar_evento.add(cbx_genera_perdida);
        cbx_genera_perdida.setBounds(340, 40, 130, 23);

        lbl_etiqueta_es_evento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_es_evento.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_es_evento.setText("Es un evento de riesgo?");
        jp_evaluar_evento.add(lbl_etiqueta_es_evento);
        lbl_etiqueta_es_evento.setBounds(40, 20, 140, 17);

        cbx_es_evento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_es_evento.setForeground(new java.awt.Color(35, 31, 32));
        cbx_es_evento.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "Sí", "No" }));
        cbx_es_evento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_es_eventoKeyPressed(evt);
            }
        });
        jp_evaluar_evento.add(cbx_es_evento);
        cbx_es_evento.setBounds(40, 40, 130, 23);

        lbl_etiqueta_genera_perdida.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_genera_perdida.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_genera_perdida.setText("Genera pérdida?");
        jp_evaluar_evento.add(lbl_etiqueta_genera_perdida);
        lbl_etiqueta_genera_perdida.setBounds(340, 20, 130, 17);

        lbl_etiqueta_monto_recuperado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_monto_recuperado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_monto_recuperado.setText("Monto recuperado:");
        jp_evaluar_evento.add(lbl_etiqueta_monto_recuperado);
        lbl_etiqueta_monto_recuperado.setBounds(340, 80, 130, 17);

        txtMontoRecuperado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtMontoRecuperado.setForeground(new java.awt.Color(35, 31, 32));
        txtMontoRecuperado.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoRecuperadoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMontoRecuperadoKeyTyped(evt);
            }
        });
        jp_evaluar_evento.add(txtMontoRecuperado);
        txtMontoRecuperado.setBounds(340, 100, 240, 23);

        cbx_estado_evento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_estado_evento.setForeground(new java.awt.Color(35, 31, 32));
        // The estado and criticidad texts are saved as selected, and consultarInfoEvaluacionEvento
        // reselects them by text.
        cbx_estado_evento.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "Reportado", "En proceso", "Finalizado" }));
        cbx_estado_evento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_estado_eventoKeyPressed(evt);
            }
        });
        jp_evaluar_evento.add(cbx_estado_evento);
        cbx_estado_evento.setBounds(40, 160, 130, 23);

        lbl_etiqueta_criticidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_criticidad.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_criticidad.setText("Criticidad");
        jp_evaluar_evento.add(lbl_etiqueta_criticidad);
        lbl_etiqueta_criticidad.setBounds(340, 140, 130, 17);

        cbx_criticidad_evento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_criticidad_evento.setForeground(new java.awt.Color(35, 31, 32));
        cbx_criticidad_evento.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "Bajo", "Medio", "Alto" }));
        cbx_criticidad_evento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_criticidad_eventoKeyPressed(evt);
            }
        });
        jp_evaluar_evento.add(cbx_criticidad_evento);
        cbx_criticidad_evento.setBounds(340, 160, 130, 23);

        lbl_etiqueta_estado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_estado.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_estado.setText("Estado:");
        jp_evaluar_evento.add(lbl_etiqueta_estado);
        lbl_etiqueta_estado.setBounds(40, 140, 140, 17);

        txtPerdidaOcasionada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtPerdidaOcasionada.setForeground(new java.awt.Color(35, 31, 32));
        txtPerdidaOcasionada.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtPerdidaOcasionadaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtPerdidaOcasionadaKeyTyped(evt);
            }
        });
        jp_evaluar_evento.add(txtPerdidaOcasionada);
        txtPerdidaOcasionada.setBounds(40, 100, 240, 23);

        lbl_etiqueta_observaciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_observaciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_observaciones.setText("Observaciones:");
        jp_evaluar_evento.add(lbl_etiqueta_observaciones);
        lbl_etiqueta_observaciones.setBounds(40, 200, 140, 17);

        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txtaObservacionesEvento.setColumns(20);
        txtaObservacionesEvento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtaObservacionesEvento.setForeground(new java.awt.Color(35, 31, 32));
        txtaObservacionesEvento.setLineWrap(true);
        txtaObservacionesEvento.setRows(5);
        txtaObservacionesEvento.setWrapStyleWord(true);
        txtaObservacionesEvento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtaObservacionesEventoKeyTyped(evt);
            }
        });
        jScrollPane3.setViewportView(txtaObservacionesEvento);

        jp_evaluar_evento.add(jScrollPane3);
        jScrollPane3.setBounds(40, 220, 540, 50);

        btn_publicar_evento.setBackground(new java.awt.Color(35, 31, 32));
        btn_publicar_evento.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btn_publicar_evento.setForeground(new java.awt.Color(255, 255, 255));
        btn_publicar_evento.setText("Publicar evento");
        btn_publicar_evento.setContentAreaFilled(false);
        btn_publicar_evento.setOpaque(true);
        btn_publicar_evento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_publicar_eventoActionPerformed(evt);
            }
        });
        jp_evaluar_evento.add(btn_publicar_evento);
        btn_publicar_evento.setBounds(40, 305, 130, 35);

        tab_descripcion_evento.addTab("Evaluar", jp_evaluar_evento);

        jp_asociar_riesgo_materializado.setBackground(new java.awt.Color(255, 255, 255));
        // Null layout for the same reason as the evaluator tab: uIListaSeleccionRiesgo and
        // uIRiesgosAsociados place their panels with setBounds.
        jp_asociar_riesgo_materializado.setLayout(null);

        lbl_etiqueta_asociar_riesgo.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_etiqueta_asociar_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_asociar_riesgo.setText("Asociar riesgo");
        jp_asociar_riesgo_materializado.add(lbl_etiqueta_asociar_riesgo);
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
        jp_asociar_riesgo_materializado.add(btn_seleccionar_riesgos);
        btn_seleccionar_riesgos.setBounds(370, 30, 200, 25);

        tab_descripcion_evento.addTab("riesgos m.", jp_asociar_riesgo_materializado);

        jp_evento_de_riesgo.add(tab_descripcion_evento, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 0, 733, 360));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_reportar_evento.setText("Reportar Evento");
        btn_reportar_evento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_reportar_eventoActionPerformed(evt);
            }
        });
        jp_control.add(btn_reportar_evento, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 5, -1, -1));

        jp_evento_de_riesgo.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 355, 810, 40));

        TAB_Agregar_Riesgo.addTab("Evento de riesgo", jp_evento_de_riesgo);

        JP_Contenedor.add(TAB_Agregar_Riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 815, 420));

        getContentPane().add(JP_Contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 490));

        // Sizes the dialog from the components and their constraints, replacing the zero size set
        // at the start.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs once when the dialog first appears and sets up the form from idEventoRiesgo and
     * tipoUsuario. Only the values 1 and 2 of tipoUsuario have branches here.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The actors model must be installed before consultaListaActoresInvolucrados adds rows to
        // it. A stored event with tipoUsuario 2 gets the tbl_actores_involucrados_Revision layout,
        // and the other cases for 1 and 2 get the normal one.
        modeloTablaActoresInvolucrados();
        if (idEventoRiesgo != 0) {
            // Full access: the button becomes Guardar, and evaluators, evaluation and associated
            // risks load in background workers. The evaluator and risk lists fill only in their
            // workers' done(), so their panels appear when the user clicks the matching label
            // after loading has finished.
            if (tipoUsuario == 1) {
                btn_reportar_evento.setText("Guardar");
                lbl_titulo.setText("Editar evento de riesgo");
                consultarAsoEventoResponsable();
                consultarInfoEvaluacionEvento();
                consultarAsoEventoRiesgo();
            }
            // Read-only mode for tipoUsuario 2 on a stored event. The save button is hidden, so
            // nothing on this dialog can be written. The actor entry panel is hidden and the actor
            // table moves up into its space. Tabs 2 to 4 are disabled and their labels hidden. The
            // escritura, description and date can no longer be changed.
            if (tipoUsuario == 2) {
                btn_reportar_evento.setVisible(false);
                lbl_titulo.setText("Revisar evento de riesgo");
                lbl_etiqueta_actores_involucrados.setText("Actores involucrados");
                jp_actor_involucrado.setVisible(false);
                jScrollPane2.setBounds(20, 70, 570, 120);
                lbl_etiqueta_evaluar.setVisible(false);
                lbl_subm_asociar_evaluador.setVisible(false);
                tab_descripcion_evento.setEnabledAt(2, false);
                lbl_subm_evaluar_evento.setVisible(false);
                tab_descripcion_evento.setEnabledAt(3, false);
                lbl_subm_riesgo_materializado.setVisible(false);
                tab_descripcion_evento.setEnabledAt(4, false);
                txtNroEscritura.setEditable(false);
                txtaDescripcionEvento.setEditable(false);
                jdch_fecha_materializacion_evento.setEnabled(false);
            }
            // Both user types load the event fields and the actors list. These workers run
            // alongside any started above.
            consultarInfoEventoRiesgo();
            consultaListaActoresInvolucrados();

        }
        // A new event reported by tipoUsuario 2 keeps the event and actor tabs editable but hides
        // the evaluation section. reportarEvento then writes only the event and its actors for
        // this user.
        if (idEventoRiesgo == 0 && tipoUsuario == 2) {
            lbl_etiqueta_evaluar.setVisible(false);
            lbl_subm_asociar_evaluador.setVisible(false);
            tab_descripcion_evento.setEnabledAt(2, false);
            lbl_subm_evaluar_evento.setVisible(false);
            tab_descripcion_evento.setEnabledAt(3, false);
            lbl_subm_riesgo_materializado.setVisible(false);
            tab_descripcion_evento.setEnabledAt(4, false);
            lbl_subm_riesgo_materializado.setVisible(false);
        }
    }//GEN-LAST:event_formWindowOpened

    /**
     * The associated panel and the selection list share the same bounds, so the associated panel
     * is removed before the list is built.
     */
    private void btn_seleccionar_evaluadorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_evaluadorActionPerformed
        uIResponsablesAsociados(false);
        uIListaSeleccionResponsables(true);
    }//GEN-LAST:event_btn_seleccionar_evaluadorActionPerformed

    /**
     * Deletes an actor when the clicked cell holds a JLabel named "eliminar". The column comes
     * from the x position and the row from y divided by the row height: with a row height of 16, a
     * click at y=37 gives row 2. This holds only while every row keeps the same height.
     */
    private void tbl_actores_involucradosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_actores_involucradosMouseClicked
        int columna = tbl_actores_involucrados.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_actores_involucrados.getRowHeight();
        // Ignores clicks below the last row or outside the columns, where the computed indices
        // fall out of range.
        if (row < tbl_actores_involucrados.getRowCount() && row >= 0 && columna < tbl_actores_involucrados.getColumnCount() && columna >= 0) {
            // The click has already selected the row, so the selected row is used to read and
            // remove the model row.
            int fila = tbl_actores_involucrados.getSelectedRow();
            Object value = tbl_actores_involucrados.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("eliminar")) {
                    // The identification in column 2 is the key, not the id in column 0, because
                    // every actor added in this session has id 0.
                    String iDActor = tbl_actores_involucrados.getModel().getValueAt(fila, 2).toString();
                    tm_ai.DTM_eliminarActorInvolucrado(fila);
                    // Only actors loaded from the database are in actoresInvolucrados, so only
                    // their identifications are recorded for deletion. A row added in this session
                    // just disappears from the table.
                    eliminarItemActorInvolucrado(actoresInvolucrados, iDActor);
                }
            }
        }
    }//GEN-LAST:event_tbl_actores_involucradosMouseClicked

    /**
     * Changing the document type empties the number, because CÉDULA, RUC and PASAPORTE accept
     * different characters and lengths in txt_identificacion_actor_involucradoKeyTyped.
     */
    private void cbx_tipo_documento_actor_involucradoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_tipo_documento_actor_involucradoActionPerformed
        txt_identificacion_actor_involucrado.setText("");
        txt_identificacion_actor_involucrado.grabFocus();
    }//GEN-LAST:event_cbx_tipo_documento_actor_involucradoActionPerformed

    private void btn_agregar_actor_involucradoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_actor_involucradoActionPerformed
        // With three entries, the index is 0, 1 or 2 whenever something is selected, so the outer
        // check only excludes -1.
        int tipo = cbx_tipo_documento_actor_involucrado.getSelectedIndex();
        if (tipo == 0 || tipo == 1 || tipo == 2) {
            // For CÉDULA and RUC, the number is checked by Mtc_clase_verificar.documento, and a
            // PASAPORTE only has to be non-empty. It is then compared with column 2 of every table
            // row, loaded or new. An exact text match shows a message, and nothing is added.
            if (tipo == 2 ? !"".equals(txt_identificacion_actor_involucrado.getText())
                    : Mtc_clase_verificar.documento(txt_identificacion_actor_involucrado.getText())) {
                for (int i = 0; i < tbl_actores_involucrados.getRowCount(); i++) {
                    // The match is on exact text, so the same number typed with other characters
                    // around it counts as a different actor.
                    if (txt_identificacion_actor_involucrado.getText().equals(tbl_actores_involucrados.getModel().getValueAt(i, 2).toString())) {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "Actor ya registrado.");
                        txt_identificacion_actor_involucrado.grabFocus();
                        return;
                    }
                }
                // Id 0 marks the row as new, and registrarActoresInvolucrados inserts exactly the
                // rows whose column 0 is 0. The name is not checked and may be empty.
                agregarActorInvolucrado(0, cbx_tipo_documento_actor_involucrado.getSelectedItem().toString(), txt_identificacion_actor_involucrado.getText(),
                        txt_nombre_actor_involucrado.getText());
                // Resets the entry fields and returns focus to the number, ready for the next
                // actor.
                cbx_tipo_documento_actor_involucrado.setSelectedIndex(0);
                txt_identificacion_actor_involucrado.setText("");
                txt_nombre_actor_involucrado.setText("");
                txt_identificacion_actor_involucrado.grabFocus();
            } else {
                // A PASAPORTE fails only when it is empty. In that case focus returns to the field
                // without any message.
                if (tipo == 0) {
                    Mtc_clase_dialogo.cedulaIncorrecta();
                }
                if (tipo == 1) {
                    Mtc_clase_dialogo.rucIncorrecto();
                }
                txt_identificacion_actor_involucrado.grabFocus();
            }
        }
    }//GEN-LAST:event_btn_agregar_actor_involucradoActionPerformed

    /**
     * Each keystroke in the description goes to Mtc_clase_escritura.alfaNumericosAreaTexto with
     * the area and the figure 250. existenErrores only requires the area not to be empty.
     */
    private void txtaDescripcionEventoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtaDescripcionEventoKeyTyped
        Mtc_clase_escritura.alfaNumericosAreaTexto(txtaDescripcionEvento, evt, 250);
    }//GEN-LAST:event_txtaDescripcionEventoKeyTyped

    /**
     * Escritura keystrokes go to Mtc_clase_escritura.mayusculas with 17. The sujeto, dirección and
     * actividad principal fields use the same helper with their own figures.
     */
    private void txtNroEscrituraKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNroEscrituraKeyTyped
        Mtc_clase_escritura.mayusculas(txtNroEscritura, evt, 17);
    }//GEN-LAST:event_txtNroEscrituraKeyTyped

    /**
     * Enter is detected by comparing the key char with VK_ENTER, here and in the other Enter
     * handlers. This works because VK_ENTER equals '\n', the char that the Enter key produces.
     */
    private void txtNroEscrituraKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNroEscrituraKeyPressed
        if (!"".equals(txtNroEscritura.getText())) {
            // Each field passes focus on with Enter only when it is not empty, which gives a fixed
            // Enter order through the form: escritura, sujeto, ingreso mensual, ingreso anual,
            // dirección, actividad económica, actividad principal, descripción.
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txtSujeto.grabFocus();
            }
        }
    }//GEN-LAST:event_txtNroEscrituraKeyPressed

    /**
     * The literal texts must match the combo entries. CÉDULA goes through soloNumerosEnteros with
     * 10, RUC with 13, and any other type through alfaNumericos with 20.
     */
    private void txt_identificacion_actor_involucradoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_actor_involucradoKeyTyped
        if ("CÉDULA".equals(cbx_tipo_documento_actor_involucrado.getSelectedItem())) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_actor_involucrado, evt, 10);
        } else {
            if ("RUC".equals(cbx_tipo_documento_actor_involucrado.getSelectedItem())) {
                Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_actor_involucrado, evt, 13);
            } else {
                Mtc_clase_escritura.alfaNumericos(txt_identificacion_actor_involucrado, evt, 20);
            }
        }
    }//GEN-LAST:event_txt_identificacion_actor_involucradoKeyTyped

    /**
     * Enter moves from the number to the name, and from the name to the Agregar button. The button
     * only receives focus; the actor is added when it is pressed.
     */
    private void txt_identificacion_actor_involucradoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_actor_involucradoKeyPressed
        if (!"".equals(txt_identificacion_actor_involucrado.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_nombre_actor_involucrado.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_identificacion_actor_involucradoKeyPressed

    private void txt_nombre_actor_involucradoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_actor_involucradoKeyPressed
        if (!"".equals(txt_nombre_actor_involucrado.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_agregar_actor_involucrado.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nombre_actor_involucradoKeyPressed

    /**
     * Any key pressed in the date chooser, not only Enter, moves focus to escritura as long as a
     * date is set.
     */
    private void jdch_fecha_materializacion_eventoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jdch_fecha_materializacion_eventoKeyPressed
        if (jdch_fecha_materializacion_evento.getDate() != null) {
            txtNroEscritura.grabFocus();
        }
    }//GEN-LAST:event_jdch_fecha_materializacion_eventoKeyPressed

    /**
     * The loss and recovered amounts are free alphanumeric text with the figure 45. They are
     * stored as strings, and nothing here parses them as numbers.
     */
    private void txtPerdidaOcasionadaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtPerdidaOcasionadaKeyTyped
        Mtc_clase_escritura.alfaNumericos(txtPerdidaOcasionada, evt, 45);
    }//GEN-LAST:event_txtPerdidaOcasionadaKeyTyped

    /**
     * Enter order in the evaluation tab: es evento, genera pérdida, pérdida, monto, estado,
     * criticidad, then observaciones. Each text field passes focus on only when it is not empty.
     */
    private void txtPerdidaOcasionadaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtPerdidaOcasionadaKeyPressed
        if (!"".equals(txtPerdidaOcasionada.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txtMontoRecuperado.grabFocus();
            }
        }
    }//GEN-LAST:event_txtPerdidaOcasionadaKeyPressed

    private void txtMontoRecuperadoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoRecuperadoKeyTyped
        Mtc_clase_escritura.alfaNumericos(txtMontoRecuperado, evt, 45);
    }//GEN-LAST:event_txtMontoRecuperadoKeyTyped

    private void txtMontoRecuperadoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoRecuperadoKeyPressed
        if (!"".equals(txtMontoRecuperado.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                cbx_estado_evento.grabFocus();
            }
        }
    }//GEN-LAST:event_txtMontoRecuperadoKeyPressed

    /**
     * Observations use the same area helper and figure as the event description.
     */
    private void txtaObservacionesEventoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtaObservacionesEventoKeyTyped
        Mtc_clase_escritura.alfaNumericosAreaTexto(txtaObservacionesEvento, evt, 250);
    }//GEN-LAST:event_txtaObservacionesEventoKeyTyped

    private void cbx_es_eventoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_es_eventoKeyPressed
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_genera_perdida.grabFocus();
        }
    }//GEN-LAST:event_cbx_es_eventoKeyPressed

    /**
     * Unlike the other combos, this one listens on keyTyped. The Enter check is the same.
     */
    private void cbx_genera_perdidaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_genera_perdidaKeyTyped
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtPerdidaOcasionada.grabFocus();
        }
    }//GEN-LAST:event_cbx_genera_perdidaKeyTyped

    private void cbx_estado_eventoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_estado_eventoKeyPressed
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_criticidad_evento.grabFocus();
        }
    }//GEN-LAST:event_cbx_estado_eventoKeyPressed

    private void cbx_criticidad_eventoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_criticidad_eventoKeyPressed
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtaObservacionesEvento.grabFocus();
        }
    }//GEN-LAST:event_cbx_criticidad_eventoKeyPressed

    /**
     * The same swap as for evaluators: hide the associated risks, then build the selection list in
     * their place.
     */
    private void btn_seleccionar_riesgosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_seleccionar_riesgosActionPerformed
        uIRiesgosAsociados(false);
        uIListaSeleccionRiesgo(true);
    }//GEN-LAST:event_btn_seleccionar_riesgosActionPerformed

    /**
     * All saving, for new and stored events alike, goes through reportarEvento.
     */
    private void btn_reportar_eventoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_reportar_eventoActionPerformed
        reportarEvento();
    }//GEN-LAST:event_btn_reportar_eventoActionPerformed

    private void txtSujetoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtSujetoKeyPressed
        if (!"".equals(txtSujeto.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txtIngresoMensual.grabFocus();
            }
        }
    }//GEN-LAST:event_txtSujetoKeyPressed

    private void txtSujetoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtSujetoKeyTyped
        // The sujeto field takes a CÉDULA or RUC plus the name as a single text, passed through
        // mayusculas with 200.
        Mtc_clase_escritura.mayusculas(txtSujeto, evt, 200);
    }//GEN-LAST:event_txtSujetoKeyTyped

    private void txtActividadEconomicaPrincipalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtActividadEconomicaPrincipalKeyPressed
        if (!"".equals(txtActividadEconomicaPrincipal.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txtaDescripcionEvento.grabFocus();
            }
        }
    }//GEN-LAST:event_txtActividadEconomicaPrincipalKeyPressed

    private void txtActividadEconomicaPrincipalKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtActividadEconomicaPrincipalKeyTyped
        // The principal activity uses mayusculas with 100. Its Enter handler leads to the
        // description area.
        Mtc_clase_escritura.mayusculas(txtActividadEconomicaPrincipal, evt, 100);
    }//GEN-LAST:event_txtActividadEconomicaPrincipalKeyTyped

    private void txtIngresoAnualKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtIngresoAnualKeyPressed
        if (!"".equals(txtIngresoAnual.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txtDireccion.grabFocus();
            }
        }
    }//GEN-LAST:event_txtIngresoAnualKeyPressed

    private void txtIngresoAnualKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtIngresoAnualKeyTyped
        // Both income fields go through soloNumerosDecimales with 10 and are saved as text.
        Mtc_clase_escritura.soloNumerosDecimales(txtIngresoAnual, evt, 10);
    }//GEN-LAST:event_txtIngresoAnualKeyTyped

    private void txtIngresoMensualKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtIngresoMensualKeyPressed
        if (!"".equals(txtIngresoMensual.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txtIngresoAnual.grabFocus();
            }
        }
    }//GEN-LAST:event_txtIngresoMensualKeyPressed

    private void txtIngresoMensualKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtIngresoMensualKeyTyped
        Mtc_clase_escritura.soloNumerosDecimales(txtIngresoMensual, evt, 10);
    }//GEN-LAST:event_txtIngresoMensualKeyTyped

    /**
     * Selects the risks tab. If risks are in memory and their panel is not on screen, any open
     * selection list is closed and the associated panel is built. While the loading worker has not
     * finished, riesgosAsociados is still empty and only the tab changes.
     */
    private void lbl_subm_riesgo_materializadoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_riesgo_materializadoMouseClicked
        tab_descripcion_evento.setSelectedIndex(4);
        if (riesgosAsociados.size() > 0 && jp_RiesgosAsociados == null) {
            uIListaSeleccionRiesgo(false);
            uIRiesgosAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_riesgo_materializadoMouseClicked

    private void lbl_subm_evaluar_eventoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_evaluar_eventoMouseClicked
        // Selecting the tab and placing focus on the first combo lets the user start that tab's
        // Enter chain at once.
        tab_descripcion_evento.setSelectedIndex(3);
        cbx_es_evento.grabFocus();
    }//GEN-LAST:event_lbl_subm_evaluar_eventoMouseClicked

    private void lbl_subm_asociar_evaluadorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_evaluadorMouseClicked
        // Same rule as the risks label, applied to evaluators: the panel appears only when the
        // list has entries and is not already shown.
        tab_descripcion_evento.setSelectedIndex(2);
        if (responsablesAsociados.size() > 0 && jp_ResponsablesAsociados == null) {
            uIListaSeleccionResponsables(false);
            uIResponsablesAsociados(true);
        }
    }//GEN-LAST:event_lbl_subm_asociar_evaluadorMouseClicked

    private void lbl_subm_asociar_involucradosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_asociar_involucradosMouseClicked
        // Focus goes to the number field, the first stop of the actor Enter chain.
        tab_descripcion_evento.setSelectedIndex(1);
        txt_identificacion_actor_involucrado.grabFocus();
    }//GEN-LAST:event_lbl_subm_asociar_involucradosMouseClicked

    private void lbl_subm_descripcionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_subm_descripcionMouseClicked
        tab_descripcion_evento.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_subm_descripcionMouseClicked

    private void txtDireccionKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDireccionKeyTyped
        // The dirección field uses mayusculas with 200, the same figure as the sujeto field.
        Mtc_clase_escritura.mayusculas(txtDireccion, evt, 200);
    }//GEN-LAST:event_txtDireccionKeyTyped

    private void txtDireccionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDireccionKeyPressed
        if (!"".equals(txtDireccion.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                cbxActividadEconomica.grabFocus();
            }
        }
    }//GEN-LAST:event_txtDireccionKeyPressed

    private void cbxActividadEconomicaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbxActividadEconomicaKeyPressed
        // From the actividad económica combo, Enter leads to the principal activity field, which
        // in turn leads to the description. This closes the chain that starts at escritura.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtActividadEconomicaPrincipal.grabFocus();
        }
    }//GEN-LAST:event_cbxActividadEconomicaKeyPressed

    private void btn_publicar_eventoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_publicar_eventoActionPerformed
    }//GEN-LAST:event_btn_publicar_eventoActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Tries the Nimbus look and feel and keeps the default when it is not installed. Any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Evento_de_Riesgo.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Evento_de_Riesgo.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Evento_de_Riesgo.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Evento_de_Riesgo.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone launch with a fresh JFrame parent, idEventoRiesgo 0 and tipoUsuario
                // 0, so none of the tipoUsuario branches in formWindowOpened run.
                JD_AR_Evento_de_Riesgo dialog = new JD_AR_Evento_de_Riesgo(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    // In this launch, closing the window ends the process, whereas the
                    // DISPOSE_ON_CLOSE setting alone would only dispose the dialog.
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Removes the first evaluator whose id matches and records the id for deletion, whether the
     * entry came from the database or was picked in this session. The return right after remove
     * keeps the loop from reading a shifted index.
     */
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

    /**
     * Rejects an evaluator that is already in the list by id. Otherwise it appends the entry and
     * swaps the view from the selection list to the associated panel, which redraws from the
     * updated list.
     */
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

    /**
     * Inserts an association for every entry marked "nodb", reusing one object whose three fields
     * are reset on each pass. A failed insert is logged and the loop goes on, so one save can
     * store some evaluators and not others.
     */
    private void regAsoResponsable(ArrayList<List<String>> listaAso) {
        if (listaAso.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaAso.size(); i++) {
                if (listaAso.get(i).get(3).equals("nodb")) {
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_evento_riesgo(idEventoRiesgo);
                    // Index 0 is parsed as an int. It comes from the selection table's column 0 or
                    // from the database id, and a non-numeric value would throw
                    // NumberFormatException out of the save.
                    m.setMtc_clm_id_responsable(Integer.parseInt(listaAso.get(i).get(0)));
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }

    /**
     * Deletes the association for each recorded id. reportarEvento runs this before
     * regAsoResponsable, so an evaluator loaded as "db", removed and picked again stays stored: id
     * 7 is both in iDRespEliminados and in the list as "nodb", so it is deleted and then inserted.
     */
    private void eliminarAsoResponsable(List<String> listaEliminados) {
        if (listaEliminados.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaEliminados.size(); i++) {
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_evento_riesgo(idEventoRiesgo);
                m.setMtc_clm_id_responsable(Integer.parseInt(listaEliminados.get(i)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Loads the event's evaluators in the background on a connection of its own, marking each one
     * "db". done() runs on the event thread and appends them to responsablesAsociados, so the
     * shared list is changed only on that thread.
     */
    private void consultarAsoEventoResponsable() {
        SwingWorker sWAsoEventoResponsable = new SwingWorker() {
            private final List<List<String>> cargados = new ArrayList<>();

            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_evento_riesgo(idEventoRiesgo);
                Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
                Mtc_clase_conexion con2 = new Mtc_clase_conexion();
                con2.establecerConexion();
                // try-with-resources closes the result set, and the finally block closes the
                // connection even when the query throws.
                try ( ResultSet rs = mb.consultarAsoEventoResponsable(con2.getConexion(), m)) {
                    while (rs.next()) {
                        List<String> ls = new ArrayList<>();
                        ls.add(rs.getString("mtc_clm_id_integrante"));
                        ls.add(rs.getString("nombre"));
                        ls.add(rs.getString("rol"));
                        ls.add("db");
                        cargados.add(ls);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    con2.cerrarConexion();
                }
                // done() does not call get(), so this return value is ignored. An exception other
                // than SQLException leaves cargados partly filled without any log.
                return 0;
            }

            @Override
            protected void done() {
                responsablesAsociados.addAll(cargados);
            }
        };
        sWAsoEventoResponsable.execute();
    }

    /**
     * Same loading pattern for associated risks: nine strings per row with "db" at index 8, merged
     * into riesgosAsociados in done().
     */
    private void consultarAsoEventoRiesgo() {
        SwingWorker sWAsoEventoRiesgo = new SwingWorker() {
            private final List<List<String>> cargados = new ArrayList<>();

            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_evento_riesgo(idEventoRiesgo);
                Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
                Mtc_clase_conexion con3 = new Mtc_clase_conexion();
                con3.establecerConexion();
                try ( ResultSet rs = mb.consultarAsoEventoRiesgo(con3.getConexion(), m)) {
                    while (rs.next()) {
                        List<String> ls = new ArrayList<>();
                        ls.add(rs.getString("mtc_clm_id"));
                        ls.add(rs.getString("mtc_clm_nombre_riesgo"));
                        ls.add(rs.getString("mtc_clm_probabilidad"));
                        ls.add(rs.getString("mtc_clm_impacto"));
                        // The four values cRi, rI, cRr and rR are kept exactly as returned and are
                        // only passed back to the risks table model.
                        ls.add(rs.getString("cRi"));
                        ls.add(rs.getString("rI"));
                        ls.add(rs.getString("cRr"));
                        ls.add(rs.getString("rR"));
                        ls.add("db");
                        cargados.add(ls);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    con3.cerrarConexion();
                }
                return 0;
            }

            @Override
            protected void done() {
                riesgosAsociados.addAll(cargados);
            }
        };
        sWAsoEventoRiesgo.execute();
    }

    //Interfaz de la lista de seleción de reponsables a asociar para la evaluación del evento de riesgo
    private void uIListaSeleccionResponsables(boolean ver) {
        // Builds the searchable selection list of integrantes on true and tears it down on false.
        // Rebuilding on each open gives fresh components and listeners. The close branch nulls
        // every field, so the old listeners go away with the removed panel.
        if (ver) {
            btn_seleccionar_evaluador.setVisible(false);
            jp_ListaResponsables = new JPanel();
            lblEtiquetaBuscarResponsable = new JLabel();
            txtBuscarResponsable = new JTextField();
            tblSeleccionResponsable = new JTable();
            jspTblSeleccionResponsable = new JScrollPane();
            btnCerrarListaResponsables = new JButton();
            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Lista de integrantes";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.CENTER,
                    TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));
            jp_ListaResponsables.setBackground(new java.awt.Color(255, 255, 255));
            jp_ListaResponsables.setBounds(20, 70, 555, 240);
            jp_ListaResponsables.setLayout(null);

            btnCerrarListaResponsables.setBounds(520, 0, 24, 24);
            btnCerrarListaResponsables.setIcon(ico);
            btnCerrarListaResponsables.setToolTipText("Cerrar lista de integrantes");
            // The close button shows the associated panel again, even when no evaluator has been
            // picked.
            btnCerrarListaResponsables.addActionListener(e -> {
                uIListaSeleccionResponsables(false);
                uIResponsablesAsociados(true);
            });

            lblEtiquetaBuscarResponsable.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarResponsable.setText("Buscar:");
            lblEtiquetaBuscarResponsable.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaBuscarResponsable.setForeground(new java.awt.Color(35, 31, 32));

            txtBuscarResponsable.setBounds(10, 30, 535, 23);
            txtBuscarResponsable.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarResponsable.setForeground(new java.awt.Color(35, 31, 32));
            // Each key release reruns the filtered listing on the event thread, using the current
            // text as the name filter.
            txtBuscarResponsable.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    Mtc_tbl_integrantes mi = new Mtc_tbl_integrantes();
                    mi.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    // Module id 11 is the same value that notificarRegistroEvento passes to
                    // emailIntegrantesModulo. Both the first listing and the filter use it.
                    mi.setId_modulo(11);
                    mi.setMtc_clm_nombres(txtBuscarResponsable.getText());
                    Mtc_tbl_integrantes_Modelo tmi = new Mtc_tbl_integrantes_Modelo();
                    tmi.listaIntegrantesSipleModuloFiltro(tblSeleccionResponsable, mi);
                }
            });

            jspTblSeleccionResponsable.setBounds(10, 60, 535, 160);
            jspTblSeleccionResponsable.setViewportView(tblSeleccionResponsable);
            jspTblSeleccionResponsable.setBorder(brt);

            Mtc_tbl_integrantes mi = new Mtc_tbl_integrantes();
            mi.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            mi.setId_modulo(11);
            Mtc_tbl_integrantes_Modelo tmi = new Mtc_tbl_integrantes_Modelo();
            // Fills the table once with the unfiltered list when the panel opens.
            tmi.listaIntegrantesSipleModulo(tblSeleccionResponsable, mi);
            tblSeleccionResponsable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    // rowAtPoint and columnAtPoint return -1 outside the cells, so clicks on empty
                    // table space are ignored.
                    int row = tblSeleccionResponsable.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionResponsable.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        // convertRowIndexToModel keeps the read on the right model row if the view
                        // is sorted or filtered.
                        int seleccion = tblSeleccionResponsable
                                .convertRowIndexToModel(tblSeleccionResponsable.getSelectedRow());

                        // Model columns 0, 1 and 2 are taken as id, name and role, matching the
                        // layout of the responsablesAsociados entries.
                        String iDResponsable = tblSeleccionResponsable.getModel().getValueAt(seleccion, 0).toString();
                        String nombreR = tblSeleccionResponsable.getModel().getValueAt(seleccion, 1).toString();
                        String rol = tblSeleccionResponsable.getModel().getValueAt(seleccion, 2).toString();
                        List<String> resp = new ArrayList<>();
                        resp.add(iDResponsable);
                        resp.add(nombreR);
                        resp.add(rol);
                        // Marked "nodb" so the save inserts it and the evaluation request mail
                        // reaches this integrante.
                        resp.add("nodb");
                        agregarItemRespAso(responsablesAsociados, resp);
                    }
                }
            });

            jp_ListaResponsables.add(lblEtiquetaBuscarResponsable);
            jp_ListaResponsables.add(txtBuscarResponsable);
            jp_ListaResponsables.add(jspTblSeleccionResponsable);
            jp_ListaResponsables.add(btnCerrarListaResponsables);
            // jp_asociar_evaluador has a null layout, so the panel's setBounds decides where it
            // appears. revalidate and repaint make it show at once.
            jp_asociar_evaluador.add(jp_ListaResponsables);
            jp_asociar_evaluador.revalidate();
            jp_asociar_evaluador.repaint();

            txtBuscarResponsable.grabFocus();
        } else {
            // The search button returns every time the list closes.
            btn_seleccionar_evaluador.setVisible(true);
            if (jp_ListaResponsables != null) {
                jp_asociar_evaluador.remove(jp_ListaResponsables);
                jp_asociar_evaluador.revalidate();
                jp_asociar_evaluador.repaint();
            }
            jp_ListaResponsables = null;
            lblEtiquetaBuscarResponsable = null;
            txtBuscarResponsable = null;
            tblSeleccionResponsable = null;
            jspTblSeleccionResponsable = null;
            btnCerrarListaResponsables = null;
        }
    }

    //Interfaz de la lista de responsables asociados a la evaluación del evento de riesgo
    private void uIResponsablesAsociados(boolean ver) {
        // Builds the table of associated evaluators from responsablesAsociados on true and removes
        // it on false. The table is always redrawn from the list, so the list holds the state
        // between openings.
        if (ver) {
            jp_ResponsablesAsociados = new JPanel();
            tblResponsablesAso = new JTable();
            jspTblResponsablesAso = new JScrollPane();
            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Responsables asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.LEFT,
                    TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));

            jp_ResponsablesAsociados.setBorder(brl);
            jp_ResponsablesAsociados.setBackground(new java.awt.Color(255, 255, 255));
            jp_ResponsablesAsociados.setBounds(20, 70, 555, 240);
            jp_ResponsablesAsociados.setLayout(null);

            jspTblResponsablesAso.setBounds(10, 10, 535, 200);
            jspTblResponsablesAso.setViewportView(tblResponsablesAso);
            jspTblResponsablesAso.setBorder(brt);

            // tm_aso installs its evaluator layout on the new table before any row is added.
            tm_aso.tblResponsablesAsociadios(tblResponsablesAso);
            tblResponsablesAso.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblResponsablesAso.rowAtPoint(evt.getPoint());
                    int col = tblResponsablesAso.columnAtPoint(evt.getPoint());
                    // Removal acts only on a JLabel cell named "eliminar" and reads the id from
                    // model column 0. The model row and the list entry are removed together so the
                    // next redraw agrees.
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblResponsablesAso
                                .convertRowIndexToModel(tblResponsablesAso.getSelectedRow());
                        String iDResp = tblResponsablesAso.getModel().getValueAt(seleccion, 0).toString();
                        Object value = tblResponsablesAso.getValueAt(seleccion, col);
                        if (value instanceof JLabel) {
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if (boton.getName().equals("eliminar")) {
                                tm_aso.DTM_EliminarFilaResponsable(seleccion);
                                eliminarItemRespAso(responsablesAsociados, iDResp);
                            }
                        }
                    }
                }
            });

            // Clears the table before refilling it, so rows are never doubled when the panel is
            // rebuilt.
            Mtc_clase_control_jtable.limpiarTabla(tblResponsablesAso);
            for (int i = 0; i < responsablesAsociados.size(); i++) {
                // Index 0 is parsed back to an int for the model, so it must hold a numeric id.
                tm_aso.DTM_AgregarResponsable(Integer.parseInt(responsablesAsociados.get(i).get(0)),
                        responsablesAsociados.get(i).get(1), responsablesAsociados.get(i).get(2));
            }

            jp_ResponsablesAsociados.add(jspTblResponsablesAso);
            jp_asociar_evaluador.add(jp_ResponsablesAsociados);
            jp_asociar_evaluador.revalidate();
            jp_asociar_evaluador.repaint();
        } else {
            // Removing a panel that was never shown is skipped, but the fields are nulled either
            // way.
            if (jp_ResponsablesAsociados != null) {
                jp_asociar_evaluador.remove(jp_ResponsablesAsociados);
                jp_asociar_evaluador.revalidate();
                jp_asociar_evaluador.repaint();
            }
            jp_ResponsablesAsociados = null;
            tblResponsablesAso = null;
            jspTblResponsablesAso = null;
        }
    }

    /**
     * Gathers every empty required value into one numbered message, shows it once, and returns
     * true when any check failed. With an empty escritura and no señal, k ends at 2 and the text
     * reads "1.- Nro de escritura requerido." followed by "2.- Señal de alerta requerida.".
     */
    private boolean existenErrores() {
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";

        // A cleared date chooser returns null here.
        if (jdch_fecha_materializacion_evento.getDate() == null) {
            k++;
            errores += k + ".- Fecha de evento requerida.\n";
            flag = true;
        }
        if ("".equals(txtNroEscritura.getText())) {
            k++;
            errores += k + ".- Nro de escritura requerido.\n";
            flag = true;
        }
        if ("".equals(txtSujeto.getText())) {
            k++;
            errores += k + ".- Nombre del sujeto a reportar requerido.\n";
            flag = true;
        }
        if ("".equals(txtIngresoMensual.getText())) {
            k++;
            errores += k + ".- Ingreso mensual requerido.\n";
            flag = true;
        }
        if ("".equals(txtIngresoAnual.getText())) {
            k++;
            errores += k + ".- Ingreso anual requerido.\n";
            flag = true;
        }
        // Combos are checked by text, so the "Seleccione:" entries must keep exactly that text.
        if ("Seleccione:".equals(cbxActividadEconomica.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Actividad Económica requerida.\n";
            flag = true;
        }
        if ("".equals(txtActividadEconomicaPrincipal.getText())) {
            k++;
            errores += k + ".- Actividad Económica principal requerida.\n";
            flag = true;
        }
        if ("".equals(txtaDescripcionEvento.getText())) {
            k++;
            errores += k + ".- Descripción de evento requerida.\n";
            flag = true;
        }
        if ("Seleccione:".equals(cbxSenalAlarma.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Señal de alerta requerida.\n";
            flag = true;
        }
        // Evaluation is all or nothing for tipoUsuario 1: once any of its seven fields is touched,
        // all four combos are required, while the three text fields never are. Typing only an
        // observation therefore adds four errors. For tipoUsuario 2 these checks are skipped.
        if (cambiosEvaluacionDetectados()) {
            if (tipoUsuario == 1) {
                if ("Seleccione:".equals(cbx_es_evento.getSelectedItem().toString())) {
                    k++;
                    errores += k + ".- Se requiere saber si se trata de un evento de riesgo.\n";
                    flag = true;
                }
                if ("Seleccione:".equals(cbx_genera_perdida.getSelectedItem().toString())) {
                    k++;
                    errores += k + ".- Se requiere saber si el evento genera pérdida.\n";
                    flag = true;
                }
                if ("Seleccione:".equals(cbx_estado_evento.getSelectedItem().toString())) {
                    k++;
                    errores += k + ".- Estado del evento requerido.\n";
                    flag = true;
                }
                if ("Seleccione:".equals(cbx_criticidad_evento.getSelectedItem().toString())) {
                    k++;
                    errores += k + ".- Criticidad del evento requerida.\n";
                    flag = true;
                }
            }
        }
        // The message appears only when something failed.
        if (flag) {
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }
        return flag;
    }

    private void modeloTablaActoresInvolucrados() {
        // Installs the actor table model: the tbl_actores_involucrados_Revision layout only for
        // tipoUsuario 2 with a stored event, and the normal layout for every other case of 1 or 2.
        if (tipoUsuario == 1) {
            tm_ai.tbl_actores_involucrados(tbl_actores_involucrados);
        }
        if (tipoUsuario == 2) {
            if (idEventoRiesgo != 0) {
                tm_ai.tbl_actores_involucrados_Revision(tbl_actores_involucrados);
            }
            if (idEventoRiesgo == 0) {
                tm_ai.tbl_actores_involucrados(tbl_actores_involucrados);
            }
        }
    }

    private void agregarActorInvolucrado(int id, String tipo, String ide, String nombre) {
        // New actors go only to the table model, so actoresInvolucrados keeps database rows only.
        tm_ai.DTM_agregarActorInvolucrado(id, tipo, ide, nombre);
    }

    /**
     * Inserts each table row whose column 0 is 0, meaning it was added in this session. Rows
     * loaded from the database carry their real id and are skipped. Because it reads
     * idEventoRiesgo, on the insert path it must run after the new id is assigned.
     */
    private void registrarActoresInvolucrados() {
        Mtc_tbl_laft_eventos_actores_involucrados m = new Mtc_tbl_laft_eventos_actores_involucrados();
        m.setMtc_clm_id_evento(idEventoRiesgo);
        int nroFilas = tbl_actores_involucrados.getRowCount();
        for (int i = 0; i < nroFilas; i++) {
            // Integer.valueOf is unboxed for the comparison with 0, so the text in column 0 must
            // be numeric.
            if (Integer.valueOf(tbl_actores_involucrados.getModel().getValueAt(i, 0).toString()) == 0) {
                m.setMtc_clm_tipo_identificacion(tbl_actores_involucrados.getModel().getValueAt(i, 1).toString());
                m.setMtc_clm_identificacion(tbl_actores_involucrados.getModel().getValueAt(i, 2).toString());
                m.setMtc_clm_nombre(tbl_actores_involucrados.getModel().getValueAt(i, 3).toString());
                try {
                    Mtc_tbl_laft_eventos_actores_involucrados_Controlador.registrarActorInvolucrado(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JP_AR_Eventos_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Saves the evaluation by first trying an update for the event and inserting only when the
     * update reports 0 rows, so one call both creates and changes it. The combo texts are saved as
     * selected, and existenErrores has already ensured they are not "Seleccione:".
     */
    private void registrarEvaluacionDeEvento() {
        Mtc_tbl_laft_eventos_evaluacion m = new Mtc_tbl_laft_eventos_evaluacion();
        m.setMtc_clm_id_evento(idEventoRiesgo);
        m.setMtc_clm_es_evento(cbx_es_evento.getSelectedItem().toString());
        m.setMtc_clm_genera_perdida(cbx_genera_perdida.getSelectedItem().toString());
        m.setMtc_clm_perdida_ocasionada(txtPerdidaOcasionada.getText());
        m.setMtc_clm_monto_recuperado(txtMontoRecuperado.getText());
        m.setMtc_clm_estado(cbx_estado_evento.getSelectedItem().toString());
        m.setMtc_clm_criticidad(cbx_criticidad_evento.getSelectedItem().toString());
        m.setMtc_clm_observaciones(txtaObservacionesEvento.getText());
        try {
            if (Mtc_tbl_laft_eventos_evaluacion_Controlador.editarEvaluacionDeEvento(m) == 0) {
                Mtc_tbl_laft_eventos_evaluacion_Controlador.registrarEvaluacionDeEvento(m);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the stored event and copies its first row into the form fields. When no row matches,
     * the form keeps its defaults, including today's date.
     */
    private void consultarInfoEventoRiesgo() {
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_eventos_de_riesgo m = new Mtc_tbl_laft_eventos_de_riesgo();
                m.setMtc_clm_id(idEventoRiesgo);
                Mtc_tbl_laft_eventos_de_riesgo_Banco mb = new Mtc_tbl_laft_eventos_de_riesgo_Banco();
                conexion.establecerConexion();
                try ( ResultSet rs = mb.consultarEventoID(conexion.getConexion(), m)) {
                    if (rs.next()) {
                        txtNroEscritura.setText(rs.getString("mtc_clm_nro_escritura"));
                        txtSujeto.setText(rs.getString("mtc_clm_sujeto"));
                        txtIngresoMensual.setText(rs.getString("mtc_clm_ingreso_mensual"));
                        txtIngresoAnual.setText(rs.getString("mtc_clm_ingreso_anual"));
                        txtDireccion.setText(rs.getString("mtc_clm_direccion"));
                        // setSelectedItem on a non-editable combo leaves the selection unchanged
                        // when the text is not one of its entries.
                        cbxActividadEconomica.setSelectedItem(rs.getString("mtc_clm_actividad_economica"));
                        txtActividadEconomicaPrincipal.setText(rs.getString("mtc_clm_actividad_economica_principal"));
                        txtaDescripcionEvento.setText(rs.getString("mtc_clm_descripcion_evento"));
                        cbxSenalAlarma.setSelectedItem(rs.getString("mtc_clm_senal_alerta"));
                        // The stored date text is converted by Mtc_clase_fecha.ParseFechaAñoMesDia
                        // before it reaches the chooser.
                        jdch_fecha_materializacion_evento.setDate(
                                Mtc_clase_fecha.ParseFechaAñoMesDia(rs.getString("mtc_clm_fecha_materializacion")));
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                } finally {
                    // The shared connection is closed after each load.
                    conexion.cerrarConexion();
                }
                return null;
            }
        };
        sw.execute();
    }

    /**
     * Loads the evaluation row on a connection of its own. With no row, the combos stay at
     * "Seleccione:" and the texts stay empty, so cambiosEvaluacionDetectados remains false unless
     * the user edits something.
     */
    private void consultarInfoEvaluacionEvento() {
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_eventos_evaluacion m = new Mtc_tbl_laft_eventos_evaluacion();
                m.setMtc_clm_id_evento(idEventoRiesgo);
                Mtc_tbl_laft_eventos_evaluacion_Banco mb = new Mtc_tbl_laft_eventos_evaluacion_Banco();
                Mtc_clase_conexion con_eva = new Mtc_clase_conexion();
                con_eva.establecerConexion();
                try ( ResultSet rs = mb.consultarEvaluacionEvento(con_eva.getConexion(), m)) {
                    if (rs.next()) {
                        cbx_es_evento.setSelectedItem(rs.getString("mtc_clm_es_evento"));
                        cbx_genera_perdida.setSelectedItem(rs.getString("mtc_clm_genera_perdida"));
                        txtPerdidaOcasionada.setText(rs.getString("mtc_clm_perdida_ocasionada"));
                        txtMontoRecuperado.setText(rs.getString("mtc_clm_monto_recuperado"));
                        cbx_estado_evento.setSelectedItem(rs.getString("mtc_clm_estado"));
                        cbx_criticidad_evento.setSelectedItem(rs.getString("mtc_clm_criticidad"));
                        txtaObservacionesEvento.setText(rs.getString("mtc_clm_observaciones"));
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                } finally {
                    con_eva.cerrarConexion();
                }
                return null;
            }
        };
        sw.execute();
    }

    /**
     * Loads the actors on a connection of its own. done() appends them to actoresInvolucrados and
     * then adds every list entry to the table with its real id, so the save skips them.
     */
    private void consultaListaActoresInvolucrados() {
        SwingWorker sw_ai = new SwingWorker() {
            private final List<List<String>> cargados = new ArrayList<>();

            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_eventos_actores_involucrados m = new Mtc_tbl_laft_eventos_actores_involucrados();
                m.setMtc_clm_id_evento(idEventoRiesgo);
                Mtc_clase_conexion con_ai = new Mtc_clase_conexion();
                con_ai.establecerConexion();
                Mtc_tbl_laft_eventos_actores_involucrados_Banco mb = new Mtc_tbl_laft_eventos_actores_involucrados_Banco();
                try ( ResultSet rs = mb.consultaListaActoresInvolucrados(con_ai.getConexion(), m)) {
                    while (rs.next()) {
                        List<String> ls = new ArrayList<>();
                        ls.add(rs.getString("mtc_clm_id"));
                        ls.add(rs.getString("mtc_clm_tipo_identificacion"));
                        ls.add(rs.getString("mtc_clm_identificacion"));
                        ls.add(rs.getString("mtc_clm_nombre"));
                        cargados.add(ls);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    con_ai.cerrarConexion();
                }
                return null;
            }

            @Override
            protected void done() {
                actoresInvolucrados.addAll(cargados);
                // The loop walks the whole list, which at this point holds only what was just
                // loaded, because the list starts empty and actors added by hand never enter it.
                for (int i = 0; i < actoresInvolucrados.size(); i++) {
                    tm_ai.DTM_agregarActorInvolucrado(Integer.parseInt(actoresInvolucrados.get(i).get(0)), actoresInvolucrados.get(i).get(1),
                            actoresInvolucrados.get(i).get(2), actoresInvolucrados.get(i).get(3));
                }
            }
        };
        sw_ai.execute();
    }

    /**
     * Finds an actor by identification at index 2, removes it and records the identification once.
     * No match means the actor was added in this session and there is nothing to delete.
     */
    private void eliminarItemActorInvolucrado(ArrayList<List<String>> lista, String idActor) {
        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).get(2).equals(idActor)) {
                lista.remove(i);
                if (!iDActoresEliminados.contains(idActor)) {
                    iDActoresEliminados.add(idActor);
                }
                return;
            }
        }
    }

    /**
     * Deletes each recorded actor by event id and identification. On the edit path this runs
     * before registrarActoresInvolucrados, so removing a stored actor and adding the same number
     * again deletes the old row and inserts a new one.
     */
    private void eliminarActorInvolucrado(List<String> listaEliminados) {
        if (listaEliminados.size() > 0) {
            Mtc_tbl_laft_eventos_actores_involucrados m = new Mtc_tbl_laft_eventos_actores_involucrados();
            m.setMtc_clm_id_evento(idEventoRiesgo);
            for (int i = 0; i < listaEliminados.size(); i++) {
                m.setMtc_clm_identificacion(listaEliminados.get(i));
                try {
                    Mtc_tbl_laft_eventos_actores_involucrados_Banco.eliminarActorInvolucrado(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Builds the associated risks panel from riesgosAsociados on true and removes it on false.
     * tipoUsuario 1 and 2 get different table layouts from tm_aso.
     */
    private void uIRiesgosAsociados(boolean ver) {
        if (ver) {
            jp_RiesgosAsociados = new JPanel();
            tblRiesgosAso = new JTable();
            jspTblRiesgosAso = new JScrollPane();
            Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
            String bt = "Riesgos asociados";
            Border ceb = BorderFactory.createEtchedBorder();
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.LEFT,
                    TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));

            jp_RiesgosAsociados.setBorder(brl);
            jp_RiesgosAsociados.setBackground(new java.awt.Color(255, 255, 255));
            jp_RiesgosAsociados.setBounds(20, 70, 555, 240);
            jp_RiesgosAsociados.setLayout(null);

            jspTblRiesgosAso.setBounds(10, 10, 535, 200);
            jspTblRiesgosAso.setViewportView(tblRiesgosAso);
            jspTblRiesgosAso.setBorder(brt);

            if (tipoUsuario == 1) {
                tm_aso.tbl_riesgosAsociadosControl(tblRiesgosAso);
            }
            if (tipoUsuario == 2) {
                tm_aso.tbl_riesgosAsociadosControlRevisionUsuario(tblRiesgosAso);
            }
            tblRiesgosAso.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    // Clicks outside the cells give -1 and are ignored.
                    int row = tblRiesgosAso.rowAtPoint(evt.getPoint());
                    int col = tblRiesgosAso.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblRiesgosAso
                                .convertRowIndexToModel(tblRiesgosAso.getSelectedRow());
                        Object value = tblRiesgosAso.getValueAt(row, col);
                        if (value instanceof JLabel) {
                            ((JLabel) value).doLayout();
                            JLabel boton = (JLabel) value;
                            if (boton.getName().equals("eliminar")) {
                                // All eight visible values of the row are copied, so iDREliminados
                                // keeps the whole row and not just the id.
                                String iDRiesgo = tblRiesgosAso.getModel().getValueAt(seleccion, 0).toString();
                                String nombreR = tblRiesgosAso.getModel().getValueAt(seleccion, 1).toString();
                                String prob = tblRiesgosAso.getModel().getValueAt(seleccion, 2).toString();
                                String imp = tblRiesgosAso.getModel().getValueAt(seleccion, 3).toString();
                                String ColorRi = tblRiesgosAso.getModel().getValueAt(seleccion, 4).toString();
                                String rI = tblRiesgosAso.getModel().getValueAt(seleccion, 5).toString();
                                String ColorRr = tblRiesgosAso.getModel().getValueAt(seleccion, 6).toString();
                                String rR = tblRiesgosAso.getModel().getValueAt(seleccion, 7).toString();

                                List<String> rEliminados = new ArrayList<>();
                                rEliminados.add(iDRiesgo);
                                rEliminados.add(nombreR);
                                rEliminados.add(prob);
                                rEliminados.add(imp);
                                rEliminados.add(ColorRi);
                                rEliminados.add(rI);
                                rEliminados.add(ColorRr);
                                rEliminados.add(rR);

                                // The model row and the list entry are removed together so the
                                // next rebuild matches.
                                tm_aso.DTM_EliminarFilaRiesgoCtrl(seleccion);
                                eliminarItemRAso(riesgosAsociados, rEliminados);
                            }
                        }
                    }
                }
            });

            // Rows are rebuilt from the list each time, eight strings per risk with the id parsed
            // to an int. The marker at index 8 is not shown.
            Mtc_clase_control_jtable.limpiarTabla(tblRiesgosAso);
            for (int i = 0; i < riesgosAsociados.size(); i++) {
                tm_aso.DTM_AgregarRiesgoCtrl(Integer.parseInt(riesgosAsociados.get(i).get(0)), riesgosAsociados.get(i).get(1),
                        riesgosAsociados.get(i).get(2), riesgosAsociados.get(i).get(3), riesgosAsociados.get(i).get(4),
                        riesgosAsociados.get(i).get(5), riesgosAsociados.get(i).get(6), riesgosAsociados.get(i).get(7));
            }

            jp_RiesgosAsociados.add(jspTblRiesgosAso);
            jp_asociar_riesgo_materializado.add(jp_RiesgosAsociados);
            jp_asociar_riesgo_materializado.updateUI();
        } else {
            if (jp_RiesgosAsociados != null) {
                jp_asociar_riesgo_materializado.remove(jp_RiesgosAsociados);
                jp_asociar_riesgo_materializado.updateUI();
            }
            jp_RiesgosAsociados = null;
            tblRiesgosAso = null;
            jspTblRiesgosAso = null;
        }
    }

    private void uIListaSeleccionRiesgo(boolean ver) {
        // Builds the searchable list of risks on true and tears it down on false, in the same
        // pattern as the evaluator list. Risks are listed for the notaria with setFactor(false).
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
            Border brt = BorderFactory.createTitledBorder(ceb, bt, TitledBorder.CENTER,
                    TitledBorder.DEFAULT_POSITION, new Font("Calibri", 0, 14), new Color(35, 31, 32));
            Icon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png"));
            jp_ListaRiesgos.setBackground(new java.awt.Color(255, 255, 255));
            jp_ListaRiesgos.setBounds(20, 70, 555, 240);
            jp_ListaRiesgos.setLayout(null);

            btnCerrarListaRiesgos.setBounds(520, 0, 24, 24);
            btnCerrarListaRiesgos.setIcon(ico);
            btnCerrarListaRiesgos.setToolTipText("Cerrar lista de riesgos");
            btnCerrarListaRiesgos.addActionListener(e -> {
                uIListaSeleccionRiesgo(false);
                uIRiesgosAsociados(true);
            });

            lblEtiquetaBuscarRiesgo.setBounds(10, 10, 200, 17);
            lblEtiquetaBuscarRiesgo.setText("Buscar:");
            lblEtiquetaBuscarRiesgo.setFont(new java.awt.Font("Calibri", 0, 14));
            lblEtiquetaBuscarRiesgo.setForeground(new java.awt.Color(35, 31, 32));

            txtBuscarRiesgo.setBounds(10, 30, 535, 23);
            txtBuscarRiesgo.setFont(new java.awt.Font("Calibri", 0, 14));
            txtBuscarRiesgo.setForeground(new java.awt.Color(35, 31, 32));
            txtBuscarRiesgo.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    // The filter text and the table are captured at key release, so a later close
                    // that nulls the fields does not affect the pending update.
                    final String filtro = txtBuscarRiesgo.getText();
                    final JTable tabla = tblSeleccionRiesgos;
                    // doInBackground does nothing. The filtered listing runs in done(), on the
                    // event thread, once the worker has finished.
                    SwingWorker sw_r = new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            return 0;
                        }

                        @Override
                        protected void done() {
                            Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
                            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                            m.setFactor(false);
                            m.setMtc_clm_nombre_riesgo(filtro);
                            Mtc_tbl_laft_riesgos_Modelo tm = new Mtc_tbl_laft_riesgos_Modelo();
                            tm.tblListaRiesgosSeleccionFiltro(tabla, m);
                        }
                    };
                    sw_r.execute();
                }
            });

            jspTblSeleccionRiesgos.setBounds(10, 60, 535, 160);
            jspTblSeleccionRiesgos.setViewportView(tblSeleccionRiesgos);
            jspTblSeleccionRiesgos.setBorder(brt);

            Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setFactor(false);
            Mtc_tbl_laft_riesgos_Modelo tm = new Mtc_tbl_laft_riesgos_Modelo();
            // Fills the table once with the unfiltered list when the panel opens.
            tm.tblListaRiesgosSeleccion(tblSeleccionRiesgos, m);
            tblSeleccionRiesgos.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    int row = tblSeleccionRiesgos.rowAtPoint(evt.getPoint());
                    int col = tblSeleccionRiesgos.columnAtPoint(evt.getPoint());
                    if (row >= 0 && col >= 0) {
                        int seleccion = tblSeleccionRiesgos
                                .convertRowIndexToModel(tblSeleccionRiesgos.getSelectedRow());

                        // Model column 0 is the id and columns 2 to 8 are the values kept; column
                        // 1 is not read. The id is also stored in the iDRiesgo field.
                        iDRiesgo = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 0).toString();
                        String nombreR = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 2).toString();
                        String prob = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 3).toString();
                        String imp = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 4).toString();
                        String ColorRi = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 5).toString();
                        String rI = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 6).toString();
                        String ColorRr = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 7).toString();
                        String rR = tblSeleccionRiesgos.getModel().getValueAt(seleccion, 8).toString();
                        List<String> rS = new ArrayList<>();
                        rS.add(iDRiesgo);
                        rS.add(nombreR);
                        rS.add(prob);
                        rS.add(imp);
                        rS.add(ColorRi);
                        rS.add(rI);
                        rS.add(ColorRr);
                        rS.add(rR);
                        // Marked "nodb" so regAsoEventoRiesgo inserts it on save.
                        rS.add("nodb");
                        agregarItemRAso(riesgosAsociados, rS);
                    }
                }
            });

            jp_ListaRiesgos.add(lblEtiquetaBuscarRiesgo);
            jp_ListaRiesgos.add(txtBuscarRiesgo);
            jp_ListaRiesgos.add(jspTblSeleccionRiesgos);
            jp_ListaRiesgos.add(btnCerrarListaRiesgos);
            jp_asociar_riesgo_materializado.add(jp_ListaRiesgos);
            jp_asociar_riesgo_materializado.revalidate();
            jp_asociar_riesgo_materializado.repaint();

            txtBuscarRiesgo.grabFocus();
        } else {
            // The search button comes back only for tipoUsuario 1. formWindowOpened disables this
            // tab for tipoUsuario 2.
            if (tipoUsuario == 1) {
                btn_seleccionar_riesgos.setVisible(true);
            }
            if (jp_ListaRiesgos != null) {
                jp_asociar_riesgo_materializado.remove(jp_ListaRiesgos);
                jp_asociar_riesgo_materializado.revalidate();
                jp_asociar_riesgo_materializado.repaint();
            }
            jp_ListaRiesgos = null;
            lblEtiquetaBuscarRiesgo = null;
            txtBuscarRiesgo = null;
            tblSeleccionRiesgos = null;
            jspTblSeleccionRiesgos = null;
            btnCerrarListaRiesgos = null;
        }
    }

    /**
     * Rejects a risk that is already associated, by id. Otherwise it appends the risk and swaps
     * from the list to the associated panel.
     */
    private void agregarItemRAso(ArrayList<List<String>> lista, List<String> item) {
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

    /**
     * Removes the first risk with the same id and records the removed row once. contains compares
     * lists element by element, so an identical row is not recorded twice.
     */
    private void eliminarItemRAso(ArrayList<List<String>> lista, List<String> rEliminados) {
        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).get(0).equals(rEliminados.get(0))) {
                lista.remove(i);
                if (!iDREliminados.contains(rEliminados)) {
                    iDREliminados.add(rEliminados);
                }
                return;
            }
        }
    }

    /**
     * Inserts associations only for entries marked "nodb" at index 8, logging and skipping any
     * insert that fails.
     */
    private void regAsoEventoRiesgo(ArrayList<List<String>> listaAso) {
        if (listaAso.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaAso.size(); i++) {
                if (listaAso.get(i).get(8).equals("nodb")) {
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_evento_riesgo(idEventoRiesgo);
                    m.setMtc_clm_id_riesgo(Integer.parseInt(listaAso.get(i).get(0)));
                    try {
                        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }

    /**
     * Deletes the association for index 0 of each recorded row. reportarEvento calls this before
     * regAsoEventoRiesgo on both paths, so a stored risk that is removed and picked again is
     * deleted and then stored again.
     */
    private void eliminarAsoRiesgo(List<List<String>> listaEliminados) {
        if (listaEliminados.size() > 0) {
            Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
            for (int i = 0; i < listaEliminados.size(); i++) {
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_evento_riesgo(idEventoRiesgo);
                m.setMtc_clm_id_riesgo(Integer.parseInt(listaEliminados.get(i).get(0)));
                try {
                    Mtc_tbl_laft_asociaciones_Controlador.eliminarAsociacion(m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Returns the addresses of the given module's integrantes as one string from
     * Mtc_tbl_integrantes_Banco, or an empty string when the query fails.
     */
    private String emailIntegrantesModulo(int idModulo) {
        String lista_emails = "";
        Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setId_modulo(idModulo);
        try {
            lista_emails = Mtc_tbl_integrantes_Banco.consultarListaCorreosIntegrantesModulo(m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lista_emails;
    }

    /**
     * Builds a ";"-separated address list for the evaluators picked in this session only. With
     * "nodb" ids 4 and 9, the result is the address of 4, then ";", then the address of 9. A
     * failed lookup is logged and skipped, and if the first lookup fails the next one is appended
     * without a leading ";".
     */
    private String emailIntegrantesPorID(ArrayList<List<String>> listaAso) {
        String lista_emails = "";
        for (int i = 0; i < listaAso.size(); i++) {
            if (listaAso.get(i).get(3).equals("nodb")) {
                int id = Integer.parseInt(listaAso.get(i).get(0));
                try {
                    if ("".equals(lista_emails)) {
                        lista_emails += Mtc_tbl_integrantes_Banco.consultarListaCorreosIntegrantesPorID(id);
                    } else {
                        lista_emails += ";" + Mtc_tbl_integrantes_Banco.consultarListaCorreosIntegrantesPorID(id);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return lista_emails;
    }

    /**
     * Shows a notice, then sends the registration mail from a worker. It reads the notaria's mail
     * configuration and, when one exists, writes to the module 11 integrantes with the subject
     * "Evento de Riesgo"; without a configuration it shows a dialog instead. Only the insert path
     * calls this.
     */
    private void notificarRegistroEvento(String evento, String descripcion_evento) {
        Mtc_clase_dialogo.interfazNotificaion("Notificando reporte..");
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                try {
                    Mtc_tbl_configuracion_correo conf_email = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
                    if (conf_email != null) {
                        Mtc_clase_correo email = new Mtc_clase_correo(emailIntegrantesModulo(11), "Evento de Riesgo",
                                conf_email.getMtc_clm_puerto(), conf_email.getMtc_clm_correo_emisor(), conf_email.getMtc_clm_clave_aplicacion());
                        // nombreCompletoUsuario runs its query inside the worker and may return
                        // null, which is passed on.
                        email.notificacionAdminRiesgos_EventoRiesgoReportado(evento, descripcion_evento, nombreCompletoUsuario(), "registro");
                    } else {
                        Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                }
                return 0;
            }
        };
        sw.execute();
    }

    /**
     * Sends an evaluation request only when at least one evaluator is marked "nodb". With none, no
     * notice appears and no worker starts, and evaluators that were already stored are not mailed
     * again.
     */
    private void notificarSolicitudEvaluacion(ArrayList<List<String>> listaAso, String evento, String descripcion_evento) {
        int evaluadores = 0;
        for (int i = 0; i < listaAso.size(); i++) {
            if (listaAso.get(i).get(3).equals("nodb")) {
                evaluadores++;
            }
        }
        if (evaluadores > 0) {
            Mtc_clase_dialogo.interfazNotificaion("Solicitando evaluación..");
            SwingWorker sw = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    Mtc_tbl_configuracion_correo_Banco mCB = new Mtc_tbl_configuracion_correo_Banco();
                    try {
                        Mtc_tbl_configuracion_correo conf_email = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
                        if (conf_email != null) {
                            // The list is read again inside the worker, which runs alongside the
                            // dispose that follows in reportarEvento. The addresses come from
                            // emailIntegrantesPorID.
                            Mtc_clase_correo email = new Mtc_clase_correo(emailIntegrantesPorID(listaAso),
                                    "Solicitud de evaluación de Riesgo", conf_email.getMtc_clm_puerto(),
                                    conf_email.getMtc_clm_correo_emisor(), conf_email.getMtc_clm_clave_aplicacion());
                            email.notificacionAdminRiesgos_EventoRiesgoReportado(evento, descripcion_evento, nombreCompletoUsuario(), "evaluacion");
                        } else {
                            Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JD_AR_Evento_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    return 0;
                }
            };
            sw.execute();
        }
    }

    /**
     * Returns the full name of the user in Mtc_clase_estaticos.id_usuario, or null when the query
     * fails.
     */
    private String nombreCompletoUsuario() {
        String nombreUsuario = null;
        try {
            nombreUsuario = Mtc_tbl_usuario_Controlador.nombreCompletoUsuario(Mtc_clase_estaticos.id_usuario);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        return nombreUsuario;
    }

    private boolean cambiosEvaluacionDetectados() {
        // True when any evaluation combo is off index 0 or any of the three evaluation texts is
        // not empty. It decides both the extra checks in existenErrores and whether
        // registrarEvaluacionDeEvento runs.
        return (cbx_es_evento.getSelectedIndex() != 0) || (cbx_genera_perdida.getSelectedIndex() != 0) || (cbx_estado_evento.getSelectedIndex() != 0)
                || (cbx_criticidad_evento.getSelectedIndex() != 0) || (!txtPerdidaOcasionada.getText().equals("")) || (!txtMontoRecuperado.getText().equals(""))
                || (!txtaObservacionesEvento.getText().equals(""));
    }

    /**
     * Saves the form only when existenErrores finds nothing. A new event is inserted and every
     * follow-up write uses the returned id. A stored event is updated, and the follow-up writes
     * run only when the update reports exactly 1 row. In both cases the dialog disposes itself at
     * the end, and it stays open when that step is not reached.
     */
    private void reportarEvento() {
        if (!existenErrores()) {
            Mtc_tbl_laft_eventos_de_riesgo m = new Mtc_tbl_laft_eventos_de_riesgo();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            // The registration date and user, and the editor and edit date, are set on both paths.
            m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
            m.setMtc_clm_nro_escritura(txtNroEscritura.getText());
            m.setMtc_clm_sujeto(txtSujeto.getText());
            m.setMtc_clm_ingreso_mensual(txtIngresoMensual.getText());
            m.setMtc_clm_ingreso_anual(txtIngresoAnual.getText());
            m.setMtc_clm_direccion(txtDireccion.getText());
            m.setMtc_clm_actividad_economica(cbxActividadEconomica.getSelectedItem().toString());
            m.setMtc_clm_actividad_economica_principal(txtActividadEconomicaPrincipal.getText());
            m.setMtc_clm_descripcion_evento(txtaDescripcionEvento.getText());
            m.setMtc_clm_senal_alerta(cbxSenalAlarma.getSelectedItem().toString());
            m.setMtc_clm_fecha_materializacion(Mtc_clase_fecha.fechaJdchString(jdch_fecha_materializacion_evento));
            m.setMtc_clm_id_editor(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_fecha_edicion(Mtc_clase_fecha.hoy());
            // 0 for a new event, otherwise the stored id that the update targets.
            m.setMtc_clm_id(idEventoRiesgo);
            try {
                if (idEventoRiesgo == 0) {
                    // The returned id replaces 0 in the field. Only a positive value continues;
                    // any other value leaves the dialog open with that value stored in
                    // idEventoRiesgo.
                    idEventoRiesgo = Mtc_tbl_laft_eventos_de_riesgo_Controlador.registrarEventoRiesgo(m);
                    if (idEventoRiesgo > 0) {
                        // Insert order: actors, then for tipoUsuario 1 evaluators, the evaluation
                        // when touched, risk deletions, risk insertions and the evaluation request
                        // mail. The registration mail goes out for every user type.
                        registrarActoresInvolucrados();
                        if (tipoUsuario == 1) {
                            regAsoResponsable(responsablesAsociados);
                            if (cambiosEvaluacionDetectados()) {
                                registrarEvaluacionDeEvento();
                            }
                            eliminarAsoRiesgo(iDREliminados);
                            regAsoEventoRiesgo(riesgosAsociados);
                            notificarSolicitudEvaluacion(responsablesAsociados, txtNroEscritura.getText(), txtaDescripcionEvento.getText());
                        }
                        notificarRegistroEvento(txtNroEscritura.getText(), txtaDescripcionEvento.getText());
                        // Passes the dialog's class name to
                        // Mtc_clase_control_componente.eliminarComponente before disposing.
                        Mtc_clase_control_componente.eliminarComponente("JD_AR_Evento_de_Riesgo");
                        dispose();
                    }
                } else {
                    // On edit, deletions run before insertions for actors, evaluators and risks,
                    // so removing and re-adding an entry ends with it stored. No registration mail
                    // is sent when editing.
                    if (Mtc_tbl_laft_eventos_de_riesgo_Controlador.editarEventoRiesgo(m) == 1) {
                        eliminarActorInvolucrado(iDActoresEliminados);
                        registrarActoresInvolucrados();
                        if (tipoUsuario == 1) {
                            //eliminar datos relacionados y configuraciones
                            eliminarAsoResponsable(iDRespEliminados);
                            // New evaluator associations are written after the deletions above,
                            // using the same "nodb" rule as on insert.
                            regAsoResponsable(responsablesAsociados);
                            if (cambiosEvaluacionDetectados()) {
                                registrarEvaluacionDeEvento();
                            }
                            eliminarAsoRiesgo(iDREliminados);
                            regAsoEventoRiesgo(riesgosAsociados);
                            notificarSolicitudEvaluacion(responsablesAsociados, txtNroEscritura.getText(), txtaDescripcionEvento.getText());
                        }
                        Mtc_clase_control_componente.eliminarComponente("JD_AR_Evento_de_Riesgo");
                        dispose();
                    }
                }

            } catch (SQLException ex) {
                // A SQLException while inserting or updating the event row ends the save with only
                // a log entry, and the dialog stays open. The follow-up writes catch and log their
                // own errors.
                Logger.getLogger(JP_AR_Eventos_de_Riesgo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel JP_Contenedor;
    private javax.swing.JTabbedPane TAB_Agregar_Riesgo;
    private javax.swing.JButton btn_agregar_actor_involucrado;
    private javax.swing.JButton btn_publicar_evento;
    private Componentes.btnGuardar btn_reportar_evento;
    private javax.swing.JButton btn_seleccionar_evaluador;
    private javax.swing.JButton btn_seleccionar_riesgos;
    private javax.swing.JComboBox<String> cbxActividadEconomica;
    private javax.swing.JComboBox<String> cbxSenalAlarma;
    private javax.swing.JComboBox<String> cbx_criticidad_evento;
    private javax.swing.JComboBox<String> cbx_es_evento;
    private javax.swing.JComboBox<String> cbx_estado_evento;
    private javax.swing.JComboBox<String> cbx_genera_perdida;
    private javax.swing.JComboBox<String> cbx_tipo_documento_actor_involucrado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * getDate returns null when the chooser is cleared, which existenErrores reports and the date
     * key handler checks.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_materializacion_evento;
    private javax.swing.JPanel jp_actor_involucrado;
    private javax.swing.JPanel jp_asociar_evaluador;
    private javax.swing.JPanel jp_asociar_involucrados;
    private javax.swing.JPanel jp_asociar_riesgo_materializado;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_evaluar_evento;
    private javax.swing.JPanel jp_evento_de_riesgo;
    private javax.swing.JPanel jp_inicio;
    private javax.swing.JPanel jp_sub_menu;
    private javax.swing.JPanel jp_subtitulo;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_et_quien;
    private javax.swing.JLabel lbl_et_quien1;
    private javax.swing.JLabel lbl_et_quien2;
    private javax.swing.JLabel lbl_etiqueta_actores_involucrados;
    private javax.swing.JLabel lbl_etiqueta_asociar_riesgo;
    private javax.swing.JLabel lbl_etiqueta_criticidad;
    private javax.swing.JLabel lbl_etiqueta_descripcion_evento;
    private javax.swing.JLabel lbl_etiqueta_es_evento;
    private javax.swing.JLabel lbl_etiqueta_estado;
    private javax.swing.JLabel lbl_etiqueta_evaluador;
    private javax.swing.JLabel lbl_etiqueta_evaluar;
    private javax.swing.JLabel lbl_etiqueta_evento;
    private javax.swing.JLabel lbl_etiqueta_genera_perdida;
    private javax.swing.JLabel lbl_etiqueta_monto_recuperado;
    private javax.swing.JLabel lbl_etiqueta_nombre_riesgo1;
    private javax.swing.JLabel lbl_etiqueta_nombre_riesgo2;
    private javax.swing.JLabel lbl_etiqueta_nombre_riesgo4;
    private javax.swing.JLabel lbl_etiqueta_nombre_riesgo5;
    private javax.swing.JLabel lbl_etiqueta_nro_escritura;
    private javax.swing.JLabel lbl_etiqueta_observaciones;
    private javax.swing.JLabel lbl_etiqueta_perdida_ocasionada;
    private javax.swing.JLabel lbl_subm_asociar_evaluador;
    private javax.swing.JLabel lbl_subm_asociar_involucrados;
    private javax.swing.JLabel lbl_subm_descripcion;
    private javax.swing.JLabel lbl_subm_evaluar_evento;
    private javax.swing.JLabel lbl_subm_riesgo_materializado;
    private javax.swing.JLabel lbl_subtitulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JSeparator separador2;
    private javax.swing.JScrollPane spInicio;
    /**
     * Inner tabs, selected by index 0 to 4 from the left-hand labels. The pane is disabled so the
     * headers cannot be clicked.
     */
    private javax.swing.JTabbedPane tab_descripcion_evento;
    /**
     * Model columns: 0 id (0 for actors added in this session), 1 document type, 2 identification,
     * 3 name. registrarActoresInvolucrados and the delete click read them by these indices.
     */
    private javax.swing.JTable tbl_actores_involucrados;
    private javax.swing.JTextField txtActividadEconomicaPrincipal;
    private javax.swing.JTextField txtDireccion;
    private javax.swing.JTextField txtIngresoAnual;
    private javax.swing.JTextField txtIngresoMensual;
    private javax.swing.JTextField txtMontoRecuperado;
    private javax.swing.JTextField txtNroEscritura;
    private javax.swing.JTextField txtPerdidaOcasionada;
    private javax.swing.JTextField txtSujeto;
    private javax.swing.JTextField txt_identificacion_actor_involucrado;
    private javax.swing.JTextField txt_nombre_actor_involucrado;
    private javax.swing.JTextArea txtaDescripcionEvento;
    private javax.swing.JTextArea txtaObservacionesEvento;
    // End of variables declaration//GEN-END:variables
}
