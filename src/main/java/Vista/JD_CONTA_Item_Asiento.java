/*
 * The constructor resets the four static result fields. When the window opens, formWindowOpened
 * fills tblCuentas with the office's accounts and copies the statics into the labels and amount
 * fields. Clicking an account row replaces the code and name labels. Aceptar checks both amounts
 * and the code before writing all four statics and disposing. A close request from the window
 * clears only codigoCuenta, and because the constructor clears the statics, an edit caller must
 * fill them after construction.
 */
package Vista;

import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_plan_de_cuentas;
import Modelo.Mtc_tbl_conta_plan_de_cuentas_Modelo;

/**
 * Dialog for one line of an accounting entry: an account of the plan de cuentas plus its Debe and
 * Haber values. The result travels through the static fields; an empty codigoCuenta after the
 * dialog closes means nothing was accepted. For an edit the caller fills the statics after
 * construction and before setVisible, and formWindowOpened shows them.
 */
public class JD_CONTA_Item_Asiento extends javax.swing.JDialog {

    /**
     * These fields are shared by every instance and by the caller. All four are strings, with the
     * amounts kept as text.
     */
    public static String codigoCuenta, cuenta, vDebe, vHaber;

    /**
     * Fills tblCuentas in formWindowOpened.
     */
    Mtc_tbl_conta_plan_de_cuentas_Modelo tm_pc = new Mtc_tbl_conta_plan_de_cuentas_Modelo();

    public JD_CONTA_Item_Asiento(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Reset so that an add flow that ends without accepting reads an empty code.
        codigoCuenta = "";
        cuenta = "";
        // Amounts start at "0", so an add flow opens with zeros in both fields.
        vDebe = "0";
        vHaber = "0";
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        JP_Contenedor = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        lblTitulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblCuentas = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        lblCodigo = new javax.swing.JLabel();
        lblCuenta = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtDebe = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        txtHaber = new javax.swing.JTextField();
        btn_aceptar = new Componentes.btnGuardar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }

            // windowClosing fires on a close request from the window, not on the dispose() call of
            // Aceptar. An accepted line therefore keeps its code, while a closed window clears it.
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        JP_Contenedor.setBackground(new java.awt.Color(255, 255, 255));
        JP_Contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(35, 31, 32));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lblTitulo.setForeground(new java.awt.Color(255, 255, 255));
        lblTitulo.setText("Item del Asiento");
        jPanel2.add(lblTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 8, -1, -1));

        JP_Contenedor.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 560, 40));

        // Empty model. Mtc_tbl_conta_plan_de_cuentas_Modelo.tbl_planCuentas_seleccion supplies it.
        tblCuentas.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                }
        ));
        tblCuentas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblCuentasMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblCuentas);

        JP_Contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 520, 280));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Cuenta:");
        JP_Contenedor.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 340, 60, 23));

        lblCodigo.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblCodigo.setForeground(new java.awt.Color(35, 31, 32));
        JP_Contenedor.add(lblCodigo, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 340, 110, 23));

        lblCuenta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblCuenta.setForeground(new java.awt.Color(35, 31, 32));
        JP_Contenedor.add(lblCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 340, 340, 23));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Debe:");
        JP_Contenedor.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 375, 60, 23));

        txtDebe.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDebe.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        JP_Contenedor.add(txtDebe, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 375, 110, 23));

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(35, 31, 32));
        jLabel3.setText("Haber:");
        JP_Contenedor.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(215, 375, 60, 23));

        txtHaber.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtHaber.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        JP_Contenedor.add(txtHaber, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 375, 110, 23));

        btn_aceptar.setText("Aceptar");
        btn_aceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_aceptarActionPerformed(evt);
            }
        });
        JP_Contenedor.add(btn_aceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 410, -1, -1));

        getContentPane().add(JP_Contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 560, 460));

        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        Mtc_tbl_conta_plan_de_cuentas m = new Mtc_tbl_conta_plan_de_cuentas();
        // The session's office id serves as the company id of the chart of accounts.
        m.setMtc_clm_id_empresa(Mtc_clase_estaticos.id_notaria);
        // The table is filled before the statics are copied. Picking a row later only changes the
        // labels, not the statics.
        tm_pc.tbl_planCuentas_seleccion(tblCuentas, m);
        // Edit flow: the caller put the current line in the statics before setVisible.
        lblCodigo.setText(codigoCuenta);
        lblCuenta.setText(cuenta);
        txtDebe.setText(vDebe);
        txtHaber.setText(vHaber);
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // Closing without accepting is a cancel, for the add and the edit flow alike.
        codigoCuenta = "";
    }

    /**
     * A click on a row takes its code (model column 2) and its name (column 3, indented by the
     * model, so it is trimmed).
     */
    private void tblCuentasMouseClicked(java.awt.event.MouseEvent evt) {
        // The mouse press has already updated the selection when mouseClicked runs, so
        // getSelectedRow is the clicked row.
        int fila = tblCuentas.getSelectedRow();
        if (fila >= 0) {
            int seleccion = tblCuentas.convertRowIndexToModel(fila);
            lblCodigo.setText(tblCuentas.getModel().getValueAt(seleccion, 2).toString());
            lblCuenta.setText(tblCuentas.getModel().getValueAt(seleccion, 3).toString().trim());
        }
    }

    /**
     * Debe and Haber go back as numeric strings (an empty field is 0), because the entry dialog
     * sums and parses them.
     */
    private void btn_aceptarActionPerformed(java.awt.event.ActionEvent evt) {
        // For example, a blank Debe becomes "0" and " 12.50 " becomes "12.50".
        String debe = "".equals(txtDebe.getText().trim()) ? "0" : txtDebe.getText().trim();
        String haber = "".equals(txtHaber.getText().trim()) ? "0" : txtHaber.getText().trim();
        try {
            // The parsed values are discarded. Parsing only rejects text such as "1,5" or "abc",
            // which shows the incomplete-form dialog and keeps the dialog open.
            Double.parseDouble(debe);
            Double.parseDouble(haber);
        } catch (NumberFormatException e) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        // In the add flow the code label stays empty until a row is clicked.
        if ("".equals(lblCodigo.getText())) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        // The statics are written only after both checks pass, so a rejected Aceptar leaves them
        // as they were.
        codigoCuenta = lblCodigo.getText();
        cuenta = lblCuenta.getText();
        vDebe = debe;
        vHaber = haber;
        // dispose() does not raise windowClosing, so codigoCuenta keeps the accepted code.
        dispose();
    }

    private javax.swing.JPanel JP_Contenedor;
    private Componentes.btnGuardar btn_aceptar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblCodigo;
    private javax.swing.JLabel lblCuenta;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JTable tblCuentas;
    private javax.swing.JTextField txtDebe;
    private javax.swing.JTextField txtHaber;
}
