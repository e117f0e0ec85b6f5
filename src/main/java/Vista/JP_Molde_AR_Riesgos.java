/*
 * Administers a list of risks in a Swing panel with two tabs, "Factor" and "Lista de riesgos". The
 * "Factor" tab holds four cards for user, services, distribution channel and jurisdiction, and
 * each card gains a dark border while the mouse moves over it. The "Lista de riesgos" tab holds
 * tbl_riesgos, which listaRiesgos fills by building a query object in a SwingWorker and handing it
 * and the table to Mtc_tbl_laft_riesgos_Modelo on the event thread. Adding a risk, or clicking a
 * cell whose value is a JLabel named "editar", opens the modal JD_AR_Nuevo_Riesgo dialog, and the
 * list is reloaded once that dialog closes.
 */
package Vista;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Modelo;

import javax.swing.JLabel;
import javax.swing.SwingWorker;

/**
 * @descripcion Administración de riesgos
 */
public class JP_Molde_AR_Riesgos extends javax.swing.JPanel {

    /**
     * initComponents must run before listaRiesgos, because the runnable that listaRiesgos posts
     * reads the tbl_riesgos field, which would still be null before the components exist.
     */
    public JP_Molde_AR_Riesgos() {
        initComponents();
        // The load runs asynchronously, so the constructor returns before the table is filled and
        // the panel first shows an empty list.
        listaRiesgos();
    }
    /*
     * -------------------------------------------------------------------
     *
     * Diseño del panel
     *
     */

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured, so later steps can nest components
        // in any order without touching a null field.
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jp_factor_usuario = new javax.swing.JPanel();
        lbl_logo_factor_usuario = new javax.swing.JLabel();
        lbl_factor_usuario = new javax.swing.JLabel();
        lbl_etiqueta_factor_usuario = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_factor_usuario = new javax.swing.JTable();
        jp_factor_servicios = new javax.swing.JPanel();
        lbl_logo_factor_servicios = new javax.swing.JLabel();
        lbl_factor_servicios = new javax.swing.JLabel();
        lbl_etiqueta_factor_servicios = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_factor_servicios = new javax.swing.JTable();
        jp_factor_canal = new javax.swing.JPanel();
        lbl_logo_factor_canal = new javax.swing.JLabel();
        lbl_factor_canal = new javax.swing.JLabel();
        lbl_etiqueta_factor_canal = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_factor_canal = new javax.swing.JTable();
        jp_factor_jurisdiccion = new javax.swing.JPanel();
        lbl_logo_factor_jurisdiccion = new javax.swing.JLabel();
        lbl_factor_jurisdiccion = new javax.swing.JLabel();
        lbl_etiqueta_factor_jurisdiccion = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbl_factor_jurisdiccion = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        btn_guardar1 = new Componentes.btnGuardar();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_riesgos = new javax.swing.JTable();
        btn_agregar_riesgo = new javax.swing.JButton();

        // AbsoluteLayout places each child at fixed pixels given as x, y, width, height, where -1
        // means the child's preferred size, so resizing the panel does not move anything.
        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Registro de riesgos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        // The title strip is 40 pixels high, and the tabbed pane is placed at y 40, so the two
        // meet without overlapping.
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The card background is 254,254,254, the same colour the exit handler uses for the
        // border, so after the mouse leaves, the one-pixel border blends into the card and looks
        // removed.
        jp_factor_usuario.setBackground(new java.awt.Color(254, 254, 254));
        // The border is set again on every mouse-move event rather than once on entry. Moving over
        // a child such as the table can send events to the child instead of the card.
        jp_factor_usuario.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jp_factor_usuarioMouseMoved(evt);
            }
        });
        jp_factor_usuario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jp_factor_usuarioMouseExited(evt);
            }
        });
        jp_factor_usuario.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo_factor_usuario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The icon is loaded from the classpath folder /Recursos, so the image must be packaged
        // with the classes.
        lbl_logo_factor_usuario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_user_male_40px.png"))); // NOI18N
        jp_factor_usuario.add(lbl_logo_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 7, 60, 50));

        lbl_factor_usuario.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_factor_usuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_factor_usuario.setText("USUARIO");
        // The factor name at y 32 sits under the "Factor:" label at y 15, both to the right of the
        // 60-pixel logo column that starts at x 25.
        jp_factor_usuario.add(lbl_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 32, -1, -1));

        lbl_etiqueta_factor_usuario.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_factor_usuario.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_usuario.setText("Factor:");
        jp_factor_usuario.add(lbl_etiqueta_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 15, -1, -1));

        // The model starts with zero columns and zero rows, so the card's table shows nothing
        // until a model with data is set.
        tbl_factor_usuario.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(tbl_factor_usuario);

        // Inside a 530 by 250 card, the 480 by 170 scroll area starts at y 60, just below the logo
        // that spans y 7 to 57.
        jp_factor_usuario.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 60, 480, 170));

        // The four cards form a 2 by 2 grid: x 5 and 547, y 5 and 265. Each card is 530 wide and
        // 250 high, which leaves a 12-pixel gap across (547 - 535) and a 10-pixel gap down (265 -
        // 255).
        jPanel1.add(jp_factor_usuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 530, 250));

        jp_factor_servicios.setBackground(new java.awt.Color(254, 254, 254));
        jp_factor_servicios.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jp_factor_serviciosMouseMoved(evt);
            }
        });
        jp_factor_servicios.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jp_factor_serviciosMouseExited(evt);
            }
        });
        jp_factor_servicios.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo_factor_servicios.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_logo_factor_servicios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_binder_40px.png"))); // NOI18N
        jp_factor_servicios.add(lbl_logo_factor_servicios, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 7, 60, 50));

        lbl_factor_servicios.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_factor_servicios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_factor_servicios.setText("SERVICIOS");
        jp_factor_servicios.add(lbl_factor_servicios, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 32, -1, -1));

        lbl_etiqueta_factor_servicios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_factor_servicios.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_servicios.setText("Factor:");
        jp_factor_servicios.add(lbl_etiqueta_factor_servicios, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 15, -1, -1));

        tbl_factor_servicios.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane2.setViewportView(tbl_factor_servicios);

        jp_factor_servicios.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 60, 480, 170));

        // Top-right cell of the grid.
        jPanel1.add(jp_factor_servicios, new org.netbeans.lib.awtextra.AbsoluteConstraints(547, 5, 530, 250));

        jp_factor_canal.setBackground(new java.awt.Color(254, 254, 254));
        jp_factor_canal.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jp_factor_canalMouseMoved(evt);
            }
        });
        jp_factor_canal.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jp_factor_canalMouseExited(evt);
            }
        });
        jp_factor_canal.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo_factor_canal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_logo_factor_canal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_luggage_trolley_40px.png"))); // NOI18N
        jp_factor_canal.add(lbl_logo_factor_canal, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 7, 60, 50));

        lbl_factor_canal.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_factor_canal.setForeground(new java.awt.Color(35, 31, 32));
        lbl_factor_canal.setText("CANAL DE DISTRIBUCIÓN");
        jp_factor_canal.add(lbl_factor_canal, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 32, -1, -1));

        lbl_etiqueta_factor_canal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_factor_canal.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_canal.setText("Factor:");
        jp_factor_canal.add(lbl_etiqueta_factor_canal, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 15, -1, -1));

        tbl_factor_canal.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane3.setViewportView(tbl_factor_canal);

        jp_factor_canal.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 60, 480, 170));

        // Bottom-left cell of the grid.
        jPanel1.add(jp_factor_canal, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 265, 530, 250));

        jp_factor_jurisdiccion.setBackground(new java.awt.Color(254, 254, 254));
        jp_factor_jurisdiccion.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jp_factor_jurisdiccionMouseMoved(evt);
            }
        });
        jp_factor_jurisdiccion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jp_factor_jurisdiccionMouseExited(evt);
            }
        });
        jp_factor_jurisdiccion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo_factor_jurisdiccion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_logo_factor_jurisdiccion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_place_marker_40px.png"))); // NOI18N
        jp_factor_jurisdiccion.add(lbl_logo_factor_jurisdiccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 7, 60, 50));

        lbl_factor_jurisdiccion.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_factor_jurisdiccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_factor_jurisdiccion.setText("JURISDICCIÓN");
        jp_factor_jurisdiccion.add(lbl_factor_jurisdiccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 32, -1, -1));

        lbl_etiqueta_factor_jurisdiccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_factor_jurisdiccion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_factor_jurisdiccion.setText("Factor:");
        jp_factor_jurisdiccion.add(lbl_etiqueta_factor_jurisdiccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 15, -1, -1));

        tbl_factor_jurisdiccion.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane4.setViewportView(tbl_factor_jurisdiccion);

        jp_factor_jurisdiccion.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 60, 480, 170));

        // Bottom-right cell. Its right edge at 547 + 530 = 1077 fits inside the 1089-wide tabbed
        // pane.
        jPanel1.add(jp_factor_jurisdiccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(547, 265, 530, 250));

        // Added first, so "Factor" is tab index 0 and is shown when the panel opens.
        jTabbedPane1.addTab("Factor", jPanel1);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // The save button sits near the right end of a 50-pixel strip at y 470, under the risk
        // table. No listener is attached to it here.
        jPanel6.add(btn_guardar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 10, -1, -1));

        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 470, 1085, 50));

        // This model starts with no columns. tblListaRiesgos is later handed this same table
        // instance to fill, so the click handler depends on whatever column layout that method
        // sets.
        tbl_riesgos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Clicks on the risk table are the only way to open the edit dialog for an existing risk.
        tbl_riesgos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_riesgosMouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(tbl_riesgos);

        // The table spans x 160 to 920, so its right edge lines up with the add button above it
        // (775 + 143 = 918).
        jPanel2.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 110, 760, 300));

        btn_agregar_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_agregar_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_riesgo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_riesgo.setText("Agregar riesgo");
        btn_agregar_riesgo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_riesgoActionPerformed(evt);
            }
        });
        // The button is placed at y 70, above the table that starts at y 110.
        jPanel2.add(btn_agregar_riesgo, new org.netbeans.lib.awtextra.AbsoluteConstraints(775, 70, 143, -1));

        jTabbedPane1.addTab("Lista de riesgos", jPanel2);

        // The tabbed pane starts at y 40, directly under the title strip, and takes the rest of
        // the panel.
        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    /**
     * The hover handlers come in pairs per card. Moving the mouse draws a one-pixel border in the
     * text colour 35,31,32, and leaving redraws it in the card colour so it disappears.
     */
    private void jp_factor_usuarioMouseMoved(java.awt.event.MouseEvent evt) {                                             
        jp_factor_usuario.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(35, 31, 32)));
    }                                            

    private void jp_factor_usuarioMouseExited(java.awt.event.MouseEvent evt) {                                              
        jp_factor_usuario.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(254, 254, 254)));
    }                                             

    private void jp_factor_serviciosMouseMoved(java.awt.event.MouseEvent evt) {                                               
        jp_factor_servicios.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(35, 31, 32)));
    }                                              

    private void jp_factor_serviciosMouseExited(java.awt.event.MouseEvent evt) {                                                
        jp_factor_servicios.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(254, 254, 254)));
    }                                               

    private void jp_factor_canalMouseMoved(java.awt.event.MouseEvent evt) {                                           
        jp_factor_canal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(35, 31, 32)));
    }                                          

    private void jp_factor_canalMouseExited(java.awt.event.MouseEvent evt) {                                            
        jp_factor_canal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(254, 254, 254)));
    }                                           

    private void jp_factor_jurisdiccionMouseMoved(java.awt.event.MouseEvent evt) {                                                  
        jp_factor_jurisdiccion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(35, 31, 32)));
    }                                                 

    private void jp_factor_jurisdiccionMouseExited(java.awt.event.MouseEvent evt) {                                                   
        jp_factor_jurisdiccion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(254, 254, 254)));
    }

    private void btn_agregar_riesgoActionPerformed(java.awt.event.ActionEvent evt) {
        // A fresh hidden JFrame serves as the owner, and true makes the dialog modal, so
        // setVisible blocks this handler until the user closes the dialog.
        JD_AR_Nuevo_Riesgo dg = new JD_AR_Nuevo_Riesgo(new javax.swing.JFrame(), true);
        // Passing null centres the dialog on the screen rather than over this panel.
        dg.setLocationRelativeTo(null);
        dg.setVisible(true);
        // The temporary owner frame is created on each click, so it is disposed here once the
        // modal dialog has returned.
        dg.getOwner().dispose();
        // Reloading after the blocking call ensures a risk saved in the dialog appears in the
        // list.
        listaRiesgos();
    }                                                 

    private void tbl_riesgosMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint return -1 when the click lands outside the cells, for
        // example in the empty area below the last row, and the check below ignores such clicks.
        int row = tbl_riesgos.rowAtPoint(evt.getPoint());
        int col = tbl_riesgos.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // The row read below is the current selection converted to a model index, not the
            // clicked row. Columns 0 and 1 of that row are then read.
            int seleccion = tbl_riesgos.convertRowIndexToModel(tbl_riesgos.getSelectedRow());
            Object value = tbl_riesgos.getValueAt(seleccion, col);
            // Cells whose value is a JLabel act as buttons, and the label's name selects the
            // action. Only the name "editar" triggers anything here.
            if (value instanceof javax.swing.JLabel) {
                ((javax.swing.JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                if (btn.getName().equals("editar")) {
                    JD_AR_Nuevo_Riesgo jdr = new JD_AR_Nuevo_Riesgo(new javax.swing.JFrame(), true);
                    // Column 0 holds the risk id as text, for example "17" becomes 17. Text that
                    // is not a whole number makes parseInt throw NumberFormatException, and the
                    // dialog is never shown.
                    jdr.idRiesgo = Integer.parseInt(tbl_riesgos.getValueAt(seleccion, 0).toString());
                    // Column 1's text is passed to the dialog as its factor. Both fields are set
                    // before setVisible, because the modal call blocks until the dialog closes.
                    jdr.factor = tbl_riesgos.getValueAt(seleccion, 1).toString();
                    jdr.setLocationRelativeTo(null);
                    jdr.setVisible(true);
                    // This is the same pattern as the add button: dispose the throwaway owner
                    // after the modal dialog returns, then reload so edits show.
                    jdr.getOwner().dispose();
                    listaRiesgos();
                }
            }
        }

    }                                            

    /**
     * Each call starts a new SwingWorker. Overlapping calls can therefore each post a fill of the
     * same table, and the last one to run on the event thread determines what is shown.
     */
    private void listaRiesgos() {
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // The query object carries the id_notaria value from Mtc_clase_estaticos and a
                // factor flag of false, and both are passed to tblListaRiesgos.
                Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setFactor(false);
                // The model object is created on the worker thread, but its fill method is only
                // called inside the posted runnable.
                Mtc_tbl_laft_riesgos_Modelo tm = new Mtc_tbl_laft_riesgos_Modelo();
                // Filling the table changes Swing components, so that work is posted to the event
                // dispatch thread. This also means tblListaRiesgos itself does not run on the
                // background thread.
                javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        tm.tblListaRiesgos(tbl_riesgos, m);
                    }
                });
                // The result is never read, since no done() or get() is used. An exception thrown
                // in doInBackground is therefore kept inside the worker and not reported.
                return 0;
            }
        };
        // execute returns at once, and doInBackground runs later on a worker thread.
        sw.execute();
    }

    // Variables declaration - do not modify                     
    private Componentes.btnGuardar btn_guardar1;
    /**
     * Its action handler opens the new-risk dialog and then reloads the list.
     */
    private javax.swing.JButton btn_agregar_riesgo;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * This card and the other three factor cards are the targets of the paired hover handlers,
     * which only change their borders.
     */
    private javax.swing.JPanel jp_factor_canal;
    private javax.swing.JPanel jp_factor_jurisdiccion;
    private javax.swing.JPanel jp_factor_servicios;
    private javax.swing.JPanel jp_factor_usuario;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_factor_canal;
    private javax.swing.JLabel lbl_etiqueta_factor_jurisdiccion;
    private javax.swing.JLabel lbl_etiqueta_factor_servicios;
    private javax.swing.JLabel lbl_etiqueta_factor_usuario;
    private javax.swing.JLabel lbl_factor_canal;
    private javax.swing.JLabel lbl_factor_jurisdiccion;
    private javax.swing.JLabel lbl_factor_servicios;
    private javax.swing.JLabel lbl_factor_usuario;
    private javax.swing.JLabel lbl_logo_factor_canal;
    private javax.swing.JLabel lbl_logo_factor_jurisdiccion;
    private javax.swing.JLabel lbl_logo_factor_servicios;
    private javax.swing.JLabel lbl_logo_factor_usuario;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_factor_canal;
    private javax.swing.JTable tbl_factor_jurisdiccion;
    private javax.swing.JTable tbl_factor_servicios;
    private javax.swing.JTable tbl_factor_usuario;
    /**
     * tbl_riesgos is shared by listaRiesgos, which fills it, and the click handler, which reads
     * the id from column 0 and the factor from column 1 of the selected row.
     */
    private javax.swing.JTable tbl_riesgos;
    // End of variables declaration                   
}
