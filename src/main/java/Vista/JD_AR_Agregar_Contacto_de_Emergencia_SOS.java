/*
 * Modal Swing dialog that creates, edits or deletes one emergency contact through
 * Mtc_tbl_contactos_de_emergencia_Controlador. The caller sets the public id and text fields
 * before showing it: when the window opens, a nonzero id fills and locks the form for viewing, and
 * id 0 leaves an empty form with only the save button. Each text field filters typing through
 * Mtc_clase_escritura, and Enter moves focus down the form toward the save button. Save checks the
 * name, mobile number and optional email, then builds a Mtc_tbl_contactos_de_emergencia model.
 * Save and delete each open the shared connection, call the controller, close the connection in
 * finally, and dispose the dialog only when the controller returns 1.
 */
package Vista;

import Componentes.btnEliminar;
import Componentes.btnGuardar;

import Controlador.Mtc_tbl_contactos_de_emergencia_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_contactos_de_emergencia;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JD_AR_Agregar_Contacto_de_Emergencia_SOS extends javax.swing.JDialog {
    /**
     * One connection object shared by the save and delete handlers; each handler opens it just
     * before its controller call and closes it in its own finally block, so no connection stays
     * open between clicks.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    //Variables para la edicion
    public int id;
    /**
     * These four strings are read only in formWindowOpened, and only when id is nonzero. They must
     * be assigned before setVisible, because the window-opened event fires while the dialog is
     * being shown.
     */
    public String nombreContacto;
    public String nro_celular;
    public String emailContacto;
    public String descripcionContacto;

    /**
     * Paste is disabled only after initComponents, because desactivarPegarTexto needs the text
     * fields that initComponents creates.
     */
    public JD_AR_Agregar_Contacto_de_Emergencia_SOS(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        desactivarPegarTexto();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_control_contactos_emergencia = new javax.swing.JPanel();
        btn_guardar_contacto = new Componentes.btnGuardar();
        btn_eliminar_contacto = new Componentes.btnEliminar();
        btn_editar_contacto = new btnGuardar();
        txtNombreContactoEmergencia = new javax.swing.JTextField();
        lblEtiquetaNombreContactoEmergencia = new javax.swing.JLabel();
        lblEtiquetaNumeroCelular = new javax.swing.JLabel();
        txtNumeroCelular = new javax.swing.JTextField();
        lblEtiquetaCorreoElectronico = new javax.swing.JLabel();
        txtCorreoElectronico = new javax.swing.JTextField();
        txtDescripcionContacto = new javax.swing.JTextField();
        lblEtiquetaDescripcionContacto = new javax.swing.JLabel();

        // Closing the window only disposes this dialog, so a caller that opened it modally
        // continues once it closes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        setSize(new java.awt.Dimension(0, 0));
        // The window-opened hook is what switches the form between new-contact mode and view mode,
        // using the public fields set by the caller.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(680, 360));
        jPanel1.setLayout(null);

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Registro de Contacto de Emergencia");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 330, 40));

        jPanel1.add(jp_titulo);
        // The dark title bar spans the full 680 px width across the top 40 px of the panel.
        jp_titulo.setBounds(0, 0, 680, 40);

        jp_control_contactos_emergencia.setPreferredSize(new java.awt.Dimension(600, 35));
        jp_control_contactos_emergencia.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_guardar_contacto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardar_contactoActionPerformed(evt);
            }
        });
        jp_control_contactos_emergencia.add(btn_guardar_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 5, -1, -1));

        btn_eliminar_contacto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_eliminar_contactoActionPerformed(evt);
            }
        });
        jp_control_contactos_emergencia.add(btn_eliminar_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 5, -1, -1));

        // This button reuses the save button class and only swaps its label to Editar, so it looks
        // like the save button while it runs a different action.
        btn_editar_contacto.setText("Editar");
        btn_editar_contacto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_editar_contactoActionPerformed(evt);
            }
        });
        jp_control_contactos_emergencia.add(btn_editar_contacto, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 5, -1, -1));

        jPanel1.add(jp_control_contactos_emergencia);
        // The button bar sits at y 285 with height 40, filling the panel exactly down to its 325
        // px bottom edge.
        jp_control_contactos_emergencia.setBounds(0, 285, 680, 40);

        txtNombreContactoEmergencia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtNombreContactoEmergencia.setForeground(new java.awt.Color(35, 31, 32));
        txtNombreContactoEmergencia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNombreContactoEmergenciaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNombreContactoEmergenciaKeyTyped(evt);
            }
        });
        jPanel1.add(txtNombreContactoEmergencia);
        txtNombreContactoEmergencia.setBounds(39, 80, 600, 32);

        lblEtiquetaNombreContactoEmergencia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtiquetaNombreContactoEmergencia.setForeground(new java.awt.Color(35, 31, 32));
        lblEtiquetaNombreContactoEmergencia.setText("Nombre del Contacto de Emergencia");
        jPanel1.add(lblEtiquetaNombreContactoEmergencia);
        lblEtiquetaNombreContactoEmergencia.setBounds(40, 60, 600, 17);

        lblEtiquetaNumeroCelular.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtiquetaNumeroCelular.setForeground(new java.awt.Color(35, 31, 32));
        lblEtiquetaNumeroCelular.setText("Número de celular");
        jPanel1.add(lblEtiquetaNumeroCelular);
        lblEtiquetaNumeroCelular.setBounds(40, 130, 290, 17);

        txtNumeroCelular.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtNumeroCelular.setForeground(new java.awt.Color(35, 31, 32));
        txtNumeroCelular.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumeroCelularKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumeroCelularKeyTyped(evt);
            }
        });
        jPanel1.add(txtNumeroCelular);
        txtNumeroCelular.setBounds(40, 150, 295, 32);

        lblEtiquetaCorreoElectronico.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtiquetaCorreoElectronico.setForeground(new java.awt.Color(35, 31, 32));
        lblEtiquetaCorreoElectronico.setText("Correo electrónico");
        jPanel1.add(lblEtiquetaCorreoElectronico);
        lblEtiquetaCorreoElectronico.setBounds(345, 130, 290, 17);

        txtCorreoElectronico.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtCorreoElectronico.setForeground(new java.awt.Color(35, 31, 32));
        txtCorreoElectronico.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCorreoElectronicoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCorreoElectronicoKeyTyped(evt);
            }
        });
        jPanel1.add(txtCorreoElectronico);
        txtCorreoElectronico.setBounds(345, 150, 295, 32);

        txtDescripcionContacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDescripcionContacto.setForeground(new java.awt.Color(35, 31, 32));
        txtDescripcionContacto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDescripcionContactoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDescripcionContactoKeyTyped(evt);
            }
        });
        jPanel1.add(txtDescripcionContacto);
        txtDescripcionContacto.setBounds(40, 220, 600, 32);

        lblEtiquetaDescripcionContacto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtiquetaDescripcionContacto.setForeground(new java.awt.Color(35, 31, 32));
        lblEtiquetaDescripcionContacto.setText("Descripción del contacto");
        jPanel1.add(lblEtiquetaDescripcionContacto);
        lblEtiquetaDescripcionContacto.setBounds(40, 200, 600, 17);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 680, 325);
        // pack sizes the dialog from this preferred size, because a null layout gives the content
        // pane no size of its own.
        getContentPane().setPreferredSize(new java.awt.Dimension(680, 325));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * With a nonzero id the stored values are copied into the fields and bloquearEdicion(false)
     * disables them, hides save and delete and shows Editar. With id 0 the fields stay empty and
     * enabled, and only the save button is left visible.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        if(id!=0){
            txtNombreContactoEmergencia.setText(nombreContacto);
            txtNumeroCelular.setText(nro_celular);
            txtCorreoElectronico.setText(emailContacto);
            txtDescripcionContacto.setText(descripcionContacto);
            bloquearEdicion(false);
        }else{
            btn_editar_contacto.setVisible(false);
            btn_eliminar_contacto.setVisible(false);
        }
    }//GEN-LAST:event_formWindowOpened

    private void txtNombreContactoEmergenciaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNombreContactoEmergenciaKeyTyped
        // Name input goes through the helper with a limit argument of 200. Notes and email pass
        // 255 and 150, and the phone field passes 10.
        Mtc_clase_escritura.mayusculas(txtNombreContactoEmergencia, evt, 200);
    }//GEN-LAST:event_txtNombreContactoEmergenciaKeyTyped

    private void txtNumeroCelularKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNumeroCelularKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txtNumeroCelular, evt, 10);
    }//GEN-LAST:event_txtNumeroCelularKeyTyped

    private void txtCorreoElectronicoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCorreoElectronicoKeyTyped
        Mtc_clase_escritura.correo(txtCorreoElectronico, evt, 150);
    }//GEN-LAST:event_txtCorreoElectronicoKeyTyped

    private void txtDescripcionContactoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDescripcionContactoKeyTyped
        Mtc_clase_escritura.mayusculas(txtDescripcionContacto, evt, 255);
    }//GEN-LAST:event_txtDescripcionContactoKeyTyped

    /**
     * Enter moves focus to the next field only when this one has text, so the user cannot skip
     * past an empty required name by pressing Enter.
     */
    private void txtNombreContactoEmergenciaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNombreContactoEmergenciaKeyPressed
        if(!"".equals(txtNombreContactoEmergencia.getText()) && evt.getKeyChar()=='\n'){
            txtNumeroCelular.grabFocus();
        }
    }//GEN-LAST:event_txtNombreContactoEmergenciaKeyPressed

    private void txtNumeroCelularKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNumeroCelularKeyPressed
        if(!"".equals(txtNumeroCelular.getText()) && evt.getKeyChar()=='\n'){
            txtCorreoElectronico.grabFocus();
        }
    }//GEN-LAST:event_txtNumeroCelularKeyPressed

    private void txtCorreoElectronicoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCorreoElectronicoKeyPressed
        // Unlike the other fields, Enter always advances from email. Email is optional, and save
        // accepts it empty.
        if(evt.getKeyChar()=='\n'){
            txtDescripcionContacto.grabFocus();
        }
    }//GEN-LAST:event_txtCorreoElectronicoKeyPressed

    private void txtDescripcionContactoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDescripcionContactoKeyPressed
        // Enter from a non-empty description lands on the save button rather than clicking it, so
        // saving still takes an explicit press.
        if(!"".equals(txtDescripcionContacto.getText()) && evt.getKeyChar()=='\n'){
            btn_guardar_contacto.grabFocus();
        }
    }//GEN-LAST:event_txtDescripcionContactoKeyPressed

    /**
     * The order matters. Required fields are checked first, then the mobile format, then email
     * only when one was typed. Each failed check shows a message and returns before any connection
     * is opened. An id of 0 sends the model to registrarContactoEmergencia, and any other id sends
     * it to editarContactoEmergencia.
     */
    private void btn_guardar_contactoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_contactoActionPerformed
        if(formularioCompleto()){
            Mtc_tbl_contactos_de_emergencia m = new Mtc_tbl_contactos_de_emergencia();
            // id is copied as is: 0 for a new contact, or the existing row id, which the
            // controller needs when editing.
            m.setMtc_clm_id(id);
            // The office and user ids come from static session values in Mtc_clase_estaticos. The
            // same user id is recorded as both owner and editor.
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_id_usuario_editor(Mtc_clase_estaticos.id_usuario);
            m.setMtc_clm_nombre_contacto_emergencia(txtNombreContactoEmergencia.getText());
            m.setMtc_clm_nro_celular(txtNumeroCelular.getText());
            
            if(!Mtc_clase_verificar.numeroMovil(txtNumeroCelular.getText())){
                Mtc_clase_dialogo.mensaje_personalizado("error", "El número de celular es incorrecto.");
                return;
            }
            
            // An empty email skips validation entirely and is stored as an empty string.
            if(!"".equals(txtCorreoElectronico.getText()) && !Mtc_clase_verificar.Email(txtCorreoElectronico.getText())){
                Mtc_clase_dialogo.correoIncorrecto();
                return;
            }
            
            m.setMtc_clm_email_contacto(txtCorreoElectronico.getText());
            m.setMtc_clm_descripcion_contacto(txtDescripcionContacto.getText());
            
            // Both dates get today's value as an ISO year-month-day string from
            // LocalDate.toString, so an edit also sends a fresh registration date in the model.
            LocalDate localdate = LocalDate.now();
            m.setMtc_clm_fecha_registro(localdate.toString());
            m.setMtc_clm_fecha_edicion(localdate.toString());
            
            // The connection is opened outside the try. The finally block below still closes it
            // after either a controller result or an SQLException.
            this.conexion.establecerConexion();
            try {
                // The dialog closes only when the controller returns exactly 1. Any other result
                // leaves it open with no message, and an SQLException is logged and shown.
                if(id!=0){
                    if(Mtc_tbl_contactos_de_emergencia_Controlador.editarContactoEmergencia(conexion.getConexion(), m)==1){
                        dispose();
                    }
                }else{
                    if(Mtc_tbl_contactos_de_emergencia_Controlador.registrarContactoEmergencia(conexion.getConexion(), m)==1){
                        dispose();
                    }
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el contacto de emergencia.");
            } finally{
                conexion.cerrarConexion();
            }
        }else{
            // Reached only when the name or the phone field is exactly empty. A field holding only
            // spaces counts as filled here.
            Mtc_clase_dialogo.mensaje_personalizado("info", "Se requiere de al menos un nombre y un número de celular.");
        }
    }//GEN-LAST:event_btn_guardar_contactoActionPerformed

    /**
     * Only the id is set on the model for deletion. There is no confirmation step. This button is
     * visible only in edit mode, after Editar was pressed on a dialog opened with a nonzero id.
     */
    private void btn_eliminar_contactoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_eliminar_contactoActionPerformed
        Mtc_tbl_contactos_de_emergencia m = new Mtc_tbl_contactos_de_emergencia();
        m.setMtc_clm_id(id);
        
        conexion.establecerConexion();
        try {
            // If the controller returns anything other than 1, the dialog stays open and shows no
            // message, just as it does after a save.
            if(Mtc_tbl_contactos_de_emergencia_Controlador.eliminarContactoEmergencia(conexion.getConexion(), m)==1){
                dispose();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo eliminar el contacto de emergencia.");
        } finally{
            conexion.cerrarConexion();
        }
    }//GEN-LAST:event_btn_eliminar_contactoActionPerformed

    private void btn_editar_contactoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_editar_contactoActionPerformed
        // Switches from view mode to edit mode: fields are enabled, Editar is hidden, save and
        // delete appear, and focus goes to the name field.
        bloquearEdicion(true);
    }//GEN-LAST:event_btn_editar_contactoActionPerformed

    /**
     * Standalone launcher for the dialog. It tries the Nimbus look and feel and keeps the default
     * one, after logging, if Nimbus is missing or fails to load.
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
            java.util.logging.Logger.getLogger(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_AR_Agregar_Contacto_de_Emergencia_SOS.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Launched this way, id keeps its default of 0, so the dialog always opens in
                // new-contact mode.
                JD_AR_Agregar_Contacto_de_Emergencia_SOS dialog = new JD_AR_Agregar_Contacto_de_Emergencia_SOS(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // The window-closing hook ends the whole JVM, which suits this test launch
                        // but not an embedded dialog.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    
    /**
     * Applied to all four text fields, so the per-key filters set in initComponents cannot be
     * bypassed by pasting text.
     */
    private void desactivarPegarTexto(){
        Mtc_clase_escritura.disablePaste(txtNombreContactoEmergencia);
        Mtc_clase_escritura.disablePaste(txtNumeroCelular);
        Mtc_clase_escritura.disablePaste(txtCorreoElectronico);
        Mtc_clase_escritura.disablePaste(txtDescripcionContacto);
    }
    
    /**
     * A single flag drives the whole mode. True enables the fields and shows save and delete while
     * hiding Editar; false does the reverse. Focus moves to the name field only when editing is
     * turned on.
     */
    private void bloquearEdicion(boolean flag){
        btn_editar_contacto.setVisible(!flag);
        txtNombreContactoEmergencia.setEnabled(flag);
        txtNumeroCelular.setEnabled(flag);
        txtCorreoElectronico.setEnabled(flag);
        txtDescripcionContacto.setEnabled(flag);
        btn_eliminar_contacto.setVisible(flag);
        btn_guardar_contacto.setVisible(flag);
        if(flag){
            txtNombreContactoEmergencia.grabFocus();
        }
    }
    
    /**
     * Only the name and phone number are required. The description is not checked here even though
     * Enter navigation expects it.
     */
    private boolean formularioCompleto(){
        return !"".equals(txtNombreContactoEmergencia.getText()) && !"".equals(txtNumeroCelular.getText());
    }


    /**
     * Component fields assigned in initComponents. They are null until the constructor has called
     * it.
     */
    private btnGuardar btn_editar_contacto;
    private btnEliminar btn_eliminar_contacto;
    private btnGuardar btn_guardar_contacto;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jp_control_contactos_emergencia;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEtiquetaCorreoElectronico;
    private javax.swing.JLabel lblEtiquetaDescripcionContacto;
    private javax.swing.JLabel lblEtiquetaNombreContactoEmergencia;
    private javax.swing.JLabel lblEtiquetaNumeroCelular;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTextField txtCorreoElectronico;
    private javax.swing.JTextField txtDescripcionContacto;
    private javax.swing.JTextField txtNombreContactoEmergencia;
    private javax.swing.JTextField txtNumeroCelular;

}
