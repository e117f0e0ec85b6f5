package Vista;

/**
 * Panel for matrizador records. A fixed 40 px title bar sits over a tabbed pane. The "Registro"
 * tab holds a daily-date and free-text query, a results table, an estimated commission label and
 * action buttons. The "Formularios" tab holds the natural-person know-your-client form. Every
 * event is passed to a handler method of this class named after the component and event.
 */
public class JP_Registro_Matrizador extends javax.swing.JPanel {

    /**
     * The suppression covers the whole method, so unchecked conversions added anywhere in this
     * body produce no warning.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Neither group selects a button at start, so both PEP questions begin unanswered and
        // getSelection() on the group returns null. Once a button is picked, clicking cannot clear
        // it; only clearSelection() on the group returns it to the unanswered state.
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
        // Minimum and maximum heights are both 40, so the title bar never grows taller. The 30000
        // is only a width cap larger than any screen.
        jp_titulo.setMaximumSize(new java.awt.Dimension(30000, 40));
        jp_titulo.setMinimumSize(new java.awt.Dimension(25, 40));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1102, 40));

        // With a null layout each child needs setBounds after it is added, and the panel does not
        // size itself from its children. That is why jp_tituloLayout gives it a fixed 360x25.
        jp_subcabeceral_izquierda.setLayout(null);

        // Font style 1 is Font.BOLD; the 0 used for most other fonts in this panel is Font.PLAIN.
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        // This RGB text colour is repeated on almost every label, field and button below. Change
        // them all together to keep them matching.
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Registro Matrizador");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        // 135 px must hold the title in bold Calibri 14. Longer text is cut off with an ellipsis,
        // because the null layout never widens the label.
        lbl_titulo.setBounds(10, 5, 135, 15);

        jp_subcabecera_derecha.setLayout(null);

        js_separador_subcabecera_derecha.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        // The separator at x 190 and the button at x 200 to 350 fit inside the 360 px this panel
        // receives in jp_tituloLayout. Anything placed past 360 is hidden.
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        // getResource returns null when the file is not on the classpath, and ImageIcon then
        // throws NullPointerException. A missing or renamed file under /Recursos therefore stops
        // the whole panel from being built. The same holds for every icon loaded below.
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        // Without a filled content area the button paints only its icon and text over the panel
        // background.
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_actualizar_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        btn_actualizar_panel.setBounds(200, 0, 150, 25);

        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        // Both halves of the title bar keep a fixed 360 width. The stretchable gap between them
        // takes any extra width, so the right half stays against the right edge.
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // The 7 px top gap plus the 25 px halves gives 32 px. That sits inside the 40 px height
        // pinned on jp_titulo and leaves 8 px below.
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
        // The large maximum and small minimum let GroupLayout stretch or shrink the tabbed pane
        // freely with the panel.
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
        // The height is pinned at 23 by minimum, maximum and preferred. The width actually used is
        // the 278 given in jp_registroLayout, not the 300 preferred here.
        lbl_matrizadores_rm.setMaximumSize(new java.awt.Dimension(30000, 23));
        lbl_matrizadores_rm.setMinimumSize(new java.awt.Dimension(25, 23));
        // A JLabel is transparent by default. Opaque plus the line border makes it paint a box
        // that looks like an input field.
        lbl_matrizadores_rm.setOpaque(true);
        lbl_matrizadores_rm.setPreferredSize(new java.awt.Dimension(300, 23));
        // This label is the only way to open the matrizador list from here. A JLabel takes no
        // keyboard focus by default, so the action is mouse-only. mouseClicked does not fire if
        // the pointer moves between press and release.
        lbl_matrizadores_rm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_matrizadores_rmMouseClicked(evt);
            }
        });

        tab_registro.setForeground(new java.awt.Color(35, 31, 32));
        tab_registro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Minimum, maximum and preferred are all equal, but jp_registroLayout adds this pane with
        // a fixed width of 440. Only the 110 height set here takes effect; the 460 width does not.
        tab_registro.setMaximumSize(new java.awt.Dimension(460, 110));
        tab_registro.setMinimumSize(new java.awt.Dimension(460, 110));
        tab_registro.setPreferredSize(new java.awt.Dimension(460, 110));

        jp_registro_diario.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout puts each child at the x, y, width and height in its constraints. A -1
        // width or height means the child's preferred size. Children never move when the panel
        // resizes.
        jp_registro_diario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // The four controls form one row at x 10 to 97, 100 to 125, 130 to 260 and 265 to 395,
        // with 3 to 5 px between them. Widening one means shifting every control to its right.
        jp_registro_diario.add(jdch_registro_diario_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 87, 25));

        btn_ver_registros_diarios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_diarios.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_diarios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_diarios.setText("Ver registros");
        btn_ver_registros_diarios.setToolTipText("Actualizar tabla");
        btn_ver_registros_diarios.setPreferredSize(new java.awt.Dimension(130, 25));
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

        // Tabs are indexed in the order added: "Registro diario" is 0 and "Consulta" is 1.
        tab_registro.addTab("Registro diario", jp_registro_diario);

        jp_consulta.setBackground(new java.awt.Color(255, 255, 255));
        jp_consulta.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_registro_matrizador.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_registro_matrizador.setForeground(new java.awt.Color(35, 31, 32));
        // Code reading getSelectedIndex() or getSelectedItem() sees the position and text of these
        // five entries, so reordering or renaming them changes what it gets. Setting the selection
        // from code also runs cbx_registro_matrizadorActionPerformed.
        cbx_registro_matrizador.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Nro. Temporal", "Nro. Escritura", "Nro. Factura", "Cédula/RUC del cliente (factura)", "Nombre del cliente (factura)" }));
        cbx_registro_matrizador.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_registro_matrizadorActionPerformed(evt);
            }
        });
        jp_consulta.add(cbx_registro_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 205, -1));

        txt_texto_consulta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_texto_consulta.setForeground(new java.awt.Color(35, 31, 32));
        // keyPressed receives every key, including Enter, arrows and function keys, as a key code.
        // keyTyped receives only keys that produce a character, and consuming that event is what
        // keeps a character out of the field. Most text fields below use the same pair of
        // listeners.
        txt_texto_consulta.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_texto_consultaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_texto_consultaKeyTyped(evt);
            }
        });
        // The query field spans x 10 to 300 and its button x 305 to 430, inside the 440 px width
        // tab_registro receives.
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

        // The model starts with no columns and no rows, so the table is blank and getSelectedRow()
        // is -1 until the model is replaced or filled.
        tbl_registro_matrizador.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_registro_matrizador.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_registro_matrizador.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Clicks below the last row, or on an empty table, still reach the handler. There
        // rowAtPoint and getSelectedRow give -1, so any row index taken in the handler can be -1.
        // getClickCount separates single from double clicks.
        tbl_registro_matrizador.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_registro_matrizadorMouseClicked(evt);
            }
        });
        // The column header shows only because the table sits in a JScrollPane. A JTable added
        // straight to a panel displays no header.
        jScrollPane1.setViewportView(tbl_registro_matrizador);

        lbl_comision_estimada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_comision_estimada.setForeground(new java.awt.Color(35, 31, 32));
        lbl_comision_estimada.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Shows 0 until the estimated commission is written into it. The preferred width of 85 is
        // what jp_registroLayout gives it, so a longer amount is cut off.
        lbl_comision_estimada.setText("0");
        lbl_comision_estimada.setPreferredSize(new java.awt.Dimension(85, 17));

        jp_control_informacion_archivo.setMaximumSize(new java.awt.Dimension(30000, 40));
        jp_control_informacion_archivo.setMinimumSize(new java.awt.Dimension(25, 40));
        // The height is pinned at 40 by minimum and preferred, and by the preferred size used in
        // jp_registroLayout. The maximum of 30000 only caps the width.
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
        // With -1 width the button takes its preferred width. Its x of 862 stays fixed when the
        // strip widens, so it does not follow the right edge.
        jp_control_informacion_archivo.add(btn_agregar_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(862, 5, -1, -1));

        javax.swing.GroupLayout jp_registroLayout = new javax.swing.GroupLayout(jp_registro);
        jp_registro.setLayout(jp_registroLayout);
        // Everything except the control strip sits between a 22 px left gap and an 83 px right
        // gap. A stretchable container gap pushes the commission label right, so its right edge
        // lines up with the table's right edge. tab_registro is right-aligned the same way, with a
        // stretchable gap between it and the label column.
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
        // The table starts below the taller of two stacks. On the left the stack is 20 + title
        // label + 3 + 23 + 77; on the right it is a container gap + 110 + an unrelated gap. A
        // Calibri 14 label is given 17 px elsewhere in this panel, which makes the left stack 140
        // px, so the left stack usually decides where the table begins. Below the table come 10
        // px, the commission label, a 23 px gap that may grow, and the 40 px control strip. Spare
        // height is shared between the table and that gap.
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

        // Without a border, the form area blends into the tab's content area instead of drawing a
        // second frame line.
        scrollFormularios.setBorder(null);
        scrollFormularios.setMaximumSize(new java.awt.Dimension(30000, 465));
        // A JTabbedPane asks for the largest preferred size among its tabs. With this 965x465 the
        // Formularios tab raises the pane's preferred size when it is larger than the Registro
        // tab.
        scrollFormularios.setMinimumSize(new java.awt.Dimension(965, 465));
        scrollFormularios.setPreferredSize(new java.awt.Dimension(965, 465));

        jp_formularios.setBackground(new java.awt.Color(255, 255, 255));
        // The 20 px empty border on every side is subtracted from the space GridBagLayout hands to
        // tab_formularios.
        jp_formularios.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 20, 20, 20));
        jp_formularios.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_formularios.setMinimumSize(new java.awt.Dimension(1080, 510));
        // jp_formularios is not Scrollable, so scrollFormularios shows scroll bars whenever its
        // viewport is smaller than this 1080x510 preferred size.
        jp_formularios.setPreferredSize(new java.awt.Dimension(1080, 510));
        jp_formularios.setLayout(new java.awt.GridBagLayout());

        tab_formularios.setForeground(new java.awt.Color(35, 31, 32));
        // Tabs on the left take part of the tab pane's 960 px width, so the page area is narrower
        // than the pane. The Persona Natural page is laid out for 850 px.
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

        // The title strip covers y 0 to 40 and the scroll pane y 45 to 445. Together they give
        // this page a preferred size of 850x445.
        jp_formulario_persona_natural.add(jp_titulo_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 850, 40));

        // With horizontal scrolling off, content wider than the viewport is clipped instead of
        // getting a scroll bar.
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jp_contenedor_persona_natural.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout sizes this panel to reach its farthest child edge. The width is 830 from
        // jp_control_persona_natural (0 + 830) and the height is 1390 (1350 + 40). Inside the 850
        // px jScrollPane2 that leaves 20 px for the vertical scroll bar. Horizontal scrolling is
        // off, so a child pushed further right is cut off rather than reachable.
        jp_contenedor_persona_natural.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_fecha_modificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_fecha_modificacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_fecha_modificacion.setText("FECHA:");
        jp_contenedor_persona_natural.add(lbl_etiqueta_fecha_modificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 22, -1, -1));

        // Disabled, so the user cannot pick a date; only code sets this value.
        jdch_fecha_modificacion.setEnabled(false);
        jp_contenedor_persona_natural.add(jdch_fecha_modificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 20, -1, -1));

        jp_informacion_basica_cliente.setBackground(new java.awt.Color(255, 255, 255));
        jp_informacion_basica_cliente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información básica", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_informacion_basica_cliente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_tipo_documento_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_documento_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // CÉDULA is selected at start because DefaultComboBoxModel selects the first entry of the
        // array it is given. The handler runs on every later change of type, including changes
        // made from code.
        cbx_tipo_documento_cliente.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "CÉDULA", "RUC", "PASAPORTE" }));
        cbx_tipo_documento_cliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_documento_clienteActionPerformed(evt);
            }
        });
        jp_informacion_basica_cliente.add(cbx_tipo_documento_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, 100, -1));

        txt_identificacion_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_identificacion_cliente.setForeground(new java.awt.Color(35, 31, 32));
        // focusLost also fires on temporary focus loss, such as switching to another window. It
        // fires whatever the text is, empty included. The handler can therefore run several times
        // for the same value.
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
        // "..." at index 0 is selected at start and means not answered. The asterisk in the label
        // marks the field as required, so any required-field check must treat index 0 as empty.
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
        // Same placeholder scheme as cbx_adulto_mayor: index 0, "...", means not answered.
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
        // "Seleccione:" at index 0 is the not-chosen state; the real values start at index 1.
        // Setting the selection from code also runs cbx_sexoActionPerformed.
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

        // The blocks of this form are stacked at fixed y values with 5 to 15 px gaps. This one
        // ends at 52 + 90 = 142 and jp_nacionalidad starts at 148. AbsoluteLayout never reflows,
        // so making one block taller means moving every block below it and the final control strip
        // by the same amount.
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
        // No model is set here, so the combo starts with an empty model and getSelectedItem()
        // returns null until items are added. Adding the first item from code selects it and runs
        // cbx_paisActionPerformed before any user action.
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

        // The left column spans x 40 to 420 (40 + 380) and the right column, jp_factor_usuario,
        // spans 430 to 760. 760 is also the right edge of the 720 px full-width blocks (40 + 720).
        jp_contenedor_persona_natural.add(jp_nacionalidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 148, 380, 55));

        jp_factor_usuario.setBackground(new java.awt.Color(255, 255, 255));
        jp_factor_usuario.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Factor usuario*", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jp_factor_usuario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cbx_territorio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_territorio.setForeground(new java.awt.Color(35, 31, 32));
        // NACIONAL is selected at start, so unlike the placeholder combos this field always holds
        // a real value.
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
        // Only rbtn_no_pep has a key listener. This button reacts to clicks and to the space key
        // through its ActionListener alone.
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
        // Filling or clearing this combo from code also runs cbx_provinciaActionPerformed.
        // JComboBox sends an action event whenever the model's selected item changes, and adding
        // the first item to an empty model selects it. After removeAllItems the selection is null,
        // so the handler can see getSelectedItem() return null.
        cbx_provincia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_provinciaActionPerformed(evt);
            }
        });
        // The combo is not editable, so typing a letter can move the selection to a matching item.
        // That selection change runs cbx_provinciaActionPerformed in addition to these key
        // handlers.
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
        // Same rule as cbx_provincia. Adding the first item or clearing the list from code runs
        // cbx_cantonActionPerformed, and a cleared list gives it a null selection.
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
        // Like the other residence combos, this one starts empty, so getSelectedItem() is null
        // until items are added. It has no ActionListener, so changing its selection runs no
        // handler from this panel.
        cbx_parroquia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_parroquiaKeyPressed(evt);
            }
        });
        jp_jurisdiccion_actual.add(cbx_parroquia, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 75, 260, -1));

        // Ends at 210 + 115 = 325. The next block, jp_informacion_general_cliente, starts at 335.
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

        // Not editable, so this text changes only from code. The key listeners still fire because
        // a non-editable field can hold focus. btn_lista_profesiones sits just past the field's
        // right edge (130 + 200 = 330, button at 333). setOpaque(false) keeps the field from
        // painting its own background.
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

        // Same rule as the profession field: text is set only from code. The field ends at 450 +
        // 223 = 673 and btn_lista_actividades_economicas starts at 677.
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
        // "Seleccione:" at index 0 is the not-chosen state for this required field; the two
        // sectors are indices 1 and 2.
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
        // Index 0 is the "Seleccione:" placeholder; the five marital states are indices 1 to 5.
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
        // This is the only field in this block with a fixed 23 px height; the others use their
        // preferred height.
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
        jp_informacion_general_cliente.add(btn_lista_profesiones, new org.netbeans.lib.awtextra.AbsoluteConstraints(333, 75, 24, 24));

        btn_lista_actividades_economicas.setForeground(new java.awt.Color(35, 31, 32));
        btn_lista_actividades_economicas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btn_lista_actividades_economicas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_lista_actividades_economicasActionPerformed(evt);
            }
        });
        jp_informacion_general_cliente.add(btn_lista_actividades_economicas, new org.netbeans.lib.awtextra.AbsoluteConstraints(677, 75, 24, 24));

        // Ends at 335 + 195 = 530. jp_informacion_familiar starts at 540.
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

        // Ends at 540 + 165 = 705. The PEP relatives question follows at 715, and its radios at
        // 710.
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
        // The radios sit at fixed x 540 and 590, after a label drawn at its preferred width. If
        // the question text grows past x 540, the label runs under the radios, because
        // AbsoluteLayout does not move them.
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
        // Same as rbtn_si_pep: it has no key listener of its own, so keyboard handling here rests
        // on the default space-key action.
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

        // Ends at 745 + 115 = 860. The family PEP table starts at 870.
        jp_contenedor_persona_natural.add(jp_agregar_familiar_pep, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 745, 720, 115));

        // Same empty start as tbl_registro_matrizador: no columns and no rows until the model is
        // replaced or filled.
        tbl_familiar_pep.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // As with the main table, a click on empty space gives row -1.
        tbl_familiar_pep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_familiar_pepMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tbl_familiar_pep);

        // Ends at 870 + 120 = 990. The bank account block starts at 1005.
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

        // Ends at 1005 + 90 = 1095. The accounts table starts at 1105.
        jp_contenedor_persona_natural.add(jp_agregar_cuentas_bancarias, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 1005, 720, 90));

        // Starts with no columns and no rows, like the family PEP table above.
        tbl_cuentas_bancarias_cliente.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // A click outside any row yields row -1 here as well.
        tbl_cuentas_bancarias_cliente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_cuentas_bancarias_clienteMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(tbl_cuentas_bancarias_cliente);

        // Ends at 1105 + 120 = 1225. The third-party funds label starts at 1240.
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
        // Full-width fields at x 40 with width 720 end at 760, lining up with the right edge of
        // the blocks above.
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
        btn_agregar_informacion_persona_natural.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_informacion_persona_naturalActionPerformed(evt);
            }
        });
        // The button spans x 630 to 790, inside the 830 px control strip.
        jp_control_persona_natural.add(btn_agregar_informacion_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 5, 160, -1));

        // This strip fixes the bottom of the form: 1350 + 40 = 1390 is the content height
        // jScrollPane2 scrolls over. Its 830 width is also the content width.
        jp_contenedor_persona_natural.add(jp_control_persona_natural, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1350, 830, 40));

        // The viewport shows 400 px of the 1390 px form at a time, so everything below y 400 is
        // reached by scrolling.
        jScrollPane2.setViewportView(jp_contenedor_persona_natural);

        jp_formulario_persona_natural.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 45, 850, 400));

        tab_formularios.addTab("Persona Natural", jp_formulario_persona_natural);

        // GridBagLayout ignores maximum sizes. With fill BOTH and both weights at 1.0,
        // tab_formularios takes the whole cell even past the 450 height cap set on it; only its
        // 960x450 minimum is honoured. At the 1080x510 preferred size of jp_formularios, the cell
        // inside the 20 px border is 1040x470.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jp_formularios.add(tab_formularios, gridBagConstraints);

        scrollFormularios.setViewportView(jp_formularios);

        // Tabs are indexed in the order added: Registro is 0 and Formularios is 1. Code selecting
        // a tab by index depends on this order.
        TAB_Registro_Matrizador.addTab("Formularios", scrollFormularios);

        // The title bar spans the full width. The tabbed pane keeps a 10 px left margin and a 1 px
        // right margin.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_Registro_Matrizador, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The title bar takes its preferred 40 px with no gap below it, and the tabbed pane takes
        // all remaining height.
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
    /**
     * Holds the Sí/No radios of the client PEP question. getSelection() on it returns null until
     * one of them is picked.
     */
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
}
