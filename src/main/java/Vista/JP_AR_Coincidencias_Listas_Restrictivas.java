/*
 * Swing panel for restrictive-list checks of an office's clients. It lists a month's clients and
 * writes them to an .xlsx workbook with Apache POI. It reads a results workbook into matrizXLSX
 * and saves each row into one of four repositories on a background SwingWorker, and it lists,
 * prints and mails the month's matches at or above a score. It also records web pages and
 * per-client observations for the extended due diligence. The repository combos, TABLAS and the
 * report switches share one index order, 0 to 3, so one index picks the shown name, the table and
 * the branch; each method here that touches the database opens its own Mtc_clase_conexion and
 * closes it in a finally block.
 */
package Vista;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_laft_dda_paginas_web_Controlador;
import Controlador.Mtc_tbl_laft_debida_diligencia_ampliada_Controlador;
import Controlador.Mtc_tbls_debida_diligencia_Controlador;

import Modelo.EmailIntegrantes;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_laft_dda_paginas_web;
import Modelo.Mtc_tbl_laft_dda_paginas_web_Modelo;
import Modelo.Mtc_tbl_laft_debida_diligencia;
import Modelo.Mtc_tbl_laft_debida_diligencia_Banco;
import Modelo.Mtc_tbl_laft_debida_diligencia_Modelo;
import Modelo.Mtc_tbl_laft_debida_diligencia_ampliada;
import Modelo.Mtc_tbl_laft_debida_diligencia_ampliada_Banco;
import Modelo.Mtc_tbl_laft_lista_clientes;
import Modelo.Mtc_tbl_laft_lista_clientes_Modelo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Restrictive-list matches and due diligence, in four tabs: the list of clients of a month, to be
 * queried in the UAFE batch coincidence service (exported to .xlsx); the import of the service's
 * results (.xlsx: TÉRMINO, SCORE, LISTA, CÓDIGO, COINCIDENCIA, first row the header) into the
 * repository of one list; the clients of a month with matches of at least a score in one
 * repository, with their simplified ("dds") and extended ("dda") due diligence, the printed
 * listing and the mailed monthly summary; and the extended due diligence of one client (web pages
 * consulted and observations per page).
 */
public class JP_AR_Coincidencias_Listas_Restrictivas extends javax.swing.JPanel {

    /**
     * Repositories in the order of the combos: shown name, table, listing report.
     */
    static final List<String> REPOSITORIOS = Arrays.asList("EMPRESAS FANTASMA", "PEPS", "ONU", "SENTENCIADOS");
    /**
     * Parallel to REPOSITORIOS: the element at index i is the table of repository i, which
     * filtroCoincidencias puts in the query filter. Reordering one list without the other would
     * pair a repository's name with another's table; as written, index 1 pairs PEPS with
     * mtc_tbl_laft_repositorio_peps.
     */
    static final List<String> TABLAS = Arrays.asList("mtc_tbl_laft_repositorio_empresas_fantasma",
            "mtc_tbl_laft_repositorio_peps", "mtc_tbl_laft_repositorio_onu", "mtc_tbl_laft_repositorio_sentenciados");
    static final String[] MESES = {"ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO",
        "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS"};

    /**
     * Rows read from the last chosen .xlsx, waiting to be saved.
     */
    ArrayList<ArrayList<String>> matrizXLSX = new ArrayList<>();

    /**
     * Client of the extended due diligence tab, and the web page being edited (0 = new).
     */
    String nombreClienteDDA = "";
    /**
     * Set only by abrirDDA. An empty name is how agregarObservacion and imprimirDDA tell that no
     * client has been opened yet.
     */
    String documentoClienteDDA = "";
    int idPaginaWeb = 0;

    /**
     * One table-model helper shared by three tables: the preview of the imported workbook, the
     * matches table and the observations table, whose rows are added and removed through its DTM_
     * methods.
     */
    Mtc_tbl_laft_debida_diligencia_Modelo tmDD = new Mtc_tbl_laft_debida_diligencia_Modelo();

    /**
     * Builds the controls, then preselects the current month in both month combos and prepares the
     * observations table before any client is chosen.
     */
    public JP_AR_Coincidencias_Listas_Restrictivas() {
        initComponents();
        int mes = LocalDate.now().getMonthValue() - 1;
        cbxMesClientes.setSelectedIndex(mes);
        cbxMesCoincidencias.setSelectedIndex(mes);
        // The same setup call that listaObservaciones repeats before each load, so the table is
        // ready even before the first client is opened.
        tmDD.tblObservacionesDDAmpliada(tblObservaciones);
    }

    /**
     * Creates every control, then lays out the title and the four tabs. The listeners only forward
     * to the handler methods below, reading the combos and fields at click time.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB = new javax.swing.JTabbedPane();
        JP_Lista_Clientes = new javax.swing.JPanel();
        cbxMesClientes = new javax.swing.JComboBox<>(MESES);
        jychAnioClientes = new com.toedter.calendar.JYearChooser();
        // The selected text itself, not its index, is passed on as the option of the client query,
        // so the wording of these two entries is exactly what the query receives.
        cbxOpcionClientes = new javax.swing.JComboBox<>(new String[]{"Consultar todos los intervinientes", "Consultar intervinintes de trámites revisados"});
        btnConsultarClientes = new javax.swing.JButton();
        btnExportarClientes = new javax.swing.JButton();
        tblListaClientes = new javax.swing.JTable();
        lblTotalClientes = new javax.swing.JLabel();
        JP_Importar = new javax.swing.JPanel();
        cbxRepositorioImportar = new javax.swing.JComboBox<>(REPOSITORIOS.toArray(new String[0]));
        btnSeleccionarArchivo = new javax.swing.JButton();
        btnGuardarRepositorio = new javax.swing.JButton();
        lblArchivo = new javax.swing.JLabel();
        tblConsultaXLSX = new javax.swing.JTable();
        JP_Coincidencias = new javax.swing.JPanel();
        cbxMesCoincidencias = new javax.swing.JComboBox<>(MESES);
        jychAnioCoincidencias = new com.toedter.calendar.JYearChooser();
        cbxRepositorioCoincidencias = new javax.swing.JComboBox<>(REPOSITORIOS.toArray(new String[0]));
        // The score threshold is kept as text and sent, trimmed, to the match queries, the listing
        // reports and the summary mail; 2.6 is only the starting value.
        txtScore = new javax.swing.JTextField("2.6");
        btnConsultarCoincidencias = new javax.swing.JButton();
        tblCoincidencias = new javax.swing.JTable();
        btnImprimirListado = new javax.swing.JButton();
        btnEnviarResumen = new javax.swing.JButton();
        JP_DDA = new javax.swing.JPanel();
        lblClienteDDA = new javax.swing.JLabel();
        tblPaginasWeb = new javax.swing.JTable();
        txtUrl = new javax.swing.JTextField();
        txtObjetivo = new javax.swing.JTextField();
        btnNuevaPagina = new javax.swing.JButton();
        btnGuardarPagina = new javax.swing.JButton();
        btnEliminarPagina = new javax.swing.JButton();
        txtObservacion = new javax.swing.JTextField();
        btnAgregarObservacion = new javax.swing.JButton();
        tblObservaciones = new javax.swing.JTable();
        btnImprimirDDA = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        // Every child is placed by fixed x, y, width and height, so moving or resizing a control
        // means changing its constraints in this method.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setText("Coincidencias en Listas Restrictivas");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 400, 20));
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        // Tab 1: clients of the month.
        JP_Lista_Clientes.setBackground(new java.awt.Color(255, 255, 255));
        JP_Lista_Clientes.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        JP_Lista_Clientes.add(etiqueta("Mes:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 18, -1, 23));
        estilo(cbxMesClientes);
        JP_Lista_Clientes.add(cbxMesClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 18, 120, 23));
        JP_Lista_Clientes.add(jychAnioClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(185, 18, -1, 23));
        estilo(cbxOpcionClientes);
        JP_Lista_Clientes.add(cbxOpcionClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 18, 320, 23));
        boton(btnConsultarClientes, "Consultar", "/Recursos/icons8_search_14px_1.png");
        // Index plus one turns the combo position into the month number, e.g. FEBRERO at index 1
        // becomes 2. The combo always holds its two fixed entries, so getSelectedItem has a value
        // to convert.
        btnConsultarClientes.addActionListener(evt -> consultarListaClientes(cbxMesClientes.getSelectedIndex() + 1, jychAnioClientes.getYear(), cbxOpcionClientes.getSelectedItem().toString()));
        JP_Lista_Clientes.add(btnConsultarClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 17, 125, 25));
        boton(btnExportarClientes, "Exportar .xlsx", "/Recursos/icons8_save_14px.png");
        btnExportarClientes.addActionListener(evt -> btnExportarClientesActionPerformed());
        JP_Lista_Clientes.add(btnExportarClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(715, 17, 165, 25));
        tblListaClientes.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        JP_Lista_Clientes.add(new javax.swing.JScrollPane(tblListaClientes), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 1040, 420));
        estilo(lblTotalClientes);
        JP_Lista_Clientes.add(lblTotalClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 480, 400, 23));
        TAB.addTab("Lista de clientes", JP_Lista_Clientes);

        // Tab 2: import of the batch results.
        JP_Importar.setBackground(new java.awt.Color(255, 255, 255));
        JP_Importar.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        JP_Importar.add(etiqueta("Repositorio:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 18, -1, 23));
        estilo(cbxRepositorioImportar);
        JP_Importar.add(cbxRepositorioImportar, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 18, 190, 23));
        boton(btnSeleccionarArchivo, "Seleccionar archivo", "/Recursos/icons8_search_14px_1.png");
        btnSeleccionarArchivo.addActionListener(evt -> btnSeleccionarArchivoActionPerformed());
        JP_Importar.add(btnSeleccionarArchivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(305, 17, 190, 25));
        boton(btnGuardarRepositorio, "Guardar en repositorio", "/Recursos/icons8_save_14px.png");
        btnGuardarRepositorio.addActionListener(evt -> btnGuardarRepositorioActionPerformed());
        JP_Importar.add(btnGuardarRepositorio, new org.netbeans.lib.awtextra.AbsoluteConstraints(505, 17, 215, 25));
        estilo(lblArchivo);
        JP_Importar.add(lblArchivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 18, 330, 23));
        tblConsultaXLSX.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        JP_Importar.add(new javax.swing.JScrollPane(tblConsultaXLSX), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 1040, 440));
        TAB.addTab("Importar resultados", JP_Importar);

        // Tab 3: matches per repository.
        JP_Coincidencias.setBackground(new java.awt.Color(255, 255, 255));
        JP_Coincidencias.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        JP_Coincidencias.add(etiqueta("Mes:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 18, -1, 23));
        estilo(cbxMesCoincidencias);
        JP_Coincidencias.add(cbxMesCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 18, 120, 23));
        JP_Coincidencias.add(jychAnioCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(185, 18, -1, 23));
        JP_Coincidencias.add(etiqueta("Repositorio:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 18, -1, 23));
        estilo(cbxRepositorioCoincidencias);
        JP_Coincidencias.add(cbxRepositorioCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(335, 18, 150, 23));
        JP_Coincidencias.add(etiqueta("Score ≥"), new org.netbeans.lib.awtextra.AbsoluteConstraints(493, 18, -1, 23));
        estilo(txtScore);
        JP_Coincidencias.add(txtScore, new org.netbeans.lib.awtextra.AbsoluteConstraints(548, 18, 45, 23));
        boton(btnConsultarCoincidencias, "Consultar", "/Recursos/icons8_search_14px_1.png");
        btnConsultarCoincidencias.addActionListener(evt -> consultarCoincidencias());
        JP_Coincidencias.add(btnConsultarCoincidencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 17, 118, 25));
        boton(btnImprimirListado, "Imprimir listado", "/Recursos/icons8_print_14px.png");
        btnImprimirListado.addActionListener(evt -> imprimirListado());
        JP_Coincidencias.add(btnImprimirListado, new org.netbeans.lib.awtextra.AbsoluteConstraints(723, 17, 167, 25));
        boton(btnEnviarResumen, "Enviar resumen", "/Recursos/icons8_email_send_14px.png");
        btnEnviarResumen.addActionListener(evt -> btnEnviarResumenActionPerformed());
        JP_Coincidencias.add(btnEnviarResumen, new org.netbeans.lib.awtextra.AbsoluteConstraints(895, 17, 165, 25));
        tblCoincidencias.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        // One handler per table tells the action by the clicked cell's JLabel name, so no column
        // needs a listener of its own.
        tblCoincidencias.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblCoincidenciasMouseClicked(evt);
            }
        });
        JP_Coincidencias.add(new javax.swing.JScrollPane(tblCoincidencias), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 1040, 450));
        TAB.addTab("Coincidencias", JP_Coincidencias);

        // Tab 4: extended due diligence of one client.
        JP_DDA.setBackground(new java.awt.Color(255, 255, 255));
        JP_DDA.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        lblClienteDDA.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblClienteDDA.setForeground(new java.awt.Color(35, 31, 32));
        lblClienteDDA.setText("Cliente: (elija \"D. D. Ampliada\" en la pestaña Coincidencias)");
        JP_DDA.add(lblClienteDDA, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 860, 23));
        boton(btnImprimirDDA, "Imprimir DDA", "/Recursos/icons8_print_14px.png");
        btnImprimirDDA.addActionListener(evt -> imprimirDDA());
        JP_DDA.add(btnImprimirDDA, new org.netbeans.lib.awtextra.AbsoluteConstraints(915, 9, 145, 25));
        JP_DDA.add(etiqueta("Sitios web de consulta (elija uno para registrar observaciones):"), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 600, 20));
        tblPaginasWeb.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        tblPaginasWeb.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblPaginasWebMouseClicked(evt);
            }
        });
        JP_DDA.add(new javax.swing.JScrollPane(tblPaginasWeb), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 62, 850, 150));
        JP_DDA.add(etiqueta("URL:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, -1, 23));
        estilo(txtUrl);
        JP_DDA.add(txtUrl, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 220, 360, 23));
        JP_DDA.add(etiqueta("Objetivo:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 220, -1, 23));
        estilo(txtObjetivo);
        JP_DDA.add(txtObjetivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(515, 220, 355, 23));
        boton(btnNuevaPagina, "Nuevo", "/Recursos/icons8_plus_math_14px.png");
        btnNuevaPagina.addActionListener(evt -> limpiarPaginaWeb());
        JP_DDA.add(btnNuevaPagina, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 62, 180, 25));
        boton(btnGuardarPagina, "Guardar sitio web", "/Recursos/icons8_save_14px.png");
        // Both fields are trimmed before saving, so a URL made only of spaces counts as empty and
        // is rejected by guardarPaginaWeb.
        btnGuardarPagina.addActionListener(evt -> guardarPaginaWeb(txtUrl.getText().trim(), txtObjetivo.getText().trim()));
        JP_DDA.add(btnGuardarPagina, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 92, 180, 25));
        boton(btnEliminarPagina, "Eliminar sitio web", "/Recursos/icons8_trash_14px.png");
        btnEliminarPagina.addActionListener(evt -> eliminarPaginaWeb());
        JP_DDA.add(btnEliminarPagina, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 122, 180, 25));
        JP_DDA.add(etiqueta("Observación:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, -1, 23));
        estilo(txtObservacion);
        JP_DDA.add(txtObservacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 260, 760, 23));
        boton(btnAgregarObservacion, "Agregar observación", "/Recursos/icons8_add_14px.png");
        // The text is trimmed, so an observation of only spaces is treated as missing.
        btnAgregarObservacion.addActionListener(evt -> agregarObservacion(txtObservacion.getText().trim()));
        JP_DDA.add(btnAgregarObservacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 259, 190, 25));
        tblObservaciones.setModel(new javax.swing.table.DefaultTableModel(new Object [][] {}, new String [] {}));
        tblObservaciones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblObservacionesMouseClicked(evt);
            }
        });
        JP_DDA.add(new javax.swing.JScrollPane(tblObservaciones), new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 292, 850, 210));
        TAB.addTab("D. D. Ampliada", JP_DDA);

        add(TAB, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    /**
     * Builds a caption label already styled like the rest of the panel, for text that needs no
     * field of its own.
     */
    private static javax.swing.JLabel etiqueta(String texto) {
        javax.swing.JLabel lbl = new javax.swing.JLabel(texto);
        estilo(lbl);
        return lbl;
    }

    /**
     * Calibri 14 in the panel's dark text colour, applied to labels, combos, fields and buttons so
     * they all match.
     */
    private static void estilo(javax.swing.JComponent c) {
        c.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        c.setForeground(new java.awt.Color(35, 31, 32));
    }

    /**
     * The icon is looked up as a class-path resource; each path here starts with a slash, so it is
     * resolved from the class-path root rather than from this class's package.
     */
    private void boton(javax.swing.JButton b, String texto, String icono) {
        estilo(b);
        b.setIcon(new javax.swing.ImageIcon(getClass().getResource(icono)));
        b.setText(texto);
    }

    // <editor-fold defaultstate="collapsed" desc="Lista de clientes">
    void consultarListaClientes(int mes, int anio, String opcion) {
        Mtc_tbl_laft_lista_clientes m = new Mtc_tbl_laft_lista_clientes();
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMes(mes);
        m.setAno(anio);
        m.setOpcion(opcion);
        new Mtc_tbl_laft_lista_clientes_Modelo().tbl_laft_lista_clientes(tblListaClientes, m);
        lblTotalClientes.setText("Clientes: " + tblListaClientes.getRowCount());
    }

    /**
     * Exports only when the table has rows. The chooser proposes a name built from the selected
     * month name and the year, and exportarListaClientes does the writing, whose result picks the
     * dialog.
     */
    private void btnExportarClientesActionPerformed() {
        if (tblListaClientes.getRowCount() > 0) {
            JFileChooser fc = new JFileChooser();
            fc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
            fc.setSelectedFile(new File("Clientes_" + cbxMesClientes.getSelectedItem() + "_" + jychAnioClientes.getYear() + ".xlsx"));
            if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                File archivo = fc.getSelectedFile();
                // The check ignores case, so a name ending in .XLSX is kept as is, while a plain
                // name such as lista becomes lista.xlsx in the same folder.
                if (!archivo.getName().toLowerCase().endsWith(".xlsx")) {
                    archivo = new File(archivo.getParentFile(), archivo.getName() + ".xlsx");
                }
                if (exportarListaClientes(archivo)) {
                    Mtc_clase_dialogo.listo();
                } else {
                    Mtc_clase_dialogo.error();
                }
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Tabla sin registros.");
        }
    }

    /**
     * Writes the listed clients to one sheet: a DOCUMENTO / CLIENTE header, then one row each.
     */
    boolean exportarListaClientes(File archivo) {
        // The workbook and the output stream are closed when the block ends, in either outcome. An
        // IOException from opening, writing or closing is logged and turned into false, which the
        // caller shows as the error dialog.
        try (XSSFWorkbook libro = new XSSFWorkbook(); FileOutputStream salida = new FileOutputStream(archivo)) {
            Sheet hoja = libro.createSheet("Clientes");
            Row cabecera = hoja.createRow(0);
            cabecera.createCell(0).setCellValue("DOCUMENTO");
            cabecera.createCell(1).setCellValue("CLIENTE");
            // Rows come from the table model, not the view, so they are written in model order
            // even when the view is sorted. Sheet row i + 1 holds model row i, leaving row 0 for
            // the header; only model columns 0 and 1 are exported.
            for (int i = 0; i < tblListaClientes.getModel().getRowCount(); i++) {
                Row fila = hoja.createRow(i + 1);
                // String.valueOf writes a null cell as the text null rather than leaving the cell
                // blank.
                fila.createCell(0).setCellValue(String.valueOf(tblListaClientes.getModel().getValueAt(i, 0)));
                fila.createCell(1).setCellValue(String.valueOf(tblListaClientes.getModel().getValueAt(i, 1)));
            }
            // Widths are computed after every row is written, so each column fits its longest
            // document or name.
            hoja.autoSizeColumn(0);
            hoja.autoSizeColumn(1);
            libro.write(salida);
            return true;
        } catch (IOException ex) {
            Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Importar resultados">
    private void btnSeleccionarArchivoActionPerformed() {
        // Only an approved selection is read; cancelling the dialog leaves matrizXLSX, the label
        // and the preview as they were.
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            leerArchivoXLSX(fc.getSelectedFile());
        }
    }

    /**
     * Reads the first sheet of the service's results into matrizXLSX and previews it. The first
     * row is the header; empty rows and rows with no término are left out.
     */
    void leerArchivoXLSX(File archivo) {
        // A new list is assigned rather than the old one cleared, so a save already running keeps
        // the rows it was given.
        matrizXLSX = new ArrayList<>();
        // DataFormatter returns each cell's text as it is displayed, so a numeric score shown as
        // 2.6 arrives as the string 2.6, whatever the cell type.
        DataFormatter formato = new DataFormatter();
        try (FileInputStream entrada = new FileInputStream(archivo); XSSFWorkbook libro = new XSSFWorkbook(entrada)) {
            Sheet hoja = libro.getSheetAt(0);
            // Starting one past the first row skips the header, so a sheet holding only the header
            // yields no rows.
            for (int i = hoja.getFirstRowNum() + 1; i <= hoja.getLastRowNum(); i++) {
                Row fila = hoja.getRow(i);
                // getRow returns null for rows never written in the sheet; those are skipped.
                if (fila == null) {
                    continue;
                }
                ArrayList<String> linea = new ArrayList<>();
                // Exactly five columns, A to E, are read in the order término, score, lista,
                // código, coincidencia that guardarEnRepositorio expects. Missing cells become
                // empty strings, so each line always has five entries and f.get(4) stays in range.
                for (int c = 0; c < 5; c++) {
                    Cell celda = fila.getCell(c);
                    linea.add(celda == null ? "" : formato.formatCellValue(celda).trim());
                }
                // A row with a blank first cell is dropped, because the término is the key each
                // repository row is updated or added by.
                if (!linea.get(0).isEmpty()) {
                    matrizXLSX.add(linea);
                }
            }
            lblArchivo.setText(archivo.getName() + " (" + matrizXLSX.size() + " registros)");
        } catch (IOException | RuntimeException ex) {
            Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo leer el archivo.");
        }
        // The preview is refreshed in both outcomes, so it shows exactly the rows a save would
        // store.
        tmDD.tbl_consulta_batch_xlsx(tblConsultaXLSX, matrizXLSX);
    }

    private void btnGuardarRepositorioActionPerformed() {
        // Nothing can be saved until a file with at least one row that has a término has been
        // read.
        if (matrizXLSX.isEmpty()) {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione un archivo con resultados.");
            return;
        }
        String repositorio = cbxRepositorioImportar.getSelectedItem().toString();
        if (Mtc_clase_dialogo.pregunta("¿Guardar " + matrizXLSX.size() + " registros en el repositorio " + repositorio + "?")) {
            // The current list is captured for the worker; reading another file meanwhile assigns
            // a new matrizXLSX and leaves the rows being saved unchanged.
            ArrayList<ArrayList<String>> filas = matrizXLSX;
            // The button stays disabled until done runs, so the same import cannot be started
            // twice at once.
            btnGuardarRepositorio.setEnabled(false);
            SwingWorker<Integer, Object> sw = new SwingWorker<Integer, Object>() {
                @Override
                protected Integer doInBackground() throws Exception {
                    // Runs off the event thread, so the panel stays responsive while every row
                    // goes to the database.
                    return guardarEnRepositorio(repositorio, filas);
                }

                @Override
                protected void done() {
                    btnGuardarRepositorio.setEnabled(true);
                    // done runs on the event thread. get returns the saved count, or throws the
                    // failure of doInBackground wrapped in an ExecutionException, which ends in
                    // the log and the error dialog.
                    try {
                        Mtc_clase_dialogo.mensaje_personalizado("exito", get() + " registros guardados en " + repositorio + ".");
                    } catch (Exception ex) {
                        Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
                        Mtc_clase_dialogo.error();
                    }
                }
            };
            sw.execute();
        }
    }

    /**
     * Saves each row (término, score, lista, código, coincidencia) in the repository: updates the
     * row of that término, or adds it when there is none. While it runs
     * Mtc_clase_estaticos.importando_dd is 1, so the program is not closed in the middle. Returns
     * the rows saved.
     */
    int guardarEnRepositorio(String repositorio, List<ArrayList<String>> filas) throws SQLException {
        // The counter rises after each row's update or insert returns. An exception on any row
        // skips the return and propagates to the worker, which then shows the error.
        int guardados = 0;
        Mtc_clase_estaticos.importando_dd = 1;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try {
            Connection c = conexion.getConexion();
            for (ArrayList<String> f : filas) {
                Mtc_tbl_laft_debida_diligencia m = new Mtc_tbl_laft_debida_diligencia();
                m.setMtc_clm_id_organizacion(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                // indexOf maps the shown name back to its position. Index 3 and a name missing
                // from REPOSITORIOS (-1) both fall to the default branch, SENTENCIADOS.
                switch (REPOSITORIOS.indexOf(repositorio)) {
                    case 0:
                        m.setMtc_clm_termino_emp_fant(f.get(0));
                        m.setMtc_clm_score_emp_fant(f.get(1));
                        m.setMtc_clm_lista_emp_fant(f.get(2));
                        m.setMtc_clm_codigo_emp_fant(f.get(3));
                        m.setMtc_clm_coincidencia_emp_fant(f.get(4));
                        // The edit is tried first; 0 affected rows means the término is not stored
                        // yet, so the row is added. With rows A, B and C where only B exists, B is
                        // updated, A and C are inserted, and 3 is returned.
                        if (Mtc_tbls_debida_diligencia_Controlador.editarDebidaDiligenciaSimplificadaEF(c, m) == 0) {
                            Mtc_tbls_debida_diligencia_Controlador.registrarDebidaDiligenciaSimplificadaEF(c, m);
                        }
                        break;
                    case 1:
                        m.setMtc_clm_termino_peps(f.get(0));
                        m.setMtc_clm_score_peps(f.get(1));
                        m.setMtc_clm_lista_peps(f.get(2));
                        m.setMtc_clm_codigo_peps(f.get(3));
                        m.setMtc_clm_coincidencia_peps(f.get(4));
                        if (Mtc_tbls_debida_diligencia_Controlador.editarDebidaDiligenciaSimplificadaPEPS(c, m) == 0) {
                            Mtc_tbls_debida_diligencia_Controlador.registrarDebidaDiligenciaSimplificadaPEPS(c, m);
                        }
                        break;
                    case 2:
                        m.setMtc_clm_termino_onu(f.get(0));
                        m.setMtc_clm_score_onu(f.get(1));
                        m.setMtc_clm_lista_onu(f.get(2));
                        m.setMtc_clm_codigo_onu(f.get(3));
                        m.setMtc_clm_coincidencia_onu(f.get(4));
                        if (Mtc_tbls_debida_diligencia_Controlador.editarDebidaDiligenciaSimplificadaONU(c, m) == 0) {
                            Mtc_tbls_debida_diligencia_Controlador.registrarDebidaDiligenciaSimplificadaONU(c, m);
                        }
                        break;
                    default:
                        m.setMtc_clm_termino_sentenciados(f.get(0));
                        m.setMtc_clm_score_sentenciados(f.get(1));
                        m.setMtc_clm_lista_sentenciados(f.get(2));
                        m.setMtc_clm_codigo_sentenciados(f.get(3));
                        m.setMtc_clm_coincidencia_sentenciados(f.get(4));
                        if (Mtc_tbls_debida_diligencia_Controlador.editarDebidaDiligenciaSimplificadaSentenciados(c, m) == 0) {
                            Mtc_tbls_debida_diligencia_Controlador.registrarDebidaDiligenciaSimplificadaSentenciados(c, m);
                        }
                        break;
                }
                guardados++;
            }
        } finally {
            // Closing and resetting in finally means a failed save still releases the connection
            // and sets importando_dd back to 0.
            conexion.cerrarConexion();
            Mtc_clase_estaticos.importando_dd = 0;
        }
        return guardados;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Coincidencias">
    private Mtc_tbl_laft_debida_diligencia filtroCoincidencias(int repositorio) {
        Mtc_tbl_laft_debida_diligencia m = new Mtc_tbl_laft_debida_diligencia();
        m.setMtc_clm_id_organizacion(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tbl(TABLAS.get(repositorio));
        m.setAno(jychAnioCoincidencias.getYear());
        m.setMes(cbxMesCoincidencias.getSelectedIndex() + 1);
        m.setMtc_clm_score(txtScore.getText().trim());
        return m;
    }

    /**
     * Lists the clients of the month with a match of at least the score in the chosen repository.
     * The table model is set on the event thread (invokeLater), after this returns.
     */
    void consultarCoincidencias() {
        // Only the repository chosen in the combo is queried; enviarResumenDD queries all four
        // with the same filter.
        tmDD.tbl_consulta_listas_batch(tblCoincidencias, filtroCoincidencias(cbxRepositorioCoincidencias.getSelectedIndex()));
    }

    /**
     * Built from the score field at call time, so if the field was changed after the last query,
     * the text names the new value.
     */
    private String textoSinCoincidencias() {
        return "Sin coincidencias con score mayor o igual a " + txtScore.getText().trim();
    }

    /**
     * "dds" prints the simplified due diligence of the row's client; "dda" opens the extended
     * one in its tab.
     */
    private void tblCoincidenciasMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint return -1 for a click outside the cells, which the check
        // below ignores.
        int row = tblCoincidencias.rowAtPoint(evt.getPoint());
        int col = tblCoincidencias.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // The view row is converted to the model row so a sorted table still reads the clicked
            // client; document and name come from model columns 0 and 1.
            int seleccion = tblCoincidencias.convertRowIndexToModel(row);
            Object value = tblCoincidencias.getModel().getValueAt(seleccion, tblCoincidencias.convertColumnIndexToModel(col));
            // Only cells holding a JLabel are actions; its name, dds or dda, picks one, and any
            // other cell does nothing.
            if (value instanceof JLabel) {
                String documento = String.valueOf(tblCoincidencias.getModel().getValueAt(seleccion, 0));
                String cliente = String.valueOf(tblCoincidencias.getModel().getValueAt(seleccion, 1));
                if ("dds".equals(((JLabel) value).getName())) {
                    new Mtc_clase_reportes().Reporte_DDS(Mtc_clase_estaticos.nombre_notaria, cliente, documento, textoSinCoincidencias());
                } else if ("dda".equals(((JLabel) value).getName())) {
                    abrirDDA(documento, cliente);
                    // The tab is switched after abrirDDA has set the client and reloaded both
                    // tables, so it opens already filled.
                    TAB.setSelectedComponent(JP_DDA);
                }
            }
        }
    }

    /**
     * Reads month, year, score and repository once, then calls the listing report of the selected
     * repository. The switch follows the REPOSITORIOS order, with SENTENCIADOS in the default
     * branch.
     */
    private void imprimirListado() {
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        String nombreMes = cbxMesCoincidencias.getSelectedItem().toString();
        int mes = cbxMesCoincidencias.getSelectedIndex() + 1;
        int anio = jychAnioCoincidencias.getYear();
        String score = txtScore.getText().trim();
        String repositorio = cbxRepositorioCoincidencias.getSelectedItem().toString();
        switch (cbxRepositorioCoincidencias.getSelectedIndex()) {
            case 0:
                r.Reporte_DDS_Listado_EmpFant(Mtc_clase_estaticos.nombre_notaria, nombreMes, mes, anio, Mtc_clase_estaticos.id_notaria, repositorio, score, textoSinCoincidencias());
                break;
            case 1:
                r.Reporte_DDS_Lista_PEPS(Mtc_clase_estaticos.nombre_notaria, nombreMes, mes, anio, Mtc_clase_estaticos.id_notaria, repositorio, score, textoSinCoincidencias());
                break;
            case 2:
                r.Reporte_DDS_Listado_ONU(Mtc_clase_estaticos.nombre_notaria, nombreMes, mes, anio, Mtc_clase_estaticos.id_notaria, repositorio, score, textoSinCoincidencias());
                break;
            default:
                r.Reporte_DDS_Listado_Sentenciados(Mtc_clase_estaticos.nombre_notaria, nombreMes, mes, anio, Mtc_clase_estaticos.id_notaria, repositorio, score, textoSinCoincidencias());
                break;
        }
    }

    /**
     * Asks first, shows a notification, then sends on a background worker, so the interface is not
     * blocked while the four queries and the mail run. The worker's result is not read.
     */
    private void btnEnviarResumenActionPerformed() {
        if (Mtc_clase_dialogo.pregunta("¿Enviar al equipo de Administración de Riesgos el resumen de Debida Diligencia de "
                + cbxMesCoincidencias.getSelectedItem() + " " + jychAnioCoincidencias.getYear() + "?")) {
            Mtc_clase_dialogo.interfazNotificaion("Enviando resumen..");
            SwingWorker sw = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    enviarResumenDD();
                    return 0;
                }
            };
            sw.execute();
        }
    }

    /**
     * Fills the four summary lists (cliente, score, lista, código, coincidencia) with the month's
     * matches of at least the score, and mails them to the members of the risk-administration
     * module (11) from the office's mail account. Returns whether the mail was sent.
     */
    boolean enviarResumenDD() {
        // The shared summary lists are emptied first, so rows from an earlier send are not mailed
        // again.
        Mtc_clase_estaticos.limpiarVariablesResumenDD();
        // Positions 0 to 3 are the static lists in REPOSITORIOS order, so list i receives the rows
        // of TABLAS.get(i).
        List<List<List<String>>> resumen = Arrays.asList(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma,
                Mtc_clase_estaticos.ar_lista_resumen_peps, Mtc_clase_estaticos.ar_lista_resumen_onu,
                Mtc_clase_estaticos.ar_lista_resumen_sentenciados);
        Mtc_tbl_laft_debida_diligencia_Banco mb = new Mtc_tbl_laft_debida_diligencia_Banco();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try {
            // Every repository is queried, whatever the combo shows, with the currently selected
            // month, year and score. Each ResultSet is closed before the next table is read.
            for (int i = 0; i < TABLAS.size(); i++) {
                try (ResultSet rs = mb.consultaListaScoreDD_UAFE(conexion.getConexion(), filtroCoincidencias(i))) {
                    while (rs.next()) {
                        // Each match becomes five strings, in the order cliente, score, lista,
                        // código, coincidencia.
                        resumen.get(i).add(Arrays.asList(rs.getString("cliente"), rs.getString("mtc_clm_score"),
                                rs.getString("mtc_clm_lista"), rs.getString("mtc_clm_codigo"), rs.getString("mtc_clm_coincidencia")));
                    }
                }
            }
            // The rows are already in the static lists before the mail account is read; the mail
            // call itself is given only month, year and score.
            Mtc_tbl_configuracion_correo c = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            // Without a stored mail configuration nothing is sent: cerrarFormularioNotificaciones
            // is set, a dialog reports it, and false is returned.
            if (c == null) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
                return false;
            }
            // Port, sender address and application key all come from the office's stored
            // configuration.
            Mtc_clase_correo email = new Mtc_clase_correo(EmailIntegrantes.modulo(11), "Administración de Riesgos",
                    c.getMtc_clm_puerto(), c.getMtc_clm_correo_emisor(), c.getMtc_clm_clave_aplicacion());
            return email.notificacionAdminRiesgos_ReporteResumenDebidaDiligencia(cbxMesCoincidencias.getSelectedItem().toString(),
                    jychAnioCoincidencias.getYear(), txtScore.getText().trim());
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
            // A query failure sets the same flag and returns false; the finally block closes the
            // connection on every path.
            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
            return false;
        } finally {
            conexion.cerrarConexion();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="D. D. Ampliada">
    void abrirDDA(String documento, String cliente) {
        // The client is stored first because listaObservaciones filters by nombreClienteDDA. The
        // label shows name and document, and both tables are reloaded for this client.
        documentoClienteDDA = documento;
        nombreClienteDDA = cliente;
        lblClienteDDA.setText("Cliente: " + cliente + "   Identificación: " + documento);
        listaPaginasWeb();
        listaObservaciones();
    }

    /**
     * Pages are filtered only by office, so every client of the office sees the same list of web
     * pages; what is per client is the observations.
     */
    private void listaPaginasWeb() {
        Mtc_tbl_laft_dda_paginas_web m = new Mtc_tbl_laft_dda_paginas_web();
        m.setMtc_clm_id_organizacion(Mtc_clase_estaticos.id_notaria);
        new Mtc_tbl_laft_dda_paginas_web_Modelo().tbl_paginas_web(tblPaginasWeb, m);
    }

    private void listaObservaciones() {
        // The table is set up again, with the same call the constructor makes, before the current
        // client's rows are added.
        tmDD.tblObservacionesDDAmpliada(tblObservaciones);
        Mtc_tbl_laft_debida_diligencia_ampliada m = new Mtc_tbl_laft_debida_diligencia_ampliada();
        m.setMtc_clm_id_organizacion(Mtc_clase_estaticos.id_notaria);
        // Observations are looked up by office and client name, not by document.
        m.setMtc_clm_nombre_cliente(nombreClienteDDA);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (ResultSet rs = new Mtc_tbl_laft_debida_diligencia_ampliada_Banco().consultaObservaciones(conexion.getConexion(), m)) {
            // Each row keeps its id beside the text; the delete click later reads that id from
            // column 0.
            while (rs.next()) {
                tmDD.DTM_AgregarObservacion(rs.getInt("mtc_clm_id"), rs.getString("mtc_clm_observacion"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * "editar" loads the row's web page into the fields to edit it.
     */
    private void tblPaginasWebMouseClicked(java.awt.event.MouseEvent evt) {
        // View row converted to model row; in the model, columns 0, 1 and 2 are id, URL and
        // objective.
        int row = tblPaginasWeb.rowAtPoint(evt.getPoint());
        int col = tblPaginasWeb.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            int seleccion = tblPaginasWeb.convertRowIndexToModel(row);
            Object value = tblPaginasWeb.getModel().getValueAt(seleccion, tblPaginasWeb.convertColumnIndexToModel(col));
            if (value instanceof JLabel && "editar".equals(((JLabel) value).getName())) {
                // Setting idPaginaWeb to the row's id is what turns the next save into an edit of
                // that page and lets the delete button act on it.
                idPaginaWeb = Integer.parseInt(tblPaginasWeb.getModel().getValueAt(seleccion, 0).toString());
                txtUrl.setText(String.valueOf(tblPaginasWeb.getModel().getValueAt(seleccion, 1)));
                txtObjetivo.setText(String.valueOf(tblPaginasWeb.getModel().getValueAt(seleccion, 2)));
            }
        }
    }

    /**
     * Back to 0, the next save adds a new page and the delete button does nothing.
     */
    private void limpiarPaginaWeb() {
        idPaginaWeb = 0;
        txtUrl.setText("");
        txtObjetivo.setText("");
    }

    /**
     * Adds the web page (idPaginaWeb 0) or saves the edited one.
     */
    void guardarPaginaWeb(String url, String objetivo) {
        // The URL is required; the objective may be empty.
        if (url.isEmpty()) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_laft_dda_paginas_web m = new Mtc_tbl_laft_dda_paginas_web();
        m.setMtc_clm_id(idPaginaWeb);
        m.setMtc_clm_id_organizacion(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_url(url);
        m.setMtc_clm_objetivo(objetivo);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try {
            // idPaginaWeb picks the call: 0 registers a new page, any other id edits that page.
            int filas = idPaginaWeb == 0 ? Mtc_tbl_laft_dda_paginas_web_Controlador.registrarURL(conexion.getConexion(), m)
                    : Mtc_tbl_laft_dda_paginas_web_Controlador.editarURL(conexion.getConexion(), m);
            // Only when exactly one row was affected are the fields cleared and the list reloaded;
            // otherwise the typed values stay for another try.
            if (filas == 1) {
                limpiarPaginaWeb();
                listaPaginasWeb();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void eliminarPaginaWeb() {
        // With no page loaded (id 0) the condition short-circuits, so no question is asked and
        // nothing is deleted.
        if (idPaginaWeb != 0 && Mtc_clase_dialogo.pregunta("¿Eliminar el sitio web " + txtUrl.getText() + "?")) {
            Mtc_tbl_laft_dda_paginas_web m = new Mtc_tbl_laft_dda_paginas_web();
            m.setMtc_clm_id(idPaginaWeb);
            Mtc_clase_conexion conexion = new Mtc_clase_conexion();
            conexion.establecerConexion();
            try {
                Mtc_tbl_laft_dda_paginas_web_Controlador.eliminarURL(conexion.getConexion(), m);
                // Fields and list are reset after the call, whatever number of rows it affected.
                limpiarPaginaWeb();
                listaPaginasWeb();
            } catch (SQLException ex) {
                Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.error();
            } finally {
                conexion.cerrarConexion();
            }
        }
    }

    /**
     * Saves an observation of the client for the web page selected in the pages table.
     */
    void agregarObservacion(String observacion) {
        // Uses the row selected in the pages table, not idPaginaWeb, so an observation can be
        // added without loading the page into the fields.
        int fila = tblPaginasWeb.getSelectedRow();
        // A client must have been opened through abrirDDA, a page selected and some text typed.
        if (nombreClienteDDA.isEmpty() || fila < 0 || observacion.isEmpty()) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_laft_debida_diligencia_ampliada m = new Mtc_tbl_laft_debida_diligencia_ampliada();
        m.setMtc_clm_id_organizacion(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        // The selected view row is converted to the model row before the page id is read from
        // column 0; the URL below comes from column 1 of the same row.
        m.setMtc_clm_id_url(Integer.parseInt(tblPaginasWeb.getModel().getValueAt(tblPaginasWeb.convertRowIndexToModel(fila), 0).toString()));
        m.setMtc_clm_nombre_cliente(nombreClienteDDA);
        // The stored text is prefixed with the page URL: URL u and text t are saved as "u: t", so
        // the observation names its source even when read alone.
        m.setMtc_clm_observacion(tblPaginasWeb.getModel().getValueAt(tblPaginasWeb.convertRowIndexToModel(fila), 1) + ": " + observacion);
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try {
            // The field is cleared only when exactly one row was added.
            if (Mtc_tbl_laft_debida_diligencia_ampliada_Controlador.registrarObservacionDDA(conexion.getConexion(), m) == 1) {
                txtObservacion.setText("");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        } finally {
            conexion.cerrarConexion();
        }
        // Reloads after success and failure alike, so the table shows what the database holds.
        listaObservaciones();
    }

    /**
     * "eliminar" deletes the row's observation.
     */
    private void tblObservacionesMouseClicked(java.awt.event.MouseEvent evt) {
        // Same cell-to-action lookup as the other tables; a JLabel named eliminar asks for
        // confirmation before anything is deleted.
        int row = tblObservaciones.rowAtPoint(evt.getPoint());
        int col = tblObservaciones.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            int seleccion = tblObservaciones.convertRowIndexToModel(row);
            Object value = tblObservaciones.getModel().getValueAt(seleccion, tblObservaciones.convertColumnIndexToModel(col));
            if (value instanceof JLabel && "eliminar".equals(((JLabel) value).getName())
                    && Mtc_clase_dialogo.pregunta("¿Eliminar la observación?")) {
                Mtc_tbl_laft_debida_diligencia_ampliada m = new Mtc_tbl_laft_debida_diligencia_ampliada();
                // The observation id comes from model column 0, where listaObservaciones put it.
                m.setMtc_clm_id(Integer.parseInt(tblObservaciones.getModel().getValueAt(seleccion, 0).toString()));
                Mtc_clase_conexion conexion = new Mtc_clase_conexion();
                conexion.establecerConexion();
                try {
                    if (Mtc_tbl_laft_debida_diligencia_ampliada_Controlador.eliminarObservacionDDA(conexion.getConexion(), m) == 1) {
                        // The row leaves the model only after exactly one row was deleted in the
                        // database, and the model index is used so the right row goes even in a
                        // sorted view.
                        tmDD.DTM_EliminarObservacion(seleccion);
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_AR_Coincidencias_Listas_Restrictivas.class.getName()).log(Level.SEVERE, null, ex);
                    Mtc_clase_dialogo.error();
                } finally {
                    conexion.cerrarConexion();
                }
            }
        }
    }

    /**
     * The report needs a client chosen through abrirDDA; before that the name is empty and only a
     * hint is shown.
     */
    private void imprimirDDA() {
        if (nombreClienteDDA.isEmpty()) {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Elija un cliente en la pestaña Coincidencias.");
        } else {
            new Mtc_clase_reportes().Reporte_DDA(Mtc_clase_estaticos.nombre_notaria, nombreClienteDDA, documentoClienteDDA, Mtc_clase_estaticos.id_notaria);
        }
    }
    // </editor-fold>

    private javax.swing.JPanel JP_Coincidencias;
    private javax.swing.JPanel JP_DDA;
    private javax.swing.JPanel JP_Importar;
    private javax.swing.JPanel JP_Lista_Clientes;
    private javax.swing.JTabbedPane TAB;
    private javax.swing.JButton btnAgregarObservacion;
    private javax.swing.JButton btnConsultarClientes;
    private javax.swing.JButton btnConsultarCoincidencias;
    private javax.swing.JButton btnEliminarPagina;
    private javax.swing.JButton btnEnviarResumen;
    private javax.swing.JButton btnExportarClientes;
    private javax.swing.JButton btnGuardarPagina;
    private javax.swing.JButton btnGuardarRepositorio;
    private javax.swing.JButton btnImprimirDDA;
    private javax.swing.JButton btnImprimirListado;
    private javax.swing.JButton btnNuevaPagina;
    private javax.swing.JButton btnSeleccionarArchivo;
    /**
     * Package-visible, unlike most of the controls, so code in the same package can read or set
     * these combos, year choosers, tables and fields.
     */
    javax.swing.JComboBox<String> cbxMesClientes;
    javax.swing.JComboBox<String> cbxMesCoincidencias;
    private javax.swing.JComboBox<String> cbxOpcionClientes;
    javax.swing.JComboBox<String> cbxRepositorioCoincidencias;
    private javax.swing.JComboBox<String> cbxRepositorioImportar;
    com.toedter.calendar.JYearChooser jychAnioClientes;
    com.toedter.calendar.JYearChooser jychAnioCoincidencias;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblArchivo;
    private javax.swing.JLabel lblClienteDDA;
    private javax.swing.JLabel lblTotalClientes;
    private javax.swing.JLabel lbl_titulo;
    javax.swing.JTable tblCoincidencias;
    javax.swing.JTable tblConsultaXLSX;
    javax.swing.JTable tblListaClientes;
    javax.swing.JTable tblObservaciones;
    javax.swing.JTable tblPaginasWeb;
    javax.swing.JTextField txtObjetivo;
    javax.swing.JTextField txtObservacion;
    javax.swing.JTextField txtScore;
    javax.swing.JTextField txtUrl;
}
