/*
 * Shows one registered alert in a modal dialog and records what the reviewer decided about it.
 * When the window opens, it copies the public fields set by the caller into labels and radio
 * buttons. It then loads the involved procedures, the restrictive-list matches and any earlier
 * action saved for the alert. On save, the alert's status, type and risk level are updated first.
 * Only if that returns 1 is the action record inserted or edited, and the client is added to or
 * removed from the trusted-client list. All database work goes through static controller calls and
 * model objects; SQLExceptions are logged and never rethrown.
 */
package Vista;

import Controlador.Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador;
import Controlador.Mtc_tbl_laft_clientes_de_confianza_Controlador;
import Controlador.Mtc_tbl_laft_notificaciones_auditoria_Controlador;

import Modelo.Mtc_clase_control_archivo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_laft_acciones_realizadas_alerta_registrada;
import Modelo.Mtc_tbl_laft_clientes_de_confianza;
import Modelo.Mtc_tbl_laft_debida_diligencia_Modelo;
import Modelo.Mtc_tbl_laft_notificaciones_auditoria;
import Modelo.Mtc_tbl_laft_tramites_involucrados_Modelo;

import java.awt.Color;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog for a single alert. The caller must assign the public fields before making it visible,
 * because formWindowOpened reads them only once, when the window first opens.
 */
public class JD_AR_Alerta_OI_OS extends javax.swing.JDialog 
{
    /**
     * idAlerta identifies the alert whose data is loaded and updated. idAccion is the id of the
     * saved action row for that alert. It is 0 until consultarAccionesObservaciones finds a row or
     * a new row with the trusted-client box is saved, and a non-zero value switches saving to edit
     * mode.
     */
    public int idAlerta,idAccion;
    
    /**
     * Values shown on the info tab and reused when saving. codigoAlerta and ideCliente together
     * with the office id form the key used to look up, add and remove a trusted-client case.
     * cliente is also the name searched for restrictive-list matches.
     */
    public String tipo,nivelRiesgo,ideCliente,cliente,descripcionAlerta,accionSugerida,codigoAlerta;
        
    /**
     * Shared logger; every SQLException caught in this dialog is written here at SEVERE level and
     * not shown to the user, except in the save handler.
     */
    private static final Logger LOG = Logger.getLogger(JD_AR_Alerta_OI_OS.class.getName());
    
    /**
     * Builds the components, then applies settings that must come after initComponents, because
     * initComponents would otherwise overwrite them.
     */
    public JD_AR_Alerta_OI_OS(java.awt.Frame parent, boolean modal)
    {
        super(parent, modal);
        initComponents();
        
        // initComponents sets the borders of both read-only text areas to null, so the padded
        // EmptyBorder has to be applied afterwards or it would be lost.
        paddingTextArea();
        
        JSP5.getVerticalScrollBar().setUnitIncrement(20); //Hace que el scroll sea mas rápido
       
        // The three risk-level radio buttons take their backgrounds from the shared colour
        // constants, the same ones formWindowOpened uses to paint the risk label, so each choice
        // matches its label colour.
        rbt_nivel_alto.setBackground(Mtc_clase_estaticos.ROJO);
        rbt_nivel_medio.setBackground(Mtc_clase_estaticos.AMARILLO);
        rbt_nivel_bajo.setBackground(Mtc_clase_estaticos.VERDE_CLARO);        
    }

    /**
     * Creates and places every component with absolute pixel coordinates. The side labels on the
     * left select pages of tab_secundario by index: 0 info, 1 procedures, 2 matches, 3 actions.
     * Reordering the addTab calls would break that navigation. Both tables start with empty
     * models, and their columns come later from the model classes.
     */
    @SuppressWarnings("unchecked")                          
    private void initComponents() 
    {

        // Three separate groups keep the discard reason, the alert type and the risk level each to
        // a single selected radio button, independently of one another.
        grupoDescartarAlerta = new javax.swing.ButtonGroup();
        grupoTipoAlerta = new javax.swing.ButtonGroup();
        grupoNivelRiesgo = new javax.swing.ButtonGroup();
        JP_Contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subtitulo = new javax.swing.JPanel();
        lbl_subtitulo = new javax.swing.JLabel();
        TAB_Principal = new javax.swing.JTabbedPane();
        Panel = new javax.swing.JPanel();
        jp_sub_menu = new javax.swing.JPanel();
        lbl_info = new javax.swing.JLabel();
        lbl_escrituras = new javax.swing.JLabel();
        lbl_sugerencia = new javax.swing.JLabel();
        separador2 = new javax.swing.JSeparator();
        lbl_observaciones = new javax.swing.JLabel();
        tab_secundario = new javax.swing.JTabbedPane();
        jp_info = new javax.swing.JPanel();
        et_tipo = new javax.swing.JLabel();
        et_nivel_riesgo = new javax.swing.JLabel();
        et_cliente = new javax.swing.JLabel();
        et_identificacion = new javax.swing.JLabel();
        lblIdentificacion = new javax.swing.JLabel();
        lblCliente = new javax.swing.JLabel();
        lblNivelRiesgo = new javax.swing.JLabel();
        lblTipo = new javax.swing.JLabel();
        et_detalleAlerta = new javax.swing.JLabel();
        JSP1 = new javax.swing.JScrollPane();
        txta_DetalleAlerta = new javax.swing.JTextArea();
        et_detalleAlerta1 = new javax.swing.JLabel();
        JSP2 = new javax.swing.JScrollPane();
        txta_AccionSugerida = new javax.swing.JTextArea();
        jp_tramitesInvolucrados = new javax.swing.JPanel();
        et_TramitesInvolucrados = new javax.swing.JLabel();
        JSP3 = new javax.swing.JScrollPane();
        tblTramitesInvolucrados = new javax.swing.JTable();
        jp_coincidencias = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        JSP4 = new javax.swing.JScrollPane();
        tblCoincidencias = new javax.swing.JTable();
        et_cliente2 = new javax.swing.JLabel();
        lblCliente2 = new javax.swing.JLabel();
        jp_acciones_y_obs = new javax.swing.JPanel();
        JSP5 = new javax.swing.JScrollPane();
        jp_acc_obs = new javax.swing.JPanel();
        chbx_cliente_de_confianza = new javax.swing.JCheckBox();
        et_info_cliente_confianza = new javax.swing.JLabel();
        chbx_descartar_alerta = new javax.swing.JCheckBox();
        rbt_falso_positivo = new javax.swing.JRadioButton();
        rbt_homonimia = new javax.swing.JRadioButton();
        et_escalar_alerta = new javax.swing.JLabel();
        rbt_inusual = new javax.swing.JRadioButton();
        rbt_sospechosa = new javax.swing.JRadioButton();
        et_escalar_nivel_riesgo = new javax.swing.JLabel();
        rbt_nivel_alto = new javax.swing.JRadioButton();
        rbt_nivel_medio = new javax.swing.JRadioButton();
        rbt_nivel_bajo = new javax.swing.JRadioButton();
        et_observaciones = new javax.swing.JLabel();
        jScrollPane6 = new javax.swing.JScrollPane();
        txtArea_Observaciones = new javax.swing.JTextArea();
        jp_control = new javax.swing.JPanel();
        btnGuardar = new Componentes.btnGuardar();

        // Closing the window disposes the dialog without saving; saving happens only through
        // btnGuardar.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // The data is loaded on the windowOpened event rather than in the constructor, so that the
        // caller can set the public fields between construction and setVisible.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        JP_Contenedor.setBackground(new java.awt.Color(0, 0, 255));
        JP_Contenedor.setPreferredSize(new java.awt.Dimension(810, 488));
        JP_Contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Alerta OI OS Registrada");

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lbl_titulo)
                .addContainerGap(588, Short.MAX_VALUE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbl_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
        );

        JP_Contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 40));

        jp_subtitulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_subtitulo.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_subtitulo.setText("Descripción de Alerta Registrada");
        jp_subtitulo.add(lbl_subtitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 15, 670, -1));

        JP_Contenedor.add(jp_subtitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 810, 55));

        Panel.setBackground(new java.awt.Color(255, 255, 255));
        Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Left-hand menu panel; its labels act as clickable tabs for tab_secundario, whose own tab
        // strip uses the titles "0" to "3".
        jp_sub_menu.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_info.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_info.setForeground(new java.awt.Color(35, 31, 32));
        lbl_info.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_info.setText("<html>Información de Alerta</html>");
        lbl_info.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_info.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_infoMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_info, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 130, -1));

        lbl_escrituras.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_escrituras.setForeground(new java.awt.Color(35, 31, 32));
        lbl_escrituras.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_escrituras.setText("<html>Trámites Involucrados</html>");
        lbl_escrituras.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_escrituras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_escriturasMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_escrituras, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 130, -1));

        lbl_sugerencia.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_sugerencia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_sugerencia.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_sugerencia.setText("<html>Coincidencias en Listas Restrictivas</html>");
        lbl_sugerencia.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_sugerencia.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_sugerenciaMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_sugerencia, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 130, -1));
        // The separator sits between the three read-only views and the editable "Acciones y
        // Observaciones" entry below it.
        jp_sub_menu.add(separador2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 215, 170, 10));

        lbl_observaciones.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lbl_observaciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_observaciones.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_observaciones.setText("<html>Acciones y Observaciones</html>");
        lbl_observaciones.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_observaciones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_observacionesMouseClicked(evt);
            }
        });
        jp_sub_menu.add(lbl_observaciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 235, 130, -1));

        Panel.add(jp_sub_menu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 172, 395));

        // Tabs are placed on the left; the panel is positioned at x=147 so that it overlaps the
        // 172-pixel-wide menu panel, which shows instead of the numeric tab strip.
        tab_secundario.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        jp_info.setBackground(new java.awt.Color(255, 255, 255));
        jp_info.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        et_tipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_tipo.setForeground(new java.awt.Color(35, 31, 32));
        et_tipo.setText("Tipo:");
        jp_info.add(et_tipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 26, 89, 23));

        et_nivel_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_nivel_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        et_nivel_riesgo.setText("Nivel de Riesgo:");
        jp_info.add(et_nivel_riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 51, 89, 23));

        et_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_cliente.setForeground(new java.awt.Color(35, 31, 32));
        et_cliente.setText("Cliente:");
        jp_info.add(et_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 75, 89, 23));

        et_identificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_identificacion.setForeground(new java.awt.Color(35, 31, 32));
        et_identificacion.setText("Identificación:");
        jp_info.add(et_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 89, 23));

        lblIdentificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        jp_info.add(lblIdentificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 440, 23));

        lblCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblCliente.setForeground(new java.awt.Color(35, 31, 32));
        jp_info.add(lblCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 75, 440, 23));

        lblNivelRiesgo.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblNivelRiesgo.setForeground(new java.awt.Color(35, 31, 32));
        // A JLabel paints its background only when opaque, so this is required for the risk colour
        // set in formWindowOpened to appear.
        lblNivelRiesgo.setOpaque(true);
        jp_info.add(lblNivelRiesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 51, 89, 23));

        lblTipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblTipo.setForeground(new java.awt.Color(35, 31, 32));
        jp_info.add(lblTipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 26, 140, 23));

        et_detalleAlerta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_detalleAlerta.setForeground(new java.awt.Color(35, 31, 32));
        et_detalleAlerta.setText("Detalle de Alerta:");
        jp_info.add(et_detalleAlerta, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 110, 23));

        JSP1.setBorder(null);
        JSP1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // The detail and suggested-action areas are display-only, with line wrapping on word
        // boundaries and no horizontal scrolling, so long descriptions wrap inside the 540-pixel
        // width.
        txta_DetalleAlerta.setEditable(false);
        txta_DetalleAlerta.setBackground(new java.awt.Color(240, 240, 240));
        txta_DetalleAlerta.setColumns(1);
        txta_DetalleAlerta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_DetalleAlerta.setForeground(new java.awt.Color(35, 31, 32));
        txta_DetalleAlerta.setLineWrap(true);
        txta_DetalleAlerta.setRows(5);
        txta_DetalleAlerta.setWrapStyleWord(true);
        txta_DetalleAlerta.setAutoscrolls(false);
        txta_DetalleAlerta.setBorder(null);
        JSP1.setViewportView(txta_DetalleAlerta);

        jp_info.add(JSP1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 155, 540, 70));

        et_detalleAlerta1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_detalleAlerta1.setForeground(new java.awt.Color(35, 31, 32));
        et_detalleAlerta1.setText("Acción sugerida:");
        jp_info.add(et_detalleAlerta1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, 110, 23));

        JSP2.setBorder(null);
        JSP2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        txta_AccionSugerida.setEditable(false);
        txta_AccionSugerida.setBackground(new java.awt.Color(240, 240, 240));
        txta_AccionSugerida.setColumns(1);
        txta_AccionSugerida.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_AccionSugerida.setForeground(new java.awt.Color(35, 31, 32));
        txta_AccionSugerida.setLineWrap(true);
        txta_AccionSugerida.setRows(5);
        txta_AccionSugerida.setWrapStyleWord(true);
        txta_AccionSugerida.setAutoscrolls(false);
        txta_AccionSugerida.setBorder(null);
        JSP2.setViewportView(txta_AccionSugerida);

        jp_info.add(JSP2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 265, 540, 70));

        // The tab titles are plain indices and are not meant as captions; the selection is driven
        // by index from the menu labels.
        tab_secundario.addTab("0", jp_info);

        jp_tramitesInvolucrados.setBackground(new java.awt.Color(255, 255, 255));
        jp_tramitesInvolucrados.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        et_TramitesInvolucrados.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        et_TramitesInvolucrados.setForeground(new java.awt.Color(35, 31, 32));
        et_TramitesInvolucrados.setText("Trámites Involucrados:");
        jp_tramitesInvolucrados.add(et_TramitesInvolucrados, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, 23));

        // The table starts with no rows and no columns; consultarTramitesInvolucrados supplies the
        // real model. The click handler expects columns 0, 1 and 6 and a JLabel cell named
        // ver_pdf.
        tblTramitesInvolucrados.setModel(new DefaultTableModel(
                new Object [][]
                {

                },
                new String []
                {

                }
                ));
        // Clicks are handled on the table as a whole, and tblTramitesInvolucradosMouseClicked
        // works out which cell was hit.
        tblTramitesInvolucrados.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblTramitesInvolucradosMouseClicked(evt);
            }
        });
        JSP3.setViewportView(tblTramitesInvolucrados);

        jp_tramitesInvolucrados.add(JSP3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 540, 210));

        tab_secundario.addTab("1", jp_tramitesInvolucrados);

        jp_coincidencias.setBackground(new java.awt.Color(255, 255, 255));
        jp_coincidencias.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Coincidencias en Listas Restrictivas:");
        jp_coincidencias.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, 23));

        // Empty until consultarCoincidencias runs with the client name.
        tblCoincidencias.setModel(new DefaultTableModel(
            new Object [][]
            {

            },
            new String []
            {

            }
        ));
        JSP4.setViewportView(tblCoincidencias);

        jp_coincidencias.add(JSP4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 540, 200));

        et_cliente2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_cliente2.setForeground(new java.awt.Color(35, 31, 32));
        et_cliente2.setText("Cliente:");
        jp_coincidencias.add(et_cliente2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 89, 23));

        lblCliente2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblCliente2.setForeground(new java.awt.Color(35, 31, 32));
        jp_coincidencias.add(lblCliente2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, 470, 23));

        tab_secundario.addTab("2", jp_coincidencias);

        jp_acciones_y_obs.setBackground(new java.awt.Color(255, 255, 255));
        jp_acciones_y_obs.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The actions page is taller than its viewport: the inner panel's preferred height is 480
        // against a 350-pixel scroll pane. The vertical bar is therefore always shown, and the
        // constructor raises its unit increment to 20.
        JSP5.setBackground(new java.awt.Color(255, 255, 255));
        JSP5.setBorder(null);
        JSP5.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        JSP5.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        jp_acc_obs.setBackground(new java.awt.Color(255, 255, 255));
        jp_acc_obs.setPreferredSize(new java.awt.Dimension(590, 480));
        jp_acc_obs.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        chbx_cliente_de_confianza.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chbx_cliente_de_confianza.setForeground(new java.awt.Color(35, 31, 32));
        chbx_cliente_de_confianza.setText("El cliente es de nuestra confianza");
        jp_acc_obs.add(chbx_cliente_de_confianza, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 25, -1, -1));

        et_info_cliente_confianza.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        et_info_cliente_confianza.setForeground(new java.awt.Color(35, 31, 32));
        // The HTML text lets the label wrap over two lines inside its 390-pixel width.
        et_info_cliente_confianza.setText("<html>El cliente se registrará en el listado de <strong>Clientes de Confianza</strong> y no se volverá a generar una Alerta del mismo tipo a su nombre.</html>"); // NOI18N
        jp_acc_obs.add(et_info_cliente_confianza, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 55, 390, 40));

        chbx_descartar_alerta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chbx_descartar_alerta.setForeground(new java.awt.Color(35, 31, 32));
        chbx_descartar_alerta.setText("Descartar Alerta por:");
        jp_acc_obs.add(chbx_descartar_alerta, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, -1, -1));

        // The discard reasons share one group. The text of the selected button is what
        // motivoDescarte returns and what gets stored, so editing these labels changes the saved
        // values.
        grupoDescartarAlerta.add(rbt_falso_positivo);
        rbt_falso_positivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_falso_positivo.setForeground(new java.awt.Color(35, 31, 32));
        rbt_falso_positivo.setText("Falso positivo. El cliente no pertenece a las listas restrictivas.");
        jp_acc_obs.add(rbt_falso_positivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, -1, -1));

        grupoDescartarAlerta.add(rbt_homonimia);
        rbt_homonimia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_homonimia.setForeground(new java.awt.Color(35, 31, 32));
        rbt_homonimia.setText("Homonimia");
        jp_acc_obs.add(rbt_homonimia, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 170, -1, -1));

        et_escalar_alerta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_escalar_alerta.setForeground(new java.awt.Color(35, 31, 32));
        et_escalar_alerta.setText("Escalar o editar Tipo de Alerta:");
        jp_acc_obs.add(et_escalar_alerta, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 220, -1, 23));

        // The text of the selected type button, INUSUAL or SOSPECHOSA, is stored as is and
        // compared with these exact strings when the dialog reopens.
        grupoTipoAlerta.add(rbt_inusual);
        rbt_inusual.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_inusual.setForeground(new java.awt.Color(35, 31, 32));
        rbt_inusual.setText("INUSUAL");
        jp_acc_obs.add(rbt_inusual, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 255, 100, -1));

        grupoTipoAlerta.add(rbt_sospechosa);
        rbt_sospechosa.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_sospechosa.setForeground(new java.awt.Color(35, 31, 32));
        rbt_sospechosa.setText("SOSPECHOSA");
        jp_acc_obs.add(rbt_sospechosa, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 255, 100, -1));

        et_escalar_nivel_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_escalar_nivel_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        et_escalar_nivel_riesgo.setText("Escalar o editar Nivel de Riesgo:");
        jp_acc_obs.add(et_escalar_nivel_riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 220, -1, 23));

        // Risk-level button texts ALTO, MEDIO and BAJO are both the stored values and the strings
        // matched in formWindowOpened and consultarAccionesObservaciones; they must stay in sync.
        grupoNivelRiesgo.add(rbt_nivel_alto);
        rbt_nivel_alto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_nivel_alto.setForeground(new java.awt.Color(35, 31, 32));
        rbt_nivel_alto.setText("ALTO");
        jp_acc_obs.add(rbt_nivel_alto, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 255, 80, -1));

        grupoNivelRiesgo.add(rbt_nivel_medio);
        rbt_nivel_medio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_nivel_medio.setForeground(new java.awt.Color(35, 31, 32));
        rbt_nivel_medio.setText("MEDIO");
        jp_acc_obs.add(rbt_nivel_medio, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 255, 80, -1));

        grupoNivelRiesgo.add(rbt_nivel_bajo);
        rbt_nivel_bajo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbt_nivel_bajo.setForeground(new java.awt.Color(35, 31, 32));
        rbt_nivel_bajo.setText("BAJO");
        jp_acc_obs.add(rbt_nivel_bajo, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 255, 80, -1));

        et_observaciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        et_observaciones.setForeground(new java.awt.Color(35, 31, 32));
        et_observaciones.setText("Observaciones:");
        jp_acc_obs.add(et_observaciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 295, -1, 23));

        // Observations are mandatory: the save handler refuses an empty text. The same text is
        // also copied into a new trusted-client record.
        txtArea_Observaciones.setColumns(20);
        txtArea_Observaciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtArea_Observaciones.setForeground(new java.awt.Color(35, 31, 32));
        txtArea_Observaciones.setLineWrap(true);
        txtArea_Observaciones.setRows(5);
        txtArea_Observaciones.setWrapStyleWord(true);
        jScrollPane6.setViewportView(txtArea_Observaciones);

        jp_acc_obs.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 330, 560, -1));

        JSP5.setViewportView(jp_acc_obs);

        jp_acciones_y_obs.add(JSP5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 0, 632, 350));

        tab_secundario.addTab("3", jp_acciones_y_obs);

        Panel.add(tab_secundario, new org.netbeans.lib.awtextra.AbsoluteConstraints(147, 0, 660, 355));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Single action button; its caption changes to "Guardar cambios" when an earlier action
        // exists.
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jp_control.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 5, 140, -1));

        Panel.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 355, 810, 40));

        // The outer tabbed pane holds only this one panel.
        TAB_Principal.addTab("tab1", Panel);

        JP_Contenedor.add(TAB_Principal, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 815, 420));

        getContentPane().add(JP_Contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 810, 488));

        pack();
    }                         

    /**
     * Each menu label shows the page at its fixed index in tab_secundario.
     */
    private void lbl_infoMouseClicked(java.awt.event.MouseEvent evt) 
    { tab_secundario.setSelectedIndex(0); }

    private void lbl_escriturasMouseClicked(java.awt.event.MouseEvent evt) 
    { tab_secundario.setSelectedIndex(1); }
    
    private void lbl_sugerenciaMouseClicked(java.awt.event.MouseEvent evt) 
    { tab_secundario.setSelectedIndex(2); }
    
    /**
     * Fills the dialog from the public fields and the database, in this order. The preset fields
     * come first, then the two tables, then the saved action. That action can override the type
     * and risk-level radios preselected from the fields, so it must be loaded last.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) 
    {
        lblTipo.setText(tipo);
        // Any tipo other than exactly "INUSUAL", including null, preselects SOSPECHOSA.
        if ("INUSUAL".equals(tipo)){ rbt_inusual.setSelected(true); rbt_sospechosa.setSelected(false); }
        else{ rbt_inusual.setSelected(false); rbt_sospechosa.setSelected(true); }
        
        lblNivelRiesgo.setText(nivelRiesgo);
        // Each known level paints the label with its colour constant and preselects the matching
        // radio button. For example, "MEDIO" gives AMARILLO and selects rbt_nivel_medio.
        switch (nivelRiesgo)
        {
            case "ALTO":
                lblNivelRiesgo.setBackground(Mtc_clase_estaticos.ROJO);
                rbt_nivel_alto.setSelected(true); rbt_nivel_medio.setSelected(false); rbt_nivel_bajo.setSelected(false); break;
            
            case "MEDIO":
                lblNivelRiesgo.setBackground(Mtc_clase_estaticos.AMARILLO);
                rbt_nivel_alto.setSelected(false); rbt_nivel_medio.setSelected(true); rbt_nivel_bajo.setSelected(false); break;
            
            case "BAJO":
                lblNivelRiesgo.setBackground(Mtc_clase_estaticos.VERDE_CLARO);
                rbt_nivel_alto.setSelected(false); rbt_nivel_medio.setSelected(false); rbt_nivel_bajo.setSelected(true); break;
                
            // An unrecognised level shows the text on a white background, and no risk radio button
            // is preselected.
            default:
                lblNivelRiesgo.setBackground(new Color (255,255,255)); break;
        }
        
        lblIdentificacion.setText(ideCliente);
        
        lblCliente.setText(cliente);
        lblCliente2.setText(cliente);
        
        txta_DetalleAlerta.setText(descripcionAlerta);
        txta_AccionSugerida.setText(accionSugerida);
        
        // The procedures are looked up by alert id, the matches by client name.
        consultarTramitesInvolucrados(idAlerta);
        consultarCoincidencias(cliente);
        
        // Loading the earlier action sets idAccion when a row exists. The check below depends on
        // that to turn the button into an edit action.
        consultarAccionesObservaciones(idAlerta);
        if(idAccion!=0){ btnGuardar.setText("Guardar cambios"); }
    }

    private void lbl_observacionesMouseClicked(java.awt.event.MouseEvent evt) 
    {
        tab_secundario.setSelectedIndex(3);
    }

    /**
     * Validates, builds the action record, then updates the alert itself. The action row and the
     * trusted-client list are touched only when that update returns 1. The dialog closes after any
     * such update, but the success message appears only when the action save or edit also returned
     * 1.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) 
    {
        // Only an exactly empty text is rejected; text made of spaces passes.
        if("".equals(txtArea_Observaciones.getText()))
        {
            Mtc_clase_dialogo.mensaje_personalizado("info","Se requiere de Observaciones");
            tab_secundario.setSelectedIndex(3);
            // Jumps to the actions page and scrolls to the bottom, because the observations area
            // sits near the end of the scrollable panel. Focus is then placed on it.
            JSP5.getVerticalScrollBar().setValue(JSP5.getVerticalScrollBar().getMaximum());
            txtArea_Observaciones.grabFocus();
            return;
        }
        
        // The row id is passed as 0. The office and user ids come from shared static state. The
        // checkboxes become 1 or 0, and the three radio groups become their selected button text
        // or "". For example, with both boxes checked, Homonimia and MEDIO chosen, the fields are
        // 1, 1, "Homonimia", type text, "MEDIO", observations.
        Mtc_tbl_laft_acciones_realizadas_alerta_registrada m = new Mtc_tbl_laft_acciones_realizadas_alerta_registrada(
                0,
                Mtc_clase_estaticos.id_notaria,
                idAlerta,
                Mtc_clase_estaticos.id_usuario,
                Mtc_clase_fecha.hoy(),
                (chbx_cliente_de_confianza.isSelected()? 1:0),
                (chbx_descartar_alerta.isSelected()? 1:0),
                motivoDescarte(),
                escalarTipoAlerta(),
                escalarNivelRiesgoAlerta(),
                txtArea_Observaciones.getText()
        );
        
        try
        {
            // The alert's status and escalations are written first; any result other than 1 shows
            // the failure message and leaves the dialog open with nothing else saved.
            if(editarEstado_EscalarTipo_EscalarNivelRiesgo() == 1)
            {
                int exito = 0;
                // idAccion 0 means no action row was found on open, so a new row is inserted;
                // otherwise the existing row is edited.
                if(idAccion==0)
                {
                    exito = Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.guardar(m);
                    // The record was inserted with id 0, so the new row is read back by alert id
                    // to get its real id. guardarClienteDeConfianza stores it in the
                    // trusted-client row.
                    if(chbx_cliente_de_confianza.isSelected()) { idAccion = Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.porIdAlerta(idAlerta).getMtc_clm_id(); guardarClienteDeConfianza(); }
                }
                else
                {
                    // When editing, the trusted-client list is brought in line with the checkbox.
                    // A case is added only if none exists for this alert code, client and office,
                    // and removed only if one exists. An unchanged checkbox therefore causes no
                    // insert or delete.
                    exito = Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.editar(m);
                    if( chbx_cliente_de_confianza.isSelected() && !existeCasoDeConfianza() ){ guardarClienteDeConfianza(); }
                    if( !chbx_cliente_de_confianza.isSelected() && existeCasoDeConfianza() ){ eliminarCasoDeConfianza(); }
                }
                if(exito == 1){ Mtc_clase_dialogo.procesoExitoso(); }

                // Reached whether or not exito is 1, because the alert update already succeeded.
                dispose();
            }
            else
            {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        }
        catch (SQLException ex) 
        {
            // An SQLException from any controller call in the block is logged and reported as a
            // failure; the dialog stays open.
            LOG.log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        }
    }

    /**
     * Opens the PDF for a procedure when a cell holding a JLabel named ver_pdf is clicked. Clicks
     * on any other cell do nothing.
     */
    private void tblTramitesInvolucradosMouseClicked(java.awt.event.MouseEvent evt) 
    {
        int row = tblTramitesInvolucrados.rowAtPoint(evt.getPoint());
        int columna = tblTramitesInvolucrados.columnAtPoint(evt.getPoint());
        
        // rowAtPoint and columnAtPoint return -1 outside the table, so both indices are
        // range-checked before reading a cell.
        if ( (row < tblTramitesInvolucrados.getRowCount()) && (row >= 0) && (columna < tblTramitesInvolucrados.getColumnCount()) && (columna >= 0) )
        {
            Object value = tblTramitesInvolucrados.getValueAt(row, columna);
            // Only JLabel cell values count as buttons; plain text cells fail this test and are
            // ignored.
            if (value instanceof JLabel)
            {
                ((JLabel)value).doLayout();
                JLabel boton = (JLabel) value;
                
                // A JLabel value whose name is null would fail here, so every JLabel the model
                // puts in the table needs a name.
                if ( (boton.getName().equals("ver_pdf")) )
                {
                    // Reads the issue date from column 0, the deed number from column 1 and the
                    // invoice number from column 6 of the clicked row. This assumes that column
                    // order in the model built by consultarTramitesInvolucrados.
                    String fechaEmision = tblTramitesInvolucrados.getValueAt(row, 0).toString();
                    String nroFactura = tblTramitesInvolucrados.getValueAt(row, 6).toString();                    
                    String nroEscritura = tblTramitesInvolucrados.getValueAt(row, 1).toString();
                    
                    // The argument order is deed, invoice, date, which differs from the order in
                    // which they were read above.
                    Mtc_clase_control_archivo.consultarArchivoPDF(nroEscritura,nroFactura,fechaEmision);
                }
                
            }
        }
    }
    
    /**
     * Standalone launcher: it tries the Nimbus look and feel, logs any failure to set it and keeps
     * the default. It then opens the dialog as modal on a new JFrame, with none of the public
     * fields assigned.
     */
    public static void main(String args[]) 
    {
        try 
        {
            // Looks for Nimbus by name among the installed look-and-feels and stops at the first
            // match; if none matches, the default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            java.util.logging.Logger.getLogger(JD_AR_Alerta_OI_OS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (InstantiationException ex) 
        {
            java.util.logging.Logger.getLogger(JD_AR_Alerta_OI_OS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (IllegalAccessException ex) 
        {
            java.util.logging.Logger.getLogger(JD_AR_Alerta_OI_OS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            java.util.logging.Logger.getLogger(JD_AR_Alerta_OI_OS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // The dialog is created on the Swing event thread, as Swing components require.
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                JD_AR_Alerta_OI_OS dialog = new JD_AR_Alerta_OI_OS(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() 
                {
                    public void windowClosing(java.awt.event.WindowEvent e) 
                    {
                        // Closing the dialog ends the whole JVM, since in this launcher it is the
                        // only window.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Component references assigned in initComponents; the handlers below read and change them
     * directly.
     */
    private javax.swing.JPanel JP_Contenedor;
    private javax.swing.JScrollPane JSP1;
    private javax.swing.JScrollPane JSP2;
    private javax.swing.JScrollPane JSP3;
    private javax.swing.JScrollPane JSP4;
    private javax.swing.JScrollPane JSP5;
    private javax.swing.JPanel Panel;
    private javax.swing.JTabbedPane TAB_Principal;
    private Componentes.btnGuardar btnGuardar;
    private javax.swing.JCheckBox chbx_cliente_de_confianza;
    private javax.swing.JCheckBox chbx_descartar_alerta;
    private javax.swing.JLabel et_TramitesInvolucrados;
    private javax.swing.JLabel et_cliente;
    private javax.swing.JLabel et_cliente2;
    private javax.swing.JLabel et_detalleAlerta;
    private javax.swing.JLabel et_detalleAlerta1;
    private javax.swing.JLabel et_escalar_alerta;
    private javax.swing.JLabel et_escalar_nivel_riesgo;
    private javax.swing.JLabel et_identificacion;
    private javax.swing.JLabel et_info_cliente_confianza;
    private javax.swing.JLabel et_nivel_riesgo;
    private javax.swing.JLabel et_observaciones;
    private javax.swing.JLabel et_tipo;
    private javax.swing.ButtonGroup grupoDescartarAlerta;
    private javax.swing.ButtonGroup grupoNivelRiesgo;
    private javax.swing.ButtonGroup grupoTipoAlerta;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JPanel jp_acc_obs;
    private javax.swing.JPanel jp_acciones_y_obs;
    private javax.swing.JPanel jp_coincidencias;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_info;
    private javax.swing.JPanel jp_sub_menu;
    private javax.swing.JPanel jp_subtitulo;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_tramitesInvolucrados;
    private javax.swing.JLabel lblCliente;
    private javax.swing.JLabel lblCliente2;
    private javax.swing.JLabel lblIdentificacion;
    private javax.swing.JLabel lblNivelRiesgo;
    private javax.swing.JLabel lblTipo;
    private javax.swing.JLabel lbl_escrituras;
    private javax.swing.JLabel lbl_info;
    private javax.swing.JLabel lbl_observaciones;
    private javax.swing.JLabel lbl_subtitulo;
    private javax.swing.JLabel lbl_sugerencia;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JRadioButton rbt_falso_positivo;
    private javax.swing.JRadioButton rbt_homonimia;
    private javax.swing.JRadioButton rbt_inusual;
    private javax.swing.JRadioButton rbt_nivel_alto;
    private javax.swing.JRadioButton rbt_nivel_bajo;
    private javax.swing.JRadioButton rbt_nivel_medio;
    private javax.swing.JRadioButton rbt_sospechosa;
    private javax.swing.JSeparator separador2;
    private javax.swing.JTabbedPane tab_secundario;
    private javax.swing.JTable tblCoincidencias;
    private javax.swing.JTable tblTramitesInvolucrados;
    private javax.swing.JTextArea txtArea_Observaciones;
    private javax.swing.JTextArea txta_AccionSugerida;
    private javax.swing.JTextArea txta_DetalleAlerta;
    
    /**
     * Adds 10 pixels above and below and 15 pixels on each side inside the two read-only text
     * areas; it must run after initComponents, which clears their borders.
     */
    private void paddingTextArea()
    {
        txta_DetalleAlerta.setBorder(new EmptyBorder(10, 15, 10, 15));
        txta_AccionSugerida.setBorder(new EmptyBorder(10, 15, 10, 15));
    }
    
    //Metodos para mostrar data en las tablas
    
        private void consultarTramitesInvolucrados(int idAlerta)
    {
        // Passes the procedures table and the alert id to the model's tblTramitesInvolucrados. On
        // an SQLException the error is only logged, and the table keeps its empty starting model.
        Mtc_tbl_laft_tramites_involucrados_Modelo tm = new Mtc_tbl_laft_tramites_involucrados_Modelo();
        try
        { tm.tblTramitesInvolucrados(tblTramitesInvolucrados,idAlerta); } 
        catch (SQLException ex)
        { LOG.log(Level.SEVERE, null, ex); }
    }
    
    private void consultarCoincidencias(String nombreCliente)
    {
        // Matches are looked up by the client's display name, not by the identification number;
        // the table is handed to coincidenciasPorCliente and errors are only logged.
        Mtc_tbl_laft_debida_diligencia_Modelo tm = new Mtc_tbl_laft_debida_diligencia_Modelo();
        try
        { tm.coincidenciasPorCliente(tblCoincidencias, nombreCliente); } 
        catch (SQLException ex)
        { LOG.log(Level.SEVERE, null, ex); }
    }
    
    /**
     * Returns the text of the selected discard reason, or "" when neither is selected. The falso
     * positivo text is the full sentence shown on the button, and that sentence is what gets
     * stored.
     */
    private String motivoDescarte(){
        if(rbt_falso_positivo.isSelected()){ return rbt_falso_positivo.getText(); }
        if(rbt_homonimia.isSelected()){ return rbt_homonimia.getText(); }
        return "";
    }
    
    /**
     * Returns "INUSUAL" or "SOSPECHOSA" from the button text, or "" if neither is selected. The
     * result feeds both the action record and the alert update.
     */
    private String escalarTipoAlerta(){
        if(rbt_inusual.isSelected()){ return rbt_inusual.getText(); }
        if(rbt_sospechosa.isSelected()){ return rbt_sospechosa.getText(); }
        return "";
    }
    
    /**
     * Checks ALTO, then MEDIO, then BAJO; because they share a group at most one is selected, and
     * "" means no level was chosen.
     */
    private String escalarNivelRiesgoAlerta(){
        if(rbt_nivel_alto.isSelected()){ return rbt_nivel_alto.getText(); }
        if(rbt_nivel_medio.isSelected()){ return rbt_nivel_medio.getText(); }
        if(rbt_nivel_bajo.isSelected()){ return rbt_nivel_bajo.getText(); }
        return "";
    }
    
    /**
     * Loads the alert's earlier action, if any, into the editable controls and records its id in
     * idAccion. A returned id of 0 is read as "no earlier action", which leaves the controls as
     * formWindowOpened set them.
     */
    private void consultarAccionesObservaciones(int idAlerta)
    {
        try 
        {
            Mtc_tbl_laft_acciones_realizadas_alerta_registrada m = Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.porIdAlerta(idAlerta);
            
            if(m.getMtc_clm_id() != 0)
            {
                idAccion = m.getMtc_clm_id();
                // The stored 1 or 0 flags map straight onto the two checkboxes.
                chbx_cliente_de_confianza.setSelected( m.getMtc_clm_cliente_de_confianza()==1 );
                chbx_descartar_alerta.setSelected( m.getMtc_clm_alerta_descartada()==1 );
                
                // The reason is restored only when the alert was discarded. Any stored reason
                // other than exactly "Homonimia", including the long falso positivo sentence,
                // selects falso positivo.
                if(m.getMtc_clm_alerta_descartada()==1)
                {
                    String motivoDescarte = m.getMtc_clm_motivo_descarte();

                    if("Homonimia".equals(motivoDescarte))
                    { rbt_falso_positivo.setSelected(false); rbt_homonimia.setSelected(true); }
                    else
                    { rbt_falso_positivo.setSelected(true); rbt_homonimia.setSelected(false); }
                }
                
                // An empty stored type keeps the type preselected from the tipo field; any
                // non-empty value other than "INUSUAL" selects SOSPECHOSA.
                if(!"".equals(m.getMtc_clm_escalar_tipo()))
                {
                    if("INUSUAL".equals(m.getMtc_clm_escalar_tipo())){ rbt_inusual.setSelected(true); rbt_sospechosa.setSelected(false); }
                    else{ rbt_inusual.setSelected(false); rbt_sospechosa.setSelected(true); }
                }
                
                // Only the three exact texts change the selection; any other non-empty value
                // leaves the risk radios as formWindowOpened set them.
                if(!"".equals(m.getMtc_clm_escalar_nivel_riesgo()))
                {
                    if("ALTO".equals(m.getMtc_clm_escalar_nivel_riesgo())) { rbt_nivel_alto.setSelected(true); rbt_nivel_medio.setSelected(false); rbt_nivel_bajo.setSelected(false); }
                    if("MEDIO".equals(m.getMtc_clm_escalar_nivel_riesgo())) { rbt_nivel_alto.setSelected(false); rbt_nivel_medio.setSelected(true); rbt_nivel_bajo.setSelected(false); }
                    if("BAJO".equals(m.getMtc_clm_escalar_nivel_riesgo())) { rbt_nivel_alto.setSelected(false); rbt_nivel_medio.setSelected(false); rbt_nivel_bajo.setSelected(true); }
                }
                
                // The saved observations replace the empty text area, so re-saving without changes
                // passes the non-empty check.
                txtArea_Observaciones.setText(m.getMtc_clm_observacion());
            }
        } 
        catch (SQLException ex) 
        {
            LOG.log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Inserts a trusted-client row linking the office, user, current action id, alert code, client
     * id, client name, today's date and the current observations. Callers run it only when the
     * checkbox is selected, after idAccion is known.
     */
    private void guardarClienteDeConfianza()
    {
        // The row id is passed as 0. idAccion must already hold the real action id, which is why
        // the insert path reads it back before calling here.
        Mtc_tbl_laft_clientes_de_confianza mcc = new Mtc_tbl_laft_clientes_de_confianza(
                0,
                Mtc_clase_estaticos.id_notaria,
                Mtc_clase_estaticos.id_usuario,
                idAccion,
                codigoAlerta,
                ideCliente,
                cliente,
                txtArea_Observaciones.getText(),
                Mtc_clase_fecha.hoy()
        );
        
        try
        { Mtc_tbl_laft_clientes_de_confianza_Controlador.guardar(mcc); }
        catch (SQLException ex)
        { LOG.log(Level.SEVERE, null, ex); }
    }

    /**
     * Removes the trusted-client case identified by alert code, client id and office, the same key
     * that existeCasoDeConfianza checks; errors are only logged.
     */
    private void eliminarCasoDeConfianza() 
    {
        try 
        {
            Mtc_tbl_laft_clientes_de_confianza_Controlador.eliminarCasoDeConfianza(codigoAlerta,ideCliente,Mtc_clase_estaticos.id_notaria);
        } 
        catch (SQLException ex) 
        {
            LOG.log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Reports whether a trusted-client case exists for this alert code, client id and office. An
     * SQLException is logged and yields false.
     */
    private boolean existeCasoDeConfianza() 
    {
        boolean flag = false;
        try 
        {
            flag = Mtc_tbl_laft_clientes_de_confianza_Controlador.existeCasoDeConfianza(codigoAlerta,ideCliente,Mtc_clase_estaticos.id_notaria);
        } 
        catch (SQLException ex) 
        {
            LOG.log(Level.SEVERE, null, ex);
        }
        
        return flag;
    }
    
    /**
     * Updates the alert itself and returns the controller's result, which the save handler needs
     * to be 1 before it goes on. On an SQLException it returns 0, so the caller shows the failure
     * message.
     */
    private int editarEstado_EscalarTipo_EscalarNivelRiesgo() {
        Mtc_tbl_laft_notificaciones_auditoria m = new Mtc_tbl_laft_notificaciones_auditoria();
        m.setMtc_clm_id(idAlerta);
        // A checked discard box sets the status to "Descartado"; in every other case the reviewed
        // alert becomes "Revisado".
        if(chbx_descartar_alerta.isSelected())  { m.setMtc_clm_estado("Descartado"); } 
        else { m.setMtc_clm_estado("Revisado"); }
        // The same radio-derived strings go into the action record, so the alert and its action
        // carry matching escalation values, possibly "" when nothing was chosen.
        m.setMtc_clm_escala_tipo_alerta(escalarTipoAlerta());
        m.setMtc_clm_escala_nivel_riesgo(escalarNivelRiesgoAlerta());
        
        try 
        {
            return Mtc_tbl_laft_notificaciones_auditoria_Controlador.editarEstado_EscalarTipo_EscalarNivelRiesgo(m);
        } 
        catch (SQLException ex) 
        {
            LOG.log(Level.SEVERE, null, ex);
        }
        
        // Reached only after a caught SQLException; 0 makes the save handler treat the whole save
        // as failed.
        return 0;
    }
    
}
