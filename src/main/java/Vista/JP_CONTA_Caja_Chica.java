/*
 * Shows a Swing panel for the daily petty-cash detail of the company whose id is held in
 * Mtc_clase_estaticos.id_notaria. Picking a date and pressing the refresh button builds a filter,
 * hands it with tbl_caja to Mtc_tbl_reportes_contables_Modelo, and then cargarValores sums fixed
 * table columns into the total labels. The print button copies those label texts and the chosen
 * date into a Mtc_tbl_caja_flujo and passes it to Mtc_clase_reportes. A click on a table cell
 * holding a JLabel named btn_imprimir_detalle copies that row's per-column amounts into a
 * Mtc_tbl_caja_flujo. Because the labels are only refreshed by cargarValores, the print step shows
 * whatever totals the last load produced.
 */
package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_reportes_contables;
import Modelo.Mtc_tbl_reportes_contables_Modelo;

import java.text.SimpleDateFormat;

import javax.swing.JLabel;

/**
 * A JPanel meant to be placed inside a larger window; its whole layout is built in the
 * constructor, and it holds no data of its own beyond what sits in tbl_caja and the total labels.
 */
public class JP_CONTA_Caja_Chica extends javax.swing.JPanel {
    /**
     * A connection helper created once per panel instance, when the panel is constructed.
     */
    Mtc_clase_conexion conexion=new Mtc_clase_conexion();
    boolean vp_bln_cbx_mes_on;
    boolean vp_bln_jdch_fechas;

    /**
     * Builds every child component before returning, so all fields declared at the bottom are
     * non-null once construction finishes.
     */
    public JP_CONTA_Caja_Chica() {
        initComponents();

    }

    /**
     * Builds the component tree: a title strip, then one tab holding the date box, the action
     * buttons, the cash table and a row of total boxes, all placed with absolute pixel
     * coordinates.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        tab_facturacion = new javax.swing.JTabbedPane();
        jp_detalle_caja = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_caja = new javax.swing.JTable();
        jp_suma_ingresos = new javax.swing.JPanel();
        lbl_etiqueta_ingresos = new javax.swing.JLabel();
        lbl_ingresos = new javax.swing.JLabel();
        scrollMovimientos = new javax.swing.JScrollPane();
        jp_movimientos = new javax.swing.JPanel();
        lbl_etiqueta_egresos = new javax.swing.JLabel();
        lbl_etiqueta_cheques = new javax.swing.JLabel();
        lbl_egresos = new javax.swing.JLabel();
        lbl_cheques = new javax.swing.JLabel();
        lbl_etiqueta_transferencias_bancarias = new javax.swing.JLabel();
        lbl_transferencia_bancaria = new javax.swing.JLabel();
        lbl_etiqueta_tarjeta_credito = new javax.swing.JLabel();
        lbl_etiqueta_tarjeta_debito = new javax.swing.JLabel();
        lbl_etiqueta_retenciones = new javax.swing.JLabel();
        lbl_etiqueta_cxc = new javax.swing.JLabel();
        lbl_etiqueta_nc = new javax.swing.JLabel();
        lbl_tarjeta_credito = new javax.swing.JLabel();
        lbl_tarjeta_debito = new javax.swing.JLabel();
        lbl_retenciones = new javax.swing.JLabel();
        lbl_cxc = new javax.swing.JLabel();
        lbl_nc = new javax.swing.JLabel();
        jp_saldo_efectivo = new javax.swing.JPanel();
        lbl_etiqueta_efectivo = new javax.swing.JLabel();
        lbl_efectivo = new javax.swing.JLabel();
        btn_imprimir_reporte_caja = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        btn_ver_registros_detalle_caja = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jdch_fecha_facturacion_detalle_caja = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();

        // AbsoluteLayout places each child at a fixed x, y, width and height, so moving or
        // resizing a box means editing its AbsoluteConstraints by hand.
        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Ventas/Facturación");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        // The title strip spans the full 1100 px width at the top; the tabbed pane below starts at
        // y 40 so the two do not overlap.
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        tab_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        tab_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_detalle_caja.setBackground(new java.awt.Color(255, 255, 255));
        // The large maximum and small minimum let the container stretch or shrink the tab freely;
        // AbsoluteLayout itself uses only the constraint sizes.
        jp_detalle_caja.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jp_detalle_caja.setMinimumSize(new java.awt.Dimension(25, 25));
        jp_detalle_caja.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane2.setMaximumSize(new java.awt.Dimension(30000, 30000));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(25, 25));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(885, 300));

        // The table starts with no rows and no columns; its columns exist only after a load, which
        // is why cargarValores and the click handler can address columns 0 and 11 to 20 by index
        // only after the refresh button has run.
        tbl_caja.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_caja.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_caja.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Cell clicks are routed to tbl_cajaMouseClicked, which works out the clicked row and
        // column itself from the mouse coordinates.
        tbl_caja.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_cajaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_caja);

        // The scroll pane sits below the date box and button strip, at x 22, y 116, and is 913 by
        // 310 px.
        jp_detalle_caja.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 116, 913, 310));

        // The income box is the left end of the totals row at y 434; the movement boxes start at x
        // 105 and the cash box at x 785, so the three line up side by side.
        jp_suma_ingresos.setBackground(new java.awt.Color(255, 255, 255));
        jp_suma_ingresos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_suma_ingresos.setMinimumSize(new java.awt.Dimension(80, 60));
        jp_suma_ingresos.setPreferredSize(new java.awt.Dimension(80, 60));
        jp_suma_ingresos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_ingresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_ingresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_ingresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_ingresos.setText("Ingresos");
        lbl_etiqueta_ingresos.setOpaque(true);
        jp_suma_ingresos.add(lbl_etiqueta_ingresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_ingresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_ingresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_ingresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Every amount label starts as 0.00 and keeps that text until cargarValores overwrites it
        // after the first load.
        lbl_ingresos.setText("0.00");
        jp_suma_ingresos.add(lbl_ingresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 80, 22));

        jp_detalle_caja.add(jp_suma_ingresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 434, -1, -1));

        // Holds the nine movement totals in one strip; without its own border it blends with the
        // boxes beside it.
        scrollMovimientos.setBorder(null);
        // With vertical scrolling turned off, only horizontal scrolling can appear, and only if
        // the strip grows wider than the visible area.
        scrollMovimientos.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollMovimientos.setMaximumSize(new java.awt.Dimension(645, 60));
        scrollMovimientos.setMinimumSize(new java.awt.Dimension(25, 60));
        scrollMovimientos.setPreferredSize(new java.awt.Dimension(645, 60));

        jp_movimientos.setBackground(new java.awt.Color(255, 255, 255));
        jp_movimientos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        // Nine columns of 80 px each need 720 px, wider than this 640 px preferred size, so the
        // strip relies on its scroll pane to reach the right-hand columns.
        jp_movimientos.setPreferredSize(new java.awt.Dimension(640, 45));
        jp_movimientos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_egresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_egresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_egresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_egresos.setText("Egresos");
        lbl_etiqueta_egresos.setOpaque(true);
        // Each movement is a column 80 px wide: the caption sits at y 0 and its amount directly
        // below at y 22, with captions at x 0, 80, 160 and so on up to 560.
        jp_movimientos.add(lbl_etiqueta_egresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_etiqueta_cheques.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cheques.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cheques.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_cheques.setText("Cheques");
        lbl_etiqueta_cheques.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_cheques, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 0, 80, 22));

        lbl_egresos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_egresos.setForeground(new java.awt.Color(35, 31, 32));
        lbl_egresos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_egresos.setText("0.00");
        jp_movimientos.add(lbl_egresos, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 80, 22));

        lbl_cheques.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cheques.setForeground(new java.awt.Color(35, 31, 32));
        lbl_cheques.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cheques.setText("0.00");
        jp_movimientos.add(lbl_cheques, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 22, 80, 22));

        lbl_etiqueta_transferencias_bancarias.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_transferencias_bancarias.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_transferencias_bancarias.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_transferencias_bancarias.setText("Transf. Banc.");
        lbl_etiqueta_transferencias_bancarias.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_transferencias_bancarias, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 0, 80, 22));

        lbl_transferencia_bancaria.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_transferencia_bancaria.setForeground(new java.awt.Color(35, 31, 32));
        lbl_transferencia_bancaria.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_transferencia_bancaria.setText("0.00");
        jp_movimientos.add(lbl_transferencia_bancaria, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 22, 80, 22));

        lbl_etiqueta_tarjeta_credito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tarjeta_credito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tarjeta_credito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_tarjeta_credito.setText("Tarj. Credito");
        lbl_etiqueta_tarjeta_credito.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_tarjeta_credito, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 0, 80, 22));

        lbl_etiqueta_tarjeta_debito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_tarjeta_debito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_tarjeta_debito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_tarjeta_debito.setText("Tarj. Débito");
        lbl_etiqueta_tarjeta_debito.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_tarjeta_debito, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 0, 80, 22));

        lbl_etiqueta_retenciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_retenciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_retenciones.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_retenciones.setText("Retenciones");
        lbl_etiqueta_retenciones.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_retenciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 0, 80, 22));

        lbl_etiqueta_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_cxc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_cxc.setText("CXC");
        lbl_etiqueta_cxc.setOpaque(true);
        jp_movimientos.add(lbl_etiqueta_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, 80, 22));

        lbl_etiqueta_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_nc.setText("N.C.");
        lbl_etiqueta_nc.setOpaque(true);
        // The last caption, N.C., starts at x 560 and so ends at 640, the strip's preferred width.
        jp_movimientos.add(lbl_etiqueta_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 0, 80, 22));

        lbl_tarjeta_credito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tarjeta_credito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_tarjeta_credito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_tarjeta_credito.setText("0.00");
        jp_movimientos.add(lbl_tarjeta_credito, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 22, 80, 22));

        lbl_tarjeta_debito.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_tarjeta_debito.setForeground(new java.awt.Color(35, 31, 32));
        lbl_tarjeta_debito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_tarjeta_debito.setText("0.00");
        lbl_tarjeta_debito.setToolTipText("");
        jp_movimientos.add(lbl_tarjeta_debito, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 22, 80, 22));

        lbl_retenciones.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_retenciones.setForeground(new java.awt.Color(35, 31, 32));
        lbl_retenciones.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_retenciones.setText("0.00");
        lbl_retenciones.setToolTipText("");
        jp_movimientos.add(lbl_retenciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 22, 80, 22));

        lbl_cxc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cxc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_cxc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cxc.setText("0.00");
        lbl_cxc.setToolTipText("");
        jp_movimientos.add(lbl_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 22, 80, 22));

        lbl_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nc.setText("0.00");
        lbl_nc.setToolTipText("");
        jp_movimientos.add(lbl_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 22, 80, 22));

        // The strip becomes the scroll pane's view, so its preferred width, not the pane's,
        // decides whether a horizontal bar appears.
        scrollMovimientos.setViewportView(jp_movimientos);

        // Given 673 px of width from x 105, the pane ends at 778 px, just short of the cash box
        // placed at x 785.
        jp_detalle_caja.add(scrollMovimientos, new org.netbeans.lib.awtextra.AbsoluteConstraints(105, 434, 673, -1));

        // The cash box shows the single derived balance that cargarValores computes from all the
        // other totals.
        jp_saldo_efectivo.setBackground(new java.awt.Color(255, 255, 255));
        jp_saldo_efectivo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_saldo_efectivo.setMinimumSize(new java.awt.Dimension(80, 60));
        jp_saldo_efectivo.setPreferredSize(new java.awt.Dimension(80, 60));
        jp_saldo_efectivo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_efectivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_efectivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_efectivo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_etiqueta_efectivo.setText("Efectivo");
        lbl_etiqueta_efectivo.setOpaque(true);
        jp_saldo_efectivo.add(lbl_etiqueta_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 80, 22));

        lbl_efectivo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_efectivo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_efectivo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_efectivo.setText("0.00");
        lbl_efectivo.setToolTipText("");
        jp_saldo_efectivo.add(lbl_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 80, 22));

        jp_detalle_caja.add(jp_saldo_efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(785, 434, -1, -1));

        // The large print button prints the day's totals; its icon is loaded from the classpath
        // resource folder when the panel is built.
        btn_imprimir_reporte_caja.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_24px.png"))); // NOI18N
        btn_imprimir_reporte_caja.setToolTipText("Imprimir reporte");
        btn_imprimir_reporte_caja.setPreferredSize(new java.awt.Dimension(65, 45));
        btn_imprimir_reporte_caja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimir_reporte_cajaActionPerformed(evt);
            }
        });
        // Placed at x 873 on the same y 434 row as the totals, to the right of the cash box.
        jp_detalle_caja.add(btn_imprimir_reporte_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(873, 434, -1, -1));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_ver_registros_detalle_caja.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_detalle_caja.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_detalle_caja.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_detalle_caja.setToolTipText("Ver registros");
        // The refresh button is what loads the table for the chosen date and then recomputes every
        // total.
        btn_ver_registros_detalle_caja.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_detalle_cajaActionPerformed(evt);
            }
        });
        jPanel1.add(btn_ver_registros_detalle_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"))); // NOI18N
        jButton4.setToolTipText("Imprimir");
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, 24, 24));

        jp_detalle_caja.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 34));

        jPanel4.setBackground(new java.awt.Color(255, 255, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The date chooser is the only input on this tab; the load, the print button and the row
        // click all read their date from it.
        jPanel4.add(jdch_fecha_facturacion_detalle_caja, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, -1, 23));

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(35, 31, 32));
        jLabel5.setText("Fecha:");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        jp_detalle_caja.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 120, 55));

        // Only one tab is added, so the tabbed pane always shows this petty-cash detail.
        tab_facturacion.addTab("Detalle de caja chica", jp_detalle_caja);

        add(tab_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }// </editor-fold>

    /**
     * Loads the table for the selected date. It fills a Mtc_tbl_reportes_contables filter with the
     * company id and the date, passes it with tbl_caja to the model class, and then recomputes the
     * totals from the table.
     */
    private void btn_ver_registros_detalle_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_reportes_contables m= new Mtc_tbl_reportes_contables();
        m.setId_empresa(Mtc_clase_estaticos.id_notaria);
        // The date is written as year-month-day text, for example 2-digit month and day such as 05
        // and 09, which is the form ParseFechaAñoMesDia reads back.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        // With no date chosen the method returns before touching the table, so the previous rows
        // and totals stay on screen.
        if(jdch_fecha_facturacion_detalle_caja.getDate()==null){
            return;
        }
        String fecha=sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
        // The chosen date goes out to text and back through ParseFechaAñoMesDia, then its
        // millisecond value becomes the java.sql.Date used as the filter.
        m.setFecha(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha).getTime()));
        
        Mtc_tbl_reportes_contables_Modelo mm= new Mtc_tbl_reportes_contables_Modelo();
        // tbl_caja itself is passed in, so any change to the rows happens inside
        // tabla_flujo_caja_contabilidad and not in this panel.
        mm.tabla_flujo_caja_contabilidad(tbl_caja, m);
        
        // Must run after the load: cargarValores reads columns 11 to 19 of whatever rows the table
        // holds at that moment.
        cargarValores();
    }

    /**
     * Handles clicks on table cells whose value is a JLabel used as a button; for the one named
     * btn_imprimir_detalle it gathers that row's amounts and the chosen date into a
     * Mtc_tbl_caja_flujo.
     */
    private void tbl_cajaMouseClicked(java.awt.event.MouseEvent evt) {
        // getColumnIndexAtX returns -1 when the click falls outside every column, which the range
        // check below turns away.
        final int columna = tbl_caja.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row comes from dividing the y position by one fixed row height, for example y 50
        // with a 16 px height gives row 3; this holds only while all rows share that height.
        final int row = evt.getY() / tbl_caja.getRowHeight();

        // Both indices are checked against the current row and column counts, so clicks below the
        // last row or outside the columns are ignored.
        if(row < tbl_caja.getRowCount() && row >= 0 && columna < tbl_caja.getColumnCount() && columna >= 0){
            // Reads the value through the view, so the column index here follows the on-screen
            // column order.
            Object value = tbl_caja.getValueAt(row, columna);
            
            // Only cells whose stored value is a JLabel act as buttons; any other value, text or
            // numbers included, makes the click do nothing.
            if(value instanceof JLabel){
                ((JLabel)value).doLayout();
                JLabel boton = (JLabel)value;
                
                // The label's name, not its text, identifies the action, so a JLabel cell with no
                // name set would make getName return null before equals is reached.
                if(boton.getName().equals("btn_imprimir_detalle")){
                    Mtc_tbl_caja_flujo parametros= new Mtc_tbl_caja_flujo();
                    // Column 0 must hold text that Integer.valueOf can parse; anything else throws
                    // NumberFormatException and ends the handler.
                    parametros.setMtc_clm_id_usuario(Integer.valueOf(tbl_caja.getModel().getValueAt(row, 0).toString()));
                    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                    // The date comes from the chooser as it is now, not from the date used for the
                    // last load.
                    String fechaEmision=sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
                    parametros.setMtc_clm_fecha_facturacion(fechaEmision);
                    // Columns 11 to 20 are copied in order: income, expense, cheque, bank
                    // transfer, credit card, debit card, withholding, CXC, N.C. and cash, the same
                    // indices cargarValores sums.
                    parametros.setMtc_clm_ingresos(tbl_caja.getModel().getValueAt(row, 11).toString());
                    parametros.setMtc_clm_egresos(tbl_caja.getModel().getValueAt(row, 12).toString());
                    parametros.setMtc_clm_cheque(tbl_caja.getModel().getValueAt(row, 13).toString());
                    parametros.setMtc_clm_transferencia_bancaria(tbl_caja.getModel().getValueAt(row, 14).toString());
                    parametros.setMtc_clm_tarjeta_credito(tbl_caja.getModel().getValueAt(row, 15).toString());
                    parametros.setMtc_clm_tarjeta_debito(tbl_caja.getModel().getValueAt(row, 16).toString());
                    parametros.setMtc_clm_retenciones(tbl_caja.getModel().getValueAt(row, 17).toString());
                    parametros.setMtc_clm_cxc(tbl_caja.getModel().getValueAt(row, 18).toString());
                    parametros.setMtc_clm_nc(tbl_caja.getModel().getValueAt(row, 19).toString());
                    parametros.setMtc_clm_efectivo(tbl_caja.getModel().getValueAt(row, 20).toString());
                }
            }
        }
    }

    /**
     * Builds a Mtc_tbl_caja_flujo from the date and the total labels and hands it to
     * Reporte_Contable_flujo_caja; nothing happens while the table has no rows.
     */
    private void btn_imprimir_reporte_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        // The row-count check keeps an empty table, for example before any load, from producing a
        // report.
        if(tbl_caja.getRowCount()>0){
            Mtc_tbl_caja_flujo m= new Mtc_tbl_caja_flujo();
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            // The date is taken from the chooser at print time; if it was changed after loading,
            // the report carries the new date with the old totals.
            String fechaFacturacion =sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
            m.setMtc_clm_fecha_facturacion(fechaFacturacion);
            // Amounts are copied as label text, so the report gets exactly the rounded strings the
            // panel shows, not the raw sums.
            m.setMtc_clm_ingresos(lbl_ingresos.getText());
            m.setMtc_clm_egresos(lbl_egresos.getText());
            m.setMtc_clm_cheque(lbl_cheques.getText());
            m.setMtc_clm_transferencia_bancaria(lbl_transferencia_bancaria.getText());
            m.setMtc_clm_tarjeta_credito(lbl_tarjeta_credito.getText());
            m.setMtc_clm_tarjeta_debito(lbl_tarjeta_debito.getText());
            m.setMtc_clm_retenciones(lbl_retenciones.getText());
            m.setMtc_clm_cxc(lbl_cxc.getText());
            m.setMtc_clm_nc(lbl_nc.getText());
            m.setMtc_clm_efectivo(lbl_efectivo.getText());

            // A new report helper is created for each print; the panel keeps no reference to it.
            Mtc_clase_reportes r=new Mtc_clase_reportes();
            
            r.Reporte_Contable_flujo_caja(m);
        }
    }
    
    /**
     * Sums columns 11 to 19 of tbl_caja, shows each rounded total in its label, and derives the
     * cash balance as income minus the other eight totals.
     */
    private void cargarValores(){
        // Column 11 holds income; each later call uses the next column index up to 19, matching
        // the label order in the totals row.
        double ingresos=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 11);
        // Rounding is applied only to the displayed text; the unrounded double is kept for the
        // cash calculation below.
        lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));

        double egresos=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 12);
        lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));

        double cheques=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 13);
        lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));

        double transferencias_bacarias=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 14);
        lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));

        double tarjeta_credito=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 15);
        lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));

        double tarjeta_debito=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 16);
        lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));

        double retenciones=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 17);
        lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));

        double cxc=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 18);
        lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));

        double nc=Mtc_clase_control_jtable.sumarColumna(tbl_caja, 19);
        lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));

        // Cash uses the unrounded sums and subtracts all eight outgoing totals from income, for
        // example income 500, expenses 120, cheques 80 and the rest 0 give 500 minus 200, which is
        // 300; column 20 of the table is not summed for this.
        double efectivo=ingresos-(egresos+cheques+transferencias_bacarias+tarjeta_credito+tarjeta_debito+retenciones+ cxc+nc);
        // Only the final cash figure is rounded, so it can differ by a cent from subtracting the
        // rounded labels by hand.
        lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));

    }
    
    // Variables declaration - do not modify
    private javax.swing.JButton btn_imprimir_reporte_caja;
    private javax.swing.JButton btn_ver_registros_detalle_caja;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Shared date source for the load, the print button and the per-row click.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_facturacion_detalle_caja;
    private javax.swing.JPanel jp_detalle_caja;
    private javax.swing.JPanel jp_movimientos;
    private javax.swing.JPanel jp_saldo_efectivo;
    private javax.swing.JPanel jp_suma_ingresos;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_cheques;
    private javax.swing.JLabel lbl_cxc;
    /**
     * Holds the derived cash balance written last by cargarValores and read by the print button.
     */
    private javax.swing.JLabel lbl_efectivo;
    private javax.swing.JLabel lbl_egresos;
    private javax.swing.JLabel lbl_etiqueta_cheques;
    private javax.swing.JLabel lbl_etiqueta_cxc;
    private javax.swing.JLabel lbl_etiqueta_efectivo;
    private javax.swing.JLabel lbl_etiqueta_egresos;
    private javax.swing.JLabel lbl_etiqueta_ingresos;
    private javax.swing.JLabel lbl_etiqueta_nc;
    private javax.swing.JLabel lbl_etiqueta_retenciones;
    private javax.swing.JLabel lbl_etiqueta_tarjeta_credito;
    private javax.swing.JLabel lbl_etiqueta_tarjeta_debito;
    private javax.swing.JLabel lbl_etiqueta_transferencias_bancarias;
    /**
     * Holds the column 11 total; every amount label is both a display and the data source for the
     * printed report.
     */
    private javax.swing.JLabel lbl_ingresos;
    private javax.swing.JLabel lbl_nc;
    private javax.swing.JLabel lbl_retenciones;
    private javax.swing.JLabel lbl_tarjeta_credito;
    private javax.swing.JLabel lbl_tarjeta_debito;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_transferencia_bancaria;
    private javax.swing.JScrollPane scrollMovimientos;
    private javax.swing.JTabbedPane tab_facturacion;
    /**
     * Rows are addressed by fixed column indices 0 and 11 to 20, so a change to the column order
     * of the loaded data shifts every total and every printed amount.
     */
    private javax.swing.JTable tbl_caja;
    // End of variables declaration
}
