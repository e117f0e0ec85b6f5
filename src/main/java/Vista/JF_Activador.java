/*
 * Shows a license activation window: it generates a random three-part serial, derives the expected
 * activation key from it, and emails that key in the background as soon as the window opens. The
 * user types the key they receive and a description of the PC. On a match, details of this
 * computer are written to the activation table through `Mtc_tbl_activacion_Controlador`, and
 * control passes to `JF_Login`. The email worker and `activar` share one connection object, and
 * each opens and closes it around its own work. The key must exist before the window opens, so the
 * constructor computes it before `formWindowOpened` can fire.
 */
package Vista;

import Controlador.Mtc_tbl_activacion_Controlador;

import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_tbl_activacion;
import Modelo.Mtc_tbl_mintech_Banco;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingWorker;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class JF_Activador extends javax.swing.JFrame {
    
    /**
     * Expected activation key, compared by exact string equality in `btn_activarActionPerformed`;
     * it stays empty until `numeroAleatorio` runs in the constructor.
     */
    private String clave=""; 
    
    /**
     * Stored as the version column of the activation record; no code in this class assigns it, so
     * it stays null unless a caller sets it before activation.
     */
    public String v_mintech;
    
    /**
     * Single connection wrapper used by both the background email worker and `activar`; each calls
     * `establecerConexion` before use and `cerrarConexion` in a `finally`.
     */
    Mtc_clase_conexion_activador conexion_activador;

    /**
     * Order matters here: the components must exist before alignment and the serial text are
     * applied. The key must also be computed before the frame is shown, because `windowOpened`
     * emails it.
     */
    public JF_Activador() {
       
        initComponents();
        
        alineacion(StyleConstants.ALIGN_CENTER, this.jTextPane1);
        
        alineacion(StyleConstants.ALIGN_CENTER, this.jTextPane2);
        
        alineacion(StyleConstants.ALIGN_CENTER, this.jTextPane3);
        
        // Fills `txt_serie` and sets `clave`; this must stay ahead of `setVisible`, otherwise the
        // emailed key would be empty.
        numeroAleatorio();
        
        conexion_activador = new Mtc_clase_conexion_activador();
              
        txt_clave.grabFocus();
        
        uIFormulario();
                
    }

    @SuppressWarnings("unchecked")
    //<editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_tapa = new javax.swing.JPanel();
        TAB_Activador = new javax.swing.JTabbedPane();
        jp_activador = new javax.swing.JPanel();
        lbl_mensajero = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextPane1 = new javax.swing.JTextPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextPane2 = new javax.swing.JTextPane();
        txt_serie = new javax.swing.JTextField();
        txt_clave = new javax.swing.JTextField();
        txt_descripcion_equipo = new javax.swing.JTextField();
        lbl_etiqueta_serie = new javax.swing.JLabel();
        lbl_etiqueta_clave = new javax.swing.JLabel();
        lbl_etiqueta_descripcion_equipo = new javax.swing.JLabel();
        btn_activar = new javax.swing.JButton();
        jp_servicio_suspendido = new javax.swing.JPanel();
        lbl_mensajero1 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextPane3 = new javax.swing.JTextPane();

        // Closing this window ends the whole application, not just the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        // `formWindowOpened` runs once, the first time the frame becomes visible, and starts the
        // key email.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_tapa.setBackground(new java.awt.Color(255, 255, 255));

        // Added before `TAB_Activador`, and Swing paints earlier-added children on top, so this
        // white strip is drawn over the top 30 pixels of the tabbed pane, where its tab headers
        // sit.
        jp_contenedor.add(jp_tapa, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 30));

        jp_activador.setBackground(new java.awt.Color(255, 255, 255));
        jp_activador.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_mensajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_80px.png"))); // NOI18N
        jp_activador.add(lbl_mensajero, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 70, 70));

        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        jTextPane1.setEditable(false);
        jTextPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jTextPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTextPane1.setText("La siguiente serie de números le otorgará la clave de  activacion, por favor comuníquese con su proveedor de servicio. Teléfonos: 0990000000");
        jScrollPane2.setViewportView(jTextPane1);

        jp_activador.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 5, 240, 80));

        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        jTextPane2.setEditable(false);
        jTextPane2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jTextPane2.setForeground(new java.awt.Color(35, 31, 32));
        jTextPane2.setText("NOTA: No cierre la ventana hasta que obtenga su clave de activación.");
        jScrollPane1.setViewportView(jTextPane2);

        jp_activador.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 88, 240, 42));

        txt_serie.setEditable(false);
        txt_serie.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_serie.setForeground(new java.awt.Color(35, 31, 32));
        jp_activador.add(txt_serie, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 135, 240, 30));

        txt_clave.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_clave.setForeground(new java.awt.Color(35, 31, 32));
        // `keyTyped` filters what can be entered, while `keyPressed` moves focus on Enter.
        txt_clave.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_claveKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_claveKeyTyped(evt);
            }
        });
        jp_activador.add(txt_clave, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 170, 240, 30));

        txt_descripcion_equipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_descripcion_equipo.setForeground(new java.awt.Color(35, 31, 32));
        txt_descripcion_equipo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_descripcion_equipoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_descripcion_equipoKeyTyped(evt);
            }
        });
        jp_activador.add(txt_descripcion_equipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 205, 240, 30));

        lbl_etiqueta_serie.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_serie.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_serie.setText("SERIE:");
        jp_activador.add(lbl_etiqueta_serie, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 143, -1, -1));

        lbl_etiqueta_clave.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_clave.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_clave.setText("CLAVE:");
        jp_activador.add(lbl_etiqueta_clave, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 178, -1, -1));

        lbl_etiqueta_descripcion_equipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_descripcion_equipo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_descripcion_equipo.setText("PC:");
        jp_activador.add(lbl_etiqueta_descripcion_equipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 211, -1, -1));

        btn_activar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_activar.setText("Activar");
        btn_activar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_activarActionPerformed(evt);
            }
        });
        jp_activador.add(btn_activar, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 240, 80, -1));

        // The first tab added, so it is index 0; `formWindowOpened` only sends the key when this
        // tab is selected.
        TAB_Activador.addTab("Activador", jp_activador);

        jp_servicio_suspendido.setBackground(new java.awt.Color(255, 255, 255));
        jp_servicio_suspendido.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_mensajero1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_80px.png"))); // NOI18N
        jp_servicio_suspendido.add(lbl_mensajero1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 70, 70));

        jTextPane3.setEditable(false);
        jTextPane3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jTextPane3.setForeground(new java.awt.Color(35, 31, 32));
        jTextPane3.setText("Su servicio ha sido suspendido, por favor comuníquese con su proveedor de servicio. Teléfonos: 0990000000");
        jScrollPane3.setViewportView(jTextPane3);

        jp_servicio_suspendido.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 70, 240, 100));

        // Index 1; when this tab is selected at open time, no key email is sent.
        TAB_Activador.addTab("Suspendido", jp_servicio_suspendido);

        jp_contenedor.add(TAB_Activador, new org.netbeans.lib.awtextra.AbsoluteConstraints(-1, 0, 405, 305));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 300));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btn_activarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activarActionPerformed
                
        // An empty field gets an info prompt and focus instead of an "incorrect key" error.
        if(!"".equals(this.txt_clave.getText())){
            
            // Plain string comparison, so leading zeros or extra characters cause a mismatch;
            // `activar` runs only on an exact match.
            if(clave.equals(this.txt_clave.getText())){
                
                activar();
                
            }else {
                
                Mtc_clase_dialogo.mensaje_personalizado("error", "Clave incorrecta");
                
            }
             
        }else{
            
            Mtc_clase_dialogo.mensaje_personalizado("info", "Ingrese la clave de activación");
            
            this.txt_clave.grabFocus();
            
        }
        
    }//GEN-LAST:event_btn_activarActionPerformed

    private void txt_claveKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_claveKeyTyped
        
        Mtc_clase_escritura.soloNumerosEnteros(this.txt_clave, evt, 15);
        
    }//GEN-LAST:event_txt_claveKeyTyped

    private void txt_claveKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_claveKeyPressed
        
        // Enter moves focus on to the PC description only after something has been typed in the
        // key field.
        if(!"".equals(this.txt_clave.getText()) && evt.getKeyChar()=='\n') this.txt_descripcion_equipo.grabFocus();
        
    }//GEN-LAST:event_txt_claveKeyPressed

    private void txt_descripcion_equipoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descripcion_equipoKeyPressed
        
        // Enter in the description moves focus to the Activar button; it does not trigger
        // activation by itself.
        if(evt.getKeyChar()=='\n') this.btn_activar.grabFocus();
        
    }//GEN-LAST:event_txt_descripcion_equipoKeyPressed

    private void txt_descripcion_equipoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descripcion_equipoKeyTyped
        
        Mtc_clase_escritura.mayusculas(this.txt_descripcion_equipo,evt,40);
        
    }//GEN-LAST:event_txt_descripcion_equipoKeyTyped

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
           
        // `TAB_Activador` is public and static, so code elsewhere can select the "Suspendido" tab
        // before the window opens and thereby suppress the email.
        if(TAB_Activador.getSelectedIndex()==0) enviarClaveActivacionProducto();
        
    }//GEN-LAST:event_formWindowOpened


    /**
     * Uses the Windows look and feel when it is installed, otherwise the default stays in place. A
     * look-and-feel failure is logged and startup continues.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JF_Activador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JF_Activador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JF_Activador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JF_Activador.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // The frame is built and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new JF_Activador().setVisible(true);
            }
        });
    } 
          
    /**
     * Applies paragraph alignment `stc` (a `StyleConstants` value) to the whole current text of
     * the pane, then refreshes it so the change is painted.
     */
    private void alineacion(int stc,JTextPane texto){
        
        StyledDocument st = texto.getStyledDocument();
        
        SimpleAttributeSet bSet;
        
        bSet = new SimpleAttributeSet();
        
        StyleConstants.setAlignment(bSet, stc);
        
        // The range covers only the text present at call time, which is why the constructor calls
        // this after `initComponents` has set each pane's text; passing `false` merges with the
        // existing paragraph attributes instead of replacing them.
        st.setParagraphAttributes(0, texto.getText().length(), bSet, false);
        
        texto.updateUI();
        
    }
         
    private void numeroAleatorio() {
        
        // `Math.random()` is in [0,1), so after truncation each part is an integer from 0 to 9999.
        int random1 = (int) (Math.random() * (10000) + (0));
        
        int random2 = (int) (Math.random() * (10000) + (0));
        
        int random3 = (int) (Math.random() * (10000) + (0));
                    
        // The serial is displayed as, for example, "1234 - 5000 - 99".
        this.txt_serie.setText(String.valueOf(random1+" - "+random2+" - "+random3));  
        
        // La clave de activación se deriva de la serie mostrada
        int aa = (random1/8)*7;
        
        int bb = (random2/6)*5;
        
        int cc = (random3/12)*3;
        
        // Integer division truncates before multiplying, and the three results are concatenated
        // with no separator. For example, 1234, 5000 and 99 give 1234/8=154, ×7=1078; 5000/6=833,
        // ×5=4165; 99/12=8, ×3=24; so the key is "1078416524". Each part is at most 4 digits
        // (8743, 8330 and 2499 for 9999), so the key has at most 12 digits. A part of 0
        // contributes just "0".
        this.clave = String.valueOf(aa+""+bb+""+cc);
        
    }
    
    /**
     * Builds the activation record from this machine's MAC, the serial of drive "C", the computer
     * name and the description the user typed, then inserts it. The user is moved to the login
     * screen only when the insert reports exactly 1.
     */
    private void activar(){
        
        Mtc_tbl_activacion m = new Mtc_tbl_activacion();
        
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac()); 
        
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        
        m.setMtc_clm_nombre_equipo(Mtc_clase_equipo.nombreEquipo());
        
        m.setMtc_clm_descripcion_equipo(this.txt_descripcion_equipo.getText());        
        
        // `LocalDate.toString` gives ISO yyyy-MM-dd, which is stored as the activation date
        // string.
        LocalDate f = LocalDate.now();
        
        String fecha = f.toString();
        
        m.setMtc_clm_fecha_activacion(fecha);
        
        m.setMtc_clm_version(this.v_mintech);
        
        this.conexion_activador.establecerConexion();
        
        try {
            
            // Any return value other than 1 falls through with no message, and the window stays
            // open.
            if(Mtc_tbl_activacion_Controlador.registrar_activacion(this.conexion_activador.getConexion(), m)==1){
            
                Mtc_clase_dialogo.mensaje_personalizado("exito", "Producto Activado!!");
                
                JF_Login login = new JF_Login();

                login.setVisible(true);

                // The activator window is disposed only after the login frame is visible, so the
                // application never has zero windows, which matters because of `EXIT_ON_CLOSE`.
                this.dispose();
                                
            }
            
        } catch (SQLException ex) {
            
            Logger.getLogger(JF_Activador.class.getName()).log(Level.SEVERE, null, ex);
            
        } finally {
            
            // Runs on success, on a `SQLException` and on the non-1 path alike, so the shared
            // connection is always released.
            this.conexion_activador.cerrarConexion();
            
        }
        
    }
    
    /**
     * Sets the window icon and centers the frame; it is called after `pack` inside
     * `initComponents`, so the final size is known when centering.
     */
    private void uIFormulario() {
        
        this.setIconImage(new ImageIcon(getClass().getResource("/Recursos/Logo_MSuite_small_v1.png")).getImage());

        this.setLocationRelativeTo(null); 
        
    }
    
    /**
     * Emails the current `clave` off the event dispatch thread, so the window stays responsive
     * while the database query and the mail send run.
     */
    private void enviarClaveActivacionProducto() {
        
        // Raw `SwingWorker`; nothing calls `get()`, so the returned value is never read, and
        // exceptions other than `SQLException` are held inside the worker rather than shown.
        SwingWorker sw_envio_calve_producto = new SwingWorker (){

            @Override
            protected Object doInBackground() throws Exception {
                
                Mtc_tbl_mintech_Banco mb = new Mtc_tbl_mintech_Banco();
                
                conexion_activador.establecerConexion();
                
                try(ResultSet rs = mb.consultaInformacionMintech(conexion_activador.getConexion())){          
                
                    // Only the first row of the query result is used; if there are no rows, no
                    // email is sent.
                    if(rs.next()){

                        String correoMintech = rs.getString("mtc_clm_email");

                        String claveEmail = rs.getString("mtc_clm_clave_email");

                        LocalDate ld = LocalDate.now();

                        String fechaActual = ld.toString();

                        // The sender account and password come from the `mtc_clm_email` and
                        // `mtc_clm_clave_email` columns of that row, and the message is sent over
                        // port 587.
                        Mtc_clase_correo email = new Mtc_clase_correo("activaciones@correo.example", "Activación MSuite", "587", correoMintech, claveEmail);

                        email.claveActivacionProducto(Mtc_clase_equipo.nombreEquipo(),clave,fechaActual);

                    } 
                                
                } catch (SQLException ex) {

                    Logger.getLogger(JF_Activador.class.getName()).log(Level.SEVERE, null, ex);

                }finally{

                    conexion_activador.cerrarConexion();

                }
                
                // The return value is a placeholder required by `doInBackground`; the work is
                // entirely the side effect above.
                return 0;
            }
            
        };
         
        // Starts the worker on a background thread, and this method returns at once.
        sw_envio_calve_producto.execute();
        
    }
    
    /**
     * Public and static, so it is shared by every instance and reachable from other classes;
     * `formWindowOpened` reads its selected index.
     */
    public static JTabbedPane TAB_Activador;
    private javax.swing.JButton btn_activar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTextPane jTextPane1;
    private javax.swing.JTextPane jTextPane2;
    private javax.swing.JTextPane jTextPane3;
    private javax.swing.JPanel jp_activador;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_servicio_suspendido;
    private javax.swing.JPanel jp_tapa;
    private javax.swing.JLabel lbl_etiqueta_clave;
    private javax.swing.JLabel lbl_etiqueta_descripcion_equipo;
    private javax.swing.JLabel lbl_etiqueta_serie;
    private javax.swing.JLabel lbl_mensajero;
    private javax.swing.JLabel lbl_mensajero1;
    private javax.swing.JTextField txt_clave;
    private javax.swing.JTextField txt_descripcion_equipo;
    private javax.swing.JTextField txt_serie;
    // End of variables declaration//GEN-END:variables
}
