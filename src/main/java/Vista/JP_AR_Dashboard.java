/*
 * Builds a Swing dashboard panel with three count cards, a heat map of residual risk over
 * probability and impact levels, and a risk profile showing average inherent risk, average
 * residual risk and average control strength. The constructor lays out the widgets and then calls
 * procesarDashboard. That method opens one connection and starts four SwingWorkers, which fill
 * shared fields: the risk colour ranges, the strength colour ranges, the residual-risk rows with
 * their average, and the top counts with the inherent and strength averages. When the fourth
 * worker finishes, the heat map is built, including its own probability/impact query on the same
 * connection, the profile labels are coloured and named, and only then is the connection closed.
 * Every colour comes from range rows holding lower limit, upper limit, name and colour name,
 * matched by inclusive limits.
 */
package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_laft_controles;
import Modelo.Mtc_tbl_laft_controles_Banco;
import Modelo.Mtc_tbl_laft_matriz_riesgos;
import Modelo.Mtc_tbl_laft_matriz_riesgos_Banco;
import Modelo.Mtc_tbl_laft_procesos;
import Modelo.Mtc_tbl_laft_procesos_Banco;
import Modelo.Mtc_tbl_laft_riesgo_rango_color;
import Modelo.Mtc_tbl_laft_riesgo_rango_color_Banco;
import Modelo.Mtc_tbl_laft_riesgo_resiudal;
import Modelo.Mtc_tbl_laft_riesgo_resiudal_Banco;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Banco;
import Modelo.Mtc_tbl_laft_solidez_rango_color;
import Modelo.Mtc_tbl_laft_solidez_rango_color_Banco;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Each query passes Mtc_clase_estaticos.id_notaria in its model object, so the dashboard shows the
 * data for whatever id is set there when the panel is built.
 */
public class JP_AR_Dashboard extends javax.swing.JPanel {
    
    /**
     * One connection opened in procesarDashboard. It is shared by the four background queries and
     * by the heat-map query, and is closed only after the heat map and the profile are drawn.
     */
    Mtc_clase_conexion conexion;
    /**
     * Counts of probability and impact levels read by consultaNivelesProbImp. nImp also sets the
     * number of heat-map columns.
     */
    int nProb = 0;
    int nImp = 0;
    /**
     * Number of heat-map cells, nProb times nImp. It stays 0 if the level query fails, so no cells
     * are drawn.
     */
    int tMatriz = 0;    
    /**
     * Risk ranges, each row being [lower limit, upper limit, name, colour name] as strings. The
     * limits are parsed to double on every lookup.
     */
    List<List<String>> riesgoRangoColor;
    /**
     * Control-strength ranges, with the same row layout as riesgoRangoColor.
     */
    List<List<String>> solidezRangoColor;
    /**
     * One row per heat-map cell in display order: [probability, impact, product, colour name,
     * residual-risk count]. Row i belongs to the i-th cell added to the grid.
     */
    List<List<String>> productoColor;
    /**
     * Residual-risk rows [probability, impact, risk] as strings. They feed both the average and
     * the per-cell counts.
     */
    List<List<String>> riesgoResidual;
    /**
     * Averages shown in the profile box. They keep their value when a query returns no row or
     * fails; the strength lookups show a strength of 0 as blank.
     */
    double promedioRi;
    double promedioRr;
    double promedioSolidez;
    /**
     * Counts finished workers. Each done() runs on the Swing event thread, so the increments never
     * interleave; the fourth one triggers the drawing and resets the counter to 0.
     */
    int k_sw = 0;
    
    /**
     * The widgets must exist before procesarDashboard runs, because its workers write into the
     * count labels and the final callback adds the grid to jp_contenedorMapaCalor.
     */
    public JP_AR_Dashboard() {
        initComponents();
        conexion = new Mtc_clase_conexion();
        // Averages start at 0 so the profile lookups have a value even when a query leaves them
        // unset.
        promedioRi = 0;
        promedioRr = 0;
        promedioSolidez = 0;
        procesarDashboard();
    }
    
    /**
     * Builds the static layout: a title bar with the print button, then one tab holding three
     * count cards, the heat-map box and the risk-profile box. The data-dependent parts are filled
     * in later by the workers.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_titulo = new JPanel();
        jpTitulo = new JPanel();
        lbl_titulo = new JLabel();
        jpControl = new JPanel();
        jpBotones = new JPanel();
        btnImprimirDashboard = new JButton();
        TAB_PanelControl_GestionRiesgos = new JTabbedPane();
        jp_mapa_de_calor = new JPanel();
        jpValores = new JPanel();
        jpNroProcesos = new JPanel();
        lblEtiquetaProcesos = new JLabel();
        lblNroProcesos = new JLabel();
        jpNroRiesgos = new JPanel();
        lblEtiquetaRiesgos = new JLabel();
        lblNroRiesgos = new JLabel();
        jpNroControles = new JPanel();
        lblEtiquetaControles = new JLabel();
        lblNroControles = new JLabel();
        jp_contenedorMapaCalor = new JPanel();
        lblEtiquetaMapaDeCalor = new JLabel();
        jp_contenedorPerfilRiesgo = new JPanel();
        lblEtiquetaPerfilRiesgo = new JLabel();
        lblEtiquetaRiesgoInherente = new JLabel();
        lblEtiquetaRiesgoResidual = new JLabel();
        lblRiesgoInherente = new JLabel();
        lblRiesgoResidual = new JLabel();
        lblEtiquetaSolidezControl = new JLabel();
        lblSolidezControl = new JLabel();

        setBackground(new Color(255, 255, 255));

        jp_titulo.setBackground(new Color(255, 255, 255));
        // The title bar spans the full width, with the title on the west side and the print button
        // on the east side.
        jp_titulo.setPreferredSize(new Dimension(1100, 40));
        jp_titulo.setLayout(new BorderLayout());

        jpTitulo.setBackground(new Color(255, 255, 255));
        jpTitulo.setPreferredSize(new Dimension(360, 20));
        jpTitulo.setLayout(new GridBagLayout());

        lbl_titulo.setFont(new Font("Segoe UI", Font.BOLD, 14)); // NOI18N
        lbl_titulo.setForeground(new Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_titulo.setText("Panel de Control Gestión de Riesgos");
        lbl_titulo.setOpaque(true);
        lbl_titulo.setPreferredSize(new Dimension(360, 25));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jpTitulo.add(lbl_titulo, gridBagConstraints);

        jp_titulo.add(jpTitulo, BorderLayout.WEST);

        jpControl.setBackground(new Color(255, 255, 255));
        jpControl.setPreferredSize(new Dimension(360, 20));
        jpControl.setLayout(new GridBagLayout());

        jpBotones.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 10));
        jpBotones.setPreferredSize(new Dimension(360, 25));
        jpBotones.setLayout(new BorderLayout());

        btnImprimirDashboard.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        // The icon is loaded from the classpath. If the resource is missing, getResource returns
        // null and the ImageIcon constructor throws.
        btnImprimirDashboard.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"))); // NOI18N
        btnImprimirDashboard.setToolTipText("Imprimir Dashboard");
        btnImprimirDashboard.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnImprimirDashboardActionPerformed(evt);
            }
        });
        jpBotones.add(btnImprimirDashboard, BorderLayout.EAST);

        jpControl.add(jpBotones, new GridBagConstraints());

        jp_titulo.add(jpControl, BorderLayout.EAST);

        TAB_PanelControl_GestionRiesgos.setForeground(new Color(35, 31, 32));
        TAB_PanelControl_GestionRiesgos.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        TAB_PanelControl_GestionRiesgos.setPreferredSize(new Dimension(1089, 549));

        jp_mapa_de_calor.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        jp_mapa_de_calor.setLayout(new GridBagLayout());

        jpValores.setBackground(new Color(255, 255, 255));
        jpValores.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jpValores.setOpaque(false);
        jpValores.setLayout(new GridBagLayout());

        // First of three count cards. Each card is fixed at 220 by 60, with its caption on grid
        // row 0 and its number on row 1.
        jpNroProcesos.setBackground(new Color(255, 255, 255));
        jpNroProcesos.setBorder(BorderFactory.createLineBorder(new Color(120, 120, 120)));
        jpNroProcesos.setMaximumSize(new Dimension(220, 60));
        jpNroProcesos.setMinimumSize(new Dimension(220, 60));
        jpNroProcesos.setPreferredSize(new Dimension(220, 60));
        jpNroProcesos.setLayout(new GridBagLayout());

        lblEtiquetaProcesos.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        lblEtiquetaProcesos.setForeground(new Color(35, 31, 32));
        lblEtiquetaProcesos.setText("Procesos");
        lblEtiquetaProcesos.setPreferredSize(new Dimension(120, 17));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 0, 10);
        jpNroProcesos.add(lblEtiquetaProcesos, gridBagConstraints);

        lblNroProcesos.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        lblNroProcesos.setForeground(new Color(35, 31, 32));
        lblNroProcesos.setHorizontalAlignment(SwingConstants.RIGHT);
        // The count shows 0 until consultarPanelesSuperiores replaces it with the query result.
        // The other two cards work the same way.
        lblNroProcesos.setText("0");
        lblNroProcesos.setPreferredSize(new Dimension(50, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jpNroProcesos.add(lblNroProcesos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 20, 5, 0);
        // The cards sit side by side in jpValores at gridx 0, 1 and 2, and differ only in their
        // left and right insets.
        jpValores.add(jpNroProcesos, gridBagConstraints);

        jpNroRiesgos.setBackground(new Color(255, 255, 255));
        jpNroRiesgos.setBorder(BorderFactory.createLineBorder(new Color(120, 120, 120)));
        jpNroRiesgos.setMaximumSize(new Dimension(220, 60));
        jpNroRiesgos.setMinimumSize(new Dimension(220, 60));
        jpNroRiesgos.setPreferredSize(new Dimension(220, 60));
        jpNroRiesgos.setLayout(new GridBagLayout());

        lblEtiquetaRiesgos.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        lblEtiquetaRiesgos.setForeground(new Color(35, 31, 32));
        lblEtiquetaRiesgos.setText("Riesgos");
        lblEtiquetaRiesgos.setAlignmentY(0.0F);
        lblEtiquetaRiesgos.setPreferredSize(new Dimension(120, 17));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 78;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 0, 10);
        jpNroRiesgos.add(lblEtiquetaRiesgos, gridBagConstraints);

        lblNroRiesgos.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        lblNroRiesgos.setForeground(new Color(35, 31, 32));
        lblNroRiesgos.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNroRiesgos.setText("0");
        lblNroRiesgos.setPreferredSize(new Dimension(50, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jpNroRiesgos.add(lblNroRiesgos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 40, 5, 0);
        jpValores.add(jpNroRiesgos, gridBagConstraints);

        jpNroControles.setBackground(new Color(255, 255, 255));
        jpNroControles.setBorder(BorderFactory.createLineBorder(new Color(120, 120, 120)));
        jpNroControles.setMaximumSize(new Dimension(220, 60));
        jpNroControles.setMinimumSize(new Dimension(220, 60));
        jpNroControles.setPreferredSize(new Dimension(220, 60));
        jpNroControles.setLayout(new GridBagLayout());

        lblEtiquetaControles.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        lblEtiquetaControles.setForeground(new Color(35, 31, 32));
        lblEtiquetaControles.setText("Controles");
        lblEtiquetaControles.setPreferredSize(new Dimension(120, 17));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 0, 10);
        jpNroControles.add(lblEtiquetaControles, gridBagConstraints);

        lblNroControles.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        lblNroControles.setForeground(new Color(35, 31, 32));
        lblNroControles.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNroControles.setText("0");
        lblNroControles.setPreferredSize(new Dimension(50, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jpNroControles.add(lblNroControles, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 30, 5, 20);
        jpValores.add(jpNroControles, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        // jpValores spans all four columns of the tab's grid, so the row of cards sits above both
        // boxes.
        jp_mapa_de_calor.add(jpValores, gridBagConstraints);

        jp_contenedorMapaCalor.setBackground(new Color(255, 255, 255));
        jp_contenedorMapaCalor.setBorder(BorderFactory.createLineBorder(new Color(120, 120, 120)));
        jp_contenedorMapaCalor.setMaximumSize(new Dimension(340, 340));
        jp_contenedorMapaCalor.setMinimumSize(new Dimension(340, 340));
        jp_contenedorMapaCalor.setPreferredSize(new Dimension(340, 340));
        // With a null layout, children keep the bounds they are given. The title label below and
        // the grid added later by generarMapaDeCalor are both placed with setBounds inside this
        // 340 by 340 box.
        jp_contenedorMapaCalor.setLayout(null);

        lblEtiquetaMapaDeCalor.setFont(new Font("Calibri", Font.BOLD, 14)); // NOI18N
        lblEtiquetaMapaDeCalor.setForeground(new Color(35, 31, 32));
        lblEtiquetaMapaDeCalor.setText("Mapa de calor - Riesgo residual");
        lblEtiquetaMapaDeCalor.setPreferredSize(new Dimension(320, 17));
        jp_contenedorMapaCalor.add(lblEtiquetaMapaDeCalor);
        // The bounds must be set explicitly because this container has no layout manager; without
        // them the label would have zero size and not show.
        lblEtiquetaMapaDeCalor.setBounds(10, 10, 320, 17);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 20, 0, 0);
        // The heat-map box takes grid columns 0 and 1 on row 1, under the cards.
        jp_mapa_de_calor.add(jp_contenedorMapaCalor, gridBagConstraints);

        jp_contenedorPerfilRiesgo.setBackground(new Color(255, 255, 255));
        jp_contenedorPerfilRiesgo.setBorder(BorderFactory.createLineBorder(new Color(120, 120, 120)));
        jp_contenedorPerfilRiesgo.setMaximumSize(new Dimension(340, 340));
        jp_contenedorPerfilRiesgo.setMinimumSize(new Dimension(340, 340));
        jp_contenedorPerfilRiesgo.setPreferredSize(new Dimension(340, 340));

        lblEtiquetaPerfilRiesgo.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        lblEtiquetaPerfilRiesgo.setForeground(new Color(35, 31, 32));
        lblEtiquetaPerfilRiesgo.setHorizontalAlignment(SwingConstants.CENTER);
        lblEtiquetaPerfilRiesgo.setText("<html>Perfil de riesgo de la organización</html>");
        lblEtiquetaPerfilRiesgo.setPreferredSize(new Dimension(240, 90));

        lblEtiquetaRiesgoInherente.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        lblEtiquetaRiesgoInherente.setForeground(new Color(35, 31, 32));
        lblEtiquetaRiesgoInherente.setText("R. Inherente");
        lblEtiquetaRiesgoInherente.setPreferredSize(new Dimension(100, 17));

        lblEtiquetaRiesgoResidual.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        lblEtiquetaRiesgoResidual.setForeground(new Color(35, 31, 32));
        lblEtiquetaRiesgoResidual.setText("R. Residual");
        lblEtiquetaRiesgoResidual.setPreferredSize(new Dimension(100, 17));

        lblRiesgoInherente.setFont(new Font("Calibri", Font.BOLD, 14)); // NOI18N
        lblRiesgoInherente.setForeground(new Color(35, 31, 32));
        lblRiesgoInherente.setHorizontalAlignment(SwingConstants.CENTER);
        // The value labels are opaque so that the background colour set by colorFondoLabel is
        // actually painted; a non-opaque label would show only its text.
        lblRiesgoInherente.setOpaque(true);
        lblRiesgoInherente.setPreferredSize(new Dimension(110, 40));

        lblRiesgoResidual.setFont(new Font("Calibri", Font.BOLD, 14)); // NOI18N
        lblRiesgoResidual.setForeground(new Color(35, 31, 32));
        lblRiesgoResidual.setHorizontalAlignment(SwingConstants.CENTER);
        lblRiesgoResidual.setOpaque(true);
        lblRiesgoResidual.setPreferredSize(new Dimension(110, 40));

        lblEtiquetaSolidezControl.setFont(new Font("Calibri", Font.PLAIN, 14)); // NOI18N
        lblEtiquetaSolidezControl.setForeground(new Color(35, 31, 32));
        lblEtiquetaSolidezControl.setText("Solidez de control");
        lblEtiquetaSolidezControl.setPreferredSize(new Dimension(100, 17));

        lblSolidezControl.setFont(new Font("Calibri", Font.BOLD, 14)); // NOI18N
        lblSolidezControl.setForeground(new Color(35, 31, 32));
        lblSolidezControl.setHorizontalAlignment(SwingConstants.CENTER);
        lblSolidezControl.setOpaque(true);
        lblSolidezControl.setPreferredSize(new Dimension(110, 40));

        // GroupLayout stacks the profile box as: title, the two risk captions, the two risk values
        // side by side, then the strength caption and its value.
        GroupLayout jp_contenedorPerfilRiesgoLayout = new GroupLayout(jp_contenedorPerfilRiesgo);
        jp_contenedorPerfilRiesgo.setLayout(jp_contenedorPerfilRiesgoLayout);
        jp_contenedorPerfilRiesgoLayout.setHorizontalGroup(jp_contenedorPerfilRiesgoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_contenedorPerfilRiesgoLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(jp_contenedorPerfilRiesgoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_contenedorPerfilRiesgoLayout.createSequentialGroup()
                        .addComponent(lblEtiquetaPerfilRiesgo, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addGap(20, 20, 20))
                    .addGroup(jp_contenedorPerfilRiesgoLayout.createSequentialGroup()
                        .addComponent(lblEtiquetaRiesgoInherente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(50, 50, 50)
                        .addComponent(lblEtiquetaRiesgoResidual, GroupLayout.DEFAULT_SIZE, 98, Short.MAX_VALUE)
                        .addGap(10, 10, 10))
                    .addGroup(jp_contenedorPerfilRiesgoLayout.createSequentialGroup()
                        .addComponent(lblEtiquetaSolidezControl, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addGap(160, 160, 160))
                    .addGroup(jp_contenedorPerfilRiesgoLayout.createSequentialGroup()
                        .addGroup(jp_contenedorPerfilRiesgoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(lblSolidezControl, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lblRiesgoInherente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(40, 40, 40)
                        .addComponent(lblRiesgoResidual, GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE)))
                .addGap(40, 40, 40))
        );
        jp_contenedorPerfilRiesgoLayout.setVerticalGroup(jp_contenedorPerfilRiesgoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_contenedorPerfilRiesgoLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(lblEtiquetaPerfilRiesgo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addGroup(jp_contenedorPerfilRiesgoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblEtiquetaRiesgoInherente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblEtiquetaRiesgoResidual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(28, 28, 28)
                .addGroup(jp_contenedorPerfilRiesgoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblRiesgoInherente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblRiesgoResidual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addComponent(lblEtiquetaSolidezControl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(23, 23, 23)
                .addComponent(lblSolidezControl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 20);
        // The profile box takes columns 2 and 3, anchored to the right of the heat-map box.
        jp_mapa_de_calor.add(jp_contenedorPerfilRiesgo, gridBagConstraints);

        TAB_PanelControl_GestionRiesgos.addTab("Mapa de calor", jp_mapa_de_calor);

        // The outer layout puts the title bar on top at its preferred height and gives the
        // remaining height to the tabbed pane.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_PanelControl_GestionRiesgos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(TAB_PanelControl_GestionRiesgos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );

    }

    private JTabbedPane TAB_PanelControl_GestionRiesgos;
    private JButton btnImprimirDashboard;
    private JPanel jpBotones;
    private JPanel jpControl;
    private JPanel jpNroControles;
    private JPanel jpNroProcesos;
    private JPanel jpNroRiesgos;
    private JPanel jpTitulo;
    private JPanel jpValores;
    private JPanel jp_contenedorMapaCalor;
    private JPanel jp_contenedorPerfilRiesgo;
    private JPanel jp_mapa_de_calor;
    private JPanel jp_titulo;
    private JLabel lblEtiquetaControles;
    private JLabel lblEtiquetaMapaDeCalor;
    private JLabel lblEtiquetaPerfilRiesgo;
    private JLabel lblEtiquetaProcesos;
    private JLabel lblEtiquetaRiesgoInherente;
    private JLabel lblEtiquetaRiesgoResidual;
    private JLabel lblEtiquetaRiesgos;
    private JLabel lblEtiquetaSolidezControl;
    private JLabel lblNroControles;
    private JLabel lblNroProcesos;
    private JLabel lblNroRiesgos;
    private JLabel lblRiesgoInherente;
    private JLabel lblRiesgoResidual;
    private JLabel lblSolidezControl;
    private JLabel lbl_titulo;

    /**
     * Turns the three cards, the heat-map box and the profile box into images through
     * capturarPanel with factor 1.0, then passes them to dashboardGestionRiesgos.
     */
    private void btnImprimirDashboardActionPerformed(ActionEvent evt) {
        BufferedImage nroProcesos = Mtc_clase_control_jpanel.capturarPanel(jpNroProcesos, 1.0);
        BufferedImage nroRiesgos = Mtc_clase_control_jpanel.capturarPanel(jpNroRiesgos, 1.0);
        BufferedImage nroControles = Mtc_clase_control_jpanel.capturarPanel(jpNroControles, 1.0);
        BufferedImage mapaDeCalor = Mtc_clase_control_jpanel.capturarPanel(jp_contenedorMapaCalor, 1.0);
        BufferedImage perfilRiesgo = Mtc_clase_control_jpanel.capturarPanel(jp_contenedorPerfilRiesgo, 1.0);
        
        // A HashMap keeps no insertion order, so the receiving method can rely only on these five
        // keys to find each image.
        Map<String, BufferedImage> paneles = new HashMap<>();
        paneles.put("procesos", nroProcesos);
        paneles.put("riesgos", nroRiesgos);
        paneles.put("controles", nroControles);
        paneles.put("mapa", mapaDeCalor);
        paneles.put("perfil", perfilRiesgo);
        
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.dashboardGestionRiesgos(paneles);
    }
    
    /**
     * Reads the probability and impact levels and builds productoColor with one row per heat-map
     * cell. It runs inside generarMapaDeCalor, after all workers are done, because it needs
     * riesgoRangoColor for the cell colours and riesgoResidual for the cell counts.
     */
    private void consultaNivelesProbImp(){
        List<Double> prob = new ArrayList<>();
        List<Double> imp = new ArrayList<>();
        double minP=0.0, maxP=0.0, minI=0.0, maxI=0.0;
        // The counters are reset because each call rebuilds the grid description from scratch.
        nProb = 0;
        nImp = 0;
        tMatriz = 0;
        
        Mtc_tbl_laft_matriz_riesgos m = new Mtc_tbl_laft_matriz_riesgos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        Mtc_tbl_laft_matriz_riesgos_Banco mb = new Mtc_tbl_laft_matriz_riesgos_Banco();
        try {
            ResultSet rs = mb.consultaNivelesProbImp(conexion.getConexion(), m);
            while (rs.next()) {
                // Probability rows contribute their percentage column and impact rows their weight
                // column. Rows of any other type are ignored and add to neither count.
                if ("probabilidad".equals(rs.getString("mtc_clm_tipo"))) {
                    prob.add(Double.parseDouble(rs.getString("mtc_clm_porcentaje")));
                    nProb += 1;
                } else {
                    if ("impacto".equals(rs.getString("mtc_clm_tipo"))) {
                        imp.add(Double.parseDouble(rs.getString("mtc_clm_peso")));
                        nImp += 1;
                    }
                }
            }
            // Set only after the whole result set has been read. If an exception is thrown, it
            // stays at the 0 set above.
            tMatriz = nProb * nImp;
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        productoColor = new ArrayList<>();
        // Filas de mayor a menor probabilidad (de arriba hacia abajo en el mapa).
        for (int j = prob.size(); j>0; j--) {
            double probabilidad = prob.get(j-1);
            for (int i = 0; i<imp.size(); i++) {
                List<String> linea = new ArrayList<>();
                double impacto = imp.get(i);
                // The product is impact times probability divided by 100, rounded to two places.
                // For example, impact 4 and probability 60 give 240 / 100 = 2.4.
                double producto = Mtc_clase_calcular.redondear((impacto*probabilidad)/100, 2);
                linea.add(String.valueOf(probabilidad));
                linea.add(String.valueOf(impacto));
                linea.add(String.valueOf(producto));
                // The colour comes from the risk ranges. It is an empty string when the product
                // falls in no range, and the cell then stays gray.
                linea.add(colorRangoRiesgo(producto));
                
                // The cell covers probabilities above the next lower level up to this level, with
                // 0 as the floor for the lowest level. The bands only split the axis cleanly when
                // the query returns levels in ascending order.
                maxP = prob.get(j-1);
                if (j>1) {
                    minP = prob.get(j-2);
                } else {
                    minP = 0.0;
                }
                // The impact band works the same way: above the previous impact level up to this
                // one, starting from 0 in the first column. With probabilities 20, 50, 80 and
                // impacts 1, 2, 3, the top-left cell covers probability (50, 80] and impact (0,
                // 1].
                maxI = imp.get(i);
                if (i==0) {
                    minI = 0;
                } else {
                    minI = imp.get(i-1);
                }
                // The fifth column is the number of residual rows inside this cell's bands.
                // generarMapaDeCalor shows it as the cell text.
                linea.add(String.valueOf(contarUbicarRR(minP, maxP, minI, maxI)));
                
                productoColor.add(linea);
            }
        }
    }
    /**
     * Runs in sw1. The list is replaced before querying, so a failed query leaves it empty and
     * every risk colour and name lookup then returns an empty string.
     */
    private void consultaRiesgoRangoColor(){
        riesgoRangoColor = new ArrayList<>();
        
        Mtc_tbl_laft_riesgo_rango_color m = new Mtc_tbl_laft_riesgo_rango_color();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        
        Mtc_tbl_laft_riesgo_rango_color_Banco mb = new Mtc_tbl_laft_riesgo_rango_color_Banco();
        try {
            ResultSet rs = mb.consultaRiesgoRangoColor(conexion.getConexion(), m);
            while(rs.next()){
                List<String> linea = new ArrayList<>();
                // The column order must match the indexes the lookups read: 0 lower limit, 1 upper
                // limit, 2 name, 3 colour.
                linea.add(rs.getString("mtc_clm_limite_inferior"));
                linea.add(rs.getString("mtc_clm_limite_superior"));
                linea.add(rs.getString("mtc_clm_nombre_limite"));
                linea.add(rs.getString("mtc_clm_color"));
                
                riesgoRangoColor.add(linea);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Runs in sw2. It fills the strength ranges used only by the profile's strength label, with
     * the same empty-on-failure behaviour as the risk ranges.
     */
    private void consultaSolidezRangoColor(){
        solidezRangoColor = new ArrayList<>();
        
        Mtc_tbl_laft_solidez_rango_color m = new Mtc_tbl_laft_solidez_rango_color();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        
        Mtc_tbl_laft_solidez_rango_color_Banco mb = new Mtc_tbl_laft_solidez_rango_color_Banco();
        try {
            ResultSet rs = mb.consultaSolidezRangoColor(conexion.getConexion(), m);
            while (rs.next()) {
                List<String> linea = new ArrayList<>();
                linea.add(rs.getString("mtc_clm_limite_inferior"));
                linea.add(rs.getString("mtc_clm_limite_superior"));
                linea.add(rs.getString("mtc_clm_nombre_limite"));
                linea.add(rs.getString("mtc_clm_color"));
                
                solidezRangoColor.add(linea);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Returns the colour of the first range whose inclusive limits contain valor. On a shared
     * boundary, such as 3.0 in both [1, 3] and [3, 5], the earlier row wins. It returns an empty
     * string when nothing matches, including for NaN, where every comparison is false.
     */
    private String colorRangoRiesgo(double valor){
        String color = "";
        double li, ls;
        for (int i = 0; i<riesgoRangoColor.size(); i++) {
            // The limits are parsed on every call, so a non-numeric limit in the table throws
            // NumberFormatException here.
            li = Double.parseDouble(riesgoRangoColor.get(i).get(0));
            ls = Double.parseDouble(riesgoRangoColor.get(i).get(1));
            if (valor >= li && valor <= ls) {
                color = riesgoRangoColor.get(i).get(3);
                break;
            }
        }
        return color;
    }
    /**
     * Same lookup over the strength ranges, except that 0.0 always yields an empty string.
     * promedioSolidez stays 0 when the controls query returns no row, so the label stays
     * uncoloured instead of matching a range that starts at 0.
     */
    private String colorRangoSolidez(double valor){
        String color = "";
        double li, ls;
        if (valor != 0.0) {
            for (int i = 0; i<solidezRangoColor.size(); i++) {
                li = Double.parseDouble(solidezRangoColor.get(i).get(0));
                ls = Double.parseDouble(solidezRangoColor.get(i).get(1));
                if (valor >= li && valor <= ls) {
                    color = solidezRangoColor.get(i).get(3);
                    break;
                }
            }
        }
        
        return color;
    }
    /**
     * Same matching as colorRangoRiesgo, but it returns the name in column 2, so a label's colour
     * and name always come from the same range row.
     */
    private String nombreRangoRiesgo(double valor){
        String nombre = "";
        double li, ls;
        for (int i = 0; i<riesgoRangoColor.size(); i++) {
            li = Double.parseDouble(riesgoRangoColor.get(i).get(0));
            ls = Double.parseDouble(riesgoRangoColor.get(i).get(1));
            if (valor >= li && valor <= ls) {
                nombre = riesgoRangoColor.get(i).get(2);
                break;
            }
        }
        return nombre;
    }
    /**
     * Name counterpart of colorRangoSolidez; it is also blank for 0.0.
     */
    private String nombreRangoSolidez(double valor){
        String nombre = "";
        double li, ls;
        if (valor != 0.0) {
            for (int i = 0; i<solidezRangoColor.size(); i++) {
                li = Double.parseDouble(solidezRangoColor.get(i).get(0));
                ls = Double.parseDouble(solidezRangoColor.get(i).get(1));
                if (valor >= li && valor <= ls) {
                    nombre = solidezRangoColor.get(i).get(2);
                    break;
                }
            }
        }
        return nombre;
    }
    /**
     * Maps the colour name in column 3 of productoColor row index to a fixed RGB value. Any other
     * name, including the empty string from an unmatched range, leaves the background the caller
     * already set.
     */
    private void colorFondoPanel(JPanel panel, int index){
        String color = productoColor.get(index).get(3);
        switch (color) {
            case "verde" : panel.setBackground(new java.awt.Color(146,208,80));
                break;
            case "verde2" : panel.setBackground(new java.awt.Color(0,176,80));
                break;
            case "amarillo" : panel.setBackground(new java.awt.Color(255, 255, 0));
                break;
            case "naranja" : panel.setBackground(new java.awt.Color(255,192,0));
                break;
            case "rojo" : panel.setBackground(new java.awt.Color(255,0,0));
                break;
            default:
                break;
        }
    }
    /**
     * Same name-to-RGB table for the profile labels. An unmatched name leaves the label's current
     * background.
     */
    private void colorFondoLabel(JLabel label, String color){
        switch (color) {
            case "verde" : label.setBackground(new java.awt.Color(146,208,80));
                break;
            case "verde2" : label.setBackground(new java.awt.Color(0,176,80));
                break;
            case "amarillo" : label.setBackground(new java.awt.Color(255, 255, 0));
                break;
            case "naranja" : label.setBackground(new java.awt.Color(255,192,0));
                break;
            case "rojo" : label.setBackground(new java.awt.Color(255,0,0));
                break;
            default:
                break;
        }
    }
    /**
     * Runs in sw3. It fills riesgoResidual and sets promedioRr to the mean of the risk column
     * rounded to two places; for example, 2.0, 3.5 and 4.0 give 9.5 / 3 = 3.1666, which rounds to
     * 3.17.
     */
    private void consularRiesgoResidual(){
        riesgoResidual = new ArrayList<>();
        double rr = 0;
        
        Mtc_tbl_laft_riesgo_resiudal m = new Mtc_tbl_laft_riesgo_resiudal();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        
        Mtc_tbl_laft_riesgo_resiudal_Banco mb = new Mtc_tbl_laft_riesgo_resiudal_Banco();
        try (ResultSet rs = mb.consultarRiesgoResidual(conexion.getConexion(), m)) {
            while (rs.next()) {                
                List<String> dato = new ArrayList<>();
                dato.add(rs.getString("mtc_clm_probabilidad_residual"));
                dato.add(rs.getString("mtc_clm_impacto_residual"));
                dato.add(rs.getString("mtc_clm_riesgo_residual"));
                
                // The risk column is parsed again for the sum. A non-numeric value throws
                // NumberFormatException, which is not caught here and ends the worker, although
                // its done() still runs.
                rr += Double.parseDouble(rs.getString("mtc_clm_riesgo_residual"));
                riesgoResidual.add(dato);
            }
            // With no rows this is 0.0 divided by 0, which is NaN in Java before rounding. If the
            // query throws, this line is skipped and promedioRr keeps its earlier value.
            promedioRr = Mtc_clase_calcular.redondear(rr/riesgoResidual.size(),2);
            
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Counts residual rows whose probability is in (minP, maxP] and whose impact is in (minI,
     * maxI]. Because the lower bounds are exclusive, a row exactly on a level lands in that
     * level's cell only and is never counted twice. A row with probability 0 or impact 0 matches
     * no cell.
     */
    private int contarUbicarRR(double minP, double maxP, double minI, double maxI){
        
        int k = 0;
        double pR, iR;
        for (int i =0 ; i<riesgoResidual.size(); i++) {
            pR = Double.parseDouble(riesgoResidual.get(i).get(0));
            iR = Double.parseDouble(riesgoResidual.get(i).get(1));
            if (pR > minP && pR <= maxP && iR > minI &&  iR <= maxI) {
                k += 1;
            }
        }
        return k;
    }
    /**
     * Runs in sw4 and makes three separate queries, each reading only the first row. Each query
     * has its own try block, so a SQLException in one still lets the later ones run.
     */
    private void consultarPanelesSuperiores(){
        // Número de procesos
        Mtc_tbl_laft_procesos mp = new Mtc_tbl_laft_procesos();
        mp.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_procesos_Banco mpb = new Mtc_tbl_laft_procesos_Banco();
        
        try(ResultSet rs = mpb.consultarNroDeProcesos(conexion.getConexion(), mp)){
            if (rs.next()) {
                // The count is shown exactly as the query returns it, with no parsing.
                lblNroProcesos.setText(rs.getString("nroProcesos"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Número de riesgos y promedio del riesgo inherente
        Mtc_tbl_laft_riesgos mr = new Mtc_tbl_laft_riesgos();
        mr.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_riesgos_Banco mrb = new Mtc_tbl_laft_riesgos_Banco();
        
        try(ResultSet rs = mrb.consultarNroDeRiesgos(conexion.getConexion(), mr)){
            if (rs.next()) {
                lblNroRiesgos.setText(rs.getString("nroRiesgos"));
                // A null average makes Double.parseDouble throw NullPointerException, which is not
                // caught here. The worker then ends before the controls query, and its done()
                // still counts toward the four.
                promedioRi = Double.parseDouble(rs.getString("promedioRi"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Número de controles y promedio de solidez
        Mtc_tbl_laft_controles mc = new Mtc_tbl_laft_controles();
        mc.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_controles_Banco mcb = new Mtc_tbl_laft_controles_Banco();
        
        try(ResultSet rs = mcb.consultarNroDeControles(conexion.getConexion(), mc)){
            if (rs.next()) {
                lblNroControles.setText(rs.getString("nroControles"));
                
                // If no row comes back, promedioSolidez keeps 0, and the strength lookups treat 0
                // as no value.
                promedioSolidez = Double.parseDouble(rs.getString("promedioSolidez"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Called only from the last worker's done(), on the event thread, while the connection is
     * still open, because consultaNivelesProbImp queries the database first.
     */
    private void generarMapaDeCalor(){
        consultaNivelesProbImp();

        // A light line border separates neighbouring cells inside the grid.
        Border brl = BorderFactory.createLineBorder(new Color(240, 240, 240));
        String bt = "Lista de procesos";
        Border ceb = BorderFactory.createEtchedBorder();
        BorderFactory.createTitledBorder(ceb, bt, TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new Font("Calibri", Font.PLAIN, 14), new Color(35, 31, 32));
        
        JPanel mapaCalor = new JPanel();
        mapaCalor.setBackground(new Color(240, 240, 240));
        // Placed inside the null-layout container at 35,35 with size 270 by 270, below the title
        // label that ends at y = 27.
        mapaCalor.setBounds(35, 35, 270, 270);
        // A row count of 0 lets GridLayout add as many rows as needed for nImp columns. Columns
        // are forced to 1 when there are no impact levels, because GridLayout rejects zero rows
        // and zero columns together.
        mapaCalor.setLayout(new GridLayout(0, nImp==0?1:nImp, 1, 1));
        
        for (int i=0; i<tMatriz; i++) {
            JPanel jp = new JPanel();
            // This gray shows through when the cell's colour name is unknown or empty.
            jp.setBackground(new Color(120,120,120));
            jp.setLayout(new GridLayout(0,1,0,0));
            jp.setBorder(brl);
            colorFondoPanel(jp, i);
            
            JLabel lbl = new JLabel();
            lbl.setFont(new Font("Calibri", Font.BOLD, 18)); // NOI18N
            lbl.setForeground(new Color(35, 31, 32));
            // Cells with no residual rows show no text instead of 0.
            lbl.setText("0".equals(productoColor.get(i).get(4))?"":productoColor.get(i).get(4));
            lbl.setHorizontalAlignment(SwingConstants.CENTER);
            
            jp.add(lbl);
            
            mapaCalor.add(jp);
        }
        
        jp_contenedorMapaCalor.add(mapaCalor);
        // Refreshes the container so that the grid added after construction is displayed.
        jp_contenedorMapaCalor.updateUI();
    }
    /**
     * Colours and names the three profile labels from the averages: inherent and residual risk use
     * the risk ranges, and strength uses the strength ranges. It needs results from all four
     * workers, which is why it runs only from their shared completion point.
     */
    private void generarPerfilDeRiesgo(){
        colorFondoLabel(lblRiesgoInherente, colorRangoRiesgo(promedioRi));
        lblRiesgoInherente.setText(nombreRangoRiesgo(promedioRi));
        
        colorFondoLabel(lblRiesgoResidual, colorRangoRiesgo(promedioRr));
        lblRiesgoResidual.setText(nombreRangoRiesgo(promedioRr));
        
        colorFondoLabel(lblSolidezControl, colorRangoSolidez(promedioSolidez));
        lblSolidezControl.setText(nombreRangoSolidez(promedioSolidez));
    }
    private void procesarDashboard(){
        // Opened once here and shared by the four workers, which run at the same time.
        conexion.establecerConexion();
        
        // Raw SwingWorker: doInBackground fills fields of this panel and returns 0, which is never
        // read.
        SwingWorker sw1 = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                consultaRiesgoRangoColor();                
                return 0;
            }
            @Override
            protected void done() {
                // done() runs on the event thread whether doInBackground returned or threw. The
                // count therefore reaches 4 even when a query fails, and the dashboard is drawn
                // with whatever data was loaded.
                k_sw += 1;
                // Whichever worker finishes last does the drawing. The same block is repeated in
                // all four workers, so the order in which they finish does not matter.
                if (k_sw == 4) {
                    generarMapaDeCalor();
                    generarPerfilDeRiesgo();
                    // Closed after generarMapaDeCalor because that method runs its own query on
                    // this connection.
                    conexion.cerrarConexion();
                    // Reset so that a later call of procesarDashboard can count to four again.
                    k_sw = 0;
                }
            }
        };
        sw1.execute();

        SwingWorker sw2 = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                consultaSolidezRangoColor();
                return 0;
            }
            @Override
            protected void done() {
                k_sw += 1;
                if (k_sw == 4) {
                    generarMapaDeCalor();
                    generarPerfilDeRiesgo();
                    conexion.cerrarConexion();
                    k_sw = 0;
                }
            }
        };
        sw2.execute();
    
        SwingWorker sw3 = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Loads the residual rows and their average, which both the heat-map counts and
                // the residual profile label need.
                consularRiesgoResidual();
                return 0;
            }
            @Override
            protected void done() {
                k_sw += 1;
                if (k_sw == 4) {
                    generarMapaDeCalor();
                    generarPerfilDeRiesgo();
                    conexion.cerrarConexion();
                    k_sw = 0;
                }
            }
        };
        sw3.execute();
        
        SwingWorker sw4 = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Loads the three card counts together with the inherent-risk and strength
                // averages.
                consultarPanelesSuperiores();
                return 0;
            }
            @Override
            protected void done() {
                k_sw += 1;
                if (k_sw == 4) {
                    generarMapaDeCalor();
                    generarPerfilDeRiesgo();
                    conexion.cerrarConexion();
                    k_sw = 0;
                }
            }
        };
        sw4.execute();
    }
}
