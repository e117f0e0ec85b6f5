/*
 * Builds a billing-detail screen where the user filters either by a start/end date pair or by a
 * month plus a year, then presses the refresh button to fill tblContaFacturacion and total it. The
 * date choosers and the month combo reset each other through their handlers. Two boolean flags
 * stop one handler from undoing the work of the other when it fires it in turn.
 * btnVerRegistrosActionPerformed checks the filter, zeroes every total label, and builds a
 * Mtc_tbl_reportes_contables filter for Mtc_tbl_reportes_contables_Modelo to fill the table. Only
 * after that does it sum and count rows, because both totalling methods read the table model.
 * Totals are kept apart for invoices, credit notes, non-authorized rows and credit notes whose
 * affected document falls in an earlier month.
 */
package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_reportes_contables;
import Modelo.Mtc_tbl_reportes_contables_Modelo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Detalle de facturación.
 * Permite consultar un rango de fechas o meses, año en especifico.
 */
public class JP_CONTA_Facturacion extends javax.swing.JPanel {

    Mtc_clase_conexion conexion= new Mtc_clase_conexion();
    // Evitan que los eventos de fechas y mes se reinicien entre sí
    boolean vp_bln_cbx_mes_on, vp_bln_jdch_fechas;

    /**
     * The constructor only builds the components. The table stays empty and every value label
     * shows "0" until the refresh button runs a query. The year chooser starts enabled because no
     * date handler has run yet to disable it.
     */
    public JP_CONTA_Facturacion() {
        initComponents();
    }

    /**
     * initComponents builds the whole widget tree. It has a title strip and one tab holding the
     * filter box, the button row, the table and the totals grid. It also wires the date, month and
     * refresh listeners. Every component sits at a fixed pixel position, so moving one means
     * shifting its neighbours by hand.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All components are created first and configured afterwards. The handlers wired below
        // refer to sibling fields such as cbx_mes_factura and jych_anio_factura, which therefore
        // already exist when any event can fire.
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        tab_facturacion = new javax.swing.JTabbedPane();
        jp_detalle_facturacion = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jdch_fecha_inicio = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jdch_fecha_fin = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        cbx_mes_factura = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jych_anio_factura = new com.toedter.calendar.JYearChooser();
        jPanel3 = new javax.swing.JPanel();
        btnVerRegistros = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblContaFacturacion = new javax.swing.JTable();
        jp_valores_facturacion = new javax.swing.JPanel();
        lbl_etiqueta_titulo_facturacion = new javax.swing.JLabel();
        lbl_etiqueta_subtotal = new javax.swing.JLabel();
        lbl_subtotal = new javax.swing.JLabel();
        lbl_subtotal_cero = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_cero = new javax.swing.JLabel();
        lbl_etiqueta_iva = new javax.swing.JLabel();
        lbl_iva = new javax.swing.JLabel();
        lbl_etiqueta_total = new javax.swing.JLabel();
        lbl_total = new javax.swing.JLabel();
        lbl_etiqueta_nc2 = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_nc = new javax.swing.JLabel();
        lbl_subtotal_nc = new javax.swing.JLabel();
        lbl_etiqueta_subtotal_cero_nc = new javax.swing.JLabel();
        lbl_subtotal_cero_nc = new javax.swing.JLabel();
        lbl_etiqueta_iva_nc = new javax.swing.JLabel();
        lbl_etiqueta_total_nc = new javax.swing.JLabel();
        lbl_total_nc = new javax.swing.JLabel();
        lbl_iva_nc = new javax.swing.JLabel();
        lbl_etiqueta_nro_items1 = new javax.swing.JLabel();
        lbl_etiqueta_nro_facturas = new javax.swing.JLabel();
        lbl_nro_facturas = new javax.swing.JLabel();
        lbl_etiqueta_nro_nc = new javax.swing.JLabel();
        lbl_nro_nc = new javax.swing.JLabel();
        lbl_etiqueta_total_items = new javax.swing.JLabel();
        lbl_total_items = new javax.swing.JLabel();
        lbl_eti_facs_no_autorizadas = new javax.swing.JLabel();
        lbl_nro_facturas_no_autorizadas = new javax.swing.JLabel();
        lbl_eti_sub_facs_no_auto = new javax.swing.JLabel();
        lbl_sub_facs_no_aut = new javax.swing.JLabel();
        lbl_eti_sub_cero_facs_no_aut = new javax.swing.JLabel();
        lbl_sub_cero_facs_no_aut = new javax.swing.JLabel();
        lbl_eti_iva_facs_no_aut = new javax.swing.JLabel();
        lbl_iva_facs_no_aut = new javax.swing.JLabel();
        lbl_eti_total_facs_no_aut = new javax.swing.JLabel();
        lbl_total_facs_no_aut = new javax.swing.JLabel();
        lbl_eti_nc_periodo_ant = new javax.swing.JLabel();
        lbl_nro_nc_periodo_anterior = new javax.swing.JLabel();
        lbl_eti_sub_nc_periodo_ant = new javax.swing.JLabel();
        lbl_sub_nc_periodo_ant = new javax.swing.JLabel();
        lbl_eti_sub_cero_nc_periodo_ant = new javax.swing.JLabel();
        lbl_sub_cero_nc_periodo_ant = new javax.swing.JLabel();
        lbl_eti_iva_nc_periodo_ant = new javax.swing.JLabel();
        lbl_iva_nc_periodo_ant = new javax.swing.JLabel();
        lbl_eti_total_nc_periodo_ant = new javax.swing.JLabel();
        lbl_total_nc_periodo_ant = new javax.swing.JLabel();

        // The panel, the title strip, the tab page, the filter box, the button row and the totals
        // grid all use absolute layout. Each add call gives x, y, width and height. A -1 for width
        // or height means the component's preferred size is used.
        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Ventas/Facturación");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        // The title strip takes the top 40 pixels, which is why the tabbed pane is added at y 40
        // further down.
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        tab_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        tab_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_detalle_facturacion.setBackground(new java.awt.Color(255, 255, 255));
        jp_detalle_facturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The filter box lays out, left to right, start date at x 10, end date at x 110, month at
        // x 210 and year at x 320. Each caption sits at y 5 above its control at y 25.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("Fecha inicio:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        // The listener is registered for the "date" property only, so other bound property
        // changes of the chooser are ignored. Unless the month handler is running, each date
        // change resets the month selection.
        jdch_fecha_inicio.addPropertyChangeListener("date", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jdch_fecha_inicioPropertyChange(evt);
            }
        });
        // The date choosers get a fixed height of 23, matching the year chooser, and their
        // preferred width.
        jPanel2.add(jdch_fecha_inicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, -1, 23));

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(35, 31, 32));
        jLabel3.setText("Fecha fin:");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 5, -1, -1));

        // This handler clears the table only indirectly. It resets the month combo, which raises
        // the combo's action event, and that handler empties the table.
        jdch_fecha_fin.addPropertyChangeListener("date", new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jdch_fecha_finPropertyChange(evt);
            }
        });
        jPanel2.add(jdch_fecha_fin, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 25, -1, 23));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Mes:");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 5, -1, -1));

        // The month combo has no listener attached while its model is set on the next line.
        // Filling the list therefore runs no reset logic.
        cbx_mes_factura.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes_factura.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes_factura.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Seleccione", "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        // JComboBox raises this action event on every setSelectedIndex call from code, even when
        // the index stays the same. The date handlers' setSelectedIndex(0) therefore re-enters
        // cbx_mes_facturaActionPerformed, which is what the two boolean flags guard against.
        cbx_mes_factura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbx_mes_facturaActionPerformed(evt);
            }
        });
        jPanel2.add(cbx_mes_factura, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 25, 100, -1));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Año:");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 5, -1, -1));
        // The year chooser has no listener of its own. Its value is read only when the refresh
        // button builds the filter, and only its enabled state is changed by the handlers.
        jPanel2.add(jych_anio_factura, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 25, 55, 23));

        // The filter box is 390 by 55 at the top left of the tab, and the button row below it at y
        // 70 has the same width.
        jp_detalle_facturacion.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 390, 55));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // If the icon resource is missing from the classpath, getResource returns null and the
        // ImageIcon constructor fails, so the panel cannot be built. The same holds for the two
        // icons below.
        btnVerRegistros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btnVerRegistros.setToolTipText("Ver registros");
        btnVerRegistros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerRegistrosActionPerformed(evt);
            }
        });
        jPanel3.add(btnVerRegistros, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"))); // NOI18N
        jButton2.setToolTipText("Imprimir");
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, 24, 24));

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_descargar_excel_color_14px.png"))); // NOI18N
        jButton3.setToolTipText("Descargar Excel");
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(62, 5, 24, 24));

        // The button row sits between the filter box (ending at y 65) and the table (starting at y
        // 110).
        jp_detalle_facturacion.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 390, 34));

        // The table starts with no rows and no columns. The totalling methods index columns 0, 3
        // and 6 to 12 directly, so they depend on the query step having given the table a model
        // with at least 13 columns.
        tblContaFacturacion.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // The scroll pane wrapping the table is also handed to msj_Sin_Registros after each query.
        jScrollPane1.setViewportView(tblContaFacturacion);

        // The table area is 1030 by 280 from y 110, so it ends at y 390, just above the totals
        // grid added at y 395.
        jp_detalle_facturacion.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 1030, 280));

        // The totals grid holds five groups, each starting at y 10 with a heading. Invoices are at
        // x 10 with values at x 75, credit notes at x 155 with values at x 220, and non-authorized
        // rows at x 300 with values at x 380. Earlier-period credit notes are at x 460 with values
        // at x 540, and row counts are at x 630 with values at x 700.
        jp_valores_facturacion.setBackground(new java.awt.Color(254, 254, 254));
        jp_valores_facturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_titulo_facturacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_titulo_facturacion.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_titulo_facturacion.setText("Facturación:");
        lbl_etiqueta_titulo_facturacion.setPreferredSize(new java.awt.Dimension(100, 17));
        jp_valores_facturacion.add(lbl_etiqueta_titulo_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbl_etiqueta_subtotal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal.setText("Subtotal:");
        lbl_etiqueta_subtotal.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_subtotal, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, -1));

        lbl_subtotal.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_subtotal.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subtotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Every value label starts as "0", the same text that calculoRegistroFacturacionAux writes
        // for "encerar", so a fresh panel and a reset one look alike.
        lbl_subtotal.setText("0");
        lbl_subtotal.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_subtotal, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 30, 60, -1));

        lbl_subtotal_cero.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_subtotal_cero.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subtotal_cero.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subtotal_cero.setText("0");
        lbl_subtotal_cero.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_subtotal_cero, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 50, 60, -1));

        lbl_etiqueta_subtotal_cero.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_cero.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_cero.setText("Subtotal 0:");
        lbl_etiqueta_subtotal_cero.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_subtotal_cero, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        lbl_etiqueta_iva.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_iva.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_iva.setText("Iva:");
        lbl_etiqueta_iva.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_iva, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        lbl_iva.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_iva.setForeground(new java.awt.Color(35, 31, 32));
        lbl_iva.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_iva.setText("0");
        lbl_iva.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_iva, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 70, 60, -1));

        lbl_etiqueta_total.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_total.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total.setText("Total:");
        lbl_etiqueta_total.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_total, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, -1));

        lbl_total.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_total.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total.setText("0");
        lbl_total.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_total, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 90, 60, -1));

        lbl_etiqueta_nc2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nc2.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nc2.setText("Notas de crédito:");
        lbl_etiqueta_nc2.setPreferredSize(new java.awt.Dimension(100, 17));
        jp_valores_facturacion.add(lbl_etiqueta_nc2, new org.netbeans.lib.awtextra.AbsoluteConstraints(155, 10, -1, -1));

        lbl_etiqueta_subtotal_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_nc.setText("Subtotal:");
        lbl_etiqueta_subtotal_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_subtotal_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(155, 30, -1, -1));

        lbl_subtotal_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_subtotal_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subtotal_nc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subtotal_nc.setText("0");
        lbl_subtotal_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_subtotal_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 30, 60, -1));

        lbl_etiqueta_subtotal_cero_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_subtotal_cero_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_subtotal_cero_nc.setText("Subtotal 0:");
        lbl_etiqueta_subtotal_cero_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_subtotal_cero_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(155, 50, -1, -1));

        lbl_subtotal_cero_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_subtotal_cero_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_subtotal_cero_nc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_subtotal_cero_nc.setText("0");
        lbl_subtotal_cero_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_subtotal_cero_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 50, 60, -1));

        lbl_etiqueta_iva_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_iva_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_iva_nc.setText("Iva:");
        lbl_etiqueta_iva_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_iva_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(155, 70, -1, -1));

        lbl_etiqueta_total_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_total_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_nc.setText("Total:");
        lbl_etiqueta_total_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_etiqueta_total_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(155, 90, -1, -1));

        lbl_total_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_total_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_nc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_nc.setText("0");
        lbl_total_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_total_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 90, 60, -1));

        lbl_iva_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_iva_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_iva_nc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_iva_nc.setText("0");
        lbl_iva_nc.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_iva_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 70, 60, -1));

        lbl_etiqueta_nro_items1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_items1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_items1.setText("Número de items:");
        // The counts group is written by nroItems, not by
        // calculoRegistroFacturacionAux("calcular"). Only the "encerar" branch zeroes it.
        jp_valores_facturacion.add(lbl_etiqueta_nro_items1, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 10, -1, -1));

        lbl_etiqueta_nro_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_facturas.setText("Facturas:");
        jp_valores_facturacion.add(lbl_etiqueta_nro_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 30, -1, -1));

        lbl_nro_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_facturas.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_nro_facturas.setText("0");
        jp_valores_facturacion.add(lbl_nro_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, 60, -1));

        lbl_etiqueta_nro_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nro_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nro_nc.setText("N.C.:");
        jp_valores_facturacion.add(lbl_etiqueta_nro_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 50, -1, -1));

        lbl_nro_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_nc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_nro_nc.setText("0");
        jp_valores_facturacion.add(lbl_nro_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 50, 60, -1));

        lbl_etiqueta_total_items.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_total_items.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_total_items.setText("Total:");
        jp_valores_facturacion.add(lbl_etiqueta_total_items, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 70, -1, -1));

        lbl_total_items.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_total_items.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_items.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_items.setText("0");
        jp_valores_facturacion.add(lbl_total_items, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 70, 60, -1));

        lbl_eti_facs_no_autorizadas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_facs_no_autorizadas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_facs_no_autorizadas.setText("Facturas no aut.");
        lbl_eti_facs_no_autorizadas.setPreferredSize(new java.awt.Dimension(100, 17));
        // The non-authorized heading carries its row count beside it at x 410 in a 25-pixel-wide
        // label, instead of on a separate row.
        jp_valores_facturacion.add(lbl_eti_facs_no_autorizadas, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 100, -1));

        lbl_nro_facturas_no_autorizadas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_facturas_no_autorizadas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_facturas_no_autorizadas.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_nro_facturas_no_autorizadas.setText("0");
        // A count wider than 25 pixels at this font may be cut off, because the width is fixed
        // rather than preferred.
        jp_valores_facturacion.add(lbl_nro_facturas_no_autorizadas, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 25, -1));

        lbl_eti_sub_facs_no_auto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_sub_facs_no_auto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_sub_facs_no_auto.setText("Subtotal:");
        lbl_eti_sub_facs_no_auto.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_sub_facs_no_auto, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, -1, -1));

        lbl_sub_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_sub_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_sub_facs_no_aut.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_sub_facs_no_aut.setText("0");
        lbl_sub_facs_no_aut.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_sub_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 30, -1, -1));

        lbl_eti_sub_cero_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_sub_cero_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_sub_cero_facs_no_aut.setText("Subtotal 0:");
        lbl_eti_sub_cero_facs_no_aut.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_sub_cero_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 50, -1, -1));

        lbl_sub_cero_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_sub_cero_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_sub_cero_facs_no_aut.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_sub_cero_facs_no_aut.setText("0");
        lbl_sub_cero_facs_no_aut.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_sub_cero_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 50, -1, -1));

        lbl_eti_iva_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_iva_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_iva_facs_no_aut.setText("Iva:");
        lbl_eti_iva_facs_no_aut.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_iva_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 70, -1, -1));

        lbl_iva_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_iva_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_iva_facs_no_aut.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_iva_facs_no_aut.setText("0");
        lbl_iva_facs_no_aut.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_iva_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 70, -1, -1));

        lbl_eti_total_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_total_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_total_facs_no_aut.setText("Total:");
        lbl_eti_total_facs_no_aut.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_total_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 90, -1, -1));

        lbl_total_facs_no_aut.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_total_facs_no_aut.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_facs_no_aut.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_facs_no_aut.setText("0");
        lbl_total_facs_no_aut.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_total_facs_no_aut, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 90, -1, -1));

        lbl_eti_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_nc_periodo_ant.setText("NC periodo ante.");
        lbl_eti_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(100, 17));
        // The earlier-period credit note group repeats the non-authorized pattern: a heading with
        // its count at x 570, then subtotal, subtotal 0, IVA and total rows at y 30 to 90.
        jp_valores_facturacion.add(lbl_eti_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 10, 100, -1));

        lbl_nro_nc_periodo_anterior.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_nc_periodo_anterior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_nc_periodo_anterior.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_nro_nc_periodo_anterior.setText("0");
        jp_valores_facturacion.add(lbl_nro_nc_periodo_anterior, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 25, -1));

        lbl_eti_sub_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_sub_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_sub_nc_periodo_ant.setText("Subtotal:");
        lbl_eti_sub_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_sub_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 30, -1, -1));

        lbl_sub_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_sub_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_sub_nc_periodo_ant.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_sub_nc_periodo_ant.setText("0");
        lbl_sub_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_sub_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 30, -1, -1));

        lbl_eti_sub_cero_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_sub_cero_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_sub_cero_nc_periodo_ant.setText("Subtotal 0:");
        lbl_eti_sub_cero_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_sub_cero_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 50, -1, -1));

        lbl_sub_cero_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_sub_cero_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_sub_cero_nc_periodo_ant.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_sub_cero_nc_periodo_ant.setText("0");
        lbl_sub_cero_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_sub_cero_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 50, -1, -1));

        lbl_eti_iva_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_iva_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_iva_nc_periodo_ant.setText("Iva:");
        lbl_eti_iva_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_iva_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, -1, -1));

        lbl_iva_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_iva_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_iva_nc_periodo_ant.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_iva_nc_periodo_ant.setText("0");
        lbl_iva_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_iva_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 70, -1, -1));

        lbl_eti_total_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_eti_total_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_eti_total_nc_periodo_ant.setText("Total:");
        lbl_eti_total_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(70, 17));
        jp_valores_facturacion.add(lbl_eti_total_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 90, -1, -1));

        lbl_total_nc_periodo_ant.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_total_nc_periodo_ant.setForeground(new java.awt.Color(35, 31, 32));
        lbl_total_nc_periodo_ant.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_total_nc_periodo_ant.setText("0");
        lbl_total_nc_periodo_ant.setPreferredSize(new java.awt.Dimension(55, 17));
        jp_valores_facturacion.add(lbl_total_nc_periodo_ant, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 90, -1, -1));

        // The totals grid is added with full table width and preferred height below the table.
        jp_detalle_facturacion.add(jp_valores_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 395, 1030, -1));

        // The panel has a single tab, holding the filter, buttons, table and totals.
        tab_facturacion.addTab("Detalle de Facturación", jp_detalle_facturacion);

        // The tabbed pane fills 1089 by 549 below the 40-pixel title strip.
        add(tab_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * When the end date changes, the month filter goes back to "Seleccione" and the year chooser
     * is disabled, so a date range and a month are never both active through the handlers.
     */
    private void jdch_fecha_finPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jdch_fecha_finPropertyChange
        
        // The flag is raised before the combo is reset, so the nested month handler skips clearing
        // the date choosers. Without it, picking an end date would wipe both choosers, including
        // the date just picked.
        vp_bln_jdch_fechas=true;
        if(!vp_bln_cbx_mes_on){
            // Trace: setSelectedIndex(0) fires cbx_mes_facturaActionPerformed right away. That
            // handler sees vp_bln_jdch_fechas true and keeps the dates, then enables the year
            // chooser and empties the table before control returns here.
            cbx_mes_factura.setSelectedIndex(0);
            // This must come after the combo reset, because the nested month handler has just
            // enabled the year chooser. Swapping the two lines would leave it enabled.
            jych_anio_factura.setEnabled(false);
        }
        // The flag is lowered only on normal return. It stays true only while this handler's own
        // nested calls are running.
        vp_bln_jdch_fechas=false;
    }//GEN-LAST:event_jdch_fecha_finPropertyChange

    /**
     * Any action on the month combo clears both date choosers, enables the year chooser and
     * empties the table. This includes choosing "Seleccione" and the reset raised by the date
     * handlers. The total labels are not touched; they are zeroed only when the refresh button
     * runs.
     */
    private void cbx_mes_facturaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_mes_facturaActionPerformed
        
        // The flag is raised before the choosers are cleared. Clearing a chooser that holds a date
        // raises its "date" event, and the date handler must then leave the combo on the month
        // just chosen instead of forcing it back to index 0.
        vp_bln_cbx_mes_on=true;
        if(!vp_bln_jdch_fechas){
            // When this handler runs nested inside a date handler, vp_bln_jdch_fechas is true and
            // the dates are kept. Otherwise a month choice and a date range would cancel each
            // other.
            jdch_fecha_inicio.setCalendar(null);
            jdch_fecha_fin.setCalendar(null);
        }        
        // The year chooser is enabled on every pass, including nested ones. The calling date
        // handler disables it again after this returns.
        jych_anio_factura.setEnabled(true);
        // The table is cleared outside the flag check, so it also happens for resets raised by
        // either date handler.
        Mtc_clase_control_jtable.limpiarTabla(tblContaFacturacion);
        vp_bln_cbx_mes_on=false;
    }//GEN-LAST:event_cbx_mes_facturaActionPerformed

    /**
     * Runs the query and fills the totals. The filter must be either a complete date range or a
     * month index above 0, which the handlers above normally keep mutually exclusive.
     */
    private void btnVerRegistrosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerRegistrosActionPerformed
        
        //Validar consulta
        if(jdch_fecha_inicio.getDate()==null&&jdch_fecha_fin.getDate()==null&&cbx_mes_factura.getSelectedIndex()==0){
            // With no dates and the month still at index 0 there is no filter at all, so an error
            // dialog is shown and nothing is queried or reset.
            Mtc_clase_dialogo.mensaje_personalizado("error","Parámetros de consulta incorrectos.");
            return;
        }
        
        if((jdch_fecha_inicio.getDate()==null&&jdch_fecha_fin.getDate()!=null)||(jdch_fecha_inicio.getDate()!=null&&jdch_fecha_fin.getDate()==null)){
            // Exactly one date chosen is rejected as well, so from here on either both dates are
            // set or neither is.
            Mtc_clase_dialogo.mensaje_personalizado("error","Parámetros de consulta incorrectos.");
            return;
        }
        
        //Encerar valores
        calculoRegistroFacturacionAux("encerar");
        // Because the labels were zeroed just above, a query that loads no rows, or a parse error
        // while totalling, leaves 0s rather than the previous query's figures.
        Mtc_tbl_reportes_contables m= new Mtc_tbl_reportes_contables();
        // The company id comes from a static value in Mtc_clase_estaticos, so it must be set
        // elsewhere before this button is used.
        m.setId_empresa(Mtc_clase_estaticos.id_notaria);
        
        // The pattern yields zero-padded year-month-day text, for example year 2020, month 3, day
        // 7 becomes "2020-03-07".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        
        if(jdch_fecha_inicio.getDate()!=null){
            // Formatting keeps only the calendar day and drops the chooser's time of day. That
            // text is parsed back by ParseFechaAñoMesDia, and its time in milliseconds becomes a
            // java.sql.Date.
            String fecha=sdf.format(jdch_fecha_inicio.getDate());
            // Both bounds go through the same format-and-parse path, so start and end use
            // identical day handling.
            m.setFecha_a(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha).getTime()));
        } else m.setFecha_a(null);

        if(jdch_fecha_fin.getDate()!=null){
            String fecha=sdf.format(jdch_fecha_fin.getDate());
            m.setFecha_b(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha).getTime()));
        } else  m.setFecha_b(null);
        
        m.setMes(cbx_mes_factura.getSelectedIndex());
        // The year is read whatever the chooser's enabled state, so a date-range query still
        // carries the year shown in the chooser.
        m.setAnio(jych_anio_factura.getYear());
        
        // A new model object is made per query. It receives the table itself and fills it from the
        // filter m.
        Mtc_tbl_reportes_contables_Modelo tm= new Mtc_tbl_reportes_contables_Modelo();
        // This call must complete before the totalling steps below, because they read only what it
        // has put in the table model.
        tm.tabla_conta_facturas(tblContaFacturacion, m);
        
        // "calcular" sums the rows now in the table into the four money groups.
        calculoRegistroFacturacionAux("calcular");
        // nroItems fills the counts group, which "calcular" does not write.
        nroItems();
        // The empty-result handling is given both the table and its scroll pane once the table
        // holds its final rows.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblContaFacturacion, jScrollPane1);
    }//GEN-LAST:event_btnVerRegistrosActionPerformed

    /**
     * Does the same as the end-date handler, plus an explicit table clear.
     */
    private void jdch_fecha_inicioPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jdch_fecha_inicioPropertyChange
        
        // The flag stops the nested month handler from clearing the date choosers while the combo
        // is reset.
        vp_bln_jdch_fechas=true;
        if(!vp_bln_cbx_mes_on){            
            // This raises cbx_mes_facturaActionPerformed synchronously, which enables the year
            // chooser and empties the table before the next line.
            cbx_mes_factura.setSelectedIndex(0);
            // Runs after the nested month handler, so the year chooser ends up disabled in
            // date-range mode.
            jych_anio_factura.setEnabled(false);
            // The nested month handler raised by the line above has already emptied the table, so
            // this clears an already empty table.
            Mtc_clase_control_jtable.limpiarTabla(tblContaFacturacion);
        }        
        // The flag drops back so a later month choice made by the user clears the dates again.
        vp_bln_jdch_fechas=false;
    }//GEN-LAST:event_jdch_fecha_inicioPropertyChange

    /**
     * Works in two modes: "calcular" totals the loaded rows into the labels, and "encerar" writes
     * "0" into every total and count label. Any other string does nothing. Columns used are 0
     * status, 3 credit-note date, 6 subtotal, 7 subtotal 0, 8 IVA, 9 total, 10 document type and
     * 12 affected-document date.
     */
    private void calculoRegistroFacturacionAux(String op){
        if("calcular".equals(op)){
            // The JTable row count indexes the model directly. View and model rows line up only
            // while the table has no row sorter or filter.
            int filas=tblContaFacturacion.getRowCount();
            double subtotal=0;
            double subtotal_nc=0;
            double iva=0;
            double total=0;
            double subtotal_0=0;
            double subtotal_nc_0=0;
            double iva_nc=0;
            double total_nc=0;
            
            //FACTURAS NO AUTORIZADAS
            double sub_fna=0;
            double sub_0_fna=0;
            double iva_fna=0;
            double total_fna=0;
            
            //NC DEL PERIODO ANTERIOR
            double sub_ncpa=0;
            double sub_0_ncpa=0;
            double iva_ncpa=0;
            double total_ncpa=0;
            
            // k_fac_no_aut counts rows with status "NO AUTORIZADA". k_nc_periodo_ant counts credit
            // notes whose affected document falls in an earlier month.
            int k_fac_no_aut=0;
            int k_nc_periodo_ant=0;            
            // Each row is tested against three independent conditions. One row can add to invoice
            // or credit-note totals and also to the non-authorized totals, and a credit note can
            // also add to the earlier-period totals.
            for(int i=0;i<filas;i++){
                // Column 10 holds the document type. toString is called on every cell read, so a
                // null cell in any read column throws and stops the totals.
                if("FACTURA".equals(tblContaFacturacion.getModel().getValueAt(i, 10).toString())){
                    // Double.parseDouble needs plain numeric text with a dot decimal. "12.50" adds
                    // 12.5, while "12,50" or an empty cell throws NumberFormatException. Each
                    // later read of columns 6 to 9 follows the same rule.
                    subtotal+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 6).toString());
                    subtotal_0+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 7).toString());
                    iva+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 8).toString());
                    total+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 9).toString());
                } if("NC".equals(tblContaFacturacion.getModel().getValueAt(i, 10).toString())){
                    // Credit notes are summed as positive amounts in their own group, never
                    // subtracted from the invoice totals.
                    subtotal_nc+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 6).toString());
                    subtotal_nc_0+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 7).toString());
                    iva_nc+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 8).toString());
                    total_nc+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 9).toString()); 
                    //NC del periodo anterior
                    if(!"".equals(tblContaFacturacion.getModel().getValueAt(i, 12).toString())){
                        
                        // An empty column 12 means the credit note has no affected-document date,
                        // so it is left out of the earlier-period check.
                        String f_emision_nc,f_emision_doc_afectado;
                        java.util.Date f_nc,f_doc_afectado;
                        
                        // Column 3 is the credit note's own issue date and column 12 is its
                        // affected document's date. Both must be text that ParseFechaAñoMesDia
                        // accepts.
                        f_emision_nc=tblContaFacturacion.getModel().getValueAt(i, 3).toString();
                        f_emision_doc_afectado=tblContaFacturacion.getModel().getValueAt(i, 12).toString();
                        
                        // Each parsed date is wrapped as java.sql.Date and then loaded into a
                        // Calendar to pull out its month and year.
                        f_nc=new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(f_emision_nc).getTime());
                        f_doc_afectado=new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(f_emision_doc_afectado).getTime());

                        // Both calendars use the default time zone and locale, so the month and
                        // year read below follow that zone.
                        Calendar cal_f_nc = Calendar.getInstance();
                        Calendar cal_f_doc_afectado = Calendar.getInstance();

                        cal_f_nc.setTime(f_nc);
                        cal_f_doc_afectado.setTime(f_doc_afectado);

                        // Calendar.MONTH counts from 0, so +1 gives 1 to 12. Both sides get the
                        // same shift, so the comparison below would work without it.
                        int mes_nc = cal_f_nc.get(Calendar.MONTH)+1;
                        int mes_doc_afc = cal_f_doc_afectado.get(Calendar.MONTH) + 1;
                        int anio_nc = cal_f_nc.get(Calendar.YEAR);
                        int anio_doc_afc = cal_f_doc_afectado.get(Calendar.YEAR);
                        // A later year always wins. Credit note in month 1 and affected document
                        // in month 12 of the year before: 2024>2023 counts it. Same year, month 4
                        // against month 3 counts it. Same year and same month does not.
                        if(anio_nc>anio_doc_afc||(anio_nc==anio_doc_afc&&mes_nc>mes_doc_afc)){
                            // These rows have already been added to the credit-note totals above,
                            // so this group is a subset of that one, not a separate amount.
                            k_nc_periodo_ant++;
                            sub_ncpa+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 6).toString());
                            sub_0_ncpa+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 7).toString());
                            iva_ncpa+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 8).toString());
                            total_ncpa+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 9).toString()); 
                        }
                    }
                } if("NO AUTORIZADA".equals(tblContaFacturacion.getModel().getValueAt(i, 0).toString())){
                    // The status in column 0 is tested apart from the type. A non-authorized
                    // invoice with subtotal 10 adds 10 to both the invoice subtotal and the
                    // non-authorized subtotal.
                    k_fac_no_aut++;
                    // Non-authorized totals accumulate with the same column meanings as the
                    // invoice and credit-note groups: 6 subtotal, 7 subtotal 0, 8 IVA, 9 total.
                    sub_fna+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 6).toString());
                    sub_0_fna+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 7).toString());
                    iva_fna+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 8).toString());
                    total_fna+=Double.parseDouble(tblContaFacturacion.getModel().getValueAt(i, 9).toString());                   
                }
            }
            
            // Labels are written only after the loop finishes. A parse failure on any row
            // therefore leaves every label at the "0" written by "encerar" instead of showing
            // partial sums. Each sum passes through redondear with 3 before being shown.
            lbl_subtotal.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal,3)));
            lbl_subtotal_cero.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_0,3)));
            lbl_iva.setText(String.valueOf(Mtc_clase_calcular.redondear(iva,3)));
            lbl_total.setText(String.valueOf(Mtc_clase_calcular.redondear(total,3)));
            lbl_subtotal_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc,3)));
            lbl_subtotal_cero_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc_0,3)));
            lbl_iva_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_nc,3)));
            lbl_total_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(total_nc,3)));
            // The counts are shown as plain integers without rounding.
            lbl_nro_facturas_no_autorizadas.setText(String.valueOf(k_fac_no_aut));
            lbl_sub_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_fna,3)));
            lbl_sub_cero_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_0_fna,3)));
            lbl_iva_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_fna,3)));
            lbl_total_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(total_fna,3)));
            
            // The earlier-period labels are set last, in the same order as their rows in the grid.
            lbl_nro_nc_periodo_anterior.setText(String.valueOf(k_nc_periodo_ant));        
            lbl_sub_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_ncpa,3)));
            lbl_sub_cero_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_0_ncpa,3)));
            lbl_iva_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_ncpa,3)));
            lbl_total_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(total_ncpa,3)));
        }
        
        // This branch is the only one that zeroes the three count labels, because "calcular" never
        // writes them.
        if("encerar".equals(op)){
            lbl_subtotal.setText("0");
            lbl_subtotal_cero.setText("0");
            lbl_iva.setText("0");
            lbl_total.setText("0");
            lbl_subtotal_nc.setText("0");
            lbl_subtotal_cero_nc.setText("0");
            lbl_iva_nc.setText("0");
            lbl_total_nc.setText("0");  
            lbl_nro_facturas_no_autorizadas.setText("0");
            lbl_sub_facs_no_aut.setText("0");
            lbl_sub_cero_facs_no_aut.setText("0");
            lbl_iva_facs_no_aut.setText("0");
            lbl_total_facs_no_aut.setText("0");
            lbl_nro_nc_periodo_anterior.setText("0");        
            lbl_sub_nc_periodo_ant.setText("0");
            lbl_sub_cero_nc_periodo_ant.setText("0");
            lbl_iva_nc_periodo_ant.setText("0");
            lbl_total_nc_periodo_ant.setText("0");
            // nroItems sets these three again after each successful query.
            lbl_nro_facturas.setText("0");        
            lbl_nro_nc.setText("0");        
            lbl_total_items.setText("0");
        }
    }    

    /**
     * Counts rows by document type in column 10. "FACTURA" and "NC" are counted separately, and
     * any other value is ignored.
     */
    private void nroItems(){
        // Like the totals, this uses the JTable's row count to index the model.
        int rows=tblContaFacturacion.getRowCount();
        int nroFacturas=0;
        int nroNC=0;
        String tipo;
        for(int i=0;i<rows;i++){
            // A null type cell throws here, as in the totalling loop.
            tipo=tblContaFacturacion.getModel().getValueAt(i, 10).toString();
            // Example: 5 "FACTURA", 2 "NC" and 1 row of another type give 5, 2 and a total of 7.
            // Non-authorized invoices are still counted as invoices.
            if("FACTURA".equals(tipo))nroFacturas++;
            else if("NC".equals(tipo))nroNC++;
        }        
        // These labels are written directly, with no rounding, since they hold integers.
        lbl_nro_facturas.setText(String.valueOf(nroFacturas));
        lbl_nro_nc.setText(String.valueOf(nroNC));
        // The total is the sum of the two counted types only, so rows of other types never appear
        // in it.
        lbl_total_items.setText(String.valueOf(nroFacturas+nroNC));
    }
        
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnVerRegistros;
    /**
     * The item order of this combo is also the month number the query receives, so the list and
     * the query must agree.
     */
    private javax.swing.JComboBox<String> cbx_mes_factura;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Each date chooser's "date" event drives a handler that resets the month combo. Both choosers
     * must hold a date, or both be empty, for a query to run.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_fin;
    /**
     * The start date becomes fecha_a of the filter, and the end date becomes fecha_b.
     */
    private com.toedter.calendar.JDateChooser jdch_fecha_inicio;
    private javax.swing.JPanel jp_detalle_facturacion;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JPanel jp_valores_facturacion;
    /**
     * Enabled after any month action and disabled after any date change, but its year is sent with
     * every query whatever that state.
     */
    private com.toedter.calendar.JYearChooser jych_anio_factura;
    private javax.swing.JLabel lbl_eti_facs_no_autorizadas;
    private javax.swing.JLabel lbl_eti_iva_facs_no_aut;
    private javax.swing.JLabel lbl_eti_iva_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_sub_cero_facs_no_aut;
    private javax.swing.JLabel lbl_eti_sub_cero_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_sub_facs_no_auto;
    private javax.swing.JLabel lbl_eti_sub_nc_periodo_ant;
    private javax.swing.JLabel lbl_eti_total_facs_no_aut;
    private javax.swing.JLabel lbl_eti_total_nc_periodo_ant;
    private javax.swing.JLabel lbl_etiqueta_iva;
    private javax.swing.JLabel lbl_etiqueta_iva_nc;
    private javax.swing.JLabel lbl_etiqueta_nc2;
    private javax.swing.JLabel lbl_etiqueta_nro_facturas;
    private javax.swing.JLabel lbl_etiqueta_nro_items1;
    private javax.swing.JLabel lbl_etiqueta_nro_nc;
    private javax.swing.JLabel lbl_etiqueta_subtotal;
    private javax.swing.JLabel lbl_etiqueta_subtotal_cero;
    private javax.swing.JLabel lbl_etiqueta_subtotal_cero_nc;
    private javax.swing.JLabel lbl_etiqueta_subtotal_nc;
    private javax.swing.JLabel lbl_etiqueta_titulo_facturacion;
    private javax.swing.JLabel lbl_etiqueta_total;
    private javax.swing.JLabel lbl_etiqueta_total_items;
    private javax.swing.JLabel lbl_etiqueta_total_nc;
    private javax.swing.JLabel lbl_iva;
    private javax.swing.JLabel lbl_iva_facs_no_aut;
    private javax.swing.JLabel lbl_iva_nc;
    private javax.swing.JLabel lbl_iva_nc_periodo_ant;
    private javax.swing.JLabel lbl_nro_facturas;
    private javax.swing.JLabel lbl_nro_facturas_no_autorizadas;
    private javax.swing.JLabel lbl_nro_nc;
    private javax.swing.JLabel lbl_nro_nc_periodo_anterior;
    private javax.swing.JLabel lbl_sub_cero_facs_no_aut;
    private javax.swing.JLabel lbl_sub_cero_nc_periodo_ant;
    private javax.swing.JLabel lbl_sub_facs_no_aut;
    private javax.swing.JLabel lbl_sub_nc_periodo_ant;
    private javax.swing.JLabel lbl_subtotal;
    private javax.swing.JLabel lbl_subtotal_cero;
    private javax.swing.JLabel lbl_subtotal_cero_nc;
    private javax.swing.JLabel lbl_subtotal_nc;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JLabel lbl_total_facs_no_aut;
    private javax.swing.JLabel lbl_total_items;
    private javax.swing.JLabel lbl_total_nc;
    private javax.swing.JLabel lbl_total_nc_periodo_ant;
    private javax.swing.JTabbedPane tab_facturacion;
    /**
     * The table's model comes from the query step, and the totalling and counting methods rely on
     * its column positions 0, 3 and 6 to 12.
     */
    private javax.swing.JTable tblContaFacturacion;
    // End of variables declaration//GEN-END:variables
}
