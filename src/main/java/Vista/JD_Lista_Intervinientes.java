package Vista;

import Modelo.Mtc_tbl_formulario_persona_natural;
import Modelo.Mtc_tbl_formulario_persona_natural_Modelo;

import java.awt.event.KeyEvent;

/**
 * Picker of intervinientes among the persons registered with the natural-person form. The caller
 * sets tipo_lista after the constructor (it is passed as the op of proc_ConsultaPersonaNatural),
 * so the list is loaded when the window opens: the most recent LIMITE persons, or those whose name
 * contains the typed text. A double click on a row (or "Seleccionar" on the selected row) returns
 * its identification and name in documento and nombre and closes the dialog; closing it any other
 * way leaves both empty.
 */
public class JD_Lista_Intervinientes extends javax.swing.JDialog {

    /**
     * Number of persons the list shows at most.
     */
    private static final int LIMITE = 100;

    public String tipo_lista;
    /**
     * Identification and name of the chosen person, or "" when nothing was chosen.
     */
    public String documento = "";
    public String nombre = "";

    public JD_Lista_Intervinientes(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_etiqueta_buscar = new javax.swing.JLabel();
        txt_buscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_intervinientes = new javax.swing.JTable();
        btn_seleccionar = new Componentes.btnGuardar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setText("Lista de Intervinientes");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 400, 40));

        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 430, 40));

        lbl_etiqueta_buscar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_buscar.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_buscar.setText("Buscar por nombre:");
        jPanel1.add(lbl_etiqueta_buscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        txt_buscar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_buscar.setForeground(new java.awt.Color(35, 31, 32));
        txt_buscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_buscarKeyReleased(evt);
            }
        });
        jPanel1.add(txt_buscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 410, 30));

        tbl_intervinientes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_intervinientes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_intervinientesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_intervinientes);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 410, 300));

        btn_seleccionar.setText("Seleccionar");
        btn_seleccionar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionarActionPerformed(evt);
            }
        });
        jPanel1.add(btn_seleccionar, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 420, 130, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 430, 460));

        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        listar();
        txt_buscar.grabFocus();
    }

    /**
     * Reloads the table with the persons whose name contains the search text (all when empty).
     */
    private void listar() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp(tipo_lista);
        m.setMtc_clm_identificacion_cliente("");
        m.setMtc_clm_nombre_cliente(txt_buscar.getText().trim());
        m.setLimite(LIMITE);
        Mtc_tbl_formulario_persona_natural_Modelo mm = new Mtc_tbl_formulario_persona_natural_Modelo();
        mm.tbl_lista_intervinientes(tbl_intervinientes, m);
    }

    private void txt_buscarKeyReleased(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && tbl_intervinientes.getRowCount() == 1) {
            // Enter on a single match chooses it.
            seleccionar(0);
        } else {
            listar();
        }
    }

    private void tbl_intervinientesMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tbl_intervinientes.rowAtPoint(evt.getPoint());
        if (row >= 0 && evt.getClickCount() == 2) {
            seleccionar(row);
        }
    }

    private void btn_seleccionarActionPerformed(java.awt.event.ActionEvent evt) {
        if (tbl_intervinientes.getSelectedRow() >= 0) {
            seleccionar(tbl_intervinientes.getSelectedRow());
        }
    }

    private void seleccionar(int row) {
        documento = tbl_intervinientes.getValueAt(row, 0).toString();
        nombre = tbl_intervinientes.getValueAt(row, 1).toString();
        dispose();
    }

    private Componentes.btnGuardar btn_seleccionar;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_buscar;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_intervinientes;
    private javax.swing.JTextField txt_buscar;
}
