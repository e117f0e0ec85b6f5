/*
 * Shows receivables in two tabs: a per-client balance table that can drill into one client's
 * detail, and a receivables list that can be cut off at a chosen date. The two search buttons and
 * a click on a detail label pass the target JTable to a Mtc_tbl_cxc_Modelo method, along with a
 * Mtc_tbl_cxc filter or client id taken from the form where needed. They then write the table's
 * row count and the sum of one column into the labels under it. The full client list and the
 * cut-off query first show a notification, then run on the event thread through a one-thread
 * scheduled executor, and set Mtc_clase_estaticos.cerrarFormularioNotificaciones when done. Two
 * boolean fields keep the type combo and the date chooser from re-triggering each other.
 */
package Vista;

import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_cxc_Modelo;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class JP_CONTA_CXC extends javax.swing.JPanel {
    /**
     * Set true while the type combo's handler runs, and from construction until that handler first
     * finishes; while it is true, a date change does not switch the combo to "Corte".
     */
    boolean vp_bln_cbx_tipo_consulta;
    /**
     * Set true only while the date chooser's handler runs; the combo handler clears the date only
     * while this is false.
     */
    boolean vp_bln_jdch_fecha_corte;
    public JP_CONTA_CXC() {
        initComponents();
        // Raised after the components exist, so a date picked before the type combo has ever fired
        // leaves the combo on its current item; the combo handler drops it to false at its end.
        vp_bln_cbx_tipo_consulta=true;
    }

    
    /**
     * Builds two tabs on absolute layouts: "Balance de Clientes" with the client fields, the
     * search bar and tblCXCClientes, and "Cuentas por cobrar" with the type combo, the cut-off
     * date chooser and tblCXC. Each tab has a count and total box underneath, and the handlers
     * below are wired here.
     */
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblCXCClientes = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        txtNombreCliente = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        lblTelfCliente = new javax.swing.JLabel();
        lblEmailCliente = new javax.swing.JLabel();
        lblIdeCliente = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        btnBuscar1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        cbxTipoBusqueda = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        lbl_et_nroItems1 = new javax.swing.JLabel();
        lbl_et_total1 = new javax.swing.JLabel();
        lblNroItems1 = new javax.swing.JLabel();
        lblTotal1 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jdch_fecha_corte = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        cbx_tipo_consulta = new javax.swing.JComboBox<>();
        jPanel8 = new javax.swing.JPanel();
        btnBuscar2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblCXC = new javax.swing.JTable();
        jPanel6 = new javax.swing.JPanel();
        lbl_et_nroItems2 = new javax.swing.JLabel();
        lbl_et_total2 = new javax.swing.JLabel();
        lblNroItems2 = new javax.swing.JLabel();
        lblTotal2 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Cuentas Por Cobrar");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Starts with no rows or columns; nothing in this class adds them directly, the handlers
        // pass the table to Mtc_tbl_cxc_Modelo methods and then read its row count and a summed
        // column.
        tblCXCClientes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Every click on the table reaches the handler, which itself works out whether a detail
        // label in a valid cell was hit.
        tblCXCClientes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblCXCClientesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblCXCClientes);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 155, 1030, 285));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Nombre:");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        txtNombreCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jPanel3.add(txtNombreCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, 370, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Cc./Ruc:");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, -1, -1));

        jLabel7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(35, 31, 32));
        jLabel7.setText("Teléfono:");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 55, -1, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(35, 31, 32));
        jLabel8.setText("Email:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 75, -1, -1));

        lblTelfCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblTelfCliente.setForeground(new java.awt.Color(35, 31, 32));
        jPanel3.add(lblTelfCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 55, 120, 17));

        lblEmailCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEmailCliente.setForeground(new java.awt.Color(35, 31, 32));
        jPanel3.add(lblEmailCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(65, 75, 315, 17));

        lblIdeCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblIdeCliente.setForeground(new java.awt.Color(35, 31, 32));
        jPanel3.add(lblIdeCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(65, 55, 120, 17));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 390, 100));

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnBuscar1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        // The load this button starts depends on the search-type combo's current text.
        btnBuscar1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar1ActionPerformed(evt);
            }
        });
        jPanel4.add(btnBuscar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 5, 24, 24));

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"))); // NOI18N
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(225, 5, 24, 24));

        jLabel9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(35, 31, 32));
        jLabel9.setText("Buscar por:");
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        cbxTipoBusqueda.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipoBusqueda.setForeground(new java.awt.Color(35, 31, 32));
        // The order matters: the table click handler selects index 1 to switch to "Cliente", and
        // the handlers compare the item text exactly.
        cbxTipoBusqueda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Lista de clientes", "Cliente" }));
        cbxTipoBusqueda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbxTipoBusquedaActionPerformed(evt);
            }
        });
        jPanel4.add(cbxTipoBusqueda, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 5, -1, -1));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 115, 390, 34));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_et_nroItems1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_nroItems1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_nroItems1.setText("Nro. Items:");
        jPanel2.add(lbl_et_nroItems1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_et_total1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_total1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_total1.setText("Total:");
        jPanel2.add(lbl_et_total1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, -1, -1));

        lblNroItems1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNroItems1.setForeground(new java.awt.Color(35, 31, 32));
        // Count and total start at "0" and change only when a search or a detail click reloads the
        // table.
        lblNroItems1.setText("0");
        jPanel2.add(lblNroItems1, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 10, 70, 17));

        lblTotal1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblTotal1.setForeground(new java.awt.Color(35, 31, 32));
        lblTotal1.setText("0");
        jPanel2.add(lblTotal1, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 35, 70, 17));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 445, 180, 60));

        jTabbedPane1.addTab("Balance de Clientes", jPanel1);

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel7.setBackground(new java.awt.Color(255, 255, 255));
        jPanel7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(35, 31, 32));
        jLabel3.setText("Fecha corte:");
        jPanel7.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 5, -1, -1));

        // Registered for the "date" property only, so other property changes of the chooser never
        // reach the handler.
        jdch_fecha_corte.addPropertyChangeListener("date", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jdch_fecha_cortePropertyChange(evt);
            }
        });
        jPanel7.add(jdch_fecha_corte, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 25, -1, 23));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Tipo:");
        jPanel7.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        cbx_tipo_consulta.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_tipo_consulta.setForeground(new java.awt.Color(35, 31, 32));
        cbx_tipo_consulta.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Todo", "Corte" }));
        cbx_tipo_consulta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_tipo_consultaActionPerformed(evt);
            }
        });
        jPanel7.add(cbx_tipo_consulta, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, 100, -1));

        jPanel5.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 220, 55));

        jPanel8.setBackground(new java.awt.Color(255, 255, 255));
        jPanel8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnBuscar2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        // The load this button starts depends on the type combo and, for "Corte", on the date
        // chooser.
        btnBuscar2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar2ActionPerformed(evt);
            }
        });
        jPanel8.add(btnBuscar2, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"))); // NOI18N
        jPanel8.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, 24, 24));

        jPanel5.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 220, 34));

        // Empty like the client table; btnBuscar2ActionPerformed fills it through lista_cxc and
        // reads its column 9 for the total.
        tblCXC.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane2.setViewportView(tblCXC);

        jPanel5.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 1030, 330));

        jPanel6.setBackground(new java.awt.Color(255, 255, 255));
        jPanel6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_et_nroItems2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_nroItems2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_nroItems2.setText("Nro. Items:");
        jPanel6.add(lbl_et_nroItems2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_et_total2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_total2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_total2.setText("Total:");
        jPanel6.add(lbl_et_total2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, -1, -1));

        lblNroItems2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblNroItems2.setForeground(new java.awt.Color(35, 31, 32));
        lblNroItems2.setText("0");
        jPanel6.add(lblNroItems2, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 10, 70, 17));

        lblTotal2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblTotal2.setForeground(new java.awt.Color(35, 31, 32));
        lblTotal2.setText("0");
        jPanel6.add(lblTotal2, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 35, 70, 17));

        jPanel5.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 445, 180, 60));

        jTabbedPane1.addTab("Cuentas por cobrar", jPanel5);

        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    /**
     * Fills the client-balance table in one of two ways. For "Lista de clientes" it loads the full
     * list through a background task; otherwise it searches by the typed name. It then refreshes the
     * item count and total.
     */
    private void btnBuscar1ActionPerformed(ActionEvent evt) {                                           
       // One model object serves both branches; the queued task captures it, which the language
       // allows because the local is never reassigned.
       Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
       // The branch is chosen by the displayed text, so any item other than "Lista de clientes"
       // (currently only "Cliente") takes the name search.
       if("Lista de clientes".equals(cbxTipoBusqueda.getSelectedItem().toString())){
           // Shown before the task is queued, so the message is up before the load starts.
           Mtc_clase_dialogo.interfazNotificaion("Cargando consulta..");
           final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);         
           // The task runs on the executor's single thread with no delay and hands the load to the
           // event thread. The caller returns right after the notification is shown.
           executor.schedule(() -> {   
            SwingUtilities.invokeLater(() -> {
            // Clears name, id, phone and email first, because the full list belongs to no single
            // client.
            limpiarFormulario();
            tm.tbl_cxc_modelo_por_cliente(tblCXCClientes);     
            lblNroItems1.setText(String.valueOf(tblCXCClientes.getRowCount()));
            // Column 4 of the balance list is summed for the total; the detail view sums column 8
            // instead.
            lblTotal1.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tblCXCClientes, 4)));
            // Set on the event thread only after the table and both labels are filled.
            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;                
            });
           }, 0, TimeUnit.SECONDS);
           // shutdown accepts no new tasks, but with the default policy of the executor from
           // newScheduledThreadPool the task already scheduled still runs, after which its thread
           // can end.
           executor.shutdown();
       }else{
           // Filter with the shared notaria id and the typed name, passed as typed, even when
           // empty.
           Mtc_tbl_cxc m = new Mtc_tbl_cxc();
           m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
           m.setMtc_clm_razon_social_com(txtNombreCliente.getText());
           // Unlike the full list, this search runs at once on the caller's thread, with no
           // notification.
           tm.tbl_buscar_saldo_cxc_por_nombre_cliente(tblCXCClientes, m);
           lblNroItems1.setText(String.valueOf(tblCXCClientes.getRowCount()));
           lblTotal1.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tblCXCClientes, 4)));
       }
    }                                          

    /**
     * Opens a client's detail when the clicked cell holds a JLabel named
     * "revisar_detalle_cxc_por_cliente": it fills the client fields from that row and reloads the
     * same table with the detail rows.
     */
    private void tblCXCClientesMouseClicked(MouseEvent evt) {                                            
        // getColumnIndexAtX gives -1 for an x past the last column, which the bounds check below
        // rejects.
        int columna = tblCXCClientes .getColumnModel().getColumnIndexAtX(evt.getX()); // Columna donde se hizo click
        // The row is computed from the y position, which assumes every row has the same height. It
        // is the row read; converted to model order, it indexes the model reads below.
        int row = evt.getY() / tblCXCClientes.getRowHeight(); // Fila donde se hiza click
        // Rejects clicks outside the rows or columns; e.g. with row height 16 and 5 rows, a click
        // at y=90 gives row 5, which is not below 5, so it is ignored.
        if(row < tblCXCClientes.getRowCount() && row >= 0 && columna < tblCXCClientes.getColumnCount() && columna >= 0) {
            int seleccion = tblCXCClientes.convertRowIndexToModel(row);
            // Read in view order, so it is the cell shown where the user clicked.
            Object value = tblCXCClientes.getValueAt(row, columna);   
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout(); 
                JLabel boton = (JLabel) value;
                if(boton.getName().equals("revisar_detalle_cxc_por_cliente")){
                    // Index 1 is "Cliente"; selecting it fires cbxTipoBusquedaActionPerformed,
                    // which clears the client fields, so this must come before they are filled.
                    cbxTipoBusqueda.setSelectedIndex(1);
                    // Model columns 0 to 3 of the clicked row go to the id, name, phone and email
                    // fields, read before the reload below replaces the rows.
                    lblIdeCliente.setText(tblCXCClientes.getModel().getValueAt(seleccion, 0).toString());
                    txtNombreCliente.setText(tblCXCClientes.getModel().getValueAt(seleccion, 1).toString());
                    lblTelfCliente.setText(tblCXCClientes.getModel().getValueAt(seleccion, 2).toString());
                    lblEmailCliente.setText(tblCXCClientes.getModel().getValueAt(seleccion, 3).toString());
                    Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
                    // The client id from model column 0 is read as the argument before the load
                    // replaces the table content.
                    tm.tbl_cxc_por_cliente_detalle_contabilidad(tblCXCClientes, tblCXCClientes.getModel().getValueAt(seleccion, 0).toString());
                    lblNroItems1.setText(String.valueOf(tblCXCClientes.getRowCount()));
                    // The detail rows carry their amount in column 8, so the total sums that
                    // column rather than column 4.
                    lblTotal1.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tblCXCClientes, 8)));
                }
            }    
        }
    }                                           

    /**
     * Runs on every change of the search type, including the one a detail click makes; it clears
     * the client fields and moves focus to where the next input belongs.
     */
    private void cbxTipoBusquedaActionPerformed(ActionEvent evt) {                                                
        limpiarFormulario();               
        if("Cliente".equals(cbxTipoBusqueda.getSelectedItem().toString())){
            txtNombreCliente.grabFocus();
        }else{
            btnBuscar1.grabFocus();
        }
    }                                               

    private void btnBuscar2ActionPerformed(ActionEvent evt) {                                           
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setAux(cbx_tipo_consulta.getSelectedItem().toString());
        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
        // "Corte" needs a date: with one the load is queued like the client list, without one only
        // an error message is shown and the table keeps its rows.
        if("Corte".equals(cbx_tipo_consulta.getSelectedItem().toString())){
            if(jdch_fecha_corte.getCalendar()!=null){
               Mtc_clase_dialogo.interfazNotificaion("Cargando consulta..");
               final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);         
               // As for the client list, the task hands the load to the event thread.
               executor.schedule(() -> {  
                  SwingUtilities.invokeLater(() -> {
                    // Formats the date as four-digit year, month and day joined by dashes; the
                    // date is read when the task runs on the event thread, not at the click.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String fecha = sdf.format(jdch_fecha_corte.getDate());
                    m.setFechaCorte(fecha);
                    tm.lista_cxc(tblCXC, m); 
                    lblNroItems2.setText(String.valueOf(tblCXC.getRowCount()));
                    // The receivables list is totalled over column 9 in both branches.
                    lblTotal2.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tblCXC, 9)));
                    Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;                          
                  });
               }, 0, TimeUnit.SECONDS);
               executor.shutdown();
           }else{                              
               Mtc_clase_dialogo.mensaje_personalizado("error", "Ingrese una fecha de corte.");
           }              
        }else{
           tm.lista_cxc(tblCXC, m);
           lblNroItems2.setText(String.valueOf(tblCXC.getRowCount()));
           lblTotal2.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tblCXC, 9)));
        }
       
    }                                          

    private void cbx_tipo_consultaActionPerformed(ActionEvent evt) {                                                  
         vp_bln_cbx_tipo_consulta=true;
         // Skipped while the date handler runs, so a combo change caused by a date pick never
         // clears that date.
         if( vp_bln_jdch_fecha_corte==false){
             if("Todo".equals(cbx_tipo_consulta.getSelectedItem().toString())){
                jdch_fecha_corte.setCalendar(null);
            }
         }
         // Dropped afterwards so later date picks may switch the combo to "Corte"; as the
         // constructor sets it true, this is also the first point where that becomes possible.
         vp_bln_cbx_tipo_consulta=false;
    }                                                 

    /**
     * Only date changes of the chooser land here; the listener is registered for the "date"
     * property. This handler raises its own flag first. Selecting "Corte"
     * below fires the combo handler, and the flag stops that handler from treating the change as
     * the user's.
     */
    private void jdch_fecha_cortePropertyChange(PropertyChangeEvent evt) {                                                
        vp_bln_jdch_fecha_corte = true;
        if(vp_bln_cbx_tipo_consulta==false){
            cbx_tipo_consulta.setSelectedItem("Corte");  
        }
        // Dropped so the next combo change made by the user can clear the date again.
        vp_bln_jdch_fecha_corte=false;
    }                                               


    /**
     * Clears only the four client fields; the table, count and total keep their values until the
     * next load.
     */
    private void limpiarFormulario(){
        txtNombreCliente.setText("");
        lblEmailCliente.setText("");
        lblTelfCliente.setText("");
        lblIdeCliente.setText("");
    }

    private javax.swing.JButton btnBuscar1;
    private javax.swing.JButton btnBuscar2;
    private javax.swing.JComboBox<String> cbxTipoBusqueda;
    private javax.swing.JComboBox<String> cbx_tipo_consulta;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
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
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * Its value is used only when the type combo is "Corte"; btnBuscar2ActionPerformed checks that
     * a calendar is set before queuing the load.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_corte;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEmailCliente;
    private javax.swing.JLabel lblIdeCliente;
    private javax.swing.JLabel lblNroItems1;
    private javax.swing.JLabel lblNroItems2;
    private javax.swing.JLabel lblTelfCliente;
    private javax.swing.JLabel lblTotal1;
    private javax.swing.JLabel lblTotal2;
    private javax.swing.JLabel lbl_et_nroItems1;
    private javax.swing.JLabel lbl_et_nroItems2;
    private javax.swing.JLabel lbl_et_total1;
    private javax.swing.JLabel lbl_et_total2;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblCXC;
    private javax.swing.JTable tblCXCClientes;
    private javax.swing.JTextField txtNombreCliente;
  
}
