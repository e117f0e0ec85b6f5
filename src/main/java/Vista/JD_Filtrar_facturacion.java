/*
 * Builds a filter record for proc_Filtro_Facturacion from one of two mutually exclusive criteria
 * and lets a Mtc_tbl_registro_facturacion_Modelo method fill the result table. The radio buttons
 * switch between the date-and-matrizador inputs and the client inputs through habilitarFiltro.
 * Buscar validates the active side, sets aux to match it and calls the table-model method for that
 * mode. Every search is limited to the office in Mtc_clase_estaticos.id_notaria. Ver RIDE reads
 * the selected row's type, key and number and hands them to Mtc_clase_reportes. For client
 * searches, the static cliente field carries the name back from the table model to the label above
 * the table.
 */
package Vista;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Modelo;

/**
 * Searches the invoices and credit notes of the office, either of one day and matrizador or of
 * one client (by identificación or by name), through proc_Filtro_Facturacion. Its aux argument is
 * "matrizador" or "cliente". The selected row's RIDE can be opened from here.
 */
public class JD_Filtrar_facturacion extends javax.swing.JDialog {

    /**
     * Name of the client of the last client search, written by
     * Mtc_tbl_registro_facturacion_Modelo.tbl_registro_filtro_facturacion_cliente_modelo.
     */
    public static String cliente;

    public JD_Filtrar_facturacion(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The matrizador combo is filled once, after initComponents has created it; its items are
        // later sent as plain strings through toString.
        new Mtc_clase_control_jcbox().listaMatrizadorCNJ(cbx_matrizador);
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        grupo_filtro = new javax.swing.ButtonGroup();
        rb_matrizador = new javax.swing.JRadioButton();
        rb_cliente = new javax.swing.JRadioButton();
        lbl_etiqueta_fecha = new javax.swing.JLabel();
        jdch_filtro_facturacion = new com.toedter.calendar.JDateChooser();
        lbl_etiqueta_matrizador = new javax.swing.JLabel();
        cbx_matrizador = new javax.swing.JComboBox<>();
        lbl_etiqueta_identificacion = new javax.swing.JLabel();
        txt_identificacion = new javax.swing.JTextField();
        lbl_etiqueta_razon_social = new javax.swing.JLabel();
        txt_razon_social = new javax.swing.JTextField();
        btn_buscar = new javax.swing.JButton();
        lbl_cliente = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_filtro_facturacion = new javax.swing.JTable();
        btn_ride = new javax.swing.JButton();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_contenedor.setBackground(new java.awt.Color(255, 255, 255));
        jp_contenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Filtrar facturación");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 400, 40));
        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 720, 40));

        // Two shared fonts: the bold one for radio buttons, buttons and the client label, the
        // plain one for field captions and inputs.
        java.awt.Font etiqueta = new java.awt.Font("Calibri", 1, 14); // NOI18N
        java.awt.Font texto = new java.awt.Font("Calibri", 0, 14); // NOI18N

        // The ButtonGroup keeps exactly one criterion selected; both buttons call habilitarFiltro
        // so the inactive side's inputs are greyed out.
        grupo_filtro.add(rb_matrizador);
        grupo_filtro.add(rb_cliente);
        rb_matrizador.setBackground(new java.awt.Color(255, 255, 255));
        rb_matrizador.setFont(etiqueta);
        rb_matrizador.setSelected(true);
        rb_matrizador.setText("Por fecha y matrizador");
        rb_matrizador.addActionListener(evt -> habilitarFiltro());
        jp_contenedor.add(rb_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 300, 25));
        rb_cliente.setBackground(new java.awt.Color(255, 255, 255));
        rb_cliente.setFont(etiqueta);
        rb_cliente.setText("Por cliente");
        rb_cliente.addActionListener(evt -> habilitarFiltro());
        jp_contenedor.add(rb_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 200, 25));

        lbl_etiqueta_fecha.setFont(texto);
        lbl_etiqueta_fecha.setText("Fecha:");
        jp_contenedor.add(lbl_etiqueta_fecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 85, 90, 25));
        // Only the display pattern of the chooser; the search sends the chosen Date converted to
        // java.sql.Date, not this text.
        jdch_filtro_facturacion.setDateFormatString("yyyy-MM-dd");
        jdch_filtro_facturacion.setFont(texto);
        jp_contenedor.add(jdch_filtro_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 85, 230, 25));

        lbl_etiqueta_matrizador.setFont(texto);
        lbl_etiqueta_matrizador.setText("Matrizador:");
        jp_contenedor.add(lbl_etiqueta_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 90, 25));
        cbx_matrizador.setFont(texto);
        jp_contenedor.add(cbx_matrizador, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 120, 230, 25));

        lbl_etiqueta_identificacion.setFont(texto);
        lbl_etiqueta_identificacion.setText("Identificación:");
        jp_contenedor.add(lbl_etiqueta_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 85, 100, 25));
        txt_identificacion.setFont(texto);
        jp_contenedor.add(txt_identificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 85, 230, 25));

        lbl_etiqueta_razon_social.setFont(texto);
        lbl_etiqueta_razon_social.setText("Nombre:");
        jp_contenedor.add(lbl_etiqueta_razon_social, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 120, 100, 25));
        txt_razon_social.setFont(texto);
        jp_contenedor.add(txt_razon_social, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 120, 230, 25));

        btn_buscar.setFont(etiqueta);
        btn_buscar.setText("Buscar");
        btn_buscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_buscarActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_buscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 155, 110, 28));

        lbl_cliente.setFont(etiqueta);
        lbl_cliente.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_cliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 158, 550, 25));

        // Starts with an empty model; each search installs the model built for its mode.
        tbl_filtro_facturacion.setModel(new javax.swing.table.DefaultTableModel());
        jScrollPane1.setViewportView(tbl_filtro_facturacion);
        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, 680, 300));

        btn_ride.setFont(etiqueta);
        btn_ride.setText("Ver RIDE");
        btn_ride.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_rideActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_ride, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 500, 110, 28));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 720, 545));

        // Called once here so the start state, with the matrizador option selected, already
        // disables the client inputs.
        habilitarFiltro();
        pack();
    }

    /**
     * Enables the date and matrizador inputs when that option is selected and the identificación
     * and name inputs otherwise; the radio buttons themselves are never disabled.
     */
    private void habilitarFiltro() {
        boolean porMatrizador = rb_matrizador.isSelected();
        jdch_filtro_facturacion.setEnabled(porMatrizador);
        cbx_matrizador.setEnabled(porMatrizador);
        txt_identificacion.setEnabled(!porMatrizador);
        txt_razon_social.setEnabled(!porMatrizador);
    }

    private void btn_buscarActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_registro_facturacion_Modelo tm = new Mtc_tbl_registro_facturacion_Modelo();
        if (rb_matrizador.isSelected()) {
            // Both date and matrizador are required in this mode; the client inputs are ignored
            // even if they still hold text.
            if (jdch_filtro_facturacion.getDate() == null || cbx_matrizador.getSelectedItem() == null) {
                Mtc_clase_dialogo.formularioIncompleto();
                return;
            }
            m.setAux("matrizador");
            // The chooser's Date is converted through its epoch milliseconds into the
            // java.sql.Date the record expects.
            m.setMtc_clm_fecha_emision(new java.sql.Date(jdch_filtro_facturacion.getDate().getTime()));
            m.setMtc_clm_matrizador(cbx_matrizador.getSelectedItem().toString());
            // The client arguments are sent as empty strings rather than left unset, so the
            // procedure gets a value for every parameter.
            m.setMtc_clm_identificacion_com("");
            m.setMtc_clm_razon_social_com("");
            tm.tbl_registro_filtro_facturacion_matrizador_modelo(tbl_filtro_facturacion, m);
            // The client label only applies to client searches, so a matrizador search clears it.
            lbl_cliente.setText("");
        } else {
            // Both inputs are trimmed, so text made only of spaces counts as empty.
            String ide = txt_identificacion.getText().trim();
            String nombre = txt_razon_social.getText().trim();
            if (ide.isEmpty() && nombre.isEmpty()) {
                Mtc_clase_dialogo.formularioIncompleto();
                return;
            }
            // The identificación wins when both are given; the name is matched as a part.
            m.setAux("cliente");
            // Example: identificación "0912" with name "PEREZ" sends "0912" and an empty name; an
            // empty identificación with name "PEREZ" sends "" and "PEREZ".
            m.setMtc_clm_matrizador("");
            m.setMtc_clm_identificacion_com(ide);
            m.setMtc_clm_razon_social_com(ide.isEmpty() ? nombre : "");
            tm.tbl_registro_filtro_facturacion_cliente_modelo(tbl_filtro_facturacion, m);
            // cliente is a static written during the table-model call, so it is read only after
            // that call; when it is null the label reads "Sin registros".
            lbl_cliente.setText(cliente == null ? "Sin registros" : cliente);
        }
    }

    private void btn_rideActionPerformed(java.awt.event.ActionEvent evt) {
        // getSelectedRow returns a view index, or -1 when no row is selected.
        int fila = tbl_filtro_facturacion.getSelectedRow();
        if (fila < 0) {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione un registro.");
            return;
        }
        javax.swing.table.TableModel tm = tbl_filtro_facturacion.getModel();
        // Converted to a model index so the intended row is read even when the table is sorted or
        // filtered.
        int f = tbl_filtro_facturacion.convertRowIndexToModel(fila);
        // Both result layouts keep the access key in column 1, the invoice number in column 3 or 4
        // and the document type in column 6.
        String nroFactura = rb_matrizador.isSelected() ? tm.getValueAt(f, 4).toString() : tm.getValueAt(f, 3).toString();
        // Arguments go to RIDE as document type, access key and then invoice number, each as its
        // cell's toString value.
        new Mtc_clase_reportes().RIDE(tm.getValueAt(f, 6).toString(), tm.getValueAt(f, 1).toString(), nroFactura);
    }

    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.ButtonGroup grupo_filtro;
    private javax.swing.JRadioButton rb_matrizador;
    private javax.swing.JRadioButton rb_cliente;
    private javax.swing.JLabel lbl_etiqueta_fecha;
    /**
     * Public, unlike the other widgets, so it can be reached from outside the dialog.
     */
    public com.toedter.calendar.JDateChooser jdch_filtro_facturacion;
    private javax.swing.JLabel lbl_etiqueta_matrizador;
    private javax.swing.JComboBox<String> cbx_matrizador;
    private javax.swing.JLabel lbl_etiqueta_identificacion;
    private javax.swing.JTextField txt_identificacion;
    private javax.swing.JLabel lbl_etiqueta_razon_social;
    private javax.swing.JTextField txt_razon_social;
    private javax.swing.JButton btn_buscar;
    private javax.swing.JLabel lbl_cliente;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_filtro_facturacion;
    private javax.swing.JButton btn_ride;
}
