/*
 * Provides a modal Swing dialog for setting three catalog codes on an intervening party:
 * identification type, nationality and role. Before showing it, callers fill the public static
 * fields (title, id or deed number, the stored codes, party kind, expected group document type)
 * and the two static labels. Opening the window loads the three combo boxes from the catalog on
 * worker threads. On the Swing thread it then preselects the stored codes in edit mode and enables
 * the combos. Saving validates the choices and sends a Mtc_tbl_compareciente with operation "U" to
 * the controller. That call runs over a connection opened just before it and closed just after it.
 */
package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_compareciente_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_catalogo;
import Modelo.Mtc_tbl_compareciente;

import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public class JD_Editar_Intervinientes_UAFE extends javax.swing.JDialog {

    /**
     * Decides the mode: only the exact text "Editar Interviniente" preselects stored codes and
     * keeps the name and identification rows visible. Any other value, null included, moves the
     * combos up over those rows.
     */
    public static String titulo;
    /**
     * Record id used on save; 0 means locate the record by nroEscritura instead. The constructor
     * resets it to 0, so it must be assigned after the dialog is constructed.
     */
    public static int id_interviniente;

    /**
     * Catalog code compared with getMtc_clm_codigo() when preselecting the identification-type
     * combo in edit mode. It must be non-null in that mode, or the comparison throws.
     */
    public static String tipoIde;
    public static String nacionalidad;
    public static String papel;    
    /**
     * Party kind sent as the role. The singular values "otorgante" and "beneficiario" trigger the
     * document length check; the plural "otorgantes" and "beneficiarios" trigger the group type
     * check against tipoDocGrupo.
     */
    public static String tipo_interviniente; 
    public static String nroEscritura;    
    
    /**
     * Identification type every group member must share; compared with the selected item's
     * toString text when tipo_interviniente is a plural kind.
     */
    public static String tipoDocGrupo;  
    
    /**
     * One connection helper per dialog; each save opens and closes it, so no connection stays open
     * between saves.
     */
    Mtc_clase_conexion conexion;
    
    public JD_Editar_Intervinientes_UAFE(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        
        // Runs after initComponents, so it wipes any id a previous dialog left in the shared
        // static field.
        id_interviniente = 0;
        
        conexion = new Mtc_clase_conexion();
        
        this.setLocationRelativeTo(null);
    }

    /**
     * Builds a fixed absolute layout: a title bar, name and identification rows, the three combos
     * at y=120 and the save button. The combos start disabled, and the window-opened listener
     * starts catalog loading.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_combos = new javax.swing.JPanel();
        lbl_etiqueta_papel_interviniente = new javax.swing.JLabel();
        lbl_etiqueta_tipo_identificacion = new javax.swing.JLabel();
        lbl_etiqueta_nacionalidad = new javax.swing.JLabel();
        cbx_tipo_identificacion = new javax.swing.JComboBox<>();
        cbx_nacionalidad = new javax.swing.JComboBox<>();
        cbx_papel_interviniente = new javax.swing.JComboBox<>();
        lbl_identificacion = new javax.swing.JLabel();
        lbl_etiqueta_nombre = new javax.swing.JLabel();
        lbl_nombre_interviniente = new javax.swing.JLabel();
        lbl_etiqueta_identificacion = new javax.swing.JLabel();
        jp_control = new javax.swing.JPanel();
        btn_guardar = new btnGuardar();
        jSeparator1 = new javax.swing.JSeparator();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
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
        lbl_titulo.setText("Editar Interviniente");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 370, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 450, 40));

        jp_combos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_papel_interviniente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_papel_interviniente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_papel_interviniente.setText("Papel de interviniente:");
        jp_combos.add(lbl_etiqueta_papel_interviniente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 75, -1, -1));

        lbl_etiqueta_tipo_identificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tipo_identificacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tipo_identificacion.setText("Tipo de identificación:");
        jp_combos.add(lbl_etiqueta_tipo_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, -1, -1));

        lbl_etiqueta_nacionalidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nacionalidad.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nacionalidad.setText("Nacionalidad:");
        jp_combos.add(lbl_etiqueta_nacionalidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, -1, -1));

        cbx_tipo_identificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_identificacion.setForeground(new java.awt.Color(35, 31, 32));
        // Stays disabled until all three catalogs have loaded, so nothing can be chosen from a
        // partly filled list.
        cbx_tipo_identificacion.setEnabled(false);
        cbx_tipo_identificacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_tipo_identificacionKeyPressed(evt);
            }
        });
        jp_combos.add(cbx_tipo_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 12, 160, -1));

        cbx_nacionalidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_nacionalidad.setForeground(new java.awt.Color(35, 31, 32));
        cbx_nacionalidad.setEnabled(false);
        cbx_nacionalidad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_nacionalidadKeyPressed(evt);
            }
        });
        jp_combos.add(cbx_nacionalidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 42, 290, -1));

        cbx_papel_interviniente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_papel_interviniente.setForeground(new java.awt.Color(35, 31, 32));
        cbx_papel_interviniente.setEnabled(false);
        cbx_papel_interviniente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbx_papel_intervinienteKeyPressed(evt);
            }
        });
        jp_combos.add(cbx_papel_interviniente, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 72, 290, -1));

        jp_contenedor.add(jp_combos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 120, 450, 105));

        lbl_identificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Placeholder text; the save validation reads this label, so it must hold the real
        // document number before saving.
        lbl_identificacion.setText("0");
        jp_contenedor.add(lbl_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 100, 220, -1));

        lbl_etiqueta_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nombre.setText("Nombre:");
        jp_contenedor.add(lbl_etiqueta_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        lbl_nombre_interviniente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_interviniente.setText("0");
        jp_contenedor.add(lbl_nombre_interviniente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 75, 370, -1));

        lbl_etiqueta_identificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_identificacion.setText("Identificación:");
        jp_contenedor.add(lbl_etiqueta_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 90, -1));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_guardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardarActionPerformed(evt);
            }
        });
        jp_control.add(btn_guardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 5, -1, -1));

        jp_contenedor.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 230, 450, 40));
        jp_contenedor.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 120, 392, 10));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 450, 270));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Title is applied here rather than in the constructor, so a caller can set titulo after
        // constructing but before showing.
        lbl_titulo.setText(titulo);
        llenarCombosUAFE();
    }//GEN-LAST:event_formWindowOpened

    private void cbx_tipo_identificacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_tipo_identificacionKeyPressed
        // Enter moves focus along the chain identification type, nationality, role, save button,
        // letting the form be completed from the keyboard.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_nacionalidad.grabFocus();
        }
    }//GEN-LAST:event_cbx_tipo_identificacionKeyPressed

    private void cbx_nacionalidadKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_nacionalidadKeyPressed
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_papel_interviniente.grabFocus();
        }
    }//GEN-LAST:event_cbx_nacionalidadKeyPressed

    private void cbx_papel_intervinienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cbx_papel_intervinienteKeyPressed
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_guardar.grabFocus();
        }
    }//GEN-LAST:event_cbx_papel_intervinienteKeyPressed

    private void btn_guardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardarActionPerformed

        // A combo counts as filled only when its index is above 0, so the first entry acts as an
        // empty choice.
        if (formularioCompleto()) {
            
            // VALIDACION DE DOCUMENTO
            if ("otorgante".equals(tipo_interviniente) || "beneficiario".equals(tipo_interviniente)) {
                // Text of the selected item; the switch below compares it with "CEDULA" and "RUC",
                // and any other type skips the length check.
                String tipo = cbx_tipo_identificacion.getSelectedItem().toString();
                String documento = lbl_identificacion.getText();
                // Accepts an optional sign, digits and an optional decimal part, and also matches
                // the empty string. Example: "1712345678" matches and has length 10, so it passes
                // as CEDULA; "171234567" has length 9 and is rejected.
                boolean esNumero = documento.matches("[+-]?\\d*(\\.\\d+)?");

                switch (tipo) {
                    case "CEDULA":
                        // Length is measured on the whole label text. A CEDULA needs exactly 10
                        // characters and a RUC 13; on failure the method returns before any
                        // database work.
                        if (!esNumero || lbl_identificacion.getText().length() != 10) {
                            Mtc_clase_dialogo.mensaje_personalizado("error", "Error en tipo de identificación.");
                            return;
                        }
                        break;
                    case "RUC":
                        if (!esNumero || lbl_identificacion.getText().length() != 13) {
                            Mtc_clase_dialogo.mensaje_personalizado("error", "Error en tipo de identificación.");
                            return;
                        }
                        break;
                }
            }

            if ("otorgantes".equals(tipo_interviniente) || "beneficiarios".equals(tipo_interviniente)) {
                // Every member of a group must use the group's identification type; a mismatch
                // aborts the save with the same error message.
                if (!cbx_tipo_identificacion.getSelectedItem().toString().equals(tipoDocGrupo)) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Error en tipo de identificación.");
                    return;
                }
            }

            // These casts assume catalogoUAFE filled the combos with Mtc_tbl_catalogo objects,
            // whatever the declared element type.
            Mtc_tbl_catalogo tii = (Mtc_tbl_catalogo) cbx_tipo_identificacion.getSelectedItem();  
            Mtc_tbl_catalogo nai = (Mtc_tbl_catalogo) cbx_nacionalidad.getSelectedItem();
            Mtc_tbl_catalogo pdi = (Mtc_tbl_catalogo) cbx_papel_interviniente.getSelectedItem();
            
            Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
            
            // Operation code and notary id (from Mtc_clase_estaticos) are passed with the record;
            // the controller chooses the database action from them.
            m.setOp("U");
            m.setId_notaria(Mtc_clase_estaticos.id_notaria);
            
            // A stored id identifies one record; without it, the deed number is sent so the
            // controller can find the record by that number.
            if (id_interviniente != 0) {
                m.setId(id_interviniente);
            }
            else {
                m.setNroEscritura(nroEscritura);
            }
            
            m.setTipoRol(tipo_interviniente);
            
            // Codes are stored rather than display text. posicionarComboUAFE matches on these same
            // codes, so a saved record reopens with the same selections.
            m.setTii(tii.getMtc_clm_codigo());
            m.setNai(nai.getMtc_clm_codigo());
            m.setPdi(pdi.getMtc_clm_codigo());
            
            // Opened only after validation passes, so a rejected form never touches the database.
            conexion.establecerConexion();
            
            try {
                // A non-zero result closes the dialog. Zero or an SQLException leaves it open with
                // the user's choices intact. The exception is logged and reported to the user.
                if (Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m) != 0) {
                    dispose();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_Editar_Intervinientes_UAFE.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el interviniente.");
            }
            finally{
                // Runs on success, on a zero result and on any exception, so the connection is
                // released whatever the controller does.
                conexion.cerrarConexion();
            }
            
        }
        else {
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }//GEN-LAST:event_btn_guardarActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Selects Nimbus when it is installed; otherwise the loop ends without change and the
            // default look and feel remains.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Editar_Intervinientes_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Editar_Intervinientes_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Editar_Intervinientes_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Editar_Intervinientes_UAFE.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Stand-alone launch with a throwaway parent frame; titulo is null here, so the
                // dialog opens in the non-edit layout.
                JD_Editar_Intervinientes_UAFE dialog = new JD_Editar_Intervinientes_UAFE(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing the stand-alone dialog ends the JVM, since nothing else keeps
                        // the program running.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc="Mis Metodos"> 
    private void llenarCombosUAFE() {         
        
        // Outside edit mode, the null layout lets setLocation take effect and move jp_combos from
        // y=120 to y=40. This covers the name and identification rows.
        if (!"Editar Interviniente".equals(titulo)) {
            jp_contenedor.setLayout(null);
            jp_combos.setLocation(0, 40);
            
            cbx_tipo_identificacion.grabFocus();
        }
        
        /**
         * OBTENGO LA CLASE DE CONTROLADOR DEL JCOMBOBOX. LLENA LOS JCOMBOBOX CON LOS DATOS.
         */
        Mtc_clase_control_jcbox m = new Mtc_clase_control_jcbox();                        

        // Crear un ExecutorService con un pool de hilos
        ExecutorService executor = Executors.newFixedThreadPool(3);
        
        // Each catalog ("TII", "NAI", "PDI") loads on its own pool thread, so the three queries
        // run at the same time.
        CompletableFuture<Void> catalogo_ide = CompletableFuture.runAsync(() -> m.catalogoUAFE(cbx_tipo_identificacion, "TII"), executor);
        CompletableFuture<Void> catalogo_nacionalidad = CompletableFuture.runAsync(() -> m.catalogoUAFE(cbx_nacionalidad, "NAI"), executor);
        CompletableFuture<Void> catalogo_papel_interviniente = CompletableFuture.runAsync(() -> m.catalogoUAFE(cbx_papel_interviniente, "PDI"), executor);
        // Accepts no new tasks but lets the three running loads finish; the pool threads end
        // afterwards.
        executor.shutdown();
        
       
        //Espero a que todos los hilos terminen y luego actualizo en un hilo de Swing
        CompletableFuture.allOf(catalogo_ide, catalogo_nacionalidad, catalogo_papel_interviniente)
                .thenRun(() -> {
                    // Selection, enabling and focus are done on the Swing event thread. They start
                    // only when all three loads have finished. If any load throws, allOf completes
                    // exceptionally, this step is skipped and the combos stay disabled.
                    SwingUtilities.invokeLater(() -> {                        
                        
                        if ("Editar Interviniente".equals(titulo)) {
                            // Each call needs its stored code to be non-null.
                            posicionarComboUAFE(cbx_tipo_identificacion, tipoIde);                             
                            posicionarComboUAFE(cbx_nacionalidad, nacionalidad);                             
                            posicionarComboUAFE(cbx_papel_interviniente, papel);
                        }
                        
                        // Enabling comes before grabFocus so the now-active identification combo
                        // can receive focus.
                        cbx_tipo_identificacion.setEnabled(true);
                        cbx_tipo_identificacion.grabFocus();
                        cbx_nacionalidad.setEnabled(true);
                        cbx_papel_interviniente.setEnabled(true);
                    });
                });
    }
    
    /**
     * Selects each index in turn until an item's code equals valorBuscado. Example: searching for
     * "B" in items coded "A", "B", "C" selects index 0, then index 1, and stops. With no match the
     * last item stays selected; an empty combo is left unchanged. Each step sets the selection, so
     * selection listeners fire once per item passed.
     */
    private void posicionarComboUAFE(javax.swing.JComboBox combo, String valorBuscado) {

        for (int i = 0; i < combo.getItemCount(); i++) {
            combo.setSelectedIndex(i);
            Mtc_tbl_catalogo codTipoBien = (Mtc_tbl_catalogo) combo.getSelectedItem();
            if (valorBuscado.equals(codTipoBien.getMtc_clm_codigo())) {
                break;
            }
        }
    }
    
    private boolean formularioCompleto() {      
        // Also false when a combo is empty, since its index is then -1.
        return (cbx_tipo_identificacion.getSelectedIndex() > 0 &&
                cbx_nacionalidad.getSelectedIndex() > 0 &&
                cbx_papel_interviniente.getSelectedIndex() > 0);
    }
    
    // </editor-fold>    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private btnGuardar btn_guardar;
    private javax.swing.JComboBox<String> cbx_nacionalidad;
    private javax.swing.JComboBox<String> cbx_papel_interviniente;
    private javax.swing.JComboBox<String> cbx_tipo_identificacion;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jp_combos;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_identificacion;
    private javax.swing.JLabel lbl_etiqueta_nacionalidad;
    private javax.swing.JLabel lbl_etiqueta_nombre;
    private javax.swing.JLabel lbl_etiqueta_papel_interviniente;
    private javax.swing.JLabel lbl_etiqueta_tipo_identificacion;
    /**
     * Static, so each new dialog's initComponents replaces it and outside code can set its text.
     * Save validation reads the document number from it.
     */
    public static javax.swing.JLabel lbl_identificacion;
    /**
     * Static like lbl_identificacion, so outside code can set the displayed name without a dialog
     * reference.
     */
    public static javax.swing.JLabel lbl_nombre_interviniente;
    private javax.swing.JLabel lbl_titulo;
    // End of variables declaration//GEN-END:variables
}
