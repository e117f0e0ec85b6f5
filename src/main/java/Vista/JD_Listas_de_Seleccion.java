package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.Mtc_tbl_matrizador_cnj_Modelo;
import Modelo.Mtc_tbl_usuario_Banco;
import Modelo.Mtc_tbl_usuario_Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Modal picker shared by several screens. The caller sets tipo_lista (and id_modulo for
 * "lista_usuarios_modulo") after construction and before setVisible; the list is loaded when the
 * window opens. A double click on a row or the "Seleccionar" button stores the choice in the
 * static fields and closes the dialog, so the caller reads them right after setVisible returns.
 * Closing the window without choosing leaves nombre "", id_usuario 0 and email "".
 */
public class JD_Listas_de_Seleccion extends javax.swing.JDialog {

    /**
     * "lista_matrizadores" (active matrizadores of the notaria, only nombre is returned),
     * "lista_usuarios" (members of the notaria that have a user account: id_usuario, nombre and
     * email) or "lista_usuarios_modulo" (users linked to module id_modulo: id_usuario and nombre).
     */
    public static String tipo_lista = "";
    public static int id_modulo = 0;

    /**
     * The choice. Reset by every new dialog, so an empty nombre means nothing was chosen.
     */
    public static String nombre = "";
    public static int id_usuario = 0;
    public static String email = "";

    public JD_Listas_de_Seleccion(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        nombre = "";
        id_usuario = 0;
        email = "";
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_lista = new javax.swing.JTable();
        jp_control = new javax.swing.JPanel();
        btnSeleccionar = new javax.swing.JButton();

        // Closing with the window button only disposes the dialog and chooses nothing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 460));
        setPreferredSize(new java.awt.Dimension(400, 460));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setPreferredSize(new java.awt.Dimension(400, 40));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Selección");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 380, 40));

        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, -1));

        tbl_lista.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        tbl_lista.setForeground(new java.awt.Color(35, 31, 32));
        tbl_lista.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tbl_lista.getTableHeader().setReorderingAllowed(false);
        tbl_lista.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_listaMouseClicked(evt);
            }
        });
        jScrollPane1.getViewport().setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setViewportView(tbl_lista);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 370, 310));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnSeleccionar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnSeleccionar.setForeground(new java.awt.Color(35, 31, 32));
        btnSeleccionar.setText("Seleccionar");
        // Content-area fill off while opaque, so the hover colours below show as the background.
        btnSeleccionar.setContentAreaFilled(false);
        btnSeleccionar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSeleccionar.setOpaque(true);
        btnSeleccionar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnSeleccionar.setBackground(new java.awt.Color(193, 195, 197));
            }
        });
        btnSeleccionar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnSeleccionar.setBackground(new java.awt.Color(240, 240, 240));
            }
        });
        btnSeleccionar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                seleccionar();
            }
        });
        jp_control.add(btnSeleccionar, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 6, 130, 30));

        jPanel1.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 370, 400, 40));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 420));

        pack();
    }

    /**
     * tipo_lista and id_modulo are set by the caller after the constructor, so the list is loaded
     * here and not there.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        setLocationRelativeTo(null);
        if ("lista_matrizadores".equals(tipo_lista)) {
            lbl_titulo.setText("Matrizadores");
            try {
                new Mtc_tbl_matrizador_cnj_Modelo().tabla_lista_matrizador(tbl_lista);
            } catch (SQLException ex) {
                Logger.getLogger(JD_Listas_de_Seleccion.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if ("lista_usuarios".equals(tipo_lista)) {
            lbl_titulo.setText("Usuarios");
            tbl_usuarios(tbl_lista);
        } else if ("lista_usuarios_modulo".equals(tipo_lista)) {
            lbl_titulo.setText("Usuarios");
            new Mtc_tbl_usuario_Modelo().tbl_usuarios_por_modulo(tbl_lista, id_modulo);
        }
    }

    /**
     * Members of the notaria that have a user account: ID (the user's id), LISTA USUARIOS
     * ("nombres apellidos") and CORREO. Members without a user are left out. The id and the email
     * stay in the model at width zero.
     */
    private void tbl_usuarios(JTable tabla) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "LISTA USUARIOS", "CORREO"});

        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try {
            ResultSet rs = new Mtc_tbl_integrantes_Banco().listaIntegrantesSeleccion(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
            while (rs != null && rs.next()) {
                try (ResultSet ru = new Mtc_tbl_usuario_Banco().consultar_id_usuario(conexion.getConexion(),
                        Mtc_clase_estaticos.id_notaria, rs.getInt("mtc_clm_id_integrante"))) {
                    if (ru.next()) {
                        dtm.addRow(new Object[]{
                            ru.getInt("mtc_clm_id_usuario"),
                            rs.getString("mtc_clm_nombres") + " " + rs.getString("mtc_clm_apellidos"),
                            rs.getString("mtc_clm_email")
                        });
                    }
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Listas_de_Seleccion.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(300);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
    }

    private void tbl_listaMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            seleccionar();
        }
    }

    /**
     * Copies the selected row into the static fields and closes. Without a selected row nothing
     * happens. The matrizador list has only the name; the user lists have the id in column 0 and
     * the name in column 1, and "lista_usuarios" also the email in column 2.
     */
    private void seleccionar() {
        int fila = tbl_lista.getSelectedRow();
        if (fila < 0) {
            return;
        }
        TableModel tm = tbl_lista.getModel();
        if ("lista_matrizadores".equals(tipo_lista)) {
            nombre = String.valueOf(tm.getValueAt(fila, 0));
        } else {
            id_usuario = Integer.parseInt(String.valueOf(tm.getValueAt(fila, 0)));
            nombre = String.valueOf(tm.getValueAt(fila, 1));
            if (tm.getColumnCount() > 2) {
                email = (String) tm.getValueAt(fila, 2);
            }
        }
        dispose();
    }

    private javax.swing.JButton btnSeleccionar;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_lista;
}
