/*
 * Shows one month's billing for the id in Mtc_clase_estaticos.id_notaria. It has a total tile,
 * five book tiles with counts and amounts, and a pie of those books. It also has payment-channel
 * bars, a twelve-month line chart, CXC, NC and RET amounts with their share of the total, and the
 * top matrizador, client and trámite. obtenerDatos runs consultarDashboard first, then starts
 * seven follower workers, and each follower fills only its own tile or chart. Every query reads
 * the month and year from the header controls when it runs. facturacion_total, set by the first
 * query, feeds the efectivo bar and all three percentages.
 */
package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_dashboard;
import Modelo.Mtc_tbl_dashboard_Banco;

import com.toedter.calendar.JYearChooser;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PieLabelLinkStyle;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.HorizontalAlignment;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Everything that holds data sits on the inner panel JP_Dashboard. That panel is the view of
 * scrollDashboard, which is the only tab of jTabbedPane1. The header row above the tabs holds the
 * month box, the year chooser, the refresh button and the print button.
 */
public class JP_Dashboard extends JPanel {

    /**
     * One conexion object serves the panel for its whole life. obtenerDatos calls
     * establecerConexion on it before every refresh, and the seventh follower's done() calls
     * cerrarConexion. All eight consultar methods in between pass conexion.getConexion() to
     * consultar_Dashboard.
     */
    Mtc_clase_conexion conexion;
    // Counts finished workers; the last of the seven closes the shared connection
    int k_sw;
    /**
     * Holds the month's total, parsed from the total column by consultarDashboard, or 0.0 when
     * that query returns no row. If that query throws SQLException, the value from the previous
     * refresh stays. consultarCanales subtracts the other channels from it to get efectivo.
     * consultarCanales, consultarCXC and consultarNC divide by it only when it is above 0;
     * otherwise their percentage stays 0.
     */
    double facturacion_total;
    /**
     * Holds twelve monthly totals for the chosen year: index 0 is month 1 and index 11 is month
     * 12. consultarComparativaMensual builds a new list on every refresh.
     * graficaLinealComparacionAnual_de_Ventas reads all twelve indexes by position.
     */
    List<Double> totales_mensuales;

    /**
     * The panel is built and loaded only when Mtc_clase_control_componente.almacenado returns
     * false for "Dashboard". Otherwise initComponents, the first load and the scroll setting are
     * all skipped, and every component field keeps its default null.
     */
    public JP_Dashboard() {
        conexion = new Mtc_clase_conexion();
        // Starting at zero means the seventh follower of the first refresh is the one that reaches
        // 7.
        k_sw = 0;
        if (!Mtc_clase_control_componente.almacenado("Dashboard")) {
            initComponents();
            // Each unit of scrolling on the vertical bar moves the dashboard view by 20 pixels.
            scrollDashboard.getVerticalScrollBar().setUnitIncrement(20);
            // Must run before obtenerDatos, because every query reads its month and year from
            // cbx_mes and jYearChooser1. Run later, the first load would query whatever the
            // controls held by default.
            mes_y_año_Actual();
            // Starts the first asynchronous load and returns at once. Labels keep their initial
            // text, such as "$0.00" and "0", and the chart panels stay empty until their query has
            // run on the event dispatch thread.
            obtenerDatos();
        }
    }

    /**
     * Creates every component and lays it out. The header keeps the title on the left and the
     * controls on the right. In the scroll pane, the top row has the Total, Arrendamientos and
     * Certificaciones tiles, the pie panel, the CXC, NC and RET tiles, and the matrizador, cliente
     * and trámite panels. The bottom row has the Diligencias, Otros and Protocolos tiles, the bar
     * chart panel and the monthly line chart panel.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jp_titulo = new JPanel();
        jp_sub_cabecera_izquierda = new JPanel();
        lbl_titulo = new JLabel();
        jp_sub_cabecera_derecha = new JPanel();
        cbx_mes = new JComboBox<>();
        jYearChooser1 = new JYearChooser();
        btn_actualizar_dashboard = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jTabbedPane1 = new JTabbedPane();
        scrollDashboard = new JScrollPane();
        JP_Dashboard = new JPanel();
        jp_Total = new JPanel();
        lbl_etiqueta_total = new JLabel();
        lbl_facturacion_total = new JLabel();
        jp_Arrendamientos = new JPanel();
        lbl_etiqueta_arrendamientos = new JLabel();
        lbl_valor_arrendamientos = new JLabel();
        lbl_nro_arrendamientos = new JLabel();
        btn_mas_informacion_arrendamientos = new JButton();
        jp_Certificaciones = new JPanel();
        lbl_etiqueta_certificaciones = new JLabel();
        lbl_nro_certificaciones = new JLabel();
        lbl_valor_certificaciones = new JLabel();
        btn_mas_informacion_certificaciones = new JButton();
        jp_Diligencias = new JPanel();
        lbl_etiqueta_diligencias = new JLabel();
        lbl_nro_diligencias = new JLabel();
        lbl_valor_diligencias = new JLabel();
        btn_mas_informacion_diligencias = new JButton();
        jp_Otros = new JPanel();
        lbl_etiqueta_otros = new JLabel();
        lbl_nro_otros = new JLabel();
        lbl_valor_otros = new JLabel();
        btn_mas_informacion_otros = new JButton();
        jp_Protocolos = new JPanel();
        lbl_etiqueta_protocolos = new JLabel();
        lbl_nro_protocolos = new JLabel();
        lbl_valor_protocolos = new JLabel();
        btn_mas_informacion_protocolos = new JButton();
        jp_pastelLibros = new JPanel();
        jp_cxc = new JPanel();
        jSeparator3 = new JSeparator();
        jSeparator4 = new JSeparator();
        lbl_etiqueta_cxc = new JLabel();
        lbl_valor_cxc = new JLabel();
        lbl_porcentaje_cxc = new JLabel();
        jp_nc = new JPanel();
        jSeparator5 = new JSeparator();
        jSeparator6 = new JSeparator();
        lbl_etiqueta_nc = new JLabel();
        lbl_valor_nc = new JLabel();
        lbl_porcentaje_nc = new JLabel();
        jp_ret = new JPanel();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        lbl_etiqueta_retenciones = new JLabel();
        lbl_valor_ret = new JLabel();
        lbl_porcentaje_ret = new JLabel();
        jp_Barras_canales = new JPanel();
        jp_Historico_mensual = new JPanel();
        jp_matrizador_mayor_venta = new JPanel();
        lbl_etiqueta_matrizador_con_mayor_venta = new JLabel();
        lbl_nombre_matrizador_mayor_venta = new JLabel();
        lbl_facturacion_matrizador = new JLabel();
        btn_mas_informacion_matrizador = new JButton();
        jp_cliente_mas_frecuente = new JPanel();
        lbl_etiqueta_cliente_mas_frecuente = new JLabel();
        lbl_cliente_mas_frecuente = new JLabel();
        btn_mas_informacion_cliente = new JButton();
        jp_tramite_mas_vendido = new JPanel();
        lbl_etiqueta_tramite_mas_frecuente = new JLabel();
        lbl_tramite_mas_vendido = new JLabel();
        btn_mas_informacion_tramite = new JButton();

        setBackground(new Color(255, 255, 255));

        jp_titulo.setBackground(new Color(255, 255, 255));
        // A maximum of 30000 by 30000 works as an effectively unbounded size, so GroupLayout may
        // stretch this header as far as the window allows. Most panels below use the same cap for
        // the same reason.
        jp_titulo.setMaximumSize(new Dimension(30000, 30000));
        jp_titulo.setMinimumSize(new Dimension(100, 40));
        jp_titulo.setPreferredSize(new Dimension(1100, 40));

        jp_sub_cabecera_izquierda.setPreferredSize(new Dimension(360, 25));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints. A width or height of -1 means the child's preferred size is used.
        jp_sub_cabecera_izquierda.setLayout(new AbsoluteLayout());

        lbl_titulo.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_titulo.setText("Panel de Control");
        jp_sub_cabecera_izquierda.add(lbl_titulo, new AbsoluteConstraints(10, 5, 190, 15));

        jp_sub_cabecera_derecha.setMaximumSize(new Dimension(30000, 30000));
        jp_sub_cabecera_derecha.setMinimumSize(new Dimension(25, 50));
        jp_sub_cabecera_derecha.setPreferredSize(new Dimension(360, 40));
        jp_sub_cabecera_derecha.setLayout(new AbsoluteLayout());

        cbx_mes.setFont(new Font("Calibri", 0, 14)); // NOI18N
        cbx_mes.setForeground(new Color(35, 31, 32));
        // The month order matters. The selected index plus 1 is the month number sent by every
        // monthly query and by masInformacion: ENERO at index 0 becomes 1 and MARZO at index 2
        // becomes 3. mes_y_año_Actual selects index month minus 1.
        cbx_mes.setModel(new DefaultComboBoxModel<>(new String[]{"ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE"}));
        jp_sub_cabecera_derecha.add(cbx_mes, new AbsoluteConstraints(55, 8, 102, -1));
        // jYearChooser1 supplies the year for all eight queries, for the line chart's title and
        // for the print period string.
        jp_sub_cabecera_derecha.add(jYearChooser1, new AbsoluteConstraints(205, 9, 49, -1));

        // The refresh button is placed at x 270 in the right header block. obtenerDatos disables
        // it during a load, so a second load cannot start until all seven followers have counted
        // in.
        btn_actualizar_dashboard.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar_dashboard.setPreferredSize(new Dimension(30, 30));
        btn_actualizar_dashboard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_actualizar_dashboardActionPerformed(evt);
            }
        });
        jp_sub_cabecera_derecha.add(btn_actualizar_dashboard, new AbsoluteConstraints(270, 6, 24, 24));

        jLabel1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(35, 31, 32));
        jLabel1.setText("Año:");
        jp_sub_cabecera_derecha.add(jLabel1, new AbsoluteConstraints(170, 10, -1, -1));

        jLabel2.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new Color(35, 31, 32));
        jLabel2.setText("Mes:");
        jp_sub_cabecera_derecha.add(jLabel2, new AbsoluteConstraints(15, 10, -1, -1));

        // The print button's handler captures the inner JP_Dashboard panel, not this header. The
        // month and year therefore reach the report only through the period string that
        // jButton1ActionPerformed builds.
        jButton1.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_print_14px.png"))); // NOI18N
        jButton1.setToolTipText("Imprimir Dashboard");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jp_sub_cabecera_derecha.add(jButton1, new AbsoluteConstraints(310, 6, 24, 24));

        // The left title block and right control block keep their preferred widths. The gap
        // between them prefers 380 pixels and can grow without limit, so extra width pushes the
        // controls to the right edge.
        GroupLayout jp_tituloLayout = new GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_sub_cabecera_izquierda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 380, Short.MAX_VALUE)
                .addComponent(jp_sub_cabecera_derecha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        // The right block is aligned to the top, while the left block sits 6 pixels lower, which
        // lines the title text up with the controls.
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jp_sub_cabecera_izquierda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addComponent(jp_sub_cabecera_derecha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        jTabbedPane1.setForeground(new Color(35, 31, 32));
        jTabbedPane1.setFont(new Font("Calibri", 0, 14)); // NOI18N

        scrollDashboard.setPreferredSize(new Dimension(1080, 515));

        JP_Dashboard.setMaximumSize(new Dimension(30000, 30000));
        JP_Dashboard.setMinimumSize(new Dimension(25, 25));
        // The inner panel prefers 1060 by 508, and its GroupLayout can stretch its tiles up to the
        // 30000 cap.
        JP_Dashboard.setPreferredSize(new Dimension(1060, 508));

        jp_Total.setBackground(new Color(255, 255, 255));
        // Total is the only tile given a visible line border. The other tiles rely on their white
        // background against the panel.
        jp_Total.setBorder(BorderFactory.createLineBorder(new Color(35, 31, 32)));
        jp_Total.setMaximumSize(new Dimension(30000, 30000));
        jp_Total.setMinimumSize(new Dimension(100, 75));
        jp_Total.setPreferredSize(new Dimension(160, 75));

        lbl_etiqueta_total.setFont(new Font("Calibri", 0, 24)); // NOI18N
        lbl_etiqueta_total.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_total.setText("Total:");
        lbl_etiqueta_total.setMaximumSize(new Dimension(140, 30));
        lbl_etiqueta_total.setMinimumSize(new Dimension(25, 30));
        lbl_etiqueta_total.setPreferredSize(new Dimension(140, 30));

        lbl_facturacion_total.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        lbl_facturacion_total.setForeground(new Color(35, 31, 32));
        lbl_facturacion_total.setHorizontalAlignment(SwingConstants.RIGHT);
        // This placeholder stays until consultarDashboard writes the database text. It is written
        // back when that query finds no row.
        lbl_facturacion_total.setText("$0.00");
        lbl_facturacion_total.setMinimumSize(new Dimension(25, 22));

        // Horizontally, both labels share one column between fixed 9-pixel margins. The value
        // label may grow to any width, so long amounts stay right-aligned against the right
        // margin.
        GroupLayout jp_TotalLayout = new GroupLayout(jp_Total);
        jp_Total.setLayout(jp_TotalLayout);
        jp_TotalLayout.setHorizontalGroup(
            jp_TotalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_TotalLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addGroup(jp_TotalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_etiqueta_total, GroupLayout.DEFAULT_SIZE, 138, Short.MAX_VALUE)
                    .addComponent(lbl_facturacion_total, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(9, 9, 9))
        );
        // Vertically, the caption keeps its preferred height at the top. A flexible gap and the
        // growing value label share any extra tile height, and a fixed 12-pixel margin stays at
        // the bottom.
        jp_TotalLayout.setVerticalGroup(
            jp_TotalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_TotalLayout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(lbl_etiqueta_total, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(lbl_facturacion_total, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(12, 12, 12))
        );

        // The five book tiles (Arrendamientos, Certificaciones, Diligencias, Otros, Protocolos)
        // share one arrangement. The title and a 20 by 20 plus button form the first row, then the
        // count label, then the amount label. consultarDashboard writes the count and amount
        // labels.
        jp_Arrendamientos.setBackground(new Color(255, 255, 255));
        jp_Arrendamientos.setMaximumSize(new Dimension(30000, 30000));
        jp_Arrendamientos.setMinimumSize(new Dimension(100, 75));
        jp_Arrendamientos.setPreferredSize(new Dimension(160, 75));

        lbl_etiqueta_arrendamientos.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_arrendamientos.setForeground(new Color(35, 31, 32));
        // This text is the title passed to masInformacion. Its first character becomes
        // dialog.libro, "A" here, so editing the caption also changes what the detail dialog
        // receives.
        lbl_etiqueta_arrendamientos.setText("Arrendamientos");
        lbl_etiqueta_arrendamientos.setMaximumSize(new Dimension(95, 17));
        lbl_etiqueta_arrendamientos.setMinimumSize(new Dimension(25, 17));
        lbl_etiqueta_arrendamientos.setPreferredSize(new Dimension(95, 17));

        // The amount is right-aligned and larger than the count. Its text comes straight from the
        // database string with "$" in front, so no number formatting happens here.
        lbl_valor_arrendamientos.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        lbl_valor_arrendamientos.setForeground(new Color(35, 31, 32));
        lbl_valor_arrendamientos.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_valor_arrendamientos.setText("$0.00");
        lbl_valor_arrendamientos.setMaximumSize(new Dimension(140, 22));
        lbl_valor_arrendamientos.setMinimumSize(new Dimension(25, 22));
        lbl_valor_arrendamientos.setPreferredSize(new Dimension(140, 22));

        lbl_nro_arrendamientos.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        lbl_nro_arrendamientos.setForeground(new Color(35, 31, 32));
        lbl_nro_arrendamientos.setText("0");
        lbl_nro_arrendamientos.setMaximumSize(new Dimension(140, 17));
        lbl_nro_arrendamientos.setMinimumSize(new Dimension(25, 17));
        lbl_nro_arrendamientos.setPreferredSize(new Dimension(140, 17));

        // The plus button's handler passes this tile's caption to masInformacion rather than a
        // fixed string.
        btn_mas_informacion_arrendamientos.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_arrendamientos.setToolTipText("Más información");
        btn_mas_informacion_arrendamientos.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_arrendamientos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_arrendamientosActionPerformed(evt);
            }
        });

        // The title prefers 93 pixels and may grow, followed by a fixed 30-pixel gap and the
        // button. The count and amount labels have minimum width 0, so when the tile narrows they
        // shrink and clip their text instead of forcing the column wider.
        GroupLayout jp_ArrendamientosLayout = new GroupLayout(jp_Arrendamientos);
        jp_Arrendamientos.setLayout(jp_ArrendamientosLayout);
        jp_ArrendamientosLayout.setHorizontalGroup(
            jp_ArrendamientosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_ArrendamientosLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_ArrendamientosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_ArrendamientosLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_arrendamientos, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(btn_mas_informacion_arrendamientos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_ArrendamientosLayout.createSequentialGroup()
                        .addGroup(jp_ArrendamientosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_nro_arrendamientos, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(lbl_valor_arrendamientos, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addGap(5, 5, 5)))
                .addGap(5, 5, 5))
        );
        // The caption (10 pixels from the top) and the button (container gap from the top) share
        // the first row. The amount label alone absorbs extra tile height, with 3-pixel gaps
        // between rows.
        jp_ArrendamientosLayout.setVerticalGroup(
            jp_ArrendamientosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_ArrendamientosLayout.createSequentialGroup()
                .addGroup(jp_ArrendamientosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_ArrendamientosLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_arrendamientos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_ArrendamientosLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_arrendamientos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_nro_arrendamientos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(lbl_valor_arrendamientos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(3, 3, 3))
        );

        jp_Certificaciones.setBackground(new Color(255, 255, 255));
        jp_Certificaciones.setMaximumSize(new Dimension(30000, 30000));
        jp_Certificaciones.setMinimumSize(new Dimension(100, 75));
        jp_Certificaciones.setPreferredSize(new Dimension(160, 75));

        lbl_etiqueta_certificaciones.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_certificaciones.setForeground(new Color(35, 31, 32));
        // Pressing this tile's plus button sends "Certificaciones", so dialog.libro becomes "C".
        lbl_etiqueta_certificaciones.setText("Certificaciones");
        lbl_etiqueta_certificaciones.setMaximumSize(new Dimension(95, 17));
        lbl_etiqueta_certificaciones.setMinimumSize(new Dimension(25, 17));
        lbl_etiqueta_certificaciones.setPreferredSize(new Dimension(95, 17));

        lbl_nro_certificaciones.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        lbl_nro_certificaciones.setForeground(new Color(35, 31, 32));
        lbl_nro_certificaciones.setText("0");
        lbl_nro_certificaciones.setMaximumSize(new Dimension(140, 17));
        lbl_nro_certificaciones.setMinimumSize(new Dimension(25, 17));
        lbl_nro_certificaciones.setPreferredSize(new Dimension(140, 17));

        lbl_valor_certificaciones.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        lbl_valor_certificaciones.setForeground(new Color(35, 31, 32));
        lbl_valor_certificaciones.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_valor_certificaciones.setText("$0.00");
        lbl_valor_certificaciones.setMaximumSize(new Dimension(140, 22));
        lbl_valor_certificaciones.setMinimumSize(new Dimension(25, 22));
        lbl_valor_certificaciones.setPreferredSize(new Dimension(140, 22));

        btn_mas_informacion_certificaciones.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_certificaciones.setToolTipText("Más información");
        btn_mas_informacion_certificaciones.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_certificaciones.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_certificacionesActionPerformed(evt);
            }
        });

        // This uses the same horizontal scheme as the Arrendamientos tile: a 10-pixel left margin,
        // the title, a 30-pixel gap, the button, and then the count and amount stacked below with
        // minimum width 0.
        GroupLayout jp_CertificacionesLayout = new GroupLayout(jp_Certificaciones);
        jp_Certificaciones.setLayout(jp_CertificacionesLayout);
        jp_CertificacionesLayout.setHorizontalGroup(
            jp_CertificacionesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_CertificacionesLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_CertificacionesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_CertificacionesLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_certificaciones, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(btn_mas_informacion_certificaciones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_CertificacionesLayout.createSequentialGroup()
                        .addGroup(jp_CertificacionesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_nro_certificaciones, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(lbl_valor_certificaciones, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addGap(5, 5, 5)))
                .addGap(5, 5, 5))
        );
        // As in the other book tiles, only the amount label grows vertically. The caption and
        // button keep their preferred heights.
        jp_CertificacionesLayout.setVerticalGroup(
            jp_CertificacionesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_CertificacionesLayout.createSequentialGroup()
                .addGroup(jp_CertificacionesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_CertificacionesLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_certificaciones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_CertificacionesLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_certificaciones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_nro_certificaciones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(lbl_valor_certificaciones, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(3, 3, 3))
        );

        // Diligencias starts the bottom row's column of tiles, below Total, Arrendamientos and
        // Certificaciones in the top row.
        jp_Diligencias.setBackground(new Color(255, 255, 255));
        jp_Diligencias.setMaximumSize(new Dimension(30000, 30000));
        jp_Diligencias.setMinimumSize(new Dimension(100, 75));
        jp_Diligencias.setPreferredSize(new Dimension(160, 75));

        lbl_etiqueta_diligencias.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_diligencias.setForeground(new Color(35, 31, 32));
        // This caption yields dialog.libro "D" when its plus button is pressed.
        lbl_etiqueta_diligencias.setText("Diligencias");
        lbl_etiqueta_diligencias.setMaximumSize(new Dimension(95, 17));
        lbl_etiqueta_diligencias.setMinimumSize(new Dimension(25, 17));
        lbl_etiqueta_diligencias.setPreferredSize(new Dimension(95, 17));

        lbl_nro_diligencias.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        lbl_nro_diligencias.setForeground(new Color(35, 31, 32));
        lbl_nro_diligencias.setText("0");
        lbl_nro_diligencias.setMaximumSize(new Dimension(140, 17));
        lbl_nro_diligencias.setMinimumSize(new Dimension(25, 17));
        lbl_nro_diligencias.setPreferredSize(new Dimension(140, 17));

        lbl_valor_diligencias.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        lbl_valor_diligencias.setForeground(new Color(35, 31, 32));
        lbl_valor_diligencias.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_valor_diligencias.setText("$0.00");
        lbl_valor_diligencias.setMaximumSize(new Dimension(140, 22));
        lbl_valor_diligencias.setMinimumSize(new Dimension(25, 22));
        lbl_valor_diligencias.setPreferredSize(new Dimension(140, 22));

        btn_mas_informacion_diligencias.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_diligencias.setToolTipText("Más información");
        btn_mas_informacion_diligencias.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_diligencias.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_diligenciasActionPerformed(evt);
            }
        });

        GroupLayout jp_DiligenciasLayout = new GroupLayout(jp_Diligencias);
        jp_Diligencias.setLayout(jp_DiligenciasLayout);
        // The layout matches the other book tiles. Keep the title, button and gap values in step
        // if you want the five tiles to line up.
        jp_DiligenciasLayout.setHorizontalGroup(
            jp_DiligenciasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_DiligenciasLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_DiligenciasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_DiligenciasLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_diligencias, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(btn_mas_informacion_diligencias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_DiligenciasLayout.createSequentialGroup()
                        .addGroup(jp_DiligenciasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_nro_diligencias, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(lbl_valor_diligencias, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addGap(5, 5, 5)))
                .addGap(5, 5, 5))
        );
        jp_DiligenciasLayout.setVerticalGroup(
            jp_DiligenciasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_DiligenciasLayout.createSequentialGroup()
                .addGroup(jp_DiligenciasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_DiligenciasLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_diligencias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_DiligenciasLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_diligencias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_nro_diligencias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(lbl_valor_diligencias, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(3, 3, 3))
        );

        jp_Otros.setBackground(new Color(255, 255, 255));
        jp_Otros.setMaximumSize(new Dimension(30000, 30000));
        jp_Otros.setMinimumSize(new Dimension(100, 75));
        jp_Otros.setPreferredSize(new Dimension(160, 75));

        lbl_etiqueta_otros.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_otros.setForeground(new Color(35, 31, 32));
        // This caption yields dialog.libro "O" when its plus button is pressed.
        lbl_etiqueta_otros.setText("Otros");
        lbl_etiqueta_otros.setMaximumSize(new Dimension(95, 17));
        lbl_etiqueta_otros.setMinimumSize(new Dimension(25, 17));
        lbl_etiqueta_otros.setPreferredSize(new Dimension(95, 17));

        lbl_nro_otros.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        lbl_nro_otros.setForeground(new Color(35, 31, 32));
        lbl_nro_otros.setText("0");
        lbl_nro_otros.setMaximumSize(new Dimension(140, 17));
        lbl_nro_otros.setMinimumSize(new Dimension(25, 17));
        lbl_nro_otros.setPreferredSize(new Dimension(140, 17));

        lbl_valor_otros.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        lbl_valor_otros.setForeground(new Color(35, 31, 32));
        lbl_valor_otros.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_valor_otros.setText("$0.00");
        lbl_valor_otros.setMaximumSize(new Dimension(140, 22));
        lbl_valor_otros.setMinimumSize(new Dimension(25, 22));
        lbl_valor_otros.setPreferredSize(new Dimension(140, 22));

        btn_mas_informacion_otros.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_otros.setToolTipText("Más información");
        btn_mas_informacion_otros.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_otros.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_otrosActionPerformed(evt);
            }
        });

        GroupLayout jp_OtrosLayout = new GroupLayout(jp_Otros);
        jp_Otros.setLayout(jp_OtrosLayout);
        // Same arrangement as the other book tiles. Otros shows whatever mtc_clm_nro_otros and
        // mtc_clm_total_otros hold for the selected month.
        jp_OtrosLayout.setHorizontalGroup(
            jp_OtrosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_OtrosLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_OtrosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_OtrosLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_otros, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(btn_mas_informacion_otros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_OtrosLayout.createSequentialGroup()
                        .addGroup(jp_OtrosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_nro_otros, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(lbl_valor_otros, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addGap(5, 5, 5)))
                .addGap(5, 5, 5))
        );
        jp_OtrosLayout.setVerticalGroup(
            jp_OtrosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_OtrosLayout.createSequentialGroup()
                .addGroup(jp_OtrosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_OtrosLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_otros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_OtrosLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_otros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_nro_otros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(lbl_valor_otros, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(3, 3, 3))
        );

        jp_Protocolos.setBackground(new Color(255, 255, 255));
        jp_Protocolos.setMaximumSize(new Dimension(30000, 30000));
        jp_Protocolos.setMinimumSize(new Dimension(100, 75));
        jp_Protocolos.setPreferredSize(new Dimension(160, 75));

        lbl_etiqueta_protocolos.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_protocolos.setForeground(new Color(35, 31, 32));
        // This caption yields dialog.libro "P" when its plus button is pressed.
        lbl_etiqueta_protocolos.setText("Protocolos");
        lbl_etiqueta_protocolos.setMaximumSize(new Dimension(95, 17));
        lbl_etiqueta_protocolos.setMinimumSize(new Dimension(25, 17));
        lbl_etiqueta_protocolos.setPreferredSize(new Dimension(95, 17));

        lbl_nro_protocolos.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        lbl_nro_protocolos.setForeground(new Color(35, 31, 32));
        lbl_nro_protocolos.setText("0");
        lbl_nro_protocolos.setMaximumSize(new Dimension(140, 17));
        lbl_nro_protocolos.setMinimumSize(new Dimension(25, 17));
        lbl_nro_protocolos.setPreferredSize(new Dimension(140, 17));

        lbl_valor_protocolos.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        lbl_valor_protocolos.setForeground(new Color(35, 31, 32));
        lbl_valor_protocolos.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_valor_protocolos.setText("$0.00");
        lbl_valor_protocolos.setMaximumSize(new Dimension(140, 22));
        lbl_valor_protocolos.setMinimumSize(new Dimension(25, 22));
        lbl_valor_protocolos.setPreferredSize(new Dimension(140, 22));

        btn_mas_informacion_protocolos.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_protocolos.setToolTipText("Más información");
        btn_mas_informacion_protocolos.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_protocolos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_protocolosActionPerformed(evt);
            }
        });

        GroupLayout jp_ProtocolosLayout = new GroupLayout(jp_Protocolos);
        jp_Protocolos.setLayout(jp_ProtocolosLayout);
        // Same arrangement again. Protocolos is the last tile of the bottom-left column.
        jp_ProtocolosLayout.setHorizontalGroup(
            jp_ProtocolosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_ProtocolosLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_ProtocolosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_ProtocolosLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_protocolos, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(btn_mas_informacion_protocolos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_ProtocolosLayout.createSequentialGroup()
                        .addGroup(jp_ProtocolosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_nro_protocolos, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(lbl_valor_protocolos, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addGap(5, 5, 5)))
                .addGap(5, 5, 5))
        );
        jp_ProtocolosLayout.setVerticalGroup(
            jp_ProtocolosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_ProtocolosLayout.createSequentialGroup()
                .addGroup(jp_ProtocolosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_ProtocolosLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_protocolos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_ProtocolosLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_protocolos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_nro_protocolos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(lbl_valor_protocolos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(3, 3, 3))
        );

        // This panel holds the pie chart. graficaPastelLibros replaces its AbsoluteLayout with
        // BorderLayout and swaps its contents on every call, so nothing added here at design time
        // survives the first load.
        jp_pastelLibros.setBackground(new Color(255, 255, 255));
        jp_pastelLibros.setMaximumSize(new Dimension(30000, 30000));
        jp_pastelLibros.setMinimumSize(new Dimension(260, 245));
        jp_pastelLibros.setPreferredSize(new Dimension(310, 245));
        jp_pastelLibros.setLayout(new AbsoluteLayout());

        // The CXC, NC and RET tiles share one AbsoluteLayout pattern. Each has a title at the top
        // left, two separators forming a corner mark, the percentage at x 45, y 35, and the amount
        // centered across 70 pixels at y 55.
        jp_cxc.setBackground(new Color(255, 255, 255));
        jp_cxc.setMaximumSize(new Dimension(30000, 30000));
        jp_cxc.setMinimumSize(new Dimension(25, 25));
        jp_cxc.setPreferredSize(new Dimension(80, 75));
        jp_cxc.setLayout(new AbsoluteLayout());

        // A vertical separator at x 40 and a horizontal one spanning x 10 to 40, both starting at
        // y 25, draw the corner mark beside the percentage.
        jSeparator3.setOrientation(SwingConstants.VERTICAL);
        jp_cxc.add(jSeparator3, new AbsoluteConstraints(40, 25, 10, 25));
        jp_cxc.add(jSeparator4, new AbsoluteConstraints(10, 25, 30, 10));

        lbl_etiqueta_cxc.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cxc.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_cxc.setText("CXC");
        jp_cxc.add(lbl_etiqueta_cxc, new AbsoluteConstraints(10, 10, -1, -1));

        lbl_valor_cxc.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_valor_cxc.setForeground(new Color(35, 31, 32));
        lbl_valor_cxc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_valor_cxc.setText("$0.00");
        // consultarCXC writes a double rendered by String.valueOf here, for example "$25.0", or
        // "$0.00" when its query finds no row.
        jp_cxc.add(lbl_valor_cxc, new AbsoluteConstraints(5, 55, 70, -1));

        lbl_porcentaje_cxc.setFont(new Font("Calibri", 0, 10)); // NOI18N
        lbl_porcentaje_cxc.setForeground(new Color(35, 31, 32));
        // The percentage uses a 10-point font and only 30 pixels of width.
        lbl_porcentaje_cxc.setText("0%");
        jp_cxc.add(lbl_porcentaje_cxc, new AbsoluteConstraints(45, 35, 30, -1));

        jp_nc.setBackground(new Color(255, 255, 255));
        jp_nc.setMaximumSize(new Dimension(30000, 30000));
        jp_nc.setMinimumSize(new Dimension(25, 25));
        jp_nc.setPreferredSize(new Dimension(80, 75));
        jp_nc.setLayout(new AbsoluteLayout());

        jSeparator5.setOrientation(SwingConstants.VERTICAL);
        jp_nc.add(jSeparator5, new AbsoluteConstraints(40, 25, 10, 25));
        jp_nc.add(jSeparator6, new AbsoluteConstraints(10, 25, 30, 10));

        lbl_etiqueta_nc.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nc.setForeground(new Color(35, 31, 32));
        // The NC tile follows the CXC pattern. consultarNC writes both its amount and its
        // percentage.
        lbl_etiqueta_nc.setText("NC");
        jp_nc.add(lbl_etiqueta_nc, new AbsoluteConstraints(10, 10, -1, -1));

        lbl_valor_nc.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_valor_nc.setForeground(new Color(35, 31, 32));
        lbl_valor_nc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_valor_nc.setText("$0.00");
        jp_nc.add(lbl_valor_nc, new AbsoluteConstraints(5, 55, 70, -1));

        lbl_porcentaje_nc.setFont(new Font("Calibri", 0, 10)); // NOI18N
        lbl_porcentaje_nc.setForeground(new Color(35, 31, 32));
        lbl_porcentaje_nc.setText("0%");
        jp_nc.add(lbl_porcentaje_nc, new AbsoluteConstraints(45, 35, 30, -1));

        jp_ret.setBackground(new Color(255, 255, 255));
        jp_ret.setMaximumSize(new Dimension(30000, 30000));
        jp_ret.setMinimumSize(new Dimension(25, 25));
        jp_ret.setPreferredSize(new Dimension(80, 75));
        jp_ret.setLayout(new AbsoluteLayout());

        jSeparator1.setOrientation(SwingConstants.VERTICAL);
        jp_ret.add(jSeparator1, new AbsoluteConstraints(40, 25, 10, 25));
        jp_ret.add(jSeparator2, new AbsoluteConstraints(10, 25, 30, 10));

        lbl_etiqueta_retenciones.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_retenciones.setForeground(new Color(35, 31, 32));
        // The RET tile follows the same pattern, but consultarCanales fills it, not a query of its
        // own.
        lbl_etiqueta_retenciones.setText("RET.");
        jp_ret.add(lbl_etiqueta_retenciones, new AbsoluteConstraints(10, 10, -1, -1));

        lbl_valor_ret.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_valor_ret.setForeground(new Color(35, 31, 32));
        lbl_valor_ret.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_valor_ret.setText("$0.00");
        jp_ret.add(lbl_valor_ret, new AbsoluteConstraints(5, 55, 70, -1));

        lbl_porcentaje_ret.setFont(new Font("Calibri", 0, 10)); // NOI18N
        lbl_porcentaje_ret.setForeground(new Color(35, 31, 32));
        lbl_porcentaje_ret.setText("0%");
        jp_ret.add(lbl_porcentaje_ret, new AbsoluteConstraints(45, 35, 30, -1));

        // This panel holds the bar chart and is replaced with a ChartPanel by
        // graficaBarrasCanales. It stays empty if consultarCanales never finds a row.
        jp_Barras_canales.setBackground(new Color(255, 255, 255));
        jp_Barras_canales.setMaximumSize(new Dimension(30000, 30000));
        jp_Barras_canales.setMinimumSize(new Dimension(260, 245));
        jp_Barras_canales.setPreferredSize(new Dimension(310, 245));
        jp_Barras_canales.setLayout(new AbsoluteLayout());

        // This panel holds the line chart, and graficaLinealComparacionAnual_de_Ventas replaces
        // its contents. Unlike the other chart panels, its minimum width is only 25.
        jp_Historico_mensual.setBackground(new Color(255, 255, 255));
        jp_Historico_mensual.setMaximumSize(new Dimension(30000, 30000));
        jp_Historico_mensual.setMinimumSize(new Dimension(25, 245));
        jp_Historico_mensual.setPreferredSize(new Dimension(570, 245));
        jp_Historico_mensual.setLayout(new AbsoluteLayout());

        jp_matrizador_mayor_venta.setBackground(new Color(255, 255, 255));
        jp_matrizador_mayor_venta.setMaximumSize(new Dimension(30000, 30000));
        jp_matrizador_mayor_venta.setMinimumSize(new Dimension(25, 75));
        jp_matrizador_mayor_venta.setPreferredSize(new Dimension(350, 75));

        lbl_etiqueta_matrizador_con_mayor_venta.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_etiqueta_matrizador_con_mayor_venta.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_matrizador_con_mayor_venta.setText("Matrizador con mayor venta:");
        lbl_etiqueta_matrizador_con_mayor_venta.setMinimumSize(new Dimension(25, 17));

        lbl_nombre_matrizador_mayor_venta.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_matrizador_mayor_venta.setForeground(new Color(35, 31, 32));
        // The name label may stretch to 30000 pixels wide but is fixed at 17 pixels high. A long
        // name therefore stays on one line and is shown shortened rather than wrapped.
        lbl_nombre_matrizador_mayor_venta.setMaximumSize(new Dimension(30000, 17));
        lbl_nombre_matrizador_mayor_venta.setMinimumSize(new Dimension(25, 17));
        lbl_nombre_matrizador_mayor_venta.setPreferredSize(new Dimension(320, 17));

        lbl_facturacion_matrizador.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_facturacion_matrizador.setForeground(new Color(35, 31, 32));
        // This label starts empty. consultarMatrizadorConMayorVenta writes "$" plus the facturado
        // text, or an empty string when no row comes back.
        lbl_facturacion_matrizador.setHorizontalAlignment(SwingConstants.RIGHT);

        btn_mas_informacion_matrizador.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_matrizador.setToolTipText("Más información");
        btn_mas_informacion_matrizador.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_matrizador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_matrizadorActionPerformed(evt);
            }
        });

        GroupLayout jp_matrizador_mayor_ventaLayout = new GroupLayout(jp_matrizador_mayor_venta);
        jp_matrizador_mayor_venta.setLayout(jp_matrizador_mayor_ventaLayout);
        // The first row has the title, a flexible gap and the 20-pixel button. The amount is
        // pushed right by a flexible container gap into an 80-pixel box. The name row uses a
        // separate horizontal group with an 18-pixel right margin.
        jp_matrizador_mayor_ventaLayout.setHorizontalGroup(
            jp_matrizador_mayor_ventaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_matrizador_mayor_ventaLayout.createSequentialGroup()
                .addGroup(jp_matrizador_mayor_ventaLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, jp_matrizador_mayor_ventaLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_matrizador_con_mayor_venta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_mas_informacion_matrizador, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.LEADING, jp_matrizador_mayor_ventaLayout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_facturacion_matrizador, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                .addGap(5, 5, 5))
            .addGroup(jp_matrizador_mayor_ventaLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_nombre_matrizador_mayor_venta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18))
        );
        // From top to bottom: the title and button row, the name, then the amount, each separated
        // by 3 pixels. The amount is fixed at 17 pixels high.
        jp_matrizador_mayor_ventaLayout.setVerticalGroup(
            jp_matrizador_mayor_ventaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_matrizador_mayor_ventaLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(jp_matrizador_mayor_ventaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_matrizador_mayor_ventaLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(lbl_etiqueta_matrizador_con_mayor_venta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(btn_mas_informacion_matrizador, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3)
                .addComponent(lbl_nombre_matrizador_mayor_venta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(lbl_facturacion_matrizador, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
        );

        jp_cliente_mas_frecuente.setBackground(new Color(255, 255, 255));
        jp_cliente_mas_frecuente.setMaximumSize(new Dimension(30000, 30000));
        // A minimum width of 400 stops the right-hand column from shrinking below 400 pixels,
        // since the cliente and trámite panels share that column.
        jp_cliente_mas_frecuente.setMinimumSize(new Dimension(400, 75));
        jp_cliente_mas_frecuente.setPreferredSize(new Dimension(480, 75));

        lbl_etiqueta_cliente_mas_frecuente.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_etiqueta_cliente_mas_frecuente.setForeground(new Color(35, 31, 32));
        // This caption yields dialog.libro "C", the same letter the Certificaciones caption
        // yields.
        lbl_etiqueta_cliente_mas_frecuente.setText("Cliente más frecuente:");
        lbl_etiqueta_cliente_mas_frecuente.setMinimumSize(new Dimension(25, 17));

        lbl_cliente_mas_frecuente.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_cliente_mas_frecuente.setForeground(new Color(35, 31, 32));
        lbl_cliente_mas_frecuente.setMaximumSize(new Dimension(30000, 17));
        lbl_cliente_mas_frecuente.setMinimumSize(new Dimension(25, 17));
        lbl_cliente_mas_frecuente.setPreferredSize(new Dimension(460, 17));

        btn_mas_informacion_cliente.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_cliente.setToolTipText("Más información");
        btn_mas_informacion_cliente.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_cliente.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_clienteActionPerformed(evt);
            }
        });

        GroupLayout jp_cliente_mas_frecuenteLayout = new GroupLayout(jp_cliente_mas_frecuente);
        jp_cliente_mas_frecuente.setLayout(jp_cliente_mas_frecuenteLayout);
        // The client name label has a minimum width of 0 and a 1-pixel right gap, so it takes all
        // width left of the container margin.
        jp_cliente_mas_frecuenteLayout.setHorizontalGroup(
            jp_cliente_mas_frecuenteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_cliente_mas_frecuenteLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_cliente_mas_frecuenteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_cliente_mas_frecuenteLayout.createSequentialGroup()
                        .addComponent(lbl_cliente_mas_frecuente, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addGap(1, 1, 1))
                    .addGroup(jp_cliente_mas_frecuenteLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_cliente_mas_frecuente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_mas_informacion_cliente, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jp_cliente_mas_frecuenteLayout.setVerticalGroup(
            jp_cliente_mas_frecuenteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_cliente_mas_frecuenteLayout.createSequentialGroup()
                .addGroup(jp_cliente_mas_frecuenteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_cliente_mas_frecuenteLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_cliente_mas_frecuente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_cliente_mas_frecuenteLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_cliente, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_cliente_mas_frecuente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        jp_tramite_mas_vendido.setBackground(new Color(255, 255, 255));
        jp_tramite_mas_vendido.setMaximumSize(new Dimension(30000, 30000));
        jp_tramite_mas_vendido.setMinimumSize(new Dimension(400, 75));
        jp_tramite_mas_vendido.setPreferredSize(new Dimension(480, 75));

        lbl_etiqueta_tramite_mas_frecuente.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_etiqueta_tramite_mas_frecuente.setForeground(new Color(35, 31, 32));
        // This caption starts with "T", so dialog.libro is "T" for this panel.
        lbl_etiqueta_tramite_mas_frecuente.setText("Trámite más vendido:");
        lbl_etiqueta_tramite_mas_frecuente.setMinimumSize(new Dimension(25, 17));

        lbl_tramite_mas_vendido.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_tramite_mas_vendido.setForeground(new Color(35, 31, 32));
        lbl_tramite_mas_vendido.setMaximumSize(new Dimension(30000, 17));
        lbl_tramite_mas_vendido.setMinimumSize(new Dimension(100, 17));
        lbl_tramite_mas_vendido.setPreferredSize(new Dimension(460, 17));

        btn_mas_informacion_tramite.setIcon(new ImageIcon(JP_Dashboard.class.getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_mas_informacion_tramite.setToolTipText("Más información");
        btn_mas_informacion_tramite.setPreferredSize(new Dimension(20, 20));
        btn_mas_informacion_tramite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_mas_informacion_tramiteActionPerformed(evt);
            }
        });

        GroupLayout jp_tramite_mas_vendidoLayout = new GroupLayout(jp_tramite_mas_vendido);
        jp_tramite_mas_vendido.setLayout(jp_tramite_mas_vendidoLayout);
        // The caption has a minimum width of 0 and can grow. The trámite label prefers 459 pixels
        // and may grow.
        jp_tramite_mas_vendidoLayout.setHorizontalGroup(
            jp_tramite_mas_vendidoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_tramite_mas_vendidoLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jp_tramite_mas_vendidoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_tramite_mas_vendidoLayout.createSequentialGroup()
                        .addComponent(lbl_etiqueta_tramite_mas_frecuente, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_mas_informacion_tramite, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_tramite_mas_vendidoLayout.createSequentialGroup()
                        .addComponent(lbl_tramite_mas_vendido, GroupLayout.DEFAULT_SIZE, 459, Short.MAX_VALUE)
                        .addGap(5, 5, 5)))
                .addGap(5, 5, 5))
        );
        jp_tramite_mas_vendidoLayout.setVerticalGroup(
            jp_tramite_mas_vendidoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jp_tramite_mas_vendidoLayout.createSequentialGroup()
                .addGroup(jp_tramite_mas_vendidoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jp_tramite_mas_vendidoLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(lbl_etiqueta_tramite_mas_frecuente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3))
                    .addGroup(GroupLayout.Alignment.TRAILING, jp_tramite_mas_vendidoLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btn_mas_informacion_tramite, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(lbl_tramite_mas_vendido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout JP_DashboardLayout = new GroupLayout(JP_Dashboard);
        JP_Dashboard.setLayout(JP_DashboardLayout);
        // Horizontally there is a 10-pixel left margin and a 14-pixel right margin. The book tile
        // columns are fixed at 158 pixels, and the pie and bar panels prefer 311 and may grow. The
        // CXC, NC and RET column keeps its preferred width, and the right column prefers 479 and
        // may grow. In the bottom row, the line chart prefers 569 and spans the width of the
        // small-tile column and the right column together.
        JP_DashboardLayout.setHorizontalGroup(
            JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(JP_DashboardLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(JP_DashboardLayout.createSequentialGroup()
                        .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jp_Total, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jp_Arrendamientos, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jp_Certificaciones, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addComponent(jp_pastelLibros, GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jp_cxc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jp_nc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jp_ret, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jp_cliente_mas_frecuente, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)
                            .addComponent(jp_tramite_mas_vendido, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)
                            .addComponent(jp_matrizador_mayor_venta, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)))
                    .addGroup(JP_DashboardLayout.createSequentialGroup()
                        .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jp_Diligencias, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jp_Otros, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jp_Protocolos, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addComponent(jp_Barras_canales, GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_Historico_mensual, GroupLayout.DEFAULT_SIZE, 569, Short.MAX_VALUE)))
                .addGap(14, 14, 14))
        );
        // Vertically, the top row lays four stacks side by side: three book tiles, the pie, the
        // CXC, NC and RET tiles, and the three info panels. A 10-pixel gap separates it from the
        // bottom row of three tiles, the bars and the line chart. Each stack's members may grow in
        // height.
        JP_DashboardLayout.setVerticalGroup(
            JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(JP_DashboardLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(JP_DashboardLayout.createSequentialGroup()
                        .addComponent(jp_Total, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_Arrendamientos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_Certificaciones, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jp_pastelLibros, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(JP_DashboardLayout.createSequentialGroup()
                        .addComponent(jp_cxc, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_nc, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_ret, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(JP_DashboardLayout.createSequentialGroup()
                        .addComponent(jp_matrizador_mayor_venta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_cliente_mas_frecuente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_tramite_mas_vendido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(10, 10, 10)
                .addGroup(JP_DashboardLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(JP_DashboardLayout.createSequentialGroup()
                        .addComponent(jp_Diligencias, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_Otros, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(jp_Protocolos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jp_Barras_canales, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jp_Historico_mensual, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(8, 8, 8))
        );

        // The inner panel becomes the scroll pane's view. The print handler captures this same
        // panel object.
        scrollDashboard.setViewportView(JP_Dashboard);

        jTabbedPane1.addTab("Dashboard", scrollDashboard);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The header spans the full width. The tabbed pane gets a 10-pixel left and 1-pixel right
        // margin, with minimum width 0 so it can shrink freely.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The header keeps its preferred height. The tabbed pane follows with no gap, prefers 541
        // pixels and takes all remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 541, Short.MAX_VALUE))
        );
    }

    private void btn_actualizar_dashboardActionPerformed(ActionEvent evt) {
        // Reloads with whatever month and year are selected at this moment. It cannot overlap a
        // running load because obtenerDatos keeps the button disabled until the seventh follower
        // finishes.
        obtenerDatos();
    }

    private void btn_mas_informacion_arrendamientosActionPerformed(ActionEvent evt) {
        // Each plus-button handler passes its tile's caption text, so the dialog's titulo and
        // libro follow whatever that label currently says.
        masInformacion(lbl_etiqueta_arrendamientos.getText());
    }

    private void btn_mas_informacion_certificacionesActionPerformed(ActionEvent evt) {
        masInformacion(lbl_etiqueta_certificaciones.getText());
    }

    private void btn_mas_informacion_diligenciasActionPerformed(ActionEvent evt) {
        masInformacion(lbl_etiqueta_diligencias.getText());
    }

    private void btn_mas_informacion_otrosActionPerformed(ActionEvent evt) {
        masInformacion(lbl_etiqueta_otros.getText());
    }

    private void btn_mas_informacion_protocolosActionPerformed(ActionEvent evt) {
        masInformacion(lbl_etiqueta_protocolos.getText());
    }

    private void btn_mas_informacion_matrizadorActionPerformed(ActionEvent evt) {
        // The caption "Matrizador con mayor venta:" gives libro "M".
        masInformacion(lbl_etiqueta_matrizador_con_mayor_venta.getText());
    }

    private void btn_mas_informacion_clienteActionPerformed(ActionEvent evt) {
        // The caption "Cliente más frecuente:" gives libro "C", the same letter the
        // Certificaciones button sends.
        masInformacion(lbl_etiqueta_cliente_mas_frecuente.getText());
    }

    private void btn_mas_informacion_tramiteActionPerformed(ActionEvent evt) {
        // The caption "Trámite más vendido:" gives libro "T".
        masInformacion(lbl_etiqueta_tramite_mas_frecuente.getText());
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Captures the inner JP_Dashboard panel into an image, passing 1.0 as the second argument
        // to capturarPanel.
        BufferedImage panel = Mtc_clase_control_jpanel.capturarPanel(JP_Dashboard, 1.0);
        // The period comes from the controls at click time, for example "MARZO " plus the chosen
        // year, not from the month last loaded. If the controls change without a refresh, the
        // label and the figures can differ.
        String periodo = cbx_mes.getSelectedItem().toString() + " " + jYearChooser1.getYear();
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.dashboardFacturacion(panel, periodo);
    }

    /**
     * Builds a new pie chart from the five book totals on each call. The section keys must match
     * the names used in setExplodePercent and setSectionPaint, or those settings will not attach
     * to any slice.
     */
    private void graficaPastelLibros(double arrendamientos, double certificaciones, double diligencias, double otros, double protocolos) {
        DefaultPieDataset data = new DefaultPieDataset();
        data.setValue("Arrendamientos", arrendamientos);
        data.setValue("Certificaciones", certificaciones);
        data.setValue("Diligencias", diligencias);
        data.setValue("Otros", otros);
        data.setValue("Protocolos", protocolos);

        // The arguments true, true, false turn on the legend and tooltips and leave URL generation
        // off.
        JFreeChart graficoPastel = ChartFactory.createPieChart("Libros", data, true, true, false);
        TextTitle t = graficoPastel.getTitle();
        t.setHorizontalAlignment(HorizontalAlignment.CENTER);
        t.setPaint(new Color(240, 240, 240));
        t.setFont(new Font("Tahoma", Font.BOLD, 14));

        graficoPastel.setBackgroundPaint(Color.WHITE);
        // This paint is set after the one above, so the title is drawn in (35, 31, 32).
        graficoPastel.getTitle().setPaint(new Color(35, 31, 32));

        PiePlot plot = (PiePlot) graficoPastel.getPlot();
        // An explode percent of 0 keeps every slice attached to the center of the pie.
        plot.setExplodePercent("Arrendamientos", 0);
        plot.setExplodePercent("Certificaciones", 0);
        plot.setExplodePercent("Diligencias", 0);
        plot.setExplodePercent("Otros", 0);
        plot.setExplodePercent("Protocolos", 0);
        // Colors are keyed by book name, so each book keeps the same color between refreshes, even
        // when some slices are zero.
        plot.setSectionPaint("Arrendamientos", Color.decode("#F2C313"));
        plot.setSectionPaint("Certificaciones", Color.decode("#FF7841"));
        plot.setSectionPaint("Diligencias", Color.decode("#00BAC9"));
        plot.setSectionPaint("Otros", new Color(203, 5, 4));
        plot.setSectionPaint("Protocolos", Color.decode("#007795"));

        plot.setBaseSectionOutlinePaint(Color.GRAY);
        plot.setBaseSectionOutlineStroke(new BasicStroke(1.0f));
        plot.setLabelBackgroundPaint(new Color(240, 240, 240));
        plot.setBackgroundPaint(Color.WHITE);
        plot.setLabelFont(new Font("Tahoma", Font.PLAIN, 10));
        plot.setLabelLinkStyle(PieLabelLinkStyle.STANDARD);
        plot.setLabelLinkPaint(new Color(35, 31, 32));
        plot.setLabelLinkStroke(new BasicStroke(1.0f));
        // Null paints remove the label box outline, the label shadow, the plot border and the
        // slice shadow.
        plot.setLabelOutlinePaint(null);
        plot.setLabelShadowPaint(null);
        plot.setOutlinePaint(null);
        plot.setShadowPaint(null);

        // Passing false turns off ChartPanel's off-screen buffer for this chart.
        ChartPanel chartPanel = new ChartPanel(graficoPastel, false);
        // BorderLayout replaces the design-time AbsoluteLayout so the chart fills the panel.
        // removeAll drops the previous refresh's chart so repeated refreshes do not stack charts.
        jp_pastelLibros.setLayout(new BorderLayout());
        jp_pastelLibros.removeAll();
        jp_pastelLibros.add(chartPanel, BorderLayout.CENTER);
        jp_pastelLibros.revalidate();
        jp_pastelLibros.repaint();
    }

    /**
     * Plots one series, "Forma de pago", over five categories. Efectivo arrives already derived by
     * consultarCanales, so it is negative when the other channels add up to more than the month
     * total. For example, a total of 100 with 120 in the other channels gives a bar of -20.
     */
    private void graficaBarrasCanales(double efectivo, double cheque, double tb, double tc, double td) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.setValue(efectivo, "Forma de pago", "Efectivo");
        dataset.setValue(cheque, "Forma de pago", "Cheque");
        dataset.setValue(tb, "Forma de pago", "T. Bancaria");
        dataset.setValue(tc, "Forma de pago", "T. Crédito");
        dataset.setValue(td, "Forma de pago", "T. Débito");

        // Both axis labels are empty. Legend, tooltips and URL generation are on.
        JFreeChart graficoBarras = ChartFactory.createBarChart("Canales", "", "", dataset, PlotOrientation.VERTICAL, true, true, true);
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
        // Integer tick units keep the value-axis ticks on whole numbers.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        BarRenderer renderer = (BarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        // Both ends of the gradient use the same point and the same color, so the bars are filled
        // with one solid color.
        GradientPaint gp = new GradientPaint(0.0f, 0.0f, Color.decode("#85BB65"), 0.0f, 0.0f, Color.decode("#85BB65"));
        renderer.setSeriesPaint(0, gp);

        CategoryAxis domainAxis = plot.getDomainAxis();
        // Category labels are tilted upward by π/6, which is 30 degrees.
        domainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 6.0));

        ChartPanel chartPanel = new ChartPanel(graficoBarras, false);
        jp_Barras_canales.setLayout(new BorderLayout());
        jp_Barras_canales.removeAll();
        jp_Barras_canales.add(chartPanel, BorderLayout.CENTER);
        jp_Barras_canales.revalidate();
        jp_Barras_canales.repaint();
    }

    /**
     * Reads indexes 0 to 11 of totales_mensuales by position, so the list must hold at least
     * twelve entries before this runs. The x value n is month n, so a month that had no row is
     * plotted at 0.0 rather than left as a gap.
     */
    private void graficaLinealComparacionAnual_de_Ventas() {
        XYSeries seriesPB = new XYSeries("Ventas");
        seriesPB.add(1.0, totales_mensuales.get(0));
        seriesPB.add(2.0, totales_mensuales.get(1));
        seriesPB.add(3.0, totales_mensuales.get(2));
        seriesPB.add(4.0, totales_mensuales.get(3));
        seriesPB.add(5.0, totales_mensuales.get(4));
        seriesPB.add(6.0, totales_mensuales.get(5));
        seriesPB.add(7.0, totales_mensuales.get(6));
        seriesPB.add(8.0, totales_mensuales.get(7));
        seriesPB.add(9.0, totales_mensuales.get(8));
        seriesPB.add(10.0, totales_mensuales.get(9));
        seriesPB.add(11.0, totales_mensuales.get(10));
        seriesPB.add(12.0, totales_mensuales.get(11));

        XYSeriesCollection dataset = new XYSeriesCollection();
        dataset.addSeries(seriesPB);

        // The title takes the year from the chooser when the chart is built. Legend, tooltips and
        // URL generation are on.
        JFreeChart graficoLineal = ChartFactory.createXYLineChart("Ventas Mensuales " + jYearChooser1.getYear(), "Meses", "Facturación", dataset, PlotOrientation.VERTICAL, true, true, true);
        TextTitle t = graficoLineal.getTitle();
        t.setHorizontalAlignment(HorizontalAlignment.CENTER);
        t.setFont(new Font("Tahoma", Font.BOLD, 14));

        // A default XYLineAndShapeRenderer draws both lines and point markers. Installing it
        // replaces the lines-only renderer that createXYLineChart sets up.
        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer();
        renderer.setSeriesPaint(0, new Color(35, 31, 32));
        graficoLineal.getXYPlot().setRenderer(renderer);
        graficoLineal.getXYPlot().setBackgroundPaint(Color.WHITE);
        graficoLineal.getXYPlot().setRangeGridlinePaint(Color.BLACK);

        ChartPanel chartPanel = new ChartPanel(graficoLineal, false);
        jp_Historico_mensual.setLayout(new BorderLayout());
        jp_Historico_mensual.removeAll();
        jp_Historico_mensual.add(chartPanel, BorderLayout.CENTER);
        jp_Historico_mensual.revalidate();
        jp_Historico_mensual.repaint();
    }

    /**
     * Reads one row through aux 1 and fills the total and the five book tiles, then redraws the
     * pie. Labels show the database text as returned, prefixed with "$", while the pie and
     * facturacion_total use the parsed doubles. With no row, every tile returns to its placeholder
     * and the pie is drawn from zeros.
     */
    private void consultarDashboard() {
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        // Op "R" with aux 1 selects the query this method reads. The column names read below must
        // match what that query returns.
        m.setOp("R");
        m.setAux(1);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        // The month is 1 to 12, taken from the combo index plus 1.
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        // try-with-resources closes only the ResultSet. The conexion object stays in use for the
        // other followers until the seventh one counts in.
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            // Only the first row is read. Any further rows are ignored.
            if (rs.next()) {

                lbl_facturacion_total.setText("$" + rs.getString("total"));
                // Parsed separately from the label text. A value Double.parseDouble cannot read
                // throws NumberFormatException, which this catch for SQLException does not handle,
                // so it propagates out of invokeAndWait.
                facturacion_total = Double.parseDouble(rs.getString("total"));

                lbl_nro_arrendamientos.setText(rs.getString("mtc_clm_nro_arrendamientos"));
                lbl_valor_arrendamientos.setText("$" + rs.getString("mtc_clm_total_arrendamientos"));

                lbl_nro_certificaciones.setText(rs.getString("mtc_clm_nro_certificaciones"));
                lbl_valor_certificaciones.setText("$" + rs.getString("mtc_clm_total_certificaciones"));

                lbl_nro_diligencias.setText(rs.getString("mtc_clm_nro_diligencias"));
                lbl_valor_diligencias.setText("$" + rs.getString("mtc_clm_total_diligencias"));

                lbl_nro_otros.setText(rs.getString("mtc_clm_nro_otros"));
                lbl_valor_otros.setText("$" + rs.getString("mtc_clm_total_otros"));

                lbl_nro_protocolos.setText(rs.getString("mtc_clm_nro_protocolos"));
                lbl_valor_protocolos.setText("$" + rs.getString("mtc_clm_total_protocolos"));

                double v_a = Double.parseDouble(rs.getString("mtc_clm_total_arrendamientos"));
                double v_c = Double.parseDouble(rs.getString("mtc_clm_total_certificaciones"));
                double v_d = Double.parseDouble(rs.getString("mtc_clm_total_diligencias"));
                double v_o = Double.parseDouble(rs.getString("mtc_clm_total_otros"));
                double v_p = Double.parseDouble(rs.getString("mtc_clm_total_protocolos"));

                // The pie is redrawn only after all labels are set, and both branches redraw it,
                // so every completed query replaces the previous month's pie.
                graficaPastelLibros(v_a, v_c, v_d, v_o, v_p);
            } else {
                lbl_facturacion_total.setText("$0.00");
                // Resetting to 0.0 matters because later followers divide by this value only when
                // it is above 0. With no row, their percentages stay at 0.
                facturacion_total = 0.0;

                lbl_nro_arrendamientos.setText("0");
                lbl_valor_arrendamientos.setText("$0.00");

                lbl_nro_certificaciones.setText("0");
                lbl_valor_certificaciones.setText("$0.00");

                lbl_nro_diligencias.setText("0");
                lbl_valor_diligencias.setText("$0.00");

                lbl_nro_otros.setText("0");
                lbl_valor_otros.setText("$0.00");

                lbl_nro_protocolos.setText("0");
                lbl_valor_protocolos.setText("$0.00");

                double v_a = 0;
                double v_c = 0;
                double v_d = 0;
                double v_o = 0;
                double v_p = 0;

                graficaPastelLibros(v_a, v_c, v_d, v_o, v_p);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Through aux 2, reads the cheques, tb, tc and td channel amounts plus ret. It draws the
     * channel bars and fills the RET tile. It depends on facturacion_total having been set by
     * consultarDashboard first.
     */
    private void consultarCanales() {

        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(2);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            if (rs.next()) {
                double cheques = Double.parseDouble(rs.getString("cheques"));
                double tb = Double.parseDouble(rs.getString("tb"));
                double tc = Double.parseDouble(rs.getString("tc"));
                double td = Double.parseDouble(rs.getString("td"));

                // Efectivo is the remainder of the total. For example, total 1000 with cheques
                // 100, tb 200, tc 150 and td 50 gives efectivo 1000 - 500 = 500.
                double efectivo = facturacion_total - (cheques + tb + tc + td);

                graficaBarrasCanales(efectivo, cheques, tb, tc, td);

                double v_ret = Double.parseDouble(rs.getString("ret"));
                double p_ret = 0;
                if (facturacion_total > 0) {
                    // For example, ret 25 with a total of 1000 gives 2.5 before redondear is
                    // applied with 2. A total of 0 skips the division and leaves 0.
                    p_ret = Mtc_clase_calcular.redondear((v_ret / facturacion_total) * 100, 2);
                }

                // String.valueOf prints the raw double, so 25 shows as "$25.0" and 1234.5 as
                // "$1234.5". This differs from the database text used by the book tiles.
                lbl_valor_ret.setText("$" + String.valueOf(v_ret));
                lbl_porcentaje_ret.setText(String.valueOf(p_ret) + "%");
            } else {
                // When there is no row, graficaBarrasCanales is not called, so the bar chart from
                // the previous refresh stays visible. On the first load the bar panel stays empty.
                lbl_valor_ret.setText("$0.00");
                lbl_porcentaje_ret.setText("0%");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Through aux 3, reads t_cxc for the selected month and shows it with its share of
     * facturacion_total.
     */
    private void consultarCXC() {

        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(3);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            if (rs.next()) {

                double t_cxc = 0;
                // A null t_cxc keeps 0 because Double.parseDouble would throw on null. The tile
                // then shows "$0.0" and "0.0%".
                if (rs.getString("t_cxc") != null) {
                    t_cxc = Double.parseDouble(rs.getString("t_cxc"));
                }
                double p_cxc = 0;
                if (facturacion_total > 0) {
                    // For example, t_cxc 150 with a total of 1000 gives 15.0 before redondear is
                    // applied with 2.
                    p_cxc = Mtc_clase_calcular.redondear((t_cxc / facturacion_total) * 100, 2);
                }
                lbl_valor_cxc.setText("$" + String.valueOf(t_cxc));
                lbl_porcentaje_cxc.setText(String.valueOf(p_cxc) + "%");
            } else {
                lbl_valor_cxc.setText("$0.00");
                lbl_porcentaje_cxc.setText("0%");
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Ignores cbx_mes and runs aux 4 once for each month of the chosen year. The same m object is
     * reused for all twelve queries, with only the month changed each time, giving twelve queries
     * per refresh.
     */
    private void consultarComparativaMensual() {
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(4);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        // A new list is built on every call, so totals from an earlier year or refresh never carry
        // over.
        totales_mensuales = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            m.setMtc_clm_mes(i);
            try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
                if (rs.next()) {
                    // One entry is added per month in loop order, so list index i - 1 holds month
                    // i.
                    totales_mensuales.add(Double.parseDouble(rs.getString("total_mes")));
                } else {
                    totales_mensuales.add(0.0);
                }
            } catch (SQLException ex) {
                Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
                // A failed month still adds 0.0, so the list keeps one entry per month.
                if (totales_mensuales.size() < i) {
                    totales_mensuales.add(0.0);
                }
            }
        }
        // The chart is drawn only after all twelve months are in the list, so it reads a complete
        // list.
        graficaLinealComparacionAnual_de_Ventas();
    }

    /**
     * Through aux 5, reads v_nc and shows it with its share of facturacion_total. For example, 50
     * against 1000 gives 5.0 before redondear.
     */
    private void consultarNC() {
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(5);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            if (rs.next()) {

                double v_nc = Double.parseDouble(rs.getString("v_nc"));
                double p_nc = 0;
                // With no positive total, the percentage stays 0 and the tile shows "0.0%".
                if (facturacion_total > 0) {
                    p_nc = Mtc_clase_calcular.redondear((v_nc / facturacion_total) * 100, 2);
                }
                lbl_valor_nc.setText("$" + String.valueOf(v_nc));
                lbl_porcentaje_nc.setText(String.valueOf(p_nc) + "%");

            } else {
                lbl_valor_nc.setText("$0.00");
                lbl_porcentaje_nc.setText("0%");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Through aux 6 with setLimite(1), shows the first returned row's mtc_clm_matrizador and
     * facturado. With no row, both labels are blanked.
     */
    private void consultarMatrizadorConMayorVenta() {
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(6);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);
        m.setLimite(1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            if (rs.next()) {

                lbl_nombre_matrizador_mayor_venta.setText(rs.getString("mtc_clm_matrizador"));
                // The facturado text is shown as returned, with "$" in front and no formatting.
                lbl_facturacion_matrizador.setText("$" + rs.getString("facturado"));

            } else {
                lbl_nombre_matrizador_mayor_venta.setText("");
                lbl_facturacion_matrizador.setText("");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Through aux 7 with setLimite(1), shows the first row's mtc_clm_razon_social_com, or an empty
     * label when there is no row.
     */
    private void consultarClienteMasFrecuente() {
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(7);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);
        m.setLimite(1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            if (rs.next()) {

                lbl_cliente_mas_frecuente.setText(rs.getString("mtc_clm_razon_social_com"));

            } else {
                lbl_cliente_mas_frecuente.setText("");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Through aux 8 with setLimite(1), shows the first row's tramite column, or an empty label
     * when there is no row.
     */
    private void consultarTramiteMasVendido() {
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setAux(8);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(jYearChooser1.getYear());
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);
        m.setLimite(1);

        Mtc_tbl_dashboard_Banco mb = new Mtc_tbl_dashboard_Banco();
        try (ResultSet rs = mb.consultar_Dashboard(conexion.getConexion(), m)) {
            if (rs.next()) {

                lbl_tramite_mas_vendido.setText(rs.getString("tramite"));

            } else {
                lbl_tramite_mas_vendido.setText("");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the whole dashboard in two stages. sw1 runs consultarDashboard, and only its done()
     * creates and starts the seven followers. Followers that divide by facturacion_total therefore
     * see the value from this refresh, or the previous one if that query threw SQLException.
     */
    private void obtenerDatos() {
        // Called before any worker starts. cerrarConexion is reached only from the done() of
        // whichever follower counts seventh.
        conexion.establecerConexion();
        // The refresh button stays disabled until the last follower closes the connection.
        btn_actualizar_dashboard.setEnabled(false);
        // sw1 is a raw SwingWorker whose doInBackground returns 0. The followers are created in
        // its done() rather than here, which keeps consultarDashboard ahead of them.
        SwingWorker sw1 = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {

                // Each consultar method sets labels and charts, so it runs on the event dispatch
                // thread; this worker waits for it. The followers below do the same.
                SwingUtilities.invokeAndWait(() -> consultarDashboard());

                return 0;
            }

            // SwingWorker calls done() on the event dispatch thread even when doInBackground ended
            // with an exception, such as one wrapped by invokeAndWait. The followers therefore
            // start in either case.
            @Override
            protected void done() {

                // sw2 to sw8 start side by side on SwingWorker's thread pool, and their consultar
                // methods then run one at a time on the event dispatch thread in no fixed order. Each
                // one fills only its own labels or chart, so none depends on another's result.
                SwingWorker sw2 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        // If consultarCanales throws an unchecked exception, invokeAndWait
                        // rethrows it wrapped, doInBackground ends, and done() below still counts
                        // this follower.
                        SwingUtilities.invokeAndWait(() -> consultarCanales());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        // k_sw is changed only in these done() methods, which all run on the event
                        // dispatch thread, so two increments never interleave.
                        k_sw++;
                        // Seven is the number of followers, sw2 to sw8. Adding or removing a
                        // follower means changing this number in every done().
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw2");
                            conexion.cerrarConexion();
                            // Resetting to 0 lets the next refresh count its seven followers from
                            // zero again.
                            k_sw = 0;
                            // Re-enabling comes last, after cerrarConexion, so a new refresh
                            // cannot call establecerConexion while this one is still closing.
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw2.execute();

                // Same pattern as sw2: run the query on the event dispatch thread, then count in
                // from done().
                SwingWorker sw3 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        SwingUtilities.invokeAndWait(() -> consultarCXC());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        k_sw++;
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw3");
                            conexion.cerrarConexion();
                            k_sw = 0;
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw3.execute();

                SwingWorker sw4 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        // This follower issues twelve queries inside one invokeAndWait, so the
                        // event dispatch thread is busy for all of them before the panel repaints.
                        SwingUtilities.invokeAndWait(() -> consultarComparativaMensual());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        k_sw++;
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw4");
                            conexion.cerrarConexion();
                            k_sw = 0;
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw4.execute();

                // NC also divides by facturacion_total, so it relies on sw1 having finished first.
                SwingWorker sw5 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        SwingUtilities.invokeAndWait(() -> consultarNC());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        k_sw++;
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw5");
                            conexion.cerrarConexion();
                            k_sw = 0;
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw5.execute();

                // The matrizador, cliente and trámite followers do not read facturacion_total.
                // Their order relative to the others makes no difference.
                SwingWorker sw6 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        SwingUtilities.invokeAndWait(() -> consultarMatrizadorConMayorVenta());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        k_sw++;
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw6");
                            conexion.cerrarConexion();
                            k_sw = 0;
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw6.execute();

                SwingWorker sw7 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        SwingUtilities.invokeAndWait(() -> consultarClienteMasFrecuente());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        k_sw++;
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw7");
                            conexion.cerrarConexion();
                            k_sw = 0;
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw7.execute();

                SwingWorker sw8 = new SwingWorker() {
                    @Override
                    protected Object doInBackground() throws Exception {

                        SwingUtilities.invokeAndWait(() -> consultarTramiteMasVendido());

                        return 0;
                    }

                    @Override
                    protected void done() {
                        k_sw++;
                        if (k_sw == 7) {
                            System.out.println("Cerrando sw7");
                            conexion.cerrarConexion();
                            k_sw = 0;
                            btn_actualizar_dashboard.setEnabled(true);
                        }
                    }

                };
                sw8.execute();
            }

        };
        sw1.execute();
    }

    private void mes_y_año_Actual() {
        // Takes the current month from the system clock as 1 to 12.
        int mes = LocalDate.now().getMonthValue();
        int año = LocalDate.now().getYear();
        // For example, month 3 selects index 2, MARZO. This relies on cbx_mes listing months in
        // calendar order.
        cbx_mes.setSelectedIndex(mes - 1);
        // Sets the chooser to the current year before the first load reads it.
        jYearChooser1.setYear(año);
    }

    /**
     * Opens the detail dialog for one tile and hands it the caption as titulo, the caption's first
     * letter as libro, and the selected year and month.
     */
    private void masInformacion(String titulo) {
        // A throwaway owner frame is created for the dialog and disposed after setVisible(true)
        // returns.
        JFrame owner = new JFrame();
        // The constructor receives true. When the dialog is modal, setVisible(true) below blocks
        // until the dialog is hidden.
        JD_Dashboard_mas_informacion dialog = new JD_Dashboard_mas_informacion(owner, true);
        // A null argument centers the dialog on the screen.
        dialog.setLocationRelativeTo(null);
        // These public fields are assigned after the constructor has run and before
        // setVisible(true). Only dialog code that runs after that point can see them.
        dialog.titulo = titulo;
        dialog.ano = jYearChooser1.getYear();
        // The month is 1 to 12, the same mapping the queries use.
        dialog.mes = cbx_mes.getSelectedIndex() + 1;
        // The first character of the caption: "Arrendamientos" gives "A", "Otros" gives "O". An
        // empty caption would make substring throw, but every caption is set to non-empty text in
        // initComponents.
        dialog.libro = titulo.substring(0, 1);
        dialog.setVisible(true);
        // Disposing here releases the owner frame once the dialog call returns.
        owner.dispose();
    }

    // Variables declaration - do not modify
    private JPanel JP_Dashboard;
    /**
     * Disabled by obtenerDatos for the whole load and re-enabled by the seventh follower's done().
     */
    private JButton btn_actualizar_dashboard;
    private JButton btn_mas_informacion_arrendamientos;
    private JButton btn_mas_informacion_certificaciones;
    private JButton btn_mas_informacion_cliente;
    private JButton btn_mas_informacion_diligencias;
    private JButton btn_mas_informacion_matrizador;
    private JButton btn_mas_informacion_otros;
    private JButton btn_mas_informacion_protocolos;
    private JButton btn_mas_informacion_tramite;
    /**
     * Index 0 to 11 maps to month 1 to 12 in every query and in masInformacion.
     */
    private JComboBox<String> cbx_mes;
    /**
     * This is the print button. Its handler captures JP_Dashboard and passes it to
     * dashboardFacturacion.
     */
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    private JTabbedPane jTabbedPane1;
    /**
     * Supplies the year for every query, the line chart's title and the print period.
     */
    private JYearChooser jYearChooser1;
    private JPanel jp_Arrendamientos;
    /**
     * Holds the bar chart once graficaBarrasCanales has run at least once.
     */
    private JPanel jp_Barras_canales;
    private JPanel jp_Certificaciones;
    private JPanel jp_Diligencias;
    /**
     * Holds the twelve-month line chart rebuilt by consultarComparativaMensual on every refresh.
     */
    private JPanel jp_Historico_mensual;
    private JPanel jp_Otros;
    private JPanel jp_Protocolos;
    private JPanel jp_Total;
    private JPanel jp_cliente_mas_frecuente;
    private JPanel jp_cxc;
    private JPanel jp_matrizador_mayor_venta;
    private JPanel jp_nc;
    /**
     * Holds the pie chart rebuilt by consultarDashboard on every refresh, including refreshes with
     * no row.
     */
    private JPanel jp_pastelLibros;
    private JPanel jp_ret;
    private JPanel jp_sub_cabecera_derecha;
    private JPanel jp_sub_cabecera_izquierda;
    private JPanel jp_titulo;
    private JPanel jp_tramite_mas_vendido;
    private JLabel lbl_cliente_mas_frecuente;
    /**
     * The text of each lbl_etiqueta_* caption with a plus button is what masInformacion receives.
     * Renaming a caption changes the dialog's titulo and possibly its libro letter.
     */
    private JLabel lbl_etiqueta_arrendamientos;
    private JLabel lbl_etiqueta_certificaciones;
    private JLabel lbl_etiqueta_cliente_mas_frecuente;
    private JLabel lbl_etiqueta_cxc;
    private JLabel lbl_etiqueta_diligencias;
    private JLabel lbl_etiqueta_matrizador_con_mayor_venta;
    private JLabel lbl_etiqueta_nc;
    private JLabel lbl_etiqueta_otros;
    private JLabel lbl_etiqueta_protocolos;
    private JLabel lbl_etiqueta_retenciones;
    private JLabel lbl_etiqueta_total;
    private JLabel lbl_etiqueta_tramite_mas_frecuente;
    private JLabel lbl_facturacion_matrizador;
    /**
     * Shows the database text of the month total. facturacion_total holds the same value as a
     * double for the other tiles' arithmetic.
     */
    private JLabel lbl_facturacion_total;
    private JLabel lbl_nombre_matrizador_mayor_venta;
    private JLabel lbl_nro_arrendamientos;
    private JLabel lbl_nro_certificaciones;
    private JLabel lbl_nro_diligencias;
    private JLabel lbl_nro_otros;
    private JLabel lbl_nro_protocolos;
    /**
     * The three percentage labels show String.valueOf of the value returned by redondear, followed
     * by "%", or "0%" when their query finds no row.
     */
    private JLabel lbl_porcentaje_cxc;
    private JLabel lbl_porcentaje_nc;
    private JLabel lbl_porcentaje_ret;
    private JLabel lbl_titulo;
    private JLabel lbl_tramite_mas_vendido;
    private JLabel lbl_valor_arrendamientos;
    private JLabel lbl_valor_certificaciones;
    private JLabel lbl_valor_cxc;
    private JLabel lbl_valor_diligencias;
    private JLabel lbl_valor_nc;
    private JLabel lbl_valor_otros;
    private JLabel lbl_valor_protocolos;
    private JLabel lbl_valor_ret;
    /**
     * The scroll pane wraps JP_Dashboard. Its vertical scroll unit is set to 20 in the
     * constructor.
     */
    private JScrollPane scrollDashboard;
    // End of variables declaration
}
