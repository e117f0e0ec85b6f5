/*
 * Shows, read-only, one employee's stored payroll lines for one period and one tipo and sub_tipo
 * pair. When the window opens, formWindowOpened copies the name into lbl_nombre and builds a
 * filter from the four vp_ fields. It then passes that filter and the table to
 * tablaRolIngresosEgresos, which installs the columns and rows. Nothing is edited or saved.
 */
package Vista;

import Modelo.Mtc_tbl_conta_rol_ingresos_egresos;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Read-only list of one employee's payroll lines of one column (ingresos or egresos) in one
 * period. The caller sets the vp_ fields and the title after construction and before setVisible,
 * because the list is loaded when the window opens.
 */
public class JD_CONTA_Rol_Ingresos_Egresos extends javax.swing.JDialog {

    /**
     * The id and period default to 0 if the caller does not set them, and the filter then uses 0.
     */
    public int vp_idEmpleado;
    public int vp_idPeriodo;
    /**
     * This value is shown as is in lbl_nombre; a null leaves the label blank.
     */
    public String vp_nombreEmpleado;
    /**
     * "ingreso" or "egreso".
     */
    public String vp_tipo;
    /**
     * "ingresos" or "egresos".
     */
    public String vp_subTipo;

    public JD_CONTA_Rol_Ingresos_Egresos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_et_nombre = new javax.swing.JLabel();
        lbl_nombre = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblIngresosEgresos = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // The load waits for the first show, which comes after the caller has set the vp_ fields
        // and the title.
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
        lbl_titulo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_titulo.setText("Ingresos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 40));

        lbl_et_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_nombre.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_nombre.setText("Nombre:");
        jp_contenedor.add(lbl_et_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 50, 80, 23));

        lbl_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 360, 23));

        // Empty model. tablaRolIngresosEgresos supplies the columns and rows.
        tblIngresosEgresos.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{}
        ));
        jScrollPane1.setViewportView(tblIngresosEgresos);

        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 85, 460, 200));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 300));

        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        lbl_nombre.setText(vp_nombreEmpleado);
        // The filter object carries only period, employee, tipo and sub_tipo; the office id is not
        // set here.
        Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos();
        m.setMtc_clm_id_periodo(vp_idPeriodo);
        m.setMtc_clm_id_integrante(vp_idEmpleado);
        m.setMtc_clm_tipo(vp_tipo);
        m.setMtc_clm_sub_tipo(vp_subTipo);
        try {
            // Installs the model in place of the empty one from initComponents.
            new Mtc_tbl_conta_rol_ingresos_egresos_Modelo().tablaRolIngresosEgresos(tblIngresosEgresos, m);
        } catch (SQLException ex) {
            // A load failure is only logged: no message is shown, and the dialog stays open with
            // the empty table.
            Logger.getLogger(JD_CONTA_Rol_Ingresos_Egresos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_et_nombre;
    private javax.swing.JLabel lbl_nombre;
    /**
     * Public: the caller sets the title text.
     */
    public javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblIngresosEgresos;
}
