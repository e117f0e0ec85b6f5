/*
 * Shows and saves a notary's custom wording for the archive-copy note ("razón de copia de
 * archivo") in one of two styles, normal or posesión efectiva. When the window opens, the text in
 * `detalle` picks the style: the dialog selects that tab, disables the other one and loads the six
 * editable template parts from the database. If this notary has no saved template, the default
 * template is loaded instead. The seven read-only fields between the parts show the values of the
 * current transaction, taken from public fields the caller sets. Pressing Editar unlocks the six
 * parts, and the save button then inserts or updates the notary's row, depending on a per-style
 * flag set while loading.
 */
package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_razon_copia_archivo_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_razon_copia_archivo;
import Modelo.Mtc_tbl_razon_copia_archivo_Banco;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Modal-capable dialog. A caller must assign the public String fields, above all `detalle`, after
 * construction and before `setVisible(true)`, because both the window-opened handler and the fill
 * of the read-only fields read them.
 */
public class JD_Razon_Copia_Archivo extends javax.swing.JDialog {

    /**
     * One connection holder shared by the load and save methods; each of them opens it before its
     * database call and closes it in a finally block.
     */
    Mtc_clase_conexion conexion;
    /**
     * One flag per style, true only when a personalised row for this notary is known to exist,
     * either because the load found one or because an insert just succeeded. The save methods read
     * it to choose between update and insert.
     */
    boolean indicador_de_registro_estilo_normal = false, indicador_de_registro_estilo_pe = false;
    /**
     * Values of the current transaction, shown in the seven non-editable fields of whichever tab
     * is active; `detalle` also decides which style tab is used.
     */
    public String texto_margen, detalle, otorgantes, beneficiarios, fecha_emision, canton, fecha_actual;

    /**
     * Builds the widgets and sets up scrolling and buttons; it does not touch the database, since
     * loading waits for the window-opened event.
     */
    public JD_Razon_Copia_Archivo(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();

        // Each wheel or arrow step scrolls the outer panels by 20 pixels instead of the small
        // default, because each tab's content is about twice as tall as its viewport.
        jScrollPane_estilo_normal.getVerticalScrollBar().setUnitIncrement(20);
        jScrollPane_estilo_pe.getVerticalScrollBar().setUnitIncrement(20);

        conexion = new Mtc_clase_conexion();
        // Both save buttons start hidden; only the Editar buttons are visible until the user
        // switches a tab into edit mode.
        btn_guardar_estilo_normal.setVisible(false);
        btn_guardar_estilo_pe.setVisible(false);

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Both tabs get the same structure: an outer scroll pane holding a panel where six wrapped
        // text areas (the template parts) alternate with seven single-line fields (transaction
        // values), followed by a control row with the Editar and save buttons.
        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB_texto_copia_archivo = new javax.swing.JTabbedPane();
        jp_estilo_normal = new javax.swing.JPanel();
        jScrollPane_estilo_normal = new javax.swing.JScrollPane();
        jp_razon_copia_estilo_normal = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        txta_primera_parte_estilo_normal = new javax.swing.JTextArea();
        txt_nro_copia_estilo_normal = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        txta_segunda_parte_estilo_normal = new javax.swing.JTextArea();
        txt_detalle_tramite_estilo_normal = new javax.swing.JTextField();
        jScrollPane4 = new javax.swing.JScrollPane();
        txta_tercera_parte_estilo_normal = new javax.swing.JTextArea();
        txt_otorgantes_estilo_normal = new javax.swing.JTextField();
        jScrollPane5 = new javax.swing.JScrollPane();
        txta_cuarta_parte_estilo_normal = new javax.swing.JTextArea();
        txt_beneficiarios_estilo_normal = new javax.swing.JTextField();
        jScrollPane6 = new javax.swing.JScrollPane();
        txta_quinta_parte_estilo_normal = new javax.swing.JTextArea();
        txt_fecha_emision_estilo_normal = new javax.swing.JTextField();
        txt_canton_estilo_normal = new javax.swing.JTextField();
        jScrollPane7 = new javax.swing.JScrollPane();
        txta_sexta_parte_estilo_normal = new javax.swing.JTextArea();
        txt_fecha_actual_estilo_normal = new javax.swing.JTextField();
        jp_control_estilo_normal = new javax.swing.JPanel();
        btn_editar_estilo_normal = new btnGuardar();
        btn_guardar_estilo_normal = new btnGuardar();
        jp_estilo_posesion = new javax.swing.JPanel();
        jScrollPane_estilo_pe = new javax.swing.JScrollPane();
        jp_razon_copia_estilo_pe = new javax.swing.JPanel();
        jScrollPane9 = new javax.swing.JScrollPane();
        txta_primera_parte_estilo_pe = new javax.swing.JTextArea();
        txt_nro_copia_estilo_pe = new javax.swing.JTextField();
        jScrollPane10 = new javax.swing.JScrollPane();
        txta_segunda_parte_estilo_pe = new javax.swing.JTextArea();
        txt_detalle_tramite_estilo_pe = new javax.swing.JTextField();
        jScrollPane11 = new javax.swing.JScrollPane();
        txta_tercera_parte_estilo_pe = new javax.swing.JTextArea();
        txt_otorgantes_estilo_pe = new javax.swing.JTextField();
        jScrollPane12 = new javax.swing.JScrollPane();
        txta_cuarta_parte_estilo_pe = new javax.swing.JTextArea();
        txt_beneficiarios_estilo_pe = new javax.swing.JTextField();
        jScrollPane13 = new javax.swing.JScrollPane();
        txta_quinta_parte_estilo_pe = new javax.swing.JTextArea();
        txt_fecha_emision_estilo_pe = new javax.swing.JTextField();
        txt_canton_estilo_pe = new javax.swing.JTextField();
        jScrollPane14 = new javax.swing.JScrollPane();
        txta_sexta_parte_estilo_pe = new javax.swing.JTextArea();
        txt_fecha_actual_estilo_pe = new javax.swing.JTextField();
        jp_control_estilo_pe = new javax.swing.JPanel();
        btn_editar_estilo_pe = new btnGuardar();
        btn_guardar_estilo_pe = new btnGuardar();

        // Closing the dialog only disposes it, so a calling frame keeps running; `main` adds its
        // own exit on close.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // The window-opened event is where the style is chosen and the text is loaded, so all of
        // that happens on first display and not in the constructor.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout places every child at fixed pixel coordinates, so moving or resizing one
        // component means editing its AbsoluteConstraints by hand.
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Personalización de razón de copia de archivo");
        // The title label fills the top 40-pixel band, inset 10 pixels from the left.
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 400, 40));

        // The dark title bar spans the full 830-pixel width at the top of the container.
        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 830, 40));

        TAB_texto_copia_archivo.setForeground(new java.awt.Color(35, 31, 32));
        // Tabs are placed on the left side, so the tab titles sit beside the 625-pixel-wide
        // content pane rather than above it.
        TAB_texto_copia_archivo.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        TAB_texto_copia_archivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_estilo_normal.setBackground(new java.awt.Color(255, 255, 255));
        jp_estilo_normal.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // No horizontal scrolling in the outer pane; together with line wrapping in the areas,
        // this keeps every part within its 540-pixel width.
        jScrollPane_estilo_normal.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jp_razon_copia_estilo_normal.setBackground(new java.awt.Color(255, 255, 255));
        jp_razon_copia_estilo_normal.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The inner scroll panes never show either bar, so the outer pane's vertical bar is the
        // only visible scroll control on the tab.
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // Template parts start read-only; `habilitarCamposEstiloNormal(true)` is the only path
        // that makes them editable.
        txta_primera_parte_estilo_normal.setEditable(false);
        txta_primera_parte_estilo_normal.setColumns(20);
        txta_primera_parte_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Line wrapping with word boundaries (two lines below) breaks long template text between
        // words inside the fixed 540-pixel width.
        txta_primera_parte_estilo_normal.setLineWrap(true);
        txta_primera_parte_estilo_normal.setRows(5);
        txta_primera_parte_estilo_normal.setWrapStyleWord(true);
        jScrollPane2.setViewportView(txta_primera_parte_estilo_normal);

        // Vertical order on this panel: part 1 at y 20, copy number at 90, part 2 at 122, detail
        // at 190, part 3 at 221, grantors at 290, part 4 at 321, beneficiaries at 390, part 5 at
        // 420, issue date at 490, canton at 520, part 6 at 550, current date at 620.
        jp_razon_copia_estilo_normal.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 540, 60));

        // The seven JTextFields are never made editable by any method in this class; they only
        // display the public transaction values.
        txt_nro_copia_estilo_normal.setEditable(false);
        txt_nro_copia_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nro_copia_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_normal.add(txt_nro_copia_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 540, -1));

        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_segunda_parte_estilo_normal.setEditable(false);
        txta_segunda_parte_estilo_normal.setColumns(20);
        txta_segunda_parte_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_segunda_parte_estilo_normal.setLineWrap(true);
        txta_segunda_parte_estilo_normal.setRows(5);
        txta_segunda_parte_estilo_normal.setWrapStyleWord(true);
        jScrollPane3.setViewportView(txta_segunda_parte_estilo_normal);

        jp_razon_copia_estilo_normal.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 122, 540, 60));

        txt_detalle_tramite_estilo_normal.setEditable(false);
        txt_detalle_tramite_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_detalle_tramite_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_normal.add(txt_detalle_tramite_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, 540, -1));

        jScrollPane4.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane4.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_tercera_parte_estilo_normal.setEditable(false);
        txta_tercera_parte_estilo_normal.setColumns(20);
        txta_tercera_parte_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_tercera_parte_estilo_normal.setLineWrap(true);
        txta_tercera_parte_estilo_normal.setRows(5);
        txta_tercera_parte_estilo_normal.setWrapStyleWord(true);
        jScrollPane4.setViewportView(txta_tercera_parte_estilo_normal);

        jp_razon_copia_estilo_normal.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 221, 540, 60));

        txt_otorgantes_estilo_normal.setEditable(false);
        txt_otorgantes_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_otorgantes_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_normal.add(txt_otorgantes_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 290, 540, -1));

        jScrollPane5.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane5.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_cuarta_parte_estilo_normal.setEditable(false);
        txta_cuarta_parte_estilo_normal.setColumns(20);
        txta_cuarta_parte_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_cuarta_parte_estilo_normal.setLineWrap(true);
        txta_cuarta_parte_estilo_normal.setRows(5);
        txta_cuarta_parte_estilo_normal.setWrapStyleWord(true);
        jScrollPane5.setViewportView(txta_cuarta_parte_estilo_normal);

        jp_razon_copia_estilo_normal.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 321, 540, 60));

        txt_beneficiarios_estilo_normal.setEditable(false);
        txt_beneficiarios_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_beneficiarios_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_normal.add(txt_beneficiarios_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 390, 540, -1));

        jScrollPane6.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane6.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_quinta_parte_estilo_normal.setEditable(false);
        txta_quinta_parte_estilo_normal.setColumns(20);
        txta_quinta_parte_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_quinta_parte_estilo_normal.setLineWrap(true);
        txta_quinta_parte_estilo_normal.setRows(5);
        txta_quinta_parte_estilo_normal.setWrapStyleWord(true);
        jScrollPane6.setViewportView(txta_quinta_parte_estilo_normal);

        jp_razon_copia_estilo_normal.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 420, 540, 60));

        txt_fecha_emision_estilo_normal.setEditable(false);
        txt_fecha_emision_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_fecha_emision_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_normal.add(txt_fecha_emision_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 490, 540, -1));

        txt_canton_estilo_normal.setEditable(false);
        txt_canton_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_canton_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_normal.add(txt_canton_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 520, 540, -1));

        jScrollPane7.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane7.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_sexta_parte_estilo_normal.setEditable(false);
        txta_sexta_parte_estilo_normal.setColumns(20);
        txta_sexta_parte_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_sexta_parte_estilo_normal.setLineWrap(true);
        txta_sexta_parte_estilo_normal.setRows(5);
        txta_sexta_parte_estilo_normal.setWrapStyleWord(true);
        jScrollPane7.setViewportView(txta_sexta_parte_estilo_normal);

        jp_razon_copia_estilo_normal.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 550, 540, 60));

        txt_fecha_actual_estilo_normal.setEditable(false);
        txt_fecha_actual_estilo_normal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_fecha_actual_estilo_normal.setForeground(new java.awt.Color(35, 31, 32));
        // Last of the seven transaction fields; the control row comes 40 pixels below it.
        jp_razon_copia_estilo_normal.add(txt_fecha_actual_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 620, 540, -1));

        jp_control_estilo_normal.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Editar calls `habilitarCamposEstiloNormal(true)`, which hides this button and shows the
        // save button in its place.
        btn_editar_estilo_normal.setText("Editar");
        btn_editar_estilo_normal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_editar_estilo_normalActionPerformed(evt);
            }
        });
        jp_control_estilo_normal.add(btn_editar_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 5, -1, -1));

        // Save persists the six normal-style parts through `registrarPersonalizacionEstiloNormal`.
        btn_guardar_estilo_normal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_estilo_normalActionPerformed(evt);
            }
        });
        // Both buttons sit on the same control row; at any moment only one of them is visible,
        // swapped by the enabling method.
        jp_control_estilo_normal.add(btn_guardar_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 5, -1, -1));

        // The control row ends at y 700, well past the 355-pixel viewport, which is why the outer
        // pane needs vertical scrolling.
        jp_razon_copia_estilo_normal.add(jp_control_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 660, 610, 40));

        jScrollPane_estilo_normal.setViewportView(jp_razon_copia_estilo_normal);

        // The scroll pane takes 625×355 pixels inside the tab.
        jp_estilo_normal.add(jScrollPane_estilo_normal, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 4, 625, 355));

        // Added first, so this is tab index 0, which the window-opened handler selects or disables
        // by number.
        TAB_texto_copia_archivo.addTab("Estilo normal", jp_estilo_normal);

        // The posesión tab mirrors the normal tab widget for widget, but its outer panel uses a
        // GroupLayout (set further down) instead of AbsoluteLayout.
        jp_estilo_posesion.setBackground(new java.awt.Color(255, 255, 255));

        // Same outer scrolling rules as the normal tab: vertical only, with a 20-pixel unit
        // increment set in the constructor.
        jScrollPane_estilo_pe.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jp_razon_copia_estilo_pe.setBackground(new java.awt.Color(255, 255, 255));
        jp_razon_copia_estilo_pe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane9.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane9.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // Read-only until `habilitarCamposEstiloPE(true)` runs.
        txta_primera_parte_estilo_pe.setEditable(false);
        txta_primera_parte_estilo_pe.setColumns(20);
        txta_primera_parte_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_primera_parte_estilo_pe.setLineWrap(true);
        txta_primera_parte_estilo_pe.setRows(5);
        txta_primera_parte_estilo_pe.setWrapStyleWord(true);
        jScrollPane9.setViewportView(txta_primera_parte_estilo_pe);

        // Same coordinates as the normal tab, so both styles present identical layouts.
        jp_razon_copia_estilo_pe.add(jScrollPane9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 540, 60));

        // The posesión transaction fields are also never made editable; `cargarCamposNoEditables`
        // fills them when `detalle` starts with "POSESI".
        txt_nro_copia_estilo_pe.setEditable(false);
        txt_nro_copia_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nro_copia_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_nro_copia_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 540, -1));

        jScrollPane10.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane10.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_segunda_parte_estilo_pe.setEditable(false);
        txta_segunda_parte_estilo_pe.setColumns(20);
        txta_segunda_parte_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_segunda_parte_estilo_pe.setLineWrap(true);
        txta_segunda_parte_estilo_pe.setRows(5);
        txta_segunda_parte_estilo_pe.setWrapStyleWord(true);
        jScrollPane10.setViewportView(txta_segunda_parte_estilo_pe);

        jp_razon_copia_estilo_pe.add(jScrollPane10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 122, 540, 60));

        txt_detalle_tramite_estilo_pe.setEditable(false);
        txt_detalle_tramite_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_detalle_tramite_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_detalle_tramite_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, 540, -1));

        jScrollPane11.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane11.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_tercera_parte_estilo_pe.setEditable(false);
        txta_tercera_parte_estilo_pe.setColumns(20);
        txta_tercera_parte_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_tercera_parte_estilo_pe.setLineWrap(true);
        txta_tercera_parte_estilo_pe.setRows(5);
        txta_tercera_parte_estilo_pe.setWrapStyleWord(true);
        jScrollPane11.setViewportView(txta_tercera_parte_estilo_pe);

        jp_razon_copia_estilo_pe.add(jScrollPane11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 221, 540, 60));

        txt_otorgantes_estilo_pe.setEditable(false);
        txt_otorgantes_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_otorgantes_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_otorgantes_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 290, 540, -1));

        jScrollPane12.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane12.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_cuarta_parte_estilo_pe.setEditable(false);
        txta_cuarta_parte_estilo_pe.setColumns(20);
        txta_cuarta_parte_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_cuarta_parte_estilo_pe.setLineWrap(true);
        txta_cuarta_parte_estilo_pe.setRows(5);
        txta_cuarta_parte_estilo_pe.setWrapStyleWord(true);
        jScrollPane12.setViewportView(txta_cuarta_parte_estilo_pe);

        jp_razon_copia_estilo_pe.add(jScrollPane12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 321, 540, 60));

        txt_beneficiarios_estilo_pe.setEditable(false);
        txt_beneficiarios_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_beneficiarios_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_beneficiarios_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 390, 540, -1));

        jScrollPane13.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane13.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_quinta_parte_estilo_pe.setEditable(false);
        txta_quinta_parte_estilo_pe.setColumns(20);
        txta_quinta_parte_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_quinta_parte_estilo_pe.setLineWrap(true);
        txta_quinta_parte_estilo_pe.setRows(5);
        txta_quinta_parte_estilo_pe.setWrapStyleWord(true);
        jScrollPane13.setViewportView(txta_quinta_parte_estilo_pe);

        jp_razon_copia_estilo_pe.add(jScrollPane13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 420, 540, 60));

        txt_fecha_emision_estilo_pe.setEditable(false);
        txt_fecha_emision_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_fecha_emision_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_fecha_emision_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 490, 540, -1));

        txt_canton_estilo_pe.setEditable(false);
        txt_canton_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_canton_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_canton_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 520, 540, -1));

        jScrollPane14.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane14.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        txta_sexta_parte_estilo_pe.setEditable(false);
        txta_sexta_parte_estilo_pe.setColumns(20);
        txta_sexta_parte_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_sexta_parte_estilo_pe.setLineWrap(true);
        txta_sexta_parte_estilo_pe.setRows(5);
        txta_sexta_parte_estilo_pe.setWrapStyleWord(true);
        jScrollPane14.setViewportView(txta_sexta_parte_estilo_pe);

        jp_razon_copia_estilo_pe.add(jScrollPane14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 550, 540, 60));

        txt_fecha_actual_estilo_pe.setEditable(false);
        txt_fecha_actual_estilo_pe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_fecha_actual_estilo_pe.setForeground(new java.awt.Color(35, 31, 32));
        jp_razon_copia_estilo_pe.add(txt_fecha_actual_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 620, 540, -1));

        jp_control_estilo_pe.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Editar for this tab calls `habilitarCamposEstiloPE(true)`.
        btn_editar_estilo_pe.setText("Editar");
        btn_editar_estilo_pe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_editar_estilo_peActionPerformed(evt);
            }
        });
        jp_control_estilo_pe.add(btn_editar_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 5, -1, -1));

        // Save persists the posesión parts through `registrarPersonalizacionEstiloPE`.
        btn_guardar_estilo_pe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_estilo_peActionPerformed(evt);
            }
        });
        jp_control_estilo_pe.add(btn_guardar_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 5, -1, -1));

        // This control row also ends at y 700, so this tab needs the same vertical scrolling.
        jp_razon_copia_estilo_pe.add(jp_control_estilo_pe, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 660, 610, 40));

        jScrollPane_estilo_pe.setViewportView(jp_razon_copia_estilo_pe);

        // The GroupLayout centres the fixed 625×355 scroll pane with elastic gaps inside a panel
        // at least 630×365 pixels, so its placement matches the normal tab.
        javax.swing.GroupLayout jp_estilo_posesionLayout = new javax.swing.GroupLayout(jp_estilo_posesion);
        jp_estilo_posesion.setLayout(jp_estilo_posesionLayout);
        jp_estilo_posesionLayout.setHorizontalGroup(
            jp_estilo_posesionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 630, Short.MAX_VALUE)
            .addGroup(jp_estilo_posesionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jp_estilo_posesionLayout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jScrollPane_estilo_pe, javax.swing.GroupLayout.PREFERRED_SIZE, 625, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        jp_estilo_posesionLayout.setVerticalGroup(
            jp_estilo_posesionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 365, Short.MAX_VALUE)
            .addGroup(jp_estilo_posesionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jp_estilo_posesionLayout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jScrollPane_estilo_pe, javax.swing.GroupLayout.PREFERRED_SIZE, 355, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        // Added second, so this is tab index 1, the one chosen for posesión text.
        TAB_texto_copia_archivo.addTab("Estilo Posesión Efectiva", jp_estilo_posesion);

        // The tabbed pane is fixed at 780×370 pixels below the title bar.
        jp_contenedor.add(TAB_texto_copia_archivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 58, 780, 370));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_contenedor, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_contenedor, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // `pack` sizes the window from the container's preferred size, which the absolute
        // constraints above determine, and the window cannot be resized afterwards.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs once, when the window first opens, and sets which single style the user may view and
     * edit in this session.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // A `detalle` starting with "POSESI" selects tab 1 and disables tab 0; any other text,
        // including an empty string, selects tab 0 and disables tab 1.
        if (detalle.startsWith("POSESI")) {
            TAB_texto_copia_archivo.setSelectedIndex(1);
            TAB_texto_copia_archivo.setEnabledAt(0, false);
            // Asks for this notary's "personalizado" row in the posesión style; if none exists,
            // `consultarTextoRazon` falls back to the default template.
            consultarTextoRazon(Mtc_clase_estaticos.id_notaria, "personalizado", "posesion");
        } else {
            TAB_texto_copia_archivo.setSelectedIndex(0);
            TAB_texto_copia_archivo.setEnabledAt(1, false);
            consultarTextoRazon(Mtc_clase_estaticos.id_notaria, "personalizado", "normal");
        }
        // Runs after the load and applies the same prefix test, so the transaction values land on
        // the tab that was just enabled.
        cargarCamposNoEditables();
    }//GEN-LAST:event_formWindowOpened

    /**
     * Switches the normal tab into edit mode; nothing is written until the save button is pressed.
     */
    private void btn_editar_estilo_normalActionPerformed(java.awt.event.ActionEvent evt) {
        habilitarCamposEstiloNormal(true);
    }

    /**
     * Always saves as type "personalizado", so the default template row is never the target of a
     * save.
     */
    private void btn_guardar_estilo_normalActionPerformed(java.awt.event.ActionEvent evt) {
        registrarPersonalizacionEstiloNormal("personalizado", "normal");
    }

    /**
     * Switches the posesión tab into edit mode.
     */
    private void btn_editar_estilo_peActionPerformed(java.awt.event.ActionEvent evt) {
        habilitarCamposEstiloPE(true);
    }

    /**
     * Saves the posesión parts under type "personalizado" and style "posesion", the same pair used
     * when loading that tab.
     */
    private void btn_guardar_estilo_peActionPerformed(java.awt.event.ActionEvent evt) {
        registrarPersonalizacionEstiloPE("personalizado", "posesion");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks for the Nimbus look and feel by name and applies the first match; if none
            // matches, the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone launch: a new hidden JFrame acts as owner, and the dialog is modal.
                JD_Razon_Copia_Archivo dialog = new JD_Razon_Copia_Archivo(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // The JVM exits only when the user closes the window; disposing the dialog
                        // in code does not raise windowClosing.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc="Variables declaration">
    private javax.swing.JTabbedPane TAB_texto_copia_archivo;
    /**
     * The custom `btnGuardar` component is used for both the Editar and the save buttons; the
     * Editar ones get their label here through setText.
     */
    private btnGuardar btn_editar_estilo_normal;
    private btnGuardar btn_editar_estilo_pe;
    private btnGuardar btn_guardar_estilo_normal;
    private btnGuardar btn_guardar_estilo_pe;
    private javax.swing.JScrollPane jScrollPane10;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JScrollPane jScrollPane13;
    private javax.swing.JScrollPane jScrollPane14;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane9;
    private javax.swing.JScrollPane jScrollPane_estilo_normal;
    private javax.swing.JScrollPane jScrollPane_estilo_pe;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control_estilo_normal;
    private javax.swing.JPanel jp_control_estilo_pe;
    private javax.swing.JPanel jp_estilo_normal;
    private javax.swing.JPanel jp_estilo_posesion;
    private javax.swing.JPanel jp_razon_copia_estilo_normal;
    private javax.swing.JPanel jp_razon_copia_estilo_pe;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTextField txt_beneficiarios_estilo_normal;
    private javax.swing.JTextField txt_beneficiarios_estilo_pe;
    private javax.swing.JTextField txt_canton_estilo_normal;
    private javax.swing.JTextField txt_canton_estilo_pe;
    private javax.swing.JTextField txt_detalle_tramite_estilo_normal;
    private javax.swing.JTextField txt_detalle_tramite_estilo_pe;
    private javax.swing.JTextField txt_fecha_actual_estilo_normal;
    private javax.swing.JTextField txt_fecha_actual_estilo_pe;
    private javax.swing.JTextField txt_fecha_emision_estilo_normal;
    private javax.swing.JTextField txt_fecha_emision_estilo_pe;
    private javax.swing.JTextField txt_nro_copia_estilo_normal;
    private javax.swing.JTextField txt_nro_copia_estilo_pe;
    private javax.swing.JTextField txt_otorgantes_estilo_normal;
    private javax.swing.JTextField txt_otorgantes_estilo_pe;
    private javax.swing.JTextArea txta_cuarta_parte_estilo_normal;
    private javax.swing.JTextArea txta_cuarta_parte_estilo_pe;
    private javax.swing.JTextArea txta_primera_parte_estilo_normal;
    private javax.swing.JTextArea txta_primera_parte_estilo_pe;
    private javax.swing.JTextArea txta_quinta_parte_estilo_normal;
    private javax.swing.JTextArea txta_quinta_parte_estilo_pe;
    private javax.swing.JTextArea txta_segunda_parte_estilo_normal;
    private javax.swing.JTextArea txta_segunda_parte_estilo_pe;
    private javax.swing.JTextArea txta_sexta_parte_estilo_normal;
    private javax.swing.JTextArea txta_sexta_parte_estilo_pe;
    private javax.swing.JTextArea txta_tercera_parte_estilo_normal;
    private javax.swing.JTextArea txta_tercera_parte_estilo_pe;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>

    private void consultarTextoRazon(int id_notaria, String tipo, String estilo) {
        // Builds the query key (notary id, type, style), reads the first matching row and writes
        // its six parts into the text areas of the tab named by `estilo`. With no row and a
        // non-zero notary, it calls itself once with notary 0 and type "default".
        Mtc_tbl_razon_copia_archivo m = new Mtc_tbl_razon_copia_archivo();
        m.setMtc_clm_id_notaria(id_notaria);
        m.setMtc_clm_tipo(tipo);
        // The fallback (id_notaria 0) has only the "normal" style, the template every notary falls
        // back to (as in JD_Vista_Previa), so a call of (0, "default", "posesion") reads the
        // default "normal" row and writes its text into the posesión tab.
        m.setMtc_clm_estilo(id_notaria == 0 ? "normal" : estilo);

        // The data-access object that runs the query on the connection `conexion` has opened.
        Mtc_tbl_razon_copia_archivo_Banco mb = new Mtc_tbl_razon_copia_archivo_Banco();

        // Opened here and closed in the finally block. The nested fallback call opens and closes
        // the same holder inside this try.
        conexion.establecerConexion();

        try {
            // Try-with-resources closes the ResultSet when the block ends, whether or not a row
            // was found.
            try (ResultSet rs = mb.consultar_Razon_Copia_Archivo(conexion.getConexion(), m)) {
                // Only the first row is read. The `estilo` argument, not the stored style, picks
                // the target tab. When nothing matches and the id is non-zero, the else branch
                // reloads with id 0; that call cannot recurse again, so at most two queries run,
                // and the areas stay unchanged if the default row is also missing.
                if (rs.next()) {
                    if ("normal".equals(estilo)) {
                        // For example, notary 5 with a saved row sets the flag to true, so Save
                        // updates. Text loaded from the notary-0 default leaves it false, so the
                        // first Save inserts a new row.
                        indicador_de_registro_estilo_normal = id_notaria != 0;
                        txta_primera_parte_estilo_normal.setText(rs.getString("mtc_clm_primera_parte"));
                        txta_segunda_parte_estilo_normal.setText(rs.getString("mtc_clm_segunda_parte"));
                        txta_tercera_parte_estilo_normal.setText(rs.getString("mtc_clm_tercera_parte"));
                        txta_cuarta_parte_estilo_normal.setText(rs.getString("mtc_clm_cuarta_parte"));
                        txta_quinta_parte_estilo_normal.setText(rs.getString("mtc_clm_quinta_parte"));
                        txta_sexta_parte_estilo_normal.setText(rs.getString("mtc_clm_sexta_parte"));
                    }
                    if ("posesion".equals(estilo)) {
                        // Same rule for the posesión style: text loaded from the default row
                        // leaves the flag false, so the first save inserts.
                        indicador_de_registro_estilo_pe = id_notaria != 0;
                        txta_primera_parte_estilo_pe.setText(rs.getString("mtc_clm_primera_parte"));
                        txta_segunda_parte_estilo_pe.setText(rs.getString("mtc_clm_segunda_parte"));
                        txta_tercera_parte_estilo_pe.setText(rs.getString("mtc_clm_tercera_parte"));
                        txta_cuarta_parte_estilo_pe.setText(rs.getString("mtc_clm_cuarta_parte"));
                        txta_quinta_parte_estilo_pe.setText(rs.getString("mtc_clm_quinta_parte"));
                        txta_sexta_parte_estilo_pe.setText(rs.getString("mtc_clm_sexta_parte"));
                    }
                } else if (id_notaria != 0) {
                    // Sin personalización registrada: se carga el texto por defecto
                    consultarTextoRazon(0, "default", estilo);
                }
            }
        } catch (SQLException ex) {
            // A SQL failure is only logged; the areas keep whatever they held, and the finally
            // block still closes the connection.
            Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs after the try-with-resources has already closed the ResultSet.
            conexion.cerrarConexion();
        }

    }

    /**
     * Collects the six normal-style parts into a model keyed by the session's notary id and saves
     * them. It updates when the flag says a row exists and inserts otherwise, leaving edit mode
     * only when the controller returns 1.
     */
    private void registrarPersonalizacionEstiloNormal(String tipo, String estilo) {
        Mtc_tbl_razon_copia_archivo m = new Mtc_tbl_razon_copia_archivo();
        // The notary id comes from the shared static state, the same id `formWindowOpened` used to
        // load, so the save targets the row that was read.
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo(tipo);
        m.setMtc_clm_estilo(estilo);
        // Text is taken as shown; nothing here trims or checks for empty parts before the save.
        m.setMtc_clm_primera_parte(txta_primera_parte_estilo_normal.getText());
        m.setMtc_clm_segunda_parte(txta_segunda_parte_estilo_normal.getText());
        m.setMtc_clm_tercera_parte(txta_tercera_parte_estilo_normal.getText());
        m.setMtc_clm_cuarta_parte(txta_cuarta_parte_estilo_normal.getText());
        m.setMtc_clm_quinta_parte(txta_quinta_parte_estilo_normal.getText());
        m.setMtc_clm_sexta_parte(txta_sexta_parte_estilo_normal.getText());

        // Opened before the branch and closed in finally, whichever branch runs or throws.
        conexion.establecerConexion();

        try {
            // True only after a personalised row was loaded or inserted in this dialog instance,
            // so a second save in the same session updates instead of inserting again.
            if (indicador_de_registro_estilo_normal) {
                // Any result other than 1 keeps the fields editable and the save button visible,
                // so the user can retry.
                if (Mtc_tbl_razon_copia_archivo_Controlador.editar_Personalizacion_Razon_Copia_Archivo(conexion.getConexion(), m) == 1) {
                    habilitarCamposEstiloNormal(false);
                }
            } else {
                if (Mtc_tbl_razon_copia_archivo_Controlador.registrar_Personalizacion_Razon_Copia_Archivo(conexion.getConexion(), m) == 1) {
                    // After a successful insert the row exists, so later saves in this session
                    // take the update branch.
                    indicador_de_registro_estilo_normal = true;
                    habilitarCamposEstiloNormal(false);
                }
            }
        } catch (SQLException ex) {
            // On a SQL error the dialog stays in edit mode, because
            // `habilitarCamposEstiloNormal(false)` was never reached.
            Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Closes the connection opened before the save, whether it succeeded or threw.
            conexion.cerrarConexion();
        }

    }

    /**
     * Posesión counterpart of `registrarPersonalizacionEstiloNormal`: reads the six posesión
     * areas, chooses update or insert from `indicador_de_registro_estilo_pe`, and leaves edit mode
     * only when the controller returns 1.
     */
    private void registrarPersonalizacionEstiloPE(String tipo, String estilo) {
        Mtc_tbl_razon_copia_archivo m = new Mtc_tbl_razon_copia_archivo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo(tipo);
        m.setMtc_clm_estilo(estilo);
        m.setMtc_clm_primera_parte(txta_primera_parte_estilo_pe.getText());
        m.setMtc_clm_segunda_parte(txta_segunda_parte_estilo_pe.getText());
        m.setMtc_clm_tercera_parte(txta_tercera_parte_estilo_pe.getText());
        m.setMtc_clm_cuarta_parte(txta_cuarta_parte_estilo_pe.getText());
        m.setMtc_clm_quinta_parte(txta_quinta_parte_estilo_pe.getText());
        m.setMtc_clm_sexta_parte(txta_sexta_parte_estilo_pe.getText());

        conexion.establecerConexion();

        try {
            // True when a personalised posesión row was loaded or already inserted in this dialog
            // instance.
            if (indicador_de_registro_estilo_pe) {
                if (Mtc_tbl_razon_copia_archivo_Controlador.editar_Personalizacion_Razon_Copia_Archivo(conexion.getConexion(), m) == 1) {
                    habilitarCamposEstiloPE(false);
                }
            } else {
                if (Mtc_tbl_razon_copia_archivo_Controlador.registrar_Personalizacion_Razon_Copia_Archivo(conexion.getConexion(), m) == 1) {
                    // The flag is set only after a successful insert, so a failed insert is
                    // retried as an insert on the next press.
                    indicador_de_registro_estilo_pe = true;
                    habilitarCamposEstiloPE(false);
                }
            }
        } catch (SQLException ex) {
            // A SQL error is logged and the tab stays editable.
            Logger.getLogger(JD_Razon_Copia_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Closes the connection whatever the outcome.
            conexion.cerrarConexion();
        }

    }

    /**
     * Switches the six normal areas between editing (true) and read-only (false) and swaps the two
     * buttons; the seven transaction fields are not touched.
     */
    private void habilitarCamposEstiloNormal(boolean b) {
        txta_primera_parte_estilo_normal.setEditable(b);
        txta_segunda_parte_estilo_normal.setEditable(b);
        txta_tercera_parte_estilo_normal.setEditable(b);
        txta_cuarta_parte_estilo_normal.setEditable(b);
        txta_quinta_parte_estilo_normal.setEditable(b);
        txta_sexta_parte_estilo_normal.setEditable(b);
        // Scrolls back to the top in both directions of the toggle, so the first part (where focus
        // goes) and the control row are reached from the same place.
        jScrollPane_estilo_normal.getVerticalScrollBar().setValue(jScrollPane_estilo_normal.getVerticalScrollBar().getMinimum());
        // Save is visible only while editing, and Editar only while not (two lines below), so
        // exactly one of them shows at a time.
        btn_guardar_estilo_normal.setVisible(b);
        // Focus moves to part 1 on every toggle, including when leaving edit mode after a save.
        txta_primera_parte_estilo_normal.grabFocus();
        btn_editar_estilo_normal.setVisible(!b);
    }

    /**
     * Posesión counterpart of `habilitarCamposEstiloNormal`, with the same order of steps:
     * editable flag on the six areas, scroll to top, button swap, focus on part 1.
     */
    private void habilitarCamposEstiloPE(boolean b) {
        txta_primera_parte_estilo_pe.setEditable(b);
        txta_segunda_parte_estilo_pe.setEditable(b);
        txta_tercera_parte_estilo_pe.setEditable(b);
        txta_cuarta_parte_estilo_pe.setEditable(b);
        txta_quinta_parte_estilo_pe.setEditable(b);
        txta_sexta_parte_estilo_pe.setEditable(b);
        // Resets the posesión outer scroll to its minimum, that is, the top of the panel.
        jScrollPane_estilo_pe.getVerticalScrollBar().setValue(jScrollPane_estilo_pe.getVerticalScrollBar().getMinimum());
        btn_guardar_estilo_pe.setVisible(b);
        txta_primera_parte_estilo_pe.grabFocus();
        btn_editar_estilo_pe.setVisible(!b);
    }

    /**
     * Copies the seven public transaction values into the read-only fields of the active tab; the
     * other tab's fields stay empty.
     */
    private void cargarCamposNoEditables() {
        // Same prefix test as `formWindowOpened`, so the filled fields always belong to the tab
        // the user can see.
        if (detalle.startsWith("POSESI")) {
            // The copy-number field shows `texto_margen`; any field whose public value is null
            // shows as empty.
            txt_nro_copia_estilo_pe.setText(texto_margen);
            txt_detalle_tramite_estilo_pe.setText(detalle);
            txt_otorgantes_estilo_pe.setText(otorgantes);
            txt_beneficiarios_estilo_pe.setText(beneficiarios);
            txt_fecha_emision_estilo_pe.setText(fecha_emision);
            txt_canton_estilo_pe.setText(canton);
            txt_fecha_actual_estilo_pe.setText(fecha_actual);
        } else {
            // Normal-tab branch, taken for any `detalle` not starting with "POSESI".
            txt_nro_copia_estilo_normal.setText(texto_margen);
            txt_detalle_tramite_estilo_normal.setText(detalle);
            txt_otorgantes_estilo_normal.setText(otorgantes);
            txt_beneficiarios_estilo_normal.setText(beneficiarios);
            txt_fecha_emision_estilo_normal.setText(fecha_emision);
            txt_canton_estilo_normal.setText(canton);
            txt_fecha_actual_estilo_normal.setText(fecha_actual);
        }
    }
}
