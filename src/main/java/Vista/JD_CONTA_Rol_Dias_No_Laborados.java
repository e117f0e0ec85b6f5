/*
 * Edits the list of non-worked days for one employee in one payroll period and writes the totals
 * into that employee's payroll record. The caller fills the three public fields, then shows the
 * dialog. Opening it loads the employee's labels and any stored rows into the table through the
 * model helper `dtm`. The user adds rows by choosing a type and a day count, and removes a row by
 * clicking its delete label. Guardar replaces the stored rows with the table contents. It sums
 * total days and the days that `afectaRol` flags, passes both totals to
 * `afectarIngresosProyectados`, and closes the dialog.
 */
package Vista;

import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_rol_dias_no_laborados;
import Modelo.Mtc_tbl_conta_rol_dias_no_laborados_Banco;
import Modelo.Mtc_tbl_conta_rol_dias_no_laborados_Modelo;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Banco;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;

import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class JD_CONTA_Rol_Dias_No_Laborados extends javax.swing.JDialog {

    /**
     * These three fields are read only in `formWindowOpened` and `btnGuardarActionPerformed`,
     * never in the constructor. The caller must set them after construction and before
     * `setVisible`. If they are left unset, the queries and the save run with period and employee
     * id 0, and the name label gets null text.
     */
    public int vp_idEmpleado;
    public int vp_idPeriodo;
    public String vp_nombreEmpleado;
    /**
     * Every row in the table passes through this helper: `DTM_Agregar` for both manual and loaded
     * rows, `DTM_Eliminar` for removals. The save then reads the rows back from the table model.
     */
    Mtc_tbl_conta_rol_dias_no_laborados_Modelo dtm = new Mtc_tbl_conta_rol_dias_no_laborados_Modelo();
    
    /**
     * Creates new form JD_CONTA_Rol_Dias_No_Laborados
     */
    public JD_CONTA_Rol_Dias_No_Laborados(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // This must follow `initComponents`, because the table only exists after that call. The
        // save loop later reads column 0 as the type text and column 1 as the day count, so the
        // columns set up here must keep that order.
        dtm.tblDiasNoLaborados(tblDiasNoLaborados);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_et_nombre = new javax.swing.JLabel();
        lbl_nombre = new javax.swing.JLabel();
        lbl_et_decula = new javax.swing.JLabel();
        lbl_cedula = new javax.swing.JLabel();
        lbl_et_fecha_contrato = new javax.swing.JLabel();
        lbl_fecha_contrato = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        lbl_et_tipo = new javax.swing.JLabel();
        cbxTipo = new javax.swing.JComboBox<>();
        lbl_et_dias = new javax.swing.JLabel();
        txtDiasNoLaborados = new javax.swing.JTextField();
        btnAgregar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblDiasNoLaborados = new javax.swing.JTable();
        jp_control = new javax.swing.JPanel();
        btnGuardar = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE means closing with the window button drops any added or removed rows
        // without writing anything; only Guardar persists.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 300));
        setResizable(false);
        // Loading waits for the window-opened event rather than the constructor, so the fields the
        // caller sets after construction are already in place.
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
        lbl_titulo.setForeground(new java.awt.Color(255, 255, 255));
        lbl_titulo.setText("Días no laborados");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 200, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 40));

        lbl_et_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_nombre.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_nombre.setText("Nombre:");
        jp_contenedor.add(lbl_et_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 50, 80, 23));

        lbl_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 360, 23));

        lbl_et_decula.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_decula.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_decula.setText("Cédula:");
        jp_contenedor.add(lbl_et_decula, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 80, 80, 23));

        lbl_cedula.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cedula.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_cedula, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 80, 170, 23));

        lbl_et_fecha_contrato.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_fecha_contrato.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_fecha_contrato.setText("F. Contrato:");
        jp_contenedor.add(lbl_et_fecha_contrato, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 80, 80, 23));

        lbl_fecha_contrato.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fecha_contrato.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_fecha_contrato, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 80, 80, 23));
        jp_contenedor.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 115, 460, 10));

        lbl_et_tipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_tipo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_tipo.setText("Tipo:");
        jp_contenedor.add(lbl_et_tipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 130, 80, 23));

        cbxTipo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipo.setForeground(new java.awt.Color(35, 31, 32));
        // `afectaRol` and `vacaciones` match these item strings literally. Renaming or adding an
        // item without updating those switches makes it count as a type that does not affect the
        // payroll.
        cbxTipo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Vacaciones", "Ausencia Justificada", "Ausencia No Justificada", "Maternidad", "Permiso Médico", "Renuncia", "Despido Intempestivo" }));
        jp_contenedor.add(cbxTipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 130, -1, -1));

        lbl_et_dias.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_dias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_dias.setText("Días:");
        jp_contenedor.add(lbl_et_dias, new org.netbeans.lib.awtextra.AbsoluteConstraints(299, 130, 30, 23));

        txtDiasNoLaborados.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDiasNoLaborados.setForeground(new java.awt.Color(35, 31, 32));
        txtDiasNoLaborados.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDiasNoLaboradosKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDiasNoLaboradosKeyTyped(evt);
            }
        });
        jp_contenedor.add(txtDiasNoLaborados, new org.netbeans.lib.awtextra.AbsoluteConstraints(335, 130, 30, -1));

        btnAgregar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnAgregar.setForeground(new java.awt.Color(35, 31, 32));
        btnAgregar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btnAgregar.setText("Agregar");
        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarActionPerformed(evt);
            }
        });
        jp_contenedor.add(btnAgregar, new org.netbeans.lib.awtextra.AbsoluteConstraints(378, 130, -1, 24));

        // The generated model is empty with no columns. The columns that the save reads at indexes
        // 0 and 1 have to come from the `dtm` setup in the constructor.
        tblDiasNoLaborados.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // A mouse click on a cell is the only way rows are removed; see
        // `tblDiasNoLaboradosMouseClicked`.
        tblDiasNoLaborados.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblDiasNoLaboradosMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblDiasNoLaborados);

        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 170, 460, 140));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnGuardar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnGuardar.setForeground(new java.awt.Color(35, 31, 32));
        btnGuardar.setText("Guardar");
        // With the content area unfilled and the button opaque, the background colours set by the
        // hover handlers are what the user sees.
        btnGuardar.setContentAreaFilled(false);
        btnGuardar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnGuardar.setOpaque(true);
        btnGuardar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnGuardarMouseMoved(evt);
            }
        });
        btnGuardar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnGuardarMouseExited(evt);
            }
        });
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jp_control.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(345, 5, 130, 30));

        jp_contenedor.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 325, 490, 40));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 365));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // The labels are filled first, then the stored rows are appended to whatever the table
        // already holds. Both calls read `vp_idEmpleado`, and the second also reads
        // `vp_idPeriodo`.
        consultarCedulaFechaContratoEmpleado();
        consultarDiasNoLaborados();
    }//GEN-LAST:event_formWindowOpened

    private void btnAgregarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAgregarActionPerformed
        // Only an empty field is rejected here. `Byte.parseByte` accepts -128 to 127, so "12"
        // becomes 12, while text outside that range or non-numeric text throws
        // `NumberFormatException`.
        if ("".equals(txtDiasNoLaborados.getText())) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        // The payroll flag is derived from the chosen type at add time. The save recomputes it
        // from the type text in column 0, so the two always agree for the same type.
        dtm.DTM_Agregar(cbxTipo.getSelectedItem().toString(), Byte.parseByte(txtDiasNoLaborados.getText()), afectaRol(cbxTipo.getSelectedItem().toString()));
    }//GEN-LAST:event_btnAgregarActionPerformed

    private void tblDiasNoLaboradosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tblDiasNoLaboradosMouseClicked
        // `rowAtPoint` and `columnAtPoint` return -1 when the click falls outside any cell, which
        // the next check filters out.
        int row = tblDiasNoLaborados.rowAtPoint(evt.getPoint());
        int col = tblDiasNoLaborados.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // `JTable.getValueAt` takes view coordinates, so the cell is read before the
            // conversion. `DTM_Eliminar` then receives the model index, which differs from the
            // view index once the table is sorted.
            Object value = tblDiasNoLaborados.getValueAt(row, col);
            row = tblDiasNoLaborados.convertRowIndexToModel(row);
            if (value instanceof javax.swing.JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // Only a label named "eliminar" deletes its row; clicks on any other cell or label
                // do nothing.
                if(btn.getName().equals("eliminar")){
                    dtm.DTM_Eliminar(row);
                }
            }
        }
    }//GEN-LAST:event_tblDiasNoLaboradosMouseClicked

    private void txtDiasNoLaboradosKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDiasNoLaboradosKeyTyped
        // Key filtering is delegated to the shared helper. It receives the field, the event and
        // the limit 2 on every typed key.
        Mtc_clase_escritura.soloNumerosEnteros(txtDiasNoLaborados, evt, 2);
    }//GEN-LAST:event_txtDiasNoLaboradosKeyTyped

    private void txtDiasNoLaboradosKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDiasNoLaboradosKeyPressed
        if (!"".equals(txtDiasNoLaborados.getText())) {
            // Enter only moves focus to Agregar, it does not add the row; on an empty field Enter
            // does nothing.
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btnAgregar.grabFocus();
            }
        }
    }//GEN-LAST:event_txtDiasNoLaboradosKeyPressed

    private void btnGuardarMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnGuardarMouseExited
        // This restores the resting grey when the pointer leaves, undoing the darker shade from
        // `btnGuardarMouseMoved`.
        btnGuardar.setBackground(new java.awt.Color(240, 240, 240));
    }//GEN-LAST:event_btnGuardarMouseExited

    private void btnGuardarMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnGuardarMouseMoved
        btnGuardar.setBackground(new java.awt.Color(193, 195, 197));
    }//GEN-LAST:event_btnGuardarMouseMoved

    /**
     * Saving replaces rather than merges. Every stored row for this period and employee is deleted
     * first, then each table row is inserted again. Reversing that order, or skipping the delete,
     * would leave duplicates whenever the dialog is saved twice. A failed delete or insert is logged
     * and shown, and the save stops, leaving the dialog open.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGuardarActionPerformed
        // The totals start at zero and are held as bytes. With an empty table the loop never runs,
        // so after the delete, zero totals are still written for the period.
        byte nroDiasNoLaborados = 0;
        byte nroDiasNoLaboradosQueAfectanSueldo = 0;
        byte nroDiasVacaciones = 0;
        //Eliminar
        try {
            Mtc_tbl_conta_rol_dias_no_laborados_Banco.eliminarTodo(vp_idPeriodo, vp_idEmpleado);
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron guardar los días no laborados.");
            return;
        }
        //Guardar
        for (int i = 0; i < tblDiasNoLaborados.getRowCount(); i++) {
            // Each stored row takes its type and days from the table model, the flag recomputed by
            // `afectaRol`, the period and employee from the fields, and the static `id_notaria`.
            Mtc_tbl_conta_rol_dias_no_laborados m = new Mtc_tbl_conta_rol_dias_no_laborados(0, Mtc_clase_estaticos.id_notaria, vp_idPeriodo, vp_idEmpleado, tblDiasNoLaborados.getModel().getValueAt(i, 0).toString(), Byte.parseByte(tblDiasNoLaborados.getModel().getValueAt(i, 1).toString()), afectaRol(tblDiasNoLaborados.getModel().getValueAt(i, 0).toString()));
            try {
                // If an insert fails partway, the rows before index i are already stored and the
                // rest are not. Because the dialog stays open and each save deletes first,
                // pressing Guardar again rebuilds the full set.
                Mtc_tbl_conta_rol_dias_no_laborados_Banco.guardar(m);
            } catch (SQLException ex) {
                Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron guardar los días no laborados.");
                return;
            }
            //Sumar dias no laborados
            byte nroDias = Byte.parseByte(tblDiasNoLaborados.getModel().getValueAt(i, 1).toString());
            // Example: rows Vacaciones 5, Permiso Médico 3 and Renuncia 2 give 10 total days. The
            // affecting total is 7 (5 + 2), because `afectaRol` is false for Permiso Médico, and
            // the vacation total is 5.
            nroDiasNoLaborados += nroDias;
            //Sumar dias no laborados que afectan el sueldo
            if(afectaRol(tblDiasNoLaborados.getModel().getValueAt(i, 0).toString())){
                nroDiasNoLaboradosQueAfectanSueldo += nroDias;
            }
            //Sumar dias de vacaciones
            if(vacaciones(tblDiasNoLaborados.getModel().getValueAt(i, 0).toString())){
                nroDiasVacaciones += nroDias;
            }
        }
        //Guarar nroDiasNoLaborados, afectaRol en Ingreso Egresos
        Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos();
        m.setMtc_clm_dias_no_laborados(nroDiasNoLaborados);
        m.setMtc_clm_dias_que_afectan_ingresos(nroDiasNoLaboradosQueAfectanSueldo);
        m.setMtc_clm_id_periodo(vp_idPeriodo);
        m.setMtc_clm_id_integrante(vp_idEmpleado);
        try {
            Mtc_tbl_conta_rol_ingresos_egresos_Banco.afectarIngresosProyectados(m);
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron actualizar los días en el rol de pagos.");
        }
        // The dialog closes even when the payroll update above failed; that error is logged and
        // shown.
        dispose();
    }//GEN-LAST:event_btnGuardarActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied only if it is installed; otherwise the default look and feel stays
            // in place and the loop ends without a change.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // When launched this way, the public fields are never set, so both loads query
                // with id 0. Closing this dialog ends the whole JVM through `System.exit`.
                JD_CONTA_Rol_Dias_No_Laborados dialog = new JD_CONTA_Rol_Dias_No_Laborados(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * The name label comes from `vp_nombreEmpleado`, not from the query, so it is set only when
     * the query succeeds. On `SQLException` all three labels stay blank, and unlike the row load,
     * saving stays enabled.
     */
    private void consultarCedulaFechaContratoEmpleado(){
        Mtc_tbl_integrantes m = new Mtc_tbl_integrantes();
        m.setMtc_clm_id_integrante(vp_idEmpleado);
        Mtc_tbl_integrantes_Banco mb = new Mtc_tbl_integrantes_Banco();
        try {
            m = mb.cedulaFechaContrato(m);
            lbl_nombre.setText(vp_nombreEmpleado);
            lbl_cedula.setText(m.getMtc_clm_cedula());
            // The label headed "F. Contrato" shows the record's `fecha_registro` value through its
            // `toString`.
            lbl_fecha_contrato.setText(m.getMtc_clm_fecha_registro().toString());
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Stored rows are looked up by period and employee, the same pair that `eliminarTodo` clears
     * on save.
     */
    private void consultarDiasNoLaborados(){
        Mtc_tbl_conta_rol_dias_no_laborados m = new Mtc_tbl_conta_rol_dias_no_laborados();
        m.setMtc_clm_id_periodo(vp_idPeriodo);
        m.setMtc_clm_id_integrante(vp_idEmpleado);
        Mtc_tbl_conta_rol_dias_no_laborados_Banco mb = new Mtc_tbl_conta_rol_dias_no_laborados_Banco();
        try {
            List<Mtc_tbl_conta_rol_dias_no_laborados> lista = mb.listar(m);
            // Loaded rows enter the table through the same `DTM_Agregar` path as manual additions,
            // carrying the stored flag.
            lista.forEach(lis -> dtm.DTM_Agregar(lis.getMtc_clm_tipo(), lis.getMtc_clm_nro_dias(), lis.getMtc_clm_afecta_rol()));
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Rol_Dias_No_Laborados.class.getName()).log(Level.SEVERE, null, ex);
            // Saving is blocked because Guardar deletes every stored row before inserting the
            // table's rows. Saving after a failed load would replace stored data with only what
            // was typed in this session.
            btnGuardar.setEnabled(false);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron cargar los datos guardados.");
        }
    }

    /**
     * Returns true for Vacaciones, Ausencia No Justificada, Renuncia and Despido Intempestivo.
     * Every other type, including any string not in the combo, returns false. The result is a
     * boxed Boolean that the save loop unboxes in its if test.
     */
    private Boolean afectaRol(String tipo) {
        boolean flag;
        switch (tipo) {
            case "Vacaciones":
            case "Ausencia No Justificada":
            case "Renuncia":
            case "Despido Intempestivo":
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    private Boolean vacaciones(String tipo) {
        // Calling `equals` on the literal means a null type gives false instead of throwing.
        return "Vacaciones".equals(tipo);
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnAgregar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JComboBox<String> cbxTipo;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_cedula;
    private javax.swing.JLabel lbl_et_decula;
    private javax.swing.JLabel lbl_et_dias;
    private javax.swing.JLabel lbl_et_fecha_contrato;
    private javax.swing.JLabel lbl_et_nombre;
    private javax.swing.JLabel lbl_et_tipo;
    private javax.swing.JLabel lbl_fecha_contrato;
    private javax.swing.JLabel lbl_nombre;
    private javax.swing.JLabel lbl_titulo;
    /**
     * Column 0 holds the type text and column 1 the day count. Both are read back through
     * `getModel()` in the save loop.
     */
    private javax.swing.JTable tblDiasNoLaborados;
    private javax.swing.JTextField txtDiasNoLaborados;
    // End of variables declaration//GEN-END:variables
}
