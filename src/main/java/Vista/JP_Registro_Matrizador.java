/*
 * Runs a panel with two jobs: listing a matrizador's notary records and capturing a natural-person
 * client form. The query buttons fill a request object from the date chooser, the search box and
 * the matrizador label. They hand it, with tbl_registro_matrizador, to a Modelo class that fills
 * the table. The row actions read that table back by fixed column positions, and which positions
 * they use depends on whether lbl_comision_estimada is visible. The form side looks a client up by
 * document, then edits or registers it through the controller on the shared conexion, and prints
 * the form. Saving also starts four background workers, each on its own connection, that record
 * missing risk factors and email the veedores.
 */
package Vista;

import Componentes.btnGuardar;
import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_formulario_persona_natural_Controlador;
import Controlador.Mtc_tbl_laft_niveles_de_riesgo_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;
import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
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
import Modelo.Mtc_tbl_laft_listado_tramites;
import Modelo.Mtc_tbl_laft_listado_tramites_Banco;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo_Banco;
import Modelo.Mtc_tbl_laft_veedor;
import Modelo.Mtc_tbl_laft_veedor_Banco;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Modelo;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_registro_matrizador;
import Modelo.Mtc_tbl_registro_matrizador_Modelo;

import com.toedter.calendar.JDateChooser;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingWorker;

/**
 * Panel for matrizador records. A fixed 40 px title bar sits over a tabbed pane. The "Registro"
 * tab holds a daily-date and free-text query, a results table, an estimated commission label and
 * action buttons. The "Formularios" tab holds the natural-person know-your-client form. Every
 * event is passed to a handler method of this class named after the component and event.
 *
 * Panel that serves both the notary-register listing and a natural-person client form. In the
 * client form, existe_cliente picks the path: when true, bank accounts and PEP relatives go
 * through the registrar/eliminar methods; otherwise they only go into the table model tm.
 *
 * Client registration panel. Enter moves focus along a fixed chain of fields, and each KeyTyped
 * handler hands the keystroke to Mtc_clase_escritura with that field's own number. At section
 * boundaries jScrollPane2 is scrolled so the next section is in view.
 */
public class JP_Registro_Matrizador extends javax.swing.JPanel {

    /**
     * Builds the components and the state every handler expects: the connection helper, the
     * client tables' model, the jurisdiction combos and today's dates. Users other than the
     * Administrador cannot pick a matrizador, so their own name is the filter of every query.
     */
    public JP_Registro_Matrizador() {
        // When this returns true the constructor stops here (same guard as the other panels).
        if (Mtc_clase_control_componente.almacenado("Registro Matrizador")) return;
        // Must come first: every later step and every handler reads components that exist only
        // after this has run, including the public static text fields it assigns.
        initComponents();
        // The one connection helper used by the form methods. Each of them calls
        // establecerConexion and cerrarConexion around its own work instead of keeping the
        // connection open across events.
        conexion = new Mtc_clase_conexion();
        // tm must exist before the next call, which installs its table models on tbl_familiar_pep
        // and tbl_cuentas_bancarias_cliente. Rows added for a client who is not yet saved live
        // only in tm until the save writes them.
        tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        modeloTablaFormularioClientes();
        // Fills the provinces and countries. Cantons and parishes stay empty until a province or
        // canton is selected and filtrarCombo loads the children of that selection.
        llenarCombosJurisdiccion();
        // Blocks ctrl V on the typed form fields. See desactivarPegarTexto for the reason.
        desactivarPegarTexto();
        // The daily, search, commission and pending handlers format this chooser's date directly,
        // so it must hold a date. The same date gives the year for temporary-number searches and
        // the month and year for commissions and pending items.
        jdch_registro_diario_matrizador.setDate(new java.util.Date());
        // The modification date chooser is disabled in initComponents, so today's date set here is
        // the value every save stores, formatted as yyyy-MM-dd.
        jdch_fecha_modificacion.setDate(new java.util.Date());
        // Being hidden also marks which column layout tbl_registro_matrizador holds. Only
        // btn_ver_comision shows the label, every other loader hides it, and the row actions pick
        // their column indexes from this visibility.
        lbl_comision_estimada.setVisible(false);
        // For any role other than Administrador the label shows the user's own name and its click
        // handler does nothing, so every query is fixed to that name. An Administrador keeps the
        // label's design-time text until a name is picked from the list, and that text is what the
        // queries send.
        if (!"Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
            lbl_matrizadores_rm.setText(Mtc_clase_estaticos.nombreUsuario());
        }
    }

    /**
     * Creates every component, sets its look, wires each listener to the handler named after it
     * and lays the panel out. The title sub-panels use a null layout with setBounds, the form
     * sections use AbsoluteLayout, jp_formularios uses GridBagLayout and the outer structure uses
     * GroupLayout. Because the public static text fields are assigned here, each newly built panel
     * rebinds them to its own components.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Each group lets at most one of its two radio buttons be selected. Both groups start with
        // nothing selected, which is why existenErrores checks that one PEP answer was chosen.
        buttonGroup_PEP = new javax.swing.ButtonGroup();
        buttonGroup_Familiar_PEP = new javax.swing.ButtonGroup();
        jp_titulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        btn_actualizar_panel = new javax.swing.JButton();
        TAB_Registro_Matrizador = new javax.swing.JTabbedPane();
        jp_registro = new javax.swing.JPanel();
        lbl_etiqueta_enlace_matrizador = new javax.swing.JLabel();
        lbl_matrizadores_rm = new javax.swing.JLabel();
        tab_registro = new javax.swing.JTabbedPane();
        jp_registro_diario = new javax.swing.JPanel();
        jdch_registro_diario_matrizador = new com.toedter.calendar.JDateChooser();
        btn_ver_registros_diarios = new javax.swing.JButton();
        lbl_etiqueta_fecha = new javax.swing.JLabel();
        btn_ver_comision = new javax.swing.JButton();
        btn_pendientes_uafe = new javax.swing.JButton();
        jp_consulta = new javax.swing.JPanel();
        cbx_registro_matrizador = new javax.swing.JComboBox<String>();
        txt_texto_consulta = new javax.swing.JTextField();
        btn_ver_registros_consulta = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_registro_matrizador = new javax.swing.JTable();
        lbl_comision_estimada = new javax.swing.JLabel();
        jp_control_informacion_archivo = new javax.swing.JPanel();
        btn_informacion_uafe = new Componentes.btnGuardar();
        btn_agregar_tarea = new Componentes.btnGuardar();
        scrollFormularios = new javax.swing.JScrollPane();
        jp_formularios = new javax.swing.JPanel();
        tab_formularios = new javax.swing.JTabbedPane();
        jp_formulario_persona_natural = new javax.swing.JPanel();
        jp_titulo_persona_natural = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jp_contenedor_persona_natural = new javax.swing.JPanel();
        lbl_etiqueta_fecha_modificacion = new javax.swing.JLabel();
        jdch_fecha_modificacion = new com.toedter.calendar.JDateChooser();
        jp_informacion_basica_cliente = new javax.swing.JPanel();
        cbx_tipo_documento_cliente = new javax.swing.JComboBox<String>();
        txt_identificacion_cliente = new javax.swing.JTextField();
        lbl_etiqueta_nombre_cliente = new javax.swing.JLabel();
        txt_nombre_cliente = new javax.swing.JTextField();
        lbl_etiqueta_adulto_mayor = new javax.swing.JLabel();
        cbx_adulto_mayor = new javax.swing.JComboBox<String>();
        lbl_etiqueta_discapacidad = new javax.swing.JLabel();
        cbx_discapacidad = new javax.swing.JComboBox<String>();
        lbl_etiqueta_sexo = new javax.swing.JLabel();
        cbx_sexo = new javax.swing.JComboBox<String>();
        jp_nacionalidad = new javax.swing.JPanel();
        lbl_etiqueta_pais = new javax.swing.JLabel();
        cbx_pais = new javax.swing.JComboBox<String>();
        jp_factor_usuario = new javax.swing.JPanel();
        cbx_territorio = new javax.swing.JComboBox<String>();
        lbl_etiqueta_pep = new javax.swing.JLabel();
        rbtn_no_pep = new javax.swing.JRadioButton();
        rbtn_si_pep = new javax.swing.JRadioButton();
        jp_jurisdiccion_actual = new javax.swing.JPanel();
        lbl_etiqueta_provincia = new javax.swing.JLabel();
        cbx_provincia = new javax.swing.JComboBox<String>();
        lbl_etiqueta_canton = new javax.swing.JLabel();
        cbx_canton = new javax.swing.JComboBox<String>();
        lbl_etiqueta_parroquia = new javax.swing.JLabel();
        cbx_parroquia = new javax.swing.JComboBox<String>();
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
        cbx_sector_economico = new javax.swing.JComboBox<String>();
        lbl_etiqueta_ingresos_mensuales = new javax.swing.JLabel();
        txt_ingresos_mensuales_cliente = new javax.swing.JTextField();
        lbl_etiqueta_estado_civil = new javax.swing.JLabel();
        cbx_estado_civil = new javax.swing.JComboBox<String>();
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

        setBackground(new java.awt.Color(255, 255, 255));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        // The height is fixed at 40 while the maximum width is very large, so GroupLayout
        // stretches the title bar sideways but never makes it taller.
        jp_titulo.setMaximumSize(new java.awt.Dimension(30000, 40));
        jp_titulo.setMinimumSize(new java.awt.Dimension(25, 40));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1102, 40));

        // With a null layout, a child is placed and sized only by its setBounds call, so every
        // component added here needs one or it will not be shown.
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Registro Matrizador");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 135, 15);

        jp_subcabecera_derecha.setLayout(null);

        js_separador_subcabecera_derecha.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Rebuilds the whole panel from scratch; see btn_actualizar_panelActionPerformed.
        btn_actualizar_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        btn_actualizar_panel.setBounds(200, 0, 150, 25);

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        // The left and right sub-panels are both 360 wide, and the gap between them absorbs all
        // extra width, which pins one to each edge.
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // A 7 px top gap plus 25 px tall sub-panels fits inside the 40 px height set on jp_titulo.
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );

        TAB_Registro_Matrizador.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Registro_Matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        TAB_Registro_Matrizador.setMaximumSize(new java.awt.Dimension(30000, 30000));
        TAB_Registro_Matrizador.setMinimumSize(new java.awt.Dimension(25, 25));

        jp_registro.setBackground(new java.awt.Color(255, 255, 255));
        jp_registro.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_registro.setMinimumSize(new java.awt.Dimension(25, 25));

        lbl_etiqueta_enlace_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_enlace_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_enlace_matrizador.setText("Enlace Matrizador - CJ:");

        lbl_matrizadores_rm.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_matrizadores_rm.setText("Lista de Matrizadores");
        lbl_matrizadores_rm.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(171, 173, 179)));
        lbl_matrizadores_rm.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_matrizadores_rm.setMaximumSize(new java.awt.Dimension(30000, 23));
        lbl_matrizadores_rm.setMinimumSize(new java.awt.Dimension(25, 23));
        lbl_matrizadores_rm.setOpaque(true);
        lbl_matrizadores_rm.setPreferredSize(new java.awt.Dimension(300, 23));
        // Clicking the label lets only an Administrador choose a different matrizador. The chosen
        // name then becomes the filter of every query.
        lbl_matrizadores_rm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_matrizadores_rmMouseClicked(evt);
            }
        });

        tab_registro.setForeground(new java.awt.Color(35, 31, 32));
        tab_registro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Minimum, maximum and preferred sizes are all 460 by 110, so this inner tab pane keeps
        // its size when the window is resized.
        tab_registro.setMaximumSize(new java.awt.Dimension(460, 110));
        tab_registro.setMinimumSize(new java.awt.Dimension(460, 110));
        tab_registro.setPreferredSize(new java.awt.Dimension(460, 110));

        jp_registro_diario.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteConstraints take x, y, width and height. A width or height of -1 means the
        // component's preferred size.
        jp_registro_diario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jp_registro_diario.add(jdch_registro_diario_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 87, 25));

        btn_ver_registros_diarios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_diarios.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_diarios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_diarios.setText("Ver registros");
        btn_ver_registros_diarios.setToolTipText("Actualizar tabla");
        btn_ver_registros_diarios.setPreferredSize(new java.awt.Dimension(130, 25));
        // Loads the records of the chosen day for the matrizador shown in the label.
        btn_ver_registros_diarios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_diariosActionPerformed(evt);
            }
        });
        jp_registro_diario.add(btn_ver_registros_diarios, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 35, 130, 25));

        lbl_etiqueta_fecha.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha.setText("Fecha:");
        jp_registro_diario.add(lbl_etiqueta_fecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 37, 17));

        btn_ver_comision.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_receive_cash_14px.png"))); // NOI18N
        btn_ver_comision.setPreferredSize(new java.awt.Dimension(25, 25));
        // Replaces the table with the commission view and shows the summed estimate below it.
        btn_ver_comision.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_comisionActionPerformed(evt);
            }
        });
        jp_registro_diario.add(btn_ver_comision, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 35, 25, 25));

        btn_pendientes_uafe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_pendientes_uafe.setForeground(new java.awt.Color(35, 31, 32));
        btn_pendientes_uafe.setText("Pendientes UAFE");
        btn_pendientes_uafe.setPreferredSize(new java.awt.Dimension(130, 25));
        btn_pendientes_uafe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_pendientes_uafeActionPerformed(evt);
            }
        });
        jp_registro_diario.add(btn_pendientes_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(265, 35, 130, 25));

        tab_registro.addTab("Registro diario", jp_registro_diario);

        jp_consulta.setBackground(new java.awt.Color(255, 255, 255));
        jp_consulta.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_registro_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_registro_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        // The item order is part of the contract. txt_texto_consultaKeyTyped picks its input rule
        // by index 0 to 4, while btn_ver_registros_consultaActionPerformed matches the item text.
        // Adding, renaming or reordering items must update both.
        cbx_registro_matrizador.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Nro. Temporal", "Nro. Escritura", "Nro. Factura", "Cédula/RUC del cliente (factura)", "Nombre del cliente (factura)" }));
        // Changing the search type clears and refocuses the search text, because each type accepts
        // different characters and lengths.
        cbx_registro_matrizador.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_registro_matrizadorActionPerformed(evt);
            }
        });
        jp_consulta.add(cbx_registro_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 205, -1));

        txt_texto_consulta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_texto_consulta.setForeground(new java.awt.Color(35, 31, 32));
        // keyPressed handles Enter. keyTyped filters each character according to the search type
        // selected at that moment.
        txt_texto_consulta.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_texto_consultaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_texto_consultaKeyTyped(evt);
            }
        });
        jp_consulta.add(txt_texto_consulta, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 290, -1));

        btn_ver_registros_consulta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_consulta.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_consulta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_consulta.setText("Ver registros");
        btn_ver_registros_consulta.setToolTipText("Actualizar tabla");
        btn_ver_registros_consulta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_consultaActionPerformed(evt);
            }
        });
        jp_consulta.add(btn_ver_registros_consulta, new org.netbeans.lib.awtextra.AbsoluteConstraints(305, 40, 125, 25));

        tab_registro.addTab("Consulta", jp_consulta);

        jScrollPane1.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(981, 288));

        // Starts with no rows or columns. The loaders in the Modelo classes fill it, and the click
        // and button handlers below read its model by fixed column positions.
        tbl_registro_matrizador.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_registro_matrizador.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_registro_matrizador.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Cells that hold a JLabel named "revisar" work as buttons; see
        // tbl_registro_matrizadorMouseClicked.
        tbl_registro_matrizador.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_registro_matrizadorMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_registro_matrizador);

        lbl_comision_estimada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_comision_estimada.setForeground(new java.awt.Color(35, 31, 32));
        lbl_comision_estimada.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Starts at "0" and is hidden by the constructor. Only btn_ver_comision fills it with the
        // sum and shows it.
        lbl_comision_estimada.setText("0");
        lbl_comision_estimada.setPreferredSize(new java.awt.Dimension(85, 17));

        // A fixed 40 px tall bar below the table that holds the UAFE and task buttons.
        jp_control_informacion_archivo.setMaximumSize(new java.awt.Dimension(30000, 40));
        jp_control_informacion_archivo.setMinimumSize(new java.awt.Dimension(25, 40));
        jp_control_informacion_archivo.setPreferredSize(new java.awt.Dimension(1086, 40));
        jp_control_informacion_archivo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_informacion_uafe.setText("Información UAFE");
        btn_informacion_uafe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_informacion_uafeActionPerformed(evt);
            }
        });
        jp_control_informacion_archivo.add(btn_informacion_uafe, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 5, 150, -1));

        btn_agregar_tarea.setText("Agregar tarea");
        btn_agregar_tarea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_tareaActionPerformed(evt);
            }
        });
        // Placed at x 862 with its preferred size, so it stays at that position and does not
        // follow the right edge when the panel widens.
        jp_control_informacion_archivo.add(btn_agregar_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(862, 5, -1, -1));

        javax.swing.GroupLayout jp_registroLayout = new javax.swing.GroupLayout(jp_registro);
        jp_registro.setLayout(jp_registroLayout);
        // Horizontally, the matrizador label and the 440 px query tabs share a row above the
        // table, and the commission label is pushed to the right. An 83 px gap is kept on the
        // right of everything except the button bar, which spans the full width.
        jp_registroLayout.setHorizontalGroup(
            jp_registroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_control_informacion_archivo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_registroLayout.createSequentialGroup()
                .addGroup(jp_registroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jp_registroLayout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_comision_estimada, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_registroLayout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addGroup(jp_registroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(jp_registroLayout.createSequentialGroup()
                                .addGroup(jp_registroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(lbl_etiqueta_enlace_matrizador)
                                    .addComponent(lbl_matrizadores_rm, javax.swing.GroupLayout.PREFERRED_SIZE, 278, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(tab_registro, javax.swing.GroupLayout.PREFERRED_SIZE, 440, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addGap(83, 83, 83))
        );
        // Vertically, the label column and the query tabs sit side by side and the table takes all
        // spare height. The commission label and the button bar follow the table.
        jp_registroLayout.setVerticalGroup(
            jp_registroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_registroLayout.createSequentialGroup()
                .addGroup(jp_registroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_registroLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(lbl_etiqueta_enlace_matrizador)
                        .addGap(3, 3, 3)
                        .addComponent(lbl_matrizadores_rm, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(77, 77, 77))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jp_registroLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(tab_registro, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)))
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addComponent(lbl_comision_estimada, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                .addComponent(jp_control_informacion_archivo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        TAB_Registro_Matrizador.addTab("Registro", jp_registro);

        // The Formularios tab lives in its own scroll pane with a 965 by 465 minimum, so a smaller
        // window scrolls instead of squeezing the form.
        scrollFormularios.setBorder(null);
        scrollFormularios.setMaximumSize(new java.awt.Dimension(30000, 465));
        scrollFormularios.setMinimumSize(new java.awt.Dimension(965, 465));
        scrollFormularios.setPreferredSize(new java.awt.Dimension(965, 465));

        jp_formularios.setBackground(new java.awt.Color(255, 255, 255));
        jp_formularios.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        jp_formularios.setMaximumSize(new java.awt.Dimension(30000, 30000));
        // The content has a fixed 1080 by 510 minimum and preferred size and a 20 px empty border
        // on each side. The outer scroll pane scrolls once its viewport is smaller than that.
        jp_formularios.setMinimumSize(new java.awt.Dimension(1080, 510));
        jp_formularios.setPreferredSize(new java.awt.Dimension(1080, 510));
        jp_formularios.setLayout(new java.awt.GridBagLayout());

        tab_formularios.setForeground(new java.awt.Color(35, 31, 32));
        // The form tabs run down the left side.
        tab_formularios.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        tab_formularios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tab_formularios.setMaximumSize(new java.awt.Dimension(30000, 450));
        tab_formularios.setMinimumSize(new java.awt.Dimension(960, 450));
        tab_formularios.setPreferredSize(new java.awt.Dimension(960, 450));

        jp_formulario_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo_persona_natural.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(35, 31, 32));
        jLabel12.setText("FORMULARIO CONOZCA A SU CLIENTE - PERSONA NATURAL");
        jp_titulo_persona_natural.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 12, -1, -1));

        // A title strip 850 by 40 at the top. The form's own scroll pane starts right below it, at
        // y 45.
        jp_formulario_persona_natural.add(jp_titulo_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 850, 40));

        // With horizontal scrolling off only the vertical bar moves. The Enter and click handlers
        // set its value directly to bring each section into view.
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jp_contenedor_persona_natural.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_fecha_modificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_modificacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_modificacion.setText("FECHA:");
        jp_contenedor_persona_natural.add(lbl_etiqueta_fecha_modificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 22, -1, -1));

        // Disabled so the user cannot change the date. The constructor sets it to today and the
        // save stores it.
        jdch_fecha_modificacion.setEnabled(false);
        jp_contenedor_persona_natural.add(jdch_fecha_modificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 20, -1, -1));

        jp_informacion_basica_cliente.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_basica_cliente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información básica", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_basica_cliente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_tipo_documento_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_documento_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // These three strings are compared by txt_identificacion_clienteKeyTyped to choose the
        // input rule and by existenErrores, where only PASAPORTE skips the document check.
        // limpiarFormularioPersonaNatural resets the selection to CÉDULA.
        cbx_tipo_documento_cliente.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "CÉDULA", "RUC", "PASAPORTE" }));
        cbx_tipo_documento_cliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_documento_clienteActionPerformed(evt);
            }
        });
        jp_informacion_basica_cliente.add(cbx_tipo_documento_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, 100, -1));

        txt_identificacion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // Leaving the document field with text in it runs the client lookup, just as pressing
        // Enter does.
        txt_identificacion_cliente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_identificacion_clienteFocusLost(evt);
            }
        });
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
        // The save stores the selected index and consultarPersonaNatural restores it by index, so
        // "...", "No" and "Sí" map to 0, 1 and 2. existenErrores rejects "...", so saved values
        // are 1 or 2. cbx_discapacidad below follows the same rule.
        cbx_adulto_mayor.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "...", "No", "Sí" }));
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
        cbx_discapacidad.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "...", "No", "Sí" }));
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
        // "Seleccione:" is a placeholder that existenErrores rejects. Selecting any item moves
        // focus to the name field through cbx_sexoActionPerformed.
        cbx_sexo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Seleccione:",  "MASCULINO", "FEMENINO" }));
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

        // Sections of jp_contenedor_persona_natural are stacked at fixed y positions: 52, 148,
        // 210, 335, 540, 745, 870, 1005, 1105, and then the save bar at 1350. The scroll offsets
        // used by the Enter and click handlers are tied to these positions.
        jp_contenedor_persona_natural.add(jp_informacion_basica_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 52, 720, 90));

        jp_nacionalidad.setBackground(new java.awt.Color(255, 255, 255));
        jp_nacionalidad.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Nacionalidad*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_nacionalidad.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_pais.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_pais.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_pais.setText("PAÍS:");
        jp_nacionalidad.add(lbl_etiqueta_pais, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, -1, -1));

        cbx_pais.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_pais.setForeground(new java.awt.Color(35, 31, 32));
        // Choosing a country sets the territory combo automatically; see cbx_paisActionPerformed.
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

        jp_contenedor_persona_natural.add(jp_nacionalidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 148, 380, 55));

        jp_factor_usuario.setBackground(new java.awt.Color(255, 255, 255));
        jp_factor_usuario.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Factor usuario*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_factor_usuario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_territorio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_territorio.setForeground(new java.awt.Color(35, 31, 32));
        // These two strings must match the ones cbx_paisActionPerformed selects. For a
        // non-editable combo, setSelectedItem with a value that is not in the list leaves the
        // selection unchanged.
        cbx_territorio.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "NACIONAL", "EXTRANJERO" }));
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

        buttonGroup_PEP.add(rbtn_no_pep);
        rbtn_no_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_no_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_no_pep.setText("No");
        // Selecting No clears and disables the PEP section. Selecting Sí enables it.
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

        buttonGroup_PEP.add(rbtn_si_pep);
        rbtn_si_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_si_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_si_pep.setText("Sí");
        rbtn_si_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbtn_si_pepActionPerformed(evt);
            }
        });
        jp_factor_usuario.add(rbtn_si_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 20, -1, -1));

        jp_contenedor_persona_natural.add(jp_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 148, 330, 55));

        jp_jurisdiccion_actual.setBackground(new java.awt.Color(255, 255, 255));
        jp_jurisdiccion_actual.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Lugar de residencia*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_jurisdiccion_actual.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_provincia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_provincia.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_provincia.setText("Provincia:");
        jp_jurisdiccion_actual.add(lbl_etiqueta_provincia, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, -1, -1));

        cbx_provincia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_provincia.setForeground(new java.awt.Color(35, 31, 32));
        // Any change of province reloads the canton list. filtrarCombo empties that list first, so
        // a canton picked earlier is lost.
        cbx_provincia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_provinciaActionPerformed(evt);
            }
        });
        // keyTyped empties the cantons and keyReleased reloads them for whichever province
        // keyboard navigation left selected. The canton list therefore follows the province shown.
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
        // The same pattern one level down: a change of canton reloads the parishes.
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
        // The parish combo has no action listener. Only Enter moves on, to the address, and
        // scrolls the form.
        cbx_parroquia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_parroquiaKeyPressed(evt);
            }
        });
        jp_jurisdiccion_actual.add(cbx_parroquia, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 75, 260, -1));

        jp_contenedor_persona_natural.add(jp_jurisdiccion_actual, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 210, 380, 115));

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

        jp_contenedor_persona_natural.add(jp_informacion_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 210, 330, 115));

        jp_informacion_general_cliente.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_general_cliente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información general", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_general_cliente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_direccion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_direccion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_direccion_cliente.setText("Dirección:");
        jp_informacion_general_cliente.add(lbl_etiqueta_direccion_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 70, -1));

        txt_direccion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_direccion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // Clicking the address scrolls the form to the same offset that Enter from the parish
        // uses.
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

        // Not editable and transparent. The text is filled only through the list dialog opened by
        // btn_lista_profesiones, and existenErrores requires it.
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

        // Same as the profession: filled only through the second list dialog and required by
        // existenErrores.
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
        // The "Seleccione:" placeholder at index 0 is rejected by existenErrores, and
        // limpiarFormularioPersonaNatural resets the combo to it.
        cbx_sector_economico.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Seleccione:", "SECTOR PRIVADO", "SECTOR PÚBLICO" }));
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
        // Same placeholder rule as the economic sector combo.
        cbx_estado_civil.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Seleccione:", "CASADO", "DIVORCIADO", "SOLTERO", "UNIÓN LIBRE", "VIUDO" }));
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
        btn_lista_profesiones.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_lista_profesiones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_lista_profesionesActionPerformed(evt);
            }
        });
        // The search buttons sit right after their read-only fields. Enter from the cell phone
        // field gives focus to the profession button.
        jp_informacion_general_cliente.add(btn_lista_profesiones, new org.netbeans.lib.awtextra.AbsoluteConstraints(333, 75, 24, 24));

        btn_lista_actividades_economicas.setForeground(new java.awt.Color(35, 31, 32));
        btn_lista_actividades_economicas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_lista_actividades_economicas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_lista_actividades_economicasActionPerformed(evt);
            }
        });
        jp_informacion_general_cliente.add(btn_lista_actividades_economicas, new org.netbeans.lib.awtextra.AbsoluteConstraints(677, 75, 24, 24));

        // The general section sits at y 335. Scrolling to 290 leaves its titled border 45 px below
        // the top of the view.
        jp_contenedor_persona_natural.add(jp_informacion_general_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 335, 720, 195));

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

        // The family section sits at y 540. Scrolling to 490 leaves 50 px above it.
        jp_contenedor_persona_natural.add(jp_informacion_familiar, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 540, 720, 165));

        lbl_etiqueta_si_tiene_familiares_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_si_tiene_familiares_pep.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_si_tiene_familiares_pep.setText("¿Tiene familiares que se encuentren en categoría de persona expuesta políticamnete?");
        jp_contenedor_persona_natural.add(lbl_etiqueta_si_tiene_familiares_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 715, -1, -1));

        buttonGroup_Familiar_PEP.add(rbtn_no_familiar_pep);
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
        // Enter on No moves focus to Sí. Clicking No jumps past the relatives to the bank
        // accounts.
        jp_contenedor_persona_natural.add(rbtn_no_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 710, -1, -1));

        buttonGroup_Familiar_PEP.add(rbtn_si_familiar_pep);
        rbtn_si_familiar_pep.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtn_si_familiar_pep.setForeground(new java.awt.Color(35, 31, 32));
        rbtn_si_familiar_pep.setText("Sí");
        rbtn_si_familiar_pep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbtn_si_familiar_pepActionPerformed(evt);
            }
        });
        jp_contenedor_persona_natural.add(rbtn_si_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 710, -1, -1));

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

        // The add-relative section sits at y 745. Scrolling to 690 leaves 55 px above it.
        jp_contenedor_persona_natural.add(jp_agregar_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 745, 720, 115));

        // Starts empty. The constructor installs tm's model right after this method runs, and
        // consultarFamiliaresPEP later loads database rows for a known client.
        tbl_familiar_pep.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Cells holding a JLabel named "eliminar" act as delete buttons.
        tbl_familiar_pep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_familiar_pepMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tbl_familiar_pep);

        jp_contenedor_persona_natural.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 870, 720, 120));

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

        jp_contenedor_persona_natural.add(jp_agregar_cuentas_bancarias, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 1005, 720, 90));

        // Same scheme as the relatives table: tm supplies the model for a new client, and
        // consultarCuentasBancarias supplies it for a known one.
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

        jp_contenedor_persona_natural.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 1105, 720, 120));

        lbl_etiqueta_fondos_provenientes_de_terceros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fondos_provenientes_de_terceros.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fondos_provenientes_de_terceros.setText("Fondos provenientes de terceros (explicar si es el caso)");
        jp_contenedor_persona_natural.add(lbl_etiqueta_fondos_provenientes_de_terceros, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 1240, -1, -1));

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
        jp_contenedor_persona_natural.add(txt_fondos_provenientes_de_terceros, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 1260, 720, -1));

        lbl_etiqueta_observaciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_observaciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_observaciones.setText("Observaciones");
        jp_contenedor_persona_natural.add(lbl_etiqueta_observaciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 1290, -1, -1));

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
        jp_contenedor_persona_natural.add(txt_observaciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 1310, 720, -1));

        jp_control_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_agregar_informacion_persona_natural.setText("Guardar e Imprimir");
        // Validates, saves and prints; see btn_agregar_informacion_persona_naturalActionPerformed.
        btn_agregar_informacion_persona_natural.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_informacion_persona_naturalActionPerformed(evt);
            }
        });
        jp_control_persona_natural.add(btn_agregar_informacion_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 5, 160, -1));

        // The last block starts at y 1350 and is 40 tall, so the content ends near 1390. That is
        // where a scroll to the bar's maximum lands.
        jp_contenedor_persona_natural.add(jp_control_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1350, 830, 40));

        jScrollPane2.setViewportView(jp_contenedor_persona_natural);

        // The form shows through an 850 by 400 window, so only part of the roughly 1390 px of
        // content is visible at once.
        jp_formulario_persona_natural.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 45, 850, 400));

        tab_formularios.addTab("Persona Natural", jp_formulario_persona_natural);

        // A single cell with fill BOTH and weights of 1 lets the form tabs take all the space
        // inside the 20 px border of jp_formularios.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jp_formularios.add(tab_formularios, gridBagConstraints);

        scrollFormularios.setViewportView(jp_formularios);

        TAB_Registro_Matrizador.addTab("Formularios", scrollFormularios);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The title bar spans the full width. The main tabs keep 10 px on the left and 1 px on the
        // right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_Registro_Matrizador, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The title bar keeps its preferred 40 px height with no gap below it, and the tabs take
        // the remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(TAB_Registro_Matrizador, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    // Variables declaration - do not modify
    private javax.swing.JTabbedPane TAB_Registro_Matrizador;
    private javax.swing.JButton btn_actualizar_panel;
    private javax.swing.JButton btn_agregar_cuenta_bancaria;
    private javax.swing.JButton btn_agregar_familiar_pep;
    private Componentes.btnGuardar btn_agregar_informacion_persona_natural;
    private Componentes.btnGuardar btn_agregar_tarea;
    private Componentes.btnGuardar btn_informacion_uafe;
    private javax.swing.JButton btn_lista_actividades_economicas;
    private javax.swing.JButton btn_lista_profesiones;
    private javax.swing.JButton btn_pendientes_uafe;
    private javax.swing.JButton btn_ver_comision;
    private javax.swing.JButton btn_ver_registros_consulta;
    private javax.swing.JButton btn_ver_registros_diarios;
    private javax.swing.ButtonGroup buttonGroup_Familiar_PEP;
    private javax.swing.ButtonGroup buttonGroup_PEP;
    private javax.swing.JComboBox<String> cbx_adulto_mayor;
    private javax.swing.JComboBox<String> cbx_canton;
    private javax.swing.JComboBox<String> cbx_discapacidad;
    private javax.swing.JComboBox<String> cbx_estado_civil;
    private javax.swing.JComboBox<String> cbx_pais;
    private javax.swing.JComboBox<String> cbx_parroquia;
    private javax.swing.JComboBox<String> cbx_provincia;
    private javax.swing.JComboBox<String> cbx_registro_matrizador;
    private javax.swing.JComboBox<String> cbx_sector_economico;
    private javax.swing.JComboBox<String> cbx_sexo;
    private javax.swing.JComboBox<String> cbx_territorio;
    private javax.swing.JComboBox<String> cbx_tipo_documento_cliente;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private com.toedter.calendar.JDateChooser jdch_fecha_modificacion;
    /**
     * One date drives the daily list, the year of a temporary-number search, and the month and
     * year of the commission and pending lists.
     */
    private com.toedter.calendar.JDateChooser jdch_registro_diario_matrizador;
    private javax.swing.JPanel jp_agregar_cuentas_bancarias;
    private javax.swing.JPanel jp_agregar_familiar_pep;
    private javax.swing.JPanel jp_consulta;
    private javax.swing.JPanel jp_contenedor_persona_natural;
    private javax.swing.JPanel jp_control_informacion_archivo;
    private javax.swing.JPanel jp_control_persona_natural;
    private javax.swing.JPanel jp_factor_usuario;
    private javax.swing.JPanel jp_formulario_persona_natural;
    private javax.swing.JPanel jp_formularios;
    private javax.swing.JPanel jp_informacion_basica_cliente;
    private javax.swing.JPanel jp_informacion_familiar;
    private javax.swing.JPanel jp_informacion_general_cliente;
    private javax.swing.JPanel jp_informacion_pep;
    private javax.swing.JPanel jp_jurisdiccion_actual;
    private javax.swing.JPanel jp_nacionalidad;
    private javax.swing.JPanel jp_registro;
    private javax.swing.JPanel jp_registro_diario;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_titulo_persona_natural;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    /**
     * Besides showing the sum, its visibility marks that the table holds the commission column
     * layout.
     */
    private javax.swing.JLabel lbl_comision_estimada;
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
    private javax.swing.JLabel lbl_etiqueta_enlace_matrizador;
    private javax.swing.JLabel lbl_etiqueta_estado_civil;
    private javax.swing.JLabel lbl_etiqueta_fecha;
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
    private javax.swing.JScrollPane scrollFormularios;
    private javax.swing.JTabbedPane tab_formularios;
    private javax.swing.JTabbedPane tab_registro;
    // End of variables declaration//GEN-END:variables

    
    private void btn_ver_registros_diariosActionPerformed(java.awt.event.ActionEvent evt) {

        // Request for the daily list. op "R" with aux "R. Matrizador" asks the model for one day's
        // records of one notary and one matrizador.
        Mtc_tbl_registro_matrizador m = new Mtc_tbl_registro_matrizador();
        m.setOp("R");
        m.setAux("R. Matrizador");
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        
        // yyyy-MM-dd gives a zero-padded date string, the same format the save uses for its date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String fecha_emi = sdf.format(jdch_registro_diario_matrizador.getDate());
        m.setFecha_emision(fecha_emi);
        // The label text is sent as the matrizador filter. It is the user's own name, a name
        // picked from the list, or the initial text for an Administrador who has not picked one.
        m.setMatrizador_cj(lbl_matrizadores_rm.getText());

        Mtc_tbl_registro_matrizador_Modelo mt = new Mtc_tbl_registro_matrizador_Modelo();
        // The model fills the table in the regular layout, so the commission label is hidden next
        // to mark that the regular column indexes apply.
        mt.tbl_registro_matrizador(tbl_registro_matrizador, m);
        
        lbl_comision_estimada.setVisible(false);
        
    }

    private void tbl_registro_matrizadorMouseClicked(java.awt.event.MouseEvent evt) {
        // The click is mapped to a cell by hand: the column comes from the x position and the row
        // is y divided by the fixed row height. A click at y 47 with 16 px rows gives row 2. A
        // click right of the last column gives column -1, and the range check drops it.
        int columna = tbl_registro_matrizador.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_registro_matrizador.getRowHeight();
        if (row < tbl_registro_matrizador.getRowCount() && row >= 0 && columna < tbl_registro_matrizador.getColumnCount() && columna >= 0) {
            // The dialog data come from the selected row converted to model order, so sorting the
            // view does not change which record is read.
            int seleccion = tbl_registro_matrizador.convertRowIndexToModel(tbl_registro_matrizador.getSelectedRow());   
            Object value = tbl_registro_matrizador.getValueAt(row, columna);
            // Only cells whose value is a JLabel can act as buttons. The name set on the label
            // tells which action it stands for.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("revisar")) {
                    
                    // A modal dialog. Its static fields are filled after it is built and before
                    // setVisible, and setVisible blocks until the dialog closes.
                    JD_Revision_Matrizador dg = new JD_Revision_Matrizador(new javax.swing.JFrame(), true);
                    
                    // Column 1 of the model holds the access key in both layouts.
                    JD_Revision_Matrizador.claveAcceso = tbl_registro_matrizador.getModel().getValueAt(seleccion, 1).toString();
                    
                    // A visible commission label means btn_ver_comision filled the table. In that
                    // layout the deed is column 3, the invoice 4, the date 2 and the SRI state 12.
                    // Otherwise the deed is column 4, the invoice 3, the date 9 and the state 10.
                    // Only the client, in column 6, sits in the same place in both.
                    if (lbl_comision_estimada.isVisible() == true) {
                        JD_Revision_Matrizador.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();                       
                        JD_Revision_Matrizador.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString(); 
                        JD_Revision_Matrizador.cliente = tbl_registro_matrizador.getModel().getValueAt(seleccion, 6).toString();
                        JD_Revision_Matrizador.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 2).toString();
                        JD_Revision_Matrizador.estado_sri = tbl_registro_matrizador.getModel().getValueAt(seleccion, 12).toString();
                    } else {
                        JD_Revision_Matrizador.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString();                       
                        JD_Revision_Matrizador.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString(); 
                        JD_Revision_Matrizador.cliente = tbl_registro_matrizador.getModel().getValueAt(seleccion, 6).toString();
                        JD_Revision_Matrizador.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 9).toString();
                        JD_Revision_Matrizador.estado_sri = tbl_registro_matrizador.getModel().getValueAt(seleccion, 10).toString();
                    }

                    // The dialog receives whichever matrizador the label shows at the moment of
                    // the click.
                    JD_Revision_Matrizador.matrizador = lbl_matrizadores_rm.getText();
                    
                    // Passing null centres the dialog on the screen.
                    dg.setLocationRelativeTo(null);
                    dg.setVisible(true);
                    
                }
            }
        }
    }

    private void btn_ver_registros_consultaActionPerformed(java.awt.event.ActionEvent evt) {

        Mtc_tbl_registro_matrizador m = new Mtc_tbl_registro_matrizador();
        // aux carries the selected search type text, which tells the model which single field
        // below was filled.
        m.setOp("R");
        m.setAux(cbx_registro_matrizador.getSelectedItem().toString());
        // Empty text is turned away before Integer.valueOf. For index 0, keyTyped limits input to
        // at most 4 digits.
        if ("Nro. Temporal".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            if ("".equals(txt_texto_consulta.getText())) {
                Mtc_clase_dialogo.mensaje_personalizado("info", "Ingrese el número temporal");
                return;
            }
            m.setTemp(Integer.valueOf(txt_texto_consulta.getText()));
            
            // The year comes from the date chooser, not from today, and is sent together with the
            // temporary number.
            SimpleDateFormat sdf_año = new SimpleDateFormat("yyyy");
            String año = sdf_año.format(jdch_registro_diario_matrizador.getDate());
            m.setAno(Integer.valueOf(año));
        }
        // Each of these branches sets the one field of its search type. The text is passed as
        // typed and may be empty, because only the temporary-number branch checks for empty text.
        if ("Nro. Escritura".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setNro_escritura(txt_texto_consulta.getText());
        }
        if ("Nro. Factura".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setNro_factura(txt_texto_consulta.getText());
        }
        if ("Cédula/RUC del cliente (factura)".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setMtc_clm_identificacion_cliente(txt_texto_consulta.getText());
        }
        if ("Nombre del cliente (factura)".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setNombre_cliente(txt_texto_consulta.getText());
        }
        // Notary, date and matrizador are sent for every search type. Whether the date narrows the
        // other types is decided by tbl_registro_matrizador_consulta.
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String fecha = sdf.format(jdch_registro_diario_matrizador.getDate());
        m.setFecha_emision(fecha);
        m.setMatrizador_cj(lbl_matrizadores_rm.getText());

        Mtc_tbl_registro_matrizador_Modelo mt = new Mtc_tbl_registro_matrizador_Modelo();
        // The results come back in the regular layout, so the commission label is hidden to match.
        mt.tbl_registro_matrizador_consulta(tbl_registro_matrizador, m);
        
        lbl_comision_estimada.setVisible(false);
        
    }

    private void txt_texto_consultaKeyTyped(java.awt.event.KeyEvent evt) {
        // The indexes follow cbx_registro_matrizador. 0 is the temporary number, up to 4 digits. 1
        // is the deed number in upper case, up to 20. 2 uses the invoice-number rule, up to 20. 3
        // is the ID or RUC, up to 13 digits. 4 is the client name in upper case, up to 60.
        switch (cbx_registro_matrizador.getSelectedIndex()) {
            case 0:
                Mtc_clase_escritura.soloNumerosEnteros(txt_texto_consulta, evt, 4);
                break;
            case 1:
                Mtc_clase_escritura.mayusculas(txt_texto_consulta, evt, 20);
                break;
            case 2:
                Mtc_clase_escritura.numeroFactura(txt_texto_consulta, evt, 20);
                break;
            case 3:
                Mtc_clase_escritura.soloNumerosEnteros(txt_texto_consulta, evt, 13);
                break;
            case 4:
                Mtc_clase_escritura.mayusculas(txt_texto_consulta, evt, 60);
                break;
        }
    }

    private void txt_texto_consultaKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on non-empty text only moves focus to the search button. The search itself still
        // needs the button to be pressed.
        if (!"".equals(txt_texto_consulta.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_ver_registros_consulta.grabFocus();
            }
        }
    }

    private void cbx_registro_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // Text typed under another search type could break the new type's rules, for example
        // letters reaching Integer.valueOf for a temporary number.
        txt_texto_consulta.setText("");
        txt_texto_consulta.grabFocus();
    }

    
    private void btn_ver_comisionActionPerformed(java.awt.event.ActionEvent evt) {
        // The table is emptied first, so a failed query does not leave the previous rows to be
        // summed below.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_registro_matrizador);
        
        Mtc_tbl_matrizador_cnj_configuracion m = new Mtc_tbl_matrizador_cnj_configuracion();
        m.setOp("R");
        // aux "comision2" together with genera_comision 1 selects the commission query for this
        // notary and matrizador.
        m.setAux("comision2");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores_rm.getText());
        m.setMtc_clm_genera_comision(1);
        
        // "MM" gives a zero-padded month; a day in March formats to "03", which parseInt turns
        // into 3.
        SimpleDateFormat sdf_mes = new SimpleDateFormat("MM");
        String mes = sdf_mes.format(jdch_registro_diario_matrizador.getDate());
        m.setMes(Integer.parseInt(mes));
        
        SimpleDateFormat sdf_año = new SimpleDateFormat("yyyy");
        String año = sdf_año.format(jdch_registro_diario_matrizador.getDate());
        m.setAño(Integer.valueOf(año));
                
        Mtc_tbl_matrizador_cnj_configuracion_Modelo mm = new Mtc_tbl_matrizador_cnj_configuracion_Modelo();
        // A SQL error is only logged. The sum below then runs over whatever rows the table holds.
        try {
            mm.tabla_comisiones_registro_matrizador(tbl_registro_matrizador, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Sums the commission using columns 10 and 11 of the commission layout. String.valueOf
        // shows the double as is, so 12.5 appears as "12.5".
        double sumatoria_comision = Mtc_clase_control_jtable.sumarComisionMatrizador(tbl_registro_matrizador, 10, 11);
        lbl_comision_estimada.setText(String.valueOf(sumatoria_comision));
        // Showing the label also tells the row actions that the commission column layout is
        // loaded.
        lbl_comision_estimada.setVisible(true);
        
    }

    private void lbl_matrizadores_rmMouseClicked(java.awt.event.MouseEvent evt) {
        // Only an Administrador may change the matrizador. For other roles the label keeps the
        // user's own name set by the constructor.
        if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
            JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new javax.swing.JFrame(), true);
            // The list type is a static field, set after the modal dialog is built and before
            // setVisible, which blocks until the dialog closes.
            JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
            dialog.setVisible(true);
            // An empty name means nothing was chosen, so the current matrizador stays.
            if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
                lbl_matrizadores_rm.setText(JD_Listas_de_Seleccion.nombre);
            }
        }
    }

    private void btn_pendientes_uafeActionPerformed(java.awt.event.ActionEvent evt) {

        // No op or aux is set here. The pending query gets only the notary, the year, the month
        // and the matrizador.
        Mtc_tbl_registro_matrizador m = new Mtc_tbl_registro_matrizador();
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        
        SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy");
        String año = sdf_year.format(jdch_registro_diario_matrizador.getDate());
        SimpleDateFormat sdf_mes = new SimpleDateFormat("MM");
        String mes = sdf_mes.format(jdch_registro_diario_matrizador.getDate());
        
        // Year and month of the chosen date, as whole numbers: a day in March gives month 3.
        m.setAno(Integer.parseInt(año));
        m.setMes(Integer.parseInt(mes));

        m.setMatrizador_cj(lbl_matrizadores_rm.getText());

        Mtc_tbl_registro_matrizador_Modelo mt = new Mtc_tbl_registro_matrizador_Modelo();
        mt.tbl_registro_matrizador_pendientes(tbl_registro_matrizador, m);
        
        // The pending list uses the regular layout, so the commission label is hidden.
        lbl_comision_estimada.setVisible(false);

    }

    private void btn_agregar_cuenta_bancariaActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the institution is required. Account type and number may be empty.
        if ("".equals(txt_institucion_bancaria.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El nombre de la Institución es requerido");
            return;
        }
        // A known client's account is stored at once and the table is reloaded from the database.
        // For a new client the row only goes into tm and is written after the client itself is
        // saved.
        if (existe_cliente == true) {
            registrarCuentaBancariaCliente();
        } else {
            String banco = txt_institucion_bancaria.getText();
            String tipo_cuenta = txt_tipo_cuenta_bancaria.getText();
            String nro_cuenta = txt_nro_cuenta_bancaria.getText();
            tm.DTM_agregarCuentaBancaria(banco, tipo_cuenta, nro_cuenta);
        }
        // The fields are cleared in both cases and focus returns to the institution, ready for the
        // next account.
        txt_institucion_bancaria.setText("");
        txt_tipo_cuenta_bancaria.setText("");
        txt_nro_cuenta_bancaria.setText("");
        txt_institucion_bancaria.grabFocus();
    }

    private void tbl_familiar_pepMouseClicked(java.awt.event.MouseEvent evt) {
        // Same hit test as the records table: the row is y divided by the row height, the column
        // comes from x, and both are range-checked.
        int columna = tbl_familiar_pep.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_familiar_pep.getRowHeight();
        if (row < tbl_familiar_pep.getRowCount() && row >= 0 && columna < tbl_familiar_pep.getColumnCount() && columna >= 0) {
            // The row to delete is the current selection, taken as a view index.
            int fila = tbl_familiar_pep.getSelectedRow();
            Object value = tbl_familiar_pep.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("eliminar")) {
                    // For a known client, the database row is deleted by the id in column 0 and
                    // the table is reloaded. For a new client, the row is only removed from tm.
                    if (existe_cliente == true) {
                        eliminarFamiliar(fila);
                    } else {
                        tm.DTM_eliminarFamiliar(fila);
                    }
                }
            }
        }
    }

    private void btn_agregar_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the relative's name is required. The other four fields may be empty.
        if ("".equals(txt_nombre_familiar_pep.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El nombre del familiar PEP es requerido");
            return;
        }
        // For a known client the relative is stored now and the table reloaded. For a new client
        // it is kept in tm and written by registrarListaFamiliaresPEP after the client is saved.
        if (existe_cliente == true) {
            registrarFamiliaresPEP();
        } else {
            String nombre_fpep = txt_nombre_familiar_pep.getText();
            String ide_fpep = txt_ide_familiar_pep.getText();
            String parentesco = txt_parentesco.getText();
            String org = txt_institucion_familiar_pep.getText();
            String cargo = txt_cargo_familiar_pep.getText();
            tm.DTM_agregarFamiliar(nombre_fpep, ide_fpep, parentesco, org, cargo);
        }
        // All five relative fields are cleared in both cases and focus returns to the name.
        txt_nombre_familiar_pep.setText("");
        txt_ide_familiar_pep.setText("");
        txt_parentesco.setText("");
        txt_institucion_familiar_pep.setText("");
        txt_cargo_familiar_pep.setText("");
        txt_nombre_familiar_pep.grabFocus();
    }

    private void tbl_cuentas_bancarias_clienteMouseClicked(java.awt.event.MouseEvent evt) {
        // Same delete logic as the relatives table, applied to the accounts table and its own
        // delete method.
        int columna = tbl_cuentas_bancarias_cliente.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_cuentas_bancarias_cliente.getRowHeight();
        if (row < tbl_cuentas_bancarias_cliente.getRowCount() && row >= 0 && columna < tbl_cuentas_bancarias_cliente.getColumnCount() && columna >= 0) {
            int fila = tbl_cuentas_bancarias_cliente.getSelectedRow();
            Object value = tbl_cuentas_bancarias_cliente.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("eliminar")) {
                    if (existe_cliente == true) {
                        eliminarCuentaBancariaCliente(fila);
                    } else {
                        tm.DTM_eliminarCuentaBancaria(fila);
                    }
                }
            }
        }
    }

    private void txt_identificacion_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on a non-empty document looks the client up and moves on. An empty field keeps
        // focus.
        if (!"".equals(txt_identificacion_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                // If the client is found, the form is filled and locked to that client. If not,
                // the form is left as it is for a new registration.
                consultarPersonaNatural(txt_identificacion_cliente.getText());
                cbx_adulto_mayor.grabFocus();
            }
        }
    }

    private void cbx_provinciaActionPerformed(java.awt.event.ActionEvent evt) {
        // Reloads the cantons for the selected province. filtrarCombo empties the canton list
        // first.
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }

    private void cbx_provinciaKeyTyped(java.awt.event.KeyEvent evt) {
        // Clears the cantons as soon as a key is typed, before keyReleased reloads them for the
        // new selection.
        cbx_canton.removeAllItems();
    }

    private void cbx_provinciaKeyReleased(java.awt.event.KeyEvent evt) {
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }

    private void cbx_cantonActionPerformed(java.awt.event.ActionEvent evt) {
        // Reloads the parishes for the selected canton. filtrarCombo empties the parish list
        // first.
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }

    private void cbx_cantonKeyTyped(java.awt.event.KeyEvent evt) {
        cbx_parroquia.removeAllItems();
    }

    private void cbx_cantonKeyReleased(java.awt.event.KeyEvent evt) {
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }

    private void txt_identificacion_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // The input rule depends on the document type. CÉDULA allows up to 10 digits, RUC up to 13
        // digits, and any other type, PASAPORTE, up to 20 letters or digits.
        if ("CÉDULA".equals(cbx_tipo_documento_cliente.getSelectedItem())) {
           Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 10);
        } else if ("RUC".equals(cbx_tipo_documento_cliente.getSelectedItem())) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 13);
        } else {
            Mtc_clase_escritura.alfaNumericos(txt_identificacion_cliente, evt, 20);
        }
    }

    private void cbx_tipo_documento_clienteActionPerformed(java.awt.event.ActionEvent evt) {
        // A value typed under another type may not fit the new rule, so the field is emptied.
        txt_identificacion_cliente.setText("");
        txt_identificacion_cliente.grabFocus();
    }

    private void txt_identificacion_clienteFocusLost(java.awt.event.FocusEvent evt) {
        // The lookup runs whenever the field loses focus with text in it, so a client is found
        // even when the user leaves by mouse or Tab.
        if (!"".equals(txt_identificacion_cliente.getText())) {
            consultarPersonaNatural(txt_identificacion_cliente.getText());
        }
    }

    private void cbx_adulto_mayorKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter walks the basic section in order: adulto mayor, discapacidad, sexo, then the name.
        if (evt.getKeyChar() == '\n') {
            cbx_discapacidad.grabFocus();
        }
    }

    private void cbx_discapacidadKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            cbx_sexo.grabFocus();
        }
    }

    private void cbx_sexoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            txt_nombre_cliente.grabFocus();
        }
    }

    private void txt_nombre_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_cliente, evt, 150);       
    }

    private void txt_nombre_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves on to the country only once a name has been typed.
        if (!"".equals(txt_nombre_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                cbx_pais.grabFocus();
            }
        }
    }

    private void cbx_paisKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on the country moves to the territory, which cbx_paisActionPerformed has already
        // set.
        if (evt.getKeyChar() == '\n') {
            cbx_territorio.grabFocus();
        }
    }

    private void cbx_territorioKeyPressed(java.awt.event.KeyEvent evt) {
       if (evt.getKeyChar() == '\n') {
            rbtn_no_pep.grabFocus();
        }
    }

    private void rbtn_no_pepKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on No only moves to Sí. Choosing either radio fires its action handler, which
        // moves focus further on.
        if (evt.getKeyChar() == '\n') {
            rbtn_si_pep.grabFocus();
        }
    }

    private void rbtn_no_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // The PEP fields are emptied before the panel is disabled, so an earlier answer of Sí does
        // not leave stale values to be saved.
        limpiarInfoPEP();
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_informacion_pep, false);
        // With no PEP details to fill, focus skips to the province.
        cbx_provincia.grabFocus();
    }

    private void rbtn_si_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // Enables the PEP section and starts at its first field.
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_informacion_pep, true);
        txt_institucion_publica.grabFocus();
    }

    private void txt_institucion_publicaKeyTyped(java.awt.event.KeyEvent evt) {
        // Upper case, with limits of 100 characters for the institution and the post and 20 for
        // the time in post.
        Mtc_clase_escritura.mayusculas(txt_institucion_publica, evt, 100);
    }

    private void txt_cargo_publicoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_cargo_publico, evt, 100);
    }

    private void txt_tiempo_cargo_publicoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_tiempo_cargo_publico, evt, 20);
    }

    private void txt_institucion_publicaKeyPressed(java.awt.event.KeyEvent evt) {
        // Each of the three PEP fields needs text before Enter moves on. From the last one, focus
        // goes to the province.
        if (!"".equals(txt_institucion_publica.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_cargo_publico.grabFocus();
            }
        } 
    }

    private void txt_cargo_publicoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_cargo_publico.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_tiempo_cargo_publico.grabFocus();
            }
        } 
    }

    private void txt_tiempo_cargo_publicoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_tiempo_cargo_publico.getText())) {
            if (evt.getKeyChar() == '\n') {
                cbx_provincia.grabFocus();
            }
        } 
    }

    /**
     * Holds the in-memory relatives and accounts of a client who is not yet saved. It is the same
     * object for the panel's life; limpiarFormularioPersonaNatural clears the tables and
     * reinstalls its models.
     */
    Mtc_tbl_formulario_persona_natural_Modelo tm;
    /**
     * True only after consultarPersonaNatural finds the client. It stays true, with the document
     * fields locked, until limpiarFormularioPersonaNatural resets it. It chooses edit or register
     * on save, and immediate database writes or tm for relatives and accounts.
     */
    boolean existe_cliente;
    private javax.swing.JLabel lbl_matrizadores_rm;
    private javax.swing.JRadioButton rbtn_no_pep;
    private javax.swing.JRadioButton rbtn_si_pep;
    private javax.swing.JTable tbl_cuentas_bancarias_cliente;
    private javax.swing.JTable tbl_familiar_pep;
    private javax.swing.JTable tbl_registro_matrizador;
    /**
     * These are static, like the block further down, and are assigned by initComponents. They
     * therefore refer to the fields of the most recently built panel.
     */
    public static javax.swing.JTextField txt_cargo_familiar_pep;
    private javax.swing.JTextField txt_cargo_publico;
    public static javax.swing.JTextField txt_ide_familiar_pep;
    public static javax.swing.JTextField txt_identificacion_cliente;
    public static javax.swing.JTextField txt_institucion_bancaria;
    public static javax.swing.JTextField txt_institucion_familiar_pep;
    private javax.swing.JTextField txt_institucion_publica;
    public static javax.swing.JTextField txt_nombre_cliente;
    public static javax.swing.JTextField txt_nombre_familiar_pep;
    public static javax.swing.JTextField txt_nro_cuenta_bancaria;
    public static javax.swing.JTextField txt_parentesco;
    private javax.swing.JTextField txt_texto_consulta;
    private javax.swing.JTextField txt_tiempo_cargo_publico;
    public static javax.swing.JTextField txt_tipo_cuenta_bancaria;

    /**
     * These fields are static, so they belong to the class. Every JP_Registro_Matrizador instance,
     * including the one created by the refresh button, shares the same references.
     *
     * Static: each of these fields is shared by every instance of this panel and can be read from
     * other classes.
     */
    public static JTextField txt_actividad_economica_cliente;
    public static JTextField txt_actividad_principal_conyuge;
    public static JTextField txt_cargo_conyuge;
    public static JTextField txt_celular_cliente;
    public static JTextField txt_ciudad_conyuge;
    public static JTextField txt_correo_cliente;
    public static JTextField txt_correo_contacto;
    public static JTextField txt_correo_conyuge;
    public static JTextField txt_direccion_cliente;
    public static JTextField txt_direccion_conyuge;
    public static JTextField txt_direccion_trabajo_conyuge;
    public static JTextField txt_identificacion_conyuge;
    public static JTextField txt_ingresos_mensuales_cliente;
    public static JTextField txt_nombre_conyuge;
    public static JTextField txt_pais_conyuge;
    public static JTextField txt_persona_contacto;
    public static JTextField txt_telefono_cliente;
    public static JTextField txt_telefono_contacto;
    public static JTextField txt_telefono_conyuge;

    private void cbx_parroquiaKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter from the parish jumps to the address and scrolls to 290, which shows the general
        // section at y 335 with 45 px above it.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_direccion_cliente.grabFocus();
            jScrollPane2.getVerticalScrollBar().setValue(290);
        }
    }

    private void txt_direccion_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Upper case, at most 150 characters.
        Mtc_clase_escritura.mayusculas(txt_direccion_cliente, evt, 150);
    }

    private void txt_direccion_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // The Enter chain of the general section runs address, email, phone, cell phone, then
            // the profession search button.
            txt_correo_cliente.grabFocus();
        }
    }

    private void txt_correo_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // The correo rule with a 150 character limit; the contact and spouse emails use the same
        // rule.
        Mtc_clase_escritura.correo(txt_correo_cliente, evt, 150);
    }

    private void txt_correo_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_cliente.grabFocus();
        }
    }

    private void txt_telefono_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Digits only, at most 10. The cell phone, contact phone and spouse phone use the same
        // limit.
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_cliente, evt, 10);

    }

    private void txt_telefono_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_celular_cliente.grabFocus();
        }
    }

    private void txt_celular_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_celular_cliente, evt, 10);

    }

    private void txt_celular_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // The profession and activity fields are read-only, so Enter goes to the profession
            // search button instead.
            btn_lista_profesiones.grabFocus();
        }
    }

    private void txt_profesion_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_profesion_cliente, evt, 100);
    }

    private void txt_profesion_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter here passes to the activity search button. The field itself is not editable.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_lista_actividades_economicas.grabFocus();
        }
    }

    private void txt_actividad_economica_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_actividad_economica_cliente, evt, 100);
    }

    private void txt_actividad_economica_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // After the activity, Enter goes on to the sector, income, civil status and the
            // contact fields.
            cbx_sector_economico.grabFocus();
        }
    }

    private void cbx_sector_economicoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_ingresos_mensuales_cliente.grabFocus();
        }
    }

    private void txt_ingresos_mensuales_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_estado_civil.grabFocus();
        }
    }

    private void cbx_estado_civilKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_persona_contacto.grabFocus();
        }
    }

    private void txt_persona_contactoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_correo_contacto.grabFocus();
        }
    }

    private void txt_correo_contactoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_contacto.grabFocus();
        }
    }

    private void txt_ingresos_mensuales_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Digits only, at most 6, so the largest monthly income accepted is 999999.
        Mtc_clase_escritura.soloNumerosEnteros(txt_ingresos_mensuales_cliente, evt, 6);
    }

    private void txt_persona_contactoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_persona_contacto, evt, 150);
    }

    private void txt_correo_contactoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.correo(txt_correo_contacto, evt, 150);
    }

    private void txt_telefono_contactoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_contacto, evt, 10);
    }

    private void txt_telefono_contactoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // This is the last field of the general section. Enter jumps to the spouse block and
            // scrolls to 490, leaving 50 px above the section at y 540.
            txt_nombre_conyuge.grabFocus();
            jScrollPane2.getVerticalScrollBar().setValue(490);
        }
    }

    private void txt_nombre_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_conyuge, evt, 150);
    }

    private void txt_nombre_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_identificacion_conyuge.grabFocus();
        }

    }

    private void txt_identificacion_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        // Letters and digits up to 20. The spouse has no document-type combo, so one rule covers
        // every ID.
        Mtc_clase_escritura.alfaNumericos(txt_identificacion_conyuge, evt, 20);

    }

    private void txt_identificacion_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_direccion_conyuge.grabFocus();
        }

    }

    private void txt_direccion_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_direccion_conyuge, evt, 150);
    }

    private void txt_direccion_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_conyuge.grabFocus();
        }
    }

    private void txt_telefono_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_correo_conyuge.grabFocus();
        }
    }

    private void txt_telefono_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_conyuge, evt, 10);
    }

    private void txt_correo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.correo(txt_correo_conyuge, evt, 150);
    }

    private void txt_correo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_pais_conyuge.grabFocus();
        }
    }

    private void txt_pais_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_pais_conyuge, evt, 150);
    }

    private void txt_pais_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_ciudad_conyuge.grabFocus();
        }
    }

    private void txt_ciudad_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_direccion_trabajo_conyuge.grabFocus();
        }

    }

    private void txt_ciudad_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_ciudad_conyuge, evt, 150);
    }

    private void txt_direccion_trabajo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_direccion_trabajo_conyuge, evt, 150);
    }

    private void txt_direccion_trabajo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_actividad_principal_conyuge.grabFocus();
        }
    }

    private void txt_actividad_principal_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_actividad_principal_conyuge, evt, 100);
    }

    private void txt_actividad_principal_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_cargo_conyuge.grabFocus();
        }
    }

    private void txt_cargo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_cargo_conyuge, evt, 100);
    }

    private void txt_cargo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // At the end of the spouse block, focus goes to the PEP-relatives question and the
            // view scrolls to 690, which is 55 px above the add-relative section at y 745.
            rbtn_no_familiar_pep.grabFocus();
            jScrollPane2.getVerticalScrollBar().setValue(690);
        }
    }

    private void rbtn_no_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            rbtn_si_familiar_pep.grabFocus();
        }
    }

    private void rbtn_no_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // With no PEP relatives, the view scrolls to its maximum so the bank section near the
        // bottom is visible, and input starts there.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMaximum());
        txt_institucion_bancaria.grabFocus();
    }

    private void txt_institucion_bancariaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // The account fields chain institution, type and number, then focus the Agregar
            // button.
            txt_tipo_cuenta_bancaria.grabFocus();
        }
    }

    private void txt_institucion_bancariaKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_institucion_bancaria, evt, 100);
    }

    private void txt_tipo_cuenta_bancariaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_nro_cuenta_bancaria.grabFocus();
        }
    }

    private void txt_tipo_cuenta_bancariaKeyTyped(java.awt.event.KeyEvent evt) {
        // Upper case, at most 30 characters.
        Mtc_clase_escritura.mayusculas(txt_tipo_cuenta_bancaria, evt, 30);
    }

    private void txt_nro_cuenta_bancariaKeyTyped(java.awt.event.KeyEvent evt) {
        // Letters and digits, at most 30 characters, so account numbers with letters are accepted.
        Mtc_clase_escritura.alfaNumericos(txt_nro_cuenta_bancaria, evt, 30);
    }

    private void txt_fondos_provenientes_de_tercerosKeyTyped(java.awt.event.KeyEvent evt) {
        // Upper case, at most 200 characters. The observations field below uses the same limits.
        Mtc_clase_escritura.mayusculas(txt_fondos_provenientes_de_terceros, evt, 200);
    }

    private void txt_fondos_provenientes_de_tercerosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_observaciones.grabFocus();
        }
    }

    private void txt_observacionesKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_observaciones, evt, 200);
    }

    private void rbtn_si_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // Sí starts the add-relative fields. The view was already scrolled to them when focus
        // reached the question.
        txt_nombre_familiar_pep.grabFocus();
    }

    private void txt_nombre_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        // The relative fields allow upper-case names up to 150, IDs of letters and digits up to
        // 20, kinship up to 30, and institution and post up to 100.
        Mtc_clase_escritura.mayusculas(txt_nombre_familiar_pep, evt, 150);
    }

    private void txt_nombre_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_ide_familiar_pep.grabFocus();
        }

    }

    private void txt_ide_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_parentesco.grabFocus();
        }
    }

    private void txt_ide_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.alfaNumericos(txt_ide_familiar_pep, evt, 20);
    }

    private void txt_parentescoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_parentesco, evt, 30);
    }

    private void txt_parentescoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_institucion_familiar_pep.grabFocus();
        }
    }

    private void txt_institucion_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_institucion_familiar_pep, evt, 100);
    }

    private void txt_institucion_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_cargo_familiar_pep.grabFocus();
        }
    }

    private void txt_cargo_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_cargo_familiar_pep, evt, 100);
    }

    private void txt_cargo_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // From the last relative field, Enter focuses Agregar without pressing it.
            btn_agregar_familiar_pep.grabFocus();
        }
    }

    private void txt_institucion_bancariaMouseClicked(java.awt.event.MouseEvent evt) {
        // Clicking the bank institution scrolls to the bottom, matching what choosing No for PEP
        // relatives does.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMaximum());
    }

    private void txt_nro_cuenta_bancariaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_agregar_cuenta_bancaria.grabFocus();
        }
    }

    private void txt_direccion_clienteMouseClicked(java.awt.event.MouseEvent evt) {
        // Mouse counterpart of the Enter jump from the parish: the same 290 offset.
        jScrollPane2.getVerticalScrollBar().setValue(290);

    }

    private void txt_nombre_conyugeMouseClicked(java.awt.event.MouseEvent evt) {
        // Mouse counterpart of the Enter jump into the spouse block: the same 490 offset.
        jScrollPane2.getVerticalScrollBar().setValue(490);
    }

    private void txt_nombre_familiar_pepMouseClicked(java.awt.event.MouseEvent evt) {
        // Mouse counterpart of the jump to the relatives: the same 690 offset.
        jScrollPane2.getVerticalScrollBar().setValue(690);

    }

    private void txt_observacionesKeyPressed(java.awt.event.KeyEvent evt) {
        // From the observations, Enter focuses the save button. Saving still needs the button to
        // be pressed.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_agregar_informacion_persona_natural.grabFocus();
        }
    }

    private void cbx_paisActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the exact item "ECUADOR" counts as national; any other selection sets EXTRANJERO.
        // This also fires during consultarPersonaNatural, but the stored territory is set
        // afterwards and wins.
        if ("ECUADOR".equals(cbx_pais.getSelectedItem())) {
            cbx_territorio.setSelectedItem("NACIONAL");
        } else {
            cbx_territorio.setSelectedItem("EXTRANJERO");
        }

    }

    private void cbx_sexoActionPerformed(java.awt.event.ActionEvent evt) {
        // Picking a sex moves straight on to the name field.
        txt_nombre_cliente.grabFocus();
    }

    private void btn_lista_profesionesActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Actividades_Economicas dialog = new JD_Actividades_Economicas(new javax.swing.JFrame(), true);
        // tipo_actividad 1 asks the dialog for professions and 2, below, for economic activities.
        // It is set before setVisible, because the modal dialog blocks there until closed.
        dialog.tipo_actividad = 1;
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        // An empty description means nothing was picked, so the field keeps its previous value.
        if (!"".equals(dialog.descripcion_actividad)) {
            txt_profesion_cliente.setText(dialog.descripcion_actividad);
        }
        btn_lista_actividades_economicas.grabFocus();
    }

    private void btn_lista_actividades_economicasActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Actividades_Economicas dialog = new JD_Actividades_Economicas(new javax.swing.JFrame(), true);
        dialog.tipo_actividad = 2;
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        if (!"".equals(dialog.descripcion_actividad)) {
            txt_actividad_economica_cliente.setText(dialog.descripcion_actividad);
        }
        cbx_sector_economico.grabFocus();
    }

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // Acts only when the card container holds at least one panel.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            // The entry under this name is removed before the new panel is built, because the
            // constructor checks almacenado with the same name as its first step.
            Mtc_clase_control_componente.eliminarComponente("Registro Matrizador");
            JP_Registro_Matrizador nuevo_panel = new JP_Registro_Matrizador();
            // The new panel gets the same name that Mtc_clase_control_componente tracks.
            nuevo_panel.setName("Registro Matrizador");
            // Swaps this panel for the new one. The new instance starts with an empty form and
            // today's dates, and the static fields now point at its components.
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(nuevo_panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    private void btn_informacion_uafeActionPerformed(java.awt.event.ActionEvent evt) {
        int row = tbl_registro_matrizador.getSelectedRow();
        // Without a selected row the user is asked to select a deed.
        if (row != -1) {
            int seleccion = tbl_registro_matrizador.convertRowIndexToModel(tbl_registro_matrizador.getSelectedRow());
            // The detail in column 5 and the document type in column 7 sit in the same place in
            // both layouts.
            String detalle = tbl_registro_matrizador.getModel().getValueAt(seleccion, 5).toString(); //TIPO DE TRAMITE
            String tipo = tbl_registro_matrizador.getModel().getValueAt(seleccion, 7).toString(); //TIPO DE DOCUMENTO            
            // A credit note, type "NC", gets only a notice.
            if ("NC".equals(tipo)) {
                Mtc_clase_dialogo.mensaje_personalizado("info", "Nota de crédito");
            } else if (tramiteEnLista(detalle)) {
                // A throwaway owner frame, disposed once the modal dialog closes.
                javax.swing.JFrame owner = new javax.swing.JFrame();
                JD_Revision_UAFE dg = new JD_Revision_UAFE(owner, true);
                // Column 0 holds the detail id, which must be an integer string for parseInt.
                JD_Revision_UAFE.id_detalle = Integer.parseInt(tbl_registro_matrizador.getModel().getValueAt(seleccion, 0).toString());
                // Same layout switch as the review dialog: deed, invoice and date from columns 3,
                // 4 and 2 in the commission view, or from 4, 3 and 9 otherwise.
                if (lbl_comision_estimada.isVisible()) {
                    JD_Revision_UAFE.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO ESCRITURA
                    JD_Revision_UAFE.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString();//NRO FACTURA
                    JD_Revision_UAFE.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 2).toString(); //FECHA EMISION                    
                } else {
                    JD_Revision_UAFE.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString(); //NRO ESCRITURA                    
                    JD_Revision_UAFE.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO FACTURA
                    JD_Revision_UAFE.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 9).toString(); //FECHA EMISION
                }
                JD_Revision_UAFE.detalle = detalle;
                dg.setLocationRelativeTo(null);
                dg.setVisible(true);
                owner.dispose();
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("info", "No se requiere informción adicional");
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione una Escritura");
        }
    }

    private void btn_agregar_tareaActionPerformed(java.awt.event.ActionEvent evt) {
        int row = tbl_registro_matrizador.getSelectedRow();
        // Without a selected row the user is asked to select a deed.
        if (row != -1) {
            int seleccion = tbl_registro_matrizador.convertRowIndexToModel(tbl_registro_matrizador.getSelectedRow());
            javax.swing.JFrame owner = new javax.swing.JFrame();
            // A modal task dialog. Its instance fields are filled before setVisible, and its owner
            // frame is disposed once it closes.
            JD_Crear_Tarea dialog = new JD_Crear_Tarea(owner, true);
            // The same column switch as the UAFE dialog, keyed on the commission label's
            // visibility.
            if (lbl_comision_estimada.isVisible()) {
                dialog.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO ESCRITURA
                dialog.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString();//NRO FACTURA
                dialog.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 2).toString(); //FECHA EMISION                    
            } else {
                dialog.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString(); //NRO ESCRITURA                    
                dialog.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO FACTURA
                dialog.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 9).toString(); //FECHA EMISION
            }
            // Column 1 holds the access key in both layouts.
            dialog.claveAcceso = tbl_registro_matrizador.getModel().getValueAt(seleccion, 1).toString(); // CLAVE DE ACCESO
            dialog.setVisible(true);
            owner.dispose();
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione una Escritura");
        }
    }
    private javax.swing.JRadioButton rbtn_no_familiar_pep;
    private javax.swing.JRadioButton rbtn_si_familiar_pep;
    private javax.swing.JTextField txt_fondos_provenientes_de_terceros;
    private javax.swing.JTextField txt_observaciones;
    private javax.swing.JTextField txt_profesion_cliente;

    /**
     * Each form method opens and closes it around its own work. registrarListaFamiliaresPEP,
     * registrarListaCuentasBancariasCliente and nombreNotaria use it without opening it, so they
     * must run while a caller holds it open.
     */
    Mtc_clase_conexion conexion;

    //*************************************************************************//
    //***********************PERSONA NATURAL***********************************//
    //*************************************************************************//
    private void btn_agregar_informacion_persona_naturalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_informacion_persona_naturalActionPerformed
        // Nothing is built or saved unless existenErrores passes. That method shows its own list
        // of errors.
        if (!existenErrores()) {

            Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();

            SimpleDateFormat sdf_fm = new SimpleDateFormat("yyyy-MM-dd");
            // The disabled chooser holds today's date, which is stored as yyyy-MM-dd.
            String fm = sdf_fm.format(jdch_fecha_modificacion.getDate());
            m.setMtc_clm_fecha_modificacion(fm);

            m.setMtc_clm_tipo_identificacion_cliente(cbx_tipo_documento_cliente.getSelectedItem().toString());
            m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
            m.setMtc_clm_nombre_cliente(txt_nombre_cliente.getText());
            // Indexes, not labels, are stored for adulto mayor and discapacidad: 0 is "...", 1 is
            // "No", 2 is "Sí".
            m.setMtc_clm_adulto_mayor(cbx_adulto_mayor.getSelectedIndex());
            m.setMtc_clm_discapacidad(cbx_discapacidad.getSelectedIndex());
            m.setMtc_clm_genero(cbx_sexo.getSelectedItem().toString());
            m.setMtc_clm_pais(cbx_pais.getSelectedItem().toString());
            // Each worker checks one value against the notary's risk factors on a background
            // thread with its own new connection, so it never touches conexion. It reads the value
            // already set on m. The save does not wait for the workers.
            SwingWorker sw1 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex1 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex1, "JURISDICCIÓN", m.getMtc_clm_pais(), "PAÍS");
                    return 0;
                }
            };
            sw1.execute();
            // The territory is checked as a USUARIO factor with an empty administration type.
            m.setMtc_clm_territorio(cbx_territorio.getSelectedItem().toString());
            SwingWorker sw2 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex2 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex2, "USUARIO", m.getMtc_clm_territorio(), "");
                    return 0;

                }
            };
            sw2.execute();
            // Stored as 1 when Sí is selected and 0 otherwise.
            m.setMtc_clm_pep(rbtn_si_pep.isSelected() ? 1 : 0);
            m.setMtc_clm_institucion_publica(txt_institucion_publica.getText());
            m.setMtc_clm_cargo_publico(txt_cargo_publico.getText());
            m.setMtc_clm_tiempo_cargo_publico(txt_tiempo_cargo_publico.getText());
            // existenErrores has already checked that province, canton and parish have selections,
            // so the toString calls here and below have items to work on.
            m.setMtc_clm_provincia(cbx_provincia.getSelectedItem().toString());
            SwingWorker sw3 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex3 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex3, "JURISDICCIÓN", m.getMtc_clm_provincia(), "PROVINCIA");
                    return 0;
                }
            };
            sw3.execute();
            m.setMtc_clm_canton(cbx_canton.getSelectedItem().toString());
            SwingWorker sw4 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex4 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex4, "JURISDICCIÓN", m.getMtc_clm_canton(), "CANTÓN");
                    return 0;
                }
            };
            sw4.execute();
            m.setMtc_clm_parroquia(cbx_parroquia.getSelectedItem().toString());
            m.setMtc_clm_direccion_cliente(txt_direccion_cliente.getText());
            m.setMtc_clm_email_cliente(txt_correo_cliente.getText());
            m.setMtc_clm_telefono_cliente(txt_telefono_cliente.getText());
            m.setMtc_clm_celular_cliente(txt_celular_cliente.getText());
            m.setMtc_clm_profesion_cliente(txt_profesion_cliente.getText());
            m.setMtc_clm_actividad_economica_cliente(txt_actividad_economica_cliente.getText());
            m.setMtc_clm_sector_economico(cbx_sector_economico.getSelectedItem().toString());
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

            // Opened here and closed at the end. The notary name, the controller calls, the list
            // writes and the printing below all run while it is open.
            conexion.establecerConexion();
            m.setMtc_clm_nombre_notaria(nombreNotaria());
            m.setMtc_clm_nombre_matrizador(nombreCompletoUsuario());
            try {
                if (existe_cliente) {
                    // A result of 1 counts as success. Anything else shows an error and leaves the
                    // form filled.
                    if (Mtc_tbl_formulario_persona_natural_Controlador.editarPersonaNatural(conexion.getConexion(), m) == 1) {
                        // The document is read before clearing, because
                        // limpiarFormularioPersonaNatural empties the field and the report needs
                        // the value.
                        String documento_cliente = txt_identificacion_cliente.getText();
                        limpiarFormularioPersonaNatural();
                        imprimirFormularioClientePersonaNatural(documento_cliente); // imprimir formulario.
                    } else {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo editar cliente");
                    }
                } else {

                    if (Mtc_tbl_formulario_persona_natural_Controlador.registrarPersonaNatural(conexion.getConexion(), m) == 1) {
                        // Only new clients write the table rows here; a known client's relatives
                        // and accounts were stored as they were added. Both calls read
                        // txt_identificacion_cliente and the tables, so they must run before the
                        // form is cleared.
                        registrarListaFamiliaresPEP(); // registra los familiares que puedan ser pep.
                        registrarListaCuentasBancariasCliente(); // registra la lista de cuentas bancarias del cliente.
                        String documento_cliente = txt_identificacion_cliente.getText();
                        limpiarFormularioPersonaNatural(); // Se limpia el formulario una vez que se ha registrado a un cliente de formulario.
                        imprimirFormularioClientePersonaNatural(documento_cliente); // imprimir formulario.                    
                    } else {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo crear cliente");
                    }

                }
            } catch (SQLException ex) {
                // SQL errors are only logged, and the form stays as it was.
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
            conexion.cerrarConexion();
        }
    }//GEN-LAST:event_btn_agregar_informacion_persona_naturalActionPerformed

    /**
     * Installs tm's models on the two tables, so rows for a new client are kept in memory until
     * the save.
     */
    private void modeloTablaFormularioClientes() {
        tm.tbl_familaires_pep(tbl_familiar_pep);
        tm.tbl_cuentas_bancarias_cliente(tbl_cuentas_bancarias_cliente);
    }

    /**
     * Looks the document up with op "cliente". On a match it fills every field from the row, locks
     * the document type and number, sets existe_cliente, and reloads relatives and accounts from
     * the database. Without a match nothing changes.
     */
    private void consultarPersonaNatural(String documento) {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp("cliente");
        m.setMtc_clm_identificacion_cliente(documento);
        Mtc_tbl_formulario_persona_natural_Banco mb = new Mtc_tbl_formulario_persona_natural_Banco();
        conexion.establecerConexion();

        // try-with-resources closes the result set, and finally closes the connection even when
        // the query fails.
        try (ResultSet rs = mb.consultaPersonaNatural(conexion.getConexion(), m)) {
            if (rs.next()) {
                cbx_tipo_documento_cliente.setEnabled(false);
                txt_identificacion_cliente.setEnabled(false);
                existe_cliente = true;

                txt_nombre_cliente.setText(rs.getString("mtc_clm_nombre_cliente"));
                // The stored indexes select the same "...", "No" or "Sí" items the save read them
                // from.
                cbx_adulto_mayor.setSelectedIndex(rs.getInt("mtc_clm_adulto_mayor"));
                cbx_discapacidad.setSelectedIndex(rs.getInt("mtc_clm_discapacidad"));
                cbx_sexo.setSelectedItem(rs.getString("mtc_clm_sexo"));
                cbx_pais.setSelectedItem(rs.getString("mtc_clm_pais"));
                // The order matters. Positioning the province fires its action listener, which
                // loads the cantons, and positioning the canton loads the parishes. Each combo
                // therefore has its list before it is positioned.
                posicionarCombo(cbx_provincia, rs.getString("mtc_clm_provincia"));
                posicionarCombo(cbx_canton, rs.getString("mtc_clm_canton"));
                posicionarCombo(cbx_parroquia, rs.getString("mtc_clm_parroquia"));
                cbx_territorio.setSelectedItem(rs.getString("mtc_clm_territorio"));
                // A pep value of 1 selects Sí and 0 selects No.
                rbtn_si_pep.setSelected(rs.getInt("mtc_clm_pep") == 1 ? true : false);
                rbtn_no_pep.setSelected(rs.getInt("mtc_clm_pep") == 0 ? true : false);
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

                // In this mode the tables hold database rows, and the delete methods read column 0
                // of those rows as the row id.
                consultarFamiliaresPEP();
                consultarCuentasBancarias();
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Rebuilds the child list from the parent's selection. The child is emptied first and reloaded
     * only when the parent's code is a whole number other than "0". A province with code "17"
     * loads its cantons through catalogoSRI_Array(child, "adm_cod", "canton", "17"). A code of "0"
     * leaves the list empty, which existenErrores then reports.
     */
    private void filtrarCombo(JComboBox cbx_padre, JComboBox cbx_hijo, String division_adm) {
        String codigo;
        cbx_hijo.removeAllItems();

        if (cbx_padre.getSelectedItem() != null) {
            // The combo items are Mtc_tbl_catalogo_SRI objects, so the selection is cast to read
            // its code.
            Mtc_tbl_catalogo_SRI div_adm = (Mtc_tbl_catalogo_SRI) cbx_padre.getSelectedItem();
            codigo = div_adm.getMtc_clm_codigo();
            if (Mtc_clase_calcular.comprobarNumeroEntero(codigo) && !"0".equals(codigo)) {
                Mtc_clase_control_jcbox control = new Mtc_clase_control_jcbox();
                control.catalogoSRI_Array(cbx_hijo, "adm_cod", division_adm, codigo);
            }
        }

    }

    private void llenarCombosJurisdiccion() {
        Mtc_clase_control_jcbox m = new Mtc_clase_control_jcbox();
        // Provinces are loaded as the "adm" list with parent code "0". Countries come from a
        // separate catalogue.
        m.catalogoSRI_Array(cbx_provincia, "adm", "provincia", "0");
        m.catalogoPaises(cbx_pais);
    }

    /**
     * Selects the item whose description equals valorBuscado by stepping through the indexes. A
     * null or empty value leaves the combo as it is, and with no match the loop ends on the last
     * item. Each step fires the combo's action listener, so stepping through provinces reloads the
     * cantons every time.
     */
    private void posicionarCombo(JComboBox combo, String valorBuscado) {
        if (!("".equals(valorBuscado) || valorBuscado == null)) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                combo.setSelectedIndex(i);
                Mtc_tbl_catalogo_SRI nombre_administracion = (Mtc_tbl_catalogo_SRI) combo.getSelectedItem();
                if (valorBuscado.equals(nombre_administracion.getMtc_clm_descripcion())) {
                    break;
                }
            }
        }
    }

    /**
     * Writes each row of the relatives table for the new client, reusing one request object whose
     * fields are overwritten per row. Columns 0 to 4 are name, ID, kinship, institution and post,
     * the in-memory layout. A failing row is logged and the loop goes on, on the connection the
     * save opened.
     */
    private void registrarListaFamiliaresPEP() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        int nro_filas = tbl_familiar_pep.getRowCount();
        for (int i = 0; i < nro_filas; i++) {
            m.setMtc_clm_nombre_familiar_pep(tbl_familiar_pep.getModel().getValueAt(i, 0).toString());
            m.setMtc_clm_identificacion_familiar_pep(tbl_familiar_pep.getModel().getValueAt(i, 1).toString());
            m.setMtc_clm_parentesco(tbl_familiar_pep.getModel().getValueAt(i, 2).toString());
            m.setMtc_clm_institucion_fpep(tbl_familiar_pep.getModel().getValueAt(i, 3).toString());
            m.setMtc_clm_cargo_publico_fpep(tbl_familiar_pep.getModel().getValueAt(i, 4).toString());
            try {
                Mtc_tbl_formulario_persona_natural_Controlador.registrarFamiliarPEP(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Stores the relative typed in the fields directly for a known client, on its own open and
     * close of conexion. The table is reloaded only when the controller returns 1.
     */
    private void registrarFamiliaresPEP() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_nombre_familiar_pep(txt_nombre_familiar_pep.getText());
        m.setMtc_clm_identificacion_familiar_pep(txt_ide_familiar_pep.getText());
        m.setMtc_clm_parentesco(txt_parentesco.getText());
        m.setMtc_clm_institucion_fpep(txt_institucion_familiar_pep.getText());
        m.setMtc_clm_cargo_publico_fpep(txt_cargo_familiar_pep.getText());

        conexion.establecerConexion();
        try {
            if (Mtc_tbl_formulario_persona_natural_Controlador.registrarFamiliarPEP(conexion.getConexion(), m) == 1) {
                consultarFamiliaresPEP();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * A fresh model with op "familiares" fills the table from the database for the document in the
     * field. The local tm hides the field of the same name, so the field is left unchanged.
     */
    private void consultarFamiliaresPEP() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp("familiares");
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        Mtc_tbl_formulario_persona_natural_Modelo tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        tm.tbl_familaires_pep_DB(tbl_familiar_pep, m);
    }

    /**
     * Takes the row id from column 0 of the given model row, deletes that record, and reloads the
     * table only when the controller returns 1.
     */
    private void eliminarFamiliar(int fila_tabla) {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_id_familiar(Integer.valueOf(tbl_familiar_pep.getModel().getValueAt(fila_tabla, 0).toString()));
        conexion.establecerConexion();
        try {
            if (Mtc_tbl_formulario_persona_natural_Controlador.eliminarFamiliarPEP(conexion.getConexion(), m) == 1) {
                consultarFamiliaresPEP();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Same as consultarFamiliaresPEP, with op "cuentas" and the accounts table.
     */
    private void consultarCuentasBancarias() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp("cuentas");
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        Mtc_tbl_formulario_persona_natural_Modelo tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        tm.tbl_cuentas_bancarias_cliente(tbl_cuentas_bancarias_cliente, m);
    }

    /**
     * Columns 0 to 2 are institution, account type and number. Each row is written on the caller's
     * open connection, and a failing row is logged while the loop continues.
     */
    private void registrarListaCuentasBancariasCliente() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        int nro_filas = tbl_cuentas_bancarias_cliente.getRowCount();
        for (int i = 0; i < nro_filas; i++) {
            m.setMtc_clm_institucion_bancaria(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 0).toString());
            m.setMtc_clm_tipo_cuenta(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 1).toString());
            m.setMtc_clm_nro_cuenta(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 2).toString());
            try {
                Mtc_tbl_formulario_persona_natural_Controlador.registrarCuentaBancariaCliente(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Stores the account typed in the fields for a known client, then reloads the table from the
     * database when the controller returns 1.
     */
    private void registrarCuentaBancariaCliente() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_institucion_bancaria(txt_institucion_bancaria.getText());
        m.setMtc_clm_tipo_cuenta(txt_tipo_cuenta_bancaria.getText());
        m.setMtc_clm_nro_cuenta(txt_nro_cuenta_bancaria.getText());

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

    /**
     * Deletes the account whose id is in column 0 of the given row, and reloads the table when the
     * controller returns 1.
     */
    private void eliminarCuentaBancariaCliente(int fila_tabla) {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_id_cuenta(Integer.valueOf(tbl_cuentas_bancarias_cliente.getModel().getValueAt(fila_tabla, 0).toString()));

        conexion.establecerConexion();
        try {
            if (Mtc_tbl_formulario_persona_natural_Controlador.eliminarCuentaBancariaCliente(conexion.getConexion(), m) == 1) {
                consultarCuentasBancarias();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Returns the form to the new-client state. It unlocks the document fields, sets
     * existe_cliente to false, resets the combos and texts, clears both tables and reinstalls tm's
     * models, then scrolls to the top and focuses the document field.
     */
    private void limpiarFormularioPersonaNatural() {
        cbx_tipo_documento_cliente.setEnabled(true);
        txt_identificacion_cliente.setEnabled(true);
        existe_cliente = false;
        cbx_tipo_documento_cliente.setSelectedItem("CÉDULA");
        txt_identificacion_cliente.setText("");
        txt_nombre_cliente.setText("");
        cbx_adulto_mayor.setSelectedIndex(0);
        cbx_discapacidad.setSelectedIndex(0);
        cbx_sexo.setSelectedIndex(0);
        // Resetting the country fires cbx_paisActionPerformed, and the territory is then reset to
        // index 0 on the next line.
        cbx_pais.setSelectedIndex(0);
        cbx_territorio.setSelectedIndex(0);
        rbtn_no_pep.setSelected(true);
        txt_institucion_publica.setText("");
        txt_cargo_publico.setText("");
        txt_tiempo_cargo_publico.setText("");
        // Resetting the province fires filtrarCombo, so whatever it loads for index 0 is removed
        // right after, together with the parishes.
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
        // The tables are emptied and then tm's models are set again, so the next rows added go to
        // memory.
        Mtc_clase_control_jtable.limpiarTabla(tbl_familiar_pep);
        Mtc_clase_control_jtable.limpiarTabla(tbl_cuentas_bancarias_cliente);
        modeloTablaFormularioClientes();
        txt_fondos_provenientes_de_terceros.setText("");
        txt_observaciones.setText("");

        // The scroll goes back to the top so the document field, which gets focus next, is in
        // view.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMinimum());
        txt_identificacion_cliente.grabFocus();
    }

    /**
     * Clears only the three PEP text fields. The radio state is left to the caller.
     */
    private void limpiarInfoPEP() {
        txt_institucion_publica.setText("");
        txt_cargo_publico.setText("");
        txt_tiempo_cargo_publico.setText("");
    }

    /**
     * Collects every problem into one numbered message instead of stopping at the first; k counts
     * them. With sex and civil status missing, the message lists "1.- Sexo..." and then "2.-
     * Estado Civil...". After showing them in one error dialog it returns true, and it returns
     * false when nothing was found.
     */
    private boolean existenErrores() {
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";
        // An empty document or an empty name counts as a single error.
        if ("".equals(txt_identificacion_cliente.getText()) || "".equals(txt_nombre_cliente.getText())) {
            k++;
            errores += k + ".- Identificación o nombre de cliente no definido.\n";
            flag = true;
        }

        // Each combo checked here, except canton and parish, must have a selected item, since
        // toString() is called on it.
        if ("Seleccione:".equals(cbx_sexo.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Sexo de cliente no definido.\n";
            flag = true;
        }

        if ("Seleccione:".equals(cbx_pais.getSelectedItem().toString())) {
            k++;
            errores += k + ".- País de cliente no definido.\n";
            flag = true;
        }

        // Catches the starting state in which neither PEP radio has been picked.
        if (!rbtn_no_pep.isSelected() && !rbtn_si_pep.isSelected()) {
            k++;
            errores += k + ".- Factor Usuario no definido.\n";
            flag = true;
        }
        // An empty canton or parish list gives a null selection, so null is tested before
        // toString. The || chain stops at the first true condition.
        if ("Seleccione:".equals(cbx_provincia.getSelectedItem().toString())
                || cbx_canton.getSelectedItem() == null
                || "Seleccione:".equals(cbx_canton.getSelectedItem().toString())
                || cbx_parroquia.getSelectedItem() == null
                || "Seleccione:".equals(cbx_parroquia.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Jurisdicción no definida.\n";
            flag = true;
        }
        // These two fields can be filled only through the list dialogs, so empty means no item was
        // picked.
        if ("".equals(txt_profesion_cliente.getText())) {
            k++;
            errores += k + ".- Profesión del cliente no especificada.\n";
            flag = true;
        }

        if ("".equals(txt_actividad_economica_cliente.getText())) {
            k++;
            errores += k + ".- Actividad económica del cliente no especificada.\n";
            flag = true;
        }

        if ("Seleccione:".equals(cbx_sector_economico.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Sector económico del cliente no especificado.\n";
            flag = true;
        }
        if ("Seleccione:".equals(cbx_estado_civil.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Estado Civil no definido.\n";
            flag = true;
        }

        // Every type except PASAPORTE must pass Mtc_clase_verificar.documento.
        if (!"PASAPORTE".equals(cbx_tipo_documento_cliente.getSelectedItem().toString())) {
            if (!Mtc_clase_verificar.documento(txt_identificacion_cliente.getText())) {
                k++;
                errores += k + ".- Cédula o RUC de cliente incorrecto.\n";
                flag = true;
            }
        }
        // "..." is index 0 of both yes/no combos.
        if ("...".equals(cbx_adulto_mayor.getSelectedItem().toString())) {
            k++;
            errores += k + ".- No se define si el cliente es adulto mayor.\n";
            flag = true;
        }
        if ("...".equals(cbx_discapacidad.getSelectedItem().toString())) {
            k++;
            errores += k + ".- No se define si el cliente es discapacitado.\n";
            flag = true;
        }

        if (flag) {
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }

        return flag;
    }

    private void imprimirFormularioClientePersonaNatural(String documento) {
        // The notary name comes from conexion, so this must run while the caller holds the
        // connection open, as the save handler does.
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.Formulario_Conozca_Cliente_Persona_Natural(nombreNotaria(), documento);
    }

    private String nombreNotaria() {
        Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
        // Returns "" when the query fails, and that empty name is then used as is.
        String nombreNotaria = "";
        try {
            nombreNotaria = mb.consultarNombreNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }
        return nombreNotaria;
    }

    /**
     * *
     * Función identifica el nombre del usuario
     *
     * @return String
     */
    private String nombreCompletoUsuario() {
        // Stays null when the controller throws. The save then stores null as the matrizador, and
        // notificar receives null as the user.
        String nombreUsuario = null;
        try {
            nombreUsuario = Mtc_tbl_usuario_Controlador.nombreCompletoUsuario(Mtc_clase_estaticos.id_usuario);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        return nombreUsuario;
    }

    /**
     * *
     * Función expresión regular remueve los números, paréntesis y espacios
     * al inicio de un String
     *
     * @param expresionRegular
     * @return String.
     */
    private String limpiarDetalle(String expresionRegular) {
        String cambio;
        // The character class accepts a leading '(' , ')', digit or whitespace. For "(12)
        // COMPRAVENTA" the match succeeds, and replaceFirst removes the leading run "(12) ",
        // leaving "COMPRAVENTA". For "COMPRAVENTA" nothing matches and the text is returned
        // unchanged.
        Pattern pat = Pattern.compile("^[(\\d)\\s].*");
        Matcher mat = pat.matcher(expresionRegular);
        if (mat.matches()) {
            cambio = expresionRegular.replaceFirst("[(\\d)\\s)]*", "");
        } else {
            cambio = expresionRegular;
        }
        return cambio;
    }

    /**
     * True when the notary's list holds the detail after limpiarDetalle strips its leading
     * numbering. It opens and closes conexion itself.
     */
    private boolean tramiteEnLista(String detalle) {
        Mtc_tbl_laft_listado_tramites m = new Mtc_tbl_laft_listado_tramites();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_detalle(limpiarDetalle(detalle));

        Mtc_tbl_laft_listado_tramites_Banco mb = new Mtc_tbl_laft_listado_tramites_Banco();
        boolean flag = false;
        conexion.establecerConexion();
        try {
            // The result set is closed in the inner finally and the connection in the outer one.
            // On a SQL error the method returns false.
            ResultSet rs = mb.consultar_Existencia(conexion.getConexion(), m);
            try {
                if (rs.next()) {
                    flag = true;
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return flag;
    }

    /**
     * Verificación en la base de datos existencia de cierto factor de riesgo.
     * En caso de no existir, se registra el nuevo factor de riesgo mediante
     * método "registrarFactor"
     *
     * @param conex
     * @param factor
     * @param descripcion
     * @param tipo_ad
     */
    private void consultarExistenciaFactor(Mtc_clase_conexion conex, String factor, String descripcion, String tipo_ad) {
        // Runs on a worker thread with the worker's own connection, which is opened here and
        // closed at the end.
        Mtc_tbl_laft_niveles_de_riesgo m = new Mtc_tbl_laft_niveles_de_riesgo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_descripcion_factor(descripcion);
        m.setMtc_clm_tipo_administracion(tipo_ad);
        conex.establecerConexion();
        Mtc_tbl_laft_niveles_de_riesgo_Banco mb = new Mtc_tbl_laft_niveles_de_riesgo_Banco();
        try {
            ResultSet rs = mb.consultar_Nivel_Riesgo(conex.getConexion(), m);
            try {
                // No matching row means the factor is new. It is registered on the same
                // connection, which is still open.
                if (!rs.next()) {
                    registrarFactor(conex, factor, descripcion, tipo_ad);
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conex.cerrarConexion();
        }
    }

    /**
     * Método registra en la base de datos un nuevo factor de riesgo
     *
     * @param con
     * @param factor
     * @param descripcion
     * @param tipo_ad
     */
    private void registrarFactor(Mtc_clase_conexion con, String factor, String descripcion, String tipo_ad) {
        Mtc_tbl_laft_niveles_de_riesgo m = new Mtc_tbl_laft_niveles_de_riesgo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The new factor records the notary and the current user.
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_descripcion_factor(descripcion);
        m.setMtc_clm_tipo_administracion(tipo_ad);
        try {
            // The email is sent only when the controller returns 1.
            if (Mtc_tbl_laft_niveles_de_riesgo_Controlador.registrar_Nuevo_Factor(con.getConexion(), m) == 1) {
                notificar(con, factor, tipo_ad, descripcion, nombreCompletoUsuario());
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Generación de una cadena de texto con el email de los veedores
     *
     * @param conex
     * @return String con el email de veedores.
     */
    private String emailVeedores(Mtc_clase_conexion conex) {
        // Joins the veedores' emails with ';' and no separator after the last one. Rows a, b and c
        // give "a;b;c", and no rows give "".
        String lista_emails = "";
        Mtc_tbl_laft_veedor m = new Mtc_tbl_laft_veedor();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_veedor_Banco mb = new Mtc_tbl_laft_veedor_Banco();
        try {
            ResultSet rs = mb.consultarListaCorreosVeedores(conex.getConexion(), m);
            try {
                while (rs.next()) {
                    // isLast decides whether a separator is added after the current email.
                    if (rs.isLast()) {
                        lista_emails += rs.getString("mtc_clm_email");
                    } else {
                        lista_emails += rs.getString("mtc_clm_email") + ";";
                    }
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lista_emails;
    }

    /**
     * Método lee en la base de datos, las configuraciones para el envío de
     * notificaciones al correo de los veedores registrados en la notaría.
     * Mensaje generado por la creación de un nuevo factor de riesgo.
     *
     * @param conex
     * @param factor
     * @param tipo_ad
     * @param descripcion_f
     * @param usuario
     */
    private void notificar(Mtc_clase_conexion conex, String factor, String tipo_ad, String descripcion_f, String usuario) {
        Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        try {
            // With no mail configuration for the notary, the email step is skipped without a
            // message.
            Mtc_tbl_configuracion_correo c_correo = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            if (c_correo != null) {
                // Recipients come from emailVeedores on the same connection. The subject is fixed,
                // and port, sender and key come from the stored configuration.
                Mtc_clase_correo email = new Mtc_clase_correo(emailVeedores(conex),
                        "Notisoft Notificación", c_correo.getMtc_clm_puerto(),
                        c_correo.getMtc_clm_correo_emisor(), c_correo.getMtc_clm_clave_aplicacion());
                email.notificacionAdminRiesgos_Nuevo_Factor(factor, tipo_ad, descripcion_f, usuario);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Desactivar la copia (Ctrl+C) apuntando a una tabla, campo de texto, etc.
     *
     * @param componente
     */
    private void disableCopy(JComponent componente) {
        // Mapping ctrl C to "none", which has no entry in the ActionMap, makes the key do nothing
        // while the component has focus.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl C"), "none");
    }

    /**
     * Desactivar el pegado (Ctrl+V) apuntando a una tabla, campo de texto, etc.
     *
     * @param componente
     */
    private void disablePaste(JComponent componente) {
        // The same for ctrl V: pasting by keyboard does nothing while the component has focus.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl V"), "none");
    }

    /**
     * Desactiva el pegado en cada uno de los campos del formulario persona
     * natural de clientes que permiten la escritura de texto mediante teclado.
     */
    private void desactivarPegarTexto() {
        // Covers every typed field of the client form. Pasted text arrives without key-typed
        // events, so the Mtc_clase_escritura character and length filters would not see it.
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
}
