package Vista;

import Controlador.Mtc_tbl_sri_detalle_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_reportes_contables;
import Modelo.Mtc_tbl_reportes_contables_Banco;
import Modelo.Mtc_tbl_reportes_contables_Modelo;
import Modelo.Mtc_tbl_sri_detalle;
import Modelo.Mtc_tbl_sri_detalle_Banco;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Extends JPanel so it can sit in the main window's card-layout panel. btn_actualizar_panel swaps
 * this instance for a new one instead of resetting its fields.
 */
public class JP_SRI extends javax.swing.JPanel {

    /**
     * Shared connection holder. Each method here that queries directly calls establecerConexion
     * right before use and cerrarConexion in a finally block, so no connection stays open between
     * user actions. It is only created when the constructor runs initComponents.
     */
    Mtc_clase_conexion conexion;

    /**
     * Records loaded by consultarTramitesSRI in "excel" mode and read straight after by the Excel
     * export. A new list replaces it on every such call. It stays null until the first export, and
     * the table mode never touches it.
     */
    List<Mtc_tbl_reportes_contables> tramitesSRI;

    /**
     * Builds the components and the connection only when Mtc_clase_control_componente.almacenado
     * returns false for "SRI Anexos". Otherwise every component field and conexion stay null and
     * the panel shows nothing.
     */
    public JP_SRI() {
        if (!Mtc_clase_control_componente.almacenado("SRI Anexos")) {
            initComponents();
            this.conexion = new Mtc_clase_conexion();

            // The starting button state matches COMPRAVENTAS, the report kind selected by default:
            // Excel and print are shown, and XML stays hidden until a summary load returns rows.
            this.btn_reporte_compraventas_excel.setVisible(true);
            this.btn_imprimir_reporte_sri.setVisible(true);
            this.btn_generar_xml_sri_anr.setVisible(false);
        }
    }

    /**
     * Builds the layout: a title bar with a refresh button, then nested tabs holding the parameter
     * strip (month, year, report kind, threshold, load button), the results table, and the XML,
     * Excel and print buttons. The listeners registered here send every user action to the handler
     * methods below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        btn_actualizar_panel = new javax.swing.JButton();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jp_anexo_notarios = new javax.swing.JPanel();
        tab_sri = new javax.swing.JTabbedPane();
        scrollCVPE = new javax.swing.JScrollPane();
        jpCVPE = new javax.swing.JPanel();
        jp_parametros_tramites_sri = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        btn_ver_registros_tramites_sri = new javax.swing.JButton();
        cbx_mes_tramites_sri = new javax.swing.JComboBox<>();
        jych_año_tramites_sri = new com.toedter.calendar.JYearChooser();
        cbx_tramites_sri = new javax.swing.JComboBox<>();
        lbl_etiqueta_cuantia = new javax.swing.JLabel();
        txt_cuantia_tramites_sri = new javax.swing.JTextField();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_tramites_sri = new javax.swing.JTable();
        btn_imprimir_reporte_sri = new javax.swing.JButton();
        btn_reporte_compraventas_excel = new javax.swing.JButton();
        btn_generar_xml_sri_anr = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1100, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("SRI Anexos");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 74, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabecera_derecha.setLayout(null);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_actualizar_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        btn_actualizar_panel.setBounds(200, 0, 150, 25);

        js_separador_subcabecera_derecha.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                )
        );

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_anexo_notarios.setBackground(new java.awt.Color(255, 255, 255));

        tab_sri.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jpCVPE.setBackground(new java.awt.Color(255, 255, 255));

        jp_parametros_tramites_sri.setBackground(new java.awt.Color(255, 255, 255));
        jp_parametros_tramites_sri.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Parámetros", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_parametros_tramites_sri.setPreferredSize(new java.awt.Dimension(985, 70));
        jp_parametros_tramites_sri.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(35, 31, 32));
        jLabel17.setText("Año:");
        jp_parametros_tramites_sri.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 32, -1, -1));

        jLabel22.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(35, 31, 32));
        jLabel22.setText("Mes:");
        jp_parametros_tramites_sri.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 32, -1, -1));

        btn_ver_registros_tramites_sri.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_tramites_sri.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_tramites_sri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_tramites_sri.setText("Ver registros");
        btn_ver_registros_tramites_sri.setToolTipText("Actualizar tabla");
        btn_ver_registros_tramites_sri.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_tramites_sriActionPerformed(evt);
            }
        });
        jp_parametros_tramites_sri.add(btn_ver_registros_tramites_sri, new org.netbeans.lib.awtextra.AbsoluteConstraints(845, 28, 125, 25));

        cbx_mes_tramites_sri.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes_tramites_sri.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes_tramites_sri.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        cbx_mes_tramites_sri.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_mes_tramites_sriActionPerformed(evt);
            }
        });
        jp_parametros_tramites_sri.add(cbx_mes_tramites_sri, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 28, 140, -1));

        // Listens only to the "year" property, so every change of year empties the table through
        // jych_año_tramites_sriPropertyChange.
        jych_año_tramites_sri.addPropertyChangeListener("year", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jych_año_tramites_sriPropertyChange(evt);
            }
        });
        jp_parametros_tramites_sri.add(jych_año_tramites_sri, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 30, 55, -1));

        cbx_tramites_sri.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tramites_sri.setForeground(new java.awt.Color(35, 31, 32));
        // The load handler maps these items by index: 0 to compraventas_anr, 1 to posesiones_anr
        // and 2 to resumen_sri_anr. The visibility, print, Excel and click handlers match them by
        // exact text, so renaming or reordering items means updating both kinds of check.
        cbx_tramites_sri.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "COMPRAVENTAS", "POSESIONES EFECTIVAS", "RESUMEN SRI - ANR" }));
        cbx_tramites_sri.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tramites_sriActionPerformed(evt);
            }
        });
        jp_parametros_tramites_sri.add(cbx_tramites_sri, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 28, 300, -1));

        lbl_etiqueta_cuantia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cuantia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cuantia.setText("Cuantía (umbral):");
        jp_parametros_tramites_sri.add(lbl_etiqueta_cuantia, new org.netbeans.lib.awtextra.AbsoluteConstraints(615, 32, -1, -1));

        txt_cuantia_tramites_sri.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_cuantia_tramites_sri.setForeground(new java.awt.Color(35, 31, 32));
        // Default threshold text. An empty field leaves the cuantía unset in the query filter and
        // sends 0 to the compraventas print report.
        txt_cuantia_tramites_sri.setText("5000");
        // keyPressed only moves focus on Enter. keyTyped passes each typed character through
        // Mtc_clase_escritura.soloNumerosEnteros before it reaches the field.
        txt_cuantia_tramites_sri.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cuantia_tramites_sriKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_cuantia_tramites_sriKeyTyped(evt);
            }
        });
        jp_parametros_tramites_sri.add(txt_cuantia_tramites_sri, new org.netbeans.lib.awtextra.AbsoluteConstraints(725, 28, 100, -1));

        jScrollPane6.setPreferredSize(new java.awt.Dimension(980, 240));

        // Starts with a model that has no rows and no columns. Rows and columns appear only when
        // consultarTramitesSRI hands the table to a Mtc_tbl_reportes_contables_Modelo list method.
        tbl_tramites_sri.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{},new String[]{}));
        tbl_tramites_sri.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_tramites_sri.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Cell clicks are resolved by tbl_tramites_sriMouseClicked, which acts only on cells
        // holding JLabel values and chooses the action by the label's name.
        tbl_tramites_sri.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_tramites_sriMouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(tbl_tramites_sri);

        btn_imprimir_reporte_sri.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png"))); // NOI18N
        btn_imprimir_reporte_sri.setToolTipText("Imprimir reporte");
        btn_imprimir_reporte_sri.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_imprimir_reporte_sri.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimir_reporte_sriActionPerformed(evt);
            }
        });

        btn_reporte_compraventas_excel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_reporte_compraventas_excel.setForeground(new java.awt.Color(35, 31, 32));
        btn_reporte_compraventas_excel.setText("Excel");
        btn_reporte_compraventas_excel.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_reporte_compraventas_excel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_reporte_compraventas_excelActionPerformed(evt);
            }
        });

        btn_generar_xml_sri_anr.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_generar_xml_sri_anr.setForeground(new java.awt.Color(35, 31, 32));
        btn_generar_xml_sri_anr.setText("XML");
        btn_generar_xml_sri_anr.setToolTipText("Guardar archivo XML");
        btn_generar_xml_sri_anr.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_generar_xml_sri_anr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_generar_xml_sri_anrActionPerformed(evt);
            }
        });

        // The parameter strip and the table stretch to the panel width with fixed side gaps. The
        // three action buttons are right-aligned along the bottom in the order XML, Excel, print.
        javax.swing.GroupLayout jpCVPELayout = new javax.swing.GroupLayout(jpCVPE);
        jpCVPE.setLayout(jpCVPELayout);
        jpCVPELayout.setHorizontalGroup(
            jpCVPELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpCVPELayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jp_parametros_tramites_sri, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(20, 20, 20))
            .addGroup(jpCVPELayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(23, 23, 23))
            .addGroup(jpCVPELayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_generar_xml_sri_anr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(btn_reporte_compraventas_excel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(btn_imprimir_reporte_sri, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20))
        );
        jpCVPELayout.setVerticalGroup(
            jpCVPELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jpCVPELayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jp_parametros_tramites_sri, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addGroup(jpCVPELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btn_generar_xml_sri_anr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_reporte_compraventas_excel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_imprimir_reporte_sri, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(29, 29, 29))
        );

        scrollCVPE.setViewportView(jpCVPE);

        // Only one inner tab is added. It scrolls the whole parameter, table and button panel as a
        // unit.
        tab_sri.addTab("Compraventas y Posesiones Efectivas", scrollCVPE);

        javax.swing.GroupLayout jp_anexo_notariosLayout = new javax.swing.GroupLayout(jp_anexo_notarios);
        jp_anexo_notarios.setLayout(jp_anexo_notariosLayout);
        jp_anexo_notariosLayout.setHorizontalGroup(
            jp_anexo_notariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_anexo_notariosLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_sri)
                .addGap(44, 44, 44))
        );
        jp_anexo_notariosLayout.setVerticalGroup(
            jp_anexo_notariosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_anexo_notariosLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(tab_sri)
                .addGap(58, 58, 58))
        );

        jTabbedPane1.addTab("Anexo de Notarios", jp_anexo_notarios);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1)
                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jTabbedPane1)
                .addGap(1, 1, 1))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Loads the table for the selected report kind, chosen by combo index. Only the summary branch
     * touches the XML button, and only to show it when the load left at least one row in the
     * table.
     */
    private void btn_ver_registros_tramites_sriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registros_tramites_sriActionPerformed
        switch (this.cbx_tramites_sri.getSelectedIndex()) {
            case 0 -> {
                consultarTramitesSRI("compraventas_anr", "tabla");
            }
            case 1 -> {
                consultarTramitesSRI("posesiones_anr", "tabla");
            }
            case 2 -> {
                consultarTramitesSRI("resumen_sri_anr", "tabla");
                if (this.tbl_tramites_sri.getRowCount() > 0) {
                    this.btn_generar_xml_sri_anr.setVisible(true);
                }
            }
        }
    }//GEN-LAST:event_btn_ver_registros_tramites_sriActionPerformed

    /**
     * Any month change empties the table. The print and Excel row-count checks then fail until the
     * user loads again for the new month.
     */
    private void cbx_mes_tramites_sriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_mes_tramites_sriActionPerformed
        Mtc_clase_control_jtable.limpiarTabla(this.tbl_tramites_sri);
    }//GEN-LAST:event_cbx_mes_tramites_sriActionPerformed

    /**
     * Same as a month change: a new year empties the table so rows from the previous year cannot
     * be printed, exported or clicked.
     */
    private void jych_año_tramites_sriPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jych_año_tramites_sriPropertyChange
        Mtc_clase_control_jtable.limpiarTabla(this.tbl_tramites_sri);
    }//GEN-LAST:event_jych_año_tramites_sriPropertyChange

    /**
     * Empties the table, then sets visibility by exact item text. The threshold label and field
     * show only for COMPRAVENTAS. Excel and print show for both detail kinds, and the XML button
     * is hidden for them. The summary branch leaves the XML button alone; the load handler shows
     * it once rows exist.
     */
    private void cbx_tramites_sriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_tramites_sriActionPerformed
        Mtc_clase_control_jtable.limpiarTabla(this.tbl_tramites_sri);

        if ("COMPRAVENTAS".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
            this.lbl_etiqueta_cuantia.setVisible(true);
            this.txt_cuantia_tramites_sri.setVisible(true);
            this.btn_reporte_compraventas_excel.setVisible(true);
            this.btn_imprimir_reporte_sri.setVisible(true);
            this.btn_generar_xml_sri_anr.setVisible(false);
        }
        if ("POSESIONES EFECTIVAS".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
            this.lbl_etiqueta_cuantia.setVisible(false);
            this.txt_cuantia_tramites_sri.setVisible(false);
            this.btn_reporte_compraventas_excel.setVisible(true);
            this.btn_imprimir_reporte_sri.setVisible(true);
            this.btn_generar_xml_sri_anr.setVisible(false);
        }
        if ("RESUMEN SRI - ANR".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
            this.lbl_etiqueta_cuantia.setVisible(false);
            this.txt_cuantia_tramites_sri.setVisible(false);
            this.btn_reporte_compraventas_excel.setVisible(false);
            this.btn_imprimir_reporte_sri.setVisible(false);
        }
    }//GEN-LAST:event_cbx_tramites_sriActionPerformed

    /**
     * Enter only moves focus to the load button. It does not run the query; the user still has to
     * press the button.
     */
    private void txt_cuantia_tramites_sriKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cuantia_tramites_sriKeyPressed
        if (evt.getKeyChar() == '\n') {
            this.btn_ver_registros_tramites_sri.grabFocus();
        }
    }//GEN-LAST:event_txt_cuantia_tramites_sriKeyPressed

    /**
     * Every typed character goes through Mtc_clase_escritura.soloNumerosEnteros with the argument
     * 6. The Integer.parseInt calls in consultarTramitesSRI and the print handler depend on this
     * field holding only digits or being empty.
     */
    private void txt_cuantia_tramites_sriKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cuantia_tramites_sriKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(this.txt_cuantia_tramites_sri, evt, 6);
    }//GEN-LAST:event_txt_cuantia_tramites_sriKeyTyped

    /**
     * Maps a click to a view cell. The column comes from the x position, and the row is y divided
     * by the fixed row height using integer division: y = 50 with a height of 16 gives row 3. The
     * value in that cell then decides which action runs.
     */
    private void tbl_tramites_sriMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_tramites_sriMouseClicked
        int columna = this.tbl_tramites_sri.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / this.tbl_tramites_sri.getRowHeight();

        // Clicks below the last row give an index at or past getRowCount, and getColumnIndexAtX
        // returns -1 outside every column. Both cases fall through this check and nothing happens.
        if (row < this.tbl_tramites_sri.getRowCount() && row >= 0 && columna < this.tbl_tramites_sri.getColumnCount() && columna >= 0) {
            Object value = this.tbl_tramites_sri.getValueAt(row, columna);

            // Cells act as buttons by holding JLabel objects, and other value types are ignored.
            // Each name check below calls equals on getName, so every such label must carry a
            // name.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("editar_intervinientes")) {
                    // The dialog is modal with a new JFrame as owner, so setVisible blocks until
                    // it closes. Its nroEscritura is assigned before setVisible. No reload follows
                    // this action.
                    JD_Editar_Intervinientes dialog = new JD_Editar_Intervinientes(new javax.swing.JFrame(), true);
                    // The model row is the clicked row in model order. Column 1 of the model
                    // holds the escritura number.
                    int fila = this.tbl_tramites_sri.convertRowIndexToModel(row);
                    String nroEscritura = this.tbl_tramites_sri.getModel().getValueAt(fila, 1).toString();
                    dialog.nroEscritura = nroEscritura;
                    dialog.setVisible(true);
                }
                // Copies every model row into a list of string lists, with columns chosen by
                // report kind. It passes that list and the clicked row's model index to a modal
                // JD_Anexo_ANR_SRI, then reloads the same kind once the dialog closes so edits
                // show in the table.
                if (boton.getName().equals("sri_anr")) {
                    List<List<String>> listado_tramites = new ArrayList<>();
                    for (int i = 0; i < this.tbl_tramites_sri.getRowCount(); i++) {
                        // One inner list per model row. toString is called on each copied cell, so
                        // none of those cells may be null.
                        List<String> fila_listado = new ArrayList<>();
                        // COMPRAVENTAS copies model columns 0 through 5, six values per row.
                        if ("COMPRAVENTAS".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 0).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 1).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 2).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 3).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 4).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 5).toString());
                        }
                        // POSESIONES EFECTIVAS copies model columns 0 through 4, five values per
                        // row.
                        if ("POSESIONES EFECTIVAS".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 0).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 1).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 2).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 3).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 4).toString());
                        }
                        if ("RESUMEN SRI - ANR".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 0).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 1).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 1).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 2).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 3).toString());
                            fila_listado.add(this.tbl_tramites_sri.getModel().getValueAt(i, 6).toString());
                        }
                        listado_tramites.add(fila_listado);
                    }

                    // The list was built in model order, so list position i is model row i.
                    // Converting the clicked view row to a model index therefore gives the
                    // position of the clicked record inside listado_tramites.
                    int fila = this.tbl_tramites_sri.convertRowIndexToModel(row);
                    JD_Anexo_ANR_SRI dialog = new JD_Anexo_ANR_SRI(new javax.swing.JFrame(), true);
                    dialog.listado_tramites = listado_tramites;
                    dialog.index_array = fila;
                    // llamadoDe receives the exact selected item text, so the dialog always gets
                    // one of the three combo strings.
                    dialog.llamadoDe = this.cbx_tramites_sri.getSelectedItem().toString();
                    // Modal, so the reload branches below run only after the user closes the
                    // dialog.
                    dialog.setVisible(true);

                    if ("COMPRAVENTAS".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
                        consultarTramitesSRI("compraventas_anr", "tabla");
                    }
                    if ("POSESIONES EFECTIVAS".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
                        consultarTramitesSRI("posesiones_anr", "tabla");
                    }
                    if ("RESUMEN SRI - ANR".equals(this.cbx_tramites_sri.getSelectedItem().toString())) {
                        consultarTramitesSRI("resumen_sri_anr", "tabla");
                    }
                }
                // Builds the delete key from the notary id and the escritura number in model
                // column 1, then asks for confirmation. Only after a yes does it open the
                // connection and delete through Mtc_tbl_sri_detalle_Controlador. The reload always
                // queries resumen_sri_anr, and the XML button is hidden when that leaves the table
                // empty.
                if (boton.getName().equals("eliminar")) {
                    Mtc_tbl_sri_detalle m = new Mtc_tbl_sri_detalle();
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    int fila = this.tbl_tramites_sri.convertRowIndexToModel(row);
                    m.setMtc_clm_nro_escritura(this.tbl_tramites_sri.getModel().getValueAt(fila, 1).toString());
                    if (Mtc_clase_dialogo.pregunta("Eliminar este trámite " + m.getMtc_clm_nro_escritura() + " del anexo ANR?")) {
                        this.conexion.establecerConexion();
                        try {
                            // Only a return value of 1 reloads the table; any other value leaves
                            // the rows as they were. A SQLException is logged without a message to
                            // the user, and finally still closes the connection.
                            int respuesta = Mtc_tbl_sri_detalle_Controlador.eliminar_tramite_sri(this.conexion.getConexion(), m);
                            if (respuesta == 1) {
                                consultarTramitesSRI("resumen_sri_anr", "tabla");
                                if (this.tbl_tramites_sri.getRowCount() == 0) {
                                    this.btn_generar_xml_sri_anr.setVisible(false);
                                }
                            }
                        } catch (SQLException ex) {
                            Logger.getLogger(JP_SRI.class.getName()).log(Level.SEVERE, null, ex);
                        } finally {
                            this.conexion.cerrarConexion();
                        }
                    }
                }
            }
        }
    }//GEN-LAST:event_tbl_tramites_sriMouseClicked

    /**
     * Prints only when the table has rows. COMPRAVENTAS passes the threshold and POSESIONES
     * EFECTIVAS does not. Both pass the notary id, month index plus one, the year and the month's
     * display text. RESUMEN SRI - ANR matches neither branch, so nothing happens for it.
     */
    private void btn_imprimir_reporte_sriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_imprimir_reporte_sriActionPerformed
        if (this.tbl_tramites_sri.getRowCount() > 0) {
            if ("COMPRAVENTAS".equals(this.cbx_tramites_sri.getSelectedItem())) {
                // An empty threshold field becomes 0. Otherwise the field holds only digits
                // because of the keyTyped filter, which is what parseInt needs.
                int cuantia = 0;
                if (!"".equals(this.txt_cuantia_tramites_sri.getText())) {
                    cuantia = Integer.parseInt(this.txt_cuantia_tramites_sri.getText());
                }

                Mtc_clase_reportes r = new Mtc_clase_reportes();
                r.Reporte_Contable_Compraventas(Mtc_clase_estaticos.id_notaria, this.cbx_mes_tramites_sri.getSelectedIndex() + 1, this.jych_año_tramites_sri.getYear(),
                        this.cbx_mes_tramites_sri.getSelectedItem().toString(), cuantia);
            }
            if ("POSESIONES EFECTIVAS".equals(this.cbx_tramites_sri.getSelectedItem())) {
                Mtc_clase_reportes r = new Mtc_clase_reportes();
                r.Reporte_Contable_Posesiones(Mtc_clase_estaticos.id_notaria, this.cbx_mes_tramites_sri.getSelectedIndex() + 1, this.jych_año_tramites_sri.getYear(),
                        this.cbx_mes_tramites_sri.getSelectedItem().toString());
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Tabla sin registros.");
        }
    }//GEN-LAST:event_btn_imprimir_reporte_sriActionPerformed

    /**
     * Builds an XLSX workbook in memory with a merged, centred title row, a merged, bordered row
     * with the notary name, a month and year row, a header row, and one row per record. The
     * records are queried again through consultarTramitesSRI in "excel" mode. The file is written
     * only if the user approves the save dialog.
     */
    private void btn_reporte_compraventas_excelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_reporte_compraventas_excelActionPerformed
        if (this.tbl_tramites_sri.getRowCount() > 0) {

            String nombre_notaria = nombreNotaria();
            String tipoConsulta = this.cbx_tramites_sri.getSelectedItem().toString();

            // lastCol is the last zero-based column index. 13 gives the 14 compraventas columns
            // and 10 gives the 11 posesiones columns; both the merges and the auto-size loop use
            // it.
            int lastCol = 0;

            Workbook book = new XSSFWorkbook();
            // The sheet takes the selected report kind's text as its name.
            Sheet sheet = book.createSheet(tipoConsulta);

            if ("COMPRAVENTAS".equals(tipoConsulta)) {
                lastCol = 13;
            } else if ("POSESIONES EFECTIVAS".equals(tipoConsulta)) {
                lastCol = 10;
            }

            // Rows 0 and 1 each span columns 0 to lastCol. For compraventas that is A1:N1 and
            // A2:N2, and for posesiones A1:K1 and A2:K2.
            sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, lastCol));
            sheet.addMergedRegion(new CellRangeAddress(1, 1, 0, lastCol));

            Row row_0 = sheet.createRow(0);
            Cell cell_0_row_0 = row_0.createCell(0);
            cell_0_row_0.setCellValue("REPORTE DE " + tipoConsulta);
            CellStyle styleAlign = book.createCellStyle();
            styleAlign.setAlignment(HorizontalAlignment.CENTER);
            cell_0_row_0.setCellStyle(styleAlign);

            // The bottom border is set on every cell of row 1, not just the first. That way the
            // line runs under the whole merged width.
            CellStyle styleBorder = book.createCellStyle();
            styleBorder.setBorderBottom(BorderStyle.THIN);
            styleBorder.setAlignment(HorizontalAlignment.CENTER);

            Row row_1 = sheet.createRow(1);
            for (int i = 0; i <= lastCol; i++) {
                Cell celda = row_1.createCell(i);
                celda.setCellStyle(styleBorder);
                if (i == 0) {
                    celda.setCellValue(nombre_notaria);
                }
            }

            Row row_2 = sheet.createRow(2);
            row_2.createCell(0).setCellValue("Mes:");
            row_2.createCell(1).setCellValue(this.cbx_mes_tramites_sri.getSelectedItem().toString());
            row_2.createCell(2).setCellValue("Año:");
            row_2.createCell(3).setCellValue(this.jych_año_tramites_sri.getValue());

            // Header order must match the cells written for each record below. The otorgante
            // fields fill the CAUSANTE column for posesiones, and only compraventas has PREDIO,
            // CLAVE CATASTRAL and CUANTÍA.
            Row row_3 = sheet.createRow(3);
            if ("COMPRAVENTAS".equals(tipoConsulta)) {
                row_3.createCell(0).setCellValue("NRO ESCRITURA");
                row_3.createCell(1).setCellValue("NRO FACTURA");
                row_3.createCell(2).setCellValue("FECHA");
                row_3.createCell(3).setCellValue("DETALLE");
                row_3.createCell(4).setCellValue("OTORGANTE");
                row_3.createCell(5).setCellValue("IDENTIFICACIÓN");
                row_3.createCell(6).setCellValue("BENEFICIARIO");
                row_3.createCell(7).setCellValue("IDENTIFICACIÓN");
                row_3.createCell(8).setCellValue("PREDIO");
                row_3.createCell(9).setCellValue("CLAVE CATASTRAL");
                row_3.createCell(10).setCellValue("SUB T.");
                row_3.createCell(11).setCellValue("IVA");
                row_3.createCell(12).setCellValue("TOTAL");
                row_3.createCell(13).setCellValue("CUANTÍA");
            } else if ("POSESIONES EFECTIVAS".equals(tipoConsulta)) {
                row_3.createCell(0).setCellValue("NRO ESCRITURA");
                row_3.createCell(1).setCellValue("NRO FACTURA");
                row_3.createCell(2).setCellValue("FECHA");
                row_3.createCell(3).setCellValue("DETALLE");
                row_3.createCell(4).setCellValue("CAUSANTE");
                row_3.createCell(5).setCellValue("IDENTIFICACIÓN");
                row_3.createCell(6).setCellValue("BENEFICIARIO");
                row_3.createCell(7).setCellValue("IDENTIFICACIÓN");
                row_3.createCell(8).setCellValue("SUB T.");
                row_3.createCell(9).setCellValue("IVA");
                row_3.createCell(10).setCellValue("TOTAL");
            }

            // Index 0 loads compraventas and any other index loads posesiones. These plain ops
            // differ from the _anr ops used for the table, so the workbook is filled from a fresh
            // query rather than from the table's rows.
            if (this.cbx_tramites_sri.getSelectedIndex() == 0) {
                consultarTramitesSRI("compraventas", "excel");
            } else {
                consultarTramitesSRI("posesiones", "excel");
            }

            // Day/month/year display format for the date cells, so they show as dates instead of
            // raw spreadsheet serial numbers.
            CellStyle style_date = book.createCellStyle();
            CreationHelper ch = book.getCreationHelper();
            style_date.setDataFormat(ch.createDataFormat().getFormat("dd/MM/yyyy"));

            for (int i = 0; i < this.tramitesSRI.size(); i++) {
                // Data starts right under the header: record i goes to sheet row i + 4. An empty
                // tramitesSRI therefore leaves only the four top rows.
                Row row = sheet.createRow(i + 4);
                if ("COMPRAVENTAS".equals(tipoConsulta)) {
                    Cell celda_0 = row.createCell(0);
                    celda_0.setCellValue(this.tramitesSRI.get(i).getNro_escritura());

                    Cell celda_1 = row.createCell(1);
                    celda_1.setCellValue(this.tramitesSRI.get(i).getNro_factura());

                    Cell celda_2 = row.createCell(2);
                    // The date style is set on this cell only. Every other cell keeps the default
                    // style.
                    celda_2.setCellValue(this.tramitesSRI.get(i).getFecha());
                    celda_2.setCellStyle(style_date);

                    Cell celda_3 = row.createCell(3);
                    celda_3.setCellValue(this.tramitesSRI.get(i).getDetalle());

                    Cell celda_4 = row.createCell(4);
                    celda_4.setCellValue(this.tramitesSRI.get(i).getOtorgante());

                    Cell celda_5 = row.createCell(5);
                    celda_5.setCellValue(this.tramitesSRI.get(i).getIde_otorgante());

                    Cell celda_6 = row.createCell(6);
                    celda_6.setCellValue(this.tramitesSRI.get(i).getBeneficiario());

                    Cell celda_7 = row.createCell(7);
                    celda_7.setCellValue(this.tramitesSRI.get(i).getIde_beneficiario());

                    Cell celda_8 = row.createCell(8);
                    celda_8.setCellValue(this.tramitesSRI.get(i).getPredio());

                    Cell celda_9 = row.createCell(9);
                    celda_9.setCellValue(this.tramitesSRI.get(i).getClave_catastral());

                    Cell celda_10 = row.createCell(10);
                    celda_10.setCellValue(this.tramitesSRI.get(i).getSub_t());

                    Cell celda_11 = row.createCell(11);
                    celda_11.setCellValue(this.tramitesSRI.get(i).getIva());

                    Cell celda_12 = row.createCell(12);
                    celda_12.setCellValue(this.tramitesSRI.get(i).getTotal());

                    Cell celda_13 = row.createCell(13);
                    // Cuantía exists only in compraventas records; the posesiones branch stops at
                    // column 10.
                    celda_13.setCellValue(this.tramitesSRI.get(i).getCuantia());
                } else if ("POSESIONES EFECTIVAS".equals(tipoConsulta)) {
                    Cell celda_0 = row.createCell(0);
                    celda_0.setCellValue(this.tramitesSRI.get(i).getNro_escritura());

                    Cell celda_1 = row.createCell(1);
                    celda_1.setCellValue(this.tramitesSRI.get(i).getNro_factura());

                    Cell celda_2 = row.createCell(2);
                    celda_2.setCellValue(this.tramitesSRI.get(i).getFecha());
                    celda_2.setCellStyle(style_date);

                    Cell celda_3 = row.createCell(3);
                    celda_3.setCellValue(this.tramitesSRI.get(i).getDetalle());

                    Cell celda_4 = row.createCell(4);
                    celda_4.setCellValue(this.tramitesSRI.get(i).getOtorgante());

                    Cell celda_5 = row.createCell(5);
                    celda_5.setCellValue(this.tramitesSRI.get(i).getIde_otorgante());

                    Cell celda_6 = row.createCell(6);
                    celda_6.setCellValue(this.tramitesSRI.get(i).getBeneficiario());

                    Cell celda_7 = row.createCell(7);
                    celda_7.setCellValue(this.tramitesSRI.get(i).getIde_beneficiario());

                    Cell celda_8 = row.createCell(8);
                    celda_8.setCellValue(this.tramitesSRI.get(i).getSub_t());

                    Cell celda_9 = row.createCell(9);
                    celda_9.setCellValue(this.tramitesSRI.get(i).getIva());

                    Cell celda_10 = row.createCell(10);
                    celda_10.setCellValue(this.tramitesSRI.get(i).getTotal());
                }
            }

            /*
                            AJUSTE DE LA ANCHURA DE LAS COLUMNAS DEL LIBRO DE EXCEL
             */
            for (int i = 0; i <= lastCol; i++) {
                // Every column is sized to its content first. Column 3, DETALLE, is then fixed at
                // 12000, and POI counts widths in 1/256 of a character, so that is about 46
                // characters whatever its content.
                sheet.autoSizeColumn(i);
            }
            sheet.setColumnWidth(3, 12000);

            /*
                            SELECCION DE CARPETA DONDE SE GENERARÁ EL DOCUMENTO
             */
            JFileChooser chooser = new JFileChooser();
            // Despite the title, the dialog picks a file name. The filter only narrows what is
            // listed and adds no extension; the code below does that.
            chooser.setDialogTitle("Seleccione la carpeta de destino del archivo");
            chooser.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));

            int respuesta = chooser.showSaveDialog(null);
            // Cancel or an error writes nothing.
            if (respuesta == JFileChooser.APPROVE_OPTION) {
                File f = chooser.getSelectedFile();
                try {
                    // ".xlsx" is appended to the chosen name unless it already ends with it.
                    String ruta = f.getAbsolutePath().toLowerCase().endsWith(".xlsx") ? f.getAbsolutePath() : f.getAbsolutePath() + ".xlsx";
                    // try-with-resources closes the output stream after the workbook is written,
                    // even when write throws.
                    try (FileOutputStream fileout = new FileOutputStream(ruta)) {
                        book.write(fileout);
                    }
                } catch (FileNotFoundException ex) {
                    java.util.logging.Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    java.util.logging.Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Tabla sin registros.");
        }
    }//GEN-LAST:event_btn_reporte_compraventas_excelActionPerformed

    /**
     * Any exception from building, querying or writing the XML is logged here. The user sees no
     * message.
     */
    private void btn_generar_xml_sri_anrActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_generar_xml_sri_anrActionPerformed
        try {
            generarXML_ANR_SRI();
        } catch (Exception ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btn_generar_xml_sri_anrActionPerformed

    /**
     * Replaces this panel with a new JP_SRI inside the main card-layout panel. eliminarComponente
     * runs before the new instance is constructed, so the constructor's almacenado check sees the
     * name already removed. The new panel is named "SRI Anexos" and added after this one is
     * removed, then updateUI refreshes the container.
     */
    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_actualizar_panelActionPerformed
        // Does nothing when the card panel holds no components.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            Mtc_clase_control_componente.eliminarComponente("SRI Anexos");
            JPanel panel = new JP_SRI();
            panel.setName("SRI Anexos");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }//GEN-LAST:event_btn_actualizar_panelActionPerformed

    /**
     * Builds the query filter from the shared selectors: op, notary id, year and month index plus
     * one. The threshold is set only when the field is non-empty; otherwise the filter object
     * keeps its own default. "tabla" hands the filter to the matching table-filling method, and
     * "excel" runs the query here and maps each row into tramitesSRI. Any other formato does
     * nothing.
     */
    private void consultarTramitesSRI(String op, String formato) {
        Mtc_tbl_reportes_contables m = new Mtc_tbl_reportes_contables();
        m.setOp(op);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setAnio(this.jych_año_tramites_sri.getYear());
        m.setMes(this.cbx_mes_tramites_sri.getSelectedIndex() + 1);
        if (!"".equals(this.txt_cuantia_tramites_sri.getText())) {
            m.setCuantia(Integer.parseInt(this.txt_cuantia_tramites_sri.getText()));
        }

        if ("tabla".equals(formato)) {
            Mtc_tbl_reportes_contables_Modelo mm = new Mtc_tbl_reportes_contables_Modelo();
            // An op that matches none of these three branches leaves the table untouched.
            if ("compraventas_anr".equals(op)) {
                mm.lista_Compraventas(this.tbl_tramites_sri, m);
            }
            if ("posesiones_anr".equals(op)) {
                mm.lista_Posesiones(this.tbl_tramites_sri, m);
            }
            if ("resumen_sri_anr".equals(op)) {
                mm.resumen_sri_anr(this.tbl_tramites_sri, m);
            }
        } else if ("excel".equals(formato)) {
            // Only the "excel" path opens the connection here. The table path leaves all database
            // work to Mtc_tbl_reportes_contables_Modelo.
            this.conexion.establecerConexion();
            Mtc_tbl_reportes_contables_Banco mb = new Mtc_tbl_reportes_contables_Banco();
            // The list is replaced before the query runs. A failed query therefore leaves it
            // empty, and the Excel export then writes only its four top rows.
            this.tramitesSRI = new ArrayList<>();
            // try-with-resources closes the ResultSet. The connection is closed afterwards in
            // finally, even when the query throws.
            try ( ResultSet rs = mb.reportesContables(this.conexion.getConexion(), m)) {
                while (rs.next()) {
                    // Compraventas records add predio, clave catastral and cuantía to the fields
                    // shared with posesiones. The tax column is read under the alias "iva" rather
                    // than a mtc_clm_ name.
                    if ("compraventas".equals(op)) {
                        this.tramitesSRI.add(new Mtc_tbl_reportes_contables(rs.getString("mtc_clm_nro_escritura"),
                                rs.getString("mtc_clm_nro_factura"),
                                rs.getDate("mtc_clm_fecha_emision"),
                                rs.getString("mtc_clm_detalle"),
                                rs.getString("mtc_clm_nombre_otorgante"),
                                rs.getString("mtc_clm_identificacion_otorgante"),
                                rs.getString("mtc_clm_nombre_beneficiario"),
                                rs.getString("mtc_clm_identificacion_beneficiario"),
                                rs.getString("mtc_clm_predio"),
                                rs.getString("mtc_clm_clave_catastral"),
                                rs.getDouble("mtc_clm_total_sin_imp"),
                                rs.getDouble("iva"),
                                rs.getDouble("mtc_clm_importe_total"),
                                rs.getInt("mtc_clm_cuantia")));
                    } else if ("posesiones".equals(op)) {
                        // Posesiones uses the 11-argument constructor without predio, clave
                        // catastral or cuantía. Its otorgante columns later fill the CAUSANTE
                        // heading.
                        this.tramitesSRI.add(new Mtc_tbl_reportes_contables(rs.getString("mtc_clm_nro_escritura"),
                                rs.getString("mtc_clm_nro_factura"),
                                rs.getDate("mtc_clm_fecha_emision"),
                                rs.getString("mtc_clm_detalle"),
                                rs.getString("mtc_clm_nombre_otorgante"),
                                rs.getString("mtc_clm_identificacion_otorgante"),
                                rs.getString("mtc_clm_nombre_beneficiario"),
                                rs.getString("mtc_clm_identificacion_beneficiario"),
                                rs.getDouble("mtc_clm_total_sin_imp"),
                                rs.getDouble("iva"),
                                rs.getDouble("mtc_clm_importe_total")));
                    }

                }
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                this.conexion.cerrarConexion();
            }
        }
    }

    /**
     * Looks up the notary name for the Excel second row. On a SQLException it logs the error and
     * returns null; the connection is closed either way.
     */
    private String nombreNotaria() {
        String nombre = null;
        this.conexion.establecerConexion();
        try {
            Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
            nombre = mb.consultarNombreNotaria(this.conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JP_SRI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            this.conexion.cerrarConexion();
        }
        return nombre;
    }

    /**
     * Builds a DOM whose root anr holds datosInformante (notary RUC, the fixed type NOT, year and
     * month) and a transacciones list with one transaccion per row returned for the selected
     * notary, year and month. It then asks for a file and serialises the DOM into it.
     * ParserConfigurationException is logged here, and every other exception propagates to the
     * button handler.
     */
    private void generarXML_ANR_SRI() throws Exception {
        try {
            //Especificar factoria para obtener el parseador
            DocumentBuilderFactory factoria = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factoria.newDocumentBuilder();
            //Obtener el documento
            Document document = builder.newDocument();
            // Marks the document standalone, matching the STANDALONE output property set on the
            // transformer later.
            document.setXmlStandalone(true);

            //Crear elemento de Raiz
            Element ANR = document.createElement("anr");
            document.appendChild(ANR);

            //Agregar elemento a raiz   
            Element datosInformante = document.createElement("datosInformante");
            ANR.appendChild(datosInformante);

            Element ruc = document.createElement("ruc");
            datosInformante.appendChild(ruc);
            ruc.setTextContent(Mtc_clase_estaticos.ruc_notaria);
            // Also writes the RUC to standard output.
            System.out.println("Ruc: " + Mtc_clase_estaticos.ruc_notaria);

            Element tipoAnexo = document.createElement("tipoAnexo");
            datosInformante.appendChild(tipoAnexo);
            // NOT is a fixed value, and the same text also starts the suggested file name.
            tipoAnexo.setTextContent("NOT");

            Element anio = document.createElement("anio");
            datosInformante.appendChild(anio);
            anio.setTextContent(año_mes_string().substring(0, 4));

            Element mes = document.createElement("mes");
            datosInformante.appendChild(mes);
            mes.setTextContent(año_mes_string().substring(4, 6));

            Element TRANSACCIONES = document.createElement("transacciones");
            ANR.appendChild(TRANSACCIONES);

            // Filter for the XML query: notary id, selected year and month index plus one. These
            // are the same selectors used for the header values above.
            Mtc_tbl_sri_detalle m = new Mtc_tbl_sri_detalle();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setAño(this.jych_año_tramites_sri.getYear());
            m.setMes(this.cbx_mes_tramites_sri.getSelectedIndex() + 1);

            Mtc_tbl_sri_detalle_Banco mb = new Mtc_tbl_sri_detalle_Banco();

            // The connection opens only after the header elements are built. The finally below
            // closes it once every row has been read, before the save dialog appears.
            this.conexion.establecerConexion();

            try ( ResultSet rs = mb.consultar_Reporte_Xml_SRI_ANR(this.conexion.getConexion(), m)) {
                while (rs.next()) {
                    //Agregar elemento a los compraventas o posesiones
                    Element Transaccion = document.createElement("transaccion");
                    TRANSACCIONES.appendChild(Transaccion);

                    Element datosParticipante = document.createElement("datosParticipante");
                    Transaccion.appendChild(datosParticipante);

                    Element tipoParticipanteEntrega = document.createElement("tipoParticipanteEntrega");
                    datosParticipante.appendChild(tipoParticipanteEntrega);
                    // Participant values are copied from the row as strings without checks, in the
                    // fixed order in which the elements are appended.
                    tipoParticipanteEntrega.setTextContent(rs.getString("mtc_clm_tipo_participante_entrega"));

                    Element tipoIdentificacionEntrega = document.createElement("tipoIdentificacionEntrega");
                    datosParticipante.appendChild(tipoIdentificacionEntrega);
                    tipoIdentificacionEntrega.setTextContent(rs.getString("mtc_clm_tipo_identificacion_entrega"));

                    Element numeroIdentificacionEntrega = document.createElement("numeroIdentificacionEntrega");
                    datosParticipante.appendChild(numeroIdentificacionEntrega);
                    numeroIdentificacionEntrega.setTextContent(rs.getString("mtc_clm_nro_identificacion_entrega"));

                    Element tipoRelacionEntrega = document.createElement("tipoRelacionEntrega");
                    datosParticipante.appendChild(tipoRelacionEntrega);
                    tipoRelacionEntrega.setTextContent(rs.getString("mtc_clm_tipo_relacion_entrega"));

                    Element tipoParticipanteRecibe = document.createElement("tipoParticipanteRecibe");
                    datosParticipante.appendChild(tipoParticipanteRecibe);
                    tipoParticipanteRecibe.setTextContent(rs.getString("mtc_clm_tipo_participante_recibe"));

                    Element tipoIdentificacionRecibe = document.createElement("tipoIdentificacionRecibe");
                    datosParticipante.appendChild(tipoIdentificacionRecibe);
                    tipoIdentificacionRecibe.setTextContent(rs.getString("mtc_clm_tipo_identificacion_recibe"));

                    Element numeroIdentificacionRecibe = document.createElement("numeroIdentificacionRecibe");
                    datosParticipante.appendChild(numeroIdentificacionRecibe);
                    numeroIdentificacionRecibe.setTextContent(rs.getString("mtc_clm_nro_identificacion_recibe"));

                    Element tipoRelacionRecibe = document.createElement("tipoRelacionRecibe");
                    datosParticipante.appendChild(tipoRelacionRecibe);
                    tipoRelacionRecibe.setTextContent(rs.getString("mtc_clm_tipo_relacion_recibe"));

                    Element detalleTransaccion = document.createElement("detalleTransaccion");
                    Transaccion.appendChild(detalleTransaccion);

                    Element tipoTransaccion = document.createElement("tipoTransaccion");
                    detalleTransaccion.appendChild(tipoTransaccion);
                    tipoTransaccion.setTextContent(rs.getString("mtc_clm_tipo_transaccion"));

                    Element fechaEscritura = document.createElement("fechaEscritura");
                    detalleTransaccion.appendChild(fechaEscritura);
                    // The emission date string is parsed by Mtc_clase_fecha.ParseFechaAñoMesDia
                    // and written back out as day/month/year. The column's own text form never
                    // reaches the file.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    Date fecha = Mtc_clase_fecha.ParseFechaAñoMesDia(rs.getString("mtc_clm_fecha_emision"));
                    fechaEscritura.setTextContent(sdf.format(fecha));

                    Element provincia = document.createElement("provincia");
                    detalleTransaccion.appendChild(provincia);
                    provincia.setTextContent(rs.getString("mtc_clm_cod_provincia"));

                    Element canton = document.createElement("canton");
                    detalleTransaccion.appendChild(canton);
                    canton.setTextContent(rs.getString("mtc_clm_cod_canton"));

                    Element monto = document.createElement("monto");
                    detalleTransaccion.appendChild(monto);
                    monto.setTextContent(rs.getString("mtc_clm_monto"));

                    Element avaluoCatastral = document.createElement("avaluoCatastral");
                    detalleTransaccion.appendChild(avaluoCatastral);
                    avaluoCatastral.setTextContent(rs.getString("mtc_clm_avaluo_catastral"));

                    Element parroquia = document.createElement("parroquia");
                    detalleTransaccion.appendChild(parroquia);
                    parroquia.setTextContent(rs.getString("mtc_clm_cod_parroquia"));

                    // The direccion, numeroPredio, claveCatastral and montoEfectivoMayor5k
                    // elements are added only when the column is not the empty string. A null
                    // column value does not equal "", so it still produces the element.
                    if (!"".equals(rs.getString("mtc_clm_direccion"))) {
                        Element direccion = document.createElement("direccion");
                        detalleTransaccion.appendChild(direccion);
                        direccion.setTextContent(rs.getString("mtc_clm_direccion"));
                    }

                    if (!"".equals(rs.getString("mtc_clm_predio"))) {
                        Element numeroPredio = document.createElement("numeroPredio");
                        detalleTransaccion.appendChild(numeroPredio);
                        numeroPredio.setTextContent(rs.getString("mtc_clm_predio"));
                    }

                    if (!"".equals(rs.getString("mtc_clm_clave_catastral"))) {
                        Element claveCatastral = document.createElement("claveCatastral");
                        detalleTransaccion.appendChild(claveCatastral);
                        claveCatastral.setTextContent(rs.getString("mtc_clm_clave_catastral"));
                    }

                    if (!"".equals(rs.getString("mtc_clm_monto_efectivo_mayor5k"))) {
                        Element montoEfectivoMayor5k = document.createElement("montoEfectivoMayor5k");
                        detalleTransaccion.appendChild(montoEfectivoMayor5k);
                        montoEfectivoMayor5k.setTextContent(rs.getString("mtc_clm_monto_efectivo_mayor5k"));
                    }

                }

            } finally {
                this.conexion.cerrarConexion();
            }

            /*
                            SELECCION DE CARPETA DONDE SE GENERARÁ EL DOCUMENTO
             */
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Seleccione la carpeta de destino del archivo");
            // The suggested name is NOT, then the year and two-digit month, then _ANR_SRI. The
            // .xml extension is added when the file is saved.
            chooser.setSelectedFile(new File("NOT" + año_mes_string() + "_ANR_SRI"));
            chooser.setFileFilter(new FileNameExtensionFilter("Documento XML (*.xml)", "xml"));
            int respuesta = chooser.showSaveDialog(null);

            TransformerFactory tf;
            Transformer t;
            DOMSource source;
            StreamResult resultado;
            // If the dialog is cancelled, nothing is written and the DOM built above is discarded.
            if (respuesta == JFileChooser.APPROVE_OPTION) {
                File f = chooser.getSelectedFile();
                // ".xml" is appended to the chosen name unless it already ends with it.
                String ruta = f.getAbsolutePath().toLowerCase().endsWith(".xml") ? f.getAbsolutePath() : f.getAbsolutePath() + ".xml";
                // try-with-resources closes the file stream even when transform throws. The
                // TransformerException then reaches the button handler, which logs it.
                try (FileOutputStream file = new FileOutputStream(ruta)) {
                tf = TransformerFactory.newInstance();
                t = tf.newTransformer();

                // Output is indented by four spaces per level through the indent-amount extension
                // key. ISO-8859-1 is both declared in the header and used for the bytes written,
                // and the declaration says standalone.
                t.setOutputProperty(OutputKeys.INDENT, "yes");
                t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
                t.setOutputProperty(OutputKeys.METHOD, "xml");
                t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
                t.setOutputProperty(OutputKeys.STANDALONE, "yes");                
       
                source = new DOMSource(document);
                resultado = new StreamResult(file);
                t.transform(source, resultado);
                }
            }

        } catch (ParserConfigurationException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private String año_mes_string() {
        String año = String.valueOf(this.jych_año_tramites_sri.getYear());
        String mesString = null;
        int mes = this.cbx_mes_tramites_sri.getSelectedIndex() + 1;
        if (mes < 10) {
            mesString = "0" + String.valueOf(mes);
        } else {
            mesString = String.valueOf(mes);
        }
        return año + mesString;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_actualizar_panel;
    /**
     * Hidden at start and when a detail kind is chosen. Shown only by a summary load that returns
     * rows, and hidden again when a delete empties the table.
     */
    private javax.swing.JButton btn_generar_xml_sri_anr;
    private javax.swing.JButton btn_imprimir_reporte_sri;
    private javax.swing.JButton btn_reporte_compraventas_excel;
    private javax.swing.JButton btn_ver_registros_tramites_sri;
    /**
     * The selected index plus one is the month number sent to every query, report, XML header and
     * file name.
     */
    private javax.swing.JComboBox<String> cbx_mes_tramites_sri;
    private javax.swing.JComboBox<String> cbx_tramites_sri;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jpCVPE;
    private javax.swing.JPanel jp_anexo_notarios;
    private javax.swing.JPanel jp_parametros_tramites_sri;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    /**
     * getYear feeds the queries, the printed reports, the XML header and the suggested file name.
     */
    private com.toedter.calendar.JYearChooser jych_año_tramites_sri;
    private javax.swing.JLabel lbl_etiqueta_cuantia;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JScrollPane scrollCVPE;
    private javax.swing.JTabbedPane tab_sri;
    /**
     * Holds JLabel cells that act as buttons, matched by label name in the click handler. Its
     * model is read by index there.
     */
    private javax.swing.JTable tbl_tramites_sri;
    /**
     * Should hold only digits or nothing, as filtered on keyTyped. consultarTramitesSRI and the
     * print handler parse it as an int.
     */
    private javax.swing.JTextField txt_cuantia_tramites_sri;
    // End of variables declaration//GEN-END:variables
}
