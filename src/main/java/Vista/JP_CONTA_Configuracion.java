/*
 * Builds an accounting configuration panel with four tabs: IVA tariff codes, SRI retention codes,
 * numbering sequences and accounting parameters, the last split into purchases/sales accounts and
 * payroll. The constructor loads only the stored account parameters and the basic salary. The
 * three tables stay empty until their refresh button is pressed, and each add or edit dialog is
 * followed by a reload. Each account is chosen through a chart-of-accounts dialog and saved at
 * once, as an insert when the field was empty and as an update otherwise. The text field's
 * component name is the parameter key used both when saving and when matching rows on load. The
 * parameter, retention and sequence queries carry the shared Mtc_clase_estaticos.id_notaria.
 */
package Vista;

import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_parametros_contables;
import Modelo.Mtc_tbl_conta_parametros_contables_Banco;
import Modelo.Mtc_tbl_conta_secuencias;
import Modelo.Mtc_tbl_conta_secuencias_Banco;
import Modelo.Mtc_tbl_conta_secuencias_Modelo;
import Modelo.Mtc_tbl_sri_retenciones;
import Modelo.Mtc_tbl_sri_retenciones_Modelo;
import Modelo.Mtc_tbl_sri_tarifa_iva_Modelo;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A Swing panel laid out with AbsoluteLayout. The components are fields created in initComponents,
 * so the event handlers and loaders below can reach them after construction.
 */
public class JP_CONTA_Configuracion extends javax.swing.JPanel {


    /**
     * initComponents must run first, because both loaders after it write into text fields and
     * labels that would otherwise still be null.
     */
    public JP_CONTA_Configuracion() {
        
        initComponents();

        // Fills the account code fields and their name labels from stored parameters. Any field
        // left empty here makes the first pick for that account an insert rather than an update,
        // because asignarCuenta decides this from the field's text.
        consultarParametrosContables();
        // Runs after the account load. Both calls are independent and each logs its own
        // SQLException, so a failure in one does not stop the other.
        consultarSueldoBasico();
        
    }

    /**
     * Builds the component tree from the top down: a title bar, then the outer tab pane with four
     * tabs, the last of which holds a nested tab pane. Every position is an absolute pixel
     * rectangle (x, y, width, height), and a -1 width or height keeps the component's preferred
     * size.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB = new javax.swing.JTabbedPane();
        tab_codigos_iva = new javax.swing.JPanel();
        jp_control = new javax.swing.JPanel();
        btn_ver_codigos_iva_24px = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblTarifasIVA = new javax.swing.JTable();
        tab_codigos_retenciones_SRI = new javax.swing.JPanel();
        jp_control1 = new javax.swing.JPanel();
        btn_ver_codigos_ret_24px = new javax.swing.JButton();
        btn_agregar_ret_24px = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblCodigosRetencionesSRI = new javax.swing.JTable();
        tab_secuencias = new javax.swing.JPanel();
        jp_control_secuencias = new javax.swing.JPanel();
        btn_ver_secuencias_24px = new javax.swing.JButton();
        btn_agregar_secuencia_24px = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        tblSecuencias = new javax.swing.JTable();
        tab_parametros_contables = new javax.swing.JPanel();
        TAB_parametros_contables = new javax.swing.JTabbedPane();
        tab_compras_y_ventas = new javax.swing.JPanel();
        lblEtCCaja = new javax.swing.JLabel();
        txtCCaja = new javax.swing.JTextField();
        lblEtCBancos = new javax.swing.JLabel();
        txtCBancos = new javax.swing.JTextField();
        lblEtCClientes = new javax.swing.JLabel();
        txtCClientes = new javax.swing.JTextField();
        lblEtCProveedores = new javax.swing.JLabel();
        txtCProveedores = new javax.swing.JTextField();
        btnBuscar_CuentaCaja = new javax.swing.JButton();
        btnBuscar_CuentaBancos = new javax.swing.JButton();
        btnBuscar_CuentaClientes = new javax.swing.JButton();
        btnBuscar_CuentaProveedores = new javax.swing.JButton();
        lblNombreCCaja = new javax.swing.JLabel();
        lblNombreCBancos = new javax.swing.JLabel();
        lblNombreCClientes = new javax.swing.JLabel();
        lblNombreCProveedores = new javax.swing.JLabel();
        lblEtCCCompras = new javax.swing.JLabel();
        lblEtCIVACompras = new javax.swing.JLabel();
        txtCIVACompras = new javax.swing.JTextField();
        btnBuscar_CIVACompras = new javax.swing.JButton();
        lblNombreCIVACompras = new javax.swing.JLabel();
        lblEtCIVAPresuntivo = new javax.swing.JLabel();
        txtCIVAPresuntivo = new javax.swing.JTextField();
        btnBuscar_CIVAPresuntivo = new javax.swing.JButton();
        lblNombreCIVAPresuntivo = new javax.swing.JLabel();
        lblEtCIRPresuntivo = new javax.swing.JLabel();
        txtCIRPresuntivo = new javax.swing.JTextField();
        btnBuscar_CIRPresuntivo = new javax.swing.JButton();
        lblNombreCIRPresuntivo = new javax.swing.JLabel();
        lblEtCICE = new javax.swing.JLabel();
        txtCICE = new javax.swing.JTextField();
        btnBuscar_CICE = new javax.swing.JButton();
        lblNombreCICE = new javax.swing.JLabel();
        lblEtCAsumeRetencion = new javax.swing.JLabel();
        txtCAsumeRetencion = new javax.swing.JTextField();
        btnBuscar_CAsumeRetencion = new javax.swing.JButton();
        lblNombreCAsumeRetencion = new javax.swing.JLabel();
        lblEtCCVentas = new javax.swing.JLabel();
        lblEtCAsumeRetencion1 = new javax.swing.JLabel();
        txtCIVAVentas = new javax.swing.JTextField();
        btnBuscar_CIVAVentas = new javax.swing.JButton();
        lblNombreCIVAVentas = new javax.swing.JLabel();
        tab_nomina = new javax.swing.JPanel();
        lblEtSueldoBasico = new javax.swing.JLabel();
        txtSueldoBasico = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();

        // The panel itself uses AbsoluteLayout, so the title bar and the tab pane are placed by
        // coordinates and do not resize with the container.
        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Configuración");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        // The title bar spans the top 40 pixels, which is why the outer tab pane is placed at y 40
        // further down.
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14));

        tab_codigos_iva.setBackground(new java.awt.Color(255, 255, 255));
        tab_codigos_iva.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control.setBackground(new java.awt.Color(255, 255, 255));
        jp_control.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath. If the resource is missing, getResource returns
        // null and constructing the ImageIcon fails, so the panel cannot be built.
        btn_ver_codigos_iva_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_codigos_iva_24px.setToolTipText("Ver registros");
        btn_ver_codigos_iva_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_codigos_iva_24pxActionPerformed(evt);
            }
        });
        jp_control.add(btn_ver_codigos_iva_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        tab_codigos_iva.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 40, 34));

        // The model starts with no rows and no columns. The model classes called by the loaders
        // fill or replace it, which gives the table its columns.
        tblTarifasIVA.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(tblTarifasIVA);

        // Each of the three list tabs uses the same layout: a small control strip at (55, 25) and
        // a 990×430 scroll area below it at (52, 67).
        tab_codigos_iva.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        TAB.addTab("Códigos de tarifa IVA", tab_codigos_iva);

        tab_codigos_retenciones_SRI.setBackground(new java.awt.Color(255, 255, 255));
        tab_codigos_retenciones_SRI.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control1.setBackground(new java.awt.Color(255, 255, 255));
        jp_control1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_ver_codigos_ret_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_codigos_ret_24px.setToolTipText("Ver registros");
        btn_ver_codigos_ret_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_codigos_ret_24pxActionPerformed(evt);
            }
        });
        jp_control1.add(btn_ver_codigos_ret_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        btn_agregar_ret_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_ret_24px.setToolTipText("Agregar registro");
        btn_agregar_ret_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_ret_24pxActionPerformed(evt);
            }
        });
        jp_control1.add(btn_agregar_ret_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 5, 24, 24));

        // This strip is 70 pixels wide to hold two 24-pixel buttons at x 8 and x 34. The IVA strip
        // is only 40 pixels wide because it holds a refresh button alone.
        tab_codigos_retenciones_SRI.add(jp_control1, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 70, 34));

        tblCodigosRetencionesSRI.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Edit actions are not handled by a cell editor. A plain mouse listener works out the
        // clicked cell and checks whether it holds a named JLabel acting as a button.
        tblCodigosRetencionesSRI.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblCodigosRetencionesSRIMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tblCodigosRetencionesSRI);

        tab_codigos_retenciones_SRI.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        TAB.addTab("Códigos de Retención SRI", tab_codigos_retenciones_SRI);

        tab_secuencias.setBackground(new java.awt.Color(255, 255, 255));
        tab_secuencias.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control_secuencias.setBackground(new java.awt.Color(255, 255, 255));
        jp_control_secuencias.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control_secuencias.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_ver_secuencias_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_secuencias_24px.setToolTipText("Ver registros");
        btn_ver_secuencias_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_secuencias_24pxActionPerformed(evt);
            }
        });
        jp_control_secuencias.add(btn_ver_secuencias_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        btn_agregar_secuencia_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_secuencia_24px.setToolTipText("Agregar registro");
        btn_agregar_secuencia_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_secuencia_24pxActionPerformed(evt);
            }
        });
        jp_control_secuencias.add(btn_agregar_secuencia_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 5, 24, 24));

        tab_secuencias.add(jp_control_secuencias, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 70, 34));

        tblSecuencias.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // This table has the same click handling as the retention table, with two label actions,
        // editar and eliminar.
        tblSecuencias.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblSecuenciasMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tblSecuencias);

        tab_secuencias.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        TAB.addTab("Secuencias", tab_secuencias);

        tab_parametros_contables.setBackground(new java.awt.Color(255, 255, 255));
        tab_parametros_contables.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        TAB_parametros_contables.setForeground(new java.awt.Color(35, 31, 32));
        TAB_parametros_contables.setFont(new java.awt.Font("Calibri", 0, 14));

        tab_compras_y_ventas.setBackground(new java.awt.Color(255, 255, 255));
        tab_compras_y_ventas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblEtCCaja.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCCaja.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCCaja.setText("C. C. Caja:");
        tab_compras_y_ventas.add(lblEtCCaja, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 105, 23));

        // The code cannot be typed; it only changes through the search button and the
        // chart-of-accounts dialog. The same applies to the other account fields.
        txtCCaja.setEditable(false);
        txtCCaja.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCCaja.setForeground(new java.awt.Color(35, 31, 32));
        // The component name is the parameter key. registrarCuenta and editarCuenta send it
        // through txt.getName(), and consultarParametrosContables compares stored keys with the
        // same literal, so the two spellings must be changed together.
        txtCCaja.setName("caja");
        tab_compras_y_ventas.add(txtCCaja, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 20, 100, -1));

        lblEtCBancos.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCBancos.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCBancos.setText("C. C. Bancos:");
        tab_compras_y_ventas.add(lblEtCBancos, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 105, 23));

        txtCBancos.setEditable(false);
        txtCBancos.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCBancos.setForeground(new java.awt.Color(35, 31, 32));
        txtCBancos.setName("bancos");
        tab_compras_y_ventas.add(txtCBancos, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 50, 100, -1));

        lblEtCClientes.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCClientes.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCClientes.setText("C. C. Clientes:");
        tab_compras_y_ventas.add(lblEtCClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 105, 23));

        txtCClientes.setEditable(false);
        txtCClientes.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCClientes.setForeground(new java.awt.Color(35, 31, 32));
        txtCClientes.setName("clientes");
        tab_compras_y_ventas.add(txtCClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 80, 100, -1));

        lblEtCProveedores.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCProveedores.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCProveedores.setText("C. C. Proveedores:");
        tab_compras_y_ventas.add(lblEtCProveedores, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 105, 23));

        txtCProveedores.setEditable(false);
        txtCProveedores.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCProveedores.setForeground(new java.awt.Color(35, 31, 32));
        txtCProveedores.setName("proveedores");
        tab_compras_y_ventas.add(txtCProveedores, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 110, 100, -1));

        // Each search button passes its own field, its name label and a category string to
        // asignarCuenta. The four accounts in this first group use "compras_y_ventas".
        btnBuscar_CuentaCaja.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CuentaCaja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CuentaCajaActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CuentaCaja, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 20, 23, 23));

        btnBuscar_CuentaBancos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CuentaBancos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CuentaBancosActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CuentaBancos, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 50, 23, 23));

        btnBuscar_CuentaClientes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CuentaClientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CuentaClientesActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CuentaClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 80, 23, 23));

        btnBuscar_CuentaProveedores.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CuentaProveedores.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CuentaProveedoresActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CuentaProveedores, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 110, 23, 23));

        // The name labels have no text until an account is loaded or picked. They sit right of the
        // search buttons at x 275 in this group and at x 270 in the groups below.
        lblNombreCCaja.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCCaja.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCCaja, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 20, 220, 23));

        lblNombreCBancos.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCBancos.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCBancos, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 50, 220, 23));

        lblNombreCClientes.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCClientes.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCClientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 80, 220, 23));

        lblNombreCProveedores.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCProveedores.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCProveedores, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 110, 220, 23));

        // A bold section heading. Every account from here down to the ventas heading is saved with
        // the category "compras".
        lblEtCCCompras.setFont(new java.awt.Font("Calibri", 1, 14));
        lblEtCCCompras.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCCCompras.setText("Cuentas Contables para Compras:");
        tab_compras_y_ventas.add(lblEtCCCompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 155, -1, -1));

        lblEtCIVACompras.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCIVACompras.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCIVACompras.setText("C. C. IVA Compras:");
        tab_compras_y_ventas.add(lblEtCIVACompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, 105, 23));

        txtCIVACompras.setEditable(false);
        txtCIVACompras.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCIVACompras.setForeground(new java.awt.Color(35, 31, 32));
        txtCIVACompras.setName("iva_compras");
        tab_compras_y_ventas.add(txtCIVACompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 190, 100, -1));

        btnBuscar_CIVACompras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CIVACompras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CIVAComprasActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CIVACompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 190, 23, 23));

        lblNombreCIVACompras.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCIVACompras.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCIVACompras, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 190, 220, 23));

        lblEtCIVAPresuntivo.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCIVAPresuntivo.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCIVAPresuntivo.setText("C. C. IVA Presunt.:");
        tab_compras_y_ventas.add(lblEtCIVAPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 105, 23));

        txtCIVAPresuntivo.setEditable(false);
        txtCIVAPresuntivo.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCIVAPresuntivo.setForeground(new java.awt.Color(35, 31, 32));
        txtCIVAPresuntivo.setName("iva_presuntivo");
        tab_compras_y_ventas.add(txtCIVAPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 220, 100, -1));

        btnBuscar_CIVAPresuntivo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CIVAPresuntivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CIVAPresuntivoActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CIVAPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 220, 23, 23));

        lblNombreCIVAPresuntivo.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCIVAPresuntivo.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCIVAPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 220, 220, 23));

        lblEtCIRPresuntivo.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCIRPresuntivo.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCIRPresuntivo.setText("C. C. IR Presunt.:");
        tab_compras_y_ventas.add(lblEtCIRPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 105, 23));

        txtCIRPresuntivo.setEditable(false);
        txtCIRPresuntivo.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCIRPresuntivo.setForeground(new java.awt.Color(35, 31, 32));
        txtCIRPresuntivo.setName("ir_presuntivo");
        tab_compras_y_ventas.add(txtCIRPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 250, 100, -1));

        btnBuscar_CIRPresuntivo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CIRPresuntivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CIRPresuntivoActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CIRPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 250, 23, 23));

        lblNombreCIRPresuntivo.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCIRPresuntivo.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCIRPresuntivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 250, 220, 23));

        lblEtCICE.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCICE.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCICE.setText("C. C. ICE:");
        tab_compras_y_ventas.add(lblEtCICE, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 105, 23));

        txtCICE.setEditable(false);
        txtCICE.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCICE.setForeground(new java.awt.Color(35, 31, 32));
        txtCICE.setName("ice");
        tab_compras_y_ventas.add(txtCICE, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 280, 100, -1));

        btnBuscar_CICE.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CICE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CICEActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CICE, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 280, 23, 23));

        lblNombreCICE.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCICE.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCICE, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 280, 220, 23));

        lblEtCAsumeRetencion.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCAsumeRetencion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCAsumeRetencion.setText("C. C. Asume Ret:");
        tab_compras_y_ventas.add(lblEtCAsumeRetencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 105, 23));

        txtCAsumeRetencion.setEditable(false);
        txtCAsumeRetencion.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCAsumeRetencion.setForeground(new java.awt.Color(35, 31, 32));
        txtCAsumeRetencion.setName("asume_retencion");
        tab_compras_y_ventas.add(txtCAsumeRetencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 310, 100, -1));

        btnBuscar_CAsumeRetencion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CAsumeRetencion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CAsumeRetencionActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CAsumeRetencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 310, 23, 23));

        lblNombreCAsumeRetencion.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCAsumeRetencion.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCAsumeRetencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 310, 220, 23));

        // A bold heading for the sales group. Its single account is saved with the category
        // "ventas".
        lblEtCCVentas.setFont(new java.awt.Font("Calibri", 1, 14));
        lblEtCCVentas.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCCVentas.setText("Cuentas Contables para Ventas:");
        tab_compras_y_ventas.add(lblEtCCVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 355, -1, -1));

        // The variable name says AsumeRetencion1, but the text and position belong to the IVA
        // sales row.
        lblEtCAsumeRetencion1.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtCAsumeRetencion1.setForeground(new java.awt.Color(35, 31, 32));
        lblEtCAsumeRetencion1.setText("C. C. IVA Ventas:");
        tab_compras_y_ventas.add(lblEtCAsumeRetencion1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 390, 105, 23));

        txtCIVAVentas.setEditable(false);
        txtCIVAVentas.setFont(new java.awt.Font("Calibri", 0, 14));
        txtCIVAVentas.setForeground(new java.awt.Color(35, 31, 32));
        txtCIVAVentas.setName("iva_ventas");
        tab_compras_y_ventas.add(txtCIVAVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 390, 100, -1));

        btnBuscar_CIVAVentas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"))); // NOI18N
        btnBuscar_CIVAVentas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscar_CIVAVentasActionPerformed(evt);
            }
        });
        tab_compras_y_ventas.add(btnBuscar_CIVAVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 390, 23, 23));

        lblNombreCIVAVentas.setFont(new java.awt.Font("Calibri", 0, 14));
        lblNombreCIVAVentas.setForeground(new java.awt.Color(35, 31, 32));
        tab_compras_y_ventas.add(lblNombreCIVAVentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 390, 220, 23));

        // The nested tab pane separates the account pickers from the payroll setting. The two tabs
        // save in different ways: a pick saves its account immediately, while the salary needs
        // btnGuardar.
        TAB_parametros_contables.addTab("Compras y ventas", tab_compras_y_ventas);

        tab_nomina.setBackground(new java.awt.Color(255, 255, 255));
        tab_nomina.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblEtSueldoBasico.setFont(new java.awt.Font("Calibri", 0, 14));
        lblEtSueldoBasico.setForeground(new java.awt.Color(35, 31, 32));
        lblEtSueldoBasico.setText("Sueldo Básico:");
        tab_nomina.add(lblEtSueldoBasico, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 90, 23));

        // Unlike the account fields, this one is editable, and its raw text is parsed when the
        // save button is pressed. Right alignment suits numeric entry.
        txtSueldoBasico.setFont(new java.awt.Font("Calibri", 0, 14));
        txtSueldoBasico.setForeground(new java.awt.Color(35, 31, 32));
        txtSueldoBasico.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        tab_nomina.add(txtSueldoBasico, new org.netbeans.lib.awtextra.AbsoluteConstraints(115, 20, 80, 23));

        // This is the only save button on the panel, and it handles the basic salary alone.
        btnGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_save_14px.png"))); // NOI18N
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        tab_nomina.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 24, 24));

        TAB_parametros_contables.addTab("Nómina", tab_nomina);

        // The nested pane is inset by 20 pixels within the parameters tab. At 1040×490 it nearly
        // fills the outer tab's area.
        tab_parametros_contables.add(TAB_parametros_contables, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 1040, 490));

        TAB.addTab("Parámetros Contables", tab_parametros_contables);

        // The outer tab pane is 1089×549 at (10, 40), just below the title bar.
        add(TAB, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Re-queries every time it is clicked. The panel keeps no cache, so each press shows the
     * current data.
     */
    private void btn_ver_codigos_iva_24pxActionPerformed(ActionEvent evt) {  
        consultarListaTarifasIVA();
    }
    
    private void btn_ver_codigos_ret_24pxActionPerformed(ActionEvent evt) {  
        consultarListaRetencionesSRI();
    }
    
    /**
     * No id is set on the dialog here. The edit path in tblCodigosRetencionesSRIMouseClicked
     * assigns the row's id before showing the same dialog class.
     */
    private void btn_agregar_ret_24pxActionPerformed(ActionEvent evt) {  
        JD_CONTA_Registrar_Cod_Ret dl = new JD_CONTA_Registrar_Cod_Ret(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        // The reload comes after setVisible and depends on the dialog being modal (the true
        // argument), so it runs once the user closes the dialog.
        consultarListaRetencionesSRI();
    }
    
    /**
     * Works out the clicked cell by geometry. If a label-button in that cell is named "editar",
     * the retention dialog opens for that row and the list reloads afterwards.
     */
    private void tblCodigosRetencionesSRIMouseClicked(MouseEvent evt) {
        // getColumnIndexAtX returns -1 when the x coordinate falls outside every column, and the
        // range check below rejects that case.
        int columna = tblCodigosRetencionesSRI.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row is computed by integer division, which assumes every row has the same height.
        // For example, with a 16-pixel row height a click at y 40 gives 40 / 16 = 2, the third
        // row.
        int row = evt.getY() / tblCodigosRetencionesSRI.getRowHeight();

         // A click below the last row gives a row at or past getRowCount and is ignored, as is a
         // column of -1. Only a click inside an existing cell goes on.
         if (row < tblCodigosRetencionesSRI.getRowCount() && row >= 0 && columna < tblCodigosRetencionesSRI.getColumnCount() && columna >= 0) {
            
            // The row is a view index. convertRowIndexToModel maps it to the model row, so the id
            // is still read correctly when the table is sorted or filtered.
            int seleccion = tblCodigosRetencionesSRI.convertRowIndexToModel(row);
                
            // JTable.getValueAt takes view coordinates, so here the unconverted row and column are
            // correct. The model stores JLabel objects in the button cells.
            Object value = tblCodigosRetencionesSRI.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                
                // Buttons are told apart by their component name and not by their text or icon. A
                // label with any other name does nothing.
                if(boton.getName().equals("editar")) {
                    JD_CONTA_Registrar_Cod_Ret dl = new JD_CONTA_Registrar_Cod_Ret(new javax.swing.JFrame(), true);
                    // Column 0 of the model row holds the id, and it is read as text and parsed. A
                    // value that is not an integer throws NumberFormatException, and the dialog
                    // does not open.
                    dl.id = Integer.parseInt(tblCodigosRetencionesSRI.getModel().getValueAt(seleccion, 0).toString());
                    dl.setLocationRelativeTo(null);
                    dl.setVisible(true);
                    consultarListaRetencionesSRI();
                }
            }
         }
        
    }
    
    /**
     * Loads the sequence list on demand, the same way as the other refresh buttons.
     */
    private void btn_ver_secuencias_24pxActionPerformed(ActionEvent evt) {  
        consultarListaSecuencias();  
    }
    
    /**
     * Opens the sequence dialog with none of its fields set, then reloads after it closes so that
     * any new row appears.
     */
    private void btn_agregar_secuencia_24pxActionPerformed(ActionEvent evt) {  
        JD_CONTA_Registro_Secuencia dl = new JD_CONTA_Registro_Secuencia(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        
        consultarListaSecuencias();
    }
    
    /**
     * Uses the same cell geometry as the retention table: view row from y divided by row height,
     * and column from x. It then acts on a label named "editar" or "eliminar".
     */
    private void tblSecuenciasMouseClicked(java.awt.event.MouseEvent evt) {

        
        int columna = tblSecuencias.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tblSecuencias.getRowHeight();

         if (row < tblSecuencias.getRowCount() && row >= 0 && columna < tblSecuencias.getColumnCount() && columna >= 0) {

            // Model index of the clicked row. Both actions read the row's data from the model with
            // this index.
            int seleccion = tblSecuencias.convertRowIndexToModel(row);

            Object value = tblSecuencias.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                
                if(boton.getName().equals("editar")) {
                    JD_CONTA_Registro_Secuencia dl = new JD_CONTA_Registro_Secuencia(new javax.swing.JFrame(), true);
                    // Model columns 0, 1, 2, 4, 5 and 6 are copied into the dialog's fields, with
                    // column 0 parsed to an integer. Column 3 is not passed, so changing the
                    // model's column order breaks this mapping.
                    dl.id_secuencia = Integer.parseInt(tblSecuencias.getModel().getValueAt(seleccion, 0).toString());
                    dl.descripcion = tblSecuencias.getModel().getValueAt(seleccion, 1).toString();
                    dl.cod_tipo_comprobante = tblSecuencias.getModel().getValueAt(seleccion, 2).toString();
                    dl.sucursal = tblSecuencias.getModel().getValueAt(seleccion, 4).toString();
                    dl.punto_emision = tblSecuencias.getModel().getValueAt(seleccion, 5).toString();    
                    dl.nro_inicial = tblSecuencias.getModel().getValueAt(seleccion, 6).toString();    
                    
                    // The reload after showing the dialog relies on it being modal, as with the
                    // other dialogs.
                    dl.setLocationRelativeTo(null);
                    dl.setVisible(true);
                    consultarListaSecuencias();
                }
                
                // This is a separate if and not an else-if. A label has only one name, so at most
                // one of the two branches runs.
                if(boton.getName().equals("eliminar")) {

                    // The id is read before asking for confirmation, so a bad value in column 0
                    // throws before the question appears.
                    Integer id = Integer.parseInt(tblSecuencias.getModel().getValueAt(seleccion, 0).toString());

                    // Deletes only when the user confirms, and a negative answer leaves the table
                    // as it is.
                    boolean flag = Mtc_clase_dialogo.pregunta("Eliminar ítem seleccionado?");
                    if (flag) {
                        try {
                            // The reload sits after the delete inside the same try, so it runs
                            // only when eliminar does not throw. On an SQLException the old list
                            // stays on screen and the error is only logged.
                            Mtc_tbl_conta_secuencias_Banco.eliminar(id);
                            consultarListaSecuencias();
                            
                        } catch (SQLException ex) {
                            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    
                }
            }
         }
    }
    
    /**
     * These four accounts share the "compras_y_ventas" category. Only the component name of each
     * text field tells them apart when stored.
     */
    private void btnBuscar_CuentaCajaActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCCaja,lblNombreCCaja,"compras_y_ventas");
    }

    private void btnBuscar_CuentaBancosActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCBancos,lblNombreCBancos,"compras_y_ventas");
    } 
        
    private void btnBuscar_CuentaClientesActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCClientes,lblNombreCClientes,"compras_y_ventas");
    }     
    
    private void btnBuscar_CuentaProveedoresActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCProveedores,lblNombreCProveedores,"compras_y_ventas");
    }       
        
    /**
     * The five purchase accounts from here on use the category "compras".
     */
    private void btnBuscar_CIVAComprasActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCIVACompras,lblNombreCIVACompras,"compras");
    }         
    
    private void btnBuscar_CIVAPresuntivoActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCIVAPresuntivo,lblNombreCIVAPresuntivo,"compras");
    }
    
    private void btnBuscar_CIRPresuntivoActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCIRPresuntivo,lblNombreCIRPresuntivo,"compras");
    }
        
    private void btnBuscar_CICEActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCICE,lblNombreCICE,"compras");
    }
            
    private void btnBuscar_CAsumeRetencionActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCAsumeRetencion,lblNombreCAsumeRetencion,"compras");
    }
      
    /**
     * The IVA sales account alone uses the category "ventas".
     */
    private void btnBuscar_CIVAVentasActionPerformed(ActionEvent evt) {
        asignarCuenta(txtCIVAVentas,lblNombreCIVAVentas,"ventas");
    }
    
    /**
     * Saves the basic salary as a parameter of type "nomina_sb". It tries an update first and
     * inserts only when the update reports no affected rows.
     */
    private void btnGuardarActionPerformed(ActionEvent evt) {    
        Mtc_tbl_conta_parametros_contables pc = new Mtc_tbl_conta_parametros_contables();
        // The parameter is scoped to the current id_notaria, so each notaria keeps its own basic
        // salary.
        pc.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        pc.setMtc_clm_tipo("nomina_sb");
        // Double.parseDouble takes a dot decimal, so "460.50" gives 460.5. A comma decimal, blank
        // text or letters throw NumberFormatException; a message is then shown and nothing is
        // saved.
        double valor;
        try {
            valor = Double.parseDouble(txtSueldoBasico.getText());
        } catch (NumberFormatException ex) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Valor de sueldo básico no válido.");
            return;
        }
        pc.setMtc_clm_valor(valor);
        
        try {
            // If nothing is stored yet, editarSueldoBasico returns 0 and the else branch inserts.
            // Any count above 0 counts as success and shows the confirmation.
            if (Mtc_tbl_conta_parametros_contables_Banco.editarSueldoBasico(pc) > 0) {
                Mtc_clase_dialogo.listo();
            } else {
                // The insert is tried only after the update affected nothing. If it also returns
                // 0, no message appears at all.
                if (Mtc_tbl_conta_parametros_contables_Banco.registrarSueldoBasico(pc) > 0) {
                    Mtc_clase_dialogo.listo();                
                }
            }
        } catch (SQLException ex) {
            // A database error is only logged, and the user gets no dialog in this case.
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }
     
    }
    
    /**
     * Unlike the other loaders, this query passes no notaria filter, and the model class fills the
     * table directly.
     */
    private void consultarListaTarifasIVA() {
        Mtc_tbl_sri_tarifa_iva_Modelo tm = new Mtc_tbl_sri_tarifa_iva_Modelo();
        try {
            tm.tablaTarifasIVA(tblTarifasIVA);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }        
    }
    
    /**
     * Loads the retention codes for the current notaria. The filter object also carries an empty
     * tipo.
     */
    private void consultarListaRetencionesSRI() {
        Mtc_tbl_sri_retenciones m = new Mtc_tbl_sri_retenciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo("");
        
        Mtc_tbl_sri_retenciones_Modelo tm = new Mtc_tbl_sri_retenciones_Modelo();
        try {
            tm.tablaListaCodigosRetencionesSRI(tblCodigosRetencionesSRI, m);
        } catch (SQLException e) {
            // The SQLException is rethrown unchecked with only its message, so unlike the other
            // loaders, a failure escapes to the click handler that called it instead of being
            // logged.
            throw new RuntimeException(e.getMessage());
        }
    }
    
    /**
     * Loads the sequences of the current notaria into the table. A database error is logged and
     * the table keeps its previous contents.
     */
    private void consultarListaSecuencias() {
        try {
            Mtc_tbl_conta_secuencias m = new Mtc_tbl_conta_secuencias();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

            Mtc_tbl_conta_secuencias_Modelo mm = new Mtc_tbl_conta_secuencias_Modelo();
            mm.tblSecuencias(tblSecuencias, m);
            
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Lets the user pick an account for one field and stores it right away. A field that was empty
     * gets an insert, and a field that already has a code gets an update.
     */
    private void asignarCuenta(JTextField txt, JLabel lbl, String tipoParametro) {
        // Decided before the dialog opens, because the field is overwritten with the new code
        // further down. For example, an empty field means registrar is true and leads to an
        // insert, while a field holding a code leads to an update.
        boolean registrar = "".equals(txt.getText());
        // The pick comes back through static fields of the dialog class (codigoCuenta and
        // nombreCuenta), which are read once setVisible returns.
        JD_CONTA_Lista_Plan_de_Cuentas dl = new JD_CONTA_Lista_Plan_de_Cuentas(new javax.swing.JFrame(), true);
        dl.setLocationRelativeTo(null);
        dl.setVisible(true);
        // An empty code is taken as no selection. The field, the label and the database are then
        // left unchanged.
        if(!"".equals(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta)) {
            txt.setText(JD_CONTA_Lista_Plan_de_Cuentas.codigoCuenta);
            lbl.setText(JD_CONTA_Lista_Plan_de_Cuentas.nombreCuenta);
            // Both save paths read the new code from the field itself, so setText must happen
            // before this call.
            if(registrar) {
                registrarCuenta(tipoParametro,txt);
            } else {
                editarCuenta(tipoParametro,txt);
            }
        }
    }

    /**
     * Inserts a parameter row built from 0, the notaria, the category, the field's component name
     * as key, and the picked code. Only a return of exactly 1 shows the confirmation.
     */
    private void registrarCuenta(String tipoParametro,JTextField txt) {
        // The key comes from txt.getName(), which is the same name that
        // consultarParametrosContables matches when it reloads the panel.
        Mtc_tbl_conta_parametros_contables m = new Mtc_tbl_conta_parametros_contables(0,
                                                                                    Mtc_clase_estaticos.id_notaria, 
                                                                                    tipoParametro,
                                                                                    txt.getName(),
                                                                                    txt.getText());
        try {
            if (Mtc_tbl_conta_parametros_contables_Banco.guardar(m) == 1) {
                Mtc_clase_dialogo.listo();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
            // Nothing was stored, so the field goes back to empty and the next pick inserts.
            txt.setText("");
        }
    }    
            
    /**
     * Updates the stored parameter identified by the notaria, category and the field's component
     * name, with the new code passed first. Only a result of 1 shows the confirmation.
     */
    private void editarCuenta(String tipoParametro,JTextField txt) {
        Mtc_tbl_conta_parametros_contables m = new Mtc_tbl_conta_parametros_contables(txt.getText(),
                                                                                    Mtc_clase_estaticos.id_notaria,
                                                                                    tipoParametro,
                                                                                    txt.getName());
        try {
            if (Mtc_tbl_conta_parametros_contables_Banco.editar(m) == 1) {
                Mtc_clase_dialogo.listo();
            }
        } catch (SQLException ex) {
            // On failure the field keeps the new code even though the database still holds the old
            // one. A reload through consultarParametrosContables would show the stored value
            // again.
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Reads every stored parameter of the current notaria and places each one whose key matches a
     * field name. It writes the code into that field and the chart-of-accounts name into the
     * matching label.
     */
    private void consultarParametrosContables() {
        Mtc_tbl_conta_parametros_contables m = new Mtc_tbl_conta_parametros_contables();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        Mtc_tbl_conta_parametros_contables_Banco mb = new Mtc_tbl_conta_parametros_contables_Banco();
        try {
            // listar is called on an instance here, while the other calls to the same class are
            // static.
            List<Mtc_tbl_conta_parametros_contables> parc = mb.listar(m);
            
            // Parameters are handled in list order. If two rows carry the same key, the later
            // one's code and name stay on screen. A key that matches none of the ten literals is
            // skipped.
            parc.forEach((p)-> {
            
                // For a matched key, getPlan_de_cuentas() must not be null, because its account
                // name is read straight into the label.
                if("caja".equals(p.getMtc_clm_cuenta())) {
                    txtCCaja.setText(p.getMtc_clm_codigo());
                    lblNombreCCaja.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("bancos".equals(p.getMtc_clm_cuenta())) {
                    txtCBancos.setText(p.getMtc_clm_codigo());
                    lblNombreCBancos.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("clientes".equals(p.getMtc_clm_cuenta())) {
                    txtCClientes.setText(p.getMtc_clm_codigo());
                    lblNombreCClientes.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("proveedores".equals(p.getMtc_clm_cuenta())) {
                    txtCProveedores.setText(p.getMtc_clm_codigo());
                    lblNombreCProveedores.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                // The keys follow the setName values in initComponents one for one. For example, a
                // row with key "iva_compras" fills txtCIVACompras and lblNombreCIVACompras.
                if("iva_compras".equals(p.getMtc_clm_cuenta())) {
                    txtCIVACompras.setText(p.getMtc_clm_codigo());
                    lblNombreCIVACompras.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("iva_presuntivo".equals(p.getMtc_clm_cuenta())) {
                    txtCIVAPresuntivo.setText(p.getMtc_clm_codigo());
                    lblNombreCIVAPresuntivo.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }               
                
                if("ir_presuntivo".equals(p.getMtc_clm_cuenta())) {
                    txtCIRPresuntivo.setText(p.getMtc_clm_codigo());
                    lblNombreCIRPresuntivo.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("ice".equals(p.getMtc_clm_cuenta())) {
                    txtCICE.setText(p.getMtc_clm_codigo());
                    lblNombreCICE.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("asume_retencion".equals(p.getMtc_clm_cuenta())) {
                    txtCAsumeRetencion.setText(p.getMtc_clm_codigo());
                    lblNombreCAsumeRetencion.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
                if("iva_ventas".equals(p.getMtc_clm_cuenta())) {
                    txtCIVAVentas.setText(p.getMtc_clm_codigo());
                    lblNombreCIVAVentas.setText(p.getPlan_de_cuentas().getMtc_clm_cuenta());
                }
                
            });
            
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }        

    /**
     * Reads the "nomina_sb" parameter of the current notaria as text and shows it in the salary
     * field. btnGuardar later parses that text back.
     */
    private void consultarSueldoBasico() {
        Mtc_tbl_conta_parametros_contables m = new Mtc_tbl_conta_parametros_contables();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo("nomina_sb");
        
        try {
            String sb = Mtc_tbl_conta_parametros_contables_Banco.consultarSueldoBasico(m);
            if(sb != null || !"".equals(sb)) {
                // The text is shown exactly as it was returned, so it has to be in a form that
                // Double.parseDouble accepts for a later save to work without editing.
                txtSueldoBasico.setText(sb);
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Configuracion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
// <editor-fold defaultstate="collapsed" desc="ATRIBUTOS">
    
    private javax.swing.JTabbedPane TAB;
    /**
     * Nested tab pane inside the parameters tab. It holds the compras y ventas tab and the nómina
     * tab.
     */
    private javax.swing.JTabbedPane TAB_parametros_contables;
    
    private javax.swing.JButton btnBuscar_CAsumeRetencion;
    private javax.swing.JButton btnBuscar_CICE;
    private javax.swing.JButton btnBuscar_CIRPresuntivo;
    private javax.swing.JButton btnBuscar_CIVACompras;
    private javax.swing.JButton btnBuscar_CIVAPresuntivo;
    private javax.swing.JButton btnBuscar_CIVAVentas;
    private javax.swing.JButton btnBuscar_CuentaBancos;
    private javax.swing.JButton btnBuscar_CuentaCaja;
    private javax.swing.JButton btnBuscar_CuentaClientes;
    private javax.swing.JButton btnBuscar_CuentaProveedores;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btn_agregar_ret_24px;
    private javax.swing.JButton btn_agregar_secuencia_24px;
    private javax.swing.JButton btn_ver_codigos_iva_24px;
    private javax.swing.JButton btn_ver_codigos_ret_24px;
    private javax.swing.JButton btn_ver_secuencias_24px;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_control1;
    private javax.swing.JPanel jp_control_secuencias;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblEtCAsumeRetencion;
    private javax.swing.JLabel lblEtCAsumeRetencion1;
    private javax.swing.JLabel lblEtCBancos;
    private javax.swing.JLabel lblEtCCCompras;
    private javax.swing.JLabel lblEtCCVentas;
    private javax.swing.JLabel lblEtCCaja;
    private javax.swing.JLabel lblEtCClientes;
    private javax.swing.JLabel lblEtCICE;
    private javax.swing.JLabel lblEtCIRPresuntivo;
    private javax.swing.JLabel lblEtCIVACompras;
    private javax.swing.JLabel lblEtCIVAPresuntivo;
    private javax.swing.JLabel lblEtCProveedores;
    private javax.swing.JLabel lblEtSueldoBasico;
    private javax.swing.JLabel lblNombreCAsumeRetencion;
    private javax.swing.JLabel lblNombreCBancos;
    private javax.swing.JLabel lblNombreCCaja;
    private javax.swing.JLabel lblNombreCClientes;
    private javax.swing.JLabel lblNombreCICE;
    private javax.swing.JLabel lblNombreCIRPresuntivo;
    private javax.swing.JLabel lblNombreCIVACompras;
    private javax.swing.JLabel lblNombreCIVAPresuntivo;
    private javax.swing.JLabel lblNombreCIVAVentas;
    private javax.swing.JLabel lblNombreCProveedores;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JPanel tab_codigos_iva;
    private javax.swing.JPanel tab_codigos_retenciones_SRI;
    private javax.swing.JPanel tab_compras_y_ventas;
    private javax.swing.JPanel tab_nomina;
    private javax.swing.JPanel tab_parametros_contables;
    private javax.swing.JPanel tab_secuencias;
    /**
     * The contents of the three tables are set by the model classes called from the loaders. The
     * click handlers expect button JLabels in their cells.
     */
    private javax.swing.JTable tblCodigosRetencionesSRI;
    private javax.swing.JTable tblSecuencias;
    private javax.swing.JTable tblTarifasIVA;
    /**
     * The ten read-only account fields. Each one's component name is its parameter key, and its
     * text is the stored account code.
     */
    private javax.swing.JTextField txtCAsumeRetencion;
    private javax.swing.JTextField txtCBancos;
    private javax.swing.JTextField txtCCaja;
    private javax.swing.JTextField txtCClientes;
    private javax.swing.JTextField txtCICE;
    private javax.swing.JTextField txtCIRPresuntivo;
    private javax.swing.JTextField txtCIVACompras;
    private javax.swing.JTextField txtCIVAPresuntivo;
    private javax.swing.JTextField txtCIVAVentas;
    private javax.swing.JTextField txtCProveedores;
    /**
     * The one editable value field, holding the basic salary text that btnGuardar parses.
     */
    private javax.swing.JTextField txtSueldoBasico;
    // End of variables declaration//GEN-END:variables
// </editor-fold>
}
