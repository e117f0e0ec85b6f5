/*
 * Swing panel that lists client rows from billing records for the current notary id, filtered by a
 * chosen month and year. The constructor only builds the widgets, so the table stays empty until
 * the icon button is clicked. The click handler copies the notary id, the month index plus one and
 * the chosen year into a Mtc_tbl_registro_facturacion object. It then passes that object with
 * tblClientes to Mtc_tbl_registro_facturacion_Modelo, which fills the table. All of this runs on
 * the event thread inside the action listener.
 */
package Vista;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Modelo;

public class JP_CONTA_Admin_Clientes extends javax.swing.JPanel {

    /**
     * Creates new form JP_CONTA_Admin_Clientes
     */
    public JP_CONTA_Admin_Clientes() {
        // Only builds the components and runs no query, so the table has no columns or rows until
        // the refresh button is used.
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Código generado por el IDE.">                          
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblClientes = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        cbx_mes = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jych_anio = new com.toedter.calendar.JYearChooser();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints, and a -1 size means the child's preferred size.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Administración de clientes");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tblClientes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(tblClientes);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 1030, 370));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("Mes:");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, -1));

        cbx_mes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbx_mes.setForeground(new java.awt.Color(35, 31, 32));
        cbx_mes.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jPanel2.add(cbx_mes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 25, 100, -1));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Año:");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 5, -1, -1));
        jPanel2.add(jych_anio, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 25, 55, 23));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 200, 55));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // This icon-only button has no text or tooltip, and it is the only thing that loads the
        // table.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 200, 34));

        jTabbedPane1.addTab("Lista de clientes", jPanel1);

        add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }// </editor-fold>                        

    // <editor-fold defaultstate="collapsed" desc="Eventos de la aplicación">
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion(); // Instancia la clase que se comunica con la base de datos para traer/enviar los registros de facturación.
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria); // Establece el id de la notaría.
        m.setMesEmision(cbx_mes.getSelectedIndex() + 1); // Establece el mes seleccionado para la búsqueda, más uno, ya que los array inician con 0 y enero = 1.
        m.setAnioEmision(jych_anio.getYear()); //  Establece el año seleccionado para la búsqueda.
        Mtc_tbl_registro_facturacion_Modelo tm = new Mtc_tbl_registro_facturacion_Modelo(); // Instancia el modelo de tabla que se poblará con la lista de clientes.
        // Whatever work tbl_listaClientesFacturacion does runs synchronously on the event thread,
        // so the interface waits until it returns.
        tm.tbl_listaClientesFacturacion(tblClientes, m); // crea un modelo para la tabla y establece la información de cada columna en ésta.
    }                     
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Variables de la aplicación">                   
    private javax.swing.JComboBox<String> cbx_mes;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jp_titulo;
    /**
     * This is the year filter, read through getYear on each click.
     */
    private com.toedter.calendar.JYearChooser jych_anio;
    private javax.swing.JLabel lbl_titulo;
    /**
     * This table is filled only by tbl_listaClientesFacturacion when the button is clicked.
     */
    private javax.swing.JTable tblClientes;
    // End of variables declaration                   
    // </editor-fold>

}
