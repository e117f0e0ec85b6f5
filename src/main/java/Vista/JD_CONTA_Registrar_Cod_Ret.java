/*
 * Dialog for entering or editing one retention code: an SRI code, a percentage with a variable
 * flag, a description, a sales account and a purchases account, and a RENTA or IVA type. When the
 * window opens with a positive id, the record is read through Mtc_tbl_sri_retenciones_Banco.porId
 * and its values fill the form. The two search buttons open the chart-of-accounts list and copy
 * its chosen account into the form. Save validates the form, parses the percentage, builds a
 * Mtc_tbl_sri_retenciones and hands it to registrar, closing only on a reported count of 1.
 */
package Vista;

import Modelo.Estaticos;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_sri_retenciones;
import Modelo.Mtc_tbl_sri_retenciones_Banco;

import java.awt.Color;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Modal or modeless Swing dialog, chosen by the caller through the constructor flag. The caller
 * sets the public id between construction and setVisible, because loading happens in the
 * windowOpened handler and not in the constructor. The two account ids are kept apart from the
 * text fields, and only those ids reach the saved record.
 */
public class JD_CONTA_Registrar_Cod_Ret extends javax.swing.JDialog {

    /**
     * Key of the record being edited; stays 0 for a new code. formWindowOpened loads data only
     * when it is non-null and above 0. btnGuardarActionPerformed passes it unchanged as the first
     * constructor argument of the record that registrar receives.
     */
    public Integer id = 0;
    /**
     * Id of the sales account. It is set either from the loaded record or from the account picker.
     * formularioValido treats 0 as "not chosen", so a new code cannot be saved until the picker
     * has filled it.
     */
    public int id_cta_ventas;
    /**
     * Id of the purchases account, filled and checked the same way as id_cta_ventas. Typing in
     * txtCtaCompras does not change it; only the loaded record and the picker do.
     */
    public int id_cta_compras;
    
    /**
     * Only builds the components. Set id after this call and before showing the dialog if an
     * existing record should be loaded.
     */
    public JD_CONTA_Registrar_Cod_Ret(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }
    
    /**
     * Builds the form on absolute layouts: a dark 40-pixel title bar, labelled fields in rows 30
     * pixels apart starting at y=55, and a bottom strip at y=265 that holds the save button.
     * Listeners added here route window-open, button and hover events to the handlers below.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jpContenedor = new javax.swing.JPanel();
        jpTitulo = new javax.swing.JPanel();
        lblTitulo = new javax.swing.JLabel();
        lblEt_CodigoSRI = new javax.swing.JLabel();
        txtCodigoSRI = new javax.swing.JTextField();
        lblEt_Porcentaje = new javax.swing.JLabel();
        txtPorcentaje = new javax.swing.JTextField();
        chbx_porcentaje_variable = new javax.swing.JCheckBox();
        lblEt_Descripcion = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        lblEt_CtaVentas = new javax.swing.JLabel();
        txtCtaVentas = new javax.swing.JTextField();
        lblEt_CtaCompras = new javax.swing.JLabel();
        txtCtaCompras = new javax.swing.JTextField();
        btnBuscarCtaVentas = new javax.swing.JButton();
        txtDscCtaVentas = new javax.swing.JTextField();
        btnBuscarCtaCompras = new javax.swing.JButton();
        txtDscCtaCompras = new javax.swing.JTextField();
        lblEt_Tipo = new javax.swing.JLabel();
        rbtRenta = new javax.swing.JRadioButton();
        rbtIVA = new javax.swing.JRadioButton();
        jpControl = new javax.swing.JPanel();
        btnGuardar = new javax.swing.JButton();

        // Closing the window disposes the dialog without saving; nothing is written unless the
        // save button succeeds.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(600, 345));
        setResizable(false);
        // The load runs on windowOpened, so it happens once, when the dialog is first shown, using
        // whatever id holds at that moment.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jpContenedor.setBackground(new java.awt.Color(255, 255, 255));
        jpContenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jpTitulo.setBackground(new java.awt.Color(35, 31, 32));
        jpTitulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lblTitulo.setForeground(new java.awt.Color(255, 255, 255));
        lblTitulo.setText("Código de Retención");
        jpTitulo.add(lblTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, 40));

        jpContenedor.add(jpTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 40));

        lblEt_CodigoSRI.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEt_CodigoSRI.setForeground(new java.awt.Color(35, 31, 32));
        lblEt_CodigoSRI.setText("Código SRI:");
        jpContenedor.add(lblEt_CodigoSRI, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 80, 23));

        txtCodigoSRI.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtCodigoSRI.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtCodigoSRI, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 55, 100, -1));

        lblEt_Porcentaje.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEt_Porcentaje.setForeground(new java.awt.Color(35, 31, 32));
        lblEt_Porcentaje.setText("Porcentaje:");
        jpContenedor.add(lblEt_Porcentaje, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, 80, 23));

        txtPorcentaje.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtPorcentaje.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtPorcentaje, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 85, 100, -1));

        chbx_porcentaje_variable.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chbx_porcentaje_variable.setForeground(new java.awt.Color(35, 31, 32));
        chbx_porcentaje_variable.setText("Porcentaje variable");
        jpContenedor.add(chbx_porcentaje_variable, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 85, -1, 23));

        lblEt_Descripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEt_Descripcion.setForeground(new java.awt.Color(35, 31, 32));
        lblEt_Descripcion.setText("Descripción:");
        jpContenedor.add(lblEt_Descripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 115, 80, 23));

        txtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 115, 475, -1));

        lblEt_CtaVentas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEt_CtaVentas.setForeground(new java.awt.Color(35, 31, 32));
        lblEt_CtaVentas.setText("Cta. Ventas:");
        jpContenedor.add(lblEt_CtaVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 145, 80, 23));

        txtCtaVentas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtCtaVentas.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtCtaVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 145, 100, -1));

        lblEt_CtaCompras.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEt_CtaCompras.setForeground(new java.awt.Color(35, 31, 32));
        lblEt_CtaCompras.setText("Cta. Compras:");
        jpContenedor.add(lblEt_CtaCompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 175, 80, 23));

        txtCtaCompras.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtCtaCompras.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtCtaCompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 175, 100, -1));

        btnBuscarCtaVentas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscarCtaVentas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarCtaVentasActionPerformed(evt);
            }
        });
        jpContenedor.add(btnBuscarCtaVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 145, 24, 24));

        txtDscCtaVentas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDscCtaVentas.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtDscCtaVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 145, 340, -1));

        btnBuscarCtaCompras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscarCtaCompras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarCtaComprasActionPerformed(evt);
            }
        });
        jpContenedor.add(btnBuscarCtaCompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 175, 24, 24));

        txtDscCtaCompras.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDscCtaCompras.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(txtDscCtaCompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 175, 340, -1));

        lblEt_Tipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEt_Tipo.setForeground(new java.awt.Color(35, 31, 32));
        lblEt_Tipo.setText("Tipo:");
        jpContenedor.add(lblEt_Tipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 205, 80, 23));

        // Both radio buttons share buttonGroup1, so at most one type can be selected. Neither
        // starts selected, which makes formularioValido fail until the user or the loaded record
        // picks one.
        buttonGroup1.add(rbtRenta);
        rbtRenta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtRenta.setForeground(new java.awt.Color(35, 31, 32));
        rbtRenta.setText("RENTA");
        jpContenedor.add(rbtRenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 205, 100, 23));

        buttonGroup1.add(rbtIVA);
        rbtIVA.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        rbtIVA.setForeground(new java.awt.Color(35, 31, 32));
        rbtIVA.setText("IVA");
        jpContenedor.add(rbtIVA, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 205, 100, 23));

        jpControl.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnGuardar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnGuardar.setForeground(new java.awt.Color(35, 31, 32));
        btnGuardar.setText("Guardar");
        // With the content area unfilled but the button opaque, the plain background colour set by
        // the hover handlers is what shows.
        btnGuardar.setContentAreaFilled(false);
        btnGuardar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnGuardar.setOpaque(true);
        // The motion and exit listeners together give a hover effect: grey while the pointer moves
        // over the button, light again once it leaves.
        btnGuardar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnGuardarMouseMoved(evt);
            }
        });
        btnGuardar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnGuardarMouseExited(evt);
            }
        });
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jpControl.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 5, 130, 30));

        jpContenedor.add(jpControl, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 265, 600, 40));

        getContentPane().add(jpContenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 305));

        pack();
    }//GEN-END:initComponents

    /**
     * Hover colour; it is reapplied on every mouse move over the button.
     */
    private void btnGuardarMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnGuardarMouseMoved
        btnGuardar.setBackground(new Color(193,195,197));
    }//GEN-LAST:event_btnGuardarMouseMoved

    /**
     * Restores the resting background when the pointer leaves the button.
     */
    private void btnGuardarMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnGuardarMouseExited
        btnGuardar.setBackground(new Color(240,240,240));
    }//GEN-LAST:event_btnGuardarMouseExited

    /**
     * Fills the form from the stored record when id points to one. porId receives a record holding
     * only the id and returns the populated record. The linked account object supplies both
     * accounts: its main code and name go to the sales fields, and its aux code and name go to the
     * purchases fields. On SQLException the error is logged and shown, and the fields and account
     * ids keep their defaults.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        if (id != null && id > 0) {
            Mtc_tbl_sri_retenciones m = new Mtc_tbl_sri_retenciones();
            m.setMtc_clm_id(id);
            Mtc_tbl_sri_retenciones_Banco mb = new Mtc_tbl_sri_retenciones_Banco();
            try {
                m = mb.porId(m);
                txtCodigoSRI.setText(m.getMtc_clm_cod_sri());
                // The double is shown with String.valueOf, so a stored 10 appears as "10.0". That
                // text parses back unchanged on save.
                txtPorcentaje.setText(String.valueOf(m.getMtc_clm_porcentaje()));
                chbx_porcentaje_variable.setSelected(m.isMtc_clm_porcentaje_variable());
                txtDescripcion.setText(m.getMtc_clm_descripcion());
                txtCtaVentas.setText(m.getCuenta().getMtc_clm_codigo());
                txtDscCtaVentas.setText(m.getCuenta().getMtc_clm_cuenta());
                txtCtaCompras.setText(m.getCuenta().getMtc_clm_codigo_aux());
                txtDscCtaCompras.setText(m.getCuenta().getMtc_clm_cuenta_aux());
                // A tipo of "IVA" selects IVA and "RENTA" selects RENTA. Any other value leaves
                // both buttons unselected, so the user must choose a type before saving.
                rbtIVA.setSelected("IVA".equals(m.getMtc_clm_tipo()));
                rbtRenta.setSelected("RENTA".equals(m.getMtc_clm_tipo()));
                // The loaded account ids are kept so that re-saving without opening the picker
                // keeps the same accounts and passes the non-zero check.
                id_cta_ventas = m.getMtc_clm_id_cta_ventas();
                id_cta_compras = m.getMtc_clm_id_cta_compras();
            } catch (SQLException ex) {
                Logger.getLogger(JD_CONTA_Registrar_Cod_Ret.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar el código de retención.");
            }
        }
    }//GEN-LAST:event_formWindowOpened

    /**
     * Save runs in order: completeness check, percentage parse, record build, then registrar. Each
     * failing step shows its own message and returns, so nothing reaches registrar unless the
     * earlier steps pass.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGuardarActionPerformed
        if (!formularioValido()) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        double porcentaje;
        try {
            // Double.parseDouble takes a dot decimal: "12.5" gives 12.5, but "12,5" or "abc"
            // throws and the user gets the invalid-number message.
            porcentaje = Double.parseDouble(txtPorcentaje.getText());
        } catch (NumberFormatException ex) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El porcentaje no es un número válido.");
            return;
        }
        // The argument order is id, the static id_notaria, SRI code, percentage, variable flag,
        // description, sales account id, purchases account id, type. The type is RENTA when that
        // button is selected and otherwise IVA. formularioValido has already ensured that one of
        // the two buttons is selected.
        Mtc_tbl_sri_retenciones m = new Mtc_tbl_sri_retenciones(
                id,
                Mtc_clase_estaticos.id_notaria,
                txtCodigoSRI.getText(),
                porcentaje,
                chbx_porcentaje_variable.isSelected(),
                txtDescripcion.getText(),
                id_cta_ventas,
                id_cta_compras,
                ((rbtRenta.isSelected()) ? Estaticos.RENTA.toString() : Estaticos.IVA.toString())                
        );
        try {
            // The dialog closes only when registrar reports exactly 1. On any other count it stays
            // open with no message, and on SQLException the error is logged and shown.
            if (Mtc_tbl_sri_retenciones_Banco.registrar(m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
                // dispose runs only after procesoExitoso returns, so the success message is shown
                // before the dialog closes.
                dispose();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Registrar_Cod_Ret.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el código de retención.");
        }
    }//GEN-LAST:event_btnGuardarActionPerformed

    /**
     * Opens the chart-of-accounts list as a modal dialog on a throwaway JFrame owner. setVisible
     * blocks until that list closes, and the owner frame is then disposed. The choice is read from
     * static fields of the list class. A non-empty codigoCuenta copies idCuenta, the code and the
     * name into the sales account. An empty code leaves the current sales account as it was.
     */
    private void btnBuscarCtaVentasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBuscarCtaVentasActionPerformed
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_CONTA_Lista_Plan_de_Cuentas dl = new JD_CONTA_Lista_Plan_de_Cuentas(owner, true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        owner.dispose();
        if (!"".equals(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta)) {
            id_cta_ventas = JD_CONTA_Lista_Plan_de_Cuentas.idCuenta;
            txtCtaVentas.setText(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta);
            txtDscCtaVentas.setText(JD_CONTA_Lista_Plan_de_Cuentas.nombreCuenta);
        }
    }//GEN-LAST:event_btnBuscarCtaVentasActionPerformed

    /**
     * Same flow as the sales search, but the chosen account goes to id_cta_compras and the
     * purchases fields, so each button changes only its own account.
     */
    private void btnBuscarCtaComprasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBuscarCtaComprasActionPerformed
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_CONTA_Lista_Plan_de_Cuentas dl = new JD_CONTA_Lista_Plan_de_Cuentas(owner, true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        owner.dispose();
        if (!"".equals(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta)) {
            id_cta_compras = JD_CONTA_Lista_Plan_de_Cuentas.idCuenta;
            txtCtaCompras.setText(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta);
            txtDscCtaCompras.setText(JD_CONTA_Lista_Plan_de_Cuentas.nombreCuenta);
        }
    }//GEN-LAST:event_btnBuscarCtaComprasActionPerformed
    
    /**
     * Standalone launcher. It switches to the Nimbus look and feel when that is installed and logs
     * any failure to do so, keeping the default look in that case. It then shows a dialog on the
     * event thread.
     */
    public static void main(String args[]) {
        
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registrar_Cod_Ret.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registrar_Cod_Ret.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registrar_Cod_Ret.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registrar_Cod_Ret.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // id keeps its default of 0 here, so formWindowOpened skips loading and the form
                // opens empty for a new code.
                JD_CONTA_Registrar_Cod_Ret dialog = new JD_CONTA_Registrar_Cod_Ret(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing this launched dialog ends the JVM, on top of the
                        // dispose-on-close set in initComponents.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnBuscarCtaCompras;
    private javax.swing.JButton btnBuscarCtaVentas;
    private javax.swing.JButton btnGuardar;
    /**
     * Groups rbtRenta and rbtIVA so that selecting one clears the other.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Its state is saved as the record's variable-percentage flag and restored from it on load.
     */
    private javax.swing.JCheckBox chbx_porcentaje_variable;
    private javax.swing.JPanel jpContenedor;
    private javax.swing.JPanel jpControl;
    private javax.swing.JPanel jpTitulo;
    private javax.swing.JLabel lblEt_CodigoSRI;
    private javax.swing.JLabel lblEt_CtaCompras;
    private javax.swing.JLabel lblEt_CtaVentas;
    private javax.swing.JLabel lblEt_Descripcion;
    private javax.swing.JLabel lblEt_Porcentaje;
    private javax.swing.JLabel lblEt_Tipo;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JRadioButton rbtIVA;
    private javax.swing.JRadioButton rbtRenta;
    private javax.swing.JTextField txtCodigoSRI;
    private javax.swing.JTextField txtCtaCompras;
    private javax.swing.JTextField txtCtaVentas;
    private javax.swing.JTextField txtDescripcion;
    private javax.swing.JTextField txtDscCtaCompras;
    private javax.swing.JTextField txtDscCtaVentas;
    private javax.swing.JTextField txtPorcentaje;
    // End of variables declaration//GEN-END:variables

    private boolean formularioValido() {
        // Only an exactly empty string counts as missing text, so a field holding spaces passes
        // here; for the percentage, blank text then fails in parseDouble. The accounts are checked
        // by id, not by their text fields. For example, code "312", percentage "1", a description
        // and a chosen type with id_cta_compras still 0 returns false, and the incomplete-form
        // message is shown.
        return !"".equals(txtCodigoSRI.getText())
                && !"".equals(txtPorcentaje.getText())
                && !"".equals(txtDescripcion.getText())
                && id_cta_ventas != 0
                && id_cta_compras != 0
                && ((rbtRenta.isSelected()) || (rbtIVA.isSelected()));
    }
    
}
