/*
 * Swing panel that manages payroll rolls by period across two tabs. The "Listado" tab searches
 * periods by month and year. Clicking a "revisar" cell in the results makes that period current
 * and switches to the registration tab. The registration tab saves a new period, or adds employees
 * chosen in a selection dialog. For each added employee it writes their projected incomes plus
 * computed décimo, reserve-fund and IESS rows. The current period id in vg_idPeriodo is shared by
 * every save, delete and dialog, and consultarRoles reloads the roll table from it after every
 * change or period switch. Table cells whose values are JLabels act as buttons, and the label's
 * component name picks the action.
 */
package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_conta_empleados_datos_laborales;
import Modelo.Mtc_tbl_conta_empleados_datos_laborales_Banco;
import Modelo.Mtc_tbl_conta_empleados_ingresos_proyectados;
import Modelo.Mtc_tbl_conta_empleados_ingresos_proyectados_Banco;
import Modelo.Mtc_tbl_conta_parametros_contables;
import Modelo.Mtc_tbl_conta_parametros_contables_Banco;
import Modelo.Mtc_tbl_conta_rol_de_pagos_periodo;
import Modelo.Mtc_tbl_conta_rol_de_pagos_periodo_Banco;
import Modelo.Mtc_tbl_conta_rol_de_pagos_periodo_Modelo;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Banco;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Modelo;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

/**
 * Holds no state besides its Swing components and vg_idPeriodo. Table filling and database access
 * are delegated to the Modelo classes it calls.
 */
public class JP_CONTA_Rol_de_Pagos extends javax.swing.JPanel {

    /**
     * Id of the period that every row written by this panel and its dialogs is attached to. It
     * stays 0 until a period is registered or a "revisar" row is clicked, and rows cannot be
     * added before that.
     */
    int vg_idPeriodo;

    /**
     * Seeds the registration date with the current moment, because fechaRegistro formats this
     * chooser's date when a period is registered.
     */
    public JP_CONTA_Rol_de_Pagos() {
        initComponents();
        jdchFechaRegistroRol.setDate(new Date());
    }

    /**
     * Builds the fixed absolute layout. Tab 0 "Listado" holds the period search and
     * tblRolesPeriodo. Tab 1 holds the period form, the action buttons and tblRolIndividual. Both
     * tables start with no columns and no rows.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        /*
        * Definiciones de los componentes
         */
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        cbx_mes = new javax.swing.JComboBox<>();
        jych_anio = new com.toedter.calendar.JYearChooser();
        jPanel5 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblRolesPeriodo = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jych_anio2 = new com.toedter.calendar.JYearChooser();
        jLabel9 = new javax.swing.JLabel();
        jdchFechaRegistroRol = new com.toedter.calendar.JDateChooser();
        jmch_mes = new com.toedter.calendar.JMonthChooser();
        jPanel6 = new javax.swing.JPanel();
        btnRegistrarPeriodoRol = new javax.swing.JButton();
        btnAgregarRol = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblRolIndividual = new javax.swing.JTable();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Rol de Pagos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Mes:");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Año:");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 5, -1, -1));

        cbx_mes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS"}));
        jPanel4.add(cbx_mes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, 100, -1));
        jPanel4.add(jych_anio, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 25, 55, 23));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 190, 55));

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jButton2.setForeground(new java.awt.Color(35, 31, 32));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, 24, 24));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 190, 34));

        // Starts empty, and rows only appear once jButton2's search passes this table to
        // tblRolPeriodo.
        tblRolesPeriodo.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

        },
                new String[]{

        }
        ));
        tblRolesPeriodo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblRolesPeriodoMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblRolesPeriodo);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 580, 300));

        // This is tab index 0. tblRolesPeriodoMouseClicked opens the other tab by its position, so
        // reordering these addTab calls changes which tab it selects.
        TAB.addTab("Listado", jPanel1);

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Periodo de pago", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Calibri", 0, 14), new java.awt.Color(35, 31, 32))); // NOI18N
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(35, 31, 32));
        jLabel7.setText("Mes:");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(35, 31, 32));
        jLabel8.setText("Año:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 20, -1, -1));
        jPanel3.add(jych_anio2, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 40, 55, 23));

        jLabel9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(35, 31, 32));
        jLabel9.setText("F. Registro");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 75, 17));

        jdchFechaRegistroRol.setForeground(new java.awt.Color(35, 31, 32));
        jdchFechaRegistroRol.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jPanel3.add(jdchFechaRegistroRol, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 40, 100, 23));

        jmch_mes.setForeground(new java.awt.Color(35, 31, 32));
        jmch_mes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jPanel3.add(jmch_mes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 115, 23));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 310, 75));

        jPanel6.setBackground(new java.awt.Color(255, 255, 255));
        jPanel6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnRegistrarPeriodoRol.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnRegistrarPeriodoRol.setForeground(new java.awt.Color(35, 31, 32));
        btnRegistrarPeriodoRol.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png"))); // NOI18N
        btnRegistrarPeriodoRol.setToolTipText("Registrar período de pago");
        btnRegistrarPeriodoRol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRegistrarPeriodoRolActionPerformed(evt);
            }
        });
        jPanel6.add(btnRegistrarPeriodoRol, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, 24, 24));

        btnAgregarRol.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnAgregarRol.setForeground(new java.awt.Color(35, 31, 32));
        btnAgregarRol.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_copy_14px.png"))); // NOI18N
        btnAgregarRol.setText("Agregar Rol");
        btnAgregarRol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarRolActionPerformed(evt);
            }
        });
        jPanel6.add(btnAgregarRol, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 5, -1, -1));

        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 310, 34));

        // Filled by consultarRoles through tablaRolDePagos. The click handler and the duplicate
        // check in btnAgregarRolActionPerformed read model column 1 as the employee id and column
        // 2 as the name.
        tblRolIndividual.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

        },
                new String[]{

        }
        ));
        tblRolIndividual.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblRolIndividualMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tblRolIndividual);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 142, 880, 330));

        TAB.addTab("Registro de Roles de Pago", jPanel2);

        add(TAB, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds a period with id 0 from the registration tab's month and year choosers and the
     * formatted registration date. Example: a getMonth() of 2 becomes month 3, and the title
     * becomes "Rol de Pagos de Marzo del " followed by the chosen year.
     */
    private void btnRegistrarPeriodoRolActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRegistrarPeriodoRolActionPerformed
        Mtc_tbl_conta_rol_de_pagos_periodo m = new Mtc_tbl_conta_rol_de_pagos_periodo(
                0,
                Mtc_clase_estaticos.id_notaria,
                jmch_mes.getMonth() + 1,
                jych_anio2.getYear(),
                "Rol de Pagos de " + mes(jmch_mes.getMonth() + 1) + " del " + jych_anio2.getYear(),
                fechaRegistro()
        );
        try {
            // The value returned by guardar becomes the current period even when it is not
            // positive. If guardar throws, no period is current.
            vg_idPeriodo = Mtc_tbl_conta_rol_de_pagos_periodo_Banco.guardar(m);
            if (vg_idPeriodo > 0) {
                System.out.println("id: " + vg_idPeriodo);
                System.out.println("Exito");
            }

        } catch (SQLException ex) {
            vg_idPeriodo = 0;
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo registrar el período de pago.");
        }
        // Runs on success and failure alike. The roll table then shows the rows of the new period,
        // or of period 0 after an error.
        consultarRoles();

    }//GEN-LAST:event_btnRegistrarPeriodoRolActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        Mtc_tbl_conta_rol_de_pagos_periodo m = new Mtc_tbl_conta_rol_de_pagos_periodo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_mes(cbx_mes.getSelectedIndex() + 1);
        m.setMtc_clm_anio(jych_anio.getYear());
        Mtc_tbl_conta_rol_de_pagos_periodo_Modelo tm = new Mtc_tbl_conta_rol_de_pagos_periodo_Modelo();
        try {
            tm.tblRolPeriodo(tblRolesPeriodo, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void tblRolIndividualMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tblRolIndividualMouseClicked
        // rowAtPoint and columnAtPoint return -1 for a point outside the rows or columns, and the
        // check below filters that out.
        int row = tblRolIndividual.rowAtPoint(evt.getPoint());
        int col = tblRolIndividual.columnAtPoint(evt.getPoint());

        if (row >= 0 && col >= 0) {
            // The clicked cell is read through view indices before the row is converted, since it
            // is the cell as displayed.
            Object value = tblRolIndividual.getValueAt(row, col);
            // The clicked row is converted from a view index to a model index.
            row = tblRolIndividual.convertRowIndexToModel(row);
            // Model column 1 must hold the employee id as integer text for any clicked cell,
            // because it is parsed before the JLabel check. Column 2 supplies the name shown by
            // the dialogs.
            int idEmpleado = Integer.parseInt(tblRolIndividual.getModel().getValueAt(row, 1).toString());
            String nombreEmpleado = tblRolIndividual.getModel().getValueAt(row, 2).toString();
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // The label's component name selects one of six actions. A name matching none of
                // them still reaches the refresh at the end.
                if (btn.getName().equals("editar_dias")) {
                    // Each dialog gets a fresh JFrame owner. Its vp_ fields are set before
                    // setVisible so that they are in place when it is shown.
                    JD_CONTA_Rol_Dias_No_Laborados dl = new JD_CONTA_Rol_Dias_No_Laborados(new javax.swing.JFrame(), true);
                    dl.setLocationRelativeTo(null);
                    dl.vp_idEmpleado = idEmpleado;
                    dl.vp_nombreEmpleado = nombreEmpleado;
                    // vg_idPeriodo is passed as it stands, which is 0 when no period has been
                    // registered or picked.
                    dl.vp_idPeriodo = vg_idPeriodo;
                    dl.setVisible(true);

                }
                if (btn.getName().equals("editar_ingresos")) {
                    // JD_CONTA_Rol_Ingresos_Egresos serves both incomes and deductions, told apart
                    // by vp_tipo "ingreso" or "egreso". The vp_subTipo values match those written
                    // by registrarIngresosEgresos.
                    JD_CONTA_Rol_Ingresos_Egresos dl = new JD_CONTA_Rol_Ingresos_Egresos(new javax.swing.JFrame(), true);
                    dl.setLocationRelativeTo(null);
                    dl.lbl_titulo.setText("Ingresos");
                    dl.vp_idEmpleado = idEmpleado;
                    dl.vp_nombreEmpleado = nombreEmpleado;
                    dl.vp_idPeriodo = vg_idPeriodo;
                    dl.vp_tipo = "ingreso";
                    dl.vp_subTipo = "ingresos";
                    dl.setVisible(true);
                }
                if (btn.getName().equals("editar_otros_ingresos")) {
                    // The "otros" dialog pairs the same tipo values with the subtipos
                    // "otros_ingresos" and "otros_egresos". The automatic décimo tercero and
                    // décimo cuarto rows are also saved under "otros_ingresos".
                    JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos dl = new JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos(new javax.swing.JFrame(), true);
                    dl.setLocationRelativeTo(null);
                    dl.lbl_titulo.setText("Otros Ingresos");
                    dl.vp_idEmpleado = idEmpleado;
                    dl.vp_nombreEmpleado = nombreEmpleado;
                    dl.vp_idPeriodo = vg_idPeriodo;
                    dl.vp_tipo = "ingreso";
                    dl.vp_subTipo = "otros_ingresos";
                    dl.setVisible(true);
                }
                if (btn.getName().equals("editar_egresos")) {
                    JD_CONTA_Rol_Ingresos_Egresos dl = new JD_CONTA_Rol_Ingresos_Egresos(new javax.swing.JFrame(), true);
                    dl.setLocationRelativeTo(null);
                    dl.lbl_titulo.setText("Egresos");
                    dl.vp_idEmpleado = idEmpleado;
                    dl.vp_nombreEmpleado = nombreEmpleado;
                    dl.vp_idPeriodo = vg_idPeriodo;
                    dl.vp_tipo = "egreso";
                    dl.vp_subTipo = "egresos";
                    dl.setVisible(true);
                }
                if (btn.getName().equals("editar_otros_egresos")) {
                    JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos dl = new JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos(new javax.swing.JFrame(), true);
                    dl.setLocationRelativeTo(null);
                    dl.lbl_titulo.setText("Otros Egresos");
                    dl.vp_idEmpleado = idEmpleado;
                    dl.vp_nombreEmpleado = nombreEmpleado;
                    dl.vp_idPeriodo = vg_idPeriodo;
                    dl.vp_tipo = "egreso";
                    dl.vp_subTipo = "otros_egresos";
                    dl.setVisible(true);
                }
                if (btn.getName().equals("eliminar")) {
                    // Deletes by the current period and this employee's id.
                    eliminarEmpleadoDeRol(idEmpleado);
                }
                // Reloads after every label click, whichever action ran.
                consultarRoles();
            }
        }
    }//GEN-LAST:event_tblRolIndividualMouseClicked

    /**
     * Only a label named "revisar" acts here. Other cells and names do nothing.
     */
    private void tblRolesPeriodoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tblRolesPeriodoMouseClicked
        int row = tblRolesPeriodo.rowAtPoint(evt.getPoint());
        int col = tblRolesPeriodo.columnAtPoint(evt.getPoint());

        if (row >= 0 && col >= 0) {
            Object value = tblRolesPeriodo.getValueAt(row, col);
            // The model index keeps the reads below pointing at the right record even if the view
            // is sorted.
            row = tblRolesPeriodo.convertRowIndexToModel(row);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                if (btn.getName().equals("revisar")) {
                    // Model column 0 holds the period id, column 1 its registration date as
                    // year-month-day text, column 2 its month (1 to 12) and column 3 its year.
                    vg_idPeriodo = Integer.parseInt(tblRolesPeriodo.getModel().getValueAt(row, 0).toString());
                    // The period's own month and year are copied to the registration tab.
                    // JMonthChooser's months are 0-based.
                    jmch_mes.setMonth(Integer.parseInt(tblRolesPeriodo.getModel().getValueAt(row, 2).toString()) - 1);
                    jych_anio2.setYear(Integer.parseInt(tblRolesPeriodo.getModel().getValueAt(row, 3).toString()));

                    String fechaRegistro = tblRolesPeriodo.getModel().getValueAt(row, 1).toString();
                    // The period's stored date goes back into the chooser, so a later period
                    // registration would reuse it unless the user changes it.
                    jdchFechaRegistroRol.setDate(Mtc_clase_fecha.ParseFechaAñoMesDia(fechaRegistro));

                    // Index 1 is "Registro de Roles de Pago". consultarRoles then loads the roll
                    // of the period just selected.
                    TAB.setSelectedIndex(1);
                    consultarRoles();
                }
            }
        }
    }//GEN-LAST:event_tblRolesPeriodoMouseClicked

    /**
     * Adds the employees chosen in JD_CONTA_Lista_de_Seleccion to the current period. Each
     * employee first gets their projected income rows, then rows computed from their labour data.
     * Décimo tercero, décimo cuarto and reserve funds follow their flags, and the IESS deduction
     * is saved whenever that data loads.
     */
    private void btnAgregarRolActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAgregarRolActionPerformed
        if (vg_idPeriodo <= 0) {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Registre o seleccione un período de pago.");
            return;
        }
        JD_CONTA_Lista_de_Seleccion dl = new JD_CONTA_Lista_de_Seleccion(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        // listaEmpleados holds one list per chosen employee, whose element 0 is the employee id as
        // text. An empty list skips straight to the refresh.
        if (dl.listaEmpleados.size() > 0) {
            // The basic salary is read once for the whole batch. consultarSueldoBasico returns
            // null when its query throws, and then no row of this batch is saved.
            String sbTexto = consultarSueldoBasico();
            if (sbTexto == null) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo consultar el sueldo básico.");
                return;
            }
            // Needs plain numeric text. With a basic salary of 460.00, the décimo cuarto below is
            // 460 / 12 = 38.333..., passed to redondear with 2 places.
            Double sueldoBasico = Double.parseDouble(sbTexto);
            //validar: que no exista en el jtable
            for (int i = 0; i < dl.listaEmpleados.size(); i++) {
                // An employee whose id already appears in column 1 of tblRolIndividual is skipped,
                // so rows shown for this period are not saved a second time.
                if (!Mtc_clase_control_jtable.buscarValor(tblRolIndividual, 1, dl.listaEmpleados.get(i).get(0))) {
                    try {
                        //CONSULTAR LISTA DE RUBROS DEL EMPLEADO
                        Mtc_tbl_conta_empleados_ingresos_proyectados_Banco mb = new Mtc_tbl_conta_empleados_ingresos_proyectados_Banco();
                        // Each projected income is saved at once as an automatic "ingreso" row,
                        // before the labour data is read. A SQLException raised afterwards
                        // therefore leaves these rows saved.
                        List<Mtc_tbl_conta_empleados_ingresos_proyectados> ing_proyectados = mb.listar_info_para_rol(Integer.parseInt(dl.listaEmpleados.get(i).get(0)));
                        ing_proyectados.forEach(ip -> {
                            registrarIngresosProyectados(ip);
                        });

                        //JALAR PARÁMETROS DE VALOR DEL EMPLEADO
                        int idIntegrante = Integer.parseInt(dl.listaEmpleados.get(i).get(0));
                        // The labour data carries the flags read below, and the projected incomes
                        // whose sum is the base for the computed rows.
                        Mtc_tbl_conta_empleados_datos_laborales dlb = Mtc_tbl_conta_empleados_datos_laborales_Banco.porIdIntegranteDatosLaborales(idIntegrante);

                        // Example base: projected incomes adding up to 1200.00. The IESS deduction
                        // saved after the flags, for every employee whose data loaded, is 9.45% of
                        // this base: 1200 * 9.45 / 100 = 113.40, as rubro 5 under subtipo
                        // "egresos".
                        double totalIngresosAP = dlb.getIngresosProyectados().getSumatoria();

                        if (dlb.getMtc_clm_recibe_en_rol_decimo_tercero() == true) {
                            // Décimo tercero is a twelfth of the base: 1200 / 12 = 100.00, saved
                            // as rubro 2 "DT". When the flag is false, nothing is saved and only a
                            // console line is printed.
                            registrarIngresosEgresos(idIntegrante, "ingreso", "otros_ingresos", 2, "DT", "DÉCIMO TERCERO", Mtc_clase_calcular.redondear(totalIngresosAP / 12, 2));
                        } else {
                            System.out.println("Acumula el 13ro");
                        }

                        if (dlb.getMtc_clm_recibe_en_rol_decimo_cuarto() == true) {
                            System.out.println("Recibe el 14to: " + Mtc_clase_calcular.redondear((sueldoBasico / 12), 2));
                            // Décimo cuarto is a twelfth of the basic salary, not of the
                            // employee's base, saved as rubro 3 "DC". It is the same amount for
                            // every employee in the batch.
                            registrarIngresosEgresos(idIntegrante, "ingreso", "otros_ingresos", 3, "DC", "DÉCIMO CUATRO", Mtc_clase_calcular.redondear(sueldoBasico / 12, 2));
                        } else {
                            System.out.println("Acumula el 14to");
                        }

                        // Of the four reserve-fund flags, only pagar_desde_ingreso saves a row.
                        // The desde_anio flag and both acumular flags only print a console line.
                        if (dlb.getMtc_clm_fondos_de_reserva_pagar_desde_anio() == true) {
                            System.out.println("FD. Se le pagará a partir de año cumplido");
                        }
                        if (dlb.getMtc_clm_fondos_de_reserva_pagar_desde_ingreso() == true) {
                            System.out.println("FD. Se le pagará desde el ingreso: " + Mtc_clase_calcular.redondear(((totalIngresosAP * 8.33) / 100), 2));
                            // Reserve funds are 8.33% of the base: 1200 * 8.33 / 100 = 99.96,
                            // saved as rubro 4 "FR" under subtipo "ingresos" rather than
                            // "otros_ingresos".
                            registrarIngresosEgresos(idIntegrante, "ingreso", "ingresos", 4, "FR", "FONDOS RESERVA", Mtc_clase_calcular.redondear(((totalIngresosAP * 8.33) / 100), 2));
                        }
                        if (dlb.getMtc_clm_fondos_de_reserva_acumular_desde_anio() == true) {
                            System.out.println("FD. Acumulará a partir de año cumplido");
                        }
                        if (dlb.getMtc_clm_fondos_de_reserva_acumular_desde_ingreso() == true) {
                            System.out.println("FD. Acumulará desde el ingreso");
                        }

                        //9.45
                        registrarIngresosEgresos(idIntegrante, "egreso", "egresos", 5, "IESS", "9.45% IESS", Mtc_clase_calcular.redondear(((totalIngresosAP * 9.45) / 100), 2));

                    } catch (SQLException e) {
                        // Both register helpers catch their own SQLException, so one reaching here
                        // comes from the Banco reads in this block. The loop then goes on with the
                        // next employee.
                        Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, e);
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo agregar al rol el empleado " + dl.listaEmpleados.get(i).get(0) + ".");
                    }
                }
            }
        }
        // Reached unless one of the early returns fired, so the table shows whatever this batch
        // managed to save.
        consultarRoles();
    }//GEN-LAST:event_btnAgregarRolActionPerformed

    /**
     * VARIABLES DE COMPONENTES *
     */
    private javax.swing.JTabbedPane TAB;
    private javax.swing.JButton btnAgregarRol;
    private javax.swing.JButton btnRegistrarPeriodoRol;
    private javax.swing.JComboBox<String> cbx_mes;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Its date feeds fechaRegistro, and it is overwritten when a listed period is reviewed.
     */
    private com.toedter.calendar.JDateChooser jdchFechaRegistroRol;
    private com.toedter.calendar.JMonthChooser jmch_mes;
    private javax.swing.JPanel jp_titulo;
    private com.toedter.calendar.JYearChooser jych_anio;
    private com.toedter.calendar.JYearChooser jych_anio2;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblRolIndividual;
    private javax.swing.JTable tblRolesPeriodo;
    // End of variables declaration//GEN-END:variables

    private String fechaRegistro() {
        // Formats the chooser's date as year/month/day with slashes, so the fifth of March gives
        // the four-digit year followed by "/03/05". The constructor provides a date before the
        // first call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(jdchFechaRegistroRol.getDate());
    }

    /**
     * Maps months 1 to 12 to Spanish names for the period title, and any other number gives an
     * empty string. The caller passes JMonthChooser's 0-based month plus one.
     */
    private String mes(int mes) {
        String mesString = "";
        switch (mes) {
            case 1:
                mesString = "Enero";
                break;
            case 2:
                mesString = "Febrero";
                break;
            case 3:
                mesString = "Marzo";
                break;
            case 4:
                mesString = "Abril";
                break;
            case 5:
                mesString = "Mayo";
                break;
            case 6:
                mesString = "Junio";
                break;
            case 7:
                mesString = "Julio";
                break;
            case 8:
                mesString = "Agosto";
                break;
            case 9:
                mesString = "Septiembre";
                break;
            case 10:
                mesString = "Octubre";
                break;
            case 11:
                mesString = "Noviembre";
                break;
            case 12:
                mesString = "Diciembre";
                break;
        }
        return mesString;
    }

    /**
     * Loads tblRolIndividual with the rows of vg_idPeriodo for the current notaria. With no period
     * chosen, it asks for period 0. A SQLException is only logged, with no message to the user.
     */
    private void consultarRoles() {
        Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_periodo(vg_idPeriodo);
        Mtc_tbl_conta_rol_ingresos_egresos_Modelo tm = new Mtc_tbl_conta_rol_ingresos_egresos_Modelo();
        try {
            tm.tablaRolDePagos(tblRolIndividual, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Saves one projected income as an automatic row of the current period. The monthly value is
     * passed twice, the second time in the same position where registrarIngresosEgresos passes its
     * total. A failed save is logged and shown, and does not stop the caller.
     */
    private void registrarIngresosProyectados(Mtc_tbl_conta_empleados_ingresos_proyectados ip) {
        // Ids and texts come from the projected income and its rubro, so getRubros() must be
        // loaded for each item listar_info_para_rol returns. The period comes from vg_idPeriodo,
        // not from the income.
        Mtc_tbl_conta_rol_ingresos_egresos m_ing_egr = new Mtc_tbl_conta_rol_ingresos_egresos(
                0,
                Mtc_clase_estaticos.id_notaria,
                vg_idPeriodo,
                ip.getMtc_clm_id_integrante(),
                "ingreso",
                "ingresos",
                ip.getMtc_clm_id_rubro(),
                ip.getRubros().getMtc_clm_codigo(),
                ip.getRubros().getMtc_clm_descripcion_corta(),
                (byte) 0,
                (byte) 0,
                ip.getMtc_clm_valor_mensual(),
                ip.getMtc_clm_valor_diario(),
                (byte) 0,
                ip.getMtc_clm_valor_mensual(),
                ip.getMtc_clm_afecta_aportacion(),
                "automatico"
        );

        try {
            Mtc_tbl_conta_rol_ingresos_egresos_Banco.guardar(m_ing_egr);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el rubro " + ip.getRubros().getMtc_clm_codigo() + " del empleado " + ip.getMtc_clm_id_integrante() + ".");
        }
    }

    /**
     * Saves a computed rubro for the current period. The monthly and daily values are 0.00, the
     * amount goes only in total, and the afecta_aportacion flag is false. A failed save is logged
     * and shown to the user, since an employee can end up with some rows saved and others not.
     */
    private void registrarIngresosEgresos(int idIntegrante, String tipo, String subtipo, int idRubro, String cod_rubro, String desc_rubro, Double total) {
        Mtc_tbl_conta_rol_ingresos_egresos m_ing_egr = new Mtc_tbl_conta_rol_ingresos_egresos(
                0,
                Mtc_clase_estaticos.id_notaria,
                vg_idPeriodo,
                idIntegrante,
                tipo,
                subtipo,
                idRubro, //id_rubro
                cod_rubro, //Codigo
                desc_rubro, //Descripcion
                (byte) 0,
                (byte) 0,
                0.00,
                0.00,
                (byte) 0,
                total,
                false,
                "automatico"
        );

        try {
            Mtc_tbl_conta_rol_ingresos_egresos_Banco.guardar(m_ing_egr);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el rubro " + cod_rubro + " del empleado " + idIntegrante + ".");
        }
    }

    /**
     * Reads the "nomina_sb" accounting parameter for the current notaria as text. It returns
     * null when the query throws.
     */
    private String consultarSueldoBasico() {
        // The caller parses the returned text with Double.parseDouble, so the parameter must be
        // stored as numeric text.
        String sb = "0.00";
        Mtc_tbl_conta_parametros_contables m = new Mtc_tbl_conta_parametros_contables();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo("nomina_sb");
        try {
            sb = Mtc_tbl_conta_parametros_contables_Banco.consultarSueldoBasico(m);
        } catch (SQLException ex) {
            sb = null;
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
        }
        return sb;
    }

    /**
     * A SQLException is only logged, without a message, and the caller reloads the table either
     * way.
     */
    private void eliminarEmpleadoDeRol(int idEmpleado) {
        Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos();
        m.setMtc_clm_id_periodo(vg_idPeriodo);
        m.setMtc_clm_id_integrante(idEmpleado);
        try {
            Mtc_tbl_conta_rol_ingresos_egresos_Banco.eliminarEmpleadoDelRol(m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Rol_de_Pagos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
