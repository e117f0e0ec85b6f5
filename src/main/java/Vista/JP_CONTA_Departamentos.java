/*
 * A Swing panel for managing departamento records by description, using the same flow as the cargo
 * panel. A table lists the rows, a text field holds the description, and buttons reload the table
 * or save. A click on a JLabel named "editar" in the table loads that row's id into
 * vg_idDepartamento and its description into the form. Saving sends the id, the static id_notaria
 * and the text; a result of 1 reloads the table and resets the form. A failed save also shows an
 * error dialog, not only a log entry.
 */
package Vista;

import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_departamentos;
import Modelo.Mtc_tbl_conta_departamentos_Banco;
import Modelo.Mtc_tbl_conta_departamentos_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class JP_CONTA_Departamentos extends javax.swing.JPanel {

    /**
     * Id of the departamento being edited, set by the table click, read by the save, and set back
     * to 0 by limpiarFormulario; it is 0 until a row is picked.
     */
    int vg_idDepartamento;

    public JP_CONTA_Departamentos() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB = new javax.swing.JTabbedPane();
        jp_lista_departamentos = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblDepartamentos = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        lblEtDescripcion = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        btnListar = new javax.swing.JButton();
        btnGuardar = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Departamentos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_lista_departamentos.setBackground(new java.awt.Color(255, 255, 255));
        jp_lista_departamentos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The table is created with an empty, column-less model, so it shows nothing until
        // listarDepartamentos hands it to Mtc_tbl_conta_departamentos_Modelo.
        tblDepartamentos.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                }
        ));
        tblDepartamentos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblDepartamentosMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblDepartamentos);

        jp_lista_departamentos.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 600, 330));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblEtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtDescripcion.setText("Descripción:");
        jPanel2.add(lblEtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 23));

        txtDescripcion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDescripcion.setForeground(new java.awt.Color(35, 31, 32));
        jPanel2.add(txtDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(95, 10, 430, -1));

        btnListar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btnListar.setToolTipText("Consultar");
        btnListar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnListarActionPerformed(evt);
            }
        });
        jPanel2.add(btnListar, new org.netbeans.lib.awtextra.AbsoluteConstraints(538, 10, 24, 24));

        btnGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png"))); // NOI18N
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jPanel2.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(565, 10, 24, 24));

        jp_lista_departamentos.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 600, 45));

        TAB.addTab("Listado", jp_lista_departamentos);

        add(TAB, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));

    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // The record is built from whatever id is held at the moment of saving: 0 for a new entry,
        // or the id loaded by the last "editar" click.
        Mtc_tbl_conta_departamentos m = new Mtc_tbl_conta_departamentos(vg_idDepartamento, Mtc_clase_estaticos.id_notaria,
                txtDescripcion.getText());
        try {
            // Only a return of exactly 1 triggers the refresh and the reset; any other value
            // leaves the table and the form unchanged without notice.
            if (Mtc_tbl_conta_departamentos_Banco.guardar(m) == 1) {
                listarDepartamentos();
                limpiarFormulario();
            }
        } catch (SQLException ex) {
            // Errors are logged and shown. The form is left as it was.
            Logger.getLogger(JP_CONTA_Departamentos.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el departamento.");
        }
    }

    private void btnListarActionPerformed(java.awt.event.ActionEvent evt) {
        listarDepartamentos();
    }

    private void tblDepartamentosMouseClicked(java.awt.event.MouseEvent evt) {
        // Both lookups return -1 for a point outside the table's rows or columns, so a click below
        // the last row is rejected by the test that follows.
        int row = tblDepartamentos.rowAtPoint(evt.getPoint());
        int col = tblDepartamentos.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // The clicked row, converted to model order, decides which record is read.
            int seleccion = tblDepartamentos.convertRowIndexToModel(row);
            // The value is read from the view at the clicked row and column, while the id and
            // description below are read from the model at the converted index; with no sorter
            // both agree, e.g. clicked row 2 is model row 2.
            Object value = tblDepartamentos.getValueAt(row, col);
            // Only JLabel cells are treated as buttons; a click on a plain value cell does
            // nothing.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // Only a label whose component name is "editar" loads the row; labels with any
                // other name are ignored.
                if (btn.getName().equals("editar")) {
                    // Model column 0 must hold an integer string such as "7", which becomes
                    // vg_idDepartamento 7; any other text makes parseInt throw
                    // NumberFormatException. Column 1 supplies the description.
                    vg_idDepartamento = Integer.parseInt(tblDepartamentos.getModel().getValueAt(seleccion, 0).toString());
                    txtDescripcion.setText(tblDepartamentos.getModel().getValueAt(seleccion, 1).toString());
                }
            }
        }
    }

    private void listarDepartamentos() {
        // A new table helper is made on each refresh; unlike a save, a failure here is only logged
        // and no dialog appears.
        Mtc_tbl_conta_departamentos_Modelo tm = new Mtc_tbl_conta_departamentos_Modelo();
        try {
            tm.tblDepartamentos(tblDepartamentos);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Departamentos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void limpiarFormulario() {
        // Clearing both the text and the id means the next save starts from id 0.
        txtDescripcion.setText("");
        vg_idDepartamento = 0;
    }

    private javax.swing.JTabbedPane TAB;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnListar;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_lista_departamentos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEtDescripcion;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblDepartamentos;
    private javax.swing.JTextField txtDescripcion;
}
