package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_configuraciones_globales_Controlador;
import Controlador.Mtc_tbl_sri_detalle_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_catalogo_SRI;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_configuraciones_globales;
import Modelo.Mtc_tbl_configuraciones_globales_Banco;
import Modelo.Mtc_tbl_registro_matrizador;
import Modelo.Mtc_tbl_registro_matrizador_Banco;
import Modelo.Mtc_tbl_sri_detalle;
import Modelo.Mtc_tbl_sri_detalle_Banco;
import Modelo.Mtc_tbl_uafe;
import Modelo.Mtc_tbl_uafe_Banco;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;

import org.netbeans.lib.awtextra.AbsoluteConstraints;

/**
 * Formulario de captura del Anexo ANR/SRI.
 * Permite visualizar, editar, guardar y navegar entre los trámites pendientes de ingreso de información SRI.
 */
public class JD_Anexo_ANR_SRI extends javax.swing.JDialog {

    /**
     * Tipo de participante de ANR para el otorgante.
     * Valor asignado dinámicamente según la transacción (COMPRAVENTA o POSESIÓN EFECTIVA).
     */
    public String tipoParticipanteEntrega;

    /**
     * Tipo de participante de ANR para el beneficiario.
     * Valor asignado dinámicamente según la transacción (COMPRAVENTA o POSESIÓN EFECTIVA).
     */
    public String tipoParticipanteRecibe;

    /**
    * Índice del trámite actualmente cargado desde `listado_tramites`.
    * Utilizado para referenciar el trámite en memoria y permitir navegación entre registros.
     */
    public int index_array;

    /**
    * Identificador interno del detalle SRI cargado desde la base de datos.
     * Se utiliza para determinar si se actualiza o se registra un nuevo trámite.
     */
    public int id_sri_detalle;

    /**
     * Lista de trámites previamente consultados y almacenados en memoria.
     * Cada elemento representa un trámite cuyo anexo SRI debe ser completado.
     * Se accede y actualiza usando `index_array` para mostrar el trámite correspondiente al usuario.
     */
    List<List<String>> listado_tramites;

    /**
     * Define cómo se ejecutó este formulario.
     * Usado para cerrar la ventana al finalizar, si fue llamado desde el resumen.
     */
    public String llamadoDe;

    /**
     * Objeto de conexión a la base de datos utilizado para ejecutar las operaciones de notaría.
     * Provisto por la capa de acceso a datos y esencial para todas las consultas del sistema.
     */
    Mtc_clase_conexion conexion;

    /**
     * Configuración del botón "Siguiente" (1 = activado, 0 = desactivado).
     * Si vale 1, tras guardar se habilita el botón siguiente para cargar el próximo trámite en memoria.
     */
    int boton_siguiente;
    
    /**
     * 
     * Creates new form JD_Anexo_ANR_SRI
     */
    public JD_Anexo_ANR_SRI(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // initComponents ends with pack(), so centering here uses the final size.
        setLocationRelativeTo(null);
        id_sri_detalle = 0;
        // One connection object serves the whole dialog; each operation opens it and closes it
        // again.
        conexion = new Mtc_clase_conexion();
        listado_tramites = new ArrayList<>();

        /* Configuración inicial: velocidad de scroll vertical y estado del botón "Siguiente" */
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);
        // Siguiente stays disabled until a save succeeds. The global setting decides only whether
        // it is visible.
        btn_siguiente.setEnabled(false);

        /* Foco inicial en la caja de texto de dirección */
        txt_direccion.grabFocus();

        /* Verifica si se debe habilitar o no el botón de siguiente */
        botonSiguiente();

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_cabecera = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_nro_escritura = new javax.swing.JPanel();
        lbl_etiqueta_nro_escritura = new javax.swing.JLabel();
        lbl_nro_escritura = new javax.swing.JLabel();
        btn_copiar_nro_escritura = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jp_contenedor_scroll = new javax.swing.JPanel();
        jp_detalle_transaccion = new javax.swing.JPanel();
        lbl_etiqueta_tipo_transaccion = new javax.swing.JLabel();
        lbl_etiqueta_fecha_escritura = new javax.swing.JLabel();
        lbl_etiqueta_provincia = new javax.swing.JLabel();
        lbl_etiqueta_canton = new javax.swing.JLabel();
        lbl_etiqueta_parroquia = new javax.swing.JLabel();
        cbx_parroquia = new javax.swing.JComboBox<>();
        cbx_tipo_transaccion = new javax.swing.JComboBox<>();
        cbx_canton = new javax.swing.JComboBox<>();
        cbx_provincia = new javax.swing.JComboBox<>();
        jdch_fecha_escritura = new com.toedter.calendar.JDateChooser();
        lbl_etiqueta_direccion = new javax.swing.JLabel();
        txt_direccion = new javax.swing.JTextField();
        lbl_etiqueta_numero_predio = new javax.swing.JLabel();
        lbl_etiqueta_clave_catastral = new javax.swing.JLabel();
        txt_predio = new javax.swing.JTextField();
        txt_clave_catastral = new javax.swing.JTextField();
        lbl_etiqueta_monto_transaccion = new javax.swing.JLabel();
        lbl_etiqueta_avaluo_catastral = new javax.swing.JLabel();
        lbl_etiqueta_monto_pagado_en_efectivo = new javax.swing.JLabel();
        txt_monto_transaccion = new javax.swing.JTextField();
        txt_avaluo_catastral = new javax.swing.JTextField();
        txt_monto_pagado_en_efectivo = new javax.swing.JTextField();
        jp_datos_participantes = new javax.swing.JPanel();
        jp_vendedor = new javax.swing.JPanel();
        cbx_tipo_ide_vendedor = new javax.swing.JComboBox<>();
        lbl_etiqueta_nombre_quien_entrega = new javax.swing.JLabel();
        lbl_etiqueta_tipo_ide_vendedor = new javax.swing.JLabel();
        cbx_nombre_vendedor = new javax.swing.JComboBox<>();
        lbl_etiqueta_documento_vendedor = new javax.swing.JLabel();
        lbl_documento_vendedor = new javax.swing.JLabel();
        lbl_etiqueta_relacion_vendedor = new javax.swing.JLabel();
        cbx_relacion_vendedor = new javax.swing.JComboBox<>();
        jp_comprador = new javax.swing.JPanel();
        cbx_tipo_ide_comprador = new javax.swing.JComboBox<>();
        lbl_etiqueta_nombre_quien_recibe = new javax.swing.JLabel();
        lbl_etiqueta_tipo_ide_comprador = new javax.swing.JLabel();
        cbx_nombre_comprador = new javax.swing.JComboBox<>();
        lbl_etiqueta_documento_comprador = new javax.swing.JLabel();
        lbl_documento_comprador = new javax.swing.JLabel();
        lbl_etiqueta_relacion_comprador = new javax.swing.JLabel();
        cbx_relacion_comprador = new javax.swing.JComboBox<>();
        lbl_papel_quien_recibe = new javax.swing.JLabel();
        lbl_papel_quien_entrega = new javax.swing.JLabel();
        btn_editar_comparecientes = new javax.swing.JButton();
        jp_control = new javax.swing.JPanel();
        btn_habilitar_boton_siguiente = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        btn_guardar = new btnGuardar();
        btn_siguiente = new btnGuardar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // pack() at the end of this method replaces this size with the layout's preferred size.
        setSize(new java.awt.Dimension(0, 0));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_cabecera.setBackground(new java.awt.Color(255, 255, 255));
        jp_cabecera.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Anexo de Notarios y Registradores ANR");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 370, 40));

        jp_cabecera.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 750, 40));

        jp_nro_escritura.setBackground(new java.awt.Color(255, 255, 255));
        jp_nro_escritura.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jp_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        jp_nro_escritura.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_escritura.setText("Número de Escritura:");
        jp_nro_escritura.add(lbl_etiqueta_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 10, -1, -1));

        lbl_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_escritura.setText("0");
        jp_nro_escritura.add(lbl_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 10, 130, -1));

        btn_copiar_nro_escritura.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_copy_14px.png"))); // NOI18N
        btn_copiar_nro_escritura.setToolTipText("Copiar número de escritura");
        btn_copiar_nro_escritura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_copiar_nro_escrituraActionPerformed(evt);
            }
        });
        jp_nro_escritura.add(btn_copiar_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 6, 24, 24));

        jp_cabecera.add(jp_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 50, 696, 35));

        getContentPane().add(jp_cabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 750, 90));

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(740, 700));

        jp_contenedor_scroll.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor_scroll.setMinimumSize(new java.awt.Dimension(725, 830));
        jp_contenedor_scroll.setPreferredSize(new java.awt.Dimension(740, 700));
        jp_contenedor_scroll.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_detalle_transaccion.setBackground(new java.awt.Color(255, 255, 255));
        jp_detalle_transaccion.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Detalle de cada transacción", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 1, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_detalle_transaccion.setForeground(new java.awt.Color(35, 31, 32));
        jp_detalle_transaccion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_tipo_transaccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_transaccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_transaccion.setText("Tipo de transacción:");
        jp_detalle_transaccion.add(lbl_etiqueta_tipo_transaccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 23, -1, -1));

        lbl_etiqueta_fecha_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_escritura.setText("Fecha de escritura:");
        jp_detalle_transaccion.add(lbl_etiqueta_fecha_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 23, -1, -1));

        lbl_etiqueta_provincia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_provincia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_provincia.setText("Provincia:");
        jp_detalle_transaccion.add(lbl_etiqueta_provincia, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 53, -1, -1));

        lbl_etiqueta_canton.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_canton.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_canton.setText("Cantón:");
        jp_detalle_transaccion.add(lbl_etiqueta_canton, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 83, -1, -1));

        lbl_etiqueta_parroquia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_parroquia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_parroquia.setText("Parroquia:");
        jp_detalle_transaccion.add(lbl_etiqueta_parroquia, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 113, -1, -1));

        cbx_parroquia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_parroquia.setForeground(new java.awt.Color(35, 31, 32));
        cbx_parroquia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_parroquiaKeyPressed(evt);
            }
        });
        jp_detalle_transaccion.add(cbx_parroquia, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 110, 260, -1));

        cbx_tipo_transaccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_transaccion.setForeground(new java.awt.Color(35, 31, 32));
        jp_detalle_transaccion.add(cbx_tipo_transaccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 260, -1));

        cbx_canton.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_canton.setForeground(new java.awt.Color(35, 31, 32));
        cbx_canton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_cantonActionPerformed(evt);
            }
        });
        cbx_canton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                cbx_cantonKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                cbx_cantonKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(cbx_canton, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 80, 260, -1));

        cbx_provincia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_provincia.setForeground(new java.awt.Color(35, 31, 32));
        cbx_provincia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_provinciaActionPerformed(evt);
            }
        });
        cbx_provincia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                cbx_provinciaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                cbx_provinciaKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(cbx_provincia, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 260, -1));
        jp_detalle_transaccion.add(jdch_fecha_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(587, 20, -1, -1));

        lbl_etiqueta_direccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion.setText("Dirección:");
        jp_detalle_transaccion.add(lbl_etiqueta_direccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 143, -1, -1));

        txt_direccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion.setForeground(new java.awt.Color(35, 31, 32));
        txt_direccion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccionKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(txt_direccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 140, 515, -1));

        lbl_etiqueta_numero_predio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_numero_predio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_numero_predio.setText("Número de predio:");
        jp_detalle_transaccion.add(lbl_etiqueta_numero_predio, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 173, -1, -1));

        lbl_etiqueta_clave_catastral.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_clave_catastral.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_clave_catastral.setText("Clave catastral:");
        jp_detalle_transaccion.add(lbl_etiqueta_clave_catastral, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 203, -1, -1));

        txt_predio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_predio.setForeground(new java.awt.Color(35, 31, 32));
        txt_predio.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_predioKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_predioKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(txt_predio, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 170, 315, -1));

        txt_clave_catastral.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_clave_catastral.setForeground(new java.awt.Color(35, 31, 32));
        txt_clave_catastral.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_clave_catastralKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_clave_catastralKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(txt_clave_catastral, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 200, 315, -1));

        lbl_etiqueta_monto_transaccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_monto_transaccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_monto_transaccion.setText("Monto de transacción:");
        jp_detalle_transaccion.add(lbl_etiqueta_monto_transaccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 233, -1, -1));

        lbl_etiqueta_avaluo_catastral.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_avaluo_catastral.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_avaluo_catastral.setText("Avalúo catastral:");
        jp_detalle_transaccion.add(lbl_etiqueta_avaluo_catastral, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 263, -1, -1));

        lbl_etiqueta_monto_pagado_en_efectivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_monto_pagado_en_efectivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_monto_pagado_en_efectivo.setText("Monto pagado en efectivo superior o igual a USD 5.000:");
        jp_detalle_transaccion.add(lbl_etiqueta_monto_pagado_en_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 293, -1, -1));

        txt_monto_transaccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_monto_transaccion.setForeground(new java.awt.Color(35, 31, 32));
        txt_monto_transaccion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_monto_transaccionKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_monto_transaccionKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(txt_monto_transaccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 230, 315, -1));

        txt_avaluo_catastral.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_avaluo_catastral.setForeground(new java.awt.Color(35, 31, 32));
        txt_avaluo_catastral.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_avaluo_catastralKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_avaluo_catastralKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(txt_avaluo_catastral, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 260, 315, -1));

        txt_monto_pagado_en_efectivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_monto_pagado_en_efectivo.setForeground(new java.awt.Color(35, 31, 32));
        txt_monto_pagado_en_efectivo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_monto_pagado_en_efectivoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_monto_pagado_en_efectivoKeyTyped(evt);
            }
        });
        jp_detalle_transaccion.add(txt_monto_pagado_en_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 290, 315, -1));

        jp_contenedor_scroll.add(jp_detalle_transaccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 700, 330));

        jp_datos_participantes.setBackground(new java.awt.Color(255, 255, 255));
        jp_datos_participantes.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Datos de los participantes", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_datos_participantes.setForeground(new java.awt.Color(35, 31, 32));
        jp_datos_participantes.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_vendedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_vendedor.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jp_vendedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_tipo_ide_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_ide_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        jp_vendedor.add(cbx_tipo_ide_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 160, -1));

        lbl_etiqueta_nombre_quien_entrega.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_quien_entrega.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_quien_entrega.setText("Quien entrega:");
        jp_vendedor.add(lbl_etiqueta_nombre_quien_entrega, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 43, -1, -1));

        lbl_etiqueta_tipo_ide_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_ide_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_ide_vendedor.setText("Tipo de identificación:");
        jp_vendedor.add(lbl_etiqueta_tipo_ide_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 13, -1, -1));

        cbx_nombre_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_nombre_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        cbx_nombre_vendedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_nombre_vendedorActionPerformed(evt);
            }
        });
        cbx_nombre_vendedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_nombre_vendedorKeyPressed(evt);
            }
        });
        jp_vendedor.add(cbx_nombre_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 515, -1));

        lbl_etiqueta_documento_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_documento_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_documento_vendedor.setText("Documento:");
        jp_vendedor.add(lbl_etiqueta_documento_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 13, -1, -1));

        lbl_documento_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_documento_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_documento_vendedor.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_documento_vendedor.setText("0");
        jp_vendedor.add(lbl_documento_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(515, 13, 150, -1));

        lbl_etiqueta_relacion_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_relacion_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_relacion_vendedor.setText("Relación:");
        jp_vendedor.add(lbl_etiqueta_relacion_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 73, -1, -1));

        cbx_relacion_vendedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_relacion_vendedor.setForeground(new java.awt.Color(35, 31, 32));
        cbx_relacion_vendedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_relacion_vendedorKeyPressed(evt);
            }
        });
        jp_vendedor.add(cbx_relacion_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 160, -1));

        jp_datos_participantes.add(jp_vendedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, 680, 100));

        jp_comprador.setBackground(new java.awt.Color(255, 255, 255));
        jp_comprador.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(160, 160, 160)));
        jp_comprador.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_tipo_ide_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_ide_comprador.setForeground(new java.awt.Color(35, 31, 32));
        jp_comprador.add(cbx_tipo_ide_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 160, -1));

        lbl_etiqueta_nombre_quien_recibe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_quien_recibe.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_quien_recibe.setText("Quien entrega:");
        jp_comprador.add(lbl_etiqueta_nombre_quien_recibe, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 43, -1, -1));

        lbl_etiqueta_tipo_ide_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_ide_comprador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_ide_comprador.setText("Tipo de identificación:");
        jp_comprador.add(lbl_etiqueta_tipo_ide_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 13, -1, -1));

        cbx_nombre_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_nombre_comprador.setForeground(new java.awt.Color(35, 31, 32));
        cbx_nombre_comprador.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_nombre_compradorActionPerformed(evt);
            }
        });
        cbx_nombre_comprador.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_nombre_compradorKeyPressed(evt);
            }
        });
        jp_comprador.add(cbx_nombre_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 515, -1));

        lbl_etiqueta_documento_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_documento_comprador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_documento_comprador.setText("Documento:");
        jp_comprador.add(lbl_etiqueta_documento_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 13, -1, -1));

        lbl_documento_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_documento_comprador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_documento_comprador.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_documento_comprador.setText("0");
        jp_comprador.add(lbl_documento_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(515, 13, 150, -1));

        lbl_etiqueta_relacion_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_relacion_comprador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_relacion_comprador.setText("Relación:");
        jp_comprador.add(lbl_etiqueta_relacion_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 73, -1, -1));

        cbx_relacion_comprador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_relacion_comprador.setForeground(new java.awt.Color(35, 31, 32));
        cbx_relacion_comprador.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_relacion_compradorKeyPressed(evt);
            }
        });
        jp_comprador.add(cbx_relacion_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 160, -1));

        jp_datos_participantes.add(jp_comprador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 175, 680, 100));

        lbl_papel_quien_recibe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_papel_quien_recibe.setForeground(new java.awt.Color(35, 31, 32));
        lbl_papel_quien_recibe.setText("Papel quien recibe");
        jp_datos_participantes.add(lbl_papel_quien_recibe, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 155, -1, -1));

        lbl_papel_quien_entrega.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_papel_quien_entrega.setForeground(new java.awt.Color(35, 31, 32));
        lbl_papel_quien_entrega.setText("Papel quien entrega");
        jp_datos_participantes.add(lbl_papel_quien_entrega, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, -1, -1));

        btn_editar_comparecientes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_registration_14px.png"))); // NOI18N
        btn_editar_comparecientes.setToolTipText("Editar comparecientes");
        btn_editar_comparecientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_editar_comparecientesActionPerformed(evt);
            }
        });
        jp_datos_participantes.add(btn_editar_comparecientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(665, 15, 24, 24));

        jp_contenedor_scroll.add(jp_datos_participantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 700, 290));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_habilitar_boton_siguiente.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_14px.png"))); // NOI18N
        btn_habilitar_boton_siguiente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_habilitar_boton_siguienteActionPerformed(evt);
            }
        });
        jp_control.add(btn_habilitar_boton_siguiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 8, 33, 25));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Habilitar Bontón Siguiente");
        jp_control.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(68, 14, -1, -1));

        btn_guardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardarActionPerformed(evt);
            }
        });
        jp_control.add(btn_guardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 6, -1, -1));

        btn_siguiente.setText("Siguiente");
        btn_siguiente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_siguienteActionPerformed(evt);
            }
        });
        jp_control.add(btn_siguiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 6, -1, -1));

        // jp_control lies inside the scrolled panel at y 650, below the 400-pixel viewport. The
        // save buttons therefore appear only after scrolling, which is why the Enter handlers
        // scroll to the bottom.
        jp_contenedor_scroll.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 650, 740, 40));

        jScrollPane1.setViewportView(jp_contenedor_scroll);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 95, 745, 400));

        pack();
    }

    /**
     * Runs once, when the dialog first shows. cargarInformacionTramite has to run first. It fills
     * the catalog and participant combos and sets lbl_nro_escritura. consultarTramite then moves
     * those combos to the saved codes and reads the number from the label for its fallback
     * queries. In the reverse order the positioning loops would find empty combos and nothing
     * saved would appear. Both methods read listado_tramites.get(index_array), so the caller must
     * fill the list and set index_array before setVisible. With an empty list, get throws
     * IndexOutOfBoundsException.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        cargarInformacionTramite();
        consultarTramite();
    }

    private void btn_copiar_nro_escrituraActionPerformed(java.awt.event.ActionEvent evt) {
        copiar(lbl_nro_escritura.getText());
    }

    /**
     * This handler fires for user picks and also for programmatic changes: filling, removeAllItems
     * and the positioning loops. As a result the document label and identification type follow
     * every selection. The cast requires the items to be Mtc_tbl_compareciente objects. The null
     * test skips the event fired when the combo is emptied.
     */
    private void cbx_nombre_vendedorActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbx_nombre_vendedor.getSelectedItem() != "" && cbx_nombre_vendedor.getSelectedItem() != null) {
            Mtc_tbl_compareciente otorgante = (Mtc_tbl_compareciente) cbx_nombre_vendedor.getSelectedItem();
            lbl_documento_vendedor.setText(otorgante.getIdentificacion());
            // A numeric document of 13 digits selects index 1, and one of 10 digits selects index
            // 2. Any other numeric length leaves the current type as it is. A non-numeric document
            // selects index 3. For example, "1234567890" has 10 digits, so index 2 is chosen.
            // These indices follow the order of the "identificacion" catalog loaded in
            // cargarInformacionTramite.
            if (Mtc_clase_calcular.comprobarNumeroEntero(lbl_documento_vendedor.getText().trim())) {
                int largo = lbl_documento_vendedor.getText().trim().length();
                if (largo == 13) {
                    cbx_tipo_ide_vendedor.setSelectedIndex(1);
                }
                if (largo == 10) {
                    cbx_tipo_ide_vendedor.setSelectedIndex(2);
                }
            } else {
                cbx_tipo_ide_vendedor.setSelectedIndex(3);
            }
        }
    }

    /**
     * Same rules as the vendedor handler, applied to the comprador side and its labels.
     */
    private void cbx_nombre_compradorActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbx_nombre_comprador.getSelectedItem() != "" && cbx_nombre_comprador.getSelectedItem() != null) {
            Mtc_tbl_compareciente beneficiario = (Mtc_tbl_compareciente) cbx_nombre_comprador.getSelectedItem();
            lbl_documento_comprador.setText(beneficiario.getIdentificacion());
            if (Mtc_clase_calcular.comprobarNumeroEntero(lbl_documento_comprador.getText().trim())) {
                int largo = lbl_documento_comprador.getText().trim().length();
                if (largo == 13) {
                    cbx_tipo_ide_comprador.setSelectedIndex(1);
                }
                if (largo == 10) {
                    cbx_tipo_ide_comprador.setSelectedIndex(2);
                }
            } else {
                cbx_tipo_ide_comprador.setSelectedIndex(3);
            }
        }
    }
    private void cbx_provinciaActionPerformed(java.awt.event.ActionEvent evt) {
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }

    /**
     * Typing empties cantón while the key is handled; on release it is rebuilt from the provincia
     * then selected.
     */
    private void cbx_provinciaKeyTyped(java.awt.event.KeyEvent evt) {
        cbx_canton.removeAllItems();
    }

    private void cbx_provinciaKeyReleased(java.awt.event.KeyEvent evt) {
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }

    private void cbx_cantonActionPerformed(java.awt.event.ActionEvent evt) {
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }

    /**
     * Same pattern one level down: parroquia is emptied while typing and refilled on release.
     */
    private void cbx_cantonKeyTyped(java.awt.event.KeyEvent evt) {
        cbx_parroquia.removeAllItems();
    }

    private void cbx_cantonKeyReleased(java.awt.event.KeyEvent evt) {
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }

    private void txt_direccionKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_direccion, evt, 100);
    }

    private void txt_predioKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.alfaNumericos(txt_predio, evt, 50);
    }

    private void txt_clave_catastralKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.alfaNumericos(txt_clave_catastral, evt, 50);
    }

    private void txt_monto_transaccionKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_monto_transaccion, evt, 11);
    }

    private void txt_avaluo_catastralKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_avaluo_catastral, evt, 11);
    }

    private void txt_monto_pagado_en_efectivoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_monto_pagado_en_efectivo, evt, 11);
    }

    /**
     * Enter moves focus on only when the field has text, so the Enter chain cannot pass an empty
     * required field. For Enter, getKeyChar returns '\n', which equals VK_ENTER's value of 10.
     */
    private void txt_direccionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_direccion.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_predio.grabFocus();
            }
        }
    }

    private void txt_predioKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_predio.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_clave_catastral.grabFocus();
            }
        }
    }

    private void txt_clave_catastralKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_clave_catastral.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_monto_transaccion.grabFocus();
            }
        }
    }

    private void txt_monto_transaccionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_monto_transaccion.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_avaluo_catastral.grabFocus();
            }
        }
    }

    private void txt_avaluo_catastralKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_avaluo_catastral.getText())) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_monto_pagado_en_efectivo.grabFocus();
            }
        }
    }

    /**
     * The cash field is optional, so Enter advances even when it is empty. Scrolling to the
     * maximum brings the participant panel and the save buttons into view.
     */
    private void txt_monto_pagado_en_efectivoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            jScrollPane1.getVerticalScrollBar().setValue(jScrollPane1.getVerticalScrollBar().getMaximum());
            cbx_nombre_vendedor.grabFocus();
        }
    }

    private void cbx_nombre_vendedorKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_relacion_vendedor.grabFocus();
        }
    }

    private void cbx_relacion_vendedorKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_nombre_comprador.grabFocus();
        }
    }

    private void cbx_nombre_compradorKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_relacion_comprador.grabFocus();
        }
    }

    private void cbx_relacion_compradorKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_guardar.grabFocus();
        }
    }

    /**
     * The editing dialog is modal, so setVisible blocks until it closes. Only then are the
     * participant combos cleared and reloaded from the database with the edits. This button is
     * visible only for posesiones efectivas.
     */
    private void btn_editar_comparecientesActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Editar_Intervinientes dialog = new JD_Editar_Intervinientes(new javax.swing.JFrame(), true);
        // Column 1 of the current row is the escritura number the editing dialog works on.
        dialog.nroEscritura = listado_tramites.get(index_array).get(1);
        dialog.setVisible(true);
        resetearIntervinientes();
        llenarCombosIntervinientes(listado_tramites.get(index_array).get(1));
    }

    /**
     * For posesiones efectivas the property fields are disabled, so focus jumps straight to the
     * participants instead of the address.
     */
    private void cbx_parroquiaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            if ("COMPRAVENTAS".equals(tipoTransaccion())) {
                txt_direccion.grabFocus();
            }
            if ("POSESIONES EFECTIVAS".equals(tipoTransaccion())) {
                cbx_nombre_vendedor.grabFocus();
                jScrollPane1.getVerticalScrollBar().setValue(jScrollPane1.getVerticalScrollBar().getMaximum());
            }
        }
    }

    /**
     * Toggles the per-notaría setting: 1 becomes 0, and any other value becomes 1. If the update
     * does not return 1, the row is treated as missing and an insert is tried. boton_siguiente and
     * the buttons change only if one of the two writes returned 1.
     */
    private void btn_habilitar_boton_siguienteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Mtc_tbl_configuraciones_globales m = new Mtc_tbl_configuraciones_globales();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_sri_boton_siguiente((boton_siguiente == 1 ? 0 : 1));
            conexion.establecerConexion();
            if (Mtc_tbl_configuraciones_globales_Controlador.actualizar_configuracion_global_sri_boton_siguiente(conexion.getConexion(), m) == 1) {
                actualizarInterfazBotones(m.getMtc_clm_sri_boton_siguiente());
            } else {
                if (Mtc_tbl_configuraciones_globales_Controlador.registrar_configuracion_global_sri_boton_siguiente(conexion.getConexion(), m) == 1) {
                    actualizarInterfazBotones(m.getMtc_clm_sri_boton_siguiente());
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    private void btn_guardarActionPerformed(java.awt.event.ActionEvent evt) {
        // Completeness is checked before existenErrores because that method calls
        // Double.parseDouble on the amount fields, which throws on empty text. id_sri_detalle is
        // non-zero only after consultarTramite finds a saved row. That case updates the row; every
        // other case inserts one.
        if (formularioCompleto()) {
            if (!existenErrores()) {
                if (id_sri_detalle != 0) {
                    actualizarTramite();
                } else {
                    registrarTramite();
                }
            }
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }

    private void btn_siguienteActionPerformed(java.awt.event.ActionEvent evt) {
        consultarSiguienteTramite();
    }

    /**
     * Stand-alone launcher. Closing the window ends the JVM.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JD_Anexo_ANR_SRI dialog = new JD_Anexo_ANR_SRI(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc="M E T O D O S     A U X I L I A R E S">
    /**
     * Carga en los ComboBox de intervinientes (vendedor y comprador) la lista de personas asociadas
     * a un trámite específico, basándose en su rol (otorgantes/beneficiarios).
     *
     * Este método actualiza los ComboBox con los intervinientes registrados para el número de escritura proporcionado.
     * También se encarga de mostrar automáticamente el número de identificación (cédula) de la primera persona seleccionada en cada ComboBox, si existe.
     *
     * @param nroEscritura Número de escritura correspondiente al contrato notarial en el cual participan los intervinientes.
     */
    private void llenarCombosIntervinientes(String nroEscritura) {
        
        // Instancia clase helper para cargar listas en ComboBox
        Mtc_clase_control_jcbox m = new Mtc_clase_control_jcbox();

        // Cargar intervinientes con rol "otorgantes" en cbx_nombre_vendedor
        m.listaIntervinientes(cbx_nombre_vendedor, "otorgantes", nroEscritura);

        // Si hay un otorgante seleccionado, mostrar su identificación en la interfaz
        if (cbx_nombre_vendedor.getSelectedItem() != null) {
            // The label changes only when the fill left a selection. With no comparecientes for
            // the role it keeps its previous text.
            Mtc_tbl_compareciente otorgante = (Mtc_tbl_compareciente) cbx_nombre_vendedor.getSelectedItem();
            lbl_documento_vendedor.setText(otorgante.getIdentificacion());
        }

        // Cargar intervinientes con rol "beneficiarios" en cbx_nombre_comprador
        m.listaIntervinientes(cbx_nombre_comprador, "beneficiarios", nroEscritura);

        // Si hay un beneficiario seleccionado, mostrar su identificación en la interfaz
        if (cbx_nombre_comprador.getSelectedItem() != null) {
            Mtc_tbl_compareciente beneficiario = (Mtc_tbl_compareciente) cbx_nombre_comprador.getSelectedItem();
            lbl_documento_comprador.setText(beneficiario.getIdentificacion());
        }
    }
    
    /**
     * Inserta un texto en el portapapeles del sistema operativo.
     *
     * Este método toma un texto proporcionado como cadena y lo copia al portapapeles,
     * permitiendo pegarlo posteriormente con Ctrl+V o su equivalente.
     *
     * @param copiar El texto que se desea copiar al portapapeles. Generalmente el valor de un label o campo.
     */
    private void copiar(String copiar) {
        StringSelection ss = new StringSelection(copiar);
        Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
        // A null owner means no callback when another program later takes the clipboard contents.
        cb.setContents(ss, null);
    }
        
    /**
     * Filtra dinámicamente un JComboBox (`cbx_hijo`) según el valor seleccionado en otro JComboBox (`cbx_padre`).
     *
     * Este método se utiliza principalmente para implementar lógica de dependencia entre ComboBox, como provincia → cantón,
     * cantón → parroquia, etc. Se actualiza el segundo ComboBox (`cbx_hijo`) con los elementos relacionados al código del `cbx_padre`.
     *
     * Requiere que el objeto seleccionado en `cbx_padre` sea de tipo `Mtc_tbl_catalogo_SRI`, ya que se extrae su código (`getMtc_clm_codigo()`).
     *
     * @param cbx_padre       JComboBox desde donde se obtiene el código seleccionado.
     * @param cbx_hijo        JComboBox que se actualiza con base en el código seleccionado.
     * @param division_adm    Tipo de división administrativa (ej. "canton", "parroquia"). Se utiliza en la consulta al catálogo SRI.
     */
    private void filtrarCombo(JComboBox cbx_padre, JComboBox cbx_hijo, String division_adm) {
        
        // Limpia el ComboBox hijo antes de agregar nuevos items
        cbx_hijo.removeAllItems();
        
        // Si hay una selección válida en el ComboBox padre
        if (cbx_padre.getSelectedItem() != null) {
            // Obtiene el objeto seleccionado y extrae su código
            Mtc_tbl_catalogo_SRI div_adm = (Mtc_tbl_catalogo_SRI) cbx_padre.getSelectedItem();
            // The selected item must be an Mtc_tbl_catalogo_SRI; its code selects the children.
            String codigo = div_adm.getMtc_clm_codigo();

            // Verifica que el código sea válido y distinto de "0"
            if (Mtc_clase_calcular.comprobarNumeroEntero(codigo) && !"0".equals(codigo)) {
                
                // Instancia clase auxiliar para llenar ComboBox con base en catálogo SRI
                Mtc_clase_control_jcbox control = new Mtc_clase_control_jcbox();
                // Filling the child fires its own listener, so a provincia change cascades to
                // parroquia.
                control.catalogoSRI_Array(cbx_hijo, "adm_cod", division_adm, codigo);
            }
        }
    }
    
    /**
     * Selecciona automáticamente un ítem en un ComboBox basado en el valor visible (nombre).
     *
     * Este método recorre los ítems de un `JComboBox`, obtiene el objeto `Mtc_tbl_catalogo_SRI` por cada uno,
     * y lo compara con el texto descriptivo (`valorBuscado`). Si coincide, se selecciona ese ítem.
     *
     * Es útil cuando se desea posicionar el ComboBox según un valor cargado desde base de datos.
     *
     * @param combo          JComboBox a manipular.
     * @param valorBuscado   Texto descriptivo del nombre administrativo que se desea seleccionar.
     */
    private void posicionarCombo(JComboBox combo, String valorBuscado) {
        
        // Verificar si el valor buscado no está vacío
        if (!"".equals(valorBuscado) && valorBuscado != null) {
            // Recorrer todos los ítems del ComboBox
            for (int i = 0; i < combo.getItemCount(); i++) {
                // Asignar el ítem actual como seleccionado temporalmente
                combo.setSelectedIndex(i);
                // Obtener el objeto actual desde el ComboBox
                Mtc_tbl_catalogo_SRI nombre_administracion = (Mtc_tbl_catalogo_SRI) combo.getSelectedItem();
                // Comparar su descripción con el valor buscado
                if (valorBuscado.equals(nombre_administracion.getMtc_clm_descripcion())) {
                    // Si coincide, salir del ciclo (ya está seleccionado)
                    return;
                }
            }
        }
    }
    
    /**
     * Same walk as posicionarCombo, but matching the catalog code. Every index fires the combo's
     * action listener. When nothing matches, the last item stays selected. A null or empty value
     * leaves the combo untouched.
     */
    private void posicionarComboPorCodigo(JComboBox combo, String valorBuscado) {        
        if (!"".equals(valorBuscado) && valorBuscado != null) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                combo.setSelectedIndex(i);
                Mtc_tbl_catalogo_SRI item = (Mtc_tbl_catalogo_SRI) combo.getSelectedItem();
                if (valorBuscado.equals(item.getMtc_clm_codigo())) {
                    return;
                }
            }
        }
    }

    /**
     * Matches each compareciente's identification. Each step fires the name handler, so the
     * document label and type follow the item being tried.
     */
    private void posicionarComboPorIdentificacion(JComboBox combo, String valorBuscado) {

        if (!"".equals(valorBuscado) && valorBuscado != null) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                combo.setSelectedIndex(i);
                Mtc_tbl_compareciente compareciente = (Mtc_tbl_compareciente) combo.getSelectedItem();
                if (valorBuscado.equals(compareciente.getIdentificacion())) {
                    return;
                }
            }
        }
    }
    
    /**
     * Lleva al usuario al siguiente trámite de ingreso de Anexo ANR-SRI.
     *
     * Este método navega entre los trámites pendientes mostrados en la lista `listado_tramites`,
     * cargando sus datos en los campos del formulario. Si ya no hay más trámites por procesar,
     * se cierra el formulario (dispose).
     *
     * Se asume que `index_array` apunta al trámite actual y se cargan automáticamente sus datos.
     */
    private void consultarSiguienteTramite() {
        
        // Verifica si aún hay más trámites en la lista
        if (index_array+1 < listado_tramites.size()) {           
            // Emptying the combos first means cargarInformacionTramite fills them for the new row
            // starting from nothing.
            limpiarFormulario();            
            index_array++;                       
            cargarInformacionTramite();                        
            btn_guardar.setEnabled(true);
            // Each new row starts with Siguiente disabled. Only a successful register or update in
            // this dialog enables it again.
            btn_siguiente.setEnabled(false);            
        } else {
            dispose();
        }
    }
    
    /**
     * Limpia completamente el formulario de Anexo ANR-SRI, eliminando selecciones y datos ingresados.
     *
     * Este método se invoca típicamente antes de cargar un nuevo trámite, para evitar datos residuales
     * del trámite anterior que puedan contaminar el nuevo formulario.
     *
     * Reinicia combos, campos de texto y desplaza el ScrollPane al inicio.
     */
    private void limpiarFormulario() {
        
        // Limpia combos de selección relacionados con la transacción
        cbx_tipo_transaccion.removeAllItems();
        // Emptying provincia fires its listener with no selection, and filtrarCombo then clears
        // cantón.
        cbx_provincia.removeAllItems();
        cbx_canton.removeAllItems();
        cbx_parroquia.removeAllItems();
        
        // Limpia combos relacionados con el vendedor
        cbx_tipo_ide_vendedor.removeAllItems();
        cbx_nombre_vendedor.removeAllItems();
        cbx_relacion_vendedor.removeAllItems();
        
        // Limpia combos relacionados con el comprador
        cbx_tipo_ide_comprador.removeAllItems();
        cbx_nombre_comprador.removeAllItems();
        cbx_relacion_comprador.removeAllItems();
        
        // Limpia campos de texto del formulario
        txt_direccion.setText("");
        // txt_monto_transaccion is not cleared here because cargarInformacionTramite writes it for
        // either transaction type.
        txt_predio.setText("");
        txt_clave_catastral.setText("");
        txt_avaluo_catastral.setText("");
        txt_monto_pagado_en_efectivo.setText("");
        txt_direccion.setEnabled(true);
        txt_monto_transaccion.setEnabled(true);
        txt_avaluo_catastral.setEnabled(true);
        txt_monto_pagado_en_efectivo.setEnabled(true);
        txt_predio.setEnabled(true);
        txt_clave_catastral.setEnabled(true);
        
        // Reinicia el scroll vertical al inicio
        jScrollPane1.getVerticalScrollBar().setValue(jScrollPane1.getVerticalScrollBar().getMinimum());
    }

    /**
     * Carga los datos básicos del trámite seleccionado en el formulario de Anexo ANR-SRI.
     *
     * Este método se encarga de:
     * - Mostrar el número de escritura.
     * - Establecer la fecha de emisión.
     * - Poblar combos con catálogos SRI.
     * - Seleccionar valores por defecto en los combos, según el tipo de transacción.
     * - Ajustar los campos y elementos visibles según si es COMPRAVENTA o POSESIÓN EFECTIVA.
     */
    private void cargarInformacionTramite() {
        
        // Carga número y fecha de escritura
        lbl_nro_escritura.setText(listado_tramites.get(index_array).get(1));
        // Column 3 holds the date in year-month-day order, as read by ParseFechaAñoMesDia.
        jdch_fecha_escritura.setDate(Mtc_clase_fecha.ParseFechaAñoMesDia(listado_tramites.get(index_array).get(3)));
        
        // Intancia clase helper para cargar listas en ComboBox
        Mtc_clase_control_jcbox m = new Mtc_clase_control_jcbox();
        
        // Carga opciones generales en ComboBox de transacción y ubicación
        m.catalogoSRI_Array(cbx_tipo_transaccion, "usuarios", "transaccion", "0");        
        m.catalogoSRI_Array(cbx_provincia, "adm", "provincia", "0");
        // Carga opciones generales en ComboBox de tipo de identificación y relación
        m.catalogoSRI_Array(cbx_tipo_ide_vendedor, "usuarios", "identificacion", "0");
        m.catalogoSRI_Array(cbx_relacion_vendedor, "usuarios", "relacion", "0");
        m.catalogoSRI_Array(cbx_tipo_ide_comprador, "usuarios", "identificacion", "0");
        m.catalogoSRI_Array(cbx_relacion_comprador, "usuarios", "relacion", "0");        
                
        // Seleccionar provincia, cantón y parroquia por defecto según notaría actual
        posicionarCombo(cbx_provincia, Mtc_clase_estaticos.provincia);
        posicionarCombo(cbx_canton, Mtc_clase_estaticos.canton);
        posicionarCombo(cbx_parroquia, Mtc_clase_estaticos.parroquia);
        
         // Llenar ComboBox de vendedor y comprador con la lista de comparecientes de la escritura
        llenarCombosIntervinientes(listado_tramites.get(index_array).get(1));
        
        // Lógica específica para tipo de transacción: COMPRAVENTA
        if ("COMPRAVENTAS".equals(tipoTransaccion())) {
            
            // Asignar tipos de participantes ANR para entrega y recepción
            tipoParticipanteEntrega = "3"; // Vendedor
            // These participant codes are sent only by registrarTramite; actualizarTramite does
            // not set them.
            tipoParticipanteRecibe = "1";  // Comprador
            
            // Asignar monto de la transacción desde tabla de trámites
            txt_monto_transaccion.setText(listado_tramites.get(index_array).get(5));
            
            // Etiquetas de papeles
            lbl_papel_quien_entrega.setText("VENDEDOR:");
            lbl_papel_quien_recibe.setText("COMPRADOR:");
            
            // Selección predeterminada en ComboBoxes
            cbx_tipo_transaccion.setSelectedIndex(2);
            cbx_relacion_vendedor.setSelectedIndex(7);
            cbx_relacion_comprador.setSelectedIndex(7);
            
            // Ocultar botón de edición de comparecientes
            btn_editar_comparecientes.setVisible(false);
            
            // Coloca el foco en el campo de dirección, como primer campo requerido
            txt_direccion.grabFocus();

        } else if ("POSESIONES EFECTIVAS".equals(tipoTransaccion())) {
            
             // Asignar tipos de participantes ANR para entrega y recepción
            tipoParticipanteEntrega = "4"; // Causante
            tipoParticipanteRecibe = "3";  // Heredero - legatario
            
             // En caso de posesión efectiva, desactivar campos relacionados con bienes específicos
            txt_direccion.setEnabled(false);
            txt_monto_transaccion.setEnabled(false);
            // Disabled fields are still saved and still pass through existenErrores. "0.00" keeps
            // Double.parseDouble from throwing, and the compraventa-only checks ignore the zero.
            txt_monto_transaccion.setText("0.00");
            txt_avaluo_catastral.setEnabled(false);
            txt_avaluo_catastral.setText("0.00");
            txt_monto_pagado_en_efectivo.setEnabled(false);
            txt_predio.setEnabled(false);
            txt_clave_catastral.setEnabled(false);
           
            // Etiquetas de papeles
            lbl_papel_quien_entrega.setText("CAUSANTE:");
            lbl_papel_quien_recibe.setText("HEREDERO - LEGATARIO:");
            
            // Selección predeterminada en ComboBoxes
            cbx_tipo_transaccion.setSelectedIndex(3);
            // resetearIntervinientes repeats these two indices, so a change here must be made
            // there too.
            cbx_relacion_vendedor.setSelectedIndex(1);
            cbx_relacion_comprador.setSelectedIndex(2);
            
            // Mostrar botón para editar participantes
            btn_editar_comparecientes.setVisible(true);
            
            // Foco en parroquia, ya que no se editan campos de dirección
            cbx_parroquia.grabFocus();
        }

        // Reinicia el ID de trámite SRI actual (para cargar desde BDD si aplica)
        id_sri_detalle = 0;        
        
        // Si el formulario se llamó desde el resumen SRI, ajustar visibilidad de botones
        if ("RESUMEN SRI - ANR".equals(llamadoDe)) {            
            btn_siguiente.setVisible(false);
            // Calling add on a component already in jp_control moves it to the new constraints.
            // For the summary caller this hides Siguiente and puts Guardar in its place, whatever
            // the global setting says.
            jp_control.add(btn_guardar, new AbsoluteConstraints(580, 6, 130, 30));
        }
                
    }
    
    private boolean comprobarFormularioCompraventasCompleto() {
        // Index 0 of every combo counts as no selection. An empty combo reports -1, so it also
        // passes this test. The name combos and the cash amount are not part of the check.
        return cbx_provincia.getSelectedIndex() != 0
                && cbx_canton.getSelectedIndex() != 0
                && cbx_parroquia.getSelectedIndex() != 0
                && !"".equals(txt_direccion.getText())
                && !"".equals(txt_predio.getText())
                && !"".equals(txt_clave_catastral.getText())
                && !"".equals(txt_monto_transaccion.getText())
                && !"".equals(txt_avaluo_catastral.getText())
                && cbx_tipo_ide_vendedor.getSelectedIndex() != 0
                && cbx_tipo_ide_comprador.getSelectedIndex() != 0
                && cbx_relacion_vendedor.getSelectedIndex() != 0
                && cbx_relacion_comprador.getSelectedIndex() != 0;
    }
    
    /**
     * Same rule as for compraventas, minus the property and amount fields, which are disabled for
     * posesiones efectivas.
     */
    private boolean comprobarFormularioPosesionesEfectivasCompleto() {
        return cbx_provincia.getSelectedIndex() != 0
                && cbx_canton.getSelectedIndex() != 0
                && cbx_parroquia.getSelectedIndex() != 0
                && cbx_tipo_ide_vendedor.getSelectedIndex() != 0
                && cbx_tipo_ide_comprador.getSelectedIndex() != 0
                && cbx_relacion_vendedor.getSelectedIndex() != 0
                && cbx_relacion_comprador.getSelectedIndex() != 0;                                
    }

    /**
     * Each branch can only set the flag. tipoTransaccion always returns one of the two texts, so
     * exactly one branch is evaluated meaningfully.
     */
    private boolean formularioCompleto() {
        boolean flag = false;
        if ("COMPRAVENTAS".equals(tipoTransaccion())) {
            if (comprobarFormularioCompraventasCompleto()) {
                flag = true;
            }
        }
        if ("POSESIONES EFECTIVAS".equals(tipoTransaccion())) {
            if (comprobarFormularioPosesionesEfectivasCompleto()) {
                flag = true;
            }
        }
        return flag;
    }

    private boolean existenErrores() {
        boolean flag = false;
        // k numbers the messages in the order found, and every check runs so the dialog lists all
        // errors at once. For example, if only the length checks fail, a 4-character address and a
        // 2-character predio give "1.- El campo Dirección debe tener mínimo 10 caracteres."
        // followed by "2.- El campo Predio debe tener mínimo 3 caracteres."
        int k = 0;
        String errores = "Errores encontrados:\n";
        // Length is measured on the untrimmed text, so surrounding spaces count toward the
        // 10-character minimum. The double-space checks below work on the trimmed text.
        if (txt_direccion.getText().length() < 10 && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Dirección debe tener mínimo 10 caracteres.\n";
            flag = true;
        }
        if (!Mtc_clase_escritura.expresionRegularSRI_Direccion(txt_direccion.getText()) && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Dirección no debe tener caracteres especiales.\n";
            flag = true;
        }
        // The double-space checks apply to both transaction types; the other text checks apply
        // only to compraventas.
        if (Mtc_clase_escritura.dobleEspacio(txt_direccion.getText().trim())) {
            k = k + 1;
            errores = errores + k + ".- El campo Dirección no puede contener dobles espacios.\n";
            flag = true;
        }
        if (txt_predio.getText().length() < 3 && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Predio debe tener mínimo 3 caracteres.\n";
            flag = true;
        }
        if (!Mtc_clase_escritura.expresionRegularSRI_Predio(txt_predio.getText()) && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Predio no debe tener caracteres especiales.\n";
            flag = true;
        }
        if (Mtc_clase_escritura.dobleEspacio(txt_predio.getText().trim())) {
            k = k + 1;
            errores = errores + k + ".- El campo Predio no puede contener dobles espacios.\n";
            flag = true;
        }
        if (txt_clave_catastral.getText().length() < 3 && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Clave Catastral debe tener mínimo 3 caracteres.\n";
            flag = true;
        }
        // Clave catastral is validated with the same expression as predio.
        if (!Mtc_clase_escritura.expresionRegularSRI_Predio(txt_clave_catastral.getText()) && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Clave Catastral no debe tener caracteres especiales.\n";
            flag = true;
        }
        if (Mtc_clase_escritura.dobleEspacio(txt_clave_catastral.getText().trim())) {
            k = k + 1;
            errores = errores + k + ".- El campo Clave Catastral no puede contener dobles espacios.\n";
            flag = true;
        }
        // Double.parseDouble throws NumberFormatException on empty or non-numeric text. These
        // fields are non-empty here for two reasons. For compraventas, formularioCompleto has
        // already run. For posesiones efectivas, cargarInformacionTramite set them to "0.00". That
        // "0.00" parses to 0.0, and the type test keeps it from being reported.
        if (Double.parseDouble(txt_monto_transaccion.getText()) == 0.0 && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El monto de la transacción debe ser mayor a cero.\n";
            flag = true;
        }
        if (Double.parseDouble(txt_avaluo_catastral.getText()) == 0.0 && "COMPRAVENTAS".equals(tipoTransaccion())) {
            k = k + 1;
            errores = errores + k + ".- El campo Avalúo Catastral debe ser mayor a cero.\n";
            flag = true;
        }
        // This compares the displayed document texts. Both labels read "0" initially and after
        // resetearIntervinientes, so an untouched pair also reports this error.
        if (lbl_documento_vendedor.getText().equals(lbl_documento_comprador.getText())) {
            k = k + 1;
            errores = errores + k + ".- El número de cédula (Quien entrega) es igual al número de cédula (Quien recibe).\n";
            flag = true;
        }  
        // All errors are shown in a single dialog. The caller saves only when this returns false.
        if (flag) {
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }
        return flag;
    }
    
    /**
     * Consulta el trámite SRI actualmente cargado en el formulario para determinar si ya tiene datos registrados.
     * Si existen datos previamente ingresados, se cargan desde la tabla SRI_DETALLE; de lo contrario,
     * se utilizan datos alternativos como los ingresados en UAFE o regularizados por el matrizador.
     */
    private void consultarTramite() {
        
        // Establecer conexión a la base de datos y preparar entidad de consulta principal
        conexion.establecerConexion();
        Mtc_tbl_sri_detalle m = new Mtc_tbl_sri_detalle();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nro_escritura(listado_tramites.get(index_array).get(1));
        Mtc_tbl_sri_detalle_Banco mb = new Mtc_tbl_sri_detalle_Banco();
        
        try {
            // Intenta recuperar el trámite SRI registrado en base de datos
            ResultSet rs = mb.consultar_tramite_sri(conexion.getConexion(), m);
            
            // Closes the main result set when the block ends, including on the fallback path.
            try (rs) {
                if (rs.next()) {
                    // Si se encuentra información registrada, cargar los datos en los campos
                    id_sri_detalle = rs.getInt("mtc_clm_id_sri_detalle");
                    // Each posicionarComboPorCodigo or posicionarComboPorIdentificacion call walks
                    // the combo with setSelectedIndex, and every step fires that combo's action
                    // listener. So positioning the name on the next line runs
                    // cbx_nombre_vendedorActionPerformed, which rewrites lbl_documento_vendedor.
                    // For a numeric document of 10 or 13 digits, or a non-numeric one, it also
                    // reselects the identification type set on this line.
                    posicionarComboPorCodigo(cbx_tipo_ide_vendedor, rs.getString("mtc_clm_tipo_identificacion_entrega"));
                    posicionarComboPorIdentificacion(cbx_nombre_vendedor, rs.getString("mtc_clm_nro_identificacion_entrega"));
                    posicionarComboPorCodigo(cbx_relacion_vendedor, rs.getString("mtc_clm_tipo_relacion_entrega"));
                    posicionarComboPorCodigo(cbx_tipo_ide_comprador, rs.getString("mtc_clm_tipo_identificacion_recibe"));
                    posicionarComboPorIdentificacion(cbx_nombre_comprador, rs.getString("mtc_clm_nro_identificacion_recibe"));
                    posicionarComboPorCodigo(cbx_relacion_comprador, rs.getString("mtc_clm_tipo_relacion_recibe"));
                    Date fechaEmision = Mtc_clase_fecha.ParseFechaAñoMesDia(rs.getString("mtc_clm_fecha_emision"));
                    jdch_fecha_escritura.setDate(fechaEmision);
                    // Provincia must be positioned before cantón, and cantón before parroquia.
                    // Each selection fires filtrarCombo, which empties and refills the child
                    // combo. A parroquia positioned earlier would be wiped when the cantón
                    // selection refilled it.
                    posicionarComboPorCodigo(cbx_provincia, rs.getString("mtc_clm_cod_provincia"));
                    posicionarComboPorCodigo(cbx_canton, rs.getString("mtc_clm_cod_canton"));
                    // A null column clears the text field, since JTextField.setText(null) removes
                    // the old text.
                    txt_monto_transaccion.setText(rs.getString("mtc_clm_monto"));
                    txt_avaluo_catastral.setText(rs.getString("mtc_clm_avaluo_catastral"));
                    posicionarComboPorCodigo(cbx_parroquia, rs.getString("mtc_clm_cod_parroquia"));
                    txt_direccion.setText(rs.getString("mtc_clm_direccion"));
                    txt_predio.setText(rs.getString("mtc_clm_predio"));
                    txt_clave_catastral.setText(rs.getString("mtc_clm_clave_catastral"));
                    txt_monto_pagado_en_efectivo.setText(rs.getString("mtc_clm_monto_efectivo_mayor5k"));
                } else {
                    // Si no hay datos guardados del trámite SRI, recuperar la dirección del bien desde datos de UAFE
                    Mtc_tbl_uafe uafe = new Mtc_tbl_uafe();
                    uafe.setId_notaria(Mtc_clase_estaticos.id_notaria);
                    uafe.setMtc_clm_nro_escritura(lbl_nro_escritura.getText());
                    Mtc_tbl_uafe_Banco uafe_b = new Mtc_tbl_uafe_Banco();
                    try (ResultSet rs_u = uafe_b.consultar_DireccionBien_UAFE(conexion.getConexion(), uafe)) {
                        if (rs_u.next()) {
                            txt_direccion.setText(rs_u.getString("mtc_clm_direccion_bien"));
                        }
                    }
                    // Recuperar predio y clave catastral desde la revisión del matrizador
                    Mtc_tbl_registro_matrizador modelo = new Mtc_tbl_registro_matrizador();
                    modelo.setId_notaria(Mtc_clase_estaticos.id_notaria);
                    modelo.setNro_escritura(lbl_nro_escritura.getText());
                    Mtc_tbl_registro_matrizador_Banco mrmb = new Mtc_tbl_registro_matrizador_Banco();
                    try (ResultSet rs_revision = mrmb.consultar_Existencia_Revision(conexion.getConexion(), modelo)) {
                        if (rs_revision.next()) {
                            txt_predio.setText(rs_revision.getString("mtc_clm_predio"));
                            txt_clave_catastral.setText(rs_revision.getString("mtc_clm_clave_catastral"));
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Siempre cerrar la conexión
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Registra un nuevo trámite SRI asociado a una escritura pública, validando el origen de la llamada
     * y habilitando los botones de navegación según el parámetro `boton_siguiente`.
     *
     * Este método realiza:
     * - Obtención de todos los campos del formulario y su mapeo a la entidad `Mtc_tbl_sri_detalle`.
     * - Formateo de la fecha de emisión.
     * - Registro en la base de datos mediante el controlador respectivo.
     * - Ajuste dinámico del botón "Siguiente" según el valor de configuración.
     * 
     * El nombre corresponde a la llamada a la acción "Guardar", pero en base a lógica técnica se denomina "registrar"ya que se inserta un nuevo registro en la tabla correspondiente.
     * 
     * Requiere que el usuario haya completado todos los campos obligatorios correctamente.
     */
    private void registrarTramite() {        
        try {
            
            // Instancia del modelo con datos generales
            Mtc_tbl_sri_detalle m = new Mtc_tbl_sri_detalle();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            // Column 0 of the row is sent as the access key. Column 4, the raw transaction text,
            // is sent as detalle.
            m.setMtc_clm_clave_acceso(listado_tramites.get(index_array).get(0));
            m.setMtc_clm_nro_escritura(listado_tramites.get(index_array).get(1));
            m.setMtc_clm_tipo_participante_entrega(tipoParticipanteEntrega);
            
             // Asignación de datos del vendedor
            Mtc_tbl_catalogo_SRI catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_tipo_ide_vendedor.getSelectedItem();
            m.setMtc_clm_tipo_identificacion_entrega(catalogoSRI.getMtc_clm_codigo());
            m.setMtc_clm_nro_identificacion_entrega(lbl_documento_vendedor.getText());
            Mtc_tbl_compareciente compareciente = (Mtc_tbl_compareciente) cbx_nombre_vendedor.getSelectedItem();
            m.setMtc_clm_nombre_entrega(compareciente.getNombre_compareciente());
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_relacion_vendedor.getSelectedItem();
            m.setMtc_clm_tipo_relacion_entrega(catalogoSRI.getMtc_clm_codigo());
            
             // Asignación de datos del comprador
            m.setMtc_clm_tipo_participante_recibe(tipoParticipanteRecibe);
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_tipo_ide_comprador.getSelectedItem();
            m.setMtc_clm_tipo_identificacion_recibe(catalogoSRI.getMtc_clm_codigo());
            m.setMtc_clm_nro_identificacion_recibe(lbl_documento_comprador.getText());
            // Each name combo must hold a selected compareciente, because its name is read from
            // the cast item.
            compareciente = (Mtc_tbl_compareciente) cbx_nombre_comprador.getSelectedItem();
            m.setMtc_clm_nombre_recibe(compareciente.getNombre_compareciente());
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_relacion_comprador.getSelectedItem();
            m.setMtc_clm_tipo_relacion_recibe(catalogoSRI.getMtc_clm_codigo());
            
            // Detalle del tipo de transacción
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_tipo_transaccion.getSelectedItem();
            m.setMtc_clm_tipo_transaccion(catalogoSRI.getMtc_clm_codigo());
            m.setMtc_clm_detalle(listado_tramites.get(index_array).get(4));
                        
             // Fecha de emisión en formato yyyy-MM-dd
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fecha = sdf.format(jdch_fecha_escritura.getDate());
            m.setMtc_clm_fecha_emision(fecha);
            
             // Ubicación
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_provincia.getSelectedItem();
            m.setMtc_clm_cod_provincia(catalogoSRI.getMtc_clm_codigo());
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_canton.getSelectedItem();
            m.setMtc_clm_cod_canton(catalogoSRI.getMtc_clm_codigo());
            // Amounts are stored as the trimmed text typed, without reformatting.
            m.setMtc_clm_monto(txt_monto_transaccion.getText().trim());
            m.setMtc_clm_avaluo_catastral(txt_avaluo_catastral.getText().trim());
            catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_parroquia.getSelectedItem();
            m.setMtc_clm_cod_parroquia(catalogoSRI.getMtc_clm_codigo());
            m.setMtc_clm_direccion(txt_direccion.getText().trim());
            m.setMtc_clm_predio(txt_predio.getText().trim());
            m.setMtc_clm_clave_catastral(txt_clave_catastral.getText().trim());
            
             // Monto pagado en efectivo
            m.setMtc_clm_monto_efectivo_mayor5k(txt_monto_pagado_en_efectivo.getText().trim());
            
            // Inserción en la base de datos
            conexion.establecerConexion();            
            // Success means a return of exactly 1. Any other value shows no message and leaves the
            // form as it is. An SQLException is only logged.
            if (Mtc_tbl_sri_detalle_Controlador.registrar_tramite_sri(conexion.getConexion(), m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
                // Comportamiento según origen del llamado
                if (!"RESUMEN SRI - ANR".equals(llamadoDe)) {
                    // After an insert, Guardar is disabled so a second click cannot register the
                    // same escritura again; Siguiente becomes the only way forward. With the
                    // setting at 0, the dialog closes after saving.
                    if (boton_siguiente == 1) {
                        btn_guardar.setEnabled(false);
                        btn_siguiente.setEnabled(true);
                        btn_siguiente.grabFocus();
                    } else {
                        dispose();
                    }                    
                } else {
                    // When opened from the summary, the dialog always closes after a successful
                    // save.
                    dispose();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();            
        }

    }
    
     /**
     * Actualiza los datos asociados a un trámite SRI ya existente en base a los valores actuales del formulario.
     *
     * Este método mapea los componentes del formulario a un objeto `Mtc_tbl_sri_detalle`, incluyendo información de
     * la transacción, los participantes involucrados, ubicación del inmueble, y montos asociados.
     *
     * Actualiza el registro utilizando el controlador correspondiente.
     */
    private void actualizarTramite() {
        
        // Instancia del modelo a actualizar
        Mtc_tbl_sri_detalle m = new Mtc_tbl_sri_detalle();
        
        // Captura de datos del parte vendedor
        Mtc_tbl_catalogo_SRI catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_tipo_ide_vendedor.getSelectedItem();
        m.setMtc_clm_tipo_identificacion_entrega(catalogoSRI.getMtc_clm_codigo());
        m.setMtc_clm_nro_identificacion_entrega(lbl_documento_vendedor.getText());
        Mtc_tbl_compareciente compareciente = (Mtc_tbl_compareciente) cbx_nombre_vendedor.getSelectedItem();
        m.setMtc_clm_nombre_entrega(compareciente.getNombre_compareciente());
        catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_relacion_vendedor.getSelectedItem();
        m.setMtc_clm_tipo_relacion_entrega(catalogoSRI.getMtc_clm_codigo());
        
         // Captura de datos del parte comprador
        catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_tipo_ide_comprador.getSelectedItem();
        m.setMtc_clm_tipo_identificacion_recibe(catalogoSRI.getMtc_clm_codigo());
        m.setMtc_clm_nro_identificacion_recibe(lbl_documento_comprador.getText());
        compareciente = (Mtc_tbl_compareciente) cbx_nombre_comprador.getSelectedItem();
        m.setMtc_clm_nombre_recibe(compareciente.getNombre_compareciente());
        catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_relacion_comprador.getSelectedItem();
        m.setMtc_clm_tipo_relacion_recibe(catalogoSRI.getMtc_clm_codigo());
        
        // Detalle de la transacción
        m.setMtc_clm_detalle(listado_tramites.get(index_array).get(4));
        
        // Localización geográfica y montos
        catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_provincia.getSelectedItem();
        m.setMtc_clm_cod_provincia(catalogoSRI.getMtc_clm_codigo());
        catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_canton.getSelectedItem();
        m.setMtc_clm_cod_canton(catalogoSRI.getMtc_clm_codigo());
        m.setMtc_clm_monto(txt_monto_transaccion.getText().trim());
        m.setMtc_clm_avaluo_catastral(txt_avaluo_catastral.getText().trim());
        catalogoSRI = (Mtc_tbl_catalogo_SRI) cbx_parroquia.getSelectedItem();
        m.setMtc_clm_cod_parroquia(catalogoSRI.getMtc_clm_codigo());
        m.setMtc_clm_direccion(txt_direccion.getText().trim());
        m.setMtc_clm_predio(txt_predio.getText().trim());
        m.setMtc_clm_clave_catastral(txt_clave_catastral.getText().trim());
        m.setMtc_clm_monto_efectivo_mayor5k(txt_monto_pagado_en_efectivo.getText().trim());
        
        // Identificador del registro existente
        m.setMtc_clm_id_sri_detalle(id_sri_detalle);
                
        // Conexión y actualización en base de datos
        conexion.establecerConexion();
        
        try {
            if (Mtc_tbl_sri_detalle_Controlador.actualizar_tramite_sri(conexion.getConexion(), m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
                
                // Lógica según el origen del llamado y configuración de botón siguiente
                if (!"RESUMEN SRI - ANR".equals(llamadoDe)) {
                    // Guardar stays enabled after an update. Repeating the save rewrites the same
                    // id_sri_detalle and adds no row.
                    if (boton_siguiente == 1) {
                        btn_siguiente.setEnabled(true);
                        btn_siguiente.grabFocus();
                    } else {
                        dispose();
                    }                    
                } else {
                    dispose();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();            
        }

    }
    
    /**
     * Retorna el tipo de transacción actual.
     *
     * Si la columna con índice 4 en el trámite empieza por "COMPRAVENTA" (tras un prefijo "(n) "), retorna "COMPRAVENTAS".
     * En cualquier otro caso, retorna "POSESIONES EFECTIVAS".
     *
     * @return String con el tipo de transacción.
     */    
    private String tipoTransaccion() {
        String tipo;
        // A detail that starts with COMPRAVENTA after a "(n) " prefix counts, as in the
        // 'compraventas' list of proc_Reportes_Contables. Any other value is treated as POSESIONES
        // EFECTIVAS. Callers compare against the returned plural forms, not against the column text.
        if (String.valueOf(listado_tramites.get(index_array).get(4)).replaceFirst("^\\(\\d*\\)\\s", "").trim().toUpperCase().startsWith("COMPRAVENTA")) {
            tipo = "COMPRAVENTAS";
        } else {
            tipo = "POSESIONES EFECTIVAS";
        }
        return tipo;
    }
    
    /**
     * Reinicia los campos relacionados con los intervinientes (vendedor y comprador)
     * en la interfaz de usuario.
     *
     * Limpia los combos y etiquetas asociadas al tipo de identificación, nombre y documento,
     * tanto para el lado del vendedor como del comprador.
     *
     * Si la transacción es de tipo "POSESIONES EFECTIVAS", también reasigna las relaciones por defecto
     * entre causante y herederos.
     */
    private void resetearIntervinientes() {
        
        // Reiniciar campos del comprador
        cbx_tipo_ide_comprador.setSelectedIndex(0);
        // removeAllItems fires the name handler with no selection, which it skips. That is why the
        // label is set to "0" here.
        cbx_nombre_comprador.removeAllItems();
        lbl_documento_comprador.setText("0");
        
        // Reiniciar campos del vendedor
        cbx_tipo_ide_vendedor.setSelectedIndex(0);
        cbx_nombre_vendedor.removeAllItems();
        lbl_documento_vendedor.setText("0");
        
        // Si se trata de una transacción de posesiones efectivas, asignar relaciones por defecto
        if ("POSESIONES EFECTIVAS".equals(tipoTransaccion())) {
            // Only posesiones efectivas reach this method, through the edit button, so only they
            // need the relations put back.
            cbx_relacion_vendedor.setSelectedIndex(1);
            cbx_relacion_comprador.setSelectedIndex(2);
        }
    }
       
    /**
     * Consulta en la base de datos la configuración global de visibilidad del botón "Siguiente" en el formulario SRI.
     *
     * Esta función obtiene desde la tabla de configuraciones globales el valor de la columna correspondiente a la
     * visibilidad del botón "Siguiente" en el formulario de navegación SRI.
     *
     * El valor obtenido (1 = activado, 0 = desactivado) se almacena en la variable global `boton_siguiente` y
     * se utiliza posteriormente para actualizar la interfaz de usuario mediante `actualizarInterfazBotones()`.
     */
    private void botonSiguiente() {
        
        // Crear instancia del modelo y establecer filtro por ID de notaría
        Mtc_tbl_configuraciones_globales m = new Mtc_tbl_configuraciones_globales();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        
        // Instanciar banco de datos
        Mtc_tbl_configuraciones_globales_Banco mb = new Mtc_tbl_configuraciones_globales_Banco();
        
        // Establecer conexión a la base de datos
        conexion.establecerConexion();
        
        try {
            // Ejecutar consulta para obtener la configuración del botón "Siguiente"
            ResultSet rs = mb.consultar_configuracion_global_sri_boton_siguiente(conexion.getConexion(), m);
            if (rs.next()) {
                // Si existe la configuración, extraer el valor y actualizar la interfaz
                boton_siguiente = rs.getInt("mtc_clm_sri_boton_siguiente");
                // actualizarInterfazBotones stores the same value in boton_siguiente again.
                actualizarInterfazBotones(boton_siguiente);
            }
            
            // Cerrar recursos
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JD_Anexo_ANR_SRI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Asegurar cierre de conexión
            conexion.cerrarConexion();
        }
    }
    
    /**
     * Actualiza la apariencia y visibilidad de los botones principales de la interfaz
     * (guardar y siguiente) según el estado configurado del botón de navegación (`boton`).
     *
     * - Si el botón de navegación está habilitado (`boton == 1`), se muestra el botón "Siguiente".
     * - Si no, se oculta el botón "Siguiente" y se cambia la posición del botón "Guardar".
     * - Además, actualiza el icono del botón de control (habilitar/deshabilitar botón siguiente).
     *
     * @param boton Valor entero que indica si el botón de navegación "Siguiente" está habilitado (1) o no (0).
     */
    private void actualizarInterfazBotones(int boton) {
        
        // Actualizar la variable global con el nuevo estado del botón
        boton_siguiente = boton;
        
        // Cambiar el ícono del botón de control según el estado (encendido o apagado)
        btn_habilitar_boton_siguiente.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                boton_siguiente == 1
                ? "/Recursos/icons8_toggle_on_14px.png"
                : "/Recursos/icons8_toggle_off_14px.png")));
                
        // Si el botón está habilitado, mostrar ambos botones (guardar y siguiente)
        if (boton == 1) {
            btn_siguiente.setVisible(true);
            // Calling add again moves a component already in jp_control. This is how Guardar
            // shifts between x 440 and x 580 without being duplicated.
            jp_control.add(btn_guardar, new AbsoluteConstraints(440, 6, 130, 30));
            jp_control.add(btn_siguiente, new AbsoluteConstraints(580, 6, 130, 30));
        } else {
            // Si el botón está deshabilitado, ocultar el botón siguiente
            btn_siguiente.setVisible(false);
            
            // Reposicionar el botón guardar para ocupar el espacio disponible
            jp_control.add(btn_guardar, new AbsoluteConstraints(580, 6, 130, 30));
        }
    }
    // </editor-fold> 
    
    
    private javax.swing.JButton btn_copiar_nro_escritura;
    private javax.swing.JButton btn_editar_comparecientes;
    private btnGuardar btn_guardar;
    private javax.swing.JButton btn_habilitar_boton_siguiente;
    private btnGuardar btn_siguiente;
    private javax.swing.JComboBox<String> cbx_canton;
    private javax.swing.JComboBox<String> cbx_nombre_comprador;
    private javax.swing.JComboBox<String> cbx_nombre_vendedor;
    private javax.swing.JComboBox<String> cbx_parroquia;
    private javax.swing.JComboBox<String> cbx_provincia;
    private javax.swing.JComboBox<String> cbx_relacion_comprador;
    private javax.swing.JComboBox<String> cbx_relacion_vendedor;
    private javax.swing.JComboBox<String> cbx_tipo_ide_comprador;
    private javax.swing.JComboBox<String> cbx_tipo_ide_vendedor;
    private javax.swing.JComboBox<String> cbx_tipo_transaccion;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private com.toedter.calendar.JDateChooser jdch_fecha_escritura;
    private javax.swing.JPanel jp_cabecera;
    private javax.swing.JPanel jp_comprador;
    private javax.swing.JPanel jp_contenedor_scroll;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_datos_participantes;
    private javax.swing.JPanel jp_detalle_transaccion;
    private javax.swing.JPanel jp_nro_escritura;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_vendedor;
    private javax.swing.JLabel lbl_documento_comprador;
    private javax.swing.JLabel lbl_documento_vendedor;
    private javax.swing.JLabel lbl_etiqueta_avaluo_catastral;
    private javax.swing.JLabel lbl_etiqueta_canton;
    private javax.swing.JLabel lbl_etiqueta_clave_catastral;
    private javax.swing.JLabel lbl_etiqueta_direccion;
    private javax.swing.JLabel lbl_etiqueta_documento_comprador;
    private javax.swing.JLabel lbl_etiqueta_documento_vendedor;
    private javax.swing.JLabel lbl_etiqueta_fecha_escritura;
    private javax.swing.JLabel lbl_etiqueta_monto_pagado_en_efectivo;
    private javax.swing.JLabel lbl_etiqueta_monto_transaccion;
    private javax.swing.JLabel lbl_etiqueta_nombre_quien_entrega;
    private javax.swing.JLabel lbl_etiqueta_nombre_quien_recibe;
    private javax.swing.JLabel lbl_etiqueta_nro_escritura;
    private javax.swing.JLabel lbl_etiqueta_numero_predio;
    private javax.swing.JLabel lbl_etiqueta_parroquia;
    private javax.swing.JLabel lbl_etiqueta_provincia;
    private javax.swing.JLabel lbl_etiqueta_relacion_comprador;
    private javax.swing.JLabel lbl_etiqueta_relacion_vendedor;
    private javax.swing.JLabel lbl_etiqueta_tipo_ide_comprador;
    private javax.swing.JLabel lbl_etiqueta_tipo_ide_vendedor;
    private javax.swing.JLabel lbl_etiqueta_tipo_transaccion;
    private javax.swing.JLabel lbl_nro_escritura;
    private javax.swing.JLabel lbl_papel_quien_entrega;
    private javax.swing.JLabel lbl_papel_quien_recibe;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTextField txt_avaluo_catastral;
    private javax.swing.JTextField txt_clave_catastral;
    private javax.swing.JTextField txt_direccion;
    private javax.swing.JTextField txt_monto_pagado_en_efectivo;
    private javax.swing.JTextField txt_monto_transaccion;
    private javax.swing.JTextField txt_predio;

}
