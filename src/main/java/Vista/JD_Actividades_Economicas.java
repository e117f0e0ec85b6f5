/*
 * Every list, add and delete builds its request through actividad(). That method combines the
 * office and user from Mtc_clase_estaticos with tipo_actividad and the trimmed search text. listar
 * hands the request to Mtc_tbl_laft_actividades_economicas_Modelo, which fills tbl_actividades.
 * Adding and deleting instead open the shared conexion, call the bank or controller, close it in a
 * finally block and then reload. seleccionar is the only place that sets descripcion_actividad,
 * and it disposes the dialog right after, so Enter, the double click and the button all end the
 * same way.
 */
package Vista;

import Controlador.Mtc_tbl_laft_actividades_economicas_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_actividades_economicas;
import Modelo.Mtc_tbl_laft_actividades_economicas_Banco;
import Modelo.Mtc_tbl_laft_actividades_economicas_Modelo;

import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

/**
 * Picker for the notaría's list of profesiones (tipo_actividad 1) or actividades económicas
 * (tipo_actividad 2). The caller sets tipo_actividad after the constructor and before making the
 * dialog visible, so the list is loaded when the window opens. The text field filters the list;
 * "Agregar" stores its text as a new item; the trash icon of a row deletes it. A double click on a
 * row (or "Seleccionar" on the selected row) returns its description in descripcion_actividad and
 * closes the dialog; closing it any other way leaves descripcion_actividad empty.
 */
public class JD_Actividades_Economicas extends javax.swing.JDialog {

    /**
     * 1 lists profesiones, 2 actividades económicas.
     */
    public int tipo_actividad;
    /**
     * The chosen description, or "" when nothing was chosen.
     */
    public String descripcion_actividad = "";

    /**
     * Opened and closed around each add and each delete; listar does not use it.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Builds the components only; tipo_actividad is first read when the window opens.
     */
    public JD_Actividades_Economicas(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_etiqueta_buscar = new javax.swing.JLabel();
        txt_buscar = new javax.swing.JTextField();
        btn_agregar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_actividades = new javax.swing.JTable();
        btn_seleccionar = new Componentes.btnGuardar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // windowOpened runs on the first showing, after the caller has set tipo_actividad.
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
        lbl_titulo.setText("Actividades Económicas");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 360, 40));

        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 380, 40));

        lbl_etiqueta_buscar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_etiqueta_buscar.setForeground(new java.awt.Color(35, 31, 32));
        lbl_etiqueta_buscar.setText("Buscar / nueva descripción:");
        jPanel1.add(lbl_etiqueta_buscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        txt_buscar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_buscar.setForeground(new java.awt.Color(35, 31, 32));
        // keyReleased fires after the keystroke has changed the text, so listar filters by the
        // current contents on every key.
        txt_buscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_buscarKeyReleased(evt);
            }
        });
        jPanel1.add(txt_buscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 250, 30));

        btn_agregar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btn_agregar.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar.setText("Agregar");
        btn_agregar.setToolTipText("Agregar la descripción escrita a la lista");
        btn_agregar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_agregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregarActionPerformed(evt);
            }
        });
        jPanel1.add(btn_agregar, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, 100, 30));

        // Placeholder with no columns; the Modelo calls in listar fill the table.
        tbl_actividades.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_actividades.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_actividadesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_actividades);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 360, 300));

        btn_seleccionar.setText("Seleccionar");
        btn_seleccionar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_seleccionarActionPerformed(evt);
            }
        });
        jPanel1.add(btn_seleccionar, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 420, 130, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 380, 460));

        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        // Any value other than 1 gets the actividades title.
        lbl_titulo.setText(tipo_actividad == 1 ? "Profesiones" : "Actividades Económicas");
        listar();
        // Focus goes to the search field so that typing filters at once.
        txt_buscar.grabFocus();
    }

    /**
     * Reloads the table: the whole list when the search text is empty, else the items whose
     * description contains it.
     */
    private void listar() {
        Mtc_tbl_laft_actividades_economicas m = actividad();
        Mtc_tbl_laft_actividades_economicas_Modelo mm = new Mtc_tbl_laft_actividades_economicas_Modelo();
        // The text is trimmed first, so a field holding only spaces lists everything.
        if ("".equals(txt_buscar.getText().trim())) {
            mm.tbl_lista_actividades_economicas(tbl_actividades, m);
        } else {
            mm.tbl_lista_filtro_actividades_economicas(tbl_actividades, m);
        }
    }

    /**
     * Request object with the notaría, user, type and the search text.
     */
    private Mtc_tbl_laft_actividades_economicas actividad() {
        Mtc_tbl_laft_actividades_economicas m = new Mtc_tbl_laft_actividades_economicas();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_tipo_actividad(tipo_actividad);
        // The same trimmed text serves as filter, existence key and new description, so "Abogado "
        // is checked and stored as "Abogado".
        m.setMtc_clm_descripcion_actividad(txt_buscar.getText().trim());
        return m;
    }

    private void txt_buscarKeyReleased(java.awt.event.KeyEvent evt) {
        // Enter picks row 0 only when exactly one row is listed. With no rows or several rows,
        // Enter and every other key just reload the list.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && tbl_actividades.getRowCount() == 1) {
            // Enter on a single match chooses it.
            seleccionar(0);
        } else {
            listar();
        }
    }

    /**
     * Stores the search text as a new item of this type unless it is empty or already listed.
     */
    private void btn_agregarActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_laft_actividades_economicas m = actividad();
        // An empty or blank description stops here, before any connection is opened.
        if ("".equals(m.getMtc_clm_descripcion_actividad())) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_laft_actividades_economicas_Banco mb = new Mtc_tbl_laft_actividades_economicas_Banco();
        // The connection is opened before the try, so the finally block closes it on every path,
        // including an SQLException.
        conexion.establecerConexion();
        boolean existe = false;
        int registrado = 0;
        try {
            // try-with-resources closes the ResultSet before the insert, and any row at all counts
            // as an existing item.
            try (ResultSet rs = mb.consultarExistencia(conexion.getConexion(), m)) {
                existe = rs.next();
            }
            if (!existe) {
                // registrado keeps the count returned by the insert, and it stays 0 when the item
                // exists.
                registrado = Mtc_tbl_laft_actividades_economicas_Controlador.registrar_ActividadEconomica(conexion.getConexion(), m);
            }
        } catch (SQLException ex) {
            // After an exception, existe and registrado keep what they held. A failed lookup
            // leaves false and 0, so the code below shows proceso_no_exitoso.
            Logger.getLogger(JD_Actividades_Economicas.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // The dialogs appear only after the connection has been closed.
        if (existe) {
            Mtc_clase_dialogo.elRegistroYaExiste();
        } else if (registrado == 1) {
            // Only a count of exactly 1 reloads. The list is still filtered by the same text, so
            // the new item shows in it.
            listar();
        } else {
            Mtc_clase_dialogo.proceso_no_exitoso();
        }
    }

    /**
     * A click on the trash icon deletes that item after a confirmation; a double click elsewhere
     * on a row chooses it.
     */
    private void tbl_actividadesMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tbl_actividades.rowAtPoint(evt.getPoint());
        int columna = tbl_actividades.columnAtPoint(evt.getPoint());
        // rowAtPoint and columnAtPoint give -1 outside the cells, for example below the last row.
        if (row < 0 || columna < 0) {
            return;
        }
        // Values are read by view index here and below, with column 0 holding the id and column 1
        // the description.
        Object value = tbl_actividades.getValueAt(row, columna);
        // The trash cell is recognized by its label named "eliminar", not by its column number.
        if (value instanceof JLabel && "eliminar".equals(((JLabel) value).getName())) {
            if (Mtc_clase_dialogo.pregunta("¿Eliminar \"" + tbl_actividades.getValueAt(row, 1) + "\" de la lista?")) {
                Mtc_tbl_laft_actividades_economicas m = actividad();
                // The delete request reuses actividad() and adds the id of the clicked row.
                m.setMtc_clm_id_actividad(Integer.parseInt(tbl_actividades.getValueAt(row, 0).toString()));
                conexion.establecerConexion();
                try {
                    // The return value is not read. The reload below shows the outcome, and a
                    // failure also shows proceso_no_exitoso.
                    Mtc_tbl_laft_actividades_economicas_Controlador.eliminar_ActividadEconomica(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    Logger.getLogger(JD_Actividades_Economicas.class.getName()).log(Level.SEVERE, null, ex);
                    Mtc_clase_dialogo.proceso_no_exitoso();
                } finally {
                    conexion.cerrarConexion();
                }
                listar();
            }
        } else if (evt.getClickCount() == 2) {
            seleccionar(row);
        }
    }

    private void btn_seleccionarActionPerformed(java.awt.event.ActionEvent evt) {
        // getSelectedRow is -1 when no row is selected, and then the button does nothing.
        if (tbl_actividades.getSelectedRow() >= 0) {
            seleccionar(tbl_actividades.getSelectedRow());
        }
    }

    private void seleccionar(int row) {
        // The description is taken from column 1 before dispose, so the value is in place when the
        // caller reads it after the dialog closes.
        descripcion_actividad = tbl_actividades.getValueAt(row, 1).toString();
        dispose();
    }

    private javax.swing.JButton btn_agregar;
    private Componentes.btnGuardar btn_seleccionar;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_etiqueta_buscar;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_actividades;
    private javax.swing.JTextField txt_buscar;
}
