/*
 * Shows one company's chart of accounts in a table and opens the account dialog to create or edit
 * accounts. Account codes are hierarchical: a one-digit class, then two-digit segments up to seven
 * digits, then three-digit segments at ten and thirteen digits. The add button, the edit label in
 * the table and the reload button all end by reloading the table through consultarPlanDeCuentas,
 * filtered by the static company id. The two code helpers share the conexion field, opening it
 * before their query and closing it in a finally block.
 */
package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_plan_de_cuentas;
import Modelo.Mtc_tbl_conta_plan_de_cuentas_Banco;
import Modelo.Mtc_tbl_conta_plan_de_cuentas_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class JP_CONTA_Plan_de_Cuentas extends javax.swing.JPanel {
  /**
   * Shared by ultimaCuentaClase and nuevoCodigo; each call opens it, runs one query and closes it
   * again, so no connection stays open between actions.
   */
  Mtc_clase_conexion conexion = new Mtc_clase_conexion();
  
  

    /**
     * Components must exist before the first load, because consultarPlanDeCuentas fills
     * tbl_plan_de_cuentas.
     */
    public JP_CONTA_Plan_de_Cuentas() {
        initComponents();
        consultarPlanDeCuentas();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        JP_Plan_de_Cuentas = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_plan_de_cuentas = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        btn_ver_registros_24px = new javax.swing.JButton();
        btn_agregar_cuenta = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Plan de Cuentas");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        JP_Plan_de_Cuentas.setBackground(new java.awt.Color(255, 255, 255));
        JP_Plan_de_Cuentas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        JP_Plan_de_Cuentas.setPreferredSize(new java.awt.Dimension(1089, 549));
        JP_Plan_de_Cuentas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The model starts with no columns or rows; the handlers below read model columns 0 and 2
        // to 6, so they depend on a refresh having filled it.
        tbl_plan_de_cuentas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_plan_de_cuentas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_plan_de_cuentasMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_plan_de_cuentas);

        JP_Plan_de_Cuentas.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 67, 990, 430));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_ver_registros_24px.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_24px.setToolTipText("Ver registros");
        btn_ver_registros_24px.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_24pxActionPerformed(evt);
            }
        });
        jPanel1.add(btn_ver_registros_24px, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 5, 24, 24));

        btn_agregar_cuenta.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_cuenta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_cuenta.setPreferredSize(new java.awt.Dimension(25, 25));
        btn_agregar_cuenta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_cuentaActionPerformed(evt);
            }
        });
        jPanel1.add(btn_agregar_cuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 5, -1, -1));

        JP_Plan_de_Cuentas.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 25, 70, 34));

        add(JP_Plan_de_Cuentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, -1));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * With no row selected this proposes a new top-level class; with a row selected it proposes a
     * child code under that row's account and hands it to the dialog.
     */
    private void btn_agregar_cuentaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_cuentaActionPerformed
        int row = tbl_plan_de_cuentas.getSelectedRow();
        if (row == -1) {
            // Returns -1 when the query fails. Class codes are a single digit, so a last class of
            // 9 leaves no room and the user must pick a parent instead.
            int ultimaClase = ultimaCuentaClase();
            if(ultimaClase < 0){
                Mtc_clase_dialogo.mensaje_personalizado("error","No se pudo consultar el plan de cuentas.");
            }else if(ultimaClase < 9){
                JD_CONTA_Registrar_Cuenta d = new JD_CONTA_Registrar_Cuenta(new JFrame(),true);
                // The top class count read above is reused here. The new class code is the next
                // digit: if the last class is 4, this gives "5".
                d.nuevoCodigo = String.valueOf(ultimaClase+1);
                d.lbl_titulo.setText("Crear Cuenta");
                d.setLocationRelativeTo(JP_CONTA_Plan_de_Cuentas.this);
                d.setVisible(true);
            }else{
                Mtc_clase_dialogo.mensaje_personalizado("info","Seleccione una cuenta padre para crear una cuenta hija.");
            }
        } else{
            // Column 2 holds the account code. A thirteen-digit code is the deepest level, so it
            // cannot have children.
            String codigo = tbl_plan_de_cuentas.getModel().getValueAt(row, 2).toString();
            if(codigo.length() == 13){
                Mtc_clase_dialogo.mensaje_personalizado("info","No es posible crear una cuenta hija a esta cuenta auxiliar.");
            }else{
            JD_CONTA_Registrar_Cuenta d = new JD_CONTA_Registrar_Cuenta(new JFrame(),true);
            // An empty result means the query failed, and "999" means the parent's last child
            // segment is already full. Any other value is the next free child code.
            String nuevoCodigo = nuevoCodigo(codigo);
            if (nuevoCodigo.isEmpty()) {
                Mtc_clase_dialogo.mensaje_personalizado("error","No se pudo consultar el plan de cuentas.");
            } else if (nuevoCodigo.equals("999")) {
                Mtc_clase_dialogo.mensaje_personalizado("info","Se ha superado el límite de cuentas hijas para esta cuenta.");
            }else{
                d.nuevoCodigo = nuevoCodigo;
                d.lbl_titulo.setText("Crear Cuenta");
                d.setLocationRelativeTo(null);
                d.setVisible(true);
            }
            }
        }
        // Runs on every branch, including the error and info messages, after setVisible has
        // returned.
        consultarPlanDeCuentas();
    }//GEN-LAST:event_btn_agregar_cuentaActionPerformed

    /**
     * Acts only when the clicked cell holds a JLabel named "editar". It then opens the dialog in
     * edit mode, prefilled from that row.
     */
    private void tbl_plan_de_cuentasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_plan_de_cuentasMouseClicked
        int row = tbl_plan_de_cuentas.rowAtPoint(evt.getPoint());
        int col = tbl_plan_de_cuentas.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {     
            // The view row can differ from the model row when the table is sorted or filtered. The
            // account data is read from the model with seleccion, while the clicked cell is read
            // through the view with row and col.
            int seleccion = tbl_plan_de_cuentas.convertRowIndexToModel(row);
            Object value = tbl_plan_de_cuentas.getValueAt(row, col);
            if(value instanceof JLabel){
                ((JLabel)value).doLayout();
                JLabel btn = (JLabel)value;
                if (btn.getName().equals("editar")) {
                    JD_CONTA_Registrar_Cuenta d = new JD_CONTA_Registrar_Cuenta(new JFrame(),true);
                    d.lbl_titulo.setText("Editar Cuenta");
                    // Model columns: 0 is the numeric id, 2 the code, 3 the name (trimmed of
                    // padding), 4 the type, 5 the level and 6 the nature.
                    d.idCuenta = Integer.valueOf(tbl_plan_de_cuentas.getModel().getValueAt(seleccion, 0).toString());
                    d.nuevoCodigo = tbl_plan_de_cuentas.getModel().getValueAt(seleccion, 2).toString();
                    d.cuenta = tbl_plan_de_cuentas.getModel().getValueAt(seleccion, 3).toString().trim();
                    d.tipo = tbl_plan_de_cuentas.getModel().getValueAt(seleccion, 4).toString();
                    d.nivel = tbl_plan_de_cuentas.getModel().getValueAt(seleccion, 5).toString();
                    d.naturaleza = tbl_plan_de_cuentas.getModel().getValueAt(seleccion, 6).toString();
                    d.setLocationRelativeTo(null);
                    d.setVisible(true);
                    // Reloads after the dialog returns so that edits show in the table.
                    consultarPlanDeCuentas();
                }
            }
        }
    }//GEN-LAST:event_tbl_plan_de_cuentasMouseClicked

    private void btn_ver_registros_24pxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registros_24pxActionPerformed
        consultarPlanDeCuentas();
    }//GEN-LAST:event_btn_ver_registros_24pxActionPerformed
    /**
     * Rebuilds the table from the database for the company in Mtc_clase_estaticos.id_notaria,
     * using a fresh filter object on each call.
     */
    private void consultarPlanDeCuentas(){
        Mtc_tbl_conta_plan_de_cuentas m = new Mtc_tbl_conta_plan_de_cuentas();
        m.setMtc_clm_id_empresa(Mtc_clase_estaticos.id_notaria);        
        Mtc_tbl_conta_plan_de_cuentas_Modelo tm = new Mtc_tbl_conta_plan_de_cuentas_Modelo();
        tm.tbl_planCuentas(tbl_plan_de_cuentas, m);
    }
    /**
     * Returns the last class number from the query, or -1 on SQLException. The connection is
     * closed in the finally block whether or not the query succeeds.
     */
    private int ultimaCuentaClase(){
        int ultimaCuentaClase = 0;
        
        Mtc_tbl_conta_plan_de_cuentas m = new Mtc_tbl_conta_plan_de_cuentas();
        m.setMtc_clm_id_empresa(Mtc_clase_estaticos.id_notaria);
        
        Mtc_tbl_conta_plan_de_cuentas_Banco mb = new Mtc_tbl_conta_plan_de_cuentas_Banco();
        conexion.establecerConexion();
        try {
            ultimaCuentaClase = mb.ultimaCuentaClase(conexion.getConexion(), m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_CONTA_Plan_de_Cuentas.class.getName()).log(Level.SEVERE, null, ex);
            ultimaCuentaClase = -1;
        }finally{
            conexion.cerrarConexion();
        }    
        return ultimaCuentaClase;
    }
    
    /**
     * Builds the next child code for a parent code. It asks the database for the highest code
     * under the parent within the child segment, then either starts the first child or increments
     * the last one.
     */
    private String nuevoCodigo(String codigo){
        
        int lscMin = 0;
        int lscMax = 0;
        String codNuevo = "";
        
        // The pair is the parent's length and the child's length, bracketing the child's own
        // digits. For parent "101" it is 3 and 5, the two digits a five-digit child adds. Any
        // other length leaves both at 0.
        switch (codigo.length()) {
            case 1:
                lscMin = 1;
                lscMax = 3;
                break;
            case 3:
                lscMin = 3;
                lscMax = 5;
                break;
            case 5:
                lscMin = 5;
                lscMax = 7;
                break;
            case 7:
                lscMin = 7;
                lscMax = 10;
                break;
            case 10:
                lscMin = 10;
                lscMax = 13;
                break;
            default:
                break;
        }
        
        Mtc_tbl_conta_plan_de_cuentas m = new Mtc_tbl_conta_plan_de_cuentas();
        m.setLscMax(lscMax);
        m.setLscMin(lscMin);
        m.setMtc_clm_id_empresa(Mtc_clase_estaticos.id_notaria);
        m.setSubCadena(codigo);
        
        Mtc_tbl_conta_plan_de_cuentas_Banco mb = new Mtc_tbl_conta_plan_de_cuentas_Banco();
        conexion.establecerConexion();
        try {
            String ultimoCod = mb.ultimoCodigo(conexion.getConexion(), m);
            // If the highest code found is the parent itself, there are no children yet. Parent
            // "1" then gives "101", and parent "1010101" gives "1010101001".
            if (codigo.equals(ultimoCod)) {
                if (codigo.length() < 7) {
                    codNuevo = codigo+"01";
                } else {
                    codNuevo = codigo+"001";
                }
            } else {
                // Takes the child's own segment: two digits for codes up to seven long, three
                // beyond. For example, "10107" yields "07" and "1010101004" yields "004".
                String ultimoHijo = ultimoCod.length() <= 7 ? ultimoCod.substring(ultimoCod.length()-2, ultimoCod.length()) : ultimoCod.substring(ultimoCod.length()-3, ultimoCod.length());
                // A full segment makes the caller show the limit message instead of opening the
                // dialog.
                if (ultimoHijo.equals("99") || ultimoHijo.equals("999")) {
                    codNuevo = "999";
                }else{
                    // Adds one to the whole code as a number. For example, "10107" becomes
                    // "10108". Because the segment is below its maximum, the increment stays
                    // inside it.
                    codNuevo = String.valueOf((Long.valueOf(ultimoCod) + 1));
                }
            }
            
        } catch (SQLException ex) {
            // On failure codNuevo stays empty, which the caller reports as a query error.
            Logger.getLogger(JP_CONTA_Plan_de_Cuentas.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Returns either a new code, the "999" limit marker, or an empty string after a failed
        // query.
        return codNuevo;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel JP_Plan_de_Cuentas;
    private javax.swing.JButton btn_agregar_cuenta;
    private javax.swing.JButton btn_ver_registros_24px;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_plan_de_cuentas;
    // End of variables declaration//GEN-END:variables
}
