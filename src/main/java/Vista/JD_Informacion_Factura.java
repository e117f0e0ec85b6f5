/*
 * Loads one document's header by access key and spreads its editable parts over five tabs: header
 * values, payment forms, receivable, retention received and additional information.
 * formWindowOpened must run first: it replaces registro and works out editable from role, mod_amf
 * or authorship. Then each cargar method fills its tab through the matching Controlador or table
 * Modelo class. Each save or delete on the payment-form, receivable, retention and
 * additional-information tabs is followed by that tab's cargar method, so the tab is rebuilt from
 * the database. New records take header values such as number, date, client and cashier from
 * registro, while edits are keyed by claveAcceso or a row id.
 */
package Vista;

import Componentes.btnGuardar;

import Controlador.Mtc_tbl_cxc_Controlador;
import Controlador.Mtc_tbl_forma_de_pago_Controlador;
import Controlador.Mtc_tbl_registro_facturacion_Controlador;
import Controlador.Mtc_tbl_registro_informacion_adicional_Controlador;
import Controlador.Mtc_tbl_retenciones_recibidas_Controlador;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_forma_de_pago;
import Modelo.Mtc_tbl_forma_de_pago_Modelo;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_informacion_adicional;
import Modelo.Mtc_tbl_registro_informacion_adicional_Modelo;
import Modelo.Mtc_tbl_responsables_cxc_Modelo;
import Modelo.Mtc_tbl_retenciones_recibidas;

import java.awt.Color;
import java.awt.Font;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Shows one invoice or credit note and lets the cashier correct what the cash detail and the
 * receivables are computed from: its payment forms, its receivable (CXC), the retention received
 * and its additional information. The caller fills the static fields before setVisible; they are
 * read when the window opens. The header is read again from the database by access key, because
 * some callers set only claveAcceso and tipoDocumento.
 *
 * Changes are allowed to the cashier who registered the document, to the Administrador role and
 * to users with mod_amf; everyone else gets the read-only tables.
 */
public class JD_Informacion_Factura extends javax.swing.JDialog {

    /**
     * "Facturacion" (opened from the invoice lists) or "Detalle" (opened from the cash detail,
     * which starts on the payment forms).
     */
    public static String tab;
    /**
     * Key for every query and write the dialog makes; it must be set before the window opens.
     */
    public static String claveAcceso;
    /**
     * "FACTURA" or "NC". A credit note has no receivable nor retention.
     */
    public static String tipoDocumento;
    /**
     * These fallbacks are shown only when the re-read header lacks the matching value; see valor.
     */
    public static String nombre_cliente;
    public static String subTotal;
    public static String subTotalCero;
    public static String iva;
    public static String total;
    public static String nro_factura;
    public static String estado;
    /**
     * Boxed; null counts as false when editable is worked out.
     */
    public static Boolean mod_amf;
    /**
     * Cashier whose list the dialog was opened from (0 when unknown or all cashiers). Payment
     * forms added here are registered to the document's own cashier.
     */
    public int id_cajero_original;

    /**
     * Starts as an empty record so its getters can be called even before formWindowOpened replaces
     * it with the database row.
     */
    private Mtc_tbl_registro_facturacion registro = new Mtc_tbl_registro_facturacion();
    /**
     * Computed once per opening in formWindowOpened; it picks the table variants, enables the
     * input controls and gates every table click.
     */
    private boolean editable;
    /**
     * Id of the payment form being edited; 0 while a new one is typed.
     */
    private int id_forma_de_pago;
    /**
     * Responsible chosen for the receivable; 0 means none, and guardarCXC refuses to save while it
     * is 0.
     */
    private int id_responsable_cxc;

    public JD_Informacion_Factura(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The SRI list is loaded first, so the two fixed items are appended after it and index 0,
        // which limpiarFormaDePago reselects, is the first item of that list when it has any.
        new Mtc_clase_control_jcbox().listaFormasDePagoSRI_InfoFactura(cbx_forma_de_pago);
        // The cash detail and its search tell cheques and bank transfers apart by this text; for
        // the SRI both are code 20 (other forms through the financial system). The card forms
        // already come with their SRI text.
        cbx_forma_de_pago.addItem(new Mtc_tbl_forma_de_pago("20", "CHEQUE"));
        cbx_forma_de_pago.addItem(new Mtc_tbl_forma_de_pago("20", "TRANSFERENCIA BANCARIA"));
        setLocationRelativeTo(null);
    }

    //<editor-fold defaultstate="collapsed" desc="COMPONENTES">
    private void initComponents() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor = new JPanel(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jp_contenedor.setBackground(Color.WHITE);

        jp_titulo = new JPanel(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jp_titulo.setBackground(new Color(35, 31, 32));
        lbl_titulo = new JLabel("Información de la factura");
        lbl_titulo.setFont(new Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new Color(254, 254, 254));
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 600, 40));
        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 640, 40));

        // Scroll layout keeps the five tab titles on one row inside the fixed-width dialog.
        tabbed = new javax.swing.JTabbedPane();
        tabbed.setFont(new Font("Calibri", 1, 13)); // NOI18N
        tabbed.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);

        // Factura
        jp_factura = panel();
        // The value labels are indexed in this order and mostrarCabecera fills them by the same
        // index, so both arrays must keep 16 entries in the same order.
        String[] etiquetas = {"Documento:", "Número:", "Estado:", "Fecha emisión:", "Cliente:", "Identificación:",
            "Email:", "Celular:", "Cajero:", "Nro. escritura:", "Matrizador:", "Doc. modificado:",
            "Subtotal:", "Subtotal 0%:", "IVA:", "Total:"};
        lbl_valores = new JLabel[etiquetas.length];
        for (int i = 0; i < etiquetas.length; i++) {
            // The first 12 captions form the left column and the last four the right one, each row
            // 26 px lower: for example i = 13 (Subtotal 0%) lands at x 330, y 15 + 1 * 26 = 41.
            int x = i < 12 ? 15 : 330;
            int y = i < 12 ? 15 + i * 26 : 15 + (i - 12) * 26;
            jp_factura.add(etiqueta(etiquetas[i]), new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y, 120, 22));
            lbl_valores[i] = texto("");
            // Value labels sit 120 px right of their caption; left-column values get 180 px,
            // right-column ones 150 px.
            jp_factura.add(lbl_valores[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(x + 120, y, i < 12 ? 180 : 150, 22));
        }
        tabbed.addTab("Factura", jp_factura);

        // Formas de pago
        jp_formas_de_pago = panel();
        tbl_forma_de_pago = tabla();
        jp_formas_de_pago.add(new javax.swing.JScrollPane(tbl_forma_de_pago), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 15, 400, 250));
        // Clicks rather than selection drive edit and delete, because the action depends on which
        // cell of the row was clicked.
        tbl_forma_de_pago.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_forma_de_pagoMouseClicked(evt);
            }
        });
        jp_formas_de_pago.add(etiqueta("Forma de pago:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 15, 180, 22));
        cbx_forma_de_pago = new javax.swing.JComboBox<>();
        cbx_forma_de_pago.setFont(new Font("Calibri", 0, 12)); // NOI18N
        jp_formas_de_pago.add(cbx_forma_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 40, 185, 25));
        jp_formas_de_pago.add(etiqueta("Valor:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 75, 180, 22));
        txt_valor_pago = campo();
        jp_formas_de_pago.add(txt_valor_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 100, 185, 25));
        btn_guardar_forma_de_pago = new btnGuardar();
        btn_guardar_forma_de_pago.setText("Guardar");
        // Each button forwards to its tab's action method; those methods finish by reloading the
        // tab.
        btn_guardar_forma_de_pago.addActionListener(evt -> guardarFormaDePago());
        jp_formas_de_pago.add(btn_guardar_forma_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 140, 185, 30));
        btn_nueva_forma_de_pago = new javax.swing.JButton("Nueva");
        btn_nueva_forma_de_pago.addActionListener(evt -> limpiarFormaDePago());
        jp_formas_de_pago.add(btn_nueva_forma_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 180, 185, 28));
        lbl_suma_formas_de_pago = etiqueta("");
        jp_formas_de_pago.add(lbl_suma_formas_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 275, 400, 22));
        tabbed.addTab("Formas de pago", jp_formas_de_pago);

        // Cuenta por cobrar
        jp_cxc = panel();
        lbl_estado_cxc = etiqueta("");
        jp_cxc.add(lbl_estado_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 10, 600, 22));
        jp_cxc.add(etiqueta("Abono inicial:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 40, 110, 22));
        txt_abono_inicial = campo();
        jp_cxc.add(txt_abono_inicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 40, 120, 25));
        jp_cxc.add(etiqueta("Pagos:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 40, 60, 22));
        lbl_pagos_cxc = texto("0");
        jp_cxc.add(lbl_pagos_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 40, 100, 22));
        jp_cxc.add(etiqueta("Observación:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 72, 110, 22));
        txt_observacion_cxc = campo();
        jp_cxc.add(txt_observacion_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 72, 490, 25));
        jp_cxc.add(etiqueta("Responsable:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 104, 110, 22));
        lbl_responsable_cxc = texto("");
        jp_cxc.add(lbl_responsable_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 104, 490, 22));
        tbl_responsables = tabla();
        // Any selection change updates id_responsable_cxc and the shown name, whether the user or
        // a reload caused it.
        tbl_responsables.getSelectionModel().addListSelectionListener(evt -> seleccionarResponsable());
        jp_cxc.add(new javax.swing.JScrollPane(tbl_responsables), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 130, 600, 130));
        btn_guardar_cxc = new btnGuardar();
        btn_guardar_cxc.setText("Guardar CXC");
        btn_guardar_cxc.addActionListener(evt -> guardarCXC());
        jp_cxc.add(btn_guardar_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(455, 268, 160, 30));
        tabbed.addTab("Cuenta por cobrar", jp_cxc);

        // Retención
        jp_retencion = panel();
        lbl_estado_retencion = etiqueta("");
        jp_retencion.add(lbl_estado_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 10, 600, 22));
        String[] etiquetasRet = {"% Renta:", "% IVA:", "Imp. renta:", "Imp. IVA:"};
        txt_retencion = new javax.swing.JTextField[etiquetasRet.length];
        for (int i = 0; i < etiquetasRet.length; i++) {
            jp_retencion.add(etiqueta(etiquetasRet[i]), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 40 + i * 32, 110, 22));
            txt_retencion[i] = campo();
            // Each key release recomputes the total, so the label follows typing before anything
            // is saved.
            txt_retencion[i].addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyReleased(java.awt.event.KeyEvent evt) {
                    calcularTotalRetencion();
                }
            });
            jp_retencion.add(txt_retencion[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 40 + i * 32, 120, 25));
        }
        jp_retencion.add(etiqueta("Total:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 168, 110, 22));
        lbl_total_retencion = texto("0.0");
        jp_retencion.add(lbl_total_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 168, 120, 22));
        jp_retencion.add(etiqueta("Fecha:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 200, 110, 22));
        jdch_fecha_retencion = new com.toedter.calendar.JDateChooser();
        jdch_fecha_retencion.setDateFormatString("yyyy-MM-dd");
        jp_retencion.add(jdch_fecha_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 200, 150, 25));
        btn_guardar_retencion = new btnGuardar();
        btn_guardar_retencion.setText("Guardar");
        btn_guardar_retencion.addActionListener(evt -> guardarRetencion());
        jp_retencion.add(btn_guardar_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(455, 268, 160, 30));
        btn_eliminar_retencion = new javax.swing.JButton("Eliminar");
        btn_eliminar_retencion.addActionListener(evt -> eliminarRetencion());
        jp_retencion.add(btn_eliminar_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(285, 268, 160, 30));
        tabbed.addTab("Retención", jp_retencion);

        // Información adicional
        jp_info_adicional = panel();
        tbl_info_adicional = tabla();
        tbl_info_adicional.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_info_adicionalMouseClicked(evt);
            }
        });
        jp_info_adicional.add(new javax.swing.JScrollPane(tbl_info_adicional), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 15, 600, 200));
        jp_info_adicional.add(etiqueta("Nombre:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 228, 70, 22));
        txt_nombre_info = campo();
        jp_info_adicional.add(txt_nombre_info, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 228, 160, 25));
        jp_info_adicional.add(etiqueta("Detalle:"), new org.netbeans.lib.awtextra.AbsoluteConstraints(255, 228, 60, 22));
        txt_detalle_info = campo();
        jp_info_adicional.add(txt_detalle_info, new org.netbeans.lib.awtextra.AbsoluteConstraints(315, 228, 300, 25));
        btn_agregar_info = new btnGuardar();
        btn_agregar_info.setText("Agregar");
        btn_agregar_info.addActionListener(evt -> agregarInformacionAdicional());
        jp_info_adicional.add(btn_agregar_info, new org.netbeans.lib.awtextra.AbsoluteConstraints(455, 268, 160, 30));
        tabbed.addTab("Info. adicional", jp_info_adicional);

        jp_contenedor.add(tabbed, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 45, 630, 370));
        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 640, 420));
        pack();
    }

    /**
     * The factory helpers below give every tab the same absolute layout, white background, fonts
     * and grey selection colours.
     */
    private JPanel panel() {
        JPanel p = new JPanel(new org.netbeans.lib.awtextra.AbsoluteLayout());
        p.setBackground(Color.WHITE);
        return p;
    }

    private JLabel etiqueta(String s) {
        JLabel l = new JLabel(s);
        l.setFont(new Font("Calibri", 1, 14)); // NOI18N
        l.setForeground(new Color(35, 31, 32));
        return l;
    }

    /**
     * Plain-weight counterpart of etiqueta, used for values rather than captions.
     */
    private JLabel texto(String s) {
        JLabel l = new JLabel(s);
        l.setFont(new Font("Calibri", 0, 14)); // NOI18N
        l.setForeground(new Color(35, 31, 32));
        return l;
    }

    private javax.swing.JTextField campo() {
        javax.swing.JTextField t = new javax.swing.JTextField();
        t.setFont(new Font("Calibri", 0, 14)); // NOI18N
        return t;
    }

    private JTable tabla() {
        JTable t = new JTable();
        t.setSelectionBackground(new Color(200, 200, 200));
        t.setSelectionForeground(new Color(35, 31, 32));
        return t;
    }
    //</editor-fold>

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        try {
            // Re-reading by claveAcceso gives the full header even when the caller set only the
            // key and type; on error the dialog closes before any tab is filled.
            registro = Mtc_tbl_registro_facturacion_Controlador.consutaRegistroFacturacionCompleto(claveAcceso);
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
            dispose();
            return;
        }
        // Any tipoDocumento other than "NC", null included, is handled as an invoice.
        boolean nc = "NC".equals(tipoDocumento);
        // The Administrador role or mod_amf set to true grant editing outright; otherwise the
        // logged user must be the one who registered the row, and the nro_factura check makes that
        // fail when no row was found for claveAcceso.
        editable = "Administrador".equals(Mtc_clase_estaticos.rol_usuario) || Boolean.TRUE.equals(mod_amf)
                || (registro.getMtc_clm_nro_factura() != null && registro.getMtc_clm_id_usuario() == Mtc_clase_estaticos.id_usuario);

        // The title uses the stored number and falls back to the caller's nro_factura.
        lbl_titulo.setText((nc ? "Nota de crédito " : "Factura ") + valor(registro.getMtc_clm_nro_factura(), nro_factura));
        mostrarCabecera(nc);
        // cargarFormasDePago and cargarInformacionAdicional read editable, so it must already be
        // set here.
        cargarFormasDePago();
        cargarInformacionAdicional();
        if (nc) {
            // A credit note cancels an invoice: it has neither receivable nor retention.
            tabbed.setEnabledAt(2, false);
            tabbed.setEnabledAt(3, false);
        } else {
            cargarCXC();
            cargarRetencion();
        }
        // Only input controls are switched; the payment-form and additional-info tables stay
        // enabled, and their click handlers check editable themselves.
        for (javax.swing.JComponent c : new javax.swing.JComponent[]{cbx_forma_de_pago, txt_valor_pago,
            btn_guardar_forma_de_pago, btn_nueva_forma_de_pago, txt_abono_inicial, txt_observacion_cxc,
            tbl_responsables, btn_guardar_cxc, jdch_fecha_retencion, btn_guardar_retencion, btn_eliminar_retencion,
            txt_nombre_info, txt_detalle_info, btn_agregar_info, txt_retencion[0], txt_retencion[1],
            txt_retencion[2], txt_retencion[3]}) {
            c.setEnabled(editable);
        }
        // Any other value of tab, null included, leaves the first tab selected.
        if ("Detalle".equals(tab)) {
            tabbed.setSelectedIndex(1);
        }
    }

    /**
     * Shows the stored value, or the one the caller passed when the row was not found.
     */
    private static String valor(String bd, String parametro) {
        // Example: valor(null, "PAGADA") gives "PAGADA" and valor(null, null) gives an empty
        // string, so no label ever shows null.
        return bd != null ? bd : (parametro != null ? parametro : "");
    }

    private void mostrarCabecera(boolean nc) {
        Mtc_tbl_registro_facturacion r = registro;
        // Only the number, state, client and the four amounts have caller fallbacks; the other
        // fields show an empty string when missing, and Doc. modificado is filled only for credit
        // notes.
        String[] v = {
            nc ? "NOTA DE CRÉDITO" : "FACTURA",
            valor(r.getMtc_clm_nro_factura(), nro_factura),
            valor(r.getMtc_clm_estado(), estado),
            r.getMtc_clm_fecha_emision() == null ? "" : r.getMtc_clm_fecha_emision().toString(),
            valor(r.getMtc_clm_razon_social_com(), nombre_cliente),
            valor(r.getMtc_clm_identificacion_com(), ""),
            valor(r.getMtc_clm_email_cliente(), ""),
            valor(r.getMtc_clm_celular_cliente(), ""),
            valor(r.getNombreUsuario(), ""),
            valor(r.getMtc_clm_nro_escritura(), ""),
            valor(r.getMtc_clm_matrizador(), ""),
            nc ? valor(r.getMtc_clm_numDocModificado(), "") : "",
            valor(r.getMtc_clm_iva(), subTotal),
            valor(r.getMtc_clm_iva_0(), subTotalCero),
            valor(r.getMtc_clm_valor_iva(), iva),
            valor(r.getMtc_clm_importe_total(), total)};
        for (int i = 0; i < v.length; i++) {
            lbl_valores[i].setText(v[i]);
        }
    }

    /**
     * Trims and turns a comma into a dot, so " 12,50 " gives 12.5; null or unparsable text gives
     * -1, and callers treat any result below 0 as invalid, which also rejects typed negative
     * amounts.
     */
    private static double numero(String s) {
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private int cajero() {
        // The cashier stored on the row; when the row has none (0), the cashier the dialog was
        // opened from.
        return registro.getMtc_clm_id_usuario() != 0 ? registro.getMtc_clm_id_usuario() : id_cajero_original;
    }

    //<editor-fold defaultstate="collapsed" desc="FORMAS DE PAGO">
    private void cargarFormasDePago() {
        Mtc_tbl_forma_de_pago_Modelo tm = new Mtc_tbl_forma_de_pago_Modelo();
        // The table variant depends on editable, so it must be set before this runs.
        if (editable) {
            tm.tbl_forma_de_pago_Modelo(tbl_forma_de_pago, claveAcceso);
        } else {
            tm.tbl_forma_de_pago_Modelo_no_editable(tbl_forma_de_pago, claveAcceso);
        }
        double suma = 0;
        // Sums model column 2, the amount, of every row; Math.max turns an unparsable cell, which
        // numero reports as -1, into 0 so it does not lower the sum.
        for (int i = 0; i < tbl_forma_de_pago.getModel().getRowCount(); i++) {
            suma += Math.max(0, numero(String.valueOf(tbl_forma_de_pago.getModel().getValueAt(i, 2))));
        }
        // Rounded to cents: a sum of 12.3456 becomes round(1234.56) = 1235, shown as 12.35.
        lbl_suma_formas_de_pago.setText("Suma de formas de pago: " + Math.round(suma * 100) / 100.0
                + "   Total: " + valor(registro.getMtc_clm_importe_total(), total));
        // Every reload ends in a clean form, so after any save or delete the next Guardar inserts
        // a new row.
        limpiarFormaDePago();
    }

    private void limpiarFormaDePago() {
        // Id 0 makes guardarFormaDePago insert instead of update.
        id_forma_de_pago = 0;
        if (cbx_forma_de_pago.getItemCount() > 0) {
            cbx_forma_de_pago.setSelectedIndex(0);
        }
        txt_valor_pago.setText("");
    }

    private void tbl_forma_de_pagoMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint give -1 when the click falls outside any cell.
        int fila = tbl_forma_de_pago.rowAtPoint(evt.getPoint());
        int columna = tbl_forma_de_pago.columnAtPoint(evt.getPoint());
        if (!editable || fila < 0 || columna < 0) {
            return;
        }
        Object value = tbl_forma_de_pago.getValueAt(fila, columna);
        if (!(value instanceof JLabel)) {
            return;
        }
        // Model column 0 holds the payment-form id used by both actions, so it is read before the
        // action is known.
        int id = Integer.parseInt(tbl_forma_de_pago.getModel().getValueAt(fila, 0).toString());
        if ("editar".equals(((JLabel) value).getName())) {
            id_forma_de_pago = id;
            // Column 1 holds the type text and the combo item with the same text is selected; the
            // loop does not stop at a match, so the last matching item wins.
            String tipo = String.valueOf(tbl_forma_de_pago.getModel().getValueAt(fila, 1));
            for (int i = 0; i < cbx_forma_de_pago.getItemCount(); i++) {
                if (tipo.equals(cbx_forma_de_pago.getItemAt(i).getMtc_clm_tipo_forma_de_pago())) {
                    cbx_forma_de_pago.setSelectedIndex(i);
                }
            }
            // The amount is copied as the cell's text; a later Guardar updates this row with
            // whatever the field then holds.
            txt_valor_pago.setText(String.valueOf(tbl_forma_de_pago.getModel().getValueAt(fila, 2)));
        }
        // Deletion asks for confirmation; the table is reloaded even when the delete fails.
        if ("eliminar".equals(((JLabel) value).getName())
                && Mtc_clase_dialogo.pregunta("¿Eliminar esta forma de pago?")) {
            try {
                Mtc_tbl_forma_de_pago_Controlador.eliminar_forma_de_pago(id);
            } catch (SQLException ex) {
                Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.error();
            }
            cargarFormasDePago();
        }
    }

    private void guardarFormaDePago() {
        Mtc_tbl_forma_de_pago fp = (Mtc_tbl_forma_de_pago) cbx_forma_de_pago.getSelectedItem();
        // A missing selection, an item with SRI code "0", or a value that is empty, unparsable or
        // negative blocks the save.
        if (fp == null || "0".equals(fp.getMtc_clm_cod_sri()) || numero(txt_valor_pago.getText()) < 0) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_forma_de_pago m = new Mtc_tbl_forma_de_pago();
        m.setMtc_clm_tipo_forma_de_pago(fp.getMtc_clm_tipo_forma_de_pago());
        m.setMtc_clm_cod_sri(fp.getMtc_clm_cod_sri());
        // The trimmed text is stored, not the parsed number, so "12,5" is saved as typed.
        m.setMtc_clm_valor_pago(txt_valor_pago.getText().trim());
        try {
            int filas;
            // A new row is tied to the document by access key and invoice number, to the office
            // and to cajero(); its registration date is the emission date, or
            // Mtc_clase_fecha.hoy() when the header has none.
            if (id_forma_de_pago == 0) {
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_usuario(cajero());
                m.setMtc_clm_clave_acceso(claveAcceso);
                m.setMtc_clm_nro_factura(registro.getMtc_clm_nro_factura());
                m.setMtc_clm_fecha_registro(registro.getMtc_clm_fecha_emision() == null
                        ? Mtc_clase_fecha.hoy() : registro.getMtc_clm_fecha_emision().toString());
                filas = Mtc_tbl_forma_de_pago_Controlador.registrar_forma_de_pago(m);
            } else {
                // An update changes only type, SRI code and value, keyed by the id picked from the
                // table.
                m.setMtc_clm_id_forma_de_pago(id_forma_de_pago);
                filas = Mtc_tbl_forma_de_pago_Controlador.editar_forma_de_pago(m);
            }
            // Both paths count success as exactly one affected row.
            if (filas == 1) {
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
        cargarFormasDePago();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="CUENTA POR COBRAR">
    private void cargarCXC() {
        // The responsibles list is loaded before the stored receivable, so the stored responsible
        // assigned afterwards is what id_responsable_cxc keeps.
        new Mtc_tbl_responsables_cxc_Modelo().tbl_responsables_cxc_seleccion(tbl_responsables);
        try {
            if (Mtc_tbl_cxc_Controlador.consultar_existencia_cxc(claveAcceso)) {
                Mtc_tbl_cxc c = Mtc_tbl_cxc_Controlador.consultarInformacionCXC(claveAcceso);
                lbl_estado_cxc.setText("La factura tiene una cuenta por cobrar registrada el " + c.getMtc_fecha_registro_cxc() + ".");
                txt_abono_inicial.setText(c.getMtc_clm_abono_inicial());
                txt_observacion_cxc.setText(c.getMtc_clm_observacion());
                // Shows the payments value returned with the receivable; it is display only and is
                // not sent on save.
                lbl_pagos_cxc.setText(c.getPagosCXC().getMtc_clm_pago());
                id_responsable_cxc = c.getResCXC().getMtc_clm_id_responsable_cxc();
                lbl_responsable_cxc.setText(c.getResCXC().getMtc_clm_nombre_responsable() == null ? "" : c.getResCXC().getMtc_clm_nombre_responsable());
            } else {
                // Without a receivable the abono defaults to 0 and the responsible to none, so a
                // save needs a row picked in the table.
                lbl_estado_cxc.setText("La factura no tiene cuenta por cobrar. Guarde para registrarla.");
                txt_abono_inicial.setText("0");
                id_responsable_cxc = 0;
            }
        } catch (SQLException ex) {
            // Errors here are only logged; the tab keeps whatever it showed before.
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void seleccionarResponsable() {
        int fila = tbl_responsables.getSelectedRow();
        if (fila >= 0) {
            int f = tbl_responsables.convertRowIndexToModel(fila);
            // Model column 0 is the responsible id and column 2 the name, read through the model
            // index so sorting does not matter.
            id_responsable_cxc = Integer.parseInt(tbl_responsables.getModel().getValueAt(f, 0).toString());
            lbl_responsable_cxc.setText(String.valueOf(tbl_responsables.getModel().getValueAt(f, 2)));
        }
    }

    private void guardarCXC() {
        // The abono must parse to 0 or more and a responsible must be chosen.
        double abono = numero(txt_abono_inicial.getText());
        if (abono < 0 || id_responsable_cxc == 0) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_abono_inicial(txt_abono_inicial.getText().trim());
        m.setMtc_clm_id_responsable_cxc(id_responsable_cxc);
        // The registration date is set to now on every save, edits included.
        m.setMtc_fecha_registro_cxc(new java.sql.Date(System.currentTimeMillis()));
        m.setMtc_clm_observacion(txt_observacion_cxc.getText());
        try {
            boolean ok;
            // Existence is asked again at save time instead of reusing what cargarCXC found.
            if (Mtc_tbl_cxc_Controlador.consultar_existencia_cxc(claveAcceso)) {
                ok = Mtc_tbl_cxc_Controlador.editar_CXC(m) == 1;
            } else {
                // Only a new receivable copies cashier, number, client, total and invoice date
                // from registro; an edit sends the abono, observation, responsible and date.
                m.setMtc_clm_id_usuario(cajero());
                m.setMtc_clm_nro_factura(registro.getMtc_clm_nro_factura());
                m.setMtc_clm_identificacion_com(registro.getMtc_clm_identificacion_com());
                m.setMtc_clm_razon_social_com(registro.getMtc_clm_razon_social_com());
                m.setMtc_clm_importe_total(registro.getMtc_clm_importe_total());
                m.setMtc_clm_fecha_factura(registro.getMtc_clm_fecha_emision() == null ? null : registro.getMtc_clm_fecha_emision().toString());
                // Insert success is any positive count, while the edit branch requires exactly one
                // row.
                ok = Mtc_tbl_cxc_Controlador.registrar_CXC(m) > 0;
            }
            // A retention of an invoice on credit is subtracted from the receivable, not from the
            // day's cash: both records are marked.
            if (ok && Mtc_tbl_retenciones_recibidas_Controlador.consultarExistenciaRetencionRecibida(claveAcceso)) {
                Mtc_tbl_cxc_Controlador.editarExistenciaRetEnCXC(1, claveAcceso);
                Mtc_tbl_retenciones_recibidas_Controlador.editarExistenciaCXCEnRetencion(1, claveAcceso);
            }
            if (ok) {
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
        // Reloaded after every attempt so the status line and fields match the database.
        cargarCXC();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="RETENCION">
    private void cargarRetencion() {
        try {
            if (Mtc_tbl_retenciones_recibidas_Controlador.consultarExistenciaRetencionRecibida(claveAcceso)) {
                Mtc_tbl_retenciones_recibidas r = Mtc_tbl_retenciones_recibidas_Controlador.consultaRetencionRecibida(claveAcceso);
                // Fields 0 to 3 follow etiquetasRet: % renta, % IVA, impuesto renta and impuesto
                // IVA.
                txt_retencion[0].setText(r.getPorcentaje_renta());
                txt_retencion[1].setText(r.getPorcentaje_iva());
                txt_retencion[2].setText(r.getImp_renta());
                txt_retencion[3].setText(r.getImp_iva());
                jdch_fecha_retencion.setDate(r.getFecha_retencion());
                lbl_estado_retencion.setText("Retención registrada.");
            } else {
                // Without a retention the four fields start at 0 and the date at today, so a save
                // needs only the actual figures.
                for (javax.swing.JTextField t : txt_retencion) {
                    t.setText("0");
                }
                jdch_fecha_retencion.setDate(new java.util.Date());
                lbl_estado_retencion.setText("La factura no tiene retención registrada.");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Runs after either branch and after an error, so the total always matches the fields on
        // screen.
        calcularTotalRetencion();
    }

    private void calcularTotalRetencion() {
        // Only the two tax amounts, fields 2 and 3, make up the total; the percentages are stored
        // but not summed. Example: "1,50" and "0.30" give round(180.0) / 100.0 = 1.8, while a
        // blank or negative amount leaves the total empty.
        double renta = numero(txt_retencion[2].getText());
        double imp_iva = numero(txt_retencion[3].getText());
        lbl_total_retencion.setText(renta < 0 || imp_iva < 0 ? "" : String.valueOf(Math.round((renta + imp_iva) * 100) / 100.0));
    }

    private void guardarRetencion() {
        // All four fields must parse to 0 or more; an empty field is refused, not read as 0.
        for (javax.swing.JTextField t : txt_retencion) {
            if (numero(t.getText()) < 0) {
                Mtc_clase_dialogo.formularioIncompleto();
                return;
            }
        }
        if (jdch_fecha_retencion.getDate() == null) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        // Recomputed just before the record is built, because the stored total is taken from the
        // label text.
        calcularTotalRetencion();
        Mtc_tbl_retenciones_recibidas m = new Mtc_tbl_retenciones_recibidas();
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setClave_acceso(claveAcceso);
        m.setPorcentaje_renta(txt_retencion[0].getText().trim());
        m.setPorcentaje_iva(txt_retencion[1].getText().trim());
        m.setImp_renta(txt_retencion[2].getText().trim());
        m.setImp_iva(txt_retencion[3].getText().trim());
        m.setTotal_retencion(lbl_total_retencion.getText());
        m.setFecha_retencion(new java.sql.Date(jdch_fecha_retencion.getDate().getTime()));
        try {
            boolean ok;
            if (Mtc_tbl_retenciones_recibidas_Controlador.consultarExistenciaRetencionRecibida(claveAcceso)) {
                ok = Mtc_tbl_retenciones_recibidas_Controlador.editar_retencion_recibida(m) == 1;
            } else {
                // Only an insert adds cashier, invoice number and invoice date from registro; an
                // edit sends the amounts, total, date and keys.
                m.setId_usuario(cajero());
                m.setNro_factura(registro.getMtc_clm_nro_factura());
                m.setFecha_factura(registro.getMtc_clm_fecha_emision() == null ? null : registro.getMtc_clm_fecha_emision().toString());
                ok = Mtc_tbl_retenciones_recibidas_Controlador.registrar_retencion_recibida(m) > 0;
            }
            // Mirror of the marking in guardarCXC: whichever of receivable and retention is saved
            // second sets both flags, so the order of saving does not matter.
            if (ok && Mtc_tbl_cxc_Controlador.consultar_existencia_cxc(claveAcceso)) {
                Mtc_tbl_retenciones_recibidas_Controlador.editarExistenciaCXCEnRetencion(1, claveAcceso);
                Mtc_tbl_cxc_Controlador.editarExistenciaRetEnCXC(1, claveAcceso);
            }
            if (ok) {
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
        cargarRetencion();
    }

    private void eliminarRetencion() {
        if (!Mtc_clase_dialogo.pregunta("¿Eliminar la retención de esta factura?")) {
            return;
        }
        try {
            // The receivable's flag is reset to 0 only when exactly one retention row was deleted
            // and a receivable exists; no other flag is touched.
            if (Mtc_tbl_retenciones_recibidas_Controlador.eliminarRetencionRecibida(claveAcceso) == 1
                    && Mtc_tbl_cxc_Controlador.consultar_existencia_cxc(claveAcceso)) {
                Mtc_tbl_cxc_Controlador.editarExistenciaRetEnCXC(0, claveAcceso);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
        cargarRetencion();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="INFORMACION ADICIONAL">
    private void cargarInformacionAdicional() {
        Mtc_tbl_registro_informacion_adicional_Modelo tm = new Mtc_tbl_registro_informacion_adicional_Modelo();
        // Which variant is shown depends on editable, so this runs after it is set.
        if (editable) {
            tm.tablaInformacionAdicional_abierta(tbl_info_adicional, claveAcceso);
        } else {
            tm.tablaInformacionAdicional_cerrada(tbl_info_adicional, claveAcceso);
        }
    }

    private void tbl_info_adicionalMouseClicked(java.awt.event.MouseEvent evt) {
        int fila = tbl_info_adicional.rowAtPoint(evt.getPoint());
        int columna = tbl_info_adicional.columnAtPoint(evt.getPoint());
        if (!editable || fila < 0 || columna < 0) {
            return;
        }
        Object value = tbl_info_adicional.getValueAt(fila, columna);
        // Only a cell holding a JLabel named "eliminar" triggers deletion, after confirmation; the
        // id is model column 0 of the clicked row.
        if (value instanceof JLabel && "eliminar".equals(((JLabel) value).getName())
                && Mtc_clase_dialogo.pregunta("¿Eliminar este dato adicional?")) {
            try {
                Mtc_tbl_registro_informacion_adicional_Controlador.eliminar(
                        Integer.parseInt(tbl_info_adicional.getModel().getValueAt(fila, 0).toString()));
            } catch (SQLException ex) {
                Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.error();
            }
            cargarInformacionAdicional();
        }
    }

    private void agregarInformacionAdicional() {
        // Both name and detail are required after trimming.
        if (txt_nombre_info.getText().trim().isEmpty() || txt_detalle_info.getText().trim().isEmpty()) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_factura(registro.getMtc_clm_nro_factura());
        // Unlike payment forms, the registration date here is always today, not the emission date.
        m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
        m.setMtc_clm_nombre(txt_nombre_info.getText().trim());
        m.setMtc_clm_detalle(txt_detalle_info.getText().trim());
        try {
            // The inputs are cleared only on success, so a failed insert keeps the typed text for
            // another try.
            if (Mtc_tbl_registro_informacion_adicional_Controlador.registrarInfoAdicional(m) == 1) {
                txt_nombre_info.setText("");
                txt_detalle_info.setText("");
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Informacion_Factura.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
        cargarInformacionAdicional();
    }
    //</editor-fold>

    private JPanel jp_contenedor;
    private JPanel jp_titulo;
    private JLabel lbl_titulo;
    private javax.swing.JTabbedPane tabbed;
    private JPanel jp_factura;
    private JLabel[] lbl_valores;
    private JPanel jp_formas_de_pago;
    private JTable tbl_forma_de_pago;
    private javax.swing.JComboBox<Mtc_tbl_forma_de_pago> cbx_forma_de_pago;
    private javax.swing.JTextField txt_valor_pago;
    private btnGuardar btn_guardar_forma_de_pago;
    private javax.swing.JButton btn_nueva_forma_de_pago;
    private JLabel lbl_suma_formas_de_pago;
    private JPanel jp_cxc;
    private JLabel lbl_estado_cxc;
    private javax.swing.JTextField txt_abono_inicial;
    private JLabel lbl_pagos_cxc;
    private javax.swing.JTextField txt_observacion_cxc;
    private JLabel lbl_responsable_cxc;
    private JTable tbl_responsables;
    private btnGuardar btn_guardar_cxc;
    private JPanel jp_retencion;
    private JLabel lbl_estado_retencion;
    private javax.swing.JTextField[] txt_retencion;
    private JLabel lbl_total_retencion;
    private com.toedter.calendar.JDateChooser jdch_fecha_retencion;
    private btnGuardar btn_guardar_retencion;
    private javax.swing.JButton btn_eliminar_retencion;
    private JPanel jp_info_adicional;
    private JTable tbl_info_adicional;
    private javax.swing.JTextField txt_nombre_info;
    private javax.swing.JTextField txt_detalle_info;
    private btnGuardar btn_agregar_info;
}
