/*
 * Shows a modal detail table for one dashboard card, and the caller picks the card by setting the
 * public fields titulo, libro, ano and mes before the window opens. When the window opens it runs
 * one query with a limit of 10, and the refresh button runs it again with the number typed in the
 * items field. consultarInformacion builds one Mtc_tbl_dashboard request with op "R", the notary
 * id from Mtc_clase_estaticos, the year and the month, then branches on titulo. Five book titles
 * fill a list and show Factura/NC counts and sums, and three ranking titles fill a limited table
 * and hide those summary labels.
 */
package Vista;

import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_dashboard;
import Modelo.Mtc_tbl_dashboard_Modelo;

public class JD_Dashboard_mas_informacion extends javax.swing.JDialog {
    /**
     * Compared with exact strings in consultarInformacion, including accents and trailing colons;
     * the default "" matches no branch, so the table stays empty.
     */
    public String titulo = "";
    /**
     * Sent with setLibro only in the book-title branch; the ranking queries never read it.
     */
    public String libro = "";
    /**
     * Copied into every request; if the caller never sets them, the query is sent with 0 for both.
     */
    public int ano,mes;
    
    public JD_Dashboard_mas_informacion(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Runs after initComponents, so this fixed size replaces the one pack computed from the
        // layout constraints.
        this.setSize(560,380);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_registros = new javax.swing.JTable();
        lbl_nro_nc = new javax.swing.JLabel();
        txt_items = new javax.swing.JTextField();
        btn_actualizar = new javax.swing.JButton();
        lbl_etiqueta_items = new javax.swing.JLabel();
        lbl_nro_facturas = new javax.swing.JLabel();
        lbl_valor_facturas = new javax.swing.JLabel();
        lbl_valor_nc = new javax.swing.JLabel();
        lbl_etiqueta_facturas = new javax.swing.JLabel();
        lbl_etiqueta_nc = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // The first query runs on windowOpened, so titulo, libro, ano and mes must be assigned
        // before setVisible is called or the query uses their defaults.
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
        lbl_titulo.setText("Título");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 420, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 560, 40));

        // The table starts with no rows or columns; consultarInformacion later passes it to one of
        // the Mtc_tbl_dashboard_Modelo methods to be filled.
        tbl_registros.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(tbl_registros);

        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 85, 490, 190));

        lbl_nro_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_nc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nro_nc.setText("nro. n.");
        jp_contenedor.add(lbl_nro_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 310, 40, 17));

        txt_items.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_items.setForeground(new java.awt.Color(35, 31, 32));
        // The initial text matches the literal 10 used in formWindowOpened, so the field and the
        // first query agree until the user edits it.
        txt_items.setText("10");
        // keyTyped filters characters through Mtc_clase_escritura, while keyPressed only moves
        // focus on Enter.
        txt_items.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_itemsKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_itemsKeyTyped(evt);
            }
        });
        jp_contenedor.add(txt_items, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 52, 60, -1));

        btn_actualizar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar.setToolTipText("Actualizar");
        btn_actualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_actualizarActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_actualizar, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 52, 40, -1));

        lbl_etiqueta_items.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_items.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_items.setText("Nro. Items:");
        jp_contenedor.add(lbl_etiqueta_items, new org.netbeans.lib.awtextra.AbsoluteConstraints(325, 55, -1, -1));

        lbl_nro_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nro_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nro_facturas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nro_facturas.setText("nro. f.");
        jp_contenedor.add(lbl_nro_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 285, 40, 17));

        lbl_valor_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_facturas.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_valor_facturas.setText("valor");
        jp_contenedor.add(lbl_valor_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 285, 70, 17));

        lbl_valor_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_valor_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_valor_nc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_valor_nc.setText("valor");
        jp_contenedor.add(lbl_valor_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 310, 70, 17));

        lbl_etiqueta_facturas.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_facturas.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_facturas.setText("Facturas:");
        jp_contenedor.add(lbl_etiqueta_facturas, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 285, -1, -1));

        lbl_etiqueta_nc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_nc.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_nc.setText("NC:");
        jp_contenedor.add(lbl_etiqueta_nc, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, -1, -1));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 560, 340));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        consultarInformacion(10);
        
    }//GEN-LAST:event_formWindowOpened

    private void btn_actualizarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_actualizarActionPerformed
        // An empty field would make Integer.valueOf throw, so the refresh is skipped and the table
        // keeps its previous contents.
        if ("".equals(txt_items.getText())) {
            return;
        }
        // For example, typing 25 and pressing the button calls consultarInformacion(25), which
        // reaches setLimite(25) in whichever ranking method matches titulo.
        consultarInformacion(Integer.valueOf(txt_items.getText()));
        
    }//GEN-LAST:event_btn_actualizarActionPerformed

    private void txt_itemsKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_itemsKeyTyped
        Mtc_clase_escritura.soloNumerosEnteros(txt_items, evt,4);//solo numeros enteros
        
    }//GEN-LAST:event_txt_itemsKeyTyped

    private void txt_itemsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_itemsKeyPressed
        
        // Enter only moves focus to the refresh button and does not trigger it; the user still
        // presses the button to run the query.
        if(!"".equals(txt_items.getText())){
            if (evt.getKeyChar()=='\n') {
                btn_actualizar.grabFocus();
            }        
        }
    }//GEN-LAST:event_txt_itemsKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Installs Nimbus if that look and feel is installed; otherwise the loop ends without
            // a change and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Dashboard_mas_informacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Dashboard_mas_informacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Dashboard_mas_informacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Dashboard_mas_informacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A standalone launch never sets titulo, so no branch in consultarInformacion
                // matches and the dialog opens with an empty table.
                JD_Dashboard_mas_informacion dialog = new JD_Dashboard_mas_informacion(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only this standalone launcher ends the JVM on close; a dialog built by
                        // other code just disposes itself.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * Fills the table with a ranking limited to items rows and hides the summary labels, which
     * only the book branch fills.
     */
    private void ventasPorMatrizador(Mtc_tbl_dashboard m,int items){
        lbl_titulo.setText("Ventas por Matrizador");
        m.setLimite(items);
        // Each query path puts its own aux code on the shared request (6, 7, 8 or 9 across the
        // four paths) before handing it to Mtc_tbl_dashboard_Modelo.
        m.setAux(6);
        Mtc_tbl_dashboard_Modelo tm = new Mtc_tbl_dashboard_Modelo();
        tm.tbl_venta_matrizadores(tbl_registros,m);
        deshabilitarEtiquetas();
    }
    
    /**
     * Hides all six summary labels; no code in this dialog makes them visible again, so they stay
     * hidden for the dialog's lifetime once a ranking runs.
     */
    private void deshabilitarEtiquetas(){
        lbl_etiqueta_facturas.setVisible(false);
        lbl_etiqueta_nc.setVisible(false);
        lbl_nro_facturas.setVisible(false);
        lbl_valor_facturas.setVisible(false);
        lbl_nro_nc.setVisible(false);
        lbl_valor_nc.setVisible(false);
    }
    //selecciona los clientes mas frecuentes en el mes
    private void frecuenciaClientes(Mtc_tbl_dashboard m,int items){
        lbl_titulo.setText("Frecuencia de Clientes");
        // Uses the same limit-then-aux steps as ventasPorMatrizador, so the request already
        // carries notary, year and month from consultarInformacion.
        m.setLimite(items);
        m.setAux(7);
        Mtc_tbl_dashboard_Modelo tm = new Mtc_tbl_dashboard_Modelo();
        tm.tbl_frecuencia_clientes(tbl_registros,m);
        deshabilitarEtiquetas();
    }
    //selecciona los trámites más vendidos en el mes
    private void frecuenciaTramites(Mtc_tbl_dashboard m,int items){
        lbl_titulo.setText("Frecuencia en Trámites");
        m.setLimite(items);
        // The aux code 8 sends this request to the tramites ranking; the Mtc_tbl_dashboard_Modelo
        // method is chosen here too, not by the caller.
        m.setAux(8);
        Mtc_tbl_dashboard_Modelo tm = new Mtc_tbl_dashboard_Modelo();
        tm.tbl_frecuencia_tramites(tbl_registros,m);
        deshabilitarEtiquetas();
    }
    
    /**
     * Builds one request per call, so earlier limits or aux codes never carry over between
     * refreshes.
     */
    private void consultarInformacion(int items){
        Mtc_tbl_dashboard m = new Mtc_tbl_dashboard();
        m.setOp("R");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_ano(ano);
        m.setMtc_clm_mes(mes);
        Mtc_tbl_dashboard_Modelo tm = new Mtc_tbl_dashboard_Modelo();
        
        // The five book titles share one path: the request gets aux 9 and the libro value, and the
        // item limit is never set, so the list does not depend on the typed number.
        if ("Arrendamientos".equals(titulo) || "Certificaciones".equals(titulo) || "Diligencias".equals(titulo) || "Otros".equals(titulo) || "Protocolos".equals(titulo)) {
            m.setAux(9);
            m.setLibro(libro);
            lbl_titulo.setText(titulo);
            // The limit controls are hidden because this branch ignores them.
            lbl_etiqueta_items.setVisible(false);
            txt_items.setVisible(false);
            btn_actualizar.setVisible(false);
            // Adding the scroll pane again with new constraints moves it up to y=55 and makes it
            // 220 tall, filling the space left by the hidden controls.
            jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 490, 220));
            tm.tbl_lista_libro(tbl_registros,m);
            //devuelve el nro. de facturas por libro
            int nro_facturas = Mtc_clase_control_jtable.contarFilasSi(tbl_registros, 1, "Factura");
            double valor_facturas = Mtc_clase_control_jtable.sumarValorSi(tbl_registros, 1,"Factura", 4);
            //devuelve el nro. de nc por libro
            int nro_nc = Mtc_clase_control_jtable.contarFilasSi(tbl_registros, 1, "NC");
            double valor_nc = Mtc_clase_control_jtable.sumarValorSi(tbl_registros, 1,"NC", 4);
            
            // Counts are shown in parentheses and sums after "$ " using String.valueOf, so 2 and
            // 30.0 appear as "(2)" and "$ 30.0"; a double of ten million or more prints in
            // exponent form, such as 1.0E7.
            lbl_nro_facturas.setText("(" + String.valueOf(nro_facturas)+")");
            lbl_valor_facturas.setText("$ " + String.valueOf(valor_facturas));
            lbl_nro_nc.setText("(" + String.valueOf(nro_nc)+")");
            lbl_valor_nc.setText("$ "+String.valueOf(valor_nc));
        }
        // The three titles differ, so at most one of these calls runs; a title that matches
        // nothing leaves the table as it was and only the focus call below runs.
        if ("Matrizador con mayor venta:".equals(titulo)) {
            ventasPorMatrizador(m, items);
        }
        if ("Cliente más frecuente:".equals(titulo)) {
            frecuenciaClientes(m, items);
        }
        if ("Trámite más vendido:".equals(titulo)) {
            frecuenciaTramites(m, items);
        }
        // Focus returns to the items field after every query so a new limit can be typed right
        // away.
        txt_items.grabFocus();
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_actualizar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_facturas;
    private javax.swing.JLabel lbl_etiqueta_items;
    private javax.swing.JLabel lbl_etiqueta_nc;
    private javax.swing.JLabel lbl_nro_facturas;
    private javax.swing.JLabel lbl_nro_nc;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_valor_facturas;
    private javax.swing.JLabel lbl_valor_nc;
    /**
     * The one table that every branch fills; the Mtc_clase_control_jtable counts read it after the
     * book branch fills it, so they reflect only the latest query.
     */
    private javax.swing.JTable tbl_registros;
    private javax.swing.JTextField txt_items;
    // End of variables declaration//GEN-END:variables
}
