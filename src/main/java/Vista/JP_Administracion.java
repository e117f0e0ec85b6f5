/*
 * Builds the administration panel and, on construction, loads its three tabs from the database for
 * the office whose id is held in Mtc_clase_estaticos.id_notaria: the member table, the office's
 * data with its logo and report-title setting, and the outgoing mail account. Each tab's save
 * button copies the on-screen fields into a model object, passes it to a controller or data class,
 * and shows a success or failure dialog. The shared connection object is opened just before the
 * calls that take it and closed in a finally block, so it is never left open between user actions.
 * Adding or editing a member goes through the modal JD_NuevoUsuario dialog, after which the member
 * table is reloaded.
 */
package Vista;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_configuraciones_globales_Controlador;
import Controlador.Mtc_tbl_notaria_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_configuraciones_globales;
import Modelo.Mtc_tbl_configuraciones_globales_Banco;
import Modelo.Mtc_tbl_integrantes_Modelo;
import Modelo.Mtc_tbl_notaria;
import Modelo.Mtc_tbl_notaria_Banco;

import java.awt.Image;
import java.io.FileNotFoundException;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Administration screen of the office, opened from the "Administración" menu item. Three tabs:
 * the office's members and users (added and edited through JD_NuevoUsuario), the office's data
 * and logo, and the office's outgoing mail account.
 */
public class JP_Administracion extends javax.swing.JPanel {

    /**
     * Shared by consultarNotaria, btn_guardar_notariaActionPerformed and cambiarLogo. Each of them
     * calls establecerConexion before getConexion and cerrarConexion in a finally block, so the
     * object holds no open connection between those calls. The mail tab and the member list go
     * through controllers that are not given this object.
     */
    Mtc_clase_conexion conexion;

    public JP_Administracion() {
        // Must come first: the three queries below write into fields that initComponents creates,
        // and calling them earlier would dereference null fields.
        initComponents();
        conexion = new Mtc_clase_conexion();
        consultarLista();
        consultarNotaria();
        consultarCorreo();
    }

    /**
     * Creates every widget and places it with AbsoluteLayout, where each constraint is x, y, width
     * and height in pixels relative to the parent panel. The title strip takes the top 40 pixels
     * and the tabbed pane starts below it.
     */
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB_Administracion = new javax.swing.JTabbedPane();
        jp_integrantes = new javax.swing.JPanel();
        jp_botones_integrantes = new javax.swing.JPanel();
        btn_ver_registros = new javax.swing.JButton();
        btn_agregar_integrante = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblIntegrantes = new javax.swing.JTable();
        jp_notaria = new javax.swing.JPanel();
        txt_nombre_notaria = new javax.swing.JTextField();
        txt_ruc = new javax.swing.JTextField();
        txt_organizacion = new javax.swing.JTextField();
        txt_nombre_notario = new javax.swing.JTextField();
        txt_cargo_notario = new javax.swing.JTextField();
        txt_nombre_notario_suplente = new javax.swing.JTextField();
        txt_cargo_notario_suplente = new javax.swing.JTextField();
        cbx_notario_activo = new javax.swing.JComboBox<>();
        txt_direccion = new javax.swing.JTextField();
        txt_telefono = new javax.swing.JTextField();
        txt_provincia = new javax.swing.JTextField();
        txt_canton = new javax.swing.JTextField();
        txt_parroquia = new javax.swing.JTextField();
        txt_sitio_web = new javax.swing.JTextField();
        txt_agente_retencion = new javax.swing.JTextField();
        txt_informacion_adicional = new javax.swing.JTextField();
        chck_titulo_reportes = new javax.swing.JCheckBox();
        lbl_logo = new javax.swing.JLabel();
        btn_cambiar_logo = new javax.swing.JButton();
        btn_descargar_logo = new javax.swing.JButton();
        btn_guardar_notaria = new Componentes.btnGuardar();
        jp_correo = new javax.swing.JPanel();
        txt_correo_emisor = new javax.swing.JTextField();
        txt_clave_aplicacion = new javax.swing.JPasswordField();
        txt_puerto = new javax.swing.JTextField();
        txt_asunto = new javax.swing.JTextField();
        txta_texto = new javax.swing.JTextArea();
        chck_texto_adicional = new javax.swing.JCheckBox();
        txta_texto_adicional = new javax.swing.JTextArea();
        btn_guardar_correo = new Componentes.btnGuardar();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setText("Administración");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB_Administracion.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Administracion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        // Members and users.
        jp_integrantes.setBackground(new java.awt.Color(255, 255, 255));
        jp_integrantes.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_botones_integrantes.setBackground(new java.awt.Color(255, 255, 255));
        jp_botones_integrantes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_botones_integrantes.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is looked up on the classpath under /Recursos; it has to be packaged there for
        // the button to be built.
        btn_ver_registros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros.setToolTipText("Ver registros");
        btn_ver_registros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registrosActionPerformed(evt);
            }
        });
        jp_botones_integrantes.add(btn_ver_registros, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        btn_agregar_integrante.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_integrante.setToolTipText("Nuevo integrante");
        btn_agregar_integrante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_integranteActionPerformed(evt);
            }
        });
        jp_botones_integrantes.add(btn_agregar_integrante, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, 24, 24));

        jp_integrantes.add(jp_botones_integrantes, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 66, 34));

        // Clicks on the table are routed to tblIntegrantesMouseClicked, which works out the
        // clicked cell itself rather than relying on the table's selection.
        tblIntegrantes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblIntegrantesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblIntegrantes);

        jp_integrantes.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        TAB_Administracion.addTab("Integrantes y Usuarios", jp_integrantes);

        // The office's data and logo.
        jp_notaria.setBackground(new java.awt.Color(255, 255, 255));
        jp_notaria.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The six-argument campo uses the default input height of 28 pixels; fields sharing a row
        // are spaced by their x values, such as 40 and 330 for two 270-pixel fields.
        campo(jp_notaria, "Nombre de la notaría:", txt_nombre_notaria, 40, 15, 560);
        campo(jp_notaria, "RUC:", txt_ruc, 40, 65, 270);
        // The organization is the login key and the name of the office's database in the central
        // directory, so it is shown but not edited here.
        txt_organizacion.setEditable(false);
        campo(jp_notaria, "Organización:", txt_organizacion, 330, 65, 270);
        campo(jp_notaria, "Notario:", txt_nombre_notario, 40, 115, 270);
        campo(jp_notaria, "Cargo del notario:", txt_cargo_notario, 330, 115, 270);
        campo(jp_notaria, "Notario suplente:", txt_nombre_notario_suplente, 40, 165, 270);
        campo(jp_notaria, "Cargo del notario suplente:", txt_cargo_notario_suplente, 330, 165, 270);
        // Index 0 is stored as 1 (the notary) and index 1 as 0 (the substitute).
        cbx_notario_activo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Notario", "Notario suplente" }));
        // A combo box is passed to the same helper as the text fields, because campo takes any
        // JComponent.
        campo(jp_notaria, "Notario en funciones:", cbx_notario_activo, 40, 215, 270);
        campo(jp_notaria, "Teléfono:", txt_telefono, 330, 215, 270);
        campo(jp_notaria, "Dirección:", txt_direccion, 40, 265, 560);
        campo(jp_notaria, "Provincia:", txt_provincia, 40, 315, 180);
        campo(jp_notaria, "Cantón:", txt_canton, 230, 315, 180);
        campo(jp_notaria, "Parroquia:", txt_parroquia, 420, 315, 180);
        campo(jp_notaria, "Sitio web:", txt_sitio_web, 40, 365, 560);
        campo(jp_notaria, "Agente de retención:", txt_agente_retencion, 40, 415, 270);
        campo(jp_notaria, "Información adicional:", txt_informacion_adicional, 330, 415, 270);

        chck_titulo_reportes.setBackground(new java.awt.Color(255, 255, 255));
        chck_titulo_reportes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chck_titulo_reportes.setText("Mostrar título en los reportes");
        jp_notaria.add(chck_titulo_reportes, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 470, 270, 25));

        lbl_logo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        lbl_logo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_logo.setText("Sin logo");
        jp_notaria.add(lbl_logo, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 35, 200, 200));

        btn_cambiar_logo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_cambiar_logo.setForeground(new java.awt.Color(35, 31, 32));
        btn_cambiar_logo.setText("Cambiar logo");
        btn_cambiar_logo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cambiar_logoActionPerformed(evt);
            }
        });
        jp_notaria.add(btn_cambiar_logo, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 245, 200, 28));

        btn_descargar_logo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_descargar_logo.setForeground(new java.awt.Color(35, 31, 32));
        btn_descargar_logo.setText("Descargar logo");
        btn_descargar_logo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_descargar_logoActionPerformed(evt);
            }
        });
        jp_notaria.add(btn_descargar_logo, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 280, 200, 28));

        btn_guardar_notaria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_notariaActionPerformed(evt);
            }
        });
        jp_notaria.add(btn_guardar_notaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 465, 130, 30));

        TAB_Administracion.addTab("Datos de la Notaría", jp_notaria);

        // The office's outgoing mail account.
        jp_correo.setBackground(new java.awt.Color(255, 255, 255));
        jp_correo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        campo(jp_correo, "Correo emisor:", txt_correo_emisor, 40, 15, 400);
        // A JPasswordField masks the stored key on screen; the save handler reads it back through
        // getPassword.
        campo(jp_correo, "Clave de aplicación:", txt_clave_aplicacion, 460, 15, 250);
        campo(jp_correo, "Puerto:", txt_puerto, 730, 15, 100);
        campo(jp_correo, "Asunto:", txt_asunto, 40, 65, 790);
        txta_texto.setLineWrap(true);
        txta_texto.setWrapStyleWord(true);
        // The text area is wrapped in a new scroll pane that is not kept in a field, and the
        // seven-argument campo gives it a height of 130; the text itself is always read and
        // written through txta_texto.
        campo(jp_correo, "Texto del correo:", new javax.swing.JScrollPane(txta_texto), 40, 115, 790, 130);

        chck_texto_adicional.setBackground(new java.awt.Color(255, 255, 255));
        chck_texto_adicional.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chck_texto_adicional.setText("Agregar texto adicional");
        jp_correo.add(chck_texto_adicional, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 275, 270, 25));

        txta_texto_adicional.setLineWrap(true);
        txta_texto_adicional.setWrapStyleWord(true);
        // This area is added without campo and so has no caption of its own; the checkbox just
        // above it serves as its label.
        jp_correo.add(new javax.swing.JScrollPane(txta_texto_adicional), new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 305, 790, 110));

        btn_guardar_correo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_correoActionPerformed(evt);
            }
        });
        jp_correo.add(btn_guardar_correo, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 435, 130, 30));

        TAB_Administracion.addTab("Correo de la Notaría", jp_correo);

        // Placed at y 40, directly under the 40-pixel title strip added earlier.
        add(TAB_Administracion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    /**
     * Places a caption and its input one above the other, at x, y of the panel.
     */
    private void campo(javax.swing.JPanel panel, String etiqueta, javax.swing.JComponent entrada, int x, int y, int ancho) {
        // Delegates with a fixed input height of 28 pixels.
        campo(panel, etiqueta, entrada, x, y, ancho, 28);
    }

    /**
     * The caption takes 17 pixels at y and the input starts 18 pixels lower. For example,
     * campo(jp_notaria, "RUC:", txt_ruc, 40, 65, 270) puts the caption at 40,65 sized 270 by 17
     * and the field at 40,83 sized 270 by 28.
     */
    private void campo(javax.swing.JPanel panel, String etiqueta, javax.swing.JComponent entrada, int x, int y, int ancho, int alto) {
        JLabel lbl = new JLabel(etiqueta);
        lbl.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl.setForeground(new java.awt.Color(35, 31, 32));
        panel.add(lbl, new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y, ancho, 17));
        panel.add(entrada, new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y + 18, ancho, alto));
    }

    private void btn_ver_registrosActionPerformed(java.awt.event.ActionEvent evt) {
        // Rebuilds the member table from the database, picking up changes made elsewhere.
        consultarLista();
    }

    private void btn_agregar_integranteActionPerformed(java.awt.event.ActionEvent evt) {
        // The dialog is modal, so the list is reloaded once it closes.
        JD_NuevoUsuario dl = new JD_NuevoUsuario(new JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        // The owner is a throwaway JFrame created only to parent the dialog; since the dialog is
        // modal, this line runs after it closes and releases that frame.
        dl.getOwner().dispose();
        consultarLista();
    }

    private void tblIntegrantesMouseClicked(java.awt.event.MouseEvent evt) {
        // The column comes from the column model's x lookup, which gives -1 outside every column;
        // the row is the y offset divided by the fixed row height. For example, with a row height
        // of 16, a click at y 40 gives row 2.
        int columna = tblIntegrantes.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tblIntegrantes.getRowHeight();
        // Rejects clicks below the last row or outside the columns, so getValueAt is only called
        // with valid indexes.
        if (row < tblIntegrantes.getRowCount() && row >= 0 && columna < tblIntegrantes.getColumnCount() && columna >= 0) {
            Object value = tblIntegrantes.getValueAt(row, columna);
            // The table's cells hold JLabel values; only a label whose name is "actualizar_i"
            // opens the editor, and clicks on any other cell are ignored.
            if (value instanceof JLabel && "actualizar_i".equals(((JLabel) value).getName())) {
                editarIntegrante(row);
            }
        }
    }

    /**
     * Opens JD_NuevoUsuario in edit mode for the member of the given row. The columns are those of
     * Mtc_tbl_integrantes_Modelo.tbl_integrantes_modelo: 0 ID, 1 NOMBRES, 2 APELLIDOS, 3 CEDULA,
     * 4 TELEFONO, 5 EMAIL, 7 ROL (null for a member without an account), 9 TIPO DOC.
     */
    private void editarIntegrante(int fila) {
        JD_NuevoUsuario dl = new JD_NuevoUsuario(new JFrame(), true);
        // The id is taken from the text of column 0 and tells the dialog which member to update
        // instead of creating a new one.
        dl.idIntegrante = Integer.parseInt(tblIntegrantes.getValueAt(fila, 0).toString());
        // A member counts as a user exactly when the ROL column holds a value.
        dl.esUsuario = tblIntegrantes.getValueAt(fila, 7) != null;
        // The type goes first: choosing it clears the identifier field.
        JD_NuevoUsuario.cbx_tipo_identificacion_integrante.setSelectedItem(tblIntegrantes.getValueAt(fila, 9));
        // The dialog's input fields are static and are reached through the class. They are filled
        // after the dialog is constructed and before setVisible, which blocks until the modal
        // dialog closes.
        JD_NuevoUsuario.txt_nombres_integrante.setText(texto(fila, 1));
        JD_NuevoUsuario.txt_apellidos_integrante.setText(texto(fila, 2));
        JD_NuevoUsuario.txt_cedula_integrante.setText(texto(fila, 3));
        JD_NuevoUsuario.txt_telefono_integrante.setText(texto(fila, 4));
        JD_NuevoUsuario.txt_email_integrante.setText(texto(fila, 5));
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        dl.getOwner().dispose();
        // Reloaded after the dialog closes so the table shows whatever the dialog saved.
        consultarLista();
    }

    /**
     * Turns a null cell into an empty string, so a member with, for example, no email gets an
     * empty field rather than a null passed to setText.
     */
    private String texto(int fila, int columna) {
        Object valor = tblIntegrantes.getValueAt(fila, columna);
        return valor == null ? "" : valor.toString();
    }

    private void consultarLista() {
        // The model class fills the given table itself; this method only supplies the table and
        // the current office id, and each call rebuilds the table's content.
        Mtc_tbl_integrantes_Modelo tm = new Mtc_tbl_integrantes_Modelo();
        tm.tbl_integrantes_modelo(tblIntegrantes, Mtc_clase_estaticos.id_notaria);
    }

    /**
     * Fills the office tab from mtc_tbl_notaria, its additional data and the report title setting.
     */
    private void consultarNotaria() {
        Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
        // The connection must be open before getConexion is handed to the query; the finally block
        // below closes it even when a query throws.
        conexion.establecerConexion();
        // try-with-resources closes the result set before the finally block closes the connection.
        try (ResultSet rs = mb.consultarNotariaID(conexion.getConexion(), Mtc_clase_estaticos.id_notaria)) {
            // When the office has no row, the fields keep their empty initial text and the logo
            // label keeps "Sin logo".
            if (rs.next()) {
                txt_nombre_notaria.setText(rs.getString("mtc_clm_nombre_notaria"));
                txt_nombre_notario.setText(rs.getString("mtc_clm_nombre_notario"));
                txt_cargo_notario.setText(rs.getString("mtc_clm_cargo_notario"));
                txt_nombre_notario_suplente.setText(rs.getString("mtc_clm_nombre_notario_suplente"));
                txt_cargo_notario_suplente.setText(rs.getString("mtc_clm_cargo_notario_suplente"));
                // A stored 1 selects index 0, "Notario"; any other stored value, including 0,
                // selects index 1, "Notario suplente".
                cbx_notario_activo.setSelectedIndex(rs.getInt("mtc_clm_notario_activo") == 1 ? 0 : 1);
                txt_ruc.setText(rs.getString("mtc_clm_ruc"));
                txt_organizacion.setText(rs.getString("mtc_clm_organizacion"));
                txt_direccion.setText(rs.getString("mtc_clm_direccion"));
                txt_provincia.setText(rs.getString("mtc_clm_provincia"));
                txt_canton.setText(rs.getString("mtc_clm_canton"));
                txt_parroquia.setText(rs.getString("mtc_clm_parroquia"));
                txt_telefono.setText(rs.getString("mtc_clm_telefono"));
                txt_sitio_web.setText(rs.getString("mtc_clm_sitio_web"));
                // The logo column may be null, which mostrarLogo handles.
                mostrarLogo(rs.getBlob("mtc_clm_logo"));
            }
            // The report-title setting is read on the same open connection and inside the same
            // try, so it is skipped if the office query throws.
            Mtc_tbl_configuraciones_globales g = new Mtc_tbl_configuraciones_globales();
            g.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            try (ResultSet rg = new Mtc_tbl_configuraciones_globales_Banco().consultar_configuracion_global_titulo_reporte(conexion.getConexion(), g)) {
                // With no setting row, rg.next() is false and the checkbox is left unchecked; the
                // && keeps getInt from being called on an empty result.
                chck_titulo_reportes.setSelected(rg.next() && rg.getInt("mtc_clm_titulo_reportes") == 1);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // The additional data is read after the shared connection is closed, through a controller
        // that takes only the office id, and in its own try so that a failure here leaves the
        // fields filled above in place.
        try {
            Mtc_tbl_notaria adicional = Mtc_tbl_notaria_Controlador.consultarConfiguracionAdicional(Mtc_clase_estaticos.id_notaria);
            txt_agente_retencion.setText(adicional.getMtc_clm_agente_retencion());
            txt_informacion_adicional.setText(adicional.getMtc_clm_informacion_adicional());
        } catch (SQLException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void mostrarLogo(Blob logo) throws SQLException {
        // A null blob clears any previous icon and restores the placeholder text.
        if (logo == null) {
            lbl_logo.setIcon(null);
            lbl_logo.setText("Sin logo");
            return;
        }
        // Blob positions start at 1, so getBytes(1, length) reads the whole image; ImageIcon
        // decodes the bytes directly.
        ImageIcon icono = new ImageIcon(logo.getBytes(1, (int) logo.length()));
        lbl_logo.setText("");
        // Scaled to 190 by 190 to fit inside the 200-pixel bordered label; the aspect ratio is not
        // kept, so a wide logo is squeezed to a square.
        lbl_logo.setIcon(new ImageIcon(icono.getImage().getScaledInstance(190, 190, Image.SCALE_SMOOTH)));
    }

    /**
     * Collects the office tab into two models, the office row and the report-title setting, and
     * saves the second only after the first succeeds.
     */
    private void btn_guardar_notariaActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_notaria m = new Mtc_tbl_notaria();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nombre_notaria(txt_nombre_notaria.getText().trim());
        m.setMtc_clm_nombre_notario(txt_nombre_notario.getText().trim());
        m.setMtc_clm_cargo_notario(txt_cargo_notario.getText().trim());
        m.setMtc_clm_nombre_notario_suplente(txt_nombre_notario_suplente.getText().trim());
        m.setMtc_clm_cargo_notario_suplente(txt_cargo_notario_suplente.getText().trim());
        // The inverse of the mapping used when loading: index 0 is stored as 1 and index 1 as 0.
        m.setMtc_clm_notario_activo(cbx_notario_activo.getSelectedIndex() == 0 ? 1 : 0);
        m.setMtc_clm_ruc(txt_ruc.getText().trim());
        // Not trimmed, unlike the other fields; since the field cannot be edited, the value loaded
        // from the database is written back as it was.
        m.setMtc_clm_organizacion(txt_organizacion.getText());
        m.setMtc_clm_direccion(txt_direccion.getText().trim());
        m.setMtc_clm_provincia(txt_provincia.getText().trim());
        m.setMtc_clm_canton(txt_canton.getText().trim());
        m.setMtc_clm_parroquia(txt_parroquia.getText().trim());
        m.setMtc_clm_telefono(txt_telefono.getText().trim());
        m.setMtc_clm_sitio_web(txt_sitio_web.getText().trim());
        m.setMtc_clm_agente_retencion(txt_agente_retencion.getText().trim());
        m.setMtc_clm_informacion_adicional(txt_informacion_adicional.getText().trim());

        Mtc_tbl_configuraciones_globales g = new Mtc_tbl_configuraciones_globales();
        g.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // A checked box is stored as 1 and an unchecked one as 0, matching the == 1 test used when
        // loading.
        g.setMtc_clm_titulo_reportes(chck_titulo_reportes.isSelected() ? 1 : 0);

        conexion.establecerConexion();
        try {
            // The update counts as successful only when exactly one row changed; otherwise the
            // failure dialog shows and neither the additional data nor the title setting is saved.
            if (Mtc_tbl_notaria_Controlador.editarNotaria(conexion.getConexion(), m) == 1) {
                // This call receives only the model and not the shared connection.
                Mtc_tbl_notaria_Controlador.agregarConfiguracionAdicional(m);
                // An UPDATE that finds no row of this office means the setting was never saved.
                if (Mtc_tbl_configuraciones_globales_Controlador.actualizar_configuracion_global_titulo_reporte(conexion.getConexion(), g) != 1) {
                    // The insert runs on the same open connection before the finally block closes
                    // it.
                    Mtc_tbl_configuraciones_globales_Controlador.registrar_configuracion_global_titulo_reporte(conexion.getConexion(), g);
                }
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException | ClassNotFoundException | FileNotFoundException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void btn_cambiar_logoActionPerformed(java.awt.event.ActionEvent evt) {
        // The filter only limits which files the chooser lists by extension; the file's content is
        // not checked here.
        JFileChooser jf = new JFileChooser();
        jf.setDialogTitle("Elegir logo");
        jf.setFileFilter(new FileNameExtensionFilter("Imágenes", "png", "jpg", "jpeg", "gif"));
        // Cancelling or closing the chooser returns another option, and nothing is changed.
        if (jf.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            cambiarLogo(jf.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Stores the image file at ruta as the office's logo and shows it.
     */
    void cambiarLogo(String ruta) {
        Mtc_tbl_notaria m = new Mtc_tbl_notaria();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The model carries the file's path, not its bytes; editarLogo receives that path, and the
        // FileNotFoundException it can throw is caught below.
        m.setMtc_clm_logo(ruta);
        conexion.establecerConexion();
        try {
            // The label changes only after exactly one row was updated, so a failed save leaves
            // the old logo on screen.
            if (Mtc_tbl_notaria_Controlador.editarLogo(conexion.getConexion(), m) == 1) {
                lbl_logo.setText("");
                // The preview is built from the file on disk at the same 190 by 190 size used by
                // mostrarLogo, without reading the stored logo back.
                lbl_logo.setIcon(new ImageIcon(new ImageIcon(ruta).getImage().getScaledInstance(190, 190, Image.SCALE_SMOOTH)));
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException | ClassNotFoundException | FileNotFoundException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void btn_descargar_logoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The data class handles the whole download itself, without the shared connection;
            // this handler shows a dialog only when it throws SQLException.
            Mtc_tbl_notaria_Banco.descargarLogo();
        } catch (SQLException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        }
    }

    /**
     * Fills the mail tab from the office's row of mtc_tbl_configuracion_correo, if any.
     */
    private void consultarCorreo() {
        try {
            // A null result means the office has no mail configuration yet, and the tab stays
            // blank.
            Mtc_tbl_configuracion_correo c = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            if (c != null) {
                txt_correo_emisor.setText(c.getMtc_clm_correo_emisor());
                txt_clave_aplicacion.setText(c.getMtc_clm_clave_aplicacion());
                txt_puerto.setText(c.getMtc_clm_puerto());
                txt_asunto.setText(c.getMtc_clm_asunto());
                txta_texto.setText(c.getMtc_clm_texto());
                // leer returns the additional text only while it is active.
                txta_texto_adicional.setText(c.getMtc_clm_texto_adicional());
                // The checkbox is ticked only when the additional text is neither null nor empty,
                // so an active but empty text loads as unticked.
                chck_texto_adicional.setSelected(c.getMtc_clm_texto_adicional() != null && !c.getMtc_clm_texto_adicional().isEmpty());
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void btn_guardar_correoActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_configuracion_correo c = new Mtc_tbl_configuracion_correo();
        c.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        c.setMtc_clm_correo_emisor(txt_correo_emisor.getText().trim());
        // getPassword returns a char array; the model stores the key as a String built from it.
        c.setMtc_clm_clave_aplicacion(new String(txt_clave_aplicacion.getPassword()));
        c.setMtc_clm_puerto(txt_puerto.getText().trim());
        // The subject and both texts are not trimmed, unlike the address and port, so their
        // spacing and line breaks are stored exactly as typed.
        c.setMtc_clm_asunto(txt_asunto.getText());
        c.setMtc_clm_texto(txta_texto.getText());
        // The flag and the text are stored separately, so the text is saved even while the box is
        // unticked; consultarCorreo only shows it again once the flag is active.
        c.setMtc_clm_texto_adicional_activo(chck_texto_adicional.isSelected() ? 1 : 0);
        c.setMtc_clm_texto_adicional(txta_texto_adicional.getText());
        try {
            int resultado;
            // Checks for an existing row first, so an office gets one configuration row that is
            // inserted the first time and updated afterwards.
            if (Mtc_tbl_configuracion_correo_Controlador.existe(Mtc_clase_estaticos.id_notaria)) {
                resultado = Mtc_tbl_configuracion_correo_Controlador.editar(c);
            } else {
                resultado = Mtc_tbl_configuracion_correo_Controlador.registrar(c);
            }
            // Both editar and registrar return a count, and only exactly 1 is reported as success.
            if (resultado == 1) {
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Administracion.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        }
    }

    /**
     * Every widget field is assigned in initComponents, which the constructor calls before
     * anything reads them.
     */
    private javax.swing.JTabbedPane TAB_Administracion;
    private javax.swing.JButton btn_agregar_integrante;
    private javax.swing.JButton btn_cambiar_logo;
    private javax.swing.JButton btn_descargar_logo;
    private Componentes.btnGuardar btn_guardar_correo;
    private Componentes.btnGuardar btn_guardar_notaria;
    private javax.swing.JButton btn_ver_registros;
    private javax.swing.JComboBox<String> cbx_notario_activo;
    private javax.swing.JCheckBox chck_texto_adicional;
    private javax.swing.JCheckBox chck_titulo_reportes;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_botones_integrantes;
    private javax.swing.JPanel jp_correo;
    private javax.swing.JPanel jp_integrantes;
    private javax.swing.JPanel jp_notaria;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_logo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblIntegrantes;
    private javax.swing.JTextField txt_agente_retencion;
    private javax.swing.JTextField txt_asunto;
    private javax.swing.JTextField txt_canton;
    private javax.swing.JTextField txt_cargo_notario;
    private javax.swing.JTextField txt_cargo_notario_suplente;
    private javax.swing.JPasswordField txt_clave_aplicacion;
    private javax.swing.JTextField txt_correo_emisor;
    private javax.swing.JTextField txt_direccion;
    private javax.swing.JTextField txt_informacion_adicional;
    private javax.swing.JTextField txt_nombre_notaria;
    private javax.swing.JTextField txt_nombre_notario;
    private javax.swing.JTextField txt_nombre_notario_suplente;
    private javax.swing.JTextField txt_organizacion;
    private javax.swing.JTextField txt_parroquia;
    private javax.swing.JTextField txt_provincia;
    private javax.swing.JTextField txt_puerto;
    private javax.swing.JTextField txt_ruc;
    private javax.swing.JTextField txt_sitio_web;
    private javax.swing.JTextField txt_telefono;
    private javax.swing.JTextArea txta_texto;
    private javax.swing.JTextArea txta_texto_adicional;
}
