/*
 * Swing dialog that captures, edits and prints a know-your-customer form for a natural person.
 * Entering an identification looks the client up. A hit fills every widget and sets
 * existe_cliente, which then sends each relative or bank-account add or delete straight to the
 * database. A new client instead collects those rows in tm's in-memory tables until the client row
 * is inserted. The save button validates with existenErrores, copies the widgets into a form
 * object, starts four background risk-factor checks and inserts or edits through the controller on
 * the shared conexion. It then clears the form and prints, or closes when llamado is "revisión".
 */
package Vista;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_formulario_persona_natural_Controlador;
import Controlador.Mtc_tbl_laft_niveles_de_riesgo_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_catalogo_SRI;
import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_formulario_persona_natural;
import Modelo.Mtc_tbl_formulario_persona_natural_Banco;
import Modelo.Mtc_tbl_formulario_persona_natural_Modelo;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo_Banco;
import Modelo.Mtc_tbl_laft_veedor;
import Modelo.Mtc_tbl_laft_veedor_Banco;
import Modelo.Mtc_tbl_notaria_Banco;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingWorker;

/**
 * One instance can serve several clients in a row: after each successful save
 * limpiarFormularioPersonaNatural resets widgets, tables and existe_cliente instead of closing the
 * dialog. The dialog is disposed only when llamado is "revisión" or the user closes the window.
 */
public class JD_Formulario_Persona_Natural extends javax.swing.JDialog {

    /**
     * Connection wrapper shared by the lookup, the immediate adds and deletes of an existing
     * client, and the save. Each user opens it with establecerConexion and closes it with
     * cerrarConexion. The save keeps it open across the insert or edit, the batch inserts of
     * relatives and accounts, nombreNotaria and printing. The background factor checks never use
     * it; each creates its own.
     */
    Mtc_clase_conexion conexion;
    /**
     * Table-model helper bound to both tables in the constructor and again after every clear. For
     * a new client it holds the relative and account rows typed so far, which
     * registrarListaFamiliaresPEP and registrarListaCuentasBancariasCliente later read back column
     * by column.
     */
    Mtc_tbl_formulario_persona_natural_Modelo tm;
    /**
     * True only after consultarPersonaNatural found a row for the typed identification. It decides
     * whether adds and deletes go straight to the database or only to tm, and whether the save
     * edits or inserts. limpiarFormularioPersonaNatural sets it back to false.
     */
    boolean existe_cliente;
    // Indica desde dónde se llamó al formulario. Si se llamó desde "revisión",
    // la etiqueta de estado civil queda como "Est. Civil:" y el botón como
    // "Guardar" en lugar de "Guardar e Imprimir".
    public String llamado; 
    
    /**
     * Name and identification of the last client saved. They are copied from the fields just
     * before the form is cleared, so a caller that showed this modal dialog can read them once
     * setVisible returns. Both stay as empty strings when nothing was saved.
     */
    public String nombre_cliente;
    public String documento_cliente;

    /**
     * Creates new form JD_Formulario_Persona_Natural
     */
    public JD_Formulario_Persona_Natural(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run first, because every later step of the constructor touches
        // widgets that it creates.
        initComponents();
        // Makes the two PEP radio buttons mutually exclusive. The group outlives this local
        // variable because ButtonGroup.add stores the group in each button's model. The
        // relative-PEP radio buttons get no group, which is why limpiarFormularioPersonaNatural
        // sets both of them explicitly.
        javax.swing.ButtonGroup grupo_pep = new javax.swing.ButtonGroup();
        grupo_pep.add(rbtn_no_pep);
        grupo_pep.add(rbtn_si_pep);
        txt_identificacion_cliente.grabFocus();
        // tm has to exist before modeloTablaFormularioClientes binds the two tables to it;
        // swapping these two lines would fail on a null reference.
        tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        modeloTablaFormularioClientes();
        conexion = new Mtc_clase_conexion();
        existe_cliente = false;
        // The modification date is fixed when the dialog is built. The chooser is disabled in
        // initComponents, so the date saved later is always this construction day, even if the
        // dialog stays open past midnight.
        jdch_fecha_modificacion.setDate(new Date());
        // Loads provinces from the catalog with parent code "0" and loads the country list. The
        // lower residence levels stay empty until a province is chosen.
        llenarCombosJurisdiccion();
        
        // Runs after initComponents because it rebinds the input maps of text fields that exist
        // only from then on.
        desactivarPegarTexto();
        
        // Empty rather than null, so a caller that reads these after an unsaved close gets an
        // empty string.
        nombre_cliente = "";
        documento_cliente = "";
        
        // The content panel is about 1390 pixels tall, since the control row starts at y 1350 and
        // is 40 high, while the viewport is 400. A unit increment of 20 makes wheel and arrow
        // scrolling move 20 pixels per step instead of Swing's much smaller default.
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(20);
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Widgets are created here and configured below. The field declarations at the end of the
        // class receive these instances, including the public static text fields, which each new
        // dialog reassigns.
        jp_Contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jp_contenedor_persona_natural = new javax.swing.JPanel();
        lbl_etiqueta_fecha_modificacion = new javax.swing.JLabel();
        jdch_fecha_modificacion = new com.toedter.calendar.JDateChooser();
        jp_informacion_basica_cliente = new javax.swing.JPanel();
        cbx_tipo_documento_cliente = new javax.swing.JComboBox<>();
        txt_identificacion_cliente = new javax.swing.JTextField();
        lbl_etiqueta_nombre_cliente = new javax.swing.JLabel();
        txt_nombre_cliente = new javax.swing.JTextField();
        lbl_etiqueta_adulto_mayor = new javax.swing.JLabel();
        cbx_adulto_mayor = new javax.swing.JComboBox<>();
        lbl_etiqueta_discapacidad = new javax.swing.JLabel();
        cbx_discapacidad = new javax.swing.JComboBox<>();
        lbl_etiqueta_sexo = new javax.swing.JLabel();
        cbx_sexo = new javax.swing.JComboBox<>();
        jp_nacionalidad = new javax.swing.JPanel();
        lbl_etiqueta_pais = new javax.swing.JLabel();
        cbx_pais = new javax.swing.JComboBox<>();
        jp_factor_usuario = new javax.swing.JPanel();
        cbx_territorio = new javax.swing.JComboBox<>();
        lbl_etiqueta_pep = new javax.swing.JLabel();
        rbtn_no_pep = new javax.swing.JRadioButton();
        rbtn_si_pep = new javax.swing.JRadioButton();
        jp_jurisdiccion_actual = new javax.swing.JPanel();
        lbl_etiqueta_provincia = new javax.swing.JLabel();
        cbx_provincia = new javax.swing.JComboBox<>();
        lbl_etiqueta_canton = new javax.swing.JLabel();
        cbx_canton = new javax.swing.JComboBox<>();
        lbl_etiqueta_parroquia = new javax.swing.JLabel();
        cbx_parroquia = new javax.swing.JComboBox<>();
        jp_informacion_pep = new javax.swing.JPanel();
        lbl_etiqueta_institucion = new javax.swing.JLabel();
        txt_institucion_publica = new javax.swing.JTextField();
        lbl_etiqueta_cargo = new javax.swing.JLabel();
        txt_cargo_publico = new javax.swing.JTextField();
        lbl_etiqueta_tiempo_cargo = new javax.swing.JLabel();
        txt_tiempo_cargo_publico = new javax.swing.JTextField();
        jp_informacion_general_cliente = new javax.swing.JPanel();
        lbl_etiqueta_direccion_cliente = new javax.swing.JLabel();
        txt_direccion_cliente = new javax.swing.JTextField();
        lbl_etiqueta_correo = new javax.swing.JLabel();
        txt_correo_cliente = new javax.swing.JTextField();
        lbl_etiqueta_telf_cliente = new javax.swing.JLabel();
        txt_telefono_cliente = new javax.swing.JTextField();
        lbl_etiqueta_celular_cliente = new javax.swing.JLabel();
        txt_celular_cliente = new javax.swing.JTextField();
        lbl_etiqueta_profesion_cliente = new javax.swing.JLabel();
        txt_profesion_cliente = new javax.swing.JTextField();
        lbl_etiqueta_actividad_economica = new javax.swing.JLabel();
        txt_actividad_economica_cliente = new javax.swing.JTextField();
        lbl_etiqueta_sector = new javax.swing.JLabel();
        cbx_sector_economico = new javax.swing.JComboBox<>();
        lbl_etiqueta_ingresos_mensuales = new javax.swing.JLabel();
        txt_ingresos_mensuales_cliente = new javax.swing.JTextField();
        lbl_etiqueta_estado_civil = new javax.swing.JLabel();
        cbx_estado_civil = new javax.swing.JComboBox<>();
        lbl_etiqueta_persona_contacto = new javax.swing.JLabel();
        txt_persona_contacto = new javax.swing.JTextField();
        lbl_etiqueta_correo_contacto = new javax.swing.JLabel();
        txt_correo_contacto = new javax.swing.JTextField();
        lbl_etiqueta_telefono_contacto = new javax.swing.JLabel();
        txt_telefono_contacto = new javax.swing.JTextField();
        btn_lista_profesiones = new javax.swing.JButton();
        btn_lista_actividades_economicas = new javax.swing.JButton();
        jp_informacion_familiar = new javax.swing.JPanel();
        lbl_etiqueta_nombre_conyuge = new javax.swing.JLabel();
        txt_nombre_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_ide_conyuge = new javax.swing.JLabel();
        txt_identificacion_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_direccion_conyuge = new javax.swing.JLabel();
        txt_direccion_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_telf_conyuge = new javax.swing.JLabel();
        txt_telefono_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_correo_conyuge = new javax.swing.JLabel();
        txt_correo_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_pais_conyuge = new javax.swing.JLabel();
        txt_pais_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_ciudad_conyuge = new javax.swing.JLabel();
        txt_ciudad_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_direccion_trabajo_conyuge = new javax.swing.JLabel();
        txt_direccion_trabajo_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_actividad_principal_conyuge = new javax.swing.JLabel();
        txt_actividad_principal_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_cargo_conyuge = new javax.swing.JLabel();
        txt_cargo_conyuge = new javax.swing.JTextField();
        lbl_etiqueta_si_tiene_familiares_pep = new javax.swing.JLabel();
        rbtn_no_familiar_pep = new javax.swing.JRadioButton();
        rbtn_si_familiar_pep = new javax.swing.JRadioButton();
        jp_agregar_familiar_pep = new javax.swing.JPanel();
        lbl_etiqueta_nombre_familiar_pep = new javax.swing.JLabel();
        txt_nombre_familiar_pep = new javax.swing.JTextField();
        lbl_etiqueta_ide_familiar_pep = new javax.swing.JLabel();
        txt_ide_familiar_pep = new javax.swing.JTextField();
        lbl_etiqueta_parentesco = new javax.swing.JLabel();
        txt_parentesco = new javax.swing.JTextField();
        lbl_etiqueta_institucion_familiar_pep = new javax.swing.JLabel();
        txt_institucion_familiar_pep = new javax.swing.JTextField();
        lbl_etiqueta_cargo_familiar_pep = new javax.swing.JLabel();
        txt_cargo_familiar_pep = new javax.swing.JTextField();
        btn_agregar_familiar_pep = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_familiar_pep = new javax.swing.JTable();
        jp_agregar_cuentas_bancarias = new javax.swing.JPanel();
        lbl_institucion_bancaria = new javax.swing.JLabel();
        txt_institucion_bancaria = new javax.swing.JTextField();
        lbl_etiqueta_tipo_cuenta_bancaria = new javax.swing.JLabel();
        txt_tipo_cuenta_bancaria = new javax.swing.JTextField();
        lbl_etiqueta_nro_cuenta_bancaria = new javax.swing.JLabel();
        txt_nro_cuenta_bancaria = new javax.swing.JTextField();
        btn_agregar_cuenta_bancaria = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbl_cuentas_bancarias_cliente = new javax.swing.JTable();
        lbl_etiqueta_fondos_provenientes_de_terceros = new javax.swing.JLabel();
        txt_fondos_provenientes_de_terceros = new javax.swing.JTextField();
        lbl_etiqueta_observaciones = new javax.swing.JLabel();
        txt_observaciones = new javax.swing.JTextField();
        jp_control_persona_natural = new javax.swing.JPanel();
        btn_agregar_informacion_persona_natural = new Componentes.btnGuardar();

        // Closing the window disposes only this dialog. The launcher in main adds its own listener
        // that ends the JVM instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // windowOpened fires on the first display, so a caller must assign llamado before calling
        // setVisible for formWindowOpened to adapt the button and label text.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteLayout places each child at the x, y, width and height of its
        // AbsoluteConstraints. A width or height of -1 means the child's preferred size, so moving
        // a widget means editing these numbers by hand.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_Contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_Contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("FORMULARIO CONOZCA A SU CLIENTE - PERSONA NATURAL");
        // White bold title on the dark bar. Its 530-pixel width is the only limit on the text, so
        // a longer title would be cut off.
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 530, 40));

        jp_Contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 800, 40));

        // Horizontal scrolling is disabled, so content wider than the 775-pixel viewport cannot be
        // reached by scrolling. The widest rows are built to fit within 720 pixels plus margins.
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jp_contenedor_persona_natural.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_fecha_modificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_modificacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_modificacion.setText("FECHA:");
        jp_contenedor_persona_natural.add(lbl_etiqueta_fecha_modificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 22, -1, -1));

        // Disabled so the user cannot change the date. Only the constructor's new Date() ever
        // reaches the save.
        jdch_fecha_modificacion.setEnabled(false);
        jp_contenedor_persona_natural.add(jdch_fecha_modificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, -1, -1));

        jp_informacion_basica_cliente.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_basica_cliente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información básica", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_basica_cliente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_tipo_documento_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_documento_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // The exact labels matter: txt_identificacion_clienteKeyTyped compares against "CÉDULA"
        // and "RUC", existenErrores against "PASAPORTE", and limpiarFormularioPersonaNatural
        // reselects "CÉDULA". Renaming an entry requires changing those comparisons as well.
        cbx_tipo_documento_cliente.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CÉDULA", "RUC", "PASAPORTE" }));
        cbx_tipo_documento_cliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_documento_clienteActionPerformed(evt);
            }
        });
        jp_informacion_basica_cliente.add(cbx_tipo_documento_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, 100, -1));

        txt_identificacion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // Losing focus and pressing Enter both trigger the client lookup, so a user who tabs away
        // gets the same prefill as one who presses Enter.
        txt_identificacion_cliente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_identificacion_clienteFocusLost(evt);
            }
        });
        // keyPressed handles Enter for navigation and lookup, and keyTyped filters characters
        // according to the selected document type.
        txt_identificacion_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_identificacion_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_identificacion_clienteKeyTyped(evt);
            }
        });
        jp_informacion_basica_cliente.add(txt_identificacion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 25, 200, -1));

        lbl_etiqueta_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_cliente.setText("Nombre*:");
        jp_informacion_basica_cliente.add(lbl_etiqueta_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 56, 70, -1));

        txt_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_clienteKeyTyped(evt);
            }
        });
        jp_informacion_basica_cliente.add(txt_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 52, 570, -1));

        lbl_etiqueta_adulto_mayor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_adulto_mayor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_adulto_mayor.setText("Adulto m*:");
        jp_informacion_basica_cliente.add(lbl_etiqueta_adulto_mayor, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 28, -1, -1));

        cbx_adulto_mayor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_adulto_mayor.setForeground(new java.awt.Color(35, 31, 32));
        // The index, not the text, is what gets saved. Position 0 is the "..." placeholder that
        // existenErrores rejects, 1 is "No" and 2 is "Sí". Reordering these entries would change
        // the meaning of values already stored.
        cbx_adulto_mayor.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "...", "No", "Sí" }));
        cbx_adulto_mayor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_adulto_mayorKeyPressed(evt);
            }
        });
        jp_informacion_basica_cliente.add(cbx_adulto_mayor, new org.netbeans.lib.awtextra.AbsoluteConstraints(405, 25, -1, -1));

        lbl_etiqueta_discapacidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_discapacidad.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_discapacidad.setText("Discap*:");
        jp_informacion_basica_cliente.add(lbl_etiqueta_discapacidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(455, 28, -1, -1));

        cbx_discapacidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_discapacidad.setForeground(new java.awt.Color(35, 31, 32));
        // Same index-based encoding as the senior-citizen combo: 0 placeholder, 1 "No", 2 "Sí".
        // consultarPersonaNatural restores it with setSelectedIndex.
        cbx_discapacidad.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "...", "No", "Sí" }));
        cbx_discapacidad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_discapacidadKeyPressed(evt);
            }
        });
        jp_informacion_basica_cliente.add(cbx_discapacidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(505, 25, -1, -1));

        lbl_etiqueta_sexo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_sexo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_sexo.setText("Sexo*:");
        jp_informacion_basica_cliente.add(lbl_etiqueta_sexo, new org.netbeans.lib.awtextra.AbsoluteConstraints(565, 30, -1, -1));

        cbx_sexo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_sexo.setForeground(new java.awt.Color(35, 31, 32));
        // "Seleccione:" is the placeholder that existenErrores rejects. The chosen label itself,
        // "MASCULINO" or "FEMENINO", is what the save stores and the lookup reselects by text.
        cbx_sexo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "MASCULINO", "FEMENINO" }));
        cbx_sexo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_sexoActionPerformed(evt);
            }
        });
        cbx_sexo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_sexoKeyPressed(evt);
            }
        });
        jp_informacion_basica_cliente.add(cbx_sexo, new org.netbeans.lib.awtextra.AbsoluteConstraints(605, 25, -1, -1));

        jp_contenedor_persona_natural.add(jp_informacion_basica_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 52, 720, 90));

        jp_nacionalidad.setBackground(new java.awt.Color(255, 255, 255));
        jp_nacionalidad.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Nacionalidad*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_nacionalidad.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_pais.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_pais.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_pais.setText("PAÍS:");
        jp_nacionalidad.add(lbl_etiqueta_pais, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, -1, -1));

        cbx_pais.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_pais.setForeground(new java.awt.Color(35, 31, 32));
        // Choosing a country sets the territory combo, and this also happens when code selects a
        // country, as in consultarPersonaNatural and limpiarFormularioPersonaNatural.
        cbx_pais.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_paisActionPerformed(evt);
            }
        });
        cbx_pais.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_paisKeyPressed(evt);
            }
        });
        jp_nacionalidad.add(cbx_pais, new org.netbeans.lib.awtextra.AbsoluteConstraints(106, 20, 260, -1));

        jp_contenedor_persona_natural.add(jp_nacionalidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 148, 380, 55));

        jp_factor_usuario.setBackground(new java.awt.Color(255, 255, 255));
        jp_factor_usuario.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Factor usuario*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_factor_usuario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_territorio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_territorio.setForeground(new java.awt.Color(35, 31, 32));
        // Only these two values exist. cbx_paisActionPerformed chooses between them, and the save
        // passes the selection to the USUARIO risk-factor check.
        cbx_territorio.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "NACIONAL", "EXTRANJERO" }));
        cbx_territorio.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_territorioKeyPressed(evt);
            }
        });
        jp_factor_usuario.add(cbx_territorio, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, -1));

        lbl_etiqueta_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_pep.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_pep.setText("Es PEP?:");
        jp_factor_usuario.add(lbl_etiqueta_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 25, -1, -1));

        rbtn_no_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_no_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_no_pep.setText("No");
        rbtn_no_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbtn_no_pepActionPerformed(evt);
            }
        });
        rbtn_no_pep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbtn_no_pepKeyPressed(evt);
            }
        });
        jp_factor_usuario.add(rbtn_no_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, -1, -1));

        rbtn_si_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_si_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_si_pep.setText("Sí");
        rbtn_si_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbtn_si_pepActionPerformed(evt);
            }
        });
        jp_factor_usuario.add(rbtn_si_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 20, -1, -1));

        jp_contenedor_persona_natural.add(jp_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 148, 330, 55));

        jp_jurisdiccion_actual.setBackground(new java.awt.Color(255, 255, 255));
        jp_jurisdiccion_actual.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Lugar de residencia*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_jurisdiccion_actual.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_provincia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_provincia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_provincia.setText("Provincia:");
        jp_jurisdiccion_actual.add(lbl_etiqueta_provincia, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, -1, -1));

        cbx_provincia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_provincia.setForeground(new java.awt.Color(35, 31, 32));
        // A mouse or code selection refilters cantons through filtrarCombo. The key listeners
        // below cover keyboard selection: keyTyped clears cantons first and keyReleased refills
        // them for the province reached.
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
        jp_jurisdiccion_actual.add(cbx_provincia, new org.netbeans.lib.awtextra.AbsoluteConstraints(106, 20, 260, -1));

        lbl_etiqueta_canton.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_canton.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_canton.setText("Cantón:");
        jp_jurisdiccion_actual.add(lbl_etiqueta_canton, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));

        cbx_canton.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_canton.setForeground(new java.awt.Color(35, 31, 32));
        // Same pattern one level down: any canton change rebuilds the parish list from the
        // selected canton's code.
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
        jp_jurisdiccion_actual.add(cbx_canton, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 48, 260, -1));

        lbl_etiqueta_parroquia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_parroquia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_parroquia.setText("Parroquia:");
        jp_jurisdiccion_actual.add(lbl_etiqueta_parroquia, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 75, -1, -1));

        cbx_parroquia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_parroquia.setForeground(new java.awt.Color(35, 31, 32));
        // Parishes are the last level, so they only need Enter navigation and no filtering
        // listener.
        cbx_parroquia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_parroquiaKeyPressed(evt);
            }
        });
        jp_jurisdiccion_actual.add(cbx_parroquia, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 75, 260, -1));

        jp_contenedor_persona_natural.add(jp_jurisdiccion_actual, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 380, 115));

        // The PEP detail panel is enabled or disabled as a whole by the PEP radio handlers through
        // Mtc_clase_control_jpanel.
        jp_informacion_pep.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_pep.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información PEP", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_pep.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_institucion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_institucion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_institucion.setText("Institución pública:");
        jp_informacion_pep.add(lbl_etiqueta_institucion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, -1, -1));

        txt_institucion_publica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_institucion_publica.setForeground(new java.awt.Color(35, 31, 32));
        txt_institucion_publica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_institucion_publicaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_institucion_publicaKeyTyped(evt);
            }
        });
        jp_informacion_pep.add(txt_institucion_publica, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 20, 170, -1));

        lbl_etiqueta_cargo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cargo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cargo.setText("Cargo público:");
        jp_informacion_pep.add(lbl_etiqueta_cargo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));

        txt_cargo_publico.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_cargo_publico.setForeground(new java.awt.Color(35, 31, 32));
        txt_cargo_publico.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cargo_publicoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_cargo_publicoKeyTyped(evt);
            }
        });
        jp_informacion_pep.add(txt_cargo_publico, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 46, 170, -1));

        lbl_etiqueta_tiempo_cargo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tiempo_cargo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tiempo_cargo.setText("Tiempo en el cargo:");
        jp_informacion_pep.add(lbl_etiqueta_tiempo_cargo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 75, -1, -1));

        txt_tiempo_cargo_publico.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_tiempo_cargo_publico.setForeground(new java.awt.Color(35, 31, 32));
        txt_tiempo_cargo_publico.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_tiempo_cargo_publicoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_tiempo_cargo_publicoKeyTyped(evt);
            }
        });
        jp_informacion_pep.add(txt_tiempo_cargo_publico, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 72, 170, -1));

        jp_contenedor_persona_natural.add(jp_informacion_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 210, 330, 115));

        jp_informacion_general_cliente.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_general_cliente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información general", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_general_cliente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_direccion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion_cliente.setText("Dirección:");
        jp_informacion_general_cliente.add(lbl_etiqueta_direccion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 70, -1));

        txt_direccion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_direccion_cliente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_direccion_clienteMouseClicked(evt);
            }
        });
        txt_direccion_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccion_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccion_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_direccion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 25, 570, -1));

        lbl_etiqueta_correo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_correo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_correo.setText("Correo:");
        jp_informacion_general_cliente.add(lbl_etiqueta_correo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, -1, -1));

        txt_correo_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_correo_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_correo_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_correo_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_correo_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_correo_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 250, -1));

        lbl_etiqueta_telf_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telf_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telf_cliente.setText("Telf:");
        jp_informacion_general_cliente.add(lbl_etiqueta_telf_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 55, -1, -1));

        txt_telefono_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_telefono_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(425, 50, 120, -1));

        lbl_etiqueta_celular_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_celular_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_celular_cliente.setText("Cel:");
        jp_informacion_general_cliente.add(lbl_etiqueta_celular_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 55, -1, -1));

        txt_celular_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_celular_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_celular_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_celular_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_celular_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_celular_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 50, 120, -1));

        lbl_etiqueta_profesion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_profesion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_profesion_cliente.setText("Profesión*:");
        jp_informacion_general_cliente.add(lbl_etiqueta_profesion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        // Not editable: the profession is filled only from the catalog dialog opened by
        // btn_lista_profesiones, so its value always comes from that list or from a loaded client.
        txt_profesion_cliente.setEditable(false);
        txt_profesion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_profesion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_profesion_cliente.setOpaque(false);
        txt_profesion_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_profesion_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_profesion_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_profesion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 76, 200, -1));

        lbl_etiqueta_actividad_economica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_actividad_economica.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_actividad_economica.setText("Actividad Eco*:");
        jp_informacion_general_cliente.add(lbl_etiqueta_actividad_economica, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, -1, -1));

        // Also filled only from the catalog dialog, opened by btn_lista_actividades_economicas
        // with activity type 2.
        txt_actividad_economica_cliente.setEditable(false);
        txt_actividad_economica_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_actividad_economica_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_actividad_economica_cliente.setOpaque(false);
        txt_actividad_economica_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_actividad_economica_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_actividad_economica_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_actividad_economica_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 76, 223, -1));

        lbl_etiqueta_sector.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_sector.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_sector.setText("Sector económic*:");
        jp_informacion_general_cliente.add(lbl_etiqueta_sector, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 105, -1, -1));

        cbx_sector_economico.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_sector_economico.setForeground(new java.awt.Color(35, 31, 32));
        // "Seleccione:" is the placeholder that existenErrores rejects; the selected label is
        // saved as text.
        cbx_sector_economico.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "SECTOR PRIVADO", "SECTOR PÚBLICO" }));
        cbx_sector_economico.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_sector_economicoKeyPressed(evt);
            }
        });
        jp_informacion_general_cliente.add(cbx_sector_economico, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 102, 160, -1));

        lbl_etiqueta_ingresos_mensuales.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ingresos_mensuales.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ingresos_mensuales.setText("Ingresos mensuales:");
        jp_informacion_general_cliente.add(lbl_etiqueta_ingresos_mensuales, new org.netbeans.lib.awtextra.AbsoluteConstraints(295, 105, -1, -1));

        txt_ingresos_mensuales_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ingresos_mensuales_cliente.setForeground(new java.awt.Color(35, 31, 32));
        txt_ingresos_mensuales_cliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ingresos_mensuales_clienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_ingresos_mensuales_clienteKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_ingresos_mensuales_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(413, 103, 120, -1));

        lbl_etiqueta_estado_civil.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_estado_civil.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_estado_civil.setText("Est. Civil*:");
        jp_informacion_general_cliente.add(lbl_etiqueta_estado_civil, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 105, -1, -1));

        cbx_estado_civil.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_estado_civil.setForeground(new java.awt.Color(35, 31, 32));
        // The placeholder is rejected only when llamado is not "revisión"; in that mode the label
        // loses its asterisk in formWindowOpened and an unselected status is saved as
        // "Seleccione:".
        cbx_estado_civil.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione:", "CASADO", "DIVORCIADO", "SOLTERO", "UNIÓN LIBRE", "VIUDO" }));
        cbx_estado_civil.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_estado_civilKeyPressed(evt);
            }
        });
        jp_informacion_general_cliente.add(cbx_estado_civil, new org.netbeans.lib.awtextra.AbsoluteConstraints(596, 102, -1, -1));

        lbl_etiqueta_persona_contacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_persona_contacto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_persona_contacto.setText("Persona contacto:");
        jp_informacion_general_cliente.add(lbl_etiqueta_persona_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, -1, -1));

        txt_persona_contacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_persona_contacto.setForeground(new java.awt.Color(35, 31, 32));
        txt_persona_contacto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_persona_contactoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_persona_contactoKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_persona_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 128, 570, 23));

        lbl_etiqueta_correo_contacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_correo_contacto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_correo_contacto.setText("Correo contacto:");
        jp_informacion_general_cliente.add(lbl_etiqueta_correo_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 155, -1, -1));

        txt_correo_contacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_correo_contacto.setForeground(new java.awt.Color(35, 31, 32));
        txt_correo_contacto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_correo_contactoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_correo_contactoKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_correo_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 154, 250, -1));

        lbl_etiqueta_telefono_contacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telefono_contacto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telefono_contacto.setText("Teléfono contacto:");
        jp_informacion_general_cliente.add(lbl_etiqueta_telefono_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 155, -1, -1));

        txt_telefono_contacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_contacto.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_contacto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_contactoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_contactoKeyTyped(evt);
            }
        });
        jp_informacion_general_cliente.add(txt_telefono_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 154, 190, -1));

        btn_lista_profesiones.setForeground(new java.awt.Color(35, 31, 32));
        // The icon is loaded from the classpath. If the resource were absent, getResource would
        // return null and building the ImageIcon would throw while the dialog is being
        // constructed.
        btn_lista_profesiones.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_lista_profesiones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_lista_profesionesActionPerformed(evt);
            }
        });
        jp_informacion_general_cliente.add(btn_lista_profesiones, new org.netbeans.lib.awtextra.AbsoluteConstraints(333, 75, 24, 24));

        btn_lista_actividades_economicas.setForeground(new java.awt.Color(35, 31, 32));
        btn_lista_actividades_economicas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_lista_actividades_economicas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_lista_actividades_economicasActionPerformed(evt);
            }
        });
        jp_informacion_general_cliente.add(btn_lista_actividades_economicas, new org.netbeans.lib.awtextra.AbsoluteConstraints(677, 75, 24, 24));

        jp_contenedor_persona_natural.add(jp_informacion_general_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 335, 720, 195));

        jp_informacion_familiar.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_familiar.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información familiar", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_familiar.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_nombre_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_conyuge.setText("Nombre conyuge:");
        jp_informacion_familiar.add(lbl_etiqueta_nombre_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 100, -1));

        txt_nombre_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_conyuge.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_nombre_conyugeMouseClicked(evt);
            }
        });
        txt_nombre_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_nombre_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 25, 330, -1));

        lbl_etiqueta_ide_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ide_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ide_conyuge.setText("Nro. Identificación:");
        jp_informacion_familiar.add(lbl_etiqueta_ide_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(465, 30, -1, -1));

        txt_identificacion_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_identificacion_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_identificacion_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_identificacion_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_identificacion_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 25, 120, -1));

        lbl_etiqueta_direccion_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion_conyuge.setText("Dirección conyuge:");
        jp_informacion_familiar.add(lbl_etiqueta_direccion_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, -1, -1));

        txt_direccion_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_direccion_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccion_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccion_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_direccion_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 330, -1));

        lbl_etiqueta_telf_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_telf_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_telf_conyuge.setText("Teléfono conyuge:");
        jp_informacion_familiar.add(lbl_etiqueta_telf_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(465, 55, 110, -1));

        txt_telefono_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_telefono_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_telefono_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_telefono_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_telefono_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_telefono_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 50, 120, -1));

        lbl_etiqueta_correo_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_correo_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_correo_conyuge.setText("Correo conyuge:");
        jp_informacion_familiar.add(lbl_etiqueta_correo_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        txt_correo_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_correo_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_correo_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_correo_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_correo_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_correo_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 75, 250, -1));

        lbl_etiqueta_pais_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_pais_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_pais_conyuge.setText("País:");
        jp_informacion_familiar.add(lbl_etiqueta_pais_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(385, 80, -1, -1));

        txt_pais_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_pais_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_pais_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_pais_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_pais_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_pais_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 75, 110, -1));

        lbl_etiqueta_ciudad_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ciudad_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ciudad_conyuge.setText("Ciudad:");
        jp_informacion_familiar.add(lbl_etiqueta_ciudad_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(535, 80, -1, -1));

        txt_ciudad_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ciudad_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_ciudad_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ciudad_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_ciudad_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_ciudad_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 75, 120, -1));

        lbl_etiqueta_direccion_trabajo_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion_trabajo_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion_trabajo_conyuge.setText("Dirección trabajo:");
        jp_informacion_familiar.add(lbl_etiqueta_direccion_trabajo_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 105, -1, -1));

        txt_direccion_trabajo_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion_trabajo_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_direccion_trabajo_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_direccion_trabajo_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_direccion_trabajo_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_direccion_trabajo_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 250, -1));

        lbl_etiqueta_actividad_principal_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_actividad_principal_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_actividad_principal_conyuge.setText("Actividad principal:");
        jp_informacion_familiar.add(lbl_etiqueta_actividad_principal_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(385, 105, -1, -1));

        txt_actividad_principal_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_actividad_principal_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_actividad_principal_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_actividad_principal_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_actividad_principal_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_actividad_principal_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 100, 200, -1));

        lbl_etiqueta_cargo_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cargo_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cargo_conyuge.setText("Cargo:");
        jp_informacion_familiar.add(lbl_etiqueta_cargo_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, -1, -1));

        txt_cargo_conyuge.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_cargo_conyuge.setForeground(new java.awt.Color(35, 31, 32));
        txt_cargo_conyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cargo_conyugeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_cargo_conyugeKeyTyped(evt);
            }
        });
        jp_informacion_familiar.add(txt_cargo_conyuge, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 125, 250, -1));

        jp_contenedor_persona_natural.add(jp_informacion_familiar, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 540, 720, 165));

        lbl_etiqueta_si_tiene_familiares_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_si_tiene_familiares_pep.setForeground(new java.awt.Color(35, 31, 32));
        // This question has no validation in existenErrores. Answering it only moves focus and
        // scroll position; relatives are recorded only through the add button.
        lbl_etiqueta_si_tiene_familiares_pep.setText("¿Tiene familiares que se encuentren en categoría de persona expuesta políticamnete?");
        jp_contenedor_persona_natural.add(lbl_etiqueta_si_tiene_familiares_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 715, -1, -1));

        // These two radio buttons share no ButtonGroup, so selecting one does not clear the other;
        // only limpiarFormularioPersonaNatural sets both explicitly.
        rbtn_no_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_no_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_no_familiar_pep.setText("No");
        rbtn_no_familiar_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbtn_no_familiar_pepActionPerformed(evt);
            }
        });
        rbtn_no_familiar_pep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbtn_no_familiar_pepKeyPressed(evt);
            }
        });
        jp_contenedor_persona_natural.add(rbtn_no_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 710, -1, -1));

        rbtn_si_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_si_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_si_familiar_pep.setText("Sí");
        rbtn_si_familiar_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbtn_si_familiar_pepActionPerformed(evt);
            }
        });
        jp_contenedor_persona_natural.add(rbtn_si_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 710, -1, -1));

        jp_agregar_familiar_pep.setBackground(new java.awt.Color(255, 255, 255));
        jp_agregar_familiar_pep.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Agregar familiar PEP", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_agregar_familiar_pep.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_nombre_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nombre_familiar_pep.setText("Nombre:");
        jp_agregar_familiar_pep.add(lbl_etiqueta_nombre_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 100, -1));

        txt_nombre_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nombre_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        txt_nombre_familiar_pep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_nombre_familiar_pepMouseClicked(evt);
            }
        });
        txt_nombre_familiar_pep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nombre_familiar_pepKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nombre_familiar_pepKeyTyped(evt);
            }
        });
        jp_agregar_familiar_pep.add(txt_nombre_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 25, 330, -1));

        lbl_etiqueta_ide_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ide_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ide_familiar_pep.setText("Nro. Identificación:");
        jp_agregar_familiar_pep.add(lbl_etiqueta_ide_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(465, 30, -1, -1));

        txt_ide_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_ide_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        txt_ide_familiar_pep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ide_familiar_pepKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_ide_familiar_pepKeyTyped(evt);
            }
        });
        jp_agregar_familiar_pep.add(txt_ide_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 25, 120, -1));

        lbl_etiqueta_parentesco.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_parentesco.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_parentesco.setText("Parentesco:");
        jp_agregar_familiar_pep.add(lbl_etiqueta_parentesco, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, -1, -1));

        txt_parentesco.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_parentesco.setForeground(new java.awt.Color(35, 31, 32));
        txt_parentesco.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_parentescoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_parentescoKeyTyped(evt);
            }
        });
        jp_agregar_familiar_pep.add(txt_parentesco, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 250, -1));

        lbl_etiqueta_institucion_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_institucion_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_institucion_familiar_pep.setText("Institución:");
        jp_agregar_familiar_pep.add(lbl_etiqueta_institucion_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(385, 55, -1, -1));

        txt_institucion_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_institucion_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        txt_institucion_familiar_pep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_institucion_familiar_pepKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_institucion_familiar_pepKeyTyped(evt);
            }
        });
        jp_agregar_familiar_pep.add(txt_institucion_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 50, 240, -1));

        lbl_etiqueta_cargo_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cargo_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cargo_familiar_pep.setText("Cargo:");
        jp_agregar_familiar_pep.add(lbl_etiqueta_cargo_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        txt_cargo_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_cargo_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        txt_cargo_familiar_pep.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cargo_familiar_pepKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_cargo_familiar_pepKeyTyped(evt);
            }
        });
        jp_agregar_familiar_pep.add(txt_cargo_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 75, 250, -1));

        btn_agregar_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_agregar_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_familiar_pep.setText("Agregar");
        btn_agregar_familiar_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_familiar_pepActionPerformed(evt);
            }
        });
        jp_agregar_familiar_pep.add(btn_agregar_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 75, -1, -1));

        jp_contenedor_persona_natural.add(jp_agregar_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 745, 720, 115));

        // Empty placeholder model with no columns. The constructor replaces it through
        // tm.tbl_familaires_pep, and the delete handler expects that model to put a JLabel named
        // "eliminar" in some cell.
        tbl_familiar_pep.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Clicks are used to detect the delete cell; see tbl_familiar_pepMouseClicked for how the
        // row and column are derived from the pointer position.
        tbl_familiar_pep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_familiar_pepMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tbl_familiar_pep);

        jp_contenedor_persona_natural.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 870, 720, 120));

        jp_agregar_cuentas_bancarias.setBackground(new java.awt.Color(255, 255, 255));
        jp_agregar_cuentas_bancarias.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Agregar cuentas bancarias", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_agregar_cuentas_bancarias.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_institucion_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_institucion_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        lbl_institucion_bancaria.setText("Institución:");
        jp_agregar_cuentas_bancarias.add(lbl_institucion_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 100, -1));

        txt_institucion_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_institucion_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        txt_institucion_bancaria.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_institucion_bancariaMouseClicked(evt);
            }
        });
        txt_institucion_bancaria.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_institucion_bancariaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_institucion_bancariaKeyTyped(evt);
            }
        });
        jp_agregar_cuentas_bancarias.add(txt_institucion_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 25, 330, -1));

        lbl_etiqueta_tipo_cuenta_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_cuenta_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_cuenta_bancaria.setText("Tipo de cuenta:");
        jp_agregar_cuentas_bancarias.add(lbl_etiqueta_tipo_cuenta_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(465, 30, -1, -1));

        txt_tipo_cuenta_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_tipo_cuenta_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        txt_tipo_cuenta_bancaria.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_tipo_cuenta_bancariaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_tipo_cuenta_bancariaKeyTyped(evt);
            }
        });
        jp_agregar_cuentas_bancarias.add(txt_tipo_cuenta_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 25, 140, -1));

        lbl_etiqueta_nro_cuenta_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_cuenta_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_cuenta_bancaria.setText("Nro. cuenta:");
        jp_agregar_cuentas_bancarias.add(lbl_etiqueta_nro_cuenta_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, -1, -1));

        txt_nro_cuenta_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nro_cuenta_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        txt_nro_cuenta_bancaria.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nro_cuenta_bancariaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nro_cuenta_bancariaKeyTyped(evt);
            }
        });
        jp_agregar_cuentas_bancarias.add(txt_nro_cuenta_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 330, -1));

        btn_agregar_cuenta_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_agregar_cuenta_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_cuenta_bancaria.setText("Agregar");
        btn_agregar_cuenta_bancaria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_cuenta_bancariaActionPerformed(evt);
            }
        });
        jp_agregar_cuentas_bancarias.add(btn_agregar_cuenta_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 50, -1, -1));

        jp_contenedor_persona_natural.add(jp_agregar_cuentas_bancarias, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 1005, 720, 90));

        // Placeholder like the relatives table, replaced in the constructor by
        // tm.tbl_cuentas_bancarias_cliente. It shares the same delete-cell convention.
        tbl_cuentas_bancarias_cliente.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_cuentas_bancarias_cliente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_cuentas_bancarias_clienteMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(tbl_cuentas_bancarias_cliente);

        jp_contenedor_persona_natural.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 1105, 720, 120));

        lbl_etiqueta_fondos_provenientes_de_terceros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fondos_provenientes_de_terceros.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fondos_provenientes_de_terceros.setText("Fondos provenientes de terceros (explicar si es el caso)");
        jp_contenedor_persona_natural.add(lbl_etiqueta_fondos_provenientes_de_terceros, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 1240, -1, -1));

        txt_fondos_provenientes_de_terceros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_fondos_provenientes_de_terceros.setForeground(new java.awt.Color(35, 31, 32));
        txt_fondos_provenientes_de_terceros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_fondos_provenientes_de_tercerosKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_fondos_provenientes_de_tercerosKeyTyped(evt);
            }
        });
        jp_contenedor_persona_natural.add(txt_fondos_provenientes_de_terceros, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 1260, 720, -1));

        lbl_etiqueta_observaciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_observaciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_observaciones.setText("Observaciones");
        jp_contenedor_persona_natural.add(lbl_etiqueta_observaciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 1290, -1, -1));

        txt_observaciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_observaciones.setForeground(new java.awt.Color(35, 31, 32));
        txt_observaciones.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_observacionesKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_observacionesKeyTyped(evt);
            }
        });
        jp_contenedor_persona_natural.add(txt_observaciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 1310, 720, -1));

        jp_control_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Default caption for the normal flow of saving and then printing. formWindowOpened
        // shortens it to "Guardar" in "revisión" mode, where the save closes the dialog instead of
        // printing.
        btn_agregar_informacion_persona_natural.setText("Guardar e Imprimir");
        btn_agregar_informacion_persona_natural.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_informacion_persona_naturalActionPerformed(evt);
            }
        });
        jp_control_persona_natural.add(btn_agregar_informacion_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 5, 150, -1));

        // The control row sits at y 1350, the bottom of the scrollable content, so the save button
        // is reached by scrolling down or by pressing Enter in the observations field.
        jp_contenedor_persona_natural.add(jp_control_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1350, 815, 40));

        jScrollPane2.setViewportView(jp_contenedor_persona_natural);

        // The viewport is 775 by 400 pixels. The fixed scroll values used by the handlers, 290,
        // 490 and 690, are offsets into this content panel.
        jp_Contenedor.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, 775, 400));

        getContentPane().add(jp_Contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 795, 460));

        // pack sizes the dialog from the 795 by 460 content constraint, and setResizable(false)
        // above keeps it at that size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Changing the document type discards the typed number, because the allowed characters and
     * length depend on the type. Code that selects a type, such as
     * limpiarFormularioPersonaNatural, also runs this handler.
     */
    private void cbx_tipo_documento_clienteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_tipo_documento_clienteActionPerformed
        txt_identificacion_cliente.setText("");
        txt_identificacion_cliente.grabFocus();
    }//GEN-LAST:event_cbx_tipo_documento_clienteActionPerformed

    private void txt_identificacion_clienteFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_identificacion_clienteFocusLost

        // Si se pierde el foco y se ha introducido un número de cédula o RUC
        // el programa va a consultar si existe el cliente. 
        
        if (!"".equals(txt_identificacion_cliente.getText())) {
            
            // Any non-empty text starts a lookup. When no client matches, the form is left as it
            // was and existe_cliente keeps its value.
            consultarPersonaNatural(txt_identificacion_cliente.getText());
            
        }
        
    }//GEN-LAST:event_txt_identificacion_clienteFocusLost

    private void txt_identificacion_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_clienteKeyPressed
        
        // Cuando presiona enter en el cuadro de texto - número de cédula o RUC
        
        if (!"".equals(txt_identificacion_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                
                // Runs the lookup immediately on Enter; an empty field is ignored by the outer
                // check, so Enter then does nothing.
                consultarPersonaNatural(txt_identificacion_cliente.getText());
                // Moving focus to the next combo makes the identification field lose focus, and
                // txt_identificacion_clienteFocusLost then runs the same lookup with the same
                // text.
                cbx_adulto_mayor.grabFocus();

            }
        }
    }//GEN-LAST:event_txt_identificacion_clienteKeyPressed

    private void txt_identificacion_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_clienteKeyTyped
        
        // Control porque se puede ingresar DNI de otros países o RUC
        
        if ("CÉDULA".equals(cbx_tipo_documento_cliente.getSelectedItem())) { // Si está definido cédula como tipo de documento
            // The rule is read from the combo on every keystroke rather than stored, so the limit
            // in force is always the one for the type currently shown.
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 10); // Un cuadro de texto con máximo 10 caracteres y solo número.
        } else if ("RUC".equals(cbx_tipo_documento_cliente.getSelectedItem())) { // Si está definido RUC como tipo de documento
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 13); // Un cuadro de texto con máximo 13 caracteres y solo número.
        } else { // Si se definó PASAPORTE
            Mtc_clase_escritura.alfaNumericos(txt_identificacion_cliente, evt, 20); // Un cuadro de texto con máximo 20 caracteres alfanuméricos.
        }
        
    }//GEN-LAST:event_txt_identificacion_clienteKeyTyped

    private void txt_nombre_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_clienteKeyPressed
        
        // Enter advances only when a name was typed, so the Enter chain cannot skip past an empty
        // required field.
        if (!"".equals(txt_nombre_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                cbx_pais.grabFocus();

            }
        }
        
    }//GEN-LAST:event_txt_nombre_clienteKeyPressed

    private void txt_nombre_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_clienteKeyTyped
        // The shared helper applies its uppercase rule with a 150-character limit; the other text
        // fields use the same helper with their own limits.
        Mtc_clase_escritura.mayusculas(txt_nombre_cliente, evt, 150);
    }//GEN-LAST:event_txt_nombre_clienteKeyTyped

    /**
     * Each keyPressed handler below moves focus one step along a fixed Enter path: adulto mayor,
     * discapacidad, sexo, nombre, país, territorio, PEP buttons, then residence or PEP details,
     * and so on to the save button. Changing the order means editing the target in each handler.
     */
    private void cbx_adulto_mayorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_adulto_mayorKeyPressed
        if (evt.getKeyChar() == '\n') {
            cbx_discapacidad.grabFocus();
        }
    }//GEN-LAST:event_cbx_adulto_mayorKeyPressed

    private void cbx_discapacidadKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_discapacidadKeyPressed
        if (evt.getKeyChar() == '\n') {
            cbx_sexo.grabFocus();
        }
    }//GEN-LAST:event_cbx_discapacidadKeyPressed

    private void cbx_sexoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_sexoActionPerformed
        // Picking a sex moves focus to the name field. This also happens when code selects a value
        // in consultarPersonaNatural or limpiarFormularioPersonaNatural; the clear ends by moving
        // focus back to the identification field.
        txt_nombre_cliente.grabFocus();
    }//GEN-LAST:event_cbx_sexoActionPerformed

    private void cbx_sexoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_sexoKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_nombre_cliente.grabFocus();
        }
    }//GEN-LAST:event_cbx_sexoKeyPressed

    private void cbx_paisActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_paisActionPerformed
        
        // Si está seleccionado "ECUADOR" se define que es territorio NACIONAL 
        // De lo contrario se define que es EXTRANJERO.
        
        if ("ECUADOR".equals(cbx_pais.getSelectedItem())) {
            // The comparison is exact: only a selected item whose string form is "ECUADOR" counts
            // as national, and every other country, including a placeholder, sets EXTRANJERO.
            cbx_territorio.setSelectedItem("NACIONAL");
        } else {
            cbx_territorio.setSelectedItem("EXTRANJERO");
        }
        
    }//GEN-LAST:event_cbx_paisActionPerformed

    private void cbx_paisKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_paisKeyPressed
        if (evt.getKeyChar() == '\n') {
            cbx_territorio.grabFocus();
        }
    }//GEN-LAST:event_cbx_paisKeyPressed

    private void cbx_territorioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_territorioKeyPressed
        if (evt.getKeyChar() == '\n') {
            rbtn_no_pep.grabFocus();
        }
    }//GEN-LAST:event_cbx_territorioKeyPressed

    private void rbtn_no_pepActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbtn_no_pepActionPerformed
        
        // Si no es un PEP las opciones para agregar la información acerca de en 
        // qué se desempeña y la institución dónde trabaja deben estar desactivados
        // Si viene de guardar un cliente existente se tiene que limpiar la información.
        
        limpiarInfoPEP();
        // Disabled after clearing, so a client switched from Sí to No saves empty PEP details
        // instead of the earlier ones.
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_informacion_pep, false);
        // Since the details panel is disabled, focus skips it and goes on to the residence combos.
        cbx_provincia.grabFocus();
    }//GEN-LAST:event_rbtn_no_pepActionPerformed

    private void rbtn_no_pepKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbtn_no_pepKeyPressed
        if (evt.getKeyChar() == '\n') {
            // Enter on "No" only moves to "Sí" and does not select it; the choice needs Space or a
            // click, which runs the action handlers.
            rbtn_si_pep.grabFocus();
        }
    }//GEN-LAST:event_rbtn_no_pepKeyPressed

    private void rbtn_si_pepActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbtn_si_pepActionPerformed
        
        // Si se trata de una persona PEP se habilitan opciones para añadir información
        // acerca de en qué se desempeña y la institución dónde trabaja.
        
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_informacion_pep, true);
        txt_institucion_publica.grabFocus();
    }//GEN-LAST:event_rbtn_si_pepActionPerformed

    private void cbx_provinciaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_provinciaActionPerformed
        // A mouse or code selection of a province rebuilds the canton list from that province's
        // catalog code.
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }//GEN-LAST:event_cbx_provinciaActionPerformed

    private void cbx_provinciaKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_provinciaKeyReleased
        
        // Cada vez que se definen provincias se debe filtrar el combo de cantones
        
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
        
    }//GEN-LAST:event_cbx_provinciaKeyReleased

    private void cbx_provinciaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_provinciaKeyTyped
        // keyTyped runs before keyReleased, so the canton list is empty while the keyboard changes
        // the province and is refilled on release for the province reached.
        cbx_canton.removeAllItems();
    }//GEN-LAST:event_cbx_provinciaKeyTyped

    private void cbx_cantonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_cantonActionPerformed
        // A canton selection rebuilds the parish list; when the canton combo is emptied its
        // selection is null and filtrarCombo leaves parishes empty.
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }//GEN-LAST:event_cbx_cantonActionPerformed

    private void cbx_cantonKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_cantonKeyReleased
        
        // Cada vez que se definen cantones se debe filtrar el combo de parroquias
        
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
        
    }//GEN-LAST:event_cbx_cantonKeyReleased

    private void cbx_cantonKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_cantonKeyTyped
        // Same clear-then-refill sequence as the province combo, one level down.
        cbx_parroquia.removeAllItems();
    }//GEN-LAST:event_cbx_cantonKeyTyped

    private void cbx_parroquiaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_parroquiaKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_direccion_cliente.grabFocus();
            // A scroll offset of 290 places the general-information panel, which starts at y 335,
            // about 45 pixels below the top of the 400-pixel viewport as focus moves into its
            // address field.
            jScrollPane2.getVerticalScrollBar().setValue(290);
        }
    }//GEN-LAST:event_cbx_parroquiaKeyPressed

    private void txt_institucion_publicaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_institucion_publicaKeyPressed
        // As with the name, Enter advances only when the field has text, so the PEP details cannot
        // be skipped by Enter alone.
        if (!"".equals(txt_institucion_publica.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_cargo_publico.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_institucion_publicaKeyPressed

    private void txt_institucion_publicaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_institucion_publicaKeyTyped
        // Uppercase entry limited to 100 characters; the position uses the same limit and the time
        // in office uses 20.
        Mtc_clase_escritura.mayusculas(txt_institucion_publica, evt, 100);
    }//GEN-LAST:event_txt_institucion_publicaKeyTyped

    private void txt_cargo_publicoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cargo_publicoKeyPressed
        if (!"".equals(txt_cargo_publico.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_tiempo_cargo_publico.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_cargo_publicoKeyPressed

    private void txt_cargo_publicoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cargo_publicoKeyTyped
        Mtc_clase_escritura.mayusculas(txt_cargo_publico, evt, 100);
    }//GEN-LAST:event_txt_cargo_publicoKeyTyped

    private void txt_tiempo_cargo_publicoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_tiempo_cargo_publicoKeyPressed
        if (!"".equals(txt_tiempo_cargo_publico.getText())) {
            if (evt.getKeyChar() == '\n') {
                // After the last PEP detail, focus continues with the residence combos, the same
                // target the "No" handler uses.
                cbx_provincia.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_tiempo_cargo_publicoKeyPressed

    private void txt_tiempo_cargo_publicoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_tiempo_cargo_publicoKeyTyped
        Mtc_clase_escritura.mayusculas(txt_tiempo_cargo_publico, evt, 20);
    }//GEN-LAST:event_txt_tiempo_cargo_publicoKeyTyped

    private void txt_direccion_clienteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_direccion_clienteMouseClicked
        // Clicking the address field applies the same 290 offset as arriving by Enter, so both
        // ways show the general-information panel in the same place.
        jScrollPane2.getVerticalScrollBar().setValue(290);
    }//GEN-LAST:event_txt_direccion_clienteMouseClicked

    private void txt_direccion_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_clienteKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_correo_cliente.grabFocus();
        }
    }//GEN-LAST:event_txt_direccion_clienteKeyPressed

    private void txt_direccion_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_clienteKeyTyped
        Mtc_clase_escritura.mayusculas(txt_direccion_cliente, evt, 150);
    }//GEN-LAST:event_txt_direccion_clienteKeyTyped

    private void txt_correo_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_correo_clienteKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_telefono_cliente.grabFocus();
        }
    }//GEN-LAST:event_txt_correo_clienteKeyPressed

    private void txt_correo_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_correo_clienteKeyTyped
        // The correo helper is used for the three e-mail fields, each with a 150-character limit.
        Mtc_clase_escritura.correo(txt_correo_cliente, evt, 150);
    }//GEN-LAST:event_txt_correo_clienteKeyTyped

    private void txt_telefono_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_clienteKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_celular_cliente.grabFocus();
        }
    }//GEN-LAST:event_txt_telefono_clienteKeyPressed

    private void txt_telefono_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_clienteKeyTyped
        // Telephone and mobile fields accept only whole-number digits up to 10 characters, so
        // separators such as spaces or dashes cannot be typed.
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_cliente, evt, 10);
    }//GEN-LAST:event_txt_telefono_clienteKeyTyped

    private void txt_celular_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_celular_clienteKeyPressed
        if (evt.getKeyChar() == '\n') {
            // Focus moves to the profession search button, because the profession field itself is
            // read-only and cannot take typed input.
            btn_lista_profesiones.grabFocus();
        }
    }//GEN-LAST:event_txt_celular_clienteKeyPressed

    private void txt_celular_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_celular_clienteKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_celular_cliente, evt, 10);
    }//GEN-LAST:event_txt_celular_clienteKeyTyped

    private void txt_profesion_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_profesion_clienteKeyPressed
        // The profession field is not editable, so this handler is reached only when it holds
        // focus, and its key-typed handler never changes the text.
        if (evt.getKeyChar() == '\n') {
            btn_lista_actividades_economicas.grabFocus();
        }
    }//GEN-LAST:event_txt_profesion_clienteKeyPressed

    private void txt_profesion_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_profesion_clienteKeyTyped
        Mtc_clase_escritura.mayusculas(txt_profesion_cliente, evt, 100);
    }//GEN-LAST:event_txt_profesion_clienteKeyTyped

    private void txt_actividad_economica_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_actividad_economica_clienteKeyPressed
        if (evt.getKeyChar() == '\n') {
            cbx_sector_economico.grabFocus();
        }
    }//GEN-LAST:event_txt_actividad_economica_clienteKeyPressed

    private void txt_actividad_economica_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_actividad_economica_clienteKeyTyped
        Mtc_clase_escritura.mayusculas(txt_actividad_economica_cliente, evt, 100);
    }//GEN-LAST:event_txt_actividad_economica_clienteKeyTyped

    private void cbx_sector_economicoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_sector_economicoKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_ingresos_mensuales_cliente.grabFocus();
        }
    }//GEN-LAST:event_cbx_sector_economicoKeyPressed

    private void txt_ingresos_mensuales_clienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ingresos_mensuales_clienteKeyPressed
        if (evt.getKeyChar() == '\n') {
            cbx_estado_civil.grabFocus();
        }
    }//GEN-LAST:event_txt_ingresos_mensuales_clienteKeyPressed

    private void txt_ingresos_mensuales_clienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ingresos_mensuales_clienteKeyTyped
        // Income is limited to digits only, with a limit of 6, for instance 1500 but not 1500.50,
        // and it is saved as the typed text rather than as a number.
        Mtc_clase_escritura.soloNumerosEnteros(txt_ingresos_mensuales_cliente, evt, 6);
    }//GEN-LAST:event_txt_ingresos_mensuales_clienteKeyTyped

    private void cbx_estado_civilKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_estado_civilKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_persona_contacto.grabFocus();
        }
    }//GEN-LAST:event_cbx_estado_civilKeyPressed

    private void txt_persona_contactoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_persona_contactoKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_correo_contacto.grabFocus();
        }
    }//GEN-LAST:event_txt_persona_contactoKeyPressed

    private void txt_persona_contactoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_persona_contactoKeyTyped
        Mtc_clase_escritura.mayusculas(txt_persona_contacto, evt, 150);
    }//GEN-LAST:event_txt_persona_contactoKeyTyped

    private void txt_correo_contactoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_correo_contactoKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_telefono_contacto.grabFocus();
        }
    }//GEN-LAST:event_txt_correo_contactoKeyPressed

    private void txt_correo_contactoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_correo_contactoKeyTyped
        Mtc_clase_escritura.correo(txt_correo_contacto, evt, 150);
    }//GEN-LAST:event_txt_correo_contactoKeyTyped

    private void txt_telefono_contactoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_contactoKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_nombre_conyuge.grabFocus();
            // Offset 490 places the family panel, which starts at y 540, 50 pixels below the top
            // of the viewport.
            jScrollPane2.getVerticalScrollBar().setValue(490);
        }
    }//GEN-LAST:event_txt_telefono_contactoKeyPressed

    private void txt_telefono_contactoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_contactoKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_contacto, evt, 10);
    }//GEN-LAST:event_txt_telefono_contactoKeyTyped

    private void txt_nombre_conyugeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_nombre_conyugeMouseClicked
        // Clicking the spouse name applies the same 490 offset as arriving by Enter.
        jScrollPane2.getVerticalScrollBar().setValue(490);
    }//GEN-LAST:event_txt_nombre_conyugeMouseClicked

    private void txt_nombre_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_identificacion_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_nombre_conyugeKeyPressed

    private void txt_nombre_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_nombre_conyuge, evt, 150);
    }//GEN-LAST:event_txt_nombre_conyugeKeyTyped

    private void txt_identificacion_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_direccion_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_identificacion_conyugeKeyPressed

    private void txt_identificacion_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_identificacion_conyugeKeyTyped
        // Spouse identification accepts letters and digits up to 20 and, unlike the client's
        // number, gets no document check in existenErrores.
        Mtc_clase_escritura.alfaNumericos(txt_identificacion_conyuge, evt, 20);
    }//GEN-LAST:event_txt_identificacion_conyugeKeyTyped

    private void txt_direccion_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_telefono_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_direccion_conyugeKeyPressed

    private void txt_direccion_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_direccion_conyuge, evt, 150);
    }//GEN-LAST:event_txt_direccion_conyugeKeyTyped

    private void txt_telefono_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_correo_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_telefono_conyugeKeyPressed

    private void txt_telefono_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_telefono_conyugeKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_conyuge, evt, 10);
    }//GEN-LAST:event_txt_telefono_conyugeKeyTyped

    private void txt_correo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_correo_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_pais_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_correo_conyugeKeyPressed

    private void txt_correo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_correo_conyugeKeyTyped
        Mtc_clase_escritura.correo(txt_correo_conyuge, evt, 150);
    }//GEN-LAST:event_txt_correo_conyugeKeyTyped

    private void txt_pais_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_pais_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_ciudad_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_pais_conyugeKeyPressed

    private void txt_pais_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_pais_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_pais_conyuge, evt, 150);
    }//GEN-LAST:event_txt_pais_conyugeKeyTyped

    private void txt_ciudad_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ciudad_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_direccion_trabajo_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_ciudad_conyugeKeyPressed

    private void txt_ciudad_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ciudad_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_ciudad_conyuge, evt, 150);
    }//GEN-LAST:event_txt_ciudad_conyugeKeyTyped

    private void txt_direccion_trabajo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_trabajo_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_actividad_principal_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_direccion_trabajo_conyugeKeyPressed

    private void txt_direccion_trabajo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_direccion_trabajo_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_direccion_trabajo_conyuge, evt, 150);
    }//GEN-LAST:event_txt_direccion_trabajo_conyugeKeyTyped

    private void txt_actividad_principal_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_actividad_principal_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_cargo_conyuge.grabFocus();
        }
    }//GEN-LAST:event_txt_actividad_principal_conyugeKeyPressed

    private void txt_actividad_principal_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_actividad_principal_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_actividad_principal_conyuge, evt, 100);
    }//GEN-LAST:event_txt_actividad_principal_conyugeKeyTyped

    private void txt_cargo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cargo_conyugeKeyPressed
        if (evt.getKeyChar() == '\n') {
            rbtn_no_familiar_pep.grabFocus();
            // Offset 690 brings the relative-PEP question at y 715 and its buttons at y 710 about
            // 20 pixels below the viewport top.
            jScrollPane2.getVerticalScrollBar().setValue(690);
        }
    }//GEN-LAST:event_txt_cargo_conyugeKeyPressed

    private void txt_cargo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cargo_conyugeKeyTyped
        Mtc_clase_escritura.mayusculas(txt_cargo_conyuge, evt, 100);
    }//GEN-LAST:event_txt_cargo_conyugeKeyTyped

    private void rbtn_no_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbtn_no_familiar_pepActionPerformed
        
        // Se definió que el cliente no tiene familiares que se encuentren en la
        // categoría PEP y por lo tanto ya no hay más información que recolectar
        // Se ubica la barra de scroll en la parte más abajo.
        // Se define el foco en el primer texto de información de cuentas bancarias.
        
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMaximum());
        txt_institucion_bancaria.grabFocus();
        
    }//GEN-LAST:event_rbtn_no_familiar_pepActionPerformed

    private void rbtn_no_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbtn_no_familiar_pepKeyPressed
        if (evt.getKeyChar() == '\n') {
            rbtn_si_familiar_pep.grabFocus();
        }
        
    }//GEN-LAST:event_rbtn_no_familiar_pepKeyPressed

    private void rbtn_si_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbtn_si_familiar_pepActionPerformed
        // Only focus changes; the relative-PEP panel is always enabled, whichever answer is
        // chosen.
        txt_nombre_familiar_pep.grabFocus();
    }//GEN-LAST:event_rbtn_si_familiar_pepActionPerformed

    private void txt_nombre_familiar_pepMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_nombre_familiar_pepMouseClicked
        // Clicking the relative name applies the same 690 offset used when Enter reaches the
        // relative-PEP question.
        jScrollPane2.getVerticalScrollBar().setValue(690);
    }//GEN-LAST:event_txt_nombre_familiar_pepMouseClicked

    private void txt_nombre_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_familiar_pepKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_ide_familiar_pep.grabFocus();
        }
    }//GEN-LAST:event_txt_nombre_familiar_pepKeyPressed

    private void txt_nombre_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nombre_familiar_pepKeyTyped
        Mtc_clase_escritura.mayusculas(txt_nombre_familiar_pep, evt, 150);
    }//GEN-LAST:event_txt_nombre_familiar_pepKeyTyped

    private void txt_ide_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ide_familiar_pepKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_parentesco.grabFocus();
        }
    }//GEN-LAST:event_txt_ide_familiar_pepKeyPressed

    private void txt_ide_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ide_familiar_pepKeyTyped
        // Relative identification accepts letters and digits up to 20 characters and is stored as
        // typed.
        Mtc_clase_escritura.alfaNumericos(txt_ide_familiar_pep, evt, 20);
    }//GEN-LAST:event_txt_ide_familiar_pepKeyTyped

    private void txt_parentescoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_parentescoKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_institucion_familiar_pep.grabFocus();
        }
    }//GEN-LAST:event_txt_parentescoKeyPressed

    private void txt_parentescoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_parentescoKeyTyped
        // Relationship is limited to 30 uppercase characters.
        Mtc_clase_escritura.mayusculas(txt_parentesco, evt, 30);
    }//GEN-LAST:event_txt_parentescoKeyTyped

    private void txt_institucion_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_institucion_familiar_pepKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_cargo_familiar_pep.grabFocus();
        }
    }//GEN-LAST:event_txt_institucion_familiar_pepKeyPressed

    private void txt_institucion_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_institucion_familiar_pepKeyTyped
        Mtc_clase_escritura.mayusculas(txt_institucion_familiar_pep, evt, 100);
    }//GEN-LAST:event_txt_institucion_familiar_pepKeyTyped

    private void txt_cargo_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cargo_familiar_pepKeyPressed
        if (evt.getKeyChar() == '\n') {
            btn_agregar_familiar_pep.grabFocus();
        }
    }//GEN-LAST:event_txt_cargo_familiar_pepKeyPressed

    private void txt_cargo_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_cargo_familiar_pepKeyTyped
        Mtc_clase_escritura.mayusculas(txt_cargo_familiar_pep, evt, 100);
    }//GEN-LAST:event_txt_cargo_familiar_pepKeyTyped

    private void btn_agregar_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_familiar_pepActionPerformed
        
        // Se añade un familiar de categoría PEP.
        // Se verifica que se haya establecido un nombre.
        
        if (!"".equals(txt_nombre_familiar_pep.getText())) {
            
            // Si ya había un cliente existente y se estaba haciendo modificaciones se debe
            // actualizar este valor a la BD. Si se trata de un nuevo cliente primero se 
            // debe adicionar este familiar de categoría PEP al modelo para luego cargar
            // a la BD la lista completa de estos familiares por cada cliente.
            
            if (existe_cliente) {
                
                // registrarFamiliaresPEP reads the text fields directly, so it must run before the
                // fields are cleared below; it also reloads the table from the database when the
                // insert returns 1.
                registrarFamiliaresPEP();
                
            } else {

                String nombre_fpep = txt_nombre_familiar_pep.getText();
                String ide_fpep = txt_ide_familiar_pep.getText();
                String parentesco = txt_parentesco.getText();
                String org = txt_institucion_familiar_pep.getText();
                String cargo = txt_cargo_familiar_pep.getText();
                        
                // The argument order fixes the column order of the in-memory row, which
                // registrarListaFamiliaresPEP later reads as columns 0 through 4.
                tm.DTM_agregarFamiliar(nombre_fpep, ide_fpep, parentesco, org, cargo);
                
            }

            // Fields are cleared on both paths, even when the database insert for an existing
            // client did not return 1, so a failed add leaves no trace on screen.
            txt_nombre_familiar_pep.setText("");
            txt_ide_familiar_pep.setText("");
            txt_parentesco.setText("");
            txt_institucion_familiar_pep.setText("");
            txt_cargo_familiar_pep.setText("");

            txt_nombre_familiar_pep.grabFocus();
            
        } else {
            
            // Nothing is added or cleared when the name is empty; the dialog only reports that the
            // name is required.
            Mtc_clase_dialogo.mensaje_personalizado("error", "El nombre del familiar PEP es requerido");
            
        }
    }//GEN-LAST:event_btn_agregar_familiar_pepActionPerformed

    private void tbl_familiar_pepMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_familiar_pepMouseClicked
        // The column comes from the x position, and the row is the y position divided by the row
        // height. For example, with a 16-pixel row height a click at y 40 gives 40 / 16 = 2, the
        // third row.
        int columna = tbl_familiar_pep.getColumnModel().getColumnIndexAtX(evt.getX()); 
        int row = evt.getY() / tbl_familiar_pep.getRowHeight(); 

        // Clicks below the last row or outside the columns give out-of-range indexes and are
        // ignored here.
        if (row < tbl_familiar_pep.getRowCount() && row >= 0 && columna < tbl_familiar_pep.getColumnCount() && columna >= 0) {
            
            // Swing normally selects the row on the mouse press, before mouseClicked arrives, so
            // fila usually equals row; the delete uses fila while the label check uses row.
            int fila = tbl_familiar_pep.getSelectedRow();
            
            Object value = tbl_familiar_pep.getValueAt(row, columna);

            // The delete cell holds a JLabel whose name marks its role. Only a label named
            // "eliminar" deletes, and clicks on any other cell do nothing.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                if (boton.getName().equals("eliminar")) {
                    
                    // Si es un cliente existente se elimina familiar PEP de la BD, 
                    // de lo contrario solo se elimina del modelo autonomamente.
                    
                    if (existe_cliente) {
                        
                        // For a stored client the row is deleted by database ID and the table is
                        // reloaded, so the screen reflects what the database holds.
                        eliminarFamiliar(fila);
                        
                    } else {
                        
                        // For a new client only the in-memory row is removed, because nothing has
                        // been written to the database yet.
                        tm.DTM_eliminarFamiliar(fila);
                        
                    }

                }

            }

        }
    }//GEN-LAST:event_tbl_familiar_pepMouseClicked

    private void txt_institucion_bancariaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_institucion_bancariaMouseClicked
        // Clicking the bank field scrolls to the bottom, matching the position used when the "No"
        // answer on relative PEP moves focus here.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMaximum());
    }//GEN-LAST:event_txt_institucion_bancariaMouseClicked

    private void txt_institucion_bancariaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_institucion_bancariaKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_tipo_cuenta_bancaria.grabFocus();
        }
    }//GEN-LAST:event_txt_institucion_bancariaKeyPressed

    private void txt_institucion_bancariaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_institucion_bancariaKeyTyped
        Mtc_clase_escritura.mayusculas(txt_institucion_bancaria, evt, 100);
    }//GEN-LAST:event_txt_institucion_bancariaKeyTyped

    private void txt_tipo_cuenta_bancariaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_tipo_cuenta_bancariaKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_nro_cuenta_bancaria.grabFocus();
        }
    }//GEN-LAST:event_txt_tipo_cuenta_bancariaKeyPressed

    private void txt_tipo_cuenta_bancariaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_tipo_cuenta_bancariaKeyTyped
        // Account type is limited to 30 uppercase characters, and the account number to 30 letters
        // and digits.
        Mtc_clase_escritura.mayusculas(txt_tipo_cuenta_bancaria, evt, 30);
    }//GEN-LAST:event_txt_tipo_cuenta_bancariaKeyTyped

    private void txt_nro_cuenta_bancariaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nro_cuenta_bancariaKeyPressed
        if (evt.getKeyChar() == '\n') {
            btn_agregar_cuenta_bancaria.grabFocus();
        }
    }//GEN-LAST:event_txt_nro_cuenta_bancariaKeyPressed

    private void txt_nro_cuenta_bancariaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nro_cuenta_bancariaKeyTyped
        Mtc_clase_escritura.alfaNumericos(txt_nro_cuenta_bancaria, evt, 30);
    }//GEN-LAST:event_txt_nro_cuenta_bancariaKeyTyped

    private void btn_agregar_cuenta_bancariaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_cuenta_bancariaActionPerformed
        
        // Se añade una cuenta bancaria 
        // Se verifica que se haya establecido un nombre de institución bancaria.
        
        if (!"".equals(txt_institucion_bancaria.getText())) {
            
            // Si ya había un cliente existente y se estaba haciendo modificaciones se debe
            // actualizar este valor a la BD. Si se trata de un nuevo cliente primero se 
            // debe adicionar esta cuenta bancaria al modelo para luego cargar
            // a la BD la lista completa de las cuentas por cada cliente.
            
            if (existe_cliente) {
                
                // For a stored client the account is written at once and the table reloaded; the
                // fields are read before the clear below.
                registrarCuentaBancariaCliente();
                
            } else {

                String banco = txt_institucion_bancaria.getText();
                String tipo_cuenta = txt_tipo_cuenta_bancaria.getText();
                String nro_cuenta = txt_nro_cuenta_bancaria.getText();

                // The argument order fixes the columns 0 to 2 that
                // registrarListaCuentasBancariasCliente reads back after the client is inserted.
                tm.DTM_agregarCuentaBancaria(banco, tipo_cuenta, nro_cuenta);
                
            }

            // Cleared on both paths, including a database insert that did not return 1, so the
            // user sees the outcome only through the reloaded table.
            txt_institucion_bancaria.setText("");
            txt_tipo_cuenta_bancaria.setText("");
            txt_nro_cuenta_bancaria.setText("");

            txt_institucion_bancaria.grabFocus();
            
        } else {
            
            // Nothing is added or cleared when the institution is empty; the dialog only reports
            // that the institution is required.
            Mtc_clase_dialogo.mensaje_personalizado("error", "El nombre de la Institución es requerido");
            
        }
        
    }//GEN-LAST:event_btn_agregar_cuenta_bancariaActionPerformed

    private void tbl_cuentas_bancarias_clienteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_cuentas_bancarias_clienteMouseClicked
        // Same geometry as the relatives table: the row is the y position divided by the row
        // height, and the column comes from the x position.
        int columna = tbl_cuentas_bancarias_cliente.getColumnModel().getColumnIndexAtX(evt.getX()); 
        int row = evt.getY() / tbl_cuentas_bancarias_cliente.getRowHeight(); 

        if (row < tbl_cuentas_bancarias_cliente.getRowCount() && row >= 0 && columna < tbl_cuentas_bancarias_cliente.getColumnCount() && columna >= 0) {
            
            int fila = tbl_cuentas_bancarias_cliente.getSelectedRow();
            
            Object value = tbl_cuentas_bancarias_cliente.getValueAt(row, columna);

            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                // Only a JLabel named "eliminar" deletes. For a stored client the account goes by
                // database ID, otherwise only the in-memory row is removed.
                if (boton.getName().equals("eliminar")) {
                    
                    // Si es un cliente existente se elimina la cuenta bancaria de la BD, 
                    // de lo contrario solo se elimina del modelo autonomamente.

                    if (existe_cliente) {

                        eliminarCuentaBancariaCliente(fila);

                    } else {

                        tm.DTM_eliminarCuentaBancaria(fila);

                    }

                }

            }

        }
    }//GEN-LAST:event_tbl_cuentas_bancarias_clienteMouseClicked

    private void txt_fondos_provenientes_de_tercerosKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_fondos_provenientes_de_tercerosKeyPressed
        if (evt.getKeyChar() == '\n') {
            txt_observaciones.grabFocus();
        }
    }//GEN-LAST:event_txt_fondos_provenientes_de_tercerosKeyPressed

    private void txt_fondos_provenientes_de_tercerosKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_fondos_provenientes_de_tercerosKeyTyped
        // Third-party funds and observations both take up to 200 uppercase characters and are
        // saved as typed, empty included.
        Mtc_clase_escritura.mayusculas(txt_fondos_provenientes_de_terceros, evt, 200);
    }//GEN-LAST:event_txt_fondos_provenientes_de_tercerosKeyTyped

    private void txt_observacionesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_observacionesKeyPressed
        if (evt.getKeyChar() == '\n') {
            // Enter after the observations puts focus on the save button, so a further Space or
            // click is needed to save.
            btn_agregar_informacion_persona_natural.grabFocus();
        }
    }//GEN-LAST:event_txt_observacionesKeyPressed

    private void txt_observacionesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_observacionesKeyTyped
        Mtc_clase_escritura.mayusculas(txt_observaciones, evt, 200);
    }//GEN-LAST:event_txt_observacionesKeyTyped

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        
        // El formulario verifica desde dónde se llamó para definir algunos
        // botones o etiquetas. Si se llamó desde "revisión" se define el texto
        // del botón como "Guardar" y la etiqueta "Est. Civil:" (estado civil)
        
        if ("revisión".equals(llamado)) {
            
               // In "revisión" mode the save closes the dialog instead of printing, so the caption
               // drops "e Imprimir". The marital-status label loses its asterisk because
               // existenErrores skips that rule in this mode.
               btn_agregar_informacion_persona_natural.setText("Guardar");   
               lbl_etiqueta_estado_civil.setText("Est. Civil:");
            
        }
        
    }//GEN-LAST:event_formWindowOpened

    private void btn_lista_profesionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_lista_profesionesActionPerformed
        
        // Botón que permite listar las actividades económicas desde
        // el catálogo del SRI. Se define el tipo de actividad con valor
        // 1, la cual va a filtrar para mostrar las profesiones.
        
        JD_Actividades_Economicas dialog = new JD_Actividades_Economicas(new javax.swing.JFrame(), true);

        // Must be set before setVisible, since the catalog dialog filters on it while it is shown;
        // 1 selects professions.
        dialog.tipo_actividad = 1;
                
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);

        // An empty description means nothing was chosen, and the previous profession is kept.
        if (!"".equals(dialog.descripcion_actividad)) {
            
            txt_profesion_cliente.setText(dialog.descripcion_actividad);

        }
        
        btn_lista_actividades_economicas.grabFocus();
        
    }//GEN-LAST:event_btn_lista_profesionesActionPerformed

    private void btn_lista_actividades_economicasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_lista_actividades_economicasActionPerformed
        
        // Botón que permite listar las actividades económicas desde
        // el catálogo del SRI. Se define el tipo de actividad con valor
        // 2, la cual va a filtrar para mostrar las actividades.
        
        JD_Actividades_Economicas dialog = new JD_Actividades_Economicas(new javax.swing.JFrame(), true);

        // Value 2 makes the same catalog dialog list economic activities instead of professions.
        dialog.tipo_actividad = 2;
                
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);

        // As with professions, an empty description leaves the current activity unchanged.
        if (!"".equals(dialog.descripcion_actividad)) {
            
            txt_actividad_economica_cliente.setText(dialog.descripcion_actividad);

        }
        
        cbx_sector_economico.grabFocus();
        
    }//GEN-LAST:event_btn_lista_actividades_economicasActionPerformed

    private void btn_agregar_informacion_persona_naturalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_informacion_persona_naturalActionPerformed

        // Nothing is saved while any rule fails. existenErrores has already shown the numbered
        // list of problems, and the form stays as it was.
        if (!existenErrores()){
            
            Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();

            // Se extrae el valor de la fecha seleccionada para poder guardar la referencia. 
            // Se debe guardar la fecha con formato yyyy-MM-dd.
            
            SimpleDateFormat sdf_fm = new SimpleDateFormat("yyyy-MM-dd"); 
            // The date is stored as text in yyyy-MM-dd form, zero-padded, so the ninth day of
            // March becomes a string ending in -03-09.
            String fm = sdf_fm.format(jdch_fecha_modificacion.getDate());
            
            m.setMtc_clm_fecha_modificacion(fm);

            // Si no hay ningún error en el formulario se guarda el cliente.
            // Se recoge la información y se envía a la clase controlador.
            
            m.setMtc_clm_tipo_identificacion_cliente(cbx_tipo_documento_cliente.getSelectedItem().toString());
            m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
            m.setMtc_clm_nombre_cliente(txt_nombre_cliente.getText());
            // The index is stored, not the label: "No" saves 1 and "Sí" saves 2, because index 0
            // is the placeholder rejected above. consultarPersonaNatural restores the value with
            // setSelectedIndex, so the combo order must not change.
            m.setMtc_clm_adulto_mayor(cbx_adulto_mayor.getSelectedIndex());
            m.setMtc_clm_discapacidad(cbx_discapacidad.getSelectedIndex());
            m.setMtc_clm_genero(cbx_sexo.getSelectedItem().toString());
            // The string form of the selected country is stored and is also the description used
            // in the country risk-factor check.
            m.setMtc_clm_pais(cbx_pais.getSelectedItem().toString());
            
            // Each worker opens its own Mtc_clase_conexion, so the background checks never touch
            // the dialog's conexion, which this method opens and closes on the event thread. m is
            // read inside the worker, but the country was set before the worker was created and is
            // not changed later.
            SwingWorker sw1 = new SwingWorker() {
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex1 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex1, "JURISDICCIÓN", m.getMtc_clm_pais(), "PAÍS");
                    return 0;
                }
            };
            
            // execute returns at once and the save continues without waiting. Factor registration
            // and any notification mail can finish after the client is stored, or even after the
            // dialog has closed.
            sw1.execute();
            
            m.setMtc_clm_territorio(cbx_territorio.getSelectedItem().toString());
            
            SwingWorker sw2 = new SwingWorker() {
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex2 = new Mtc_clase_conexion();
                    // The territory is checked as a USUARIO factor with an empty administration
                    // type, unlike the jurisdiction checks, which pass PAÍS, PROVINCIA or CANTÓN.
                    consultarExistenciaFactor(conex2, "USUARIO", m.getMtc_clm_territorio(), "");
                    return 0;
                }
            };
            
            sw2.execute();        
            
            // Saved as 1 when "Sí" is selected and 0 otherwise. existenErrores has already ensured
            // one of the two is chosen, and consultarPersonaNatural reads 1 and 0 back the same
            // way.
            m.setMtc_clm_pep(rbtn_si_pep.isSelected()? 1 : 0);
            m.setMtc_clm_institucion_publica(txt_institucion_publica.getText());
            m.setMtc_clm_cargo_publico(txt_cargo_publico.getText());
            m.setMtc_clm_tiempo_cargo_publico(txt_tiempo_cargo_publico.getText());
            // The province combo holds catalog items, so the string form of the selected item is
            // stored and checked as the PROVINCIA factor.
            m.setMtc_clm_provincia(cbx_provincia.getSelectedItem().toString());
           
            SwingWorker sw3 = new SwingWorker() {
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex3 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex3, "JURISDICCIÓN", m.getMtc_clm_provincia(), "PROVINCIA");
                    return 0;
                }
            };
            
            sw3.execute(); 
            
            m.setMtc_clm_canton(cbx_canton.getSelectedItem().toString());
            
            // The fourth and last background check covers the canton. The parish is stored below
            // without a factor check.
            SwingWorker sw4 = new SwingWorker() {
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex4 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex4, "JURISDICCIÓN", m.getMtc_clm_canton(), "CANTÓN");
                    return 0;
                }
            };
            
            sw4.execute();            
            
            // existenErrores compares the parish against "Seleccione:", so reaching this line
            // implies the combo had a selection.
            m.setMtc_clm_parroquia(cbx_parroquia.getSelectedItem().toString());
           
            
            m.setMtc_clm_direccion_cliente(txt_direccion_cliente.getText());
            m.setMtc_clm_email_cliente(txt_correo_cliente.getText());
            m.setMtc_clm_telefono_cliente(txt_telefono_cliente.getText());
            m.setMtc_clm_celular_cliente(txt_celular_cliente.getText());
            m.setMtc_clm_profesion_cliente(txt_profesion_cliente.getText());
            m.setMtc_clm_actividad_economica_cliente(txt_actividad_economica_cliente.getText());
            m.setMtc_clm_sector_economico(cbx_sector_economico.getSelectedItem().toString());

            // Income is stored as the typed text, empty included, because it is not a required
            // field.
            m.setMtc_clm_ingresos_mensuales(txt_ingresos_mensuales_cliente.getText());            
            m.setMtc_clm_estado_civil(cbx_estado_civil.getSelectedItem().toString());
            m.setMtc_clm_persona_contacto(txt_persona_contacto.getText());
            m.setMtc_clm_email_contacto(txt_correo_contacto.getText());
            m.setMtc_clm_telefono_contacto(txt_telefono_contacto.getText());
            m.setMtc_clm_nombre_conyuge(txt_nombre_conyuge.getText());
            m.setMtc_clm_identificacion_conyuge(txt_identificacion_conyuge.getText());
            m.setMtc_clm_direccion_conyuge(txt_direccion_conyuge.getText());
            m.setMtc_clm_telefono_conyuge(txt_telefono_conyuge.getText());
            m.setMtc_clm_email_conyuge(txt_correo_conyuge.getText());
            m.setMtc_clm_pais_conyuge(txt_pais_conyuge.getText());
            m.setMtc_clm_ciudad_conyuge(txt_ciudad_conyuge.getText());
            m.setMtc_clm_direccion_trabajo_conyuge(txt_direccion_trabajo_conyuge.getText());
            m.setMtc_clm_actividad_principal_conyuge(txt_actividad_principal_conyuge.getText());
            m.setMtc_clm_cargo_conyuge(txt_cargo_conyuge.getText());
            m.setMtc_clm_fondos_de_terceros(txt_fondos_provenientes_de_terceros.getText());
            m.setMtc_clm_observacion(txt_observaciones.getText());
           
            // Conexión a la BD
            
            conexion.establecerConexion();
            
            // nombreNotaria and nombreCompletoUsuario run after establecerConexion because
            // nombreNotaria queries through conexion. A failed lookup stores an empty notary name
            // or a null user name rather than stopping the save.
            m.setMtc_clm_nombre_notaria(nombreNotaria());
            m.setMtc_clm_nombre_matrizador(nombreCompletoUsuario());
            
            try {
                
                // Un mismo formulario sirve para guardar y modificar cliente.
                // La variable existe_cliente define si es nuevo cliente o si hay un cliente
                // existente para modificarlo.
            
                if (existe_cliente) { // Existe el cliente
                    
                    // Editar el cliente en la BD.
                    
                    if (Mtc_tbl_formulario_persona_natural_Controlador.editarPersonaNatural(conexion.getConexion(), m) == 1) {
                        
                        // Copied before limpiarFormularioPersonaNatural empties the fields, so the
                        // caller and the report still get the saved client's name and number.
                        nombre_cliente = txt_nombre_cliente.getText();            
                        documento_cliente = txt_identificacion_cliente.getText();
                        
                        limpiarFormularioPersonaNatural();
                        
                        // A switch on a null String throws NullPointerException, so the case with
                        // no caller mark is tested first; it prints just like any mark other than
                        // "revisión".
                        if (null == llamado) {
                            imprimirFormularioClientePersonaNatural(documento_cliente);
                        } else // Si se llama desde otra clase 
                            switch (llamado) {
                            case "revisión":
                                Mtc_clase_dialogo.listo();
                                // In review mode the dialog confirms and closes without printing;
                                // the caller can read nombre_cliente and documento_cliente
                                // afterwards.
                                this.dispose();
                                break;
                            default:
                                imprimirFormularioClientePersonaNatural(documento_cliente);
                                break;
                        }
                        
                    } else {
                        
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo editar cliente");
                        
                    }
                    
                } else { // El cliente es nuevo
                    
                    // A new client row must exist before its relatives and accounts are inserted,
                    // which is why the batch inserts run only after this returns 1.
                    if (Mtc_tbl_formulario_persona_natural_Controlador.registrarPersonaNatural(conexion.getConexion(), m) == 1) {
                        
                        // Both batch methods read the on-screen tables and the identification
                        // field, so they must run before limpiarFormularioPersonaNatural clears
                        // them, and while conexion is still open.
                        registrarListaFamiliaresPEP();
                        registrarListaCuentasBancariasCliente();
                        
                        nombre_cliente = txt_nombre_cliente.getText();                        
                        documento_cliente = txt_identificacion_cliente.getText();
                                                
                        limpiarFormularioPersonaNatural();
                        
                        if (null == llamado) {
                            imprimirFormularioClientePersonaNatural(documento_cliente);
                        } else
                            switch (llamado) {
                            case "revisión":
                                Mtc_clase_dialogo.listo();
                                this.dispose();
                                break;
                            default:
                                imprimirFormularioClientePersonaNatural(documento_cliente);
                                break;
                        }                                                
                        
                    } else {
                        
                        // On failure the form keeps everything typed, including the in-memory
                        // relatives and accounts, so the user can correct the data and save again.
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo crear cliente");
                        
                    }
                }
                
            } catch (SQLException ex) {
                // An SQLException skips the clear and the print and is only logged, so the user
                // sees no message for it.
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
                
            // Runs on every path that got past validation, success or failure, and always after
            // printing has used the connection.
            conexion.cerrarConexion();

                       
        }
        
    }//GEN-LAST:event_btn_agregar_informacion_persona_naturalActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks Nimbus when it is installed; any failure to set it is only logged, and the
            // default look and feel remains.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Launcher with a throwaway parent frame. Closing this test dialog ends the JVM
                // through the window listener.
                JD_Formulario_Persona_Natural dialog = new JD_Formulario_Persona_Natural(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Modelo de las tablas
    
    private void modeloTablaFormularioClientes() {
        
        // Binds both tables to the shared tm. The same call is repeated after every clear, because
        // limpiarTabla unbinds the models.
        tm.tbl_familaires_pep(tbl_familiar_pep);
        tm.tbl_cuentas_bancarias_cliente(tbl_cuentas_bancarias_cliente);
        
    }

    // Consultar Persona Natural
    
    private void consultarPersonaNatural(String documento) {
            
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        // The "cliente" operation tells the query helper to fetch the main client record by
        // identification.
        m.setOp("cliente");
        m.setMtc_clm_identificacion_cliente(documento);

        Mtc_tbl_formulario_persona_natural_Banco mb = new Mtc_tbl_formulario_persona_natural_Banco();
        
        // The lookup opens conexion itself, and the finally block closes it whether or not a
        // client was found.
        conexion.establecerConexion();
        
        try (ResultSet rs = mb.consultaPersonaNatural(conexion.getConexion(), m)) {
            // Only the first row is used. When no row matches, the form is left untouched, so a
            // brand-new identification keeps whatever was typed.
            if (rs.next()) {
                
                // Document type and number are locked once a stored client is loaded, so an edit
                // cannot redirect the save to another identification;
                // limpiarFormularioPersonaNatural unlocks them.
                cbx_tipo_documento_cliente.setEnabled(false);
                txt_identificacion_cliente.setEnabled(false);
                
                existe_cliente = true;
                
                txt_nombre_cliente.setText(rs.getString("mtc_clm_nombre_cliente"));
                // Stored indexes go straight back into the combos: a stored 2 selects "Sí". A
                // value outside 0 to 2 would make setSelectedIndex throw.
                cbx_adulto_mayor.setSelectedIndex(rs.getInt("mtc_clm_adulto_mayor"));
                cbx_discapacidad.setSelectedIndex(rs.getInt("mtc_clm_discapacidad"));
                // Selecting by text only works when the stored string matches a combo entry
                // exactly; otherwise the previous selection stays.
                cbx_sexo.setSelectedItem(rs.getString("mtc_clm_sexo"));
                // Selecting the country runs cbx_paisActionPerformed, which derives the territory.
                // The stored territory is applied further down so that it wins over the derived
                // one.
                cbx_pais.setSelectedItem(rs.getString("mtc_clm_pais"));
                
                // Posicionar correctamente el valor en el ComboBox respecto a lo recibido en la consulta.
                // Se posiciona primero la provincia y en esta instancia se debe filtrar el combo de cantones.
                // Una vez definido el cantón se debe filtrar el combo de parroquias y ya en esta parte debe
                // estar la lista con datos por lo que ya pueden establecerse la parroquia correcta.
                
                posicionarCombo(cbx_provincia, rs.getString("mtc_clm_provincia"));
                // This works because positioning the province ran the province handler for each
                // candidate, leaving the canton list filtered for the matched province; the parish
                // line depends on the canton the same way.
                posicionarCombo(cbx_canton, rs.getString("mtc_clm_canton"));
                posicionarCombo(cbx_parroquia, rs.getString("mtc_clm_parroquia"));
                
                // Set after the country on purpose: the country handler overwrote the territory,
                // and this restores the stored value.
                cbx_territorio.setSelectedItem(rs.getString("mtc_clm_territorio"));
                
                // Setting the radios from code does not run their action handlers, so the PEP
                // panel's enabled state is not changed here; the PEP detail fields are filled
                // below either way.
                rbtn_si_pep.setSelected(rs.getInt("mtc_clm_pep")==1);
                rbtn_no_pep.setSelected(rs.getInt("mtc_clm_pep")==0);
                
                txt_institucion_publica.setText(rs.getString("mtc_clm_institucion_publica"));
                txt_cargo_publico.setText(rs.getString("mtc_clm_cargo_publico"));
                txt_tiempo_cargo_publico.setText(rs.getString("mtc_clm_tiempo_cargo_publico"));
                txt_direccion_cliente.setText(rs.getString("mtc_clm_direccion_cliente"));
                txt_correo_cliente.setText(rs.getString("mtc_clm_email_cliente"));
                txt_telefono_cliente.setText(rs.getString("mtc_clm_telefono_cliente"));
                txt_celular_cliente.setText(rs.getString("mtc_clm_celular_cliente"));
                txt_profesion_cliente.setText(rs.getString("mtc_clm_profesion_cliente"));
                txt_actividad_economica_cliente.setText(rs.getString("mtc_clm_actividad_economica_cliente"));
                cbx_sector_economico.setSelectedItem(rs.getString("mtc_clm_sector_economico"));
                txt_ingresos_mensuales_cliente.setText(rs.getString("mtc_clm_ingresos_mensuales"));
                cbx_estado_civil.setSelectedItem(rs.getString("mtc_clm_estado_civil"));
                txt_persona_contacto.setText(rs.getString("mtc_clm_persona_contacto"));
                txt_correo_contacto.setText(rs.getString("mtc_clm_email_contacto"));
                txt_telefono_contacto.setText(rs.getString("mtc_clm_telefono_contacto"));
                txt_nombre_conyuge.setText(rs.getString("mtc_clm_nombre_conyuge"));
                txt_identificacion_conyuge.setText(rs.getString("mtc_clm_identificacion_conyuge"));
                txt_direccion_conyuge.setText(rs.getString("mtc_clm_direccion_conyuge"));
                txt_telefono_conyuge.setText(rs.getString("mtc_clm_telefono_conyuge"));
                txt_correo_conyuge.setText(rs.getString("mtc_clm_email_conyuge"));
                txt_pais_conyuge.setText(rs.getString("mtc_clm_pais_conyuge"));
                txt_ciudad_conyuge.setText(rs.getString("mtc_clm_ciudad_conyuge"));
                txt_direccion_trabajo_conyuge.setText(rs.getString("mtc_clm_direccion_trabajo_conyuge"));
                txt_actividad_principal_conyuge.setText(rs.getString("mtc_clm_actividad_principal_conyuge"));
                txt_cargo_conyuge.setText(rs.getString("mtc_clm_cargo_conyuge"));
                txt_fondos_provenientes_de_terceros.setText(rs.getString("mtc_clm_fondos_de_terceros"));
                txt_observaciones.setText(rs.getString("mtc_clm_observacion"));
                
                // Both tables are reloaded from the database using the identification still shown
                // in the field; from here on adds and deletes for this client write to the
                // database directly.
                consultarFamiliaresPEP();
                consultarCuentasBancarias();
                
            }
        } catch (SQLException ex) {
            // A query failure is only logged. Fields already filled stay filled, and
            // existe_cliente may already be true.
            Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            
            conexion.cerrarConexion();
        }
        
    }
    
    // Filtro
    
    private void filtrarCombo(JComboBox cbx_padre, JComboBox cbx_hijo, String division_adm) {
        
        // The child is emptied first, so a parent without a valid selection always leaves an empty
        // child list.
        cbx_hijo.removeAllItems();
            
        if (cbx_padre.getSelectedItem() != null) {

            // The parent combo must hold Mtc_tbl_catalogo_SRI items, despite the String type in
            // the field declarations; any other item type makes this cast throw.
            Mtc_tbl_catalogo_SRI div_adm = (Mtc_tbl_catalogo_SRI) cbx_padre.getSelectedItem();
            String codigo = div_adm.getMtc_clm_codigo();

            // Children load only for a whole-number code other than "0". For example, a province
            // with code 5 loads the cantons under 5, while an item with code "0" or a non-numeric
            // code leaves the child empty.
            if (Mtc_clase_calcular.comprobarNumeroEntero(codigo) && !"0".equals(codigo)) {

                Mtc_clase_control_jcbox control = new Mtc_clase_control_jcbox();
                // The "adm_cod" mode with the child level name and the parent code fills the child
                // combo with that parent's subdivisions.
                control.catalogoSRI_Array(cbx_hijo, "adm_cod", division_adm, codigo);   

            }

        }
        
    }
    
    private void llenarCombosJurisdiccion() {
        
        // Llenar combos de jurisdicción
        
        Mtc_clase_control_jcbox m = new Mtc_clase_control_jcbox();

        // Provinces are the top level, so they are loaded with the "adm" mode and parent code "0".
        m.catalogoSRI_Array(cbx_provincia, "adm", "provincia", "0");
        m.catalogoPaises(cbx_pais);
        
    }
    
    /**
     * Finds an item by its catalog description. Passing an empty or null value leaves the combo
     * exactly as it is.
     */
    private void posicionarCombo(JComboBox combo, String valorBuscado){
        
        if (!"".equals(valorBuscado) && valorBuscado != null) {
        
            // Each candidate is selected in turn, which runs the combo's action handler every
            // time. For the province combo that means refiltering cantons at each step, ending
            // with the matched province.
            for (int i = 0; i < combo.getItemCount(); i++) { 
                combo.setSelectedIndex(i);
                Mtc_tbl_catalogo_SRI nombre_administracion = (Mtc_tbl_catalogo_SRI) combo.getSelectedItem();
                // On a match the loop stops with that item selected. With no match it ends on the
                // last item, which stays selected.
                if (valorBuscado.equals(nombre_administracion.getMtc_clm_descripcion())) {
                    break;
                }
            } 
            
        }
        
    }
    
    // FAMILIARES PEP
    
    private void registrarListaFamiliaresPEP() {
        
        // One form object is reused for every row. Each iteration overwrites all five relative
        // fields, so no value carries over between rows.
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        
        // The row count comes from the view and the values from the model; the view is not sorted
        // here, so both use the same row order.
        int nroFilas = tbl_familiar_pep.getRowCount();
        
        for (int i = 0; i < nroFilas; i++) {
            
            // Columns 0 to 4 are read as name, identification, relationship, institution and
            // position, the order used by tm.DTM_agregarFamiliar.
            m.setMtc_clm_nombre_familiar_pep(tbl_familiar_pep.getModel().getValueAt(i, 0).toString());
            m.setMtc_clm_identificacion_familiar_pep(tbl_familiar_pep.getModel().getValueAt(i, 1).toString());
            m.setMtc_clm_parentesco(tbl_familiar_pep.getModel().getValueAt(i, 2).toString());
            m.setMtc_clm_institucion_fpep(tbl_familiar_pep.getModel().getValueAt(i, 3).toString());
            m.setMtc_clm_cargo_publico_fpep(tbl_familiar_pep.getModel().getValueAt(i, 4).toString());
           
            try {
                // Uses conexion as left open by the caller, the save method; calling this without
                // an open connection would have nothing to write through.
                Mtc_tbl_formulario_persona_natural_Controlador.registrarFamiliarPEP(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(Level.SEVERE, null, ex);
                // A failed row is reported by name and the loop continues, so the other relatives
                // are still inserted.
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo registrar familiar PEP: " + tbl_familiar_pep.getModel().getValueAt(i, 0).toString());
            }
            
        }
        
    }
    
    /**
     * Immediate insert for a stored client, built from the text fields rather than from the table,
     * so it must run before the caller clears those fields.
     */
    private void registrarFamiliaresPEP() {
        
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();

        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_nombre_familiar_pep(txt_nombre_familiar_pep.getText());
        m.setMtc_clm_identificacion_familiar_pep(txt_ide_familiar_pep.getText());
        m.setMtc_clm_parentesco(txt_parentesco.getText());
        m.setMtc_clm_institucion_fpep(txt_institucion_familiar_pep.getText());        
        m.setMtc_clm_cargo_publico_fpep(txt_cargo_familiar_pep.getText());
        
        // Opens its own connection for this single insert and closes it in the finally block,
        // unlike the batch version, which relies on the save's connection.
        conexion.establecerConexion();
        try {
            
            if (Mtc_tbl_formulario_persona_natural_Controlador.registrarFamiliarPEP(conexion.getConexion(), m) == 1) {
                
                // Reloading after a successful insert shows the row as the database stored it,
                // including the ID the delete handler needs.
                consultarFamiliaresPEP();
                
            }
            
        } catch (SQLException ex) {

            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);

        } finally {

            conexion.cerrarConexion();

        }

        
    } 
    
    private void consultarFamiliaresPEP() {
            
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        
        // The "familiares" operation lists the relatives of the client whose identification is in
        // the field.
        m.setOp("familiares");
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        
        // A fresh helper, separate from the tm field, fills tbl_familiar_pep from the database.
        Mtc_tbl_formulario_persona_natural_Modelo tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        tm.tbl_familaires_pep_DB(tbl_familiar_pep, m);
        
    }
    
    private void eliminarFamiliar(int fila_tabla) {
        
        // Se envía el ID del familiar que se va a eliminar.
                
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        // Column 0 of the database-loaded model is read as the relative's numeric ID. A
        // non-numeric value there makes Integer.valueOf throw NumberFormatException before any
        // connection is opened.
        m.setMtc_clm_id_familiar(Integer.valueOf(tbl_familiar_pep.getModel().getValueAt(fila_tabla, 0).toString()));

        conexion.establecerConexion();
        try {
            
            // Only a result of 1 reloads the table; otherwise the row stays on screen.
            if (Mtc_tbl_formulario_persona_natural_Controlador.eliminarFamiliarPEP(conexion.getConexion(), m) == 1) {
                
                consultarFamiliaresPEP();
                
            }
            
        } catch (SQLException ex) {

            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);

        } finally {

            conexion.cerrarConexion();

        }

    }
    
    // CUENTAS BANCARIAS
    
    private void consultarCuentasBancarias() {
    
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        
        // The "cuentas" operation lists the bank accounts stored for the identification in the
        // field.
        m.setOp("cuentas");
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());

        Mtc_tbl_formulario_persona_natural_Modelo tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        // The account table is filled from the database through the same method name the
        // constructor uses to bind the empty model, this time with the query object.
        tm.tbl_cuentas_bancarias_cliente(tbl_cuentas_bancarias_cliente, m);
        
    }
    
    private void registrarListaCuentasBancariasCliente() {
        
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        // One form object is reused for every account row, with all three account fields
        // overwritten on each pass.
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        
        int nro_filas = tbl_cuentas_bancarias_cliente.getRowCount();
        
        for (int i = 0; i < nro_filas; i++) {
            
            // Columns 0 to 2 are read as institution, account type and number, the order used by
            // tm.DTM_agregarCuentaBancaria.
            m.setMtc_clm_institucion_bancaria(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 0).toString());      
            m.setMtc_clm_tipo_cuenta(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 1).toString());      
            m.setMtc_clm_nro_cuenta(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 2).toString());
            
            try {
                // Relies on the save's open conexion. A failed row is only logged, with no message
                // to the user, and the loop continues.
                Mtc_tbl_formulario_persona_natural_Controlador.registrarCuentaBancariaCliente(conexion.getConexion(), m);    
            } catch (SQLException ex) {
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        }
        
    }
    
    private void registrarCuentaBancariaCliente() {
        
        // Se registra en la BD la cuenta bancaria relacionándola al cliente
        // y luego se vuelve a consultar la lista de cuentas.
                       
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        
        // Built from the text fields, so the caller must not clear them before this runs.
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_institucion_bancaria(txt_institucion_bancaria.getText());
        m.setMtc_clm_tipo_cuenta(txt_tipo_cuenta_bancaria.getText());
        m.setMtc_clm_nro_cuenta(txt_nro_cuenta_bancaria.getText());
        
        // Opens and closes its own connection for this single insert, then reloads the table on
        // success.
        conexion.establecerConexion();
        try {
            
            if (Mtc_tbl_formulario_persona_natural_Controlador.registrarCuentaBancariaCliente(conexion.getConexion(), m) == 1) {
                
                consultarCuentasBancarias();
                
            }
            
        } catch (SQLException ex) {

            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);

        } finally {

            conexion.cerrarConexion();

        }

        
    }
    
    private void eliminarCuentaBancariaCliente(int fila_tabla) {
        
        // Se envía el ID de la cuenta bancaria que se va a eliminar.
                
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        // As with relatives, column 0 of the database-loaded model must hold the account's numeric
        // ID.
        m.setMtc_clm_id_cuenta(Integer.valueOf(tbl_cuentas_bancarias_cliente.getModel().getValueAt(fila_tabla, 0).toString()));

        conexion.establecerConexion();
        try {
            
            // A result other than 1 leaves the table unchanged and shows no message.
            if (Mtc_tbl_formulario_persona_natural_Controlador.eliminarCuentaBancariaCliente(conexion.getConexion(), m) == 1) {
                
                consultarCuentasBancarias();
                
            }
            
        } catch (SQLException ex) {

            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);

        } finally {

            conexion.cerrarConexion();

        }

    }        
    
    private void limpiarFormularioPersonaNatural() {
        
        // Se habilitan las opciones para que se establezca el tipo de documento y el número ide identificación
        // Esto se debe habilitar porque al consultar un cliente existente lo
        // deshabilita para evitar que cambie de tipo de documento o nro de identificación por error.
        
        cbx_tipo_documento_cliente.setEnabled(true);
        txt_identificacion_cliente.setEnabled(true);
        
        // Resetting the flag makes the next identification start as a new client, so later adds go
        // to the in-memory tables again.
        existe_cliente = false;
        
        // Selecting the type runs cbx_tipo_documento_clienteActionPerformed, which also empties
        // the identification field; the explicit clear on the next line keeps the result the same.
        cbx_tipo_documento_cliente.setSelectedItem("CÉDULA");
        txt_identificacion_cliente.setText("");
        txt_nombre_cliente.setText("");
        cbx_adulto_mayor.setSelectedIndex(0);
        cbx_discapacidad.setSelectedIndex(0);
        cbx_sexo.setSelectedIndex(0);
        // Index 0 of the country list also runs the country handler, which sets the territory; the
        // next line then forces the territory to its first entry.
        cbx_pais.setSelectedIndex(0);
        cbx_territorio.setSelectedIndex(0);
        // Selecting "No" from code does not run rbtn_no_pepActionPerformed, so the PEP fields are
        // cleared explicitly right below.
        rbtn_no_pep.setSelected(true);
        txt_institucion_publica.setText("");
        txt_cargo_publico.setText("");
        txt_tiempo_cargo_publico.setText("");
        // Resetting the province runs filtrarCombo. The two removeAllItems calls that follow empty
        // canton and parish whatever that refilter produced.
        cbx_provincia.setSelectedIndex(0);
        cbx_canton.removeAllItems();
        cbx_parroquia.removeAllItems();
        txt_direccion_cliente.setText("");
        txt_correo_cliente.setText("");
        txt_telefono_cliente.setText("");
        txt_celular_cliente.setText("");
        txt_profesion_cliente.setText("");
        txt_actividad_economica_cliente.setText("");
        cbx_sector_economico.setSelectedIndex(0);
        txt_ingresos_mensuales_cliente.setText("");
        cbx_estado_civil.setSelectedIndex(0);
        txt_persona_contacto.setText("");
        txt_correo_contacto.setText("");
        txt_telefono_contacto.setText("");
        txt_nombre_conyuge.setText("");
        txt_identificacion_conyuge.setText("");
        txt_direccion_conyuge.setText("");
        txt_telefono_conyuge.setText("");
        txt_correo_conyuge.setText("");
        txt_pais_conyuge.setText("");
        txt_ciudad_conyuge.setText("");
        txt_direccion_trabajo_conyuge.setText("");
        txt_actividad_principal_conyuge.setText("");
        txt_cargo_conyuge.setText("");
        
        // Both are set because these two buttons share no ButtonGroup; selecting "No" alone would
        // not clear "Sí".
        rbtn_no_familiar_pep.setSelected(true);
        rbtn_si_familiar_pep.setSelected(false);
        
        txt_nombre_familiar_pep.setText("");
        txt_ide_familiar_pep.setText("");
        txt_parentesco.setText("");
        txt_institucion_familiar_pep.setText("");
        txt_cargo_familiar_pep.setText("");
        
        txt_institucion_bancaria.setText("");
        txt_tipo_cuenta_bancaria.setText("");
        txt_nro_cuenta_bancaria.setText("");
        
        // Se deben limpiar y desvincular los modelos de tabla.
        
        Mtc_clase_control_jtable.limpiarTabla(tbl_familiar_pep);
        // limpiarTabla drops the rows and unbinds the models, so modeloTablaFormularioClientes
        // must follow, or tm's add methods would have no bound table to write to.
        Mtc_clase_control_jtable.limpiarTabla(tbl_cuentas_bancarias_cliente);
        
        // Se debe volver a enlazar los modelos de la tabla.
        
        modeloTablaFormularioClientes();
        
        txt_fondos_provenientes_de_terceros.setText("");
        txt_observaciones.setText("");
        
        // The view returns to the top, where the identification field that receives focus below
        // sits.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMinimum());
        
        txt_identificacion_cliente.grabFocus();
        
    }
    
    /**
     * Clears only the three PEP detail texts; the caller decides whether to disable the panel as
     * well.
     */
    private void limpiarInfoPEP() {
        
        txt_institucion_publica.setText("");
        txt_cargo_publico.setText("");
        txt_tiempo_cargo_publico.setText("");
        
    }
    
    // Control de errores
    
    private boolean existenErrores() {
        
        // flag records whether any rule failed, and k numbers each failed rule so that the message
        // lines stay consecutive.
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";
        
        // With an empty name and no sex chosen, the message reads "Errores encontrados:", then
        // "1.- Identificación o nombre de cliente no definido." and "2.- Sexo de cliente no
        // definido."; rules that pass add no line and consume no number.
        if ("".equals(txt_identificacion_cliente.getText()) 
                || "".equals(txt_nombre_cliente.getText())) {
            k++;
            errores = errores + k + ".- Identificación o nombre de cliente no definido.\n";
            flag = true;
        }
        
        // "Seleccione:" must match the first entry of each combo model exactly, accent and colon
        // included. Renaming a placeholder without changing these checks lets the placeholder be
        // saved.
        if ("Seleccione:".equals(cbx_sexo.getSelectedItem().toString())) {
            k++;
            errores = errores + k + ".- Sexo de cliente no definido.\n";
            flag = true;
        }
        
        if ("Seleccione:".equals(cbx_pais.getSelectedItem().toString())) {
            k++;
            errores = errores + k + ".- País de cliente no definido.\n";
            flag = true;
        }
        
        // On a freshly built dialog neither PEP button is selected, so this error appears until
        // one is chosen; after limpiarFormularioPersonaNatural "No" is preselected.
        if (!rbtn_no_pep.isSelected()) {
            
            if (!rbtn_si_pep.isSelected()) {
                
                k++;
                errores = errores + k + ".- Factor Usuario no definido.\n";
                flag = true;
                
            } 
        
        }
        
        // The residence combos hold catalog items, so the check compares each selected item's
        // string form with the placeholder text; one unset level is enough to fail.
        if ("Seleccione:".equals(cbx_provincia.getSelectedItem().toString()) 
                || "Seleccione:".equals(cbx_canton.getSelectedItem().toString()) 
                || "Seleccione:".equals(cbx_parroquia.getSelectedItem().toString())) {
            k++;
            errores = errores + k + ".- Jurisdicción no definida.\n";
            flag = true;
        }
        
        // Profession and activity can only come from the catalog dialogs or a loaded client, so an
        // empty value means no entry was ever chosen.
        if ("".equals(txt_profesion_cliente.getText())) {
            k++;
            errores = errores + k + ".- Profesión del cliente no especificada.\n";
            flag = true;            
        }
        
        if ("".equals(txt_actividad_economica_cliente.getText())) {
            k++;
            errores = errores + k + ".- Actividad económica del cliente no especificada.\n";
            flag = true;            
        }
        
        if ("Seleccione:".equals(cbx_sector_economico.getSelectedItem().toString())) {
            k++;
            errores = errores + k + ".- Sector económico del cliente no especificado.\n";
            flag = true;
        }
        
        // Si se llamó desde "revisión" el estado civil no es obligatorio.
        
        if (!"revisión".equals(llamado)) {
        
            if ("Seleccione:".equals(cbx_estado_civil.getSelectedItem().toString())) {
                k++;
                errores = errores + k + ".- Estado Civil no definido.\n";
                flag = true;
            }
            
        }
        
        // Si se escogió PASAPORTE no se valida el documento.
        // De lo contrario el número de cédula o RUC debe ser correcto.
        
        if (!"PASAPORTE".equals(cbx_tipo_documento_cliente.getSelectedItem().toString())) {
            
            if (!Mtc_clase_verificar.documento(txt_identificacion_cliente.getText())) {
                k++;
                errores = errores + k + ".- Cédula o RUC de cliente incorrecto.\n";
                flag = true;        
            }
            
        }
        
        // "..." is index 0 of both yes/no combos; rejecting it guarantees the saved index is 1 or
        // 2.
        if ("...".equals(cbx_adulto_mayor.getSelectedItem().toString())) {
            k++;
            errores = errores + k + ".- No se define si el cliente es adulto mayor.\n";
            flag = true;
        }
        
        if ("...".equals(cbx_discapacidad.getSelectedItem().toString())) {
            k++;
            errores = errores + k + ".- No se define si el cliente es discapacitado.\n";
            flag = true;
        }
        
        if (flag) {
            
            // All failures are shown together in one dialog, rather than stopping at the first.
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
            
        }
        
        return flag;
        
    }
    
    // Imprimir Formulario Cliente
    
    private void imprimirFormularioClientePersonaNatural(String documento) {
         
        // Runs while the save's conexion is still open, because nombreNotaria below queries
        // through it.
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        
        // The report is selected by the saved identification, so it shows what the database now
        // holds, not the cleared form.
        r.Formulario_Conozca_Cliente_Persona_Natural(nombreNotaria(), documento);
        
    }
    
    // Obtiene el nombre de la notaría a partir de su ID.
    
    private String nombreNotaria() {
        
        Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
        // Starts empty, so a failed query yields an empty notary name rather than null.
        String nombreNotaria = "";
        
        try {
            // The notary ID comes from the static session state in Mtc_clase_estaticos, and the
            // query needs conexion to be open already.
            nombreNotaria = mb.consultarNombreNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return nombreNotaria;
        
    }
    
    private String nombreCompletoUsuario() {
        
        // Starts as null and stays null when the lookup fails; that null then goes into the saved
        // record and the notification.
        String nombreUsuario = null;
        
        try {
            
            // The controller receives only the user ID from Mtc_clase_estaticos and no connection
            // from this dialog.
            nombreUsuario = Mtc_tbl_usuario_Controlador.nombreCompletoUsuario(Mtc_clase_estaticos.id_usuario);
            
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return nombreUsuario;
        
    }
    
    // FACTORES DE RIESGO NUEVOS
    
    private void consultarExistenciaFactor(Mtc_clase_conexion conex, String factor, String descripcion, String tipo_ad) {
            
        // The factor is identified by notary, factor kind, description and administration type;
        // the same four values are used if it has to be registered.
        Mtc_tbl_laft_niveles_de_riesgo m = new Mtc_tbl_laft_niveles_de_riesgo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_descripcion_factor(descripcion);
        m.setMtc_clm_tipo_administracion(tipo_ad);

        // Each check runs on the connection its worker created; the finally block closes it after
        // any registration and notification have finished.
        conex.establecerConexion();
        
        Mtc_tbl_laft_niveles_de_riesgo_Banco mb = new Mtc_tbl_laft_niveles_de_riesgo_Banco();
        
        try (ResultSet rs = mb.consultar_Nivel_Riesgo(conex.getConexion(), m)) {
            // No matching row means the factor is new, so it is registered on the same open
            // connection. For example, a country not yet recorded under JURISDICCIÓN and PAÍS is
            // added on the first save; later saves with that country find the row and do nothing.
            if (!rs.next()) {
                
                registrarFactor(conex, factor, descripcion, tipo_ad);
                
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            
            conex.cerrarConexion();
            
        }
        
    }
    
    private void registrarFactor(Mtc_clase_conexion con, String factor, String descripcion, String tipo_ad) {
        
        Mtc_tbl_laft_niveles_de_riesgo m = new Mtc_tbl_laft_niveles_de_riesgo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        
        // The registering user is taken from Mtc_clase_estaticos, so the factor is attributed to
        // whoever is logged in, not to the client being saved.
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_descripcion_factor(descripcion);
        m.setMtc_clm_tipo_administracion(tipo_ad);
        
        try {
            
            // Only a result of 1 leads to notification; any other result or an SQLException
            // registers nothing further and sends no mail.
            if (Mtc_tbl_laft_niveles_de_riesgo_Controlador.registrar_Nuevo_Factor(con.getConexion(), m) == 1) {
                 
                // Passes the worker's connection along so the recipient list is read before the
                // finally block in consultarExistenciaFactor closes it.
                notificar(con, factor, tipo_ad, descripcion, nombreCompletoUsuario());
                
            }
            
        } catch (SQLException ex) {
            
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
                    
        }
        
         
    }
    
    // Correos
    
    private String emailVeedores(Mtc_clase_conexion conex) {
        
        // The recipient list is built as one semicolon-separated string. No rows leave it empty,
        // and an SQLException returns whatever was gathered up to that point.
        String lista_emails = "";
        
        Mtc_tbl_laft_veedor m = new Mtc_tbl_laft_veedor();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        Mtc_tbl_laft_veedor_Banco mb = new Mtc_tbl_laft_veedor_Banco();
        
        try (ResultSet rs = mb.consultarListaCorreosVeedores(conex.getConexion(), m)) {
            while (rs.next()) {
                
                // The last address gets no trailing separator. For three rows a, b and c the loop
                // appends "a;", then "b;", then just "c", giving "a;b;c".
                if (rs.isLast()) {
                    
                    lista_emails = lista_emails + rs.getString("mtc_clm_email");
                    
                } else {
                    
                    lista_emails = lista_emails + rs.getString("mtc_clm_email") + ";";
                    
                }
                
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } 
        
        return lista_emails;
        
    }
    
    private void notificar(Mtc_clase_conexion conex, String factor, String tipo_ad, String descripcion_f, String usuario) {
        
        Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        Mtc_tbl_configuracion_correo config_email;
        
        try {
                
            // The mail settings are read per notary. A null result means nothing is configured,
            // and the else branch reports that instead of sending.
            config_email = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            
            if (config_email != null) {
                
                // Recipients come from emailVeedores on the worker's open connection; port, sender
                // address and application key come from the stored configuration.
                Mtc_clase_correo email = new Mtc_clase_correo(emailVeedores(conex), "Acme Notificación", config_email.getMtc_clm_puerto(), config_email.getMtc_clm_correo_emisor(), config_email.getMtc_clm_clave_aplicacion());
                // The message carries the factor kind, administration type, description and the
                // registering user's full name.
                email.notificacionAdminRiesgos_Nuevo_Factor(factor, tipo_ad, descripcion_f, usuario);
                
            } else {
                
                // Without a configuration no mail is sent, but the factor stays registered, so
                // later saves will not retry the notification.
                Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
                
            }

        } catch (SQLException ex) {
            Logger.getLogger(JD_Formulario_Persona_Natural.class.getName()).log(Level.SEVERE, null, ex);
        } 
        
    }
    
    // EVITAR PEGAR TEXTO
    
    private void disableCopy(JComponent componente) {

        // Binding the key stroke to the action name "none" in the component's own focused input
        // map overrides the inherited binding, so Ctrl+C then triggers no action in that field.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl C"), "none");

    }

    private void disablePaste(JComponent componente) {

        // Same technique for Ctrl+V: the key stroke maps to an action name that nothing handles,
        // so pasting with that shortcut does nothing.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl V"), "none");

    }
    
    private void desactivarPegarTexto() {
        
        // The list covers the text fields one by one; a text field added to the form keeps normal
        // Ctrl+V pasting unless it is also listed here.
        disablePaste(txt_identificacion_cliente);
        
        disablePaste(txt_nombre_cliente);
        
        disablePaste(txt_institucion_publica);
        disablePaste(txt_cargo_publico);
        disablePaste(txt_tiempo_cargo_publico);
        
        disablePaste(txt_direccion_cliente);
        disablePaste(txt_correo_cliente);
        disablePaste(txt_telefono_cliente);
        disablePaste(txt_celular_cliente);
        disablePaste(txt_profesion_cliente);
        disablePaste(txt_actividad_economica_cliente);
        disablePaste(txt_ingresos_mensuales_cliente);
        disablePaste(txt_persona_contacto);
        disablePaste(txt_correo_contacto);
        disablePaste(txt_telefono_contacto);
        disablePaste(txt_nombre_conyuge);
        disablePaste(txt_identificacion_conyuge);
        disablePaste(txt_direccion_conyuge);
        disablePaste(txt_telefono_conyuge);
        disablePaste(txt_correo_conyuge);
        disablePaste(txt_pais_conyuge);
        disablePaste(txt_ciudad_conyuge);
        disablePaste(txt_direccion_trabajo_conyuge);
        disablePaste(txt_actividad_principal_conyuge);
        disablePaste(txt_cargo_conyuge);
        disablePaste(txt_nombre_familiar_pep);
        disablePaste(txt_ide_familiar_pep);
        disablePaste(txt_parentesco);
        disablePaste(txt_institucion_familiar_pep);
        disablePaste(txt_cargo_familiar_pep);
        disablePaste(txt_institucion_bancaria);
        disablePaste(txt_tipo_cuenta_bancaria);
        disablePaste(txt_nro_cuenta_bancaria);
        disablePaste(txt_fondos_provenientes_de_terceros);
        disablePaste(txt_observaciones);
        
    }
    
    // Variables
    
    private javax.swing.JButton btn_agregar_cuenta_bancaria;
    /**
     * Layout-owned widgets follow. Each is assigned once in initComponents and read by the
     * handlers above.
     */
    private javax.swing.JButton btn_agregar_familiar_pep;
    private Componentes.btnGuardar btn_agregar_informacion_persona_natural;
    private javax.swing.JButton btn_lista_actividades_economicas;
    private javax.swing.JButton btn_lista_profesiones;
    /**
     * Declared as String combos, but the province, canton and parish combos receive catalog
     * objects that filtrarCombo and posicionarCombo cast to Mtc_tbl_catalogo_SRI.
     */
    private javax.swing.JComboBox<String> cbx_adulto_mayor;
    private javax.swing.JComboBox<String> cbx_canton;
    private javax.swing.JComboBox<String> cbx_discapacidad;
    private javax.swing.JComboBox<String> cbx_estado_civil;
    private javax.swing.JComboBox<String> cbx_pais;
    private javax.swing.JComboBox<String> cbx_parroquia;
    private javax.swing.JComboBox<String> cbx_provincia;
    private javax.swing.JComboBox<String> cbx_sector_economico;
    private javax.swing.JComboBox<String> cbx_sexo;
    private javax.swing.JComboBox<String> cbx_territorio;
    private javax.swing.JComboBox<String> cbx_tipo_documento_cliente;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private com.toedter.calendar.JDateChooser jdch_fecha_modificacion;
    private javax.swing.JPanel jp_Contenedor;
    private javax.swing.JPanel jp_agregar_cuentas_bancarias;
    private javax.swing.JPanel jp_agregar_familiar_pep;
    private javax.swing.JPanel jp_contenedor_persona_natural;
    private javax.swing.JPanel jp_control_persona_natural;
    private javax.swing.JPanel jp_factor_usuario;
    private javax.swing.JPanel jp_informacion_basica_cliente;
    private javax.swing.JPanel jp_informacion_familiar;
    private javax.swing.JPanel jp_informacion_general_cliente;
    private javax.swing.JPanel jp_informacion_pep;
    private javax.swing.JPanel jp_jurisdiccion_actual;
    private javax.swing.JPanel jp_nacionalidad;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_actividad_economica;
    private javax.swing.JLabel lbl_etiqueta_actividad_principal_conyuge;
    private javax.swing.JLabel lbl_etiqueta_adulto_mayor;
    private javax.swing.JLabel lbl_etiqueta_canton;
    private javax.swing.JLabel lbl_etiqueta_cargo;
    private javax.swing.JLabel lbl_etiqueta_cargo_conyuge;
    private javax.swing.JLabel lbl_etiqueta_cargo_familiar_pep;
    private javax.swing.JLabel lbl_etiqueta_celular_cliente;
    private javax.swing.JLabel lbl_etiqueta_ciudad_conyuge;
    private javax.swing.JLabel lbl_etiqueta_correo;
    private javax.swing.JLabel lbl_etiqueta_correo_contacto;
    private javax.swing.JLabel lbl_etiqueta_correo_conyuge;
    private javax.swing.JLabel lbl_etiqueta_direccion_cliente;
    private javax.swing.JLabel lbl_etiqueta_direccion_conyuge;
    private javax.swing.JLabel lbl_etiqueta_direccion_trabajo_conyuge;
    private javax.swing.JLabel lbl_etiqueta_discapacidad;
    private javax.swing.JLabel lbl_etiqueta_estado_civil;
    private javax.swing.JLabel lbl_etiqueta_fecha_modificacion;
    private javax.swing.JLabel lbl_etiqueta_fondos_provenientes_de_terceros;
    private javax.swing.JLabel lbl_etiqueta_ide_conyuge;
    private javax.swing.JLabel lbl_etiqueta_ide_familiar_pep;
    private javax.swing.JLabel lbl_etiqueta_ingresos_mensuales;
    private javax.swing.JLabel lbl_etiqueta_institucion;
    private javax.swing.JLabel lbl_etiqueta_institucion_familiar_pep;
    private javax.swing.JLabel lbl_etiqueta_nombre_cliente;
    private javax.swing.JLabel lbl_etiqueta_nombre_conyuge;
    private javax.swing.JLabel lbl_etiqueta_nombre_familiar_pep;
    private javax.swing.JLabel lbl_etiqueta_nro_cuenta_bancaria;
    private javax.swing.JLabel lbl_etiqueta_observaciones;
    private javax.swing.JLabel lbl_etiqueta_pais;
    private javax.swing.JLabel lbl_etiqueta_pais_conyuge;
    private javax.swing.JLabel lbl_etiqueta_parentesco;
    private javax.swing.JLabel lbl_etiqueta_parroquia;
    private javax.swing.JLabel lbl_etiqueta_pep;
    private javax.swing.JLabel lbl_etiqueta_persona_contacto;
    private javax.swing.JLabel lbl_etiqueta_profesion_cliente;
    private javax.swing.JLabel lbl_etiqueta_provincia;
    private javax.swing.JLabel lbl_etiqueta_sector;
    private javax.swing.JLabel lbl_etiqueta_sexo;
    private javax.swing.JLabel lbl_etiqueta_si_tiene_familiares_pep;
    private javax.swing.JLabel lbl_etiqueta_telefono_contacto;
    private javax.swing.JLabel lbl_etiqueta_telf_cliente;
    private javax.swing.JLabel lbl_etiqueta_telf_conyuge;
    private javax.swing.JLabel lbl_etiqueta_tiempo_cargo;
    private javax.swing.JLabel lbl_etiqueta_tipo_cuenta_bancaria;
    private javax.swing.JLabel lbl_institucion_bancaria;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JRadioButton rbtn_no_familiar_pep;
    private javax.swing.JRadioButton rbtn_no_pep;
    private javax.swing.JRadioButton rbtn_si_familiar_pep;
    private javax.swing.JRadioButton rbtn_si_pep;
    private javax.swing.JTable tbl_cuentas_bancarias_cliente;
    private javax.swing.JTable tbl_familiar_pep;
    /**
     * These text fields are static, so they belong to the class rather than to one dialog. Every
     * new dialog's initComponents reassigns them, and they then point at the widgets of the most
     * recently built instance.
     */
    public static javax.swing.JTextField txt_actividad_economica_cliente;
    public static javax.swing.JTextField txt_actividad_principal_conyuge;
    public static javax.swing.JTextField txt_cargo_conyuge;
    public static javax.swing.JTextField txt_cargo_familiar_pep;
    private javax.swing.JTextField txt_cargo_publico;
    public static javax.swing.JTextField txt_celular_cliente;
    public static javax.swing.JTextField txt_ciudad_conyuge;
    public static javax.swing.JTextField txt_correo_cliente;
    public static javax.swing.JTextField txt_correo_contacto;
    public static javax.swing.JTextField txt_correo_conyuge;
    public static javax.swing.JTextField txt_direccion_cliente;
    public static javax.swing.JTextField txt_direccion_conyuge;
    public static javax.swing.JTextField txt_direccion_trabajo_conyuge;
    private javax.swing.JTextField txt_fondos_provenientes_de_terceros;
    public static javax.swing.JTextField txt_ide_familiar_pep;
    public static javax.swing.JTextField txt_identificacion_cliente;
    public static javax.swing.JTextField txt_identificacion_conyuge;
    public static javax.swing.JTextField txt_ingresos_mensuales_cliente;
    public static javax.swing.JTextField txt_institucion_bancaria;
    public static javax.swing.JTextField txt_institucion_familiar_pep;
    private javax.swing.JTextField txt_institucion_publica;
    public static javax.swing.JTextField txt_nombre_cliente;
    public static javax.swing.JTextField txt_nombre_conyuge;
    public static javax.swing.JTextField txt_nombre_familiar_pep;
    public static javax.swing.JTextField txt_nro_cuenta_bancaria;
    private javax.swing.JTextField txt_observaciones;
    public static javax.swing.JTextField txt_pais_conyuge;
    public static javax.swing.JTextField txt_parentesco;
    public static javax.swing.JTextField txt_persona_contacto;
    private javax.swing.JTextField txt_profesion_cliente;
    public static javax.swing.JTextField txt_telefono_cliente;
    public static javax.swing.JTextField txt_telefono_contacto;
    public static javax.swing.JTextField txt_telefono_conyuge;
    private javax.swing.JTextField txt_tiempo_cargo_publico;
    public static javax.swing.JTextField txt_tipo_cuenta_bancaria;
    // End of variables declaration//GEN-END:variables
}
