/*
 * A Swing panel in two tabs that fills tables from risk-administration queries. The constructor
 * presets the month, the year and a date range from the first of the current month to today. "Ver
 * registros" turns the chosen month into a number from 1 to 13 and fills the pending and reviewed
 * tables through Mtc_administracion_riesgos_Modelo. "Cuantificar" checks both dates, then fills
 * each factor table in a fixed order on one shared connection. Before the services table is
 * filled, the quintile bounds of the service counts are written into the static
 * Mtc_clase_estaticos.pstls_serv and shown in a legend label.
 */
package Vista;

import Modelo.Mtc_administracion_riesgos;
import Modelo.Mtc_administracion_riesgos_Banco;
import Modelo.Mtc_administracion_riesgos_Modelo;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Data analysis of risk administration, in two tabs: the trámites of a month (those of the
 * services chosen for analysis still pending review, and the reviewed ones with their client
 * form), and the quantification of the risk factors over a date range (territory, channel,
 * jurisdiction, nationality, identification type, intervener type, services, and the sex, older
 * adult, disability and PEP counts). The service counts are coloured by the quintile of their
 * frequency, computed here into Mtc_clase_estaticos.pstls_serv.
 */
public class JP_AR_Analisis_de_datos extends javax.swing.JPanel {

    /**
     * initComponents must run first, since the lines after it set values on pickers it creates. On
     * any day of a month, the range starts on the 1st of that month and ends today.
     */
    public JP_AR_Analisis_de_datos() {
        initComponents();
        jychAnio.setYear(LocalDate.now().getYear());
        cbxMes.setSelectedIndex(LocalDate.now().getMonthValue() - 1);
        // java.sql.Date.valueOf(LocalDate) gives a java.util.Date at midnight of that day, which
        // is the type JDateChooser.setDate takes.
        jdchDesde.setDate(java.sql.Date.valueOf(LocalDate.now().withDayOfMonth(1)));
        jdchHasta.setDate(java.sql.Date.valueOf(LocalDate.now()));
    }

    /**
     * Every component is placed at fixed pixel coordinates through AbsoluteLayout, so resizing the
     * panel does not reflow anything. Positions and sizes below are in pixels.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB = new javax.swing.JTabbedPane();
        JP_Tramites = new javax.swing.JPanel();
        jp_control_superior = new javax.swing.JPanel();
        lbl_etiqueta_mes = new javax.swing.JLabel();
        cbxMes = new javax.swing.JComboBox<>();
        jychAnio = new com.toedter.calendar.JYearChooser();
        btn_ver_registros = new javax.swing.JButton();
        lblPendientes = new javax.swing.JLabel();
        JSP_Pendientes = new javax.swing.JScrollPane();
        tbl_pendientes = new javax.swing.JTable();
        lblRevisados = new javax.swing.JLabel();
        JSP_Revisados = new javax.swing.JScrollPane();
        tbl_revisados = new javax.swing.JTable();
        JP_Cuantificacion = new javax.swing.JPanel();
        jp_control_superior1 = new javax.swing.JPanel();
        lbl_etiqueta_desde = new javax.swing.JLabel();
        jdchDesde = new com.toedter.calendar.JDateChooser();
        lbl_etiqueta_hasta = new javax.swing.JLabel();
        jdchHasta = new com.toedter.calendar.JDateChooser();
        btn_cuantificar = new javax.swing.JButton();
        JSP_Factores = new javax.swing.JScrollPane();
        jp_factores = new javax.swing.JPanel();
        tbl_territorio = new javax.swing.JTable();
        tbl_canal = new javax.swing.JTable();
        tbl_jurisdiccion = new javax.swing.JTable();
        tbl_nacionalidades = new javax.swing.JTable();
        tbl_tipo_identificacion = new javax.swing.JTable();
        tbl_tipo_interviniente = new javax.swing.JTable();
        tbl_otros_indicadores = new javax.swing.JTable();
        tbl_servicios = new javax.swing.JTable();
        lblPercentiles = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setText("Análisis de datos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        // Tab 1: trámites of the month.
        JP_Tramites.setBackground(new java.awt.Color(255, 255, 255));
        JP_Tramites.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control_superior.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_mes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_mes.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_mes.setText("Mes:");
        jp_control_superior.add(lbl_etiqueta_mes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, -1, 23));

        cbxMes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxMes.setForeground(new java.awt.Color(35, 31, 32));
        cbxMes.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jp_control_superior.add(cbxMes, new org.netbeans.lib.awtextra.AbsoluteConstraints(45, 8, 120, -1));
        jp_control_superior.add(jychAnio, new org.netbeans.lib.awtextra.AbsoluteConstraints(175, 8, -1, 23));

        btn_ver_registros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros.setText("Ver registros");
        btn_ver_registros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registrosActionPerformed(evt);
            }
        });
        jp_control_superior.add(btn_ver_registros, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 7, 145, 25));

        JP_Tramites.add(jp_control_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1060, 40));

        lblPendientes.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblPendientes.setForeground(new java.awt.Color(35, 31, 32));
        lblPendientes.setText("Trámites pendientes de revisión");
        JP_Tramites.add(lblPendientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 500, 20));

        // The table starts with an empty model that has no columns. It stays blank until a query
        // replaces the model.
        tbl_pendientes.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        JSP_Pendientes.setViewportView(tbl_pendientes);
        JP_Tramites.add(JSP_Pendientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 77, 1060, 190));

        lblRevisados.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblRevisados.setForeground(new java.awt.Color(35, 31, 32));
        lblRevisados.setText("Trámites revisados");
        JP_Tramites.add(lblRevisados, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 275, 500, 20));

        tbl_revisados.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        JSP_Revisados.setViewportView(tbl_revisados);
        JP_Tramites.add(JSP_Revisados, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 297, 1060, 210));

        TAB.addTab("Trámites del mes", JP_Tramites);

        // Tab 2: quantification of the risk factors.
        JP_Cuantificacion.setBackground(new java.awt.Color(255, 255, 255));
        JP_Cuantificacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control_superior1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_desde.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_desde.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_desde.setText("Desde:");
        jp_control_superior1.add(lbl_etiqueta_desde, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, -1, 23));

        jdchDesde.setDateFormatString("yyyy-MM-dd");
        jp_control_superior1.add(jdchDesde, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 8, 130, 23));

        lbl_etiqueta_hasta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_hasta.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_hasta.setText("Hasta:");
        jp_control_superior1.add(lbl_etiqueta_hasta, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 8, -1, 23));

        jdchHasta.setDateFormatString("yyyy-MM-dd");
        jp_control_superior1.add(jdchHasta, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 8, 130, 23));

        btn_cuantificar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_cuantificar.setForeground(new java.awt.Color(35, 31, 32));
        btn_cuantificar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_cuantificar.setText("Cuantificar");
        btn_cuantificar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cuantificarActionPerformed(evt);
            }
        });
        jp_control_superior1.add(btn_cuantificar, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 7, 145, 25));

        JP_Cuantificacion.add(jp_control_superior1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1060, 40));

        jp_factores.setBackground(new java.awt.Color(255, 255, 255));
        // At 790 px tall, the factor panel is higher than the 455 px scroll pane that holds it, so
        // a vertical scroll bar appears. The services table ends at 590 + 22 + 165 = 777, inside
        // that height.
        jp_factores.setPreferredSize(new java.awt.Dimension(1040, 790));
        jp_factores.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Three columns of three tables, then the services table across the bottom.
        agregarTabla("Territorio (factor usuario)", tbl_territorio, 10, 5, 395);
        agregarTabla("Canal", tbl_canal, 10, 200, 395);
        agregarTabla("Jurisdicción (cantón del cliente)", tbl_jurisdiccion, 10, 395, 395);
        agregarTabla("Nacionalidades", tbl_nacionalidades, 420, 5, 395);
        agregarTabla("Tipo de identificación", tbl_tipo_identificacion, 420, 200, 395);
        agregarTabla("Tipo de interviniente", tbl_tipo_interviniente, 420, 395, 395);
        agregarTabla("Otros indicadores", tbl_otros_indicadores, 825, 5, 215);
        agregarTabla("Servicios", tbl_servicios, 10, 590, 600);

        lblPercentiles.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        lblPercentiles.setForeground(new java.awt.Color(35, 31, 32));
        lblPercentiles.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        // The legend sits to the right of the services table, which ends at 10 + 600 = 610. Its
        // top, 612, lines up with that table's top, 590 + 22. Vertical TOP alignment keeps a short
        // legend from centring in its 160 px box.
        jp_factores.add(lblPercentiles, new org.netbeans.lib.awtextra.AbsoluteConstraints(625, 612, 400, 160));

        JSP_Factores.setViewportView(jp_factores);
        // Without this, each mouse-wheel step scrolls only a few pixels across the 790 px panel.
        JSP_Factores.getVerticalScrollBar().setUnitIncrement(16);
        JP_Cuantificacion.add(JSP_Factores, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 1060, 455));

        TAB.addTab("Cuantificación de factores", JP_Cuantificacion);

        add(TAB, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    /**
     * Puts one factor table, with its title above it, into the quantification panel.
     */
    private void agregarTabla(String titulo, JTable tabla, int x, int y, int ancho) {
        // The title takes the full table width at (x, y). The table's scroll pane goes 22 px lower
        // and is 165 px tall. The scroll pane is not stored in a field, so only the table
        // reference stays reachable.
        javax.swing.JLabel lbl = new javax.swing.JLabel(titulo);
        lbl.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl.setForeground(new java.awt.Color(35, 31, 32));
        jp_factores.add(lbl, new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y, ancho, 20));
        // Like the month tables, each factor table starts empty, with no columns, until
        // cuantificarFactores runs.
        tabla.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        javax.swing.JScrollPane jsp = new javax.swing.JScrollPane(tabla);
        jp_factores.add(jsp, new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y + 22, ancho, 165));
    }

    private void btn_ver_registrosActionPerformed(java.awt.event.ActionEvent evt) {
        consultarTramitesDelMes(cbxMes.getSelectedIndex() + 1, jychAnio.getYear());
    }

    /**
     * Lists the month's trámites (13 = the whole year): those pending review (services chosen for
     * analysis, not yet reviewed) and the reviewed ones.
     */
    void consultarTramitesDelMes(int mes, int anio) {
        // A single request object carries the notary from Mtc_clase_estaticos, op "R", the month
        // and the year to both table queries.
        Mtc_administracion_riesgos m = new Mtc_administracion_riesgos();
        m.setOp("R");
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMes(mes);
        m.setAno(anio);
        Mtc_administracion_riesgos_Modelo tm = new Mtc_administracion_riesgos_Modelo();
        // The same request object serves both calls, so aux must be set again before each one.
        // Otherwise the second query would still carry "pendientes".
        m.setAux("pendientes");
        tm.tbl_pendientes_ar(tbl_pendientes, m);
        m.setAux("revisados");
        tm.tbl_revisados_ar(tbl_revisados, m);
        // The counts are read from the tables after they are filled, so the labels show exactly as
        // many rows as the model methods added.
        lblPendientes.setText("Trámites pendientes de revisión: " + tbl_pendientes.getRowCount());
        lblRevisados.setText("Trámites revisados: " + tbl_revisados.getRowCount());
    }

    private void btn_cuantificarActionPerformed(java.awt.event.ActionEvent evt) {
        // Both dates are converted before either is checked. If either picker yields null, the
        // incomplete-form dialog shows and no table is touched.
        String desde = Mtc_clase_fecha.fechaJdchString(jdchDesde);
        String hasta = Mtc_clase_fecha.fechaJdchString(jdchHasta);
        if (desde == null || hasta == null) {
            Mtc_clase_dialogo.formularioIncompleto();
        } else {
            cuantificarFactores(desde, hasta);
        }
    }

    /**
     * Fills every factor table for the range (yyyy-MM-dd, both ends included) on one connection.
     * The service percentiles are computed before the services table, whose count renderer reads
     * them.
     */
    void cuantificarFactores(String desde, String hasta) {
        // Unlike the monthly query, no op, month or year is set; only the notary and the two range
        // ends.
        Mtc_administracion_riesgos m = new Mtc_administracion_riesgos();
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setFecha_inicio(desde);
        m.setFecha_fin(hasta);
        Mtc_administracion_riesgos_Modelo tm = new Mtc_administracion_riesgos_Modelo();
        // The connection opened here is passed to every fill method below and is not closed by
        // them, so all the queries run on it.
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // The finally block closes the connection even if a fill method throws. Such an exception
        // still propagates, and the tables after the failing one keep their previous content.
        try {
            tm.tbl_cuantificacion_factor_usuario_ar(conexion, tbl_territorio, m);
            tm.tbl_cuantificacion_factor_canal_ar(conexion, tbl_canal, m);
            tm.tbl_cuantificacion_factor_jurisdiccion_usuario_ar(conexion, tbl_jurisdiccion, m);
            tm.tbl_cuantificacion_nacionalidades_ar(conexion, tbl_nacionalidades, m);
            tm.tbl_cuantificacion_tipo_identificacion_ar(conexion, tbl_tipo_identificacion, m);
            tm.tbl_cuantificacion_tipo_interviniente_ar(conexion, tbl_tipo_interviniente, m);
            otrosIndicadores(conexion, m);
            // This call must stay before the services fill so that pstls_serv already holds the
            // bounds for this range, not those of an earlier one.
            percentilesServicios(conexion, m);
            tm.tbl_cuantificacion_factor_servicios_ar(conexion, tbl_servicios, m);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Sex rows, then the older adult, disability and PEP counts, in one three-column table.
     */
    private void otrosIndicadores(Mtc_clase_conexion conexion, Mtc_administracion_riesgos m) {
        Mtc_clase_control_jtable.preferencias(tbl_otros_indicadores);
        // Overriding isCellEditable makes every cell read-only, while the model keeps
        // DefaultTableModel's row handling.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Conteo and porcentaje are stored as the strings the queries return, not as numbers.
        dtm.setColumnIdentifiers(new Object[]{"TIPO", "CONTEO", "%"});
        Mtc_administracion_riesgos_Banco mb = new Mtc_administracion_riesgos_Banco();
        try {
            // Each ResultSet is closed by try-with-resources before the next query runs. A
            // SQLException in any query skips the remaining ones, but rows already added are kept.
            try (ResultSet rs = mb.cuantificacion_SEXO(conexion.getConexion(), m)) {
                while (rs.next()) {
                    // One row is added per sex value the query returns, each prefixed with "SEXO:
                    // ".
                    dtm.addRow(new Object[]{"SEXO: " + rs.getString("sexo"), rs.getString("conteo"), rs.getString("porcentaje")});
                }
            }
            try (ResultSet rs = mb.cuantificacion_Adulto_Mayor(conexion.getConexion(), m)) {
                while (rs.next()) {
                    dtm.addRow(new Object[]{"ADULTOS MAYORES", rs.getString("conteo"), rs.getString("porcentaje")});
                }
            }
            try (ResultSet rs = mb.cuantificacion_Discapacidad(conexion.getConexion(), m)) {
                while (rs.next()) {
                    dtm.addRow(new Object[]{"DISCAPACIDAD", rs.getString("conteo"), rs.getString("porcentaje")});
                }
            }
            try (ResultSet rs = mb.cuantificacion_PEPS(conexion.getConexion(), m)) {
                while (rs.next()) {
                    dtm.addRow(new Object[]{"PEPS", rs.getString("conteo"), rs.getString("porcentaje")});
                }
            }
        } catch (SQLException ex) {
            // The error is only logged; no dialog is shown, and the partial model is still
            // installed below.
            Logger.getLogger(JP_AR_Analisis_de_datos.class.getName()).log(Level.SEVERE, null, ex);
        }
        // setModel rebuilds the table's columns from the new model, so the widths must be set
        // after it. The widths 110 + 45 + 50 = 205 fit the 215 px scroll pane. AUTO_RESIZE_OFF
        // keeps those widths instead of stretching the columns.
        tbl_otros_indicadores.setModel(dtm);
        tbl_otros_indicadores.setRowHeight(25);
        tbl_otros_indicadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_otros_indicadores.getColumnModel().getColumn(0).setPreferredWidth(110);
        tbl_otros_indicadores.getColumnModel().getColumn(1).setPreferredWidth(45);
        tbl_otros_indicadores.getColumnModel().getColumn(2).setPreferredWidth(50);
    }

    /**
     * Quintile bands of the services' frequencies (nearest-rank percentiles of the counts per
     * service, ascending): band i runs from the 20*i percentile (the least count for i = 0) to the
     * 20*(i+1) percentile, and is level i+1 for Mtc_administracion_riesgos_Render_Celda_Percentiles,
     * which takes the first band holding a count. With no services every bound is null.
     */
    private void percentilesServicios(Mtc_clase_conexion conexion, Mtc_administracion_riesgos m) {
        // The list is never sorted here. percentil relies on the rows coming back in ascending
        // order of conteo.
        List<Double> conteos = new ArrayList<>();
        try (ResultSet rs = new Mtc_administracion_riesgos_Banco().cuantificacion_Factor_Servicios_Para_Percentiles(conexion.getConexion(), m)) {
            while (rs.next()) {
                conteos.add(rs.getDouble("conteo"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Analisis_de_datos.class.getName()).log(Level.SEVERE, null, ex);
        }
        String leyenda = "<html><b>Frecuencia de servicios (percentiles)</b><br>";
        for (int i = 0; i < 5; i++) {
            // With no counts, all five bands get null bounds and no legend line is added, so the
            // label shows only its heading.
            if (conteos.isEmpty()) {
                Mtc_clase_estaticos.pstls_serv[i][0] = null;
                Mtc_clase_estaticos.pstls_serv[i][1] = null;
            } else {
                // Example with counts 1, 2, 3, 5, 8, 13, 21, 34, 55, 89 (n = 10). Band 0 runs from
                // get(0) = 1 to percentil(0.2), and ceil(2) = 2 gives get(1) = 2. Band 1 runs from
                // 2 to percentil(0.4) = get(3) = 5. Band 4 ends at percentil(1.0) = get(9) = 89.
                // Each band's upper bound is the next band's lower bound.
                Mtc_clase_estaticos.pstls_serv[i][0] = i == 0 ? conteos.get(0) : percentil(conteos, 0.2 * i);
                Mtc_clase_estaticos.pstls_serv[i][1] = percentil(conteos, 0.2 * (i + 1));
                // intValue truncates the stored doubles for display only; for instance 5.0 prints
                // as 5. pstls_serv keeps the double values.
                leyenda += "Nivel " + (i + 1) + " (P" + (20 * (i + 1)) + "): de " + Mtc_clase_estaticos.pstls_serv[i][0].intValue()
                        + " a " + Mtc_clase_estaticos.pstls_serv[i][1].intValue() + " trámites<br>";
            }
        }
        lblPercentiles.setText(leyenda + "</html>");
    }

    /**
     * Returns the nearest-rank percentile: the element at rank ceil(q * n), counted from 1. It
     * expects a non-empty list, since get throws on an empty one, and the caller only calls it
     * when the list has counts.
     */
    private static double percentil(List<Double> ordenados, double q) {
        // The small epsilon absorbs floating-point error. 0.2 * 3 is 0.6000000000000001, and times
        // 10 that is 6.000000000000001, which would round up to rank 7 instead of 6.
        int rango = (int) Math.ceil(q * ordenados.size() - 1e-9);
        // Math.max keeps the index at 0 when ceil gives rank 0. That happens when q * n does not
        // exceed the epsilon, such as q = 0.
        return ordenados.get(Math.max(0, rango - 1));
    }

    /**
     * These fields hold the components that initComponents creates. Only the tables below lack the
     * private modifier.
     */
    private javax.swing.JPanel JP_Cuantificacion;
    private javax.swing.JPanel JP_Tramites;
    private javax.swing.JScrollPane JSP_Factores;
    private javax.swing.JScrollPane JSP_Pendientes;
    private javax.swing.JScrollPane JSP_Revisados;
    private javax.swing.JTabbedPane TAB;
    private javax.swing.JButton btn_cuantificar;
    private javax.swing.JButton btn_ver_registros;
    private javax.swing.JComboBox<String> cbxMes;
    private com.toedter.calendar.JDateChooser jdchDesde;
    private com.toedter.calendar.JDateChooser jdchHasta;
    private javax.swing.JPanel jp_control_superior;
    private javax.swing.JPanel jp_control_superior1;
    private javax.swing.JPanel jp_factores;
    private javax.swing.JPanel jp_titulo;
    private com.toedter.calendar.JYearChooser jychAnio;
    private javax.swing.JLabel lblPendientes;
    private javax.swing.JLabel lblPercentiles;
    private javax.swing.JLabel lblRevisados;
    private javax.swing.JLabel lbl_etiqueta_desde;
    private javax.swing.JLabel lbl_etiqueta_hasta;
    private javax.swing.JLabel lbl_etiqueta_mes;
    private javax.swing.JLabel lbl_titulo;
    /**
     * The tables have package access, so other classes in Vista can read or refill them directly,
     * as well as through the package-private query methods.
     */
    javax.swing.JTable tbl_canal;
    javax.swing.JTable tbl_jurisdiccion;
    javax.swing.JTable tbl_nacionalidades;
    javax.swing.JTable tbl_otros_indicadores;
    javax.swing.JTable tbl_pendientes;
    javax.swing.JTable tbl_revisados;
    javax.swing.JTable tbl_servicios;
    javax.swing.JTable tbl_territorio;
    javax.swing.JTable tbl_tipo_identificacion;
    javax.swing.JTable tbl_tipo_interviniente;
}
