/*
 * A Swing panel that lists gasto records for the current id_notaria, with a refresh button, an add
 * button and an edit action inside the table. Both add and edit open the modal dialog
 * JD_CONTA_Registro_Gastos. Because that dialog is modal, setVisible(true) does not return until
 * it closes, so the consultarLista call that follows reloads the table after any change made in
 * the dialog. For edit, the row's id is handed over through the dialog's idGasto field before the
 * dialog is shown. Apart from its components, the panel keeps no state.
 */
package Vista;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_gastos;
import Modelo.Mtc_tbl_conta_gastos_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class JP_CONTA_Gastos extends javax.swing.JPanel {

    public JP_CONTA_Gastos() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblGastos = new javax.swing.JTable();
        jp_control_registro_gastos = new javax.swing.JPanel();
        btn_ver_registros_24px = new javax.swing.JButton();
        btn_agregar_gasto = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Gastos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The table starts with an empty model with no columns; it is filled only by
        // consultarLista, on refresh or after the dialog closes.
        tblGastos.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                }
        ));
        tblGastos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblGastosMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblGastos);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        jp_control_registro_gastos.setBackground(new java.awt.Color(255, 255, 255));
        jp_control_registro_gastos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control_registro_gastos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_ver_registros_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_24px.setToolTipText("Ver registros");
        btn_ver_registros_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_24pxActionPerformed(evt);
            }
        });
        jp_control_registro_gastos.add(btn_ver_registros_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        btn_agregar_gasto.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_gasto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_gasto.setPreferredSize(new java.awt.Dimension(25, 25));
        btn_agregar_gasto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_gastoActionPerformed(evt);
            }
        });
        jp_control_registro_gastos.add(btn_agregar_gasto, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, -1, -1));
        jPanel1.add(jp_control_registro_gastos, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 70, 34));

        jTabbedPane1.addTab("Registro de Gastos", jPanel1);

        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    private void btn_ver_registros_24pxActionPerformed(java.awt.event.ActionEvent evt) {
        consultarLista();
    }

    private void btn_agregar_gastoActionPerformed(java.awt.event.ActionEvent evt) {
        // A new, never-shown JFrame is passed as the owner on each call, and true makes the dialog
        // modal.
        JD_CONTA_Registro_Gastos dl = new JD_CONTA_Registro_Gastos(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        // This call blocks until the modal dialog closes, so the reload below sees whatever the
        // dialog saved.
        dl.setVisible(true);
        consultarLista();
    }

    private void tblGastosMouseClicked(java.awt.event.MouseEvent evt) {
        // getColumnIndexAtX returns -1 when x lies past the last column, and the bounds test below
        // rejects that case.
        int columna = tblGastos.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row is found by dividing the click's y by the fixed row height, e.g. y 55 with
        // height 16 gives row 3; this is correct only while every row has the same height.
        int row = evt.getY() / tblGastos.getRowHeight();
        // The test rejects a row at or beyond the row count, such as a click in the empty area
        // below the last row, and a column index of -1.
        if (row < tblGastos.getRowCount() && row >= 0 && columna < tblGastos.getColumnCount() && columna >= 0) {
            // The computed row is used directly as a view index, with no conversion to model
            // order, both for the value check and for reading the id.
            int seleccion = row;
            Object value = tblGastos.getValueAt(seleccion, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                // Only a JLabel whose component name is "editar" opens the dialog for editing;
                // other labels and values are ignored.
                if (boton.getName().equals("editar")) {
                    JD_CONTA_Registro_Gastos dl = new JD_CONTA_Registro_Gastos(new javax.swing.JFrame(), true);
                    // The id is read from view column 0, where "15" gives idGasto 15. It must be
                    // set before setVisible, because that call does not return until the dialog
                    // closes.
                    dl.idGasto = Integer.parseInt(tblGastos.getValueAt(seleccion, 0).toString());
                    dl.setLocationRelativeTo(null);
                    dl.setVisible(true);
                    // After the edit dialog closes, the list is reloaded so that changes made in
                    // it appear in the table.
                    consultarLista();
                }
            }
        }
    }

    private void consultarLista() {
        // The record passed as the filter gets only its id_notaria set here, so the listing is
        // tied to the static value held in Mtc_clase_estaticos.
        Mtc_tbl_conta_gastos m = new Mtc_tbl_conta_gastos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_conta_gastos_Modelo tm = new Mtc_tbl_conta_gastos_Modelo();
        try {
            tm.tablaGastos(tblGastos, m);
        } catch (SQLException e) {
            // A SQLException is only logged; the table keeps whatever it showed before.
            Logger.getLogger(JP_CONTA_Gastos.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    private javax.swing.JButton btn_agregar_gasto;
    private javax.swing.JButton btn_ver_registros_24px;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jp_control_registro_gastos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblGastos;
}
