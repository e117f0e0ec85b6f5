/*
 * Shows one notary's controls in a table and lets the user add, edit and reload them.
 * listaControles fills the table by running a model query through a SwingWorker. The table is
 * reloaded at construction, after the add or edit dialog's setVisible call returns, and on the
 * reload button. Clicking a cell that holds a JLabel named "editar" opens the same dialog as
 * adding, but prefilled with that row's id and factor. The refresh button builds a new instance of
 * this panel and swaps it into JF_Principal.jp_CardLayout in place of the current one, under the
 * name "Registro de control".
 */
package Vista;

import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_controles;
import Modelo.Mtc_tbl_laft_controles_Modelo;

import java.util.concurrent.ExecutionException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class JP_AR_Controles extends javax.swing.JPanel {

    public JP_AR_Controles() {
        // Components are built and the table loaded only when almacenado returns false for this
        // name; otherwise the panel stays empty, with no children and no listeners.
        if (!Mtc_clase_control_componente.almacenado("Registro de control")) {
            initComponents();
            listaControles();
        }
    }

    private void btn_agregar_controlActionPerformed(java.awt.event.ActionEvent evt) {
        // A throwaway frame serves as the dialog's owner and is disposed once setVisible returns,
        // so no extra window is left behind.
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_AR_Nuevo_Control dialog = new JD_AR_Nuevo_Control(owner, true);
        dialog.setLocationRelativeTo(null);
        // The user type is copied into the dialog's public field before setVisible, so it is
        // already set when the dialog is shown.
        dialog.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        dialog.setVisible(true);
        owner.dispose();
        // Reloading after the dialog returns makes a control saved in it appear in the table.
        listaControles();
    }

    private void tbl_controlesMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tbl_controles.rowAtPoint(evt.getPoint());
        int col = tbl_controles.columnAtPoint(evt.getPoint());
        // rowAtPoint and columnAtPoint return -1 for a point outside the cells, such as the empty
        // area below the last row, so those clicks are ignored.
        if (row >= 0 && col >= 0) {
            // The row used is the selected row converted to a model index, not the clicked row;
            // the model reads below take this index.
            int seleccion = tbl_controles.convertRowIndexToModel(tbl_controles.getSelectedRow());
            Object value = tbl_controles.getValueAt(seleccion, col);
            // Only cells whose value is a JLabel act as buttons; clicks on plain text cells do
            // nothing.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // A label with any name other than "editar" does nothing here.
                if (btn.getName().equals("editar")) {
                    javax.swing.JFrame owner = new javax.swing.JFrame();
                    JD_AR_Nuevo_Control jd = new JD_AR_Nuevo_Control(owner, true);
                    // Column 0 of the model must hold the control id as text that parses to an
                    // int; other text throws NumberFormatException.
                    jd.idControl = Integer.valueOf(tbl_controles.getModel().getValueAt(seleccion, 0).toString());
                    jd.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
                    // Column 1 of the model is passed as the factor string, so the dialog opens in
                    // edit mode for that row.
                    jd.factor = tbl_controles.getModel().getValueAt(seleccion, 1).toString();
                    jd.setLocationRelativeTo(null);
                    jd.setVisible(true);
                    owner.dispose();
                    // Reloads after the edit dialog returns, so edits show without pressing "Ver
                    // registros".
                    listaControles();
                }
            }
        }
    }

    private void btn_ver_registros_controlesActionPerformed(java.awt.event.ActionEvent evt) {
        listaControles();
    }

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // The swap is skipped when the card container holds no components.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            // The stored name is removed before the replacement is built, because the new panel's
            // constructor builds its components only when almacenado returns false for this same
            // name.
            Mtc_clase_control_componente.eliminarComponente("Registro de control");
            JPanel panel = new JP_AR_Controles();
            // The replacement is given the same name so later lookups by "Registro de control"
            // still find the panel.
            panel.setName("Registro de control");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            // updateUI after the remove and add makes the container show the new panel instead of
            // the old one.
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    /**
     * Builds the fixed layout: a title bar with the heading on the left and the refresh button on
     * the right, over a single tab holding the table and its two buttons.
     */
    private void initComponents() {
        jp_titulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        btn_actualizar_panel = new javax.swing.JButton();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        btn_agregar_control = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_controles = new javax.swing.JTable();
        btn_ver_registros_controles = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1100, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14));
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Controles");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 64, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabecera_derecha.setLayout(null);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14));
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        // The icon is loaded from the classpath at /Recursos and must be present there, or the
        // ImageIcon constructor fails when the panel is built.
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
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
                    .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14));
        jTabbedPane1.setPreferredSize(new java.awt.Dimension(1089, 549));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));

        btn_agregar_control.setFont(new java.awt.Font("Calibri", 0, 14));
        btn_agregar_control.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png")));
        btn_agregar_control.setToolTipText("Agregar control");
        btn_agregar_control.setPreferredSize(new java.awt.Dimension(25, 25));
        btn_agregar_control.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_controlActionPerformed(evt);
            }
        });

        jScrollPane1.setPreferredSize(new java.awt.Dimension(780, 300));

        // The table starts with no rows and no columns; everything it shows comes from
        // listaControles.
        tbl_controles.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_controles.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_controles.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // This mouse listener is the only way to reach the edit dialog from the table.
        tbl_controles.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_controlesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_controles);

        btn_ver_registros_controles.setFont(new java.awt.Font("Calibri", 0, 14));
        btn_ver_registros_controles.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_controles.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png")));
        btn_ver_registros_controles.setText("Ver registros");
        btn_ver_registros_controles.setToolTipText("Actualizar tabla");
        btn_ver_registros_controles.setPreferredSize(new java.awt.Dimension(125, 25));
        btn_ver_registros_controles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_controlesActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, "Ver registros" starts 765 px from the left with the add button 5 px after
        // it, while the scroll pane starts at 140 px.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(765, 765, 765)
                .addComponent(btn_ver_registros_controles, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(btn_agregar_control, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(140, 140, 140)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // Vertically, a 70 px top gap comes first, then the two buttons on one row, then a 15 px
        // gap and the scroll pane.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(70, 70, 70)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btn_ver_registros_controles, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_agregar_control, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        jTabbedPane1.addTab("Lista de controles", jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The title bar spans the full width, and the tabbed pane is inset 10 px on the left and 1
        // px on the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The tabbed pane sits directly under the title bar with a zero gap and takes up the
        // remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private javax.swing.JButton btn_actualizar_panel;
    private javax.swing.JButton btn_agregar_control;
    private javax.swing.JButton btn_ver_registros_controles;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    private javax.swing.JLabel lbl_titulo;
    /**
     * tbl_controles is shared between the click handler, which reads the row values, and
     * listaControles, which refills the table.
     */
    private javax.swing.JTable tbl_controles;

    /**
     * Reloads the table from a SwingWorker background thread, which hands the query and the table
     * fill to the event thread and waits for them. Each call starts an independent worker, and an
     * earlier one is never cancelled, but their fills run one at a time on the event thread.
     */
    private void listaControles() {
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_laft_controles m = new Mtc_tbl_laft_controles();
                // The query is limited to the notary id held statically in Mtc_clase_estaticos,
                // and factor is set to false for this listing.
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setFactor(false);
                Mtc_tbl_laft_controles_Modelo tm = new Mtc_tbl_laft_controles_Modelo();
                // invokeAndWait runs tblControl on the event thread, because it changes a Swing
                // table, and blocks the worker until it finishes. An exception thrown inside it
                // comes back as InvocationTargetException and makes doInBackground fail.
                SwingUtilities.invokeAndWait(() -> tm.tblControl(tbl_controles, m));
                // The returned value is not used; done calls get only to report a failure.
                return 0;
            }

            @Override
            protected void done() {
                // done runs on the event thread, where get rethrows a failure from doInBackground
                // as ExecutionException, so any failed load shows the error dialog.
                try {
                    get();
                } catch (InterruptedException | ExecutionException e) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de controles.");
                }
            }
        };
        // execute returns at once, so the constructor and the button handlers do not wait for the
        // table to fill.
        sw.execute();
    }

}
