/*
 * Shows the otorgantes and beneficiarios recorded for one escritura of the notaría held in
 * Mtc_clase_estaticos.id_notaria. A caller constructs the dialog, assigns nroEscritura and
 * detalle, then makes it visible. The first windowOpened event copies both values into labels and
 * starts a SwingWorker that runs consultarIntervinientes off the event thread. That method fills
 * the two tables one after the other through Mtc_tbl_registro_detalle_Modelo, and done() reports
 * any failure back on the event thread. A mouse click in either table clears the selection of the
 * other.
 */
package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_detalle_Modelo;

import javax.swing.SwingWorker;

public class JD_Revisar_Intervinientes extends javax.swing.JDialog {

    /**
     * Escritura number to display and query by. It is read only when the window first opens, so it
     * must be assigned after construction and before setVisible(true); if it is left null, the
     * label shows no text and the query receives null.
     */
    public String nroEscritura;
    /**
     * Text shown in lbl_detalle under the number; it is for display only and takes no part in the
     * query.
     */
    public String detalle;
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * initComponents only builds the widgets and no data is loaded here, so the public fields can
     * still be set between construction and display.
     */
    public JD_Revisar_Intervinientes(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbl_otorgantes = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_beneficiarios = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_control = new javax.swing.JPanel();
        lbl_nro_escritura = new javax.swing.JLabel();
        lbl_detalle = new javax.swing.JLabel();

        // Closing disposes only this dialog. Because windowOpened fires just once per window, each
        // dialog instance loads its data a single time.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteConstraints take x, y, width and height in pixels; a width or height of -1 uses
        // the component's preferred size, as for the labels below.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(35, 31, 32));
        jLabel6.setText("Otorgantes:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, -1, -1));

        // Both tables start with a model of no rows and no columns; their content comes from
        // consultarIntervinientes once the window opens.
        tbl_otorgantes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Clicking a row here drops any selection in the beneficiarios table, so after a click
        // only one table shows a selected interviniente.
        tbl_otorgantes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_otorgantesMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(tbl_otorgantes);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 350, 130));

        tbl_beneficiarios.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_beneficiarios.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_beneficiariosMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tbl_beneficiarios);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 140, 350, 130));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Beneficiarios:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 120, -1, -1));

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Intervinientes");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 370, 40));

        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 740, 40));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 290, 740, 20));

        lbl_nro_escritura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_escritura.setForeground(new java.awt.Color(35, 31, 32));
        // formWindowOpened replaces this text with nroEscritura, and the text of lbl_detalle below
        // with detalle.
        lbl_nro_escritura.setText("20211701068P00200");
        jPanel1.add(lbl_nro_escritura, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 200, 17));

        lbl_detalle.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_detalle.setForeground(new java.awt.Color(35, 31, 32));
        lbl_detalle.setText("COMPRAVENTA");
        jPanel1.add(lbl_detalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 710, 17));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 2, 740, 310));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void tbl_otorgantesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_otorgantesMouseClicked
        tbl_beneficiarios.clearSelection();
    }//GEN-LAST:event_tbl_otorgantesMouseClicked

    private void tbl_beneficiariosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_beneficiariosMouseClicked
        tbl_otorgantes.clearSelection();
    }//GEN-LAST:event_tbl_beneficiariosMouseClicked

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The labels are set on the event thread before the worker starts, so they show while the
        // query is still running.
        lbl_nro_escritura.setText(nroEscritura);
        lbl_detalle.setText(detalle);

        // The query runs on a worker thread so the modal dialog paints and stays responsive while
        // data loads. done() calls get(), so an exception thrown by the query is shown to the user.
        SwingWorker worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {

                // Both tables load one after the other inside this single background call. If the
                // first load throws, the second is skipped and the exception reaches done().
                consultarIntervinientes();

                // The worker produces no result; done() calls get() only to rethrow a failure from
                // this method.
                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (Exception ex) {
                    // get() wraps a failure from doInBackground in an ExecutionException, so its
                    // cause is the exception that is logged; an exception with no cause is logged
                    // as it is.
                    Throwable causa = ex.getCause() != null ? ex.getCause() : ex;
                    java.util.logging.Logger.getLogger(JD_Revisar_Intervinientes.class.getName()).log(java.util.logging.Level.SEVERE, null, causa);
                    // The user sees only a generic message, while the stack trace goes to the log.
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron consultar los intervinientes.");
                }
            }
        };
        worker.execute();
    }//GEN-LAST:event_formWindowOpened

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is chosen only when it is installed. Otherwise the loop ends with no change
            // and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Revisar_Intervinientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Revisar_Intervinientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Revisar_Intervinientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Revisar_Intervinientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone launch with a throwaway frame as owner. nroEscritura and detalle are
                // not assigned here, so they are still null when the window opens.
                JD_Revisar_Intervinientes dialog = new JD_Revisar_Intervinientes(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing ends the whole process only in this standalone launch; dialogs
                        // opened from other screens are just disposed.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc=" HILOS ">
    private void consultarIntervinientes() {

        // One request object serves both queries: the notaría and escritura stay fixed while only
        // the parameter changes between the two calls.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();

        m.setParametro("otorgantes");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nro_escritura(nroEscritura);

        Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();
        m.setParametro("otorgantes");
        // Fills tbl_otorgantes for the escritura set above. The parameter is switched only after
        // this call returns, because both loads run in sequence on the same worker thread.
        mm.tbl_otorgantes(tbl_otorgantes, m, "otorgantes");

        m.setParametro("beneficiarios");
        // The same request, now carrying the beneficiarios parameter, fills the second table.
        mm.tbl_beneficiarios(tbl_beneficiarios, m, "beneficiarios");

    }
    // </editor-fold>

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_detalle;
    private javax.swing.JLabel lbl_nro_escritura;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_beneficiarios;
    private javax.swing.JTable tbl_otorgantes;
    // End of variables declaration//GEN-END:variables
}
