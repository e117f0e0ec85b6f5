/*
 * Lists records of three levels, "Proceso", "Subproceso" and "Actividad", in one table, and lets
 * the user drill from a row into its children, return to the top level, add or edit records, and
 * rebuild the whole panel. Every change of view goes through listaProcesos, which builds a filter
 * object on a SwingWorker thread and hands the table to Mtc_tbl_laft_procesos_Modelo on the event
 * dispatch thread. Clicks on table cells act according to the name of the JLabel held in the cell.
 * The back label and the parent name label are meant to show only while a child level is listed.
 * The panel is registered under "Registro de procesos", and the refresh button swaps this instance
 * for a new one in JF_Principal's card container.
 */
package Vista;

import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_procesos;
import Modelo.Mtc_tbl_laft_procesos_Modelo;

import java.util.concurrent.ExecutionException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class JP_AR_Procesos extends javax.swing.JPanel {

    public JP_AR_Procesos() {
        // Construction is conditional: when almacenado("Registro de procesos") returns true,
        // neither initComponents nor the first listing runs, so the panel has no children and
        // every component field below stays null.
        if (!Mtc_clase_control_componente.almacenado("Registro de procesos")) {
            initComponents();
            // initComponents leaves the back label and the parent name visible; this first
            // top-level load hides them in its event-dispatch task, so they remain visible until
            // the worker reaches that step.
            listaProcesos("Proceso", 0);
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        btn_actualizar_panel = new javax.swing.JButton();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_procesos = new javax.swing.JTable();
        btn_nuevo_proceso = new javax.swing.JButton();
        lblRegresar = new javax.swing.JLabel();
        lblNombreProcesoPadre = new javax.swing.JLabel();
        btn_ver_registros_controles = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        // The bar is 40 px high: a 7 px top gap plus the 25 px sub-headers leaves 8 px below them.
        jp_titulo.setPreferredSize(new java.awt.Dimension(1100, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        // With a null layout, lbl_titulo and the refresh button are placed only by the setBounds
        // calls made right after each add.
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Procesos");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 60, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        jp_subcabecera_derecha.setLayout(null);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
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
        // The separator covers x 190 to 195, just left of the refresh button, which spans x 200 to
        // 350 inside the 360 px right half.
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
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jTabbedPane1.setPreferredSize(new java.awt.Dimension(1089, 549));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(780, 300));

        // The table starts with no columns and no rows; its content comes from the listing methods
        // of Mtc_tbl_laft_procesos_Modelo, which receive the table itself.
        tbl_procesos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_procesos.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_procesos.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Clickable cells hold JLabel values that are read back in tbl_procesosMouseClicked, so a
        // plain mouse listener dispatches the actions and no cell editor is involved.
        tbl_procesos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_procesosMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_procesos);

        btn_nuevo_proceso.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_nuevo_proceso.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_nuevo_proceso.setToolTipText("Agregar proceso");
        btn_nuevo_proceso.setPreferredSize(new java.awt.Dimension(25, 25));
        btn_nuevo_proceso.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_nuevo_procesoActionPerformed(evt);
            }
        });

        lblRegresar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblRegresar.setForeground(new java.awt.Color(35, 31, 32));
        lblRegresar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_chevron_left_14px.png"))); // NOI18N
        lblRegresar.setText("Procesos");
        lblRegresar.setToolTipText("Procesos");
        lblRegresar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblRegresar.setPreferredSize(new java.awt.Dimension(70, 20));
        lblRegresar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblRegresarMouseClicked(evt);
            }
        });

        lblNombreProcesoPadre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNombreProcesoPadre.setForeground(new java.awt.Color(35, 31, 32));
        lblNombreProcesoPadre.setText("Nombre proceso padre");
        // This text is only a placeholder; a drill-down click replaces it with the parent's name
        // taken from model column 2.
        lblNombreProcesoPadre.setPreferredSize(new java.awt.Dimension(580, 17));

        btn_ver_registros_controles.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_controles.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_controles.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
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
        // A fixed 140 px margin on the left and 164 px on the right; the scroll pane stretches
        // between them, and the flexible gap pushes both buttons to the right edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(140, 140, 140)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lblRegresar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(5, 5, 5)
                                .addComponent(lblNombreProcesoPadre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_ver_registros_controles, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(btn_nuevo_proceso, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(164, 164, 164))
        );
        // From the top: a 54 px gap, then the back label, 11 px, and the parent name on the left,
        // with the buttons 16 px lower on the right; then 8 px, the table taking all remaining
        // height, and 108 px at the bottom.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(54, 54, 54)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lblRegresar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(lblNombreProcesoPadre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(16, 16, 16)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(btn_ver_registros_controles, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btn_nuevo_proceso, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(8, 8, 8)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(108, 108, 108))
        );

        jTabbedPane1.addTab("Lista de procesos", jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btn_nuevo_procesoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_nuevo_procesoActionPerformed
        // The hidden frame exists only to own the dialog and is disposed once setVisible returns.
        // The top level is then reloaded, whatever level was showing before.
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_AR_Nuevo_Proceso dialog = new JD_AR_Nuevo_Proceso(owner, true);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        owner.dispose();
        listaProcesos("Proceso", 0);
    }//GEN-LAST:event_btn_nuevo_procesoActionPerformed

    private void tbl_procesosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_procesosMouseClicked
        // las celdas con JLabel actúan como botones según su nombre
        int row = tbl_procesos.rowAtPoint(evt.getPoint());
        // Row and column serve only for the bounds check; the record itself is read from the
        // selection, which the press of this same click has already moved.
        int col = tbl_procesos.columnAtPoint(evt.getPoint());

        if (row >= 0 && col >= 0) {
            // convertRowIndexToModel maps the selected view row to a model row, so that the id and
            // the name below are read from the model even when the table is sorted.
            int seleccion = tbl_procesos.convertRowIndexToModel(tbl_procesos.getSelectedRow());
            Object value = tbl_procesos.getValueAt(seleccion, col);
            // Model column 0 must hold an integer as text, or Integer.valueOf throws
            // NumberFormatException. Column 2 supplies the parent name shown above a child
            // listing.
            int id = Integer.valueOf(tbl_procesos.getModel().getValueAt(seleccion, 0).toString());
            String np = tbl_procesos.getModel().getValueAt(seleccion, 2).toString();

            // Only a JLabel cell triggers an action; a click on any other cell reads the row and
            // then does nothing.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;

                // The edit dialog receives the id and the column 1 text as factor before it is
                // shown. When it returns, the top-level list is reloaded even if a child level was
                // showing.
                if (btn.getName().equals("editar")) {
                    javax.swing.JFrame owner = new javax.swing.JFrame();
                    JD_AR_Nuevo_Proceso jd = new JD_AR_Nuevo_Proceso(owner, true);
                    jd.idProceso = Integer.valueOf(tbl_procesos.getModel().getValueAt(seleccion, 0).toString());
                    jd.factor = tbl_procesos.getModel().getValueAt(seleccion, 1).toString();
                    jd.setLocationRelativeTo(null);
                    jd.setVisible(true);
                    owner.dispose();
                    listaProcesos("Proceso", 0);
                }
                // Example: clicking the "subprocesos" label in a row whose column 0 is "7" and
                // column 2 is "Compras" shows "Compras" above the table and lists Subproceso rows
                // whose padre is 7.
                if (btn.getName().equals("subprocesos")) {
                    lblRegresar.setVisible(true);
                    lblNombreProcesoPadre.setVisible(true);
                    lblNombreProcesoPadre.setText(np);
                    listaProcesos("Subproceso", id);
                }
                // Same path as above, but for the Actividad level. The three names are checked by
                // separate ifs, and a label name can equal at most one of them.
                if(btn.getName().equals("actividades")){
                    lblRegresar.setVisible(true);
                    lblNombreProcesoPadre.setVisible(true);
                    lblNombreProcesoPadre.setText(np);
                    listaProcesos("Actividad", id);
                }
            }
        }
    }//GEN-LAST:event_tbl_procesosMouseClicked

    private void lblRegresarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblRegresarMouseClicked
        // The labels are hidden here at once; the Proceso branch of listaProcesos hides them again
        // later on the event dispatch thread.
        lblRegresar.setVisible(false);
        lblNombreProcesoPadre.setVisible(false);
        listaProcesos("Proceso", 0);
    }//GEN-LAST:event_lblRegresarMouseClicked

    private void btn_ver_registros_controlesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registros_controlesActionPerformed
        // Only reloads the top level, which also hides the back label and the parent name.
        listaProcesos("Proceso", 0);
    }//GEN-LAST:event_btn_ver_registros_controlesActionPerformed

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_actualizar_panelActionPerformed
        // The swap runs only when the card container has at least one child.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            // The registration is removed before the replacement is constructed, so the new
            // instance's almacenado check for the same name runs after the removal. If that check
            // still returned true, the new panel would be built empty.
            Mtc_clase_control_componente.eliminarComponente("Registro de procesos");
            JPanel panel = new JP_AR_Procesos();
            // This name is the same string that the constructor and eliminarComponente use.
            panel.setName("Registro de procesos");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }//GEN-LAST:event_btn_actualizar_panelActionPerformed

    /**
     * categoria is "Proceso", "Subproceso" or "Actividad", and padre is 0 for the top level. Any
     * other category builds the filter but lists nothing. A SwingWorker thread hands the labels and
     * the listing to the event dispatch thread, and this method returns before the table is filled.
     */
    private void listaProcesos(String categoria, int padre) {
        // Raw SwingWorker, so doInBackground's result is typed as Object.
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // The filter carries the notary id from Mtc_clase_estaticos, the level, the parent
                // id and a false factor flag. It is filled on the worker thread before any
                // event-dispatch task reads it.
                Mtc_tbl_laft_procesos m = new Mtc_tbl_laft_procesos();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_categoria(categoria);
                m.setMtc_clm_proceso_padre(padre);
                m.setFactor(false);

                Mtc_tbl_laft_procesos_Modelo tm = new Mtc_tbl_laft_procesos_Modelo();
                // invokeAndWait runs each model call on the event dispatch thread, since those
                // calls write into the Swing table, and blocks the worker until that call ends. An
                // exception inside the call reaches invokeAndWait as an InvocationTargetException,
                // which makes doInBackground fail.
                if ("Proceso".equals(categoria)) {
                    SwingUtilities.invokeAndWait(() -> {
                        lblRegresar.setVisible(false);
                        lblNombreProcesoPadre.setVisible(false);
                        // The labels are hidden in the same event-dispatch task that fills the
                        // table, so they disappear before the top-level rows appear.
                        tm.listaProcesos(tbl_procesos, m);
                    });
                } else {
                    if ("Subproceso".equals(categoria)) {
                        SwingUtilities.invokeAndWait(() -> tm.listaSubProcesos(tbl_procesos, m));
                    } else if ("Actividad".equals(categoria)) {
                        SwingUtilities.invokeAndWait(() -> tm.listaActividades(tbl_procesos, m));
                    }
                }

                // The returned value is not used; done calls get only to report a failure.
                return 0;
            }

            // done runs on the event dispatch thread. get rethrows a failure of doInBackground as
            // an ExecutionException and an interrupted wait as an InterruptedException, and both
            // show the same error dialog.
            @Override
            protected void done() {
                try {
                    get();
                } catch (InterruptedException | ExecutionException e) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de procesos.");
                }
            }
        };
        // execute returns at once, so the method ends before the table is filled. Each call starts
        // its own worker, so several quick clicks each post their own event-dispatch task.
        sw.execute();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_actualizar_panel;
    private javax.swing.JButton btn_nuevo_proceso;
    private javax.swing.JButton btn_ver_registros_controles;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    /**
     * Holds the parent's name while a child level is listed.
     */
    private javax.swing.JLabel lblNombreProcesoPadre;
    /**
     * Clicking this label returns the panel to the top-level list.
     */
    private javax.swing.JLabel lblRegresar;
    private javax.swing.JLabel lbl_titulo;
    /**
     * Refilled by every call of listaProcesos; the mouse handler reads model columns 0, 1 and 2
     * and any JLabel cell values from it.
     */
    private javax.swing.JTable tbl_procesos;
    // End of variables declaration//GEN-END:variables
}
