/*
 * Edits one client's SRI payment form and automatic-authorization flag and saves them through
 * Mtc_tbl_clientes_configuracion_Controlador.editar. The constructor builds the widgets and fills
 * the payment-form combo from Mtc_clase_control_jcbox. When the window opens, formWindowOpened
 * copies the public fields into the name label, the combo and the check box. The Guardar button
 * reads the widgets back into a Mtc_tbl_clientes_configuracion keyed by id_cliente. The dialog
 * closes only after an update that reports exactly one row.
 */
package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_clientes_configuracion_Controlador;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_tbl_clientes_configuracion;
import Modelo.Mtc_tbl_forma_de_pago;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Edits one client of the "Configuración Cliente - Factura" list: the SRI payment form its
 * invoices are registered with, and whether they are sent to the SRI automatically or kept for
 * manual authorization. The caller fills the public fields after the constructor and before
 * setVisible; they are read when the window opens.
 */
public class JD_ConfigurarCliente extends javax.swing.JDialog {

    /**
     * Sent as the record id of the saved configuration and never checked here, so the caller must
     * set it to the client being edited.
     */
    public int id_cliente;
    public String nombreCliente;
    /**
     * Compared with each combo item's SRI code to preselect the stored form; a null or unmatched
     * code leaves the combo's default selection.
     */
    public String codSRI;
    public String tipoFormaPago;
    /**
     * Boxed so the caller can leave it unset: null shows the box unchecked, as does FALSE.
     */
    public Boolean autorizacionAutomaticaSRI;

    public JD_ConfigurarCliente(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Runs after initComponents because the combo only exists from there; the window-open
        // handler needs these items loaded to find codSRI among them.
        new Mtc_clase_control_jcbox().listaFormasDePagoSRI(cbx_forma_de_pago);
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_etiqueta_cliente = new javax.swing.JLabel();
        lbl_nombre_cliente = new javax.swing.JLabel();
        lbl_etiqueta_forma_de_pago = new javax.swing.JLabel();
        cbx_forma_de_pago = new javax.swing.JComboBox<>();
        chk_autorizacion_automatica = new javax.swing.JCheckBox();
        btn_guardar = new btnGuardar();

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
        lbl_titulo.setText("Configurar cliente");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 400, 40));
        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 460, 40));

        lbl_etiqueta_cliente.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_etiqueta_cliente.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cliente.setText("Cliente:");
        jp_contenedor.add(lbl_etiqueta_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 120, 20));

        lbl_nombre_cliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre_cliente.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_nombre_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 55, 300, 20));

        lbl_etiqueta_forma_de_pago.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_etiqueta_forma_de_pago.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_forma_de_pago.setText("Pago SRI:");
        jp_contenedor.add(lbl_etiqueta_forma_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 120, 25));

        cbx_forma_de_pago.setFont(new java.awt.Font("Calibri", 0, 13)); // NOI18N
        jp_contenedor.add(cbx_forma_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 300, 25));

        chk_autorizacion_automatica.setBackground(new java.awt.Color(255, 255, 255));
        chk_autorizacion_automatica.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        chk_autorizacion_automatica.setText("Autorización automática en el SRI");
        jp_contenedor.add(chk_autorizacion_automatica, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 125, 300, 25));

        btn_guardar.setText("Guardar");
        btn_guardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_guardarActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_guardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 165, 130, 30));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 460, 210));

        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        lbl_nombre_cliente.setText(nombreCliente);
        // The combo items carry the SRI code; the one matching the stored code is selected.
        for (int i = 0; i < cbx_forma_de_pago.getItemCount(); i++) {
            // equals is called on the item's code with codSRI as the argument, so a null codSRI
            // matches nothing; the break makes the first matching item win.
            if (cbx_forma_de_pago.getItemAt(i).getMtc_clm_cod_sri().equals(codSRI)) {
                cbx_forma_de_pago.setSelectedIndex(i);
                break;
            }
        }
        chk_autorizacion_automatica.setSelected(Boolean.TRUE.equals(autorizacionAutomaticaSRI));
    }

    private void btn_guardarActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_forma_de_pago fp = (Mtc_tbl_forma_de_pago) cbx_forma_de_pago.getSelectedItem();
        // A null selection (empty combo) or an item whose SRI code is "0" is refused before
        // anything is written.
        if (fp == null || "0".equals(fp.getMtc_clm_cod_sri())) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_clientes_configuracion m = new Mtc_tbl_clientes_configuracion();
        // Only the id, SRI code, payment-form type and check box are sent; the client name shown
        // in the dialog is not part of the update.
        m.setMtc_clm_id(id_cliente);
        m.setMtc_clm_cod_sri(fp.getMtc_clm_cod_sri());
        m.setMtc_clm_tipo_forma_de_pago(fp.getMtc_clm_tipo_forma_de_pago());
        m.setMtc_clm_autorizacion_automanica(chk_autorizacion_automatica.isSelected());
        try {
            // Success means exactly one updated row; zero rows, such as an id matching no
            // configuration, shows the not-successful message and keeps the dialog open so the
            // user can retry.
            if (Mtc_tbl_clientes_configuracion_Controlador.editar(m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
                dispose();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            // Database errors are logged and reported, and the dialog stays open with the user's
            // choices intact.
            Logger.getLogger(JD_ConfigurarCliente.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
    }

    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_etiqueta_cliente;
    private javax.swing.JLabel lbl_nombre_cliente;
    private javax.swing.JLabel lbl_etiqueta_forma_de_pago;
    private javax.swing.JComboBox<Mtc_tbl_forma_de_pago> cbx_forma_de_pago;
    private javax.swing.JCheckBox chk_autorizacion_automatica;
    private btnGuardar btn_guardar;
}
