/*
 * Shows a fixed-size modal form for one sequence record (description, SRI ATS document type,
 * branch, emission point and starting number) and saves it through
 * Mtc_tbl_conta_secuencias_Banco.guardar. A caller sets the public fields before showing the
 * dialog. When the window opens, formWindowOpened fills the document-type combo and, for a
 * non-zero id_secuencia, copies those fields into the inputs. Pressing Guardar builds a
 * Mtc_tbl_conta_secuencias from the inputs, the id, Mtc_clase_estaticos.id_notaria and the
 * selected combo code. posicionarComboTipoDocumento and codTipoComprovante convert between a
 * stored code and a combo item.
 */
package Vista;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_secuencias;
import Modelo.Mtc_tbl_conta_secuencias_Banco;
import Modelo.Mtc_tbl_sri_ats_tipo_comprobante;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;

public class JD_CONTA_Registro_Secuencia extends javax.swing.JDialog {

    /**
     * Zero marks a new record: the inputs then start blank and the same 0 is passed to guardar.
     * Any other value makes the dialog load the fields below and edit that record.
     */
    public Integer id_secuencia = 0;
    /**
     * These prefill values are read only once, in formWindowOpened, so they must be set before
     * setVisible. The dialog never writes the user's edits back into them.
     */
    public String descripcion;
    public String sucursal;
    public String punto_emision;
    public String nro_inicial;
    /**
     * Matched against each combo item's Mtc_clm_codigo. It must be non-null when id_secuencia is
     * non-zero, because equals is called on it.
     */
    public String cod_tipo_comprobante;
    
    /**
     * Only builds the components. The combo stays empty until the window opens.
     */
    public JD_CONTA_Registro_Secuencia(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Lays out a non-resizable 600x345 dialog with absolute coordinates and wires the window and
     * button listeners to the handlers below.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lblEtDescripcion = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        lblEtTipoDoc = new javax.swing.JLabel();
        lblEtSucursal = new javax.swing.JLabel();
        lblEtProEmision = new javax.swing.JLabel();
        lblEtNroInicial = new javax.swing.JLabel();
        cbxDocumento = new javax.swing.JComboBox<>();
        txtSucursal = new javax.swing.JTextField();
        txtPuntoEmision = new javax.swing.JTextField();
        txtNroInicial = new javax.swing.JTextField();
        jp_control = new javax.swing.JPanel();
        btnGuardar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(600, 345));
        setMinimumSize(new java.awt.Dimension(600, 345));
        setPreferredSize(new java.awt.Dimension(600, 345));
        setResizable(false);
        // Data loading waits for windowOpened, so fields assigned after construction but before
        // setVisible are still picked up.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(591, 292));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setMaximumSize(new java.awt.Dimension(590, 40));
        jp_titulo.setMinimumSize(new java.awt.Dimension(590, 40));
        jp_titulo.setPreferredSize(new java.awt.Dimension(590, 40));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Secuencias");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, -1));

        lblEtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtDescripcion.setText("Descripción:");
        // Label and input rows sit 30 pixels apart, at y = 55, 85, 115, 145 and 175. Inputs start
        // at x = 95, just right of the 80-wide labels placed at x = 10.
        jPanel1.add(lblEtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 80, 23));

        txtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(txtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 55, 475, 23));

        lblEtTipoDoc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtTipoDoc.setForeground(new java.awt.Color(35, 31, 32));
        lblEtTipoDoc.setText("Tipo Doc.:");
        jPanel1.add(lblEtTipoDoc, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, 80, 23));

        lblEtSucursal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtSucursal.setForeground(new java.awt.Color(35, 31, 32));
        lblEtSucursal.setText("Sucursal:");
        jPanel1.add(lblEtSucursal, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 115, 80, 23));

        lblEtProEmision.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtProEmision.setForeground(new java.awt.Color(35, 31, 32));
        lblEtProEmision.setText("Pto. Emisión:");
        jPanel1.add(lblEtProEmision, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 145, 80, 23));

        lblEtNroInicial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtNroInicial.setForeground(new java.awt.Color(35, 31, 32));
        lblEtNroInicial.setText("Nro. Inicial:");
        jPanel1.add(lblEtNroInicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 175, 80, 23));

        cbxDocumento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxDocumento.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(cbxDocumento, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 85, 300, 23));

        txtSucursal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtSucursal.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(txtSucursal, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 115, 80, -1));

        txtPuntoEmision.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtPuntoEmision.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(txtPuntoEmision, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 145, 80, -1));

        txtNroInicial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtNroInicial.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(txtNroInicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 175, 80, -1));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnGuardar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnGuardar.setForeground(new java.awt.Color(35, 31, 32));
        btnGuardar.setText("Guardar");
        btnGuardar.setContentAreaFilled(false);
        btnGuardar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnGuardar.setOpaque(true);
        btnGuardar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnGuardarMouseMoved(evt);
            }
        });
        btnGuardar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnGuardarMouseExited(evt);
            }
        });
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jp_control.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 6, 130, 30));

        // The button strip starts at y = 265 and is 40 high, so it ends at 305, the full height
        // given to the content panel below.
        jPanel1.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 265, 600, 40));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 305));

        pack();
    }

    /**
     * With content-area fill off and the button opaque, the background set here is what shows.
     * Moving over the button darkens it, and btnGuardarMouseExited restores the lighter 240 grey.
     */
    private void btnGuardarMouseMoved(java.awt.event.MouseEvent evt) {                                      
        btnGuardar.setBackground(new java.awt.Color(193,195,197));
    }                                     

    private void btnGuardarMouseExited(java.awt.event.MouseEvent evt) {                                       
        btnGuardar.setBackground(new java.awt.Color(240,240,240));
    }                                      

    /**
     * Id 0 is passed through unchanged for a new record. The dialog closes only when guardar
     * returns 1. Any other result, or an SQLException, leaves it open with the entered values, and
     * the exception is logged and reported to the user.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // The type code is read from the combo selection at click time, not from
        // cod_tipo_comprobante, so a changed type is the one saved.
        Mtc_tbl_conta_secuencias m = new Mtc_tbl_conta_secuencias
        (id_secuencia
        ,Mtc_clase_estaticos.id_notaria
        ,txtDescripcion.getText()
        ,codTipoComprovante()
        ,txtSucursal.getText()
        ,txtPuntoEmision.getText()
        ,txtNroInicial.getText()
        );
        try {
            if(Mtc_tbl_conta_secuencias_Banco.guardar(m)==1)
            {
                Mtc_clase_dialogo.procesoExitoso();
                dispose();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Registro_Secuencia.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el registro.");
        }
    }                                          

    private void formWindowOpened(java.awt.event.WindowEvent evt) {                                  
        // The combo is refilled each time the window opens, before any positioning, because
        // posicionarComboTipoDocumento needs the items to be present.
        Mtc_clase_control_jcbox ctrl = new Mtc_clase_control_jcbox();
        ctrl.listaATSTipoComprobante(cbxDocumento);
        
        if(id_secuencia != 0)
        {
            txtDescripcion.setText(descripcion);
            posicionarComboTipoDocumento(cbxDocumento,cod_tipo_comprobante);
            txtSucursal.setText(sucursal);
            txtPuntoEmision.setText(punto_emision);
            txtNroInicial.setText(nro_inicial);
        }
    }                                   

    /**
     * Stand-alone launcher: it tries the Nimbus look and feel and, if that cannot be set, logs the
     * error and keeps the default. It then shows the dialog on the event thread with a new parent
     * frame, leaving id_secuencia at 0, so the form opens for a new record.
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
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Secuencia.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Secuencia.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Secuencia.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Secuencia.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JD_CONTA_Registro_Secuencia dialog = new JD_CONTA_Registro_Secuencia(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing the dialog ends the whole JVM. This listener is only added by
                        // this launcher.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    
    /**
     * Walks the items from index 1 upward, selecting each one and comparing its code with cod, and
     * returns on the first match, leaving that item selected. Index 0 is never compared. If
     * nothing matches, the loop ends with the last item selected. With one item or none the loop
     * does not run, so the selection stays unchanged. Example: items [x, A, B] and cod "B" select
     * index 1, then index 2, and stop.
     */
    private void posicionarComboTipoDocumento(JComboBox cbx,String cod)   
    {
        for(int i = 1 ;i< cbx.getItemCount();i++)
        {
            cbx.setSelectedIndex(i);
            Mtc_tbl_sri_ats_tipo_comprobante m = (Mtc_tbl_sri_ats_tipo_comprobante) cbx.getSelectedItem();
            
        if(cod.equals(m.getMtc_clm_codigo()))
        {
            return;
        }
        }
        
    }
    
    
     /**
      * Returns the code of the currently selected combo item. The cast needs every combo item to
      * be a Mtc_tbl_sri_ats_tipo_comprobante, so listaATSTipoComprobante must fill the combo with
      * that type.
      */
     private String codTipoComprovante()
    {
        Mtc_tbl_sri_ats_tipo_comprobante m = (Mtc_tbl_sri_ats_tipo_comprobante) cbxDocumento.getSelectedItem();
        return m.getMtc_clm_codigo();
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton btnGuardar;
    /**
     * Declared with String, but this class reads its items back by casting them to
     * Mtc_tbl_sri_ats_tipo_comprobante.
     */
    private javax.swing.JComboBox<String> cbxDocumento;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEtDescripcion;
    private javax.swing.JLabel lblEtNroInicial;
    private javax.swing.JLabel lblEtProEmision;
    private javax.swing.JLabel lblEtSucursal;
    private javax.swing.JLabel lblEtTipoDoc;
    /**
     * Public, unlike the other components, so a caller can replace the title text, which starts as
     * "Secuencias".
     */
    public javax.swing.JLabel lbl_titulo;
    private javax.swing.JTextField txtDescripcion;
    private javax.swing.JTextField txtNroInicial;
    private javax.swing.JTextField txtPuntoEmision;
    private javax.swing.JTextField txtSucursal;
    // End of variables declaration                   
}
