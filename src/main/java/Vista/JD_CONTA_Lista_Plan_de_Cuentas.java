package Vista;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_plan_de_cuentas;
import Modelo.Mtc_tbl_conta_plan_de_cuentas_Modelo;

/**
 * Account picker: lists the office's chart of accounts, and a double click on a row keeps that
 * account in the static fields and closes the dialog. The caller reads the fields after the modal
 * setVisible returns; an empty codigoCuenta means the dialog was closed without a choice.
 */
public class JD_CONTA_Lista_Plan_de_Cuentas extends javax.swing.JDialog {

    public static String codigoCuenta = "";
    public static String nombreCuenta = "";
    public static int idCuenta = 0;

    public JD_CONTA_Lista_Plan_de_Cuentas(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // The fields are static, so a previous pick would otherwise read as this dialog's choice.
        codigoCuenta = "";
        nombreCuenta = "";
        idCuenta = 0;
        initComponents();
        Mtc_tbl_conta_plan_de_cuentas m = new Mtc_tbl_conta_plan_de_cuentas();
        m.setMtc_clm_id_empresa(Mtc_clase_estaticos.id_notaria);
        new Mtc_tbl_conta_plan_de_cuentas_Modelo().tbl_planCuentas_seleccion(tblPlanCuentas, m);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lblIndicacion = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblPlanCuentas = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_titulo.setText("Plan de Cuentas");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 540, 40));

        lblIndicacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblIndicacion.setForeground(new java.awt.Color(35, 31, 32));
        lblIndicacion.setText("Doble clic sobre la cuenta para seleccionarla.");
        jp_contenedor.add(lblIndicacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 50, 500, 23));

        // Empty model. tbl_planCuentas_seleccion supplies the columns and rows.
        tblPlanCuentas.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{}
        ));
        tblPlanCuentas.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblPlanCuentasMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblPlanCuentas);

        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 80, 510, 390));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 540, 485));

        pack();
    }

    private void tblPlanCuentasMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tblPlanCuentas.rowAtPoint(evt.getPoint());
        if (evt.getClickCount() == 2 && row >= 0) {
            seleccionarCuenta(tblPlanCuentas.convertRowIndexToModel(row));
        }
    }

    /**
     * Model columns of tbl_planCuentas_seleccion: 0 id, 2 code, 3 name indented by its level (the
     * indentation is trimmed off here).
     */
    private void seleccionarCuenta(int fila) {
        javax.swing.table.TableModel tm = tblPlanCuentas.getModel();
        idCuenta = Integer.parseInt(tm.getValueAt(fila, 0).toString());
        codigoCuenta = tm.getValueAt(fila, 2).toString();
        nombreCuenta = tm.getValueAt(fila, 3).toString().trim();
        dispose();
    }

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblIndicacion;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblPlanCuentas;
}
