/*
 * Shows journal entries in a single-tab table filtered by a date range, with a small toolbar for
 * reloading and for adding entries. The constructor sets the two date choosers and loads the
 * table, and every later action ends in consultarLista, which turns the choosers into a filter
 * object and passes it with the table to tm_ld. Editing works through shared static fields of
 * JD_CONTA_Registrar_Asiento that must be set between constructing the dialog and showing it.
 * Because setVisible blocks on the modal dialog, each reload runs only after the dialog is closed.
 */
package Vista;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_libro_diario;
import Modelo.Mtc_tbl_conta_libro_diario_Modelo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;

/**
 * Panel of the journal (libro diario): the entries between two dates, grouped by entry number.
 * "Nuevo" and the "editar" label of an entry's header row open JD_CONTA_Registrar_Asiento, and the
 * list is reloaded after the modal dialog closes.
 */
public class JP_CONTA_Asientos_Contables extends javax.swing.JPanel {

    /**
     * One model instance serves every reload; each call to consultarLista passes it the same
     * JTable to fill.
     */
    Mtc_tbl_conta_libro_diario_Modelo tm_ld = new Mtc_tbl_conta_libro_diario_Modelo();

    public JP_CONTA_Asientos_Contables() {
        initComponents();
        // The range opens on the current month.
        Calendar c = Calendar.getInstance();
        // Only the day is changed, so the time of day stays as it was; the time is later dropped
        // when consultarLista formats the date as yyyy-MM-dd.
        c.set(Calendar.DAY_OF_MONTH, 1);
        jdch_fecha_inicio.setDate(c.getTime());
        jdch_fecha_fin.setDate(new Date());
        // Must run after both choosers are set; if it ran earlier, both filter dates would be
        // empty and every date would be listed.
        consultarLista();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblLibroDiario = new javax.swing.JTable();
        jp_control_registro_asientos = new javax.swing.JPanel();
        btn_ver_registros_24px = new javax.swing.JButton();
        btn_agregar_asiento = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jdch_fecha_inicio = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        jdch_fecha_fin = new com.toedter.calendar.JDateChooser();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setText("Asientos Contables");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Empty model. Mtc_tbl_conta_libro_diario_Modelo.tbl_libroDiario supplies the columns and rows.
        tblLibroDiario.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                }
        ));
        // A mouse listener is used instead of a selection listener because the handler works out
        // the clicked cell itself from the click coordinates.
        tblLibroDiario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblLibroDiarioMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblLibroDiario);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 770, 430));

        jp_control_registro_asientos.setBackground(new java.awt.Color(255, 255, 255));
        jp_control_registro_asientos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control_registro_asientos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Icons are loaded from the classpath folder /Recursos, so the image files must ship with
        // the classes.
        btn_ver_registros_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_24px.setToolTipText("Ver registros");
        btn_ver_registros_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_24pxActionPerformed(evt);
            }
        });
        jp_control_registro_asientos.add(btn_ver_registros_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        btn_agregar_asiento.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_asiento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_asiento.setToolTipText("Nuevo asiento");
        btn_agregar_asiento.setPreferredSize(new java.awt.Dimension(25, 25));
        btn_agregar_asiento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_asientoActionPerformed(evt);
            }
        });
        // A width and height of -1 make the layout use the 25x25 preferred size set above.
        jp_control_registro_asientos.add(btn_agregar_asiento, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, -1, -1));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Desde:");
        jp_control_registro_asientos.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 5, 50, 24));
        jp_control_registro_asientos.add(jdch_fecha_inicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 5, 130, 24));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Hasta:");
        jp_control_registro_asientos.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(265, 5, 45, 24));
        jp_control_registro_asientos.add(jdch_fecha_fin, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 5, 130, 24));

        jPanel1.add(jp_control_registro_asientos, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 450, 34));

        jTabbedPane1.addTab("Libro Diario", jPanel1);

        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    private void btn_ver_registros_24pxActionPerformed(java.awt.event.ActionEvent evt) {
        consultarLista();
    }

    private void btn_agregar_asientoActionPerformed(java.awt.event.ActionEvent evt) {
        // A fresh, never-shown JFrame is the owner; setLocationRelativeTo(null) then centres the
        // dialog on the screen.
        JD_CONTA_Registrar_Asiento dl = new JD_CONTA_Registrar_Asiento(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        // Reloads so that an entry saved in the dialog shows in the table.
        consultarLista();
    }

    /**
     * The "editar" label sits in column 4 of an entry's header row; that row carries the entry
     * number in model column 0 and its id in column 5. The dialog's constructor resets
     * vps_idAsiento, so both statics are set after construction.
     */
    private void tblLibroDiarioMouseClicked(java.awt.event.MouseEvent evt) {
        // getColumnIndexAtX returns -1 when x lies past the last column; the range check below
        // filters that out.
        int columna = tblLibroDiario.getColumnModel().getColumnIndexAtX(evt.getX());
        // Assumes every row has the same height: with a row height of 16, a click at y = 47 gives
        // 47 / 16 = 2, the third view row. A click in the empty area below the last row gives a
        // row past getRowCount and is ignored.
        int row = evt.getY() / tblLibroDiario.getRowHeight();
        if (row < tblLibroDiario.getRowCount() && row >= 0 && columna < tblLibroDiario.getColumnCount() && columna >= 0) {
            // The table may show rows in a different order from the model, so the entry number and
            // id are read from the model row. The clicked cell value, however, is read with view
            // indexes.
            int seleccion = tblLibroDiario.convertRowIndexToModel(row);
            Object value = tblLibroDiario.getValueAt(row, columna);
            // Only cells holding a JLabel are considered, and only a label whose component name is
            // "editar" opens the editor.
            if (value instanceof JLabel) {
                JLabel boton = (JLabel) value;
                if ("editar".equals(boton.getName())) {
                    JD_CONTA_Registrar_Asiento dl = new JD_CONTA_Registrar_Asiento(new javax.swing.JFrame(), true);
                    // The cell text must parse as an int (for example "12" gives 12); any other
                    // text throws NumberFormatException and the dialog is not shown.
                    JD_CONTA_Registrar_Asiento.vps_idAsiento = Integer.parseInt(tblLibroDiario.getModel().getValueAt(seleccion, 5).toString());
                    JD_CONTA_Registrar_Asiento.vps_nroAsiento = Integer.parseInt(tblLibroDiario.getModel().getValueAt(seleccion, 0).toString());
                    dl.setLocationRelativeTo(null);
                    dl.setVisible(true);
                    // Reloads after the modal dialog returns, so edits are reflected.
                    consultarLista();
                }
            }
        }
    }

    /**
     * Every filter of consultaLibroDiarioParametros is given a value: the date range from the two
     * choosers (empty when one is not set, which lists every date) and "" / "TODOS" for the
     * account, type and description filters that this panel does not offer.
     */
    private void consultarLista() {
        // Produces zero-padded text with a four-digit year, then month, then day, which is the
        // form passed to the date filters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Mtc_tbl_conta_libro_diario m = new Mtc_tbl_conta_libro_diario();
        // The company filter comes from the static Mtc_clase_estaticos.id_notaria, so that static
        // must be set before this panel is built.
        m.setMtc_clm_id_empresa(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_codigo_cuenta("");
        m.setFechaInicio(jdch_fecha_inicio.getDate() == null ? "" : sdf.format(jdch_fecha_inicio.getDate()));
        m.setFechaFin(jdch_fecha_fin.getDate() == null ? "" : sdf.format(jdch_fecha_fin.getDate()));
        m.setMtc_clm_tipo_asiento("TODOS");
        m.setMtc_clm_descripcion("");
        // All filter values must be set before this call because tbl_libroDiario receives the
        // finished object together with the table it fills.
        tm_ld.tbl_libroDiario(tblLibroDiario, m);
    }

    /**
     * Form components created in initComponents; the handlers above read the table and the two
     * choosers through these fields.
     */
    private javax.swing.JButton btn_agregar_asiento;
    private javax.swing.JButton btn_ver_registros_24px;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private com.toedter.calendar.JDateChooser jdch_fecha_fin;
    private com.toedter.calendar.JDateChooser jdch_fecha_inicio;
    private javax.swing.JPanel jp_control_registro_asientos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblLibroDiario;
}
