/*
 * Creates or edits one expense item and saves it through Mtc_tbl_conta_gastos_Banco. When the
 * window opens, formWindowOpened fills the withholding and IVA combos. If idGasto is nonzero, it
 * then loads that item and selects the matching entries in every control. The account is chosen
 * through JD_CONTA_Lista_Plan_de_Cuentas: its static fields are read after that modal picker
 * closes, and they set idCuenta and the two account labels. Guardar checks the required fields and
 * builds a Mtc_tbl_conta_gastos with the office id and the ids from the form. The dialog closes
 * only when guardar returns 1.
 */
package Vista;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_gastos;
import Modelo.Mtc_tbl_conta_gastos_Banco;
import Modelo.Mtc_tbl_sri_retenciones;
import Modelo.Mtc_tbl_sri_tarifa_iva;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Dialog for creating or editing one expense item (gasto): its account, description, income-tax
 * withholding, IVA rate, type and state. The caller sets idGasto before setVisible to edit a
 * stored item; 0 means a new one.
 */
public class JD_CONTA_Registro_Gastos extends javax.swing.JDialog {

    /**
     * Read in formWindowOpened and passed to the save, so a nonzero id must be set before
     * setVisible.
     */
    public int idGasto = 0;
    /**
     * Id of the chosen account; 0 until one is picked or loaded.
     */
    private int idCuenta = 0;

    public JD_CONTA_Registro_Gastos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lblEtCuenta = new javax.swing.JLabel();
        txtCuenta = new javax.swing.JTextField();
        btnBuscarCuenta = new javax.swing.JButton();
        lblNombreCuenta = new javax.swing.JLabel();
        lblEtDescripcion = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        lblEtRetencion = new javax.swing.JLabel();
        cbxRetencion = new javax.swing.JComboBox<>();
        lblEtIva = new javax.swing.JLabel();
        cbxIva = new javax.swing.JComboBox<>();
        lblEtTipo = new javax.swing.JLabel();
        cbxTipo = new javax.swing.JComboBox<>();
        lblEtEstado = new javax.swing.JLabel();
        cbxEstado = new javax.swing.JComboBox<>();
        jp_control = new javax.swing.JPanel();
        btnGuardar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // Loading is tied to the first window-open event rather than to the constructor, because
        // idGasto can only be set after construction.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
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
        lbl_titulo.setText("Gasto");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 40));

        lblEtCuenta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtCuenta.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCuenta.setText("Cuenta:");
        jp_contenedor.add(lblEtCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 90, 23));

        // The account code is only filled by the picker.
        txtCuenta.setEditable(false);
        txtCuenta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtCuenta.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(txtCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 55, 100, 23));

        btnBuscarCuenta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscarCuenta.setToolTipText("Buscar cuenta");
        btnBuscarCuenta.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarCuentaActionPerformed(evt);
            }
        });
        jp_contenedor.add(btnBuscarCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 55, 24, 23));

        lblNombreCuenta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNombreCuenta.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lblNombreCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 55, 340, 23));

        lblEtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtDescripcion.setText("Descripción:");
        jp_contenedor.add(lblEtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, 90, 23));

        txtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(txtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 85, 475, 23));

        lblEtRetencion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtRetencion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtRetencion.setText("Ret. Renta:");
        jp_contenedor.add(lblEtRetencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 115, 90, 23));

        cbxRetencion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxRetencion.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(cbxRetencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 115, 475, 23));

        lblEtIva.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtIva.setForeground(new java.awt.Color(35, 31, 32));
        lblEtIva.setText("% IVA:");
        jp_contenedor.add(lblEtIva, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 145, 90, 23));

        cbxIva.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxIva.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(cbxIva, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 145, 130, 23));

        lblEtTipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtTipo.setForeground(new java.awt.Color(35, 31, 32));
        lblEtTipo.setText("Tipo:");
        jp_contenedor.add(lblEtTipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 175, 90, 23));

        cbxTipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipo.setForeground(new java.awt.Color(35, 31, 32));
        cbxTipo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "BIENES", "SERVICIOS" }));
        jp_contenedor.add(cbxTipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 175, 130, 23));

        lblEtEstado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtEstado.setForeground(new java.awt.Color(35, 31, 32));
        lblEtEstado.setText("Estado:");
        jp_contenedor.add(lblEtEstado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 205, 90, 23));

        cbxEstado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxEstado.setForeground(new java.awt.Color(35, 31, 32));
        // Estado follows the same rule as tipo: a stored value other than ACTIVO or INACTIVO
        // leaves ACTIVO selected.
        cbxEstado.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ACTIVO", "INACTIVO" }));
        jp_contenedor.add(cbxEstado, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 205, 130, 23));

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
                btnGuardar.setBackground(new java.awt.Color(193, 195, 197));
            }
        });
        btnGuardar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnGuardar.setBackground(new java.awt.Color(240, 240, 240));
            }
        });
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jp_control.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 5, 130, 30));

        jp_contenedor.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 245, 600, 40));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 285));

        pack();
    }

    /**
     * The combos are filled before a stored item is loaded, because positioning walks their
     * items.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        Mtc_clase_control_jcbox ctrl = new Mtc_clase_control_jcbox();
        // The withholding combo can contain items that are not Mtc_tbl_sri_retenciones. Both the
        // load loop and the save use instanceof to skip them, and the save treats them as id 0.
        ctrl.listaATS_Retenciones(cbxRetencion, "RENTA", "DETALLE");
        // Both the load loop and the save cast the IVA items to Mtc_tbl_sri_tarifa_iva, so every
        // item listaTarifasIVA adds must be of that type.
        ctrl.listaTarifasIVA(cbxIva);
        // With idGasto 0, nothing is loaded, and the form keeps its blank fields and the combos'
        // initial selections.
        if (idGasto != 0) {
            Mtc_tbl_conta_gastos m = new Mtc_tbl_conta_gastos();
            m.setMtc_clm_id(idGasto);
            try {
                Mtc_tbl_conta_gastos g = new Mtc_tbl_conta_gastos_Banco().porId(m);
                // idCuenta is taken from the stored item, so saving without opening the picker
                // keeps the same account.
                idCuenta = g.getCuenta().getMtc_clm_id();
                txtCuenta.setText(g.getCuenta().getMtc_clm_codigo());
                lblNombreCuenta.setText(g.getCuenta().getMtc_clm_cuenta());
                txtDescripcion.setText(g.getMtc_clm_descripcion());
                // The loop does not stop at the first match, so if two items share the id, the
                // later one ends up selected. If none matches, the selection stays where
                // listaATS_Retenciones left it.
                for (int i = 0; i < cbxRetencion.getItemCount(); i++) {
                    Object item = cbxRetencion.getItemAt(i);
                    if (item instanceof Mtc_tbl_sri_retenciones
                            && ((Mtc_tbl_sri_retenciones) item).getMtc_clm_id().equals(g.getRetencion().getMtc_clm_id())) {
                        cbxRetencion.setSelectedIndex(i);
                    }
                }
                for (int i = 0; i < cbxIva.getItemCount(); i++) {
                    Object item = cbxIva.getItemAt(i);
                    // Unlike the withholding loop, this loop has no instanceof guard, because
                    // every IVA item is expected to be a rate.
                    if (((Mtc_tbl_sri_tarifa_iva) item).getMtc_clm_id().equals(g.getIva().getMtc_clm_id())) {
                        cbxIva.setSelectedIndex(i);
                    }
                }
                cbxTipo.setSelectedItem(g.getMtc_clm_tipo());
                cbxEstado.setSelectedItem(g.getMtc_clm_estado());
            } catch (SQLException ex) {
                Logger.getLogger(JD_CONTA_Registro_Gastos.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar el gasto.");
                // Disposing on a load failure means a partly filled form is never left open for
                // editing and saving.
                dispose();
            }
        }
    }

    private void btnBuscarCuentaActionPerformed(java.awt.event.ActionEvent evt) {
        // The picker is modal, so setVisible blocks until it closes. Its result is then read from
        // the class's static fields, not from the dl instance.
        JD_CONTA_Lista_Plan_de_Cuentas dl = new JD_CONTA_Lista_Plan_de_Cuentas(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        // An empty code means the picker was closed without a choice: the previous account stays.
        if (!"".equals(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta)) {
            idCuenta = JD_CONTA_Lista_Plan_de_Cuentas.idCuenta;
            txtCuenta.setText(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta);
            lblNombreCuenta.setText(JD_CONTA_Lista_Plan_de_Cuentas.nombreCuenta);
        }
    }

    /**
     * The account, the description and the IVA rate are required. "Ninguno" in the withholding
     * combo is stored as id 0. The dialog closes only when guardar reports one row.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_sri_tarifa_iva iva = (Mtc_tbl_sri_tarifa_iva) cbxIva.getSelectedItem();
        // For example, if an account has been picked but the description is three spaces, it trims
        // to "", the incomplete-form message appears and nothing is saved. An IVA item with id 0
        // is rejected the same way.
        if (idCuenta == 0 || "".equals(txtDescripcion.getText().trim()) || iva == null || iva.getMtc_clm_id() == 0) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        int idRetencion = 0;
        // Any other selected item, or no selection, leaves idRetencion at 0.
        if (cbxRetencion.getSelectedItem() instanceof Mtc_tbl_sri_retenciones) {
            idRetencion = ((Mtc_tbl_sri_retenciones) cbxRetencion.getSelectedItem()).getMtc_clm_id();
        }
        // New and edited items are built the same way; only idGasto, which is 0 for a new item,
        // distinguishes them. The office id comes from Mtc_clase_estaticos.
        Mtc_tbl_conta_gastos m = new Mtc_tbl_conta_gastos(idGasto,
                Mtc_clase_estaticos.id_notaria,
                idCuenta,
                txtDescripcion.getText().trim(),
                idRetencion,
                iva.getMtc_clm_id(),
                cbxTipo.getSelectedItem().toString(),
                cbxEstado.getSelectedItem().toString());
        try {
            // Any return value other than 1 leaves the dialog open without a message, so the user
            // can press Guardar again.
            if (Mtc_tbl_conta_gastos_Banco.guardar(m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
                dispose();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Registro_Gastos.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el gasto.");
        }
    }

    private javax.swing.JButton btnBuscarCuenta;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JComboBox<Object> cbxEstado;
    private javax.swing.JComboBox<Object> cbxIva;
    private javax.swing.JComboBox<Object> cbxRetencion;
    private javax.swing.JComboBox<Object> cbxTipo;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEtCuenta;
    private javax.swing.JLabel lblEtDescripcion;
    private javax.swing.JLabel lblEtEstado;
    private javax.swing.JLabel lblEtIva;
    private javax.swing.JLabel lblEtRetencion;
    private javax.swing.JLabel lblEtTipo;
    private javax.swing.JLabel lblNombreCuenta;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTextField txtCuenta;
    private javax.swing.JTextField txtDescripcion;
}
