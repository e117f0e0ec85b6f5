/*
 * Shows audit alerts and a list of trusted clients in two tabs of one panel, loading each on
 * demand by passing its JTable to a model class. The alerts can be filtered by month, year and
 * state. Each tab's "Ver registros" button starts a load. A click on a table cell holding a JLabel
 * named "revisar" opens a detail dialog filled from that row, then reloads the table once the
 * dialog's setVisible call returns. On the alerts tab, a label named "imprimir" prints one alert,
 * and the bottom Imprimir button prints the whole list under the current filters.
 */
package Vista;

import Componentes.btnGuardar;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_laft_clientes_de_confianza_Modelo;
import Modelo.Mtc_tbl_laft_notificaciones_auditoria_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

/**
 * Holds no state besides its Swing components; every query and report reads the combo boxes and
 * year chooser at the moment it runs.
 */
public class JP_AR_Alertas_OI_OS extends javax.swing.JPanel {

    /**
     * Only builds the components, so both tables start empty until a "Ver registros" button is
     * pressed.
     */
    public JP_AR_Alertas_OI_OS() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        // Tab order follows the addTab calls: index 0 is the alert registry and index 1 the
        // trusted clients list.
        TAB = new javax.swing.JTabbedPane();
        JP_Registro_de_Alertas = new javax.swing.JPanel();
        jp_control_superior = new javax.swing.JPanel();
        lbl_etiqueta_mes_lista_analisis = new javax.swing.JLabel();
        cbxMes = new javax.swing.JComboBox<>();
        jychAnio = new com.toedter.calendar.JYearChooser();
        btn_ver_registros = new javax.swing.JButton();
        cbxEstado = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        JSP1 = new javax.swing.JScrollPane();
        tblAlertasRegistradas = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        btnImprimir = new btnGuardar();
        JP_Clientes_de_Confianza = new javax.swing.JPanel();
        JSP2 = new javax.swing.JScrollPane();
        tblClientesDeConfianza = new javax.swing.JTable();
        jp_control_superior1 = new javax.swing.JPanel();
        btn_ver_registros1 = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        // Every child is placed at fixed pixel coordinates through AbsoluteConstraints, so
        // resizing the panel neither moves nor stretches anything; a width or height of -1 means
        // the component's preferred size.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Alertas OI OS");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 200, 20));

        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        TAB.setForeground(new java.awt.Color(35, 31, 32));
        TAB.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        JP_Registro_de_Alertas.setBackground(new java.awt.Color(255, 255, 255));
        JP_Registro_de_Alertas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_control_superior.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_etiqueta_mes_lista_analisis.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_mes_lista_analisis.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_mes_lista_analisis.setText("Mes:");
        jp_control_superior.add(lbl_etiqueta_mes_lista_analisis, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 8, -1, 23));

        cbxMes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxMes.setForeground(new java.awt.Color(35, 31, 32));
        cbxMes.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "TODOS" }));
        jp_control_superior.add(cbxMes, new org.netbeans.lib.awtextra.AbsoluteConstraints(625, 8, -1, -1));
        jp_control_superior.add(jychAnio, new org.netbeans.lib.awtextra.AbsoluteConstraints(735, 8, -1, 23));

        btn_ver_registros.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros.setText("Ver registros");
        btn_ver_registros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registrosActionPerformed(evt);
            }
        });
        jp_control_superior.add(btn_ver_registros, new org.netbeans.lib.awtextra.AbsoluteConstraints(785, 7, 125, 25));

        cbxEstado.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxEstado.setForeground(new java.awt.Color(35, 31, 32));
        // The state goes to the model and the report as this display text, not as an index, so
        // these strings are what the receiving code compares against.
        cbxEstado.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Pendiente", "Revisado", "Descartado", "Todos" }));
        cbxEstado.setSelectedIndex(3);
        jp_control_superior.add(cbxEstado, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 101, -1));

        jLabel1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(35, 31, 32));
        jLabel1.setText("Estado:");
        jp_control_superior.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 23));

        JP_Registro_de_Alertas.add(jp_control_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 920, 40));

        // Starts with no columns or rows; whatever the model query puts here must keep the column
        // positions that the click handler reads by number.
        tblAlertasRegistradas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Clicks are handled here rather than through selection events because the action cells
        // hold JLabel values that act as buttons.
        tblAlertasRegistradas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblAlertasRegistradasMouseClicked(evt);
            }
        });
        JSP1.setViewportView(tblAlertasRegistradas);

        JP_Registro_de_Alertas.add(JSP1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 82, 920, 350));

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnImprimir.setText("Imprimir");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 5, -1, -1));

        JP_Registro_de_Alertas.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 481, 1085, 40));

        TAB.addTab("Registro de Alertas", JP_Registro_de_Alertas);

        JP_Clientes_de_Confianza.setBackground(new java.awt.Color(255, 255, 255));
        JP_Clientes_de_Confianza.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tblClientesDeConfianza.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblClientesDeConfianza.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblClientesDeConfianzaMouseClicked(evt);
            }
        });
        JSP2.setViewportView(tblClientesDeConfianza);

        JP_Clientes_de_Confianza.add(JSP2, new org.netbeans.lib.awtextra.AbsoluteConstraints(187, 82, 630, 350));

        jp_control_superior1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_ver_registros1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros1.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros1.setText("Ver registros");
        btn_ver_registros1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros1ActionPerformed(evt);
            }
        });
        jp_control_superior1.add(btn_ver_registros1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 7, 125, 25));

        JP_Clientes_de_Confianza.add(jp_control_superior1, new org.netbeans.lib.awtextra.AbsoluteConstraints(187, 30, 630, 40));

        TAB.addTab("Clientes de Confianza", JP_Clientes_de_Confianza);

        add(TAB, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1089, 549));
    }// </editor-fold>//GEN-END:initComponents

    private void btn_ver_registrosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registrosActionPerformed
        consultarAlertasRegistradas();
    }//GEN-LAST:event_btn_ver_registrosActionPerformed

    /**
     * Reads the three filters at call time and hands them, with the table, to the notifications
     * model. It also serves as the refresh after the review dialog closes. A SQLException is only
     * logged at SEVERE, so the user sees no error message.
     */
    private void consultarAlertasRegistradas() {
        int mes = cbxMes.getSelectedIndex() + 1;
        int anio = jychAnio.getYear();
        String estado = cbxEstado.getSelectedItem().toString();
        Mtc_tbl_laft_notificaciones_auditoria_Modelo tm = new Mtc_tbl_laft_notificaciones_auditoria_Modelo();
        try {
            tm.tablaAlertasRegistradas(tblAlertasRegistradas, mes, anio, estado);
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Alertas_OI_OS.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void tblAlertasRegistradasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tblAlertasRegistradasMouseClicked

        // rowAtPoint and columnAtPoint return -1 when the click lands outside any row or column,
        // for example below the last row, and such clicks are ignored.
        int row = tblAlertasRegistradas.rowAtPoint(evt.getPoint());
        int col = tblAlertasRegistradas.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // The selected row, not the clicked point, is converted to a model index; the same
            // seleccion is then used for the cell check and for every column read below.
            int seleccion = tblAlertasRegistradas.convertRowIndexToModel(tblAlertasRegistradas.getSelectedRow());

            Object value = tblAlertasRegistradas.getValueAt(seleccion, col);

            // Only cells whose value is a JLabel trigger anything. The label's name, not its
            // visible text, chooses the action.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                if (btn.getName().equals("revisar")) {

                    // A new hidden JFrame only parents the dialog and is disposed as soon as
                    // setVisible returns.
                    javax.swing.JFrame owner = new javax.swing.JFrame();
                    JD_AR_Alerta_OI_OS d = new JD_AR_Alerta_OI_OS(owner, true);
                    d.setLocationRelativeTo(null);
                    // The dialog's public fields are filled from model columns 0, 2, 3, 4, 5, 9,
                    // 10 and 11 before setVisible, so they are in place when it shows. Columns 1,
                    // 6, 7 and 8 are not passed. Column 0 must hold a whole number or parseInt
                    // throws NumberFormatException.
                    d.idAlerta = Integer.parseInt(tblAlertasRegistradas.getModel().getValueAt(seleccion, 0).toString());
                    d.tipo = tblAlertasRegistradas.getModel().getValueAt(seleccion, 2).toString();
                    d.nivelRiesgo = tblAlertasRegistradas.getModel().getValueAt(seleccion, 3).toString();
                    d.ideCliente = tblAlertasRegistradas.getModel().getValueAt(seleccion, 4).toString();
                    d.cliente = tblAlertasRegistradas.getModel().getValueAt(seleccion, 5).toString();
                    d.descripcionAlerta = tblAlertasRegistradas.getModel().getValueAt(seleccion, 9).toString();
                    d.accionSugerida = tblAlertasRegistradas.getModel().getValueAt(seleccion, 10).toString();
                    d.codigoAlerta = tblAlertasRegistradas.getModel().getValueAt(seleccion, 11).toString();
                    d.setVisible(true);
                    owner.dispose();
                    // Reloads with the filters as they stand now, so a change made in the dialog
                    // shows up in the table.
                    consultarAlertasRegistradas();
                }
                if (btn.getName().equals("imprimir")) {
                    Mtc_clase_reportes r = new Mtc_clase_reportes();
                    // Arguments are the alert id from column 0, the static nombre_notaria, then
                    // columns 5, 4, 3, 2 and 9 in that order, which must line up with the
                    // parameter order of Alerta_OI_OS.
                    r.Alerta_OI_OS(Integer.parseInt(tblAlertasRegistradas.getModel().getValueAt(seleccion, 0).toString()), Mtc_clase_estaticos.nombre_notaria, tblAlertasRegistradas.getModel().getValueAt(seleccion, 5).toString(), tblAlertasRegistradas.getModel().getValueAt(seleccion, 4).toString(), tblAlertasRegistradas.getModel().getValueAt(seleccion, 3).toString(), tblAlertasRegistradas.getModel().getValueAt(seleccion, 2).toString(), tblAlertasRegistradas.getModel().getValueAt(seleccion, 9).toString());
                }
            }
        }
    }//GEN-LAST:event_tblAlertasRegistradasMouseClicked

    private void btn_ver_registros1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registros1ActionPerformed
        listaClientesDeConfianza();
    }//GEN-LAST:event_btn_ver_registros1ActionPerformed

    /**
     * Loads the trusted client list with no filters; like the alert query, it only logs a
     * SQLException.
     */
    private void listaClientesDeConfianza() {
        Mtc_tbl_laft_clientes_de_confianza_Modelo tm = new Mtc_tbl_laft_clientes_de_confianza_Modelo();
        try {
            tm.tblClientesDeConfianza(tblClientesDeConfianza);
        } catch (SQLException ex) {
            Logger.getLogger(JP_AR_Alertas_OI_OS.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void tblClientesDeConfianzaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tblClientesDeConfianzaMouseClicked

        int row = tblClientesDeConfianza.rowAtPoint(evt.getPoint());
        int col = tblClientesDeConfianza.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // Uses the same lookup as the alerts tab: the model index of the selected row drives
            // both the clicked-cell check and the column reads.
            int seleccion = tblClientesDeConfianza.convertRowIndexToModel(tblClientesDeConfianza.getSelectedRow());

            Object value = tblClientesDeConfianza.getValueAt(seleccion, col);

            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                if (btn.getName().equals("revisar")) {

                    javax.swing.JFrame owner = new javax.swing.JFrame();
                    JD_AR_Cliente_de_Confianza d = new JD_AR_Cliente_de_Confianza(owner, true);
                    d.setLocationRelativeTo(null);
                    // Columns 0 and 1 are parsed as integers, so both must hold whole numbers;
                    // columns 2 and 3 are passed as text. The field name idUsuairo is spelled as
                    // the dialog declares it.
                    d.idRegistro = Integer.parseInt(tblClientesDeConfianza.getModel().getValueAt(seleccion, 0).toString());
                    d.idUsuairo = Integer.parseInt(tblClientesDeConfianza.getModel().getValueAt(seleccion, 1).toString());
                    d.ideCliente = tblClientesDeConfianza.getModel().getValueAt(seleccion, 2).toString();
                    d.nombreCliente = tblClientesDeConfianza.getModel().getValueAt(seleccion, 3).toString();
                    d.setVisible(true);
                    owner.dispose();
                    // Refreshes the list after the dialog closes so edits made there appear at
                    // once.
                    listaClientesDeConfianza();
                }
            }
        }
    }//GEN-LAST:event_tblClientesDeConfianzaMouseClicked

    private void btnImprimirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnImprimirActionPerformed
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.Lista_Alertas_OI_OS(Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.nombre_notaria, cbxMes.getSelectedItem().toString(), cbxMes.getSelectedIndex() + 1, jychAnio.getYear(), cbxEstado.getSelectedItem().toString());
    }//GEN-LAST:event_btnImprimirActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel JP_Clientes_de_Confianza;
    private javax.swing.JPanel JP_Registro_de_Alertas;
    private javax.swing.JScrollPane JSP1;
    private javax.swing.JScrollPane JSP2;
    private javax.swing.JTabbedPane TAB;
    private btnGuardar btnImprimir;
    private javax.swing.JButton btn_ver_registros;
    private javax.swing.JButton btn_ver_registros1;
    /**
     * Its selected text feeds both the query and the list report.
     */
    private javax.swing.JComboBox<String> cbxEstado;
    private javax.swing.JComboBox<String> cbxMes;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jp_control_superior;
    private javax.swing.JPanel jp_control_superior1;
    private javax.swing.JPanel jp_titulo;
    /**
     * Its getYear value goes unchanged to both the alert query and the list report.
     */
    private com.toedter.calendar.JYearChooser jychAnio;
    private javax.swing.JLabel lbl_etiqueta_mes_lista_analisis;
    private javax.swing.JLabel lbl_titulo;
    /**
     * Filled by the notifications model; the click handler assumes column 0 is a numeric alert id
     * and reads fixed positions up to column 11.
     */
    private javax.swing.JTable tblAlertasRegistradas;
    /**
     * Filled by the trusted clients model; the click handler reads columns 0 to 3 into idRegistro,
     * idUsuairo, ideCliente and nombreCliente.
     */
    private javax.swing.JTable tblClientesDeConfianza;
    // End of variables declaration//GEN-END:variables
}
