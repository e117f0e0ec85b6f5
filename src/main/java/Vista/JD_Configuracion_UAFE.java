/*
 * A modal Swing dialog that loads, edits and saves two groups of settings, and shows a catalog
 * table on request. The first group is the notaria's UAFE reporting settings, plus a storage
 * folder keyed by user, MAC and drive C serial. The second is the two PDF lookup folders with
 * their date limits. The constructor builds the widgets and then fills both tabs from the
 * database. The UAFE save runs an existence check and then a create or update, twice, over one
 * shared Mtc_clase_conexion: first for the configuration and then for the folder. After both
 * succeed it copies the form into Mtc_clase_estaticos. PDF folders go through
 * Mtc_tbl_directorios_pdf_Controlador, which tries an edit and falls back to a save.
 */
package Vista;

import Controlador.Mtc_tbl_directorios_pdf_Controlador;
import Controlador.Mtc_tbl_uafe_configuracion_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_directorios_pdf;
import Modelo.Mtc_tbl_uafe_Modelo;
import Modelo.Mtc_tbl_uafe_configuracion;
import Modelo.Mtc_tbl_uafe_configuracion_Banco;

import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;

/**
 * Every panel uses AbsoluteLayout with fixed pixel bounds, and the dialog is not resizable. Moving
 * or widening a component therefore means editing its AbsoluteConstraints in initComponents. No
 * layout manager will reflow the other components around it.
 */
public class JD_Configuracion_UAFE extends javax.swing.JDialog {

    /**
     * Shared by consultarConfiguracionUAFE, consultarDirectorioUAFE and guardarConfiguracionUAFE.
     * Each opens it with establecerConexion and closes it in a finally block. consultarDirectorios
     * and the PDF save do not touch it; they go through the static PDF controller instead.
     */
    Mtc_clase_conexion conexion;
    
    public JD_Configuracion_UAFE(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Must run first, because both load calls below write into the text fields and date
        // choosers that initComponents creates.
        initComponents(); 
        
        // Created before consultarConfiguracionUAFE, which calls establecerConexion on it. Placing
        // this line after that call would make the load use a null field.
        conexion = new Mtc_clase_conexion();
        
        // Fills the PDF folder tab. When the controller returns null, the folder fields stay empty
        // and the date choosers keep their initial state.
        consultarDirectorios();
        // Fills the UAFE tab. When no configuration row exists, the fields keep their design-time
        // defaults and the storage folder lookup is skipped entirely.
        consultarConfiguracionUAFE();
        // Runs after pack in initComponents, so centering uses the final 1070 by 535 size. A null
        // argument centers the dialog on the screen.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor_configuracion = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        tab_configuracion = new javax.swing.JTabbedPane();
        jp_usuario_uafe = new javax.swing.JPanel();
        jp_configuracion_uafe1 = new javax.swing.JPanel();
        jp_informacion1 = new javax.swing.JPanel();
        lbl_etiqueta_usuario_uafe1 = new javax.swing.JLabel();
        lbl_etiqueta_codigo_registro_uafe1 = new javax.swing.JLabel();
        lbl_etiqueta_nombre_archivo_detalle_uafe1 = new javax.swing.JLabel();
        lbl_etiqueta_nombre_archivo_cabecera_uafe1 = new javax.swing.JLabel();
        lbl_etiqueta_nombre_archivo_final_uafe1 = new javax.swing.JLabel();
        lbl_etiqueta_umbral_uafe1 = new javax.swing.JLabel();
        txt_usuario_uafe = new javax.swing.JTextField();
        txt_codigo_registro_uafe = new javax.swing.JTextField();
        txt_nombre_archivo_detalle_uafe = new javax.swing.JTextField();
        txt_nombre_archivo_cabecera_uafe = new javax.swing.JTextField();
        txt_nombre_archivo_final_uafe = new javax.swing.JTextField();
        txt_umbral_uafe = new javax.swing.JTextField();
        jp_link_plataforma_uafe1 = new javax.swing.JPanel();
        lbl_etiqueta_url_uafe1 = new javax.swing.JLabel();
        txt_url_uafe = new javax.swing.JTextField();
        jp_direccion_almacenamiento_uafe1 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_archivos_uafe1 = new javax.swing.JLabel();
        lbl_examinar_equipo_ruta_archivos_uafe = new javax.swing.JLabel();
        txt_ruta_archivos_uafe = new javax.swing.JTextField();
        jp_control_configuracion_uafe1 = new javax.swing.JPanel();
        btn_guardar_configuracion_uafe = new Componentes.btnGuardar();
        jp_directorios_pdf = new javax.swing.JPanel();
        jp_control_directorios_pdf = new javax.swing.JPanel();
        btn_guardar_directorios_pdf = new Componentes.btnGuardar();
        jPanel2 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_1 = new javax.swing.JLabel();
        lbl_carpeta_archivos_pdf_antiguos = new javax.swing.JLabel();
        lbl_etiqueta_fecha_maxima = new javax.swing.JLabel();
        jdch_fecha_maxima_de_consulta = new com.toedter.calendar.JDateChooser();
        txt_directorio_archivos_pdf_antiguos = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        lbl_etiqueta_ruta_2 = new javax.swing.JLabel();
        lbl_carpeta_archivos_pdf_cnj = new javax.swing.JLabel();
        lbl_etiqueta_fecha_minima = new javax.swing.JLabel();
        jdch_fecha_minima_de_consulta = new com.toedter.calendar.JDateChooser();
        txt_directorio_archivos_pdf_cnj = new javax.swing.JTextField();
        jp_catalogo_uafe_configuracion = new javax.swing.JPanel();
        tab_catalogo = new javax.swing.JTabbedPane();
        jp_catalogo_uafe = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblCatalogoUAFE = new javax.swing.JTable();
        btnVerRegistros = new javax.swing.JButton();

        // Closing disposes the dialog without writing anything. Edits reach the database only
        // through the two save buttons.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor_configuracion.setBackground(new java.awt.Color(255, 255, 255));
        // This size matches the bounds used when the panel is added to the content pane at the end
        // of initComponents, so pack sizes the dialog to exactly this area.
        jp_contenedor_configuracion.setPreferredSize(new java.awt.Dimension(1070, 535));
        jp_contenedor_configuracion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_titulo.setText("Configuración U.A.F.E.");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, 40));

        jp_contenedor_configuracion.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1070, 40));

        tab_configuracion.setForeground(new java.awt.Color(35, 31, 32));
        // Tabs sit on the left edge. They are added in order: user settings, PDF lookup folders,
        // then the catalog.
        tab_configuracion.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        tab_configuracion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_usuario_uafe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_configuracion_uafe1.setBackground(new java.awt.Color(255, 255, 255));
        jp_configuracion_uafe1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_informacion1.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jp_informacion1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_usuario_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_usuario_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_usuario_uafe1.setText("Usuario UAFE:");
        jp_informacion1.add(lbl_etiqueta_usuario_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));

        lbl_etiqueta_codigo_registro_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_codigo_registro_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_codigo_registro_uafe1.setText("Código de registro:");
        jp_informacion1.add(lbl_etiqueta_codigo_registro_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, -1, -1));

        lbl_etiqueta_nombre_archivo_detalle_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_archivo_detalle_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_archivo_detalle_uafe1.setText("Nombre del archivo detalle:");
        jp_informacion1.add(lbl_etiqueta_nombre_archivo_detalle_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        lbl_etiqueta_nombre_archivo_cabecera_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_archivo_cabecera_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_archivo_cabecera_uafe1.setText("Nombre del archivo cabecera:");
        jp_informacion1.add(lbl_etiqueta_nombre_archivo_cabecera_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 105, -1, -1));

        lbl_etiqueta_nombre_archivo_final_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_archivo_final_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_archivo_final_uafe1.setText("Nombre del archivo final:");
        jp_informacion1.add(lbl_etiqueta_nombre_archivo_final_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, -1, -1));

        lbl_etiqueta_umbral_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_umbral_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_umbral_uafe1.setText("Umbral de cuantía:");
        jp_informacion1.add(lbl_etiqueta_umbral_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 155, -1, -1));

        txt_usuario_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_usuario_uafe.setForeground(new java.awt.Color(35, 31, 32));
        // Every editable text field on this tab gets the same pair of listeners. keyPressed moves
        // focus forward on Enter, and keyTyped passes the keystroke through a Mtc_clase_escritura
        // filter with a per-field number.
        txt_usuario_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_usuario_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_usuario_uafeKeyTyped(evt);
            }
        });
        jp_informacion1.add(txt_usuario_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 25, 200, -1));

        txt_codigo_registro_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_codigo_registro_uafe.setForeground(new java.awt.Color(35, 31, 32));
        txt_codigo_registro_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_codigo_registro_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_codigo_registro_uafeKeyTyped(evt);
            }
        });
        jp_informacion1.add(txt_codigo_registro_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 50, 200, -1));

        txt_nombre_archivo_detalle_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_archivo_detalle_uafe.setForeground(new java.awt.Color(35, 31, 32));
        // DETALLE, together with the CABECERA and RESU defaults below, is only a starting value.
        // consultarConfiguracionUAFE overwrites it whenever a saved configuration row exists.
        txt_nombre_archivo_detalle_uafe.setText("DETALLE");
        txt_nombre_archivo_detalle_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_archivo_detalle_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_archivo_detalle_uafeKeyTyped(evt);
            }
        });
        jp_informacion1.add(txt_nombre_archivo_detalle_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 75, 200, -1));

        txt_nombre_archivo_cabecera_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_archivo_cabecera_uafe.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_archivo_cabecera_uafe.setText("CABECERA");
        txt_nombre_archivo_cabecera_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_archivo_cabecera_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_archivo_cabecera_uafeKeyTyped(evt);
            }
        });
        jp_informacion1.add(txt_nombre_archivo_cabecera_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 100, 200, -1));

        txt_nombre_archivo_final_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_archivo_final_uafe.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_archivo_final_uafe.setText("RESU");
        txt_nombre_archivo_final_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_archivo_final_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_archivo_final_uafeKeyTyped(evt);
            }
        });
        jp_informacion1.add(txt_nombre_archivo_final_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 125, 200, -1));

        txt_umbral_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_umbral_uafe.setForeground(new java.awt.Color(35, 31, 32));
        // The default 10000 is five characters long, the same number passed to soloNumerosEnteros
        // for this field.
        txt_umbral_uafe.setText("10000");
        txt_umbral_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_umbral_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_umbral_uafeKeyTyped(evt);
            }
        });
        jp_informacion1.add(txt_umbral_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 150, 200, -1));

        jp_configuracion_uafe1.add(jp_informacion1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 25, 700, 190));

        jp_link_plataforma_uafe1.setBackground(new java.awt.Color(255, 255, 255));
        jp_link_plataforma_uafe1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Link de la plataforma UAFE", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_link_plataforma_uafe1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_url_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_url_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_url_uafe1.setText("URL:");
        jp_link_plataforma_uafe1.add(lbl_etiqueta_url_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));

        txt_url_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_url_uafe.setForeground(new java.awt.Color(35, 31, 32));
        // Stays as shown unless a stored link replaces it on load. This field is not among those
        // checked by formularioCompletoConfiguracionUAFE, so an empty value still lets the
        // configuration save proceed.
        txt_url_uafe.setText("https://sislaft.uafe.gob.ec/sislaft/");
        txt_url_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_url_uafeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_url_uafeKeyTyped(evt);
            }
        });
        jp_link_plataforma_uafe1.add(txt_url_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 25, 540, -1));

        jp_configuracion_uafe1.add(jp_link_plataforma_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 225, 700, 70));

        jp_direccion_almacenamiento_uafe1.setBackground(new java.awt.Color(255, 255, 255));
        jp_direccion_almacenamiento_uafe1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Directorio de almacenamiento", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_direccion_almacenamiento_uafe1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_ruta_archivos_uafe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_archivos_uafe1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_archivos_uafe1.setText("Ruta de archivos:");
        jp_direccion_almacenamiento_uafe1.add(lbl_etiqueta_ruta_archivos_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 110, -1));

        lbl_examinar_equipo_ruta_archivos_uafe.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The icon is loaded from the classpath under /Recursos. The same image is reused by the
        // two folder labels on the PDF tab.
        lbl_examinar_equipo_ruta_archivos_uafe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_examinar_equipo_ruta_archivos_uafe.setToolTipText("Examinar equipo");
        lbl_examinar_equipo_ruta_archivos_uafe.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_examinar_equipo_ruta_archivos_uafe.setOpaque(true);
        // A label acts as the browse button. It has a hand cursor and is opaque, and it responds
        // to both mouse clicks and Enter.
        lbl_examinar_equipo_ruta_archivos_uafe.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_examinar_equipo_ruta_archivos_uafeMouseClicked(evt);
            }
        });
        // Keyboard route into the chooser. Enter on the URL field hands focus to this label, and
        // Enter here opens the same chooser a click would.
        lbl_examinar_equipo_ruta_archivos_uafe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                lbl_examinar_equipo_ruta_archivos_uafeKeyPressed(evt);
            }
        });
        jp_direccion_almacenamiento_uafe1.add(lbl_examinar_equipo_ruta_archivos_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 50, 33, 33));

        // Read-only, so the path can only come from the folder chooser or from the stored
        // directorio row on load.
        txt_ruta_archivos_uafe.setEditable(false);
        txt_ruta_archivos_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ruta_archivos_uafe.setForeground(new java.awt.Color(35, 31, 32));
        jp_direccion_almacenamiento_uafe1.add(txt_ruta_archivos_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 600, 32));

        jp_configuracion_uafe1.add(jp_direccion_almacenamiento_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 305, 700, 100));

        jp_control_configuracion_uafe1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Runs the whole UAFE save, covering the configuration and the folder stages.
        btn_guardar_configuracion_uafe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_configuracion_uafeActionPerformed(evt);
            }
        });
        jp_control_configuracion_uafe1.add(btn_guardar_configuracion_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 5, -1, -1));

        jp_configuracion_uafe1.add(jp_control_configuracion_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 408, 895, 40));

        jp_usuario_uafe.add(jp_configuracion_uafe1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        tab_configuracion.addTab("Usuario UAFE", jp_usuario_uafe);

        jp_directorios_pdf.setBackground(new java.awt.Color(255, 255, 255));
        jp_directorios_pdf.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control_directorios_pdf.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_guardar_directorios_pdf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_directorios_pdfActionPerformed(evt);
            }
        });
        jp_control_directorios_pdf.add(btn_guardar_directorios_pdf, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 5, -1, -1));

        jp_directorios_pdf.add(jp_control_directorios_pdf, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 408, 895, 40));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        // The older-files panel pairs its folder with a maximum query date. The panel below pairs
        // the CNJ folder with a minimum date.
        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Archivos anteriores al Consejo de la Judicatura", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_ruta_1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_1.setText("Ruta de archivos:");
        jPanel2.add(lbl_etiqueta_ruta_1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 450, -1));

        lbl_carpeta_archivos_pdf_antiguos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_carpeta_archivos_pdf_antiguos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_carpeta_archivos_pdf_antiguos.setToolTipText("Examinar equipo");
        lbl_carpeta_archivos_pdf_antiguos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_carpeta_archivos_pdf_antiguos.setOpaque(true);
        lbl_carpeta_archivos_pdf_antiguos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_carpeta_archivos_pdf_antiguosMouseClicked(evt);
            }
        });
        jPanel2.add(lbl_carpeta_archivos_pdf_antiguos, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, 33, 33));

        lbl_etiqueta_fecha_maxima.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_maxima.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_maxima.setText("Fecha máxima de consulta"); // NOI18N
        jPanel2.add(lbl_etiqueta_fecha_maxima, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));
        // The date is turned into text by Mtc_clase_fecha.fechaJdchString at save time, and set
        // back by Mtc_clase_fecha.jdch on load.
        jPanel2.add(jdch_fecha_maxima_de_consulta, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));

        // Read-only like the UAFE storage path. It is filled only by the chooser or by
        // consultarDirectorios.
        txt_directorio_archivos_pdf_antiguos.setEditable(false);
        txt_directorio_archivos_pdf_antiguos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_directorio_archivos_pdf_antiguos.setForeground(new java.awt.Color(35, 31, 32));
        jPanel2.add(txt_directorio_archivos_pdf_antiguos, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 600, 32));

        jp_directorios_pdf.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 25, 700, 150));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Archivos generados con el Consejo de la Judicatura", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_ruta_2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ruta_2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ruta_2.setText("Ruta de archivos:");
        jPanel3.add(lbl_etiqueta_ruta_2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 450, -1));

        lbl_carpeta_archivos_pdf_cnj.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_carpeta_archivos_pdf_cnj.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_folder_24px_1.png"))); // NOI18N
        lbl_carpeta_archivos_pdf_cnj.setToolTipText("Examinar equipo");
        lbl_carpeta_archivos_pdf_cnj.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_carpeta_archivos_pdf_cnj.setOpaque(true);
        lbl_carpeta_archivos_pdf_cnj.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_carpeta_archivos_pdf_cnjMouseClicked(evt);
            }
        });
        jPanel3.add(lbl_carpeta_archivos_pdf_cnj, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, 33, 33));

        lbl_etiqueta_fecha_minima.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_minima.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_minima.setText("Fecha mínima de consulta");
        jPanel3.add(lbl_etiqueta_fecha_minima, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));
        jPanel3.add(jdch_fecha_minima_de_consulta, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));

        txt_directorio_archivos_pdf_cnj.setEditable(false);
        txt_directorio_archivos_pdf_cnj.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_directorio_archivos_pdf_cnj.setForeground(new java.awt.Color(35, 31, 32));
        jPanel3.add(txt_directorio_archivos_pdf_cnj, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 600, 32));

        jp_directorios_pdf.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 200, 700, 150));

        tab_configuracion.addTab("Directorios de consulta", jp_directorios_pdf);

        jp_catalogo_uafe_configuracion.setBackground(new java.awt.Color(255, 255, 255));
        jp_catalogo_uafe_configuracion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tab_catalogo.setForeground(new java.awt.Color(35, 31, 32));
        tab_catalogo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_catalogo_uafe.setBackground(new java.awt.Color(255, 255, 255));
        jp_catalogo_uafe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Starts with no columns and no rows. The table stays blank until btnVerRegistros hands it
        // to Mtc_tbl_uafe_Modelo.
        tblCatalogoUAFE.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(tblCatalogoUAFE);

        jp_catalogo_uafe.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 70, 815, 300));

        btnVerRegistros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnVerRegistros.setForeground(new java.awt.Color(35, 31, 32));
        btnVerRegistros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btnVerRegistros.setText("Ver registros");
        btnVerRegistros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerRegistrosActionPerformed(evt);
            }
        });
        jp_catalogo_uafe.add(btnVerRegistros, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 40, -1, -1));

        tab_catalogo.addTab("Catálogo UAFE", jp_catalogo_uafe);

        jp_catalogo_uafe_configuracion.add(tab_catalogo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 870, 420));

        tab_configuracion.addTab("Catálogo de Reporte", jp_catalogo_uafe_configuracion);

        jp_contenedor_configuracion.add(tab_configuracion, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 60, 1045, 455));

        getContentPane().add(jp_contenedor_configuracion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1070, 535));

        // Sizes the dialog to the preferred sizes set above before the constructor centers it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter moves focus forward only when this field has text, so an empty field keeps the cursor.
     * getKeyChar is compared with VK_ENTER; this works because Enter's key char is '\n', value 10,
     * the same value as VK_ENTER.
     */
    private void txt_usuario_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_usuario_uafeKeyPressed
        if (!"".equals(txt_usuario_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_codigo_registro_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_usuario_uafeKeyPressed

    private void txt_usuario_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_usuario_uafeKeyTyped
        // The filter gets the field, the event and a number. That number is 10 for user and
        // registration code, 20 for the three file names, 5 for the amount and 45 for the URL.
        Mtc_clase_escritura.alfaNumericos(txt_usuario_uafe, evt, 10);
    }//GEN-LAST:event_txt_usuario_uafeKeyTyped

    private void txt_codigo_registro_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_codigo_registro_uafeKeyPressed
        if (!"".equals(txt_codigo_registro_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                // The focus chain runs user, code, detail name, header name, final name, amount,
                // URL, then the browse label. Each step is taken only when the current field is
                // non-empty.
                txt_nombre_archivo_detalle_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_codigo_registro_uafeKeyPressed

    private void txt_codigo_registro_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_codigo_registro_uafeKeyTyped
        Mtc_clase_escritura.alfaNumericos(txt_codigo_registro_uafe, evt, 10);
    }//GEN-LAST:event_txt_codigo_registro_uafeKeyTyped

    private void txt_nombre_archivo_detalle_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_archivo_detalle_uafeKeyPressed
        if (!"".equals(txt_nombre_archivo_detalle_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_nombre_archivo_cabecera_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nombre_archivo_detalle_uafeKeyPressed

    private void txt_nombre_archivo_detalle_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_archivo_detalle_uafeKeyTyped
        // The file-name fields use mayusculas with 20, unlike the alfaNumericos filter used by the
        // two identifier fields above.
        Mtc_clase_escritura.mayusculas(txt_nombre_archivo_detalle_uafe, evt, 20);
    }//GEN-LAST:event_txt_nombre_archivo_detalle_uafeKeyTyped

    private void txt_nombre_archivo_cabecera_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_archivo_cabecera_uafeKeyPressed
        if (!"".equals(txt_nombre_archivo_cabecera_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_nombre_archivo_final_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nombre_archivo_cabecera_uafeKeyPressed

    private void txt_nombre_archivo_cabecera_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_archivo_cabecera_uafeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_nombre_archivo_cabecera_uafe, evt, 20);
    }//GEN-LAST:event_txt_nombre_archivo_cabecera_uafeKeyTyped

    private void txt_nombre_archivo_final_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_archivo_final_uafeKeyPressed
        if (!"".equals(txt_nombre_archivo_final_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_umbral_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nombre_archivo_final_uafeKeyPressed

    private void txt_nombre_archivo_final_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_archivo_final_uafeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_nombre_archivo_final_uafe, evt, 20);
    }//GEN-LAST:event_txt_nombre_archivo_final_uafeKeyTyped

    private void txt_umbral_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_umbral_uafeKeyPressed
        if (!"".equals(txt_umbral_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                // From the amount field, Enter crosses into the link panel.
                txt_url_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_umbral_uafeKeyPressed

    private void txt_umbral_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_umbral_uafeKeyTyped
        // The only numeric filter on this tab. Its text is later parsed with Integer.valueOf when
        // saving.
        Mtc_clase_escritura.soloNumerosEnteros(txt_umbral_uafe, evt, 5);
    }//GEN-LAST:event_txt_umbral_uafeKeyTyped

    private void txt_url_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_url_uafeKeyPressed
        if (!"".equals(txt_url_uafe.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                // Focus goes to the browse label rather than a text field, because the storage
                // path cannot be typed.
                lbl_examinar_equipo_ruta_archivos_uafe.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_url_uafeKeyPressed

    private void txt_url_uafeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_url_uafeKeyTyped
        // The URL field uses the minusculas filter with 45.
        Mtc_clase_escritura.minusculas(txt_url_uafe, evt, 45);
    }//GEN-LAST:event_txt_url_uafeKeyTyped

    private void lbl_examinar_equipo_ruta_archivos_uafeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_examinar_equipo_ruta_archivos_uafeMouseClicked
        // Mouse clicks pass null and the keyboard path passes the KeyEvent. The chooser flow is
        // the same either way.
        examinar_Equipo_Ruta_Archivo_UAFE(null);
    }//GEN-LAST:event_lbl_examinar_equipo_ruta_archivos_uafeMouseClicked

    private void lbl_examinar_equipo_ruta_archivos_uafeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_lbl_examinar_equipo_ruta_archivos_uafeKeyPressed
        // Only Enter opens the chooser; other keys on the focused label do nothing.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            examinar_Equipo_Ruta_Archivo_UAFE(evt);
        }
    }//GEN-LAST:event_lbl_examinar_equipo_ruta_archivos_uafeKeyPressed

    private void lbl_carpeta_archivos_pdf_antiguosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_archivos_pdf_antiguosMouseClicked
        // A directories-only chooser. Cancelling or closing it leaves the current path in place.
        // On approval, the absolute path is stored and later sent as the first constructor
        // argument on save.
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Directorio de archivos pdf anteriores al Consejo de la Judicatura");
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int respuesta = chooser.showOpenDialog(this);

        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File ruta = chooser.getSelectedFile();
            txt_directorio_archivos_pdf_antiguos.setText(ruta.getAbsolutePath());
        }
    }//GEN-LAST:event_lbl_carpeta_archivos_pdf_antiguosMouseClicked

    private void lbl_carpeta_archivos_pdf_cnjMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_archivos_pdf_cnjMouseClicked
        JFileChooser chooser = new JFileChooser();
        // Mirrors the older-files handler. This path becomes the third constructor argument of
        // Mtc_tbl_directorios_pdf on save.
        chooser.setDialogTitle("Directorio de archivos pdf generados con el Consejo de la Judicatura");
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int respuesta = chooser.showOpenDialog(this);

        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File ruta = chooser.getSelectedFile();
            txt_directorio_archivos_pdf_cnj.setText(ruta.getAbsolutePath());
        }
    }//GEN-LAST:event_lbl_carpeta_archivos_pdf_cnjMouseClicked

    private void btnVerRegistrosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerRegistrosActionPerformed
        // A fresh model is built on every click, so each press reloads the catalog into the table,
        // passing 1 as the second argument.
        Mtc_tbl_uafe_Modelo tm = new Mtc_tbl_uafe_Modelo();
        tm.tbl_catalogo_uafe(tblCatalogoUAFE, 1);
    }//GEN-LAST:event_btnVerRegistrosActionPerformed

    private void btn_guardar_configuracion_uafeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_configuracion_uafeActionPerformed
        guardarConfiguracionUAFE();
    }//GEN-LAST:event_btn_guardar_configuracion_uafeActionPerformed

    private void btn_guardar_directorios_pdfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_directorios_pdfActionPerformed
        // Only the two folder paths are required. Empty date choosers are still passed to
        // fechaJdchString as they are.
        if (!"".equals(txt_directorio_archivos_pdf_antiguos.getText()) && !"".equals(txt_directorio_archivos_pdf_cnj.getText())) {
            // Argument order: older folder, maximum date, CNJ folder, minimum date.
            Mtc_tbl_directorios_pdf m = new Mtc_tbl_directorios_pdf(txt_directorio_archivos_pdf_antiguos.getText(), Mtc_clase_fecha.fechaJdchString(jdch_fecha_maxima_de_consulta), txt_directorio_archivos_pdf_cnj.getText(), Mtc_clase_fecha.fechaJdchString(jdch_fecha_minima_de_consulta));
            try {
                
                // Tries an update first, and a return of 1 ends the save there. Any other result
                // falls back to guardar, so on a first run, with editar returning 0, the row is
                // inserted. If guardar also returns something other than 1, no message is shown.
                if (Mtc_tbl_directorios_pdf_Controlador.editar(m) == 1) {
                    Mtc_clase_dialogo.procesoExitoso();
                } else {
                    
                    if (Mtc_tbl_directorios_pdf_Controlador.guardar(m) == 1) {
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    
                }
                
                
            } catch (SQLException ex) {
                // An SQLException is only logged, and the user gets no dialog.
                Logger.getLogger(JD_Configuracion_Gestion_Documental.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        } else {
            // Reached when either folder path is empty. Nothing is written.
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }//GEN-LAST:event_btn_guardar_directorios_pdfActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks for Nimbus by name. If it is not installed, the loop ends without a change and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The owner is a new JFrame that is never shown. Because the dialog is modal,
                // setVisible blocks this runnable until the dialog closes.
                JD_Configuracion_UAFE dialog = new JD_Configuracion_UAFE(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only in this standalone launch does closing the window end the JVM. A
                        // dialog built through the constructor alone just disposes.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * Shared by the mouse and keyboard handlers of the UAFE browse label. On approval it writes
     * the absolute path and moves focus to the save button, so saving is the next step in the
     * keyboard flow.
     */
    private void examinar_Equipo_Ruta_Archivo_UAFE(KeyEvent evt) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Ruta archivo UAFE");
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int respuesta = chooser.showOpenDialog(this);
        
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File ruta = chooser.getSelectedFile();
            txt_ruta_archivos_uafe.setText(ruta.getAbsolutePath());
            // Reached only on approval. A cancelled chooser leaves both the path and the focus
            // where they were.
            btn_guardar_configuracion_uafe.grabFocus();
        }
    }
    
    /**
     * Saves in two stages that depend on each other: the configuration row, then the directory row
     * for this user and machine. The directory stage runs only if the first stage's write returns
     * 1. A single model object carries the data for all four controller calls. Its Op and Aux
     * values are rewritten between calls to pick the statement each time.
     */
    private void guardarConfiguracionUAFE() {
        // Fails fast when any required field is empty. In that case no connection is opened and no
        // model is built.
        if (formularioCompletoConfiguracionUAFE()) {
            Mtc_tbl_uafe_configuracion m = new Mtc_tbl_uafe_configuracion();
            // The notaria and user ids come from Mtc_clase_estaticos, so they must be set before
            // this dialog saves.
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_usuario_uafe(txt_usuario_uafe.getText());
            m.setMtc_clm_codigo_registro(txt_codigo_registro_uafe.getText());
            m.setMtc_clm_nombre_archivo_detalle(txt_nombre_archivo_detalle_uafe.getText());
            m.setMtc_clm_nombre_archivo_cabecera(txt_nombre_archivo_cabecera_uafe.getText());
            m.setMtc_clm_nombre_archivo_final(txt_nombre_archivo_final_uafe.getText());
            // Parsed before the connection opens. Text that Integer.valueOf cannot read throws
            // NumberFormatException, which the SQLException handler below does not catch, but no
            // connection is left open either.
            m.setMtc_clm_umbral_cuantia(Integer.valueOf(txt_umbral_uafe.getText()));
            m.setMtc_clm_link_plataforma_uafe(txt_url_uafe.getText());
            m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            // MAC and drive C serial identify this computer. With the user id, they pick which
            // directory row is checked and written in the second stage.
            m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
            m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
            m.setMtc_clm_directorio(txt_ruta_archivos_uafe.getText());
            // Opened once for all four calls. The finally block closes it whether the calls
            // succeed, return another value or throw SQLException.
            conexion.establecerConexion();
            try {
                
                // Op and Aux must be set before each controller call. The model is reused, so
                // leaving out a pair would send the previous step's values.
                m.setOp("R");
                m.setAux("exist_conf");
                
                // A count of 1 switches to update ("U"); anything else creates ("C"). For example,
                // a notaria saving for the first time gets "C", and every later save gets "U".
                if (Mtc_tbl_uafe_configuracion_Controlador.consultar_Existencia_Configuracion_UAFE(conexion.getConexion(), m) == 1) {
                    m.setOp("U");
                } else {
                    m.setOp("C");
                }
                
                m.setAux("configuracion");
                
                // Stops here without any message if the configuration write returns anything but
                // 1.
                if (Mtc_tbl_uafe_configuracion_Controlador.CRUD_Configuracion_UAFE(conexion.getConexion(), m) == 1) {
                    m.setOp("R");
                    m.setAux("exist_directorio");
                    
                    // The same create-or-update choice, this time for the directory row tied to
                    // this user and machine. Another computer gets its own row.
                    if (Mtc_tbl_uafe_configuracion_Controlador.consultar_Existencia_Directorio_UAFE(conexion.getConexion(), m) == 1) {
                        m.setOp("U");
                    } else {
                        m.setOp("C");
                    }
                    
                    m.setAux("directorio");
                    
                    if (Mtc_tbl_uafe_configuracion_Controlador.CRUD_Configuracion_UAFE(conexion.getConexion(), m) == 1) {
                        // Static values are refreshed only after both writes return 1, so a failed
                        // second stage leaves them at their old values.
                        recargar_Estaticos_Configuracion_UAFE();
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    
                }
                
            } catch (SQLException ex) {
                // Logged only. A failed save shows the user no message.
                Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                conexion.cerrarConexion();
            }
        } else {
            // Shown when any of the seven checked fields is empty.
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }
    
    /**
     * True only when all seven listed fields are non-empty. Whitespace-only text counts as filled,
     * and the URL field is not checked.
     */
    private boolean formularioCompletoConfiguracionUAFE() {
        return (!"".equals(txt_usuario_uafe.getText())
                && !"".equals(txt_codigo_registro_uafe.getText())
                && !"".equals(txt_nombre_archivo_detalle_uafe.getText())
                && !"".equals(txt_nombre_archivo_cabecera_uafe.getText())
                && !"".equals(txt_nombre_archivo_final_uafe.getText())
                && !"".equals(txt_umbral_uafe.getText()) && !"".equals(txt_ruta_archivos_uafe.getText()));
    }
    
    /**
     * Loads the configuration row for the current notaria id. When the row exists, it also loads
     * this machine's storage folder.
     */
    private void consultarConfiguracionUAFE() {
        Mtc_tbl_uafe_configuracion m = new Mtc_tbl_uafe_configuracion();
        // The model carries only the notaria id plus Op "R" and Aux "configuracion". User and
        // machine values are not needed for this read.
        m.setOp("R");
        m.setAux("configuracion");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_uafe_configuracion_Banco mb = new Mtc_tbl_uafe_configuracion_Banco();
        conexion.establecerConexion();
        // Try-with-resources closes the ResultSet once the block ends. The finally block then
        // closes the connection.
        try (ResultSet rs = mb.consultar_Configuracion_UAFE(conexion.getConexion(), m)) {
            // Only the first row is read. With no row, every field keeps its default and the
            // folder stays empty.
            if (rs.next()) {
                txt_usuario_uafe.setText(rs.getString("mtc_clm_usuario_uafe"));
                txt_codigo_registro_uafe.setText(rs.getString("mtc_clm_codigo_registro"));
                txt_nombre_archivo_detalle_uafe.setText(rs.getString("mtc_clm_nombre_archivo_detalle"));
                txt_nombre_archivo_cabecera_uafe.setText(rs.getString("mtc_clm_nombre_archivo_cabecera"));
                txt_nombre_archivo_final_uafe.setText(rs.getString("mtc_clm_nombre_archivo_final"));
                // The amount is read as a string and shown without reformatting.
                txt_umbral_uafe.setText(rs.getString("mtc_clm_umbral_cuantia"));
                txt_url_uafe.setText(rs.getString("mtc_clm_link_plataforma_uafe"));
                
                // Runs while this ResultSet is still open. The nested method opens and closes the
                // connection itself, so its cerrarConexion runs before this ResultSet is closed
                // and before this method's own cerrarConexion.
                consultarDirectorioUAFE();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Reads this computer's UAFE storage folder. The query model holds the notaria id, the user, the
     * MAC and the drive "C" serial, with Op "R" and Aux "directorio". Only the first row is used. With no
     * row, the field keeps its current text. The ResultSet is closed before the connection. A
     * failure while closing it is logged and does not stop cerrarConexion from running.
     */
    private void consultarDirectorioUAFE() {
        Mtc_tbl_uafe_configuracion m = new Mtc_tbl_uafe_configuracion();
        m.setOp("R");
        m.setAux("directorio");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        // Computed the same way as in guardarConfiguracionUAFE. The row read on load matches the
        // row saved as long as these calls return the same values on this machine.
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        
        Mtc_tbl_uafe_configuracion_Banco mb = new Mtc_tbl_uafe_configuracion_Banco();
        conexion.establecerConexion();
        // Declared outside the try so the finally block can reach it. The null check covers a
        // query that throws before any ResultSet exists.
        ResultSet rs = null;
        try {
            rs = mb.consultar_Configuracion_UAFE(conexion.getConexion(), m);
            if (rs.next()) {
                txt_ruta_archivos_uafe.setText(rs.getString("mtc_clm_directorio"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(JD_Configuracion_UAFE.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Copies the eight saved form values into Mtc_clase_estaticos so code reading those static
     * fields sees the new values without another query. The amount is kept as text here, while the
     * database received it as an Integer.
     */
    private void recargar_Estaticos_Configuracion_UAFE() {
        Mtc_clase_estaticos.usuario_uafe = txt_usuario_uafe.getText();
        Mtc_clase_estaticos.codigo_registro_uafe = txt_codigo_registro_uafe.getText();
        Mtc_clase_estaticos.nombre_archivo_detalle_uafe = txt_nombre_archivo_detalle_uafe.getText();
        Mtc_clase_estaticos.nombre_archivo_cabecera_uafe = txt_nombre_archivo_cabecera_uafe.getText();
        Mtc_clase_estaticos.nombre_archivo_final_uafe = txt_nombre_archivo_final_uafe.getText();
        Mtc_clase_estaticos.umbral_uafe = txt_umbral_uafe.getText();
        Mtc_clase_estaticos.url_uafe = txt_url_uafe.getText();
        Mtc_clase_estaticos.ruta_archivos_uafe = txt_ruta_archivos_uafe.getText();
    }
    
    /**
     * Reads through the static controller rather than the shared connection. A null result leaves
     * the PDF tab as initComponents built it.
     */
    private void consultarDirectorios() {
        try {
            Mtc_tbl_directorios_pdf m = Mtc_tbl_directorios_pdf_Controlador.leer();
            if (m != null) {
                txt_directorio_archivos_pdf_antiguos.setText(m.getMtc_clm_directorio_pdf());
                // jdch sets the chooser from the stored date value. The minimum date below is
                // handled the same way.
                Mtc_clase_fecha.jdch(jdch_fecha_maxima_de_consulta, m.getMtc_clm_fecha_maxima());
                txt_directorio_archivos_pdf_cnj.setText(m.getMtc_clm_directorio_pdfcnj());
                Mtc_clase_fecha.jdch(jdch_fecha_minima_de_consulta, m.getMtc_clm_fecha_minima());
                
            }
        } catch (SQLException ex) {
            // Logged only, so a load failure leaves the tab empty with no message.
            Logger.getLogger(JD_Configuracion_Gestion_Documental.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private Componentes.btnGuardar btn_guardar_configuracion_uafe;
    /**
     * Saves the PDF tab. It is separate from the UAFE save button declared just above.
     */
    private Componentes.btnGuardar btn_guardar_directorios_pdf;
    private javax.swing.JButton btnVerRegistros;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Upper date limit paired with the older PDF folder, saved as text through fechaJdchString.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_maxima_de_consulta;
    /**
     * Lower date limit paired with the CNJ folder, saved the same way.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_minima_de_consulta;
    private javax.swing.JPanel jp_catalogo_uafe;
    private javax.swing.JPanel jp_catalogo_uafe_configuracion;
    private javax.swing.JPanel jp_configuracion_uafe1;
    private javax.swing.JPanel jp_contenedor_configuracion;
    private javax.swing.JPanel jp_control_configuracion_uafe1;
    private javax.swing.JPanel jp_control_directorios_pdf;
    private javax.swing.JPanel jp_direccion_almacenamiento_uafe1;
    private javax.swing.JPanel jp_directorios_pdf;
    private javax.swing.JPanel jp_informacion1;
    private javax.swing.JPanel jp_link_plataforma_uafe1;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_usuario_uafe;
    private javax.swing.JLabel lbl_carpeta_archivos_pdf_antiguos;
    private javax.swing.JLabel lbl_carpeta_archivos_pdf_cnj;
    private javax.swing.JLabel lbl_etiqueta_codigo_registro_uafe1;
    private javax.swing.JLabel lbl_etiqueta_fecha_maxima;
    private javax.swing.JLabel lbl_etiqueta_fecha_minima;
    private javax.swing.JLabel lbl_etiqueta_nombre_archivo_cabecera_uafe1;
    private javax.swing.JLabel lbl_etiqueta_nombre_archivo_detalle_uafe1;
    private javax.swing.JLabel lbl_etiqueta_nombre_archivo_final_uafe1;
    private javax.swing.JLabel lbl_etiqueta_ruta_1;
    private javax.swing.JLabel lbl_etiqueta_ruta_2;
    private javax.swing.JLabel lbl_etiqueta_ruta_archivos_uafe1;
    private javax.swing.JLabel lbl_etiqueta_umbral_uafe1;
    private javax.swing.JLabel lbl_etiqueta_url_uafe1;
    private javax.swing.JLabel lbl_etiqueta_usuario_uafe1;
    private javax.swing.JLabel lbl_examinar_equipo_ruta_archivos_uafe;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTabbedPane tab_catalogo;
    private javax.swing.JTabbedPane tab_configuracion;
    /**
     * Empty until btnVerRegistros fills it, and refilled on each press.
     */
    private javax.swing.JTable tblCatalogoUAFE;
    private javax.swing.JTextField txt_codigo_registro_uafe;
    private javax.swing.JTextField txt_directorio_archivos_pdf_antiguos;
    private javax.swing.JTextField txt_directorio_archivos_pdf_cnj;
    private javax.swing.JTextField txt_nombre_archivo_cabecera_uafe;
    private javax.swing.JTextField txt_nombre_archivo_detalle_uafe;
    private javax.swing.JTextField txt_nombre_archivo_final_uafe;
    /**
     * Read-only storage path for this user and machine. It is filled only by the chooser or on
     * load, and it is required before the UAFE save runs.
     */
    private javax.swing.JTextField txt_ruta_archivos_uafe;
    /**
     * Amount text, parsed with Integer.valueOf on save and copied as a string into
     * Mtc_clase_estaticos.umbral_uafe.
     */
    private javax.swing.JTextField txt_umbral_uafe;
    private javax.swing.JTextField txt_url_uafe;
    private javax.swing.JTextField txt_usuario_uafe;
    // End of variables declaration//GEN-END:variables
}
