/*
 * A Swing panel for managing cargo records by description: a table lists the existing rows, a text
 * field holds the description, and two buttons reload the table or save. Clicking a table cell
 * whose value is a JLabel named "editar" copies that row's id into vg_idCargo and its description
 * into the text field. Saving builds a record from that id, the static id_notaria and the text.
 * When the save returns 1, the table is reloaded and the form is reset. The id is 0 until a row is
 * picked, so a save made without picking a row sends id 0.
 */
package Vista;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_cargos;
import Modelo.Mtc_tbl_conta_cargos_Banco;
import Modelo.Mtc_tbl_conta_cargos_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class JP_CONTA_Cargos extends javax.swing.JPanel {

    /**
     * Id of the row being edited, shared by the click handler, the save handler and the reset; as
     * an int field it starts at 0, and limpiarFormulario sets it back to 0.
     */
    int vg_idCargo;

    public JP_CONTA_Cargos() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB = new javax.swing.JTabbedPane();
        jp_lista_departamentos = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblCargos = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        lblEtDescripcion = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        lblNombreCuentaContable = new javax.swing.JLabel();
        btnListar = new javax.swing.JButton();
        btnGuardar = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Gestión de Cargos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_lista_departamentos.setBackground(new java.awt.Color(255, 255, 255));
        jp_lista_departamentos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The table starts with an empty model with no columns; the constructor does not fill it,
        // and only listarCargos passes the table to Mtc_tbl_conta_cargos_Modelo, on the refresh
        // button or after a save that returns 1.
        tblCargos.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                }
        ));
        tblCargos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblCargosMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblCargos);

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

        lblNombreCuentaContable.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNombreCuentaContable.setForeground(new java.awt.Color(35, 31, 32));
        jPanel2.add(lblNombreCuentaContable, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 40, 220, 23));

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
        // The record pairs the current vg_idCargo with the static id_notaria and the raw text; no
        // check on the description is made here, so an empty field is sent as it is.
        Mtc_tbl_conta_cargos m = new Mtc_tbl_conta_cargos(vg_idCargo, Mtc_clase_estaticos.id_notaria, txtDescripcion.getText());
        try {
            // Only a result of exactly 1 refreshes the list and clears the form; any other value
            // leaves both the table and the form as they were, and no message is shown.
            if (Mtc_tbl_conta_cargos_Banco.guardar(m) == 1) {
                listarCargos();
                limpiarFormulario();
            }
        } catch (SQLException ex) {
            // A SQLException is only logged: nothing is shown to the user, and the id and text
            // stay in the form.
            Logger.getLogger(JP_CONTA_Cargos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void btnListarActionPerformed(java.awt.event.ActionEvent evt) {
        listarCargos();
    }

    private void tblCargosMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint return -1 when the click falls outside the rows or columns,
        // and the test below rejects that case.
        int row = tblCargos.rowAtPoint(evt.getPoint());
        int col = tblCargos.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // The index comes from the current selection and is converted from view to model
            // order; with no row sorter set, the conversion returns the same index, e.g. view row
            // 3 gives model row 3.
            int seleccion = tblCargos.convertRowIndexToModel(tblCargos.getSelectedRow());
            Object value = tblCargos.getValueAt(seleccion, col);
            // A cell acts as a button only when the table holds a JLabel object there; a click on
            // any other value type does nothing.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // Only a label whose component name is "editar" loads the row; labels with any
                // other name are ignored.
                if (btn.getName().equals("editar")) {
                    // Column 0 of the model must hold the id as an integer string and column 1 the
                    // description; for example, "12" becomes vg_idCargo 12, and a non-numeric
                    // value makes parseInt throw NumberFormatException.
                    vg_idCargo = Integer.parseInt(tblCargos.getModel().getValueAt(seleccion, 0).toString());
                    txtDescripcion.setText(tblCargos.getModel().getValueAt(seleccion, 1).toString());
                }
            }
        }
    }

    private void listarCargos() {
        // A new table helper is created for each refresh, and a SQLException from filling the
        // table is only logged, with no message to the user.
        Mtc_tbl_conta_cargos_Modelo tm = new Mtc_tbl_conta_cargos_Modelo();
        try {
            tm.tblCargos(tblCargos);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Cargos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void limpiarFormulario() {
        // Resetting the id to 0 makes the next save go out with id 0, the same as for a record
        // that was never picked from the table.
        vg_idCargo = 0;
        txtDescripcion.setText("");
    }

    private javax.swing.JTabbedPane TAB;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnListar;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_lista_departamentos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEtDescripcion;
    private javax.swing.JLabel lblNombreCuentaContable;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblCargos;
    private javax.swing.JTextField txtDescripcion;
}
