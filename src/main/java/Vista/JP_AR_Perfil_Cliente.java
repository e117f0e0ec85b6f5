/*
 * Swing panel with two tabs: a search tab that lists clients matching a document number or a name,
 * and a profile tab filled when the "consultar_dd" cell of a result row is clicked. The profile
 * shows three tables: restrictive-list matches, deeds (trámites) and alerts. Below them sit a
 * summary box and an animated bar chart of deeds per year, or per month of a chosen year. The
 * deeds table is the shared data source: the summary, the year combo and every chart read its
 * column 0 date strings, so they are rebuilt only after all three table loads complete. JLabel
 * cells in the tables act as buttons that open dialogs, a PDF or a report.
 */
package Vista;

import Modelo.Mtc_clase_control_archivo;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_compareciente_Modelo;
import Modelo.Mtc_tbl_laft_debida_diligencia_Modelo;
import Modelo.Mtc_tbl_perfil_cliente_Modelo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.HorizontalAlignment;

/**
 * Tab 0 is the search form and tab 1 is the profile; the click handler switches to the profile by
 * its index 1, so the order in which tabs are added must stay as it is.
 */
public class JP_AR_Perfil_Cliente extends javax.swing.JPanel {
    /**
     * Used only to record a SQLException from the restrictive-list lookup; the other lookups
     * report nothing here.
     */
    private static final Logger LOG=Logger.getLogger(JP_AR_Perfil_Cliente.class.getName());
    /**
     * Builds the components, then hides the pieces that only make sense during or after a profile
     * lookup.
     */
    public JP_AR_Perfil_Cliente() {
        initComponents();
        iconoTabBuscar();
        // The three indeterminate bars stay hidden until consultaPerfilCliente shows them; each is
        // hidden again as its own lookup completes.
        pbTramites.setVisible(false);
        pbCoincidencias.setVisible(false);
        pbAlertas.setVisible(false);
        // The profile panel uses fixed coordinates about 800 px tall, so a 20 px step keeps wheel
        // and arrow scrolling from crawling one pixel at a time.
        scrollPerfil.getVerticalScrollBar().setUnitIncrement(20);
        // The right header half only holds a placeholder title, so it starts hidden and nothing in
        // this panel shows it again.
        jp_contenido_der.setVisible(false);
    }

    /**
     * Builds the whole component tree: a header split into west and east halves, and a body
     * holding the tabbed pane whose two tabs carry the search form and the scrollable profile.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        Head = new javax.swing.JPanel();
        jp_izquierda = new javax.swing.JPanel();
        jp_contenido_izq = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_derecha = new javax.swing.JPanel();
        jp_contenido_der = new javax.swing.JPanel();
        lbl_titulo2 = new javax.swing.JLabel();
        Body = new javax.swing.JPanel();
        TAB = new javax.swing.JTabbedPane();
        jp_buscar = new javax.swing.JPanel();
        Formulario = new javax.swing.JPanel();
        cbx_clientes = new javax.swing.JComboBox<>();
        txt_seleccionCliente = new javax.swing.JTextField();
        btn_buscarCliente = new javax.swing.JButton();
        scroll = new javax.swing.JScrollPane();
        tblSeleccionCliente = new javax.swing.JTable();
        scrollPerfil = new javax.swing.JScrollPane();
        jp_perfil = new javax.swing.JPanel();
        scrollCoincidencias = new javax.swing.JScrollPane();
        tblCoincidencias = new javax.swing.JTable();
        scrollTramites = new javax.swing.JScrollPane();
        tblTramites = new javax.swing.JTable();
        scrollAlertas = new javax.swing.JScrollPane();
        tblAlertas = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        etCliente = new javax.swing.JLabel();
        etIdentificacion = new javax.swing.JLabel();
        lblNombreCliente = new javax.swing.JLabel();
        lblIdeCliente = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        lblNroCoincidencias = new javax.swing.JLabel();
        lblNroTramites = new javax.swing.JLabel();
        lblNroAlertas = new javax.swing.JLabel();
        lblFechaVinculacion = new javax.swing.JLabel();
        lblFechaUltimaActuacion = new javax.swing.JLabel();
        lblTramiteMasSolicitado = new javax.swing.JLabel();
        lblMatrizadorDePreferencia = new javax.swing.JLabel();
        etTramiteMasSolicitado2 = new javax.swing.JLabel();
        etMatrizadorDePreferencia = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        pbTramites = new javax.swing.JProgressBar();
        pbCoincidencias = new javax.swing.JProgressBar();
        pbAlertas = new javax.swing.JProgressBar();
        jpBorde = new javax.swing.JPanel();
        jpContenedorGrafico = new javax.swing.JPanel();
        etTitulo = new javax.swing.JLabel();
        etAnio = new javax.swing.JLabel();
        cbxAnio = new javax.swing.JComboBox<>();
        jpGraficaComportamineto = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new java.awt.BorderLayout());

        Head.setBackground(new java.awt.Color(255, 255, 255));
        Head.setPreferredSize(new java.awt.Dimension(720, 40));
        Head.setLayout(new java.awt.BorderLayout());

        jp_izquierda.setBackground(new java.awt.Color(255, 255, 255));
        jp_izquierda.setPreferredSize(new java.awt.Dimension(360, 30));
        jp_izquierda.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenido_izq.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_contenido_izq.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Perfil de Cliente");
        lbl_titulo.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_contenido_izq.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 170, 25));

        jp_izquierda.add(jp_contenido_izq, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 7, -1, -1));

        Head.add(jp_izquierda, java.awt.BorderLayout.WEST);

        jp_derecha.setBackground(new java.awt.Color(255, 255, 255));
        jp_derecha.setPreferredSize(new java.awt.Dimension(360, 30));
        jp_derecha.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenido_der.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_contenido_der.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo2.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo2.setText("Molde");
        lbl_titulo2.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_contenido_der.add(lbl_titulo2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 340, 25));

        jp_derecha.add(jp_contenido_der, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 7, -1, -1));

        Head.add(jp_derecha, java.awt.BorderLayout.EAST);

        add(Head, java.awt.BorderLayout.NORTH);

        Body.setBackground(new java.awt.Color(255, 255, 255));
        Body.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        Body.setLayout(new java.awt.BorderLayout());

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_buscar.setBackground(new java.awt.Color(255, 255, 255));
        jp_buscar.setBorder(javax.swing.BorderFactory.createEmptyBorder(50, 100, 50, 100));
        jp_buscar.setLayout(new java.awt.BorderLayout());

        Formulario.setBackground(new java.awt.Color(255, 255, 255));
        Formulario.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        Formulario.setLayout(new java.awt.GridBagLayout());

        cbx_clientes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_clientes.setForeground(new java.awt.Color(35, 31, 32));
        // The option order is relied on elsewhere: index 0 means search by document and index 1
        // means search by name, both in the search button handler and in the key filter.
        cbx_clientes.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Cédula / RUC", "Nombre" }));
        // Name search is the default, so typed text is passed to the uppercase filter until the
        // user picks the document option.
        cbx_clientes.setSelectedIndex(1);
        cbx_clientes.setMaximumSize(new java.awt.Dimension(101, 23));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        Formulario.add(cbx_clientes, gridBagConstraints);

        txt_seleccionCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_seleccionCliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_seleccionCliente.setMaximumSize(new java.awt.Dimension(650, 35));
        txt_seleccionCliente.setMinimumSize(new java.awt.Dimension(650, 35));
        txt_seleccionCliente.setPreferredSize(new java.awt.Dimension(650, 35));
        // Two listeners are needed: keyPressed handles Enter, while keyTyped filters or transforms
        // each character according to the chosen search mode.
        txt_seleccionCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_seleccionClienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_seleccionClienteKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        Formulario.add(txt_seleccionCliente, gridBagConstraints);

        // The same icon resource is loaded again by iconoTabBuscar for the search tab, so both
        // lookups must find it on the classpath.
        btn_buscarCliente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_buscarCliente.setMaximumSize(new java.awt.Dimension(35, 35));
        btn_buscarCliente.setMinimumSize(new java.awt.Dimension(35, 35));
        btn_buscarCliente.setPreferredSize(new java.awt.Dimension(35, 35));
        btn_buscarCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscarClienteActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        Formulario.add(btn_buscarCliente, gridBagConstraints);

        // Starts with no rows or columns; the client model class replaces the table contents on
        // each search, including the clickable label column.
        tblSeleccionCliente.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblSeleccionCliente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblSeleccionClienteMouseClicked(evt);
            }
        });
        scroll.setViewportView(tblSeleccionCliente);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // The internal padding gives the result table a large minimum area, so the grid cell does
        // not collapse before any rows arrive.
        gridBagConstraints.ipadx = 667;
        gridBagConstraints.ipady = 213;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        Formulario.add(scroll, gridBagConstraints);

        jp_buscar.add(Formulario, java.awt.BorderLayout.CENTER);

        TAB.addTab("Buscar", jp_buscar);

        jp_perfil.setBackground(new java.awt.Color(255, 255, 255));
        jp_perfil.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Absolute coordinates fix every table, label and the chart frame at pixel positions;
        // anything added here needs explicit x, y, width and height.
        jp_perfil.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Like the other profile tables, it begins empty and is refilled by its model class on
        // each lookup; its row count feeds the summary.
        tblCoincidencias.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        scrollCoincidencias.setViewportView(tblCoincidencias);

        jp_perfil.add(scrollCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 95, 380, 170));

        tblTramites.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Only the deeds and alerts tables react to clicks; the matches table is read-only.
        tblTramites.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblTramitesMouseClicked(evt);
            }
        });
        scrollTramites.setViewportView(tblTramites);

        jp_perfil.add(scrollTramites, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 95, 630, 170));

        tblAlertas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblAlertas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblAlertasMouseClicked(evt);
            }
        });
        scrollAlertas.setViewportView(tblAlertas);

        jp_perfil.add(scrollAlertas, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, 380, 170));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Escrituras realizadas por el cliente:");
        jp_perfil.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 75, 220, -1));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Resumen de Cliente:");
        jp_perfil.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 280, 375, -1));

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(35, 31, 32));
        jLabel3.setText("Coincidencias en Listas Restrictivas:");
        jp_perfil.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 75, 210, -1));

        etCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        etCliente.setForeground(new java.awt.Color(35, 31, 32));
        etCliente.setText("Cliente:");
        jp_perfil.add(etCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 20, 90, -1));

        etIdentificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        etIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        etIdentificacion.setText("Identificación:");
        jp_perfil.add(etIdentificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 40, 90, -1));

        lblNombreCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNombreCliente.setForeground(new java.awt.Color(35, 31, 32));
        jp_perfil.add(lblNombreCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 500, 17));

        lblIdeCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblIdeCliente.setForeground(new java.awt.Color(35, 31, 32));
        jp_perfil.add(lblIdeCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 40, 500, 17));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(140, 140, 140)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Coincidencias en listas:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 160, -1));

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(35, 31, 32));
        jLabel6.setText("Fecha de última actuación:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 160, -1));

        jLabel7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(35, 31, 32));
        jLabel7.setText("Trámites realizados:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 45, 160, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(35, 31, 32));
        jLabel8.setText("Alertas generadas:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 160, -1));

        jLabel9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(35, 31, 32));
        jLabel9.setText("Fecha de vinculación:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 95, 160, -1));

        // The "0" texts match what limpiarResumen writes, so a freshly built panel and a cleared
        // one look the same.
        lblNroCoincidencias.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNroCoincidencias.setForeground(new java.awt.Color(35, 31, 32));
        lblNroCoincidencias.setText("0");
        jPanel1.add(lblNroCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 20, 100, -1));

        lblNroTramites.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNroTramites.setForeground(new java.awt.Color(35, 31, 32));
        lblNroTramites.setText("0");
        jPanel1.add(lblNroTramites, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 45, 100, -1));

        lblNroAlertas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNroAlertas.setForeground(new java.awt.Color(35, 31, 32));
        lblNroAlertas.setText("0");
        jPanel1.add(lblNroAlertas, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 70, 100, -1));

        lblFechaVinculacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblFechaVinculacion.setForeground(new java.awt.Color(35, 31, 32));
        lblFechaVinculacion.setText("0");
        jPanel1.add(lblFechaVinculacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 95, 100, -1));

        lblFechaUltimaActuacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblFechaUltimaActuacion.setForeground(new java.awt.Color(35, 31, 32));
        lblFechaUltimaActuacion.setText("0");
        jPanel1.add(lblFechaUltimaActuacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 120, 100, -1));

        lblTramiteMasSolicitado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblTramiteMasSolicitado.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(lblTramiteMasSolicitado, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 145, 430, 17));

        lblMatrizadorDePreferencia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblMatrizadorDePreferencia.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(lblMatrizadorDePreferencia, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 45, 320, 17));

        etTramiteMasSolicitado2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        etTramiteMasSolicitado2.setForeground(new java.awt.Color(35, 31, 32));
        etTramiteMasSolicitado2.setText("Trámite más solicitado:");
        jPanel1.add(etTramiteMasSolicitado2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 145, -1, -1));

        etMatrizadorDePreferencia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        etMatrizadorDePreferencia.setForeground(new java.awt.Color(35, 31, 32));
        etMatrizadorDePreferencia.setText("Matrizador de preferencia:");
        jPanel1.add(etMatrizadorDePreferencia, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 20, -1, -1));

        jp_perfil.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 300, 630, 170));

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Alertas generadas por el cliente:");
        jp_perfil.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 200, -1));

        pbTramites.setForeground(new java.awt.Color(35, 31, 32));
        // Indeterminate mode animates without a known total, which suits lookups that report no
        // progress; the constructor hides these bars right away.
        pbTramites.setIndeterminate(true);
        jp_perfil.add(pbTramites, new org.netbeans.lib.awtextra.AbsoluteConstraints(903, 78, 146, 15));

        pbCoincidencias.setForeground(new java.awt.Color(35, 31, 32));
        pbCoincidencias.setIndeterminate(true);
        jp_perfil.add(pbCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(253, 78, 146, 15));

        pbAlertas.setForeground(new java.awt.Color(35, 31, 32));
        pbAlertas.setIndeterminate(true);
        jp_perfil.add(pbAlertas, new org.netbeans.lib.awtextra.AbsoluteConstraints(253, 283, 146, 15));

        jpBorde.setBackground(new java.awt.Color(255, 255, 255));
        jpBorde.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(140, 140, 140)));
        jpBorde.setLayout(new java.awt.BorderLayout());

        jpContenedorGrafico.setBackground(new java.awt.Color(255, 255, 255));
        jpContenedorGrafico.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jpContenedorGrafico.setLayout(new java.awt.GridBagLayout());

        etTitulo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        etTitulo.setForeground(new java.awt.Color(35, 31, 32));
        etTitulo.setText("Comportamiento del cliente:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpContenedorGrafico.add(etTitulo, gridBagConstraints);

        etAnio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        etAnio.setForeground(new java.awt.Color(35, 31, 32));
        etAnio.setText("Año:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jpContenedorGrafico.add(etAnio, gridBagConstraints);

        cbxAnio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxAnio.setForeground(new java.awt.Color(35, 31, 32));
        cbxAnio.setMaximumSize(new java.awt.Dimension(110, 23));
        cbxAnio.setMinimumSize(new java.awt.Dimension(110, 23));
        cbxAnio.setPreferredSize(new java.awt.Dimension(110, 23));
        // Fires on user selection and also when items are added or removed, so the handler must
        // cope with a null or freshly inserted selection.
        cbxAnio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbxAnioActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 50, 0, 0);
        jpContenedorGrafico.add(cbxAnio, gridBagConstraints);

        // Empty at build time; graficaComportamiento swaps in a new ChartPanel on each call.
        jpGraficaComportamineto.setBackground(new java.awt.Color(255, 255, 255));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jpContenedorGrafico.add(jpGraficaComportamineto, gridBagConstraints);

        jpBorde.add(jpContenedorGrafico, java.awt.BorderLayout.CENTER);

        jp_perfil.add(jpBorde, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 485, 1030, 300));
        jp_perfil.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 795, 1030, 5));

        scrollPerfil.setViewportView(jp_perfil);

        // Added second, so this profile tab has index 1, the value the search table handler
        // selects.
        TAB.addTab("Perfil de cliente", scrollPerfil);

        Body.add(TAB, java.awt.BorderLayout.CENTER);

        add(Body, java.awt.BorderLayout.CENTER);
    }

    /**
     * Maps the combo index to the mode string the client model receives: 0 becomes "documento", 1
     * becomes "nombre"; any other index runs no search.
     */
    private void btn_buscarClienteActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbx_clientes.getSelectedIndex()==0) {
            listaClientes("documento");
        }
        if (cbx_clientes.getSelectedIndex()==1) {
            listaClientes("nombre");
        }
    }

    /**
     * The row under the mouse is used to read the client's id and name from model columns 0 and 1,
     * while the cell value is fetched through the selected row converted to a model index.
     */
    private void tblSeleccionClienteMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tblSeleccionCliente.rowAtPoint(evt.getPoint());
        int col = tblSeleccionCliente.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            int seleccion = tblSeleccionCliente.convertRowIndexToModel(tblSeleccionCliente.getSelectedRow());
            Object value = tblSeleccionCliente.getValueAt(seleccion, col);
            // Only label cells act as buttons; plain text cells in the same table are ignored.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // The label's component name, not its text, picks the action, so the model class
                // that builds the cell must set this exact name.
                if (btn.getName().equals("consultar_dd")) {
                    String ide = tblSeleccionCliente.getModel().getValueAt(row, 0).toString();
                    String nombre = tblSeleccionCliente.getModel().getValueAt(row, 1).toString();
                    consultaPerfilCliente(nombre, ide);
                    // The lookups are queued on the event thread, so the tab switches before the
                    // tables fill and the progress bars show while they load.
                    TAB.setSelectedIndex(1);
                }

            }
        }
    }

    /**
     * Deed rows offer two label actions: "revisar" opens the participants dialog and "ver_pdf"
     * asks the file helper for the stored document.
     */
    private void tblTramitesMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tblTramites.rowAtPoint(evt.getPoint());
        int col = tblTramites.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            int seleccion = tblTramites.convertRowIndexToModel(tblTramites.getSelectedRow());
            Object value = tblTramites.getValueAt(seleccion, col);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                if (btn.getName().equals("revisar")) {
                    // A throwaway JFrame serves as owner; because the dialog is modal, setVisible
                    // blocks until it closes, and the frame is disposed afterwards.
                    JD_Revisar_Intervinientes dialog = new JD_Revisar_Intervinientes(new javax.swing.JFrame(), true);
                    dialog.setLocationRelativeTo(null);
                    // Both fields are assigned before setVisible, so the dialog reads deed number
                    // (column 1) and detail (column 2) when it is displayed.
                    dialog.nroEscritura=tblTramites.getModel().getValueAt(row, 1).toString();
                    dialog.detalle= tblTramites.getModel().getValueAt(row, 2).toString();
                    dialog.setVisible(true);
                    dialog.getOwner().dispose();
                }
                if (btn.getName().equals("ver_pdf")) {
                    // The PDF is located by three values from the clicked row: deed number in
                    // column 1, invoice number in column 6 and issue date in column 0.
                    String nroEscritura=tblTramites.getModel().getValueAt(row, 1).toString();
                    String nroFactura=tblTramites.getModel().getValueAt(row, 6).toString();
                    String fechaEmision=tblTramites.getModel().getValueAt(row, 0).toString();
                    Mtc_clase_control_archivo.consultarArchivoPDF(nroEscritura, nroFactura,fechaEmision);
                }
            }
        }
    }

    /**
     * Alert rows offer two label actions: "revisar" opens the alert dialog and "imprimir" produces
     * a report for the same alert.
     */
    private void tblAlertasMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tblAlertas.rowAtPoint(evt.getPoint());
        int col = tblAlertas.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            int seleccion = tblAlertas.convertRowIndexToModel(tblAlertas.getSelectedRow());
            Object value = tblAlertas.getValueAt(seleccion, col);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                if (btn.getName().equals("revisar")) {
                    JD_AR_Alerta_OI_OS d = new JD_AR_Alerta_OI_OS(new javax.swing.JFrame(), true);
                    d.setLocationRelativeTo(null);
                    // Column 0 must hold an integer alert id; a non-numeric value makes parseInt
                    // throw and the dialog never opens.
                    d.idAlerta = Integer.parseInt(tblAlertas.getModel().getValueAt(seleccion, 0).toString());
                    d.tipo = tblAlertas.getModel().getValueAt(seleccion, 2).toString();
                    d.nivelRiesgo = tblAlertas.getModel().getValueAt(seleccion, 3).toString();
                    d.ideCliente = tblAlertas.getModel().getValueAt(seleccion, 4).toString();
                    d.cliente = tblAlertas.getModel().getValueAt(seleccion, 5).toString();
                    d.descripcionAlerta = tblAlertas.getModel().getValueAt(seleccion, 9).toString();
                    d.accionSugerida = tblAlertas.getModel().getValueAt(seleccion, 10).toString();
                    d.codigoAlerta = tblAlertas.getModel().getValueAt(seleccion, 11).toString();
                    d.setVisible(true);
                    // The modal dialog has closed by this point; the alerts are then reloaded by
                    // client name so any change made there shows in the table.
                    d.getOwner().dispose();
                    consultarAlertas(d.cliente);
                }
                if (btn.getName().equals("imprimir")) {
                    Mtc_clase_reportes r = new Mtc_clase_reportes();
                    // The report receives the alert id, the notary's name from the shared statics
                    // and, in this order, columns 5, 4, 3, 2 and 9 of the clicked row.
                    r.Alerta_OI_OS(Integer.parseInt(tblAlertas.getModel().getValueAt(seleccion, 0).toString()), Mtc_clase_estaticos.nombre_notaria, tblAlertas.getModel().getValueAt(seleccion, 5).toString(),
                            tblAlertas.getModel().getValueAt(seleccion, 4).toString(),
                            tblAlertas.getModel().getValueAt(seleccion, 3).toString(),
                            tblAlertas.getModel().getValueAt(seleccion, 2).toString(),
                            tblAlertas.getModel().getValueAt(seleccion, 9).toString());
                }
            }
        }
    }

    private void cbxAnioActionPerformed(java.awt.event.ActionEvent evt) {
        Object seleccionado = cbxAnio.getSelectedItem();
        
        // The selection is null while the combo is empty, for example right after removeAllItems
        // in the profile lookup; returning avoids drawing a chart with no data.
        if (seleccionado == null) return;
        
        String anio = seleccionado.toString();
        
        if ("Todos".equals(anio)) {
            graficaComportamiento(nroTramitesPorAnio(), "anio");
        } else {
            // The year string, such as "2022", is matched against the first four characters of
            // each "year-month" key produced from the deeds table.
            graficaComportamiento(nroTramitesPorMes(anio, nroTramitesPorAnioMes()), "mes");
        }
    }

    /**
     * Enter only moves focus to the search button and does not start the search; with an empty
     * field it does nothing at all.
     */
    private void txt_seleccionClienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_seleccionCliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_buscarCliente.grabFocus();
            }
        }
    }

    /**
     * The filter follows the current search mode: 13 is passed as the limit for document entry and
     * 60 for names.
     */
    private void txt_seleccionClienteKeyTyped(java.awt.event.KeyEvent evt) {
        if (cbx_clientes.getSelectedIndex() == 0) {
            //documento
            Mtc_clase_escritura.soloNumerosEnteros(txt_seleccionCliente, evt, 13);
        } else if (cbx_clientes.getSelectedIndex() == 1) {
            //nombre
            Mtc_clase_escritura.mayusculas(txt_seleccionCliente, evt, 60);
        }
    }

    private javax.swing.JPanel Body;
    private javax.swing.JPanel Formulario;
    private javax.swing.JPanel Head;
    private javax.swing.JTabbedPane TAB;
    private javax.swing.JButton btn_buscarCliente;
    private javax.swing.JComboBox<String> cbxAnio;
    /**
     * The selected index decides both the search mode and how typed characters are filtered.
     */
    private javax.swing.JComboBox<String> cbx_clientes;
    private javax.swing.JLabel etAnio;
    private javax.swing.JLabel etCliente;
    private javax.swing.JLabel etIdentificacion;
    private javax.swing.JLabel etMatrizadorDePreferencia;
    private javax.swing.JLabel etTitulo;
    private javax.swing.JLabel etTramiteMasSolicitado2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jpBorde;
    private javax.swing.JPanel jpContenedorGrafico;
    /**
     * Container that receives a new ChartPanel on each redraw; hidden with the year controls while
     * a profile loads.
     */
    private javax.swing.JPanel jpGraficaComportamineto;
    private javax.swing.JPanel jp_buscar;
    private javax.swing.JPanel jp_contenido_der;
    private javax.swing.JPanel jp_contenido_izq;
    private javax.swing.JPanel jp_derecha;
    private javax.swing.JPanel jp_izquierda;
    private javax.swing.JPanel jp_perfil;
    private javax.swing.JLabel lblFechaUltimaActuacion;
    private javax.swing.JLabel lblFechaVinculacion;
    private javax.swing.JLabel lblIdeCliente;
    private javax.swing.JLabel lblMatrizadorDePreferencia;
    private javax.swing.JLabel lblNombreCliente;
    private javax.swing.JLabel lblNroAlertas;
    private javax.swing.JLabel lblNroCoincidencias;
    private javax.swing.JLabel lblNroTramites;
    private javax.swing.JLabel lblTramiteMasSolicitado;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_titulo2;
    private javax.swing.JProgressBar pbAlertas;
    private javax.swing.JProgressBar pbCoincidencias;
    private javax.swing.JProgressBar pbTramites;
    private javax.swing.JScrollPane scroll;
    private javax.swing.JScrollPane scrollAlertas;
    private javax.swing.JScrollPane scrollCoincidencias;
    private javax.swing.JScrollPane scrollPerfil;
    private javax.swing.JScrollPane scrollTramites;
    private javax.swing.JTable tblAlertas;
    private javax.swing.JTable tblCoincidencias;
    private javax.swing.JTable tblSeleccionCliente;
    /**
     * Shared source for the summary, the year list and both chart modes; each reads column 0 as a
     * date string beginning with the year.
     */
    private javax.swing.JTable tblTramites;
    private javax.swing.JTextField txt_seleccionCliente;


    /**
     * Gives the search tab the same magnifier icon as the search button; tab index 0 must be the
     * search tab.
     */
    private void iconoTabBuscar() {
        URL iconoURL = getClass().getResource("/Recursos/icons8_search_14px_1.png");
        ImageIcon icono = new ImageIcon(iconoURL);
        TAB.setIconAt(0, icono);
    }

    /**
     * The typed text is trimmed and set as both identification and name; the op string tells the
     * client model which of the two to search by.
     */
    private void listaClientes(String op) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp(op);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);

        m.setIdentificacion(txt_seleccionCliente.getText().trim());
        m.setNombre_compareciente(txt_seleccionCliente.getText().trim());

        Mtc_tbl_compareciente_Modelo mm = new Mtc_tbl_compareciente_Modelo();
        mm.tbl_clientas(tblSeleccionCliente, m);
        // Runs after the table is filled, so the empty-result message reflects the rows just
        // loaded.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblSeleccionCliente, scroll);
    }

    /**
     * A SQLException is logged and the empty-match message is skipped, leaving whatever the table
     * held; the future still completes normally.
     */
    private void consultarCoincidencias(String nombreCliente) {
        Mtc_tbl_laft_debida_diligencia_Modelo tm = new Mtc_tbl_laft_debida_diligencia_Modelo();
        try {
            tm.coincidenciasPorCliente(tblCoincidencias, nombreCliente);
            Mtc_clase_control_jscrollpane.msj_SinCoincidencias(tblCoincidencias, scrollCoincidencias);
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the client's deeds by identification, unlike matches and alerts which are looked up by
     * name.
     */
    private void consultarTramites(String ide) {
        Mtc_tbl_perfil_cliente_Modelo tm = new Mtc_tbl_perfil_cliente_Modelo();
        tm.tblListaEscrituras(tblTramites, ide);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblTramites, scrollTramites);
    }

    private void consultarAlertas(String nombreCliente) {
        Mtc_tbl_perfil_cliente_Modelo tm = new Mtc_tbl_perfil_cliente_Modelo();
        tm.tablaAlertasRegistradas(tblAlertas, nombreCliente);
        Mtc_clase_control_jscrollpane.msj_SinAlertas(tblAlertas, scrollAlertas);
    }

    /**
     * These three counts read the visible row count after loading, so they feed the summary only
     * once the tables are filled.
     */
    private Integer nroCoincidencias() {
        return tblCoincidencias.getRowCount();
    }

    private Integer nroTramites() {
        return tblTramites.getRowCount();
    }

    private Integer nroAlertas() {
        return tblAlertas.getRowCount();
    }

    /**
     * Takes row 0 as the linking date, so the result depends on the order in which the model
     * filled the rows; an empty table yields "0".
     */
    private String fechaVinculacion() {
        if (tblTramites.getRowCount() > 0) {
            return (tblTramites.getModel().getValueAt(0, 0).toString());
        }
        return "0";
    }

    /**
     * Takes the last row as the most recent action, relying on the same row order as
     * fechaVinculacion; with no rows it returns "0".
     */
    private String fechaUltimaActuacion() {
        if (tblTramites.getRowCount() > 0) {
            return (tblTramites.getModel().getValueAt(tblTramites.getRowCount() - 1, 0).toString());
        }
        return "0";
    }

    /**
     * Must run after all three tables are loaded; calling it earlier would show zeros or stale
     * counts from the previous client.
     */
    private void resumen() {
        lblNroCoincidencias.setText(nroCoincidencias().toString());
        lblNroTramites.setText(nroTramites().toString());
        lblNroAlertas.setText(nroAlertas().toString());
        lblFechaVinculacion.setText(fechaVinculacion());
        lblFechaUltimaActuacion.setText(fechaUltimaActuacion());
        // The most frequent value of column 5 is shown as the preferred matrizador, and that of
        // column 2, the same detail column the review dialog receives, as the most requested deed
        // type.
        lblMatrizadorDePreferencia.setText(Mtc_clase_control_jtable.itemMasFrecuente(tblTramites, 5));
        lblTramiteMasSolicitado.setText(Mtc_clase_control_jtable.itemMasFrecuente(tblTramites, 2));
    }

    /**
     * Resets every summary label to "0", including the two text fields, so nothing of the previous
     * client shows while the new one loads.
     */
    private void limpiarResumen() {
        lblNroCoincidencias.setText("0");
        lblNroTramites.setText("0");
        lblNroAlertas.setText("0");
        lblFechaVinculacion.setText("0");
        lblFechaUltimaActuacion.setText("0");
        lblMatrizadorDePreferencia.setText("0");
        lblTramiteMasSolicitado.setText("0");
    }

    /**
     * Draws a bar per map key, in map order, and animates each bar from zero up to its count; op
     * "anio" labels the series Año, anything else Mes.
     */
    private void graficaComportamiento(Map<String, Integer> items, String op) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        // A private copy keeps the target counts fixed while the timer runs, even if the caller's
        // map changes.
        Map<String, Integer> valoresFinales = new LinkedHashMap<>(items);
        // Every category is first set to zero, so the chart appears with all bars flat and in the
        // right order before the animation raises them.
        valoresFinales.forEach((clave, valor) -> {
            dataset.setValue(0, op.equals("anio") ? "Año" : "Mes", clave);
        });

        String serie = op.equals("anio") ? "Año" : "Mes";

        // The legend is off because there is one series; the two trailing true flags turn on
        // tooltips and URL generation.
        JFreeChart graficoBarras = ChartFactory.createBarChart(
                "Comportamiento del Cliente", "", "", dataset,
                PlotOrientation.VERTICAL, false, true, true
        );
        TextTitle t = graficoBarras.getTitle();
        t.setHorizontalAlignment(HorizontalAlignment.CENTER);
        t.setFont(new Font("Tahoma", Font.BOLD, 14));

        graficoBarras.setBackgroundPaint(Color.WHITE);
        graficoBarras.getTitle().setPaint(new Color(35, 31, 32));

        CategoryPlot plot = graficoBarras.getCategoryPlot();
        plot.setBackgroundPaint(Color.WHITE);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.BLACK);

        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Integer tick units keep the axis on whole numbers, since the values are counts of deeds.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

        BarRenderer renderer = (BarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        // Both gradient ends use the same colour, so the bars render as a solid fill.
        GradientPaint gp = new GradientPaint(0.0f, 0.0f, Color.decode("#231f20"), 0.0f, 0.0f, Color.decode("#231f20"));
        renderer.setSeriesPaint(0, gp);

        CategoryAxis domainAxis = plot.getDomainAxis();
        // Category labels are tilted up by 30 degrees (PI/6) so long month names do not overlap.
        domainAxis.setCategoryLabelPositions(
                CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 6.0)
        );

        ChartPanel chartPanel = new ChartPanel(graficoBarras, false);
        jpGraficaComportamineto.setLayout(new BorderLayout());
        // Removing the previous chart first keeps only one ChartPanel in the container after each
        // redraw.
        jpGraficaComportamineto.removeAll();
        jpGraficaComportamineto.add(chartPanel, BorderLayout.CENTER);
        jpGraficaComportamineto.revalidate();
        jpGraficaComportamineto.repaint();

        // The timer fires every 20 ms; 800 / 20 gives 40 steps. For a final count of 7, step 10
        // gives progress 0.25 and a bar of round(1.75) = 2, and step 40 reaches 7 and stops the
        // timer.
        Timer timer = new Timer(20, null);
        int[] paso = {0};
        int duracion = 800;
        int intervalo = 20;
        int pasosTotales = duracion / intervalo;

        timer.addActionListener(e -> {
            paso[0]++;
            double progreso = (double) paso[0] / pasosTotales;
            // Clamping guards the final step so no bar overshoots its target.
            if (progreso > 1.0) {
                progreso = 1.0;
            }

            for (Map.Entry<String, Integer> entrada : valoresFinales.entrySet()) {
                int valorFinal = entrada.getValue();
                int valorActual = (int) Math.round(valorFinal * progreso);
                // Updating the dataset makes the chart repaint itself, so no explicit repaint is
                // needed per tick.
                dataset.setValue(valorActual, serie, entrada.getKey());
            }

            if (progreso >= 1.0) {
                ((Timer) e.getSource()).stop();
            }
        });

        timer.start();
    }

    /**
     * Collects distinct years in first-seen order from the first four characters of column 0; a
     * date shorter than four characters would make substring throw.
     */
    private List<String> listaAnios() {
        List<String> listaAnios = new ArrayList<>();

        for (int i = 0; i < tblTramites.getRowCount(); i++) {
            String anio = tblTramites.getModel().getValueAt(i, 0).toString().substring(0, 4);
            if (!listaAnios.contains(anio)) {
                listaAnios.add(anio);
            }
        }
        return listaAnios;
    }

    private void llenarComboAnios(List<String> anios) {
        cbxAnio.addItem("Todos");

        IntStream.range(0, anios.size())
                .forEach(i -> cbxAnio.addItem(anios.get(i)));
    }

    /**
     * Counts deeds per year: rows dated 2021, 2021 and 2022 give {2021=2, 2022=1}, keeping
     * first-seen order for the chart's categories.
     */
    private Map<String, Integer> nroTramitesPorAnio() {

        List<String> listaAnios = new ArrayList<>();

        for (int i = 0; i < tblTramites.getRowCount(); i++) {
            String anio = tblTramites.getModel().getValueAt(i, 0).toString().substring(0, 4);
            if (!listaAnios.contains(anio)) {
                listaAnios.add(anio);
            }
        }

        Map<String, Integer> tramitesPorAnio = new LinkedHashMap<>();

        // For each distinct year every row is scanned again, so the cost grows with years times
        // rows.
        for (int i = 0; i < listaAnios.size(); i++) {
            int k = 0;
            for (int j = 0; j < tblTramites.getRowCount(); j++) {
                String anioDeTabla = tblTramites.getModel().getValueAt(j, 0).toString().substring(0, 4);
                if (listaAnios.get(i).equals(anioDeTabla)) {
                    k++;
                }
            }
            tramitesPorAnio.put(listaAnios.get(i), k);
        }

        return tramitesPorAnio;
    }

    /**
     * Same counting as per year but keyed on the first seven characters, e.g. "2022-03", so each
     * year-month pair gets its own total.
     */
    private Map<String, Integer> nroTramitesPorAnioMes() {
        List<String> listaAnioMes = new ArrayList<>();

        for (int i = 0; i < tblTramites.getRowCount(); i++) {
            String anioMes = tblTramites.getModel().getValueAt(i, 0).toString().substring(0, 7);
            if (!listaAnioMes.contains(anioMes)) {
                listaAnioMes.add(anioMes);
            }
        }

        Map<String, Integer> tramitesPorAnioMes = new LinkedHashMap<>();
        for (int i = 0; i < listaAnioMes.size(); i++) {
            int k = 0;
            for (int j = 0; j < tblTramites.getRowCount(); j++) {
                String anioMesDeTabla = tblTramites.getModel().getValueAt(j, 0).toString().substring(0, 7);
                if (listaAnioMes.get(i).equals(anioMesDeTabla)) {
                    k++;
                }
            }
            tramitesPorAnioMes.put(listaAnioMes.get(i), k);
        }

        return tramitesPorAnioMes;
    }

    /**
     * Always returns twelve entries, January to December in order; months with no deeds get 0.
     * With {"2022-03"=2} and year "2022", Marzo gets 2 and the rest 0.
     */
    private Map<String, Integer> nroTramitesPorMes(String anioSeleccionado, Map<String, Integer> nroTramitesPorAnioMes) {
        Map<String, Integer> nroTramitesPorMes = new LinkedHashMap<>();

        for (int i = 1; i < 13; i++) {
            boolean existe = false;

            for (Map.Entry<String, Integer> entrada : nroTramitesPorAnioMes.entrySet()) {
                String anioLista = entrada.getKey().substring(0, 4);
                // Characters at positions 5 and 6 must be digits; valueOf("03") yields 3, while
                // any other text there throws NumberFormatException.
                int mesLista = Integer.valueOf(entrada.getKey().substring(5, 7));
                int nroTramites = entrada.getValue();

                if (anioSeleccionado.equals(anioLista) && mesLista == i) {
                    nroTramitesPorMes.put(mes(i), nroTramites);
                    existe = true;
                }
            }
            if (!existe) {
                nroTramitesPorMes.put(mes(i), 0);
            }
        }

        return nroTramitesPorMes;
    }

    /**
     * Maps 1–12 to Spanish month names used as chart categories; any other number returns an empty
     * string, which the callers never pass.
     */
    private String mes(int nro) {
        String mes = "";
        switch (nro) {
            case 1:
                mes = "Enero";
                break;
            case 2:
                mes = "Febrero";
                break;
            case 3:
                mes = "Marzo";
                break;
            case 4:
                mes = "Abril";
                break;
            case 5:
                mes = "Mayo";
                break;
            case 6:
                mes = "Junio";
                break;
            case 7:
                mes = "Julio";
                break;
            case 8:
                mes = "Agosto";
                break;
            case 9:
                mes = "Septiembre";
                break;
            case 10:
                mes = "Octubre";
                break;
            case 11:
                mes = "Noviembre";
                break;
            case 12:
                mes = "Diciembre";
                break;
        }
        return mes;
    }

    /**
     * Clears the previous client's results, then runs the three lookups one after another on the
     * event dispatch thread, because each fills a Swing table. The summary, year list and chart are
     * rebuilt only after all three have finished.
     */
    private void consultaPerfilCliente(String nombreCliente, String ide) {
        // Name and id come straight from the clicked search row and are shown before any lookup
        // runs.
        lblNombreCliente.setText(nombreCliente);
        lblIdeCliente.setText(ide);
        pbCoincidencias.setVisible(true);
        pbTramites.setVisible(true);
        pbAlertas.setVisible(true);
        // Only the deeds table is cleared here; the other two are replaced by their loaders, and
        // clearing this one keeps the chart helpers from reading the previous client's dates.
        Mtc_clase_control_jtable.limpiarTabla(tblTramites);
        limpiarResumen();
        // Hides the year combo and chart until fresh data exists, so the old client's chart never
        // sits beside new tables.
        habilitarGrafico(false);

        // Each lookup is queued on the event dispatch thread and runs after this method returns.
        Executor executor = SwingUtilities::invokeLater;
        // whenComplete runs whether or not the lookup threw, so each progress bar is hidden even
        // when its load fails.
        CompletableFuture<Void> coincidencias = CompletableFuture.runAsync(() -> consultarCoincidencias(nombreCliente), executor)
                .whenComplete((resultado, error) -> {
                    SwingUtilities.invokeLater(() -> {
                        pbCoincidencias.setVisible(false);
                    });
                });
        CompletableFuture<Void> tramites = CompletableFuture.runAsync(() -> consultarTramites(ide), executor)
                .whenComplete((resultado, error) -> {
                    SwingUtilities.invokeLater(() -> {
                        pbTramites.setVisible(false);
                    });
                });
        CompletableFuture<Void> alertas = CompletableFuture.runAsync(() -> consultarAlertas(nombreCliente), executor)
                .whenComplete((resultado, error) -> {
                    SwingUtilities.invokeLater(() -> {
                        pbAlertas.setVisible(false);
                    });
                });
        // If any lookup throws, allOf completes exceptionally and this step is skipped, leaving
        // the summary at zeros and the chart hidden.
        CompletableFuture.allOf(coincidencias, tramites, alertas).thenRun(() -> {
            SwingUtilities.invokeLater(() -> {
                resumen();
                // Emptying the combo first stops years from a previous client mixing with the new
                // list.
                cbxAnio.removeAllItems();
                llenarComboAnios(listaAnios());
                habilitarGrafico(true);
                graficaComportamiento(nroTramitesPorAnio(), "anio");
            });
        });
    }

    /**
     * Shows or hides the year label, the year combo and the chart container together, so the
     * controls are never visible without a chart.
     */
    private void habilitarGrafico(boolean flag) {
        etAnio.setVisible(flag);
        cbxAnio.setVisible(flag);
        jpGraficaComportamineto.setVisible(flag);
    }

}
