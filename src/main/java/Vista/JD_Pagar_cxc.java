/*
 * Takes one new payment against an account receivable and saves it. Callers fill the public static
 * fields before showing the dialog, and formWindowOpened copies them into read-only labels. The
 * amount field filters keystrokes through a shared decimal-input helper, and Enter moves focus to
 * the accept button. Accepting runs registrar_pago_cxc. It checks the amount against the
 * pending-balance label and builds a Mtc_tbl_pagos_cxc record from the static fields and shared
 * session values. It saves that record through the payments controller on a connection opened for
 * the call, and calls cancelar_cxc when the payment equals the balance.
 */
package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_cxc_Controlador;
import Controlador.Mtc_tbl_pagos_cxc_Controlador;

import Modelo.FullSelectorListener;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_pagos_cxc;

import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JD_Pagar_cxc extends javax.swing.JDialog {

    // variables parametros
    public static String claveAcceso;
    /**
     * These static parameters are shared by every instance and must be set before setVisible. They
     * are read by formWindowOpened for display and by registrar_pago_cxc to build the saved
     * record.
     */
    public static String nombreCliente;
    public static String ide_cliente;
    public static String nroFactura;
    public static String valorCXC;
    public static String retencion;
    public static String pagosRealizados;
    /**
     * Shown in lbl_saldo_pendiente, and that label text is later parsed with Double.parseDouble.
     * It therefore has to be a plain decimal number such as "120.50".
     */
    public static String saldoPendiente;
    /**
     * Copied unchanged into the payment record. It is not displayed.
     */
    public static int id_responsable_cxc;
    // objetos
    Mtc_clase_conexion conexion;

    /**
     * Creates new form JD_Pagar_cxc
     */
    public JD_Pagar_cxc(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        //<editor-fold defaultstate="collapsed" desc="CONTROLES">
        centrar_formulario();
        // Created once per dialog. It is opened inside registrar_pago_cxc for each save attempt
        // and closed in that method's finally block.
        conexion = new Mtc_clase_conexion();
        // FullSelectorListener is attached as a focus listener on the amount field.
        txt_nuevo_pago.addFocusListener(new FullSelectorListener());
        //</editor-fold>
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_control = new javax.swing.JPanel();
        btn_aceptar = new btnGuardar();
        lbl_etiqueta_cliente = new javax.swing.JLabel();
        lbl_nombre_cliente = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        lbl_etiqueta_nro_factura = new javax.swing.JLabel();
        lbl_etiqueta_valor_cxc = new javax.swing.JLabel();
        lbl_etiqueta_retencion = new javax.swing.JLabel();
        lbl_etiqueta_pagos_realizados = new javax.swing.JLabel();
        lbl_etiqueta_saldo_pendiente = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        lbl_nro_factura = new javax.swing.JLabel();
        lbl_valor_cxc = new javax.swing.JLabel();
        lbl_retencion_cxc = new javax.swing.JLabel();
        lbl_pagos_realizados = new javax.swing.JLabel();
        lbl_saldo_pendiente = new javax.swing.JLabel();
        txt_nuevo_pago = new javax.swing.JTextField();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Ingresar pago");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 190, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 390, 40));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_aceptar.setText("Aceptar");
        btn_aceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_aceptarActionPerformed(evt);
            }
        });
        jp_control.add(btn_aceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 5, -1, -1));

        // The bottom strip holding the accept button starts at y 275, right below the last input
        // row at y 236.
        jp_contenedor.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 275, 390, 40));

        lbl_etiqueta_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cliente.setText("Cliente:");
        jp_contenedor.add(lbl_etiqueta_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        lbl_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nombre_cliente.setText("0");
        jp_contenedor.add(lbl_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 75, 370, -1));
        jp_contenedor.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 370, 10));

        lbl_etiqueta_nro_factura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_factura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_factura.setText("Nro. Factura:");
        jp_contenedor.add(lbl_etiqueta_nro_factura, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 115, -1, -1));

        lbl_etiqueta_valor_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_valor_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_valor_cxc.setText("Valor:");
        jp_contenedor.add(lbl_etiqueta_valor_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, -1));

        lbl_etiqueta_retencion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_retencion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_retencion.setText("Retención:");
        jp_contenedor.add(lbl_etiqueta_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 165, -1, -1));

        lbl_etiqueta_pagos_realizados.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_pagos_realizados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_pagos_realizados.setText("Pagos realizados:");
        jp_contenedor.add(lbl_etiqueta_pagos_realizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, -1, -1));

        lbl_etiqueta_saldo_pendiente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_saldo_pendiente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_saldo_pendiente.setText("Saldo pendiente:");
        jp_contenedor.add(lbl_etiqueta_saldo_pendiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 215, -1, -1));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Nuevo pago:");
        jp_contenedor.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, -1, -1));

        lbl_nro_factura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_factura.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_factura.setText("0");
        jp_contenedor.add(lbl_nro_factura, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 115, 145, -1));

        lbl_valor_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_cxc.setText("0");
        jp_contenedor.add(lbl_valor_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 140, 77, -1));

        lbl_retencion_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_retencion_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_retencion_cxc.setText("0");
        jp_contenedor.add(lbl_retencion_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 165, 77, -1));

        lbl_pagos_realizados.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pagos_realizados.setForeground(new java.awt.Color(35, 31, 32));
        lbl_pagos_realizados.setText("0");
        jp_contenedor.add(lbl_pagos_realizados, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 190, 77, -1));

        lbl_saldo_pendiente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_saldo_pendiente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_saldo_pendiente.setText("0");
        jp_contenedor.add(lbl_saldo_pendiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 215, 77, -1));

        txt_nuevo_pago.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_nuevo_pago.setForeground(new java.awt.Color(35, 31, 32));
        // keyTyped filters the characters. keyPressed handles Enter.
        txt_nuevo_pago.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nuevo_pagoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_nuevo_pagoKeyTyped(evt);
            }
        });
        jp_contenedor.add(txt_nuevo_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 236, 80, -1));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 390, 315));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Until the window opens every value label shows the placeholder "0". Here they take the
     * static parameters, so values set after opening are not shown.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        //<editor-fold defaultstate="collapsed" desc="CONTROLES">
        lbl_nombre_cliente.setText(nombreCliente);
        lbl_nro_factura.setText(nroFactura);
        lbl_valor_cxc.setText(valorCXC);
        lbl_retencion_cxc.setText(retencion);
        lbl_pagos_realizados.setText(pagosRealizados);
        lbl_saldo_pendiente.setText(saldoPendiente);
        //</editor-fold>
    }//GEN-LAST:event_formWindowOpened

    private void txt_nuevo_pagoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nuevo_pagoKeyTyped
        // Passes the field, the event and the number 10 to the shared decimal-only input helper.
        Mtc_clase_escritura.soloNumerosDecimales(txt_nuevo_pago, evt, 10);
    }//GEN-LAST:event_txt_nuevo_pagoKeyTyped

    private void txt_nuevo_pagoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nuevo_pagoKeyPressed
        // Enter does nothing on an empty field, so focus stays where the amount has to be typed.
        if (!"".equals(txt_nuevo_pago.getText())) {
            // Compares the typed character with VK_ENTER. Both are 10 for the Enter key. Focus
            // moves to the button but the button is not pressed, so a second Enter or a click is
            // still needed to save.
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_aceptar.grabFocus();
            }
        }
    }//GEN-LAST:event_txt_nuevo_pagoKeyPressed

    /**
     * The accept button's only action, so every save goes through the checks in
     * registrar_pago_cxc.
     */
    private void btn_aceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_aceptarActionPerformed
        //<editor-fold defaultstate="collapsed" desc="CONTROLES">
        registrar_pago_cxc();
        //</editor-fold>
    }//GEN-LAST:event_btn_aceptarActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus when it is available. Errors are only logged and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Pagar_cxc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Pagar_cxc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Pagar_cxc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Pagar_cxc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JD_Pagar_cxc dialog = new JD_Pagar_cxc(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only in this standalone launcher does closing the dialog end the JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    private void centrar_formulario() {
        // A null reference component centers the dialog on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * Checks are done in order: empty field, lone dot, amount above the balance, then save. The
     * first check that fails shows a message and returns focus to the field. The dialog stays open
     * until a save is reported as successful.
     */
    private void registrar_pago_cxc() {
        //<editor-fold defaultstate="collapsed" desc="CONTROLES">
        if (!"".equals(txt_nuevo_pago.getText())) {
            // A lone "." cannot be parsed as a number, so it is treated like an incomplete form
            // rather than reaching parseDouble.
            if (".".equals(txt_nuevo_pago.getText())) {
                Mtc_clase_dialogo.formularioIncompleto();
                txt_nuevo_pago.grabFocus();
            } else if (Double.parseDouble(txt_nuevo_pago.getText()) > Double.parseDouble(lbl_saldo_pendiente.getText())) {
                // Rejects an overpayment. With a balance label of 50.00 and an entry of 60, 60 >
                // 50 and this message appears. An entry of 50 passes on to the save.
                Mtc_clase_dialogo.mensaje_personalizado("error", "El pago no debe ser mayor al saldo");
                txt_nuevo_pago.grabFocus();
            } else {
                try {
                    LocalDate fechaActual = LocalDate.now();
                    // Today's date, which the record stores through LocalDate.toString() in ISO
                    // yyyy-MM-dd form.
                    LocalDate fecha = fechaActual; // Fecha actual
                    Mtc_tbl_pagos_cxc m = new Mtc_tbl_pagos_cxc();
                    // The notary and user ids come from the shared session statics. The rest of
                    // the record comes from this dialog's parameters and the typed amount.
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                    m.setMtc_clm_clave_acceso(claveAcceso);
                    m.setMtc_clm_nro_factura(nroFactura);
                    m.setMtc_clm_razon_social_com(nombreCliente);
                    m.setMtc_clm_identificacion_com(ide_cliente);
                    // The amount is stored as the exact text typed, not a reformatted number.
                    m.setMtc_clm_pago(txt_nuevo_pago.getText());
                    m.setMtc_clm_fecha_registro_pago_cxc(fecha.toString());
                    m.setMtc_clm_id_responsable_cxc(id_responsable_cxc);
                    // The connection is opened only after validation passes. Every path from here
                    // reaches the finally block, which closes it.
                    conexion.establecerConexion();
                    // Only a return value of 1 counts as success. Any other result leaves the
                    // dialog open with no message.
                    if (Mtc_tbl_pagos_cxc_Controlador.registrar_pago_cxc(conexion.getConexion(), m) == 1) {
                        // A payment that exactly equals the balance settles the account. For
                        // example, a balance of 25.5 and an entry of 25.50 parse to the same
                        // double, so cancelar_cxc is called. A smaller payment leaves the account
                        // open.
                        if (Double.parseDouble(txt_nuevo_pago.getText()) == Double.parseDouble(lbl_saldo_pendiente.getText())) {
                            // Called with the flag 1 and the access key only. It does not use the
                            // connection opened above.
                            Mtc_tbl_cxc_Controlador.cancelar_cxc(1, claveAcceso);
                        }
                        Mtc_clase_dialogo.procesoExitoso();
                        // The dialog closes only after a confirmed save and the success message.
                        dispose();
                    }
                } catch (SQLException ex) {
                    // A database error is logged and reported to the user. The form stays open.
                    Logger.getLogger(JD_Pagar_cxc.class.getName()).log(Level.SEVERE, null, ex);
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo registrar el pago");
                } finally {
                    // Runs after success, after a database error and after a non-1 result, so the
                    // connection never outlives one attempt.
                    conexion.cerrarConexion();
                }
            }
        } else {
            // An empty amount shows the incomplete-form message and sends focus back to the field.
            Mtc_clase_dialogo.formularioIncompleto();
            txt_nuevo_pago.grabFocus();
        }
        //</editor-fold>
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private btnGuardar btn_aceptar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_cliente;
    private javax.swing.JLabel lbl_etiqueta_nro_factura;
    private javax.swing.JLabel lbl_etiqueta_pagos_realizados;
    private javax.swing.JLabel lbl_etiqueta_retencion;
    private javax.swing.JLabel lbl_etiqueta_saldo_pendiente;
    private javax.swing.JLabel lbl_etiqueta_valor_cxc;
    private javax.swing.JLabel lbl_nombre_cliente;
    private javax.swing.JLabel lbl_nro_factura;
    private javax.swing.JLabel lbl_pagos_realizados;
    private javax.swing.JLabel lbl_retencion_cxc;
    /**
     * Its text, set from saldoPendiente, is the balance used both for the overpayment check and
     * for the full-payment test.
     */
    private javax.swing.JLabel lbl_saldo_pendiente;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_valor_cxc;
    private javax.swing.JTextField txt_nuevo_pago;
    // End of variables declaration//GEN-END:variables
}
