/*
 * Shows the office's employees in a checkbox table and, when Aceptar is pressed, copies the ticked
 * rows into listaEmpleados, which the caller reads after the dialog closes. The constructor builds
 * the widgets, then passes the table and a filter carrying Mtc_clase_estaticos.id_notaria to
 * listaNomina, which installs the real columns and rows. If that load fails, the error is logged
 * and shown, but the dialog still opens with an empty table. listaEmpleados is the dialog's only
 * output.
 */
package Vista;

import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Modelo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lets the user tick the employees to add to a payroll. On Aceptar every ticked row goes into
 * listaEmpleados as [id_integrante, nombre]; closing the window leaves the list empty.
 */
public class JD_CONTA_Lista_de_Seleccion extends javax.swing.JDialog {

    /**
     * Read by the caller after the modal setVisible returns, also after a cancel, so it is never
     * null.
     */
    public List<List<String>> listaEmpleados = new ArrayList<>();

    public JD_CONTA_Lista_de_Seleccion(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The filter object carries only the office id, which listaNomina uses to choose the rows.
        Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        try {
            // This call has to come after initComponents, because tblEmpleados must exist first.
            // If an SQLException occurs, the table keeps the empty model from initComponents, so
            // Aceptar adds nothing to the list.
            new Mtc_tbl_integrantes_Modelo().listaNomina(tblEmpleados, m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Lista_de_Seleccion.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de empleados.");
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblEmpleados = new javax.swing.JTable();
        jp_control = new javax.swing.JPanel();
        btnAceptar = new javax.swing.JButton();

        // Closing from the window frame disposes the dialog without running the Aceptar loop,
        // which is why a cancel leaves listaEmpleados empty.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_titulo.setText("Empleados");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 40));

        // Empty model. listaNomina supplies the columns (ID, checkbox, NOMBRE, F. CONTRATO).
        tblEmpleados.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{}
        ));
        jScrollPane1.setViewportView(tblEmpleados);

        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 55, 460, 260));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnAceptar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnAceptar.setForeground(new java.awt.Color(35, 31, 32));
        btnAceptar.setText("Aceptar");
        btnAceptar.setContentAreaFilled(false);
        btnAceptar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnAceptar.setOpaque(true);
        btnAceptar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnAceptar.setBackground(new java.awt.Color(193, 195, 197));
            }
        });
        btnAceptar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnAceptar.setBackground(new java.awt.Color(240, 240, 240));
            }
        });
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });
        jp_control.add(btnAceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(345, 5, 130, 30));

        jp_contenedor.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 325, 490, 40));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 365));

        pack();
    }

    /**
     * Model columns: 0 id_integrante, 1 the checkbox, 2 the name. A checkbox still being edited is
     * committed first, so the last tick counts.
     */
    private void btnAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        // Until stopCellEditing runs, a checkbox the user has just clicked may still hold its new
        // value in the editor rather than in the model, so getValueAt would return the old value.
        if (tblEmpleados.isEditing()) {
            tblEmpleados.getCellEditor().stopCellEditing();
        }
        javax.swing.table.TableModel tm = tblEmpleados.getModel();
        for (int i = 0; i < tm.getRowCount(); i++) {
            // Boolean.TRUE.equals treats a null or non-Boolean cell as unticked, so such rows are
            // skipped instead of throwing an exception.
            if (Boolean.TRUE.equals(tm.getValueAt(i, 1))) {
                List<String> empleado = new ArrayList<>();
                // A ticked row must have non-null values in columns 0 and 2, because toString is
                // called on both.
                empleado.add(tm.getValueAt(i, 0).toString());
                empleado.add(tm.getValueAt(i, 2).toString());
                // Entries keep the model's row order. For example, ticking rows 1 and 3 of a
                // four-row table gives two entries in that order.
                listaEmpleados.add(empleado);
            }
        }
        // For a modal dialog, dispose lets the caller's setVisible call return, and the caller
        // then reads the list.
        dispose();
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblEmpleados;
}
