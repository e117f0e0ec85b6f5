/*
 * Shows one client's trusted alert cases in a read-only table and lets the user withdraw one of
 * them. Opening the window copies nombreCliente and ideCliente into the labels and runs
 * listaCasosDeConfianza, which rebuilds the whole table model from the controller's list for
 * ideCliente. A click on a cell holding the label named "eliminar" goes through
 * tblCasosDeConfianzaMouseClicked to retirarConfianza. That method deletes the case, clears the
 * trust check on the review action that granted it, and rebuilds the table again. The ids it needs
 * travel in two zero-width model columns of the same table.
 */
package Vista;

import Controlador.Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador;
import Controlador.Mtc_tbl_laft_clientes_de_confianza_Controlador;

import Modelo.Acciones;
import Modelo.Default_Renderer;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_tbl_laft_clientes_de_confianza;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Trusted client: lists the alert types for which the client is trusted (no new alert of that
 * code is raised for them) and withdraws that trust. The caller sets the public fields before
 * setVisible; the list is loaded when the window opens.
 */
public class JD_AR_Cliente_de_Confianza extends javax.swing.JDialog {

    public int idRegistro;
    public int idUsuairo;
    /**
     * Key for the trusted-case query and text of lblIdentificacion. It is read only when the
     * window opens, so it has to be set before setVisible.
     */
    public String ideCliente;
    /**
     * Only shown in lblCliente, and like ideCliente it is read when the window opens.
     */
    public String nombreCliente;

    /**
     * Builds the components only and reads no data, which is why the public fields can still be
     * set after construction.
     */
    public JD_AR_Cliente_de_Confianza(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lblEtiquetaCliente = new javax.swing.JLabel();
        lblCliente = new javax.swing.JLabel();
        lblEtiquetaIdentificacion = new javax.swing.JLabel();
        lblIdentificacion = new javax.swing.JLabel();
        JSP1 = new javax.swing.JScrollPane();
        tblCasosDeConfianza = new javax.swing.JTable();
        lblNota = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // windowOpened fires on the first showing only, so the initial load runs once; later
        // reloads come from retirarConfianza.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // With a null layout every child is placed by setBounds, and pack takes its size from the
        // content pane's preferred 700 by 400 set below.
        getContentPane().setLayout(null);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(700, 400));
        jPanel1.setLayout(null);

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Cliente de Confianza");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 330, 40));

        jPanel1.add(jp_titulo);
        jp_titulo.setBounds(0, 0, 700, 40);

        lblEtiquetaCliente.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblEtiquetaCliente.setForeground(new java.awt.Color(35, 31, 32));
        lblEtiquetaCliente.setText("Cliente:");
        jPanel1.add(lblEtiquetaCliente);
        lblEtiquetaCliente.setBounds(20, 55, 100, 23);

        lblCliente.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblCliente.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(lblCliente);
        lblCliente.setBounds(145, 55, 535, 23);

        lblEtiquetaIdentificacion.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lblEtiquetaIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtiquetaIdentificacion.setText("Identificación:");
        jPanel1.add(lblEtiquetaIdentificacion);
        lblEtiquetaIdentificacion.setBounds(20, 80, 120, 23);

        lblIdentificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        jPanel1.add(lblIdentificacion);
        lblIdentificacion.setBounds(145, 80, 535, 23);

        // Placeholder with no columns; listaCasosDeConfianza installs the real model when the
        // window opens.
        tblCasosDeConfianza.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tblCasosDeConfianza.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblCasosDeConfianzaMouseClicked(evt);
            }
        });
        JSP1.setViewportView(tblCasosDeConfianza);

        jPanel1.add(JSP1);
        JSP1.setBounds(20, 115, 660, 230);

        lblNota.setFont(new java.awt.Font("Calibri", 2, 13)); // NOI18N
        lblNota.setForeground(new java.awt.Color(35, 31, 32));
        lblNota.setText("Retire la confianza de un tipo de alerta con el botón eliminar de su fila.");
        jPanel1.add(lblNota);
        lblNota.setBounds(20, 355, 660, 23);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 700, 400);

        getContentPane().setPreferredSize(new java.awt.Dimension(700, 400));
        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        lblCliente.setText(nombreCliente);
        lblIdentificacion.setText(ideCliente);
        listaCasosDeConfianza();
    }

    /**
     * Reloads the client's trusted alert types. Model columns: 0 case id, 1 id of the review
     * action that granted the trust, 2 alert code, 3 trigger condition, 4 date, 5 "eliminar".
     */
    void listaCasosDeConfianza() {
        // DefaultTableModel reports Object as the class of every column, so this renderer draws
        // all six columns, including the labels in the last one.
        tblCasosDeConfianza.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tblCasosDeConfianza);
        // No cell is editable, so a click never opens an editor and the hidden id columns cannot
        // be changed by the user.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "ID ACCIÓN", "CÓDIGO", "TIPO DE ALERTA", "F. INCLUSIÓN", ""});
        Acciones btn = new Acciones();
        try {
            // On SQLException the model keeps its six headers and no rows. It is still installed
            // below, so the column setup finds all six columns.
            List<Mtc_tbl_laft_clientes_de_confianza> casos = Mtc_tbl_laft_clientes_de_confianza_Controlador.listarCasosDeConfianza(ideCliente);
            casos.forEach(c -> dtm.addRow(new Object[]{
                c.getMtc_clm_id(),
                c.getMtc_clm_id_acciona(),
                c.getMtc_clm_codigo_alerta(),
                c.getTipoAlerta().getMtc_clm_condicion_disparo(),
                c.getMtc_clm_fecha_inclusion(),
                btn.btnEliminar()
            }));
        } catch (SQLException ex) {
            Logger.getLogger(JD_AR_Cliente_de_Confianza.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.error();
        }
        // setModel rebuilds the column model from the new headers, so every width below has to be
        // set after this call, on each reload.
        tblCasosDeConfianza.setModel(dtm);
        tblCasosDeConfianza.setRowHeight(25);
        // With auto-resize off the preferred widths hold: 200 + 320 + 90 + 24 = 634 pixels inside
        // the 660-pixel scroll pane.
        tblCasosDeConfianza.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tblCasosDeConfianza.getColumnModel();
        // Columns 0 and 1 are hidden by zero widths but stay in the model, where retirarConfianza
        // reads the ids. The minimum is lowered first because the width is kept between the
        // minimum and the maximum, so a nonzero minimum would leave the column visible.
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setMaxWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setMinWidth(0);
        cm.getColumn(1).setMaxWidth(0);
        cm.getColumn(1).setPreferredWidth(0);
        cm.getColumn(2).setPreferredWidth(200);
        cm.getColumn(3).setPreferredWidth(320);
        cm.getColumn(4).setPreferredWidth(90);
        cm.getColumn(5).setPreferredWidth(24);
    }

    private void tblCasosDeConfianzaMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint give -1 for a point outside the cells, such as the empty
        // area below the last row, and the check below skips those clicks.
        int row = tblCasosDeConfianza.rowAtPoint(evt.getPoint());
        int col = tblCasosDeConfianza.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // View indices are turned into model ones, so the right row and column are read even
            // if sorting or column dragging is active.
            int seleccion = tblCasosDeConfianza.convertRowIndexToModel(row);
            Object value = tblCasosDeConfianza.getModel().getValueAt(seleccion, tblCasosDeConfianza.convertColumnIndexToModel(col));
            if (value instanceof JLabel && "eliminar".equals(((JLabel) value).getName())) {
                retirarConfianza(seleccion);
            }
        }
    }

    /**
     * Withdraws the trust of one model row once the user confirms: deletes the trusted case and
     * unchecks "cliente de confianza" in the review action that granted it.
     */
    void retirarConfianza(int fila) {
        // Nothing is changed unless the confirmation returns true. The question shows the alert
        // code from model column 2.
        if (Mtc_clase_dialogo.pregunta("¿Retirar la confianza de este cliente para el tipo de alerta "
                + tblCasosDeConfianza.getModel().getValueAt(fila, 2) + "?")) {
            // The ids come from the hidden columns 0 and 1 through toString, whatever type the
            // getters returned.
            int idCaso = Integer.parseInt(tblCasosDeConfianza.getModel().getValueAt(fila, 0).toString());
            int idAccion = Integer.parseInt(tblCasosDeConfianza.getModel().getValueAt(fila, 1).toString());
            try {
                // The action's check is cleared only when exactly one case was deleted. With any
                // other count no message is shown and the table is simply reloaded.
                if (Mtc_tbl_laft_clientes_de_confianza_Controlador.eliminarCasoDeConfianza(idCaso) == 1) {
                    Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.eliminarCheckDeConfianzaEnAccionRealizada(idAccion);
                    Mtc_clase_dialogo.listo();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_AR_Cliente_de_Confianza.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.error();
            }
            // The table is reloaded after success, a zero count or an error alike, so it matches
            // the stored state. The rebuilt model makes the passed row index stale.
            listaCasosDeConfianza();
        }
    }

    private javax.swing.JScrollPane JSP1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lblCliente;
    private javax.swing.JLabel lblEtiquetaCliente;
    private javax.swing.JLabel lblEtiquetaIdentificacion;
    private javax.swing.JLabel lblIdentificacion;
    private javax.swing.JLabel lblNota;
    private javax.swing.JLabel lbl_titulo;
    javax.swing.JTable tblCasosDeConfianza;
}
