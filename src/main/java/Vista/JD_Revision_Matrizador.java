/*
 * Lets a matrizador review one invoiced escritura. When it opens, it starts three loads that fill
 * a detail table and the otorgantes and beneficiarios tables, and it shows the client, escritura
 * number and issue date. Its inputs are public static fields that a caller must set before showing
 * the dialog; they are shared by every instance and keep their last values between openings. Two
 * buttons pass those values on to further modal dialogs: the SRI information button, shown only
 * while estado_sri is pendiente, opens JD_Revision_UAFE with the detail row marked in the table,
 * and the other opens JD_Crear_Tarea.
 */
package Vista;

import Controlador.Mtc_clase_hilo_Consultar_Beneficiarios_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Detalle_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Otorgantes_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_detalle;

import javax.swing.JTable;

public class JD_Revision_Matrizador extends javax.swing.JDialog {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * These static inputs are read by formWindowOpened, consultarInformacionArchivo and the button
     * handlers. Being static, they are shared across all dialogs of this class, so a caller must
     * assign them again right before showing each one, or the values from an earlier escritura
     * remain.
     */
    public static String claveAcceso;
    public static String nroEscritura;
    public static String nroFactura;
    public static String cliente;
    public static String fechaEmision;
    public static String matrizador;
    /**
     * Decides whether the SRI information button is shown when the window opens; see
     * formWindowOpened.
     */
    public static String estado_sri;

    /**
     * Only builds the widgets. The static fields are read later, when the window first opens, so
     * they may be assigned after construction.
     */
    public JD_Revision_Matrizador(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        lbl_nombre_cliente = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbl_otorgantes = new javax.swing.JTable();
        lbl_nro_escritura = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        lbl_fecha_emision = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_detalle = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        lbl_etiqueta_cliente = new javax.swing.JLabel();
        lbl_etiqueta_nro_escritura = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_beneficiarios = new javax.swing.JTable();
        jp_control = new javax.swing.JPanel();
        btn_informacion_sri = new Componentes.btnGuardar();
        btn_agregar_tarea = new Componentes.btnGuardar();

        // The dialog is disposed on close and loads its data in windowOpened, which fires once per
        // window, so each instance queries its data once.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteConstraints take x, y, width and height in pixels; -1 for width or height means
        // the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Revisión Matrizador");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 370, 40));

        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 779, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_cliente.setText("Cliente:");
        // Value label placed beside the Cliente: caption at x=10; its text is replaced by cliente
        // when the window opens.
        jPanel2.add(lbl_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 480, -1));

        // The three table models start with no rows and no columns; the controller calls made from
        // consultarInformacionArchivo supply their content.
        tbl_otorgantes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane4.setViewportView(tbl_otorgantes);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 205, 350, 130));

        lbl_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_escritura.setText("Escritura:");
        // Value label beside the Escritura: caption; it is overwritten with nroEscritura on open.
        jPanel2.add(lbl_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 260, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Beneficiarios:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 185, -1, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(35, 31, 32));
        jLabel8.setText("Fecha de emisión:");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, -1, -1));

        lbl_fecha_emision.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fecha_emision.setForeground(new java.awt.Color(35, 31, 32));
        lbl_fecha_emision.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Replaced with fechaEmision when the window opens; the label is right-aligned in a fixed
        // 70-pixel slot.
        lbl_fecha_emision.setText("00-00-0000");
        jPanel2.add(lbl_fecha_emision, new org.netbeans.lib.awtextra.AbsoluteConstraints(672, 10, 70, -1));

        // info_Detalle reads columns 1 and 2 of this model, so the detail load must supply at
        // least three columns with a Boolean in column 2.
        tbl_detalle.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane2.setViewportView(tbl_detalle);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 50, 745, 130));

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(35, 31, 32));
        jLabel6.setText("Otorgantes:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 185, -1, -1));

        lbl_etiqueta_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cliente.setText("Cliente:");
        jPanel2.add(lbl_etiqueta_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, -1));

        lbl_etiqueta_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_escritura.setText("Escritura:");
        jPanel2.add(lbl_etiqueta_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        tbl_beneficiarios.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane3.setViewportView(tbl_beneficiarios);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(395, 205, 350, 130));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Whether this button is visible is decided on each opening from estado_sri, not here.
        btn_informacion_sri.setText("Información SRI");
        btn_informacion_sri.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_informacion_sriActionPerformed(evt);
            }
        });
        jp_control.add(btn_informacion_sri, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 5, -1, -1));

        btn_agregar_tarea.setText("Agregar tarea");
        btn_agregar_tarea.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_tareaActionPerformed(evt);
            }
        });
        // The task button sits at the right end of the control strip and is always visible.
        jp_control.add(btn_agregar_tarea, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 5, -1, -1));

        jPanel2.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 360, 755, 40));

        // The dialog has a single tab, which holds every field and table.
        jTabbedPane1.addTab("Información", jPanel2);

        jPanel1.add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, 760, 430));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 775, 490));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The loads start first, and then the labels copy the static fields. The labels do not
        // depend on the query results, so they are filled whatever the loads do.
        consultarInformacionArchivo();
        lbl_nombre_cliente.setText(cliente);
        lbl_nro_escritura.setText(nroEscritura);
        lbl_fecha_emision.setText(fechaEmision);

        // Calling equals on the literal works when estado_sri is null. The button is visible only
        // for exactly "pendiente"; null, "PENDIENTE" or any other value hides it.
        if ("pendiente".equals(estado_sri)) {
            btn_informacion_sri.setVisible(true);
        } else {
            btn_informacion_sri.setVisible(false);
        }
    }//GEN-LAST:event_formWindowOpened

    private void btn_informacion_sriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_informacion_sriActionPerformed

        // UAFE
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_Revision_UAFE dg = new JD_Revision_UAFE(owner, true);
        dg.nroEscritura = nroEscritura;
        dg.nroFactura = nroFactura;
        // The detail text is taken from the table at the moment of the click. If no row is marked,
        // or the table has no rows yet, the UAFE dialog receives an empty string.
        dg.detalle = info_Detalle();
        dg.setLocationRelativeTo(null);
        dg.setVisible(true);
        owner.dispose();

    }//GEN-LAST:event_btn_informacion_sriActionPerformed

    private void btn_agregar_tareaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_tareaActionPerformed
        // Uses the same owner pattern as the SRI button. The task dialog receives the escritura,
        // invoice, issue date and access key, but no detail text.
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_Crear_Tarea dialog = new JD_Crear_Tarea(owner, true);
        dialog.nroEscritura = nroEscritura;
        dialog.nroFactura = nroFactura;
        dialog.fechaEmision = fechaEmision;
        dialog.claveAcceso = claveAcceso;
        // Blocks until the modal task dialog closes, so the owner frame is disposed only
        // afterwards.
        dialog.setVisible(true);
        owner.dispose();
    }//GEN-LAST:event_btn_agregar_tareaActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is chosen only when it is installed; otherwise the default look and feel
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Revision_Matrizador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Revision_Matrizador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Revision_Matrizador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Revision_Matrizador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone launch. The static fields are null unless assigned earlier, so the
                // labels show no text and the SRI button is hidden because estado_sri is null.
                JD_Revision_Matrizador dialog = new JD_Revision_Matrizador(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Ends the process on close only in this standalone launch; dialogs opened
                        // from other screens are just disposed.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc=" HILOS ">
    public void consultarInformacionArchivo() {

        // Hilos
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        // One request object, keyed by notaría, access key and escritura, goes to all three loads.
        // Each call also receives the module name "Revisión Matrizador" and an operation string
        // naming what it loads.
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_escritura(nroEscritura);
        // The loads are started in the order detail, otorgantes, beneficiarios, each with its own
        // target table and the shared request.
        iniciar_Hilo_Consultar_Detalle(tbl_detalle, m, "Revisión Matrizador", "detalle");
        iniciar_Hilo_Consultar_Otorgantes(tbl_otorgantes, m, "Revisión Matrizador", "otorgantes");
        iniciar_Hilo_Consultar_Beneficiarios(tbl_beneficiarios, m, "Revisión Matrizador", "beneficiarios");

    }

    // - Hilo consultar detalle
    public void iniciar_Hilo_Consultar_Detalle(final JTable tabla, final Mtc_tbl_registro_detalle detalle, final String mod_origen, final String op) {
        // Forwards all four arguments unchanged to the detail controller; the otorgantes and
        // beneficiarios wrappers below do the same with their controllers.
        Mtc_clase_hilo_Consultar_Detalle_Controlador.iniciarHilo(tabla, detalle, mod_origen, op);
    }

    // - Hilo consultar otorgantes
    public void iniciar_Hilo_Consultar_Otorgantes(final JTable tabla, final Mtc_tbl_registro_detalle detalle, final String mod_origen, final String op) {
        Mtc_clase_hilo_Consultar_Otorgantes_Controlador.iniciarHilo(tabla, detalle, mod_origen, op);
    }

    // - Hilo consultar beneficiarios
    public void iniciar_Hilo_Consultar_Beneficiarios(final JTable tabla, final Mtc_tbl_registro_detalle detalle, final String mod_origen, final String op) {
        Mtc_clase_hilo_Consultar_Beneficiarios_Controlador.iniciarHilo(tabla, detalle, mod_origen, op);
    }

    /**
     * Scans every row of tbl_detalle and returns column 1 of the last row whose column 2 equals
     * Boolean true. For example, with column 2 values false, true, true and column 1 values "A",
     * "B", "C", the result is "C". With no true row, or no rows at all, it returns the empty
     * string.
     */
    private String info_Detalle() {
        String detalle = "";

        // Tabla Detalle
        for (int i = 0; i < tbl_detalle.getRowCount(); i++) {
            // equals(true) autoboxes to Boolean.TRUE, so only a Boolean true matches; a String
            // "true" in that column does not.
            if (tbl_detalle.getModel().getValueAt(i, 2).equals(true)) {
                // Each later match overwrites the earlier one, so when several rows are marked the
                // last row wins.
                detalle = tbl_detalle.getModel().getValueAt(i, 1).toString();
            }
        }

        return detalle;
    }
    // </editor-fold>

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private Componentes.btnGuardar btn_agregar_tarea;
    private Componentes.btnGuardar btn_informacion_sri;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_cliente;
    private javax.swing.JLabel lbl_etiqueta_nro_escritura;
    private javax.swing.JLabel lbl_fecha_emision;
    private javax.swing.JLabel lbl_nombre_cliente;
    private javax.swing.JLabel lbl_nro_escritura;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_beneficiarios;
    private javax.swing.JTable tbl_detalle;
    private javax.swing.JTable tbl_otorgantes;
    // End of variables declaration//GEN-END:variables
}
