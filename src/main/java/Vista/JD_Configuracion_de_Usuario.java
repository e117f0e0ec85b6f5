/*
 * A modal Swing dialog that lets the user held in Mtc_clase_estaticos change their password. Each
 * of the three password fields stops taking typed characters at 12. Pressing Enter in a field that
 * has content moves focus forward, ending on the save button. Saving runs its checks in a fixed
 * order: all fields filled, current password confirmed by a database query, new password format,
 * then new and confirmation equal. Only after all of these does it write the new password and
 * close the dialog. One connection object is opened and closed in turn by validarUsuario and the
 * update, and errorValidacion passes a query failure from the first to the save handler.
 */
package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_usuario_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_password;
import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class JD_Configuracion_de_Usuario extends JDialog {
    /**
     * Created once in the constructor and shared by validarUsuario and the save handler. Each use
     * calls establecerConexion first and cerrarConexion in a finally block, so no connection is
     * held between clicks.
     */
    Mtc_clase_conexion conexion;
    /**
     * Set by validarUsuario and read right after it by btn_guardarActionPerformed. It tells a
     * false result caused by a database error apart from a false result caused by a wrong current
     * password.
     */
    private boolean errorValidacion;
    public JD_Configuracion_de_Usuario(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        
        // Built after initComponents but before the dialog can be shown, so it exists before the
        // save button can be clicked.
        conexion = new Mtc_clase_conexion();
        
        // A null argument centers the dialog on the screen rather than over the parent frame.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor = new JPanel();
        jp_titulo = new JPanel();
        lbl_titulo = new JLabel();
        jp_control = new JPanel();
        btn_guardar = new btnGuardar();
        TAB_configuracion_usuario = new JTabbedPane();
        jp_cambio_de_clave = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jpas_clave_actual = new JPasswordField();
        jpas_clave_nueva = new JPasswordField();
        jpas_confirmar_clave = new JPasswordField();

        // Closing only disposes this dialog; the standalone launcher in main adds its own listener
        // to end the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // AbsoluteLayout places each child at fixed pixel bounds, so moving or resizing a
        // component means editing its AbsoluteConstraints.
        getContentPane().setLayout(new AbsoluteLayout());

        jp_contenedor.setBackground(new Color(255, 255, 255));
        jp_contenedor.setLayout(new AbsoluteLayout());

        jp_titulo.setBackground(new Color(35, 31, 32));
        jp_titulo.setLayout(new AbsoluteLayout());

        lbl_titulo.setFont(new Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_titulo.setText("Configuración de Usuario");
        jp_titulo.add(lbl_titulo, new AbsoluteConstraints(10, 0, 300, 40));

        jp_contenedor.add(jp_titulo, new AbsoluteConstraints(0, 0, 400, 40));

        jp_control.setLayout(new AbsoluteLayout());

        btn_guardar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_guardarActionPerformed(evt);
            }
        });
        // A width and height of -1 let the button keep its preferred size at x=245, y=5 inside the
        // bottom strip.
        jp_control.add(btn_guardar, new AbsoluteConstraints(245, 5, -1, -1));

        // The 40-pixel strip at y=260 fills the bottom of the 300-pixel container, just below the
        // tab pane, which ends at 60+180=240.
        jp_contenedor.add(jp_control, new AbsoluteConstraints(0, 260, 400, 40));

        TAB_configuracion_usuario.setForeground(new Color(35, 31, 32));
        TAB_configuracion_usuario.setFont(new Font("Calibri", 0, 14)); // NOI18N

        jp_cambio_de_clave.setBackground(new Color(255, 255, 255));
        jp_cambio_de_clave.setForeground(new Color(35, 31, 32));
        jp_cambio_de_clave.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(35, 31, 32));
        jLabel1.setText("Clave actual:");
        jp_cambio_de_clave.add(jLabel1, new AbsoluteConstraints(20, 30, -1, -1));

        jLabel2.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new Color(35, 31, 32));
        jLabel2.setText("Clave nueva:");
        jp_cambio_de_clave.add(jLabel2, new AbsoluteConstraints(20, 60, -1, -1));

        jLabel3.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new Color(35, 31, 32));
        jLabel3.setText("Confirmar:");
        jp_cambio_de_clave.add(jLabel3, new AbsoluteConstraints(20, 90, -1, -1));

        jpas_clave_actual.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jpas_clave_actual.setForeground(new Color(35, 31, 32));
        // keyPressed drives Enter navigation and keyTyped enforces the length cap. The same pair
        // is attached to each of the three fields.
        jpas_clave_actual.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jpas_clave_actualKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jpas_clave_actualKeyTyped(evt);
            }
        });
        jp_cambio_de_clave.add(jpas_clave_actual, new AbsoluteConstraints(130, 28, 150, -1));

        jpas_clave_nueva.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jpas_clave_nueva.setForeground(new Color(35, 31, 32));
        jpas_clave_nueva.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jpas_clave_nuevaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jpas_clave_nuevaKeyTyped(evt);
            }
        });
        jp_cambio_de_clave.add(jpas_clave_nueva, new AbsoluteConstraints(130, 58, 150, -1));

        jpas_confirmar_clave.setFont(new Font("Calibri", 0, 14)); // NOI18N
        jpas_confirmar_clave.setForeground(new Color(35, 31, 32));
        jpas_confirmar_clave.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jpas_confirmar_claveKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jpas_confirmar_claveKeyTyped(evt);
            }
        });
        jp_cambio_de_clave.add(jpas_confirmar_clave, new AbsoluteConstraints(130, 88, 150, -1));

        TAB_configuracion_usuario.addTab("Cambio de clave", jp_cambio_de_clave);

        jp_contenedor.add(TAB_configuracion_usuario, new AbsoluteConstraints(10, 60, 380, 180));

        getContentPane().add(jp_contenedor, new AbsoluteConstraints(0, 0, 400, 300));

        // Sizes the dialog to the 400x300 container, since resizing is disabled.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs before the typed character is inserted, so once a field holds 12 characters the 13th
     * keystroke is consumed and dropped.
     */
    private void jpas_clave_actualKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jpas_clave_actualKeyTyped
        if (jpas_clave_actual.getPassword().length >= 12) {
            evt.consume();
        }
    }//GEN-LAST:event_jpas_clave_actualKeyTyped

    /**
     * The same 12-character cap applied to the new password.
     */
    private void jpas_clave_nuevaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jpas_clave_nuevaKeyTyped
        if (jpas_clave_nueva.getPassword().length >= 12) {
            evt.consume();
        }
    }//GEN-LAST:event_jpas_clave_nuevaKeyTyped

    /**
     * The same 12-character cap applied to the confirmation field.
     */
    private void jpas_confirmar_claveKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jpas_confirmar_claveKeyTyped
        if (jpas_confirmar_clave.getPassword().length >= 12) {
            evt.consume();
        }
    }//GEN-LAST:event_jpas_confirmar_claveKeyTyped

    /**
     * Enter moves focus to the next field only when this field is not empty, so pressing Enter on
     * an empty field leaves focus where it is. getKeyChar returns '\n' for Enter, which equals
     * VK_ENTER.
     */
    private void jpas_clave_actualKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jpas_clave_actualKeyPressed
        if (jpas_clave_actual.getPassword().length > 0) {
            // ENTER
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                jpas_clave_nueva.grabFocus();
            }
        }
    }//GEN-LAST:event_jpas_clave_actualKeyPressed

    /**
     * Same rule as the current-password field, moving on to the confirmation field.
     */
    private void jpas_clave_nuevaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jpas_clave_nuevaKeyPressed
        if (jpas_clave_nueva.getPassword().length > 0) {
            // ENTER
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                jpas_confirmar_clave.grabFocus();
            }
        }
    }//GEN-LAST:event_jpas_clave_nuevaKeyPressed

    private void jpas_confirmar_claveKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jpas_confirmar_claveKeyPressed
        if (jpas_confirmar_clave.getPassword().length > 0) {
            // ENTER
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                // Only moves focus to the save button; the user still has to activate it to save.
                btn_guardar.grabFocus();
            }
        }
    }//GEN-LAST:event_jpas_confirmar_claveKeyPressed

    /**
     * Each check runs only if the one before it passed, so an incomplete form never reaches the
     * database. Each failed check shows its own message and leaves the dialog open for correction.
     */
    private void btn_guardarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_guardarActionPerformed
        if (formuarioCompleto()) { // Verificar si todos los campos se completaron
            if (validarUsuario()) { // Verificar si la clave actual proporcionada es correcta
                // The new password is converted to a String for format checking; a failure shows
                // the format-rules dialog.
                if (Mtc_clase_password.validarPassword(Mtc_clase_password.passwordString(jpas_clave_nueva.getPassword()))) { // Validar el formato de la nueva clave
                    // Compares the two char arrays from the new and confirmation fields.
                    if (Mtc_clase_password.compararPassword(jpas_clave_nueva.getPassword(), jpas_confirmar_clave.getPassword())) { // Comparar si el par de claves coinciden 
                        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
                        // The update targets the session user id, the same one used when checking
                        // the current password.
                        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                        m.setMtc_clm_password(Mtc_clase_password.passwordString(jpas_clave_nueva.getPassword()));

                        // The connection is opened just before the update and always closed in the
                        // finally block, whether the update succeeds or throws.
                        conexion.establecerConexion();
                        try {
                            // Ejecutar el cambio de clave
                            if (Mtc_tbl_usuario_Controlador.restablecerClave(conexion.getConexion(), m) == 1) {
                                Mtc_clase_dialogo.procesoExitoso();
                                dispose(); // Cerrar el dialogo
                            }
                        } catch (SQLException ex) {
                            // A database error is logged and reported, and the dialog stays open.
                            Logger.getLogger(JD_Configuracion_de_Usuario.class.getName()).log(Level.SEVERE, null, ex);
                            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cambiar la clave.");
                        } finally {
                            conexion.cerrarConexion();
                        }
                    } else {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "Los datos ingresados no coinciden.");
                    }
                } else {
                    Mtc_clase_dialogo.formatoPassword();
                }
            } else if (!errorValidacion) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Clave actual incorrecta.");
            }
        } else {
            // Reached when any of the three fields is empty.
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }//GEN-LAST:event_btn_guardarActionPerformed

    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Scans the installed look-and-feels by name; if Nimbus is absent, the loop ends
            // without change and the default stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are only logged; the dialog is still created and shown below.
            Logger.getLogger(JD_Configuracion_de_Usuario.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(JD_Configuracion_de_Usuario.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(JD_Configuracion_de_Usuario.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(JD_Configuracion_de_Usuario.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A new, never-shown JFrame serves as the owner when the dialog is launched on its
                // own.
                JD_Configuracion_de_Usuario dialog = new JD_Configuracion_de_Usuario(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        // Because the owner frame is never visible, closing the dialog ends the
                        // whole program here.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * Returns true when the query for this user and password returns at least one row. A database
     * error also gives false, is reported here and marked in errorValidacion.
     */
    private boolean validarUsuario() {
        // Starts as false, so both an empty result and a caught SQLException return false.
        boolean flag = false;
        // Reset on every call so an error from an earlier click cannot suppress the wrong-password
        // message on this one.
        errorValidacion = false;
        
        Mtc_tbl_usuario m = new Mtc_tbl_usuario();
        // The aux value "validar", the notary id, the user id and the typed current password are
        // all passed to consultarUsuario in this object.
        m.setAux("validar");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_password(Mtc_clase_password.passwordString(jpas_clave_actual.getPassword()));
        
        Mtc_tbl_usuario_Banco mb = new Mtc_tbl_usuario_Banco();
        
        conexion.establecerConexion();
        try {
            // Try-with-resources closes the ResultSet before the finally block closes the
            // connection.
            try (ResultSet rs = mb.consultarUsuario(conexion.getConexion(), m)) {
                // A single row is enough; the row's contents are never read.
                if (rs.next()) {
                    flag = true;
                }
            }
        } catch (    SQLException ex) {
            Logger.getLogger(JD_Configuracion_de_Usuario.class.getName()).log(Level.SEVERE, null, ex);
            errorValidacion = true;
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo verificar la clave actual.");
        } finally {
            conexion.cerrarConexion();
        }
        
        return flag;
    }
    
    /**
     * Returns true only when all three fields convert to non-empty strings. For example, current
     * "abc" with an empty new password gives false, and the save handler shows the incomplete-form
     * message.
     */
    private boolean formuarioCompleto() {
        return !("".equals(Mtc_clase_password.passwordString(jpas_clave_actual.getPassword()))
            || "".equals(Mtc_clase_password.passwordString(jpas_clave_nueva.getPassword()))
            || "".equals(Mtc_clase_password.passwordString(jpas_confirmar_clave.getPassword())));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTabbedPane TAB_configuracion_usuario;
    /**
     * The custom save button from Componentes; its click calls btn_guardarActionPerformed.
     */
    private btnGuardar btn_guardar;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jp_cambio_de_clave;
    private JPanel jp_contenedor;
    private JPanel jp_control;
    private JPanel jp_titulo;
    private JPasswordField jpas_clave_actual;
    private JPasswordField jpas_clave_nueva;
    private JPasswordField jpas_confirmar_clave;
    private JLabel lbl_titulo;
    // End of variables declaration//GEN-END:variables
}
