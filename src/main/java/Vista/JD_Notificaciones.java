/*
 * Shows a small borderless notification with an icon, a message and an endless progress bar, and
 * closes it once a shared static flag turns true. The constructor clears that flag and starts a
 * one-shot ten-second timer that then reveals a force-close button. When the window opens, ui()
 * copies the public mensaje field into the label, centers the dialog and starts a polling thread
 * that disposes the dialog after the flag is set. A caller sets mensaje before showing the dialog
 * and sets the flag when its work is finished.
 */
package Vista;

import Modelo.Mtc_clase_estaticos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class JD_Notificaciones extends javax.swing.JDialog {
    
    /**
     * Text for the message label. It is read once, in ui() when the window opens, so it has to be
     * assigned before setVisible.
     */
    public String mensaje;

    /**
     * Creates new form JD_Notificaciones
     */
    public JD_Notificaciones(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        //<editor-fold defaultstate="collapsed" desc="CONTROLES">
        Mtc_clase_estaticos.cerrarFormularioNotificaciones = false;
        // The shared flag is cleared just above so that a true value left by an earlier
        // notification does not close this one at once. The force-close button starts hidden and
        // only the timer below reveals it.
        btnForzarCierre.setVisible(false);
        // After 10000 ms, ten seconds, the user gets a way out if nothing ever sets the flag.
        int delay = 10000; // milisegundos
        ActionListener taskPerformer = (ActionEvent evt) -> {
            btnForzarCierre.setVisible(true);
        };
        javax.swing.Timer timer = new javax.swing.Timer(delay, taskPerformer);
        // Fires a single time. Without this the listener would run every ten seconds, which does
        // no harm but serves no purpose.
        timer.setRepeats(false);
        timer.start();
        //</editor-fold>
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jpContenedor = new javax.swing.JPanel();
        lbl_ico = new javax.swing.JLabel();
        lbl_mensaje = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        btnForzarCierre = new javax.swing.JButton();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(235, 65));
        setMinimumSize(new java.awt.Dimension(235, 65));
        // Without a title bar there is no window close box. The hidden button and the shared flag
        // are the ways this code provides to close it.
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(235, 65));
        setResizable(false);
        // The opened event is what starts ui(), so the label text and the polling thread wait
        // until the dialog is actually shown.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jpContenedor.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(180, 180, 180)));
        jpContenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_32px.png"))); // NOI18N
        jpContenedor.add(lbl_ico, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 12, -1, -1));

        lbl_mensaje.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_mensaje.setForeground(new java.awt.Color(35, 31, 32));
        lbl_mensaje.setText("Notificando..");
        jpContenedor.add(lbl_mensaje, new org.netbeans.lib.awtextra.AbsoluteConstraints(45, 10, -1, -1));

        jProgressBar1.setIndeterminate(true);
        jpContenedor.add(jProgressBar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(45, 30, -1, -1));

        btnForzarCierre.setFont(new java.awt.Font("Calibri", 0, 8)); // NOI18N
        btnForzarCierre.setForeground(new java.awt.Color(35, 31, 32));
        btnForzarCierre.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/Close8px.png"))); // NOI18N
        btnForzarCierre.setToolTipText("Forzar Cierre");
        btnForzarCierre.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnForzarCierre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnForzarCierreActionPerformed(evt);
            }
        });
        // Sits in the top-right corner of the 220-pixel panel, at x 205 with a 14×14 size, so the
        // button stays inside the border.
        jpContenedor.add(btnForzarCierre, new org.netbeans.lib.awtextra.AbsoluteConstraints(205, 1, 14, 14));

        getContentPane().add(jpContenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 220, 55));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        ui();
    }//GEN-LAST:event_formWindowOpened

    private void btnForzarCierreActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnForzarCierreActionPerformed
        // Disposing also ends the polling thread, because isDisplayable() turns false and its loop
        // exits.
        dispose();
    }//GEN-LAST:event_btnForzarCierreActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Picks Nimbus when it is installed. Any failure is only logged and the default look
            // and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Notificaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Notificaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Notificaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Notificaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JD_Notificaciones dialog = new JD_Notificaciones(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only this standalone launcher ends the JVM on close. Dialogs created
                        // elsewhere just dispose.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Runs once per window open. It centers the dialog on the screen, shows mensaje and starts a
     * new polling thread.
     */
    private void ui() {
		//<editor-fold defaultstate="collapsed" desc="CONTROLES">
        setLocationRelativeTo(null);
        lbl_mensaje.setText(mensaje);
        hiloCerrarFormulario h = new hiloCerrarFormulario();
        h.start();
        //</editor-fold>
    }

    /**
     * Checks the shared flag every 500 ms and disposes the dialog once it is true, so closing lags
     * the flag by up to about half a second. The loop ends once the dialog is disposed, by the flag
     * or by the close button.
     */
    private class hiloCerrarFormulario extends Thread {

        public void run() {
            // Loops until the dialog is disposed. After that the window is no longer displayable
            // and the thread ends by itself.
            while (isDisplayable()) {
                if (Mtc_clase_estaticos.cerrarFormularioNotificaciones) {
                    dispose();
                }
                try {
                    // The 500 ms pause sets how quickly the flag takes effect and keeps the loop
                    // from spinning.
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    // An interrupt is only logged. The loop keeps polling while the dialog is
                    // displayable.
                    java.util.logging.Logger.getLogger(JD_Notificaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnForzarCierre;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JPanel jpContenedor;
    private javax.swing.JLabel lbl_ico;
    private javax.swing.JLabel lbl_mensaje;
    // End of variables declaration//GEN-END:variables
}
