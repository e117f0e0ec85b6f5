/*
 * Drives entry and review of purchases for the office held in Mtc_clase_estaticos.id_notaria.
 * Three table models (tm_det, tm_fp, tm_ret) own the editable rows of lines, payment forms and
 * withholdings. calcularTotales is the one place that derives the five totals fields from the
 * lines, and both saving and the withholding buttons read those fields after calling it.
 * nuevaCompra clears the form and rebinds the models, and cargarCompra runs it before filling the
 * form from a stored purchase. guardarCompra writes the header first because its returned id keys
 * every child row, then rewrites lines, payment forms and withholdings.
 */
package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_conta_compras;
import Modelo.Mtc_tbl_conta_compras_Bancos;
import Modelo.Mtc_tbl_conta_compras_Modelo;
import Modelo.Mtc_tbl_conta_compras_detalle;
import Modelo.Mtc_tbl_conta_compras_detalle_Bancos;
import Modelo.Mtc_tbl_conta_compras_detalle_Modelo;
import Modelo.Mtc_tbl_conta_forma_de_pago_compras;
import Modelo.Mtc_tbl_conta_forma_de_pago_compras_Banco;
import Modelo.Mtc_tbl_conta_forma_de_pago_compras_Modelo;
import Modelo.Mtc_tbl_conta_gastos;
import Modelo.Mtc_tbl_conta_gastos_Modelo;
import Modelo.Mtc_tbl_conta_proveedores;
import Modelo.Mtc_tbl_conta_proveedores_Banco;
import Modelo.Mtc_tbl_conta_retenciones;
import Modelo.Mtc_tbl_conta_retenciones_Banco;
import Modelo.Mtc_tbl_conta_retenciones_Modelo;
import Modelo.Mtc_tbl_conta_secuencias;
import Modelo.Mtc_tbl_conta_secuencias_Banco;
import Modelo.Mtc_tbl_sri_ats_sustento_tributario;
import Modelo.Mtc_tbl_sri_ats_tipo_comprobante;
import Modelo.Mtc_tbl_sri_retenciones;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Panel of purchases. The first tab lists the purchases of a date range; the second registers or
 * reviews one: header (provider by RUC, document, dates, tax support), detail lines taken from the
 * expense items, payment forms, and the income-tax and IVA withholdings. Saving writes the header,
 * then replaces its lines, payment forms and withholdings.
 */
public class JP_CONTA_Compras extends javax.swing.JPanel {

    /**
     * Model for tblDetalle. The code here reads its columns by position: 0 account code, 1
     * description, 2 unit, 3 quantity, 4 cost, 5 discount, 6 IVA percent, 7 line subtotal, 9
     * account name, 10 expense type and 11 income-tax code. Column 8 is not read in this panel.
     */
    Mtc_tbl_conta_compras_detalle_Modelo tm_det = new Mtc_tbl_conta_compras_detalle_Modelo();
    /**
     * Model for tblFormasDePago; model columns 0, 1 and 2 hold the SRI code, the payment-form type
     * and the value, all as text.
     */
    Mtc_tbl_conta_forma_de_pago_compras_Modelo tm_fp = new Mtc_tbl_conta_forma_de_pago_compras_Modelo();
    /**
     * Model for both withholding tables. nuevaCompra replaces it with a fresh instance each time,
     * unlike tm_det and tm_fp, which are reused and only rebound to their tables.
     */
    Mtc_tbl_conta_retenciones_Modelo tm_ret = new Mtc_tbl_conta_retenciones_Modelo();
    /**
     * All dates written to the purchase, its payment forms and its withholdings, and both dates of
     * the list filter, are turned into text with this one year-month-day pattern.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Purchase in the form (0 = new) and its provider.
     */
    int idCompra = 0;
    /**
     * Set only by a successful RUC lookup or by cargarCompra; while it is 0, guardarCompra refuses
     * to save.
     */
    int idProveedor = 0;
    /**
     * Purchase totals, written only by calcularTotales and each passed through redondear(…, 2)
     * there. guardarCompra copies them into the header, and the two withholding buttons take their
     * bases from them.
     */
    double subtotal, descuento, base0, baseDif0, totalIva;

    /**
     * Builds the panel with an empty purchase in the form and the list tab filled for the range
     * from the first day of the current month to today.
     */
    public JP_CONTA_Compras() {
        initComponents();
        // The combos are filled before nuevaCompra runs, because it selects index 0 of the
        // document-type and tax-support combos whenever they have items.
        Mtc_clase_control_jcbox ctrl = new Mtc_clase_control_jcbox();
        ctrl.listaATSTipoComprobante(cbxTipoComprobante);
        ctrl.listaATS_SustentoTributario(cbxSustento);
        ctrl.listaFormasDePago(cbxFormaPago);
        // Calendar.getInstance() is the current moment; moving only the day to 1 keeps the current
        // month and year, which gives the list's start date.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        jdch_fecha_inicio.setDate(c.getTime());
        jdch_fecha_fin.setDate(new Date());
        // consultarLista reads the two date choosers, so they are set above before it runs.
        nuevaCompra();
        consultarLista();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblCompras = new javax.swing.JTable();
        jp_control_registro_compras = new javax.swing.JPanel();
        btn_ver_registros_24px = new javax.swing.JButton();
        btn_agregar_compra = new javax.swing.JButton();
        jdch_fecha_inicio = new com.toedter.calendar.JDateChooser();
        jdch_fecha_fin = new com.toedter.calendar.JDateChooser();
        jPanel2 = new javax.swing.JPanel();
        txtRuc = new javax.swing.JTextField();
        lblRazonSocial = new javax.swing.JLabel();
        cbxTipoComprobante = new javax.swing.JComboBox<>();
        txtSecuencial = new javax.swing.JTextField();
        txtAutorizacion = new javax.swing.JTextField();
        jdch_fecha_emision = new com.toedter.calendar.JDateChooser();
        jdch_fecha_registro = new com.toedter.calendar.JDateChooser();
        cbxSustento = new javax.swing.JComboBox<>();
        txtConcepto = new javax.swing.JTextField();
        chkAts = new javax.swing.JCheckBox();
        txtBuscarGasto = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblGastos = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        tblDetalle = new javax.swing.JTable();
        lblTotales = new javax.swing.JLabel();
        cbxFormaPago = new javax.swing.JComboBox<>();
        txtValorFormaPago = new javax.swing.JTextField();
        btnAgregarFormaPago = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        tblFormasDePago = new javax.swing.JTable();
        btnAgregarRetRenta = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        tblRetencionRenta = new javax.swing.JTable();
        btnAgregarRetIva = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        tblRetencionIVA = new javax.swing.JTable();
        btnGuardar = new Componentes.btnGuardar();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setText("Compras");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        // ---- tab 1: list ----
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tblCompras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblComprasMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblCompras);
        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        jp_control_registro_compras.setBackground(new java.awt.Color(255, 255, 255));
        jp_control_registro_compras.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_control_registro_compras.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        btn_ver_registros_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_24px.setToolTipText("Ver registros");
        btn_ver_registros_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                consultarLista();
            }
        });
        jp_control_registro_compras.add(btn_ver_registros_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));
        btn_agregar_compra.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_compra.setToolTipText("Nueva compra");
        // The form is cleared before the second tab is shown, so a later save sends id 0 rather
        // than the id of a purchase reviewed earlier.
        btn_agregar_compra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nuevaCompra();
                jTabbedPane1.setSelectedIndex(1);
            }
        });
        jp_control_registro_compras.add(btn_agregar_compra, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, 24, 24));
        etiqueta(jp_control_registro_compras, "Desde:", 70, 5, 50);
        jp_control_registro_compras.add(jdch_fecha_inicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 5, 130, 24));
        etiqueta(jp_control_registro_compras, "Hasta:", 265, 5, 45);
        jp_control_registro_compras.add(jdch_fecha_fin, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 5, 130, 24));
        jPanel1.add(jp_control_registro_compras, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 450, 34));

        jTabbedPane1.addTab("Compras", jPanel1);

        // ---- tab 2: one purchase ----
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        etiqueta(jPanel2, "RUC:", 10, 8, 100);
        txtRuc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtRucActionPerformed(evt);
            }
        });
        jPanel2.add(txtRuc, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 8, 130, 23));
        lblRazonSocial.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jPanel2.add(lblRazonSocial, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 8, 300, 23));
        etiqueta(jPanel2, "Tipo:", 560, 8, 90);
        jPanel2.add(cbxTipoComprobante, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 8, 200, 23));
        etiqueta(jPanel2, "Nro:", 860, 8, 30);
        jPanel2.add(txtSecuencial, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 8, 170, 23));

        etiqueta(jPanel2, "Autorización:", 10, 36, 100);
        jPanel2.add(txtAutorizacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 36, 300, 23));
        etiqueta(jPanel2, "Emisión:", 420, 36, 70);
        jPanel2.add(jdch_fecha_emision, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 36, 130, 23));
        etiqueta(jPanel2, "Registro:", 630, 36, 70);
        jPanel2.add(jdch_fecha_registro, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 36, 130, 23));
        chkAts.setText("ATS");
        chkAts.setBackground(new java.awt.Color(255, 255, 255));
        // The ATS box starts checked. nuevaCompra does not touch it, while cargarCompra sets it
        // from the stored purchase.
        chkAts.setSelected(true);
        jPanel2.add(chkAts, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 36, 60, 23));

        etiqueta(jPanel2, "Sustento:", 10, 64, 100);
        jPanel2.add(cbxSustento, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 64, 300, 23));
        etiqueta(jPanel2, "Concepto:", 420, 64, 70);
        jPanel2.add(txtConcepto, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 64, 570, 23));

        etiqueta(jPanel2, "Buscar gasto:", 10, 95, 100);
        txtBuscarGasto.setToolTipText("Escriba parte del nombre y presione Enter");
        txtBuscarGasto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtBuscarGastoActionPerformed(evt);
            }
        });
        jPanel2.add(txtBuscarGasto, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 95, 200, 23));
        // A click anywhere on an expense row adds it; unlike the other tables, there is no label
        // check here.
        tblGastos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblGastosMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tblGastos);
        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 95, 740, 70));

        // Clicks on the detail only act on the eliminar label; values typed in quantity, cost and
        // discount reach the totals through the model listener added in nuevaCompra.
        tblDetalle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblDetalleMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(tblDetalle);
        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 172, 700, 150));
        lblTotales.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblTotales.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jPanel2.add(lblTotales, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 172, 340, 150));

        etiqueta(jPanel2, "Pago:", 10, 330, 100);
        jPanel2.add(cbxFormaPago, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 330, 250, 23));
        jPanel2.add(txtValorFormaPago, new org.netbeans.lib.awtextra.AbsoluteConstraints(365, 330, 70, 23));
        btnAgregarFormaPago.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btnAgregarFormaPago.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarFormaPagoActionPerformed(evt);
            }
        });
        jPanel2.add(btnAgregarFormaPago, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 330, 25, 23));
        tblFormasDePago.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblFormasDePagoMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(tblFormasDePago);
        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 358, 455, 110));

        btnAgregarRetRenta.setText("Renta");
        btnAgregarRetRenta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btnAgregarRetRenta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarRetRentaActionPerformed(evt);
            }
        });
        jPanel2.add(btnAgregarRetRenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(475, 330, 120, 23));
        // Both withholding tables share one handler; the table passed in decides which list of
        // tm_ret loses the row.
        tblRetencionRenta.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblRetencionesMouseClicked(evt, tblRetencionRenta);
            }
        });
        jScrollPane5.setViewportView(tblRetencionRenta);
        jPanel2.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(475, 358, 290, 110));

        btnAgregarRetIva.setText("IVA");
        btnAgregarRetIva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btnAgregarRetIva.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarRetIvaActionPerformed(evt);
            }
        });
        jPanel2.add(btnAgregarRetIva, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 330, 120, 23));
        tblRetencionIVA.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblRetencionesMouseClicked(evt, tblRetencionIVA);
            }
        });
        jScrollPane6.setViewportView(tblRetencionIVA);
        jPanel2.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 358, 290, 110));

        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        // A width and height of -1 make AbsoluteLayout use the button's preferred size.
        jPanel2.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 475, -1, -1));

        jTabbedPane1.addTab("Registro de Compra", jPanel2);

        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }

    /**
     * Adds a caption of fixed height 23 at x and y with the given width, so every caption shares
     * the same font and color.
     */
    private void etiqueta(javax.swing.JPanel p, String texto, int x, int y, int ancho) {
        JLabel l = new JLabel(texto);
        l.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        l.setForeground(new java.awt.Color(35, 31, 32));
        p.add(l, new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y, ancho, 23));
    }

    // ------------------------------------------------------------------ handlers

    /**
     * Enter in the RUC field looks the provider up among this office's providers.
     */
    private void txtRucActionPerformed(java.awt.event.ActionEvent evt) {
        // The lookup key is the office id plus the trimmed RUC; the office id is widened to long
        // for this setter.
        Mtc_tbl_conta_proveedores m = new Mtc_tbl_conta_proveedores();
        m.setMtc_clm_id_notaria((long) Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ide(txtRuc.getText().trim());
        try {
            Mtc_tbl_conta_proveedores p = new Mtc_tbl_conta_proveedores_Banco().consultarRazonSocial(m);
            // The null check comes first because comparing the Long with 0 unboxes it. A null or
            // non-positive id counts as no match.
            if (p.getMtc_clm_id() != null && p.getMtc_clm_id() > 0) {
                idProveedor = p.getMtc_clm_id().intValue();
                lblRazonSocial.setText(p.getMtc_clm_razon_social());
                // The provider's stored tax-support code, when present, preselects the sustento
                // combo; seleccionarPorCodigo needs a non-null code.
                if (p.getMtc_clm_cod_sustento() != null) {
                    seleccionarPorCodigo(cbxSustento, p.getMtc_clm_cod_sustento());
                }
            } else {
                // Clearing the id on a miss keeps guardarCompra from saving against a provider
                // that was found earlier.
                idProveedor = 0;
                lblRazonSocial.setText("");
                Mtc_clase_dialogo.noExiste();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Compras.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void txtBuscarGastoActionPerformed(java.awt.event.ActionEvent evt) {
        // The trimmed text is the name filter; an empty field still runs the search.
        Mtc_tbl_conta_gastos m = new Mtc_tbl_conta_gastos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_descripcion(txtBuscarGasto.getText().trim());
        try {
            // Failures are only logged; no dialog is shown.
            new Mtc_tbl_conta_gastos_Modelo().tablaGastosFiltroPorNombre(tblGastos, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Compras.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * A click on an expense item adds it as a detail line of one unit at cost 0; the user then
     * types quantity, cost and discount in the line. The item's columns are CÓDIGO, DESCRIPCIÓN,
     * % RET, IVA, ID RET, TIPO, NOMBRE C.C. and COD RET.
     */
    private void tblGastosMouseClicked(java.awt.event.MouseEvent evt) {
        // getSelectedRow gives a view index. It is converted before reading the model, so a sorted
        // or filtered table still yields the clicked item.
        int fila = tblGastos.getSelectedRow();
        if (fila >= 0) {
            javax.swing.table.TableModel g = tblGastos.getModel();
            int s = tblGastos.convertRowIndexToModel(fila);
            // The arguments follow the detail order: code, description, unit "Unidad", quantity 1,
            // cost 0, discount 0, the item's IVA (column 3), subtotal 0, then the item's columns
            // 6, 5 and 7. For example, an item with IVA 12 gives a line of 1 × 0 − 0 = 0 until a
            // cost is typed.
            tm_det.DTM_AgregarItem(texto(g.getValueAt(s, 0)), texto(g.getValueAt(s, 1)), "Unidad", "1", "0", "0",
                    texto(g.getValueAt(s, 3)), "0", texto(g.getValueAt(s, 6)), texto(g.getValueAt(s, 5)), texto(g.getValueAt(s, 7)));
            calcularTotales();
        }
    }

    private void tblDetalleMouseClicked(java.awt.event.MouseEvent evt) {
        // Only a click on the cell whose label is named eliminar removes the line; clicks on the
        // other cells fall through.
        if (etiquetaPulsada(evt, tblDetalle, "eliminar")) {
            // rowAtPoint gives a view row, which is converted to the model index that
            // DTM_EliminarItem receives. The totals are then recomputed without that line.
            tm_det.DTM_EliminarItem(tblDetalle.convertRowIndexToModel(tblDetalle.rowAtPoint(evt.getPoint())));
            calcularTotales();
        }
    }

    private void btnAgregarFormaPagoActionPerformed(java.awt.event.ActionEvent evt) {
        // Anything other than a payment-form object in the combo, such as an empty selection, is
        // treated as an incomplete form.
        if (cbxFormaPago.getSelectedItem() instanceof Mtc_tbl_conta_forma_de_pago_compras) {
            try {
                // The value must parse as a double: "25" is stored as "25.0", while "25,5" fails
                // and shows the incomplete-form dialog. Zero and negative values are accepted.
                double valor = Double.parseDouble(txtValorFormaPago.getText().trim());
                Mtc_tbl_conta_forma_de_pago_compras f = (Mtc_tbl_conta_forma_de_pago_compras) cbxFormaPago.getSelectedItem();
                tm_fp.DTM_AgregarItem(f.getMtc_clm_cod_sri(), f.getMtc_clm_tipo_forma_de_pago(), String.valueOf(valor));
                // The value field is cleared only after a row was actually added.
                txtValorFormaPago.setText("");
            } catch (NumberFormatException e) {
                Mtc_clase_dialogo.formularioIncompleto();
            }
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }

    private void tblFormasDePagoMouseClicked(java.awt.event.MouseEvent evt) {
        // Same eliminar-label rule as the detail table. calcularTotales reads only tblDetalle, so
        // nothing is recomputed here.
        if (etiquetaPulsada(evt, tblFormasDePago, "eliminar")) {
            tm_fp.DTM_EliminarItem(tblFormasDePago.convertRowIndexToModel(tblFormasDePago.rowAtPoint(evt.getPoint())));
        }
    }

    /**
     * An income-tax withholding is computed on the purchase's subtotal less discount; the user
     * picks its code in the row's combo, which fills % and value.
     */
    private void btnAgregarRetRentaActionPerformed(java.awt.event.ActionEvent evt) {
        // calcularTotales runs first, so the base reflects edits made since the last recompute.
        // Example: subtotal 21 and discount 1 give a base of "20.0". The code, percent, value and
        // account start as "", "0", "0" and "".
        calcularTotales();
        tm_ret.DTM_AgregarItem_ret_renta(String.valueOf(Mtc_clase_calcular.redondear(subtotal - descuento, 2)), "", "0", "0", "");
    }

    /**
     * An IVA withholding is computed on the purchase's IVA.
     */
    private void btnAgregarRetIvaActionPerformed(java.awt.event.ActionEvent evt) {
        // Example: lines with 20 taxed at 12 percent give totalIva 2.4, which becomes the base
        // "2.4" of the new row.
        calcularTotales();
        tm_ret.DTM_AgregarItem_ret_iva(String.valueOf(totalIva), "", "0", "0", "");
    }

    private void tblRetencionesMouseClicked(java.awt.event.MouseEvent evt, JTable tabla) {
        if (etiquetaPulsada(evt, tabla, "eliminar")) {
            // The model index is computed once and then used for whichever list the table maps to.
            int fila = tabla.convertRowIndexToModel(tabla.rowAtPoint(evt.getPoint()));
            // The tables are told apart by reference, by comparing with the static field
            // tblRetencionRenta; any other table goes to the IVA list.
            if (tabla == tblRetencionRenta) {
                tm_ret.DTM_EliminarItem_ret_renta(fila);
            } else {
                tm_ret.DTM_EliminarItem_ret_iva(fila);
            }
        }
    }

    /**
     * The "revisar" label of a listed purchase (model column 0 is its id) loads it into the
     * second tab.
     */
    private void tblComprasMouseClicked(java.awt.event.MouseEvent evt) {
        // Model column 0 of the list holds the purchase id. toString followed by parseInt turns it
        // into the int that cargarCompra needs.
        if (etiquetaPulsada(evt, tblCompras, "revisar")) {
            int fila = tblCompras.convertRowIndexToModel(tblCompras.rowAtPoint(evt.getPoint()));
            cargarCompra(Integer.parseInt(tblCompras.getModel().getValueAt(fila, 0).toString()));
            jTabbedPane1.setSelectedIndex(1);
        }
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // Only a fully written purchase resets the form, refreshes the list and returns to tab 0.
        // On failure the form keeps its data, so the user can retry.
        if (guardarCompra()) {
            Mtc_clase_dialogo.procesoExitoso();
            nuevaCompra();
            consultarLista();
            jTabbedPane1.setSelectedIndex(0);
        }
    }

    // ------------------------------------------------------------------ work

    /**
     * Saves the purchase in the form. A purchase needs a provider, a document type, a number, a
     * registration date and at least one line. Returns true when everything was written.
     */
    boolean guardarCompra() {
        // A cell still being edited has not reached the model yet. Stopping the editor commits it,
        // so the checks and totals below see the typed value.
        if (tblDetalle.isEditing()) {
            tblDetalle.getCellEditor().stopCellEditing();
        }
        // Every condition must hold: a document-type object with a non-zero id, a provider, a
        // non-blank number, a registration date and at least one line. Any failure shows the
        // incomplete-form dialog and writes nothing.
        if (!(cbxTipoComprobante.getSelectedItem() instanceof Mtc_tbl_sri_ats_tipo_comprobante)
                || ((Mtc_tbl_sri_ats_tipo_comprobante) cbxTipoComprobante.getSelectedItem()).getMtc_clm_id() == 0
                || idProveedor == 0 || "".equals(txtSecuencial.getText().trim())
                || jdch_fecha_registro.getDate() == null || tblDetalle.getRowCount() == 0) {
            Mtc_clase_dialogo.formularioIncompleto();
            return false;
        }
        // Totals are recomputed after the editor was stopped, so the header stores values that
        // match the lines written below.
        calcularTotales();
        Mtc_tbl_conta_compras m = new Mtc_tbl_conta_compras();
        // idCompra 0 marks a new purchase; a loaded purchase passes its own id.
        m.setMtc_clm_id(idCompra);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_proveedor(idProveedor);
        m.setMtc_clm_cod_tipo_comprobante(((Mtc_tbl_sri_ats_tipo_comprobante) cbxTipoComprobante.getSelectedItem()).getMtc_clm_codigo());
        m.setMtc_clm_secuencial(txtSecuencial.getText().trim());
        // The header stores both the number as typed and its last numeric group: "001-002-45"
        // gives 45, and text that does not end in digits gives 0.
        m.setMtc_clm_nro_secuencial(ultimoNumero(txtSecuencial.getText().trim()));
        m.setMtc_clm_autorizacion(txtAutorizacion.getText().trim());
        // When no emission date is chosen, the registration date (checked above) is used for both
        // dates.
        m.setMtc_clm_fecha_emision(jdch_fecha_emision.getDate() == null ? sdf.format(jdch_fecha_registro.getDate()) : sdf.format(jdch_fecha_emision.getDate()));
        m.setMtc_clm_fecha_registro(sdf.format(jdch_fecha_registro.getDate()));
        // An empty string is stored when the tax-support combo holds no support object.
        m.setMtc_clm_cod_sustento_tributario(cbxSustento.getSelectedItem() instanceof Mtc_tbl_sri_ats_sustento_tributario
                ? ((Mtc_tbl_sri_ats_sustento_tributario) cbxSustento.getSelectedItem()).getMtc_clm_codigo() : "");
        m.setMtc_clm_concepto(txtConcepto.getText().trim());
        m.setMtc_clm_ats(chkAts.isSelected());
        m.setMtc_clm_subtotal(subtotal);
        m.setMtc_clm_descuento(descuento);
        m.setMtc_clm_base_0(base0);
        m.setMtc_clm_base_dif_0(baseDif0);
        // The non-taxable base, the exempt base and ICE are always written as 0; only base 0, the
        // taxed base and the IVA come from the lines.
        m.setMtc_clm_base_no_obj_iva(0);
        m.setMtc_clm_base_exento_iva(0);
        m.setMtc_clm_total_iva(totalIva);
        m.setMtc_clm_total_ice(0);
        try {
            // The header goes first because its returned id is the foreign key of every row
            // written next. The id is kept in idCompra at once, so if a later step throws, a
            // second save sends this id instead of 0.
            idCompra = Mtc_tbl_conta_compras_Bancos.guardar(m);
            // Lines and payment forms are replaced; earlier withholdings are voided, then the
            // current ones written.
            Mtc_tbl_conta_compras_detalle_Bancos.eliminarDetalleCompra(idCompra);
            // One detail row is written per table row, read by model position. numero turns
            // unparsable cells into 0, and texto turns null cells into "".
            javax.swing.table.TableModel d = tblDetalle.getModel();
            for (int i = 0; i < d.getRowCount(); i++) {
                Mtc_tbl_conta_compras_detalle md = new Mtc_tbl_conta_compras_detalle();
                md.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                md.setMtc_clm_id_compra(idCompra);
                md.setMtc_clm_codigo_cuenta(texto(d.getValueAt(i, 0)));
                md.setMtc_clm_descripcion(texto(d.getValueAt(i, 1)));
                md.setMtc_clm_udm(texto(d.getValueAt(i, 2)));
                md.setMtc_clm_cantidad(numero(d.getValueAt(i, 3)));
                md.setMtc_clm_costo(numero(d.getValueAt(i, 4)));
                md.setMtc_clm_descuento(numero(d.getValueAt(i, 5)));
                md.setMtc_clm_porcentaje_iva(texto(d.getValueAt(i, 6)));
                md.setMtc_clm_subtotal(numero(d.getValueAt(i, 7)));
                // Column 8 is skipped; columns 9, 10 and 11 carry the account name, the expense
                // type and the income-tax code taken from the expense item.
                md.setMtc_clm_nombre_cuenta(texto(d.getValueAt(i, 9)));
                md.setMtc_clm_tipo_gasto(texto(d.getValueAt(i, 10)));
                md.setMtc_clm_cod_retencion_renta(texto(d.getValueAt(i, 11)));
                Mtc_tbl_conta_compras_detalle_Bancos.guardar(md);
            }
            // Payment forms are deleted and rewritten in the same way as the lines, and each one
            // takes the purchase's registration date.
            Mtc_tbl_conta_forma_de_pago_compras_Banco.eliminarFormaDePago(idCompra);
            javax.swing.table.TableModel f = tblFormasDePago.getModel();
            for (int i = 0; i < f.getRowCount(); i++) {
                Mtc_tbl_conta_forma_de_pago_compras fp = new Mtc_tbl_conta_forma_de_pago_compras();
                fp.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                fp.setMtc_clm_id_compra(idCompra);
                fp.setMtc_clm_cod_sri(texto(f.getValueAt(i, 0)));
                fp.setMtc_clm_tipo_forma_de_pago(texto(f.getValueAt(i, 1)));
                fp.setMtc_clm_valor(numero(f.getValueAt(i, 2)));
                fp.setMtc_clm_fecha_registro(sdf.format(jdch_fecha_registro.getDate()));
                Mtc_tbl_conta_forma_de_pago_compras_Banco.guardar(fp);
            }
            // Earlier withholdings are voided before any are written, even when both tables are
            // empty.
            Mtc_tbl_conta_retenciones_Banco.anularRetencion(idCompra);
            // A voucher number is requested only when at least one withholding row exists. Both
            // calls below receive the same number, so the income-tax and IVA rows of one purchase
            // share one voucher.
            if (tblRetencionRenta.getRowCount() + tblRetencionIVA.getRowCount() > 0) {
                String[] nro = nroRetencion();
                guardarRetenciones(tblRetencionRenta, "RENTA", nro, m);
                guardarRetenciones(tblRetencionIVA, "IVA", nro, m);
            }
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Compras.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", ex.getMessage());
            return false;
        }
    }

    /**
     * One withholding row per table row whose code was chosen (column 1 holds the retention when
     * one was picked, the placeholder otherwise). All rows of one purchase share the voucher
     * number.
     */
    private void guardarRetenciones(JTable tabla, String tipo, String[] nro, Mtc_tbl_conta_compras compra) throws SQLException {
        // Commits an open cell edit, such as a code just chosen in the row's combo, before the
        // rows are read.
        if (tabla.isEditing()) {
            tabla.getCellEditor().stopCellEditing();
        }
        javax.swing.table.TableModel r = tabla.getModel();
        for (int i = 0; i < r.getRowCount(); i++) {
            // Rows whose column 1 does not hold a retention object, such as a row that was added
            // but not yet coded, are skipped rather than saved.
            if (!(r.getValueAt(i, 1) instanceof Mtc_tbl_sri_retenciones)) {
                continue;
            }
            Mtc_tbl_sri_retenciones sr = (Mtc_tbl_sri_retenciones) r.getValueAt(i, 1);
            Mtc_tbl_conta_retenciones ret = new Mtc_tbl_conta_retenciones();
            ret.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            ret.setMtc_clm_id_compra(idCompra);
            ret.setMtc_clm_fecha_autorizacion("");
            ret.setMtc_clm_nro_autorizacion("");
            // The withholding takes the purchase's registration date as its emission date and the
            // purchase's number as the invoice number. The authorization fields and the access key
            // start empty.
            ret.setMtc_clm_fecha_emision(compra.getMtc_clm_fecha_registro());
            ret.setMtc_clm_clave_acceso("");
            ret.setMtc_clm_nro_factura(compra.getMtc_clm_secuencial());
            // The three parts are joined with dashes: {"001","002","000000046"} gives
            // "001-002-000000046", and the last part is also stored as the number 46.
            ret.setMtc_clm_nro_retencion(nro[0] + "-" + nro[1] + "-" + nro[2]);
            ret.setMtc_clm_nro_secuencial(Integer.parseInt(nro[2]));
            ret.setMtc_clm_tipo_retencion(tipo);
            ret.setMtc_clm_codigo_retencion(sr.getMtc_clm_cod_sri());
            ret.setMtc_clm_descripcion_retencion(sr.getMtc_clm_descripcion());
            ret.setMtc_clm_valor_base(numero(r.getValueAt(i, 0)));
            ret.setMtc_clm_porcentaje(String.valueOf(sr.getMtc_clm_porcentaje()));
            // The value is base × percent / 100, passed through redondear(…, 2). For example, a
            // base of 100 at 2 percent gives 2.0. The base is read again from column 0, the same
            // cell stored as the base above.
            ret.setMtc_clm_valor_retencion(Mtc_clase_calcular.redondear(numero(r.getValueAt(i, 0)) * sr.getMtc_clm_porcentaje() / 100, 2));
            // The account code comes from the retention's linked account when it has one;
            // otherwise it comes from model column 5 of the row.
            ret.setMtc_clm_codigo_cuenta(sr.getCuenta() == null ? texto(r.getValueAt(i, 5)) : sr.getCuenta().getMtc_clm_codigo_aux());
            Mtc_tbl_conta_retenciones_Banco.guardar(ret);
        }
    }

    /**
     * Number of the withholding voucher: the last one issued plus one, or, for the first one, the
     * office's sequence for voucher type 07 (comprobante de retención), else 001-001-000000001.
     */
    private String[] nroRetencion() throws SQLException {
        // The last issued voucher is used only when it comes back as exactly three parts.
        String[] ultimo = Mtc_tbl_conta_retenciones_Banco.nroSecuencialRetencion();
        if (ultimo != null && ultimo.length == 3) {
            // The last part is incremented and padded back to nine digits, so "000000045" becomes
            // "000000046"; the first two parts are kept.
            return new String[]{ultimo[0], ultimo[1], String.format("%09d", Integer.parseInt(ultimo[2]) + 1)};
        }
        Mtc_tbl_conta_secuencias s = new Mtc_tbl_conta_secuencias();
        s.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        s.setMtc_clm_cod_tipo_comprobante("07");
        // When no voucher has been issued yet, the office's sequence for type 07 supplies the
        // start.
        String[] inicial = Mtc_tbl_conta_secuencias_Banco.nroSecuencialSecuencias(s);
        if (inicial != null && inicial.length == 3) {
            // Here the stored number is used as it is and only padded, so "15" becomes
            // "000000015".
            return new String[]{inicial[0], inicial[1], String.format("%09d", Integer.parseInt(inicial[2]))};
        }
        return new String[]{"001", "001", "000000001"};
    }

    /**
     * Recomputes each line's subtotal (quantity x cost - discount) and the purchase totals: lines
     * with IVA 0 add to base 0, the others to the taxed base and to the IVA.
     */
    void calcularTotales() {
        // All five fields restart at 0, so each call reflects only the current lines; an empty
        // table leaves every total at 0.
        subtotal = 0;
        descuento = 0;
        base0 = 0;
        baseDif0 = 0;
        totalIva = 0;
        javax.swing.table.TableModel d = tblDetalle.getModel();
        for (int i = 0; i < d.getRowCount(); i++) {
            // Worked line: quantity 2, cost 10.50 and discount 1 give bruto 21.0 and neto 20.0.
            double bruto = numero(d.getValueAt(i, 3)) * numero(d.getValueAt(i, 4));
            double dscto = numero(d.getValueAt(i, 5));
            // neto is rounded per line, while the sums below are rounded once, after the loop.
            double neto = Mtc_clase_calcular.redondear(bruto - dscto, 2);
            // The subtotal cell is written only when it differs. That write fires a model event
            // for column 7, which the listener added in nuevaCompra ignores because it reacts only
            // to columns 3 to 5, so recomputing does not trigger itself again.
            if (numero(d.getValueAt(i, 7)) != neto) {
                d.setValueAt(String.valueOf(neto), i, 7);
            }
            // subtotal accumulates the amounts before discount and the discounts are summed
            // separately, while the two bases take the net amount.
            subtotal += bruto;
            descuento += dscto;
            double iva = numero(d.getValueAt(i, 6));
            // numero strips a percent sign, so "12%" and "12" both read as 12. An unreadable IVA
            // reads as 0 and counts toward base 0.
            if (iva == 0) {
                base0 += neto;
            } else {
                baseDif0 += neto;
                // With the worked line at 12 percent: baseDif0 += 20.0 and totalIva += 20.0 × 12 /
                // 100 = 2.4.
                totalIva += neto * iva / 100;
            }
        }
        // The fields keep these rounded values, which guardarCompra and the withholding buttons
        // read.
        subtotal = Mtc_clase_calcular.redondear(subtotal, 2);
        descuento = Mtc_clase_calcular.redondear(descuento, 2);
        base0 = Mtc_clase_calcular.redondear(base0, 2);
        baseDif0 = Mtc_clase_calcular.redondear(baseDif0, 2);
        totalIva = Mtc_clase_calcular.redondear(totalIva, 2);
        // TOTAL is subtotal − discount + IVA; for the worked line, 21.0 − 1.0 + 2.4 = 22.4. It is
        // shown only and never stored in a field.
        lblTotales.setText("<html>SUBTOTAL: " + subtotal + "<br>DESCUENTO: " + descuento + "<br>BASE 0%: " + base0
                + "<br>BASE DIF. 0%: " + baseDif0 + "<br>IVA: " + totalIva + "<br>TOTAL: "
                + Mtc_clase_calcular.redondear(subtotal - descuento + totalIva, 2) + "</html>");
    }

    private void cargarCompra(int id) {
        // Starting from a cleared form keeps the rows of the previous purchase out of the tables
        // before the stored rows are appended.
        nuevaCompra();
        try {
            Mtc_tbl_conta_compras c = Mtc_tbl_conta_compras_Bancos.porId(id);
            // The id is set only after porId has returned, so a later save passes this id into
            // guardarCompra's header.
            idCompra = id;
            idProveedor = c.getMtc_clm_id_proveedor();
            txtRuc.setText(c.getProveedor().getMtc_clm_ide());
            lblRazonSocial.setText(c.getProveedor().getMtc_clm_razon_social());
            // Combo items are selected by SRI code; a code that is not in the combo leaves the
            // item that nuevaCompra chose.
            seleccionarPorCodigo(cbxTipoComprobante, c.getMtc_clm_cod_tipo_comprobante());
            txtSecuencial.setText(c.getMtc_clm_secuencial());
            txtAutorizacion.setText(c.getMtc_clm_autorizacion());
            chkAts.setSelected(c.getMtc_clm_ats());
            // Stored dates are text and are parsed back into the date choosers with the
            // year-month-day helper.
            jdch_fecha_emision.setDate(Mtc_clase_fecha.ParseFechaAñoMesDia(c.getMtc_clm_fecha_emision()));
            jdch_fecha_registro.setDate(Mtc_clase_fecha.ParseFechaAñoMesDia(c.getMtc_clm_fecha_registro()));
            seleccionarPorCodigo(cbxSustento, c.getMtc_clm_cod_sustento_tributario());
            txtConcepto.setText(c.getMtc_clm_concepto());
            // Stored lines are added with the same eleven arguments, in the same order, as a click
            // on an expense item.
            for (Mtc_tbl_conta_compras_detalle d : new Mtc_tbl_conta_compras_detalle_Bancos().listar(id)) {
                tm_det.DTM_AgregarItem(d.getMtc_clm_codigo_cuenta(), d.getMtc_clm_descripcion(), d.getMtc_clm_udm(),
                        String.valueOf(d.getMtc_clm_cantidad()), String.valueOf(d.getMtc_clm_costo()), String.valueOf(d.getMtc_clm_descuento()),
                        d.getMtc_clm_porcentaje_iva(), String.valueOf(d.getMtc_clm_subtotal()), d.getMtc_clm_nombre_cuenta(),
                        d.getMtc_clm_tipo_gasto(), d.getMtc_clm_cod_retencion_renta());
            }
            for (Mtc_tbl_conta_forma_de_pago_compras f : new Mtc_tbl_conta_forma_de_pago_compras_Banco().listar(id)) {
                tm_fp.DTM_AgregarItem(f.getMtc_clm_cod_sri(), f.getMtc_clm_tipo_forma_de_pago(), String.valueOf(f.getMtc_clm_valor()));
            }
            // Withholdings are split by type: "RENTA" goes to the income-tax table, and any other
            // type goes to the IVA table.
            for (Mtc_tbl_conta_retenciones r : new Mtc_tbl_conta_retenciones_Banco().listar(id)) {
                if ("RENTA".equals(r.getMtc_clm_tipo_retencion())) {
                    tm_ret.DTM_AgregarItem_ret_renta(String.valueOf(r.getMtc_clm_valor_base()), r.getMtc_clm_codigo_retencion(),
                            r.getMtc_clm_porcentaje(), String.valueOf(r.getMtc_clm_valor_retencion()), r.getMtc_clm_codigo_cuenta());
                } else {
                    tm_ret.DTM_AgregarItem_ret_iva(String.valueOf(r.getMtc_clm_valor_base()), r.getMtc_clm_codigo_retencion(),
                            r.getMtc_clm_porcentaje(), String.valueOf(r.getMtc_clm_valor_retencion()), r.getMtc_clm_codigo_cuenta());
                }
            }
            // Recomputes each loaded line's subtotal from quantity, cost and discount, so a stored
            // subtotal that differs is replaced in the table.
            calcularTotales();
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Compras.class.getName()).log(Level.SEVERE, null, ex);
            // On a database error the form is cleared again, so no half-filled data stays in the
            // form with the id set above.
            nuevaCompra();
            Mtc_clase_dialogo.mensaje_personalizado("error", ex.getMessage());
        }
    }

    private void nuevaCompra() {
        // With both ids at 0, the next save sends id 0, and guardarCompra refuses to save until a
        // RUC lookup sets the provider.
        idCompra = 0;
        idProveedor = 0;
        txtRuc.setText("");
        lblRazonSocial.setText("");
        // Index 0 is selected only when the combo has items; -1 clears the selection of an empty
        // combo.
        cbxTipoComprobante.setSelectedIndex(cbxTipoComprobante.getItemCount() > 0 ? 0 : -1);
        cbxSustento.setSelectedIndex(cbxSustento.getItemCount() > 0 ? 0 : -1);
        txtSecuencial.setText("");
        txtAutorizacion.setText("");
        txtConcepto.setText("");
        jdch_fecha_emision.setDate(new Date());
        jdch_fecha_registro.setDate(new Date());
        // The detail model is rebound to tblDetalle first, and the listener is then attached to
        // the table's current model.
        tm_det.detalleCompras(tblDetalle);
        tblDetalle.getModel().addTableModelListener(e -> {
            // Quantity, cost or discount typed in a line: recompute its subtotal and the totals.
            if (e.getColumn() >= 3 && e.getColumn() <= 5) {
                calcularTotales();
            }
        });
        tm_fp.tblFormasDePagoCompras(tblFormasDePago);
        // A fresh withholding model is made each time, and both withholding tables are then bound
        // to it.
        tm_ret = new Mtc_tbl_conta_retenciones_Modelo();
        tm_ret.detalleRetencionRenta(tblRetencionRenta);
        tm_ret.detalleRetencionIVA(tblRetencionIVA);
        // Refreshes the totals label, which shows zeros for the empty purchase.
        calcularTotales();
    }

    private void consultarLista() {
        // The filter always starts from the office id.
        Mtc_tbl_conta_compras m = new Mtc_tbl_conta_compras();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // Without both dates the list falls back to the current year.
        if (jdch_fecha_inicio.getDate() != null && jdch_fecha_fin.getDate() != null) {
            m.setFechaInicio(sdf.format(jdch_fecha_inicio.getDate()));
            m.setFechaFin(sdf.format(jdch_fecha_fin.getDate()));
        }
        // The current year is always sent, together with the range when both dates are set.
        m.setAnio(Calendar.getInstance().get(Calendar.YEAR));
        try {
            new Mtc_tbl_conta_compras_Modelo().listaDeCompras(tblCompras, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Compras.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // ------------------------------------------------------------------ helpers

    private boolean etiquetaPulsada(java.awt.event.MouseEvent evt, JTable tabla, String nombre) {
        // Reports whether the click fell on a cell that holds a JLabel with the given component
        // name. The row and column are view indices, which is what JTable.getValueAt expects.
        int fila = tabla.rowAtPoint(evt.getPoint());
        int columna = tabla.columnAtPoint(evt.getPoint());
        // A click below the last row or outside the columns yields -1 and never matches.
        if (fila < 0 || columna < 0) {
            return false;
        }
        Object value = tabla.getValueAt(fila, columna);
        return value instanceof JLabel && nombre.equals(((JLabel) value).getName());
    }

    /**
     * Selects the combo item (tipo de comprobante or sustento) whose SRI code is codigo.
     */
    private void seleccionarPorCodigo(javax.swing.JComboBox<Object> cbx, String codigo) {
        // Walks the items in order and selects the first one whose code equals codigo; with no
        // match, the selection stays as it was. Items that are neither type give null and never
        // match.
        for (int i = 0; i < cbx.getItemCount(); i++) {
            Object o = cbx.getItemAt(i);
            String c = o instanceof Mtc_tbl_sri_ats_tipo_comprobante ? ((Mtc_tbl_sri_ats_tipo_comprobante) o).getMtc_clm_codigo()
                    : o instanceof Mtc_tbl_sri_ats_sustento_tributario ? ((Mtc_tbl_sri_ats_sustento_tributario) o).getMtc_clm_codigo() : null;
            if (codigo.equals(c)) {
                cbx.setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * The numeric part after the last "-" of a document number ("001-001-000000123" gives 123).
     */
    private int ultimoNumero(String secuencial) {
        // Example: "001-002-45" splits into three parts and the last gives 45; a number with no
        // dash is parsed whole.
        String[] partes = secuencial.split("-");
        try {
            return Integer.parseInt(partes[partes.length - 1].trim());
        } catch (NumberFormatException e) {
            // A blank or non-numeric last part, or a value beyond int range, gives 0 instead of an
            // error.
            return 0;
        }
    }

    /**
     * Null cells read as empty text, so the callers need no null check.
     */
    private static String texto(Object o) {
        return o == null ? "" : o.toString();
    }

    /**
     * Parses a cell as a double after dropping any percent sign, so " 12% " gives 12.0. Null,
     * blank or other text gives 0, so a half-typed cell counts as 0 in both the totals and the
     * saved rows.
     */
    private static double numero(Object o) {
        try {
            return Double.parseDouble(texto(o).replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private javax.swing.JButton btnAgregarFormaPago;
    private javax.swing.JButton btnAgregarRetIva;
    private javax.swing.JButton btnAgregarRetRenta;
    private Componentes.btnGuardar btnGuardar;
    private javax.swing.JButton btn_agregar_compra;
    private javax.swing.JButton btn_ver_registros_24px;
    private javax.swing.JComboBox<Object> cbxFormaPago;
    private javax.swing.JComboBox<Object> cbxSustento;
    private javax.swing.JComboBox<Object> cbxTipoComprobante;
    private javax.swing.JCheckBox chkAts;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTabbedPane jTabbedPane1;
    private com.toedter.calendar.JDateChooser jdch_fecha_emision;
    private com.toedter.calendar.JDateChooser jdch_fecha_fin;
    private com.toedter.calendar.JDateChooser jdch_fecha_inicio;
    private com.toedter.calendar.JDateChooser jdch_fecha_registro;
    private javax.swing.JPanel jp_control_registro_compras;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblRazonSocial;
    private javax.swing.JLabel lblTotales;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblCompras;
    private javax.swing.JTable tblDetalle;
    private javax.swing.JTable tblFormasDePago;
    private javax.swing.JTable tblGastos;
    /**
     * The two withholding tables are static, unlike the other components. Each construction of the
     * panel assigns new ones, and tblRetencionesMouseClicked identifies the income-tax table by
     * reference to this field.
     */
    public static javax.swing.JTable tblRetencionIVA;
    public static javax.swing.JTable tblRetencionRenta;
    private javax.swing.JTextField txtAutorizacion;
    private javax.swing.JTextField txtBuscarGasto;
    private javax.swing.JTextField txtConcepto;
    private javax.swing.JTextField txtRuc;
    private javax.swing.JTextField txtSecuencial;
    private javax.swing.JTextField txtValorFormaPago;
}
